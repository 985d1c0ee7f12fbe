/*
 * Holds a typed reference to each view of one layout, so callers reach views as fields instead of
 * looking them up by id. A concrete subclass finds the views under a root and passes them to the
 * protected constructor. The constructor gives the root and field count to ViewDataBinding, then
 * stores each view once in a final public field. Most rows share a name prefix across a
 * LinearLayout, an ImageView and one or more TextViews, such as coinLinear, coinIcon and coinText.
 * The drawer, toolbar and three section containers frame those rows.
 */
package com.video.earn.money.rojdhan.binding;

public abstract class DashboardBinding extends android.databinding.ViewDataBinding {
    /**
     * A FrameLayout that the subclass takes from slot 61, the highest slot in its id map, under
     * the id adbar.
     */
    public final android.widget.FrameLayout adBar;
    /**
     * Taken from id banner at slot 60, one below adBar; both sit at the top end of the slot range.
     */
    public final android.widget.ImageView banner;
    /**
     * The three header TextViews come from slots 48, 33 and 15. In the subclass's id map each is
     * numbered right after linear3, linear2 and linear1 in turn, diamondHeader pairing with
     * linear1.
     */
    public final android.widget.TextView coinExtraHeader;
    public final android.widget.TextView coinHeader;
    /**
     * The coin and diamond rows have an icon, a container and a text but no value TextView. The
     * daily, video, videoad, rate and invite rows add a Value view.
     */
    public final android.widget.ImageView coinIcon;
    public final android.widget.LinearLayout coinLinear;
    public final android.widget.TextView coinText;
    public final android.widget.ImageView dailyIcon;
    public final android.widget.LinearLayout dailyLinear;
    public final android.widget.TextView dailyText;
    public final android.widget.TextView dailyValue;
    public final android.widget.TextView diamondHeader;
    public final android.widget.ImageView diamondIcon;
    public final android.widget.LinearLayout diamondLinear;
    public final android.widget.TextView diamondText;
    /**
     * This is the root view itself: the subclass casts bindings[0], the root's slot, to
     * DrawerLayout. The layout's outermost element must therefore be a DrawerLayout, or
     * construction fails with a ClassCastException.
     */
    public final android.support.v4.widget.DrawerLayout drawer;
    /**
     * Taken from id edit at slot 7. Field names add a type suffix that the ids lack, so name
     * becomes nameText and number becomes numberText.
     */
    public final android.widget.ImageView editIcon;
    /**
     * icon1Image to icon10Image come from ids icon1 to icon10, but the numbering does not follow
     * slot order: icon8 is at slot 16, icon1 at 20 and icon9 at 34. Fields and parameters are in
     * string order, so icon10Image sits between icon1Image and icon2Image.
     */
    public final android.widget.ImageView icon1Image;
    public final android.widget.ImageView icon10Image;
    public final android.widget.ImageView icon2Image;
    public final android.widget.ImageView icon3Image;
    public final android.widget.ImageView icon4Image;
    public final android.widget.ImageView icon5Image;
    public final android.widget.ImageView icon6Image;
    public final android.widget.ImageView icon7Image;
    public final android.widget.ImageView icon8Image;
    public final android.widget.ImageView icon9Image;
    public final android.widget.ImageView inviteIcon;
    public final android.widget.LinearLayout inviteLinear;
    public final android.widget.TextView inviteText;
    public final android.widget.TextView inviteValue;
    /**
     * Section containers from slots 14, 32 and 47. A header TextView follows each one in the slot
     * numbering.
     */
    public final android.widget.LinearLayout linear1;
    public final android.widget.LinearLayout linear2;
    public final android.widget.LinearLayout linear3;
    /**
     * Slot 1, the first slot after the root.
     */
    public final android.widget.LinearLayout mainLinear;
    /**
     * nameText is declared before nameLinear, which breaks the otherwise alphabetical order. The
     * constructor keeps the same order, so the subclass must pass slot 5 before slot 4 here.
     */
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout nameLinear;
    public final android.widget.TextView numberText;
    public final android.widget.ImageView rateIcon;
    public final android.widget.LinearLayout rateLinear;
    public final android.widget.TextView rateText;
    public final android.widget.TextView rateValue;
    /**
     * The spin and scratch rows each have an extra Upto TextView besides Text and Value, at slots
     * 38 and 44.
     */
    public final android.widget.ImageView scratchIcon;
    public final android.widget.LinearLayout scratchLinear;
    public final android.widget.TextView scratchText;
    public final android.widget.TextView scratchUpto;
    public final android.widget.TextView scratchValue;
    public final android.widget.ImageView spinIcon;
    public final android.widget.LinearLayout spinLinear;
    public final android.widget.TextView spinText;
    public final android.widget.TextView spinUpto;
    public final android.widget.TextView spinValue;
    /**
     * An AppCompat Toolbar from the support library, at slot 2, just after mainLinear.
     */
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.LinearLayout topLinear;
    public final android.widget.ImageView videoIcon;
    public final android.widget.LinearLayout videoLinear;
    public final android.widget.TextView videoText;
    public final android.widget.TextView videoValue;
    public final android.widget.ImageView videoadIcon;
    public final android.widget.LinearLayout videoadLinear;
    public final android.widget.TextView videoadText;
    public final android.widget.TextView videoadValue;
    /**
     * Parameters follow the field order exactly. Many neighbours share a type, such as the ten
     * icon ImageViews or the Text and Value TextViews of a row. A subclass that swaps two of them
     * still compiles but binds the wrong view. localFieldCount is passed on untouched; the
     * subclass shown passes 0.
     */
    protected DashboardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout adBar
        , android.widget.ImageView banner
        , android.widget.TextView coinExtraHeader
        , android.widget.TextView coinHeader
        , android.widget.ImageView coinIcon
        , android.widget.LinearLayout coinLinear
        , android.widget.TextView coinText
        , android.widget.ImageView dailyIcon
        , android.widget.LinearLayout dailyLinear
        , android.widget.TextView dailyText
        , android.widget.TextView dailyValue
        , android.widget.TextView diamondHeader
        , android.widget.ImageView diamondIcon
        , android.widget.LinearLayout diamondLinear
        , android.widget.TextView diamondText
        , android.support.v4.widget.DrawerLayout drawer
        , android.widget.ImageView editIcon
        , android.widget.ImageView icon1Image
        , android.widget.ImageView icon10Image
        , android.widget.ImageView icon2Image
        , android.widget.ImageView icon3Image
        , android.widget.ImageView icon4Image
        , android.widget.ImageView icon5Image
        , android.widget.ImageView icon6Image
        , android.widget.ImageView icon7Image
        , android.widget.ImageView icon8Image
        , android.widget.ImageView icon9Image
        , android.widget.ImageView inviteIcon
        , android.widget.LinearLayout inviteLinear
        , android.widget.TextView inviteText
        , android.widget.TextView inviteValue
        , android.widget.LinearLayout linear1
        , android.widget.LinearLayout linear2
        , android.widget.LinearLayout linear3
        , android.widget.LinearLayout mainLinear
        , android.widget.TextView nameText
        , android.widget.LinearLayout nameLinear
        , android.widget.TextView numberText
        , android.widget.ImageView rateIcon
        , android.widget.LinearLayout rateLinear
        , android.widget.TextView rateText
        , android.widget.TextView rateValue
        , android.widget.ImageView scratchIcon
        , android.widget.LinearLayout scratchLinear
        , android.widget.TextView scratchText
        , android.widget.TextView scratchUpto
        , android.widget.TextView scratchValue
        , android.widget.ImageView spinIcon
        , android.widget.LinearLayout spinLinear
        , android.widget.TextView spinText
        , android.widget.TextView spinUpto
        , android.widget.TextView spinValue
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.LinearLayout topLinear
        , android.widget.ImageView videoIcon
        , android.widget.LinearLayout videoLinear
        , android.widget.TextView videoText
        , android.widget.TextView videoValue
        , android.widget.ImageView videoadIcon
        , android.widget.LinearLayout videoadLinear
        , android.widget.TextView videoadText
        , android.widget.TextView videoadValue
    ) {
        // Java requires this call first, so every field below is still null while the base
        // constructor runs.
        super(bindingComponent, root_, localFieldCount);
        // Each argument is stored as given with no null check, so a slot the subclass passes as
        // null stays null in its field for the binding's whole life.
        this.adBar = adBar;
        this.banner = banner;
        this.coinExtraHeader = coinExtraHeader;
        this.coinHeader = coinHeader;
        this.coinIcon = coinIcon;
        this.coinLinear = coinLinear;
        this.coinText = coinText;
        this.dailyIcon = dailyIcon;
        this.dailyLinear = dailyLinear;
        this.dailyText = dailyText;
        this.dailyValue = dailyValue;
        this.diamondHeader = diamondHeader;
        this.diamondIcon = diamondIcon;
        this.diamondLinear = diamondLinear;
        this.diamondText = diamondText;
        this.drawer = drawer;
        this.editIcon = editIcon;
        this.icon1Image = icon1Image;
        this.icon10Image = icon10Image;
        this.icon2Image = icon2Image;
        this.icon3Image = icon3Image;
        this.icon4Image = icon4Image;
        this.icon5Image = icon5Image;
        this.icon6Image = icon6Image;
        this.icon7Image = icon7Image;
        this.icon8Image = icon8Image;
        this.icon9Image = icon9Image;
        this.inviteIcon = inviteIcon;
        this.inviteLinear = inviteLinear;
        this.inviteText = inviteText;
        this.inviteValue = inviteValue;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.mainLinear = mainLinear;
        this.nameText = nameText;
        this.nameLinear = nameLinear;
        this.numberText = numberText;
        this.rateIcon = rateIcon;
        this.rateLinear = rateLinear;
        this.rateText = rateText;
        this.rateValue = rateValue;
        this.scratchIcon = scratchIcon;
        this.scratchLinear = scratchLinear;
        this.scratchText = scratchText;
        this.scratchUpto = scratchUpto;
        this.scratchValue = scratchValue;
        this.spinIcon = spinIcon;
        this.spinLinear = spinLinear;
        this.spinText = spinText;
        this.spinUpto = spinUpto;
        this.spinValue = spinValue;
        this.toolbar = toolbar;
        this.topLinear = topLinear;
        this.videoIcon = videoIcon;
        this.videoLinear = videoLinear;
        this.videoText = videoText;
        this.videoValue = videoValue;
        this.videoadIcon = videoadIcon;
        this.videoadLinear = videoadLinear;
        this.videoadText = videoadText;
        this.videoadValue = videoadValue;
    }
}
