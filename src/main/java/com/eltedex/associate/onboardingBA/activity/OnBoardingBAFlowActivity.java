/*
 * Serves as the hub screen of the onboarding flow. Three buttons lead to the village picker that
 * starts the onboarding survey, the list of older applications, and the add-village form. On the
 * first visit it records a stored flag and shows an info dialog with two document links, which the
 * info menu item can reopen later. btAddNewBA stores survey routing values through HelpRemember
 * before it launches the village list for a result. onActivityResult then either saves the
 * returned id and fetches the survey, or passes survey answers on for submission.
 */
package com.eltedex.associate.onboardingBA.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.Locale;

/**
 * Provide two flows one for Onboarding BA and other for
 * getting the old applications status.
 * Initially the activity launches the tutorial dialog for the user.
 */
public class OnBoardingBAFlowActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    /**
     * Taken from the launch extras. When true, back and up restart the app instead of finishing
     * the screen.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * Create the Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before inflation so that this layout's strings use the app language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_on_boarding_ba);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_ON_BOARDING_BA_FLOW", "ACTIVITY");
        AppFlowTrack.appFlowLog("OnBoardingBAFlowActivity");
        Bundle extras= getIntent().getExtras();
        if (extras != null) {
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        }
        // Empties the stored retailer id each time this screen is created.
        HelpRemember.putString(AppConstants.FMCG_RETAILER_ID, "");
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.on_boarding_ba_toolbar_title));
        }
        liProgress.setVisibility(View.GONE);
        // The flag is stored before the dialog opens, so the tutorial shows automatically at most
        // once even if opening it throws. After that, it opens only from the info menu item.
        if(!HelpRemember.getBoolean(AppConstants.ON_BOARDING_TUTO_VIEWED, false)){
            HelpRemember.putBoolean(AppConstants.ON_BOARDING_TUTO_VIEWED, true);
            try {
                openDialogFlow();
            }catch (Exception e){}
        }
    }

    /**
     * Open next screen to select the village
     * and start survey form flow after selecting
     * the village.
     */
    @OnClick(R.id.btAddNewBA)
    void btAddNewBA(){
        // These stored values set up the next survey run: the two submit link parts, the source
        // tag, an empty customer phone and the task id below.
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "assessment");
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "ba-onboard");
        HelpRemember.putString(AppConstants.SOURCE_EXTRA, "ON_BOARDING");
        HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA,"");
        // A stored task id of 0, which is also the default when nothing was saved, becomes an
        // empty string. Any other value, such as 42, is stored as the string "42".
        if(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0) == 0){
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID,"");
        }else{
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0)));
        }
        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
        // The village list is started with VILLAGE_RESULT_OK as its request code, so its reply
        // arrives in the last branch of onActivityResult, together with the survey form path
        // passed here.
        Intent i = new Intent(this, OnBoardingVillageListActivity.class);
        i.putExtra(AppConstants.SURVEY_URL, "forms/ba_on_boarding.json");
        i.putExtra("ACTION", "surveys");
        startActivityForResult(i, SurveysListAdapter.VILLAGE_RESULT_OK);
    }

    /**
     * Open the list of old applications.
     */
    @OnClick(R.id.btOldApplications)
    void btOldApplications(){
        IntentFlow.from(this).to(OnBoardingOlaApplicationsListActivity.class);
    }

    /**
     * Open add new village details form and make
     * post request to submit data to server.
     */
    @OnClick(R.id.btContinue)
    void btContinue(){
        IntentFlow.from(this).to(AddNewVillageOnBoardingActivity.class);
    }

    /**
     * Get the activity result from survey forms.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart only by request code. The survey branch needs RESULT_OK and
        // passes the answers JSON, with the progress view, to formSubmission. The other two
        // branches check only that data is present.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String answers = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", answers);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Helper.formSubmission(this, answers, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String urlSurvey = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(this, urlSurvey, liProgress);
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                // The village id is read from VILLAGE_SEARCH_ID but stored under
                // CUSTOMER_SEARCH_ID, the same key the previous branch uses, so the survey fetch
                // reads one key in either case.
                String customerSearchId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String urlSurvey = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(this, urlSurvey, liProgress);
            }
        }
    }
    /**
     * Override onBackPressed so that we can open the previous activity from home click from notifications.
     */
    @Override
    public void onBackPressed() {
        // A normal launch finishes with a fade; a launch from a notification restarts the app
        // through the helper.
        if (!NOTIFICATION_TRIGGER) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Helper.restartApp(this);
        }
    }

    /**
     * Inflate the menu contents.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses a shared menu resource and hides five of its items; action_info is not hidden here,
        // and it reopens the tutorial.
        getMenuInflater().inflate(R.menu.search_view_main_menu_item, menu);
        menu.findItem(R.id.action_notifications).setVisible(false);
        menu.findItem(R.id.action_recharge_remainder).setVisible(false);
        menu.findItem(R.id.action_wallet).setVisible(false);
        menu.findItem(R.id.action_bills_remainder).setVisible(false);
        menu.findItem(R.id.action_cart).setVisible(false);
        return true;
    }
    /**
     * Used to open previous activity from home click from notifications.
     *
     * @return - boolean type
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two checks are independent; whichever item matched, the superclass result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            if (!NOTIFICATION_TRIGGER) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(this);
            }
        }
        if(item.getItemId() == R.id.action_info){
            openDialogFlow();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * opens the dialog for Onboard BA.
     */
    private void openDialogFlow(){
        // Shows the tutorial through Helper.showDialog, passing a title, a message and two
        // labelled document links.
        Helper.showDialog(
                getString(R.string.on_boarding_popup_title),
                getString(R.string.on_boarding_popup_message),
                getString(R.string.onboard_popup_doc_one),
                "https://files.example/files/onboard_ba_doc1.pdf",
                getString(R.string.on_boarding_popup_doc_two),
                "https://files.example/files/onboard_ba_doc2.pdf",
                this);
    }

    /**
     * Hides the data error view.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View v) {
        // Only hides the view; unlike the add-village screen, no reload follows.
        content_empty_view.setVisibility(View.GONE);
    }

    /**
     * Hides the network error view.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View v) {
        // Only hides the network error view, without any retry.
        content_network_view.setVisibility(View.GONE);
    }


}
