/*
 * Tests the BA on-boarding flow while signed in as BA1001: the hub's one-time tutorial, a new BA
 * added through a village pick and the application form, the old applications list, and a new
 * village. open() builds an activity from an optional intent and settles it. Tests not about the
 * tutorial set ON_BOARDING_TUTO_VIEWED first so its dialog cannot get in the way. New records are
 * checked by reopening the list screens and counting rows.
 */
package com.eltedex.associate.onboardingBA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.view.View;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.onboardingBA.activity.AddNewVillageOnBoardingActivity;
import com.eltedex.associate.onboardingBA.activity.OnBoardingBAFlowActivity;
import com.eltedex.associate.onboardingBA.activity.OnBoardingOlaApplicationsListActivity;
import com.eltedex.associate.onboardingBA.activity.OnBoardingVillageListActivity;
import com.eltedex.stub.routes.NgoRoutes;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The BA on-boarding hub, a new BA through a village and the form, old applications, a new village. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingBATest {

    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        NgoRoutes.reset();
    }

    /**
     * The given intent is passed to the activity, so a screen can be opened with the intent
     * another screen started it with.
     */
    private <T extends android.app.Activity> T open(Class<T> type, android.content.Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void tutorialShowsOnTheFirstVisitOnly() {
        // After OK is clicked on the first visit, a second hub built in the same test shows no
        // dialog, so the dismissal outlasts the activity instance.
        OnBoardingBAFlowActivity hub = open(OnBoardingBAFlowActivity.class, null);
        String title = hub.getString(R.string.on_boarding_popup_title);
        assertTrue(ListRows.dialogShows(title));
        ListRows.clickDialogButton(hub.getString(R.string.ok));
        open(OnBoardingBAFlowActivity.class, null);
        assertNull(ListRows.dialog());
    }

    @Test
    public void newBaThroughAnOpenVillageAndTheForm() {
        HelpRemember.putBoolean(AppConstants.ON_BOARDING_TUTO_VIEWED, true);
        OnBoardingBAFlowActivity hub = open(OnBoardingBAFlowActivity.class, null);
        hub.findViewById(R.id.btAddNewBA).performClick();
        // The hub starts the village list for a result with request code VILLAGE_RESULT_OK.
        ShadowActivity.IntentForResult pick = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(OnBoardingVillageListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(SurveysListAdapter.VILLAGE_RESULT_OK, pick.requestCode);
        // Drains the same start from the plain started-activity queue.
        shadowOf(hub).getNextStartedActivity();

        // Opening with the captured intent gives the village list the launch the hub made.
        OnBoardingVillageListActivity villages = open(OnBoardingVillageListActivity.class, pick.intent);
        GridView grid = villages.findViewById(R.id.listView);
        assertEquals(2, grid.getAdapter().getCount());
        // Row 1 is awaiting approval, so picking it starts nothing.
        grid.performItemClick(ListRows.row(grid, 1), 1, 1);
        TestSupport.settle();
        assertNull("a village awaiting approval is not picked", shadowOf(villages).getNextStartedActivity());
        // Row 0 is village 301. Picking it stores 301 in CUSTOMER_SEARCH_ID, and the form is
        // answered on the village screen.
        grid.performItemClick(ListRows.row(grid, 0), 0, 0);
        TestSupport.settle();
        assertEquals("301", HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_ID, ""));
        ListRows.answerForm(villages, "first_name", "{\"first_name\":\"Usha\",\"last_name\":\"Patil\",\"phone_number\":\"9200000911\"}");

        OnBoardingOlaApplicationsListActivity old = open(OnBoardingOlaApplicationsListActivity.class, null);
        GridView apps = old.findViewById(R.id.listView);
        // Two seeded applications plus the new one make 3, with the new one at position 2.
        assertEquals(3, apps.getAdapter().getCount());
        assertEquals("Usha Patil", ListRows.text(ListRows.row(apps, 2), R.id.txName));
    }

    @Test
    public void oldApplicationsShowRevenueSearchAndDial() {
        HelpRemember.putBoolean(AppConstants.ON_BOARDING_TUTO_VIEWED, true);
        OnBoardingBAFlowActivity hub = open(OnBoardingBAFlowActivity.class, null);
        hub.findViewById(R.id.btOldApplications).performClick();
        assertEquals(OnBoardingOlaApplicationsListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        OnBoardingOlaApplicationsListActivity old = open(OnBoardingOlaApplicationsListActivity.class, null);
        // The header sums the seeded applications' revenue, here ₹4500.
        assertEquals("Total Revenue: ₹4500", ((TextView) old.findViewById(R.id.txRevenue)).getText().toString());
        GridView apps = old.findViewById(R.id.listView);
        View first = ListRows.row(apps, 0);
        // An item click opens a dialog naming the BA id, BA7001 for row 0.
        apps.performItemClick(first, 0, 0);
        TestSupport.settle();
        assertTrue(ListRows.dialogShows("BA7001"));
        // the revenue dialog takes the screen's width
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, ListRows.dialog().getWindow().getAttributes().width);

        // The row's call icon starts an intent with the applicant's number as a tel: URI.
        first.findViewById(R.id.imgCall).performClick();
        assertEquals("tel:9200000901", shadowOf(old).getNextStartedActivity().getDataString());

        ListRows.search((MaterialSearchView) old.findViewById(R.id.search_view), "pras");
        TestSupport.settle();
        // The typed "pras" leaves one application.
        assertEquals(1, apps.getAdapter().getCount());
    }

    @Test
    public void newVillageChecksNameAndPincode() {
        AddNewVillageOnBoardingActivity add = open(AddNewVillageOnBoardingActivity.class, null);
        EditText name = add.findViewById(R.id.etVillageName);
        EditText pincode = add.findViewById(R.id.etPincode);
        // The short name fails even with a 6-digit pincode, then a valid name with a 4-digit
        // pincode fails. Each failure is a toast, and the name check comes first.
        name.setText("Ab");
        pincode.setText("560010");
        add.findViewById(R.id.btProceed).performClick();
        assertEquals(add.getString(R.string.village_name_check), ListRows.toast());
        name.setText("Bhavani Nagar");
        pincode.setText("5600");
        TestSupport.settle();
        add.findViewById(R.id.btProceed).performClick();
        assertEquals(add.getString(R.string.enter_valid_pincode), ListRows.toast());

        pincode.setText("560010");
        TestSupport.settle();
        // A valid entry first asks for confirmation. Submitting shows a success dialog, and its
        // button finishes the activity.
        add.findViewById(R.id.btProceed).performClick();
        ListRows.clickDialogButton(add.getString(R.string.on_boarding_submit));
        TestSupport.settle();
        assertTrue(ListRows.dialogShows(add.getString(R.string.on_boarding_submitted_success)));
        ListRows.clickDialogButton(add.getString(R.string.on_boarding_submitted_ok));
        assertTrue(add.isFinishing());

        OnBoardingVillageListActivity villages = open(OnBoardingVillageListActivity.class, null);
        GridView grid = villages.findViewById(R.id.listView);
        // The new village joins the two seeded ones at position 2, and its status does not read
        // "true".
        assertEquals(3, grid.getAdapter().getCount());
        assertFalse(ListRows.text(ListRows.row(grid, 2), R.id.txStatusValue).equals("true"));
    }

    @Test
    public void aSpokenQueryFiltersOldApplicationsAndVillages() {
        Voice.install();
        OnBoardingOlaApplicationsListActivity old = open(OnBoardingOlaApplicationsListActivity.class, null);
        GridView apps = old.findViewById(R.id.listView);
        assertTrue(apps.getAdapter().getCount() > 1);
        // "prasad" filters the applications at once, while the village list's "kheri" filter is
        // polled until one row is left.
        Voice.speak(old, "prasad");
        assertEquals(1, apps.getAdapter().getCount());

        OnBoardingVillageListActivity villages = open(OnBoardingVillageListActivity.class, null);
        GridView grid = villages.findViewById(R.id.listView);
        assertEquals(2, grid.getAdapter().getCount());
        Voice.speak(villages, "kheri");
        TestSupport.await(() -> grid.getAdapter().getCount() == 1);
    }
}
