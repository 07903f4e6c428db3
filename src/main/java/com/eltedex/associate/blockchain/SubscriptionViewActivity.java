/*
 * Lists the subscription plans fetched for the current user in a RecyclerView and shows an
 * empty-state text when there are none. The adapter is built once over the plans list. Each fetch
 * clears and refills that same list in place, then notifies the adapter, so the list object must
 * never be replaced. Fetches run on every resume and on swipe-to-refresh.
 */
package com.eltedex.associate.blockchain;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.SubscriptionBaseListAdapter;
import com.eltedex.associate.blockchain.model.subscription.SubscriptionPlansDetails;
import com.eltedex.associate.databinding.ActSubscriptionBaseListBinding;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The subscription plans the wallet can pay for; a plan that can be activated opens
 * SubscriptionDetailsViewActivity. Reloads on every return.
 */
public class SubscriptionViewActivity extends AppCompatActivity {
    private ActSubscriptionBaseListBinding binding;
    /**
     * Shared with the adapter and only ever cleared and refilled, never reassigned, so the adapter
     * always sees the current contents.
     */
    private final List<SubscriptionPlansDetails> plans = new ArrayList<>();
    private SubscriptionBaseListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSubscriptionBaseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppFlowTrack.appFlowLog("SubscriptionViewActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Subscriptions");
        }
        adapter = new SubscriptionBaseListAdapter(this, plans);
        binding.recyclerViewData.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewData.setAdapter(adapter);
        // Pull-to-refresh runs the same fetch as onResume.
        binding.swipeRefreshLayout.setOnRefreshListener(this::getPlans);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPlans();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void getPlans() {
        // The spinner shows even for the onResume fetch; both callbacks turn it off again.
        binding.swipeRefreshLayout.setRefreshing(true);
        Call<List<SubscriptionPlansDetails>> call = ApiClient.getClient(true).create(ApiInterface.class)
                .getSubscriptionPlans(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId());
        call.enqueue(new Callback<List<SubscriptionPlansDetails>>() {
            @Override
            public void onResponse(Call<List<SubscriptionPlansDetails>> call, Response<List<SubscriptionPlansDetails>> response) {
                binding.swipeRefreshLayout.setRefreshing(false);
                // An expired session hands off to the token-expiry handling and leaves the rows
                // already shown untouched.
                if (response.code() == 401) {
                    Helper.tokenExpired(SubscriptionViewActivity.this);
                    return;
                }
                // Any other non-success status still clears the list, so the empty text appears
                // instead of stale plans.
                plans.clear();
                if (response.isSuccessful()) {
                    plans.addAll(response.body());
                }
                adapter.notifyDataSetChanged();
                binding.txNoData.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<SubscriptionPlansDetails>> call, Throwable t) {
                // A network failure keeps whatever rows were loaded before; the empty text shows
                // only if there were none.
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.txNoData.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
