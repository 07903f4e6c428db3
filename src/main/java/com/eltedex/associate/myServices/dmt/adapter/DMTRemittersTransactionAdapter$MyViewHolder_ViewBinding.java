/*
 * Copies the ten views of one transaction row from the inflated item view into the matching fields
 * of a DMTRemittersTransactionAdapter.MyViewHolder, and clears them again in unbind. The
 * constructor runs when ButterKnife.bind is called in the holder's constructor, so the fields are
 * set before the adapter binds any data. The only state kept is the target reference, which lets
 * unbind run once per instance.
 */
package com.eltedex.associate.myServices.dmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
public class DMTRemittersTransactionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; it is set to null when unbind runs, which is how a
   * second unbind is detected.
   */
  private DMTRemittersTransactionAdapter.MyViewHolder target;

  @UiThread
  public DMTRemittersTransactionAdapter$MyViewHolder_ViewBinding(DMTRemittersTransactionAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the requested class,
    // so the row layout must contain all ten ids. The quoted field name is used only in that
    // exception's message.
    target.txProviderName = Utils.findRequiredViewAsType(source, R.id.txProviderName, "field 'txProviderName'", TextView.class);
    target.txExpiryDate = Utils.findRequiredViewAsType(source, R.id.txExpiryDate, "field 'txExpiryDate'", TextView.class);
    target.txACall = Utils.findRequiredViewAsType(source, R.id.txACall, "field 'txACall'", TextView.class);
    target.txVerify = Utils.findRequiredViewAsType(source, R.id.txVerify, "field 'txVerify'", TextView.class);
    target.txViewTransactions = Utils.findRequiredViewAsType(source, R.id.txViewTransactions, "field 'txViewTransactions'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    target.txDate = Utils.findRequiredViewAsType(source, R.id.txDate, "field 'txDate'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.txSurvey = Utils.findRequiredViewAsType(source, R.id.txSurvey, "field 'txSurvey'", TextView.class);
    target.txCustomerName = Utils.findRequiredViewAsType(source, R.id.txCustomerName, "field 'txCustomerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMTRemittersTransactionAdapter.MyViewHolder target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so even a holder whose binding object stays referenced no
    // longer reaches it through this binding.
    this.target = null;

    // Nulling the view references lets the row views be released while the holder object is still
    // referenced.
    target.txProviderName = null;
    target.txExpiryDate = null;
    target.txACall = null;
    target.txVerify = null;
    target.txViewTransactions = null;
    target.txAmount = null;
    target.txDate = null;
    target.imgArrow = null;
    target.txSurvey = null;
    target.txCustomerName = null;
  }
}
