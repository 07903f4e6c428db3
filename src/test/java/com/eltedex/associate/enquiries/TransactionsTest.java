/*
 * Checks pending recharges, bills and deposits one row at a time, and browses the digital
 * transaction history by switch, tab, typed search, spoken search and notification. Each test
 * resets the enquiry, recharge and wallet route tables and signs in as BA1001. Rows are found by
 * the "#" and transaction id their number field shows, and results are read back from
 * RechargeRoutes and WalletRoutes. The tap helper is package-private and static, so
 * EnquiriesOrdersJobsTest uses it too.
 */
package com.eltedex.associate.enquiries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.activity.DigitalTransactionListActivity;
import com.eltedex.associate.associateFlow.activity.PendingTransactionListActivity;
import com.eltedex.stub.routes.EnquiryRoutes;
import com.eltedex.stub.routes.RechargeRoutes;
import com.eltedex.stub.routes.WalletRoutes;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Pending transactions and the digital transaction history. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    @Before
    public void setUp() {
        EnquiryRoutes.reset();
        RechargeRoutes.reset();
        WalletRoutes.reset();
        TestSupport.signIn("BA1001");
    }


    /**
     * Runs what the click posted to the main looper before returning, so the assert that follows
     * sees its effect.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list showing this transaction id. */
    private static View row(RecyclerView list, String transId) {
        // Scans the rows in order and returns the first whose number field shows "#" and the id.
        for (int i = 0; i < ListRows.count(list); i++) {
            if (ListRows.text(ListRows.row(list, i), R.id.txNumber).equals("#" + transId)) {
                return ListRows.row(list, i);
            }
        }
        // Failing here makes any lookup of an unlisted id act as an assertion.
        throw new AssertionError(transId + " is not listed");
    }

    private static String status(String transId) {
        return RechargeRoutes.TRANSACTIONS.get(transId).get("status").getAsString();
    }

    /**
     * Builds a fresh pending list each time, so repeated checks in one test each see the list as
     * it is then.
     */
    private PendingTransactionListActivity check(String transId) {
        PendingTransactionListActivity activity = Robolectric.buildActivity(PendingTransactionListActivity.class).setup().get();
        TestSupport.settle();
        tap(row(activity.findViewById(R.id.rvPending), transId).findViewById(R.id.btCheckStatus));
        TestSupport.settle();
        return activity;
    }

    @Test
    public void pendingTransactionsListAndARechargeIsRechecked() {
        PendingTransactionListActivity activity = check("TX4001");
        // TX4001 is a recharge, and the check reports it successful and records it.
        assertTrue(ListRows.dialogShows("Recharge successful"));
        assertEquals("success", status("TX4001"));
        ListRows.clickDialogButton("Ok");
        TestSupport.settle();
        RecyclerView pending = activity.findViewById(R.id.rvPending);
        // After the dialog closes, three pending rows remain, with TX4003 still among them.
        assertEquals(3, ListRows.count(pending));
        assertEquals("pending", ListRows.text(row(pending, "TX4003"), R.id.txStatus));
    }

    @Test
    public void theCheckFollowsTheServiceType() {
        // TX4002, TX4003 and TX4004 differ in kind, and each gets its own result message.
        check("TX4002");
        assertTrue(ListRows.dialogShows("Failed"));
        assertEquals("failed", status("TX4002"));
        // The failed recharge refunds 149 to the 2500 balance.
        assertEquals(2500 + 149, WalletRoutes.balance("BA1001"), 0.001);

        check("TX4003");
        assertTrue(ListRows.dialogShows("Bill paid"));
        assertEquals("success", status("TX4003"));

        check("TX4004");
        // The deposit check credits the wallet with the 1000 it names.
        assertTrue(ListRows.dialogShows("₹1000 was added to the wallet"));
        assertEquals(2500 + 149 + 6.4 + 1000, WalletRoutes.balance("BA1001"), 0.001); // the refund, the bill's commission, the deposit
    }

    @Test
    public void historyByChipSwitchAndSearch() {
        DigitalTransactionListActivity activity = Robolectric.buildActivity(DigitalTransactionListActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView recharges = activity.findViewById(R.id.rvRecharges);
        // With the switch off, only one recharge is listed, and it is the failed TX4007.
        assertEquals(1, ListRows.count(recharges));
        assertEquals("fail", ListRows.text(row(recharges, "TX4007"), R.id.txStatus));

        ((SwitchCompat) activity.findViewById(R.id.simpleSwitch)).setChecked(true);
        TestSupport.settle();
        // With the switch on, both recharges show, and TX4005 carries the coupon it used.
        assertEquals(2, ListRows.count(recharges));
        assertEquals("Coupon RECH10: ₹20.0 off", ListRows.text(row(recharges, "TX4005"), R.id.txDiscountAmount));

        // Each tab shows its own list, so each assert reads the list that belongs to the tab just
        // tapped.
        tap(activity.findViewById(R.id.txDTH));
        TestSupport.settle();
        assertEquals("3012345678 | Tata Play-Dth", ListRows.text(row(activity.findViewById(R.id.rvDTH), "TX4006"), R.id.txServiceProvider));
        tap(activity.findViewById(R.id.txBillPayments));
        TestSupport.settle();
        assertEquals(1, ListRows.count(activity.findViewById(R.id.rvBillPayments)));
        tap(activity.findViewById(R.id.txMoneyWithdrawal));
        TestSupport.settle();
        assertTrue(ListRows.count(activity.findViewById(R.id.rvMoneyWithdrawal)) > 0);
        tap(activity.findViewById(R.id.txDMT));
        TestSupport.settle();
        assertTrue(ListRows.count(activity.findViewById(R.id.rvDMT)) > 0);

        tap(activity.findViewById(R.id.txRecharges));
        TestSupport.settle();
        // Searches with part of a number; the wait is given the condition that the list is down to
        // one row.
        ListRows.search((MaterialSearchView) activity.findViewById(R.id.search_view), "98765022");
        TestSupport.await(() -> ListRows.count(recharges) == 1);
        // Passes only if the one remaining row is TX4005.
        row(recharges, "TX4005");
    }

    @Test
    public void aNotificationListsTheFailedRechargesOnce() {
        // These extras open the list as the notification would, with the trigger value asking for
        // failed transactions.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalTransactionListActivity.class)
                .putExtra(AppConstants.APP_NOTIFY_TRIGGER, true)
                .putExtra(AppConstants.APP_NOTIFY_TRIGGER_EXTRA, "digital_transaction_false");
        DigitalTransactionListActivity activity = Robolectric.buildActivity(DigitalTransactionListActivity.class, intent).setup().get();
        TestSupport.settle();
        RecyclerView recharges = activity.findViewById(R.id.rvRecharges);
        // The failed recharge is listed once.
        assertEquals(1, ListRows.count(recharges));
        assertEquals("fail", ListRows.text(row(recharges, "TX4007"), R.id.txStatus));
    }

    @Test
    public void moreActionsMarkCustomerPaidAndRaiseAnIssue() {
        DigitalTransactionListActivity activity = Robolectric.buildActivity(DigitalTransactionListActivity.class).setup().get();
        ((SwitchCompat) activity.findViewById(R.id.simpleSwitch)).setChecked(true);
        TestSupport.settle();
        RecyclerView recharges = activity.findViewById(R.id.rvRecharges);
        // TX4005 starts out marked as paid by the customer.
        assertEquals("Customer paid", ListRows.text(row(recharges, "TX4005"), R.id.txCustomerPaidStatus));

        tap(row(recharges, "TX4005").findViewById(R.id.txSurvey));
        TestSupport.settle();
        // The second option of the more popup opens a list of reasons.
        ListRows.clickDialogButton(activity.getString(R.string.more_popup_button_02));
        TestSupport.settle();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the reason at index 2, the third, which the repeat report below quotes.
        reasons.getListView().performItemClick(null, 2, 2);
        // Posting the issue needs the dialog's positive button after a reason is picked.
        tap(reasons.getButton(AlertDialog.BUTTON_POSITIVE));
        TestSupport.settle();
        assertTrue(ListRows.dialogShows(activity.getString(R.string.issue_post_success)));
        ListRows.clickDialogButton(activity.getString(R.string.on_boarding_submitted_ok));

        // A second report for the same transaction only shows the one raised.
        tap(row(recharges, "TX4005").findViewById(R.id.txSurvey));
        TestSupport.settle();
        ListRows.clickDialogButton(activity.getString(R.string.more_popup_button_02));
        TestSupport.settle();
        // The message repeats the reason picked earlier instead of opening the list again.
        assertTrue(ListRows.dialogShows("An issue was already raised for this transaction: "
                + activity.getString(R.string.recharge_raise_issue_three)));
        ListRows.clickDialogButton("OK");

        tap(row(recharges, "TX4005").findViewById(R.id.txSurvey));
        TestSupport.settle();
        // Marking the customer unpaid takes a second confirmation.
        ListRows.clickDialogButton(activity.getString(R.string.customer_not_piad));
        ListRows.clickDialogButton("CONFIRM");
        TestSupport.settle();
        // The route's transaction now holds false for customer paid.
        assertFalse(RechargeRoutes.TRANSACTIONS.get("TX4005").get("is_customer_paid").getAsBoolean());
        // The activity finishes and starts itself again to show the change.
        assertTrue(activity.isFinishing());
        assertEquals(DigitalTransactionListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSpokenNumberSearchesTheRecharges() {
        // The voice input is installed before the activity is built.
        Voice.install();
        DigitalTransactionListActivity activity = Robolectric.buildActivity(DigitalTransactionListActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView recharges = activity.findViewById(R.id.rvRecharges);
        ((SwitchCompat) activity.findViewById(R.id.simpleSwitch)).setChecked(true);
        TestSupport.settle();
        assertEquals(2, ListRows.count(recharges));
        // Speaking the number narrows the two rows to TX4005, the same result as the typed search.
        Voice.speak(activity, "98765022");
        TestSupport.await(() -> ListRows.count(recharges) == 1);
        row(recharges, "TX4005");
    }
}
