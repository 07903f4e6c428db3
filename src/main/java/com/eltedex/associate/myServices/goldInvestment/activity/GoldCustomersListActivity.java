/*
 * Shows a paged, infinitely scrolling list of the advisor's gold customers. The page number lives
 * in HelpRemember under GOLD_CUSTOMER_LIST rather than in a field: reload resets it to 1, and each
 * non-empty page advances it by one. The loading flag lets only one request run at a time, and the
 * generation counter discards replies from requests started before the latest reload. onResume
 * reloads, so returning to the screen starts again from page 1.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.goldInvestment.adapter.GoldCustomersAdapter;
import com.eltedex.associate.myServices.goldInvestment.model.GoldDataList;
import com.eltedex.associate.myServices.goldInvestment.model.GoldListDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The gold customers of this advisor, paged (counter GOLD_CUSTOMER_LIST). The extra "VIEW" ("buy",
 * "sell" or "passbook") tells GoldCustomersAdapter which screen a tapped row opens.
 */
public class GoldCustomersListActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.txRefresh)
    ImageView txRefresh;

    /**
     * Handed to the adapter at creation; it is final and only changed in place, each change
     * followed by notifyDataSetChanged.
     */
    private final List<GoldListDetails> customers = new ArrayList<>();
    private GoldCustomersAdapter adapter;
    /**
     * Cleared when a page comes back empty; after that, reaching the end of the list stops asking
     * for more.
     */
    private boolean morePages = true;
    /**
     * Blocks overlapping requests, because the scroll callback can fire several times before a
     * page arrives.
     */
    private boolean loading = false;
    /**
     * Incremented by each reload; a callback whose captured value differs belongs to an older list
     * and does nothing, not even clearing loading.
     */
    private int generation = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gold_customer_list);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_GOLD_CUSTOMER_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("GoldCustomersListActivity");
        String view = getIntent().getStringExtra("VIEW");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // Any other VIEW value, including null or "passbook", gives the generic title.
            getSupportActionBar().setTitle("buy".equals(view) ? "Invest" : "sell".equals(view) ? "Redeem" : "Gold Customers");
        }
        liProgress.setVisibility(View.GONE);
        // A missing extra becomes an empty string, so the adapter is never handed null.
        adapter = new GoldCustomersAdapter(this, customers, view == null ? "" : view);
        rvCycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCycle.setAdapter(adapter);
        // Asks for more only while morePages holds; getCustomers itself also refuses if a request
        // is already running.
        new InfiniteScrollProvider().attach(rvCycle, () -> {
            if (morePages) {
                getCustomers();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, which is why onCreate does
        // not fetch anything itself.
        reload();
    }

    private void reload() {
        generation++;
        // Reset so that a request still running from the old generation, whose reply will be
        // ignored, does not block the new one.
        loading = false;
        customers.clear();
        adapter.notifyDataSetChanged();
        morePages = true;
        // The page counter restarts at 1 before the first request reads it.
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_LIST, "1");
        getCustomers();
    }

    private void getCustomers() {
        if (loading) {
            return;
        }
        loading = true;
        // Captured for the callbacks and compared with the field when the reply arrives.
        final int requestGeneration = generation;
        liProgress.setVisibility(View.VISIBLE);
        // Sends the stored page number and a page size of 20 as text; for example, after two
        // non-empty pages the third request asks for page 3.
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getGoldCustomerList(Helper.authTokenFormat(), Helper.appLanguage(), "", Helper.userId(), "",
                        HelpRemember.getString(AppConstants.GOLD_CUSTOMER_LIST, "1"), "20")
                .enqueue(new Callback<GoldDataList>() {
                    @Override
                    public void onResponse(Call<GoldDataList> call, Response<GoldDataList> response) {
                        if (requestGeneration != generation) {
                            return;
                        }
                        loading = false;
                        liProgress.setVisibility(View.GONE);
                        // A 401 stops here with loading already cleared; tokenExpired deals with
                        // the session.
                        if (response.code() == 401) {
                            Helper.tokenExpired(GoldCustomersListActivity.this);
                            return;
                        }
                        if (!response.isSuccessful() || response.body() == null) {
                            txNoData.setVisibility(View.VISIBLE);
                            txNoData.setText(R.string.something_went_wrong);
                            return;
                        }
                        List<GoldListDetails> page = response.body().getGoldListDetails();
                        // An empty page ends paging without advancing the counter.
                        if (page.size() == 0) {
                            morePages = false;
                        } else {
                            // The counter advances only on a non-empty page, going from 1 to 2
                            // after the first page of up to 20 rows.
                            int next = Integer.parseInt(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_LIST, "1")) + 1;
                            HelpRemember.putString(AppConstants.GOLD_CUSTOMER_LIST, String.valueOf(next));
                            customers.addAll(page);
                            adapter.notifyDataSetChanged();
                        }
                        // The no-data text shows only when nothing has loaded at all, not after a
                        // short last page.
                        txNoData.setVisibility(customers.size() == 0 ? View.VISIBLE : View.GONE);
                        txNoData.setText(R.string.no_data_to_display);
                    }

                    @Override
                    public void onFailure(Call<GoldDataList> call, Throwable t) {
                        if (requestGeneration != generation) {
                            return;
                        }
                        loading = false;
                        liProgress.setVisibility(View.GONE);
                        // Failure leaves morePages and the counter unchanged, so the next scroll
                        // asks for the same page again.
                        txNoData.setVisibility(View.VISIBLE);
                        txNoData.setText(R.string.no_internet_connect_please_try_again);
                    }
                });
    }

    @OnClick(R.id.txRefresh)
    void txRefresh() {
        reload();
    }

    @OnClick(R.id.txAddNewCustomer)
    void txAddNewCustomer() {
        // Starts the same survey-based registration as the gold home screen, showing progress on
        // this screen's bar.
        GoldInvestmentBaseActivity.newCustomer(this, liProgress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the registration survey's answers; only an OK result that carries data is
        // submitted.
        if (requestCode == Helper.SURVEY_REQUEST && resultCode == RESULT_OK && data != null) {
            Helper.formSubmission(this, data.getStringExtra("answers"), liProgress, true, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes, then still passes the item to super, whose return value is reported.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
