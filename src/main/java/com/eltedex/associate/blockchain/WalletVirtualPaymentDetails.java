/*
 * Shows the details of a virtual bank account that a user can transfer money into, and lets them
 * copy each detail to the clipboard. onCreate applies the app language, inflates and binds the
 * layout, reads an AMOUNT extra and then calls getVirtualDetails. That method fetches the account
 * number and IFSC through Retrofit and reveals the main layout only after a successful response.
 * The goBack flag is false while the request is in flight, and both back and Up navigation are
 * ignored until a response or failure resets it. The copy handlers run when the user taps the
 * matching copy views, which the generated binding wires up.
 */
package com.eltedex.associate.blockchain;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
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
import com.eltedex.associate.blockchain.model.VirtualPaymentDetailsModel;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.digitalAds.function.DigitalAdsBase;

import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletVirtualPaymentDetails extends AppCompatActivity {

    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.txAccountNumber)
    TextView txAccountNumber;
    @BindView(R.id.txBene)
    TextView txBene;
    @BindView(R.id.txIFSC)
    TextView txIFSC;
    @BindView(R.id.txInstructions)
    TextView txInstructions;
    /**
     * Starts true, is set to false by getVirtualDetails and returns to true in both Retrofit
     * callbacks. Every navigation path out of the screen checks it.
     */
    Boolean goBack = true;

    /**
     * Defaults to "0" and is replaced only when the launching intent carries extras.
     */
    private String AMOUNT = "0";

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is changed before setContentView so that strings resolved during inflation
        // use the app's chosen language. Locale.setDefault also changes the default locale for the
        // whole process.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_wallet_virtual_payment);

        // Binding must follow setContentView. Before it, every @BindView field is null and the
        // visibility calls below would fail.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_WALLET_VPA", "ACTIVITY");
        AppFlowTrack.appFlowLog("WalletVPAVerifyActivity");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // Bundle.getString returns null when the key is missing, so AMOUNT can become null if
            // extras exist without an "AMOUNT" entry.
            AMOUNT = bundle.getString("AMOUNT");

        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Virtual Payment");

        }

        // Both layouts start hidden. getVirtualDetails then shows liProgress, and liMainLayout
        // appears only on a successful response.
        liProgress.setVisibility(View.GONE);
        liMainLayout.setVisibility(View.GONE);
        txInstructions.setText("1. If you are using PhonePe, click here to see the method of adding the account number in Phone Pe and transferring form PhonePe."
                + "\n"
                + "2. If you are using Google Pay, click here to see the method of adding the account number in Phone Pe and transferring form PhonePe."
                + "\n"
                + "3. If you are transferring from the net banking application of your app (SBI Buddy for SBI users), please add the above account details as a Beneficiary and transfer via IMPS."
                + "\n\n"
                + "Once you transfer the amount, the amount via UPI / IMPS, amount gets added to your wallet within 10-15 minutes.");


        // Passes the share id stored under MY_SERVICE_SHARE_ID, or an empty string if none is
        // stored, together with liProgress.
        DigitalAdsBase.getAdDetails(WalletVirtualPaymentDetails.this, HelpRemember.getString(AppConstants.MY_SERVICE_SHARE_ID, ""), liProgress);
        getVirtualDetails();
    }

    public void getVirtualDetails() {
        // Blocks back and Up navigation until one of the callbacks below sets goBack to true
        // again.
        goBack = false;

        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<VirtualPaymentDetailsModel> call = apiInterfaceNodeMongo.getVirtualAccountDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId());
        // The URL is captured once so the same value can go to the debug log and to any later
        // error report.
        String url = String.valueOf(call.request().url());
        Log.d("wdadqfd", url);
        call.enqueue(new Callback<VirtualPaymentDetailsModel>() {
            @Override
            public void onResponse(Call<VirtualPaymentDetailsModel> call, Response<VirtualPaymentDetailsModel> response) {
                // Every response path, including 401 and other errors, restores goBack and hides
                // the progress layout before branching.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A 401 goes only to Helper.tokenExpired. No error report is sent and no dialog is
                // shown.
                if (response.code() == 401) {
                    Helper.tokenExpired(WalletVirtualPaymentDetails.this);
                } else if (!response.isSuccessful()) {
                    String strMessage;
                    try {
                        // The error body is read as JSON with a "message" key. If the body is
                        // null, is not JSON, or lacks that key, the catch falls back to the HTTP
                        // reason phrase. For example, {"message":"Invalid user"} yields "Invalid
                        // user", while a plain-text body yields response.message().
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        strMessage = errorJson.getString("message");
                    } catch (Exception e) {
                        strMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), strMessage, "WalletVirtualPaymentDetails", url, getApplicationContext());

                    // The dialog title is always empty here, so the user sees only the extracted
                    // message and an OK button.
                    errorTrigger("", strMessage);

                } else {


                    // Only the account number and IFSC are filled from the response. txBene keeps
                    // whatever text the layout gives it.
                    liMainLayout.setVisibility(View.VISIBLE);
                    txAccountNumber.setText(response.body().getAccountNumber());
                    txIFSC.setText(response.body().getIfsc());
                }
            }

            @Override
            public void onFailure(Call<VirtualPaymentDetailsModel> call, Throwable t) {
                // On a network failure the screen stays with liMainLayout hidden and an error
                // dialog is shown, and the user can now leave.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                errorTrigger("", getString(R.string.please_check_your_internet_connection_and_try_again));
            }
        });
    }

    /**
     * Shows a non-cancelable dialog with a single OK button that only dismisses it. Any exception
     * thrown by show is swallowed, so a failed display does not crash the activity.
     */
    private void errorTrigger(String title, String message) {

        PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        () -> {
                            pDialog.dismiss();
                        }

                );
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        try {
            pDialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // When goBack is false the press is dropped entirely, and super is not called.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // finish runs after super.onBackPressed and the fade transition, which ends the
            // activity even if super did not.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button finishes only when goBack is true. super.onOptionsItemSelected is still
        // called, and its result returned, for every item.
        if (item.getItemId() == android.R.id.home) {
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a non-cancelable dialog with Retry and Not Now buttons. Both buttons only dismiss it.
     */
    private void payRetry(String title, String message) {

        PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.retry),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        pDialog::dismiss

                )
                .addButton(
                        getString(R.string.not_now),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        pDialog::dismiss

                );
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        try {
            pDialog.show();
        } catch (Exception e) {

        }
    }


    /**
     * Its View Wallet button is the only way to close this dialog, because touch-outside and back
     * cancellation are both disabled.
     */
    private void succesTrigger(String title, String message) {

        PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_success)
                .setIconTint(R.color.pdlg_color_green)
                .addButton(
                        getString(R.string.view_wallet),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            pDialog.dismiss();
                            Intent result = new Intent();
                            // The caller receives RESULT_OK with a "refresh" extra set to true in
                            // the result intent before this activity finishes.
                            result.putExtra("refresh", true);
                            setResult(Activity.RESULT_OK, result);
                            finish();

                        }

                );
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        try {
            pDialog.show();
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.txAccountNumberCopy)
    void txAccountNumber() {
        // Below Honeycomb, the legacy android.text.ClipboardManager takes plain text through
        // setText. From Honeycomb on, the text is wrapped in a labelled ClipData.
        int sdk = Build.VERSION.SDK_INT;
        // The text is trimmed, so leading or trailing spaces in the displayed value are not
        // copied.
        String copiedString = txAccountNumber.getText().toString().trim();
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(copiedString);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = ClipData.newPlainText("Account Number", copiedString);
            clipboard.setPrimaryClip(clip);
        }
        // The same confirmation toast appears on both API paths once the clipboard is set.
        CustomToast.ToastTop(getApplicationContext(), "copied!");
    }

    @OnClick(R.id.txIFSCCopy)
    void txIFSC() {
        int sdk = Build.VERSION.SDK_INT;
        // Follows the same two-path clipboard logic as txAccountNumber, using the label "IFSC
        // Code".
        String copiedString = txIFSC.getText().toString().trim();
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(copiedString);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = ClipData.newPlainText("IFSC Code", copiedString);
            clipboard.setPrimaryClip(clip);
        }
        CustomToast.ToastTop(getApplicationContext(), "copied!");
    }

    @OnClick(R.id.txBeneCopy)
    void txBene() {
        int sdk = Build.VERSION.SDK_INT;
        // Copies whatever text txBene currently holds. It is never set from the API response, so
        // the copied text is the layout's text.
        String copiedString = txBene.getText().toString().trim();
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(copiedString);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = ClipData.newPlainText("Beneficiary Name", copiedString);
            clipboard.setPrimaryClip(clip);
        }
        CustomToast.ToastTop(getApplicationContext(), "copied!");
    }

}
