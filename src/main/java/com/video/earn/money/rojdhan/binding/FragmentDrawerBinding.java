/*
 * Exposes the navigation drawer's views as final fields so the drawer code can reach them without
 * id lookups. The drawer has five menu rows, first to fifth, and each row is a LinearLayout with
 * its own icon and text. A header image, a profile area and an ad container complete the drawer;
 * all of these views are handed to the constructor in a fixed order and stored after
 * ViewDataBinding is set up.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The drawer's views, named as DrawerFragment reads them; parameters in ProfileBindingImpl's order.
 */
public abstract class FragmentDrawerBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView titleText;
    /**
     * Icons, rows and texts share their ordinal, so firstIcon and firstText belong inside
     * firstItem.
     */
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ImageView headerImage;
    /**
     * These LinearLayouts are the tappable rows; click listeners attach to them rather than to the
     * icons or texts.
     */
    public final LinearLayout firstItem;
    public final LinearLayout secondItem;
    public final LinearLayout thirdItem;
    public final LinearLayout fourthItem;
    public final LinearLayout fifthItem;
    public final ImageView liti1;
    public final ImageView liti2;
    public final ImageView liti3;
    public final ImageView liti4;
    public final LinearLayout profile;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * The constructor is positional: fifteen ImageView and TextView parameters sit next to others
     * of the same type, so the caller's order must match this list exactly or the views bind to
     * the wrong fields.
     */
    protected FragmentDrawerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout adContainer
        , TextView titleText
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , ImageView fourthIcon
        , ImageView fifthIcon
        , ImageView headerImage
        , LinearLayout firstItem
        , LinearLayout secondItem
        , LinearLayout thirdItem
        , LinearLayout fourthItem
        , LinearLayout fifthItem
        , ImageView liti1
        , ImageView liti2
        , ImageView liti3
        , ImageView liti4
        , LinearLayout profile
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , TextView fifthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.headerImage = headerImage;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.liti1 = liti1;
        this.liti2 = liti2;
        this.liti3 = liti3;
        this.liti4 = liti4;
        this.profile = profile;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
