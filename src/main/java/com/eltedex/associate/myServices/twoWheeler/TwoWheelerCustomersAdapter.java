/*
 * Feeds a RecyclerView from a List of TwoWheelerDataDetailsList that the caller owns, so the
 * caller's later edits appear after it calls notifyDataSetChanged. Each bound row fills six
 * TextViews and attaches two click listeners. Both listeners look the row up in the list again
 * when clicked.
 */
package com.eltedex.associate.myServices.twoWheeler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.twoWheeler.model.TwoWheelerDataDetailsList;

import java.util.List;

/**
 * One row per two-wheeler insurance application. A tap stores the application id
 * (TWO_WHEELER_APPICATION_ID) and opens its insurances; the call text opens the dialer.
 */
public class TwoWheelerCustomersAdapter extends RecyclerView.Adapter<TwoWheelerCustomersAdapter.MyViewHolder> {

    private Activity activity;
    /**
     * Same List instance the constructor received, not a copy; TwoWheelerInsuranceListActivity's
     * clear and addAll change what this adapter shows.
     */
    private List<TwoWheelerDataDetailsList> customers;

    public TwoWheelerCustomersAdapter(Activity activity, List<TwoWheelerDataDetailsList> customers) {
        this.activity = activity;
        this.customers = customers;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txProviderName)
        TextView txProviderName;
        @BindView(R.id.txExpiryDate)
        TextView txExpiryDate;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;
        @BindView(R.id.txACall)
        TextView txACall;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_two_wheeler_customers, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TwoWheelerDataDetailsList customer = customers.get(position);
        // The id gets a '#' prefix, e.g. id abc123 shows as #abc123.
        holder.txId.setText("#" + customer.get_id());
        holder.txCustomerName.setText(customer.getName());
        // The provider-name view shows the vehicle number.
        holder.txProviderName.setText(customer.getVehicleNumber());
        holder.txExpiryDate.setText(Helper.dateTimeFormatNode(customer.getCreatedAt()));
        holder.txCurrentStatus.setText(customer.getStatus());
        holder.txACall.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Reads the row through the position captured at bind time, not the local customer.
            // The number is appended to the tel string resource, and ACTION_DIAL only opens the
            // dialer prefilled; the user still places the call.
            intent.setData(Uri.parse(activity.getString(R.string.tel) + customers.get(position).getPhoneNumber()));
            activity.startActivity(intent);
        });
        holder.itemView.setOnClickListener(v -> {
            // The id is passed through preference storage, not an Intent extra, and
            // TwoWheelerInsuranceDetailsActivity reads the same key when it loads. The put must
            // therefore come before startActivity.
            HelpRemember.putString(AppConstants.TWO_WHEELER_APPICATION_ID, customers.get(position).get_id());
            activity.startActivity(new Intent(activity, TwoWheelerInsuranceDetailsActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        // Size of the shared list at the moment RecyclerView asks.
        return customers.size();
    }
}
