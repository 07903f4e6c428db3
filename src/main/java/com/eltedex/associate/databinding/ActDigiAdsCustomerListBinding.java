/*
 * Gives typed access to the root RelativeLayout of the act_digi_ads_customer_list layout and to
 * the LinearLayout, RecyclerView and TextView inside it. inflate builds the tree and then calls
 * bind, which finds each view by id, checks it and stores it in a final field. A tree missing any
 * of the three ids is rejected as a whole, so every field of a returned binding is non-null.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActDigiAdsCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final TextView txNoData;

  private ActDigiAdsCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liMainLayout, @NonNull RecyclerView rvCycle,
      @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.liMainLayout = liMainLayout;
    this.rvCycle = rvCycle;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDigiAdsCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDigiAdsCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_digi_ads_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDigiAdsCustomerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order here decides which id the error names: liMainLayout is checked first, so its absence
    // is reported even if rvCycle is also missing.
    missingId: {
      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.rvCycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      // Needs rootView itself to be a RelativeLayout; otherwise the cast throws ClassCastException
      // even though all three lookups succeeded.
      return new ActDigiAdsCustomerListBinding((RelativeLayout) rootView, liMainLayout, rvCycle,
          txNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
