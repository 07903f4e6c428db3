/*
 * Shows a list of PAN applications, one row per PanApplicationDetailsModel, and wires each row to
 * three actions: dial the customer, open the application details, or start a survey check. The
 * survey check calls the Node/Mongo API with the customer's phone and the PAN id. On success it
 * stores survey settings in HelpRemember and either routes to a village list, a customer list or a
 * direct survey fetch, or shows a customer-registration prompt through openForm. The caller
 * supplies the hosting Activity, the data list and a progress layout; the adapter shows and hides
 * that layout around the network call.
 */
package com.eltedex.associate.panApplication.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.orders.surveyCheck.SurveyCheckModel;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.panApplication.activity.PanApplicationListDetailsActivity;
import com.eltedex.associate.panApplication.model.panGetModel.PanApplicationDetailsModel;

import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanApplicationListAdapter extends RecyclerView.Adapter<PanApplicationListAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Activity activity;
    private List<PanApplicationDetailsModel> panApplicationDetailsModelList;
    /**
     * Shared "current item" that every bind and every click overwrites; each listener re-reads it
     * by its captured position before use, since by then it may hold another row.
     */
    PanApplicationDetailsModel m;

    /**
     * Progress layout owned by the caller; made visible when a survey check starts and hidden in
     * both callbacks.
     */
    private LinearLayout liProgress;
    List<PanApplicationDetailsModel> filterList;

    Boolean CAN_VIEW = false;

    public PanApplicationListAdapter(Activity activity, List<PanApplicationDetailsModel> panApplicationDetailsModelList, Boolean CAN_VIEW, LinearLayout liProgress) {
        this.activity = activity;
        this.panApplicationDetailsModelList = panApplicationDetailsModelList;
        // filterList and the main list are the same object, so a change made through either
        // reference shows in both.
        filterList = panApplicationDetailsModelList;
        this.CAN_VIEW = CAN_VIEW;
        this.liProgress = liProgress;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it twice.
        View itemView = (LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pan_applications, parent, false));

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txEnquiryStatus)
        TextView txEnquiryStatus;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;
        @BindView(R.id.txSurveyStatus)
        TextView txSurveyStatus;

        @BindView(R.id.liOrder)
        LinearLayout liOrder;
        @BindView(R.id.imageLabel)
        ImageView imageLabel;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.liBADetails)
        LinearLayout liBADetails;
        @BindView(R.id.txBAName)
        TextView txBAName;
        @BindView(R.id.txBaNumber)
        TextView txBaNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row; a missing id throws here, at
            // holder creation.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int pos) {
        m = panApplicationDetailsModelList.get(pos);


        // The title is set even when the view is then hidden, so a recycled row never keeps a
        // stale title.
        holder.txSurveyStatus.setText(m.getShow_survey_title());
        if (m.getShow_survey()) {
            holder.txSurveyStatus.setVisibility(View.VISIBLE);
            // Listener is set only on the visible branch; a recycled row that had one keeps it,
            // but the view is GONE so it cannot be tapped.
            holder.txSurveyStatus.setOnClickListener(view -> {
                m = panApplicationDetailsModelList.get(pos);
                // The PAN id is passed as the transaction id and "PAN" as the source; both are
                // saved if the check succeeds.
                checkSurveyStatus(m.getPanApplicationCustomerDetailsModel().getPanApplicationCustomerNumberDetailsModel().getPhoneNumber(), m.getPanApplicationPanDetailsModel().getPanID(), "PAN");
            });
        } else {
            holder.txSurveyStatus.setVisibility(View.GONE);
        }

        holder.txId.setText(String.valueOf(m.getPanApplicationPanDetailsModel().getPanID()));
        // Name parts are joined with single spaces exactly as stored, e.g. "A", "B", "C" gives "A
        // B C".
        holder.txCustomerName.setText(m.getPanApplicationCustomerDetailsModel().getFirstName() + " " + m.getPanApplicationCustomerDetailsModel().getMiddleName() + " " + m.getPanApplicationCustomerDetailsModel().getLastName());
        holder.txDate.setText(m.getCreatedAt());
        // Same PAN id as txId, shown with a "#" prefix, e.g. "123" becomes "#123".
        holder.txProductName.setText("#" + m.getPanApplicationPanDetailsModel().getPanID());
        holder.txCustomerPhone.setText(m.getPanApplicationCustomerDetailsModel().getPanApplicationRelationDetailsModel().getRelation() + " " + m.getPanApplicationCustomerDetailsModel().getPanApplicationRelationDetailsModel().getRelationFirstName() + " " + m.getPanApplicationCustomerDetailsModel().getPanApplicationRelationDetailsModel().getRelationMiddleName() + " " + m.getPanApplicationCustomerDetailsModel().getPanApplicationRelationDetailsModel().getRelationLastname());
        holder.txCurrentStatus.setText(m.getPanApplicationPanDetailsModel().getStatus());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading "#".
        holder.txCurrentStatus.setBackgroundColor(Color.parseColor(m.getPanApplicationPanDetailsModel().getColour()));


        // BA details are hidden for every row; txBAName and txBaNumber are never filled here.
        holder.liBADetails.setVisibility(View.GONE);

        holder.txEnquiryStatus.setOnClickListener(view -> {
            m = panApplicationDetailsModelList.get(pos);
            // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone
            // permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + m.getPanApplicationCustomerDetailsModel().getPanApplicationCustomerNumberDetailsModel().getPhoneNumber()));
            activity.startActivity(intent);
        });

        holder.itemView.setOnClickListener(view -> {
            m = panApplicationDetailsModelList.get(pos);
            // The selected PAN id is written to HelpRemember first, then the details screen is
            // opened with no extras.
            HelpRemember.putString(AppConstants.PAN_APPLICATION_ID, m.getPanApplicationPanDetailsModel().getPanID());
            IntentFlow.from(activity).to(PanApplicationListDetailsActivity.class);
        });
    }

    @Override
    public int getItemCount() {
        // Counts the main list, which is the same object as filterList.
        return panApplicationDetailsModelList.size();
    }


    /**
     * Asks the server whether a survey applies to this customer and transaction; number is the
     * customer phone, transId the PAN id, from the source tag saved for later steps.
     */
    private void checkSurveyStatus(String number, String transId, String from) {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        // "coupon_survey" is sent as a fixed survey type, together with the auth token, app
        // language and current user id from Helper.
        Call<SurveyCheckModel> call = apiInterfaceNodeMongo.getSurveyStatusCheck(Helper.authTokenFormat(),
                Helper.appLanguage(),
                number,
                "coupon_survey",
                Helper.userId(),
                transId);
        // Logs the full request URL at debug level before the call is queued.
        Log.d("DScdscdsds", String.valueOf(call.request().url()));
        call.enqueue(new Callback<SurveyCheckModel>() {
            @Override
            public void onResponse(Call<SurveyCheckModel> call, Response<SurveyCheckModel> response) {
                // Progress is hidden first so it goes away whichever branch follows.
                liProgress.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    String message = "";
                    try {
                        // Takes "message" from a JSON error body. A null body, non-JSON text or a
                        // missing key throws, which falls back to the HTTP reason phrase.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    PrettyDialog prettyDialog = new PrettyDialog(activity);
                    prettyDialog.setTitle(message)
                            .setMessage("");
                    prettyDialog
                            .setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton(
                                    "OK",
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_green,
                                    prettyDialog::dismiss
                            );
                    prettyDialog.setCanceledOnTouchOutside(false);
                    prettyDialog.setCancelable(false);
                    // Exceptions from show are swallowed so a dialog failure cannot stop the error
                    // report below.
                    try {
                        prettyDialog.show();
                    } catch (Exception ignored) {
                    }
                    // Reports the status code, resolved message, the tag
                    // "RechargeTransactionAdapter" and the request URL.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "RechargeTransactionAdapter", "" + call.request().url(), activity);
                } else {

                    // Save the transaction Id
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID, transId);
                    // Transaction id, source and number are stored before branching, so both the
                    // survey path and the registration path find them.
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_FROM, from);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_CUST_NUMBER, number);

                    // if customer not registered it will return true and it will open a pretty popup
                    if (!response.body().getShow_customer_registration()) {
                        // Settings from the returned form are copied to HelpRemember one by one,
                        // as boolean or string entries.
                        SurveysDetailsModel surveysDetailsModel = response.body().getForm();
                        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, surveysDetailsModel.getName());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_FEE, surveysDetailsModel.getSurveysRelatedDetailsModel().getFee());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_CUSTOMER_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_sms());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_VERIFICATION_SMS, surveysDetailsModel.getSurveysRelatedDetailsModel().getVerification_sms());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, surveysDetailsModel.getSurveysRelatedDetailsModel().getIs_handle_node());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_CUSTOMER, surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_VILLAGE, surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required());
                        // Both submit-URL parts are reset to empty, since openForm sets them to
                        // customer-registration values that must not leak into a plain survey.
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "");
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "");
                        // Routing: village_required wins, then customer_required, else the survey
                        // is fetched directly. E.g. customer true, village true opens
                        // VillageListActivity; customer true, village false opens
                        // CustomerListActivity.
                        if (surveysDetailsModel.getSurveysRelatedDetailsModel().getCustomer_required() || surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                            if (surveysDetailsModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                                Intent intent = new Intent(activity, VillageListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                                intent.putExtra("ACTION", "surveys");
                                // The result comes back to the hosting activity's onActivityResult
                                // under the request code borrowed from SurveysListAdapter, not to
                                // this adapter.
                                activity.startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                            } else {
                                Intent intent = new Intent(activity, CustomerListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink());
                                activity.startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                            }
                        } else {
                            // With neither list required, Helper fetches the survey from the form
                            // link and is handed the same progress layout.
                            Helper.getSurveyFromServer(activity, surveysDetailsModel.getSurveysRelatedDetailsModel().getLink(), liProgress);
                        }
                    } else {
                        // open form for customer to register from json response
                        openForm(response.body().getShow_customer_registration(), number, response.body().getPopup_message());
                    }


                }
            }

            @Override
            public void onFailure(Call<SurveyCheckModel> call, Throwable t) {
                // On a network failure the progress is hidden and a short message is shown.
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastCenter(activity, activity.getString(R.string.network_error));
            }
        });
    }


    /**
     * Prompts for customer registration and, on OK, starts the registration form through the
     * village list. checkSurveyStatus only calls it with true, so the dialog branch is the one
     * reached there.
     */
    private void openForm(Boolean isCustomerRegistered, String number, String message) {
        if (isCustomerRegistered) {
            PrettyDialog prettyDialog = new PrettyDialog(activity);
            prettyDialog.setTitle(message)
                    .setMessage("");
            prettyDialog.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.pdlg_color_blue)
                    .addButton(
                            "OK",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                prettyDialog.dismiss();

                                // Sets the submit URL parts to "customer" and
                                // "customer-registration", the values the survey path in
                                // checkSurveyStatus resets to empty.
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
                                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
                                HelpRemember.putString(AppConstants.SOURCE_EXTRA, "PAN");
                                HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, number);
                                // "0" is the default when no registration form is stored locally,
                                // and is checked for below.
                                String customerRegisterForm = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");
                                // Copies the stored registration task id, as a string, into
                                // SURVEYS_TASK_ID; when none is stored it becomes "0".
                                HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0L)));
                                // No stored form only shows a toast; the keys written above stay
                                // set.
                                if (customerRegisterForm.equals("0")) {
                                    CustomToast.ToastCenter(activity, "Form not found!");
                                } else {
                                    // Clears SURVEY_FROM_NODE, overriding any value a prior survey
                                    // check stored, before the form opens.
                                    HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
                                    Intent intent = new Intent(activity, VillageListActivity.class);
                                    intent.putExtra(AppConstants.SURVEY_URL, customerRegisterForm);
                                    intent.putExtra("ACTION", "surveys");
                                    activity.startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                                }
                            }
                    )
                    .addButton(
                            "CANCEL",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            prettyDialog::dismiss
                    );
            // The dialog cannot be dismissed by back or outside taps, so the user must choose OK
            // or CANCEL.
            prettyDialog.setCanceledOnTouchOutside(false);
            prettyDialog.setCancelable(false);
            try {
                prettyDialog.show();
            } catch (Exception ignored) {
            }
        } else {
            // Only a toast is shown on this path; no survey screen is opened.
            CustomToast.ToastCenter(activity, "Open survey!");
        }

    }
}
