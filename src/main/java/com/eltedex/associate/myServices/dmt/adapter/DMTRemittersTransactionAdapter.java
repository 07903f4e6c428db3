/*
 * Shows money-transfer transactions as RecyclerView rows and runs a chain of dialogs and network
 * calls that starts from each row's survey label. A tap asks the server which actions are allowed
 * for the transaction. A PrettyDialog then offers customer registration, a paid/not-paid toggle,
 * an issue report and close, depending on the transaction status and the server flags. The issue
 * path checks whether an issue is already raised and, if not, lets the user pick a reason and
 * posts it; the paid toggle posts the new flag and, on a 200 reply, restarts the activity. The
 * lookup and issue calls show and hide one progress view supplied by the caller.
 */
package com.eltedex.associate.myServices.dmt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.blockchain.model.morebutton.IssueStatusDetails;
import com.eltedex.associate.blockchain.model.morebutton.MoreButtonListDetails;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.dmt.model.transaction.DMTRemittersTransactionData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMTRemittersTransactionAdapter extends RecyclerView.Adapter<DMTRemittersTransactionAdapter.MyViewHolder> {

    /**
     * Reason chosen in the issue picker. It is reset to the first reason each time the picker
     * opens and read when CONFIRM posts the issue.
     */
    private String RECHARGE_ISSUE_NOTE = "";

    /**
     * Overwritten on every bind, so it holds the row bound last, not necessarily the row that was
     * tapped; the click handler re-reads its own row before using this field.
     */
    DMTRemittersTransactionData currentTransaction;
    /**
     * Supplied by the caller. It is made visible when a lookup or issue post starts and hidden in
     * both the response and failure callbacks.
     */
    LinearLayout liProgress;

    /**
     * Rows are read from this list by position and getItemCount returns its size, so changes to
     * the caller's list must be followed by an adapter notification.
     */
    private List<DMTRemittersTransactionData> transactionsList;
    /**
     * Context for every dialog, toast and string lookup, and the activity passed to token expiry
     * handling and restarted after a paid-status update.
     */
    private Activity activity;

    public DMTRemittersTransactionAdapter(Activity activity, List<DMTRemittersTransactionData> transactionsList, LinearLayout liProgress) {
        this.activity = activity;
        this.transactionsList = transactionsList;
        this.liProgress = liProgress;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txProviderName)
        TextView txProviderName;
        @BindView(R.id.txExpiryDate)
        TextView txExpiryDate;
        @BindView(R.id.txACall)
        TextView txACall;
        @BindView(R.id.txVerify)
        TextView txVerify;
        @BindView(R.id.txViewTransactions)
        TextView txViewTransactions;
        @BindView(R.id.txAmount)
        TextView txAmount;
        @BindView(R.id.txDate)
        TextView txDate;

        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        @BindView(R.id.txSurvey)
        TextView txSurvey;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the row view; a missing id throws here, when the
            // holder is created.
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's size parameters are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_dmt_remitters_tranactions, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


            currentTransaction = transactionsList.get(position);

            // txCustomerName gets the beneficiary name, txExpiryDate the beneficiary phone number,
            // txProviderName the transaction id prefixed with "#" (id 12345 shows as #12345), and
            // txViewTransactions the provider status.
            holder.txCustomerName.setText(currentTransaction.getDmtRemittersTransactionBeneficiary().getName());
            holder.txExpiryDate.setText(currentTransaction.getDmtRemittersTransactionBeneficiary().getPhoneNumber());
            holder.txProviderName.setText("#" + currentTransaction.getDmtRemittersTransactionDetails().getTransID());

            holder.txViewTransactions.setText(currentTransaction.getDmtRemittersTransactionProvider().getStatus());
            holder.txDate.setText(Helper.dateTimeFormatNode(currentTransaction.getCreatedAt()));
            // The amount gets a rupee-sign prefix, so an amount of 500 shows as ₹500.
            holder.txAmount.setText("₹" + currentTransaction.getDmtRemittersTransactionDetails().getAmount());

            // Set to GONE on every bind, so a recycled row never shows the verify label.
            holder.txVerify.setVisibility(View.GONE);
            // The lambda captures the bind-time position. The title is fixed as "paid"; the last
            // argument is the row's current paid status, which the toggle built later inverts.
            holder.txSurvey.setOnClickListener(v -> {
                // Re-read at click time because the currentTransaction field may have been
                // overwritten by later binds.
                currentTransaction = transactionsList.get(position);
                getMoreButtonDetails(
                        currentTransaction.getDmtRemittersTransactionBeneficiary().getPhoneNumber(),
                        "dmt",
                        currentTransaction.getDmtRemittersTransactionDetails().getTransID(),
                        currentTransaction.getDmtRemittersTransactionProvider().getStatus(),
                        "paid",
                        currentTransaction.getIs_customer_paid()
                );
            });


    }

    @Override
    public int getItemCount() {
        return transactionsList.size();
    }


    /**
     * Asks the server which extra actions apply to this transaction and opens the action dialog
     * from its flags. The request sends the literal "prepaid" with the customer number and
     * transaction id. type and status are not sent; they are passed on to showMoreData, together
     * with the customer_registered flag from the reply.
     */
    private void getMoreButtonDetails(String cust_num, String type, String trans_id, String status, String cust_paid_status_msg, Boolean cust_paid_status) {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<MoreButtonListDetails> call = apiService.getMoreButtonDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), cust_num, "prepaid", trans_id);
        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));

        call.enqueue(new Callback<MoreButtonListDetails>() {
            @Override
            public void onResponse(Call<MoreButtonListDetails> call, Response<MoreButtonListDetails> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));
                // 401 is checked before isSuccessful, so an expired token goes to
                // Helper.tokenExpired instead of the error report.
                if (response.code() == 401) {
                    Helper.tokenExpired(activity);
                } else {
                    if (response.isSuccessful()) {
                        try {
                            // The flags map to (report, survey): both true gives message_01 with
                            // (true, true), survey only gives message_02 with (false, true), and
                            // issue only gives message_03 with (true, false). Both false matches
                            // no branch, so no dialog opens.
                            if (response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {
                                showMoreData(activity.getString(R.string.more_popup_message_01), true, true, cust_num, type, trans_id, status, response.body().getMoreButtonDetails().getCustomer_registered(), cust_paid_status_msg, cust_paid_status);
                            } else if (response.body().getMoreButtonDetails().getCoupon_survey() && !response.body().getMoreButtonDetails().getRaise_issue()) {
                                showMoreData(activity.getString(R.string.more_popup_message_02), false, true, cust_num, type, trans_id, status, response.body().getMoreButtonDetails().getCustomer_registered(), cust_paid_status_msg, cust_paid_status);

                            } else if (!response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {
                                showMoreData(activity.getString(R.string.more_popup_message_03), true, false, cust_num, type, trans_id, status, response.body().getMoreButtonDetails().getCustomer_registered(), cust_paid_status_msg, cust_paid_status);

                            }
                        } catch (Exception e) {
                        }
                    } else {
                        String errorBody;
                        try {
                            // Takes the "message" field of a JSON error body; if the body is
                            // missing or is not such JSON, it falls back to the HTTP reason
                            // phrase.
                            errorBody = new JSONObject(response.errorBody().string()).getString("message");
                        } catch (Exception e) {
                            errorBody = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorBody, "RechargeConfirmActivity", "", activity);
                        CustomToast.ToastTop(activity, activity.getString(R.string.more_button_no_service_added));
                    }
                }
            }

            @Override
            public void onFailure(Call<MoreButtonListDetails> call, Throwable t) {
                // On a network failure only the progress view is hidden and the message is logged;
                // no dialog or toast is shown.
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Buttons are added in this order: register (pending and registered); for success, the paid
     * toggle followed by either register or the survey button; then report issue; then CLOSE,
     * which is always added. Example: status "success", registered false, survey true, report
     * false gives the toggle, survey and CLOSE. Any status other than "pending" or "success" gets
     * at most report and CLOSE.
     */
    private void showMoreData(String message, Boolean report, Boolean survey, String cust_num, String type, String trans_id, String status, Boolean is_cust_reg, String cust_paid_status_msg, Boolean cust_paid_status) {

        PrettyDialog pDialog = new PrettyDialog(activity);
        pDialog.setTitle(message)
                .setMessage("");
        pDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);

        if (status.equals("pending") && is_cust_reg) {
            pDialog.addButton(
                    activity.getString(R.string.register_customer),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        pDialog.dismiss();
                        openForm(true, cust_num, activity.getString(R.string.popup_do_customer_reg));
                    }
            );
        }

        if (status.equals("success")) {
            // Toggles the customer's paid status
            pDialog.addButton(
                    cust_paid_status ? activity.getString(R.string.customer_paid) : activity.getString(R.string.customer_not_piad),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        pDialog.dismiss();
                        // Sends the opposite of the current flag: paid true sends false, and paid
                        // false sends true.
                        if (cust_paid_status) {
                            updateCustomerPaidStatus(cust_paid_status_msg, trans_id, false);
                        } else {
                            updateCustomerPaidStatus(cust_paid_status_msg, trans_id, true);
                        }
                    }
            );

            // For a successful transaction, registration and the survey button exclude each other:
            // a registered customer gets the register button and the survey flag is ignored.
            if (is_cust_reg) {
                pDialog.addButton(
                        activity.getString(R.string.register_customer),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            pDialog.dismiss();
                            openForm(true, cust_num, activity.getString(R.string.popup_do_customer_reg));
                        }
                );
            } else if (survey) {
                // The survey button only closes the dialog and starts no further action.
                pDialog.addButton(
                        activity.getString(R.string.more_popup_button_01),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        pDialog::dismiss
                );
            }
        }

        if (report) {
            pDialog.addButton(
                    activity.getString(R.string.more_popup_button_02),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        pDialog.dismiss();
                        // type and cust_num travel on through the issue lookup to the reason
                        // picker and postIssues.
                        getIssueStatus(cust_num, type, trans_id);
                    }
            );
        }

        pDialog.addButton(
                "CLOSE",
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                pDialog::dismiss
        );
        // Both calls stop back presses and outside taps from closing the dialog, so it closes only
        // through one of its buttons.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Checks whether an issue is already open for the transaction; the request carries only the
     * transaction id with the usual user headers.
     */
    private void getIssueStatus(String cust_num, String type, String trans_id) {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<IssueStatusDetails> call = apiService.getIssueStatus(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), trans_id);
        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));

        call.enqueue(new Callback<IssueStatusDetails>() {
            @Override
            public void onResponse(Call<IssueStatusDetails> call, Response<IssueStatusDetails> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));
                if (response.code() == 401) {
                    Helper.tokenExpired(activity);
                } else {
                    if (response.isSuccessful()) {
                        // If an issue is already raised, the server's message is shown with an OK
                        // button; otherwise the reason picker opens.
                        if (response.body().getIssue_raised()) {
                            shoeIssuePopup(response.body().getMessage(), true, cust_num, trans_id, type);
                        } else {
                            showCustomIssues(activity, cust_num, trans_id, type);
                        }
                    } else {
                        String errorBody;
                        try {
                            errorBody = new JSONObject(response.errorBody().string()).getString("message");
                        } catch (Exception e) {
                            errorBody = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorBody, "RechargeConfirmActivity", "", activity);
                        CustomToast.ToastTop(activity, activity.getString(R.string.more_button_no_service_added));
                    }
                }
            }

            @Override
            public void onFailure(Call<IssueStatusDetails> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Shows the given message. With status true only OK is offered; with false, SUBMIT and CANCEL
     * are added, and both only close the dialog.
     */
    private void shoeIssuePopup(String message, Boolean status, String cust_num, String tras_id, String type) {

        PrettyDialog pDialog = new PrettyDialog(activity);
        pDialog.setTitle(message)
                .setMessage("");
        pDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);

        if (status) {
            pDialog.addButton(
                    "OK",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    pDialog::dismiss
            );
        } else {
            pDialog.addButton(
                    "SUBMIT",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    pDialog::dismiss
            );

            pDialog.addButton(
                    "CANCEL",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    pDialog::dismiss
            );
        }

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Single-choice picker of three fixed reasons. The selection is stored in RECHARGE_ISSUE_NOTE,
     * and CONFIRM posts it.
     */
    private void showCustomIssues(Activity activity, String cust_num, String tras_id, String type) {
        final String[] items = {"Amount Not Gone to Beneficiary", "OTP Not Received By Remitter", "Beneficiary Verification Failing"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Please choose reason");
        // Reset to match the preselected index 0, so confirming without touching the list sends
        // the first reason and not one left from an earlier picker.
        RECHARGE_ISSUE_NOTE = items[0];
        // Each tap overwrites the note; the dialog stays open until CONFIRM or cancel.
        builder.setSingleChoiceItems(items, 0, (dialogInterface, i) -> RECHARGE_ISSUE_NOTE = items[i]);

        builder.setPositiveButton("CONFIRM", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            postIssues(cust_num, tras_id, type, RECHARGE_ISSUE_NOTE);
        });

        builder.setNegativeButton("cancel", (dialogInterface, i) -> dialogInterface.cancel());
        final AlertDialog dialog = builder.create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    }

    /**
     * Posts a new user issue. The body holds only strings: the customer number goes in description
     * and the chosen reason in reason, with fixed title, issue type, status, kind and version
     * values.
     */
    private void postIssues(String cust_num, String tras_id, String type, String ISSUE_NOTE) {
        liProgress.setVisibility(View.VISIBLE);
        Map<String, String> jsonBody = new HashMap<>();
        jsonBody.put("user_id", Helper.userId());
        jsonBody.put("issue_type", "mobile");
        jsonBody.put("title", "DMT Issue");
        jsonBody.put("task_status", "new");
        jsonBody.put("description", cust_num);
        jsonBody.put("transaction_id", tras_id);
        jsonBody.put("version", "1.9999991");
        jsonBody.put("kind", "user_issue");
        jsonBody.put("reason", ISSUE_NOTE);

        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.postIssues(Helper.authTokenFormat(), Helper.appLanguage(), "Android", jsonBody);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(activity);
                } else {
                    if (response.isSuccessful()) {
                        // Only 201 counts as created. Any other 2xx reply, such as 200, shows the
                        // network error toast instead of the success dialog.
                        if (response.code() == 201) {
                            PrettyDialog pDialog = new PrettyDialog(activity);
                            pDialog.setTitle(activity.getString(R.string.issue_post_success))
                                    .setMessage("");
                            pDialog.setIcon(R.drawable.pdlg_icon_info)
                                    .setIconTint(R.color.pdlg_color_blue)

                                    .addButton(
                                            activity.getString(R.string.on_boarding_submitted_ok),
                                            R.color.pdlg_color_white,
                                            R.color.pdlg_color_green,
                                            pDialog::dismiss
                                    );
                            pDialog.setCanceledOnTouchOutside(false);
                            pDialog.setCancelable(false);
                            try {
                                pDialog.show();
                            } catch (Exception e) {
                            }
                        } else {
                            CustomToast.ToastTop(activity, activity.getString(R.string.network_error));
                        }
                    } else {
                        // Non-2xx replies other than 401 are sent to ErrorCatch, and the user sees
                        // no message.
                        String errorBody;
                        try {
                            errorBody = new JSONObject(response.errorBody().string()).getString("message");
                        } catch (Exception e) {
                            errorBody = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorBody, "RechargeConfirmActivity", "", activity);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the progress view.
                liProgress.setVisibility(View.GONE);

            }
        });
    }

    /**
     * With isCustomerRegistered true, asks for confirmation and then starts the customer
     * registration survey; with false it only shows a toast. Both callers in this adapter pass
     * true.
     */
    private void openForm(Boolean isCustomerRegistered, String number, String message) {
        if (isCustomerRegistered) {
            PrettyDialog pDialog = new PrettyDialog(activity);
            pDialog.setTitle(message)
                    .setMessage("");
            pDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)

                    .addButton(
                            "OK",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                pDialog.dismiss();
                                // These entries are written before the form check, so they are
                                // stored even when no form is found.
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
                                HelpRemember.putString(AppConstants.SOURCE_EXTRA, "DIGITAL_TRANSACTION");
                                HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, number);

                                // "0" is the default when no form URL is stored, and the check
                                // below treats it as not found.
                                String mSurveyUrl = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");
                                // The stored long task id is saved as a string; if none is stored,
                                // this writes "0".
                                HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0)));

                                if (mSurveyUrl.equals("0")) {
                                    CustomToast.ToastCenter(activity, "Form not found!");
                                } else {
                                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
                                    Intent intent = new Intent(activity, VillageListActivity.class);
                                    intent.putExtra(AppConstants.SURVEY_URL, mSurveyUrl);
                                    intent.putExtra("ACTION", "surveys");
                                    // Started for a result with
                                    // SurveysListAdapter.VILLAGE_RESULT_OK as the request code, so
                                    // the result comes back to this activity's onActivityResult
                                    // with that code.
                                    activity.startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                                }
                            }
                    );
            pDialog.addButton(
                    "CANCEL",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    pDialog::dismiss
            );
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setCancelable(false);
            try {
                pDialog.show();
            } catch (Exception e) {
            }
        } else {
            CustomToast.ToastCenter(activity, "Open survey!");
        }
    }

    /**
     * Asks the user to confirm the paid-flag change, titled with the given message, then sends
     * is_customer_paid and id through the node-mongo client. This call does not touch the progress
     * view.
     */
    private void updateCustomerPaidStatus(String message, String transaction_id, Boolean status) {
        PrettyDialog pDialog = new PrettyDialog(activity);
        pDialog.setTitle(message)
                .setMessage("");
        pDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)

                .addButton(
                        "CONFIRM",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            pDialog.dismiss();

                            // Values are typed Object so the Boolean flag and the string id fit in
                            // one map.
                            Map<String, Object> jsonBody = new HashMap<>();
                            jsonBody.put("is_customer_paid", status);
                            jsonBody.put("id", transaction_id);
                            ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
                            Call<ResponseBody> call = apiInterfaceNodeMongo.updateCustomerPaidStatus(Helper.authTokenFormat(), Helper.appLanguage(), jsonBody);
                            call.enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    // Reload the screen to show the updated status
                                    if (response.code() == 200) {
                                        // Finishing and starting the activity with its own intent
                                        // rebuilds the screen. Any code other than 200, or a
                                        // network failure, leaves the screen unchanged and shows
                                        // no message.
                                        Intent intent = activity.getIntent();
                                        activity.finish();
                                        activity.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });
                        }
                );
        pDialog.addButton(
                "CANCEL",
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                pDialog::dismiss
        );
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        } catch (Exception e) {
        }
    }
}
