/*
 * Gives typed, non-null access to the views with IDs in the act_aadhar_details layout, whose root
 * must be a RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up
 * seventeen views by ID and either returns a binding holding them all or throws, naming the first
 * missing ID. Callers read the public fields and use getRoot to place or show the tree.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActAadharDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the other fields are views found under it by
   * ID.
   */
  private final RelativeLayout rootView;

  public final Button btBack;

  public final Button btFront;

  public final Button btScan;

  public final AppCompatButton btSubmit;

  public final EditText etAadharNumber;

  public final EditText etCustomerName;

  public final EditText etDate;

  public final EditText etMonth;

  public final EditText etYear;

  public final FrameLayout frameLayoutBack;

  public final FrameLayout frameLayoutFront;

  public final ImageView imgBack;

  public final ImageView imgFront;

  public final LinearLayout liEditView;

  public final Button txChangeBack;

  public final Button txChangeFront;

  public final TextView txUnableToScan;

  /**
   * Private so every instance comes from bind, which has already checked each view argument for
   * null.
   */
  private ActAadharDetailsBinding(RelativeLayout rootView, Button btBack,
      Button btFront, Button btScan, AppCompatButton btSubmit,
      EditText etAadharNumber, EditText etCustomerName, EditText etDate,
      EditText etMonth, EditText etYear, FrameLayout frameLayoutBack,
      FrameLayout frameLayoutFront, ImageView imgBack,
      ImageView imgFront, LinearLayout liEditView, Button txChangeBack,
      Button txChangeFront, TextView txUnableToScan) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btFront = btFront;
    this.btScan = btScan;
    this.btSubmit = btSubmit;
    this.etAadharNumber = etAadharNumber;
    this.etCustomerName = etCustomerName;
    this.etDate = etDate;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.frameLayoutBack = frameLayoutBack;
    this.frameLayoutFront = frameLayoutFront;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.liEditView = liEditView;
    this.txChangeBack = txChangeBack;
    this.txChangeFront = txChangeFront;
    this.txUnableToScan = txUnableToScan;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the caller must attach the root itself.
   */
  public static ActAadharDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAadharDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root while leaving the add to the
    // next step. As a result, the returned root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_aadhar_details, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActAadharDetailsBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below; only a full set
    // of views reaches the return.
    missingId: {
      id = R.id.btBack;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btFront;
      Button btFront = rootView.findViewById(id);
      if (btFront == null) {
        break missingId;
      }

      id = R.id.btScan;
      Button btScan = rootView.findViewById(id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      // btSubmit is looked up as an AppCompatButton, so a plain Button under that ID fails the
      // assignment with a ClassCastException.
      AppCompatButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etAadharNumber;
      EditText etAadharNumber = rootView.findViewById(id);
      if (etAadharNumber == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = rootView.findViewById(id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etMonth;
      EditText etMonth = rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = rootView.findViewById(id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.frame_layout_back;
      FrameLayout frameLayoutBack = rootView.findViewById(id);
      if (frameLayoutBack == null) {
        break missingId;
      }

      id = R.id.frame_layout_front;
      FrameLayout frameLayoutFront = rootView.findViewById(id);
      if (frameLayoutFront == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = rootView.findViewById(id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.liEditView;
      LinearLayout liEditView = rootView.findViewById(id);
      if (liEditView == null) {
        break missingId;
      }

      id = R.id.txChangeBack;
      Button txChangeBack = rootView.findViewById(id);
      if (txChangeBack == null) {
        break missingId;
      }

      id = R.id.txChangeFront;
      Button txChangeFront = rootView.findViewById(id);
      if (txChangeFront == null) {
        break missingId;
      }

      id = R.id.txUnableToScan;
      TextView txUnableToScan = rootView.findViewById(id);
      if (txUnableToScan == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActAadharDetailsBinding((RelativeLayout) rootView, btBack, btFront, btScan,
          btSubmit, etAadharNumber, etCustomerName, etDate, etMonth, etYear, frameLayoutBack,
          frameLayoutFront, imgBack, imgFront, liEditView, txChangeBack, txChangeFront,
          txUnableToScan);
    }
    // For example, if only imgBack is absent, id still holds R.id.imgBack, and the message ends
    // with that view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
