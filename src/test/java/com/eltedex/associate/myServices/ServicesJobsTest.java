/*
 * Robolectric tests that sign in as BA1001 and drive the services screens the way a person would,
 * through the Screens helpers: open an activity, tap a view, follow the intent it started, then
 * read rows, text and dialogs once the stubbed calls have answered. State passes between screens
 * through HelpRemember preferences (share id, application id, KYC flag), which a test sets before
 * it opens the screen that reads them. Some tests also post form data straight to a link or page
 * URL the app shows, as a customer's browser would, and then reopen a list to see the new entry.
 * Expected counts and amounts come from the stub data, so every test begins from the state setUp
 * restores.
 */
package com.eltedex.associate.myServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.credvidya.LoanWebViewActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.myServices.activity.MyServicesListActivity;
import com.eltedex.associate.myServices.digitalAds.activity.DigiAdsCustomerDataListActivity;
import com.eltedex.associate.myServices.digitalAds.activity.DigiAdsCustomerListActivity;
import com.eltedex.associate.myServices.aggrement.activity.MyServicesAggrementActivity;
import com.eltedex.associate.myServices.icici.ICICIVirtualPaymentDetails;
import com.eltedex.associate.myServices.loan2wheeler.activity.LoanTwoWheelerActivity;
import com.eltedex.associate.myServices.loan2wheeler.activity.LoanTwoWheelersListActivity;
import com.eltedex.associate.myServices.twoWheeler.TwoWheelerInsuranceDetailsActivity;
import com.eltedex.associate.myServices.twoWheeler.TwoWheelerInsuranceListActivity;
import com.eltedex.associate.myServices.twoWheeler.TwoWheelersSurveyListActivity;
import com.eltedex.stub.routes.ServicesRoutes;
import com.eltedex.stub.routes.WalletRoutes;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Agreements, the ICICI account, Loan2Wheels and two-wheeler insurance. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    /**
     * Runs before every test, so the agreement acceptance, wallet debit and posted customers made
     * by one test do not leak into the next; the later balance checks depend on the wallet
     * starting over at 2500.
     */
    @Before
    public void setUp() {
        // Every identifier asserted below derives from this id: the account ELTX0BA1001,
        // advisor_id=BA1001 in the loan URL, and the wallet of BA1001.
        TestSupport.signIn("BA1001");
        ServicesRoutes.reset();
        WalletRoutes.reset();
    }

    /**
     * The generic findViewById is cast to RecyclerView at this return, so an id that names another
     * kind of view fails here with a ClassCastException rather than in the assertions.
     */
    private static RecyclerView list(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Goes through Screens.row, which measures the list at 720 by 400, scrolls to the position and
     * lays it out again, so rows further down still have a view holder.
     */
    private View serviceRow(MyServicesListActivity services, int position) {
        return Screens.row(list(services, R.id.recycler_view_data), position);
    }

    @Test
    public void agreementIsReadAndAcceptedFromMyServices() {
        // the home's start-up configuration says BA1001's KYC is approved
        Screens.open(MainActivity.class, new Intent());
        // This screen is opened only after MainActivity has loaded its configuration, so it sees
        // the KYC flag as approved.
        MyServicesListActivity services = Screens.open(MyServicesListActivity.class, new Intent());
        // Seven services are listed; position 3 is the loan service used throughout this test and
        // the next one.
        assertEquals(7, Screens.count(list(services, R.id.recycler_view_data)));
        View loans = serviceRow(services, 3);
        assertEquals("AGREEMENT PENDING", Screens.text(loans, R.id.txCurrentStatus));
        // While the status reads AGREEMENT PENDING, tapping the row leads to the agreement screen
        // rather than the service itself.
        Screens.tap(loans);

        MyServicesAggrementActivity agreement = Screens.next(services, MyServicesAggrementActivity.class);
        assertTrue(Screens.text(agreement, R.id.txSummary).contains("the lender decides on the loan"));
        assertTrue(Screens.text(agreement, R.id.txAgreeNote).contains("Loan2Wheels Agreement"));
        Screens.tap(agreement, R.id.txAgree);
        assertTrue(Screens.dialog().contains("Success"));
        // Only this OK, after a successful acceptance, finishes the agreement screen; compare the
        // KYC test, where the same button leaves it open.
        Screens.tapDialog(agreement.getString(R.string.ok));
        assertTrue(agreement.isFinishing());

        // A fresh list is opened so the status is read again from the server, now ACTIVE after the
        // acceptance.
        services = Screens.open(MyServicesListActivity.class, new Intent());
        loans = serviceRow(services, 3);
        assertEquals("ACTIVE", Screens.text(loans, R.id.txCurrentStatus));
        Screens.tap(loans);
        // Once the agreement is active, the same tap opens the loan screen directly and stores the
        // row's share id, SV4, for that screen to use.
        Screens.started(services, LoanTwoWheelerActivity.class);
        assertEquals("SV4", HelpRemember.getString(AppConstants.MY_SERVICE_SHARE_ID, ""));
    }

    @Test
    public void agreementWaitsForApprovedKyc() {
        // Setting the flag false, without opening MainActivity, makes the acceptance fail on the
        // KYC check before anything changes on the server.
        HelpRemember.putBoolean(AppConstants.IS_KYC_APPROVED_TRUE_, false);
        MyServicesListActivity services = Screens.open(MyServicesListActivity.class, new Intent());
        Screens.tap(serviceRow(services, 3));
        MyServicesAggrementActivity agreement = Screens.next(services, MyServicesAggrementActivity.class);
        Screens.tap(agreement, R.id.txAgree);
        assertTrue(Screens.dialog().contains("KYC not yet approved"));
        Screens.tapDialog(agreement.getString(R.string.ok));
        assertFalse(agreement.isFinishing());

        services = Screens.open(MyServicesListActivity.class, new Intent());
        // The status stays AGREEMENT PENDING, showing that the refused acceptance was not
        // recorded.
        assertEquals("AGREEMENT PENDING", Screens.text(serviceRow(services, 3), R.id.txCurrentStatus));
    }

    @Test
    public void iciciAccountIsShownAndCopied() {
        ICICIVirtualPaymentDetails icici = Screens.open(ICICIVirtualPaymentDetails.class, new Intent());
        assertEquals(View.VISIBLE, icici.findViewById(R.id.liMainLayout).getVisibility());
        // The virtual account number is ELTX0 followed by the signed-in id BA1001.
        assertEquals("ELTX0BA1001", Screens.text(icici, R.id.txAccountNumber));
        assertEquals("ICIC0000104", Screens.text(icici, R.id.txIFSC));
        // The copy button puts the IFSC on the system clipboard, read back below as the first item
        // of the primary clip.
        Screens.tap(icici, R.id.txIFSCCopy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ICIC0000104", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void adIsSharedAndTheCustomersWhoAnsweredAreListed() throws Exception {
        // With share id SV5 stored, the ICICI screen opens with a dialog offering to share the ad,
        // instead of only showing the details.
        HelpRemember.putString(AppConstants.MY_SERVICE_SHARE_ID, "SV5");
        ICICIVirtualPaymentDetails icici = Screens.open(ICICIVirtualPaymentDetails.class, new Intent());
        assertTrue(Screens.dialog().contains("Pay your associate by bank transfer"));
        assertTrue(Screens.dialog().contains("Share this ICICI Virtual Account details with your customers"));
        Screens.tapDialog("SHARE");
        // SHARE wraps the send intent in a chooser, so the shared text lies in the chooser's
        // EXTRA_INTENT, not on the chooser itself.
        Intent chooser = shadowOf(icici).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Please click on the below link to see ICICI Virtual Account details http"));
        // A customer opens the link and leaves a name and number.
        assertEquals(200, post(text.substring(text.indexOf("http")), "name=Bhavya&phone_number=9000000055"));

        // The list holds three shared ads; the post above raised the count on row 0 from nothing
        // to one customer.
        DigiAdsCustomerDataListActivity shares = Screens.open(DigiAdsCustomerDataListActivity.class, new Intent());
        RecyclerView rows = list(shares, R.id.rvCycle);
        assertEquals(3, Screens.count(rows));
        assertEquals("No. Of Interested Customers : 0", Screens.text(Screens.row(rows, 1), R.id.txProviderName));
        Screens.tap(Screens.row(rows, 1));
        // A row with no interested customers starts no screen when tapped.
        assertEquals(null, shadowOf(shares).getNextStartedActivity());
        View shared = Screens.row(rows, 0);
        assertEquals("Pay your associate by bank transfer", Screens.text(shared, R.id.txCustomerName));
        assertEquals("No. Of Interested Customers : 1", Screens.text(shared, R.id.txProviderName));
        Screens.tap(shared);
        DigiAdsCustomerListActivity customers = Screens.next(shares, DigiAdsCustomerListActivity.class);
        View customer = Screens.row(list(customers, R.id.rvCycle), 0);
        assertEquals("Bhavya", Screens.text(customer, R.id.txCustomerName));
        // Only the arrow inside the customer row dials; the dial URI ends with the number the post
        // above sent.
        Screens.tap(customer.findViewById(R.id.imgArrow));
        Intent dial = shadowOf(customers).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().endsWith("9000000055"));
    }

    @Test
    public void loanApplicationsAndANewOneFromTheProvidersPage() throws Exception {
        LoanTwoWheelerActivity home = Screens.open(LoanTwoWheelerActivity.class, new Intent());
        Screens.tap(home, R.id.rlCustomerList);
        LoanTwoWheelersListActivity applications = Screens.next(home, LoanTwoWheelersListActivity.class);
        RecyclerView rows = list(applications, R.id.rvCycle);
        // The two stub applications differ in outcome: row 0 was sanctioned and shows its amount,
        // row 1 was rejected and shows the reason in the same field.
        assertEquals(2, Screens.count(rows));
        assertEquals("Sanctioned Amount: ₹45000", Screens.text(Screens.row(rows, 0), R.id.txRejectionReason));
        assertEquals("Low credit score", Screens.text(Screens.row(rows, 1), R.id.txRejectionReason));

        Screens.tap(home, R.id.rlNewCustomer);
        LoanWebViewActivity page = Screens.next(home, LoanWebViewActivity.class);
        // The page URL is taken from the WebView's last load, so it includes the provider and the
        // signed-in advisor id.
        String url = shadowOf((WebView) page.findViewById(R.id.webDetails)).getLastLoadedUrl();
        assertTrue(url.contains("loans/apply?provider=Loan2Wheels&advisor_id=BA1001"));
        // What the customer's form on that page sends.
        assertEquals(400, post(url, "name=Divya&phone_number=123"));
        // The three-digit phone number above was refused with 400; only this full number is
        // accepted and adds an application.
        assertEquals(200, post(url, "name=Divya&phone_number=9000000099"));

        applications = Screens.open(LoanTwoWheelersListActivity.class, new Intent());
        rows = list(applications, R.id.rvCycle);
        // Reopening reloads the list; the count rises from two to three and the new application
        // appears last, at position 2.
        assertEquals(3, Screens.count(rows));
        assertEquals("Divya", Screens.text(Screens.row(rows, 2), R.id.txProviderName));
    }

    /** Opens the screen's search bar through its toolbar item and types the text. */
    private static void search(android.app.Activity screen, String text) {
        // The search field only exists after the toolbar's search item is run, so the menu action
        // must come before the lookup below.
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        // Relies on the text field being the second child of the search view's first child; a
        // change in that layout breaks the casts here.
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(R.id.search_view)).getChildAt(0);
        ((android.widget.EditText) bar.getChildAt(1)).setText(text);
        // Settling lets the filter run on the typed text before the caller counts rows.
        TestSupport.settle();
    }

    @Test
    public void searchFiltersLoanApplications() {
        LoanTwoWheelersListActivity applications = Screens.open(LoanTwoWheelersListActivity.class, new Intent());
        // Typing lowercase mahesh still keeps the row named Mahesh, so the filter ignores case;
        // one row is left.
        search(applications, "mahesh");
        RecyclerView rows = list(applications, R.id.rvCycle);
        assertEquals(1, Screens.count(rows));
        assertEquals("Mahesh", Screens.text(Screens.row(rows, 0), R.id.txProviderName));
    }

    @Test
    public void searchFiltersFormAnswers() {
        // TW2 is the application whose form answers the survey list loads, three of them before
        // filtering.
        HelpRemember.putString(AppConstants.TWO_WHEELER_APPICATION_ID, "TW2");
        TwoWheelerInsuranceDetailsActivity details = Screens.open(TwoWheelerInsuranceDetailsActivity.class, new Intent());
        Screens.tap(details, R.id.txApplicationID);
        TwoWheelersSurveyListActivity answers = Screens.next(details, TwoWheelersSurveyListActivity.class);
        search(answers, "jupiter");
        RecyclerView rows = list(answers, R.id.rvCycle);
        assertEquals(1, Screens.count(rows));
        assertEquals("Jupiter", Screens.text(Screens.row(rows, 0), R.id.txAnswer));
    }

    private static int post(String url, String form) throws Exception {
        // The URL is opened directly over HTTP rather than through the WebView, standing for the
        // customer's form submission.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is written and the stream closed before the response is requested;
        // getResponseCode then sends the request and returns 400 without throwing, so the refused
        // case can be asserted.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    @Test
    public void insuranceIsChosenAndPaidFromTheWallet() {
        TwoWheelerInsuranceListActivity customers = Screens.open(TwoWheelerInsuranceListActivity.class, new Intent());
        RecyclerView rows = list(customers, R.id.rvCycle);
        assertEquals(2, Screens.count(rows));
        Screens.tap(Screens.row(rows, 0));
        // The first customer's details show vehicle KA01AB1234, the application whose policy link
        // ends in TW1 below.
        TwoWheelerInsuranceDetailsActivity details = Screens.next(customers, TwoWheelerInsuranceDetailsActivity.class);
        assertEquals("KA01AB1234", Screens.text(details, R.id.txVehicleNumber));
        RecyclerView insurances = list(details, R.id.rvCycle);
        assertEquals(2, Screens.count(insurances));
        // Choosing insurance row 1, the Comprehensive plan, sets the amount the payment dialog
        // asks for, ₹2100.
        Screens.tap(Screens.row(insurances, 1));
        Screens.tap(details, R.id.txAddNewCustomer);
        assertTrue(Screens.dialog().contains("Pay ₹2100 from your wallet?"));
        Screens.tapDialog("YES");

        // The wallet starts at 2500, as the refusal test shows, so paying 2100 leaves 2500 - 2100
        // = 400.
        assertEquals(400.0, WalletRoutes.balance("BA1001"), 0.001);
        assertEquals("Insured: Comprehensive - ₹2100 (paid)", Screens.text(details, R.id.txNoData));
        // After payment the pay button is hidden and the status line reports the paid plan
        // instead.
        assertEquals(View.GONE, details.findViewById(R.id.txAddNewCustomer).getVisibility());
        Screens.tap(details, R.id.txDownloadPolicy);
        Intent policy = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The policy opens as a VIEW intent on a URL that ends in the application id TW1.
        assertTrue(policy.getDataString().endsWith("node/insurance/policy/TW1"));
    }

    @Test
    public void insuranceAboveTheBalanceIsRefused() {
        // On TW2 the YES answer is refused with a balance message, so nothing is debited.
        HelpRemember.putString(AppConstants.TWO_WHEELER_APPICATION_ID, "TW2");
        TwoWheelerInsuranceDetailsActivity details = Screens.open(TwoWheelerInsuranceDetailsActivity.class, new Intent());
        Screens.tap(details, R.id.txAddNewCustomer);
        Screens.tapDialog("YES");
        assertTrue(Screens.dialog().contains("Insufficient wallet balance"));
        // The balance stays at its starting 2500 and the pay button remains visible, so the user
        // can try again.
        assertEquals(2500.0, WalletRoutes.balance("BA1001"), 0.001);
        assertEquals(View.VISIBLE, details.findViewById(R.id.txAddNewCustomer).getVisibility());
    }

    @Test
    public void formAnswersOfAnApplication() {
        HelpRemember.putString(AppConstants.TWO_WHEELER_APPICATION_ID, "TW2");
        TwoWheelerInsuranceDetailsActivity details = Screens.open(TwoWheelerInsuranceDetailsActivity.class, new Intent());
        Screens.tap(details, R.id.txApplicationID);
        TwoWheelersSurveyListActivity answers = Screens.next(details, TwoWheelersSurveyListActivity.class);
        RecyclerView rows = list(answers, R.id.rvCycle);
        // TW2 has three form answers; the vehicle answer Jupiter sits at row 1.
        assertEquals(3, Screens.count(rows));
        assertEquals("Jupiter", Screens.text(Screens.row(rows, 1), R.id.txAnswer));
    }

    @Test
    public void aSpokenQueryIsTypedIntoTheLoanAndAnswerSearches() {
        // Voice must be installed before the screens open so that speak can deliver the recognised
        // words to them.
        Voice.install();
        LoanTwoWheelersListActivity applications = Screens.open(LoanTwoWheelersListActivity.class, new Intent());
        Voice.speak(applications, "Divya");
        // The spoken words are checked in the search view's text, not by filtering rows.
        assertTrue(searchShows(applications, "Divya"));

        HelpRemember.putString(AppConstants.TWO_WHEELER_APPICATION_ID, "TW2");
        TwoWheelerInsuranceDetailsActivity details = Screens.open(TwoWheelerInsuranceDetailsActivity.class, new Intent());
        Screens.tap(details, R.id.txApplicationID);
        TwoWheelersSurveyListActivity answers = Screens.next(details, TwoWheelersSurveyListActivity.class);
        Voice.speak(answers, "Jupiter");
        assertTrue(searchShows(answers, "Jupiter"));
    }

    /**
     * Collects the views in the search view whose text contains the words; any match counts as
     * shown.
     */
    private static boolean searchShows(Activity activity, String words) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.search_view).findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
