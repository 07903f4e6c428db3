/*
 * Shows a read-only list of customer entries that arrive through the intent, with the action bar
 * titled from the "TITLE" extra. onCreate binds the views and logs the screen. It then copies the
 * "data" extra into a fresh list and gives that list, together with the progress layout, to
 * DigiAdsCustomersDetailsAdapter.
 */
package com.eltedex.associate.myServices.digitalAds.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.digitalAds.adapter.DigiAdsCustomersDetailsAdapter;
import com.eltedex.associate.myServices.digitalAds.model.submittedData.DigiAdsDataCustomerListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The customers interested in one shared ad, handed over by DigiAdsCustomersAdapter in the extras
 * "TITLE" and "data". Nothing is fetched here.
 */
public class DigiAdsCustomerListActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txNoData)
    TextView txNoData;

    /**
     * The element type of the list from getSerializableExtra cannot be checked at runtime, so the
     * cast is unchecked and the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_digi_ads_customer_list);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_DIGI_ADS_CUSTOMER_DETAILS_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("DigiAdsCustomerListActivity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("TITLE"));
        }
        // This screen makes no request, so the progress indicator is hidden at once.
        liProgress.setVisibility(View.GONE);

        // Copying into a new list means a missing extra gives an empty list rather than null, so
        // the adapter always receives a list.
        List<DigiAdsDataCustomerListModel> customers = new ArrayList<>();
        ArrayList<DigiAdsDataCustomerListModel> data = (ArrayList<DigiAdsDataCustomerListModel>) getIntent().getSerializableExtra("data");
        if (data != null) {
            customers.addAll(data);
        }
        // With zero customers the no-data message is shown, but the adapter is still attached with
        // the empty list.
        if (customers.size() == 0) {
            txNoData.setVisibility(View.VISIBLE);
            txNoData.setText(R.string.no_data_to_display);
        }

        rvCycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The progress layout is passed on so that the adapter can change its visibility.
        rvCycle.setAdapter(new DigiAdsCustomersDetailsAdapter(this, customers, liProgress));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen with a fade in place of the default transition.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
