// Stand-in for StartApp's NativeAdDetails: one plain ad with placeholder texts and no images.
package com.startapp.android.publish.ads.nativead;

import android.view.View;

import java.util.List;

public class NativeAdDetails {
    public String getTitle() {
        return "Sample App";
    }

    public String getDescription() {
        return "A sample app to try.";
    }

    public String getInstalls() {
        return "";
    }

    public float getRating() {
        return 0f;
    }

    public String getImageUrl() {
        return "";
    }

    public String getSecondaryImageUrl() {
        return "";
    }

    /**
     * Does nothing, whereas the library tracks clicks and impressions on these views.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {}
}
