/*
 * Shows a searchable grid of NGO village surveys fetched from the server for the current user.
 * onCreate binds the views, attaches the adapter to the shared list, sets up the toolbar and
 * search box, and then starts the fetch. The Retrofit callback either fills the list or reveals
 * the empty or network panel, and tapping either panel hides it and fetches again. The goBack flag
 * is false while a request is in flight, so back and home navigation do nothing until a response
 * or failure arrives. Results from started activities are either submitted as form answers or used
 * to load a survey URL.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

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
import com.eltedex.associate.ngoFlow.adapter.NGOVillageSurveysListAdapter;
import com.eltedex.associate.ngoFlow.model.NGOSurveysDetailsModel;
import com.eltedex.associate.ngoFlow.model.NGOSurveysListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VillageSurveysListActivity extends AppCompatActivity {
    /**
     * Backing list handed to the adapter by reference. Responses are appended to it with addAll,
     * so the adapter sees new rows after notifyDataSetChanged without being rebuilt.
     */
    private List<NGOSurveysDetailsModel> surveysDetailsModelList = new ArrayList<>();
    /**
     * Made in onCreate; the search listener filters through this field.
     */
    public NGOVillageSurveysListAdapter adapter;
    @BindView(R.id.listView)
    GridView listView;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * True when leaving the screen is allowed. getListOfData sets it false, and both callback
     * paths set it back to true.
     */
    Boolean goBack=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ngo_surveys);

        // Must run before listView, liProgress and the other bound fields are used below, because
        // they stay null until binding.
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_NGO_VILLAGE_SURVEY_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("VillageSurveysListActivity");
        adapter = new NGOVillageSurveysListAdapter(this,surveysDetailsModelList);
        listView.setAdapter(adapter);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.village_list));
        }
        setSearchView();
        getListOfData();
    }

    /**
     * Sends the category list request asynchronously with the auth token, app language, the
     * platform string "Android" and the user id. The progress panel stays visible until one of the
     * two callbacks hides it.
     */
    private void getListOfData() {
        goBack=false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface api = ApiClient.getClient(true).create(ApiInterface.class);
        Call<NGOSurveysListModel> call = api.ngoSurveysCategoryList(Helper.authTokenFormat(),Helper.appLanguage(),"Android",Helper.userId());
        Log.e("NGOSurveysListModel",""+call.request().url());
        call.enqueue(new Callback<NGOSurveysListModel>() {
            @Override
            public void onResponse(Call<NGOSurveysListModel> call, Response<NGOSurveysListModel> response) {
                goBack=true;
                liProgress.setVisibility(View.GONE);
                // A 401 hands control to Helper.tokenExpired and stops here, so neither the empty
                // panel nor the network panel is shown.
                if(response.code()== 401){
                    Helper.tokenExpired(VillageSurveysListActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {
                    // For other failures the server's JSON "message" field is used as the error
                    // text. If the body is absent, is not JSON or lacks that key, the HTTP reason
                    // phrase from response.message() is used instead.
                    String error;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {
                        error = response.message();
                    }
                    // The report carries the status code, that error text, this screen's name and
                    // the request URL.
                    ErrorCatch.sendErrorReport("" + response.code(), error, "VillageSurveysListActivity", "" + call.request().url().toString(), getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                } else {
                    // An empty survey list shows the empty panel and leaves the rows already in
                    // the list untouched.
                    if (response.body().getSurveys().size() == 0) {
                        content_empty_view.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Appends to the shared list rather than replacing it, and the adapter then
                    // redraws from that list.
                    surveysDetailsModelList.addAll(response.body().getSurveys());
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(Call<NGOSurveysListModel> call, Throwable t) {
                // Transport failures such as no connection, a timeout or an unreadable body
                // re-enable navigation and show the network panel.
                goBack=true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Connects the search box to the adapter's filter. Every text change reruns the filter with
     * the full current text, while submitting does nothing extra.
     */
    public void setSearchView() {
        searchView = findViewById(R.id.search_view);
        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to MaterialSearchView's default
                // behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Helper.fabricSearchTrigger("Act_NGO_VILLAGE_SURVEY");
                // Filters through the adapter field, the adapter created in onCreate.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == Helper.SURVEY_REQUEST) {

            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                String json_result;
                json_result = extras.getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.e("ANSWERS JSON", json_result);
                Log.d("****", "*****************************************************");

                Log.d("****", Helper.customerSearchId());

                Helper.nGOformSubmission(VillageSurveysListActivity.this, json_result, liProgress,true);
            }
        }  else if(requestCode== SurveysListAdapter.RESULT_OK){
            // With no result intent, nothing is stored or fetched.
            if(data!=null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveysUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                // Stores the search id under AppConstants.CUSTOMER_SEARCH_ID before the survey at
                // surveysUrl is fetched with the progress panel shown.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(VillageSurveysListActivity.this, surveysUrl, liProgress);
            }
        } else if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            // The spoken query of the search bar's voice button is typed into the search bar
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem item1 = menu.findItem(R.id.action_notifications);
        item1.setVisible(false);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == android.R.id.home) {
            // While goBack is false the tap is ignored, and only the superclass handler runs.
            if(goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open search box is closed first. Only a later back press leaves the screen, and only
        // if no request is in flight.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            if(goBack) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }
    }

    @OnClick(R.id.liDataError)
    public void liDataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getListOfData();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getListOfData();
    }
}
