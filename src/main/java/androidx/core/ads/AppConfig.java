/*
 * Holds process-wide settings and shared lists in one lazily created instance, and offers UI
 * helpers that size views from the stored screen size. Each size helper scales a number designed
 * for a 720 by 1280 reference screen by the stored screenWidth or screenHeight, so those fields
 * must be set before views are built, or the reference numbers are used unchanged. The four dialog
 * builders share one layout and differ only in gravity, cancelability and whether a native ad bar
 * is filled. Each of them posts its work to the UI thread and runs the caller's callback after the
 * button dismisses the dialog. Cross-promotion state (apps, currentIndex) is read by showBanner
 * and advanced by nextAd, while loadJsonData fetches the data file from Firebase Storage and hands
 * its text to a listener.
 */
package androidx.core.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.network.ResponseListener;
import androidx.core.model.App;
import androidx.core.model.VideoModel;
import androidx.core.model.WalletModel;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import com.video.earn.money.rojdhan.R;

import java.util.ArrayList;

public class AppConfig {
    /**
     * Created on the first getInstance call; callers that go through getInstance share this one
     * object, so a field written in one place is seen everywhere, including by the ServerUrls
     * constants at the moment that class initializes.
     */
    public static AppConfig instance = null;

    /**
     * Actual screen size in pixels. The defaults equal the 720 by 1280 reference, so until they
     * are replaced every scaled size equals its reference number, for example scale(40) returns
     * 40. Width drives horizontal sizes and text sizes; height drives vertical margins and
     * heights.
     */
    public int screenWidth = 720;
    public int screenHeight = 1280;

    /**
     * Server address fields, empty until assigned. baseUrl is joined into the ServerUrls constants
     * only once, when that class is first loaded, so it must hold its final value before then;
     * imageBaseUrl is put in front of each cross-promotion image link in showBanner.
     */
    public String hostName = "";
    public String baseUrl = "";
    public String imageBaseUrl = "";
    public String apiKey = "";
    public String prefix = "";

    public int sortMode = 1;
    /**
     * Applied by the toolbar, tab and dialog helpers to every text view they style; replacing it
     * affects only views styled afterwards.
     */
    public Typeface typeface = Typeface.SERIF;
    public String appTitle = "Video Status";
    public String videoListJson = "";

    // Video list
    public ArrayList<VideoModel> trendingVideos = new ArrayList<>();
    /**
     * As fields of the shared instance, these lists are seen by every caller of getInstance;
     * nothing in this class clears or fills them.
     */
    public ArrayList<VideoModel> recentVideos = new ArrayList<>();
    public ArrayList<VideoModel> favoriteVideos = new ArrayList<>();
    public ArrayList<VideoModel> downloadedVideos = new ArrayList<>();
    public ArrayList<VideoModel> watchedVideos = new ArrayList<>();
    public ArrayList<VideoModel> pendingVideos = new ArrayList<>();
    public ArrayList<VideoModel> popularVideos = new ArrayList<>();
    public ArrayList<VideoModel> savedVideos = new ArrayList<>();
    public ArrayList<VideoModel> allVideos = new ArrayList<>();

    // ADs
    public String bannerAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_1";
    public String interstitialAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_2";
    public String rewardedAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_3";
    public String nativeAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_4";
    public String facebookInterstitialId = "YOUR_FACEBOOK_PLACEMENT_ID_1";
    public String facebookRewardedVideoId = "YOUR_FACEBOOK_PLACEMENT_ID_2";
    public String videoLinkPrefix = "VID_HD_16_9_46S_LINK#";
    /**
     * Plain ints with no bounds; no method of this class reads them, so their defaults matter only
     * to code that reads them from the shared instance.
     */
    public int dailyReward = 5;
    public int videoStatusReward = 1;

    public int videoAdReward = 2;
    public int rateReward = 10;
    public int inviteReward = 25;
    public int remainingSpins = 25;
    public int remainingScratches = 25;
    public String scratchValues = "";
    public String errorMessage = "Some error, please try again!";

    // Lists
    public ArrayList<App> apps = new ArrayList<>();
    public ArrayList<Integer> spinValues = new ArrayList<>();

    // Cash
    public ArrayList<WalletModel> wallets = new ArrayList<>();

    // Current for cross promotion
    public int currentIndex = 0;

    // Data file
    public String dataFileName = "data.json";

    /**
     * Lazily creates the instance on the first call and returns that same object on every later
     * call.
     */
    public static AppConfig getInstance(){
        if (instance == null){
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * Returns true only when the mobile network or the Wi-Fi network reports CONNECTED; a null
     * context returns false before any system service lookup.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context == null){
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Indices 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Because && binds
        // tighter than ||, this reads (mobile present and connected) or (Wi-Fi present and
        // connected), and each null check guards the getState call right after it.
        return connectivityManager.getNetworkInfo(0) != null && connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(1) != null && connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * Maps a size designed for a 720-pixel-wide screen to the actual width, multiplying first and
     * then truncating. With screenWidth 1080, scale(40) is 43200 / 720 = 60; with screenWidth
     * 1000, scale(33) is 33000 / 720 = 45, not 45.8.
     */
    public int scale(int size){
        return (screenWidth * size) / 720;
    }

    public SpannableString underline(String text){
        SpannableString spanString = new SpannableString(text);
        // The span runs from index 0 to the full length, so every character of the given text is
        // underlined.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        return spanString;
    }

    /**
     * Scans only the direct children for the first TextView whose text equals the current title
     * and styles that one alone; the break stops after the first match. If no child's text matches
     * the title, nothing changes.
     */
    public void applyToolbarTypeface(Toolbar toolbar){
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                final TextView tv = (TextView) view;
                if (tv.getText().equals(toolbar.getTitle())) {
                    tv.setTypeface(typeface);
                    break;
                }
            }
        }
    }

    /**
     * Assumes the TabLayout's first child is a ViewGroup holding one ViewGroup per tab; any other
     * structure makes a cast throw ClassCastException. Every TextView that is a direct child of a
     * tab view gets the typeface, so call this after all tabs are added; tabs added later stay
     * unstyled.
     */
    public void applyTabTypeface(TabLayout tabLayout){
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Run by the dialog helpers after their button has dismissed the dialog; it is not run when a
     * cancelable dialog is closed with back or an outside touch.
     */
    public interface DialogCallback {
        void onAction();
    }

    /**
     * Builds a non-cancelable dialog anchored to the bottom, with a native ad bar. The whole build
     * runs inside runOnUiThread, so callers may call this from a background thread, and it runs at
     * once when already on the UI thread. callback must not be null, because the button handler
     * calls it without a check.
     */
    public void showDialog(final Activity activity, final String title, final String message, final String buttonText, final DialogCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Find views
                final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dim);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.common_dialog);
                // Back and outside touches are ignored, so the button is the only way for the user
                // to close this dialog, and closing it that way always runs the callback.
                dialog.setCancelable(false);
                final LinearLayout mainLinear = dialog.findViewById(R.id.main_linear);
                final TextView titleText = dialog.findViewById(R.id.title);
                final TextView messageText = dialog.findViewById(R.id.message);
                final FrameLayout adBar = dialog.findViewById(R.id.adbar);
                final Button okButton = dialog.findViewById(R.id.ok);

                // Initialize views
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((screenWidth * 700) / 720, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // The panel is 700/720 of the screen width with 15/720 side margins: at
                // screenWidth 1080 that is 1050 px wide and 22 px each side (22.5 truncated). The
                // bottom margin is 5/1280 of the height.
                params.leftMargin = params.rightMargin = (screenWidth * 15) / 720;
                params.bottomMargin = (screenHeight * 5) / 1280;
                mainLinear.setLayoutParams(params);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (screenHeight * 100) / 1280);
                titleText.setLayoutParams(titleParams);
                LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                messageParams.topMargin = messageParams.bottomMargin = (screenHeight * 60) / 1280;
                messageParams.leftMargin = messageParams.rightMargin = (screenWidth * 45) / 720;
                messageText.setLayoutParams(messageParams);
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                buttonLayoutParams.bottomMargin = (screenHeight * 50) / 1280;
                okButton.setLayoutParams(buttonLayoutParams);
                // Button padding is built from a unit of 10 reference pixels: 50 horizontal and 20
                // vertical at width 720; at width 1080 px10 is 15, giving 75 and 30.
                int px10 = (screenWidth * 10) / 720;
                okButton.setPadding(px10 * 5, px10 * 2, px10 * 5, px10 * 2);

                // AdBar
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight * 450) / 1280);
                // The ad bar height is 450/1280 of the screen height, for example 675 px on a
                // 1920-high screen; it is sized before AdManager.showNativeAd receives it along
                // with the ads_install layout.
                adBar.setLayoutParams(lp);
                AdManager.getInstance().showNativeAd(activity, adBar, R.layout.ads_install);

                // Set sizes and typeface
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(40));
                // Sizes are given in raw pixels through COMPLEX_UNIT_PX, so they follow scale()
                // rather than the user's font scale. At width 1080 the title, message and button
                // become 60, 49 and 55 px (49.5 and 55.5 truncated).
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(33));
                okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(37));
                titleText.setTypeface(typeface);
                messageText.setTypeface(typeface);
                okButton.setTypeface(typeface);

                // set data
                titleText.setText(title);
                messageText.setText(message);
                okButton.setText(buttonText);

                // Button click
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hide dialog
                        if(dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        // The dialog is dismissed before the callback, so the callback may open
                        // another dialog or finish the activity without this one still on screen.
                        callback.onAction();
                    }
                });

                // Show it
                try {
                    if(!dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e){
                    // show can throw, for example while the activity is finishing; the message
                    // then falls back to a short toast so the user still sees the text, but the
                    // callback never runs in that case.
                    e.printStackTrace();
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same layout, sizing, ad bar and threading as showDialog; the only difference is that this
     * dialog is cancelable.
     */
    public void showDismissibleDialog(final Activity activity, final String title, final String message, final String buttonText, final DialogCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Find views
                final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dim);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.common_dialog);
                // Back or an outside touch closes the dialog without running the callback, since
                // no cancel or dismiss listener is set; only the button runs it.
                dialog.setCancelable(true);
                final LinearLayout mainLinear = dialog.findViewById(R.id.main_linear);
                final TextView titleText = dialog.findViewById(R.id.title);
                final TextView messageText = dialog.findViewById(R.id.message);
                final FrameLayout adBar = dialog.findViewById(R.id.adbar);
                final Button okButton = dialog.findViewById(R.id.ok);

                // Initialize views
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((screenWidth * 700) / 720, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                params.leftMargin = params.rightMargin = (screenWidth * 15) / 720;
                params.bottomMargin = (screenHeight * 5) / 1280;
                mainLinear.setLayoutParams(params);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (screenHeight * 100) / 1280);
                titleText.setLayoutParams(titleParams);
                LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                messageParams.topMargin = messageParams.bottomMargin = (screenHeight * 60) / 1280;
                messageParams.leftMargin = messageParams.rightMargin = (screenWidth * 45) / 720;
                messageText.setLayoutParams(messageParams);
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                buttonLayoutParams.bottomMargin = (screenHeight * 50) / 1280;
                okButton.setLayoutParams(buttonLayoutParams);
                int px10 = (screenWidth * 10) / 720;
                okButton.setPadding(px10 * 5, px10 * 2, px10 * 5, px10 * 2);

                // AdBar
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight * 450) / 1280);
                adBar.setLayoutParams(lp);
                AdManager.getInstance().showNativeAd(activity, adBar, R.layout.ads_install);

                // Set sizes and typeface
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(40));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(33));
                okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(37));
                titleText.setTypeface(typeface);
                messageText.setTypeface(typeface);
                okButton.setTypeface(typeface);

                // set data
                titleText.setText(title);
                messageText.setText(message);
                okButton.setText(buttonText);

                // Button click
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hide dialog
                        if(dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        // Button path only: dismisses first and then calls the callback, in the
                        // same order as showDialog.
                        callback.onAction();
                    }
                });

                // Show it
                try {
                    if(!dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Centered, non-cancelable variant: Gravity.CENTER replaces the bottom anchoring and no native
     * ad is requested; otherwise the sizing and callback rules match showDialog.
     */
    public void showCenteredDialog(final Activity activity, final String title, final String message, final String buttonText, final DialogCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Find views
                final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dim);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.common_dialog);
                dialog.setCancelable(false);
                final LinearLayout mainLinear = dialog.findViewById(R.id.main_linear);
                final TextView titleText = dialog.findViewById(R.id.title);
                final TextView messageText = dialog.findViewById(R.id.message);
                // The ad bar is not looked up here, so it keeps the size the common_dialog layout
                // gives it and is never handed to AdManager.
                final Button okButton = dialog.findViewById(R.id.ok);

                // Initialize views
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((screenWidth * 700) / 720, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                params.leftMargin = params.rightMargin = (screenWidth * 15) / 720;
                // Kept from the bottom-anchored variants and still applied to the centered panel.
                params.bottomMargin = (screenHeight * 5) / 1280;
                mainLinear.setLayoutParams(params);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (screenHeight * 100) / 1280);
                titleText.setLayoutParams(titleParams);
                LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                messageParams.topMargin = messageParams.bottomMargin = (screenHeight * 60) / 1280;
                messageParams.leftMargin = messageParams.rightMargin = (screenWidth * 45) / 720;
                messageText.setLayoutParams(messageParams);
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                buttonLayoutParams.bottomMargin = (screenHeight * 50) / 1280;
                okButton.setLayoutParams(buttonLayoutParams);
                int px10 = (screenWidth * 10) / 720;
                okButton.setPadding(px10 * 5, px10 * 2, px10 * 5, px10 * 2);

                // Set sizes and typeface
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(40));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(33));
                okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(37));
                titleText.setTypeface(typeface);
                messageText.setTypeface(typeface);
                okButton.setTypeface(typeface);

                // set data
                titleText.setText(title);
                messageText.setText(message);
                okButton.setText(buttonText);

                // Button click
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hide dialog
                        if(dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        callback.onAction();
                    }
                });

                // Show it
                try {
                    if(!dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Centered and cancelable: it uses showCenteredDialog's layout with showDismissibleDialog's
     * cancel rules, so back or an outside touch closes it without running the callback.
     */
    public void showCenteredDismissibleDialog(final Activity activity, final String title, final String message, final String buttonText, final DialogCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Find views
                final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dim);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.common_dialog);
                dialog.setCancelable(true);
                final LinearLayout mainLinear = dialog.findViewById(R.id.main_linear);
                final TextView titleText = dialog.findViewById(R.id.title);
                final TextView messageText = dialog.findViewById(R.id.message);
                final Button okButton = dialog.findViewById(R.id.ok);

                // Initialize views
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((screenWidth * 700) / 720, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                params.leftMargin = params.rightMargin = (screenWidth * 15) / 720;
                params.bottomMargin = (screenHeight * 5) / 1280;
                mainLinear.setLayoutParams(params);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (screenHeight * 100) / 1280);
                titleText.setLayoutParams(titleParams);
                LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                messageParams.topMargin = messageParams.bottomMargin = (screenHeight * 60) / 1280;
                messageParams.leftMargin = messageParams.rightMargin = (screenWidth * 45) / 720;
                messageText.setLayoutParams(messageParams);
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                buttonLayoutParams.bottomMargin = (screenHeight * 50) / 1280;
                okButton.setLayoutParams(buttonLayoutParams);
                int px10 = (screenWidth * 10) / 720;
                okButton.setPadding(px10 * 5, px10 * 2, px10 * 5, px10 * 2);

                // Set sizes and typeface
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(40));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(33));
                okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(37));
                titleText.setTypeface(typeface);
                messageText.setTypeface(typeface);
                okButton.setTypeface(typeface);

                // set data
                titleText.setText(title);
                messageText.setText(message);
                okButton.setText(buttonText);

                // Button click
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hide dialog
                        if(dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        callback.onAction();
                    }
                });

                // Show it
                try {
                    if(!dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // cross promotion
    public void nextAd(){
        // Advances the promoted app index and wraps to 0 past the end: with 3 apps, index 2
        // becomes 3 and then resets to 0. With an empty list it also ends at 0.
        currentIndex ++;
        if (currentIndex >= apps.size()){
            currentIndex = 0;
        }
    }

    public void showBanner(final Context context, final ImageView image){
        // Does nothing when there are no apps and leaves the image view untouched; this also keeps
        // apps.get(currentIndex) from running on an empty list.
        if (apps.size() > 0){
            int w = screenWidth;
            // The banner spans the full width with a 120/720 height ratio, for example 1080 by
            // 180.
            int h = (screenWidth * 120) / 720;
            image.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            // The image URL is imageBaseUrl followed by the selected app's link field.
            Glide.with(context).load(imageBaseUrl + apps.get(currentIndex).getLink()).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // currentIndex is read when the click happens, not when the image was
                        // loaded, so a nextAd call in between makes the click open the following
                        // app's listing. The market: scheme is tried first.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apps.get(currentIndex).getName()));
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        // When no installed app handles the market: scheme, startActivity throws
                        // ActivityNotFoundException and the same package name is opened as a web
                        // store page instead; an exception thrown here is not caught.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + apps.get(currentIndex).getName()));
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    // Load JSON file from storage
    public void loadJsonData(final StorageReference storageReference, final ResponseListener listener){
        // Reads at most 1048576 bytes (1 MiB); a larger file makes the task fail and reaches
        // onError. Both listeners run on the main thread.
        storageReference.child(dataFileName).getBytes(1048576L).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    // Decodes the whole byte array as UTF-8 into the response text.
                    String response = new String(bytes,"UTF-8");
                    // This success path always reports the fixed code 150 together with the
                    // decoded text.
                    listener.onResult(150, response);
                } catch (Exception e){
                    // Any exception while decoding, or thrown from inside onResult, ends up here,
                    // so a listener can receive onResult followed by onError.
                    listener.onError(); e.printStackTrace();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Any task failure, such as a missing file, calls onError once; onResult is not
                // called on this path.
                listener.onError(); e.printStackTrace();
            }
        });
    }
}
