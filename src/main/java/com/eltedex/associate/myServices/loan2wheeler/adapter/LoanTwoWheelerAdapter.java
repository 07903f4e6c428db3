/*
 * Shows two-wheeler loan applications in a RecyclerView, one row per LoanTwoWheelerDataDetailsList
 * item. onCreateViewHolder inflates the list_loan_two_wheeler layout, and MyViewHolder binds its
 * TextViews through ButterKnife. onBindViewHolder fills a row from the item at its position,
 * colours the status by its text, wires a dial action to the applicant's number, and decides which
 * optional lines to show. The adapter keeps the same list object it was given, so binding and
 * getItemCount follow that list's current contents.
 */
package com.eltedex.associate.myServices.loan2wheeler.adapter;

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
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.loan2wheeler.model.LoanTwoWheelerDataDetailsList;

import java.util.List;

public class LoanTwoWheelerAdapter extends RecyclerView.Adapter<LoanTwoWheelerAdapter.MyViewHolder> {
    /**
     * Item most recently bound or tapped. It is shared by all rows and overwritten on every bind
     * and every call tap.
     */
    LoanTwoWheelerDataDetailsList currentItem;
    private Activity activity;
    private List<LoanTwoWheelerDataDetailsList> list;

    public LoanTwoWheelerAdapter(Activity activity, List<LoanTwoWheelerDataDetailsList> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout's parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_loan_two_wheeler, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentItem = list.get(position);

        // The customer-name view shows the numeric nId with a hash prefix, so nId 42 gives "#42".
        // The applicant name goes into txProviderName below.
        holder.txCustomerName.setText("#" + currentItem.getnId());

        holder.txExpiryDate.setText("Applied on " + Helper.dateTimeFormatNode(currentItem.getCreatedAt()));
        holder.txCurrentStatus.setText(currentItem.getLoanStatus());
        holder.txProviderName.setText(currentItem.getApplicantName());
        holder.txNumber.setText("ph: " + currentItem.getApplicantNumber());

        // Status colour comes from an exact, case-sensitive match: "Disbursed" gives green,
        // "Rejected" gives red, and any other text, such as "Pending", falls to orange. The
        // background is set on every bind, so a recycled row never keeps an earlier row's colour.
        if (currentItem.getLoanStatus().equals("Disbursed"))
            holder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_green));
        else if (currentItem.getLoanStatus().equals("Rejected"))
            holder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_red));
        else
            holder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.orange));

        // Visibility and listener are reset on each bind because holders are reused.
        holder.txACall.setVisibility(View.VISIBLE);
        holder.txACall.setOnClickListener(view -> {
            // Reads the item again at click time, using the position captured when the row was
            // bound.
            currentItem = list.get(position);

            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The tel string resource is prefixed to the number to form the URI. ACTION_DIAL opens
            // the dialer with the number filled in and does not place the call.
            intent.setData(Uri.parse(activity.getString(R.string.tel) + currentItem.getApplicantNumber()));
            activity.startActivity(intent);
        });

        // The Application ID line appears only when the provider id is non-null. The GONE branch
        // matters for recycled rows that showed an id before.
        if (currentItem.getProviderApplicationId() != null) {
            holder.txApplicationID.setVisibility(View.VISIBLE);
            holder.txApplicationID.setText("Application ID: " + currentItem.getProviderApplicationId());
        } else
            holder.txApplicationID.setVisibility(View.GONE);

        // The line is made visible first so that the two text branches need not repeat it. A
        // rejection reason wins over a sanctioned amount: with both set, only the red reason
        // shows. With only an amount of "50000", the line reads "Sanctioned Amount: ₹50000" in
        // green. With neither, the line is hidden.
        holder.txRejectionReason.setVisibility(View.VISIBLE);
        if (currentItem.getRejectionReason() != null) {
            holder.txRejectionReason.setText(currentItem.getRejectionReason());
            holder.txRejectionReason.setTextColor(activity.getResources().getColor(R.color.pdlg_color_red));
        } else if (currentItem.getSanctionedAmount() != null) {
            holder.txRejectionReason.setText("Sanctioned Amount: ₹" + currentItem.getSanctionedAmount());
            holder.txRejectionReason.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));
        } else
            holder.txRejectionReason.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {

        });

    }

    @Override
    public int getItemCount() {
        // Counts the live list, so rows added to or removed from it appear once the adapter is
        // notified.
        return list.size();
    }

    /**
     * Holds the eight text views of one row. ButterKnife.bind fills them in the constructor and
     * throws there if the layout lacks one of the ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txProviderName)
        TextView txProviderName;

        @BindView(R.id.txExpiryDate)
        TextView txExpiryDate;

        @BindView(R.id.txACall)
        TextView txACall;

        @BindView(R.id.txCustomerName)
        TextView txCustomerName;

        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;

        @BindView(R.id.txNumber)
        TextView txNumber;

        @BindView(R.id.txRejectionReason)
        TextView txRejectionReason;

        @BindView(R.id.txApplicationID)
        TextView txApplicationID;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
