/*
 * Shows one product whose data is read from HelpRemember keys, with an image slider, prices,
 * description and a place-order button, and leads into the cart and customer-selection flow.
 * onCreate loads the stored values, sets up the action bar and a timestamp, then getProductDetails
 * fills the views. getProductDetails calls deliveryChargers, which starts the asynchronous prepaid
 * check for offer prices up to 499. Placing an order calls the cart-creation service. This happens
 * on a button tap, or at once when the intent flag is_customer_flow is true. A non-empty purchase
 * URL opens CustomerListActivity for a result, and onActivityResult forwards the product to
 * RaiseEnquiryActivity. The goBack flag blocks back and up navigation while the cart request is
 * pending.
 */
package com.eltedex.associate.associateFlow.amazonaffli.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.catalog.RaiseEnquiryActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.amazonaffli.models.CartCreation;
import com.eltedex.associate.associateFlow.amazonaffli.models.ImageSet;
import com.eltedex.associate.associateFlow.amazonaffli.models.Prepaid;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;
import in.myinnos.imagesliderwithswipeslibrary.SliderTypes.BaseSliderView;
import in.myinnos.imagesliderwithswipeslibrary.SliderTypes.TextSliderView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AmazonOrderNewActivity extends AppCompatActivity {

    private String PRODUCT_ASIN;
    private String PRODUCT_NAME, PRODUCT_IMAGE, PRODUCT_DESC, PRODUCT_CATEGORY, PRODUCT_ID;
    private String SALES_PRICE;
    /**
     * extras.getBoolean returns false for an absent key, so only an explicit true starts the
     * automatic order.
     */
    private Boolean IS_CUSTOMER_VIEW = false;
    /**
     * Both price defaults are replaced in onCreate by the stored values, so these initial values
     * only hold before onCreate.
     */
    private String PRODUCT_OFFER_PRICE = "0";
    private String PRODUCT_PRICE = "0";

    @BindView(R.id.slider)
    SliderLayout mDemoSlider;
    @BindView(R.id.txSalesPrice)
    TextView txSalesPrice;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txPriceText)
    TextView txPriceText;
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.txTime)
    TextView txTime;
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.txDeliveryChargers)
    TextView txDeliveryChargers;
    @BindView(R.id.txMrp)
    TextView txMrp;
    @BindView(R.id.txFeaturesHeading)
    TextView txFeaturesHeading;
    @BindView(R.id.txDescription)
    TextView txDescription;
    @BindView(R.id.txPhoneType)
    TextView txPhoneType;
    @BindView(R.id.imgAmazon)
    ImageView imgAmazon;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.btnPlaceOrder)
    Button btnPlaceOrder;

    /**
     * Maps the slide index, as a string, to a large image URL. A LinkedHashMap keeps the
     * images' order for the slides.
     */
    HashMap<String, String> url_maps;
    /**
     * False only while a cart request is in flight; onBackPressed and the up button do nothing
     * during that time.
     */
    Boolean goBack = true;
    /**
     * Set by the prepaid check: 50 when prepaid or when the call fails, 45 when not prepaid, and 0
     * before any answer.
     */
    private int delivery_charges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_catlog_amazon_order_new);
        AppFlowTrack.appFlowLog("AmazonOrderActivity");
        ButterKnife.bind(this);
        // Starts hidden; deliveryChargers shows it only for offer prices of 499 or less.
        txDeliveryChargers.setVisibility(View.GONE);
        Helper.fabricContentViewTrigger("ACT_PRODUCT_AMAZON_VIEW", "ACTIVITY");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            IS_CUSTOMER_VIEW = extras.getBoolean("is_customer_flow");
        }
        // All product data comes from HelpRemember keys rather than the intent. SALES_PRICE falls
        // back to "0", which getProductDetails reads as no sale price.
        PRODUCT_IMAGE = HelpRemember.getString("AMAZON_PRODUCT_IMAGE", "");
        PRODUCT_NAME = HelpRemember.getString("AMAZON_PRODUCT_NAME", "");
        PRODUCT_OFFER_PRICE = HelpRemember.getString("AMAZON_PRODUCT_OFFER_PRICE", "");
        PRODUCT_PRICE = HelpRemember.getString("AMAZON_PRODUCT_PRICE", "");
        PRODUCT_ID = HelpRemember.getString("AMAZON_PRODUCT_ID", "");
        PRODUCT_DESC = HelpRemember.getString("AMAZON_PRODUCT_DESC", "");
        PRODUCT_CATEGORY = HelpRemember.getString("AMAZON_PRODUCT_CATEGORY", "");
        PRODUCT_ASIN = HelpRemember.getString("AMAZON_PRODUCT_ASIN", "");
        SALES_PRICE = HelpRemember.getString("AMAZON_SALES_PRICE", "0");

        if (PRODUCT_DESC.equals("")) {
            txFeaturesHeading.setVisibility(View.GONE);
        } else {
            txFeaturesHeading.setVisibility(View.VISIBLE);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.details);
        }
        // Hidden here; getProductDetails, called a few lines below, makes it visible again.
        btnPlaceOrder.setVisibility(View.GONE);
        underLineText(txFeaturesHeading);

        txDescription.setVisibility(View.GONE);
        txPhoneType.setVisibility(View.GONE);
        txFeaturesHeading.setVisibility(View.GONE);
        timeFormate();
        Picasso.get().load("https://i.postimg.cc/dVRqWF46/amazon-in.png").into(imgAmazon);

        // In the customer flow the cart request starts before the views are filled, so goBack is
        // already false while the screen builds.
        if (IS_CUSTOMER_VIEW) {
            btnPlaceOrder();
        }
        getProductDetails();


        // A right swipe closes the screen directly, without the goBack check and without the fade
        // transition used by back and up.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                AmazonOrderNewActivity.this.finish();
            }

        });

    }

    /**
     * Shows the current moment as the "MMM dd, yyyy" date, a space, then the time; the time
     * pattern has its own leading and trailing spaces, so two spaces separate date and time.
     */
    private void timeFormate() {
        Date date = new Date();
        String strDate = getDate(date.getTime());
        String strTime = getTime(date.getTime());
        txTime.setText(strDate + " " + strTime);

    }

    /**
     * Decides on the delivery note from the integer part of the offer price. For example, "INR
     * 349.00" loses its prefix, splits to "349" and parses to 349. That is at most 499, so the
     * note is shown and checkPrepaid runs. A price such as "1,299.00" does not parse, so the
     * exception path leaves the note hidden.
     */
    private void deliveryChargers() {
        try {
            String price = PRODUCT_OFFER_PRICE;
            price = price.replace("INR ", "");
            // split takes a regular expression, so the dot is escaped to split on a literal
            // period.
            String[] prices = price.split("\\.");
            int i = Integer.parseInt(prices[0]);
            if (i <= 499) {
                txDeliveryChargers.setVisibility(View.VISIBLE);
                checkPrepaid();
            } else {
                txDeliveryChargers.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Offer price could not be parsed; leave delivery charges as they are
        }
    }

    /**
     * Fills every view from the fields read in onCreate; the only network call it leads to is the
     * prepaid check inside deliveryChargers.
     */
    private void getProductDetails() {
        liProgress.setVisibility(View.GONE);
        txFeaturesHeading.setVisibility(PRODUCT_DESC.equals("") ? View.GONE : View.VISIBLE);
        btnPlaceOrder.setVisibility(View.VISIBLE);
        txTitle.setText(PRODUCT_NAME);
        txDescription.setVisibility(View.VISIBLE);
        txDescription.setText(PRODUCT_DESC);

        // The prefix is stripped before the "0" test, so "INR 0" also counts as no sale price. Any
        // other value shows txSalesPrice and hides txPrice.
        SALES_PRICE = SALES_PRICE.replace("INR ", "");
        if (SALES_PRICE.equals("0")) {
            txSalesPrice.setVisibility(View.GONE);
            txPrice.setVisibility(View.VISIBLE);
        } else {
            txSalesPrice.setVisibility(View.VISIBLE);
            txSalesPrice.setText("\u20B9" + SALES_PRICE);
            txPrice.setTextSize(14);
            txPrice.setVisibility(View.GONE);
            strikeThroughText(txPrice);
            strikeThroughText(txMrp);
        }

        PRODUCT_OFFER_PRICE = PRODUCT_OFFER_PRICE.replace("INR ", "");
        PRODUCT_PRICE = PRODUCT_PRICE.replace("INR ", "");

        // deliveryChargers strips "INR " itself too, so its result doesn't depend on the line
        // above.
        deliveryChargers();

        // Choice of displayed price: with no list price, only the offer price shows; with no offer
        // price, only the list price shows. When both exist, the offer price is the main figure
        // and the list price is struck through in txMrp. For example, price 999 and offer 749 show
        // 749, with 999 struck.
        if (PRODUCT_PRICE.equals("")) {
            txPrice.setText("\u20B9" + PRODUCT_OFFER_PRICE);
            txMrp.setVisibility(View.GONE);
        } else if (PRODUCT_OFFER_PRICE.length() == 0) {
            txPrice.setText("\u20B9" + PRODUCT_PRICE);
            txMrp.setVisibility(View.GONE);
        } else if (PRODUCT_PRICE.length() != 0 && PRODUCT_OFFER_PRICE.length() != 0) {
            txPrice.setText("\u20B9" + PRODUCT_OFFER_PRICE);
            txMrp.setText("\u20B9" + PRODUCT_PRICE);
            strikeThroughText(txMrp);
        }
        // The stored "price may vary" text is wrapped in parentheses; if the key is absent the
        // view reads "()".
        txPriceText.setText("(" + HelpRemember.getString(AppConstants.PRICE_MAY_VARY, "") + ")");
        url_maps = new LinkedHashMap<String, String>();
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ImageSet>>() {
        }.getType();
        // PRODUCT_IMAGE holds a JSON array of ImageSet. Gson returns null for an empty string, and
        // the null check then leaves the slider with no slides.
        List<ImageSet> list = gson.fromJson(PRODUCT_IMAGE, listType);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Keys run "0", "1", ... in list order, one per image, each pointing to that
                // entry's large image URL.
                url_maps.put(String.valueOf(i), list.get(i).getLargeImage().getURL());
            }
        }
        // One slide per map entry; each image is scaled to fit inside the slide without cropping.
        for (String name : url_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description("")
                    .image(url_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterInside);
            mDemoSlider.addSlider(textSliderView);
            textSliderView
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {

                        }
                    });
        }

        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
        mDemoSlider.setDuration(4000);
        mDemoSlider.setPresetTransformer("Stack");

    }

    @Override
    public void onStop() {
        // Auto-cycling stops while the screen is not visible; onResume restarts it, so the two
        // calls stay paired across stop and resume.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDemoSlider.startAutoCycle();
    }

    private void strikeThroughText(TextView price) {
        // OR-ing the flag adds strike-through while keeping any flags already set, such as an
        // earlier underline.
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void underLineText(TextView price) {
        price.setPaintFlags(price.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Continues the flow after CustomerListActivity returns. The request code is
     * SurveysListAdapter.RESULT_OK, the same constant passed to startActivityForResult. Only that
     * code with non-null data opens RaiseEnquiryActivity with the product fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);

                Intent intent = new Intent(this, RaiseEnquiryActivity.class);
                intent.putExtra("ProductName", PRODUCT_NAME);
                intent.putExtra("Price", PRODUCT_PRICE);
                // The offer price sent matches the figure shown: the sale price when one exists,
                // otherwise the stripped offer price.
                if (SALES_PRICE.equals("0")) {
                    intent.putExtra("OfferPrice", PRODUCT_OFFER_PRICE);
                } else {
                    intent.putExtra("OfferPrice", SALES_PRICE);
                }
                intent.putExtra("Id", PRODUCT_ID);
                intent.putExtra("Category", PRODUCT_CATEGORY);
                intent.putExtra("ProductFrom", "Amazon");
                intent.putExtra("Product_ASIN", PRODUCT_ASIN);
                HelpRemember.putString(AppConstants.PRODUCT_QUANTITY, "1");
                HelpRemember.putString(AppConstants.PRODUCT_PRICE, String.valueOf(Double.parseDouble((SALES_PRICE.equals("0") ? PRODUCT_OFFER_PRICE.isEmpty() ? PRODUCT_PRICE : PRODUCT_OFFER_PRICE : SALES_PRICE).replace(",", ""))));
                HelpRemember.putString(AppConstants.PRODUCT_MAX_MARKUP, HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0"));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While a cart request is pending, back presses are ignored entirely rather than queued.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow follows the same goBack rule; the superclass result is returned whether or
        // not the screen closed.
        if (item.getItemId() == android.R.id.home) {
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Month names come from the device's default locale, because no locale is passed to
     * SimpleDateFormat.
     */
    public String getDate(Long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        return formatter.format(date);
    }

    /**
     * 12-hour clock with an AM/PM marker, padded by one space on each side.
     */
    public String getTime(Long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat formatter = new SimpleDateFormat(" hh:mm a ");
        return formatter.format(date);
    }

    /**
     * Asks the server whether the user is prepaid. Both callbacks set the same "may apply" text,
     * so the note reads alike whatever the outcome; only the success path italicises it. An
     * unsuccessful HTTP reply leaves delivery_charges unchanged.
     */
    private void checkPrepaid() {
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call<Prepaid> call = apiInterface.checkpreaid(Helper.userId(), Helper.appLanguage());
        call.enqueue(new Callback<Prepaid>() {
            @Override
            public void onResponse(Call<Prepaid> call, Response<Prepaid> response) {
                if (response.isSuccessful()) {
                    if (response.body().getIs_prepaid()) {
                        delivery_charges = 50;
                    } else {
                        delivery_charges = 45;
                    }
                }
                txDeliveryChargers.setText(getString(R.string.delivery_charges_may_apply));
                txDeliveryChargers.setTypeface(null, Typeface.ITALIC);
            }

            @Override
            public void onFailure(Call<Prepaid> call, Throwable t) {
                delivery_charges = 50;
                txDeliveryChargers.setText(getString(R.string.delivery_charges_may_apply));
            }
        });
    }

    /**
     * ButterKnife binds this to the button tap; onCreate also calls it directly in the customer
     * flow.
     */
    @OnClick(R.id.btnPlaceOrder)
    public void btnPlaceOrder() {
        cartCreateAmazonProducts();
    }

    public void cartCreateAmazonProducts() {
        // Cleared before the request so the user can't leave mid-request; both callbacks set it
        // back to true. The quantity sent is always "1".
        goBack = false;
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<CartCreation> call = apiInterface.createCartAmazonProducts(Helper.authTokenFormat(), Helper.appLanguage(), PRODUCT_ASIN, "1");
        call.enqueue(new Callback<CartCreation>() {
            @Override
            public void onResponse(Call<CartCreation> call, Response<CartCreation> response) {
                goBack = true;
                // An unsuccessful HTTP reply only restores goBack; the user sees no message.
                if (response.isSuccessful()) {
                    try {
                        // A null body, cart response, cart or URL throws inside the try and ends
                        // in the not-available toast. An empty URL does nothing.
                        if (!response.body().getCartCreateResponse().getCart().getPurchaseURL().isEmpty()) {
                            Intent intent = new Intent(AmazonOrderNewActivity.this, CustomerListActivity.class);
                            HelpRemember.putString(AppConstants.CUSTOMER_SOURCE, "AMAZON_MAKEAWISH");
                            HelpRemember.putString(AppConstants.PICK_CUSTOMER, "AMAZON_MAKEAWISH");
                            // The request code matches the check in onActivityResult, which
                            // continues to RaiseEnquiryActivity once a customer is returned.
                            startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CustomToast.ToastTop(getApplicationContext(), getString(R.string.this_product_is_not_available_through_1Bridge));
                    }
                }
            }

            @Override
            public void onFailure(Call<CartCreation> call, Throwable t) {
                goBack = true;
                // Failure restores goBack and sends an error report; nothing is shown to the user.
                ErrorCatch.sendErrorReport("onFailure", t.getMessage(), "AmazonOrderNewActivity", "", getApplicationContext());
            }
        });
    }
}
