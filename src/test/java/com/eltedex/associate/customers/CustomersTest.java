/*
 * Exercises the customers tab on the home screen, the customer picker used for a result,
 * registration with its phone checks and its village-then-form path, and a customer's profile with
 * its form submission. setUp only signs in and resets the customer routes, so a test that needs
 * more customers adds them itself. Tests depend on state left by earlier steps in the same test.
 * Building the home screen supplies what registration needs, and a customer id stored before the
 * profile is built chooses which customer it shows. Checks read views, toasts and dialogs, and the
 * customers and submissions the customer stub recorded.
 */
package com.eltedex.associate.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.associateFlow.activity.CustomerDetailsActivity;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.CustomerRoutes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customers tab, the customer picker and registration, a customer's profile and forms. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    @Before
    public void setUp() {
        // Only the customer routes are reset here; the catalog, wallet and wish routes are left as
        // they are.
        TestSupport.signIn("BA1001");
        CustomerRoutes.reset();
    }

    @Test
    public void customersTabPagesSearchesFromFourCharactersAndOpensAProfile() {
        // Twenty copies of customer 32, with ids 200 to 219 and phones 9822210000 to 9822210019,
        // push the list past one page.
        for (int i = 0; i < 20; i++) {
            JsonObject c = CustomerRoutes.customer(32).deepCopy();
            c.addProperty("id", 200 + i);
            c.addProperty("phone_number", "98222" + (10000 + i));
            CustomerRoutes.CUSTOMERS.put(200 + i, c);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        main.findViewById(R.id.nav_customers).performClick();
        TestSupport.settle();
        RecyclerView list = main.findViewById(R.id.listView);
        // The first page holds 20 rows; scrolling to the end loads the rest: 3 seed customers plus
        // 20 added gives 23.
        assertEquals(20, ListRows.count(list));
        ListRows.scrollToEnd(list);
        TestSupport.settle();
        assertEquals(23, ListRows.count(list));
        assertEquals("Lakshmi Devi", ListRows.text(ListRows.row(list, 0), R.id.txName));
        // as the picker, the search takes over 3 characters
        ListRows.submit(main.findViewById(R.id.search_view), "Lak");
        TestSupport.settle();
        // A three-character query leaves all 23 rows, while the longer query filters them to a
        // single row.
        assertEquals(23, ListRows.count(list));
        ListRows.submit(main.findViewById(R.id.search_view), "Lakshmi");
        TestSupport.settle();
        assertEquals(1, ListRows.count(list));

        ListRows.row(list, 0).performClick();
        assertNotNull(Screens.started(main, CustomerDetailsActivity.class));
        // Opening a profile stores the tapped customer's id, 31, in preferences, the same key the
        // profile test sets before building that screen.
        assertEquals("31", HelpRemember.getString(AppConstants.CUSTOMER_ID, ""));
    }

    @Test
    public void profileShowsTheCustomerAndItsPendingFormIsFilledAndSent() {
        // The profile picks its customer from this stored id, so the id must be written before the
        // activity is built.
        HelpRemember.putString(AppConstants.CUSTOMER_ID, "33");
        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class).setup().get();
        TestSupport.settle();
        assertTrue(Screens.shows(details, "Fatima Shaikh"));
        assertTrue(Screens.shows(details, "Mundgod"));
        assertTrue(Screens.shows(details, details.getString(R.string.un_verified)));
        GridView forms = details.findViewById(R.id.listView);
        // The first form listed on the profile is the pending soil test.
        assertEquals("Soil test", ListRows.text(ListRows.row(forms, 0), R.id.txName));
        // the customer's and the form's pictures are fetched from the stub and drawn
        TestSupport.await(() -> ((ImageView) details.findViewById(R.id.imgBG)).getDrawable() instanceof BitmapDrawable);
        TestSupport.await(() -> ((ImageView) ListRows.row(forms, 0).findViewById(R.id.imgBG)).getDrawable() instanceof BitmapDrawable);

        // a crop survey sent before leaves its task stored; the profile's form is of no task
        HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, "12");
        ListRows.row(forms, 0).performClick();
        TestSupport.settle();
        // Answering the form's field sends one submission, tagged with the form's slug and the
        // customer id.
        ListRows.answerForm(details, "acres", "{\"acres\":\"3\"}");
        JsonObject sent = CustomerRoutes.SUBMISSIONS.get(0);
        assertEquals("soil-test", sent.get("form").getAsString());
        assertEquals("33", sent.get("customer_id").getAsString());
        assertEquals("", sent.get("task_id").getAsString());

        CustomerDetailsActivity again = Robolectric.buildActivity(CustomerDetailsActivity.class).setup().get();
        TestSupport.settle();
        // Rebuilt after the submission, the form's row shows an empty message line.
        assertEquals("", ListRows.text(ListRows.row((GridView) again.findViewById(R.id.listView), 0), R.id.txMessage));
    }

    @Test
    public void pickerSearchesFromFourCharactersAndReturnsTheCustomer() {
        // The survey address is passed in so the test can check that the picker hands it back
        // unchanged.
        Intent start = new Intent().putExtra(AppConstants.SURVEY_URL, "customer/forms/crop-survey/");
        CustomerListActivity picker = Robolectric.buildActivity(CustomerListActivity.class, start).setup().get();
        TestSupport.settle();
        RecyclerView list = picker.findViewById(R.id.listView);
        assertEquals(3, ListRows.count(list));
        ListRows.search(picker.findViewById(R.id.search_view), "Moh");
        TestSupport.settle();
        // Three characters leave the list unfiltered; five characters narrow it to one row.
        assertEquals(3, ListRows.count(list));
        ListRows.search(picker.findViewById(R.id.search_view), "Mohan");
        TestSupport.settle();
        assertEquals(1, ListRows.count(list));

        ListRows.row(list, 0).performClick();
        assertTrue(picker.isFinishing());
        // The picker finishes with result code 30, the tapped customer's id 32 and the survey
        // address it was given.
        assertEquals(30, shadowOf(picker).getResultCode());
        assertEquals("32", shadowOf(picker).getResultIntent().getStringExtra(AppConstants.CUSTOMER_SEARCH_ID));
        assertEquals("customer/forms/crop-survey/", shadowOf(picker).getResultIntent().getStringExtra(AppConstants.SURVEY_URL));
    }

    @Test
    public void registrationChecksThePhoneThenTakesAVillageAndTheForm() {
        CustomerListActivity picker = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        TestSupport.settle();
        // A five-digit phone is refused with a toast while the dialog is still open, which is why
        // it is dismissed before the next attempt.
        register(picker, "98111");
        assertEquals(picker.getString(R.string.please_enter_valid_phone_number), ListRows.toast());
        ListRows.dialog().dismiss();
        // A number already held by a seed customer is refused in a dialog.
        register(picker, "9811100002");
        assertTrue(ListRows.dialogShows(picker.getString(R.string.this_phone_number_is_already_registered)));
        ListRows.dialog().dismiss();
        // A new number passes both checks but fails on the missing form, because no home screen
        // has been built yet in this test.
        register(picker, "9822200001");
        assertEquals("Form not found!", ListRows.toast());

        // The form's address and the registration task come with the start-up configuration of the home.
        assertEquals("7 of 20 customers / 7", customersTarget());
        // This second try succeeds only because customersTarget built the home just before it;
        // moving that call after this line would make it fail as the first try did.
        register(picker, "9822200001");
        // The second attempt first starts the village list for the surveys action, instead of the
        // form.
        Intent villages = Screens.started(picker, VillageListActivity.class);
        assertEquals("surveys", villages.getStringExtra("ACTION"));
        // Result code 10 returns village 4 and passes the survey address back; after this result
        // the form opens.
        shadowOf(picker).receiveResult(villages, 10, new Intent()
                .putExtra(AppConstants.VILLAGE_SEARCH_ID, "4").putExtra(AppConstants.SURVEY_URL, villages.getStringExtra(AppConstants.SURVEY_URL)));
        TestSupport.settle();
        ListRows.answerForm(picker, "phone", "{\"name\":\"Geeta Hegde\",\"phone\":\"9822200001\",\"gender\":\"Female\"}");

        // The stub gives the new customer id 101, with the chosen village and the signed-in
        // advisor.
        JsonObject added = CustomerRoutes.customer(101);
        assertEquals("Geeta Hegde", added.get("name").getAsString());
        assertEquals(4, added.get("village_id").getAsInt());
        assertEquals("BA1001", added.get("advisor").getAsString());
        assertTrue(picker.isFinishing());
        // the registration counts for the customers target and its Customers tile
        assertEquals("8 of 20 customers / 8", customersTarget());
    }

    /** The home's customer-registration target and its Customers tile's actual count. */
    private static String customersTarget() {
        // Each call builds a fresh home screen and reads the counts as they stand now, which is
        // how the same call gives 7 before registration and 8 after.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // Joins row 0 of the targets list and row 0 of the registration tiles with " / ", for
        // example "7 of 20 customers / 7".
        return ListRows.text(ListRows.row((RecyclerView) main.findViewById(R.id.listViewTargets), 0), R.id.txName) + " / "
                + ListRows.text(ListRows.row((RecyclerView) main.findViewById(R.id.listViewTargets_CR), 0), R.id.txActualCount);
    }

    /**
     * Opens the registration dialog from the picker, enters the phone and submits; whatever the
     * outcome, the picker must not have finished yet.
     */
    private static void register(Activity picker, String phone) {
        picker.findViewById(R.id.btRegisterCustomer).performClick();
        TestSupport.settle();
        ((EditText) ListRows.dialog().findViewById(R.id.txPhoneNumber)).setText(phone);
        ListRows.dialog().findViewById(R.id.alertSubmit).performClick();
        TestSupport.settle();
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aSpokenNameSearchesThePicker() {
        // Installed before the picker is built, as in the SMS list's voice test.
        Voice.install();
        Intent start = new Intent().putExtra(AppConstants.SURVEY_URL, "customer/forms/crop-survey/");
        CustomerListActivity picker = Robolectric.buildActivity(CustomerListActivity.class, start).setup().get();
        TestSupport.settle();
        RecyclerView list = picker.findViewById(R.id.listView);
        assertEquals(3, ListRows.count(list));
        // Speaking the name narrows the picker from three rows to one.
        Voice.speak(picker, "Mohan");
        assertEquals(1, ListRows.count(list));
    }
}
