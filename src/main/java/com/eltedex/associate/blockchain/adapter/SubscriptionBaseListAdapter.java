/*
 * Lists subscription plans with a title, an id, details, an image and a status message, and opens
 * the plan detail screen for plans that can be activated. Rows come from
 * list_subscription_base_view and are bound by MyViewHolder. The status message's colour follows
 * the plan state, and the image URL is built from a base URL stored in HelpRemember. Tapping an
 * activatable plan stores its id and title in HelpRemember and then starts
 * SubscriptionDetailsViewActivity.
 */
package com.eltedex.associate.blockchain.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.SubscriptionDetailsViewActivity;
import com.eltedex.associate.blockchain.model.subscription.SubscriptionPlansDetails;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;

import java.util.List;

public class SubscriptionBaseListAdapter extends RecyclerView.Adapter<SubscriptionBaseListAdapter.MyViewHolder> {

    /**
     * The constructor sets this to the same list object as baseListModelDetails.
     */
    List<SubscriptionPlansDetails> filterList;
    /**
     * Rows, positions and the item count all come from this list.
     */
    private List<SubscriptionPlansDetails> baseListModelDetails;
    private LayoutInflater inflater;
    /**
     * Holds the plan last bound or tapped. The click listener reloads it by position because each
     * bind overwrites it.
     */
    SubscriptionPlansDetails selectedSubscription;
    private Activity activity;

    public SubscriptionBaseListAdapter(Activity activity, List<SubscriptionPlansDetails> baseListModelDetails) {
        this.activity           = activity;
        this.baseListModelDetails     = baseListModelDetails;
        this.filterList         = baseListModelDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_subscription_base_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        selectedSubscription = baseListModelDetails.get(position);
        holder.txId.setText(String.valueOf(selectedSubscription.getPlan_id()));
        holder.txTitle.setText(selectedSubscription.getTitle());
        holder.txSubText.setText(selectedSubscription.getSub_details());
        // The states are checked in order. An activated plan shows its message in green, even if
        // it can also activate. Otherwise, a plan that can activate hides the message, and any
        // other plan shows it in red. Every branch sets visibility, so a recycled holder does not
        // keep an earlier row's state.
        if (selectedSubscription.getIs_activated())
        {
            holder.txSubMessage.setVisibility(View.VISIBLE);
            holder.txSubMessage.setText(selectedSubscription.getSub_message());
            holder.txSubMessage.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));
        } else if (selectedSubscription.getCan_activate())
        {
            holder.txSubMessage.setVisibility(View.GONE);
        }
        else
        {
            holder.txSubMessage.setVisibility(View.VISIBLE);
            holder.txSubMessage.setText(selectedSubscription.getSub_message());
            holder.txSubMessage.setTextColor(activity.getResources().getColor(R.color.pdlg_color_red));
        }

        // The URL is the stored BASE_URL followed by the plan's image path. With no stored base
        // URL, only the image path is loaded. Glide.with(activity) ties the request to the
        // activity's lifecycle.
        Glide.with(activity)
                .load(HelpRemember.getString("BASE_URL", "") + selectedSubscription.getImage_url())
                .into(holder.imgPrice);





        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectedSubscription = baseListModelDetails.get(position);
                // Taps on plans that cannot be activated do nothing.
                if (selectedSubscription.getCan_activate())
                {
                    // The id and title are written as strings under AppConstants keys before the
                    // detail screen is started, so they are already stored when that screen opens.
                    HelpRemember.putString(AppConstants.SUBSCRIPTION_PLAN_ID,   String.valueOf(selectedSubscription.getPlan_id()));
                    HelpRemember.putString(AppConstants.SUBSCRIPTION_PLAN_TITLE,String.valueOf(selectedSubscription.getTitle()));
                    IntentFlow.from(activity).to(SubscriptionDetailsViewActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return baseListModelDetails.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through
     * SubscriptionBaseListAdapter$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txTitle)         TextView txTitle;
        @BindView(R.id.txId)            TextView txId;
        @BindView(R.id.txSubText)       TextView txSubText;
        @BindView(R.id.txSubMessage)    TextView txSubMessage;
        @BindView(R.id.imgPrice)        ImageView imgPrice;
        @BindView(R.id.liOrder)         LinearLayout liOrder;
        @BindView(R.id.card_view)       CardView card_view;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
