/*
 * Binds R.layout.act_change_password: one AppCompatButton, two EditTexts and one TextView under a
 * ScrollView root. inflate builds the tree unattached, adds it to parent when asked and passes it
 * to bind. bind looks up the four IDs in order and throws NullPointerException naming the first
 * absent one.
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

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btChangePassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etRepeatPassword;

  @NonNull
  public final TextView txMessage;

  private ActChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btChangePassword, @NonNull EditText etNewPassword,
      @NonNull EditText etRepeatPassword, @NonNull TextView txMessage) {
    this.rootView = rootView;
    this.btChangePassword = btChangePassword;
    this.etNewPassword = etNewPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.txMessage = txMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the ScrollView root itself is returned. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // Example: if etNewPassword is found but etRepeatPassword is not, id is left at
    // R.id.etRepeatPassword and the break sends it to the error message below.
    missingId: {
      id = R.id.btChangePassword;
      AppCompatButton btChangePassword = rootView.findViewById(id);
      if (btChangePassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatPassword;
      EditText etRepeatPassword = rootView.findViewById(id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(id);
      if (txMessage == null) {
        break missingId;
      }

      // The cast requires the given root to be a ScrollView. A root of any other type throws
      // ClassCastException even when all four children exist.
      return new ActChangePasswordBinding((ScrollView) rootView, btChangePassword, etNewPassword,
          etRepeatPassword, txMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
