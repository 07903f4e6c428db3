/*
 * Shows one PAN application fetched from the server and lets the user pay for it, apply a coupon,
 * mark documents as sent, open linked files and start a survey. Each onResume calls
 * getPanApplicationDetails, which fills the views and stores the price, URLs, messages and
 * visibility flags in fields. It then chains a customer search by phone number, which fills the
 * customer IDs. The click handlers only read those fields, so they act on whatever the latest
 * fetch stored. Coupon state moves from the text watcher (entered but unverified) through
 * checkCouponCode and a discount calculation (verified) into the payment request that sendAmount
 * posts.
 */
package com.eltedex.associate.panApplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.catlog.CouponCheckModel;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListModel;
import com.eltedex.associate.associateFlow.model.orders.surveyCheck.SurveyCheckModel;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.blockchain.PromoCodesListActivity;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.blockchain.RechargeTutoActivity;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.panApplication.model.PanApplicationSubmitPaymentDataModel;
import com.eltedex.associate.panApplication.model.PanDetailsListDetailsModel;

import java.util.HashMap;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in the fields below. Network callbacks write them and click handlers read
 * them, all on the main thread through Retrofit's enqueue callbacks.
 */
public class PanApplicationListDetailsActivity extends AppCompatActivity {

    //region BindView
    @BindView(R.id.webDetails)
    WebView webDetails;
    /**
     * Overlay made visible when the details request fails or returns a non-success code; tapping
     * ivWifi or ivNetwork hides an overlay and retries.
     */
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * Overlay made visible only when the details response is successful but has no body.
     */
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.etCouponCode)
    EditText etCouponCode;
    @BindView(R.id.txStatus)
    TextView txStatus;
    @BindView(R.id.txTakeSurvey)
    TextView txTakeSurvey;
    @BindView(R.id.txAmount)
    TextView txAmount;
    @BindView(R.id.txAmountFinal)
    TextView txAmountFinal;
    /**
     * Payment card, shown only when the server reports payment_view; the invoice and document
     * actions are hidden while it is shown.
     */
    @BindView(R.id.cvPayment)
    CardView cvPayment;
    @BindView(R.id.txViewAcknowledgement)
    TextView txViewAcknowledgement;
    @BindView(R.id.txViewInvoice)
    TextView txViewInvoice;
    @BindView(R.id.txViewGeneratedPan)
    TextView txViewGeneratedPan;
    @BindView(R.id.txViewSample)
    TextView txViewSample;
    @BindView(R.id.txViewDoc)
    TextView txViewDoc;
    /**
     * Doubles as the pay button: it shows the payment text while payment is pending and the
     * document-sent text afterwards, and txSendDoc picks the dialog from CAN_SUB_DOC_VIEW.
     */
    @BindView(R.id.txSendDoc)
    TextView txSendDoc;
    @BindView(R.id.btCouponCode)
    Button btCouponCode;
    //endregion


    //region Variable
    private String PAN_APPLICATION_ID = "";
    /**
     * Starts at 300 but is replaced by the server price on every successful details fetch. It
     * stays a String because it is displayed and sent as text and is parsed with
     * Double.parseDouble wherever arithmetic is needed.
     */
    String AMOUNT = "300";
    /**
     * The CAN_ flags mirror what the last details response allowed; they are all cleared while
     * payment is pending so that the handlers ignore stale URLs.
     */
    private Boolean CAN_INVOIVE_VIEW = false;
    private Boolean CAN_DOC_VIEW = false;
    private Boolean CAN_SUB_DOC_VIEW = false;
    private String DOC_URL = "";
    private String INVOICE_URL = "";
    private String SEND_DOC_MESSAGE = "";
    private String CUSTOMER_NUMBER = "";
    private String PAYMENT_MESSAGE = "";
    private String PAN_GENERATED_URL = "";
    private String SAMPLE_URL = "";
    private String ACKNOWLEGMENT_URL = "";
    /**
     * Read by back and home navigation to choose between restarting the app and simply finishing;
     * it starts false here.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    private String COUPON_CODE = "";
    private int COUPON_ID = 0;
    /**
     * Discount amount in rupees taken off AMOUNT, not the price after the discount. It is reset to
     * 0 whenever the coupon text changes.
     */
    private double DISCOUNTED_PRICE = 0;
    /**
     * True means the field holds text that has not been verified yet. checkCouponCode returns at
     * once while it is false, so verify does nothing on an empty field or a code that is already
     * verified.
     */
    private Boolean IS_COUPON_CODE = false;
    /**
     * Price after the discount. It is rounded to whole rupees when the payment dialog is
     * confirmed.
     */
    private double DISCOUNTED_FINAL_PRICE = 0;
    private String CUSTOMER_NAME = "";
    /**
     * CUSTOMER_ID and CUSTOMER_NAME come from the first customer-search match.
     * CUSTOMER_REGISTERED_ID is the value sent as cust_id with the payment, and stays empty if the
     * search finds nobody.
     */
    private String CUSTOMER_ID = "";
    private String CUSTOMER_REGISTERED_ID = "";


    //endregion

    //region  OnCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pan_aaplication_list_details);
        // Must run after setContentView so that the @BindView fields and @OnClick handlers attach
        // to the inflated layout; any view use before this would hit null fields.
        ButterKnife.bind(this);

        //region firebaseLog
        Helper.fabricContentViewTrigger("ACT_PAN_APPLICATION_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("PanApplicationListDetailsActivity");
        //End region

        //region Get Saved PAN ID
        PAN_APPLICATION_ID = HelpRemember.getString(AppConstants.PAN_APPLICATION_ID, "");
        //End region

        //region Toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("#" + PAN_APPLICATION_ID);
        }
        //endregion

        Log.d("ewdewfef", PAN_APPLICATION_ID);

        // Any edit to the coupon field discards a previously verified discount, so the amount sent
        // always matches a code that was verified after its last edit.
        etCouponCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches reset the discount, the coupon code and the price display. They
                // differ only in IS_COUPON_CODE and colours: empty text goes back to neutral grey
                // and blue, while non-empty text turns red and marks the code as waiting for
                // verification.
                if (s.length() == 0) {
                    DISCOUNTED_PRICE = 0;
                    IS_COUPON_CODE = false;
                    COUPON_CODE = "";
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
                    DISCOUNTED_FINAL_PRICE = Double.parseDouble(AMOUNT);
                    txAmount.setText("₹" + AMOUNT);
                    // Clearing the strike-through bit with AND NOT leaves the other paint flags
                    // unchanged; validCoupon sets the same bit with OR.
                    txAmount.setPaintFlags(txAmount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    txAmountFinal.setText("");
                } else {
                    DISCOUNTED_PRICE = 0;
                    IS_COUPON_CODE = true;
                    COUPON_CODE = "";
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_red));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_red));
                    DISCOUNTED_FINAL_PRICE = Double.parseDouble(AMOUNT);
                    txAmount.setText("₹" + AMOUNT);
                    txAmount.setPaintFlags(txAmount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    txAmountFinal.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    //endregion

    //region getPanApplicationDetails
    private void getPanApplicationDetails() {
        //region Variable Initialization
        liProgress.setVisibility(View.VISIBLE);
        //endregion

        //Create Call Component
        Call<PanDetailsListDetailsModel> call =
                ApiClient.getClientNodeMongo(true)
                        .create(ApiInterfaceNodeMongo.class)
                        .getPanApplication(Helper.authTokenFormat(), PAN_APPLICATION_ID, Helper.appLanguage());
        Log.d("Edeqwdfewfwew", String.valueOf(call.request().url()));

        //region Call Enqueue
        //Perform Activity Task
        call.enqueue(new Callback<PanDetailsListDetailsModel>() {
            @Override
            public void onResponse(@NonNull Call<PanDetailsListDetailsModel> call, @NonNull Response<PanDetailsListDetailsModel> response) {
                //region ResponseCodeCheck
                liProgress.setVisibility(View.GONE);
                //Response Code Check
                if (response.code() == 401) {
                    Helper.tokenExpired(PanApplicationListDetailsActivity.this);
                    return;
                }
                //End region

                //region Response Fail
                if (!response.isSuccessful()) {
                    String errorMessage = "";
                    try {
                        // Error bodies are expected to be JSON with a message key; if parsing
                        // fails for any reason the HTTP reason phrase is used instead.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }

                    //Log Error
                    ErrorCatch.sendErrorReport("" + response.code(), errorMessage,
                            "PanApplicationListDetailsActivity", "" + call.request().url().toString(),
                            getApplicationContext());

                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                //endregion

                // On available data get the response
                if (response.body() != null) {
                    try {
                        //region Add Data - Customer Details
                        webDetails.loadDataWithBaseURL(null, response.body().getCustomer_details(), "text/html", "utf-8", null);
                        //endregion

                        //region Add Data - Status
                        txStatus.setText(response.body().getStatus());
                        // The server colour string must be one that Color.parseColor accepts, such
                        // as #RRGGBB; otherwise the exception is caught below and the remaining
                        // sections are not filled.
                        txStatus.setTextColor(Color.parseColor(response.body().getColor()));
                        //endregion

                        //region Add Data - LOCAL VARIABLE
                        SEND_DOC_MESSAGE = response.body().getSubmit_doc_message();
                        AMOUNT = response.body().getPrice();
                        // Subtracting the current discount keeps a verified coupon in effect
                        // across refreshes. For example, a price of 300 with a stored discount of
                        // 50 gives 250.
                        DISCOUNTED_FINAL_PRICE = Double.parseDouble(response.body().getPrice()) - DISCOUNTED_PRICE;
                        CUSTOMER_NUMBER = response.body().getCustomer_number();
                        PAYMENT_MESSAGE = response.body().getPayment_message();
                        // Runs a second request so that CUSTOMER_REGISTERED_ID is ready before
                        // payment. The two results arrive independently, so a payment confirmed
                        // before the search returns sends the previous value.
                        getCustomerSearchList(CUSTOMER_NUMBER);
                        //endregion

                        //region Add Data - Sample Url
                        SAMPLE_URL = response.body().getSample_url();
                        // The sample link text is HTML, rendered through Html.fromHtml and tinted
                        // with the same status colour.
                        if (response.body().getSample_view()) {
                            txViewSample.setText(Html.fromHtml(response.body().getSample_view_text()));
                            txViewSample.setTextColor(Color.parseColor(response.body().getColor()));

                            txViewSample.setVisibility(View.VISIBLE);
                        } else {
                            txViewSample.setVisibility(View.GONE);
                        }
                        //endregion

                        //region Add Data - Acknowledgement
                        ACKNOWLEGMENT_URL = response.body().getAcknowledgement_url();
                        if (response.body().getAcknowledgement_view()) {
                            txViewAcknowledgement.setVisibility(View.VISIBLE);
                        } else {
                            txViewAcknowledgement.setVisibility(View.GONE);
                        }
                        //endregion

                        //region Add Data - Survey
                        txTakeSurvey.setText(response.body().getShow_survey_title());
                        if (response.body().getShow_survey()) {
                            txTakeSurvey.setVisibility(View.VISIBLE);
                        } else {
                            txTakeSurvey.setVisibility(View.GONE);
                        }
                        //endregion

                        //region Add Data - Payment
                        txAmount.setText("₹" + AMOUNT);
                        // While payment is due, only the pay action is offered: txSendDoc shows
                        // the payment text on green, and the invoice and document actions are
                        // hidden and disabled. That makes txSendDoc open the payment dialog.
                        if (response.body().getPayment_view()) {
                            cvPayment.setVisibility(View.VISIBLE);
                            txSendDoc.setText(response.body().getPayment_text());
                            txSendDoc.setBackgroundColor(getResources().getColor(R.color.pdlg_color_green));

                            txViewInvoice.setVisibility(View.GONE);
                            txViewDoc.setVisibility(View.GONE);
                            CAN_DOC_VIEW = false;
                            CAN_INVOIVE_VIEW = false;
                            CAN_SUB_DOC_VIEW = false;
                        } else {
                            //Invoice
                            if (response.body().getCan_invoice_view()) {
                                txViewInvoice.setVisibility(View.VISIBLE);
                                txViewInvoice.setText(response.body().getInvoice_text());
                                CAN_INVOIVE_VIEW = true;
                                INVOICE_URL = response.body().getInvoice_url();
                            } else {
                                txViewInvoice.setVisibility(View.GONE);
                                CAN_INVOIVE_VIEW = false;
                            }


                            //Document Sent View
                            if (response.body().getDocument_sent_view()) {
                                txSendDoc.setVisibility(View.VISIBLE);
                                txSendDoc.setText(response.body().getDocument_sent_text());
                                CAN_SUB_DOC_VIEW = true;
                            } else {
                                txSendDoc.setVisibility(View.GONE);
                                CAN_SUB_DOC_VIEW = false;
                            }

                            //Document View
                            if (response.body().getDocument_view()) {
                                txViewDoc.setVisibility(View.VISIBLE);
                                txViewDoc.setText(response.body().getDocument_view_text());
                                CAN_DOC_VIEW = true;
                                DOC_URL = response.body().getDocument_url();
                            } else {
                                txViewDoc.setVisibility(View.GONE);
                                CAN_DOC_VIEW = false;
                            }

                            PAN_GENERATED_URL = response.body().getPan_url();
                            if (response.body().getPan_view()) {
                                txViewGeneratedPan.setVisibility(View.VISIBLE);
                            } else {
                                txViewGeneratedPan.setVisibility(View.GONE);
                            }
                        }
                        //endregion


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    content_empty_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PanDetailsListDetailsModel> call, @NonNull Throwable t) {
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
        //endregion
    }
    //End region

    private void getCustomerSearchList(String search_string) {
        Call<CustListModel> call =
                ApiClient.getClient(true).create(ApiInterface.class)
                        .searchCustomer(Helper.authTokenFormat(), Helper.appLanguage(), "Android", search_string);
        call.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(@NonNull Call<CustListModel> call, @NonNull Response<CustListModel> response) {
                if (response.code() == 401) {
                    Helper.restartApp(PanApplicationListDetailsActivity.this);
                    return;
                }
                if (response.code() != 200) {
                    CUSTOMER_NAME = null;
                    return;
                }
                try {
                    // A null body or list throws here and the exception is swallowed, so the
                    // customer fields keep their previous values.
                    if (response.body().getCustListDetailModels().size() != 0) {
                        CUSTOMER_ID = String.valueOf(response.body().getCustListDetailModels().get(0).getId());
                        CUSTOMER_NAME = response.body().getCustListDetailModels().get(0).getName();
                        CUSTOMER_REGISTERED_ID = String.valueOf(response.body().getCustListDetailModels().get(0).getCustomer_id());

                    }

                } catch (Exception ignored) {

                }


            }

            @Override
            public void onFailure(@NonNull Call<CustListModel> call, @NonNull Throwable t) {
                //Failure Toast
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
                CUSTOMER_NAME = null;
            }
        });
    }

    //region View Invoice
    @OnClick(R.id.txViewInvoice)
    public void txViewInvoice(View view) {
        // The invoice only opens when the last details response allowed it. The URL goes to
        // whatever app handles ACTION_VIEW.
        if (CAN_INVOIVE_VIEW) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(INVOICE_URL));
            startActivity(intent);
        }
    }
    //endregion

    //region View Generated PAN
    @OnClick(R.id.txViewGeneratedPan)
    public void txViewGeneratedPan(View view) {
        // Relative paths are joined to the node base URL saved in preferences. Any value without
        // the substring https is treated as relative, for example /files/pan.pdf becomes the base
        // URL followed by /files/pan.pdf.
        String URL = PAN_GENERATED_URL;
        if (!(URL.contains("https"))) {
            URL = HelpRemember.getString("BASE_URL_NODE_MONGO", "") + PAN_GENERATED_URL;
        }
        Log.d("Edeqwdfewfwew", PAN_GENERATED_URL);
        Log.d("Edeqwdfewfwew", URL);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(URL));
        startActivity(intent);
    }
    //endregion

    //region View Document
    @OnClick(R.id.txViewDoc)
    public void txViewDoc(View view) {
        // The URL is built the same way as for the generated PAN, but the document only opens
        // while CAN_DOC_VIEW is true.
        String URL = DOC_URL;
        if (!(URL.contains("https"))) {
            URL = HelpRemember.getString("BASE_URL_NODE_MONGO", "") + DOC_URL;
        }
        Log.d("Edeqwdfewfwew", DOC_URL);
        Log.d("Edeqwdfewfwew", URL);
        if (CAN_DOC_VIEW) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(URL));
            startActivity(intent);
        }
    }
    //endregion

    //region Acknowledgement
    @OnClick(R.id.txViewAcknowledgement)
    public void txViewAcknowledgement(View view) {
        // This handler has no permission flag, so view visibility alone controls access to the
        // acknowledgement.
        String URL = ACKNOWLEGMENT_URL;
        if (!(URL.contains("https"))) {
            URL = HelpRemember.getString("BASE_URL_NODE_MONGO", "") + ACKNOWLEGMENT_URL;
        }
        Log.d("Edeqwdfewfwew", ACKNOWLEGMENT_URL);
        Log.d("Edeqwdfewfwew", URL);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(URL));
        startActivity(intent);
    }
    //endregion

    //region Sample
    @OnClick(R.id.txViewSample)
    public void txViewSample(View view) {
        // The sample opens inside the app, in RechargeTutoActivity, which receives the title and
        // the raw sample URL as extras.
        Intent intent = new Intent(this, RechargeTutoActivity.class);
        intent.putExtra("TITLE", "Sample");
        intent.putExtra("WEB_URL", SAMPLE_URL);
        startActivity(intent);
    }
    //endregion

    //region Send Document
    @OnClick(R.id.txSendDoc)
    public void txSendDoc(View view) {
        // The same button serves two actions. After payment it confirms that documents were sent;
        // before payment CAN_SUB_DOC_VIEW is false and it confirms payment instead.
        if (CAN_SUB_DOC_VIEW) {
            PrettyDialog pDialog = new PrettyDialog(this);
            pDialog
                    .setTitle(SEND_DOC_MESSAGE)
                    .setMessage("");
            pDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(
                            "CONFIRM",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                pDialog.dismiss();
                                docSend();
                            }
                    )
                    .addButton(
                            "CANCEL",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            pDialog::dismiss
                    );
            // Both dialogs can only be closed with their buttons. Show errors are swallowed, for
            // example when the activity is already finishing.
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setCancelable(false);
            try {
                pDialog.show();
            } catch (Exception e) {

            }
        } else {
            PrettyDialog pDialog = new PrettyDialog(this);
            pDialog
                    .setTitle(PAYMENT_MESSAGE)
                    .setMessage("");
            pDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(
                            "CONFIRM",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                pDialog.dismiss();
                                // Rounds to whole rupees for the validation check only; for
                                // example 249.5 becomes 250. The request itself carries the full
                                // AMOUNT, the discount value and the coupon, not this rounded
                                // figure.
                                int AM = (int) Math.round(DISCOUNTED_FINAL_PRICE);
                                Log.d("wadwqafdfqa", String.valueOf(AM));
                                Log.d("wadwqafdfqa", COUPON_CODE);
                                // Nothing is sent unless Helper.paymentValidationCheck accepts the
                                // rounded amount for this activity.
                                if (Helper.paymentValidationCheck(this, String.valueOf(AM))) {
                                    PanApplicationSubmitPaymentDataModel payment = new PanApplicationSubmitPaymentDataModel();
                                    payment.setAdvisor_id(Helper.userId());
                                    payment.setAdvisor_name(Helper.userFullName());
                                    payment.setId(PAN_APPLICATION_ID);
                                    payment.setAmount(String.valueOf(AMOUNT));
                                    payment.setDiscount_value(String.valueOf(DISCOUNTED_PRICE));
                                    payment.setNumber(CUSTOMER_NUMBER);
                                    payment.setType("PAN");
                                    // COUPON_CODE is set only after a successful verification and
                                    // cleared by every edit, so an unverified code is sent as an
                                    // empty string.
                                    payment.setCoupan(COUPON_CODE);
                                    payment.setCust_id(CUSTOMER_REGISTERED_ID);
                                    sendAmount(this, liProgress, payment);
                                }
                            }
                    )
                    .addButton(
                            "CANCEL",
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
    }
    //endregion

    //region sendAmount
    private void sendAmount(final Activity activity, LinearLayout liProgress, PanApplicationSubmitPaymentDataModel model) {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo mongo = ApiClient.storeRechargeDetails(true)
                .create(ApiInterfaceNodeMongo.class);
        Call<ResponseBody> call = mongo.storePaymentDetails(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                model
        );
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("ewdewdw", String.valueOf(response.code()));
                if (response.code() == 200) {
                    final PrettyDialog pDialog = new PrettyDialog(activity);
                    pDialog
                            .setTitle("Payment success!")
                            .setMessage("");
                    pDialog.setIcon(R.drawable.pdlg_icon_info)
                            .setIconTint(R.color.pdlg_color_blue)
                            .addButton(
                                    "OK",
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_green,
                                    () -> {
                                        pDialog.dismiss();
                                        PanApplicationListDetailsActivity.this.finish();
                                        // The same intent is used for the restart. The application
                                        // ID comes from preferences and not from the intent, so
                                        // the same application reloads.
                                        startActivity(getIntent());
                                        overridePendingTransition(0, 0);
                                    }
                            );
                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.setCancelable(false);
                    try {
                        pDialog.show();
                    } catch (Exception ignored) {
                    }
                } else {
                    CustomToast.ToastTop(activity, activity.getString(R.string.network_error));
                    activity.finish();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(activity, activity.getString(R.string.network_error));
            }
        });
    }
    //endregion

    //region Doc Send
    private void docSend() {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo mongo = ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class);
        Map<String, Object> map = new HashMap<>();
        map.put("status", "documents_sent");
        map.put("panID", PAN_APPLICATION_ID);
        map.put("updatedBy", Helper.userId());
        Call<ResponseBody> call = mongo.submitPanStatus(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                map
        );
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    //Response Code Check
                    Helper.tokenExpired(PanApplicationListDetailsActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {
                    String errorMessage = "";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    //setHeader
                    Helper.setHeaderMessage(PanApplicationListDetailsActivity.this, errorMessage);
                    //Log Error
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage,
                            "PanApplicationListDetailsActivity", "" + call.request().url(),
                            PanApplicationListDetailsActivity.this);
                    return;

                }
                final PrettyDialog pDialog = new PrettyDialog(PanApplicationListDetailsActivity.this);
                pDialog
                        .setTitle("Successfully Updated");
                pDialog.setIcon(R.drawable.pdlg_icon_success)
                        .setIconTint(R.color.pdlg_color_green)
                        .addButton(
                                getString(R.string.ok),
                                R.color.pdlg_color_white,
                                R.color.pdlg_color_green,
                                () -> {
                                    pDialog.dismiss();
                                    getPanApplicationDetails();
                                }
                        );
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.setCancelable(false);
                try {
                    pDialog.show();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                liProgress.setVisibility(View.GONE);
                Helper.setHeaderMessage(PanApplicationListDetailsActivity.this, t.getMessage());
            }
        });
    }
    //endregion

    //region Coupon
    @OnClick(R.id.btCouponCode)
    void couponCode() {
        // The code is trimmed and uppercased before it is checked against the customer's number.
        // For example, " pan50 " is checked as "PAN50".
        String coupan = etCouponCode.getText().toString().trim().toUpperCase();
        checkCouponCode(String.valueOf(CUSTOMER_NUMBER), coupan);
    }

    @OnClick(R.id.linearLayoutPromoCode)
    void pickPromoCode() {
        // The chosen code comes back through onActivityResult into the coupon field, where the
        // text watcher marks it unverified; the user still has to tap verify.
        Intent acti = new Intent(this, PromoCodesListActivity.class);
        acti.putExtra("number", CUSTOMER_NUMBER);
        acti.putExtra("from", "pan");
        acti.putExtra("cust_id", "");
        startActivityForResult(acti, RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE);
    }

    /**
     * Verifies the code for this customer and product type PAN. If the response has error or
     * is_redeem set, a popup with the server's title and message is shown. Otherwise the
     * percentage or fixed discount is computed from the current AMOUNT.
     */
    private void checkCouponCode(String number, String coupon_code) {
        if (!IS_COUPON_CODE) {
            return;
        }
        //region Variable Initialization
        liProgress.setVisibility(View.VISIBLE);
        //endregion

        //Create Call Component
        Call<CouponCheckModel> call =
                ApiClient.getClient(true).create(ApiInterface.class)
                        .checkCouponDetails(Helper.authTokenFormat(), Helper.appLanguage(),
                                coupon_code.toUpperCase(), number,
                                "PAN", Helper.userId(),
                                "", "");

        //region Call Enqueue
        //Perform Activity Task
        call.enqueue(new Callback<CouponCheckModel>() {
            @Override
            public void onResponse(@NonNull Call<CouponCheckModel> call, @NonNull Response<CouponCheckModel> response) {
                //region ResponseCodeCheck
                liProgress.setVisibility(View.GONE);

                //Response Code Check
                if (response.code() == 401) {
                    Helper.tokenExpired(PanApplicationListDetailsActivity.this);
                    return;
                }
                //endregion

                if (response.isSuccessful()) {
                    if (response.body().getError()) {
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                        return;
                    }

                    if (response.body().getIs_redeem()) {
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                    } else {
                        if (response.body().getIs_percentage()) {
                            // The minimum order, maximum discount and discount value all come from
                            // the coupon response and are applied to the current AMOUNT.
                            percentageCalculation(response.body().getMin_order(), Double.valueOf(AMOUNT), response.body().getMax_discount(), response.body().getDiscount());
                        } else {
                            amountCalculation(response.body().getMin_order(), Double.valueOf(AMOUNT), response.body().getMax_discount(), response.body().getDiscount());
                        }

                        // validCoupon clears IS_COUPON_CODE only when a calculation succeeds. So
                        // the code and coupon ID are stored only if the price met the minimum
                        // order; after a minimum-order popup the flag stays true and COUPON_CODE
                        // stays empty.
                        if (!IS_COUPON_CODE) {
                            COUPON_CODE = coupon_code;
                            COUPON_ID = response.body().getCoupon_id();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CouponCheckModel> call, @NonNull Throwable t) {
                //Failure Toast
                CustomToast.ToastTop(getApplicationContext(), t.getMessage());
                liProgress.setVisibility(View.GONE);
            }
        });
        //endregion
    }
    //endregion

    //region Percentage Discount
    private void percentageCalculation(double minimumPrice, double actualPrice, double maxDiscountPrice, double discountPercentage) {
        if (actualPrice < minimumPrice) {
            errorRedeemPopup(getString(R.string.invalid_coupon), getString(R.string.min_transaction_amount_is) + " ₹" + String.valueOf(minimumPrice));
            return;
        }

        double per_amt = (actualPrice / 100) * discountPercentage; // To calculate the discounted amount
        if (maxDiscountPrice < per_amt) {
            DISCOUNTED_FINAL_PRICE = actualPrice - maxDiscountPrice;
        } else {
            DISCOUNTED_FINAL_PRICE = actualPrice - per_amt;
        }

        // The discount is derived back from the final price, so it always equals the amount
        // actually subtracted.
        DISCOUNTED_PRICE = actualPrice - DISCOUNTED_FINAL_PRICE;

        validCoupon(DISCOUNTED_FINAL_PRICE, DISCOUNTED_PRICE);
    }
    //endregion

    //region Amount Discount
    private void amountCalculation(double minimumPrice, double actualPrice, double maxDiscountPrice, double discountPercentage) {
        if (actualPrice < minimumPrice) {
            errorRedeemPopup(getString(R.string.invalid_coupon), getString(R.string.min_transaction_amount_is) + String.valueOf(minimumPrice));
            return;
        }

        double per_amt = (actualPrice / 100) * maxDiscountPrice; // To calculate the discounted amount
        // When the flat discount is larger than the price, the percentage-derived amount is always
        // used, which keeps the final price from going negative through the flat value.
        if (actualPrice >= discountPercentage) {
            if (per_amt < discountPercentage) {
                DISCOUNTED_FINAL_PRICE = actualPrice - per_amt;
            } else {
                DISCOUNTED_FINAL_PRICE = actualPrice - discountPercentage;
            }
        } else {
            DISCOUNTED_FINAL_PRICE = actualPrice - per_amt;
        }

        DISCOUNTED_PRICE = actualPrice - DISCOUNTED_FINAL_PRICE;

        validCoupon(DISCOUNTED_FINAL_PRICE, DISCOUNTED_PRICE);

    }
    //endregion

    //region validCoupon
    private void validCoupon(double DISCOUNTED_FINAL_PRICE, double DISCOUNTED_PRICE) {
        IS_COUPON_CODE = false;
        txAmount.setText("₹" + AMOUNT);
        txAmount.setPaintFlags(txAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The discounted price is printed as a raw double, so 250 appears as ₹250.0.
        txAmountFinal.setText("₹" + String.valueOf(DISCOUNTED_FINAL_PRICE));

        btCouponCode.setText(getString(R.string.verified));
        btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_green));
        etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
        etCouponCode.setCursorVisible(false);
    }
    //endregion

    //region errorRedeemPopup
    private void errorRedeemPopup(String title, String message) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog
                .setTitle(title)
                .setMessage(message);
        pDialog.setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        pDialog::dismiss
                );
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        } catch (Exception ignored) {
        }
    }
    //endregion

    //region TakeSurvey
    @OnClick(R.id.txTakeSurvey)
    public void txTakeSurvey(View view) {
        // Asks the server whether a survey applies to this customer and application before
        // anything opens.
        checkSurveyStatus(CUSTOMER_NUMBER, PAN_APPLICATION_ID,"PAN");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A promo pick without data throws on the null intent and is ignored; setting the text
        // fires the text watcher, which resets any earlier discount.
        if (requestCode == RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE) {
            try {
                String promo_code = data.getStringExtra("PROMO_CODE");
                etCouponCode.setText(promo_code);
            } catch (Exception ignored) {
            }
        }

        // Survey answers come back as JSON in the answers extra and are passed to
        // Helper.formSubmission with the progress view.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String results = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", results);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Helper.formSubmission(this, results, liProgress, true, false);
            }

        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                String cusId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String url = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, cusId);
                Helper.getSurveyFromServer(this, url, liProgress);
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                String villageId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String url = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, villageId);
                Helper.getSurveyFromServer(this, url, liProgress);
            }
        }
    }
    //endregion

    //region OnResume
    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the screen current after payment, file viewing or the
        // survey flow return here, at the cost of one request per resume.
        getPanApplicationDetails();
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as the toolbar home button, so both exits behave the same
        // way.
        if (NOTIFICATION_TRIGGER) {
            Helper.restartApp(this);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    //region onOptionsItemSelected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (NOTIFICATION_TRIGGER) {
                    Helper.restartApp(this);
                } else {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region checkSurveyStatus
    private void checkSurveyStatus(String number, String transactionId, String title) {
        //region Variable Initialization
        liProgress.setVisibility(View.VISIBLE);
        //endregion

        //Create Call Component
        Call<SurveyCheckModel> call =
                ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getSurveyStatusCheck(Helper.authTokenFormat(), Helper.appLanguage(), number,
                        "coupon_survey", Helper.userId(), transactionId);
        Log.d("DScdscdsds",String.valueOf(call.request().url()));
        call.enqueue(new Callback<SurveyCheckModel>() {
            @Override
            public void onResponse(@NonNull Call<SurveyCheckModel> call, @NonNull Response<SurveyCheckModel> response) {
                //region ResponseCodeCheck
                liProgress.setVisibility(View.GONE);

                //Response Code Check
                if (!response.isSuccessful()) {
                    String errorMessage = "";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }

                    final PrettyDialog pDialog = new PrettyDialog(PanApplicationListDetailsActivity.this);
                    pDialog
                            .setTitle(errorMessage)
                            .setMessage("");
                    pDialog.setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton(
                                    "OK",
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_green,
                                    pDialog::dismiss
                            );
                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.setCancelable(false);
                    try {
                        pDialog.show();
                    } catch (Exception ignored) {
                    }

                    //Log Error
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "PanApplicationListDetailsActivity", "" + call.request().url(), PanApplicationListDetailsActivity.this);

                    return;
                }
                //endregion

                //region Response SUCCESSFUL
                HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID, transactionId);
                HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_FROM, title);
                HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_CUST_NUMBER, number);


                if (!response.body().getShow_customer_registration()) {
                    SurveysDetailsModel surveysDetailsModel = response.body().getForm();

                    //region Save to Shared Preference
                    HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, surveysDetailsModel.getName());
                    HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_FEE, surveysDetailsModel.getSurveysRelatedDetailsModel().getFee());
                    HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_CUSTOMER_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_sms());
                    HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_VERIFICATION_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getVerification_sms());
                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, surveysDetailsModel.getSurveysRelatedDetailsModel().getIs_handle_node());
                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_CUSTOMER, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required());
                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_VILLAGE, surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required());
                    // Clearing both link parts stops a customer-registration route saved by an
                    // earlier openForm from applying to this survey.
                    HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "");
                    HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "");
                    //endregion

                    if (surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required() || surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                        if (surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                            Intent intent = new Intent(PanApplicationListDetailsActivity.this, VillageListActivity.class);
                            intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                            intent.putExtra("ACTION", "surveys");
                            startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                        } else {
                            Intent intent = new Intent(PanApplicationListDetailsActivity.this, CustomerListActivity.class);
                            intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                            startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                        }
                    } else {
                        Helper.getSurveyFromServer(PanApplicationListDetailsActivity.this, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink(), liProgress);
                    }
                } else {
                    openForm(response.body().getShow_customer_registration(), number, response.body().getPopup_message());
                }
                //endregion
            }

            @Override
            public void onFailure(@NonNull Call<SurveyCheckModel> call, @NonNull Throwable t) {
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.network_error));
            }
        });
    }
    //endregion

    private void openForm(Boolean check, String custNumber, String title) {
        if (check) {
            PrettyDialog pDialog = new PrettyDialog(this);
            pDialog
                    .setTitle(title)
                    .setMessage("");
            pDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(
                            "OK",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                pDialog.dismiss();
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
                                HelpRemember.putString(AppConstants.SOURCE_EXTRA, "PAN");
                                HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, custNumber);
                                String customer_link = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");
                                // Copies the customer-registration task ID, stored as a long with
                                // a default of 0, into the survey task ID as text.
                                HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0)));

                                // The default of "0" is the marker for no stored customer form; in
                                // that case only a toast is shown and no picker opens.
                                if (customer_link.equals("0")) {
                                    CustomToast.ToastCenter(this, "Form not found!");
                                    return;
                                }
                                HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
                                Intent intent = new Intent(this, VillageListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, customer_link);
                                intent.putExtra("ACTION", "surveys");
                                startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                            }
                    )
                    .addButton(
                            "CANCEL",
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
        } else {
            CustomToast.ToastCenter(this, "Open survey!");
        }
    }


    /**
     * Retry from the empty-data overlay: hides it and refetches the details.
     */
    @OnClick(R.id.ivWifi)
    public void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getPanApplicationDetails();
    }

    /**
     * Retry from the network overlay: hides it and refetches the details.
     */
    @OnClick(R.id.ivNetwork)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getPanApplicationDetails();
    }
    //endregion

}
