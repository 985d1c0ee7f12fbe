/*
 * Holds a parameter list between setParams and fetch, then hands the URL and the list to
 * HttpHelper. setParams must come first, because fetch sends whatever list is held.
 */
package androidx.core.network;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Posts the set params to a URL and returns the body.
 */
public class JsonFetcher {

    List<NameValuePair> params;

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    public String fetch(String url) throws Exception {
        return new HttpHelper().request(url, params);
    }
}
