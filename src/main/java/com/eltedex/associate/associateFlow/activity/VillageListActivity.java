/*
 * Shows a searchable grid of villages fetched for the current user and returns the chosen one to
 * the caller. onCreate reads the caller's URL and ACTION extras, binds views and starts
 * getCustomerList. Its callback either fills the list behind the adapter or shows the empty or
 * network panel. Tapping a row, or receiving exactly one village, saves the village id and name in
 * HelpRemember; for ACTION "surveys" or "missedcall" it then finishes with a result code and an
 * intent carrying that id and the survey URL. The goBack flag is false while a request is in
 * flight and gates back and up navigation.
 */
package com.eltedex.associate.associateFlow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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
import com.eltedex.associate.associateFlow.adapters.VillageSearchListAdapter;
import com.eltedex.associate.associateFlow.model.village.VillageListDetailsModel;
import com.eltedex.associate.associateFlow.model.village.VillageListModel;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VillageListActivity extends AppCompatActivity {

    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    /**
     * Set false when a request starts and true when its callback runs; back and up are ignored
     * while it is false.
     */
    Boolean goBack = true;
    private List<VillageListDetailsModel> villageListDetailsModels = new ArrayList<>();
    /**
     * Static so the search listener can reach it through the class; each onCreate replaces it with
     * an adapter over this instance's list.
     */
    public static VillageSearchListAdapter adapter;
    /**
     * These defaults hold only when the launching intent has no extras; otherwise both are
     * overwritten from the bundle.
     */
    private String SURVEY_URL_LOCAL = "link",ACTION="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_villages);
        // Must run before listView is used below, since bind fills it.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_VILLAGE_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("VillageListActivity");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            SURVEY_URL_LOCAL = extras.getString(AppConstants.SURVEY_URL);
            ACTION = extras.getString("ACTION");
        }
        // The adapter wraps the same list object that the request callback appends to, so
        // notifyDataSetChanged is enough to show new rows.
        adapter = new VillageSearchListAdapter(this, villageListDetailsModels);
        listView.setAdapter(adapter);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.choose_village);
        }
        setSearchView();
        getCustomerList();
    }

    /**
     * Starts the village request and registers the row click handler; called on create and again
     * from both retry panels.
     */
    private void getCustomerList() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        Call<VillageListModel> call;
        // Users whose designation is "1BA" are served by the RBA endpoint, all others by the MBA
        // one; both take the same token, language, platform and user id.
        if(Helper.userDesignation().equals("1BA"))
            call = apiService.villageListRBA(Helper.authTokenFormat(),Helper.appLanguage(),  "Android",Helper.userId());
         else {
            call = apiService.villageListMBA(Helper.authTokenFormat(), Helper.appLanguage(),"Android", Helper.userId());
        }
        // The request URL is captured up front so an error report can name it from inside the
        // callback.
        final String url = "" + call.request().url();
        call.enqueue(new Callback<VillageListModel>() {
            @Override
            public void onResponse(Call<VillageListModel> call, Response<VillageListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A 401 goes to Helper.tokenExpired and skips both the error report and the
                // network panel.
                if (response.code() == 401) {
                    Helper.tokenExpired(VillageListActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMsg;
                    // The server's error body is expected to be JSON with a "message" field; if it
                    // is missing or has another shape, the HTTP reason phrase is reported instead.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMsg = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMsg = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg, "VillageListActivity", "" + url, VillageListActivity.this.getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                } else {
                    // An empty list shows the empty panel, whose tap retries, and leaves the grid
                    // untouched.
                    if (response.body().getVillageListDetailsModels().size() == 0) {
                        content_empty_view.setVisibility(View.VISIBLE);
                        return;
                    } else if (response.body().getVillageListDetailsModels().size() == 1) {
                        // A single village is picked automatically
                        HelpRemember.putString(AppConstants.VILLAGE_SEARCH_ID, String.valueOf(response.body().getVillageListDetailsModels().get(0).getId()));
                        HelpRemember.putString(AppConstants.VILLAGE_SEARCH_NAME, response.body().getVillageListDetailsModels().get(0).getName());
                        // Only these two ACTION values return a result; with any other value the
                        // single village is still saved and then shown in the grid like a longer
                        // list.
                        if (ACTION.equals("surveys")) {
                            Intent intent = new Intent();
                            intent.putExtra(AppConstants.VILLAGE_SEARCH_ID, String.valueOf(response.body().getVillageListDetailsModels().get(0).getId()));
                            intent.putExtra(AppConstants.SURVEY_URL, SURVEY_URL_LOCAL);
                            setResult(SurveysListAdapter.VILLAGE_RESULT_OK, intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (ACTION.equals("missedcall")) {
                            Intent intent = new Intent();
                            intent.putExtra(AppConstants.VILLAGE_SEARCH_ID, String.valueOf(response.body().getVillageListDetailsModels().get(0).getId()));
                            intent.putExtra(AppConstants.SURVEY_URL, SURVEY_URL_LOCAL);
                            setResult(MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE, intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }

                    }
                    // Rows are appended, not replaced; the list starts empty and the error
                    // branches add nothing, so a successful retry after a failure fills it once.
                    villageListDetailsModels.addAll(response.body().getVillageListDetailsModels());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<VillageListModel> call, Throwable t) {
                // A transport failure such as no connection re-enables back navigation and offers
                // the network retry panel.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Id and name come from the tapped row's text views rather than the backing list,
                // so they match what is shown even while a search filter has narrowed the rows.
                String villageId = ((TextView) view.findViewById(R.id.txId)).getText().toString();
                String villageName = ((TextView) view.findViewById(R.id.txName)).getText().toString();
                HelpRemember.putString(AppConstants.VILLAGE_SEARCH_ID, villageId);
                HelpRemember.putString(AppConstants.VILLAGE_SEARCH_NAME, villageName);
                // Same result shape as the single-village case: the id as a string plus the survey
                // URL that was passed in.
                if (ACTION.equals("surveys")) {
                    Intent intent = new Intent();
                    intent.putExtra(AppConstants.VILLAGE_SEARCH_ID, villageId);
                    intent.putExtra(AppConstants.SURVEY_URL, SURVEY_URL_LOCAL);
                    setResult(SurveysListAdapter.VILLAGE_RESULT_OK, intent);
                    finish();
                } else if (ACTION.equals("missedcall")) {
                    Intent intent = new Intent();
                    intent.putExtra(AppConstants.VILLAGE_SEARCH_ID, villageId);
                    intent.putExtra(AppConstants.SURVEY_URL, SURVEY_URL_LOCAL);
                    setResult(MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE, intent);
                    finish();
                }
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
                // Each change to the query text re-filters the shared adapter, so the grid narrows
                // as the user types.
                VillageListActivity.adapter.getFilter().filter(newText);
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
        MenuItem notificationItem = menu.findItem(R.id.action_notifications);
        // The shared menu also carries a notifications item, which this screen hides.
        notificationItem.setVisible(false);
        // Hands the search action to the search view so that tapping it opens the search bar.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up is ignored while a request is running; the event still goes to the superclass
                // either way.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open search bar is closed first, so leaving the screen takes a second press.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (adapter == listView.getAdapter()) {
            adapter = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // Both retry handlers hide their panel before re-requesting, since the callback only ever
        // makes the panels visible.
        content_empty_view.setVisibility(View.GONE);
        getCustomerList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        content_network_view.setVisibility(View.GONE);
        getCustomerList();
    }
}
