/*
 * Lists products so that one can be picked: each row shows the title, description and price with a
 * quantity picker, and tapping add returns the choice. The chosen product's name, id, price and
 * picker quantity go back in a result Intent with FMCGCreateListActivity.RESULTS_PRODUCT_CODE. The
 * host activity is then finished, so the values reach whichever screen started that activity for a
 * result.
 */
package com.eltedex.associate.fmcg.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.fmcg.activity.FMCGCreateListActivity;
import com.eltedex.associate.fmcg.model.FMCGProductListItems;
import com.travijuu.numberpicker.library.Interface.LimitExceededListener;
import com.travijuu.numberpicker.library.NumberPicker;

import java.util.List;

public class FMCGProductListAdapter extends RecyclerView.Adapter<FMCGProductListAdapter.MyViewHolder> implements LimitExceededListener {

    private List<FMCGProductListItems> fmcgProductListItemsArrayList;
    /**
     * Shared by all rows and reassigned on each bind and each click, so only the click handler's
     * fresh read gives the tapped product.
     */
    FMCGProductListItems currentItem;
    private LayoutInflater inflater;

    private Activity activity;

    public FMCGProductListAdapter(Activity activity, List<FMCGProductListItems> fmcgCreateListItems) {
        this.activity = activity;
        this.fmcgProductListItemsArrayList = fmcgCreateListItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fmcg_products, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        currentItem = fmcgProductListItemsArrayList.get(position);
        holder.txProductName.setText(currentItem.getTitle());
        holder.txProductDesc.setText(currentItem.getDescription());
        // The price is shown with a rupee sign in front; for example, a price of 120 shows as
        // ₹120.
        holder.txProductPrice.setText("₹"+currentItem.getPrice());
        holder.numberPicker.setMin(1);

        holder.txProductAdd.setOnClickListener(v -> {
            currentItem = fmcgProductListItemsArrayList.get(position);
            Log.d("efdsefsef",String.valueOf(holder.numberPicker.getValue()));

            Intent intent = new Intent();
            intent.putExtra("product_name", currentItem.getTitle());
            // The id and the quantity are sent as strings and the price with whatever type
            // getPrice returns, so the receiver must read each extra with the matching getter.
            intent.putExtra("product_id", String.valueOf(currentItem.getId()));
            intent.putExtra("product_price", currentItem.getPrice());
            intent.putExtra("product_quantity", String.valueOf(holder.numberPicker.getValue()));
            // The result is set before finish so that it is delivered when this activity closes; a
            // tap on add therefore always ends this screen.
            activity.setResult(FMCGCreateListActivity.RESULTS_PRODUCT_CODE, intent);
            activity.finish();
        });

    }


    @Override
    public int getItemCount() {
        return this.fmcgProductListItemsArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void limitExceeded(int currentValue, int newValue) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txProductDesc)
        TextView txProductDesc;
        @BindView(R.id.txProductPrice)
        TextView txProductPrice;
        @BindView(R.id.number_picker)
        NumberPicker numberPicker;
        @BindView(R.id.txProductAdd)
        TextView txProductAdd;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
