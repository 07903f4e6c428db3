/*
 * Holds typed references to one screen's submit button, four text inputs, main layout and
 * bank-name label, so callers reach them through final fields rather than repeated lookups. Both
 * inflate methods build the tree and then call bind, which finds every child by ID before calling
 * the private constructor. If any child is absent, bind throws and no instance exists, so each
 * field of a returned object is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActAepsAddBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReEnterAccountNumber;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txBankName;

  private ActAepsAddBankBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btSubmit,
      @NonNull EditText etAccountNumber, @NonNull EditText etIfscCode, @NonNull EditText etName,
      @NonNull EditText etReEnterAccountNumber, @NonNull LinearLayout liMainLayout,
      @NonNull TextView txBankName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAccountNumber = etAccountNumber;
    this.etIfscCode = etIfscCode;
    this.etName = etName;
    this.etReEnterAccountNumber = etReEnterAccountNumber;
    this.liMainLayout = liMainLayout;
    this.txBankName = txBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAepsAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAepsAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent without attaching it.
    // The next step attaches it, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_aeps_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAepsAddBankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the first
    // missing view. If etIfscCode is absent, id is R.id.etIfscCode and the lookups after it are
    // skipped.
    missingId: {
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

      id = R.id.etIfscCode;
      EditText etIfscCode = rootView.findViewById(id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etReEnterAccountNumber;
      EditText etReEnterAccountNumber = rootView.findViewById(id);
      if (etReEnterAccountNumber == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txBankName;
      TextView txBankName = rootView.findViewById(id);
      if (txBankName == null) {
        break missingId;
      }

      return new ActAepsAddBankBinding((RelativeLayout) rootView, btSubmit, etAccountNumber,
          etIfscCode, etName, etReEnterAccountNumber, liMainLayout, txBankName);
    }
    // getResourceName turns that stored ID into its full name, so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
