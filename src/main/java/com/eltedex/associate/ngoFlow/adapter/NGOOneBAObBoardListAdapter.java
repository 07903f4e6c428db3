/*
 * Lists onboarded advisors with a filter on first name. getView fills each row from the item at
 * its position with the id, the advisor id and the full name. It shows an arrow and enables a
 * click that opens KYCNewActivity only when the item's KYC flag is set. The filter builds copies
 * of matching items from filterList and, on publish, swaps them in as surveysDetailsModelList, so
 * getCount and getView follow the filtered list while filterList keeps the unfiltered one.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.kycview.KYCNewActivity;
import com.eltedex.associate.ngoFlow.model.onBoardNGO.NGOOnBoardDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class NGOOneBAObBoardListAdapter extends BaseAdapter implements Filterable {

    private Activity activity;
    private LayoutInflater inflater;
    private List<NGOOnBoardDetailsModel> surveysDetailsModelList;
    /**
     * Holds the last item read by getView or by a click. It is shared across rows, so each click
     * listener re-reads its own item by position before using it.
     */
    NGOOnBoardDetailsModel selectedItem;
    CustomFilter filter;
    /**
     * Starts as the same list object the caller passed in and is the source every filter pass
     * searches. Filter results never replace it.
     */
    List<NGOOnBoardDetailsModel> filterList;
    public static int RESULT_OK;

    public NGOOneBAObBoardListAdapter(Activity activity, List<NGOOnBoardDetailsModel> surveysDetailsModelList) {
        this.activity = activity;
        this.surveysDetailsModelList = surveysDetailsModelList;
        this.filterList = surveysDetailsModelList;
    }

    @Override
    public int getCount() {
        return surveysDetailsModelList.size();
    }

    @Override
    public Object getItem(int location) {
        // Returns null for an empty list instead of throwing. Any other out-of-range location
        // still throws from List.get.
        if (surveysDetailsModelList.size() == 0)
            return null;
        return surveysDetailsModelList.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflater is fetched once, on first use, and then reused for every row.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_surveys_on_board, null);

        // The holder binds its views afresh on every call, whether convertView was recycled or
        // not.
        ViewHolderItem holder = new ViewHolderItem(convertView);
        selectedItem=surveysDetailsModelList.get(position);
        holder.txId.setText(String.valueOf(selectedItem.getId()));
        holder.txName.setText(selectedItem.getAdvisor_id());
        holder.txDescription.setText(selectedItem.getFirst_name()+" "+selectedItem.getLast_name());
        // Rows without KYC visibility hide the arrow, and clicking them does nothing.
        if(selectedItem.isKyc_visibility()){
            holder.imgArrow.setVisibility(View.VISIBLE);
        }else {
            holder.imgArrow.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(v -> {
            // Reads the item again by position at click time, because selectedItem may by then
            // hold whichever row was drawn last.
            selectedItem=surveysDetailsModelList.get(position);
            if(selectedItem.isKyc_visibility()) {
                Intent intent=new Intent(activity, KYCNewActivity.class);
                // Passes the advisor id to KYCNewActivity under the extra ON_BOARD_BA_ID.
                intent.putExtra("ON_BOARD_BA_ID",selectedItem.getAdvisor_id());
                activity.startActivity(intent);
            }
        });
        convertView.setTag(holder);
        return convertView;
    }

    static class ViewHolderItem {

        @BindView(R.id.txName)
        TextView txName;

        @BindView(R.id.txId)
        TextView txId;

        @BindView(R.id.txDescription)
        TextView txDescription;

        @BindView(R.id.viewSample)
        View viewSample;

        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created on first use and reused afterwards.
        if(filter==null)
        {
            filter=new CustomFilter();
        }
        return filter;
    }

    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // Matching is a case-insensitive substring test on first name only. For example, the
            // constraint "ra" becomes "RA", which matches both "Ravi" and "Meera". Last name and
            // advisor id are not searched.
            if(constraint != null && constraint.length()>0)
            {
                //CHANGE TO UPPER
                constraint=constraint.toString().toUpperCase();
                ArrayList<NGOOnBoardDetailsModel> filters=new ArrayList<>();

                for (int i = 0; i< filterList.size(); i++)
                {
                    if(filterList.get(i).getFirst_name().toUpperCase().contains(constraint))
                    {
                        // Each match is copied through the seven-field constructor, so the
                        // filtered list holds new objects rather than the originals.
                        NGOOnBoardDetailsModel r = new NGOOnBoardDetailsModel(filterList.get(i).getId(),filterList.get(i).getFirst_name(),filterList.get(i).getLast_name(),filterList.get(i).getPhone_number(),filterList.get(i).getAdded_at(),filterList.get(i).isKyc_visibility(),filterList.get(i).getAdvisor_id());
                        filters.add(r);
                    }
                }

                results.count=filters.size();
                results.values=filters;
            }
            else
            {
                // A null or empty constraint restores filterList itself, which is the full list.
                results.count= filterList.size();
                results.values= filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            if(results.values!=null) {
                // Replaces the list that getCount, getItem and getView read from.
                surveysDetailsModelList = (ArrayList<NGOOnBoardDetailsModel>) results.values;

                notifyDataSetChanged();
            }
        }
    }

}
