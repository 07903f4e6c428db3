/*
 * Binds the provider-plans layout to typed fields: a container, two RecyclerViews for offers and
 * plans, and their two text views. inflate builds the tree from R.layout.act_provider_plans with
 * attachToRoot false, attaches it to parent only on request, and then calls bind. bind looks up
 * the five views in field order. If one is missing, it throws a NullPointerException naming that
 * ID, so a successful result always has every field set.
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

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActProviderPlansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liViews;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView txOffers;

  @NonNull
  public final TextView txPlans;

  private ActProviderPlansBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liViews, @NonNull RecyclerView rvOffers,
      @NonNull RecyclerView rvPlans, @NonNull TextView txOffers, @NonNull TextView txPlans) {
    this.rootView = rootView;
    this.liViews = liViews;
    this.rvOffers = rvOffers;
    this.rvPlans = rvPlans;
    this.txOffers = txOffers;
    this.txPlans = txPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProviderPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProviderPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the explicit addView below does the attaching, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.act_provider_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProviderPlansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed check below breaks here, skipping the return and reaching the throw with id set
    // to the missing view.
    missingId: {
      id = R.id.liViews;
      LinearLayout liViews = rootView.findViewById(id);
      if (liViews == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      // rvOffers and rvPlans are separate IDs; if both are missing, only rvOffers is reported,
      // because the lookups stop at the first missing view.
      RecyclerView rvOffers = rootView.findViewById(id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rvPlans;
      RecyclerView rvPlans = rootView.findViewById(id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.txOffers;
      TextView txOffers = rootView.findViewById(id);
      if (txOffers == null) {
        break missingId;
      }

      id = R.id.txPlans;
      TextView txPlans = rootView.findViewById(id);
      if (txPlans == null) {
        break missingId;
      }

      // Reached only when all five views are found. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ActProviderPlansBinding((RelativeLayout) rootView, liViews, rvOffers, rvPlans,
          txOffers, txPlans);
    }
    // Turns the failing integer ID into its readable resource name, for example package:id/txPlans
    // when txPlans is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
