/*
 * Shows installment cycles in a RecyclerView. onCreateViewHolder inflates the
 * list_kyepot_installment row, and MyViewHolder binds its three views through ButterKnife.
 * onBindViewHolder then fills the row from the list item at that position. Each row shows the
 * month as its title and a cycle count against a total read from HelpRemember. Paid rows are
 * styled green with white text, and the rest white with black text. The list is held by reference,
 * so the caller must notify the adapter after changing it.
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
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.kyepot.model.kyepotInstallments.KyePortInstallmentsDetails;

import java.util.List;

public class KeyPotInstallmentListAdapter extends RecyclerView.Adapter<KeyPotInstallmentListAdapter.MyViewHolder> {

    Boolean CAN_VIEW = false;
    /**
     * One field shared by all rows, overwritten by every bind and every row tap, so it holds
     * whichever item was handled last, not a per-row value.
     */
    KyePortInstallmentsDetails currentInstallment;
    private Activity activity;
    private LayoutInflater inflater;
    private List<KyePortInstallmentsDetails> kyePortTransactionListList;
    private LinearLayout liProgress;
    List<KyePortInstallmentsDetails> filterList;

    public KeyPotInstallmentListAdapter(Activity activity, List<KyePortInstallmentsDetails> kyePortTransactionListList, Boolean CAN_VIEW, LinearLayout liProgress) {
        this.activity = activity;
        this.kyePortTransactionListList = kyePortTransactionListList;
        this.filterList = kyePortTransactionListList;
        this.CAN_VIEW = CAN_VIEW;
        this.liProgress = liProgress;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_kyepot_installment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentInstallment = kyePortTransactionListList.get(position);
        // The total is read from the stored preference on every bind. For example, cycle 3 with a
        // stored count of 12 shows "3/12"; when nothing is stored, the "" default gives "3/".
        holder.txAmount.setText(currentInstallment.getCycle() + "/" + HelpRemember.getString(AppConstants.KYEPOT_CHIT_DURATION_COUNT, ""));
        holder.txGroupName.setText(currentInstallment.getMonth());
        // Both branches set the background and both text colours because holders are recycled.
        // Styling only paid rows would leave green rows showing for unpaid items after scrolling.
        if (currentInstallment.getPaid()) {
            holder.liMainLayout.setBackgroundResource(R.color.pdlg_color_green);
            holder.txAmount.setTextColor(activity.getResources().getColor(R.color.pdlg_color_white));
            holder.txGroupName.setTextColor(activity.getResources().getColor(R.color.pdlg_color_white));
        } else {
            holder.liMainLayout.setBackgroundResource(R.color.pdlg_color_white);
            holder.txAmount.setTextColor(activity.getResources().getColor(R.color.pdlg_color_black));
            holder.txGroupName.setTextColor(activity.getResources().getColor(R.color.pdlg_color_black));
        }


        holder.itemView.setOnClickListener(view -> {
            currentInstallment = kyePortTransactionListList.get(position);
        });
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes, so the position passed to get always
        // stays within its bounds.
        return kyePortTransactionListList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txGroupName)
        TextView txGroupName;
        @BindView(R.id.txAmount)
        TextView txAmount;
        @BindView(R.id.liMainLayout)
        LinearLayout liMainLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, and must run
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }

    }

}
