/*
 * Feeds an AdapterView with order rows and lets them be narrowed by a text search. The adapter
 * keeps two list references. getCount, getItem and getView read orderListDetailsModelList, while
 * filterList keeps the constructor's list that every search starts from. getFilter hands out a
 * single CustomFilter. It builds a list of matches and then swaps it into
 * orderListDetailsModelList before asking the view to redraw. getView fills one list_orders row
 * per position, including the order image loaded with Picasso.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Context;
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
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.orders.OrderListDetailsModel;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter implements Filterable {
    private Activity activity;
    private LayoutInflater inflater;
    private List<OrderListDetailsModel> orderListDetailsModelList;
    /**
     * Order for the row that getView last drew. It is reassigned on every call, so it only has
     * meaning inside that call.
     */
    OrderListDetailsModel m;
    CustomFilter filter;
    /**
     * Unfiltered source for searches. It stays the constructor's list while
     * orderListDetailsModelList is replaced by each filter result, so an empty search brings back
     * every order.
     */
    List<OrderListDetailsModel> filterList;

    public OrderListAdapter(Activity activity, List<OrderListDetailsModel> orderListDetailsModelList) {
        this.activity = activity;
        this.orderListDetailsModelList = orderListDetailsModelList;
        this.filterList = orderListDetailsModelList;
    }

    @Override
    public int getCount() {
        return orderListDetailsModelList.size();
    }

    @Override
    public Object getItem(int location) {
        // Returns null for an empty list instead of calling get. Otherwise location must be
        // between 0 and getCount() - 1.
        if (orderListDetailsModelList.size() == 0) {
            return null;
        }
        return orderListDetailsModelList.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position, so after filtering the same order can report a
        // different id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the activity on the first row drawn and reused afterwards.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused as it is. Only when none is given is a new one inflated, here
        // without a parent.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_orders, null);

        // Views are looked up again on every call, whether or not the row was recycled.
        ViewHolderItem viewHolderItem = new ViewHolderItem(convertView);

        m = orderListDetailsModelList.get(position);

        viewHolderItem.txId.setText(String.valueOf(m.getOrder_id()));
        viewHolderItem.txCustomerName.setText(m.getCustomer_name());
        // The date text is the ordered_at string, one space, then the order's added time exactly
        // as stored.
        viewHolderItem.txDate.setText(activity.getString(R.string.ordered_at) + " " + m.getAdded_at());
        viewHolderItem.txEnquiryStatus.setText(m.getOrder_status());
        viewHolderItem.txVillage.setText(m.getVillage_name());
        viewHolderItem.txProductName.setText(m.getDisplay_title());
        viewHolderItem.txCustomerPhone.setText(m.getCustomer_contact());
        viewHolderItem.txSource.setText(m.getSource());
        // The wish id comes from the nested enquiry data, not from the order's own enquiry id
        // field.
        viewHolderItem.txWishId.setText(m.getEnquiry_data().getEnquiry_id());


        // The image path is appended to Helper.imageBaseURL(). The primary colour shows while the
        // image loads, and the dark primary colour shows if the load fails.
        Picasso.get()
                .load(Helper.imageBaseURL() + m.getImage())
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimaryDark)
                .into(viewHolderItem.viewSample);


        // The holder is stored on the row view as its tag.
        convertView.setTag(viewHolderItem);
        return convertView;
    }

    @Override
    public Filter getFilter() {

        // The filter is created on first request and the same instance is returned on every later
        // call.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }


    /**
     * Searches filterList by text and publishes the matches as the adapter's new contents.
     */
    private class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint skips matching and returns the whole filterList with its
            // size.
            if (constraint != null && constraint.length() > 0) {

                // Case-insensitive match on the enquiry id, then on the added date
                constraint = constraint.toString().toUpperCase();

                ArrayList<OrderListDetailsModel> filteredOrders = new ArrayList<>();

                // Example: the constraint "ab12" becomes "AB12". An order whose enquiry id is
                // "xab123" matches on the id. An order that fails there is tried again on its
                // added time, so each order is added at most once.
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getEnquiry_id().toUpperCase().contains(constraint)) {
                        // A match adds a new OrderListDetailsModel built from every getter of the
                        // source order, in the constructor's argument order.
                        filteredOrders.add(new OrderListDetailsModel(filterList.get(i).getId(), filterList.get(i).getCustomer_id(), filterList.get(i).getCustomer_name(), filterList.get(i).getCustomer_contact(), filterList.get(i).getProduct_id(), filterList.get(i).getProduct_name(), filterList.get(i).getVillage_id(), filterList.get(i).getVillage_name(), filterList.get(i).getEnquiry_id(), filterList.get(i).getEnquiry_status(), filterList.get(i).getOrder_id(), filterList.get(i).getOrder_status(), filterList.get(i).getAdded_at(), filterList.get(i).getQuantity(), filterList.get(i).getLoan_required(), filterList.get(i).getAdditional_message(), filterList.get(i).getAdditional_mobile_no(), filterList.get(i).getImage(), filterList.get(i).getShipping_charge(), filterList.get(i).getTracking_id(), filterList.get(i).getEnquiry_data(), filterList.get(i).getSource(), filterList.get(i).getPrice(), filterList.get(i).getOrder_status_key(), filterList.get(i).getOrder_type(), filterList.get(i).getFlash_sale(), filterList.get(i).getDisplay_title()));
                    } else if (filterList.get(i).getAdded_at().toUpperCase().contains(constraint)) {
                        filteredOrders.add(new OrderListDetailsModel(filterList.get(i).getId(), filterList.get(i).getCustomer_id(), filterList.get(i).getCustomer_name(), filterList.get(i).getCustomer_contact(), filterList.get(i).getProduct_id(), filterList.get(i).getProduct_name(), filterList.get(i).getVillage_id(), filterList.get(i).getVillage_name(), filterList.get(i).getEnquiry_id(), filterList.get(i).getEnquiry_status(), filterList.get(i).getOrder_id(), filterList.get(i).getOrder_status(), filterList.get(i).getAdded_at(), filterList.get(i).getQuantity(), filterList.get(i).getLoan_required(), filterList.get(i).getAdditional_message(), filterList.get(i).getAdditional_mobile_no(), filterList.get(i).getImage(), filterList.get(i).getShipping_charge(), filterList.get(i).getTracking_id(), filterList.get(i).getEnquiry_data(), filterList.get(i).getSource(), filterList.get(i).getPrice(), filterList.get(i).getOrder_status_key(), filterList.get(i).getOrder_type(), filterList.get(i).getFlash_sale(), filterList.get(i).getDisplay_title()));
                    }
                }
                // The count always equals the size of the list placed in values.
                results.count = filteredOrders.size();
                results.values = filteredOrders;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the list that getCount and getView read, then notifies, so the view redraws
            // with only the matching rows.
            orderListDetailsModelList = (ArrayList<OrderListDetailsModel>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of one list_orders row. Its constructor fills them by binding to the given
     * row.
     */
    static class ViewHolderItem {

        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txEnquiryStatus)
        TextView txEnquiryStatus;
        @BindView(R.id.txWishId)
        TextView txWishId;
        @BindView(R.id.txSource)
        TextView txSource;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.liOrder)
        LinearLayout liOrder;
        @BindView(R.id.viewSample)
        ImageView viewSample;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
