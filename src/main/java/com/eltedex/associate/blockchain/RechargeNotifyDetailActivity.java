/*
 * Lists recharge history documents of one type, twenty per page, with pull-to-refresh and infinite
 * scroll both feeding getHistory. The page number lives in HelpRemember under
 * RECHARGE_NOTIFY_DETAILS_PAGINATION rather than in a field: reload resets it to 1 and each
 * successful response advances it. Page 1 replaces the list and later pages append. An empty page
 * sets lastPage, which stops further scroll loads.
 */
package com.eltedex.associate.blockchain;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.RechargeNotifyDetailsAdapter;
import com.eltedex.associate.blockchain.model.rechargeHistory.HistoryDocs;
import com.eltedex.associate.blockchain.model.rechargeHistory.HistoryRechargeData;
import com.eltedex.associate.databinding.ActSubscriptionBaseListBinding;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reminders: the customers whose recharge or bill (extra APP_NOTIFY_TRIGGER_EXTRA, e.g.
 * "electricity") falls due soon, paged, each with a call button. Opened from a notification
 * (APP_NOTIFY_TRIGGER), back restarts the app.
 */
public class RechargeNotifyDetailActivity extends AppCompatActivity {
    private ActSubscriptionBaseListBinding binding;
    /**
     * Passed to the adapter once; it is cleared and appended in place, never replaced, and each
     * change is followed by notifyDataSetChanged.
     */
    private final List<HistoryDocs> historyDocs = new ArrayList<>();
    private RechargeNotifyDetailsAdapter adapter;
    private String type = "";
    /**
     * Set when a page comes back empty; only reload clears it.
     */
    private boolean lastPage = false;
    private boolean fromNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSubscriptionBaseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppFlowTrack.appFlowLog("RechargeNotifyDetailActivity");
        // String.valueOf turns a missing extra into the text "null", which is then sent as the
        // type.
        type = String.valueOf(getIntent().getStringExtra(AppConstants.APP_NOTIFY_TRIGGER_EXTRA));
        fromNotification = getIntent().getBooleanExtra(AppConstants.APP_NOTIFY_TRIGGER, false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Reminders");
        }
        adapter = new RechargeNotifyDetailsAdapter(this, historyDocs, type);
        binding.recyclerViewData.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewData.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        // Reaching the end of the list loads the next stored page unless an empty page has already
        // been seen.
        new InfiniteScrollProvider().attach(binding.recyclerViewData, () -> {
            if (!lastPage) {
                getHistory();
            }
        });
        reload();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (fromNotification) {
            Helper.restartApp(this);
        } else {
            super.onBackPressed();
        }
    }

    private void reload() {
        // Resetting the stored page before fetching makes the next response clear the list.
        HelpRemember.putInt(AppConstants.RECHARGE_NOTIFY_DETAILS_PAGINATION, 1);
        lastPage = false;
        getHistory();
    }

    private void getHistory() {
        // Captured for the callback, so the response is matched to the page it asked for even if
        // the stored value moves on meanwhile.
        final int page = HelpRemember.getInt(AppConstants.RECHARGE_NOTIFY_DETAILS_PAGINATION, 1);
        binding.swipeRefreshLayout.setRefreshing(true);
        // Requests the stored page of this type with a page size of "20".
        Call<HistoryRechargeData> call = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getHistoryRechargeDetails(Helper.authTokenFormat(), Helper.appLanguage(), type, "", String.valueOf(page), "20");
        call.enqueue(new Callback<HistoryRechargeData>() {
            @Override
            public void onResponse(Call<HistoryRechargeData> call, Response<HistoryRechargeData> response) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // A 401 hands off to tokenExpired and returns before touching the list, so the
                // shown rows stay as they were.
                if (response.code() == 401) {
                    Helper.tokenExpired(RechargeNotifyDetailActivity.this);
                    return;
                }
                // The list is cleared on page 1 even for an unsuccessful response, so a refresh
                // that fails this way leaves the list empty and shows the no-data text.
                if (page == 1) {
                    historyDocs.clear();
                }
                if (response.isSuccessful()) {
                    // An empty page marks the end. For example, after pages 1 and 2, an empty page
                    // 3 sets lastPage and leaves the stored page at 4.
                    lastPage = response.body().getDocs().isEmpty();
                    historyDocs.addAll(response.body().getDocs());
                    HelpRemember.putInt(AppConstants.RECHARGE_NOTIFY_DETAILS_PAGINATION, page + 1);
                }
                adapter.notifyDataSetChanged();
                // The no-data text reflects the whole list, not just this page.
                binding.txNoData.setVisibility(historyDocs.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<HistoryRechargeData> call, Throwable t) {
                // On a network failure the stored page is not advanced, so the next scroll asks
                // for the same page again.
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.txNoData.setVisibility(historyDocs.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
