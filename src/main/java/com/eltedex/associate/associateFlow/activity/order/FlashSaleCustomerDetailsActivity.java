/*
 * Runs the flash sale order screen: the user picks a customer, enters a selling price and
 * quantity, and submits an order for the customer saved in HelpRemember. After the server answers
 * with 201, a success dialog may offer a survey. That survey path asks a second service whether a
 * survey applies, stores the survey settings in HelpRemember, and then loads the survey directly
 * or first opens a village or customer picker. onActivityResult ties these steps together by
 * reading each picker's result and the survey answers. The customer phone and id come from
 * HelpRemember, so the picker must have stored them before submitting.
 */
package com.eltedex.associate.associateFlow.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.style.FoldingCube;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.orders.FlashSaleCustomerOrder;
import com.eltedex.associate.associateFlow.model.orders.surveyCheck.SurveyCheckModel;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlashSaleCustomerDetailsActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.etAmount)
    EditText etAmount;


    @BindView(R.id.etCustomer)
    EditText etCustomer;

    @BindView(R.id.etQuantity)
    EditText etQuantity;


    @BindView(R.id.txAddMoney)
    TextView txAddMoney;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Replaced in onCreate by the saved ORDER_ID, or by an empty string if none is saved, so this
     * starting text is never sent.
     */
    private String ORDER_ID = "ADD ORDER_ID";

    /**
     * Back and Up navigation work only while this is true. It starts as true.
     */
    Boolean goBack = true;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes",Helper.appLanguage());
        // Sets the process default locale and this context's resources to the app language before
        // setContentView, so the layout and getString calls use that language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_flash_sale_customer_details);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_WALLET_ADD_MONEY", "ACTIVITY");

        AppFlowTrack.appFlowLog("FlashSaleCustomerDetailsActivity");

        // Read once here; a later change to the saved ORDER_ID has no effect until the activity is
        // created again.
        ORDER_ID = HelpRemember.getString(AppConstants.ORDER_ID, "");

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.flash_sale_toolbar_title));
        }

        // The progress overlay starts hidden; each network call shows it and hides it again in
        // both its response and failure callbacks.
        liProgress.setVisibility(View.GONE);
        FoldingCube foldingCube = new FoldingCube();
        foldingCube.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        progressBar.setIndeterminateDrawable(foldingCube);

    }

    /**
     * Display Local and Server returned error in dialogs
     *
     * @param title
     * @param message
     */
    private void  errorTrigger(String title, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        () -> prettyDialog.dismiss()
                );
        // The dialog cannot be dismissed by tapping outside it or pressing back; only its OK
        // button closes it.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // An exception from show() is swallowed, so the error is not shown at all in that case.
        try {
            prettyDialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // When goBack is false the back press is ignored entirely, because super.onBackPressed is
        // not called.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like back, with the same fade transition and the same goBack check, and the
        // event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            if(goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the order result. If showSurvey is true, a start-survey button appears above the close
     * button. _id is the order id returned by the server and becomes the survey transaction id.
     */
    private void succesTrigger(String title, String message, Boolean showSurvey, String _id) {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(message);

                if(showSurvey){
                    prettyDialog.addButton(
                            getString(R.string.flash_sale_start_survey),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                prettyDialog.dismiss();
                                // The survey check uses the customer number saved by the picker,
                                // not the text in etCustomer, and tags the source as "order".
                                checkSurveyStatus(HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_NUMBER, ""), _id,
                                    "order");
                            }
                    );
                }
             prettyDialog.setIcon(R.drawable.pdlg_icon_success)
                .setIconTint(R.color.pdlg_color_black)
                .addButton(
                        getString(R.string.close),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            // Closing the success dialog also closes this screen, so one screen
                            // submits only one order.
                            finish();
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.txAddMoney)
    public void addMoney(View view) {

        // The fields are checked in order: customer, amount, quantity. The first one that is blank
        // after trimming shows its message and stops. For example, an amount of "  " trims to ""
        // and shows "Please enter amount".
        if (etCustomer.getText().toString().trim().length() == 0) {
            errorTrigger("", "Please choose customer");
            return;
        }

        if (etAmount.getText().toString().trim().length() == 0) {
            errorTrigger("", "Please enter amount");
            return;
        }

        if (etQuantity.getText().toString().trim().length() == 0) {
            errorTrigger("", "Please enter quantity");
            return;
        }

        // Do Submit Details
        submitDataDetails();
    }

    /**
     * Submit the flash sale order for the chosen customer
     */
    private void submitDataDetails() {
        liProgress.setVisibility(View.VISIBLE);
        // Sends a flash sale order with the typed price and quantity, the customer phone and id
        // saved in HelpRemember, and the saved order id. The price and quantity are sent as
        // trimmed strings and are not parsed as numbers.
        ApiInterface apiService = ApiClient.getClient(false).create(ApiInterface.class);
        Map<String, Object> params = new HashMap<>();
        params.put("selling_price", etAmount.getText().toString().trim());
        params.put("qty", etQuantity.getText().toString().trim());
        params.put("customer_phone", HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_NUMBER, ""));
        params.put("customer_id", HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_ID, ""));
        params.put("order_id", ORDER_ID);
        Call<FlashSaleCustomerOrder> call = apiService.flashSaleCustomerOrder(Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                params);

        call.enqueue(new Callback<FlashSaleCustomerOrder>() {
            @Override
            public void onResponse(Call<FlashSaleCustomerOrder> call, Response<FlashSaleCustomerOrder> response) {
                liProgress.setVisibility(View.GONE);
                // Only HTTP 201 counts as success. Any other status, even 200, takes the error
                // branch.
                if (response.code() == 201) {

                    // The server's show_survery flag decides both the message and whether the
                    // start-survey button is shown.
                    if (response.body().getShow_survery()) {
                        succesTrigger("",getString(R.string.flash_sale_show_survey),true, String.valueOf(response.body().getId()));
                    } else {
                        succesTrigger("",getString(R.string.flash_sale_not_show_survey), false, String.valueOf(response.body().getId()));
                    }

                } else {
                    String errorMessage;
                    try {
                        // Uses the "message" field of the JSON error body. If the body is missing
                        // or unreadable, it falls back to the HTTP reason phrase.
                        errorMessage = new JSONObject((response.errorBody().string())).getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    // Each non-201 reply is reported with its status code, message and request URL
                    // before the dialog appears.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),
                            errorMessage,"FlashSaleCustomerDetailsActivity",""+call.request().url(),getApplicationContext());
                    errorTrigger("", errorMessage);
                }
            }

            @Override
            public void onFailure(Call<FlashSaleCustomerOrder> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                // Network or parse failures show only a toast and are not reported through
                // ErrorCatch.
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }

    @OnClick(R.id.etCustomer)
    public void etCustomerView(View view) {
        Intent intent = new Intent(FlashSaleCustomerDetailsActivity.this, CustomerListActivity.class);
        // Both keys are set to "FLASH_SALE" before the customer list opens. Request code 1022
        // sends its result to the first check in onActivityResult.
        HelpRemember.putString(AppConstants.PICK_CUSTOMER, "FLASH_SALE");
        HelpRemember.putString(AppConstants.CUSTOMER_SOURCE, "FLASH_SALE");
        startActivityForResult(intent, 1022);
    }

    /**
     * Asks the second service whether the "coupon_survey" applies to this customer and transaction
     * for the current user. On success it stores the survey settings in HelpRemember and then
     * loads the survey or opens a picker for it.
     */
    private void checkSurveyStatus(String customerNumber, String transactionId, String from) {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<SurveyCheckModel> surveyCheckModelCall = apiInterfaceNodeMongo.getSurveyStatusCheck(Helper.authTokenFormat(), Helper.appLanguage(),
                customerNumber, "coupon_survey", Helper.userId(), transactionId);

        Log.d("DScdscdsds", String.valueOf(surveyCheckModelCall.request().url()));

        surveyCheckModelCall.enqueue(new Callback<SurveyCheckModel>() {
            @Override
            public void onResponse(Call<SurveyCheckModel> call, Response<SurveyCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // These three values are saved on every successful reply, even when no survey
                    // form is handled below.
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID, transactionId);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_FROM, from);
                    HelpRemember.putString(AppConstants.SURVEY_TASK_TRANSACTION_ID_CUST_NUMBER, customerNumber);
                    // A survey is handled only when the server does not ask for customer
                    // registration. If it does, nothing else happens and the screen just finishes.
                    if (!response.body().getShow_customer_registration()) {
                        SurveysDetailsModel survey = response.body().getForm();

                        // Save the data received from server
                        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, survey.getName());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_FEE, survey.getSurveysRelatedDetailsModel().getFee());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_CUSTOMER_SMS, survey.getSurveysRelatedDetailsModel().getCustomer_sms());
                        HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_VERIFICATION_SMS, survey.getSurveysRelatedDetailsModel().getVerification_sms());

                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, survey.getSurveysRelatedDetailsModel().getIs_handle_node());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_CUSTOMER, survey.getSurveysRelatedDetailsModel().getCustomer_required());
                        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_VILLAGE, survey.getSurveysRelatedDetailsModel().getVillage_required());

                        // Both submit links are reset to empty before a new survey starts.
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "");
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "");

                        // Neither customer nor village needed: load the survey now. The village
                        // check comes before the customer check, so if both are required, the
                        // village picker wins.
                        if (!survey.getSurveysRelatedDetailsModel().getCustomer_required() &&
                                !survey.getSurveysRelatedDetailsModel().getVillage_required()){
                            Helper.getSurveyFromServer(FlashSaleCustomerDetailsActivity.this, survey.getSurveysRelatedDetailsModel().getLink(),
                                    liProgress );
                        }else  if (survey.getSurveysRelatedDetailsModel().getVillage_required()){
                            Intent intent = new Intent(FlashSaleCustomerDetailsActivity.this, VillageListActivity.class);
                            intent.putExtra(AppConstants.SURVEY_URL, survey.getSurveysRelatedDetailsModel().getLink());
                            intent.putExtra("ACTION", "surveys");
                            // The picker is started with the survey link and is matched again in
                            // onActivityResult by SurveysListAdapter.VILLAGE_RESULT_OK. The
                            // customer branch below uses SurveysListAdapter.RESULT_OK.
                            startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);

                        }else  {
                            Intent intent = new Intent(FlashSaleCustomerDetailsActivity.this, CustomerListActivity.class);
                            intent.putExtra(AppConstants.SURVEY_URL, survey.getSurveysRelatedDetailsModel().getLink());
                            startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                        }
                    }

                    // Runs only when no survey is handled above, so picker results and survey
                    // answers still return to this screen.
                    if (response.body().getShow_customer_registration()) {
                        finish();
                    }
                } else {
                    String errorMessage;
                    try {
                        errorMessage = new JSONObject((response.errorBody().string())).getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }

                    final PrettyDialog prettyDialog = new PrettyDialog(FlashSaleCustomerDetailsActivity.this);
                    // The error message becomes the dialog title and the message is left empty.
                    // Pressing OK also finishes this screen.
                    prettyDialog
                            .setTitle(errorMessage)
                            .setMessage("")
                            .setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton(
                                    getString(R.string.ok),
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_red,
                                    () -> {
                                        prettyDialog.dismiss();
                                        finish();
                                    }
                            );
                    prettyDialog.setCanceledOnTouchOutside(false);
                    prettyDialog.setCancelable(false);
                    try {
                        prettyDialog.show();
                    } catch (Exception e) {

                    }
                    // The error is reported after the dialog is shown, using the survey request's
                    // URL.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),errorMessage,
                            "FlashSaleCustomerDetailsActivity",""+surveyCheckModelCall.request().url(),
                            FlashSaleCustomerDetailsActivity.this);
                }
            }

            @Override
            public void onFailure(Call<SurveyCheckModel> call, Throwable t) {
                // A failed survey check only hides the progress overlay; the user gets no message.
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check stands on its own, outside the else-if chain below. The customer field is
        // filled from the saved number only when NOT_PICK_CUSTOMER is true, and any exception here
        // is ignored.
        if (requestCode == 1022) {
            try {
                if (HelpRemember.getBoolean(AppConstants.NOT_PICK_CUSTOMER, false)) {
                    etCustomer.setText(HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_NUMBER, ""));
                }
            } catch (Exception e) {

            }
        }

        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the "answers" extra from the returned intent and submits it through
                // Helper.formSubmission, with this screen's progress overlay.
                String answersString = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", answersString);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Helper.formSubmission(FlashSaleCustomerDetailsActivity.this, answersString, liProgress, true, false);
            }
        }else if(requestCode == SurveysListAdapter.RESULT_OK ) {
            if(data != null){
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                // Saves the chosen customer id before loading the survey from the link the picker
                // sends back.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(FlashSaleCustomerDetailsActivity.this, surveyUrl, liProgress);
            }
        }else if(requestCode == SurveysListAdapter.VILLAGE_RESULT_OK ) {
            if(data != null){
                String villageSearchId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String surveyUrl = data.getStringExtra(AppConstants.SURVEY_URL);
                // The village id is stored under the CUSTOMER_SEARCH_ID key, so the survey load
                // reads it the same way it reads a customer id.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, villageSearchId);
                Helper.getSurveyFromServer(FlashSaleCustomerDetailsActivity.this, surveyUrl, liProgress);
            }
        }
    }




}
