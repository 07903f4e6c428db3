/*
 * Shows a list of chit provider detail records for the chit group id held in HelpRemember, loaded
 * page by page from the Node/Mongo API into a RecyclerView. onCreate binds the views, resets the
 * stored page counter to "1", attaches an infinite-scroll listener and issues the first request.
 * Each scroll to the end calls getChitProvidersDetails again while IS_PAGINATION_ENABLED is true,
 * and each non-empty response is appended to the shared list. goBack is false while a request is
 * in flight, and back and up navigation are ignored until it turns true again. The two error views
 * retry through the same fetch method.
 */
package com.eltedex.associate.kyepot.activity;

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
import com.eltedex.associate.kyepot.adpter.KeyPotListDetailsAdapter;
import com.eltedex.associate.kyepot.model.kyepotchitdetails.KyePortChitDetails;
import com.eltedex.associate.kyepot.model.kyepotchitdetails.KyePortTransactionChitDetailsList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KyepotListDetailsActivity extends AppCompatActivity {
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;
    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.txNoData)
    TextView txNoData;
    /**
     * The same list is handed to the adapter; responses append to it and the adapter is notified
     * afterwards, and a restart clears it.
     */
    private List<KyePortTransactionChitDetailsList> kyePortTransactionListList = new ArrayList<>();
    private KeyPotListDetailsAdapter adapter;
    Boolean VIEW_TYPE = false;
    /**
     * Stays true while more pages may follow. An empty page sets it false, which stops the scroll
     * listener from fetching. The next explicit fetch then rebuilds the list from the start.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * Lowered at the start of every request and raised in both callbacks, so leaving the screen is
     * blocked only while a call is pending.
     */
    Boolean goBack = true;
    private String FILTER_STATUS = "";
    /**
     * Taken from the launching intent; when true, leaving this screen restarts the app through
     * Helper.restartApp instead of finishing.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    /**
     * Becomes true once the first response arrives.
     */
    private Boolean onResume = false;
    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_kyepot_chit_providers);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_KYEPOT_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("KyepotListActivity");
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        // The stored counter outlives this activity, so it is reset here to make each opening
        // count pages from 1, whatever an earlier visit left behind.
        HelpRemember.putString(AppConstants.KYEPOT_CHIT_DETAILS_LIST_PAGINATION, "1");

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            NOTIFICATION_TRIGGER = extra.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            Log.d("Dsdscsdcsdcds", extra.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Chit Providers");
        }

        liProgress.setVisibility(View.GONE);
        adapter = new KeyPotListDetailsAdapter(this, kyePortTransactionListList, VIEW_TYPE, liProgress);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCycle.setLayoutManager(linearLayoutManager);
        rvCycle.setAdapter(adapter);
        // Fires when the list is scrolled to its end; the flag check prevents repeated requests
        // after the last page has come back empty.
        infiniteScrollProvider.attach(rvCycle, () -> {
            if (IS_PAGINATION_ENABLED) {
                getChitProvidersDetails();
            }

        });
        getChitProvidersDetails();
    }


    /**
     * Requests the next page and applies the result. This runs on first load, on reaching the end
     * of the list and on retry.
     */
    private void getChitProvidersDetails() {
        goBack = false;
        // A false flag means the previous page ended the list. The list and counter are therefore
        // reset, and the request rebuilds the list from the first page instead of appending
        // duplicates.
        if (!IS_PAGINATION_ENABLED) {
            kyePortTransactionListList.clear();
            HelpRemember.putString(AppConstants.KYEPOT_CHIT_DETAILS_LIST_PAGINATION, "1");
        }
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);

        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        // The bearer token, user id, language, stored group id and a "chits" type are sent along
        // with Helper's next-token value and "20" as the final argument.
        Call<KyePortChitDetails> kyePortTransactionCall = apiInterface.getChitProvidersDetails(Helper.authTokenFormat(),
                Helper.userId(), Helper.appLanguage(), HelpRemember.getString(AppConstants.KYEPOT_CHIT_GROUP_ID, ""), "chits",
                Helper.kyePotChitProvidersListDetailsNextTokenId(), "20");
        Log.d("Efwesfsfg", String.valueOf(kyePortTransactionCall.request().url()));
        kyePortTransactionCall.enqueue(new Callback<KyePortChitDetails>() {
            @Override
            public void onResponse(Call<KyePortChitDetails> call, Response<KyePortChitDetails> response) {
                // All later UI changes run on Retrofit's callback thread, which on Android is the
                // main thread, so views can be touched directly.
                onResume = true;
                goBack = true;
                liProgress.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    switch (response.code()) {
                        case 200:

                            // An empty page shows the no-data text and stops paging. The text
                            // appears even when earlier pages are already on screen.
                            if (response.body().getDocs().size() == 0) {
                                txNoData.setVisibility(View.VISIBLE);

                                IS_PAGINATION_ENABLED = false;

                            } else {
                                txNoData.setVisibility(View.GONE);
                                IS_PAGINATION_ENABLED = true;

                                // The counter advances once per non-empty page: stored "1" becomes
                                // "2" after the first page. A missing value reads as "0" and
                                // becomes "1".
                                int kyepotChitDetailsPagination = Integer.parseInt(HelpRemember.getString(AppConstants.KYEPOT_CHIT_DETAILS_LIST_PAGINATION, "0"));

                                HelpRemember.putString(AppConstants.KYEPOT_CHIT_DETAILS_LIST_PAGINATION, String.valueOf(kyepotChitDetailsPagination + 1));
                            }
                            kyePortTransactionListList.addAll(response.body().getDocs());
                            adapter.notifyDataSetChanged();

                            break;


                    }


                } else {
                    // The error text is taken from a JSON "message" field in the error body if one
                    // parses; otherwise it falls back to the HTTP reason phrase.
                    String errorCode = String.valueOf(response.code());
                    String errorResponse = null;
                    try {
                        errorResponse = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        errorResponse = response.message();
                    }
                    ErrorCatch.sendErrorReport(errorCode, errorResponse, "KyepotListActivity", "" + kyePortTransactionCall.request().url(), getApplicationContext());
                    // The network view's retry button calls networkError, which hides this view
                    // and repeats the request.
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onFailure(Call<KyePortChitDetails> call, Throwable t) {
                // goBack is raised again on failure so that a dropped request never leaves back
                // navigation blocked.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (onResume) {
        }
    }


    @Override
    public void onBackPressed() {
        // Back presses during a pending request do nothing.
        if (goBack) {
            if (!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(KyepotListDetailsActivity.this);
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is read; its "answers" extra is logged
        // and passed to Helper.formSubmission with the progress view.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String returnString = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", returnString);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Log.d("Edfefdew", Helper.customerSearchId());

                Helper.formSubmission(KyepotListDetailsActivity.this, returnString, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {

                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyId = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);

                Helper.getSurveyFromServer(KyepotListDetailsActivity.this, surveyId, liProgress);

            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String surveyId = data.getStringExtra(AppConstants.SURVEY_URL);
                // The village id is stored under the same CUSTOMER_SEARCH_ID key as the customer
                // branch uses, so the survey load sees it the same way.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(KyepotListDetailsActivity.this, surveyId, liProgress);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow follows the same rules as back: it is ignored while
                // loading, and it restarts the app when the screen was opened from a notification.
                if (goBack) {
                    if (!NOTIFICATION_TRIGGER) {
                        super.onBackPressed();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    } else {
                        Helper.restartApp(KyepotListDetailsActivity.this);
                    }
                }

                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    void dataError() {
        // The empty view is hidden first, then the fetch runs. Whether the fetch appends or
        // rebuilds depends on IS_PAGINATION_ENABLED.
        content_empty_view.setVisibility(View.GONE);
        getChitProvidersDetails();
    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        // The network error view is hidden, then the same page request is sent again.
        content_network_view.setVisibility(View.GONE);
        getChitProvidersDetails();
    }

}
