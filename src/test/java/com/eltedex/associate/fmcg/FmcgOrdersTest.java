/*
 * Exercises the FMCG screens for checking a retailer, building an order from products picked on
 * another screen, listing products and orders with paging, typed and spoken search, and paying an
 * order from the wallet. Each test signs in as BA1001 and resets the ChitFmcg and wallet route
 * tables. State passes between screens through HelpRemember keys such as the retailer and order
 * ids, and picked products arrive as a result intent. Network failures are produced by pointing
 * the base URL at an unreachable local port, which is set back before retrying.
 */
package com.eltedex.associate.fmcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.fmcg.activity.FMCGChooseRetailerActivity;
import com.eltedex.associate.fmcg.activity.FMCGCreateListActivity;
import com.eltedex.associate.fmcg.activity.FMCGOrdersDetailsListActivity;
import com.eltedex.associate.fmcg.activity.FMCGOrdersListActivity;
import com.eltedex.associate.fmcg.activity.FMCGProductListActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.ChitFmcgRoutes;
import com.eltedex.stub.routes.WalletRoutes;
import com.google.gson.JsonObject;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Check a retailer, build and submit an order, the orders and paying one. */
@RunWith(RobolectricTestRunner.class)
public class FmcgOrdersTest {

    /**
     * Each test starts from the seeded tables and a 2500 wallet balance.
     */
    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        ChitFmcgRoutes.reset();
        WalletRoutes.reset();
    }

    /**
     * Builds, sets up and settles the activity, so its first load has already answered.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.settle();
        return activity;
    }

    /**
     * Settles after the click, so asserts see the answer to any request the click made.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    @Test
    public void checksTheRetailerBeforeProceeding() {
        FMCGChooseRetailerActivity activity = open(FMCGChooseRetailerActivity.class);
        // The button starts out labelled Check.
        assertEquals("Check", ((TextView) activity.findViewById(R.id.btCheck)).getText().toString());
        click(activity, R.id.btCheck);
        // An empty retailer field is refused with a toast, before any lookup.
        assertEquals("Please enter valid retailer ID / Number", ListRows.toast());
        EditText retailer = activity.findViewById(R.id.etRetailer);
        retailer.setText("RT999");
        click(activity, R.id.btCheck);
        // An unknown retailer gets a dialog, and Proceed stays refused until a check succeeds.
        assertTrue(ListRows.dialogShows("Retailer not found"));
        ListRows.clickDialogButton("OK");
        click(activity, R.id.btProceed);
        assertEquals("Please enter valid retailer ID / Number", ListRows.toast());

        // A phone number resolves to retailer RT301, which is stored and whose details are shown.
        retailer.setText("9300000301");
        click(activity, R.id.btCheck);
        assertEquals("RT301", HelpRemember.getString(AppConstants.FMCG_RETAILER_ID, ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webDetails).getVisibility());
        click(activity, R.id.btProceed);
        assertEquals(FMCGCreateListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAnswerForTextSinceEditedLeavesTheRetailerUnchecked() {
        FMCGChooseRetailerActivity activity = open(FMCGChooseRetailerActivity.class);
        EditText retailer = activity.findViewById(R.id.etRetailer);
        retailer.setText("9300000301");
        // Clicks without settling, so the text is changed before the lookup answers.
        activity.findViewById(R.id.btCheck).performClick();
        retailer.setText("RT999");
        TestSupport.settle();
        // An answer for text that has since changed is dropped, so no retailer id is stored.
        assertEquals("", HelpRemember.getString(AppConstants.FMCG_RETAILER_ID, ""));
        click(activity, R.id.btProceed);
        assertEquals("Please enter valid retailer ID / Number", ListRows.toast());
    }

    /**
     * Taps the add button, checks that the product list was started for a result, and hands back
     * an intent as that screen would.
     */
    private static void addProduct(FMCGCreateListActivity activity, String id, String price, String quantity) {
        activity.findViewById(R.id.floating_action_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FMCGProductListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // A null price is passed through as a missing extra.
        shadowOf(activity).receiveResult(pick.intent, FMCGCreateListActivity.RESULTS_PRODUCT_CODE, new Intent()
                .putExtra("product_name", "P" + id).putExtra("product_id", id)
                .putExtra("product_price", price).putExtra("product_quantity", quantity));
        TestSupport.settle();
    }

    @Test
    public void buildsTotalsDeletesAndSubmitsAnOrder() {
        // The retailer is stored before the screen opens, and the submitted order names it.
        HelpRemember.putString(AppConstants.FMCG_RETAILER_ID, "RT302");
        FMCGCreateListActivity activity = open(FMCGCreateListActivity.class);
        click(activity, R.id.txSubmit);
        // Submitting an empty list only shows a warning.
        assertTrue(ListRows.dialogShows("Please add atleast 1 item!"));
        ListRows.clickDialogButton("OK");

        // A second pick of product 1 merges into the first row, giving quantity 2 + 1 = 3.
        addProduct(activity, "1", "145", "2");
        addProduct(activity, "1", "145", "1");
        addProduct(activity, "3", "55", "2");
        addProduct(activity, "9", "110", "1");
        RecyclerView list = activity.findViewById(R.id.listView);
        // Three rows: product 1 at 3 × 145 = 435, product 3 at 2 × 55 = 110 and product 9 at 110,
        // for 655.
        assertEquals(3, ListRows.count(list));
        assertEquals("3", ListRows.text(ListRows.row(list, 0), R.id.txProductQuantity));
        assertEquals("Total Products: 3| Price: 655.0", ((TextView) activity.findViewById(R.id.txItemsCount)).getText().toString());

        // Deleting product 9 in the third row takes 110 off, leaving 545.
        ListRows.row(list, 2).findViewById(R.id.imgDelete).performClick();
        ListRows.clickDialogButton("DELETE");
        assertEquals("Total Products: 2| Price: 545.0", ((TextView) activity.findViewById(R.id.txItemsCount)).getText().toString());

        click(activity, R.id.txSubmit);
        ListRows.clickDialogButton("SUBMIT");
        TestSupport.settle();
        assertTrue(ListRows.dialogShows("Submitted successfully!"));
        List<JsonObject> orders = ChitFmcgRoutes.ordersOf("BA1001");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("RT302", order.get("retailer").getAsString());
        // Product ids are sent as numbers, with the merged quantity of 3.
        assertEquals("[{\"product\":1,\"quantity\":3},{\"product\":3,\"quantity\":2}]", order.get("items").toString());
        ListRows.clickDialogButton("DONE");
        // The done button closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickWithoutAPriceIsNotAdded() {
        FMCGCreateListActivity activity = open(FMCGCreateListActivity.class);
        addProduct(activity, "1", "145", "2");
        // A pick with no price is refused and leaves the list as it was.
        addProduct(activity, "3", null, "1");
        assertEquals("Could not add this product!", ListRows.toast());
        RecyclerView list = activity.findViewById(R.id.listView);
        assertEquals(1, ListRows.count(list));
        // Only product 1 remains, at 2 × 145 = 290.
        assertEquals("Total Products: 1| Price: 290.0", ((TextView) activity.findViewById(R.id.txItemsCount)).getText().toString());

        ListRows.row(list, 0).findViewById(R.id.imgDelete).performClick();
        ListRows.clickDialogButton("DELETE");
        // Removing the last row shows the empty view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txNoData).getVisibility());
    }

    @Test
    public void productsPageSearchAndReturnThePick() {
        FMCGProductListActivity activity = open(FMCGProductListActivity.class);
        RecyclerView list = activity.findViewById(R.id.listView);
        // 20 rows load first, and scrolling to the end adds the last 2.
        assertEquals(20, ListRows.count(list));
        ListRows.scrollToEnd(list);
        TestSupport.settle();
        assertEquals(22, ListRows.count(list));

        // The search for dal returns two rows.
        ListRows.search((MaterialSearchView) activity.findViewById(R.id.search_view), "dal");
        TestSupport.settle();
        assertEquals(2, ListRows.count(list));
        // Adding the second row ends the screen, returning the pick with a quantity of 1.
        ListRows.row(list, 1).findViewById(R.id.txProductAdd).performClick();
        assertEquals(FMCGCreateListActivity.RESULTS_PRODUCT_CODE, shadowOf(activity).getResultCode());
        Intent pick = shadowOf(activity).getResultIntent();
        assertEquals("15", pick.getStringExtra("product_id"));
        assertEquals("130", pick.getStringExtra("product_price"));
        assertEquals("1", pick.getStringExtra("product_quantity"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void productsShowOnlyTheLastSearchAndOneCopyOfAPage() {
        FMCGProductListActivity activity = open(FMCGProductListActivity.class);
        RecyclerView list = activity.findViewById(R.id.listView);
        // the end of the list reached twice before the next page answers
        ListRows.row(list, 0);
        // Scrolling away and back to the end asks for the next page twice before it answers.
        list.scrollBy(0, 1_000_000);
        list.scrollBy(0, -300);
        list.scrollBy(0, 1_000_000);
        TestSupport.settle();
        // 22 rows, not 24, so the second page was added only once.
        assertEquals(22, ListRows.count(list));

        // typed on before the first search answers: only the last search's rows
        MaterialSearchView search = activity.findViewById(R.id.search_view);
        ListRows.search(search, "oil");
        ListRows.search(search, "dal");
        TestSupport.settle();
        // Only the rows for dal remain, not those of the earlier oil search.
        assertEquals(2, ListRows.count(list));
        assertTrue(ListRows.text(ListRows.row(list, 0), R.id.txProductName).toLowerCase().contains("dal"));
    }

    @Test
    public void aFailedProductLoadOffersARetryOfTheSameSearch() {
        FMCGProductListActivity activity = open(FMCGProductListActivity.class);
        RecyclerView list = activity.findViewById(R.id.listView);
        String server = HelpRemember.getString(AppConstants.BASE_URL, "");
        // Requests made from here fail, so the search shows the network error view.
        HelpRemember.putString(AppConstants.BASE_URL, "http://127.0.0.1:1/api/");
        ListRows.search((MaterialSearchView) activity.findViewById(R.id.search_view), "dal");
        TestSupport.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_network_view).getVisibility());

        // The real base URL is set back before retrying, or the retry would fail too.
        HelpRemember.putString(AppConstants.BASE_URL, server);
        click(activity, R.id.liNetworkError);
        assertEquals(View.GONE, activity.findViewById(R.id.content_network_view).getVisibility());
        // The retry repeats the dal search, giving its two rows and hiding the error view.
        assertEquals(2, ListRows.count(list));
    }

    @Test
    public void aSpokenQuerySearchesProductsAndOrders() {
        // The voice input is installed before either screen is built.
        Voice.install();
        FMCGProductListActivity products = open(FMCGProductListActivity.class);
        // Speaking gives the same two rows as typing dal.
        Voice.speak(products, "dal");
        assertEquals(2, ListRows.count((RecyclerView) products.findViewById(R.id.listView)));

        FMCGOrdersListActivity orders = open(FMCGOrdersListActivity.class);
        // A spoken query that matches nothing leaves the orders list empty.
        Voice.speak(orders, "nobody");
        assertEquals(0, ListRows.count((RecyclerView) orders.findViewById(R.id.listView)));
    }

    @Test
    public void aFailedOrdersLoadOffersARetryOfTheSameSearch() {
        FMCGOrdersListActivity orders = open(FMCGOrdersListActivity.class);
        RecyclerView list = orders.findViewById(R.id.listView);
        // One order shows before the failed search.
        assertEquals(1, ListRows.count(list));
        String server = HelpRemember.getString(AppConstants.BASE_URL, "");
        HelpRemember.putString(AppConstants.BASE_URL, "http://127.0.0.1:1/api/");
        ListRows.search((MaterialSearchView) orders.findViewById(R.id.search_view), "nobody");
        TestSupport.settle();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.content_network_view).getVisibility());

        HelpRemember.putString(AppConstants.BASE_URL, server);
        click(orders, R.id.liNetworkError);
        assertEquals(View.GONE, orders.findViewById(R.id.content_network_view).getVisibility());
        // The retry runs the same nobody search, so the list is now empty.
        assertEquals(0, ListRows.count(list));
    }

    @Test
    public void orderLinesBySpokenQueryAndARetryOfTheSameSearch() {
        Voice.install();
        HelpRemember.putString(AppConstants.FMCG_ORDER_ID, "FM1001");
        FMCGOrdersDetailsListActivity details = open(FMCGOrdersDetailsListActivity.class);
        RecyclerView lines = details.findViewById(R.id.listView);
        // FM1001 has two lines, and speaking sugar keeps one of them.
        assertEquals(2, ListRows.count(lines));
        Voice.speak(details, "sugar");
        assertEquals(1, ListRows.count(lines));
        assertEquals("Sugar 1 kg", ListRows.text(ListRows.row(lines, 0), R.id.txProductName));

        String server = HelpRemember.getString(AppConstants.BASE_URL, "");
        HelpRemember.putString(AppConstants.BASE_URL, "http://127.0.0.1:1/api/");
        // A failed search is retried below with the same query.
        ListRows.search((MaterialSearchView) details.findViewById(R.id.search_view), "sunflower");
        TestSupport.settle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.content_network_view).getVisibility());
        HelpRemember.putString(AppConstants.BASE_URL, server);
        click(details, R.id.liNetworkError);
        assertEquals(1, ListRows.count(lines));
        // The retry gives the sunflower oil line, not the earlier sugar result.
        assertEquals("Sunflower oil 1 L", ListRows.text(ListRows.row(lines, 0), R.id.txProductName));
    }

    @Test
    public void ordersByTabAndSearchThenPayFromTheWallet() {
        // Ordering for oneself is allowed, which shows the selector above the list.
        HelpRemember.putBoolean(AppConstants.FMCG_CAN_ORDER_FOR_BA, true);
        FMCGOrdersListActivity orders = open(FMCGOrdersListActivity.class);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.rlSpinner).getVisibility());
        RecyclerView list = orders.findViewById(R.id.listView);
        assertEquals(1, ListRows.count(list));
        assertEquals("FM1001", ListRows.text(ListRows.row(list, 0), R.id.txProductName));
        // one's own order names no retailer
        assertEquals(View.GONE, ListRows.row(list, 0).findViewById(R.id.txRetailerID).getVisibility());
        // The retailer tab lists the one order placed for a retailer, with its id and name.
        click(orders, R.id.txRetailerOrders);
        assertEquals(1, ListRows.count(list));
        View row = ListRows.row(list, 0);
        assertEquals("RT301 - Sri Lakshmi Stores", ListRows.text(row, R.id.txRetailerID));
        // Searches first for a name that matches nothing, then for part of the retailer's name.
        ListRows.search((MaterialSearchView) orders.findViewById(R.id.search_view), "nobody");
        TestSupport.settle();
        assertEquals(0, ListRows.count(list));
        ListRows.search((MaterialSearchView) orders.findViewById(R.id.search_view), "lakshmi");
        TestSupport.settle();
        assertEquals(1, ListRows.count(list));
        ListRows.row(list, 0).performClick();
        // Opening the row stores FM1002 for the details screen.
        assertEquals("FM1002", HelpRemember.getString(AppConstants.FMCG_ORDER_ID, ""));
        assertEquals(FMCGOrdersDetailsListActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        FMCGOrdersDetailsListActivity details = open(FMCGOrdersDetailsListActivity.class);
        RecyclerView lines = details.findViewById(R.id.listView);
        assertEquals("Quantity: 1", ListRows.text(ListRows.row(lines, 0), R.id.txProductDesc));
        // The unpaid order offers Pay now.
        assertEquals(View.VISIBLE, details.findViewById(R.id.txPayNow).getVisibility());
        click(details, R.id.txPayNow);
        ListRows.clickDialogButton("PAY");
        TestSupport.settle();
        assertTrue(ListRows.dialogShows("Payment Successful"));
        // 2180 is 320 below the 2500 starting balance, the amount the payment took.
        assertEquals(2180.0, WalletRoutes.balance("BA1001"), 0.001);

        // With the paid flag stored, a freshly opened details screen hides Pay now.
        HelpRemember.putBoolean(AppConstants.FMCG_ORDER_PAID_STATUS, true);
        assertEquals(View.GONE, open(FMCGOrdersDetailsListActivity.class).findViewById(R.id.txPayNow).getVisibility());
    }
}
