/*
 * Lists the survey forms inside one task, chosen by Helper.surveyTaskId and titled with
 * Helper.surveyTaskName, and lets the user narrow them with text or voice search. onCreate binds
 * the views, wires the shared adapter, the toolbar and the search view, and adds a right swipe on
 * the grid that closes the screen. onResume loads the forms through getSubTaskList, and goBack
 * blocks back and the up arrow while that request runs. onActivityResult handles the adapter's
 * request codes the same way as the category screen, except that form submission passes different
 * flags, and types the search bar's spoken query into the search bar.
 */
package com.eltedex.associate.associateFlow.activity;

import android.app.Activity;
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
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.associateFlow.model.surveys.SurveysListModel;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveysSubListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.listView) GridView listView;
    @BindView(R.id.search_view) MaterialSearchView searchView;
    @BindView(R.id.liProgress) LinearLayout liProgress;
    @BindView(R.id.content_empty_view) View content_empty_view;
    @BindView(R.id.content_network_view) View content_network_view;
    private List<SurveysDetailsModel> surveysDetailsModelList = new ArrayList<>();
    /**
     * Static and reassigned on each onCreate. It is a separate field from SurveysListActivity's
     * adapter of the same name.
     */
    public static SurveysListAdapter adapter;

    /**
     * There is no swipe-refresh flag here, so liProgress is shown on every load.
     */
    Boolean goBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sub_surveys);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_SURVEY_SUB_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("SurveysSubListActivity");
        adapter = new SurveysListAdapter(this,surveysDetailsModelList);
        listView.setAdapter(adapter);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(Helper.surveyTaskName());
        }
        setSearchView();
        // The touch listener sits on the grid itself, so a right swipe over the list finishes the
        // screen. OnSwipeTouchListener decides what counts as a swipe.
        listView.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                finish();//swipe right
            }
        });
    }

    /**
     * Mirrors the category fetch but calls surveysFormsList with the current task id. The empty
     * and non-empty cases are nested inside the success branch. There is no refresh indicator to
     * reset.
     */
    private void getSubTaskList() {
        goBack = false;
        content_empty_view.setVisibility(View.GONE);
        content_network_view.setVisibility(View.GONE);
        liProgress.setVisibility(View.VISIBLE);
        Call<SurveysListModel> surveysListModelCall = ApiClient.getClient(true).create(ApiInterface.class)
                .surveysFormsList(
                        Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        "Android",
                        Helper.userDesignation(),
                        Helper.surveyTaskId(),
                        Helper.userId()
                );
        surveysListModelCall.enqueue(new Callback<SurveysListModel>() {
            @Override
            public void onResponse(Call<SurveysListModel> call, Response<SurveysListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // Checked before isSuccessful so that an expired token is not reported as a
                // network error.
                if (response.code() == 401) {
                    Helper.tokenExpired(SurveysSubListActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        // Uses the body's "message" when it parses as JSON; otherwise falls back
                        // to the HTTP reason phrase.
                        errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "SurveysSubListActivity", "" + surveysListModelCall.request().url(), getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                } else {
                    if (response.body().getSurveys().size() == 0) {
                        surveysDetailsModelList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else {
                        // Refills the list in place so the adapter, which wraps this instance,
                        // picks up the change.
                        surveysDetailsModelList.clear();
                        surveysDetailsModelList.addAll(response.body().getSurveys());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SurveysListModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Looks the search view up again by id even though it is already bound, then turns on voice
     * input. Filtering happens on every text change; submit adds nothing.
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
                Helper.fabricSearchTrigger("Act_Surveys");
                // Every change is filtered, including clearing the text to empty; this leaves the
                // backing list untouched.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {}
            @Override
            public void onSearchViewClosed() {}
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the category screen, super is called before the request codes are checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Logs the answers and the stored customer search id, then submits with flags
                // false,false.
                String result = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", result);
                Log.d("****", "*****************************************************");
                Log.d("****",Helper.customerSearchId());
                Helper.formSubmission(SurveysSubListActivity.this, result, liProgress, false, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            // Stores the picked customer id and downloads the survey from the returned URL.
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID,customerSearchId);
                Helper.getSurveyFromServer(SurveysSubListActivity.this, surveyUrl, liProgress);
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            // The village id is stored under CUSTOMER_SEARCH_ID, the same key the customer branch
            // uses.
            if (data != null) {
                String villageSearchId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID,villageSearchId);
                Helper.getSurveyFromServer(SurveysSubListActivity.this, surveyUrl, liProgress);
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
        // Hides notifications and ties the search icon to the bound search view. onCreate runs
        // before this, so searchView is already set.
        menu.findItem(R.id.action_notifications).setVisible(false);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow closes the screen only when no request is pending.
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open search is closed first; only after that does back finish the screen, and only
        // while no request is pending.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // Hides the empty panel, then reloads.
        content_empty_view.setVisibility(View.GONE);
        getSubTaskList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        // Hides the network panel, then reloads.
        content_network_view.setVisibility(View.GONE);
        getSubTaskList();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, starting the request before super.onResume.
        getSubTaskList();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (listView.getAdapter() == adapter) {
            adapter = null;
        }
        super.onDestroy();
    }
}
