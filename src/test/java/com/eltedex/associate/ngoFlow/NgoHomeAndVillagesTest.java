/*
 * Robolectric tests for the NGO home screens and the village pickers. Each test signs in as an NGO
 * user, builds activities, clicks views, then checks the values left in HelpRemember and the class
 * name of the next started activity. The home test walks a table of five cards. Each row names a
 * view id, the value expected in TYPE_PROCESS and the activity expected to open. The picker tests
 * set TYPE_PROCESS before tapping because the pick routes on it. Typed and spoken searches must
 * shrink the grid.
 */
package com.eltedex.associate.ngoFlow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.appFlow.SettingActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.ngoFlow.activity.NGOViewActivity;
import com.eltedex.associate.ngoFlow.activity.NGOViewBaseActivity;
import com.eltedex.associate.ngoFlow.activity.OneBAOnBoardListActivity;
import com.eltedex.associate.ngoFlow.activity.OneBASurveysListActivity;
import com.eltedex.associate.ngoFlow.activity.SalaryCaptureVillageSelectionListActivity;
import com.eltedex.associate.ngoFlow.activity.VillageSelectionListActivity;
import com.eltedex.associate.ngoFlow.activity.VillageSurveysListActivity;
import com.eltedex.stub.routes.NgoRoutes;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The NGO home and the village picks. */
@RunWith(RobolectricTestRunner.class)
public class NgoHomeAndVillagesTest {

    /**
     * Resetting NgoRoutes before each test keeps the seeded data fixed, such as the two villages
     * asserted below, whatever other tests added earlier.
     */
    @Before
    public void setUp() {
        TestSupport.signIn("NGO2001");
        NgoRoutes.reset();
    }

    /**
     * Idling the main looper after the click runs any work the click posted to the main thread
     * before the test reads preferences or started intents.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click's start is read once. If
     * nothing was started it returns null and this throws NullPointerException.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeCardsSetTheProcessAndOpenTheirLists() {
        NGOViewActivity home = Robolectric.buildActivity(NGOViewActivity.class).setup().get();
        // Each row holds the card's view id, the expected TYPE_PROCESS value and the expected
        // target activity.
        Object[][] cards = {
                {R.id.rlVillage, "village", VillageSurveysListActivity.class},
                {R.id.rlBa, "basic", VillageSelectionListActivity.class},
                {R.id.rlEvaluation, "evaluation", VillageSelectionListActivity.class},
                {R.id.rlSalaryCapture, "salary_capture", SalaryCaptureVillageSelectionListActivity.class},
                {R.id.rlKyc, "kyc", VillageSelectionListActivity.class}};
        for (Object[] card : cards) {
            // NGO_FROM is seeded with "salaryFrom" before every click, so the empty-string check
            // proves each card clears it, the salary card included.
            HelpRemember.putString(AppConstants.NGO_FROM, "salaryFrom");
            click(home, (Integer) card[0]);
            assertEquals(card[1], HelpRemember.getString(AppConstants.TYPE_PROCESS, ""));
            assertEquals("", HelpRemember.getString(AppConstants.NGO_FROM, ""));
            assertEquals(((Class<?>) card[2]).getName(), next(home));
        }

        // The base home screen checks only the BA entry for TYPE_PROCESS. The employee and message
        // entries are checked only by their targets.
        NGOViewBaseActivity base = Robolectric.buildActivity(NGOViewBaseActivity.class).setup().get();
        click(base, R.id.rlBA);
        assertEquals("basic", HelpRemember.getString(AppConstants.TYPE_PROCESS, ""));
        assertEquals(VillageSelectionListActivity.class.getName(), next(base));
        click(base, R.id.rlEmpolyee);
        assertEquals(VillageSurveysListActivity.class.getName(), next(base));
        click(base, R.id.txMessage);
        assertEquals(SettingActivity.class.getName(), next(base));
    }

    @Test
    public void villagePickOpensTheCandidatesOrTheKycList() {
        // TYPE_PROCESS is set before the picker is built because the tap below routes on it.
        HelpRemember.putString(AppConstants.TYPE_PROCESS, "basic");
        VillageSelectionListActivity activity = Robolectric.buildActivity(VillageSelectionListActivity.class).setup().get();
        TestSupport.settle();
        GridView grid = activity.findViewById(R.id.listView);
        // The reset data holds two villages. Sitapur sits at position 1 and, by the taps below,
        // has id 302.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Sitapur", ListRows.text(ListRows.row(grid, 1), R.id.txName));

        ListRows.search((MaterialSearchView) activity.findViewById(R.id.search_view), "sita");
        // The filter result is polled until "sita" leaves one row, not read right after the
        // search.
        TestSupport.await(() -> grid.getAdapter().getCount() == 1);
        ListRows.row(grid, 0).performClick();
        // A village tap writes its id to both the village key and the customer-search key.
        assertEquals("302", HelpRemember.getString(AppConstants.TOKEN_ID_VILLAGE_ID, ""));
        assertEquals("302", HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_TOKEN_ID, ""));
        assertEquals(OneBASurveysListActivity.class.getName(), next(activity));

        // Changing TYPE_PROCESS after the list is built still changes the target, so the route is
        // read on each tap, not when the activity is created.
        HelpRemember.putString(AppConstants.TYPE_PROCESS, "kyc");
        ListRows.row(grid, 0).performClick();
        assertEquals(OneBAOnBoardListActivity.class.getName(), next(activity));
    }

    @Test
    public void aSearchMatchingNoVillageLeavesNoRowToTap() {
        HelpRemember.putString(AppConstants.TYPE_PROCESS, "salary_capture");
        // Both pickers are built under "salary_capture" so the same search check runs on each.
        Activity[] picks = {Robolectric.buildActivity(VillageSelectionListActivity.class).setup().get(),
                Robolectric.buildActivity(SalaryCaptureVillageSelectionListActivity.class).setup().get()};
        TestSupport.settle();
        for (Activity pick : picks) {
            GridView grid = pick.findViewById(R.id.listView);
            // getChildCount counts row views laid out in the grid, so "zzz" leaving 0 means no row
            // exists to tap.
            assertEquals(2, grid.getChildCount());
            ListRows.search((MaterialSearchView) pick.findViewById(R.id.search_view), "zzz");
            TestSupport.settle();
            assertEquals(0, grid.getChildCount());
        }
    }

    @Test
    public void salaryVillagePickMarksTheSalaryPath() {
        HelpRemember.putString(AppConstants.TYPE_PROCESS, "salary_capture");
        SalaryCaptureVillageSelectionListActivity activity =
                Robolectric.buildActivity(SalaryCaptureVillageSelectionListActivity.class).setup().get();
        TestSupport.settle();
        GridView grid = activity.findViewById(R.id.listView);
        // Row 0 is village 301 and shows its candidate count, 2. Tapping it also sets NGO_FROM to
        // "salaryFrom", which the candidate list later uses to open the salary form.
        assertEquals("2 candidates", ListRows.text(ListRows.row(grid, 0), R.id.txDescription));
        ListRows.row(grid, 0).performClick();
        assertEquals("salaryFrom", HelpRemember.getString(AppConstants.NGO_FROM, ""));
        assertEquals("301", HelpRemember.getString(AppConstants.TOKEN_ID_VILLAGE_ID, ""));
        assertEquals(OneBASurveysListActivity.class.getName(), next(activity));
    }

    @Test
    public void aSpokenQueryFiltersTheVillagePicks() {
        // Voice is installed before the activities are built. After "sitapur" is spoken, the row
        // count is checked at once, without polling, going from 2 to 1.
        Voice.install();
        HelpRemember.putString(AppConstants.TYPE_PROCESS, "salary_capture");
        Activity[] picks = {Robolectric.buildActivity(VillageSelectionListActivity.class).setup().get(),
                Robolectric.buildActivity(SalaryCaptureVillageSelectionListActivity.class).setup().get()};
        TestSupport.settle();
        for (Activity pick : picks) {
            GridView grid = pick.findViewById(R.id.listView);
            assertEquals(2, grid.getChildCount());
            Voice.speak(pick, "sitapur");
            assertEquals(1, grid.getChildCount());
        }
    }
}
