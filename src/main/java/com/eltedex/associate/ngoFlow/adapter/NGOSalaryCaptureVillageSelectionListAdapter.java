/*
 * Displays rows built from NGOSurveysDetailsModel in the survey row layout; a tap saves the row's
 * id under three keys, including the village id, marks the entry point as "salaryFrom" and opens
 * the one-BA surveys screen. The same name filter as the survey adapter narrows the displayed list
 * while always searching the list given to the constructor.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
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
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.ngoFlow.activity.OneBASurveysListActivity;
import com.eltedex.associate.ngoFlow.model.NGOSurveysDetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NGOSalaryCaptureVillageSelectionListAdapter extends BaseAdapter implements Filterable {
    private Activity activity;
    private LayoutInflater inflater;
    private List<NGOSurveysDetailsModel> surveysDetailsModelList;
    /**
     * Shared by all rows and overwritten on each getView call, which is why the click handler
     * reloads it by position.
     */
    NGOSurveysDetailsModel m;

    CustomFilter filter;
    public static int RESULT_OK;
    List<NGOSurveysDetailsModel> filterList;

    public NGOSalaryCaptureVillageSelectionListAdapter(Activity activity, List<NGOSurveysDetailsModel> surveysDetailsModelList) {
        this.activity = activity;
        this.surveysDetailsModelList = surveysDetailsModelList;
        // filterList and the displayed list start as the same object; only publishResults later
        // points the displayed list elsewhere.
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
        // A new holder is bound on every call, recycled view or not, so its fields match this
        // convertView.
        final ViewHolderItem viewHolderItem = new ViewHolderItem(convertView);

        m = surveysDetailsModelList.get(position);
        viewHolderItem.txId.setText(String.valueOf(m.getId()));
        viewHolderItem.txName.setText(m.getName());
        viewHolderItem.txDescription.setText(Html.fromHtml(m.getNotes()));
        // The arrow depends only on the notes text: exactly "Form is filled" hides it, any other
        // text shows it.
        if (m.getNotes().equals("Form is filled"))
            viewHolderItem.imgArrow.setVisibility(View.GONE);
        else
            viewHolderItem.imgArrow.setVisibility(View.VISIBLE);
        // A new opaque colour is drawn on each call, so the stripe changes whenever the row is
        // redrawn.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        viewHolderItem.viewSample.setBackgroundColor(color);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reloads by the captured position, because the shared m now holds the row drawn
                // last.
                m = surveysDetailsModelList.get(position);

                // The same id is stored under three keys for the screen opened next.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_TOKEN_ID, String.valueOf(m.getId()));
                HelpRemember.putString(AppConstants.TOKEN_ID_VILLAGE_ID, String.valueOf(m.getId()));
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, String.valueOf(m.getId()));
                // Marks the entry point so the next screen can tell this path from others.
                HelpRemember.putString(AppConstants.NGO_FROM, "salaryFrom");

                IntentFlow.from(activity).to(OneBASurveysListActivity.class);


            }
        });

        convertView.setTag(viewHolderItem);

        return convertView;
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

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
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
                // Upper-casing both the query and each name makes the match case-insensitive.
                constraint = constraint.toString().toUpperCase();
                ArrayList<NGOSurveysDetailsModel> filters = new ArrayList<>();

                //GET ALL ITEMS WHOSE NAME CONTAINS CONSTRAINT
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // Each match becomes a new model object built from the same field values.
                        NGOSurveysDetailsModel datum = new NGOSurveysDetailsModel(filterList.get(i).getId(), filterList.get(i).getName(), filterList.get(i).getToken(), filterList.get(i).getNotes(), filterList.get(i).getIs_approved(), filterList.get(i).getSurveysRelatedDetailsModel(), filterList.get(i).getForm(), filterList.get(i).getSubmit_url(), filterList.get(i).getVillage(), filterList.get(i).getAdvisor_id(), filterList.get(i).isSalary_filled());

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
            // Logs the published values at error level on every pass, including empty results.
            Log.e("jdsmhf", "" + results.values);

            if (results.values != null) {
                // Swaps the displayed list and redraws; filterList stays untouched for the next
                // query.
                surveysDetailsModelList = (ArrayList<NGOSurveysDetailsModel>) results.values;
                notifyDataSetChanged();
            }

        }
    }

}
