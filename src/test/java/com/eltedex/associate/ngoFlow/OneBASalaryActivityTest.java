/*
 * Tests the 1BA salary form for candidate 502, whose task id, name, BA id and village are seeded
 * in setUp as the candidate list's salary tap leaves them. The form has four recycler lists:
 * category checkboxes, then agent type, fixed salary and variable salary radio buttons. The later
 * lists show or hide by earlier picks. Submit checks the category first, then the agent type, and
 * reports each failure with a toast. A valid submit finishes the activity and writes a salary
 * object onto the NgoRoutes record.
 */
package com.eltedex.associate.ngoFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.ngoFlow.activity.OneBASalaryActivity;
import com.eltedex.stub.routes.NgoRoutes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 1BA salary capture form. */
@RunWith(RobolectricTestRunner.class)
public class OneBASalaryActivityTest {

    /**
     * Rebuilt for each test in setUp, so picks never carry over between tests.
     */
    private OneBASalaryActivity activity;

    @Before
    public void setUp() {
        TestSupport.signIn("NGO2001");
        NgoRoutes.reset();
        HelpRemember.putString(AppConstants.SURVEY_TASK_ID, "502");
        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, "Raju Naik");
        HelpRemember.putString(AppConstants.ADVISOR_ID, "BA5002");
        HelpRemember.putString(AppConstants.TOKEN_ID_VILLAGE_ID, "301");
        activity = Robolectric.buildActivity(OneBASalaryActivity.class).setup().get();
        TestSupport.settle();
    }

    /**
     * Reads a row view of the given recycler list by adapter position.
     */
    private View row(int listId, int position) {
        return ListRows.row((RecyclerView) activity.findViewById(listId), position);
    }

    /**
     * Settling after the click lets the save finish before the test reads NgoRoutes or
     * isFinishing.
     */
    private void submit() {
        activity.findViewById(R.id.btSubmit).performClick();
        TestSupport.settle();
    }

    @Test
    public void deliveryEmployeeGetsBothSalaries() {
        // There are three categories. The fixed-salary list stays hidden until an agent type is
        // picked.
        assertEquals(3, ListRows.count(activity.findViewById(R.id.category_recycler_view)));
        assertEquals(View.GONE, activity.findViewById(R.id.salary_type_recycler_view).getVisibility());
        submit();
        // With nothing chosen, the category check fails first.
        assertEquals("Please choose at least one category", ListRows.toast());

        // Category row 1 saves as "delivery", and checking it reveals the variable-salary list.
        row(R.id.category_recycler_view, 1).findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.variable_salary_type_recycler_view).getVisibility());
        submit();
        assertEquals("Please choose the agent type", ListRows.toast());

        // Agent row 0 saves as "employee" and reveals the fixed-salary list. Salary row 1 saves as
        // "8000".
        row(R.id.employee_type_recycler_view, 0).findViewById(R.id.radio_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.salary_type_recycler_view).getVisibility());
        row(R.id.salary_type_recycler_view, 1).findViewById(R.id.radio_button).performClick();
        row(R.id.variable_salary_type_recycler_view, 0);
        submit();

        assertTrue(activity.isFinishing());
        JsonObject candidate = NgoRoutes.candidate(502);
        assertTrue(candidate.get("salary_filled").getAsBoolean());
        JsonObject salary = candidate.getAsJsonObject("salary");
        assertEquals("delivery", salary.get("categories").getAsString());
        assertEquals("employee", salary.get("agent_type").getAsString());
        // The variable salary is saved as "10" although no radio in that list was clicked.
        assertEquals("8000", salary.get("salary").getAsString());
        assertEquals("10", salary.get("variable_salary").getAsString());
    }

    @Test
    public void aSecondTapBeforeTheRedrawPicksItsRow() {
        // All six row views are fetched before any tap, so each later tap lands on a view captured
        // before earlier taps redraw the lists. Each pair ends on the row that is saved: agent row
        // 2 then row 0 gives "employee", and salary row 1 then row 0 gives "6000", where row 1
        // alone gave "8000".
        row(R.id.category_recycler_view, 1).findViewById(R.id.checkbox).performClick();
        View[] taps = {row(R.id.employee_type_recycler_view, 2), row(R.id.employee_type_recycler_view, 0),
                row(R.id.salary_type_recycler_view, 1), row(R.id.salary_type_recycler_view, 0),
                row(R.id.variable_salary_type_recycler_view, 1), row(R.id.variable_salary_type_recycler_view, 0)};
        for (View tap : taps) {
            tap.findViewById(R.id.radio_button).performClick();
        }
        submit();
        JsonObject salary = NgoRoutes.candidate(502).getAsJsonObject("salary");
        assertEquals("employee", salary.get("agent_type").getAsString());
        assertEquals("6000", salary.get("salary").getAsString());
        assertEquals("10", salary.get("variable_salary").getAsString());
    }

    @Test
    public void commissionAgentHasNoFixedSalary() {
        // Category row 0 saves as "sales". Agent row 2, tapped last, hides both salary lists, so
        // the fixed salary is saved as an empty string.
        row(R.id.category_recycler_view, 0).findViewById(R.id.checkbox).performClick();
        row(R.id.employee_type_recycler_view, 0).findViewById(R.id.radio_button).performClick();
        row(R.id.employee_type_recycler_view, 2).findViewById(R.id.radio_button).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.salary_type_recycler_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.variable_salary_type_recycler_view).getVisibility());
        submit();
        assertTrue(activity.isFinishing());
        JsonObject salary = NgoRoutes.candidate(502).getAsJsonObject("salary");
        assertEquals("sales", salary.get("categories").getAsString());
        assertEquals("", salary.get("salary").getAsString());
    }
}
