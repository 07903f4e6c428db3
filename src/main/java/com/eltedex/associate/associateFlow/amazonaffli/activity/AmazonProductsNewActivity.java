/*
 * Shows search results for SEARCH_QUERY in two two-column grids: catalog products from
 * ApiInterface in listView and items from the ApiInterfaceNodeMongo service in listViewAmazon.
 * onCreate reads SEARCH_QUERY and SEARCH_TYPE from the intent and sets up both adapters. A
 * SEARCH_TYPE of "search" loads catalog products first and requests the first item page only after
 * that succeeds; any other type goes straight to the items. The item calls run only while the
 * AMAZON_PRODUCTS_VISIBILITY preference is true and keep a page counter in HelpRemember. A 500
 * response, a timeout or an unreadable item list opens a dialog that offers to create a
 * make-a-wish request.
 */
package com.eltedex.associate.associateFlow.amazonaffli.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.catalog.MakeWishEnquiryActivity;
import com.eltedex.associate.associateFlow.adapters.CategoriesAdapter;
import com.eltedex.associate.associateFlow.adapters.ProductsAdapter;
import com.eltedex.associate.associateFlow.amazonaffli.adapter.AmazonProductsNewAdapter;
import com.eltedex.associate.associateFlow.amazonaffli.models.Item;
import com.eltedex.associate.associateFlow.amazonaffli.models.ItemSearchResponse;
import com.eltedex.associate.associateFlow.model.catlog.ProductsListModel;
import com.eltedex.associate.associateFlow.model.catlog.ProductsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AmazonProductsNewActivity extends AppCompatActivity {

  @BindView(R.id.listViewAmazon)
  RecyclerView listViewAmazon;
  @BindView(R.id.txBudget)
  TextView txBudget;
  @BindView(R.id.txViewMore) TextView txViewMore;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.content_empty_view) View content_empty_view;
  @BindView(R.id.content_network_view) View content_network_view;
  @BindView(R.id.liProgress) LinearLayout liProgress;
  @BindView(R.id.txAll)
  TextView txAll;
  @BindView(R.id.txSmartPhone)
  TextView txSmartPhone;
  @BindView(R.id.txFeatured)
  TextView txFeatured;
  private AmazonProductsNewAdapter adapter;
  private ProductsAdapter adapterLocal;
  /**
   * Backs the item adapter, which holds this same list instance, so it is filled in place with
   * addAll and never reassigned.
   */
  private List<Item> itemList = new ArrayList<>();
  /**
   * Backs the catalog adapter; it is appended to on each successful catalog response and never
   * cleared.
   */
  private List<ProductsListModel> productsListLocalModels = new ArrayList<>();
  @BindView(R.id.liMobileView) LinearLayout liMobileView;
  @BindView(R.id.listView)
  RecyclerView listView;
  /**
   * Stays empty when the intent has no extras.
   */
  private String SEARCH_QUERY="";
  private String SEARCH_TYPE="";

  private int page=1;
  String url = "";
  /**
   * False until the first item request, so that call clears itemList and resets the stored counter
   * to "1"; every later call appends to the list.
   */
  private Boolean IS_PAGINATION_ENABLED=false;
  /**
   * Starts false because IS_PAGINATION_ENABLED is false here; each request sets it false on start
   * and true once a response or failure arrives.
   */
  Boolean goBack=IS_PAGINATION_ENABLED;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_catlog_amazon_product_new);
    ButterKnife.bind(this);
    Helper.fabricContentViewTrigger("ACT_AMAZON_PRODUCT_LIST", "ACTIVITY");
    AppFlowTrack.appFlowLog("AmazonProductsActivity");

    // The query also becomes the toolbar title and is passed to both adapters.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      SEARCH_QUERY= extras.getString("SEARCH_QUERY");
      SEARCH_TYPE= extras.getString("SEARCH_TYPE");
    }

    setSupportActionBar(mToolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setTitle(SEARCH_QUERY);
    }


    adapter = new AmazonProductsNewAdapter(this, itemList,SEARCH_QUERY);
    adapterLocal = new ProductsAdapter(this, productsListLocalModels, SEARCH_QUERY);
    // The view-more link and liMobileView stay hidden until a successful response makes view-more
    // visible.
    txViewMore.setVisibility(View.GONE);
    liMobileView.setVisibility(View.GONE);

    GridLayoutManager manager1 = new GridLayoutManager(this, 2);
    listView.setLayoutManager(manager1);
    listView.setNestedScrollingEnabled(false);
    listView.setHasFixedSize(true);
    listView.setAdapter(adapterLocal);


    GridLayoutManager manager = new GridLayoutManager(this, 2);
    listViewAmazon.setLayoutManager(manager);
    listViewAmazon.setNestedScrollingEnabled(false);
    listViewAmazon.setHasFixedSize(true);
    listViewAmazon.setAdapter(adapter);

    // The match is exact and case-sensitive: only "search" loads catalog products before the
    // items.
    if (SEARCH_TYPE.equals("search")){
      getLocalProducts();
    }else {
      getAmazonProducts(true);
    }

  }

  /**
   * Fetches catalog products for SEARCH_QUERY, passing "240" as the final argument. A 401 hands
   * off to Helper.tokenExpired. Other error codes are reported through ErrorCatch, and a transport
   * failure shows the network view. Items are requested only after a successful response.
   */
  private void getLocalProducts() {
    goBack=false;
    liProgress.setVisibility(View.VISIBLE);
    ApiInterface apiInterface =
        ApiClient.getClient(true).create(ApiInterface.class);
    Call<ProductsModel> productsModelCall = apiInterface.productSearchList(
        Helper.authTokenFormat(), Helper.appLanguage(),
        "Android", SEARCH_QUERY, "240");
    productsModelCall.enqueue(new Callback<ProductsModel>() {
      @Override
      public void onResponse(Call<ProductsModel> call,
                             Response<ProductsModel> response) {
        goBack=true;
        liProgress.setVisibility(View.GONE);

        if (response.code() == 401) {
          Helper.tokenExpired(AmazonProductsNewActivity.this);
        } else if (!response.isSuccessful()) {
          String error;
          try {
            // Reports the "message" field of a JSON error body, falling back to the HTTP status
            // message when the body is absent or not JSON.
            JSONObject jObjError = new JSONObject(response.errorBody().string());
            error = jObjError.getString("message");
          } catch (Exception e) {
            error = response.message();
          }
          ErrorCatch.sendErrorReport(String.valueOf(response.code()), error,
              "AmazonProductsActivity", "" + productsModelCall.request().url(), getApplicationContext());
        } else {
          txViewMore.setVisibility(View.VISIBLE);
          // On an empty result the view-more link is kept but its text becomes the no-products
          // notice.
          if (response.body().getProductsListModels().isEmpty())
            txViewMore.setText("no products found!");
          productsListLocalModels.addAll(response.body().getProductsListModels());
          adapterLocal.notifyDataSetChanged();
          // goBack was set true at the start of this callback, so this always requests page "1" of
          // the items.
          getAmazonProducts(goBack);
        }
      }

      @Override public void onFailure(Call<ProductsModel> call, Throwable t1) {
        goBack=true;
        liProgress.setVisibility(View.GONE);
        content_network_view.setVisibility(View.VISIBLE);
      }
    });
  }

  /**
   * isFirstTime true asks for page "1"; false asks with the token from
   * Helper.amazonProductListTokenId(). When the visibility preference is off, nothing is sent and
   * goBack stays false.
   */
  private void getAmazonProducts(Boolean isFirstTime) {
    goBack=false;
    if (HelpRemember.getBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, false)){
      // The reset runs only once per activity instance, because the flag is set true right after
      // it.
      if (!IS_PAGINATION_ENABLED) {
        itemList.clear();
        HelpRemember.putString(AppConstants.AMAZON_PRODUCTS_PAGINATION, "1");
      }

      IS_PAGINATION_ENABLED=true;
      liProgress.setVisibility(View.VISIBLE);
      ApiInterfaceNodeMongo apiInterface =
              ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
      Call<ItemSearchResponse> itemSearchResponseCall;
      if (isFirstTime)
        itemSearchResponseCall=apiInterface.getAmazonProducts(
            Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(),
            "1", SEARCH_QUERY);
      else
       itemSearchResponseCall=apiInterface.getAmazonProducts(
            Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(),
           Helper.amazonProductListTokenId(), SEARCH_QUERY);
      // This local url hides the field of the same name and is the one captured for the failure
      // report below.
      String url = "" + itemSearchResponseCall.request().url();
      Log.e("gafsghfd", url);
      itemSearchResponseCall.enqueue(new Callback<ItemSearchResponse>() {
        @Override
        public void onResponse(Call<ItemSearchResponse> call, Response<ItemSearchResponse> response) {
          goBack = true;
          liProgress.setVisibility(View.GONE);
          // A 500 is shown as "product not available" with the make-a-wish dialog rather than as
          // an error view.
          if (response.code() == 500) {
            mMakeAWish(getString(R.string.make_a_wish),
                getString(R.string.search_product_is_not_available_so_create_make_a_wish), true);
          }else {
            if (!response.isSuccessful()) {
              String error;
              try {
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                error = jObjError.getString("message");
              } catch (Exception e) {
                error = response.message();
              }
              ErrorCatch.sendErrorReport(String.valueOf(response.code()), error,
                  "AmazonProductsActivity", call.request().url() + "", getApplicationContext());
              content_network_view.setVisibility(View.VISIBLE);
            } else {
              // An empty page shows the empty view and leaves the stored page counter unchanged.
              if (response.body().getItems().getItem().size()==0) {
                content_empty_view.setVisibility(View.VISIBLE);
              } else {
                // Each non-empty page moves the stored counter on by one: after the first page "1"
                // becomes "2", after the next "3".
                int pagination =
                    Integer.parseInt(HelpRemember.getString(AppConstants.AMAZON_PRODUCTS_PAGINATION, "1"));
                HelpRemember.putString(AppConstants.AMAZON_PRODUCTS_PAGINATION, String.valueOf(pagination + 1));
                txViewMore.setVisibility(View.VISIBLE);
                // If reading the items or the language field throws, the dialog is shown instead;
                // the counter has already been advanced and the adapter is still refreshed.
                try {
                  itemList.addAll(response.body().getItems().getItem());
                  HelpRemember.putString(AppConstants.PRICE_MAY_VARY, response.body().getLanguage());
                } catch (Exception e) {
                  mMakeAWish(getString(R.string.make_a_wish),
                      getString(R.string.search_product_is_not_available_so_create_make_a_wish), true);
                }
                adapter.notifyDataSetChanged();
              }
            }
          }
        }

        @Override public void onFailure(Call<ItemSearchResponse> call, Throwable t) {
          goBack = true;
          liProgress.setVisibility(View.GONE);
          // A timeout is treated like a missing product; any other failure is reported and shows
          // the network retry view.
          if (t instanceof SocketTimeoutException) {
            mMakeAWish(getString(R.string.make_a_wish),
                getString(R.string.search_product_is_not_available_so_create_make_a_wish), true);
          } else {
            ErrorCatch.sendErrorReport("onFailure", t.getMessage(),
                "AmazonProductNewActivity", url, getApplicationContext());
            content_network_view.setVisibility(View.VISIBLE);
          }
        }
      });
    }
  }

  /**
   * Handles the return from CustomerListActivity, which the dialog starts with CAT_RESULT_OK as
   * its request code. A result with no data intent is ignored; otherwise MakeWishEnquiryActivity
   * is opened.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode== CategoriesAdapter.CAT_RESULT_OK && data!=null) {
      data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
      IntentFlow.from(this).to(MakeWishEnquiryActivity.class);
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
    // The shared menu is inflated, but its search and notification items are hidden on this
    // screen.
    MenuItem searchItem = menu.findItem(R.id.action_search);
    MenuItem notification = menu.findItem(R.id.action_notifications);
    notification.setVisible(false);

    searchItem.setVisible(false);

    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    finish();
  }

  /**
   * Builds and shows a dialog only when success is true; with false the dialog is built and never
   * shown. "Create" opens the customer picker and "Not Now" just dismisses.
   */
  public void mMakeAWish(String title, String message, boolean success) {
    PrettyDialog prettyDialog = new PrettyDialog(AmazonProductsNewActivity.this);
    prettyDialog.setTitle(title)
        .setMessage(message);
    if (success) {
      prettyDialog.setIcon(R.drawable.pdlg_icon_info)
          .setIconTint(R.color.pdlg_color_gray)
          .addButton("Create",                         // button text
              R.color.pdlg_color_white,                // button text color
              R.color.pdlg_color_green,                // button background color
              new PrettyDialogCallback() {            // button OnClick listener
                @Override
                public void onClick() {
                  prettyDialog.dismiss();
                  Intent intent = new Intent(AmazonProductsNewActivity.this, CustomerListActivity.class);
                  // The source tag is stored before the picker starts, so it is already set when
                  // CustomerListActivity runs.
                  HelpRemember.putString(AppConstants.CUSTOMER_SOURCE, "MAKEAWISH");
                  startActivityForResult(intent, CategoriesAdapter.CAT_RESULT_OK);
                  overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
              })
          .addButton("Not Now",                        // button text
              R.color.pdlg_color_white,                // button text color
              R.color.pdlg_color_red,                // button background color
              new PrettyDialogCallback() {            // button OnClick listener
                @Override
                public void onClick() {
                  prettyDialog.dismiss();
                }
              });

      // The dialog cannot be dismissed by tapping outside or pressing back, so the user must pick
      // one of the two buttons.
      prettyDialog.setCanceledOnTouchOutside(false);
      prettyDialog.setCancelable(false);

      // Exceptions from show, such as those thrown while the activity is finishing, are ignored
      // and no dialog appears.
      try {
        prettyDialog.show();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Requests the next item page with the stored token, but only while the visibility preference is
   * on.
   */
  @OnClick(R.id.txViewMore) public void onClick(View view) {
    if (HelpRemember.getBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, false))
      getAmazonProducts(false);
  }

  @OnClick(R.id.listView) public void onSwipeRight() {
    finish();
  }

  /**
   * Both retry handlers hide their error view and request with the stored token, not page "1".
   */
  @OnClick(R.id.liDataError) public void dataError(View view) {
    content_empty_view.setVisibility(View.GONE);
    getAmazonProducts(false);
  }

  @OnClick(R.id.liNetworkError) public void networkError(View view) {
    content_network_view.setVisibility(View.GONE);
    getAmazonProducts(false);
  }

}
