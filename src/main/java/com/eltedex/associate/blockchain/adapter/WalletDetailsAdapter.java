/*
 * Shows wallet passbook entries in the same row layout as WalletBaseAdapter, with VIEW_TYPE
 * choosing the title. The title is the entry number for "commission" and "payment", the mode in
 * bold green for "addition", and is left unset otherwise. Each row also shows the reference, the
 * remarks, the date, a status label, and the amount with two decimals when it parses as a number.
 * The status label is green for "paid", red for "not_paid", and hidden otherwise.
 */
package com.eltedex.associate.blockchain.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.model.wallet.WalletDataListModel;

import java.util.List;

public class WalletDetailsAdapter extends RecyclerView.Adapter<WalletDetailsAdapter.MyViewHolder> {

    /**
     * Scratch field that each bind overwrites, so it holds only the last bound entry.
     */
    WalletDataListModel currentWalletEntry;
    /**
     * Set once by the constructor. A null value would make the equals checks in onBindViewHolder
     * throw.
     */
    String VIEW_TYPE = "";
    private Activity activity;
    private List<WalletDataListModel> walletDataListModelList;

    public WalletDetailsAdapter(Activity activity, List<WalletDataListModel> walletDataListModelList, String VIEW_TYPE) {
        this.activity = activity;
        this.walletDataListModelList = walletDataListModelList;
        this.VIEW_TYPE = VIEW_TYPE;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_passbook_base, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentWalletEntry = walletDataListModelList.get(position);

        holder.txId.setText("#" + currentWalletEntry.getReference());
        // The raw amount is written first, so it stays on screen if the formatting below fails.
        holder.txAmount.setText("₹" + currentWalletEntry.getAmount());
        try {
            // The amount is parsed from its string form and rounded to two places, so 250 shows as
            // "₹250.00" and 12.5 as "₹12.50". String.format uses the default locale, so some
            // locales show a comma as the decimal mark.
            holder.txAmount.setText("₹" + String.format("%.2f", Double.valueOf(currentWalletEntry.getAmount() + "")));
        } catch (Exception e) {
        }
        holder.txReference.setText(currentWalletEntry.getRemarks());
        holder.txDate.setText(currentWalletEntry.getDate());
        // With any other VIEW_TYPE no branch runs, and the title keeps the layout's text.
        if (VIEW_TYPE.equals("commission")) {
            // If reading the number throws, the row's date becomes the title.
            try {
                holder.txTitle.setText(currentWalletEntry.getNumber());
            } catch (Exception e) {
                holder.txTitle.setText(currentWalletEntry.getDate());
            }
        } else if (VIEW_TYPE.equals("addition")) {
            // An exception anywhere here, for example null remarks at the equals call, replaces
            // the already-set mode with "--".
            try {
                holder.txTitle.setText(currentWalletEntry.getMode());
                holder.txTitle.setTypeface(Typeface.DEFAULT_BOLD);
                holder.txTitle.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));
                if (currentWalletEntry.getRemarks().equals("deposit")) {
                    holder.txTitle.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));
                }
            } catch (Exception e) {
                holder.txTitle.setText("--");
            }

        } else if (VIEW_TYPE.equals("payment")) {
            try {
                holder.txTitle.setText(currentWalletEntry.getNumber());
            } catch (Exception e) {
                holder.txTitle.setText(currentWalletEntry.getDate());
            }
        }
        // Status is matched exactly and case-sensitively and must be non-null. Any other value
        // hides the label.
        if (currentWalletEntry.getStatus().equals("paid")) {
            holder.txStatus.setVisibility(View.VISIBLE);
            holder.txStatus.setText(activity.getString(R.string.wallet_transaction_success_status));
            holder.txStatus.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));
        } else if (currentWalletEntry.getStatus().equals("not_paid")) {
            holder.txStatus.setVisibility(View.VISIBLE);
            holder.txStatus.setText(activity.getString(R.string.wallet_transaction_fail_status));
            holder.txStatus.setTextColor(activity.getResources().getColor(R.color.pdlg_color_red));
        } else {
            // GONE also frees the label's space in the row.
            holder.txStatus.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return walletDataListModelList.size();
    }


    /**
     * Holder for one passbook row whose six TextViews ButterKnife.bind fills from the view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txTitle)
        TextView txTitle;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txAmount)
        TextView txAmount;
        @BindView(R.id.txReference)
        TextView txReference;
        @BindView(R.id.txStatus)
        TextView txStatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
