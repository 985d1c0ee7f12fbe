/*
 * Draws a progress ring sized to the smaller side of the view. Each setter stores its value and
 * calls invalidate, so onDraw repaints with it.
 */
package androidx.core.exoplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring: a background ring of ringWidth and an arc from the top, clockwise, for progress
 * 0 to 100.
 */
public class TimeProgress extends View {

    float ringWidth;
    int progress;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF rect = new RectF();

    public TimeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default ring is 4 dp converted to pixels, for example 12 px at density 3.
        ringWidth = 4 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc stroke is a twelfth of the side, and the oval is inset by half the thicker
        // stroke so neither stroke is cut off at the edge. For a 240 px view the arc is 20 px, and
        // with a 12 px ring the inset is 10 px.
        float size = Math.min(getWidth(), getHeight()), arc = size / 12, inset = Math.max(arc, ringWidth) / 2;
        rect.set(inset, inset, size - inset, size - inset);
        // A ring width of zero or less skips the background ring and draws only the arc.
        if (ringWidth > 0) {
            paint.setStrokeWidth(ringWidth);
            paint.setColor(0x40808080);
            canvas.drawOval(rect, paint);
        }
        paint.setStrokeWidth(arc);
        paint.setColor(0xffff9800);
        // Sweeps 3.6 degrees per unit of progress from the top at -90 degrees, so a progress of 25
        // draws a quarter circle.
        canvas.drawArc(rect, -90, progress * 3.6f, false, paint);
    }
}
