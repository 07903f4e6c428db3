/*
 * Shows a grid of surveys fetched from the server for the current user, with a progress bar, an
 * empty view and a network-error view whose taps lead back to the same fetch. onCreate binds
 * views, reads the notification flag from the launching intent, attaches the adapter to the list
 * and calls getABHIList. The Retrofit callback refills the list and notifies the adapter. goBack
 * is false while a request is in flight, so back and home are ignored until the request answers.
 * When the screen was opened from a notification, leaving restarts the app instead of finishing.
 */
package com.eltedex.associate.associateFlow.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.ABHIListAdapter;
import com.eltedex.associate.associateFlow.model.surveys.ABHISurveyDetailsModel;
import com.eltedex.associate.associateFlow.model.surveys.ABHISurveyListModel;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ABHIListActivity extends AppCompatActivity {

    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.liNetworkError)
    LinearLayout liNetworkError;
    @BindView(R.id.liDataError)
    LinearLayout liDataError;

    /**
     * Static, so it outlives the instance; onCreate replaces it with an adapter over this
     * instance's list, and onResponse notifies it after appending.
     */
    public static ABHIListAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; only onResponse changes it, and it clears
     * the list first so a retry doesn't stack results.
     */
    private List<ABHISurveyDetailsModel> abhiSurveyDetailsModels = new ArrayList<>();


    /**
     * False from the start of getABHIList until one of its callbacks runs; onBackPressed and
     * onOptionsItemSelected do nothing while it is false.
     */
    Boolean goBack= true;

    /**
     * True when the launching intent carried the notification flag; then leaving calls
     * Helper.restartApp rather than finishing.
     */
    private Boolean NOTIFICATION_TRIGGER = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_abhi_surveys);
        ButterKnife.bind(this);

        Boolean cameraData = true;
        //Trigger Fabric
        Helper.fabricContentViewTrigger("ACT_ABHI_SURVEYS", "ACTIVITY");
        AppFlowTrack.appFlowLog("ABHIListActivity");

        //action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.insurances);
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getBoolean returns false when the key is absent, so a plain launch keeps normal back
            // behaviour.
            NOTIFICATION_TRIGGER = b.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        }

        adapter = new ABHIListAdapter(this, abhiSurveyDetailsModels);
        listView.setAdapter(adapter);

        liDataError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content_empty_view.setVisibility(View.GONE);
                getABHIList();
            }
        });

        // A view holds one click listener, so this replaces the debounced listener ButterKnife
        // attached for networkError during bind; both hide the network view and refetch.
        liNetworkError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content_network_view.setVisibility(View.GONE);
                getABHIList();
            }
        });
        getABHIList();
    }

    /**
     * Starts one asynchronous fetch and shows progress; callers hide the error view they came from
     * before calling it.
     */
    private void getABHIList() {
        goBack= false;
        liProgress.setVisibility(View.VISIBLE);
        Call<ABHISurveyListModel> call = ApiClient.getClient(true).create(ApiInterface.class).abhiSurveysFormsList(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId());
        // The URL is captured before enqueueing so an error report can name the endpoint.
        final String url = String.valueOf(call.request().url());
        call.enqueue(new Callback<ABHISurveyListModel>() {

            @Override
            public void onResponse(Call<ABHISurveyListModel> call, Response<ABHISurveyListModel> response) {
                goBack= true;
                abhiSurveyDetailsModels.clear();
                liProgress.setVisibility(View.GONE);
                // A 401 hands off to Helper.tokenExpired and skips both the error report and the
                // error views.
                if (response.code() == 401) {
                    Helper.tokenExpired(ABHIListActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {

                    String body;
                    // Tries the JSON body's message field; a null error body, non-JSON text or a
                    // missing key all fall back to the HTTP reason phrase. For a 500 whose body is
                    // {"message":"x"}, the report carries "500" and "x".
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        body = jsonObject.getString("message");
                    } catch (Exception e) {
                        body = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), body, "ABHIListActivity", url, getApplicationContext());

                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                // A null body and an empty survey list both show the empty view, whose tap
                // refetches.
                if (response.body() == null) {
                    content_empty_view.setVisibility(View.VISIBLE);
                    return;
                }
                if (response.body().getSurveys().size() == 0) {
                    content_empty_view.setVisibility(View.VISIBLE);
                    return;
                }

                abhiSurveyDetailsModels.addAll(response.body().getSurveys());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ABHISurveyListModel> call, Throwable t) {
                goBack= true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    protected void onDestroy() {
        if (listView != null && listView.getAdapter() == adapter) {
            adapter = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getABHIList();
    }

    @Override
    public void onBackPressed() {
        // While a fetch is in flight the press is swallowed entirely.
        if(goBack){
            if (!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                // Applied after super so the fade replaces the default exit animation.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(goBack){
            if (item.getItemId() == android.R.id.home) {
                if (!NOTIFICATION_TRIGGER) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    Helper.restartApp(this);
                }
            }
        }
        // Super runs for every item, including home when goBack is false.
        return super.onOptionsItemSelected(item);
    }

}
