/*
 * Shows the installment cycles of one chit group in a three-column grid loaded from the server.
 * onCreate binds views, reads a notification flag from the launching intent, builds the adapter
 * over a shared list and calls getChitProvidersDetails once. That method sends a request keyed by
 * the chit group id held in HelpRemember. On success it appends the installments to the list and
 * stores the group's duration. goBack is false while a request is in flight and true again once
 * its callback runs, and back and up presses are ignored in between. Tapping an error panel calls
 * the same loader again.
 */
package com.eltedex.associate.kyepot.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.kyepot.adpter.KeyPotInstallmentListAdapter;
import com.eltedex.associate.kyepot.model.kyepotInstallments.KyePortInstallments;
import com.eltedex.associate.kyepot.model.kyepotInstallments.KyePortInstallmentsDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KyepotInstallmentCycleListActivity extends AppCompatActivity {

    /**
     * The adapter holds this same list instance, so rows are added to it in place and then
     * notifyDataSetChanged is called. Assigning a new list here would detach it from the adapter.
     */
    private List<KyePortInstallmentsDetails> kyePortTransactionListList = new ArrayList<>();
    private KeyPotInstallmentListAdapter adapter;
    /**
     * VIEW_TYPE is passed to the adapter only at construction; goBack guards both back paths
     * against leaving during a load.
     */
    Boolean VIEW_TYPE = false, goBack = true;
    private String FILTER_STATUS = "";
    /**
     * NOTIFICATION_TRIGGER decides whether leaving finishes this screen or restarts the app;
     * onResume turns true after the first server response.
     */
    private Boolean NOTIFICATION_TRIGGER = false, onResume = false;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @BindView(R.id.rvCycle) RecyclerView rvCycle;
    @BindView(R.id.liProgress) LinearLayout liProgress;
    @BindView(R.id.content_empty_view) View content_empty_view;
    @BindView(R.id.content_network_view) View content_network_view;
    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.txNoData) TextView txNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_kyepot_installment);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_KYEPOT_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("KyepotInstallmentCycleListActivity");
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // getBoolean yields false when the key is absent, so a normal launch keeps the
            // finish-on-back path.
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            Log.d("Dsdscsdcsdcds", String.valueOf(extras.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA)));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Installments");
        }
        // Starts hidden; the loader shows it and a server response hides it again.
        liProgress.setVisibility(View.GONE);
        adapter = new KeyPotInstallmentListAdapter(this, kyePortTransactionListList, VIEW_TYPE, liProgress);
        // Three columns per row; the adapter decides each cell's content.
        rvCycle.setLayoutManager(new GridLayoutManager(KyepotInstallmentCycleListActivity.this, 3));
        rvCycle.setAdapter(adapter);
        getChitProvidersDetails();
    }

    /**
     * Marks a load as in progress, shows progress and enqueues the request asynchronously; all
     * results are applied in the callbacks on the main thread.
     */
    private void getChitProvidersDetails() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        // The group id is read from HelpRemember each time this runs, so a retry uses whatever
        // value is stored at that moment.
        Call<KyePortInstallments> kyePortTransactionCall  =  ApiClient.getClientNodeMongo(true).
                create(ApiInterfaceNodeMongo.class).getChitInstallments(Helper.authTokenFormat(), Helper.userId(),  Helper.appLanguage(), HelpRemember.getString(AppConstants.KYEPOT_CHIT_GROUP_ID, ""));
        Log.d("Efwesfsfg", String.valueOf(kyePortTransactionCall.request().url()));
        kyePortTransactionCall.enqueue(new Callback<KyePortInstallments>() {
            @Override
            public void onResponse(Call<KyePortInstallments> call, Response<KyePortInstallments> response) {
                // Re-enables back navigation and records that at least one response has arrived.
                onResume = goBack = true;
                liProgress.setVisibility(View.GONE);
                if(!response.isSuccessful()){
                    String errorMessage;
                    try {
                        // Tries the "message" field of a JSON error body; if the body is absent,
                        // not JSON or lacks the field, the HTTP reason phrase is used instead.
                        errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "KyepotInstallmentCycleListActivity", kyePortTransactionCall.request().url()+"", getApplicationContext());
                    // Shows the network panel, whose click retries through networkError.
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                // Only code 200 updates the screen; another 2xx code such as 204 leaves the list
                // as it was.
                switch (response.code()){
                    case 200:
                        // An empty list shows txNoData and returns before the duration is stored,
                        // so any earlier stored duration stays in place.
                        if(response.body().getInstallments().size() == 0){
                            txNoData.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Stores the duration in HelpRemember as a string so that other screens
                        // can read it from there.
                        HelpRemember.putString(AppConstants.KYEPOT_CHIT_DURATION_COUNT, String.valueOf(response.body().getDuration()));
                        // Appends to whatever the list already holds, then refreshes the whole
                        // grid.
                        kyePortTransactionListList.addAll(response.body().getInstallments());
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
            @Override
            public void onFailure(Call<KyePortInstallments> call, Throwable t) {
                // Transport failures, such as no connection or a body that cannot be parsed, end
                // here and show the network retry panel.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(onResume){
        }
    }

    /**
     * Does nothing while a request is running, because goBack is then false.
     */
    @Override
    public void onBackPressed() {
        if(goBack) {
            if(!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }else{
                Helper.restartApp(KyepotInstallmentCycleListActivity.this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home item is handled; every item still reaches
        // super.onOptionsItemSelected.
        switch (item.getItemId()) {
            case android.R.id.home:
                if(goBack) {
                    if(!NOTIFICATION_TRIGGER) {
                        super.onBackPressed();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }else{
                        Helper.restartApp(KyepotInstallmentCycleListActivity.this);
                    }
                }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the empty-data panel and reloads; the binding class attaches this method to the
     * liDataError click.
     */
    @OnClick(R.id.liDataError)
    void dataError(){
        content_empty_view.setVisibility(View.GONE);
        getChitProvidersDetails();
    }

    @OnClick(R.id.liNetworkError)
    void networkError(){
        content_network_view.setVisibility(View.GONE);
        getChitProvidersDetails();
    }
}
