/*
 * Shows recharge history entries with the amount, the customer and number, the provider and the
 * expiry date, and lets the user dial the recharged number. Rows are inflated from
 * list_recharge_notify and bound by MyViewHolder. Binding reads each entry's nested transaction,
 * customer and service provider objects.
 */
package com.eltedex.associate.blockchain.adapter;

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

import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.model.rechargeHistory.HistoryDocs;

import java.util.List;

public class RechargeNotifyDetailsAdapter extends RecyclerView.Adapter<RechargeNotifyDetailsAdapter.MyViewHolder> {

    String VIEW_TYPE = "";
    /**
     * Row source, kept by reference. Positions index into it, and its size is the item count.
     */
    private List<HistoryDocs> walletDataListModelList;
    private Activity activity;
    HistoryDocs selectedHistory;

    public RechargeNotifyDetailsAdapter(Activity activity, List<HistoryDocs> walletDataListModelList, String VIEW_TYPE) {
        this.activity                = activity;
        this.walletDataListModelList = walletDataListModelList;
        this.VIEW_TYPE               = VIEW_TYPE;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_recharge_notify, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        selectedHistory = walletDataListModelList.get(position);

        // Raw amount first, as a fallback that stays if the formatting below throws. If formatting
        // succeeds, an amount of 50 ends up as ₹50.00.
        holder.txAmount.setText("\u20B9" + selectedHistory.getTransaction().getAmount());
        try {
            holder.txAmount.setText("\u20B9" + String.format("%.2f", Double.valueOf(String.valueOf(selectedHistory.getTransaction().getAmount()))));
        } catch (Exception e) { }
        // Shows the customer name and the recharged number on one line, separated by " - ".
        holder.txCustomerName.setText(selectedHistory.getCustomer().getName() + " - " + selectedHistory.getTransaction().getNumber());
        holder.txProviderName.setText(selectedHistory.getServiceProvider().getProviderName());
        // The expiry date is shown as getExpiryDate returns it, with no formatting.
        holder.txExpiryDate.setText("Valid till - " + selectedHistory.getExpiryDate());

        holder.txACall.setOnClickListener(v -> {
            selectedHistory = walletDataListModelList.get(position);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent   = new Intent(Intent.ACTION_DIAL);
            // The tel string resource is prepended to the transaction number to form the dial URI.
            intent.setData(Uri.parse(activity.getString(R.string.tel) + selectedHistory.getTransaction().getNumber()));
            activity.startActivity(intent);

        });


    }

    @Override
    public int getItemCount() {
        return walletDataListModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txAmount)            TextView txAmount;
        @BindView(R.id.txProviderName)      TextView txProviderName;
        @BindView(R.id.txExpiryDate)        TextView txExpiryDate;
        @BindView(R.id.txACall)             TextView txACall;
        @BindView(R.id.txCustomerName)      TextView txCustomerName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
