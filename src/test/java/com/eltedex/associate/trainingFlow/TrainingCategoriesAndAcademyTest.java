/*
 * Robolectric tests of the training category screen and the academy video screens, run against the
 * TrainingRoutes stub that is reset before each test. Each screen is built, then settled so its
 * asynchronous list load has arrived. Row clicks are checked through the next intent the shadow
 * records, and one test passes the academy's intent straight into the details screen it would
 * open.
 */
package com.eltedex.associate.trainingFlow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.catalog.YTDetailsVideoActivity;
import com.eltedex.associate.trainingFlow.activity.AcademyDetailsViewActivity;
import com.eltedex.associate.trainingFlow.activity.AcademyTrainingViewActivity;
import com.eltedex.associate.trainingFlow.activity.BaseTrainingViewActivity;
import com.eltedex.associate.trainingFlow.activity.TrainingDataListActivity;
import com.eltedex.stub.routes.TrainingRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Training categories opening the FAQ list; the academy's videos. */
@RunWith(RobolectricTestRunner.class)
public class TrainingCategoriesAndAcademyTest {

    @Before
    public void setUp() {
        TestSupport.signIn("BA1001");
        TrainingRoutes.reset();
    }

    @Test
    public void categoryOpensItsFaqList() {
        // Two categories load, and a click opens the FAQ list for the clicked category's
        // training_type with "from" set to "faq".
        BaseTrainingViewActivity activity = Robolectric.buildActivity(BaseTrainingViewActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view_data);
        assertEquals(2, ListRows.count(list));
        assertEquals("Customers and surveys", ListRows.text(ListRows.row(list, 1), R.id.txTitle));

        ListRows.row(list, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainingDataListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("faq", next.getStringExtra("from"));
        assertEquals("customers", next.getStringExtra("training_type"));
    }

    @Test
    public void academyCountsVideosAndPlaysOne() {
        // The academy list has three rows; row 0's count line reports its two videos.
        AcademyTrainingViewActivity activity = Robolectric.buildActivity(AcademyTrainingViewActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view_data);
        assertEquals(3, ListRows.count(list));
        assertEquals("Total Videos: 2", ListRows.text(ListRows.row(list, 0), R.id.txCount));
        // The intent row 0 starts, which carries SERVICE_TYPE "recharge", is reused to build the
        // details screen, so it lists exactly that category's two videos.
        ListRows.row(list, 0).performClick();
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals("recharge", videos.getStringExtra("SERVICE_TYPE"));

        AcademyDetailsViewActivity details = Robolectric.buildActivity(AcademyDetailsViewActivity.class, videos).setup().get();
        TestSupport.settle();
        RecyclerView rows = details.findViewById(R.id.recycler_view_data);
        assertEquals(2, ListRows.count(rows));
        assertEquals("DTH recharge", ListRows.text(ListRows.row(rows, 1), R.id.txTitle));
        // Only the row's watch-video view starts the player, passing that video's id.
        ListRows.row(rows, 1).findViewById(R.id.liWatchVideo).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(YTDetailsVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("rc-dth-02", play.getStringExtra("videoId"));
    }

    @Test
    public void categoryWithoutVideosSaysSo() {
        // A category with no videos in the stub shows the no-data text instead of an empty list.
        Intent intent = new Intent().putExtra("SERVICE_TYPE", "insurance").putExtra("SERVICE_NAME", "Insurance");
        AcademyDetailsViewActivity details = Robolectric.buildActivity(AcademyDetailsViewActivity.class, intent).setup().get();
        TestSupport.settle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.txNoData).getVisibility());
    }
}
