/*
 * Startup screen: it sizes its views, signs in to Firebase anonymously and then runs a chain of
 * asynchronous requests whose replies all arrive in onResult, keyed by an int type. A successful
 * anonymous session leads to settings.loadJsonData with this activity as listener. A type 150
 * reply fills server and ad settings in the shared AppConfig instance, then calls
 * loginWithStoredCredentials. Replies of type 110, 103 or 104 carry the user record, which is
 * stored into MyApplication and AppConfig. checkVersion then opens MainActivity or LoginActivity,
 * or shows an update dialog. Failures end in an error dialog or LoginActivity.
 */
package com.video.earn.money.rojdhan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.ads.LoaderDialog;
import androidx.core.application.MyApplication;
import androidx.core.model.App;
import androidx.core.model.WalletModel;
import androidx.core.network.ApiRequests;
import androidx.core.network.HttpHelper;
import androidx.core.network.ResponseListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.video.earn.money.rojdhan.binding.BaseSplashBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements ResponseListener
{
	/**
	 * Shared AppConfig instance that this screen fills with screen size, typeface, server
	 * settings, rewards, spin values, wallets and banner apps.
	 */
	AppConfig settings= AppConfig.getInstance();
	/**
	 * Set true only when a success reply also matched this package; checkVersion and the Later
	 * button read it to choose MainActivity over LoginActivity.
	 */
	boolean loggedIn=false;
	/**
	 * Installed version name, replaced in onCreate from PackageInfo and compared by checkVersion
	 * against the server's version.
	 */
	String versionName="1.0";
	FirebaseAuth auth;
	BaseSplashBinding binding;
	/**
	 * Dismissed on every result and error path so the splash never leaves a loader behind.
	 */
	LoaderDialog loader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		loader=new LoaderDialog(this);

		// Screen size is stored before any layout math below, because every size here and in
		// showUpdateDialog is scaled from these pixels.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		settings.screenHeight = metrics.heightPixels;
		settings.screenWidth = metrics.widthPixels;

		settings.typeface=Typeface.createFromAsset(getAssets(), "text.otf");

		try
		{
			StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", false);
			StartAppAd.disableAutoInterstitial();
			StartAppAd.disableSplash();

		} catch (Exception e)
		{
			e.printStackTrace();

		}

		PackageInfo pInfo=null;
		try
		{
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

		} catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		versionName=pInfo.versionName;

		// Sizes are scaled from a 720x1280 reference; on a 1080-wide screen the logo is
		// 1080*230/720 = 345 px square.
		int logoWidth=(settings.screenWidth*230)/720;
		FrameLayout.LayoutParams logoParams =new FrameLayout.LayoutParams(logoWidth, logoWidth, Gravity.CENTER);
		binding.logo.setLayoutParams(logoParams);

		// On a 1080x1920 screen the progress bar is 150 px square with a 1920*70/1280 = 105 px
		// bottom margin.
		int progressWidth=(settings.screenWidth*100)/720;
		FrameLayout.LayoutParams progressParams =new FrameLayout.LayoutParams(progressWidth, progressWidth, Gravity.BOTTOM|Gravity.CENTER);
		progressParams.bottomMargin=(settings.screenHeight*70)/1280;
		binding.progressBar.setLayoutParams(progressParams);

		// Without a network the chain is never started; the dialog's only button closes the
		// activity.
		if(settings.isNetworkAvailable(this))
		{
			checkFirebaseUser();
		}
		else
		{
			showNoInternetDialog();
		}

		try
		{
			// Requests the e-paper list for a fixed date and prints the raw response
			List<NameValuePair> data = new ArrayList<>();
			data.add(new BasicNameValuePair("ofDate", "2019-06-18"));

			String json = new HttpHelper().request("http://www.daily-paper.example/PaperFeed/Epapers/GetAllEpaper.php", data);

			System.out.println("WWWWWW JSON:: " + json);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void showNoInternetDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
		// Not cancelable, so OK is the only way out, and it finishes the activity.
		builder.setCancelable(false);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setTitle("No Internet Connection");
		builder.setMessage("Please check your internet connection and try again");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				finish();
			}
		});

		builder.create().show();
	}

	/**
	 * Both the saved email and the saved password must be non-empty to sign in with them;
	 * otherwise the device id check is used. Either request reports back to onResult through this
	 * listener.
	 */
	private void loginWithStoredCredentials()
	{
		if (!MyApplication.getEmail().equals("") && !MyApplication.getPassword().equals("")) {

			List<NameValuePair> data = new ArrayList<>();
			data.add(new BasicNameValuePair("email", MyApplication.getEmail()));
			data.add(new BasicNameValuePair("password", MyApplication.getPassword()));

			ApiRequests.signIn(data, this);
		}
		else
		{
			loginWithDeviceId();
		}
	}

	/**
	 * Reuses an existing anonymous Firebase session and goes straight to loading the settings. A
	 * non-anonymous user, no user, or any exception all lead to a fresh anonymous sign-in, so the
	 * same next step is reached in every case.
	 */
	private void checkFirebaseUser()
	{
		auth=FirebaseAuth.getInstance();

		try
		{
			if (auth.getCurrentUser() != null)
			{
				if (auth.getCurrentUser().isAnonymous())
				{
					settings.loadJsonData(FirebaseStorage.getInstance().getReference(), SplashActivity.this);
				}
				else
				{
					signInFirebase();
				}
			}
			else
			{
				signInFirebase();
			}

		} catch (Exception e)
		{
			e.printStackTrace();
			signInFirebase();
		}
	}

	/**
	 * On success the next step matches checkFirebaseUser's anonymous branch; on failure the
	 * exception is logged and onError shows the error dialog and finishes.
	 */
	private void signInFirebase()
	{
		auth.signInAnonymously().addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
		{
			@Override
			public void onComplete(Task<AuthResult> task)
			{
				if (task.isSuccessful())
				{
					settings.loadJsonData(FirebaseStorage.getInstance().getReference(), SplashActivity.this);
				}
				else
				{
					Log.e("NOT:: ", task.getException().toString());
					onError();
				}
			}
		});
	}

	private void loginWithDeviceId()
	{

		// ANDROID_ID is sent as deviceId for the device check, whose reply arrives in onResult.
		String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		Log.e("androidId:: ", android_id);

		List<NameValuePair> data=new ArrayList<>();
		data.add(new BasicNameValuePair("deviceId", android_id));
		ApiRequests.checkDevice(data, this);
	}

	/**
	 * Empty on purpose: Back is ignored, so the startup chain cannot be interrupted halfway.
	 */
	@Override
	public void onBackPressed()
	{

	}

	/**
	 * Views of the update dialog, cached so that showUpdateDialog builds the dialog only once.
	 */
	Dialog updateDialog;
	TextView titleView,messageView;
	Button signupButton,cancelButton;

	@Override
	public void onResult(int type, String json)
	{
		// A type 110 reply with success 1 stores the user record; any other success value still
		// runs checkVersion with loggedIn false, which leads to LoginActivity or the update
		// dialog.
		if(type==110)
		{
			loader.dismiss();
			try
			{
				JSONObject jsonObject = new JSONObject(json);

				if (jsonObject.getInt("success") == 1)
				{
					MyApplication.setId(jsonObject.getJSONObject("uid").getString("$id"));

					JSONObject regData=jsonObject.getJSONObject("data");

					MyApplication.setName(regData.getString("name"));
					MyApplication.setEmail(regData.getString("email"));
					MyApplication.setPassword(regData.getString("password"));
					MyApplication.setPhone(regData.getString("number"));

					MyApplication.setReferral(MyApplication.getId());
					MyApplication.setDiamond(regData.getInt("diamonds"));
					MyApplication.setCoin(regData.getInt("coins"));
					// The df and rf booleans are stored as 1 or 0.
					MyApplication.setDaily(regData.getBoolean("df") ?1:0);
					MyApplication.setRate(regData.getBoolean("rf") ?1:0);

					settings.remainingSpins=regData.getInt("rspin");
					settings.remainingScratches=regData.getInt("rscratch");
					settings.scratchValues=regData.getString("scratch");

					String pkg=regData.getString("package");
					// A record that belongs to another package stops the flow here: only the
					// upgrade dialog is shown, with no version check or navigation.
					if(!pkg.equals(getPackageName()))
					{
						String appName=regData.getString("appName");
						showUpgradeDialog(appName, pkg);
					}
					else
					{
						JSONObject configData=jsonObject.getJSONObject("config");

						settings.dailyReward=configData.getInt("daily");
						settings.videoStatusReward=configData.getInt("video_status");
						settings.videoAdReward=configData.getInt("video_ad");
						settings.rateReward=configData.getInt("rate");
						settings.inviteReward=configData.getInt("invite");


						JSONArray spinArray=jsonObject.getJSONArray("spinArray");
						settings.spinValues.clear();

						// Spin values are cleared first so a repeated reply replaces the list
						// instead of appending to it.
						for(int i=0;i<spinArray.length();i++)
						{
							settings.spinValues.add(spinArray.getInt(i));
						}

						JSONObject walletObject=jsonObject.getJSONObject("wallet");
						JSONArray paypalArray=walletObject.getJSONArray("paypal");

						settings.wallets.clear();
						// The loop length comes from the paypal array, and paytm and coin are read
						// at the same index. If either is shorter, getInt throws, and the catch
						// below sends the user to LoginActivity.
						for(int i=0;i<paypalArray.length();i++)
						{
							WalletModel model=new WalletModel(walletObject.getJSONArray("paytm").getInt(i),
													paypalArray.getInt(i),
													walletObject.getJSONArray("coin").getInt(i));

							settings.wallets.add(model);
						}

						// loggedIn must be set before checkVersion, because checkVersion picks the
						// next screen from it. loadBanners still runs after navigation starts,
						// since startActivity does not block.
						loggedIn=true;
						checkVersion(jsonObject);
						loadBanners(jsonObject.getJSONObject("ads"));

					}
				}
				else
				{
					loggedIn=false;
					checkVersion(jsonObject);
					loadBanners(jsonObject.getJSONObject("ads"));
				}

			} catch (Exception e)
			{
				e.printStackTrace();
				loader.dismiss();
				startActivity(new Intent(getApplicationContext(), LoginActivity.class));
				finish();
			}
		}
		else if(type==150)
		{
			try
			{
				JSONObject jsonObject = new JSONObject(json);
				settings.apiKey = jsonObject.getString("dataUrl");
				settings.imageBaseUrl = jsonObject.getString("bannerUrl");
				settings.prefix = jsonObject.getString("prefix");
				settings.baseUrl = jsonObject.getString("baseUrl");
				settings.hostName = jsonObject.getString("apiKey");

				// All six ad unit ids come from the same ads object; a missing key throws before
				// the interstitials are loaded or login starts.
				settings.bannerAdUnitId=jsonObject.getJSONObject("ads").getString("G_BANNER");
				settings.interstitialAdUnitId=jsonObject.getJSONObject("ads").getString("G_INTERSTITIAL");
				settings.nativeAdUnitId=jsonObject.getJSONObject("ads").getString("G_NATIVE");
				settings.rewardedAdUnitId= jsonObject.getJSONObject("ads").getString("G_VIDEO");

				settings.facebookInterstitialId= jsonObject.getJSONObject("ads").getString("FB_INTERSTITIAL");
				settings.facebookRewardedVideoId= jsonObject.getJSONObject("ads").getString("FB_VIDEO");

				AdManager.getInstance().loadFacebookInterstitial((Context) this);
				AdManager.getInstance().loadAdMobInterstitial((Context) this);

				AdManager.getInstance().loadAppInstallAd(this);

				// Login starts only after the settings and ad ids above are in place.
				loginWithStoredCredentials();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else if(type==103 || type==104)
		{
			loader.dismiss();
			try
			{
				JSONObject jsonObject = new JSONObject(json);

				if (jsonObject.getInt("success") == 1)
				{
					MyApplication.setId(jsonObject.getJSONObject("uid").getString("$id"));

					JSONObject regData=jsonObject.getJSONObject("data");

					MyApplication.setName(regData.getString("name"));
					MyApplication.setEmail(regData.getString("email"));
					MyApplication.setPassword(regData.getString("password"));
					MyApplication.setPhone(regData.getString("number"));

					MyApplication.setReferral(MyApplication.getId());
					MyApplication.setDiamond(regData.getInt("diamonds"));
					MyApplication.setCoin(regData.getInt("coins"));
					MyApplication.setDaily(regData.getBoolean("df") ?1:0);
					MyApplication.setRate(regData.getBoolean("rf") ?1:0);

					settings.remainingSpins=regData.getInt("rspin");
					settings.remainingScratches=regData.getInt("rscratch");
					settings.scratchValues=regData.getString("scratch");

					String pkg=regData.getString("package");
					if(!pkg.equals(getPackageName()))
					{
						String appName=regData.getString("appName");
						showUpgradeDialog(appName, pkg);
					}
					else
					{
						JSONObject configData=jsonObject.getJSONObject("config");

						settings.dailyReward=configData.getInt("daily");
						settings.videoStatusReward=configData.getInt("video_status");
						settings.videoAdReward=configData.getInt("video_ad");
						settings.rateReward=configData.getInt("rate");
						settings.inviteReward=configData.getInt("invite");


						JSONArray spinArray=jsonObject.getJSONArray("spinArray");
						settings.spinValues.clear();

						for(int i=0;i<spinArray.length();i++)
						{
							settings.spinValues.add(spinArray.getInt(i));
						}

						JSONObject walletObject=jsonObject.getJSONObject("wallet");
						JSONArray paypalArray=walletObject.getJSONArray("paypal");

						settings.wallets.clear();
						for(int i=0;i<paypalArray.length();i++)
						{
							WalletModel model=new WalletModel(walletObject.getJSONArray("paytm").getInt(i),
													paypalArray.getInt(i),
													walletObject.getJSONArray("coin").getInt(i));

							settings.wallets.add(model);
						}

						loggedIn=true;
						checkVersion(jsonObject);
						loadBanners(jsonObject.getJSONObject("ads"));

					}
				}
				else
				{
					String msg=jsonObject.getString("msg");
					settings.showDialog(this, "Sorry!", msg, "OK", new AppConfig.DialogCallback() {
						@Override
						public void onAction() {
							startActivity(new Intent(getApplicationContext(), LoginActivity.class));
							finish();
						}
					});
				}

			} catch (Exception e)
			{
				e.printStackTrace();
				loader.dismiss();
				settings.showDialog(this, "Error!", settings.errorMessage, "OK", new AppConfig.DialogCallback() {
					@Override
					public void onAction() {
						finish();
					}
				});
			}
		}
	}

	private void showUpgradeDialog(final String appName, final String pkg)
	{
		// The progress bar is hidden on the UI thread so the dialog is not shown over a spinner.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				binding.progressBar.setVisibility(View.GONE);
			}
		});

		String mess="This app is upgrade with \""+appName+"\" app. Please download this app. Your all data(Coins and Diamonds) will remains same in this app. So don't worry about your data. You will see all your current coins and diamonds in \""+appName+"\" app. So download \""+appName+"\" app for Earn Money.";

		settings.showCenteredDialog(this, "Upgrade App", mess, "Download", new AppConfig.DialogCallback() {
			@Override
			public void onAction() {
				try
				{
					// Tries the market: scheme first; if no app handles it, the web store page is
					// opened instead. The activity finishes either way.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException anfe)
				{
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
					startActivity(intent);
				}

				finish();
			}
		});
	}

	private void checkVersion(JSONObject jsonObject)
	{
		try
		{
			// The local versionName is the server's value and shadows the field; this.versionName
			// is the installed one.
			final boolean forcefully=jsonObject.getBoolean("forcefully");
			final String versionName=jsonObject.getString("versionName");

			// Versions are compared as integers with the dots removed
			if(forcefully)
			{
				if(Integer.parseInt(versionName.replace(".",""))>Integer.parseInt(this.versionName.replace(".","")))
				{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showUpdateDialog(true);
						}
					});
				}
				else
				{
					if (loggedIn)
					{
						startActivity(new Intent(getApplicationContext(), MainActivity.class));
						finish();
					}
					else
					{
						startActivity(new Intent(getApplicationContext(), LoginActivity.class));
						finish();
					}
				}
			}
			else
			{
				if(Integer.parseInt(versionName.replace(".",""))>Integer.parseInt(this.versionName.replace(".","")))
				{
					runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							showUpdateDialog(false);
						}
					});
				}
				else
				{
					if (loggedIn)
					{
						startActivity(new Intent(getApplicationContext(), MainActivity.class));
						finish();
					}
					else
					{
						startActivity(new Intent(getApplicationContext(), LoginActivity.class));
						finish();
					}
				}
			}

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void loadBanners(JSONObject jsonObject)
	{
		try
		{
			// The list is cleared first, so a reply without a banner array leaves it empty. A
			// failure partway through keeps the entries added so far.
			settings.apps.clear();

			JSONArray jsonArray=jsonObject.getJSONArray("banner");
			for(int i=0;i<jsonArray.length();i++)
			{
				App app=new App();
				// The package string goes into the name and the logo string into the link.
				app.setName(jsonArray.getJSONObject(i).getString("package"));
				app.setLink(jsonArray.getJSONObject(i).getString("logo"));

				settings.apps.add(app);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onError()
	{
		loader.dismiss();
		settings.showDialog(this, "Error!", settings.errorMessage, "OK", new AppConfig.DialogCallback() {
			@Override
			public void onAction() {
				finish();
			}
		});
	}

	/**
	 * type true gives the forced form, where only Update is shown; false adds a Later button that
	 * continues to MainActivity or LoginActivity.
	 */
	private void showUpdateDialog(boolean type)
	{

		// Built once and cached. Later calls only reset texts, the Later button's visibility and
		// the listeners.
		if(updateDialog==null)
		{
			updateDialog = new Dialog(this,R.style.Theme_Transparent_Dim);
			updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			updateDialog.setContentView(R.layout.singup_dialog);
			updateDialog.setCancelable(false);

			LinearLayout layout=(LinearLayout)updateDialog.findViewById(R.id.main_linear);

			titleView=(TextView)updateDialog.findViewById(R.id.title);
			messageView=(TextView)updateDialog.findViewById(R.id.message);

			signupButton=(Button)updateDialog.findViewById(R.id.signup);
			cancelButton=(Button)updateDialog.findViewById(R.id.cancel);

			// On a 1080-wide screen the card is 1080*700/720 = 1050 px wide with 22 px side
			// margins.
			int layoutWidth=(settings.screenWidth*700)/720;
			FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

			layoutParams.leftMargin=layoutParams.rightMargin=(settings.screenWidth*15)/720;

			layout.setLayoutParams(layoutParams);

			int titleHeight=(settings.screenHeight*100)/1280;
			LinearLayout.LayoutParams titleParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, titleHeight);

			titleView.setLayoutParams(titleParams);

			LinearLayout.LayoutParams messageParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			messageParams.topMargin=messageParams.bottomMargin=(settings.screenHeight*50)/1280;
			messageParams.leftMargin=messageParams.rightMargin=(settings.screenWidth*45)/720;

			messageView.setLayoutParams(messageParams);

			LinearLayout.LayoutParams buttonParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			buttonParams.leftMargin=buttonParams.rightMargin=(settings.screenWidth*5)/720;
			buttonParams.bottomMargin=(settings.screenHeight*30)/1280;

			signupButton.setLayoutParams(buttonParams);
			cancelButton.setLayoutParams(buttonParams);

			// bPadding is 15 px at width 1080, giving 75 px side and 30 px top and bottom button
			// padding.
			int bPadding=(settings.screenWidth*10)/720;
			signupButton.setPadding(bPadding*5, bPadding*2, bPadding*5, bPadding*2);
			cancelButton.setPadding(bPadding*5, bPadding*2, bPadding*5, bPadding*2);

			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scale(40));
			messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scale(33));
			signupButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scale(37));
			cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scale(37));

			titleView.setTypeface(settings.typeface);
			messageView.setTypeface(settings.typeface);
			signupButton.setTypeface(settings.typeface);
			cancelButton.setTypeface(settings.typeface);
		}

		if(type)
		{
			titleView.setText("New Version");
			cancelButton.setVisibility(View.GONE);
			messageView.setText("Please update our new version for continue to use app.");
			signupButton.setText("Update");
		}
		else
		{
			titleView.setText("New Version");
			cancelButton.setVisibility(View.VISIBLE);
			messageView.setText("New version is available! Please update to make more money with awesome features.");
			signupButton.setText("Update");
			cancelButton.setText("Later");
		}

		// Listeners are set again on each call; the Later button follows the same loggedIn choice
		// as checkVersion.
		cancelButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(updateDialog!=null && updateDialog.isShowing())
				{
					updateDialog.dismiss();
				}

				if(loggedIn)
				{
					startActivity(new Intent(getApplicationContext(), MainActivity.class));
					finish();
				}
				else
				{
					startActivity(new Intent(getApplicationContext(), LoginActivity.class));
					finish();
				}
			}
		});

		signupButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(updateDialog!=null && updateDialog.isShowing())
				{
					updateDialog.dismiss();
				}

				// Update always opens this app's own store page, unlike the upgrade dialog, which
				// opens another package's page.
				String appPackageName = getPackageName();
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException anfe) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
					startActivity(intent);
				}

					finish();
			}
		});

		// The isShowing check keeps a second call from showing the dialog twice.
		if(updateDialog!=null && !updateDialog.isShowing())
		{
			updateDialog.show();
		}
	}
}
