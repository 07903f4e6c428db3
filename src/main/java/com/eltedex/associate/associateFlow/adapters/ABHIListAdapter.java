/*
 * Shows survey records in a ListView with a status line, lets the user confirm that an amount was
 * collected, and filters rows by survey id or date text. getView fills each row from the displayed
 * list and colours the status. For approved rows it shows a button that opens a confirmation
 * sheet; confirming sends a request that sets money_collected_ba to true, and the reply opens a
 * popup that either closes the activity or retries the same request. The filter reads from the
 * list given at construction and swaps the displayed list, so getCount, getItem and getView always
 * follow the latest filter result.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.associateFlow.model.surveys.ABHISurveyDetailsModel;
import com.eltedex.associate.helper.Helper;

import in.myinnos.surveylib.widgets.bottomview.BottomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ABHIListAdapter extends BaseAdapter implements Filterable {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * The list currently shown; the filter replaces it, so it may be a narrowed copy rather than
     * the list passed in.
     */
    private List<ABHISurveyDetailsModel> abhiSurveyDetailsModels;
    /**
     * Keeps the list passed to the constructor; every filter pass searches this full set, so a new
     * query is never limited by an earlier one.
     */
    List<ABHISurveyDetailsModel> filterList;
    CustomFilter filter;
    /**
     * Shared by all rows and overwritten on every getView call, so it only refers to the row bound
     * most recently.
     */
    ABHISurveyDetailsModel selected;

    /**
     * Both lists start as the same object; they only differ once a non-empty filter result has
     * been published.
     */
    public ABHIListAdapter(Activity activity, List<ABHISurveyDetailsModel> abhiSurveyDetailsModels) {
        this.activity = activity;
        this.abhiSurveyDetailsModels = abhiSurveyDetailsModels;
        this.filterList = abhiSurveyDetailsModels;
    }

    @Override
    public int getCount() {
        return abhiSurveyDetailsModels.size();
    }

    @Override
    public Object getItem(int location) {
        // An empty list gives null; on a non-empty list, a position out of range still throws from
        // List.get.
        if (abhiSurveyDetailsModels.size() == 0) {
            return null;
        } else {
            return abhiSurveyDetailsModels.get(location);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The inflater is fetched once from the activity and reused for later rows.
        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_ahi_surveys, null);
        // A fresh holder is bound on every call, including when convertView is a recycled row, so
        // the fields always match the view being filled.
        ViewHolderItem holder = new ViewHolderItem(convertView);
        selected = abhiSurveyDetailsModels.get(position);

        // SET PARAMS
        holder.txId.setText(String.valueOf(selected.getSurvey_id()));
        holder.txDate.setText(activity.getString(R.string.applied_on) + selected.getAdded_at());
        holder.txVillage.setText(selected.getVillage_name());
        holder.txProductName.setText(selected.getPremium_name() + ", " +selected.getPremium_by());
        holder.txCustomerPhone.setText(selected.getCustomer_phone());
        holder.txSurveyId.setText("#"+selected.getSurvey_id());
        holder.txCustomerName.setText(activity.getString(R.string.taken_by) + selected.getCustomer_name());
        // The checks run in this order, and the first match decides the status line. For example,
        // money_collected false, money_collected_ba true and status "Approved" gives the orange
        // "amount collected" text, not the green status.
        if (selected.getMoney_collected()) {
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.green));
            holder.txEnquiryStatus.setText(selected.getInsurance_status());
        } else if (selected.getMoney_collected_ba()) {
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.orange));
            holder.txEnquiryStatus.setText(activity.getString(R.string.amount_collected));
        } else if (selected.getInsurance_status().equals("Approved")) {
            holder.txEnquiryStatus.setText(selected.getInsurance_status());
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.green));
        } else if (selected.getInsurance_status().equals("Pending")) {
            holder.txEnquiryStatus.setText(selected.getInsurance_status());
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.txEnquiryStatus.setText(selected.getInsurance_status());
            holder.txEnquiryStatus.setTextColor(activity.getResources().getColor(R.color.red));
        }

        // The button is shown only when money_collected_ba is false and the status is exactly
        // "Approved"; money_collected does not affect it, so a row can show the green status and
        // the button together.
        if (selected.getMoney_collected_ba() || !selected.getInsurance_status().equals("Approved"))
            holder.btName.setVisibility(View.GONE);
        else holder.btName.setVisibility(View.VISIBLE);

        // The listener is set again on each bind, so a recycled button always acts for the row it
        // now shows.
        holder.btName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new BottomDialog.Builder(activity)
                        .setTitle(R.string.confirm_amount)
                        .setContent(R.string.are_you_sure_you_want_to_submit)
                        .setPositiveText(activity.getString(R.string.confirm))
                        .setNegativeText(activity.getString(R.string.go_back))
                        .setPositiveBackgroundColorResource(R.color.green)
                        .setPositiveTextColorResource(android.R.color.white)
                        .setNegativeTextColorResource(R.color.black_transparent)
                        .onPositive(new BottomDialog.ButtonCallback() {
                            @Override
                            public void onClick(BottomDialog dialog) {
                                // Reloads the item by the position captured at bind time, because
                                // selected may point to another row by now; the lookup uses
                                // whichever list is displayed when the user confirms.
                                selected= abhiSurveyDetailsModels.get(position);
                                updateAmountValue(selected.getSurvey_id());
                            }
                        })
                        .show();
            }
        });

        convertView.setTag(holder);
        return convertView;
    }

    /**
     * Row widgets looked up once per bind through the matching view binding class.
     */
    static class ViewHolderItem {
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txVillage)
        TextView txVillage;
        @BindView(R.id.txCustomerInsuranced)
        TextView txCustomerInsuranced;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txEnquiryStatus)
        TextView txEnquiryStatus;
        @BindView(R.id.txSurveyId)
        TextView txSurveyId;
        @BindView(R.id.liOrder)
        LinearLayout liOrder;
        @BindView(R.id.btName)
        Button btName;

        ViewHolderItem(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Sends one asynchronous update for the given survey id with the auth token, the app language
     * and a body that sets money_collected_ba. A 2xx reply opens the success popup; any other
     * status or a transport failure opens the error popup, whose button calls this method again
     * with the same id.
     */
    private void updateAmountValue(final String enquiryId) {

        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        // The only field sent is the collection flag, always set to true; nothing here ever sends
        // false.
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("money_collected_ba", true);
        Call<ResponseBody> call = apiService.updateInsuranceAmount
                (Helper.authTokenFormat(), enquiryId, Helper.appLanguage(), fieldMap);

        // enqueue does not block the calling thread; the result is handled only in the two
        // callbacks below.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    submitPopup(true, activity.getString(R.string.submitted), activity.getString(R.string.amount_collected), enquiryId);
                } else {
                    submitPopup(false, activity.getString(R.string.error), activity.getString(R.string.error_please_resubmit), enquiryId);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                submitPopup(false, activity.getString(R.string.error), activity.getString(R.string.error_please_resubmit), enquiryId);
            }
        });
    }

    /**
     * Builds a popup with a single button. On success the button dismisses it and finishes the
     * activity with a fade. On error the button dismisses it and resends the update, so the user
     * stays in a resubmit loop until a request succeeds.
     */
    private void submitPopup(Boolean isSuccess, String title, String content, final String enquiryId) {
        final PrettyDialog prettyDialog = new PrettyDialog(activity);
        prettyDialog.setTitle(title)
                .setMessage(content);

        if (isSuccess) {
            prettyDialog.setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_green)
                    .addButton(activity.getString(R.string.done),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    activity.finish();
                                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                            });
        } else {
            prettyDialog.setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(activity.getString(R.string.resubmit),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    updateAmountValue(enquiryId);
                                }
                            });
        }
        // With outside touches and back presses disabled, the single button is the only way out of
        // the popup.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
            // Errors while showing the dialog are ignored
        }
    }

    // FILTER FUNCTIONALITY
    @Override
    public Filter getFilter() {
        // Created on first request and then reused, so every caller shares one filter instance.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    /**
     * Matches rows by case-insensitive substring on survey id or added date. performFiltering
     * builds the result and publishResults swaps it in.
     */
    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty query returns the full constructor list unchanged, which restores
            // every row.
            if (constraint != null && constraint.length() > 0) {
                // CONSTRAINT TO UPPER
                constraint = constraint.toString().toUpperCase();
                List<ABHISurveyDetailsModel> filters = new ArrayList<>();
                // The date is checked only when the survey id does not match, so a row that
                // matches on both fields is added once.
                for (int i = 0; i < filterList.size(); i++) {
                    if ((filterList.get(i).getSurvey_id().toUpperCase()).contains(constraint)) {
                        // Each match is added as a new model built from the listed getters, not as
                        // the original object.
                        ABHISurveyDetailsModel filteredModels = new ABHISurveyDetailsModel(filterList.get(i).getSurvey_id()
                                ,filterList.get(i).getAdded_at()
                                ,filterList.get(i).getPremium_by()
                                ,filterList.get(i).getVillage_name()
                                ,filterList.get(i).getCustomer_phone()
                                ,filterList.get(i).getIs_approved()
                                ,filterList.get(i).getMoney_collected()
                                ,filterList.get(i).getCustomer_name()
                                ,filterList.get(i).getPremium_name()
                                ,filterList.get(i).getInsured_first_name()
                                ,filterList.get(i).getInsured_last_name()
                                ,filterList.get(i).getMoney_collected_ba()
                                ,filterList.get(i).getInsurance_status());
                        filters.add(filteredModels);
                    } else if ((filterList.get(i).getAdded_at().toUpperCase()).contains(constraint)) {
                        ABHISurveyDetailsModel filteredModels = new ABHISurveyDetailsModel(filterList.get(i).getSurvey_id()
                                ,filterList.get(i).getAdded_at()
                                ,filterList.get(i).getPremium_by()
                                ,filterList.get(i).getVillage_name()
                                ,filterList.get(i).getCustomer_phone()
                                ,filterList.get(i).getIs_approved()
                                ,filterList.get(i).getMoney_collected()
                                ,filterList.get(i).getCustomer_name()
                                ,filterList.get(i).getPremium_name()
                                ,filterList.get(i).getInsured_first_name()
                                ,filterList.get(i).getInsured_last_name()
                                ,filterList.get(i).getMoney_collected_ba()
                                ,filterList.get(i).getInsurance_status());
                        filters.add(filteredModels);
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
            // Replaces the displayed list and notifies the view, so the list redraws with the new
            // count and rows.
            abhiSurveyDetailsModels = (ArrayList<ABHISurveyDetailsModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
