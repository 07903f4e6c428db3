/*
 * Shows the items returned by getFacebookSurveyDetails for the form id in the starting intent's Id
 * extra, and uses the Name extra as the title. onCreate binds the views, attaches the adapter to
 * the shared items list and sends one request. The callback then fills that list or shows the
 * empty or network view. Both retry handlers hide their view and send the same request again.
 */
package com.eltedex.associate.mobilization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.mobilization.adapter.FacebookSurveyDetailsAdapter;
import com.eltedex.associate.mobilization.model.Facebook;
import com.eltedex.associate.mobilization.model.Items;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacebookSurveyDetailsActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    private FacebookSurveyDetailsAdapter adapter;
    /**
     * The adapter holds this same list, so the callback appends to it and then calls
     * notifyDataSetChanged. Replacing the list would leave the adapter on the old one.
     */
    private List<Items> items = new ArrayList<>();
    String form_id;
    /**
     * onCreate replaces this with the Name extra, which is null if that extra is absent.
     */
    String customer_name = " ";
    private Boolean NOTIFICATION_TRIGGER = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_facebook_survey_details);
        // This must follow setContentView, because the bound fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_FACEBOOK_SURVEY_DETAILS", "ACTIVITY");
        AppFlowTrack.appFlowLog("FacebookSurveyDetailsActivity");
        Intent intent = getIntent();
        form_id = intent.getStringExtra("Id");
        customer_name = intent.getStringExtra("Name");

        adapter = new FacebookSurveyDetailsAdapter(FacebookSurveyDetailsActivity.this, items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSurveyDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        getFacebookSurveyDetails();
        // The action bar is null when the theme provides none, so it is checked before the home
        // button and title are set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(customer_name);
        }
    }

    /**
     * Shows the spinner and enqueues one request with the auth token, form id and app language.
     * Both callback methods hide the spinner first.
     */
    private void getFacebookSurveyDetails() {
        liProgress.setVisibility(View.VISIBLE);
        Call<Facebook> mCall = ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class)
                .getFacebookSurveyDetails(
                        Helper.authTokenFormat(),
                        form_id,
                        Helper.appLanguage()
                );
        mCall.enqueue(new Callback<Facebook>() {
            @Override
            public void onResponse(@NonNull Call<Facebook> call, @NonNull Response<Facebook> response) {
                liProgress.setVisibility(View.GONE);

                // A 401 goes to Helper.tokenExpired ahead of the general failure branch, so it is
                // not reported as an error.
                if (response.code() == 401) {
                    Helper.tokenExpired(FacebookSurveyDetailsActivity.this);
                } else if (!response.isSuccessful()) {
                    String error;
                    try {
                        // Reads the message field of a JSON error body. If the body is null, is
                        // not JSON or has no message key, this throws and the HTTP status message
                        // is used instead.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        error = jsonObject.getString("message");
                    } catch (Exception exception) {
                        error = response.message();
                    }
                    ErrorCatch.sendErrorReport(
                            response.code() + "",
                            error,
                            "FacebookSurveyDetailsActivity",
                            call.request().url().toString() + "",
                            getApplicationContext()
                    );
                    // HTTP failures share the network view, so its retry handler repeats the
                    // request.
                    content_network_view.setVisibility(View.VISIBLE);
                } else {
                    if (response.body() == null) {
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else if (response.isSuccessful()) {
                        try {
                            items.addAll(response.body().getItems());
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Facebook> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * When the flag is false, this goes back with a fade and finishes; otherwise Helper.restartApp
     * runs instead.
     */
    @Override
    public void onBackPressed() {
        if (!NOTIFICATION_TRIGGER) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Helper.restartApp(FacebookSurveyDetailsActivity.this);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break but is the last case, so control still reaches the super call
        // after finish or restart.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (!NOTIFICATION_TRIGGER) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    Helper.restartApp(FacebookSurveyDetailsActivity.this);
                }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Retries from the empty view by sending the same request for the same form id.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getFacebookSurveyDetails();
    }

    /**
     * Retries from the network view, which covers both HTTP failures and requests that could not
     * be completed.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getFacebookSurveyDetails();
    }
}
