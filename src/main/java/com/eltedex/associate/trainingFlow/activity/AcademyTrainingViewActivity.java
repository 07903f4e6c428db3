/*
 * Shows the academy service types in a vertical list and loads them from the server when the
 * screen is created. getBaseList refills the shared serviceTypes list in place and notifies the
 * adapter, switching between the progress bar, the no-data text and the network error view as the
 * call ends. Up and back behave alike: when the screen was opened with the notification flag, both
 * restart the app instead of just closing it.
 */
package com.eltedex.associate.trainingFlow.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.trainingFlow.adapter.AcademyBaseListAdapter;
import com.eltedex.associate.trainingFlow.models.academy.AcademyBaseModel;
import com.eltedex.associate.trainingFlow.models.academy.AcademyBaseTrainingListModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Academy service types with their video counts. A row opens AcademyDetailsViewActivity.
 * Opened from "academy" notifications.
 */
public class AcademyTrainingViewActivity extends AppCompatActivity {

    /**
     * This list is final and is passed to the adapter in onCreate, so the adapter and the callback
     * share this one list. It must be refilled in place, never replaced.
     */
    private final List<AcademyBaseTrainingListModel> serviceTypes = new ArrayList<>();
    private AcademyBaseListAdapter adapter;
    private boolean notificationTrigger;
    private LinearLayout liProgress;
    private TextView txNoData;
    private View content_network_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_base_training_list);
        Helper.fabricContentViewTrigger("ACT_ACADEMY_TRAINING", "ACTIVITY");
        AppFlowTrack.appFlowLog("AcademyTrainingViewActivity");
        // The flag defaults to false, so a plain launch without the extra gets normal back
        // behaviour.
        notificationTrigger = getIntent().getBooleanExtra(AppConstants.APP_NOTIFY_TRIGGER, false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Academy");
        }
        liProgress = findViewById(R.id.liProgress);
        txNoData = findViewById(R.id.txNoData);
        content_network_view = findViewById(R.id.content_network_view);
        // Retry hides the error view first, so it does not stay up while the new call runs. A
        // second failure shows it again.
        findViewById(R.id.liNetworkError).setOnClickListener(v -> {
            content_network_view.setVisibility(View.GONE);
            getBaseList();
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AcademyBaseListAdapter(this, serviceTypes);
        recyclerView.setAdapter(adapter);
        getBaseList();
    }

    /**
     * Each call shows the progress bar, and every outcome of the callback hides it again before
     * branching.
     */
    private void getBaseList() {
        liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .academyTrainingList(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId())
                .enqueue(new Callback<AcademyBaseModel>() {
                    @Override
                    public void onResponse(Call<AcademyBaseModel> call, Response<AcademyBaseModel> response) {
                        liProgress.setVisibility(View.GONE);
                        // The 401 check comes before isSuccessful, so an expired token is routed
                        // to Helper.tokenExpired instead of into the error-report branch.
                        if (response.code() == 401) {
                            Helper.tokenExpired(AcademyTrainingViewActivity.this);
                        } else if (response.isSuccessful()) {
                            // Clearing before addAll replaces the old rows, so a retry does not
                            // duplicate them. An empty docs list leaves the no-data text visible.
                            serviceTypes.clear();
                            serviceTypes.addAll(response.body().getDocs());
                            txNoData.setVisibility(serviceTypes.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter.notifyDataSetChanged();
                        } else {
                            // On other HTTP errors, for example 500, the code, message, screen
                            // name and request URL are reported. Any rows from an earlier load
                            // stay in the list while the no-data text is shown.
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "AcademyTrainingViewActivity", call.request().url() + "", AcademyTrainingViewActivity.this);
                            txNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AcademyBaseModel> call, Throwable t) {
                        // A transport failure, as opposed to an HTTP error, shows the tappable
                        // network view that retries the call.
                        liProgress.setVisibility(View.GONE);
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (notificationTrigger) {
            Helper.restartApp(this);
        } else {
            super.onBackPressed();
        }
    }
}
