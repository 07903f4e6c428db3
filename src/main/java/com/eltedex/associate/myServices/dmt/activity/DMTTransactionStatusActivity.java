/*
 * Shows the outcome of a money transfer whose id and beneficiary details were saved earlier in
 * HelpRemember, and offers follow-up actions once it settles. onCreate renders a summary table and
 * starts two parallel clocks: a Handler loop that polls the status endpoint every 5 s for at most
 * 36 ticks, and a three-minute CountDownTimer that shows the remaining time. A 200 or 500 answer
 * ends both clocks and shows success or failure; if neither comes, either clock can switch the
 * screen to pending. The More button chains server calls and PrettyDialog popups for raising an
 * issue, marking the customer as paid or starting customer registration.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.blockchain.model.morebutton.IssueStatusDetails;
import com.eltedex.associate.blockchain.model.morebutton.MoreButtonListDetails;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Field and lifecycle state is shared between the polling Runnable, the CountDownTimer and the
 * Retrofit callbacks, all of which touch the views; the Handler and the timer callbacks run on the
 * thread that created them, here the main thread.
 */
public class DMTTransactionStatusActivity extends AppCompatActivity {
    @BindView(R.id.txNote)
    TextView txNote;

    @BindView(R.id.txTrackingId)
    TextView txTrackingId;

    @BindView(R.id.liBottomLayout)
    LinearLayout liBottomLayout;

    @BindView(R.id.btSend)
    Button btSend;

    @BindView(R.id.webWalletDetails)
    WebView webWalletDetails;

    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.content_network_view)
    View content_network_view;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    /**
     * Read from HelpRemember in onCreate and used both as the tracking number shown and as the key
     * for every status, issue and paid-status request.
     */
    private String TRANSACTION_ID = "";
    /**
     * Number of polling ticks done so far; reaching TRANSACTION_STATUS_COUNT ends the loop, and a
     * final answer jumps it there directly.
     */
    private int TIMER_TRIGGER = 0;

    private long TRANSACTION_STATUS_CHECK_FIRST_TIME = 10; // milliseconds before the first status check
    private long TRANSACTION_STATUS_CHECK_CONTINUES = 5000; // milliseconds between status checks
    private long TRANSACTION_STATUS_COUNT = 36; // number of status checks
    /**
     * 180000 ms, three minutes, the length of the on-screen countdown; it equals 36 polls times
     * 5000 ms, so both clocks run out at about the same moment.
     */
    private long TRANSACTION_STATUS_TIMER = (1000 * 60) * 3;

    private Boolean TRANSACTION_STATUS_TIMER_CHECK = false;
    private Boolean TRANSACTION_STATUS = false;

    /**
     * Set to true wherever the screen switches to the pending state, by either the last poll tick
     * or the countdown finishing.
     */
    private Boolean TRANSACTION_STATUS_PENDING = false;

    /**
     * Holds the running countdown so cancelTimer can stop it; it stays null until startTimer runs.
     */
    CountDownTimer cTimer = null;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * activity; onDestroy clears all its callbacks.
     */
    private final Handler handler = new Handler();

    private Boolean CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME = true;
    /**
     * Polling only calls the server after onResume sets this; a 200 or 500 answer sets it false
     * again.
     */
    private Boolean CAN_TRANSACTION_STATUS_CHECK = false;

    /**
     * Reason picked in the issue dialog, kept in a field because the single-choice listener and
     * the confirm listener are separate lambdas.
     */
    private String RECHARGE_ISSUE_NOTE = "";

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("Asdafes", Helper.appLanguage());

        // The default locale and the base context configuration are both switched to the app
        // language before setContentView, so the strings and layout inflated next use that
        // language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.act_dmt_transaction_status);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_ADD_NEW_BENEFICIARY", "ACTIVITY");
        AppFlowTrack.appFlowLog("AddNewBeneficiaryActivity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Transaction");
        }

        // The progress overlay stays hidden until one of the More-button requests starts.
        liProgress.setVisibility(View.GONE);

        // With no saved id the default "" is used, so the screen shows just "#" and the status
        // requests are sent with an empty id.
        TRANSACTION_ID = HelpRemember.getString(AppConstants.DMT_TRANSACTION_ID, "");

        txTrackingId.setText("#" + TRANSACTION_ID);


        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date = new Date();

        // Builds a small styled HTML table from the saved beneficiary values; the account number
        // keeps only its last four characters, e.g. "123456789012" becomes "********9012", because
        // the regex replaces each character that still has four more after it.
        String html = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "table {\n" +
                "    font-family: arial, sans-serif;\n" +
                "    border-collapse: collapse;\n" +
                "    width: 100%;\n" +
                "}\n" +
                "\n" +
                "td, th {\n" +
                "    border: 1px solid #dddddd;\n" +
                "    text-align: left;\n" +
                "    padding: 8px;\n" +
                "    font-size: 14px;\n" +
                "}\n" +
                "\n" +
                "tr:nth-child(even) {\n" +
                "    background-color: #dddddd;\n" +
                "}</style>\n" +
                "</head>\n" +
                "<body><table>\n" +
                "  <tr>\n" +
                "    <td>Name</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_NAME, "") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>Number</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_NUMBER, "") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>Account No.</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_AC_NUMBER, "").replaceAll(".(?=.{4})", "*") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>IFSC Code</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_IFSC, "") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>Amount</td>\n" +
                "    <td>₹" + HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_AMOUNT, "") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>" + getString(R.string.date_time) + "</td>\n" +
                "    <td>" + formatter.format(date) + "</td>\n" +
                "  </tr>\n" +
                "</table>\n" +
                "</body>\n" +
                "</html>";


        // With a null base URL the page is loaded as a plain string, with no relative links to
        // resolve.
        webWalletDetails.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        // This text is shown only until the first countdown tick, about one second later, replaces
        // it with the remaining time.
        txNote.setText(getString(R.string.processing));
        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));

        // Polling loop: each run counts one tick and reposts itself 5000 ms later; the first run
        // comes after 10 ms. Example: ticks go 1 to 36, and at the 37th run the counter equals 36,
        // so the else branch shows pending and nothing is reposted, which ends the loop.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("WALLET_CHECK", String.valueOf(TIMER_TRIGGER));
                // TIMER_TRIGGER is an int and the limit is a long, so the int is widened before
                // comparing; both stay far below the int range.
                if (TIMER_TRIGGER != TRANSACTION_STATUS_COUNT) {
                    TIMER_TRIGGER = TIMER_TRIGGER + 1;
                    Log.d("WALLET_CHECK", String.valueOf(TIMER_TRIGGER));
                    // Until onResume enables checks, a tick only counts toward the limit and sends
                    // no request.
                    if (CAN_TRANSACTION_STATUS_CHECK) {
                        checkTransactionStatus();
                    } else {

                        CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME = false;

                    }
                    // Reposting happens even when no request was sent, so the tick limit is
                    // reached on time whatever the server does.
                    handler.postDelayed(this, TRANSACTION_STATUS_CHECK_CONTINUES);
                } else {
                    // Only reached after all ticks passed without a 200 or 500 answer, since both
                    // of those clear the Handler and stop the loop.
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_info);
                    imgSuccess.setColorFilter(ContextCompat.getColor(DMTTransactionStatusActivity.this, R.color.amber500), PorterDuff.Mode.MULTIPLY);

                    // The flag starts false, so the last tick switches the screen to pending and
                    // stops the countdown so its ticks cannot overwrite the note.
                    if (!TRANSACTION_STATUS_TIMER_CHECK) {
                        TRANSACTION_STATUS = false;
                        TRANSACTION_STATUS_PENDING = true;
                        txNote.setText(getString(R.string.transaction_pending));
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                        liBottomLayout.setVisibility(View.VISIBLE);
                        cancelTimer();
                    }


                }
            }
        }, TRANSACTION_STATUS_CHECK_FIRST_TIME);
        startTimer();
    }


    /**
     * Ticks once per second for three minutes; each tick rewrites the note with the time left, and
     * onFinish shows the same pending state as the last poll tick.
     */
    void startTimer() {
        cTimer = new CountDownTimer(TRANSACTION_STATUS_TIMER, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left are formatted as minutes and seconds, e.g. 179400 ms becomes
                // 179 s and "02 : 59".
                txNote.setText(getDurationString(Integer.parseInt(String.valueOf(millisUntilFinished / 1000))) + "\n" + "Please do not click on back button, we are processing your payment");
                txNote.setTextColor(getResources().getColor(R.color.amber500));
            }

            // Fires if the countdown runs out before any final answer; a 200 or 500 answer cancels
            // the timer first, so this does not replace that result.
            public void onFinish() {
                TRANSACTION_STATUS_PENDING = true;
                imgSuccess.setVisibility(View.VISIBLE);
                imgSuccess.setImageResource(R.drawable.pdlg_icon_info);
                imgSuccess.setColorFilter(ContextCompat.getColor(DMTTransactionStatusActivity.this, R.color.amber500), PorterDuff.Mode.MULTIPLY);

                txNote.setText(getString(R.string.transaction_pending));
                txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                liBottomLayout.setVisibility(View.VISIBLE);
                cancelTimer();
            }
        };
        cTimer.start();
    }

    /**
     * Safe to call more than once and before startTimer, because a null timer is skipped and
     * cancelling a stopped one has no effect.
     */
    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }

    /**
     * Static helper that shows a red error dialog on any given activity; it cannot be dismissed by
     * back or outside touch, only by its OK button.
     */
    public static void errorTrigger(String title, String message, Activity activity) {
        PrettyDialog prettyDialog = new PrettyDialog(activity);
        prettyDialog.setTitle(title)
                .setMessage(message);
        prettyDialog.setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        activity.getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        () -> prettyDialog.dismiss()
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception thrown by show is caught and dropped, so the caller never sees a dialog
        // failure.
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns a count of seconds into "MM : SS"; minutes are taken after removing whole hours, so
     * 3725 s gives "02 : 05".
     */
    private String getDurationString(int seconds) {

        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;

        return twoDigitString(minutes) + " : " + twoDigitString(secs);
    }


    /**
     * Pads numbers below 10 with a leading zero, e.g. 7 becomes "07"; values of 10 and above are
     * returned unchanged.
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

    /**
     * The bottom button just closes this screen; it is only made visible once a result or pending
     * state is shown.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.btSend)
    void btSend() {
        finish();

    }

    /**
     * Asks for the More options with status "true", which matches neither "pending" nor "success"
     * in showMoreData, so that dialog offers only the issue button, when allowed, and CLOSE.
     */
    @OnClick(R.id.btMore)
    void btMore() {
        getMoreButtonDetails(HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_NUMBER, ""), "dmt", TRANSACTION_ID, "true", "paid", true);
    }

    /**
     * Sends one status request for TRANSACTION_ID and reacts by code: 500 means failed, 200 means
     * success, both end polling; any other error is reported and polling continues; other 2xx
     * codes change nothing.
     */
    private void checkTransactionStatus() {

        Call<ResponseBody> transactionStatusCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getDMTTransactionStatus(Helper.authTokenFormat(), TRANSACTION_ID);
        Log.d("DScdscdsds", String.valueOf(transactionStatusCall.request().url()));

        transactionStatusCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, response.code() + "- ");

                // A 500 is read as a failed transfer and not as a server error, so it is handled
                // before the generic isSuccessful check.
                if (response.code() == 500) {
                    CAN_TRANSACTION_STATUS_CHECK = false;
                    TRANSACTION_STATUS = false;
                    cancelTimer();
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_close);
                    imgSuccess.setColorFilter(ContextCompat.getColor(DMTTransactionStatusActivity.this, R.color.pdlg_color_red), PorterDuff.Mode.MULTIPLY);

                    // Default failure text, replaced by the "message" field of the JSON error body
                    // when that body can be read and parsed.
                    String message = "some message related to failure case";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                    }

                    cancelTimer();
                    liBottomLayout.setVisibility(View.VISIBLE);
                    txNote.setText(message);
                    txNote.setTextColor(getResources().getColor(R.color.freshchat_black));

                    // This moves the tick counter to the limit and stops the polling ticks, so
                    // the final tick cannot replace this result.
                    TIMER_TRIGGER = (int) TRANSACTION_STATUS_COUNT;
                    handler.removeCallbacksAndMessages(null);

                } else {

                    // Error codes other than 500, e.g. 404, are only reported; returning here
                    // leaves polling running so a later tick can still get a final answer.
                    if (!response.isSuccessful()) {
                        String errorMessage;
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            errorMessage = jObjError.getString("message");

                        } catch (Exception e) {
                            errorMessage = response.message();
                        }
                        ErrorCatch.sendErrorReport("" + response.code(), errorMessage, "RechargeConfirmActivity", "" + transactionStatusCall.request().url().toString(), getApplicationContext());
                        return;
                    }

                    // Success ends both clocks the same way as the 500 branch, by cancelling the
                    // timer and pushing the tick count to its limit.
                    if (response.code() == 200) {
                        CAN_TRANSACTION_STATUS_CHECK = false;
                        TRANSACTION_STATUS = true;
                        cancelTimer();
                        imgSuccess.setVisibility(View.VISIBLE);
                        imgSuccess.setImageResource(R.drawable.pdlg_icon_success);
                        imgSuccess.setColorFilter(ContextCompat.getColor(DMTTransactionStatusActivity.this, R.color.pdlg_color_green), PorterDuff.Mode.MULTIPLY);
                        liBottomLayout.setVisibility(View.VISIBLE);
                        txNote.setText("SUCCESS");
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));

                        TIMER_TRIGGER = (int) TRANSACTION_STATUS_COUNT;
                        handler.removeCallbacksAndMessages(null);

                    }
                }


            }

            // Network failures are only logged; the next polling tick tries again.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, t.getMessage() + "- ");

            }
        });
    }

    /**
     * Each resume sends an immediate status check and then lets the polling loop send its own
     * checks, so returning to the screen refreshes the result at once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        checkTransactionStatus();

        CAN_TRANSACTION_STATUS_CHECK = true;

    }

    /**
     * Removing the Handler callbacks and cancelling the timer here stops both clocks from touching
     * views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        cancelTimer();
        super.onDestroy();
    }

    /**
     * Fetches which follow-up actions the server allows for this transaction and turns the two
     * flags into a dialog; a 401 hands off to the token-expired flow, other errors are reported
     * and shown as a toast.
     */
    private void getMoreButtonDetails(String cust_num, String type, String trans_id, String status, String cust_paid_status_msg, Boolean cust_paid_status) {

        liProgress.setVisibility(View.VISIBLE);

        // The type sent to the server here is the literal "prepaid", not the type argument, which
        // is only passed on to the dialogs.
        Call<MoreButtonListDetails> call = ApiClient.getClient(true).create(ApiInterface.class).
                getMoreButtonDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), cust_num, "prepaid", trans_id);

        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));

        call.enqueue(new Callback<MoreButtonListDetails>() {
            @Override
            public void onResponse(Call<MoreButtonListDetails> call, Response<MoreButtonListDetails> response) {

                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));

                if (response.code() == 401) {
                    Helper.tokenExpired(DMTTransactionStatusActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");

                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeConfirmActivity", "", DMTTransactionStatusActivity.this);
                    CustomToast.ToastTop(DMTTransactionStatusActivity.this, getString(R.string.more_button_no_service_added));
                    return;
                } else {

                    // Picks the dialog text and buttons from coupon_survey and raise_issue; when
                    // both are false no dialog is shown, and any exception while reading the body,
                    // such as a missing field, is swallowed.
                    try {
                        if (response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {
                            showMoreData(getString(R.string.more_popup_message_01), true, true, cust_num, type, trans_id, status,
                                    response.body().getMoreButtonDetails().getCustomer_registered(),
                                    cust_paid_status_msg, cust_paid_status);
                        } else if (response.body().getMoreButtonDetails().getCoupon_survey() && !response.body().getMoreButtonDetails().getRaise_issue()) {
                            showMoreData(getString(R.string.more_popup_message_02), false, true, cust_num, type, trans_id, status,
                                    response.body().getMoreButtonDetails().getCustomer_registered(),
                                    cust_paid_status_msg, cust_paid_status);
                        } else if (!response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {
                            showMoreData(getString(R.string.more_popup_message_03), true, false, cust_num, type, trans_id, status,
                                    response.body().getMoreButtonDetails().getCustomer_registered(),
                                    cust_paid_status_msg, cust_paid_status);
                        }
                    } catch (Exception ignored) {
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
     * Builds the More dialog in this order: the paid toggle, registration or survey button for
     * "success", registration for "pending" when allowed, then the issue button if report is true,
     * and always CLOSE last.
     */
    private void showMoreData(String message, Boolean report, Boolean survey, String cust_num, String type,
                              String trans_id, String status, Boolean is_cust_reg, String cust_paid_status_msg, Boolean cust_paid_status) {
        PrettyDialog prettyDialog = new PrettyDialog(DMTTransactionStatusActivity.this);
        prettyDialog.setTitle(message)
                .setMessage("");
        prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);

        if (status.equals("pending")) {
            if (is_cust_reg) {
                prettyDialog.addButton(
                        getString(R.string.register_customer),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            openForm(true, cust_num, getString(R.string.popup_do_customer_reg));
                        }
                );
            }

        } else if (status.equals("success")) {


            // The label shows the current paid state, and the press asks to set the opposite
            // value: currently paid sends false, not paid sends true.
            prettyDialog.addButton(
                    cust_paid_status ? getString(R.string.customer_paid) : getString(R.string.customer_not_piad),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        prettyDialog.dismiss();
                        if (cust_paid_status)
                            updateCustomerPaidStatus(cust_paid_status_msg, trans_id, false);
                        else
                            updateCustomerPaidStatus(cust_paid_status_msg, trans_id, true);
                    }
            );

            // Registration takes the place of the survey button; the survey button only appears
            // when the customer is not registered and survey is true.
            if (is_cust_reg) {
                prettyDialog.addButton(
                        getString(R.string.register_customer),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            openForm(true, cust_num, getString(R.string.popup_do_customer_reg));
                        }
                );
            } else {
                if (survey)
                    prettyDialog.addButton(
                            getString(R.string.more_popup_button_01),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                prettyDialog.dismiss();

                            }
                    );

            }
        }


        if (report) {
            prettyDialog.addButton(
                    getString(R.string.more_popup_button_02),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        prettyDialog.dismiss();
                        getIssueStatus(cust_num, type, trans_id);
                    }
            );

        }


        prettyDialog.addButton(
                "CLOSE",
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                prettyDialog::dismiss
        );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }


    /**
     * Asks whether an issue already exists for the transaction; if so its message is shown,
     * otherwise the reason picker opens so a new issue can be posted.
     */
    private void getIssueStatus(String cust_num, String type, String trans_id) {

        liProgress.setVisibility(View.VISIBLE);

        Call<IssueStatusDetails> call = ApiClient.getClient(true).create(ApiInterface.class).
                getIssueStatus(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), trans_id);

        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));

        call.enqueue(new Callback<IssueStatusDetails>() {
            @Override
            public void onResponse(Call<IssueStatusDetails> call, Response<IssueStatusDetails> response) {

                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));

                if (response.code() == 401) {
                    Helper.tokenExpired(DMTTransactionStatusActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");

                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeConfirmActivity", "", DMTTransactionStatusActivity.this);
                    CustomToast.ToastTop(DMTTransactionStatusActivity.this, getString(R.string.more_button_no_service_added));
                } else {


                    // Only shown call passes true, so an existing issue gives a dialog with just
                    // an OK button.
                    if (response.body().getIssue_raised()) {
                        shoeIssuePopup(response.body().getMessage(), true, cust_num, trans_id, type);
                    } else {
                        showCustomIssues(DMTTransactionStatusActivity.this, cust_num, trans_id, type);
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
     * With status true the dialog has only OK; with false it shows SUBMIT and CANCEL, both of
     * which only close the dialog.
     */
    private void shoeIssuePopup(String message, Boolean status, String cust_num, String tras_id, String type) {
        PrettyDialog prettyDialog = new PrettyDialog(DMTTransactionStatusActivity.this);
        prettyDialog.setTitle(message)
                .setMessage("");
        prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);

        if (status) {
            prettyDialog.addButton(
                    "OK",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> prettyDialog.dismiss()
            );
        } else {
            prettyDialog.addButton(
                    "SUBMIT",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        prettyDialog.dismiss();
                    }
            );

            prettyDialog.addButton(
                    "CANCEL",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    () -> prettyDialog.dismiss()
            );
        }


        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Single-choice reason dialog; CONFIRM posts the issue with whatever reason is held in
     * RECHARGE_ISSUE_NOTE.
     */
    private void showCustomIssues(Activity activity, String cust_num, String tras_id, String type) {
        final CharSequence[] items = {"Amount Not Gone to Beneficiary", "OTP Not Received By Remitter", "Beneficiary Verification Failing"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Please choose reason");
        // Preset to the first item because that item starts out checked, so confirming without
        // tapping still sends a reason.
        RECHARGE_ISSUE_NOTE = items[0].toString();
        builder.setSingleChoiceItems(items, 0, (dialog, which) -> RECHARGE_ISSUE_NOTE = items[which].toString());
        builder.setPositiveButton("CONFIRM", (dialog, which) -> {
            dialog.dismiss();
            postIssues(cust_num, tras_id, type, RECHARGE_ISSUE_NOTE);
        });
        builder.setNegativeButton("cancel", (dialog, id) -> dialog.cancel());
        AlertDialog issueDialog = builder.create();
        issueDialog.show();
        WindowManager.LayoutParams lp = issueDialog.getWindow().getAttributes();

    }


    /**
     * Posts a new issue built from the transaction id, the chosen reason and the customer number,
     * which goes in the description field.
     */
    private void postIssues(String cust_num, String tras_id, String type, String ISSUE_NOTE) {

        liProgress.setVisibility(View.VISIBLE);

        // The body map is an anonymous HashMap subclass whose instance initializer fills in the
        // fields.
        ApiClient.getClient(true).create(ApiInterface.class).postIssues(Helper.authTokenFormat(),
                Helper.appLanguage(), "Android", new HashMap<String, String>() {
                    {
                        put("user_id", Helper.userId());
                        put("issue_type", "mobile");
                        put("title", "DMT Issue");
                        put("task_status", "new");
                        put("description", cust_num);
                        put("transaction_id", tras_id);
                        put("version", "1.9999991");
                        put("kind", "user_issue");
                        put("reason", ISSUE_NOTE);
                    }
                }

        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                liProgress.setVisibility(View.GONE);

                if (response.code() == 401) {
                    Helper.tokenExpired(DMTTransactionStatusActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");

                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeConfirmActivity", "", DMTTransactionStatusActivity.this);

                } else {

                    // Only 201 counts as created; any other 2xx answer shows the network-error
                    // toast.
                    if (response.code() == 201) {
                        PrettyDialog prettyDialog = new PrettyDialog(DMTTransactionStatusActivity.this);
                        prettyDialog.setTitle(getString(R.string.issue_post_success))
                                .setMessage("");
                        prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                                .setIconTint(R.color.pdlg_color_blue)
                                .addButton(
                                        getString(R.string.on_boarding_submitted_ok),
                                        R.color.pdlg_color_white,
                                        R.color.pdlg_color_green,
                                        () -> prettyDialog.dismiss()
                                );
                        prettyDialog.setCanceledOnTouchOutside(false);
                        prettyDialog.setCancelable(false);
                        try {
                            prettyDialog.show();
                        } catch (Exception e) {
                        }
                    } else {
                        CustomToast.ToastTop(DMTTransactionStatusActivity.this, getString(R.string.network_error));
                    }

                }
            }

            // On network failure the progress overlay is hidden and nothing else is shown.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks for confirmation before starting the customer registration survey; every shown caller
     * passes true, so the else toast is not reached from here.
     */
    private void openForm(Boolean isCustomerRegistered, String number, String message) {

        if (isCustomerRegistered) {
            PrettyDialog prettyDialog = new PrettyDialog(DMTTransactionStatusActivity.this);
            prettyDialog.setTitle(message)
                    .setMessage("");
            prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(
                            "OK",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                prettyDialog.dismiss();
                                // These HelpRemember values set up the survey flow that
                                // VillageListActivity is started into, including the customer
                                // phone number and the registration task id.
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
                                HelpRemember.putString(AppConstants.SOURCE_EXTRA, "DIGITAL_TRANSACTION");
                                HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, number);

                                // "0" is the default when no local form name is saved, and is
                                // treated as "form not found".
                                String formName = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");

                                HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0)));


                                if (formName.equals("0")) {
                                    CustomToast.ToastCenter(DMTTransactionStatusActivity.this, "Form not found!");
                                } else {
                                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
                                    // Inside a lambda, this is the enclosing activity, so it works
                                    // as the Intent context.
                                    Intent intent = new Intent(this, VillageListActivity.class);
                                    intent.putExtra(AppConstants.SURVEY_URL, formName);
                                    intent.putExtra("ACTION", "surveys");
                                    startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                                }

                            });
            prettyDialog.addButton(
                    "CANCEL",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    prettyDialog::dismiss
            );
            prettyDialog.setCanceledOnTouchOutside(false);
            prettyDialog.setCancelable(false);
            try {
                prettyDialog.show();
            } catch (Exception e) {
            }

        } else {
            CustomToast.ToastCenter(DMTTransactionStatusActivity.this, "Open survey!");
        }
    }

    /**
     * Asks for confirmation and then sends the new is_customer_paid value for the transaction;
     * only a 200 answer has any effect, and failures are ignored.
     */
    private void updateCustomerPaidStatus(String message, String transaction_id, Boolean status) {

        PrettyDialog prettyDialog = new PrettyDialog(DMTTransactionStatusActivity.this);
        prettyDialog.setTitle(message)
                .setMessage("");
        prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton(
                        "CONFIRM",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            Map<String, Object> param = new HashMap<>();
                            param.put("is_customer_paid", status);
                            param.put("id", transaction_id);

                            ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                                    .updateCustomerPaidStatus(Helper.authTokenFormat(), Helper.appLanguage(), param).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    if (response.code() == 200) {
                                        // reload this screen with the updated status
                                        Intent intent = getIntent();
                                        // After the restart the new instance runs onCreate again,
                                        // so it re-reads the id from HelpRemember and starts a
                                        // fresh countdown and polling loop.
                                        finish();
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });

                        });
        prettyDialog.addButton(
                "CANCEL",
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                prettyDialog::dismiss
        );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }

    }


}
