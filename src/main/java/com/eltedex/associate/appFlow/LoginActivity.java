/*
 * Runs a two-step sign-in screen. A button press first sends the trimmed, upper-cased user id for
 * a status check. The answer either requests an OTP and opens OTPActivity, or shows the password
 * field so the next press posts the credentials. After a 200 login, the returned id, token and
 * flags are written through HelpRemember. Then either ChangePasswordActivity opens, or the user
 * profile is fetched and stored before Helper.restartApp runs. EXTRA_FIELD_VISIBILITY is the
 * shared state that decides which step a press runs, and every request is queued asynchronously
 * with Retrofit and reports back through the header message.
 */
package com.eltedex.associate.appFlow;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.model.ForgetPassword;
import com.eltedex.associate.appFlow.model.login.CheckUser;
import com.eltedex.associate.appFlow.model.login.LoginErrorModel;
import com.eltedex.associate.appFlow.model.login.LoginModel;
import com.eltedex.associate.appFlow.model.login.LoginPOSTModel;
import com.eltedex.associate.appFlow.model.login.UserModel;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.btLogin)
    AppCompatButton btLogin;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.txForgotPassword)
    TextView txForgotPassword;
    @BindView(R.id.txHeaderMessage)
    TextView txHeaderMessage;
    @BindView(R.id.txPassword)
    TextInputLayout txPassword;
    private Boolean FIRST_TIME = false;
    /**
     * True only while the password field is shown for the id that was last checked; it starts
     * false because FIRST_TIME is false when this initializer runs, and checkValidation reads it
     * to pick between checkUserStatus and getLogin.
     */
    private Boolean EXTRA_FIELD_VISIBILITY = FIRST_TIME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        ButterKnife.bind(this);
        // A stored auth token that is non-blank after trimming leads to Helper.restartApp; the
        // rest of onCreate still runs after that call.
        if (!HelpRemember.getString(AppConstants.AUTH_TOKEN, "").trim().equals("")) {
            Helper.restartApp(this);
        }
        txHeaderMessage.setVisibility(View.GONE);
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the id hides the password and forgot-password views and clears the
                // flag, so the next press checks the new id's status again instead of posting a
                // password for it.
                txPassword.setVisibility(View.GONE);
                txForgotPassword.setVisibility(View.GONE);
                EXTRA_FIELD_VISIBILITY = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @OnClick(R.id.btLogin)
    public void checkValidation() {
        // Checks run in this order: an empty id shows please_enter_user_id, a hidden password
        // field starts the status check, an empty visible password shows
        // please_enter_the_password, and only otherwise getLogin runs.
        if (etEmail.getText().length() != 0) {
            if (EXTRA_FIELD_VISIBILITY) {
                if (etPassword.getText().length() != 0) {
                    getLogin();
                } else {
                    setHeaderMessage(getString(R.string.please_enter_the_password));
                }
            } else {
                checkUserStatus();
            }
        } else {
            setHeaderMessage(getString(R.string.please_enter_user_id));
        }
    }

    public void checkUserStatus() {
        // The button stays unclickable until a callback arrives, so repeated presses don't queue
        // duplicate status requests; onResponse and onFailure both make it clickable again.
        btLogin.setClickable(false);
        // The id is trimmed and upper-cased before sending, so " ab12 " is sent as "AB12".
        final Call<CheckUser> call = ApiClient.getClient(false).create(ApiInterface.class).
                getUserStatus(Helper.appLanguage(), "Android", etEmail.getText().toString().trim().toUpperCase());
        Log.d("Edsefsefess", String.valueOf(call.request().url()));
        call.enqueue(new Callback<CheckUser>() {
            @Override
            public void onResponse(Call<CheckUser> call, Response<CheckUser> response) {
                btLogin.setClickable(true);
                if (response.isSuccessful()) {
                    // When show_otp is set, a first-time OTP is requested and the password field
                    // stays hidden; otherwise the field and the forgot-password link appear and
                    // the flag turns true, so the next press logs in.
                    if (response.body().isShow_otp()) {
                        EXTRA_FIELD_VISIBILITY = false;
                        generateOTP("firstTime");
                        txPassword.setVisibility(View.GONE);
                        txForgotPassword.setVisibility(View.GONE);
                    } else {
                        EXTRA_FIELD_VISIBILITY = true;
                        txPassword.setVisibility(View.VISIBLE);
                        txForgotPassword.setVisibility(View.VISIBLE);
                    }
                } else if (response.code() == 400) {
                    try {
                        LoginErrorModel loginErrorModel = new LoginErrorModel();
                        Gson gson = new GsonBuilder().create();
                        loginErrorModel = gson.fromJson(response.errorBody().string(), LoginErrorModel.class);
                        setHeaderMessage(loginErrorModel.getError_message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckUser> call, Throwable t) {
                btLogin.setClickable(true);
                setHeaderMessage(getString(R.string.please_check_your_Internet_connection));
            }
        });
    }

    public void getLogin() {

        btLogin.setClickable(false);
        setHeaderMessage(getString(R.string.logging));
        ApiInterface ai = ApiClient.getClient(false).create(ApiInterface.class);
        // The username is trimmed, and it is upper-cased when put in the form map; the password is
        // sent exactly as typed, without trimming.
        LoginPOSTModel loginPOSTModel = new LoginPOSTModel(etEmail.getText().toString().trim(), etPassword.getText().toString(), "Android");
        Map<String, String> map = new HashMap<>();
        map.put("username", loginPOSTModel.getUsername().toUpperCase());
        map.put("password", loginPOSTModel.getPassword());
        map.put("source", loginPOSTModel.getSource());
        final Call<LoginModel> call = ai.postLogin(Helper.appLanguage(), map);
        Log.d("EWQdewdfewdfew", String.valueOf(call.request().url()));
        call.enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                btLogin.setClickable(true);
                // USER_ID is written with the typed id before the status code is checked, so any
                // response updates it; a 200 then overwrites it with the server's user_id.
                HelpRemember.putString(AppConstants.USER_ID, loginPOSTModel.getUsername().toUpperCase());
                // A 401 is handed to Helper.tokenExpired instead of being shown as a login error.
                if (response.code() == 401) {
                    Helper.tokenExpired(LoginActivity.this);
                } else if (response.code() == 200) {
                    setHeaderMessage(getString(R.string.successfully_logged_in_we_are_redirecting));
                    HelpRemember.putString(AppConstants.USER_ID, response.body().getUser_id().toUpperCase());
                    HelpRemember.putString(AppConstants.AUTH_TOKEN, response.body().getAuth_token());
                    HelpRemember.putBoolean(AppConstants.UPDATE_PASSWORD_REQUIRED, response.body().getPassword_change());
                    HelpRemember.putBoolean(AppConstants.PRIVACY_POLICY, response.body().getTc());
                    // When a password change is required, the tooltip flag is set,
                    // ChangePasswordActivity opens and this screen finishes, so setUserData is not
                    // called on this path.
                    if (response.body().getPassword_change()) {
                        HelpRemember.putBoolean(AppConstants.TOOL_TIP_SHOW_CASE, true);
                        startActivity(new Intent(LoginActivity.this, ChangePasswordActivity.class));
                        finish();
                    } else {
                        setUserData();
                    }
                } else if (response.code() == 400) {
                    try {
                        LoginErrorModel loginErrorModel = new LoginErrorModel();
                        Gson gson = new GsonBuilder().create();
                        loginErrorModel = gson.fromJson(response.errorBody().string(), LoginErrorModel.class);
                        setHeaderMessage(loginErrorModel.getError_message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    setHeaderMessage(getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                btLogin.setClickable(true);
                setHeaderMessage(getString(R.string.please_check_your_Internet_connection));
            }
        });
    }

    private void setUserData() {
        // This request is sent with Helper.authTokenFormat() and Helper.userId() right after
        // getLogin has written AUTH_TOKEN and USER_ID from the login response.
        final Call<UserModel> call = ApiClient.getClient(true).create(ApiInterface.class)
                .getUserDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId());
        Log.d("wqwdwq", String.valueOf(call.request().url()));
        call.enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                if (response.code() == 401) {
                    Helper.tokenExpired(LoginActivity.this);
                } else if (response.isSuccessful()) {
                    HelpRemember.putString(AppConstants.USER_ID, (response.body().getUser_profile().getUser_id().toUpperCase()));
                    HelpRemember.putString(AppConstants.USER_FIRST_NAME, (response.body().getUser_profile().getFirst_name()));
                    HelpRemember.putString(AppConstants.USER_LAST_NAME, (response.body().getUser_profile().getLast_name()));
                    HelpRemember.putString(AppConstants.USER_PHONE, (response.body().getUser_profile().getContact_number()));
                    HelpRemember.putString(AppConstants.USER_EMAIL, (response.body().getUser_profile().getEmail()));
                    HelpRemember.putString(AppConstants.USER_DESIGNATION, (response.body().getUser_profile().getDesignation()));
                    // The restart sits in the callback given to this final write, so it runs after
                    // the profile fields above are stored, and it runs whatever success value the
                    // callback receives.
                    HelpRemember.putString(AppConstants.AUTH_TOKEN, Helper.authToken(), new HelpRemember.Callback() {
                        @Override
                        public void apply(Boolean success) {
                            Helper.restartApp(LoginActivity.this);
                        }
                    });
                } else {
                    // The error text comes from the JSON "message" key, and any parse exception
                    // falls back to the HTTP reason phrase. It is reported to ErrorCatch with the
                    // code and URL, while the user only sees something_went_wrong.
                    String errorMessage = "";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "LoginActivity", String.valueOf(call.request().url()), getApplicationContext());
                    setHeaderMessage(getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                setHeaderMessage(getString(R.string.please_check_your_Internet_connection));
            }
        });
    }

    /**
     * All status text on this screen goes through Helper.setHeaderMessage with this activity.
     */
    private void setHeaderMessage(String s) {
        Helper.setHeaderMessage(LoginActivity.this, s);
    }

    @OnClick(R.id.txForgotPassword)
    void forgotPassword() {
        generateOTP("forgotPassword");
    }

    /**
     * Only the exact string "forgotPassword" selects sendOTP with "forgot_pwd"; any other type,
     * such as "firstTime", selects sendOTPFirstLogin with "first_time". The same type string is
     * passed to OTPActivity as the "From" extra.
     */
    private void generateOTP(final String type) {
        ApiInterface ai = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ForgetPassword> call = null;
        if (type.equals("forgotPassword")) {
            call = ai.sendOTP(Helper.appLanguage(), etEmail.getText().toString().trim().toUpperCase(), "forgot_pwd");
        } else {
            call = ai.sendOTPFirstLogin(Helper.appLanguage(), etEmail.getText().toString().trim().toUpperCase(), "first_time");
        }
        call.enqueue(new Callback<ForgetPassword>() {
            @Override
            public void onResponse(Call<ForgetPassword> call, Response<ForgetPassword> response) {
                // Unsuccessful responses are reported to ErrorCatch and their parsed message is
                // shown to the user; the early return keeps OTPActivity from opening.
                if (!response.isSuccessful()) {
                    String errorMessage = "";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "LoginActivity", call.request().url().toString(), getApplicationContext());
                    setHeaderMessage(errorMessage);
                    return;
                }
                if (response.code() == 200) {
                    // Only a 200 opens OTPActivity. The id stored here and passed as "UserId" is
                    // upper-cased but not trimmed, while the request above used the trimmed id.
                    HelpRemember.putString(AppConstants.USER_ID, etEmail.getText().toString().toUpperCase());
                    Intent intent = new Intent(LoginActivity.this, OTPActivity.class);
                    intent.putExtra("UserId", etEmail.getText().toString().toUpperCase());
                    intent.putExtra("PhoneNumber", response.body().getNumber());
                    intent.putExtra("From", type);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<ForgetPassword> call, Throwable t) {
                // On a network failure, the throwable's own message is shown as the header text.
                setHeaderMessage(t.getMessage());
            }
        });
    }

}
