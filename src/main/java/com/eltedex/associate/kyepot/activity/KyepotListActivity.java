/*
 * Lists chit providers page by page in a vertical list and fetches another page each time the
 * infinite-scroll helper fires. A page counter is kept in HelpRemember under
 * KYEPOT_CHIT_DETAILS_PAGINATION: onCreate resets it to "1", and each non-empty page adds one. The
 * request's page argument comes from Helper.kyePotChitProvidersListNextTokenId().
 * IS_PAGINATION_ENABLED stops scroll-driven loads after an empty page. When a load is forced while
 * that flag is false, the loader clears the list and resets the counter. The screen also takes
 * results from survey flows and passes the answers or survey URLs to Helper.
 */
package com.eltedex.associate.kyepot.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.kyepot.adpter.KeyPotListAdapter;
import com.eltedex.associate.kyepot.model.keypottransactions.KyePortTransaction;
import com.eltedex.associate.kyepot.model.keypottransactions.KyePortTransactionList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KyepotListActivity extends AppCompatActivity {

    /**
     * Shared with the adapter by reference; pages are appended to it and the adapter is notified
     * afterward.
     */
    private List<KyePortTransactionList> kyePortTransactionListList = new ArrayList<>();
    private KeyPotListAdapter adapter;
    Boolean VIEW_TYPE = false, goBack = true;
    /**
     * True while more pages may exist; an empty page sets it to false, so further scroll events
     * stop fetching.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    private String FILTER_STATUS = "";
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
        setContentView(R.layout.act_kyepot_chit_providers);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_KYEPOT_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("KyepotListActivity");
        // A local object; the callback it is given captures this activity.
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();
        // Resets the counter before the first load, so each opening of the screen starts from page
        // 1.
        HelpRemember.putString(AppConstants.KYEPOT_CHIT_DETAILS_PAGINATION, "1");

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            Log.d("Dsdscsdcsdcds",extras.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Chit Providers");
        }
        liProgress.setVisibility(View.GONE);
        adapter = new KeyPotListAdapter(this, kyePortTransactionListList, VIEW_TYPE, liProgress);

        LinearLayoutManager linearLayout
                = new LinearLayoutManager(KyepotListActivity.this, LinearLayoutManager.VERTICAL, false);
        rvCycle.setLayoutManager(linearLayout);
        rvCycle.setAdapter(adapter);
        // Only scroll-driven loads check the flag. The error-panel retries call the loader
        // directly, even after the last page.
        infiniteScrollProvider.attach(rvCycle, () -> {
            if (IS_PAGINATION_ENABLED) {
                this.getChitProvidersDetails();
            }
        });
        getChitProvidersDetails();
    }

    private void getChitProvidersDetails() {
        goBack = false;
        // Example: page 3 comes back empty, so the flag is false. A later retry clears the list,
        // writes "1" to the counter and turns the flag back on before sending the request.
        if(!IS_PAGINATION_ENABLED){
            kyePortTransactionListList.clear();
            HelpRemember.putString(AppConstants.KYEPOT_CHIT_DETAILS_PAGINATION,"1");
        }
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);
        // Asks for 20 entries per page; the page argument is read at call time.
        Call<KyePortTransaction> kyePortTransactionCall  =  ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getChitProviders(Helper.authTokenFormat(), Helper.userId(),  Helper.appLanguage(), Helper.kyePotChitProvidersListNextTokenId(), "20");
        Log.d("Efwesfsfg", String.valueOf(kyePortTransactionCall.request().url()));
        kyePortTransactionCall.enqueue(new Callback<KyePortTransaction>() {
            @Override
            public void onResponse(Call<KyePortTransaction> call, Response<KyePortTransaction> response) {
                // Re-enables back navigation and records that a response has arrived.
                onResume = goBack = true;
                liProgress.setVisibility(View.GONE);
                if(!response.isSuccessful()){
                    String errorMessage;
                    try {
                        // Uses the "message" field of a JSON error body when there is one, and
                        // otherwise the HTTP reason phrase.
                        errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "KyepotListActivity", kyePortTransactionCall.request().url()+"", getApplicationContext());
                    // Shows the network panel, whose click retries through networkError.
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                switch (response.code()){
                    case 200:
                        // An empty page shows txNoData and ends pagination but leaves the counter
                        // unchanged.
                        if(response.body().getDocs().size() == 0){
                            txNoData.setVisibility(View.VISIBLE);
                            IS_PAGINATION_ENABLED = false;
                        }else{
                            txNoData.setVisibility(View.GONE);
                            IS_PAGINATION_ENABLED = true;
                            // The "0" default applies only when nothing is stored; onCreate always
                            // stores "1" first, so the first non-empty page moves the counter from
                            // 1 to 2. A non-numeric stored value would make parseInt throw
                            // NumberFormatException.
                            int PAGINATION_TOKEN = Integer.parseInt(HelpRemember.getString(AppConstants.KYEPOT_CHIT_DETAILS_PAGINATION, "0"));
                            HelpRemember.putString(AppConstants.KYEPOT_CHIT_DETAILS_PAGINATION, String.valueOf((PAGINATION_TOKEN+1)));
                        }
                        // Runs on both branches; adding an empty page changes nothing, but the
                        // list is still refreshed.
                        kyePortTransactionListList.addAll(response.body().getDocs());
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
            @Override
            public void onFailure(Call<KyePortTransaction> call, Throwable t) {
                // Transport failures end here and show the network retry panel.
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

    @Override
    public void onBackPressed() {
        // Ignored while a request is in flight, because goBack is false until its callback runs.
        if(goBack) {
            if(!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }else{
                Helper.restartApp(KyepotListActivity.this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1337 with RESULT_OK, the "answers" string extra is logged and submitted
        // through Helper.formSubmission.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", result);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Log.d("Edfefdew", Helper.customerSearchId());
                Helper.formSubmission(this, result, liProgress, true, false);
            }
        }else if(requestCode == SurveysListAdapter.RESULT_OK){
            if (data != null) {
                String CUSTOMER_SEARCH_ID = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String SURVEY_URL = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, CUSTOMER_SEARCH_ID);
                Helper.getSurveyFromServer(this, SURVEY_URL, liProgress);
            }
        }else if(requestCode == SurveysListAdapter.VILLAGE_RESULT_OK){
            if (data != null) {
                // The village branch reads its id from the VILLAGE_SEARCH_ID extra but stores it
                // under the same CUSTOMER_SEARCH_ID key as the customer branch.
                String CUSTOMER_SEARCH_ID = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String SURVEY_URL = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, CUSTOMER_SEARCH_ID);
                Helper.getSurveyFromServer(this, SURVEY_URL, liProgress);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled; every item still reaches super.onOptionsItemSelected.
        switch (item.getItemId()) {
            case android.R.id.home:
                if(goBack) {
                    if(!NOTIFICATION_TRIGGER) {
                        super.onBackPressed();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }else{
                        Helper.restartApp(KyepotListActivity.this);
                    }
                }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the empty-data panel and reloads, going through the pagination reset in the loader
     * when the flag is false.
     */
    @OnClick(R.id.liDataError)
    void dataError(){
        content_empty_view.setVisibility(View.GONE);
        getChitProvidersDetails();
    }

    /**
     * Hides the network panel and retries the same page; the counter moves on only after a
     * non-empty page succeeds.
     */
    @OnClick(R.id.liNetworkError)
    void networkError(){
        content_network_view.setVisibility(View.GONE);
        getChitProvidersDetails();
    }
}
