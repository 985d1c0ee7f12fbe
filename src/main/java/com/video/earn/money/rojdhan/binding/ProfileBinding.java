package com.video.earn.money.rojdhan.binding;

/**
 * View holder for the profile screen. Each public field is one view, set once in the constructor
 * and never reassigned. The constructor stores what it is given, including null, without checks.
 */
public abstract class ProfileBinding extends android.databinding.ViewDataBinding {
    public final android.widget.FrameLayout adBar;
    public final android.widget.ImageView banner;
    public final android.widget.TextView changeText;
    public final android.widget.EditText emailEdit;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.EditText nameEdit;
    public final android.widget.EditText numberEdit;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.Button updateButton;
    /**
     * Parameters come in the same order as the fields. nameEdit, emailEdit and numberEdit are all
     * EditText, so swapping two of them still compiles but wires the wrong input box.
     */
    protected ProfileBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout adBar
        , android.widget.ImageView banner
        , android.widget.TextView changeText
        , android.widget.EditText emailEdit
        , android.widget.LinearLayout mainLinear
        , android.widget.EditText nameEdit
        , android.widget.EditText numberEdit
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.Button updateButton
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.banner = banner;
        this.changeText = changeText;
        this.emailEdit = emailEdit;
        this.mainLinear = mainLinear;
        this.nameEdit = nameEdit;
        this.numberEdit = numberEdit;
        this.toolbar = toolbar;
        this.updateButton = updateButton;
    }
}
