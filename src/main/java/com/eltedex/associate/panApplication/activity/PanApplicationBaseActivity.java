/*
 * Entry screen for a PAN application: it fetches the flow's configuration from the backend,
 * renders the description, price and labels, and caches every returned field in HelpRemember.
 * getPanApplicationBaseDetails runs on create and again from either error view's retry handler.
 * Its response is routed to token-expiry handling, to an error report with the network view, to
 * the empty view, or to rendering. The scan button launches a ZXing QR scan. onActivityResult then
 * either stores the scanned text with a true status flag and opens PanApplicationDetailsActivity,
 * or sets the flag false and shows the unable-to-scan link. notification_trigger, read once from
 * the launch extras, decides whether back and up simply finish or restart the app.
 */
package com.eltedex.associate.panApplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.kycview.ScanResultResponseAdapter;
import com.eltedex.associate.associateFlow.kycview.model.ScanResult;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.panApplication.model.PanApplicationBaseModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bound fields below are filled by ButterKnife.bind in onCreate, so none of them may be used
 * before that call.
 */
public class PanApplicationBaseActivity extends AppCompatActivity {

    /*Bind views*/
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.webDetails)
    WebView webDetails;

    @BindView(R.id.txPrice)
    TextView txPrice;

    @BindView(R.id.txTitle)
    TextView txTitle;

    @BindView(R.id.txUnableToScan)
    TextView txUnableToScan;

    @BindView(R.id.btScan)
    Button btScan;

    @BindView(R.id.btOldApplications)
    Button btOldApplications;

    /**
     * content_empty_view is shown for a null body, and content_network_view for an HTTP or
     * transport error. The dataError and networkError handlers hide them and reload.
     */
    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;



    /*Variables*/
    private Boolean notification_trigger = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pan_aaplication_base);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_PAN_BASE", "ACTIVITY");
        AppFlowTrack.appFlowLog("PanApplicationBaseActivity");

        /*Get notification trigger*/
        Bundle b = getIntent().getExtras();
        // Without extras the flag keeps its default of false, meaning ordinary back navigation.
        // Bundle.getBoolean also yields false when the key is absent.
        if (b != null) {
            notification_trigger = b.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // The title stays blank until a successful response sets it at the end of rendering.
            getSupportActionBar().setTitle("");
        }


        // The wallet balance is also refreshed in onResume, which runs right after this method, so
        // on first launch it is requested twice. The base details are fetched only here and on
        // retry.
        Helper.getAdvisorWalletBalance(this);
        getPanApplicationBaseDetails();


    }

    /**
     * Shows the progress layout and requests the base configuration for the current user and
     * language. The callback sorts the result into exactly one of four outcomes: token expired,
     * HTTP error, empty body, or render and cache.
     */
    private void getPanApplicationBaseDetails() {
        liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getPanApplicationBase(Helper.authTokenFormat(), Helper.userId(), Helper.appLanguage())
                .enqueue(new Callback<PanApplicationBaseModel>() {
                    @Override
                    public void onResponse(Call<PanApplicationBaseModel> call, Response<PanApplicationBaseModel> response) {

                        // Progress is hidden first so that every early return below leaves the
                        // screen without a spinner.
                        liProgress.setVisibility(View.GONE);

                        /*Check Token*/
                        if (response.code() == 401) {
                            // 401 is tested before isSuccessful because it is also unsuccessful.
                            // Otherwise it would produce an error report and the network view
                            // instead of the token handling.
                            Helper.tokenExpired(PanApplicationBaseActivity.this);
                            return;
                        }

                        /*Check Error*/
                        if (!response.isSuccessful()) {
                            String errorReport;
                            // The server's JSON message field is used when present. If the error
                            // body is absent, is not JSON, or lacks message, the HTTP reason
                            // phrase is used instead.
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                errorReport = jsonObject.getString("message");
                            } catch (Exception ex) {
                                errorReport = response.message();
                            }
                            // The report carries the status code as text, this activity's name and
                            // the full request URL.
                            ErrorCatch.sendErrorReport("" + response.code(), errorReport, "PanApplicationBaseActivity",
                                    "" + call.request().url().toString(), PanApplicationBaseActivity.this.getApplicationContext());
                            content_network_view.setVisibility(View.VISIBLE);
                            return;
                        }

                        /*Check null*/
                        if (response.body() == null) {
                            // A successful status with no body is shown as missing data rather
                            // than as a network problem.
                            content_empty_view.setVisibility(View.VISIBLE);
                            return;
                        }


                        // One try block covers all rendering and caching. Any exception stops the
                        // remaining view updates and stores at that point, so later keys keep
                        // whatever values they held before this response.
                        try {

                            // A null base URL loads the server HTML as a standalone page. The same
                            // HTML is also cached under PAN_DETAILS.
                            webDetails.loadDataWithBaseURL(null, response.body().getDetails(), "text/html", "utf-8", null);
                            // The displayed price gets a rupee prefix, so 107 shows as ₹107, while
                            // PAN_PRICE stores the raw value without it.
                            txPrice.setText("₹" + response.body().getPrice());
                            txUnableToScan.setText(response.body().getUnable_to_scan());
                            txTitle.setText(response.body().getTitle());
                            btScan.setText(response.body().getScan_aadhar());
                            btOldApplications.setText(response.body().getPan_application_view_title());
                            // The action bar title is set to the same server title as txTitle.
                            getSupportActionBar().setTitle(response.body().getTitle());


                            /*Store value*/
                            HelpRemember.putString(AppConstants.PAN_AADHAR_TITLE, response.body().getAadhar_number());
                            // Each response field is written under its own AppConstants key so the
                            // value outlives this activity.
                            HelpRemember.putString(AppConstants.PAN_TITLE, response.body().getTitle());
                            HelpRemember.putString(AppConstants.PAN_PRICE, response.body().getPrice());
                            HelpRemember.putString(AppConstants.PAN_SUBMIT_BUTTON_NAME, response.body().getButton_name());
                            HelpRemember.putString(AppConstants.PAN_DETAILS, response.body().getDetails());
                            HelpRemember.putString(AppConstants.PAN_TERMS, response.body().getTerms());


                            // The confirmation, payment and success messages, phone number and
                            // scan label are cached the same way.
                            HelpRemember.putString(AppConstants.PAN_CONFIRMATION_MESSAGE, response.body().getConfirmation_message());
                            HelpRemember.putString(AppConstants.PAN_PAYMENT_MESSAGE, response.body().getPayment_message());
                            HelpRemember.putString(AppConstants.PAN_SUCCESS_MESSAGE, response.body().getSuccess_message());
                            HelpRemember.putString(AppConstants.PAN_PHONE_NUMBER, response.body().getPhone_number());
                            HelpRemember.putString(AppConstants.PAN_AADHARA_SCAN_NAME, response.body().getScan_aadhar());


                            // The name, date of birth, father's name, address, gender,
                            // relationship and requirement-text fields follow, one key per getter.
                            HelpRemember.putString(AppConstants.PAN_FIRST_NAME, response.body().getName_first_name());
                            HelpRemember.putString(AppConstants.PAN_LAST_NAME, response.body().getName_last_name());
                            HelpRemember.putString(AppConstants.PAN_MIDDLE_NAME, response.body().getName_middle_name());
                            HelpRemember.putString(AppConstants.PAN_DOB, response.body().getDob());

                            HelpRemember.putString(AppConstants.PAN_FATHER_FIRST_NAME, response.body().getFather_first_name());
                            HelpRemember.putString(AppConstants.PAN_FATHER_LAST_NAME, response.body().getFather_last_name());
                            HelpRemember.putString(AppConstants.PAN_FATHER_MIDDLE_NAME, response.body().getFather_middle_name());

                            HelpRemember.putString(AppConstants.PAN_ADDREES_LINE_ONE, response.body().getAddress_line1());
                            HelpRemember.putString(AppConstants.PAN_ADDREES_LINE_TWO, response.body().getAddress_line2());
                            HelpRemember.putString(AppConstants.PAN_ADDREES_LINE_THREE, response.body().getAddress_line3());
                            HelpRemember.putString(AppConstants.PAN_ADDREES_LINE_PINCODE, response.body().getAddress_pincode());
                            HelpRemember.putString(AppConstants.PAN_AADHAR_UNABLE_TO_SCAN, response.body().getUnable_to_scan());
                            HelpRemember.putString(AppConstants.PAN_GENDER, response.body().getGender());

                            HelpRemember.putString(AppConstants.PAN_RELATIONSHIP, response.body().getRelationship());
                            HelpRemember.putString(AppConstants.PAN_CUSTOMER_TILE, response.body().getCustomer_title());
                            HelpRemember.putString(AppConstants.PAN_REQUIRED_TEXT, response.body().getRequired_fields_text());
                            HelpRemember.putString(AppConstants.PAN_REQUIRED_LENGTH_TEXT, response.body().getRequired_fields_length_text());
                            HelpRemember.putString(AppConstants.PAN_MUST_AGE_LIMIT, response.body().getPan_must_age_limit());


                            // The front and back image texts are the last fields stored, so an
                            // earlier exception skips them.
                            HelpRemember.putString(AppConstants.PAN_AADHAR_FRONT_IMAGE_TITLE, response.body().getAadhar_front_text());
                            HelpRemember.putString(AppConstants.PAN_AADHAR_BACK_IMAGE_TITLE, response.body().getAadhar_back_text());


                        } catch (Exception we) {
                            // The error is only printed. The screen keeps whatever had been set
                            // before the failure.
                            we.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(Call<PanApplicationBaseModel> call, Throwable t) {
                        // Transport failures show the network view without sending an error
                        // report, unlike HTTP errors.
                        liProgress.setVisibility(View.GONE);
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                });
    }


    @OnClick(R.id.txUnableToScan)
    public void setTxUnableToScan(View v) {
        // Resets the status flag and payload so a value stored by an earlier successful scan does
        // not remain set when the details screen opens without a scan.
        HelpRemember.putBoolean(AppConstants.PAN_AADHAR_RAW_DATA_STATUS, false);
        HelpRemember.putString(AppConstants.PAN_AADHAR_RAW_DATA, "");
        IntentFlow.from(this).to(PanApplicationDetailsActivity.class);
    }


    @OnClick(R.id.btScan)
    public void setBtScan(View v) {
        // Restricts ZXing to QR codes. createScanIntent builds the intent without launching it, so
        // the activity can start it with an explicit request code.
        Intent integrator = new IntentIntegrator(this)
                .setDesiredBarcodeFormats("QR_CODE")
                .createScanIntent();
        // onActivityResult checks the same request code.
        startActivityForResult(integrator, IntentIntegrator.REQUEST_CODE);
    }

    @OnClick(R.id.btOldApplications)
    public void setOldApplications(View v) {
        IntentFlow.from(this).to(PanApplicationListActivity.class);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // Within this branch the request code matches, so parseActivityResult returns a result
            // object for the scan.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (result != null) {
                // Null contents means the scan was cancelled or returned nothing. The false flag
                // and the visible link leave manual entry as the remaining path, and no screen is
                // opened.
                if (result.getContents() == null) {
                    setResult(RESULT_CANCELED);
                    HelpRemember.putBoolean(AppConstants.PAN_AADHAR_RAW_DATA_STATUS, false);
                    txUnableToScan.setVisibility(View.VISIBLE);
                } else {
                    String xmlData = result.getContents();
                    // The scanned text is parsed into a ScanResult and adapted against this
                    // activity's launch intent before anything is stored.
                    ScanResult scanResult = new ScanResult(xmlData);
                    ScanResultResponseAdapter scanResultResponseAdapter = new ScanResultResponseAdapter(scanResult, getIntent());
                    // On an adapter field error, the payload is not stored and the details screen
                    // is not opened. The flag is set false and the unable-to-scan link is shown
                    // instead.
                    if (scanResultResponseAdapter.getHasOdkIntentDataFieldError()) {
                        //noinspection ConstantConditions
                        Toast.makeText(this, "error cap " + scanResultResponseAdapter.getOdkIntentDataField(), Toast.LENGTH_SHORT).show();
                        HelpRemember.putBoolean(AppConstants.PAN_AADHAR_RAW_DATA_STATUS, false);
                        txUnableToScan.setVisibility(View.VISIBLE);
                        return;
                    }
                    // On success, the raw scanned text is stored unchanged under
                    // PAN_AADHAR_RAW_DATA with a true flag, then the details screen opens.
                    setResult(RESULT_OK, scanResultResponseAdapter.getResponseIntent());
                    HelpRemember.putBoolean(AppConstants.PAN_AADHAR_RAW_DATA_STATUS, true);
                    HelpRemember.putString(AppConstants.PAN_AADHAR_RAW_DATA, xmlData);
                    IntentFlow.from(this).to(PanApplicationDetailsActivity.class);

                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen returns to the foreground, for example after
        // coming back from the details or list screen.
        Helper.getAdvisorWalletBalance(this);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, back restarts the app through
        // Helper.restartApp instead of finishing.
        if (!notification_trigger) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Helper.restartApp(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same notification rule as back.
        if (item.getItemId() == android.R.id.home) {
            if (!notification_trigger) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                Helper.restartApp(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    public void dataError(View v) {
        // The overlay is hidden before retrying. The response handler shows it again if the body
        // is still null.
        content_empty_view.setVisibility(View.GONE);
        getPanApplicationBaseDetails();
    }


    @OnClick(R.id.liNetworkError)
    public void networkError(View v) {
        // The network overlay is hidden before retrying. Another HTTP or transport failure shows
        // it again.
        content_network_view.setVisibility(View.GONE);
        getPanApplicationBaseDetails();
    }




}
