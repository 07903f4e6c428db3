/*
 * Lists the user's cart orders in pages of 20. reload empties the list, re-enables paging, stores
 * "1" as the page id and fetches. getOrders lets only one request run at a time and sends the page
 * id read from preferences. On success it appends the rows, stores the server's next id and keeps
 * paging only while that id is non-zero. Scrolling calls getOrders while pages remain, and tapping
 * either error view reloads from the first page.
 */
package com.eltedex.associate.associateFlow.activity.order;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.ShoppingCartListAdapter;
import com.eltedex.associate.associateFlow.model.orders.shoppingCart.ShoppingCartListDetails;
import com.eltedex.associate.associateFlow.model.orders.shoppingCart.ShoppingCartListModel;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shopping-cart orders of the user, paged (the next page id is kept in
 * SHOPPING_CART_ORDERS_PAGINATION); a row opens its items.
 */
public class ShoppingCartOrdersActivity extends AppCompatActivity {

    /**
     * The page position lives in shared preferences rather than in a field, and reload always
     * resets it to "1".
     */
    private static final String PAGINATION = "SHOPPING_CART_ORDERS_PAGINATION";

    /**
     * The same list instance is given to the adapter, so it is only changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    private final List<ShoppingCartListDetails> orders = new ArrayList<>();
    private ShoppingCartListAdapter adapter;
    private LinearLayout liProgress;
    private View content_empty_view;
    private View content_network_view;
    /**
     * Becomes false once the server returns next id 0, after which scrolling stops fetching.
     */
    private boolean morePages = true;
    /**
     * True while a request is in flight. Both callbacks reset it.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_orders);
        AppFlowTrack.appFlowLog("ShoppingCartOrdersActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Shopping cart orders");
        }
        RecyclerView listView = findViewById(R.id.listView);
        liProgress = findViewById(R.id.liProgress);
        content_empty_view = findViewById(R.id.content_empty_view);
        content_network_view = findViewById(R.id.content_network_view);
        // Both error views restart from page 1 instead of retrying the failed page.
        findViewById(R.id.liDataError).setOnClickListener(v -> reload());
        findViewById(R.id.liNetworkError).setOnClickListener(v -> reload());
        adapter = new ShoppingCartListAdapter(this, orders);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // Fetches only while morePages is true. A call that comes during a request is dropped by
        // the loading guard in getOrders.
        new InfiniteScrollProvider().attach(listView, () -> {
            if (morePages) {
                getOrders();
            }
        });
        // Initial load starting at page 1.
        reload();
    }

    private void reload() {
        // Emptied and redrawn before the request, so the old rows disappear at once.
        orders.clear();
        adapter.notifyDataSetChanged();
        morePages = true;
        HelpRemember.putString(PAGINATION, "1");
        getOrders();
    }

    private void getOrders() {
        // Stops a second request from starting while one is already in flight.
        if (loading) {
            return;
        }
        loading = true;
        liProgress.setVisibility(View.VISIBLE);
        // The empty and error views are hidden while a page loads.
        content_empty_view.setVisibility(View.GONE);
        content_network_view.setVisibility(View.GONE);
        Call<ShoppingCartListModel> call = ApiClient.getClient(true).create(ApiInterface.class)
                .shoppingCartOrders(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(), "20", HelpRemember.getString(PAGINATION, "1"));
        call.enqueue(new Callback<ShoppingCartListModel>() {
            @Override
            public void onResponse(Call<ShoppingCartListModel> call, Response<ShoppingCartListModel> response) {
                // Reset before any early return, so later requests can still start after a 401 or
                // an error.
                loading = false;
                liProgress.setVisibility(View.GONE);
                // An expired token goes to the shared handler, and no error view is shown.
                if (response.code() == 401) {
                    Helper.tokenExpired(ShoppingCartOrdersActivity.this);
                    return;
                }
                // On an error answer, rows already loaded stay in place and the network view is
                // shown over them.
                if (!response.isSuccessful() || response.body() == null) {
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "ShoppingCartOrdersActivity", call.request().url() + "", ShoppingCartOrdersActivity.this);
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                // Appended rather than replaced, because each call fetches the next page. A null
                // list adds nothing.
                if (response.body().getOrderListDetailsModels() != null) {
                    orders.addAll(response.body().getOrderListDetailsModels());
                }
                // For example, nextId 3 keeps paging and stores "3", so the next scroll asks for
                // page 3. nextId 0 stops paging and stores "0".
                morePages = response.body().getNextId() != 0;
                HelpRemember.putString(PAGINATION, String.valueOf(response.body().getNextId()));
                adapter.notifyDataSetChanged();
                // The empty view appears only when no rows have been loaded across all pages.
                content_empty_view.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<ShoppingCartListModel> call, Throwable t) {
                // Reached when no HTTP response arrived. Loading is cleared so a tap on an error
                // view can retry.
                loading = false;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
