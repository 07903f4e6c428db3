/*
 * Shows the amount and reference of a wallet top-up, asks the server for its payment status and
 * turns the answer into a success, failure or pending state. The status request runs once from
 * onCreate and again each time the check link is tapped. Only the pending state leaves that link
 * visible. From here the user can go back to the wallet screen or contact support.
 */
package com.eltedex.associate.blockchain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The outcome of a card top-up: asks the server whether the payment (extras transaction_id,
 * razorpayPaymentID, TRANSACTION_AMOUNT) reached the wallet, and again on "check".
 */
public class WalletAddAmountConfirmActivity extends AppCompatActivity {
    @BindView(R.id.txNote)
    TextView txNote;
    @BindView(R.id.txMessage)
    TextView txMessage;
    @BindView(R.id.txAmount)
    TextView txAmount;
    @BindView(R.id.txCheckVerify)
    TextView txCheckVerify;
    @BindView(R.id.btDone)
    Button btDone;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    /**
     * Read once from the intent in onCreate and sent with every status check.
     */
    private String TRANSACTION_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_wallet_add_amount_confirm);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("WalletAddAmountConfirmActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.my_wallet);
        }

        TRANSACTION_ID = getIntent().getStringExtra("transaction_id");
        txAmount.setText("₹" + getIntent().getStringExtra("TRANSACTION_AMOUNT"));
        txMessage.setText("Ref: #" + TRANSACTION_ID + "\n" + getIntent().getStringExtra("razorpayPaymentID"));
        // Starts with no progress row and no result icon; checkStatus shows the progress row
        // itself for each request.
        liProgress.setVisibility(View.GONE);
        imgSuccess.setVisibility(View.GONE);
        txNote.setText(getString(R.string.processing));
        checkStatus();
    }

    private void checkStatus() {
        liProgress.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        Call<ResponseBody> call = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getWalletTransactionStatus(Helper.authTokenFormat(), TRANSACTION_ID, "payment_status", "android", Helper.appLanguage());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // The status code decides the outcome: 401 ends the session, 200 is success, 500
                // is a definite failure, and any other code counts as still pending.
                if (response.code() == 401) {
                    Helper.tokenExpired(WalletAddAmountConfirmActivity.this);
                } else if (response.code() == 200) {
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_success);
                    txNote.setText(getString(R.string.wallet_transaction_success_status));
                    txCheckVerify.setVisibility(View.GONE);
                } else if (response.code() == 500) {
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgSuccess.setImageResource(R.drawable.pdlg_icon_close);
                    String reason;
                    // The failure text comes from the reason field of the JSON error body; an
                    // unreadable body or a missing field falls back to the generic failure string.
                    try {
                        reason = new JSONObject(response.errorBody().string()).getString("reason");
                    } catch (Exception e) {
                        reason = getString(R.string.wallet_transaction_fail_status);
                    }
                    txNote.setText(reason);
                    txCheckVerify.setVisibility(View.GONE);
                } else {
                    // Pending codes keep the check link visible so the user can ask again.
                    txNote.setText(getString(R.string.transaction_pending));
                    txCheckVerify.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure says nothing about the payment itself, so it is shown as
                // pending with the check link offered again.
                liProgress.setVisibility(View.GONE);
                txNote.setText(getString(R.string.transaction_pending));
                txCheckVerify.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.txCheckVerify)
    public void txCheckVerify() {
        checkStatus();
    }

    @OnClick(R.id.btDone)
    public void btDone() {
        Intent intent = new Intent(this, AdvisorWalletActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back a wallet screen already in the back stack and
        // closes the screens above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btRaiseIssue)
    public void btRaiseIssue() {
        Helper.callCustomerSupport(this);
    }
}
