/*
 * Shows one make-a-wish request fetched from the server and lets the advisor act on it: order it
 * through the "amazon" flow, add a tracking id with an optional coupon, or log a follow-up
 * call-back date. getMakeAWishDetails is the hub: onCreate calls it, and so does every successful
 * write (follow-up, order creation, tracking id). Its response fills the card and stores orderid,
 * productASIN, PRODUCT_PRICE and MAKE_A_WISH_TRACKER_ID, which the later actions read. The
 * ordering path runs checkprepaid, then raiseOrderPopUp and raiseOrder, then gotoAmazon,
 * copyAddressDialogBox and finally the purchase URL. The shared flag goback blocks back and home
 * navigation while most requests are in flight.
 */
package com.eltedex.associate.associateFlow.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.widget.RelativeLayout;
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
import com.eltedex.associate.associateFlow.amazonaffli.models.AmazonInstructions;
import com.eltedex.associate.associateFlow.amazonaffli.models.CartCreation;
import com.eltedex.associate.associateFlow.amazonaffli.models.Prepaid;
import com.eltedex.associate.associateFlow.model.address.Address;
import com.eltedex.associate.associateFlow.model.catlog.CouponCheckModel;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryFollowUpListModel;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryFollowUpModelDetails;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.blockchain.AdvisorWalletActivity;
import com.eltedex.associate.blockchain.PromoCodesListActivity;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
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
 * All Retrofit callbacks below update views directly, since Retrofit on Android runs enqueue
 * callbacks on the main thread. Many dialog views are kept in fields so later methods can reach
 * them after their dialog is built.
 */
public class MakeAWishViewActivity extends AppCompatActivity {
    public EnquiryFollowUpListAdapter adapter;
    /**
     * Each of these stays null until the first successful details response sets it. product_Source
     * becomes "amazon" or the other fixed value, productASIN is the product reference sent to cart
     * creation, and orderid is used for the tracking-id request path and the address "Ref:" line.
     */
    private String product_Source, productASIN, orderid;
    private EditText etCouponCode;
    private TextView txAmount;
    private TextView txAmountFinal;
    /**
     * The adapter holds this same list instance, so getFollowUpDetails clears and refills it in
     * place instead of replacing it.
     */
    private List<EnquiryFollowUpModelDetails> enquiryFollowUpModelDetails = new ArrayList<>();
    /**
     * Taken from the tracker model in the details response. setFollowUpDate sends it as the
     * "enquiry" value, so a follow-up posted before details load carries 0.
     */
    private long MAKE_A_WISH_TRACKER_ID = 0;
    /**
     * Parsed from the expected price, but only for "amazon" sources with a non-null price. It
     * feeds the wallet check in checkprepaid, the delivery-fee label and all coupon arithmetic.
     * Otherwise it keeps its previous value, which starts at 0.00.
     */
    private Double PRODUCT_PRICE = 0.00;
    /**
     * When false, onBackPressed and the toolbar home button do nothing. Request starters set it to
     * false and their callbacks set it back to true, including on failure, so a request that never
     * returns keeps the screen pinned.
     */
    Boolean goback = true;
    @BindView(R.id.liNetworkError)
    LinearLayout liNetworkError;

    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.liDataError)
    LinearLayout liDataError;

    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.txIdTitle)
    TextView txIdTitle;
    @BindView(R.id.txId)
    TextView txId;
    @BindView(R.id.txCustomerName)
    TextView txCustomerName;
    @BindView(R.id.txCustomerPhone)
    TextView txCustomerPhone;
    @BindView(R.id.txVillage)
    TextView txVillage;
    @BindView(R.id.txProductName)
    TextView txProductName;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txPriceTitle)
    TextView txPriceTitle;
    @BindView(R.id.txDeliveryPriceTitle)
    TextView txDeliveryPriceTitle;
    @BindView(R.id.txDeliveryPrice)
    TextView txDeliveryPrice;

    @BindView(R.id.txOrderIdTitle)
    TextView txOrderIdTitle;

    @BindView(R.id.txOrderId)
    TextView txOrderId;

    @BindView(R.id.txQuantity)
    TextView txQuantity;
    @BindView(R.id.txLoanRequired)
    TextView txLoanRequired;
    @BindView(R.id.txDate)
    TextView txDate;
    @BindView(R.id.txAdditionalNumber)
    TextView txAdditionalNumber;
    @BindView(R.id.txNotes)
    TextView txNotes;
    @BindView(R.id.txTrackingId)
    TextView txTrackingId;
    @BindView(R.id.txSource)
    TextView txSource;
    @BindView(R.id.txAddress)
    TextView txAddress;
    @BindView(R.id.imgProduct)
    ImageView imgProduct;


    @BindView(R.id.liTrackingId)
    LinearLayout liTrackingId;
    @BindView(R.id.liCreateOrder)
    LinearLayout liCreateOrder;
    @BindView(R.id.liAddTrackingId)
    LinearLayout liAddTrackingId;
    @BindView(R.id.liGoToAmazon)
    LinearLayout liGoToAmazon;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.btAddTrackingId)
    Button btAddTrackingId;
    /**
     * Bound by hand in addTrackingcustomAlert from the dialog layout, not by ButterKnife, because
     * it lives in the tracking-id dialog and not in the activity layout.
     */
    EditText alTrackingId;
    @BindView(R.id.liStatusCheck)
    LinearLayout liStatusCheck;
    @BindView(R.id.liFollowUp)
    LinearLayout liFollowUp;
    @BindView(R.id.btCreateAmazonOrder)
    Button btCreateAmazonOrder;
    @BindView(R.id.btGotoAmazon)
    Button btGotoAmazon;

    @BindView(R.id.txOrderStatus)
    TextView txOrderStatus;

    @BindView(R.id.txEnquiryStatus)
    TextView txEnquiryStatus;

    @BindView(R.id.btName)
    Button btName;

    /**
     * Like txAmount, txAmountFinal and etCouponCode, these point into the most recently opened
     * tracking-id dialog. checkCouponCode, validCoupon and submitTrackingId therefore need
     * addTrackingcustomAlert to have run first.
     */
    private Button btCouponCode;
    private TextView txChoosePromo;

    @BindView(R.id.rvEnqFollowUp)
    RecyclerView rvEnqFollowUp;

    @BindView(R.id.liFollowUpView)
    LinearLayout liFollowUpView;

    @BindView(R.id.btSetFollowupDate)
    Button btSetFollowupDate;

    @BindView(R.id.etDate)
    EditText etDate;

    @BindView(R.id.etAdditionalMessage)
    EditText etAdditionalMessage;

    @BindView(R.id.txEnquiryFollowUpDefault)
    TextView txEnquiryFollowUpDefault;

    @BindView(R.id.txCallCustomer)
    TextView txCallCustomer;

    @BindView(R.id.txWalletBalance)
    TextView txWalletBalance;

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @BindView(R.id.reCopyAddressLayout)
    RelativeLayout reCopyAddressLayout;

    @BindView(R.id.imgCloseAddressCopylayout)
    ImageView imgCloseAddressCopylayout;
    private String advisor_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The default locale and resource configuration are switched to the app language before
        // setContentView, so the inflated layout and later getString calls use that language. The
        // same default locale also drives every String.format("%.2f") below.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_enquiriy_details);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_MAKE_WISH_VIEW", "ACTIVITY");
        AppFlowTrack.appFlowLog("MakeAWishViewActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.make_a_wish);
        }

        // The card stays hidden and ordering stays unavailable until a details response fills
        // them. getMakeAWishDetails shows liCreateOrder again only for "amazon" sources.
        card_view.setVisibility(View.GONE);
        liCreateOrder.setVisibility(View.GONE);

        // A right swipe anywhere on the main layout closes the screen. Unlike the back and home
        // paths, this ignores goback.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(MakeAWishViewActivity.this) {
            @Override
            public void onSwipeRight() {
                finish();
            }
        });
        // The request is only enqueued here. Its callback runs after onCreate returns, so the
        // adapter created below already exists when getFollowUpDetails fills the list and calls
        // notifyDataSetChanged.
        getMakeAWishDetails();

        adapter = new EnquiryFollowUpListAdapter(this, enquiryFollowUpModelDetails);
        RecyclerView.LayoutManager mManager = new LinearLayoutManager(this);
        rvEnqFollowUp.setLayoutManager(mManager);
        rvEnqFollowUp.setHasFixedSize(true);
        rvEnqFollowUp.setAdapter(adapter);
        // Making the date field non-focusable means a tap reaches the etDate click handler and
        // opens the date picker instead of the keyboard, so the text always comes from the
        // picker's y-M-d format.
        etDate.setFocusable(false);
        // The balance is fetched here and again after every details load. checkprepaid reads the
        // value cached in HelpRemember, not this label, so a purchase check only sees the latest
        // balance once one of these calls has succeeded.
        getAdvisorWalletBalance();

    }


    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        // Retrying from the empty-data view hides it and starts a full reload. The follow-up list
        // is reloaded too, because the details callback always calls getFollowUpDetails.
        content_empty_view.setVisibility(View.GONE);
        getMakeAWishDetails();
    }

    @OnClick(R.id.liCreateOrder)
    public void ceateOrder(View view) {
        // liCreateOrder is made visible only after a details response with source "amazon" has set
        // product_Source. For any other source, a tap does nothing.
        if (product_Source.equals("amazon")) {
            checkprepaid();
        }


    }


    /**
     * Asks the server whether this advisor is prepaid. Prepaid advisors must have a cached wallet
     * balance at least equal to PRODUCT_PRICE before the order dialog appears; everyone else goes
     * straight to it. The progress overlay and goback cover the call.
     */
    private void checkprepaid() {
        goback = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClient(true).create(ApiInterface.class).checkpreaid(Helper.userId(), Helper.appLanguage()).enqueue(new Callback<Prepaid>() {
            @Override
            public void onResponse(Call<Prepaid> call, Response<Prepaid> response) {
                goback = true;
                liProgress.setVisibility(View.GONE);
                // A non-2xx reply is only reported: the "message" field of the JSON error body is
                // sent if it parses, otherwise the HTTP reason phrase. No dialog is shown to the
                // user.
                if (!response.isSuccessful()) {
                    String string;
                    try {
                        string = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        string = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), string, "MakeAWishViewActivity", call.request().url() + "", getApplicationContext());
                    return;
                }
                if (response.body().getIs_prepaid()) {
                    // The balance comes from the HelpRemember cache written by
                    // getAdvisorWalletBalance and defaults to "0" when it has never been stored,
                    // so with no cached balance any positive price counts as insufficient.
                    Double userWalltBalance = Double.valueOf(HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));
                    if (Double.valueOf(String.valueOf(PRODUCT_PRICE)) > userWalltBalance) {
                        // The shortfall is balance minus price, which is negative in this branch,
                        // and substring(1) drops the leading minus sign. For example, a balance of
                        // 300.0 and a price of 450.5 give -150.5, which becomes "150.5". This
                        // plain form is the fallback used if the formatted version below throws.
                        String notEnoughBalString = getString(R.string.please_add_minimum) + String.valueOf(userWalltBalance - PRODUCT_PRICE).substring(1) + " " + getString(R.string.to_your_wallet);
                        try {
                            // Re-parses the sign-stripped shortfall and formats it to two
                            // decimals, so 150.5 becomes "150.50". If parsing fails, the message
                            // keeps the unformatted text from the line above.
                            notEnoughBalString = getString(R.string.please_add_minimum) + String.format("%.2f", Double.valueOf(String.valueOf(userWalltBalance - PRODUCT_PRICE).substring(1)))  + " " + getString(R.string.to_your_wallet);
                        } catch (Exception ignore) {

                        }
                        // Passing false makes raiseOrderSuccessPopUp show its dialog with an
                        // add-funds button, so the shortfall message leads to the wallet screen.
                        raiseOrderSuccessPopUp(false, getString(R.string.insufficient_wallet_balance), notEnoughBalString);
                    } else {
                        raiseOrderPopUp(txId.getText().toString().trim());
                    }
                } else {
                    // The order dialog receives the displayed wish id from txId, so it depends on
                    // the details response having been shown.
                    raiseOrderPopUp(txId.getText().toString().trim());
                }
            }

            @Override
            public void onFailure(Call<Prepaid> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                goback = true;
                try {
                    ErrorCatch.sendErrorReport("on failure", t.getMessage(), "MakeAWishViewActivity", call.request().url() + "", getApplicationContext());
                } catch (Exception e) {
                    ErrorCatch.sendErrorReport("on failure", e.getMessage(), "MakeAWishViewActivity", call.request().url() + "", getApplicationContext());
                }
            }
        });
    }

    /**
     * Posts a "call_back" follow-up with the chosen date and note for the tracker id from the last
     * details load, leaving the interest and cancel fields empty. The date string is whatever
     * etDate holds, which can be empty if the picker was never opened.
     */
    private void setFollowUpDate(String callBackDate,String additionalMessage) {
        goback = false;
        liProgress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("call_back_status", "call_back");
        map.put("insterest_status", "");
        map.put("cancel_reason", "");
        map.put("notes", additionalMessage);
        map.put("call_back_date", callBackDate);
        map.put("enquiry", MAKE_A_WISH_TRACKER_ID);
        map.put("employee_id", Helper.userId());
        ApiInterface ai = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> callFollowUp = ai.postMakeAWishFollowUp(Helper.authTokenFormat(), Helper.appLanguage(), "Android", map);
        callFollowUp.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every HTTP reply, error codes included, is treated as done: the follow-up form
                // closes and the details and follow-up list reload. Only a transport failure shows
                // the retry toast.
                goback = true;
                liProgress.setVisibility(View.GONE);
                liFollowUpView.setVisibility(View.GONE);
                getMakeAWishDetails();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                goback = true;
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        });

    }

    /**
     * Reloads the follow-up history for the wish id stored in Helper. It is always chained from
     * the details callback, so it runs once per details load.
     */
    private void getFollowUpDetails() {
        // The list is emptied before the request, so on an error code or network failure the list
        // stays empty. The default "no follow-ups" text is shown only on an error code.
        enquiryFollowUpModelDetails.clear();
        goback = false;
        Call<EnquiryFollowUpListModel> call = ApiClient.getClient(true).create(ApiInterface.class).getMakeAWishFollowUpDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.makeAWishId());
        call.enqueue(new Callback<EnquiryFollowUpListModel>() {
            @Override
            public void onResponse(Call<EnquiryFollowUpListModel> call, Response<EnquiryFollowUpListModel> response) {
                goback = true;
                // A 401 here restarts the whole app, while the details call handles 401 with
                // Helper.tokenExpired instead.
                if (response.code() == 401) {
                    Helper.restartApp(MakeAWishViewActivity.this);
                    return;
                }
                // Only an exact 200 fills the list. Other 2xx codes fall into the error branch and
                // show the default text.
                if (response.code() == 200) {
                    txEnquiryFollowUpDefault.setVisibility(View.GONE);
                    enquiryFollowUpModelDetails.addAll(response.body().getEnquiryFollowUpModelDetails());
                    adapter.notifyDataSetChanged();
                } else {
                    String string;
                    try {
                        string = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        string = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), string, "MakeAWishViewActivity", call.request().url() + "", getApplicationContext());
                    txEnquiryFollowUpDefault.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<EnquiryFollowUpListModel> call, Throwable t) {
                goback = true;
            }
        });

    }


    /**
     * Loads the wish and renders every field of the card. It also decides which actions are
     * offered: create order for "amazon" wishes without an order status, and add-tracking or
     * go-to-store once an "amazon" order exists but has no tracking id. The values it stores drive
     * all later requests.
     */
    private void getMakeAWishDetails() {
        goback = false;
        liProgress.setVisibility(View.VISIBLE);
        Call<EnquiryListDetailsModel> call = ApiClient.getClient(true).create(ApiInterface.class).makeAWishDetails(Helper.authTokenFormat(), Helper.makeAWishId(), "Android", Helper.appLanguage());
        call.enqueue(new Callback<EnquiryListDetailsModel>() {
            @Override
            public void onResponse(Call<EnquiryListDetailsModel> call, final Response<EnquiryListDetailsModel> response) {

                goback = true;
                // The follow-up list is requested on every reply, including 401 and error codes,
                // before any status check.
                getFollowUpDetails();
                liProgress.setVisibility(View.GONE);
                // Returning after tokenExpired leaves the card hidden. The follow-up request
                // started above still runs.
                if (response.code() == 401) {
                    Helper.tokenExpired(MakeAWishViewActivity.this);
                    return;
                }

                // Errors are reported but not returned from. With Retrofit, a non-2xx reply has a
                // null body(), so execution then stops at the empty-view check below.
                if (!response.isSuccessful()) {
                    String string;
                    try {
                        string = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        string = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), string, "MakeAWishViewActivity", call.request().url() + "", getApplicationContext());
                }

                // A null body shows the empty view, whose liDataError tap reloads. The card stays
                // hidden.
                if (response.body() == null) {
                    content_empty_view.setVisibility(View.VISIBLE);
                    return;
                }
                // Source decides the flow: "amazon" shows the create-order action and keeps the
                // product reference for cart creation. Any other source is stored under the other
                // fixed value and never enables ordering.
                if (response.body().getSource().equals("amazon")) {
                    liCreateOrder.setVisibility(View.VISIBLE);
                    product_Source = "amazon";
                    productASIN = response.body().getProduct_reference();
                } else {
                    product_Source = "1bridge";
                }
                // A non-null order status means an order already exists, so follow-up and create
                // order are hidden even though the check above may have just shown create order.
                // For "amazon" orders, a missing tracking id re-offers the add-tracking and
                // go-to-store actions.
                if (response.body().getOrder_status() != null) {
                    liFollowUp.setVisibility(View.GONE);
                    liCreateOrder.setVisibility(View.GONE);
                    if (response.body().getSource().equals("amazon")) {
                        if (response.body().getEnquiryTrackingDetailsModel().getTracking_id() == null) {
                            liAddTrackingId.setVisibility(View.VISIBLE);
                            liGoToAmazon.setVisibility(View.VISIBLE);

                        } else {
                            liAddTrackingId.setVisibility(View.GONE);
                            liGoToAmazon.setVisibility(View.GONE);
                        }
                    }
                }

                // Refreshes the wallet label and the HelpRemember balance used by checkprepaid, so
                // a wallet top-up done on another screen counts after the next reload.
                getAdvisorWalletBalance();

                orderid = response.body().getOrder_id();

                card_view.setVisibility(View.VISIBLE);
                txIdTitle.setText(getString(R.string.make_a_wish_id));
                txId.setText(String.valueOf(response.body().getWish_id()));
                txCustomerName.setText(response.body().getCustomer_name());
                txDate.setText(response.body().getAdded_at());
                txCustomerPhone.setText(response.body().getCustomer_contact());
                txVillage.setText(response.body().getVillage_name());
                txProductName.setText(Html.fromHtml(response.body().getProduct_name()));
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

                // getEnquiryTrackerModelDetails() is dereferenced without a null check here and a
                // few lines up, as is getEnquiryTrackingDetailsModel() further down.
                MAKE_A_WISH_TRACKER_ID = response.body().getEnquiryTrackerModelDetails().getEnquiry();

                txQuantity.setText(String.valueOf(response.body().getQuantity()));
                txLoanRequired.setText("-");
                if (response.body().getAdditional_mobile_no() != null) {
                    txAdditionalNumber.setText(response.body().getAdditional_mobile_no());
                } else {
                    txAdditionalNumber.setText("-");
                }
                if (response.body().getAdditional_message() != null) {
                    txNotes.setText(response.body().getAdditional_message());
                } else {
                    txNotes.setText("-");
                }
                // Price and order id are shown only for "amazon" sources. For any other source the
                // price and delivery rows are hidden, and PRODUCT_PRICE is not updated.
                if (response.body().getSource().equals("amazon")) {
                    if (response.body().getExpected_price() != null) {
                        txPrice.setVisibility(View.VISIBLE);
                        txPriceTitle.setVisibility(View.VISIBLE);
                        // Before an order exists, a "price may vary" note is appended. That
                        // concatenation turns the Html.fromHtml result into a plain String, so the
                        // price text is set as plain text in that branch.
                        if (response.body().getOrder_id() != null) {
                            txPrice.setText(Html.fromHtml("₹" + response.body().getExpected_price()));
                        } else {
                            txPrice.setText(Html.fromHtml("₹" + response.body().getExpected_price()) + " (" + getString(R.string.price_may_vary) + ")");
                        }
                        // The expected price text is parsed as a Double. The surrounding callback
                        // has no try block, so a non-numeric value would throw here before the
                        // rest of the card is filled.
                        PRODUCT_PRICE = Double.valueOf(response.body().getExpected_price());
                    } else {
                        txPrice.setText("-");
                    }

                    if (response.body().getOrder_id() != null) {
                        txOrderId.setText(response.body().getOrder_id());
                    } else {
                        txOrderId.setText("-");
                    }
                } else {
                    txPrice.setVisibility(View.GONE);
                    txPriceTitle.setVisibility(View.GONE);
                    txDeliveryPrice.setVisibility(View.GONE);
                    txDeliveryPriceTitle.setVisibility(View.GONE);
                }
                try {
                    if (response.body().getSource().equals("amazon")) {
                        // intValue truncates toward zero, so 499.99 becomes 499 and gets the "as
                        // applicable" text, while 500.00 and above show "0.00" delivery. The try
                        // guards against a null source.
                        if (PRODUCT_PRICE.intValue() >= 500) {
                            txDeliveryPrice.setText("0.00");
                        } else {
                            txDeliveryPrice.setText(getString(R.string.as_applicable_on_amazon));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                if (response.body().getEnquiryTrackingDetailsModel().getTracking_id() != null) {
                    txTrackingId.setText(response.body().getEnquiryTrackingDetailsModel().getTracking_id());
                } else {
                    txTrackingId.setText("-");

                }
                if (response.body().getSource() != null) {
                    // Upper-cases the first character and keeps the rest, so a source value "xyz"
                    // is shown as "Xyz".
                    txSource.setText(response.body().getSource().substring(0, 1).toUpperCase() + response.body().getSource().substring(1));
                } else {
                    txSource.setText("-");

                }

                // The image path from the response is appended to Helper.imageBaseURL(). Primary
                // colours serve as the placeholder while loading and as the fallback on error.
                Picasso.get().load(Helper.imageBaseURL() + response.body().getImage()).placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark).into(imgProduct);
//            product on click

                txProductName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The product details screen receives its input through HelpRemember keys,
                        // not intent extras. CATEGORY_NAME gets the customer name, and
                        // PRODUCT_ENQUIRY_BUTTON_VIEW is set to false before navigating. The
                        // listener captures this response, so it always opens the product from the
                        // latest load.
                        Helper.fabricEventTrigger("IMG_ENQUIRY_VIEW");
                        // method for sending data to details activity.
                        HelpRemember.putString(AppConstants.CATEGORY_NAME, String.valueOf(response.body().getCustomer_name()));
                        HelpRemember.putString(AppConstants.PRODUCT_ID, String.valueOf(response.body().getProduct_id()));
                        HelpRemember.putBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, false);
                        IntentFlow.from(MakeAWishViewActivity.this).to(ProductDetailsActivity.class);
                    }
                });
                imgProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Mirrors the product-name listener, so tapping the image and tapping the
                        // name store the same keys and open the same screen.
                        Helper.fabricEventTrigger("IMG_ENQUIRY_VIEW");
                        // method for sending data to details activity.
                        HelpRemember.putString(AppConstants.CATEGORY_NAME, String.valueOf(response.body().getCustomer_name()));
                        HelpRemember.putString(AppConstants.PRODUCT_ID, String.valueOf(response.body().getProduct_id()));
                        HelpRemember.putBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, false);
                        IntentFlow.from(MakeAWishViewActivity.this).to(ProductDetailsActivity.class);
                    }
                });
            }

            @Override
            public void onFailure(Call<EnquiryListDetailsModel> call, Throwable t) {
                goback = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Confirmation step before any order request. The dialog cannot be dismissed by touching
     * outside or pressing back, so the user must pick create or not now. A failing show() is
     * swallowed, for example when the activity is already finishing.
     */
    private void raiseOrderPopUp(String enq_id) {
        final PrettyDialog dialog = new PrettyDialog(this);
        dialog.setTitle(getString(R.string.order_generation)).setMessage(getString(R.string.create_order_small_letters));
        dialog.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.pdlg_color_black)
                .addButton(getString(R.string.create_order), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // The dialog is dismissed before raiseOrder starts, so a second tap cannot
                        // fire a second order request from this dialog.
                        dialog.dismiss();
                        raiseOrder(enq_id);
                    }
                })
                .addButton(getString(R.string.not_now), R.color.pdlg_color_white, R.color.pdlg_color_red, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Creates the order for the given wish id and this advisor using the client built with
     * getClient(false), unlike the other calls here that use getClient(true). Only HTTP 201 counts
     * as a created order. Any other 2xx is shown as an insufficient-wallet popup.
     */
    private void raiseOrder(String enq_id) {
        goback = true;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient(false).create(ApiInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("wish_id", enq_id);
        map.put("advisor_id", Helper.userId());
        // The body carries the wish id taken from the displayed txId text and the advisor id. No
        // order id is sent; it arrives through the details reload.
        Call<ResponseBody> callRaiseOrder = ai.createWishOrder(Helper.appLanguage(),map);
        callRaiseOrder.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                goback = true;
                liProgress.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    String string;
                    try {
                        string = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        string = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), string, "MakeAWishViewActivity", callRaiseOrder.request().url() + "", getApplicationContext());
                    return;
                }
                // Example: a 200 reply lands in the first branch and shows the add-funds dialog. A
                // 201 reloads the details, which now include an order id, then opens the
                // store-instructions dialog through raiseOrderSuccessPopUp(true, ...).
                if (response.code()!=201){
                    raiseOrderSuccessPopUp(false, getString(R.string.order_status), getString(R.string.insufficient_amount_in_wallet));
                }else {
                    getMakeAWishDetails();
                    raiseOrderSuccessPopUp(true, getString(R.string.order_status), getString(R.string.insufficient_amount_in_wallet));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                goback = true;
                try {
                    ErrorCatch.sendErrorReport("on failure", t.getMessage(), "MakeAWishViewActivity", call.request().url() + "", getApplicationContext());
                } catch (Exception e) {
                    ErrorCatch.sendErrorReport("on failure", e.getMessage(), "MakeAWishViewActivity", call.request().url() + "", getApplicationContext());
                }
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_try_again));
            }
        });
    }

    /**
     * With success true, title and message are ignored and the instructions dialog from gotoAmazon
     * opens instead. With false, a non-cancelable dialog offers the wallet screen or dismissal.
     */
    private void raiseOrderSuccessPopUp(boolean success, String title, String message) {
        if (success) {
            gotoAmazon();
        } else {
            final PrettyDialog dialogPopSuccess = new PrettyDialog(this);
            dialogPopSuccess.setTitle(title).setMessage(message);
            dialogPopSuccess.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.pdlg_color_blue)
                    .addButton(getString(R.string.add_funds_to_wallet), R.color.pdlg_color_white, R.color.pdlg_color_green, () -> addMoneyToWallet())
                    .addButton(getString(R.string.not_now), R.color.pdlg_color_white, R.color.pdlg_color_red, () -> dialogPopSuccess.dismiss());
            dialogPopSuccess.setCanceledOnTouchOutside(false);
            dialogPopSuccess.setCancelable(false);
            try {
                dialogPopSuccess.show();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Opens the wallet screen without finishing this one. The add-funds dialog stays open
     * underneath, since its button does not dismiss it, and the cached balance only refreshes on
     * the next details load.
     */
    private void addMoneyToWallet() {
        Double userWalltBalance = Double.valueOf(HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));
        Intent intent = new Intent(this, AdvisorWalletActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btName)
    public void btName() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * While goback is false, back presses are ignored entirely, so the screen stays open until the
     * pending callback resets the flag.
     */
    @Override
    public void onBackPressed() {
        if (goback) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * The home arrow closes the screen only when goback is true. The super call runs in every
     * case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (goback) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the advisor's saved address and writes "Ref: <orderid>" followed by the first
     * address into the given view. If the reply has no address entries, the caught exception
     * leaves the view's text unchanged. Error replies are only reported.
     */
    public void getAdvisorAddress(TextView txCustomerAddress) {
        goback = false;
        Call<Address> callAdd = ApiClient.getClient(true).create(ApiInterface.class).getAddress(Helper.appLanguage(), Helper.userId());
        callAdd.enqueue(new Callback<Address>() {
            @Override
            public void onResponse(Call<Address> call, Response<Address> response) {
                goback = true;
                if (!response.isSuccessful()) {
                    String string;
                    try {
                        string = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        string = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), string, "MakeAWishViewActivity", callAdd.request().url() + "", getApplicationContext());
                    return;
                }
                try {
                    // orderid comes from the last details response, so the reference line reads
                    // "Ref: null" if no order had been created when the details last loaded.
                    txCustomerAddress.setText("Ref: " + orderid + "\n" + response.body().getAddressResults().get(0).getAddress());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Address> call, Throwable t) {
                goback = true;
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
            }

        });
    }

    /**
     * Builds the tracking-id dialog and points the coupon-related fields at its views. The price
     * starts un-discounted, any edit to the coupon field resets the verified state, and submit
     * sends the tracking id together with any verified coupon.
     */
    public void addTrackingcustomAlert() {
        View alertlayout = getLayoutInflater().inflate(R.layout.alert_tracking_id, null);
        Button alertCancel = alertlayout.findViewById(R.id.alertCancel);
        Button alertGoToAmazon = alertlayout.findViewById(R.id.alertGoToAmazon);
        Button alertSubmit = alertlayout.findViewById(R.id.alertTrackingIdSubmit);
        txAmount = alertlayout.findViewById(R.id.txAmount);
        txAmountFinal = alertlayout.findViewById(R.id.txAmountFinal);

        etCouponCode = alertlayout.findViewById(R.id.etCouponCode);
        btCouponCode = alertlayout.findViewById(R.id.btCouponCode);
        txChoosePromo = alertlayout.findViewById(R.id.txChoosePromo);

        // Shows PRODUCT_PRICE as its Double string, for example 450.5 is shown as "₹450.5", not
        // two-decimal formatted.
        txAmount.setText("₹" + PRODUCT_PRICE);

        // Every text change throws away a previously verified discount: the ids and discount are
        // cleared, the final price goes back to PRODUCT_PRICE and the strike-through is removed.
        // This also fires when onActivityResult fills in a chosen promo code.
        etCouponCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field clears IS_COUPON_CODE, so verify does nothing and the grey
                // styling shows there is nothing to check.
                if (s.length()==0){
                    DISCOUNTED_PRICE = 0.0;
                    IS_COUPON_CODE = false;
                    COUPON_CODE = "";
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
                    DISCOUNTED_FINAL_PRICE= Double.parseDouble(String.valueOf(PRODUCT_PRICE));
                    txAmount.setText("₹" + String.valueOf(PRODUCT_PRICE));
                    txAmount.setPaintFlags(txAmount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    txAmountFinal.setText("");
                }else {
                    // Non-empty text sets IS_COUPON_CODE and shows red styling until
                    // checkCouponCode succeeds. Clearing txAmountFinal keeps submitTrackingId from
                    // sending any coupon until the code is verified again.
                    DISCOUNTED_PRICE = 0.0;
                    IS_COUPON_CODE = true;
                    COUPON_CODE = "";
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_red));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_red));
                    DISCOUNTED_FINAL_PRICE= Double.parseDouble(String.valueOf(PRODUCT_PRICE));
                    txAmount.setText("₹" + String.valueOf(PRODUCT_PRICE));
                    txAmount.setPaintFlags(txAmount.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    txAmountFinal.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Kept in a field, although the submit handler below is its only reader.
        alTrackingId = alertlayout.findViewById(R.id.alTrackingId);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alertlayout);
        alert.setCancelable(false);
        final AlertDialog dialog = alert.create();
        dialog.show();

        // Each button closes the dialog. Go-to-store then restarts the instructions and cart flow
        // from gotoAmazon.
        alertCancel.setOnClickListener(view -> dialog.dismiss());
        alertGoToAmazon.setOnClickListener(view -> {
            dialog.dismiss();

            gotoAmazon();
        });

        // An empty tracking id keeps the dialog open with a toast. Otherwise the request starts
        // and the dialog closes right away, before the server answers.
        alertSubmit.setOnClickListener(view -> {
            String mTrackingId = alTrackingId.getText().toString().trim();
            if (mTrackingId.length() != 0) {
                submitTrackingId(mTrackingId);
                dialog.dismiss();
            } else {
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_enter_tracking_Id));
            }

        });

        // Opens the promo list for this customer's phone number with the "product_order" context.
        // The chosen code returns through onActivityResult under the same request code.
        txChoosePromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MakeAWishViewActivity.this, PromoCodesListActivity.class);
                intent.putExtra("number", txCustomerPhone.getText().toString().trim());
                intent.putExtra("from", "product_order");
                intent.putExtra("cust_id", "");
                // The request code constant belongs to RechargeDetailsActivity. onActivityResult
                // matches on it, so both sides must use the same constant.
                startActivityForResult(intent, RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE);
            }
        });

        // The code is trimmed and upper-cased before checking. The customer's number is read from
        // the details card.
        btCouponCode.setOnClickListener(view -> {
            String couponCode = etCouponCode.getText().toString().trim().toUpperCase();
            checkCouponCode(txCustomerPhone.getText().toString().trim(), couponCode);
        });
    }

    /**
     * Verifies the coupon for this customer and "product_order", then computes the discount either
     * as a percentage or as a flat amount. IS_COUPON_CODE gates the call: it is true only after an
     * edit and false again once validCoupon succeeds, so repeated taps on an already verified code
     * send no new request.
     */
    private void checkCouponCode(String numberToApply, String couponCode) {
        // Returning here shows no progress or message, so tapping verify with an empty field does
        // nothing visible.
        if (!IS_COUPON_CODE) return;
        liProgress.setVisibility(View.VISIBLE);
        Call<CouponCheckModel> callCheckCouponCode = ApiClient.getClient(true).create(ApiInterface.class).checkCouponDetails(Helper.authTokenFormat(), Helper.appLanguage(), couponCode.toUpperCase(), numberToApply, "product_order", Helper.userId(), "", "");
        Log.d("Wdawfdwqfq", String.valueOf(callCheckCouponCode.request().url()));
        callCheckCouponCode.enqueue(new Callback<CouponCheckModel>() {
            @Override
            public void onResponse(Call<CouponCheckModel> call, Response<CouponCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(MakeAWishViewActivity.this);
                    return;
                }
                if (response.isSuccessful()) {
                    // A server-side error flag and an already-redeemed flag both show the server's
                    // own title and message, and the coupon state stays unverified.
                    if (response.body().getError()) {
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                    } else if (response.body().getIs_redeem()) {
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                    } else {
                        // Both calculations receive min_order, PRODUCT_PRICE, max_discount and
                        // discount in that order, but use the last two differently; each method
                        // shows how.
                        if (response.body().getIs_percentage()) {
                            percentageCalculation(response.body().getMin_order(), Double.valueOf(PRODUCT_PRICE), response.body().getMax_discount(), response.body().getDiscount(), response.body().getOrder_text());
                        } else {
                            amountCalculation(response.body().getMin_order(), Double.valueOf(PRODUCT_PRICE), response.body().getMax_discount(), response.body().getDiscount(), response.body().getOrder_text());
                        }
                        // The code and id are stored only when the calculation accepted the coupon;
                        // validCoupon clears IS_COUPON_CODE, the minimum-order popup doesn't.
                        if (!IS_COUPON_CODE) {
                            COUPON_CODE = couponCode;
                            COUPON_ID = response.body().getCoupon_id();
                        }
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
     * DISCOUNTED_PRICE holds the discount amount last computed, and IS_COUPON_CODE gates
     * checkCouponCode. The TextWatcher resets both.
     */
    private double DISCOUNTED_PRICE = 0.00;
    private Boolean IS_COUPON_CODE=false;
    /**
     * Percentage coupon: the discount is discountPercentage percent of the price, capped at
     * maxDiscountPrice. Example: price 1000, 10 percent, cap 50 gives a raw discount of 100. The
     * cap 50 is lower, so the final price is 950 and DISCOUNTED_PRICE is 50.
     */
    private void percentageCalculation(double minimumPrice, double actualPrice, double maxDiscountPrice, double discountPercentage, String order_text) {
        // Below the minimum order the coupon is rejected with a popup showing the minimum, and no
        // price fields change.
        if (actualPrice < minimumPrice) {
            errorRedeemPopup(getString(R.string.invalid_coupon),
                    getString(R.string.min_transaction_amount_is) + " ₹" + String.valueOf(minimumPrice));
            return;
        }
        // Dividing by 100 first gives the amount per percent, so 1000 / 100 * 10 = 100.
        double discountPrice = (actualPrice / 100) * discountPercentage;
        if (maxDiscountPrice < discountPrice) {
            DISCOUNTED_FINAL_PRICE = actualPrice - maxDiscountPrice;
        } else {
            DISCOUNTED_FINAL_PRICE = actualPrice - discountPrice;
        }
        DISCOUNTED_PRICE = actualPrice - DISCOUNTED_FINAL_PRICE;
        validCoupon(DISCOUNTED_FINAL_PRICE, DISCOUNTED_PRICE, order_text);
    }

    /**
     * Final price after the discount. It starts at 0.00, is reset to PRODUCT_PRICE on each coupon
     * edit, and is read by submitTrackingId to derive the coupon value.
     */
    private double DISCOUNTED_FINAL_PRICE = 0.00;
    /**
     * Flat coupon as coded: maxDiscount is treated as a percentage and discount as
     * the flat amount, and the smaller of the two discounts is taken. Example: price 1000,
     * max_discount 10, discount 200 gives a percentage part of 100. Since 1000 >= 200 and 100 <
     * 200, the final price is 900 and the discount is 100.
     */
    private void amountCalculation(double minimumPrice, double actualPrice, double maxDiscount, double discount, String order_text) {
        if (actualPrice < minimumPrice) {
            errorRedeemPopup(getString(R.string.invalid_coupon),
                    getString(R.string.min_transaction_amount_is) + String.valueOf(minimumPrice));
            return;
        }
        // If the price is below the flat amount, only the percentage part applies. For example,
        // price 150, max_discount 10, discount 200 gives 15 off and a final price of 135.
        double discountPrice = (actualPrice / 100) * maxDiscount;
        if (actualPrice >= discount) {
            if (discountPrice < discount) {
                DISCOUNTED_FINAL_PRICE = actualPrice - discountPrice;
            } else {
                DISCOUNTED_FINAL_PRICE = actualPrice - discount;
            }
        } else {
            DISCOUNTED_FINAL_PRICE = actualPrice - discountPrice;
        }
        DISCOUNTED_PRICE = actualPrice - DISCOUNTED_FINAL_PRICE;
        validCoupon(DISCOUNTED_FINAL_PRICE, DISCOUNTED_PRICE, order_text);
    }

    /**
     * The parameters shadow the fields of the same name. This method reads its parameter
     * DISCOUNTED_FINAL_PRICE and never writes any price field.
     */
    private void validCoupon(double DISCOUNTED_FINAL_PRICE, double DISCOUNTED_PRICE, String order_text) {
        // Clearing the flag makes further verify taps no-ops until the text changes again.
        IS_COUPON_CODE =  false;
        txAmount.setText("₹" + PRODUCT_PRICE);
        txAmount.setPaintFlags(txAmount.getPaintFlags() | (Paint.STRIKE_THRU_TEXT_FLAG));
        // Shows order_text with PRODUCT_PRICE minus the final price, which is the discount amount.
        // For example, 1000 - 950 is shown as "50.00". A non-empty txAmountFinal is what tells
        // submitTrackingId that a coupon was verified.
        txAmountFinal.setText(order_text+" ₹" + String.format("%.2f",Double.valueOf(PRODUCT_PRICE - DISCOUNTED_FINAL_PRICE)));
        btCouponCode.setText(getString(R.string.verified));
        btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_green));
        etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
        etCouponCode.setCursorVisible(false);
    }

    /**
     * Shared non-cancelable popup for coupon rejections. Its only button closes it and leaves the
     * coupon state untouched.
     */
    private void errorRedeemPopup(String title, String message) {
        final PrettyDialog dialog = new PrettyDialog(this);
        dialog.setTitle(title).setMessage(message).setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_red, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Only the promo-code request is handled, and the result code is not checked. If the picker
     * returns without data, data.getStringExtra throws and the catch ignores it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE) {
            try {
                String PROMO_CODE = data.getStringExtra("PROMO_CODE");
                // Setting the text fires the TextWatcher, so a picked code still has to be
                // verified before it counts.
                etCouponCode.setText(PROMO_CODE);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Set on a successful coupon check and reset by every edit. They are not included in the
     * tracking-id request, which reads the code from the text field instead.
     */
    private int COUPON_ID = 0;
    private String COUPON_CODE="";

    /**
     * Sends the tracking id for the stored orderid, with the coupon code and its discount value
     * when a verified coupon is shown, or two empty strings otherwise. On success the tracking row
     * hides and the details reload, so the add-tracking action disappears once the server stores
     * the id.
     */
    public void submitTrackingId(String mTrackingId) {
        if (!mTrackingId.isEmpty()) {
            goback = false;
            ApiInterface ai = ApiClient.getClient(true).create(ApiInterface.class);
            Map<String, Object> map = new HashMap<>();
            map.put("tracking_id", mTrackingId);
            // A coupon counts as applied only when validCoupon filled txAmountFinal and no later
            // edit cleared it.
            if (txAmountFinal.getText().toString().trim().length()==0){
                map.put("coupon_code", "");
                map.put("coupon_value", "");
            }else {
                map.put("coupon_code", etCouponCode.getText().toString().trim());
                // The value is PRODUCT_PRICE minus the final price, two decimals. String.format
                // uses the default locale set in onCreate, so a decimal comma is replaced to
                // always send a dot: 50,00 becomes 50.00.
                map.put("coupon_value", String.format("%.2f", Double.valueOf(PRODUCT_PRICE - DISCOUNTED_FINAL_PRICE)).replace(",", "."));
            }
            // orderid is used in the request path, so this needs a details load after order
            // creation to have filled it.
            Call<ResponseBody> updateTrackingidcall = ai.putTrackingId(orderid, Helper.appLanguage(), map);
            Log.e("submitTrackingId", updateTrackingidcall.request().url() + ""); // print url
            updateTrackingidcall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    goback = true;
                    if (!response.isSuccessful()) {
                        String string;
                        try {
                            string = new JSONObject(response.errorBody().string()).getString("message");
                            CustomToast.ToastTop(getApplicationContext(), string);
                        } catch (Exception ex) {
                            string = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), string, "MakeAWishViewActivity", updateTrackingidcall.request().url() + "", getApplicationContext());
                        return;
                    }
                    // Only reached for 2xx replies, since error replies returned above.
                    if (response.isSuccessful()) {
                        liTrackingId.setVisibility(View.GONE);
                        getMakeAWishDetails();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    goback = true;

                }
            });
        } else {
            CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_enter_tracking_Id));
        }
    }

    /**
     * Shows the advisor's address in a dialog and, on confirm, copies it, creates a one-item cart
     * for productASIN and opens the returned purchase URL. The address loads asynchronously, so a
     * quick tap copies whatever the text view holds at that moment.
     */
    public void copyAddressDialogBox() {
        View alertlayout = getLayoutInflater().inflate(R.layout.alert_dialog_layout, null);

        TextView alertAddressTitle = alertlayout.findViewById(R.id.alertAddressTitle);
        TextView alert_box_address = alertlayout.findViewById(R.id.alert_box_address);
        Button alertGoToAmazon = alertlayout.findViewById(R.id.alertGoToAmazon);
        Button alertCancel = alertlayout.findViewById(R.id.alertCancel);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertlayout);
        builder.setCancelable(false);
        final AlertDialog alert = builder.create();
        alert.show();

        // Fills alert_box_address in the background and toggles goback until it answers.
        getAdvisorAddress(alert_box_address);
        alertGoToAmazon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goback = false;
                liProgress.setVisibility(View.VISIBLE);
                // The clipboard copy happens before the cart request and whatever its outcome.
                copyText(alert_box_address.getText().toString().trim());
                // Quantity is always "1". This repeats the cart creation gotoAmazon already did,
                // this time to obtain the purchase URL to open.
                Call<CartCreation> cartCreationCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).createCartAmazonProducts(Helper.authTokenFormat(), Helper.appLanguage(), productASIN, "1");
                cartCreationCall.enqueue(new Callback<CartCreation>() {
                    @Override
                    public void onResponse(Call<CartCreation> call, Response<CartCreation> response) {
                        goback = true;
                        if (!response.isSuccessful()) {
                            String string;
                            try {
                                string = new JSONObject(response.errorBody().string()).getString("message");
                            } catch (Exception ex) {
                                string = response.message();
                            }
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), string, "MakeAWishViewActivity", cartCreationCall.request().url() + "", getApplicationContext());
                            return;
                        }
                        if (response.isSuccessful()) {
                            try {
                                // A missing cart or URL throws inside the try and shows the same
                                // "not available" toast as an empty URL.
                                String string = response.body().getCartCreateResponse().getCart().getPurchaseURL();
                                if (!string.isEmpty()) {
                                    createAmazonOrder(string, alert_box_address.getText().toString().trim());
                                } else {
                                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.this_product_is_not_available_through_1Bridge));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                CustomToast.ToastTop(getApplicationContext(), getString(R.string.this_product_is_not_available_through_1Bridge));
                            }
                            liProgress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<CartCreation> call, Throwable t) {
                        goback = true;
                        ErrorCatch.sendErrorReport("onFailure", t.getMessage(), "MakeAWishViewActivity", "", getApplicationContext());
                    }
                });
                // The dialog is dismissed as soon as the request is enqueued. The callback still
                // reads alert_box_address through its captured reference.
                alert.dismiss();
            }
        });
        alertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
    }


    /**
     * Shows the instructions dialog. Its go button checks that a cart with a purchase URL can be
     * created for productASIN and only then moves on to the address-copy dialog. If the check
     * fails, this dialog stays open with a toast.
     */
    private void gotoAmazon() {
        View alertlayout = getLayoutInflater().inflate(R.layout.alert_create_order, null);

        TextView alertOrder = alertlayout.findViewById(R.id.txInstructions);
        Button alertCancel = alertlayout.findViewById(R.id.alertCancel);
        Button alertGoToAmazon = alertlayout.findViewById(R.id.alertGoToAmazon);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertlayout);
        builder.setCancelable(false);
        final AlertDialog alert = builder.create();
        alert.show();

        // The instructions text is fetched after the dialog is shown and appears when the reply
        // arrives. A failed reply leaves the layout's default text.
        getInstructions(alertOrder);
        alertGoToAmazon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goback = false;
                // Availability check only: the purchase URL from this reply is not used, and
                // copyAddressDialogBox requests a fresh cart.
                Call<CartCreation> cartCreationCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).createCartAmazonProducts(Helper.authTokenFormat(), Helper.appLanguage(), productASIN, "1");
                cartCreationCall.enqueue(new Callback<CartCreation>() {
                    @Override
                    public void onResponse(Call<CartCreation> call, Response<CartCreation> response) {
                        goback = true;
                        if (!response.isSuccessful()) {
                            String string;
                            try {
                                string = new JSONObject(response.errorBody().string()).getString("message");
                            } catch (Exception ex) {
                                string = response.message();
                            }
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), string, "MakeAWishViewActivity", cartCreationCall.request().url() + "", getApplicationContext());
                            return;
                        }
                        if (response.isSuccessful()) {
                            try {
                                // A non-empty purchase URL is taken to mean the product can be
                                // bought. The instructions dialog is closed only on that path.
                                if (!response.body().getCartCreateResponse().getCart().getPurchaseURL().isEmpty()) {
                                    copyAddressDialogBox();
                                    alert.dismiss();
                                } else {
                                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.this_product_is_not_available_through_1Bridge));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                CustomToast.ToastTop(getApplicationContext(), getString(R.string.this_product_is_not_available_through_1Bridge));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CartCreation> call, Throwable t) {
                        goback = true;
                        ErrorCatch.sendErrorReport("onFailure", t.getMessage(), "MakeAWishViewActivity", "", getApplicationContext());
                    }
                });
            }
        });
        alertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
    }

    /**
     * Loads instruction text for this advisor and renders it as HTML into the given view. goback
     * blocks navigation meanwhile, and failures are silent.
     */
    private void getInstructions(final TextView alertOrder) {
        goback = false;
        Call<AmazonInstructions> callAdd = ApiClient.getClient(true).create(ApiInterface.class).getInstruction(Helper.appLanguage(), Helper.userId());
        callAdd.enqueue(new Callback<AmazonInstructions>() {
            @Override
            public void onResponse(Call<AmazonInstructions> call, Response<AmazonInstructions> response) {
                goback = true;
                if (response.isSuccessful()) {
                    alertOrder.setText(Html.fromHtml(response.body().getInstruction_message()));
                }

            }

            @Override
            public void onFailure(Call<AmazonInstructions> call, Throwable t) {
                goback = true;
            }

        });
    }


    /**
     * Opens the purchase URL with an ACTION_VIEW intent. Any exception, such as no app being able
     * to handle the URL, falls back to the "not available" toast. The address argument is not
     * read.
     */
    private void createAmazonOrder(String data, String address) {
        try {
            if (!data.isEmpty()) {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(data));
                startActivity(viewIntent);
            } else {
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.this_product_is_not_available_through_1Bridge));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CustomToast.ToastTop(getApplicationContext(), getString(R.string.this_product_is_not_available_through_1Bridge));
        }
    }


    /**
     * Puts the text on the system clipboard labelled with R.string.source_text and reports the
     * outcome by toast. The return value is ignored by its caller here.
     */
    public boolean copyText(String link) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.source_text), link);
            clipboard.setPrimaryClip(clip);
            CustomToast.ToastTop(getApplicationContext(), getString(R.string.address_is_copied));
            return true;
        } catch (Exception e) {
            CustomToast.ToastTop(getApplicationContext(), getString(R.string.address_is_not_copied));
            return false;
        }
    }



    /**
     * Opens the dialer pre-filled with the customer's number from the card. ACTION_DIAL does not
     * place the call, so no call permission is needed.
     */
    @OnClick({R.id.txCallCustomer})
    public void callCustomer(View view) {
        String mCustomerPhone = txCustomerPhone.getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The URI is the R.string.tel text followed by the number shown in txCustomerPhone.
        intent.setData(Uri.parse(getString(R.string.tel) + mCustomerPhone));
        startActivity(intent);
    }

    /**
     * Fetches the wallet balance, shows it two-decimal formatted and caches balance, shortage and
     * recharge flag in HelpRemember for checkprepaid and other screens. It does not toggle goback
     * or show progress.
     */
    private void getAdvisorWalletBalance() {
        Call<AdvisorWalletBalanceModel> callWallet = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getAdvisorWalletBalance(Helper.authTokenFormat(), Helper.userId(), Helper.appLanguage());
        callWallet.enqueue(new Callback<AdvisorWalletBalanceModel>() {
            @Override
            public void onResponse(Call<AdvisorWalletBalanceModel> call, Response<AdvisorWalletBalanceModel> response) {
                // Only 200 is handled. Any other status or network failure re-issues the same
                // request immediately, with no delay or attempt limit, until a 200 arrives.
                if (response.code() == 200) {
                    try {
                        String walletAmount = "0.0";
                        try {
                            walletAmount = String.format("%.2f", Double.valueOf(String.valueOf(response.body().getRemaining_balance())));
                        } catch (Exception ignore) {
                        }
                        txWalletBalance.setText("₹" + walletAmount);
                    } catch (Exception ex) {
                        txWalletBalance.setText("₹0.00");
                    }
                    // The cached balance is the raw value as a string, not the formatted label, so
                    // checkprepaid parses it with Double.valueOf.
                    HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, String.valueOf(response.body().getRemaining_balance()));
                    HelpRemember.putInt(AppConstants.USER_WALLET_SHORTAGE, response.body().getShortage());
                    HelpRemember.putBoolean(AppConstants.USER_WALLET_CAN_RECHARGE, response.body().getIs_ba_can_recharge());
                } else {
                    getAdvisorWalletBalance();
                }
            }

            @Override
            public void onFailure(Call<AdvisorWalletBalanceModel> call, Throwable t) {
                getAdvisorWalletBalance();
            }
        });
    }


    /**
     * Opens the tracking-id and coupon dialog. It reads PRODUCT_PRICE, so the price shown there
     * comes from the last details load.
     */
    @OnClick({R.id.liAddTrackingId})
    public void liAddTrackingId(View view) {
        addTrackingcustomAlert();
    }

    /**
     * Starts at the instructions step, skipping the order-creation request, because the row is
     * shown only when an order already exists without a tracking id.
     */
    @OnClick({R.id.liGoToAmazon})
    public void liGoToAmazon(View view) {
        gotoAmazon();


    }

    /**
     * Sends the picked date and note as typed. Nothing checks that a date was chosen first.
     */
    @OnClick({R.id.btSetFollowupDate})
    public void setFollowupDate(View view) {
        String callBackDate = etDate.getText().toString().trim();
        String additionalMessage = etAdditionalMessage.getText().toString().trim();
        setFollowUpDate(callBackDate,additionalMessage);
    }

    /**
     * A tap fills the field with today's date right away, then opens a picker that starts on today
     * and disables earlier days, so only today or later can be chosen.
     */
    @OnClick({R.id.etDate})
    public void etDate(View view){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);
        // Month is zero-based in Calendar, hence the +1, and no part is zero-padded, so month
        // index 2 with day 5 is written as year-3-5.
        etDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
        DatePickerDialog dialog = new DatePickerDialog(this, datePickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Writes the chosen date in the same unpadded year-month-day form as the tap handler, again
     * adding 1 to the zero-based month.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            etDate.setText(selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay);
        }
    };

    /**
     * Only hides the copy-address banner in the main layout. It is unrelated to the address dialog
     * built in copyAddressDialogBox.
     */
    @OnClick({R.id.imgCloseAddressCopylayout})
    public void onClick(View view) {
        reCopyAddressLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the inline follow-up form. setFollowUpDate hides it again after any HTTP reply.
     */
    @OnClick({R.id.liFollowUp})
    void followUpView() {
        liFollowUpView.setVisibility(View.VISIBLE);
    }
    /**
     * The close icon hides the follow-up form without clearing the date or note fields.
     */
    @OnClick({R.id.imgClose})
    void liFollowUpView() {
        liFollowUpView.setVisibility(View.GONE);
    }

}
