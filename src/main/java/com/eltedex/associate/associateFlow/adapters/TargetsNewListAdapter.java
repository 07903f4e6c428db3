/*
 * Renders one list_targets_new row per NewTargetsDetailsModel, labelled by its category rendered
 * from HTML. Each row shows the target and count numbers under resource captions and a red
 * progress bar of count against target. Clicking only reports through Helper and reloads the
 * clicked model into selectedTarget.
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

public class TargetsNewListAdapter extends RecyclerView.Adapter<TargetsNewListAdapter.MyViewHolder> {

    private List<NewTargetsDetailsModel> targetsDetailsModels;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Overwritten by each bind and each click, so it holds the last model touched.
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


    public TargetsNewListAdapter(Activity activity, List<NewTargetsDetailsModel> targetsDetailsModels) {
        this.activity = activity;
        this.targetsDetailsModels = targetsDetailsModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_targets_new, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        selectedTarget = targetsDetailsModels.get(position);
        // Rows here are labelled by category, with markup applied as styling.
        holder.txName.setText(Html.fromHtml(selectedTarget.getCategory()));

        int target = selectedTarget.getTarget();
        int count = selectedTarget.getCount();
        // Truncating percentage. A count of 1 against a target of 3 gives 100 / 3 = 33. A target
        // of 0 gives 0 instead of a division by zero.
        int  progress = target == 0 ? 0 : (count * 100) / target;

        // Caption text is read through the constructor's activity, which must be set before
        // binding.
        holder.txTargetTitle.setText(activity.getString(R.string.target));
        holder.txTargetCount.setText(String.valueOf(target));
        holder.txActualTitle.setText(activity.getString(R.string.actual));
        holder.txActualCount.setText(String.valueOf(count));

        // The red SRC_IN tint is applied on each bind, recolouring the drawable while keeping its
        // shape.
        holder.progressView.getProgressDrawable().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        holder.progressView.setProgress(progress);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Helper.fabricContentViewTrigger("HOME_NEW_TARGETS_LIST","TARGETS");
                // Selects the model by the position captured at bind time.
                selectedTarget = targetsDetailsModels.get(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return targetsDetailsModels.size();
    }
}
