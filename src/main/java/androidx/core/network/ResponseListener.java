/*
 * Callbacks for PostRequestThread replies, keyed by the request code.
 */
package androidx.core.network;

public interface ResponseListener {
    public void onResult(int requestCode, String result);
    public void onError();
}
