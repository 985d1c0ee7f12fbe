/*
 * Shows a non-cancelable progress dialog with a ring, a percentage, a status line, a close button
 * and a native ad. It sizes every view from AppConfig's screen width and height against a 720 by
 * 1280 base. The views are only looked up in onCreate, so setPercentage and setStatusText work
 * only once the dialog has been shown. The close button does nothing but notify the optional
 * CloseListener.
 */
package androidx.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.ads.AppConfig;
import androidx.core.exoplayer.TimeProgress;

import com.video.earn.money.rojdhan.R;

public class CompressProgressDialog extends Dialog{

    AppConfig screen;
    Context context;
    TextView imageText;
    TimeProgress progressBar;
    FrameLayout adBar;
    TextView percentageText, compressingText;
    LinearLayout mainLayout;
    ImageView closeButton;
    CloseListener closeListener;

    public interface CloseListener {
        public void onClose();
    }

    public CompressProgressDialog(@NonNull Context context) {
        super(context, R.style.Theme_Transparent_No_Dim);
        screen = AppConfig.getInstance();
        this.context = context;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set Layout
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress);

        // With the dialog not cancelable, neither the back key nor a touch outside dismisses it,
        // so the close button's listener is the only exit the dialog offers on its own.
        setCancelable(false);
        mainLayout = (LinearLayout) findViewById(R.id.main_linear);
        progressBar = (TimeProgress) findViewById(R.id.progressBar);
        percentageText = (TextView) findViewById(R.id.percentage_text);
        compressingText = (TextView) findViewById(R.id.compressing_text);
        adBar = (FrameLayout) findViewById(R.id.adbar);
        imageText = (TextView) findViewById(R.id.image_text);
        closeButton = (ImageView) findViewById(R.id.close);

        //Set Progress Bar Properties
        progressBar.setRingWidth(0.0f);

        //Set Text Properties
        percentageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screen.screenWidth*35)/720);
        // Text sizes are raw pixels, 35/720 of screen width, e.g. width 1080 gives 1080*35/720 =
        // 52 px after integer division.
        compressingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screen.screenWidth*35)/720);
        // The smaller label is 25/720 of width: 1080 gives 37 px, since 37.5 truncates.
        imageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (screen.screenWidth*25)/720);
        percentageText.setTypeface(screen.typeface);
        compressingText.setTypeface(screen.typeface);
        imageText.setTypeface(screen.typeface);

        //Set Layout Properties
        int height = screen.screenWidth;
        int width = (height*80)/720;
        // The content column spans the full width and sits at the bottom centre of the dialog's
        // frame.
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        mainLayout.setLayoutParams(mainParams);

        width = (screen.screenWidth*200)/720;
        // Here height is the ring's top margin, 7/1280 of screen height, e.g. 1920 gives 10 px;
        // the bottom margin at 12/1280 gives 18 px.
        height = (screen.screenHeight*7)/1280;
        int bottom = (screen.screenHeight*12)/1280;
        // The ring is square, e.g. screen.screenWidth = 1080 gives 1080*200/720 = 300 px per side.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width, Gravity.CENTER);
        params.topMargin = height;
        params.bottomMargin = bottom;
        progressBar.setLayoutParams(params);

        // The close button is a square of 60/720 of width, 90 px when width is 1080, pinned top
        // right.
        width = (screen.screenWidth*60)/720;
        params = new FrameLayout.LayoutParams(width, width, Gravity.TOP|Gravity.RIGHT);
        params.topMargin = (screen.screenHeight*7)/1280;
        // Both margins of the close button scale with screen.screenHeight, unlike its size, which scales with
        // screen.screenWidth.
        params.rightMargin = (screen.screenHeight*7)/1280;
        closeButton.setLayoutParams(params);

        // The ad area is 450/1280 of screen height, e.g. 1920 gives 675 px, full width, 10/1280
        // below the ring.
        height = (screen.screenHeight*450)/1280;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        params1.topMargin = (screen.screenHeight*10)/1280;
        adBar.setLayoutParams(params1);

        // A native ad is requested into adBar each time the dialog is created.
        androidx.core.ads.AdManager.getInstance().showNativeAd(context, adBar, R.layout.ads_install);

        //Set Listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, tapping close has no effect at all.
                if (closeListener!=null)
                    closeListener.onClose();
            }
        });
    }

    /**
     * Shows the number without a percent sign, makes imageText visible and moves the ring; calling
     * it before onCreate fails because the views are still null.
     */
    public void setPercentage(int percentage) {
        percentageText.setText(percentage+"");
        imageText.setVisibility(View.VISIBLE);
        progressBar.setProgress(percentage);
    }

    public void setStatusText(String text) {
        // Concatenating with an empty string turns a null text into the word "null" instead of
        // failing.
        compressingText.setText(text+"");
    }
}
