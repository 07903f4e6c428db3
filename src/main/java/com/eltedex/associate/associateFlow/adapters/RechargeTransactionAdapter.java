/*
 * Lists recharge and bill-payment transactions in a RecyclerView and runs the follow-up actions a
 * row offers. onBindViewHolder fills each row from a Docs entry and attaches click handlers. MORE
 * goes through getMoreButtonDetails, whose server flags decide which buttons showMoreData offers:
 * customer registration (openForm), toggling the customer-paid flag (updateCustomerPaidStatus),
 * the survey check (checkSurveyStatus), or the issue chain getIssueStatus, showCustomIssues,
 * postIssues. Server calls are queued with Retrofit enqueue, and all but the paid-status update
 * show liProgress before sending and hide it in both callbacks.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.Docs;
import com.eltedex.associate.associateFlow.model.orders.surveyCheck.SurveyCheckModel;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.blockchain.model.morebutton.IssueStatusDetails;
import com.eltedex.associate.blockchain.model.morebutton.MoreButtonListDetails;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeTransactionAdapter extends RecyclerView.Adapter<RechargeTransactionAdapter.MyViewHolder> {
    /**
     * Backing rows passed in by the caller. Positions index straight into it, and the adapter
     * itself never adds or removes entries.
     */
    private List<Docs> list;
    /**
     * Context for every dialog, toast and intent started here. It is also the screen that is
     * restarted after a paid-status change.
     */
    Activity activity;
    /**
     * Shared "current row" field. It is overwritten on every bind and again inside each click
     * handler from list.get(position), so a handler acts on its own row rather than on whichever
     * row was bound last.
     */
    Docs doc;
    private LayoutInflater inflater;
    /**
     * Screen type given by the caller. It must be non-null because onBindViewHolder calls equals
     * on it. It decides whether MORE is shown and is forwarded to the survey and issue calls.
     */
    private String type;
    /**
     * Issue reason chosen in showCustomIssues, which its CONFIRM button then reads and passes to
     * postIssues.
     */
    private String RECHARGE_ISSUE_NOTE="";
    /**
     * Progress view owned by the screen. It is made visible before most network calls and hidden
     * in their response and failure callbacks.
     */
    private LinearLayout liProgress;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txNumber) TextView txNumber;
        @BindView(R.id.txServiceProvider) TextView txServiceProvider;
        @BindView(R.id.txAmount) TextView txAmount;
        @BindView(R.id.txDate) TextView txDate;
        @BindView(R.id.txStatus) TextView txStatus;
        @BindView(R.id.txDiscountAmount) TextView txDiscountAmount;
        @BindView(R.id.txInvoice) TextView txInvoice;
        @BindView(R.id.txSurvey) TextView txSurvey;
        @BindView(R.id.txCustomerPaidStatus) TextView txCustomerPaidStatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public RechargeTransactionAdapter(Activity activity, List<Docs> list, String type, LinearLayout liProgress) {
        this.activity = activity;
        this.list = list;
        this.type = type;
        this.liProgress = liProgress;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets the right layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_recharge_transactions, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // get array values
        doc = list.get(position);

        // transaction id
        if(!String.valueOf(doc.getTransaction().getTransID()).equals("")){
            // String.valueOf in the check turns a null id into the text "null", so only an empty
            // id shows "-". For example, id 123 shows "#123".
            holder.txNumber.setText("#"+doc.getTransaction().getTransID());
        }else {
            holder.txNumber.setText("-");
        }

        // Only these two types set the MORE label and make it visible. For any other type, this
        // code leaves the view's visibility untouched.
        if(type.equals("electricity")||type.equals("prepaid")){
            holder.txSurvey.setText("MORE");
            holder.txSurvey.setVisibility(View.VISIBLE);
            if(type.equals("electricity")){

            }
        }
        // position is captured at bind time. The handler reloads doc from list so that the number,
        // id, provider status, paid message and paid flag all come from this row.
        holder.txSurvey.setOnClickListener(view -> {
            doc = list.get(position);
            getMoreButtonDetails(doc.getTransaction().getNumber(),
                    type,
                    doc.getTransaction().getTransID(),
                    doc.getProvider().getStatus(),
                    doc.getShow_paid_message(),
                    doc.getCustomerData().getCustomerPaid());
        });

        // coustomer paid status
        if(doc.getProvider().getStatus().equals("success")
            ||doc.getProvider().getStatus().equals("pending")){
            // Shown only for provider status success or pending. Both the label and the background
            // colour string come from the server, and Color.parseColor throws on a string it
            // cannot parse.
            holder.txCustomerPaidStatus.setVisibility(View.VISIBLE);
            holder.txCustomerPaidStatus.setText(doc.getShow_message());
            holder.txCustomerPaidStatus.setBackgroundColor(Color.parseColor(doc.getColour()));
        }else {
            holder.txCustomerPaidStatus.setVisibility(View.GONE);
        }
        // Tapping asks to flip the stored flag: a row marked paid sends false, an unpaid row sends
        // true. The change happens only after the confirmation dialog.
        holder.txCustomerPaidStatus.setOnClickListener(view -> {
            doc = list.get(position);
            if(doc.getCustomerData().getCustomerPaid()){
                updateCustomerPaidStatus(doc.getShow_paid_message(), doc.getTransaction().getTransID(), false);
            }else {
                updateCustomerPaidStatus(doc.getShow_paid_message(), doc.getTransaction().getTransID(), true);
            }
        });

        // file download link
        if(doc.getPdf_details().getShow()) {
            // The label and link both come from pdf_details. The tap hands the link to the system
            // with ACTION_VIEW, so any app that handles that URI can open it.
            holder.txInvoice.setVisibility(View.VISIBLE);
            holder.txInvoice.setText(doc.getPdf_details().getButton_name());
            holder.txInvoice.setOnClickListener(view -> {
                doc = list.get(position);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(doc.getPdf_details().getLink()));
                activity.startActivity(i);
            });
        }else {
            holder.txInvoice.setVisibility(View.GONE);
        }

        // number and service provider
        try{
            // Builds "number | Name-Type", upper-casing the first letter of each part. For
            // example, number 98, name "abc" and type "prepaid" give "98 | Abc-Prepaid". The
            // empty-name check matters because substring(0, 1) throws on an empty string.
            if(!doc.getServiceProvider().getProviderName().equals("")){
                String name = doc.getServiceProvider().getProviderName();
                // This local hides the adapter's type field for the rest of this block.
                String type= doc.getServiceProvider().getType();
                holder.txServiceProvider.setText( doc.getTransaction().getNumber()+" | "
                        +name.substring(0, 1).toUpperCase() + name.substring(1)
                        +"-"
                        +type.substring(0, 1).toUpperCase() + type.substring(1));
            }else {
                // An empty provider name leaves only the number and the capitalised type, for
                // example "98 | Prepaid".
                String type= doc.getServiceProvider().getType();
                holder.txServiceProvider.setText( doc.getTransaction().getNumber()+" | "
                        +type.substring(0, 1).toUpperCase() + type.substring(1));
            }
        }catch (Exception e){
            // Any exception above, such as a null provider name, falls back to the type-only text.
            // A null or empty type throws again here, and that exception is not caught and leaves
            // onBindViewHolder.
            String type= doc.getServiceProvider().getType();
            holder.txServiceProvider.setText( doc.getTransaction().getNumber()+" | "
                    +type.substring(0, 1).toUpperCase() + type.substring(1));
        }
        // date
        holder.txDate.setText(doc.getCreatedAt());
        // amount
        holder.txAmount.setText("₹"+doc.getTransaction().getAmount());
        // status
        String STATUS = doc.getProvider().getStatus();
        // The status text is shown as received; only the text colour depends on it. "success",
        // "fail" and any other value each get one of three fixed colours. A null status throws on
        // equals, is swallowed by this try, and leaves the view's previous text and colour.
        try {
            if(STATUS.equals("success")){
                holder.txStatus.setText(STATUS);
                holder.txStatus.setTextColor(Color.parseColor("#4caf50"));
            }else if(STATUS.equals("fail")){
                holder.txStatus.setText(STATUS);
                holder.txStatus.setTextColor(Color.parseColor("#c41c00"));
            }else {
                holder.txStatus.setText(STATUS);
                holder.txStatus.setTextColor(Color.parseColor("#fb8c00"));
            }
        }catch (Exception e){

        }
        // discount amount

        if (!doc.getCoupon_message().equals("-")){
            // A coupon message of exactly "-" means there is no discount, and only that value
            // hides the view. Both branches set the colour so a reused row does not keep the other
            // branch's colour.
            holder.txDiscountAmount.setVisibility(View.VISIBLE);
            holder.txDiscountAmount.setText(doc.getCoupon_message());
            holder.txDiscountAmount.setTextColor(Color.parseColor("#4caf50"));
        }else{
            holder.txDiscountAmount.setVisibility(View.GONE);
            holder.txDiscountAmount.setText(doc.getCoupon_message());
            holder.txDiscountAmount.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null; RecyclerView reads this count on every layout pass.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id. RecyclerView only uses item ids when stable ids are
        // enabled on the adapter.
        return position;
    }

    /**** Survey Functions ****/
    private void checkSurveyStatus(String customer_num, String tranId, String from){
        // Asks the node server whether a coupon survey applies to this customer and transaction.
        // On success it saves the transaction id, source type and customer number, then takes one
        // of two paths: the survey path, or the registration prompt in openForm when the server
        // asks for customer registration.
        liProgress.setVisibility(View.VISIBLE);
        Call<SurveyCheckModel> surveyCheckModelCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getSurveyStatusCheck(Helper.authTokenFormat(),
                            Helper.appLanguage(),
                            customer_num,
                            "coupon_survey",
                            Helper.userId(),
                    tranId);
        Log.d("DScdscdsds", String.valueOf(surveyCheckModelCall.request().url()));
        surveyCheckModelCall.enqueue(new Callback<SurveyCheckModel>() {
            @Override
            public void onResponse(Call<SurveyCheckModel> call, Response<SurveyCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Saved on every successful response, before branching, so the survey path and
                    // the registration path both find the same transaction details in
                    // HelpRemember.
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID, tranId);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_FROM, from);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_CUST_NUMBER, customer_num);
                    // A successful response is expected to carry a body. When
                    // getShow_customer_registration is false, the body's form describes the survey
                    // to run.
                    if(!response.body().getShow_customer_registration()) {
                        // Model class
                        SurveysDetailsModel surveysDetailsModel = response.body().getForm();
                        // Values
                        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, surveysDetailsModel.getName());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_FEE, surveysDetailsModel.getSurveysRelatedDetailsModel().getFee());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_CUSTOMER_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_sms());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_VERIFICATION_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getVerification_sms());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, surveysDetailsModel.getSurveysRelatedDetailsModel().getIs_handle_node());
                        Log.d("DScdss", String.valueOf(surveysDetailsModel.getSurveysRelatedDetailsModel().getIs_handle_node()));
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_CUSTOMER, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_VILLAGE, surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required());
                        // Both submit-URL parts are reset, so values left by an earlier
                        // registration prompt in openForm are not carried into this survey.
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "");
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "");

                        // Village takes priority. If both village and customer are required, or
                        // only village, VillageListActivity opens. If only customer is required,
                        // CustomerListActivity opens. If neither is required, the survey is
                        // fetched directly through Helper.getSurveyFromServer.
                        if (surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required()||
                                surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                            if(surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                                Intent intent = new Intent(activity, VillageListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                                intent.putExtra("ACTION", "surveys");
                                // The result goes to the host activity's onActivityResult under
                                // SurveysListAdapter's request code, not to this adapter.
                                activity.startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                            }else {
                                Intent intent = new Intent(activity, CustomerListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                                activity.startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                            }
                        }else {
                            Helper.getSurveyFromServer(activity, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink(), liProgress);
                        }
                    }else {
                        // create task or open registration to create new customer from server value
                        openForm(response.body().getShow_customer_registration(),customer_num, response.body().getPopup_message());
                    }
                } else {
                    // The error body is parsed as JSON for its message field. If the body is
                    // missing or is not JSON, the HTTP reason phrase is used instead.
                    String err = null;
                    try {
                        JSONObject error = new JSONObject(response.errorBody().string());
                        err = error.getString("message");
                    } catch (Exception e) {
                        err = response.message();
                    }
                    // The dialog cannot be cancelled by touching outside or pressing back; only
                    // its OK button closes it.
                    PrettyDialog mDialog = new PrettyDialog(activity);
                    mDialog.setTitle(err).setMessage("");
                    mDialog.setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton("OK", R.color.pdlg_color_white,
                                    R.color.pdlg_color_green,
                                    () -> {
                                        mDialog.dismiss();
                                    });
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.setCancelable(false);
                    // show throws if the activity's window is gone by the time the response
                    // arrives. That exception is ignored, and the error report below is still
                    // sent.
                    try {
                        mDialog.show();
                    } catch (Exception e) {

                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), err, "RechargeTransactionAdapter", call.request().url() + "", activity);
                }
            }

            // A network failure only hides the progress view; the user sees no message.
            @Override
            public void onFailure(Call<SurveyCheckModel> call, Throwable t) {
                // Error case
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * When show_customer_registration is false, only a toast is shown. When it is true, a
     * confirmation dialog appears, and OK stores registration details in HelpRemember and opens
     * the registration form through VillageListActivity.
     */
    private void openForm(Boolean show_customer_registration, String customer_num, String popup_message) {

        // validation
        if(show_customer_registration) {
            PrettyDialog mDialog = new PrettyDialog(activity);
            mDialog.setTitle(popup_message).setMessage("");
            mDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton("OK", R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                mDialog.dismiss();
                                // These are stored for the registration screens: the two submit
                                // URL parts, the source label and the customer phone number.
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
                                HelpRemember.putString(AppConstants.SOURCE_EXTRA, "DIGITAL_TRANSACTION");
                                HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, customer_num);
                                // "0" is the default when no registration form URL has been
                                // stored, and it is treated as "form not found", so nothing is
                                // opened.
                                String customer_reg_url = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");

                                // The task id is stored as a string. If CUSTOMER_REGISTER_TASK_ID
                                // is missing, this stores "0".
                                HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0)));
                                // Checking condition
                                if (customer_reg_url.equals("0")) {
                                    CustomToast.ToastCenter(activity, "Form not found!");
                                } else {
                                    // Marks the registration form as not node-handled, replacing
                                    // any SURVEY_FROM_NODE value saved earlier by
                                    // checkSurveyStatus.
                                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
                                    Intent intent = new Intent(activity, VillageListActivity.class);
                                    intent.putExtra(AppConstants.SURVEY_URL, customer_reg_url);
                                    intent.putExtra("ACTION", "surveys");
                                    activity.startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                                }
                            })
                    .addButton("CANCEL", R.color.pdlg_color_white, R.color.pdlg_color_red,
                            () -> {
                                mDialog.dismiss();
                            });
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            try {
                mDialog.show();
            } catch (Exception e) {
            }
        }else {
            CustomToast.ToastCenter(activity,"Open survey!");
        }
    }

    /**
     * customer_paid is the new value to store, not the current one. CONFIRM sends is_customer_paid
     * and id to the node server; CANCEL only closes the dialog. This call does not touch the
     * progress view.
     */
    private void updateCustomerPaidStatus(String popup_message, String transaction_id, Boolean customer_paid) {
        PrettyDialog mDialog = new PrettyDialog(activity);
        mDialog.setTitle(popup_message).setMessage("");
        mDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton("CONFIRM", R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            mDialog.dismiss();
                            Map<String, Object> json = new HashMap<>();
                            json.put("is_customer_paid", customer_paid);
                            json.put("id", transaction_id);
                            ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                                    .updateCustomerPaidStatus(
                                            Helper.authTokenFormat(),
                                            Helper.appLanguage(),
                                            json).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    // Only an exact 200 restarts the activity with its current
                                    // intent so the rows are fetched again. Any other code, and
                                    // any failure, produces no feedback.
                                    if(response.code()==200){
                                        Intent refreshIntent = activity.getIntent();
                                        activity.finish();
                                        activity.startActivity(refreshIntent);
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });
                        })
                .addButton("CANCEL", R.color.pdlg_color_white, R.color.pdlg_color_red,
                        () -> {
                            mDialog.dismiss();
                        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        try {
            mDialog.show();
        } catch (Exception e) {
        }

    }


    /**** More Functions ****/
    private void getMoreButtonDetails(String cust_num, String type,
                                      String trans_id, String status,
                                      String cust_paid_status_msg, Boolean cust_paid_status){
        // Fetches which follow-up actions the server allows for this transaction, then turns its
        // two flags into the MORE dialog through showMoreData. The lookup sends "prepaid" as its
        // type argument while the caller's type is passed on to the dialog.
        liProgress.setVisibility(View.VISIBLE);
        Call<MoreButtonListDetails> moreButtonListDetailsCall = ApiClient.getClient(true).create(ApiInterface.class)
                .getMoreButtonDetails(
                        Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        "Android",
                        Helper.userId(),
                        cust_num,
                        "prepaid",
                        trans_id);
        Log.d("Edewfewhbvkbvk", String.valueOf(moreButtonListDetailsCall.request().url()));
        moreButtonListDetailsCall.enqueue(new Callback<MoreButtonListDetails>() {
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
                        // Any exception while reading the body is swallowed and no dialog appears.
                        // That includes a null body, or a null flag failing to unbox.
                        try {

                            // Flag pairs map to dialogs as follows. Survey and issue gives message
                            // 01 with report and survey enabled. Survey only gives 02 with survey
                            // only. Issue only gives 03 with report only. If neither flag is set,
                            // nothing is shown.
                            if(response.body().getMoreButtonDetails().getCoupon_survey()
                                    &&response.body().getMoreButtonDetails().getRaise_issue()){
                                showMoreData(activity.getString(R.string.more_popup_message_01),
                                        true, true, cust_num,
                                        type, trans_id, status,
                                        response.body().getMoreButtonDetails().getCustomer_registered(),
                                        cust_paid_status_msg, cust_paid_status);
                            }else if(response.body().getMoreButtonDetails().getCoupon_survey()
                                    &&!response.body().getMoreButtonDetails().getRaise_issue()){
                                showMoreData(activity.getString(R.string.more_popup_message_02),
                                        false, true, cust_num,
                                        type, trans_id, status,
                                        response.body().getMoreButtonDetails().getCustomer_registered(),
                                        cust_paid_status_msg, cust_paid_status);
                            }else if(!response.body().getMoreButtonDetails().getCoupon_survey()
                                    &&response.body().getMoreButtonDetails().getRaise_issue()){
                                showMoreData(activity.getString(R.string.more_popup_message_03),
                                        true, false, cust_num,
                                        type, trans_id, status,
                                        response.body().getMoreButtonDetails().getCustomer_registered(),
                                        cust_paid_status_msg, cust_paid_status);
                            }
                        }catch (Exception e){
                        }
                    } else {
                        String err = null;
                        try {
                            JSONObject error = new JSONObject(response.errorBody().string());
                            err = error.getString("message");
                        } catch (Exception e) {
                            err = response.message();
                        }
                        // Any other unsuccessful response is reported to ErrorCatch, and the user
                        // sees the more_button_no_service_added toast.
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), err, "RechargeConfirmActivity", "", activity);
                        CustomToast.ToastTop(activity, activity.getString(R.string.more_button_no_service_added));
                    }
                }
            }

            @Override
            public void onFailure(Call<MoreButtonListDetails> call, Throwable t) {
                // Error
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Buttons are added in a fixed order that depends on status and the flags. For example, status
     * "success" with is_cust_reg and is_report true gives: paid toggle, register customer, raise
     * issue, CLOSE. The same flags with status "pending" give: register customer, paid toggle,
     * raise issue, CLOSE.
     */
    private void showMoreData(String title, Boolean is_report, Boolean is_survey, String cust_num,
                              String type, String trans_id, String status, Boolean is_cust_reg,
                              String cust_paid_status_msg, Boolean cust_paid_status) {
        PrettyDialog mDialog = new PrettyDialog(activity);
        mDialog.setTitle(title).setMessage("");
        mDialog.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.pdlg_color_gray);
        // For a pending transaction, the registration button comes before the paid toggle.
        if (status.equals("pending")){
            if(is_cust_reg){
                mDialog.addButton(activity.getString(R.string.register_customer),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            mDialog.dismiss();
                            openForm(true, cust_num, activity.getString(R.string.popup_do_customer_reg));
                        });
            }
        }
        // customer paid button
        if(status.equals("success") || status.equals("pending")) {
            // The label names the action the tap will take. A row already marked paid offers
            // customer_not_piad and sends false; an unpaid row offers customer_paid and sends
            // true.
            mDialog.addButton(cust_paid_status?activity.getString(R.string.customer_not_piad):activity.getString(R.string.customer_paid),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        mDialog.dismiss();
                        if(cust_paid_status){
                            updateCustomerPaidStatus(cust_paid_status_msg, trans_id, false);
                        }else {
                            updateCustomerPaidStatus(cust_paid_status_msg, trans_id, true);
                        }
                    });
        }
        // For a successful transaction, is_cust_reg true shows registration instead of the survey
        // button. is_survey only matters when status is "success" and is_cust_reg is false.
        if (status.equals("success")){
            if(is_cust_reg){
                mDialog.addButton(activity.getString(R.string.register_customer),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            mDialog.dismiss();
                            openForm(true, cust_num, activity.getString(R.string.popup_do_customer_reg));
                        });
            }else if(is_survey){
                mDialog.addButton(activity.getString(R.string.more_popup_button_01),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        // type is passed on as the "from" value that checkSurveyStatus saves.
                        mDialog.dismiss();
                        // check for survey status and show survey
                        checkSurveyStatus(cust_num, trans_id, type);
                    });
                }
        }
        // The raise-issue button depends only on is_report, not on status.
        if (is_report){
            mDialog.addButton(activity.getString(R.string.more_popup_button_02),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        mDialog.dismiss();
                        getIssueStatus(cust_num, type, trans_id);
                    });
        }
        // CLOSE is added last, so it is the final button in every case.
        mDialog.addButton("CLOSE",
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                () -> {
                    mDialog.dismiss();
                });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        try {
            mDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Asks whether an issue already exists for this transaction. If one does, the server's message
     * is shown with only an OK button; otherwise the user is asked to pick a reason.
     */
    private void getIssueStatus(String cust_num, String type, String trans_id) {
        liProgress.setVisibility(View.VISIBLE);
        Call<IssueStatusDetails> issueStatusDetailsCall = ApiClient.getClient(true).create(ApiInterface.class)
                .getIssueStatus(
                        Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        "Android",
                        Helper.userId(),
                        trans_id);
        Log.d("Edewfewhbvkbvk", String.valueOf(issueStatusDetailsCall.request().url()));
        issueStatusDetailsCall.enqueue(new Callback<IssueStatusDetails>() {
            @Override
            public void onResponse(Call<IssueStatusDetails> call, Response<IssueStatusDetails> response) {
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));
                // As in getMoreButtonDetails, 401 is handled before isSuccessful.
                if (response.code() == 401) {
                    Helper.tokenExpired(activity);
                } else {
                    if (response.isSuccessful()) {
                        // A successful response is expected to carry a body whose getIssue_raised
                        // value is non-null; both are used without a null check.
                        if(response.body().getIssue_raised()){
                            shoeIssuePopup(response.body().getMessage(), true, cust_num, trans_id, type);
                        }else {
                            showCustomIssues(activity, cust_num, trans_id, type);
                        }
                    } else {
                        String err = null;
                        try {
                            JSONObject error = new JSONObject(response.errorBody().string());
                            err = error.getString("message");
                        } catch (Exception e) {
                            err = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), err, "RechargeConfirmActivity", "", activity);
                        CustomToast.ToastTop(activity, activity.getString(R.string.more_button_no_service_added));
                    }
                }
            }

            @Override
            public void onFailure(Call<IssueStatusDetails> call, Throwable t) {
                // Error
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The first argument is shown as the dialog title. issue_status true adds only OK; false adds
     * SUBMIT and CANCEL, and both of those only dismiss the dialog.
     */
    private void shoeIssuePopup(String issue_type, Boolean issue_status, String cust_num, String trans_id, String type) {
        PrettyDialog mDialog = new PrettyDialog(activity);
        mDialog.setTitle(issue_type).setMessage("");
        mDialog.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.pdlg_color_gray);
        if(issue_status) {
            mDialog.addButton("OK",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        mDialog.dismiss();
                    });
        }else {
            mDialog.addButton("SUBMIT",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        mDialog.dismiss();
                    });
            mDialog.addButton("CANCEL",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    () -> {
                        mDialog.dismiss();
                    });
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        try {
            mDialog.show();
        } catch (Exception e) {
        }
    }


    private void showCustomIssues(Activity activity, String cust_num, String trans_id, String type) {
        // The four reasons are read from string resources on each call, so they follow the app's
        // current language.
        String issueList[] = {
                activity.getString(R.string.recharge_raise_issue_one),
                activity.getString(R.string.recharge_raise_issue_two),
                activity.getString(R.string.recharge_raise_issue_three),
                activity.getString(R.string.recharge_raise_issue_four)
        };
        AlertDialog.Builder singleChoiceIssues = new AlertDialog.Builder(activity);
        singleChoiceIssues.setTitle("Please choose reason");
        // The first reason is written to the field before the dialog opens, so pressing CONFIRM
        // without touching the list posts reason one.
        RECHARGE_ISSUE_NOTE = issueList[0];
        singleChoiceIssues.setSingleChoiceItems(issueList, 0, (dialog, selectedIndex) -> {
            // Each tap overwrites the stored note. The positive button's second argument is the
            // button id, not the selected row, so this field is what carries the choice to
            // CONFIRM.
            RECHARGE_ISSUE_NOTE=issueList[selectedIndex];
        });
        singleChoiceIssues.setPositiveButton("CONFIRM", (dialog, selectedIndex) -> {
            dialog.dismiss();
            postIssues(cust_num, trans_id, type, RECHARGE_ISSUE_NOTE);
        });

        singleChoiceIssues.setNegativeButton("cancel", (dialog, id) -> dialog.cancel());
        AlertDialog dialog = singleChoiceIssues.create();
        dialog.show();
        dialog.getWindow().getAttributes();
    }

    /**
     * Posts a user issue with the chosen reason. The title depends on type: "electricity" gives
     * "Bill Payment Issue", and any other value gives "Recharge Issue". The customer number is
     * sent in the description field.
     */
    private void postIssues(String cust_num, String trans_id, String type, String ISSUE_NOTE) {
        liProgress.setVisibility(View.VISIBLE);
        Map<String, String> json = new HashMap<>();
        json.put("user_id", Helper.userId());
        json.put("issue_type", "mobile");
        if (type.equals("electricity")) {
            json.put("title", "Bill Payment Issue");
        } else {
            json.put("title", "Recharge Issue");
        }
        json.put("task_status", "new");
        json.put("description", cust_num);
        json.put("transaction_id", trans_id);
        json.put("version", "1.9999991");
        json.put("kind", "user_issue");
        json.put("reason", ISSUE_NOTE);
        ApiClient.getClient(true).create(ApiInterface.class)
                .postIssues(
                        Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        "Android",
                        json).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // Token expiry is handled before any success or error branch.
                if (response.code() == 401) {
                    Helper.tokenExpired(activity);
                } else {
                    if (response.isSuccessful()) {

                        // Only 201 counts as created and shows the success dialog. Any other 2xx
                        // code shows the network_error toast.
                        if (response.code() == 201) {
                            PrettyDialog mDialog = new PrettyDialog(activity);
                            mDialog.setTitle(activity.getString(R.string.issue_post_success)).setMessage("");
                            mDialog.setIcon(R.drawable.pdlg_icon_info)
                                    .setIconTint(R.color.pdlg_color_blue)
                                    .addButton(activity.getString(R.string.on_boarding_submitted_ok), R.color.pdlg_color_white,
                                            R.color.pdlg_color_green,
                                            () -> {
                                                mDialog.dismiss();
                                            });
                            mDialog.setCanceledOnTouchOutside(false);
                            mDialog.setCancelable(false);

                            try {
                                mDialog.show();
                            } catch (Exception e) {
                            }
                        } else {
                            CustomToast.ToastTop(activity, activity.getString(R.string.network_error));
                        }
                    } else {
                        // Other unsuccessful responses are sent to ErrorCatch but show the user
                        // nothing.
                        String err = null;
                        try {
                            JSONObject error = new JSONObject(response.errorBody().string());
                            err = error.getString("message");
                        } catch (Exception e) {
                            err = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), err, "RechargeConfirmActivity", "", activity);
                    }
                }
            }

            // A network failure only hides the progress view.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Error case
                liProgress.setVisibility(View.GONE);
            }
        });
    }
}
