/*
 * Holds typed references to the 25 child views of R.layout.act_catlog_raise_enquiry plus its
 * RelativeLayout root, so callers read fields instead of repeating findViewById. Both inflate
 * overloads lead to bind. inflate builds the view tree, attaches it to parent if asked, and hands
 * the root to bind. bind looks up every required ID in a fixed order and stops at the first one
 * that is absent. Only bind reaches the private constructor, so every instance has all fields
 * filled, and those final fields are the binding's only state.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.travijuu.numberpicker.library.NumberPicker;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActCatlogRaiseEnquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btAddCart;

  @NonNull
  public final Button btCouponCode;

  @NonNull
  public final AppCompatButton btName;

  @NonNull
  public final EditText etAdditionalMessage;

  @NonNull
  public final EditText etAdditionalNumber;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liCouponLayout;

  @NonNull
  public final LinearLayout liSpinnerCategory;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RadioGroup radioLoanGroup;

  @NonNull
  public final RadioButton radioLoanNo;

  @NonNull
  public final RadioButton radioLoanYes;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView txChoosePromo;

  @NonNull
  public final TextView txCouponTitle;

  @NonNull
  public final TextView txLoanTitle;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txPhone;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txPriceNote;

  @NonNull
  public final HtmlTextView txPriceThrough;

  @NonNull
  public final TextView txPriceTitle;

  @NonNull
  public final TextView txProductName;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * checks nothing, relying on bind having rejected every null lookup. Many parameters share a
   * type, so a swapped argument in bind would compile and bind the wrong view.
   */
  private ActCatlogRaiseEnquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btAddCart, @NonNull Button btCouponCode,
      @NonNull AppCompatButton btName, @NonNull EditText etAdditionalMessage,
      @NonNull EditText etAdditionalNumber, @NonNull EditText etCouponCode,
      @NonNull EditText etPrice, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liCouponLayout, @NonNull LinearLayout liSpinnerCategory,
      @NonNull NumberPicker numberPicker, @NonNull RadioGroup radioLoanGroup,
      @NonNull RadioButton radioLoanNo, @NonNull RadioButton radioLoanYes, @NonNull Spinner spinner1,
      @NonNull TextView txChoosePromo, @NonNull TextView txCouponTitle,
      @NonNull TextView txLoanTitle, @NonNull TextView txName, @NonNull TextView txPhone,
      @NonNull TextView txPrice, @NonNull TextView txPriceNote,
      @NonNull HtmlTextView txPriceThrough, @NonNull TextView txPriceTitle,
      @NonNull TextView txProductName) {
    this.rootView = rootView;
    this.btAddCart = btAddCart;
    this.btCouponCode = btCouponCode;
    this.btName = btName;
    this.etAdditionalMessage = etAdditionalMessage;
    this.etAdditionalNumber = etAdditionalNumber;
    this.etCouponCode = etCouponCode;
    this.etPrice = etPrice;
    this.liBottomLayout = liBottomLayout;
    this.liCouponLayout = liCouponLayout;
    this.liSpinnerCategory = liSpinnerCategory;
    this.numberPicker = numberPicker;
    this.radioLoanGroup = radioLoanGroup;
    this.radioLoanNo = radioLoanNo;
    this.radioLoanYes = radioLoanYes;
    this.spinner1 = spinner1;
    this.txChoosePromo = txChoosePromo;
    this.txCouponTitle = txCouponTitle;
    this.txLoanTitle = txLoanTitle;
    this.txName = txName;
    this.txPhone = txPhone;
    this.txPrice = txPrice;
    this.txPriceNote = txPriceNote;
    this.txPriceThrough = txPriceThrough;
    this.txPriceTitle = txPriceTitle;
    this.txProductName = txProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCatlogRaiseEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatlogRaiseEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's LayoutParams. The
    // inflater then returns the layout's own root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.act_catlog_raise_enquiry, parent, false);
    // attachToParent true requires a non-null parent. The one-argument overload always passes
    // false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatlogRaiseEnquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skipping the return and carrying the last assigned id to
    // the error code. Example: if btAddCart and btCouponCode are found but btName is absent, id
    // holds R.id.btName when the block exits.
    missingId: {
      id = R.id.btAddCart;
      AppCompatButton btAddCart = rootView.findViewById(id);
      if (btAddCart == null) {
        break missingId;
      }

      id = R.id.btCouponCode;
      Button btCouponCode = rootView.findViewById(id);
      if (btCouponCode == null) {
        break missingId;
      }

      id = R.id.btName;
      AppCompatButton btName = rootView.findViewById(id);
      if (btName == null) {
        break missingId;
      }

      id = R.id.etAdditionalMessage;
      EditText etAdditionalMessage = rootView.findViewById(id);
      if (etAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.etAdditionalNumber;
      EditText etAdditionalNumber = rootView.findViewById(id);
      if (etAdditionalNumber == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      EditText etCouponCode = rootView.findViewById(id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liCouponLayout;
      LinearLayout liCouponLayout = rootView.findViewById(id);
      if (liCouponLayout == null) {
        break missingId;
      }

      id = R.id.liSpinnerCategory;
      LinearLayout liSpinnerCategory = rootView.findViewById(id);
      if (liSpinnerCategory == null) {
        break missingId;
      }

      // The lookup uses R.id.number_picker while the field is numberPicker. Renaming either the
      // resource ID or the field means updating this line too.
      id = R.id.number_picker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.radioLoanGroup;
      RadioGroup radioLoanGroup = rootView.findViewById(id);
      if (radioLoanGroup == null) {
        break missingId;
      }

      id = R.id.radioLoanNo;
      RadioButton radioLoanNo = rootView.findViewById(id);
      if (radioLoanNo == null) {
        break missingId;
      }

      id = R.id.radioLoanYes;
      RadioButton radioLoanYes = rootView.findViewById(id);
      if (radioLoanYes == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.txChoosePromo;
      TextView txChoosePromo = rootView.findViewById(id);
      if (txChoosePromo == null) {
        break missingId;
      }

      id = R.id.txCouponTitle;
      TextView txCouponTitle = rootView.findViewById(id);
      if (txCouponTitle == null) {
        break missingId;
      }

      id = R.id.txLoanTitle;
      TextView txLoanTitle = rootView.findViewById(id);
      if (txLoanTitle == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txPhone;
      TextView txPhone = rootView.findViewById(id);
      if (txPhone == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = rootView.findViewById(id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txPriceNote;
      TextView txPriceNote = rootView.findViewById(id);
      if (txPriceNote == null) {
        break missingId;
      }

      id = R.id.txPriceThrough;
      // The view under R.id.txPriceThrough must be an HtmlTextView or a subclass. Any other
      // TextView makes this assignment throw ClassCastException instead of taking the null path.
      HtmlTextView txPriceThrough = rootView.findViewById(id);
      if (txPriceThrough == null) {
        break missingId;
      }

      id = R.id.txPriceTitle;
      TextView txPriceTitle = rootView.findViewById(id);
      if (txPriceTitle == null) {
        break missingId;
      }

      id = R.id.txProductName;
      TextView txProductName = rootView.findViewById(id);
      if (txProductName == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, even though every child was found.
      return new ActCatlogRaiseEnquiryBinding((RelativeLayout) rootView, btAddCart, btCouponCode,
          btName, etAdditionalMessage, etAdditionalNumber, etCouponCode, etPrice, liBottomLayout,
          liCouponLayout, liSpinnerCategory, numberPicker, radioLoanGroup, radioLoanNo, radioLoanYes,
          spinner1, txChoosePromo, txCouponTitle, txLoanTitle, txName, txPhone, txPrice, txPriceNote,
          txPriceThrough, txPriceTitle, txProductName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
