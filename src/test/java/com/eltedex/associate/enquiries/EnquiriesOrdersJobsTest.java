/*
 * Drives the enquiry, wish and order screens end to end against the route tables in EnquiryRoutes
 * and WalletRoutes, which setUp resets before each test signs in as BA1001. Each test seeds the
 * tables or the HelpRemember preferences before it builds an activity, taps through its views and
 * dialogs, and settles. It then checks both the screen and the tables, such as wallet balances,
 * order ids, tracking ids and status keys. The tap helper is shared with TransactionsTest through
 * a static import.
 */
package com.eltedex.associate.enquiries;

import static com.eltedex.associate.enquiries.TransactionsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.EnquiriesTabsActivity;
import com.eltedex.associate.associateFlow.activity.EnquiryViewActivity;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.MakeAWishViewActivity;
import com.eltedex.associate.associateFlow.activity.OrderViewActivity;
import com.eltedex.associate.associateFlow.activity.order.FlashSaleCustomerDetailsActivity;
import com.eltedex.associate.associateFlow.activity.order.OrderDetailsActivity;
import com.eltedex.associate.associateFlow.activity.order.OrderListActivity;
import com.eltedex.associate.blockchain.AdvisorWalletActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.EnquiryRoutes;
import com.eltedex.stub.routes.WalletRoutes;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import in.myinnos.surveylib.SurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What EnquiriesOrdersTest (associateFlow) leaves: the wish list's pages, the
 * coupon at payment, the wish's order and tracking id, the orders by status, the delivery steps
 * and the flash sale's survey.
 */
@RunWith(RobolectricTestRunner.class)
public class EnquiriesOrdersJobsTest {

    /**
     * Resetting before signing in means each test starts from the seeded tables and a 2500 wallet
     * balance, the figure the balance asserts below build on.
     */
    @Before
    public void setUp() {
        EnquiryRoutes.reset();
        WalletRoutes.reset();
        TestSupport.signIn("BA1001");
    }

    /**
     * Reads from the most recently shown dialog, so the result depends on which dialog is on top
     * when it is called.
     */
    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    @Test
    public void wishListPagesAndOpensAWish() {
        // Adds 22 copies of WSH3001 with ids WSH3500 to WSH3521, so the list needs more than one
        // page.
        for (int i = 0; i < 22; i++) {
            JsonObject wish = EnquiryRoutes.WISHES.get("WSH3001").deepCopy();
            wish.addProperty("wish_id", "WSH" + (3500 + i));
            EnquiryRoutes.WISHES.put("WSH" + (3500 + i), wish);
        }
        EnquiriesTabsActivity activity = Robolectric.buildActivity(EnquiriesTabsActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(4);
        TestSupport.settle();
        // Asking the adapter for position 4 reaches the fragment of that page, and from it the
        // page's list.
        RecyclerView wishes = ((Fragment) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter()
                .instantiateItem(activity.findViewById(R.id.viewpager), 4)).getView().findViewById(R.id.listView);
        // The first page shows 20 rows; scrolling to the end loads the rest, 22 added plus the 2
        // already seeded, for 24 in all.
        assertEquals(20, ListRows.count(wishes));
        ListRows.scrollToEnd(wishes);
        TestSupport.settle();
        assertEquals(24, ListRows.count(wishes));

        // The last row, index 23, is the original WSH3001.
        assertEquals("WSH3001", ListRows.text(ListRows.row(wishes, 23), R.id.txId));
        tap(ListRows.row(wishes, 23));
        assertEquals(MakeAWishViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening a wish stores its id where MakeAWishViewActivity reads it.
        assertEquals("WSH3001", HelpRemember.getString(AppConstants.MAKE_WISH_ID, ""));
    }

    @Test
    public void enquiryPaymentTakesAVerifiedCoupon() {
        // Credits 10000 on top of the 2500 starting balance, leaving 12500 to pay with.
        WalletRoutes.credit("BA1001", 10000, "added", "test", "", "wallet");
        HelpRemember.putString(AppConstants.ENQUIRY_ID, "ENQ1001");
        EnquiryViewActivity activity = Robolectric.buildActivity(EnquiryViewActivity.class).setup().get();
        TestSupport.settle();
        // Before payment the enquiry has no order, shown as "-".
        assertEquals("-", ((TextView) activity.findViewById(R.id.txOrderId)).getText().toString());
        // The first payment tap creates the order and writes its id onto the enquiry.
        tap(activity.findViewById(R.id.liPayment));
        TestSupport.settle();
        String orderId = EnquiryRoutes.ENQUIRIES.get("ENQ1001").get("order_id").getAsString();
        // Once the order exists, the option to create one is hidden.
        assertFalse(activity.findViewById(R.id.liCreateOrder).isShown());

        tap(activity.findViewById(R.id.liPayment));
        // The payment dialog is opened again so each coupon is entered in a fresh dialog.
        type(dialogView(R.id.etCouponCode), "FLAT5");
        tap(dialogView(R.id.btCouponCode));
        TestSupport.settle();
        // FLAT5 is refused, and the error dialog must be dismissed before the next try.
        assertTrue(ListRows.dialogShows("Invalid coupon"));
        ListRows.dialog().dismiss();

        tap(activity.findViewById(R.id.liPayment));
        // The code is entered in lower case and is shown as SHOP50, so the check ignores case.
        type(dialogView(R.id.etCouponCode), "shop50");
        tap(dialogView(R.id.btCouponCode));
        TestSupport.settle();
        assertEquals("You save with SHOP50: ₹50.00", ((TextView) dialogView(R.id.txAmountFinal)).getText().toString());
        tap(dialogView(R.id.alertTrackingIdSubmit));
        TestSupport.settle();
        assertTrue(EnquiryRoutes.ORDERS.get(orderId).get("paid").getAsBoolean());
        // 12500 minus the enquiry's price of 8999, plus the 50 the coupon saves.
        assertEquals(12500 - 8999 + 50, WalletRoutes.balance("BA1001"), 0.001);
    }

    @Test
    public void aCouponUnderItsMinimumOrderIsNotSentWithThePayment() {
        // Lowers the price to 899, which the asserts show is below the minimum order for SHOP50.
        EnquiryRoutes.ENQUIRIES.get("ENQ1001").addProperty("price", 899);
        EnquiryRoutes.ENQUIRIES.get("ENQ1001").addProperty("unit_price", 899);
        HelpRemember.putString(AppConstants.ENQUIRY_ID, "ENQ1001");
        EnquiryViewActivity activity = Robolectric.buildActivity(EnquiryViewActivity.class).setup().get();
        TestSupport.settle();
        tap(activity.findViewById(R.id.liPayment));
        TestSupport.settle();
        String orderId = EnquiryRoutes.ENQUIRIES.get("ENQ1001").get("order_id").getAsString();

        tap(activity.findViewById(R.id.liPayment));
        type(dialogView(R.id.etCouponCode), "SHOP50");
        // The submit button is taken before the coupon check, because after it the "Invalid
        // coupon" dialog is the latest one and dialogView would search that dialog instead.
        View submit = dialogView(R.id.alertTrackingIdSubmit);
        tap(dialogView(R.id.btCouponCode));
        TestSupport.settle();
        assertTrue(ListRows.dialogShows("Invalid coupon"));
        ListRows.dialog().dismiss();
        // The payment goes through without the refused coupon.
        tap(submit);
        TestSupport.settle();
        assertTrue(EnquiryRoutes.ORDERS.get(orderId).get("paid").getAsBoolean());
        // The full 899 is taken from the 2500 balance, with no discount.
        assertEquals(2500 - 899, WalletRoutes.balance("BA1001"), 0.001);
    }

    @Test
    public void wishOrderGoesToTheStoreWithTheAddressThenTakesTheTrackingId() {
        HelpRemember.putString(AppConstants.MAKE_WISH_ID, "WSH3001");
        MakeAWishViewActivity activity = Robolectric.buildActivity(MakeAWishViewActivity.class).setup().get();
        TestSupport.settle();
        tap(activity.findViewById(R.id.liCreateOrder));
        TestSupport.settle();
        // Confirms order creation in the dialog the first tap opened.
        ListRows.clickDialogButton(activity.getString(R.string.create_order));
        TestSupport.settle();
        // Creating the order writes its id onto the wish, and the address below is built from it.
        String orderId = EnquiryRoutes.WISHES.get("WSH3001").get("order_id").getAsString();
        assertTrue(((TextView) dialogView(R.id.txInstructions)).getText().toString().startsWith("Place the order on the partner site"));
        // The first tap on the partner button moves from the instructions to the delivery address.
        tap(dialogView(R.id.alertGoToAmazon));
        TestSupport.settle();
        // The address begins with the order reference, then the warehouse on the next line.
        String address = "Ref: " + orderId + "\nEltedex Warehouse, 12 Market Road, Hubli 580020";
        assertEquals(address, ((TextView) dialogView(R.id.alert_box_address)).getText().toString());
        // The second tap copies the address to the clipboard and opens a view intent.
        tap(dialogView(R.id.alertGoToAmazon));
        TestSupport.settle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        tap(activity.findViewById(R.id.liAddTrackingId));
        // Submitting with the tracking id still empty only shows a toast, so nothing waits to
        // settle.
        tap(dialogView(R.id.alertTrackingIdSubmit));
        assertEquals(activity.getString(R.string.please_enter_tracking_Id), ListRows.toast());
        // A coupon can be checked in the same dialog, and it is saved on the order together with
        // the tracking id.
        type(dialogView(R.id.etCouponCode), "SHOP50");
        tap(dialogView(R.id.btCouponCode));
        TestSupport.settle();
        type(dialogView(R.id.alTrackingId), "402-7654321");
        tap(dialogView(R.id.alertTrackingIdSubmit));
        TestSupport.settle();
        JsonObject order = EnquiryRoutes.ORDERS.get(orderId);
        assertEquals("402-7654321", order.get("tracking_id").getAsString());
        assertEquals("SHOP50", order.get("coupon_code").getAsString());
        // After submitting, the screen shows the tracking id and the status from the order.
        assertEquals("402-7654321", ((TextView) activity.findViewById(R.id.txTrackingId)).getText().toString());
        assertEquals("Order created", ((TextView) activity.findViewById(R.id.txEnquiryStatus)).getText().toString());
    }

    @Test
    public void aShortWalletStopsTheWishOrder() {
        // Debiting 2000 from the 2500 start leaves too little for the wish's price.
        WalletRoutes.debit("BA1001", 2000, "paid", "test", "", "wallet");
        HelpRemember.putString(AppConstants.MAKE_WISH_ID, "WSH3001");
        MakeAWishViewActivity activity = Robolectric.buildActivity(MakeAWishViewActivity.class).setup().get();
        TestSupport.settle();
        tap(activity.findViewById(R.id.liCreateOrder));
        TestSupport.settle();
        // Creating the order stops at the low-balance dialog, whose button opens the wallet.
        assertTrue(ListRows.dialogShows(activity.getString(R.string.insufficient_wallet_balance)));
        ListRows.clickDialogButton(activity.getString(R.string.add_funds_to_wallet));
        assertEquals(AdvisorWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No order id was written onto the wish.
        assertFalse(EnquiryRoutes.WISHES.get("WSH3001").has("order_id"));
    }

    @Test
    public void ordersByStatusFromTheDrawerOpenTheOrderView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // Calls the drawer's listener directly with the orders-by-status item instead of tapping
        // the drawer.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_orders_status));
        TestSupport.settle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page 0 of the pager holds the orders in progress and page 1 the completed ones.
        AdapterView<?> inProgress = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.listView);
        AdapterView<?> completed = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.listView);
        assertEquals(2, inProgress.getAdapter().getCount());
        assertEquals("ORD2002", ListRows.text(ListRows.row(completed, 0), R.id.txId));

        // Clicking position 1 of the in-progress list stores ORD2001 as the order to open.
        inProgress.performItemClick(ListRows.row(inProgress, 1), 1, 1);
        assertEquals(OrderViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ORD2001", HelpRemember.getString(AppConstants.ORDER_ID, ""));
        OrderViewActivity view = Robolectric.buildActivity(OrderViewActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("Mohan Patil", ((TextView) view.findViewById(R.id.txCustomerName)).getText().toString());
        // This order's view shows no follow-up option.
        assertFalse(view.findViewById(R.id.liFollowUp).isShown());
    }

    @Test
    public void anOrderPricedWithPaiseOpensItsView() {
        // Stores the price as a string with paise, which the view must still parse.
        EnquiryRoutes.ORDERS.get("ORD2001").addProperty("price", "1299.50");
        HelpRemember.putString(AppConstants.ORDER_ID, "ORD2001");
        OrderViewActivity view = Robolectric.buildActivity(OrderViewActivity.class).setup().get();
        TestSupport.settle();
        // The price keeps its two decimals behind the rupee sign.
        assertEquals("₹1299.50", ((TextView) view.findViewById(R.id.txPrice)).getText().toString());
        assertEquals("ORD2001", ((TextView) view.findViewById(R.id.txOrderId)).getText().toString());
    }

    @Test
    public void deliveryStepsThenTheStatusUpdate() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestSupport.settle();
        // The row at index 2 selects ORD2001, the order the steps below advance.
        tap(ListRows.row((RecyclerView) list.findViewById(R.id.listView), 2));
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        TestSupport.settle();
        TextView next = activity.findViewById(R.id.btDeliveryToCustomer);
        // The button's label names the next delivery step, so it starts at product received.
        assertEquals(activity.getString(R.string.product_received), next.getText().toString());

        tap(next);
        // Each step is asked for in a confirm dialog, then acknowledged in a done dialog.
        ListRows.clickDialogButton(activity.getString(R.string.confirm));
        TestSupport.settle();
        ListRows.clickDialogButton(activity.getString(R.string.done));
        TestSupport.settle();
        // The status key is spelled as the routes store it.
        assertEquals("recieved_by_ba", EnquiryRoutes.ORDERS.get("ORD2001").get("status_key").getAsString());
        // The same button now offers the next step.
        assertEquals(activity.getString(R.string.delivered_to_customer), next.getText().toString());

        tap(next);
        ListRows.clickDialogButton(activity.getString(R.string.confirm));
        TestSupport.settle();
        assertEquals("delivered_to_customer", EnquiryRoutes.ORDERS.get("ORD2001").get("status_key").getAsString());
        ListRows.clickDialogButton(activity.getString(R.string.done));

        // Updating the status completes the order, which is recorded in the status field rather
        // than the status key.
        tap(activity.findViewById(R.id.btUpdateStatus));
        ListRows.clickDialogButton(activity.getString(R.string.confirm));
        TestSupport.settle();
        assertEquals("order_completed", EnquiryRoutes.ORDERS.get("ORD2001").get("status").getAsString());
    }

    @Test
    public void flashSaleSurveyCheckOpensTheCouponSurvey() {
        // The order, customer id and number are stored before the activity is built, so it has
        // them when set up.
        HelpRemember.putString(AppConstants.ORDER_ID, "ORD2003");
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, "31");
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NUMBER, "9811100001");
        FlashSaleCustomerDetailsActivity activity = Robolectric.buildActivity(FlashSaleCustomerDetailsActivity.class).setup().get();
        type(activity.findViewById(R.id.etCustomer), "9811100001");
        type(activity.findViewById(R.id.etAmount), "1900");
        type(activity.findViewById(R.id.etQuantity), "1");
        // Adding money with these amounts leads to a dialog that offers the survey.
        tap(activity.findViewById(R.id.txAddMoney));
        TestSupport.settle();
        ListRows.clickDialogButton(activity.getString(R.string.flash_sale_start_survey));
        TestSupport.settle();
        // Starting the survey keeps this screen open beneath it.
        assertFalse(activity.isFinishing());
        // Answers the survey form that opened.
        ListRows.answerForm(activity, "happy", "{\"happy\": \"yes\"}");
    }

    @Test
    public void aDeliveryTheServerRefusesIsNotShownAsDone() {
        // Seeds the received status, so the next step offered is delivery to the customer.
        EnquiryRoutes.ORDERS.get("ORD2001").addProperty("status_key", "recieved_by_ba");
        HelpRemember.putString(AppConstants.ORDER_ID, "ORD2001");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        TestSupport.settle();
        TextView next = activity.findViewById(R.id.btDeliveryToCustomer);
        assertEquals(activity.getString(R.string.delivered_to_customer), next.getText().toString());
        // meanwhile the order was marked delivered elsewhere: the server refuses this confirmation
        EnquiryRoutes.ORDERS.get("ORD2001").addProperty("status_key", "delivered_to_customer");
        // The confirmation is sent after the routes already hold the delivered status.
        tap(next);
        ListRows.clickDialogButton(activity.getString(R.string.confirm));
        TestSupport.settle();
        // The refused update shows no success dialog, and the step button stays visible.
        assertFalse(ListRows.dialogShows(activity.getString(R.string.successfully_updated)));
        assertEquals(View.VISIBLE, next.getVisibility());
    }
}
