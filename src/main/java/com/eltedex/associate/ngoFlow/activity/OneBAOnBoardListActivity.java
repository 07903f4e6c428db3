/*
 * Shows a searchable grid of onboarding survey entries for the current village. The entries are
 * fetched from the server once in onCreate and then filtered through the adapter as the search
 * text changes. The fetch shows a progress panel while it runs. On failure or an empty result it
 * reveals a network or empty panel, and tapping that panel hides it and fetches again. The add
 * button, visible only for the "basic" process type, stores submit path segments in shared
 * settings and then asks the helper for a form; finished answers come back through
 * onActivityResult and are submitted.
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
import com.eltedex.associate.ngoFlow.adapter.NGOOneBAObBoardListAdapter;
import com.eltedex.associate.ngoFlow.model.onBoardNGO.NGOOnBoardDetailsModel;
import com.eltedex.associate.ngoFlow.model.onBoardNGO.NGOOnBoardListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneBAOnBoardListActivity extends AppCompatActivity {

    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.listView)
    GridView listView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @BindView(R.id.btAddNew)
    Button btAddNew;
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * False while the list request is in flight, set back to true once it has answered or failed.
     */
    Boolean goBack = true;
    private String from = "";
    /**
     * The same list instance is handed to the adapter, so appending to it and notifying the
     * adapter is how the grid gets its rows.
     */
    private List<NGOOnBoardDetailsModel> surveysDetailsModelList = new ArrayList<NGOOnBoardDetailsModel>();
    public NGOOneBAObBoardListAdapter adapter;
    /**
     * Path segments stored in shared settings by the add button, before the form download,
     * together with the form path GET_LINK.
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
        // The adapter is built over surveysDetailsModelList, which starts empty until
        // getListOfData succeeds.
        adapter = new NGOOneBAObBoardListAdapter(OneBAOnBoardListActivity.this, surveysDetailsModelList);
        listView.setAdapter(adapter);

        setSupportActionBar(mToolbar);
        //For enable back button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.candidate_list);
        }

        getIntent().getStringExtra("salary");

        setSearchView();

        // Starts the asynchronous fetch; the grid stays empty and the progress panel stays visible
        // until a callback runs.
        getListOfData();

        // In "basic" mode the add button is the way to create a new entry, and the empty panel is
        // suppressed further down.
        if (Helper.villageProcessType().equals("basic")) {
            btAddNew.setVisibility(View.VISIBLE);

        } else {
            btAddNew.setVisibility(View.GONE);
        }

        btAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the stored search token id into CUSTOMER_SEARCH_ID, falling back to ""
                // when none is stored, so later form steps read it from there.
                String searchId = HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_TOKEN_ID, "");
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, searchId);

                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, SUBMIT_LINK_ONE);
                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, SUBMIT_LINK_TWO);
                // The submit segments are written before this call so they are already in settings
                // when the downloaded form is used.
                Helper.getSurveyFromServer(OneBAOnBoardListActivity.this, GET_LINK, liProgress);
            }
        });
    }

    private void getListOfData() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);

        // Builds the list request from the auth token, app language, the platform string
        // "Android", the village token id and the user id.
        Call<NGOOnBoardListModel> call = ApiClient.getClient(true).create(ApiInterface.class).ngoOnBoardVillageOneBaList(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.tokenIdVillageId(), Helper.userId());

        Log.d("edwedqwdqww",String.valueOf(call.request().url()));

        // Retrofit runs the call off the main thread and delivers these callbacks on the Android
        // main thread, so touching views here is allowed.
        call.enqueue(new Callback<NGOOnBoardListModel>() {
            @Override
            public void onResponse(Call<NGOOnBoardListModel> call, Response<NGOOnBoardListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A 401 is checked before the generic failure branch, so an expired token goes to
                // Helper.tokenExpired rather than being reported as an error.
                if (response.code() == 401) {
                    Helper.tokenExpired(OneBAOnBoardListActivity.this);
                } else if (!response.isSuccessful()) {
                    String message;
                    try {
                        // Expects a JSON error body with a "message" key. A non-JSON body, a
                        // missing key or a null error body lands in the catch and uses the HTTP
                        // reason phrase instead.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");

                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport("" + response.code(), message, "OneBASurveysListActivity", "" + call.request().url().toString(), getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                } else {
                    // An empty survey list shows the empty panel only outside "basic" mode; in
                    // basic mode only the add button remains.
                    if (response.body().getSurveys().size() == 0) {
                        if (!Helper.villageProcessType().equals("basic")) {
                            content_empty_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Results are appended rather than replacing the list, and
                        // notifyDataSetChanged makes the grid redraw them.
                        surveysDetailsModelList.addAll(response.body().getSurveys());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<NGOOnBoardListModel> call, Throwable t) {
                // Any transport failure, such as no connection or a timeout, hides the progress
                // panel and shows the network panel for a retry.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three request codes are handled: a finished survey, a survey picked from a list, and a
        // voice search result.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String answers = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", answers);
                Log.d("****", "*****************************************************");

                Log.d("****", Helper.customerSearchId());

                // Hands the raw answers JSON to the helper's form submission along with the
                // progress panel.
                Helper.formSubmission(this, answers, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                // Stores the chosen entry's search id before fetching the form at the returned
                // URL, the same order the add button uses.
                String searchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String getLink = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, searchId);
                Helper.getSurveyFromServer(this, getLink, liProgress);
            }
        } else if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            // The spoken query of the search bar's voice button is typed into the search bar
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, most likely recognition match is used; passing false fills the query
            // without submitting it.
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }
    }

    public void setSearchView() {
        // Looks up the same view ButterKnife already bound.
        searchView = findViewById(R.id.search_view);
        // Enables the search bar's microphone button, whose result arrives in onActivityResult
        // under REQUEST_VOICE.
        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String searchText) {
                Helper.fabricSearchTrigger("Act_NGO_ONE_BA");
                // Filters on every text change, not only on submit; returning false leaves the
                // search view's default handling in place.
                adapter.getFilter().filter(searchText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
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
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        // The shared menu also holds a notifications item, which this screen hides.
        menu.findItem(R.id.action_notifications).setVisible(false);

        // Links the search view to the toolbar item so that tapping the item opens the search bar.
        searchView.setMenuItem(searchItem);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            finish();
            // Replaces the default exit animation with a fade after finish.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search bar and only leaves the screen when the bar is already
        // closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // Hides the panel before refetching, so only the progress panel shows during the retry.
        content_empty_view.setVisibility(View.GONE);
        getListOfData();
    }

    @OnClick(R.id.liNetworkError)
    public void etworkError() {
        // Same retry path as dataError, starting from the network error panel.
        content_network_view.setVisibility(View.GONE);
        getListOfData();
    }

}
