/*
 * Lists gold customers, one row per GoldListDetails. Each row shows the name, the service id, the
 * phone number and whether the service is verified. The call view opens the phone dialer with the
 * customer's number. Tapping a row writes the customer's service id, full name and number through
 * HelpRemember, then opens the buy screen, the sell screen or the passbook screen. The choice
 * among the three depends on the VIEW string fixed at construction.
 */
package com.eltedex.associate.myServices.goldInvestment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.myServices.goldInvestment.activity.BuyGoldActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.GoldCustomerPassbookActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.SellGoldActivity;
import com.eltedex.associate.myServices.goldInvestment.model.GoldListDetails;

import java.util.List;

public class GoldCustomersAdapter extends RecyclerView.Adapter<GoldCustomersAdapter.MyViewHolder> {
    private Activity activity;
    private List<GoldListDetails> customersList;
    GoldListDetails currentItem;
    /**
     * Chooses where a row tap leads: "buy" opens BuyGoldActivity, "sell" opens SellGoldActivity,
     * and any other value, including the empty default, opens the passbook.
     */
    String VIEW = "";

    public GoldCustomersAdapter(Activity activity, List<GoldListDetails> customersList, String VIEW) {
        this.activity = activity;
        this.customersList = customersList;
        this.VIEW = VIEW;
    }

    @Override
    public GoldCustomersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_gold_customers, parent, false);

        return new GoldCustomersAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GoldCustomersAdapter.MyViewHolder holder, final int position) {
        currentItem = customersList.get(position);

        // The full name is the first and last name joined by one space, e.g. "First" and "Last"
        // become "First Last".
        holder.txCustomerName.setText(currentItem.getCustomerData().getFirstName() + " " + currentItem.getCustomerData().getLastName());
        holder.txProviderName.setText("#" + currentItem.getServiceDetails().getServiceID());
        // The view named txExpiryDate is used here to show the phone number.
        holder.txExpiryDate.setText(currentItem.getCustomerData().getPhoneNumber());
        // The arrow is shown because tapping these rows opens another screen.
        holder.imgArrow.setVisibility(View.VISIBLE);

        // The status is a boolean: true gives green "VERIFIED", false gives red "NOT VERIFIED".
        if (currentItem.getServiceDetails().getStatus()) {
            holder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_green));
            holder.txCurrentStatus.setText("VERIFIED");
        } else {
            holder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_red));
            holder.txCurrentStatus.setText("NOT VERIFIED");
        }

        holder.txACall.setOnClickListener(v -> {
            currentItem = customersList.get(position);
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // The number is appended to the R.string.tel prefix. ACTION_DIAL only fills the number
            // into the dialer; the user still places the call.
            callIntent.setData(Uri.parse(activity.getString(R.string.tel) + currentItem.getCustomerData().getPhoneNumber()));
            activity.startActivity(callIntent);
        });

        holder.itemView.setOnClickListener(v -> {
            currentItem = customersList.get(position);

            // All three values are written before startActivity, so they are already stored when
            // the chosen screen is launched.
            HelpRemember.putString(AppConstants.GOLD_CUSTOMER_ID, currentItem.getServiceDetails().getServiceID());
            HelpRemember.putString(AppConstants.GOLD_CUSTOMER_NAME, currentItem.getCustomerData().getFirstName() + " " + currentItem.getCustomerData().getLastName());
            HelpRemember.putString(AppConstants.GOLD_CUSTOMER_NUMBER, currentItem.getCustomerData().getPhoneNumber());

            // Matching is exact and case-sensitive; "Buy" would open the passbook.
            if (VIEW.equals("buy")) {
                activity.startActivity(new Intent(activity, BuyGoldActivity.class));
            } else if (VIEW.equals("sell")) {
                activity.startActivity(new Intent(activity, SellGoldActivity.class));
            } else {
                activity.startActivity(new Intent(activity, GoldCustomerPassbookActivity.class));
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count comes from the list given at construction, read live each time.
        return customersList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txProviderName)
        TextView txProviderName;
        @BindView(R.id.txExpiryDate)
        TextView txExpiryDate;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;
        @BindView(R.id.txACall)
        TextView txACall;
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields above from the row view through the matching binding
            // class.
            ButterKnife.bind(this, view);
        }
    }

}
