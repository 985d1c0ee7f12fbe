/*
 * Covers where launching leads from different starting states. A fresh install reaches login, and
 * stored or device-matched credentials reach the dashboard. Refused credentials show an error, a
 * newer server version asks for a forced or skippable update, and an account registered under
 * another package is asked to upgrade. Backend behaviour is steered through fields of the
 * inherited backend object and through direct "reg" posts before launch.
 */
package com.video.earn.money.rojdhan;

import android.provider.Settings;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.core.ads.AppConfig;
import androidx.core.application.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Test
    public void freshInstallReachesLogin() throws Exception {
        // The "already" text must be Spanned and carry exactly one UnderlineSpan across its
        // length.
        CharSequence already = ((TextView) start(LoginActivity.class).findViewById(R.id.already)).getText();
        assertEquals(1, ((Spanned) already).getSpans(0, already.length(), UnderlineSpan.class).length);
        // The configuration must point at the local backend on port 8765.
        assertEquals("http://127.0.0.1:8765/", AppConfig.getInstance().baseUrl);
    }

    @Test
    public void storedCredentialsReachDashboard() throws Exception {
        signedIn("asha@example.com");
        assertEquals("Asha", MyApplication.getName());
        assertEquals(10, MyApplication.getDiamond());
        // The configuration loaded during sign-in lists six wallet entries.
        assertTrue(AppConfig.getInstance().wallets.size() == 6);
    }

    @Test
    public void knownDeviceReachesDashboard() throws Exception {
        // Setting ANDROID_ID to "d1", the deviceId used in the registration below, lets the app
        // match the account by device with no stored credentials. After start, the stored password
        // equals the registered one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "d1");
        post("reg", "name", "Asha", "email", "asha@example.com", "password", "secret1", "number", "9876543210", "packageName", "com.video.earn.money.rojdhan", "referell", "NULL", "deviceId", "d1", "apiKey", "k");
        start(MainActivity.class);
        assertEquals("secret1", MyApplication.getPassword());
    }

    @Test
    public void refusedCredentialsSaySorry() throws Exception {
        // Credentials are stored but no account exists for them, so the login is refused.
        MyApplication.setEmail("asha@example.com");
        MyApplication.setPassword("secret1");
        launch();
        assertTrue(dialog("Sorry!").contains("Wrong email or password!"));
    }

    @Test
    public void newerVersionAsksForUpdate() throws Exception {
        // When forced, the update dialog offers no "Later" and its R.id.signup opens the store
        // page. When not forced, "Later" is offered and R.id.cancel carries on to login.
        backend.forcefully = true;
        backend.versionName = "1.1";
        launch();
        assertFalse(dialog("New Version").contains("Later"));
        latestDialog().findViewById(R.id.signup).performClick();
        assertEquals("market://details?id=com.video.earn.money.rojdhan", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        backend.forcefully = false;
        launch();
        assertTrue(dialog("New Version").contains("Later"));
        latestDialog().findViewById(R.id.cancel).performClick();
        nextScreen(LoginActivity.class);
    }

    @Test
    public void userOfAnotherAppIsAskedToUpgrade() throws Exception {
        // The account is registered under com.other.app. The upgrade dialog's ok button opens the
        // store page of that other package, not this one.
        post("reg", "name", "Asha", "email", "asha@example.com", "password", "secret1", "number", "9876543210", "packageName", "com.other.app", "referell", "NULL", "deviceId", "d1", "apiKey", "k");
        MyApplication.setEmail("asha@example.com");
        MyApplication.setPassword("secret1");
        launch();
        List<String> texts = dialog("Upgrade App");
        assertTrue(texts.get(1).contains("\"Video Status\""));
        latestDialog().findViewById(R.id.ok).performClick();
        assertEquals("market://details?id=com.other.app", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

}
