/*
 * Wraps the act_new_kyc layout, giving callers typed access to an AppCompatButton, a LinearLayout,
 * a RecyclerView and three TextViews under a RelativeLayout root. inflate feeds the inflated root
 * into bind, which checks the six children in field order. If one is absent, bind throws a
 * NullPointerException naming the first absent ID instead of returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActNewKycBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final LinearLayout liButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txDoItLater;

  @NonNull
  public final TextView txRemainingDays;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so only bind creates instances, and only after every argument has been found
   * non-null.
   */
  private ActNewKycBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btSubmit,
      @NonNull LinearLayout liButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView txDoItLater, @NonNull TextView txRemainingDays, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.liButton = liButton;
    this.recyclerView = recyclerView;
    this.txDoItLater = txDoItLater;
    this.txRemainingDays = txRemainingDays;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach. When attachToParent is true, this method adds the root
   * to parent itself, so parent must not be null in that case.
   */
  @NonNull
  public static ActNewKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_new_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewKycBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btSubmit;
      AppCompatButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.liButton;
      LinearLayout liButton = rootView.findViewById(id);
      if (liButton == null) {
        break missingId;
      }

      // The resource ID is recycler_view while the field is recyclerView, so a failure here is
      // reported under recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txDoItLater;
      TextView txDoItLater = rootView.findViewById(id);
      if (txDoItLater == null) {
        break missingId;
      }

      id = R.id.txRemainingDays;
      TextView txRemainingDays = rootView.findViewById(id);
      if (txRemainingDays == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ActNewKycBinding((RelativeLayout) rootView, btSubmit, liButton, recyclerView,
          txDoItLater, txRemainingDays, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
