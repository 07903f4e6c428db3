/*
 * Lets the user enter a wallet top-up amount and sends it down one of several payment paths. On
 * start it fetches the enabled UPI modes, shows them in a list, and rebuilds that list whenever
 * the amount text changes. The add button checks the amount and the mode stored in HelpRemember,
 * which the list adapter shares, and then does one of three things: gets an order id and opens
 * Razorpay Checkout, requests a UPI payment link, or opens a follow-up screen. The Razorpay result
 * callbacks report the outcome to the server and then open the confirmation screen. The goBack
 * flag blocks back navigation while a request is running.
 */
package com.eltedex.associate.blockchain;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.style.FoldingCube;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.UPIModesListAdapter;
import com.eltedex.associate.blockchain.model.upiDirect.paymentLinkPostData;
import com.eltedex.associate.blockchain.model.upiDirect.upiPaymentLinkReturn;
import com.eltedex.associate.blockchain.model.upiModes.UPIModesListModel;
import com.eltedex.associate.blockchain.model.upiModes.UPIModesModel;
import com.eltedex.associate.blockchain.model.wallet.AddWalletBalanceModel;
import com.eltedex.associate.blockchain.model.wallet.RazoPayOrderID;
import com.eltedex.associate.blockchain.model.wallet.RazoPayorderIdGenerateModel;
import com.eltedex.associate.blockchain.model.wallet.WalletAmountAddedStatus;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PaymentResultListener so that Razorpay Checkout, opened from startPayment, reports
 * its result through onPaymentSuccess or onPaymentError.
 */
public class WalletAddAmountActivity extends AppCompatActivity implements PaymentResultListener {

    //Butter
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressBarCustom)
    ProgressBar progressBarCustom;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.liProgress_custom)
    RelativeLayout liProgress_custom;
    @BindView(R.id.txAddMoney)
    TextView txAddMoney;
    @BindView(R.id.txProcessing)
    TextView txProcessing;
    @BindView(R.id.liAdd100)
    LinearLayout liAdd100;
    @BindView(R.id.liAdd300)
    LinearLayout liAdd300;
    @BindView(R.id.liAdd500)
    LinearLayout liAdd500;
    @BindView(R.id.txListTitle)
    TextView txListTitle;
    @BindView(R.id.listView)
    RecyclerView listView;

    /**
     * Replaced with a new instance every time updateAdapter runs, so it always refers to the
     * adapter currently attached to the list.
     */
    public UPIModesListAdapter adapter;

    /**
     * These display defaults hold only until onCreate reads the launching intent's extras; a
     * missing string extra overwrites them with null.
     */
    private String ADD_AMOUNT_BUTTON = "ADD MONEY";
    private String ADD_AMOUNT_HEADER = "ADD MONEY";
    private String PROCESSING_FEE_MESSAGE = "0% processing fee";
    private int ADD_AMOUNT_MINIMUM = 0;

    /**
     * Set to false while a UPI list or wallet-credit request is in flight; onBackPressed and the
     * home button do nothing until a callback sets it back to true.
     */
    Boolean goBack = true;

    //Razor Pay
    private String order_id = "";
    /**
     * Both ids are filled by getOrderID from the server's response: order_id goes into the
     * Checkout options, and trans_id is sent with the payment result in addAmount and passed on to
     * the confirmation screen.
     */
    private String trans_id = "";


    /**
     * The adapter is built on this exact list instance, so the clear and addAll calls in
     * getUPIList only show up because notifyDataSetChanged is called on the adapter that holds it.
     */
    private List<UPIModesListModel> upiModesListModelList = new ArrayList<>();

    //Data
    private Boolean IS_UPI_NEED_TO_CHECK = false;
    /**
     * The trimmed amount text, with "0" standing in for an empty field; it is passed to each new
     * adapter and to the follow-up screens. The flag above is true only when the server returned
     * at least one UPI mode, and it decides whether addMoney needs a selected mode.
     */
    private String amountValue = "0";

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();

    }


    /**
     * The locale must be set before setContentView so the layout inflates with strings in the app
     * language; ButterKnife.bind must run before any bound view is touched below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.d("Asdafes",Helper.appLanguage());
        // Builds a Locale from the app language code and makes it the process default, so the base
        // context's resources resolve to that language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.act_walllet_add_money);
        ButterKnife.bind(this);

        //ANALYTICS
        Helper.fabricContentViewTrigger("ACT_WALLET_ADD_MONEY", "ACTIVITY");

        AppFlowTrack.appFlowLog("WalletAddAmountActivity");

        // The int extra defaults to 0 when absent; any exception while reading the extras is
        // swallowed, and whatever values were already assigned are kept.
        try {
            ADD_AMOUNT_BUTTON  = getIntent().getStringExtra("ADD_AMOUNT_BUTTON");
            ADD_AMOUNT_HEADER = getIntent().getStringExtra("ADD_AMOUNT_HEADER");
            PROCESSING_FEE_MESSAGE = getIntent().getStringExtra("PROCESSING_FEE_MESSAGE");
            ADD_AMOUNT_MINIMUM = getIntent().getIntExtra("ADD_AMOUNT_MINIMUM", 0);
        } catch (Exception e) {}

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(ADD_AMOUNT_HEADER);
        }

        //Progress bar
        liProgress.setVisibility(View.GONE);
        liProgress_custom.setVisibility(View.GONE);
        // A single FoldingCube drawable serves as the indeterminate animation for both progress
        // bars.
        FoldingCube foldingCube = new FoldingCube();
        foldingCube.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        progressBar.setIndeterminateDrawable(foldingCube);
        progressBarCustom.setIndeterminateDrawable(foldingCube);

        txAddMoney.setText(ADD_AMOUNT_BUTTON);
        txProcessing.setText(PROCESSING_FEE_MESSAGE);


        //recycleview
        adapter = new UPIModesListAdapter(this,upiModesListModelList,amountValue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        //Add event
        etAmount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // A new task is started on every keystroke; its onPostExecute rebuilds the adapter
                // so the list reflects the new amount.
                FetchStationTask task = new FetchStationTask();
                task.execute("UTF-8");

            }
        });


        //Remember
        HelpRemember.putString(AppConstants.UPI_MODE_SELECTED,"");
        // Clears any earlier mode selection and sets both limits to the same large placeholder, so
        // addMoney sees no selected mode until the adapter stores one.
        HelpRemember.putString(AppConstants.UPI_MODE_ID,"");
        HelpRemember.putString(AppConstants.UPI_VPA_VALUE,"");
        HelpRemember.putInt(AppConstants.UPI_MAX_AMOUNT_VALUE,10000000);
        HelpRemember.putInt(AppConstants.UPI_MIN_AMOUNT_VALUE,10000000);
        // Started last, after the adapter and list are set up, because its callbacks call
        // notifyDataSetChanged on that adapter.
        getUPIList();


    }

    //UPDATE ADAPTER
    private void updateAdapter() {
        // Re-reads the field text, so an empty field becomes "0"; a new adapter is created instead
        // of updating the old one because the amount is only passed in through the constructor.
        amountValue = etAmount.getText().toString().trim();
        if( amountValue.equals("")) amountValue =String.valueOf(0);
        Log.d("EWdewdew",amountValue);
        adapter = new UPIModesListAdapter(this,upiModesListModelList,amountValue);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    //Load the available UPI payment modes
    public void getUPIList() {

        // Blocks back navigation and shows the spinner until either callback runs.
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);

        // Cleared before the request so a repeated call cannot append duplicate modes.
        upiModesListModelList.clear();

        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        // The arguments after the auth token and language are the platform "Android", the user id,
        // and the fixed filters "upi" and "true".
        Call<UPIModesModel> call = apiInterface.upiModes(Helper.authTokenFormat(), Helper.appLanguage(), "Android",  Helper.userId(), "upi", "true");
        final String url = String.valueOf(call.request().url());
        Log.d("wdadqfd",String.valueOf(url));

        call.enqueue(new Callback<UPIModesModel>() {
            @Override
            public void onResponse(Call<UPIModesModel> call, Response<UPIModesModel> response) {

                goBack = true;
                liProgress.setVisibility(View.GONE);

                // A 401 hands off to Helper.tokenExpired; any other failure status falls through
                // to the error branch below.
                if(response.code() == 401) {
                    Helper.tokenExpired(WalletAddAmountActivity.this);
                }else if (response.isSuccessful()) {

                    // An empty list turns off mode checking and shows a popup whose only button
                    // closes the screen, so the user cannot go on without a provider.
                    if(response.body().getData().size() == 0){
                        IS_UPI_NEED_TO_CHECK = false;
                        txListTitle.setVisibility(View.GONE);

                        upiModesListModelList.clear();
                        adapter.notifyDataSetChanged();
                        showErrorPopop();

                    }else {
                        // A non-empty list turns on mode checking, which means addMoney will then
                        // need a mode selected in the adapter.
                        IS_UPI_NEED_TO_CHECK = true;
                        txListTitle.setVisibility(View.VISIBLE);

                        upiModesListModelList.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // Tries to read the "message" field of a JSON error body; if the body is not
                    // JSON or has no such field, it falls back to the HTTP status message.
                    String error = "";
                    String errorMessage = "";
                    try {
                        error = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(error);
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "PromoCodesListActivity", url, getApplicationContext());
                    showErrorPopop();
                }
            }

            @Override
            public void onFailure(Call<UPIModesModel> call, Throwable t) {

                goBack = true;
                liProgress.setVisibility(View.GONE);

                //error
                showErrorPopop();
            }
        });
    }

    /**
     * The dialog cannot be cancelled by touching outside it or by pressing back, so its OK button,
     * which finishes the activity, is the only way out; any exception from show, such as one
     * thrown while the activity is finishing, is ignored.
     */
    private void showErrorPopop(){
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setTitle("All payment providers are disabled, Please contact support team for more information.").setMessage("");

        pDialog.setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton("OK",  R.color.pdlg_color_white,  R.color.pdlg_color_red ,() -> {
                            pDialog.dismiss();
                            finish();
                        }
                );

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        try{pDialog.show();} catch (Exception e){}
    }


    //Back press
    @Override
    public void onBackPressed() {
        // Back presses are ignored entirely while goBack is false; otherwise the activity closes
        // with a fade transition.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    //Back press 2
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow only finishes the activity when goBack is true, and super is still called
        // either way.
        if (id == android.R.id.home && goBack) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    //Open Razorpay checkout
    public void startPayment(int payAmount) {

        final Checkout co = new Checkout();
        int price = payAmount;

        try {
            JSONObject options = new JSONObject();
            options.put("name", "ExampleApp");
            options.put("description", "Example Company");
            options.put("image", "https://cdn.example/logo.jpg");
            options.put("currency", "INR");
            // Must already be set by getOrderID, which calls this method only after storing the
            // order id; otherwise the empty initial value is sent.
            options.put("order_id", order_id);
            options.put("retry", false);

            String payment = String.valueOf(price);

            // amount is in paise so please multiple it by 100
            options.put("amount", Double.parseDouble(payment) * 100);
            JSONObject preFill = new JSONObject();
            preFill.put("email", Helper.userEmail());
            preFill.put("contact", Helper.userPhone());
            options.put("prefill", preFill);

            co.open(WalletAddAmountActivity.this, options);
        } catch (Exception e) {
            CustomToast.ToastTop(getApplicationContext(), getString(R.string.error_in_payment) + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Shows the full-screen overlay and sends the payment id with isSuccess "true" to the server;
     * any exception thrown while starting the request is ignored.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {

        //Do to do on payment success
        liProgress_custom.setVisibility(View.VISIBLE);
        boolean paySuccess = true;
        try {
            addAmount(razorpayPaymentID, "", String.valueOf(paySuccess));
        } catch (Exception e) {
        }
    }

    /**
     * Shows the overlay and reports failure with an empty payment id and a message built from the
     * SDK code, for example code 2 becomes "Payment failed: 2".
     */
    @Override
    public void onPaymentError(int code, String response) {

        //Payment error, payment cancelled, network error
        liProgress_custom.setVisibility(View.VISIBLE);
        boolean paySuccess = false;
        try {
            addAmount("", "Payment failed: " + Integer.toString(code), String.valueOf(paySuccess));
        } catch (Exception e) {
        }
    }


    /**
     * Records the Checkout outcome against trans_id. Any HTTP response, whether success or error
     * status, opens the confirmation screen and finishes this activity; a network failure only
     * re-enables back navigation.
     */
    private void addAmount(final String razorpayPaymentID, String error_msg, String isSuccess) {

        //disable back press
        goBack = false;

        AddWalletBalanceModel model = new AddWalletBalanceModel(trans_id, razorpayPaymentID, error_msg, isSuccess);
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<WalletAmountAddedStatus> call = apiInterface.addMoneyToWallet(Helper.authTokenFormat(), Helper.appLanguage(), model);

        Log.d("wefewfewfew", String.valueOf(call.request().url()));

        call.enqueue(new Callback<WalletAmountAddedStatus>() {
            @Override
            public void onResponse(Call<WalletAmountAddedStatus> call, Response<WalletAmountAddedStatus> response) {

                goBack = true;

                Intent intent = new Intent(WalletAddAmountActivity.this, WalletAddAmountConfirmActivity.class);
                // The amount is read from the field when the response arrives, not at the moment
                // payment started.
                intent.putExtra("TRANSACTION_AMOUNT", etAmount.getText().toString().trim());
                intent.putExtra("transaction_id", trans_id);
                intent.putExtra("razorpayPaymentID", razorpayPaymentID);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call<WalletAmountAddedStatus> call, Throwable t) {

                goBack = true;
            }
        });
    }

    /**
     * Returns 0 for an empty field, non-numeric text such as "12a", or a value too large for an
     * int, so callers always get a number to range-check.
     */
    private int getAmountValue(){

        int amtValue = 0;

        try {

            amtValue =  Integer.parseInt(etAmount.getText().toString().trim());
        }catch (Exception e){}

        return amtValue;

    }

    /**
     * A plain error dialog whose only button dismisses it, leaving the user on this screen.
     */
    private void errorTrigger(String title,String description){

        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setTitle(title).setMessage(description);

        pDialog.setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(getString(R.string.ok),  R.color.pdlg_color_white,  R.color.pdlg_color_red ,() -> {
                            pDialog.dismiss();
                        }
                );

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        try{pDialog.show();} catch (Exception e){}

    }

    /**
     * The retry button reopens Checkout with the amount currently in the field and reuses the
     * stored order_id.
     */
    private void payRetry(String title, String description){

        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setTitle(title).setMessage(description);

        pDialog.setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(getString(R.string.retry),  R.color.pdlg_color_white,  R.color.pdlg_color_green ,() -> {
                            pDialog.dismiss();
                            startPayment(getAmountValue());
                        }
                )
                .addButton(getString(R.string.not_now),  R.color.pdlg_color_white,  R.color.pdlg_color_red ,() -> {
                            pDialog.dismiss();
                        }
                );

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        try{pDialog.show();} catch (Exception e){}

    }

    /**
     * The view-wallet button returns RESULT_OK with a "refresh" extra to the caller before
     * closing.
     */
    private void succesTrigger(String title, String description){

        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setTitle(title).setMessage(description);

        pDialog.setIcon(R.drawable.pdlg_icon_success)
                .setIconTint(R.color.pdlg_color_green)
                .addButton(getString(R.string.view_wallet),  R.color.pdlg_color_white,  R.color.pdlg_color_green ,() -> {
                            pDialog.dismiss();

                            Intent intent = new Intent();
                            intent.putExtra("refresh", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                );

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        try{pDialog.show();} catch (Exception e){}

    }

    /**
     * Checks are made in this order: amount range, then whether mode checking is on, then which
     * mode is stored. For example, 0 or an empty field shows the minimum error, 15000 shows the
     * maximum error, and 500 with no UPI modes goes straight to getOrderID.
     */
    @OnClick(R.id.txAddMoney)
    public void addMoney(View v){

       if(getAmountValue() < 1){
            errorTrigger(getString(R.string.enter_minimum_amount),getString(R.string.please_add_Rs_10_or_more_into_the_wallet));
        } else if(getAmountValue() > 10000){
            errorTrigger(getString(R.string.enter_maximum_amount),getString(R.string.maximum_limit_10000));
        }else {

            // With no UPI modes available, the Razorpay path is the only one; the button stays
            // unclickable until getOrderID's callback runs.
            if(!IS_UPI_NEED_TO_CHECK){

                txAddMoney.setClickable(false);
                getOrderID();

            }else {

                // Mode "other" takes the same Razorpay path.
                if(HelpRemember.getString(AppConstants.UPI_MODE_SELECTED,"").equals("other")){

                    txAddMoney.setClickable(false);
                    getOrderID();

                }else if(HelpRemember.getString(AppConstants.UPI_MODE_SELECTED,"").equals("VAP")) {

                    // Passes amountValue as it was last set by updateAdapter, which reflects the
                    // field after the latest text change.
                    Intent intent = new Intent(this, WalletVirtualPaymentDetails.class);
                    intent.putExtra("AMOUNT", amountValue);
                    startActivity(intent);

                } else {


                    // Refreshed here because the "setu" and range-check branches below read
                    // amountValue directly.
                    amountValue = etAmount.getText().toString().trim();


                    // An empty stored mode means the user picked nothing in the list, so a prompt
                    // is shown instead.
                    if(!HelpRemember.getString(AppConstants.UPI_MODE_SELECTED,"").equals("")){

                        Log.d("ewfdewffwe",HelpRemember.getInt(AppConstants.UPI_MAX_AMOUNT_VALUE,0)+"");
                        Log.d("ewfdewffwe",HelpRemember.getInt(AppConstants.UPI_MIN_AMOUNT_VALUE,0)+"");

                        //SETU UPI
                        if(HelpRemember.getString(AppConstants.UPI_MODE_SELECTED,"").equals("setu")){
                            submitUPIRequest(amountValue);
                            return;
                        }

                        //Verify amount
                        if((Integer.parseInt(amountValue) > HelpRemember.getInt(AppConstants.UPI_MAX_AMOUNT_VALUE,0))||
                                (Integer.parseInt(amountValue) < HelpRemember.getInt(AppConstants.UPI_MIN_AMOUNT_VALUE,0))){
                            errorTrigger(getString(R.string.enter_minimum_amount),getString(R.string.please_add_Rs_10_or_more_into_the_wallet));

                        }else {

                            // An amount within the mode's limits opens the VPA verification screen
                            // with the amount string.
                            Intent intent = new Intent(this, WalletVPAVerifyActivity.class);
                            intent.putExtra("AMOUNT", amountValue);
                            startActivity(intent);
                        }

                    }else {

                        errorTrigger("Please choose payment mode","");
                    }


                }
            }

        }


    }


    //Get order id and trans id for payment
    private void getOrderID() {

        liProgress.setVisibility(View.VISIBLE);

        RazoPayorderIdGenerateModel model = new RazoPayorderIdGenerateModel(Helper.userId(), Helper.userFullName(),String.valueOf(getAmountValue()),Helper.userPhone());
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<RazoPayOrderID> call = apiInterface.getRazoOrderID(Helper.authTokenFormat(), Helper.appLanguage(), model);

        Log.d("rwferwfvreferw", String.valueOf(call.request().url()));

        call.enqueue(new Callback<RazoPayOrderID>() {
            @Override
            public void onResponse(Call<RazoPayOrderID> call, Response<RazoPayOrderID> response) {
                liProgress.setVisibility(View.GONE);
                txAddMoney.setClickable(true);

                if (response.isSuccessful()) {

                    // The ids must be stored before startPayment, because it reads order_id and
                    // addAmount later reads trans_id.
                    trans_id = response.body().getTrans_id();
                    order_id = response.body().getOrder_id();

                    startPayment(getAmountValue());

                } else {

                    String error = "";
                    String errorMessage = "";
                    try {
                        error = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(error);
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport("" + response.code(), errorMessage, "WalletAddAmountActivity", call.request().url() + "", getApplicationContext());

                    // The title shows the stored UPI maximum between two localized string parts,
                    // prefixed with the rupee sign.
                    String errorTitle = getString(R.string.amount_order_id_error_1)+" \u20b9"+HelpRemember.getInt(AppConstants.UPI_MAX_AMOUNT_VALUE,0)+" "+getString(R.string.amount_order_id_error_2);

                    PrettyDialog pDialog = new PrettyDialog(WalletAddAmountActivity.this);
                    pDialog.setTitle(errorTitle).setMessage("");

                    pDialog.setIcon(R.drawable.pdlg_icon_close)
                            .setIconTint(R.color.pdlg_color_red)
                            .addButton("OK",  R.color.pdlg_color_white,  R.color.pdlg_color_red , pDialog::dismiss);

                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.setCancelable(false);

                    // Unlike the other dialogs, this show call is not wrapped in a try block.
                    pDialog.show();

                }
            }

            @Override
            public void onFailure(Call<RazoPayOrderID> call, Throwable t) {

                // A network failure only restores the button and hides the spinner; no message is
                // shown.
                txAddMoney.setClickable(true);

                liProgress.setVisibility(View.GONE);
            }
        });
    }


    //MANUAL AMOuNTST
    @OnClick(R.id.liAdd100)
    public void add100(View v){

        // Each quick-add button adds a fixed amount to whatever the field currently parses to, for
        // example an empty field plus this button gives 200, and 300 plus it gives 500. Setting
        // the text also fires the text watcher, which refreshes the list.
        int value = getAmountValue() + 200;
        etAmount.setText(String.valueOf(value));

    }

    @OnClick(R.id.liAdd300)
    public void add300(View v){

        int value = getAmountValue() + 500;
        etAmount.setText(String.valueOf(value));

    }

    @OnClick(R.id.liAdd500)
    public void add500(View v){

        int value = getAmountValue() + 1000;
        etAmount.setText(String.valueOf(value));

    }


    //Submit recharge details to node
    private void submitUPIRequest(String amount) {

        liProgress.setVisibility(View.VISIBLE);

        ApiInterfaceNodeMongo apiInterface = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);
        final paymentLinkPostData data = new paymentLinkPostData(Helper.userId(), Helper.userFullName(), Helper.userPhone(), amount);
        final Call<upiPaymentLinkReturn> call = apiInterface.storeGenerateUPILink(Helper.authTokenFormat(), Helper.appLanguage(), data);

        call.enqueue(new Callback<upiPaymentLinkReturn>() {
            @Override
            public void onResponse(Call<upiPaymentLinkReturn> call, Response<upiPaymentLinkReturn> response) {

                liProgress.setVisibility(View.GONE);

                if (response.isSuccessful()) {

                    // Both values are stored before the intent is started, so the next screen can
                    // read them as soon as it is created.
                    HelpRemember.putString(AppConstants.UPI_GENERATED_URL,response.body().getPaymentLink().getShortURL());
                    HelpRemember.putString(AppConstants.UPI_GENERATED_URL_TRANS_ID,response.body().getTrans_id());

                    Intent intent = new Intent(WalletAddAmountActivity.this, WalletVPAVerifyActivity.class);
                    // Uses the amountValue field, which addMoney set to the same trimmed text just
                    // before calling this method.
                    intent.putExtra("AMOUNT", amountValue);
                    startActivity(intent);

                } else {

                    String errorMessage = "";

                    try {
                        String error = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(error);
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }

                    ErrorCatch.sendErrorReport("" + response.code(), errorMessage, "WalletAddAmountActivity", call.request().url() + "", getApplicationContext());

                    errorTrigger(getString(R.string.something_went_wrong), errorMessage);
                }
            }

            @Override
            public void onFailure(Call<upiPaymentLinkReturn> call, Throwable t) {

                liProgress.setVisibility(View.GONE);
                // String.valueOf turns a null throwable message into the text "null" instead of
                // throwing.
                errorTrigger(getString(R.string.something_went_wrong), String.valueOf(t.getMessage()));
            }
        });
    }



    // Refreshes the UPI mode list after the amount text changes
    private class FetchStationTask extends AsyncTask<String, Void, String> {

        /**
         * Does no work in the background and returns a fixed string that onPostExecute ignores.
         */
        @Override
        protected String doInBackground(String... urls) {

            return "Unable to retrieve web page. URL may be invalid.";
        }


        /**
         * Runs on the main thread after doInBackground finishes, where changing views is allowed,
         * and there rebuilds the adapter with the current amount.
         */
        @Override
        protected void onPostExecute(String result) {

            updateAdapter();

        }
    }

}
