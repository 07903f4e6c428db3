/*
 * Shows a paged, status-filtered list of PAN applications loaded from the server into a
 * RecyclerView. It also sends results that come back from survey screens on to form submission or
 * to a survey download. onCreate wires up the adapter, the status spinner and an infinite-scroll
 * listener. Every load goes through getPanDetails, which enqueues a Retrofit call for 20 items and
 * appends the response to the list that the adapter renders. The page number is kept in
 * HelpRemember under PAN_DETAILS_PAGINATION and is reset to "1" whenever the list restarts.
 * IS_PAGINATION_ENABLED decides whether a load appends or restarts, and goBack blocks leaving the
 * screen while a request is in flight.
 */
package com.eltedex.associate.panApplication.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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
import com.eltedex.associate.panApplication.adapter.PanApplicationListAdapter;
import com.eltedex.associate.panApplication.adapter.PanSpinnerAdapter;
import com.eltedex.associate.panApplication.model.panGetModel.PanApplicationDetailsModel;
import com.eltedex.associate.panApplication.model.panGetModel.PanApplicationListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanApplicationListActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;

    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.txNoData)
    TextView txNoData;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * The adapter holds this same list instance, so it is only ever cleared or appended in place,
     * never reassigned; notifyDataSetChanged then makes the changes visible.
     */
    private List<PanApplicationDetailsModel> panApplicationDetailsModelList = new ArrayList<>();
    Boolean VIEW_TYPE = false;


    private PanApplicationListAdapter adapter;
    /**
     * Has two roles. While true, scroll loads are allowed and each load appends. When false (after
     * an empty page, or when set by onResume), scroll loads stop and the next getPanDetails call
     * clears the list and resets the page to "1" before fetching.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * Cleared when a request starts and set again when it gets a response or fails, so Back and Up
     * do nothing while a load is pending.
     */
    Boolean goBack =true;
    /**
     * Server status key sent with every list request; the empty string is the "all statuses"
     * choice at spinner position 0.
     */
    private String FILTER_STATUS = "";
    /**
     * The most recently started list request; responses from any other call are ignored.
     */
    private Call<PanApplicationListModel> panListCall;


    /**
     * Read from the launching intent's extras; when true, leaving the screen restarts the app
     * instead of only finishing this activity.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    /**
     * Becomes true only after the first response arrives, so onResume reloads the list on later
     * returns to the screen but not on the first resume.
     */
    private Boolean onResume = false;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pan_list_details);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_PAN_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("PanApplicationListActivity");

        InfiniteScrollProvider infiniteScrollProvider=new InfiniteScrollProvider();

        // Paging starts at page 1 before any request is made.
        HelpRemember.putString(AppConstants.PAN_DETAILS_PAGINATION, "1");


        // Notification Data
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            Log.d("Dsdscsdcsdcds", String.valueOf(extras.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA)));
        }


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Pan Applications");
        }

        liProgress.setVisibility(View.GONE);

        // The adapter receives the shared list and the progress view, so it renders whatever
        // getPanDetails appends.
        adapter = new PanApplicationListAdapter(this, panApplicationDetailsModelList, VIEW_TYPE,liProgress);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCycle.setLayoutManager(mLayoutManager);
        rvCycle.setAdapter(adapter);


        // Display labels. Index i here must match index i in filterStatus, because the selection
        // listener maps the chosen position straight into that list.
        ArrayList<String> status = new ArrayList<>();
        status.add("Choose Status - All");
        status.add("Initiated");
        status.add("Digital Application Generated");
        status.add("Documents Received");
        status.add("Process Completed");
        status.add("On Hold");
        status.add("Documents Sent");

        // Server-side status keys, in the same order as the labels above
        List<String> filterStatus = new ArrayList<>();
        filterStatus.add("");
        filterStatus.add("initiated");
        filterStatus.add("digital_application_generated");
        filterStatus.add("documents_received");
        filterStatus.add("process_completed");
        filterStatus.add("on_hold");
        filterStatus.add("documents_sent");

        PanSpinnerAdapter.SpinnerAdapter spinnerAdapter=new PanSpinnerAdapter.SpinnerAdapter(this,status);
        spinner.setAdapter(spinnerAdapter);
        spinner.setSelection(0);
        // onCreate never calls getPanDetails directly. Loads come from this listener, the scroll
        // callback, onResume and the two retry taps.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Changing the filter restarts the list. For example, choosing "On Hold" (position
                // 5) sets FILTER_STATUS to "on_hold", empties the list and sets the page back to
                // "1" before loading.
                FILTER_STATUS= filterStatus.get(position);
                panApplicationDetailsModelList.clear();
                HelpRemember.putString(AppConstants.PAN_DETAILS_PAGINATION, "1");
                getPanDetails();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // The scroll callback appends the next page only while pagination is enabled; after an
        // empty page it stays off until something restarts the list.
        infiniteScrollProvider.attach(rvCycle, () -> {
            if(IS_PAGINATION_ENABLED && goBack) {
                getPanDetails();
            }
        });
   }

    /**
     * Requests one page for the current filter and appends it to the shared list. The
     * IS_PAGINATION_ENABLED flag, read on entry, decides whether this is a restart or a
     * continuation.
     */
    private void getPanDetails(){
        goBack=false;
        // A restart empties the list and resets the page counter. The flag is then turned back on
        // so that the following scroll loads append.
        if(!IS_PAGINATION_ENABLED){
            panApplicationDetailsModelList.clear();
            HelpRemember.putString(AppConstants.PAN_DETAILS_PAGINATION, "1");
        }

        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);

        // The request sends the auth token, the language, the user id, the filter key, the
        // next-token from Helper.panListNextTokenId() and a page size of "20".
        Call<PanApplicationListModel> panApplicationDetailsModelCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getPanApplicationList(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(), FILTER_STATUS, Helper.panListNextTokenId(),"20");
        panListCall = panApplicationDetailsModelCall;
        panApplicationDetailsModelCall.enqueue(new Callback<PanApplicationListModel>() {
            @Override
            public void onResponse(Call<PanApplicationListModel> call, Response<PanApplicationListModel> response) {
                if (call != panListCall) {
                    return;
                }
                onResume=true;
                goBack = true;
                liProgress.setVisibility(View.GONE);

                // For a non-2xx response, the error text is the "message" field of a JSON error
                // body; if the body cannot be parsed or has no such field, it falls back to the
                // HTTP reason phrase. The error is then reported, the network view is shown and
                // the list is left untouched.
                if (!response.isSuccessful()) {
                    String errorResponse;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorResponse = jObjError.getString("message");
                    } catch (Exception e) {
                        errorResponse = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorResponse, "PanApplicationListActivity", ""+panApplicationDetailsModelCall.request().url(), getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);

                    return;
                }

                // Only code 200 is handled; any other 2xx code leaves the list and the pagination
                // state unchanged.
                switch (response.code()) {
                    case 200:

                        // An empty page means the end of the data: the no-data text is shown and
                        // scroll loading stops.
                        if(response.body().getPanApplicationDetailsModelList().size() ==0){
                            txNoData.setVisibility(View.VISIBLE);
                            IS_PAGINATION_ENABLED = false;

                        } else{
                            txNoData.setVisibility(View.GONE);
                            IS_PAGINATION_ENABLED=true;
                            // The stored page advances only on a non-empty page. For example, "1"
                            // becomes "2"; if nothing is stored, the default "0" gives "1".
                            int panListPage = Integer.parseInt(HelpRemember.getString(AppConstants.PAN_DETAILS_PAGINATION, "0"))+1;
                            HelpRemember.putString(AppConstants.PAN_DETAILS_PAGINATION, String.valueOf(panListPage));
                        }


                        // The items are appended after the branch, so an empty page adds nothing
                        // but still causes a redraw.
                        panApplicationDetailsModelList.addAll(response.body().getPanApplicationDetailsModelList());

                        adapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onFailure(Call<PanApplicationListModel> call, Throwable t) {
                if (call != panListCall) {
                    return;
                }
                // A transport failure (no HTTP response at all) shows the network view; tapping it
                // retries through networkError.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // When the user comes back after data has been shown, the list is reloaded from page 1.
        // Setting the flag to false makes getPanDetails clear the old rows first.
        if(onResume){
            IS_PAGINATION_ENABLED = false;
            HelpRemember.putString(AppConstants.PAN_DETAILS_PAGINATION, "1");
            getPanDetails();
        }
    }

    @Override
    public void onBackPressed() {
        // Ignored while a list request is pending. When the screen was opened from a notification,
        // Helper.restartApp is used instead of finish.
        if(goBack) {
            if(!NOTIFICATION_TRIGGER) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }else{
                //  Restarting The Application
                Helper.restartApp(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1337 returns a string extra "answers", which is passed to
        // Helper.formSubmission with the progress view.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String answers = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", answers);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Log.d("Edfefdew", Helper.customerSearchId());
                Helper.formSubmission(
                this,
                answers,
                liProgress,true,
                        false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            // The search id is stored under CUSTOMER_SEARCH_ID before the survey at the returned
            // URL is fetched.
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String survey_url = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(this, survey_url, liProgress);
            }
        }  else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                // The village variant stores the village search id under the same
                // CUSTOMER_SEARCH_ID key, so later steps read both cases alike.
                String customerSearchId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String survey_url = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(this, survey_url, liProgress);
            }
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button follows the same rules as Back: it does nothing while a load is pending
        // and restarts the app when opened from a notification. The call then still falls through
        // to super for every item.
        if (item.getItemId() == android.R.id.home) {
            if(goBack) {
                if (!NOTIFICATION_TRIGGER) {
                    super.onBackPressed();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                } else {
                    //  Restarting The Application
                    Helper.restartApp(this);
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    void dataError() {
        // Hides the empty-state view and reloads using the current pagination state.
        content_empty_view.setVisibility(View.GONE);
        getPanDetails();

    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        // Hides the network error view and retries the load.
        content_network_view.setVisibility(View.GONE);
        getPanDetails();
    }

}
