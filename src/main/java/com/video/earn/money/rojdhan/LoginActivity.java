/*
 * Runs one screen that switches between a sign-in form and a sign-up form, checks the input
 * locally and sends it to the server through ApiRequests, with this activity as the response
 * listener. The isSignUpMode flag decides which fields are shown and what the main button does,
 * and only switchToSignIn and switchToSignUp change it. Sign-up passes through a confirmation
 * dialog before its request is sent, while sign-in sends at once; both show the loader dialog,
 * which onResult or onError later dismisses. A successful response fills the MyApplication user
 * fields and the shared AppConfig instance, then opens MainActivity and closes this screen.
 */
package com.video.earn.money.rojdhan;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.application.MyApplication;
import androidx.core.ads.AppConfig;
import androidx.core.network.ApiRequests;
import androidx.core.model.WalletModel;

import com.video.earn.money.rojdhan.binding.SignupBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, androidx.core.network.ResponseListener {

    /**
     * Shared AppConfig instance that supplies screen size, scaling, typeface and dialog helpers;
     * onResult also writes the server's reward, spin, scratch and wallet data into it.
     */
    AppConfig screenHelper = AppConfig.getInstance();
    SignupBinding binding;
    /**
     * True while the sign-up fields are shown. The initial true is overwritten at once, because
     * setupLayout ends with switchToSignIn, so the screen always opens in sign-in mode.
     */
    boolean isSignUpMode = true;
    /**
     * Shown before each request and dismissed in onResult or onError.
     */
    androidx.core.ads.LoaderDialog loaderDialog;

    String emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    /**
     * Built by the first showForgotDialog call and reused afterwards, so forgotEmail keeps
     * whatever text was typed between openings.
     */
    Dialog forgotDialog;
    EditText forgotEmail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through DataBindingUtil yields the binding whose generated fields every other
        // method uses, so this must run before setupLayout.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loaderDialog = new androidx.core.ads.LoaderDialog(this);
        setupLayout();
    }

    // sizes are scaled from a 720x1280 reference screen
    private void setupLayout(){
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Each pixel value multiplies before
        // dividing, so integer division truncates once at the end: on a 1080-wide screen the side
        // margin is 1080*45 = 48600, divided by 720 gives 67 (67.5 truncated).
        FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(-1,-2, Gravity.CENTER);
        params0.rightMargin = params0.leftMargin = screenHelper.screenWidth * 45/ 720;
        binding.mainLinear.setLayoutParams(params0);

        // One LayoutParams object is shared by all six input fields; the variable is later pointed
        // at new objects, which leaves these fields unchanged.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-1,-2);
        params1.bottomMargin = screenHelper.screenHeight * 35/ 1280;
        binding.nameEdit.setLayoutParams(params1);
        binding.emailEdit.setLayoutParams(params1);
        binding.passwordEdit.setLayoutParams(params1);
        binding.confirmPasswordEdit.setLayoutParams(params1);
        binding.numberEdit.setLayoutParams(params1);
        binding.referellEdit.setLayoutParams(params1);

        params1 = new LinearLayout.LayoutParams(-2,-2);
        params1.topMargin = screenHelper.screenHeight * 20/ 1280;
        params1.bottomMargin =screenHelper.screenHeight * 60/ 1280;
        binding.signupButton.setLayoutParams(params1);


        params1 = new LinearLayout.LayoutParams(-2,-2);
        params1.topMargin = screenHelper.screenHeight * 40/ 1280;
        params1.bottomMargin =screenHelper.screenHeight * 60/ 1280;
        binding.forgotText.setLayoutParams(params1);

        // 10 px on the reference width; the button gets five times this on the sides and once on
        // top and bottom.
        int padding8 = screenHelper.screenWidth * 10/ 720;
        binding.signupButton.setPadding(padding8*5,padding8,padding8*5,padding8);


        // Sizes are set in raw pixels because scale() returns a value already fitted to the
        // screen.
        binding.nameEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(33));
        binding.emailEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(33));
        binding.passwordEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(33));
        binding.confirmPasswordEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(33));
        binding.numberEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(33));
        binding.referellEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(33));
        binding.signupButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(37));
        binding.alreadyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(32));
        binding.forgotText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(32));

        binding.nameEdit.setTypeface(screenHelper.typeface);
        binding.emailEdit.setTypeface(screenHelper.typeface);
        binding.confirmPasswordEdit.setTypeface(screenHelper.typeface);
        binding.passwordEdit.setTypeface(screenHelper.typeface);
        binding.numberEdit.setTypeface(screenHelper.typeface);
        binding.referellEdit.setTypeface(screenHelper.typeface);
        binding.signupButton.setTypeface(screenHelper.typeface);
        binding.alreadyText.setTypeface(screenHelper.typeface);
        binding.forgotText.setTypeface(screenHelper.typeface);

        binding.signupButton.setOnClickListener(this);
        binding.forgotText.setOnClickListener(this);
        binding.alreadyText.setOnClickListener(this);

        // OR-ing the underline flag keeps whatever paint flags are already set.
        binding.alreadyText.setPaintFlags(binding.alreadyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.forgotText.setPaintFlags(binding.forgotText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.passwordEdit.setTintColor(getResources().getColor(R.color.white));

        // Clears and hides the sign-up-only fields and sets isSignUpMode to false, which is why
        // the screen starts in sign-in mode.
        switchToSignIn();

    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity with the binding fields; the same signupButton either
        // validates a new account or signs in, depending on isSignUpMode.
        if(view == binding.signupButton){
            if(isSignUpMode){
                validateSignUp();
            }else {
                signIn();
            }
        }else if(view == binding.forgotText){
            showForgotDialog();
        }else if(view == binding.alreadyText){
            // alreadyText toggles between the two forms, and each switch empties all six fields.
            if(isSignUpMode)
                switchToSignIn();
            else
                switchToSignUp();
        }
    }

    private void switchToSignUp(){

        // Clearing every field first means nothing typed in sign-in mode carries into the sign-up
        // form.
        binding.nameEdit.setText("");
        binding.emailEdit.setText("");
        binding.passwordEdit.setText("");
        binding.confirmPasswordEdit.setText("");
        binding.numberEdit.setText("");
        binding.referellEdit.setText("");

        binding.nameEdit.setVisibility(View.VISIBLE);
        binding.emailEdit.setVisibility(View.VISIBLE);
        binding.passwordEdit.setVisibility(View.VISIBLE);
        binding.confirmPasswordEdit.setVisibility(View.VISIBLE);
        binding.numberEdit.setVisibility(View.VISIBLE);
        binding.referellEdit.setVisibility(View.VISIBLE);
        binding.nameEdit.requestFocus();
        // The forgot-password link stays hidden in this mode.
        binding.forgotText.setVisibility(View.GONE);
        binding.signupButton.setText("Sign Up");
        binding.alreadyText.setText(screenHelper.underline(getResources().getString(R.string.already_member)));
        // Set last, after the form is rebuilt; onClick reads it on the next button press.
        isSignUpMode = true;

    }

    /**
     * Checks run in order and stop at the first failure, which gets the setError mark; only when
     * all pass is the confirmation dialog shown. Lengths use trimmed text, so "  a " counts as one
     * character and fails the name check, while a two-character name passes because the test is <
     * 2.
     */
    private void validateSignUp(){
            if(binding.nameEdit.getText().toString().trim().length()<2){
                binding.nameEdit.setError("Name should be more than 2 character");
            }
             else if(binding.emailEdit.getText().toString().trim().length()<2){
                binding.emailEdit.setError("Email should be more than 2 character");
            }
            else if(!binding.emailEdit.getText().toString().trim().matches(emailRegex)){
                binding.emailEdit.setError("Please input valid Email");
            }
            else if(binding.passwordEdit.getText().toString().trim().length()<6){
                binding.passwordEdit.setError("Password should be more than 6 character");
            }
            else if(!binding.confirmPasswordEdit.getText().toString().trim().equals(binding.passwordEdit.getText().toString().trim())){
                binding.confirmPasswordEdit.setError("Password not match");
            }
            else if(binding.numberEdit.getText().toString().trim().length()<6){
                binding.numberEdit.setError("Phone number should be 6 character");
            }else{
                showSignUpDialog();
            }

    }


    /**
     * Resets to the sign-in form: all six fields are emptied, only email and password stay
     * visible, and the button and toggle texts are swapped.
     */
    private void switchToSignIn(){
        binding.nameEdit.setText("");
        binding.emailEdit.setText("");
        binding.passwordEdit.setText("");
        binding.confirmPasswordEdit.setText("");
        binding.numberEdit.setText("");
        binding.referellEdit.setText("");

        binding.nameEdit.setVisibility(View.GONE);
        binding.emailEdit.setVisibility(View.VISIBLE);
        binding.passwordEdit.setVisibility(View.VISIBLE);
        binding.confirmPasswordEdit.setVisibility(View.GONE);
        binding.numberEdit.setVisibility(View.GONE);
        binding.referellEdit.setVisibility(View.GONE);
        binding.emailEdit.requestFocus();
        binding.forgotText.setVisibility(View.GONE);
        binding.signupButton.setText("Sign In");
        binding.alreadyText.setText(screenHelper.underline(getResources().getString(R.string.new_here)));
        isSignUpMode = false;
    }

    /**
     * Applies the same email and password checks as validateSignUp in the same order, then sends
     * the trimmed email and password with the device's ANDROID_ID.
     */
    private void signIn(){
        if(binding.emailEdit.getText().toString().trim().length()<2){
            binding.emailEdit.setError("Email should be more than 2 character");
        }
        else if(!binding.emailEdit.getText().toString().trim().matches(emailRegex)){
            binding.emailEdit.setError("Please input valid Email");
        }
        else if(binding.passwordEdit.getText().toString().trim().length()<6){
            binding.passwordEdit.setError("Password should be more than 6 character");
        }else{
            // ANDROID_ID is read from Settings.Secure on each request and sent as deviceId.
            String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("email", binding.emailEdit.getText().toString().trim()));
            params.add(new BasicNameValuePair("password", binding.passwordEdit.getText().toString().trim()));
            params.add(new BasicNameValuePair("deviceId", androidId));
            // The typed password is stored before any response arrives; a successful onResult
            // replaces it with the server's value.
            MyApplication.setPassword(binding.passwordEdit.getText().toString().trim());

            // Shown before the request so it covers the screen until onResult or onError dismisses
            // it.
            loaderDialog.show();
            ApiRequests.signIn(params,this);
        }


    }

    private void showForgotDialog(){
        // The layout work runs only on the first call; later calls reuse the same dialog and its
        // views.
        if(forgotDialog==null){
            forgotDialog = new Dialog(this, R.style.Theme_Transparent_Dim);
            forgotDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            forgotDialog.setContentView(R.layout.forgot_dialog);
            forgotDialog.setCancelable(true);

            LinearLayout mainLinear = (LinearLayout) forgotDialog.findViewById(R.id.main_linear);
            TextView title = (TextView) forgotDialog.findViewById(R.id.title);
            forgotEmail = (EditText) forgotDialog.findViewById(R.id.email);
            Button send = (Button) forgotDialog.findViewById(R.id.send);


            FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(-1,-2,Gravity.CENTER);
            // The panel spans nearly the full width, with 15 px per side on the reference screen.
            params0.leftMargin = params0.rightMargin= screenHelper.screenWidth *  15/ 720;
            mainLinear.setLayoutParams(params0);


            LinearLayout.LayoutParams  params2 = new LinearLayout.LayoutParams(-2, screenHelper.screenHeight * 100/ 1280);
            title.setLayoutParams(params2);

             params2 = new LinearLayout.LayoutParams(-1, screenHelper.screenHeight * 100/ 1280);
             params2.bottomMargin = params2.topMargin = screenHelper.screenHeight *  50/ 1280;
             params2.leftMargin = params2.rightMargin = screenHelper.screenWidth *  45/ 720 ;
            forgotEmail.setLayoutParams(params2);


            params2 = new LinearLayout.LayoutParams(-2,-2);
            params2.topMargin = screenHelper.screenHeight *  50/ 1280;
            params2.bottomMargin = screenHelper.screenHeight * 50/ 1280;
            send.setLayoutParams(params2);

            // 10 px on the reference width; the send button gets five times this on the sides and
            // three times on top and bottom, and the email field gets it once on each side.
            int padding = screenHelper.screenWidth * 10/ 720;
            send.setPadding(padding * 5,padding * 3,padding*5,padding *3);
            forgotEmail.setPadding(padding,0,padding,0);

            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(40));
            forgotEmail.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(33));
            send.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(37));

            title.setTypeface(screenHelper.typeface);
            forgotEmail.setTypeface(screenHelper.typeface);
            send.setTypeface(screenHelper.typeface);

        }
        // The isShowing check stops a second show of an already visible dialog.
        if (forgotDialog != null && !forgotDialog.isShowing())
            forgotDialog.show();

    }

    @Override
    public void onResult(int requestIdentifier, String resultData) {
        // Only these two request identifiers are handled; a response with any other identifier is
        // ignored and leaves the loader showing.
        if (requestIdentifier == 103 || requestIdentifier == 104) {
            loaderDialog.dismiss();

            try {
                // A missing key or wrong type in any of the reads below throws into the catch,
                // which shows the generic error; values stored before the failing read keep their
                // new values.
                JSONObject resultObject = new JSONObject(resultData);
                // success must equal 1 exactly; any other number goes to the msg branch.
                if (resultObject.getInt("success") == 1) {
                    // The user id is read from the uid object's "$id" field, and the same id is
                    // saved as the referral code a few lines below.
                    MyApplication.setId(resultObject.getJSONObject("uid").getString("$id"));

                    JSONObject userObj = resultObject.getJSONObject("data");
                    MyApplication.setName(userObj.getString("name"));
                    MyApplication.setEmail(userObj.getString("email"));
                    MyApplication.setPassword(userObj.getString("password"));
                    MyApplication.setPhone(userObj.getString("number"));
                    MyApplication.setReferral(MyApplication.getId());
                    MyApplication.setDiamond(userObj.getInt("diamonds"));
                    MyApplication.setCoin(userObj.getInt("coins"));
                    // The df and rf flags arrive as JSON booleans and are stored as 1 or 0.
                    MyApplication.setDaily(userObj.getBoolean("df")?1:0);
                    MyApplication.setRate(userObj.getBoolean("rf")?1:0);
                    screenHelper.remainingSpins = userObj.getInt("rspin");
                    screenHelper.remainingScratches = userObj.getInt("rscratch");
                    screenHelper.scratchValues = userObj.getString("scratch");

                    JSONObject configObj = resultObject.getJSONObject("config");
                    screenHelper.dailyReward = configObj.getInt("daily");
                    screenHelper.videoStatusReward = configObj.getInt("video_status");
                    screenHelper.videoAdReward = configObj.getInt("video_ad");
                    screenHelper.rateReward = configObj.getInt("rate");
                    screenHelper.inviteReward = configObj.getInt("invite");

                    JSONArray array = resultObject.getJSONArray("spinArray");
                    // Cleared before refilling, so a second successful response replaces the list
                    // and does not append to it; wallets are handled the same way.
                    screenHelper.spinValues.clear();
                    for (int i = 0; i < array.length(); i++) {
                        screenHelper.spinValues.add(array.getInt(i));
                    }
                    JSONObject walletObjct = resultObject.getJSONObject("wallet");

                    // one wallet entry per index of the parallel paytm/paypal/coin arrays
                    array = walletObjct.getJSONArray("paypal");
                    screenHelper.wallets.clear();
                    for (int i = 0; i < array.length(); i++) {
                        // The paypal array sets the count, and paytm and coin are read at the same
                        // index, so they must be at least as long: with paypal [1,2], paytm
                        // [10,20] and coin [100,200] this builds WalletModel(10,1,100) and
                        // WalletModel(20,2,200), while a shorter paytm throws into the catch.
                        WalletModel model = new WalletModel(walletObjct.getJSONArray("paytm").getInt(i),array.getInt(i),walletObjct.getJSONArray("coin").getInt(i));
                        screenHelper.wallets.add(model);
                    }
                    // finish() removes this screen from the back stack, so Back from MainActivity
                    // does not return to the login form.
                    startActivity(new Intent(getApplicationContext(),MainActivity.class));
                    finish();
                } else {
                    // On a non-success response the server's msg is shown as given, and the form
                    // keeps its contents so the user can try again.
                    String message = resultObject.getString("msg");
                    screenHelper.showDialog(this, "Sorry!", message, "OK", new AppConfig.DialogCallback() {
                        @Override
                        public void onAction() {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The callback does nothing; closing the dialog leaves the user on the form.
                screenHelper.showDialog(this, "Error!", screenHelper.errorMessage, "OK", new AppConfig.DialogCallback() {
                    @Override
                    public void onAction() {

                    }
                });
            }
        }
    }
    @Override
    public void onError() {
        // Called instead of onResult when the request itself fails; it dismisses the loader for
        // any request and shows the shared error message.
        loaderDialog.dismiss();
        screenHelper.showDialog(this, "Error!", screenHelper.errorMessage, "OK", new AppConfig.DialogCallback() {
            @Override
            public void onAction() {

            }
        });

    }



    /**
     * Builds a new confirmation dialog on every call, unlike the cached forgot dialog. It is not
     * cancelable, so Back or an outside tap cannot close it; only Change or Sign Up dismisses it.
     */
    public void showSignUpDialog() {

        final Dialog signUpDialog = new Dialog(this, R.style.Theme_Transparent_Dim);
        signUpDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        signUpDialog.setContentView(R.layout.singup_dialog);
        signUpDialog.setCancelable(false);

        LinearLayout mainLinear = (LinearLayout) signUpDialog.findViewById(R.id.main_linear);
        TextView title = (TextView) signUpDialog.findViewById(R.id.title);
        TextView message = (TextView) signUpDialog.findViewById(R.id.message);
        Button signup = (Button) signUpDialog.findViewById(R.id.signup);
        Button cancel = (Button) signUpDialog.findViewById(R.id.cancel);


        // Width is 700 of the 720 reference pixels with 15 px side margins, for example
        // 1080*700/720 = 1050 px on a 1080-wide screen.
        FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(screenHelper.screenWidth * 700 / 720,-2,Gravity.CENTER);
        params0.leftMargin = params0.rightMargin= screenHelper.screenWidth *  15/ 720;
        mainLinear.setLayoutParams(params0);


        LinearLayout.LayoutParams  params2 = new LinearLayout.LayoutParams(-2, screenHelper.screenHeight * 100/ 1280);
        title.setLayoutParams(params2);


        params2 = new LinearLayout.LayoutParams(-1, -2);
        params2.bottomMargin = params2.topMargin = screenHelper.screenHeight *  50/ 1280;
        params2.leftMargin = params2.rightMargin = screenHelper.screenWidth *  45/ 720 ;
        message.setLayoutParams(params2);


        // Both buttons share one LayoutParams, so they get the same 5 px side gaps and bottom
        // margin.
        params2 = new LinearLayout.LayoutParams(-2,-2);
        params2.leftMargin=params2.rightMargin=screenHelper.screenWidth*  5/ 720;
        params2.bottomMargin = screenHelper.screenHeight *30/ 1280;
        signup.setLayoutParams(params2);
        cancel.setLayoutParams(params2);


        int padding = screenHelper.screenWidth * 10/ 720;
        signup.setPadding(padding * 5,padding * 2,padding * 5,padding * 2);
        cancel.setPadding(padding * 5,padding * 2,padding * 5,padding * 2);


        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(40));
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(33));
        signup.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(37));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenHelper.scale(37));

        title.setTypeface(screenHelper.typeface);
        message.setTypeface(screenHelper.typeface);
        signup.setTypeface(screenHelper.typeface);
        cancel.setTypeface(screenHelper.typeface);

        title.setText("Alert!");
        message.setText("Make sure you have entered correct Email address. You will not change Email after signup.");
        signup.setText("Sign Up");
        cancel.setText("Change");

        // Change only closes the dialog, returning to the still-filled form for edits.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signUpDialog != null && signUpDialog.isShowing())
                    signUpDialog.dismiss();
            }
        });
        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is built; the field values are read from
                // the form at the moment of the click.
                if (signUpDialog != null && signUpDialog.isShowing())
                    signUpDialog.dismiss();

                String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("name", binding.nameEdit.getText().toString().trim()));
                params.add(new BasicNameValuePair("email", binding.emailEdit.getText().toString().trim()));
                params.add(new BasicNameValuePair("password", binding.passwordEdit.getText().toString().trim()));
                params.add(new BasicNameValuePair("number", binding.numberEdit.getText().toString().trim()));
                params.add(new BasicNameValuePair("packageName", getPackageName()));
                // An empty referral field is sent as the literal string "NULL" and not as an empty
                // value.
                if(binding.referellEdit.getText().toString().trim().length()<=0){
                    params.add(new BasicNameValuePair("referell", "NULL"));
                }else{
                    params.add(new BasicNameValuePair("referell", binding.referellEdit.getText().toString().trim()));
                }
                params.add(new BasicNameValuePair("deviceId", androidId));
                MyApplication.setPassword(binding.passwordEdit.getText().toString().trim());
                loaderDialog.show();
                // LoginActivity.this is needed because inside the anonymous listener a plain this
                // would be the click listener, not the ResponseListener.
                ApiRequests.register(params, LoginActivity.this);
            }
        });

        if(!signUpDialog.isShowing())
            signUpDialog.show();

    }

}
