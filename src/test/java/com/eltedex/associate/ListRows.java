package com.eltedex.associate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import in.myinnos.surveylib.SurveyActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rows of the app's lists, its search bar and its dialogs, as a person on the screen reaches them. */
public final class ListRows {

    private ListRows() {
    }

    /** Lays the list out on a small screen (so that it scrolls) and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list to its end, as a swipe up does: the list asks for its next page. */
    public static void scrollToEnd(RecyclerView list) {
        layout(list);
        list.scrollBy(0, 1_000_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 400);
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The row at position of a grid or list view. */
    public static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types the text into the search bar (as after tapping the search icon). */
    public static void search(MaterialSearchView searchView, String text) {
        ((EditText) find(searchView, EditText.class, null)).setText(text);
    }

    /** Types the text into the search bar and presses the keyboard's search key. */
    public static void submit(MaterialSearchView searchView, String text) {
        search(searchView, text);
        ((EditText) find(searchView, EditText.class, null)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The survey form the activity opened last: checks it is the form screen with the question,
     * then hands back the answers as the form screen does.
     */
    public static void answerForm(Activity activity, String questionId, String answersJson) {
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getStringExtra("json_survey").contains("\"" + questionId + "\""));
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, new Intent().putExtra("answers", answersJson));
        TestSupport.settle();
    }

    /** The text of the last toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Whether the dialog shown last shows the text. */
    public static boolean dialogShows(String text) {
        Dialog dialog = dialog();
        return dialog != null && find(dialog.getWindow().getDecorView(), TextView.class, text) != null;
    }

    /** Clicks the button with the text in the dialog shown last. */
    public static void clickDialogButton(String text) {
        find(dialog().getWindow().getDecorView(), Button.class, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
