/*
 * Shows SalaryDetails rows as a single-choice radio list, with the first row chosen by default.
 * The chosen index lives in lastCheckedPosition. Clicks and reflectChanges set it and report the
 * chosen row's value, turned into a String, to the ClickListener. Binding any row also reports the
 * current choice again, so the listener hears the same selection many times while rows are drawn.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.ngoFlow.model.SalaryDetails;

import java.util.List;

public class OneBASalaryTypeListAdapter extends RecyclerView.Adapter<OneBASalaryTypeListAdapter.ViewHolder>{

    private Context context;
    private List<SalaryDetails> infos;
    private ClickListener mListener;
    /**
     * 0 preselects the first row, so reflectChanges needs infos to be non-empty, since it reads
     * index 0.
     */
    private int lastCheckedPosition = 0;// for checking the checked radio button

    public OneBASalaryTypeListAdapter(Context context, List<SalaryDetails> infos, ClickListener mListener) {
        this.context = context;
        this.infos = infos;
        this.mListener=mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.list_employee_salary_type,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txName.setText(infos.get(position).getLabel());

        holder.radio_button.setChecked(position == lastCheckedPosition);
        // Reports the selected row, not the row being bound; with lastCheckedPosition 1, binding
        // rows 0, 1 and 2 sends row 1's value three times.
        mListener.onItemClicked(lastCheckedPosition, String.valueOf(infos.get(lastCheckedPosition).getValue()), true);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    /**
     * Resets the choice to the first row and reports it at once; the radio buttons change only
     * after the caller refreshes the list.
     */
    public void reflectChanges(){
        lastCheckedPosition = 0;
        mListener.onItemClicked(lastCheckedPosition, String.valueOf(infos.get(lastCheckedPosition).getValue()), true);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.radio_button)
        RadioButton radio_button;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            radio_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastCheckedPosition = getLayoutPosition();
                    mListener.onItemClicked(lastCheckedPosition, String.valueOf(infos.get(getLayoutPosition()).getValue()), true);
                    // Rebinding all rows unchecks the old choice and, through onBindViewHolder,
                    // reports the new one again for each bound row.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface ClickListener{
        void onItemClicked(int position, String salary, Boolean isSelected);
    }

}
