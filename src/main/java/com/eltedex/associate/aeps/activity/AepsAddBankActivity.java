/*
 * Checks the entered bank details on the device, then posts them to the server through Retrofit;
 * the bank name comes back from AepsBankListActivity via onActivityResult. Only one submission
 * runs at a time, because the button stays disabled until the call answers or fails, and a
 * successful answer closes the screen.
 */
package com.eltedex.associate.aeps.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.databinding.ActAepsAddBankBinding;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.Helper;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds the bank account AePS settlements are paid into: holder name, account number typed twice,
 * IFSC, and the bank chosen in AepsBankListActivity.
 */
public class AepsAddBankActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the bank list's reply.
     */
    private static final int CHOOSE_BANK = 41;
    private ActAepsAddBankBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActAepsAddBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppFlowTrack.appFlowLog("AepsAddBankActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Bank Account");
        }
        binding.txBankName.setOnClickListener(v -> startActivityForResult(new Intent(this, AepsBankListActivity.class), CHOOSE_BANK));
        binding.btSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the previous bank name in place.
        if (requestCode == CHOOSE_BANK && resultCode == Activity.RESULT_OK && data != null) {
            binding.txBankName.setText(data.getStringExtra("bank_name"));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The checks run in order and only the first failure is shown; for example, an 8-digit account
     * number stops at the second check before the IFSC is looked at.
     */
    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String account = binding.etAccountNumber.getText().toString().trim();
        // Upper-casing lets a lower-case IFSC pass; only its length of 11 is checked.
        String ifsc = binding.etIfscCode.getText().toString().trim().toUpperCase();
        String bank = binding.txBankName.getText().toString().trim();
        if (name.isEmpty()) {
            Helper.errorPopup(this, "Please enter the account holder's name");
        } else if (account.length() < 9) {
            Helper.errorPopup(this, "Please enter a valid account number");
        } else if (!account.equals(binding.etReEnterAccountNumber.getText().toString().trim())) {
            Helper.errorPopup(this, "The account numbers do not match");
        } else if (ifsc.length() != 11) {
            Helper.errorPopup(this, "Please enter a valid IFSC code");
        } else if (bank.isEmpty()) {
            Helper.errorPopup(this, "Please choose the bank");
        } else {
            addBank(name, account, ifsc, bank);
        }
    }

    private void addBank(String name, String account, String ifsc, String bank) {
        // Stays disabled until a callback re-enables it, so repeated taps cannot send the same
        // account twice.
        binding.btSubmit.setEnabled(false);
        Call<ResponseBody> call = ApiClient.getClient(true).create(ApiInterface.class)
                .addAepsBank(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), name, account, ifsc, bank);
        // Retrofit delivers these callbacks on the main thread, so they can touch the views
        // directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.btSubmit.setEnabled(true);
                // A 401 is handled before isSuccessful, so an expired session goes to tokenExpired
                // instead of an error popup.
                if (response.code() == 401) {
                    Helper.tokenExpired(AepsAddBankActivity.this);
                } else if (response.isSuccessful()) {
                    CustomToast.ToastTop(getApplicationContext(), "Bank account added");
                    finish();
                } else {
                    String message;
                    // Takes the server's "message" field from the error body; an absent body,
                    // non-JSON text or a missing field all fall back to the HTTP reason phrase.
                    try {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    Helper.errorPopup(AepsAddBankActivity.this, message);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.btSubmit.setEnabled(true);
                // String.valueOf turns a missing message into the text "null" instead of passing
                // null on.
                Helper.errorPopup(AepsAddBankActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }
}
