/*
 * Drives the Bills tab of MainActivity under Robolectric against the in-process recharge and
 * wallet routes. It covers choosing a board tile, looking up a consumer's bill, paying with or
 * without the OTP screen, and the reminder and instructions screens reached from the options menu.
 * setUp resets both route stores before each test, so every test starts from the same 2500 wallet
 * and no earlier transactions. Tests move between screens with PayScreens.next, which builds the
 * started activity from its intent. They call TestSupport.settle, directly or through tap, so
 * pending calls have answered before the views are read.
 */
package com.eltedex.associate.blockchain;

import static com.eltedex.associate.blockchain.PayScreens.dialog;
import static com.eltedex.associate.blockchain.PayScreens.next;
import static com.eltedex.associate.blockchain.PayScreens.tap;
import static com.eltedex.associate.blockchain.PayScreens.tapDialog;
import static com.eltedex.associate.blockchain.PayScreens.text;
import static com.eltedex.associate.blockchain.PayScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.blockchain.activity.BillingUnitsListActivity;
import com.eltedex.associate.blockchain.activity.OTPForTransactionActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.RechargeRoutes;
import com.eltedex.stub.routes.WalletRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Electricity bills from the Bills tab; reminders and the instructions viewer. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    /**
     * Bills screen built in setUp. board reads its tile list, and the menu tests click its items
     * and read the intents it started.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        RechargeRoutes.reset();
        WalletRoutes.reset();
        Context app = RuntimeEnvironment.getApplication();
        // Enabled before buildActivity, so the GPS provider is already on when MainActivity runs
        // its setup.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The extra FragmentTrigger=Bill opens the home on its bills section. setup() takes the
        // activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("FragmentTrigger", "Bill")).setup().get();
        // Lets the board list load, so board() can count three tiles at once.
        TestSupport.settle();
    }

    /**
     * Opens the bill form of one board tile: it checks that exactly three tiles loaded, clicks
     * tile index 0 to 2 and returns the settled BillsDetailsActivity. In these tests tile 1 asks
     * for a billing unit, tile 0 hides that field, and tile 2 is the board used for the declined
     * payment.
     */
    private BillsDetailsActivity board(int tile) {
        RecyclerView tiles = main.findViewById(R.id.rvRecharge);
        assertEquals(3, tiles.getAdapter().getItemCount());
        ListRows.row(tiles, tile).performClick();
        return next(main, BillsDetailsActivity.class);
    }

    /**
     * Typing the consumer ID starts the bill lookup, so this waits for one of two answers: a
     * visible message in txConsumerMessage, such as an error, or an amount filled in. Without the
     * wait the assertions would read the form before the reply arrives.
     */
    private void consumer(BillsDetailsActivity bills, String id) {
        type(bills, R.id.etConsumerId, id);
        TestSupport.await(() -> bills.findViewById(R.id.txConsumerMessage).getVisibility() == View.VISIBLE
                || text(bills, R.id.etAmount).length() > 0);
    }

    @Test
    public void billWithBillingUnitIsLookedUpPaidAndPolled() {
        // Tile 1's board needs a billing unit, so its row is visible here, unlike tile 0.
        BillsDetailsActivity bills = board(1);
        assertEquals(View.VISIBLE, bills.findViewById(R.id.liBillingUnit).getVisibility());
        tap(bills, R.id.etBillingUnit);
        BillingUnitsListActivity units = next(bills, BillingUnitsListActivity.class);
        RecyclerView list = units.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getItemCount());
        ListRows.row(list, 0).performClick();
        // Robolectric does not deliver activity results by itself. The unit screen's result code
        // and intent are passed to the bills screen, matched to the intent it started for result.
        shadowOf(bills).receiveResult(shadowOf(bills).peekNextStartedActivityForResult().intent,
                shadowOf(units).getResultCode(), shadowOf(units).getResultIntent());
        assertEquals("4637 - Pune Urban", text(bills, R.id.etBillingUnit));

        // The authenticator goes in before the consumer ID, because typing the ID triggers the
        // lookup that checks it. WRONG is refused, and the retry with PUN1 finds the bill.
        type(bills, R.id.etAuthenticator, "WRONG");
        consumer(bills, "170012345678");
        assertEquals("Invalid authenticator", text(bills, R.id.txConsumerMessage));
        type(bills, R.id.etAuthenticator, "PUN1");
        consumer(bills, "170012345678");
        // A found bill fixes the payment: etAmount holds the bill total and is disabled. Compare
        // the editable amount when no bill is found.
        assertEquals("1210.00", text(bills, R.id.etAmount));
        assertTrue(!bills.findViewById(R.id.etAmount).isEnabled());
        assertEquals("Sunita Patil", text(bills, R.id.txCustomerName));

        type(bills, R.id.etNumber, "9876543210");
        tap(bills, R.id.btSend);
        // Proceed confirms the payment. This device is not marked registered, so an OTP screen
        // follows.
        tapDialog(bills.getString(R.string.proceed));
        OTPForTransactionActivity otp = next(bills, OTPForTransactionActivity.class);
        // The real code is read from the recharge routes by the transaction ID the app saved in
        // HelpRemember, so this entry succeeds.
        RechargeTest.enterOtp(otp, RechargeRoutes.otp(HelpRemember.getString(AppConstants.OTP_TRANSACTION_ID, "")));
        BillConfirmActivity result = next(otp, BillConfirmActivity.class);
        assertEquals(result.getString(R.string.success), text(result, R.id.txNote));
        assertTrue(text(result, R.id.txSuccessNote).startsWith("Paid to MSEDCL"));
        // Worked balance: 2500 − 1210 paid + 12.10 credited back (1% of 1210) = 1302.10.
        assertEquals(2500.0 - 1210 + 12.10, WalletRoutes.balance("BA1001"), 0.001);

        // "Customer paid", confirmed, records the bill as paid by the customer
        tap(result, R.id.btCustomerPaid);
        tapDialog("CONFIRM");
        // The transaction record is found under the same saved transaction ID, and its
        // is_customer_paid flag is now true.
        assertTrue(RechargeRoutes.TRANSACTIONS.get(HelpRemember.getString(AppConstants.OTP_TRANSACTION_ID, "")).get("is_customer_paid").getAsBoolean());

        // Done starts the next screen with the board list passed in data_list_bills, which holds
        // the same three boards.
        tap(result, R.id.btDone);
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(3, ((java.util.List<?>) again.getSerializableExtra("data_list_bills")).size());

        // its reminder names the bill's customer
        shadowOf(main).clickMenuItem(R.id.action_bills_remainder);
        // Row 0 is the reminder that exists before any payment (see
        // remindersAndInstructionsOpenFromTheMenu), so the reminder for this bill lands at index
        // 1, named "customer - mobile".
        RecyclerView reminders = next(main, RechargeNotifyDetailActivity.class).findViewById(R.id.recycler_view_data);
        assertEquals("Sunita Patil - 9876543210",
                ((android.widget.TextView) ListRows.row(reminders, 1).findViewById(R.id.txCustomerName)).getText().toString());
    }

    @Test
    public void consumerChecksAndAnEarlierPaymentAreReported() {
        // Tile 0's board needs no billing unit, so the field is GONE.
        BillsDetailsActivity bills = board(0);
        assertEquals(View.GONE, bills.findViewById(R.id.liBillingUnit).getVisibility());
        // Send with the five-digit ID 12345 and a typed amount is refused with the
        // invalid-consumer-ID dialog.
        type(bills, R.id.etConsumerId, "12345");
        type(bills, R.id.etAmount, "100");
        tap(bills, R.id.btSend);
        assertTrue(dialog().contains(bills.getString(R.string.invalid_consumer_id)));

        // With no bill found, etAmount stays enabled so the amount can be typed by hand.
        consumer(bills, "9999999999");
        assertEquals("No bill found for this consumer ID", text(bills, R.id.txConsumerMessage));
        assertTrue(bills.findViewById(R.id.etAmount).isEnabled());

        // With the device marked registered, confirming goes straight to BillConfirmActivity with
        // no OTP screen. The first test takes the OTP path instead.
        HelpRemember.putBoolean(AppConstants.IS_THIS_DEVICE_REGISTERED, true);
        consumer(bills, "1100223344");
        type(bills, R.id.etNumber, "9876543210");
        tap(bills, R.id.btSend);
        // Consumer 1100223344 already has a payment on record, so its warning comes first, and the
        // confirm-bill-payments dialog only after Proceed.
        assertTrue(dialog().contains("was paid for consumer 1100223344"));
        tapDialog(bills.getString(R.string.proceed));
        assertTrue(dialog().contains(bills.getString(R.string.confirm_bill_payments)));
        tapDialog(bills.getString(R.string.proceed));
        BillConfirmActivity paid = next(bills, BillConfirmActivity.class);
        assertEquals(paid.getString(R.string.success), text(paid, R.id.txNote));
        // Worked balance: 2500 − 640 + 6.40 (1% back) = 1866.40.
        assertEquals(2500.0 - 640 + 6.40, WalletRoutes.balance("BA1001"), 0.001);

        // a payment the board declined is no earlier payment: the next one goes straight to its confirmation
        BillsDetailsActivity declined = board(2);
        // On tile 2 this consumer is paid for mobile 9876500000, a number the payment route
        // declines, and the result note says so.
        consumer(declined, "5500110");
        type(declined, R.id.etNumber, "9876500000");
        tap(declined, R.id.btSend);
        tapDialog(declined.getString(R.string.proceed));
        assertTrue(text(next(declined, BillConfirmActivity.class), R.id.txNote).contains("declined"));
        BillsDetailsActivity again = board(2);
        consumer(again, "5500110");
        type(again, R.id.etNumber, "9876543210");
        tap(again, R.id.btSend);
        // The retry with another mobile skips the earlier-payment warning and shows the
        // confirmation dialog first.
        assertTrue(dialog().contains(again.getString(R.string.confirm_bill_payments)));
    }

    @Test
    public void verifyingABillPromoKeepsTheConsumerId() {
        BillsDetailsActivity bills = board(0);
        assertTrue(bills.findViewById(R.id.etConsumerId).isShown());
        consumer(bills, "1100223344");
        type(bills, R.id.etNumber, "9876543210");
        type(bills, R.id.etCouponCode, "BILL20");
        tap(bills, R.id.btCouponCode);
        assertEquals(View.VISIBLE, bills.findViewById(R.id.cvRechargeDetails).getVisibility());
        // BILL20 on this consumer's 640 bill leaves 620.0 payable, 20 off.
        assertEquals("₹620.0", text(bills, R.id.txAmountPayable));
        // Verifying the coupon must leave the consumer ID that was typed before it.
        assertEquals("1100223344", text(bills, R.id.etConsumerId));
    }

    @Test
    public void remindersAndInstructionsOpenFromTheMenu() {
        // Before any payment the reminder list holds one entry.
        shadowOf(main).clickMenuItem(R.id.action_bills_remainder);
        RechargeNotifyDetailActivity reminders = next(main, RechargeNotifyDetailActivity.class);
        RecyclerView list = reminders.findViewById(R.id.recycler_view_data);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = ListRows.row(list, 0);
        assertTrue(((android.widget.TextView) row.findViewById(R.id.txCustomerName)).getText().toString().startsWith("Ramesh Gowda"));
        // The row's call view starts a dial intent whose data is a tel: URI with the reminder's
        // number.
        row.findViewById(R.id.txACall).performClick();
        assertEquals("tel:9845011223", shadowOf(reminders).getNextStartedActivity().getData().toString());

        shadowOf(main).clickMenuItem(R.id.action_info);
        // Lets the info call answer before the next screen is read. That answer also stores the
        // commission link checked at the end.
        TestSupport.settle();
        RechargeTutoActivity tuto = next(main, RechargeTutoActivity.class);
        assertEquals("Bill payment instructions", tuto.getSupportActionBar().getTitle());
        WebView web = tuto.findViewById(R.id.webview);
        assertNotNull(web);
        assertEquals("https://docs.example/bill-instructions.pdf", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://docs.example/bill-commission.pdf", HelpRemember.getString(AppConstants.RECHARGE_TUTO_COMMISION_LINK, ""));
    }

    @Test
    public void aSpokenQuerySearchesTheBillingUnits() {
        // Installed before any screen is built. Voice.speak then feeds "nashik" to the unit list,
        // which filters its two units down to one.
        Voice.install();
        BillsDetailsActivity bills = board(1);
        tap(bills, R.id.etBillingUnit);
        BillingUnitsListActivity units = next(bills, BillingUnitsListActivity.class);
        RecyclerView list = units.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getItemCount());
        Voice.speak(units, "nashik");
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
