/*
 * Robolectric tests run with BA1001 signed in and cover four areas. The first is the settings
 * screen's user details and sign-out, including confirming the dialog. The second is registering
 * the device through an OTP screen. The third is the feedback form, both its on-screen checks and
 * its server post. The fourth is the error report sent by ErrorCatch. Server effects are read from
 * the static lists on AuthRoutes and from StubAuth's user records. Counts are taken before each
 * action, so entries left by earlier tests do not matter.
 */
package com.eltedex.associate.appFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.StubAuth;
import com.eltedex.stub.StubServer;
import com.eltedex.stub.routes.AuthRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings and sign-out, device registration, feedback, the error report. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    @Before
    public void setUp() {
        // Every test here needs a session, so signing in replaces the server start used by the
        // other flow tests.
        TestSupport.signIn("BA1001");
    }

    @Test
    public void settingsShowTheUserAndSignOutEndsTheSession() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("BA1001", ((TextView) settings.findViewById(R.id.txUserID)).getText().toString());
        assertEquals("Asha Rao", ((TextView) settings.findViewById(R.id.txUserName)).getText().toString());
        // The register option is hidden for this session. The registration test sets
        // IS_THIS_DEVICE_REGISTERED to false before building the screen to make it appear.
        assertEquals(View.GONE, settings.findViewById(R.id.txRegisterDevice).getVisibility());

        settings.findViewById(R.id.txSignOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", HelpRemember.getString(AppConstants.AUTH_TOKEN, ""));
        // Sign-out clears the token but keeps BASE_URL pointing at the local server.
        assertTrue(HelpRemember.getString(AppConstants.BASE_URL, "").startsWith("http://127.0.0.1:"));
    }

    @Test
    public void deviceIsRegisteredWithAnOtp() {
        HelpRemember.putBoolean(AppConstants.IS_THIS_DEVICE_REGISTERED, false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.txRegisterDevice).performClick();
        // The register prompt is answered through its "YES" button.
        ListRows.clickDialogButton("YES");
        TestSupport.settle();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(OTPRegisterDeviceActivity.class.getName(), next.getComponent().getClassName());

        OTPRegisterDeviceActivity otp = Robolectric.buildActivity(OTPRegisterDeviceActivity.class, next).setup().get();
        // The code type is taken from the "otp_type" extra, so the lookup matches whatever type
        // the settings screen requested.
        String code = StubAuth.lastOtp("BA1001", next.getStringExtra("otp_type"));
        int[] boxes = {R.id.txOne, R.id.txTwo, R.id.txThree, R.id.txFour};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.txSubmit).performClick();
        TestSupport.settle();
        assertTrue(ListRows.dialogShows("Device registered successfully!"));
        assertTrue(StubAuth.user("BA1001").get("registered_device").getAsBoolean());
    }

    @Test
    public void feedbackNeedsAMessageAndARatingThenReachesTheServer() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // FEEDBACK is a shared static list, so the test counts from its current size.
        int before = AuthRoutes.FEEDBACK.size();
        feedback.findViewById(R.id.btSend).performClick();
        // The empty-message and missing-rating checks give a toast right after the click with no
        // settle, which shows they run on the screen before any server call.
        assertEquals(feedback.getString(R.string.message_Cannot_be_empty), ListRows.toast());
        ((EditText) feedback.findViewById(R.id.etMessage)).setText("Very useful app");
        TestSupport.settle();
        feedback.findViewById(R.id.btSend).performClick();
        assertEquals(feedback.getString(R.string.please_give_rating), ListRows.toast());
        ((RatingBar) feedback.findViewById(R.id.ratingBar)).setRating(4);
        TestSupport.settle();
        feedback.findViewById(R.id.btSend).performClick();
        TestSupport.settle();
        // Exactly one new entry, at index before, must hold the typed message.
        assertEquals(before + 1, AuthRoutes.FEEDBACK.size());
        assertTrue(AuthRoutes.FEEDBACK.get(before).get("text").getAsString().contains("Very useful app"));
        assertTrue(ListRows.dialogShows(feedback.getString(R.string.feedBack_submitted_thank_you)));
    }

    @Test
    public void feedbackTheServerRefusesIsNotToldAsSent() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etMessage)).setText("Very useful app");
        ((RatingBar) feedback.findViewById(R.id.ratingBar)).setRating(4);
        TestSupport.settle();
        // the feedback hook answers with an error: the address has no route (404)
        HelpRemember.putString(AppConstants.BASE_FLASK_EXT_URL, StubServer.start().url() + "gone/");
        feedback.findViewById(R.id.btSend).performClick();
        TestSupport.settle();
        assertTrue(ListRows.dialogShows(feedback.getString(R.string.please_try_again)));
        // A refused post must show the retry message and never the thank-you message.
        assertFalse(ListRows.dialogShows(feedback.getString(R.string.feedBack_submitted_thank_you)));
    }

    @Test
    public void aFailedCallIsReportedWithTheTrail() {
        int before = AuthRoutes.CRASH_REPORTS.size();
        // Logging "SettingActivity" to the flow trail makes the report text contain
        // "->SettingActivity".
        com.eltedex.associate.appFlow.flowTrack.AppFlowTrack.appFlowLog("SettingActivity");
        ErrorCatch.sendErrorReport("500", "Server error", "SettingActivity", "http://127.0.0.1/x", RuntimeEnvironment.getApplication());
        // The report arrives later, so the test waits until exactly one new entry appears.
        TestSupport.await(() -> AuthRoutes.CRASH_REPORTS.size() == before + 1);
        String text = AuthRoutes.CRASH_REPORTS.get(before).get("text").getAsString();
        assertTrue(text.contains("Response code : 500, Response message : Server error, Activity : SettingActivity"));
        assertTrue(text.contains("->SettingActivity"));
        // The report carries the signed-in user's id.
        assertEquals("BA1001", AuthRoutes.CRASH_REPORTS.get(before).get("user_id").getAsString());
    }
}
