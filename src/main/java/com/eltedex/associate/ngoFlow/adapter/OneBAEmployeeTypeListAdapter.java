/*
 * Shows Info rows with a radio button each and keeps a single selection in lastCheckedPosition,
 * where -1 means no row is chosen. A click records the clicked row and reports it to the
 * ClickListener. It then calls CallBackMethod under the "agent" key, passing true only for the
 * values "employee" and "contract". Finally it redraws every row so that only the new choice stays
 * checked.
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
import com.eltedex.associate.ngoFlow.CallBackMethod;
import com.eltedex.associate.ngoFlow.model.Info;

import java.util.List;

public class OneBAEmployeeTypeListAdapter extends RecyclerView.Adapter<OneBAEmployeeTypeListAdapter.ViewHolder> {

    private Context context;
    private List<Info> infos;
    private ClickListener mListener;
    /**
     * -1 matches no row, so every radio button starts unchecked.
     */
    private int lastCheckedPosition = -1;// for checking the checked radio button

    public OneBAEmployeeTypeListAdapter(Context context, List<Info> infos, ClickListener mListener) {
        this.context = context;
        this.infos = infos;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_agent_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txName.setText(infos.get(position).getLabel());
        // The checked state comes only from lastCheckedPosition, so a recycled holder never keeps
        // an old row's checked state.
        holder.radio_button.setChecked(position == lastCheckedPosition);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    /**
     * Clears the selection in memory only; the rows show as unchecked after the caller triggers a
     * rebind, for example with notifyDataSetChanged.
     */
    public void reflectChanges(){
        lastCheckedPosition = -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.radio_button)
        RadioButton radio_button;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast runs once for each holder, so the context must implement CallBackMethod
            // before any row is created.
            final CallBackMethod callBackMethod = (CallBackMethod) context;

            radio_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastCheckedPosition = getLayoutPosition();
                    mListener.onItemClicked(lastCheckedPosition, infos.get(getLayoutPosition()).getValue(), true);
                    // The flag sent to the context is true for "employee" or "contract" and false
                    // for any other value, while the ClickListener always gets true.
                    if (infos.get(getLayoutPosition()).getValue().equals("employee") || infos.get(getLayoutPosition()).getValue().equals("contract"))
                        callBackMethod.callback("agent", infos.get(lastCheckedPosition).getValue(), lastCheckedPosition, true);
                    else
                        callBackMethod.callback("agent", infos.get(lastCheckedPosition).getValue(), lastCheckedPosition, false);

                    // A full refresh is needed to uncheck the previously chosen row, because its
                    // radio button lives in another holder.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface ClickListener{
        void onItemClicked(int position, String value, Boolean isSelected);
    }

}
