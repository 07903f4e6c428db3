/*
 * Shows the outcome of a recharge that was just placed, and asks the server for the transaction
 * status until it succeeds, fails, or runs out of checks and is shown as pending. onCreate reads
 * the transaction id, the HTML details and the view type from the intent, checks the status at
 * once and schedules a Handler loop that repeats the check; onResume checks once more each time
 * the screen comes back. Each status reply updates shared fields (TRANSACTION_STATUS,
 * TRANSACTION_STATUS_PENDING, TIMER_TRIGGER, the poll intervals and the countdown), and these
 * later decide which buttons the More dialog offers. From that dialog the user can mark the
 * customer as paid, register the customer, fill a coupon survey or raise an issue, and the survey
 * screens report back through onActivityResult. A separate pay-later panel fetches the remaining
 * limit, gets a repayment quote for each typed amount, checks the amount against stored limits and
 * submits it for this transaction.
 */
package com.eltedex.associate.blockchain;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.orders.surveyCheck.SurveyCheckModel;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.blockchain.model.RechargeBaseListDetails;
import com.eltedex.associate.blockchain.model.RechargeTransactionStatus;
import com.eltedex.associate.blockchain.model.morebutton.IssueStatusDetails;
import com.eltedex.associate.blockchain.model.morebutton.MoreButtonListDetails;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.payLater.PayLaterAmountDetailsPost;
import com.eltedex.associate.myServices.payLater.PayLaterAmountDetailsReturn;
import com.eltedex.associate.myServices.payLater.PayLaterConfigDetailsReturn;
import com.eltedex.associate.myServices.payLater.PayLaterRemainingLimitReturn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeConfirmActivity extends AppCompatActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call, so no code may
     * touch them earlier.
     */
    @BindView(R.id.imgSuccess)             ImageView      imgSuccess;
    @BindView(R.id.txWalletDetails)        TextView txWalletDetails;
    @BindView(R.id.txInvoice)               TextView txInvoice;
    @BindView(R.id.txNote)                 TextView txNote;
    @BindView(R.id.btDone)                 Button btDone;
    @BindView(R.id.progressBar)            ProgressBar    progressBar;
    @BindView(R.id.liProgress)             LinearLayout   liProgress;
    @BindView(R.id.liMoreViews)            LinearLayout   liMoreViews;
    @BindView(R.id.liPayLaterInfo)         LinearLayout   liPayLaterInfo;
    @BindView(R.id.webWalletDetails)       WebView        webWalletDetails;
    @BindView(R.id.btMore)                 Button         btMore;
    @BindView(R.id.imgSlideClose)          ImageView      imgSlideClose;
    @BindView(R.id.btRegisterCustomer)     Button         btRegisterCustomer;
    @BindView(R.id.btCustomerPaid)         Button         btCustomerPaid;
    @BindView(R.id.btPayLater)             Button         btPayLater;
    @BindView(R.id.imgClosePayLater)       ImageView      imgClosePayLater;
    @BindView(R.id.btPayLaterInfo)         Button         btPayLaterInfo;
    @BindView(R.id.etPayLaterAmount)       EditText       etPayLaterAmount;
    @BindView(R.id.txRemainingLimit)       TextView       txRemainingLimit;
    @BindView(R.id.txRepaymentAmount)      TextView       txRepaymentAmount;
    @BindView(R.id.txRepaymentDate)        TextView       txRepaymentDate;


    /**
     * Tells whether liMoreViews is currently slid up; onSlideViewButtonClick reads it to pick the
     * animation and then flips it.
     */
    boolean isUp = false;

    /**
     * Id of the transaction this screen tracks; every status, issue, paid-flag and pay-later
     * request is keyed on it.
     */
    private String TRANSACTION_ID = "";
    private String TRANSACTION_DETAILS = "";
    /**
     * Not used on this screen beyond being kept; btDone passes it back unchanged to
     * RechargeDetailsActivity so the next recharge starts from the same list.
     */
    private ArrayList<RechargeBaseListDetails>     rechargeBaseListDetailsList = new ArrayList<>();

    /**
     * Number of checks the Handler loop has made. The value 10 is a stop marker: a final success
     * or an HTTP 500 sets it, and the loop's next run then returns without posting again.
     */
    private int TIMER_TRIGGER = 0;
    private String CUSTOMER_NAME = null;
    private String CUSTOMER_NUMBER = null;
    /**
     * False only while checkTransactionStatus waits for a reply; back, home and Done do nothing
     * until one of the callbacks sets it true again.
     */
    private Boolean goBack = true;
    /**
     * Recharge kind from the intent. With "dth" the pay-later button is left as it is on success.
     * The value also goes to the survey check and back to RechargeDetailsActivity.
     */
    private String VIEW_TYPE = "";
    /**
     * When true, registerCustomer checks coupon-survey status instead of opening the registration
     * form; getMoreButtonDetails sets it whenever a coupon survey is offered.
     */
    private Boolean SHOW_SURVEY_TRIGGER = false;
    /**
     * Paid flag as this screen knows it; it starts false and changes only after the server answers
     * 200 in updateCustomerPaidStatus.
     */
    private Boolean LOCAL_IS_CUSTOMER_PAID = false;

    /**
     * Poll timing in milliseconds, plus the poll budget: the first check comes after 5 s, then one
     * every 10 s, and polling stops after 4 repeats. The last three values can be replaced from a
     * status reply's timer details, and TRANSACTION_STATUS_TIMER holds the countdown length the
     * server sends.
     */
    private long TRANSACTION_STATUS_CHECK_FIRST_TIME = 5 * 1000, TRANSACTION_STATUS_CHECK_CONTINUES = 10 * 1000, TRANSACTION_STATUS_COUNT = 4, TRANSACTION_STATUS_TIMER = 0;
    /**
     * Set once the countdown has started, so later pending replies do not restart it. It also
     * stops the Handler loop from writing its own pending text over the countdown.
     */
    private Boolean TRANSACTION_STATUS_TIMER_CHECK = false;

    /**
     * Repayment amount from the latest pay-later quote, shown in the confirmation dialog; it stays
     * "0" until a quote arrives.
     */
    private String RE_PAYMENT_AMOUNT = "0";
    /**
     * Typed amount that RE_PAYMENT_AMOUNT was quoted for.
     */
    private String RE_PAYMENT_QUOTED_AMOUNT = "";

    /**
     * True once the server confirms the recharge; it unlocks the survey button in showMoreData.
     */
    private Boolean TRANSACTION_STATUS = false;
    /**
     * Set when the poll budget or the countdown runs out without a final answer. Together with
     * TRANSACTION_STATUS it decides whether the paid and register buttons are offered.
     */
    private Boolean TRANSACTION_STATUS_PENDING = false;
    /**
     * Reason picked in showCustomIssues and sent by postIssues.
     */
    private String RECHARGE_ISSUE_NOTE = "";


    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app language becomes the default locale and updates the base resources before
        // setContentView, so the inflated layout and the getString calls below already use it.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_recharge_confirm);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_RECHARGE_CONFIRMING", "ACTIVITY");
        AppFlowTrack.appFlowLog("RechargeConfirmActivity");

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // Unchecked cast of the serialized list; the list is only kept here and forwarded by
        // btDone.
        rechargeBaseListDetailsList = (ArrayList<RechargeBaseListDetails>) getIntent().getSerializableExtra("data_list");

        // The remaining pay-later limit is fetched only when the pay-later feature flag is stored
        // as true.
        if(HelpRemember.getBoolean(AppConstants.MY_SERVICES_PAY_LATER_VISIBILITY, false))
            getPayLaterRemainingLimit();

        etPayLaterAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the old quote. Any other edit asks the server for a new
                // quote, so each keystroke sends its own request and the last reply to arrive sets
                // the shown values.
                if(s.toString().length() == 0) {
                    txRepaymentAmount.setVisibility(View.GONE);
                    txRepaymentDate.setVisibility(View.GONE);
                }
                else {
                    getPayLaterConfigDetails(s.toString(), false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        TRANSACTION_ID = getIntent().getStringExtra("transaction_id");
        TRANSACTION_DETAILS = getIntent().getStringExtra("transaction_details");
        VIEW_TYPE = getIntent().getStringExtra("VIEW_TYPE");
        // getStringExtra returns null for a missing extra; the empty-string fallback applies only
        // if reading the extras throws.
        try{CUSTOMER_NAME = getIntent().getStringExtra("customer_name");CUSTOMER_NUMBER = getIntent().getStringExtra("customer_number");}catch (Exception x){CUSTOMER_NAME = "";CUSTOMER_NUMBER = "";}

        // Starting state: the overlay and result icon are hidden, the note reads "processing", and
        // the header shows only our reference until the operator reference arrives.
        liProgress.setVisibility(View.GONE);
        imgSuccess.setVisibility(View.GONE);
        DoubleBounce doubleBounce = new DoubleBounce();
        doubleBounce.setColor(ContextCompat.getColor(this, R.color.orange_shade));
        progressBar.setIndeterminateDrawable(doubleBounce);
        txNote.setText(getString(R.string.processing));
        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
        txWalletDetails.setText(Html.fromHtml("Ref: #" + TRANSACTION_ID + "<br><br>---------------<br><br><big><b>" + getString(R.string.transaction_details) + "</b></big>"));
        String html = TRANSACTION_DETAILS;
        // The transaction details from the intent are shown as an HTML string loaded with no base
        // URL.
        webWalletDetails.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        getSupportActionBar().setTitle(R.string.recharge_summary);
        btDone.setText(getString(R.string.do_another_recharge));

        // The first status check runs at once; onResume, which always follows onCreate, sends a
        // second one.
        checkTransactionStatus();
        handler = new Handler();
        // Polling loop traced with the defaults: the run at 5 s raises TIMER_TRIGGER to 1 and
        // checks, and the runs at 15, 25 and 35 s raise it to 2, 3 and 4. The run at 45 s finds it
        // equal to TRANSACTION_STATUS_COUNT, shows the pending state and posts nothing more. If a
        // reply has set it to 10, the next run does nothing, which ends the loop.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TIMER_TRIGGER == 10)
                    {}
                else if (TIMER_TRIGGER == TRANSACTION_STATUS_COUNT)
                {
                    // Budget used up with no final answer: show the orange info icon. Unless the
                    // server countdown owns the note, mark the transaction pending and offer More.
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_info);
                    imgSuccess.setColorFilter(ContextCompat.getColor(RechargeConfirmActivity.this, R.color.orange), android.graphics.PorterDuff.Mode.MULTIPLY);
                    if(!TRANSACTION_STATUS_TIMER_CHECK) {
                        TRANSACTION_STATUS = false;
                        TRANSACTION_STATUS_PENDING = true;
                        btMore.setVisibility(View.VISIBLE);
                        txNote.setText(getString(R.string.transaction_pending));
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                    }
                    progressBar.setVisibility(View.GONE);
                }
                else{
                    TIMER_TRIGGER++;
                    checkTransactionStatus();
                    // The delay is read on every repost, so an interval changed by a status reply
                    // applies from the next wait on; the first delay was fixed when the loop was
                    // first posted.
                    handler.postDelayed(this, TRANSACTION_STATUS_CHECK_CONTINUES);
                }
            }
        }, TRANSACTION_STATUS_CHECK_FIRST_TIME);

        // The slide panel starts invisible but still takes part in layout, so it has a measured
        // height when slideUp animates it.
        liMoreViews.setVisibility(View.INVISIBLE);
    }

    /**
     * Asks the node service for this transaction's status and moves the screen into the success,
     * failure or still-pending state. onCreate, the Handler loop and onResume all call it, so
     * several replies can arrive for one transaction. A final reply cancels the countdown and sets
     * TIMER_TRIGGER to 10 to stop polling. Other unsuccessful codes are only reported, and polling
     * goes on.
     */
    private void checkTransactionStatus() {
        // Blocks back, home and Done until a reply or a failure comes back.
        goBack = false;
        Call<RechargeTransactionStatus> call  = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getTransactionStatus(Helper.authTokenFormat(), TRANSACTION_ID, Helper.appLanguage());
        Log.d("DScdscdsds", String.valueOf(call.request().url()));
        call.enqueue(new Callback<RechargeTransactionStatus>() {
            @Override
            public void onResponse(Call<RechargeTransactionStatus> call, final Response<RechargeTransactionStatus> response) {
                goBack = true;
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, response.code()  + "- ");
                // Adds the operator reference to the header when the body carries one; the try
                // absorbs a null body, which Retrofit returns for error responses.
                try{
                    if(!response.body().getRefId().equals("")) {
                        txWalletDetails.setText(Html.fromHtml("Ref: #" + TRANSACTION_ID + "<br>Operator Ref: #" + response.body().getRefId() +  "<br><br>---------------<br><br><big><b>" + getString(R.string.transaction_details) + "</b></big>"));
                    }
                } catch (Exception exep) {}

                // HTTP 500 means the recharge failed. Stop the countdown, show the red close icon
                // and take the message from the error JSON's trans_error_text. If the body cannot
                // be read or parsed, a fixed failure text with the wait notice is used instead.
                if(response.code() == 500) {
                    TRANSACTION_STATUS = false;
                    btMore.setVisibility(View.VISIBLE);
                    cancelTimer();
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_close);
                    imgSuccess.setColorFilter(ContextCompat.getColor(RechargeConfirmActivity.this, R.color.pdlg_color_red), android.graphics.PorterDuff.Mode.MULTIPLY);
                    String error_message;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        error_message = jsonObject.getString("trans_error_text");

                        // The error body may also carry the operator reference, which then
                        // replaces the header.
                        if(!jsonObject.getString("refId").equals("")) {
                            txWalletDetails.setText(Html.fromHtml("Ref: #" + TRANSACTION_ID + "<br>Operator Ref: #" + jsonObject.getString("refId") +  "<br><br>---------------<br><br><big><b>" + getString(R.string.transaction_details) + "</b></big>"));
                        }
                    } catch (Exception e) {
                        error_message = getString(R.string.transaction_failed) + "\n" + getString(R.string.please_wait_for_15_minutes_before_performing_recharge_for_same_number);
                    }
                    txNote.setText(error_message);
                    txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                    // Replaces the note only when response.body() can be read; otherwise the
                    // exception is swallowed and the error-body text set above stays.
                    try {
                        txNote.setText(getString(R.string.transaction_failed) + "\n" + response.body().getTrans_error_text());
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                        btRegisterCustomer.setVisibility(View.GONE);
                    } catch (Exception exce){}
                    progressBar.setVisibility(View.GONE);
                    // Stop marker that ends the Handler loop on its next run.
                    TIMER_TRIGGER = 10;
                }
                else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        errorMessage = jsonObject.getString("message");
                    } catch (Exception exception) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport("" + response.code(), errorMessage, "RechargeConfirmActivity",  "" + call.request().url().toString(), getApplicationContext());
                }
                else {

                    // Confirmed success: show the success icon, stop the countdown and the
                    // polling, and on a recharge that is not dth show the pay-later button when
                    // the feature flag is on.
                    if (response.body().getRecharge_status()) {
                        TRANSACTION_STATUS = true;
                        btMore.setVisibility(View.VISIBLE);
                        cancelTimer();
                        progressBar.setVisibility(View.GONE);
                        imgSuccess.setVisibility(View.VISIBLE);
                        imgSuccess.setImageResource(R.drawable.pdlg_icon_success);
                        txNote.setText(getString(R.string.success));
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                        TIMER_TRIGGER = 10;
                        if(!VIEW_TYPE.equals("dth")) {
                            if(HelpRemember.getBoolean(AppConstants.MY_SERVICES_PAY_LATER_VISIBILITY, false))
                                btPayLater.setVisibility(View.VISIBLE);
                            else
                                btPayLater.setVisibility(View.GONE);
                        }

                        // The invoice link opens in whichever app handles ACTION_VIEW for that
                        // URI; the listener reads the captured response again on each tap.
                        if(response.body().getPdf_details().getShow()) {
                            txInvoice.setVisibility(View.VISIBLE);
                            txInvoice.setText(response.body().getPdf_details().getButton_name());
                            txInvoice.setOnClickListener(v -> {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(response.body().getPdf_details().getLink()));
                                startActivity(intent);
                            });
                        }
                    } else {
                        // Still pending: start the countdown with the server's length, but only
                        // the first time; a missing timerDetails is ignored.
                        try{
                            if(!TRANSACTION_STATUS_TIMER_CHECK) {
                                TRANSACTION_STATUS_TIMER = response.body().getTimerDetails().getTime();
                                startTimer();
                                TRANSACTION_STATUS_TIMER_CHECK = true;
                            }
                        } catch (Exception ex) { }


                        // Takes the server's poll settings. A new COUNT moves the point where the
                        // Handler loop stops, a new CONTINUES changes the next wait, and the
                        // first-time delay has already been used.
                        try{
                            TRANSACTION_STATUS_CHECK_FIRST_TIME = response.body().getTimerDetails().getCheck_transaction_first_time();
                            TRANSACTION_STATUS_CHECK_CONTINUES = response.body().getTimerDetails().getCheck_transaction_continues();
                            TRANSACTION_STATUS_COUNT = response.body().getTimerDetails().getCheck_transaction_count();
                        } catch (Exception ex) { }
                    }
                    // Runs on every successful reply and sets the button and the More dialog's
                    // paid label to match LOCAL_IS_CUSTOMER_PAID.
                    String paidLabel = getString(LOCAL_IS_CUSTOMER_PAID ? R.string.customer_not_piad : R.string.customer_paid);
                    btCustomerPaid.setText(paidLabel);
                    IS_CUSTOMER_PAID_MESSAGE = paidLabel;
                }
            }

            @Override
            public void onFailure(Call<RechargeTransactionStatus> call, Throwable t) {
                // Network failure: hide registration and allow navigation again; the Handler loop
                // keeps polling.
                btRegisterCustomer.setVisibility(View.GONE);
                goBack = true;
            }
        });
    }


    @OnClick(R.id.btMore)
    public void btMore(){
        // Asks the server which follow-up actions apply before any dialog is shown.
        getMoreButtonDetails();
    }


    /**
     * Fetches which More options (coupon survey, raise issue) apply to this prepaid transaction
     * and customer number, then builds the dialog. A 401 goes to the token-expired flow; other
     * errors are reported and a toast says no service is added.
     */
    private void getMoreButtonDetails() {
        liProgress.setVisibility(View.VISIBLE);
        Call<MoreButtonListDetails> call  = ApiClient.getClient(true).create(ApiInterface.class)
                .getMoreButtonDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), CUSTOMER_NUMBER, "prepaid", TRANSACTION_ID);
        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));
        call.enqueue(new Callback<MoreButtonListDetails>() {
            @Override
            public void onResponse(Call<MoreButtonListDetails> call, Response<MoreButtonListDetails> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));
                if(response.code() == 401) {
                    Helper.tokenExpired(RechargeConfirmActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        errorMessage = jsonObject.getString("message");
                    } catch (Exception exception) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeConfirmActivity",  "", RechargeConfirmActivity.this);
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.more_button_no_service_added));
                } else {
                    try {

                        // The three cases are survey plus issue, survey only and issue only; when
                        // neither is offered no dialog appears. Any survey offer sets
                        // SHOW_SURVEY_TRIGGER so that registerCustomer takes the survey route.
                        // Exceptions from a missing body or missing details are swallowed.
                        if (response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {
                            SHOW_SURVEY_TRIGGER = true;
                            showMoreData(getString(R.string.more_popup_message_01), true, true);
                        } else if (response.body().getMoreButtonDetails().getCoupon_survey() && !response.body().getMoreButtonDetails().getRaise_issue()) {
                            SHOW_SURVEY_TRIGGER = true;
                            showMoreData(getString(R.string.more_popup_message_02), false, true);
                        } else if (!response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {
                            showMoreData(getString(R.string.more_popup_message_03), true, false);
                        }

                    } catch (Exception error){}
                }
            }

            @Override
            public void onFailure(Call<MoreButtonListDetails> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Builds the More dialog from the flags passed in and the current transaction state. Buttons
     * appear in the order they are added, with CLOSE always last, and the dialog can be left only
     * through a button.
     */
    private void showMoreData(String dialogMessage, Boolean report, Boolean survey) {
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setTitle(dialogMessage)
                .setMessage("");
        pDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);

        // Paid toggle, offered for a succeeded or pending transaction and labelled with
        // IS_CUSTOMER_PAID_MESSAGE.
        if(TRANSACTION_STATUS || TRANSACTION_STATUS_PENDING) {
            pDialog.addButton(
                    IS_CUSTOMER_PAID_MESSAGE,               // button text
                    R.color.pdlg_color_white,               // button text color
                    R.color.pdlg_color_green,               // button background color
                    () -> {
                        pDialog.dismiss();
                        updateCustomerPaidStatus();
                    });
        }

        // Registration for an unnamed customer. SHOW_SURVEY_TRIGGER is reset here while the dialog
        // is being built, and the survey button below sets it again before calling
        // registerCustomer.
        if((TRANSACTION_STATUS || TRANSACTION_STATUS_PENDING) && CUSTOMER_NAME.equals("")) {
            SHOW_SURVEY_TRIGGER = false;
            pDialog.addButton(
                    getString(R.string.register_customer),                    // button text
                    R.color.pdlg_color_white,               // button text color
                    R.color.pdlg_color_green,               // button background color
                    () -> {
                        pDialog.dismiss();
                        registerCustomer();
                    });
        }

        // Survey button, only after a confirmed success; it shares registerCustomer, which picks
        // its route from SHOW_SURVEY_TRIGGER at the moment of the tap.
        if(TRANSACTION_STATUS && survey) {
            pDialog.addButton(
                    getString(R.string.more_popup_button_01),                    // button text
                    R.color.pdlg_color_white,               // button text color
                    R.color.pdlg_color_green,               // button background color
                    () -> {
                        pDialog.dismiss();
                        SHOW_SURVEY_TRIGGER = true;
                        registerCustomer();
                    });
        }

        // Raise-issue first checks whether an issue already exists for this transaction.
        if(report) {
            pDialog.addButton(
                    getString(R.string.more_popup_button_02),                 // button text
                    R.color.pdlg_color_white,               // button text color
                    R.color.pdlg_color_green,               // button background color
                    () -> {
                        pDialog.dismiss();
                        getIssueStatus();
                    });
        }

        pDialog.addButton(
                "CLOSE",                 // button text
                R.color.pdlg_color_white,               // button text color
                R.color.pdlg_color_red,               // button background color
                pDialog::dismiss);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        // Any exception from show() is swallowed, and the dialog is then simply not shown.
        try {
            pDialog.show();
        } catch (Exception exception) {

        }
    }

    /**
     * Checks whether an issue was already raised for this transaction. If so it shows the server's
     * message with an OK button; if not it lets the user pick a reason. A 401 and other errors are
     * handled as in getMoreButtonDetails.
     */
    private void getIssueStatus() {
        liProgress.setVisibility(View.VISIBLE);
        Call<IssueStatusDetails> call  = ApiClient.getClient(true).create(ApiInterface.class)
                .getIssueStatus(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), TRANSACTION_ID);
        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));
        call.enqueue(new Callback<IssueStatusDetails>() {
            @Override
            public void onResponse(Call<IssueStatusDetails> call, Response<IssueStatusDetails> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));
                if(response.code() == 401) {
                    Helper.tokenExpired(RechargeConfirmActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        errorMessage = jsonObject.getString("message");
                    } catch (Exception exception) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeConfirmActivity",  "", RechargeConfirmActivity.this);
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.more_button_no_service_added));
                } else {
                    if(response.body().getIssue_raised()) {
                        shoeIssuePopup(response.body().getMessage(), true);
                    } else{
                        showCustomIssues();
                    }
                }
            }

            @Override
            public void onFailure(Call<IssueStatusDetails> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Single-choice reason picker: CONFIRM posts the selected reason through postIssues, and
     * cancel only closes the dialog.
     */
    private void showCustomIssues() {

        AlertDialog.Builder builder = null;
        final String[] list;

        list = new String[] { getString(R.string.recharge_raise_issue_one), getString(R.string.recharge_raise_issue_two), getString(R.string.recharge_raise_issue_three), getString(R.string.recharge_raise_issue_four)};
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Please choose reason");

        // Preselects the first reason, so confirming without touching the list still sends a
        // reason.
        RECHARGE_ISSUE_NOTE = list[0];
        builder.setSingleChoiceItems(list, 0, (dialog, position) ->
            RECHARGE_ISSUE_NOTE = list[position]);

        builder.setPositiveButton("CONFIRM", (dialog, id) -> {
            dialog.dismiss();
            postIssues(RECHARGE_ISSUE_NOTE);
        });

        builder.setNegativeButton("cancel", (dialog, id) -> dialog.cancel());

        AlertDialog dialog = builder.create();
        dialog.show();

        dialog.getWindow().getAttributes();
    }

    /**
     * Shows an issue message as the dialog title; every caller here passes true, which gives a
     * plain OK button.
     */
    private void shoeIssuePopup(String message, Boolean status) {
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setTitle(message)
                .setMessage("");
        pDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);
        if(status) {
            pDialog.addButton(
                    "OK",                    // button text
                    R.color.pdlg_color_white,               // button text color
                    R.color.pdlg_color_green,               // button background color
                    pDialog::dismiss);
        } else {
            pDialog.addButton(
                    "SUBMIT",                    // button text
                    R.color.pdlg_color_white,               // button text color
                    R.color.pdlg_color_green,               // button background color
                    () -> {
                        pDialog.dismiss();
                    });
            pDialog.addButton(
                    "CANCEL",                    // button text
                    R.color.pdlg_color_white,               // button text color
                    R.color.pdlg_color_red,               // button background color
                    pDialog::dismiss);

        }

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        } catch (Exception exception) {

        }
    }

    /**
     * Posts a recharge issue for this transaction, with the customer number as the description and
     * the picked reason. Only 201 counts as created and shows the confirmation dialog; any other
     * 2xx code shows a network-error toast. A 401 triggers token expiry, other errors go to
     * ErrorCatch, and a network failure only hides the overlay.
     */
    private void postIssues(String ISSUE_NOTE) {
        liProgress.setVisibility(View.VISIBLE);

        Map<String, String> issuePost = new HashMap<>();
        issuePost.put("user_id", Helper.userId());
        issuePost.put("issue_type", "mobile");
        issuePost.put("title", "Recharge Issue");
        issuePost.put("task_status", "new");
        issuePost.put("description", CUSTOMER_NUMBER);
        issuePost.put("reason", ISSUE_NOTE);
        issuePost.put("transaction_id", TRANSACTION_ID);
        issuePost.put("version", "1.9999991");
        issuePost.put("kind", "user_issue");

        Call<ResponseBody> call = ApiClient.getClient(true).create(ApiInterface.class)
                .postIssues(Helper.authTokenFormat(), Helper.appLanguage(), "Android", issuePost);
        call.enqueue(new Callback<ResponseBody>()  {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                if(response.code() == 401) {
                    Helper.tokenExpired(RechargeConfirmActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        errorMessage = jsonObject.getString("message");
                    } catch (Exception exception) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeConfirmActivity",  "", RechargeConfirmActivity.this);
                } else {
                    if (response.code() == 201) {
                        PrettyDialog pDialog = new PrettyDialog(RechargeConfirmActivity.this);
                        pDialog.setTitle(getString(R.string.issue_post_success))
                                .setMessage("");
                        pDialog.setIcon(R.drawable.pdlg_icon_info)
                                .setIconTint(R.color.pdlg_color_blue)
                                .addButton(
                                        getString(R.string.on_boarding_submitted_ok),                    // button text
                                        R.color.pdlg_color_white,               // button text color
                                        R.color.pdlg_color_green,               // button background color
                                        () -> {
                                            pDialog.dismiss();
                                        });
                        pDialog.setCanceledOnTouchOutside(false);
                        pDialog.setCancelable(false);
                        try {
                            pDialog.show();
                        } catch (Exception exception) {

                        }
                    } else {
                        CustomToast.ToastTop(RechargeConfirmActivity.this, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.imgSlideClose)
    public void imgSlideClose(){
        btMore.setVisibility(View.VISIBLE);
        onSlideViewButtonClick(liMoreViews);
    }

    private void showAnimMoreView(){
        onSlideViewButtonClick(liMoreViews);
    }

    /**
     * Slides the view in from its own height below its place; if the view has not been measured
     * yet its height is 0 and it just appears.
     */
    public void slideUp(View view){
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(500);
        view.startAnimation(animate);
    }

    public void slideDown(View view){
        // Starts the downward slide and hides the view in the same call.
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight());
        animate.setDuration(500);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }

    /**
     * Always animates liMoreViews rather than the view passed in, then flips isUp, so every show
     * and hide must go through this toggle to keep isUp in step with the panel.
     */
    public void onSlideViewButtonClick(View view) {
        if (isUp) {
            slideDown(liMoreViews);
        }
        else {
            slideUp(liMoreViews);
        }
        isUp = !isUp;
    }

    /**
     * Countdown for a pending transaction; it stays null until startTimer, and cancelTimer allows
     * for that.
     */
    CountDownTimer cTimer = null;
    /**
     * Runs the status polling loop started in onCreate.
     */
    private Handler handler;
    void startTimer() {
        // Ticks once a second over TRANSACTION_STATUS_TIMER milliseconds and shows the time left
        // in amber: 90500 ms left becomes 90 s and reads "01 : 30". When it finishes, the
        // transaction is marked pending and More is offered.
        cTimer = new CountDownTimer(TRANSACTION_STATUS_TIMER, 1000) {
            public void onTick(long millisUntilFinished) {
                txNote.setText(getDurationString(Integer.parseInt(String.valueOf((millisUntilFinished/1000)))));
                txNote.setTextColor(getResources().getColor(R.color.amber500));
            }
            public void onFinish() {
                TRANSACTION_STATUS_PENDING = true;
                btMore.setVisibility(View.VISIBLE);
                txNote.setText(getString(R.string.transaction_pending));
                txNote.setTextColor(getResources().getColor(R.color.freshchat_black));                    }
        };
        cTimer.start();
    }
    /**
     * Formats seconds as "mm : ss". Hours are split off and never shown, so 3725 s gives 1 hour, 2
     * minutes and 5 seconds and reads "02 : 05".
     */
    private String  getDurationString(int seconds) {

        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        return twoDigitString(minutes) + " : " + twoDigitString(seconds);
    }

    /**
     * Pads to two digits: 0 gives "00", 7 gives "07", and 42 stays "42".
     */
    private String twoDigitString(int number) {
        if (number == 0) {
            return "00";
        }
        if (number / 10 == 0) {
            return "0" + number;
        }
        return String.valueOf(number);
    }
    void cancelTimer() {
        if(cTimer!=null)
            cTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and the polling loop so their callbacks no longer write to the views
        // of a destroyed activity.
        cancelTimer();
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.btCustomerPaid)
    void btCustomerPaid() { updateCustomerPaidStatus(); }
    /**
     * Label of the paid toggle in the More dialog; checkTransactionStatus sets it, and so does a
     * successful paid update.
     */
    private String IS_CUSTOMER_PAID_MESSAGE = "";
    /**
     * Asks for confirmation, then sends the paid flag for this transaction. When the local flag is
     * true the not-paid text is the question; otherwise the paid text is. The request carries
     * the opposite of LOCAL_IS_CUSTOMER_PAID (the state confirmed). Only a 200 flips the flag and swaps
     * the label; any other code or a network failure leaves both unchanged.
     */
    private void updateCustomerPaidStatus() {
        String dialogMessage;
        if(LOCAL_IS_CUSTOMER_PAID)
            dialogMessage = getString(R.string.bill_info_popup_not_paid_text);
        else
            dialogMessage = getString(R.string.bill_info_popup_paid_text);
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setTitle(dialogMessage)
                .setMessage("");
        pDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton("CONFIRM", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                    pDialog.dismiss();
                    Map<String, Object> postData  = new HashMap<>();
                    postData.put("is_customer_paid", !LOCAL_IS_CUSTOMER_PAID);
                    postData.put("id", TRANSACTION_ID);
                    Call<ResponseBody> call  = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                            .updateCustomerPaidStatus(Helper.authTokenFormat(), Helper.appLanguage(), postData);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if(response.code() == 200) {
                                if(LOCAL_IS_CUSTOMER_PAID) {
                                    LOCAL_IS_CUSTOMER_PAID = false;
                                    IS_CUSTOMER_PAID_MESSAGE = getString(R.string.customer_paid);
                                } else {
                                    LOCAL_IS_CUSTOMER_PAID = true;
                                    IS_CUSTOMER_PAID_MESSAGE = getString(R.string.customer_not_piad);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
                })
                .addButton("CANCEL", R.color.pdlg_color_white, R.color.pdlg_color_red, () -> pDialog.dismiss());
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        } catch (Exception exception) {

        }
    }

    @Override
    public void onBackPressed() {
        // Acts only when no status request is pending: it finishes as usual, then opens
        // MainActivity on its recharge fragment with a fade.
        if(goBack) {
            super.onBackPressed();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FragmentTrigger", "Recharge");
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            RechargeConfirmActivity.this.finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes to the same recharge fragment when goBack allows it; the super call runs in
        // every case.
        if(item.getItemId() == android.R.id.home && goBack) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FragmentTrigger", "Recharge");
            startActivity(intent);
            RechargeConfirmActivity.this.finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btDone)
    public void btDone(){
        // Opens a fresh recharge screen with the same data list and view type and an empty
        // selection (blank choice, zero limits), then finishes this one.
        if(goBack) {
            Intent intent = new Intent(this, RechargeDetailsActivity.class);
            intent.putExtra("data_list", rechargeBaseListDetailsList);
            intent.putExtra("data_choosen", "");
            intent.putExtra("data_choosen_id", "100");
            intent.putExtra("data_choosen_value", 0);
            intent.putExtra("data_choosen_amount_min", 0);
            intent.putExtra("data_choosen_amount_max", 0);
            intent.putExtra("data_choosen_number_min", 0);
            intent.putExtra("data_choosen_number_max", 0);
            intent.putExtra("view_type", VIEW_TYPE);
            startActivity(intent);
            RechargeConfirmActivity.this.finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @OnClick(R.id.btRegisterCustomer)
    void registerCustomer() {

        if(!SHOW_SURVEY_TRIGGER) {
            HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
            HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
            HelpRemember.putString(AppConstants.SOURCE_EXTRA, "RECHARGE");
            HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, CUSTOMER_NUMBER);

            String surveryURL = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");
            // Stored even when the form is missing and the method returns below.
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0)));

            if(surveryURL.equals("0")) {
                CustomToast.ToastCenter(getApplicationContext(),"Form not found!");
                return;
            }

            HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);

            Intent intent = new Intent(this, VillageListActivity.class);
            intent.putExtra(AppConstants.SURVEY_URL, surveryURL);
            intent.putExtra("ACTION", "surveys");
            startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
        } else {
            checkSurveyStatus(CUSTOMER_NUMBER, TRANSACTION_ID, VIEW_TYPE);
        }
    }

    /**
     * Asks the node service whether a coupon survey applies to this number and transaction. On an
     * error it shows the message in a dialog and reports it. On success it stores the transaction
     * id, the source and the number for the survey flow.
     */
    private void checkSurveyStatus(String number, String transId, String from) {
        liProgress.setVisibility(View.VISIBLE);
        Call<SurveyCheckModel> call  = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getSurveyStatusCheck(Helper.authTokenFormat(), Helper.appLanguage(), number, "coupon_survey", Helper.userId(), transId);
        Log.d("DScdscdsds", String.valueOf(call.request().url()));
        call.enqueue(new Callback<SurveyCheckModel>() {
            @Override
            public void onResponse(Call<SurveyCheckModel> call, final Response<SurveyCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        errorMessage = jsonObject.getString("message");
                    } catch (Exception exception) {
                        errorMessage = response.message();
                    }

                    PrettyDialog pDialog = new PrettyDialog(RechargeConfirmActivity.this);
                    pDialog.setTitle(errorMessage)
                            .setMessage("");
                    pDialog.setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton(
                                    "OK",                    // button text
                                    R.color.pdlg_color_white,               // button text color
                                    R.color.pdlg_color_green,               // button background color
                                    pDialog::dismiss);
                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.setCancelable(false);
                    try {
                        pDialog.show();
                    } catch (Exception exception) {

                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeTransactionAdapter", "" + call.request().url(), RechargeConfirmActivity.this);
                } else {
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID, transId);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_FROM, from);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_CUST_NUMBER, number);

                    // When no customer registration is requested, the form's flags are stored and
                    // a route is chosen. If neither a customer nor a village is required, the
                    // survey loads directly. A village requirement opens the village list, even
                    // when a customer is also required. A customer-only requirement opens the
                    // customer list. When registration is requested, nothing more happens here.
                    if(!response.body().getShow_customer_registration()) {
                        SurveysDetailsModel surveysDetailsModel = response.body().getForm();

                        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, surveysDetailsModel.getName());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_FEE, surveysDetailsModel.getSurveysRelatedDetailsModel().getFee());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_CUSTOMER_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_sms());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_VERIFICATION_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getVerification_sms());

                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, surveysDetailsModel.getSurveysRelatedDetailsModel().getIs_handle_node());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_CUSTOMER, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_VILLAGE, surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required());
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "");
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "");
                        if(!surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required() && !surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                            Helper.getSurveyFromServer(RechargeConfirmActivity.this, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink(), liProgress);
                        } else if(surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                            Intent intent = new Intent(RechargeConfirmActivity.this, VillageListActivity.class);
                            intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                            intent.putExtra("ACTION", "surveys");
                            startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                        } else {
                            Intent intent = new Intent(RechargeConfirmActivity.this, CustomerListActivity.class);
                            intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                            startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SurveyCheckModel> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate and on every return, for example from the survey screens: it hides a
        // leftover overlay and checks the status again, which also blocks navigation until that
        // reply arrives.
        liProgress.setVisibility(View.GONE);
        checkTransactionStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                String jsonSurveyBundle = extras.getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", jsonSurveyBundle);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Helper.formSubmission(this, jsonSurveyBundle, liProgress, true, false);
            }
        } else if(requestCode == SurveysListAdapter.RESULT_OK) {
            if(data != null) {
                String customerId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String formUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerId);
                Helper.getSurveyFromServer(this, formUrl, liProgress);
            }
        } else if(requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if(data != null) {
                String villageId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String formUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, villageId);
                Helper.getSurveyFromServer(this, formUrl, liProgress);
            }
        }
    }

    /**
     * Fetches the remaining pay-later limit, stores it in preferences and shows it in rupees; any
     * code other than 200 changes nothing. Both callbacks also set goBack to true.
     */
    private void getPayLaterRemainingLimit() {
        Call<PayLaterRemainingLimitReturn> call = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getPayLaterRemainingLimit(Helper.authTokenFormat(), Helper.userId(), "android", Helper.appLanguage());
        Log.d("sdscsedw", String.valueOf(call.request().url()));
        call.enqueue(new Callback<PayLaterRemainingLimitReturn>() {
            @Override
            public void onResponse(Call<PayLaterRemainingLimitReturn> call, final Response<PayLaterRemainingLimitReturn> response) {
                goBack = true;
                if(response.code() == 200) {
                    HelpRemember.putLong(AppConstants.MY_SERVICES_PAY_LATER_REMAINING_LIMIT, response.body().getRemainingLimit().longValue());

                    txRemainingLimit.setText("Remaining Limit: ₹" + response.body().getRemainingLimit());
                    Log.d("qwdwqdqw", String.valueOf(response.body().getRemainingLimit()) );
                }
            }

            @Override
            public void onFailure(Call<PayLaterRemainingLimitReturn> call, Throwable t) {
                goBack = true;
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, t.getMessage() + "- ");
            }
        });
    }
    /**
     * Set only after the user taps OK on submitPayLaterAmount's success dialog; from then on the
     * pay-later button shows a toast instead of opening the panel.
     */
    private Boolean PAY_LATER_SUBMITTED = false;
    @OnClick(R.id.btPayLater)
    public void btPayLater() {
        if(!PAY_LATER_SUBMITTED)
            liPayLaterInfo.setVisibility(View.VISIBLE);
        else
            CustomToast.ToastTop(getApplicationContext(), "Already submitted!");
    }

    @OnClick(R.id.imgClosePayLater)
    public void imgClosePayLater() {
        liPayLaterInfo.setVisibility(View.GONE);
    }

    @OnClick(R.id.btPayLaterInfo)
    public void btPayLaterInfo() {

        // An empty or blank field is ignored.
        if(etPayLaterAmount.getText().toString().trim().length() == 0)
            return;

        Double LOCAL_AMOUNT = Double.valueOf(etPayLaterAmount.getText().toString().trim());
        Double LOCAL_MAX_AMOUNT = Double.valueOf(HelpRemember.getString(AppConstants.MY_SERVICES_PAY_LATER_MAX_VALUE, "0.00"));
        Double LOCAL_MIN_AMOUNT = Double.valueOf(HelpRemember.getString(AppConstants.MY_SERVICES_PAY_LATER_MIN_VALUE, "0.00"));
        if(LOCAL_AMOUNT < LOCAL_MIN_AMOUNT)
            RechargeDetailsActivity.errorTrigger("", String.format(getString(R.string.nano_credit_minimum), "₹" + LOCAL_MIN_AMOUNT), RechargeConfirmActivity.this);
        else if(LOCAL_AMOUNT > LOCAL_MAX_AMOUNT)
            RechargeDetailsActivity.errorTrigger("", String.format(getString(R.string.nano_credit_maximum), "₹" + LOCAL_MAX_AMOUNT), RechargeConfirmActivity.this);
        else {
            if(!etPayLaterAmount.getText().toString().equals(RE_PAYMENT_QUOTED_AMOUNT)) {
                getPayLaterConfigDetails(etPayLaterAmount.getText().toString(), true);
                return;
            }
            PrettyDialog pDialog = new PrettyDialog(this);
            pDialog.setTitle("").setMessage(String.format(getString(R.string.nano_credit_conformtion_message), "₹" + RE_PAYMENT_AMOUNT, String.valueOf((Helper.getCalculatedDate(15)))));
            pDialog.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.orange)
                    .addButton(getString(R.string.yes), R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                        pDialog.dismiss();
                        submitPayLaterAmount();
                    })
                    .addButton(getString(R.string.no), R.color.pdlg_color_white, R.color.pdlg_color_red, pDialog::dismiss);

            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setCancelable(false);
            try {
                pDialog.show();
            } catch (Exception exception) {

            }
        }
    }

    /**
     * Submits the typed amount for this transaction. A failed response or a network failure is
     * reported and shown in an error dialog. Success shows a dialog whose OK marks the submission
     * done and closes the panel.
     */
    private void submitPayLaterAmount() {
        liProgress.setVisibility(View.VISIBLE);

        ApiInterfaceNodeMongo apiInterface = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);
        PayLaterAmountDetailsPost thirdPartyServiceReqPost = new PayLaterAmountDetailsPost(TRANSACTION_ID, Integer.parseInt(etPayLaterAmount.getText().toString().trim()));
        Call<PayLaterAmountDetailsReturn> call = apiInterface.storeMyServicesPayLater(Helper.authTokenFormat(), Helper.appLanguage(), thirdPartyServiceReqPost);
        call.enqueue(new Callback<PayLaterAmountDetailsReturn>() {
            @Override
            public void onResponse(Call<PayLaterAmountDetailsReturn> call, Response<PayLaterAmountDetailsReturn> response) {
                liProgress.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        errorMessage = jsonObject.getString("message");
                    } catch (Exception exception) {
                        errorMessage = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeConfirmActivity", "" + call.request().url(), getApplicationContext());
                    RechargeDetailsActivity.errorTrigger(getString(R.string.something_went_wrong), errorMessage, RechargeConfirmActivity.this);
                } else {
                    PrettyDialog pDialog = new PrettyDialog(RechargeConfirmActivity.this);
                    pDialog.setTitle("SUCCESS")
                            .setMessage("");
                    pDialog.setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton(
                                    getString(R.string.ok),     // button text
                                    R.color.pdlg_color_white,     // button text color
                                    R.color.pdlg_color_green,   // button background color
                                    () -> {
                                        pDialog.dismiss();
                                        PAY_LATER_SUBMITTED = true;
                                        liPayLaterInfo.setVisibility(View.GONE);
                                    });
                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.setCancelable(false);
                    try {
                        pDialog.show();
                    } catch (Exception exception) {

                    }
                }
            }

            @Override
            public void onFailure(Call<PayLaterAmountDetailsReturn> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                RechargeDetailsActivity.errorTrigger(getString(R.string.something_went_wrong), String.valueOf(t.getMessage()), RechargeConfirmActivity.this);
            }
        });
    }

    /**
     * Fetches the repayment amount and date for the typed amount. On 200 it shows both and keeps
     * the amount for the confirmation dialog, which opens when confirm is set and the amount is
     * still the one typed; otherwise the previous quote stays. Both callbacks also set goBack to
     * true.
     */
    private void getPayLaterConfigDetails(String amount, boolean confirm) {
        Call<PayLaterConfigDetailsReturn> call = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getPayLaterConfigDetails(Helper.authTokenFormat(), amount, "android", Helper.appLanguage());
        Log.d("sdscsedw", String.valueOf(call.request().url()));
        call.enqueue(new Callback<PayLaterConfigDetailsReturn>() {
            @Override
            public void onResponse(Call<PayLaterConfigDetailsReturn> call, final Response<PayLaterConfigDetailsReturn> response) {
                goBack = true;
                Log.d("sdscsedw", String.valueOf(response.code()));
                if(response.code() == 200) {

                    txRepaymentAmount.setText("Re-Payment Amount: ₹" + response.body().getRePaymentAmount() );
                    txRepaymentDate.setText("Re-Payment Date: " + Helper.dateTimeFormatNode(response.body().getRePaymentDate()) );
                    RE_PAYMENT_AMOUNT = String.valueOf(response.body().getRePaymentAmount());
                    RE_PAYMENT_QUOTED_AMOUNT = amount;
                    txRepaymentAmount.setVisibility(View.VISIBLE);
                    txRepaymentDate.setVisibility(View.VISIBLE);
                    if(confirm && amount.equals(etPayLaterAmount.getText().toString()))
                        btPayLaterInfo();
                }
            }

            @Override
            public void onFailure(Call<PayLaterConfigDetailsReturn> call, Throwable t) {
                goBack = true;
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, t.getMessage() + "- ");
            }
        });
    }
}
