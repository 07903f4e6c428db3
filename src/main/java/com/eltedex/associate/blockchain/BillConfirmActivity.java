/*
 * Shows the outcome of an electricity bill payment and keeps asking the server for its status
 * until the status settles. onCreate reads the transaction id, the HTML details and the customer
 * data from the launching Intent, calls checkBillTransactionStatus once, and schedules a Handler
 * loop that repeats the call a server-tunable number of times; onResume calls it again. Each reply
 * moves the screen to success, failure or pending. The shared fields TIMER_TRIGGER,
 * TRANSACTION_STATUS, TRANSACTION_STATUS_PENDING and goBack carry that state between the loop, the
 * countdown timer and the buttons. The More button fetches the follow-ups the server allows and
 * opens a dialog that leads to the customer-paid toggle, customer registration, a coupon survey or
 * an issue report, and survey screens started from here return through onActivityResult.
 */
package com.eltedex.associate.blockchain;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.eltedex.associate.blockchain.model.electricity.BillTransactionStatus;
import com.eltedex.associate.blockchain.model.electricity.ElectricityProviders;
import com.eltedex.associate.blockchain.model.morebutton.IssueStatusDetails;
import com.eltedex.associate.blockchain.model.morebutton.MoreButtonListDetails;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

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

public class BillConfirmActivity extends AppCompatActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txNote)
    TextView txNote;
    @BindView(R.id.txSuccessNote)
    TextView txSuccessNote;
    @BindView(R.id.txWalletDetails)
    TextView txWalletDetails;
    @BindView(R.id.webWalletDetails)
    WebView webWalletDetails;
    @BindView(R.id.btDone)
    Button btDone;
    @BindView(R.id.btCustomerPaid)
    Button btCustomerPaid;
    @BindView(R.id.btMore)
    Button btMore;
    @BindView(R.id.btRegisterCustomer)
    Button btRegisterCustomer;
    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    /**
     * Reference id of the payment, read from the "transaction_id" extra and sent with every
     * status, issue, survey and paid-status request.
     */
    private String TRANSACTION_ID = "";
    /**
     * HTML from the "transaction_details" extra, rendered as-is in webWalletDetails.
     */
    private String TRANSACTION_DETAILS = "";
    private String FROM;
    /**
     * Number of polls the Handler loop has made; the loop stops when this reaches
     * TRANSACTION_STATUS_COUNT, and a final success or failure reply sets it to 10 so the next run
     * does nothing.
     */
    private int TIMER_TRIGGER = 0;
    private String CUSTOMER_NAME = null;
    private String CUSTOMER_NUMBER = null;
    /**
     * False while a status request is in flight; back, toolbar home and Done all do nothing until
     * onResponse or onFailure sets it back to true.
     */
    private Boolean goBack = true;
    /**
     * Held only so btDone can pass the provider list back to BillsDetailsActivity.
     */
    private ArrayList<ElectricityProviders> providersArrayList = new ArrayList<>();

    /**
     * Set while the More dialog is built: true sends registerCustomer to checkSurveyStatus, and
     * false sends it to the plain customer-registration form.
     */
    private Boolean SHOW_SURVEY_TRIGGER = false;
    /**
     * Local copy of the customer-paid state; it is flipped only after the server accepts an
     * update.
     */
    Boolean LOCAL_IS_CUSTOMER_PAID = false;

    /**
     * Poll timings in milliseconds and the poll limit. The defaults hold until a pending reply
     * replaces them with its timer_details values. The first delay is read only once, when
     * onCreate schedules the loop, so only the interval and the limit can take effect from the
     * server.
     */
    private long TRANSACTION_STATUS_CHECK_FIRST_TIME = 15000;
    private long TRANSACTION_STATUS_CHECK_CONTINUES = 15000;
    private long TRANSACTION_STATUS_COUNT = 4;
    /**
     * Length in ms of the on-screen countdown, taken from the first pending reply.
     */
    private long TRANSACTION_STATUS_TIMER = 0;
    /**
     * Becomes true once the countdown has started, so later pending replies do not restart it and
     * the Handler's limit branch leaves the pending message to the countdown's onFinish.
     */
    private Boolean TRANSACTION_STATUS_TIMER_CHECK = false;
    /**
     * Runs the status polling loop started in onCreate.
     */
    private Handler handler;

    /**
     * Label for the paid-status button in the More dialog; it stays empty until a success reply
     * and then switches between the paid and not-paid texts in updateCustomerPaidStatus.
     */
    String IS_CUSTOMER_PAID_MESSAGE = "";


    /**
     * TRANSACTION_STATUS becomes true only after a success reply, and TRANSACTION_STATUS_PENDING
     * after the poll limit or the countdown runs out; together they decide which buttons
     * showMoreData offers.
     */
    private Boolean TRANSACTION_STATUS = false, TRANSACTION_STATUS_PENDING = false;

    /**
     * Returns the inherited theme unchanged.
     */
    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app language goes into the default locale and the base context's resources before
        // setContentView, so the inflated layout and every getString below use it; applying it
        // after inflation would leave the layout in the device language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_bill_confirm);
        ButterKnife.bind(this);

        //Screen Tracking
        Helper.fabricContentViewTrigger("ACT_RECHARGE_CONFIRMING", "ACTIVITY");
        //App Flow Tracking
        AppFlowTrack.appFlowLog("BillConfirmActivity");

        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // The cast is unchecked, and the list is only forwarded again by btDone.
        providersArrayList = (ArrayList<ElectricityProviders>) getIntent().getSerializableExtra("data_list_bills");
        TRANSACTION_ID = getIntent().getStringExtra("transaction_id");
        TRANSACTION_DETAILS = getIntent().getStringExtra("transaction_details");

        try {
            CUSTOMER_NAME = getIntent().getStringExtra("customer_name");
            CUSTOMER_NUMBER = getIntent().getStringExtra("customer_number");
        } catch (Exception e) {
            CUSTOMER_NAME = "";
            CUSTOMER_NUMBER = "";
        }
        FROM = getIntent().getStringExtra("from");

        //Hide Progressbar
        liProgress.setVisibility(View.GONE);

        imgSuccess.setVisibility(View.GONE);

        DoubleBounce d = new DoubleBounce();
        d.setColor(ContextCompat.getColor(this, R.color.orange_shade));
        progressBar.setIndeterminateDrawable(d);
        //Note: Processing
        txNote.setText(getString(R.string.processing));
        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));

        //Details of transaction like ID and other details from API
        String BR = "<br>";
        // The reference id and a heading go in as HTML text, and the detail HTML is rendered below
        // them in the WebView with no base URL.
        txWalletDetails.setText(Html.fromHtml(("Ref: #" + TRANSACTION_ID) + BR + BR + "---------------" + BR + BR + "<big><b>" + getString(R.string.transaction_details) + "</b></big>"));
        webWalletDetails.loadDataWithBaseURL(null, TRANSACTION_DETAILS, "text/html", "utf-8", null);

        // Polling loop on the main thread. The first run comes after
        // TRANSACTION_STATUS_CHECK_FIRST_TIME and each later run after the current
        // TRANSACTION_STATUS_CHECK_CONTINUES. With the defaults 15000, 15000 and 4, the runs at
        // 15, 30, 45 and 60 s raise TIMER_TRIGGER to 1 through 4 and poll, and the run at 75 s
        // finds it equal to the limit and shows the pending state without rescheduling.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // 10 marks a final success or failure, and returning without postDelayed ends the
                // loop.
                if (TIMER_TRIGGER == 10) {
                    //Final status already received, stop polling
                } else if (TIMER_TRIGGER == TRANSACTION_STATUS_COUNT) {
                    // Poll limit reached with no final answer: an orange info icon replaces the
                    // spinner.
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_info);
                    imgSuccess.setColorFilter(ContextCompat.getColor(BillConfirmActivity.this, R.color.orange), PorterDuff.Mode.MULTIPLY);
                    // When a countdown was started, its onFinish sets the pending flag and text,
                    // so this branch sets them only when no countdown ever ran.
                    if (!TRANSACTION_STATUS_TIMER_CHECK) {
                        TRANSACTION_STATUS = false;
                        TRANSACTION_STATUS_PENDING = true;
                        btMore.setVisibility(View.VISIBLE);
                        txNote.setText(getString(R.string.transaction_pending));
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                    }
                    progressBar.setVisibility(View.GONE);

                } else {
                    // The count is raised before the request, so the Nth run makes the Nth extra
                    // poll, and the new delay is read at each reschedule.
                    TIMER_TRIGGER = TIMER_TRIGGER + 1;
                    checkBillTransactionStatus();
                    handler.postDelayed(this, TRANSACTION_STATUS_CHECK_CONTINUES);
                }
            }
        }, TRANSACTION_STATUS_CHECK_FIRST_TIME);
        // Title and Done label are set after the loop is scheduled; the first poll below runs at
        // once, with no delay.
        getSupportActionBar().setTitle(R.string.bill_summary);
        btDone.setText(getString(R.string.do_another_bill_paymets));


        //Check Transaction Status
        checkBillTransactionStatus();
    }

    /**
     * Asks the status endpoint about TRANSACTION_ID and moves the screen into one of three states.
     * It is called from onCreate, onResume and every Handler run, so several requests can be
     * outstanding at once. The TIMER_TRIGGER and TRANSACTION_STATUS_TIMER_CHECK flags keep
     * repeated replies from restarting the loop or the countdown.
     */
    private void checkBillTransactionStatus() {
        // Blocks navigation until this request answers.
        goBack = false;
        // Retrofit delivers the callback on the main thread, which lets it update views directly.
        ApiInterfaceNodeMongo api = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<BillTransactionStatus> billTransactionStatusCall = api.getBillTransactionStatus(
                Helper.authTokenFormat(),
                TRANSACTION_ID,
                Helper.appLanguage()
        );
        billTransactionStatusCall.enqueue(new Callback<BillTransactionStatus>() {
            @Override
            public void onResponse(Call<BillTransactionStatus> call, Response<BillTransactionStatus> response) {
                // Any HTTP reply, even an error, lets navigation through again.
                goBack = true;

                /*
                   Status Code 500: failed, error text in "trans_error_text"
                   Status Code 200 with "bill_status" true: success
                   Status Code 200 with "bill_status" false: pending, "timer_details" holds
                   "time", "check_transaction_first_time", "check_transaction_continues"
                   and "check_transaction_count"
                 */
                if (response.code() == 500) {
                    // A 500 reply means the payment failed: the countdown stops, a red close icon
                    // and More appear, and setting TIMER_TRIGGER to 10 below ends polling.
                    TRANSACTION_STATUS = false;
                    btMore.setVisibility(View.VISIBLE);
                    cancelTimer();
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_close);
                    imgSuccess.setColorFilter(ContextCompat.getColor(BillConfirmActivity.this, R.color.pdlg_color_red), PorterDuff.Mode.MULTIPLY);
                    String BillTransactionStatusError = "";
                    // The reason comes from "trans_error_text" in the error body. When the body is
                    // absent or is not that JSON, a localized failure text plus a wait notice is
                    // used instead.
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        BillTransactionStatusError = errorJson.getString("trans_error_text");
                    } catch (Exception e) {
                        BillTransactionStatusError = (getString(R.string.transaction_failed) + "\n" + getString(R.string.please_wait_for_15_minutes_before_performing_recharge_for_same_number));
                    }
                    txNote.setText(BillTransactionStatusError);
                    txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                    try {
                        txNote.setText(getString(R.string.transaction_failed) + response.body().getTrans_error_text());
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                        btRegisterCustomer.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                    progressBar.setVisibility(View.GONE);
                    TIMER_TRIGGER = 10;
                } else if (!response.isSuccessful()) {
                    // Other non-2xx codes are only reported with the request URL; the screen state
                    // stays as it was and the Handler loop keeps polling.
                    String errorMessage = "";
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        errorMessage = errorJson.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport("" + response.code(), errorMessage, "BillConfirmActivity", "" + call.request().url().toString(), BillConfirmActivity.this.getApplicationContext());
                } else {
                    //response is 200
                    if (response.body().getBill_status()) {
                        //Success
                        TRANSACTION_STATUS = true;
                        // Success: the countdown and spinner stop, the note from the reply is
                        // shown, polling ends, and the paid-status labels that showMoreData uses
                        // are set.
                        btMore.setVisibility(View.VISIBLE);
                        cancelTimer();
                        progressBar.setVisibility(View.GONE);
                        imgSuccess.setVisibility(View.VISIBLE);
                        imgSuccess.setImageResource(R.drawable.pdlg_icon_success);
                        //Success / transaction reference
                        txNote.setText(getString(R.string.success));
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                        txSuccessNote.setVisibility(View.VISIBLE);
                        txSuccessNote.setText(response.body().getNote());
                        TIMER_TRIGGER = 10;
                        btCustomerPaid.setText(getString(R.string.customer_paid));
                        IS_CUSTOMER_PAID_MESSAGE = getString(R.string.customer_paid);
                    } else {
                        //Pending, In this stage response is 200
                        //bill_status is false
                        try {
                            // A 200 reply with bill_status false means pending. Only the first
                            // such reply starts the countdown, using its timer_details time in ms.
                            // If timer_details is missing, the call throws inside the try and no
                            // countdown starts.
                            if (TRANSACTION_STATUS_TIMER_CHECK == false) {
                                TRANSACTION_STATUS_TIMER = response.body().getTimerDetails().getTime();
                                startTimer();
                                TRANSACTION_STATUS_TIMER_CHECK = true;
                            }

                        } catch (Exception e) {

                        }

                        // Every pending reply replaces the poll interval and limit. The interval
                        // applies from the next Handler reschedule, and the limit is compared with
                        // TIMER_TRIGGER on every run; if timer_details is missing, the catch keeps
                        // the previous values.
                        try {
                            //Timer Details
                            TRANSACTION_STATUS_CHECK_FIRST_TIME = response.body().getTimerDetails().getCheck_transaction_first_time();
                            TRANSACTION_STATUS_CHECK_CONTINUES = response.body().getTimerDetails().getCheck_transaction_continues();
                            TRANSACTION_STATUS_COUNT = response.body().getTimerDetails().getCheck_transaction_count();
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BillTransactionStatus> call, Throwable t) {
                // A network failure changes no status; it hides registration and lets navigation
                // through, and the loop retries on its next run.
                btRegisterCustomer.setVisibility(View.GONE);
                goBack = true;
            }
        });
    }

    /**
     * Opens the follow-up options for this transaction.
     */
    @OnClick(R.id.btMore)
    public void btMore() {
        getMoreButtonDetails();
    }

    /**
     * Asks which follow-ups the server allows for this customer number and transaction under the
     * "electricity" category, with the overlay spinner shown meanwhile.
     */
    private void getMoreButtonDetails() {
        liProgress.setVisibility(View.VISIBLE);
        Call<MoreButtonListDetails> more = ApiClient.getClient(true).create(ApiInterface.class).getMoreButtonDetails(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                Helper.userId(),
                CUSTOMER_NUMBER,
                "electricity",
                TRANSACTION_ID
        );
        Log.d("Edewfewhbvkbvk", String.valueOf(more.request().url()));
        more.enqueue(new Callback<MoreButtonListDetails>() {
            @Override
            public void onResponse(Call<MoreButtonListDetails> call, Response<MoreButtonListDetails> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));
                // A 401 reply hands control to Helper.tokenExpired; other failures are reported
                // and the user is told that no service was added.
                if (response.code() == 401) {//Token Expiry
                    Helper.tokenExpired(BillConfirmActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage = "";
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        errorMessage = errorJson.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "BillConfirmActivity", "", BillConfirmActivity.this);
                    CustomToast.ToastTop(BillConfirmActivity.this.getApplicationContext(), getString(R.string.more_button_no_service_added));
                } else {
                    /*
                      Popup by coupon_survey / raise_issue:
                        1.) both true: issue and survey buttons
                        2.) coupon_survey only: survey button
                        3.) raise_issue only: issue button
                   */

                    try {
                        // The two flags choose the dialog text and which of the report and survey
                        // buttons it may hold. When both are false, no dialog is shown, and a null
                        // body or details object throws into the empty catch with the same result.
                        if (response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {
                            //1.) Popup
                            SHOW_SURVEY_TRIGGER = true;
                            showMoreData(getString(R.string.more_popup_message_01), true, true);
                        } else if (response.body().getMoreButtonDetails().getCoupon_survey() && !response.body().getMoreButtonDetails().getRaise_issue()) {
                            //2.) Popup
                            SHOW_SURVEY_TRIGGER = true;
                            showMoreData(getString(R.string.more_popup_message_02), false, true);
                        } else if (!response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {
                            //3.) Popup
                            showMoreData(getString(R.string.more_popup_message_03), true, false);
                        }
                    } catch (Exception e) {

                    }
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
     * Builds a dialog that can't be dismissed and whose buttons depend on the current transaction
     * state as well as the report and survey arguments. For a successful transaction with both
     * arguments true, a customer who has a name sees the paid-status, survey, report and close
     * buttons; a customer with an empty name also gets Register Customer.
     */
    private void showMoreData(String msg, Boolean report, Boolean survey) {
        // Custom Android Alert Dialog Class to show pretty dialog
        PrettyDialog prettyDialog = new PrettyDialog(BillConfirmActivity.this);
        prettyDialog
                .setTitle(msg)
                .setMessage("");
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);

        // The paid-status button appears only after success, and its label is
        // IS_CUSTOMER_PAID_MESSAGE, so it reflects the last toggle the server accepted.
        if (TRANSACTION_STATUS) {
            prettyDialog.addButton(IS_CUSTOMER_PAID_MESSAGE, R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                prettyDialog.dismiss();
                updateCustomerPaidStatus();
            });
        }

        // Registration is offered for a successful or pending payment when the customer name is
        // empty; clearing SHOW_SURVEY_TRIGGER makes registerCustomer take the registration path.
        if ((TRANSACTION_STATUS || TRANSACTION_STATUS_PENDING) && CUSTOMER_NAME.equals("")) {
            SHOW_SURVEY_TRIGGER = false;
            //Register Customer
            prettyDialog.addButton(getString(R.string.register_customer), R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                prettyDialog.dismiss();
                registerCustomer();
            });
        }
        // The survey button needs a successful payment and sets SHOW_SURVEY_TRIGGER again, so
        // registerCustomer reaches checkSurveyStatus.
        if (TRANSACTION_STATUS && survey) {
            prettyDialog.addButton(getString(R.string.more_popup_button_01), R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                prettyDialog.dismiss();
                SHOW_SURVEY_TRIGGER = true;
                registerCustomer();
            });
        }
        // The report button first checks for an existing issue through getIssueStatus.
        if (report) {
            prettyDialog.addButton(getString(R.string.more_popup_button_02), R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                prettyDialog.dismiss();
                getIssueStatus();
            });
        }
        prettyDialog.addButton("CLOSE", R.color.pdlg_color_white, R.color.pdlg_color_red, () -> prettyDialog.dismiss());
        // Only the buttons can close the dialog.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception from show is ignored, so the screen stays as it is when the dialog can't
        // be displayed.
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Asks whether an issue was already raised for TRANSACTION_ID before offering to post one.
     */
    private void getIssueStatus() {
        liProgress.setVisibility(View.VISIBLE);
        Call<IssueStatusDetails> issueStatusDetailsCall = ApiClient.getClient(true).create(ApiInterface.class).getIssueStatus(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                Helper.userId(),
                TRANSACTION_ID
        );
        Log.d("Edewfewhbvkbvk", String.valueOf(issueStatusDetailsCall.request().url()));
        issueStatusDetailsCall.enqueue(new Callback<IssueStatusDetails>() {
            @Override
            public void onResponse(Call<IssueStatusDetails> call, Response<IssueStatusDetails> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));
                if (response.code() == 401) {//Token Expiry
                    Helper.tokenExpired(BillConfirmActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage = "";
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        errorMessage = errorJson.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "BillConfirmActivity", "", BillConfirmActivity.this);
                    CustomToast.ToastTop(BillConfirmActivity.this.getApplicationContext(), getString(R.string.more_button_no_service_added));
                } else {
                    // When issue_raised is true, the server's message is shown with only OK;
                    // otherwise the standard prompt appears with Submit and Cancel.
                    if (response.body().getIssue_raised()) {
                        //Already Issue Posted
                        shoeIssuePopup(response.body().getMessage(), true);
                    } else {
                        //Post Issue Popup Here
                        shoeIssuePopup(getString(R.string.popup_issue_message), false);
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
     * Shows either an acknowledgement when status is true or a prompt whose Submit button calls
     * postIssues.
     */
    private void shoeIssuePopup(String msg, Boolean status) {
        // Custom Android Alert Dialog Class to show pretty dialog
        PrettyDialog prettyDialog = new PrettyDialog(BillConfirmActivity.this);
        prettyDialog
                .setTitle(msg)
                .setMessage("");
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);
        if (status) {
            //Issue Already Posted
            prettyDialog.addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                prettyDialog.dismiss();
            });
        } else {
            //Show Raise Issue Popup to post
            prettyDialog.addButton("SUBMIT", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                prettyDialog.dismiss();
                postIssues();
            });
            prettyDialog.addButton("CANCEL", R.color.pdlg_color_white, R.color.pdlg_color_red, () -> prettyDialog.dismiss());
        }

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Posts a new issue for this transaction, with the current user id, the customer number as its
     * description, and the fixed type, title, status, version and kind values.
     */
    private void postIssues() {
        /*
         issue_type=mobile
         title=Bill Payment Issue
         task_status=new
         description=customer number
         transaction_id=transaction ID
        **/
        liProgress.setVisibility(View.VISIBLE);
        Map<String, String> postMap = new HashMap<>();
        postMap.put("user_id", Helper.userId());
        postMap.put("issue_type", "mobile");
        postMap.put("title", "Bill Payment Issue");
        postMap.put("task_status", "new");
        postMap.put("description", CUSTOMER_NUMBER);
        postMap.put("transaction_id", TRANSACTION_ID);
        postMap.put("version", "1.9999991");
        postMap.put("kind", "user_issue");

        Call<ResponseBody> issuePost = ApiClient.getClient(true).create(ApiInterface.class).postIssues(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                postMap
        );
        issuePost.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 401 reply hands off to Helper.tokenExpired, other failures are only reported,
                // and a 2xx code is examined below.
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {//Token Expiry
                    Helper.tokenExpired(BillConfirmActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage = "";
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        errorMessage = errorJson.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "BillConfirmActivity", "", BillConfirmActivity.this);
                } else {
                    //ResponseCode==201
                    switch (response.code()) {
                        // Only 201 counts as created and shows a confirmation; any other 2xx code
                        // gets the network error toast.
                        case 201:
                            final PrettyDialog prettyDialog1 = new PrettyDialog(BillConfirmActivity.this);
                            prettyDialog1
                                    .setTitle(getString(R.string.issue_post_success))
                                    .setMessage("");
                            prettyDialog1
                                    .setIcon(R.drawable.pdlg_icon_info)
                                    .setIconTint(R.color.pdlg_color_blue)
                                    .addButton(getString(R.string.on_boarding_submitted_ok), R.color.pdlg_color_white, R.color.pdlg_color_green, () -> prettyDialog1.dismiss());

                            prettyDialog1.setCanceledOnTouchOutside(false);
                            prettyDialog1.setCancelable(false);
                            try {
                                prettyDialog1.show();
                            } catch (Exception e) {
                            }
                            break;
                        default:
                            CustomToast.ToastTop(BillConfirmActivity.this, getString(R.string.network_error));
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the spinner; nothing is retried or shown.
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Countdown shown while a payment is pending; it stays null until the first pending reply,
     * which is why cancelTimer checks for null.
     */
    CountDownTimer cTimer = null;

    // start timer function
    void startTimer() {
        // Ticks once a second over TRANSACTION_STATUS_TIMER ms and shows whole seconds after a
        // fixed "00:" prefix. For example, 45000 starts near 00:45 and counts down, while 90000
        // would start at 00:90.
        cTimer = new CountDownTimer(TRANSACTION_STATUS_TIMER, 1000) {
            public void onTick(long millisUntilFinished) {
                txNote.setText("00:" + String.valueOf((millisUntilFinished / 1000)));
                txNote.setTextColor(getResources().getColor(R.color.amber500));
            }

            // At the end, the countdown sets the pending flag and text itself and offers More; the
            // Handler loop can still be polling and later replace this with success or failure.
            public void onFinish() {
                TRANSACTION_STATUS_PENDING = true;
                btMore.setVisibility(View.VISIBLE);
                txNote.setText(getString(R.string.transaction_pending));
                txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
            }
        };
        cTimer.start();
    }

    // cancel timer
    void cancelTimer() {
        // Safe to call before any countdown exists, and it is called on success, on failure and in
        // onDestroy.
        if (cTimer != null)
            cTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and the polling loop so their callbacks do not update views after
        // the activity is destroyed.
        super.onDestroy();
        cancelTimer();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.btCustomerPaid)
    void btCustomerPaid() {
        // Same confirm-and-toggle flow as the paid-status button in the More dialog.
        updateCustomerPaidStatus();
    }

    /**
     * Confirms, then posts a toggle of the customer-paid flag. The dialog text offers the opposite
     * of the current LOCAL_IS_CUSTOMER_PAID, and the request sends that opposite with the transaction
     * id. Only a 200 reply flips the flag and swaps IS_CUSTOMER_PAID_MESSAGE, so on any other code
     * or a network failure both stay as they were.
     */
    private void updateCustomerPaidStatus() {
        String MSG = "";
        if (LOCAL_IS_CUSTOMER_PAID) {
            MSG = getString(R.string.bill_info_popup_not_paid_text);
        } else {
            MSG = getString(R.string.bill_info_popup_paid_text);
        }

        final PrettyDialog prettyDialog = new PrettyDialog(BillConfirmActivity.this);
        prettyDialog
                .setTitle(MSG)
                .setMessage("");
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton("CONFIRM", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                    prettyDialog.dismiss();

                    Map<String, Object> postMap = new HashMap<>();
                    postMap.put("is_customer_paid", !LOCAL_IS_CUSTOMER_PAID);
                    postMap.put("id", TRANSACTION_ID);

                    ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).updateCustomerPaidStatus(
                            Helper.authTokenFormat(),
                            Helper.appLanguage(),
                            postMap
                    ).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Trace: false with label customer_paid becomes true with label
                            // customer_paid, and the next accepted toggle gives false with the
                            // not-paid label.
                            if (response.code() == 200) {
                                if (LOCAL_IS_CUSTOMER_PAID) {
                                    LOCAL_IS_CUSTOMER_PAID = false;
                                    IS_CUSTOMER_PAID_MESSAGE = getString(R.string.customer_not_piad);
                                } else {
                                    LOCAL_IS_CUSTOMER_PAID = true;
                                    IS_CUSTOMER_PAID_MESSAGE = getString(R.string.customer_paid);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
                })
                .addButton("CANCEL", R.color.pdlg_color_white, R.color.pdlg_color_red, () -> prettyDialog.dismiss());
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * With goBack false, the back press is ignored entirely. Otherwise the default handling
     * finishes this screen, and MainActivity opens with FragmentTrigger "Bill" and a fade
     * transition.
     */
    @Override
    public void onBackPressed() {

        if (goBack) {
            super.onBackPressed();
            Intent homeActivity = new Intent(this, MainActivity.class);
            homeActivity.putExtra("FragmentTrigger", "Bill");
            startActivity(homeActivity);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same rule and route as back, and the super call runs
        // either way.
        if (item.getItemId() == android.R.id.home) {
            if (goBack) {
                Intent homeActivity = new Intent(this, MainActivity.class);
                homeActivity.putExtra("FragmentTrigger", "Bill");
                startActivity(homeActivity);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens a fresh electricity bill-entry screen with the provider list from the Intent, chosen
     * id "100", and every other chosen-provider field reset to empty, 0 or false; it is ignored
     * while a status request is in flight.
     */
    @OnClick(R.id.btDone)
    public void btDone() {
        if (goBack) {
            Intent homeAirtel = new Intent(this, BillsDetailsActivity.class);
            homeAirtel.putExtra("data_list_bills", providersArrayList);
            homeAirtel.putExtra("data_choosen", "");
            homeAirtel.putExtra("data_choosen_id", "100");

            homeAirtel.putExtra("data_choosen_value", 0);
            homeAirtel.putExtra("data_choosen_amount_min", 0);
            homeAirtel.putExtra("data_choosen_amount_max", 0);
            homeAirtel.putExtra("data_choosen_provider_code", "");
            homeAirtel.putExtra("data_choosen_number_min", 0);
            homeAirtel.putExtra("data_choosen_number_max", 0);
            homeAirtel.putExtra("data_choosen_showBillingUnits", false);
            homeAirtel.putExtra("data_choosen_preferred_provider", "");
            homeAirtel.putExtra("view_type", "electricity");
            homeAirtel.putExtra("sample_bill", "");
            startActivity(homeAirtel);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Without the survey trigger, prepares the customer-registration form by storing the submit
     * path parts, the source, the customer phone and the task id in HelpRemember, then opening
     * VillageListActivity with the stored form link. With the trigger set, it defers to
     * checkSurveyStatus for this transaction.
     */
    @OnClick(R.id.btRegisterCustomer)
    void registerCustomer() {
        if (!SHOW_SURVEY_TRIGGER) {
            //Survey URL
            HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
            HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
            HelpRemember.putString(AppConstants.SOURCE_EXTRA, "BILL_PAYMENT");
            //Extras
            HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, CUSTOMER_NUMBER);
            // "0" is the default that means no form has been stored; in that case a toast appears
            // and nothing opens.
            String formData = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");
            /*
                Customer register task id defaults to 0L: if 0L store an empty task id, else store the actual task id.
             */
            if (HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0L) == 0L) {
                // A stored task id of 0L is kept as an empty string; any other value is stored as
                // its decimal text.
                HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, "");
            } else {
                HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0L)));
            }
            if (formData.equals("0")) //No stored form, so nothing to display
            {
                CustomToast.ToastCenter(getApplicationContext(), "Form not found!");
                return;
            } else
            {
                // Marks the survey as not node-handled before the village picker opens; the
                // picker's result arrives in onActivityResult under VILLAGE_RESULT_OK.
                HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
                //Open Village List from here
                Intent i = new Intent(BillConfirmActivity.this, VillageListActivity.class);
                i.putExtra(AppConstants.SURVEY_URL, formData);
                i.putExtra("ACTION", "surveys");
                startActivityForResult(i, SurveysListAdapter.VILLAGE_RESULT_OK);
            }
        } else {
            checkSurveyStatus(CUSTOMER_NUMBER, TRANSACTION_ID, "electricity");
        }
    }

    /**
     * Asks whether a coupon survey is available for this customer number, user and transaction. A
     * non-2xx reply shows its message in a dialog and is reported. A successful reply stores the
     * transaction id, category and number for the later submission, and when
     * show_customer_registration is false it stores the survey's settings and opens the next step.
     */
    private void checkSurveyStatus(String mobileNumber, String trans_id, String category) {
        liProgress.setVisibility(View.VISIBLE);
        Call<SurveyCheckModel> surveyCheckModelCall = ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class)
                .getSurveyStatusCheck(Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        mobileNumber, "coupon_survey", Helper.userId(), trans_id);
        Log.d("DScdscdsds", String.valueOf(surveyCheckModelCall.request().url()));
        surveyCheckModelCall.enqueue(new Callback<SurveyCheckModel>() {
            @Override
            public void onResponse(Call<SurveyCheckModel> call, Response<SurveyCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    String errorMessage = "";
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        errorMessage = errorJson.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    //Popup code here
                    final PrettyDialog prettyDialog1 = new PrettyDialog(BillConfirmActivity.this);
                    prettyDialog1
                            .setTitle(errorMessage)
                            .setMessage("");
                    prettyDialog1
                            .setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> prettyDialog1.dismiss());

                    prettyDialog1.setCanceledOnTouchOutside(false);
                    prettyDialog1.setCancelable(false);
                    try {
                        prettyDialog1.show();
                    } catch (Exception e) {
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "BillConfirmActivity", "" + surveyCheckModelCall.request().url(), BillConfirmActivity.this);
                } else {
                    //Survey Triggers
                    //Trans
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID, trans_id);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_FROM, category);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_CUST_NUMBER, mobileNumber);
                    // When show_customer_registration is true, nothing further happens here.
                    if (!response.body().getShow_customer_registration()) {
                        SurveysDetailsModel surveysDetailsModel = response.body().getForm();

                        //Survey Name
                        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, surveysDetailsModel.getName());
                        //Fee
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_FEE, surveysDetailsModel.getSurveysRelatedDetailsModel().getFee());
                        //Customer Check
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_CUSTOMER_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_sms());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_VERIFICATION_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getVerification_sms());
                        //Is Node
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, surveysDetailsModel.getSurveysRelatedDetailsModel().getIs_handle_node());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_CUSTOMER, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_VILLAGE, surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required());
                        //Submit URL links set to default value
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "");
                        // The submit path parts are cleared so that values left by the
                        // registration path in registerCustomer are not reused.
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "");
                        // The village requirement wins over the customer requirement: village
                        // opens VillageListActivity, customer-only opens CustomerListActivity, and
                        // neither loads the survey straight from its link.
                        if (surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required() || surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                            if (surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                                //Open Village List from here
                                Intent intent = new Intent(BillConfirmActivity.this, VillageListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                                intent.putExtra("ACTION", "surveys");
                                startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);

                            } else {
                                //Open Customer List from here
                                Intent intent = new Intent(BillConfirmActivity.this, CustomerListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                                startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                            }
                        } else {
                            Helper.getSurveyFromServer(BillConfirmActivity.this
                                    , surveysDetailsModel.getSurveysRelatedDetailsModel().getLink()
                                    , liProgress);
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

    /**
     * onResume also runs right after onCreate, so a new screen sends two status requests back to
     * back, and each return from another screen sends one more.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //Check Transaction Status
        checkBillTransactionStatus();
    }

    /**
     * Receives results from the survey form, customer picker and village picker started on this
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // For request code 1337, a RESULT_OK result must carry an "answers" string in its extras;
        // that string is logged and submitted through Helper.formSubmission.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String my_answers_json = resultData.getExtras().getString("answers");

                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", my_answers_json);
                Log.d("****", "*****************************************************");

                Log.d("****", Helper.customerSearchId());

                Helper.formSubmission(BillConfirmActivity.this, my_answers_json, liProgress, true, false);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            // From the customer picker: the chosen customer id is stored and the survey at the
            // returned link is loaded; a null result is ignored.
            if (resultData != null) {
                String extras = resultData.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String mSurveyUrl = resultData.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, extras);
                Helper.getSurveyFromServer(this, mSurveyUrl, liProgress
                );
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            // From the village picker: the chosen village id is stored under the same
            // CUSTOMER_SEARCH_ID key, and the survey at the returned link is loaded.
            if (resultData != null) {
                String extras = resultData.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String mSurveyUrl = resultData.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, extras);
                Helper.getSurveyFromServer(this, mSurveyUrl, liProgress
                );
            }
        }
    }
}
