/*
 * Lists orders fetched from the API in pages of 20, appending each page to a RecyclerView as the
 * user scrolls. onCreate resets the stored page marker under AppConstants.ORDERS_PAGINATION to
 * "1", binds the views, attaches the infinite-scroll hook and requests the first page.
 * getOrdersList is the loading path shared by scrolling and the two retry overlays. Its response
 * handler updates the shared order list, the IS_PAGINATION_ENABLED flag and the stored marker.
 * When the screen was opened from a notification, back and Up restart the app.
 */
package com.eltedex.associate.associateFlow.activity.order;

import android.os.Bundle;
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
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.OrderListNewAdapter;
import com.eltedex.associate.associateFlow.model.orders.OrderListDetailsModel;
import com.eltedex.associate.associateFlow.model.orders.OrderListModel;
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

public class OrderListActivity extends AppCompatActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * Holds every loaded order; getOrdersList appends each page to it and clears it when starting
     * over.
     */
    private List<OrderListDetailsModel> orderListDetailsModels = new ArrayList<>();
    /**
     * Static, so it outlives this instance; onDestroy clears it only while it still refers to this
     * activity's adapter.
     */
    public static OrderListNewAdapter adapter;
    /**
     * True while more pages may exist; a response with next id 0 sets it false, which stops scroll
     * loads and makes the next getOrdersList call start over.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * Set from the launching intent; when true, back and Up restart the app.
     */
    private Boolean NOTIFICATION_TRIGGER = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_orders);
        AppFlowTrack.appFlowLog("OrderListActivity");
        ButterKnife.bind(this);

        final InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        // Written before the first request, so any marker left from an earlier visit is replaced
        // by "1".
        HelpRemember.putString(AppConstants.ORDERS_PAGINATION, "1");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.nav_orders));
        }

        //Notification trigger
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // getBoolean yields false when the extra is absent, so only an intent that sets it
            // turns the flag on.
            NOTIFICATION_TRIGGER = bundle.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        }

        /**
         * Adapter Setup
         */
        RecyclerView.LayoutManager orderLayoutManager = new LinearLayoutManager(OrderListActivity.this);
        adapter = new OrderListNewAdapter(OrderListActivity.this, orderListDetailsModels);
        listView.setLayoutManager(orderLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);
        // Scroll-triggered loads are skipped once the last page has arrived; the retry overlays
        // still call getOrdersList directly.
        infiniteScrollProvider.attach(listView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (IS_PAGINATION_ENABLED){
                    getOrdersList();
                }
            }
        });
        getOrdersList();
    }

    /**
     * Fetches the next page of orders; starts over from the first page
     * once the last page has been reached.
     */
    private void getOrdersList(){
        // Reached only after a response with next id 0: the list is emptied and the marker reset
        // so the request below starts from page one; the adapter is refreshed only when that
        // response arrives.
        if (!IS_PAGINATION_ENABLED){
            orderListDetailsModels.clear();
            HelpRemember.putString(AppConstants.ORDERS_PAGINATION, "1");
        }
        IS_PAGINATION_ENABLED = true;

        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        // Asks for 20 orders from the token that Helper.OrdersListNextTokenId supplies; the
        // request URL is captured below for error reports.
        Call<OrderListModel> call = apiService.ordersLists(Helper.authTokenFormat(),
                Helper.appLanguage(),
                Helper.userId(),
                "20",
                Helper.OrdersListNextTokenId()
        );
        final String url = String.valueOf(call.request().url());
        call.enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 is handed to Helper.tokenExpired and shows no overlay.
                if (response.code() == 401){
                    Helper.tokenExpired(OrderListActivity.this);
                }
                else
                    if (!response.isSuccessful()) {
                        String error_message;
                        try {
                            // Prefers the message field of the JSON error body; any failure
                            // reading or parsing it falls back to the HTTP reason phrase.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            error_message = jObjError.getString("message");
                        } catch (Exception e) {
                            error_message = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), error_message, "OrderListActivity", url, getApplicationContext());
                        content_network_view.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page shows the empty-data overlay and leaves the list, the flag
                        // and the marker unchanged.
                        if (response.body().getOrderListDetailsModels().size() == 0) {
                            content_empty_view.setVisibility(View.VISIBLE);
                        } else {
                            // Example: a page with next id 40 stores "40" and keeps scroll loading
                            // on; a page with next id 0 is still appended but turns further scroll
                            // loads off.
                            if (response.body().getNextId() == 0){
                                IS_PAGINATION_ENABLED = false;
                            } else {
                                IS_PAGINATION_ENABLED = true;
                                HelpRemember.putString(AppConstants.ORDERS_PAGINATION, String.valueOf(response.body().getNextId()));
                            }

                            orderListDetailsModels.addAll(response.body().getOrderListDetailsModels());
                            listView.getAdapter().notifyDataSetChanged();
                        }
                    }
            }

            @Override
            public void onFailure(Call<OrderListModel> call, Throwable t) {
                // The marker is stored only on success, so after a transport failure a retry asks
                // for the same page.
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A newer OrderListActivity may already have replaced the static adapter; only this
        // instance's own adapter is cleared.
        if (adapter == listView.getAdapter()) {
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, the app is restarted instead of this
        // screen finishing.
        if (NOTIFICATION_TRIGGER){
            Helper.restartApp(OrderListActivity.this);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up mirrors back; every item, home included, still returns the superclass result.
                if (NOTIFICATION_TRIGGER){
                    Helper.restartApp(OrderListActivity.this);
                } else{
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    void dataError(){
        // The overlay is hidden before retrying; a new failure or empty result shows it again.
        this.content_empty_view.setVisibility(View.GONE);
        getOrdersList();
    }

    @OnClick(R.id.liNetworkError)
    void networkError(){
        this.content_network_view.setVisibility(View.GONE);
        getOrdersList();
    }
}
