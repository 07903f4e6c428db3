/*
 * Gives typed access to the root RelativeLayout of the act_dmt_beneficiary_list layout and to
 * eight views inside it: an EditText, a LinearLayout, a RecyclerView and five TextViews. Views are
 * found once, by bind, and held in final fields; inflate only builds the tree from the layout and
 * forwards it to bind. If any of the eight ids is absent no binding is created and an exception
 * names the first one missing.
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

public final class ActDmtBeneficiaryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed EditText, so the view with id etSearch must be an EditText or subclass, or bind fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final TextView txAddNewBeneficiary;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txSearch;

  private ActDmtBeneficiaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout liMainLayout,
      @NonNull RecyclerView rvCycle, @NonNull TextView txAddNewBeneficiary,
      @NonNull TextView txName, @NonNull TextView txNoData, @NonNull TextView txNumber,
      @NonNull TextView txSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.liMainLayout = liMainLayout;
    this.rvCycle = rvCycle;
    this.txAddNewBeneficiary = txAddNewBeneficiary;
    this.txName = txName;
    this.txNoData = txNoData;
    this.txNumber = txNumber;
    this.txSearch = txSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind received, not a copy or wrapper; it is the view to attach to a window
    // or container.
    return rootView;
  }

  @NonNull
  public static ActDmtBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, so the root is left detached and
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDmtBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_dmt_beneficiary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDmtBeneficiaryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight lookups run in field order, etSearch through txSearch; the first null breaks out, so
    // when txName and txNumber are both missing the message names txName.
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

      id = R.id.txAddNewBeneficiary;
      TextView txAddNewBeneficiary = rootView.findViewById(id);
      if (txAddNewBeneficiary == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(id);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.txSearch;
      TextView txSearch = rootView.findViewById(id);
      if (txSearch == null) {
        break missingId;
      }

      return new ActDmtBeneficiaryListBinding((RelativeLayout) rootView, etSearch, liMainLayout,
          rvCycle, txAddNewBeneficiary, txName, txNoData, txNumber, txSearch);
    }
    // getResourceName gives the package:type/entry form of the recorded id, so the exception text
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
