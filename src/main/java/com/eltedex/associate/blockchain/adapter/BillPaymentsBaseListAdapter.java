/*
 * Shows electricity providers as rows with id, short name and logo, and on a tap opens
 * BillsDetailsActivity with the chosen provider's details. RecyclerView calls onCreateViewHolder
 * to inflate a row, and MyViewHolder binds its views through ButterKnife. onBindViewHolder fills
 * those views from the provider at that position and sets a click listener that captures the
 * position. The adapter reads the list it was given by reference, so later changes to that list
 * show up after a rebind. A second list, providersArrayList, is passed whole to the next screen.
 */
package com.eltedex.associate.blockchain.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.BillsDetailsActivity;
import com.eltedex.associate.blockchain.model.electricity.ElectricityProviders;
import com.eltedex.associate.helper.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BillPaymentsBaseListAdapter extends RecyclerView.Adapter<BillPaymentsBaseListAdapter.MyViewHolder> {

    private Activity activity;
    private List<ElectricityProviders> electricityProviders;
    /**
     * Shared across all rows and overwritten by every bind and every click, so it only reflects
     * the most recent one of either.
     */
    ElectricityProviders currentProvider;

    private String VIEW_TYPE = "";
    private ArrayList<ElectricityProviders> providersArrayList;

    /**
     * Both lists are stored as given, without copying; electricityProviders drives the rows and
     * providersArrayList is only forwarded in the Intent.
     */
    public BillPaymentsBaseListAdapter(Activity activity, List<ElectricityProviders> electricityProviders,ArrayList<ElectricityProviders> electricityProvidersArrayList, String VIEW_TYPE) {
        this.activity = activity;
        this.electricityProviders = electricityProviders;
        this.VIEW_TYPE = VIEW_TYPE;
        this.providersArrayList = electricityProvidersArrayList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_recharge_base, parent, false);
            return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

            currentProvider = electricityProviders.get(position);
            // String.valueOf makes sure setText receives text whatever type get_id returns.
            holder.txId.setText(String.valueOf(currentProvider.get_id()));
            holder.txTitle.setText(currentProvider.getShortName());
        // Picasso loads the logo asynchronously and applies CircleTransform before drawing it into
        // imgBg.
        Picasso.get().load(currentProvider.getLogo()).transform(new CircleTransform()).into(holder.imgBg);

        holder.itemView.setOnClickListener(view -> {
            // The provider is fetched again here because the shared field may by now hold a row
            // bound later.
            currentProvider = electricityProviders.get(position);
            Intent intent = new Intent(activity, BillsDetailsActivity.class);
            intent.putExtra("data_list_bills", providersArrayList);
            intent.putExtra("data_choosen", currentProvider.getName());
            intent.putExtra("data_choosen_id", currentProvider.get_id());
            // The value sent is 1-based, so the first row (position 0) sends 1.
            intent.putExtra("data_choosen_value", position + 1);
            // getCyberPlat and getSettings are dereferenced directly, so every provider tapped
            // needs both objects present.
            intent.putExtra("data_choosen_provider_code", currentProvider.getCyberPlat().getCyberPlatID());
            intent.putExtra("data_choosen_amount_min", currentProvider.getSettings().getMinRechargeAmt());
            intent.putExtra("data_choosen_amount_max", currentProvider.getSettings().getMaxRechargeAmt());
            intent.putExtra("data_choosen_number_min", currentProvider.getSettings().getMinNumberLength());
            intent.putExtra("data_choosen_number_max", currentProvider.getSettings().getMaxNumberLength());
            intent.putExtra("data_choosen_is_delay", currentProvider.getDelay_status());
            intent.putExtra("data_choosen_is_btoc", currentProvider.getbToC());
            intent.putExtra("data_choosen_preferred_provider", currentProvider.getPreferredProvider());
            intent.putExtra("data_choosen_showBillingUnits", currentProvider.getShowBillingUnits());
            intent.putExtra("data_choosen_showBillingUnits", currentProvider.getShowBillingUnits());
            intent.putExtra("view_type", currentProvider.getType());

            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the live size of electricityProviders.
        return electricityProviders.size();
    }


    /**
     * Its fields are not private, so the ButterKnife binding class can assign them when bind runs
     * in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txId)
        TextView txId;

        @BindView(R.id.txTitle)
        TextView txTitle;

        @BindView(R.id.imgBG)
        ImageView imgBg;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

}
