/*
 * Lists the villages available to the signed-in user and lets the user narrow them with a search
 * box. onCreate binds views, attaches the adapter over surveysDetailsModelList, sets up the search
 * view and then calls getListOfData. That request fills the list, shows an empty panel, hands a
 * 401 to Helper, or shows a retry panel. goBack stays false while a request is in flight, so back
 * and home navigation wait until a callback runs. Typing in the search box passes each change to
 * the adapter's filter.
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
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.ngoFlow.adapter.NGOVillageSelectionListAdapter;
import com.eltedex.associate.ngoFlow.model.NGOSurveysDetailsModel;
import com.eltedex.associate.ngoFlow.model.NGOSurveysListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VillageSelectionListActivity extends AppCompatActivity {
    /**
     * setSearchView's listener reads this field, not a local, when it filters.
     */
    public NGOVillageSelectionListAdapter adapter;
    /**
     * Navigation gate, cleared in getListOfData and restored in both callbacks.
     */
    Boolean goBack = true;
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
     * Appended to by the fetch and handed to the adapter in onCreate; it is never reassigned.
     */
    private List<NGOSurveysDetailsModel> surveysDetailsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ngo_surveys);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_NGO_VILLAGE_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("VillageSelectionListActivity");
        adapter = new NGOVillageSelectionListAdapter(this, surveysDetailsModelList);
        listView.setAdapter(adapter);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.village_list);
        }
        // The search listener refers to adapter, so it is set up after the adapter is created. The
        // fetch comes last, once every view it touches is ready.
        setSearchView();
        getListOfData();
    }


    /**
     * GET SURVEYS LIST
     * FROM THE SERVER
     */
    private void getListOfData() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        // The village list is scoped by the current user id and Helper.villageProcessType(), along
        // with the auth token and app language.
        Call<NGOSurveysListModel> call = apiService.ngoVillageList(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), Helper.villageProcessType());
        Log.e("asjjsad", "" + call.request().url());
        call.enqueue(new Callback<NGOSurveysListModel>() {
            @Override
            public void onResponse(Call<NGOSurveysListModel> call, Response<NGOSurveysListModel> response) {
                // Restores navigation and hides the spinner before the status is examined, so
                // every outcome leaves the screen usable.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(VillageSelectionListActivity.this);
                } else {
                    if (response.isSuccessful()) {

                        // An empty list shows the empty-data panel. Tapping it calls liDataError,
                        // which hides the panel and fetches again. The return skips the adapter
                        // notification because nothing was added.
                        if (response.body().getSurveys().size() == 0) {
                            content_empty_view.setVisibility(View.VISIBLE);
                            return;
                        } else
                            surveysDetailsModelList.addAll(response.body().getSurveys());
                        // Results are appended, then the adapter is told to redraw. Any filter
                        // text already typed is not reapplied here.
                        adapter.notifyDataSetChanged();

                    } else {

                        // Prefers the "message" field of a JSON error body. Any failure while
                        // reading or parsing it falls back to the HTTP reason phrase.
                        String errorMessage;
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            errorMessage = jsonObject.getString("message");
                        } catch (Exception e) {
                            errorMessage = response.message();
                        }
                        // The error is reported under this screen's name with the request URL, and
                        // the retry panel is shown.
                        ErrorCatch.sendErrorReport("" + response.code(), errorMessage, "VillageSelectionListActivity", "" + call.request().url().toString(), getApplicationContext());
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<NGOSurveysListModel> call, Throwable t) {
                // Network failures show the same retry panel as error responses, but nothing is
                // reported or logged.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });

    }

    //    The spoken query of the search bar's voice button is typed into the search bar
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }
    }

    public void setSearchView() {
        searchView = findViewById(R.id.search_view);
        // Voice search is turned on.
        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view; filtering already
                // happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Helper.fabricSearchTrigger("Act_NGO_VILLAGE_LIST");
                // Every text change, including clearing the box, is passed to the adapter's
                // filter, which decides which villages stay visible.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);


        // Set up the menu item
        MenuItem item = menu.findItem(R.id.action_search);
        // The shared search menu is inflated with its notifications item hidden on this screen.
        menu.findItem(R.id.action_notifications).setVisible(false);

        // Set up the SearchView
        searchView.setMenuItem(item);
        // searchView must already be bound when the menu is created, because setMenuItem attaches
        // it to the action_search item. Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home is ignored while a fetch is pending, though the item still reaches super.
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open search. Only after that, and only when goBack is
        // true, does the screen finish.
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
        // Retry from the empty panel: hides it and repeats the village fetch.
        content_empty_view.setVisibility(View.GONE);
        getListOfData();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        // Retry from the network panel: hides it and repeats the village fetch.
        content_network_view.setVisibility(View.GONE);
        getListOfData();
    }


}
