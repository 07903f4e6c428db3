/*
 * Fetches the salary form for the advisor in ADVISOR_ID, fills four lists from it and posts the
 * picks back. Picks reach the fields through each adapter's listener, while the two salary lists
 * are shown or hidden only through callback. submit sends a salary only for a list that is visible
 * at that moment, so a pick made before its list was hidden is dropped. A 401 on either request
 * goes to the token-expired handler.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.ngoFlow.CallBackMethod;
import com.eltedex.associate.ngoFlow.adapter.OneBACategoryTypeListAdapter;
import com.eltedex.associate.ngoFlow.adapter.OneBAEmployeeTypeListAdapter;
import com.eltedex.associate.ngoFlow.adapter.OneBASalaryTypeListAdapter;
import com.eltedex.associate.ngoFlow.adapter.OneBAVariableSalaryTypeListAdapter;
import com.eltedex.associate.ngoFlow.model.SalaryForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Salary capture of one 1BA candidate (prefs SURVEY_TASK_ID/NAME, ADVISOR_ID): work categories
 * (checkboxes), agent type (one choice), then the fixed salary, shown for an employee or contract
 * agent, and the variable salary, shown while the "delivery" category is checked. The lists call
 * back through CallBackMethod to show and hide the salary lists.
 */
public class OneBASalaryActivity extends AppCompatActivity implements CallBackMethod {

    /**
     * Values of the checked categories, in the order they were last checked, each at most once.
     */
    private final List<String> categories = new ArrayList<>();
    /**
     * The chosen agent type value; empty means nothing has been picked yet, and submit refuses to
     * send.
     */
    private String agentType = "";
    /**
     * The last fixed and variable salary picks; they survive the hiding of their list and are
     * filtered by visibility in submit.
     */
    private String salary = "";
    private String variableSalary = "";
    private RecyclerView salaryTypeRecyclerView;
    private RecyclerView variableSalaryTypeRecyclerView;
    private TextView txSalaryTitle;
    private Button btSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_one_ba_salary);
        Helper.fabricContentViewTrigger("ACT_ONE_BA_SALARY", "ACTIVITY");
        AppFlowTrack.appFlowLog("OneBASalaryActivity");
        // The action bar can be absent depending on the theme, so it is null-checked before
        // showing the up arrow and the stored task name as title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(Helper.surveyTaskName());
        }
        salaryTypeRecyclerView = findViewById(R.id.salary_type_recycler_view);
        variableSalaryTypeRecyclerView = findViewById(R.id.variable_salary_type_recycler_view);
        txSalaryTitle = findViewById(R.id.txSalaryTitle);
        btSubmit = findViewById(R.id.btSubmit);
        // The button starts enabled here, but getSalaryForm disables it straight away until the
        // form loads.
        btSubmit.setOnClickListener(v -> submit());
        // Both salary lists start hidden; only a callback from the agent or category list shows
        // them.
        showFixedSalary(false);
        variableSalaryTypeRecyclerView.setVisibility(View.GONE);
        getSalaryForm();
    }

    private void getSalaryForm() {
        // Only a successful response re-enables the button, so after a 401, an error code or a
        // network failure nothing can be submitted from this screen.
        btSubmit.setEnabled(false);
        // The advisor id is read with an empty default, so a missing id is sent as an empty
        // string.
        ApiClient.getClient(true).create(ApiInterface.class)
                .ngoSalaryForm(Helper.authTokenFormat(), Helper.appLanguage(), "Android", HelpRemember.getString(AppConstants.ADVISOR_ID, ""))
                .enqueue(new Callback<SalaryForm>() {
                    @Override
                    public void onResponse(Call<SalaryForm> call, Response<SalaryForm> response) {
                        // 401 is split out before the success test, so an expired token goes to
                        // the token handler instead of the generic error report.
                        if (response.code() == 401) {
                            Helper.tokenExpired(OneBASalaryActivity.this);
                        } else if (response.isSuccessful()) {
                            btSubmit.setEnabled(true);
                            // showForm reads the body's lists directly, so it relies on a non-null
                            // body.
                            showForm(response.body());
                        } else {
                            // Any other code is reported with its message and request URL before a
                            // generic popup appears.
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "OneBASalaryActivity", call.request().url() + "", getApplicationContext());
                            Helper.errorPopup(OneBASalaryActivity.this, getString(R.string.something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<SalaryForm> call, Throwable t) {
                        // Transport failures show only the connectivity popup and send no report.
                        Helper.errorPopup(OneBASalaryActivity.this, getString(R.string.please_check_your_Internet_connection));
                    }
                });
    }

    private void showForm(SalaryForm form) {
        // Each list gets its own vertical layout manager and an adapter built with this activity
        // and a listener that writes the pick into a field. The activity reference is how the
        // visibility callbacks come back.
        list(R.id.category_recycler_view).setAdapter(new OneBACategoryTypeListAdapter(this, form.getCategories(),
                (position, value, isSelected) -> {
                    // Remove then re-add keeps values unique: checking a twice leaves one a,
                    // unchecking removes it, and rechecking moves it to the end. Removing an
                    // absent value changes nothing.
                    categories.remove(value);
                    if (isSelected) {
                        categories.add(value);
                    }
                }));
        // Single choice: every pick overwrites the previous agent type, and the position and flag
        // are ignored.
        list(R.id.employee_type_recycler_view).setAdapter(new OneBAEmployeeTypeListAdapter(this, form.getAgent_types(),
                (position, value, isSelected) -> agentType = value));
        list(R.id.salary_type_recycler_view).setAdapter(new OneBASalaryTypeListAdapter(this, form.getSalary_types(),
                (position, value, isSelected) -> salary = value));
        list(R.id.variable_salary_type_recycler_view).setAdapter(new OneBAVariableSalaryTypeListAdapter(this, form.getVariable_salary_types(),
                (position, value, isSelected) -> variableSalary = value));
    }

    /**
     * Looks the view up by id and sets a new LinearLayoutManager on each call; the id must be in
     * the current layout, or this throws on null.
     */
    private RecyclerView list(int id) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        return recyclerView;
    }

    /**
     * Keeps the fixed-salary list and its title in step; called with false in onCreate and
     * otherwise only from the agent callback.
     */
    private void showFixedSalary(boolean show) {
        salaryTypeRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        txSalaryTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** "categories": the "delivery" category was checked or unchecked; "agent": an agent type was picked (true for an employee or contract). */
    @Override
    public void callback(String customerID, String loanType, int loanAmount, Boolean fromNGO) {
        // Only the event kind in customerID and the flag in fromNGO are read; loanType and
        // loanAmount are ignored. Any other kind changes nothing. fromNGO is unboxed, so it must
        // not be null.
        if (customerID.equals("categories")) {
            variableSalaryTypeRecyclerView.setVisibility(fromNGO ? View.VISIBLE : View.GONE);
        } else if (customerID.equals("agent")) {
            showFixedSalary(fromNGO);
        }
    }

    private void submit() {
        // Categories are checked first, then the agent type; both salary fields are optional and
        // may go out empty.
        if (categories.isEmpty()) {
            CustomToast.ToastTop(this, "Please choose at least one category");
            return;
        }
        if (agentType.isEmpty()) {
            CustomToast.ToastTop(this, "Please choose the agent type");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Helper.userId());
        params.put("advisor_id", HelpRemember.getString(AppConstants.ADVISOR_ID, ""));
        params.put("task_id", Helper.surveyTaskId());
        params.put("village_id", Helper.tokenIdVillageId());
        // Joined with commas in list order; for example, values a then b give "a,b".
        params.put("categories", String.join(",", categories));
        params.put("agent_type", agentType);
        // A hidden list sends an empty string even if a value was picked earlier. For example,
        // choose a salary, then pick an agent type whose callback hides the list, and salary goes
        // out as "".
        params.put("salary", salaryTypeRecyclerView.getVisibility() == View.VISIBLE ? salary : "");
        params.put("variable_salary", variableSalaryTypeRecyclerView.getVisibility() == View.VISIBLE ? variableSalary : "");
        // Stays disabled until the response or failure arrives, which blocks a double submit.
        btSubmit.setEnabled(false);
        ApiClient.getClient(true).create(ApiInterface.class)
                .ngoSalarySubmit(Helper.authTokenFormat(), Helper.appLanguage(), "Android", params)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Re-enabled before branching so every outcome allows a retry; on success,
                        // finish closes the screen anyway.
                        btSubmit.setEnabled(true);
                        if (response.code() == 401) {
                            Helper.tokenExpired(OneBASalaryActivity.this);
                        } else if (response.isSuccessful()) {
                            CustomToast.ToastTop(OneBASalaryActivity.this, getString(R.string.successfully_submitted));
                            finish();
                        } else {
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "OneBASalaryActivity", call.request().url() + "", getApplicationContext());
                            Helper.errorPopup(OneBASalaryActivity.this, getString(R.string.something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        btSubmit.setEnabled(true);
                        Helper.errorPopup(OneBASalaryActivity.this, getString(R.string.please_check_your_Internet_connection));
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without submitting, and the picks are discarded.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
