/*
 * Verifies a four-digit code to register this device for the user id held by Helper, taking the
 * phone number and device id from Helper and the code type from the "otp_type" extra. The four
 * boxes move focus as digits are typed or deleted. submit joins them and sends them with the
 * device id, then hands each status to SettingActivity.registerDeviceStatus with a success flag
 * and text. The resend button uses isfirst, firstResend and its own text to start a countdown,
 * request one new code, and then dial support. onCreate does not start a countdown here, so the
 * first tap on "Resend Code" does.
 */
package com.eltedex.associate.appFlow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.Helper;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPRegisterDeviceActivity extends AppCompatActivity {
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
     * Seconds left on the resend countdown; reset to 300 for each countdown and lowered by one on
     * each tick.
     */
    private int time=300;
    /**
     * True until resendOTP first runs; that run only starts the countdown, and later runs request
     * a code.
     */
    private boolean isfirst=true;
    /**
     * Empty when the intent has no extras; sent with both the code check and the resend request.
     */
    private String otp_type="";

    /**
     * Cleared when a resend request goes out and set back by generateOTP's onFailure; while it is
     * false every resend tap dials support.
     */
    private boolean firstResend=true;
    /**
     * Set only from a successful generateOTP response.
     */
    private String supportNumber;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_otp);
        ButterKnife.bind(this);
        liProgress.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            otp_type = extras.getString("otp_type");
        }
        // The header always uses Helper.userPhone(), whether or not extras were passed.
        txHeader.setText(getString(R.string.please_enter_one_time_verification_code_sent_to)+" "+ Helper.userPhone());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.bridge);
        }

        // Each box moves focus to the next once it has a character and to the previous one when
        // emptied; txOne has no previous box and keeps focus.
        txOne.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // The last box only steps focus back when it is cleared.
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
        // Boxes are joined in order without checks, so three filled boxes holding 1, 2 and 3 send
        // "123".
        String otp=txOne.getText().toString()+txTwo.getText().toString()+txThree.getText().toString()+txFour.getText().toString();
        // Sends the language, Helper's user id, the joined code, otp_type and this device's id.
        Call<ResponseBody> call = ApiClient.getClient(true).create(ApiInterface.class).checkRegisterDeviceOTP(Helper.appLanguage(),Helper.userId(),otp,otp_type,Helper.getDeviceId(this));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // 400 is treated as a rejected code with the server's message, 200 as success with
                // fixed text, and every other code, including other 2xx codes, as an error.
                if(response.code()==400){
                    String message=null;
                    try {
                        // A non-JSON body or a missing "message" field throws, and the HTTP reason
                        // phrase is used instead.
                        JSONObject jsonobject = new JSONObject(response.errorBody().string());
                        message = jsonobject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    SettingActivity.registerDeviceStatus(false,message,OTPRegisterDeviceActivity.this, liProgress);
                 } else if(response.code()==200){
                    SettingActivity.registerDeviceStatus(true,"Device registered successfully!",OTPRegisterDeviceActivity.this, liProgress);
                }
                else{
                    String message=null;
                    try {
                        // A 2xx code other than 200 has no error body, so the lookup throws and
                        // the reason phrase is used; a 503 whose body is not JSON shows its reason
                        // phrase followed by " - 503".
                        JSONObject jsonobject = new JSONObject(response.errorBody().string());
                        message = jsonobject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    // Reported under the "SettingsActivity" tag with an empty URL, before the
                    // status call shows the message with the code appended.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "SettingsActivity", "", OTPRegisterDeviceActivity.this);
                    SettingActivity.registerDeviceStatus(false,message+" - "+response.code(),OTPRegisterDeviceActivity.this, liProgress);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure hides the spinner and tells the user the check failed.
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_check_your_Internet_connection));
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
            // Only a button reading exactly "Resend Code" starts a countdown; since onCreate never
            // calls this method, the first such tap starts the timer without requesting a code.
            if(txResendOtp.getText().toString().equals("Resend Code")){
                time=300;
                // From the second countdown on, a new code is requested and the single resend is
                // used up.
                if(!isfirst){
                    generateOTP();
                    firstResend=false;
                }
                isfirst=false;
                // 300000 ms with 1000 ms ticks gives about 300 ticks, each showing time through
                // checkDigit and then lowering it.
                countDownTimer = new CountDownTimer(300000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        txMessage.setText(getString(R.string.resend_code_in));
                        txResendOtp.setText(String.valueOf(checkDigit(time)));
                        time--;
                    }

                    @Override
                    public void onFinish() {
                        // firstResend is true again only before any resend or after the resend
                        // request failed; in that case the button offers a resend, otherwise a
                        // call.
                        if(firstResend){
                            txMessage.setText(getString(R.string.not_received_your_code));
                            txResendOtp.setText(getString(R.string.resend_code));
                        }else{
                            txMessage.setText(getString(R.string.not_received_your_code));
                            txResendOtp.setText(getString(R.string.call_customer));
                        }
                    }
                }.start();
            }else{
                // Dials the number the last successful generateOTP response stored; before any,
                // asks the server for the support number.
                if (supportNumber != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + supportNumber));
                    startActivity(intent);
                } else Helper.callCustomerSupport(this);
            }
        }else{
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + supportNumber));
            startActivity(intent);
        }
    }

    /**
     * Pads values up to 9 with one leading zero: 8 shows as "08", while 45 stays "45".
     */
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they no longer update this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    private void generateOTP() {
        // Only a successful response updates supportNumber. Network failures keep the previous
        // value, tell the user and give the resend back.
        ApiClient.getClient(true).create(ApiInterface.class).sendRegisterDeviceOTP(Helper.appLanguage(),Helper.userId(),otp_type).enqueue(new Callback<ForgetPassword>() {
            @Override
            public void onResponse(Call<ForgetPassword> call, Response<ForgetPassword> response) {
                if (response.isSuccessful()) {
                    if (!response.body().equals("Incorrent advisor id")) {
                        CustomToast.ToastTop(getApplicationContext(), response.body().getMessage());
                    } else {
                        CustomToast.ToastTop(getApplicationContext(), response.body().getMessage());

                    }
                    supportNumber=response.body().getSupport_number();
                }
            }

            @Override
            public void onFailure(Call<ForgetPassword> call, Throwable t) {
                firstResend=true;
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_retry_again));
            }
        });
    }

}
