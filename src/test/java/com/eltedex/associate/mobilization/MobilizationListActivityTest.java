/*
 * Checks the pre-mobilization list and the survey answers screen under Robolectric, signed in as
 * BA1001 with reset training stub data. The list test pages through the rows, dials one row's
 * number, and opens another row's answers. It does this by passing the recorded intent on to the
 * details screen. The second test opens answers for a survey id that the signed-in user should not
 * see, and expects the network view instead of rows.
 */
package com.eltedex.associate.mobilization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.mobilization.activity.FacebookSurveyDetailsActivity;
import com.eltedex.associate.mobilization.activity.MobilizationListActivity;
import com.eltedex.stub.routes.TrainingRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pre-mobilization list, paged, dial; a row's survey answers. */
@RunWith(RobolectricTestRunner.class)
public class MobilizationListActivityTest {

    @Before
    public void setUp() {
        // The user is signed in first and the stub reset second, so both tests start from the same
        // stub data.
        TestSupport.signIn("BA1001");
        TrainingRoutes.reset();
    }

    @Test
    public void pagesDialsAndOpensTheAnswers() {
        MobilizationListActivity activity = Robolectric.buildActivity(MobilizationListActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.listView);
        // The first page holds 20 rows. One scroll adds the last 2, and a second scroll adds
        // nothing, so the list stops at 22.
        assertEquals(20, ListRows.count(list));
        ListRows.scrollToEnd(list);
        TestSupport.settle();
        assertEquals(22, ListRows.count(list));
        ListRows.scrollToEnd(list);
        TestSupport.settle();
        assertEquals(22, ListRows.count(list));

        View unnamed = ListRows.row(list, 1);
        assertEquals("Asha", ListRows.text(unnamed, R.id.txCustomerName));
        // The call button starts a dial intent carrying the row's number. It does not place the
        // call.
        unnamed.findViewById(R.id.txCallCustomer).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000102", dial.getDataString());

        // Row 20 is the first row of the second page, and its id FB121 travels as the "Id" extra.
        ListRows.row(list, 20).performClick();
        Intent answers = shadowOf(activity).getNextStartedActivity();
        assertEquals("FB121", answers.getStringExtra("Id"));
        // The recorded intent is handed to the details screen, which loads two answer rows for
        // FB121.
        FacebookSurveyDetailsActivity details = Robolectric.buildActivity(FacebookSurveyDetailsActivity.class, answers).setup().get();
        TestSupport.settle();
        RecyclerView rows = details.findViewById(R.id.recycler_view);
        assertEquals(2, ListRows.count(rows));
        assertEquals("Gold", ListRows.text(ListRows.row(rows, 1), R.id.txAnswer));
    }

    @Test
    public void anotherUsersSurveyIsNotShown() {
        // FB201 is not one of the signed-in user's surveys, so no answers load and the network
        // view shows instead.
        Intent intent = new Intent().putExtra("Id", "FB201").putExtra("Name", "Farida");
        FacebookSurveyDetailsActivity details = Robolectric.buildActivity(FacebookSurveyDetailsActivity.class, intent).setup().get();
        TestSupport.settle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.content_network_view).getVisibility());
    }
}
