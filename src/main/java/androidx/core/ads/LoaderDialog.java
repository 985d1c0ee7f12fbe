/*
 * Wraps a non-cancelable, transparent loading dialog with a centered spinner, sized once from
 * AppConfig's screen width when it is constructed. show and dismiss may be called repeatedly and
 * in any order: each checks the dialog's current state first and catches exceptions, so a failing
 * call only prints a stack trace.
 */
package androidx.core.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.video.earn.money.rojdhan.R;

public class LoaderDialog {
    Dialog dialog;
    Activity activity;
    /**
     * Read at construction; the sizes below use whatever screenWidth holds at that moment and do
     * not follow later changes.
     */
    AppConfig settings = AppConfig.getInstance();

    /**
     * Builds the dialog right away from the given activity, so each LoaderDialog belongs to that
     * one activity.
     */
    public LoaderDialog(Activity activity){
        this.activity = activity;

        dialog = new Dialog(activity, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loader);
        dialog.setCancelable(false);

        // Views
        FrameLayout frame = dialog.findViewById(R.id.frame);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar1);

        // Dialog sizes
        int frameSize = (settings.screenWidth * 270) / 720;
        // The frame is a square 270/720 of the screen width, for example 405 px at width 1080.
        frame.setLayoutParams(new FrameLayout.LayoutParams(
            frameSize,
            frameSize,
            Gravity.CENTER
        ));
        // The spinner is 80/720 of the width, 120 px at width 1080, centered inside the frame.
        int progressSize = (settings.screenWidth * 80) / 720;
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(
            progressSize,
            progressSize,
            Gravity.CENTER
        ));
    }

    /**
     * Does nothing if the dialog is already showing; an exception from show is printed and
     * dropped.
     */
    public void show(){
        try {
            // show dialog
            if (dialog != null && !dialog.isShowing()){
                dialog.show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if the dialog is not showing; an exception from dismiss is printed and dropped.
     */
    public void dismiss(){
        try {
            // hide loading
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
