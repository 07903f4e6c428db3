/*
 * Binds the act_walllet_add_money layout to eleven typed view fields. The layout is inflated
 * through inflate, or an existing root is taken, and each required view is then resolved by bind.
 * A view that is absent stops binding with a NullPointerException naming its id, so a caller never
 * receives an instance with a missing view. The root itself is kept privately and exposed only
 * through getRoot.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActWallletAddMoneyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a RelativeLayout cast. Any other root type ends binding
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout liAdd100;

  @NonNull
  public final LinearLayout liAdd300;

  @NonNull
  public final LinearLayout liAdd500;

  @NonNull
  public final LinearLayout liMainLayout;

  /**
   * The only view field typed RelativeLayout. Its layout id is liProgress_custom, which is spelled
   * differently from the field name.
   */
  @NonNull
  public final RelativeLayout liProgressCustom;

  /**
   * Declared as a RecyclerView, so the view under the listView id must be a RecyclerView or one of
   * its subclasses, or the lookup's cast fails.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar progressBarCustom;

  @NonNull
  public final TextView txAddMoney;

  @NonNull
  public final TextView txListTitle;

  @NonNull
  public final TextView txProcessing;

  /**
   * Takes views already checked non-null by bind. It only stores them and never validates them
   * again.
   */
  private ActWallletAddMoneyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAmount,
      @NonNull LinearLayout liAdd100, @NonNull LinearLayout liAdd300,
      @NonNull LinearLayout liAdd500, @NonNull LinearLayout liMainLayout,
      @NonNull RelativeLayout liProgressCustom, @NonNull RecyclerView listView,
      @NonNull ProgressBar progressBarCustom, @NonNull TextView txAddMoney,
      @NonNull TextView txListTitle, @NonNull TextView txProcessing) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.liAdd100 = liAdd100;
    this.liAdd300 = liAdd300;
    this.liAdd500 = liAdd500;
    this.liMainLayout = liMainLayout;
    this.liProgressCustom = liProgressCustom;
    this.listView = listView;
    this.progressBarCustom = progressBarCustom;
    this.txAddMoney = txAddMoney;
    this.txListTitle = txListTitle;
    this.txProcessing = txProcessing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWallletAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false. The root is returned
    // detached, and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWallletAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. Attachment is handled just below so that the returned
    // root is the inflated layout itself, not the parent it would otherwise be merged into.
    View root = inflater.inflate(R.layout.act_walllet_add_money, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWallletAddMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step records the id before looking it up. Whichever lookup returns null first decides
    // which name appears in the exception; for example, a missing liAdd300 with etAmount and
    // liAdd100 present reports id/liAdd300.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.liAdd100;
      LinearLayout liAdd100 = rootView.findViewById(id);
      if (liAdd100 == null) {
        break missingId;
      }

      id = R.id.liAdd300;
      LinearLayout liAdd300 = rootView.findViewById(id);
      if (liAdd300 == null) {
        break missingId;
      }

      id = R.id.liAdd500;
      LinearLayout liAdd500 = rootView.findViewById(id);
      if (liAdd500 == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      // The lookup uses the layout's underscored id, not the field name. Renaming the id in the
      // layout means changing this line too.
      id = R.id.liProgress_custom;
      RelativeLayout liProgressCustom = rootView.findViewById(id);
      if (liProgressCustom == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBarCustom;
      ProgressBar progressBarCustom = rootView.findViewById(id);
      if (progressBarCustom == null) {
        break missingId;
      }

      id = R.id.txAddMoney;
      TextView txAddMoney = rootView.findViewById(id);
      if (txAddMoney == null) {
        break missingId;
      }

      id = R.id.txListTitle;
      TextView txListTitle = rootView.findViewById(id);
      if (txListTitle == null) {
        break missingId;
      }

      id = R.id.txProcessing;
      TextView txProcessing = rootView.findViewById(id);
      if (txProcessing == null) {
        break missingId;
      }

      return new ActWallletAddMoneyBinding((RelativeLayout) rootView, etAmount, liAdd100, liAdd300,
          liAdd500, liMainLayout, liProgressCustom, listView, progressBarCustom, txAddMoney,
          txListTitle, txProcessing);
    }
    // Runs only after a break out of the labelled block, and the successful path returns before
    // it. The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
