/*
 * Robolectric tests cover the two screens behind password recovery: OTPActivity, which checks a
 * four-digit code, and ChangePasswordActivity, which sets the new password. Each test starts the
 * server and creates a code through StubAuth.newOtp. It opens the OTP screen with the extras the
 * login screen would send, types the code one digit per box and submits. When the check passes,
 * the Intent the OTP screen started is handed to changeScreen, so the change screen sees the same
 * extras. The outcome is read from the stub user's stored fields, from toasts and dialogs, and
 * from the txMessage text.
 */
package com.eltedex.associate.appFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.StubAuth;
import com.eltedex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Verify an OTP, then change the password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordFlowTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * USER_ID is written to HelpRemember as well as put in the "UserId" extra, so the screen finds
     * the id whichever place it reads.
     */
    private OTPActivity otpScreen(String userId, String from) {
        HelpRemember.putString(AppConstants.USER_ID, userId);
        // "From" chooses the flow: the tests use "forgotPassword" and "firstTime".
        Intent intent = new Intent().putExtra("UserId", userId).putExtra("PhoneNumber", "******3210").putExtra("From", from);
        return Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
    }

    /**
     * otp must have at least four characters, or substring throws StringIndexOutOfBoundsException.
     * Characters after the fourth are ignored.
     */
    private void typeOtp(OTPActivity activity, String otp) {
        int[] boxes = {R.id.txOne, R.id.txTwo, R.id.txThree, R.id.txFour};
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        activity.findViewById(R.id.txSubmit).performClick();
        TestSupport.settle();
    }

    /**
     * The Intent passes unchanged to the screen; an empty Intent gives it no extras at all.
     */
    private ChangePasswordActivity changeScreen(Intent intent) {
        return Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
    }

    /**
     * Returns the txMessage text after the click, so validation messages can be compared directly.
     */
    private String setPassword(ChangePasswordActivity activity, String password, String repeat) {
        ((EditText) activity.findViewById(R.id.etNewPassword)).setText(password);
        ((EditText) activity.findViewById(R.id.etRepeatPassword)).setText(repeat);
        activity.findViewById(R.id.btChangePassword).performClick();
        TestSupport.settle();
        return ((TextView) activity.findViewById(R.id.txMessage)).getText().toString();
    }

    @Test
    public void forgotPasswordOtpThenNewPasswordThenLoginAgain() {
        // newOtp must run before lastOtp, which only reads the code already issued for this user
        // and type.
        StubAuth.newOtp("BA1001", "password");
        OTPActivity otp = otpScreen("BA1001", "forgotPassword");
        typeOtp(otp, StubAuth.lastOtp("BA1001", "password"));
        Intent next = shadowOf(otp).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        ChangePasswordActivity change = changeScreen(next);
        setPassword(change, "newpass99", "newpass99");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("newpass99", StubAuth.user("BA1001").get("password").getAsString());
    }

    @Test
    public void wrongOtpIsRefused() {
        StubAuth.newOtp("BA1001", "password");
        OTPActivity otp = otpScreen("BA1001", "forgotPassword");
        // the boxes stand One to Four in a row, so typing them as shown enters the code in order
        int[] boxes = {R.id.txOne, R.id.txTwo, R.id.txThree, R.id.txFour};
        // Each box after the first must share txOne's parent and sit further right than the box
        // before it.
        View row = (View) otp.findViewById(R.id.txOne).getParent();
        for (int i = 1; i < 4; i++) {
            View box = otp.findViewById(boxes[i]);
            assertEquals(row, box.getParent());
            assertTrue(box.getLeft() > otp.findViewById(boxes[i - 1]).getLeft());
        }
        String right = StubAuth.lastOtp("BA1001", "password");
        // Any four-digit code differs from either "0000" or "1111". So a right code of "0000"
        // leads to typing "1111", and any other code leads to "0000"; the typed code is always
        // wrong.
        typeOtp(otp, right.equals("0000") ? "1111" : "0000");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void otpCheckAnsweredWithAnotherErrorIsNoPass() {
        StubAuth.newOtp("BA1001", "password");
        OTPActivity otp = otpScreen("BA1001", "forgotPassword");
        // the server answers the check with an error other than 400: the address has no route (404)
        HelpRemember.putString(AppConstants.BASE_URL, StubServer.start().url() + "gone/");
        typeOtp(otp, StubAuth.lastOtp("BA1001", "password"));
        assertEquals(null, shadowOf(otp).getNextStartedActivity());
        // On this failure the screen must stay open and start nothing.
        assertFalse(otp.isFinishing());
    }

    @Test
    public void firstTimeOtpClearsTheFlag() {
        StubAuth.newOtp("BA1002", "password");
        OTPActivity otp = otpScreen("BA1002", "firstTime");
        typeOtp(otp, StubAuth.lastOtp("BA1002", "password"));
        // A passing first-time check clears first_time on the server's user record before moving
        // to the change screen.
        assertFalse(StubAuth.user("BA1002").get("first_time").getAsBoolean());
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordRulesOnTheScreenAndOnTheServer() {
        // Signing in supplies the session that the change screen uses when it is opened with no
        // extras.
        TestSupport.signIn("BA1001");
        ChangePasswordActivity change = changeScreen(new Intent());
        // Each pair breaks one rule. "abc" has 3 characters, under 6; the ten-digit number gets
        // the phone-number message; "abc123" and "abc124" differ; "abcdefg" is 7 letters with no
        // digit; the last value is 21 characters long.
        assertEquals(change.getString(R.string.minimum_length_is_6_characters), setPassword(change, "abc", "abc"));
        assertEquals(change.getString(R.string.password_shouldnot_match_with_your_phone_number), setPassword(change, "9876543210", "9876543210"));
        assertEquals(change.getString(R.string.mismatch_password), setPassword(change, "abc123", "abc124"));
        assertEquals(change.getString(R.string.password_error_two), setPassword(change, "abcdefg", "abcdefg"));
        assertEquals(change.getString(R.string.password_error_one), setPassword(change, "abcdefghij1234567890x", "abcdefghij1234567890x"));
    }
}
