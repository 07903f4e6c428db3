/*
 * Gives typed access to the views of the act_buy_gold layout. An inflate overload builds the tree,
 * optionally attaches it to a parent, and hands it to bind. bind fetches each required child by id
 * in a fixed order and builds a holder of final references. It also accepts a tree inflated
 * elsewhere, provided its root is a RelativeLayout and every id exists with the expected type;
 * otherwise it throws before any instance is created.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Each public field is final and set once by the private constructor, so a binding never points at
 * views from a different tree.
 */
public final class ActBuyGoldBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton btSend;

  /**
   * Bound from the id card_view, the layout's snake-case name, not from cardView.
   */
  public final CardView cardView;

  public final EditText etAmount;

  public final LinearLayout liMainLayout;

  public final LinearLayout liProcessingFee;

  public final RadioButton radioButtonAmount;

  public final RadioButton radioButtonGrams;

  public final RadioGroup radioGroup;

  public final TextView txAmount;

  public final TextView txCgst;

  public final TextView txCgstTitle;

  public final TextView txGrams;

  public final TextView txName;

  public final TextView txNumber;

  public final TextView txPrice;

  public final TextView txPriceUpdate;

  public final TextView txSgst;

  public final TextView txSgstTitle;

  public final TextView txTotal;

  public final TextView txWallet;

  /**
   * Private: only bind calls it, after checking every view for null.
   */
  private ActBuyGoldBinding(RelativeLayout rootView, AppCompatButton btSend, CardView cardView,
      EditText etAmount, LinearLayout liMainLayout, LinearLayout liProcessingFee,
      RadioButton radioButtonAmount, RadioButton radioButtonGrams, RadioGroup radioGroup,
      TextView txAmount, TextView txCgst, TextView txCgstTitle, TextView txGrams, TextView txName,
      TextView txNumber, TextView txPrice, TextView txPriceUpdate, TextView txSgst,
      TextView txSgstTitle, TextView txTotal, TextView txWallet) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.cardView = cardView;
    this.etAmount = etAmount;
    this.liMainLayout = liMainLayout;
    this.liProcessingFee = liProcessingFee;
    this.radioButtonAmount = radioButtonAmount;
    this.radioButtonGrams = radioButtonGrams;
    this.radioGroup = radioGroup;
    this.txAmount = txAmount;
    this.txCgst = txCgst;
    this.txCgstTitle = txCgstTitle;
    this.txGrams = txGrams;
    this.txName = txName;
    this.txNumber = txNumber;
    this.txPrice = txPrice;
    this.txPriceUpdate = txPriceUpdate;
    this.txSgst = txSgst;
    this.txSgstTitle = txSgstTitle;
    this.txTotal = txTotal;
    this.txWallet = txWallet;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning the RelativeLayout that bind was given.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and its layout_ attributes get no
   * LayoutParams; the caller attaches it.
   */
  public static ActBuyGoldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  public static ActBuyGoldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.act_buy_gold, parent, false);
    // The root is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every required view is found; the first null lookup ends the search, and its
   * id is the one reported in the exception.
   */
  public static ActBuyGoldBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btSend;
      AppCompatButton btSend = (AppCompatButton) rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = (EditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = (LinearLayout) rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liProcessingFee;
      LinearLayout liProcessingFee = (LinearLayout) rootView.findViewById(id);
      if (liProcessingFee == null) {
        break missingId;
      }

      id = R.id.radioButtonAmount;
      RadioButton radioButtonAmount = (RadioButton) rootView.findViewById(id);
      if (radioButtonAmount == null) {
        break missingId;
      }

      id = R.id.radioButtonGrams;
      RadioButton radioButtonGrams = (RadioButton) rootView.findViewById(id);
      if (radioButtonGrams == null) {
        break missingId;
      }

      // Lookups do not depend on each other, so their order only decides which id is named when
      // several are missing.
      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = (TextView) rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txCgst;
      TextView txCgst = (TextView) rootView.findViewById(id);
      if (txCgst == null) {
        break missingId;
      }

      id = R.id.txCgstTitle;
      TextView txCgstTitle = (TextView) rootView.findViewById(id);
      if (txCgstTitle == null) {
        break missingId;
      }

      id = R.id.txGrams;
      TextView txGrams = (TextView) rootView.findViewById(id);
      if (txGrams == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = (TextView) rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = (TextView) rootView.findViewById(id);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = (TextView) rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txPriceUpdate;
      TextView txPriceUpdate = (TextView) rootView.findViewById(id);
      if (txPriceUpdate == null) {
        break missingId;
      }

      id = R.id.txSgst;
      TextView txSgst = (TextView) rootView.findViewById(id);
      if (txSgst == null) {
        break missingId;
      }

      id = R.id.txSgstTitle;
      TextView txSgstTitle = (TextView) rootView.findViewById(id);
      if (txSgstTitle == null) {
        break missingId;
      }

      id = R.id.txTotal;
      TextView txTotal = (TextView) rootView.findViewById(id);
      if (txTotal == null) {
        break missingId;
      }

      id = R.id.txWallet;
      TextView txWallet = (TextView) rootView.findViewById(id);
      if (txWallet == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all children are found, so a wrong
      // root type surfaces as ClassCastException rather than as a missing-view error.
      return new ActBuyGoldBinding((RelativeLayout) rootView, btSend, cardView, etAmount,
          liMainLayout, liProcessingFee, radioButtonAmount, radioButtonGrams, radioGroup, txAmount,
          txCgst, txCgstTitle, txGrams, txName, txNumber, txPrice, txPriceUpdate, txSgst,
          txSgstTitle, txTotal, txWallet);
    }
    // Resolves the failed id to its resource name, so the message ends in something like
    // id/txTotal instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException carrying the name of the first id whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
