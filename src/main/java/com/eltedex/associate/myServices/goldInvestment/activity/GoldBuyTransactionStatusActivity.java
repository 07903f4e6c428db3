/*
 * Shows a receipt for the last gold purchase, built from values stored in HelpRemember, while it
 * asks the server for a final status. onCreate fills the receipt and posts the poll runnable. Each
 * run sends one status request and reschedules itself. Replies come back through the Retrofit
 * callback and call showResult, which sets finalStatus and cancels pending runs, so later runs and
 * late replies do nothing. onDestroy removes the runnable so polling does not outlive the screen.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldReturnDataBuyGold;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The gold purchase BuyGoldActivity stored in the GOLD_BUY_* prefs. Its status is polled every 5 s,
 * at most 36 times (3 minutes): true is SUCCESS, false FAILED, a 500 shows the server's message and
 * no answer by the end is pending.
 */
public class GoldBuyTransactionStatusActivity extends AppCompatActivity {

    private static final long POLL_MILLIS = 5000;
    /**
     * The pending message appears on the run after the 36th request, so the last request still has
     * one 5 s interval to be answered.
     */
    private static final int POLL_COUNT = 36;

    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.txNote)
    TextView txNote;
    @BindView(R.id.txTime)
    TextView txTime;
    @BindView(R.id.txTrackingId)
    TextView txTrackingId;
    @BindView(R.id.webWalletDetails)
    WebView webWalletDetails;

    /**
     * Tied to the main looper so the runnable and the views it changes stay on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String transactionId;
    /**
     * Counts requests sent, not replies, so a request that never answers still counts toward the
     * limit.
     */
    private int polls = 0;
    /**
     * Set only by showResult; after that, both the runnable and any late reply return at once, so
     * only the first outcome is shown.
     */
    private boolean finalStatus = false;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (finalStatus) {
                return;
            }
            // Checked before incrementing: sending runs see polls 0 to 35 and leave it at 36, so
            // the next run shows pending and does not reschedule.
            if (polls == POLL_COUNT) {
                showResult(R.drawable.pdlg_icon_info, R.color.amber500, getString(R.string.transaction_pending));
                return;
            }
            polls++;
            checkTransactionStatus();
            // Rescheduled whether or not the last request has answered, so requests overlap if the
            // server takes longer than 5 s.
            handler.postDelayed(this, POLL_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gold_buy_transaction_status);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_GOLD_BUY_TRANSACTION_STATUS", "ACTIVITY");
        AppFlowTrack.appFlowLog("GoldBuyTransactionStatusActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Transaction");
        }
        transactionId = HelpRemember.getString(AppConstants.GOLD_BUY_TRANSACTION_ID, "");
        txTrackingId.setText("#" + transactionId);
        // The time shown is the moment the screen opened, not a time taken from the server.
        txTime.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()));
        // Each row() adds one two-cell table row; a missing pref shows as an empty cell.
        String html = "<html><body><table>"
                + row("Name", HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NAME, ""))
                + row("Number", HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER, ""))
                + row("Amount", "₹" + HelpRemember.getString(AppConstants.GOLD_BUY_TRANSACTION_AMOUNT, ""))
                + row("Grams", HelpRemember.getString(AppConstants.GOLD_BUY_TRANSACTION_GRAMS, ""))
                + "</table></body></html>";
        // The HTML is rendered as text/html in UTF-8, which keeps the ₹ sign intact.
        webWalletDetails.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        txNote.setText(getString(R.string.processing));
        imgSuccess.setVisibility(View.GONE);
        btSend.setVisibility(View.GONE);
        // Posted rather than called, so the first request goes out on the next main-loop pass and
        // each later one 5 s after the previous run.
        handler.post(poll);
    }

    private static String row(String label, String value) {
        return "<tr><td>" + label + "</td><td>" + value + "</td></tr>";
    }

    private void checkTransactionStatus() {
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getBuyGoldTransactionStatus(Helper.authTokenFormat(), transactionId, "Android", Helper.appLanguage())
                .enqueue(new Callback<GoldReturnDataBuyGold>() {
                    @Override
                    public void onResponse(Call<GoldReturnDataBuyGold> call, Response<GoldReturnDataBuyGold> response) {
                        // A reply that lands after a result or after the pending timeout is
                        // dropped.
                        if (finalStatus) {
                            return;
                        }
                        // A 500 is final: the JSON "message" field of the error body is shown, and
                        // "FAILED" if the body can't be read or lacks that key.
                        if (response.code() == 500) {
                            String message = "FAILED";
                            try {
                                message = new JSONObject(response.errorBody().string()).getString("message");
                            } catch (Exception ignored) {
                            }
                            showResult(R.drawable.pdlg_icon_close, R.color.pdlg_color_red, message);
                        } else if (response.code() == 200 && response.body().getTransaction().getStatus() != null) {
                            if (response.body().getTransaction().getStatus()) {
                                showResult(R.drawable.pdlg_icon_success, R.color.pdlg_color_green, "SUCCESS");
                            } else {
                                showResult(R.drawable.pdlg_icon_close, R.color.pdlg_color_red, "FAILED");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GoldReturnDataBuyGold> call, Throwable t) {
                    }
                });
    }

    /**
     * Marks the result final and cancels polling before touching views; the icon is tinted by
     * multiplying it with the given colour resource.
     */
    private void showResult(int icon, int colour, String message) {
        finalStatus = true;
        handler.removeCallbacks(poll);
        imgSuccess.setVisibility(View.VISIBLE);
        imgSuccess.setImageResource(icon);
        imgSuccess.setColorFilter(ContextCompat.getColor(this, colour), android.graphics.PorterDuff.Mode.MULTIPLY);
        txNote.setText(message);
        btSend.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btSend)
    void btSend() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending runnable so that no further poll is scheduled once the screen is
        // gone.
        handler.removeCallbacks(poll);
        super.onDestroy();
    }
}
