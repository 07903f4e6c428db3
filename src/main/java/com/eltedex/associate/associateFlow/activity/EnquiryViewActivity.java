/*
 * Shows one enquiry's details and lets the user schedule a follow-up call, turn the enquiry into
 * an order, and pay for that order with an optional coupon. getEnquiryDetails is the hub. Every
 * successful action calls it again, and its response requests the follow-up list, fills the card
 * and decides whether the payment row creates an order or pays for one. The shared goBack flag
 * blocks back navigation while the detail and follow-up requests are pending. Coupon state lives
 * in fields that the coupon text watcher resets, checkCouponCode fills and the payment request
 * reads.
 */
package com.eltedex.associate.associateFlow.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.eltedex.associate.associateFlow.activity.catalog.ProductDetailsActivity;
import com.eltedex.associate.associateFlow.adapters.EnquiryFollowUpListAdapter;
import com.eltedex.associate.associateFlow.model.catlog.CouponCheckModel;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryFollowUpListModel;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryFollowUpModelDetails;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.blockchain.PromoCodesListActivity;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.blockchain.WalletAddAmountActivity;
import com.eltedex.associate.blockchain.model.wallet.AdvisorWalletBalanceModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ButterKnife binds the annotated views in onCreate before any request is enqueued. All Retrofit
 * callbacks below write into those views, so they must be bound first.
 */
public class EnquiryViewActivity extends AppCompatActivity {

    // Binding Views
    @BindView(R.id.txEnquiryStatus)
    TextView txEnquiryStatus;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txCallCustomer)
    TextView txCallCustomer;
    @BindView(R.id.liSource)
    LinearLayout liSource;
    @BindView(R.id.txSource)
    TextView txSource;


    @BindView(R.id.txPriceTitle)
    TextView txPriceTitle;
    @BindView(R.id.btName)
    Button btName;
    @BindView(R.id.rvEnqFollowUp)
    RecyclerView rvEnqFollowUp;
    @BindView(R.id.txEnquiryFollowUpDefault)
    TextView txEnquiryFollowUpDefault;
    @BindView(R.id.txPayTitle)
    TextView txPayTitle;
    /**
     * Holds the enquiry id text. createOrder reads it back and passes it to raiseOrder as the
     * enquiry id.
     */
    @BindView(R.id.txId)
    TextView txId;
    @BindView(R.id.txDate)
    TextView txDate;
    @BindView(R.id.txCustomerName)
    TextView txCustomerName;
    /**
     * Its text is reused as the number for the dialer, as the phone sent with a coupon check, and
     * as the "number" extra for the promo list.
     */
    @BindView(R.id.txCustomerPhone)
    TextView txCustomerPhone;
    @BindView(R.id.txVillage)
    TextView txVillage;
    @BindView(R.id.txProductName)
    TextView txProductName;
    @BindView(R.id.txOrderStatus)
    TextView txOrderStatus;
    @BindView(R.id.txQuantity)
    TextView txQuantity;
    @BindView(R.id.txLoanRequired)
    TextView txLoanRequired;
    @BindView(R.id.txAdditionalNumber)
    TextView txAdditionalNumber;
    @BindView(R.id.txNotes)
    TextView txNotes;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txDeliveryPrice)
    TextView txDeliveryPrice;
    /**
     * The payment request sends this view's displayed text, not ORDER_ID_FOR_PAYMENT, as the order
     * id. After a load it holds the response's order id, or "-" when that is null.
     */
    @BindView(R.id.txOrderId)
    TextView txOrderId;
    @BindView(R.id.txTrackingId)
    TextView txTrackingId;

    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.etAdditionalMessage)
    EditText etAdditionalMessage;
    @BindView(R.id.btSetFollowupDate)
    Button btSetFollowupDate;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.imgProduct)
    ImageView imgProduct;

    @BindView(R.id.liNetworkError)
    LinearLayout liNetworkError;
    @BindView(R.id.liDataError)
    LinearLayout liDataError;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.liFollowUp)
    LinearLayout liFollowUp;
    @BindView(R.id.liFollowUpView)
    LinearLayout liFollowUpView;
    @BindView(R.id.liCreateOrder)
    LinearLayout liCreateOrder;
    @BindView(R.id.liPayment)
    LinearLayout liPayment;
    @BindView(R.id.liStatusCheck)
    LinearLayout liStatusCheck;
    @BindView(R.id.txOrderIdTitle)
    TextView txOrderIdTitle;
    @BindView(R.id.txDeliveryPriceTitle)
    TextView txDeliveryPriceTitle;
    /**
     * Shows the remaining balance from getAdvisorWalletBalance, or a zero rupee amount when
     * reading it throws.
     */
    @BindView(R.id.txWalletBalance)
    TextView txWalletBalance;
    /**
     * Views of the payment dialog. addTrackingcustomAlert assigns them each time it inflates the
     * dialog, and they are null before that, so the coupon methods only work once the dialog has
     * been opened.
     */
    private TextView txAmount,txAmountFinal;
    private EditText etCouponCode;
    private Button btCouponCode;
    private TextView txChoosePromo;
    /**
     * Set only when a loaded enquiry has an order that was not paid from the wallet. liPayment
     * uses its emptiness to choose between creating an order and paying for one.
     */
    private String ORDER_ID_FOR_PAYMENT = "";

    // Variable Declaration
    Boolean goBack = true;
    /**
     * Created in onCreate over enquiryFollowUpModelDetails; getFollowUpDetails notifies it after
     * refilling that list.
     */
    public EnquiryFollowUpListAdapter adapter;
    /**
     * Read from the "payment" extra. When true, the wallet top-up screen is opened on top of this
     * one straight away.
     */
    private Boolean paymentScreen = false;
    /**
     * Backing list shared with the adapter. getFollowUpDetails clears and refills this same
     * instance, so it must never be replaced by a new list.
     */
    private List<EnquiryFollowUpModelDetails> enquiryFollowUpModelDetails = new ArrayList<>();
    /**
     * Taken from the tracker model of the last loaded enquiry and sent as "enquiry" with a
     * follow-up. It stays 0 until a detail response has filled the screen.
     */
    private long ENQUIRY_TRACKER_ID = 0;
    /**
     * Unit price of the last loaded enquiry. It is the base for every coupon calculation and for
     * the amounts in the payment dialog.
     */
    private Double PRODUCT_PRICE = 0.0;

    /**
     * The verified coupon that is sent with the payment. The text watcher resets it to empty on
     * every edit, so an edited code must be verified again before it is used.
     */
    private String COUPON_CODE = "";
    /**
     * Coupon id from the last accepted check. The watcher resets it to 0 on every edit.
     */
    private int COUPON_ID = 0;
    /**
     * Saved amount, computed as price minus DISCOUNTED_FINAL_PRICE. Example: 1000 - 950 gives 50.
     */
    private double DISCOUNTED_PRICE = 0.0;
    /**
     * True while the coupon field holds text that has not been verified yet. checkCouponCode does
     * nothing while it is false, and validCoupon clears it after a success.
     */
    private Boolean IS_COUPON_CODE = false;
    /**
     * Price after the discount. Every text change resets it to PRODUCT_PRICE, and the two
     * calculation methods set it.
     */
    private double DISCOUNTED_FINAL_PRICE = 0.0;

    //    Initialize Date Picker
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // DatePicker months are zero-based, hence the +1. Values are not zero-padded, so month
            // index 2 and day 5 end the text with "-3-5".
            etDate.setText(selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The app language is applied to the default locale and to the base resources before
        // setContentView. The inflated layout and later getString calls then use that language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_enquiriy_details);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_ENQUIRY_VIEW", "ACTIVITY");
        AppFlowTrack.appFlowLog("EnquiryViewActivity");
        // Set Action Bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true); // Title
            getSupportActionBar().setTitle(R.string.enquiry);
        }
        // Swiping right closes the screen
        card_view.setVisibility(View.GONE);
        // The detail card stays hidden until a detail response with a body shows it. A right swipe
        // finishes the screen without checking goBack, unlike the back button.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(EnquiryViewActivity.this) {
            public void onSwipeRight() {
                finish();
            }
        });

        // Get Extras From the call
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean yields false when the key is absent, so a plain launch does not open the
            // wallet screen.
            paymentScreen = extras.getBoolean("payment");
        }
        if (paymentScreen) {
            // Opened on top of this screen with a minimum of "100". This activity still goes on to
            // load its data underneath.
            Intent newIntent = new Intent(EnquiryViewActivity.this, WalletAddAmountActivity.class);
            newIntent.putExtra("ADD_AMOUNT_BUTTON", "ADD MONEY");
            newIntent.putExtra("ADD_AMOUNT_HEADER", "ADD MONEY");
            newIntent.putExtra("ADD_AMOUNT_MINIMUM", "100");
            newIntent.putExtra("PROCESSING_FEE_MESSAGE", "-");
            startActivity(newIntent);
        }

        // Get Enquiry Details
        getEnquiryDetails();
        // Get Enquiry Follow Up List
        adapter = new EnquiryFollowUpListAdapter(EnquiryViewActivity.this, enquiryFollowUpModelDetails);
        // The adapter is created after the detail request is enqueued. This works because Retrofit
        // delivers the callback later on the main thread, and by then the adapter exists for
        // getFollowUpDetails to notify.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvEnqFollowUp.setLayoutManager(mLayoutManager);
        rvEnqFollowUp.setHasFixedSize(true);
        rvEnqFollowUp.setAdapter(adapter);


        // Call Back Date
        etDate.setFocusable(false);

        // get Wallet Balance
        getAdvisorWalletBalance();
    }

    /**
     * Asks for confirmation before creating an order; only the create button calls raiseOrder.
     * Touching outside and the back key are both disabled, so the user must pick one of the two
     * buttons.
     */
    private void raiseOrderPopUp(String enq_id) {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(getString(R.string.order_generation))
                .setMessage(getString(R.string.create_order))
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_black)
                .addButton(
                        getString(R.string._create_order),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                raiseOrder(enq_id);
                            }
                        }
                )
                .addButton(
                        getString(R.string.not_now),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();

                            }
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);

        prettyDialog.setCancelable(false);
        // Any exception from show is dropped, so a failed display just leaves no dialog.
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Posts a "call_back" follow-up for ENQUIRY_TRACKER_ID with the picked date and the note. On
     * success it reloads the details, which in turn reloads the follow-up list. The other status
     * fields are sent as empty strings.
     */
    private void setFollowUpDate(String date, String message) {
        // Back navigation is blocked until a response or a failure arrives.
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("call_back_status", "call_back");
        params.put("insterest_status", "");
        params.put("cancel_reason", "");
        params.put("notes", message);
        params.put("call_back_date", date);
        params.put("enquiry", ENQUIRY_TRACKER_ID);
        params.put("employee_id", Helper.userId());
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.postEnquiryFollowUp(Helper.authTokenFormat(), Helper.appLanguage(), "Android", params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // The follow-up form closes on any HTTP response, successful or not.
                liFollowUpView.setVisibility(View.GONE);
                // On an error status, the server's JSON "message" is reported when it parses,
                // otherwise the HTTP reason phrase. In that case there is no reload and no toast.
                if (!response.isSuccessful()) {
                    String resource_id = String.valueOf(response.code());
                    String message = "";
                    try {
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        message = errorObject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    String url = call.request().url() + "";
                    ErrorCatch.sendErrorReport(resource_id, message, "EnquiryViewActivity", url, getApplicationContext());
                    return;
                }
                // Reloads so that the new follow-up and the updated status appear.
                getEnquiryDetails();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A transport failure leaves the form open with its entries, so the user can
                // submit again.
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));

            }
        });

    }


    // Get List of Enquiry Follow Up
    private void getFollowUpDetails() {
        // Sets goBack false again, which blocks back navigation until the list response or failure
        // arrives.
        goBack = false;
        // Uses the same Helper-held enquiry id that getEnquiryDetails loads.
        String enquiry_id = Helper.enquiryId();

        // The list is cleared before the request, so the refill below does not duplicate entries
        // from an earlier load.
        enquiryFollowUpModelDetails.clear();
        adapter.notifyDataSetChanged();
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<EnquiryFollowUpListModel> call = apiService.getEnquiryFollowUpDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", enquiry_id);
        call.enqueue(new Callback<EnquiryFollowUpListModel>() {
            @Override
            public void onResponse(Call<EnquiryFollowUpListModel> call, Response<EnquiryFollowUpListModel> response) {
                goBack = true;
                // Only a 200 fills the list and hides the default text. Any other status shows the
                // default text instead.
                if (response.code() == 200) {
                    txEnquiryFollowUpDefault.setVisibility(View.GONE);
                    EnquiryFollowUpListModel resource = response.body();
                    enquiryFollowUpModelDetails.addAll(resource.getEnquiryFollowUpModelDetails());
                    adapter.notifyDataSetChanged();
                } else {
                    txEnquiryFollowUpDefault.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<EnquiryFollowUpListModel> call, Throwable t) {
                // On failure only goBack changes, so the list stays as cleared and the default
                // text keeps whatever visibility it had.
                goBack = true;
            }
        });
    }

    // API CALL : Raise an Order
    private void raiseOrder(String enq_id) {
        // Creates an order for the given enquiry id and the current user. Only status 201 counts
        // as success; the details are then reloaded and a success dialog is shown.
        goBack = false;
        ApiInterface apiService = ApiClient.getClient(false).create(ApiInterface.class);
        Map<String, String> params = new HashMap<>();
        params.put("enquiry_id", enq_id);
        params.put("advisor_id", Helper.userId());
        Call<ResponseBody> call = apiService.createEnquiryOrder(Helper.authTokenFormat(), Helper.appLanguage(), params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                goBack = true;
                // Any other code, including other 2xx codes, is sent to ErrorCatch and a generic
                // toast is shown.
                if (response.code() != 201) {
                    String resource_id = String.valueOf(response.code());
                    String message = "";
                    try {
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        message = errorObject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    String url = call.request().url() + "";
                    ErrorCatch.sendErrorReport(resource_id, message, "EnquiryViewActivity", url, getApplicationContext());
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                    return;
                }
                getEnquiryDetails();
                raiseOrderSuccessPopUp(getString(R.string.order_created_successfully));

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                goBack = true;

                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }

    // Pop Up Order Success
    private void raiseOrderSuccessPopUp(String message) {
        // Non-cancellable dialog with one Done button. The message may be empty, because
        // submitOrderDetails passes "".
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(getString(R.string.order_status))
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_success)
                .setIconTint(R.color.pdlg_color_green)
                .addButton(
                        getString(R.string.done),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> prettyDialog.dismiss()


                );
        prettyDialog.setCanceledOnTouchOutside(false);

        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    // GET API CALL : Get Enquiry Details
    private void getEnquiryDetails() {
        // Loads the enquiry whose id Helper.enquiryId() holds, so that id must be set before this
        // screen opens. Order creation, payment, follow-up and both retry taps all call it again.
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<EnquiryListDetailsModel> call = apiService.enquiryDetails(Helper.authTokenFormat(), Helper.enquiryId(), "Android", Helper.appLanguage());
        Log.d("ewfdewdewfew", call.request().url() + "");
        call.enqueue(new Callback<EnquiryListDetailsModel>() {
            @Override
            public void onResponse(Call<EnquiryListDetailsModel> call, final Response<EnquiryListDetailsModel> response) {
                goBack = true;
                // The follow-up list is requested on every response, including a 401 or an empty
                // body, because this call runs before those checks.
                getFollowUpDetails();
                liProgress.setVisibility(View.GONE);
                // A 401 hands over to Helper.tokenExpired and skips filling the screen.
                if (response.code() == 401) {
                    Helper.tokenExpired(EnquiryViewActivity.this);
                    return;
                }
                // With no body, the empty view is shown. Tapping liDataError hides it and retries.
                if (response.body() == null) {
                    content_empty_view.setVisibility(View.VISIBLE);
                    return;
                }
                // To Decide Payment or Order Creation Button
                if (response.body().getOrder_status() != null) {
                    liStatusCheck.setVisibility(View.GONE);
                }
                // An empty order id in the tracking details hides the payment row. Otherwise the
                // row shows only if the order was not paid from the wallet, and
                // ORDER_ID_FOR_PAYMENT then holds the top-level order id, so a tap opens the
                // payment dialog.
                if (response.body().getEnquiryTrackingDetailsModel().getOrder_id().equals("")) {
                    liPayment.setVisibility(View.GONE);
                    txPayTitle.setText("CREATE ORDER");
                } else {
                    if (response.body().getPaid_from_wallet()) {
                        liPayment.setVisibility(View.GONE);
                    } else {
                        ORDER_ID_FOR_PAYMENT = response.body().getOrder_id();
                        liPayment.setVisibility(View.VISIBLE);
                        txPayTitle.setText("PAY NOW");
                    }

                }
                // The card becomes visible only after a body has arrived.
                card_view.setVisibility(View.VISIBLE);



                txId.setText(String.valueOf(response.body().getEnquiry_id()));
                txCustomerName.setText(response.body().getCustomer_name());
                txDate.setText(response.body().getAdded_at());
                txCustomerPhone.setText(response.body().getCustomer_contact());
                txVillage.setText(response.body().getVillage_name());
                txProductName.setText(response.body().getProduct_name());
                // Nullable fields fall back to "-" so that each load overwrites every value shown.
                if (response.body().getEnquiry_status() != null) {
                    txEnquiryStatus.setText(response.body().getEnquiry_status());
                } else {
                    txEnquiryStatus.setText("-");
                }
                if (response.body().getEnquiryTrackerModelDetails().getUpdated_at() != null) {
                    txOrderStatus.setText(response.body().getEnquiryTrackerModelDetails().getUpdated_at());
                } else {
                    txOrderStatus.setText("-");
                }
                // Stored for setFollowUpDate, which sends it as the "enquiry" key.
                ENQUIRY_TRACKER_ID = response.body().getEnquiryTrackerModelDetails().getEnquiry();
                txQuantity.setText(String.valueOf(response.body().getQuantity()));
                if (response.body().getLoan_required()) {
                    txLoanRequired.setText(getString(R.string.required));
                } else {
                    txLoanRequired.setText(getString(R.string.not_required));
                }
                if (response.body().getAdditional_mobile_no() != null) {
                    txAdditionalNumber.setText(response.body().getAdditional_mobile_no());
                } else {
                    txAdditionalNumber.setText("-");
                }
                if (response.body().getAdditional_message() != null) {
                    // Html.fromHtml renders any markup in the note instead of showing the tags.
                    txNotes.setText(Html.fromHtml(response.body().getAdditional_message()));
                } else {
                    txNotes.setText("-");
                }
                txPrice.setText(Html.fromHtml("\u20B9" + response.body().getUnit_price()));
                // Kept so that the coupon dialog computes discounts from the same price shown
                // here.
                PRODUCT_PRICE = response.body().getUnit_price();

                // Any non-zero delivery fee shows the string resource instead of an amount. A zero
                // fee shows a fixed zero rupee amount.
                if (response.body().getDelivery_fee() != 0) {
                    txDeliveryPrice.setText(getString(R.string.delivery_charges_may_apply_to_as_applicable_on_amazon));
                } else {
                    txDeliveryPrice.setText("\u20B90.00");
                }
                if (response.body().getOrder_id() != null) {
                    txOrderId.setText(response.body().getOrder_id());
                } else {
                    txOrderId.setText("-");
                }
                if (response.body().getEnquiryTrackingDetailsModel().getTracking_id() != null) {
                    txTrackingId.setText(response.body().getEnquiryTrackingDetailsModel().getTracking_id());
                } else {
                    txTrackingId.setText("-");
                }
                // Shows the customer price with a rupee sign. liSource itself is not changed here.
                txSource.setText("\u20B9" + response.body().getCustomer_price());
                // The response's image path is appended to Helper.imageBaseURL(). The two colours
                // fill the view while the image loads and when loading fails.
                Picasso.get()
                        .load(Helper.imageBaseURL() + response.body().getImage())
                        .placeholder(R.color.colorPrimary)
                        .error(R.color.colorPrimaryDark)
                        .into(imgProduct);

                // Tapping the product name or the image does the same thing. Each stores the
                // customer name under CATEGORY_NAME, the product id, and a false
                // PRODUCT_ENQUIRY_BUTTON_VIEW in HelpRemember, then starts ProductDetailsActivity.
                // Each load sets these listeners again with its own response.
                txProductName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.fabricEventTrigger("IMG_ENQUIRY_VIEW");
                        HelpRemember.putString(AppConstants.CATEGORY_NAME, String.valueOf(response.body().getCustomer_name()));
                        HelpRemember.putString(AppConstants.PRODUCT_ID, String.valueOf(response.body().getProduct_id()));
                        HelpRemember.putBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, false);
                        IntentFlow.from(EnquiryViewActivity.this).to(ProductDetailsActivity.class);
                    }
                });
                imgProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.fabricEventTrigger("IMG_ENQUIRY_VIEW");
                        HelpRemember.putString(AppConstants.CATEGORY_NAME, String.valueOf(response.body().getCustomer_name()));
                        HelpRemember.putString(AppConstants.PRODUCT_ID, String.valueOf(response.body().getProduct_id()));
                        HelpRemember.putBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, false);
                        IntentFlow.from(EnquiryViewActivity.this).to(ProductDetailsActivity.class);
                    }
                });
            }

            @Override
            public void onFailure(Call<EnquiryListDetailsModel> call, Throwable t) {
                // A transport failure shows the network view. Tapping liNetworkError hides it and
                // retries.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);

            }
        });
    }

    // Back Pressed
    @Override
    public void onBackPressed() {
        // While goBack is false the press is ignored, so the screen stays until the pending detail
        // or follow-up request finishes.
        if (goBack) {

            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same goBack guard as onBackPressed. super is still called either way.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the current user's wallet balance from the NodeMongo client. Any status other than
     * 200, and any transport failure, calls this method again at once, so it repeats until a 200
     * arrives.
     */
    private void getAdvisorWalletBalance() {
        ApiInterfaceNodeMongo apiService = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<AdvisorWalletBalanceModel> call = apiService.getAdvisorWalletBalance(Helper.authTokenFormat(), Helper.userId(), Helper.appLanguage());
        call.enqueue(new Callback<AdvisorWalletBalanceModel>() {
            @Override
            public void onResponse(Call<AdvisorWalletBalanceModel> call, Response<AdvisorWalletBalanceModel> response) {
                if (response.code() != 200) {
                    getAdvisorWalletBalance();
                    return;
                }
                // If reading the balance throws, a zero rupee amount is shown instead.
                try {
                    txWalletBalance.setText(String.valueOf(response.body().getRemaining_balance()));
                } catch (Exception e) {
                    txWalletBalance.setText("\u20B90.00");
                }
                // The balance, the shortage and the recharge flag are cached in HelpRemember after
                // a 200.
                HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, String.valueOf(response.body().getRemaining_balance()));
                HelpRemember.putInt(AppConstants.USER_WALLET_SHORTAGE, response.body().getShortage());
                HelpRemember.putBoolean(AppConstants.USER_WALLET_CAN_RECHARGE, response.body().getIs_ba_can_recharge());
            }

            @Override
            public void onFailure(Call<AdvisorWalletBalanceModel> call, Throwable t) {
                getAdvisorWalletBalance();
            }
        });
    }

    // Button Clicks
    @OnClick(R.id.btName)
    public void btName() {
       // Closes with the fade transition, like the home button, but without the goBack check.
       finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick(R.id.liCreateOrder)
    public void createOrder() {
        // Uses the enquiry id shown in txId, trimmed.
        raiseOrderPopUp(txId.getText().toString().trim());
    }

    @OnClick(R.id.liFollowUp)
    public void followUp() {
        // Only shows the follow-up form; nothing is sent until btSetFollowupDate is pressed.
        liFollowUpView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Hides the form; the date and note it holds are kept.
        liFollowUpView.setVisibility(View.GONE);
    }

    @OnClick(R.id.etDate)
    public void etDate(View v) {
        // Today's date is written into the field before the picker opens, so the field holds today
        // even if the picker is dismissed. The same instant becomes the picker's minimum, so
        // earlier days cannot be chosen.
        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current moment.
        calendar.add(Calendar.DATE, 0);
        etDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE));
        DatePickerDialog datePickerDialog = new DatePickerDialog(EnquiryViewActivity.this, datePickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    @OnClick(R.id.txCallCustomer)
    public void callCustomer() {
        String phone = txCustomerPhone.getText().toString().trim();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is prefixed with the tel string resource to form the URI.
        intent.setData(Uri.parse(getString(R.string.tel) + phone));
        startActivity(intent);
    }

    @OnClick(R.id.btSetFollowupDate)
    public void setFollowupDate(View v) {
        // Sends the trimmed date text and note. setFollowUpDate does not check either for
        // emptiness.
        setFollowUpDate(etDate.getText().toString().trim(), etAdditionalMessage.getText().toString().trim());
    }

    @OnClick(R.id.liPayment)
    public void liPayment(View v) {
        // An empty ORDER_ID_FOR_PAYMENT means there is no payable order, so one is created from
        // the enquiry. Otherwise the payment dialog opens.
        if (ORDER_ID_FOR_PAYMENT.equals("")) {
            submitOrderDetails();
        } else {
            addTrackingcustomAlert();
        }

    }

    /**
     * Tracking id field of the dialog layout. It is hidden in this flow.
     */
    EditText alTrackingId;

    /**
     * Builds the payment dialog from the tracking-id layout and reuses it for an optional coupon.
     * The tracking text, tracking field and second button are hidden, leaving the amount, coupon
     * field, promo chooser, cancel and submit. Each call assigns fresh views to the shared fields,
     * so the coupon methods update only the most recently opened dialog.
     */
    public void addTrackingcustomAlert() {
        View alert_layout = getLayoutInflater().inflate(R.layout.alert_tracking_id, null);
        Button alertCancel = alert_layout.findViewById(R.id.alertCancel);
        Button alertGoToAmazon = alert_layout.findViewById(R.id.alertGoToAmazon);
        Button alertTrackingIdSubmit = alert_layout.findViewById(R.id.alertTrackingIdSubmit);
        txAmount = alert_layout.findViewById(R.id.txAmount);
        txAmountFinal = alert_layout.findViewById(R.id.txAmountFinal);
        etCouponCode = alert_layout.findViewById(R.id.etCouponCode);
        btCouponCode = alert_layout.findViewById(R.id.btCouponCode);
        txChoosePromo = alert_layout.findViewById(R.id.txChoosePromo);
        // Starts at the full price. Coupon fields left from an earlier dialog are not reset here;
        // only the text watcher resets them.
        txAmount.setText("\u20B9"+PRODUCT_PRICE);
        etCouponCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit drops any verified coupon and restores the full price without
                // strike-through. Empty text means no coupon is pending and gives grey styling.
                // Any text means a pending code with red styling, which must be verified before
                // COUPON_CODE is set.
                if (s.length() == 0) {
                    DISCOUNTED_PRICE = 0.0;
                    IS_COUPON_CODE = false;
                    COUPON_CODE = "";
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
                    // Parsing the string form yields the same value as PRODUCT_PRICE.
                    DISCOUNTED_FINAL_PRICE= Double.parseDouble(String.valueOf(PRODUCT_PRICE));
                    txAmount.setText("\u20B9" + String.valueOf(PRODUCT_PRICE));
                    txAmount.setPaintFlags(txAmount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    txAmountFinal.setText("");

                } else {
                    // IS_COUPON_CODE becomes true here, which is what allows the verify button to
                    // call the server.
                    DISCOUNTED_PRICE = 0.0;
                    IS_COUPON_CODE = true;
                    COUPON_CODE = "";
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_red));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_red));
                    DISCOUNTED_FINAL_PRICE= Double.parseDouble(String.valueOf(PRODUCT_PRICE));
                    txAmount.setText("\u20B9" + String.valueOf(PRODUCT_PRICE));
                    txAmount.setPaintFlags(txAmount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    txAmountFinal.setText("");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        TextView details = alert_layout.findViewById(R.id.txTrackingText);
        details.setText("Coupon Code (Optional)");
        // The tracking label gets a coupon caption but is hidden anyway.
        details.setVisibility(View.GONE);
        alTrackingId = alert_layout.findViewById(R.id.alTrackingId);
        alTrackingId.setVisibility(View.GONE);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alert_layout);
        // Non-cancellable, so only the cancel button or a successful payment closes it.
        alert.setCancelable(false);
        AlertDialog dialog = alert.create();
        dialog.show();
        alertCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        alertGoToAmazon.setVisibility(View.GONE);
        // Submit sends the txOrderId text and COUPON_CODE. COUPON_CODE is empty unless a code was
        // accepted after the last edit.
        alertTrackingIdSubmit.setOnClickListener(v -> {
            liProgress.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient(false).create(ApiInterface.class);
            Call<ResponseBody> call = apiInterface.orderPayment(Helper.authTokenFormat(), txOrderId.getText().toString().trim(),COUPON_CODE,Helper.appLanguage());
            Log.d("Edewdfwefw",txOrderId.getText().toString().trim());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    liProgress.setVisibility(View.GONE);
                    Log.d("ewfwMaefwef", String.valueOf(response.code()));
                    // Only 200 closes the dialog, reloads the details and confirms. Any other
                    // status is reported and the add-money prompt appears, leaving this dialog
                    // open underneath.
                    if (response.code() == 200) {
                        dialog.dismiss();
                        getEnquiryDetails();
                        raiseOrderSuccessPopUp(getString(R.string.payment_successfully_updated));
                    } else {
                        String resource_id = String.valueOf(response.code());
                        String message = "";
                        try {
                            JSONObject errorObject = new JSONObject(response.errorBody().string());
                            message = errorObject.getString("message");
                        } catch (Exception e) {
                            message = response.message();
                        }
                        String url = call.request().url() + "";
                        ErrorCatch.sendErrorReport(resource_id, message, "EnquiryViewActivity", url, getApplicationContext());
                        Log.d("Edewdfwefw", message);
                        Log.d("Edewdfwefw", String.valueOf(response.code()));
                        paymentCheck();

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("Edewdfwefw", String.valueOf(t.getMessage()));
                    liProgress.setVisibility(View.GONE);
                    // On a transport failure the dialog stays open, so the user can submit again.
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
                }
            });
        });
        // Opens the promo list for a result. The chosen code comes back through onActivityResult
        // into etCouponCode.
        txChoosePromo.setOnClickListener(v -> {
            Intent newIntent = new Intent(EnquiryViewActivity.this, PromoCodesListActivity.class);
            newIntent.putExtra("number", txCustomerPhone.getText().toString().trim());
            newIntent.putExtra("from", "product_order");
            newIntent.putExtra("cust_id", "");
            startActivityForResult(newIntent,RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE);
        });
        btCouponCode.setOnClickListener(v -> {
            // The trimmed code is upper-cased and checked against the customer's phone.
            String couponCode = etCouponCode.getText().toString().trim().toUpperCase();
            checkCouponCode(txCustomerPhone.getText().toString().trim(), couponCode);
        });
    }

    /**
     * Returns at once unless IS_COUPON_CODE is true. So pressing verify with an empty field, or
     * again after a success without editing, sends nothing.
     */
    private void checkCouponCode(String phone,String couponCode) {
        if(!IS_COUPON_CODE){
            return;
        }
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<CouponCheckModel> call = apiService.checkCouponDetails(Helper.authTokenFormat(), Helper.appLanguage(), couponCode.toUpperCase(),phone,"product_order",Helper.userId(),"","");
        Log.d("Wdawfdwqfq",call.request().url()+"");
        call.enqueue(new Callback<CouponCheckModel>() {
            @Override
            public void onResponse(Call<CouponCheckModel> call, Response<CouponCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 hands over to Helper.tokenExpired.
                if (response.code() == 401) {
                    Helper.tokenExpired(EnquiryViewActivity.this);
                    return;
                }
                // Unsuccessful statuses other than 401 only hide the progress; no message is
                // shown.
                if (response.isSuccessful()) {
                    // An error flag, or an already-redeemed flag, shows the server's title and
                    // message and stores no coupon.
                    if(response.body().getError()){
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                        return;
                    }

                    if(response.body().getIs_redeem()){
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                        return;
                    }
                    // The server's percentage flag decides how discount and max_discount are read
                    // by the two calculation methods.
                    if (response.body().getIs_percentage()) {
                        //Percentage calculation
                        percentageCalculation(response.body().getMin_order(), PRODUCT_PRICE,
                                response.body().getMax_discount(), response.body().getDiscount(),response.body().getOrder_text());
                    } else {
                        //Amount calculation
                        amountCalculation(response.body().getMin_order(), PRODUCT_PRICE, response.body().getMax_discount(),
                                response.body().getDiscount(),response.body().getOrder_text());
                    }
                    // Stored only when the calculation accepted the coupon; validCoupon clears
                    // IS_COUPON_CODE on success.
                    if (!IS_COUPON_CODE) {
                        COUPON_CODE = couponCode;
                        COUPON_ID = response.body().getCoupon_id();
                    }
                }

            }

            @Override
            public void onFailure(Call<CouponCheckModel> call, Throwable t) {
                CustomToast.ToastTop(getApplicationContext(), t.getMessage());
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Treats discount as a percent of the price, capped at maxDiscount in currency. Example: price
     * 1000, discount 10, max 50 gives calPrice 100; the cap applies, so the final price is 950 and
     * the saving is 50. With max 150 the final price is 900 and the saving 100. A price below
     * orderMin shows a popup and leaves the prices untouched.
     */
    private void percentageCalculation(double orderMin, double orderPrice, double maxDiscount, double discount,String order_text) {
        // A price equal to the minimum passes.
        if (orderPrice < orderMin) {
            errorRedeemPopup(getString(R.string.invalid_coupon),
                    getString(R.string.min_transaction_amount_is) +" \u20B9" +
                            String.valueOf(orderMin));
            return;
        }
        // Divides first: 1000/100*10 is 100.
        double calPrice = orderPrice/100*discount;
        if(maxDiscount < calPrice){
            DISCOUNTED_FINAL_PRICE = orderPrice-maxDiscount;
        }else{
            DISCOUNTED_FINAL_PRICE = orderPrice-calPrice;
        }
        DISCOUNTED_PRICE = orderPrice-DISCOUNTED_FINAL_PRICE;
        validCoupon(DISCOUNTED_FINAL_PRICE,DISCOUNTED_PRICE,order_text);
    }

    /**
     * Treats discount as a flat amount and maxDiscount as a percent of the price. Example: price
     * 1000, maxDiscount 20, discount 100 gives calPrice 200, which is not below 100, so the final
     * price is 900. With maxDiscount 5, calPrice 50 is below 100, giving 950. If the price is
     * under discount (price 80, discount 100, maxDiscount 20), calPrice is 16 and the final price
     * 64.
     */
    private void amountCalculation(double orderMin, double orderPrice, double maxDiscount, double discount,String order_text) {
        if (orderPrice < orderMin) {
            errorRedeemPopup(getString(R.string.invalid_coupon),
                    getString(R.string.min_transaction_amount_is)+
                            String.valueOf(orderMin));
            return;
        }
        // Example: 1000/100*20 is 200.
        double calPrice = orderPrice/100*maxDiscount;
        if(orderPrice<discount){
            DISCOUNTED_FINAL_PRICE = orderPrice-calPrice;
        }else if(calPrice<discount){
            DISCOUNTED_FINAL_PRICE = orderPrice-calPrice;
        }else{
            DISCOUNTED_FINAL_PRICE = orderPrice-discount;
        }
        DISCOUNTED_PRICE = orderPrice-DISCOUNTED_FINAL_PRICE;
        validCoupon(DISCOUNTED_FINAL_PRICE,DISCOUNTED_PRICE,order_text);

    }

    /**
     * The parameters shadow the fields of the same name, so here the names mean the passed values.
     * Clearing IS_COUPON_CODE makes verify do nothing until the text changes. The full price is
     * struck through, and order_text is shown with the saving: price 1000 and final 950 show
     * "₹50.00" after the text.
     */
    private void validCoupon(double DISCOUNTED_FINAL_PRICE, double DISCOUNTED_PRICE, String order_text) {
        IS_COUPON_CODE = false;
        txAmount.setText("\u20B9"+PRODUCT_PRICE);
        txAmount.setPaintFlags(txAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txAmountFinal.setText(order_text+" \u20B9"+String.format("%.2f",PRODUCT_PRICE-DISCOUNTED_FINAL_PRICE));
        btCouponCode.setText(getString(R.string.verified));
        btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_green));
        etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
        etCouponCode.setCursorVisible(false);
    }
    /**
     * Non-cancellable dialog with one OK button. It is used for server coupon errors and for the
     * minimum order check.
     */
    private void errorRedeemPopup(String title, String message) {
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog.setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(getString(R.string.ok), R.color.pdlg_color_white,
                        R.color.pdlg_color_red, () -> prettyDialog.dismiss()
                );
        prettyDialog
                .setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not the result code. A cancelled pick gives null data,
        // and the exception that follows is caught, leaving the field unchanged. The catch also
        // covers the case where the dialog was never opened. Setting the text fires the watcher,
        // which marks the code as pending, so the user still has to press verify.
        if (requestCode == RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE) {
                try{
                    String promo_code = data.getStringExtra("PROMO_CODE");
                    etCouponCode.setText(promo_code);
                }catch (Exception e){
                }
        }
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // Hides the empty view and reloads; getEnquiryDetails shows it again if the body is still
        // missing.
        content_empty_view.setVisibility(View.GONE);
        getEnquiryDetails();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        // Hides the network view and reloads; onFailure shows it again if the request fails once
        // more.
        content_network_view.setVisibility(View.GONE);
        getEnquiryDetails();
    }

    /**
     * Shown when order creation or payment gets an HTTP status other than success. Its only button
     * opens the wallet top-up with the same extras as onCreate, including the "100" minimum.
     */
    private void paymentCheck() {
        PrettyDialog prettyDialog = new PrettyDialog(EnquiryViewActivity.this);
        prettyDialog.setTitle("")
                .setMessage(getString(R.string.payment_check_message))
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_red)
                .addButton("ADD MONEY",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            Intent newIntent = new Intent(EnquiryViewActivity.this, WalletAddAmountActivity.class);
                            newIntent.putExtra("ADD_AMOUNT_BUTTON", "ADD MONEY");
                            newIntent.putExtra("ADD_AMOUNT_HEADER", "ADD MONEY");
                            newIntent.putExtra("ADD_AMOUNT_MINIMUM", "100");
                            newIntent.putExtra("PROCESSING_FEE_MESSAGE", "-");
                            startActivity(newIntent);
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);

        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }
    /**
     * Creates an order from Helper.enquiryId() and the current user. On 201 the details are
     * reloaded so the payment row is decided again, and a success dialog with an empty message
     * appears. Other statuses are reported and lead to the add-money prompt.
     */
    private void submitOrderDetails() {
        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient(false).create(ApiInterface.class);
        Map<String, String> params = new HashMap<>();
        params.put("enquiry_id", Helper.enquiryId());
                params.put("advisor_id", Helper.userId());
        Call<ResponseBody> call = apiService.createOrderFromEnquiries(Helper.authTokenFormat(), Helper.appLanguage(), params);
        Log.d("Edewdfwefw",txOrderId.getText().toString().trim());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("ewfwMaefwef", String.valueOf(response.code()));
                if (response.code() == 201) {
                  getEnquiryDetails();
                  raiseOrderSuccessPopUp("");

                } else {
                    String resource_id = String.valueOf(response.code());
                    String message = "";
                    try {
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        message = errorObject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    String url = call.request().url() + "";
                    ErrorCatch.sendErrorReport(resource_id, message, "EnquiryViewActivity", url, getApplicationContext());
                    Log.d("Edewdfwefw", message);
                    Log.d("Edewdfwefw", String.valueOf(response.code()));
                    paymentCheck();

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("Edewdfwefw", String.valueOf(t.getMessage()));
                liProgress.setVisibility(View.GONE);
                // A transport failure only hides the progress and shows a toast; the payment row
                // stays as it was.
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }

}
