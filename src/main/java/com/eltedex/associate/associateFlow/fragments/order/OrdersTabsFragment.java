/*
 * Inflates the orders tabs layout, binds the tab strip and pager, and installs a three-page
 * adapter on the child fragment manager. Titles come from TITLES and content from getItem. The tab
 * strip is then linked to the pager so the tabs mirror those titles. Only the visible page is
 * resumed; the others stay started.
 */
package com.eltedex.associate.associateFlow.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eltedex.associate.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Orders by status in tabs: in progress, completed and cancelled.
 */
public class OrdersTabsFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * The order must match getItem: 0 "In Progress" is the default branch, 1 is Completed and 2 is
     * Cancelled. The page count is this array's length.
     */
    private static final String[] TITLES = {"In Progress", "Completed", "Cancelled"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tabs_orders, container, false);
        ButterKnife.bind(this, view);
        // With the child fragment manager, the pages belong to this fragment. getItem runs only
        // when no fragment exists yet for a position, and existing ones are reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1: return new OrdersCompletedListFragment();
                    case 2: return new OrdersCancelledFragment();
                    // Covers position 0, and any position without a case.
                    default: return new OrdersInProgressListFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Called after the adapter is set, so the tabs are built from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
