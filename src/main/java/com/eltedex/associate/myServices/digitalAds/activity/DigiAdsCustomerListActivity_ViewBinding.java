/*
 * Looks up five views by id and stores them in the fields of a DigiAdsCustomerListActivity, with
 * no click handlers. unbind nulls those fields again and throws if called a second time.
 */
package com.eltedex.associate.myServices.digitalAds.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class DigiAdsCustomerListActivity_ViewBinding implements Unbinder {
  private DigiAdsCustomerListActivity target;

  public DigiAdsCustomerListActivity_ViewBinding(DigiAdsCustomerListActivity target) {
    // Lookups start from the window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public DigiAdsCustomerListActivity_ViewBinding(DigiAdsCustomerListActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.rvCycle = Utils.findRequiredViewAsType(source, R.id.rvCycle, "field 'rvCycle'", RecyclerView.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txNoData = Utils.findRequiredViewAsType(source, R.id.txNoData, "field 'txNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    DigiAdsCustomerListActivity target = this.target;
    // The target reference is the only state, so a null value marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.rvCycle = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txNoData = null;
  }
}
