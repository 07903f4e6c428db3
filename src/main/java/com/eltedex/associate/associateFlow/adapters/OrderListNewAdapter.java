/*
 * Shows order rows in a RecyclerView and opens another screen when a row or its customer button is
 * tapped. onCreateViewHolder inflates list_orders and binds a MyViewHolder to it. onBindViewHolder
 * fills the row's texts and image from the order at that position and shows or hides the flash
 * sale views. It also sets two click listeners. Each listener saves the order's ids and source
 * through HelpRemember, then starts FlashSaleCustomerDetailsActivity or OrderDetailsActivity with
 * a fade transition.
 */
package com.eltedex.associate.associateFlow.adapters;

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

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.associateFlow.activity.order.FlashSaleCustomerDetailsActivity;
import com.eltedex.associate.associateFlow.activity.order.OrderDetailsActivity;
import com.eltedex.associate.associateFlow.model.orders.OrderListDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderListNewAdapter extends RecyclerView.Adapter<OrderListNewAdapter.MyViewHolder> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<OrderListDetailsModel> orderListDetailsModelList;
    /**
     * Order currently being bound or clicked. onBindViewHolder and every click listener share it,
     * and each of them overwrites it.
     */
    OrderListDetailsModel m;

    public OrderListNewAdapter(Activity activity, List<OrderListDetailsModel> orderListDetailsModelList) {
        this.activity = activity;
        this.orderListDetailsModelList = orderListDetailsModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the parent's layout params apply
        // while the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_orders, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orderListDetailsModelList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolderItem, final int position) {

        m = orderListDetailsModelList.get(position);

        // The texts are filled the same way as in OrderListAdapter, including the wish id taken
        // from the nested enquiry data.
        viewHolderItem.txId.setText(String.valueOf(m.getOrder_id()));
        viewHolderItem.txCustomerName.setText(m.getCustomer_name());
        viewHolderItem.txDate.setText(activity.getString(R.string.ordered_at) + " " + m.getAdded_at());
        viewHolderItem.txEnquiryStatus.setText(m.getOrder_status());
        viewHolderItem.txVillage.setText(m.getVillage_name());
        viewHolderItem.txProductName.setText(m.getDisplay_title());
        viewHolderItem.txCustomerPhone.setText(m.getCustomer_contact());
        viewHolderItem.txSource.setText(m.getSource());
        viewHolderItem.txWishId.setText(m.getEnquiry_data().getEnquiry_id());
        Picasso.get()
                .load(Helper.imageBaseURL() + m.getImage())
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimaryDark)
                .into(viewHolderItem.viewSample);
        viewHolderItem.txOrderType.setText(m.getOrder_type());

        // The flash sale status controls both the message and the current status views. When it is
        // false, both are set to GONE, so a reused row does not keep showing the previous order's
        // flash sale texts.
        if (m.getFlash_sale().getStatus()) {
            viewHolderItem.txMessage.setVisibility(View.VISIBLE);
            viewHolderItem.txMessage.setText(m.getFlash_sale().getMessage());
            viewHolderItem.txCurrentStatus.setVisibility(View.VISIBLE);
            viewHolderItem.txCurrentStatus.setText(m.getFlash_sale().getText());


        } else {
            viewHolderItem.txCurrentStatus.setVisibility(View.GONE);
            viewHolderItem.txMessage.setVisibility(View.GONE);
        }
        // The customer check button and its label appear only when the flash sale data asks for
        // them. This is decided separately from the status above.
        if (m.getFlash_sale().getShow_button()) {
            viewHolderItem.txCustomerCheck.setVisibility(View.VISIBLE);
            viewHolderItem.txCustomerCheck.setText(m.getFlash_sale().getButton_text());

        } else {
            viewHolderItem.txCustomerCheck.setVisibility(View.GONE);

        }


        // Listeners are replaced on every bind. They look the order up again at the position
        // captured at bind time, because by then m may hold a different row.
        viewHolderItem.txCustomerCheck.setOnClickListener(view -> {
            m = this.orderListDetailsModelList.get(position);
            HelpRemember.putString(AppConstants.ORDER_ID, String.valueOf(m.getOrder_id()));
            HelpRemember.putString(AppConstants.SOURCE, m.getSource());
            // If reading the enquiry id fails, the failure is reported through ErrorCatch and
            // navigation still goes ahead. The order id and source have already been saved.
            try {
                HelpRemember.putString(AppConstants.MAKE_WISH_ID, m.getEnquiry_data().getEnquiry_id());
            } catch (Exception e) {
                ErrorCatch.sendErrorReport(e.getLocalizedMessage(), e.getMessage(), "OrderListNewAdapter", "", activity);
            }

            // Starts the flash sale customer screen from the activity and replaces the default
            // animation with a fade.
            IntentFlow.from(activity).to(FlashSaleCustomerDetailsActivity.class);
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });

        // Tapping the row itself does the same saving, and also stores the order's numeric id
        // under ORDER_DJANGO_ID, before opening the order details screen.
        viewHolderItem.itemView.setOnClickListener(view -> {
            m = this.orderListDetailsModelList.get(position);
            HelpRemember.putString(AppConstants.ORDER_ID, String.valueOf(m.getOrder_id()));
            HelpRemember.putInt(AppConstants.ORDER_DJANGO_ID, m.getId());
            HelpRemember.putString(AppConstants.SOURCE, m.getSource());
            try {
                HelpRemember.putString(AppConstants.MAKE_WISH_ID, m.getEnquiry_data().getEnquiry_id());
            } catch (Exception e) {
                ErrorCatch.sendErrorReport(e.getLocalizedMessage(), e.getMessage(), "OrderListNewAdapter", "", activity);
            }

            IntentFlow.from(activity).to(OrderDetailsActivity.class);
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds its views once, when the holder is created, so each later bind reuses them for
     * whatever order the row shows.
     */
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
