/*
 * Gives typed access to the views of a form layout: five text inputs, a Button, two TextViews and
 * a container LinearLayout. A subclass finds the views and passes them to the protected
 * constructor. That constructor sets up ViewDataBinding and then stores each view in a final
 * public field.
 */
package com.video.earn.money.rojdhan.binding;

public abstract class SignupBinding extends android.databinding.ViewDataBinding {
    public final android.widget.TextView alreadyText;
    public final android.widget.EditText confirmPasswordEdit;
    public final android.widget.EditText emailEdit;
    public final android.widget.TextView forgotText;
    public final android.widget.LinearLayout mainLinear;
    public final android.widget.EditText nameEdit;
    public final android.widget.EditText numberEdit;
    /**
     * The only field of a custom type, from the androidx.core.exoplayer package. The view at id
     * password must be that type, or the subclass's cast fails.
     */
    public final androidx.core.exoplayer.JennyEditText passwordEdit;
    /**
     * Taken from id referell at slot 7; numberEdit comes from id number at slot 6.
     */
    public final android.widget.EditText referellEdit;
    public final android.widget.Button signupButton;
    /**
     * The parameters keep the field order. Four of them are plain EditText, such as
     * confirmPasswordEdit and emailEdit, so swapping them compiles but binds the wrong input.
     */
    protected SignupBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView alreadyText
        , android.widget.EditText confirmPasswordEdit
        , android.widget.EditText emailEdit
        , android.widget.TextView forgotText
        , android.widget.LinearLayout mainLinear
        , android.widget.EditText nameEdit
        , android.widget.EditText numberEdit
        , androidx.core.exoplayer.JennyEditText passwordEdit
        , android.widget.EditText referellEdit
        , android.widget.Button signupButton
    ) {
        // The base constructor runs first, so every field is unset until it returns.
        super(bindingComponent, root_, localFieldCount);
        this.alreadyText = alreadyText;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.emailEdit = emailEdit;
        this.forgotText = forgotText;
        this.mainLinear = mainLinear;
        this.nameEdit = nameEdit;
        this.numberEdit = numberEdit;
        this.passwordEdit = passwordEdit;
        this.referellEdit = referellEdit;
        this.signupButton = signupButton;
    }
}
