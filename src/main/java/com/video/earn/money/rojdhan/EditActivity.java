/*
 * Lets the user edit their name, email and phone, starting from the values held in MyApplication,
 * and sends the changes to the server. setupLayout scales and styles the views, fills the inputs,
 * and connects the update button and the underlined change-password text to onClick. onClick
 * validates the trimmed fields in order, builds a form list that includes the stored id, shows the
 * loader and calls ApiRequests.updateProfile. For id 109, onResult writes the values the server
 * returns back into MyApplication, and then a success dialog closes the screen. The
 * change-password text opens ChangeActivity, and leaving through back or the home button runs the
 * same ad steps.
 */
package com.video.earn.money.rojdhan;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.ads.LoaderDialog;
import androidx.core.application.MyApplication;
import androidx.core.network.ApiRequests;
import androidx.core.network.ResponseListener;

import com.video.earn.money.rojdhan.binding.ProfileBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class EditActivity extends AppCompatActivity implements View.OnClickListener,
        ResponseListener {
    ProfileBinding binding;
    AppConfig util = AppConfig.getInstance();
    LoaderDialog loader;
    String emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Update Profile");

        util.applyToolbarTypeface(binding.toolbar);
        AdManager.getInstance().showInterstitial(this, false);

        loader = new LoaderDialog(this);
        setupLayout();
        util.nextAd();
    }

    private void setupLayout() {
        // Sizes are scaled from a 720x1280 reference screen
        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Same reference scaling as the other screens: 45 of 720 pixels on each side, for example
        // 67 px on a 1080-wide screen.
        params.leftMargin = params.rightMargin = util.screenWidth * 45 / 720;
        params.topMargin = util.screenHeight * 25 / 1280;
        binding.mainLinear.setLayoutParams(params);

        // The three inputs share this one params object; a later change to it affects all of them.
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = util.screenHeight * 35 / 1280;
        binding.nameInput.setLayoutParams(params);
        binding.emailInput.setLayoutParams(params);
        binding.phoneInput.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = util.screenHeight * 20 / 1280;
        params.bottomMargin = util.screenHeight * 60 / 1280;
        // The button gets its own WRAP_CONTENT params so it is not stretched to full width like
        // the inputs.
        binding.updateButton.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = util.screenHeight * 40 / 1280;
        binding.changePasswordText.setLayoutParams(params);

        // One reference-sized unit; on a 1080-wide screen x is 15, giving 75 px of horizontal and
        // 15 px of vertical padding.
        int x = util.screenWidth * 10 / 720;
        binding.updateButton.setPadding(x*5, x, x*5, x);

        binding.nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.emailInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.phoneInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(33));
        binding.updateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(37));
        binding.changePasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, util.scale(32));

        binding.nameInput.setTypeface(util.typeface);
        binding.emailInput.setTypeface(util.typeface);
        binding.phoneInput.setTypeface(util.typeface);
        binding.updateButton.setTypeface(util.typeface);
        binding.changePasswordText.setTypeface(util.typeface);

        // OR adds the underline while keeping whatever paint flags the view already had.
        binding.changePasswordText.setPaintFlags(binding.changePasswordText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.updateButton.setOnClickListener(this);
        binding.changePasswordText.setOnClickListener(this);

        // Inputs start from the stored profile, so pressing update without any edits resends the
        // current values.
        binding.nameInput.setText(MyApplication.getName());
        binding.emailInput.setText(MyApplication.getEmail());
        binding.phoneInput.setText(MyApplication.getPhone());

        AdManager.getInstance().showNativeAd(this, binding.adBar, R.layout.ads_install);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.updateButton) {
            // The first failing check sets an error on its field and stops. A trimmed name or
            // email of one character fails and two characters pass. The phone check only needs at
            // least 10 trimmed characters, so longer or non-digit input is not rejected here.
            if (binding.nameInput.getText().toString().trim().length()<2)
                binding.nameInput.setError("Name should be more than 2 character");
            else if (binding.emailInput.getText().toString().trim().length()<2)
                binding.emailInput.setError("Email should be more than 2 character");
            else if (!binding.emailInput.getText().toString().trim().matches(emailRegex))
                binding.emailInput.setError("Please input valid Email");
            else if (binding.phoneInput.getText().toString().trim().length()<10)
                binding.phoneInput.setError("Phone number should be 10 character");
            else {
                // The form keys are id, name, email and number. The id comes from MyApplication
                // and cannot be edited on this screen.
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("id", MyApplication.getId()));
                params.add(new BasicNameValuePair("name", binding.nameInput.getText().toString().trim()));
                params.add(new BasicNameValuePair("email", binding.emailInput.getText().toString().trim()));
                params.add(new BasicNameValuePair("number", binding.phoneInput.getText().toString().trim()));

                // The loader stays up until onError or an id-109 result dismisses it.
                loader.show();
                ApiRequests.updateProfile(params, this);
            }
        } else if (v == binding.changePasswordText) {
            // Opens ChangeActivity on top of this screen, which stays in the back stack.
            startActivity(new Intent(getApplicationContext(), ChangeActivity.class));
        }
    }

    @Override
    public void onResult(int id, String result) {
        // Only id 109 is handled, and the loader is dismissed only inside this check.
        if (id==109){
            loader.dismiss();
            try {
                JSONObject obj = new JSONObject(result);
                if (obj.getInt("success")==1) {
                    // Name, email and number are copied from "user". A missing key throws and shows
                    // the generic error dialog.
                    JSONObject user = obj.getJSONObject("user");
                    // The stored profile takes the server's returned values rather than the typed
                    // ones. A missing key in user throws before the dialog, although keys already
                    // read may have been stored.
                    MyApplication.setName(user.getString("name"));
                    MyApplication.setEmail(user.getString("email"));
                    MyApplication.setPhone(user.getString("number"));
                    util.showDialog(this, "Success!", "Profile updated successfully!",
                            "OK", new AppConfig.DialogCallback() {
                                @Override
                                public void onAction() {
                                    // The screen closes only after the user taps OK in the success
                                    // dialog.
                                    finish();
                                }
                            });
                } else {
                    // On failure the server's msg is shown as it is; a missing msg key throws into
                    // the generic error path.
                    String msg = obj.getString("msg");
                    util.showDialog(this, "Sorry!", msg, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {

                        }
                    });
                }
            } catch (Exception e) {
                // Reached when the reply is not valid JSON or lacks an expected key; the stack
                // trace is printed and the user sees the shared error message.
                e.printStackTrace();
                util.showDialog(this, "Error!", util.errorMessage, "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {

                    }
                });
            }
        }
    }

    @Override
    public void onError() {
        // Network failure: the loader is closed and the stored profile is left unchanged.
        loader.dismiss();
        util.showDialog(this, "Error!", util.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Uses super.onBackPressed directly and then repeats the ad steps of
                // onBackPressed, so both ways out behave alike.
                super.onBackPressed();
                util.nextAd();
                AdManager.getInstance().showInterstitial(this, true);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        util.nextAd();
        AdManager.getInstance().showInterstitial(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on each resume, including when the user returns from
        // ChangeActivity.
        util.showBanner(this, binding.banner);
    }
}
