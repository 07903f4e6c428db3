/*
 * Binds the loan base layout, a RelativeLayout root with one required price TextView. inflate
 * builds the tree, and bind finds txPrice and stores both in final fields.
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
 * A view binding for the {@link com.eltedex.associate.R.layout#act_loan_base} layout resource
 * file
 */
public final class ActLoanBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txPrice;

  private ActLoanBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView txPrice) {
    this.rootView = rootView;
    this.txPrice = txPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoanBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoanBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when asked, by addView below, never by the inflater.
    View root = inflater.inflate(R.layout.act_loan_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoanBaseBinding bind(@NonNull View rootView) {
    int id;
    // A missing txPrice breaks out with id set to its ID. The resource name of that ID goes into
    // the NullPointerException.
    missingId: {
      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ActLoanBaseBinding((RelativeLayout) rootView, txPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
