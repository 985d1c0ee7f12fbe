/*
 * Opens the wallet from the drawer and checks that all twelve payout cards are listed. It then
 * opens one detail screen the user cannot afford, which shows the shortfall, hides the request
 * button and leaves point5 empty. A second detail screen the user can afford sends a request. The
 * paytm request costs 100 coins, taking the balance from 150 to 50.
 */
package com.video.earn.money.rojdhan;

import android.view.View;

import androidx.core.application.MyApplication;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AppTest {
    @Test
    public void walletCardsAndPaymentRequest() throws Exception {
        drawer(signedIn("asha@example.com"), R.id.linear1);
        WalletActivity wallet = nextScreen(WalletActivity.class);
        // texts gathers the strings shown anywhere under the decor view, so containsAll ignores
        // where each card sits.
        List<String> t = texts(wallet.getWindow().getDecorView());
        assertTrue(t.containsAll(Arrays.asList("Rs. 10", "Rs. 20", "Rs. 50", "Rs. 100", "Rs. 200", "Rs. 500", "$1", "$2", "$5", "$10", "$20", "$50")));
        click(wallet, R.id.paypal2);
        WDetailActivity tooDear = nextScreen(WDetailActivity.class);
        assertEquals("You need 50 coins\nfor get this payment", text(tooDear, R.id.error));
        assertEquals(View.GONE, tooDear.findViewById(R.id.request).getVisibility());
        assertEquals("", text(tooDear, R.id.point5));
        click(wallet, R.id.paytm1);
        WDetailActivity detail = nextScreen(WDetailActivity.class);
        assertTrue(text(detail, R.id.text5).contains("100 Coins = Rs. 10"));
        click(detail, R.id.request);
        assertTrue(dialog("Congratulations!").contains("Your paytm request for 100 coins is received! You will get your payment soon."));
        assertEquals(50, MyApplication.getCoin());
    }
}
