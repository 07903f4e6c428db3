/*
 * Checks the KYC screens under Robolectric against the CustomerRoutes stub: the document list with
 * its statuses and links, and the Aadhaar, driving licence and GST capture screens, including the
 * order of their input checks and what they upload. setUp signs in BA1003, grants the camera
 * permission and makes the image-capture intent resolve, so the screens can start a camera. The
 * photo helper then plays the camera's part: it writes a PNG to the address the screen handed over
 * and answers RESULT_OK. submitShows presses a submit button and searches the activity's own
 * window for the expected message.
 */
package com.eltedex.associate.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.kycview.AadharCaptureActivity;
import com.eltedex.associate.associateFlow.kycview.DLCaptureActivity;
import com.eltedex.associate.associateFlow.kycview.GSTCaptureActivity;
import com.eltedex.associate.associateFlow.kycview.KYCActivity;
import com.eltedex.associate.associateFlow.kycview.KYCNewActivity;
import com.eltedex.associate.associateFlow.kycview.KycPhotoView;
import com.eltedex.stub.routes.CustomerRoutes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;

/** The KYC documents, their capture and upload, and the checks of each document. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {

    @Before
    public void setUp() {
        TestSupport.signIn("BA1003");
        // Reset before each test because the tests change the stub's KYC records and read them
        // back under BA1003.
        CustomerRoutes.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Registers an activity for ACTION_IMAGE_CAPTURE so that queries for a camera app find
        // one. Together with the granted CAMERA permission, this lets the capture buttons get as
        // far as starting the camera.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The camera's part: it writes the photo where the screen asked and answers OK. */
    private static void photo(Activity activity, int button, int image) throws Exception {
        activity.findViewById(button).performClick();
        // The click is settled before the capture intent is looked up, and the lookup takes the
        // last camera start made since the previous lookup.
        TestSupport.settle();
        Intent capture = Screens.started(activity, MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo is written to the EXTRA_OUTPUT address the screen chose. Try-with-resources
        // closes the stream before the result is sent, so the file is complete when the screen
        // opens it.
        try (OutputStream out = activity.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A blank 40 by 30 RGB image, encoded as PNG with javax.imageio on the JVM that
            // Robolectric runs on.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        // The result data is null, so the screen has to take the picture from the address it gave,
        // not from the reply.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // The preview is awaited rather than read at once, and the helper returns only once the
        // ImageView has a drawable.
        TestSupport.await(() -> ((ImageView) activity.findViewById(image)).getDrawable() != null);
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Returns false also when the text shows only in a separate window such as a dialog, because
     * only the activity's decor view is searched.
     */
    private static boolean submitShows(Activity activity, int submit, int message) {
        activity.findViewById(submit).performClick();
        TestSupport.settle();
        return Screens.shows(activity, activity.getString(message));
    }

    @Test
    public void documentsListTheirStatesAndOpenTheirCaptureAndPhoto() {
        KYCActivity intro = Robolectric.buildActivity(KYCActivity.class).setup().get();
        // The intro screen's button leads to the document list.
        intro.findViewById(R.id.buttonsub).performClick();
        assertNotNull(Screens.started(intro, KYCNewActivity.class));

        ActivityController<KYCNewActivity> controller = Robolectric.buildActivity(KYCNewActivity.class).setup();
        KYCNewActivity kyc = controller.get();
        TestSupport.settle();
        RecyclerView docs = kyc.findViewById(R.id.recycler_view);
        // Row 0 is Aadhaar and row 1 the driving licence, as the other tests use them.
        assertEquals(3, ListRows.count(docs));
        assertEquals("Not uploaded", ListRows.text(ListRows.row(docs, 0), R.id.txDocStatus));
        ListRows.row(docs, 0).findViewById(R.id.txUpload).performClick();
        // The upload link of a new document opens its capture screen with DOC_TYPE and DOC_STATUS
        // "new".
        Intent aadhaar = Screens.started(kyc, AadharCaptureActivity.class);
        assertEquals("aadhaar", aadhaar.getStringExtra("DOC_TYPE"));
        assertEquals("new", aadhaar.getStringExtra("DOC_STATUS"));

        // The stub record is changed directly. Pause and resume then make the list fetch again,
        // and the same RecyclerView shows the new status.
        JsonObject doc = CustomerRoutes.KYC.get("BA1003").get("aadhaar");
        doc.addProperty("status", "uploaded");
        doc.addProperty("status_display", "Uploaded");
        doc.addProperty("image", "kyc/aadhaar.jpg");
        controller.pause().resume();
        TestSupport.settle();
        assertEquals("Uploaded", ListRows.text(ListRows.row(docs, 0), R.id.txDocStatus));
        // With Aadhaar uploaded, submit names the next missing document in a toast instead of
        // going on.
        kyc.findViewById(R.id.btSubmit).performClick();
        TestSupport.settle();
        assertEquals("Please upload the Driving licence", ListRows.toast());
        // Once a document is uploaded, its picture opens KycPhotoView. Built from the very intent
        // the list started, the view titles itself with the document's name.
        ListRows.row(docs, 0).findViewById(R.id.imgFile).performClick();
        Intent photo = Screens.started(kyc, KycPhotoView.class);
        KycPhotoView view = Robolectric.buildActivity(KycPhotoView.class, photo).setup().get();
        assertEquals("Aadhaar card", view.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aBaWhoseKycSucceededSeesHerDocumentsApproved() {
        // Signs in again as BA1001, replacing the BA1003 sign-in from setUp, to read another
        // associate's records.
        TestSupport.signIn("BA1001");
        KYCNewActivity kyc = Robolectric.buildActivity(KYCNewActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView docs = kyc.findViewById(R.id.recycler_view);
        assertEquals("Approved", ListRows.text(ListRows.row(docs, 2), R.id.txDocStatus));
        // An approved document hides its upload link, and the header counts uploaded documents out
        // of the total.
        assertEquals(View.GONE, ListRows.row(docs, 2).findViewById(R.id.txUpload).getVisibility());
        assertEquals("Your KYC is approved", ((TextView) kyc.findViewById(R.id.txTitle)).getText().toString());
        assertEquals("3 of 3 documents uploaded", ((TextView) kyc.findViewById(R.id.txRemainingDays)).getText().toString());
    }

    @Test
    public void aadhaarIsCheckedThenScannedAndUploaded() throws Exception {
        // Starts the screen as the list would for a new Aadhaar, with an empty DOC_ID.
        Intent start = new Intent().putExtra("DOC_TYPE", "aadhaar").putExtra("DOC_STATUS", "new").putExtra("DOC_ID", "").putExtra("ON_BOARD_BA_ID", "BA1003");
        AadharCaptureActivity activity = Robolectric.buildActivity(AadharCaptureActivity.class, start).setup().get();
        // The checks run in a fixed order and stop at the first failure: front photo, back photo,
        // name, a 12-digit number, the month, then the day for that month.
        assertTrue(submitShows(activity, R.id.submit, R.string.please_capture_aadhar_front));
        photo(activity, R.id.btFront, R.id.imgFront);
        assertTrue(submitShows(activity, R.id.submit, R.string.please_capture_aadhar_back));
        photo(activity, R.id.btBack, R.id.imgBack);
        assertTrue(submitShows(activity, R.id.submit, R.string.please_enter_name_as_per_aadhar));
        type(activity, R.id.etCustomerName, "Asha Rao");
        type(activity, R.id.etAadharNumber, "12345678901");
        // Eleven digits fail the number check; twelve pass.
        assertTrue(submitShows(activity, R.id.submit, R.string.please_enter_valid_aadhar_number));
        type(activity, R.id.etAadharNumber, "123456789012");
        type(activity, R.id.etDate, "30");
        type(activity, R.id.etMonth, "13");
        type(activity, R.id.etYear, "1990");
        // Month 13 is rejected before the day is looked at. With month 02 the month passes and day
        // 30 fails, since February has no 30th.
        assertTrue(submitShows(activity, R.id.submit, R.string.please_enter_valid_month));
        type(activity, R.id.etMonth, "02");
        assertTrue(submitShows(activity, R.id.submit, R.string.please_enter_valid_day));

        // The QR code of the card fills the fields (the scanner is the device's part).
        activity.findViewById(R.id.btScan).performClick();
        TestSupport.settle();
        // The result answers the scanner's intent action. The year-month-day dob in the XML is
        // split into the date fields, so 1990-05-12 gives day 12.
        shadowOf(activity).receiveResult(Screens.started(activity, "com.google.zxing.client.android.SCAN"), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "<PrintLetterBarcodeData uid=\"234567890123\" name=\"Asha Rao\" gender=\"F\" dob=\"1990-05-12\"/>"));
        assertEquals("12", ((EditText) activity.findViewById(R.id.etDate)).getText().toString());
        activity.findViewById(R.id.submit).performClick();
        TestSupport.settle();
        // Submit now passes and closes the screen. The stub holds the QR code's uid, 234567890123,
        // not the typed 123456789012, so the scan also replaced the number.
        assertTrue(activity.isFinishing());
        JsonObject doc = CustomerRoutes.KYC.get("BA1003").get("aadhaar");
        assertEquals("234567890123", doc.get("number").getAsString());
        assertEquals("uploaded", doc.get("status").getAsString());
    }

    @Test
    public void aadhaarMonthZeroOrAScannedSlashedBirthDateIsNotUploaded() throws Exception {
        Intent start = new Intent().putExtra("DOC_TYPE", "aadhaar").putExtra("DOC_STATUS", "new").putExtra("DOC_ID", "").putExtra("ON_BOARD_BA_ID", "BA1003");
        AadharCaptureActivity activity = Robolectric.buildActivity(AadharCaptureActivity.class, start).setup().get();
        photo(activity, R.id.btFront, R.id.imgFront);
        photo(activity, R.id.btBack, R.id.imgBack);
        type(activity, R.id.etCustomerName, "Asha Rao");
        type(activity, R.id.etAadharNumber, "123456789012");
        type(activity, R.id.etDate, "12");
        type(activity, R.id.etMonth, "0");
        type(activity, R.id.etYear, "1990");
        // Month 0 is rejected like month 13, and the screen stays open.
        assertTrue(submitShows(activity, R.id.submit, R.string.please_enter_valid_month));
        assertFalse(activity.isFinishing());
        // a card whose QR code writes the birth date with slashes: it goes whole into the year
        activity.findViewById(R.id.btScan).performClick();
        TestSupport.settle();
        shadowOf(activity).receiveResult(Screens.started(activity, "com.google.zxing.client.android.SCAN"), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "<PrintLetterBarcodeData uid=\"234567890123\" name=\"Asha Rao\" gender=\"F\" dob=\"12/05/1990\"/>"));
        // With the month typed again, the next check to fail is the year.
        type(activity, R.id.etMonth, "05");
        assertTrue(submitShows(activity, R.id.submit, R.string.please_enter_year_of_birth));
    }

    @Test
    public void eachCaptureHandsTheCameraAContentAddressOfTheAppsProvider() {
        // Each capture screen is started with the same dl extras. The assertion message names the
        // screen that failed.
        for (Class<? extends Activity> screen : List.of(AadharCaptureActivity.class, DLCaptureActivity.class, GSTCaptureActivity.class)) {
            Intent start = new Intent().putExtra("DOC_TYPE", "dl").putExtra("DOC_STATUS", "new").putExtra("DOC_ID", "").putExtra("ON_BOARD_BA_ID", "");
            Activity activity = Robolectric.buildActivity(screen, start).setup().get();
            activity.findViewById(R.id.btFront).performClick();
            // There is no settle here, because the camera start is looked up right after the
            // click. The address must be a content URI with the app provider's authority.
            Uri out = Screens.started(activity, MediaStore.ACTION_IMAGE_CAPTURE).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals(screen.getSimpleName(), "content", out.getScheme());
            assertEquals("com.eltedex.associate.provider", out.getAuthority());
        }
    }

    @Test
    public void drivingLicenceNeedsItsPhotoAndGstFifteenCharacters() throws Exception {
        Intent dl = new Intent().putExtra("DOC_TYPE", "dl").putExtra("DOC_STATUS", "new").putExtra("DOC_ID", "").putExtra("ON_BOARD_BA_ID", "");
        DLCaptureActivity licence = Robolectric.buildActivity(DLCaptureActivity.class, dl).setup().get();
        // The driving licence has no typed fields, so its photo is the only check before upload.
        assertTrue(submitShows(licence, R.id.btSubmit, R.string.please_capture_dl));
        photo(licence, R.id.btFront, R.id.imgFront);
        licence.findViewById(R.id.btSubmit).performClick();
        TestSupport.settle();
        assertTrue(licence.isFinishing());
        // ON_BOARD_BA_ID is empty, yet the record lands under BA1003, the signed-in associate.
        assertEquals("uploaded", CustomerRoutes.KYC.get("BA1003").get("dl").get("status").getAsString());
        // the list then draws the document's picture, fetched from the stub
        KYCNewActivity kyc = Robolectric.buildActivity(KYCNewActivity.class).setup().get();
        TestSupport.settle();
        // Awaited because the picture arrives after the rows are drawn; the wait ends once row 1
        // holds a decoded BitmapDrawable.
        TestSupport.await(() -> ((ImageView) ListRows.row((RecyclerView) kyc.findViewById(R.id.recycler_view), 1).findViewById(R.id.imgFile)).getDrawable() instanceof BitmapDrawable);

        Intent gst = new Intent().putExtra("DOC_TYPE", "gst").putExtra("DOC_STATUS", "new").putExtra("DOC_ID", "").putExtra("ON_BOARD_BA_ID", "");
        GSTCaptureActivity tax = Robolectric.buildActivity(GSTCaptureActivity.class, gst).setup().get();
        // GST checks run in this order: empty number, then length, then photo. Fourteen characters
        // fail and fifteen pass.
        assertTrue(submitShows(tax, R.id.btSubmit, R.string.please_enter_gst));
        type(tax, R.id.etAccountNumber, "29ABCDE1234F1Z");
        assertTrue(submitShows(tax, R.id.btSubmit, R.string.please_enter_valid_gst_number));
        type(tax, R.id.etAccountNumber, "29ABCDE1234F1Z5");
        assertTrue(submitShows(tax, R.id.btSubmit, R.string.please_capture_gst));
        // The GST photo goes to imgFile, not imgFront, even though its button is btFront.
        photo(tax, R.id.btFront, R.id.imgFile);
        tax.findViewById(R.id.btSubmit).performClick();
        TestSupport.settle();
        assertTrue(tax.isFinishing());
        // The typed GST number is stored exactly as entered.
        assertEquals("29ABCDE1234F1Z5", CustomerRoutes.KYC.get("BA1003").get("gst").get("number").getAsString());
    }
}
