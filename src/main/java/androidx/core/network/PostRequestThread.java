/*
 * Sends one form-encoded HTTP POST on its own thread and reports to a ResponseListener. The
 * constructor only stores its inputs; run() builds the request and sends it. readResponse then
 * joins the body into a string and calls onResult with the request code. Failures go to onError,
 * and both callbacks run on this thread, not the caller's.
 */
package androidx.core.network;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class PostRequestThread extends Thread {
    /**
     * Each instance has its own client, so requests running at the same time never share one.
     */
    private DefaultHttpClient httpClient;
    public String url;
    HttpPost request;
    HttpResponse response;
    List<NameValuePair> params;
    ResponseListener listener;
    int requestCode;

    public PostRequestThread(String url, List<NameValuePair> params, ResponseListener listener, int requestCode) {
        this.url = url;
        this.params = params;
        this.listener = listener;
        this.requestCode = requestCode;
        this.setPriority(Thread.MAX_PRIORITY);
    }

    @Override
    public void run() {
        try {
            httpClient = new DefaultHttpClient();
            request = new HttpPost(url);
            // The params list is read here on the new thread, so callers must not change it after
            // start().
            request.setEntity(new UrlEncodedFormEntity(params));
            response = httpClient.execute(request);

            readResponse(response.getEntity().getContent());
        } catch (Exception ex) {
            ex.printStackTrace();
            // Request or encoding failures reach onError, which carries no requestCode.
            listener.onError();
        }
    }

    private void readResponse(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // readLine drops line breaks, so a body of "a\nb" arrives as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            String result = sb.toString();
            is.close();
            // Inside the try, so an exception thrown by onResult itself is caught and followed by
            // onError.
            listener.onResult(requestCode, result);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                reader.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            listener.onError();
        }
    }
}
