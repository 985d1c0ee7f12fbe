package com.video.earn.money.rojdhan;

import androidx.core.ads.AppConfig;
import androidx.core.application.MyApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void freshInstallReachesLogin() throws Exception {
        start(LoginActivity.class);
        assertEquals("http://127.0.0.1:8765/", AppConfig.getInstance().baseUrl);
    }

    @Test
    public void storedCredentialsReachDashboard() throws Exception {
        signedIn("asha@example.com");
        assertEquals("Asha", MyApplication.getName());
        assertEquals(10, MyApplication.getDiamond());
        assertTrue(AppConfig.getInstance().wallets.size() == 6);
    }
}
