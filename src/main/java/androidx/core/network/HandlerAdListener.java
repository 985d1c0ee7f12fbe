/*
 * Turns the close of an ad into a Handler message with what set to 123; every other ad event does
 * nothing.
 */
package androidx.core.network;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdListener;

public class HandlerAdListener extends AdListener {

    private Context context;
    Handler handler;

    public HandlerAdListener(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onAdClosed() {
        Message msg = new Message();
        msg.what = 123;
        // With no handler the close is dropped silently.
        if (handler != null)
            handler.sendMessage(msg);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The switch has only a default branch, so every error code returns.
        switch (errorCode) {
            default:
                return;
        }
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
    }
}
