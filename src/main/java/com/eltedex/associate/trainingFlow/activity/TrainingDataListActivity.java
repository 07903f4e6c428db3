/*
 * Shows a scrollable list of training entries fetched from a backend. The list holds either FAQ
 * tutorials, filtered by a training type and optional search text, or the user's own training
 * data. onCreate applies the app language, binds views, builds the adapter over a shared list,
 * wires the search view and starts the first load. getTrainingDetails clears that list, enqueues a
 * request and refills it when the response arrives. The goBack flag blocks back and up navigation
 * while a request is pending, and the onResume flag makes each later resume reload once a first
 * response has arrived.
 */
package com.eltedex.associate.trainingFlow.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.trainingFlow.adapter.TrainingDataListAdapter;
import com.eltedex.associate.trainingFlow.models.TrainingBaseListDetailsModel;
import com.eltedex.associate.trainingFlow.models.TrainingBaseListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingDataListActivity extends AppCompatActivity {

    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * Shared with the adapter by reference: getTrainingDetails clears and refills this same
     * instance and then notifies the adapter, so reassigning the field would leave the adapter
     * showing a stale list.
     */
    private List<TrainingBaseListDetailsModel> trainingBaseListDetailsModelList = new ArrayList<>();
    private TrainingDataListAdapter adapter;
    private Call<TrainingBaseListModel> currentCall;

    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Set false when a request starts and true again on response or failure; while false, back and
     * the toolbar home button do nothing.
     */
    Boolean goBack = true;
    /**
     * Read from the launching intent; when true, back and up restart the app instead of navigating
     * or asking to exit.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    /**
     * The value "faq" selects the FAQ endpoint, shows the up arrow and finishes normally on back.
     * Any other value, including the empty default, selects the training endpoint and the exit
     * dialog.
     */
    private String APP_FROM = "";
    private String TRAINING_TYPE = "";
    /**
     * Stays false until the first response arrives, so the onResume that follows onCreate does not
     * start a second request beside the one onCreate already started.
     */
    private Boolean onResume = false;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // Applied before setContentView so that the inflated layout and later getString calls use
        // the app language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_training_data_list);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_TRAINING_LIST" , "ACTIVITY");
        AppFlowTrack.appFlowLog("TrainingDataListActivity");
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The empty default keeps the APP_FROM.equals("faq") checks from ever seeing null.
            // TRAINING_TYPE has no default, so it can be null and is passed as-is to the FAQ
            // query.
            APP_FROM = b.getString("from", "");
            TRAINING_TYPE = b.getString("training_type");
            NOTIFICATION_TRIGGER = b.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        }
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            if(APP_FROM.equals("faq")){
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }else{
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.training_data_toolbar_title));
        }
        liProgress.setVisibility(View.GONE);
        // The adapter gets the progress view and APP_FROM as well as the list, so it can show
        // progress and act on the launch mode itself.
        adapter = new TrainingDataListAdapter(this, trainingBaseListDetailsModelList, liProgress , APP_FROM);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCycle.setLayoutManager(layoutManager);
        rvCycle.setAdapter(adapter);
        setSearchView();
        // The first load uses an empty search string, which means no filter on the FAQ endpoint.
        getTrainingDetails("");

    }


    /**
     * Clears the shared list, shows progress and enqueues one request; the search text reaches
     * only the FAQ call, and the training call ignores it. Results are added on the main thread in
     * the callback, so nothing is shown until the response arrives.
     */
    private void getTrainingDetails(String search) {
        goBack = false;
        trainingBaseListDetailsModelList.clear();
        adapter.notifyDataSetChanged();
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiService = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<TrainingBaseListModel> call;
        if(APP_FROM.equals("faq")){
            // The FAQ request always sends the fixed values "tutorials" and "true" along with the
            // training type and the search text.
            call = apiService.getTrainingFaqData(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(),"tutorials" , "true" , TRAINING_TYPE , search);
        }else{
            call = apiService.getTrainingData(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(), Helper.userFullName(), Helper.userPhone());
        }
        Log.d("WAdawdfa", String.valueOf(call.request().url()));
        currentCall = call;
        call.enqueue(new Callback<TrainingBaseListModel>() {
            @Override
            public void onResponse(Call<TrainingBaseListModel> call, Response<TrainingBaseListModel> response) {
                if (call != currentCall) {
                    return;
                }
                // Set only on a response, never on failure, so a failed first load leaves
                // reload-on-resume off until a later load succeeds.
                onResume = true;
                goBack = true;
                liProgress.setVisibility(View.GONE);

                if (response.isSuccessful()) {

                    // Any 2xx status hides the no-data text, but only status 200 fills the list
                    // below; another 2xx such as 204 leaves the list empty with no message.
                    txNoData.setVisibility(View.GONE);

                    if (response.code() == 200) {
                        trainingBaseListDetailsModelList.addAll(response.body().getTrainings());
                        adapter.notifyDataSetChanged();

                        // The dialog is shown only for the non-FAQ endpoint, and only when the
                        // body reports a true training status.
                        if(!APP_FROM.equals("faq") && response.body().getTraining_status()){
                            PrettyDialog prettyDialog = new PrettyDialog(TrainingDataListActivity.this);
                            prettyDialog.setTitle(TrainingDataListActivity.this.getString(R.string.all_training_data)).setMessage("");
                            prettyDialog.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.pdlg_color_blue)
                                    .addButton(TrainingDataListActivity.this.getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                                        @Override
                                        public void onClick() {
                                            prettyDialog.dismiss();
                                            Helper.restartApp(TrainingDataListActivity.this);
                                        }
                                    });
                            // The dialog cannot be dismissed by an outside touch or by back; its
                            // only way out is OK, which restarts the app.
                            prettyDialog.setCanceledOnTouchOutside(false);
                            prettyDialog.setCancelable(false);
                            // Any exception from show is swallowed, in which case neither the
                            // dialog nor the restart happens.
                            try {
                                prettyDialog.show();
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    String errorMessage;
                    try {
                        // Tries to read a "message" field from a JSON error body; if there is no
                        // body, it is not JSON or the key is missing, the HTTP reason phrase is
                        // used instead.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "TrainingDataListActivity", "", getApplicationContext());
                    txNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<TrainingBaseListModel> call, Throwable t) {
                Log.d("WAdawdfa", String.valueOf(t.fillInStackTrace()));
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // Shows the network error view; tapping it calls networkError, which hides it and
                // retries.
                content_network_view.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume after the first response, for example when returning from a
        // screen opened by the adapter.
        if(onResume){
            getTrainingDetails("");
        }
    }

    @Override
    public void onBackPressed() {
        // The checks run in this order: blocked while loading; a notification launch restarts the
        // app; an open search is closed first; FAQ mode finishes with a fade; otherwise the exit
        // dialog is shown.
        if (goBack) {
            if (!NOTIFICATION_TRIGGER) {
                if (searchView.isSearchOpen()) {
                    searchView.closeSearch();
                } else {
                    if(APP_FROM.equals("faq")){
                        super.onBackPressed();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }else{
                        existApp();
                    }
                }
            } else {
                Helper.restartApp(this);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1337 carries an "answers" JSON string that is passed to formSubmission. Unlike
        // the branches below, data is not checked for null here.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", result);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Log.d("Edfefdew", Helper.customerSearchId());
                Helper.formSubmission(this, result, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                String search_id = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String url = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, search_id);
                Helper.getSurveyFromServer(this, url, liProgress);
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                String search_id = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String url = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, search_id);
                Helper.getSurveyFromServer(this, url, liProgress);
            }
        } else if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            // The spoken query of the search bar's voice button is typed into the search bar
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }
    }

    public void setSearchView() {
        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                Helper.fabricSearchTrigger("Act_CUSTOMER_LIST");
                // Searches only when the trimmed text is longer than 2 characters: "ab" sends
                // nothing, "abc" sends a request, and every later change also sends one. Returning
                // false leaves default handling to the search view.
                if(newText.trim().length() > 2){
                    getTrainingDetails(newText);
                }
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
                // Closing the search reloads the unfiltered list.
                getTrainingDetails("");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);

        MenuItem item = menu.findItem(R.id.action_search);

        MenuItem item1 = menu.findItem(R.id.action_notifications);
        // The notifications item from the shared menu is hidden on this screen.
        item1.setVisible(false);

        // The search view is tied to the toolbar search item so that tapping it opens the search.
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same decision chain as onBackPressed; after it runs, super still handles the
                // item.
                if (goBack) {
                    if (!NOTIFICATION_TRIGGER) {
                        if (searchView.isSearchOpen()) {
                            searchView.closeSearch();
                        } else {
                            if(APP_FROM.equals("faq")){
                                super.onBackPressed();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                finish();
                            }else{
                                existApp();
                            }
                        }
                    } else {
                        Helper.restartApp(this);
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.liDataError)
    void dataError() {
        // Hides the empty view and retries the unfiltered load.
        content_empty_view.setVisibility(View.GONE);
        getTrainingDetails("");
    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getTrainingDetails("");
    }

    /**
     * YES launches the home screen, which sends the app to the background without finishing this
     * activity; NO only closes the dialog.
     */
    private void existApp() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert_training_title))
                .setMessage(getString(R.string.alert_training_message))
                .setPositiveButton("YES", (dialog, whichButton) -> {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                })
                .setNegativeButton("NO", null).show();
    }
}
