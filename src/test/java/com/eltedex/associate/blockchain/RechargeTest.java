/*
 * Drives the recharge screens from RechargeBaseActivity under Robolectric. It covers the home's
 * operator previews, the prepaid and DTH form and its checks, plans and DTH channels, the OTP
 * step, and the result screen's customer-paid, pay-later and declined cases, as well as promo
 * codes. setUp resets the recharge, wallet and AePS route stores before building the home, so each
 * test starts from a 2500 wallet. The helpers open a form from a home button, fill the number that
 * resolves to Airtel in Karnataka, or fill the declined number with a verified coupon. enterOtp is
 * shared with the bill and wallet tests.
 */
package com.eltedex.associate.blockchain;

import static com.eltedex.associate.blockchain.PayScreens.dialog;
import static com.eltedex.associate.blockchain.PayScreens.next;
import static com.eltedex.associate.blockchain.PayScreens.tap;
import static com.eltedex.associate.blockchain.PayScreens.tapDialog;
import static com.eltedex.associate.blockchain.PayScreens.text;
import static com.eltedex.associate.blockchain.PayScreens.toast;
import static com.eltedex.associate.blockchain.PayScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.blockchain.activity.OTPForTransactionActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.AepsRoutes;
import com.eltedex.stub.routes.RechargeRoutes;
import com.eltedex.stub.routes.WalletRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recharge home, form, plans and channels, OTP and result, promo codes. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Recharge home built in setUp; form() taps its buttons and follows the screens it starts.
     */
    private RechargeBaseActivity home;

    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        RechargeRoutes.reset();
        WalletRoutes.reset();
        AepsRoutes.reset();
        Context app = RuntimeEnvironment.getApplication();
        // Turned on before buildActivity, so the provider is enabled when the home runs its setup.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        home = Robolectric.buildActivity(RechargeBaseActivity.class).setup().get();
        TestSupport.settle();
    }

    /**
     * Taps a home button such as txPrepaid or txDTH and returns the RechargeDetailsActivity it
     * started, built and settled.
     */
    private RechargeDetailsActivity form(int button) {
        tap(home, button);
        return next(home, RechargeDetailsActivity.class);
    }

    /** A prepaid form whose number picked its operator (Airtel) and state (KA), with the amount. */
    private RechargeDetailsActivity airtelForm(String amount) {
        RechargeDetailsActivity form = form(R.id.txPrepaid);
        // Typing 9876501234 makes the form look up its operator and state. The settle lets that
        // lookup answer before the amount is typed, so the amount is not overwritten or checked
        // against an unset operator.
        type(form, R.id.etNumber, "9876501234");
        TestSupport.settle();
        type(form, R.id.etAmount, amount);
        return form;
    }

    private int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsOperatorPreviewsAndOpensTheForms() {
        // The previews show four prepaid and two DTH tiles. Loading the home stores the wallet
        // balance as the string "2500.0".
        assertEquals(4, count(home, R.id.rvRecharge));
        assertEquals(2, count(home, R.id.rvDTH));
        assertEquals("All prepaid operators", text(home, R.id.txPrepaid));
        assertEquals("2500.0", HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, ""));

        RecyclerView tiles = home.findViewById(R.id.rvRecharge);
        // Tapping an operator tile opens the form with that operator already chosen. For tile 1
        // the spinner position is 2.
        ListRows.row(tiles, 1).performClick();
        RechargeDetailsActivity jio = next(home, RechargeDetailsActivity.class);
        assertEquals(2, ((Spinner) jio.findViewById(R.id.spinner)).getSelectedItemPosition());

        RechargeDetailsActivity dth = form(R.id.txDTH);
        // The DTH form lists four spinner entries and hides the state row, which the prepaid form
        // fills from the number.
        assertEquals(4, ((Spinner) dth.findViewById(R.id.spinner)).getCount());
        assertEquals(View.GONE, dth.findViewById(R.id.liStateDetails).getVisibility());
        tap(home, R.id.txPassbook);
        // Only the started intent is checked; the wallet screen is not built here.
        assertEquals(AdvisorWalletActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home's start-up configuration stores the pay-later settings. */
    private static void configured() {
        // Building MainActivity once runs its start-up configuration call, which stores the
        // pay-later settings. Tests that need them call this before opening a form, and the form
        // shows the limit.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
    }

    @Test
    public void formChecksOperatorNumberAmountAndKyc() {
        configured();
        RechargeDetailsActivity form = form(R.id.txPrepaid);
        // The configured pay-later limit is ₹2000.
        assertTrue(text(form, R.id.txPayLaterMessage).endsWith("₹2000"));
        assertEquals(6, ((Spinner) form.findViewById(R.id.spinner)).getCount());
        // Send with no number typed and no operator chosen is refused with a toast, not a dialog.
        tap(form, R.id.btSend);
        assertEquals(form.getString(R.string.please_choose_a_operator), toast());

        type(form, R.id.etNumber, "9876501234");
        TestSupport.settle();
        // After the lookup answers, the operator spinner is at position 1 and the state is
        // Karnataka.
        assertEquals(1, ((Spinner) form.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals("Karnataka", ((Spinner) form.findViewById(R.id.spinnerState)).getSelectedItem());

        // Amount bounds from the dialogs: the minimum is 10 (5 is refused) and the maximum is 5000
        // (6000 is refused).
        type(form, R.id.etAmount, "5");
        tap(form, R.id.btSend);
        assertTrue(dialog().contains(form.getString(R.string.please_choose_an_amount_greater_than) + " 10"));
        type(form, R.id.etAmount, "6000");
        tap(form, R.id.btSend);
        assertTrue(dialog().contains(form.getString(R.string.please_choose_an_amount_lesser_than) + " 5000"));
        // A five-digit number with a valid amount fails the mobile number check.
        type(form, R.id.etNumber, "98765");
        type(form, R.id.etAmount, "100");
        tap(form, R.id.btSend);
        assertTrue(dialog().contains(form.getString(R.string.invalid_mobile_no_subscriber_id)));

        type(form, R.id.etNumber, "9876501234");
        // Even with every field valid, clearing USER_WALLET_CAN_RECHARGE makes send refuse with
        // ba_cannot_recharge.
        HelpRemember.putBoolean(AppConstants.USER_WALLET_CAN_RECHARGE, false);
        tap(form, R.id.btSend);
        assertTrue(dialog().contains(form.getString(R.string.ba_cannot_recharge)));
    }

    @Test
    public void aDecimalPointTypedFirstInTheAmountKeepsTheForm() {
        // "." typed alone as the amount, then ".5", stays in the field as typed.
        RechargeDetailsActivity form = airtelForm(".");
        type(form, R.id.etAmount, ".5");
        assertEquals(".5", text(form, R.id.etAmount));
    }

    @Test
    public void rechargeWithOtpIsPaidFromTheWalletAndPolledToSuccess() {
        configured();
        RechargeDetailsActivity form = airtelForm("199");
        tap(form, R.id.btSend);
        // Recharge is the confirm dialog's button. This device is not marked registered, so the
        // OTP screen follows.
        tapDialog(form.getString(R.string.recharge));

        OTPForTransactionActivity otp = next(form, OTPForTransactionActivity.class);
        String code = RechargeRoutes.otp(HelpRemember.getString(AppConstants.OTP_TRANSACTION_ID, ""));
        // The wrong code is chosen to differ from the real one: 000000, or 111111 when the real
        // code is 000000.
        enterOtp(otp, "000000".equals(code) ? "111111" : "000000");
        assertTrue(dialog().contains("Invalid OTP"));
        // A rejected OTP takes nothing from the wallet.
        assertEquals(2500.0, WalletRoutes.balance("BA1001"), 0.001);

        enterOtp(otp, code);
        RechargeConfirmActivity result = next(otp, RechargeConfirmActivity.class);
        // The OTP screen finishes once it has started the result screen.
        assertTrue(otp.isFinishing());
        assertEquals(result.getString(R.string.success), text(result, R.id.txNote));
        assertEquals("View invoice", text(result, R.id.txInvoice));
        // Worked balance: 2500 − 199 + 1.99 (1% back) = 2302.99.
        assertEquals(2500.0 - 199 + 1.99, WalletRoutes.balance("BA1001"), 0.001);

        // "Customer paid", confirmed, records the recharge as paid by the customer
        tap(result, R.id.btCustomerPaid);
        // The record under the saved transaction ID now has is_customer_paid set to true.
        tapDialog("CONFIRM");
        assertTrue(RechargeRoutes.TRANSACTIONS.get(HelpRemember.getString(AppConstants.OTP_TRANSACTION_ID, "")).get("is_customer_paid").getAsBoolean());

        // pay later within the configuration's range
        tap(result, R.id.btPayLater);
        // 5 is below the pay-later minimum of ₹10, so the info tap shows a refusal, which OK
        // closes.
        type(result, R.id.etPayLaterAmount, "5");
        tap(result, R.id.btPayLaterInfo);
        assertTrue(dialog().contains("Nano credit minimum is ₹10.0"));
        tapDialog(result.getString(R.string.ok));
        type(result, R.id.etPayLaterAmount, "150");
        tap(result, R.id.btPayLaterInfo);
        // the confirmation names the repayment quoted for the amount typed last (150 + 2%)
        assertTrue(dialog().contains("₹153.0"));
        tapDialog(result.getString(R.string.yes));
        // Accepting pay later credits the 150 to the wallet: 2302.99 + 150 = 2452.99.
        assertEquals(2500.0 - 199 + 1.99 + 150, WalletRoutes.balance("BA1001"), 0.001);

        tap(result, R.id.btDone);
        // Done opens a fresh recharge form.
        assertEquals(RechargeDetailsActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declinedRechargeOnARegisteredDeviceGoesBackToTheWallet() {
        // On a registered device, confirming the recharge skips the OTP screen and opens the
        // result directly.
        HelpRemember.putBoolean(AppConstants.IS_THIS_DEVICE_REGISTERED, true);
        RechargeDetailsActivity form = declinedNumberWithCoupon();
        tap(form, R.id.btSend);
        tapDialog(form.getString(R.string.recharge));

        RechargeConfirmActivity result = next(form, RechargeConfirmActivity.class);
        // both opening checks have answered, and neither started the pending countdown
        assertNull(result.cTimer);
        // The recharge of 9876500000 is declined, and the note says so.
        assertTrue(text(result, R.id.txNote).contains("declined"));
        // the note names what went back: the ₹95 paid after the coupon
        assertTrue(text(result, R.id.txNote).contains("₹95.0 is back in the wallet"));
        // A declined result hides pay later and offers More.
        assertEquals(View.GONE, result.findViewById(R.id.btPayLater).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.btMore).getVisibility());
        // The 95 debited goes back in full and no commission is credited, so the balance is 2500
        // again.
        assertEquals(2500.0, WalletRoutes.balance("BA1001"), 0.001);

        tap(result, R.id.btMore);
        assertTrue(dialog().contains(result.getString(R.string.more_popup_message_03)));

        // the declined recharge used no coupon: it verifies again for that number
        RechargeDetailsActivity again = declinedNumberWithCoupon();
        // FLAT5 verifies again for this number, shown by the button reading "verified".
        assertEquals(again.getString(R.string.verified), text(again, R.id.btCouponCode));
    }

    /** A ₹100 prepaid form for the number the stub declines, with FLAT5 verified. */
    private RechargeDetailsActivity declinedNumberWithCoupon() {
        // The operator is set directly on the spinner at position 3, then the number and amount
        // are typed. FLAT5 on 100 leaves the 95 that the declined note names.
        RechargeDetailsActivity form = form(R.id.txPrepaid);
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(3);
        type(form, R.id.etNumber, "9876500000");
        type(form, R.id.etAmount, "100");
        // Lets the number and amount changes answer before the coupon is verified against them.
        TestSupport.settle();
        type(form, R.id.etCouponCode, "FLAT5");
        tap(form, R.id.btCouponCode);
        return form;
    }

    @Test
    public void plansReturnAnAmountAndDthPlansListTheirChannels() {
        // The amount is left empty so that the chosen plan fills it.
        RechargeDetailsActivity form = airtelForm("");
        tap(form, R.id.txViewPlans);
        ProviderPlansActivity plans = next(form, ProviderPlansActivity.class);
        assertEquals(1, count(plans, R.id.rvOffers));
        assertEquals(2, count(plans, R.id.rvPlans));
        // Clicking plan row 1's card finishes the plans screen with RESULT_OK and the amount as
        // the string extra "299.0".
        ListRows.row((RecyclerView) plans.findViewById(R.id.rvPlans), 1)
                .findViewById(R.id.card_view).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(plans).getResultCode());
        Intent picked = shadowOf(plans).getResultIntent();
        assertEquals("299.0", picked.getStringExtra("amount"));
        // Robolectric does not return results by itself. The plan result is handed to the form
        // against the intent the form started for result, and the amount field is filled from the
        // extra.
        shadowOf(form).receiveResult(shadowOf(form).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        assertEquals("299.0", text(form, R.id.etAmount));

        // On the DTH form, DTH operator 1 is chosen on the spinner and the form is settled so the
        // selection's calls answer before View plans.
        RechargeDetailsActivity dth = form(R.id.txDTH);
        ((Spinner) dth.findViewById(R.id.spinner)).setSelection(1);
        TestSupport.settle();
        tap(dth, R.id.txViewPlans);
        ProviderPlansActivity dthPlans = next(dth, ProviderPlansActivity.class);
        RecyclerView rows = dthPlans.findViewById(R.id.rvPlans);
        View channels = ListRows.row(rows, 0).findViewById(R.id.txViewChannels);
        assertEquals(View.VISIBLE, channels.getVisibility());
        channels.performClick();
        ChannelsActivity channelList = next(dthPlans, ChannelsActivity.class);
        // The channel list title joins operator, plan price and the stored state in parentheses.
        assertEquals("Tata Play - 299(" + HelpRemember.getString(AppConstants.STATE, "") + ")", channelList.getSupportActionBar().getTitle());
        assertEquals(2, count(channelList, R.id.liRecycler));
        // each channel's logo, named by a whole address, is loaded
        TestSupport.await(() -> ((android.widget.ImageView) ListRows.row((RecyclerView) channelList.findViewById(R.id.liRecycler), 0)
                .findViewById(R.id.imgLogo)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void promoCodeIsChosenFromThePagedListAndVerified() {
        RechargeDetailsActivity form = airtelForm("199");
        tap(form, R.id.txCouponAvailable);
        // The promo list's first page holds two codes.
        PromoCodesListActivity codes = next(form, PromoCodesListActivity.class);
        assertEquals(2, count(codes, R.id.listView));
        ListRows.row((RecyclerView) codes.findViewById(R.id.listView), 0)
                .findViewById(R.id.txChoose).performClick();
        // Choosing a code ends the list with the form's own CHOOSE_PROMO_CODE_RESULT_CODE, not
        // RESULT_OK.
        assertEquals(RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE, shadowOf(codes).getResultCode());
        shadowOf(form).receiveResult(shadowOf(form).peekNextStartedActivityForResult().intent,
                shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("RECH10", text(form, R.id.etCouponCode));

        // A filled coupon that has not been verified blocks send.
        tap(form, R.id.btSend);
        assertTrue(dialog().contains(form.getString(R.string.please_verify_coupon_code)));
        tap(form, R.id.btCouponCode);
        assertEquals(View.VISIBLE, form.findViewById(R.id.cvRechargeDetails).getVisibility());
        // RECH10 takes 10% off 199: 199 − 19.9 = 179.1.
        assertEquals("₹179.1", text(form, R.id.txAmountPayable));
        assertEquals(form.getString(R.string.verified), text(form, R.id.btCouponCode));
    }

    /**
     * Types the characters of code, in order, one into each of the six OTP boxes, then submits.
     * code needs at least six characters or charAt throws StringIndexOutOfBoundsException.
     * Package-private so BillPaymentTest and WalletTest reuse it.
     */
    static void enterOtp(Activity screen, String code) {
        int[] boxes = {R.id.txOne, R.id.txTwo, R.id.txThree, R.id.txFour, R.id.txFive, R.id.txSix};
        for (int i = 0; i < boxes.length; i++) {
            type(screen, boxes[i], String.valueOf(code.charAt(i)));
        }
        tap(screen, R.id.txSubmit);
    }
}
