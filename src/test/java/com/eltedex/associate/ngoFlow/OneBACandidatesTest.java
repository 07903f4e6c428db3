/*
 * Tests for a village's 1BA candidate list under the basic, evaluation and salary processes, and
 * for the on-boarding (KYC) list. setUp stores village 301 under both village keys, as a village
 * tap does. candidates() sets TYPE_PROCESS and builds the list, so a test calls it again to see
 * records NgoRoutes changed. Results are read from HelpRemember, from NgoRoutes candidate records
 * and from started intents.
 */
package com.eltedex.associate.ngoFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.kycview.KYCNewActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.ngoFlow.activity.OneBAOnBoardListActivity;
import com.eltedex.associate.ngoFlow.activity.OneBASalaryActivity;
import com.eltedex.associate.ngoFlow.activity.OneBASurveysListActivity;
import com.eltedex.stub.routes.NgoRoutes;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A village's 1BA candidates (add, evaluate, salary) and the on-boarding (KYC) list. */
@RunWith(RobolectricTestRunner.class)
public class OneBACandidatesTest {

    @Before
    public void setUp() {
        TestSupport.signIn("NGO2001");
        NgoRoutes.reset();
        // Both keys hold 301 because a village tap writes the same id to each.
        HelpRemember.putString(AppConstants.TOKEN_ID_VILLAGE_ID, "301");
        HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_TOKEN_ID, "301");
    }

    /**
     * Sets the process before building, since the list reads TYPE_PROCESS. A fresh call is needed
     * to see changes made on the server.
     */
    private OneBASurveysListActivity candidates(String process) {
        HelpRemember.putString(AppConstants.TYPE_PROCESS, process);
        OneBASurveysListActivity activity = Robolectric.buildActivity(OneBASurveysListActivity.class).setup().get();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void addsACandidateThroughTheApplicationForm() {
        OneBASurveysListActivity activity = candidates("basic");
        GridView grid = activity.findViewById(R.id.listView);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btAddNew).getVisibility());

        activity.findViewById(R.id.btAddNew).performClick();
        TestSupport.settle();
        // The two submissions differ only in phone length, 5 digits and then 10. The list grows
        // from 2 to 3, not 4, so only one of the two submissions added a candidate.
        ListRows.answerForm(activity, "phone_number", "{\"first_name\":\"Leela\",\"last_name\":\"Shetty\",\"phone_number\":\"98450\"}");
        activity.findViewById(R.id.btAddNew).performClick();
        TestSupport.settle();
        ListRows.answerForm(activity, "phone_number", "{\"first_name\":\"Leela\",\"last_name\":\"Shetty\",\"phone_number\":\"9845000001\"}");

        // The new candidate is appended after the two seeded ones, at position 2.
        GridView again = candidates("basic").findViewById(R.id.listView);
        assertEquals(3, again.getAdapter().getCount());
        assertEquals("Leela Shetty", ListRows.text(ListRows.row(again, 2), R.id.txName));
    }

    @Test
    public void evaluatesAPendingCandidateOnly() {
        OneBASurveysListActivity activity = candidates("evaluation");
        GridView grid = activity.findViewById(R.id.listView);
        // Row 1 is already approved, so tapping it starts nothing.
        ListRows.row(grid, 1).performClick();
        assertNull("an approved candidate is not evaluated again", shadowOf(activity).getNextStartedActivity());

        // Row 0 is candidate 501. The tap stores its id in CUSTOMER_SEARCH_ID before the score
        // form is answered.
        ListRows.row(grid, 0).performClick();
        TestSupport.settle();
        assertEquals("501", HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_ID, ""));
        ListRows.answerForm(activity, "score", "{\"score\":\"8\"}");
        // After the score of 8 is submitted, the stored record for 501 is approved, and a rebuilt
        // list reports its form as filled.
        assertTrue(NgoRoutes.candidate(501).get("approved").getAsBoolean());
        assertEquals("Form is filled", ListRows.text(ListRows.row((GridView) candidates("evaluation").findViewById(R.id.listView), 0), R.id.txDescription));
    }

    @Test
    public void salaryPathOpensTheSalaryFormOfAnUnfilledCandidate() {
        // With NGO_FROM set to "salaryFrom", a tap opens the salary form instead of an evaluation.
        HelpRemember.putString(AppConstants.NGO_FROM, "salaryFrom");
        OneBASurveysListActivity activity = candidates("salary_capture");
        GridView grid = activity.findViewById(R.id.listView);
        assertEquals("Form is not filled", ListRows.text(ListRows.row(grid, 1), R.id.txDescription));
        // Row 1 is candidate 502 with BA id BA5002. Both ids are stored for OneBASalaryActivity to
        // read.
        ListRows.row(grid, 1).performClick();
        assertEquals(OneBASalaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("502", HelpRemember.getString(AppConstants.SURVEY_TASK_ID, ""));
        assertEquals("BA5002", HelpRemember.getString(AppConstants.ADVISOR_ID, ""));
    }

    @Test
    public void aSearchMatchingNoCandidateLeavesNoRowToTap() {
        // The on-board list is built after candidates("basic") has set TYPE_PROCESS to "basic".
        Activity[] lists = {candidates("basic"), Robolectric.buildActivity(OneBAOnBoardListActivity.class).setup().get()};
        TestSupport.settle();
        for (Activity list : lists) {
            GridView grid = list.findViewById(R.id.listView);
            // Only a non-empty start is required, so this holds for both lists whatever their
            // seeded sizes.
            assertTrue(grid.getChildCount() > 0);
            ListRows.search((MaterialSearchView) list.findViewById(R.id.search_view), "zzz");
            TestSupport.settle();
            assertEquals(0, grid.getChildCount());
        }
    }

    @Test
    public void onBoardListOpensTheKycOfApprovedCandidates() {
        HelpRemember.putString(AppConstants.TYPE_PROCESS, "kyc");
        OneBAOnBoardListActivity activity = Robolectric.buildActivity(OneBAOnBoardListActivity.class).setup().get();
        TestSupport.settle();
        GridView grid = activity.findViewById(R.id.listView);
        // Village 301 has one candidate ready for KYC. Its BA id travels in the ON_BOARD_BA_ID
        // extra rather than in preferences.
        assertEquals(1, grid.getAdapter().getCount());
        ListRows.row(grid, 0).performClick();
        Intent kyc = shadowOf(activity).getNextStartedActivity();
        assertEquals(KYCNewActivity.class.getName(), kyc.getComponent().getClassName());
        assertEquals("BA5002", kyc.getStringExtra("ON_BOARD_BA_ID"));

        // Switching the village key to 302 loads a village whose only row has KYC done, so its tap
        // starts nothing.
        HelpRemember.putString(AppConstants.TOKEN_ID_VILLAGE_ID, "302");
        OneBAOnBoardListActivity done = Robolectric.buildActivity(OneBAOnBoardListActivity.class).setup().get();
        TestSupport.settle();
        ListRows.row((GridView) done.findViewById(R.id.listView), 0).performClick();
        assertNull("KYC already done", shadowOf(done).getNextStartedActivity());
    }

    @Test
    public void aSpokenNameFiltersTheCandidates() {
        Voice.install();
        Activity[] lists = {candidates("basic"), Robolectric.buildActivity(OneBAOnBoardListActivity.class).setup().get()};
        TestSupport.settle();
        for (Activity list : lists) {
            GridView grid = list.findViewById(R.id.listView);
            assertTrue(grid.getChildCount() > 0);
            // "raju" matches one candidate in each list, and the count is read without polling.
            Voice.speak(list, "raju");
            assertEquals(1, grid.getChildCount());
        }
    }
}
