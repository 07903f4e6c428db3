/*
 * Shows a searchable grid of villages fetched from the server for the current user, and passes the
 * tapped village on according to the ACTION extra. onCreate sets the app language, binds the
 * views, builds the adapter over this activity's list, sets up search filtering and starts the
 * fetch. The asynchronous callback fills the list or shows an empty or network view, each with a
 * retry that fetches again. While a request is in flight, goBack stays false so Back and Up are
 * ignored. A tap on an enabled village either loads a survey or returns the village id to the
 * calling screen, and onActivityResult handles results from screens started from here.
 */
package com.eltedex.associate.onboardingBA.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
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
import com.eltedex.associate.associateFlow.activity.MissedCallTabsActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.onboardingBA.adapter.OnBoardingVillageSearchListAdapter;
import com.eltedex.associate.onboardingBA.model.OnBoardingVillageListDetailsModel;
import com.eltedex.associate.onboardingBA.model.OnBoardingVillageListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnBoardingVillageListActivity extends AppCompatActivity {

    /**
     * Made in onCreate over this instance's list; the search listener filters through this field.
     */
    public OnBoardingVillageSearchListAdapter adapter;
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
     * Set false by getCustomerList and back to true by both response callbacks, so navigation is
     * unlocked whatever the outcome.
     */
    Boolean goBack = true;
    /**
     * Owned by this activity and given to the adapter; the response callback appends here and then
     * calls notifyDataSetChanged.
     */
    private List<OnBoardingVillageListDetailsModel> villageListDetailsModels = new ArrayList<OnBoardingVillageListDetailsModel>();
    /**
     * Both values are replaced from the launching intent's extras when extras are present; with an
     * ACTION of "" a tap on a village matches neither branch and does nothing.
     */
    private String SURVEY_URL_LOCAL = "link";
    private String ACTION = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The language from Helper.appLanguage is applied before setContentView, so the layout
        // inflated next uses its resources.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.act_villages);

        // Binding must come before anything touches listView, liProgress or searchView below.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_ON_BOARD_VILLAGE_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("VillageListActivity");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            SURVEY_URL_LOCAL = extras.getString(AppConstants.SURVEY_URL);
            ACTION = extras.getString("ACTION");
        }
        // The adapter is created before getCustomerList so the callback's notifyDataSetChanged
        // always has a target.
        adapter = new OnBoardingVillageSearchListAdapter(OnBoardingVillageListActivity.this, villageListDetailsModels);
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
     * Shows progress, locks navigation and requests villages using the auth token, app language,
     * the platform "Android" and the user id. The result goes to one of four outcomes: a 401
     * expires the session, another error is reported and shows the network view, an empty list
     * shows the empty view, and anything else is appended and displayed.
     */
    private void getCustomerList() {

        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        Call<OnBoardingVillageListModel> call =
                apiService.onBoardingVillageListRBA(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId());
        // Kept so error reports can include the requested URL.
        String url = "" + call.request().url();
        Log.d("aedasfa", url);
        call.enqueue(new Callback<OnBoardingVillageListModel>() {
                         @Override
                         public void onResponse(Call<OnBoardingVillageListModel> call, Response<OnBoardingVillageListModel> response) {

                             goBack = true;
                             liProgress.setVisibility(View.GONE);
                             // Checked before isSuccessful, because a 401 would otherwise take the
                             // generic error path.
                             if (response.code() == 401) {
                                 Helper.tokenExpired(OnBoardingVillageListActivity.this);
                                 return;
                             }
                             if (!response.isSuccessful()) {
                                 String message = "";
                                 // Reads "message" from a JSON error body; any read or parse
                                 // failure falls back to the HTTP status message.
                                 try {
                                     message = new JSONObject(response.errorBody().string()).getString("message");
                                 } catch (Exception e) {
                                     message = response.message();
                                 }
                                 ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "OnBoardingVillageListActivity", url + "", OnBoardingVillageListActivity.this.getApplicationContext());
                                 content_network_view.setVisibility(View.VISIBLE);
                                 return;
                             }

                             // An empty list shows the empty view, whose retry calls dataError.
                             if (response.body().getVillageListDetailsModels().size() == 0) {
                                 content_empty_view.setVisibility(View.VISIBLE);
                                 return;
                             }
                             // Items are appended only here, and only when the list was still
                             // empty, so retries after the error or empty paths never duplicate
                             // entries.
                             villageListDetailsModels.addAll(response.body().getVillageListDetailsModels());
                             adapter.notifyDataSetChanged();
                         }

                         @Override
                         public void onFailure(Call<OnBoardingVillageListModel> call, Throwable t) {

                             goBack = true;
                             liProgress.setVisibility(View.GONE);
                             content_network_view.setVisibility(View.VISIBLE);
                         }


                     }

        );

        // Values come from the tapped row's text views, not from a list position, so the row still
        // gives the right id and name while the adapter is filtered.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            TextView idtv;
            TextView nametv;
            TextView statusTv;
            String id;
            String name;
            String status;

            idtv = view.findViewById(R.id.txId);
            nametv = view.findViewById(R.id.txName);
            statusTv = view.findViewById(R.id.txStatusValue);

            id = idtv.getText().toString();
            name = nametv.getText().toString();
            status = statusTv.getText().toString();


            // Only rows whose status text is "true", ignoring case, are acted on: "True" passes,
            // while "false" or an empty status is ignored.
            if (status.toLowerCase().equals("true")) {

                HelpRemember.putString(AppConstants.VILLAGE_SEARCH_ID, id);
                HelpRemember.putString(AppConstants.VILLAGE_SEARCH_NAME, name);

                // For surveys the village id is also stored as the customer search id before the
                // survey is fetched.
                if (ACTION.equals("surveys")) {
                    HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, id);
                    Helper.getSurveyFromServer(this, SURVEY_URL_LOCAL, liProgress);
                } else if (ACTION.equals("missedcall")) {
                    Intent intent = new Intent();
                    intent.putExtra(AppConstants.VILLAGE_SEARCH_ID, id);
                    intent.putExtra(AppConstants.SURVEY_URL, SURVEY_URL_LOCAL);
                    // The id and survey URL go back to the caller, with
                    // MISSED_CALL_VILLAGE_SELECTION_CODE used as the result code.
                    setResult(MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE, intent);
                    finish();
                }
            }

        });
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
                // Each change in the typed text re-filters the adapter; returning false leaves the
                // default handling to the search view.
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
        // Request code 1337 returns the survey answers as JSON under "answers", and these are
        // passed to Helper.formSubmission.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String answersJSON = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", answersJSON);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Helper.formSubmission(this, answersJSON, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                // This local shadows the field, so the activity's SURVEY_URL_LOCAL is left
                // unchanged.
                String SURVEY_URL_LOCAL = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(this, SURVEY_URL_LOCAL, liProgress);
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {

            if (data != null) {
                String villageSearchId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String SURVEY_URL_LOCAL = data.getStringExtra(AppConstants.SURVEY_URL);
                // The village id is stored under the customer search key, as on the surveys tap
                // path.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, villageSearchId);
                Helper.getSurveyFromServer(this, SURVEY_URL_LOCAL, liProgress);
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
        menu.findItem(R.id.action_notifications).setVisible(false);
        // The search view is linked to the menu item, and then the item is hidden, so no search
        // icon appears in the toolbar.
        searchView.setMenuItem(item);
        item.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up only finishes the activity when no request is pending; otherwise it passes to
            // super.
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    public void dataError() {

        // Each retry hides its own error view before fetching again.
        content_empty_view.setVisibility(View.GONE);
        getCustomerList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {

        content_network_view.setVisibility(View.GONE);
        getCustomerList();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search first; otherwise it leaves only when no request is pending.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }
}
