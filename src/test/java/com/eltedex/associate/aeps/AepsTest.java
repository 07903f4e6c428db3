/*
 * Drives the AePS screens end to end under Robolectric against the stub server. A seeded user is
 * signed in, MainActivity or a single AePS activity is opened, and the tests tap, type and settle
 * the looper until the server's answers are drawn. Each step then asserts on views, dialogs,
 * toasts and the next started activity. Screens that Robolectric does not chain on its own are
 * handed on with next() or by passing results back with receiveResult. The tests also replay what
 * the external withdrawal SDK would do, posting to its callback, and point the base URL at a
 * closed port to simulate an unreachable server.
 */
package com.eltedex.associate.aeps;

import static com.eltedex.associate.blockchain.PayScreens.dialog;
import static com.eltedex.associate.blockchain.PayScreens.next;
import static com.eltedex.associate.blockchain.PayScreens.screen;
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
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.aeps.activity.AePSFundSettlementConfirmActivity;
import com.eltedex.associate.aeps.activity.AepsAddBankActivity;
import com.eltedex.associate.aeps.activity.AepsBankListActivity;
import com.eltedex.associate.aeps.activity.AepsFundSettelmentActivity;
import com.eltedex.associate.aeps.activity.AepsOTPActivity;
import com.eltedex.associate.aeps.activity.AepsStatusActivity;
import com.eltedex.associate.aeps.activity.AepsTransactionListActivity;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.StubAuth;
import com.google.android.material.navigation.NavigationView;
import com.eltedex.stub.routes.AepsRoutes;
import com.eltedex.stub.routes.WalletRoutes;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** AePS home, phone OTP, withdrawal through the SDK, fund settlement, history, banks. */
@RunWith(RobolectricTestRunner.class)
public class AepsTest {

    /**
     * Resets the AePS and wallet routes before every test, so balances, settlements and banks
     * start from the seed data. signIn calls startServer again, which also resets the seeded
     * users.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        AepsRoutes.reset();
        WalletRoutes.reset();
    }

    /**
     * Signs in the user and opens MainActivity with the "AEPS" trigger extra, then settles. By the
     * time it returns, the status calls have answered and the buttons reflect that user.
     */
    private MainActivity home(String user) {
        TestSupport.signIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("FragmentTrigger", "AEPS");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.settle();
        return main;
    }

    /** In a banner or header of the screen, or in a toast. */
    private static boolean shown(Activity activity, String message) {
        // Messages appear either in the screen's text or as a toast, so both places are checked.
        return screen(activity).contains(message) || message.equals(toast());
    }

    private static int visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void homeShowsTheActionsTheStatusAllows() {
        MainActivity active = home("BA1001");
        assertEquals(View.VISIBLE, visible(active, R.id.btLaunch));
        assertEquals(View.GONE, visible(active, R.id.btVerifyPhoneNumber));
        assertTrue(text(active, R.id.txNotes).startsWith("AePS is active"));

        // NGO2001 is seeded with rejected documents, so the resubmit path shows instead of launch.
        MainActivity rejected = home("NGO2001");
        assertEquals(View.VISIBLE, visible(rejected, R.id.btResubmit));
        assertEquals(View.GONE, visible(rejected, R.id.btLaunch));
        assertTrue(text(rejected, R.id.txNotes).startsWith("The Aadhaar photo is not readable."));
        tap(rejected, R.id.btResubmit);
        tapDialog(rejected.getString(R.string.ok));
        // After resubmitting, the server's new status moves the user back to the KYC step.
        assertEquals(View.VISIBLE, visible(rejected, R.id.btCompleteKYC));
        assertEquals("Complete your KYC to use AePS", text(rejected, R.id.txNotes));
    }

    @Test
    public void phoneIsVerifiedByOtpWithItsChecks() {
        TestSupport.signIn("BA1003");
        // Opens MainActivity without the trigger extra, so AePS is reached through the drawer
        // item, as a user would reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        MenuItem aeps = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_aeps);
        assertTrue(aeps.isVisible());
        main.onNavigationItemSelected(aeps);
        TestSupport.settle();
        assertEquals(View.VISIBLE, visible(main, R.id.btVerifyPhoneNumber));
        tap(main, R.id.btVerifyPhoneNumber);
        tapDialog(main.getString(R.string.ok));
        AepsOTPActivity otp = next(main, AepsOTPActivity.class);
        // the resend countdown starts; nothing dials support
        assertNull(shadowOf(otp).getNextStartedActivity());
        // The resend label shows a countdown in m:ss form while it runs.
        assertTrue(text(otp, R.id.txResendOtp).matches("0:\\d\\d"));

        // An empty submit and a one-digit submit produce different messages, which checks both
        // validation branches.
        tap(otp, R.id.txSubmit);
        assertTrue(shown(otp, "Please enter OTP"));
        type(otp, R.id.txOne, "1");
        tap(otp, R.id.txSubmit);
        assertTrue(shown(otp, "Please enter correct OTP"));

        String code = StubAuth.lastOtp("BA1003", "aeps_phone");
        // The wrong code is guaranteed to differ from the real one: 0000 is used unless the code
        // is 0000, in which case 1111 is used.
        String wrong = code.equals("0000") ? "1111" : "0000";
        int[] boxes = {R.id.txOne, R.id.txTwo, R.id.txThree, R.id.txFour};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], String.valueOf(wrong.charAt(i)));
        }
        tap(otp, R.id.txSubmit);
        // A rejected code must leave the OTP screen open, so the user can try again.
        assertTrue(!otp.isFinishing());
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], String.valueOf(code.charAt(i)));
        }
        tap(otp, R.id.txSubmit);
        assertTrue(otp.isFinishing());

        // Reopening home with fresh status calls shows that the server recorded the verification.
        MainActivity after = home("BA1003");
        assertEquals(View.GONE, visible(after, R.id.btVerifyPhoneNumber));
    }

    @Test
    public void phoneOtpStartingWithZeroIsSentAsTyped() {
        MainActivity main = home("BA1003");
        tap(main, R.id.btVerifyPhoneNumber);
        tapDialog(main.getString(R.string.ok));
        AepsOTPActivity otp = next(main, AepsOTPActivity.class);
        // the code the SMS brings this time starts with a zero (one in ten does)
        String code = StubAuth.lastOtp("BA1003", "aeps_phone");
        // Each newOtp call replaces the expected code, so the loop keeps asking until a code
        // starts with '0'. For example, with 0427 all four digits must reach the server unchanged
        // for it to verify.
        while (code.charAt(0) != '0') {
            code = StubAuth.newOtp("BA1003", "aeps_phone");
        }
        int[] boxes = {R.id.txOne, R.id.txTwo, R.id.txThree, R.id.txFour};
        for (int i = 0; i < 4; i++) {
            type(otp, boxes[i], String.valueOf(code.charAt(i)));
        }
        tap(otp, R.id.txSubmit);
        assertTrue(otp.isFinishing());
    }

    @Test
    public void resendLabelTappedBeforeTheResendAnswersCallsSupport() {
        MainActivity main = home("BA1003");
        tap(main, R.id.btVerifyPhoneNumber);
        tapDialog(main.getString(R.string.ok));
        AepsOTPActivity otp = next(main, AepsOTPActivity.class);
        // Advances the looper past the 60-second countdown, so the label switches to the resend
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(otp.getString(R.string.resend_code), text(otp, R.id.txResendOtp));

        View label = otp.findViewById(R.id.txResendOtp);
        label.performClick();
        // tapped again while the new code is still on its way
        TestSupport.clicksEnabled();
        label.performClick();
        TestSupport.settle();
        // A tap during the pending resend is expected to open the dialler on the support number.
        Intent dial = shadowOf(otp).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + StubAuth.supportNumber, dial.getDataString());
    }

    @Test
    public void withdrawalRunsInTheSdkAndShowsItsResult() throws Exception {
        MainActivity main = home("BA1001");
        tap(main, R.id.btLaunch);
        // Peeks rather than pops, because the same intent is later passed to receiveResult to
        // match the pending request.
        Intent sdk = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals("in.co.eko.ekopay.EkoPayActivity", sdk.getComponent().getClassName());
        assertEquals("20810001", sdk.getStringExtra("user_code"));
        assertEquals("en", sdk.getStringExtra("language"));

        // What the SDK does with the customer's fingerprint: report the withdrawal to the callback, then answer.
        JSONObject report = post(sdk.getStringExtra("callback_url"),
                "user_code=20810001&amount=1500&aadhar=123412341234&bank=SBIN&customer_mobile=9811100001");
        // Builds the result the SDK would return from the callback's own report, so the ids and
        // balance agree. The detail object is serialised to a string before it is nested, so the
        // app has to parse it a second time.
        JSONObject response = new JSONObject().put("status", report.getInt("status")).put("message", report.getString("message"))
                .put("data", new JSONObject().put("reason", report.getString("reason")).put("customer_balance", report.getString("customer_balance")));
        JSONObject detail = new JSONObject().put("client_ref_id", report.getString("client_ref_id")).put("response", response);
        String result = new JSONObject().put("eko_gateway_response", new JSONObject().put("detail", detail.toString())).toString();
        // Delivers the SDK's result as RESULT_OK; settle then lets the follow-up detail and
        // customer calls answer.
        shadowOf(main).receiveResult(sdk, Activity.RESULT_OK, new Intent().putExtra("result", result));
        TestSupport.settle();

        AepsStatusActivity status = next(main, AepsStatusActivity.class);
        assertEquals("Transaction successful", text(status, R.id.txNote));
        // The wallet details carry the reference id the callback issued, which ties the status
        // screen to this withdrawal.
        assertTrue(text(status, R.id.txWalletDetails).contains(report.getString("client_ref_id")));
        // A registered customer (Lakshmi Devi) is not offered the registration.
        assertEquals(View.GONE, visible(status, R.id.btRegisterCustomer));
    }

    /** The user has gone to another screen before the calls answer or fail: no crash. */
    @Test
    public void callsEndingAfterTheScreenIsLeftShowNothing() throws Exception {
        // Keeps the working base URL, because serverDown overwrites it and every later step and
        // test needs it restored.
        String server = HelpRemember.getString(AppConstants.BASE_URL, "");
        try {
            // The first pass runs with the server reachable and the second with it unreachable. In
            // both, the screen is left before the calls finish.
            for (boolean down : new boolean[]{false, true}) {
                // a withdrawal's result: its details come, then the customer lookup
                HelpRemember.putString(AppConstants.BASE_URL, server);
                MainActivity main = home("BA1001");
                tap(main, R.id.btLaunch);
                Intent sdk = shadowOf(main).peekNextStartedActivityForResult().intent;
                JSONObject report = post(sdk.getStringExtra("callback_url"),
                        "user_code=20810001&amount=800&aadhar=123412341234&bank=SBIN&customer_mobile=9811100001");
                JSONObject response = new JSONObject().put("status", report.getInt("status")).put("message", report.getString("message"))
                        .put("data", new JSONObject().put("reason", report.getString("reason")).put("customer_balance", report.getString("customer_balance")));
                JSONObject detail = new JSONObject().put("client_ref_id", report.getString("client_ref_id")).put("response", response);
                String result = new JSONObject().put("eko_gateway_response", new JSONObject().put("detail", detail.toString())).toString();
                // The URL is broken only after the SDK callback has answered, so just the calls
                // started by the result fail.
                if (down) {
                    serverDown();
                }
                shadowOf(main).receiveResult(sdk, Activity.RESULT_OK, new Intent().putExtra("result", result));
                leave(main);

                // the phone OTP asked for
                HelpRemember.putString(AppConstants.BASE_URL, server);
                main = home("BA1003");
                tap(main, R.id.btVerifyPhoneNumber);
                if (down) {
                    serverDown();
                }
                // Uses press rather than tapDialog, so the OTP request is still outstanding when
                // leave switches screens.
                press(main.getString(R.string.ok));
                leave(main);
            }

            // the AePS documents sent again, the server out of reach
            HelpRemember.putString(AppConstants.BASE_URL, server);
            MainActivity main = home("NGO2001");
            tap(main, R.id.btResubmit);
            serverDown();
            press(main.getString(R.string.ok));
            leave(main);
        } finally {
            // Restores the base URL even when an assertion fails, so later tests still reach the
            // server.
            HelpRemember.putString(AppConstants.BASE_URL, server);
        }
    }

    /**
     * Binding port 0 picks a free port, and closing the socket leaves nothing listening on it.
     * Calls to that address are therefore refused rather than left hanging.
     */
    private static void serverDown() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            HelpRemember.putString(AppConstants.BASE_URL, "http://127.0.0.1:" + socket.getLocalPort() + "/api/");
        }
    }

    /** Opens the orders from the drawer, then lets the calls answer. */
    private static void leave(MainActivity main) {
        // Executes the fragment transaction at once, so the AePS fragment is gone before settle
        // lets its calls answer or fail.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_orders_status));
        main.getSupportFragmentManager().executePendingTransactions();
        TestSupport.settle();
    }

    /** Clicks the dialog's button with this label, not waiting for the calls it starts. */
    private static void press(String label) {
        // Searches the latest dialog's view tree breadth-first and clicks the first Button whose
        // text equals the label. It throws if no button matches.
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(view);
        while (!views.isEmpty()) {
            View next = views.poll();
            if (next instanceof android.widget.Button && label.contentEquals(((android.widget.Button) next).getText())) {
                next.performClick();
                return;
            }
            if (next instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++) {
                    views.add(((ViewGroup) next).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no button " + label);
    }

    @Test
    public void fundSettlementChecksAmountAndSettlesToTheBank() {
        MainActivity main = home("BA1001");
        tap(main, R.id.btFundSettlement);
        AepsFundSettelmentActivity settle = next(main, AepsFundSettelmentActivity.class);
        // The balance is shown exactly as formatted from the seeded 3200.
        assertEquals("3200.0", text(settle, R.id.txCurrentBalance));
        tap(settle, R.id.btProceed);
        assertTrue(shown(settle, settle.getString(R.string.please_choose_a_bank_account)));

        ((Spinner) settle.findViewById(R.id.spinner)).setSelection(1);
        ((Spinner) settle.findViewById(R.id.spinnerPaymentMode)).setSelection(1);
        type(settle, R.id.etAmount, "50");
        // Settle runs frame-sized looper steps, so the spinners' selection listeners fire before
        // proceeding.
        TestSupport.settle();
        tap(settle, R.id.btProceed);
        // An amount of 50 is below the minimum of 100 that the dialog names, so the request is
        // refused before any confirmation.
        assertTrue(dialog().contains(settle.getString(R.string.please_choose_an_amount_greater_than) + " 100"));
        type(settle, R.id.etAmount, "1200");
        tap(settle, R.id.btProceed);
        tapDialog(settle.getString(R.string.proceed));

        AePSFundSettlementConfirmActivity done = next(settle, AePSFundSettlementConfirmActivity.class);
        assertEquals("initiated", text(done, R.id.txNote));
        // Advancing the looper clock 15 seconds lets delayed work on the confirm screen run. After
        // settling, the note reads success instead of initiated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        TestSupport.settle();
        assertEquals(done.getString(R.string.success), text(done, R.id.txNote));
    }

    @Test
    public void settlementHistoryFiltersSearchesAndChecksARow() {
        home("BA1001");
        AepsTransactionListActivity history = Robolectric.buildActivity(AepsTransactionListActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView rows = history.findViewById(R.id.rvTransactions);
        // Two seeded settlements appear. The success filter leaves one and the refunded filter
        // leaves none, which also shows the empty-state view.
        assertEquals(2, rows.getAdapter().getItemCount());
        tap(history, R.id.txSuccess);
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(history, R.id.txRefunded);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visible(history, R.id.txNoData));

        tap(history, R.id.txAll);
        // Row 0 is checked twice. The first dialog still says initiated and the second says
        // success, after which the success filter shows both rows.
        for (String status : new String[]{"initiated", "success"}) {
            ListRows.row(rows, 0).findViewById(R.id.txCheckStatus).performClick();
            TestSupport.settle();
            assertTrue(dialog().contains(status));
            tapDialog(history.getString(R.string.ok));
        }
        tap(history, R.id.txSuccess);
        assertEquals(2, rows.getAdapter().getItemCount());

        tap(history, R.id.txAll);
        ListRows.search(history.findViewById(R.id.search_view), "450");
        // The search is applied asynchronously, so the test polls for the single row that matches
        // 450.
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void bankIsChosenFromTheListAndAddedForSettlements() {
        home("BA1001");
        AepsAddBankActivity add = Robolectric.buildActivity(AepsAddBankActivity.class).setup().get();
        type(add, R.id.etName, "Asha Rao");
        type(add, R.id.etAccountNumber, "123456789012");
        // The re-entered number differs by its last digit, which triggers the mismatch check
        // before the bank check.
        type(add, R.id.etReEnterAccountNumber, "123456789013");
        type(add, R.id.etIfscCode, "EXMP0004321");
        tap(add, R.id.btSubmit);
        assertTrue(dialog().contains("The account numbers do not match"));
        type(add, R.id.etReEnterAccountNumber, "123456789012");
        tap(add, R.id.btSubmit);
        assertTrue(dialog().contains("Please choose the bank"));

        tap(add, R.id.txBankName);
        AepsBankListActivity banks = next(add, AepsBankListActivity.class);
        RecyclerView list = banks.findViewById(R.id.recyclerView);
        // The bank list starts with 20 banks, and searching for "canara" narrows it to one.
        assertEquals(20, list.getAdapter().getItemCount());
        ListRows.search(banks.findViewById(R.id.search_view), "canara");
        TestSupport.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        ListRows.row(list, 0).performClick();
        // Robolectric does not return one activity's result to another, so the bank list's result
        // code and intent are handed back to the add screen by hand.
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivityForResult().intent,
                shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("Canara Bank", text(add, R.id.txBankName));

        tap(add, R.id.btSubmit);
        assertTrue(add.isFinishing());
        AepsFundSettelmentActivity settle = Robolectric.buildActivity(AepsFundSettelmentActivity.class).setup().get();
        TestSupport.settle();
        // After the bank is added, the settlement screen's bank spinner holds three entries.
        assertEquals(3, ((Spinner) settle.findViewById(R.id.spinner)).getCount());
    }

    /**
     * Posts a form-encoded body, as the SDK does, and parses the reply as JSON. HttpURLConnection
     * throws from getInputStream on an error status, which fails the test.
     */
    private static JSONObject post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void aSpokenQuerySearchesTheSettlementHistory() {
        // The recogniser is installed before any screen opens, so the history screen's search bar
        // shows the voice button.
        Voice.install();
        home("BA1001");
        AepsTransactionListActivity history = Robolectric.buildActivity(AepsTransactionListActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView rows = history.findViewById(R.id.rvTransactions);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The spoken "450" must filter the list just as the typed search above does.
        Voice.speak(history, "450");
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
    }
}
