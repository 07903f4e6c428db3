/*
 * Lists promo codes with a description and a choose button, supports filtering by coupon code, and
 * returns the chosen code to the calling screen. filterList keeps the list given to the
 * constructor, while promoCodesListDetailsModelList holds what is currently shown. The filter
 * always searches filterList and publishes its result into the shown list, then refreshes all
 * rows. Tapping choose sets CHOOSE_PROMO_CODE_RESULT_CODE with the code on the hosting activity
 * and finishes it.
 */
package com.eltedex.associate.blockchain.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.blockchain.model.promocodes.PromoCodesListDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class PromoCodeListAdapter extends RecyclerView.Adapter<PromoCodeListAdapter.MyViewHolder> implements Filterable {

    private Activity activity;
    private List<PromoCodesListDetailsModel> promoCodesListDetailsModelList;
    PromoCodesListDetailsModel currentPromoCode;

    private LayoutInflater inflater;

    /**
     * Both fields start as the same list, but only promoCodesListDetailsModelList is replaced by
     * filtering, so searches always run over the original items.
     */
    List<PromoCodesListDetailsModel> filterList;
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    CustomFilter filter;

    public PromoCodeListAdapter(Activity activity, List<PromoCodesListDetailsModel> promoCodesListDetailsModelList) {
        this.activity = activity;
        this.promoCodesListDetailsModelList = promoCodesListDetailsModelList;
        this.filterList = promoCodesListDetailsModelList;
    }

    @Override
    public PromoCodeListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_promo_codes, parent, false);
        return new PromoCodeListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PromoCodeListAdapter.MyViewHolder holder, final int position) {
        // position indexes the currently shown, possibly filtered, list.
        currentPromoCode = promoCodesListDetailsModelList.get(position);

        holder.txPromo.setText(currentPromoCode.getCoupon_code());
        holder.txDescription.setText(currentPromoCode.getDescription());

        holder.txChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is read at click time from the shown list; a new filter result triggers
                // notifyDataSetChanged, which rebinds the rows and their positions.
                currentPromoCode = promoCodesListDetailsModelList.get(position);
                Intent intent = new Intent();
                intent.putExtra("PROMO_CODE",currentPromoCode.getCoupon_code());
                activity.setResult(RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE,intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return promoCodesListDetailsModelList.size();
    }

    @Override
    public Filter getFilter() {
        if(filter==null) {
            filter = new CustomFilter();
        }
        return filter;
    }


    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint returns the full list. Otherwise matching is a
            // case-insensitive substring test on the coupon code: for example, "ab" becomes "AB"
            // and matches "XABY".
            if(constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<PromoCodesListDetailsModel> filters = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {
                    if(filterList.get(i).getCoupon_code().toUpperCase().contains(constraint)) {
                        // Each match is a new model built from only the code and description, not
                        // the original object.
                        filters.add(new PromoCodesListDetailsModel(filterList.get(i).getCoupon_code(), filterList.get(i).getDescription()));
                    }
                }
                results.count = filters.size();
                results.values = filters;
            }
            else {
                results.count = filterList.size();
                // The unfiltered list itself is returned, which restores every item when the
                // search text is cleared.
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Filter runs publishResults on the UI thread, where the shown list can be swapped and
            // notifyDataSetChanged called.
            promoCodesListDetailsModelList = (ArrayList)results.values;

            notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife.bind in the constructor assigns these package-visible fields from the inflated
     * row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txDescription)
        TextView txDescription;

        @BindView(R.id.txPromo)
        TextView txPromo;
        @BindView(R.id.txChoose)
        TextView txChoose;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
