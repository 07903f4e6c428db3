/*
 * Shows a list of Info rows, each with a label and a checkbox, and lets any number of rows be
 * checked at once. The checked rows are kept as list positions in a set owned by the adapter, so a
 * recycled view gets the right checked state when it is bound again. Each check or uncheck reports
 * the row's value and its new state to the ClickListener. Rows whose value is "delivery" also
 * report to the hosting context through CallBackMethod under the "categories" key.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.ngoFlow.CallBackMethod;
import com.eltedex.associate.ngoFlow.model.Info;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OneBACategoryTypeListAdapter extends RecyclerView.Adapter<OneBACategoryTypeListAdapter.ViewHolder>{

    private Context context;
    private List<Info> infos;
    private ClickListener mListener;
    /**
     * Holds the list positions of the checked rows; because it is a HashSet, a position is stored
     * at most once, and removing a position that is not there does nothing.
     */
    private Set<Integer> checkedPositions = new HashSet<>();

    public OneBACategoryTypeListAdapter(Context context, List<Info> infos, ClickListener mListener) {
        this.context = context;
        this.infos = infos;
        this.mListener=mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.list_employee_category,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txName.setText(infos.get(position).getLabel());
        // The context must implement CallBackMethod, or this cast throws ClassCastException on the
        // first bind.
        final CallBackMethod callBackMethod = (CallBackMethod) context;

        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not fire the old row's listener and add or remove the wrong position.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(checkedPositions.contains(position));
        // The listener keeps this bind's position; for example, checking row 2 adds 2 to the set
        // and reports (2, value, true).
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("nsabvnfd", "" + isChecked);

                if (isChecked == true) {
                    checkedPositions.add(position);
                    mListener.onItemClicked(position, infos.get(position).getValue(), true);
                    // Only rows whose value is "delivery" also notify the context, on both check
                    // and uncheck.
                    if (infos.get(position).getValue().equals("delivery")) {
                        callBackMethod.callback("categories", infos.get(position).getValue(), position, true);
                    }
                } else {
                    checkedPositions.remove(position);
                    mListener.onItemClicked(position, infos.get(position).getValue(), false);
                    if (infos.get(position).getValue().equals("delivery")) {
                        callBackMethod.callback("categories", infos.get(position).getValue(), position, false);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * value is the row's value, and isSelected is the new checked state.
     */
    public interface ClickListener{
        void onItemClicked(int position, String value, Boolean isSelected);
    }

}
