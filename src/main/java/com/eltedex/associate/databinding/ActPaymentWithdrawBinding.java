/*
 * Binds the act_payment_withdraw layout, exposing its five buttons, a LinearLayout and a TextView
 * as final fields beside the RelativeLayout root. inflate builds the layout and delegates to bind.
 * bind looks up each view in turn and either returns a complete binding or throws a
 * NullPointerException naming the first id not found. A caller that gets an instance can rely on
 * every field being non-null.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActPaymentWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCompleteKYC;

  @NonNull
  public final Button btFundSettlement;

  @NonNull
  public final Button btLaunch;

  @NonNull
  public final Button btResubmit;

  @NonNull
  public final Button btVerifyPhoneNumber;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final TextView txNotes;

  /**
   * Private, so bind is the only path that creates a binding. This keeps the non-null guarantee on
   * the seven child fields.
   */
  private ActPaymentWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCompleteKYC, @NonNull Button btFundSettlement, @NonNull Button btLaunch,
      @NonNull Button btResubmit, @NonNull Button btVerifyPhoneNumber,
      @NonNull LinearLayout liTop, @NonNull TextView txNotes) {
    this.rootView = rootView;
    this.btCompleteKYC = btCompleteKYC;
    this.btFundSettlement = btFundSettlement;
    this.btLaunch = btLaunch;
    this.btResubmit = btResubmit;
    this.btVerifyPhoneNumber = btVerifyPhoneNumber;
    this.liTop = liTop;
    this.txNotes = txNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaymentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaymentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the root gets the parent's layout params
    // but is left for the caller to add. With true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_payment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaymentWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups share one id variable and one exit. The first null, for example
      // btCompleteKYC, skips every later lookup and the constructor.
      id = R.id.btCompleteKYC;
      Button btCompleteKYC = rootView.findViewById(id);
      if (btCompleteKYC == null) {
        break missingId;
      }

      id = R.id.btFundSettlement;
      Button btFundSettlement = rootView.findViewById(id);
      if (btFundSettlement == null) {
        break missingId;
      }

      id = R.id.btLaunch;
      Button btLaunch = rootView.findViewById(id);
      if (btLaunch == null) {
        break missingId;
      }

      id = R.id.btResubmit;
      Button btResubmit = rootView.findViewById(id);
      if (btResubmit == null) {
        break missingId;
      }

      id = R.id.btVerifyPhoneNumber;
      Button btVerifyPhoneNumber = rootView.findViewById(id);
      if (btVerifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.liTop;
      LinearLayout liTop = rootView.findViewById(id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.txNotes;
      TextView txNotes = rootView.findViewById(id);
      if (txNotes == null) {
        break missingId;
      }

      // Child views were checked above, but the root is only cast here. A non-RelativeLayout root
      // throws ClassCastException.
      return new ActPaymentWithdrawBinding((RelativeLayout) rootView, btCompleteKYC,
          btFundSettlement, btLaunch, btResubmit, btVerifyPhoneNumber, liTop, txNotes);
    }
    // For example, if only txNotes is absent, the six earlier lookups succeed and the exception
    // names the txNotes id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
