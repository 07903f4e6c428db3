/*
 * Lists billing units found by a search and returns the tapped one to the screen that opened the
 * hosting activity. Each row shows the unit's ID and name. A tap puts the ID and name, both as
 * strings, into an Intent, sets it as the activity's result with SurveysListAdapter.RESULT_OK, and
 * finishes the activity. The result only reaches a caller that started the activity for a result.
 */
package com.eltedex.associate.blockchain.adapter;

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
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.blockchain.model.billingUnits.BillingUnitsListDetails;

import java.util.List;

public class BillingUnitSearchListAdapter extends RecyclerView.Adapter<BillingUnitSearchListAdapter.MyViewHolder> {

    private Activity activity;
    private List<BillingUnitsListDetails> custListDetailsModels;
    /**
     * Shared between bind and click, so the click handler reloads it from the list before use.
     */
    BillingUnitsListDetails currentBillingUnit;

    private LayoutInflater inflater;

    /**
     * The list is kept by reference, so the caller's list defines both the rows and their count.
     */
    public BillingUnitSearchListAdapter(Activity activity, List<BillingUnitsListDetails> custListDetailsModels) {
        this.activity = activity;
        this.custListDetailsModels = custListDetailsModels;
    }

    @Override
    public BillingUnitSearchListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_search_billing_units, parent, false);
        return new BillingUnitSearchListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BillingUnitSearchListAdapter.MyViewHolder holder, final int position) {
        // position indexes custListDetailsModels directly, because this adapter does no filtering.
        currentBillingUnit = custListDetailsModels.get(position);

        holder.txId.setText(String.valueOf(currentBillingUnit.getBillingUnitID()));
        holder.txName.setText(currentBillingUnit.getBillingUnitName());
        holder.txRegisterBy.setText(currentBillingUnit.getBillingUnitID());

        holder.itemView.setOnClickListener(view -> {
            currentBillingUnit = custListDetailsModels.get(position);
            Intent intent = new Intent();
            // Both extras go through String.valueOf, so the receiver always reads them as strings.
            intent.putExtra("SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID", String.valueOf(currentBillingUnit.getBillingUnitID()));
            intent.putExtra("SPINNER_DEFAULT_SHOW_BILLING_UNITS_NAME", String.valueOf(currentBillingUnit.getBillingUnitName()));
            // The caller must compare against the same RESULT_OK constant for the selection to be
            // accepted.
            activity.setResult(SurveysListAdapter.RESULT_OK, intent);
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return custListDetailsModels.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these package-visible fields from the inflated
     * row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txName)
        TextView txName;

        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txRegisterBy)
        TextView txRegisterBy;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
