/*
 * Checks the payout, notifications, delivery-availability and screen-share screens against the
 * HomeRoutes stub for a signed-in BA1001. Each test builds its activity fresh, settles pending
 * stub calls, and asserts on rendered text, clickability, visibility or the next started intent.
 * The availability test also reads back what the stub stored and what a second activity then
 * shows.
 */
package com.eltedex.associate.associateFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.activity.NotificationsActivity;
import com.eltedex.associate.associateFlow.activity.PayOutActivity;
import com.eltedex.associate.associateFlow.activity.PeakLoadActivity;
import com.eltedex.associate.associateFlow.activity.ScreenShareActivity;
import com.eltedex.stub.routes.HomeRoutes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Monthly earnings, notifications, delivery availability, screen share. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * HomeRoutes is reset first because the availability and notification tests write into the
     * BA1001 home record.
     */
    @Before
    public void setUp() {
        HomeRoutes.reset();
        TestSupport.signIn("BA1001");
    }

    /**
     * Reads a TextView's text by id under the given root; in this file the root is always an
     * activity's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void payoutStepsThroughTheMonthsTheServerOffers() {
        // The screen opens on the latest month the server offers, so there is no next month: ₹180,
        // with btNextMonth not clickable.
        PayOutActivity activity = Robolectric.buildActivity(PayOutActivity.class).setup().get();
        TestSupport.settle();
        View root = activity.getWindow().getDecorView();
        assertEquals("₹180", text(root, R.id.txAmount));
        assertFalse(root.findViewById(R.id.btNextMonth).isClickable());

        // Each previous-month tap loads the earlier month. After two taps, showing ₹420 then ₹75,
        // the oldest month is reached and btPreviousMonth stops being clickable.
        UiText.click(root.findViewById(R.id.btPreviousMonth));
        TestSupport.settle();
        assertEquals("₹420", text(root, R.id.txAmount));
        assertTrue(root.findViewById(R.id.btNextMonth).isClickable());

        UiText.click(root.findViewById(R.id.btPreviousMonth));
        TestSupport.settle();
        assertEquals("₹75", text(root, R.id.txAmount));
        assertFalse(root.findViewById(R.id.btPreviousMonth).isClickable());

        UiText.click(root.findViewById(R.id.liPayoutStructure));
        assertEquals(View.VISIBLE, root.findViewById(R.id.slideView).getVisibility());
    }

    @Test
    public void notificationsListPagesAndOpenTheirTargets() {
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.listView);
        assertEquals(4, list.getAdapter().getItemCount());
        // The checked flag is written by a call that ends after the list has loaded, so the test
        // waits for it instead of asserting right after settle.
        TestSupport.await(() -> HomeRoutes.home("BA1001").has("notification_checked"));
        assertTrue(HomeRoutes.home("BA1001").get("notification_checked").getAsBoolean());

        // Row 0 leads back to the home activity, while row 2 carries a web link and opens it with
        // ACTION_VIEW.
        UiText.click(ListRows.row(list, 0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UiText.click(ListRows.row(list, 2));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://partner.example/offer", web.getDataString());
    }

    @Test
    public void availabilityEverydayIsSavedAndShownAgain() {
        PeakLoadActivity activity = Robolectric.buildActivity(PeakLoadActivity.class).setup().get();
        TestSupport.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.radioGroup).getVisibility());

        // Choosing everyday and submitting stores part_time as false; a new activity then reads it
        // back and titles itself full time.
        UiText.click(activity.findViewById(R.id.radioEveryday));
        activity.submit();
        TestSupport.settle();
        JsonObject saved = HomeRoutes.home("BA1001").getAsJsonObject("availability");
        assertFalse(saved.get("part_time").getAsBoolean());

        PeakLoadActivity again = Robolectric.buildActivity(PeakLoadActivity.class).setup().get();
        TestSupport.settle();
        assertTrue(text(again.getWindow().getDecorView(), R.id.txTitle).contains("full time"));
    }

    @Test
    public void screenShareShowsTheStepsAndOpensTheApp() {
        ScreenShareActivity activity = Robolectric.buildActivity(ScreenShareActivity.class).setup().get();
        TestSupport.settle();
        assertEquals("Screen Share Help", text(activity.getWindow().getDecorView(), R.id.txAppName));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // btOpen sends the user to the store page through a market: link.
        UiText.click(activity.findViewById(R.id.btOpen));
        assertEquals("market://details?id=com.example.screenshare", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
