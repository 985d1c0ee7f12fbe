/*
 * Static helpers that POST form data to addresses held in ServerUrls. Each method gathers
 * name/value pairs and always adds the configured apiKey last. It then starts a new
 * PostRequestThread with its own request code and returns at once. The reply reaches the
 * ResponseListener on that background thread as onResult(code, body), so one listener shared by
 * several calls can tell replies apart by code, from 100 for the daily reward to 113 for deletion.
 */
package androidx.core.network;

import androidx.core.ads.AppConfig;
import androidx.core.ads.ServerUrls;
import androidx.core.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ApiRequests {

    /**
     * Sends only the device id and apiKey; the reply arrives as code 100.
     */
    public static void claimDailyReward(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The id is fetched at call time, so each request carries the current value from
        // MyApplication.
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        // start() returns at once, so the caller gets nothing back here; the outcome comes only
        // through the listener, on the new thread.
        new PostRequestThread(ServerUrls.dailyRewardUrl, params, listener, 100).start();
    }

    /**
     * Same parameters as claimDailyReward, sent to a different URL with code 102.
     */
    public static void spinWheel(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.gspUrl, params, listener, 102).start();
    }

    /**
     * Appends apiKey to the caller's own list rather than a copy, so the list gains that pair and
     * passing it again would send apiKey twice.
     */
    public static void signIn(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.sinUrl, params, listener, 103).start();
    }

    /**
     * Changes params the same way as signIn; the reply carries code 104.
     */
    public static void register(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.regUrl, params, listener, 104).start();
    }

    /**
     * index is sent under the "index" key together with the device id, with code 105.
     */
    public static void scratchCard(String index, ResponseListener listener) {
        // Built fresh on each call, so unlike signIn no caller list is touched.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("index", index));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.scratchUrl, params, listener, 105).start();
    }

    /**
     * Codes 106, 107 and 108 for this and the next two methods share this body of device id and
     * apiKey, differing only in URL.
     */
    public static void claimVideoStatusReward(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.videoStatusRewardUrl, params, listener, 106).start();
    }

    public static void claimRateReward(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.rateRewardUrl, params, listener, 107).start();
    }

    public static void claimVideoAdReward(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.videoAdRewardUrl, params, listener, 108).start();
    }

    /**
     * Changes params like signIn; codes 109 to 112 follow for updateProfile, checkDevice,
     * changePassword and requestPayment, each also appending apiKey to the caller's list.
     */
    public static void updateProfile(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.updateProfileUrl, params, listener, 109).start();
    }

    public static void checkDevice(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.chkUrl, params, listener, 110).start();
    }

    public static void changePassword(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.changePasswordUrl, params, listener, 111).start();
    }

    public static void requestPayment(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.requestPayUrl, params, listener, 112).start();
    }

    /**
     * Code 113; the body holds just the device id and apiKey, with nothing from the caller.
     */
    public static void deleteAccount(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.deleteUrl, params, listener, 113).start();
    }
}
