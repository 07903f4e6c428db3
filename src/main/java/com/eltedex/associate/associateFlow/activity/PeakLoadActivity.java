/*
 * Lets an associate view and set their delivery availability for the current month. On start it
 * fetches the saved availability and either shows it as highlighted days on a read-only calendar
 * or, when nothing is saved, offers a choice between every day and selected days. Choosing
 * selected days opens a multi-day picker whose result fills calendarList for display and datesList
 * for sending, while PART_TIME records which choice is active. Submitting goes through a
 * confirmation sheet, sends the choice to the server and, on success, fetches again so the
 * calendar shows what was saved.
 */
package com.eltedex.associate.associateFlow.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.builders.DatePickerBuilder;
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener;
import com.applandeo.materialcalendarview.utils.DateUtils;
import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.associateFlow.model.peakLoad.Dates;
import com.eltedex.associate.associateFlow.model.peakLoad.PeakLoad;
import com.eltedex.associate.helper.Helper;

import in.myinnos.surveylib.widgets.bottomview.BottomDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeakLoadActivity extends AppCompatActivity implements OnSelectDateListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.txNote)
    TextView txNote;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioEveryday)
    RadioButton radioEveryday;
    @BindView(R.id.radioSelectday)
    RadioButton radioSelectday;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    @BindView(R.id.btEdit)
    Button btEdit;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    /*Network Error View*/
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;

    /**
     * Days highlighted on calendarView; the server response or the picker replaces the whole list,
     * and it is passed as the preselection when the picker reopens.
     */
    List<Calendar> calendarList = new ArrayList<>();
    /**
     * Picker selection as dd-MM-yyyy strings for submission; only onSelect fills it, so it is
     * empty when calendarList came from the server.
     */
    List<Dates> datesList = new ArrayList<>();
    /**
     * True while the selected-days option is active; it picks the confirmation text and decides
     * whether submit sends the dates or an empty string.
     */
    Boolean PART_TIME = false;

    /**
     * ButterKnife.bind must follow setContentView because the bound views come from that layout;
     * the first getCalendar call sets the calendar bounds before any data arrives, then the
     * availability fetch fills in the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_peak_load);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string._delivery);
        }

        // Selected days hides Submit until the picker returns days; the picker opens by itself
        // only when nothing is selected yet, and otherwise the Edit button reopens it.
        radioSelectday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (radioSelectday.isChecked()) {
                    btSubmit.setVisibility(View.GONE);
                    PART_TIME = true;
                    if (calendarList.size() == 0) {
                        try {
                            openManyDaysPicker();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

        // Every day needs no calendar, so this hides the calendar controls, empties the
        // highlighted days and shows Submit at once; datesList is left as is because submit
        // ignores it when PART_TIME is false.
        radioEveryday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (radioEveryday.isChecked()) {
                    PART_TIME = false;
                    calendarView.setVisibility(View.GONE);
                    btEdit.setVisibility(View.GONE);
                    btSubmit.setVisibility(View.VISIBLE);
                    calendarList.clear();
                    txNote.setVisibility(View.GONE);
                }
            }
        });


        // Runs with an empty list here, which only applies the current-month bounds and read-only
        // mode.
        getCalendar(calendarList);

        getAvailableDates();
    }

    /**
     * Shows the progress layout while the availability request runs on Retrofit's queue; on
     * Android the callbacks return on the main thread, where they update the views.
     */
    private void getAvailableDates() {

        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        retrofit2.Call<PeakLoad> getPeakLoad = apiInterface.getAvailability(Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                Helper.userId()
        );

        getPeakLoad.enqueue(new Callback<PeakLoad>() {
            @Override
            public void onResponse(retrofit2.Call<PeakLoad> call, Response<PeakLoad> response) {

                liProgress.setVisibility(View.GONE);
                // A 401 goes to the shared expired-token handling; any other unsuccessful code
                // only hides the progress indicator.
                if (response.code() == 401) {
                    Helper.tokenExpired(PeakLoadActivity.this);
                } else if (response.isSuccessful()) {

                    // A false status means nothing is saved for this month; the final else branch
                    // then asks the user to choose.
                    if (response.body().getStatus()) {

                        if (response.body().getData().getPart_time()) {
                            // Part time with no dates is handled like nothing saved: only the
                            // radio choice stays visible, with the title and note hidden.
                            if (response.body().getData().getDates().size() == 0) {
                                radioGroup.setVisibility(View.VISIBLE);
                                calendarView.setVisibility(View.GONE);
                                btEdit.setVisibility(View.GONE);
                                btSubmit.setVisibility(View.GONE);
                                txTitle.setVisibility(View.GONE);
                                txNote.setVisibility(View.GONE);
                            } else {

                                setSelectedDays();

                                List<Calendar> calendars = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().getDates().size(); i++) {
                                    final Calendar calendar = DateUtils.getCalendar();
                                    int date = Integer.parseInt(response.body().getData().getDates().get(i));
                                    int day;

                                    // Each string is a day of the current month, and the calendar
                                    // is moved from today by the difference (all three branches
                                    // give date minus today): with today the 10th, day 14 adds 4
                                    // and day 3 adds -7. A non-numeric entry makes parseInt throw.
                                    if (date < getTodayDate()) {
                                        day = date - getTodayDate();
                                    } else if (date == getTodayDate()) {
                                        day = 0;
                                    } else {
                                        day = date - getTodayDate();
                                    }
                                    calendar.add(Calendar.DAY_OF_MONTH, day);

                                    calendars.add(calendar);
                                }
                                // Replaces the highlighted set instead of appending, so a refetch
                                // after submit shows only the server's days.
                                calendarList.clear();
                                calendarList.addAll(calendars);
                                getCalendar(calendarList);
                                txTitle.setVisibility(View.VISIBLE);
                                txTitle.setText("You have mentioned that you can do delivery on the dates highlighted in white below. \n\nOur District Manager will contact you for further discussion");
                            }
                        } else {
                            txTitle.setVisibility(View.VISIBLE);
                            txTitle.setText("You have mentioned that you can do delivery full time. \n\nOur District Manager will contact you for further discussion");
                            setSelectedDays();
                            calendarList.clear();
                            // Full time highlights from the day number before the first '-' in the
                            // month field through the month's last day; a value of 12 in a 30-day
                            // month gives 19 days.
                            calendarList.addAll(getSelectedDays(Integer.parseInt(response.body().getData().getMonth().split("-")[0])));
                            getCalendar(calendarList);
                        }
                    } else {

                        // Nothing saved: hides the calendar and both buttons and shows the prompt
                        // with the radio choice.
                        radioGroup.setVisibility(View.VISIBLE);
                        calendarView.setVisibility(View.GONE);
                        btEdit.setVisibility(View.GONE);
                        btSubmit.setVisibility(View.GONE);
                        txTitle.setText(getString(R.string.please_select_when_you_will_be_able_to_deliveries));
                        txTitle.setVisibility(View.VISIBLE);
                        txNote.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PeakLoad> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                // A network failure shows the retry view, whose click handler hides it and fetches
                // again.
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Switches to the saved-availability layout: the calendar is visible while the radio choice
     * and both action buttons are hidden, leaving no control on screen to change the saved choice.
     */
    private void setSelectedDays() {
        radioGroup.setVisibility(View.GONE);
        calendarView.setVisibility(View.VISIBLE);
        btSubmit.setVisibility(View.GONE);
        btEdit.setVisibility(View.GONE);
        txNote.setVisibility(View.GONE);
    }

    /**
     * Allows picking from yesterday through the last day of this month and opens on max's month;
     * with today the 20th of a 31-day month, max is 11 days ahead. This activity receives the
     * picked days in onSelect, and the preselection is passed as a new list.
     */
    private void openManyDaysPicker() throws ParseException {

        Calendar min = Calendar.getInstance();
        min.add(Calendar.DAY_OF_MONTH, -1);

        Calendar max = Calendar.getInstance();
        max.add(Calendar.DAY_OF_MONTH, getMaxDaysInMonth());

        new DatePickerBuilder(this, this)
                .pickerType(CalendarView.MANY_DAYS_PICKER)
                .date(max)
                .headerColor(android.R.color.holo_green_dark)
                .headerLabelColor(R.color.currentMonthDayColor)
                .selectionColor(android.R.color.holo_green_dark)
                .todayLabelColor(android.R.color.holo_green_dark)
                .dialogButtonsColor(android.R.color.holo_green_dark)
                .disabledDaysLabelsColor(android.R.color.holo_purple)
                .selectedDays(new ArrayList<>(calendarList))
                .minimumDate(min)
                .maximumDate(max)
                .disabledDays(getDisabledDays())
                .build()
                .show();
    }

    /**
     * Returns a new empty list, so no day in the picker's range is disabled.
     */
    private List<Calendar> getDisabledDays() {
        List<Calendar> calendarList = new ArrayList<>();

        return calendarList;
    }


    /**
     * The up arrow closes the screen with a fade animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        return super.onOptionsItemSelected(item);
    }

    private List<Calendar> getAvialableDays() {

        List<Calendar> calendarList = new ArrayList<>();

        return calendarList;
    }

    /**
     * Returns how many days of the current month remain after today, by rebuilding today from its
     * dd/MM/yyyy text and asking for the month's actual length; the 20th of a 31-day month gives
     * 11 and the last day gives 0, so adding it to today lands on the month's last day.
     */
    private int getMaxDaysInMonth() {

        int days;
        Date dateSample = new Date();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(dateSample);

        String[] dates = date.split("/");
        days = Integer.parseInt(dates[0]);
        int month = Integer.parseInt(dates[1]);
        int year = Integer.parseInt(dates[2]);

        Calendar mycal = Calendar.getInstance();
        mycal.set(year, month - 1, days);

        // Get the number of days in that month
        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);

        return daysInMonth - days;
    }

    /**
     * Today's day of the month, 1 to 31, read from the formatted date string.
     */
    private int getTodayDate() {

        int days;
        Date dateSample = new Date();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(dateSample);

        String[] dates = date.split("/");
        days = Integer.parseInt(dates[0]);

        return days;
    }

    /**
     * Edit reopens the picker only while selected days is checked; with every day checked it does
     * nothing.
     */
    @OnClick(R.id.btEdit)
    void editSelectedDates()
    {
        if (radioSelectday.isChecked()) {
            try {
                openManyDaysPicker();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picker callback: the picked days replace both the highlighted set and datesList, and Edit,
     * Submit and the note appear. Day 5 of month 3 is stored as 05-03 followed by the four-digit
     * year.
     */
    @Override
    public void onSelect(List<Calendar> calendars, Dialog fragment) {

        fragment.cancel();

        calendarList.clear();
        calendarList.addAll(calendars);
        getCalendar(calendarList);
        calendarView.setVisibility(View.VISIBLE);
        btSubmit.setVisibility(View.VISIBLE);
        btEdit.setVisibility(View.VISIBLE);
        txNote.setVisibility(View.VISIBLE);
        txTitle.setVisibility(View.GONE);

        datesList.clear();

        for (int i = 0; i < calendars.size(); i++) {
            final String date = new SimpleDateFormat("dd-MM-yyyy").format(calendars.get(i).getTime());
            datesList.add(new Dates(date));
        }
    }

    /**
     * Only asks for confirmation; the sheet's confirm button is what calls submit.
     */
    @OnClick(R.id.btSubmit)
    void onSubmit() {
        if (PART_TIME) {
            bottomDialog(getString(R.string.are_you_sure),
                    getString(R.string.you_want_to_submit_selected_days_for_delivery_in_this_month));
        } else {
            bottomDialog(getString(R.string.are_you_sure),
                    getString(R.string.you_want_to_submit_everyday_for_delivery_in_this_month));
        }
    }

    /**
     * Joins datesList with commas, so entries A and B give "A,B"; with no entries dates stays
     * null, and for every day it becomes an empty string whatever datesList holds.
     */
    public void submit() {

        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);

        String dates = null;

        for (int i = 0; i < datesList.size(); i++) {

            if (dates != null) {
                dates = dates + "," + datesList.get(i).getDates();
            } else {
                dates = datesList.get(i).getDates();
            }
        }

        if (!PART_TIME) {
            dates = "";
        }

        retrofit2.Call<ResponseBody> getPeakLoad = apiInterface.setFullTimeAvailability(Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                Helper.userId(),
                PART_TIME,
                dates
        );

        getPeakLoad.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {

                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(PeakLoadActivity.this);
                } else if (response.isSuccessful()) {

                    // Success fetches again so the screen shows the server's saved state instead
                    // of the local selection.
                    getAvailableDates();

                } else {
                    String message;
                    try {
                        // Uses the message field of a JSON error body; any read or parse failure
                        // falls back to the HTTP reason phrase.
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    // The alert's resubmit button repeats submit with the same PART_TIME and
                    // datesList.
                    alert("ERROR", message);
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "PeakLoadActivity", "" + call.request().url(), getApplicationContext());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Sets the range from the last day of last month through the last day of this month (today the
     * 10th moves min back 10 days) and makes the calendar display-only, so only the picker changes
     * the selection.
     */
    public void getCalendar(List<Calendar> calendars) {

        Calendar min = Calendar.getInstance();
        min.add(Calendar.DAY_OF_MONTH, -getTodayDate());

        Calendar max = Calendar.getInstance();
        max.add(Calendar.DAY_OF_MONTH, getMaxDaysInMonth());

        calendarView.setMaximumDate(max);
        calendarView.setMinimumDate(min);
        calendarView.setSelectedDates(calendars);
        Calendar disabledDate;
        disabledDate = Calendar.getInstance();
        disabledDate.add(Calendar.DAY_OF_MONTH, 0);
        calendarView.setIsEditable(false);
        calendarView.setSwipeEnabled(false);
    }

    /**
     * Length of the current month, used as the upper bound in getSelectedDays.
     */
    private int getDaysInMonth() {

        int days;
        Date dateSample = new Date();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(dateSample);

        String[] dates = date.split("/");
        days = Integer.parseInt(dates[0]);
        int month = Integer.parseInt(dates[1]);
        int year = Integer.parseInt(dates[2]);

        Calendar mycal = Calendar.getInstance();
        mycal.set(year, month - 1, days);

        // Get the number of days in that month
        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);

        return daysInMonth;
    }

    /**
     * Builds one Calendar per day from startDate to the month's end, using the same offset from
     * today as the server dates; a startDate past the month's length returns an empty list.
     */
    private List<Calendar> getSelectedDays(int startDate) {

        List<Calendar> calendars = new ArrayList<>();
        for (int i = startDate; i <= getDaysInMonth(); i++) {

            final Calendar calendar = DateUtils.getCalendar();
            int date = i;
            int day;

            if (date < getTodayDate()) {
                day = date - getTodayDate();
            } else if (date == getTodayDate()) {
                day = 0;
            } else {
                day = date - getTodayDate();
            }
            calendar.add(Calendar.DAY_OF_MONTH, day);

            calendars.add(calendar);
        }
        return calendars;
    }

    /**
     * Error dialog that can't be dismissed by back or an outside tap and offers resubmit or
     * cancel; any exception thrown by show is ignored.
     */
    private void alert(String title, String dialogMessage) {

        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(dialogMessage)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.resubmit),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                submit();
                            }
                        }
                )
                .addButton(
                        getString(R.string.dialog_cancel),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                            }
                        }
                );

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Hides the empty-data view and fetches the availability again.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View v) {
        content_empty_view.setVisibility(View.GONE);
        getAvailableDates();
    }

    /**
     * The same retry as dataError, for the network-error view.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View v) {
        content_network_view.setVisibility(View.GONE);
        getAvailableDates();
    }

    /**
     * Confirmation sheet: confirm dismisses it and submits, go back only dismisses it.
     */
    private void bottomDialog(String title, String content) {

        new BottomDialog.Builder(this)
                .setTitle(title)
                .setContent(content)
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.go_back)
                .setPositiveBackgroundColorResource(R.color.green)
                .setPositiveTextColorResource(android.R.color.white)
                .setNegativeTextColorResource(R.color.black_transparent)
                .onPositive(new BottomDialog.ButtonCallback() {
                    @Override
                    public void onClick(BottomDialog dialog) {
                        dialog.dismiss();

                        submit();
                    }
                })
                .onNegative(new BottomDialog.ButtonCallback() {
                    @Override
                    public void onClick(BottomDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
