/*
 * Shows the terms of one payout entry and, if the user has enough coins, sends a payout request
 * for it. onCreate reads the method flag and the wallet index from the intent extras. setupViews
 * then sizes and styles the views and fills them from utils.wallets.get(position) and
 * MyApplication's coin balance. A tap on the request button shows progressDialog and hands a form
 * to ApiRequests.requestPayment with this activity as listener, so the answer arrives in onError
 * or onResult, which dismiss the dialog. Every handled outcome ends in a dialog whose OK button
 * finishes the activity.
 */
package com.video.earn.money.rojdhan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.application.MyApplication;
import androidx.core.ads.LoaderDialog;
import androidx.core.ads.AppConfig;
import androidx.core.network.ApiRequests;

import com.video.earn.money.rojdhan.binding.PointsSummaryBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Confirms one payout option picked in the wallet screen and submits it. The network outcome comes
 * back through onError() on failure and onResult(int, String) on a response.
 */
public class WDetailActivity extends AppCompatActivity implements View.OnClickListener, androidx.core.network.ResponseListener {

    PointsSummaryBinding binding;
    AppConfig utils = AppConfig.getInstance();
    LoaderDialog progressDialog;
    /**
     * True selects the paytm wording and the "paytm" request type, false the paypal wording and
     * "paypal". The default here is always replaced in onCreate.
     */
    boolean english = true;
    /**
     * Index into utils.wallets for the cost, the payout amounts and the coins sent. An index
     * outside the list makes the get calls in setupViews throw.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wdeatil);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Created before setupViews and before any click, so onClick can show it and the callbacks
        // can dismiss it.
        progressDialog = new LoaderDialog(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payment");
        utils.applyToolbarTypeface(binding.toolbar);
        androidx.core.ads.AdManager.getInstance().showInterstitial(this, false);

        // "ENGLISH" carries the paytm/paypal choice, "HINDI" the wallet index
        english = getIntent().getExtras().getBoolean("ENGLISH");
        position = getIntent().getExtras().getInt("HINDI");

        // Runs after both extras are read, because the cost check and the text branch depend on
        // position and english.
        setupViews();
    }

    private void setupViews() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Spacing scales with integer maths from a 1280 base. With utils.screenHeight = 1920, the margins are
        // 60 on top and 30 below.
        params.topMargin = utils.screenHeight * 40 / 1280;
        params.bottomMargin = utils.screenHeight * 20 / 1280;
        // Both buttons share one LayoutParams object, so a margin changed on it applies to each of
        // them.
        binding.request.setLayoutParams(params);
        binding.error.setLayoutParams(params);

        // With utils.screenWidth = 1080 this gives 15, so the buttons get 75 on each side and 15 above and
        // below.
        int padding = utils.screenWidth * 10 / 720;
        binding.request.setPadding(5 * padding, padding, 5 * padding, padding);
        binding.error.setPadding(5 * padding, padding, 5 * padding, padding);

        // utils.scale returns a size that is passed as COMPLEX_UNIT_PX, so it is taken as raw
        // pixels with no further density scaling.
        binding.text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));
        binding.text5.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(33));

        binding.request.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(37));
        binding.error.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.scale(37));

        binding.text1.setTypeface(utils.typeface);
        binding.text2.setTypeface(utils.typeface);
        binding.text3.setTypeface(utils.typeface);
        binding.text4.setTypeface(utils.typeface);
        binding.text5.setTypeface(utils.typeface);

        binding.request.setTypeface(utils.typeface);
        binding.error.setTypeface(utils.typeface);

        binding.request.setOnClickListener(this);

        // The request button is shown only when the entry's cost is at most the balance. With a
        // cost of 3000 and a balance of 2500, the error reads "You need 500 coins" and the request
        // button is gone, so no request can be sent. A balance of exactly 3000 shows the button.
        if (utils.wallets.get(position).getCoin() > MyApplication.getCoin()) {
            binding.error.setVisibility(View.VISIBLE);
            binding.error.setText("You need " + (utils.wallets.get(position).getCoin() - MyApplication.getCoin()) + " coins\nfor get this payment");
            binding.request.setVisibility(View.GONE);
        } else {
            binding.error.setVisibility(View.GONE);
            binding.request.setVisibility(View.VISIBLE);
        }

        androidx.core.ads.AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);

        // The paytm branch fills five rows. The paypal branch fills four and leaves text5 and
        // point5 as the layout set them.
        if (english) {
            binding.text1.setText("Payment will be transfer on your registered mobile number through paytm.");
            binding.text2.setText("If your mobile number is wrong then you can change it from update profile screen.");
            binding.text3.setText("If your mobile number can't registered with paytm then you have to register your mobile number in paytm.");
            binding.text4.setText("We will pay you in 10 bussiness days on registered mobile number through paytm.");
            // The second line comes from the entry's own coin and getPaytm values, not from the
            // fixed rate printed above it.
            binding.text5.setText("30 Coins = Rs. 1\n" + utils.wallets.get(position).getCoin() + " Coins = Rs. " + utils.wallets.get(position).getPaytm());

            binding.point1.setText("\u2739 ");
            binding.point2.setText("\u2739 ");
            binding.point3.setText("\u2739 ");
            binding.point4.setText("\u2739 ");
            binding.point5.setText("\u2739 ");

        } else {
            binding.text1.setText("Payment will be transfer on your registered email through paypal.");
            binding.text2.setText("If your email can't registered with paypal then you have to register your email in paypal.");
            binding.text3.setText("We will pay you in 10 bussiness days on registered email through paypal.");
            binding.text4.setText("2000 Coins = $1\n" + utils.wallets.get(position).getCoin() + " Coins = $" + utils.wallets.get(position).getPaypal());

            binding.point1.setText("\u2739 ");
            binding.point2.setText("\u2739 ");
            binding.point3.setText("\u2739 ");
            binding.point4.setText("\u2739 ");
        }


    }

    @Override
    public void onClick(View v) {
        // Only the request button is registered with this listener, so any other view does nothing
        // here.
        if (v == binding.request) {
            List pairs = new ArrayList<>();
            // The same five fields go out for both methods. Only "type" differs, and "coins" is
            // the selected entry's cost as a string.
            pairs.add(new BasicNameValuePair("email", MyApplication.getEmail()));
            pairs.add(new BasicNameValuePair("id", MyApplication.getId()));
            pairs.add(new BasicNameValuePair("number", MyApplication.getPhone()));
            pairs.add(new BasicNameValuePair("coins", "" + utils.wallets.get(position).getCoin()));
            pairs.add(new BasicNameValuePair("type", english ? "paytm" : "paypal"));
            // Shown before the call so that whichever callback answers can dismiss it.
            progressDialog.show();
            ApiRequests.requestPayment(pairs, this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up is handled like back: the activity closes, the interstitial call runs, and the
            // item still goes on to the superclass.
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

    @Override
    public void onError() {
        progressDialog.dismiss();
        // The text comes from utils.errorMessage, and OK finishes the activity, so the user
        // returns to the previous screen.
        utils.showDialog(this, "Error!", utils.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {
                WDetailActivity.this.finish();
            }
        });
    }

    @Override
    public void onResult(int type, String result) {
        // Only responses of type 112 are handled. Any other type changes nothing here.
        if (type == 112) {
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("success") == 1) {
                    JSONObject object = jsonObject.getJSONObject("user");
                    // Both counts arrive as strings and go through Integer.parseInt. If "diamonds"
                    // parses but "coins" does not, the diamond count is already stored when the
                    // NumberFormatException reaches the catch below.
                    MyApplication.setDiamond(Integer.parseInt(object.getString("diamonds")));
                    MyApplication.setCoin(Integer.parseInt(object.getString("coins")));

                    // On success the message is read from the "user" object. On failure, below, it
                    // is read from the top level of the response.
                    String msg = object.getString("msg");
                    utils.showDialog(WDetailActivity.this, "Congratulations!", msg, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                            WDetailActivity.this.finish();
                        }
                    });

                } else {
                    String msg = jsonObject.getString("msg");
                    utils.showDialog(WDetailActivity.this, "Sorry!", msg, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {
                            WDetailActivity.this.finish();
                        }
                    });
                }
            } catch (Exception e) {
                // A malformed body, a missing key or a non-numeric count all end here, with the
                // generic error dialog.
                e.printStackTrace();
                utils.showDialog(WDetailActivity.this, "Error!", utils.errorMessage, "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {
                        WDetailActivity.this.finish();
                    }
                });
            }
        }
    }
}
