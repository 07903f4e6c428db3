/*
 * Binds the act_add_new_remitter layout into eight typed views under a RelativeLayout root.
 * inflate creates the tree and optionally adds it to a parent. bind resolves each ID in turn and
 * either returns the full binding or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class ActAddNewRemitterBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the search root for every lookup in bind.
   */
  private final RelativeLayout rootView;

  public final AppCompatButton btSend;

  public final EditText etFirstName;

  public final EditText etLastName;

  public final EditText etNumber;

  public final EditText etPincode;

  public final LinearLayout liMainLayout;

  public final TextView txMobileHeader;

  public final ImageView txPickCustomer;

  /**
   * Reached only through bind; the four EditText parameters share a type, so their order must
   * match the call in bind.
   */
  private ActAddNewRemitterBinding(RelativeLayout rootView,
      AppCompatButton btSend, EditText etFirstName,
      EditText etLastName, EditText etNumber, EditText etPincode,
      LinearLayout liMainLayout, TextView txMobileHeader,
      ImageView txPickCustomer) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNumber = etNumber;
    this.etPincode = etPincode;
    this.liMainLayout = liMainLayout;
    this.txMobileHeader = txMobileHeader;
    this.txPickCustomer = txPickCustomer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until the caller adds
   * it somewhere.
   */
  public static ActAddNewRemitterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAddNewRemitterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the returned root is the layout's root rather
    // than the parent; the parent only helps build its layout params.
    View root = inflater.inflate(R.layout.act_add_new_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActAddNewRemitterBinding bind(View rootView) {
    int id;
    // Each null check breaks out of this block, leaving id set to the ID that failed.
    missingId: {
      id = R.id.btSend;
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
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

      id = R.id.etPincode;
      EditText etPincode = rootView.findViewById(id);
      if (etPincode == null) {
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

      // All eight views are known to be non-null here; the cast fails if rootView is not a
      // RelativeLayout.
      return new ActAddNewRemitterBinding((RelativeLayout) rootView, btSend, etFirstName, etLastName,
          etNumber, etPincode, liMainLayout, txMobileHeader, txPickCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
