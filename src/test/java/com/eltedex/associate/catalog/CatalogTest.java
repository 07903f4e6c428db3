/*
 * Robolectric tests drive the catalog screens against a stub server and check both what each
 * screen shows and which activity it starts next. Most tests seed ids and flags through
 * HelpRemember before building the activity, and every build is followed by TestSupport.settle
 * before any view is read. Effects on the server side are read back from CatalogRoutes collections
 * such as SEARCHES, SHARES, CARTS and PRODUCTS. The drag helper feeds raw touch events to the
 * price range bar so that the product list can be filtered by price.
 */
package com.eltedex.associate.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.CameraActivity;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.appFlow.WebViewActivity;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.catalog.MakeWishEnquiryActivity;
import com.eltedex.associate.associateFlow.activity.catalog.ProductDetailsActivity;
import com.eltedex.associate.associateFlow.activity.catalog.ProductImagesActivity;
import com.eltedex.associate.associateFlow.activity.catalog.ProductsActivity;
import com.eltedex.associate.associateFlow.activity.catalog.YTDetailsVideoActivity;
import com.eltedex.associate.associateFlow.amazonaffli.activity.AmazonProductsNewActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.CatalogRoutes;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The catalog home, a category's products, a product's details. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @Before
    public void setUp() {
        Ui.start();
    }

    /**
     * Builds and sets up MainActivity, settles it, then uses the nav_catalog view. The activity it
     * returns shows the catalog home that the first two tests inspect.
     */
    private static MainActivity catalogTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        Ui.click(main.findViewById(R.id.nav_catalog));
        return main;
    }

    @Test
    public void catalogHomeShowsCategoriesSearchesAndOpensTiles() {
        MainActivity main = catalogTab();
        RecyclerView grid = main.findViewById(R.id.listView);
        // The stub serves six category tiles. Rows 0, 4 and 5 are used below, and each leads to a
        // different screen.
        assertEquals(6, ListRows.count(grid));
        // This flag is expected to be true once the home has loaded, even though this test never
        // sets it.
        assertTrue(HelpRemember.getBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, false));
        assertTrue(Ui.shown(main, R.id.liCartButtonLayout));

        // With the search field still empty, the search icon must start nothing and only give the
        // please-enter-text toast.
        Ui.click(main.findViewById(R.id.imgSearch));
        assertEquals(main.getString(R.string.please_enter_the_text), ListRows.toast());
        ((EditText) main.findViewById(R.id.edSearchText)).setText("cooker");
        Ui.click(main.findViewById(R.id.imgSearch));
        // A non-empty query goes to AmazonProductsNewActivity with the typed text in SEARCH_QUERY.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(AmazonProductsNewActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("cooker", search.getStringExtra("SEARCH_QUERY"));

        // Tile 0 opens the category's products and stores its id, 1. The ProductsActivity tests
        // below seed that same id by hand.
        Ui.click(ListRows.row(grid, 0));
        assertEquals(ProductsActivity.class.getName(), Ui.next(main));
        assertEquals("1", HelpRemember.getString(AppConstants.CATEGORY_ID, ""));
        // Tile 5 starts a search by category rather than by text, and SEARCH_TYPE marks it as
        // such.
        Ui.click(ListRows.row(grid, 5));
        assertEquals("category", shadowOf(main).getNextStartedActivity().getStringExtra("SEARCH_TYPE"));
        // Tile 4 first asks for a customer through CustomerListActivity, started for result.
        // Delivering a result that carries customer id 31 must lead on to the wish enquiry screen.
        Ui.click(ListRows.row(grid, 4));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CustomerListActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(pick.intent, 30, new Intent().putExtra(AppConstants.CUSTOMER_SEARCH_ID, "31"));
        assertEquals(MakeWishEnquiryActivity.class.getName(), Ui.next(main));
    }

    @Test
    public void voiceImageAndFlipkartEntries() {
        MainActivity main = catalogTab();
        // The voice icon starts speech recognition for result. The test answers it itself with one
        // recognised phrase in EXTRA_RESULTS.
        Ui.click(main.findViewById(R.id.imgVoiceSearch));
        ShadowActivity.IntentForResult voice = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add("solar lamp");
        shadowOf(main).receiveResult(voice.intent, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        TestSupport.settle();
        assertEquals("solar lamp", shadowOf(main).getNextStartedActivity().getStringExtra("SEARCH_QUERY"));
        // The spoken phrase becomes SEARCH_QUERY and is also sent to the server as voice_text on
        // the first recorded search.
        assertEquals("solar lamp", CatalogRoutes.SEARCHES.get(0).get("voice_text").getAsString());

        // Scan-image opens the camera screen. The liFlikartView then offers a Shop Now choice,
        // which opens a web view.
        Ui.click(main.findViewById(R.id.txScanImage));
        assertEquals(CameraActivity.class.getName(), Ui.next(main));
        Ui.click(main.findViewById(R.id.liFlikartView));
        Ui.tap("Shop Now");
        assertEquals(WebViewActivity.class.getName(), Ui.next(main));
    }

    /**
     * Measures the bar and lays it out at 1000 by 100 pixels so that touch x positions map onto
     * its width. It then sends a down at from and an up at to, both at y 50 with the same event
     * time and no move events in between. With from 975 and to 500, the press lands near the right
     * end and is released at the middle. The final settle lets the reload finish before the list
     * is counted.
     */
    private static void drag(View bar, float from, float to) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, 50, 0));
        TestSupport.settle();
    }

    @Test
    public void productsFilterByPriceAndChipsAndOpenDetails() {
        // The category id, name and visibility flag are seeded before the build, because here
        // ProductsActivity is opened directly rather than from a catalog tile.
        HelpRemember.putBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, true);
        HelpRemember.putString(AppConstants.CATEGORY_ID, "1");
        HelpRemember.putString(AppConstants.CATEGORY_NAME, "Mobiles");
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = products.findViewById(R.id.listView);
        // Category 1 starts with three products, and both the mobile view and the price range bar
        // are shown for it.
        assertEquals(3, ListRows.count(list));
        assertTrue(Ui.shown(products, R.id.liMobileView));
        assertTrue(Ui.shown(products, R.id.rangeSeekBar1));

        // the top thumb moves to the middle of 999..6999: the list reloads with prices up to 3999
        drag(products.findViewById(R.id.rangeSeekBar1), 975, 500);
        // Of the three products, two remain once the upper bound falls to 3999.
        assertEquals(2, ListRows.count(list));
        // The featured chip narrows the list to one product. await waits until the count reaches
        // one instead of checking at once.
        Ui.click(products.findViewById(R.id.txFeatured));
        TestSupport.await(() -> ListRows.count(list) == 1);
        assertEquals("Lava A5", ListRows.text(ListRows.row(list, 0), R.id.txName));

        // Opening the product stores SKU id 5101, the same SKU that the shopping tests derive from
        // product 101.
        Ui.click(ListRows.row(list, 0));
        assertEquals(ProductDetailsActivity.class.getName(), Ui.next(products));
        assertEquals("5101", HelpRemember.getString(AppConstants.PRODUCT_SKU_ID, ""));
        // View more searches by the category name rather than by its id.
        Ui.click(products.findViewById(R.id.txViewMore));
        Intent more = shadowOf(products).getNextStartedActivity();
        assertEquals("Mobiles", more.getStringExtra("SEARCH_QUERY"));
        assertEquals("category", more.getStringExtra("SEARCH_TYPE"));
    }

    @Test
    public void aCategoryWithoutProductsSaysComingSoonAndCloses() {
        // Category 4 is expected to come back without products: the coming-soon dialog appears,
        // and its OK finishes the activity.
        HelpRemember.putString(AppConstants.CATEGORY_ID, "4");
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        TestSupport.settle();
        assertTrue(Ui.dialog().contains("COMING SOON"));
        Ui.tap("OK");
        assertTrue(products.isFinishing());
    }

    @Test
    public void detailsShowPricesDeliveryImagesAndVideo() {
        // Product 101 is loaded. The asserted price and MRP carry a trailing .0, unlike the
        // whole-number share prices further down.
        HelpRemember.putString(AppConstants.PRODUCT_ID, "101");
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("Lava A5", Ui.text(details, R.id.txTitle));
        assertEquals("₹1200.0", Ui.text(details, R.id.txPrice));
        assertEquals("₹1499.0", Ui.text(details, R.id.txMrp));
        // The expected delivery date is today plus four days in dd-MM-yyyy format. Locale.ROOT
        // keeps the digits and pattern independent of the machine's default locale.
        Calendar in4 = Calendar.getInstance();
        in4.add(Calendar.DAY_OF_YEAR, 4);
        assertEquals("Estimated delivery date: " + new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(in4.getTime()),
                Ui.text(details, R.id.txEstimated));

        // The slider's first child is the ViewPager. It is measured and laid out at 720 by 400 so
        // that it has a size and a first page to click, and that click opens the images screen.
        ViewPager slides = (ViewPager) ((android.view.ViewGroup) details.findViewById(R.id.slider)).getChildAt(0);
        slides.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        slides.layout(0, 0, 720, 400);
        Ui.click(slides.getChildAt(0));
        assertEquals(ProductImagesActivity.class.getName(), Ui.next(details));
        ProductImagesActivity images = Robolectric.buildActivity(ProductImagesActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("Lava A5 Feature Phone", Ui.text(images, R.id.txTitle));

        // The video card passes the id lavaA5demo in the videoId extra. That same intent, with a
        // developer key stored first, then builds the player activity.
        Ui.click(details.findViewById(R.id.card_view_video));
        Intent video = shadowOf(details).getNextStartedActivity();
        assertEquals("lavaA5demo", video.getStringExtra("videoId"));
        HelpRemember.putString(AppConstants.GOOGLE_DEVELOPER_KEY_FOR_YOUTUBE, "stub-video-key");
        YTDetailsVideoActivity player = Robolectric.buildActivity(YTDetailsVideoActivity.class, video).setup().get();
        TestSupport.settle();
        // The player view's first child is expected to be a text view that reads Video followed by
        // the id from the intent.
        assertEquals("Video lavaA5demo", ((android.widget.TextView) ((YouTubePlayerView) player.findViewById(R.id.youtube_view)).getChildAt(0)).getText().toString());
    }

    @Test
    public void shareNeedsAPriceInTheRangeAndGetsALinkFromTheServer() {
        // Share icons are turned on and product 201 is loaded. Its share panel offers 500 a piece,
        // with a maximum selling price of 600.
        HelpRemember.putBoolean(AppConstants.SOCIAL_SHARE_ICON_VISIBILITY, true);
        HelpRemember.putString(AppConstants.PRODUCT_ID, "201");
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        TestSupport.settle();
        Ui.click(details.findViewById(R.id.txShare));
        assertEquals("Price Per Piece: ₹500", Ui.text(details, R.id.txShareActualPrice));
        assertEquals("Max Selling Price : ₹600", Ui.text(details, R.id.txShareMaxSellingPrice));
        EditText amount = details.findViewById(R.id.etShareAmount);
        assertEquals("500", amount.getText().toString());

        // 650 is above the 600 maximum, so sharing through liShareWhatsApp stops at a dialog and
        // nothing reaches the server.
        amount.setText("650");
        Ui.click(details.findViewById(R.id.liShareWhatsApp));
        assertTrue(Ui.dialog().contains("Price should be between ₹500 and ₹600"));
        assertTrue(CatalogRoutes.SHARES.isEmpty());
        amount.setText("550");
        // Profit is the entered price less the price per piece: 550 - 500 = 50.
        assertEquals("Profit Per Piece: ₹50", Ui.text(details, R.id.txShareProfitPerPiece));
        Ui.click(details.findViewById(R.id.liShareWhatsApp));
        // The accepted share is stored on the server under S1001, with the entered price and a
        // product URL on the stub server's address.
        assertEquals("550", CatalogRoutes.SHARES.get("S1001").get("price").getAsString());
        assertTrue(CatalogRoutes.SHARES.get("S1001").get("product_url").getAsString().startsWith(TestSupport.startServer().url()));
        // WhatsApp: the product's image comes from the server, then the share opens
        TestSupport.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The started intent wraps the actual share in EXTRA_INTENT, as a chooser does. That inner
        // intent has an image type and text naming the price.
        Intent whatsApp = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", whatsApp.getType());
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).contains("Price: 550"));

        // The liShareSMS view starts a screen directly, with the price and SKU 5201 as extras.
        Ui.click(details.findViewById(R.id.liShareSMS));
        Intent sms = shadowOf(details).getNextStartedActivity();
        assertEquals("550", sms.getStringExtra("SHARE_PRICE"));
        assertEquals("5201", sms.getStringExtra("SHARE_SKU"));
    }

    @Test
    public void addToCartNeedsPlaceOrderThenOpensTheCart() {
        HelpRemember.putString(AppConstants.PRODUCT_ID, "101");
        HelpRemember.putString(AppConstants.PRODUCT_SKU_ID, "5101");
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        TestSupport.settle();
        // The order flag is changed after the activity is built and the refusal still follows, so
        // the flag is read when the button is pressed. Even when refused, the item is added to the
        // server cart, giving one entry.
        HelpRemember.putBoolean(AppConstants.CATALOG_PLACE_ORDER, false);
        Ui.click(details.findViewById(R.id.btAddCart));
        assertTrue(Ui.dialog().contains("unable to take orders"));
        assertEquals(1, CatalogRoutes.CARTS.get("BA1001").size());

        HelpRemember.putBoolean(AppConstants.CATALOG_PLACE_ORDER, true);
        // With ordering allowed, a second press adds a second entry and turns the button into VIEW
        // CART. A third press opens the catalog web view, which leads on to the cart screen.
        Ui.click(details.findViewById(R.id.btAddCart));
        assertEquals(2, CatalogRoutes.CARTS.get("BA1001").size());
        assertEquals("VIEW CART", Ui.text(details, R.id.btAddCart));
        Ui.click(details.findViewById(R.id.btAddCart));
        Intent cart = shadowOf(details).getNextStartedActivity();
        assertEquals(com.eltedex.associate.associateFlow.activity.catalog.WebViewCatalog.class.getName(), cart.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(com.eltedex.associate.associateFlow.activity.catalog.WebViewCatalog.class, cart).setup().get();
        assertEquals(com.eltedex.associate.associateFlow.activity.catalog.CartDetailsActivity.class.getName(), Ui.next(web));
    }

    @Test
    public void aPricePerPieceWithAFractionIsOfferedRoundedUp() {
        HelpRemember.putBoolean(AppConstants.SOCIAL_SHARE_ICON_VISIBILITY, true);
        HelpRemember.putString(AppConstants.PRODUCT_ID, "201");
        // four pieces for 2001: 500.25 a piece, which the server takes from 501
        CatalogRoutes.PRODUCTS.get(5201).addProperty("price", 2001);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        TestSupport.settle();
        Ui.click(details.findViewById(R.id.txShare));
        EditText amount = details.findViewById(R.id.etShareAmount);
        assertEquals("501", amount.getText().toString());
        amount.setText("500");
        Ui.click(details.findViewById(R.id.liShareWhatsApp));
        assertTrue(Ui.dialog().contains("Price should be between ₹501 and ₹600"));
        amount.setText("501");
        Ui.click(details.findViewById(R.id.liShareWhatsApp));
        assertEquals("501", CatalogRoutes.SHARES.get("S1001").get("price").getAsString());
        // Waits until the share activity has started, as the share test above does.
        TestSupport.await(() -> shadowOf(details).peekNextStartedActivity() != null);
    }

    @Test
    public void aSpokenQueryFiltersTheProducts() {
        // Voice is installed before the activity is built. Speaking Lava then narrows the three
        // Mobiles products to the one whose name matches.
        Voice.install();
        HelpRemember.putBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, true);
        HelpRemember.putString(AppConstants.CATEGORY_ID, "1");
        HelpRemember.putString(AppConstants.CATEGORY_NAME, "Mobiles");
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = products.findViewById(R.id.listView);
        assertEquals(3, ListRows.count(list));
        Voice.speak(products, "Lava");
        TestSupport.await(() -> ListRows.count(list) == 1);
        assertEquals("Lava A5", ListRows.text(ListRows.row(list, 0), R.id.txName));
    }
}
