/*
 * Shows a RecyclerView list of category targets, one row per NewTargetsDetailsModel. Each row has
 * the category name, the target and actual counts, and a red progress bar of actual against
 * target. The constructor stores the caller's list rather than copying it, so later changes to
 * that list reach the rows only after the adapter is notified. Rows are inflated from
 * list_targets_new, and their views are bound through MyViewHolder.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.baseView.newTargets.NewTargetsDetailsModel;
import com.eltedex.associate.helper.Helper;

import java.util.List;

public class TargetsNewOrderListAdapter extends RecyclerView.Adapter<TargetsNewOrderListAdapter.MyViewHolder> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<NewTargetsDetailsModel> targetsDetailsModels;
    /**
     * Holds the model of whichever row was bound or tapped last. Every bind and every click
     * overwrites it, so it does not follow any one row.
     */
    NewTargetsDetailsModel currentModel;

    public TargetsNewOrderListAdapter(Activity activity, List<NewTargetsDetailsModel> targetsDetailsModels) {
        this.activity = activity;
        this.targetsDetailsModels = targetsDetailsModels;
    }

    @Override
    public TargetsNewOrderListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_targets_new, parent, false);
        return new TargetsNewOrderListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TargetsNewOrderListAdapter.MyViewHolder holder, final int position) {

        currentModel = targetsDetailsModels.get(position);

        // The category is parsed as HTML, so markup in it is rendered as styled text rather than
        // shown literally.
        holder.txName.setText(Html.fromHtml(currentModel.getCategory()));

        int targetCount = currentModel.getTarget();
        int actualCount = currentModel.getCount();
        // The percent is an integer and is truncated: target 8 and count 6 give 600 / 8 = 75. A
        // zero target gives 0 instead of dividing by zero. A count above target gives more than
        // 100, for example 12 of 8 gives 150, which ProgressBar clamps to its maximum.
        int progressPercent = targetCount == 0 ? 0 : (actualCount * 100) / targetCount;

        holder.txTargetTitle.setText(activity.getString(R.string.target));
        holder.txTargetCount.setText(String.valueOf(targetCount));

        holder.txActualTitle.setText(activity.getString(R.string.actual));
        holder.txActualCount.setText(String.valueOf(actualCount));

        // SRC_IN keeps the drawable's shape and alpha but replaces its colours with red.
        holder.progressView.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        holder.progressView.setProgress(progressPercent);

        // Each bind sets a new listener that replaces the previous one. The listener keeps this
        // bind's position, passes two fixed labels to Helper.fabricContentViewTrigger, then points
        // currentModel at that row's model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.fabricContentViewTrigger("HOME_NEW_TARGETS_LIST", "TARGETS");
                currentModel = targetsDetailsModels.get(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list size at each call, so an empty list shows no rows.
        return targetsDetailsModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txActualTitle)
        TextView txActualTitle;
        @BindView(R.id.txActualCount)
        TextView txActualCount;
        @BindView(R.id.txTargetTitle)
        TextView txTargetTitle;
        @BindView(R.id.txTargetCount)
        TextView txTargetCount;
        @BindView(R.id.progressView)
        ProgressBar progressView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
