/*
 * Binds the layout holding three TextViews under a RelativeLayout root. Either inflate overload
 * builds the view tree and calls bind, which resolves each TextView by ID and passes them to the
 * private constructor.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_kyepot_base} layout resource
 * file
 */
public final class ActKyepotBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txBid;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txRegister;

  private ActKyepotBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView txBid,
      @NonNull TextView txNote, @NonNull TextView txRegister) {
    this.rootView = rootView;
    this.txBid = txBid;
    this.txNote = txNote;
    this.txRegister = txRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKyepotBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKyepotBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // while still returning the root. It is added to parent only below.
    View root = inflater.inflate(R.layout.act_kyepot_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKyepotBaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.txBid;
      TextView txBid = rootView.findViewById(id);
      if (txBid == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txRegister;
      TextView txRegister = rootView.findViewById(id);
      if (txRegister == null) {
        break missingId;
      }

      return new ActKyepotBaseBinding((RelativeLayout) rootView, txBid, txNote, txRegister);
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
