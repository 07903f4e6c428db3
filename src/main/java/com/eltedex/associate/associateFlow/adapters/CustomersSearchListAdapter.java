/*
 * Lists customers as search results and hands the tapped customer back to the screen that opened
 * the hosting activity. It filters like CustomersListAdapter: CustomFilter narrows
 * custListDetailsModels by name or phone, searching the full filterList. Rows show no image or
 * status text. A tap saves the chosen customer's id, name and phone through HelpRemember and
 * resets the pick flags. It then sets a result intent carrying the id and the survey URL given to
 * the constructor, and finishes the activity.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListDetailsModel;
import com.eltedex.associate.helper.HelpRemember;

import java.util.ArrayList;
import java.util.List;

public class CustomersSearchListAdapter extends RecyclerView.Adapter<CustomersSearchListAdapter.MyViewHolder> implements Filterable {
    private List<CustListDetailsModel> custListDetailsModels;
    private Activity activity;
    CustListDetailsModel currentCustomer;
    private LayoutInflater inflater;
    CustomFilter filter;
    List<CustListDetailsModel> filterList;
    /**
     * The survey URL echoed back in the result intent. The constructor always overwrites this
     * starting value.
     */
    private String SURVEY_URL_LOCAL = "link";

    public CustomersSearchListAdapter(Activity activity, List<CustListDetailsModel> custListDetailsModels, String SURVEY_URL) {
        this.activity = activity;
        this.custListDetailsModels = custListDetailsModels;
        // filterList and the displayed list begin as one object. publishResults later replaces
        // only custListDetailsModels.
        this.filterList = custListDetailsModels;
        this.SURVEY_URL_LOCAL = SURVEY_URL;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_search_customers, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentCustomer = custListDetailsModels.get(position);
        holder.txId.setText(String.valueOf(currentCustomer.getId()));
        holder.txName.setText(currentCustomer.getName());
        holder.txPhone.setText(currentCustomer.getPhone_number());
        holder.txVillage.setText(currentCustomer.getVillage_name());
        // The registration label depends only on getIs_your_customer, since this row has no status
        // message.
        if (currentCustomer.getIs_your_customer()){
            holder.txRegisterBy.setText(activity.getString(R.string.registered_by_you));
        }else{
            holder.txRegisterBy.setText(activity.getString(R.string.not_registered_by_you));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the customer again by the position captured at bind time, because
                // currentCustomer holds whichever row was bound last.
                currentCustomer = custListDetailsModels.get(position);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, String.valueOf(currentCustomer.getId()));
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NAME, currentCustomer.getName());
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_NUMBER, currentCustomer.getPhone_number());
                // PICK_CUSTOMER is set to an empty string and NOT_PICK_CUSTOMER to true, alongside
                // the three saved search values.
                HelpRemember.putString(AppConstants.PICK_CUSTOMER, "");
                HelpRemember.putBoolean(AppConstants.NOT_PICK_CUSTOMER, true);
                // The intent carries the id again plus SURVEY_URL_LOCAL, so the caller gets both
                // straight from the result.
                Intent returnIntent = new Intent();
                returnIntent.putExtra(AppConstants.CUSTOMER_SEARCH_ID, String.valueOf(currentCustomer.getId()));
                returnIntent.putExtra(AppConstants.SURVEY_URL, SURVEY_URL_LOCAL);
                // setResult must run before finish for the result to reach the caller when this
                // activity closes.
                activity.setResult(SurveysListAdapter.RESULT_OK, returnIntent);
                activity.finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        return custListDetailsModels.size();
    }

    @Override
    public Filter getFilter() {
        // One filter is created lazily and reused for every query.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txPhone)
        TextView txPhone;
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txRegisterBy)
        TextView txRegisterBy;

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
            // A null or empty query returns filterList unchanged, which shows every customer
            // again.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<CustListDetailsModel> filteredCustomers = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    // Matching ignores case through uppercasing. A name hit skips the phone test,
                    // so each customer is added at most once per pass.
                    if (filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // Adds a copy rebuilt from the original's fields rather than the original
                        // object.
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
            // On the UI thread, the result list replaces the displayed one and
            // notifyDataSetChanged rebinds all rows.
            custListDetailsModels = (ArrayList<CustListDetailsModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
