/*
 * A plain FrameLayout with no behaviour of its own; UniversalVideoView uses it as the anchor for
 * its MediaController.
 */
package androidx.core.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area the video controls of UniversalVideoView are anchored to.
 */
public class UniversalMediaController extends FrameLayout {

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
