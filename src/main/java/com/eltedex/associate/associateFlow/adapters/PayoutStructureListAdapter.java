/*
 * Shows payout structure entries in a RecyclerView, one ref_list_slide_up_payout row per model.
 * Each row has the category as header, the sub-category below it, and the amount prefixed with a
 * rupee sign. The list passed to the constructor is kept by reference and read on every bind and
 * count.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.payout.PayOutStructureDetailsDataResultsModel;

import java.util.List;

public class PayoutStructureListAdapter extends RecyclerView.Adapter<PayoutStructureListAdapter.MyViewHolder> {
    /**
     * This field is shared across binds and overwritten each time, so it only reflects the most
     * recently bound position.
     */
    PayOutStructureDetailsDataResultsModel currentItem;
    private Activity activity;
    private List<PayOutStructureDetailsDataResultsModel> payOutStructureDetailsDataResultsModels;

    public PayoutStructureListAdapter(Activity activity, List<PayOutStructureDetailsDataResultsModel> payOutStructureDetailsDataResultsModels) {
        this.activity = activity;
        this.payOutStructureDetailsDataResultsModels = payOutStructureDetailsDataResultsModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ref_list_slide_up_payout, parent, false);

        return new MyViewHolder(view);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        currentItem = payOutStructureDetailsDataResultsModels.get(position);
        holder.txHeader.setText(currentItem.getCategory());
        holder.txSubHeader.setText(currentItem.getSub_category());
        // No number formatting is applied: the sign is followed by String.valueOf of the value,
        // unchanged.
        holder.txPay.setText("₹" + String.valueOf(currentItem.getMoney()));

    }


    @Override
    public int getItemCount() {
        return payOutStructureDetailsDataResultsModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txHeader)
        TextView txHeader;
        @BindView(R.id.txSubHeader)
        TextView txSubHeader;
        @BindView(R.id.txPay)
        TextView txPay;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
