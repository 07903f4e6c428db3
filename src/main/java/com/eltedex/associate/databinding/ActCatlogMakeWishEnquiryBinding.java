/*
 * Keeps typed references to the views of the act_catlog_make_wish_enquiry layout, so callers never
 * look them up by id themselves. A caller either uses inflate, which builds the view tree from
 * that layout and passes it to bind, or calls bind on a tree that already exists. bind looks up
 * each required view in a fixed order and builds an instance only when every lookup succeeds;
 * otherwise it throws. After construction nothing changes, because every field is final and is set
 * once in the private constructor.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.travijuu.numberpicker.library.NumberPicker;

public final class ActCatlogMakeWishEnquiryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout, so callers get the concrete root type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btName;

  @NonNull
  public final EditText etAdditionalMessage;

  @NonNull
  public final EditText etAdditionalNumber;

  @NonNull
  public final EditText etExpectedPrice;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final LinearLayout liSpinnerCategory;

  /**
   * This field is filled from the view with id number_picker, not numberPicker, so renaming the
   * layout id does not rename the field, and renaming the field does not rename the id.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txPhone;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes
   * it views it has already checked for null.
   */
  private ActCatlogMakeWishEnquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btName, @NonNull EditText etAdditionalMessage,
      @NonNull EditText etAdditionalNumber, @NonNull EditText etExpectedPrice,
      @NonNull EditText etProductName, @NonNull LinearLayout liSpinnerCategory,
      @NonNull NumberPicker numberPicker, @NonNull ScrollView scrollView,
      @NonNull Spinner spinner1, @NonNull TextView txName, @NonNull TextView txPhone) {
    this.rootView = rootView;
    this.btName = btName;
    this.etAdditionalMessage = etAdditionalMessage;
    this.etAdditionalNumber = etAdditionalNumber;
    this.etExpectedPrice = etExpectedPrice;
    this.etProductName = etProductName;
    this.liSpinnerCategory = liSpinnerCategory;
    this.numberPicker = numberPicker;
    this.scrollView = scrollView;
    this.spinner1 = spinner1;
    this.txName = txName;
    this.txPhone = txPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCatlogMakeWishEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root
    // element's layout_ attributes are not applied until a caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatlogMakeWishEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater build layout params suited to parent without attaching
    // the view yet. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.act_catlog_make_wish_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatlogMakeWishEnquiryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the id that failed.
    missingId: {
      id = R.id.btName;
      // findViewById searches rootView and all of its descendants. If the view with this id is not
      // an AppCompatButton, the cast throws a ClassCastException rather than the
      // NullPointerException below.
      AppCompatButton btName = (AppCompatButton) rootView.findViewById(id);
      if (btName == null) {
        break missingId;
      }

      id = R.id.etAdditionalMessage;
      EditText etAdditionalMessage = (EditText) rootView.findViewById(id);
      if (etAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.etAdditionalNumber;
      EditText etAdditionalNumber = (EditText) rootView.findViewById(id);
      if (etAdditionalNumber == null) {
        break missingId;
      }

      id = R.id.etExpectedPrice;
      EditText etExpectedPrice = (EditText) rootView.findViewById(id);
      if (etExpectedPrice == null) {
        break missingId;
      }

      id = R.id.etProductName;
      EditText etProductName = (EditText) rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.liSpinnerCategory;
      LinearLayout liSpinnerCategory = (LinearLayout) rootView.findViewById(id);
      if (liSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = (NumberPicker) rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = (Spinner) rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = (TextView) rootView.findViewById(id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txPhone;
      TextView txPhone = (TextView) rootView.findViewById(id);
      if (txPhone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, so bind on any other root type
      // fails here even after every lookup has succeeded.
      return new ActCatlogMakeWishEnquiryBinding((RelativeLayout) rootView, btName,
          etAdditionalMessage, etAdditionalNumber, etExpectedPrice, etProductName,
          liSpinnerCategory, numberPicker, scrollView, spinner1, txName, txPhone);
    }
    // Example: if etExpectedPrice is absent, the lookups before it succeed, id is left at
    // etExpectedPrice's id, and the message ends with the full resource name in the form
    // package:id/etExpectedPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
