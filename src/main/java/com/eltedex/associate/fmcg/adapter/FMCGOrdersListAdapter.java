/*
 * Shows a list of orders in a RecyclerView and opens the order details screen when a row is
 * tapped. Rows are inflated from list_fmcg_orders and wrapped in MyViewHolder, whose views
 * ButterKnife fills. onBindViewHolder then copies one FMCGOrdersListItems into those views. A tap
 * first stores the order id and the wallet-paid flag through HelpRemember and then starts the
 * details activity, so those values are saved before it opens. The adapter keeps the list it was
 * given and reads it on every call.
 */
package com.eltedex.associate.fmcg.adapter;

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

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.fmcg.activity.FMCGOrdersDetailsListActivity;
import com.eltedex.associate.fmcg.model.FMCGOrdersListItems;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.travijuu.numberpicker.library.Interface.LimitExceededListener;

import java.util.List;

public class FMCGOrdersListAdapter extends RecyclerView.Adapter<FMCGOrdersListAdapter.MyViewHolder> implements LimitExceededListener {

    private List<FMCGOrdersListItems> fmcgOrdersListItemsList;
    /**
     * Overwritten on every bind and every tap, so it holds whichever item was touched last, not
     * the item of any one row.
     */
    FMCGOrdersListItems currentItem;
    private LayoutInflater inflater;

    private Activity activity;

    public FMCGOrdersListAdapter(Activity activity, List<FMCGOrdersListItems> fmcgOrdersListItemsList) {
        this.activity = activity;
        this.fmcgOrdersListItemsList = fmcgOrdersListItemsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fmcg_orders, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        currentItem = fmcgOrdersListItemsList.get(position);


        // The retailer line is shown only when a retailer is set and is hidden with GONE
        // otherwise, so a recycled row never keeps the previous order's text; for example,
        // retailer "R12" with name "Shop" shows "R12 - Shop".
        if(currentItem.getRetailer()!=null){
            holder.txRetailerID.setVisibility(View.VISIBLE);
            holder.txRetailerID.setText(currentItem.getRetailer()+" - "+currentItem.getRetailer_name());
        }else{
            holder.txRetailerID.setVisibility(View.GONE);
        }
        holder.txProductName.setText(currentItem.getOrder_id());
        holder.txProductDesc.setText(currentItem.getAdded_at());
        holder.txProductPrice.setText("Total Products: "+currentItem.getProduct_count());
        // bg_status_color must be a string that Color.parseColor accepts, such as #RRGGBB; a null
        // or malformed value makes it throw during bind.
        holder.txProductStatus.setTextColor(Color.parseColor(currentItem.getBg_status_color()));
        holder.txProductStatus.setText(currentItem.getOrder_status());


        holder.itemView.setOnClickListener(v -> {

            // Re-reads the item at the position captured when this row was bound, because later
            // binds may have overwritten currentItem.
            currentItem = fmcgOrdersListItemsList.get(position);
            HelpRemember.putString(AppConstants.FMCG_ORDER_ID,currentItem.getOrder_id());
            HelpRemember.putBoolean(AppConstants.FMCG_ORDER_PAID_STATUS,currentItem.getPaid_from_wallet());
            IntentFlow.from(activity).to(FMCGOrdersDetailsListActivity.class);
        });

    }


    @Override
    public int getItemCount() {
        return this.fmcgOrdersListItemsList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void limitExceeded(int currentValue, int newValue) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txProductDesc)
        TextView txProductDesc;
        @BindView(R.id.txProductPrice)
        TextView txProductPrice;
        @BindView(R.id.txProductStatus)
        TextView txProductStatus;
        @BindView(R.id.txRetailerID)
        TextView txRetailerID;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
