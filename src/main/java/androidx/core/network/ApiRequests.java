package androidx.core.network;

import androidx.core.ads.AppConfig;
import androidx.core.ads.ServerUrls;
import androidx.core.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Each call starts its own PostRequestThread. The number passed is the requestCode returned to
 * onResult, so one listener can tell the responses apart. Codes are 100 and 102 to 113, one per
 * endpoint.
 */
public class ApiRequests {

    /**
     * Sends the device id and apiKey and reports with requestCode 100.
     */
    public static void fetchUserData(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.dashboardUrl, params, listener, 100).start();
    }

    /**
     * Same parameters as fetchUserData, sent to a different URL with code 102.
     */
    public static void fetchUserStatus(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.gspUrl, params, listener, 102).start();
    }

    /**
     * apiKey is added to the caller's own list, so the list is changed, and reusing it sends
     * apiKey twice. The same applies to every method that takes params.
     */
    public static void fetchVideoList(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.sinUrl, params, listener, 103).start();
    }

    /**
     * Reports with requestCode 104.
     */
    public static void fetchImageList(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.regUrl, params, listener, 104).start();
    }

    /**
     * link is sent under the "index" key together with the device id, with code 105.
     */
    public static void fetchByIndex(String link, ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("index", link));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.scratchUrl, params, listener, 105).start();
    }

    /**
     * Reports with requestCode 106.
     */
    public static void fetchSettings(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.videoSettingsUrl, params, listener, 106).start();
    }

    public static void fetchNotices(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.redeemUrl, params, listener, 107).start();
    }

    public static void fetchBanners(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.variableUrl, params, listener, 108).start();
    }

    /**
     * The caller supplies every field except apiKey, with code 109.
     */
    public static void postLanguageList(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.updateProfileUrl, params, listener, 109).start();
    }

    public static void postHistory(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.chkUrl, params, listener, 110).start();
    }

    public static void postSearch(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.cashPaymentUrl, params, listener, 111).start();
    }

    public static void postFeedback(List<NameValuePair> params, ResponseListener listener) {
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.requestPayUrl, params, listener, 112).start();
    }

    /**
     * Sends the device id and apiKey and reports with requestCode 113.
     */
    public static void fetchProfile(ResponseListener listener) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String deviceID = MyApplication.getId();
        params.add(new BasicNameValuePair("id", deviceID));
        params.add(new BasicNameValuePair("apiKey", AppConfig.getInstance().apiKey));
        new PostRequestThread(ServerUrls.deleteUrl, params, listener, 113).start();
    }
}
