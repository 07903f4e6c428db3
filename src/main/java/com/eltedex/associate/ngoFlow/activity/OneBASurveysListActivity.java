/*
 * Shows a searchable grid of 1BA survey entries for the current village and lets the user open or
 * start a survey form. onCreate binds views and puts the adapter over the shared list
 * surveysDetailsModelList. It then sets up the toolbar and search and calls getListOfData, whose
 * Retrofit callback appends the server's surveys to that list and refreshes the adapter, or else
 * reveals the empty or network panel. The add button and onActivityResult store identifiers
 * through HelpRemember and pass control to Helper.getSurveyFromServer, and returned answers go to
 * Helper.formSubmission. Tapping an error panel hides it and repeats the fetch.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.eltedex.associate.ngoFlow.adapter.NGOOneBASurveysListAdapter;
import com.eltedex.associate.ngoFlow.model.NGOSurveysDetailsModel;
import com.eltedex.associate.ngoFlow.model.NGOSurveysListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneBASurveysListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.btAddNew)
    Button btAddNew;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    /**
     * Set to false when a fetch starts and back to true once the callback answers or fails.
     */
    Boolean goBack = true;

    /**
     * Public; every onCreate sets it to a new adapter bound to this activity's list.
     */
    public NGOOneBASurveysListAdapter adapter;
    /**
     * Reloaded from the NGO_FROM preference on every fetch; only the value "salaryFrom" picks the
     * salary endpoint.
     */
    private String from = "";
    private List<NGOSurveysDetailsModel> surveysDetailsModelList = new ArrayList<>();
    /**
     * Defaults for the two submit path parts and the form path. The add button writes out whatever
     * these hold, and a non-empty server reply overwrites all three with values from its first
     * survey.
     */
    private String SUBMIT_LINK_ONE = "assessment";
    private String SUBMIT_LINK_TWO = "basicinfo-creation";
    private String GET_LINK = "forms/1BA_Application.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ngo_surveys);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_NGO_ONE_BA_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("OneBASurveysListActivity");

        // The adapter wraps the same list object that onResponse appends to, so
        // notifyDataSetChanged is enough to show new rows; assigning a new list to the field would
        // leave the adapter on the old one.
        adapter = new NGOOneBASurveysListAdapter(this, surveysDetailsModelList);
        listView.setAdapter(adapter);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.candidate_list);
        }

        getIntent().getStringExtra("salary");

        // The search callbacks call the adapter, which must already exist, so this follows
        // the adapter setup.
        setSearchView();

        getListOfData();

        // When the process type is "basic" the button is shown, and onResponse then also keeps the
        // empty panel hidden for an empty list.
        if (Helper.villageProcessType().equals("basic")) {
            btAddNew.setVisibility(View.VISIBLE);
        } else {
            btAddNew.setVisibility(View.GONE);
        }

        btAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search token id is copied into the customer search id slot and the submit
                // path parts are saved, so the form flow started by getSurveyFromServer reads
                // them; GET_LINK holds either the default path or the first fetched survey's form.
                String customerSearchTokenId = HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_TOKEN_ID, "");
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchTokenId);
                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, SUBMIT_LINK_ONE);
                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, SUBMIT_LINK_TWO);
                Helper.getSurveyFromServer(OneBASurveysListActivity.this, GET_LINK, liProgress);
            }
        });
    }

    /**
     * The progress bar stays visible and goBack stays false until the callback runs. Rows are
     * appended, not replaced, so the list is never cleared here.
     */
    private void getListOfData() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<NGOSurveysListModel> call;
        from = HelpRemember.getString(AppConstants.NGO_FROM, "");
        // The salary endpoint takes the from value as an extra argument; any other value,
        // including the empty default, uses the plain village call.
        if (from.equals("salaryFrom")) {
            call = apiService.ngoSalaryVillageOneBaList(Helper.authTokenFormat(), Helper.appLanguage(),
                    "Android", Helper.tokenIdVillageId(), from);
        } else {
            call = apiService.ngoVillageOneBaList(Helper.authTokenFormat(), Helper.appLanguage(),
                    "Android", Helper.tokenIdVillageId());
        }
        call.enqueue(new Callback<NGOSurveysListModel>() {

            @Override
            public void onResponse(@NonNull Call<NGOSurveysListModel> call, @NonNull Response<NGOSurveysListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // 401 is checked before the general failure branch, so an expired token goes to
                // Helper.tokenExpired and is neither reported nor shown as a network error.
                if (response.code() == 401) {
                    Helper.tokenExpired(OneBASurveysListActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        // Reads a "message" field from the JSON error body; if the body cannot be
                        // read, is not JSON or lacks that field, the HTTP status message is used
                        // instead.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        message = obj.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(response.code() + "", message, "OneBASurveysListActivity", call.request().url() + "", getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }

                // For an empty list in the "basic" process type no panel is shown, because the add
                // button is already visible; otherwise the empty panel appears and offers a retry.
                if (response.body().getSurveys().size() == 0) {
                    if (!Helper.villageProcessType().equals("basic")) {
                        content_empty_view.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (response.body().getSurveys() != null) {
                    // Example: a submit_url of "assessment/basicinfo-creation" splits into
                    // "assessment" and "basicinfo-creation". Only the first survey's values are
                    // kept for the add button.
                    String[] splitArray = response.body().getSurveys().get(0).getSubmit_url().split("/");
                    SUBMIT_LINK_ONE = splitArray[0];
                    SUBMIT_LINK_TWO = splitArray.length > 1 ? splitArray[1] : "";
                    GET_LINK = response.body().getSurveys().get(0).getForm();
                }

                surveysDetailsModelList.addAll(response.body().getSurveys());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<NGOSurveysListModel> call, @NonNull Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles two kinds of return. Request code 1337 with RESULT_OK carries the finished form's
     * answers JSON. A request code equal to SurveysListAdapter.RESULT_OK carries a customer search
     * id and a survey URL.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answers are logged along with the stored customer search id and then submitted
        // through Helper.formSubmission, which shows liProgress while it works.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", result);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Helper.formSubmission(this, result, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            // The returned customer search id is stored before the survey is fetched, the same
            // order the add button uses, so the form flow sees the selected entry.
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(this, surveyUrl, liProgress);
            }
        } else if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            // The spoken query of the search bar's voice button is typed into the search bar
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }
    }

    /**
     * The bound view is looked up again by id and voice search is enabled. Each text change
     * filters the adapter, and returning false leaves submit and default handling to the search
     * view.
     */
    public void setSearchView() {
        searchView = findViewById(R.id.search_view);
        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Helper.fabricSearchTrigger("Act_NGO_ONE_BA");

                adapter.getFilter().filter(newText);
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }

    /**
     * Inflates the shared search menu, hides the notifications item and hands the search item to
     * the search view so that tapping it opens the search bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_notifications).setVisible(false);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes with a fade transition, and the event still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open search; only a press with search closed leaves the
        // screen.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * Hides the empty panel and fetches again; ButterKnife wires this to the liDataError view.
     */
    @OnClick(R.id.liDataError)
    public void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getListOfData();
    }

    /**
     * Hides the network panel and fetches again; bound to the liNetworkError view.
     */
    @OnClick(R.id.liNetworkError)
    public void etworkError() {
        content_network_view.setVisibility(View.GONE);
        getListOfData();
    }
}
