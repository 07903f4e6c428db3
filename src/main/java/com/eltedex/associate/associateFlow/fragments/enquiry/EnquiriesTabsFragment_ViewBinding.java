/*
 * Looks up the tab strip and the page container in the inflated layout and stores them in
 * EnquiriesTabsFragment's fields. unbind clears both fields and may run only once: the first call
 * nulls the target and a second call throws IllegalStateException.
 */
package com.eltedex.associate.associateFlow.fragments.enquiry;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.eltedex.associate.R;

public class EnquiriesTabsFragment_ViewBinding implements Unbinder {
    private EnquiriesTabsFragment target;

    public EnquiriesTabsFragment_ViewBinding(EnquiriesTabsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        EnquiriesTabsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
