/*
 * Verifies a four-digit one-time code for the user id passed in the intent, then moves on to
 * password change. onCreate reads the extras and starts the first resend countdown, and the four
 * boxes move focus as digits are typed or deleted. submit joins the boxes and posts the code. The
 * "From" extra picks the branches: "firstTime" uses the first-login code request and clears the
 * first-time flag before opening ChangePasswordActivity, while any other value uses the
 * forgot-password request and opens that screen directly. The isfirst and firstResend flags,
 * together with the button's text, let the resend button start one countdown, request one new
 * code, and then dial support.
 */
package com.eltedex.associate.appFlow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.model.ForgetPassword;
import com.eltedex.associate.associateFlow.model.ads.FirstTimeLogin;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.Helper;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPActivity extends AppCompatActivity {
    @BindView(R.id.txOne)
    TextView txOne;

    @BindView(R.id.txTwo)
    TextView txTwo;

    @BindView(R.id.txThree)
    TextView txThree;

    @BindView(R.id.txFour)
    TextView txFour;

    @BindView(R.id.txSubmit)
    TextView txSubmit;

    @BindView(R.id.txResendOtp)
    TextView txResendOtp;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.txMessage)
    TextView txMessage;

    @BindView(R.id.txHeader)
    TextView txHeader;

    /**
     * Set from the "UserId" extra and sent with both the code check and the resend request;
     * updateUserFirstTimeLogin uses Helper.userId() instead.
     */
    String userId;
    /**
     * Seconds left on the resend countdown; reset to 300 for each new countdown and lowered by one
     * on each tick, so it tracks the 300000 ms timer built in resendOTP.
     */
    private int time=300;
    /**
     * True until the first call to resendOTP, which onCreate makes; that call only starts the
     * countdown, and later calls request a new code.
     */
    private boolean isfirst=true;
    /**
     * Stays empty when the intent has no extras, which sends submit and generateOTP down their
     * non-first-login branches.
     */
    private String from="";

    private String phoneNumber;

    /**
     * True until a resend request has gone out; generateOTP's onFailure sets it back, and while it
     * is false every tap on the resend button dials support.
     */
    private boolean firstResend=true;
    /**
     * Filled only from a successful generateOTP response and null until then.
     */
    private String supportNumber;

    /**
     * Kept so onDestroy can cancel the countdown and stop its ticks from writing to this
     * activity's views.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_otp);
        ButterKnife.bind(this);


        // The spinner stays hidden until submit or updateUserFirstTimeLogin shows it for a
        // request.
        liProgress.setVisibility(View.GONE);

        // UserId, PhoneNumber and From come from the launching intent; phoneNumber is used only in
        // the header text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("UserId");
            phoneNumber = extras.getString("PhoneNumber");
            from = extras.getString("From");
            txHeader.setText(getString(R.string.please_enter_one_time_verification_code_sent_to)+" "+phoneNumber);
        }

        // Runs the resend logic once at start to begin the first countdown; isfirst is still true,
        // so no new code is requested here.
        resendOTP();

        // Shows only the title, with no up or home button, so the close menu item is the on-screen
        // way out.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.bridge);
        }

        // The four watchers move focus forward when a box gets a character and back when it is
        // emptied, so typing 1, 2, 3, 4 fills the boxes in turn; txOne has no box before it, so
        // emptying it keeps focus there.
        txOne.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // txOne.length() is the box's text length, the same value the other watchers read
                // from s.length().
                if (txOne.length() >= 1) {
                    txTwo.requestFocus();
                } else {
                    txOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        txTwo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    txThree.requestFocus();
                } else {
                    txOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        txThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    txFour.requestFocus();
                } else {
                    txTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // The last box only moves focus back; a digit typed there leaves focus where it is, ready
        // for submit.
        txFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    txThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    @OnClick(R.id.txSubmit)
    void submit(){
        liProgress.setVisibility(View.VISIBLE);
        // Boxes are joined in order without checks, so if only the first two hold 4 and 7 the code
        // sent is "47".
        String otp=txOne.getText().toString()+txTwo.getText().toString()+txThree.getText().toString()+txFour.getText().toString();
        // Sends the app language, the intent's userId and the joined code; the spinner shown above
        // stays up until one of the callbacks hides it.
        Call<ResponseBody> call = ApiClient.getClient(true).create(ApiInterface.class).checkOTP(Helper.appLanguage(),userId,otp);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
               // Any non-2xx status counts as a rejection. Only a successful response moves on
               // to the next step.
               if(!response.isSuccessful()){
                   // Reads the "message" field from a JSON error body; a non-JSON body, a missing
                   // field or an absent body all throw, and the HTTP reason phrase is used
                   // instead.
                   String message=null;
                   try {
                       JSONObject jsonobject = new JSONObject(response.errorBody().string());
                       message = jsonobject.getString("message");
                   } catch (Exception e) {
                       message = response.message();
                   }
                   CustomToast.ToastTop(getApplicationContext(),message);
               }else{
                   // First-login users must clear their first-time flag before moving on, so for
                   // them the password screen opens from updateUserFirstTimeLogin's success path.
                   if(from.equals("firstTime")){
                    updateUserFirstTimeLogin();
                   }else{
                       startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class).putExtra("From", "OTP Activity"));
                       // finish() takes this screen off the stack, so going back from
                       // ChangePasswordActivity does not return to code entry.
                       finish();


                   }
               }
            }
            // A network failure hides the spinner and asks the user to retry.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_retry_again));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the action_close item handled below.
        getMenuInflater().inflate(R.menu.act_planning_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Closing finishes the activity with a fade; other items go to the default handling.
        if (id == R.id.action_close) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

        return super.onOptionsItemSelected(item);
    }

    // Starts the resend countdown; after the single allowed resend, the button dials support instead.
    @OnClick(R.id.txResendOtp)
    void resendOTP(){
        if(firstResend){
            // Only a button showing exactly "Resend Code" starts a countdown; while counting it
            // shows digits, so taps then go to the dial branch and a second timer cannot start
            // over a running one.
            if(txResendOtp.getText().toString().equals("Resend Code")){
                time=300;
                // The first pass, from onCreate, only starts the timer; a later pass requests a
                // new code and uses up the single resend.
                if(!isfirst){
                    generateOTP();
                    firstResend=false;
                }
                isfirst=false;
                // 300000 ms with 1000 ms ticks gives about 300 ticks, each showing time and
                // lowering it, so the button reads 300, 299 and so on downward.
                countDownTimer = new CountDownTimer(300000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        txMessage.setText(getString(R.string.resend_code_in));
                        txResendOtp.setText(String.valueOf(checkDigit(time)));
                        time--;
                    }

                    @Override
                    public void onFinish() {
                        // firstResend is still true before any resend or after a resend request
                        // failed, so the button offers a resend again; otherwise it offers a call.
                        if(firstResend){
                            txMessage.setText(getString(R.string.not_received_your_code));
                            txResendOtp.setText(getString(R.string.resend_code));
                        }else{
                            txMessage.setText(getString(R.string.not_received_your_code));
                            txResendOtp.setText(getString(R.string.call_customer));
                        }
                    }
                }.start();
            }else if (supportNumber != null) {
                // Dials the number the last successful generateOTP response stored.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + supportNumber));
                startActivity(intent);
            }
        }else{
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + supportNumber));
            startActivity(intent);
        }
    }

    /**
     * Left-pads values up to 9 with one zero: 5 becomes "05", while 10 and 120 stay as they are.
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls once the views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    private void generateOTP() {
        ApiInterface api = ApiClient.getClient(true).create(ApiInterface.class);

        Call<ForgetPassword> call;
        // Non-first-login users get the forgot-password request with type "forgot_pwd";
        // first-login users get a separate request with type "first_time".
        if(!from.equals("firstTime")){
            call = api.sendOTP(Helper.appLanguage(),userId,"forgot_pwd");
        }
        else{
            call = api.sendOTPFirstLogin(Helper.appLanguage(),userId,"first_time");
        }

        Log.d("Wdwqdwq", String.valueOf(call.request().url()));

        call.enqueue(new Callback<ForgetPassword>() {
            @Override
            public void onResponse(Call<ForgetPassword> call, Response<ForgetPassword> response) {
                Log.d("Wdwqdwq", String.valueOf(response.code()));
                // Only a 2xx response shows the server message and stores the support number;
                // other statuses show nothing and leave firstResend false, so the button then
                // dials whatever supportNumber already holds.
                if (response.isSuccessful()) {
                    if (!response.body().equals("Incorrent advisor id")) {
                        CustomToast.ToastTop(getApplicationContext(), response.body().getMessage());
                    } else {
                        CustomToast.ToastTop(getApplicationContext(), response.body().getMessage());

                    }
                    supportNumber=response.body().getSupport_number();
                }
            }

            // Failures give the resend back and ask the user to retry; supportNumber keeps its
            // previous value.
            @Override
            public void onFailure(Call<ForgetPassword> call, Throwable t) {
                firstResend=true;
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_retry_again));
            }
        });
    }
    private void updateUserFirstTimeLogin() {
        // Uses getClientTime rather than getClient, and takes the user id from Helper rather than
        // from the intent's userId.
        ApiInterface apiInterface = ApiClient.getClientTime(true).create(ApiInterface.class);
        // The request body is a FirstTimeLogin built with false.
        Call<ResponseBody> call = apiInterface.updateUserFirstTimeLogin(Helper.userId(),Helper.appLanguage(), new FirstTimeLogin(false));
        liProgress.setVisibility(View.VISIBLE);
        Log.d("Wdwqdwq", String.valueOf(call.request().url()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("Wdwqdwq", String.valueOf(response.code()));
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class).putExtra("From", "OTP Activity"));
                    finish();
                } else {
                    String message = null;
                    try {
                        JSONObject jsonobject = new JSONObject(response.errorBody().string());
                        message = jsonobject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    // Failures are reported with the status code, the server message and the
                    // request URL under the "LoginActivity" tag, while the user sees only a
                    // generic retry toast.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "LoginActivity", call.request().url().toString(), getApplicationContext());
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_retry_again));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("Wdwqdwq", String.valueOf(t.getMessage()));
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_retry_again));
            }
        });
    }

}
