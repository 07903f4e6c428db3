/*
 * Runs the screen where an associate prices a product for a customer and submits it, either as a
 * catalog order or, for products arriving with an "Id" extra, as a make-a-wish enquiry. onCreate
 * reads the product from intent extras, HelpRemember and Helper, fills the views, and wires text
 * watchers that keep the price, the profit note and the coupon state in step. It then calls
 * submitOrder to attach the submit handler that matches productFrom. Coupon checks, the prepaid
 * check, category loading and the cart post are asynchronous Retrofit calls whose callbacks update
 * fields and views. The goBack flag is cleared while some of these calls are pending and blocks
 * back and up navigation until they answer.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.MakeAWishViewActivity;
import com.eltedex.associate.associateFlow.amazonaffli.models.Prepaid;
import com.eltedex.associate.associateFlow.model.catlog.CouponCheckModel;
import com.eltedex.associate.associateFlow.model.catlog.MakeWishEnquiryModel;
import com.eltedex.associate.associateFlow.model.catlog.cart.CartBuyPost;
import com.eltedex.associate.associateFlow.model.enquiries.Categorie;
import com.eltedex.associate.associateFlow.model.enquiries.CategoriesList;
import com.eltedex.associate.blockchain.PromoCodesListActivity;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.blockchain.WalletAddAmountActivity;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.travijuu.numberpicker.library.Interface.LimitExceededListener;
import com.travijuu.numberpicker.library.NumberPicker;

import in.myinnos.surveylib.widgets.bottomview.BottomDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the number picker's limit listener, so presses past the picker's bounds arrive in
 * limitExceeded.
 */
public class RaiseEnquiryActivity extends AppCompatActivity implements LimitExceededListener {
    @BindView(R.id.txProductName)
    TextView txProductName;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txPriceNote)
    TextView txPriceNote;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.txPriceTitle)
    TextView txPriceTitle;
    @BindView(R.id.btName)
    Button btName;
    @BindView(R.id.number_picker)
    NumberPicker numberPicker;
    @BindView(R.id.etAdditionalMessage)
    EditText etAdditionalMessage;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.txPriceThrough)
    HtmlTextView txPriceThrough;
    @BindView(R.id.etCouponCode)
    EditText etCouponCode;
    @BindView(R.id.btCouponCode)
    Button btCouponCode;
    @BindView(R.id.txCouponTitle)
    TextView txCouponTitle;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txPhone)
    TextView txPhone;
    @BindView(R.id.txLoanTitle)
    TextView txLoanTitle;
    @BindView(R.id.radioLoanGroup)
    RadioGroup radioLoanGroup;
    @BindView(R.id.liSpinnerCategory)
    LinearLayout liSpinnerCategory;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.btAddCart)
    Button btAddCart;
    @BindView(R.id.liCouponLayout)
    LinearLayout liCouponLayout;
    @BindView(R.id.etAdditionalNumber)
    EditText etAdditionalNumber;
    @BindView(R.id.txChoosePromo)
    TextView txChoosePromo;
    private RadioButton radioLoanButton;
    private PrettyDialog prettyDialog;
    private String productName, productPrice, productCategory;
    /**
     * DISCOUNTED_FINAL_PRICE is kept equal to ACTUAL_PRODUCT_PRICE whenever the coupon is cleared
     * or edited. ACTUAL_PRODUCT_PRICE holds the unit price times the picker value and is the
     * figure struck through once a coupon is verified.
     */
    private double DISCOUNTED_PRICE = 0, DISCOUNTED_FINAL_PRICE = 0, ACTUAL_PRODUCT_PRICE = 0;
    private int PRODUCT_QUANTITY = 1;
    /**
     * Coupon id returned by the server for the last verified code; editing the code resets it to
     * 0.
     */
    private int COUPON_ID = 0;
    private String COUPON_CODE_TEXT = "";
    /**
     * Kept as text because it is copied straight into CartBuyPost; it stays "0" unless a coupon
     * check succeeds.
     */
    private String COUPON_DISCOUNTED_PRICE = "0";
    /**
     * Price sent to the coupon check and posted as total_price. validCoupon replaces it with the
     * coupon value, and every edit of the coupon field reloads it from HelpRemember, which undoes
     * that replacement.
     */
    private String PRODUCT_PRICE ="";
    /**
     * True only while a non-empty coupon code is typed but not yet verified. The 1Bridge submit
     * path refuses to continue while it is true, and validCoupon sets it back to false.
     */
    private Boolean IS_COUPON_CODE = false;
    private String PRODUCT_CATEGORY_NAME="";

    /**
     * productFrom picks the submit behaviour ("1Bridge" or "Amazon") and has equals called on it,
     * so it must be non-null once set. productSKU must hold a number for postCart's
     * Long.parseLong.
     */
    String productFrom, productID = "", productSKU = "", productASIN = "";
    private String max_mark_up_price;
    private int delivery_charges;
    /**
     * Navigation gate: onBackPressed and the home button do nothing while it is false. Request
     * methods clear it, and their callbacks set it back.
     */
    Boolean goBack = true;
    private String Delivery_fee;
    /**
     * Reset in onResume together with the add-to-cart button label.
     */
    private Boolean ADDED_TO_CART_STATUS = false;
    /**
     * Suffix appended to displayed prices, such as " (for 1 unit)" or " (for 3 units)". Inside
     * onCreate, code after the local int of the same name sees that int instead.
     */
    private String product_quantity = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // Applies the app language as the default locale before setContentView, so the layout's
        // strings resolve in that language. It also makes later String.format calls use that
        // locale's decimal separator.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_catlog_raise_enquiry);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog(getString(R.string.raise_enquiry_activity));
        prettyDialog = new PrettyDialog(this);
        Helper.fabricContentViewTrigger("ACT_PRODUCT_RAISE_ENQUIRY", "ACTIVITY");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(Helper.categoryName());
        }
        // Starts with the "no loan" option checked.
        radioLoanGroup.check(R.id.radioLoanNo);
        liSpinnerCategory.setVisibility(View.GONE);
        liProgress.setVisibility(View.GONE);
        // Reloads the stored product price; "0.00" is used when nothing is stored.
        PRODUCT_PRICE = HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00");

        // Builds the unit suffix from the stored quantity, using singular wording only for exactly
        // "1".
        if (HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "0").equals("1")){
            product_quantity = " (for " + HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "0") + " unit)";
        }
        else {
            product_quantity = " (for " + HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "0") + " units)";
        }

        // Starts the prepaid lookup early; it clears goBack until the lookup answers.
        checkPrepaid();
        try {
            numberPicker.setMax(1);
        } catch (Exception e) {
            numberPicker.setMax(1);
        }

        // With min, max and value all 1, any increment or decrement goes to limitExceeded instead
        // of changing the value.
        numberPicker.setMin(1);
        numberPicker.setUnit(1);
        numberPicker.setValue(1);
        numberPicker.setLimitExceededListener(this);

        // For 1Bridge products, a quantity change recomputes the total as unit price times
        // quantity and drops any coupon state, so a coupon has to be re-verified for the new
        // total. For example, unit price 250 and value 2 give 500.0, shown as "250 X 2 = 500.0"
        // plus the suffix. Other sources only show a toast.
        numberPicker.setValueChangedListener((value, action) -> {
            if (productFrom.equals("1Bridge")) {
                ACTUAL_PRODUCT_PRICE = Double.valueOf(Helper.productPrice()) * value;
                txPriceThrough.setVisibility(View.GONE);
                etCouponCode.setText("");
                btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
                DISCOUNTED_PRICE = 0;
                DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE;
                PRODUCT_QUANTITY = value;
                COUPON_ID = 0;
                IS_COUPON_CODE = false;

                etPrice.setText(String.valueOf(ACTUAL_PRODUCT_PRICE));
                if (value != 1) {
                    txPrice.setText(Helper.productPrice() + " X " + PRODUCT_QUANTITY + " = " + ACTUAL_PRODUCT_PRICE + product_quantity);
                } else {
                    txPrice.setText(ACTUAL_PRODUCT_PRICE + product_quantity);
                }
            } else {
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.for_amazon_products_maximum_quantity_is) + " 1");
            }
        });
        // Derives the base price per piece from the stored total and quantity. For example, 1000
        // over quantity 2 gives 500.0. A stored quantity of 0 makes this double division yield
        // Infinity or NaN instead of throwing.
        int product_quantity = Integer.parseInt(HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "0"));
        double pp = Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00"));
        double quantity = product_quantity;
        Double currentPrice_per_piece = pp / quantity;

        // Shows zero profit until a customer price is entered or restored below.
        if (product_quantity != 1) {
            txPriceNote.setText("Total Profit: ₹" + 0 + " | Profit Per Piece: ₹" + 0);
        } else {
            txPriceNote.setText("Profit: ₹" + 0);
        }

        productSKU = HelpRemember.getString(AppConstants.PRODUCT_SKU_ID, "");
        // An "Id" extra marks a product coming from outside the catalog. This branch shows the
        // category spinner and hides the coupon and loan controls.
        if (getIntent().getExtras().containsKey("Id")) {
            Intent in = getIntent();
            productID = in.getStringExtra("Id");
            productName = in.getStringExtra("ProductName");
            productASIN = in.getStringExtra("Product_ASIN");
            String offer = in.getStringExtra("OfferPrice");
            String price = "";
            // Uses the offer price when present, otherwise the list price, and keeps only the
            // integer part with commas removed. For example, "1,299.00" becomes "1,299" and then
            // "1299".
            if (offer.isEmpty()) {
                price = in.getStringExtra("Price");
                price = price.split("\\.")[0];
            } else {
                price = offer.split("\\.")[0];
            }
            productPrice = price.replace(",", "");
            PRODUCT_CATEGORY_NAME = in.getStringExtra("Category");
            txProductName.setText(productName);
            txPrice.setText(productPrice + this.product_quantity);
            etPrice.setText(productPrice);
            txCouponTitle.setVisibility(View.GONE);
            txLoanTitle.setVisibility(View.GONE);
            liCouponLayout.setVisibility(View.GONE);
            radioLoanGroup.setVisibility(View.GONE);
            productFrom = in.getStringExtra("ProductFrom");
            // Attaches the submit handler for this source before the categories load; the Amazon
            // handler reads the spinner only when tapped.
            submitOrder(productFrom, productASIN);
            liSpinnerCategory.setVisibility(View.VISIBLE);
            btName.setText(getString(R.string.submit_make_a_wish));
            loadCategories();
            // Caps the quantity at one for these products.
            numberPicker.setMax(1);
        } else {
            // Catalog product path: name and unit price come from Helper, and an optional enq_id
            // extra reopens an existing enquiry.
            Intent in = getIntent();
            txProductName.setText(Helper.productName());
            ACTUAL_PRODUCT_PRICE = Double.parseDouble(Helper.productPrice());
            txPrice.setText(String.valueOf(ACTUAL_PRODUCT_PRICE));
            etPrice.setText(String.valueOf(ACTUAL_PRODUCT_PRICE));
            productFrom = in.getStringExtra("ProductFrom");
            enq_id = in.getStringExtra("enq_id");
            // When enq_id is present, restores the customer price saved earlier and recomputes the
            // profit note the same way the price watcher does. A missing extra leaves enq_id null,
            // and the resulting exception is absorbed by the empty catch, so this block is
            // skipped.
            try {
                if (!enq_id.equals("")) {
                    etPrice.setText(HelpRemember.getString(AppConstants.CUSTOMER_PRICE, ""));
                    Double customerPrice = Double.valueOf(etPrice.getText().toString().trim());
                    Double basePrice = Double.valueOf(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00"));
                    Double difference = customerPrice - basePrice;
                    Double pricepp = Double.parseDouble(etPrice.getText().toString().trim()) / quantity;
                    // Per-piece profit is the customer price per piece minus the base per piece.
                    // For example, 1100/2 − 500 gives "50.00". The comma-to-dot replace makes the
                    // text parseable when the default locale formats decimals with a comma.
                    String rounded_figure = String.format("%.2f", new BigDecimal(pricepp).subtract(new BigDecimal(currentPrice_per_piece))).replace(",", ".");
                    if (product_quantity != 1) {
                        txPriceNote.setText("Total Profit: ₹" + Math.round(difference) + " | Profit Per Piece: ₹" + Math.round(Float.parseFloat(rounded_figure)));
                    } else {
                        txPriceNote.setText("Profit: ₹" + Math.round(difference));
                    }
                    productPrice = etPrice.getText().toString();
                    getSupportActionBar().setTitle("Product Enquiry");
                }
            } catch (Exception ignored) {
            }
            // Catalog products always get the submit handler with an empty ASIN.
            submitOrder(productFrom, "");
            btName.setText(getString(R.string.place_order));
        }
        max_mark_up_price = HelpRemember.getString(AppConstants.PRODUCT_MAX_MARKUP, "0");
        txName.setText(Helper.customerSearchName());
        txPhone.setText(Helper.customerSearchNumber());
        // Any edit of the coupon code cancels a previous verification: discount and coupon id are
        // reset, prices go back to the undiscounted total, and PRODUCT_PRICE is reloaded from
        // storage. An empty field means no coupon (grey button). Any text marks an unverified
        // coupon (red button and border), which blocks submission until verify succeeds.
        etCouponCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                PRODUCT_PRICE = HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00");
                if (charSequence.length() == 0) {
                    DISCOUNTED_PRICE = 0;
                    IS_COUPON_CODE = false;
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
                    DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE;
                    txPrice.setText(String.valueOf(DISCOUNTED_FINAL_PRICE) + RaiseEnquiryActivity.this.product_quantity);
                    // Writing etPrice here also fires the etPrice watcher, so the profit note and
                    // productPrice are recomputed.
                    etPrice.setText(String.valueOf(DISCOUNTED_FINAL_PRICE));
                    PRODUCT_PRICE = HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00");
                    txPriceThrough.setVisibility(View.GONE);
                    txPrice.setTypeface(Typeface.DEFAULT);
                    if (PRODUCT_QUANTITY != 1) {
                        txPrice.setText(Helper.productPrice() + " X " + PRODUCT_QUANTITY + " = " + ACTUAL_PRODUCT_PRICE + RaiseEnquiryActivity.this.product_quantity);
                    } else {
                        txPrice.setText(String.valueOf(DISCOUNTED_FINAL_PRICE) + RaiseEnquiryActivity.this.product_quantity);
                    }
                } else {
                    DISCOUNTED_PRICE = 0;
                    IS_COUPON_CODE = true;
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_red));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_red));
                    DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE;
                    txPriceThrough.setVisibility(View.GONE);
                    txPrice.setTypeface(Typeface.DEFAULT);
                    if (PRODUCT_QUANTITY != 1) {
                        etPrice.setText(String.valueOf(ACTUAL_PRODUCT_PRICE));
                        txPrice.setText(Helper.productPrice() + " X " + PRODUCT_QUANTITY + " = " + ACTUAL_PRODUCT_PRICE + RaiseEnquiryActivity.this.product_quantity);
                    } else {
                        txPrice.setText(String.valueOf(DISCOUNTED_FINAL_PRICE) + RaiseEnquiryActivity.this.product_quantity);
                        etPrice.setText(String.valueOf(DISCOUNTED_FINAL_PRICE));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Verification only runs on this button press, never while typing.
        btCouponCode.setOnClickListener(view -> checkCouponCode());
        //min price check
        Double min = Double.valueOf(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00"));
        Double max = Double.valueOf(HelpRemember.getString(AppConstants.PRODUCT_MAX_MARKUP, "0.00"));
        // The editable customer price and its profit note are shown only when the stored base
        // price does not exceed the stored maximum markup price.
        if (min <= max) {
            txPriceTitle.setVisibility(View.VISIBLE);
            txPriceNote.setVisibility(View.VISIBLE);
            etPrice.setVisibility(View.VISIBLE);
        } else {
            txPriceTitle.setVisibility(View.GONE);
            txPriceNote.setVisibility(View.GONE);
            etPrice.setVisibility(View.GONE);
        }

        // Recomputes the profit note on every change of the customer price and records the text as
        // productPrice. Empty text, or text that is no number yet (a lone "."), shows zero profit.
        // For example, with a stored price of 1000, quantity 2 and input 1100, the note reads
        // "Total Profit: ₹100 | Profit Per Piece: ₹50".
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!priceIsNumber()) {
                    if (product_quantity != 1) {
                        txPriceNote.setText("Total Profit: ₹" + 0 + " | Profit Per Piece: ₹" + 0);
                    } else {
                        txPriceNote.setText("Profit: ₹" + 0);
                    }

                } else {
                    Double customerPrice = Double.valueOf(etPrice.getText().toString().trim());
                    Double basePrice = Double.valueOf(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00"));
                    Double difference = customerPrice - basePrice;
                    Double pricepp = Double.parseDouble(etPrice.getText().toString().trim()) / product_quantity;
                    String rounded_figure = String.format("%.2f", new BigDecimal(pricepp).subtract(new BigDecimal(currentPrice_per_piece))).replace(",", ".");
                    if (product_quantity != 1) {
                        txPriceNote.setText("Total Profit: ₹" + Math.round(difference) + " | Profit Per Piece: ₹" + Math.round(Float.parseFloat(rounded_figure)));
                    } else {
                        txPriceNote.setText("Profit: ₹" + Math.round(difference));
                    }

                    productPrice = etPrice.getText().toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Chooses the submit button's click handler from productFrom; only "1Bridge" and "Amazon"
     * attach one. Both paths first check the CATALOG_PLACE_ORDER flag and show the closed-orders
     * dialog when it is false.
     */
    private void submitOrder(String productFrom, String productASIN) {
        if (productFrom.equals("1Bridge")) {
            btName.setOnClickListener(view -> {
                if (!HelpRemember.getBoolean(AppConstants.CATALOG_PLACE_ORDER, false)) {
                    showPlaceOrderMessage(this);
                } else if (!priceIsNumber()) {
                    CustomToast.ToastTop(getApplicationContext(), "Invalid Price!");
                } else {
                    // The customer price must lie between the stored base price and the maximum
                    // markup, inclusive. For example, with min 500 and max 600, 550 passes, while
                    // 650 shows "Price should be between ₹500.0 and ₹600.0".
                    Double customerPrice = Double.valueOf(etPrice.getText().toString().trim());
                    Double max = Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_MAX_MARKUP, "0.00"));
                    Log.d("efwedwdewew",String.valueOf(max));
                    Double min = Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00"));
                    if (customerPrice >= min && customerPrice <= max) {
                        // The extra contact number is optional, but when given it must be exactly
                        // 10 characters after trimming. After that, an unverified coupon blocks
                        // the confirm sheet.
                        if (etAdditionalNumber.getText().toString().trim().length() != 0 && etAdditionalNumber.getText().toString().trim().length() != 10)
                            Helper.setHeaderMessage(RaiseEnquiryActivity.this, getString(R.string.invalid_mobile_number));
                        else if (!IS_COUPON_CODE)
                            bottomDialog(getString(R.string.confirm_enquiry), getString(R.string.are_you_sure_you_want_to_submit_enquiry) + ",  ₹" + PRODUCT_PRICE, "1Bridge", productASIN);
                        else
                            errorRedeemPopup(getString(R.string.verify_coupon), getString(R.string.please_verify_coupon_code));
                    } else {
                            // When min equals max there is only one allowed price, so the message
                            // asks for that exact rounded amount.
                            if (min.equals(max)) {
                                Helper.errorPopup(RaiseEnquiryActivity.this, "Price should be equal to ₹" + Math.round(min));
                            } else {
                                Helper.errorPopup(RaiseEnquiryActivity.this, "Price should be between ₹" + min + " and ₹" + max);
                        }
                    }
                }
            });
        }
        if (productFrom.equals("Amazon")) {
            btName.setOnClickListener(view -> {
                if (!HelpRemember.getBoolean(AppConstants.CATALOG_PLACE_ORDER, false)) {
                    showPlaceOrderMessage(this);
                } else {
                    // The Amazon path requires a real category: the first spinner entry is the
                    // "choose a category" placeholder added by loadCategories.
                    if (spinner1.getSelectedItem() == null || spinner1.getSelectedItem().equals(getString(R.string.choose_a_category))) {
                        checkCategorySelected();
                    } else {
                        bottomDialog(getString(R.string.are_you_sure), getString(R.string.this_will_create_a_make_a_wish_you_can_place_order_from_there), "Amazon", productASIN);
                    }
                }
            });
        }
    }

    /**
     * Static so other screens can show the same closed-orders notice. The dialog can only be
     * closed with its OK button, and any exception thrown by show is swallowed.
     */
    public static void showPlaceOrderMessage(Activity mActivity) {
        PrettyDialog prettyDialog = new PrettyDialog(mActivity);
        prettyDialog.setTitle("")
                .setMessage("Sorry, we are unable to take orders now. We will let you know as soon as we can.")
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        mActivity.getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        prettyDialog::dismiss
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Confirmation bottom sheet used by both submit paths; an empty price field, or one that is no
     * number, stops it before it opens. On confirm, Amazon products only recheck the category
     * selection, while any other source posts the order through postCart.
     */
    private void bottomDialog(String title, String content, String productFrom, String productAsin) {
        if (!priceIsNumber()) {
            CustomToast.ToastTop(getApplicationContext(), "Invalid Price!");
            return;
        }
        new BottomDialog.Builder(RaiseEnquiryActivity.this)
                .setTitle(title)
                .setContent(content)
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.go_back)
                .setPositiveBackgroundColorResource(R.color.green)
                .setPositiveTextColorResource(android.R.color.white)
                .setNegativeTextColorResource(R.color.black_transparent)
                .onPositive(dialog -> {
                    if (productFrom.equals("Amazon")) {
                        if (spinner1.getSelectedItem().equals(getString(R.string.choose_a_category))) {
                            checkCategorySelected();
                        } else {
                            postWish(productAsin);
                        }
                    } else {
                        postCart();
                    }
                })
                .onNegative(BottomDialog::dismiss)
                .show();

    }

    /**
     * Amazon mode: the order becomes a make-a-wish of the chosen customer (with the delivery fee the
     * prepaid check set and the ASIN), answered by the make-a-wish result popup.
     */
    private void postWish(String productAsin) {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        MakeWishEnquiryModel wish = new MakeWishEnquiryModel(Helper.userId(), Integer.parseInt(Helper.customerSearchId()),
                String.valueOf(spinner1.getSelectedItem()), productName, 1, (int) Math.round(Double.parseDouble(etPrice.getText().toString().trim())),
                etAdditionalMessage.getText().toString().trim(), etAdditionalNumber.getText().toString().trim(), "",
                "amazon", delivery_charges, productAsin);
        ApiClient.getClient(true).create(ApiInterface.class).makeWishEnquiry(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(), wish)
                .enqueue(new Callback<MakeWishEnquiryModel>() {
                    @Override
                    public void onResponse(Call<MakeWishEnquiryModel> call, Response<MakeWishEnquiryModel> response) {
                        goBack = true;
                        liProgress.setVisibility(View.GONE);
                        if (response.code() == 401) {
                            Helper.tokenExpired(RaiseEnquiryActivity.this);
                        } else if (response.isSuccessful()) {
                            HelpRemember.putString(AppConstants.MAKE_WISH_ID, response.body().getWish_id());
                            PrettyDialog(true, getString(R.string.submitted), getString(R.string.make_a_wish_created_successfully_created), response.body().getWish_id(), productAsin);
                        } else {
                            PrettyDialog(false, getString(R.string.error), getString(R.string.error_please_resubmit), "", productAsin);
                        }
                    }

                    @Override
                    public void onFailure(Call<MakeWishEnquiryModel> call, Throwable t) {
                        goBack = true;
                        liProgress.setVisibility(View.GONE);
                        PrettyDialog(false, getString(R.string.error), getString(R.string.error_please_resubmit), "", productAsin);
                    }
                });
    }

    /**
     * Asks the server whether the user is prepaid and sets delivery_charges to 50 or 45 from the
     * answer; a network failure sets 50. goBack returns to true on any response or on a
     * failure.
     */
    private void checkPrepaid() {
        goBack = false;
        Call<Prepaid> call = ApiClient.getClient(true).create(ApiInterface.class).checkpreaid(Helper.userId(), Helper.appLanguage());
        call.enqueue(new Callback<Prepaid>() {
            @Override
            public void onResponse(Call<Prepaid> call, Response<Prepaid> response) {
                goBack = true;
                if (response.isSuccessful()) {
                    if (response.body().getIs_prepaid()) {
                        delivery_charges = 50;
                    } else {
                        delivery_charges = 45;
                    }
                }
            }

            @Override
            public void onFailure(Call<Prepaid> call, Throwable t) {
                goBack = true;
                delivery_charges = 50;
                t.printStackTrace();
            }
        });
    }

    /**
     * Verifies the typed coupon against the server, using the uppercase code, customer number,
     * order kind "product_order", user id and the current PRODUCT_PRICE. It sends nothing when no
     * unverified code is pending. The progress view stays up until the callback answers.
     */
    private void checkCouponCode() {
        if (!IS_COUPON_CODE)
            return;
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);

        Call<CouponCheckModel> call = ApiClient.getClient(true).create(ApiInterface.class).checkCouponDetails(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                etCouponCode.getText().toString().trim().toUpperCase(),
                Helper.customerSearchNumber(), "product_order",
                Helper.userId(),"", PRODUCT_PRICE);
        // The URL is captured before enqueueing so error reports can include it.
        String url = call.request().url() + "";
        call.enqueue(new Callback<CouponCheckModel>() {
            @Override
            public void onResponse(Call<CouponCheckModel> call, Response<CouponCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                goBack = true;
                // A 401 response goes to the token-expiry handling. Other HTTP failures are
                // reported with the "message" field of the JSON error body, or the HTTP status
                // message when that body cannot be parsed.
                if (response.code() == 401) {
                    Helper.tokenExpired(RaiseEnquiryActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RaiseEnquiryActivity", url, getApplicationContext());
                } else if (response.isSuccessful()) {
                    // A success response can still reject the coupon, either through its error
                    // flag or because the coupon is already redeemed. Both cases only show the
                    // server's title and message, and the coupon stays unverified.
                    if (response.body().getError()) {
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                    } else {
                        if (response.body().getIs_redeem()) {
                            errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                        } else {
                            // Stores the accepted coupon's id, the exact typed text and the
                            // server's discounted price for postCart. The coupon value then
                            // becomes the displayed and posted price through validCoupon.
                            COUPON_ID = response.body().getCoupon_id();
                            COUPON_CODE_TEXT = etCouponCode.getText().toString();
                            COUPON_DISCOUNTED_PRICE = String.valueOf(response.body().getCoupon_discounted_price());
                            validCoupon(response.body().getCoupon_value());
                            Log.d("Wdwa", etCouponCode.getText().toString());
                            Log.d("Wdwa", COUPON_CODE_TEXT);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CouponCheckModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Marks the coupon as verified by clearing IS_COUPON_CODE, which unblocks submission. It shows
     * the given value as the new bold price and replaces PRODUCT_PRICE with it. The coupon text is
     * not touched, so the coupon watcher does not fire and undo this.
     */
    private void validCoupon(double discounted_price) {
        IS_COUPON_CODE = false;
        btCouponCode.setText(getString(R.string.verified));
        btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_green));
        etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
        etCouponCode.setCursorVisible(false);
        txPrice.setText("₹" + Math.round(discounted_price));
        txPrice.setTypeface(Typeface.DEFAULT_BOLD);
        txPriceThrough.setVisibility(View.VISIBLE);

        PRODUCT_PRICE = String.valueOf(discounted_price);
        // Strikes through the undiscounted total. For quantity 2 at unit price 500, this reads
        // "500 X 2 = " followed by ₹1000.0 struck out.
        if (PRODUCT_QUANTITY != 1) {
            txPriceThrough.setHtml("<font color='black'>" + Helper.productPrice() + " X " + PRODUCT_QUANTITY + " = </font> <strike>₹" + ACTUAL_PRODUCT_PRICE + "</strike>");
        } else {
            txPriceThrough.setHtml("₹<strike>" + ACTUAL_PRODUCT_PRICE + "</strike>");
        }
    }

    /**
     * Non-cancellable error dialog with a single OK button, used for coupon rejections and the
     * unverified-coupon block.
     */
    private void errorRedeemPopup(String title, String message) {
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

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Back does nothing while a request has goBack cleared; otherwise the screen closes with a
     * fade.
     */
    @Override
    public void onBackPressed() {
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
                // The toolbar home button follows the same goBack rule as the back key.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shown when the cart post fails with a non-401 error. It offers to open the wallet top-up
     * screen, passing its button and header labels, a minimum amount of "100" and a processing-fee
     * message.
     */
    private void paymentCheck() {
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setTitle("")
                .setMessage(getString(R.string.payment_check_message))
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.orange)
                .addButton("ADD MONEY",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            pDialog.dismiss();
                            Intent intent = new Intent(this, WalletAddAmountActivity.class);
                            intent.putExtra("ADD_AMOUNT_BUTTON", "ADD MONEY");
                            intent.putExtra("ADD_AMOUNT_HEADER", "ADD MONEY");
                            intent.putExtra("ADD_AMOUNT_MINIMUM", "100");
                            intent.putExtra("PROCESSING_FEE_MESSAGE", "-");
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        })
                .addButton("CANCEL",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        pDialog::dismiss);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Result dialog for a make-a-wish submission. On success, "view details" closes this screen
     * and opens MakeAWishViewActivity. On failure, "resubmit" only dismisses the dialog so the
     * form can be sent again.
     */
    private void PrettyDialog(Boolean statuss, String title, String message,
                              String MakeAWishId,
                              String productASIN
    ) {
        PrettyDialog prettyDialog = new PrettyDialog(RaiseEnquiryActivity.this);
        prettyDialog
                .setTitle(title)
                .setMessage(message);
        if (statuss) {
            prettyDialog
                    .setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_green)
                    .addButton(
                            getString(R.string.view_details),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    finish();
                                    IntentFlow.from(RaiseEnquiryActivity.this).to(MakeAWishViewActivity.class);
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                            }
                    );
        } else {
            prettyDialog
                    .setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(
                            getString(R.string.resubmit),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                }
                            }
                    );
        }
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows a header message when the spinner still shows the placeholder, or nothing while the
     * categories have not loaded; it does not block anything itself, so callers decide what happens
     * next.
     */
    public void checkCategorySelected() {
        if (spinner1.getSelectedItem() == null || String.valueOf(spinner1.getSelectedItem()).equals(getString(R.string.choose_a_category))) {
            Helper.setHeaderMessage(RaiseEnquiryActivity.this, getString(R.string.please_choose_a_category));
        }
    }

    /**
     * Fills the category spinner with the placeholder first and the server's trimmed category
     * names after it. It then preselects the entry that matches PRODUCT_CATEGORY_NAME, ignoring
     * case. For example, with categories "Books" and "Toys" and a product category "toys", index 2
     * is selected; with no match the placeholder at index 0 stays. A failed call leaves the
     * spinner without an adapter.
     */
    public void loadCategories() {
        final ArrayList ar = new ArrayList<String>();
        try {
            ApiClient.getClient(false).create(ApiInterface.class).getCatList(Helper.appLanguage()).enqueue(new Callback<Categorie>() {
                @Override
                public void onResponse(Call<Categorie> call, Response<Categorie> response) {
                    if (response.isSuccessful()) {
                        List<CategoriesList> categoriesLists = response.body().getCategoriesLists();
                        ar.add(getString(R.string.choose_a_category));
                        int choosed_category=0;
                        for (int i = 0; i < categoriesLists.size(); i++) {
                            String catname = categoriesLists.get(i).getCat_name();
                            ar.add(catname.trim());
                        }

                        ArrayAdapter<String> adapter1 =
                                new ArrayAdapter<String>(RaiseEnquiryActivity.this, R.layout.ref_spinner, R.id.textview, ar);
                        spinner1.setAdapter(adapter1);

                        // If several entries match, the last one wins, because the loop keeps
                        // overwriting choosed_category.
                        for (int i = 0; i < ar.size(); i++) {
                            if (((String) ar.get(i)).trim().toLowerCase().equals(PRODUCT_CATEGORY_NAME.toLowerCase())){
                                choosed_category=i;

                            }
                        }
                        spinner1.setSelection(choosed_category);
                    }
                }

                @Override
                public void onFailure(Call<Categorie> call, Throwable t) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * exceededValue above the limit means the user pressed increment past the maximum; anything
     * else is treated as a decrement below the minimum.
     */
    @Override
    public void limitExceeded(int limit, int exceededValue) {
        if (exceededValue > limit) {
            Helper.setHeaderMessage(RaiseEnquiryActivity.this, getString(R.string.increment_error_quantity));
        } else {
            Helper.setHeaderMessage(RaiseEnquiryActivity.this, getString(R.string.decrement_error_quantity));
        }
    }

    /**
     * Opens the promo list for this customer with the order kind "product_order" and waits for the
     * chosen code in onActivityResult.
     */
    @OnClick(R.id.txChoosePromo)
    public void txChoosePromo(View view) {
        Intent intent = new Intent(this, PromoCodesListActivity.class);
        intent.putExtra("number", Helper.customerSearchNumber());
        intent.putExtra("from", "product_order");
        intent.putExtra("cust_id", "");
        startActivityForResult(intent, RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen promo code is written into the coupon field, which fires the coupon watcher
        // and marks it unverified, so the user still has to press verify. A result without data
        // throws inside the try and is ignored.
        if (requestCode == RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE) {
            try {
                String code = data.getStringExtra("PROMO_CODE");
                etCouponCode.setText(code);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts a single direct catalog order (quantity 1, not a cart order). It sends PRODUCT_PRICE
     * as the total, the typed customer price, the additional-message text as the delivery address,
     * the SKU, the enquiry id and any verified coupon. goBack stays false and the progress view
     * stays up until the callback answers.
     */
    private void postCart() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClientV2(true).create(ApiInterface.class);
        CartBuyPost cartBuyPost = new CartBuyPost();
        cartBuyPost.setTotal_price(PRODUCT_PRICE);
        cartBuyPost.setCustomer_price(etPrice.getText().toString().trim());
        cartBuyPost.setIs_paid("True");
        cartBuyPost.setShipping_charge("0");
        cartBuyPost.setDelivery_address(etAdditionalMessage.getText().toString().trim());
        cartBuyPost.setDelivery_type("delivery_to_customer");
        cartBuyPost.setOrder_type("catalog");
        cartBuyPost.setCustomer_name(Helper.userFullName());
        cartBuyPost.setCustomer_contact(Helper.userPhone());
        cartBuyPost.setCustomer_id(Helper.userId());
        cartBuyPost.setUser_id(Helper.userId());
        cartBuyPost.setCart_order("False");
        cartBuyPost.setSku(Long.parseLong(productSKU));
        cartBuyPost.setQty(1L);
        cartBuyPost.setEnquiry_id(enq_id);
        cartBuyPost.setCoupon_code(COUPON_CODE_TEXT.toUpperCase());
        cartBuyPost.setCoupon_discounted_price(COUPON_DISCOUNTED_PRICE);

        // On a 401 the token-expiry handling runs. Any other HTTP failure is reported and then
        // treated as a payment problem through paymentCheck. On success, a dialog shows the stored
        // estimated delivery date, and its OK button restarts the app through Helper.restartApp.
        Call<ResponseBody> cartCheck = ai.BuyCartItem(Helper.authTokenFormat(), cartBuyPost);
        Log.d("wdwdq", String.valueOf(cartCheck.request().url()));
        cartCheck.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                goBack = true;
                if (response.code() == 401) {
                    Helper.tokenExpired(RaiseEnquiryActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RaiseEnquiryActivity", "" + cartCheck.request().url(), getApplicationContext());
                    paymentCheck();
                } else {
                    PrettyDialog prettyDialog = new PrettyDialog(RaiseEnquiryActivity.this);
                    prettyDialog
                            .setTitle("Ordered Successfully")
                            .setMessage("Estimated delivery date: " + HelpRemember.getString(AppConstants.PRODUCT_ESTIMATED_DELIVERY_DATE, "") + ", For actual delivery please contact support")
                            .setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton(
                                    "OK",
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_green,
                                    () -> {
                                        prettyDialog.dismiss();
                                        Helper.restartApp(RaiseEnquiryActivity.this);
                                    }
                            );
                    prettyDialog.setCanceledOnTouchOutside(false);
                    prettyDialog.setCancelable(false);
                    try {
                        prettyDialog.show();
                    } catch (Exception ignored) {

                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only unblocks navigation and hides the progress view; no
                // message is shown.
                goBack = true;
                liProgress.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Whether the price field holds a number Double.valueOf reads: not "" nor a lone ".".
     */
    private boolean priceIsNumber() {
        try {
            Double.valueOf(etPrice.getText().toString().trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Replaced in onCreate by the "enq_id" intent extra on the catalog path, so it can become
     * null; postCart sends it as the enquiry id.
     */
    private String enq_id = "";

    /**
     * Every return to this screen resets the add-to-cart state and the button's label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ADDED_TO_CART_STATUS = false;
        btAddCart.setText("ADD TO CART");
    }
}
