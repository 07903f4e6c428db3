/*
 * Shows the items of one cart order. The order id is read from preferences, shown as the action
 * bar title, and sent with the auth token and app language to shoppingCartOrderDetails. A
 * successful answer replaces the items list that backs the adapter. txNoData reports the three
 * non-list outcomes: an empty list, a server error or a network failure. A 401 goes to the shared
 * token-expiry handler. Both the Close button and the up arrow finish the screen.
 */
package com.eltedex.associate.associateFlow.activity.order;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.planning.ShoppingCartDetailsAdapter;
import com.eltedex.associate.associateFlow.model.orders.shoppingCart.ShoppingCartDetailsList;
import com.eltedex.associate.associateFlow.model.orders.shoppingCart.ShoppingCartListDetailsModel;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The items of one shopping-cart order; the order id comes from the preference ORDER_CARD_ID.
 */
public class ShoppingCartListDetailsActivity extends AppCompatActivity {

    /**
     * The same list instance is given to the adapter, so it is only changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    private final List<ShoppingCartDetailsList> items = new ArrayList<>();
    private ShoppingCartDetailsAdapter adapter;
    /**
     * Reused for three states: empty list, server error and network error. Only the error paths
     * change its text.
     */
    private TextView txNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shopping_cart_orders);
        AppFlowTrack.appFlowLog("ShoppingCartListDetailsActivity");
        // Empty when the preference is missing. The title then reads just "#", and the request is
        // sent with an empty id.
        String orderId = HelpRemember.getString(AppConstants.ORDER_CARD_ID, "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // For example, order id 1234 gives the title "#1234".
            getSupportActionBar().setTitle("#" + orderId);
        }
        RecyclerView listView = findViewById(R.id.listView);
        txNoData = findViewById(R.id.txNoData);
        Button btName = findViewById(R.id.btName);
        btName.setText(R.string.close);
        btName.setOnClickListener(v -> finish());
        adapter = new ShoppingCartDetailsAdapter(this, items);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // The request is sent once per onCreate, and nothing here retries it.
        Call<ShoppingCartListDetailsModel> call = ApiClient.getClient(true).create(ApiInterface.class)
                .shoppingCartOrderDetails(Helper.authTokenFormat(), orderId, Helper.appLanguage());
        call.enqueue(new Callback<ShoppingCartListDetailsModel>() {
            @Override
            public void onResponse(Call<ShoppingCartListDetailsModel> call, Response<ShoppingCartListDetailsModel> response) {
                // Checked before isSuccessful, so an expired token goes to tokenExpired without an
                // error report or message.
                if (response.code() == 401) {
                    Helper.tokenExpired(ShoppingCartListDetailsActivity.this);
                    return;
                }
                // Any other non-2xx code, or a body that parsed to null, is reported with its
                // code, message and request URL.
                if (!response.isSuccessful() || response.body() == null) {
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "ShoppingCartListDetailsActivity", call.request().url() + "", ShoppingCartListDetailsActivity.this);
                    txNoData.setText(R.string.something_went_wrong_please_try_again);
                    txNoData.setVisibility(View.VISIBLE);
                    return;
                }
                // Cleared before adding, so the list shows only this response.
                items.clear();
                // A null list from the server is treated as empty, so txNoData becomes visible
                // below.
                if (response.body().getOrderListDetailsModels() != null) {
                    items.addAll(response.body().getOrderListDetailsModels());
                }
                // On success the text is not set here, so txNoData keeps its layout text when the
                // list is empty.
                txNoData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ShoppingCartListDetailsModel> call, Throwable t) {
                // Reached when no HTTP response arrived at all, for example on an IO failure.
                txNoData.setText(R.string.network_error);
                txNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen, just as the Close button does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
