/*
 * Holds typed references to five views inside a layout whose root is a RelativeLayout, so callers
 * avoid repeated lookups. Both inflate overloads end in bind, which finds each view once in a
 * fixed order and either builds the immutable holder or throws naming the first ID it could not
 * find.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActFlashSaleCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txAddMoney;

  private ActFlashSaleCustomerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etCustomer, @NonNull EditText etQuantity,
      @NonNull LinearLayout liMainLayout, @NonNull TextView txAddMoney) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etCustomer = etCustomer;
    this.etQuantity = etQuantity;
    this.liMainLayout = liMainLayout;
    this.txAddMoney = txAddMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFlashSaleCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the new root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFlashSaleCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.act_flash_sale_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFlashSaleCustomerDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can name it: if etAmount and etCustomer
    // exist but etQuantity does not, id is R.id.etQuantity at the break.
    int id;
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = (EditText) rootView.findViewById(R.id.etAmount);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etCustomer;
      EditText etCustomer = (EditText) rootView.findViewById(R.id.etCustomer);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = (EditText) rootView.findViewById(R.id.etQuantity);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = (LinearLayout) rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txAddMoney;
      TextView txAddMoney = (TextView) rootView.findViewById(R.id.txAddMoney);
      if (txAddMoney == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActFlashSaleCustomerDetailsBinding((RelativeLayout) rootView, etAmount, etCustomer,
          etQuantity, liMainLayout, txAddMoney);
    }
    // getResourceName yields a package:id/entry string, so the example above gives a message
    // ending in id/etQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
