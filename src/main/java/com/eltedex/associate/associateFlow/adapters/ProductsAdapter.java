/*
 * Shows catalog products in a RecyclerView: each row gets the product's id, display title, rupee
 * price and image, and tapping a row opens the product detail screen. Before that screen starts,
 * the tap stores the product's id, SKU id and title through HelpRemember. CustomFilter always
 * searches the full list kept in filterList and publishes its matches into productsListModels.
 * That is the list every bind, click and item count reads, so the rows shown always follow the
 * last published filter result.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.catalog.ProductDetailsActivity;
import com.eltedex.associate.associateFlow.model.catlog.ProductsListModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.MyViewHolder> implements Filterable {
    
    /**
     * The list currently displayed; each filter result replaces it, while filterList keeps the
     * unfiltered one.
     */
    private List<ProductsListModel> productsListModels;
    private Activity activity;
    /**
     * Shared by every bind and click handler; each handler reloads it from its own position before
     * reading it.
     */
    ProductsListModel selectedProduct;
    private LayoutInflater inflater;
    private String product_category;
    CustomFilter filter;
    /**
     * Starts as the same list object as productsListModels; filtering searches only this one, so
     * an empty query brings back every product.
     */
    List<ProductsListModel> filterList;
    
    public ProductsAdapter(Activity activity, List<ProductsListModel> productsListModels, String product_category) {
        this.activity = activity;
        this.productsListModels = productsListModels;
        this.filterList = productsListModels;
        this.product_category = product_category;
    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_catlog_products, parent, false);
        
        return new MyViewHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        
        selectedProduct = productsListModels.get(position);
        
        holder.txId.setText(String.valueOf(selectedProduct.getId()));
        holder.txName.setText(selectedProduct.getDisplay_title());
        // The rupee sign is followed by the price's string form, e.g. a price of 499 shows as
        // ₹499.
        holder.txPrice.setText("₹" + (selectedProduct.getPrice()));
        
        // The image URL is Helper.imageBaseURL() followed by the product's image path; the primary
        // colour shows while loading and the dark variant if loading fails.
        Picasso.get()
                .load(Helper.imageBaseURL() + selectedProduct.getImage())
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimaryDark)
                .into(holder.imgBg);
        
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the product at this row's bound position, since selectedProduct may by
                // now hold whichever row was bound last.
                selectedProduct = productsListModels.get(position);
                HelpRemember.putString(AppConstants.PRODUCT_ID, String.valueOf(selectedProduct.getId()));
                HelpRemember.putString(AppConstants.PRODUCT_SKU_ID, String.valueOf(selectedProduct.getSku_id()));
                HelpRemember.putString(AppConstants.PRODUCT_NAME, selectedProduct.getTitle());
                // Every tap from this list sets this flag to true.
                HelpRemember.putBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, true);
        
                IntentFlow.from(activity).to(ProductDetailsActivity.class);
                // Replaces the default activity transition with a fade; Android applies it only
                // when called right after an activity is started.
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
        
    }
    
    @Override
    public int getItemCount() {
        return productsListModels.size();
    }
    
    @Override
    public Filter getFilter() {
        // Built on the first request and reused for every later query.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }
    
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txPrice)
        TextView txPrice;
        @BindView(R.id.imgBG)
        ImageView imgBg;
        
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    private class CustomFilter extends Filter {
        /**
         * Android's Filter runs this on a worker thread and hands the result to publishResults on
         * the main thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query publishes filterList itself, so all products show again.
            if (constraint != null && constraint.length() > 0) {
                // The query and both searched fields are upper-cased, so case is ignored: "shirt"
                // matches a title "Cotton Shirt".
                constraint = constraint.toString().toUpperCase();
                List<ProductsListModel> filteredProducts = new ArrayList<>();
                
                for (int i = 0; i < filterList.size(); i++) {
                    // A product matches when the query occurs anywhere in its title or in its
                    // subcategory.
                    if (filterList.get(i).getTitle().toUpperCase().contains(constraint)
                            || filterList.get(i).getSubcategory().toUpperCase().contains(constraint)) {
                        // Each match is added as a new ProductsListModel copied field by field
                        // from eleven getters, not as the original object.
                        ProductsListModel productsListModel = new ProductsListModel(
                                filterList.get(i).getId(),
                                filterList.get(i).getSku_id(),
                                filterList.get(i).getPrice(),
                                filterList.get(i).getMrp(),
                                filterList.get(i).getDiscount(),
                                filterList.get(i).getTitle(),
                                filterList.get(i).getImage(),
                                filterList.get(i).getStatus(),
                                filterList.get(i).getNotes(),
                                filterList.get(i).getSubcategory(),
                                filterList.get(i).getDisplay_title());
                        filteredProducts.add(productsListModel);
                    }
                }
                
                filterResults.count = filteredProducts.size();
                filterResults.values = filteredProducts;
            } else {
                filterResults.count = filterList.size();
                filterResults.values = filterList;
            }
            return filterResults;
        }
        
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps the displayed list for the result and redraws all rows; getItemCount then
            // reports the size of the new list.
            productsListModels = (ArrayList<ProductsListModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
