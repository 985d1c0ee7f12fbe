/*
 * An immutable holder: its three values are set once in the constructor and only read back through
 * the getters.
 */
package androidx.core.model;

/**
 * One payout option: rupees (paytm), dollars (paypal) and its coin cost.
 */
public class WalletModel {

    int paytm;
    int paypal;
    int coin;

    public WalletModel(int paytm, int paypal, int coin) {
        this.paytm = paytm;
        this.paypal = paypal;
        this.coin = coin;
    }

    public int getPaytm() {
        return paytm;
    }

    public int getPaypal() {
        return paypal;
    }

    public int getCoin() {
        return coin;
    }
}
