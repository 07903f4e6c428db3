/*
 * Shows a payment screen whose buttons depend on a status record fetched from the server each time
 * the view is created, and drives the steps that follow from it. Depending on that record, the
 * user completes KYC, verifies a phone number by OTP, resubmits activation, or launches the
 * EkoPayActivity gateway with credentials fetched on demand. A successful gateway result starts a
 * chain: parse the nested result JSON, fetch the transaction record, look up the customer by ID,
 * then open AepsStatusActivity with an HTML summary. Fields filled by one network callback are
 * read by later steps, so the status call must succeed before launch or settlement use its values.
 */
package com.eltedex.associate.aeps.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.aeps.activity.AepsAddBankActivity;
import com.eltedex.associate.aeps.activity.AepsFundSettelmentActivity;
import com.eltedex.associate.aeps.activity.AepsOTPActivity;
import com.eltedex.associate.aeps.activity.AepsStatusActivity;
import com.eltedex.associate.aeps.model.AepsStatus;
import com.eltedex.associate.aeps.model.Docs;
import com.eltedex.associate.aeps.model.OTPResponse;
import com.eltedex.associate.aeps.model.Withdraw;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.kycview.KYCNewActivity;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListModel;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import in.co.eko.ekopay.EkoPayActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each network call shows liProgress while running, and a failed call reveals
 * content_network_view, whose click retries the status request.
 */
public class PaymentWithdrawFragment extends Fragment {

    /**
     * Passed to startActivityForResult and matched again in onActivityResult, so both places must
     * use this same value.
     */
    public static int AEPS_REQUEST_CODE = 10923;

    @BindView(R.id.btLaunch)
    Button btLaunch;

    @BindView(R.id.txNotes)
    TextView txNotes;

    @BindView(R.id.btCompleteKYC)
    Button btCompleteKYC;

    @BindView(R.id.btVerifyPhoneNumber)
    Button btVerifyPhoneNumber;

    @BindView(R.id.btResubmit)
    Button btResubmit;

    @BindView(R.id.btFundSettlement)
    Button btFundSettlement;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.content_network_view)
    View content_network_view;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    /**
     * Instance method, so an existing fragment is needed to call it; it just returns a new,
     * argument-free fragment.
     */
    public PaymentWithdrawFragment newInstance() {
        return new PaymentWithdrawFragment();
    }

    /**
     * Terms text from the last status response, shown as the body of both confirmation dialogs.
     */
    String message = "";

    /**
     * Starts empty and is replaced by the status response, then sent as "user_code" to the
     * gateway; it stays empty if launch happens before any status call succeeds.
     */
    String userCode = "";

    String state ="";

    /**
     * Written from the gateway result's "customer_balance"; nothing in this class reads it after
     * that.
     */
    String current_balance;

    /**
     * Transaction record set by getTransactionDetails and read by showConfirm, which runs only
     * after that call has stored it.
     */
    Docs docs = null ;

    /**
     * Numeric "status" from the gateway response; showConfirm treats 0 as success and any other
     * value as failure.
     */
    int status_id;

    String reason ;

    String status_message;

    public PaymentWithdrawFragment() {
    }

    /**
     * Name of the first customer found by customerSearchList; an empty result leaves the earlier
     * value in place, and showConfirm sends "" while it is null.
     */
    String CUSTOMER_NAME = null;

    /**
     * Copied from the status response and read by fundSettlement to pick between the settlement
     * screen and the add-bank screen.
     */
    Boolean settlment_bank_added;

    /**
     * The locale is applied to the base context before inflating so that strings in the layout
     * resolve in the app language.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("Asdafes", Helper.appLanguage());
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
        View root = inflater.inflate(R.layout.act_payment_withdraw, container, false);
        ButterKnife.bind(this, root);
        // The status request starts here, so every new view reloads the buttons from the server
        // rather than from saved state.
        AppFlowTrack.appFlowLog("PaymentWithdrawFragment");
        getAEPSStatus();
        return root;
    }

    @OnClick(R.id.btLaunch)
    void launch() {
        getCredentials();
    }

    /**
     * Chooses the visible buttons from the status body. For example, resubmit false, mobile
     * verified true and AEPS active true shows only btLaunch; mobile not verified with PAN, bank
     * and Aadhaar all "success" shows only btVerifyPhoneNumber.
     */
    private void getAEPSStatus() {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        apiInterface.getAepsStatus(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId()).enqueue(new Callback<AepsStatus>() {
            @Override
            public void onResponse(Call<AepsStatus> call, Response<AepsStatus> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 is checked before isSuccessful and hands control to Helper.restartApp
                // instead of drawing any buttons.
                if (response.code() == 401) {
                    Helper.restartApp(getActivity());
                } else if (response.isSuccessful()) {
                    txNotes.setVisibility(View.VISIBLE);
                    txNotes.setText(response.body().getMessage());
                    message = response.body().getTc_message();
                    userCode = response.body().getUser_code();
                    state = response.body().getState();
                    // Only a non-null user code overwrites the value stored in HelpRemember.
                    if(response.body().getUser_code() != null)
                        HelpRemember.putString(AppConstants.USER_CODE, response.body().getUser_code());
                    settlment_bank_added = response.body().getSettlment_bank_added();
                    // Resubmit wins over all other flags: every other action button is hidden and
                    // only btResubmit stays.
                    if (response.body().getResubmit()) {
                        btLaunch.setVisibility(View.GONE);
                        btFundSettlement.setVisibility(View.GONE);
                        btVerifyPhoneNumber.setVisibility(View.GONE);
                        btCompleteKYC.setVisibility(View.GONE);
                        btResubmit.setVisibility(View.VISIBLE);
                        if (response.body().getComments() != null) {
                            String note = response.body().getComments();
                            // The appended link text is exactly what openKYC searches for, so
                            // changing the wording here breaks tapping the notes to open KYC.
                            txNotes.setText(Html.fromHtml(note + "<font color = '#1E88E5'> <i><u> Open KYC Documents </u></i> </font>"));
                        } else {
                            txNotes.setText("");
                        }
                    } else {
                        // With a verified mobile the KYC and verify buttons are hidden;
                        // btFundSettlement is hidden only when AEPS is inactive and otherwise
                        // keeps its current visibility.
                        if (response.body().isMobile_verified()) {
                            btCompleteKYC.setVisibility(View.GONE);
                            btVerifyPhoneNumber.setVisibility(View.GONE);
                            btResubmit.setVisibility(View.GONE);
                            if (response.body().getAeps_active())
                                btLaunch.setVisibility(View.VISIBLE);
                            else {
                                btLaunch.setVisibility(View.GONE);
                                btFundSettlement.setVisibility(View.GONE);
                            }
                        } else {
                            // Verification of the phone is offered only once all three document
                            // statuses equal "success"; any other value sends the user to KYC
                            // instead.
                            if (response.body().getPan_status().equals("success")
                                    && response.body().getBank_status().equals("success")
                                    && response.body().getAadhar_status().equals("success")) {
                                btCompleteKYC.setVisibility(View.GONE);
                                btVerifyPhoneNumber.setVisibility(View.VISIBLE);
                            } else {
                                btCompleteKYC.setVisibility(View.VISIBLE);
                                btVerifyPhoneNumber.setVisibility(View.GONE);
                            }
                            btLaunch.setVisibility(View.GONE);
                            btFundSettlement.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // The server's JSON "message" field is preferred; if the body is not JSON or
                    // lacks it, the HTTP reason phrase is used for the report.
                    String errorMessage;
                    try {
                        errorMessage = new JSONObject(response.errorBody().string())
                                .getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "PaymentWithdrawFragment", call.request().url() + "", getActivity());
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AepsStatus> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Credentials come from the NodeMongo client, not the client used by the status call; a
     * successful body goes straight to launchPayments.
     */
    private void getCredentials() {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo getKey = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<Withdraw> call = getKey.getKey(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId());
        call.enqueue(new Callback<Withdraw>() {
            @Override
            public void onResponse(@NonNull Call<Withdraw> call, @NonNull Response<Withdraw> response) {
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    launchPayments(response.body());
                } else {
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Withdraw> call, @NonNull Throwable t) {
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enables the options-menu callback so the hosting toolbar items can be hidden while this
        // screen is shown.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Each findItem assumes the host's menu contains these ids; the items are hidden, not
        // removed.
        menu.findItem(R.id.action_notifications).setVisible(false);
        menu.findItem(R.id.action_wallet).setVisible(false);
        menu.findItem(R.id.action_info).setVisible(false);
        menu.findItem(R.id.action_recharge_remainder).setVisible(false);
        menu.findItem(R.id.action_bills_remainder).setVisible(false);
        menu.findItem(R.id.action_cart).setVisible(false);
    }

    /**
     * Copies the credential fields into the bundle under the key names the gateway activity
     * receives; only user_code comes from the status response, and language is always "en".
     */
    private void launchPayments(Withdraw key) {
        Intent intent = new Intent(getActivity(), EkoPayActivity.class);
        Bundle bundle = new Bundle();
        String environment = key.getEnvironment();
        String developer_id = key.getDeveloper_key();
        String initiator_id = key.getInitiator_id();
        String initiator_logo_url = key.getInitiator_logo_url();
        String partner_name = key.getPartner_name();
        String secret_key_timestamp = key.getSecret_key_timeStamp();
        String secret_key = key.getSecret_key();
        bundle.putString("environment", environment);
        bundle.putString("product", key.getProduct());
        bundle.putString("secret_key_timestamp", secret_key_timestamp);
        bundle.putString("secret_key", secret_key);
        bundle.putString("developer_key", developer_id);
        bundle.putString("initiator_id", initiator_id);
        bundle.putString("callback_url", key.getCallback_url());
        bundle.putString("user_code", userCode);
        bundle.putString("initiator_logo_url", initiator_logo_url);
        bundle.putString("partner_name", partner_name);
        bundle.putString("language", "en");
        intent.putExtras(bundle);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, AEPS_REQUEST_CODE);
    }

    /**
     * On RESULT_OK, the "result" extra is parsed as result.eko_gateway_response.detail, whose
     * "detail" is itself a JSON string parsed a second time to reach client_ref_id and
     * response.data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AEPS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String aepsGateway = data.getStringExtra("result");
                    JSONObject result = new JSONObject(aepsGateway);
                    JSONObject aepsObject = result.getJSONObject("eko_gateway_response");
                    // Every value is read with getString, so nested objects become JSON text; that
                    // is why "detail" must be parsed again below.
                    Map<String, String> aepsDetails = new HashMap<>();
                    Iterator<String> iterator = aepsObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = aepsObject.getString(key);
                        aepsDetails.put(key, value);
                    }
                    String details = aepsDetails.get("detail");
                    JSONObject detailsObject = new JSONObject(details);
                    String transaction_id = String.valueOf(detailsObject.getString("client_ref_id"));
                    JSONObject responseObject = detailsObject.getJSONObject("response");
                    JSONObject dataObject = responseObject.getJSONObject("data");
                    // These fields are stored before getTransactionDetails starts, because
                    // showConfirm reads them only at the end of the callback chain.
                    status_id = responseObject.getInt("status");
                    reason = dataObject.getString("reason");
                    status_message = responseObject.getString("message");
                    current_balance =  dataObject.getString("customer_balance");
                    getTransactionDetails(transaction_id);
                } catch (Exception ignored) {
                }
                // The launch button is shown again whether or not parsing succeeded, so the user
                // can start another transaction.
                btLaunch.setVisibility(View.VISIBLE);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result with or without data ends the same way, by showing btLaunch
                // again.
                if (data == null) {
                    btLaunch.setVisibility(View.VISIBLE);
                } else {
                    String payGateway = data.getStringExtra("result");
                    if (payGateway != null && payGateway.equalsIgnoreCase("")) {
                    }
                    btLaunch.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Results for any other request code are only logged here.
            Log.e("lmcckcjk", "is called");
        }
    }



    /**
     * Looks up the customer by number; on HTTP 200 it records the first match's name and then
     * always calls showConfirm, even when the list is empty or reading it throws.
     */
    public void customerSearchList(String number) {
        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        apiInterface.searchCustomer(Helper.authTokenFormat(), Helper.appLanguage(), "Android", number)
                .enqueue(new Callback<CustListModel>() {
                    @Override
                    public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                        // Returns early when the fragment is detached, so no views or activity are
                        // touched after leaving the screen.
                        if (!isAdded()) return;
                        if (response.code() == 401) {
                            liProgress.setVisibility(View.GONE);
                            Helper.restartApp(getActivity());
                        } else if (response.code() == 200) {
                            try {
                                liProgress.setVisibility(View.GONE);
                                // An empty list keeps CUSTOMER_NAME as it was; only a non-empty
                                // list replaces it with the first entry's name.
                                if (response.body().getCustListDetailModels().size() == 0) {
                                } else {
                                    CUSTOMER_NAME = response.body().getCustListDetailModels().get(0).getName();
                                }
                            } catch (Exception e) {
                            }
                            showConfirm();
                        } else {
                            liProgress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<CustListModel> call, Throwable t) {
                        liProgress.setVisibility(View.GONE);
                        if (isAdded())
                            CustomToast.ToastTop(getActivity(), getString(R.string.something_went_wrong_please_try_again));
                    }
                });
    }



    /**
     * Retry handler: hides the empty-state view and asks for the status again.
     */
    @OnClick(R.id.content_empty_view)
    public void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getAEPSStatus();
    }

    /**
     * Retry handler for the network error view, which every failed request in this class reveals.
     */
    @OnClick(R.id.content_network_view)
    public void networkError() {
        content_network_view.setVisibility(View.GONE);
        getAEPSStatus();
    }

    /**
     * Also called from openKYC when the notes text holds the KYC link.
     */
    @OnClick(R.id.btCompleteKYC)
    void completeKYC() {
        startActivity(new Intent(getActivity(), KYCNewActivity.class));
    }

    /**
     * Passing true makes the dialog's OK button request an OTP rather than resubmit activation.
     */
    @OnClick(R.id.btVerifyPhoneNumber)
    void verifyPhoneNumber() {
        alertDailog(getString(R.string.are_you_sure), message, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared confirmation dialog: OK dismisses it and runs generateOTP when status is true or
     * resubmitAePSActivation when false, while Cancel only dismisses.
     */
    private void alertDailog(String tittle, String messages, final Boolean status) {
        final PrettyDialog prettyDialog = new PrettyDialog(getActivity());
        prettyDialog.setTitle(tittle)
                .setMessage(messages).setIcon(R.drawable.pdlg_icon_success)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                    prettyDialog.dismiss();
                    if (status) {
                        generateOTP();
                    } else {
                        resubmitAePSActivation();
                    }
                }).addButton(getString(R.string.dialog_cancel), R.color.pdlg_color_white, R.color.pdlg_color_red, () -> prettyDialog.dismiss());
        // The dialog cannot be dismissed by touching outside or with back, so the user must pick
        // one of the two buttons.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();
    }

    /**
     * Requests an OTP; the server's message is always toasted on 200, but AepsOTPActivity opens
     * only when the body's status flag is true.
     */
    private void generateOTP() {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        apiInterface.getAepsOTP(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId()).enqueue(new Callback<OTPResponse>() {
            @Override
            public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
                // The progress view is hidden before the isAdded check, so it is cleared even if
                // the fragment has been detached.
                liProgress.setVisibility(View.GONE);
                if (!isAdded()) return;
                if (response.code() == 401) {
                    Helper.restartApp(getActivity());
                } else if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        CustomToast.ToastTop(getActivity(), response.body().getMessage());
                        if (response.body().isStatus()) {
                            Intent i = new Intent(getActivity(), AepsOTPActivity.class);
                            // The OTP screen receives the current user id and the contact number
                            // returned by the server.
                            i.putExtra("UserId", Helper.userId());
                            i.putExtra("PhoneNumber", response.body().getContact_number());
                            startActivity(i);
                        }
                    }
                } else {
                    String errorMessage;
                    try {
                        errorMessage = new JSONObject(response.errorBody().string())
                                .getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "PaymentWithdrawFragment", call.request().url().toString(), getActivity());
                    // Besides the error report, the resolved message is shown to the user through
                    // the header message helper.
                    Helper.setHeaderMessage(getActivity(), errorMessage);
                }
            }

            @Override
            public void onFailure(Call<OTPResponse> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                if (isAdded())
                    CustomToast.ToastTop(getActivity(), getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }


    /**
     * Final step of the result chain: needs docs from getTransactionDetails plus status_id,
     * status_message and reason from onActivityResult, and hands them to AepsStatusActivity.
     */
    private void showConfirm() {
        String transact_Id = docs.getTransaction().getTransID();
        String Amount_txt = getString(R.string.bill_amount);

        String number_textview_text = getString(R.string.consumer_id)+" "+getString(R.string.or_account_number);

        // The record's type is shown in the row labelled by R.string.type.
        String password_text = String.valueOf(docs.getType());
        String password_textview_text = getString(R.string.type);

        String bankNumber = "Bank";

        String date_time_text = getString(R.string.date_time);

        // The transaction summary is sent as an HTML string in the "transaction_details" extra;
        // the rows hold amount, customer ID, type, bank code and creation time.
        String table = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "table {\n" +
                "    font-family: arial, sans-serif;\n" +
                "    border-collapse: collapse;\n" +
                "    width: 100%;\n" +
                "}\n" +
                "\n" +
                "td, th {\n" +
                "    border: 1px solid #dddddd;\n" +
                "    text-align: left;\n" +
                "    padding: 8px;\n" +
                "    font-size: 14px;\n" +
                "\n" +
                "\n" +
                "tr:nth-child(even) {\n" +
                "    background-color: #dddddd;\n" +
                "}" +
                "</style>\n" +
                "</head>\n" +
                "<body>" +
                "<table>\n" +
                "  <tr>\n" +
                "    <td>"+Amount_txt+"</td>\n" +
                "    <td>₹"+Double.valueOf(docs.getTransaction().getAmount())+"</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>"+number_textview_text+"</td>\n" +
                "    <td>"+docs.getCustomerID()+"</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>"+password_textview_text+"</td>\n" +
                "    <td>"+password_text+"</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>"+bankNumber+"</td>\n" +
                "    <td>"+docs.getBankCode()+"</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>"+date_time_text+"</td>\n" +
                "    <td>"+docs.getCreatedAt()+"</td>\n" +
                "  </tr>\n" +
                "</table>\n" +
                "</body>\n" +
                "</html>";

        // Success is derived only from status_id: a status of 0 gives true, and any other value,
        // for example 1, gives false.
        boolean statucs = false;
        if (status_id == 0) {
            statucs = true;
        }
        Intent intent = new Intent(getActivity(), AepsStatusActivity.class);
        intent.putExtra("transaction_id",transact_Id);
        intent.putExtra("transaction_details",table);
        intent.putExtra("customer_number",""+docs.getCustomerID());
        intent.putExtra("status", statucs);
        intent.putExtra("note",status_message);
        intent.putExtra("reason",reason);
        // A null name is sent as an empty string so the receiving screen always gets a String
        // value.
        if (CUSTOMER_NAME == null) {
            intent.putExtra("customer_name", "");
        } else {
            intent.putExtra("customer_name", CUSTOMER_NAME);
        }
        // The "from" extra is a fixed label that does not change with the transaction.
        intent.putExtra("from","Bill Payments");
        startActivity(intent);
        // Progress is hidden here, at the end of the chain, since getTransactionDetails and
        // customerSearchList leave it shown on success.
        liProgress.setVisibility(View.GONE);
    }


    /**
     * Fetches the record for the gateway's client reference id; on success it stores docs and
     * continues with customerSearchList on the record's customer ID.
     */
    private void getTransactionDetails(String txt_id) {
        liProgress.setVisibility(View.VISIBLE);

        ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        apiInterfaceNodeMongo.getTransactionDetails(Helper.authTokenFormat(),txt_id,Helper.appLanguage()).enqueue(new Callback<Docs>() {
            @Override
            public void onResponse(Call<Docs> call, Response<Docs> response) {
                if (response.isSuccessful()){
                    docs = response.body();
                    customerSearchList(String.valueOf(response.body().getCustomerID()));
                }else{
                    // An unsuccessful response ends the chain with only the progress hidden, so no
                    // status screen opens.
                    liProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Docs> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The flag comes from the last status response, so the choice of screen follows the server's
     * view of whether a settlement bank is added.
     */
    @OnClick(R.id.btFundSettlement)
    void fundSettlement() {
        if (settlment_bank_added) {
            startActivity(new Intent(getActivity(), AepsFundSettelmentActivity.class));
        } else {
            startActivity(new Intent(getActivity(), AepsAddBankActivity.class));
        }
    }

    /**
     * Passing false makes the dialog's OK button resubmit activation instead of requesting an OTP.
     */
    @OnClick(R.id.btResubmit)
    void resubmit() {
        alertDailog(getString(R.string.are_you_sure), message,false);
    }

    /**
     * On success the status is fetched again, which redraws the buttons from the server's updated
     * state.
     */
    private void resubmitAePSActivation() {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        apiInterface.resubmitAePSACtivation(Helper.appLanguage(), Helper.userId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 401 restarts the app; other failures are reported and shown in the header,
                // like in generateOTP.
                liProgress.setVisibility(View.GONE);
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.restartApp(getActivity());
                } else if (response.isSuccessful()) {
                    getAEPSStatus();
                } else {
                    String errorMessage;
                    try {
                        errorMessage = new JSONObject(response.errorBody().string())
                                .getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "PaymentWithdrawFragment", call.request().url().toString(), getActivity());
                    Helper.setHeaderMessage(getActivity(), errorMessage);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                if (isAdded())
                    CustomToast.ToastTop(getActivity(), "Something went wrong please try again");
            }
        });
    }

    /**
     * Tapping the notes opens KYC only when the text holds the link phrase appended in the
     * resubmit branch of getAEPSStatus.
     */
    @OnClick(R.id.txNotes)
    void openKYC(){
        if(txNotes.getText().toString().trim().contains("Open KYC Documents")){
            completeKYC();
        }
    }

}
