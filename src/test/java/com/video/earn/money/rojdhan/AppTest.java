/*
 * Gives every test a fresh app and backend, and helpers that act like a user or another server
 * client. Before each test the AppConfig and AdManager singletons are cleared and a BackendServer
 * is started on port 8765; it is stopped after the test. waitFor is the basis of the screen and
 * dialog helpers: it idles the main looper until a condition holds. That idling delivers the
 * answers the app's request threads post back, so nextScreen and dialog can wait for results that
 * arrive asynchronously.
 */
package com.video.earn.money.rojdhan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.application.MyApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up: a fresh backend and app state for each test, and helpers that drive screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Clearing the singletons stops state such as diamonds or the ad rotation from carrying
        // over between tests in the same JVM.
        AppConfig.instance = null;
        AdManager.instance = null;
        // post() targets this same port, so the two must stay equal.
        backend = BackendServer.start(8765);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds, letting the app's request threads answer. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 15 seconds, sleeping 20 ms between rounds so background request threads
        // can make progress before the looper is idled again.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
        }
        fail("timed out");
    }

    /** The next screen the app started, created as Android would, once it has been asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T nextScreen(Class<T> type) throws Exception {
        final Intent[] next = new Intent[1];
        // A one-element array is used because the lambda cannot assign a local;
        // getNextStartedActivity also consumes the intent, so each started screen is returned only
        // once.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // setup runs the create, start and resume steps, so the returned screen is already
        // visible.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Launches the app as the launcher does and returns the screen it goes on to. */
    protected static <T extends Activity> T start(Class<T> type) throws Exception {
        launch();
        return nextScreen(type);
    }

    protected static void launch() {
        // SplashActivity is started with the launcher's MAIN action and LAUNCHER category, just as
        // the home screen would start it.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    /** Signs up a new user through the backend and starts the app with those stored credentials. */
    protected MainActivity signedIn(String email) throws Exception {
        // Registers through the backend first so the stored email and password below match a real
        // account; every test user's password is secret1.
        post("reg", "name", "Asha", "email", email, "password", "secret1", "number", "9876543210", "packageName", "com.video.earn.money.rojdhan", "referell", "NULL", "deviceId", "d1", "apiKey", "k");
        MyApplication.setEmail(email);
        MyApplication.setPassword("secret1");
        return start(MainActivity.class);
    }

    /** Posts a form straight to the backend, as another user of the server would. */
    protected static JSONObject post(String endpoint, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // The fields come as name, value pairs and only values are URL-encoded, so ("name", "Asha
        // Rao") becomes name=Asha+Rao; an odd count of fields throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) form.append(i > 0 ? "&" : "").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/" + endpoint).openConnection();
        // Enabling output makes HttpURLConnection send the form as a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes("UTF-8"));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // response body as one JSON string.
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /** Waits for a dialog holding this title and returns its texts. */
    protected static List<String> dialog(String title) throws Exception {
        // While no dialog is showing, latestDialog is null and texts returns an empty list, so the
        // wait simply keeps polling.
        waitFor(() -> texts(latestDialog()).contains(title));
        return texts(latestDialog());
    }

    protected static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as no dialog, so old dialogs cannot satisfy a later wait.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** Every visible text under a view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Invisible or gone subtrees are skipped, so hidden text never matches a title.
        if (view == null || view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps an item of the dashboard's navigation drawer. */
    protected static void drawer(MainActivity main, int item) {
        // The item is looked up inside the drawer fragment's own view, not the activity's, and
        // then tapped.
        main.getSupportFragmentManager().findFragmentById(R.id.drawer_fragment).getView().findViewById(item).performClick();
    }

    /** Taps OK on the dialog showing now. */
    protected static void ok() {
        latestDialog().findViewById(R.id.ok).performClick();
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        // Failing here on a missing id gives a clear assertion error instead of a
        // NullPointerException on performClick.
        assertNotNull(v);
        v.performClick();
    }
}
