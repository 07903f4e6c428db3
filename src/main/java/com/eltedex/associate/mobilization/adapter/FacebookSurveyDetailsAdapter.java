/*
 * Lists survey questions with their answers in a RecyclerView, one row per Items entry at the same
 * position. The adapter keeps the caller's list itself, not a copy. Row count and text therefore
 * follow whatever that list holds at bind time, and callers must notify the adapter after changing
 * it.
 */
package com.eltedex.associate.mobilization.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.R;
import com.eltedex.associate.mobilization.model.Items;

import java.util.List;

/** Question and answer rows of one pre-mobilization survey. */
public class FacebookSurveyDetailsAdapter extends RecyclerView.Adapter<FacebookSurveyDetailsAdapter.MyViewHolder> {

    private Activity activity;
    private List<Items> items;

    public FacebookSurveyDetailsAdapter(Activity activity, List<Items> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout params apply.
        View view = LayoutInflater.from(activity).inflate(R.layout.list_facebook_survey_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Items item = items.get(position);
        holder.txQuestion.setText(item.getQuestion());
        holder.txAnswer.setText(item.getAnswer());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up both TextViews once per row, so binding only sets text.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txQuestion;
        TextView txAnswer;

        MyViewHolder(View itemView) {
            super(itemView);
            txQuestion = itemView.findViewById(R.id.txQuestion);
            txAnswer = itemView.findViewById(R.id.txAnswer);
        }
    }
}
