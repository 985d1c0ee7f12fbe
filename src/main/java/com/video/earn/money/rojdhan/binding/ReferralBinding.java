/*
 * Gives typed access to the views of a layout with a toolbar, an ImageView, a FrameLayout, four
 * TextViews and a Button. A subclass finds the views and passes them to the protected constructor,
 * which initialises ViewDataBinding and then stores each one in a final public field.
 */
package com.video.earn.money.rojdhan.binding;

public abstract class ReferralBinding extends android.databinding.ViewDataBinding {
    /**
     * A FrameLayout from id adbar at slot 8; bannerContainer, despite its name, is the ImageView
     * from id banner.
     */
    public final android.widget.FrameLayout nativeAdContainer;
    public final android.widget.ImageView bannerContainer;
    public final android.widget.TextView descriptionText;
    public final android.widget.Button inviteButton;
    /**
     * referralCodeText comes from id referell_code at slot 4. messageText and copyCodeText come
     * from referell_title and tap.
     */
    public final android.widget.TextView referralCodeText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView copyCodeText;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * The parameters match the field order. Five of them are TextViews, so a subclass passing two
     * of them in swapped positions still compiles.
     */
    protected ReferralBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout nativeAdContainer
        , android.widget.ImageView bannerContainer
        , android.widget.TextView descriptionText
        , android.widget.Button inviteButton
        , android.widget.TextView referralCodeText
        , android.widget.TextView messageText
        , android.widget.TextView copyCodeText
        , android.support.v7.widget.Toolbar toolbar
    ) {
        // This must run before the fields are assigned, so they are unset while the base
        // constructor runs.
        super(bindingComponent, root_, localFieldCount);
        this.nativeAdContainer = nativeAdContainer;
        this.bannerContainer = bannerContainer;
        this.descriptionText = descriptionText;
        this.inviteButton = inviteButton;
        this.referralCodeText = referralCodeText;
        this.messageText = messageText;
        this.copyCodeText = copyCodeText;
        this.toolbar = toolbar;
    }
}
