/*
 * Shows a paged list of applications through TwoWheelerCustomersAdapter, with the page counter
 * stored in preferences instead of a field. reload cancels any request in flight, clears the list,
 * sets the counter to 1 and fetches. getCustomers requests the page
 * Helper.twoWheelerCustomerListNextTokenId returns, appends the rows and stores the next page
 * number. The loading flag allows one request at a time, and pendingCall lets callbacks from a
 * replaced call be ignored.
 */
package com.eltedex.associate.myServices.twoWheeler;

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
import com.eltedex.associate.myServices.twoWheeler.model.TwoWheelerDataDetailsList;
import com.eltedex.associate.myServices.twoWheeler.model.TwoWheelerDataList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The advisor's two-wheeler insurance applications, paged (counter
 * TWO_WHEELER_INSURAINSE_PAGINATION_LIST) and reloaded on every return.
 */
public class TwoWheelerInsuranceListActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.txRefresh)
    ImageView txRefresh;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * The list instance the adapter holds; final so the adapter's reference stays valid. Every
     * change here must be followed by notifyDataSetChanged.
     */
    private final List<TwoWheelerDataDetailsList> customers = new ArrayList<>();
    private TwoWheelerCustomersAdapter adapter;
    /**
     * False once a page comes back empty, which stops the scroll callback from asking; reload sets
     * it true again.
     */
    private boolean morePages = true;
    /**
     * True while a request is out; getCustomers returns early then, so scroll events cannot stack
     * requests.
     */
    private boolean loading = false;
    /**
     * The latest call sent; callbacks from any other call are ignored.
     */
    private Call<TwoWheelerDataList> pendingCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_two_wheelers_customer_list);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_TWO_WHEELER_INSURANCE_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("TwoWheelerInsuranceListActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Two-Wheeler Insurance");
        }
        liProgress.setVisibility(View.GONE);
        adapter = new TwoWheelerCustomersAdapter(this, customers);
        rvCycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvCycle.setAdapter(adapter);
        // Scrolling asks for the next page only while morePages holds; getCustomers still applies
        // its own loading guard.
        new InfiniteScrollProvider().attach(rvCycle, () -> {
            if (morePages) {
                getCustomers();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume also covers the first display after onCreate and redraws the list
        // on return from another screen.
        reload();
    }

    private void reload() {
        if (pendingCall != null) {
            // The older request is cancelled, and its failure callback then fails the pendingCall
            // check below.
            pendingCall.cancel();
        }
        // Reset here because the cancelled call's callback returns before it could clear the flag.
        loading = false;
        customers.clear();
        adapter.notifyDataSetChanged();
        morePages = true;
        // The counter restarts at page 1, stored as a string.
        HelpRemember.putString(AppConstants.TWO_WHEELER_INSURAINSE_PAGINATION_LIST, "1");
        getCustomers();
    }

    private void getCustomers() {
        if (loading) {
            return;
        }
        loading = true;
        liProgress.setVisibility(View.VISIBLE);
        pendingCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getTwoWheelerCustomerList(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(),
                        Helper.twoWheelerCustomerListNextTokenId(), "20");
        pendingCall.enqueue(new Callback<TwoWheelerDataList>() {
                    @Override
                    public void onResponse(Call<TwoWheelerDataList> call, Response<TwoWheelerDataList> response) {
                        // Replaced calls are dropped before they touch loading or the list, so old
                        // rows cannot mix into the new list.
                        if (call != pendingCall) {
                            return;
                        }
                        loading = false;
                        liProgress.setVisibility(View.GONE);
                        // On 401 nothing is added and the page counter stays where it was.
                        if (response.code() == 401) {
                            Helper.tokenExpired(TwoWheelerInsuranceListActivity.this);
                            return;
                        }
                        // Errors show the network view without advancing the counter; its retry
                        // goes through reload and starts from page 1.
                        if (!response.isSuccessful() || response.body() == null) {
                            content_network_view.setVisibility(View.VISIBLE);
                            return;
                        }
                        List<TwoWheelerDataDetailsList> page = response.body().getTwoWheelerDataDetailsLists();
                        // An empty page ends paging, and the counter is not advanced.
                        if (page.isEmpty()) {
                            morePages = false;
                        } else {
                            // Parses the current page and stores the next one, e.g. '3' becomes
                            // '4'; a non-numeric value would throw NumberFormatException here.
                            int next = Integer.parseInt(Helper.twoWheelerCustomerListNextTokenId()) + 1;
                            HelpRemember.putString(AppConstants.TWO_WHEELER_INSURAINSE_PAGINATION_LIST, String.valueOf(next));
                            customers.addAll(page);
                            adapter.notifyDataSetChanged();
                        }
                        // Checked after every successful response, so the text shows only while no
                        // rows have loaded at all.
                        txNoData.setVisibility(customers.isEmpty() ? View.VISIBLE : View.GONE);
                        txNoData.setText(R.string.no_data_to_display);
                    }

                    @Override
                    public void onFailure(Call<TwoWheelerDataList> call, Throwable t) {
                        // Also drops the failure callback that cancel produces for a replaced
                        // call.
                        if (call != pendingCall) {
                            return;
                        }
                        loading = false;
                        liProgress.setVisibility(View.GONE);
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick(R.id.txRefresh)
    void txRefresh() {
        reload();
    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        // Hides the error view before reloading; a new failure shows it again.
        content_network_view.setVisibility(View.GONE);
        reload();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
