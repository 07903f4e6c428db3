/*
 * Drives the chit-fund screens under Robolectric against the local stub server, checking
 * registration and then the group, transaction and installment lists. Each test signs in as a
 * different seeded user, and that user's stub data decides the path. BA1002 can register, BA1001
 * is already a member, and NGO2001 is refused. The two helpers open a screen and let its pending
 * work finish before anything is asserted, then read which screen it started next. open() passes
 * no intent, so the screens after the group list receive nothing from the test except the values
 * already stored, such as the group id saved on a row click.
 */
package com.eltedex.associate.kyepot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.kyepot.activity.KyepotBaseActivity;
import com.eltedex.associate.kyepot.activity.KyepotInstallmentCycleListActivity;
import com.eltedex.associate.kyepot.activity.KyepotListActivity;
import com.eltedex.associate.kyepot.activity.KyepotListDetailsActivity;
import com.eltedex.stub.routes.ChitFmcgRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chit-fund registration; the chit groups, a group's transactions, its installments. */
@RunWith(RobolectricTestRunner.class)
public class ChitFundsTest {

    /**
     * Runs before every test. The route reset keeps a membership created by one test's
     * registration out of the next test, and the fixed ANDROID_ID gives the same device id on
     * every run.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        ChitFmcgRoutes.reset();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    /**
     * setup() takes the activity through create, start and resume. settle() then runs so the
     * screen's loads have finished before the caller reads any views.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.settle();
        return activity;
    }

    /**
     * Returns the class name of the next intent the activity started, and removes that intent from
     * the queue. If nothing was started, getNextStartedActivity returns null, and the call chain
     * throws NullPointerException, which fails the test.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void registersWithTheDeviceIdThenListsTheGroups() {
        // BA1002 is not yet a member, so the base screen stays open with the register button
        // showing.
        TestSupport.signIn("BA1002");
        KyepotBaseActivity activity = open(KyepotBaseActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txRegister).getVisibility());
        activity.findViewById(R.id.txRegister).performClick();
        // YES confirms the registration, and settle lets the request finish before the success
        // dialog and the stub membership are checked.
        ListRows.clickDialogButton("YES");
        TestSupport.settle();
        assertTrue(ListRows.dialogShows("success"));
        assertTrue(ChitFmcgRoutes.isMember("BA1002"));
        // The group list is started only after the success dialog is dismissed.
        ListRows.clickDialogButton("OK");
        assertEquals(KyepotListActivity.class.getName(), next(activity));
    }

    @Test
    public void memberGoesStraightToTheGroups() {
        // An existing member never sees the register screen: the base screen starts the list and
        // finishes itself at once.
        TestSupport.signIn("BA1001");
        KyepotBaseActivity activity = open(KyepotBaseActivity.class);
        assertEquals(KyepotListActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userWithoutChitPaymentsCannotRegister() {
        // This user is refused by the stub, so the dialog shows the failure text and the
        // membership stays unset.
        TestSupport.signIn("NGO2001");
        KyepotBaseActivity activity = open(KyepotBaseActivity.class);
        activity.findViewById(R.id.txRegister).performClick();
        ListRows.clickDialogButton("YES");
        TestSupport.settle();
        assertTrue(ListRows.dialogShows("Failed | node"));
        assertFalse(ChitFmcgRoutes.isMember("NGO2001"));
    }

    @Test
    public void groupsPageTheirTransactionsAndInstallments() {
        TestSupport.signIn("BA1001");
        KyepotListActivity groups = open(KyepotListActivity.class);
        RecyclerView list = groups.findViewById(R.id.rvCycle);
        // Two seeded groups appear, and only the first shows a details link.
        assertEquals(2, ListRows.count(list));
        View first = ListRows.row(list, 0);
        assertEquals("Rampur Savings 5K", ListRows.text(first, R.id.txGroupName));
        assertEquals("₹5000", ListRows.text(first, R.id.txAmount));
        assertEquals(View.VISIBLE, first.findViewById(R.id.txViewDetails).getVisibility());
        assertEquals(View.GONE, ListRows.row(list, 1).findViewById(R.id.txViewDetails).getVisibility());
        // The count stays at 2 after scrolling to the end, which shows that no extra rows are
        // appended once the groups are exhausted.
        ListRows.scrollToEnd(list);
        TestSupport.settle();
        assertEquals(2, ListRows.count(list));

        // Clicking a group stores its id KG101 before the details screen starts. The details
        // screen is then opened here directly and shows that group's two transactions.
        ListRows.row(list, 0).performClick();
        assertEquals("KG101", HelpRemember.getString(AppConstants.KYEPOT_CHIT_GROUP_ID, ""));
        assertEquals(KyepotListDetailsActivity.class.getName(), next(groups));
        KyepotListDetailsActivity details = open(KyepotListDetailsActivity.class);
        RecyclerView transactions = details.findViewById(R.id.rvCycle);
        assertEquals(2, ListRows.count(transactions));
        assertEquals("CT1002", ListRows.text(ListRows.row(transactions, 1), R.id.txGroupId));
        assertEquals("pending", ListRows.text(ListRows.row(transactions, 1), R.id.txGroupName));

        // The installment screen is opened straight after the details screen with no intent, so it
        // depends on the values already stored. Row 0 shows its position as 1/12.
        KyepotInstallmentCycleListActivity cycle = open(KyepotInstallmentCycleListActivity.class);
        RecyclerView installments = cycle.findViewById(R.id.rvCycle);
        assertEquals(2, ListRows.count(installments));
        assertEquals("1/12", ListRows.text(ListRows.row(installments, 0), R.id.txAmount));
        assertEquals("January 2024", ListRows.text(ListRows.row(installments, 1), R.id.txGroupName));
    }
}
