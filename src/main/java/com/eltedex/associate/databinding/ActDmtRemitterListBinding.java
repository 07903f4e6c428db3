/*
 * Gives typed access to the root RelativeLayout of the act_dmt_remitter_list layout and to nine
 * views inside it: an EditText, two LinearLayouts, a RecyclerView and five TextViews. inflate
 * turns the layout into a view tree and passes it to bind; bind checks the nine ids one by one and
 * stores each view in a final field. A binding exists only once all nine are found, and then holds
 * those references for its whole life.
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

public final class ActDmtRemitterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final TextView txAddMoney;

  @NonNull
  public final TextView txAddNewRemitter;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txSearch;

  @NonNull
  public final TextView txWallet;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActDmtRemitterListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout liBottomLayout, @NonNull LinearLayout liMainLayout,
      @NonNull RecyclerView rvCycle, @NonNull TextView txAddMoney, @NonNull TextView txAddNewRemitter,
      @NonNull TextView txNoData, @NonNull TextView txSearch, @NonNull TextView txWallet) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.rvCycle = rvCycle;
    this.txAddMoney = txAddMoney;
    this.txAddNewRemitter = txAddNewRemitter;
    this.txNoData = txNoData;
    this.txSearch = txSearch;
    this.txWallet = txWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDmtRemitterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDmtRemitterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; with false the inflater returns
    // the new root itself, which addView then attaches if asked.
    View root = inflater.inflate(R.layout.act_dmt_remitter_list, parent, false);
    // attachToParent set with a null parent would fail at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDmtRemitterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so when control breaks out it holds the id of the view
    // just found missing, for example txWallet if only that one is absent.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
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

      id = R.id.txAddMoney;
      TextView txAddMoney = rootView.findViewById(id);
      if (txAddMoney == null) {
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

      id = R.id.txWallet;
      TextView txWallet = rootView.findViewById(id);
      if (txWallet == null) {
        break missingId;
      }

      // The cast checks that the root passed in is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ActDmtRemitterListBinding((RelativeLayout) rootView, etSearch, liBottomLayout,
          liMainLayout, rvCycle, txAddMoney, txAddNewRemitter, txNoData, txSearch, txWallet);
    }
    // Converts the recorded id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
