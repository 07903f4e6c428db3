/*
 * Shows a paged list of the advisor's wallet passbook entries for the view type passed in the
 * intent, loading 20 entries per request from the Node/Mongo API into a RecyclerView. onCreate
 * binds the views and resets the stored page counter to 1. It then wires the adapter to
 * walletDataListModelList, fetches the first page and attaches an infinite-scroll listener that
 * calls getWalletDetails again as the list nears its end. Each non-empty response appends to the
 * list and advances the counter, while an empty one turns pagination off. goBack is false while a
 * request is in flight, so back and up navigation are ignored until a callback runs.
 */
package com.eltedex.associate.blockchain;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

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
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.WalletDetailsAdapter;
import com.eltedex.associate.blockchain.model.wallet.WalletDataListModel;
import com.eltedex.associate.blockchain.model.wallet.WalletDetailDataModel;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.functions.InfiniteScrollRecycler.OnLoadMoreListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvisorWalletDetailActivity extends AppCompatActivity {
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;


    /**
     * The same list object is handed to the adapter; responses are appended to it and
     * notifyDataSetChanged is then called, so this field must keep pointing at that object.
     */
    private List<WalletDataListModel> walletDataListModelList = new ArrayList<>();
    private WalletDetailsAdapter adapter;
    /**
     * Read from the "view_type" extra in onCreate and passed to the adapter. It chooses between
     * the UPI refund call and the generic passbook call, and getWalletDetails calls equals on it,
     * so callers must supply the extra.
     */
    String VIEW_TYPE = "";
    /**
     * True while more pages may exist. It turns false once a response carries an empty list, which
     * stops the scroll listener from fetching and makes the next explicit fetch restart from page
     * 1.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * Guards navigation: cleared when a request starts and set again in either callback.
     */
    Boolean goBack = true;


    /*Using for emptyView and NetworkErrorView */
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;


    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_advisor_wallet_details);

        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_WALLTET_DETAILS", "ACTIVITY");
        AppFlowTrack.appFlowLog("AdvisorWalletDetailActivity");

        VIEW_TYPE = getIntent().getStringExtra("view_type");
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();
        // Resets the persisted page counter so each opening of the screen counts from 1, whatever
        // an earlier visit left in storage.
        HelpRemember.putString(AppConstants.WALLET_DETAILS_PAGINATION, "1");


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("---");
        }

        liProgress.setVisibility(View.GONE);


        adapter = new WalletDetailsAdapter(AdvisorWalletDetailActivity.this, walletDataListModelList, VIEW_TYPE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(AdvisorWalletDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        rvCycle.setLayoutManager(mLayoutManager);
        rvCycle.setAdapter(adapter);


        getWalletDetails();

        infiniteScrollProvider.attach(rvCycle, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Skipped after an empty page, so scrolling at the end of the list sends no
                // further requests.
                if (IS_PAGINATION_ENABLED) getWalletDetails();

            }
        });

    }

    /**
     * Requests the next page and appends it to the list. If pagination was off because the last
     * response was empty, it first clears the list and resets the counter to 1, so a retry reloads
     * from the start; otherwise items build up across calls.
     */
    private void getWalletDetails() {
        goBack = false;
        if (!IS_PAGINATION_ENABLED) {
            walletDataListModelList.clear();
            HelpRemember.putString(AppConstants.WALLET_DETAILS_PAGINATION, "1");
        }

        IS_PAGINATION_ENABLED = true;

        liProgress.setVisibility(View.VISIBLE);

        ApiInterfaceNodeMongo apiService = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<WalletDetailDataModel> advisorWalletBalanceCall;



        // The UPI refund view uses its own endpoint with the fixed type "UPI Refund" and status
        // "success", while every other view type is sent as the type argument. Both pass the
        // next-token value from Helper and a page size of 20.
        if (VIEW_TYPE.equals("upi_refund"))
            advisorWalletBalanceCall = apiService.getAdvisorPassbookDetailsForUPIRefund(Helper.authTokenFormat(), "UPI Refund", Helper.userId(), "success", Helper.appLanguage(), Helper.walletListNextTokenId(), "20");
        else

            advisorWalletBalanceCall = apiService.getAdvisorPassbookDetails(Helper.authTokenFormat(), VIEW_TYPE, Helper.userId(), Helper.appLanguage(), Helper.walletListNextTokenId(), "20");

        Log.d("wdedewdw", String.valueOf(advisorWalletBalanceCall.request().url()));


        advisorWalletBalanceCall.enqueue(new Callback<WalletDetailDataModel>() {
            @Override
            public void onResponse(Call<WalletDetailDataModel> call, Response<WalletDetailDataModel> response) {
                // Reset first so navigation is allowed again whatever the outcome.
                goBack = true;
                liProgress.setVisibility(View.GONE);

                if (!response.isSuccessful()) {

                    String msg;
                    try {
                        // Prefers the server's JSON "message" field. If the error body is absent,
                        // not JSON or lacks that key, the catch falls back to the HTTP reason
                        // phrase.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        msg = jObjError.getString("message");
                    } catch (Exception e) {
                        msg = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), "AdvisorWalletDetailActivity", msg, String.valueOf(call.request().url()), getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);

                    return;
                }

                // A success status other than 200 returns without changing the list, the counter
                // or the title.
                if (response.code() != 200) {
                    return;
                }

                // Example: with the counter at "1", a page of 20 entries moves it to "2" and keeps
                // pagination on. A page of 0 entries leaves the counter alone and turns pagination
                // off, but the title and the empty addAll below still run.
                if (response.body().getWalletDataListModelList().size() == 0)
                    IS_PAGINATION_ENABLED = false;
                else {
                    IS_PAGINATION_ENABLED = true;
                    int page = Integer.parseInt(HelpRemember.getString(AppConstants.WALLET_DETAILS_PAGINATION, "0"));
                    HelpRemember.putString(AppConstants.WALLET_DETAILS_PAGINATION, String.valueOf(page + 1));
                }

                getSupportActionBar().setTitle(response.body().getTitle());
                walletDataListModelList.addAll(response.body().getWalletDataListModelList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<WalletDetailDataModel> call, Throwable t) {
                // Shows the network error view, whose retry row calls networkError to hide it and
                // fetch again.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // While a request is pending, the press is ignored and the screen stays open.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // Up is ignored during a request, but the superclass handler below still runs
                // either way.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /*Empty Error call*/
    @OnClick(R.id.liDataError)
    void dataError() {
        // Retry handlers hide their error view before fetching, and the fetch then decides from
        // IS_PAGINATION_ENABLED whether to append or restart.
        content_empty_view.setVisibility(View.GONE);
        getWalletDetails();
    }


    @OnClick(R.id.liNetworkError)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getWalletDetails();

    }

}
