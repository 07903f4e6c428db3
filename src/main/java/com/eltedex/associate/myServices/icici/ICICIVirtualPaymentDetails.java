/*
 * Shows the bank details a user transfers money to. onCreate applies the app language, binds
 * views, hides the details and progress layouts, sets fixed instruction text, then starts a
 * service-info request for "icici" and an ad load. A successful response fills the account number
 * and IFSC and reveals the main layout. A 401, an error status or a transport failure leaves it
 * hidden. Tapping the account number, IFSC or beneficiary view copies its trimmed text to the
 * clipboard. Back and up navigation both close the screen only while goBack is true.
 */
package com.eltedex.associate.myServices.icici;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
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
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.digitalAds.function.DigitalAdsBase;
import com.eltedex.associate.myServices.payLater.PayLaterAmountBaseDetailsModel;

import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ICICIVirtualPaymentDetails extends AppCompatActivity{

    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.txIFSC)
    TextView txIFSC;
    @BindView(R.id.txAccountNumber)
    TextView txAccountNumber;
    @BindView(R.id.txBene)
    TextView txBene;

    @BindView(R.id.txInstructions)
    TextView txInstructions;

    /**
     * Starts true; setting it false makes both the back button and the toolbar up arrow ignore the
     * press.
     */
    Boolean goBack = true;
    /**
     * Replaced by the "AMOUNT" extra whenever extras exist. Bundle.getString returns null for a
     * missing key, so the value can end up null rather than "0".
     */
    private String AMOUNT = "0";
    @Override
    public Resources.Theme getTheme() {

        return super.getTheme();
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is set before setContentView so the layout inflates with strings in the
        // chosen language. Views inflated earlier would keep the old language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_icici_virtual_payment);
        // Must follow setContentView because the bound ids are looked up in the inflated layout.
        // Until then, every @BindView field is null.
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_WALLET_VPA", "ACTIVITY");
        AppFlowTrack.appFlowLog("WalletVPAVerifyActivity");

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            AMOUNT=extra.getString("AMOUNT");
        }

        // The action bar may be absent depending on the theme. The up arrow enabled here is
        // handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("ICICI Account Details");
        }

        // Both start hidden. getMyServicesICICIInfo shows the progress bar at once and reveals the
        // main layout only on success.
        liProgress.setVisibility(View.GONE);
        liMainLayout.setVisibility(View.GONE);

        txInstructions.setText("1. If you are using PhonePe, click here to see the method of adding the account number in Phone Pe and transferring form PhonePe.\n" +
                "2. If you are using Google Pay, click here to see the method of adding the account number in Phone Pe and transferring form PhonePe.\n" +
                "3. If you are transferring from the net banking application of your app (SBI Buddy for SBI users), please add the above account details as a Beneficiary and transfer via IMPS.\n" +
                "\n" +
                "Once you transfer the amount, the amount via UPI / IMPS, amount gets added to your wallet within 10-15 minutes.");

        getMyServicesICICIInfo("icici");

        // The ad loader receives the saved share id, or "" when none is stored, together with the
        // same liProgress view that the API call toggles.
        DigitalAdsBase.getAdDetails(this, HelpRemember.getString(AppConstants.MY_SERVICE_SHARE_ID,""), liProgress);
    }

    /**
     * Sends the auth token, service name, app language and "Android" asynchronously. A 401 goes to
     * token-expiry handling, other failed statuses are reported and shown as a generic dialog, and
     * success fills the account number from agent_id and the IFSC from the nested data object.
     */
    public void getMyServicesICICIInfo(String service_name) {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call<PayLaterAmountBaseDetailsModel> payLaterInfoCall = apiInterface.getMyServicesPayLaterInfo(Helper.authTokenFormat(),service_name,Helper.appLanguage(),"Android");
        payLaterInfoCall.enqueue(new Callback<PayLaterAmountBaseDetailsModel>() {
            @Override
            public void onResponse(Call<PayLaterAmountBaseDetailsModel> call, Response<PayLaterAmountBaseDetailsModel> response) {
                liProgress.setVisibility(View.GONE);
                // Checked before isSuccessful because a 401 is also unsuccessful and would
                // otherwise take the generic error path.
                if (response.code() == 401){
                    Helper.tokenExpired(ICICIVirtualPaymentDetails.this);
                    return;
                }
                if (!response.isSuccessful()) {
                    String errorMsg;
                    // Prefers a "message" field in a JSON error body. If the body is not JSON,
                    // lacks the key or cannot be read, the HTTP status message is used, so the
                    // report always has some text.
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        errorMsg = obj.getString("message");
                    } catch (Exception e) {
                        errorMsg = response.message();
                    }
                    // The report gets the code, the extracted message and the request URL. The
                    // user sees only the fixed dialog text.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg, "ICICIVirtualPaymentDetails", String.valueOf(payLaterInfoCall.request().url()), getApplicationContext());
                    errorTrigger("Invalid Trigger", "Please check message");
                    return;
                }
                liMainLayout.setVisibility(View.VISIBLE);
                txAccountNumber.setText(response.body().getAgent_id());
                txIFSC.setText(response.body().getData().getIfsc());
            }

            @Override
            public void onFailure(Call<PayLaterAmountBaseDetailsModel> call, Throwable t) {
                // A transport failure only hides the progress bar: no dialog, no report, and the
                // details stay hidden.
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A non-cancelable red dialog with one dismiss button. show() can throw once the activity is
     * finishing, and the exception is swallowed, so the dialog is then silently lost.
     */
    private void errorTrigger(String title, String body){
        final PrettyDialog dialog = new PrettyDialog(ICICIVirtualPaymentDetails.this);
        dialog.setTitle(title)
                .setMessage(body);
        dialog.setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        () -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * While goBack is true, the default back action runs, followed by a fade transition and
     * finish(). Otherwise the press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow mirrors back. After the switch, every item, home included, still
                // goes to the superclass.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A two-button dialog the user must answer, since touching outside and back presses are
     * disabled. Each button dismisses it.
     */
    private void payRetry(String heading, String body){
        final PrettyDialog dialog = new PrettyDialog(ICICIVirtualPaymentDetails.this);
        dialog.setTitle(heading)
                .setMessage(body);
        dialog.setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(getString(R.string.retry),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            dialog.dismiss();
                        })
                .addButton(getString(R.string.not_now),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        () ->{
                            dialog.dismiss();
                        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * "View wallet" returns RESULT_OK with "refresh" set to true and finishes, so the launching
     * screen can see that it should reload.
     */
    private void succesTrigger(String title, String body){
        final PrettyDialog dialog = new PrettyDialog(ICICIVirtualPaymentDetails.this);
        dialog.setTitle(title)
                .setMessage(body);
        dialog.setIcon(R.drawable.pdlg_icon_success)
                .setIconTint(R.color.pdlg_color_green)
                .addButton(getString(R.string.view_wallet),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            dialog.dismiss();
                            Intent data = new Intent();
                            data.putExtra("refresh",true);
                            setResult(Activity.RESULT_OK,data);
                            finish();
                        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies the trimmed account number. Below Honeycomb it uses the older text ClipboardManager,
     * and otherwise it sets a ClipData labelled "Account Number" as the primary clip. A toast
     * confirms in both cases.
     */
    @OnClick(R.id.txAccountNumber)
    void txAccountNumber(){
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txAccountNumber.getText().toString().trim());
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Account Number", txAccountNumber.getText().toString().trim());
            clipboard.setPrimaryClip(clip);
        }
        CustomToast.ToastTop(getApplicationContext(), "copied!");
    }

    /**
     * Same clipboard steps as the account number, labelled "IFSC Code".
     */
    @OnClick(R.id.txIFSC)
    void txIFSC(){
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txIFSC.getText().toString().trim());
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("IFSC Code", txIFSC.getText().toString().trim());
            clipboard.setPrimaryClip(clip);
        }
        CustomToast.ToastTop(getApplicationContext(), "copied!");
    }

    /**
     * Same clipboard steps again. txBene is never set in this class, so the copied text is
     * whatever the layout defines.
     */
    @OnClick(R.id.txBene)
    void txBene(){
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txBene.getText().toString().trim());
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Beneficiary Name", txBene.getText().toString().trim());
            clipboard.setPrimaryClip(clip);
        }
        CustomToast.ToastTop(getApplicationContext(), "copied!");
    }
}
