/*
 * Lists screen-share steps in a RecyclerView: each row shows one item's step text, its notes and
 * an image loaded with Picasso. The adapter reads the list passed to its constructor directly by
 * position. After a caller changes that list, it has to notify the adapter so the rows match
 * again.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.ScreenShare;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ScreenShareAdapter extends RecyclerView.Adapter<ScreenShareAdapter.ViewHolder> {
    private Context context;
    private List<ScreenShare> screenShareList;

    public ScreenShareAdapter(Context context, List<ScreenShare> screenShareList) {
        this.context = context;
        this.screenShareList = screenShareList;
    }


    @Override
    public ScreenShareAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflates with the adapter's own context; attachToRoot is false because RecyclerView adds
        // the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_screen_share, viewGroup, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ScreenShareAdapter.ViewHolder viewHolder, int i) {

        viewHolder.txStepNumber.setText(screenShareList.get(i).getSteps());
        viewHolder.txNotes.setText(screenShareList.get(i).getNotes());
        // The image URL is used as stored, with no base URL in front; the primary colour shows
        // while loading and the dark variant on error.
        Picasso.get().load(screenShareList.get(i).getImageUrl()).placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark).into(viewHolder.imageView);


    }

    @Override
    public int getItemCount() {
        return screenShareList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txStepNumber)
        TextView txStepNumber;

        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.txNotes)
        TextView txNotes;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView; this has to happen before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);

        }
    }
}
