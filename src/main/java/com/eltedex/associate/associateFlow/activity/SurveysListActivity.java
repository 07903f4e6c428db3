/*
 * Shows the top-level list of survey categories in a grid and reloads it from the server every
 * time the screen resumes. onCreate binds the views, attaches SurveysListAdapter to a list this
 * activity owns, and asks Dexter for camera, storage, phone-state and location permissions.
 * onResume then calls getSurveysList, and pull-to-refresh and both error panels call it again. The
 * request callback shares the goBack flag with menu and back handling: while a request is in
 * flight, back and the settings item are ignored until a response or failure arrives.
 * onActivityResult routes results from screens opened elsewhere, keyed by request code, to form
 * submission, survey download or further navigation.
 */
package com.eltedex.associate.associateFlow.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.SettingActivity;
import com.eltedex.associate.appFlow.checkPermissions.CheckPermissions;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.catalog.MakeWishEnquiryActivity;
import com.eltedex.associate.associateFlow.adapters.CategoriesAdapter;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.fragments.CatalogFragment;
import com.eltedex.associate.associateFlow.fragments.MissedCallListActivity;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.associateFlow.model.surveys.SurveysListModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveysListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.listView) GridView listView;
    @BindView(R.id.liProgress) LinearLayout liProgress;
    @BindView(R.id.content_empty_view) View content_empty_view;
    @BindView(R.id.content_network_view) View content_network_view;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing data for the adapter. It is cleared and refilled in place, never reassigned, so the
     * adapter keeps seeing the same instance and notifyDataSetChanged is enough to redraw.
     */
    private List<SurveysDetailsModel> surveysDetailsModelList = new ArrayList<>();
    /**
     * Built by onCreate on this instance's list.
     */
    public SurveysListAdapter adapter;
    /**
     * Starts false, so the first load shows the liProgress overlay. After any non-empty successful
     * load it becomes true and stays true, so every later load skips liProgress and relies on the
     * swipe indicator.
     */
    private Boolean SWIPE_REFRESH_ACTIVE = false;
    private Boolean first;

    /**
     * The chained assignment starts both goBack and first as true. onCreate then overwrites first
     * with the stored flag, and goBack is toggled around every request.
     */
    Boolean goBack = first = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surveys);
        ButterKnife.bind(this);
        // Falls back to true when nothing has been stored under this key; the value is only used
        // by CheckPermissions in onResume.
        first = HelpRemember.getBoolean(AppConstants.SURVEY_LIST_IS_FIRST_TIME, true);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.bridge));
        }
        AppFlowTrack.appFlowLog("SurveysListActivity");
        adapter = new SurveysListAdapter(this,surveysDetailsModelList);
        listView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        Helper.setBatteryFlow(SurveysListActivity.this);
        // Runs the permission request on the calling thread. Both listener callbacks are empty, so
        // neither a grant nor a denial changes anything on this screen.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {}
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {}
        }).onSameThread().check();
    }

    /**
     * Fetches the categories and picks one of four outcomes: a 401 goes to Helper.tokenExpired,
     * any other non-2xx reports the error and shows the network panel, an empty survey list shows
     * the empty panel, and otherwise the grid contents are replaced. It runs on every resume,
     * refresh and retry, so it executes many times per visit.
     */
    private void getSurveysList() {
        // Blocks back and settings until one of the callbacks sets this back to true.
        goBack = false;
        if (!SWIPE_REFRESH_ACTIVE) {
            liProgress.setVisibility(View.VISIBLE);
        }
        Call<SurveysListModel> surveysListModelCall = ApiClient.getClient(true).create(ApiInterface.class)
                .surveysCategoryList(
                        Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        "Android",
                        Helper.userDesignation(),
                        Helper.userId()
                );
        surveysListModelCall.enqueue(new Callback<SurveysListModel>() {
            @Override
            public void onResponse(Call<SurveysListModel> call, Response<SurveysListModel> response) {
                // Both callbacks re-enable navigation first, so every outcome unblocks it,
                // including token expiry.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // Checked before isSuccessful because a 401 is also unsuccessful. Without this
                // order, an expired token would be reported and shown as a network error.
                if (response.code() == 401) {
                    Helper.tokenExpired(SurveysListActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        // Reads "message" from a JSON error body, so {"message":"x"} yields "x". A
                        // non-JSON body, a missing key, or a read failure all fall to the HTTP
                        // reason phrase instead.
                        errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "SurveysListActivity", "" + surveysListModelCall.request().url(), getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                } else if (response.body().getSurveys().size() == 0){
                    surveysDetailsModelList.clear();
                    adapter.notifyDataSetChanged();
                    content_empty_view.setVisibility(View.VISIBLE);
                } else {
                    // Refills the same list instance the adapter wraps; assigning a new list would
                    // leave the grid showing old rows.
                    surveysDetailsModelList.clear();
                    surveysDetailsModelList.addAll(response.body().getSurveys());
                    adapter.notifyDataSetChanged();
                    content_empty_view.setVisibility(View.GONE);
                    content_network_view.setVisibility(View.GONE);
                    SWIPE_REFRESH_ACTIVE = true;
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<SurveysListModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // Covers transport failures such as no connectivity; the network panel's retry
                // click calls getSurveysList again.
                content_network_view.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.surveys_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.menu_settings) {
            // Opens settings only when no list request is pending.
            if (goBack) {
                startActivity(new Intent(this, SettingActivity.class));
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        getSurveysList();
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // Hides the empty panel before retrying, so the next outcome can show whichever panel
        // fits.
        content_empty_view.setVisibility(View.GONE);
        getSurveysList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        // Hides the network panel before retrying, so a repeated failure shows it afresh.
        content_network_view.setVisibility(View.GONE);
        getSurveysList();
    }

    @OnClick(R.id.txChatSupport)
    void chatSupport() {
        // Logs the helpdesk tap and prepares the chat values before opening the Freshchat
        // conversation list.
        Helper.fabricContentViewTrigger("BUTTON_HELPDESK", "BUTTON");
        Helper.setHelpChatValues(getApplicationContext());
        Freshchat.showConversations(SurveysListActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while a request is in flight.
        if (goBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 1337 with RESULT_OK, the "answers" extra is submitted through
        // Helper.formSubmission with flags true,false. The sub-list screen passes false,false for
        // the same result.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("answers");
                Helper.formSubmission(SurveysListActivity.this, result, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID,customerSearchId);
                Helper.getSurveyFromServer(SurveysListActivity.this, surveyUrl, liProgress);
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                String villageSearchId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID,villageSearchId);
                Helper.getSurveyFromServer(SurveysListActivity.this, surveyUrl, liProgress);
            }
        } else if (requestCode == CategoriesAdapter.CAT_RESULT_OK) {
            if (data != null) {
                data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                // A category result opens MakeWishEnquiryActivity.
                IntentFlow.from(SurveysListActivity.this).to(MakeWishEnquiryActivity.class);
            }
        } else if (requestCode == MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE) {
            if (data != null) {
                // A missed-call village selection opens MissedCallListActivity.
                Intent intent = new Intent(this, MissedCallListActivity.class);
                startActivity(intent);
            }
        } else if (requestCode == CatalogFragment.REQ_CODE_SPEECH_INPUT && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means returning from a form, picker or settings always shows
        // fresh data. The permission check runs right after the request starts.
        getSurveysList();
        CheckPermissions.check(this, first, "SurveyListActivity");
    }

}
