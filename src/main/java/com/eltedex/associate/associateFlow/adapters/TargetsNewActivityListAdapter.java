/*
 * Shows one row per NewTargetsDetailsModel using the list_targets_new layout. Each row has the
 * task text rendered from HTML, Target and Actual captions from string resources beside the raw
 * target and count numbers, and a red progress bar of count against target. A row click only
 * reports through Helper and re-reads the clicked model into the shared selectedTarget field.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.baseView.newTargets.NewTargetsDetailsModel;
import com.eltedex.associate.helper.Helper;

import java.util.List;

public class TargetsNewActivityListAdapter extends RecyclerView.Adapter<com.eltedex.associate.associateFlow.adapters.TargetsNewActivityListAdapter.MyViewHolder> {

    private List<NewTargetsDetailsModel> targetsDetailsModelsActivity;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Reassigned by each bind and each click, so it reflects the latest of either rather than a
     * specific row.
     */
    NewTargetsDetailsModel selectedTarget;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txTargetCount)
        TextView txTargetCount;
        @BindView(R.id.txTargetTitle)
        TextView txTargetTitle;
        @BindView(R.id.txActualCount)
        TextView txActualCount;
        @BindView(R.id.txActualTitle)
        TextView txActualTitle;
        @BindView(R.id.progressView)
        ProgressBar progressView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public TargetsNewActivityListAdapter(Activity activity, List<NewTargetsDetailsModel> targetsDetailsModelsActivity) {
        this.activity = activity;
        this.targetsDetailsModelsActivity = targetsDetailsModelsActivity;
    }

    @NonNull
    @Override
    public com.eltedex.associate.associateFlow.adapters.TargetsNewActivityListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_targets_new, parent, false);

        return new com.eltedex.associate.associateFlow.adapters.TargetsNewActivityListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull com.eltedex.associate.associateFlow.adapters.TargetsNewActivityListAdapter.MyViewHolder holder, final int position) {

        selectedTarget = targetsDetailsModelsActivity.get(position);
        holder.txName.setText(Html.fromHtml(selectedTarget.getTask()));

        int target = selectedTarget.getTarget();
        int count = selectedTarget.getCount();
        // Truncating percentage. A count of 5 against a target of 12 gives 500 / 12 = 41. A target
        // of 0 shows 0 instead of dividing by zero.
        int  progress = target == 0 ? 0 : (count * 100) / target;

        // The captions are read through the activity given to the constructor, so that activity
        // must be non-null before any bind.
        holder.txTargetTitle.setText(activity.getString(R.string.target));
        // The raw numbers are shown next to the bar, not the computed percentage.
        holder.txTargetCount.setText(String.valueOf(target));
        holder.txActualTitle.setText(activity.getString(R.string.actual));
        holder.txActualCount.setText(String.valueOf(count));

        // The red tint is reapplied on every bind; SRC_IN recolours the bar's drawable while
        // keeping its shape.
        holder.progressView.getProgressDrawable().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        holder.progressView.setProgress(progress);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Helper.fabricContentViewTrigger("HOME_NEW_TARGETS_LIST","TARGETS");
                // Looked up by the position captured when this row was bound.
                selectedTarget = targetsDetailsModelsActivity.get(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return targetsDetailsModelsActivity.size();
    }
}
