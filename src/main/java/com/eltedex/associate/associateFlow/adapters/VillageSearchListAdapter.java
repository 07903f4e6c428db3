/*
 * Backs a searchable list of villages. getView fills each row with the village id, name and
 * district, and getFilter hands out a single CustomFilter that narrows the list by a text query.
 * Two list fields work together: filterList keeps the full list passed to the constructor, while
 * villageListDetailsModels is what getCount, getItem and getView read. Each filter result replaces
 * villageListDetailsModels and triggers a refresh, so the shown rows always reflect the last
 * query.
 */
package com.eltedex.associate.associateFlow.adapters;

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
import com.eltedex.associate.associateFlow.model.village.VillageListDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class VillageSearchListAdapter extends BaseAdapter implements Filterable{
    private Activity activity;
    private LayoutInflater inflater;
    private List<VillageListDetailsModel> villageListDetailsModels;
    List<VillageListDetailsModel> filterList;
    VillageListDetailsModel currentModel;
    CustomFilter filter;

    public VillageSearchListAdapter(Activity activity, List<VillageListDetailsModel> villageListDetailsModels) {
        this.activity = activity;
        this.villageListDetailsModels = villageListDetailsModels;
        // Both fields start as the same list object. filterList is never reassigned, so an empty
        // query brings back exactly this list.
        this.filterList = villageListDetailsModels;
    }

    @Override
    public int getCount() {
        return villageListDetailsModels.size();
    }

    @Override
    public Object getItem(int location) {
        // An empty list yields null instead of throwing. Any other out-of-range location still
        // throws from List.get.
        if (villageListDetailsModels.size() == 0) {
            return null;
        }

        return villageListDetailsModels.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a village's id changes as filtering moves it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // The inflater is fetched lazily from the activity on the first row and reused after that.
        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled convertView is reused as is. Only when none is passed is a new row inflated,
        // with no parent.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_search_villages, null);

        // A holder is built and bound on every call, recycled rows included, and then stored as
        // the row's tag.
        ViewHolderItem viewHolder = new ViewHolderItem(convertView);


        currentModel = villageListDetailsModels.get(position);

        viewHolder.txId.setText(String.valueOf(currentModel.getId()));
        viewHolder.txName.setText(currentModel.getName());
        viewHolder.txVillage.setText(currentModel.getDistrict_name());
        convertView.setTag(viewHolder);

        return convertView;
    }

    static class ViewHolderItem {
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txId)
        TextView txId;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The filter is created on first request and the same instance is returned afterwards.
     */
    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new CustomFilter();
        return filter;
    }

    /**
     * Per the Filter contract, performFiltering runs on a worker thread and publishResults on the
     * main thread. Only publishResults swaps the list the adapter reads.
     */
    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on district name or name, done by
            // upper-casing both sides. For example, the query "ram" becomes "RAM" and matches the
            // name "Rampur", since "RAMPUR" contains it.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<VillageListDetailsModel> filters = new ArrayList<>();
                //get specific items

                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getDistrict_name().toUpperCase().contains(constraint) ||
                            filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // Matches are copied into new models carrying only id, name and district
                        // name, so filtered rows share no objects with filterList.
                        VillageListDetailsModel model = new VillageListDetailsModel(filterList.get(i).getId(),
                                filterList.get(i).getName(), filterList.get(i).getDistrict_name());
                        filters.add(model);
                    }
                }

                results.count = filters.size();
                results.values = filters;
            } else {
                // A null or empty query returns the full original list.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            villageListDetailsModels = (ArrayList<VillageListDetailsModel>) results.values;
            // notifyDataSetChanged makes the attached view query getCount and getView again
            // against the new list.
            notifyDataSetChanged();
        }
    }
}
