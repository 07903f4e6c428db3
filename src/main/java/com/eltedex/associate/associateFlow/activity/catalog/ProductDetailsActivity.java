/*
 * Shows one catalog product fetched from the backend for the product id held by Helper. It fills
 * the title, prices, delivery estimate, video card and image slider, and caches price, quantity
 * and markup values in HelpRemember. Those cached values drive the share panel: txShare seeds a
 * per-piece price, the text watcher recomputes profit as the amount changes, and shareValidation
 * gates WhatsApp and SMS sharing, with the WhatsApp path first asking the server for a product
 * link. goBack is cleared while a details or add-to-cart request is in flight, and
 * ADDED_TO_CART_STATUS switches the cart button between adding and opening the cart.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.catlog.ProductsDetailsModel;
import com.eltedex.associate.associateFlow.model.catlog.cart.AddToCartPost;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.sendMessage.CustomerSMSListActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;
import in.myinnos.imagesliderwithswipeslibrary.SliderTypes.BaseSliderView;
import in.myinnos.imagesliderwithswipeslibrary.SliderTypes.TextSliderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailsActivity extends AppCompatActivity {
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;

    @BindView(R.id.slider)
    SliderLayout mDemoSlider;
    /**
     * Keyed by each image's index as a string and holding the relative image path; a
     * LinkedHashMap keeps insertion order, so the slides follow the server's image order.
     */
    HashMap<String,String> url_maps;

    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.btName)
    Button btName;
    @BindView(R.id.txDescription)
    TextView txDescription;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txMrp)
    TextView txMrp;
    @BindView(R.id.txEstimated)
    TextView txEstimated;
    @BindView(R.id.txEstimatedMessage)
    TextView txEstimatedMessage;
    @BindView(R.id.txFeaturesHeading)
    TextView txFeaturesHeading;
    @BindView(R.id.txPhoneType)
    TextView txPhoneType;
    @BindView(R.id.card_view_video)
    CardView card_view_video;

    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;

    /**
     * False from the start of a details or add-to-cart request until its callback runs;
     * onBackPressed and the home button do nothing while it is false.
     */
    Boolean goBack = true;
    @BindView(R.id.imgPostImage)
    ImageView imgPostImage;

    @BindView(R.id.txShare)
    Button txShare;
    @BindView(R.id.txShareWhatsApp)
    TextView txShareWhatsApp;
    @BindView(R.id.txShareSMS)
    TextView txShareSMS;

    @BindView(R.id.content_slide_up_share_view)
    RelativeLayout content_slide_up_share_view;
    @BindView(R.id.etShareAmount)
    EditText etShareAmount;
    @BindView(R.id.txShareActualPrice)
    TextView txShareActualPrice;
    @BindView(R.id.txShareProductName)
    TextView txShareProductName;
    @BindView(R.id.imageShareClose)
    ImageView imageShareClose;
    @BindView(R.id.txShareProfitPrice)
    TextView txShareProfitPrice;
    @BindView(R.id.txShareProfitPerPiece)
    TextView txShareProfitPerPiece;
    @BindView(R.id.txShareMaxSellingPrice)
    TextView txShareMaxSellingPrice;

    @BindView(R.id.webShareDetails)
    WebView webShareDetails;

    /**
     * Read from the launching intent; when true, onCreate goes straight into the enquiry flow as
     * if btName had been tapped.
     */
    private Boolean IS_CUSTOMER_VIEW = false;
    /**
     * BASE_PRODUCT_IMAGE is the full URL of the first image and is what the WhatsApp share sends;
     * the SKU goes with share links and the SMS list; YT_VIDEO_CODE is handed to the video screen
     * and stays empty when the response has no video.
     */
    private String BASE_PRODUCT_IMAGE = "", BASE_PRODUCT_SKU_ID = "", YT_VIDEO_CODE = "";
    /**
     * False means the cart button posts the item; true means it opens the cart. onResume resets it
     * every time.
     */
    private Boolean  ADDED_TO_CART_STATUS = false;
    @BindView(R.id.btAddCart)
    TextView btAddCart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_catlog_product_details);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_PRODUCT_VIEW", "ACTIVITY");

        AppFlowTrack.appFlowLog("ProductDetailsActivity");
        // Extras are optional; without them the screen stays in the associate view.
        Bundle b = getIntent().getExtras();
        if(b != null)
            IS_CUSTOMER_VIEW = b.getBoolean(getString(R.string.is_customer_flow));


        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(Helper.categoryName());
        }
        // The request is only queued here, and Retrofit delivers its callback on the main thread
        // later, so the hiding calls below always run before the response fills these views.
        getProductDetails();
        // These stay hidden until a successful response with a body shows them; btName's final
        // visibility is set by Helper.productEnquiryButtonView once any non-401 response arrives.
        btName.setVisibility(View.GONE);
        txDescription.setVisibility(View.GONE);
        txPhoneType.setVisibility(View.GONE);
        txFeaturesHeading.setVisibility(View.GONE);
        underLineText(txFeaturesHeading);

        // A right swipe calls super.finish directly, so it skips both the goBack check and the
        // fade transition used by the back button.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(ProductDetailsActivity.this) {
            public void onSwipeRight() {
                ProductDetailsActivity.super.finish();
            }
        } );
        if (IS_CUSTOMER_VIEW){
            btName();
        }
        // Recomputes the profit labels on every edit of the share amount, using the values
        // getProductDetails cached.
        etShareAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int før, int count) {
                // Quantity is the pack size cached from the product response; the default "0"
                // applies only if no product has loaded yet.
                int  partnerShare = Integer.parseInt(HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "0"));
                // An empty field shows zero profit instead of parsing an empty string.
                if (s.length() == 0){
                    txShareProfitPrice.setText("Total Profit: ₹0");
                    txShareProfitPerPiece.setText("Profit Per Piece: ₹" + "0");
                }
                else {
                    // Total profit is the quote minus the whole product price, e.g. price 1200 and
                    // quote 150 gives -1050.0; txShare hides this label, so only the per-piece
                    // figure is seen.
                    Double quote = Double.valueOf(etShareAmount.getText().toString().trim());
                    Double pProductPrice = Double.valueOf(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00"));
                    Double totalProfit = quote - pProductPrice;
                    txShareProfitPrice.setText("Total Profit: ₹" + totalProfit);

                    // Per-piece cost is product price over quantity: price 1200 and quantity 12
                    // give 100, so a quote of 150 yields a per-piece profit of 50.
                    Double pricePerPiece = Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00")) / partnerShare;
                    Double profitPerPiece = quote - pricePerPiece;
                    // Formats to two decimals and swaps a comma back to a dot, since locales with
                    // a comma decimal separator would otherwise produce text Float.parseFloat
                    // rejects.
                    String pProfitPerPiece = String.format("%.2f",profitPerPiece).replace(",",".");
                    // Checks the unformatted value, so a loss under one rupee such as -0.4 shows
                    // 0, while a larger loss such as -5.0 does not contain "-0." and is shown
                    // rounded as -5.
                    if (String.valueOf(profitPerPiece).contains("-0.")){
                        txShareProfitPerPiece.setText("Profit Per Piece: ₹" + "0");
                    }
                    else{
                        txShareProfitPerPiece.setText("Profit Per Piece: ₹" +  Math.round(Float.parseFloat(pProfitPerPiece)));
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Loads the product for Helper.productId, fills the screen and caches the pricing values the
     * share and cart flows read later.
     */
    private void getProductDetails(){
        // Blocks back navigation until one of the callbacks re-enables it.
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        Call<ProductsDetailsModel> call = apiService.productDetails(Helper.authTokenFormat(), Helper.productId(), Helper.appLanguage(), "Android");
        // Kept so a failed response can be reported along with the request URL.
        String URL = String.valueOf(call.request().url());
        Log.d("efwedwdewew",URL);
        call.enqueue(new Callback<ProductsDetailsModel>() {
            @Override
            public void onResponse(Call<ProductsDetailsModel> call, final Response<ProductsDetailsModel> response) {
                // Every response, including a 401, re-enables back and hides the progress view.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // On 401 the token-expired handling runs and nothing else, so btName visibility
                // and the page contents are left untouched.
                if(response.code() == 401){
                    Helper.tokenExpired(ProductDetailsActivity.this);
                }
                else {
                    if (Helper.productEnquiryButtonView()){
                        btName.setVisibility(View.VISIBLE);
                    }else {
                        btName.setVisibility(View.GONE);
                    }
                // A successful response with a null body shows the empty view; a failed one shows
                // the network view; tapping either retries.
                if(response.isSuccessful()){
                    if (response.body() != null) {
                        txPhoneType.setVisibility(View.VISIBLE);
                        txFeaturesHeading.setVisibility(View.VISIBLE);
                        txDescription.setVisibility(View.VISIBLE);
                        txTitle.setText(response.body().getDisplay_title());
                        btName.setText(response.body().getButton_name());
                        txDescription.setText(Html.fromHtml(response.body().getDescription()));
                        txPrice.setText("₹" + String.valueOf(response.body().getPrice()));
                        txPhoneType.setText(response.body().getSubcategory());
                        // These keys are what txShare, the watcher, shareValidation and
                        // addToCartCall read; PRODUCT_MIN_MARKUP is stored from the same price as
                        // PRODUCT_PRICE.
                        HelpRemember.putString(AppConstants.PRODUCT_PRICE, String.valueOf(response.body().getPrice()));
                        HelpRemember.putString(AppConstants.PRODUCT_NAME, response.body().getTitle());
                        HelpRemember.putString(AppConstants.PRODUCT_MRP_PRICE, String.valueOf(response.body().getMrp()));
                        HelpRemember.putString(AppConstants.PRODUCT_MAX_MARKUP, String.valueOf(response.body().getMax_markup()));
                        HelpRemember.putString(AppConstants.PRODUCT_MIN_MARKUP, String.valueOf(response.body().getPrice()));
                        HelpRemember.putString(AppConstants.PRODUCT_QUANTITY, String.valueOf(response.body().getQuantity()));
                        Log.d("efwedwdewew",String.valueOf(response.body().getMax_markup()));
                        // The share button is shown only when both the global social-share flag
                        // and this product's social_share flag are true.
                        if (HelpRemember.getBoolean(AppConstants.SOCIAL_SHARE_ICON_VISIBILITY, false)){
                            if (response.body().getSocial_share()){
                                txShare.setVisibility(View.VISIBLE);
                            }
                            else{
                                txShare.setVisibility(View.GONE);
                            }
                        }
                        else{
                            txShare.setVisibility(View.GONE);
                        }
                        txMrp.setText("₹"+String.valueOf(response.body().getMrp()));
                        strikeThroughText(txMrp);
                        HelpRemember.putString(AppConstants.PRODUCT_STOCK, String.valueOf(response.body().getStock()));
                        // The delivery estimate is today plus estimated_delivery_days, cast to int
                        // so any fraction is dropped; for example 4 days yields the date four days
                        // ahead in dd-MM-yyyy.
                        Calendar c = Calendar.getInstance();
                        int days = (int)(response.body().getEstimated_delivery_days());
                        c.add(Calendar.DAY_OF_YEAR, days);
                        Date strDate = c.getTime();
                        DateFormat df = new DateFormat();
                        txEstimated.setText("Estimated delivery date: "+df.format("dd-MM-yyyy", strDate));
                        HelpRemember.putString(AppConstants.PRODUCT_ESTIMATED_DELIVERY_DATE, String.valueOf(df.format("dd-MM-yyyy", strDate)));

                        // The message is set but kept hidden.
                        txEstimatedMessage.setText("For actual delivery please contact support");
                        txEstimatedMessage.setVisibility(View.GONE);


                        // Any exception here, such as from a null video, is swallowed, leaving the
                        // card in its layout state and YT_VIDEO_CODE unchanged.
                        try {
                            if (!response.body().getVideo().equals("")){
                                YT_VIDEO_CODE = response.body().getVideo();
                                card_view_video.setVisibility(View.VISIBLE);
                            }
                            else
                                card_view_video.setVisibility(View.GONE);
                        }
                        catch (Exception e){

                        }

                        url_maps = new LinkedHashMap<String, String>();
                        // Index 0 is read regardless of image count, so the response is expected
                        // to carry at least one image; this first image is also the one shared.
                        BASE_PRODUCT_IMAGE = Helper.imageBaseURL() + response.body().getImages()[0];
                        BASE_PRODUCT_SKU_ID = String.valueOf(response.body().getSku());
                        // A single image goes into a plain ImageView through Glide with the
                        // application context; two or more build the auto-cycling slider.
                        if (response.body().getImages().length == 1){
                            mDemoSlider.setVisibility(View.GONE);
                            imgPostImage.setVisibility(View.VISIBLE);
                            Log.d("dwdada", Helper.imageBaseURL() + response.body().getImages()[0]);
                            Glide.with(ProductDetailsActivity.this.getApplicationContext()).load(Helper.imageBaseURL() + response.body().getImages()[0]).into(imgPostImage);
                        }
                        else {
                            mDemoSlider.setVisibility(View.VISIBLE);
                            imgPostImage.setVisibility(View.GONE);
                            for (int i = 0; i < response.body().getImages().length; i++) {

                                // Stores the relative path; the base URL is prepended when each
                                // slide is built below.
                                url_maps.put(String.valueOf(i), response.body().getImages()[i]);

                            }
                            for (String name : url_maps.keySet()) {
                                TextSliderView textSliderView = new TextSliderView(ProductDetailsActivity.this);
                                textSliderView
                                        .description("")
                                        .image(Helper.imageBaseURL() + url_maps.get(name))
                                        .setScaleType(BaseSliderView.ScaleType.CenterInside);
                                mDemoSlider.addSlider(textSliderView);

                                // Tapping any slide opens ProductImagesActivity with a fade
                                // transition.
                                textSliderView.setOnSliderClickListener(slider -> {

                                    IntentFlow.from(ProductDetailsActivity.this).to(ProductImagesActivity.class);
                                    ProductDetailsActivity.super.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                                });
                            }
                            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
                            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
                            mDemoSlider.setDuration(4000);
                            mDemoSlider.setPresetTransformer("Stack");
                        }


                    } else {
                        content_empty_view.setVisibility(View.VISIBLE);
                    }
                }
                else{
                    // The message comes from the error body's JSON "message" field, falling back
                    // to the HTTP reason phrase if the body is not JSON or lacks that key.
                    String message = null;
                    try {
                        JSONObject resObj = new JSONObject(response.errorBody().string());
                        message = resObj.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "ProductDetailsActivity", URL, getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                }

                    }
            }

            @Override
            public void onFailure(Call<ProductsDetailsModel> call, Throwable t) {
                // A transport failure sends no error report; it only shows the network view so a
                // tap can retry.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onStop() {
        // The slider stops cycling while the screen is hidden and restarts in onResume.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDemoSlider.startAutoCycle();
        // Resetting on every resume means that coming back from the cart shows ADD TO CART again,
        // and the next tap posts the item again.
        ADDED_TO_CART_STATUS = false;
        btAddCart.setText("ADD TO CART");
    }

    /**
     * ORing in the flag keeps the view's existing paint flags, such as anti-aliasing.
     */
    private void strikeThroughText(TextView price){
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    private void underLineText(TextView price){
        price.setPaintFlags(price.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
    /**
     * When a result arrives with requestCode equal to SurveysListAdapter.RESULT_OK and non-null
     * data, the enquiry screen opens with the same product_from extra btName uses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null){
                data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                Intent i = new Intent(ProductDetailsActivity.this, RaiseEnquiryActivity.class);
                i.putExtra(getString(R.string.product_from), "1Bridge");
                startActivity(i);
            }
        }
    }

    @Override
    public void onBackPressed(){
        // Ignored entirely while a request is in flight; otherwise it goes back with a fade and
        // finishes.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // The home arrow uses the same goBack gate, and the item is still passed to the
                // superclass either way.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return(super.onOptionsItemSelected(item));
    }

    /**
     * Opens the video player with the stored code, which is empty when the product has no video.
     */
    @OnClick(R.id.card_view_video)
    public void card_view_video(){
        Intent i1 = new Intent(ProductDetailsActivity.this, YTDetailsVideoActivity.class);
        i1.putExtra("videoId", YT_VIDEO_CODE);
        startActivity(i1);
    }

    /**
     * Both overlays retry by hiding themselves and reloading the product.
     */
    @OnClick(R.id.content_empty_view)
    public void dataError(){
        content_empty_view.setVisibility(View.GONE);
        getProductDetails();
    }

    @OnClick(R.id.content_network_view)
    public void networkError(){
        content_network_view.setVisibility(View.GONE);
        getProductDetails();
    }

    /**
     * Prefills the customer search with the user's own details (id "0", own name and phone) and
     * sets NOT_PICK_CUSTOMER before opening the enquiry screen.
     */
    @OnClick(R.id.btName)
    public void btName(){
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, String.valueOf(0));
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NAME, Helper.userFullName());
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NUMBER, Helper.userPhone());
        HelpRemember.putString(AppConstants.PICK_CUSTOMER, "");
        HelpRemember.putBoolean(AppConstants.NOT_PICK_CUSTOMER, true);
        Intent i = new Intent(ProductDetailsActivity.this, RaiseEnquiryActivity.class);
        i.putExtra(getString(R.string.product_from), "1Bridge");
        startActivity(i);
    }

    /**
     * Fills the share panel from cached values. With price 1200, quantity 12 and max markup 1800,
     * the price per piece shows 100 and the max selling price shows 150.
     */
    @OnClick(R.id.txShare)
    public void txShare(){
        txShareProductName.setText(HelpRemember.getString(AppConstants.PRODUCT_NAME, ""));
        Double totalQuarenteenProductPrice = 0.00,Quarenteenquantity =0.00;
        int  partnerShare = Integer.parseInt(HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "0"));

        Quarenteenquantity = (double) partnerShare;

        totalQuarenteenProductPrice = (Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00")));
        Double pActualPrice = totalQuarenteenProductPrice/partnerShare;
        txShareActualPrice.setText("Price Per Piece: ₹"+ Math.round(+pActualPrice));


        // The quantity default here is "1", while the parse above defaults to "0"; both read the
        // same cached key.
        Double sellingPrice = Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_MAX_MARKUP, "0.00")) / Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "1"));
        txShareMaxSellingPrice.setText("Max Selling Price : ₹" + Math.round(sellingPrice));
        txShareProfitPrice.setText("Total Profit: ₹"+ "0");
        // Only the per-piece profit stays visible in the panel.
        txShareProfitPrice.setVisibility(View.GONE);
        txShareProfitPerPiece.setText("Profit Per Piece: ₹"+ "0");
        // The per-piece price is rebuilt through string formatting and rounded up, so the value
        // seeded into the field is the lowest whole price the share check accepts.
        Double Quarenteeactualprice = Double.parseDouble(String.valueOf(Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_PRICE, ""))).replace(",","."));
        Double Quarenteepriceperpiece = Quarenteeactualprice/Quarenteenquantity;
        String pPriceperpiece = String.format("%.2f",Quarenteepriceperpiece).replace(",",".");

        // Setting the text fires the watcher, so seeding 100 against a per-piece cost of 100 shows
        // a per-piece profit of 0.
        etShareAmount.setText(String.valueOf(Math.round(Math.ceil(Float.parseFloat(pPriceperpiece)))));
        content_slide_up_share_view.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.imageShareClose)
    public void imageShareClose(){
        content_slide_up_share_view.setVisibility(View.GONE);
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Registering a click handler makes the panel clickable, so taps on its background are
     * consumed by the panel.
     */
    @OnClick(R.id.content_slide_up_share_view)
    public void content_slide_up_share_view(){

    }

    /**
     * The WhatsApp path validates the amount, then asks the server for a product link before
     * sharing.
     */
    @OnClick(R.id.txShareWhatsApp)
    public void txShareWhatsApp(){
        if (!shareValidation())
            return;
        generateShareLink(true);
    }

    /**
     * The SMS path skips link generation here and hands the price and SKU to the customer SMS
     * list.
     */
    @OnClick(R.id.txShareSMS)
    public void txShareSMS(){
        if (!shareValidation())
            return;
        chooseContactToSendSMS();
    }

    private void chooseContactToSendSMS(){

        Intent i = new Intent(ProductDetailsActivity.this, CustomerSMSListActivity.class);
        i.putExtra("SHARE_PRICE", etShareAmount.getText().toString().trim());
        i.putExtra("SHARE_SKU", BASE_PRODUCT_SKU_ID);
        startActivity(i);
    }

    /**
     * Accepts an amount from the per-piece cost up to the rounded max per-piece markup.
     * With price 1200, quantity 12 and max markup 1800 the range is 100 to 150, so 160 is
     * rejected. An empty field fails with no message.
     */
    private boolean shareValidation(){
        if (etShareAmount.getText().toString().trim().length() == 0){
            return false;
        }
        Double quote = Double.valueOf(etShareAmount.getText().toString().trim());
        Double markUpPrice = Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_MAX_MARKUP, "0.00")) / Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "1"));
        Log.d("efwedwdewew",String.valueOf(markUpPrice));
        int  partnerShare = Integer.parseInt(HelpRemember.getString(AppConstants.PRODUCT_QUANTITY, "0"));
        Double averageProductPrice = Double.parseDouble(HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0.00")) / partnerShare;
        // The empty branch falls through to return true.
        if ((quote >= averageProductPrice) && (quote <= Math.round(markUpPrice))) {

        } else {
            // The lowest whole price accepted is the cost rounded up. When both bounds give the
            // same figure, the popup asks for that exact price instead of a range.
            if(Math.round(Math.ceil(averageProductPrice)) == Math.round(Float.parseFloat(String.valueOf(markUpPrice))))
                Helper.errorPopup(this, "Price should be equal to ₹"+ Math.round(Math.ceil(averageProductPrice)));
            else
                Helper.errorPopup(this, "Price should be between ₹"+Math.round(Math.ceil(averageProductPrice))+" and ₹"+Math.round(Float.parseFloat(String.valueOf(markUpPrice))));

            return false;
        }
        return true;
    }

    /**
     * Posts the creator, chosen price and SKU. On success the response's product_url is passed to
     * shareOptions. A parse failure is swallowed, so only the progress view goes away.
     */
    private void generateShareLink(Boolean is_What){
        liProgress.setVisibility(View.VISIBLE);
        Map<String, String> params_share = new HashMap<>();
        params_share.put("created_by", Helper.userId());
        params_share.put("price", etShareAmount.getText().toString().trim());
        params_share.put("sku", BASE_PRODUCT_SKU_ID);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.postProductShareData(Helper.authTokenFormat(), Helper.appLanguage(), "Android", params_share);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);

                if(response.code() == 401){
                    Helper.tokenExpired(ProductDetailsActivity.this);
                }
                else {

                    if (response.isSuccessful()) {

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String finalURL = jsonObject.getString("product_url");
                            shareOptions(is_What, finalURL);
                        } catch (Exception e) {

                        }
                    } else {
                        String message = null;
                        try {
                            JSONObject resObj = new JSONObject(response.errorBody().string());
                            message = resObj.getString("message");
                        } catch (Exception e) {
                            message = response.message();
                        }
                        // Reported without a URL, and the message is also shown as a toast.
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "ProductDetailsActivity", "", ProductDetailsActivity.this);
                        CustomToast.ToastTop(getApplicationContext(), message);


                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), t.getMessage());

            }
        });
    }

    /**
     * The true branch downloads the product image, writes it as a JPEG under external storage,
     * adds it to MediaStore and opens a share chooser with image and text. The other branch opens
     * an SMS composer with the same details.
     */
    private void shareOptions(Boolean is_What, String finalURL){
      Log.d("efewfewfew",finalURL);
        Log.d("efewfewfew",BASE_PRODUCT_IMAGE);
        if (is_What){
            // Holds the remote URL until the bitmap has been saved, when it is replaced with the
            // local file path.
            imageUri = Uri.parse(BASE_PRODUCT_IMAGE);


                Picasso.get().load(BASE_PRODUCT_IMAGE).into(shareTarget = new Target() {
                     @Override
                     public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                         try {
                             File path = new File(Environment.getExternalStorageDirectory() + "/samplestore");
                             if (!path.exists()) {
                                 path.mkdirs();
                             }
                             // A millisecond timestamp name keeps each share from overwriting
                             // earlier saved images.
                             imageUri = Uri.parse(path.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg");
                             FileOutputStream out = null;
                             out = new FileOutputStream(String.valueOf(imageUri));
                             bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                             out.flush();
                             out.close();
                         }
                         catch (IOException e) {
                             e.printStackTrace();
                             CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
                             return;
                         }

                          // Decodes the saved file back and inserts it into MediaStore so other
                          // apps can read it through a content URI.
                          String path = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeFile(String.valueOf(imageUri)), null, null);
                          Uri imageBitmapUri = Uri.parse(path);
                          Intent share = new Intent(Intent.ACTION_SEND);
                          share.setType("image/*");
                          // The text wraps the product name in asterisks and adds price, the
                          // user's name and phone, and the order link.
                          share.putExtra(android.content.Intent.EXTRA_TEXT, "*"+HelpRemember.getString(AppConstants.PRODUCT_NAME, "")+"*\n\nPrice: "+etShareAmount.getText().toString().trim()+"\nBA Name: "+Helper.userFullName()+"\nBA Mob. No: "+Helper.userPhone()+"\nClick to Order: "+finalURL);
                          share.putExtra(Intent.EXTRA_STREAM, imageBitmapUri);
                          startActivity(Intent.createChooser(share, "Share Product"));
                      }

                         // A failed image load is ignored, so no share chooser appears.
                         @Override
                         public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {

                         }

                         @Override
                         public void onPrepareLoad(final Drawable placeHolderDrawable) {

                         }
                     });


        }
        else{
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse("sms:"));
                    sendIntent.putExtra("sms_body",txTitle.getText().toString().trim()+"\n\nPrice: "+etShareAmount.getText().toString().trim()+"\nBA Name: "+Helper.userFullName()+"\nBA Mob. No: "+Helper.userPhone()+"\nClick to Order: "+finalURL);
                    startActivity(sendIntent);
                }
    }
    /**
     * Shared between shareOptions and the Picasso callback, which assigns it the saved file path.
     */
    Uri imageUri;
    /**
     * Keeps the image download target strongly reachable until its callback runs.
     */
    private Target shareTarget;

    /**
     * Placing orders is gated by the CATALOG_PLACE_ORDER flag; otherwise the first tap adds the
     * item and later taps open the cart web view.
     */
    @OnClick(R.id.btAddCart)
    public void btAddCart(View view){
        if (!HelpRemember.getBoolean(AppConstants.CATALOG_PLACE_ORDER, false)){
            RaiseEnquiryActivity.showPlaceOrderMessage(ProductDetailsActivity.this);
            return;
        }

        if (!ADDED_TO_CART_STATUS)
            addToCartCall();
        else {
            startActivity(new Intent(ProductDetailsActivity.this, WebViewCatalog.class));
        }

    }
    /**
     * Uses the V2 client and posts quantity "1". The SKU comes from the PRODUCT_SKU_ID preference,
     * not from BASE_PRODUCT_SKU_ID, and this class never writes that preference.
     */
    private void addToCartCall(){
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClientV2(true).create(ApiInterface.class);
        AddToCartPost addToCartPost = new AddToCartPost(HelpRemember.getString(AppConstants.PRODUCT_SKU_ID, ""),  Helper.userId(), "1" , HelpRemember.getString(AppConstants.PRODUCT_PRICE, ""));
        Call<ResponseBody> call = apiService.addToCartItem(Helper.authTokenFormat(), addToCartPost);
        Log.d("wdwdq", String.valueOf(call.request().url()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                goBack = true;
                if(response.code() == 401){
                    Helper.tokenExpired(ProductDetailsActivity.this);
                }
                else {
                    if (response.isSuccessful()) {
                        // From here until the next onResume, the button opens the cart instead of
                        // posting again.
                        ADDED_TO_CART_STATUS = true;
                        btAddCart.setText("VIEW CART");
                        Toast toast = Toast.makeText(getApplicationContext(), "Added to Cart",Toast.LENGTH_LONG);
                        // Shown bottom-centred, 120 pixels above the bottom edge, so it sits clear
                        // of the cart button.
                        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM, 0, 120);
                        toast.show();

                    }else {
                        String errorMessage = null;
                        try {
                            JSONObject resObj = new JSONObject(response.errorBody().string());
                            errorMessage = resObj.getString("message");
                        } catch (Exception e) {
                            errorMessage = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "ProductDetailsActivity", "" +call.request().url(), getApplicationContext());
                        // After reporting with the request URL, the server's message is shown in a
                        // generic error popup.
                        RechargeDetailsActivity.errorTrigger(getString(R.string.something_went_wrong),errorMessage,ProductDetailsActivity.this);

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only re-enables back and hides progress; no message is shown
                // and the cart state is unchanged.
                goBack = true;
                liProgress.setVisibility(View.GONE);
            }
        });
    }
}
