/*
 * Shows a final summary of a pending beneficiary transaction and then submits or cancels it. Its
 * values come from strings stored earlier under the DMT_BENEFICIARY_VERIFIED_* and related keys.
 * The screen only reads them, except that a successful send stores the returned transaction id.
 * Send posts the remitter, beneficiary, amount and verified flag, and on success moves to
 * DMTTransactionStatusActivity. Cancel either just closes the screen or, for an unverified
 * beneficiary, asks for confirmation and tells the server to cancel first.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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
import com.eltedex.associate.myServices.dmt.model.benefeciary.BeneficiaryTransactionBody;
import com.eltedex.associate.myServices.dmt.model.transaction.DMTRemittersTransactionReturn;

import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DMTTransactionConfirmationActivity extends AppCompatActivity {

    //views
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.txName)
    TextView txName;

    @BindView(R.id.txAmount)
    TextView txAmount;

    @BindView(R.id.txNumber)
    TextView txNumber;

    @BindView(R.id.txAccountNumber)
    TextView txAccountNumber;

    @BindView(R.id.txIFSC)
    TextView txIFSC;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;

    @Override
    public Resources.Theme getTheme() {

        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The locale is switched before setContentView so the inflated layout uses the app
        // language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_beneficiary_transaction_confrim);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_VIEW_TRANSACTION_DETAILS", "ACTIVITY");
        //LOG EVENT
        AppFlowTrack.appFlowLog("TransactionConfirmationActivity");

        //ACTION BAR
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Confirm Details");
        }
        liProgress.setVisibility(View.GONE);

        // Each field shows an empty string when nothing was stored.
        txName.setText(HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_NAME, ""));
        txNumber.setText(HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_NUMBER, ""));
        String mask = HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_AC_NUMBER, "");
        // Replaces every character that has at least four characters after it, leaving only the
        // last four visible. "123456789012" becomes "********9012", and a value of four or fewer
        // characters is shown unchanged.
        mask = mask.replaceAll(".(?=.{4})", "*");
        txAccountNumber.setText(mask);
        txIFSC.setText(HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_IFSC, ""));
        // The amount is shown as stored, prefixed with the rupee sign; it is not formatted or
        // checked here.
        txAmount.setText("\u20B9" + HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_AMOUNT, ""));
    }


    @Override
    public void onBackPressed() {
        //CLOSING ACTIVITY
        super.onBackPressed();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }


    /**
     * The send button goes straight to submitRequest with no further prompt.
     */
    @OnClick(R.id.btSend)
    void btSend() {
        submitRequest();
    }

    @OnClick(R.id.btCancel)
    void btCancel() {

        // A missing flag counts as verified, so the screen simply closes without a server call.
        // Only a stored false leads to the confirmation dialog and the cancel request.
        if (HelpRemember.getBoolean(AppConstants.DMT_BENEFICIARY_VERIFIED_STATUS, true)) {
            finish();
            return;
        }
        // The dialog cannot be closed by back or an outside touch. The user must pick YES, which
        // closes it and starts cancelTransaction, or NO, which only closes it.
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle("")
                .setMessage("Are you sure you want to cancel?")
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.orange)
                .addButton("YES", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                    prettyDialog.dismiss();
                    cancelTransaction();
                })
                .addButton("NO", R.color.pdlg_color_white, R.color.pdlg_color_red, prettyDialog::dismiss);
        prettyDialog.setAnimationEnabled(false);
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // If showing the dialog throws, the exception is dropped and the screen stays as it was,
        // with nothing cancelled.
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }


    }

    /**
     * Asks the server to cancel for the stored remitter phone and beneficiary number, with the
     * progress view shown during the wait.
     */
    private void cancelTransaction() {
        liProgress.setVisibility(View.VISIBLE);

        Retrofit retrofit = ApiClient.storeRechargeDetails(true);
        ApiInterfaceNodeMongo apiService = retrofit.create(ApiInterfaceNodeMongo.class);
        Call<ResponseBody> call = apiService.cancelBeneficiaryTransaction(Helper.authTokenFormat(),
                Helper.userId(),
                HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, ""),
                HelpRemember.getString(AppConstants.DMT_BENEFICIARY_NUMBER, ""));
        Log.d("dwqdew", String.valueOf(call.request().url()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                liProgress.setVisibility(View.GONE);

                // For an error status the JSON "message" field is used over the HTTP reason
                // phrase. The error is reported and passed to errorTrigger, and the screen stays
                // open.
                if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeDetailsActivity", call.request().url() + "", DMTTransactionConfirmationActivity.this);
                    AddNewBeneficiaryActivity.errorTrigger(getString(R.string.something_went_wrong), errorMessage, DMTTransactionConfirmationActivity.this);
                    return;
                }
                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only hides the progress view. No message is shown and the
                // screen stays open.
                liProgress.setVisibility(View.GONE);
            }
        });
        // The screen finishes only after a successful cancel response.
    }

    /**
     * Builds the body from stored values: user id, remitter phone, beneficiary number, amount, and
     * the verified flag as "true" or "false", with a missing flag sent as "true".
     */
    private void submitRequest() {

        liProgress.setVisibility(View.VISIBLE);

        Retrofit retrofit = ApiClient.storeRechargeDetails(true);
        ApiInterfaceNodeMongo apiService = retrofit.create(ApiInterfaceNodeMongo.class);
        BeneficiaryTransactionBody beneficiaryTransactionBody = new BeneficiaryTransactionBody(Helper.userId(),
                HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, ""),
                HelpRemember.getString(AppConstants.DMT_BENEFICIARY_NUMBER, ""),
                HelpRemember.getString(AppConstants.DMT_BENEFICIARY_VERIFIED_AMOUNT, ""),
                String.valueOf(HelpRemember.getBoolean(AppConstants.DMT_BENEFICIARY_VERIFIED_STATUS, true)));
        // The auth token and language are sent as separate arguments beside the body.
        Call<DMTRemittersTransactionReturn> call = apiService.storeBeneficiaryTransactionDetails(Helper.authTokenFormat(), Helper.appLanguage(), beneficiaryTransactionBody);
        call.enqueue(new Callback<DMTRemittersTransactionReturn>() {
            @Override
            public void onResponse(Call<DMTRemittersTransactionReturn> call, Response<DMTRemittersTransactionReturn> response) {

                liProgress.setVisibility(View.GONE);

                // On an error status the message is taken the same way as in cancelTransaction,
                // reported and shown. The screen stays open so the user can send again or cancel.
                if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "TransactionConfirmationActivity", call.request().url() + "", getApplicationContext());
                    AddNewBeneficiaryActivity.errorTrigger(getString(R.string.something_went_wrong), errorMessage, DMTTransactionConfirmationActivity.this);
                    return;
                }

                // The transaction id is stored before the status screen opens. This screen then
                // finishes, so back does not return to it.
                HelpRemember.putString(AppConstants.DMT_TRANSACTION_ID, response.body().getTransID());
                startActivity(new Intent(DMTTransactionConfirmationActivity.this,
                        DMTTransactionStatusActivity.class));
                finish();

            }

            @Override
            public void onFailure(Call<DMTRemittersTransactionReturn> call, Throwable t) {
                // On network failure the progress is hidden and a dialog asks the user to check the
                // transfer status before sending again. The screen stays open.
                liProgress.setVisibility(View.GONE);
                AddNewBeneficiaryActivity.errorTrigger(getString(R.string.something_went_wrong),
                        getString(R.string.dmt_transfer_not_confirmed), DMTTransactionConfirmationActivity.this);
            }
        });


    }

}
