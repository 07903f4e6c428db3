/*
 * Backs an AdapterView list of missed-call records. Each row shows the id, customer, time, village
 * and district, reason and notes, an action label chosen from the call's type and fields, and a
 * call button that opens the dialer. Two list references are kept. filterList is the full list
 * given at construction, and missedCallListDetailsModels is the list shown, which CustomFilter
 * replaces with records matched by phone number or customer name. getView builds a fresh holder
 * for each row and loads that row's record into the shared model field before filling the views.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.missedcall.MissedCallListDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class MissedCallsListAdapter extends BaseAdapter implements Filterable {

    private Activity activity;
    /**
     * The last record read by getView or by a call-button click. It is shared by all rows, so it
     * only reflects the most recent read.
     */
    MissedCallListDetailsModel model;
    private LayoutInflater inflater;
    /**
     * The rows currently shown. It starts as the same list object as filterList and is swapped out
     * by publishResults.
     */
    private List<MissedCallListDetailsModel> missedCallListDetailsModels;
    CustomFilter filter;
    /**
     * The unfiltered source for CustomFilter. It is never reassigned after construction, so
     * clearing the filter restores it.
     */
    List<MissedCallListDetailsModel> filterList;


    public MissedCallsListAdapter(Activity activity, List<MissedCallListDetailsModel> missedCallListDetailsModels) {
        this.activity = activity;
        this.missedCallListDetailsModels = missedCallListDetailsModels;
        this.filterList = missedCallListDetailsModels;
    }

    @Override
    public int getCount() {
        return missedCallListDetailsModels.size();
    }

    @Override
    public Object getItem(int location) {
        // Returns null on an empty list instead of letting get throw. An out-of-range index on a
        // non-empty list still throws.
        if (missedCallListDetailsModels.size() == 0) {
            return null;
        }

        return missedCallListDetailsModels.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflater is fetched lazily on the first getView call and reused for later rows.
        if (inflater == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A recycled row is reused when one is given. Inflating with a null parent means the row
        // root's layout params are not applied.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_missed_calls, null);

        // A new holder binds the views on every call, even for recycled rows. The tag set below is
        // not read in this adapter.
        ViewHolderItem viewHolderItem = new ViewHolderItem(convertView);
        model = missedCallListDetailsModels.get(position);
        //assign values
        viewHolderItem.txId.setText("#" + model.getMissedcall_id());
        viewHolderItem.txCustomerName.setText(model.getCustomer_name());
        viewHolderItem.txDate.setText("at " + model.getAdded_at());
        // A null reason and an empty reason both show "-". The notes below follow the same rule.
        if (model.getReason() != null) {
            if (model.getReason().length() != 0) {
                viewHolderItem.txEnquiryStatus.setText(model.getReason());
            } else {
                viewHolderItem.txEnquiryStatus.setText("-");
            }
        } else {
            viewHolderItem.txEnquiryStatus.setText("-");
        }

        // For example, village "A" and district "B" give "A, BDist.,".
        viewHolderItem.txVillage.setText(model.getVillage_name() + ", " + model.getDistrict() + "Dist.,");

        if (model.getNotes() != null) {
            if (model.getNotes().length() != 0) {
                viewHolderItem.txProductName.setText(model.getNotes());
            } else {
                viewHolderItem.txProductName.setText("-");
            }
        } else {
            viewHolderItem.txProductName.setText("-");
        }
        viewHolderItem.txCustomerPhone.setText(model.getPhone_number());

        // The branches run in order. A "new" call that is not a product enquiry and has no
        // customer id gets Register. A product enquiry with neither makeawish nor enquiry gets
        // Enquiry. The last two branches hide the button. If no branch matches, the button is
        // also hidden. getMissedcall_type() must be non-null.
        if (model.getMissedcall_type().equals("new") && !"product_enquiry".equals(model.getReason()) && model.getCustomer_id() == null) {
            viewHolderItem.txAction.setVisibility(View.VISIBLE);
            viewHolderItem.txAction.setText(activity.getString(R.string.register));
            viewHolderItem.txAction.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        } else if ("product_enquiry".equals(model.getReason()) && model.getMakeawish() == null && model.getEnquiry() == null) {
            viewHolderItem.txAction.setVisibility(View.VISIBLE);
            viewHolderItem.txAction.setText(activity.getString(R.string.enquiry));
            viewHolderItem.txAction.setBackgroundColor(activity.getResources().getColor(R.color.red));
        } else if (!"product_enquiry".equals(model.getReason()) && model.getCustomer_id() != null) {
            viewHolderItem.txAction.setVisibility(View.GONE);
        } else if (("product_enquiry".equals(model.getReason()) && model.getMakeawish() != null) || model.getEnquiry() != null) {
            viewHolderItem.txAction.setVisibility(View.GONE);
        } else {
            viewHolderItem.txAction.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind. It captures position and rereads the record at
        // click time, so it dials whatever sits at that index in the list shown at that moment.
        viewHolderItem.txACall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model = missedCallListDetailsModels.get(position);
                Intent i = new Intent(Intent.ACTION_DIAL);
                // The tel string resource is put in front of the phone number to form the dial
                // URI. ACTION_DIAL opens the dialer without placing the call.
                i.setData(Uri.parse(activity.getString(R.string.tel) + model.getPhone_number()));
                activity.startActivity(i);
            }
        });
        convertView.setTag(viewHolderItem);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // One CustomFilter is created on the first request and reused after that.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    /**
     * Holds the views of one row. Its fields are filled by the binding class when the holder is
     * constructed.
     */
    static class ViewHolderItem {
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txEnquiryStatus)
        TextView txEnquiryStatus;
        @BindView(R.id.txAction)
        TextView txAction;
        @BindView(R.id.txACall)
        TextView txACall;
        @BindView(R.id.liOrder)
        LinearLayout liOrder;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //Filter Class
    private class CustomFilter extends Filter {

        /**
         * Android's Filter runs this off the UI thread, then passes the result to publishResults
         * on the UI thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint returns the full filterList.
            if (constraint != null && constraint.length() > 0) {
                //CONSTRAINT TO UPPER
                constraint = constraint.toString().toUpperCase();
                ArrayList<MissedCallListDetailsModel> filters = new ArrayList<MissedCallListDetailsModel>();
                //get specific items
                for (int i = 0; i < filterList.size(); i++) {
                    // The phone number is tested first, and the name only when the phone misses,
                    // so a record matching both is added once. Both values must be non-null here.
                    if (filterList.get(i).getPhone_number().toUpperCase().contains(constraint)) {
                        // Each match is added as a new model built from all twelve getters, not as
                        // the original object.
                        filters.add(new MissedCallListDetailsModel(filterList.get(i).getMissedcall_id(), filterList.get(i).getPhone_number(), filterList.get(i).getVillage_name(), filterList.get(i).getNotes(), filterList.get(i).getCustomer_name(), filterList.get(i).getReason(), filterList.get(i).getAdded_at(), filterList.get(i).getDistrict(), filterList.get(i).getMissedcall_type(), filterList.get(i).getCustomer_id(), filterList.get(i).getEnquiry(), filterList.get(i).getMakeawish()));
                    } else if (filterList.get(i).getCustomer_name().toUpperCase().contains(constraint)) {
                        filters.add(new MissedCallListDetailsModel(filterList.get(i).getMissedcall_id(), filterList.get(i).getPhone_number(), filterList.get(i).getVillage_name(), filterList.get(i).getNotes(), filterList.get(i).getCustomer_name(), filterList.get(i).getReason(), filterList.get(i).getAdded_at(), filterList.get(i).getDistrict(), filterList.get(i).getMissedcall_type(), filterList.get(i).getCustomer_id(), filterList.get(i).getEnquiry(), filterList.get(i).getMakeawish()));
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

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Replacing the shown list makes getCount and getView follow the subset, while
            // filterList keeps the full data for later filters.
            missedCallListDetailsModels = (ArrayList<MissedCallListDetailsModel>) results.values;
            //REFRESH
            notifyDataSetChanged();
        }
    }
}
