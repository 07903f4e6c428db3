/*
 * Shows training categories as a list of titles, and a tap opens TrainingDataListActivity for that
 * category. Each view holder binds its one title view through ButterKnife in its constructor. Each
 * bind overwrites the shared model field, and the click handler reads the model again at its
 * position before it builds the intent.
 */
package com.eltedex.associate.trainingFlow.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.trainingFlow.activity.TrainingDataListActivity;
import com.eltedex.associate.trainingFlow.models.BaseTrainingListModelDetails;

import java.util.List;

public class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.MyViewHolder> {

    /**
     * Stored by reference from the constructor, and it must be non-null because getItemCount reads
     * its size.
     */
    private List<BaseTrainingListModelDetails> baseListModelDetails;
    List<BaseTrainingListModelDetails> filterList;
    BaseTrainingListModelDetails model;
    private LayoutInflater inflater;
    private Activity activity;

    public BaseListAdapter(Activity activity, List<BaseTrainingListModelDetails> baseListModelDetails) {
        this.activity = activity;
        this.baseListModelDetails = baseListModelDetails;
        this.filterList = baseListModelDetails;
    }

    @Override
    public BaseListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_base_training_view, parent, false);

        BaseListAdapter.MyViewHolder vh = new BaseListAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        model = baseListModelDetails.get(position);
        holder.txTitle.setText(model.getTitle());
        holder.itemView.setOnClickListener(view -> {
            model = baseListModelDetails.get(position);
            Intent intent = new Intent(activity, TrainingDataListActivity.class);
            // The from extra is fixed to faq for every category, while training_type carries the
            // tapped model's category.
            intent.putExtra("from", "faq");
            intent.putExtra("training_type", model.getCategory());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // This count also bounds the positions that onBindViewHolder reads, so valid positions run
        // from 0 to size minus 1.
        return baseListModelDetails.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txTitle)
        TextView txTitle;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
