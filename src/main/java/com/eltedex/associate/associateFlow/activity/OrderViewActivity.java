/*
 * Shows the details of one order. onCreate binds the views and hides the card, status and wallet
 * rows. It lets a right swipe close the screen, then calls getOrderDetails, which shows the
 * progress bar and picks one of two requests by comparing Helper.ProductSource() with "makeawish".
 * Each request's callback fills the text views, putting "-" where a field is null, and shows the
 * delivery button for two status keys. The shared goback flag is false while a request is in
 * flight, so back and up navigation are ignored until a callback runs. The error-view retry
 * handlers make the same branch choice again.
 */
package com.eltedex.associate.associateFlow.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.catalog.ProductDetailsActivity;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.associateFlow.model.orders.OrderListDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderViewActivity extends AppCompatActivity {

    @BindView(R.id.btName)
    Button btName;
    @BindView(R.id.btDeliveryToCustomer)
    Button btDeliveryToCustomer;
    @BindView(R.id.txCustomerPhone)
    TextView txCustomerPhone;
    @BindView(R.id.txDate)
    TextView txDate;
    @BindView(R.id.txVillage)
    TextView txVillage;
    @BindView(R.id.txProductName)
    TextView txProductName;
    @BindView(R.id.txNotes)
    TextView txNotes;
    @BindView(R.id.txCustomerName)
    TextView txCustomerName;
    @BindView(R.id.txTrackingId)
    TextView txTrackingId;
    @BindView(R.id.txOrderStatus)
    TextView txOrderStatus;

    /**
     * Starts true so back works before any request. Each request sets it false, and both callbacks
     * of each request set it true again.
     */
    boolean goback = true;
    @BindView(R.id.txId)
    TextView txId;

    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txDeliveryPrice)
    TextView txDeliveryPrice;

    @BindView(R.id.txQuantity)
    TextView txQuantity;

    @BindView(R.id.txLoanRequired)
    TextView txLoanRequired;

    @BindView(R.id.txAdditionalNumber)
    TextView txAdditionalNumber;

    @BindView(R.id.txSource)
    TextView txSource;

    @BindView(R.id.txEnquiryStatus)
    TextView txEnquiryStatus;

    @BindView(R.id.imgProduct)
    ImageView imgProduct;


    @BindView(R.id.liTrackingIdLayout)
    LinearLayout liTrackingIdLayout;


    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.liStatusCheck)
    LinearLayout liStatusCheck;
    @BindView(R.id.txOrderId)
    TextView txOrderId;
    @BindView(R.id.liWalletBalance)
    LinearLayout liWalletBalance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_enquiriy_details);

        // Every @BindView id above must exist in this layout, because binding throws on a missing
        // required view.
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_ORDER_VIEW", "ACTIVITY");
        AppFlowTrack.appFlowLog("OrderViewActivity");


        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.order);
        }


        // The card stays hidden until a response arrives; both onResponse handlers make it visible
        // before checking the status code.
        card_view.setVisibility(View.GONE);
        // This class never makes the status check or wallet balance rows visible.
        liStatusCheck.setVisibility(View.GONE);
        liWalletBalance.setVisibility(View.GONE);


        // The swipe finishes the screen without checking goback, unlike back and up.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(OrderViewActivity.this) {
            @Override
            public void onSwipeRight() {
                finish();
            }
        });


        getOrderDetails();

    }


    private void getOrderDetails() {

        // The progress bar stays visible until one of the callbacks hides it.
        liProgress.setVisibility(View.VISIBLE);


        // Any value other than exactly "makeawish" takes the enquiry-order request.
        if (Helper.ProductSource().equals("makeawish")) {
            makeAWishOrderDetails();
        } else {
            enquiryOrderDetails();
        }


    }


    private void enquiryOrderDetails() {

        // Cleared before enqueueing, so a back press during the request is swallowed by
        // onBackPressed.
        goback = false;
        // The request carries the formatted auth token, the order id from Helper.orderId(), the
        // app language and the platform string "Android", in the interface's parameter order.
        Call<OrderListDetailsModel> orderListDetailsModelCall = ApiClient.getClient(true).create(ApiInterface.class).orderDetails(Helper.authTokenFormat(), Helper.orderId(), Helper.appLanguage(), "Android");
        orderListDetailsModelCall.enqueue(new Callback<OrderListDetailsModel>() {
            @Override
            public void onResponse(Call<OrderListDetailsModel> call, final Response<OrderListDetailsModel> response) {

                // Retrofit delivers this callback on the main thread. Restoring goback and hiding
                // progress first means every return path below leaves the screen navigable.
                goback = true;
                liProgress.setVisibility(View.GONE);
                card_view.setVisibility(View.VISIBLE);

                // A 401 is checked before the general success test, so an expired token goes to
                // Helper.tokenExpired and is not reported as an error.
                if (response.code() == 401) {

                    Helper.tokenExpired(OrderViewActivity.this);
                    return;
                }
                // The message comes from the error body's "message" JSON field. If the body is
                // unreadable, is not JSON or lacks that field, the HTTP reason phrase is used
                // instead. It is reported with the code, screen name and request URL, and the card
                // keeps its layout defaults.
                if (!response.isSuccessful()) {

                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "OrderViewActivity", "" + orderListDetailsModelCall.request().url(), OrderViewActivity.this.getApplicationContext());
                    return;
                }

                // The catch puts "-" in place of the id when reading it throws; when the enquiry
                // data is null, txId keeps its layout text.
                try {
                    if (response.body().getEnquiry_data() != null) {
                        txId.setText(String.valueOf(response.body().getEnquiry_data().getEnquiry_id()));
                    }
                } catch (Exception e) {
                    txId.setText("-");
                }


                if (response.body().getCustomer_name() != null) {
                    txCustomerName.setText(response.body().getCustomer_name());
                } else {
                    txCustomerName.setText("-");
                }


                if (response.body().getAdded_at() != null) {
                    txDate.setText(response.body().getAdded_at());
                } else {
                    txDate.setText("-");
                }
                if (response.body().getCustomer_contact() != null) {

                    txCustomerPhone.setText(response.body().getCustomer_contact());
                } else {
                    txCustomerPhone.setText("-");
                }


                if (response.body().getVillage_name() != null) {

                    txVillage.setText(response.body().getVillage_name());

                } else {
                    txVillage.setText("-");
                }


                // Html.fromHtml renders any markup in the display title instead of showing the
                // tags.
                txProductName.setText(Html.fromHtml(response.body().getDisplay_title()));


                try {
                    txEnquiryStatus.setText(response.body().getOrder_status());
                } catch (Exception e) {
                    txEnquiryStatus.setText("-");
                }


                if (!response.body().getOrder_status().equals("")) {
                    txOrderStatus.setText(response.body().getAdded_at());
                } else {
                    txOrderStatus.setText("-");
                }


                // String.valueOf makes the quantity a string, so setText never treats a numeric
                // value as a string resource id.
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


                /*Notes*/

                if (response.body().getAdditional_message() != null) {
                    txNotes.setText(response.body().getAdditional_message());
                } else {
                    txNotes.setText("-");
                }

                // Stays 0 when the price is null, which sends an amazon-source order to the "0.00"
                // delivery text.
                double eachPriceValue = 0;
                if (response.body().getPrice() != null) {

                    txPrice.setText(Html.fromHtml("₹" + response.body().getPrice()));

                    // parseDouble accepts whole or decimal strings, for example "650" gives 650.
                    eachPriceValue = Double.parseDouble(response.body().getPrice());
                } else {
                    txPrice.setText("-");
                }


                // For source "amazon", a price above 500 shows the may-apply message: "650" gives
                // the message, and "500" gives "0.00". Any other non-null source gives "-" for
                // delivery.
                if (response.body().getSource() != null) {
                    if (response.body().getSource().equals("amazon")) {
                        if (eachPriceValue > 500) {
                            txDeliveryPrice.setText(getString(R.string.delivery_charges_may_apply_to_as_applicable_0n_amazon));
                        } else {
                            txDeliveryPrice.setText("0.00");
                        }

                    } else {
                        txDeliveryPrice.setText("-");
                    }
                } else {
                    txDeliveryPrice.setText("-");
                }


                /*Order Id*/
                if (response.body().getOrder_id() != null) {
                    txOrderId.setText(response.body().getOrder_id());
                } else {
                    txOrderId.setText("-");
                }

                /*Source*/
                if (response.body().getSource() != null) {
                    txSource.setText(response.body().getSource());
                } else {
                    txSource.setText("-");
                }


                // The key is compared as spelled, "delivery_to_ba" or "recieved_by_ba". The button
                // is only ever made visible here, never hidden.
                if (!response.body().getOrder_status_key().equals("")) {
                    if (response.body().getOrder_status_key().equals("delivery_to_ba") || response.body().getOrder_status_key().equals("recieved_by_ba")) {
                        btDeliveryToCustomer.setVisibility(View.VISIBLE);
                    }
                }


                // This branch always hides the tracking row; the make-a-wish branch fills
                // txTrackingId but leaves the row's visibility as the layout sets it.
                liTrackingIdLayout.setVisibility(View.GONE);


                // The image path is appended to Helper.imageBaseURL(). The primary color shows
                // while loading and the dark primary color shows if loading fails.
                Picasso.get().load(Helper.imageBaseURL() + response.body().getImage()).placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark).into(imgProduct);


                // Values reach the product screen through HelpRemember rather than the intent: the
                // customer name goes under CATEGORY_NAME and the product id under PRODUCT_ID, and
                // the enquiry-button flag is set false. The listener captures this response, so it
                // always uses the last loaded order.
                txProductName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Helper.fabricEventTrigger("IMG_ORDER_VIEW");

                        HelpRemember.putString(AppConstants.CATEGORY_NAME, String.valueOf(response.body().getCustomer_name()));
                        HelpRemember.putString(AppConstants.PRODUCT_ID, String.valueOf(response.body().getProduct_id()));
                        HelpRemember.putBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, false);

                        IntentFlow.from(OrderViewActivity.this).to(ProductDetailsActivity.class);

                    }
                });


                // The image tap runs the same steps as the title tap, so either one opens the
                // product details.
                imgProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Helper.fabricEventTrigger("IMG_ORDER_VIEW");

                        HelpRemember.putString(AppConstants.CATEGORY_NAME, String.valueOf(response.body().getCustomer_name()));
                        HelpRemember.putString(AppConstants.PRODUCT_ID, String.valueOf(response.body().getProduct_id()));
                        HelpRemember.putBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, false);

                        IntentFlow.from(OrderViewActivity.this).to(ProductDetailsActivity.class);

                    }
                });




            }

            @Override
            public void onFailure(Call<OrderListDetailsModel> call, Throwable t) {

                // Network or conversion failures show the network view, whose tap calls
                // networkError; the card stays hidden.
                goback = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    private void makeAWishOrderDetails() {
        // Blocks back navigation the same way as the enquiry request, until a callback runs.
        goback = false;
        // The parameter order differs from the enquiry call: wish id, then "Android", then the
        // language.
        Call<EnquiryListDetailsModel> enquiryListDetailsModelCall = ApiClient.getClient(true).create(ApiInterface.class).makeAWishDetails(Helper.authTokenFormat(), Helper.makeAWishId(), "Android", Helper.appLanguage());
        enquiryListDetailsModelCall.enqueue(new Callback<EnquiryListDetailsModel>() {
            @Override
            public void onResponse(Call<EnquiryListDetailsModel> call, Response<EnquiryListDetailsModel> response) {
                goback = true;
                liProgress.setVisibility(View.GONE);
                card_view.setVisibility(View.VISIBLE);

                if (response.code() == 401) {
                    Helper.tokenExpired(OrderViewActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "OrderViewActivity", "" + enquiryListDetailsModelCall.request().url(), OrderViewActivity.this.getApplicationContext());
                    return;
                }
                // A successful response with no body returns early, leaving the card visible with
                // its layout defaults.
                if (response.body() == null) {
                    return;
                }

                if (response.body().getWish_id() != null) {
                    txId.setText(String.valueOf(response.body().getWish_id()));
                } else {
                    txId.setText("-");
                }

                if (response.body().getCustomer_name() != null) {
                    txCustomerName.setText(response.body().getCustomer_name());
                } else {
                    txCustomerName.setText("-");
                }


                if (response.body().getAdded_at() != null) {
                    txDate.setText(response.body().getAdded_at());
                } else {
                    txDate.setText("-");
                }
                if (response.body().getCustomer_contact() != null) {
                    txCustomerPhone.setText(response.body().getCustomer_contact());
                } else {
                    txCustomerPhone.setText("-");
                }
                if (response.body().getVillage_name() != null) {
                    txVillage.setText(response.body().getVillage_name());

                } else {
                    txVillage.setText("-");
                }


                // The product name is rendered with Html.fromHtml, like the display title in the
                // enquiry branch.
                txProductName.setText(Html.fromHtml(response.body().getProduct_name()));

                try {
                    txEnquiryStatus.setText(response.body().getOrder_status());
                } catch (Exception e) {
                    txEnquiryStatus.setText("-");
                }


                // The status time comes from the tracker details' updated_at, not from added_at.
                if (response.body().getEnquiryTrackerModelDetails().getUpdated_at() != null) {
                    txOrderStatus.setText(response.body().getEnquiryTrackerModelDetails().getUpdated_at());
                } else {
                    txOrderStatus.setText("-");
                }


                txQuantity.setText(String.valueOf(response.body().getQuantity()));


                if (response.body().getAdditional_mobile_no() != null) {
                    txAdditionalNumber.setText(response.body().getAdditional_mobile_no());
                } else {
                    txAdditionalNumber.setText("-");
                }


                /*Notes*/

                if (response.body().getAdditional_message() != null) {
                    txNotes.setText(response.body().getAdditional_message());
                } else {
                    txNotes.setText("-");
                }

                // The expected price is shown as plain text with a rupee prefix, without Html
                // parsing.
                if (response.body().getExpected_price() != null) {
                    txPrice.setText("₹" + response.body().getExpected_price());
                } else {
                    txPrice.setText("-");
                }



                try {

                    // Every make-a-wish order shows the same delivery message, whatever its price
                    // or source.
                    txDeliveryPrice.setText(getString(R.string.delivery_charges_may_apply));


                } catch (Exception e) {
                    e.printStackTrace();
                    txDeliveryPrice.setText("-");
                }


                /*Order Id*/
                if (response.body().getOrder_id() != null) {
                    txOrderId.setText(response.body().getOrder_id());
                } else {
                    txOrderId.setText("-");
                }


                // The tracking id comes from the nested tracking details model.
                if (response.body().getEnquiryTrackingDetailsModel().getTracking_id() != null) {
                    txTrackingId.setText(response.body().getEnquiryTrackingDetailsModel().getTracking_id());
                } else {

                    txTrackingId.setText("-");

                }


                /*Source*/


                if (response.body().getSource() != null) {
                    // Upper-cases only the first character, for example "amazon" becomes "Amazon".
                    txSource.setText(response.body().getSource().substring(0, 1).toUpperCase() + response.body().getSource().substring(1));
                } else {
                    txSource.setText("-");
                }


                if (!response.body().getOrder_status_key().equals("")) {
                    if (response.body().getOrder_status_key().equals("delivery_to_ba") || response.body().getOrder_status_key().equals("recieved_by_ba")) {
                        btDeliveryToCustomer.setVisibility(View.VISIBLE);
                    }
                }

                // Make-a-wish data has no loan field here, so this row always shows "-".
                txLoanRequired.setText("-");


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
     * While a request is in flight the press is ignored. Otherwise the default back runs, then a
     * fade transition and finish.
     */
    @Override
    public void onBackPressed() {
        if (goback) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation finishes only when goback is true; the super call runs in both cases.
        if (item.getItemId() == android.R.id.home) {
            if (goback) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the screen without checking goback.
     */
    @OnClick(R.id.btName)
    public void btName() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * Hides the empty view and repeats the same request choice as getOrderDetails, without showing
     * the progress bar again.
     */
    @OnClick(R.id.liDataError)
    void dataError() {

        content_empty_view.setVisibility(View.GONE);
        if (Helper.ProductSource().equals("makeawish")) {
            makeAWishOrderDetails();
        } else {
            enquiryOrderDetails();
        }
    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        // Hides the network view before retrying. The retry sets goback false again until its
        // callback runs.
        content_network_view.setVisibility(View.GONE);
        if (Helper.ProductSource().equals("makeawish")) {
            makeAWishOrderDetails();
        } else {
            enquiryOrderDetails();
        }
    }


}
