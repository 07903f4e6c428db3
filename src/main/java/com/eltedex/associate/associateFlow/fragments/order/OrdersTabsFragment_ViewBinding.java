/*
 * Binds an OrdersTabsFragment's tab strip and view pager to the matching views found under a root
 * view, and clears both fields on unbind. Construct it with the fragment and its root view, then
 * call unbind once when that view is torn down.
 */
package com.eltedex.associate.associateFlow.fragments.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.eltedex.associate.R;

public class OrdersTabsFragment_ViewBinding implements Unbinder {
  private OrdersTabsFragment target;

  public OrdersTabsFragment_ViewBinding(OrdersTabsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrdersTabsFragment target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
