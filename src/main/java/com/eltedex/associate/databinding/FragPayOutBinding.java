/*
 * Wraps the frag_pay_out layout, giving typed access to ten views under a RelativeLayout root: two
 * month buttons, three LinearLayouts, a GridView and four TextViews. inflate produces the tree and
 * delegates to bind, which looks up the ten ids in order. bind builds the instance only when none
 * is missing, and otherwise throws a NullPointerException carrying the resource name of the first
 * absent id. The fields are final and set once, so each binding stays tied to one inflated tree.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class FragPayOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNextMonth;

  @NonNull
  public final Button btPreviousMonth;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liPayoutStructure;

  @NonNull
  public final GridView listViewTargets;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txHeaderMessage;

  @NonNull
  public final TextView txJoinedMessage;

  @NonNull
  public final TextView txNote;

  private FragPayOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btNextMonth,
      @NonNull Button btPreviousMonth, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liPayoutStructure,
      @NonNull GridView listViewTargets, @NonNull TextView txAmount,
      @NonNull TextView txHeaderMessage, @NonNull TextView txJoinedMessage,
      @NonNull TextView txNote) {
    this.rootView = rootView;
    this.btNextMonth = btNextMonth;
    this.btPreviousMonth = btPreviousMonth;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.liPayoutStructure = liPayoutStructure;
    this.listViewTargets = listViewTargets;
    this.txAmount = txAmount;
    this.txHeaderMessage = txHeaderMessage;
    this.txJoinedMessage = txJoinedMessage;
    this.txNote = txNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPayOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout parameters from a container, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPayOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only serves to derive layout parameters; inflating with attachToRoot true would
    // return the parent instead of this layout's root, which bind could not use.
    View root = inflater.inflate(R.layout.frag_pay_out, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPayOutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; with liMainLayout and txNote both absent, id is left at
    // liMainLayout when the block exits, and only that one is reported.
    missingId: {
      id = R.id.btNextMonth;
      Button btNextMonth = rootView.findViewById(id);
      if (btNextMonth == null) {
        break missingId;
      }

      id = R.id.btPreviousMonth;
      Button btPreviousMonth = rootView.findViewById(id);
      if (btPreviousMonth == null) {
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

      id = R.id.liPayoutStructure;
      LinearLayout liPayoutStructure = rootView.findViewById(id);
      if (liPayoutStructure == null) {
        break missingId;
      }

      id = R.id.listViewTargets;
      GridView listViewTargets = rootView.findViewById(id);
      if (listViewTargets == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txHeaderMessage;
      TextView txHeaderMessage = rootView.findViewById(id);
      if (txHeaderMessage == null) {
        break missingId;
      }

      id = R.id.txJoinedMessage;
      TextView txJoinedMessage = rootView.findViewById(id);
      if (txJoinedMessage == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      // Binding any view that is not a RelativeLayout throws ClassCastException at this point,
      // even if all ten ids were found beneath it.
      return new FragPayOutBinding((RelativeLayout) rootView, btNextMonth, btPreviousMonth,
          liBottomLayout, liMainLayout, liPayoutStructure, listViewTargets, txAmount,
          txHeaderMessage, txJoinedMessage, txNote);
    }
    // Converts the failed numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
