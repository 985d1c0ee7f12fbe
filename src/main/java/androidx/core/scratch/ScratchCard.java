/*
 * Keeps an offscreen grey bitmap the size of the view and paints it in onDraw. Finger strokes draw
 * with a CLEAR brush into that bitmap, so erased areas show what lies beneath. Alongside the
 * bitmap, a 20 x 20 boolean grid records which cell centres the brush has passed over, and the
 * erased counter gives the share sent to the listener. reset runs on every size change and
 * rebuilds the bitmap, the grid and the brush width together, so all three always match the
 * current size.
 */
package androidx.core.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grey cover over the views beneath. Dragging a finger clears the cover along its path and
 * reports the erased share on each move, tracked on a 20 x 20 grid of cells.
 */
public class ScratchCard extends View {

    public interface OnScratchListener {
        void onScratch(ScratchCard card, float share);
    }

    /**
     * The grid has N cells per side; the share reported is erased divided by N * N, which is 400
     * cells.
     */
    static final int N = 20;
    OnScratchListener listener;
    Bitmap cover;
    Canvas coverCanvas;
    Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    boolean[] cells = new boolean[N * N];
    /**
     * Counts the true entries in cells. mark keeps it in step, so the share never needs a rescan
     * of the grid.
     */
    int erased;
    float lastX, lastY;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    /**
     * Restores the full cover.
     */
    public void reset() {
        int w = getWidth(), h = getHeight();
        cells = new boolean[N * N];
        erased = 0;
        cover = null;
        // Before layout the size is zero, so no bitmap is made and drawing into the cover is
        // skipped until onSizeChanged calls reset with a real size.
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            coverCanvas.drawColor(0xffb0b0b0);
        }
        // The brush diameter is a sixth of the shorter side; a 600 x 300 card gets a 50 px stroke.
        eraser.setStrokeWidth(Math.min(w, h) / 6f);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) canvas.drawBitmap(cover, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int action = event.getActionMasked();
        // DOWN starts a new stroke at the touch point. Its zero-length segment still clears a
        // round dot and marks the cells under the finger. Every action other than DOWN and MOVE is
        // consumed without drawing.
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        } else if (action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // The grid is marked even when there is no cover, so the count can rise before the bitmap
        // exists.
        if (cover != null) coverCanvas.drawLine(lastX, lastY, x, y, eraser);
        mark(lastX, lastY, x, y);
        lastX = x;
        lastY = y;
        invalidate();
        // Only moves report to the listener. Cells marked by the first touch are included in the
        // share sent on the next move.
        if (action == MotionEvent.ACTION_MOVE && listener != null) listener.onScratch(this, erased / (float) (N * N));
        return true;
    }

    /**
     * Marks every cell whose centre lies within the brush radius of the segment.
     */
    void mark(float x1, float y1, float x2, float y2) {
        // len is the squared length of the segment, used below as the divisor when projecting each
        // cell centre onto it.
        float r = eraser.getStrokeWidth() / 2, dx = x2 - x1, dy = y2 - y1, len = dx * dx + dy * dy;
        for (int i = 0; i < N * N; i++) {
            float cx = (i % N + 0.5f) * getWidth() / N, cy = (i / N + 0.5f) * getHeight() / N;
            // t is the projection of the cell centre onto the segment, clamped to 0..1, which
            // gives the nearest point on the segment; a zero-length segment uses its start point.
            // Example: for segment (0,0)-(100,0) and centre (30,10), t is 0.3, the nearest point
            // is (30,0) and the squared distance is 100, so the cell is marked when r is 10 or
            // more.
            float t = len == 0 ? 0 : Math.max(0, Math.min(1, ((cx - x1) * dx + (cy - y1) * dy) / len));
            float ex = x1 + t * dx - cx, ey = y1 + t * dy - cy;
            // Cells already marked are skipped, so each cell adds to erased only once and the
            // share never exceeds 1.
            if (!cells[i] && ex * ex + ey * ey <= r * r) {
                cells[i] = true;
                erased++;
            }
        }
    }
}
