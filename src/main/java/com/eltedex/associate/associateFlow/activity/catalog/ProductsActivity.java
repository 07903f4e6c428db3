/*
 * Shows the products of the current category in a two-column grid and loads them from the server
 * with a Retrofit call. The user can narrow the list with a price range, with category chips
 * applied through the adapter's filter, or with live search text. onCreate wires the views and
 * starts the first load. A successful first load then fetches the price bounds, and moving the
 * price seek bar reloads the list with the chosen min and max. The goBack flag is shared between
 * the requests and the back and home handlers, so the screen cannot be left while a product
 * request is in flight.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.ProductsAdapter;
import com.eltedex.associate.associateFlow.amazonaffli.activity.AmazonProductsNewActivity;
import com.eltedex.associate.associateFlow.model.catlog.ProductsListModel;
import com.eltedex.associate.associateFlow.model.catlog.ProductsModel;
import com.eltedex.associate.associateFlow.model.priceBarModel.PriceBarFilterBaseModel;
import com.eltedex.associate.functions.rangeSeekBar.RangeSeekBar;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsActivity extends AppCompatActivity {


    /*
     * View
     * */
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.liMobileView)
    LinearLayout liMobileView;
    @BindView(R.id.txFeatured)
    TextView txFeatured;
    @BindView(R.id.txSmartPhone)
    TextView txSmartPhone;
    @BindView(R.id.txBudget)
    TextView txBudget;
    @BindView(R.id.txAll)
    TextView txAll;
    @BindView(R.id.txViewMore)
    TextView txViewMore;
    @BindView(R.id.txRangeTitle)
    TextView txRangeTitle;
    @BindView(R.id.rangeSeekBar1)
    RangeSeekBar rangeSeekBar1;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    /*
     *   Initialisation
     * */
    private ProductsAdapter adapter;
    /**
     * Backing list handed to the adapter; loads append to it and then call notifyDataSetChanged,
     * so it must be cleared first whenever results are replaced rather than extended.
     */
    private List<ProductsListModel> productsListModels = new ArrayList<>();
    /**
     * True while the search view is shown; decides whether the view-more link searches by category
     * name or by the last typed text.
     */
    private Boolean IS_SEARCH_TOGGEL = false;
    /**
     * Last text typed in the search view; it is kept after the search closes and is only read
     * while IS_SEARCH_TOGGEL is true.
     */
    private String IS_SEARCH_TEXT = "";

    /**
     * Price bounds sent with every product request. They stay empty until the user moves the seek
     * bar, then hold the selected min and max as strings.
     */
    private String PRICE_MIN_VALUE = "";
    private String PRICE_MAX_VALUE = "";
    /**
     * False while a product request is pending; back and home presses are ignored until a response
     * or failure sets it true again.
     */
    Boolean goBack = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_catlog_product);
        // Binding must run right after setContentView so the annotated view fields are set before
        // any code below uses them.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_PRODUCT_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("ProductsActivity");

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(Helper.categoryName());
        }
        // The view-more link, the price bar and its title start hidden; only a successful response
        // shows them.
        txViewMore.setVisibility(View.GONE);

        rangeSeekBar1.setVisibility(View.GONE);
        txRangeTitle.setVisibility(View.GONE);
        // The adapter wraps the shared list, which is still empty here; it fills once the first
        // response arrives.
        adapter = new ProductsAdapter(this, productsListModels, "");

        // The phone-type chip row only appears for a category named exactly Mobiles or Mobile
        // after trimming. Other categories still get the chip listeners on load, but the row stays
        // hidden.
        if (Helper.categoryName().trim().equals("Mobiles") || Helper.categoryName().trim().equals("Mobile")) {
            liMobileView.setVisibility(View.VISIBLE);
        } else {
            liMobileView.setVisibility(View.GONE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        listView.setLayoutManager(layoutManager);
        listView.setNestedScrollingEnabled(false);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        // False marks a first load: the list is not cleared, and on success the price bounds are
        // requested.
        getProductList(false);

        /*
         * Setting search bar
         * */
        setSearchView();

        // Marks All as the selected chip at start; status true also closes the search view if it
        // is open.
        setColorFlow(txAll, true, true);


    }

    /*
     *   Color Filter for searching
     * */
    private void setColorFlow(TextView text, Boolean color, Boolean status) {
        // Paints a chip filled when color is true and outlined otherwise, with white text either
        // way. Status true also closes an open search. Chip clicks pass true, while query-text
        // changes pass false, because those changes come from the open search itself and must not
        // close it.
        if (status) {
            if (searchView.isSearchOpen()) {
                searchView.closeSearch();
            }
        }
        if (color) {
            text.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
            text.setTextColor(getResources().getColor(R.color.white));
        } else {
            text.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
            text.setTextColor(getResources().getColor(R.color.white));

        }

    }

    /*
     * getProductList
     * */
    private void getProductList(Boolean rangeSeekBar) {
        // Shows the spinner and blocks back navigation until the callback runs.
        liProgress.setVisibility(View.VISIBLE);
        goBack = false;
        // Price-range reloads replace the results, so the list is cleared first; first loads and
        // retries (false) append to its current contents.
        if (rangeSeekBar) {
            productsListModels.clear();
        }

        ApiInterface methodService = ApiClient.getClient(true).create(ApiInterface.class);
        // The request sends the token, language, platform, user id, a fixed 214 value, the
        // category id and the price bounds, which are empty strings on a first load.
        Call<ProductsModel> apiCall = methodService.productList(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                Helper.userId(), "214", Helper.categoryId(),
                PRICE_MIN_VALUE, PRICE_MAX_VALUE);
        // The request URL is kept to tag any error report sent for this call.
        String tag_json_obj = String.valueOf(apiCall.request().url());
        Log.d("qdewdq",tag_json_obj);
        apiCall.enqueue(new Callback<ProductsModel>() {
            @Override
            public void onResponse(Call<ProductsModel> call, Response<ProductsModel> response) {
                // Every response clears the spinner and re-enables back before the outcome is
                // handled.
                liProgress.setVisibility(View.GONE);
                goBack = true;
                // A 401 goes to Helper.tokenExpired instead of the generic error view used for
                // other failures.
                if (response.code() == 401) {
                    Helper.tokenExpired(ProductsActivity.this);
                } else {

                    if (response.isSuccessful()) {
                        // A null body and an empty product list both open a non-cancelable dialog
                        // whose OK button closes the screen.
                        if (response.body() == null) {
                            showEmptyPopup("COMING SOON");
                        } else {
                            if (response.body().getProductsListModels().size() == 0) {
                                showEmptyPopup("COMING SOON");
                            } else {
                                // The view-more link only appears when the stored Amazon products
                                // flag is true; it defaults to false.
                                if (HelpRemember.getBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, false)) {
                                    txViewMore.setVisibility(View.VISIBLE);
                                }
                               
                                /*
                                 * Display Price Filter
                                 * */
                                if (!rangeSeekBar) {
                                    // Only the first load asks for price bounds. Reloads from the
                                    // seek bar pass true and skip this step, so moving the bar
                                    // does not trigger another bounds request.
                                    getPriceFilter();
                                }


                                /*
                                 * Adapter call Phones
                                 * */
                                productsListModels.addAll(response.body().getProductsListModels());
                                // The whole grid is refreshed because the items were appended in
                                // bulk.
                                adapter.notifyDataSetChanged();
                                // Chip listeners are installed only after data exists and are set
                                // again on each successful load. Each one selects its chip,
                                // deselects the other three and filters the adapter by a category
                                // label; All uses an empty string.
                                txAll.setOnClickListener(view -> {
                                    Helper.fabricSearchTrigger("Act_Products_ALL");
                                    setColorFlow(txAll, true, true);
                                    setColorFlow(txFeatured, false, true);
                                    setColorFlow(txBudget, false, true);
                                    setColorFlow(txSmartPhone, false, true);
                                    adapter.getFilter().filter("");
                                });

                                txFeatured.setOnClickListener(view -> {
                                    Helper.fabricSearchTrigger("Act_Products_FEATURED");
                                    setColorFlow(txAll, false, true);
                                    setColorFlow(txFeatured, true, true);
                                    setColorFlow(txBudget, false, true);
                                    setColorFlow(txSmartPhone, false, true);
                                    adapter.getFilter().filter("Feature Phones");
                                });

                                txBudget.setOnClickListener(view -> {
                                    Helper.fabricSearchTrigger("Act_Products_BUDGET");
                                    setColorFlow(txAll, false, true);
                                    setColorFlow(txFeatured, false, true);
                                    setColorFlow(txBudget, true, true);
                                    setColorFlow(txSmartPhone, false, true);
                                    adapter.getFilter().filter("4G Budget Phones");
                                });

                                txSmartPhone.setOnClickListener(view -> {
                                    Helper.fabricSearchTrigger("Act_Products_SMART_PHONE");
                                    setColorFlow(txAll, false, true);
                                    setColorFlow(txFeatured, false, true);
                                    setColorFlow(txBudget, false, true);
                                    setColorFlow(txSmartPhone, true, true);
                                    adapter.getFilter().filter("Smart Phones");
                                });

                                txViewMore.setOnClickListener(v -> {
                                    Intent intent = new Intent(getApplicationContext(), AmazonProductsNewActivity.class);
                                    // With the search closed, the link sends the category name as
                                    // a category query. With it open, it sends the last typed text
                                    // with type search_, which differs from the search type used
                                    // on submit.
                                    if (!IS_SEARCH_TOGGEL) {
                                        intent.putExtra("SEARCH_TYPE", "category");
                                        intent.putExtra("SEARCH_QUERY", Helper.categoryName());
                                    } else {
                                        intent.putExtra("SEARCH_TYPE", "search_");
                                        intent.putExtra("SEARCH_QUERY", IS_SEARCH_TEXT);
                                    }
                                    // The category name is also saved to HelpRemember before the
                                    // next screen starts.
                                    HelpRemember.putString(AppConstants.CATEGORY_NAME, Helper.categoryName());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.abc_fade_in,
                                            R.anim.abc_fade_out);
                                    closeSearchViewIfOpen();
                                });
                            }
                        }
                    } else {
                        // The error message comes from the message field of the JSON error body;
                        // for a body {"message":"x"} it is x. Any failure reading or parsing the
                        // body, including a missing field, falls back to the HTTP status message.
                        String error = null;
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            error = jsonObject.getString("message");
                        } catch (Exception e) {
                            error = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), error, "ProductsActivity", tag_json_obj, getApplicationContext());
                        // After the report, the network view offers a retry through onClick.
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductsModel> call, Throwable t) {
                // A transport failure (no response at all) shows the network view without sending
                // an error report.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Modal info dialog that cannot be closed by an outside touch or by back, so OK is the only
     * way out; OK also finishes the activity.
     */
    private void showEmptyPopup(String message) {
        PrettyDialog dialog = new PrettyDialog(this);
        dialog.setTitle("").setMessage(message);
        dialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray)
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            dialog.dismiss();
                            finish();
                        }
                );

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /*
     * Get Price Filter
     * */

    private void getPriceFilter() {
        // Fetches the price bounds for the current category. It is called only after the first
        // successful product load.
        ApiInterface methodService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<PriceBarFilterBaseModel> apiCall =
                methodService.priceSeekFilter(
                        Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        "Android",
                        Helper.userId(),
                        Helper.categoryId());
        String tag_json_obj = String.valueOf(apiCall.request().url());
        apiCall.enqueue(new Callback<PriceBarFilterBaseModel>() {
            @Override
            public void onResponse(Call<PriceBarFilterBaseModel> call, Response<PriceBarFilterBaseModel> response) {

                // As with products, a 401 hands over to Helper.tokenExpired.
                if (response.code() == 401) {
                    Helper.tokenExpired(ProductsActivity.this);
                } else {
                    if (response.isSuccessful()) {
                        rangeSeekBar1.setVisibility(View.VISIBLE);
                        txRangeTitle.setVisibility(View.VISIBLE);
                        // Start and end set both the bar's limits and its initial selection, so
                        // the bar opens spanning the full range.
                        rangeSeekBar1.setRangeValues(Long.valueOf(response.body().getPriceBarFilterDetailsModel().getStart()), Long.valueOf(response.body().getPriceBarFilterDetailsModel().getEnd()));
                        rangeSeekBar1.setNotifyWhileDragging(false);
                        rangeSeekBar1.setSelectedMinValue(response.body().getPriceBarFilterDetailsModel().getStart());
                        rangeSeekBar1.setSelectedMaxValue(response.body().getPriceBarFilterDetailsModel().getEnd());
                        rangeSeekBar1.setTextAboveThumbsColor(R.color.pdlg_color_red);
                        rangeSeekBar1.setTextAboveThumbsColor(R.color.pdlg_color_red);

                        // Each range change stores the new bounds as strings and reloads with
                        // true. That clears the list before the response appends the products in
                        // range. For example, a min of 1000 and a max of 5000 become "1000" and
                        // "5000".
                        rangeSeekBar1.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
                            Log.d("ewdewdfewfwefew", String.valueOf(minValue) + " - " + String.valueOf(maxValue));
                            PRICE_MIN_VALUE = String.valueOf(minValue);
                            PRICE_MAX_VALUE = String.valueOf(maxValue);
                            getProductList(true);
                        });


                    } else {
                        String error = null;
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            error = jsonObject.getString("message");
                        } catch (Exception e) {
                            error = response.message();
                        }
                        // Errors here are reported the same way as product errors and show the
                        // same network view.
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), error, "ProductsActivity", tag_json_obj, getApplicationContext());
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A transport failure here leaves the price bar hidden and shows no error.
            @Override
            public void onFailure(Call<PriceBarFilterBaseModel> call, Throwable t) {
            }
        });
    }

    //    The spoken query of the search bar's voice button is typed into the search bar
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }
    }

    /**
     * Looks up searchView and wires it. Typing filters the current grid in place, submitting hands
     * off to the Amazon screen, and show and close events keep IS_SEARCH_TOGGEL in step.
     */
    public void setSearchView() {
        searchView = findViewById(R.id.search_view);
        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submission only shows a toast; a non-empty one opens
                // AmazonProductsNewActivity with type search and the query.
                if (query.length() != 0) {
                    Intent intent = new Intent(getApplicationContext(), AmazonProductsNewActivity.class);
                    intent.putExtra("SEARCH_TYPE", "search");
                    intent.putExtra("SEARCH_QUERY", query);
                    startActivity(intent);
                } else {
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_enter_the_text));
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change resets the chips to All without closing the search (status
                // false), records the text for view-more, and filters the adapter with it.
                Helper.fabricSearchTrigger("Act_Products");
                setColorFlow(txAll, true, false);
                setColorFlow(txFeatured, false, false);
                setColorFlow(txBudget, false, false);
                setColorFlow(txSmartPhone, false, false);
                IS_SEARCH_TEXT = newText;
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // Read by the view-more link to choose between a category query and a text query.
                IS_SEARCH_TOGGEL = true;
            }

            @Override
            public void onSearchViewClosed() {
                IS_SEARCH_TOGGEL = false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Attaching the search menu item lets the search view open from it; the notifications item
        // from the shared menu is hidden on this screen.
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem action_notifications = menu.findItem(R.id.action_notifications);
        action_notifications.setVisible(false);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home or up finishes the screen only when no product request is pending; the press is
        // still passed to super either way.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called after leaving for the Amazon screen so the search does not stay open on return.
     */
    public void closeSearchViewIfOpen() {
        if (searchView.isSearchOpen())
            searchView.closeSearch();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search. Otherwise it leaves only when goBack is true, so a
        // press during a pending request does nothing.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * Both retry handlers hide their error view and repeat the first-load request, which also
     * fetches price bounds again on success.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getProductList(false);
    }

    @OnClick(R.id.liNetworkError)
    public void onClick(View view) {
        content_network_view.setVisibility(View.GONE);
        productsListModels.clear();
        adapter.notifyDataSetChanged();
        getProductList(false);
    }
}
