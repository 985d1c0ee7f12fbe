/*
 * Gives typed access to the views of a form-like layout: three EditText inputs, a Button, a
 * TextView, a toolbar, an ImageView and a FrameLayout. A subclass locates the views under a root
 * and passes them to the protected constructor. That constructor sets up ViewDataBinding, then
 * stores each view in a final public field.
 */
package com.video.earn.money.rojdhan.binding;

public abstract class ProfileBinding extends android.databinding.ViewDataBinding {
    public final android.widget.FrameLayout adBar;
    public final android.widget.ImageView banner;
    public final android.widget.TextView changePasswordText;
    /**
     * Filled from id email. In the subclass, nameInput comes from id name and phoneInput from id
     * number, not phone.
     */
    public final android.widget.EditText emailInput;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText phoneInput;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Taken from id update at slot 7; changePasswordText is the TextView from id change at slot 8.
     */
    public final android.widget.Button updateButton;
    /**
     * Parameters come in the same order as the fields. nameInput, emailInput and phoneInput are all
     * EditText, so swapping two of them still compiles but wires the wrong input box.
     */
    protected ProfileBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout adBar
        , android.widget.ImageView banner
        , android.widget.TextView changePasswordText
        , android.widget.EditText emailInput
        , android.widget.LinearLayout mainLinear
        , android.widget.EditText nameInput
        , android.widget.EditText phoneInput
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.Button updateButton
    ) {
        // The base constructor runs first, so none of the fields below are set until it returns.
        super(bindingComponent, root_, localFieldCount);
        this.adBar = adBar;
        this.banner = banner;
        this.changePasswordText = changePasswordText;
        this.emailInput = emailInput;
        this.mainLinear = mainLinear;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
        this.updateButton = updateButton;
    }
}
