/*
 * Shows SalaryDetails rows as a single-choice radio list in the list_employee_salary_type layout,
 * with the first row chosen by default. lastCheckedPosition holds the choice, and clicks and
 * reflectChanges change it. Each change, and each row bind, sends the chosen row's value as a
 * String to the ClickListener with isSelected set to true. The listener therefore has to accept
 * repeated reports of the same row.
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

public class OneBAVariableSalaryTypeListAdapter extends RecyclerView.Adapter<OneBAVariableSalaryTypeListAdapter.ViewHolder>{

    private Context context;
    private List<SalaryDetails> infos;
    private ClickListener mListener;
    /**
     * Starting at 0 means the first row shows as checked before any click; on an empty infos,
     * reflectChanges throws IndexOutOfBoundsException.
     */
    private int lastCheckedPosition = 0;// for checking the checked radio button

    public OneBAVariableSalaryTypeListAdapter(Context context, List<SalaryDetails> infos, ClickListener mListener) {
        this.context = context;
        this.infos = infos;
        this.mListener=mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.list_employee_salary_type,parent,false);
        OneBAVariableSalaryTypeListAdapter.ViewHolder viewHolder=new OneBAVariableSalaryTypeListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txName.setText(infos.get(position).getLabel());

        // Only the row equal to lastCheckedPosition shows as checked; every other row is set
        // unchecked, so recycled holders drop stale state.
        holder.radio_button.setChecked(position == lastCheckedPosition);
        // Reports the chosen row each time any row is bound; for example, scrolling three new rows
        // into view sends the same value three times.
        mListener.onItemClicked(lastCheckedPosition, String.valueOf(infos.get(lastCheckedPosition).getValue()), true);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    /**
     * Returns the choice to the first row and reports it right away; the caller must refresh the
     * list for the radio buttons to follow.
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
                    // getLayoutPosition() gives the row this recycled holder shows now, not the
                    // row it was created for, also before the last refresh is laid out.
                    lastCheckedPosition = getLayoutPosition();
                    // The listener hears the click before the redraw, and then again from each
                    // rebound row.
                    mListener.onItemClicked(lastCheckedPosition, String.valueOf(infos.get(getLayoutPosition()).getValue()), true);
                    // Redrawing every row is what unchecks the previously chosen row's radio
                    // button.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface ClickListener{
        void onItemClicked(int position, String salary, Boolean isSelected);
    }

}
