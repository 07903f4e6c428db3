/*
 * RecyclerView adapter that shows a list of enquiries, searches them by enquiry id or added-at
 * text, and starts the raise-enquiry screen for rows that have no order yet.
 * enquiryListDetailsModels is the list on screen and filterList is the full list; both start as
 * the same list. The filter builds a new list of copied matches and swaps it in as the displayed
 * list, leaving filterList unchanged. Binding and clicks share the currentModel field. A click on
 * an unordered row writes product, price, customer and delivery-date values into HelpRemember
 * before starting RaiseEnquiryActivity.
 */
package com.eltedex.associate.associateFlow.adapters.enquiry;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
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
import com.eltedex.associate.associateFlow.activity.catalog.RaiseEnquiryActivity;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnquiresListAdapterNew extends RecyclerView.Adapter<EnquiresListAdapterNew.MyViewHolder> implements Filterable {

    private Activity activity;
    /**
     * List currently displayed; replaced by the filtered list in publishResults, so positions
     * index this list, not the full one.
     */
    private List<EnquiryListDetailsModel> enquiryListDetailsModels;
    /**
     * Shared by onBindViewHolder and the click listeners and overwritten on every bind, so a
     * listener must re-read its own row before using it.
     */
    EnquiryListDetailsModel currentModel;
    private LayoutInflater inflater;
    CustomFilter filter;
    /**
     * Full, unfiltered list used as the search source; filtering never changes it.
     */
    List<EnquiryListDetailsModel> filterList;

    public EnquiresListAdapterNew(Activity activity, List<EnquiryListDetailsModel> enquiryListDetailsModels) {
        this.activity = activity;
        this.enquiryListDetailsModels = enquiryListDetailsModels;
        // Both fields refer to the same list object until the first non-empty search replaces the
        // displayed one.
        this.filterList = enquiryListDetailsModels;
    }

    @Override
    public EnquiresListAdapterNew.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent gives the row correct layout params; attachToRoot is false
        // because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_enquiries, parent, false);
        return new EnquiresListAdapterNew.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EnquiresListAdapterNew.MyViewHolder holder, final int position) {
        currentModel = enquiryListDetailsModels.get(position);
        holder.txId.setText(String.valueOf(currentModel.getEnquiry_id()));
        holder.txCustomerName.setText(currentModel.getCustomer_name());
        // The view bound as txDate shows the customer price after a rupee sign, and txVillage
        // shows the enquired-at string resource followed by the added-at value.
        holder.txDate.setText("Customer Price: \u20B9" + currentModel.getCustomer_price());
        holder.txVillage.setText(activity.getString(R.string.enquired_at) + " " + currentModel.getAdded_at());
        holder.txCustomerPhone.setText(currentModel.getCustomer_contact());
        holder.txProductName.setText(currentModel.getProduct_name());
        // An empty order id means no order exists, so the row offers BUY NOW in red with the arrow
        // shown; otherwise it shows Order Placed in green with the arrow hidden. Both branches set
        // text, color and arrow so a recycled holder keeps nothing from its previous row.
        // getOrder_id must not return null, since equals is called on it.
        if (!currentModel.getOrder_id().equals("")) {
            holder.txEnquiryStatus.setText("Order Placed");
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));
            holder.imgArrow.setVisibility(View.GONE);
        } else {
            holder.txEnquiryStatus.setText("BUY NOW");
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.red));
            holder.imgArrow.setVisibility(View.VISIBLE);
        }

        // Image URL is the base URL from Helper joined with the model's image path; a primary
        // color fills the view while loading and a dark primary color on failure.
        Picasso.get().load(Helper.imageBaseURL() + currentModel.getImage())
                .placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark)
                .into(holder.viewSample);


        // The listener captures the position given at bind time; rows that already have an order
        // ignore the click.
        holder.itemView.setOnClickListener(view -> {
            // Reloads the model for this row because currentModel may since hold a later-bound
            // row.
            currentModel = enquiryListDetailsModels.get(position);
            if (currentModel.getOrder_id().equals("")){
                HelpRemember.putString(AppConstants.PRODUCT_MAX_MARKUP, String.valueOf(currentModel.getMax_markup()));
                HelpRemember.putString(AppConstants.PRODUCT_QUANTITY, String.valueOf(currentModel.getProduct_quantity()));
                HelpRemember.putString(AppConstants.PRODUCT_ID, String.valueOf(currentModel.getId()));
                HelpRemember.putString(AppConstants.PRODUCT_SKU_ID, String.valueOf(currentModel.getSku_id()));
                HelpRemember.putString(AppConstants.PRODUCT_NAME, currentModel.getProduct_name());
                HelpRemember.putString(AppConstants.PRODUCT_PRICE, String.valueOf(currentModel.getPrice()));
                // Total customer price is the per-unit customer price times the product quantity,
                // computed in BigDecimal; for example 250.5 and 3 give 751.5.
                BigDecimal customerPrice = new BigDecimal(currentModel.getCustomer_price()).multiply(new BigDecimal(currentModel.getProduct_quantity()));
                HelpRemember.putString(AppConstants.CUSTOMER_PRICE, String.valueOf(customerPrice));
                // Customer search id is stored as 0, the name and number as the logged-in user's
                // details from Helper, PICK_CUSTOMER as an empty string and NOT_PICK_CUSTOMER as
                // true.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, String.valueOf(0));
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NAME, Helper.userFullName());
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NUMBER, Helper.userPhone());
                HelpRemember.putString(AppConstants.PICK_CUSTOMER, "");
                HelpRemember.putBoolean(AppConstants.NOT_PICK_CUSTOMER, true);

                // Delivery date is today plus the estimated delivery days; Calendar.add rolls over
                // month and year ends, so 5 days near a month end lands in the next month. The
                // result is stored as dd-MM-yyyy.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_YEAR, (int) currentModel.getEstimated_delivery_days());
                Date newDate = cal.getTime();
                DateFormat format1 = new DateFormat();
                HelpRemember.putString(AppConstants.PRODUCT_ESTIMATED_DELIVERY_DATE, String.valueOf(format1.format( "dd-MM-yyyy",newDate)));
                Intent intent = new Intent(activity, RaiseEnquiryActivity.class);
                // Passes the product_from extra with the value "1Bridge" and the row's enquiry id
                // under enq_id to the started activity.
                intent.putExtra(activity.getString(R.string.product_from), "1Bridge");
                intent.putExtra("enq_id", currentModel.getEnquiry_id());
                activity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a search only the matches are shown.
        return enquiryListDetailsModels.size();
    }

    /**
     * Its widget fields are package-private so ButterKnife.bind can assign them by resource id
     * through the matching binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txEnquiryStatus)
        TextView txEnquiryStatus;
        @BindView(R.id.liOrder)
        LinearLayout liOrder;
        @BindView(R.id.viewSample)
        ImageView viewSample;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created on first use and reused, so every search goes through one filter instance.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread, so
     * only publishResults touches the adapter's displayed list.
     */
    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list itself rather than a copy.
            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both the query and the compared fields makes the match
                // case-insensitive; for example "ab" becomes "AB" and matches enquiry id
                // "enq-ABC".
                constraint = constraint.toString().toUpperCase();
                ArrayList<EnquiryListDetailsModel> filters = new ArrayList<EnquiryListDetailsModel>();

                for (int i=0; i < filterList.size(); i++) {
                    // A row matches if its enquiry id or added-at text contains the query; the
                    // else-if adds a row matching both only once, and matches keep the source
                    // order. Each match is added as a new model built field by field from the
                    // original, so the argument order must follow the model's constructor.
                    if (filterList.get(i).getEnquiry_id().toUpperCase().contains(constraint)) {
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
                // A non-empty query always yields a new ArrayList, empty when nothing matches.
                results.count = filters.size();
                results.values = filters;
            } else {
                // Returning filterList itself means clearing the query restores the original list
                // object as the displayed list.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // The cast requires the list given to the constructor to be an ArrayList, because an
            // empty query publishes that list unchanged. notifyDataSetChanged then rebinds every
            // row against the new list.
            enquiryListDetailsModels = (ArrayList<EnquiryListDetailsModel>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
