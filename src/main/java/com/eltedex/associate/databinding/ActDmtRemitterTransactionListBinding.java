/*
 * Gives typed access to the root RelativeLayout of the act_dmt_remitter_transaction_list layout
 * and to six views inside it: an EditText, a LinearLayout, a RecyclerView and three TextViews.
 * inflate creates the view tree and forwards it to bind, which finds each view by id, rejects the
 * tree on the first absent one and otherwise keeps every view in a final field.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActDmtRemitterTransactionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final RecyclerView rvCycle;

  /**
   * Bound from id txAddNewRemitter, the same id name the remitter list binding uses; each binding
   * searches only the tree it was given, so the two never share a view.
   */
  @NonNull
  public final TextView txAddNewRemitter;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txSearch;

  private ActDmtRemitterTransactionListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout liMainLayout,
      @NonNull RecyclerView rvCycle, @NonNull TextView txAddNewRemitter,
      @NonNull TextView txNoData, @NonNull TextView txSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.liMainLayout = liMainLayout;
    this.rvCycle = rvCycle;
    this.txAddNewRemitter = txAddNewRemitter;
    this.txNoData = txNoData;
    this.txSearch = txSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDmtRemitterTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and false, giving a detached root with no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDmtRemitterTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_dmt_remitter_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDmtRemitterTransactionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks etSearch, liMainLayout, rvCycle, txAddNewRemitter, txNoData, then txSearch; the first
    // null leaves the block with id still naming it, skipping every later lookup.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.txAddNewRemitter;
      TextView txAddNewRemitter = rootView.findViewById(id);
      if (txAddNewRemitter == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txSearch;
      TextView txSearch = rootView.findViewById(id);
      if (txSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must also be a RelativeLayout for
      // the cast to pass.
      return new ActDmtRemitterTransactionListBinding((RelativeLayout) rootView, etSearch,
          liMainLayout, rvCycle, txAddNewRemitter, txNoData, txSearch);
    }
    // Resolves the recorded id to its full resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
