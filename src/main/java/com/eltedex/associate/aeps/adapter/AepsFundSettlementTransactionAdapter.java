/*
 * Fills each recycled row from a FundSettlementDocs item. onCreateViewHolder inflates the
 * withdrawal-row binding, and onBindViewHolder copies the item's fields into it and picks a status
 * colour. The row's check-status view calls back into the ClickListener with the transaction id
 * and status. The list is held by reference, so changes to it show only after the adapter is
 * notified.
 */
package com.eltedex.associate.aeps.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.R;
import com.eltedex.associate.aeps.model.FundSettlementDocs;
import com.eltedex.associate.databinding.ListAepsWithdrawalTransactionsBinding;

import java.util.List;

/**
 * Rows of fund settlements (number, mode, date, amount, status); "check status" hands the row's
 * transaction id to the listener.
 */
public class AepsFundSettlementTransactionAdapter extends RecyclerView.Adapter<AepsFundSettlementTransactionAdapter.MyViewHolder> {

    /**
     * The second argument receives the row's status text, for example "success", not a kind of
     * transaction.
     */
    public interface ClickListener {
        void onClick(String tranID, String type);
    }

    private Activity activity;
    private List<FundSettlementDocs> list;
    private ClickListener listener;

    public AepsFundSettlementTransactionAdapter(Activity activity, List<FundSettlementDocs> list, ClickListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ListAepsWithdrawalTransactionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FundSettlementDocs doc = list.get(position);
        String transId = doc.getTransaction().getTransID();
        // String.valueOf turns a null status into the text "null". That text then takes the orange
        // branch below instead of throwing.
        String status = String.valueOf(doc.getProvider().getStatus());
        holder.binding.txNumber.setText("#" + transId);
        holder.binding.txServiceProvider.setText(activity.getString(R.string.fund_transfer));
        holder.binding.txDate.setText(doc.getCreatedAt());
        holder.binding.txAmount.setText("\u20B9" + doc.getTransaction().getAmount());
        holder.binding.txStatus.setText(status);
        // Colour follows the status text exactly: "success" is green, "failed" is red, and any
        // other value, including a different letter case, is orange.
        if (status.equals("success")) {
            holder.binding.txStatus.setTextColor(Color.parseColor("#4caf50"));
        } else if (status.equals("failed")) {
            holder.binding.txStatus.setTextColor(Color.parseColor("#c41c00"));
        } else {
            holder.binding.txStatus.setTextColor(Color.parseColor("#fb8c00"));
        }
        // The lambda captures this row's transId and status, so a recycled holder calls back with
        // whatever item was bound to it last.
        holder.binding.txCheckStatus.setOnClickListener(v -> listener.onClick(transId, status));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final ListAepsWithdrawalTransactionsBinding binding;

        MyViewHolder(ListAepsWithdrawalTransactionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
