/*
 * Feeds a list widget with enquiry rows and adds a text search over them. The constructor keeps
 * the caller's list twice: once as the displayed list and once as filterList, which the search
 * always starts from. getCount, getItem and getView read only the displayed list. getView inflates
 * one of two row layouts depending on view_type, fills the row from the model at that position and
 * loads the model's image. The filter matches a query against each enquiry id or added-at text,
 * builds copies of the matching models, then swaps them in as the displayed list and asks the
 * widget to redraw.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EnquiresListAdapter extends BaseAdapter implements Filterable {
    /**
     * Created on the first getFilter call and reused after that.
     */
    CustomFilter filter;
    /**
     * This is the unfiltered source. Only the constructor assigns it, so every search scans the
     * full list rather than the previous result.
     */
    List<EnquiryListDetailsModel> filterList;
    /**
     * Holds the row model getView is currently binding. It is overwritten on every call.
     */
    EnquiryListDetailsModel m;
    private Activity activity;
    private LayoutInflater inflater;
    private List<EnquiryListDetailsModel> enquiryListDetailsModels;
    /**
     * The exact value "enquiry" selects the list_enquiries row layout. Any other value selects
     * list_make_a_wish.
     */
    private String view_type = "";

    /**
     * Both list fields point to the caller's own list object, so changes the caller makes to it
     * show here until a search publishes a different list.
     */
    public EnquiresListAdapter(Activity activity, List<EnquiryListDetailsModel> enquiryListDetailsModels, String view_type) {
        this.activity = activity;
        this.enquiryListDetailsModels = enquiryListDetailsModels;
        this.filterList = enquiryListDetailsModels;
        this.view_type = view_type;
    }

    @Override
    public int getCount() {

        // Counts the displayed list, so after a search this is the number of matches, not the
        // total.
        return enquiryListDetailsModels.size();
    }

    @Override
    public Object getItem(int location) {
        // An empty list gives null here. A position outside a non-empty list still throws from
        // List.get.
        if (enquiryListDetailsModels.size() == 0) {
            return null;
        } else {
            return enquiryListDetailsModels.get(location);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids change whenever a search reorders or
        // shrinks the list.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the activity on the first getView call and reused for later
        // rows.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // A recycled convertView keeps the layout it was first inflated with. This is consistent
        // because view_type never changes after construction.
        if (convertView == null) {
            if (view_type.equals("enquiry")) {
                convertView = inflater.inflate(R.layout.list_enquiries, null);
            } else {
                convertView = inflater.inflate(R.layout.list_make_a_wish, null);
            }
        }

        // A new holder is bound on every call, including for recycled views. The tag stored below
        // is not read back here.
        ViewHolderItem viewHolderItem = new ViewHolderItem(convertView);

        m = enquiryListDetailsModels.get(position);


        viewHolderItem.txId.setText(String.valueOf(m.getEnquiry_id()));
        viewHolderItem.txCustomerName.setText(m.getCustomer_name());
        // The date text is the enquired_at string, one space, then the model's added_at value.
        viewHolderItem.txDate.setText(activity.getString(R.string.enquired_at) + " " + m.getAdded_at());
        viewHolderItem.txVillage.setText(m.getVillage_name());
        viewHolderItem.txCustomerPhone.setText(m.getCustomer_contact());
        viewHolderItem.txProductName.setText(m.getProduct_name());

        // A true status shows the verified text in green; false shows unVerified in red.
        if(m.getVerification_status()) {
            viewHolderItem.txEnquiryStatus.setText(activity.getString(R.string.verified));
            viewHolderItem.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));

        } else{
            viewHolderItem.txEnquiryStatus.setText(activity.getString(R.string.unVerified));
            viewHolderItem.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.red));
        }

        // The image URL is Helper.imageBaseURL() with the model's image path appended directly.
        // The colorPrimary fill shows while loading and colorPrimaryDark shows if the load fails.
        Picasso.get().load(Helper.imageBaseURL() +  m.getImage()).
                placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark)
                .into(viewHolderItem.viewSample);

        convertView.setTag(viewHolderItem);

        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();

        }
        // The same filter is returned every time, so repeated searches share one instance.
        return filter;
    }

    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query skips matching and returns the whole filterList.
            if (constraint != null && constraint.length() > 0) {
                // The query and the compared fields are both upper-cased, so matching ignores
                // case. For example, "ab" matches an enquiry id "XAB1".
                constraint = constraint.toString().toUpperCase();
                ArrayList<EnquiryListDetailsModel> filters = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // The enquiry id is checked first. Because the added_at check is an else-if, a
                    // row matching both fields is added only once.
                    if (filterList.get(i).getEnquiry_id().toUpperCase().contains(constraint)) {
                        // Every property is passed to the constructor, so the result holds new
                        // model objects rather than the originals from filterList.
                        EnquiryListDetailsModel p = new EnquiryListDetailsModel(filterList.get(i).getCustomer_id(),
                                filterList.get(i).getCustomer_name(),
                                filterList.get(i).getCustomer_contact(),
                                filterList.get(i).getProduct_id(),
                                filterList.get(i).getProduct_name(),
                                filterList.get(i).getVillage_id(),
                                filterList.get(i).getVillage_name(),
                                filterList.get(i).getEnquiry_id(),
                                filterList.get(i).getEnquiry_status(),
                                filterList.get(i).getOrder_id(),
                                filterList.get(i).getOrder_status(),
                                filterList.get(i).getAdded_at(),
                                filterList.get(i).getQuantity(),
                                filterList.get(i).getLoan_required(),
                                filterList.get(i).getAdditional_message(),
                                filterList.get(i).getAdditional_mobile_no(),
                                filterList.get(i).getImage(),
                                filterList.get(i).getVerification_status(),
                                filterList.get(i).getWish_id(),
                                filterList.get(i).getEnquiryTrackerModelDetails(),
                                filterList.get(i).getSource(),
                                filterList.get(i).getDelivery_fee(),
                                filterList.get(i).getProduct_reference(),
                                filterList.get(i).getEnquiryTrackingDetailsModel(),
                                filterList.get(i).getExpected_price(),
                                filterList.get(i).getOrder_status_key(),
                                filterList.get(i).getPrice(),
                                filterList.get(i).getCustomer_price(),
                                filterList.get(i).getPaid_from_wallet(),
                                filterList.get(i).getOrder_id_enquiry(),
                                filterList.get(i).getUnit_price(),
                                filterList.get(i).getTitle(),
                                filterList.get(i).getId(),
                                filterList.get(i).getSku_id(),
                                filterList.get(i).getEstimated_delivery_days(),
                                filterList.get(i).getMax_markup(),
                                filterList.get(i).getProduct_quantity());
                        filters.add(p);
                    } else if (filterList.get(i).getAdded_at().toUpperCase().contains(constraint)) {
                        EnquiryListDetailsModel p = new EnquiryListDetailsModel(filterList.get(i).getCustomer_id(),
                                filterList.get(i).getCustomer_name(),
                                filterList.get(i).getCustomer_contact(),
                                filterList.get(i).getProduct_id(),
                                filterList.get(i).getProduct_name(),
                                filterList.get(i).getVillage_id(),
                                filterList.get(i).getVillage_name(),
                                filterList.get(i).getEnquiry_id(),
                                filterList.get(i).getEnquiry_status(),
                                filterList.get(i).getOrder_id(),
                                filterList.get(i).getOrder_status(),
                                filterList.get(i).getAdded_at(),
                                filterList.get(i).getQuantity(),
                                filterList.get(i).getLoan_required(),
                                filterList.get(i).getAdditional_message(),
                                filterList.get(i).getAdditional_mobile_no(),
                                filterList.get(i).getImage(),
                                filterList.get(i).getVerification_status(),
                                filterList.get(i).getWish_id(),
                                filterList.get(i).getEnquiryTrackerModelDetails(),
                                filterList.get(i).getSource(),
                                filterList.get(i).getDelivery_fee(),
                                filterList.get(i).getProduct_reference(),
                                filterList.get(i).getEnquiryTrackingDetailsModel(),
                                filterList.get(i).getExpected_price(),
                                filterList.get(i).getOrder_status_key(),
                                filterList.get(i).getPrice(), filterList.get(i).getCustomer_price(),
                                filterList.get(i).getPaid_from_wallet(),
                                filterList.get(i).getOrder_id_enquiry(),
                                filterList.get(i).getUnit_price(),
                                filterList.get(i).getTitle(),
                                filterList.get(i).getId(),
                                filterList.get(i).getSku_id(),
                                filterList.get(i).getEstimated_delivery_days(),
                                filterList.get(i).getMax_markup(),
                                filterList.get(i).getProduct_quantity());
                        filters.add(p);
                    }
                }
                // The result holds the matches in filterList order.
                results.count = filters.size();
                results.values = filters;

            } else {
                results.count = filterList.size();
                // With no query, the result is the filterList object itself, not a copy.
                results.values = filterList;

            }
            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces only the displayed list. filterList is left alone, so clearing the query
            // brings back every row.
            enquiryListDetailsModels = (ArrayList<EnquiryListDetailsModel>) results.values;
            // Makes the widget ask getCount and getView again for the new list.
            notifyDataSetChanged();

        }
    }

    /**
     * Its fields are filled by the companion ViewBinding class when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolderItem {

        @BindView(R.id.txId)
        TextView txId;

        @BindView(R.id.txCustomerName)
        TextView txCustomerName;

        @BindView(R.id.txVillage)
        TextView txVillage;

        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;

        @BindView(R.id.txProductName)
        TextView txProductName;

        @BindView(R.id.txDate)
        TextView txDate;

        @BindView(R.id.txEnquiryStatus)
        TextView txEnquiryStatus;

        @BindView(R.id.viewSample)
        ImageView viewSample;

        @BindView(R.id.liOrder)
        LinearLayout liOrder;

        ViewHolderItem(View v) {
            // Binds every annotated field to a child of v. The Unbinder this returns is not kept.
            ButterKnife.bind(this, v);
        }
    }
}
