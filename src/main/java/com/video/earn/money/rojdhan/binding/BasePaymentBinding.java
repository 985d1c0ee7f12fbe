/*
 * Gives the wallet screen typed handles on two parallel grids of six payout cards, one under the
 * paypal names and one under the paytm names. Each grid numbers its cards 1 to 6, and every card
 * has a frame, an icon and a price text (dollarPrice for paypal, rupeePrice for paytm), with the
 * rows split into the 123 and 456 layouts. The constructor receives all 46 views in a fixed order
 * and only stores them after ViewDataBinding is initialised, so the fields are final and cannot be
 * rebound later.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The wallet screen's views, named as WalletActivity reads them; parameters in PaymentBinding's order.
 */
public abstract class BasePaymentBinding extends ViewDataBinding {
    /**
     * The container into which an ad view is placed.
     */
    public final FrameLayout adBar;
    public final LinearLayout linear1;
    public final LinearLayout linear2;
    /**
     * Cards 1 to 6 are laid out three per row: paypalCard1 to paypalCard3 sit in paypalLinear123,
     * and paypalCard4 to paypalCard6 sit in paypalLinear456.
     */
    public final FrameLayout paypalCard1;
    public final FrameLayout paypalCard2;
    public final FrameLayout paypalCard3;
    public final FrameLayout paypalCard4;
    public final FrameLayout paypalCard5;
    public final FrameLayout paypalCard6;
    public final LinearLayout paypalLinear123;
    public final LinearLayout paypalLinear456;
    public final ImageView paypalIcon1;
    public final ImageView paypalIcon2;
    public final ImageView paypalIcon3;
    public final ImageView paypalIcon4;
    public final ImageView paypalIcon5;
    public final ImageView paypalIcon6;
    /**
     * The price text for card n is dollarPriceN, so card, icon and price share one index across
     * the paypal set.
     */
    public final TextView dollarPrice1;
    public final TextView dollarPrice2;
    public final TextView dollarPrice3;
    public final TextView dollarPrice4;
    public final TextView dollarPrice5;
    public final TextView dollarPrice6;
    public final TextView subtitle;
    /**
     * The paytm set mirrors the paypal set one to one, with rupeePrice texts in place of
     * dollarPrice.
     */
    public final FrameLayout paytmCard1;
    public final FrameLayout paytmCard2;
    public final FrameLayout paytmCard3;
    public final FrameLayout paytmCard4;
    public final FrameLayout paytmCard5;
    public final FrameLayout paytmCard6;
    public final LinearLayout paytmLinear123;
    public final LinearLayout paytmLinear456;
    public final ImageView paytmIcon1;
    public final ImageView paytmIcon2;
    public final ImageView paytmIcon3;
    public final ImageView paytmIcon4;
    public final ImageView paytmIcon5;
    public final ImageView paytmIcon6;
    public final TextView rupeePrice1;
    public final TextView rupeePrice2;
    public final TextView rupeePrice3;
    public final TextView rupeePrice4;
    public final TextView rupeePrice5;
    public final TextView rupeePrice6;
    /**
     * title and subtitle are separate TextViews; subtitle comes between the two card sets in the
     * parameter order.
     */
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * All 46 views are positional, and most neighbours share a type, so a subclass that passes
     * paypalIcon2 where paypalIcon1 belongs still compiles but shows data on the wrong card; keep
     * this order in step with the caller.
     */
    protected BasePaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout adBar
        , LinearLayout linear1
        , LinearLayout linear2
        , FrameLayout paypalCard1
        , FrameLayout paypalCard2
        , FrameLayout paypalCard3
        , FrameLayout paypalCard4
        , FrameLayout paypalCard5
        , FrameLayout paypalCard6
        , LinearLayout paypalLinear123
        , LinearLayout paypalLinear456
        , ImageView paypalIcon1
        , ImageView paypalIcon2
        , ImageView paypalIcon3
        , ImageView paypalIcon4
        , ImageView paypalIcon5
        , ImageView paypalIcon6
        , TextView dollarPrice1
        , TextView dollarPrice2
        , TextView dollarPrice3
        , TextView dollarPrice4
        , TextView dollarPrice5
        , TextView dollarPrice6
        , TextView subtitle
        , FrameLayout paytmCard1
        , FrameLayout paytmCard2
        , FrameLayout paytmCard3
        , FrameLayout paytmCard4
        , FrameLayout paytmCard5
        , FrameLayout paytmCard6
        , LinearLayout paytmLinear123
        , LinearLayout paytmLinear456
        , ImageView paytmIcon1
        , ImageView paytmIcon2
        , ImageView paytmIcon3
        , ImageView paytmIcon4
        , ImageView paytmIcon5
        , ImageView paytmIcon6
        , TextView rupeePrice1
        , TextView rupeePrice2
        , TextView rupeePrice3
        , TextView rupeePrice4
        , TextView rupeePrice5
        , TextView rupeePrice6
        , TextView title
        , Toolbar toolbar
    ) {
        // The base class is initialised before any field is stored, as Java requires a super call
        // to come first.
        super(bindingComponent, root, localFieldCount);
        this.adBar = adBar;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.paypalCard1 = paypalCard1;
        this.paypalCard2 = paypalCard2;
        this.paypalCard3 = paypalCard3;
        this.paypalCard4 = paypalCard4;
        this.paypalCard5 = paypalCard5;
        this.paypalCard6 = paypalCard6;
        this.paypalLinear123 = paypalLinear123;
        this.paypalLinear456 = paypalLinear456;
        this.paypalIcon1 = paypalIcon1;
        this.paypalIcon2 = paypalIcon2;
        this.paypalIcon3 = paypalIcon3;
        this.paypalIcon4 = paypalIcon4;
        this.paypalIcon5 = paypalIcon5;
        this.paypalIcon6 = paypalIcon6;
        this.dollarPrice1 = dollarPrice1;
        this.dollarPrice2 = dollarPrice2;
        this.dollarPrice3 = dollarPrice3;
        this.dollarPrice4 = dollarPrice4;
        this.dollarPrice5 = dollarPrice5;
        this.dollarPrice6 = dollarPrice6;
        this.subtitle = subtitle;
        this.paytmCard1 = paytmCard1;
        this.paytmCard2 = paytmCard2;
        this.paytmCard3 = paytmCard3;
        this.paytmCard4 = paytmCard4;
        this.paytmCard5 = paytmCard5;
        this.paytmCard6 = paytmCard6;
        this.paytmLinear123 = paytmLinear123;
        this.paytmLinear456 = paytmLinear456;
        this.paytmIcon1 = paytmIcon1;
        this.paytmIcon2 = paytmIcon2;
        this.paytmIcon3 = paytmIcon3;
        this.paytmIcon4 = paytmIcon4;
        this.paytmIcon5 = paytmIcon5;
        this.paytmIcon6 = paytmIcon6;
        this.rupeePrice1 = rupeePrice1;
        this.rupeePrice2 = rupeePrice2;
        this.rupeePrice3 = rupeePrice3;
        this.rupeePrice4 = rupeePrice4;
        this.rupeePrice5 = rupeePrice5;
        this.rupeePrice6 = rupeePrice6;
        this.title = title;
        this.toolbar = toolbar;
    }
}
