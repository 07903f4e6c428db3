/*
 * Gives typed access to the views of the act_bills_details layout, so callers read fields instead
 * of calling findViewById themselves. Control runs from either inflate overload, which builds the
 * view tree and optionally attaches it to a parent, into bind. bind looks up each required child
 * by id in a fixed order and passes the results to the private constructor. bind can also be
 * called on a tree inflated elsewhere, as long as its root is a RelativeLayout and every listed id
 * is present with the expected view type. Instances hold nothing beyond the final references
 * captured at bind time.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Implements ViewBinding through getRoot; every other public member is a direct handle to one view
 * inside the same tree.
 */
public final class ActBillsDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts its argument to RelativeLayout before storing it, so
   * this is the same object the children were searched from.
   */
  private final RelativeLayout rootView;

  public final Button btCouponCode;

  public final AppCompatButton btSend;

  /**
   * Bound from the id card_commission, not cardCommission, and cast to LinearLayout, so the layout
   * must declare a LinearLayout under that id.
   */
  public final LinearLayout cardCommission;

  public final CardView cvRechargeDetails;

  public final EditText etAmount;

  /**
   * Typed as AppCompatAutoCompleteTextView rather than EditText, so callers can give it an adapter
   * for suggestions on top of normal text entry.
   */
  public final AppCompatAutoCompleteTextView etAuthenticator;

  public final EditText etBillingUnit;

  public final AppCompatAutoCompleteTextView etConsumerId;

  public final EditText etCouponCode;

  public final EditText etNumber;

  public final ImageView imgArrowDown;

  public final ImageView imgArrowDownBillingUnit;

  public final ImageView imgCommission;

  public final LinearLayout liBillingUnit;

  public final LinearLayout liCommissionExtra;

  public final LinearLayout liCouponLayout;

  public final LinearLayout liCustomerDetails;

  public final LinearLayout liMainLayout;

  public final RelativeLayout rlSpinner;

  public final RelativeLayout rlSpinnerBillingUnit;

  public final Spinner spinner;

  public final Spinner spinnerBillingUnit;

  public final TextView txAmountPayable;

  public final TextView txAmountSaved;

  public final TextView txAuthenticator;

  public final TextView txBillDate;

  public final TextView txBillNumber;

  public final TextView txChoosePromo;

  public final TextView txConsumer;

  public final TextView txConsumerMessage;

  public final TextView txCouponTitle;

  public final TextView txCustomerName;

  public final TextView txDelay;

  public final TextView txDiscountAmount;

  public final TextView txDueDate;

  public final TextView txMobileHeader;

  /**
   * Although it shares the tx prefix of the TextView fields, this view is an ImageView; TextView
   * methods will not compile against it, and the layout must declare an image view under
   * txPickCustomer.
   */
  public final ImageView txPickCustomer;

  public final TextView txRechargeAmount;

  public final TextView txRegisteredCustomer;

  public final TextView txViewSampleBill;

  public final TextView txWallet;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor performs no checks of its own.
   */
  private ActBillsDetailsBinding(RelativeLayout rootView, Button btCouponCode,
      AppCompatButton btSend, LinearLayout cardCommission, CardView cvRechargeDetails,
      EditText etAmount, AppCompatAutoCompleteTextView etAuthenticator, EditText etBillingUnit,
      AppCompatAutoCompleteTextView etConsumerId, EditText etCouponCode, EditText etNumber,
      ImageView imgArrowDown, ImageView imgArrowDownBillingUnit, ImageView imgCommission,
      LinearLayout liBillingUnit, LinearLayout liCommissionExtra, LinearLayout liCouponLayout,
      LinearLayout liCustomerDetails, LinearLayout liMainLayout, RelativeLayout rlSpinner,
      RelativeLayout rlSpinnerBillingUnit, Spinner spinner, Spinner spinnerBillingUnit,
      TextView txAmountPayable, TextView txAmountSaved, TextView txAuthenticator,
      TextView txBillDate, TextView txBillNumber, TextView txChoosePromo, TextView txConsumer,
      TextView txConsumerMessage, TextView txCouponTitle, TextView txCustomerName, TextView txDelay,
      TextView txDiscountAmount, TextView txDueDate, TextView txMobileHeader,
      ImageView txPickCustomer, TextView txRechargeAmount, TextView txRegisteredCustomer,
      TextView txViewSampleBill, TextView txWallet) {
    this.rootView = rootView;
    this.btCouponCode = btCouponCode;
    this.btSend = btSend;
    this.cardCommission = cardCommission;
    this.cvRechargeDetails = cvRechargeDetails;
    this.etAmount = etAmount;
    this.etAuthenticator = etAuthenticator;
    this.etBillingUnit = etBillingUnit;
    this.etConsumerId = etConsumerId;
    this.etCouponCode = etCouponCode;
    this.etNumber = etNumber;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowDownBillingUnit = imgArrowDownBillingUnit;
    this.imgCommission = imgCommission;
    this.liBillingUnit = liBillingUnit;
    this.liCommissionExtra = liCommissionExtra;
    this.liCouponLayout = liCouponLayout;
    this.liCustomerDetails = liCustomerDetails;
    this.liMainLayout = liMainLayout;
    this.rlSpinner = rlSpinner;
    this.rlSpinnerBillingUnit = rlSpinnerBillingUnit;
    this.spinner = spinner;
    this.spinnerBillingUnit = spinnerBillingUnit;
    this.txAmountPayable = txAmountPayable;
    this.txAmountSaved = txAmountSaved;
    this.txAuthenticator = txAuthenticator;
    this.txBillDate = txBillDate;
    this.txBillNumber = txBillNumber;
    this.txChoosePromo = txChoosePromo;
    this.txConsumer = txConsumer;
    this.txConsumerMessage = txConsumerMessage;
    this.txCouponTitle = txCouponTitle;
    this.txCustomerName = txCustomerName;
    this.txDelay = txDelay;
    this.txDiscountAmount = txDiscountAmount;
    this.txDueDate = txDueDate;
    this.txMobileHeader = txMobileHeader;
    this.txPickCustomer = txPickCustomer;
    this.txRechargeAmount = txRechargeAmount;
    this.txRegisteredCustomer = txRegisteredCustomer;
    this.txViewSampleBill = txViewSampleBill;
    this.txWallet = txWallet;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the layout
   * type without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, its layout_ attributes produce
   * no LayoutParams, and the caller must add it to a hierarchy itself.
   */
  public static ActBillsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws NullPointerException after inflation has already happened.
   */
  public static ActBillsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // parent; a non-null parent still lets the root's layout_ attributes become LayoutParams for
    // that parent type.
    View root = inflater.inflate(R.layout.act_bills_details, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, which is
    // what bind needs for its RelativeLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached; because addView runs first, a root whose
    // bind then throws stays in parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id. The first null result stops the
   * search and becomes the reported failure, so with several missing views only the earliest in
   * this sequence is named. A view found under an id but of another type fails with
   * ClassCastException at its cast instead.
   */
  public static ActBillsDetailsBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block rather than a loop: break missingId skips the constructor call and falls to
    // the error code below with id still holding the failed lookup, while a full pass returns from
    // inside the block.
    missingId: {
      // Assigning id before each lookup is what ties the later message to the right view, so any
      // added lookup must follow the same assign, find, check pattern.
      id = R.id.btCouponCode;
      Button btCouponCode = (Button) rootView.findViewById(id);
      if (btCouponCode == null) {
        break missingId;
      }

      id = R.id.btSend;
      AppCompatButton btSend = (AppCompatButton) rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      // The resource id is card_commission while the field is cardCommission; renaming the id in
      // the layout means changing this reference too.
      id = R.id.card_commission;
      LinearLayout cardCommission = (LinearLayout) rootView.findViewById(id);
      if (cardCommission == null) {
        break missingId;
      }

      id = R.id.cvRechargeDetails;
      CardView cvRechargeDetails = (CardView) rootView.findViewById(id);
      if (cvRechargeDetails == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = (EditText) rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etAuthenticator;
      // The cast requires the element under etAuthenticator to be an AppCompatAutoCompleteTextView
      // or a subclass; a plain EditText there would throw ClassCastException.
      AppCompatAutoCompleteTextView etAuthenticator = (AppCompatAutoCompleteTextView) rootView.findViewById(id);
      if (etAuthenticator == null) {
        break missingId;
      }

      id = R.id.etBillingUnit;
      EditText etBillingUnit = (EditText) rootView.findViewById(id);
      if (etBillingUnit == null) {
        break missingId;
      }

      id = R.id.etConsumerId;
      AppCompatAutoCompleteTextView etConsumerId = (AppCompatAutoCompleteTextView) rootView.findViewById(id);
      if (etConsumerId == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      EditText etCouponCode = (EditText) rootView.findViewById(id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = (EditText) rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.imgArrowDown;
      ImageView imgArrowDown = (ImageView) rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgArrowDownBillingUnit;
      ImageView imgArrowDownBillingUnit = (ImageView) rootView.findViewById(id);
      if (imgArrowDownBillingUnit == null) {
        break missingId;
      }

      id = R.id.imgCommission;
      ImageView imgCommission = (ImageView) rootView.findViewById(id);
      if (imgCommission == null) {
        break missingId;
      }

      id = R.id.liBillingUnit;
      LinearLayout liBillingUnit = (LinearLayout) rootView.findViewById(id);
      if (liBillingUnit == null) {
        break missingId;
      }

      id = R.id.liCommissionExtra;
      LinearLayout liCommissionExtra = (LinearLayout) rootView.findViewById(id);
      if (liCommissionExtra == null) {
        break missingId;
      }

      id = R.id.liCouponLayout;
      LinearLayout liCouponLayout = (LinearLayout) rootView.findViewById(id);
      if (liCouponLayout == null) {
        break missingId;
      }

      id = R.id.liCustomerDetails;
      LinearLayout liCustomerDetails = (LinearLayout) rootView.findViewById(id);
      if (liCustomerDetails == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = (LinearLayout) rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      RelativeLayout rlSpinner = (RelativeLayout) rootView.findViewById(id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.rlSpinnerBillingUnit;
      RelativeLayout rlSpinnerBillingUnit = (RelativeLayout) rootView.findViewById(id);
      if (rlSpinnerBillingUnit == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerBillingUnit;
      Spinner spinnerBillingUnit = (Spinner) rootView.findViewById(id);
      if (spinnerBillingUnit == null) {
        break missingId;
      }

      id = R.id.txAmountPayable;
      TextView txAmountPayable = (TextView) rootView.findViewById(id);
      if (txAmountPayable == null) {
        break missingId;
      }

      id = R.id.txAmountSaved;
      TextView txAmountSaved = (TextView) rootView.findViewById(id);
      if (txAmountSaved == null) {
        break missingId;
      }

      id = R.id.txAuthenticator;
      TextView txAuthenticator = (TextView) rootView.findViewById(id);
      if (txAuthenticator == null) {
        break missingId;
      }

      id = R.id.txBillDate;
      TextView txBillDate = (TextView) rootView.findViewById(id);
      if (txBillDate == null) {
        break missingId;
      }

      id = R.id.txBillNumber;
      TextView txBillNumber = (TextView) rootView.findViewById(id);
      if (txBillNumber == null) {
        break missingId;
      }

      id = R.id.txChoosePromo;
      TextView txChoosePromo = (TextView) rootView.findViewById(id);
      if (txChoosePromo == null) {
        break missingId;
      }

      id = R.id.txConsumer;
      TextView txConsumer = (TextView) rootView.findViewById(id);
      if (txConsumer == null) {
        break missingId;
      }

      id = R.id.txConsumerMessage;
      TextView txConsumerMessage = (TextView) rootView.findViewById(id);
      if (txConsumerMessage == null) {
        break missingId;
      }

      id = R.id.txCouponTitle;
      TextView txCouponTitle = (TextView) rootView.findViewById(id);
      if (txCouponTitle == null) {
        break missingId;
      }

      id = R.id.txCustomerName;
      TextView txCustomerName = (TextView) rootView.findViewById(id);
      if (txCustomerName == null) {
        break missingId;
      }

      id = R.id.txDelay;
      TextView txDelay = (TextView) rootView.findViewById(id);
      if (txDelay == null) {
        break missingId;
      }

      id = R.id.txDiscountAmount;
      TextView txDiscountAmount = (TextView) rootView.findViewById(id);
      if (txDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txDueDate;
      TextView txDueDate = (TextView) rootView.findViewById(id);
      if (txDueDate == null) {
        break missingId;
      }

      id = R.id.txMobileHeader;
      TextView txMobileHeader = (TextView) rootView.findViewById(id);
      if (txMobileHeader == null) {
        break missingId;
      }

      id = R.id.txPickCustomer;
      ImageView txPickCustomer = (ImageView) rootView.findViewById(id);
      if (txPickCustomer == null) {
        break missingId;
      }

      id = R.id.txRechargeAmount;
      TextView txRechargeAmount = (TextView) rootView.findViewById(id);
      if (txRechargeAmount == null) {
        break missingId;
      }

      id = R.id.txRegisteredCustomer;
      TextView txRegisteredCustomer = (TextView) rootView.findViewById(id);
      if (txRegisteredCustomer == null) {
        break missingId;
      }

      id = R.id.txViewSampleBill;
      TextView txViewSampleBill = (TextView) rootView.findViewById(id);
      if (txViewSampleBill == null) {
        break missingId;
      }

      id = R.id.txWallet;
      TextView txWallet = (TextView) rootView.findViewById(id);
      if (txWallet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null; the cast of
      // rootView still throws ClassCastException if the root passed in is not a RelativeLayout,
      // even though all children were found.
      return new ActBillsDetailsBinding((RelativeLayout) rootView, btCouponCode, btSend,
          cardCommission, cvRechargeDetails, etAmount, etAuthenticator, etBillingUnit, etConsumerId,
          etCouponCode, etNumber, imgArrowDown, imgArrowDownBillingUnit, imgCommission,
          liBillingUnit, liCommissionExtra, liCouponLayout, liCustomerDetails, liMainLayout,
          rlSpinner, rlSpinnerBillingUnit, spinner, spinnerBillingUnit, txAmountPayable,
          txAmountSaved, txAuthenticator, txBillDate, txBillNumber, txChoosePromo, txConsumer,
          txConsumerMessage, txCouponTitle, txCustomerName, txDelay, txDiscountAmount, txDueDate,
          txMobileHeader, txPickCustomer, txRechargeAmount, txRegisteredCustomer, txViewSampleBill,
          txWallet);
    }
    // Turns the failed integer id into its full resource name for the message, for example one
    // ending in id/txWallet when that last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so only code catching that type will see
    // it; the message names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
