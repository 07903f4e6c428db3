/*
 * Provides the screen where an advisor sells gold from the customer stored in HelpRemember and has
 * the payout sent to a bank account. On start it fetches the selling rate and the customer's gold
 * balance from the server in parallel. On each change, the typed value is read as grams or as
 * rupees, depending on the radio selection. amountCalculation turns it into a breakdown,
 * TOTAL_GRAMS and a rounded TOTAL_PRICE, kept in fields. A camera photo is written to an app file
 * through a FileProvider and its path is kept. On send, checkValidation and a confirmation dialog
 * run first, then the compressed photo and form values go up as a multipart request; on success
 * the details are saved and the OTP screen opens.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.kycview.AadharCaptureActivity;
import com.eltedex.associate.blockchain.activity.OTPForTransactionActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.goldInvestment.model.GoldCustomerBalance;
import com.eltedex.associate.myServices.goldInvestment.model.buysellModel.buySellModel;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldPostDataBuyGold;
import com.eltedex.associate.myServices.goldInvestment.model.postBuyGold.GoldReturnDataSellGold;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SellGoldActivity extends AppCompatActivity {
    ////////define variable for basics////////
    private static final int REQUEST_CAPTURE_IMAGE = 100;
    /**
     * Path of the file most recently created for the camera, set before the capture starts. It is
     * copied to frontPhoto only when the camera returns RESULT_OK, so a cancelled capture never
     * counts as a photo.
     */
    String mCurrentPhotoPath;
    String frontPhoto;
    /**
     * Either "grams" or "amount". It decides how amountCalculation and checkValidation read the
     * input field, and it is sent as the buy_type part.
     */
    private String SELL_TYPE = "grams";
    /**
     * Rate identifier filled by getPricingDetails and sent as price_id; it stays empty if that
     * call fails.
     */
    private String PRICE_ID = "";
    /**
     * Per-gram rate used by every conversion; 5000.00 applies only until getPricingDetails
     * replaces it with the server rate.
     */
    private double PRICE = 5000.00;
    /**
     * Tax percentages shown in the breakdown titles and applied in amountCalculation; nothing in
     * this class changes them from 0.0, so both tax lines come out as 0 here.
     */
    private double CGST = 0.0;
    private double SGST = 0.0;
    /**
     * Grams to sell: derived and rounded to three decimals in amount mode, or the typed value in
     * grams mode. It is sent as grams and compared with BALANCE_GRAMS.
     */
    private double TOTAL_GRAMS = 0.0;
    /**
     * Whole-rupee total from the last calculation that passed its threshold; it is sent as amount
     * and saved after a successful sale.
     */
    private int TOTAL_PRICE = 0;
    /**
     * Customer balance from getGoldDetails; it stays 0.0 until that call succeeds, so until then
     * every positive sale fails the balance check.
     */
    private Double BALANCE_GRAMS = 0.0;
    ////////define variable for UI////////
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txNumber)
    TextView txNumber;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioButtonGrams)
    RadioButton radioButtonGrams;
    /**
     * Single input field, read as grams or as rupees according to SELL_TYPE.
     */
    @BindView(R.id.etAmount)
    EditText etAmount;
    /**
     * Breakdown panel, made visible only once the typed value passes the current mode's threshold.
     */
    @BindView(R.id.liProcessingFee)
    LinearLayout liProcessingFee;
    @BindView(R.id.txPrice)
    TextView txPrice;
    @BindView(R.id.txGrams)
    TextView txGrams;
    @BindView(R.id.radioButtonAmount)
    RadioButton radioButtonAmount;
    @BindView(R.id.txAmount)
    TextView txAmount;
    @BindView(R.id.txCgst)
    TextView txCgst;
    @BindView(R.id.txSgst)
    TextView txSgst;
    @BindView(R.id.txTotal)
    TextView txTotal;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    /**
     * Hosts the photo preview; it becomes visible after a capture while btFront is hidden.
     */
    @BindView(R.id.frame_layout_front)
    FrameLayout frame_layout_front;
    @BindView(R.id.imgFront)
    ImageView imgFront;

    @BindView(R.id.etIFSCCode)
    EditText etIFSCCode;
    @BindView(R.id.etAccountNumber)
    EditText etAccountNumber;

    @BindView(R.id.txCgstTitle)
    TextView txCgstTitle;
    @BindView(R.id.txSgstTitle)
    TextView txSgstTitle;
    @BindView(R.id.txPriceUpdate)
    TextView txPriceUpdate;
    @BindView(R.id.txWallet)
    TextView txWallet;

    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.btFront)
    Button btFront;
    @BindView(R.id.btSend)
    Button btSend;

    ////////functions////////
    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The locale is set before setContentView, so the inflated layout and getString use the
        // app language. String.format also uses it, which is why amountCalculation swaps commas
        // for dots.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_sell_gold);
        // Must follow setContentView because it looks views up in the inflated layout; every
        // @BindView field is null before this call.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_SELL_GOLD","ACTIVITY");
        AppFlowTrack.appFlowLog("SellGoldActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Sell Gold");
        }
        // Hidden here, but getPricingDetails shows the spinner again straight away while the rate
        // loads.
        liProgress.setVisibility(View.GONE);


        txName.setText(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NAME, ""));
        txNumber.setText(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER, ""));
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field only hides the breakdown; TOTAL_GRAMS and TOTAL_PRICE keep
                // their last values, and checkValidation rejects the empty field on its own.
                if (s.toString().trim().length() == 0) {
                    liProcessingFee.setVisibility(View.GONE);
                } else {
                    String amount = s.toString();
                    amountCalculation(amount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            // The mode is chosen by comparing the checked button's label with the literal "Sell in
            // Amount"; any other label selects grams mode.
            if (radioButton.getText().equals("Sell in Amount")) {
                liProcessingFee.setVisibility(View.GONE);
                SELL_TYPE = "amount";
                etAmount.setHint(getString(R.string.gold_hint_enter_amount));
            } else {
                liProcessingFee.setVisibility(View.GONE);
                SELL_TYPE = "grams";
                etAmount.setHint(R.string.gold_hint_grams);
            }

            // Recomputes with whatever is already typed so the breakdown follows the new mode. For
            // example, "2" is a valid 2 grams, but in amount mode it is not above 9, so the panel
            // stays hidden.
            amountCalculation(etAmount.getText().toString().trim());
        });
        // Both requests run asynchronously and independently; either may finish first, and neither
        // waits for the other.
        getPricingDetails();
        getGoldDetails();
        // Installs a VM policy built with no detections enabled, replacing any VM policy set
        // before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * Recomputes the breakdown, TOTAL_GRAMS and TOTAL_PRICE from the typed text using SELL_TYPE,
     * PRICE and the tax rates. Empty or unparseable text, or a value not above the mode's
     * threshold, returns without touching any field, so the previous totals remain.
     */
    private void amountCalculation(String amount) {
        if (!amount.equals("")) {
            if (SELL_TYPE.equals("amount")) {
                //Sell in amount
                Double aDouble;
                try {
                    aDouble = Double.valueOf(amount);
                } catch (NumberFormatException e) {
                    return;
                }
                // Amount mode needs more than 9. A value such as 9.5 still gets a breakdown, but
                // checkValidation then rejects anything under 10.
                if (aDouble > 9) {
                    liProcessingFee.setVisibility(View.VISIBLE);
                    // Taxes come out of the typed amount. With both rates at 0.0, typing 1000 at
                    // PRICE 5000 gives amountWG 1000, grams 1000/5000 = 0.2 and total 1000. At
                    // 1.5% each it would be 15 + 15 in tax, 970 left and 0.194 grams.
                    Double cgst = ((CGST / 100) * aDouble);
                    Double sgst = ((SGST / 100) * aDouble);
                    Double amountWG = (aDouble - (cgst + sgst));

                    txAmount.setText(String.valueOf((amountWG)));
                    TOTAL_GRAMS = amountWG / PRICE;
                    txGrams.setText(String.valueOf(TOTAL_GRAMS));

                    txCgstTitle.setText("CGST (" + CGST + "%)");
                    txSgstTitle.setText("SGST (" + SGST + "%)");

                    txCgst.setText(String.valueOf((cgst)));
                    txSgst.setText(String.valueOf((sgst)));
                    // The total is the typed amount rounded to the nearest rupee (999.6 gives
                    // 1000), so tax does not change what is charged in this mode.
                    TOTAL_PRICE = Integer.parseInt(String.valueOf(Math.round(aDouble)));
                    txTotal.setText(String.valueOf(TOTAL_PRICE));
                    // Rewrites the plain values with fixed decimals. Because the default locale
                    // may use a comma as its decimal separator, commas are replaced by dots.
                    try {
                        txCgst.setText(String.format("%.2f", cgst).replace(",", "."));
                        txSgst.setText(String.format("%.2f", sgst).replace(",", "."));
                        txAmount.setText(String.format("%.2f", amountWG).replace(",", "."));
                        txGrams.setText(String.format("%.3f", TOTAL_GRAMS).replace(",", "."));
                        // TOTAL_GRAMS is reparsed from the three-decimal text, so the grams
                        // submitted and checked against the balance equal the grams shown (0.19444
                        // becomes 0.194).
                        TOTAL_GRAMS = Double.parseDouble(String.format("%.3f", TOTAL_GRAMS).replace(",", "."));
                    } catch (Exception ignored) {
                    }
                }
            } else {
                //sell in grams
                Double aDouble;
                try {
                    aDouble = Double.valueOf(amount);
                } catch (NumberFormatException e) {
                    return;
                }
                // Grams mode accepts any positive value and keeps TOTAL_GRAMS exactly as typed,
                // without rounding.
                if (aDouble > 0) {
                    liProcessingFee.setVisibility(View.VISIBLE);
                    txGrams.setText(String.valueOf(aDouble));
                    TOTAL_GRAMS = aDouble;
                    // Taxes are added on top of the gold value. 0.5 g at 5000 with rates of 0.0
                    // gives amountWG 2500 and TOTAL_PRICE 2500. At 1.5% each, the taxes are 37.5 +
                    // 37.5 and the total is 2575.
                    Double amountWG = (aDouble * PRICE);

                    Double cgst = (aDouble * ((CGST / 100) * PRICE));
                    Double sgst = (aDouble * ((SGST / 100) * PRICE));

                    txAmount.setText(String.valueOf((amountWG)));

                    txCgstTitle.setText("CGST (" + CGST + "%)");
                    txSgstTitle.setText("SGST (" + SGST + "%)");

                    txCgst.setText(String.valueOf((cgst)));
                    txSgst.setText(String.valueOf((sgst)));
                    TOTAL_PRICE = Integer.parseInt(String.valueOf(Math.round(amountWG + cgst + sgst)));
                    txTotal.setText(String.valueOf(TOTAL_PRICE));
                    try {
                        txCgst.setText(String.format("%.2f", cgst).replace(",", "."));
                        txSgst.setText(String.format("%.2f", sgst).replace(",", "."));
                        txAmount.setText(String.format("%.2f", amountWG).replace(",", "."));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Shows a modal error dialog with a single OK button that dismisses it; touches outside and
     * the back key cannot close it. It is static, so it takes the activity to attach to as an
     * argument.
     */
    public static void errorTrigger(String title, String message, Activity activity) {
        PrettyDialog dialog = new PrettyDialog(activity);
        dialog.setTitle(title).setMessage(message).setIcon(R.drawable.pdlg_icon_close).setIconTint(R.color.pdlg_color_red).addButton(activity.getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_red, dialog::dismiss);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // show throws if the activity's window is gone, for example after finish; the exception is
        // swallowed and no dialog appears.
        try {
            dialog.show();
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen with the same fade as back; every item still
        // falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty field counts as 0 and fails in both modes. Both modes check the balance, account
     * number and IFSC, and amount mode also checks the minimum of 10. A captured photo is required.
     */
    private Boolean checkValidation() {
        // Unparseable text also leaves 0.0 here, so it fails exactly like an empty field.
        double aDouble = 0.0;
        if (!etAmount.getText().toString().trim().equals("")) {
            try {
                aDouble = Double.parseDouble(etAmount.getText().toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        if (SELL_TYPE.equals("grams")) {
            // Checks run in order and the first failure shows its own dialog and returns, so the
            // user sees one error at a time.
            if (etAmount.getText().toString().trim().equals("") || aDouble == 0.0 || aDouble == 0) {
                errorTrigger(getString(R.string.gold_invalid_grams), getString(R.string.gold_invalid_grams_sell_desc), this);
                return false;
            } else if (BALANCE_GRAMS < aDouble) {
                errorTrigger(getString(R.string.gold_not_engh_balance), getString(R.string.gold_not_enoug_balance_desc), this);
                return false;
            }
        } else {
            if (aDouble < 10) {
                errorTrigger("Invalid Amount No", "Please enter atleast 10", this);
                return false;
            } else if (BALANCE_GRAMS < TOTAL_GRAMS) {
                errorTrigger(getString(R.string.gold_not_engh_balance), getString(R.string.gold_not_enoug_balance_desc), this);
                return false;
            }
        }
        if (etAccountNumber.getText().toString().trim().length() == 0) {
            errorTrigger("Invalid Account Number", "Please enter account number", this);
            return false;
        } else if (etIFSCCode.getText().toString().trim().length() == 0) {
            errorTrigger("Invalid IFSC code", "Please enter ifsc code", this);
            return false;
        }
        // frontPhoto is set only after a capture returns RESULT_OK.
        if (frontPhoto == null) {
            errorTrigger(getString(R.string.gold_invalid_photo), getString(R.string.gold_invalid_photo_desc), this);
            return false;
        }
        return true;
    }

    ////////click operation////////
    @OnClick({R.id.btSend})
    void btSend() {
        if (checkValidation()) {
            // Nothing is sent until YES is pressed; CANCEL only dismisses. Because the dialog
            // cannot be cancelled by touch or back, these two buttons are the only way out.
            PrettyDialog dialog = new PrettyDialog(this);
            dialog.setTitle("").setMessage("Are you sure you want to proceed ?").setIcon(R.drawable.pdlg_icon_info).setIconTint(R.color.orange).addButton("YES", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                // Dismissed before submitting so the progress overlay is visible while the upload
                // runs.
                dialog.dismiss();
                submitRequest();
            }).addButton("CANCEL", R.color.pdlg_color_white, R.color.pdlg_color_red, dialog::dismiss);
            dialog.setAnimationEnabled(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            try {
                dialog.show();
            } catch (Exception ignored) {

            }
        }
    }

    private void submitRequest() {
        // The spinner shows and send stays unclickable until a callback resets both, which keeps a
        // second submission from starting while one is in flight.
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
        File file = new File(frontPhoto);
        try {
            // The compressed file replaces the capture only on success; any Throwable is logged
            // and the original photo is uploaded instead.
            file = new Compressor(this).compressToFile(file);
        } catch (Throwable e) {
            Log.e("ERROR", "Error compressing file." + e.toString());
            e.printStackTrace();
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The photo travels as the multipart part named "file", carrying the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Retrofit Initialization
        Retrofit retrofit = ApiClient.storeRechargeDetails(true);
        ApiInterfaceNodeMongo api = retrofit.create(ApiInterfaceNodeMongo.class);

        GoldPostDataBuyGold goldPostDataBuy = new GoldPostDataBuyGold();
        goldPostDataBuy.setAdvisor_id(Helper.userId());
        goldPostDataBuy.setAdvisor_first_name(Helper.userName());
        goldPostDataBuy.setAdvisor_last_name(Helper.userLastName());
        goldPostDataBuy.setPhone_number(Helper.userPhone());
        goldPostDataBuy.setCustomer_id(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_ID, ""));
        goldPostDataBuy.setCustomer_name(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NAME, ""));
        goldPostDataBuy.setCustomer_phone_number(HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER, ""));

        goldPostDataBuy.setAmount(TOTAL_PRICE);
        goldPostDataBuy.setIs_authorized(true);
        goldPostDataBuy.setPaid_by("ba");
        goldPostDataBuy.setPrice_id(PRICE_ID);
        goldPostDataBuy.setBuy_type(SELL_TYPE);
        goldPostDataBuy.setGrams(String.valueOf(TOTAL_GRAMS));
        goldPostDataBuy.setIfsc(etIFSCCode.getText().toString().trim());
        goldPostDataBuy.setAccount_number(etAccountNumber.getText().toString().trim());

        // Each form value goes up as its own text part; the arguments to
        // storeSellGoldDetailsWithImage are positional, so their order must match its declared
        // parameters.
        RequestBody advisor_id = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.userId());
        RequestBody phone_number = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.userPhone());
        RequestBody customer_id = RequestBody.create(MediaType.parse("multipart/form-data"), HelpRemember.getString(AppConstants.GOLD_CUSTOMER_ID, ""));
        RequestBody customer_name = RequestBody.create(MediaType.parse("multipart/form-data"), HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NAME, ""));
        RequestBody customer_phone_number = RequestBody.create(MediaType.parse("multipart/form-data"), HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER, ""));
        // amount and grams carry TOTAL_PRICE and TOTAL_GRAMS from the last calculation, not a
        // fresh read of the input field.
        RequestBody amount = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(TOTAL_PRICE));
        RequestBody is_authorized = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(true));
        RequestBody paid_by = RequestBody.create(MediaType.parse("multipart/form-data"), "ba");
        RequestBody advisor_first_name = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.userName());
        RequestBody advisor_last_name = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.userLastName());
        RequestBody price_id = RequestBody.create(MediaType.parse("multipart/form-data"), PRICE_ID);
        RequestBody buy_type = RequestBody.create(MediaType.parse("multipart/form-data"), SELL_TYPE);
        RequestBody grams = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(TOTAL_GRAMS));
        RequestBody ifsc = RequestBody.create(MediaType.parse("multipart/form-data"), etIFSCCode.getText().toString().trim());
        RequestBody account_number = RequestBody.create(MediaType.parse("multipart/form-data"), etAccountNumber.getText().toString().trim());


        Call<GoldReturnDataSellGold> responseBodyCall = api.storeSellGoldDetailsWithImage(Helper.authTokenFormat(), Helper.appLanguage(), body, advisor_id, phone_number, customer_id, customer_name, customer_phone_number, amount, is_authorized, paid_by, advisor_first_name, advisor_last_name, price_id, buy_type, grams, ifsc, account_number);
        responseBodyCall.enqueue(new Callback<GoldReturnDataSellGold>() {
            @Override
            public void onResponse(Call<GoldReturnDataSellGold> call, Response<GoldReturnDataSellGold> response) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                // For an HTTP error, the "message" field of a JSON error body is preferred; if the
                // body is not JSON or lacks it, the HTTP status message is used. The error is then
                // reported with its code and URL and shown.
                if (!response.isSuccessful()) {
                    String errorReason;
                    try {
                        JSONObject jsonObjError = new JSONObject(response.errorBody().string());
                        errorReason = jsonObjError.getString("message");
                    } catch (Exception e) {
                        errorReason = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorReason, "SellGoldActivity", call.request().url() + "", getApplicationContext());
                    errorTrigger(getString(R.string.something_went_wrong), errorReason, SellGoldActivity.this);
                } else {
                    // The server's transaction id and the submitted amount, grams and bank details
                    // are saved through HelpRemember under the GOLD_SELL_TRANSACTION keys, so they
                    // outlive this activity, which finishes right after.
                    HelpRemember.putString(AppConstants.GOLD_SELL_TRANSACTION_ID, response.body().getTransactionId());
                    HelpRemember.putString(AppConstants.GOLD_SELL_TRANSACTION_AMOUNT, String.valueOf(TOTAL_PRICE));
                    HelpRemember.putString(AppConstants.GOLD_SELL_TRANSACTION_GRAMS, String.valueOf(TOTAL_GRAMS));
                    HelpRemember.putString(AppConstants.GOLD_SELL_TRANSACTION_ACC_NO, etAccountNumber.getText().toString().trim());
                    HelpRemember.putString(AppConstants.GOLD_SELL_TRANSACTION_IFSC, etIFSCCode.getText().toString().trim());
                    // Opens the OTP screen marked for gold with an OTP required; finish then drops
                    // this screen from the back stack.
                    Intent intent = new Intent(SellGoldActivity.this, OTPForTransactionActivity.class);
                    intent.putExtra("otp_screen", "GOLD");
                    intent.putExtra("otp_type", "gold");
                    intent.putExtra("is_otp_required", true);
                    intent.putExtra("amount", "0");
                    intent.putExtra("number", HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER, ""));
                    intent.putExtra("SPINNER_DEFAULT", "");
                    intent.putExtra("CUSTOMER_NAME", "");
                    intent.putExtra("CONSUMER_ID", "");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GoldReturnDataSellGold> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                // A network failure re-enables send and shows the throwable's message;
                // String.valueOf turns a missing message into "null".
                errorTrigger(getString(R.string.something_went_wrong), String.valueOf(t.getMessage()), SellGoldActivity.this);
            }
        });
    }

    private void captureImage() {
        // When permission is missing, this call only requests it through Dexter; the capture
        // intent starts only on a call made while permission is already granted.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(this).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    // After a permanent denial the system no longer prompts, so the settings
                    // dialog is shown instead.
                    if (response.isPermanentlyDenied()) {
                        AadharCaptureActivity.showSettingsDialog(SellGoldActivity.this);
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // Continuing the token lets the system prompt appear without a custom
                    // rationale.
                    token.continuePermissionRequest();
                }

            }).check();
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle the capture intent, nothing happens.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // If createImageFile threw, the IOException has been logged and no capture starts.
                if (photoFile != null) {
                    // The content URI lets the camera app write the full-size image into this
                    // app's file; the authority must match the provider the app declares.
                    Uri photoURI = FileProvider.getUriForFile(this, "com.eltedex.associate.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
                }
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts generated characters between the prefix and ".png", so names stay
        // unique even within one second. The file exists, empty, until the camera writes to it.
        File image = File.createTempFile(
                imageFileName,
                ".png",
                storageDir
        );
        // The path is kept in a field because onActivityResult receives no file location for an
        // EXTRA_OUTPUT capture.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                ///////load part/////////
                Glide.with(getApplicationContext()).load(mCurrentPhotoPath).into(imgFront);
                frame_layout_front.setVisibility(View.VISIBLE);
                btFront.setVisibility(View.GONE);
                frontPhoto = mCurrentPhotoPath;
            }
        }
    }

    /**
     * Both the capture button and the preview start a capture; a new photo replaces frontPhoto
     * only once it returns RESULT_OK.
     */
    @OnClick({R.id.btFront, R.id.imgFront})
    void aadharFront() {
        captureImage();
    }

    private void getPricingDetails() {
        // Send stays disabled while the rate loads and is re-enabled whatever the outcome.
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
        Retrofit retrofit = ApiClient.storeRechargeDetails(true);
        ApiInterfaceNodeMongo apiInterfaceNodeMongo = retrofit.create(ApiInterfaceNodeMongo.class);
        Call<buySellModel> responseBodyCall = apiInterfaceNodeMongo.getGoldBuySelDetails(Helper.authTokenFormat(), Helper.appLanguage());
        responseBodyCall.enqueue(new Callback<buySellModel>() {
            @Override
            public void onResponse(Call<buySellModel> call, Response<buySellModel> response) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                if (!response.isSuccessful()) {
                    String errorReason;
                    try {
                        JSONObject jsonObjError = new JSONObject(response.errorBody().string());
                        errorReason = jsonObjError.getString("message");
                    } catch (Exception e) {
                        errorReason = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorReason, "SellGoldActivity", call.request().url() + "", getApplicationContext());
                    errorTrigger(getString(R.string.something_went_wrong), errorReason, SellGoldActivity.this);
                } else {
                    //get attributes
                    PRICE_ID = response.body().getSellingDetails().getPriceID();
                    // Every later amountCalculation uses this rate. Text typed before it arrives
                    // is recalculated here.
                    PRICE = response.body().getSellingDetails().getPrice();
                    amountCalculation(etAmount.getText().toString().trim());

                    // Shows the rate and its expiry, formatted by Helper.dateTimeFormatNode.
                    txPrice.setText("₹" + PRICE);
                    txPriceUpdate.setText(getString(R.string.gold_price_valid_till) + " " + Helper.dateTimeFormatNode(response.body().getSellingDetails().getExpiry()));
                }
            }

            @Override
            public void onFailure(Call<buySellModel> call, Throwable t) {
                // On network failure the spinner hides and send is re-enabled with the defaults
                // still in place: PRICE 5000.00 and an empty PRICE_ID.
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
            }
        });
    }

    /**
     * Runs with no spinner and no send lock, so the balance may arrive after the user has typed;
     * only checkValidation and the wallet text read it.
     */
    private void getGoldDetails() {
        Retrofit retrofit = ApiClient.storeRechargeDetails(true);
        ApiInterfaceNodeMongo apiInterfaceNodeMongo = retrofit.create(ApiInterfaceNodeMongo.class);
        // The balance is looked up by the customer phone number stored through HelpRemember.
        Call<GoldCustomerBalance> responseBodyCall = apiInterfaceNodeMongo.getGoldBalance(Helper.authTokenFormat(), Helper.appLanguage(), HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NUMBER, ""));
        responseBodyCall.enqueue(new Callback<GoldCustomerBalance>() {
            @Override
            public void onResponse(Call<GoldCustomerBalance> call, Response<GoldCustomerBalance> response) {
                if (!response.isSuccessful()) {
                    String errorReason;
                    try {
                        JSONObject jsonObjError = new JSONObject(response.errorBody().string());
                        errorReason = jsonObjError.getString("message");
                    } catch (Exception e) {
                        errorReason = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorReason, "SellGoldActivity", call.request().url() + "", getApplicationContext());
                    errorTrigger(getString(R.string.something_went_wrong), errorReason, SellGoldActivity.this);
                } else {
                    // The server value becomes the limit for both sell modes, and the same value
                    // is shown in the wallet text.
                    BALANCE_GRAMS = response.body().getTotalGoldBalance();
                    txWallet.setText("Balance: " + response.body().getTotalGoldBalance() + " grams");
                }
            }

            @Override
            public void onFailure(Call<GoldCustomerBalance> call, Throwable t) {

            }
        });
    }
}
