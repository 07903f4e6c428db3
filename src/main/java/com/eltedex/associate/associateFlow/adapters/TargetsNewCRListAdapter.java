/*
 * Lists NewTargetsDetailsModel entries as list_targets_new rows. Each row shows the HTML-rendered
 * task, the target and actual numbers under resource captions, and a red progress bar of count
 * over target. Clicks report to Helper and store the clicked model in selectedTarget, a field that
 * every bind also overwrites.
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

public class TargetsNewCRListAdapter extends RecyclerView.Adapter<com.eltedex.associate.associateFlow.adapters.TargetsNewCRListAdapter.MyViewHolder> {

    private List<NewTargetsDetailsModel> targetsDetailsModelsTasks;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Shared by all rows; after a scroll it holds the model bound most recently, until a click
     * replaces it.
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


    public TargetsNewCRListAdapter(Activity activity, List<NewTargetsDetailsModel> targetsDetailsModelsTasks) {
        this.activity = activity;
        this.targetsDetailsModelsTasks = targetsDetailsModelsTasks;
    }

    @NonNull
    @Override
    public com.eltedex.associate.associateFlow.adapters.TargetsNewCRListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_targets_new, parent, false);

        return new com.eltedex.associate.associateFlow.adapters.TargetsNewCRListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull com.eltedex.associate.associateFlow.adapters.TargetsNewCRListAdapter.MyViewHolder holder, final int position) {

        selectedTarget = targetsDetailsModelsTasks.get(position);
        // Html.fromHtml applies any markup in the task text as styling.
        holder.txName.setText(Html.fromHtml(selectedTarget.getTask()));

        int target = selectedTarget.getTarget();
        int count = selectedTarget.getCount();
        // Whole-number percentage with truncation. A count of 7 against a target of 9 gives 700 /
        // 9 = 77. A target of 0 falls back to 0 rather than dividing by zero.
        int  progress = target == 0 ? 0 : (count * 100) / target;

        // Captions come from string resources of the activity passed in, so translations follow
        // the activity's configuration.
        holder.txTargetTitle.setText(activity.getString(R.string.target));
        holder.txTargetCount.setText(String.valueOf(target));
        holder.txActualTitle.setText(activity.getString(R.string.actual));
        holder.txActualCount.setText(String.valueOf(count));

        // Each bind tints the bar's drawable red with SRC_IN, which keeps its outline and swaps
        // its colour.
        holder.progressView.getProgressDrawable().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        holder.progressView.setProgress(progress);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Helper.fabricContentViewTrigger("HOME_NEW_TARGETS_LIST","TARGETS");
                // Uses the position fixed at bind time to pick the clicked model.
                selectedTarget = targetsDetailsModelsTasks.get(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return targetsDetailsModelsTasks.size();
    }
}
