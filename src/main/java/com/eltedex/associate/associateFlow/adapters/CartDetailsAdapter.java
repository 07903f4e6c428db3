/*
 * Shows cart items in a RecyclerView and lets the user remove an item or change its quantity by
 * one. onBindViewHolder fills each row from the model at its position and attaches click handlers.
 * The delete, minus and plus handlers each build a small parameter map and pass it, with the item
 * id, to deleteItemCart, which sends it to the cart edit endpoint. The shared liProgress view is
 * shown while a request runs. On success the whole activity is recreated, so the list is reloaded
 * rather than updated in place.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.associateFlow.model.catlog.cart.CartListDetailsListModel;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartDetailsAdapter extends RecyclerView.Adapter<CartDetailsAdapter.MyViewHolder> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<CartListDetailsListModel> productsListModels;
    /**
     * Holds whichever item was last bound or clicked and is not tied to any one row, so each click
     * handler sets it again before reading it.
     */
    CartListDetailsListModel currentModel;
    /**
     * Progress container owned by the hosting screen; deleteItemCart shows it before each request
     * and hides it on every response or failure.
     */
    LinearLayout liProgress;

    /**
     * The list is stored as passed, and getItemCount and onBindViewHolder read it directly.
     */
    public CartDetailsAdapter(Activity activity, List<CartListDetailsListModel> productsListModels,LinearLayout liProgress) {
        this.activity = activity;
        this.productsListModels = productsListModels;
        this.liProgress = liProgress;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_cart_details, parent, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        currentModel = productsListModels.get(position);

        holder.txId.setText(String.valueOf(currentModel.getItem_id()));
        holder.txName.setText(currentModel.getSku_title());
        holder.txQuantity.setText(String.valueOf(currentModel.getQty()));
        holder.txMessage.setText(currentModel.getItem_msg());

        // Prefixes the price with the rupee sign, so a price of 250 shows as ₹250.
        holder.txPrice.setText("\u20B9"+currentModel.getSku_price());
        // The time field is hidden on every cart row.
        holder.txTime.setVisibility(View.GONE);
        // The image path is relative and is appended to Helper.imageBaseURL(); the earth drawable
        // shows while loading and when loading fails.
        Picasso.get().load(Helper.imageBaseURL() + currentModel.getImage_url())
                .placeholder(R.drawable.earth)
                .error(R.drawable.earth)
                .into(holder.imgBg);

        // Tapping the row body only records its model in currentModel; nothing is sent.
        holder.itemView.setOnClickListener(view -> currentModel = productsListModels.get(position));
        // Delete goes through the same call as the quantity buttons but sends status "False"
        // instead of a quantity.
        holder.imgDelete.setOnClickListener(v -> {
            currentModel = productsListModels.get(position);
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("status", "False");
            deleteItemCart(String.valueOf(currentModel.getItem_id()),jsonParams);
        });
        holder.txQuantityMinus.setOnClickListener(v -> {
            currentModel = productsListModels.get(position);
            Map<String, Object> jsonParams = new HashMap<>();
            // Sends the current quantity minus one, so qty 3 becomes {"qty": 2}; nothing here
            // stops at 1, so qty 1 sends 0.
            jsonParams.put("qty", Integer.parseInt(String.valueOf(currentModel.getQty()))-1);
            deleteItemCart(String.valueOf(currentModel.getItem_id()),jsonParams);
        });
        holder.txQuantityPlus.setOnClickListener(v -> {
            currentModel = productsListModels.get(position);
            Map<String, Object> jsonParams = new HashMap<>();
            // Sends the current quantity plus one, so qty 3 becomes {"qty": 3 + 1 = 4}.
            jsonParams.put("qty", Integer.parseInt(String.valueOf(currentModel.getQty()))+1);
            deleteItemCart(String.valueOf(currentModel.getItem_id()),jsonParams);
        });
    }

    @Override
    public int getItemCount() {
        return productsListModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txPrice)
        TextView txPrice;
        @BindView(R.id.txTime)
        TextView txTime;
        @BindView(R.id.txMessage)
        TextView txMessage;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.imgBG)
        ImageView imgBg;
        @BindView(R.id.liQuantity)
        LinearLayout liQuantity;
        @BindView(R.id.txQuantityMinus)
        ImageView txQuantityMinus;
        @BindView(R.id.txQuantity)
        TextView txQuantity;
        @BindView(R.id.txQuantityPlus)
        ImageView txQuantityPlus;


        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field from view, so a layout missing one of
            // these ids fails when the row is created.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Serves delete and both quantity changes; what the server changes depends only on the keys in
     * jsonParams, which are sent with the item id and the formatted auth token.
     */
    private void deleteItemCart(String item_id,Map<String, Object> jsonParams) {
        liProgress.setVisibility(View.VISIBLE);
        Call<ResponseBody> myCall = ApiClient.getClientV2(true).create(ApiInterface.class).deleteOrEditCartItem(Helper.authTokenFormat(), item_id, jsonParams);
        Log.d("wdwdq",String.valueOf(myCall.request().url()));
        myCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Hidden before any branch, so every response path clears the progress view.
                liProgress.setVisibility(View.GONE);

                // 401 is checked before the general failure branch, so an expired token goes to
                // Helper.tokenExpired and sends no error report.
                if (response.code() == 401) {
                    Helper.tokenExpired(activity);
                    return;
                }
                if (!response.isSuccessful()) {
                    String error;
                    try {
                        // Reads the "message" key of a JSON error body; if the body is absent, is
                        // not JSON or lacks the key, the HTTP reason phrase is used instead.
                        error = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        error = response.message();
                    }
                    // The failure is reported with the status code and URL before the user sees
                    // the error dialog.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), error, "CartDetailsAdapter", "" + myCall.request().url(), activity);
                    RechargeDetailsActivity.errorTrigger(activity.getString(com.eltedex.associate.R.string.something_went_wrong), error, activity);
                    return;
                }
                // Success rebuilds the screen, and with it a new adapter, instead of notifying
                // this adapter of the change.
                activity.recreate();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // t.getMessage() may be null, and String.valueOf then passes the text "null" to
                // the dialog.
                liProgress.setVisibility(View.GONE);
                RechargeDetailsActivity.errorTrigger(activity.getString(com.eltedex.associate.R.string.something_went_wrong), String.valueOf(t.getMessage()), activity);
            }
        });
    }
}
