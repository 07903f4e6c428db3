/*
 * Lets the user register a bank beneficiary by reading name, mobile, account and IFSC fields,
 * validating them, asking for confirmation and posting them to the server. Typing a 10-character
 * mobile number triggers a customer search that prefills the first name. The send path runs
 * btSend, then checkValidation, then a confirmation dialog, then submitRequest. On success the
 * entered details are saved through HelpRemember before ViewBeneficiaryDetailsActivity opens and
 * this screen closes. Errors are shown by errorTrigger, a public static dialog helper.
 */
package com.eltedex.associate.myServices.dmt.activity;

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
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.dmt.model.benefeciary.DMTRegisterBeneficiaryBody;

import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewBeneficiaryActivity extends AppCompatActivity {
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.btSend)
    Button btSend;

    @BindView(R.id.etFirstName)
    EditText etFirstName;

    @BindView(R.id.etLastName)
    EditText etLastName;

    @BindView(R.id.etAccountNumber)
    EditText etAccountNumber;

    @BindView(R.id.etIFSCCode)
    EditText etIFSCCode;

    @BindView(R.id.etNumber)
    EditText etNumber;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * Returns the superclass theme unchanged.
     */
    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied before setContentView so the layout's strings are inflated in the
        // app language; Locale.setDefault also changes the default for the whole process.
        Log.d("Asdafes", Helper.appLanguage());
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.act_add_new_beneficiary);

        // Must follow setContentView, because the bound fields are looked up in the inflated
        // layout and stay null until then.
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_ADD_NEW_BENEFICIARY","ACTIVITY");
        AppFlowTrack.appFlowLog("AddNewBeneficiaryActivity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.dmt_new_beneficiary);
        }

        // The progress overlay starts hidden and is shown only while a submit request is in
        // flight.
        liProgress.setVisibility(View.GONE);

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Fires each time the raw text becomes exactly 10 characters long, so deleting and
                // retyping a digit sends another search. The length counts untrimmed characters,
                // while the query sent is trimmed.
                if (s.length() == 10) {
                    getCustomerSearchList(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Looks up customers by the typed number. On HTTP 200 with at least one match, it copies the
     * first match's name into the first-name field, overwriting anything typed there. A 401
     * restarts the app, other status codes are ignored, and a network failure only shows a toast.
     */
    private void getCustomerSearchList(String search_string) {
        Call<CustListModel> custListModelCall = ApiClient.getClient(true).create(ApiInterface.class).searchCustomer(Helper.authTokenFormat(), Helper.appLanguage(), "Android", search_string);
        custListModelCall.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                if (response.code() == 401) {
                    Helper.restartApp(AddNewBeneficiaryActivity.this);
                } else if (response.code() == 200) {
                    // Any exception here, such as from a null body or list, is swallowed and
                    // leaves the first-name field unchanged.
                    try {
                        int length = response.body().getCustListDetailModels().size();
                        if (length != 0) {
                            etFirstName.setText(response.body().getCustListDetailModels().get(0).getName());
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
            }
        });
    }



    /**
     * Shows a red error dialog whose OK button only dismisses it; touching outside or pressing
     * back does not close it. Exceptions from show() are swallowed, so the dialog may simply not
     * appear, for example when the activity is already finishing.
     */
    public static void errorTrigger(String message, String reason, Activity context) {
        PrettyDialog prettyDialog = new PrettyDialog(context);
        prettyDialog
                .setTitle(message)
                .setMessage(reason)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        context.getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        prettyDialog::dismiss
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade animation replaces the default exit transition for the back key.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen with the same fade as back, and the call still
        // returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error dialog appears:
     * mobile, first name, account number, then IFSC. For example, a mobile of "98765" has 5
     * trimmed characters, fails the first check and returns false without looking at the other
     * fields. Only length is checked, so a mobile longer than 10 characters passes, any IFSC text
     * passes, and the last name is optional.
     */
    private Boolean checkValidation() {
        if (etNumber.getText().toString().trim().length() < 10) {
            errorTrigger("Invalid Mobile No", "Please enter a 10-digit mobile number", this);
            return false;
        }
        if (etFirstName.getText().toString().trim().length() == 0) {
            errorTrigger("Invalid First Name", "Please enter first name", this);
            return false;
        }
        if (etAccountNumber.getText().toString().trim().length() == 0) {
            errorTrigger("Invalid Account Number", "Please enter account number", this);
            return false;
        }
        if (etIFSCCode.getText().toString().trim().length() == 0) {
            errorTrigger("Invalid IFSC code", "Please enter ifsc code",  this);
            return false;
        }
        return true;
    }

    @OnClick(R.id.btSend)
    void btSend() {
        // Nothing is sent unless the user taps CONFIRM; CANCEL only dismisses, and the dialog
        // cannot be cancelled any other way.
        if (checkValidation()) {
            final PrettyDialog prettyDialog = new PrettyDialog(this);
            prettyDialog
                    .setTitle("")
                    .setMessage(getString(R.string.dmt_confirmation))
                    .setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.orange)
                    .addButton("CONFIRM",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                // Dismisses first, then submits; the form values are read inside
                                // submitRequest, at this moment.
                                prettyDialog.dismiss();
                                submitRequest();
                            })
                    .addButton("CANCEL",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            prettyDialog::dismiss);
            prettyDialog.setAnimationEnabled(false);
            prettyDialog.setCanceledOnTouchOutside(false);
            prettyDialog.setCancelable(false);
            try {
                prettyDialog.show();
            } catch (Exception e) {
            }
        }
    }

    private void submitRequest() {
        // Shows progress and makes the button unclickable until a response or failure arrives, so
        // a second tap cannot start a duplicate request; both callbacks undo this.
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);

        ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);
        // Every user field is trimmed. The remitter number comes from HelpRemember with "" passed
        // as the default, and the user id comes from Helper.
        DMTRegisterBeneficiaryBody dmtRegisterBeneficiaryBody = new DMTRegisterBeneficiaryBody(etFirstName.getText().toString().trim(),
                etLastName.getText().toString().trim(),
                etNumber.getText().toString().trim(),
                HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, ""),
                etAccountNumber.getText().toString().trim(),
                etIFSCCode.getText().toString().trim(),
                Helper.userId());

        Call<ResponseBody> responseBodyCall = apiInterfaceNodeMongo.storeBeneficiaryDetails(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                dmtRegisterBeneficiaryBody);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                // isSuccessful covers every 2xx code; any other code goes to the error branch
                // below.
                if (response.isSuccessful()) {
                    final PrettyDialog prettyDialog = new PrettyDialog(AddNewBeneficiaryActivity.this);
                    prettyDialog
                            .setTitle("")
                            .setMessage(getString(R.string.dmt_bene_added_succefully))
                            .setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton("OK",
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_green,
                                    () -> {
                                        prettyDialog.dismiss();
                                        // The saved values are read from the fields when OK is
                                        // tapped, not when the request was sent. The name joins
                                        // first and last with a space, so an empty last name
                                        // leaves a trailing space: "F" and "" give "F ".
                                        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_NAME, etFirstName.getText().toString().trim() + " " + etLastName.getText().toString().trim());
                                        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_NUMBER, etNumber.getText().toString().trim());
                                        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_AC_NO, etAccountNumber.getText().toString().trim());
                                        // The limit is stored as the fixed string "75000" and the
                                        // last transaction date is cleared, whatever the server
                                        // returned.
                                        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_LIMIT_AMOUNT, "75000");
                                        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_LAST_TRANSACTION_DATE, "");

                                        // The details screen is started before this one finishes,
                                        // so the user lands there rather than back on the form.
                                        startActivity(new Intent(AddNewBeneficiaryActivity.this,
                                                ViewBeneficiaryDetailsActivity.class));
                                        finish();
                                    });
                    prettyDialog.setAnimationEnabled(false);
                    prettyDialog.setCanceledOnTouchOutside(false);
                    prettyDialog.setCancelable(false);
                    try {
                        prettyDialog.show();
                    } catch (Exception e) {
                    }
                } else {
                    String message;
                    try {
                        // The message comes from the "message" key of a JSON error body. If the
                        // body is missing or unreadable, or lacks that key, the HTTP status text
                        // from response.message() is used instead.
                        JSONObject jb = new JSONObject(response.errorBody().string());
                        message = jb.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    // The error is reported with the status code, the message, this screen's name
                    // and the request URL before the dialog is shown.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "AddNewBeneficiaryActivity", responseBodyCall.request().url() + "", getApplicationContext());
                    errorTrigger(getString(R.string.something_went_wrong), message, AddNewBeneficiaryActivity.this);
                }
            }

            // Unlike the non-success branch, this path sends no error report.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure re-enables the button and shows a toast.
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
            }
        });
    }
}
