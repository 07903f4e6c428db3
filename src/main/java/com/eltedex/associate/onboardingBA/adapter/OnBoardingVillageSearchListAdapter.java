/*
 * Lists villages in a searchable list and narrows them by a typed query. Two lists are kept:
 * `filterList` is the full set given at construction, and `villageListDetailsModels` is what the
 * list currently shows. The lazily created filter searches the full set off the UI thread and then
 * swaps the shown list and asks the list to redraw. `getCount`, `getItem` and `getView` all read
 * the shown list.
 */
package com.eltedex.associate.onboardingBA.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.onboardingBA.model.OnBoardingVillageListDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingVillageSearchListAdapter extends BaseAdapter implements Filterable {
    private LayoutInflater inflater;
    /**
     * Overwritten by every `getView` call with the row being bound.
     */
    OnBoardingVillageListDetailsModel model;
    /**
     * Created on the first `getFilter` call and reused afterwards.
     */
    OnBoardingVillageSearchListAdapter.CustomFilter filter;
    /**
     * Every search scans this full list, so shortening a query after narrowing brings earlier rows
     * back.
     */
    List<OnBoardingVillageListDetailsModel> filterList;
    private Activity activity;
    private List<OnBoardingVillageListDetailsModel> villageListDetailsModels;

    public OnBoardingVillageSearchListAdapter(Activity activity, List<OnBoardingVillageListDetailsModel> villageListDetailsModels) {
        this.activity = activity;
        this.villageListDetailsModels = villageListDetailsModels;
        // Both fields start as the same list object; filtering later replaces only the shown list.
        this.filterList = villageListDetailsModels;
    }

    @Override
    public int getCount() {
        // Counts the currently shown, possibly filtered, rows.
        return villageListDetailsModels.size();
    }

    @Override
    public Object getItem(int location) {

        // Returns null only when the shown list is empty; any out-of-range index on a non-empty
        // list still throws.
        if (villageListDetailsModels.size() == 0)
            return null;

        else
            return villageListDetailsModels.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        if (inflater == null)
            inflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_on_board_search_villages, null);

        OnBoardingVillageSearchListAdapter.ViewHolderItem item = new OnBoardingVillageSearchListAdapter.ViewHolderItem(convertView);

        model = villageListDetailsModels.get(position);

        // `txId` shows the village value as text, and `txStatusValue` shows the status as "true"
        // or "false".
        item.txId.setText(String.valueOf(model.getVillage()));
        item.txName.setText(model.getVillage_name());
        item.txVillage.setText(model.getPincode());
        item.txStatusValue.setText(String.valueOf(model.getStatus()));

        // This overrides the name set just above: a false status shows `txStatus` and the
        // `getName` value, while a true status removes `txStatus` from the layout and shows the
        // village name.
        if (!model.getStatus()) {
            item.txStatus.setVisibility(View.VISIBLE);
            item.txName.setText(model.getName());
        } else {
            item.txStatus.setVisibility(View.GONE);
            item.txName.setText(model.getVillage_name());
        }

        convertView.setTag(item);

        return convertView;
    }

    @Override
    public Filter getFilter() {

        // Only one filter exists per adapter, so repeated `getFilter` calls share it.
        if (filter == null) {
            filter = new OnBoardingVillageSearchListAdapter.CustomFilter();
        }
        return filter;
    }

    static class ViewHolderItem {

        @BindView(R.id.txName)
        TextView txName;

        @BindView(R.id.txId)
        TextView txId;

        @BindView(R.id.txVillage)
        TextView txVillage;

        @BindView(R.id.txStatus)
        TextView txStatus;

        @BindView(R.id.txStatusValue)
        TextView txStatusValue;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private class CustomFilter extends Filter {

        /**
         * Runs on the filter's background thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty query returns the full list object itself, restoring every row.
            if (constraint != null && constraint.length() > 0) {

                // Matching is case-insensitive by upper-casing both sides and uses substring
                // search, so "pur" matches a village named "Rampur" or a row whose name contains
                // it.
                constraint = constraint.toString().toUpperCase();
                ArrayList<OnBoardingVillageListDetailsModel> filters = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getVillage_name().toUpperCase().contains(constraint) || filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // Each match is copied into a new model built from the same six values,
                        // and the matches go into a fresh list.
                        OnBoardingVillageListDetailsModel model = new OnBoardingVillageListDetailsModel(
                                filterList.get(i).getId(),
                                filterList.get(i).getName(),
                                filterList.get(i).getVillage_name(),
                                filterList.get(i).getPincode(),
                                filterList.get(i).getStatus(),
                                filterList.get(i).getVillage());

                        filters.add(model);
                    }
                }
                results.count = filters.size();
                results.values = filters;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread and replaces the shown list with the result; `filterList`
            // stays unchanged.
            villageListDetailsModels = (ArrayList<OnBoardingVillageListDetailsModel>)
                    results.values;

            // Tells the list to re-read the count and rebind rows from the new list.
            notifyDataSetChanged();
        }
    }
}
