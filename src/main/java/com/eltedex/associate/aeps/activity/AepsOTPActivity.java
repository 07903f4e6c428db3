/*
 * Collects a four-digit OTP typed one character per field, submits it with setAepsOTP, and closes
 * the screen on success. onCreate reads the UserId and PhoneNumber extras, then calls resendOTP
 * once. On that first call, isfirst only starts the 60-second countdown and requests no code.
 * Later taps on the resend label, the countdown callbacks and the generateOTP callback share time,
 * isfirst, firstResend and supportNumber. Together they move the label from countdown, to
 * "resend", and then to calling support. Validation and server errors appear as an Alerter banner
 * or a top toast.
 */
package com.eltedex.associate.aeps.activity;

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
import com.eltedex.associate.aeps.model.OTPResponse;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.Helper;
import com.tapadoo.alerter.Alerter;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AepsOTPActivity extends AppCompatActivity {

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
  String userId;
  /**
   * Seconds shown in the countdown; reset to 60 whenever a countdown starts and decremented once
   * per tick.
   */
  private int time = 60;
  /**
   * True only until the first resendOTP call, which onCreate makes, so opening the screen starts
   * the timer without requesting a code.
   */
  private boolean isfirst = true;
  /**
   * Assigned here and not read anywhere in this class.
   */
  private String from = "";
  private String phoneNumber;
  /**
   * Filled from a successful generateOTP response; while null, support calls go through
   * Helper.callCustomerSupport.
   */
  private String supportNumber;
  /**
   * Cleared once an OTP has been requested through resend, and set again if that request fails.
   * While it is cleared, every tap on txResendOtp dials supportNumber, or the support number
   * Helper.callCustomerSupport fetches while supportNumber is unset.
   */
  private boolean firstResend = true;
  /**
   * Latest countdown, kept so onDestroy can cancel it.
   */
  private CountDownTimer countDownTimer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_aeps_otp);
    ButterKnife.bind(this);
    AppFlowTrack.appFlowLog("AepsOTPActivity");

    liProgress.setVisibility(View.GONE);


    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      userId = bundle.getString("UserId");
      phoneNumber = bundle.getString("PhoneNumber");
      // Without extras the header keeps its layout text and phoneNumber stays null.
      txHeader.setText(getString(R.string.please_enter_one_time_verification_code_sent_to) + " " + phoneNumber);
    }


    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      getSupportActionBar().setDisplayShowHomeEnabled(false);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setTitle(R.string.bridge);
    }

    // The four watchers form an auto-advancing code box: typing a character moves focus to the
    // next field, and emptying a field moves it back one.
    txOne.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the field's own length rather than s; for this TextView both give the same text
        // length.
        if (txOne.length() >= 1)
          txTwo.requestFocus();
        else
          txOne.requestFocus();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    txTwo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 1)

          txThree.requestFocus();
        else

          txOne.requestFocus();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    txThree.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 1)
          txFour.requestFocus();
        else
          txTwo.requestFocus();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    txFour.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Last field has no next field, so it only steps back to txThree when cleared.
        if (s.length() == 0)
          txThree.requestFocus();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    // First call: isfirst is still true, so this only starts the countdown.
    resendOTP();

  }

  @OnClick(R.id.txSubmit)
  void sumbit() {
    liProgress.setVisibility(View.VISIBLE);
    // Only the total length is checked. For example, "1", "2", "" and "34" also make a valid
    // 4-character code.
    String strOTP = txOne.getText().toString() + txTwo.getText().toString() + txThree.getText().toString() + txFour.getText().toString();
    if (strOTP.length() == 0) {
      liProgress.setVisibility(View.GONE);
      setHeaderMessage("Please enter OTP");
    } else if (strOTP.length() != 4) {
      liProgress.setVisibility(View.GONE);
      setHeaderMessage("Please enter correct OTP");
    } else {
      ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
      // The request sends the id from Helper.userId(), not the UserId extra.
      Call<ResponseBody> responseCall = apiService.setAepsOTP(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), strOTP);
      responseCall.enqueue(new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
          liProgress.setVisibility(View.GONE);
          // A 400 response is shown as a toast. Other failures are reported to ErrorCatch and
          // shown in the banner.
          if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            String message = "";
            try {
              // Uses the "message" key of a JSON error body. A body that is not JSON or lacks the
              // key falls back to the HTTP reason phrase.
              JSONObject jsonObject = new JSONObject(response.errorBody().string());
              message = jsonObject.getString("message");
            } catch (Exception e) {
              message = response.message();
            }
            CustomToast.ToastTop(getApplicationContext(), message);
          } else if (response.isSuccessful()) {
            // Any 2xx response closes the screen; the body is not inspected.
            finish();
          } else {
            String message = "";
            try {
              JSONObject jsonObject = new JSONObject(response.errorBody().string());
              message = jsonObject.getString("message");
            } catch (Exception e) {

              message = response.message();
            }
            ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "AepsOTPActivity", call.request().url().toString(), getApplicationContext());
            setHeaderMessage(message);
          }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
          liProgress.setVisibility(View.GONE);
          setHeaderMessage("Network Error");
        }
      });

    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Other items still go to the superclass handler below.
    if (item.getItemId() == R.id.action_close) {
      finish();
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.txResendOtp)
  void resendOTP() {
    if (firstResend) {
      // Must read exactly "Resend Code". During the countdown the label shows "0:45" and the like,
      // and after a resend it shows the call-support text. Both fall through to the dial branches,
      // so a tap mid-countdown opens the dialer.
      if (txResendOtp.getText().toString().equals("Resend Code")) {
        time = 60;
        if (isfirst)
          isfirst = false;
        else {
          // Clearing firstResend makes this countdown's onFinish offer the support call instead of
          // another resend. generateOTP sets it back if the request fails.
          generateOTP();
          firstResend = false;
        }
        // Ticks every second for 60 seconds. CountDownTimer fires the first tick at start, so the
        // label runs from "0:60" down to about "0:01".
        countDownTimer = new CountDownTimer(60000, 1000) { // adjust the milli seconds here
          @Override
          public void onTick(long millisUntilFinished) {
            txMessage.setText(getString(R.string.resend_code_in));
            txResendOtp.setText("0:" + checkDigit(time));
            time--;
          }

          @Override
          public void onFinish() {
            // Reads firstResend when the countdown ends, so a failed resend still ends with the
            // resend label.
            if (firstResend) {
              txMessage.setText(getString(R.string.not_received_your_code));
              txResendOtp.setText(getString(R.string.resend_code));
            } else {
              txMessage.setText(getString(R.string.not_received_your_code));
              txResendOtp.setText(getString(R.string.call_customer));
            }

          }
        }.start();

      } else if (supportNumber != null) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + supportNumber));
        startActivity(intent);
      } else Helper.callCustomerSupport(this);
    } else if (supportNumber != null) {
      Intent intent = new Intent(Intent.ACTION_DIAL);
      intent.setData(Uri.parse("tel:" + supportNumber));
      startActivity(intent);
    } else Helper.callCustomerSupport(this);


  }

  /**
   * Pads single digits for the seconds display: 7 becomes "07", and 42 stays "42".
   */
  public String checkDigit(int number) {
    return number <= 9 ? "0" + number : String.valueOf(number);
  }

  @Override
  protected void onDestroy() {
    // Stops tick and finish callbacks from updating views after the activity is gone.
    if (countDownTimer != null)
      countDownTimer.cancel();
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.act_planning_menu, menu);
    return true;
  }

  private void generateOTP() {
    liProgress.setVisibility(View.VISIBLE);
    ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
    Call<OTPResponse> responseCall = apiService.getAepsOTP(Helper.authTokenFormat()
        , Helper.appLanguage()
        , "Android"
        , Helper.userId());
    Callback<OTPResponse> callback = new Callback<OTPResponse>() {
      @Override
      public void onResponse(Call<OTPResponse> call, retrofit2.Response<OTPResponse> response
      ) {
        liProgress.setVisibility(View.GONE);
        // 401 restarts the app rather than showing an error.
        if (response.code() == 401) {
          Helper.restartApp(AepsOTPActivity.this);
        } else if (response.isSuccessful()) {

            // Only a 200 response updates supportNumber; other 2xx codes leave it unchanged and
            // show nothing.
            if (response.code() == 200) {
              CustomToast.ToastTop(getApplicationContext(), response.body().getMessage());
              supportNumber = response.body().getSupport_number();
            }

        } else {
          String message = "";
          try {
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            message = jsonObject.getString("message");
          } catch (Exception e) {
            message = response.message();
          }
          // Re-allows a resend after the next countdown ends, because no code was delivered.
          firstResend = true;
          CustomToast.ToastTop(getApplicationContext(), message);
        }
      }

      @Override
      public void onFailure(Call<OTPResponse> call, Throwable t) {
        // Same reset as the error branch, so a network failure does not lock the user into calling
        // support.
        firstResend = true;
        CustomToast.ToastTop(getApplicationContext(), t.getMessage());
        liProgress.setVisibility(View.GONE);
      }
    };
    responseCall.enqueue(callback);
  }
  private void setHeaderMessage(String message) {
    // Red banner shown for 4 seconds; it can be swiped away or tapped to hide.
    Alerter.create(this)
        .setTitle(message)
        .setDuration(4000)
        .setIcon(R.drawable.comment_account_outline)
        .setIconColorFilter(getResources().getColor(R.color.white))
        .enableSwipeToDismiss()
        .setProgressColorRes(R.color.colorPrimaryDark)
        .setBackgroundColorRes(R.color.red)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Alerter.hide();
          }
        })
        .show();
  }
}
