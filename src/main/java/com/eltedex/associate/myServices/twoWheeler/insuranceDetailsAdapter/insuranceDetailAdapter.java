/*
 * Shows a list of assignedInsurances rows in a RecyclerView and tracks one selected row through
 * the shared checkedPosition field. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder calls the holder's bind and fills name, IDV and amount. bind shows
 * txCurrentStatus only on the row whose adapter position equals checkedPosition. A tap records the
 * new position and asks the previously selected row to rebind so its status view is hidden, and
 * getSelected reads the row at checkedPosition.
 */
package com.eltedex.associate.myServices.twoWheeler.insuranceDetailsAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.myServices.twoWheeler.model.detailView.assignedInsurances;

import java.util.ArrayList;
import java.util.List;

public class insuranceDetailAdapter extends RecyclerView.Adapter<insuranceDetailAdapter.MyViewHolder> {
    private List<assignedInsurances> assignedInsurances;
    assignedInsurances currentInsurance;

    private Activity activity;
    /**
     * Starts at 0, so the first row counts as selected before any tap; a value of -1 makes bind
     * hide the status view on every row and makes getSelected return null.
     */
    private int checkedPosition = 0;



    public insuranceDetailAdapter(Activity mainActivity, List<assignedInsurances> assignedInsurances) {
        this.activity=mainActivity;
        this.assignedInsurances=assignedInsurances;
    }

    /**
     * Points the adapter at the given list itself, not a copy, and redraws every row.
     */
    public void setInsuranse(ArrayList<assignedInsurances> insurances) {
        assignedInsurances = new ArrayList<>();
        this.assignedInsurances = insurances;
        notifyDataSetChanged();
    }

    @Override
    public insuranceDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_two_wheeler_insuranse_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder itemViewHolder, int position) {
        itemViewHolder.bind(assignedInsurances.get(position));
        currentInsurance = assignedInsurances.get(position);
        itemViewHolder.txName.setText(currentInsurance.getName());
        itemViewHolder.txIDV.setText(currentInsurance.getIdv());
        // Amount is a boxed Long, so String.valueOf writes the text "null" for a missing amount
        // instead of throwing.
        itemViewHolder.txAmount.setText(String.valueOf(currentInsurance.getAmount()));
    }

    @Override
    public int getItemCount() {
        return assignedInsurances.size();
    }

    /**
     * Returns the row at checkedPosition, or null when it is -1 or past the end of the list.
     */
    public assignedInsurances getSelected() {
        if (checkedPosition != -1 && checkedPosition < assignedInsurances.size()) {
            return assignedInsurances.get(checkedPosition);
        }
        return null;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txIDV)
        TextView txIDV;
        @BindView(R.id.txAmount)
        TextView txAmount;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;

        public MyViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
        void bind(final assignedInsurances assignedInsurances) {
            if (checkedPosition == -1) {
                txCurrentStatus.setVisibility(View.GONE);
            } else {
                if (checkedPosition == getAdapterPosition()) {
                    txCurrentStatus.setVisibility(View.VISIBLE);
                } else {
                    txCurrentStatus.setVisibility(View.GONE);
                }
            }
            txName.setText(assignedInsurances.getName());
            // On tap the status view is shown at once; if the tapped row differs, the old row is
            // notified before checkedPosition moves so its rebind hides its marker, e.g. tapping
            // row 2 while row 0 is selected rebinds row 0 and then sets checkedPosition to 2.
            itemView.setOnClickListener(view -> {
                txCurrentStatus.setVisibility(View.VISIBLE);
                if (checkedPosition != getAdapterPosition()) {
                    notifyItemChanged(checkedPosition);
                    checkedPosition = getAdapterPosition();
                }
            });
        }
    }
}
