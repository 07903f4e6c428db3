/*
 * Shows enquiry records in a RecyclerView, one inflated list_make_a_wish row per record, and lets
 * a search constraint narrow the list. The constructor stores one list as both the displayed list
 * and the filter source. CustomFilter builds a new list of copied matches from the source, and
 * publishResults swaps it in as the displayed list and redraws all rows. Binding fills each row
 * from the displayed list. Tapping a row stores that record's wish id through HelpRemember under
 * AppConstants.MAKE_WISH_ID and then opens MakeAWishViewActivity. The field currentModel is shared
 * by binding and every click handler.
 */
package com.eltedex.associate.associateFlow.adapters.enquiry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.MakeAWishViewActivity;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;

import java.util.ArrayList;
import java.util.List;

public class MakeAWishListAdapterNew extends RecyclerView.Adapter<MakeAWishListAdapterNew.MyViewHolder> implements Filterable {

    /**
     * Overwritten on every bind and every click, so it holds only the record most recently
     * touched; read it right after assigning it.
     */
    EnquiryListDetailsModel currentModel;
    /**
     * Created lazily by getFilter and reused for every filtering request.
     */
    CustomFilter filter;
    // Unfiltered source list; the filter always searches this one
    List<EnquiryListDetailsModel> filterList;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * The list actually shown; publishResults replaces it with each filter result.
     */
    private List<EnquiryListDetailsModel> enquiryListDetailsModels;

    public MakeAWishListAdapterNew(Activity activity, List<EnquiryListDetailsModel> enquiryListDetailsModels) {
        this.activity = activity;
        this.enquiryListDetailsModels = enquiryListDetailsModels;
        // Both fields start as the same list object, so until a filter result is published,
        // changes made through one are seen through the other.
        this.filterList = enquiryListDetailsModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row take the parent's layout params
        // while RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_make_a_wish, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Indexes the displayed list, so after filtering a position refers to the filtered
        // results, not the source list.
        currentModel = enquiryListDetailsModels.get(position);

        // String.valueOf turns a null id into the text "null" rather than failing.
        holder.txId.setText(String.valueOf(currentModel.getEnquiry_id()));
        holder.txCustomerName.setText(currentModel.getCustomer_name());
        // The added date is prefixed with the enquired_at label and a space.
        holder.txDate.setText(activity.getString(R.string.enquired_at) + " " + currentModel.getAdded_at());
        holder.txVillage.setText(currentModel.getVillage_name());
        holder.txProductName.setText(currentModel.getProduct_name());
        holder.txCustomerPhone.setText(currentModel.getCustomer_contact());
        // Both branches set text and colour because rows are recycled; setting only one branch
        // would leave a previous record's colour on the row.
        if (currentModel.getVerification_status()) {
            holder.txEnquiryStatus.setText(activity.getString(R.string.verified));
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));
        } else {
            holder.txEnquiryStatus.setText(activity.getString(R.string.unVerified));
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.red));
        }

        // The image view is hidden on every bind, whatever the record holds.
        holder.viewSample.setVisibility(View.GONE);

        // Setting the listener on each bind replaces the one left by the row's previous record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the displayed list at click time, using the position captured when the row
                // was bound.
                currentModel = enquiryListDetailsModels.get(position);
                // The wish id is stored before the activity is started.
                HelpRemember.putString(AppConstants.MAKE_WISH_ID, currentModel.getWish_id());

                IntentFlow.from(activity).to(MakeAWishViewActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the displayed list, so after filtering only the matching rows are counted.
        return enquiryListDetailsModels.size();
    }

    @Override
    public Filter getFilter() {
        // Only the first call creates the filter; later calls return the same instance.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    /**
     * Its fields are package-visible because the generated binding class assigns them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.liOrder)
        LinearLayout liOrder;
        @BindView(R.id.viewSample)
        ImageView viewSample;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; any id missing from the layout makes
            // this throw.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Filter runs performFiltering off the main thread and publishResults on it, so the search
     * must only read filterList and never touch views.
     */
    private class CustomFilter extends Filter {

        // Matches the constraint, case-insensitively, against the enquiry id or else the added date
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint returns the source list itself, not a copy, restoring
            // every record.
            if (constraint != null && constraint.length() > 0) {
                // Both sides are upper-cased so matching ignores case: constraint "ab" becomes
                // "AB" and matches an id "EAB12".
                constraint = constraint.toString().toUpperCase();
                ArrayList<EnquiryListDetailsModel> filters = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {
                    // The id is tested first; the else-if ensures a record matching both id and
                    // date is added only once.
                    if (filterList.get(i).getEnquiry_id().toUpperCase().contains(constraint)) {
                        // Copies every field into a new model, so the argument order must match
                        // the constructor's parameter order exactly.
                        EnquiryListDetailsModel enquiryListDetailsModel = new EnquiryListDetailsModel(
                                filterList.get(i).getCustomer_id(),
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
                                filterList.get(i).getProduct_quantity()
                        );
                        filters.add(enquiryListDetailsModel);
                    } else if (filterList.get(i).getAdded_at().toUpperCase().contains(constraint)) {
                        // Same field-by-field copy as the id branch, for records whose added date
                        // contains the constraint.
                        EnquiryListDetailsModel enquiryListDetailsModel = new EnquiryListDetailsModel(
                                filterList.get(i).getCustomer_id(),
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
                                filterList.get(i).getProduct_quantity()
                        );
                        filters.add(enquiryListDetailsModel);
                    }
                }
                // With no matches the count is zero and an empty list is published, so no rows are
                // shown.
                results.count = filters.size();
                results.values = filters;
            } else {
                // The source list is passed through unchanged, so displayed and source lists
                // become the same object again.
                results.count = filterList.size();
                results.values = filterList;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            enquiryListDetailsModels = (ArrayList<EnquiryListDetailsModel>) results.values;
            // A full refresh is used because filtering can add, remove or reorder rows in any way.
            notifyDataSetChanged();
        }
    }
}
