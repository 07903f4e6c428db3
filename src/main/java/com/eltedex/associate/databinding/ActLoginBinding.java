/*
 * Binds the login layout to typed references: a login button, email and password EditTexts, two
 * TextViews and a TextInputLayout, all under a ScrollView root. inflate builds the view tree and
 * passes the root to bind. bind resolves all six children by ID in a fixed order and constructs
 * the binding only when each is found; any miss throws instead.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_login} layout resource file
 */
public final class ActLoginBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView txForgotPassword;

  @NonNull
  public final TextView txHeaderMessage;

  @NonNull
  public final TextInputLayout txPassword;

  private ActLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull TextView txForgotPassword, @NonNull TextView txHeaderMessage,
      @NonNull TextInputLayout txPassword) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.txForgotPassword = txForgotPassword;
    this.txHeaderMessage = txHeaderMessage;
    this.txPassword = txPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for that container. attachToRoot false keeps
    // the root as the return value, and addView below attaches it only on request.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the six lookups, so the break leaves it at the first missing
    // view. If etPassword is missing, the error names etPassword and the three later views are
    // never searched.
    missingId: {
      id = R.id.btLogin;
      AppCompatButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.txForgotPassword;
      TextView txForgotPassword = rootView.findViewById(id);
      if (txForgotPassword == null) {
        break missingId;
      }

      id = R.id.txHeaderMessage;
      TextView txHeaderMessage = rootView.findViewById(id);
      if (txHeaderMessage == null) {
        break missingId;
      }

      id = R.id.txPassword;
      TextInputLayout txPassword = rootView.findViewById(id);
      if (txPassword == null) {
        break missingId;
      }

      return new ActLoginBinding((ScrollView) rootView, btLogin, etEmail, etPassword,
          txForgotPassword, txHeaderMessage, txPassword);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
