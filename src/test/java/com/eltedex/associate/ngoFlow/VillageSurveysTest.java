/*
 * Tests the village survey list, one village's filled answers and a survey that first needs a
 * customer. A tap on a survey row stores the village id as an int under
 * VILLAGE_SURVEY_LIST_VILLAGE_ID, and VillageFilledSurveysListActivity reads that key. filled()
 * builds and settles that screen so a test can rebuild it after a form is answered. The customer
 * path is driven by handing the activity the result CustomerListActivity would return.
 */
package com.eltedex.associate.ngoFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.ngoFlow.activity.VillageFilledSurveysListActivity;
import com.eltedex.associate.ngoFlow.activity.VillageSurveysListActivity;
import com.eltedex.stub.routes.NgoRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Village survey categories, a village's filled answers, a new survey. */
@RunWith(RobolectricTestRunner.class)
public class VillageSurveysTest {

    @Before
    public void setUp() {
        TestSupport.signIn("NGO2001");
        NgoRoutes.reset();
    }

    /**
     * Built fresh on each call, so answers saved in between appear.
     */
    private VillageFilledSurveysListActivity filled() {
        VillageFilledSurveysListActivity activity = Robolectric.buildActivity(VillageFilledSurveysListActivity.class).setup().get();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void villageAnswersAndANewSurvey() {
        VillageSurveysListActivity categories = Robolectric.buildActivity(VillageSurveysListActivity.class).setup().get();
        TestSupport.settle();
        GridView grid = categories.findViewById(R.id.listView);
        // Four survey rows. Row 0 belongs to Rampur, and tapping it stores 301 as the village id.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("Water and sanitation - Rampur", ListRows.text(ListRows.row(grid, 0), R.id.txName));
        ListRows.row(grid, 0).performClick();
        assertEquals(VillageFilledSurveysListActivity.class.getName(),
                shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
        assertEquals(301, HelpRemember.getInt(AppConstants.VILLAGE_SURVEY_LIST_VILLAGE_ID, 0));

        VillageFilledSurveysListActivity activity = filled();
        // Village 301 starts with one answer. The form answers two fields, and the list becomes 3
        // rows, 1 + 2, so each answered field shows as its own row, the toilets question at
        // position 2.
        assertEquals(1, ((GridView) activity.findViewById(R.id.listView)).getAdapter().getCount());
        activity.findViewById(R.id.btAddNew).performClick();
        TestSupport.settle();
        ListRows.answerForm(activity, "s701_wells", "{\"s701_wells\":\"5\",\"s701_toilets\":\"40\"}");

        GridView answers = filled().findViewById(R.id.listView);
        assertEquals(3, answers.getAdapter().getCount());
        assertEquals("Households with toilets", ListRows.text(ListRows.row(answers, 2), R.id.txQuestion));
    }

    @Test
    public void villageWithoutAnswersSaysSo() {
        // Village 302 has no answers. The empty text names the village, and adding stays possible.
        HelpRemember.putInt(AppConstants.VILLAGE_SURVEY_LIST_VILLAGE_ID, 302);
        VillageFilledSurveysListActivity activity = filled();
        assertEquals("No survey filled for Sitapur yet", ((TextView) activity.findViewById(R.id.txEmpty)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btAddNew).getVisibility());
    }

    @Test
    public void surveyNeedingACustomerComesBackToThisScreen() {
        VillageSurveysListActivity categories = Robolectric.buildActivity(VillageSurveysListActivity.class).setup().get();
        TestSupport.settle();
        // Row 2 shows "0 answers". Tapping it starts CustomerListActivity for a result with
        // request code SurveysListAdapter.RESULT_OK.
        assertEquals("0 answers", ListRows.text(ListRows.row((GridView) categories.findViewById(R.id.listView), 2), R.id.txDescription));
        ListRows.row((GridView) categories.findViewById(R.id.listView), 2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(categories).getNextStartedActivityForResult();
        assertEquals(CustomerListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(SurveysListAdapter.RESULT_OK, pick.requestCode);
        // Also drains the plain started-activity queue, which records the same start.
        shadowOf(categories).getNextStartedActivity();

        // The result carries customer id "35" and returns the SURVEY_URL from the request, which
        // the activity needs to open the survey form after the customer is picked.
        shadowOf(categories).receiveResult(pick.intent, SurveysListAdapter.RESULT_OK, new Intent()
                .putExtra(AppConstants.CUSTOMER_SEARCH_ID, "35")
                .putExtra(AppConstants.SURVEY_URL, pick.intent.getStringExtra(AppConstants.SURVEY_URL)));
        TestSupport.settle();
        assertEquals("35", HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_ID, ""));
        // the answers reach the server with the customer
        ListRows.answerForm(categories, "s702_shg", "{\"s702_shg\":\"3\"}");
        assertTrue(ListRows.dialogShows(categories.getString(R.string.successfully_submitted)));
        // the survey's rows count the customer's answer; the other survey's rows keep their own
        GridView rows = Robolectric.buildActivity(VillageSurveysListActivity.class).setup().get().findViewById(R.id.listView);
        TestSupport.settle();
        assertEquals("1 answers", ListRows.text(ListRows.row(rows, 2), R.id.txDescription));
        assertEquals("1 answers", ListRows.text(ListRows.row(rows, 0), R.id.txDescription));
        assertEquals("0 answers", ListRows.text(ListRows.row(rows, 1), R.id.txDescription));
    }

    @Test
    public void aSpokenQueryFiltersTheVillageSurveys() {
        Voice.install();
        VillageSurveysListActivity categories = Robolectric.buildActivity(VillageSurveysListActivity.class).setup().get();
        TestSupport.settle();
        GridView grid = categories.findViewById(R.id.listView);
        assertEquals(4, grid.getAdapter().getCount());
        Voice.speak(categories, "water");
        // "water" narrows the four rows to two. The count is polled rather than read at once.
        TestSupport.await(() -> grid.getAdapter().getCount() == 2);
    }
}
