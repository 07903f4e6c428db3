/*
 * Binds the KYC view layout to a button and two LinearLayouts under a RelativeLayout root. inflate
 * produces the tree and delegates to bind, which fills the final fields through the private
 * constructor.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view binding for the {@link com.eltedex.associate.R.layout#act_kyc_view} layout resource
 * file
 */
public final class ActKycViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonsub;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  private ActKycViewBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonsub,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2) {
    this.rootView = rootView;
    this.buttonsub = buttonsub;
    this.l1 = l1;
    this.l2 = l2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKycViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKycViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching is done by hand
    // so the binding always wraps that root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.act_kyc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKycViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go buttonsub, l1, l2. id is updated first each time, so the error names the first
    // one that is absent.
    missingId: {
      id = R.id.buttonsub;
      Button buttonsub = rootView.findViewById(id);
      if (buttonsub == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = rootView.findViewById(id);
      if (l2 == null) {
        break missingId;
      }

      // Views are found anywhere under rootView, but the root itself must be a RelativeLayout for
      // this cast to succeed.
      return new ActKycViewBinding((RelativeLayout) rootView, buttonsub, l1, l2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
