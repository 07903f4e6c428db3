/*
 * Lets the advisor enter an amount for a stored beneficiary and confirm a money transfer in two
 * server steps. onCreate fills the screen from HelpRemember prefs and calls
 * getVerificationDetails(). Each tap of btSend then moves one stage forward: retry verification
 * while it is missing, check the amount against the stored limit, fetch fees with
 * getProcessingFee(), and finally validate the total and hand over. The verification and fee
 * fields are the state shared between the callbacks and the button. Editing the amount clears fee,
 * so a confirmation uses fees fetched for the current text.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.eltedex.associate.myServices.dmt.model.benefeciary.processingFee.BeneficiaryProcessingFeeData;
import com.eltedex.associate.myServices.dmt.model.benefeciary.processingFee.BeneficiaryVerificationData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The beneficiary picked in BeneficiaryListActivity or just added (prefs DMT_BENEFICIARY_*): its
 * bank details are verified, the amount is checked against the beneficiary's limit, the fees are
 * fetched and shown, and the second tap stores the DMT_BENEFICIARY_VERIFIED_* prefs and opens
 * DMTTransactionConfirmationActivity.
 */
public class ViewBeneficiaryDetailsActivity extends AppCompatActivity {

    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.liProcessingFee)
    LinearLayout liProcessingFee;
    @BindView(R.id.txAccountNumber)
    TextView txAccountNumber;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txNumber)
    TextView txNumber;
    @BindView(R.id.txProcessingFee)
    TextView txProcessingFee;
    @BindView(R.id.txTotal)
    TextView txTotal;
    @BindView(R.id.txTransaction)
    TextView txTransaction;
    @BindView(R.id.txValidationFee)
    TextView txValidationFee;
    @BindView(R.id.txWalletBalance)
    TextView txWalletBalance;

    /**
     * Null until the verification call succeeds; while it is null, btSend() does nothing except
     * retry that call.
     */
    private BeneficiaryVerificationData verification;
    /**
     * Fees for the amount currently typed. Null means they still have to be fetched, and the text
     * watcher resets it on every edit.
     */
    private BeneficiaryProcessingFeeData fee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_beneficiary_details);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_VIEW_BENEFICIARY_DETAILS", "ACTIVITY");
        AppFlowTrack.appFlowLog("ViewBeneficiaryDetailsActivity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NAME_FOR_BENEFICIARY, ""));
        }

        txName.setText(HelpRemember.getString(AppConstants.DMT_BENEFICIARY_NAME, ""));
        txNumber.setText(HelpRemember.getString(AppConstants.DMT_BENEFICIARY_NUMBER, ""));
        // Masks every character that still has at least four characters after it. For example,
        // "1234567890" becomes "******7890"; values of four characters or fewer stay unchanged.
        txAccountNumber.setText(HelpRemember.getString(AppConstants.DMT_BENEFICIARY_AC_NO, "").replaceAll(".(?=.{4})", "*"));
        // The limit defaults to "0". The last-transaction line is added only when a date is
        // stored.
        String transaction = "Limit left: ₹" + HelpRemember.getString(AppConstants.DMT_BENEFICIARY_LIMIT_AMOUNT, "0");
        String lastDate = HelpRemember.getString(AppConstants.DMT_BENEFICIARY_LAST_TRANSACTION_DATE, "");
        if (!lastDate.isEmpty()) {
            transaction = transaction + "\nLast transaction: ₹" + HelpRemember.getString(AppConstants.DMT_BENEFICIARY_LAST_TRANSACTION_VALUE, "")
                    + " on " + Helper.dateTimeFormatNode(lastDate);
        }
        txTransaction.setText(transaction);
        // Shows the last stored balance first, and then passes the same view to
        // Helper.getAdvisorWalletBalance.
        txWalletBalance.setText(getString(R.string.wallet_balance) + ": ₹" + HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));
        Helper.getAdvisorWalletBalance(this, txWalletBalance);
        liProcessingFee.setVisibility(View.GONE);

        // A changed amount needs its fees fetched again.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text drops and hides the fetched fees, so the next tap goes
                // back to the fee stage.
                fee = null;
                liProcessingFee.setVisibility(View.GONE);
                btSend.setText(getString(R.string.verify));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The button starts as VERIFY, and getVerificationDetails disables it until the call
        // returns.
        btSend.setText(getString(R.string.verify));
        getVerificationDetails();
    }

    private ApiInterfaceNodeMongo api() {
        return ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
    }

    private String remitterNumber() {
        return HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, "");
    }

    private String beneficiaryNumber() {
        return HelpRemember.getString(AppConstants.DMT_BENEFICIARY_NUMBER, "");
    }

    private void getVerificationDetails() {
        // Disabled while the request runs so that the button cannot start a second one; both
        // callbacks enable it again.
        btSend.setEnabled(false);
        Call<BeneficiaryVerificationData> call = api().getBeneficiaryVerifyDetails(Helper.authTokenFormat(), Helper.userId(), remitterNumber(), beneficiaryNumber());
        call.enqueue(new Callback<BeneficiaryVerificationData>() {
            @Override
            public void onResponse(Call<BeneficiaryVerificationData> call, Response<BeneficiaryVerificationData> response) {
                btSend.setEnabled(true);
                // On a 401 or any other error, failed() has already handled the response, so
                // verification stays null and the next tap retries.
                if (failed(response, call)) {
                    return;
                }
                verification = response.body();
                // The verified name replaces the name that was taken from prefs.
                txName.setText(verification.getName());
            }

            @Override
            public void onFailure(Call<BeneficiaryVerificationData> call, Throwable t) {
                btSend.setEnabled(true);
                // On a network failure verification stays null, so the next tap retries the call.
                AddNewBeneficiaryActivity.errorTrigger(getString(R.string.network_error), getString(R.string.no_internet_connect_please_try_again), ViewBeneficiaryDetailsActivity.this);
            }
        });
    }

    /**
     * 401 ends the session; other errors are reported and shown with the server's message.
     */
    private boolean failed(Response<?> response, Call<?> call) {
        // A true result tells the caller to stop. The 401 check comes first, so an expired session
        // is never reported as an ordinary error.
        if (response.code() == 401) {
            Helper.tokenExpired(this);
            return true;
        }
        if (!response.isSuccessful()) {
            String message;
            try {
                // Prefers the JSON "message" from the error body; if the body is missing or is not
                // JSON with that key, the HTTP status message is used.
                message = new JSONObject(response.errorBody().string()).getString("message");
            } catch (Exception e) {
                message = response.message();
            }
            ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "ViewBeneficiaryDetailsActivity", String.valueOf(call.request().url()), getApplicationContext());
            AddNewBeneficiaryActivity.errorTrigger(getString(R.string.something_went_wrong), message, this);
            return true;
        }
        return false;
    }

    @OnClick(R.id.btSend)
    void btSend() {
        // First stage: without verification data, a tap only retries the verification call.
        if (verification == null) {
            getVerificationDetails();
            return;
        }
        // Text that is empty or not a number becomes 0 and is rejected below; for example, both
        // "abc" and "" end at the Invalid Amount dialog.
        String amount = etAmount.getText().toString().trim();
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            AddNewBeneficiaryActivity.errorTrigger("Invalid Amount", "Please enter amount", this);
            return;
        }
        String limit = HelpRemember.getString(AppConstants.DMT_BENEFICIARY_LIMIT_AMOUNT, "0");
        // Compared as doubles: with a stored limit of "5000", an amount of 5000 passes and 5000.5
        // is rejected.
        if (value > Double.parseDouble(limit)) {
            AddNewBeneficiaryActivity.errorTrigger("Invalid Amount", "The amount is above this beneficiary's limit of ₹" + limit, this);
            return;
        }
        // Second stage: a valid amount without fees fetches them, and the next tap confirms.
        if (fee == null) {
            getProcessingFee(amount);
            return;
        }
        // Third stage: the fee total is checked by Helper.paymentValidationCheck, and a false
        // result stops here before anything is saved.
        if (!Helper.paymentValidationCheck(this, fee.getTotal())) {
            return;
        }
        // The VERIFIED prefs are written before the confirmation screen starts. Name, account and
        // IFSC come from the server's verification, not from the prefs shown on screen; the amount
        // is stored as typed.
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_VERIFIED_NAME, verification.getName());
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_VERIFIED_NUMBER, beneficiaryNumber());
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_VERIFIED_AC_NUMBER, verification.getBankAccNumber());
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_VERIFIED_IFSC, verification.getIfsc());
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_VERIFIED_AMOUNT, amount);
        HelpRemember.putBoolean(AppConstants.DMT_BENEFICIARY_VERIFIED_STATUS, verification.getAccountVerified());
        startActivity(new Intent(this, DMTTransactionConfirmationActivity.class));
        // Finishing this screen means going back from the confirmation does not return here.
        finish();
    }

    private void getProcessingFee(String amount) {
        // Disabled for the length of the fee request; the amount sent is the trimmed text captured
        // at the tap.
        btSend.setEnabled(false);
        Call<BeneficiaryProcessingFeeData> call = api().getProcessingFeeDetails(Helper.authTokenFormat(), Helper.userId(), remitterNumber(), beneficiaryNumber(), amount);
        call.enqueue(new Callback<BeneficiaryProcessingFeeData>() {
            @Override
            public void onResponse(Call<BeneficiaryProcessingFeeData> call, Response<BeneficiaryProcessingFeeData> response) {
                btSend.setEnabled(true);
                if (failed(response, call)) {
                    return;
                }
                // A response for text that has since changed is dropped. For example, fees
                // requested for "100" arrive after the user has typed "1000"; fee stays null and
                // the next tap requests them again.
                if (!amount.equals(etAmount.getText().toString().trim())) {
                    return;
                }
                fee = response.body();
                txProcessingFee.setText("Processing fee: ₹" + fee.getProcessingFee());
                txValidationFee.setText("Validation fee: ₹" + fee.getValidationFee());
                txTotal.setText("Total: ₹" + fee.getTotal());
                liProcessingFee.setVisibility(View.VISIBLE);
                // The new button label marks the last stage; any edit to the amount sets it back
                // to VERIFY.
                btSend.setText("CONFIRM");
            }

            @Override
            public void onFailure(Call<BeneficiaryProcessingFeeData> call, Throwable t) {
                btSend.setEnabled(true);
                AddNewBeneficiaryActivity.errorTrigger(getString(R.string.network_error), getString(R.string.no_internet_connect_please_try_again), ViewBeneficiaryDetailsActivity.this);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without writing any prefs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
