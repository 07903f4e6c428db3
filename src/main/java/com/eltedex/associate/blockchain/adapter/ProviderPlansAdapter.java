/*
 * Shows provider plans as cards, each with an amount, an HTML description, a validity line and an
 * optional channel link. Rows are inflated from list_provider_plans and their views are bound by
 * MyViewHolder through ButterKnife. Tapping a card returns the plan amount as the activity's
 * result and closes the activity. Tapping the channel link opens ChannelsActivity for that plan.
 * Which parts of a row appear depends on the view type passed in and on the recharge type stored
 * in HelpRemember.
 */
package com.eltedex.associate.blockchain.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.ChannelsActivity;
import com.eltedex.associate.blockchain.model.providerPlans.ProviderPlanBaseListDetails;
import com.eltedex.associate.helper.HelpRemember;

import java.util.List;

public class ProviderPlansAdapter extends RecyclerView.Adapter<ProviderPlansAdapter.MyViewHolder> {

    /**
     * Compared with "offers" to hide the validity line, and any other value shows it. It must not
     * be null, since onBindViewHolder calls equals on it.
     */
    String   VIEW_TYPE = "";
    /**
     * Holds the plan last bound or clicked. It is overwritten on every bind, so the card click
     * listener reloads it by position before using it.
     */
    ProviderPlanBaseListDetails selectedPlan;
    /**
     * The constructor keeps this reference without copying it. Its size is the item count, and
     * each position indexes into it.
     */
    private List<ProviderPlanBaseListDetails> providerPlanBaseListDetailsList;
    private Activity activity;

    public ProviderPlansAdapter(Activity activity, List<ProviderPlanBaseListDetails> providerPlanBaseListDetailsList, String VIEW_TYPE) {
        this.activity = activity;
        this.providerPlanBaseListDetailsList = providerPlanBaseListDetailsList;
        this.VIEW_TYPE    = VIEW_TYPE;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_provider_plans, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        selectedPlan = providerPlanBaseListDetailsList.get(position);

        // Sets the raw amount first, so the row still shows a value if the two-decimal formatting
        // below throws, for example when the amount's text does not parse as a number.
        holder.txAmount.setText("₹" + String.valueOf(selectedPlan.getAmount()));
        try {
            // Converts the amount to text, parses it as a Double and formats it with two decimals.
            // An amount of 199 becomes ₹199.00, and 99.5 becomes ₹99.50. String.format uses the
            // default locale, so the decimal separator can differ by device.
            holder.txAmount.setText("₹" + String.format("%.2f", Double.valueOf(String.valueOf(selectedPlan.getAmount()))));
        } catch (Exception e) { }
        try {
            // Html.fromHtml renders markup in the description. If it throws, the text is cleared
            // so a recycled row does not keep the previous plan's description.
            holder.txDescription.setText(Html.fromHtml(selectedPlan.getDescription()));
        } catch (Exception e) {
            holder.txDescription.setText("");
        }
        // Both branches set visibility explicitly, because a recycled holder keeps whatever state
        // it had for an earlier row.
        if (VIEW_TYPE.equals("offers")) {
            holder.txValidity.setVisibility(View.GONE);
        } else {
            holder.txValidity.setVisibility(View.VISIBLE);
            holder.txValidity.setText(activity.getString(R.string.validity) + selectedPlan.getValidity());
        }
        // The channel link shows only when the stored recharge type is exactly "DTH RECHARGE". If
        // nothing is stored, the default is an empty string and the link is hidden.
        if (HelpRemember.getString(AppConstants.RECHARGE_TYPE, "").equals("DTH RECHARGE")) {
            holder.txViewChannels.setVisibility(View.VISIBLE);
            // The underline is added only on this branch. The other branch clears the underline
            // flag so a recycled view does not keep it.
            holder.txViewChannels.setPaintFlags(holder.txViewChannels.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.txViewChannels.setVisibility(View.GONE);
            holder.txViewChannels.setPaintFlags(holder.txViewChannels.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        holder.txViewChannels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the plan at the bound position when the link is clicked and passes its _id
                // and amount as extras to ChannelsActivity.
                Intent intent = new Intent(activity, ChannelsActivity.class);
                intent.putExtra("_id",      providerPlanBaseListDetailsList.get(position).get_id());
                intent.putExtra("amount",   providerPlanBaseListDetailsList.get(position).getAmount());
                activity.startActivity(intent);
            }
        });

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Puts the amount as a string extra under "amount" with RESULT_OK and then
                // finishes. A caller that started this activity for a result receives the chosen
                // amount.
                selectedPlan = providerPlanBaseListDetailsList.get(position);
                Intent intent = new Intent();
                intent.putExtra("amount", String.valueOf(selectedPlan.getAmount()));
                activity.setResult(Activity.RESULT_OK,  intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return providerPlanBaseListDetailsList.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through
     * ProviderPlansAdapter$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txValidity)      TextView txValidity;
        @BindView(R.id.txAmount)        TextView txAmount;
        @BindView(R.id.txDescription)   TextView txDescription;
        @BindView(R.id.card_view)       CardView card_view;
        @BindView(R.id.txViewChannels)  TextView txViewChannels;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
