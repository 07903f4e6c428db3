/*
 * Shows academy training groups in a RecyclerView, one row per model, with the group name and its
 * video count, and opens AcademyDetailsViewActivity for the tapped row. onCreateViewHolder
 * inflates a list_base_academy row, and the holder binds its views through ButterKnife.
 * onBindViewHolder fills the row and attaches the click handler. getItemCount takes its size from
 * the same list the constructor received. The model field is shared by every row and is
 * overwritten on each bind and each click.
 */
package com.eltedex.associate.trainingFlow.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.trainingFlow.activity.AcademyDetailsViewActivity;
import com.eltedex.associate.trainingFlow.models.academy.AcademyBaseTrainingListModel;

import java.util.List;

public class AcademyBaseListAdapter extends RecyclerView.Adapter<AcademyBaseListAdapter.MyViewHolder> {

    private List<AcademyBaseTrainingListModel> baseListModelDetails;
    List<AcademyBaseTrainingListModel> filterList;
    AcademyBaseTrainingListModel model;
    private LayoutInflater inflater;
    private Activity activity;

    public AcademyBaseListAdapter(Activity activity, List<AcademyBaseTrainingListModel> baseListModelDetails) {
        this.activity = activity;
        // The list is stored by reference and must be non-null, because getItemCount and
        // onBindViewHolder read it directly.
        this.baseListModelDetails = baseListModelDetails;
        this.filterList = baseListModelDetails;
    }

    @Override
    public AcademyBaseListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_base_academy, parent, false);

        AcademyBaseListAdapter.MyViewHolder vh = new AcademyBaseListAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        model = baseListModelDetails.get(position);
        holder.txTitle.setText(model.getName());
        holder.txCount.setText("Total Videos: "+model.getCount());
        // The watch-video strip of the shared row layout is hidden in this list, so a tap anywhere
        // on the row goes to the details screen.
        holder.liWatchVideo.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // The click reads the model again at its position instead of using the shared model
            // field, which later binds of other rows overwrite.
            model = baseListModelDetails.get(position);
            Intent intent = new Intent(activity, AcademyDetailsViewActivity.class);
            // The details screen receives the group id as SERVICE_TYPE and the group name as
            // SERVICE_NAME.
            intent.putExtra("SERVICE_TYPE", model.get_id());
            intent.putExtra("SERVICE_NAME", model.getName());
            activity.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        return baseListModelDetails.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txTitle)
        TextView txTitle;
        @BindView(R.id.txCount)
        TextView txCount;
        @BindView(R.id.liWatchVideo)
        LinearLayout liWatchVideo;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
