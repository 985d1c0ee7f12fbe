/*
 * Lazily created singleton that loads and shows ads from several networks: AdMob banners,
 * interstitials and native ads, Facebook Audience Network interstitials, Unity Ads videos, and
 * StartApp interstitials and native ads. showInterstitial is gated by canShowAd, which
 * startCooldown clears for 18 seconds after each ad shown here, and the network is picked at
 * random through a chain of fallbacks. The AdMob and Facebook show methods also start loading
 * their next ad, so the object kept in a field is what the following call can show. showNativeAd
 * works the same way: it renders the app-install ad cached by an earlier load, or falls back to
 * StartApp, and then requests a new one.
 */
package androidx.core.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.unity3d.ads.UnityAds;
import com.video.earn.money.rojdhan.R;
import androidx.core.network.HandlerAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdManager {

    AppConfig adConfig = AppConfig.getInstance();
    /**
     * Starts true and is cleared by each cooldown. Only showInterstitial checks it; the individual
     * show methods do not.
     */
    boolean canShowAd = true;
    /**
     * At most one cooldown runs at a time, because startCooldown cancels the previous timer before
     * starting another.
     */
    CountDownTimer cooldownTimer = null;

    /**
     * Replaced by each loadFacebookInterstitial, which destroys the previous instance first.
     */
    InterstitialAd interstitialAd;
    /**
     * Null until the first loadAdMobInterstitial. showAdMobInterstitial swaps in a fresh request
     * after every attempt.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial = null;

    /**
     * Set by NativeAdLoadListener when the unified native loader delivers an ad.
     */
    UnifiedNativeAd unifiedNativeAd;
    /**
     * Filled asynchronously by loadAppInstallAd and rendered by showNativeAd. It is null until the
     * first load completes.
     */
    NativeAppInstallAd appInstallAd;

    /**
     * getInstance creates it on first use and returns the same object after that, so the cached
     * ads and the cooldown are shared by every caller.
     */
    public static AdManager instance;

    public static AdManager getInstance(){
        if(instance == null){
            instance = new AdManager();
        }
        return  instance;
    }


    /**
     * The banner is added at the bottom centre of the given frame before its request starts. Load
     * events go to a HandlerAdListener with the caller's handler.
     */
    public void loadBanner(Context context, FrameLayout layout, Handler handler){
        AdView adView = new AdView(context);
        adView.setAdUnitId(adConfig.bannerAdUnitId);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(new HandlerAdListener(context, handler));
        layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Called after each ad this class shows. The running timer is cancelled first so that a second
     * ad restarts the full 18 s window; otherwise the older timer would finish early and re-enable
     * ads too soon.
     */
    public void startCooldown(){
        try{
            if(cooldownTimer!=null) {
                cooldownTimer.cancel();
                cooldownTimer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        canShowAd = false;
        // Runs 18000 ms with 1 s ticks. Only onFinish matters: it sets canShowAd back to true.
        cooldownTimer = new CountDownTimer(18000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                canShowAd = true;
            }
        }.start();
    }

    /**
     * Each call creates a new AdMob interstitial and starts its request. It can be shown only once
     * isLoaded reports true.
     */
    public void loadAdMobInterstitial(Context context){
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        adMobInterstitial.setAdUnitId(adConfig.interstitialAdUnitId);
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Exceptions from destroying or creating the ad are printed and not rethrown.
     */
    public void loadFacebookInterstitial(Context context){
        try{
            if(interstitialAd!=null)
                interstitialAd.destroy();
            interstitialAd = new InterstitialAd(context, adConfig.facebookInterstitialId);
            interstitialAd.loadAd();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Entry point for screens, and does nothing during the cooldown. Combined odds per call with
     * skipFacebook false: 1/2 x 2/3 = 1/3 for the Facebook-first chain and 1/2 x 1/3 = 1/6 for the
     * random path. With skipFacebook true, the random path gets the full 1/2.
     */
    public void showInterstitial(Activity context, boolean skipFacebook){
        if(canShowAd) {

            // Only about half of the calls show an ad
            boolean show = new Random().nextInt(2)==1;

            if(show) {

                // When skipFacebook is true, the Facebook step is skipped. Otherwise nextInt(3) <=
                // 1 gives 2 in 3 odds of trying Facebook first and 1 in 3 of the random path.
                if(skipFacebook) {
                    showRandomInterstitial(context);
                }else {
                    boolean random = new Random().nextInt(3) <= 1;
                    if (random) {
                        showChainedInterstitial(context);
                    } else {
                        showRandomInterstitial(context);
                    }
                }
            }
        }
    }

    /**
     * Picks a network without Facebook. nextInt(3) <= 1 gives 2 in 3 odds of trying AdMob first.
     * If AdMob has nothing loaded, or on the other 1 in 3, a coin flip chooses Unity Ads (when its
     * "video" placement is ready) or StartApp. StartApp is the fallback in every branch.
     */
    public void showRandomInterstitial(Activity activity){
        try{

            boolean random = new Random().nextInt(3)<=1;

            if(random){

                boolean showed = showAdMobInterstitial(activity);

                if(!showed){

                    random = new Random().nextInt(2)==0;

                    if(random){
                        if(UnityAds.isReady("video")){
                            UnityAds.show(activity, "video");
                            // The cooldown starts as soon as the show call is made.
                            startCooldown();
                        }else {
                            StartAppAd.showAd(activity);
                            startCooldown();
                        }
                    }else {
                        StartAppAd.showAd(activity);
                        startCooldown();
                    }

                }

            }else {
                // The other 1 in 3 skips AdMob and goes straight to the Unity-or-StartApp coin
                // flip.
                random = new Random().nextInt(2)==0;

                if(random){
                    if(UnityAds.isReady("video")){
                        UnityAds.show(activity, "video");
                        startCooldown();
                    }else {
                        StartAppAd.showAd(activity);
                        startCooldown();
                    }
                }else {
                    StartAppAd.showAd(activity);
                    startCooldown();
                }

            }

        }catch (Exception e){
            // An exception from any SDK ends the attempt. The cooldown starts only if a show call
            // before the exception already started it.
            e.printStackTrace();
        }
    }

    /**
     * Tries Facebook first. If Facebook had nothing loaded, it makes the same choice as
     * showRandomInterstitial. Worked case: Facebook and AdMob are both unloaded, nextInt(3) gives
     * 0 so AdMob is tried and fails, then nextInt(2) gives 1, so StartApp shows.
     */
    public void showChainedInterstitial(Activity activity){
        try {

            // showFacebookInterstitial also queues a new Facebook load, so a later call can
            // succeed even when this one falls through.
            boolean showed = showFacebookInterstitial(activity);

            if(!showed) {

                boolean random = new Random().nextInt(3) <= 1;

                if (random) {

                    showed = showAdMobInterstitial(activity);

                    if (!showed) {

                        random = new Random().nextInt(2) == 0;

                        if (random) {
                            if (UnityAds.isReady("video")) {
                                UnityAds.show(activity, "video");
                                startCooldown();
                            } else {
                                StartAppAd.showAd(activity);
                                startCooldown();
                            }
                        } else {
                            StartAppAd.showAd(activity);
                            startCooldown();
                        }
                    }

                } else {
                    random = new Random().nextInt(2) == 0;

                    if (random) {
                        if (UnityAds.isReady("video")) {
                            UnityAds.show(activity, "video");
                            startCooldown();
                        } else {
                            StartAppAd.showAd(activity);
                            startCooldown();
                        }
                    } else {
                        StartAppAd.showAd(activity);
                        startCooldown();
                    }

                }
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when a loaded ad was shown, which also starts the cooldown. The reload at
     * the end replaces the field on both outcomes, so right after a show the next call sees an
     * unloaded ad until the new request completes.
     */
    public boolean showAdMobInterstitial(Context context){

        boolean flag = false;

        try {
            if(adMobInterstitial!=null && adMobInterstitial.isLoaded()){
                adMobInterstitial.show();
                flag = true;
                startCooldown();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Also runs after a caught exception, so a failed show still leaves a fresh request
        // behind.
        loadAdMobInterstitial(context);
        return flag;
    }

    /**
     * Same pattern as showAdMobInterstitial, but for Facebook: it shows only a loaded ad, starts
     * the cooldown, and always replaces the field through loadFacebookInterstitial.
     */
    public boolean showFacebookInterstitial(Context context){
        boolean flag = false;
        try{
            if(interstitialAd!=null && interstitialAd.isAdLoaded()){
                interstitialAd.show();
                flag = true;
                startCooldown();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        loadFacebookInterstitial(context);
        return flag;
    }

    /**
     * Requests a unified native ad whose video starts muted. NativeAdLoadListener receives the ad
     * and stores it in unifiedNativeAd.
     */
    public void loadUnifiedNativeAd(Context context, FrameLayout layout, int position){
        AdLoader.Builder builder = new AdLoader.Builder(context, adConfig.rewardedAdUnitId);

        NativeAdLoadListener unifiedAdListener = new NativeAdLoadListener(context, layout, position);
        builder.forUnifiedNativeAd(unifiedAdListener);

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build())
                .build();

        builder.withNativeAdOptions(adOptions);

        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread.
        HandlerAdListener adListener = new HandlerAdListener(context, new Handler());

        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Preloads the app-install ad for showNativeAd. The callback overwrites appInstallAd, so the
     * most recent arrival wins.
     */
    public void loadAppInstallAd(Context context){

        AdLoader.Builder builder = new AdLoader.Builder(context, adConfig.rewardedAdUnitId);

        NativeAppInstallAd.OnAppInstallAdLoadedListener unifiedAdListener = new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                appInstallAd = ad;
            }
        };
        builder.forAppInstallAd(unifiedAdListener);

        HandlerAdListener adListener = new HandlerAdListener(context, new Handler());

        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * position carries a layout resource id that is both inflated and compared against known
     * layouts. With a cached app-install ad, it renders that ad into layout. Otherwise it loads a
     * StartApp native ad into the matching StartApp layout. Either way it then requests a new
     * app-install ad, so a call renders what an earlier load delivered.
     */
    public void showNativeAd(final Context context, final FrameLayout layout, int position){
        try{
            if(appInstallAd!=null){

                NativeAppInstallAdView adView = (NativeAppInstallAdView) LayoutInflater.from(context)
                        .inflate(position, null);

                if(position==R.layout.ads_recycler_install){

                    // Recycler layout sizes: the button row is 100 px and the icon 80 px tall on a
                    // 1280 px screen, with 5 px side margins on a 720 px wide screen.
                    int buttonHeight = adConfig.screenHeight*100/1280;

                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
                    adView.findViewById(R.id.button_linear).setLayoutParams(buttonParams);

                    ((Button)adView.findViewById(R.id.appinstall_call_to_action)).setTypeface(adConfig.typeface);
                    ((Button)adView.findViewById(R.id.appinstall_call_to_action)).setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.scale(30));

                    int iconHeight = adConfig.screenHeight*80/1280;

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconHeight, iconHeight);
                    params.leftMargin = params.rightMargin = adConfig.screenWidth*5/720;
                    adView.findViewById(R.id.appinstall_app_icon).setLayoutParams(params);

                }else if(position==R.layout.ads_wheel){

                    // Wheel layout text sizes follow screen width. On a 720 px wide screen the
                    // headline and body are 32 px, the price 25 px and the button 22 px.
                    ImageView icon = adView.findViewById(R.id.appinstall_app_icon);
                    TextView headline = adView.findViewById(R.id.appinstall_headline);
                    TextView body = adView.findViewById(R.id.appinstall_body);
                    AppCompatRatingBar ratingView = adView.findViewById(R.id.appinstall_stars);
                    TextView price = adView.findViewById(R.id.appinstall_price);
                    Button cta = adView.findViewById(R.id.appinstall_call_to_action);

                    headline.setTypeface(adConfig.typeface);
                    headline.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*32/720);

                    body.setTypeface(adConfig.typeface);
                    body.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*32/720);

                    price.setTypeface(adConfig.typeface);
                    price.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*25/720);

                    cta.setTypeface(adConfig.typeface);
                    cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*22/720);

                    // Icon and button are both 80 px tall on a 1280 px screen, with 15 px margins
                    // and 20 px button padding on a 720 px wide screen.
                    int iconHeight = adConfig.screenHeight*80/1280;

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconHeight, iconHeight);
                    params.leftMargin = adConfig.screenWidth*15/720;
                    params.rightMargin = adConfig.screenWidth*15/720;
                    icon.setLayoutParams(params);

                    int buttonHeight = adConfig.screenHeight*80/1280;

                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, buttonHeight);
                    buttonParams.leftMargin = adConfig.screenWidth*15/720;
                    cta.setLayoutParams(buttonParams);

                    cta.setPadding(adConfig.screenWidth*20/720, 0, adConfig.screenWidth*20/720, 0);

                }

                // Clearing the container first means the new ad view replaces whatever a recycled
                // cell was showing.
                layout.removeAllViews();
                layout.addView(adView);
                VideoController videoController = appInstallAd.getVideoController();
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
                // Each asset view is registered with the NativeAppInstallAdView before setNativeAd
                // at the end, so the SDK can attach clicks and impressions to them.
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                adView.setPriceView(adView.findViewById(R.id.appinstall_price));
                adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
                adView.setStoreView(adView.findViewById(R.id.appinstall_store));

                ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
                ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
                // Any exception while setting the icon is swallowed, which leaves the icon empty.
                try {
                    ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
                }catch (Exception e){

                }

                MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

                // A video ad uses the MediaView and hides the static image. Otherwise the first
                // image, if there is one, fills the ImageView and the MediaView is hidden.
                if (videoController.hasVideoContent()) {
                    adView.setMediaView(mediaView);
                    mainImageView.setVisibility(View.GONE);
                } else {
                    adView.setImageView(mainImageView);
                    mediaView.setVisibility(View.GONE);

                    List<NativeAd.Image> images = appInstallAd.getImages();
                    if (images != null && images.size() > 0) {
                        mainImageView.setImageDrawable(images.get(0).getDrawable());
                    }
                }

                // A missing price or store hides its view with INVISIBLE, which keeps its space. A
                // missing star rating uses GONE, which frees the space.
                if (appInstallAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(appInstallAd.getPrice());
                }

                if (appInstallAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(appInstallAd.getStore());
                }

                if (appInstallAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((AppCompatRatingBar) adView.getStarRatingView()).setRating(appInstallAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                // Comes last, after every asset view has been registered and filled.
                adView.setNativeAd(appInstallAd);

            }else {

                // Maps the AdMob layout to its StartApp counterpart: the wheel layout goes to the
                // StartApp wheel, anything else to the StartApp native layout.
                if(position==R.layout.ads_wheel){
                    loadStartAppNativeAd(context, layout, R.layout.ads_startapp_wheel);
                }else {
                    loadStartAppNativeAd(context, layout, R.layout.ads_startapp_native);
                }

            }

            // Runs after both branches, unless an exception was thrown above.
            loadAppInstallAd(context);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Keeps the target container and layout id, but onUnifiedNativeAdLoaded only stores the ad on
     * the enclosing manager.
     */
    class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

        Context context;
        FrameLayout layout;
        int position;

        public NativeAdLoadListener(Context context, FrameLayout layout, int position) {
            this.context = context;
            this.layout = layout;
            this.position = position;
        }

        @Override
        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            AdManager.this.unifiedNativeAd = unifiedNativeAd;
        }
    }

    /**
     * Asks StartApp for one native ad. When it arrives, the first ad is bound into layout using
     * the given layout id. A failed request leaves layout untouched.
     */
    public void loadStartAppNativeAd(final Context context, final FrameLayout layout, final int position){

        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);

        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                try {
                    ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
                    if(ads!=null && ads.size()>0){
                        populateStartAppAd(context, ads, layout, position);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        };

        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)                // Load 1 Native Ad
                .setPrimaryImageSize(4), adListener);
    }

    /**
     * Inflates the layout id into the cleared container and fills it from ads.get(0). Each
     * optional field is set inside its own try block, so one missing or failing field does not
     * stop the rest. Finally, the content views are registered with StartApp.
     */
    private void populateStartAppAd(Context context, ArrayList<NativeAdDetails> ads, FrameLayout layout, int position){
        try{

            layout.removeAllViews();

            View adView = LayoutInflater.from(context).inflate(position, null);
            layout.addView(adView);

            ImageView iconImage = adView.findViewById(R.id.ad_app_icon);
            Button callToAction = adView.findViewById(R.id.ad_call_to_action);

            try {
                Glide.with(context).load(ads.get(0).getSecondaryImageUrl()).into(iconImage);
            }catch (Exception e){

            }

            ImageView mainImage = adView.findViewById(R.id.ad_app_banner);
            try {
                Glide.with(context).load(ads.get(0).getImageUrl()).into(mainImage);
            }catch (Exception e){

            }

            ArrayList<View> clickableViews = new ArrayList<View>();

            AppCompatRatingBar stars = adView.findViewById(R.id.appinstall_stars);

            final TextView title = adView.findViewById(R.id.ad_headline);
            // Text sizes on a 720 px wide screen: title 32 px, description 21 px, installs 25 px.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*32/720);

            TextView description = adView.findViewById(R.id.ad_body);
            description.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*21/720);

            TextView installs = adView.findViewById(R.id.ad_price);
            installs.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*25/720);

            try {
                title.setTypeface(adConfig.typeface);
                description.setTypeface(adConfig.typeface);
                installs.setTypeface(adConfig.typeface);
                callToAction.setTypeface(adConfig.typeface);
            }catch (Exception e){

            }

            // Icon is 80 px square on a 1280 px tall screen, with 5 px side margins on a 720 px
            // wide screen.
            int iconHeight = adConfig.screenHeight*80/1280;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconHeight, iconHeight);
            params.leftMargin = params.rightMargin = adConfig.screenWidth*5/720;
            iconImage.setLayoutParams(params);

            // The wheel layout gets a wrap-content button with a 15 px left margin and 20/10 px
            // side padding; the other layout gets a full-width button. Both buttons are 80 px tall
            // at 1280 px, with 25 px text at 720 px wide.
            if (position==R.layout.ads_startapp_wheel){

                int buttonHeight = adConfig.screenHeight*80/1280;

                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, buttonHeight);
                buttonParams.leftMargin = adConfig.screenWidth*15/720;
                callToAction.setLayoutParams(buttonParams);

                callToAction.setPadding(adConfig.screenWidth*20/720, 0, adConfig.screenWidth*10/720, 0);
                callToAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*25/720);
            }else {
                int buttonHeight = adConfig.screenHeight*80/1280;
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
                callToAction.setLayoutParams(buttonParams);
                callToAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, adConfig.screenWidth*25/720);
            }

            try {
                // A null title, or the text "null", is shown as empty. Any exception here leaves
                // the headline as inflated.
                if(ads.get(0).getTitle()!=null && !ads.get(0).getTitle().equals("null"))
                    title.setText(ads.get(0).getTitle());
                else
                    title.setText("");
            }catch (Exception e){

            }

            try {
                stars.setRating(ads.get(0).getRating());
            }catch (Exception e){

            }

            try {
                if(ads.get(0).getDescription()!=null && !ads.get(0).getDescription().equals("null"))
                    description.setText(ads.get(0).getDescription());
                else
                    description.setText("");
            }catch (Exception e){

            }
            try {
                // A null installs value throws here and is swallowed, which leaves the inflated
                // text. The text "null" is cleared, and any other value is shown after three
                // spaces.
                if(ads.get(0).getInstalls().equals("null"))
                    installs.setText("");
                else
                    installs.setText("   "+ ads.get(0).getInstalls());
            }catch (Exception e){

            }

            // Every content view is listed, so StartApp handles taps on any of them, not only on
            // the button.
            clickableViews.add(iconImage);
            clickableViews.add(mainImage);
            clickableViews.add(title);
            clickableViews.add(stars);
            clickableViews.add(description);
            clickableViews.add(installs);
            clickableViews.add(callToAction);

            ads.get(0).registerViewForInteraction(adView, clickableViews);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
