/*
 * Lists customers in a RecyclerView and lets the user send them an SMS through the backend. The
 * adapter keeps two lists: filterList is always the full list passed in, and custListDetailsModels
 * is the one actually displayed, which CustFilter replaces with each search result. Tapping a row
 * opens a confirm dialog, and SEND posts that customer's phone number along with the price and SKU
 * strings given to the constructor. The result of the post is shown as a banner on success, as a
 * header message on an error status, or as a token-expired flow on HTTP 401.
 */
package com.eltedex.associate.sendMessage;

import android.app.Activity;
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
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListDetailsModel;
import com.eltedex.associate.helper.Helper;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomersSMSSearchListAdapter extends RecyclerView.Adapter<CustomersSMSSearchListAdapter.MyViewHolder> implements Filterable {
    private Activity activity;
    private List<CustListDetailsModel> custListDetailsModels;
    private LayoutInflater inflater;
    /**
     * Created lazily by getFilter and reused for every search.
     */
    CustFilter filter;
    /**
     * The unfiltered source list; it never changes after construction, so clearing the search
     * restores it.
     */
    List<CustListDetailsModel> filterList;
    /**
     * These defaults are always overwritten by the constructor arguments before any SMS is sent.
     */
    private String SHARE_SKU = "sku";
    private String SHARE_PRICE = "price";

    /**
     * Shared across rows: each bind overwrites it, so at any moment it holds the last row bound,
     * not necessarily the one on screen or tapped.
     */
    CustListDetailsModel currentCustomer;

    public CustomersSMSSearchListAdapter(Activity activity, List<CustListDetailsModel> custListDetailsModels,String SHARE_SKU,String SHARE_PRICE) {
        this.activity = activity;
        this.custListDetailsModels = custListDetailsModels;
        // Both fields start as the same list object; they diverge only once a filter result is
        // published.
        this.filterList = custListDetailsModels;
        this.SHARE_SKU=SHARE_SKU;
        this.SHARE_PRICE = SHARE_PRICE;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_search_customers, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        currentCustomer = custListDetailsModels.get(position);
        holder.txId.setText(String.valueOf(currentCustomer.getId()));
        holder.txName.setText(currentCustomer.getName());
        holder.txPhone.setText(currentCustomer.getPhone_number());
        holder.txVillage.setText(currentCustomer.getVillage_name());
        // The register-by column is not used in this SMS list, so it is hidden on every row.
        holder.txRegisterBy.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {
            // Re-read for the captured position, because the field may have been overwritten by
            // later binds since this row was bound.
            currentCustomer = custListDetailsModels.get(position);


            PrettyDialog pDialog = new PrettyDialog(activity);
            pDialog.setTitle("Send SMS")
                    .setMessage(currentCustomer.getName()+"\n"+currentCustomer.getPhone_number())
                    .setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_gray)
                    .addButton(
                            "SEND",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                pDialog.dismiss();
                                // Reads the shared field at the moment SEND is pressed.
                                sendSMSPost(currentCustomer.getPhone_number());
                            }
                    )
                    .addButton(
                            "CANCEL",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            pDialog::dismiss
                    );
            pDialog.setCanceledOnTouchOutside(false);
            // The dialog can only be closed through its two buttons.
            pDialog.setCancelable(false);
            pDialog.show();



        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering it is the number of matches.
        return custListDetailsModels.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustFilter();
        }
        return filter;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txPhone)
        TextView txPhone;
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txRegisterBy)
        TextView txRegisterBy;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Runs performFiltering off the main thread and publishResults on it. Matching is on the full
     * filterList, never on the currently displayed subset, so narrowing and widening a search both
     * work.
     */
    private class CustFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list unchanged; for example, clearing the
            // search box restores all customers.
            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both the query and the fields makes the match case-insensitive; for
                // example, "ram" matches "Ramesh".
                constraint = constraint.toString().toUpperCase();
                ArrayList<CustListDetailsModel> filters = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getName().toUpperCase().contains(constraint)) {
                        // Matches are copied into new model objects, so the displayed list holds
                        // copies while filterList keeps the originals.
                        CustListDetailsModel matchedCustomer = new CustListDetailsModel(
                                filterList.get(i).getId(),
                                filterList.get(i).getName(),
                                filterList.get(i).getStatus(),
                                filterList.get(i).getPhone_number(),
                                filterList.get(i).getImage(),
                                filterList.get(i).getGender(),
                                filterList.get(i).getVerified(),
                                filterList.get(i).getVillage_name(),
                                filterList.get(i).getIs_your_customer(),
                                filterList.get(i).getAdvisor_id(),
                                filterList.get(i).getCustomer_id()
                        );
                        filters.add(matchedCustomer);
                    } else if (filterList.get(i).getPhone_number().toUpperCase().contains(constraint)) {
                        CustListDetailsModel matchedCustomer = new CustListDetailsModel(
                                filterList.get(i).getId(),
                                filterList.get(i).getName(),
                                filterList.get(i).getStatus(),
                                filterList.get(i).getPhone_number(),
                                filterList.get(i).getImage(),
                                filterList.get(i).getGender(),
                                filterList.get(i).getVerified(),
                                filterList.get(i).getVillage_name(),
                                filterList.get(i).getIs_your_customer(),
                                filterList.get(i).getAdvisor_id(),
                                filterList.get(i).getCustomer_id()
                        );
                        filters.add(matchedCustomer);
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
            // Swaps the displayed list and redraws; positions used by click handlers now refer to
            // this list.
            custListDetailsModels = (ArrayList<CustListDetailsModel>) results.values;
            notifyDataSetChanged();
        }
    }
    /**
     * Posts one phone number to the SMS endpoint asynchronously; results come back through
     * Retrofit's callback.
     */
    private void sendSMSPost(String number) {

        ApiInterface apiInterface=ApiClient.getClient(true).create(ApiInterface.class);
        Function<String, String> function = name -> "\"" + name + "\"";
        // The number is wrapped in brackets without quotes; for example, 9812345678 becomes
        // "[9812345678]".
        String numbersArrayString = "[" + number + "]";

        Call<ResponseBody> call = apiInterface.sendContactsToSendSMS(
                Helper.authTokenFormat(),
                "Android",
                Helper.userId(),
                SHARE_PRICE,
                SHARE_SKU,
                numbersArrayString
        );

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP 401 is handled first and goes to the token-expired flow instead of any
                // error message.
                if (response.code() != 401) {
                    if (response.isSuccessful()) {

                        Alerter.create(activity)
                                .setTitle("Sent!")
                                .setDuration(5000)
                                .setIcon(R.drawable.comment_account_outline)
                                .setIconColorFilter(activity.getResources().getColor(R.color.white))
                                .enableSwipeToDismiss()
                                .setProgressColorRes(R.color.colorPrimaryDark)
                                .setBackgroundColorRes(R.color.pdlg_color_green)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Alerter.hide();
                                    }
                                })
                                .show();

                    } else {
                        String message;
                        try {
                            // Prefers the "message" field of a JSON error body; if the body is
                            // missing or not JSON, falls back to the HTTP reason phrase.
                            JSONObject jsonObject = new JSONObject((response.errorBody()).string());
                            message = jsonObject.getString("message");
                        } catch (Exception e) {
                            message = response.message();
                        }
                        Helper.setHeaderMessage(activity,message);
                        // Each non-401 error status is also reported together with its code and
                        // request URL.
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "activity", call.request().url() + "", activity);
                    }
                } else {
                    Helper.tokenExpired(activity);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network-level failures (no response at all) only show a connectivity message and
                // are not reported.
                Helper.setHeaderMessage(activity, activity.getString(R.string.please_check_your_internet_connection_and_try_again));
            }
        });
    }

}
