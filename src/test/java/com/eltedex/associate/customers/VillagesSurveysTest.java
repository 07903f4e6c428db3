/*
 * Drives the village picker, the survey list and nested survey forms under Robolectric against the
 * CustomerRoutes stub, mostly signed in as BA1001. The villages helper starts the picker with an
 * ACTION and a survey URL, and the picker answers with a result code, the village id and that same
 * URL. The survey tests then play the picker's part with receiveResult, fill a form through
 * ListRows.answerForm and check what reached CustomerRoutes.SUBMISSIONS. The counts on the survey
 * list and the dashboard are read again after a resume or a fresh launch to see that a submission
 * moved them.
 */
package com.eltedex.associate.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.MissedCallTabsActivity;
import com.eltedex.associate.associateFlow.activity.SurveysListActivity;
import com.eltedex.associate.associateFlow.activity.SurveysSubListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.CustomerRoutes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Picking a village; surveys, their limits, nested forms and picks. */
@RunWith(RobolectricTestRunner.class)
public class VillagesSurveysTest {

    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        // Reset before each test, since the tests read SUBMISSIONS by position and by size.
        CustomerRoutes.reset();
    }

    private static VillageListActivity villages(String action) {
        // The SURVEY_URL extra is passed so the tests can see the picker hand it back unchanged.
        Intent start = new Intent().putExtra("ACTION", action).putExtra(AppConstants.SURVEY_URL, "customer/forms/crop-survey/");
        VillageListActivity activity = Robolectric.buildActivity(VillageListActivity.class, start).setup().get();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void villagesOfTheUserAreSearchedLocallyAndOneIsPicked() {
        VillageListActivity activity = villages("surveys");
        GridView list = activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        ListRows.search(activity.findViewById(R.id.search_view), "mund");
        // Filtering ends after the typing, so the count is awaited.
        TestSupport.await(() -> list.getAdapter().getCount() == 1);

        list.performItemClick(ListRows.row(list, 0), 0, 0);
        assertTrue(activity.isFinishing());
        // For the surveys action the picker finishes with result code 10 rather than RESULT_OK. It
        // returns village id 4 and also stores the village's name in HelpRemember.
        assertEquals(10, shadowOf(activity).getResultCode());
        assertEquals("4", shadowOf(activity).getResultIntent().getStringExtra(AppConstants.VILLAGE_SEARCH_ID));
        assertEquals("Mundgod", HelpRemember.getString(AppConstants.VILLAGE_SEARCH_NAME, ""));
        assertEquals("customer/forms/crop-survey/", shadowOf(activity).getResultIntent().getStringExtra(AppConstants.SURVEY_URL));
    }

    @Test
    public void aUserWithOneVillageGetsItAtOnce() {
        TestSupport.signIn("BA1002");
        // BA1002 has one village, so the picker answers at once with no tap. For the missedcall
        // action its result code is MISSED_CALL_VILLAGE_SELECTION_CODE.
        VillageListActivity activity = villages("missedcall");
        assertTrue(activity.isFinishing());
        assertEquals(MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE, shadowOf(activity).getResultCode());
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra(AppConstants.VILLAGE_SEARCH_ID));
    }

    @Test
    public void aSurveyNeedingAVillageIsFilledAndCounted() {
        ActivityController<SurveysListActivity> controller = Robolectric.buildActivity(SurveysListActivity.class).setup();
        SurveysListActivity surveys = controller.get();
        TestSupport.settle();
        GridView list = surveys.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // The description reads done/target and then the title, here 2 of 10.
        assertEquals("2/10 - Survey the main crop", ListRows.text(ListRows.row(list, 0), R.id.txDescription));

        ListRows.row(list, 0).performClick();
        Intent pick = Screens.started(surveys, VillageListActivity.class);
        // Answers with code 10, village 3 and the URL the list sent, as the picker does in the
        // first test.
        shadowOf(surveys).receiveResult(pick, 10, new Intent()
                .putExtra(AppConstants.VILLAGE_SEARCH_ID, "3").putExtra(AppConstants.SURVEY_URL, pick.getStringExtra(AppConstants.SURVEY_URL)));
        TestSupport.settle();
        ListRows.answerForm(surveys, "crop", "{\"crop\":\"Maize\",\"acres\":\"2\"}");
        assertTrue(ListRows.dialogShows(surveys.getString(R.string.successfully_submitted)));
        // The submission carries the form name, the survey's task id 12, and the picked village 3
        // as customer_id.
        JsonObject sent = CustomerRoutes.SUBMISSIONS.get(0);
        assertEquals("crop", sent.get("form").getAsString());
        assertEquals("12", sent.get("task_id").getAsString());
        assertEquals("3", sent.get("customer_id").getAsString());

        // Pause and resume make the list fetch again, and the same grid then shows 3/10.
        controller.pause().resume();
        TestSupport.settle();
        assertEquals("3/10 - Survey the main crop", ListRows.text(ListRows.row(list, 0), R.id.txDescription));
        // the dashboard's crop-survey target is the same task, and counts it
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // Row 1 of the dashboard targets reads the same count, 3 of 10.
        assertEquals("3 of 10 surveys", ListRows.text(ListRows.row((RecyclerView) home.findViewById(R.id.listViewTargets), 1), R.id.txName));
    }

    @Test
    public void nestedFormsTakeACustomerOrStopAtTheirLimit() {
        SurveysListActivity surveys = Robolectric.buildActivity(SurveysListActivity.class).setup().get();
        TestSupport.settle();
        // Row 1 of the survey list opens a sub-list of forms instead of a picker.
        ListRows.row((GridView) surveys.findViewById(R.id.listView), 1).performClick();
        assertNotNull(Screens.started(surveys, SurveysSubListActivity.class));

        SurveysSubListActivity forms = Robolectric.buildActivity(SurveysSubListActivity.class).setup().get();
        TestSupport.settle();
        GridView list = forms.findViewById(R.id.listView);
        assertEquals("Health camp registration", ListRows.text(ListRows.row(list, 0), R.id.txName));
        // Row 1's form needs a customer, so it starts CustomerListActivity. The reply uses result
        // code 30 and customer 31.
        ListRows.row(list, 1).performClick();
        Intent pick = Screens.started(forms, CustomerListActivity.class);
        shadowOf(forms).receiveResult(pick, 30, new Intent()
                .putExtra(AppConstants.CUSTOMER_SEARCH_ID, "31").putExtra(AppConstants.SURVEY_URL, pick.getStringExtra(AppConstants.SURVEY_URL)));
        TestSupport.settle();
        ListRows.answerForm(forms, "members", "{\"members\":\"4\"}");
        assertEquals("31", CustomerRoutes.SUBMISSIONS.get(0).get("customer_id").getAsString());
        assertEquals("24", CustomerRoutes.SUBMISSIONS.get(0).get("task_id").getAsString());

        // Row 0's form takes no pick: each press opens the form directly, and the loop sends two
        // answers.
        for (int i = 0; i < 2; i++) {
            ListRows.row(list, 0).performClick();
            TestSupport.settle();
            ListRows.answerForm(forms, "members", "{\"members\":\"" + (i + 2) + "\"}");
        }
        // A fresh sub-list loads the counts again. The third press on row 0 shows the limit dialog
        // and sends nothing, so SUBMISSIONS stays at 1 + 2 = 3.
        forms = Robolectric.buildActivity(SurveysSubListActivity.class).setup().get();
        TestSupport.settle();
        ListRows.row((GridView) forms.findViewById(R.id.listView), 0).performClick();
        assertTrue(ListRows.dialogShows("You have reached the target of 2 for this survey"));
        assertEquals(3, CustomerRoutes.SUBMISSIONS.size());
    }

    @Test
    public void aSpokenQueryFiltersVillagesAndForms() {
        Voice.install();
        VillageListActivity villages = villages("surveys");
        GridView grid = villages.findViewById(R.id.listView);
        assertEquals(2, grid.getAdapter().getCount());
        // A spoken query filters like typed text: "mund" leaves one of the two villages.
        Voice.speak(villages, "mund");
        TestSupport.await(() -> grid.getAdapter().getCount() == 1);

        SurveysListActivity surveys = Robolectric.buildActivity(SurveysListActivity.class).setup().get();
        TestSupport.settle();
        ListRows.row((GridView) surveys.findViewById(R.id.listView), 1).performClick();
        SurveysSubListActivity forms = Robolectric.buildActivity(SurveysSubListActivity.class).setup().get();
        TestSupport.settle();
        GridView list = forms.findViewById(R.id.listView);
        assertTrue(list.getAdapter().getCount() > 1);
        // "follow" leaves only "Health camp follow-up" among the forms.
        Voice.speak(forms, "follow");
        TestSupport.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("Health camp follow-up", ListRows.text(ListRows.row(list, 0), R.id.txName));
    }
}
