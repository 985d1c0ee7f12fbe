/*
 * Holds direct references to the scratch screen's views, so the screen reaches them as fields
 * instead of by id lookups. A subclass passes every view to the constructor, which assigns each to
 * its final field after the base ViewDataBinding is set up. The three cards follow one pattern:
 * each has a ScratchCard, a frame around it, a reward text and a label, named first, second and
 * third.
 */
package com.video.earn.money.rojdhan.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.scratch.ScratchCard;

/**
 * The scratch screen's views, named as ScratchActivity reads them; parameters in ScratchBinding's order.
 */
public abstract class ActivityScratchBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView coinImage;
    public final TextView coinText;
    public final ImageView diamondImage;
    public final TextView diamondText;
    /**
     * An ImageView is used as the watch-ad control rather than a Button, so it is driven by a
     * click listener on the image.
     */
    public final ImageView watchAdButton;
    public final TextView remainingText;
    public final Button scratchAgainButton;
    /**
     * ScratchCard comes from androidx.core.scratch; each card sits inside the matching
     * firstCardFrame, secondCardFrame or thirdCardFrame.
     */
    public final ScratchCard firstCard;
    public final ScratchCard secondCard;
    public final ScratchCard thirdCard;
    public final FrameLayout firstCardFrame;
    public final FrameLayout secondCardFrame;
    public final FrameLayout thirdCardFrame;
    public final LinearLayout cardsLayout;
    public final TextView firstRewardText;
    public final TextView secondRewardText;
    public final TextView thirdRewardText;
    public final TextView firstCardLabel;
    public final TextView secondCardLabel;
    public final TextView thirdCardLabel;
    public final Toolbar toolbar;
    public final FrameLayout topFrame;

    /**
     * The parameters are matched by position, so the subclass must pass views in exactly this
     * order; two neighbours of the same type, such as coinText and diamondText, would compile if
     * swapped but bind the wrong views.
     */
    protected ActivityScratchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout adContainer
        , ImageView coinImage
        , TextView coinText
        , ImageView diamondImage
        , TextView diamondText
        , ImageView watchAdButton
        , TextView remainingText
        , Button scratchAgainButton
        , ScratchCard firstCard
        , ScratchCard secondCard
        , ScratchCard thirdCard
        , FrameLayout firstCardFrame
        , FrameLayout secondCardFrame
        , FrameLayout thirdCardFrame
        , LinearLayout cardsLayout
        , TextView firstRewardText
        , TextView secondRewardText
        , TextView thirdRewardText
        , TextView firstCardLabel
        , TextView secondCardLabel
        , TextView thirdCardLabel
        , Toolbar toolbar
        , FrameLayout topFrame
    ) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.coinImage = coinImage;
        this.coinText = coinText;
        this.diamondImage = diamondImage;
        this.diamondText = diamondText;
        this.watchAdButton = watchAdButton;
        this.remainingText = remainingText;
        this.scratchAgainButton = scratchAgainButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstCardFrame = firstCardFrame;
        this.secondCardFrame = secondCardFrame;
        this.thirdCardFrame = thirdCardFrame;
        this.cardsLayout = cardsLayout;
        this.firstRewardText = firstRewardText;
        this.secondRewardText = secondRewardText;
        this.thirdRewardText = thirdRewardText;
        this.firstCardLabel = firstCardLabel;
        this.secondCardLabel = secondCardLabel;
        this.thirdCardLabel = thirdCardLabel;
        this.toolbar = toolbar;
        this.topFrame = topFrame;
    }
}
