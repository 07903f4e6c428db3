/*
 * Shows one row per submitted digital ad, with its reference title, creation time and number of
 * interested customers. When the row is tapped and that number is non-zero, it opens
 * DigiAdsCustomerListActivity with the ad's customer list. MyViewHolder gets its widgets through
 * ButterKnife, onCreateViewHolder inflates list_digi_ad_customer, and onBindViewHolder fills each
 * row from the list passed to the constructor. The field model is overwritten on every bind and
 * every tap, so it holds whichever row was touched last.
 */
package com.eltedex.associate.myServices.digitalAds.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.eltedex.associate.myServices.digitalAds.activity.DigiAdsCustomerListActivity;
import com.eltedex.associate.myServices.digitalAds.model.submittedData.DigiAdsDataBaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class DigiAdsCustomersAdapter extends RecyclerView.Adapter<DigiAdsCustomersAdapter.MyViewHolder> {

    private List<DigiAdsDataBaseDataModel> digiAdsDataBaseDataModels;
    private Activity activity;
    /**
     * Shared by all rows. Each use reassigns it from a position first, so nothing depends on what
     * an earlier row left in it.
     */
    DigiAdsDataBaseDataModel model;
    LinearLayout liProgress;

    public DigiAdsCustomersAdapter(Activity activity, List<DigiAdsDataBaseDataModel> digiAdsDataBaseDataModels, LinearLayout liProgress) {
        this.activity = activity;
        this.digiAdsDataBaseDataModels = digiAdsDataBaseDataModels;
        this.liProgress = liProgress;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txProviderName)
        TextView txProviderName;
        @BindView(R.id.txExpiryDate)
        TextView txExpiryDate;
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_digi_ad_customer, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        model = digiAdsDataBaseDataModels.get(position);
        holder.txCustomerName.setText(model.getShareDetails().getReferenceTitle());
        holder.txExpiryDate.setText("Created at : " + Helper.dateTimeFormatNode(model.getCreatedAt()));

        holder.txProviderName.setText("No. Of Interested Customers : " + model.getCustomers().getValue());


        // A count of 0 hides the arrow, which matches the click handler below: it starts nothing
        // for such rows.
        if (model.getCustomers().getValue() == 0) {
            holder.imgArrow.setVisibility(View.GONE);
        } else {
            holder.imgArrow.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(view -> {
            // Re-reads the item at the position captured at bind time, because later binds of
            // other rows may have replaced the shared model field.
            model = digiAdsDataBaseDataModels.get(position);

            // Copies the customers into a plain ArrayList so the list can go into the intent extra
            // "data", sent next to the title under "TITLE".
            ArrayList list = new ArrayList<>();
            list.addAll(model.getCustomers().getCustomers());

            if (model.getCustomers().getValue() != 0) {
                Intent intent = new Intent(activity, DigiAdsCustomerListActivity.class);
                intent.putExtra("TITLE",model.getShareDetails().getReferenceTitle());
                intent.putExtra("data", list);
                activity.startActivity(intent);
            }

        });
    }


    @Override
    public int getItemCount() {
        return digiAdsDataBaseDataModels.size();
    }
}
