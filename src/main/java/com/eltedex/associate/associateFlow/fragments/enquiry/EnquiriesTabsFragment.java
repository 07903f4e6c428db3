/*
 * Inflates the enquiry tabs layout, binds the tab strip and pager, and installs a pager adapter on
 * the child fragment manager. The adapter has five pages, with titles from TITLES and content from
 * getItem. The tab strip is then linked to the pager so the tabs mirror the adapter's titles. Only
 * the visible page is resumed; the others stay started.
 */
package com.eltedex.associate.associateFlow.fragments.enquiry;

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
 * Enquiries by status in tabs: all enquiries (paged), created, order created, cancelled, and the
 * make-a-wish list.
 */
public class EnquiriesTabsFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * The order must match the switch in getItem: index 0 "All" is the default branch, and index 4
     * is MakeAWishFragment. The page count is this array's length, so a title added without a new
     * case opens the default page.
     */
    private static final String[] TITLES = {"All", "Enquiries", "Orders Created", "Cancelled", "Make a Wish"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tabs_enquiries, container, false);
        ButterKnife.bind(this, view);
        // With the child fragment manager, the pages belong to this fragment. FragmentPagerAdapter
        // calls getItem only when it has no fragment for a position yet, and reuses the existing
        // one otherwise.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1: return new EnquiriesListFragment();
                    case 2: return new EnquiriesOrderCreatedFragment();
                    case 3: return new EnquiriesCanceledFragment();
                    case 4: return new MakeAWishFragment();
                    // Covers position 0, and any position without a case.
                    default: return new EnquiryFragment();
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
