/*
 * Shows the surveys already filled in for one village in a grid and lets the user start a new one.
 * onCreate binds the views, attaches an adapter over surveysDetailsModelList, sets up the toolbar
 * and calls getListOfData. That request runs in the background and ends in one of four states:
 * results appended to the grid, the server's empty text shown, a token-expiry hand-off, or a retry
 * panel. While it is in flight goBack is false, so back and home navigation are ignored. The add
 * button and results from launched screens hand off to Helper to fetch or submit a survey form.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.ngoFlow.adapter.NGOVillageFilledSurveysListAdapter;
import com.eltedex.associate.ngoFlow.model.Details;
import com.eltedex.associate.ngoFlow.model.SurveyDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VillageFilledSurveysListActivity extends AppCompatActivity {
    /**
     * Each onCreate sets it to an adapter over that instance's list.
     */
    public NGOVillageFilledSurveysListAdapter adapter;
    /**
     * Navigation gate: false from the start of getListOfData until either callback runs, so the
     * screen cannot be left while a fetch is pending.
     */
    Boolean goBack = true;
    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btAddNew)
    TextView btAddNew;
    @BindView(R.id.txEmpty)
    TextView txEmpty;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    String villageID;
    /**
     * The same instance is handed to the adapter in onCreate, and fetched results are appended to
     * it rather than replacing it.
     */
    private List<Details> surveysDetailsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ngo_surveys);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_NGO_VILLAGE_SURVEY_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("VillageSurveysListActivity");
        // The adapter must exist before getListOfData runs, because the response callback calls
        // adapter.notifyDataSetChanged.
        adapter = new NGOVillageFilledSurveysListAdapter(this, surveysDetailsModelList);
        listView.setAdapter(adapter);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.village_basic_details));
        }
        getListOfData();
    }


    /**
     * GET SURVEYS LIST
     * FROM THE SERVER
     */
    private void getListOfData() {
        // Blocks back and home navigation and shows the spinner until onResponse or onFailure
        // resets both.
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        // The village id is read from HelpRemember under VILLAGE_SURVEY_LIST_VILLAGE_ID, so it
        // must be stored before this screen opens; when nothing is stored the request is sent with
        // 0.
        Call<SurveyDetails> call = apiService.getFilledVillageFrom(Helper.authTokenFormat(), HelpRemember.getInt(AppConstants.VILLAGE_SURVEY_LIST_VILLAGE_ID, 0), Helper.appLanguage(), "Android");
        Log.e("NGOSurveysListModel", "" + call.request().url());
        call.enqueue(new Callback<SurveyDetails>() {
            @Override
            public void onResponse(Call<SurveyDetails> call, Response<SurveyDetails> response) {
                // Both callbacks first restore goBack and hide the spinner, so even a 401 or an
                // error response leaves the screen navigable.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A 401 goes only to Helper.tokenExpired; the grid, empty text and retry panel are
                // left untouched.
                if (response.code() == 401) {
                    Helper.tokenExpired(VillageFilledSurveysListActivity.this);
                } else {
                    Log.e("NGOSurveysListModel", "" + response.code());
                    if (response.isSuccessful()) {

                        // Empty result: shows the server-supplied empty text and applies the
                        // server's button label and visibility flag to the add button.
                        if (response.body().getDetails().size() == 0) {
                            txEmpty.setVisibility(View.VISIBLE);
                            txEmpty.setText(response.body().getEmpty_text());
                            btAddNew.setText(response.body().getButton_text());
                            if (response.body().getButton_visibility())
                                btAddNew.setVisibility(View.VISIBLE);
                            else
                                btAddNew.setVisibility(View.GONE);

                            // Returning here skips notifyDataSetChanged and the second button
                            // setup below, which the empty branch has already done itself.
                            return;
                        } else
                            surveysDetailsModelList.addAll(response.body().getDetails());
                        // The non-empty branch appends the new rows to the existing list before
                        // notifying the adapter. If a previous fetch left rows in the list, the
                        // grid shows those rows followed by the new ones.
                        adapter.notifyDataSetChanged();
                        btAddNew.setText(response.body().getButton_text());
                        if (response.body().getButton_visibility())
                            btAddNew.setVisibility(View.VISIBLE);
                        else
                            btAddNew.setVisibility(View.GONE);


                    } else {
                        // Tries to read a "message" field from a JSON error body. Any failure,
                        // such as a missing body, text that is not JSON or an absent key, falls
                        // back to the HTTP reason phrase from response.message().
                        String errorMessage;
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            errorMessage = jsonObject.getString("message");
                        } catch (Exception e) {
                            errorMessage = response.message();
                        }
                        // Reports the status code, message and request URL, then shows the network
                        // panel. Tapping that panel calls networkError, which hides it and fetches
                        // again.
                        ErrorCatch.sendErrorReport("" + response.code(), errorMessage, "VillageSurveysListActivity", "" + call.request().url().toString(), getApplicationContext());
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SurveyDetails> call, Throwable t) {
                // A transport failure, such as no connection or a timeout, is treated like an
                // error response: the retry panel is shown. Nothing is reported; only the message
                // is logged.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
                Log.e("NGOSurveysListModel", "" + t.getLocalizedMessage());
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Two kinds of result are handled. A matching 1337 result with RESULT_OK carries a JSON
        // string in the "answers" extra, which is passed to Helper.nGOformSubmission. A result
        // whose request code equals SurveysListAdapter.RESULT_OK and that carries data stores its
        // customer search id and loads the survey at the returned URL.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String answersJSON = data.getExtras().getString("answers");

                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.e("ANSWERS JSON", answersJSON);

                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Helper.nGOformSubmission(VillageFilledSurveysListActivity.this, answersJSON, liProgress, true);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK && data != null) {
            String customerSearchID = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
            String surveyURL = data.getStringExtra(AppConstants.SURVEY_URL);
            HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchID);
            Helper.getSurveyFromServer(VillageFilledSurveysListActivity.this, surveyURL, liProgress);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // While a fetch is pending, the home tap is swallowed here but still passed on to
            // super.
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open search view takes priority: the first back press only closes it. Leaving the
        // screen also requires goBack to be true.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            if (goBack) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }
    }

    @OnClick(R.id.liDataError)
    public void liDataError(View view) {
        // Retry from the empty-data panel: hides it and repeats the same fetch.
        content_empty_view.setVisibility(View.GONE);
        getListOfData();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getListOfData();
    }

    @OnClick(R.id.btAddNew)
    void nextScreen() {
        // Starts a new survey from the link stored under VILLAGE_SURVEY_LIST_LINK, using the same
        // progress view as the list fetch.
        Helper.getSurveyFromServer(VillageFilledSurveysListActivity.this, HelpRemember.getString(AppConstants.VILLAGE_SURVEY_LIST_LINK, ""), liProgress);
    }

}
