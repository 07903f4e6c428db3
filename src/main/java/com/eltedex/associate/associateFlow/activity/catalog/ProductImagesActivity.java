/*
 * Shows a product's images in an auto-cycling slider. onCreate binds the views, logs the screen,
 * titles the action bar and starts getProductDetails. That method requests the product for the id
 * and language held by Helper and fills the title and slider when the response arrives. goBack is
 * false while the request is pending, and back and up navigation are ignored until a callback sets
 * it true again. The empty and network error views offer a retry through dataError and
 * networkError.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.model.catlog.ProductsDetailsModel;
import com.eltedex.associate.helper.Helper;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;
import in.myinnos.imagesliderwithswipeslibrary.SliderTypes.BaseSliderView;
import in.myinnos.imagesliderwithswipeslibrary.SliderTypes.TextSliderView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductImagesActivity extends AppCompatActivity {

    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.slider)
    SliderLayout mDemoSlider;

    /**
     * Maps each image's position, as a string, to its path relative to the image base URL. It is
     * rebuilt on every successful response.
     */
    HashMap<String, String> url_maps;
    /**
     * Starts true so back works before the first request begins.
     */
    Boolean goBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_catlog_product_images);
        // Must run after setContentView, since binding looks the views up in the window content.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_PRODUCT_IMAGE_VIEW", "ACTIVITY");
        AppFlowTrack.appFlowLog("ProductImagesActivity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(Helper.categoryName());
        }

        getProductDetails();
    }

    /**
     * Called from onCreate and from both retry handlers. Each call issues a new request and shows
     * the progress row.
     */
    private void getProductDetails() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);

        // The last argument sends the platform name, and the token, product id and language all
        // come from Helper.
        Call<ProductsDetailsModel> call = ApiClient.getClient(true).create(ApiInterface.class).productDetails(Helper.authTokenFormat(), Helper.productId(), Helper.appLanguage(), "Android");

        // The URL is captured before enqueue so the error report can name the request.
        final String requestURL = call.request().url()+"";

        // On Android, Retrofit delivers these callbacks on the main thread, so views are updated
        // directly.
        call.enqueue(new Callback<ProductsDetailsModel>() {
            @Override
            public void onResponse(Call<ProductsDetailsModel> call, Response<ProductsDetailsModel> response) {
                liProgress.setVisibility(View.GONE);
                goBack = true;

                // A 401 is checked before the general failure branch, so an expired token goes to
                // Helper.tokenExpired rather than to the error report and network view.
                if (response.code() == 401) {
                    Helper.tokenExpired(ProductImagesActivity.this);
                } else if (!response.isSuccessful()) {
                    String message;
                    // The error body is parsed as JSON for its message key. If the body is
                    // missing, is not JSON or lacks the key, the HTTP reason phrase is used
                    // instead; for example, a 500 with body {"message":"x"} reports x.
                    try{
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        message = jsonObject.getString("message");

                    }catch (Exception e){
                        message = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "ProductImagesActivity", requestURL, getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                } else {

                    // A successful response with no body shows the empty view, whose retry goes
                    // through dataError.
                    if (response.body() == null) {
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else {
                        txTitle.setText(response.body().getTitle());

                        // Keys are the positions as strings, so three images give the keys "0",
                        // "1" and "2". Each slide's URL is the image base URL joined to the stored
                        // path.
                        url_maps = new LinkedHashMap<>();
                        for (int i = 0; i < response.body().getImages().length; i++) {
                            url_maps.put(String.valueOf(i), response.body().getImages()[i]);
                        }

                        for (String name : url_maps.keySet()) {
                            // Each image becomes one slider view with an empty description and
                            // center-crop scaling.
                            TextSliderView textSliderView = new TextSliderView(ProductImagesActivity.this);
                            textSliderView
                                    .description("")
                                    .image(Helper.imageBaseURL() + url_maps.get(name))
                                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);

                            mDemoSlider.addSlider(textSliderView);
                        }

                        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
                        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Top);
                        // Slides change automatically every 4000 ms.
                        mDemoSlider.setDuration(4000);
                        mDemoSlider.setPresetTransformer("Stack");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductsDetailsModel> call, Throwable t) {
                // Transport or conversion failures only show the network view. Unlike HTTP errors,
                // they send no error report.
                goBack = true;

                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Auto cycling stops while the screen is hidden and restarts in onResume, which also runs when
     * the screen is first shown.
     */
    @Override
    public void onStop() {
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDemoSlider.startAutoCycle();
    }


    /**
     * While a request is pending, back presses are ignored entirely.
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
        // The home arrow finishes the activity only when goBack is true. In both cases the item is
        // also passed to the superclass.
        if (item.getItemId() == android.R.id.home && goBack) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // The error view is hidden before the retry so that only the progress row shows. A new
        // failure shows the error view again.
        content_empty_view.setVisibility(View.GONE);
        getProductDetails();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        content_network_view.setVisibility(View.GONE);
        getProductDetails();
    }
}
