/*
 * Exercises the money-transfer and gold-investment screens end to end under Robolectric, against
 * stub routes for transfers, gold, wallet and recharges that are reset before each test. Every
 * test signs in as BA1001. Most tests check the stub wallet's balance after each charge or refund,
 * starting from 2500. Screens are either opened directly or taken from the intent the previous
 * screen started. Values shared between screens, such as the chosen remitter, beneficiary or gold
 * customer, pass through HelpRemember keys set by the tests and helpers. Polling status screens
 * are advanced by moving the main looper's clock, failed loads are forced by pointing the node
 * base URL at a closed local port, and OTPs are read back from the stub so the verification
 * screens can be completed.
 */
package com.eltedex.associate.myServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.blockchain.RechargeTutoActivity;
import com.eltedex.associate.blockchain.WalletAddAmountActivity;
import com.eltedex.associate.blockchain.activity.OTPForTransactionActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.myServices.dmt.activity.AddNewBeneficiaryActivity;
import com.eltedex.associate.myServices.dmt.activity.AddNewRemitterActivity;
import com.eltedex.associate.myServices.dmt.activity.BeneficiaryListActivity;
import com.eltedex.associate.myServices.dmt.activity.DMTRemitterListActivity;
import com.eltedex.associate.myServices.dmt.activity.DMTRemitterTransactionListActivity;
import com.eltedex.associate.myServices.dmt.activity.DMTTransactionConfirmationActivity;
import com.eltedex.associate.myServices.dmt.activity.DMTTransactionStatusActivity;
import com.eltedex.associate.myServices.dmt.activity.ViewBeneficiaryDetailsActivity;
import com.eltedex.associate.myServices.dmt.fragment.DMTFragment;
import com.eltedex.associate.myServices.goldInvestment.activity.BuyGoldActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.GoldBuyTransactionStatusActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.GoldCustomerPassbookActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.GoldCustomersListActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.GoldInvestmentBaseActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.GoldSellTransactionStatusActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.SellGoldActivity;
import com.eltedex.stub.routes.DmtGoldRoutes;
import com.eltedex.stub.routes.RechargeRoutes;
import com.eltedex.stub.routes.WalletRoutes;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Money transfer and gold. */
@RunWith(RobolectricTestRunner.class)
public class DmtGoldJobsTest {

    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        DmtGoldRoutes.reset();
        WalletRoutes.reset();
        RechargeRoutes.reset();
        // Preset so that screens have a balance to show at once. Tests that must show the balance
        // fetched from the wallet stub set this back to null, then compare the text with
        // WalletRoutes.balance.
        HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, "2500.0");
        // Marks DMT training as seen so its dialog stays away.
        // remittersSearchWalletTrainingAndAddMoney clears the flag to see the dialog and to check
        // that choosing Instructions sets it again.
        HelpRemember.putBoolean(AppConstants.DMT_TRAINING_FLOW, true);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Lets the clock run, as the polling screens wait between their checks. */
    private static void wait(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs each task posted with a
        // delay up to that time. This is how a status screen that rechecks on a timer gets its
        // checks here. settle follows, as after the other steps in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        TestSupport.settle();
    }

    /**
     * Fills the six single-digit boxes from the first six characters of otp, one character each,
     * then submits. A code shorter than six characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private static void typeOtp(OTPForTransactionActivity screen, String otp) {
        int[] boxes = {R.id.txOne, R.id.txTwo, R.id.txThree, R.id.txFour, R.id.txFive, R.id.txSix};
        for (int i = 0; i < 6; i++) {
            ((TextView) screen.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        Screens.tap(screen, R.id.txSubmit);
    }

    /**
     * Stores the remitter and beneficiary that the amount screen reads. The remitter is fixed to
     * 9100000001, the remitter whose beneficiaries these tests look up at the stub. The last
     * transaction date is stored as an empty string.
     */
    private static void chooseBeneficiary(String name, String number, String account, String limit) {
        HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NAME_FOR_BENEFICIARY, "Prakash Gowda");
        HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, "9100000001");
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_NAME, name);
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_NUMBER, number);
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_AC_NO, account);
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_LIMIT_AMOUNT, limit);
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_LAST_TRANSACTION_DATE, "");
    }

    /** Types the amount on the chosen beneficiary's screen and sends it twice, to its confirmation. */
    private static DMTTransactionConfirmationActivity confirmation(String amount) {
        // The screen is opened with an empty intent, so the amount screen relies on the values
        // stored by chooseBeneficiary.
        ViewBeneficiaryDetailsActivity screen = Screens.open(ViewBeneficiaryDetailsActivity.class, new Intent());
        Screens.type(screen, R.id.etAmount, amount);
        // The first send tap only validates the amount and shows the fee and total. The second tap
        // moves on to confirmation, as moneyIsSentToANewAccountAndTheTransferSucceeds shows step
        // by step.
        Screens.tap(screen, R.id.btSend);
        Screens.tap(screen, R.id.btSend);
        return Screens.next(screen, DMTTransactionConfirmationActivity.class);
    }

    @Test
    public void remittersSearchWalletTrainingAndAddMoney() {
        // Training is not yet seen, so opening the remitter list raises the DMT Training dialog.
        HelpRemember.putBoolean(AppConstants.DMT_TRAINING_FLOW, false);
        // Straight after login: no wallet balance stored yet.
        HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, null);
        DMTRemitterListActivity remitters = Screens.open(DMTRemitterListActivity.class, new Intent());
        assertTrue(Screens.dialog().contains("DMT Training"));
        // Choosing Instructions opens the instruction screen titled "DMT - Instructions" and marks
        // training as seen.
        Screens.tapDialog("Instructions");
        assertEquals("DMT - Instructions", Screens.started(remitters, RechargeTutoActivity.class).getStringExtra("TITLE"));
        assertTrue(HelpRemember.getBoolean(AppConstants.DMT_TRAINING_FLOW, false));

        RecyclerView rows = list(remitters, R.id.rvCycle);
        assertEquals(2, Screens.count(rows));
        assertEquals(View.VISIBLE, Screens.row(rows, 1).findViewById(R.id.txVerify).getVisibility());
        // With no stored balance, the figure shown has to come from the wallet stub.
        assertEquals("Wallet balance: ₹" + WalletRoutes.balance("BA1001"), Screens.text(remitters, R.id.txWallet));
        // A partial, lower-case search narrows the two seeded remitters down to the single match.
        Screens.type(remitters, R.id.etSearch, "savi");
        Screens.tap(remitters, R.id.txSearch);
        assertEquals(1, Screens.count(rows));
        assertEquals("Savitha Rao", Screens.text(Screens.row(rows, 0), R.id.txCustomerName));

        Screens.tap(remitters, R.id.txAddMoney);
        // Add money passes a minimum of 100 to the add amount screen.
        assertEquals("100", Screens.started(remitters, WalletAddAmountActivity.class).getStringExtra("ADD_AMOUNT_MINIMUM"));
    }

    @Test
    public void remittersFromTheDrawer() {
        HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, null);
        // The same remitter list also lives in a fragment reached from the drawer.
        // onNavigationItemSelected is called directly rather than tapping the menu item.
        MainActivity home = Screens.open(MainActivity.class, new Intent());
        com.google.android.material.navigation.NavigationView drawer = home.findViewById(R.id.navigation_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_dmt));
        TestSupport.settle();
        androidx.fragment.app.Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof DMTFragment);
        assertEquals("Wallet balance: ₹" + WalletRoutes.balance("BA1001"), Screens.text(shown.getView(), R.id.txWallet));
        RecyclerView rows = shown.getView().findViewById(R.id.rvCycle);
        assertEquals(2, Screens.count(rows));
        // Tapping a remitter stores its number, 9100000001, for the beneficiary screen as that
        // screen is started.
        Screens.tap(Screens.row(rows, 0));
        Screens.started(home, BeneficiaryListActivity.class);
        assertEquals("9100000001", HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, ""));
    }

    /** A failed load shows the network view; the next search that loads hides it again. */
    @Test
    public void networkViewHidesWhenTheRemittersLoadAgain() throws Exception {
        MainActivity home = Screens.open(MainActivity.class, new Intent());
        com.google.android.material.navigation.NavigationView drawer = home.findViewById(R.id.navigation_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_dmt));
        TestSupport.settle();
        View fragment = home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        // The fragment has already loaded with the working URL. Breaking the URL only now makes
        // the next search the request that fails.
        String server = nodeServerDown();
        Screens.tap(fragment.findViewById(R.id.txSearch));
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.content_network_view).getVisibility());

        // Putting the stub URL back lets the second search load the two remitters, and the network
        // view must be hidden again.
        HelpRemember.putString(AppConstants.BASE_URL_NODE_MONGO, server);
        Screens.tap(fragment.findViewById(R.id.txSearch));
        assertEquals(2, Screens.count(fragment.findViewById(R.id.rvCycle)));
        assertEquals(View.GONE, fragment.findViewById(R.id.content_network_view).getVisibility());
    }

    @Test
    public void networkViewHidesWhenTheMyServicesRemittersLoadAgain() throws Exception {
        DMTRemitterListActivity remitters = Screens.open(DMTRemitterListActivity.class, new Intent());
        // The same check as the drawer fragment's, run on the standalone remitter screen.
        String server = nodeServerDown();
        Screens.tap(remitters, R.id.txSearch);
        assertEquals(View.VISIBLE, remitters.findViewById(R.id.content_network_view).getVisibility());

        HelpRemember.putString(AppConstants.BASE_URL_NODE_MONGO, server);
        Screens.tap(remitters, R.id.txSearch);
        assertEquals(2, Screens.count(list(remitters, R.id.rvCycle)));
        assertEquals(View.GONE, remitters.findViewById(R.id.content_network_view).getVisibility());
    }

    @Test
    public void networkViewHidesWhenTheBeneficiariesLoadAgain() throws Exception {
        // The beneficiary list reads the remitter number stored here, so it must be set before the
        // screen opens.
        HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, "9100000001");
        BeneficiaryListActivity beneficiaries = Screens.open(BeneficiaryListActivity.class, new Intent());
        String server = nodeServerDown();
        Screens.tap(beneficiaries, R.id.txSearch);
        assertEquals(View.VISIBLE, beneficiaries.findViewById(R.id.content_network_view).getVisibility());

        HelpRemember.putString(AppConstants.BASE_URL_NODE_MONGO, server);
        Screens.tap(beneficiaries, R.id.txSearch);
        // The three seeded beneficiaries load once the URL is restored.
        assertEquals(3, Screens.count(list(beneficiaries, R.id.rvCycle)));
        assertEquals(View.GONE, beneficiaries.findViewById(R.id.content_network_view).getVisibility());
    }

    /** The transfers fail to load; back from another app, they load and the network view hides. */
    @Test
    public void networkViewHidesWhenTheTransfersLoadAgain() throws Exception {
        HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, "9100000001");
        // The URL is broken before the screen is built, so the screen's first load during setup
        // already fails.
        String server = nodeServerDown();
        org.robolectric.android.controller.ActivityController<DMTRemitterTransactionListActivity> screen =
                org.robolectric.Robolectric.buildActivity(DMTRemitterTransactionListActivity.class, new Intent()).setup();
        TestSupport.settle();
        DMTRemitterTransactionListActivity transfers = screen.get();
        assertEquals(View.VISIBLE, transfers.findViewById(R.id.content_network_view).getVisibility());

        HelpRemember.putString(AppConstants.BASE_URL_NODE_MONGO, server);
        // Leaving and returning drives pause, stop, restart, start and resume. With the URL
        // restored, the load done on return fills one transfer and hides the network view.
        screen.pause().stop().restart().start().resume();
        TestSupport.settle();
        assertEquals(1, Screens.count(list(transfers, R.id.rvCycle)));
        assertEquals(View.GONE, transfers.findViewById(R.id.content_network_view).getVisibility());
    }

    @Test
    public void remitterIsCheckedRegisteredAndVerifiedByOtp() {
        AddNewRemitterActivity form = Screens.open(AddNewRemitterActivity.class, new Intent());
        // Eight digits fail the 10-digit check. Each dialog is dismissed with OK before the next
        // field is tried: number, then first name, then pincode.
        Screens.type(form, R.id.etNumber, "91000000");
        Screens.tap(form, R.id.btSend);
        assertTrue(Screens.dialog().contains("Please enter a 10-digit mobile number"));
        Screens.tapDialog(form.getString(R.string.ok));
        Screens.type(form, R.id.etNumber, "9100000009");
        Screens.tap(form, R.id.btSend);
        assertTrue(Screens.dialog().contains("Please enter first name"));
        Screens.tapDialog(form.getString(R.string.ok));
        Screens.type(form, R.id.etFirstName, "Nandini");
        Screens.type(form, R.id.etLastName, "Hegde");
        Screens.tap(form, R.id.btSend);
        assertTrue(Screens.dialog().contains("Please enter pincode"));
        Screens.tapDialog(form.getString(R.string.ok));
        Screens.type(form, R.id.etPincode, "560010");
        Screens.tap(form, R.id.btSend);
        // YES confirms the registration. This starts the OTP screen with otp_type "remitter" and
        // stores the number the OTP is for.
        Screens.tapDialog("YES");

        Intent otpIntent = Screens.started(form, OTPForTransactionActivity.class);
        assertEquals("remitter", otpIntent.getStringExtra("otp_type"));
        assertEquals("9100000009", HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_OTP_PURPOSE, ""));
        OTPForTransactionActivity otp = Screens.open(OTPForTransactionActivity.class, otpIntent);
        // A wrong code is sent first, chosen so it never equals the stub's last OTP: 111111 when
        // that OTP is 000000, else 000000. The screen must stay open.
        typeOtp(otp, "000000".equals(DmtGoldRoutes.lastOtp("9100000009")) ? "111111" : "000000");
        assertFalse(otp.isFinishing());
        // The stub's real OTP finishes the screen.
        typeOtp(otp, DmtGoldRoutes.lastOtp("9100000009"));
        assertTrue(otp.isFinishing());

        DMTRemitterListActivity remitters = Screens.open(DMTRemitterListActivity.class, new Intent());
        // Index 2 is the new remitter, after the two seeded ones. Its verify link is gone because
        // the OTP verified it.
        View added = Screens.row(list(remitters, R.id.rvCycle), 2);
        assertEquals("Nandini Hegde", Screens.text(added, R.id.txCustomerName));
        assertEquals(View.GONE, added.findViewById(R.id.txVerify).getVisibility());
    }

    @Test
    public void beneficiariesOfARemitterAndANewOne() {
        DMTRemitterListActivity remitters = Screens.open(DMTRemitterListActivity.class, new Intent());
        // Tapping the first remitter opens its beneficiaries: three seeded, the first marked
        // VERIFIED and the second NOT VERIFIED.
        Screens.tap(Screens.row(list(remitters, R.id.rvCycle), 0));
        BeneficiaryListActivity beneficiaries = Screens.next(remitters, BeneficiaryListActivity.class);
        RecyclerView rows = list(beneficiaries, R.id.rvCycle);
        assertEquals(3, Screens.count(rows));
        assertEquals("VERIFIED", Screens.text(Screens.row(rows, 0), R.id.txProviderName));
        assertEquals("NOT VERIFIED", Screens.text(Screens.row(rows, 1), R.id.txProviderName));

        Screens.tap(beneficiaries, R.id.txAddNewBeneficiary);
        AddNewBeneficiaryActivity form = Screens.next(beneficiaries, AddNewBeneficiaryActivity.class);
        Screens.type(form, R.id.etNumber, "9200000009");
        Screens.type(form, R.id.etFirstName, "Kavya");
        Screens.type(form, R.id.etLastName, "Gowda");
        // A missing account number and then a missing IFSC are caught on the form, each in its own
        // dialog.
        Screens.tap(form, R.id.btSend);
        assertTrue(Screens.dialog().contains("Please enter account number"));
        Screens.tapDialog(form.getString(R.string.ok));
        Screens.type(form, R.id.etAccountNumber, "112233445566");
        Screens.tap(form, R.id.btSend);
        assertTrue(Screens.dialog().contains("Please enter ifsc code"));
        Screens.tapDialog(form.getString(R.string.ok));
        Screens.type(form, R.id.etIFSCCode, "SBI123");
        // The 6-character code gets past the form but is rejected after CONFIRM with "Invalid IFSC
        // code". The 11-character code then goes through.
        Screens.tap(form, R.id.btSend);
        Screens.tapDialog("CONFIRM");
        assertTrue(Screens.dialog().contains("Invalid IFSC code"));
        Screens.tapDialog(form.getString(R.string.ok));
        Screens.type(form, R.id.etIFSCCode, "SBIN0005678");
        Screens.tap(form, R.id.btSend);
        Screens.tapDialog("CONFIRM");
        // OK on the success dialog opens the new beneficiary's amount screen with a stored limit
        // of 75000. The stub's record holds the account number typed.
        Screens.tapDialog("OK");
        Screens.started(form, ViewBeneficiaryDetailsActivity.class);
        assertEquals("75000", HelpRemember.getString(AppConstants.DMT_BENEFICIARY_LIMIT_AMOUNT, ""));
        assertEquals("112233445566", DmtGoldRoutes.beneficiary("9100000001", "9200000009").get("bankAccNumber").getAsString());
    }

    @Test
    public void moneyIsSentToANewAccountAndTheTransferSucceeds() {
        // Straight after login: no wallet balance stored yet.
        HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, null);
        // A new account ending 5544 for remitter 9100000001, with a 75000 limit.
        chooseBeneficiary("Ravi Naik", "9200000002", "998877665544", "75000");
        ViewBeneficiaryDetailsActivity amount = Screens.open(ViewBeneficiaryDetailsActivity.class, new Intent());
        assertEquals("Wallet balance: ₹" + WalletRoutes.balance("BA1001"), Screens.text(amount, R.id.txWalletBalance));
        assertEquals("RAVI NAIK", Screens.text(amount, R.id.txName));
        // Only the last four digits of 998877665544 are shown.
        assertEquals("********5544", Screens.text(amount, R.id.txAccountNumber));
        Screens.tap(amount, R.id.btSend);
        assertTrue(Screens.dialog().contains("Please enter amount"));
        Screens.tapDialog(amount.getString(R.string.ok));
        // 80000 is over the 75000 limit, so the limit dialog shows; 500 then passes.
        Screens.type(amount, R.id.etAmount, "80000");
        Screens.tap(amount, R.id.btSend);
        assertTrue(Screens.dialog().contains("limit of ₹75000"));
        Screens.tapDialog(amount.getString(R.string.ok));
        Screens.type(amount, R.id.etAmount, "500");
        Screens.tap(amount, R.id.btSend);
        // The first valid send shows a fee of 4.0 and a total of 514.0, which is 10 more than 500
        // plus 4.
        assertEquals("Validation fee: ₹4.0", Screens.text(amount, R.id.txValidationFee));
        assertEquals("Total: ₹514.0", Screens.text(amount, R.id.txTotal));
        Screens.tap(amount, R.id.btSend);

        DMTTransactionConfirmationActivity confirm = Screens.next(amount, DMTTransactionConfirmationActivity.class);
        assertEquals("********5544", Screens.text(confirm, R.id.txAccountNumber));
        assertEquals("HDFC0004321", Screens.text(confirm, R.id.txIFSC));
        assertEquals("₹500", Screens.text(confirm, R.id.txAmount));
        // Sending takes the full total from the stub wallet: 2500 − 514 = 1986.
        Screens.tap(confirm, R.id.btSend);
        // The transaction id stored on send becomes the status screen's tracking id and the label
        // of the list row.
        String transId = HelpRemember.getString(AppConstants.DMT_TRANSACTION_ID, "");
        assertEquals(1986.0, WalletRoutes.balance("BA1001"), 0.001);

        DMTTransactionStatusActivity status = Screens.next(confirm, DMTTransactionStatusActivity.class);
        assertEquals("#" + transId, Screens.text(status, R.id.txTrackingId));
        // Six seconds let the status screen poll. The success also marks the new account as
        // verified at the stub.
        wait(6);
        assertEquals("SUCCESS", Screens.text(status, R.id.txNote));
        assertTrue(DmtGoldRoutes.beneficiary("9100000001", "9200000002").get("accountVerified").getAsBoolean());

        // Its follow-up: report an issue.
        Screens.tap(status, R.id.btMore);
        // More opens a menu, and its second button reports an issue, which needs CONFIRM before
        // the success message shows.
        Screens.tapDialog(status.getString(R.string.more_popup_button_02));
        Screens.tapDialog("CONFIRM");
        assertTrue(Screens.dialog().contains(status.getString(R.string.issue_post_success)));

        // The new transfer is the first row of the remitter's transfer list, marked success.
        DMTRemitterTransactionListActivity transfers = Screens.open(DMTRemitterTransactionListActivity.class, new Intent());
        View latest = Screens.row(list(transfers, R.id.rvCycle), 0);
        assertEquals("#" + transId, Screens.text(latest, R.id.txProviderName));
        assertEquals("success", Screens.text(latest, R.id.txViewTransactions));
    }

    /** A successful transfer's row offers the paid toggle for the customer's current paid status. */
    @Test
    public void customerOfATransferIsMarkedPaid() {
        // The transfer list belongs to the remitter stored here, and its row 0 is transfer
        // DMT1001.
        HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, "9100000001");
        DMTRemitterTransactionListActivity transfers = Screens.open(DMTRemitterTransactionListActivity.class, new Intent());
        // For a customer not yet paid, the paid toggle's dialog shows the customer_not_piad
        // string. Choosing it and confirming sets is_customer_paid at the stub.
        Screens.tap(Screens.row(list(transfers, R.id.rvCycle), 0).findViewById(R.id.txSurvey));
        assertTrue(Screens.dialog().contains(transfers.getString(R.string.customer_not_piad)));
        Screens.tapDialog(transfers.getString(R.string.customer_not_piad));
        Screens.tapDialog("CONFIRM");
        assertTrue(DmtGoldRoutes.transfer("DMT1001").get("is_customer_paid").getAsBoolean());

        // The list starts a fresh copy of itself after the change. That new instance offers
        // customer_paid and no longer customer_not_piad.
        transfers = Screens.next(transfers, DMTRemitterTransactionListActivity.class);
        Screens.tap(Screens.row(list(transfers, R.id.rvCycle), 0).findViewById(R.id.txSurvey));
        assertTrue(Screens.dialog().contains(transfers.getString(R.string.customer_paid)));
        assertFalse(Screens.dialog().contains(transfers.getString(R.string.customer_not_piad)));
    }

    @Test
    public void cancellingAtConfirmationChargesOnlyTheValidationFee() {
        chooseBeneficiary("Ravi Naik", "9200000002", "998877665544", "75000");
        // Cancelling at confirmation charges only the 4.0 validation fee: 2500 − 4 = 2496.
        DMTTransactionConfirmationActivity confirm = confirmation("200");
        Screens.tap(confirm, R.id.btCancel);
        Screens.tapDialog("YES");
        assertTrue(confirm.isFinishing());
        assertEquals(2496.0, WalletRoutes.balance("BA1001"), 0.001);
    }

    @Test
    public void declinedTransferIsRefunded() {
        // Transfers to 9200000003 end declined at the stub in this test.
        chooseBeneficiary("Deepa Shetty", "9200000003", "556677889900", "75000");
        DMTTransactionConfirmationActivity confirm = confirmation("300");
        // Sending takes 310 from the wallet: 2500 − 2190 = 310. After the status screen's polling
        // sees the decline, all 310 comes back, returning the balance to 2500.
        Screens.tap(confirm, R.id.btSend);
        assertEquals(2190.0, WalletRoutes.balance("BA1001"), 0.001);
        DMTTransactionStatusActivity status = Screens.next(confirm, DMTTransactionStatusActivity.class);
        wait(6);
        assertTrue(Screens.text(status, R.id.txNote).contains("declined the transfer"));
        assertEquals(2500.0, WalletRoutes.balance("BA1001"), 0.001);
    }

    @Test
    public void goldIsBoughtForACustomerAndShowsInThePassbook() {
        HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, null);
        GoldInvestmentBaseActivity home = Screens.open(GoldInvestmentBaseActivity.class, new Intent());
        // The buy price is shown as 6000.0 per gram.
        assertEquals("Buy: ₹6000.0/gm", Screens.text(home, R.id.txBuyPrice));
        Screens.tap(home, R.id.rlInvest);
        GoldCustomersListActivity customers = Screens.next(home, GoldCustomersListActivity.class);
        RecyclerView rows = list(customers, R.id.rvCycle);
        assertEquals(2, Screens.count(rows));
        // Row 0 is GS1, the customer whose grams are checked after the purchase.
        Screens.tap(Screens.row(rows, 0));
        BuyGoldActivity buy = Screens.next(customers, BuyGoldActivity.class);
        assertEquals("Wallet balance: ₹" + WalletRoutes.balance("BA1001"), Screens.text(buy, R.id.txWallet));
        // 5 is below the buy amount the screen accepts, so gold_invalid_amount_desc shows.
        Screens.type(buy, R.id.etAmount, "5");
        Screens.tap(buy, R.id.btSend);
        assertTrue(Screens.dialog().contains(buy.getString(R.string.gold_invalid_amount_desc)));
        Screens.tapDialog(buy.getString(R.string.ok));
        // ₹1000 shows as 0.162 grams before sending. YES then charges the 1000: 2500 − 1000 =
        // 1500.
        Screens.type(buy, R.id.etAmount, "1000");
        assertEquals("0.162", Screens.text(buy, R.id.txGrams));
        Screens.tap(buy, R.id.btSend);
        Screens.tapDialog("YES");
        assertEquals(1500.0, WalletRoutes.balance("BA1001"), 0.001);

        GoldBuyTransactionStatusActivity status = Screens.next(buy, GoldBuyTransactionStatusActivity.class);
        wait(6);
        assertEquals("SUCCESS", Screens.text(status, R.id.txNote));
        // After polling, GS1 holds 1.25 + 0.162 = 1.412 grams.
        assertEquals(1.412, DmtGoldRoutes.goldCustomer("GS1").get("grams").getAsDouble(), 0.0001);

        Screens.tap(home, R.id.rlCustomerList);
        customers = Screens.next(home, GoldCustomersListActivity.class);
        Screens.tap(Screens.row(list(customers, R.id.rvCycle), 0));
        GoldCustomerPassbookActivity passbook = Screens.next(customers, GoldCustomerPassbookActivity.class);
        // The passbook shows the new balance and a second entry, BUY, for this purchase.
        assertEquals("Remaining Grams: 1.412", Screens.text(passbook, R.id.txWallet));
        RecyclerView entries = list(passbook, R.id.recycler_view_data);
        assertEquals(2, Screens.count(entries));
        assertEquals("BUY", Screens.text(Screens.row(entries, 1), R.id.txCurrentStatus));
    }

    @Test
    public void unverifiedCustomerCannotBuy() {
        // GS2 is refused as not verified. The refusal comes after YES and leaves the wallet at
        // 2500.
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_ID, "GS2");
        BuyGoldActivity buy = Screens.open(BuyGoldActivity.class, new Intent());
        Screens.type(buy, R.id.etAmount, "500");
        Screens.tap(buy, R.id.btSend);
        Screens.tapDialog("YES");
        assertTrue(Screens.dialog().contains("The customer is not verified yet"));
        assertEquals(2500.0, WalletRoutes.balance("BA1001"), 0.001);
    }

    @Test
    public void goldIsTradedByAmountWhenThatButtonIsChosen() {
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_ID, "GS1");
        SellGoldActivity sell = Screens.open(SellGoldActivity.class, new Intent());
        // Selling by amount has its own minimum of 10, reported in the dialog.
        Screens.tap(sell, R.id.radioButtonAmount);
        Screens.type(sell, R.id.etAmount, "5");
        Screens.tap(sell, R.id.btSend);
        assertTrue(Screens.dialog().contains("Please enter atleast 10"));

        BuyGoldActivity buy = Screens.open(BuyGoldActivity.class, new Intent());
        // Switching to grams and back to amount restores the amount check, so 5 fails as it does
        // in the buy test.
        Screens.tap(buy, R.id.radioButtonGrams);
        Screens.tap(buy, R.id.radioButtonAmount);
        Screens.type(buy, R.id.etAmount, "5");
        Screens.tap(buy, R.id.btSend);
        assertTrue(Screens.dialog().contains(buy.getString(R.string.gold_invalid_amount_desc)));
    }

    @Test
    public void newGoldCustomerIsRegisteredWithTheForm() {
        GoldInvestmentBaseActivity home = Screens.open(GoldInvestmentBaseActivity.class, new Intent());
        Screens.tap(home, R.id.rlNewCustomer);
        // New customer starts the survey form for a result, passing the registration questions as
        // json_survey.
        ShadowActivity.IntentForResult form = shadowOf(home).getNextStartedActivityForResult();
        assertTrue(form.intent.getStringExtra("json_survey").contains("Gold customer registration"));
        // Hands back RESULT_OK with the answers JSON, as the form would. The new customer then
        // appears third, after the two seeded customers.
        shadowOf(home).receiveResult(form.intent, Activity.RESULT_OK,
                new Intent().putExtra("answers", "{\"first_name\":\"Rekha\",\"last_name\":\"M\",\"phone_number\":\"9300000009\"}"));
        TestSupport.settle();
        Screens.tap(home, R.id.rlInvest);
        GoldCustomersListActivity customers = Screens.next(home, GoldCustomersListActivity.class);
        RecyclerView rows = list(customers, R.id.rvCycle);
        assertEquals(3, Screens.count(rows));
        assertEquals("Rekha M", Screens.text(Screens.row(rows, 2), R.id.txCustomerName));
    }

    @Test
    public void goldIsSoldWithTheCustomersOtp() throws Exception {
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_ID, "GS1");
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_NAME, "Lakshmi Devi");
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_NUMBER, "9300000001");
        SellGoldActivity sell = Screens.open(SellGoldActivity.class, new Intent());
        // GS1 holds 1.25 grams, so selling 2 grams fails with the not-enough-balance message.
        assertEquals("Balance: 1.25 grams", Screens.text(sell, R.id.txWallet));
        Screens.type(sell, R.id.etAmount, "2");
        Screens.tap(sell, R.id.btSend);
        assertTrue(Screens.dialog().contains(sell.getString(R.string.gold_not_enoug_balance_desc)));
        Screens.tapDialog(sell.getString(R.string.ok));
        Screens.type(sell, R.id.etAmount, "0.5");
        Screens.tap(sell, R.id.btSend);
        // After a valid weight, the account number and the IFSC are each required in turn.
        assertTrue(Screens.dialog().contains("Please enter account number"));
        Screens.tapDialog(sell.getString(R.string.ok));
        Screens.type(sell, R.id.etAccountNumber, "123400001111");
        Screens.tap(sell, R.id.btSend);
        assertTrue(Screens.dialog().contains("Please enter ifsc code"));
        Screens.tapDialog(sell.getString(R.string.ok));
        Screens.type(sell, R.id.etIFSCCode, "SBIN0001234");

        // A photo is taken before sending, because a sale without one stops at
        // gold_invalid_photo_desc.
        photo(sell);

        GoldSellTransactionStatusActivity status = sendSale(sell);
        // Once the sale has gone through, the stored OTP key is empty and GS1 holds 1.25 − 0.5 =
        // 0.75 grams. Polling then shows SUCCESS.
        assertEquals("", HelpRemember.getString(AppConstants.GOLD_SELL_TRANSACTION_OTP, ""));
        assertEquals(0.75, DmtGoldRoutes.goldCustomer("GS1").get("grams").getAsDouble(), 0.0001);
        wait(6);
        assertEquals("SUCCESS", Screens.text(status, R.id.txNote));
    }

    @Test
    public void theSalePhotoIsAskedOfTheCameraAtTheAppsProviderAddress() throws Exception {
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_ID, "GS1");
        SellGoldActivity sell = Screens.open(SellGoldActivity.class, new Intent());
        // photo returns the output location the screen gave the camera, and it must be a content
        // URI under the app's provider authority.
        Uri out = photo(sell);
        assertEquals("content", out.getScheme());
        assertEquals("com.eltedex.associate.provider", out.getAuthority());
    }

    @Test
    public void goldSoldByAmountIsRecordedAtThatAmount() throws Exception {
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_ID, "GS1");
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_NUMBER, "9300000001");
        SellGoldActivity sell = Screens.open(SellGoldActivity.class, new Intent());
        // Selling by amount records 1000.0 as the passbook entry's amount, found in row 1.
        Screens.tap(sell, R.id.radioButtonAmount);
        Screens.type(sell, R.id.etAmount, "1000");
        Screens.type(sell, R.id.etAccountNumber, "123400001111");
        Screens.type(sell, R.id.etIFSCCode, "SBIN0001234");
        photo(sell);
        sendSale(sell);
        wait(6);
        GoldCustomerPassbookActivity passbook = Screens.open(GoldCustomerPassbookActivity.class, new Intent());
        RecyclerView entries = list(passbook, R.id.recycler_view_data);
        assertTrue(Screens.text(Screens.row(entries, 1), R.id.txProductName).endsWith("Amount: ₹1000.0"));
    }

    @Test
    public void goldFormsTakeALeadingPointAndASaleAsksForItsPhoto() {
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_ID, "GS1");
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_NUMBER, "9300000001");
        BuyGoldActivity buy = Screens.open(BuyGoldActivity.class, new Intent());
        // A lone point typed first must not break the field, and the full value still converts
        // 1000 to 0.162 grams.
        Screens.type(buy, R.id.etAmount, ".");
        Screens.type(buy, R.id.etAmount, "1000");
        assertEquals("0.162", Screens.text(buy, R.id.txGrams));

        SellGoldActivity sell = Screens.open(SellGoldActivity.class, new Intent());
        Screens.type(sell, R.id.etAmount, ".");
        Screens.type(sell, R.id.etAmount, "0.5");
        Screens.type(sell, R.id.etAccountNumber, "123400001111");
        Screens.type(sell, R.id.etIFSCCode, "SBIN0001234");
        // Without a photo the sale stops with gold_invalid_photo_desc, and GS1 keeps all 1.25
        // grams.
        Screens.tap(sell, R.id.btSend);
        assertTrue(Screens.dialog().contains(sell.getString(R.string.gold_invalid_photo_desc)));
        assertEquals(1.25, DmtGoldRoutes.goldCustomer("GS1").get("grams").getAsDouble(), 0.0001);
    }

    @Test
    public void finalTransferAndSaleStatusesStayWhenThePollingTimeEnds() throws Exception {
        chooseBeneficiary("Ravi Naik", "9200000002", "998877665544", "75000");
        DMTTransactionConfirmationActivity confirm = confirmation("200");
        Screens.tap(confirm, R.id.btSend);
        DMTTransactionStatusActivity transfer = Screens.next(confirm, DMTTransactionStatusActivity.class);
        wait(6);
        assertEquals("SUCCESS", Screens.text(transfer, R.id.txNote));
        // 200 more seconds run the polling past its end, and the final SUCCESS must not be
        // replaced.
        wait(200);
        assertEquals("SUCCESS", Screens.text(transfer, R.id.txNote));

        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_ID, "GS1");
        HelpRemember.putString(AppConstants.GOLD_CUSTOMER_NUMBER, "9300000001");
        SellGoldActivity sell = Screens.open(SellGoldActivity.class, new Intent());
        Screens.type(sell, R.id.etAmount, "0.5");
        Screens.type(sell, R.id.etAccountNumber, "123400001111");
        Screens.type(sell, R.id.etIFSCCode, "SBIN0001234");
        photo(sell);
        GoldSellTransactionStatusActivity sale = sendSale(sell);
        wait(6);
        assertEquals("SUCCESS", Screens.text(sale, R.id.txNote));
        // The same holds for a sale's status screen.
        wait(200);
        assertEquals("SUCCESS", Screens.text(sale, R.id.txNote));
    }

    /** Sends the sale, confirms it and types the OTP the stub sent for it. */
    /** Points the node base URL at a port nothing listens on; returns the stub's URL to put back. */
    private static String nodeServerDown() throws Exception {
        // Saves the stub's node URL first so the caller can put it back.
        String server = HelpRemember.getString(AppConstants.BASE_URL_NODE_MONGO, "");
        // Port 0 lets the system pick a free port. The socket is closed at the end of the try
        // block, so nothing listens on that port and connections to it are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            HelpRemember.putString(AppConstants.BASE_URL_NODE_MONGO, "http://127.0.0.1:" + socket.getLocalPort() + "/node/");
        }
        // The caller restores this saved URL to make later loads succeed again.
        return server;
    }

    private static GoldSellTransactionStatusActivity sendSale(SellGoldActivity sell) {
        // Send and then YES start the OTP screen. The sale id is stored by then, and it is the key
        // under which the stub keeps the sale's OTP.
        Screens.tap(sell, R.id.btSend);
        Screens.tapDialog("YES");
        String saleId = HelpRemember.getString(AppConstants.GOLD_SELL_TRANSACTION_ID, "");
        // The OTP screen is the one the sell screen started, and submitting the right code leads
        // to the sale status screen.
        OTPForTransactionActivity otp = Screens.next(sell, OTPForTransactionActivity.class);
        typeOtp(otp, DmtGoldRoutes.lastOtp(saleId));
        return Screens.next(otp, GoldSellTransactionStatusActivity.class);
    }

    /** The camera app answers the sale's photo request with a grey picture, written where the screen asked. */
    private static Uri photo(SellGoldActivity sell) throws Exception {
        // Camera permission is granted up front so that no permission request stands in the way of
        // the capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A camera activity is registered for ACTION_IMAGE_CAPTURE so the capture intent resolves
        // in Robolectric's package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Taps the front-photo button and checks the front image view, returning the Uri where the
        // screen asked the camera to write.
        return TestSupport.capture(sell, R.id.btFront, R.id.imgFront);
    }
}
