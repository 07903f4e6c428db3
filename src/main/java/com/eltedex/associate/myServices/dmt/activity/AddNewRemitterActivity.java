/*
 * Registers a new money-transfer remitter from a form of mobile number, first name, last name and
 * pincode. When exactly ten characters are typed into the number field, a customer search runs and
 * fills the first name from the first match. Pressing send runs the field checks, asks for
 * confirmation, then posts the remitter details. A verified remitter gets a success dialog that
 * closes the screen. An unverified one has the number saved and is sent on to the OTP screen.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListModel;
import com.eltedex.associate.blockchain.activity.OTPForTransactionActivity;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.dmt.model.DMTRegisterRemitterBody;
import com.eltedex.associate.myServices.dmt.model.DMTRegisterRemitterReturn;

import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewRemitterActivity extends AppCompatActivity {

    /**
     * Form views are filled in by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have both run.
     */
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etPincode)
    EditText etPincode;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes",Helper.appLanguage());
        // The app language is applied to the base resources before setContentView, so strings
        // inflated from the layout already use that locale.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_add_new_remitter);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_ADD_NEW_REMITTER", "ACTIVITY");
        AppFlowTrack.appFlowLog("AddNewRemitterActivity");
        if (getSupportActionBar() != null) {//show back button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Add New Remitter");
        }

        //initialize
        liProgress.setVisibility(View.GONE);

        //Edit text number listener
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            // The lookup fires only when the length is exactly 10. Typing an eleventh character
            // does not search again, and deleting back to ten searches again.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Checking length of number
                if (charSequence.length() == 10){
                    //send contact details for auto name check
                    String SEARCH_STRING = charSequence.toString().trim();

                    // The text is trimmed before it is sent, so "98765 43210" with a space still
                    // triggers on length 10 but sends the trimmed string.
                    getCustomerSearchList(SEARCH_STRING);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    //send contact details for auto name check
    private void getCustomerSearchList(String serachString) {
        // Looks up customers matching the typed number and, on success, copies the first result's
        // name into the first-name field. Other fields are left alone.
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        //get search filter list
        Call<CustListModel> call = apiService.searchCustomer(Helper.authTokenFormat(), Helper.appLanguage(), "Android", serachString);
        call.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                // A 401 means the auth token was rejected, so the app is restarted instead of
                // showing an error. Codes other than 401 and 200 are ignored.
                if (response.code() == 401) {
                    Helper.restartApp(AddNewRemitterActivity.this);
                } else if (response.code() == 200) {
                    try {
                        // Only the first match is used. An empty list leaves the field as typed,
                        // and any exception, such as a missing body, is swallowed so the field
                        // stays unchanged.
                        if (response.body().getCustListDetailModels().size()!=0){
                            etFirstName.setText(response.body().getCustListDetailModels().get(0).getName());
                        }
                    }catch (Exception e){}
                }
            }
            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                // A network failure only shows a toast and the form stays editable.
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
            }
        });
    }


    /**
     * Shows a red error dialog with a title, a message and one OK button that dismisses it. It is
     * static so that other screens can reuse it by passing their own Activity.
     */
    @SuppressLint("CheckResult")
    public static void errorTrigger(String title, String message, Activity activity) {
        final PrettyDialog prettyDialog = new PrettyDialog(activity);
        prettyDialog
                .setTitle(title)
                .setMessage(message);
        prettyDialog.setIcon(R.drawable.pdlg_icon_close).setIconTint(R.color.pdlg_color_red);
        prettyDialog.addButton(
                activity.getString(R.string.ok),
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                () -> prettyDialog.dismiss()
        );
        //prevent dialog box from getting dismissed on back key pressed and onto outside
        prettyDialog.setCanceledOnTouchOutside(false);
        // Since the dialog cannot be cancelled, the OK button is the only way to close it.
        prettyDialog.setCancelable(false);
        //prevent dialog box from getting dismissed on back key pressed and onto outside
        try {
            // Any exception thrown while showing the dialog is ignored, so a failed display never
            // crashes the caller.
            prettyDialog.show();
        }catch (Exception e){}
    }

    @Override
    public void onBackPressed() {
        // The fade transition is set after super.onBackPressed so it replaces the default exit
        // animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        switch (item.getItemId()) {
            // The toolbar back arrow closes the screen the same way as the back key. The event is
            // still passed on to super afterwards.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    //Checking Validation
    private Boolean checkValidation() {

        // Checks run in order of number, first name, last name and pincode, and only the first
        // failure is shown. The number needs at least 10 characters after trimming, so "987654321"
        // fails and an 11-digit entry passes.
        if (etNumber.getText().toString().trim().length() < 10) {
            errorTrigger("Invalid Mobile No", "Please enter a 10-digit mobile number", this);
            return false;
        } else if (etFirstName.getText().toString().trim().length() == 0) {
            errorTrigger("Invalid First Name", "Please enter first name", this);
            return false;
        } else if (etLastName.getText().toString().trim().length() == 0) {
            errorTrigger("Invalid Last Name", "Please enter last name", this);
            return false;
        } else if (etPincode.getText().toString().trim().length() == 0) {
            errorTrigger("Invalid Pincode", "Please enter pincode", this);
            return false;
        }else{
            return  true;
        }
    }

    /**
     * Submission is gated twice: the form must pass checkValidation, then the user must press YES
     * on the confirmation dialog.
     */
    @OnClick(R.id.btSend)
    void btSend() {

        //Checking validation
        if (checkValidation()) {
            //Open Confirmation Dialog Box
            final PrettyDialog prettyDialog = new PrettyDialog(this);
            prettyDialog
                    .setTitle("")
                    .setMessage(getString(R.string.dmt_remitter_confirmation));
            prettyDialog.setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.orange);
            prettyDialog.addButton(
                    "YES",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    new PrettyDialogCallback() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onClick() {
                            // The confirmation dialog is dismissed before the request starts, so
                            // the progress view is not covered by it.
                            prettyDialog.dismiss();
                            submitRequest();
                        }
                    }
            );

            prettyDialog.addButton(
                    "CANCEL",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    () -> prettyDialog.dismiss()
            );
            // The confirmation cannot be cancelled by back or outside touch, so only YES or CANCEL
            // close it.
            prettyDialog.setAnimationEnabled(false);
            //prevent dialog box from getting dismissed on back key pressed and onto outside
            prettyDialog.setCanceledOnTouchOutside(false);
            prettyDialog.setCancelable(false);
            //prevent dialog box from getting dismissed on back key pressed and onto outside
            try {
                prettyDialog.show();
            }catch (Exception e){}
        }
    }

    /**
     * Posts the trimmed form values and the current user id to store the remitter. While the call
     * is in flight the progress view shows and the send button is not clickable, which blocks
     * duplicate submissions.
     */
    private void submitRequest(){
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
        //Api Call
        ApiInterfaceNodeMongo apiService =
                ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);
        // Argument order matters here: first name, last name, number, pincode, then user id.
        DMTRegisterRemitterBody dmtRegisterRemitterBody = new DMTRegisterRemitterBody(
                etFirstName.getText().toString().trim(),
                etLastName.getText().toString().trim(),
                etNumber.getText().toString().trim(),
                etPincode.getText().toString().trim(),
                Helper.userId()
        );

        Call<DMTRegisterRemitterReturn> dmtRegisterRemitterReturnCall = apiService.storeRemitterDetails(Helper.authTokenFormat(), Helper.appLanguage(), dmtRegisterRemitterBody);
        dmtRegisterRemitterReturnCall.enqueue(new Callback<DMTRegisterRemitterReturn>() {
            @Override
            public void onResponse(Call<DMTRegisterRemitterReturn> call, Response<DMTRegisterRemitterReturn> response) {
                // Progress and the button are restored first, so every response path leaves the
                // form usable again.
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                // For an error status the server's JSON "message" field is shown. If the body
                // cannot be read or parsed, the HTTP reason phrase is used instead.
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    // The error is reported with its status code, message and request URL before
                    // the dialog appears.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "AddNewRemitterActivity", dmtRegisterRemitterReturnCall.request().url() + "", getApplicationContext());
                    errorTrigger(getString(R.string.something_went_wrong), message, AddNewRemitterActivity.this);
                } else {
                    // A verified remitter needs no OTP, so a success dialog is shown instead.
                    if (response.body().getVerified()) {
                        //Open success dialog box
                        final PrettyDialog prettyDialog = new PrettyDialog(AddNewRemitterActivity.this);
                        prettyDialog
                                .setTitle("")
                                .setMessage(getString(R.string.dmt_remitter_success));
                        prettyDialog.setIcon(R.drawable.pdlg_icon_success).setIconTint(R.color.pdlg_color_green);
                        prettyDialog.addButton(
                                "OK",
                                R.color.pdlg_color_white,
                                R.color.pdlg_color_green,
                                () -> {
                                    prettyDialog.dismiss();
                                    // Closing the success dialog also finishes this screen,
                                    // returning to the caller.
                                    finish();
                                }
                        );
                        prettyDialog.setAnimationEnabled(false);
                        //prevent dialog box from getting dismissed on back key pressed and onto outside
                        prettyDialog.setCanceledOnTouchOutside(false);
                        prettyDialog.setCancelable(false);
                        //prevent dialog box from getting dismissed on back key pressed and onto outside
                        try {
                            prettyDialog.show();
                        }catch (Exception e){}
                    }
                    else {
                        //Remitter not verified, trigger otp screen
                        //Storing Phone No
                        HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NUMBER_OTP_PURPOSE, etNumber.getText().toString().trim());
                        // The phone number is saved under the OTP-purpose key before the OTP
                        // screen opens. The extras mark the flow as a remitter OTP with amount "0"
                        // and empty customer fields.
                        Intent i = new Intent(AddNewRemitterActivity.this, OTPForTransactionActivity.class);
                        i.putExtra("otp_screen", "REMITTER");
                        i.putExtra("otp_type","remitter");
                        i.putExtra("is_otp_required", true);
                        i.putExtra("amount", "0");
                        i.putExtra("number", etNumber.getText().toString().trim());
                        i.putExtra("SPINNER_DEFAULT", "");
                        i.putExtra("CUSTOMER_NAME", "");
                        i.putExtra("CONSUMER_ID", "");
                        startActivity(i);
                        // This screen is finished after starting the OTP screen, so back from
                        // there does not return to the filled form.
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<DMTRegisterRemitterReturn> call, Throwable t) {
                // A toast is shown on failure, and the progress view and button are reset.
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
            }
        });

    }

}
