/*
 * Shows a list of Item records as RecyclerView rows and opens the order screen when a row is
 * tapped. onBindViewHolder fills the row from the item at its position, choosing a display price
 * through a chain of fallbacks, and attaches a click listener. The listener writes the product's
 * name, images, prices, features, category and ASIN into HelpRemember under fixed keys. It then
 * starts AmazonOrderNewActivity, so that screen depends on those keys being written first.
 * selectedProduct and the three price strings are adapter fields shared by every bind.
 */
package com.eltedex.associate.associateFlow.amazonaffli.adapter;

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

import com.google.gson.Gson;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.amazonaffli.activity.AmazonOrderNewActivity;
import com.eltedex.associate.associateFlow.amazonaffli.models.Item;
import com.eltedex.associate.helper.HelpRemember;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AmazonProductsNewAdapter extends RecyclerView.Adapter<AmazonProductsNewAdapter.MyViewHolder> {
    Item selectedProduct;
    private Activity activity;
    private LayoutInflater inflater;
    private List<Item> productsListModels;
    String offerPrice, price = "0", salesPrice = "0";
    private String PRODUCT_CATEGORY;

    public AmazonProductsNewAdapter(Activity activity, List<Item> productsListModels, String PRODUCT_CATEGORY) {
        this.activity = activity;
        this.productsListModels = productsListModels;
        this.PRODUCT_CATEGORY = PRODUCT_CATEGORY;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_catlog_amazon_products, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        selectedProduct = productsListModels.get(position);
        holder.txId.setText(String.valueOf(selectedProduct.getASIN()));
        holder.txName.setText(selectedProduct.getItemAttributes().getTitle());

        // Each lookup has its own try because any object along the chain may be null. The
        // NullPointerException is caught and replaced by a default.
        try {
            salesPrice = selectedProduct.getOffers().getOffer().getOfferListing().getSalePrice().getFormattedPrice().replace("INR ", "");
        } catch (Exception e) {
            salesPrice = "0";
        }

        try {
            offerPrice = selectedProduct.getOffers().getOffer().getOfferListing().getPrice().getFormattedPrice();
        } catch (Exception e) {
            offerPrice = "";
        }
        // Example: with no Price and a LowestNewPrice of "INR 650.00", price becomes "650.00". If
        // that is missing too, the list price amount is used, and "0" comes last.
        if (offerPrice.equals(""))
            try {
                price = selectedProduct.getOfferSummary().getLowestNewPrice().getFormattedPrice().replace("INR ", "");
            } catch (Exception e) {
                try {
                    price = selectedProduct.getItemAttributes().getListPrice().getAmount().replace("INR ", "");
                } catch (Exception f) {
                    price = "0";
                }
            }
        else
            price = offerPrice.replace("INR ", "");
        // A sale price wins when present: a SalePrice of "INR 499.00" shows "₹499.00". With no
        // sale price and a Price of "INR 799.00", the row shows "₹799.00". A sale price formatted
        // as "INR 0" also falls back.
        if (salesPrice.equals("0")) {
            holder.txPrice.setText("₹" + price);
        } else
            holder.txPrice.setText("₹" + salesPrice);
        holder.txTime.setText(timeFormate());
        try {
            // If the image chain is null, the exception is thrown before Picasso starts and the
            // row is reset to the error colour. The placeholder and error colours cover loading.
            Picasso.get().load(selectedProduct.getMediumImage().getURL())
                    .placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimaryDark)
                    .into(holder.imgBg);
        } catch (Exception e) {
            // Cancelling drops any load still pending on this recycled ImageView from an earlier
            // bind, which could otherwise replace the error colour when it finishes.
            Picasso.get().cancelRequest(holder.imgBg);
            holder.imgBg.setImageResource(R.color.colorPrimaryDark);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is the one captured at bind time. The item is fetched again because
                // selectedProduct may since have been set by another row's bind.
                selectedProduct = productsListModels.get(position);
                Intent intent = new Intent(activity, AmazonOrderNewActivity.class);
                HelpRemember.putString("AMAZON_PRODUCT_NAME", selectedProduct.getItemAttributes().getTitle());
                try {
                    // Gson writes the ImageSet list with the same annotated keys it reads, so the
                    // stored JSON can be parsed back into ImageSet objects.
                    HelpRemember.putString("AMAZON_PRODUCT_IMAGE", new Gson().toJson(selectedProduct.getImageSets().getImageSet()));
                } catch (Exception e) {
                    HelpRemember.putString("AMAZON_PRODUCT_IMAGE", "");
                }
                String offerPrice;
                // Unlike the row display, this keeps the "INR " prefix and skips the list-price
                // step. It falls back only to LowestNewPrice, then to an empty string.
                try {
                    offerPrice = selectedProduct.getOffers().getOffer().getOfferListing().getPrice().getFormattedPrice();
                } catch (Exception e) {
                    try {
                        offerPrice = selectedProduct.getOfferSummary().getLowestNewPrice().getFormattedPrice();
                    } catch (Exception f) {
                        offerPrice = "";
                    }
                }
                HelpRemember.putString("AMAZON_PRODUCT_OFFER_PRICE", offerPrice);
                try {
                    HelpRemember.putString("AMAZON_PRODUCT_PRICE", selectedProduct.getItemAttributes().getListPrice().getFormattedPrice());
                } catch (Exception e) {
                    HelpRemember.putString("AMAZON_PRODUCT_PRICE", "");
                }
                // Each feature is followed by a newline, so ["A", "B"] becomes "A\nB\n". If the
                // feature list is null, the text stays empty.
                StringBuilder builder = new StringBuilder();
                try {
                    for (int i = 0; i < selectedProduct.getItemAttributes().getFeature().size(); i++) {
                        builder.append(selectedProduct.getItemAttributes().getFeature().get(i));
                        builder.append("\n");
                    }
                } catch (Exception e) {
                }
                HelpRemember.putString("AMAZON_PRODUCT_CATEGORY", PRODUCT_CATEGORY);
                try {
                    HelpRemember.putString("AMAZON_PRODUCT_ASIN", selectedProduct.getASIN());
                } catch (Exception e) {
                    HelpRemember.putString("AMAZON_PRODUCT_ASIN", "");
                }
                try {
                    HelpRemember.putString("AMAZON_SALES_PRICE", selectedProduct.getOffers().getOffer().getOfferListing().getSalePrice().getFormattedPrice());
                } catch (Exception e) {
                    HelpRemember.putString("AMAZON_SALES_PRICE", "0");
                }
                HelpRemember.putString("AMAZON_PRODUCT_DESC", builder.toString());
                // The Intent carries no extras, so AmazonOrderNewActivity gets the product only
                // through the HelpRemember keys written above.
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productsListModels.size();
    }

    /**
     * Returns the clock time at bind through getTime, so the row shows when it was bound, not a
     * time from the item. A bind at 14:05 gives " 02:05 PM ", spaces included.
     */
    private String timeFormate() {
        Date startDate = new Date();
        getDate(startDate.getTime());
        return getTime(startDate.getTime());
    }

    public String getDate(Long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        return sdf.format(date);
    }

    public String getTime(Long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(" hh:mm a ");
        return sdf.format(date);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields must not be private because the binding class sets them directly.
         * ButterKnife.bind in the constructor fills them.
         */
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txMessage)
        TextView txMessage;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txPrice)
        TextView txPrice;
        @BindView(R.id.txTime)
        TextView txTime;
        @BindView(R.id.imgBG)
        ImageView imgBg;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
