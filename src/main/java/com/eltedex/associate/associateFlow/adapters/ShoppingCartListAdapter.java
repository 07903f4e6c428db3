/*
 * Shows shopping-cart orders as rows: order number, customer name and contact, order time, total
 * and customer price, order type and a coloured status badge. A coupon-savings line appears only
 * when the order has both a coupon code and a value. Tapping a row stores the order id under
 * ORDER_CARD_ID through HelpRemember and opens ShoppingCartListDetailsActivity. Each holder saves
 * the status view's background as inflated. A recycled row that last showed a coloured status can
 * then be reset when it is bound to a status with no colour of its own.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.order.ShoppingCartListDetailsActivity;
import com.eltedex.associate.associateFlow.model.orders.shoppingCart.ShoppingCartListDetails;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;

import java.util.List;

public class ShoppingCartListAdapter extends RecyclerView.Adapter<ShoppingCartListAdapter.MyViewHolder> {

    /**
     * Read by position for binding, clicks and the count; this adapter never replaces it.
     */
    private List<ShoppingCartListDetails> orderListDetailsModelList;
    private Activity activity;
    /**
     * Shared between bind and click handlers; the click handler reloads it from its own position
     * before use.
     */
    ShoppingCartListDetails selectedOrder;
    private LayoutInflater inflater;

    public ShoppingCartListAdapter(Activity activity, List<ShoppingCartListDetails> orderListDetailsModelList) {
        this.activity = activity;
        this.orderListDetailsModelList = orderListDetailsModelList;

    }

    @Override
    public ShoppingCartListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_orders, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return orderListDetailsModelList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        selectedOrder = orderListDetailsModelList.get(position);


        // The order id appears twice, here as is and below with a leading "#" in txProductName,
        // e.g. 1024 and #1024.
        holder.txId.setText(String.valueOf(selectedOrder.getOrder_id()));
        holder.txCustomerName.setText(selectedOrder.getCustomer_name());
        // The localized ordered_at string, a space, then added_at exactly as the model gives it.
        holder.txDate.setText(activity.getString(R.string.ordered_at) + " " + selectedOrder.getAdded_at());
        holder.txEnquiryStatus.setText("₹" + selectedOrder.getTotal_price());
        // This label is fixed English text, unlike the ordered_at string resource above.
        holder.txVillage.setText("Customer Price: " + selectedOrder.getCustomer_price());
        holder.txProductName.setText("#" + selectedOrder.getOrder_id());

        holder.txCustomerPhone.setText(selectedOrder.getCustomer_contact());
        holder.txSource.setText(selectedOrder.getOrder_type());
        // Sets the raw status text first; the switch below replaces it only for "new" and
        // "cancelled".
        holder.txOrderType.setText(selectedOrder.getCurrent_status());


        // The saving line shows only when both coupon fields are non-null, and is hidden
        // otherwise, which also undoes a line left visible by a recycled row. E.g. code SAVE10
        // with value 50 reads "You have saved ₹50 by using coupon code SAVE10".
        if (selectedOrder.getCoupon_code() == null || selectedOrder.getCoupon_value() == null) {
            holder.txMessage.setVisibility(View.GONE);
        } else {
            holder.txMessage.setVisibility(View.VISIBLE);
            holder.txMessage.setText("You have saved ₹" + selectedOrder.getCoupon_value() + " by using coupon code " + selectedOrder.getCoupon_code());
        }


        // Cases match exactly and are case-sensitive: "new" and "cancelled" are lower case, the
        // rest title case. Any other status gets the layout's own background back.
        switch (selectedOrder.getCurrent_status()) {
            case "new":
                holder.txOrderType.setText("New");
                holder.txOrderType.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_gray));
                break;
            case "Item Requested":
                holder.txOrderType.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_blue));
                break;
            case "Expected at Station":
                holder.txOrderType.setBackgroundColor(activity.getResources().getColor(R.color.orange));
                break;
            case "Delivered":
                holder.txOrderType.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_green));
                break;
            case "cancelled":
                holder.txOrderType.setText("Cancelled");
                holder.txOrderType.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_red));
                break;
            default:
                // Restores the drawable saved in the holder constructor, undoing a colour this
                // holder got when it last showed another status.
                holder.txOrderType.setBackground(holder.defaultOrderTypeBackground);
                break;
        }

        holder.itemView.setOnClickListener(view -> {
            // Re-reads the order at this row's bound position, since selectedOrder may now hold
            // the row bound last.
            selectedOrder = orderListDetailsModelList.get(position);
            // Only the order id is handed on, stored before the details screen starts.
            HelpRemember.putString(AppConstants.ORDER_CARD_ID, String.valueOf(selectedOrder.getOrder_id()));
            IntentFlow.from(activity).to(ShoppingCartListDetailsActivity.class);
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });

    }


    @Override
    public long getItemId(int position) {
        // Ids follow list positions, not orders, so an id changes whenever an order moves.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txEnquiryStatus)
        TextView txEnquiryStatus;

        @BindView(R.id.txSource)
        TextView txSource;
        @BindView(R.id.txWishId)
        TextView txWishId;
        @BindView(R.id.liOrder)
        LinearLayout liOrder;
        @BindView(R.id.viewSample)
        ImageView viewSample;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;
        @BindView(R.id.txCustomerCheck)
        TextView txCustomerCheck;
        @BindView(R.id.txMessage)
        TextView txMessage;
        @BindView(R.id.txOrderType)
        TextView txOrderType;
        /**
         * Not bound by id: it holds txOrderType's background as inflated, for the default branch
         * of the status switch.
         */
        Drawable defaultOrderTypeBackground;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Has to follow ButterKnife.bind, which is what fills txOrderType; before that the
            // field is null.
            defaultOrderTypeBackground = txOrderType.getBackground();
        }
    }
}
