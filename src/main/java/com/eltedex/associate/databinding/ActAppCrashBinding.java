/*
 * Binds the act_app_crash layout: a send button, a message EditText and the main LinearLayout
 * under a RelativeLayout root. inflate creates the tree and delegates to bind, which finds the
 * three views by ID and either builds the object or throws with the first missing view's resource
 * name.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActAppCrashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final LinearLayout liMainLayout;

  private ActAppCrashBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btSend,
      @NonNull EditText etMessage, @NonNull LinearLayout liMainLayout) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etMessage = etMessage;
    this.liMainLayout = liMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies parent's layout params but returns
    // the layout root, which is what bind casts.
    View root = inflater.inflate(R.layout.act_app_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppCrashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before every lookup, so after a break it names the missing view; the order
    // here is btSend, etMessage, then liMainLayout.
    missingId: {
      id = R.id.btSend;
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if a view other than the layout's RelativeLayout
      // root is passed to bind.
      return new ActAppCrashBinding((RelativeLayout) rootView, btSend, etMessage, liMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
