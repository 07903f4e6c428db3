/*
 * Drives the enquiry, wish, order and flash-sale screens under Robolectric against the stub route
 * stores, asserting both what the screens show and what the stubs recorded. Each test starts from
 * reset EnquiryRoutes and WalletRoutes and a signed-in BA1001, so wallet balances and enquiry
 * states begin the same every time. Screens get their subject through HelpRemember keys such as
 * ENQUIRY_ID, MAKE_WISH_ID or ORDER_ID, written before the activity is built. List clicks are
 * checked by the same keys or by the next started intent. TestSupport.settle runs after each step
 * that reaches the stubs, before anything is asserted.
 */
package com.eltedex.associate.associateFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.EnquiriesTabsActivity;
import com.eltedex.associate.associateFlow.activity.EnquiryViewActivity;
import com.eltedex.associate.associateFlow.activity.MakeAWishViewActivity;
import com.eltedex.associate.associateFlow.activity.catalog.RaiseEnquiryActivity;
import com.eltedex.associate.associateFlow.activity.order.FlashSaleCustomerDetailsActivity;
import com.eltedex.associate.associateFlow.activity.order.OrderDetailsActivity;
import com.eltedex.associate.associateFlow.activity.order.OrderListActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.EnquiryRoutes;
import com.eltedex.stub.routes.WalletRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Enquiries, enquiry and wish details, orders, flash sale. */
@RunWith(RobolectricTestRunner.class)
public class EnquiriesOrdersTest {

    /**
     * The stores are reset before signing in because several tests change enquiries, orders and
     * the BA1001 balance; without the reset, a debit or status change from one test would carry
     * into the next.
     */
    @Before
    public void setUp() {
        EnquiryRoutes.reset();
        WalletRoutes.reset();
        TestSupport.signIn("BA1001");
    }

    /**
     * Returns the date shifted by the given number of days from now, as year-month-day. The month
     * is converted from Calendar's zero-based value, and neither month nor day is zero-padded. A
     * negative argument gives a past date, which the follow-up test needs.
     */
    private static String today(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE);
    }

    @Test
    public void enquiryTabsListByStatusAndOpenAnEnquiry() {
        // The first page is expected to list three enquiries once the stub has answered.
        EnquiriesTabsActivity activity = Robolectric.buildActivity(EnquiriesTabsActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView all = activity.findViewById(R.id.listView);
        assertEquals(3, all.getAdapter().getItemCount());

        // A row without an order goes on to placing the order.
        int open = -1;
        // Finds ENQ1001 by its id text rather than relying on row order; open stays -1 if no row
        // matches.
        for (int i = 0; i < 3; i++) {
            TextView id = ListRows.row(all, i).findViewById(R.id.txId);
            if ("ENQ1001".contentEquals(id.getText())) {
                open = i;
            }
        }
        UiText.click(ListRows.row(all, open));
        // The row click starts RaiseEnquiryActivity, so the captured intent is replayed below to
        // build that screen with the same extras.
        Intent raise = shadowOf(activity).getNextStartedActivity();
        assertEquals(RaiseEnquiryActivity.class.getName(), raise.getComponent().getClassName());
        assertEquals("1Bridge", raise.getStringExtra("ProductFrom"));
        // Its order form orders the enquiry, paid from a wallet that holds its price.
        WalletRoutes.credit("BA1001", 7000, "added", "test", "", "wallet");
        // CATALOG_PLACE_ORDER is set so the form offers ordering; in HomeShellTest, this flag is
        // stored by the home configuration.
        HelpRemember.putBoolean(AppConstants.CATALOG_PLACE_ORDER, true);
        RaiseEnquiryActivity form = Robolectric.buildActivity(RaiseEnquiryActivity.class, raise).setup().get();
        TestSupport.settle();
        UiText.click(form.findViewById(R.id.btName));
        // The confirm button belongs to the dialog that btName opened, so it is found by its label
        // in the latest dialog's decor view rather than by id.
        UiText.click(UiText.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.confirm)));
        TestSupport.settle();
        assertTrue(UiText.dialog().contains("Ordered Successfully"));
        // Worked numbers: crediting 7000 on top of the 2500 that the enquiry-detail test starts
        // from gives 9500, and the order takes 8999, leaving 501.
        assertEquals(9500 - 8999, WalletRoutes.balance("BA1001"), 0.001);
        // The stub records the new status on the enquiry itself, so the order is checked through
        // the enquiry record.
        assertEquals("order_created", EnquiryRoutes.ENQUIRIES.get("ENQ1001").get("status").getAsString());

        // Back on the tabs activity, page 3 holds a plain AdapterView rather than a RecyclerView,
        // so its row click goes through performItemClick.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(3);
        TestSupport.settle();
        // instantiateItem is used to reach the fragment already created for page 3 and read its
        // view.
        View cancelled = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
        android.widget.AdapterView<?> grid = cancelled.findViewById(R.id.listView);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(ListRows.row(grid, 0), 0, 0);
        assertEquals(EnquiryViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The detail screen takes its enquiry from HelpRemember, not from an intent extra, so the
        // click must have stored ENQ1003 there.
        assertEquals("ENQ1003", HelpRemember.getString(AppConstants.ENQUIRY_ID, ""));
    }

    @Test
    public void enquiryDetailCreatesTheOrderAndPaysIt() {
        // ENQ1002 is stripped of its order and set back to enquiry_created, so the detail screen
        // starts on CREATE ORDER rather than on payment.
        EnquiryRoutes.ENQUIRIES.get("ENQ1002").remove("order_id");
        EnquiryRoutes.ENQUIRIES.get("ENQ1002").addProperty("status", "enquiry_created");
        HelpRemember.putString(AppConstants.ENQUIRY_ID, "ENQ1002");
        EnquiryViewActivity activity = Robolectric.buildActivity(EnquiryViewActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("Mohan Patil", ((TextView) activity.findViewById(R.id.txCustomerName)).getText().toString());
        assertEquals("CREATE ORDER", ((TextView) activity.findViewById(R.id.txPayTitle)).getText().toString());

        // The first tap creates the order. The stub writes the new order_id onto the enquiry, and
        // that id is read back for the payment check.
        UiText.click(activity.findViewById(R.id.liPayment));
        TestSupport.settle();
        String orderId = EnquiryRoutes.ENQUIRIES.get("ENQ1002").get("order_id").getAsString();
        assertEquals("PAY NOW", ((TextView) activity.findViewById(R.id.txPayTitle)).getText().toString());

        // The second tap, now under PAY NOW, opens a dialog whose submit button pays the order.
        UiText.click(activity.findViewById(R.id.liPayment));
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        UiText.click(pay.findViewById(R.id.alertTrackingIdSubmit));
        TestSupport.settle();
        assertTrue(EnquiryRoutes.ORDERS.get(orderId).get("paid").getAsBoolean());
        // The 2500 starting balance less the 1300 payment leaves 1200.
        assertEquals(2500 - 1300, WalletRoutes.balance("BA1001"), 0.001);
    }

    @Test
    public void payingWithoutEnoughMoneyOffersTheWallet() {
        // A 2000 debit from the 2500 start leaves 500, below the 1300 payment, so paying has to
        // fail. ENQ1002 keeps its existing order ORD2001 here, so the first tap goes straight to
        // paying.
        WalletRoutes.debit("BA1001", 2000, "paid", "test", "", "wallet");
        HelpRemember.putString(AppConstants.ENQUIRY_ID, "ENQ1002");
        EnquiryViewActivity activity = Robolectric.buildActivity(EnquiryViewActivity.class).setup().get();
        TestSupport.settle();
        UiText.click(activity.findViewById(R.id.liPayment));
        UiText.click(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.alertTrackingIdSubmit));
        TestSupport.settle();

        // The failed payment leaves ORD2001 unpaid and shows a dialog whose ADD MONEY button opens
        // the wallet top-up screen.
        assertFalse(EnquiryRoutes.ORDERS.get("ORD2001").get("paid").getAsBoolean());
        UiText.click(UiText.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ADD MONEY"));
        assertEquals(com.eltedex.associate.blockchain.WalletAddAmountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followUpDatesCannotBeInThePast() {
        HelpRemember.putString(AppConstants.ENQUIRY_ID, "ENQ1001");
        EnquiryViewActivity activity = Robolectric.buildActivity(EnquiryViewActivity.class).setup().get();
        TestSupport.settle();
        // Yesterday's date is rejected: after submitting, the follow-up list stays empty.
        UiText.click(activity.findViewById(R.id.liFollowUp));
        ((EditText) activity.findViewById(R.id.etDate)).setText(today(-1));
        ((EditText) activity.findViewById(R.id.etAdditionalMessage)).setText("Call back");
        UiText.click(activity.findViewById(R.id.btSetFollowupDate));
        TestSupport.settle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvEnqFollowUp)).getAdapter().getItemCount());

        // Reopening the follow-up form on the same activity and submitting a date two days ahead
        // adds exactly one row.
        UiText.click(activity.findViewById(R.id.liFollowUp));
        ((EditText) activity.findViewById(R.id.etDate)).setText(today(2));
        UiText.click(activity.findViewById(R.id.btSetFollowupDate));
        TestSupport.settle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvEnqFollowUp)).getAdapter().getItemCount());
    }

    @Test
    public void wishDetailTakesAFollowUp() {
        // Same follow-up flow as for enquiries, with the wish chosen through MAKE_WISH_ID and the
        // same view ids.
        HelpRemember.putString(AppConstants.MAKE_WISH_ID, "WSH3001");
        MakeAWishViewActivity activity = Robolectric.buildActivity(MakeAWishViewActivity.class).setup().get();
        TestSupport.settle();
        assertTrue(UiText.of(activity.getWindow().getDecorView()).contains("Sewing machine"));

        UiText.click(activity.findViewById(R.id.liFollowUp));
        ((EditText) activity.findViewById(R.id.etDate)).setText(today(1));
        UiText.click(activity.findViewById(R.id.btSetFollowupDate));
        TestSupport.settle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvEnqFollowUp)).getAdapter().getItemCount());
    }

    @Test
    public void ordersListOpensTheDeliveryDetail() {
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.listView);
        // Row 2 is picked by index, so asserting its Catalog order type guards that index before
        // the click.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Catalog order", ListRows.text(ListRows.row(list, 2), R.id.txOrderType));
        UiText.click(ListRows.row(list, 2));
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ORD2001", HelpRemember.getString(AppConstants.ORDER_ID, ""));

        // Built with no intent, the detail screen reads the ORDER_ID stored by the click and
        // stores the order's ORDER_ID_ON_TIME value, 801 for ORD2001.
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        TestSupport.settle();
        assertTrue(UiText.of(detail.getWindow().getDecorView()).contains("Mohan Patil"));
        assertEquals("801", HelpRemember.getString(AppConstants.ORDER_ID_ON_TIME, ""));
    }

    @Test
    public void flashSaleChecksThenSellsToTheCustomer() {
        HelpRemember.putString(AppConstants.ORDER_ID, "ORD2003");
        FlashSaleCustomerDetailsActivity activity = Robolectric.buildActivity(FlashSaleCustomerDetailsActivity.class).setup().get();
        // The sale button checks its inputs in order: first a chosen customer, then an amount, and
        // only then does it sell.
        UiText.click(activity.findViewById(R.id.txAddMoney));
        assertTrue(UiText.dialog().contains("Please choose customer"));
        ShadowDialog.getLatestDialog().dismiss();

        // The customer is supplied as a picker would leave it: the id and number in HelpRemember,
        // plus the number typed into the field.
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, "31");
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NUMBER, "9811100001");
        ((EditText) activity.findViewById(R.id.etCustomer)).setText("9811100001");
        UiText.click(activity.findViewById(R.id.txAddMoney));
        assertTrue(UiText.dialog().contains("Please enter amount"));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) activity.findViewById(R.id.etAmount)).setText("1900");
        ((EditText) activity.findViewById(R.id.etQuantity)).setText("2");
        UiText.click(activity.findViewById(R.id.txAddMoney));
        TestSupport.settle();
        assertEquals("3 left", EnquiryRoutes.ORDERS.get("ORD2003").getAsJsonObject("flash_sale").get("text").getAsString());
    }
}
