/*
 * Drives the wallet screens under Robolectric, starting from the passbook AdvisorWalletActivity.
 * It covers the balance and entry sections, paged entry lists, adding money by UPI collect,
 * virtual account and card checkout, bank and demo-SIM withdrawals, and subscriptions. setUp
 * resets the wallet routes to a 2500 balance and sets the withdrawal, Idea and virtual-account
 * flags before the passbook is built, so its options show. WalletRoutes.credit adds entries on the
 * route side and WalletRoutes.balance reads the total held there, so tests check both the screens
 * and the balance behind them.
 */
package com.eltedex.associate.blockchain;

import static com.eltedex.associate.blockchain.PayScreens.dialog;
import static com.eltedex.associate.blockchain.PayScreens.next;
import static com.eltedex.associate.blockchain.PayScreens.tap;
import static com.eltedex.associate.blockchain.PayScreens.tapDialog;
import static com.eltedex.associate.blockchain.PayScreens.text;
import static com.eltedex.associate.blockchain.PayScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.WalletRoutes;
import com.razorpay.Checkout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Passbook, entries, add money (UPI collect, virtual account, card), withdrawals, subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private ActivityController<AdvisorWalletActivity> passbookScreen;
    /**
     * Passbook activity taken from the controller in setUp; every test starts its flows from here.
     */
    private AdvisorWalletActivity passbook;

    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        WalletRoutes.reset();
        HelpRemember.putBoolean(AppConstants.WITHDRAWAL_REQUEST_VISIBILITY, true);
        HelpRemember.putBoolean(AppConstants.IDEA_WITHDRAW, true);
        HelpRemember.putBoolean(AppConstants.VIRTUAL_ACCOUNT_PAYMENT_VISIBILITY, true);
        // setup() takes the passbook through create, start and resume, and settle then lets its
        // balance and entry calls answer.
        passbookScreen = Robolectric.buildActivity(AdvisorWalletActivity.class).setup();
        passbook = passbookScreen.get();
        TestSupport.settle();
    }

    private static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /**
     * Opens add money, checks that there are five payment modes, types the amount and settles,
     * then clicks the card of mode index mode. A negative mode picks nothing, so the caller can
     * test the no-mode case or tap modes itself. In these tests index 0 is UPI collect, 3 the
     * virtual account and 4 card checkout.
     */
    private WalletAddAmountActivity addMoney(String amount, int mode) {
        tap(passbook, R.id.txAddMoney);
        WalletAddAmountActivity add = next(passbook, WalletAddAmountActivity.class);
        RecyclerView modes = add.findViewById(R.id.listView);
        assertEquals(5, rows(modes));
        type(add, R.id.etAmount, amount);
        // Lets the amount change answer before a mode is picked.
        TestSupport.settle();
        if (mode >= 0) {
            ListRows.row(modes, mode).findViewById(R.id.card_view).performClick();
        }
        return add;
    }

    @Test
    public void passbookShowsBalanceSectionsAndRefreshes() {
        // Starting state: ₹2500.0, two commission entries and one UPI refund.
        assertEquals("₹2500.0", text(passbook, R.id.txWalletBalance));
        assertEquals("Commission", text(passbook, R.id.txCommissionTitle));
        assertEquals(2, rows(passbook.findViewById(R.id.rvCommission)));
        assertEquals(1, rows(passbook.findViewById(R.id.rvUpiRefund)));
        assertEquals(View.VISIBLE, passbook.findViewById(R.id.txIdeaRedeemMoney).getVisibility());

        // Two credits of 10 and 5, then a refresh: 2500 + 10 + 15 − 10 = 2515.0, and the
        // commission section grows to three rows with its More link shown.
        WalletRoutes.credit("BA1001", 10, "commission", "Bonus", "", "wallet");
        WalletRoutes.credit("BA1001", 5, "commission", "Bonus", "", "wallet");
        passbook.onRefresh();
        TestSupport.settle();
        assertEquals("₹2515.0", text(passbook, R.id.txWalletBalance));
        assertEquals(3, rows(passbook.findViewById(R.id.rvCommission)));
        assertEquals(View.VISIBLE, passbook.findViewById(R.id.txMoreCommission).getVisibility());
    }

    @Test
    public void entriesOfOneTypeArePagedIncludingUpiRefunds() {
        // 25 new credits plus the 2 existing commission entries make 27 in all.
        for (int i = 0; i < 25; i++) {
            WalletRoutes.credit("BA1001", 1, "commission", "Bonus " + i, "", "wallet");
        }
        passbook.onRefresh();
        TestSupport.settle();
        tap(passbook, R.id.txMoreCommission);
        AdvisorWalletDetailActivity entries = next(passbook, AdvisorWalletDetailActivity.class);
        assertEquals("Commission", entries.getSupportActionBar().getTitle());
        RecyclerView list = entries.findViewById(R.id.rvCycle);
        // The first page shows 20 entries. Scrolling to the end loads the other 7, for 27.
        assertEquals(20, rows(list));
        ListRows.scrollToEnd(list);
        TestSupport.settle();
        assertEquals(27, rows(list));

        // The view_type extra "upi_refund" lists the single UPI refund under its own title.
        Intent refunds = new Intent(passbook, AdvisorWalletDetailActivity.class).putExtra("view_type", "upi_refund");
        AdvisorWalletDetailActivity upi = Robolectric.buildActivity(AdvisorWalletDetailActivity.class, refunds).setup().get();
        TestSupport.settle();
        assertEquals("UPI Refunds", upi.getSupportActionBar().getTitle());
        assertEquals(1, rows(upi.findViewById(R.id.rvCycle)));
    }

    @Test
    public void aSecondModeTapBeforeTheRedrawPicksItsMode() {
        // Two mode taps with no redraw between them: row 1, then row 0.
        RecyclerView modes = addMoney("500", -1).findViewById(R.id.listView);
        View[] taps = {ListRows.row(modes, 1), ListRows.row(modes, 0)};
        for (View tap : taps) {
            tap.findViewById(R.id.card_view).performClick();
        }
        // The saved mode is the last tap's, UPI1, even though the list had not redrawn after the
        // first tap.
        assertEquals("UPI1", HelpRemember.getString(AppConstants.UPI_MODE_ID, ""));
    }

    @Test
    public void addMoneyChecksAmountAndModeThenCollectsByUpi() {
        // 0 is below the minimum, and 20000 above the maximum.
        WalletAddAmountActivity add = addMoney("0", -1);
        tap(add, R.id.txAddMoney);
        assertTrue(dialog().contains(add.getString(R.string.enter_minimum_amount)));
        type(add, R.id.etAmount, "20000");
        tap(add, R.id.txAddMoney);
        assertTrue(dialog().contains(add.getString(R.string.enter_maximum_amount)));
        // liAdd100 adds 100 to the typed amount: 20000 becomes 20200.
        tap(add, R.id.liAdd100);
        assertEquals("20200", text(add, R.id.etAmount));
        type(add, R.id.etAmount, "500");
        TestSupport.settle();
        tap(add, R.id.txAddMoney);
        // A valid amount with no mode picked is refused.
        assertTrue(dialog().contains("Please choose payment mode"));

        ListRows.row((RecyclerView) add.findViewById(R.id.listView), 0).findViewById(R.id.card_view).performClick();
        tap(add, R.id.txAddMoney);
        // The UPI screen is built by hand so its controller can be kept, because the test later
        // pauses and resumes it while the collect is pending.
        Intent intent = shadowOf(add).getNextStartedActivity();
        ActivityController<WalletVPAVerifyActivity> upiScreen = Robolectric.buildActivity(WalletVPAVerifyActivity.class, intent).setup();
        WalletVPAVerifyActivity upi = upiScreen.get();
        tap(upi, R.id.txVerify);
        // Verify with no VPA typed is refused as invalid.
        assertTrue(dialog().contains("Invalid VPA"));
        type(upi, R.id.etVPA, "asha@okbank");
        tap(upi, R.id.txVerify);
        assertTrue(text(upi, R.id.txTrackingId).startsWith("Transaction No: TOP"));

        // The collect is credited only as the clock runs on. After 5 s and a pause and resume the
        // balance is still 2500. After a further 5 s it is 3000, and the button reads view_wallet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        upiScreen.pause().resume();
        TestSupport.settle();
        assertEquals(2500.0, WalletRoutes.balance("BA1001"), 0.001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestSupport.settle();
        assertEquals(3000.0, WalletRoutes.balance("BA1001"), 0.001);
        assertEquals(upi.getString(R.string.view_wallet), text(upi, R.id.txAddMoney));
    }

    @Test
    public void virtualAccountDetailsAreShownAndCopied() {
        // Mode 3 opens the virtual account details for a payment of 1000.
        WalletAddAmountActivity add = addMoney("1000", 3);
        tap(add, R.id.txAddMoney);
        WalletVirtualPaymentDetails account = next(add, WalletVirtualPaymentDetails.class);
        assertEquals("5010099887766", text(account, R.id.txAccountNumber));
        assertEquals("EXMP0001234", text(account, R.id.txIFSC));
        // The copy tap puts the account number on the clipboard as its first item.
        tap(account, R.id.txAccountNumberCopy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5010099887766", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cardPaymentThroughCheckoutIsConfirmedAndCredited() {
        // the payment service (its stand-in) answers unpaid: the failure is recorded and confirmed
        WalletAddAmountActivity add = addMoney("300", 4);
        // Mode 4 goes to card checkout. The add screen finishes once it has started the result.
        tap(add, R.id.txAddMoney);
        WalletAddAmountConfirmActivity failed = next(add, WalletAddAmountConfirmActivity.class);
        assertTrue(add.isFinishing());
        // The note carries the failure code the checkout answered, 0, and nothing is credited.
        assertEquals("Payment failed: 0", text(failed, R.id.txNote));
        assertEquals(2500.0, WalletRoutes.balance("BA1001"), 0.001);

        // the test answers the next checkout paid, in its own code
        Checkout.service = listener -> listener.onPaymentSuccess("pay_T1001");
        // Checkout.service is a static hook replaced here, so every checkout after this line in
        // the test answers paid.
        WalletAddAmountActivity again = addMoney("700", 4);
        tap(again, R.id.txAddMoney);
        WalletAddAmountConfirmActivity done = next(again, WalletAddAmountConfirmActivity.class);
        assertEquals("₹700", text(done, R.id.txAmount));
        assertEquals(done.getString(R.string.wallet_transaction_success_status), text(done, R.id.txNote));
        // Only the paid 700 is credited: 2500 + 700 = 3200.
        assertEquals(3200.0, WalletRoutes.balance("BA1001"), 0.001);
    }

    @Test
    public void withdrawalChecksAmountsAndAsksAgainAfterAnEarlierRequest() {
        tap(passbook, R.id.txRedeemMoney);
        WalletWithdrawalAmountActivity withdraw = next(passbook, WalletWithdrawalAmountActivity.class);
        // Each row pairs an amount with the expected dialog text: empty, non-numeric, below the
        // 100 minimum, and 2100, which would leave 400, under the 500 minimum balance.
        String[][] checks = {
                {"", withdraw.getString(R.string.please_enter_amount)},
                {"abc", withdraw.getString(R.string.please_enter_valid_amount)},
                {"50", withdraw.getString(R.string.please_enter) + " ₹100 " + withdraw.getString(R.string.or_more)},
                {"2100", withdraw.getString(R.string.minimum_balance_in_wallet_should_be) + " ₹ 500"}};
        for (String[] check : checks) {
            type(withdraw, R.id.etAmount, check[0]);
            tap(withdraw, R.id.txWithdrawalMoney);
            assertTrue(check[0], dialog().contains(check[1]));
            tapDialog(withdraw.getString(R.string.ok));
        }
        // 500 passes every check. OK confirms it, and the submitted request takes 500, leaving
        // 2000.
        type(withdraw, R.id.etAmount, "500");
        tap(withdraw, R.id.txWithdrawalMoney);
        tapDialog(withdraw.getString(R.string.ok));
        assertTrue(dialog().contains(withdraw.getString(R.string.successfully_submitted_your_withdrawal_request)));
        assertEquals(2000.0, WalletRoutes.balance("BA1001"), 0.001);

        tapDialog(withdraw.getString(R.string.ok));
        // The second request of 400 triggers the notice about the earlier 500 request. After its
        // OK the 400 still goes through, leaving 1600.
        type(withdraw, R.id.etAmount, "400");
        tap(withdraw, R.id.txWithdrawalMoney);
        tapDialog(withdraw.getString(R.string.ok));
        assertTrue(dialog().contains("already given withdrawal request for ₹500.00"));
        tapDialog(withdraw.getString(R.string.ok));
        assertEquals(1600.0, WalletRoutes.balance("BA1001"), 0.001);
    }

    @Test
    public void ideaDemoSimTopUpIsTakenFromTheWallet() {
        tap(passbook, R.id.txIdeaRedeemMoney);
        IdeaWalletWithdrawalAmountActivity idea = next(passbook, IdeaWalletWithdrawalAmountActivity.class);
        // 50 is under the 100 minimum for the top-up.
        type(idea, R.id.etAmount, "50");
        tap(idea, R.id.txWithdrawalMoney);
        assertTrue(dialog().contains(idea.getString(R.string._100_or_more)));
        tapDialog(idea.getString(R.string.ok));
        type(idea, R.id.etAmount, "300");
        tap(idea, R.id.txWithdrawalMoney);
        tapDialog(idea.getString(R.string.ok));
        // The 300 top-up comes out of the wallet: 2500 − 300 = 2200.
        assertEquals(2200.0, WalletRoutes.balance("BA1001"), 0.001);

        // the top-up is no withdrawal request: the first bank withdrawal names no earlier one
        tap(passbook, R.id.txRedeemMoney);
        WalletWithdrawalAmountActivity withdraw = next(passbook, WalletWithdrawalAmountActivity.class);
        type(withdraw, R.id.etAmount, "500");
        tap(withdraw, R.id.txWithdrawalMoney);
        tapDialog(withdraw.getString(R.string.ok));
        assertTrue(dialog().contains(withdraw.getString(R.string.successfully_submitted_your_withdrawal_request)));
    }

    @Test
    public void subscriptionIsChosenAndPaidFromTheWallet() {
        // The plans screen is built by hand so its controller can be kept and later paused and
        // resumed to reload the list.
        tap(passbook, R.id.txSubscribe);
        Intent open = shadowOf(passbook).getNextStartedActivity();
        ActivityController<SubscriptionViewActivity> plansScreen = Robolectric.buildActivity(SubscriptionViewActivity.class, open).setup();
        SubscriptionViewActivity plans = plansScreen.get();
        TestSupport.settle();
        RecyclerView list = plans.findViewById(R.id.recycler_view_data);
        assertEquals(2, rows(list));
        ListRows.row(list, 0).performClick();
        SubscriptionDetailsViewActivity plan = next(plans, SubscriptionDetailsViewActivity.class);
        assertEquals("Recharge Plus", plan.getSupportActionBar().getTitle());
        assertEquals("₹99", text(plan, R.id.txPrice));
        tap(plan, R.id.txSubscribe);
        assertTrue(plan.isFinishing());
        // Subscribing finishes the details screen and takes 99: 2500 − 99 = 2401.
        assertEquals(2401.0, WalletRoutes.balance("BA1001"), 0.001);

        // Pause and resume reloads the plans: row 0 shows Active, and the stored balance string is
        // updated to "2401.0".
        plansScreen.pause().resume();
        TestSupport.settle();
        View row = ListRows.row(list, 0);
        assertEquals("Active", ((android.widget.TextView) row.findViewById(R.id.txSubMessage)).getText().toString());
        assertEquals("2401.0", HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, ""));

        // Recharge Plus adds 0.5% to the next recharge's commission: 1.5% of ₹199
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // A recharge home is built here, after the subscription, and taken through the OTP path
        // the same way as in RechargeTest.
        RechargeBaseActivity home = Robolectric.buildActivity(RechargeBaseActivity.class).setup().get();
        TestSupport.settle();
        tap(home, R.id.txPrepaid);
        RechargeDetailsActivity form = next(home, RechargeDetailsActivity.class);
        type(form, R.id.etNumber, "9876501234");
        TestSupport.settle();
        type(form, R.id.etAmount, "199");
        tap(form, R.id.btSend);
        tapDialog(form.getString(R.string.recharge));
        com.eltedex.associate.blockchain.activity.OTPForTransactionActivity otp = next(form, com.eltedex.associate.blockchain.activity.OTPForTransactionActivity.class);
        RechargeTest.enterOtp(otp, com.eltedex.stub.routes.RechargeRoutes.otp(HelpRemember.getString(AppConstants.OTP_TRANSACTION_ID, "")));
        next(otp, RechargeConfirmActivity.class);
        // 2401 − 199 + 2.99 = 2204.99, where the recharge without the plan got 1.99 back.
        assertEquals(2401.0 - 199 + 2.99, WalletRoutes.balance("BA1001"), 0.001);
    }
}
