/*
 * Shows question and answer pairs from a List of TwoWheelerFormDetailsList that the caller owns.
 * Each row inflates list_filled_surveys and sets two texts, with no click handling.
 */
package com.eltedex.associate.myServices.twoWheeler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.myServices.twoWheeler.model.TwoWheelerFormDetailsList;

import java.util.List;

/**
 * One row per answer of the two-wheeler form: the question and the answer given.
 */
public class TwoWheelerSurveyAdapter extends RecyclerView.Adapter<TwoWheelerSurveyAdapter.MyViewHolder> {

    private Activity activity;
    /**
     * The caller's list, not a copy; changes to it appear only after the caller notifies this
     * adapter.
     */
    private List<TwoWheelerFormDetailsList> answers;

    public TwoWheelerSurveyAdapter(Activity activity, List<TwoWheelerFormDetailsList> answers) {
        this.activity = activity;
        this.answers = answers;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txQuestion)
        TextView txQuestion;
        @BindView(R.id.txAnswer)
        TextView txAnswer;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while
        // RecyclerView does the attaching.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_filled_surveys, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TwoWheelerFormDetailsList answer = answers.get(position);
        holder.txQuestion.setText(answer.getQuestion());
        // The answer text is set exactly as the model returns it.
        holder.txAnswer.setText(answer.getAnswer());
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
