/*
 * Connects LoginActivity's annotated fields to views looked up under a source view. It also routes
 * clicks on btLogin to checkValidation and clicks on txForgotPassword to forgotPassword, each
 * through a DebouncingOnClickListener. The two clicked views are kept in fields so unbind can
 * detach their listeners. Unbind also clears the activity's view fields and may be called only
 * once.
 */
package com.eltedex.associate.appFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.eltedex.associate.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f0900b9;

    private View view7f090493;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is used as the search root, so the layout must already be set;
        // LoginActivity calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears in the exception Utils
        // raises when the id is missing or its view has the wrong type.
        view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'checkValidation'");
        target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", AppCompatButton.class);
        // Keeping the view lets unbind remove this click listener later.
        view7f0900b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkValidation();
            }
        });
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txForgotPassword, "field 'txForgotPassword' and method 'forgotPassword'");
        target.txForgotPassword = Utils.castView(view, R.id.txForgotPassword, "field 'txForgotPassword'", TextView.class);
        view7f090493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPassword();
            }
        });
        target.txHeaderMessage = Utils.findRequiredViewAsType(source, R.id.txHeaderMessage, "field 'txHeaderMessage'", TextView.class);
        target.txPassword = Utils.findRequiredViewAsType(source, R.id.txPassword, "field 'txPassword'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The first unbind sets target to null, so a second call fails here instead of clearing
        // bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btLogin = null;
        target.etEmail = null;
        target.etPassword = null;
        target.txForgotPassword = null;
        target.txHeaderMessage = null;
        target.txPassword = null;

        // Listeners are removed from the kept views so a click after unbinding no longer reaches
        // the activity.
        view7f0900b9.setOnClickListener(null);
        view7f0900b9 = null;
        view7f090493.setOnClickListener(null);
        view7f090493 = null;
    }
}
