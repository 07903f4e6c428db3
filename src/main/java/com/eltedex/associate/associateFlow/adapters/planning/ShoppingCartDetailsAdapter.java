/*
 * Shows a display-only list of shopping cart entries in a RecyclerView. Each row is inflated from
 * list_cart_details, and its views are bound through the nested holder. onBindViewHolder fills the
 * order id, title, quantity and price from the list item at that position. It also hides the row's
 * delete, background, message and quantity controls on every bind, so rows never offer those
 * actions. The adapter holds the caller's list by reference, so the item count always equals that
 * list's current size.
 */
package com.eltedex.associate.associateFlow.adapters.planning;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.orders.shoppingCart.ShoppingCartDetailsList;

import java.util.List;

public class ShoppingCartDetailsAdapter extends RecyclerView.Adapter<ShoppingCartDetailsAdapter.MyViewHolder> {

    /**
     * Item most recently read by onBindViewHolder or by a row click; one field shared by all rows,
     * not kept per holder.
     */
    ShoppingCartDetailsList currentModel;
    private Activity activity;
    /**
     * Assigned directly from the constructor argument with no copy, so a null list would fail in
     * getItemCount and onBindViewHolder.
     */
    private List<ShoppingCartDetailsList> productsListModels;
    private LayoutInflater inflater;

    public ShoppingCartDetailsAdapter(Activity activity, List<ShoppingCartDetailsList> data) {
        this.activity = activity;
        this.productsListModels = data;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the row's XML layout params be resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_cart_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        currentModel = productsListModels.get(position);
        holder.txId.setText(String.valueOf(currentModel.getOrder_id()));
        holder.txName.setText(currentModel.getSku_title());
        // Values are joined as they come, e.g. quantity 2 and price 499 show "Quantity: 2" and the
        // currency sign followed by 499.
        holder.txTime.setText("Quantity: " + currentModel.getQty());
        holder.txPrice.setText("\u20B9" + currentModel.getPrice());
        // These four are hidden on every bind, so a recycled holder never keeps them visible
        // whatever the layout defaults are.
        holder.txMessage.setVisibility(View.GONE);
        holder.imgBg.setVisibility(View.GONE);
        holder.imgDelete.setVisibility(View.GONE);
        holder.liQuantity.setVisibility(View.GONE);
        // The click only re-reads the row's item into currentModel; no other action follows.
        holder.itemView.setOnClickListener(view -> currentModel = productsListModels.get(position));


    }


    @Override
    public int getItemCount() {
        return productsListModels.size();
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field, so all views are set before
     * onBindViewHolder touches them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txPrice)
        TextView txPrice;
        @BindView(R.id.txTime)
        TextView txTime;
        @BindView(R.id.txMessage)
        TextView txMessage;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.imgBG)
        ImageView imgBg;
        @BindView(R.id.liQuantity)
        LinearLayout liQuantity;

        @BindView(R.id.txQuantityMinus)
        ImageView txQuantityMinus;
        @BindView(R.id.txQuantity)
        TextView txQuantity;

        @BindView(R.id.txQuantityPlus)
        ImageView txQuantityPlus;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
