/*
 * Shows a filterable list of customers in a RecyclerView and opens the details screen for the
 * tapped customer. Each new holder binds its row views through ButterKnife, and onBindViewHolder
 * fills them from custListDetailsModels. getFilter hands out one shared CustomFilter, which always
 * searches filterList, the list given to the constructor. publishResults swaps
 * custListDetailsModels for the matches and redraws, so getItemCount and binding always read the
 * currently filtered list. A tap saves the customer's id through HelpRemember and then starts
 * CustomerDetailsActivity.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.CustomerDetailsActivity;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CircleTransform;
import com.eltedex.associate.helper.HelpRemember;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CustomersListAdapter extends RecyclerView.Adapter<CustomersListAdapter.MyViewHolder> implements Filterable {
    /**
     * The list currently displayed. It starts as the constructor's list and is replaced by each
     * filter result.
     */
    private List<CustListDetailsModel> custListDetailsModels;
    private Activity activity;
    /**
     * Shared by binding and click handling, it holds whichever customer was bound or tapped last,
     * not a value tied to one row.
     */
    CustListDetailsModel currentCustomer;
    private LayoutInflater inflater;
    CustomFilter filter;
    /**
     * The full list used for searching. Every filter pass reads from it, so a new query is matched
     * against all customers rather than against the previous result.
     */
    List<CustListDetailsModel> filterList;

    public CustomersListAdapter(Activity activity, List<CustListDetailsModel> custListDetailsModels) {
        this.activity = activity;
        this.custListDetailsModels = custListDetailsModels;
        // Both fields start as the same list object, so the unfiltered view is exactly the
        // caller's list.
        this.filterList = custListDetailsModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row. The parent
        // is still passed so the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_customers, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentCustomer = custListDetailsModels.get(position);
        holder.txId.setText(String.valueOf(currentCustomer.getId()));
        holder.txName.setText(currentCustomer.getName());
        holder.txPhone.setText(currentCustomer.getPhone_number());
        holder.txVillage.setText(currentCustomer.getVillage_name());
        // getStatus chooses only the colour: green when it is true, red otherwise. The text comes
        // from getVerified in both branches, and each branch sets the view visible.
        if (currentCustomer.getStatus() == true) {
            holder.txMessage.setVisibility(View.VISIBLE);
            holder.txMessage.setText(currentCustomer.getVerified());
            holder.txMessage.setTextColor(activity.getResources().getColor(R.color.green));
        } else {
            holder.txMessage.setVisibility(View.VISIBLE);
            holder.txMessage.setText(currentCustomer.getVerified());
            holder.txMessage.setTextColor(activity.getResources().getColor(R.color.red));
        }

        if (currentCustomer.getIs_your_customer()){
            holder.txRegisterBy.setText(activity.getString(R.string.registered_by_you));
        }else{
            holder.txRegisterBy.setText(activity.getString(R.string.not_registered_by_you));
        }
        // Picasso loads the image asynchronously and applies CircleTransform before placing the
        // result in imgBg.
        Picasso.get().load(currentCustomer.getImage()).transform(new CircleTransform()).into(holder.imgBg);

        holder.itemView.setOnClickListener(view -> {
            // Reads the customer again from the position captured when this row was bound, because
            // currentCustomer may by now hold another row.
            currentCustomer = custListDetailsModels.get(position);
            // The id is written as a string under CUSTOMER_ID before the navigation call runs.
            HelpRemember.putString(AppConstants.CUSTOMER_ID, String.valueOf(currentCustomer.getId()));
            IntentFlow.from(activity).to(CustomerDetailsActivity.class);
            // Called right after starting the activity, as Android requires, so the switch uses
            // these fade animations instead of the default.
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });
    }

    @Override
    public int getItemCount() {
        return custListDetailsModels.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and then reused, so every caller shares one filter instance.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txMessage)
        TextView txMessage;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txPhone)
        TextView txPhone;
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txRegisterBy)
        TextView txRegisterBy;
        @BindView(R.id.imgBG)
        ImageView imgBg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //CustomFilter for filtering customers by name or phone number
    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query skips matching and returns filterList itself, which restores
            // the full list.
            if (constraint != null && constraint.length() > 0) {
                // The query and the fields are both uppercased, so matching ignores letter case.
                // For example, the query "ra" becomes "RA" and matches the name "Bravo" through
                // "BRAVO".
                constraint = constraint.toString().toUpperCase();
                ArrayList<CustListDetailsModel> filteredCustomers = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // The name is tested first and the phone only when the name misses, so a
                    // customer matching both is added once. A query of "987" matches the phone
                    // "9876543210" through the second test.
                    if (filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // Each match is added as a new CustListDetailsModel rebuilt from the
                        // original's eleven fields, not as the original object.
                        CustListDetailsModel customerModel = new CustListDetailsModel(filterList.get(i).getId(), filterList.get(i).getName(), filterList.get(i).getStatus(), filterList.get(i).getPhone_number(), filterList.get(i).getImage(), filterList.get(i).getGender(), filterList.get(i).getVerified(), filterList.get(i).getVillage_name(), filterList.get(i).getIs_your_customer(), filterList.get(i).getAdvisor_id(), filterList.get(i).getCustomer_id());
                        filteredCustomers.add(customerModel);
                    } else if (filterList.get(i).getPhone_number().toUpperCase().contains(constraint)) {
                        CustListDetailsModel customerModel = new CustListDetailsModel(filterList.get(i).getId(), filterList.get(i).getName(), filterList.get(i).getStatus(), filterList.get(i).getPhone_number(), filterList.get(i).getImage(), filterList.get(i).getGender(), filterList.get(i).getVerified(), filterList.get(i).getVillage_name(), filterList.get(i).getIs_your_customer(), filterList.get(i).getAdvisor_id(), filterList.get(i).getCustomer_id());
                        filteredCustomers.add(customerModel);
                    }
                }
                results.count = filteredCustomers.size();
                results.values = filteredCustomers;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Android runs this on the UI thread after performFiltering. Replacing the list and
            // calling notifyDataSetChanged rebinds every visible row from the new list.
            custListDetailsModels = (ArrayList<CustListDetailsModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
