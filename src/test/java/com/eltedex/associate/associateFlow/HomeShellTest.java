/*
 * Exercises MainActivity, the home shell, for several stub users. It checks which fragment fills
 * content_frame, what the start-up configuration stores in HelpRemember and shows or hides, and
 * where the drawer, the options menu and the dashboard links lead. The open helper signs a user
 * in, optionally adds a FragmentTrigger extra, builds the activity through setup and settles, so
 * assertions see the configuration already applied. Users differ by stub data: BA1002 has
 * restricted menus, pending consent and missing training, while NGO2001 is sent to change its
 * password. setUp resets the home, customer and enquiry stores, which tests write through
 * submissions, ad actions and consent.
 */
package com.eltedex.associate.associateFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.aeps.fragment.PaymentWithdrawFragment;
import com.eltedex.associate.appFlow.ChangePasswordActivity;
import com.eltedex.associate.associateFlow.activity.EnquiriesTabsActivity;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.NotificationsActivity;
import com.eltedex.associate.associateFlow.activity.PayOutActivity;
import com.eltedex.associate.associateFlow.activity.ScreenShareActivity;
import com.eltedex.associate.associateFlow.activity.catalog.CartDetailsActivity;
import com.eltedex.associate.associateFlow.activity.order.OrderListActivity;
import com.eltedex.associate.associateFlow.fragments.BillFragment;
import com.eltedex.associate.associateFlow.fragments.CatalogFragment;
import com.eltedex.associate.associateFlow.fragments.HomeFragment;
import com.eltedex.associate.associateFlow.fragments.order.OrdersTabsFragment;
import com.eltedex.associate.blockchain.AdvisorWalletActivity;
import com.eltedex.associate.blockchain.fragment.BillPaymentBaseFragment;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.trainingFlow.activity.TrainingDataListActivity;
import com.eltedex.stub.StubAuth;
import com.eltedex.stub.routes.CustomerRoutes;
import com.eltedex.stub.routes.EnquiryRoutes;
import com.eltedex.stub.routes.HomeRoutes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home screen, the start-up configuration, the drawer and menu, the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    /**
     * Sign-in happens per test in open, since tests switch users; only the stores are reset here.
     */
    @Before
    public void setUp() {
        HomeRoutes.reset();
        CustomerRoutes.reset();
        EnquiryRoutes.reset();
    }

    /**
     * A null trigger leaves the FragmentTrigger extra out, and the activity then shows the home
     * fragment.
     */
    private MainActivity open(String userId, String trigger) {
        TestSupport.signIn(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (trigger != null) {
            intent.putExtra("FragmentTrigger", trigger);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        TestSupport.settle();
        return controller.get();
    }

    /**
     * Returns the fragment currently placed in content_frame, which both triggers and bottom
     * navigation replace.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheDashboardAndStoresTheConfiguration() {
        MainActivity activity = open("BA1001", null);

        assertTrue(shown(activity) instanceof HomeFragment);
        View home = shown(activity).getView();
        // A non-zero height and at least one target child show that layout ran and the targets
        // list was filled, not only that the views exist.
        assertTrue(activity.findViewById(R.id.content_frame).getHeight() > 0);
        assertTrue(((RecyclerView) home.findViewById(R.id.listViewTargets)).getChildCount() > 0);
        assertEquals("₹150", text(home, R.id.txPayAmountToday));
        assertEquals("₹230", text(home, R.id.txPayAmountWeek));
        assertEquals("₹530", text(home, R.id.txPayAmountMonth));
        // the enquiries and wishes the Enquiries screen lists: a wish today, an enquiry 1 and 4 days ago, a wish 2 days ago, an enquiry 9 days ago
        assertEquals("1", text(home, R.id.txEnqAmountToday));
        // Worked: today counts only the wish made today. The week adds the items that are 1, 2 and
        // 4 days old, giving 4, and the month adds the 9-day-old enquiry, giving 5.
        assertEquals("4", text(home, R.id.txEnqAmountWeek));
        assertEquals("5", text(home, R.id.txEnqAmountMonth));
        // 21 is the starting number of tasks left; the village-pick test expects it to drop to 20
        // after one survey.
        assertTrue(text(home, R.id.txHeaderHint).contains("21 tasks left"));

        // The configuration values land in HelpRemember; getBoolean defaults to false here, so a
        // true result proves the value was written.
        assertTrue(HelpRemember.getBoolean(AppConstants.CATALOG_PLACE_ORDER, false));
        assertEquals(11L, HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0));
        assertEquals("customer/forms/registration/", HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, ""));
        assertTrue(HelpRemember.getBoolean(AppConstants.AI_IMAGE_SEARCH, false));
        assertEquals("stub-video-key", HelpRemember.getString(AppConstants.GOOGLE_DEVELOPER_KEY_FOR_YOUTUBE, ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_view_fmcg).getVisibility());
        assertEquals("FMCG Orders", text(activity.getWindow().getDecorView(), R.id.txFmcgTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.privacy_policy_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_view_sales_ad).getVisibility());
        assertEquals("Festival sale", text(activity.getWindow().getDecorView(), R.id.txSalesName));
        // The sales card reports being seen through a background call, so the test waits until
        // exactly one action is recorded before checking its type.
        TestSupport.await(() -> HomeRoutes.AD_ACTIONS.size() == 1);
        assertEquals("seen", HomeRoutes.AD_ACTIONS.get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void dashboardLinksOpenPayoutAndEnquiries() {
        MainActivity activity = open("BA1001", null);
        View home = shown(activity).getView();

        UiText.click(home.findViewById(R.id.liPayout));
        assertEquals(PayOutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UiText.click(home.findViewById(R.id.liEnquiries));
        assertEquals(EnquiriesTabsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fragmentTriggerAndBottomNavigationChooseTheFragment() {
        // Each trigger maps to its own fragment: Recharge to BillFragment, Bill to
        // BillPaymentBaseFragment, and AEPS to PaymentWithdrawFragment.
        assertTrue(shown(open("BA1001", "Recharge")) instanceof BillFragment);
        assertTrue(shown(open("BA1001", "Bill")) instanceof BillPaymentBaseFragment);
        MainActivity activity = open("BA1001", "AEPS");
        assertTrue(shown(activity) instanceof PaymentWithdrawFragment);

        // After switching to the catalog from the AEPS start, back returns to home rather than to
        // AEPS.
        UiText.click(activity.findViewById(R.id.nav_catalog));
        TestSupport.settle();
        assertTrue(shown(activity) instanceof CatalogFragment);
        activity.onBackPressed();
        TestSupport.settle();
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void permissionsOfTheConfigurationHideTabsAndDrawerItems() {
        // BA1002's configuration hides the bills tab, the AEPS and screen-share drawer items and
        // the FMCG card, but keeps orders.
        MainActivity activity = open("BA1002", null);
        assertFalse(activity.findViewById(R.id.bottom_navigation) == null);
        assertFalse(((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottom_navigation))
                .getMenu().findItem(R.id.nav_bills).isVisible());
        com.google.android.material.navigation.NavigationView drawer = activity.findViewById(R.id.navigation_view);
        assertFalse(drawer.getMenu().findItem(R.id.nav_aeps).isVisible());
        assertFalse(drawer.getMenu().findItem(R.id.nav_screen_share).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.nav_orders).isVisible());
        assertEquals(View.GONE, activity.findViewById(R.id.card_view_fmcg).getVisibility());
        // The default passed here is true, so a false result shows the configuration stored false
        // rather than nothing.
        assertFalse(HelpRemember.getBoolean(AppConstants.CATALOG_PLACE_ORDER, true));
    }

    @Test
    public void consentStaysUntilTheServerHasStoredIt() {
        MainActivity activity = open("BA1002", null);
        // BA1002 has not accepted the policy, so the consent panel is shown over the home.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacy_policy_view).getVisibility());

        // After the agree tap and the server call, the panel hides, the flag is stored locally,
        // and the stub user record has tc set.
        UiText.click(activity.findViewById(R.id.txAgree));
        TestSupport.settle();

        assertEquals(View.GONE, activity.findViewById(R.id.privacy_policy_view).getVisibility());
        assertTrue(HelpRemember.getBoolean(AppConstants.PRIVACY_POLICY, false));
        assertTrue(StubAuth.user("BA1002").get("tc").getAsBoolean());
    }

    @Test
    public void configurationRoutesToPasswordChangeTrainingOrUpdate() {
        // NGO2001 is sent to change its password, and MainActivity finishes.
        MainActivity activity = open("NGO2001", null);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // BA1002 has not done mandatory training 2
        TestSupport.signIn("BA1002");
        // Built without an intent, so there is no trigger; the configuration sends BA1002 to the
        // training list.
        MainActivity training = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        assertEquals(TrainingDataListActivity.class.getName(), shadowOf(training).getNextStartedActivity().getComponent().getClassName());

        // The reset clears earlier state before the minimum and latest version numbers are both
        // raised to 500, which the test expects to bring up the update dialog.
        HomeRoutes.reset();
        HomeRoutes.version().addProperty("min_version_no", 500);
        HomeRoutes.version().addProperty("latest_version_no", 500);
        MainActivity update = open("BA1001", null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Accepting the dialog opens the store with ACTION_VIEW and finishes the activity.
        UiText.click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(update.isFinishing());
    }

    @Test
    public void drawerAndMenuOpenTheirScreens() {
        MainActivity activity = open("BA1001", null);
        com.google.android.material.navigation.NavigationView drawer = activity.findViewById(R.id.navigation_view);

        // Drawer items are driven through onNavigationItemSelected directly. Most start
        // activities, but nav_orders_status swaps OrdersTabsFragment into content_frame, hence the
        // settle before checking it.
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_orders));
        assertEquals(OrderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_screen_share));
        assertEquals(ScreenShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_my_services));
        assertEquals(com.eltedex.associate.myServices.activity.MyServicesListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_orders_status));
        TestSupport.settle();
        assertTrue(shown(activity) instanceof OrdersTabsFragment);

        // Options-menu items open the notifications, cart and wallet screens.
        shadowOf(activity).clickMenuItem(R.id.action_notifications);
        assertEquals(NotificationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_cart);
        assertEquals(CartDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_wallet);
        assertEquals(AdvisorWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTargetsVillagePickAnswersTheHome() {
        MainActivity activity = open("BA1001", null);
        androidx.recyclerview.widget.RecyclerView targets = shown(activity).getView().findViewById(R.id.listViewTargets);
        // Target row 1 is the survey target; tapping it starts VillageListActivity for a result,
        // with ACTION set to surveys.
        UiText.click(ListRows.row(targets, 1));

        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.eltedex.associate.associateFlow.activity.VillageListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("surveys", pick.getStringExtra("ACTION"));
        // The result carries village 3 and the survey form path; the activity stores the village
        // as CUSTOMER_SEARCH_ID before the form is answered.
        shadowOf(activity).receiveResult(pick, 10, new Intent()
                .putExtra(AppConstants.VILLAGE_SEARCH_ID, "3").putExtra(AppConstants.SURVEY_URL, "customer/forms/crop-survey/"));
        assertEquals("3", HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_ID, ""));
        TestSupport.settle();
        // Answering the crop form sends a submission tagged with task 12, the task id linked to
        // this target.
        ListRows.answerForm(activity, "crop", "{\"crop\":\"Ragi\",\"acres\":\"2\"}");
        JsonObject sent = CustomerRoutes.SUBMISSIONS.get(CustomerRoutes.SUBMISSIONS.size() - 1);
        assertEquals("crop", sent.get("form").getAsString());
        assertEquals("12", sent.get("task_id").getAsString());
        // the crop-survey target counts it
        View home = shown(open("BA1001", null)).getView();
        // A freshly opened home reflects the submission: the target reads 3 of 10, the tasks left
        // drop from 21 to 20, and the Surveys tile counts 3.
        assertEquals("3 of 10 surveys", ListRows.text(ListRows.row((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.listViewTargets), 1), R.id.txName));
        assertTrue(text(home, R.id.txHeaderHint).contains("20 tasks left"));
        // and so does its Surveys tile
        assertEquals("3", ListRows.text(ListRows.row((RecyclerView) home.findViewById(R.id.listViewTargets_Tasks_New), 0), R.id.txActualCount));
    }

    @Test
    public void targetsWithNoTargetSetStillShow() {
        // Before the home loads, this sets the second target's total and the target of the first
        // entry in three grids to 0 in the stub.
        JsonObject home = HomeRoutes.home("BA1001");
        home.getAsJsonArray("targets").get(1).getAsJsonObject().addProperty("total", 0);
        for (String grid : new String[] {"enquiry", "cr", "activity"}) {
            home.getAsJsonObject("grids").getAsJsonArray(grid).get(0).getAsJsonObject().addProperty("target", 0);
        }
        View view = shown(open("BA1001", null)).getView();
        // Two target rows still show, and the activity tile still shows its actual count of 4
        // despite a zero target.
        assertEquals(2, ListRows.count((RecyclerView) view.findViewById(R.id.listViewTargets)));
        assertEquals("4", ListRows.text(ListRows.row((RecyclerView) view.findViewById(R.id.listViewTargets_Activity), 0), R.id.txActualCount));
    }
}
