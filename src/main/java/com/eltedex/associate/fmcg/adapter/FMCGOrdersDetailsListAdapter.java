package com.eltedex.associate.fmcg.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.fmcg.model.FMCGOrdersDetailsListItems;
import com.travijuu.numberpicker.library.Interface.LimitExceededListener;

import java.util.List;

/**
 * Read-only rows for the lines of an order: title, quantity, description and unit price.
 * limitExceeded is empty, so limit callbacks have no effect here.
 */
public class FMCGOrdersDetailsListAdapter extends RecyclerView.Adapter<FMCGOrdersDetailsListAdapter.MyViewHolder> implements LimitExceededListener {
    FMCGOrdersDetailsListItems currentItem;
    private LayoutInflater inflater;
    private List<FMCGOrdersDetailsListItems> fmcgOrdersListItemsList;
    private Activity activity;

    public FMCGOrdersDetailsListAdapter(Activity activity, List<FMCGOrdersDetailsListItems> fmcgOrdersListItemsList) {
        this.activity = activity;
        this.fmcgOrdersListItemsList = fmcgOrdersListItemsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fmcg_orders_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // currentItem is one shared field, valid only for the row being bound.
        currentItem = fmcgOrdersListItemsList.get(position);
        holder.txProductName.setText(currentItem.getTitle());
        // Quantity 3, for example, is shown as "Quantity: 3".
        holder.txProductDesc.setText("Quantity: " + currentItem.getQuantity());
        holder.txProductStatus.setText(currentItem.getDescription());
        holder.txProductPrice.setText("\u20B9" + currentItem.getUnit_price());


        // A tap only points the shared currentItem at this row and changes nothing on screen.
        holder.itemView.setOnClickListener(v -> {
            currentItem = fmcgOrdersListItemsList.get(position);
        });
    }

    @Override
    public int getItemCount() {
        return fmcgOrdersListItemsList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across insertions or removals.
        return position;
    }

    @Override
    public void limitExceeded(int limit, int exceededValue) {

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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
