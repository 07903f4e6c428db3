/*
 * Binds a layout whose RelativeLayout root holds a floating action button, a title row, a
 * RecyclerView and four text views. inflate creates the views and hands the root to bind, which
 * looks up all seven children once and returns a holder with non-null final fields, or throws for
 * the first child it cannot find.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActFmcgCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout liTitle;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView txItemsCount;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txRetailer;

  @NonNull
  public final TextView txSubmit;

  private ActFmcgCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull LinearLayout liTitle,
      @NonNull RecyclerView listView, @NonNull TextView txItemsCount, @NonNull TextView txNoData,
      @NonNull TextView txRetailer, @NonNull TextView txSubmit) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.liTitle = liTitle;
    this.listView = listView;
    this.txItemsCount = txItemsCount;
    this.txNoData = txNoData;
    this.txRetailer = txRetailer;
    this.txSubmit = txSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFmcgCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached and parent-less.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFmcgCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, letting the parent shape the
    // layout params while the addView below does the attaching; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.act_fmcg_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFmcgCreateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which view was absent; with the button,
    // liTitle and listView present but txItemsCount missing, the message names txItemsCount.
    int id;
    missingId: {
      // The ID written into id here differs from the field name, so a missing button is reported
      // as floating_action_button.
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = (FloatingActionButton) rootView.findViewById(R.id.floating_action_button);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.liTitle;
      LinearLayout liTitle = (LinearLayout) rootView.findViewById(R.id.liTitle);
      if (liTitle == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txItemsCount;
      TextView txItemsCount = (TextView) rootView.findViewById(R.id.txItemsCount);
      if (txItemsCount == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = (TextView) rootView.findViewById(R.id.txNoData);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txRetailer;
      TextView txRetailer = (TextView) rootView.findViewById(R.id.txRetailer);
      if (txRetailer == null) {
        break missingId;
      }

      id = R.id.txSubmit;
      TextView txSubmit = (TextView) rootView.findViewById(R.id.txSubmit);
      if (txSubmit == null) {
        break missingId;
      }

      // Seven lookups done in order, none null; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActFmcgCreateBinding((RelativeLayout) rootView, floatingActionButton, liTitle,
          listView, txItemsCount, txNoData, txRetailer, txSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
