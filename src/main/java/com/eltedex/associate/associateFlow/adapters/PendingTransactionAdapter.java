/*
 * Lists transaction records in a RecyclerView, one list_pending_transactions row per Docs item.
 * Each row shows the transaction id, service provider and type, creation time, amount, and a
 * status colored by its value. Rows whose status is neither "success" nor "fail" show a
 * check-status control. Tapping it reports the item to the ClickListener supplied at construction
 * and then empties the list, which the adapter holds by reference rather than as a copy.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.Docs;

import java.util.List;

public class PendingTransactionAdapter extends RecyclerView.Adapter<PendingTransactionAdapter.MyViewHolder> {

    Docs currentDoc;
    private Activity activity;
    private LayoutInflater inflater;
    private List<Docs> list;
    private ClickListener mListener;

    public PendingTransactionAdapter(Activity activity, List<Docs> list, ClickListener listener) {
        this.activity = activity;
        this.list = list;
        mListener = listener;
    }

    @Override
    public PendingTransactionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_pending_transactions, parent, false);

        return new PendingTransactionAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {

        // The test reads the number field, but the row shows the transaction id. An empty number
        // gives "-"; otherwise an id such as "T1" shows as "#T1".
        if (!String.valueOf(list.get(i).getTransaction().getNumber()).equals("")) {
            holder.txNumber.setText("#" + list.get(i).getTransaction().getTransID());
        } else {
            holder.txNumber.setText("-");
        }

        // Each value's first letter is capitalized, e.g. "abc" and "mobile" give "Abc-Mobile", and
        // an empty provider name shows the type alone. A null provider or an empty type throws
        // here and the row shows "-".
        try {
            if (!list.get(i).getServiceProvider().getProviderName().equals("")) {
                String capitalizedProvider, capitalizedType;
                String providerString = list.get(i).getServiceProvider().getProviderName();
                String typeString = list.get(i).getServiceProvider().getType();
                capitalizedProvider = providerString.substring(0, 1).toUpperCase() + providerString.substring(1);
                capitalizedType = typeString.substring(0, 1).toUpperCase() + typeString.substring(1);

                holder.txServiceProvider.setText(capitalizedProvider + "-" + capitalizedType);
            } else {
                String typeString = list.get(i).getServiceProvider().getType();
                String capitalizedType = typeString.substring(0, 1).toUpperCase() + typeString.substring(1);

                holder.txServiceProvider.setText(capitalizedType);
            }
        } catch (Exception ignore) {
            holder.txServiceProvider.setText("-");
        }


        holder.txDate.setText(list.get(i).getCreatedAt());
        // No formatting is applied: the amount's own string form follows the rupee sign.
        holder.txAmount.setText("" + "₹" + list.get(i).getTransaction().getAmount());


        // A null status is treated like any other unsettled status.
        String strStatus = list.get(i).getProvider().getStatus();

        // Each branch sets the control's visibility explicitly, because a recycled holder keeps
        // the visibility left by its previous item.
        try {
            if ("success".equals(strStatus)) {
                holder.txStatus.setText(strStatus);
                holder.txStatus.setTextColor(Color.parseColor("#4caf50"));
                holder.btCheckStatus.setVisibility(View.GONE);
            } else if ("fail".equals(strStatus)) {
                holder.txStatus.setText(strStatus);
                holder.txStatus.setTextColor(Color.parseColor("#c41c00"));
                holder.btCheckStatus.setVisibility(View.GONE);
            } else {
                holder.txStatus.setText(strStatus);
                holder.txStatus.setTextColor(Color.parseColor("#fb8c00"));
                // Only unsettled statuses show the control, so only those rows can start a status
                // check.
                holder.btCheckStatus.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {
        }

        // The item is read at click time, and its transaction id and service provider type go to
        // the listener. The list is then cleared and the adapter notified, so the view shows no
        // rows until the list is refilled and the adapter notified again.
        holder.btCheckStatus.setOnClickListener(v -> {
            mListener.onItemClicked(list.get(i).getTransaction().getTransID(), list.get(i).getServiceProvider().getType());

            list.clear();
            notifyDataSetChanged();
        });


    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return position;
    }

    /**
     * Receives the transaction id and the service provider type of the row whose check-status
     * control was tapped.
     */
    public interface ClickListener {
        void onItemClicked(String trxId, String type);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txNumber)
        TextView txNumber;
        @BindView(R.id.txServiceProvider)
        TextView txServiceProvider;
        @BindView(R.id.txAmount)
        TextView txAmount;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txStatus)
        TextView txStatus;
        @BindView(R.id.btCheckStatus)
        TextView btCheckStatus;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
