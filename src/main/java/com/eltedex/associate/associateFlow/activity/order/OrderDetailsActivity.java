/*
 * Shows one order fetched from the server and lets the user move its delivery status forward.
 * onCreate binds the views and calls getOrderDetails, whose callback fills each text view and
 * chooses the action button label from the order's status key. That key is also written into
 * txOrderStatusKey, which deliveryToCustomer later reads to decide which confirmation request to
 * send. The shared goBack flag is false while a fetch or confirmation is in flight, so back and
 * home are ignored until it returns. Confirmations end in dialogAlert, whose Done button fetches
 * the details again; failed fetches show an error view whose retry buttons repeat the fetch.
 */
package com.eltedex.associate.associateFlow.activity.order;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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
import com.eltedex.associate.associateFlow.model.ImageIdPostModel;
import com.eltedex.associate.associateFlow.model.orders.OrderDetails;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.POST;

public class OrderDetailsActivity extends AppCompatActivity {
    /**
     * Gate for leaving the screen: getOrderDetails and both confirmation calls set it false before
     * enqueueing and true in every callback, and onBackPressed and the home button only act when
     * it is true.
     */
    Boolean goBack = true;
    @BindView(R.id.btName)
    Button btName;
    @BindView(R.id.imgProduct)
    ImageView imgProduct;
    @BindView(R.id.txEnquiryStatus)
    TextView txEnquiryStatus;
    @BindView(R.id.txProductName)
    TextView txProductName;
    @BindView(R.id.txQuantity)
    TextView txQuantity;
    @BindView(R.id.txLoanRequired)
    TextView txLoanRequired;
    @BindView(R.id.txCustomerName)
    TextView txCustomerName;
    @BindView(R.id.txDate)
    TextView txDate;
    @BindView(R.id.txCustomerPhone)
    TextView txCustomerPhone;
    @BindView(R.id.txVillage)
    TextView txVillage;
    @BindView(R.id.txAdditionalNumber)
    TextView txAdditionalNumber;
    @BindView(R.id.txNotes)
    TextView txNotes;
    @BindView(R.id.txId)
    TextView txId;
    @BindView(R.id.liWalletBalance)
    LinearLayout liWalletBalance;
    @BindView(R.id.liStatusCheck)
    LinearLayout liStatusCheck;
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txOrderId)
    TextView txOrderId;
    @BindView(R.id.txOrderStatus)
    TextView txOrderStatus;
    @BindView(R.id.txSource)
    TextView txSource;
    /**
     * Holds the raw status key from the server (or "-" when it can't be read); deliveryToCustomer
     * reads this text back instead of keeping the key in a field.
     */
    @BindView(R.id.txOrderStatusKey)
    TextView txOrderStatusKey;
    /**
     * Starts hidden per the layout and is only made visible in getOrderDetails for the two status
     * keys that have a next delivery step; a successful confirmation hides it again.
     */
    @BindView(R.id.btDeliveryToCustomer)
    Button btDeliveryToCustomer;
    @BindView(R.id.txDeliveryPrice)
    TextView txDeliveryPrice;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txTrackingId)
    TextView txTrackingId;
    /**
     * Row for the tracking id, shown or hidden per order depending on its product source.
     */
    @BindView(R.id.liTrackingIdLayout)
    LinearLayout liTrackingIdLayout;
    @BindView(R.id.btUpdateStatus)
    Button btUpdateStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_enquiriy_details);
        // Views must be bound here, before any field below is touched, or the later setVisibility
        // calls would see null fields.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_ORDER_VIEW", "ACTIVITY");
        AppFlowTrack.appFlowLog("OrderDetailsActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.order);
        }
        // The card stays hidden until the first fetch answers, so no empty placeholders show while
        // liProgress is visible.
        card_view.setVisibility(View.GONE);

        liWalletBalance.setVisibility(View.GONE);
        liStatusCheck.setVisibility(View.GONE);
        // A right swipe anywhere on the main layout closes the screen; this path does not check
        // goBack.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(OrderDetailsActivity.this) {
            @Override
            public void onSwipeRight() {
                finish();
            }
        });
        // Called last so that all views and the action bar are ready before the callback can write
        // to them.
        getOrderDetails();
    }

    /**
     * Asks for confirmation before a delivery step: status true sends sentBAConfirmation (the
     * order was received), false sends sentCustomerConfirmation (it was handed to the customer).
     * Both pass 0 and an empty comment, so no image id is attached.
     */
    private void showConfirmationPopUP(Boolean status) {
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(getString(R.string.are_you_want_to_confirm))
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.orange)
                .addButton(
                        getString(R.string.confirm),
                        R.color.pdlg_color_white, R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            if (status) {
                                sentBAConfirmation(0, "");
                            } else {
                                sentCustomerConfirmation(0, "");
                            }
                        })
                .addButton(
                        getString(R.string.cancel),
                        R.color.pdlg_color_white, R.color.pdlg_color_red,
                        prettyDialog::dismiss);
        // Neither an outside tap nor back closes the dialog, so the user must choose Confirm or
        // Cancel.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception from show is swallowed, so if the dialog can't be attached it simply does
        // not appear.
        try {
            prettyDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Fetches the order for Helper.orderId() in the app language and fills the screen. It is
     * called from onCreate, after every dialogAlert Done tap, and from both retry buttons, so
     * every call must leave the views in a consistent state.
     */
    private void getOrderDetails() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        // ApiClient is asked for a client with the true flag on every request in this class.
        Call<OrderDetails> call = ApiClient.getClient(true).create(ApiInterface.class).getOrderDetails(Helper.orderId(), Helper.appLanguage());
        Log.d("Edewfw", String.valueOf(call.request().url()));
        call.enqueue(new Callback<OrderDetails>() {
            @Override
            public void onResponse(Call<OrderDetails> call, Response<OrderDetails> response) {
                // Set before anything else in the callback so a 401 return or a later exception
                // can't leave back disabled.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                card_view.setVisibility(View.VISIBLE);
                // An expired token is handed to Helper.tokenExpired and nothing else is filled in;
                // the card has already been made visible above.
                if (response.code() == 401) {
                    Helper.tokenExpired(OrderDetailsActivity.this);
                    return;
                }
                if (response.isSuccessful()) {
                    // Each field has its own try so a null body, a null nested enquiry object or a
                    // bad value blanks only that field with "-" and the rest still fill.
                    try {
                        txId.setText(response.body().getEnquiry_data().getEnquiry_id());
                    } catch (Exception e) {
                        txId.setText("-");
                    }
                    try {
                        txCustomerName.setText(response.body().getCustomer_name());
                    } catch (Exception e) {
                        txCustomerName.setText("-");
                    }
                    try {
                        txDate.setText(response.body().getAdded_at());
                    } catch (Exception e) {
                        txDate.setText("-");
                    }
                    try {
                        txCustomerPhone.setText(response.body().getCustomer_contact());
                    } catch (Exception e) {
                        txCustomerPhone.setText("-");
                    }
                    try {
                        txVillage.setText(response.body().getVillage());
                    } catch (Exception e) {
                        txVillage.setText("-");
                    }
                    try {
                        // The display title may contain HTML markup, so it is rendered through
                        // Html.fromHtml rather than shown as raw text.
                        txProductName.setText(Html.fromHtml(response.body().getDisplay_title()));
                    } catch (Exception e) {
                        txProductName.setText("-");
                    }
                    try {
                        txEnquiryStatus.setText(response.body().getOrder_status());
                    } catch (Exception e) {
                        txEnquiryStatus.setText("-");
                    }
                    try {
                        txOrderStatus.setText(response.body().getAdded_at());
                    } catch (Exception e) {
                        txOrderStatus.setText("-");
                    }
                    try {
                        txQuantity.setText(String.valueOf(response.body().getQuantity()));
                    } catch (Exception e) {
                        txQuantity.setText("-");
                    }
                    try {
                        txLoanRequired.setText("-");
                    } catch (Exception e) {
                        txLoanRequired.setText("-");
                    }
                    try {
                        if (response.body().getEnquiry_data().getAdditional_mobile_number() != null) {
                            txAdditionalNumber.setText(response.body().getEnquiry_data().getAdditional_mobile_number());
                        } else {
                            txAdditionalNumber.setText("-");
                        }
                    } catch (Exception e) {
                        txAdditionalNumber.setText("-");
                    }
                    try {
                        txNotes.setText(response.body().getEnquiry_data().getAdditional_message());
                    } catch (Exception e) {
                        txNotes.setText("-");
                    }
                    try {
                        // The rupee sign is prefixed to the server price string; the fallback
                        // shows a zero amount instead of "-".
                        txPrice.setText(Html.fromHtml("₹" + response.body().getPrice()));
                    } catch (Exception e) {
                        txPrice.setText("₹0.00");
                    }
                    try {
                        // The price string is parsed as a number: "650" is at least 500, so the
                        // delivery price shows "0.00"; "499" or "499.50" shows the as-applicable
                        // string; a null price lands in the catch, showing "₹0.00".
                        if (Double.parseDouble(response.body().getPrice()) >= 500) {
                            txDeliveryPrice.setText("0.00");
                        } else {
                            txDeliveryPrice.setText(getString(R.string.as_applicable_on_amazon));
                        }
                    } catch (Exception e) {
                        txDeliveryPrice.setText("₹0.00");
                    }
                    try {
                        txOrderId.setText(response.body().getOrder_id());
                    } catch (Exception e) {
                        txOrderId.setText("-");
                    }
                    try {
                        txSource.setText("₹" + response.body().getCustomer_price());
                    } catch (Exception e) {
                        txSource.setText("-");
                    }
                    try {
                        // This text is what deliveryToCustomer checks later, so it must hold the
                        // raw key exactly as received.
                        txOrderStatusKey.setText(response.body().getOrder_status_key());
                    } catch (Exception e) {
                        txOrderStatusKey.setText("-");
                    }
                    try {
                        // The order's numeric id is stored under ORDER_ID_ON_TIME in HelpRemember,
                        // where it lasts beyond this screen.
                        HelpRemember.putString(AppConstants.ORDER_ID_ON_TIME, String.valueOf(response.body().getId()));
                    } catch (Exception e) {
                        Log.w("OrderDetailsActivity", "order id unavailable", e);
                    }


                    try {
                        // Orders whose product source equals this literal hide the tracking row;
                        // any other source shows it with the tracking id or "-". A null source
                        // throws and sets the tracking text to "-" without changing the row's
                        // visibility.
                        if (response.body().getProduct_source().equals("1bridge")) {
                            liTrackingIdLayout.setVisibility(View.GONE);
                        } else {
                            liTrackingIdLayout.setVisibility(View.VISIBLE);
                            try {
                                if (response.body().getTracking_id() != null) {
                                    txTrackingId.setText(response.body().getTracking_id());
                                } else {
                                    txTrackingId.setText("-");
                                }
                            } catch (Exception e) {
                                txTrackingId.setText("-");
                            }
                        }
                    } catch (Exception e) {
                        txTrackingId.setText("-");
                    }
                    // The status key picks the next step: "delivery_to_ba" offers the received
                    // button and "recieved_by_ba" offers the delivered-to-customer button. Any
                    // other non-empty key leaves the button as it was, and this check is not
                    // wrapped in a try like the fields above.
                    if (response.body() != null && response.body().getOrder_status_key() != null && !response.body().getOrder_status_key().equals("")) {
                        if (response.body().getOrder_status_key().equals("delivery_to_ba")) {
                            btDeliveryToCustomer.setVisibility(View.VISIBLE);
                            btDeliveryToCustomer.setText(getString(R.string.product_received));
                        } else if (response.body().getOrder_status_key().equals("recieved_by_ba")) {
                            btDeliveryToCustomer.setVisibility(View.VISIBLE);
                            btDeliveryToCustomer.setText(getString(R.string.delivered_to_customer));
                        }
                    }
                } else {
                    // For a non-success code, the "message" field of the JSON error body is
                    // preferred, with the HTTP reason phrase as fallback. The error is reported
                    // with the request URL and the network error view is shown over the card.
                    String message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception ex) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "OrderDetailsActivity", String.valueOf(call.request().url()), getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<OrderDetails> call, Throwable t) {
                // On a transport failure nothing is filled in, and the network error view offers a
                // retry.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While a request is running the press is ignored entirely, so the user can't leave
        // halfway through a fetch or confirmation.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow follows the same goBack rule as the back key. The super result
        // is returned either way.
        if (item.getItemId() == android.R.id.home) {
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the delivered-to-customer confirmation for Helper.orderIdOnTime(), with the device
     * location and user id in the body.
     */
    private void sentCustomerConfirmation(int imageId, String comment) {
        liProgress.setVisibility(View.VISIBLE);
        goBack = false;
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        ArrayList<Integer> imageIds = new ArrayList<>();
        // Zero means no image, so the list goes out empty rather than holding a 0 id.
        if (imageId != 0) {
            imageIds.add(imageId);
        }
        System.out.println(imageIds);
        ImageIdPostModel imageIdPostModel = new ImageIdPostModel(imageIds, comment, Helper.locationLongitude(), Helper.locationLatitude(), Helper.userId());
        Call<POST> call = apiInterface.deliveredConfirmBA(Helper.authTokenFormat(), Helper.orderIdOnTime(), Helper.appLanguage(), imageIdPostModel);
        call.enqueue(new Callback<POST>() {
            @Override
            public void onResponse(Call<POST> call, Response<POST> response) {

                // Only a successful code hides the button and shows dialogAlert with goBack, which
                // is true at this point, so the success style is used; other codes show a toast.
                liProgress.setVisibility(View.GONE);
                goBack = true;
                if (response.isSuccessful()) {
                    dialogAlert(getString(R.string.delivery), getString(R.string.successfully_updated), goBack);
                    btDeliveryToCustomer.setVisibility(View.GONE);
                } else {
                    CustomToast.ToastBottom(getApplicationContext(), response.message());
                }

            }

            @Override
            public void onFailure(Call<POST> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                goBack = true;
                CustomToast.ToastBottom(getApplicationContext(), t.getMessage());

            }
        });
    }

    /**
     * Sends the order-received confirmation; it is built the same way as sentCustomerConfirmation
     * but uses receivedConfirmBA.
     */
    private void sentBAConfirmation(int imageId, String comment) {
        liProgress.setVisibility(View.VISIBLE);
        goBack = false;
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);

        ArrayList<Integer> imageIds = new ArrayList<>();
        if (imageId != 0) {
            imageIds.add(imageId);
        }
        ImageIdPostModel imageIdPostModel = new ImageIdPostModel(imageIds,comment, Helper.locationLongitude(), Helper.locationLatitude(), Helper.userId());
        Call<POST> call = apiInterface.receivedConfirmBA(Helper.authTokenFormat(), Helper.orderIdOnTime(), Helper.appLanguage(),imageIdPostModel);
 // The URL is read before enqueueing so the error report below can name the request without the
 // callback's call object.
 String url = String.valueOf(call.request().url());
        call.enqueue(new Callback<POST>() {
            @Override
            public void onResponse(Call<POST> call, Response<POST> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // Only a successful code hides the button and shows the success dialog, whose Done
                // button fetches the order again so the next step's button appears.
                if (response.isSuccessful()) {

                    btDeliveryToCustomer.setVisibility(View.GONE);
                    dialogAlert(getString(R.string.delivery), getString(R.string.successfully_updated), goBack);
                } else {
                    // A readable "message" in the error body is shown as a toast. If it can't be
                    // parsed, the error is reported with the fallback message and the exception
                    // text is shown instead.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        CustomToast.ToastBottom(getApplicationContext(),jObjError.getString("message"));
                    } catch (Exception ex) {
                        String message;
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            message = jObjError.getString("message");
                        } catch (Exception e) {
                            message = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "OrderDetailsActivity",url, getApplicationContext());
                        CustomToast.ToastBottom(getApplicationContext(),ex.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<POST> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastBottom(getApplicationContext(), t.getMessage());

            }
        });
    }

    /**
     * Shows a non-cancelable result dialog; status picks a green success icon and button or a red
     * info one. In both cases Done dismisses it and calls getOrderDetails, so the screen always
     * fetches the order again after the user acknowledges.
     */
    public void dialogAlert(String title, String message, Boolean status) {

        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(message);
        if (status) {
            prettyDialog.setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_green)
                    .addButton(
                            getString(R.string.done),
                            R.color.pdlg_color_white, R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    getOrderDetails();
                                }
                            });
        } else {
            prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(
                            getString(R.string.done),
                            R.color.pdlg_color_white, R.color.pdlg_color_red,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    getOrderDetails();
                                }
                            });
        }
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * The name button closes the screen with the fade transition and does not check goBack.
     */
    @OnClick(R.id.btName)
    public void btName() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick(R.id.btDeliveryToCustomer)
    public void deliveryToCustomer() {
        // Reads back the key that getOrderDetails wrote: "-" (unreadable key) does nothing,
        // "delivery_to_ba" asks to confirm receipt, "recieved_by_ba" asks to confirm delivery to
        // the customer, and any other key is ignored.
        if (!txOrderStatusKey.getText().toString().trim().equals("-")) {
            if (txOrderStatusKey.getText().toString().trim().equals("delivery_to_ba")) {
                showConfirmationPopUP(true);
            } else if (txOrderStatusKey.getText().toString().trim().equals("recieved_by_ba")) {
                showConfirmationPopUP(false);
            }
        }

    }

    /**
     * Hides the empty-data view and fetches again; nothing in this class makes that view visible.
     */
    @OnClick(R.id.data_error_btn_try_again)
    void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getOrderDetails();
    }

    /**
     * Hides the network error view before fetching again, so a second failure makes it visible
     * once more.
     */
    @OnClick(R.id.network_error_btn_try_again)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getOrderDetails();
    }

    /**
     * Asks for confirmation before marking the order delivered through postOrderUpdateStatus; like
     * the other dialogs it can't be dismissed by an outside tap or back.
     */
    @OnClick(R.id.btUpdateStatus)
    void btUpdateStatus(){
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(getString(R.string.are_you_want_to_confirm))
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.orange)
                .addButton(
                        getString(R.string.confirm),
                        R.color.pdlg_color_white, R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            postOrderUpdateStatus();
                        })
                .addButton(
                        getString(R.string.cancel),
                        R.color.pdlg_color_white, R.color.pdlg_color_red,
                        prettyDialog::dismiss);
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignored) {

        }
    }
    /**
     * Posts a status update that marks the order delivered for the current user. Unlike the other
     * requests it does not touch goBack, so back stays enabled while it runs.
     */
    private void postOrderUpdateStatus() {
        liProgress.setVisibility(View.VISIBLE);
        // The body is a plain map sent as-is: employee id, the fixed status "m_delivered", fixed
        // notes "None", and the order id from Helper.orderDjangoId().
        Map<String, Object> body = new HashMap<>();
        body.put("employee_id", Helper.userId());
        body.put("order_status", "m_delivered");
        body.put("notes", "None");
        body.put("order", Helper.orderDjangoId());
        Call<ResponseBody> call = ApiClient.getClient(true).create(ApiInterface.class).postOrderStatusUpdate(Helper.authTokenFormat(), Helper.appLanguage(),"Android", body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 goes to Helper.tokenExpired. Success shows the green dialogAlert, whose
                // Done fetches the details again. Other codes report the error with an empty URL
                // and toast the server message or the HTTP reason phrase.
                if (response.code() == 401) {
                    Helper.tokenExpired(OrderDetailsActivity.this);
                }else if (response.isSuccessful()) {
                    dialogAlert("Updated Successfully!","",true);
                } else {
                    String message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception ex) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),message, "OrderDetailsActivity","", OrderDetailsActivity.this);
                    CustomToast.ToastTop(getApplicationContext(),message);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a transport failure only a toast with the throwable's message is shown; the
                // screen is not fetched again.
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(),t.getMessage());
            }
        });

    }
}
