/*
 * Displays NGO survey rows and decides what a tap opens from Helper's village process type and the
 * row's own flags. getView fills a row from the displayed list and attaches a click handler that
 * saves ids and names through HelpRemember, then opens another screen or fetches a survey. A name
 * filter builds a sub-list from the list given to the constructor and publishes it as the
 * displayed list, so getCount, getItem and getView all read whatever the last filter run left.
 */
package com.eltedex.associate.ngoFlow.adapter;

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
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.SurveysSubListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.ngoFlow.activity.OneBASalaryActivity;
import com.eltedex.associate.ngoFlow.model.NGOSurveysDetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NGOOneBASurveysListAdapter extends BaseAdapter implements Filterable {
    private Activity activity;
    private LayoutInflater inflater;
    private List<NGOSurveysDetailsModel> surveysDetailsModelList;
    /**
     * Model most recently read by getView or a click; it is shared by all rows, so each click
     * handler reloads it by position before using it.
     */
    NGOSurveysDetailsModel m;

    CustomFilter filter;
    public static int RESULT_OK;
    /**
     * The full list every filter pass searches, so each query starts from all rows rather than
     * from the previous result; it is the same list object the constructor received.
     */
    List<NGOSurveysDetailsModel> filterList;

    public NGOOneBASurveysListAdapter(Activity activity, List<NGOSurveysDetailsModel> surveysDetailsModelList) {
        this.activity = activity;
        this.surveysDetailsModelList = surveysDetailsModelList;
        this.filterList = surveysDetailsModelList;
    }

    @Override
    public int getCount() {
        return surveysDetailsModelList.size();
    }

    @Override
    public Object getItem(int location) {
        // An empty list gives null; a position outside a non-empty list throws from List.get.
        if (surveysDetailsModelList.size() == 0) {
            return null;
        } else {
            return surveysDetailsModelList.get(location);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_surveys, null);

        // A new holder is bound on every call, for inflated and recycled views alike, so its
        // fields always point at this convertView's children.
        final ViewHolderItem viewHolderItem = new ViewHolderItem(convertView);

        m = surveysDetailsModelList.get(position);
        viewHolderItem.txId.setText(String.valueOf(m.getId()));
        viewHolderItem.txName.setText(m.getName());
        viewHolderItem.txDescription.setText(Html.fromHtml(m.getNotes()));
        // A new opaque colour is drawn on each call, so a row's stripe changes whenever the row is
        // redrawn.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        viewHolderItem.viewSample.setBackgroundColor(color);

        // Any process type other than "basic" shows the arrow and notes, hiding the arrow only
        // when the notes read exactly "Form is filled"; "basic" hides both.
        if (!Helper.villageProcessType().equals("basic")) {
            viewHolderItem.imgArrow.setVisibility(View.VISIBLE);
            viewHolderItem.txDescription.setVisibility(View.VISIBLE);
            if (m.getNotes().equals("Form is filled"))
                viewHolderItem.imgArrow.setVisibility(View.GONE);
            else
                viewHolderItem.imgArrow.setVisibility(View.VISIBLE);
        } else {
            viewHolderItem.imgArrow.setVisibility(View.GONE);
            viewHolderItem.txDescription.setVisibility(View.GONE);
        }


        // Runs after the block above so that in salary capture the text and arrow follow
        // isSalary_filled instead of the notes; an unfilled row shows "Form is not filled" with
        // its arrow still visible.
        if (Helper.villageProcessType().equals("salary_capture")) {
            if (m.isSalary_filled()) {
                viewHolderItem.txDescription.setText(Html.fromHtml("Form is filled"));
                viewHolderItem.imgArrow.setVisibility(View.GONE);
            } else
                viewHolderItem.txDescription.setText(Html.fromHtml("Form is not filled"));
        }


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads by the captured position, because by now the shared m holds whichever
                // row getView drew last.
                m = surveysDetailsModelList.get(position);

                // Saved on every tap, even when none of the branches below opens anything.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, String.valueOf(m.getId()));
                // Salary capture opens a screen only for unfilled rows: nested forms go to the
                // sub-list, others to the salary screen with the advisor id saved as well.
                if (Helper.villageProcessType().equals("salary_capture")) {
                    if (!m.isSalary_filled()) {
                        if (m.getSurveysRelatedDetailsModel().getIs_nested_forms()) {
                            HelpRemember.putString(AppConstants.SURVEY_TASK_ID, String.valueOf(m.getId()));
                            HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, m.getName());
                            IntentFlow.from(activity).to(SurveysSubListActivity.class);
                        } else {
                            HelpRemember.putString(AppConstants.SURVEY_TASK_ID, String.valueOf(m.getId()));
                            HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, m.getName());
                            HelpRemember.putString(AppConstants.ADVISOR_ID, m.getAdvisor_id());
                            IntentFlow.from(activity).to(OneBASalaryActivity.class);
                        }

                    }

                } else if (Helper.villageProcessType().equals("basic") || m.getIs_approved()) {
                    // basic flow or already approved: nothing to open
                } else {
                    // Reached only when the process is not basic and the row is not approved:
                    // nested forms go to the sub-list, single forms are opened through their
                    // submit URL.
                    if (m.getSurveysRelatedDetailsModel().getIs_nested_forms()) {
                        HelpRemember.putString(AppConstants.SURVEY_TASK_ID, String.valueOf(m.getId()));
                        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, m.getName());
                        IntentFlow.from(activity).to(SurveysSubListActivity.class);
                    } else {
                        // Only the first two segments are kept (the second empty without "/");
                        // "survey/submit/x" stores "survey" and "submit".
                        String[] parts = m.getSurveysRelatedDetailsModel().getSubmit_url().split("/");
                        String link1 = parts[0];
                        String link2 = parts.length > 1 ? parts[1] : "";

                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, link1);
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, link2);
                        // With no customer required the survey is fetched straight from its link;
                        // otherwise the customer picker opens for a result, carrying the link as
                        // an extra and marked as picked from the NGO flow.
                        if (!m.getSurveysRelatedDetailsModel().getCustomer_required()) {

                            Helper.getSurveyFromServer(activity, m.getSurveysRelatedDetailsModel().getLink(), null);
                        } else {
                            Intent i = new Intent(activity, CustomerListActivity.class);
                            i.putExtra(AppConstants.SURVEY_URL, m.getSurveysRelatedDetailsModel().getLink());
                            HelpRemember.putString(AppConstants.PICK_CUSTOMER, "NGO FLOW");
                            // The request code comes from SurveysListAdapter.RESULT_OK.
                            activity.startActivityForResult(i, SurveysListAdapter.RESULT_OK);
                        }
                    }
                }
            }
        });

        convertView.setTag(viewHolderItem);

        return convertView;
    }

    /**
     * Row views that ButterKnife fills through the generated binding class, which writes these
     * package-private fields directly.
     */
    static class ViewHolderItem {

        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txDescription)
        TextView txDescription;
        @BindView(R.id.viewSample)
        View viewSample;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused, so later calls share one filter.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    private class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            //CHECK TO SEE IF CONSTRAINT MATCHES
            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both the query and each name makes the match case-insensitive:
                // "farm" matches "North FARM".
                constraint = constraint.toString().toUpperCase();
                ArrayList<NGOSurveysDetailsModel> filters = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // Each match becomes a new model object built from the same field values,
                        // so the filtered list never holds the objects in filterList.
                        NGOSurveysDetailsModel datum = new NGOSurveysDetailsModel(filterList.get(i).getId(), filterList.get(i).getName(), filterList.get(i).getToken(), filterList.get(i).getNotes(), filterList.get(i).getIs_approved(), filterList.get(i).getSurveysRelatedDetailsModel(), filterList.get(i).getForm(), filterList.get(i).getSubmit_url(),filterList.get(i).getVillage(), filterList.get(i).getAdvisor_id(), filterList.get(i).isSalary_filled());
                        filters.add(datum);
                    }
                }
                results.count = filters.size();
                results.values = filters;
            } else {
                // A null or empty query publishes the full list again.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                // Swaps the displayed list and redraws; filterList is left as is for the next
                // query.
                surveysDetailsModelList = (ArrayList<NGOSurveysDetailsModel>) results.values;
                notifyDataSetChanged();
            }

        }
    }
}
