/*
 * Robolectric tests of the training list in two modes: the mandatory training list, opened with an
 * empty intent, and the FAQ list, opened with from "faq" and a training_type. TrainingRoutes is
 * reset before each test, and each test signs in its own associate, because BA1002 still has a
 * pending mandatory training and BA1001 has none. Clicking a trainable row opens a SurveyActivity
 * form whose answer is posted back to the stub. The FAQ tests also cover typed search, overlapping
 * searches and a spoken query.
 */
package com.eltedex.associate.trainingFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.Voice;
import com.eltedex.associate.trainingFlow.activity.TrainingDataListActivity;
import com.eltedex.stub.routes.TrainingRoutes;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import in.myinnos.surveylib.SurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The training list, mandatory (the start gate) and FAQ. */
@RunWith(RobolectricTestRunner.class)
public class TrainingDataListActivityTest {

    @Before
    public void setUp() {
        // Each test signs in its own associate, so setUp only starts the stub server and resets
        // the training data.
        TestSupport.startServer();
        TrainingRoutes.reset();
    }

    /**
     * Builds the screen through its whole lifecycle, then settles so the list request has answered
     * before any assertion.
     */
    private TrainingDataListActivity open(Intent intent) {
        TrainingDataListActivity activity = Robolectric.buildActivity(TrainingDataListActivity.class, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    /**
     * The FAQ mode needs both extras: "from" set to "faq", and the category to list.
     */
    private static Intent faq(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), TrainingDataListActivity.class)
                .putExtra("from", "faq").putExtra("training_type", type);
    }

    @Test
    public void pendingMandatoryTrainingOpensItsFormAndTheAnswerCompletesIt() {
        TestSupport.signIn("BA1002");
        TrainingDataListActivity activity = open(new Intent());
        RecyclerView list = activity.findViewById(R.id.rvCycle);
        assertEquals(2, ListRows.count(list));
        assertEquals("Mobile recharge", ListRows.text(ListRows.row(list, 1), R.id.txProductName));

        // Row 0 is already done, so clicking it starts nothing; row 1 is pending and opens a form
        // whose JSON names training_2.
        ListRows.row(list, 0).performClick();
        assertNull("a done training does not open", shadowOf(activity).getNextStartedActivity());
        ListRows.row(list, 1).performClick();
        TestSupport.settle();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getStringExtra("json_survey").contains("training_2"));

        // Returning answers keyed by training_2 marks training 2 completed for BA1002 on the stub
        // once the post has settled.
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK,
                new Intent().putExtra("answers", "{\"training_2\":\"The customer's mobile number\"}"));
        TestSupport.settle();
        assertTrue(TrainingRoutes.completed("BA1002", 2));
    }

    @Test
    public void allMandatoryTrainingsDoneEndsTheGate() {
        // For BA1001 no mandatory training is left, so the screen shows the all-done dialog, and
        // its OK finishes the screen.
        TestSupport.signIn("BA1001");
        TrainingDataListActivity activity = open(new Intent());
        assertTrue(ListRows.dialogShows(activity.getString(R.string.all_training_data)));
        ListRows.clickDialogButton(activity.getString(R.string.ok));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void faqListsOneCategoryAndSearchesItAfterTwoLetters() {
        TestSupport.signIn("BA1001");
        TrainingDataListActivity activity = open(faq("recharge"));
        RecyclerView list = activity.findViewById(R.id.rvCycle);
        assertEquals(2, ListRows.count(list));
        assertEquals("Recharge and bills", ListRows.text(ListRows.row(list, 0), R.id.txCurrentStatus));

        MaterialSearchView search = activity.findViewById(R.id.search_view);
        // "bi" still leaves both rows of the category and "bill" narrows them to one; each search
        // answers asynchronously, hence the settle.
        ListRows.search(search, "bi");
        TestSupport.settle();
        assertEquals(2, ListRows.count(list));
        ListRows.search(search, "bill");
        TestSupport.settle();
        assertEquals(1, ListRows.count(list));
        assertEquals("Electricity bills", ListRows.text(ListRows.row(list, 0), R.id.txProductName));

        ListRows.row(list, 0).performClick();
        TestSupport.settle();
        assertEquals(SurveyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typingOnBeforeTheAnswerListsOnlyTheLastSearch() {
        TestSupport.signIn("BA1001");
        TrainingDataListActivity activity = open(faq("recharge"));
        RecyclerView list = activity.findViewById(R.id.rvCycle);
        MaterialSearchView search = activity.findViewById(R.id.search_view);
        // Two searches are sent before either answers, and after settling only the result of the
        // later one ("bill") is listed.
        ListRows.search(search, "bil");
        ListRows.search(search, "bill");
        TestSupport.settle();
        assertEquals(1, ListRows.count(list));
        assertEquals("Electricity bills", ListRows.text(ListRows.row(list, 0), R.id.txProductName));
    }

    @Test
    public void doneTrainingsStillOpenInTheFaq() {
        TestSupport.signIn("BA1001");
        // Every training of BA1001 is done, yet in FAQ mode the row still opens its form.
        TrainingDataListActivity activity = open(faq("basics"));
        RecyclerView list = activity.findViewById(R.id.rvCycle);
        assertEquals(1, ListRows.count(list));
        ListRows.row(list, 0).performClick();
        TestSupport.settle();
        assertEquals(SurveyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSpokenQuerySearchesTheFaq() {
        // The voice input is installed before the screen opens; the spoken "bill" filters the list
        // with no settle, down to the same one row as typing it.
        Voice.install();
        TestSupport.signIn("BA1001");
        TrainingDataListActivity activity = open(faq("recharge"));
        RecyclerView list = activity.findViewById(R.id.rvCycle);
        assertEquals(2, ListRows.count(list));
        Voice.speak(activity, "bill");
        assertEquals(1, ListRows.count(list));
        assertEquals("Electricity bills", ListRows.text(ListRows.row(list, 0), R.id.txProductName));
    }
}
