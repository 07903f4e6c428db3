/*
 * Shows a list of follow-up entries in a RecyclerView. onCreateViewHolder inflates a follow-up row
 * and binds its views into a MyViewHolder. onBindViewHolder fills the next-follow-up date, the
 * updated date and the note from the model at that position. getItemCount reports the list size.
 * The list is the caller's own object, not a copy.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryFollowUpModelDetails;

import java.util.List;

public class EnquiryFollowUpListAdapter extends RecyclerView.Adapter<EnquiryFollowUpListAdapter.MyViewHolder> {

    /**
     * Holds the model onBindViewHolder is currently binding. It is overwritten on each call.
     */
    EnquiryFollowUpModelDetails m;
    private Activity activity;
    private List<EnquiryFollowUpModelDetails> enquiryFollowUpModelDetails;
    private LayoutInflater inflater;

    public EnquiryFollowUpListAdapter(Activity activity, List<EnquiryFollowUpModelDetails> enquiryFollowUpModelDetails) {
        this.activity = activity;
        // No copy is made. After the caller changes this list, the RecyclerView must be notified
        // before the change appears.
        this.enquiryFollowUpModelDetails = enquiryFollowUpModelDetails;
    }

    @NonNull
    @Override
    public EnquiryFollowUpListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params. attachToRoot is false because the
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_enquiry_follow_up, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EnquiryFollowUpListAdapter.MyViewHolder holder, int position) {
        m = enquiryFollowUpModelDetails.get(position);

        // Each label string is joined straight to its value with no separator added, so any space
        // has to be part of the string resource.
        holder.txFollowUpDate.setText(activity.getString(R.string.next_follow_up) + m.getCallback_date());
        holder.txDate.setText(activity.getString(R.string.updated_on) + m.getAdded_at());

        // A null note shows as the notes label followed by "-" instead of the text "null".
        if (m.getNote() == null) {
            holder.txNote.setText(activity.getString(R.string.notes) + "-");
        } else {
            holder.txNote.setText(activity.getString(R.string.notes) + m.getNote());
        }

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as it is now, so it must match what the RecyclerView was last
        // told.
        return enquiryFollowUpModelDetails.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txFollowUpDate)
        TextView txFollowUpDate;

        @BindView(R.id.txDate)
        TextView txDate;

        @BindView(R.id.txNote)
        TextView txNote;

        @BindView(R.id.txId)
        TextView txId;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run after super(itemView). It fills the four TextView fields, which stay null
            // until then.
            ButterKnife.bind(this, itemView);
        }
    }

}
