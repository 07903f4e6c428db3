/*
 * Lets the user buy gold for a stored customer, either by rupee amount or by grams. onCreate
 * applies the app language and fills the customer and wallet labels. It wires the amount field and
 * the mode radio group to amountCalculation, then calls getPricingDetails, which fetches the
 * price, price ID and tax rates and runs the calculation again. amountCalculation writes the
 * breakdown views and the shared TOTAL_GRAMS and TOTAL_PRICE fields. The send button goes through
 * checkValidation and a confirmation dialog to submitRequest, which posts those fields and on
 * success opens the transaction status screen.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.goldInvestment.model.buysellModel.buySellModel;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldPostDataBuyGold;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldReturnDataBuyGold;

import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyGoldActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txNumber)
    TextView txNumber;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txPriceUpdate)
    TextView txPriceUpdate;
    @BindView(R.id.txGrams)
    TextView txGrams;
    @BindView(R.id.txAmount)
    TextView txAmount;
    @BindView(R.id.txCgstTitle)
    TextView txCgstTitle;
    @BindView(R.id.txSgstTitle)
    TextView txSgstTitle;
    @BindView(R.id.txCgst)
    TextView txCgst;
    @BindView(R.id.txSgst)
    TextView txSgst;
    @BindView(R.id.txTotal)
    TextView txTotal;
    /**
     * Container for the tax breakdown; it is visible only while the typed value has produced a
     * computed breakdown.
     */
    @BindView(R.id.liProcessingFee)
    LinearLayout liProcessingFee;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioButtonAmount)
    RadioButton radioButtonAmount;
    @BindView(R.id.radioButtonGrams)
    RadioButton radioButtonGrams;
    @BindView(R.id.txWallet)
    TextView txWallet;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * BUY_TYPE is either "amount" or "grams". It picks the branch in amountCalculation and
     * checkValidation and is sent as the buy type. PRICE_ID stays empty until getPricingDetails
     * succeeds.
     */
    private String BUY_TYPE = "amount", PRICE_ID = "";
    /**
     * Price of one gram as the calculations use it: an amount divided by PRICE gives grams. The
     * 5000 default applies until pricing arrives, or for good if that request fails.
     */
    private double PRICE = 5000;
    /**
     * Tax rates are held as percentages, so 3 means 3%; both start at zero.
     */
    private double CGST = 0, SGST = 0;
    /**
     * Last computed grams and rounded rupee total. submitRequest sends these as they stand, so
     * they hold the most recent completed calculation, which may not match the current text.
     */
    private double TOTAL_GRAMS = 0;
    private int TOTAL_PRICE = 0;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String deviceLanguages = Helper.appLanguage();
        Log.d("Asdafes", deviceLanguages);
        // The locale is set before setContentView so the inflated layout and later getString calls
        // resolve in the chosen language.
        Locale myLocale = new Locale(deviceLanguages);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_buy_gold);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_BUY_GOLD","ACTIVITY");
        AppFlowTrack.appFlowLog("BuyGoldActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Buy Gold");
        }

        liProgress.setVisibility(View.GONE);
        txName.setText(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NAME, ""));
        txNumber.setText(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER, ""));
        // Shows the stored balance with commas turned into dots first, so the label still has a
        // value if the stricter formatting below throws.
        txWallet.setText(getString(R.string.wallet_balance)+":  \u20B9"+HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0").replace(",", "."));
        try {
            // Reformats to two decimals when the stored balance parses as a double, and ignores a
            // non-numeric value. The replace turns the comma decimal separator that String.format
            // emits under some default locales back into a dot.
            txWallet.setText(getString(R.string.wallet_balance)+": \u20B9"+String.format("%.2f",Double.valueOf(HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0.00"))).replace(",", "."));
        } catch(Exception e){

        }
        Helper.getAdvisorWalletBalance(this, txWallet);

        // Recalculates on every keystroke. Clearing the field only hides the breakdown and leaves
        // the previous TOTAL_GRAMS and TOTAL_PRICE in place.
        etAmount.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
                if (s.toString().trim().length() == 0) {
                    liProcessingFee.setVisibility(View.GONE);
                } else {
                    amountCalculation(s.toString());
                }
            }
        });

        // The mode is chosen by comparing the checked button's text with the literal "Buy in
        // Amount"; any other text selects grams. Recomputing from the current input makes the same
        // number mean something new, e.g. 10 goes from rupees to grams.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(checkedId);
            if (rb.getText().equals("Buy in Amount")) {
                liProcessingFee.setVisibility(View.GONE);
                BUY_TYPE = "amount";
                etAmount.setHint(getString(R.string.gold_hint_enter_amount));
            } else {
                liProcessingFee.setVisibility(View.GONE);
                BUY_TYPE = "grams";
                etAmount.setHint(R.string.gold_hint_grams);
            }
            amountCalculation(etAmount.getText().toString().trim());
        });

        getPricingDetails();
    }

    /**
     * Computes the tax breakdown for the typed value in the current BUY_TYPE and writes it to the
     * views, TOTAL_GRAMS and TOTAL_PRICE. Empty or non-numeric input returns without changes. A
     * value at or below the mode's threshold (9 rupees or 0 grams) also leaves everything
     * untouched.
     */
    private void amountCalculation(String amount) {

        if (!amount.equals("")) {
            try {
                // Parsed only as a guard, so text such as "." returns early.
                Double.valueOf(amount);
            } catch (NumberFormatException e) {
                return;
            }
            // Amount mode treats the entered rupees as tax-inclusive: the taxes are carved out and
            // the rest buys gold. With 1000 entered, CGST 3, SGST 0 and PRICE 5000 the results are
            // cgst 30, gold 970, grams 0.194 and total 1000.
            if (BUY_TYPE.equals("amount")) {
                final Double totalAmount = Double.valueOf(amount);
                if (totalAmount > 9) {
                    liProcessingFee.setVisibility(View.VISIBLE);
                    Double cgst_amount = CGST / 100 * totalAmount;
                    Double sgst_amount = SGST / 100 * totalAmount;
                    Double gold_amount = totalAmount - (cgst_amount + sgst_amount);
                    txAmount.setText(String.valueOf(gold_amount));
                    TOTAL_GRAMS = gold_amount / PRICE;
                    txGrams.setText(String.valueOf(TOTAL_GRAMS));

                    txCgstTitle.setText("GST (" + CGST + "%)");
                    txSgstTitle.setText("SGST (" + SGST + "%)");
                    txCgst.setText(String.valueOf(cgst_amount));
                    txSgst.setText(String.valueOf(sgst_amount));

                    // The charged total is the entered amount rounded to whole rupees, e.g. 99.6
                    // becomes 100.
                    TOTAL_PRICE = Integer.parseInt(String.valueOf(Math.round(totalAmount)));
                    txTotal.setText(String.valueOf(TOTAL_PRICE));
                    // If formatting fails, the plain String.valueOf texts set above remain.
                    try {
                        txCgst.setText(String.format("%.2f", cgst_amount).replace(",", "."));
                        txSgst.setText(String.format("%.2f", sgst_amount).replace(",", "."));
                        txAmount.setText(String.format("%.2f", gold_amount).replace(",", "."));
                        txGrams.setText(String.format("%.3f", TOTAL_GRAMS).replace(",", "."));
                        // TOTAL_GRAMS is re-parsed from the three-decimal string so the grams sent
                        // by submitRequest match the displayed figure.
                        TOTAL_GRAMS = Double.parseDouble(String.format("%.3f", TOTAL_GRAMS).replace(",", "."));
                    } catch (Exception e) {

                    }
                }
            } else {
                // Grams mode adds the taxes on top of the gold price. With 0.5 grams, PRICE 5000
                // and CGST 3 the results are gold 2500, cgst 75 and total 2575.
                final Double totalGrams = Double.valueOf(amount);
                if (totalGrams > 0) {
                    liProcessingFee.setVisibility(View.VISIBLE);
                    txGrams.setText(String.valueOf(totalGrams));
                    TOTAL_GRAMS = totalGrams;
                    Double cgst_amount = totalGrams * (CGST / 100 * PRICE);
                    Double sgst_amount = totalGrams * (SGST / 100 * PRICE);
                    Double gold_amount = PRICE * totalGrams;
                    txAmount.setText(String.valueOf(gold_amount));

                    txCgstTitle.setText("GST (" + CGST + "%)");
                    txSgstTitle.setText("SGST (" + SGST + "%)");
                    txCgst.setText(String.valueOf(cgst_amount));
                    txSgst.setText(String.valueOf(sgst_amount));

                    // A total beyond int range hides the breakdown and returns. TOTAL_PRICE then
                    // keeps its previous value while TOTAL_GRAMS already holds the new grams.
                    long roundedTotal = Math.round(gold_amount + cgst_amount + sgst_amount);
                    if (roundedTotal > Integer.MAX_VALUE) {
                        liProcessingFee.setVisibility(View.GONE);
                        return;
                    }
                    TOTAL_PRICE = (int) roundedTotal;
                    txTotal.setText(String.valueOf(TOTAL_PRICE));
                    try {
                        txCgst.setText(String.format("%.2f", cgst_amount).replace(",", "."));
                        txSgst.setText(String.format("%.2f", sgst_amount).replace(",", "."));
                        txAmount.setText(String.format("%.2f", gold_amount).replace(",", "."));
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Shows a modal error dialog whose single OK button only dismisses it; back presses and
     * outside touches cannot close it. It is static so it can be called with any activity, and an
     * exception from show is swallowed.
     */
    public static void errorTrigger(String Title, String message, Activity activity) {
        final PrettyDialog pdg = new PrettyDialog(activity);
        pdg.setTitle(Title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        activity.getString(R.string.ok),  // button text
                        R.color.pdlg_color_white,        // button text color
                        R.color.pdlg_color_red,         // button background color
                        pdg::dismiss        // optional click listener
                );
        pdg.setCanceledOnTouchOutside(false);
        pdg.setCancelable(false);
        try {
            pdg.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * The toolbar up arrow closes this screen with the same fade transition as back; other items
     * go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the field again instead of using the calculated totals, and counts empty or unparsable
     * text as 0, which fails the minimum. Grams must be at least 0.1, and amounts must lie between
     * 10 and 50000 inclusive. Each failure shows an error dialog and returns false.
     */
    private Boolean checkValidation() {
        double wMin_recharge_amount = 0;
        if (!etAmount.getText().toString().trim().equals("")) {
            try {
                wMin_recharge_amount = Double.parseDouble(etAmount.getText().toString().trim());
            } catch (NumberFormatException ignored) {
            }
        } else {
            wMin_recharge_amount = 0;
        }

        if (BUY_TYPE.equals("grams")) {
            if (wMin_recharge_amount < 0.100) {
                errorTrigger(getString(R.string.gold_invalid_grams), getString(R.string.gold_invalid_grams_desc), this);
                return false;
            }
        } else {
            if (wMin_recharge_amount < 10.00) {
                errorTrigger(getString(R.string.gold_invalid_amount), getString(R.string.gold_invalid_amount_desc), this);
                return false;
            } else if (50000 < wMin_recharge_amount) {
                errorTrigger(getString(R.string.gold_invalid_amount), getString(R.string.gold_invalid_amount_desc), this);
                return false;
            }
        }
        return true;
    }

    /**
     * Reached through the generated view binding. The purchase is submitted only after validation
     * passes and the user taps YES in a confirmation that cannot be cancelled by back or outside
     * touches.
     */
    @OnClick(R.id.btSend)
    void btSend() {
        if (checkValidation()) {
            final PrettyDialog pdg = new PrettyDialog(this);
            pdg.setTitle("")
                    .setMessage("Are you sure you want to proceed ?")
                    .setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.orange)
                    .addButton(
                            "YES",  // button text
                            R.color.pdlg_color_white,        // button text color
                            R.color.pdlg_color_green,         // button background color
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    // The dialog is dismissed before the request starts so it does
                                    // not stay over the progress view.
                                    pdg.dismiss();
                                    submitRequest();
                                }
                            }
                    )
                    .addButton(
                            "CANCEL",  // button text
                            R.color.pdlg_color_white,        // button text color
                            R.color.pdlg_color_red,         // button background color
                            pdg::dismiss        // optional click listener
                    );
            pdg.setAnimationEnabled(false);
            pdg.setCanceledOnTouchOutside(false);
            pdg.setCancelable(false);
            try {
                pdg.show();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Posts the purchase built from stored customer details, TOTAL_PRICE, TOTAL_GRAMS, BUY_TYPE
     * and PRICE_ID. The progress view is shown and the send button made unclickable so a second
     * tap cannot submit again while the call runs. Both callbacks undo this.
     */
    private void submitRequest() {
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
        Boolean isProduction = true;
        ApiInterfaceNodeMongo api = ApiClient.storeRechargeDetails(isProduction).create(ApiInterfaceNodeMongo.class);
        GoldPostDataBuyGold bodyRequest = new GoldPostDataBuyGold();
        bodyRequest.setAdvisor_id(Helper.userId());
        bodyRequest.setAdvisor_first_name(Helper.userName());
        bodyRequest.setAdvisor_last_name(Helper.userLastName());
        bodyRequest.setPhone_number(Helper.userPhone());
        bodyRequest.setCustomer_id(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_ID, ""));
        bodyRequest.setCustomer_name(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NAME, ""));
        bodyRequest.setCustomer_phone_number(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER, ""));
        bodyRequest.setAmount(TOTAL_PRICE);
        bodyRequest.setIs_authorized(true);
        bodyRequest.setPaid_by("ba");
        bodyRequest.setPrice_id(PRICE_ID);
        bodyRequest.setBuy_type(BUY_TYPE);
        bodyRequest.setGrams(String.valueOf(TOTAL_GRAMS));

        Call<GoldReturnDataBuyGold> responseBodyCall = api.storeBuyGoldDetails(Helper.authTokenFormat(), Helper.appLanguage(), bodyRequest);
        responseBodyCall.enqueue(new Callback<GoldReturnDataBuyGold>() {
            @Override
            public void onResponse(Call<GoldReturnDataBuyGold> call, Response<GoldReturnDataBuyGold> response) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                // Prefers the server's JSON "message" field and falls back to the HTTP reason
                // phrase when the error body is missing or not such JSON. The failure is reported
                // with its code, message and request URL before the dialog is shown.
                if (!response.isSuccessful()) {
                    String detailedMessage = "";
                    try {
                        JSONObject errResponse = new JSONObject(response.errorBody().string());
                        detailedMessage = errResponse.getString("message");
                    } catch (Exception ex) {
                        detailedMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), detailedMessage, "BuyGoldActivity", responseBodyCall.request().url() + "", getApplicationContext());
                    errorTrigger(BuyGoldActivity.this.getString(R.string.something_went_wrong), detailedMessage, BuyGoldActivity.this);
                    return;
                }
                // The transaction ID, amount and grams are saved to HelpRemember before the status
                // screen opens. This screen then finishes, so back does not return to a submitted
                // order.
                HelpRemember.putString(AppConstants.GOLD_BUY_TRANSACTION_ID, response.body().getTransaction().getTransID());
                HelpRemember.putString(AppConstants.GOLD_BUY_TRANSACTION_AMOUNT, String.valueOf(TOTAL_PRICE));
                HelpRemember.putString(AppConstants.GOLD_BUY_TRANSACTION_GRAMS, String.valueOf(TOTAL_GRAMS));

                startActivity(new Intent(BuyGoldActivity.this, GoldBuyTransactionStatusActivity.class));
                finish();
            }

            @Override
            public void onFailure(Call<GoldReturnDataBuyGold> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                // String.valueOf turns a null throwable message into the text "null" instead of
                // failing.
                errorTrigger(BuyGoldActivity.this.getString(R.string.something_went_wrong), String.valueOf(t.getMessage()), BuyGoldActivity.this);
            }
        });
    }

    /**
     * Fetches the current buying price, its ID, tax rates and expiry. The send button stays
     * unclickable until the call completes either way. On failure nothing is shown, and the
     * default PRICE and the zero rates stay in effect.
     */
    private void getPricingDetails() {
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
        Boolean isProduction = true;
        ApiInterfaceNodeMongo api = ApiClient.storeRechargeDetails(isProduction).create(ApiInterfaceNodeMongo.class);
        Call<buySellModel> responseBodyCall = api.getGoldBuySelDetails(Helper.authTokenFormat(), Helper.appLanguage());
        responseBodyCall.enqueue(new Callback<buySellModel>() {
            @Override
            public void onResponse(Call<buySellModel> call, Response<buySellModel> response) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                if (!response.isSuccessful()) {
                    String detailedMessage = "";
                    try {
                        JSONObject errResponse = new JSONObject(response.errorBody().string());
                        detailedMessage = errResponse.getString("message");
                    } catch (Exception ex) {
                        detailedMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), detailedMessage, "BuyGoldActivity", responseBodyCall.request().url() + "", getApplicationContext());
                    errorTrigger(BuyGoldActivity.this.getString(R.string.something_went_wrong), detailedMessage, BuyGoldActivity.this);
                    return;
                }
                PRICE_ID = response.body().getBuyingDetails().getPriceID();
                PRICE = response.body().getBuyingDetails().getPrice();
                txPrice.setText("\u20B9" + PRICE);
                // all tax rates are summed into the single GST figure
                for (int i = 0; i < response.body().getBuyingDetails().getTaxRates().size(); i++) {
                    CGST = CGST + response.body().getBuyingDetails().getTaxRates().get(i).getTaxRatePercent();
                }
                // Recalculating here updates any value the user typed before the price arrived.
                amountCalculation(etAmount.getText().toString().trim());
                txPriceUpdate.setText(BuyGoldActivity.this.getString(R.string.gold_price_valid_till) + " " + Helper.dateTimeFormatNode(response.body().getBuyingDetails().getExpiry()));
            }

            @Override
            public void onFailure(Call<buySellModel> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
            }
        });
    }
}
