/*
 * Shows a customer's gold passbook entries in a RecyclerView, one inflated row per entry in the
 * list given at construction. onCreateViewHolder builds a holder whose fields ButterKnife fills
 * from the row. onBindViewHolder then writes the entry's id, grams, amount, price per gram and
 * formatted date. It marks the row green "BUY" when the type is "buy" and red "SELL" for any other
 * type. Tapping a row only records the entry in currentItem.
 */
package com.eltedex.associate.myServices.goldInvestment.adapter;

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
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.goldInvestment.model.customerPassbook.GoldCustomerPassbookData;

import java.util.List;

/**
 * The list passed in is read directly on every bind and count, with no copy taken.
 */
public class GoldCustomerPassbookListAdapter extends RecyclerView.Adapter<GoldCustomerPassbookListAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Activity activity;
    private List<GoldCustomerPassbookData> passbookList;
    /**
     * Shared across all rows: it holds whichever entry was bound or tapped last, not the entry of
     * a particular row.
     */
    GoldCustomerPassbookData currentItem;

    public GoldCustomerPassbookListAdapter(Activity activity, List<GoldCustomerPassbookData> passbookList) {
        this.activity = activity;
        this.passbookList = passbookList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_gold_customer_passbook, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentItem = passbookList.get(position);

        // An id of "abc" is shown as "#abc".
        holder.txId.setText("#" + currentItem.get_id());
        // With grams 1.5 and amount 9000 the text reads "Grams: 1.5| Amount: ₹9000"; the label is
        // built by plain string concatenation.
        holder.txProductName.setText("Grams: " + currentItem.getGrams() + "| Amount: ₹" + currentItem.getAmount());
        holder.txPrice.setText("Price per gram: ₹" + currentItem.getPricePerGram());
        // The view named txCustomerPhone is used here to show the entry's date, formatted by
        // Helper.dateTimeFormatNode.
        holder.txCustomerPhone.setText(Helper.dateTimeFormatNode(currentItem.getDate()));

        // The arrow is hidden because tapping a passbook row does not open another screen.
        holder.imgArrow.setVisibility(View.GONE);


        // The comparison is exact and case-sensitive, so "Buy" or "sell" both fall through to the
        // red SELL branch.
        if (currentItem.getType().equals("buy")) {
            holder.imageLabel.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_green));
            holder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_green));
            holder.txCurrentStatus.setText("BUY");
        } else {
            holder.imageLabel.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_red));
            holder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_red));
            holder.txCurrentStatus.setText("SELL");
        }

        // The click only reassigns currentItem; it starts no screen and changes no view.
        holder.itemView.setOnClickListener(view -> {
            currentItem = passbookList.get(position);
        });
    }

    @Override
    public int getItemCount() {
        return passbookList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txPrice)
        TextView txPrice;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;
        @BindView(R.id.liOrder)
        LinearLayout liOrder;
        @BindView(R.id.imageLabel)
        ImageView imageLabel;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from this row view through the matching binding
            // class.
            ButterKnife.bind(this, view);
        }
    }

}
