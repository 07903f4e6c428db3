/*
 * Loads the signed-in user's cart from the server, shows its items in a single-column list with
 * shipping charge, total, message and delivery address, and lets the user submit it as an order.
 * Loading starts in onCreate and runs again when either error view is tapped; a successful
 * response fills the shared item list and the price strings that the submit path reads later.
 * Submitting checks the total against the minimum order value and requires a non-blank address,
 * asks for confirmation in a bottom dialog, then posts the order. While either request is in
 * flight, goBack is false and back navigation is ignored.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.CartDetailsAdapter;
import com.eltedex.associate.associateFlow.model.catlog.cart.CartBuyPost;
import com.eltedex.associate.associateFlow.model.catlog.cart.CartListDetailsListModel;
import com.eltedex.associate.associateFlow.model.catlog.cart.CartListModel;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.Helper;

import in.myinnos.surveylib.widgets.bottomview.BottomDialog;

import java.util.ArrayList;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartDetailsActivity extends AppCompatActivity {


    /**
     * Filled by ButterKnife.bind in onCreate, so none of these views may be touched before
     * binding.
     */
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txShippingCharges)
    TextView txShippingCharges;
    @BindView(R.id.txTotal)
    TextView txTotal;
    @BindView(R.id.txMessage)
    TextView txMessage;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.btName)
    Button btName;

    private CartDetailsAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * replaced, and the adapter is told to refresh afterwards.
     */
    private List<CartListDetailsListModel> productsListModels = new ArrayList<>();

    /**
     * Empty until a successful cart load stores the server values as text; submit parses PRICE and
     * PRICE_MIN_VALUE and posts PRICE and PRICE_SHIPPING.
     */
    private String PRICE_MIN_VALUE = "", PRICE = "", PRICE_SHIPPING = "", PRICE_MAX_VALUE = "";
    /**
     * False while a load or order request is pending; the home button and system back then do
     * nothing until a callback sets it back to true.
     */
    Boolean goBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cart);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_PRODUCT_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("ProductsActivity");


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Cart");
        }

        // The progress container is passed to the adapter as well, so the adapter can show or hide
        // it.
        adapter = new CartDetailsAdapter(this, productsListModels, liProgress);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        listView.setLayoutManager(mLayoutManager);
        listView.setNestedScrollingEnabled(false);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        getProductList();

    }

    /**
     * Shows progress, blocks back navigation and fetches the cart for the current user. The
     * response picks exactly one outcome: session expiry, error report plus network view, an
     * "empty" popup that closes the screen, or filling the views and the list.
     */
    private void getProductList() {
        liProgress.setVisibility(View.VISIBLE);
        goBack = false;
        // Clearing first keeps a retry from appending the same items twice.
        productsListModels.clear();
        ApiInterface apiInterface = ApiClient.getClientV2(true).create(ApiInterface.class);
        Call<CartListModel> call = apiInterface.getCartDetailsList(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId());
        // Kept for the error report in the callback.
        String url = String.valueOf(call.request().url());
        Log.d("qdewdq",url);
        call.enqueue(new Callback<CartListModel>() {
            @Override
            public void onResponse(Call<CartListModel> call, Response<CartListModel> response) {
                liProgress.setVisibility(View.GONE);
                goBack = true;
                // 401 is checked before the general failure branch, so an expired token goes to
                // Helper.tokenExpired and is never reported as an error.
                if (response.code() == 401) {
                    Helper.tokenExpired(CartDetailsActivity.this);
                } else if (!response.isSuccessful()) {

                    String errorMsg;
                    try {
                        // Reads the "message" field from a JSON error body; if the body is absent,
                        // not JSON or has no such key, the HTTP reason phrase is used.
                        errorMsg = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        errorMsg = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg, "ProductsActivity", url, getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                } else if (response.body() == null) {
                    // Both popups can only be closed with OK, which finishes the activity.
                    showEmptyPopup("COMING SOON");
                } else if (response.body().getCartListDetailsListModelList().size() == 0) {
                    showEmptyPopup("CART IS EMPTY");
                } else {
                    txShippingCharges.setText("Shipping Charges: ₹" + response.body().getShipping_charge());
                    btName.setText("SUBMIT");
                    txTotal.setText("Total: ₹" + response.body().getTotal_value());
                    txMessage.setText(response.body().getCart_msg());
                    etAddress.setText(response.body().getDelivery_address());

                    // Stored as strings for btName and postCart; these are the only assignments
                    // after the initial empty values.
                    PRICE = String.valueOf(response.body().getTotal_value());
                    PRICE_MIN_VALUE = String.valueOf(response.body().getMin_order_value());
                    PRICE_SHIPPING = String.valueOf(response.body().getShipping_charge());
                    productsListModels.addAll(response.body().getCartListDetailsListModelList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CartListModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so its only exit is OK,
     * which also closes this screen.
     */
    private void showEmptyPopup(String msg) {
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle("")
                .setMessage(msg);
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray)
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            finish();
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // While a request is pending the tap is ignored, though the item is still passed on to
            // the superclass.
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back presses are dropped entirely while goBack is false.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }


    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getProductList();

    }

    @OnClick(R.id.liNetworkError)
    public void onClick(View view) {
        content_network_view.setVisibility(View.GONE);
        getProductList();
    }


    /**
     * PRICE and PRICE_MIN_VALUE must hold numbers here, which only a successful load provides.
     * Example: total 450 with minimum 500 fails the check and shows "min 500.0 required to place
     * order", because the Double prints with a decimal; a total of 500 or more passes on to the
     * address check.
     */
    @OnClick(R.id.btName)
    public void btName(View view) {
        if (PRICE.isEmpty() || PRICE_MIN_VALUE.isEmpty()) {
            return;
        }
        Double priceValue = Double.valueOf(PRICE);
        Double minValue = Double.parseDouble(PRICE_MIN_VALUE);
        if (priceValue >= minValue) {
            // Trimming means an address of only spaces counts as empty.
            if (etAddress.getText().toString().trim().length() != 0) {
                bottomDialog(getString(R.string.confirm_enquiry), getString(R.string.are_you_sure_you_want_to_submit_enquiry));
            } else {
                Helper.setHeaderMessage(this, "Address required!");
            }
        } else {
            CustomToast.ToastTop(this, "min " + minValue + " required to place order");
        }
    }


    /**
     * Only the positive button sends the order; the negative one just dismisses.
     */
    private void bottomDialog(String title, String content) {
        new BottomDialog.Builder(this)
                .setTitle(title)
                .setContent(content)
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.go_back)
                .setPositiveBackgroundColorResource(R.color.green)
                .setPositiveTextColorResource(android.R.color.white)
                .setNegativeTextColorResource(R.color.black_transparent)
                .onPositive(dialog -> {
                    postCart();
                })
                .onNegative(BottomDialog::dismiss)
                .show();
    }

    /**
     * Builds the order from the stored price strings, the trimmed address and the user's name,
     * phone and id; the same user id is sent as both customer and user.
     */
    private void postCart() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClientV2(true).create(ApiInterface.class);
        CartBuyPost cartBuyPost = new CartBuyPost();
        cartBuyPost.setTotal_price(PRICE);
        // The paid and cart-order flags are sent as the string "True", not booleans.
        cartBuyPost.setIs_paid("True");
        cartBuyPost.setShipping_charge(PRICE_SHIPPING);
        cartBuyPost.setDelivery_address(etAddress.getText().toString().trim());
        cartBuyPost.setDelivery_type("delivery_to_customer");
        cartBuyPost.setOrder_type("catalog");
        cartBuyPost.setCustomer_name(Helper.userFullName());
        cartBuyPost.setCustomer_contact(Helper.userPhone());
        cartBuyPost.setCustomer_id(Helper.userId());
        cartBuyPost.setUser_id(Helper.userId());
        cartBuyPost.setCart_order("True");
        Call<ResponseBody> call = apiInterface.BuyCartItem(Helper.authTokenFormat(), cartBuyPost);
        Log.d("wdwdq", String.valueOf(call.request().url()));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                goBack = true;
                if (response.code() == 401) {
                    Helper.tokenExpired(CartDetailsActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMsg;
                    try {
                        errorMsg = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception ex) {
                        errorMsg = response.message();
                    }
                    // The response's own request URL is reported, since no URL is captured
                    // beforehand here.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg, "CartDetailsActivity", "" + call.request().url(), getApplicationContext());
                    RechargeDetailsActivity.errorTrigger(getString(R.string.something_went_wrong), errorMsg, CartDetailsActivity.this);

                } else {
                    PrettyDialog prettyDialog = new PrettyDialog(CartDetailsActivity.this);
                    prettyDialog
                            .setTitle("Ordered Successfully")
                            .setMessage("");
                    prettyDialog
                            .setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton(
                                    "OK",
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_green,
                                    () -> {
                                        prettyDialog.dismiss();
                                        // After a successful order, OK restarts the app instead of
                                        // just closing this screen.
                                        Helper.restartApp(CartDetailsActivity.this);
                                    }
                            );
                    prettyDialog.setCanceledOnTouchOutside(false);
                    prettyDialog.setCancelable(false);
                    // An exception thrown by show is swallowed, so the callback ends with no
                    // dialog shown.
                    try {
                        prettyDialog.show();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                RechargeDetailsActivity.errorTrigger(getString(R.string.something_went_wrong), getString(R.string.please_check_your_internet_connection_and_try_again), CartDetailsActivity.this);
            }
        });
    }


}
