// Stand-in for AdMob's NativeAppInstallAd: one plain ad with placeholder texts, no icon, images,
// price, store or rating. b() headline, d() body, f() call to action, h() store, i() price.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public class NativeAppInstallAd extends NativeAd {
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    public CharSequence b() {
        return "Sample App";
    }

    public CharSequence d() {
        return "A sample app to try.";
    }

    public CharSequence f() {
        return "Install";
    }

    public CharSequence h() {
        return null;
    }

    public CharSequence i() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public List<NativeAd.Image> getImages() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public VideoController getVideoController() {
        return new VideoController();
    }
}
