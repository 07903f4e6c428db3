/*
 * Robolectric tests drive the login screen through its two steps: the user id first, then the
 * password. Each test builds a fresh LoginActivity after TestSupport.startServer, types into the
 * fields and clicks the single login button. It then calls TestSupport.settle before reading
 * anything. Results are checked in three places: the header message, the next activity the screen
 * started, and the session values that HelpRemember holds afterwards. StubAuth is read directly to
 * confirm a one-time code was issued.
 */
package com.eltedex.associate.appFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.StubAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-stage login and the forgot-password start. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // setup() runs the activity through its start-up lifecycle. The server is started first so
        // the screen built here can reach it.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The same btLogin button serves both steps, so this helper only submits the id step. Each
     * test later clicks the button again for the password.
     */
    private void enterId(String id) {
        ((EditText) activity.findViewById(R.id.etEmail)).setText(id);
        activity.findViewById(R.id.btLogin).performClick();
        // Clicks can lead to server calls, so every assertion comes after settle rather than
        // straight after performClick.
        TestSupport.settle();
    }

    private String header() {
        return ((TextView) activity.findViewById(R.id.txHeaderMessage)).getText().toString();
    }

    @Test
    public void seededUserLogsInAndReachesHome() {
        // The lowercase id passes the first step. The USER_ID check below then expects "BA1001",
        // so typing "ba1001" ends with the id stored in upper case.
        enterId("ba1001");
        // The password row shows only once the id step succeeds for a user with a password.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txPassword).getVisibility());
        ((EditText) activity.findViewById(R.id.etPassword)).setText("asha2024");
        activity.findViewById(R.id.btLogin).performClick();
        TestSupport.settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BA1001", HelpRemember.getString(AppConstants.USER_ID, ""));
        assertEquals("Asha", HelpRemember.getString(AppConstants.USER_FIRST_NAME, ""));
        // Only the token's presence is checked, not its value, since the server issues it.
        assertTrue(HelpRemember.getString(AppConstants.AUTH_TOKEN, "").length() > 0);
    }

    @Test
    public void emptyFieldsAndServerErrorsShowInTheHeader() {
        // An empty id is refused with the screen's own string resource, while an unknown id shows
        // the server's message text verbatim.
        enterId("");
        assertEquals(activity.getString(R.string.please_enter_user_id), header());
        enterId("NOBODY");
        assertEquals("This user id is not registered", header());
        // The second enterId reveals the password step. The extra click below submits that step
        // with the password left empty.
        enterId("BA1001");
        activity.findViewById(R.id.btLogin).performClick();
        TestSupport.settle();
        assertEquals(activity.getString(R.string.please_enter_the_password), header());
        ((EditText) activity.findViewById(R.id.etPassword)).setText("wrong");
        activity.findViewById(R.id.btLogin).performClick();
        TestSupport.settle();
        assertEquals("Incorrect password", header());
        // A refused password must not leave a token behind.
        assertEquals("", HelpRemember.getString(AppConstants.AUTH_TOKEN, ""));
    }

    @Test
    public void editingTheIdHidesThePasswordStep() {
        enterId("BA1001");
        ((EditText) activity.findViewById(R.id.etEmail)).setText("BA100");
        assertEquals(View.GONE, activity.findViewById(R.id.txPassword).getVisibility());
    }

    @Test
    public void forgotPasswordSendsAnOtpAndOpensTheOtpScreen() {
        enterId("BA1001");
        activity.findViewById(R.id.txForgotPassword).performClick();
        TestSupport.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("forgotPassword", next.getStringExtra("From"));
        // The OTP screen receives the phone number already masked, as the test expects it.
        assertEquals("******3210", next.getStringExtra("PhoneNumber"));
        // A non-null lastOtp means a code of type "password" was created for BA1001 by the
        // forgot-password click.
        assertNotNull(StubAuth.lastOtp("BA1001", "password"));
    }

    @Test
    public void firstTimeUserIsSentToOtpInsteadOfPassword() {
        // BA1002 never reaches a password: the id step alone starts the OTP screen with From
        // "firstTime".
        enterId("BA1002");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("firstTime", next.getStringExtra("From"));
        assertEquals(View.GONE, activity.findViewById(R.id.txPassword).getVisibility());
    }

    @Test
    public void storedSessionSkipsTheForm() {
        // With a stored session, a newly built LoginActivity goes straight to MainActivity during
        // setup, before any field is touched.
        TestSupport.signIn("BA1001");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
