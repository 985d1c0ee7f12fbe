/*
 * Builds the payout menu. setupViews derives every card, icon, title and price strip size from
 * utils.screenWidth and utils.screenHeight and sets typefaces and text sizes. It then fills prices
 * through setupPrices and only after that attaches click listeners. onClick maps each card to a
 * method flag and a wallet index, and openDetail passes both to WDetailActivity as intent extras.
 * onError and onResult dismiss progressDialog, show one dialog and finish the activity on OK;
 * onResult handles a type 100 response that updates the stored diamond and coin counts.
 */
package com.video.earn.money.rojdhan;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.application.MyApplication;
import androidx.core.ads.LoaderDialog;
import androidx.core.ads.AppConfig;

import com.video.earn.money.rojdhan.binding.BasePaymentBinding;

import org.json.JSONObject;

/**
 * Lists six paytm and six paypal payout cards built from the first six entries of utils.wallets. Tapping
 * a card opens WDetailActivity for that entry and method.
 */
public class WalletActivity extends AppCompatActivity implements View.OnClickListener, androidx.core.network.ResponseListener {

    BasePaymentBinding binding;
    AppConfig utils = AppConfig.getInstance();
    /**
     * Dismissed in onError and onResult before their dialogs appear.
     */
    LoaderDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new LoaderDialog(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Wallet");
        utils.applyToolbarTypeface(binding.toolbar);
        androidx.core.ads.AdManager.getInstance().showInterstitial(this, false);
        // setupViews runs before the banner load, so a throw from setupPrices stops onCreate
        // before loadBanner is reached.
        setupViews();
        androidx.core.ads.AdManager.getInstance().loadBanner(this, binding.adBar, new Handler());
    }

    private void setupViews() {
        // Card height scales from a 1280 base, so utils.screenHeight = 1920 gives 270. Margins scale from a
        // 720 base, so utils.screenWidth = 1080 gives 15 on every side.
        int height = utils.screenHeight * 180 / 1280;
        // A weight of 1 is given to each card, and all twelve cards share this one params object,
        // so a change to it affects every card.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 1f);
        // Horizontal and vertical margins both scale from screenWidth over 720, so they stay equal
        // even when the screen's height ratio differs.
        params.leftMargin = params.rightMargin = 10 * utils.screenWidth / 720;
        params.topMargin = params.bottomMargin = 10 * utils.screenWidth / 720;

        binding.paytmCard1.setLayoutParams(params);
        binding.paytmCard2.setLayoutParams(params);
        binding.paytmCard3.setLayoutParams(params);
        binding.paytmCard4.setLayoutParams(params);
        binding.paytmCard5.setLayoutParams(params);
        binding.paytmCard6.setLayoutParams(params);

        binding.paypalCard1.setLayoutParams(params);
        binding.paypalCard2.setLayoutParams(params);
        binding.paypalCard3.setLayoutParams(params);
        binding.paypalCard4.setLayoutParams(params);
        binding.paypalCard5.setLayoutParams(params);
        binding.paypalCard6.setLayoutParams(params);

        // The title gets left and top margins of 10 per 720 of width, which is 15 each at a width
        // of 1080.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.leftMargin = 10 * utils.screenWidth / 720;
        params2.topMargin = 10 * utils.screenWidth / 720;
        binding.title.setLayoutParams(params2);

        // The subtitle's top margin is three times the title's: 30 * 1080 / 720 gives 45 at a
        // width of 1080.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.leftMargin = 10 * utils.screenWidth / 720;
        params3.topMargin = 30 * utils.screenWidth / 720;
        binding.subtitle.setLayoutParams(params3);

        int width = 200 * utils.screenWidth / 720;
        // Icon height keeps a 222:71 width-to-height ratio. With utils.screenWidth = 1080 the width is 300
        // and the height is 95 after integer truncation.
        height = 71 * width / 222;
        // Every icon sits top-centre in its card. Its top margin comes from height, so 20 * 1920 /
        // 1280 gives 30.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params1.topMargin = utils.screenHeight * 20 / 1280;
        binding.paytmIcon1.setLayoutParams(params1);
        binding.paytmIcon2.setLayoutParams(params1);
        binding.paytmIcon3.setLayoutParams(params1);
        binding.paytmIcon4.setLayoutParams(params1);
        binding.paytmIcon5.setLayoutParams(params1);
        binding.paytmIcon6.setLayoutParams(params1);

        binding.paypalIcon1.setLayoutParams(params1);
        binding.paypalIcon2.setLayoutParams(params1);
        binding.paypalIcon3.setLayoutParams(params1);
        binding.paypalIcon4.setLayoutParams(params1);
        binding.paypalIcon5.setLayoutParams(params1);
        binding.paypalIcon6.setLayoutParams(params1);

        // The price strip spans the card width at the bottom. utils.screenHeight = 1920 gives a height of
        // 120.
        height = 80 * utils.screenHeight / 1280;
        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // One params object is shared by all twelve price strips, pinning each to the bottom of
        // its card.
        binding.rupeePrice1.setLayoutParams(params4);
        binding.rupeePrice2.setLayoutParams(params4);
        binding.rupeePrice3.setLayoutParams(params4);
        binding.rupeePrice4.setLayoutParams(params4);
        binding.rupeePrice5.setLayoutParams(params4);
        binding.rupeePrice6.setLayoutParams(params4);

        binding.dollarPrice1.setLayoutParams(params4);
        binding.dollarPrice2.setLayoutParams(params4);
        binding.dollarPrice3.setLayoutParams(params4);
        binding.dollarPrice4.setLayoutParams(params4);
        binding.dollarPrice5.setLayoutParams(params4);
        binding.dollarPrice6.setLayoutParams(params4);

        // The title and subtitle share utils.typeface with all twelve price strips.
        binding.title.setTypeface(utils.typeface);
        binding.rupeePrice1.setTypeface(utils.typeface);
        binding.rupeePrice2.setTypeface(utils.typeface);
        binding.rupeePrice3.setTypeface(utils.typeface);
        binding.rupeePrice4.setTypeface(utils.typeface);
        binding.rupeePrice5.setTypeface(utils.typeface);
        binding.rupeePrice6.setTypeface(utils.typeface);

        binding.subtitle.setTypeface(utils.typeface);
        binding.dollarPrice1.setTypeface(utils.typeface);
        binding.dollarPrice2.setTypeface(utils.typeface);
        binding.dollarPrice3.setTypeface(utils.typeface);
        binding.dollarPrice4.setTypeface(utils.typeface);
        binding.dollarPrice5.setTypeface(utils.typeface);
        binding.dollarPrice6.setTypeface(utils.typeface);

        // Headings are scaled from 40 and prices from 33, and both are applied as raw pixels.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(40));
        binding.rupeePrice1.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.rupeePrice2.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.rupeePrice3.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.rupeePrice4.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.rupeePrice5.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.rupeePrice6.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));

        binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(40));
        binding.dollarPrice1.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.dollarPrice2.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.dollarPrice3.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.dollarPrice4.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.dollarPrice5.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.dollarPrice6.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));

        // Prices are filled before any listener is attached, so a card becomes clickable only
        // after its price text has been set.
        setupPrices();

        binding.paytmCard1.setOnClickListener(this);
        binding.paytmCard2.setOnClickListener(this);
        binding.paytmCard3.setOnClickListener(this);
        binding.paytmCard4.setOnClickListener(this);
        binding.paytmCard5.setOnClickListener(this);
        binding.paytmCard6.setOnClickListener(this);

        binding.paypalCard1.setOnClickListener(this);
        binding.paypalCard2.setOnClickListener(this);
        binding.paypalCard3.setOnClickListener(this);
        binding.paypalCard4.setOnClickListener(this);
        binding.paypalCard5.setOnClickListener(this);
        binding.paypalCard6.setOnClickListener(this);

    }

    /**
     * utils.wallets must hold at least six entries. With fewer, these lookups throw and onCreate fails.
     */
    private void setupPrices() {
        // Card N in the rupee column reads entry N-1, the same index onClick sends for that card.
        // The price shown therefore matches the entry WDetailActivity opens.
        binding.rupeePrice1.setText("Rs. " + utils.wallets.get(0).getPaytm());
        binding.rupeePrice2.setText("Rs. " + utils.wallets.get(1).getPaytm());
        binding.rupeePrice3.setText("Rs. " + utils.wallets.get(2).getPaytm());
        binding.rupeePrice4.setText("Rs. " + utils.wallets.get(3).getPaytm());
        binding.rupeePrice5.setText("Rs. " + utils.wallets.get(4).getPaytm());
        binding.rupeePrice6.setText("Rs. " + utils.wallets.get(5).getPaytm());

        // The dollar strips read getPaypal from the same six entries, so each row pairs the paytm
        // and paypal amounts of one entry.
        binding.dollarPrice1.setText("$" + utils.wallets.get(0).getPaypal());
        binding.dollarPrice2.setText("$" + utils.wallets.get(1).getPaypal());
        binding.dollarPrice3.setText("$" + utils.wallets.get(2).getPaypal());
        binding.dollarPrice4.setText("$" + utils.wallets.get(3).getPaypal());
        binding.dollarPrice5.setText("$" + utils.wallets.get(4).getPaypal());
        binding.dollarPrice6.setText("$" + utils.wallets.get(5).getPaypal());
    }

    @Override
    public void onClick(View v) {
        // Each paytm card sends true and each paypal card false, with index N-1 for card N. For
        // example, paypalCard3 calls openDetail(false, 2), and WDetailActivity then shows the
        // paypal text for utils.wallets.get(2). A view that matches no card is ignored.
        if (v == binding.paytmCard1)
            openDetail(true, 0);
        else if (v == binding.paytmCard2)
            openDetail(true, 1);
        else if (v == binding.paytmCard3)
            openDetail(true, 2);
        else if (v == binding.paytmCard4)
            openDetail(true, 3);
        else if (v == binding.paytmCard5)
            openDetail(true, 4);
        else if (v == binding.paytmCard6)
            openDetail(true, 5);

        else if (v == binding.paypalCard1)
            openDetail(false, 0);
        else if (v == binding.paypalCard2)
            openDetail(false, 1);
        else if (v == binding.paypalCard3)
            openDetail(false, 2);
        else if (v == binding.paypalCard4)
            openDetail(false, 3);
        else if (v == binding.paypalCard5)
            openDetail(false, 4);
        else if (v == binding.paypalCard6)
            openDetail(false, 5);
    }

    private void openDetail(boolean paytm, int position) {
        // Built with the application context rather than the activity, and aimed at
        // WDetailActivity.
        Intent intent = new Intent(getApplicationContext(), WDetailActivity.class);
        // These keys must match what WDetailActivity reads: "ENGLISH" as a boolean and "HINDI" as
        // an int. If a key were renamed, the Bundle lookups there would return the defaults false
        // and 0.
        intent.putExtra("ENGLISH", paytm);
        intent.putExtra("HINDI", position);
        // This activity is not finished, so closing the detail screen returns here.
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen the same way back does, and the item still goes on to the
            // superclass afterwards.
            super.onBackPressed();
            androidx.core.ads.AdManager.getInstance().showInterstitial(this, true);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also triggers the interstitial call, passing true where onCreate passes false.
        androidx.core.ads.AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    public void onError() {
        // Any network failure ends with the generic error text and closes the wallet screen on OK.
        progressDialog.dismiss();
        utils.showDialog(this, "Error!", utils.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {
                WalletActivity.this.finish();
            }
        });
    }

    @Override
    public void onResult(int type, String result) {
        // Only type 100 is handled. Other types leave everything unchanged, including the stored
        // counts.
        if (type == 100) {
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("success") == 1) {
                    JSONObject object = jsonObject.getJSONObject("user");
                    // Both counts arrive as strings. A non-numeric one throws into the catch
                    // below, possibly after the diamond count has already been stored.
                    MyApplication.setDiamond(Integer.parseInt(object.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(object.getString("coins")));
                    // The success text is fixed apart from utils.dailyReward and does not use any "msg" from
                    // the response.
                    utils.showDialog(WalletActivity.this, "Congratulations!", "You got " + utils.dailyReward + " Diamonds for daily reward! Get back touch everyday for daily reward!", "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                            WalletActivity.this.finish();
                        }
                    });
                } else {
                    // On failure the top-level "msg" from the response is shown as it is.
                    String msg = jsonObject.getString("msg");
                    utils.showDialog(WalletActivity.this, "Sorry!", msg, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                            WalletActivity.this.finish();
                        }
                    });
                }
            } catch (Exception e) {
                // Malformed JSON, missing keys and bad numbers all end here and show the generic
                // error dialog.
                e.printStackTrace();
                utils.showDialog(WalletActivity.this, "Error!", utils.errorMessage, "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {
                        WalletActivity.this.finish();
                    }
                });
            }
        }
    }
}
