/*
 * Lists the transaction details of a chit group. It reuses the list_kyepot_chit_providers row
 * layout from KeyPotListAdapter and hides that layout's arrow image. Each row shows the
 * transaction id, the provider status, the amount with a rupee sign and the creation date. A row
 * tap only records the tapped item in currentChitDetails and does not navigate.
 */
package com.eltedex.associate.kyepot.adpter;

import android.app.Activity;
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
import com.eltedex.associate.kyepot.model.kyepotchitdetails.KyePortTransactionChitDetailsList;

import java.util.List;

public class KeyPotListDetailsAdapter extends RecyclerView.Adapter<KeyPotListDetailsAdapter.MyViewHolder> {

    Boolean CAN_VIEW = false;
    /**
     * Shared across rows and overwritten by every bind and tap.
     */
    KyePortTransactionChitDetailsList currentChitDetails;
    private Activity activity;
    private LayoutInflater inflater;
    private List<KyePortTransactionChitDetailsList> kyePortTransactionListList;
    private LinearLayout liProgress;
    List<KyePortTransactionChitDetailsList> filterList;

    public KeyPotListDetailsAdapter(Activity activity, List<KyePortTransactionChitDetailsList> kyePortTransactionListList, Boolean CAN_VIEW, LinearLayout liProgress) {
        this.activity = activity;
        this.kyePortTransactionListList = kyePortTransactionListList;
        this.filterList = kyePortTransactionListList;
        this.CAN_VIEW = CAN_VIEW;
        this.liProgress = liProgress;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_kyepot_chit_providers, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentChitDetails = kyePortTransactionListList.get(position);

        // Hidden on every bind, because the row layout is shared with KeyPotListAdapter, whose
        // holder does not touch this view.
        holder.imgArrow.setVisibility(View.GONE);

        // The shared layout's labels carry other data here: txGroupId shows the transaction id and
        // txGroupName shows the provider status.
        holder.txGroupId.setText(String.valueOf(currentChitDetails.getKyePortChitsTransDetails().getTransID()));
        holder.txGroupName.setText(String.valueOf(currentChitDetails.getKyePortChitsProviderDetails().getStatus()));
        // The amount comes from the transaction details, not the provider, so an amount of 1500
        // shows "₹1500".
        holder.txAmount.setText("₹" + currentChitDetails.getKyePortChitsTransDetails().getAmount());
        holder.txDate.setText(String.valueOf(currentChitDetails.getCreatedAt()));


        holder.itemView.setOnClickListener(view -> {
            currentChitDetails = kyePortTransactionListList.get(position);

        });
    }

    @Override
    public int getItemCount() {
        // Sized from the same list the bind step indexes, so get(position) stays in range.
        return kyePortTransactionListList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txGroupName)
        TextView txGroupName;
        @BindView(R.id.txGroupId)
        TextView txGroupId;
        @BindView(R.id.txAmount)
        TextView txAmount;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields, imgArrow included, before onBindViewHolder hides or
            // sets them.
            ButterKnife.bind(this, itemView);
        }

    }

}
