/*
 * Shows transaction records (Docs) in a RecyclerView and lets the user follow up on a row through
 * a chain of backend calls and dialogs. onBindViewHolder fills each row, and the row's button
 * calls getMoreButtonDetails, whose reply decides what showMoreData offers. showMoreData can call
 * getIssueStatus, which either shows the existing issue's message through shoeIssuePopup or opens
 * a reason picker in showCustomIssues that sends the chosen reason through postIssues. Each
 * request shows the shared liProgress view before it starts and hides it in both callbacks. The
 * picked reason waits in the RECHARGE_ISSUE_NOTE field between the picker and its confirm button.
 */
package com.eltedex.associate.aeps.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.aeps.model.Docs;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.blockchain.model.morebutton.IssueStatusDetails;
import com.eltedex.associate.blockchain.model.morebutton.MoreButtonListDetails;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.Helper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class AepsTransactionAdapter extends RecyclerView.Adapter<AepsTransactionAdapter.MyViewHolder> {

    /**
     * Used as the dialog context and the source of string resources, and is restarted after a
     * customer-paid update succeeds.
     */
    Activity activity;
    /**
     * Stored exactly as passed; the row count and every row's content are read from it at bind and
     * click time.
     */
    private List<Docs> list;
    private LayoutInflater inflater;

    /**
     * Reason text chosen in showCustomIssues; it is reset to the first item whenever that dialog
     * opens and is read when CONFIRM is pressed.
     */
    private String RECHARGE_ISSUE_NOTE = "";

    /**
     * Progress view owned by the host screen; it is made visible before each request and hidden in
     * both onResponse and onFailure.
     */
    private LinearLayout liProgress;
    /**
     * Doc of the row whose button was clicked most recently; each click overwrites it.
     */
    Docs selectedDoc;

    public AepsTransactionAdapter(Activity activity, List<Docs> list,LinearLayout liProgress) {
        this.activity = activity;
        this.list = list;
        this.liProgress=liProgress;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_recharge_transactions, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return list.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {

        // Hidden on every bind so a recycled holder never keeps an earlier row's visibility.
        holder.txCustomerPaidStatus.setVisibility(View.GONE);

        // String.valueOf turns a null ID into the text "null", so only an empty ID shows "-". For
        // example, ID "TX1" is shown as "#TX1".
        if(!String.valueOf(list.get(i).getTransaction().getTransID()).equals("")){
            holder.txNumber.setText("#"+list.get(i).getTransaction().getTransID());
        }
        else{
            holder.txNumber.setText("-");
        }

        holder.txServiceProvider.setText(list.get(i).getType());
        holder.txDate.setText(list.get(i).getCreatedAt());
        // Prefixes the rupee sign (U+20B9) to the amount exactly as it is returned.
        holder.txAmount.setText("\u20B9" + list.get(i).getTransaction().getAmount());
        String trstatus=list.get(i).getProvider().getStatus();

        // Matching is exact and case-sensitive: "success" and "fail" each get their own color, and
        // any other value, such as "pending", gets the third. A null status makes equals throw,
        // and the catch absorbs it, so the status view is not updated for that row.
        try {
            if (trstatus.equals("success")) {
                holder.txStatus.setText(trstatus);
                holder.txStatus.setTextColor(Color.parseColor("#4caf50"));
            } else if (trstatus.equals("fail")) {
                holder.txStatus.setText(trstatus);
                holder.txStatus.setTextColor(Color.parseColor("#c41c00"));
            } else {
                holder.txStatus.setText(trstatus);
                holder.txStatus.setTextColor(Color.parseColor("#fb8c00"));
            }
        }
        catch (Exception ignored){}


        // Set on every bind, so recycled holders start each row from the same state.
        holder.txDiscountAmount.setVisibility(View.GONE);
        holder.txSurvey.setText("MORE");
        holder.txSurvey.setVisibility(View.GONE);

        // The listener reads list.get(i) when it is clicked, using the position captured when the
        // row was bound.
        holder.txSurvey.setOnClickListener(v -> {

             selectedDoc=list.get(i);

             String transId=selectedDoc.getTransaction().getTransID();
             String status=selectedDoc.getProvider().getStatus();


            // Passes an empty customer number and the fixed type "Mini ATM". The last two
            // arguments only travel on to showMoreData.
            getMoreButtonDetails("", "Mini ATM",transId, status, "some message related to customer paid",true);
        });

    }

    /**
     * This method will show the custom dialog for customer has paid or not. Based on user choice we will update
     * the backend for customer paid status is true or false
     * @param message Text has the message for customer paid or not
     */

    private void updateCustomerPaidStatus(String message,String transaction_id,Boolean status){
        PrettyDialog prettyDialog = new PrettyDialog(activity);
        prettyDialog
                .setTitle(message)
                .setMessage("")
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton("CONFIRM", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                    prettyDialog.dismiss();
                    // Sends the chosen boolean together with the transaction id.
                    Map<String, Object> params = new HashMap<>();
                    params.put("is_customer_paid", status);
                    params.put("id",transaction_id);
                    ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).updateCustomerPaidStatus(
                                    Helper.authTokenFormat(),Helper.appLanguage(),params).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            // Only HTTP 200 recreates the screen, by finishing the activity and
                            // starting it again with its own intent. Other codes and network
                            // failures leave the screen as it is.
                            if(response.code()==200){
                                Intent intent = activity.getIntent();
                                activity.finish();
                                activity.startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
                })
                .addButton("CANCEL", R.color.pdlg_color_white, R.color.pdlg_color_red,  prettyDialog::dismiss);

        // Neither an outside touch nor the back key closes the dialog, so the user has to press
        // one of the two buttons.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);

        // Any exception thrown by show is swallowed, and in that case no dialog appears.
        try {
            prettyDialog.show();
        }
        catch (Exception ignored){}
    }


    /**
     * Asks the backend which follow-up actions exist for trans_id. The request also sends
     * "Android", the user id, cust_num and a fixed "prepaid" kind. The reply then decides whether
     * and how showMoreData opens.
     */
    private void getMoreButtonDetails(String cust_num, String type, String trans_id, String status, String cust_paid_status_msg, Boolean cust_paid_status) {

        liProgress.setVisibility(View.VISIBLE);

        Call<MoreButtonListDetails> call = ApiClient.getClient(true).create(ApiInterface.class).getMoreButtonDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(),cust_num,"prepaid",trans_id);

        Log.d("Edewfewhbvkbvk",String.valueOf(call.request().url()));
        call.enqueue(new Callback<MoreButtonListDetails>() {
            @Override
            public void onResponse(Call<MoreButtonListDetails> call, retrofit2.Response<MoreButtonListDetails> response) {

                liProgress.setVisibility(View.GONE);

                Log.d("Edewfewhbvkbvk",String.valueOf(response.code()));
                // A 401 is handled by Helper.tokenExpired before the generic failure branch, so
                // the error report and the toast apply only to other non-2xx codes.
                if (response.code() == 401) {

                    Helper.tokenExpired(activity);

                } else if (!response.isSuccessful()) {
                    // The message is taken from the "message" field of the JSON error body. If the
                    // body is missing or is not JSON, the HTTP reason phrase is used instead.
                    String message = "";
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        message = object.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "RechargeConfirmActivity", "", activity);
                    CustomToast.ToastTop(activity, activity.getString(R.string.more_button_no_service_added));
                } else {

                    try {

                        // Two flags choose the dialog. Survey and issue both true gives message 01
                        // with report and survey on. Survey only gives message 02. Issue only
                        // gives message 03. Both false opens nothing. A null flag throws on
                        // unboxing, and the catch below absorbs it, so nothing opens in that case
                        // either.
                        if (response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {


                            showMoreData(activity.getString(R.string.more_popup_message_01), true, true, cust_num, type, trans_id, status,response.body().getMoreButtonDetails().getCustomer_registered(),cust_paid_status_msg,cust_paid_status);

                        } else if (response.body().getMoreButtonDetails().getCoupon_survey() && !response.body().getMoreButtonDetails().getRaise_issue()) {
                            showMoreData(activity.getString(R.string.more_popup_message_02), false, true, cust_num, type, trans_id, status,response.body().getMoreButtonDetails().getCustomer_registered(),cust_paid_status_msg,cust_paid_status);
                        } else if (!response.body().getMoreButtonDetails().getCoupon_survey() && response.body().getMoreButtonDetails().getRaise_issue()) {

                            showMoreData(activity.getString(R.string.more_popup_message_03), true, false, cust_num, type, trans_id, status,response.body().getMoreButtonDetails().getCustomer_registered(),cust_paid_status_msg,cust_paid_status);
                        }
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onFailure(Call<MoreButtonListDetails> call, Throwable t) {
                // A network failure only hides the progress view; the user sees no message.
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Builds the follow-up dialog. report adds the issue button, which leads to getIssueStatus.
     * The register button appears only for status "pending" with is_cust_reg true, and it just
     * dismisses. CLOSE is added in every case, after the other buttons.
     */
    private void showMoreData(String message, Boolean report, Boolean survey, String cust_num, String type, String trans_id, String status, Boolean is_cust_reg, String cust_paid_status_msg, Boolean cust_paid_status) {

        PrettyDialog prettyDialog = new PrettyDialog(activity);
        prettyDialog
                .setTitle(message)
                .setMessage("")
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);

        if (status.equals("pending")) {
            // A null is_cust_reg would throw on unboxing here, but only for pending transactions.
            if(is_cust_reg) {
                prettyDialog.addButton(activity.getString(R.string.register_customer), R.color.pdlg_color_white, R.color.pdlg_color_green, prettyDialog::dismiss);
            }
        }

        if (report) {
            prettyDialog.addButton(activity.getString(R.string.more_popup_button_02), R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                // Dismissing first keeps the next dialog or toast from stacking over this one.
                prettyDialog.dismiss();
                getIssueStatus(cust_num, type, trans_id);
            });
        }
        prettyDialog.addButton("CLOSE", R.color.pdlg_color_white, R.color.pdlg_color_red,  prettyDialog::dismiss);

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);

        try{
            prettyDialog.show();
        }
        catch (Exception ignored){}
    }

    /**
     * Asks whether an issue already exists for trans_id. cust_num and type are only carried
     * forward to the next dialogs.
     */
    private void getIssueStatus(String cust_num, String type, String trans_id) {

        liProgress.setVisibility(View.VISIBLE);
        Call<IssueStatusDetails> call = ApiClient.getClient(true).create(ApiInterface.class).getIssueStatus(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), trans_id);
        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));
        call.enqueue(new Callback<IssueStatusDetails>() {
            @Override
            public void onResponse(Call<IssueStatusDetails> call, retrofit2.Response<IssueStatusDetails> response) {
                liProgress.setVisibility(View.GONE);

                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));
                if (response.code() == 401) {

                    Helper.tokenExpired(activity);

                } else if (!response.isSuccessful()) {
                    String message = "";
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        message = object.getString("message");
                    } catch (Exception ignored) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "RechargeConfirmActivity", "", activity);
                    CustomToast.ToastTop(activity, activity.getString(R.string.more_button_no_service_added));
                } else {

                    // An existing issue shows the server's message with a single OK button.
                    // Otherwise the reason picker opens so a new issue can be posted.
                    if (response.body().getIssue_raised()) {

                        shoeIssuePopup(response.body().getMessage(), true, cust_num, trans_id, type);
                    } else {
                        showCustomIssues(activity, cust_num, trans_id, type);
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
     * When status is true the dialog has only OK. When it is false it has SUBMIT and CANCEL, and
     * both of these only close the dialog.
     */
    private void shoeIssuePopup(String message, Boolean status, String cust_num, String tras_id, String type) {

        PrettyDialog prettyDialog = new PrettyDialog(activity);
        prettyDialog
                .setTitle(message)
                .setMessage("")
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray);

        if (status) {

            prettyDialog.addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green,  prettyDialog::dismiss);
        } else {

            prettyDialog.addButton("SUBMIT", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                prettyDialog.dismiss();

            });
            prettyDialog.addButton("CANCEL", R.color.pdlg_color_white, R.color.pdlg_color_red,  prettyDialog::dismiss);
        }

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        }
        catch (Exception ignored){}
    }

    /**
     * Shows four reason strings as a single-choice list with the first one preselected. Pressing
     * CONFIRM without touching the list sends items[0]. Tapping the third row, for example, sets
     * the note to items[2] before CONFIRM.
     */
    private void showCustomIssues(final Activity activity, String cust_num, String tras_id, String type) {

        final String items[] = {
                activity.getString(R.string.recharge_raise_issue_one),
                activity.getString(R.string.recharge_raise_issue_two),
                activity.getString(R.string.recharge_raise_issue_three),
                activity.getString(R.string.recharge_raise_issue_four)
        };
        AlertDialog.Builder ab = new AlertDialog.Builder(activity);
        ab.setTitle("Please choose reason");

        // The field outlives earlier dialogs, so without this reset an earlier choice could be
        // sent while the list shows item 0 as checked.
        RECHARGE_ISSUE_NOTE = items[0];

        ab.setSingleChoiceItems(items, 0,
                (dialog, which) -> RECHARGE_ISSUE_NOTE = items[which]);
        ab.setPositiveButton("CONFIRM", (dialog, id) -> {
            dialog.dismiss();
            postIssues(cust_num,tras_id,type,RECHARGE_ISSUE_NOTE);

        });
        // Cancelling closes the picker without posting anything.
        ab.setNegativeButton("cancel", (dialog, id) -> dialog.cancel());
        AlertDialog alert = ab.create();
        alert.show();;
        alert.getWindow().getAttributes();
    }

    /**
     * Posts the issue as string form fields. The description carries the customer number, the
     * title is fixed to "Mini ATM", and the reason is the chosen note.
     */
    private void postIssues(String cust_num, String tras_id, String type, String ISSUE_NOTE) {

        liProgress.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Helper.userId());
        params.put("issue_type", "mobile");
        params.put("title", "Mini ATM");
        params.put("task_status", "new");
        params.put("description", cust_num);
        params.put("transaction_id",tras_id);
        params.put("version", "1.9999991");
        params.put("kind","user_issue");
        params.put("reason",ISSUE_NOTE);

        ApiClient.getClient(true).create(ApiInterface.class).postIssues(Helper.authTokenFormat(), Helper.appLanguage(), "Android", params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {

                    Helper.tokenExpired(activity);

                } else if (!response.isSuccessful()) {
                    String message = "";
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        message = object.getString("message");
                    } catch (Exception ignored) {
                        message = response.message();
                    }
                    // A failure other than 401 is only reported through ErrorCatch; no toast is
                    // shown here.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "RechargeConfirmActivity", "", activity);
                } else {

                    // Only HTTP 201 counts as created and shows the success dialog. Any other 2xx
                    // code shows the network-error toast instead.
                    if(response.code()==201) {

                        PrettyDialog prettyDialog = new PrettyDialog(activity);
                        prettyDialog
                                .setTitle(activity.getString(R.string.issue_post_success))
                                .setMessage("")
                                .setIcon(R.drawable.pdlg_icon_info)
                                .setIconTint(R.color.pdlg_color_blue)
                                .addButton(activity.getString(R.string.on_boarding_submitted_ok), R.color.pdlg_color_white, R.color.pdlg_color_green, prettyDialog::dismiss);

                        prettyDialog.setCanceledOnTouchOutside(false);
                        prettyDialog.setCancelable(false);
                        try {
                            prettyDialog.show();
                        }
                        catch (Exception ignored){}
                    }
                    else{
                        CustomToast.ToastTop(activity, activity.getString(R.string.network_error));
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


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txNumber)
        TextView txNumber;

        @BindView(R.id.txServiceProvider)
        TextView txServiceProvider;

        @BindView(R.id.txAmount)
        TextView txAmount;

        @BindView(R.id.txDate)
        TextView txDate;

        @BindView(R.id.txStatus)
        TextView txStatus;

        @BindView(R.id.txDiscountAmount)
        TextView txDiscountAmount;

        @BindView(R.id.txCustomerPaidStatus)
        TextView txCustomerPaidStatus;

        @BindView(R.id.txSurvey)
        TextView txSurvey;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The id equals the position, so ids stay the same only while rows keep their positions. This
     * matters only when stable ids are turned on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
