/*
 * Displays channels as rows showing name, category, number and logo. Rows have no click handling.
 * The adapter reads the caller's list by reference, and each bind fetches the item at that index
 * again for every field. Rows are inflated with the context given to the constructor rather than
 * the parent's context.
 */
package com.eltedex.associate.blockchain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.model.channels.ChannelList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChannelsRecyclerAdapter extends RecyclerView.Adapter<ChannelsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<ChannelList> channelList;

    public ChannelsRecyclerAdapter(Context context, List<ChannelList> channelList){
        this.context = context;
        this.channelList = channelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // viewGroup is passed so the row's layout params are resolved, while attachToRoot is false
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_channel,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {

        holder.txChannelName.setText(channelList.get(i).getChannelName());
        holder.txCategory.setText(channelList.get(i).getCategory());
        holder.txNumber.setText(channelList.get(i).getNumber());
        // An empty logo skips the load, so imgLogo keeps whatever drawable it already holds from
        // an earlier bind.
        if(!channelList.get(i).getLogo().isEmpty())
            Picasso.get().load(channelList.get(i).getLogo()).into(holder.imgLogo);
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so changing that list requires a notify call from
        // its owner.
        return channelList.size();
    }

    /**
     * ButterKnife.bind in the constructor assigns the four package-visible fields through the
     * binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txChannelName)
        TextView txChannelName;

        @BindView(R.id.txCategory)
        TextView txCategory;

        @BindView(R.id.txNumber)
        TextView txNumber;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
