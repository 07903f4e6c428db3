/*
 * Binds ChangePasswordActivity's button and two text fields by id, and routes button clicks to
 * checkValidations through a debouncing listener. unbind nulls those fields and removes the
 * listener, and it may run only once.
 */
package com.eltedex.associate.appFlow;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btChangePasswordView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names both the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.btChangePassword, "field 'btChangePassword' and method 'checkValidations'");
    target.btChangePassword = Utils.castView(view, R.id.btChangePassword, "field 'btChangePassword'", AppCompatButton.class);
    btChangePasswordView = view;
    // The debouncing listener filters rapid repeat clicks before calling checkValidations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkValidations();
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etRepeatPassword = Utils.findRequiredViewAsType(source, R.id.etRepeatPassword, "field 'etRepeatPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btChangePassword = null;
    target.etNewPassword = null;
    target.etRepeatPassword = null;

    // The kept view reference lets the listener be removed so it no longer points at the activity.
    btChangePasswordView.setOnClickListener(null);
    btChangePasswordView = null;
  }
}
