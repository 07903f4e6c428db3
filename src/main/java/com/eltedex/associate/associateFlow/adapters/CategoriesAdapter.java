/*
 * Lists catalog categories and sends a tap to one of three screens. The stored
 * AMAZON_PRODUCTS_VISIBILITY flag chooses the row layout when a row is created and decides whether
 * the tag label is managed when a row is bound. A tap checks the category's source first, and
 * "amazon" opens a category search. Any other source is routed by cat_status, either to the
 * products screen or to the customer list, which is started for a result. On those two paths the
 * category id and name are handed over through HelpRemember rather than as intent extras.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.catalog.ProductsActivity;
import com.eltedex.associate.associateFlow.amazonaffli.activity.AmazonProductsNewActivity;
import com.eltedex.associate.associateFlow.model.catlog.CategoryListModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.MyViewHolder> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<CategoryListModel> categoryListModelList;
    CategoryListModel currentCategory;
    /**
     * Request code for the customer list started for a result; the host activity receives this
     * value as requestCode when that screen returns.
     */
    public static int CAT_RESULT_OK = 38;


    public CategoriesAdapter(Activity activity, List<CategoryListModel> categoryListModelList) {
        this.activity = activity;
        this.categoryListModelList = categoryListModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The old layout is always inflated first and is thrown away when the flag is true, in
        // which case list_catlog_category is used instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_catelog_category_old, parent, false);
        if(HelpRemember.getBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY,false))
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_catlog_category, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        currentCategory = categoryListModelList.get(position);
        holder.txId.setText(String.valueOf(currentCategory.getCat_id()));
        holder.txName.setText(currentCategory.getCat_name());
        holder.txSubHeading.setText(currentCategory.getSub_heading());
        // With the flag false, txTag visibility is left untouched and keeps whatever the layout
        // set.
        if (HelpRemember.getBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, false)) {
            if (currentCategory.getTag() != null) {
                // A blank tag such as "  " hides the label, while " New " is shown trimmed as
                // "New".
                if (!currentCategory.getTag().trim().equals("")) {
                    holder.txTag.setText(currentCategory.getTag().trim());
                    holder.txTag.setVisibility(View.VISIBLE);
                } else {
                    holder.txTag.setVisibility(View.GONE);
                }
            } else {
                holder.txTag.setVisibility(View.GONE);
            }
        }
        // With cat_status true, cat_image is a path appended to Helper.imageBaseURL(); otherwise
        // it is used as the whole URL.
        if (currentCategory.getCat_status()) {
            Picasso.get().load(Helper.imageBaseURL() + currentCategory.getCat_image())
                    .placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimaryDark)
                    .into(holder.imgBg);
        } else {
            Picasso.get().load(currentCategory.getCat_image())
                    .placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimaryDark)
                    .into(holder.imgBg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the model at the position this row was bound with, because
                // currentCategory may have been overwritten by later binds.
                currentCategory = categoryListModelList.get(position);
                // equals is called on the source, so every category must carry a non-null source.
                if (currentCategory.getSource().equals("amazon")){
                    Intent intent = new Intent(activity, AmazonProductsNewActivity.class);
                    intent.putExtra("SEARCH_TYPE","category");
                    intent.putExtra("SEARCH_QUERY",currentCategory.getCat_name());
                    // Search type and query go as intent extras, and the name is also stored in
                    // HelpRemember.
                    HelpRemember.putString(AppConstants.CATEGORY_NAME,currentCategory.getCat_name());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                    // Returning here keeps amazon categories out of the cat_status branches below.
                    return;
                }
                if (currentCategory.getCat_status()) {
                    HelpRemember.putString(AppConstants.CATEGORY_ID, String.valueOf(currentCategory.getCat_id()));
                    HelpRemember.putString(AppConstants.CATEGORY_NAME, currentCategory.getCat_name());
                    IntentFlow.from(activity).to(ProductsActivity.class);
                    activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                } else {
                    HelpRemember.putString(AppConstants.CATEGORY_ID, String.valueOf(currentCategory.getCat_id()));
                    HelpRemember.putString(AppConstants.CATEGORY_NAME, currentCategory.getCat_name());
                    // Besides id and name, this path stores CUSTOMER_SOURCE as "MAKEAWISH" before
                    // opening the customer list.
                    HelpRemember.putString(AppConstants.CUSTOMER_SOURCE, "MAKEAWISH");
                    Intent intent = new Intent(activity, CustomerListActivity.class);
                    // The result comes back to the host activity under CAT_RESULT_OK, not to this
                    // adapter.
                    activity.startActivityForResult(intent, CAT_RESULT_OK);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryListModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txSubHeading)
        TextView txSubHeading;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.imgBG)
        ImageView imgBg;
        @BindView(R.id.txTag)
        TextView txTag;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
