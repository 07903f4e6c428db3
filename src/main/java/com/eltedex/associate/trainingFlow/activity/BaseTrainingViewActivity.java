/*
 * Lists training categories, fetched from the server on creation, in a vertical RecyclerView.
 * getBaseList sends the auth token, app language, fixed platform and type values and the user id.
 * It then rewrites the shared categories list in place and refreshes the adapter, or else shows
 * the no-data text or the network error view. When the notification flag came with the intent,
 * leaving the screen by up or back restarts the app.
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
import com.eltedex.associate.trainingFlow.adapter.BaseListAdapter;
import com.eltedex.associate.trainingFlow.models.BaseTrainingListModel;
import com.eltedex.associate.trainingFlow.models.BaseTrainingListModelDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Training categories. A row opens TrainingDataListActivity in FAQ mode for its category.
 * Opened from the FAQ entry (Helper.faq) and from "training" notifications.
 */
public class BaseTrainingViewActivity extends AppCompatActivity {

    /**
     * The adapter holds this same list, so updates must change its contents and then notify the
     * adapter.
     */
    private final List<BaseTrainingListModelDetails> categories = new ArrayList<>();
    private BaseListAdapter adapter;
    private boolean notificationTrigger;
    private LinearLayout liProgress;
    private TextView txNoData;
    private View content_network_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_base_training_list);
        Helper.fabricContentViewTrigger("ACT_BASE_TRAINING", "ACTIVITY");
        AppFlowTrack.appFlowLog("BaseTrainingViewActivity");
        notificationTrigger = getIntent().getBooleanExtra(AppConstants.APP_NOTIFY_TRIGGER, false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title comes from a string resource, so it follows the app's locale.
            getSupportActionBar().setTitle(R.string.training_data_toolbar_title);
        }
        liProgress = findViewById(R.id.liProgress);
        txNoData = findViewById(R.id.txNoData);
        content_network_view = findViewById(R.id.content_network_view);
        // Tapping the error view hides it and repeats the same request, and nothing limits how
        // often this can happen.
        findViewById(R.id.liNetworkError).setOnClickListener(v -> {
            content_network_view.setVisibility(View.GONE);
            getBaseList();
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BaseListAdapter(this, categories);
        recyclerView.setAdapter(adapter);
        getBaseList();
    }

    private void getBaseList() {
        liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .baseTrainingList(Helper.authTokenFormat(), Helper.appLanguage(), "Android", "tutorials", Helper.userId())
                .enqueue(new Callback<BaseTrainingListModel>() {
                    @Override
                    public void onResponse(Call<BaseTrainingListModel> call, Response<BaseTrainingListModel> response) {
                        liProgress.setVisibility(View.GONE);
                        // An expired session (401) leaves the list as it was and hands off to
                        // Helper.tokenExpired.
                        if (response.code() == 401) {
                            Helper.tokenExpired(BaseTrainingViewActivity.this);
                        } else if (response.isSuccessful()) {
                            // Replacing the contents rather than the list keeps the adapter's
                            // reference valid. For example, a reload that returns 3 categories
                            // shows exactly 3 rows, not the old rows plus the new ones.
                            categories.clear();
                            categories.addAll(response.body().getCategories());
                            txNoData.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Any other non-2xx code is reported with the request URL, and the
                            // no-data text is shown even if earlier rows remain.
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "BaseTrainingViewActivity", call.request().url() + "", BaseTrainingViewActivity.this);
                            txNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseTrainingListModel> call, Throwable t) {
                        // On failure the old rows are kept and the network view is made visible.
                        liProgress.setVisibility(View.GONE);
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, so the notification check applies to both ways of
            // leaving the screen.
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
