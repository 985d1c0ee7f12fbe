/*
 * A blocking POST helper. The params become a URL-encoded form body, and the whole response entity
 * is read back as a string.
 */
package androidx.core.network;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Sends a form-encoded POST on the calling thread and returns the response body.
 */
public class HttpHelper {

    public String request(String url, List<NameValuePair> params) throws Exception {
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(params));
        // A new DefaultHttpClient is made for each call. Network and I/O failures propagate as
        // exceptions, and the call blocks until the body has been read.
        return EntityUtils.toString(new DefaultHttpClient().execute(post).getEntity());
    }
}
