/*
 * Binds MissedCallTabsActivity's tab strip and pager from its layout into the activity's fields. A
 * missing id or wrong type fails at construction. unbind nulls both fields and throws if called
 * again.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.eltedex.associate.R;

public class MissedCallTabsActivity_ViewBinding implements Unbinder {
  private MissedCallTabsActivity target;

  public MissedCallTabsActivity_ViewBinding(MissedCallTabsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MissedCallTabsActivity_ViewBinding(MissedCallTabsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MissedCallTabsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
