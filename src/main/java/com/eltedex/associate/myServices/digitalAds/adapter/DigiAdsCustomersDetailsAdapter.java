/*
 * Lists the customers who responded to one ad, showing each one's name, phone number and response
 * time. Tapping the arrow on a row opens the phone dialer with that customer's number.
 * onCreateViewHolder inflates list_digi_ad_customer_details, MyViewHolder binds its widgets
 * through ButterKnife, and onBindViewHolder reads from the list handed to the constructor. The
 * field model is shared by all rows and holds whichever row was bound or tapped last.
 */
package com.eltedex.associate.myServices.digitalAds.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.digitalAds.model.submittedData.DigiAdsDataCustomerListModel;

import java.util.List;

public class DigiAdsCustomersDetailsAdapter extends RecyclerView.Adapter<DigiAdsCustomersDetailsAdapter.MyViewHolder> {

    private List<DigiAdsDataCustomerListModel> digiAdsDataCustomerListModels;
    private Activity activity;
    /**
     * Shared across rows. Every handler reassigns it from its captured position before reading it.
     */
    DigiAdsDataCustomerListModel model;
    LinearLayout liProgress;

    public DigiAdsCustomersDetailsAdapter(Activity activity, List<DigiAdsDataCustomerListModel> digiAdsDataCustomerListModels, LinearLayout liProgress) {
        this.activity = activity;
        this.digiAdsDataCustomerListModels = digiAdsDataCustomerListModels;
        this.liProgress = liProgress;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txExpiryDate)
        TextView txExpiryDate;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_digi_ad_customer_details, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        model = digiAdsDataCustomerListModels.get(position);
        holder.txCustomerName.setText(model.getName());
        holder.txExpiryDate.setText("Phone Number : " + model.getPhoneNumber());
        holder.txDate.setText("Response Time : " + Helper.dateTimeFormatNode(model.getCreatedAt()));

        holder.imgArrow.setOnClickListener(view -> {
            model = digiAdsDataCustomerListModels.get(position);
            // The tel string resource is put in front of the phone number to form the dial URI.
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            String posted_by = activity.getString(R.string.tel) + model.getPhoneNumber();
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(posted_by));
            activity.startActivity(intent);

        });


        // Tapping the row itself only reloads model and starts nothing.
        holder.itemView.setOnClickListener(view -> {
            model = digiAdsDataCustomerListModels.get(position);

        });
    }


    @Override
    public int getItemCount() {
        return digiAdsDataCustomerListModels.size();
    }
}
