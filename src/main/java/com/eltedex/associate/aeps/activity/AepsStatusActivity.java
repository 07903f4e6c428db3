/*
 * Shows the result screen for an AEPS payment. onCreate reads the transaction id, the HTML
 * details, the customer fields, the success flag and the note from the launching Intent. It then
 * shows either a success icon or a red close icon. The back key, the up arrow and Done all go to
 * MainActivity with the AEPS fragment trigger, each gated by goBack. The register button stores
 * survey settings in HelpRemember and opens VillageListActivity for a result. onActivityResult
 * then either submits the collected answers or fetches the chosen survey, passing liProgress to
 * Helper as the busy view.
 */
package com.eltedex.associate.aeps.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

public class AepsStatusActivity extends AppCompatActivity {

    @BindView(R.id.txNote)
    TextView txNote;
    @BindView(R.id.txWalletDetails)
    TextView txWalletDetails;
    @BindView(R.id.btDone)
    Button btDone;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.webWalletDetails)
    WebView webWalletDetails;
    @BindView(R.id.btRegisterCustomer)
    Button btRegisterCustomer;
    private String TRANSACTION_ID = "";
    private String TRANSACTION_DETAILS = "";
    /**
     * Stays null if the Intent lacks the extra; a null or empty name on a successful transaction
     * is what reveals the register button.
     */
    private String CUSTOMER_NAME = null;
    private String CUSTOMER_NUMBER = null;
    private Boolean STATUS;
    private String NOTES;
    private String REASON;
    /**
     * Gate checked by all three exit paths before they navigate to MainActivity.
     */
    private Boolean goBack = true;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aeps_status);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout and every later field access depends on it.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_RECHARGE_CONFIRMING", "ACTIVITY");
        AppFlowTrack.appFlowLog("AepsStatusActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Payment Summary");
        }
        // getStringExtra returns null when an extra is absent; a null id is concatenated as the
        // text "null" in the reference line below.
        TRANSACTION_ID = getIntent().getStringExtra("transaction_id");
        TRANSACTION_DETAILS = getIntent().getStringExtra("transaction_details");
        // If reading throws, both customer fields fall back to empty strings, which still counts
        // as no name in the success branch.
        try {
            CUSTOMER_NAME = getIntent().getStringExtra("customer_name");
            CUSTOMER_NUMBER = getIntent().getStringExtra("customer_number");
        } catch (Exception ex) {
            CUSTOMER_NAME = "";
            CUSTOMER_NUMBER = "";
        }
        // A missing "status" extra defaults to false, so the failure layout is shown.
        STATUS = getIntent().getBooleanExtra("status", false);
        NOTES = getIntent().getStringExtra("note");
        REASON = getIntent().getStringExtra("reason");
        // Start with the busy layout hidden and no result icon; the branch below decides what the
        // icon becomes.
        liProgress.setVisibility(View.GONE);
        imgSuccess.setVisibility(View.GONE);
        DoubleBounce b = new DoubleBounce();
        b.setColor(ContextCompat.getColor(this, R.color.orange_shade));
        progressBar.setIndeterminateDrawable(b);
        // Placeholder only, since both branches below replace it with NOTES.
        txNote.setText(getString(R.string.processing));
        txWalletDetails.setText(Html.fromHtml("Ref: #" + TRANSACTION_ID + "<br><br>---------------<br><br><big><b>" + getString(R.string.transaction_details) + "</b></big>"));
        String details = TRANSACTION_DETAILS;
        // Treats the details extra as a complete HTML document decoded as UTF-8.
        webWalletDetails.loadDataWithBaseURL(null, details, "text/html", "utf-8", null);
        // Example: status=true with customer_name "" shows the success icon and the register
        // button; status=false swaps in the close icon tinted red and hides that button.
        if (STATUS) {
            progressBar.setVisibility(View.GONE);
            imgSuccess.setVisibility(View.VISIBLE);
            txNote.setText(NOTES);
            if (CUSTOMER_NAME == null || CUSTOMER_NAME.equals("")) {
                btRegisterCustomer.setVisibility(View.VISIBLE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
            imgSuccess.setVisibility(View.VISIBLE);
            imgSuccess.setImageResource(R.drawable.pdlg_icon_close);
            // MULTIPLY blends the red over the icon's pixels to tint it.
            imgSuccess.setColorFilter(ContextCompat.getColor(this, R.color.pdlg_color_red), PorterDuff.Mode.MULTIPLY);
            txNote.setText(NOTES);
            btRegisterCustomer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then MainActivity is started and this activity finished,
        // so the screen is replaced by the AEPS fragment host.
        if (goBack) {
            super.onBackPressed();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FragmentTrigger", "AEPS");//SAYS WHICH FRAGMENT TO LAUNCH
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (goBack) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("FragmentTrigger", "AEPS");//SAYS WHICH FRAGMENT TO LAUNCH
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        }
        // The home item still reaches the superclass after navigating.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btDone)
    public void btDone() {
        // Done follows the same path as the up arrow.
        if (goBack) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FragmentTrigger", "AEPS");//SAYS WHICH FRAGMENT TO LAUNCH
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        }
    }

    @OnClick(R.id.btRegisterCustomer)
    void registerCustomer() {
        //Set Link for surveys
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
        // These keys set the two parts of the survey submit link and tag the source as AEPS; the
        // saved phone may be null if the Intent lacked it.
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
        HelpRemember.putString(AppConstants.SOURCE_EXTRA, "AEPS");
        HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, CUSTOMER_NUMBER);
        // "0" is the sentinel for no stored customer form; any other value is used as the survey
        // URL.
        final String surveyURL = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");
        long TASKID = HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0);
        // A stored task id of 0 means none, so an empty string is saved; otherwise the id is saved
        // as text, e.g. 42 becomes "42".
        if (TASKID == 0) {
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, "");
        } else {
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0)));
        }
        if (!(surveyURL).equals("0")) {
            HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
            Intent villageIntent = new Intent(this, VillageListActivity.class);
            villageIntent.putExtra(AppConstants.SURVEY_URL, surveyURL);
            villageIntent.putExtra("ACTION", "surveys");
            // VILLAGE_RESULT_OK is used as the request code and is matched again in
            // onActivityResult.
            startActivityForResult(villageIntent, SurveysListAdapter.VILLAGE_RESULT_OK);

        } else {
            CustomToast.ToastCenter(getApplicationContext(), "Form not found!");
        }
    }

    /**
     * FOR COLLECTING ANSWERS
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1337 carries filled-in answers; data and its extras are read without a null
        // check, so RESULT_OK is expected to come with an "answers" extra.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                String value = extras.getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", value);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                // Sends the answers JSON through Helper, with liProgress as the busy view.
                Helper.formSubmission(AepsStatusActivity.this, value, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                String customer_search_id = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyURL = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customer_search_id);
                Helper.getSurveyFromServer(AepsStatusActivity.this, surveyURL, liProgress);
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                String customer_search_id = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String surveyURL = data.getStringExtra(AppConstants.SURVEY_URL);
                // The village id goes under the CUSTOMER_SEARCH_ID key, the same key the customer
                // branch writes.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customer_search_id);
                Helper.getSurveyFromServer(AepsStatusActivity.this, surveyURL, liProgress);
            }
        }
    }
}
