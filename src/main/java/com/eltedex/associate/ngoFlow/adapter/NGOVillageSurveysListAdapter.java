/*
 * Lists survey items, lets the user narrow them by name, and sends a tap to the matching next
 * step. getView fills a list_surveys row with id, name and HTML notes, hides the arrow for filled
 * forms and paints a random colour strip. A tap on an unapproved item goes one of three ways.
 * Nested forms open SurveysSubListActivity. Other items have their submit URL split and saved, and
 * then open either VillageFilledSurveysListActivity or, when a customer is required,
 * CustomerListActivity for a result. Values are handed on through HelpRemember and one intent
 * extra. CustomFilter searches the constructor's list, filterList, and replaces the displayed
 * list.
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
import com.eltedex.associate.ngoFlow.activity.VillageFilledSurveysListActivity;
import com.eltedex.associate.ngoFlow.model.NGOSurveysDetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NGOVillageSurveysListAdapter extends BaseAdapter implements Filterable {

    private Activity activity;
    private LayoutInflater inflater;
    private List<NGOSurveysDetailsModel> surveysDetailsModelList;
    CustomFilter filter;
    /**
     * The constructor's list, which every filter run searches. An empty query restores it as the
     * displayed list.
     */
    List<NGOSurveysDetailsModel> filterList;
    /**
     * The item last read by getView or a click, shared by all rows and overwritten by each.
     */
    NGOSurveysDetailsModel details;
    public static int RESULT_OK;

    public NGOVillageSurveysListAdapter(Activity activity,
                                        List<NGOSurveysDetailsModel> surveysDetailsModelList) {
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
        // Returns null on an empty list instead of failing on get(0). Any other out-of-range
        // location still throws.
        if (surveysDetailsModelList.size() == 0)
            return null;
        else
            return surveysDetailsModelList.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View storeView = convertView;

        ViewHolderItem viewholder;
        // Create the inflater lazily
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // check if the view is null
        if (storeView == null) {
            // A null parent leaves attaching the row to the list view.
            storeView = inflater.inflate(R.layout.list_surveys, null);
        }
        viewholder = new ViewHolderItem(storeView);

        details = surveysDetailsModelList.get(position);
        viewholder.txId.setText(String.valueOf(details.getId()));
        viewholder.txName.setText(details.getName());
        // getNotes() must not be null, because equals is called on it below as well as here.
        viewholder.txDescription.setText(Html.fromHtml(details.getNotes()));
        // The match is exact and case-sensitive: only notes equal to "Form is filled" hide the
        // arrow.
        if (details.getNotes().equals("Form is filled")) {
            viewholder.imgArrow.setVisibility(View.GONE);
        } else {
            viewholder.imgArrow.setVisibility(View.VISIBLE);

        }
        // Every bind picks a new opaque colour, so a row's strip changes each time it is bound.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        viewholder.viewSample.setBackgroundColor(color);

        storeView.setTag(viewholder);

        // Reads the displayed list at the captured position when tapped. This is the current
        // filtered list, not necessarily the one shown when the row was bound.
        storeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                details = surveysDetailsModelList.get(position);
                // A tap on an approved item does nothing.
                if (!details.getIs_approved()) {
                    // Nested forms store only the task id and name before opening the sub-list.
                    // The submit URL is not saved on this path.
                    if (details.getSurveysRelatedDetailsModel().getIs_nested_forms()) {
                        HelpRemember.putString(AppConstants.SURVEY_TASK_ID, String.valueOf(details.getId()));
                        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, details.getName());
                        IntentFlow.from(activity).to(SurveysSubListActivity.class);
                    } else {
                        // For "a/b/c", "a" and "b" are stored and the rest is dropped; with no
                        // "/", the second link is empty.
                        String str = details.getSurveysRelatedDetailsModel().getSubmit_url();
                        // split drops trailing empty strings but keeps a leading one, so "/x/y"
                        // stores "" and "x".
                        String[] separated = str.split("/");
                        String urlLInkOne = separated[0];
                        String urlLInkTwo = separated.length > 1 ? separated[1] : "";
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, urlLInkOne);
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, urlLInkTwo);
                        HelpRemember.putString(AppConstants.SURVEY_TASK_ID, String.valueOf(details.getId()));
                        boolean is_customer_required = details.getSurveysRelatedDetailsModel().getCustomer_required();
                        // Without a required customer, the filled-survey list opens directly. Its
                        // link and village id are written in the same click handler.
                        if (!is_customer_required) {
                            Intent i = new Intent(activity, VillageFilledSurveysListActivity.class);
                            activity.startActivity(i);
                            HelpRemember.putString(AppConstants.VILLAGE_SURVEY_LIST_LINK, details.getSurveysRelatedDetailsModel().getLink());
                            HelpRemember.putInt(AppConstants.VILLAGE_SURVEY_LIST_VILLAGE_ID, details.getVillage());

                        } else {
                            // With a required customer, a customer is picked first. PICK_CUSTOMER
                            // marks this path with "NGO FLOW", and the survey link travels as an
                            // intent extra.
                            Intent intent = new Intent(activity, CustomerListActivity.class);
                            HelpRemember.putString(AppConstants.PICK_CUSTOMER, "NGO FLOW");
                            intent.putExtra(AppConstants.SURVEY_URL, details.getSurveysRelatedDetailsModel().getLink());
                            // The picker's reply comes back to activity's onActivityResult, tagged
                            // with SurveysListAdapter.RESULT_OK as the request code.
                            activity.startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                        }

                    }
                }
            }
        });
        return storeView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // Created on first use, and the same instance is returned on every later call.
            filter = new CustomFilter();
        }
        return filter;
    }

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

    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns filterList itself, which brings back all items.
            if (constraint != null && constraint.length() > 0) {
                // Query and names are upper-cased, so "pur" matches "Rampur".
                constraint = constraint.toString().toUpperCase();
                ArrayList<NGOSurveysDetailsModel> filters = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // Each match is rebuilt from its eleven getter values, and the new model
                        // is added in place of the original object.
                        NGOSurveysDetailsModel mlist = new NGOSurveysDetailsModel(filterList.get(i).getId(), filterList.get(i).getName(), filterList.get(i).getToken(),
                                filterList.get(i).getNotes(), filterList.get(i).getIs_approved(),filterList.get(i).getSurveysRelatedDetailsModel(),filterList.get(i).getForm(),
                                filterList.get(i).getSubmit_url(),filterList.get(i).getVillage(),filterList.get(i).getAdvisor_id(),
                                filterList.get(i).isSalary_filled());
                        filters.add(mlist);
                    }
                }
                results.count = filters.size();
                results.values = filters;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                // Swapping the list and notifying makes the list view rebuild its rows from the
                // filtered items. A null result leaves the current list shown.
                surveysDetailsModelList = (ArrayList<NGOSurveysDetailsModel>) results.values;
                notifyDataSetChanged();
            }
        }
    }

}
