/*
 * Binds the act_bank_details form: two plain Buttons, a submit AppCompatButton, three EditTexts
 * for account details, a FrameLayout, an ImageView and an AwesomeSpinner, all under a
 * RelativeLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * the nine views by ID in declaration order and builds the object only when every one is present,
 * otherwise it throws with the first missing view's resource name. getRoot hands back the root for
 * attaching.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.isapanah.awesomespinner.AwesomeSpinner;
import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btFront;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etIfscCode;

  /**
   * Bound from the resource ID frame_layout, not an ID spelled like the field, so a search for the
   * field name in the layout will not find it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgFile;

  /**
   * Typed as the AwesomeSpinner library widget, so the layout must declare that class under the
   * spinner ID.
   */
  @NonNull
  public final AwesomeSpinner spinner;

  @NonNull
  public final Button txChangeFront;

  private ActBankDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btFront,
      @NonNull AppCompatButton btSubmit, @NonNull EditText etAccountNumber,
      @NonNull EditText etCustomerName, @NonNull EditText etIfscCode,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgFile, @NonNull AwesomeSpinner spinner,
      @NonNull Button txChangeFront) {
    this.rootView = rootView;
    this.btFront = btFront;
    this.btSubmit = btSubmit;
    this.etAccountNumber = etAccountNumber;
    this.etCustomerName = etCustomerName;
    this.etIfscCode = etIfscCode;
    this.frameLayout = frameLayout;
    this.imgFile = imgFile;
    this.spinner = spinner;
    this.txChangeFront = txChangeFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent while still letting parent supply layout
    // params; attaching is done separately.
    View root = inflater.inflate(R.layout.act_bank_details, parent, false);
    // addView runs only when attachToParent is true, and parent must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBankDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the ID being searched, so any break leaves it on the missing view; nine lookups
    // run in order and stop at the first miss.
    missingId: {
      id = R.id.btFront;
      Button btFront = rootView.findViewById(id);
      if (btFront == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      AppCompatButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = rootView.findViewById(id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etIfscCode;
      EditText etIfscCode = rootView.findViewById(id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgFile;
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The lookup result is cast to AwesomeSpinner on assignment; a view of another class under
      // this ID fails with a ClassCastException instead of the missing-view error.
      AwesomeSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txChangeFront;
      Button txChangeFront = rootView.findViewById(id);
      if (txChangeFront == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires rootView to be the layout's
      // RelativeLayout root.
      return new ActBankDetailsBinding((RelativeLayout) rootView, btFront, btSubmit,
          etAccountNumber, etCustomerName, etIfscCode, frameLayout, imgFile, spinner, txChangeFront);
    }
    // getResourceName yields the package:type/name form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
