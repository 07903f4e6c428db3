/*
 * Shows the missed calls of one village as three swipeable tabs. On a fresh start it opens
 * VillageListActivity so a village can be picked. The pick comes back through onActivityResult,
 * which stores the village id in HelpRemember and builds the pager in showTabs, or closes the
 * screen when nothing was picked. A villageChosen flag, saved with the instance state, lets a
 * recreated screen rebuild the tabs without asking again.
 */
package com.eltedex.associate.associateFlow.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.fragments.MissedCallListFragment;
import com.eltedex.associate.helper.HelpRemember;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Missed calls of one village in three tabs (new, product enquiries, all). A village is picked
 * first (VillageListActivity, ACTION "missedcall"), which answers with this result code.
 */
public class MissedCallTabsActivity extends AppCompatActivity {

    /** Request code of the village pick, and the result code VillageListActivity answers with. */
    public static final int MISSED_CALL_VILLAGE_SELECTION_CODE = 60;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Order matters: a title's index is the position handed to MissedCallListFragment.newInstance,
     * so New is 0, Product Enquiry 1 and All 2.
     */
    private static final String[] TITLES = {"New", "Product Enquiry", "All"};

    private static final String STATE_VILLAGE_CHOSEN = "village_chosen";

    /**
     * Set only by showTabs, and kept across recreation so the pager is rebuilt only once a village
     * has been picked.
     */
    private boolean villageChosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_tabs_missed_calls);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("MissedCallTabsActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.missed_calls);
        }
        // Only a fresh start opens the picker; on recreation with no village yet nothing is
        // launched, and the earlier picker's result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, VillageListActivity.class);
            intent.putExtra("ACTION", "missedcall");
            startActivityForResult(intent, MISSED_CALL_VILLAGE_SELECTION_CODE);
        } else if (savedInstanceState.getBoolean(STATE_VILLAGE_CHOSEN)) {
            showTabs();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_VILLAGE_CHOSEN, villageChosen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != MISSED_CALL_VILLAGE_SELECTION_CODE) {
            return;
        }
        // The picker must answer with the same value, 60, as its result code rather than
        // RESULT_OK, so a back press, which yields RESULT_CANCELED, ends this screen too.
        if (resultCode != MISSED_CALL_VILLAGE_SELECTION_CODE || data == null) {
            // No village chosen: nothing to list.
            finish();
            return;
        }
        HelpRemember.putString(AppConstants.VILLAGE_SEARCH_ID, data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID));
        showTabs();
    }

    private void showTabs() {
        villageChosen = true;
        if (getSupportActionBar() != null) {
            // The name is read from HelpRemember, not from the result intent, and the subtitle is
            // empty when none is stored.
            getSupportActionBar().setSubtitle(HelpRemember.getString(AppConstants.VILLAGE_SEARCH_NAME, ""));
        }
        // Only the visible tab's fragment is resumed; neighbours that the pager keeps alive stay
        // at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return MissedCallListFragment.newInstance(position);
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
        // Creates one tab per page, labelled by getPageTitle, and keeps tab taps and swipes in
        // step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
