package com.video.earn.money.rojdhan.binding;

/**
 * View holder for the referral screen. Fields are set once in the constructor, are never
 * reassigned, and are stored unchecked.
 */
public abstract class ReferralBinding extends android.databinding.ViewDataBinding {
    public final android.widget.FrameLayout adBar;
    public final android.widget.ImageView banner;
    public final android.widget.TextView description;
    public final android.widget.Button inviteButton;
    public final android.widget.TextView referralCode;
    public final android.widget.TextView referralTitle;
    public final android.widget.TextView tapText;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Parameters follow field order. Five are TextView, so a misordered argument compiles and
     * silently swaps views.
     */
    protected ReferralBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout adBar
        , android.widget.ImageView banner
        , android.widget.TextView description
        , android.widget.Button inviteButton
        , android.widget.TextView referralCode
        , android.widget.TextView referralTitle
        , android.widget.TextView tapText
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.banner = banner;
        this.description = description;
        this.inviteButton = inviteButton;
        this.referralCode = referralCode;
        this.referralTitle = referralTitle;
        this.tapText = tapText;
        this.toolbar = toolbar;
    }
}
