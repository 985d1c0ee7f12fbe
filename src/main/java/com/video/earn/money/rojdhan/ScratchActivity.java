/*
 * Runs a three-card scratch game whose winnings come from a server request, with rewarded video
 * ads from several networks as the way to earn diamonds for more scratches. The first scratch on a
 * card sends one request carrying the card index. The card then reveals once its listener sees
 * curve pass 0.5 and calls onCardRevealed. That method and onResult meet through the shared fields
 * pendingCoins, errorMessage and waitingForAd, so the result dialog appears after whichever of
 * reveal and reply comes last. Replaying goes through prepareScratchCards, which either deals
 * fresh cards or, with no diamonds, offers a video. The completion callbacks of AdMob, Facebook
 * and StartApp, and message 127 on rewardHandler, all lead to requestVideoReward, whose reply
 * updates the diamond count.
 */
package com.video.earn.money.rojdhan;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.application.MyApplication;
import androidx.core.ads.AppConfig;
import androidx.core.network.ApiRequests;
import androidx.core.scratch.ScratchCard;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.unity3d.ads.UnityAds;
import com.video.earn.money.rojdhan.binding.ActivityScratchBinding;

import java.util.Random;

import org.json.JSONObject;

public class ScratchActivity extends AppCompatActivity implements View.OnClickListener, androidx.core.network.ResponseListener, RewardedVideoAdListener, VideoListener {
    /**
     * Shared singleton that supplies screen size, typeface, scratch values and the remaining
     * scratch count. Each successful scratch reply in onResult overwrites scratchValues and
     * remainingScratches, so later reads see the server's latest values.
     */
    AppConfig appConfig = AppConfig.getInstance();
    ActivityScratchBinding binding;

    androidx.core.ads.LoaderDialog loader;
    Animation zoomAnimation;
    Animation giftAnimation;
    com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
    RewardedVideoAd facebookRewardedAd;
    StartAppAd startAppAd;
    CountDownTimer countDownTimer;
    Dialog dialog;
    TextView titleView, messageView;
    Button signupButton, cancelButton;

    /**
     * Index of the card the player started scratching, 0 to 2. Each card's listener sets it just
     * before requestScratch, which sends it to the server as a decimal string.
     */
    int cardIndex = 0;
    /**
     * True from the moment a scratch request is sent until the card is revealed. requestScratch
     * checks it, so repeated onScratch calls during one scratch send only a single request.
     */
    boolean busy = false;
    /**
     * Coins won by the latest scratch, or -1 while no successful reply has arrived. requestScratch
     * resets it to -1 and onResult fills it in, which lets onCardRevealed tell whether the outcome
     * is known. A losing card stores 0, which differs from the -1 marker.
     */
    int pendingCoins = -1;
    /**
     * Empty while the server has not refused a scratch. Once a reply carries a failure message it
     * stays set, and prepareScratchCards then shows it and closes the screen instead of dealing
     * new cards.
     */
    String errorMessage = "";
    int counter = 0;
    /**
     * True while a card has been revealed but its scratch reply has not yet arrived. The reply's
     * UI runnable checks it to decide whether it must show the result or the refusal itself.
     */
    boolean waitingForAd = false;

    /**
     * Returning true consumes every touch before the card's own touch handling runs, so a card
     * holding this listener cannot be scratched.
     */
    private View.OnTouchListener blockTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
    };

    /**
     * Returning false lets the card handle touches normally. prepareScratchCards swaps this
     * listener back in to unlock all three cards for a new round.
     */
    private View.OnTouchListener passTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scratch);
        // Keeps the display awake while the player scratches or while the loader waits on a server
        // reply.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        appConfig.sortMode = 3;

        loader = new androidx.core.ads.LoaderDialog(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Scratch Reward");
        appConfig.applyToolbarTypeface(binding.toolbar);
        androidx.core.ads.AdManager.getInstance().showInterstitial(this, false);

        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        giftAnimation = AnimationUtils.loadAnimation(this, R.anim.gift);
        setupViews();

        // Message 127 signals that a rewarded video was watched
        rewardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if(message.what==127){
                    requestVideoReward();
                }
                return false;
            }
        });

        showRewardValues();

        // Each ad network is set up in its own try block, so an exception from one SDK does not
        // stop the other two from being prepared.
        try {
            rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
            // rewardListener is a field initializer, so it already exists when onCreate runs, even
            // though it is declared near the end of the class.
            rewardedAd.setRewardedVideoAdListener(rewardListener);

        }catch (Exception ae){
            ae.printStackTrace();
        }

        try{
            facebookRewardedAd = new RewardedVideoAd(this, appConfig.facebookRewardedVideoId);
            facebookRewardedAd.setAdListener(this);
        }catch (Exception ae){
            ae.printStackTrace();
        }

        try{
            startAppAd = new StartAppAd(getApplicationContext());
            startAppAd.setVideoListener(this);
        }catch (Exception sa){
            sa.printStackTrace();
        }

        // Preloading at once gives AdMob, Facebook and StartApp time to fetch a video before the
        // player asks for one. That lets showRewardVideo show an ad immediately instead of
        // starting the polling timer.
        loadRewardedAds();

        androidx.core.ads.AdManager.getInstance().loadBanner(this, binding.adContainer, new Handler());
    }

    /**
     * Static, so code outside this activity instance can post to it. Each onCreate replaces it
     * with a handler bound to the newest instance, whose callback turns message 127 into
     * requestVideoReward.
     */
    public static Handler rewardHandler;

    /**
     * Sizes every view against a 720 by 1280 reference layout, scaling widths and horizontal
     * margins by appConfig.screenWidth and heights by appConfig.screenHeight. It then wires the
     * three scratch listeners and the two buttons.
     */
    private void setupViews(){
        LinearLayout.LayoutParams qParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Multiplying before dividing keeps integer division from truncating early. For example,
        // appConfig.screenHeight = 1920 gives 25*1920/1280 = 37.
        qParams.topMargin = (25 * appConfig.screenHeight) / 1280;
        binding.cardsLayout.setLayoutParams(qParams);

        // For example, appConfig.screenWidth = 1080 gives a 495 square card with margins of 22 on each side.
        int rw = (330 * appConfig.screenWidth) / 720;
        LinearLayout.LayoutParams kParams = new LinearLayout.LayoutParams(rw, rw);
        kParams.leftMargin = (15 * appConfig.screenWidth) / 720;
        kParams.rightMargin = (15 * appConfig.screenWidth) / 720;

        binding.firstCardFrame.setLayoutParams(kParams);
        binding.secondCardFrame.setLayoutParams(kParams);
        binding.thirdCardFrame.setLayoutParams(kParams);

        binding.firstRewardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.secondRewardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.thirdRewardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.firstCardLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.secondCardLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.thirdCardLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.firstRewardText.setTypeface(appConfig.typeface);
        binding.secondRewardText.setTypeface(appConfig.typeface);
        binding.thirdRewardText.setTypeface(appConfig.typeface);
        binding.firstCardLabel.setTypeface(appConfig.typeface);
        binding.secondCardLabel.setTypeface(appConfig.typeface);
        binding.thirdCardLabel.setTypeface(appConfig.typeface);

        // This listener may run many times for one scratch. Every call locks the other two cards
        // and calls requestScratch, whose busy guard keeps it to one request per round. The reveal
        // waits until curve exceeds 0.5.
        binding.firstCard.setOnScratchListener(new ScratchCard.OnScratchListener() {
            @Override
            public void onScratch(ScratchCard card, float curve) {
                binding.secondCard.setOnTouchListener(blockTouchListener);
                binding.thirdCard.setOnTouchListener(blockTouchListener);
                binding.firstCardLabel.setVisibility(View.GONE);
                cardIndex = 0;
                requestScratch();
                // Past the threshold, all three covers and labels are hidden so every card's value
                // shows. The chosen card's text is marked with the accent color, and its own
                // touches are blocked so nothing more arrives from it this round.
                if(curve>0.5){
                    binding.firstCard.setVisibility(View.GONE);
                    binding.secondCard.setVisibility(View.GONE);
                    binding.thirdCard.setVisibility(View.GONE);

                    binding.firstCardLabel.setVisibility(View.GONE);
                    binding.secondCardLabel.setVisibility(View.GONE);
                    binding.thirdCardLabel.setVisibility(View.GONE);

                    binding.firstRewardText.setBackgroundColor(getResources().getColor(R.color.colorAccent));

                    binding.firstCard.setOnTouchListener(blockTouchListener);
                    onCardRevealed();
                }
            }
        });

        // Same flow as the first card, with cardIndex 1 and the second card's reward text
        // highlighted.
        binding.secondCard.setOnScratchListener(new ScratchCard.OnScratchListener() {
            @Override
            public void onScratch(ScratchCard card, float curve) {
                binding.firstCard.setOnTouchListener(blockTouchListener);
                binding.thirdCard.setOnTouchListener(blockTouchListener);
                binding.secondCardLabel.setVisibility(View.GONE);
                cardIndex = 1;
                requestScratch();
                if(curve>0.5){
                    binding.firstCard.setVisibility(View.GONE);
                    binding.secondCard.setVisibility(View.GONE);
                    binding.thirdCard.setVisibility(View.GONE);

                    binding.firstCardLabel.setVisibility(View.GONE);
                    binding.secondCardLabel.setVisibility(View.GONE);
                    binding.thirdCardLabel.setVisibility(View.GONE);

                    binding.secondRewardText.setBackgroundColor(getResources().getColor(R.color.colorAccent));

                    binding.secondCard.setOnTouchListener(blockTouchListener);
                    onCardRevealed();
                }
            }
        });

        // Same flow as the first card, with cardIndex 2 and the third card's reward text
        // highlighted.
        binding.thirdCard.setOnScratchListener(new ScratchCard.OnScratchListener() {
            @Override
            public void onScratch(ScratchCard card, float curve) {
                binding.secondCard.setOnTouchListener(blockTouchListener);
                binding.firstCard.setOnTouchListener(blockTouchListener);
                binding.thirdCardLabel.setVisibility(View.GONE);
                cardIndex = 2;
                requestScratch();
                if(curve>0.5){
                    binding.firstCard.setVisibility(View.GONE);
                    binding.secondCard.setVisibility(View.GONE);
                    binding.thirdCard.setVisibility(View.GONE);

                    binding.firstCardLabel.setVisibility(View.GONE);
                    binding.secondCardLabel.setVisibility(View.GONE);
                    binding.thirdCardLabel.setVisibility(View.GONE);

                    binding.thirdRewardText.setBackgroundColor(getResources().getColor(R.color.colorAccent));

                    binding.thirdCard.setOnTouchListener(blockTouchListener);
                    onCardRevealed();
                }
            }
        });

        // The coin and diamond icons are squares 35% as wide as the theme's action bar is high. A
        // 112 pixel bar gives 39 pixel icons, because the cast drops the .2 of 39.2.
        int dw = (int) (getActionBarHeight() * 0.35);
        LinearLayout.LayoutParams dParams = new LinearLayout.LayoutParams(dw, dw);
        dParams.rightMargin = (5 * appConfig.screenWidth) / 720;

        binding.coinImage.setLayoutParams(dParams);
        binding.diamondImage.setLayoutParams(dParams);

        LinearLayout.LayoutParams eParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        eParams.rightMargin = (10*appConfig.screenWidth)/720;

        binding.coinText.setLayoutParams(eParams);

        LinearLayout.LayoutParams fParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fParams.rightMargin = (25*appConfig.screenWidth)/720;

        binding.diamondText.setLayoutParams(fParams);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        layoutParams.leftMargin = (15*appConfig.screenWidth)/720;
        layoutParams.topMargin = (10*appConfig.screenWidth)/720;
        binding.remainingText.setLayoutParams(layoutParams);

        // Reused below for the scratch-again button. On a 720 wide screen it is 10 pixels, giving
        // the remaining-count label 20 pixels of horizontal and 10 of vertical padding.
        int PADDING = (10 * appConfig.screenWidth)/720;
        binding.remainingText.setPadding(PADDING*2, PADDING, PADDING*2, PADDING);

        // The watch-ad button is a square sized from screen height, so a 1920 high screen gives
        // 70*1920/1280 = 105 pixels.
        int ds = (70 * appConfig.screenHeight) / 1280;
        FrameLayout.LayoutParams cParams = new FrameLayout.LayoutParams(ds, ds, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        cParams.rightMargin = (15*appConfig.screenWidth)/720;
        cParams.topMargin = (10*appConfig.screenWidth)/720;
        binding.watchAdButton.setLayoutParams(cParams);

        PADDING = (10 * appConfig.screenWidth)/720;
        binding.scratchAgainButton.setPadding(PADDING*5, PADDING, PADDING*5, PADDING);
        binding.scratchAgainButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.scratchAgainButton.setTypeface(appConfig.typeface);

        binding.watchAdButton.setVisibility(View.GONE);
        binding.coinText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.coinText.setTypeface(appConfig.typeface);

        binding.diamondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
        binding.diamondText.setTypeface(appConfig.typeface);

        binding.remainingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30));
        binding.remainingText.setTypeface(appConfig.typeface);

        // Concatenating with an empty string turns the int balance into text. Passing the bare int
        // would call setText(int), which treats it as a string resource ID.
        binding.coinText.setText(""+MyApplication.getCoin());
        binding.diamondText.setText(""+MyApplication.getDiamond());

        binding.watchAdButton.setOnClickListener(this);
        binding.scratchAgainButton.setOnClickListener(this);
        // Stays hidden until the player answers No on a result dialog, and prepareScratchCards
        // hides it again for each new round.
        binding.scratchAgainButton.setVisibility(View.GONE);
    }

    /**
     * The animation is cleared first because a view with a running animation can keep being drawn
     * after it is set to GONE.
     */
    private void hideWatchAdButton(boolean hideAd){
        if(binding.watchAdButton.getAnimation()!=null){
            binding.watchAdButton.clearAnimation();
        }
        binding.watchAdButton.setVisibility(View.GONE);
    }

    /**
     * Called once a card passes the reveal threshold. busy is cleared here rather than in
     * onResult, so a new request can only start after the current card has been revealed.
     */
    private void onCardRevealed(){
        busy = false;
        // If the card is revealed before the reply, the loader stays up and the reply's UI
        // runnable shows the result. Otherwise the reply already came and the result, or the
        // server's refusal through prepareScratchCards, shows now.
        if(!errorMessage.equals("")){
            prepareScratchCards();
        }else if(pendingCoins==-1){
            // Example: the player scratches quickly and crosses the threshold before the server
            // answers. pendingCoins is still -1, so the loader spins until onResult's runnable
            // sees this flag.
            waitingForAd = true;
            loader.show();
        }else{
            waitingForAd = false;
            showScratchResult(pendingCoins);
        }
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels, or -1 if the theme lacks it. With
     * -1, setupViews computes (int)(-0.35), which is 0, for the icon size. recycle hands the
     * TypedArray back to the framework, so it has to follow the read.
     */
    public int getActionBarHeight() {
        final TypedArray styledAttributes = this.obtainStyledAttributes(
                new int[] { R.attr.actionBarSize });
        int actionBarHeight = styledAttributes.getDimensionPixelSize(0, -1);
        styledAttributes.recycle();
        return actionBarHeight;
    }

    /**
     * Fills the remaining count and the three hidden reward labels before the first round.
     * prepareScratchCards repeats the label part with values from later replies.
     */
    private void showRewardValues(){
        binding.remainingText.setText("Today Remaining Scratch: "+appConfig.remainingScratches);
        // message must hold at least three comma-separated values, one per card, or the indexing throws.
        // For example, "10,0,5" shows 10 coins, the consolation text, and 5 coins.
        String[] coins = appConfig.scratchValues.split(",");
        binding.firstRewardText.setText(coins[0]+" coins");
        binding.secondRewardText.setText(coins[1]+" coins");
        binding.thirdRewardText.setText(coins[2]+" coins");

        // The test matches the exact text, so a value such as " 0" from "10, 0, 5" still shows as
        // " 0 coins" rather than the consolation text.
        if(coins[0].equals("0")){
            binding.firstRewardText.setText("Better luck\nnext time!");
        }
        if(coins[1].equals("0")){
            binding.secondRewardText.setText("Better luck\nnext time!");
        }
        if(coins[2].equals("0")){
            binding.thirdRewardText.setText("Better luck\nnext time!");
        }
    }

    /**
     * Sends at most one scratch request per round. The reply comes back through onResult, because
     * this activity is passed as the ResponseListener.
     */
    private void requestScratch(){
        if(!busy){
            // Both fields are reset before the request leaves, so an outcome stored in the
            // previous round cannot be taken for this one's.
            waitingForAd = false;
            pendingCoins = -1;

            hideWatchAdButton(false);
            busy = true;
            ApiRequests.scratchCard(""+cardIndex, this);
        }
    }

    /**
     * The toolbar's up arrow acts like the back key: the activity finishes first, and then an
     * interstitial is requested with this activity as context.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            androidx.core.ads.AdManager.getInstance().showInterstitial(this, true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        androidx.core.ads.AdManager.getInstance().showInterstitial(this, true);
    }


    /**
     * Always offers a replay with action 0. Yes deals new cards through prepareScratchCards, while
     * No keeps the revealed cards and shows the scratch-again button. A zero win changes only the
     * wording.
     */
    private void showScratchResult(int coins) {
        if (coins==0) {
            showChoiceDialog("Sorry!",  "Better Luck next time!\n\nWould you like to scratch again?", "Yes", "No", 0);
        } else {
            showChoiceDialog("Congratulations!", "You got "+coins+" coins!\n\nWould you like to scratch again?", "Yes", "No", 0);
        }
        hideWatchAdButton(true);
    }

    /**
     * The Dialog is built on the first call and reused afterwards; later calls only replace its
     * texts and click listeners. Each new listener captures the action of the latest call: 0
     * follows a scratch result and 1 offers a rewarded video. Because it is not cancelable, only
     * its two buttons close it.
     */
    public void showChoiceDialog(String title, String message, String signup, String cancel, int action) {
        if (dialog==null) {
            dialog = new Dialog(this, R.style.Theme_Transparent_Dim);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.singup_dialog);
            dialog.setCancelable(false);

            LinearLayout mainLinear = (LinearLayout) dialog.findViewById(R.id.main_linear);
            titleView = (TextView) dialog.findViewById(R.id.title);
            messageView = (TextView) dialog.findViewById(R.id.message);
            signupButton = (Button) dialog.findViewById(R.id.signup);
            cancelButton = (Button) dialog.findViewById(R.id.cancel);

            // On a 1080 wide screen the dialog body is 700*1080/720 = 1050 pixels wide, with 22
            // pixel side margins.
            int width = (700 * appConfig.screenWidth) / 720;
            FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            mainParams.leftMargin = (15 * appConfig.screenWidth) / 720;
            mainParams.rightMargin = (15 * appConfig.screenWidth) / 720;
            mainLinear.setLayoutParams(mainParams);

            int height = (100 * appConfig.screenHeight) / 1280;
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            titleView.setLayoutParams(titleParams);

            LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            messageParams.bottomMargin = messageParams.topMargin = (50 * appConfig.screenHeight)/1280;
            messageParams.leftMargin = messageParams.rightMargin = (45 * appConfig.screenWidth)/720;
            messageView.setLayoutParams(messageParams);

            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonParams.leftMargin = buttonParams.rightMargin = (5 * appConfig.screenWidth)/720;
            buttonParams.bottomMargin = (30 * appConfig.screenHeight)/1280;
            signupButton.setLayoutParams(buttonParams);
            cancelButton.setLayoutParams(buttonParams);

            int PADDING = (10 * appConfig.screenWidth)/720;
            signupButton.setPadding(PADDING*5, PADDING*2, PADDING*5, PADDING*2);
            cancelButton.setPadding(PADDING*5, PADDING*2, PADDING*5, PADDING*2);

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(40));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(33));
            signupButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(37));
            titleView.setTypeface(appConfig.typeface);
            messageView.setTypeface(appConfig.typeface);
            signupButton.setTypeface(appConfig.typeface);
            cancelButton.setTypeface(appConfig.typeface);
        }

        titleView.setText(title);
        messageView.setText(message);
        signupButton.setText(signup);
        cancelButton.setText(cancel);

        // With action 0, the coin counter animates from the balance before the win up to the
        // stored balance. For example, 135 stored with 15 pending counts from 120 to 135. Either
        // action then shows the scratch-again button and hides the banner.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(action==0){
                    animateCounter(MyApplication.getCoin()-pendingCoins, MyApplication.getCoin(), binding.coinText);
                }else if(action==1){

                }
                binding.scratchAgainButton.setVisibility(View.VISIBLE);
                binding.adContainer.setVisibility(View.GONE);
                hideWatchAdButton(true);
            }
        });

        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                // Yes on a result animates the coins the same way and deals new cards at once. Yes
                // on the video offer starts showRewardVideo.
                if(action==0){
                    animateCounter(MyApplication.getCoin()-pendingCoins, MyApplication.getCoin(), binding.coinText);
                    prepareScratchCards();
                }else if(action==1){
                    showRewardVideo();
                }
            }
        });

        // A repeat call while the dialog is already open only updates its contents and does not
        // show it a second time.
        if(dialog!=null){
            if(!dialog.isShowing()){
                dialog.show();
            }
        }
    }

    /**
     * Decides what the next round looks like, and the diamond check comes first. Cards are
     * restored only when scratches remain and diamonds are positive: labels are rebuilt from the
     * latest scratchValues, covers and labels shown, backgrounds returned to primary, touches
     * unlocked and each card reset.
     */
    private void prepareScratchCards() {
        if(errorMessage.equals("")){
            // Example: 3 scratches left with 0 diamonds gives the video offer. 0 scratches left
            // with 0 diamonds fails this test and reaches the next one, which ends the screen.
            if(appConfig.remainingScratches>0&&MyApplication.getDiamond()<=0){
                // Only AdMob is checked here, but loadRewardedAds also reloads Facebook, and it
                // asks StartApp for a video if none is ready.
                if(!rewardedAd.isLoaded()){
                    loadRewardedAds();
                }
                showChoiceDialog("Ohh!","You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get "+appConfig.videoAdReward+" Diamonds!","Watch Video Ad","No",1);
                return;
            }
            if(appConfig.remainingScratches<=0){
                appConfig.showCenteredDialog(this, "Ohh!", "You've completed all of today's scratch! You can next scratch tomorrow!", "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {
                        finish();
                    }
                });
                return;
            }

            String[] coins = appConfig.scratchValues.split(",");
            binding.firstRewardText.setText(coins[0]+" coins");
            binding.secondRewardText.setText(coins[1]+" coins");
            binding.thirdRewardText.setText(coins[2]+" coins");

            if(coins[0].equals("0")){
                binding.firstRewardText.setText("Better luck\nnext time!");
            }
            if(coins[1].equals("0")){
                binding.secondRewardText.setText("Better luck\nnext time!");
            }
            if(coins[2].equals("0")){
                binding.thirdRewardText.setText("Better luck\nnext time!");
            }
            binding.firstCard.setVisibility(View.VISIBLE);
            binding.secondCard.setVisibility(View.VISIBLE);
            binding.thirdCard.setVisibility(View.VISIBLE);

            binding.firstCardLabel.setVisibility(View.VISIBLE);
            binding.secondCardLabel.setVisibility(View.VISIBLE);
            binding.thirdCardLabel.setVisibility(View.VISIBLE);

            binding.firstRewardText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            binding.secondRewardText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            binding.thirdRewardText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            // Swapping back to the pass-through listener undoes the blocking that each reveal put
            // on the cards.
            binding.firstCard.setOnTouchListener(passTouchListener);
            binding.secondCard.setOnTouchListener(passTouchListener);
            binding.thirdCard.setOnTouchListener(passTouchListener);

            binding.firstCard.reset();
            binding.secondCard.reset();
            binding.thirdCard.reset();

            hideWatchAdButton(true);
            binding.scratchAgainButton.setVisibility(View.GONE);
            binding.adContainer.setVisibility(View.VISIBLE);
        }else{
            // A stored refusal is shown here, and pressing OK finishes the activity instead of
            // starting another round.
            appConfig.showDialog(this, "Sorry!", errorMessage, "OK", new AppConfig.DialogCallback() {
                @Override
                public void onAction() {
                    finish();
                }
            });
        }
    }

    /**
     * Dismisses the loader, then parses the reply: the 105 branch reads a scratch outcome and the
     * 108 branch a video reward. Each treats success 1 as a result and otherwise reads msg. Any
     * parse failure, such as a missing field or a non-numeric total, lands in the catch, which
     * shows appConfig.errorMessage and finishes.
     */
    @Override
    public void onResult(int requestCode, String body) {
        loader.dismiss();
        try{
            if(requestCode==105){
                JSONObject jsonObject = new JSONObject(body);
                if(jsonObject.getInt("success")==1){
                    JSONObject userObj = jsonObject.getJSONObject("user");
                    // Totals arrive as strings and go through Integer.parseInt, so a value such as
                    // "12.0" or an empty string throws into the catch below.
                    MyApplication.setDiamond(Integer.parseInt(userObj.getString("diamonds")));
                    int coins = Integer.parseInt(userObj.getString("coins"));
                    // The gain is the server's coin total minus the balance held before this
                    // reply, so it must be computed before MyApplication.setCoin(coins) stores the new
                    // total. For example, 120 held and 135 returned gives 15.
                    pendingCoins = coins - MyApplication.getCoin();
                    MyApplication.setCoin(coins);
                    // The next round's card values and the daily count replace the local ones
                    // here. That is why prepareScratchCards reads them again rather than reusing
                    // what showRewardValues displayed.
                    appConfig.scratchValues = userObj.getString("scratch");
                    appConfig.remainingScratches = userObj.getInt("rscratch");
                    errorMessage = "";

                    // runOnUiThread runs the block at once on the main thread and posts it from
                    // any other thread. It shows the result only if the card was already revealed;
                    // otherwise onCardRevealed finds pendingCoins set and shows it then.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.diamondText.setText(""+MyApplication.getDiamond());
                            binding.remainingText.setText("Today Remaining Scratch: "+appConfig.remainingScratches);
                            if(waitingForAd){
                                waitingForAd = false;
                                showScratchResult(pendingCoins);
                            }
                        }
                    });

                }else{
                    // The message is kept, and prepareScratchCards shows it and closes the screen
                    // instead of resetting the cards: now if the card was already revealed, else
                    // at the reveal.
                    errorMessage = jsonObject.getString("msg");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(waitingForAd){
                                waitingForAd = false;
                                prepareScratchCards();
                            }
                        }
                    });
                }
            }else if(requestCode==108){
                // New diamond and coin totals are stored before the dialog opens. On OK the
                // diamond counter animates up from the total minus appConfig.videoAdReward, so 7
                // diamonds with a reward of 5 counts from 2 to 7. New cards are then dealt if
                // scratches remain.
                JSONObject jsonObject = new JSONObject(body);
                if(jsonObject.getInt("success")==1){
                    JSONObject userObj = jsonObject.getJSONObject("user");
                    MyApplication.setDiamond(Integer.parseInt(userObj.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(userObj.getString("coins")));
                    appConfig.showCenteredDialog(this, "Congratulations!", "You got "+ appConfig.videoAdReward +" Diamonds for watching video ads!", "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                            animateCounter(MyApplication.getDiamond()-appConfig.videoAdReward, MyApplication.getDiamond(), binding.diamondText);
                            if(appConfig.remainingScratches>0){
                                prepareScratchCards();
                            }
                        }
                    });
                }else{
                    // A refused video reward is reported in a dialog whose OK leaves the screen
                    // open, unlike a scratch refusal.
                    String text = jsonObject.getString("msg");
                    appConfig.showCenteredDialog(this, "Sorry!", text, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                        }
                    });
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            appConfig.showCenteredDialog(this, "Error!", appConfig.errorMessage, "OK", new AppConfig.DialogCallback() {
                @Override
                public void onAction() {
                    finish();
                }
            });
        }
    }

    /**
     * A failed request ends the screen after OK, the same way a reply that cannot be parsed does.
     */
    @Override
    public void onError() {
        loader.dismiss();
        appConfig.showCenteredDialog(this, "Error!", appConfig.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {
                finish();
            }
        });
    }

    /**
     * Counts v from start to end over one second, writing each animated integer as text, and the
     * last frame writes end. Passing the coin label also plays the zoom animation on the coin
     * icon. When start equals end, the text simply shows that value.
     */
    public void animateCounter(int start, int end, TextView v){
        if(v==binding.coinText) {
            binding.coinImage.startAnimation(zoomAnimation);
        }
        ValueAnimator coinAnimator = ValueAnimator.ofInt(start, end);
        coinAnimator.setDuration(1000);
        coinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.setText(animation.getAnimatedValue().toString());
            }
        });

        coinAnimator.start();
    }

    @Override
    public void onClick(View view) {
        // Loads start before the dialog appears, so an AdMob or Facebook video may be ready by the
        // time the player taps Watch.
        if(view==binding.watchAdButton){
            if(!rewardedAd.isLoaded()){
                try {
                    rewardedAd.loadAd(appConfig.nativeAdUnitId, new AdRequest.Builder().build());
                }catch (Exception ae){
                    ae.printStackTrace();
                }
            }

            if(!facebookRewardedAd.isAdLoaded()){
                try{
                    facebookRewardedAd.loadAd();
                }catch (Exception ae){
                    ae.printStackTrace();
                }
            }

            appConfig.showCenteredDismissibleDialog(this, "Watch Ad!", "Watch video ad to get more "+appConfig.videoAdReward+" diamonds for scratch", "Watch", new AppConfig.DialogCallback() {
                @Override
                public void onAction() {
                    showRewardVideo();
                }
            });

        }else if(view==binding.scratchAgainButton){
            // Only an exact 0 ends the screen here. A negative count with no diamonds gets the
            // video offer, and with diamonds it reaches prepareScratchCards, whose <=0 test ends
            // the screen.
            if(appConfig.remainingScratches==0){
                appConfig.showCenteredDialog(this, "Ohh!", "You've completed all of today's scratch! You can next scratch tomorrow!", "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {
                        finish();
                    }
                });
            }else{
                if(MyApplication.getDiamond()<=0){
                    if(!rewardedAd.isLoaded()){
                        loadRewardedAds();
                    }
                    showChoiceDialog("Ohh!","You don't have enough Diamond for Scratch! Would you like to get more scratch? Watch video ad for get "+appConfig.videoAdReward+" Diamonds!","Watch Video Ad","No",1);
                }else{
                    prepareScratchCards();
                }
            }
        }
    }

    /**
     * Shows a video at once if AdMob or Facebook has one loaded. Otherwise it keeps the loader up
     * and starts polling with the attempt count reset to 0. Without a network connection only an
     * error dialog appears.
     */
    private void showRewardVideo() {
        try {
            if (appConfig.isNetworkAvailable(this)) {
                if (!showLoadedRewardedAd()) {
                    loader.show();
                    adAttempts = 0;
                    startAdCountdown();
                }
            } else {
                appConfig.showCenteredDialog(this, "Error!", "Please check your internet connection!", "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {

                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Asks AdMob and Facebook for a fresh video on every call, but StartApp only when it has none
     * ready. Each network has its own try block, so one failure does not stop the rest.
     */
    private void loadRewardedAds(){
        try{
            rewardedAd.loadAd(appConfig.nativeAdUnitId, new AdRequest.Builder().build());
        }catch (Exception ae){
            ae.printStackTrace();
        }

        try{
            facebookRewardedAd.loadAd();
        }catch (Exception ae){
            ae.printStackTrace();
        }

        try{
            if(!startAppAd.isReady()) {
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Retries once a second: Unity first, then StartApp after a few tries, giving up after more
    void startAdCountdown() {
        // Cancelling first keeps a single timer alive, so calling again while one is pending
        // restarts the wait instead of doubling the polls.
        cancelCountdown();
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Ticks 1 to 4 accept only AdMob, Facebook or Unity, and from tick 5 (adAttempts >
                // 4) StartApp also counts. If nothing is ready on tick 8 (> 7), the loader closes,
                // ads reload and a dialog reports no video, about eight seconds after
                // showRewardVideo. Every other tick reschedules itself.
                adAttempts++;
                if (!showLoadedRewardedAd()) {
                    if(UnityAds.isReady("rewardedVideo")){
                        cancelCountdown();
                        try {
                            loader.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The placement passed to show matches the one checked with isReady just
                        // above.
                        UnityAds.show(ScratchActivity.this, "rewardedVideo");
                    }else if(adAttempts>4&&startAppAd.isReady()){
                        cancelCountdown();
                        try {
                            loader.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startAppAd.showAd();
                    }else if(adAttempts>7) {
                        try {
                            loader.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loadRewardedAds();
                        appConfig.showDialog(ScratchActivity.this, "Sorry!", "No video available. Please try again!", "OK", new AppConfig.DialogCallback() {
                            @Override
                            public void onAction() {
                            }
                        });
                    }else{
                        startAdCountdown();
                    }
                }
            }
        }.start();
    }

    // Shows an already loaded AdMob or Facebook rewarded video, trying them in random order
    private boolean showLoadedRewardedAd() {
        // nextInt(2) returns 0 or 1 with equal odds, so when both networks hold a video each goes
        // first about half the time, and either branch falls back to the other. Returning false
        // leaves the loader and timer to the caller.
        if (new Random().nextInt(2) == 0) {
            if (rewardedAd.isLoaded()) {
                // Cancelling before the ad shows stops a pending tick from opening a second ad
                // over this one.
                cancelCountdown();
                try {
                    loader.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rewardedAd.show();
                return true;
            }

            if (facebookRewardedAd.isAdLoaded()) {
                cancelCountdown();
                try {
                    loader.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                facebookRewardedAd.show();
                return true;
            }
        } else {
            if (facebookRewardedAd.isAdLoaded()) {
                cancelCountdown();
                try {
                    loader.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                facebookRewardedAd.show();
                return true;
            }

            if (rewardedAd.isLoaded()) {
                cancelCountdown();
                try {
                    loader.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rewardedAd.show();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops a pending onFinish from touching the loader or opening an ad after the activity is
        // gone.
        cancelCountdown();
        super.onDestroy();
    }

    /**
     * When no timer is running the null check makes this do nothing. Nulling the field records
     * that no countdown is pending.
     */
    private void cancelCountdown() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Number of one-second polls since showRewardVideo reset it. startAdCountdown compares it with
     * 4 and 7.
     */
    int adAttempts = 0;
    com.google.android.gms.ads.reward.RewardedVideoAdListener rewardListener = new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {

        }

        // This reward callback starts the reward request for AdMob. Among these callbacks, only
        // this one and onRewardedVideoAdClosed do anything.
        @Override
        public void onRewarded(RewardItem rewardItem) {
            requestVideoReward();
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {
            // After an AdMob video closes, every network is asked to load again so the next
            // request has a video ready.
            loadRewardedAds();
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };

    /**
     * Reached from every ad network's completion path. It preloads the next videos, shows the
     * loader and sends the claim with this activity as the listener; onResult or onError dismisses
     * the loader when the request ends.
     */
    private void requestVideoReward(){
        loadRewardedAds();
        loader.show();
        ApiRequests.claimVideoAdReward(this);
    }

    /**
     * Facebook's rewarded video completion.
     */
    @Override
    public void onRewardedVideoCompleted() {
        requestVideoReward();
    }

    /**
     * StartApp's VideoListener completion.
     */
    @Override
    public void onVideoCompleted() {
        requestVideoReward();
    }

    /**
     * Facebook load errors are ignored, and the polling timer simply keeps checking isAdLoaded
     * until it gives up.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Closing a Facebook video starts no reload here, because requestVideoReward already asked
     * every network to load when the video completed.
     */
    @Override
    public void onRewardedVideoClosed() {

    }
}
