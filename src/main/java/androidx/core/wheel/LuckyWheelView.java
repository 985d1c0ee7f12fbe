/*
 * Draws the items as equal pie slices around the centre and spins by animating the view's own
 * rotation property rather than redrawing. Because of this, onDraw always paints slice 0 at the
 * top. round sets how many full turns come before the final offset. The listener is called once,
 * when the animation ends, with the index that was asked for.
 */
package androidx.core.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel with one slice per item, slice 0 centred at the top. startLuckyWheelWithTargetIndex(index)
 * turns the view so that slice ends under the top pointer, then tells the listener.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void onLuckyRoundItemSelected(int index);
    }

    List<LuckyItem> items = new ArrayList<>();
    /**
     * A spin makes three full turns before the final offset unless setRound changes this.
     */
    int round = 3;
    LuckyRoundItemSelectedListener listener;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF rect = new RectF();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> data) {
        items = data;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Spins round full turns plus the offset of the slice, over 4 seconds.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / items.size();
        // Folds the rotation left over from an earlier spin into a single turn. The spin then
        // starts from the same visible angle and heads for a target at least round turns away.
        setRotation(getRotation() % 360);
        // Turning the view clockwise by 360 minus index times sweep brings that slice's centre to
        // the top. With 8 items the sweep is 45, so index 2 ends at 3 * 360 + 270 = 1350 degrees;
        // index 0 gets no offset because of the % 360.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation(), round * 360 + (360 - index * sweep) % 360);
        animator.setDuration(4000);
        // The decelerating curve slows the wheel gradually to a stop at the target angle.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The index reported is the one requested; it is not worked out again from the
                // final angle.
                if (listener != null) listener.onLuckyRoundItemSelected(index);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Nothing is drawn when there are no items or before layout has given the view a size.
        if (n == 0 || r <= 0) return;
        float sweep = 360f / n;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        // The label text size is a seventh of the radius, so labels grow with the wheel.
        paint.setTextSize(r / 7);
        for (int i = 0; i < n; i++) {
            paint.setColor(items.get(i).color);
            // Each slice starts half a sweep before its centre, so slice i is centred at -90 + i *
            // sweep, that is i sweeps clockwise from the top. Setting useCenter to true fills it
            // as a wedge.
            canvas.drawArc(rect, -90 - sweep / 2 + i * sweep, sweep, true, paint);
            canvas.save();
            // Rotating the canvas by the slice angle lets every label be drawn at the same spot,
            // 0.65 r above the centre, and still land on its slice's centre line. save and restore
            // keep the rotation from carrying into the next slice.
            canvas.rotate(i * sweep, cx, cy);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i).text, cx, cy - r * 0.65f, paint);
            canvas.restore();
        }
    }
}
