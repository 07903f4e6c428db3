/*
 * Shows the advisor's services in a vertical list, loading them from the server with the stored
 * auth token and app language. Each return to the screen, the swipe gesture and the refresh icon
 * all run the same load. A successful load replaces the list contents and notifies the adapter. A
 * 401 goes to the token-expiry handler, and other failures show a message in the empty-data text
 * instead.
 */
package com.eltedex.associate.myServices.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.adapter.MyServicesListAdapter;
import com.eltedex.associate.myServices.model.MyServiceDetails;
import com.eltedex.associate.myServices.model.MyServicesListModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "My Services": the advisor's services from the server, reloaded on every return (an agreement
 * accepted meanwhile shows as active) and on a swipe or refresh.
 */
public class MyServicesListActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view_data)
    RecyclerView recyclerViewData;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.txRefresh)
    ImageView txRefresh;

    /**
     * The adapter was given this same list, so it must be refilled in place rather than replaced
     * by a new list.
     */
    private final List<MyServiceDetails> services = new ArrayList<>();
    private MyServicesListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_services_list);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_MY_SERVICES", "ACTIVITY");
        AppFlowTrack.appFlowLog("MyServicesListActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("My Services");
        }
        adapter = new MyServicesListAdapter(this, services);
        recyclerViewData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewData.setAdapter(adapter);
        // The swipe shows its own spinner; getServices sets it again and clears it when the call
        // ends.
        swipeRefreshLayout.setOnRefreshListener(this::getServices);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this performs the first load as well as later
        // reloads.
        getServices();
    }

    private void getServices() {
        // Turns the spinner on for the icon and onResume paths too, which have no gesture of their
        // own.
        swipeRefreshLayout.setRefreshing(true);
        Call<MyServicesListModel> call = ApiClient.getClient(true).create(ApiInterface.class)
                .getMyServicesList(Helper.authTokenFormat(), Helper.appLanguage());
        call.enqueue(new Callback<MyServicesListModel>() {
            @Override
            public void onResponse(Call<MyServicesListModel> call, Response<MyServicesListModel> response) {
                // Cleared before any branch so that no outcome leaves the spinner running.
                swipeRefreshLayout.setRefreshing(false);
                // Checked before the general failure test so an expired token is handed to the
                // token-expiry handler and is not sent as an error report.
                if (response.code() == 401) {
                    Helper.tokenExpired(MyServicesListActivity.this);
                    return;
                }
                // On failure the previous list stays as it was, and only the message text changes.
                if (!response.isSuccessful() || response.body() == null) {
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "MyServicesListActivity", String.valueOf(call.request().url()), getApplicationContext());
                    txNoData.setVisibility(View.VISIBLE);
                    txNoData.setText(R.string.something_went_wrong);
                    return;
                }
                // Clear then add, so a reload replaces old rows instead of appending duplicates.
                services.clear();
                services.addAll(response.body().getServices());
                adapter.notifyDataSetChanged();
                // An empty result shows the no-data text; otherwise it is hidden. The text is
                // reset in both cases because an earlier error may have changed it.
                txNoData.setVisibility(services.isEmpty() ? View.VISIBLE : View.GONE);
                txNoData.setText(R.string.no_data_to_display);
            }

            @Override
            public void onFailure(Call<MyServicesListModel> call, Throwable t) {
                // Any transport failure, such as no connection, ends up here and shows the retry
                // message.
                swipeRefreshLayout.setRefreshing(false);
                txNoData.setVisibility(View.VISIBLE);
                txNoData.setText(R.string.no_internet_connect_please_try_again);
            }
        });
    }

    @OnClick(R.id.txRefresh)
    void txRefresh() {
        getServices();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
