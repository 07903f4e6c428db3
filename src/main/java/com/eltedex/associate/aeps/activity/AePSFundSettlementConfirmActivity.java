/*
 * Shows the outcome of an AePS fund settlement: the transaction id and an HTML details string from
 * the launching Intent are displayed, and the settlement status is queried at once and again about
 * 15 seconds later. A Handler ticks every 15 seconds and, unless a response has ended the wait,
 * swaps the spinner for a pending notice on the fifth tick. TIMER_TRIGGER is shared by the tick
 * loop and the response callback, and setting it to 10 stops the loop. goBack blocks every exit
 * path while a status request is in flight. Leaving always reopens MainActivity with
 * FragmentTrigger "AEPS".
 */
package com.eltedex.associate.aeps.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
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
import com.eltedex.associate.aeps.model.FundSettlementTransaction;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AePSFundSettlementConfirmActivity extends AppCompatActivity {
    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }
    @BindView(R.id.txWalletDetails) TextView txWalletDetails;
    @BindView(R.id.webWalletDetails) WebView webWalletDetails;
    @BindView(R.id.liProgress) LinearLayout liProgress;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.txNote) TextView txNote;
    @BindView(R.id.imgSuccess) ImageView imgSuccess;
    @BindView(R.id.btDone) Button btDone;
    /**
     * Tick counter for the polling loop; 10 is a stop value written by the response callback once
     * a final state is shown.
     */
    private int TIMER_TRIGGER = 0;
    private String CUSTOMER_NAME = null;
    private String CUSTOMER_NUMBER = null;
    /**
     * False while a status request is outstanding; back, home and Done all do nothing until a
     * response or failure sets it true again.
     */
    private Boolean goBack = true;
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aeps_fund_settlement_confirm);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_FUND_SETTLEMENT_CONFIRMING", "ACTIVITY");
        AppFlowTrack.appFlowLog("AePSFundSettlementConfirmActivity");
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        TRANSACTION_ID = getIntent().getStringExtra("transaction_id");
        TRANSACTION_DETAILS = getIntent().getStringExtra("transaction_details");
        liProgress.setVisibility(View.GONE); imgSuccess.setVisibility(View.GONE);
        DoubleBounce doubleBounce = new DoubleBounce(); doubleBounce.setColor(ContextCompat.getColor(this, R.color.orange_shade));
        progressBar.setIndeterminateDrawable(doubleBounce); txNote.setText(getString(R.string.processing));
        txWalletDetails.setText(Html.fromHtml("Ref: #" + TRANSACTION_ID + "<br><br>---------------<br><br><big><b>"
                + getString(R.string.transaction_details) + "</b></big>"));
        // With a null base URL the details string is rendered as standalone HTML text in UTF-8.
        webWalletDetails.loadDataWithBaseURL(null, TRANSACTION_DETAILS, "text/html", "utf-8", null);
        // Created on the main thread in onCreate, so its runnables run there and can touch the
        // views directly.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Trace: the ticks at 15, 30, 45 and 60 seconds raise the counter from 0 to 4, and
                // only the first of them, at count 1, queries again; the tick at 75 seconds finds
                // 4, shows the pending notice and does not repost. A counter of 10 makes any tick
                // end silently.
                if (!(TIMER_TRIGGER == 10)) {
                    if (TIMER_TRIGGER == 4) {
                        imgSuccess.setVisibility(View.VISIBLE); imgSuccess.setImageResource(R.drawable.pdlg_icon_info);
                        imgSuccess.setColorFilter(ContextCompat.getColor(AePSFundSettlementConfirmActivity.this, R.color.orange), PorterDuff.Mode.MULTIPLY);
                        txNote.setText(getString(R.string.transaction_pending)); progressBar.setVisibility(View.GONE);
                    } else {
                        TIMER_TRIGGER++;
                        if (TIMER_TRIGGER == 1) checkTransactionStatus();
                        handler.postDelayed(this,15000);
                    }
                }
            }
        },15000);
        getSupportActionBar().setTitle(getString(R.string.fund_settlement_summary));
        ((Button) findViewById(R.id.btDone)).setText("Close");
        // First status query; the second comes from the first tick.
        checkTransactionStatus();
    }
    /**
     * These field initialisers run at construction, before onCreate replaces both values with the
     * Intent extras.
     */
    String TRANSACTION_ID = "";
    String TRANSACTION_DETAILS = "";

    private void checkTransactionStatus() {
        // Blocks leaving until this request answers.
        goBack = false;
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<FundSettlementTransaction> fundSettlementTransactionCall = apiInterface.getAePSFundSettlementStatus(Helper.authTokenFormat(), TRANSACTION_ID, Helper.appLanguage());
        Log.e("sjjvhada",""+fundSettlementTransactionCall.request().url());
        fundSettlementTransactionCall.enqueue(new Callback<FundSettlementTransaction>() {
            @Override
            public void onResponse(Call<FundSettlementTransaction> call, Response<FundSettlementTransaction> response) {
                goBack = true;
                Log.e("sjjvhada",""+response.code());
                // A 500 is handled first as a final failure; the message comes from the error
                // body's "trans_status_message", or falls back to the failed and wait-15-minutes
                // strings when the body is missing or not that JSON.
                if(response.code() == 500)
                {
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_close);
                    imgSuccess.setColorFilter(ContextCompat.getColor(AePSFundSettlementConfirmActivity.this, R.color.pdlg_color_red), PorterDuff.Mode.MULTIPLY);
                    String transactionStatusFailMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        transactionStatusFailMessage = jObjError.getString("trans_status_message");
                    } catch (Exception e) {
                        transactionStatusFailMessage =  getString(R.string.transaction_failed) + "\n" + getString(R.string.please_wait_for_15_minutes);
                    }
                    txNote.setText(transactionStatusFailMessage);
                    // Retrofit's body() is null for an unsuccessful response, so on a 500 this
                    // throws, the catch swallows it, and the earlier message stays.
                    try{
                        txNote.setText(getString(R.string.transaction_failed) + "\n" + response.body().getTrans_status_message());
                    }catch (Exception ignored){ }
                    // Setting 10 stops the tick loop so the pending notice cannot overwrite the
                    // failure.
                    progressBar.setVisibility(View.GONE); TIMER_TRIGGER = 10;
                    return;
                }

                // Any other non-2xx code is only reported; the spinner stays and polling goes on.
                if (!response.isSuccessful()) {
                    String error;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {
                        error = response.message();
                    }
                    ErrorCatch.sendErrorReport("" + response.code(), error, "RechargeConfirmActivity", ""+fundSettlementTransactionCall.request().url().toString(), getApplicationContext());
                } else {
                    // Success when transStatus is true or the message is "success". Example:
                    // transStatus false with "hold" shows a yellow info icon but leaves the
                    // counter alone, so the 75-second tick later replaces it with the orange
                    // pending notice.
                    if (!response.body().getTransStatus() && !response.body().getTrans_status_message().equals("success")) {
                        if(response.body().getTrans_status_message().equals("initiated") || response.body().getTrans_status_message().equals("hold")){
                            progressBar.setVisibility(View.GONE);
                            imgSuccess.setVisibility(View.VISIBLE);
                            imgSuccess.setImageResource(R.drawable.pdlg_icon_info);
                            imgSuccess.setColorFilter(ContextCompat.getColor(AePSFundSettlementConfirmActivity.this, R.color.pdlg_color_yellow), PorterDuff.Mode.MULTIPLY);
                            txNote.setText(response.body().getTrans_status_message());
                        }
                        else {
                            progressBar.setVisibility(View.GONE);imgSuccess.setVisibility(View.VISIBLE);
                            imgSuccess.setImageResource(R.drawable.pdlg_icon_close);
                            imgSuccess.setColorFilter(ContextCompat.getColor(AePSFundSettlementConfirmActivity.this, R.color.pdlg_color_red), PorterDuff.Mode.MULTIPLY);
                            txNote.setText(response.body().getTrans_status_message());
                            TIMER_TRIGGER = 10;
                        }

                    } else {
                        // Success stops the loop; the image shows the green success icon.
                        progressBar.setVisibility(View.GONE);
                        imgSuccess.setImageResource(R.drawable.pdlg_icon_success);
                        imgSuccess.setColorFilter(ContextCompat.getColor(AePSFundSettlementConfirmActivity.this, R.color.pdlg_color_green), PorterDuff.Mode.MULTIPLY);
                        imgSuccess.setVisibility(View.VISIBLE);
                        txNote.setText(getString(R.string.success));
                        TIMER_TRIGGER = 10;
                    }
                }
            }
            // A network failure only re-enables leaving; the screen keeps its processing state and
            // the loop continues.
            @Override
            public void onFailure(Call<FundSettlementTransaction> call, Throwable t) {
                goBack = true;
            }
        });

    }

    /**
     * Ignored while a request is in flight; otherwise it finishes this screen and opens
     * MainActivity on the AEPS fragment.
     */
    @Override
    public void onBackPressed() {
        if(goBack){
            super.onBackPressed(); Intent intent = new Intent(AePSFundSettlementConfirmActivity.this, MainActivity.class);
            intent.putExtra("FragmentTrigger", "AEPS");
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out); finish();
        }
    }
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * The toolbar home arrow follows the same goBack rule as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                if(goBack){
                    Intent intent = new Intent(AePSFundSettlementConfirmActivity.this, MainActivity.class);
                    intent.putExtra("FragmentTrigger", "AEPS");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Done (labelled "Close") leaves the same way as back and home.
     */
    @OnClick(R.id.btDone)
    public void btDone() {
        if(goBack){
            Intent intent = new Intent(AePSFundSettlementConfirmActivity.this, MainActivity.class);
            intent.putExtra("FragmentTrigger", "AEPS");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
    /**
     * Handles survey results: request 1337 submits the answers; the other two request codes store
     * an id and fetch a survey.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Check which request we're responding to
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Helper.SURVEY_REQUEST)
        {
            // Make sure the request was successful
            if (resultCode == RESULT_OK)
            {
                // The "answers" extra holds the survey answers as JSON text, which
                // Helper.formSubmission submits with liProgress as its progress view.
                String answers = data.getExtras().getString("answers");
                Log.d("****","****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON",answers);
                Log.d("****","*****************************************************");
                Log.d("****",Helper.customerSearchId());
                Helper.formSubmission(this, answers, liProgress, true, false);
            }
        }
        else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {

                String surveyNum = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                // The survey number is saved under CUSTOMER_SEARCH_ID before the survey at
                // surveyUrl is fetched.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID,surveyNum);
                Helper.getSurveyFromServer(this,surveyUrl,liProgress);

            }
        }
        else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {

                String villageCode = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                // The village code is saved under the same CUSTOMER_SEARCH_ID key as the customer
                // branch uses.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID,villageCode);
                Helper.getSurveyFromServer(this,surveyUrl,liProgress);
            }
        }
    }
}
