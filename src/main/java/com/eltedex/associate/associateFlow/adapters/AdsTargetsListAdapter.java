/*
 * Shows a horizontal or vertical RecyclerView of ad images loaded with Picasso, one item per
 * AdsDetailsModel. Tapping an item records a content-view event, saves that ad's category id and
 * name through HelpRemember, and then opens ProductsActivity with a fade transition. The list is
 * held by reference and the item count follows its size.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.catalog.ProductsActivity;
import com.eltedex.associate.associateFlow.model.baseView.AdsDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdsTargetsListAdapter extends RecyclerView.Adapter<AdsTargetsListAdapter.MyViewHolder> {

    private Activity activity;
    private List<AdsDetailsModel> adsDetailsModels;
    /**
     * Shared by all items and overwritten on every bind, so it only refers to the item bound last.
     */
    AdsDetailsModel currentAd;

    public AdsTargetsListAdapter(Activity activity, List<AdsDetailsModel> adsDetailsModels) {
        this.activity = activity;
        this.adsDetailsModels = adsDetailsModels;
    }

    @Override
    public AdsTargetsListAdapter.MyViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_ads_targets, viewGroup, false);
        return new AdsTargetsListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {

        currentAd = adsDetailsModels.get(position);
        // A colour is shown while the image loads and another if loading fails, so the item is
        // never left blank.
        Picasso.get().load(currentAd.getImage())
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimaryDark)
                .into(viewHolder.imgBg);

        // The listener is set again on each bind, so a recycled item view always opens the ad it
        // now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.fabricContentViewTrigger("HOME_AD_LIST", "AD");
                // Reloads the ad by the position captured at bind time, since currentAd may have
                // been replaced by a later bind.
                currentAd = adsDetailsModels.get(position);
                // Both values are saved before the screen switch, so they are already stored when
                // ProductsActivity starts.
                HelpRemember.putString(AppConstants.CATEGORY_ID, currentAd.get_id());
                HelpRemember.putString(AppConstants.CATEGORY_NAME, currentAd.getCategory_name());
                IntentFlow.from(activity)
                        .to(ProductsActivity.class);
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return adsDetailsModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgBg)
        ImageView imgBg;

        /**
         * Binds imgBg once, when the holder is created; RecyclerView then reuses the holder across
         * positions.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
