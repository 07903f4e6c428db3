/*
 * Lets the user set a new password, either from settings with the auth token or from the
 * forgot-password flow without it. onCreate reads the "From" extra into from. A button click runs
 * checkValidations, which checks the length, the phone number and the repeat match, in that order,
 * before updatePassword sends the request. The response callback turns status codes into header
 * messages. On a 200 reply, showSuccessDialog makes the user log out and sign in again. The button
 * stays unclickable while a request is in flight, and every response or failure path makes it
 * clickable again.
 */
package com.eltedex.associate.appFlow;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {


    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etRepeatPassword)
    EditText etRepeatPassword;
    @BindView(R.id.btChangePassword)
    AppCompatButton btChangePassword;

    /**
     * Defaults to "settings", which selects the endpoint that carries the auth token; onCreate
     * overwrites it with the "From" extra whenever the intent has extras.
     */
    String from = "settings";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_password);
        ButterKnife.bind(this);

        // Records this screen in the app flow log before any input is handled.
        AppFlowTrack.appFlowLog("ChangePasswordActivity");


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getString("From");
        }

        Helper.fabricContentViewTrigger("ACT_CHANGE_PASSWORD","ACTIVITY");

    }


    /**
     * Only the first failing check is shown; a 5-character password reports the length rule even
     * if the repeat also differs. Both fields are trimmed, so "  abc123 " counts as 6 characters.
     */
    @OnClick(R.id.btChangePassword)
    public void checkValidations() {

        String newPassword = etNewPassword.getText().toString().trim();
        String repeatPassword = etRepeatPassword.getText().toString().trim();

        if (newPassword.length() < 6) {
            Helper.setHeaderMessage(this, getString(R.string.minimum_length_is_6_characters));
        } else if (newPassword.equals(Helper.userPhone())) {
            Helper.setHeaderMessage(this, getString(R.string.password_shouldnot_match_with_your_phone_number));
        } else if (!newPassword.equals(repeatPassword)) {
            Helper.setHeaderMessage(this, getString(R.string.mismatch_password));
        } else {
            updatePassword();
        }
    }


    public void updatePassword() {


        // Blocks repeat taps so one request is outstanding at a time; each branch of the callback
        // below makes the button clickable again.
        btChangePassword.setClickable(false);

        Helper.setHeaderMessage(this, getString(R.string.updating));

        ApiInterface apiInterface = ApiClient.getClient(false).create(ApiInterface.class);


        // The password sent is read again from the repeat field; when reached through
        // checkValidations it equals the new password, because the two were already matched.
        Call<ResponseBody> call;

        // Coming from the forgot-password flow there is no auth token yet
        if (!from.equals("settings"))
            call = apiInterface.changeForgetPassword(
                    Helper.appLanguage(),
                    "Android",
                    Helper.userId(),
                    etRepeatPassword.getText().toString().trim());
        else
            call = apiInterface.changePassword(
                    Helper.authTokenFormat(),
                    Helper.appLanguage(),
                    "Android",
                    Helper.userId(),
                    etRepeatPassword.getText().toString().trim());


        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                btChangePassword.setClickable(true);

                Log.d("WEdwdw", String.valueOf(response.code()));

                // 401 is checked first and handed to Helper.tokenExpired as an expired session.
                if (response.code() == 401) {

                    Helper.tokenExpired(ChangePasswordActivity.this);

                } else if (response.code() == 400) {

                    // A 400 body is parsed as JSON for its "message" code; if that fails for any
                    // reason, the HTTP reason phrase is used instead.
                    String message;
                    try {
                        JSONObject response_offline;
                        response_offline = new JSONObject(response.errorBody().string());
                        message = response_offline.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    // The raw server message is reported before it is translated, so reports keep
                    // codes such as PASSWORD_MAX_LENGTH.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "ChangePasswordActivity", String.valueOf(call.request().url()), getApplicationContext());

                    // Two known codes map to localized strings; any other message is shown exactly
                    // as the server sent it.
                    if (message.equals("PASSWORD_MAX_LENGTH"))
                        message = getString(R.string.password_error_one);
                    else if (message.equals("PASSWORD_ALPHA_NUM"))
                        message = getString(R.string.password_error_two);

                    Helper.setHeaderMessage(ChangePasswordActivity.this, message);

                } else if (response.isSuccessful()) {

                    // Only exactly 200 counts as done; another 2xx such as 204 shows the generic
                    // error.
                    if (response.code() == 200)
                        showSuccessDialog();
                    else
                        Helper.setHeaderMessage(ChangePasswordActivity.this, getString(R.string.something_went_wrong));

                } else {

                    // Other non-2xx codes are reported with their parsed message, but the user
                    // only sees the generic error.
                    String message;
                    try {
                        JSONObject response_offline;
                        response_offline = new JSONObject(response.errorBody().string());
                        message = response_offline.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }


                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "ChangePasswordActivity", String.valueOf(call.request().url()), getApplicationContext());
                    Helper.setHeaderMessage(ChangePasswordActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Network or conversion failure: the button is made clickable again so the user
                // can retry.
                btChangePassword.setClickable(true);
                Helper.setHeaderMessage(ChangePasswordActivity.this, getString(R.string.please_check_your_Internet_connection));
            }
        });
    }


    /**
     * The dialog cannot be closed by back or by an outside touch, so its one button is the only
     * exit, and that button logs the app out.
     */
    public void showSuccessDialog() {

        final PrettyDialog prettyDialog = new PrettyDialog(this);

        prettyDialog.setTitle(getString(R.string.password_updated))
                .setMessage(getString(R.string.you_need_to_login_again));

        prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(getString(R.string.login_now), R.color.pdlg_color_white, R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                Helper.logOutApp(ChangePasswordActivity.this);
                            }
                        });

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception from show() is swallowed, leaving the user on this screen without the
        // dialog.
        try {
            prettyDialog.show();
        } catch (Exception passed) {
        }
    }

}
