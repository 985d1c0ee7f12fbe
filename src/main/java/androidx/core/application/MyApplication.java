/*
 * On process start, this Application subclass opens the "user_prefs" SharedPreferences and keeps
 * it, along with one shared editor, in static fields. It then relaxes StrictMode and initialises
 * the Facebook Audience Network and OneSignal SDKs. The static getters and setters form a
 * key-value store for the user's profile and balances. They rely on onCreate having run, because
 * prefs and editor stay null until then.
 */
package androidx.core.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    /**
     * Static, so the accessors work without a Context. Every setter writes through the same
     * editor.
     */
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();

        prefs = getSharedPreferences("user_prefs", MODE_PRIVATE);
        editor = prefs.edit();

        try {
            // permitAll lifts every thread check, including network and disk access, for the
            // thread running onCreate, which is the main thread.
            if (Build.VERSION.SDK_INT > 8) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // An empty VmPolicy builder installs a policy with no checks enabled.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each SDK setup sits in its own try block, so a failure in one does not skip the other.
        try {
            AudienceNetworkAds.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            // Notifications that arrive while the app is in front are shown as system
            // notifications. The user is unsubscribed when notifications are disabled.
            OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Each setter uses commit, which writes synchronously, so the value is stored on disk by the
     * time the call returns.
     */
    public static void setId(String id){
        editor.putString("prefs_id", id).commit();
    }
    /**
     * The getters return "" for text keys and 0 for number keys that were never set.
     */
    public static String getId(){
        return prefs.getString("prefs_id", "");
    }

    public static void setName(String name){
        editor.putString("prefs_name", name).commit();
    }
    public static String getName(){
        return prefs.getString("prefs_name", "");
    }

    public static void setEmail(String email){
        editor.putString("prefs_email", email).commit();
    }
    public static String getEmail(){
        return prefs.getString("prefs_email", "");
    }


    public static void setPassword(String pass){
        editor.putString("prefs_password", pass).commit();
    }
    public static String getPassword(){
        return prefs.getString("prefs_password", "");
    }

    public static void setPhone(String phone){
        editor.putString("prefs_phone", phone).commit();
    }
    public static String getPhone(){
        return prefs.getString("prefs_phone", "");
    }


    public static void setReferral(String refer){
        editor.putString("prefs_referell", refer).commit();
    }
    public static String getReferral(){
        return prefs.getString("prefs_referell", "");
    }

    public static void setCoin(int coin){
        editor.putInt("prefs_coin", coin).commit();
    }
    public static int getCoin(){
        return prefs.getInt("prefs_coin", 0);
    }

    public static void setDiamond(int diamond){
        editor.putInt("prefs_diamond", diamond).commit();
    }
    public static int getDiamond(){
        return prefs.getInt("prefs_diamond", 0);
    }

    public static void setDaily(int daily){
        editor.putInt("prefs_daily", daily).commit();
    }

    public static void setRate(int rate){
        editor.putInt("prefs_rate", rate).commit();
    }


}
