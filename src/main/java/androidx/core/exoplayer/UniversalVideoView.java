/*
 * Adds an overload that builds the platform MediaController itself and positions its controls
 * against a given UniversalMediaController.
 */
package androidx.core.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * A VideoView whose play controls are anchored to a UniversalMediaController.
 */
public class UniversalVideoView extends VideoView {

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(UniversalMediaController controller) {
        MediaController mediaController = new MediaController(getContext());
        // The controller is attached to this view before it is anchored, so its buttons drive this
        // view's playback while they are laid out against the anchor.
        setMediaController(mediaController);
        mediaController.setAnchorView(controller);
    }
}
