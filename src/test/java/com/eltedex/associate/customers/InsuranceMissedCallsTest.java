/*
 * Drives the insurance list and the missed-call screens under Robolectric against the
 * CustomerRoutes stub, signed in as BA1001. One test marks an approved application collected
 * through two dialogs, then reopens the list to see that the stub kept the change. Another feeds a
 * village choice into MissedCallTabsActivity, reads each tab's grid, dials a caller and checks how
 * a caller who has become a customer is shown. The last opens MissedCallListActivity as a
 * notification would. Screens.started drains the activity's queue of started intents, so each
 * lookup only finds screens started since the previous lookup on that activity.
 */
package com.eltedex.associate.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.ABHIListActivity;
import com.eltedex.associate.associateFlow.activity.MissedCallTabsActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.fragments.MissedCallListActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.CustomerRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The insurance applications, the missed calls of a village. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceMissedCallsTest {

    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        // Reset before each test because the tests change its data, such as adding a customer or
        // collecting an application, and later checks expect the first rows.
        CustomerRoutes.reset();
    }

    @Test
    public void anApprovedApplicationIsMarkedCollected() {
        // Settle comes before the grid is read so that its rows hold the stub's answer.
        ABHIListActivity activity = Robolectric.buildActivity(ABHIListActivity.class).setup().get();
        TestSupport.settle();
        GridView list = activity.findViewById(R.id.listView);
        View approved = ListRows.row(list, 0);
        assertEquals("Approved", ListRows.text(approved, R.id.txEnquiryStatus));
        assertEquals("Pending", ListRows.text(ListRows.row(list, 1), R.id.txEnquiryStatus));
        // Only the approved row offers the collect button; the pending row hides it.
        assertEquals(View.GONE, ListRows.row(list, 1).findViewById(R.id.btName).getVisibility());

        approved.findViewById(R.id.btName).performClick();
        // The collect button first asks for confirmation, and the amount-collected dialog appears
        // only after the confirm press and the reply.
        ListRows.clickDialogButton(activity.getString(R.string.confirm));
        TestSupport.settle();
        assertTrue(ListRows.dialogShows(activity.getString(R.string.amount_collected)));
        ListRows.clickDialogButton(activity.getString(R.string.done));
        assertTrue(activity.isFinishing());

        // A second launch loads the list again from the stub, so the collected state must be
        // stored there and not only drawn on the first screen.
        ABHIListActivity again = Robolectric.buildActivity(ABHIListActivity.class).setup().get();
        TestSupport.settle();
        View row = ListRows.row((GridView) again.findViewById(R.id.listView), 0);
        assertEquals(again.getString(R.string.amount_collected), ListRows.text(row, R.id.txEnquiryStatus));
        assertEquals(View.GONE, row.findViewById(R.id.btName).getVisibility());
    }

    @Test
    public void missedCallsOfTheChosenVillageByTypeAndDial() {
        MissedCallTabsActivity activity = Robolectric.buildActivity(MissedCallTabsActivity.class).setup().get();
        // The tabs screen starts the village picker by itself as it opens, with ACTION set to
        // missedcall.
        Intent villages = Screens.started(activity, VillageListActivity.class);
        assertEquals("missedcall", villages.getStringExtra("ACTION"));
        // The second argument of receiveResult is the result code. The picker answers with
        // MISSED_CALL_VILLAGE_SELECTION_CODE rather than RESULT_OK, and the extra carries village
        // 3.
        shadowOf(activity).receiveResult(villages, MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE,
                new Intent().putExtra(AppConstants.VILLAGE_SEARCH_ID, "3"));
        // The tabs are laid out before their calls answer; each grid then shows what its own adapter announces.
        GridView first = calls(activity, 0);
        TestSupport.settle();
        // first was taken before settle, and the same grid object now counts one row, so its
        // adapter filled it in place.
        assertEquals(1, first.getCount());
        // Tabs 0 and 1 each list a different missed call of village 3.
        assertEquals("MC9001", id(calls(activity, 0), 0));
        assertEquals("MC9002", id(calls(activity, 1), 0));
        // The third tab is also laid out before settle, for the same reason as the first.
        GridView all = calls(activity, 2);
        TestSupport.settle();
        assertEquals(2, all.getCount());

        // Tapping the row's call text starts ACTION_DIAL with a tel: address for the caller's
        // number, and the row then shows its action view.
        ListRows.row(calls(activity, 0), 0).findViewById(R.id.txACall).performClick();
        Intent dial = Screens.started(activity, Intent.ACTION_DIAL);
        assertEquals("tel:9811100009", dial.getDataString());
        assertEquals(View.VISIBLE, ListRows.row(calls(activity, 0), 0).findViewById(R.id.txAction).getVisibility());

        // the caller registered since as a customer: the call names the customer and offers no Register
        com.google.gson.JsonObject ravi = CustomerRoutes.customer(31).deepCopy();
        // The copy of customer 31 is edited so that customer 31 stays unchanged. The copy takes id
        // 101 and the number dialled above, 9811100009, and is stored under 101.
        ravi.addProperty("id", 101);
        ravi.addProperty("name", "Ravi Kumar");
        ravi.addProperty("phone_number", "9811100009");
        CustomerRoutes.CUSTOMERS.put(101, ravi);
        // A new activity is built so that the missed calls are fetched again after the customer
        // was added.
        MissedCallTabsActivity later = Robolectric.buildActivity(MissedCallTabsActivity.class).setup().get();
        shadowOf(later).receiveResult(Screens.started(later, VillageListActivity.class), MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE,
                new Intent().putExtra(AppConstants.VILLAGE_SEARCH_ID, "3"));
        // Lays out the first tab before settle, as in the first run, so its grid exists when the
        // calls answer.
        calls(later, 0);
        TestSupport.settle();
        View registered = ListRows.row(calls(later, 0), 0);
        assertEquals("Ravi Kumar", ListRows.text(registered, R.id.txCustomerName));
        assertEquals(View.GONE, registered.findViewById(R.id.txAction).getVisibility());

        MissedCallTabsActivity cancelled = Robolectric.buildActivity(MissedCallTabsActivity.class).setup().get();
        // Cancelling the picker with no data closes the tabs screen.
        shadowOf(cancelled).receiveResult(Screens.started(cancelled, VillageListActivity.class), Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void aMissedCallNotificationAsksForTheVillageThenLists() {
        Intent start = new Intent().putExtra(AppConstants.APP_NOTIFY_TRIGGER, true);
        // With APP_NOTIFY_TRIGGER set, the list screen starts the village picker before it shows
        // anything.
        MissedCallListActivity activity = Robolectric.buildActivity(MissedCallListActivity.class, start).setup().get();
        Intent villages = Screens.started(activity, VillageListActivity.class);
        assertEquals("missedcall", villages.getStringExtra("ACTION"));
        // Village 4 is both stored in HelpRemember and sent in the result, so the list gets
        // village 4 from either place.
        HelpRemember.putString(AppConstants.VILLAGE_SEARCH_ID, "4");
        shadowOf(activity).receiveResult(villages, MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE,
                new Intent().putExtra(AppConstants.VILLAGE_SEARCH_ID, "4"));
        TestSupport.settle();
        GridView list = activity.findViewById(R.id.listView);
        // Row ids are shown with a leading #.
        assertEquals("#MC9003", ListRows.text(ListRows.row(list, 0), R.id.txId));
    }

    /** The list of a tab, once the user has turned to it. */
    private static GridView calls(MissedCallTabsActivity activity, int page) {
        // setCurrentItem alone does not create the page; the exact 720 by 1200 measure and layout
        // give the pager a size, so it creates and attaches the page's fragment.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(page);
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 720, 1200);
        // FragmentPagerAdapter tags each page's fragment android:switcher:<pager id>:<position>.
        // If that page has no fragment, tab is null and getView() throws.
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
        return tab.getView().findViewById(R.id.listView);
    }

    /**
     * Drops the first character of the txId text, so "#MC9001" becomes "MC9001". An empty text
     * would throw.
     */
    private static String id(GridView list, int row) {
        return ListRows.text(ListRows.row(list, row), R.id.txId).substring(1);
    }
}
