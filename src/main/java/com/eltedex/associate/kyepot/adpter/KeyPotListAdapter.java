/*
 * Lists chit-group transactions. Each row shows the group id, name, amount with a rupee sign and
 * creation date, and the details link appears only when the transaction is flagged as a bid.
 * Tapping a row saves the group id in HelpRemember under KYEPOT_CHIT_GROUP_ID, then opens
 * KyepotListDetailsActivity through IntentFlow. The installments link does the same for
 * KyepotInstallmentCycleListActivity. The id is written before each navigation call, and that
 * order must be kept.
 */
package com.eltedex.associate.kyepot.adpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.kyepot.activity.KyepotInstallmentCycleListActivity;
import com.eltedex.associate.kyepot.activity.KyepotListDetailsActivity;
import com.eltedex.associate.kyepot.model.keypottransactions.KyePortTransactionList;

import java.util.List;

public class KeyPotListAdapter extends RecyclerView.Adapter<KeyPotListAdapter.MyViewHolder> {

    Boolean CAN_VIEW = false;
    /**
     * Shared by all rows and reassigned on every bind and click, so it only reflects the most
     * recent item touched.
     */
    KyePortTransactionList currentTransaction;
    private Activity activity;
    private LayoutInflater inflater;
    private List<KyePortTransactionList> kyePortTransactionListList;
    private LinearLayout liProgress;
    List<KyePortTransactionList> filterList;

    public KeyPotListAdapter(Activity activity, List<KyePortTransactionList> kyePortTransactionListList, Boolean CAN_VIEW, LinearLayout liProgress) {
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
        currentTransaction = kyePortTransactionListList.get(position);


        // When these getters return null objects, String.valueOf shows the text "null" instead of
        // throwing.
        holder.txGroupId.setText(String.valueOf(currentTransaction.getGroupDetails().getGroupID()));
        holder.txGroupName.setText(String.valueOf(currentTransaction.getGroupDetails().getGroupName()));
        // The amount is joined after a rupee sign; an amount of 5000 shows "₹5000".
        holder.txAmount.setText("₹" + currentTransaction.getGroupDetails().getAmount());
        holder.txDate.setText(String.valueOf(currentTransaction.getCreatedAt()));
        // Any exception while reading the bid flag is swallowed, for example from unboxing a null
        // Boolean. txViewDetails then keeps the visibility the recycled holder last had.
        try {
            if (currentTransaction.getBid()) {
                holder.txViewDetails.setVisibility(View.VISIBLE);
            } else {
                holder.txViewDetails.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }


        holder.itemView.setOnClickListener(view -> {
            currentTransaction = kyePortTransactionListList.get(position);

            // The group id must be stored before the activity is started, so the put comes first.
            HelpRemember.putString(AppConstants.KYEPOT_CHIT_GROUP_ID, currentTransaction.getGroupDetails().getGroupID());
            IntentFlow.from(activity).to(KyepotListDetailsActivity.class);
        });
        // Hidden on every bind. The listener below is still attached, so making this view visible
        // again is enough to allow navigation to the installment cycles.
        holder.txInstallments.setVisibility(View.GONE);
        holder.txInstallments.setOnClickListener(view -> {
            currentTransaction = kyePortTransactionListList.get(position);
            HelpRemember.putString(AppConstants.KYEPOT_CHIT_GROUP_ID, currentTransaction.getGroupDetails().getGroupID());
            IntentFlow.from(activity).to(KyepotInstallmentCycleListActivity.class);
        });

        holder.txViewDetails.setOnClickListener(view -> {
            currentTransaction = kyePortTransactionListList.get(position);
            CustomToast.ToastTop(activity, "BID flow! --> Need to implement");
        });

    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.txViewDetails)
        TextView txViewDetails;
        @BindView(R.id.txInstallments)
        TextView txInstallments;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the six @BindView fields through the matching ViewBinding class before any
            // bind call uses them.
            ButterKnife.bind(this, itemView);
        }

    }

}
