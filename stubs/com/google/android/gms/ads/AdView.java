// Stand-in for AdMob's banner AdView: loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void setAdListener(AdListener listener) {}

    /**
     * Shows no banner, unlike the library.
     */
    public void loadAd(AdRequest request) {}
}
