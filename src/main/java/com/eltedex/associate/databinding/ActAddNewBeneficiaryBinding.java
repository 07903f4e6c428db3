/*
 * Binds the act_add_new_beneficiary layout into ten typed view fields under a RelativeLayout root.
 * inflate creates the views from that layout and passes the root to bind. bind looks up each ID in
 * a fixed order and builds the binding only when all ten are found; otherwise it throws a
 * NullPointerException naming the first missing one. The binding holds references only and
 * attaches no listeners.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActAddNewBeneficiaryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, so the layout's view under btSend must be one, or the assignment in
   * bind fails with a ClassCastException.
   */
  public final AppCompatButton btSend;

  public final EditText etAccountNumber;

  public final EditText etFirstName;

  public final EditText etIFSCCode;

  public final EditText etLastName;

  public final EditText etNumber;

  public final LinearLayout liBottomLayout;

  public final LinearLayout liMainLayout;

  public final TextView txMobileHeader;

  /**
   * Declared as an ImageView, so the lookup in bind expects an image view under this ID.
   */
  public final ImageView txPickCustomer;

  /**
   * Field order here matches the argument order used by bind. Swapping two parameters of the same
   * type, such as the EditTexts, would still compile but would bind views to the wrong fields.
   */
  private ActAddNewBeneficiaryBinding(RelativeLayout rootView,
      AppCompatButton btSend, EditText etAccountNumber,
      EditText etFirstName, EditText etIFSCCode, EditText etLastName,
      EditText etNumber, LinearLayout liBottomLayout,
      LinearLayout liMainLayout, TextView txMobileHeader,
      ImageView txPickCustomer) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etAccountNumber = etAccountNumber;
    this.etFirstName = etFirstName;
    this.etIFSCCode = etIFSCCode;
    this.etLastName = etLastName;
    this.etNumber = etNumber;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.txMobileHeader = txMobileHeader;
    this.txPickCustomer = txPickCustomer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActAddNewBeneficiaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAddNewBeneficiaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, where a true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_add_new_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActAddNewBeneficiaryBinding bind(View rootView) {
    int id;
    // A break from any check below skips the return and falls through to the error lines after the
    // block.
    missingId: {
      id = R.id.btSend;
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etIFSCCode;
      EditText etIFSCCode = rootView.findViewById(id);
      if (etIFSCCode == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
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

      id = R.id.txMobileHeader;
      TextView txMobileHeader = rootView.findViewById(id);
      if (txMobileHeader == null) {
        break missingId;
      }

      id = R.id.txPickCustomer;
      ImageView txPickCustomer = rootView.findViewById(id);
      if (txPickCustomer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any binding built here has all ten views
      // non-null.
      return new ActAddNewBeneficiaryBinding((RelativeLayout) rootView, btSend, etAccountNumber,
          etFirstName, etIFSCCode, etLastName, etNumber, liBottomLayout, liMainLayout,
          txMobileHeader, txPickCustomer);
    }
    // If etIFSCCode alone is missing, id still equals R.id.etIFSCCode at this point, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
