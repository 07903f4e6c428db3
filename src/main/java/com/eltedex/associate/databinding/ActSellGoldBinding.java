/*
 * Holds typed references to the views of the act_sell_gold layout under its RelativeLayout root:
 * three edit fields, a radio group with its two buttons, three buttons, an image, several
 * containers and twelve text views. inflate builds the layout and hands its root to bind. bind
 * resolves the twenty-six ids one by one in a fixed order. It then either builds the instance or
 * throws a NullPointerException that names the first id it could not find. In a built instance
 * every field is final and non-null, and getRoot returns the root.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActSellGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btFront;

  @NonNull
  public final AppCompatButton btSend;

  /**
   * Resolved from the id card_view, so the snake-case id and the camel-case field differ here, as
   * they do for frame_layout_front.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etIFSCCode;

  @NonNull
  public final FrameLayout frameLayoutFront;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liProcessingFee;

  /**
   * The two radio buttons are bound on their own as well as through radioGroup, so code can read
   * or set either option directly.
   */
  @NonNull
  public final RadioButton radioButtonAmount;

  @NonNull
  public final RadioButton radioButtonGrams;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCgst;

  @NonNull
  public final TextView txCgstTitle;

  /**
   * Typed as Button even though it shares the tx prefix of the text views, so its layout element
   * has to be a Button or a subclass of it.
   */
  @NonNull
  public final Button txChangeFront;

  @NonNull
  public final TextView txGrams;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txPriceUpdate;

  @NonNull
  public final TextView txSgst;

  @NonNull
  public final TextView txSgstTitle;

  @NonNull
  public final TextView txTotal;

  @NonNull
  public final TextView txWallet;

  /**
   * Private; bind is its only caller and passes the arguments in exactly this order. Adding a view
   * means changing the field, this parameter list and the constructor call in bind together.
   */
  private ActSellGoldBinding(@NonNull RelativeLayout rootView, @NonNull Button btFront,
      @NonNull AppCompatButton btSend, @NonNull CardView cardView,
      @NonNull EditText etAccountNumber, @NonNull EditText etAmount, @NonNull EditText etIFSCCode,
      @NonNull FrameLayout frameLayoutFront, @NonNull ImageView imgFront,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liProcessingFee,
      @NonNull RadioButton radioButtonAmount, @NonNull RadioButton radioButtonGrams,
      @NonNull RadioGroup radioGroup, @NonNull TextView txAmount, @NonNull TextView txCgst,
      @NonNull TextView txCgstTitle, @NonNull Button txChangeFront, @NonNull TextView txGrams,
      @NonNull TextView txName, @NonNull TextView txNumber, @NonNull TextView txPrice,
      @NonNull TextView txPriceUpdate, @NonNull TextView txSgst, @NonNull TextView txSgstTitle,
      @NonNull TextView txTotal, @NonNull TextView txWallet) {
    this.rootView = rootView;
    this.btFront = btFront;
    this.btSend = btSend;
    this.cardView = cardView;
    this.etAccountNumber = etAccountNumber;
    this.etAmount = etAmount;
    this.etIFSCCode = etIFSCCode;
    this.frameLayoutFront = frameLayoutFront;
    this.imgFront = imgFront;
    this.liMainLayout = liMainLayout;
    this.liProcessingFee = liProcessingFee;
    this.radioButtonAmount = radioButtonAmount;
    this.radioButtonGrams = radioButtonGrams;
    this.radioGroup = radioGroup;
    this.txAmount = txAmount;
    this.txCgst = txCgst;
    this.txCgstTitle = txCgstTitle;
    this.txChangeFront = txChangeFront;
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
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View that the
   * interface declares.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSellGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSellGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false builds layout params from parent and still returns
    // the layout's own root, which bind needs. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_sell_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSellGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from top to bottom in this order, and the first null one breaks out with id set
    // to that view. For example, if both txCgst and txSgst are absent, the message names txCgst,
    // the earlier one, and no later id is checked.
    missingId: {
      id = R.id.btFront;
      Button btFront = rootView.findViewById(id);
      if (btFront == null) {
        break missingId;
      }

      id = R.id.btSend;
      // findViewById's result is cast to the declared local type. A layout element that is not an
      // AppCompatButton therefore fails here with ClassCastException, not through the missing-id
      // path.
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etIFSCCode;
      EditText etIFSCCode = rootView.findViewById(id);
      if (etIFSCCode == null) {
        break missingId;
      }

      id = R.id.frame_layout_front;
      FrameLayout frameLayoutFront = rootView.findViewById(id);
      if (frameLayoutFront == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = rootView.findViewById(id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liProcessingFee;
      LinearLayout liProcessingFee = rootView.findViewById(id);
      if (liProcessingFee == null) {
        break missingId;
      }

      id = R.id.radioButtonAmount;
      RadioButton radioButtonAmount = rootView.findViewById(id);
      if (radioButtonAmount == null) {
        break missingId;
      }

      id = R.id.radioButtonGrams;
      RadioButton radioButtonGrams = rootView.findViewById(id);
      if (radioButtonGrams == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = rootView.findViewById(id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txCgst;
      TextView txCgst = rootView.findViewById(id);
      if (txCgst == null) {
        break missingId;
      }

      id = R.id.txCgstTitle;
      TextView txCgstTitle = rootView.findViewById(id);
      if (txCgstTitle == null) {
        break missingId;
      }

      id = R.id.txChangeFront;
      // A layout element that is not a Button fails at this assignment with ClassCastException,
      // before the null check runs.
      Button txChangeFront = rootView.findViewById(id);
      if (txChangeFront == null) {
        break missingId;
      }

      id = R.id.txGrams;
      TextView txGrams = rootView.findViewById(id);
      if (txGrams == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txNumber;
      TextView txNumber = rootView.findViewById(id);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txPriceUpdate;
      TextView txPriceUpdate = rootView.findViewById(id);
      if (txPriceUpdate == null) {
        break missingId;
      }

      id = R.id.txSgst;
      TextView txSgst = rootView.findViewById(id);
      if (txSgst == null) {
        break missingId;
      }

      id = R.id.txSgstTitle;
      TextView txSgstTitle = rootView.findViewById(id);
      if (txSgstTitle == null) {
        break missingId;
      }

      id = R.id.txTotal;
      TextView txTotal = rootView.findViewById(id);
      if (txTotal == null) {
        break missingId;
      }

      id = R.id.txWallet;
      TextView txWallet = rootView.findViewById(id);
      if (txWallet == null) {
        break missingId;
      }

      // Reached only once all twenty-six lookups have returned non-null. The cast assumes the
      // layout root is a RelativeLayout and throws ClassCastException for any other root.
      return new ActSellGoldBinding((RelativeLayout) rootView, btFront, btSend, cardView,
          etAccountNumber, etAmount, etIFSCCode, frameLayoutFront, imgFront, liMainLayout,
          liProcessingFee, radioButtonAmount, radioButtonGrams, radioGroup, txAmount, txCgst,
          txCgstTitle, txChangeFront, txGrams, txName, txNumber, txPrice, txPriceUpdate, txSgst,
          txSgstTitle, txTotal, txWallet);
    }
    // Runs only after a break, when id holds the lookup that failed. getResourceName resolves it
    // to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
