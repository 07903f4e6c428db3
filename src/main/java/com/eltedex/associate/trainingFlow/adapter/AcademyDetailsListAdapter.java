/*
 * Lists the videos of one academy group, showing each video's reference title and description in
 * the same list_base_academy row that the group list uses. A tap on a row's watch-video strip
 * starts YTDetailsVideoActivity, with the model's video value as the videoId extra.
 * onBindViewHolder does all the per-row work. Holders come from onCreateViewHolder through
 * ButterKnife binding, and getItemCount reads the list given to the constructor.
 */
package com.eltedex.associate.trainingFlow.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.catalog.YTDetailsVideoActivity;
import com.eltedex.associate.trainingFlow.models.academy.AcademyDetailsTrainingListModel;

import java.util.List;

public class AcademyDetailsListAdapter extends RecyclerView.Adapter<AcademyDetailsListAdapter.MyViewHolder> {

    private List<AcademyDetailsTrainingListModel> baseListModelDetails;
    List<AcademyDetailsTrainingListModel> filterList;
    AcademyDetailsTrainingListModel model;
    private LayoutInflater inflater;
    private Activity activity;

    public AcademyDetailsListAdapter(Activity activity, List<AcademyDetailsTrainingListModel> baseListModelDetails) {
        this.activity = activity;
        this.baseListModelDetails = baseListModelDetails;
        this.filterList = baseListModelDetails;
    }

    @Override
    public AcademyDetailsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_base_academy, parent, false);

        AcademyDetailsListAdapter.MyViewHolder vh = new AcademyDetailsListAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        model = baseListModelDetails.get(position);
        // The row's count text view shows the description in this list, not a number.
        holder.txTitle.setText(model.getReferenceTitle());
        holder.txCount.setText(model.getDescription());
        // The arrow icon is hidden, so the watch-video strip is the only control this row adds to
        // its texts.
        holder.imgArrow.setVisibility(View.GONE);
        // The listener is set on the strip, not on the whole row, so a video opens only from that
        // strip.
        holder.liWatchVideo.setOnClickListener(view -> {
            model = baseListModelDetails.get(position);
            Intent intent = new Intent(activity, YTDetailsVideoActivity.class);
            intent.putExtra("videoId",  model.getVideo());
            activity.startActivity(intent);
        });
        // A tap elsewhere on the row only updates the shared model field and starts nothing.
        holder.itemView.setOnClickListener(view -> {
            model = baseListModelDetails.get(position);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the constructor's list, and an empty list shows no rows.
        return baseListModelDetails.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txTitle)
        TextView txTitle;
        @BindView(R.id.txCount)
        TextView txCount;
        @BindView(R.id.liWatchVideo)
        LinearLayout liWatchVideo;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
