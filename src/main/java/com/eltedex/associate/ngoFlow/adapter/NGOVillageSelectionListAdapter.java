/*
 * Lists NGOSurveysDetailsModel items, lets the user narrow them by name, and opens a next screen
 * for the tapped item. getView fills a list_surveys row with the item's id, name and HTML-rendered
 * notes. It hides the arrow for filled forms and paints a random colour strip. A tap stores the
 * item's id in HelpRemember, then opens either OneBAOnBoardListActivity or
 * OneBASurveysListActivity. CustomFilter always searches the constructor's list, filterList, and
 * swaps its result into surveysDetailsModelList, which is the list getCount, getItem and getView
 * read.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.ngoFlow.activity.OneBAOnBoardListActivity;
import com.eltedex.associate.ngoFlow.activity.OneBASurveysListActivity;
import com.eltedex.associate.ngoFlow.model.NGOSurveysDetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NGOVillageSelectionListAdapter extends BaseAdapter implements Filterable {

    public static int RESULT_OK;
    private Activity activity;
    private LayoutInflater inflater;
    private List<NGOSurveysDetailsModel> surveysDetailsModelList;
    CustomFilter filter;
    /**
     * Keeps the constructor's list. Every filter run searches this list, so clearing the query
     * brings all items back.
     */
    List<NGOSurveysDetailsModel> filterList;
    /**
     * The item last read by getView or by a click, shared by all rows.
     */
    NGOSurveysDetailsModel details;

    public NGOVillageSelectionListAdapter(Activity activity,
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
        // An empty list returns null rather than failing on get(0).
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
            storeView = inflater.inflate(R.layout.list_surveys, null);
        }
        viewholder = new ViewHolderItem(storeView);

        details = surveysDetailsModelList.get(position);
        viewholder.txId.setText(String.valueOf(details.getId()));
        viewholder.txName.setText(details.getName());
        // HTML tags in the notes format the text. getNotes() must not be null, because equals is
        // called on it below.
        viewholder.txDescription.setText(Html.fromHtml(details.getNotes()));
        // The match is exact and case-sensitive. Notes of exactly "Form is filled" hide the arrow,
        // while "form is filled" leaves it visible.
        if (details.getNotes().equals("Form is filled")) {
            viewholder.imgArrow.setVisibility(View.GONE);
        } else {
            viewholder.imgArrow.setVisibility(View.VISIBLE);

        }
        // Each bind draws a new opaque colour, for example argb(255, 12, 200, 7). A row's strip
        // therefore changes colour whenever it is bound again.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        viewholder.viewSample.setBackgroundColor(color);
        // The handler reads the displayed list at the captured position when tapped. It writes the
        // same id under three keys so the next screen can read whichever one it needs.
        storeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                details = surveysDetailsModelList.get(position);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_TOKEN_ID, String.valueOf(details.getId()));
                HelpRemember.putString(AppConstants.TOKEN_ID_VILLAGE_ID, String.valueOf(details.getId()));
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, String.valueOf(details.getId()));
                // If TYPE_PROCESS is unset, the empty default takes the else branch. Only the
                // exact value "kyc" opens the onboarding list.
                if (HelpRemember.getString(AppConstants.TYPE_PROCESS, "").equals("kyc")) {
                    IntentFlow.from(activity).to(OneBAOnBoardListActivity.class);
                } else {
                    IntentFlow.from(activity).to(OneBASurveysListActivity.class);
                }


            }
        });


        storeView.setTag(viewholder);

        return storeView;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on the first call, and the same instance is returned on every
        // later call.
        if (filter == null) {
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

    /**
     * Following Android's Filter contract, performFiltering runs off the UI thread and
     * publishResults runs on it.
     */
    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full filterList, which restores the unfiltered
            // list.
            if (constraint != null && constraint.length() > 0) {
                // Both query and name are upper-cased, so the match ignores case. The query "pur"
                // matches the name "Rampur".
                constraint = constraint.toString().toUpperCase();
                ArrayList<NGOSurveysDetailsModel> filters = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // A new model is built from the match's eleven getter values and added
                        // instead of the matched object itself.
                        NGOSurveysDetailsModel mlist = new NGOSurveysDetailsModel(filterList.get(i).getId(), filterList.get(i).getName(), filterList.get(i).getToken(),
                                filterList.get(i).getNotes(), filterList.get(i).getIs_approved(), filterList.get(i).getSurveysRelatedDetailsModel(), filterList.get(i).getForm(),
                                filterList.get(i).getSubmit_url(), filterList.get(i).getVillage(), filterList.get(i).getAdvisor_id(),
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
            if(results.values!=null){
                // Replacing the displayed list and notifying makes the list view call getCount and
                // getView again over the filtered items.
                surveysDetailsModelList = (ArrayList<NGOSurveysDetailsModel>) results.values;
                notifyDataSetChanged();
            }


        }
    }

}
