/*
 * Shows UPI payment modes as selectable cards and greys out and disables modes whose min–max
 * recharge range excludes the entered amount. The list can also be filtered by short name. Tapping
 * a card stores the chosen mode's details in HelpRemember and redraws the list, so only that row's
 * radio button is checked. upiModesListModelList is the list on screen and each filter result
 * replaces it. filterList keeps the constructor's list, and every filter starts from it.
 * lastSelectedPosition ties the selection to an index in the shown list and is remapped after each
 * filter.
 */
package com.eltedex.associate.blockchain.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.model.upiModes.UPIModesListModel;
import com.eltedex.associate.helper.HelpRemember;

import java.util.ArrayList;
import java.util.List;

public class UPIModesListAdapter extends RecyclerView.Adapter<UPIModesListAdapter.MyViewHolder> implements Filterable {
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    CustomFilter filter;

    private LayoutInflater inflater;
    /**
     * Index in upiModesListModelList of the tapped row, or -1 when nothing is selected. The card
     * click listener sets it, and publishResults remaps it.
     */
    private int lastSelectedPosition = -1;
    private Activity activity;
    /**
     * Rows currently shown. It starts as the constructor's list and is replaced by each filter
     * result, so getItemCount and binding follow the filtered view.
     */
    private List<UPIModesListModel> upiModesListModelList;
    /**
     * Same list object passed to the constructor. CustomFilter always searches this list, so
     * successive filters do not narrow each other.
     */
    List<UPIModesListModel> filterList;
    /**
     * Scratch field that onBindViewHolder overwrites on every bind. It only ever holds the last
     * bound row.
     */
    UPIModesListModel currentUpiMode;

    /**
     * Entered amount tested against each mode's range. It must be empty or a plain integer string,
     * because any other value goes through Integer.parseInt and throws there.
     */
    String amountValue;

    public UPIModesListAdapter(Activity activity, List<UPIModesListModel> upiModesListModelList, String amountValue) {
        this.activity = activity;
        this.upiModesListModelList = upiModesListModelList;
        this.filterList = upiModesListModelList;
        this.amountValue = amountValue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_upi_modes, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentUpiMode = upiModesListModelList.get(position);

        holder.txPromo.setText(currentUpiMode.getName());

        holder.txDescription.setText("minimum ₹" + currentUpiMode.getSettings().getMinRechargeAmt() + " and maximum ₹" + currentUpiMode.getSettings().getMaxRechargeAmt());
        // The radio button only mirrors lastSelectedPosition. Taps are handled by the card, so the
        // button itself is made non-clickable.
        holder.radio_button.setChecked(position == lastSelectedPosition);
        holder.radio_button.setClickable(false);
        // With an empty amount neither branch runs, so a recycled row keeps the clickable state
        // and background from its earlier binding.
        if (!amountValue.equals("")) {


            // Both bounds are inclusive. For a range of 100 to 2000, an amount of "100" or "2000"
            // enables the row, while "99" or "2001" greys it out.
            if ((Integer.parseInt(amountValue) <= currentUpiMode.getSettings().getMaxRechargeAmt())
                    &&
                    (Integer.parseInt(amountValue) >= currentUpiMode.getSettings().getMinRechargeAmt())) {
                holder.card_view.setClickable(true);
                holder.liMainLayout.setBackgroundColor(activity.getResources().getColor(R.color.freshchat_white));

            } else {
                // A non-clickable card ignores taps, so an out-of-range mode cannot be selected
                // through the listener set in MyViewHolder.
                holder.card_view.setClickable(false);
                holder.liMainLayout.setBackgroundColor(activity.getResources().getColor(R.color.gray));
            }
        }
        // The icon is chosen by exact, case-sensitive short-name match. Any other name, such as
        // "GPay", gets the generic icon.
        if (currentUpiMode.getShortName().equals("phonepe")) {
            Glide.with(activity).load(R.drawable.phonepe).into(holder.imgIcon);
        } else if (currentUpiMode.getShortName().equals("gpay")) {
            Glide.with(activity).load(R.drawable.googlepay).into(holder.imgIcon);
        } else if (currentUpiMode.getShortName().equals("bhim")) {
            Glide.with(activity).load(R.drawable.bhim).into(holder.imgIcon);
        } else {
            Glide.with(activity).load(R.drawable.otherpay).into(holder.imgIcon);
        }
        // The "VAP" row is shown or hidden by the virtual account payment flag; every other row
        // is shown.
        if (currentUpiMode.getShortName().equals("VAP")) {
            if (HelpRemember.getBoolean(AppConstants.VIRTUAL_ACCOUNT_PAYMENT_VISIBILITY, false)) {
                holder.card_view.setVisibility(View.VISIBLE);
            } else {
                holder.card_view.setVisibility(View.GONE);
            }
        } else {
            holder.card_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not filterList, so the size shrinks while a filter is active.
        return upiModesListModelList.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint restores the full constructor list.
            if (constraint != null && constraint.length() > 0) {
                // Both the constraint and each short name are upper-cased, so matching ignores
                // case. For example, "pe" matches "phonepe" as "PE" inside "PHONEPE".
                constraint = constraint.toString().toUpperCase();
                ArrayList<UPIModesListModel> filterModels = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getShortName().toUpperCase().contains(constraint)) {
                        // Each match is rebuilt through the five-argument constructor from the
                        // source row's short name, vpa, id, settings and pdf link, rather than
                        // added as the same object.
                        filterModels.add(new UPIModesListModel(filterList.get(i).getShortName(),
                                filterList.get(i).getVpa(),
                                filterList.get(i).get_id(),
                                filterList.get(i).getSettings(),
                                filterList.get(i).getPdfLink()));
                    }
                }
                results.count = filterModels.size();
                results.values = filterModels;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The selected row's id is read before the list is swapped, because the old index
            // means nothing in the new list.
            String selectedId = (lastSelectedPosition >= 0 && lastSelectedPosition < upiModesListModelList.size())
                    ? upiModesListModelList.get(lastSelectedPosition).get_id() : null;
            upiModesListModelList = (ArrayList<UPIModesListModel>) results.values;
            // lastSelectedPosition is moved to the selected mode's index in the new list, or -1.
            lastSelectedPosition = -1;
            if (selectedId != null) {
                // Example: a mode selected at index 3 that lands at index 0 after filtering gets
                // lastSelectedPosition 0. If it was filtered out, the value stays -1.
                for (int i = 0; i < upiModesListModelList.size(); i++) {
                    if (selectedId.equals(upiModesListModelList.get(i).get_id())) {
                        lastSelectedPosition = i;
                        break;
                    }
                }
            }
            // Rebinds every row so checked states and the range shading match the new list.
            notifyDataSetChanged();
        }
    }


    /**
     * Row holder whose six view fields are filled by ButterKnife.bind through the generated
     * binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgIcon)
        ImageView imgIcon;
        @BindView(R.id.txPromo)
        TextView txPromo;
        @BindView(R.id.txDescription)
        TextView txDescription;
        @BindView(R.id.radio_button)
        RadioButton radio_button;
        @BindView(R.id.card_view)
        CardView card_view;
        @BindView(R.id.liMainLayout)
        LinearLayout liMainLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder. It reads getLayoutPosition at tap time, so
            // it acts on whichever mode the holder currently shows.
            card_view.setOnClickListener(v -> {
                lastSelectedPosition = getLayoutPosition();
                // Saves the tapped mode's short name, id, vpa, max and min amounts, and pdf link
                // under AppConstants keys. The amounts are cut to int by intValue, so a fractional
                // limit such as 99.9 is stored as 99.
                HelpRemember.putString(AppConstants.UPI_MODE_SELECTED, upiModesListModelList.get(lastSelectedPosition).getShortName());
                HelpRemember.putString(AppConstants.UPI_MODE_ID, upiModesListModelList.get(lastSelectedPosition).get_id());
                HelpRemember.putString(AppConstants.UPI_VPA_VALUE, upiModesListModelList.get(lastSelectedPosition).getVpa());
                HelpRemember.putInt(AppConstants.UPI_MAX_AMOUNT_VALUE, upiModesListModelList.get(lastSelectedPosition).getSettings().getMaxRechargeAmt().intValue());
                HelpRemember.putInt(AppConstants.UPI_MIN_AMOUNT_VALUE, upiModesListModelList.get(lastSelectedPosition).getSettings().getMinRechargeAmt().intValue());
                HelpRemember.putString(AppConstants.UPI_PDF_LINK, upiModesListModelList.get(lastSelectedPosition).getPdfLink());
                // A full redraw is needed so the previously checked row's radio button is
                // unchecked in onBindViewHolder.
                notifyDataSetChanged();
            });
        }
    }
}
