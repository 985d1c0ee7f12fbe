/*
 * An AppCompatEditText that can take one tint colour for its background, which is the line drawn
 * under the text.
 */
package androidx.core.exoplayer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText whose underline can be tinted.
 */
public class JennyEditText extends AppCompatEditText {

    public JennyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The colour is wrapped in a single-state ColorStateList, so the same tint applies whether the
     * field is focused, pressed or idle.
     */
    public void setTintColor(int color) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
    }
}
