/*
 * Lists recharge providers as rows with an id, a name and a circular logo, and opens
 * RechargeDetailsActivity for the tapped provider. Rows come from list_recharge_base and are bound
 * by MyViewHolder. The displayed list and the list forwarded to the detail screen are separate
 * constructor arguments. The second list is passed along whole in the intent, together with the
 * tapped provider's limits, its flags and the view type.
 */
package com.eltedex.associate.blockchain.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.blockchain.model.RechargeBaseListDetails;
import com.eltedex.associate.helper.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RechargeBaseListAdapter extends RecyclerView.Adapter<RechargeBaseListAdapter.MyViewHolder> {

    /**
     * Not used here except to be forwarded to the detail screen under "view_type".
     */
    private String   VIEW_TYPE = "";
    /**
     * Drives the rows: the item count and every position refer to this list.
     */
    private List<RechargeBaseListDetails> rechargeBaseListDetailsList;
    /**
     * Sent whole as the "data_list" extra. The initial empty list is replaced by the constructor
     * argument.
     */
    private ArrayList<RechargeBaseListDetails> listDetailsList = new ArrayList<>();
    private Activity activity;
    /**
     * Holds the row last bound or tapped. It is overwritten on each bind, so the click listener
     * reloads it by position before use.
     */
    RechargeBaseListDetails selectedRecharge;

    public RechargeBaseListAdapter(Activity activity, List<RechargeBaseListDetails> rechargeBaseListDetailsList, ArrayList<RechargeBaseListDetails> listDetailsList, String VIEW_TYPE) {
        this.activity = activity;
        this.rechargeBaseListDetailsList = rechargeBaseListDetailsList;
        this.listDetailsList = listDetailsList;
        this.VIEW_TYPE    = VIEW_TYPE;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_recharge_base, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        selectedRecharge = rechargeBaseListDetailsList.get(position);

        // String.valueOf turns the id into text whatever its type, because an int passed straight
        // to setText would be read as a string resource id.
        holder.txId.setText(String.valueOf(selectedRecharge.getId()));
        holder.txTitle.setText(selectedRecharge.getName());

        // Picasso loads the logo asynchronously, crops it to a circle with CircleTransform and
        // shows it in imgBg. Because the request targets the holder's view, rebinding a recycled
        // holder replaces the earlier request.
        Picasso.get().load(selectedRecharge.getImg_url()).transform(new CircleTransform()).into(holder.imgBg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The extras below carry the chosen provider's name, ids, provider code, amount
                // and number-length limits, delay status and plans flag. The detail screen reads
                // each one by its key.
                selectedRecharge = rechargeBaseListDetailsList.get(position);

                Intent intent = new Intent(activity, RechargeDetailsActivity.class);
                intent.putExtra("data_list",                           listDetailsList);
                intent.putExtra("data_choosen",                        selectedRecharge.getName());
                intent.putExtra("data_choosen_id",                     selectedRecharge.getId());
                intent.putExtra("data_choosen_value",                  selectedRecharge.getLocal_generated_id());
                intent.putExtra("data_choosen_provider_code",          selectedRecharge.getProvider_code());
                intent.putExtra("data_choosen_amount_min",             selectedRecharge.getMin_recharge_amount());
                intent.putExtra("data_choosen_amount_max",             selectedRecharge.getMax_recharge_amount());
                intent.putExtra("data_choosen_number_min",             selectedRecharge.getMin_number_length());
                intent.putExtra("data_choosen_number_max",             selectedRecharge.getMax_number_length());
                intent.putExtra("data_choosen_is_delay",               selectedRecharge.getDelay_status());
                intent.putExtra("data_choosen_showPlans",              selectedRecharge.getShowPlans());
                intent.putExtra("view_type",                           VIEW_TYPE);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rechargeBaseListDetailsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txId)                TextView txId;
        @BindView(R.id.txTitle)             TextView txTitle;
        @BindView(R.id.imgBG)               ImageView imgBg;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
