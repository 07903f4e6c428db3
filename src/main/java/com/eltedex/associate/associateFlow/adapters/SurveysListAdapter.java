/*
 * A ListView adapter for the surveys list, with search by name. getView builds each row from a
 * SurveysDetailsModel: a tag badge, the id, the name, a description that may start with
 * achieved/target counts, notes, and a randomly colored label. A row click routes by survey. Id 0
 * opens a web page. Other surveys first pass a limit check, then store the survey's flags and
 * submit-URL parts through HelpRemember. After that the click shares a form link, opens a
 * sub-list, or starts loading the survey, either directly or through a village or customer picker.
 * CustomFilter narrows the rows by name against the full list and swaps the result in.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.WebViewActivity;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.SurveysSubListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class SurveysListAdapter extends BaseAdapter implements Filterable {

    /**
     * getFilter creates this on first use and then reuses it.
     */
    CustomFilter filter;

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * This is the list the rows are drawn from, and filtering can replace it.
     */
    private List<SurveysDetailsModel> surveysDetailsModelList;
    /**
     * This keeps the list passed to the constructor, so every search runs against the full set
     * rather than the last result.
     */
    List<SurveysDetailsModel> filterList;
    SurveysDetailsModel selectedSurvey;
    /**
     * These are request codes for startActivityForResult, and the calling activity must match on
     * them. This RESULT_OK is 30 and is separate from the Activity result code of the same name.
     */
    public static int RESULT_OK = 30;
    public static int VILLAGE_RESULT_OK = 10;

    public SurveysListAdapter(Activity activity, List<SurveysDetailsModel> surveysDetailsModelList) {
        this.activity = activity;
        this.surveysDetailsModelList = surveysDetailsModelList;
        // Both fields start as the same list object. Until a filter publishes, the shown list and
        // the search source are one list.
        this.filterList = surveysDetailsModelList;
    }

    @Override
    public int getCount() {
        return surveysDetailsModelList.size();
    }

    @Override
    public Object getItem(int location) {
        // An empty list returns null instead of throwing. A non-empty list still throws for an
        // index past its end.
        if (surveysDetailsModelList.size() == 0) {
            return null;
        }
        return surveysDetailsModelList.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the ID, so an ID names a different survey once a filter
        // changes the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The inflater is fetched once and kept for later rows.
        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_surveys, null);
        }
        // A new holder is bound on every call, even for a recycled convertView. The tag set at the
        // end is never read back here.
        ViewHolderItem holder = new ViewHolderItem(convertView);


        // This shared field is overwritten on each row drawn, so after a pass it holds the last
        // drawn survey.
        selectedSurvey = surveysDetailsModelList.get(position);

        // The badge shows only for a tag that is neither null nor empty. Otherwise it is cleared
        // and hidden, so a recycled row does not keep an earlier survey's tag.
        if (selectedSurvey.getTag() != null && !selectedSurvey.getTag().equals("")) {
            holder.txNew.setVisibility(View.VISIBLE);
            holder.txNew.setText(selectedSurvey.getTag());
        } else {
            holder.txNew.setText("");
            holder.txNew.setVisibility(View.GONE);
        }
        holder.txId.setText(String.valueOf(selectedSurvey.getId()));
        holder.txName.setText(selectedSurvey.getName());

        // For a survey without nested forms and with a nonzero target, the counts come first. For
        // example, 3 achieved of 10 with notes "Visit" gives "3/10 - Visit". Any exception here,
        // such as one from a null limit, falls back to the notes alone.
        if (!selectedSurvey.getSurveysRelatedDetailsModel().getIs_nested_forms()) {
            try {
                if (selectedSurvey.getLimit().getTarget_count() != 0) {
                    String con = String.valueOf(selectedSurvey.getLimit().getAchieved_count())
                            + "/" + String.valueOf(selectedSurvey.getLimit().getTarget_count())
                            + " - " + Html.fromHtml(selectedSurvey.getNotes());
                    holder.txDescription.setText(con);
                } else {
                    holder.txDescription.setText(Html.fromHtml(selectedSurvey.getNotes()));
                }
            } catch (Exception ec) {
                holder.txDescription.setText(Html.fromHtml(selectedSurvey.getNotes()));

            }
        } else {
            holder.txDescription.setText(Html.fromHtml(selectedSurvey.getNotes()));
        }

        holder.txNote.setText(Html.fromHtml(selectedSurvey.getDescription()));

        // TO change background color randomly on Label
        Random rnd = new Random();
        // Alpha 255 keeps the color opaque, and each channel is 0 to 255. The color is chosen
        // again on every getView, so a row's label changes color whenever it is redrawn.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.viewSample.setBackgroundColor(color);

        // The listener is set again on each getView, which replaces any listener left on a
        // recycled view, and it captures this row's position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The survey is looked up again by the captured position, because selectedSurvey
                // may hold another row's survey by the time of the click.
                selectedSurvey = surveysDetailsModelList.get(position);

                // Id 0 is handled apart from all other surveys: it opens a fixed page in
                // WebViewActivity, with a toolbar titled by the survey name.
                if (selectedSurvey.getId() == 0) {
                    Intent intWeb = new Intent(activity, WebViewActivity.class);
                    intWeb.putExtra("webUrl", "https://www.partner.example/warranty.html");
                    intWeb.putExtra("toolbar", true);
                    intWeb.putExtra("toolbar_title", selectedSurvey.getName());
                    activity.startActivity(intWeb);

                } else {
                    // The stored customer pick is emptied before any routing, for every survey
                    // except id 0.
                    HelpRemember.putString(AppConstants.PICK_CUSTOMER, "");
                    // The click goes on when there is no limit or the limit's status is true.
                    // Otherwise the limit's message is shown in a dialog and nothing else happens.
                    if (selectedSurvey.getLimit() == null || selectedSurvey.getLimit().getStatus()) {
                        // When the village process type is "salary_capture", the click only shows
                        // a toast and stores nothing further.
                        if (!Helper.villageProcessType().equals("salary_capture")) {
                            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(selectedSurvey.getId()));
                            // A Facebook-share survey sends its form link as plain text through
                            // the app chooser. Only the task ID is stored on this path.
                            if (selectedSurvey.getSurveysRelatedDetailsModel().getFb_share_intent()) {

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "Use this link to fill Facebook form " + selectedSurvey.getSurveysRelatedDetailsModel().getFb_link());
                                sendIntent.setType("text/plain");
                                activity.startActivity(Intent.createChooser(sendIntent, "choose one"));

                            } else {

                                HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, selectedSurvey.getName());
                                // The flags are unboxed, so a null flag throws
                                // NullPointerException here.
                                HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_FEE, selectedSurvey.getSurveysRelatedDetailsModel().getFee());
                                HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_CUSTOMER_SMS, selectedSurvey.getSurveysRelatedDetailsModel().getCustomer_sms());
                                HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_VERIFICATION_SMS, selectedSurvey.getSurveysRelatedDetailsModel().getVerification_sms());

                                // Nested surveys open a sub-list. Their id is stored under
                                // SURVEY_TASK_ID, which is a different key from the
                                // SURVEYS_TASK_ID written earlier.
                                if (selectedSurvey.getSurveysRelatedDetailsModel().getIs_nested_forms()) {
                                    HelpRemember.putString(AppConstants.SURVEY_TASK_ID, String.valueOf(selectedSurvey.getId()));
                                    HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, selectedSurvey.getName());
                                    IntentFlow.from(activity).to(SurveysSubListActivity.class);

                                } else {
                                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, selectedSurvey.getSurveysRelatedDetailsModel().getIs_handle_node());
                                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_CUSTOMER, selectedSurvey.getSurveysRelatedDetailsModel().getCustomer_required());
                                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_VILLAGE, selectedSurvey.getSurveysRelatedDetailsModel().getVillage_required());
                                    String link_1 = "";
                                    String link_2 = "";
                                    // For surveys not handled by a node, the submit URL is split
                                    // on "/" and its first two parts are kept. For example,
                                    // "forms/save" gives "forms" and "save", and in "a/b/c" the
                                    // part "c" is dropped. A null URL or a URL with no "/" throws,
                                    // and the handler reports the error and returns before storing
                                    // any links or navigating.
                                    if (!selectedSurvey.getSurveysRelatedDetailsModel().getIs_handle_node()) {
                                        try {
                                            String[] url_split = selectedSurvey.getSurveysRelatedDetailsModel().getSubmit_url().split("/");
                                            link_1 = url_split[0];
                                            link_2 = url_split[1];
                                        } catch (Exception ex) {
                                            ErrorCatch.sendErrorReport("Null Object", ex.getMessage(), "SurveysListAdapter", "", activity);
                                            return;
                                        }
                                    }
                                    // Both parts are always written, as empty strings for
                                    // node-handled surveys, so no links from an earlier survey
                                    // stay stored.
                                    HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, link_1);
                                    HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, link_2);
                                    // If neither a customer nor a village is needed, the survey is
                                    // fetched directly. If a village is needed, the village picker
                                    // opens whatever the customer flag says. Only when just a
                                    // customer is needed does the customer picker open.
                                    if (!selectedSurvey.getSurveysRelatedDetailsModel().getCustomer_required() && !selectedSurvey.getSurveysRelatedDetailsModel().getVillage_required()) {
                                        Helper.getSurveyFromServer(activity, selectedSurvey.getSurveysRelatedDetailsModel().getLink(), null);

                                    } else if (selectedSurvey.getSurveysRelatedDetailsModel().getVillage_required()) {
                                        Intent mIntent = new Intent(activity, VillageListActivity.class);
                                        mIntent.putExtra(AppConstants.SURVEY_URL, selectedSurvey.getSurveysRelatedDetailsModel().getLink());
                                        mIntent.putExtra("ACTION", "surveys");
                                        // The picker's result comes back to the activity's
                                        // onActivityResult with code 10.
                                        activity.startActivityForResult(mIntent, VILLAGE_RESULT_OK);

                                    } else {
                                        Intent intCall = new Intent(activity, CustomerListActivity.class);
                                        intCall.putExtra(AppConstants.SURVEY_URL, selectedSurvey.getSurveysRelatedDetailsModel().getLink());
                                        activity.startActivityForResult(intCall, RESULT_OK);
                                    }
                                }
                            }
                        } else {
                            CustomToast.ToastTop(activity, "Else is called");
                        }
                    } else {
                        dialog(selectedSurvey.getLimit().getMsg());
                    }

                }
            }
        });

        // The holder is stored on the row view, but this adapter never reads it back.
        convertView.setTag(holder);

        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }


    /**
     * The constructor fills these fields through ButterKnife. They are unset before then.
     */
    static class ViewHolderItem {
        //        ButterKnife
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txDescription)
        TextView txDescription;
        @BindView(R.id.txNote)
        TextView txNote;
        @BindView(R.id.viewSample)
        View viewSample;
        @BindView(R.id.txNew)
        TextView txNew;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // custom filter for searching surveys by name
    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // An empty or null query returns the full list. Otherwise both the query and each name
            // are upper-cased for a contains test, so "wat" matches "Water Survey". Each match is
            // copied into a new model built from the same field values.
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                // CHANGE TO UPPER
                constraint = constraint.toString().toUpperCase();
                // STORE OUR FILTERED SURVEYS
                ArrayList<SurveysDetailsModel> surveysFiltered = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // COMPARE
                    if (filterList.get(i).getName().toUpperCase()
                            .contains(constraint)) {
                        // ADD IF FOUND LIKE THAT
                        surveysFiltered.add(new SurveysDetailsModel(filterList.get(i).getId(), filterList.get(i).getName(), filterList.get(i).getNotes(), filterList.get(i).getSurveysRelatedDetailsModel(), filterList.get(i).getTag(), filterList.get(i).getLimit(), filterList.get(i).getDescription()));
                    }
                }
                results.count = surveysFiltered.size();
                results.values = surveysFiltered;
            } else {
                //ADD ALL IF SEARCH BOX IS EMPTY
                results.count = filterList.size();
                // Returning filterList itself makes the shown list the constructor's list object
                // again once the search is cleared.
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is replaced and the ListView redraws. getCount, getItem and getView
            // then all read the new list.
            surveysDetailsModelList = (ArrayList<SurveysDetailsModel>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * The dialog has a single OK button that dismisses it. Back and outside touches are disabled,
     * so OK is the only way to close it.
     */
    public void dialog(String msg) {
        final PrettyDialog prettyDialog = new PrettyDialog(activity);
        prettyDialog
                .setTitle("")
                .setMessage(msg);
        prettyDialog.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.pdlg_color_gray).
                addButton(
                        activity.getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                            }
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception from show is swallowed, and the message is then simply not shown.
        try {
            prettyDialog.show();
        } catch (Exception ex) {

        }
    }
}
