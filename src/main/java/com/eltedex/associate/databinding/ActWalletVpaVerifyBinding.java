/*
 * Gives typed access to the views of the act_wallet_vpa_verify layout. Both inflate methods end in
 * bind, and callers that already have an inflated root can call bind directly. bind looks up
 * thirteen child views by id in a fixed order. It builds an instance only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so an instance always reflects the view tree it was bound
 * to.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActWalletVpaVerifyBinding implements ViewBinding {
  /**
   * The root handed to bind. It is cast to RelativeLayout, so binding only succeeds when the
   * layout's top element is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Each public view field is typed to match its lookup in bind. A view of another class under the
   * same id fails there with ClassCastException, because findViewById's generic result is cast to
   * the declared type.
   */
  @NonNull
  public final EditText etVPA;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout liDemoLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liTransactionDetails;

  @NonNull
  public final TextView txAddMoney;

  @NonNull
  public final TextView txDemo;

  @NonNull
  public final TextView txEditTitle;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txTrackingId;

  @NonNull
  public final TextView txVerify;

  @NonNull
  public final WebView webWalletDetails;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActWalletVpaVerifyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText etVPA, @NonNull ImageView imgSuccess, @NonNull LinearLayout liDemoLayout,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liTransactionDetails,
      @NonNull TextView txAddMoney, @NonNull TextView txDemo, @NonNull TextView txEditTitle,
      @NonNull TextView txNote, @NonNull TextView txTrackingId, @NonNull TextView txVerify,
      @NonNull WebView webWalletDetails) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etVPA = etVPA;
    this.imgSuccess = imgSuccess;
    this.liDemoLayout = liDemoLayout;
    this.liMainLayout = liMainLayout;
    this.liTransactionDetails = liTransactionDetails;
    this.txAddMoney = txAddMoney;
    this.txDemo = txDemo;
    this.txEditTitle = txEditTitle;
    this.txNote = txNote;
    this.txTrackingId = txTrackingId;
    this.txVerify = txVerify;
    this.webWalletDetails = webWalletDetails;
  }

  /**
   * Returns the root exactly as bound, typed as RelativeLayout rather than the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout parameters
   * against, and nothing is attached.
   */
  @NonNull
  public static ActWalletVpaVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachment off, and the root is added by hand afterwards. So parent
   * must be non-null when attachToParent is true, or addView throws NullPointerException. Passing
   * a parent even without attaching lets the inflater build layout parameters suited to that
   * container.
   */
  @NonNull
  public static ActWalletVpaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_wallet_vpa_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields and stop at the first null. For example, if checkBox is
   * found but etVPA is not, the block is left with id equal to R.id.etVPA, and the exception
   * message ends with that id's name, id/etVPA.
   */
  @NonNull
  public static ActWalletVpaVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etVPA;
      EditText etVPA = rootView.findViewById(id);
      if (etVPA == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.liDemoLayout;
      LinearLayout liDemoLayout = rootView.findViewById(id);
      if (liDemoLayout == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liTransactionDetails;
      LinearLayout liTransactionDetails = rootView.findViewById(id);
      if (liTransactionDetails == null) {
        break missingId;
      }

      id = R.id.txAddMoney;
      TextView txAddMoney = rootView.findViewById(id);
      if (txAddMoney == null) {
        break missingId;
      }

      id = R.id.txDemo;
      TextView txDemo = rootView.findViewById(id);
      if (txDemo == null) {
        break missingId;
      }

      id = R.id.txEditTitle;
      TextView txEditTitle = rootView.findViewById(id);
      if (txEditTitle == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txTrackingId;
      TextView txTrackingId = rootView.findViewById(id);
      if (txTrackingId == null) {
        break missingId;
      }

      id = R.id.txVerify;
      TextView txVerify = rootView.findViewById(id);
      if (txVerify == null) {
        break missingId;
      }

      id = R.id.webWalletDetails;
      WebView webWalletDetails = rootView.findViewById(id);
      if (webWalletDetails == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed. A root that is not a RelativeLayout
      // therefore clears all thirteen checks and then throws ClassCastException here.
      return new ActWalletVpaVerifyBinding((RelativeLayout) rootView, checkBox, etVPA, imgSuccess,
          liDemoLayout, liMainLayout, liTransactionDetails, txAddMoney, txDemo, txEditTitle, txNote,
          txTrackingId, txVerify, webWalletDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
