/*
 * Shows a searchable grid of villages for salary capture, loaded from the server for the current
 * user and village process type. onCreate binds views, puts the adapter over the shared list
 * surveysDetailsModelList, sets up the toolbar and search, then calls getListOfData. The callback
 * appends results and refreshes the adapter, or reveals the empty or network panel, and each
 * panel's tap handler hides it and fetches again. goBack gates leaving: Up and back do nothing
 * while a fetch is in flight.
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

import androidx.annotation.NonNull;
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
import com.eltedex.associate.ngoFlow.adapter.NGOSalaryCaptureVillageSelectionListAdapter;
import com.eltedex.associate.ngoFlow.model.NGOSurveysDetailsModel;
import com.eltedex.associate.ngoFlow.model.NGOSurveysListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalaryCaptureVillageSelectionListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    /**
     * False from the start of a fetch until its callback runs; while false, onOptionsItemSelected
     * and onBackPressed do not finish the activity.
     */
    Boolean goBack = true;

    /**
     * Public; each onCreate sets it to an adapter over this activity's list.
     */
    public NGOSalaryCaptureVillageSelectionListAdapter adapter;

    /**
     * Shared by the adapter and the fetch callback; rows are only ever appended to the same
     * object.
     */
    private List<NGOSurveysDetailsModel> surveysDetailsModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ngo_surveys);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_NGO_VILLAGE_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("VillageSelectionListActivity");

        adapter = new NGOSalaryCaptureVillageSelectionListAdapter(this, surveysDetailsModelList);
        listView.setAdapter(adapter);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.village_list);
        }
        setSearchView();

        getListOfData();
    }

    private void getListOfData() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        // The request is keyed by the user id and the village process type, so the returned
        // villages depend on both.
        Call<NGOSurveysListModel> call = apiService.ngoVillageList(Helper.authTokenFormat(), Helper.appLanguage(),
                "Android", Helper.userId(), Helper.villageProcessType());
        // Logs the full request URL before the call is queued.
        Log.e("asjjsad", call.request().url() + "");
        call.enqueue(new Callback<NGOSurveysListModel>() {

            @Override
            public void onResponse(@NonNull Call<NGOSurveysListModel> call, @NonNull Response<NGOSurveysListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // 401 is checked first, so an expired token goes to Helper.tokenExpired rather
                // than the error report.
                if (response.code() == 401) {
                    Helper.tokenExpired(SalaryCaptureVillageSelectionListActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        // The "message" field of the JSON error body is preferred; any read or
                        // parse failure falls back to the HTTP status message.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        message = obj.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(response.code() + "", message, "VillageSelectionListActivity", call.request().url() + "", getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }

                // An empty result always shows the empty panel here, which offers a retry through
                // liDataError.
                if (response.body().getSurveys().size() == 0) {
                    content_empty_view.setVisibility(View.VISIBLE);
                    return;
                }
                // Appends to the list the adapter already holds, so notifyDataSetChanged shows the
                // new rows; a retry after a successful load would add the rows a second time.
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
        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Helper.fabricSearchTrigger("Act_NGO_VILLAGE_LIST");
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
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_notifications).setVisible(false);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While goBack is false the press is ignored here and only passed on to super.
        if (item.getItemId() == android.R.id.home && goBack) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search; otherwise it leaves only when no fetch is pending, and
        // during a load it does nothing.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * Receives the tapped view from the binding; hides the empty panel and fetches again.
     */
    @OnClick(R.id.liDataError)
    public void liDataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getListOfData();
    }

    /**
     * Hides the network panel and fetches again.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getListOfData();
    }
}
