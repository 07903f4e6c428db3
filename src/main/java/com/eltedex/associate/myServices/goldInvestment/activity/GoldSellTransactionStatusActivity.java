/*
 * Shows the outcome of a gold sell transaction whose id and details were stored earlier under
 * AppConstants keys, polling a status API until it reports success or failure or about three
 * minutes pass. onCreate renders a details table in a WebView, starts a Handler loop that runs
 * every 5000 ms, and starts a 180000 ms CountDownTimer that shows the time left. onResume makes
 * one status call and enables the loop's calls. The success branch and failedCase both set
 * TRANSACTION_STATUS_FINAL, cancel the timer and show the close button, while the timer's finish
 * and the loop's last run fall back to a pending state.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldReturnDataBuyGold;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldSellTransactionStatusActivity extends AppCompatActivity {
    /**
     * Stored id sent with every status call and shown as the tracking number; empty if nothing was
     * stored.
     */
    private String TRANSACTION_ID = "";
    /**
     * Counts loop runs that reposted; when it reaches TRANSACTION_STATUS_COUNT the loop ends
     * without reposting.
     */
    private int TIMER_TRIGGER = 0;
    private long TRANSACTION_STATUS_CHECK_FIRST_TIME = 10;//millis
    private long TRANSACTION_STATUS_CHECK_CONTINUES = 5000; //millis
    private long TRANSACTION_STATUS_COUNT = 36;//times = 3 minute
    /**
     * 5000 ms per check times 36 checks gives 180000 ms, so the countdown and the loop both end
     * near the three-minute mark, the loop about 10 ms later.
     */
    private long TRANSACTION_STATUS_TIMER = (TRANSACTION_STATUS_CHECK_CONTINUES * TRANSACTION_STATUS_COUNT);
    /**
     * While false, the loop's last run switches the screen to pending.
     */
    private Boolean TRANSACTION_STATUS_TIMER_CHECK = false;
    private Boolean TRANSACTION_STATUS = false;
    private Boolean TRANSACTION_STATUS_PENDING = false;
    /**
     * Set by the success branch and failedCase; once true, the next loop run returns without
     * reposting and onResume skips its call.
     */
    private Boolean TRANSACTION_STATUS_FINAL = false;
    private Handler statusHandler;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.txNote)
    TextView txNote;
    @BindView(R.id.txTrackingId)
    TextView txTrackingId;
    @BindView(R.id.webWalletDetails)
    WebView webWalletDetails;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * Null until startTimer runs, which is why cancelTimer checks it.
     */
    CountDownTimer cTimer = null;
    private Boolean CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME = true;
    private Boolean CAN_TRANSACTION_STATUS_CHECK = false;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("Asdafes", Helper.appLanguage());
        // Applies the stored app language to the default locale and the base context's resources
        // before setContentView, so the layout and later getString calls resolve strings in that
        // language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.act_gold_sell_transaction_status);
        // Binding must follow setContentView; it fills the @BindView fields that everything below
        // uses.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_ADD_NEW_BENEFICIARY", "ACTIVITY");
        AppFlowTrack.appFlowLog("GoldSellTransactionStatusActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Transaction");
        }

        liProgress.setVisibility(View.GONE);
        // Values come from storage with an empty-string default, so missing data shows as blank
        // table cells and a tracking id of just '#'.
        TRANSACTION_ID = HelpRemember.getString(AppConstants.GOLD_SELL_TRANSACTION_ID, "");
        txTrackingId.setText("#" + TRANSACTION_ID);
        String grams = HelpRemember.getString(AppConstants.GOLD_SELL_TRANSACTION_GRAMS, "");
        // The time shown is the device clock when this screen opens, formatted with the default
        // locale set above.
        String timeStamp = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        // Rows list the stored customer and payout details plus the time captured above; only the
        // date-time label comes from a string resource, so only it follows the app language.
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
                "}" +
                "</style>\n" +
                "</head>\n" +
                "<body>" +
                "<table>\n" +
                "  <tr>\n" +
                "    <td>Name</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NAME,"") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>Number</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER,"") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>Amount</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.GOLD_SELL_TRANSACTION_AMOUNT, "") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>Grams</td>\n" +
                "    <td>" + grams + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "  <tr>\n" +
                "    <td>Bank Account Number</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.GOLD_SELL_TRANSACTION_ACC_NO, "") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "  <tr>\n" +
                "    <td>IFSC Code</td>\n" +
                "    <td>" + HelpRemember.getString(AppConstants.GOLD_SELL_TRANSACTION_IFSC, "") + "</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>" + getString(R.string.date_time) + "</td>\n" +
                "    <td>" + timeStamp +"</td>\n" +
                "  </tr>\n" +
                "</table>\n" +
                "</body>\n" +
                "</html>";
        // The markup is self-contained, so it is loaded with no base URL and no history URL.
        webWalletDetails.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // This note stays only until the countdown's first tick replaces it.
        txNote.setText(getString(R.string.processing));
        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
        // statusHandler keeps the same Handler so onDestroy can remove runs that are still queued.
        final Handler handler = new Handler();
        statusHandler = handler;
        // The first run comes after 10 ms; each later run increments TIMER_TRIGGER and reposts
        // after 5000 ms, so the 37th run, about 180 s in, finds the count at 36 and stops.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A final result ends the loop here, because this run returns before reposting.
                if (TRANSACTION_STATUS_FINAL) return;
                Log.d("WALLET_CHECK", String.valueOf(TIMER_TRIGGER));
                // Reached only when no final result arrived; this branch does not repost, so the
                // pending state is shown once and the loop ends.
                if (TIMER_TRIGGER == TRANSACTION_STATUS_COUNT) {
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_info);
                    imgSuccess.setColorFilter(ContextCompat.getColor(GoldSellTransactionStatusActivity.this, R.color.amber500), android.graphics.PorterDuff.Mode.MULTIPLY);
                    if (!TRANSACTION_STATUS_TIMER_CHECK) {
                        TRANSACTION_STATUS = false;
                        TRANSACTION_STATUS_PENDING = true;
                        txNote.setText(getString(R.string.transaction_pending));
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                        btSend.setVisibility(View.VISIBLE);
                        // Stops the countdown so its ticks no longer overwrite the pending note.
                        cancelTimer();
                    }
                } else {
                    TIMER_TRIGGER++;
                    Log.d("WALLET_CHECK", String.valueOf(TIMER_TRIGGER));
                    // CAN_TRANSACTION_STATUS_CHECK is set true in onResume and false after a final
                    // success or failure. After a final result the loop stops.
                    if (CAN_TRANSACTION_STATUS_CHECK) {
                        // hit api every 5000 mil to check transaction status
                        checkTransactionStatus();
                    } else {
                        CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME = false;
                    }
                    // Reposting the same Runnable keeps a single chain alive; the status call is
                    // asynchronous, so the 5000 ms spacing does not wait for its response.
                    handler.postDelayed(this, TRANSACTION_STATUS_CHECK_CONTINUES);
                }
            }
        }, TRANSACTION_STATUS_CHECK_FIRST_TIME);

        // The countdown starts at creation and runs independently of whether any status call has
        // been made yet.
        startTimer();
    }

    /**
     * Counts down 180000 ms in 1000 ms ticks, showing minutes and seconds left with a warning not
     * to go back; on finish it shows the same pending state as the loop's last run.
     */
    void startTimer() {
        cTimer = new CountDownTimer(TRANSACTION_STATUS_TIMER, 1000) {
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 truncates, so 179999 ms becomes 179 s and shows as
                // '02 : 59'.
                txNote.setText(getDurationString(Integer.parseInt(String.valueOf(millisUntilFinished / 1000))) + "\n" + "Please do not click on back button, we are processing your payment");
                txNote.setTextColor(getResources().getColor(R.color.amber500));
            }

            public void onFinish() {
                TRANSACTION_STATUS_PENDING = true;
                imgSuccess.setVisibility(View.VISIBLE);
                imgSuccess.setImageResource(R.drawable.pdlg_icon_info);
                imgSuccess.setColorFilter(ContextCompat.getColor(GoldSellTransactionStatusActivity.this, R.color.amber500), android.graphics.PorterDuff.Mode.MULTIPLY);
                txNote.setText(getString(R.string.transaction_pending));
                txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                btSend.setVisibility(View.VISIBLE);
                cancelTimer();
            }
        };
        cTimer.start();
    }

    /**
     * Does nothing before startTimer has run; failedCase calls it twice, and cancelling an already
     * cancelled timer has no further effect.
     */
    void cancelTimer() {
        if (cTimer != null)
            cTimer.cancel();
    }

    /**
     * Shows a red error dialog on the given activity; it cannot be closed by touching outside or
     * by back, only by its OK button, and any exception from show is ignored.
     */
    public static void errorTrigger(String title, String data, Activity activity) {
        PrettyDialog pDialog = new PrettyDialog(activity);
        pDialog.setTitle(title).setMessage(data)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        activity.getString(R.string.ok),
                        R.color.pdlg_color_white, R.color.pdlg_color_red, pDialog::dismiss
                );
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Passes every menu item, including home-up, to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats a second count as 'MM : SS'; for example 125 gives minutes 2 and seconds 5, shown as
     * '02 : 05'.
     */
    private String getDurationString(int seconds) {

        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        return twoDigitString(minutes) + " : " + twoDigitString(seconds);
    }

    /**
     * Pads values below 10 with a leading zero: 0 gives '00', 7 gives '07', 42 gives '42'.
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
     * Close button, visible only after a final or pending state is shown; it only finishes the
     * activity.
     */
    @OnClick(R.id.btSend)
    void btSend() {
        finish();
    }

    /**
     * Sends one asynchronous request for TRANSACTION_ID with the auth token, platform name and app
     * language; only the callback changes the screen, and calls from onResume and the loop can be
     * in flight together.
     */
    private void checkTransactionStatus() {
        Call<GoldReturnDataBuyGold> transactionStatusCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getBuyGoldTransactionStatus(
                Helper.authTokenFormat(),
                TRANSACTION_ID,
                "Android",
                Helper.appLanguage()
        );
        Log.d("DScdscdsds", String.valueOf(transactionStatusCall.request().url()));
        transactionStatusCall.enqueue(new Callback<GoldReturnDataBuyGold>() {
            @Override
            public void onResponse(Call<GoldReturnDataBuyGold> call, Response<GoldReturnDataBuyGold> response) {
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, response.code() + "- ");
                // A 500 counts as a final failure: the message is the error body's 'message'
                // field, or the default text if the body is absent or not such JSON.
                if (response.code() == 500) {
                    String str_message = "some message related to failure case";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        str_message = jObjError.getString("message");
                    } catch (Exception e) {
                    }
                    failedCase(str_message);
                    return;
                }
                // Any other unsuccessful code is only reported, leaving the screen as it is, so
                // polling continues and a later call can still settle the result.
                if (!response.isSuccessful()) {
                    String str_message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        str_message = jObjError.getString("message");
                    } catch (Exception e) {
                        str_message = response.message();
                    }
                    ErrorCatch.sendErrorReport(response.code() + "", str_message, "GoldSellTransactionStatusActivity", "" + transactionStatusCall.request().url().toString(), getApplicationContext());
                    return;
                }
                // Only a 200 body is inspected; other successful codes leave the state unchanged.
                if (response.code() == 200) {
                    // A true status ends in the success state; false ends in failedCase with
                    // 'FAILED'.
                    if (response.body().getTransaction().getStatus()) {

                        // Disabling checks and setting TRANSACTION_STATUS_FINAL stops new loop
                        // calls and ends the loop on its next run.
                        CAN_TRANSACTION_STATUS_CHECK = false;
                        TRANSACTION_STATUS = true;
                        cancelTimer();
                        imgSuccess.setVisibility(View.VISIBLE);
                        imgSuccess.setImageResource(R.drawable.pdlg_icon_success);
                        imgSuccess.setColorFilter(ContextCompat.getColor(GoldSellTransactionStatusActivity.this, R.color.pdlg_color_green), android.graphics.PorterDuff.Mode.MULTIPLY);
                        btSend.setVisibility(View.VISIBLE);
                        txNote.setText("SUCCESS");
                        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                        TIMER_TRIGGER = 10;
                        TRANSACTION_STATUS_FINAL = true;
                    } else {
                        //failed case
                        failedCase("FAILED");
                    }
                }
            }

            @Override
            public void onFailure(Call<GoldReturnDataBuyGold> call, Throwable t) {
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, t.getMessage() + "- ");
            }
        });
    }

    /**
     * Shows the failure state with a red close icon and the given message, and marks the result
     * final so neither the loop nor onResume starts more calls; a response already in flight can
     * still update the screen afterwards.
     */
    private void failedCase(String message) {
        TRANSACTION_STATUS = false;
        CAN_TRANSACTION_STATUS_CHECK = false;
        cancelTimer();
        imgSuccess.setVisibility(View.VISIBLE);
        imgSuccess.setImageResource(R.drawable.pdlg_icon_close);
        imgSuccess.setColorFilter(ContextCompat.getColor(GoldSellTransactionStatusActivity.this, R.color.pdlg_color_red), android.graphics.PorterDuff.Mode.MULTIPLY);
        cancelTimer();
        btSend.setVisibility(View.VISIBLE);
        txNote.setText(message);
        txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
        TIMER_TRIGGER = 10;
        TRANSACTION_STATUS_FINAL = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks once right away on every resume, then enables polling in the handler loop. Until
        // the first resume that loop only counts. A resume after a final result changes nothing.
        if (TRANSACTION_STATUS_FINAL) return;
        checkTransactionStatus();
        CAN_TRANSACTION_STATUS_CHECK = true;
    }

    /**
     * Removing every queued run and cancelling the countdown before super stops the loop and the
     * ticks from touching views after the activity is gone; an enqueued request is not cancelled
     * here.
     */
    @Override
    protected void onDestroy() {
        if (statusHandler != null)
            statusHandler.removeCallbacksAndMessages(null);
        cancelTimer();
        super.onDestroy();
    }

}
