/*
 * Robolectric tests of the PAN card application screens, run against the in-process PanRoutes and
 * WalletRoutes stubs that setUp resets before each test. A test reaches the entry form from the
 * base screen either by a faked Aadhaar QR scan or by the "unable to scan" link, then submits it.
 * Other tests open the application list or one application's details, where payment, coupons,
 * promo codes and surveys are checked. Screens pass the chosen application to each other through
 * the HelpRemember value PAN_APPLICATION_ID, so a test writes or reads that key around the screen
 * it drives.
 */
package com.eltedex.associate.panApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.blockchain.PromoCodesListActivity;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.myServices.Screens;
import com.eltedex.associate.panApplication.activity.PanApplicationBaseActivity;
import com.eltedex.associate.panApplication.activity.PanApplicationDetailsActivity;
import com.eltedex.associate.panApplication.activity.PanApplicationListActivity;
import com.eltedex.associate.panApplication.activity.PanApplicationListDetailsActivity;
import com.eltedex.stub.routes.PanRoutes;
import com.eltedex.stub.routes.WalletRoutes;
import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** PAN card applications. */
@RunWith(RobolectricTestRunner.class)
public class PanJobsTest {

    /**
     * Scanner output for the scan path: its attributes are what the submit test later finds in the
     * form and in the saved application (uid as aadhar_number, name split into three fields, day
     * of dob, co for the father's name, pc as the pincode).
     */
    private static final String QR = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"234523452345\""
            + " name=\"Ravi Kumar Sharma\" gender=\"M\" yob=\"1990\" co=\"S/O: Suresh Sharma\" dob=\"1990-04-15\" pc=\"560001\"/>";

    @Before
    public void setUp() {
        // Signs in the same associate each time; the wallet assertions below use that id's stub
        // balance.
        TestSupport.signIn("BA1001");
        PanRoutes.reset();
        WalletRoutes.reset();
        // Granting the camera permission up front keeps the photo buttons from stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers a fake activity for ACTION_IMAGE_CAPTURE, because Robolectric's package
        // manager otherwise resolves no camera app for the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * Every form and list flow starts from the base screen, opened with an empty intent.
     */
    private PanApplicationBaseActivity start() {
        return Screens.open(PanApplicationBaseActivity.class, new Intent());
    }

    /** The scanned Aadhaar QR, as the scanner hands it back. */
    private PanApplicationDetailsActivity scan(PanApplicationBaseActivity base) {
        // The scanner is not run: its start-for-result is taken from the shadow and answered with
        // RESULT_OK and QR under SCAN_RESULT, which reaches the base screen's result handling and
        // moves it on to the form.
        Screens.tap(base, R.id.btScan);
        ShadowActivity.IntentForResult scanner = shadowOf(base).getNextStartedActivityForResult();
        shadowOf(base).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", QR));
        return Screens.next(base, PanApplicationDetailsActivity.class);
    }

    /**
     * Phone and the three address lines are the fields the scan does not supply; until they are
     * typed, the submit test gets the required-fields dialog.
     */
    private static void fillRest(PanApplicationDetailsActivity form) {
        Screens.type(form, R.id.etPhone, "9000000077");
        Screens.type(form, R.id.etAddressOne, "7 Hill Road");
        Screens.type(form, R.id.etAddressTwo, "Vijayanagar");
        Screens.type(form, R.id.etAddressThree, "Bengaluru");
    }

    /**
     * Checks the base screen's price and title, and the two ways on: the hand-entry form and the
     * list of earlier applications.
     */
    @Test
    public void startShowsThePriceAndLeadsToTheFormAndTheList() {
        PanApplicationBaseActivity base = start();
        assertEquals("₹107", Screens.text(base, R.id.txPrice));
        assertEquals("PAN Card Application", Screens.text(base, R.id.txTitle));
        // The empty default means a match proves the base screen wrote this message on start; the
        // form later shows the same text when fields are missing.
        assertEquals("Please fill all the required fields", HelpRemember.getString(AppConstants.PAN_REQUIRED_TEXT, ""));
        Screens.tap(base, R.id.txUnableToScan);
        PanApplicationDetailsActivity form = Screens.next(base, PanApplicationDetailsActivity.class);
        // The default true means false here proves the hand-entry link wrote the flag, and the
        // form then shows the Aadhaar number block.
        assertFalse(HelpRemember.getBoolean(AppConstants.PAN_AADHAR_RAW_DATA_STATUS, true));
        assertEquals(View.VISIBLE, form.findViewById(R.id.liAadhar).getVisibility());
        Screens.tap(base, R.id.btOldApplications);
        Screens.started(base, PanApplicationListActivity.class);
    }

    @Test
    public void scannedApplicationIsCheckedAndSubmittedWithBothPhotos() throws Exception {
        // Fields filled from QR: the three words of the name go to first, middle and last name,
        // and only the day of the dob "1990-04-15" reaches etDate.
        PanApplicationDetailsActivity form = scan(start());
        assertEquals("Ravi", Screens.text(form, R.id.etFirstName));
        assertEquals("Kumar", Screens.text(form, R.id.etMiddleName));
        assertEquals("Sharma", Screens.text(form, R.id.etLastName));
        assertEquals("15", Screens.text(form, R.id.etDate));
        assertEquals("Suresh", Screens.text(form, R.id.etFatherFirstName));
        assertEquals("560001", Screens.text(form, R.id.etAddressPincode));
        // Position 1 is the relationship the form picks for this scan.
        assertEquals(1, ((Spinner) form.findViewById(R.id.spinnerRelationship)).getSelectedItemPosition());

        // Send checks in a fixed order: front photo, back photo, one-letter name words, then
        // required fields; each capture below clears one step so the next message appears.
        Screens.tap(form, R.id.btSend);
        assertEquals(form.getString(R.string.please_capture_aadhar_front), ShadowToast.getTextOfLatestToast());
        TestSupport.capture(form, R.id.btFront, R.id.imgFront);
        Screens.tap(form, R.id.btSend);
        assertEquals(form.getString(R.string.please_capture_aadhar_back), ShadowToast.getTextOfLatestToast());
        TestSupport.capture(form, R.id.btBack, R.id.imgBack);

        // A one-letter middle name "K" is refused with its own dialog before the required-fields
        // check runs.
        Screens.type(form, R.id.etMiddleName, "K");
        Screens.tap(form, R.id.btSend);
        assertTrue(Screens.dialog().contains("A name cannot have a one-letter word"));
        Screens.tapDialog("OK");
        Screens.type(form, R.id.etMiddleName, "Kumar");
        Screens.tap(form, R.id.btSend);
        // The name now passes, but phone and address are still empty, so the required-fields
        // dialog shows.
        assertTrue(Screens.dialog().contains("Please fill all the required fields"));
        Screens.tapDialog("OK");

        // With every field filled, the first send only shows the review block and relabels the
        // button CONFIRM; the second send asks for the final confirmation.
        fillRest(form);
        Screens.tap(form, R.id.btSend);
        assertEquals(View.VISIBLE, form.findViewById(R.id.liWebDetails).getVisibility());
        assertEquals("CONFIRM", Screens.text(form, R.id.btSend));
        Screens.tap(form, R.id.btSend);
        assertTrue(Screens.dialog().contains("Submit this PAN application?"));
        Screens.tapDialog("CONFIRM");

        // PAN503 is the id the freshly reset stub gives to a new application; the form stores it
        // for the details screen it opens.
        String panId = HelpRemember.getString(AppConstants.PAN_APPLICATION_ID, "");
        assertEquals("PAN503", panId);
        Screens.started(form, PanApplicationListDetailsActivity.class);
        // The stub record holds what was posted: the typed phone and the uid from QR.
        JsonObject saved = PanRoutes.application(panId);
        assertEquals("9000000077", saved.get("customer_number").getAsString());
        assertEquals("234523452345", saved.get("aadhar_number").getAsString());
        // Each side is uploaded under its own file name.
        assertEquals(2, saved.getAsJsonArray("files").size());
        assertNotEquals(saved.getAsJsonArray("files").get(0), saved.getAsJsonArray("files").get(1));
    }

    /** The form filled by hand for an applicant of the given age, sent up to its confirmation. */
    private static PanApplicationDetailsActivity byHand(PanApplicationBaseActivity base, int age) throws Exception {
        Screens.tap(base, R.id.txUnableToScan);
        PanApplicationDetailsActivity form = Screens.next(base, PanApplicationDetailsActivity.class);
        TestSupport.capture(form, R.id.btFront, R.id.imgFront);
        TestSupport.capture(form, R.id.btBack, R.id.imgBack);
        Screens.type(form, R.id.etAadhar, "345634563456");
        Screens.type(form, R.id.etFirstName, "Asha");
        Screens.type(form, R.id.etLastName, "Naik");
        Screens.type(form, R.id.etDate, "01");
        Screens.type(form, R.id.etMonth, "01");
        Screens.type(form, R.id.etYear, String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - age));
        Screens.type(form, R.id.etFatherLastName, "Naik");
        Screens.type(form, R.id.etAddressPincode, "560002");
        fillRest(form);
        Screens.tap(form, R.id.btSend);
        Screens.tap(form, R.id.btSend);
        return form;
    }

    /**
     * The Uris that capture returns are the outputs the form gave the camera, and both must be
     * content Uris under the app's own provider authority.
     */
    @Test
    public void bothAadhaarPhotosAreAskedOfTheCameraAtTheAppsProviderAddress() throws Exception {
        PanApplicationBaseActivity base = start();
        Screens.tap(base, R.id.txUnableToScan);
        PanApplicationDetailsActivity form = Screens.next(base, PanApplicationDetailsActivity.class);
        for (Uri out : new Uri[]{TestSupport.capture(form, R.id.btFront, R.id.imgFront), TestSupport.capture(form, R.id.btBack, R.id.imgBack)}) {
            assertEquals("content", out.getScheme());
            assertEquals("com.eltedex.associate.provider", out.getAuthority());
        }
    }

    /**
     * Age 10 is refused, and the empty PAN_APPLICATION_ID shows that no application was created.
     */
    @Test
    public void applicantUnder18IsRefused() throws Exception {
        byHand(start(), 10);
        assertTrue(Screens.dialog().contains("The applicant must be at least 18 years old"));
        assertEquals("", HelpRemember.getString(AppConstants.PAN_APPLICATION_ID, ""));
    }

    /**
     * Scanning first and then switching to hand entry on the same base screen must not leak the
     * scanned raw data: the application that is then created (PAN503, the only one after reset)
     * has empty extras.
     */
    @Test
    public void byHandAfterAScanSendsNothingOfTheScan() throws Exception {
        PanApplicationBaseActivity base = start();
        scan(base);
        byHand(base, 30);
        Screens.tapDialog("CONFIRM");
        assertEquals("", PanRoutes.application("PAN503").get("extras").getAsString());
    }

    @Test
    public void applicationsAreFilteredByStatus() {
        // The stub starts with two applications; row 1 is the completed one, with its time shown
        // formatted.
        PanApplicationListActivity list = Screens.open(PanApplicationListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rvCycle);
        assertEquals(2, Screens.count(rows));
        assertEquals("Process Completed", Screens.text(Screens.row(rows, 1), R.id.txCurrentStatus));
        assertEquals("20 Dec 2023, 10:00 AM", Screens.text(Screens.row(rows, 1), R.id.txDate));
        // as a user's pick: the layout tells the listener once (Robolectric's setSelection(int) tells it twice)
        ((Spinner) list.findViewById(R.id.spinner)).setSelection(1, false);
        // Filtering reloads the list asynchronously, so the test settles and then waits until one
        // row is left.
        TestSupport.settle();
        TestSupport.await(() -> Screens.count(rows) == 1);
        View row = Screens.row(rows, 0);
        assertEquals("#PAN501", Screens.text(row, R.id.txProductName));
        // Tapping a row's enquiry status dials the customer's number through a tel: Uri.
        Screens.tap(row.findViewById(R.id.txEnquiryStatus));
        assertEquals("tel:9000000031", shadowOf(list).getNextStartedActivity().getDataString());
        // Tapping the row itself stores its id for the details screen and opens it.
        Screens.tap(row);
        assertEquals("PAN501", HelpRemember.getString(AppConstants.PAN_APPLICATION_ID, ""));
        Screens.started(list, PanApplicationListDetailsActivity.class);
    }

    /**
     * The details screen takes its application id from HelpRemember rather than the intent, so the
     * id is written before opening.
     */
    private PanApplicationListDetailsActivity details(String panId) {
        HelpRemember.putString(AppConstants.PAN_APPLICATION_ID, panId);
        return Screens.open(PanApplicationListDetailsActivity.class, new Intent());
    }

    @Test
    public void paymentThenDocumentsSent() {
        // start() runs the base screen first, which writes the preference values it sets up, such
        // as the required-fields text checked in the first test.
        start();
        PanApplicationListDetailsActivity details = details("PAN501");
        assertEquals("Initiated", Screens.text(details, R.id.txStatus));
        assertEquals("₹107", Screens.text(details, R.id.txAmount));
        // The first send with CONFIRM pays the ₹107 from the wallet and moves the stub status to
        // digital_application_generated.
        Screens.tap(details, R.id.txSendDoc);
        Screens.tapDialog("CONFIRM");
        assertTrue(Screens.dialog().contains("Payment success!"));
        assertEquals("digital_application_generated", PanRoutes.application("PAN501").get("status").getAsString());

        // The details screen is reopened to load the new status; now view-document opens the
        // document Uri for the id, and send sends the documents.
        details = details("PAN501");
        assertEquals("Digital Application Generated", Screens.text(details, R.id.txStatus));
        Screens.tap(details, R.id.txViewDoc);
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().endsWith("node/pan-application/document/PAN501"));
        Screens.tap(details, R.id.txSendDoc);
        Screens.tapDialog("CONFIRM");
        Screens.tapDialog(details.getString(R.string.ok));
        assertEquals("Documents Sent", Screens.text(details, R.id.txStatus));
        assertEquals(View.VISIBLE, details.findViewById(R.id.txViewAcknowledgement).getVisibility());
    }

    /** The Node server gone: the list and a payment show their error and hide the progress. */
    @Test
    public void failedCallsHideTheProgress() throws Exception {
        // A payment and the list load, each with the Node URL pointing at a dead port.
        start();
        PanApplicationListDetailsActivity details = details("PAN501");
        // The real stub URL is kept so it can be restored at the end.
        String server = HelpRemember.getString(AppConstants.BASE_URL_NODE_MONGO, "");
        // Port 0 gets a free port; the socket closes when the try block ends, so nothing listens
        // there and calls to it fail to connect.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            HelpRemember.putString(AppConstants.BASE_URL_NODE_MONGO, "http://127.0.0.1:" + socket.getLocalPort() + "/node/");
        }
        Screens.tap(details, R.id.txSendDoc);
        Screens.tapDialog("CONFIRM");
        assertEquals(details.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, details.findViewById(R.id.liProgress).getVisibility());

        PanApplicationListActivity list = Screens.open(PanApplicationListActivity.class, new Intent());
        assertEquals(View.VISIBLE, list.findViewById(R.id.content_network_view).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.liProgress).getVisibility());
        // After restoring the URL, the stub still says initiated, so the failed call recorded no
        // payment.
        HelpRemember.putString(AppConstants.BASE_URL_NODE_MONGO, server);
        assertEquals("initiated", PanRoutes.application("PAN501").get("status").getAsString());
    }

    /** Needs the PAN coupons of data/recharge.json (PAN15 15%, PAN20 flat 20, PAN50 from 500) and the type "PAN" matched. */
    @Test
    public void couponIsPercentOrFlatAboveItsMinimum() {
        // Coupons are typed in lower case and still match. PAN50 needs 500 against a price of 107,
        // so it is refused with the minimum shown as "500.0". PAN20 takes 20 off, giving 87.0, and
        // PAN15 takes 15%, giving 107 × 0.85 = 90.95.
        start();
        PanApplicationListDetailsActivity details = details("PAN501");
        Screens.type(details, R.id.etCouponCode, "pan50");
        Screens.tap(details, R.id.btCouponCode);
        assertTrue(Screens.dialog().contains(details.getString(R.string.min_transaction_amount_is) + "500.0"));
        Screens.tapDialog(details.getString(R.string.ok));
        Screens.type(details, R.id.etCouponCode, "pan20");
        Screens.tap(details, R.id.btCouponCode);
        assertEquals("₹87.0", Screens.text(details, R.id.txAmountFinal));
        Screens.type(details, R.id.etCouponCode, "pan15");
        Screens.tap(details, R.id.btCouponCode);
        assertEquals("₹90.95", Screens.text(details, R.id.txAmountFinal));
        // The wallet is charged 91, the whole-rupee value of 90.95, from its starting 2500, and
        // the last coupon applied is saved with the application.
        Screens.tap(details, R.id.txSendDoc);
        Screens.tapDialog("CONFIRM");
        assertEquals(2500.0 - 91, WalletRoutes.balance("BA1001"), 0.001);
        assertEquals("PAN15", PanRoutes.application("PAN501").get("coupon").getAsString());
    }

    @Test
    public void paymentNeedsTheWalletBalance() {
        // The stub wallet keeps 50 of its 2500, and the app's stored balance is set to match, so
        // the ₹107 payment is refused on both sides and the status stays initiated.
        WalletRoutes.debit("BA1001", 2450, "paid", "test", "", "wallet");
        HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, "50");
        PanApplicationListDetailsActivity details = details("PAN501");
        Screens.tap(details, R.id.txSendDoc);
        Screens.tapDialog("CONFIRM");
        assertTrue(Screens.dialog().contains(details.getString(R.string.insufficient_wallet_balance)));
        assertEquals("initiated", PanRoutes.application("PAN501").get("status").getAsString());
    }

    @Test
    public void promoCodeIsPickedFromTheList() {
        PanApplicationListDetailsActivity details = details("PAN501");
        // The promo list is started for a result, with the application's customer number and "pan"
        // as the source; its PROMO_CODE result fills the coupon field.
        Screens.tap(details, R.id.txChoosePromo);
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(PromoCodesListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("9000000031", pick.intent.getStringExtra("number"));
        assertEquals("pan", pick.intent.getStringExtra("from"));
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("PROMO_CODE", "PAN15"));
        assertEquals("PAN15", Screens.text(details, R.id.etCouponCode));
        // The request code is the one RechargeDetailsActivity defines for promo picks.
        assertEquals(RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE, pick.requestCode);
    }

    @Test
    public void completedApplicationShowsThePan() {
        // PAN502 is the completed application; only it offers the generated PAN, which opens the
        // PAN Uri for its id.
        PanApplicationListDetailsActivity details = details("PAN502");
        assertEquals("Process Completed", Screens.text(details, R.id.txStatus));
        assertEquals(View.VISIBLE, details.findViewById(R.id.txViewGeneratedPan).getVisibility());
        Screens.tap(details, R.id.txViewGeneratedPan);
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().endsWith("node/pan-application/pan/PAN502"));
    }

    @Test
    public void surveyOfARegisteredCustomerIsFilledAndSent() {
        PanApplicationListActivity list = Screens.open(PanApplicationListActivity.class, new Intent());
        // Row 1 is the completed PAN502. Its survey opens for result with request code 1337, and
        // its id is stored as the survey's transaction id before the answers come back.
        View completed = Screens.row(list.findViewById(R.id.rvCycle), 1);
        Screens.tap(completed.findViewById(R.id.txSurveyStatus));
        ShadowActivity.IntentForResult survey = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(1337, survey.requestCode);
        assertTrue(survey.intent.getStringExtra("json_survey").contains("Coupon survey"));
        assertEquals("PAN502", HelpRemember.getString(AppConstants.SURVEY_TASK_TRANSACTION_ID, ""));
        shadowOf(list).receiveResult(survey.intent, Activity.RESULT_OK,
                new Intent().putExtra("answers", "{\"happy\":\"Yes\",\"next_need\":\"Phone\"}"));
        // The answers are posted asynchronously; the success dialog appears only after settling.
        TestSupport.settle();
        assertTrue(Screens.dialog().contains(list.getString(R.string.successfully_submitted)));
    }

    @Test
    public void paidWithoutCouponThenTheSurveyAsksToRegisterTheCustomer() {
        start();
        PanApplicationListDetailsActivity details = details("PAN501");
        // The survey link stays hidden until the application is paid.
        assertEquals(View.GONE, details.findViewById(R.id.txTakeSurvey).getVisibility());
        Screens.tap(details, R.id.txSendDoc);
        Screens.tapDialog("CONFIRM");
        assertTrue(Screens.dialog().contains("Payment success!"));
        // Without a coupon the full 107 is charged: 2500 − 107 = 2393.
        assertEquals(2393.0, WalletRoutes.balance("BA1001"), 0.001);

        // The screen is reopened so the paid status shows the survey link, which for a customer
        // number that is not registered asks to register it.
        details = details("PAN501");
        Screens.tap(details, R.id.txTakeSurvey);
        assertTrue(Screens.dialog().contains("9000000031 is not registered yet"));
    }
}
