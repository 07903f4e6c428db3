/*
 * Binds the act_advisor_wallet_details layout into an object holding its RelativeLayout root, the
 * rvCycle list and the txNoData label; inflate builds the layout and hands its root to bind, which
 * throws with the name of the first absent ID.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActAdvisorWalletDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final TextView txNoData;

  private ActAdvisorWalletDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCycle, @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.rvCycle = rvCycle;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAdvisorWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAdvisorWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams and attaches by hand, so the return value
    // stays the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_advisor_wallet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAdvisorWalletDetailsBinding bind(@NonNull View rootView) {
    int id;
    // rvCycle is searched first, so when both IDs are absent the message names rvCycle; txNoData
    // is reported only when rvCycle exists and txNoData does not.
    missingId: {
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

      return new ActAdvisorWalletDetailsBinding((RelativeLayout) rootView, rvCycle, txNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
