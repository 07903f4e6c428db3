/*
 * Collects a six-digit code in six one-character boxes, sends it to the endpoint for the
 * transaction type, then opens the matching result screen or shows an error dialog. Submit and
 * resend share sendOTP, and an empty code means resend. Each verify call moves on only when the
 * code was non-empty, so a successful resend leaves the screen open. A 30-second countdown gates
 * resending. The recharge and bill completions are public static, so other screens can complete a
 * transaction directly with their own activity and progress row.
 */
package com.eltedex.associate.blockchain.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.BillConfirmActivity;
import com.eltedex.associate.blockchain.RechargeConfirmActivity;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.blockchain.model.RechargeBaseListDetails;
import com.eltedex.associate.blockchain.model.RechargeTransactionReturn;
import com.eltedex.associate.blockchain.model.electricity.BillTransaction;
import com.eltedex.associate.blockchain.model.electricity.ElectricityProviders;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.dmt.model.DMTRemittersRegisterOTP;
import com.eltedex.associate.myServices.goldInvestment.activity.GoldSellTransactionStatusActivity;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldReturnDataBuyGold;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for the six-digit code the server sent for a transaction, then completes it: a recharge
 * ("recharge"), a bill payment ("bill"), a DMT remitter registration ("remitter") or a gold sale
 * ("gold"), as the extra otp_type says. The transaction id comes from the preference the caller
 * stored (OTP_TRANSACTION_ID, GOLD_SELL_TRANSACTION_ID) or, for a remitter, the phone number
 * (DMT_REMITTER_PHONE_NUMBER_OTP_PURPOSE).
 */
public class OTPForTransactionActivity extends AppCompatActivity {
    @BindView(R.id.txOne)
    TextView txOne;
    @BindView(R.id.txTwo)
    TextView txTwo;
    @BindView(R.id.txThree)
    TextView txThree;
    @BindView(R.id.txFour)
    TextView txFour;
    @BindView(R.id.txFive)
    TextView txFive;
    @BindView(R.id.txSix)
    TextView txSix;
    @BindView(R.id.txSubmit)
    TextView txSubmit;
    @BindView(R.id.txResendOtp)
    TextView txResendOtp;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.txMessage)
    TextView txMessage;
    @BindView(R.id.liResend)
    LinearLayout liResend;
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.txNoteForDMT)
    TextView txNoteForDMT;
    @BindView(R.id.txHeader)
    TextView txHeader;

    /**
     * Copied from intent extras in onCreate; any of them is null if the caller did not set it.
     * OTP_SCREEN goes on as the view type and SPINNER_DEFAULT as the operator name.
     */
    private String OTP_SCREEN = "", OTP_TYPE = "", AMOUNT = "", NUMBER = "", SPINNER_DEFAULT = "", CUSTOMER_NAME = "", CONSUMER_ID = "";
    /**
     * Passed unchanged to the recharge or bill result screen.
     */
    private ArrayList<RechargeBaseListDetails> rechargeBaseListDetailsList;
    private ArrayList<ElectricityProviders> electricityProvidersList;
    /**
     * Non-null exactly while a countdown runs; resendOTP relies on that to refuse early resends.
     */
    private CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_otp_transaction);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("OTPForTransactionActivity");

        OTP_SCREEN = getIntent().getStringExtra("otp_screen");
        OTP_TYPE = getIntent().getStringExtra("otp_type");
        AMOUNT = getIntent().getStringExtra("amount");
        NUMBER = getIntent().getStringExtra("number");
        SPINNER_DEFAULT = getIntent().getStringExtra("SPINNER_DEFAULT");
        CUSTOMER_NAME = getIntent().getStringExtra("CUSTOMER_NAME");
        CONSUMER_ID = getIntent().getStringExtra("CONSUMER_ID");
        rechargeBaseListDetailsList = (ArrayList<RechargeBaseListDetails>) getIntent().getSerializableExtra("data_list");
        electricityProvidersList = (ArrayList<ElectricityProviders>) getIntent().getSerializableExtra("data_list_bills");

        liProgress.setVisibility(View.GONE);
        txHeader.setText(getString(R.string.please_enter_one_time_verification_code_sent_to) + " " + NUMBER);
        // The DMT note shows only for remitter verification.
        txNoteForDMT.setVisibility("remitter".equals(OTP_TYPE) ? View.VISIBLE : View.GONE);

        // Each box moves the focus on when filled and back when emptied.
        final TextView[] boxes = {txOne, txTwo, txThree, txFour, txFive, txSix};
        for (int i = 0; i < boxes.length; i++) {
            // Clamped at both ends: the first box's previous and the last box's next are the box
            // itself, so clearing box one or filling box six leaves focus where it is.
            final TextView previous = boxes[Math.max(i - 1, 0)];
            final TextView next = boxes[Math.min(i + 1, boxes.length - 1)];
            boxes[i].addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any text moves focus forward and clearing a box moves it back; for example,
                    // typing 7 in box three focuses box four.
                    if (s.length() >= 1) {
                        next.requestFocus();
                    } else {
                        previous.requestFocus();
                    }
                }

                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Resending stays blocked until this first countdown finishes.
        startResendTimer();
    }

    @OnClick(R.id.txSubmit)
    void submit() {
        // Joins the six boxes in order; an empty box adds nothing, so five filled boxes give a
        // five-character code that fails the length check below.
        String otp = txOne.getText().toString() + txTwo.getText().toString() + txThree.getText().toString()
                + txFour.getText().toString() + txFive.getText().toString() + txSix.getText().toString();
        // No input and a wrong length get different messages; only exactly six characters reach
        // the server.
        if (otp.length() == 0) {
            CustomToast.ToastTop(getApplicationContext(), "Please enter OTP");
            return;
        }
        if (otp.length() != 6) {
            CustomToast.ToastTop(getApplicationContext(), "Please enter correct OTP");
            return;
        }
        sendOTP(otp);
    }

    /**
     * An empty code asks the server to send the code again.
     */
    @OnClick(R.id.txResendOtp)
    void resendOTP() {
        // Ignored while a countdown runs; onFinish clears the timer, which makes this active
        // again.
        if (resendTimer != null) {
            return;
        }
        // Goes through the same type dispatch as submit, so the resend reaches the endpoint for
        // the current transaction type.
        sendOTP("");
        startResendTimer();
    }

    private void sendOTP(String otp) {
        // String.valueOf turns a missing otp_type into the text null, which matches no case, so
        // nothing is sent instead of the switch throwing on a null string.
        switch (String.valueOf(OTP_TYPE)) {
            case "recharge":
                storeRechargeDetails(otp, this, liProgress, OTP_SCREEN, AMOUNT, NUMBER, CUSTOMER_NAME, SPINNER_DEFAULT, rechargeBaseListDetailsList);
                break;
            case "bill":
                storeBillDetails(otp, this, liProgress, OTP_SCREEN, AMOUNT, NUMBER, CUSTOMER_NAME, SPINNER_DEFAULT, CONSUMER_ID, electricityProvidersList);
                break;
            case "remitter":
                verifyRemitter(otp);
                break;
            case "gold":
                verifyGoldSell(otp);
                break;
        }
    }

    private void startResendTimer() {
        txMessage.setText(getString(R.string.resend_code_in));
        // Runs for 30 seconds and ticks each second; at 29,400 ms left the label reads 0:29,
        // because integer division drops the fraction.
        resendTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txResendOtp.setText("0:" + String.format("%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Clearing the field lets resendOTP run again.
                resendTimer = null;
                txMessage.setText(getString(R.string.not_received_your_code));
                txResendOtp.setText(getString(R.string.resend_code));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks cannot touch views after the activity is destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    private void verifyRemitter(String otp) {
        liProgress.setVisibility(View.VISIBLE);
        Call<ResponseBody> call = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .checkRemitterVerifyOTP(Helper.authTokenFormat(), new DMTRemittersRegisterOTP(Helper.userId(),
                        HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_OTP_PURPOSE, ""), otp));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // Any non-2xx reply goes to showError; a success with an empty code was a resend
                // and leaves the screen as it is.
                if (!response.isSuccessful()) {
                    showError(OTPForTransactionActivity.this, call, response);
                } else if (otp.length() > 0) {
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.successfully));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
            }
        });
    }

    private void verifyGoldSell(String otp) {
        liProgress.setVisibility(View.VISIBLE);
        Call<GoldReturnDataBuyGold> call = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getSellGoldOTPStatus(Helper.authTokenFormat(), Helper.appLanguage(),
                        HelpRemember.getString(AppConstants.GOLD_SELL_TRANSACTION_ID, ""), otp);
        call.enqueue(new Callback<GoldReturnDataBuyGold>() {
            @Override
            public void onResponse(Call<GoldReturnDataBuyGold> call, Response<GoldReturnDataBuyGold> response) {
                liProgress.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    showError(OTPForTransactionActivity.this, call, response);
                } else if (otp.length() > 0) {
                    // A verified sale opens the gold status screen, which gets no extras from
                    // here.
                    startActivity(new Intent(OTPForTransactionActivity.this, GoldSellTransactionStatusActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GoldReturnDataBuyGold> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Completes the recharge stored under OTP_TRANSACTION_ID (otp is "" when none was asked for)
     * and opens its result screen.
     */
    public static void storeRechargeDetails(String otp, Activity activity, LinearLayout liProgress, String viewType, String amount,
                                            String number, String customerName, String operator,
                                            ArrayList<RechargeBaseListDetails> rechargeBaseListDetailsList) {
        // The caller's progress row shows while the request runs and is hidden in both callbacks.
        liProgress.setVisibility(View.VISIBLE);
        Call<RechargeTransactionReturn> call = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class)
                .getTransactionInitiateStatus(Helper.authTokenFormat(), Helper.appLanguage(),
                        HelpRemember.getString(AppConstants.OTP_TRANSACTION_ID, ""), otp);
        call.enqueue(new Callback<RechargeTransactionReturn>() {
            @Override
            public void onResponse(Call<RechargeTransactionReturn> call, Response<RechargeTransactionReturn> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 ends the session first. Other non-2xx replies get the error dialog, and a
                // 2xx other than 200 stops silently with no screen change.
                if (response.code() == 401) {
                    Helper.tokenExpired(activity);
                    return;
                }
                if (!response.isSuccessful()) {
                    showError(activity, call, response);
                    return;
                }
                if (response.code() != 200) {
                    return;
                }
                // A true coupon status shows an error dialog with the server's message, but the
                // flow carries on and still opens the result screen.
                if (Boolean.TRUE.equals(response.body().getCoupon_status())) {
                    RechargeDetailsActivity.errorTrigger(activity.getString(R.string.invalid), response.body().getRecharge_status_message(), activity);
                }
                // Prepaid screens label the number as a mobile number; every other view type uses
                // the mobile number or subscriber id label.
                String numberString = activity.getString("prepaid".equals(viewType) ? R.string.mobile_number : R.string.mobile_number_subscriber_id);
                // The amount is parsed as a double, so an extra of 100 shows as ₹100.0, and an
                // amount that is not a number throws here.
                String details = table(
                        row(activity.getString(R.string.recharge_amount), "₹" + Double.valueOf(amount))
                                + row(numberString, number)
                                + row(activity.getString(R.string.operator), operator)
                                + row(activity.getString(R.string.date_time), response.body().getDate()));

                Intent intent = new Intent(activity, RechargeConfirmActivity.class);
                intent.putExtra("data_list", rechargeBaseListDetailsList);
                // The server's transaction id is passed on as text.
                intent.putExtra("transaction_id", String.valueOf(response.body().getTrans_id()));
                intent.putExtra("transaction_details", details);
                intent.putExtra("customer_number", number);
                // A missing customer name is sent as an empty string.
                intent.putExtra("customer_name", customerName == null ? "" : customerName);
                intent.putExtra("from", "Recharge");
                intent.putExtra("VIEW_TYPE", viewType);
                activity.startActivity(intent);
                // Only this OTP screen closes itself; any other caller activity stays beneath the
                // result screen.
                if (activity instanceof OTPForTransactionActivity) {
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Call<RechargeTransactionReturn> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                // A network failure is shown as a retry dialog about an invalid amount or number.
                RechargeDetailsActivity.retryInvalidTrigger(activity.getString(R.string.invalid_recharge),
                        activity.getString(R.string.the_amount_you_are_trying_to_recharge_or_the_number_seems_to_be_invalid_please_check_again), activity);
            }
        });
    }

    /**
     * Completes the bill payment stored under OTP_TRANSACTION_ID (otp is "" when none was asked
     * for) and opens its result screen.
     */
    public static void storeBillDetails(String otp, Activity activity, LinearLayout liProgress, String viewType, String amount,
                                        String number, String customerName, String operator, String consumerId,
                                        ArrayList<ElectricityProviders> electricityProvidersList) {
        liProgress.setVisibility(View.VISIBLE);
        Call<BillTransaction> call = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class)
                .getBillInitiateStatus(Helper.authTokenFormat(), Helper.appLanguage(),
                        HelpRemember.getString(AppConstants.OTP_TRANSACTION_ID, ""), otp);
        call.enqueue(new Callback<BillTransaction>() {
            @Override
            public void onResponse(Call<BillTransaction> call, Response<BillTransaction> response) {
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(activity);
                    return;
                }
                if (!response.isSuccessful()) {
                    showError(activity, call, response);
                    return;
                }
                // Same status handling as the recharge path: session expiry, then the error
                // dialog, then a silent stop on other 2xx codes.
                if (response.code() != 200) {
                    return;
                }
                // Rows appear in this order, and the consumer id label joins two strings with a
                // space.
                String details = table(
                        row(activity.getString(R.string.bill_amount), "₹" + Double.valueOf(amount))
                                + row(activity.getString(R.string.consumer_id) + " " + activity.getString(R.string.or_account_number), consumerId)
                                + row(activity.getString(R.string.operator), operator)
                                + row(activity.getString(R.string.mobile_number), number)
                                + row(activity.getString(R.string.date_time), response.body().getDate()));

                Intent intent = new Intent(activity, BillConfirmActivity.class);
                // The bill screen gets its list under data_list_bills, not the data_list key used
                // for recharges.
                intent.putExtra("data_list_bills", electricityProvidersList);
                intent.putExtra("transaction_id", String.valueOf(response.body().getTrans_id()));
                intent.putExtra("transaction_details", details);
                intent.putExtra("customer_number", number);
                intent.putExtra("customer_name", customerName == null ? "" : customerName);
                intent.putExtra("from", "Bill Payments");
                activity.startActivity(intent);
                if (activity instanceof OTPForTransactionActivity) {
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Call<BillTransaction> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                // A network failure on this path is reported as no internet connection.
                RechargeDetailsActivity.errorTrigger(activity.getString(R.string.no_internet_connection),
                        activity.getString(R.string.please_check_your_internet_connection_and_try_again), activity);
            }
        });
    }

    /**
     * Takes the message from the message field of the JSON error body and falls back to the HTTP
     * status message. An OkHttp body can be read only once, and this is the only place it is read.
     * The code and request URL go to ErrorCatch before the dialog is shown.
     */
    private static void showError(Activity activity, Call<?> call, Response<?> response) {
        String message;
        try {
            message = new JSONObject(response.errorBody().string()).getString("message");
        } catch (Exception e) {
            message = response.message();
        }
        ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "OTPForTransactionActivity", "" + call.request().url(), activity);
        RechargeDetailsActivity.errorTrigger(activity.getString(R.string.something_went_wrong), message, activity);
    }

    /**
     * Builds one table row of two cells, name then value, with both inserted exactly as passed.
     */
    private static String row(String name, String value) {
        return "  <tr>\n    <td>" + name + "</td>\n    <td>" + value + "</td>\n  </tr>\n";
    }

    /**
     * Wraps the rows in a full HTML page whose style draws bordered full-width cells and shades
     * every even row; the result is sent to the confirm screens as transaction_details.
     */
    private static String table(String rows) {
        return "<!DOCTYPE html>\n<html>\n<head>\n<style>\n"
                + "table {\n    font-family: arial, sans-serif;\n    border-collapse: collapse;\n    width: 100%;\n}\n"
                + "td, th {\n    border: 1px solid #dddddd;\n    text-align: left;\n    padding: 8px;\n    font-size: 14px;\n}\n"
                + "tr:nth-child(even) {\n    background-color: #dddddd;\n}</style>\n</head>\n<body><table>\n"
                + rows + "</table>\n</body>\n</html>";
    }
}
