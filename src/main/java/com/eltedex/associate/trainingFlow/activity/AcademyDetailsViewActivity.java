/*
 * Screen that loads the academy training list for one service type and shows it in a vertical
 * RecyclerView. onCreate reads SERVICE_TYPE, SERVICE_NAME and a notification flag from the intent
 * extras, wires the adapter to baseListModelDetails, then calls getBaseList. The network callback
 * refills that same list object and notifies the adapter, so the adapter must keep the reference
 * it was given. The notification flag decides whether the home button goes back or restarts the
 * app.
 */
package com.eltedex.associate.trainingFlow.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.trainingFlow.adapter.AcademyDetailsListAdapter;
import com.eltedex.associate.trainingFlow.models.academy.AcademyDetailsModel;
import com.eltedex.associate.trainingFlow.models.academy.AcademyDetailsTrainingListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyDetailsViewActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view_data)
    RecyclerView recycler_view_data;
    /**
     * Set when the screen was opened from a notification; it changes only the home-button
     * behaviour.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    private String SERVICE_TYPE = "";
    private String SERVICE_NAME = "";
    /**
     * Shared with the adapter by reference; only its contents are replaced, never the list itself.
     */
    private List<AcademyDetailsTrainingListModel> baseListModelDetails = new ArrayList<>();
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * Assigned in onCreate.
     */
    public AcademyDetailsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_base_training_list);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_BASE_TRAINING", "ACTIVITY");
        AppFlowTrack.appFlowLog("BaseTrainingViewActivity");

        // Without extras, the defaults stay in place and the list is requested with an empty
        // service type.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            NOTIFICATION_TRIGGER = bundle.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            SERVICE_TYPE = bundle.getString("SERVICE_TYPE");
            SERVICE_NAME = bundle.getString("SERVICE_NAME");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // The service name doubles as the action bar title.
            getSupportActionBar().setTitle(SERVICE_NAME);
        }

        adapter = new AcademyDetailsListAdapter(AcademyDetailsViewActivity.this, baseListModelDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                AcademyDetailsViewActivity.this,
                RecyclerView.VERTICAL, false);

        recycler_view_data.setLayoutManager(layoutManager);
        recycler_view_data.setAdapter(adapter);

        getBaseList();
    }

    private void getBaseList() {
        // The spinner is shown here and hidden in both callbacks.
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiInterface =
                ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);

        Call<AcademyDetailsModel> call = apiInterface.academyDetailsTrainingList(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                SERVICE_TYPE
        );
        Log.d("edaedfsfwe",String.valueOf(call.request().url()));
        call.enqueue(new Callback<AcademyDetailsModel>() {
            @Override
            public void onResponse(
                    Call<AcademyDetailsModel> call,
                    Response<AcademyDetailsModel> response) {
                // Cleared on every response, including errors and 401, before the status is
                // checked.
                baseListModelDetails.clear();
                liProgress.setVisibility(View.GONE);

                if (response.code() != 401) {
                    if (response.isSuccessful()) {

                        // An empty result shows the no-data text; the empty list is still added
                        // and notified below.
                        if (response.body().getDocs().size() == 0) {
                            txNoData.setVisibility(View.VISIBLE);
                        } else {
                            txNoData.setVisibility(View.GONE);
                        }

                        // Filled in place so the adapter, which holds this list, sees the new
                        // rows.
                        baseListModelDetails.addAll(response.body().getDocs());
                        adapter.notifyDataSetChanged();
                    } else {
                        String message;
                        try {
                            // Uses the "message" field of a JSON error body, or the HTTP reason
                            // phrase if parsing fails.
                            JSONObject jsonObject = new JSONObject((response.errorBody()).string());
                            message = jsonObject.getString("message");
                        } catch (Exception e) {
                            message = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "BaseTrainingViewActivity", call.request().url() + "", AcademyDetailsViewActivity.this);
                        // Error statuses show the no-data text, while connection failures show the
                        // network view instead.
                        txNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    Helper.tokenExpired(AcademyDetailsViewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<AcademyDetailsModel> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, swaps in a fade animation for the exit transition.
        super.onBackPressed();

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Only screens opened normally go back; those opened from a notification restart the
            // app through Helper.
            if (!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(AcademyDetailsViewActivity.this);
            }
        }
        // The home item is still passed to the superclass after being handled.
        return super.onOptionsItemSelected(item);
    }
}
