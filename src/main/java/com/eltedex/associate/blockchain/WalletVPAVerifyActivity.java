/*
 * Lets the user send a UPI wallet top-up of a given amount and then follows the payment until it
 * succeeds, fails or times out. The flow starts in onCreate, which reads the amount from the
 * intent and the chosen UPI mode, provider id and saved VPA from HelpRemember. The verify button
 * calls sendDetails, which posts the request and, on success, stores the transaction id, starts a
 * 180-second countdown and posts a repeating status poll. Polls run only after onResume has set
 * CAN_TRANSACTION_STATUS_CHECK, and every server result lands on the shared imgSuccess, txNote and
 * txAddMoney views. The "setu" mode skips VPA entry, opens a stored payment URL and relies on
 * onResume for its status check.
 */
package com.eltedex.associate.blockchain;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.Extras;
import com.eltedex.associate.blockchain.model.upiModes.VPASendModel;
import com.eltedex.associate.blockchain.model.upiModes.VPASendReturnModel;
import com.eltedex.associate.blockchain.model.upiModes.VPAVerifyModel;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One screen holds all the state for one payment attempt; the flags below are read from network
 * callbacks, the countdown and the delayed runnable, all on the main thread.
 */
public class WalletVPAVerifyActivity extends AppCompatActivity {

    @BindView(R.id.etVPA)
    EditText etVPA;

    @BindView(R.id.txEditTitle)
    TextView txEditTitle;

    @BindView(R.id.txVerify)
    TextView txVerify;

    @BindView(R.id.txAddMoney)
    TextView txAddMoney;

    @BindView(R.id.webWalletDetails)
    WebView webWalletDetails;

    @BindView(R.id.txNote)
    TextView txNote;

    @BindView(R.id.liDemoLayout)
    LinearLayout liDemoLayout;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.liTransactionDetails)
    LinearLayout liTransactionDetails;

    @BindView(R.id.txTrackingId)
    TextView txTrackingId;

    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;

    @BindView(R.id.checkBox)
    CheckBox checkBox;


    /**
     * False while a network call is in flight, so back and the home arrow are ignored until that
     * call answers or fails.
     */
    Boolean goBack = true;

    /**
     * AMOUNT keeps "0" when the activity starts without extras; the other three are replaced from
     * HelpRemember in onCreate.
     */
    private String VPA_MODE = "", VPA_MODE_ID = "", VPA_VALUE = "", AMOUNT = "0";
    private Boolean IS_VALID_VPA = false;
    /**
     * Filled from the send response, or from HelpRemember in setu mode, and passed to every status
     * check.
     */
    private String TRANSACTION_ID = "";

    /**
     * Counts poll ticks; the runnable stops rescheduling itself once this equals
     * TRANSACTION_STATUS_COUNT.
     */
    private int TIMER_TRIGGER = 0;
    /**
     * Delay in milliseconds before the first poll tick, then TRANSACTION_STATUS_CHECK_CONTINUES
     * between ticks; 36 ticks of 5000 ms come to 180000 ms, the same length as the countdown
     * timer.
     */
    private long TRANSACTION_STATUS_CHECK_FIRST_TIME = 10;
    private long TRANSACTION_STATUS_CHECK_CONTINUES = 5000;
    private long TRANSACTION_STATUS_COUNT = 36;
    private long TRANSACTION_STATUS_TIMER = 180000;
    /**
     * Never reassigned in this class, so the two flags below both start as false.
     */
    private Boolean TRANSACTION_STATUS_TIMER_CHECK = false;
    private Boolean TRANSACTION_STATUS = TRANSACTION_STATUS_TIMER_CHECK;
    private Boolean TRANSACTION_STATUS_PENDING = TRANSACTION_STATUS_TIMER_CHECK;

    /**
     * Holds the running countdown so cancelTimer can stop it; it stays null until startTimer runs.
     */
    CountDownTimer cTimer = null;
    /**
     * Runs the repeating status poll so it can be removed when it is no longer needed.
     */
    private final Handler statusHandler = new Handler ();
    /**
     * Goes false after the first poll tick or on entering setu mode; from then on every onResume
     * checks the status.
     */
    private Boolean CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME = true;
    /**
     * Set by onResume; until then poll ticks skip the server call, so polling only begins after
     * the activity has been resumed once after the first tick.
     */
    private Boolean CAN_TRANSACTION_STATUS_CHECK = false;


    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Changing language
        Locale myLocale = new Locale(Helper.appLanguage());
        // The locale is applied before setContentView so that the inflated layout and getString
        // calls use the app language.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView ( R.layout.act_wallet_vpa_verify );
        ButterKnife.bind( this );
        Helper.fabricContentViewTrigger("ACT_WALLET_VPA", "ACTIVITY");
        AppFlowTrack.appFlowLog("WalletVPAVerifyActivity");

        // AMOUNT comes from the "AMOUNT" intent extra; it is shown in the table below and sent
        // with the payment request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            AMOUNT = bundle.getString("AMOUNT");
        }
        VPA_MODE_ID = HelpRemember.getString ( AppConstants.UPI_MODE_ID, "" );
        VPA_MODE = HelpRemember.getString ( AppConstants.UPI_MODE_SELECTED, "" );
        VPA_VALUE = HelpRemember.getString ( AppConstants.UPI_VPA_VALUE, "" );

        // Formats the moment the screen opens, with the default locale set just above, for the
        // date row of the summary table.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentDateandTime = sdf.format(new Date());

        // Html code
        String htmlContent = "<!DOCTYPE html>\n" +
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
                "    <td>Amount</td>\n" +
                "    <td>"+ String.valueOf ( "₹"+AMOUNT ) +"</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>"+ getString (R.string.date_time) +"</td>\n" +
                "    <td>"+ currentDateandTime +"</td>\n" +
                "  </tr>\n" +
                "</table>\n" +
                "</body>\n" +
                "</html>";

        // Load the html code into the WebView
        webWalletDetails.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);

        // Any mode other than "gpay" or "bhim", "setu" included, gets the PhonePe title and
        // prompt.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            if (VPA_MODE.equals ( "gpay" )){
                txEditTitle.setText ( R.string.enter_google_vpa );
                getSupportActionBar().setTitle("Google Pay");
            }else if (VPA_MODE.equals ( "bhim" )){
                getSupportActionBar().setTitle("BHIM");
                txEditTitle.setText ( "Enter BHIM VPA" );
            }else {
                getSupportActionBar().setTitle("PhonePe");
                txEditTitle.setText ( R.string.enter_phonepe_vpa );
            }
        }

        liProgress.setVisibility ( View.GONE );

        // The saved VPA is filled in before the watcher is attached, so this prefill does not
        // trigger the reset below.
        etVPA.setText ( VPA_VALUE );

        etVPA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the verified state and unlocks the field, checkbox and verify
                // button, so a changed VPA must be submitted again.
                IS_VALID_VPA = false;
                txAddMoney.setVisibility ( View.GONE );
                txVerify.setBackgroundResource ( R.drawable.bg_round_button_green );
                etVPA.setEnabled ( true );
                txVerify.setClickable ( true );
                checkBox.setEnabled ( true );
                txVerify.setVisibility ( View.VISIBLE );
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // In setu mode there is no VPA to enter: the screen goes straight to the pending state and
        // opens the stored payment URL in another app.
        if (VPA_MODE.equals("setu")){
            txEditTitle.setVisibility ( View.GONE );
            etVPA.setVisibility ( View.GONE );
            liDemoLayout.setVisibility ( View.GONE );
            txVerify.setVisibility ( View.GONE );
            TRANSACTION_STATUS = false;
            TRANSACTION_STATUS_PENDING = true;
            txNote.setText ( getString ( R.string.transaction_pending ) );
            txNote.setTextColor ( getResources ().getColor ( R.color.freshchat_black ) );
            txAddMoney.setText ( getString ( R.string.view_wallet ) );
            txAddMoney.setVisibility ( View.VISIBLE );
            liTransactionDetails.setVisibility ( View.VISIBLE );
            TRANSACTION_ID = HelpRemember.getString (AppConstants.UPI_GENERATED_URL_TRANS_ID, "");
            txTrackingId.setText ( "Transaction No: "+TRANSACTION_ID);
            // Opens whatever app handles the URL stored under UPI_GENERATED_URL; the transaction
            // id shown comes from the same stored payment.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(HelpRemember.getString (AppConstants.UPI_GENERATED_URL, "")));
            startActivity(browserIntent);
            // Clearing this flag makes the onResume that follows onCreate check the status at
            // once, and every later resume check it again.
            CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME = false;
        }
    }

    /**
     * Asks the server whether VPA_VALUE is valid for this amount and provider, and calls
     * sendDetails only when the reply says verified.
     */
    public void getVpaVerify(){
        goBack = false;
        liProgress.setVisibility ( View.VISIBLE );
        Call<VPAVerifyModel> call = ApiClient.getClientNodeMongo ( true ).create(ApiInterfaceNodeMongo.class).
                vpaVerify ( Helper.authTokenFormat(),Helper.appLanguage(),"Android", Helper.userId (),VPA_VALUE, AMOUNT ,VPA_MODE_ID );

        // The request URL is captured before enqueueing so the error report can name the endpoint.
        String url = String.valueOf ( call.request ().url ());
        Log.d( "wdadqfd", url);
        call.enqueue ( new Callback<VPAVerifyModel>() {
            @Override
            public void onResponse(Call<VPAVerifyModel> call, Response<VPAVerifyModel> response) {
                goBack = true;
                liProgress.setVisibility ( View.GONE );
                // 401 goes to Helper.tokenExpired; other failures send the server's "message"
                // field, or the HTTP status text if the body cannot be parsed, to ErrorCatch and
                // show a generic dialog.
                if (response.code () == 401) {
                    Helper.tokenExpired(WalletVPAVerifyActivity.this);
                } else if (!response.isSuccessful ()) {
                    String errorMessage;
                    try {
                        errorMessage = new JSONObject(
                               response.errorBody().string() ).
                                getString( "message" );
                    }catch (Exception e) {
                        errorMessage =  response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf ( response.code() ),
                            errorMessage,
                            "WalletVPAVerifyActivity",
                            url,
                            getApplicationContext() );
                    errorTrigger("Invalid VPA", "Please check message");
                } else {
                    if (response.body ().getVerified ()){
                        // Locks the field, checkbox and button so the VPA that was just verified
                        // cannot change while the send is in progress.
                        IS_VALID_VPA = true;
                        txVerify.setBackgroundResource ( R.drawable.bg_round_button_grey );
                        etVPA.setEnabled ( false );
                        txVerify.setClickable ( false );
                        checkBox.setEnabled ( false );
                        txVerify.setVisibility ( View.GONE);
                        sendDetails ();
                    } else {
                        errorTrigger("Invalid VPA", "Please check message");
                    }
                }
            }

            // A network failure only hides the progress bar and allows back again; no dialog is
            // shown.
            @Override
            public void onFailure(Call<VPAVerifyModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility ( View.GONE );
            }
        } );
    }

    /**
     * Builds the payment request from the field text, user details, amount and provider, and posts
     * it. On success it stores the transaction id and starts the countdown and the status poll. It
     * is called from the verify button, from the retry state of txAddMoney and after a successful
     * getVpaVerify.
     */
    public void sendDetails(){
        goBack = false;
        liProgress.setVisibility ( View.VISIBLE );
        VPASendModel vpaSendModel = new VPASendModel ();
        vpaSendModel.setAdvisor_id ( Helper.userId () );
        vpaSendModel.setAdvisor_name ( Helper.userFullName () );
        // Takes the trimmed field text, not VPA_VALUE, so the value sent is what is in the field
        // when this runs.
        vpaSendModel.setAcc_number ( etVPA.getText ().toString ().trim () );
        vpaSendModel.setAmount ( AMOUNT );
        vpaSendModel.setNumber ( Helper.userPhone () );
        // Same mapping as the title in onCreate: anything other than "gpay" or "bhim" is labelled
        // PhonePe.
        if (VPA_MODE.equals ( "gpay" )){
            vpaSendModel.setPayment_mode ( "Google Pay" );
        } else if (VPA_MODE.equals ( "bhim" )){
            vpaSendModel.setPayment_mode ( "BHIM" );
        } else {
            vpaSendModel.setPayment_mode ( "PhonePe" );
        }
        vpaSendModel.setType ( "upi_vpa" );
        vpaSendModel.setSelected_provider (VPA_MODE_ID);
        // The checkbox decides whether the server is asked to keep this VPA as the preferred one.
        if (!checkBox.isChecked ()){
            vpaSendModel.setSet_prefered ( false );
        }else {
            vpaSendModel.setSet_prefered ( true );
        }

        //getting the unique device ID
        String uriId = "unknown";
        // If reading the device id throws, uriId keeps "unknown" and the request still goes out.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            uriId = telephonyManager.getDeviceId();
        } catch (Exception ignored){
        }
        vpaSendModel.setExtras ( new Extras (uriId,
                Helper.locationLatitude (),
                Helper.locationLongitude ()) );

        Call<VPASendReturnModel> call = ApiClient.getClientNodeMongo ( true ).
                create(ApiInterfaceNodeMongo.class).
                    sendVPADetails (Helper.authTokenFormat(),Helper.appLanguage(), vpaSendModel );
        String url = String.valueOf ( call.request ().url ());
        Log.d( "wdadqfd", url);
        call.enqueue ( new Callback<VPASendReturnModel>() {
            @Override
            public void onResponse(Call<VPASendReturnModel> call, Response<VPASendReturnModel> response) {
                goBack = true;
                liProgress.setVisibility ( View.GONE );
                Log.d("WALLET_TRANS", String.valueOf ( response.code () ) );
                if (response.code () == 401) {
                    Helper.tokenExpired(WalletVPAVerifyActivity.this);
                } else if (!response.isSuccessful ()) {
                    String errorMessage;
                    try {
                        errorMessage = new JSONObject(
                                response.errorBody().string() ).
                                getString( "message" );
                    }catch (Exception e) {
                        errorMessage =  response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf ( response.code() ),
                            errorMessage,
                            "WalletVPAVerifyActivity",
                            url,
                            getApplicationContext() );
                    errorTrigger(errorMessage, "");
                    txVerify.setBackgroundResource ( R.drawable.bg_round_button_green );
                    etVPA.setEnabled ( true );
                    txVerify.setClickable ( true );
                    checkBox.setEnabled ( true );
                    txVerify.setVisibility ( View.VISIBLE );
                } else {
                    // A successful send locks the inputs the same way a verified VPA does, then
                    // switches the screen to tracking the new transaction.
                    IS_VALID_VPA = true;
                    txVerify.setBackgroundResource ( R.drawable.bg_round_button_grey );
                    etVPA.setEnabled ( false );
                    txVerify.setClickable ( false );
                    checkBox.setEnabled ( false );
                    txVerify.setVisibility ( View.GONE);
                    TRANSACTION_ID = response.body ().getTrans_id ();
                    liTransactionDetails.setVisibility ( View.VISIBLE );
                    txTrackingId.setText ( "Transaction No: "+TRANSACTION_ID );
                    txNote.setText (getString (R.string.processing));
                    txNote.setTextColor ( getResources ().getColor ( R.color.freshchat_black ) );
                    // Handler created on the main thread, so the runnable can update views
                    // directly.
                    Handler handler = statusHandler;
                    // The runnable reposts itself every 5000 ms. Each tick raises TIMER_TRIGGER
                    // and calls checkTransactionStatus only once onResume has allowed checks. At
                    // 36 it stops and shows the pending state.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("WALLET_CHECK", String.valueOf ( TIMER_TRIGGER ) );
                            if (TIMER_TRIGGER != TRANSACTION_STATUS_COUNT){
                                TIMER_TRIGGER ++;
                                Log.d("WALLET_CHECK", String.valueOf ( TIMER_TRIGGER ) );
                                // Before checks are allowed, the first tick clears
                                // CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME, so the next onResume
                                // starts status checks.
                                if (CAN_TRANSACTION_STATUS_CHECK) {
                                    checkTransactionStatus();
                                }else {
                                    CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME = false;
                                }
                                handler.postDelayed(this, TRANSACTION_STATUS_CHECK_CONTINUES);
                            }else {
                                // After 36 ticks with no final result the amber info icon is
                                // shown.
                                imgSuccess.setVisibility ( View.VISIBLE );
                                imgSuccess.setImageResource ( R.drawable.pdlg_icon_info );
                                imgSuccess.setColorFilter ( ContextCompat.getColor ( WalletVPAVerifyActivity.this, R.color.amber500),
                                        android.graphics.PorterDuff.Mode.MULTIPLY );

                                // TRANSACTION_STATUS_TIMER_CHECK is never reassigned, so this
                                // branch always runs: the screen shows pending and offers the
                                // wallet, and the countdown is cancelled.
                                if (!TRANSACTION_STATUS_TIMER_CHECK) {
                                    TRANSACTION_STATUS = false;
                                    TRANSACTION_STATUS_PENDING = true;
                                    txNote.setText ( getString ( R.string.transaction_pending ) );
                                    txNote.setTextColor ( getResources ().getColor ( R.color.freshchat_black ) );
                                    txAddMoney.setText ( getString ( R.string.view_wallet ) );
                                    txAddMoney.setVisibility ( View.VISIBLE );
                                    cancelTimer ();
                                }
                            }
                        }
                    }, TRANSACTION_STATUS_CHECK_FIRST_TIME);

                    // The countdown starts at the same time as the poll and shows the time left;
                    // both last about 180 seconds.
                    startTimer ();
                }
            }

            @Override
            public void onFailure(Call<VPASendReturnModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility ( View.GONE );
            }
        } );
    }

    /**
     * Shows a red, non-dismissable dialog with one OK button. Exceptions from show() are swallowed
     * so a failed display cannot crash the callback that called it.
     */
    private void errorTrigger(String title, String message){
        PrettyDialog prettyDialog = new PrettyDialog(this);

        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        prettyDialog::dismiss
                );

        prettyDialog.setCanceledOnTouchOutside ( false );
        prettyDialog.setCancelable ( false );

        // Same try/catch as the other dialog helpers.
        try{
            prettyDialog.show();
        }catch (Exception ignored){
        }
    }

    /**
     * Back is ignored while goBack is false; otherwise it closes with a fade.
     */
    @Override
    public void onBackPressed() {
        if (goBack){
            super.onBackPressed();
            overridePendingTransition ( R.anim.fade_in, R.anim.fade_out );
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow follows the same goBack rule as back; the super call runs either way.
            if (goBack){
                finish();
                overridePendingTransition ( R.anim.fade_in, R.anim.fade_out );
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Two-button dialog whose buttons both only dismiss it.
     */
    private void payRetry(String title, String message){
        PrettyDialog prettyDialog = new PrettyDialog(this);

        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.retry),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        prettyDialog::dismiss
                )
                .addButton(
                        getString(R.string.not_now),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        prettyDialog::dismiss
                );

        prettyDialog.setCanceledOnTouchOutside ( false );
        prettyDialog.setCancelable ( false );

        try{
            prettyDialog.show();
        }catch (Exception ignored){
        }

    }

    /**
     * Success dialog whose button returns RESULT_OK with a "refresh" extra to the caller and
     * closes this screen.
     */
    private void succesTrigger(String title, String message){
        PrettyDialog prettyDialog = new PrettyDialog(this);

        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_success)
                .setIconTint(R.color.pdlg_color_green)
                .addButton(
                        getString(R.string.view_wallet),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("refresh", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                );

        prettyDialog.setCanceledOnTouchOutside ( false );
        prettyDialog.setCancelable ( false );

        try{
            prettyDialog.show();
        }catch (Exception ignored){
        }
    }

    /**
     * One button with two roles, chosen by its current text: the "view wallet" label opens
     * AdvisorWalletActivity, and the retry label sent after a 500 resends the payment.
     */
    @OnClick(R.id.txAddMoney)
    public void addMoney(View view){
        if (txAddMoney.getText ().toString ().equals ( getString(R.string.view_wallet) )){
            // REORDER_TO_FRONT brings an existing wallet screen forward instead of stacking a new
            // one.
            Intent returnIntent = new Intent(this, AdvisorWalletActivity.class).setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
            returnIntent.putExtra( AppConstants.APP_NOTIFY_TRIGGER, true);
            returnIntent.putExtra( AppConstants.APP_NOTIFY_TRIGGER_EXTRA, "");
            startActivity ( returnIntent );
        }else {
            // Retry stops checks until the next onResume and resets the tick count, so the new
            // send gets a full 36-tick poll and a fresh countdown.
            CAN_TRANSACTION_STATUS_CHECK = false;
            txAddMoney.setVisibility ( View.GONE );
            imgSuccess.setVisibility ( View.VISIBLE );
            imgSuccess.setImageResource ( R.drawable.pdlg_icon_info );
            imgSuccess.setColorFilter ( ContextCompat.getColor ( WalletVPAVerifyActivity.this, R.color.amber500),
                    android.graphics.PorterDuff.Mode.MULTIPLY );
            cancelTimer ();
            statusHandler.removeCallbacksAndMessages ( null );
            TIMER_TRIGGER = 0;
            sendDetails();
        }
    }

    /**
     * An empty or all-space field shows an error; anything else goes straight to sendDetails
     * without the getVpaVerify check.
     */
    @OnClick(R.id.txVerify)
    public void txVerify(View view){
        // VPA_VALUE is updated here, but sendDetails reads the field text again itself.
        VPA_VALUE = etVPA.getText ().toString ().trim ();
        if (etVPA.getText ().toString ().trim ().equals ( "" )){
            errorTrigger("Invalid VPA", "");
        }else {
            sendDetails ();
        }
    }

    /**
     * Opens the stored help PDF link through the Google Docs viewer by putting it in the %s slot
     * of the viewer URL.
     */
    @OnClick(R.id.txDemo)
    public void txDemo(View view){
        String url = HelpRemember.getString ( AppConstants.UPI_PDF_LINK, "");
        final String googleDocsUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=%s";
        String finalUrl = String.format(Locale.ENGLISH, googleDocsUrl, url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
        startActivity(intent);
    }

    /**
     * Asks the server for the state of TRANSACTION_ID and sets the result icon, note and
     * txAddMoney label from the answer. It is called from onResume and from poll ticks once checks
     * are allowed.
     */
    private void checkTransactionStatus() {
        goBack = false;
        ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<ResponseBody> rechargeTransactionStatusCall;
        // Setu payments use their own status endpoint; every other mode uses the wallet status
        // endpoint with the "payment_status" type.
        if(!VPA_MODE.equals("setu")){
            rechargeTransactionStatusCall = apiInterfaceNodeMongo.getWalletTransactionStatus(Helper.authTokenFormat(), TRANSACTION_ID, "payment_status", "android", Helper.appLanguage());
        }else {
            rechargeTransactionStatusCall = apiInterfaceNodeMongo.getWalletSetuUPITransactionStatus(Helper.authTokenFormat(), TRANSACTION_ID, "android", Helper.appLanguage());
        }
        Log.d("sdscsedw", String.valueOf ( rechargeTransactionStatusCall.request ().url () ) );
        // A final copy so the callback can read the request URL for the error report.
        Call<ResponseBody> finalRechargeTransactionStatusCall = rechargeTransactionStatusCall;
        rechargeTransactionStatusCall.enqueue ( new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                goBack = true;
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, response.code() + "- ");
                String errorMessage;
                // A 500 is a definite failure: checks and the countdown stop, a red icon shows,
                // and the note shows the error body's "reason" field or a fixed failure text.
                if (response.code() == 500){
                    CAN_TRANSACTION_STATUS_CHECK = false;
                    TRANSACTION_STATUS = false;
                    cancelTimer();
                    imgSuccess.setVisibility ( View.VISIBLE );
                    imgSuccess.setImageResource ( R.drawable.pdlg_icon_close );
                    imgSuccess.setColorFilter ( ContextCompat.getColor ( WalletVPAVerifyActivity.this, R.color.pdlg_color_red),
                            android.graphics.PorterDuff.Mode.MULTIPLY );
                    try {
                        errorMessage = new JSONObject(
                                response.errorBody().string() ).
                                getString( "reason" );
                    }catch (Exception e) {
                        errorMessage =  getString(R.string.transaction_failed) + "\n" + "some message related to failure case";
                    }
                    cancelTimer();
                    // The retry label is what makes addMoney resend the payment instead of opening
                    // the wallet.
                    txAddMoney.setText(getString(R.string.retry));
                    txAddMoney.setVisibility(View.VISIBLE);
                    txNote.setText(errorMessage);
                    txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                    // The tick counter moves to 10 and the delayed runnable is removed, so no
                    // later tick replaces this result.
                    statusHandler.removeCallbacksAndMessages(null);
                    TIMER_TRIGGER = 10;
                }else if (!response.isSuccessful ()) {
                    try {
                        errorMessage = new JSONObject(
                                response.errorBody().string()).
                                getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport("" + response.code(),
                            errorMessage,
                            "RechargeConfirmActivity",
                            "" + finalRechargeTransactionStatusCall.request().url().toString(),
                            getApplicationContext());
                } else {
                        // Only exactly 200 counts as success; another 2xx code leaves the screen
                        // unchanged.
                        if(response.code() == 200){
                            TRANSACTION_STATUS = true;
                            cancelTimer();
                            imgSuccess.setVisibility ( View.VISIBLE );
                            imgSuccess.setImageResource ( R.drawable.pdlg_icon_success );
                            imgSuccess.setColorFilter ( ContextCompat.getColor ( WalletVPAVerifyActivity.this, R.color.pdlg_color_green),
                                    android.graphics.PorterDuff.Mode.MULTIPLY );
                            // Success offers the wallet through the same button.
                            txAddMoney.setText ( getString ( R.string.view_wallet ) );
                            txAddMoney.setVisibility ( View.VISIBLE );
                            txNote.setText(getString(R.string.success));
                            txNote.setTextColor(getResources().getColor(R.color.freshchat_black));
                            statusHandler.removeCallbacksAndMessages(null);
                            TIMER_TRIGGER = 10;
                        }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                goBack = true;
                Log.e("TRANSACTION FAILED - " + TRANSACTION_ID, t.getMessage() + "- ");
            }
        });
    }

    /**
     * Counts down TRANSACTION_STATUS_TIMER in one-second ticks. Each tick shows the time left in
     * amber with the close-screen hint.
     */
    void startTimer() {
        cTimer = new CountDownTimer(TRANSACTION_STATUS_TIMER, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms left gives 125 seconds, which getDurationString formats as
                // "02 : 05".
                txNote.setText (getDurationString((Integer.parseInt(String.valueOf (millisUntilFinished / 1000)))) +"\n"+getString(R.string.close_screen_exit));
                txNote.setTextColor (getResources().getColor(R.color.amber500));
            }
            // If the countdown runs out before a final result, the screen switches to the amber
            // pending state and offers the wallet.
            public void onFinish() {
                    TRANSACTION_STATUS_PENDING = true;
                    imgSuccess.setVisibility ( View.VISIBLE );
                    imgSuccess.setImageResource ( R.drawable.pdlg_icon_info );
                    imgSuccess.setColorFilter ( ContextCompat.getColor ( WalletVPAVerifyActivity.this, R.color.amber500),
                            android.graphics.PorterDuff.Mode.MULTIPLY );
                    txNote.setText ( getString ( R.string.transaction_pending ) );
                    txNote.setTextColor ( getResources ().getColor ( R.color.freshchat_black ) );
                    txAddMoney.setText ( getString ( R.string.view_wallet ) );
                    txAddMoney.setVisibility ( View.VISIBLE );
                    cancelTimer();
            }
        }.start();
    }

    /**
     * Formats seconds as "mm : ss" using the minutes left after whole hours; for example 3725
     * seconds gives 1 hour, 2 minutes and 5 seconds, shown as "02 : 05".
     */
    private String getDurationString(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        return twoDigitString(minutes) + " : " + twoDigitString(seconds);
    }
    /**
     * Pads single digits with a leading zero, so 7 becomes "07" while 42 is returned as "42".
     */
    private String twoDigitString(int number) {
        if (number == 0) {
            return "00";
        }
        else if (number / 10 == 0) {
            return "0" + number;
        }
        return String.valueOf(number);
    }
    /**
     * Safe to call before startTimer and to call more than once, since it only cancels an existing
     * timer.
     */
    void cancelTimer() {
        if(cTimer!=null)
            cTimer.cancel();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume after the first poll tick or after entering setu mode, so
        // coming back from the payment app triggers an immediate status check and allows checks on
        // later ticks.
        if (!CAN_TRANSACTION_STATUS_CHECK_FIRST_TIME){
            checkTransactionStatus();
            CAN_TRANSACTION_STATUS_CHECK = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks stop updating this activity's views after it is
        // destroyed.
        cancelTimer();
        statusHandler.removeCallbacksAndMessages(null);
    }
}
