/*
 * Loads one plan's details by planId and shows its price, its HTML details in a WebView, and the
 * subscribe button only if the plan reports it can be activated. Subscribing disables the button
 * and calls activateSubscription. On success it fetches the wallet balance again, shows a toast
 * and closes the screen. Both calls handle errors the same way: 401 goes to tokenExpired, and
 * other failures show a popup with the message from errorMessage or the exception.
 */
package com.eltedex.associate.blockchain;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.model.subscription.SubscriptionPlansDetails;
import com.eltedex.associate.databinding.ActSubscriptionDetailsBinding;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One subscription plan (HelpRemember SUBSCRIPTION_PLAN_ID / _TITLE): its price and details, and
 * "subscribe", which pays for it from the wallet.
 */
public class SubscriptionDetailsViewActivity extends AppCompatActivity {
    private ActSubscriptionDetailsBinding binding;
    /**
     * Read once in onCreate and used by both calls.
     */
    private String planId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSubscriptionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppFlowTrack.appFlowLog("SubscriptionDetailsViewActivity");
        planId = HelpRemember.getString(AppConstants.SUBSCRIPTION_PLAN_ID, "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(HelpRemember.getString(AppConstants.SUBSCRIPTION_PLAN_TITLE, ""));
        }
        // Hidden until the details arrive, and shown only when can_activate is true, so subscribe
        // cannot be tapped before that flag is known.
        binding.txSubscribe.setVisibility(View.GONE);
        binding.txSubscribe.setOnClickListener(v -> subscribe());
        getDetails();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void getDetails() {
        Call<SubscriptionPlansDetails> call = ApiClient.getClient(true).create(ApiInterface.class)
                .getSubscriptionPlanDetails(Helper.authTokenFormat(), planId, Helper.appLanguage(), Helper.userId());
        call.enqueue(new Callback<SubscriptionPlansDetails>() {
            @Override
            public void onResponse(Call<SubscriptionPlansDetails> call, Response<SubscriptionPlansDetails> response) {
                if (response.code() == 401) {
                    Helper.tokenExpired(SubscriptionDetailsViewActivity.this);
                } else if (response.isSuccessful()) {
                    SubscriptionPlansDetails plan = response.body();
                    // Puts a rupee sign in front of whatever price text the server sends.
                    binding.txPrice.setText("₹" + plan.getPrice());
                    // A null base URL makes the HTML load with about:blank as its base.
                    binding.webDetails.loadDataWithBaseURL(null, plan.getDetails(), "text/html", "utf-8", null);
                    // Boolean.TRUE.equals treats a null can_activate as false instead of throwing
                    // on unboxing.
                    binding.txSubscribe.setVisibility(Boolean.TRUE.equals(plan.getCan_activate()) ? View.VISIBLE : View.GONE);
                } else {
                    Helper.errorPopup(SubscriptionDetailsViewActivity.this, errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<SubscriptionPlansDetails> call, Throwable t) {
                Helper.errorPopup(SubscriptionDetailsViewActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    private void subscribe() {
        // Disabled while the request runs so repeated taps cannot start a second activation; both
        // callbacks enable it again.
        binding.txSubscribe.setEnabled(false);
        Call<ResponseBody> call = ApiClient.getClient(true).create(ApiInterface.class)
                .activateSubscription(Helper.authTokenFormat(), planId, Helper.appLanguage(), Helper.userId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.txSubscribe.setEnabled(true);
                if (response.code() == 401) {
                    Helper.tokenExpired(SubscriptionDetailsViewActivity.this);
                } else if (response.isSuccessful()) {
                    // Fetches the wallet balance again before the activity finishes, since the
                    // plan is paid from the wallet.
                    Helper.getAdvisorWalletBalance(SubscriptionDetailsViewActivity.this);
                    CustomToast.ToastTop(getApplicationContext(), "Subscribed");
                    finish();
                } else {
                    Helper.errorPopup(SubscriptionDetailsViewActivity.this, errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.txSubscribe.setEnabled(true);
                Helper.errorPopup(SubscriptionDetailsViewActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Reads the "message" string from a JSON error body, so {"message":"Low balance"} gives "Low
     * balance". A missing body, invalid JSON or a missing key falls back to the HTTP reason
     * phrase.
     */
    private static String errorMessage(Response<?> response) {
        try {
            return new JSONObject(response.errorBody().string()).getString("message");
        } catch (Exception e) {
            return response.message();
        }
    }
}
