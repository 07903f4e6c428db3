/*
 * Runs the electricity bill payment form. The agent picks an operator from a spinner built from
 * the provider list in the launching intent, then enters a customer mobile number, a consumer ID,
 * an optional billing unit and authenticator, and an amount, and may verify a coupon. Text
 * watchers share state through fields: a ten-digit mobile number triggers a registered-customer
 * lookup, a pause after typing a consumer ID fetches the bill amount and details, and any edit to
 * the amount, number or coupon text drops a verified coupon. Send runs checkValidation, asks the
 * server whether a matching transaction already exists, and asks the agent to confirm. It then
 * posts an initiate request whose reply either opens the OTP screen or completes the payment
 * directly. The static IS_POPUP_CONFIRM_BUTTON_CLICKABLE and the clickBack field stop double
 * submission and leaving the screen while a request runs.
 */
package com.eltedex.associate.blockchain;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.kycview.KycPhotoView;
import com.eltedex.associate.associateFlow.model.catlog.CouponCheckModel;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListModel;
import com.eltedex.associate.blockchain.activity.BillingUnitsListActivity;
import com.eltedex.associate.blockchain.activity.OTPForTransactionActivity;
import com.eltedex.associate.blockchain.model.ConsumerIDStatus;
import com.eltedex.associate.blockchain.model.RechargeStoreDetailsExtras;
import com.eltedex.associate.blockchain.model.RechargeTransactionInitiateReturn;
import com.eltedex.associate.blockchain.model.electricity.BillStoreDetails;
import com.eltedex.associate.blockchain.model.electricity.BillTransaction;
import com.eltedex.associate.blockchain.model.electricity.BillingUnits;
import com.eltedex.associate.blockchain.model.electricity.CheckTransaction;
import com.eltedex.associate.blockchain.model.electricity.ElectricityProviders;
import com.eltedex.associate.helper.CircleTransform;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that keeps all form state in fields read by its validation, lookup and store methods.
 * Spinner positions are offset by one from the provider list, because row 0 is a placeholder.
 */
public class BillsDetailsActivity extends AppCompatActivity {

    /**
     * Progress overlay shown while the coupon check, the duplicate-transaction check and the store
     * requests run.
     */
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    /**
     * Providers received under the data_list_bills extra. Spinner position p corresponds to arl
     * index p - 1.
     */
    ArrayList<ElectricityProviders> arl;
    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etConsumerId)
    AppCompatAutoCompleteTextView etConsumerId;
    @BindView(R.id.etAuthenticator)
    AppCompatAutoCompleteTextView etAuthenticator;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.txWallet)
    TextView txWallet;
    /**
     * Display name of the selected operator. It is sent as provider_name and shown in the
     * confirmation table and the OTP hand-off.
     */
    private String SPINNER_DEFAULT = "";
    /**
     * Identifier of the selected operator. It is sent as provider_id, passed to the billing unit
     * picker and used in the consumer ID lookup.
     */
    private String SPINNER_DEFAULT_ID = "";
    private String SPINNER_DEFAULT_PROVIDER_CODE = "";
    /**
     * Selected spinner position. 0 is the placeholder row, which checkValidation rejects before
     * any other check.
     */
    private int SPINNER_DEFAULT_VALUE = 0;
    /**
     * Amount bounds for the selected operator. checkValidation rounds the typed amount before
     * comparing. With min 100, 99.4 rounds to 99 and is rejected, while 99.6 rounds to 100 and
     * passes.
     */
    private long SPINNER_DEFAULT_AMOUNT_MIN_LENGTH = 0;
    private long SPINNER_DEFAULT_AMOUNT_MAX_LENGTH = 0;
    /**
     * Length bounds for the selected operator. checkValidation applies these same two bounds to
     * both the consumer ID and the mobile number.
     */
    private long SPINNER_DEFAULT_NUMBER_MIN_LENGTH = 0;
    private long SPINNER_DEFAULT_NUMBER_MAX_LENGTH = 0;
    private Boolean SPINNER_DEFAULT_IS_NETWORK_DELAY = false;
    private Boolean SPINNER_DEFAULT_IS_B_TO_C = false;
    private String VIEW_TYPE = "";
    /**
     * Read only from the launching intent. When true, checkValidation also demands a billing unit
     * and an authenticator.
     */
    private Boolean SPINNER_DEFAULT_SHOW_BILLING_UNITES = false;
    /**
     * Preferred provider of the selected operator, forwarded to the consumer ID status lookup.
     */
    private String SPINNER_DEFAULT_PREFERRED_PROVIDER = "";
    /**
     * Snapshot of the authenticator field, refreshed just before each lookup and store request so
     * the sent value matches the screen.
     */
    private String SHOW_BILLING_UNITS_AUTHENTICATOR = "";
    /**
     * Registered customer found by the mobile number lookup; null until a match arrives.
     * CUSTOMER_REGISTERED_ID also goes to the coupon check and the promo list.
     */
    private String CUSTOMER_NAME = null,CUSTOMER_ID = null, CUSTOMER_REGISTERED_ID = null ;
    /**
     * Bill details returned by a successful consumer ID lookup and forwarded in the store request
     * extras. They stay null when no lookup returned details.
     */
    private String CONSUMER_NAME = null, CONSUMER_DUE_DATE = null, CONSUMER_BILL_DATE = null, CONSUMER_BILL_NUMBER = null  ;
    @BindView(R.id.txRegisteredCustomer)
    TextView txRegisteredCustomer;
    @BindView(R.id.txDelay)
    TextView txDelay;
    @BindView(R.id.txMobileHeader)
    TextView txMobileHeader;
    @BindView(R.id.txPickCustomer)
    ImageView txPickCustomer;
    @BindView(R.id.etCouponCode)
    EditText etCouponCode;

    @BindView(R.id.cvRechargeDetails)
    CardView cvRechargeDetails;
    @BindView(R.id.txRechargeAmount)
    TextView txRechargeAmount;
    @BindView(R.id.txDiscountAmount)
    TextView txDiscountAmount;
    @BindView(R.id.txAmountPayable)
    TextView txAmountPayable;
    @BindView(R.id.txAmountSaved)
    TextView txAmountSaved;
    @BindView(R.id.btCouponCode)
    Button btCouponCode;
    @BindView(R.id.liCommissionExtra)
    LinearLayout liCommissionExtra;
    @BindView(R.id.imgCommission)
    ImageView imgCommission;

    @BindView(R.id.liBillingUnit)
    LinearLayout liBillingUnit;
    @BindView(R.id.spinnerBillingUnit)
    Spinner spinnerBillingUnit;
    @BindView(R.id.liCustomerDetails)
    LinearLayout liCustomerDetails;
    @BindView(R.id.txCustomerName)
    TextView txCustomerName;
    @BindView(R.id.txDueDate)
    TextView txDueDate;
    @BindView(R.id.txBillDate)
    TextView txBillDate;
    @BindView(R.id.txBillNumber)
    TextView txBillNumber;
    @BindView(R.id.txConsumerMessage)
    TextView txConsumerMessage;
    @BindView(R.id.etBillingUnit)
    EditText etBillingUnit;
    /**
     * Billing unit chosen in BillingUnitsListActivity, filled from its result. Being public
     * static, the values belong to the class rather than one screen instance. showBillingUnits
     * clears them when the operator needs no unit.
     */
    public static String SPINNER_DEFAULT_SHOW_BILLING_UNITS_NAME = "";
    public static String SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID = "";
    /**
     * Sample bill image of the selected operator, opened by viewSampleBill.
     */
    private String SPINNER_DEFAULT_PROVIDER_SAMPLE = "";
    @BindView(R.id.txViewSampleBill)
    TextView txViewSampleBill;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * Request codes that onActivityResult matches on. A provider result carries an amount string,
     * and a billing unit result carries the unit id and name.
     */
    private static final int PROVIDER_ACTIVITY_REQUEST_CODE = 0;
    private static final int BILLING_UNIT_REQUEST_CODE = 200;
    private static final int PICK_CUSTOMER = 250;
    /**
     * Static guard so one tap on Proceed or Resubmit starts only one initiate request. The tap
     * clears it, and every response or failure callback sets it back to true.
     */
    private static Boolean IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
    /**
     * Code and id accepted by the last successful coupon verification. Both reset to empty and 0
     * whenever the amount, the number or the coupon text changes.
     */
    private String COUPON_CODE = "";
    private int COUPON_ID = 0;
    /**
     * Discount amount from the last verification, sent as discount_value. It is 0 when no verified
     * coupon applies.
     */
    private double DISCOUNTED_PRICE = 0;
    /**
     * True while coupon text is present but not yet verified. storeDetails refuses to go on in
     * that state, and checkCouponCode only sends a request in it.
     */
    private Boolean IS_COUPON_CODE = false;
    /**
     * Last amount parsed from the amount field. An empty field does not reset it.
     */
    private double ACTUAL_PRODUCT_PRICE = 0;
    /**
     * Amount payable after the discount. It equals ACTUAL_PRODUCT_PRICE whenever the coupon state
     * is reset.
     */
    private double DISCOUNTED_FINAL_PRICE = 0;
    /**
     * False while an initiate request is in flight, which makes back and the up arrow do nothing.
     */
    private Boolean clickBack = true;
    /**
     * Set once the consumer ID reaches six characters. Nothing here sets it back to false, so
     * afterwards every debounced change triggers a lookup.
     */
    private Boolean checkConsumerID = false;
    /**
     * Copy of the providers, forwarded to the OTP screen and to
     * OTPForTransactionActivity.storeBillDetails.
     */
    private ArrayList<ElectricityProviders> providersArrayList = new ArrayList<>();

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // Applies the app language to the default locale and to the base resources before
        // setContentView. That way the inflated layout and later getString calls use that
        // language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_bills_details);
        // Binding must follow setContentView, because it finds the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_RECHARGE_DETAILS", "ACTIVITY");
        AppFlowTrack.appFlowLog("BillDetailsActivity");
        if(getSupportActionBar() !=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.electricity_bill);
        }
        // Intent extras seed the selected operator and its limits so the form opens with an
        // operator preselected. Missing numeric and boolean extras fall back to 0 or false.
        arl = (ArrayList<ElectricityProviders>) getIntent().getSerializableExtra("data_list_bills");
        SPINNER_DEFAULT = getIntent().getStringExtra("data_choosen");
        SPINNER_DEFAULT_ID = getIntent().getStringExtra("data_choosen_id");
        VIEW_TYPE = getIntent().getStringExtra("view_type");
        SPINNER_DEFAULT_PROVIDER_CODE = getIntent().getStringExtra("data_choosen_provider_code");
        SPINNER_DEFAULT_VALUE = getIntent().getIntExtra("data_choosen_value", 0);
        SPINNER_DEFAULT_IS_NETWORK_DELAY = getIntent().getBooleanExtra("data_choosen_is_delay", false);
        SPINNER_DEFAULT_IS_B_TO_C = getIntent().getBooleanExtra("data_choosen_is_btoc", false);

        SPINNER_DEFAULT_AMOUNT_MIN_LENGTH = getIntent().getLongExtra("data_choosen_amount_min", 0);
        SPINNER_DEFAULT_AMOUNT_MAX_LENGTH = getIntent().getLongExtra("data_choosen_amount_max", 0);
        SPINNER_DEFAULT_NUMBER_MIN_LENGTH = getIntent().getLongExtra("data_choosen_number_min", 0);
        SPINNER_DEFAULT_NUMBER_MAX_LENGTH = getIntent().getLongExtra("data_choosen_number_max", 0);
        SPINNER_DEFAULT_SHOW_BILLING_UNITES = getIntent().getBooleanExtra("data_choosen_showBillingUnits", false);
        SPINNER_DEFAULT_PREFERRED_PROVIDER = getIntent().getStringExtra("data_choosen_preferred_provider");
        // The progress overlay and the registered-customer label start hidden until a request or
        // lookup shows them.
        liProgress.setVisibility(View.GONE);
        txRegisteredCustomer.setVisibility(View.GONE);

        // For the electricity view type, the number field asks for the customer mobile number and
        // the customer picker icon is shown.
        if (VIEW_TYPE.equals("electricity")) {
            txMobileHeader.setText(getString(R.string.mobile_number));
            etNumber.setHint(getString(R.string.enter_customer_mobile_number));
            txPickCustomer.setVisibility(View.VISIBLE);
        }
        // Shows the delay notice when the preselected operator is flagged with a network delay.
        if (SPINNER_DEFAULT_IS_NETWORK_DELAY) {
            txDelay.setVisibility(View.VISIBLE);
        } else {
            txDelay.setVisibility(View.GONE);

        }
        if (SPINNER_DEFAULT_IS_B_TO_C) {
            txDelay.setText(getString(R.string.b_to_c_alert_message));
            txDelay.setVisibility(View.VISIBLE);
        } else {
            txDelay.setVisibility(View.GONE);

        }

        if (SPINNER_DEFAULT_SHOW_BILLING_UNITES){
            showBillingUnits(arl.get(SPINNER_DEFAULT_VALUE - 1).getBillingUnitsList(), true);

        } else {
            showBillingUnits(null, false);

        }
        // The coupon breakdown card stays hidden until a coupon is verified.
        cvRechargeDetails.setVisibility(View.GONE);
        // Parallel lists indexed by spinner position. Each gets one placeholder entry at index 0,
        // then one entry per provider in arl order, so position p always reads provider p - 1 in
        // every list.
        final ArrayList<String> textArray = new ArrayList<String>();
        final ArrayList<String> idArray = new ArrayList<>();
        final ArrayList<String> providerCodeArray = new ArrayList<>();
        final ArrayList<String> logoArray = new ArrayList<String>();
        final ArrayList<Long> minAmountArray = new ArrayList<Long>();
        final ArrayList<Long> maxAmountArray = new ArrayList<Long>();
        final ArrayList<Long> minNumberArray = new ArrayList<Long>();
        final ArrayList<Long> maxNumberArray = new ArrayList<Long>();
        final ArrayList<Boolean> networkDelayArray = new ArrayList<Boolean>();
        final ArrayList<Boolean> btoC = new ArrayList<Boolean>();
        final ArrayList<Boolean> showBillingUnitsList = new ArrayList<Boolean>();
        final ArrayList<List<BillingUnits>> billingUnitsLists = new ArrayList<>();
        final ArrayList<String> preferredProviderList = new ArrayList<>();

        logoArray.add("https://i.postimg.cc/fRLSXDsv/right-arrow-circular-button_318-69332_copy_copy.jpg");
        // Placeholder row with zero limits. It stays selectable, but checkValidation stops at
        // position 0 before the limits matter.
        textArray.add("Choose Operator");
        providerCodeArray.add("VF");
        idArray.add("100");
        minAmountArray.add(0L);
        maxAmountArray.add(0L);
        minNumberArray.add(0L);
        maxNumberArray.add(0L);
        networkDelayArray.add(false);
        btoC.add(false);
        showBillingUnitsList.add(false);
        billingUnitsLists.add(null);
        preferredProviderList.add("");


        // Each provider is also copied into providersArrayList for the OTP hand-off.
        for (int i = 0; i < arl.size(); i++) {
            providersArrayList.add(arl.get(i));
            textArray.add(arl.get(i).getName());
            logoArray.add(arl.get(i).getLogo());
            idArray.add(arl.get(i).get_id());
            minAmountArray.add(arl.get(i).getSettings().getMinRechargeAmt());
            maxAmountArray.add(arl.get(i).getSettings().getMaxRechargeAmt());
            minNumberArray.add(arl.get(i).getSettings().getMinNumberLength());
            maxNumberArray.add(arl.get(i).getSettings().getMaxNumberLength());
            providerCodeArray.add((arl.get(i).getCyberPlat().getCyberPlatID()));
            networkDelayArray.add(arl.get(i).getDelay_status());
            btoC.add(arl.get(i).getbToC());
            showBillingUnitsList.add(arl.get(i).getShowBillingUnits());
            billingUnitsLists.add(arl.get(i).getBillingUnitsList());
            preferredProviderList.add(arl.get(i).getPreferredProvider());

        }
        // Shows the stored balance as it is first. The next statement reformats it to two
        // decimals, so 1234.5 becomes 1234.50. If the stored text is not a number, the exception
        // is ignored and the raw value remains.
        txWallet.setText(getString(R.string.wallet_balance) + ":  ₹" + HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));
        try {
        txWallet.setText(getString(R.string.wallet_balance) + ": ₹" + String.format("%.2f", Double.valueOf(HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0.00"))));

        } catch (Exception ignore){}
        // The adapter draws each row with the operator name and logo at the same index.
        final SpinnerAdapter adapter = new SpinnerAdapter(this,
                R.layout.ref_spinner_recharge,
                textArray, logoArray);
        // Set The Adapter
        spinner.setAdapter(adapter);
        spinner.setSelection(SPINNER_DEFAULT_VALUE);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Copies the chosen row's values from the parallel lists into the SPINNER_ fields that
            // validation, the lookups and the store request read.
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                SPINNER_DEFAULT = textArray.get(position); // Value Of Selected Item Will be Stored in Global Variable
                SPINNER_DEFAULT_VALUE = position;
                SPINNER_DEFAULT_ID = idArray.get(position);
                SPINNER_DEFAULT_AMOUNT_MIN_LENGTH = minAmountArray.get(position);
                SPINNER_DEFAULT_AMOUNT_MAX_LENGTH = maxAmountArray.get(position);
                SPINNER_DEFAULT_NUMBER_MIN_LENGTH = minNumberArray.get(position);
                SPINNER_DEFAULT_NUMBER_MAX_LENGTH = maxNumberArray.get(position);
                SPINNER_DEFAULT_PROVIDER_CODE = providerCodeArray.get(position);
                SPINNER_DEFAULT_PREFERRED_PROVIDER = preferredProviderList.get(position);
                if (position != 0) {
                    SPINNER_DEFAULT_PROVIDER_SAMPLE = arl.get(position - 1).getSample();
                } else {
                    SPINNER_DEFAULT_PROVIDER_SAMPLE = arl.get(position).getSample();
                }
                SPINNER_DEFAULT_IS_NETWORK_DELAY = networkDelayArray.get(position);
                SPINNER_DEFAULT_IS_B_TO_C = btoC.get(position);
                if (SPINNER_DEFAULT_IS_NETWORK_DELAY) {
                    txDelay.setVisibility(View.VISIBLE);
                } else {
                    txDelay.setVisibility(View.GONE);

                }
                if (SPINNER_DEFAULT_IS_B_TO_C) {
                    txDelay.setText(getString(R.string.b_to_c_alert_message));
                    txDelay.setVisibility(View.VISIBLE);
                } else {
                    txDelay.setVisibility(View.GONE);

                }
                // Shows or hides the billing unit row for the chosen operator. Hiding also clears
                // any chosen unit and the authenticator.
                if (showBillingUnitsList.get(position)){
                    showBillingUnits(billingUnitsLists.get(position), true);

                } else {
                    showBillingUnits(null, false);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // Send starts the chain checkTransactionDetails, storeDetails, alertTrigger,
        // storeBillIntiateDetails. Each step is reached only if the one before it passes.
        btSend.setOnClickListener(view -> {
            // The consumer ID is trimmed before it is sent to the duplicate-transaction check.
            String consumerID = etConsumerId.getText().toString().trim();
            checkTransactionDetails(consumerID);

        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly ten characters triggers a registered-customer lookup. Any other length
                // drops coupon verification and hides the customer name.
                if (s.length() == 10) {
                    getCustomerSearchList(s.toString());
                } else {
                    changeCouponLayout(ACTUAL_PRODUCT_PRICE);
                    txRegisteredCustomer.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etConsumerId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the consumer ID hides the server message, then clears and locks the
                // amount until a new lookup fills or unlocks it.
                txConsumerMessage.setVisibility(View.GONE);
                etAmount.setEnabled(false);
                etAmount.setText("");
                if(s.length() >= 6){
                    checkConsumerID = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAuthenticator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Changing the authenticator clears the consumer ID. Through the watcher above,
                // that also clears the amount, so the bill is looked up again with the new
                // authenticator.
                etConsumerId.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Debounce waits until the consumer ID text has stayed unchanged for one second. One
        // lookup is then sent per typing pause rather than per keystroke.
        RxTextView.textChanges(etConsumerId).debounce(1, TimeUnit.SECONDS).subscribe(s -> {
            if(checkConsumerID){
                checkConsumerId(etConsumerId.getText().toString().trim());
            }

        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty amount, including one set by the consumer ID lookup, is parsed and
                // drops a verified coupon through changeCouponLayout.
                if (s.length() > 0) {
                    ACTUAL_PRODUCT_PRICE = Double.parseDouble(s.toString());

                    changeCouponLayout(ACTUAL_PRODUCT_PRICE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCouponCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty coupon text means no coupon is in play, shown with a grey button. Any
                // other text marks a coupon as pending verification, shown in red, and discards an
                // earlier verified discount, so payable returns to the plain amount.
                if (s.length() == 0) {
                    DISCOUNTED_PRICE = 0;
                    IS_COUPON_CODE = false;
                    cvRechargeDetails.setVisibility(View.GONE);
                    COUPON_CODE = "";
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
                    DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE;
                } else {
                    DISCOUNTED_PRICE = 0;
                    cvRechargeDetails.setVisibility(View.GONE);
                    IS_COUPON_CODE = true;
                    COUPON_CODE = "";
                    COUPON_ID = 0;
                    btCouponCode.setText(getString(R.string.verify));
                    btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_red));
                    etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_red));
                    DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the billing unit row when status is true. When false, it hides the row and clears the
     * chosen unit, the authenticator snapshot and the authenticator field, whose watcher then
     * clears the consumer ID.
     */
    private void showBillingUnits(List<BillingUnits> billingUnitsList, Boolean status) {
        if(status){
                liBillingUnit.setVisibility(View.VISIBLE);
        } else {
            liBillingUnit.setVisibility(View.GONE);
            SPINNER_DEFAULT_SHOW_BILLING_UNITS_NAME = "";
            SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID = "";
            SHOW_BILLING_UNITS_AUTHENTICATOR = "";
            etAuthenticator.setText("");
        }
    }
    /**
     * Tapping the billing unit field opens the picker for the selected operator. The choice comes
     * back through onActivityResult under BILLING_UNIT_REQUEST_CODE.
     */
    @OnClick(R.id.etBillingUnit)
    void etBillingUnit(){
        Intent intent = new Intent(this, BillingUnitsListActivity.class);
        intent.putExtra("_id", SPINNER_DEFAULT_ID);
        startActivityForResult(intent, BILLING_UNIT_REQUEST_CODE);
    }
        private void storeBillDetails() {
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
            clickBack = false;
            SHOW_BILLING_UNITS_AUTHENTICATOR = etAuthenticator.getText().toString().trim();
        ApiInterfaceNodeMongo apiService = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);
        final BillStoreDetails billStoreDetails = new BillStoreDetails();
        billStoreDetails.setAdvisor_id(Helper.userId());
        billStoreDetails.setAdvisor_name(Helper.userFullName());
        billStoreDetails.setType(VIEW_TYPE);
        billStoreDetails.setProvider_id(SPINNER_DEFAULT_ID);
        billStoreDetails.setProvider_name(SPINNER_DEFAULT);
        billStoreDetails.setNumber(etNumber.getText().toString().trim());

        billStoreDetails.setAmount(String.valueOf(Double.valueOf(etAmount.getText().toString().trim())));
            billStoreDetails.setCustomer_id(CUSTOMER_ID);
            billStoreDetails.setCust_id(CUSTOMER_REGISTERED_ID);
            billStoreDetails.setCustomer_name(CUSTOMER_NAME);

                billStoreDetails.setBilling_unit_id(SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID);
                billStoreDetails.setBilling_unit_name(SPINNER_DEFAULT_SHOW_BILLING_UNITS_NAME);
                billStoreDetails.setAuthenticator(SHOW_BILLING_UNITS_AUTHENTICATOR);
        RechargeStoreDetailsExtras rechargeStoreDetailsExtras = new RechargeStoreDetailsExtras();
        rechargeStoreDetailsExtras.setLatitude(Helper.locationLatitude());
        rechargeStoreDetailsExtras.setLongitude(Helper.locationLongitude());
        rechargeStoreDetailsExtras.setImei(Helper.getDeviceId(this));

            rechargeStoreDetailsExtras.setConsumer_name(CONSUMER_NAME);
            rechargeStoreDetailsExtras.setConsumer_due_date(CONSUMER_DUE_DATE);
            rechargeStoreDetailsExtras.setConsumer_bill_date(CONSUMER_BILL_DATE);
            rechargeStoreDetailsExtras.setConsumer_bill_number(CONSUMER_BILL_NUMBER);
            billStoreDetails.setRechargeStoreDetailsExtras(rechargeStoreDetailsExtras);

            billStoreDetails.setCoupon_id(COUPON_ID);
            billStoreDetails.setDiscount_value(DISCOUNTED_PRICE);
            billStoreDetails.setCoupon_code(COUPON_CODE);
            billStoreDetails.setConsumer_id(etConsumerId.getText().toString().trim());

        Call<BillTransaction> call = apiService.storeBillTransactionDetails(Helper.authTokenFormat(),
                Helper.appLanguage(),
                billStoreDetails);
        call.enqueue(new Callback<BillTransaction>() {
            @Override
            public void onResponse(Call<BillTransaction> call, Response<BillTransaction> response) {

                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
                    clickBack = true;
                if (response.code() != 200) {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                    } catch (Exception e){
                        error = response.message();
                    }
                    retryTrigger(getString(R.string.something_went_wrong), error);
                }
                if (response.isSuccessful()) {
                    String transactionId = String.valueOf(response.body().getTrans_id());
                    String transactionDetails =
                            VIEW_TYPE.toUpperCase() + " recharge ₹" + Double.valueOf(etAmount.getText().toString().trim()) + " for " + etNumber.getText().toString().trim() + " (" +
                                    SPINNER_DEFAULT + ")<br><br> on " + response.body().getDate();

                    String mobile_number =  getString(R.string.mobile_number);
                    if(VIEW_TYPE.equals("prepaid")) {
                        mobile_number =  "Mobile Number";
                    }
                    String transactionDetails2 = "<!DOCTYPE html>\n" +
                            "<html>\n" +
                            "<head>\n" +
                            "<style>\n" +
                            "table {\n" +
                            "    font-family: arial, sans-serif;\n" +
                            "    border-collapse: collapse;\n" +
                            "    width: 100%;\n" +
                            "}\n" +
                            "\n" +
                            "td, th {\n" +
                            "    border: 1px solid #dddddd;\n" +
                            "    text-align: left;\n" +
                            "    padding: 8px;\n" +
                            "    font-size: 14px;\n" +
                            "}\n" +
                            "\n" +
                            "tr:nth-child(even) {\n" +
                            "    background-color: #dddddd;\n" +
                            "}" +
                            "</style>\n" +
                            "</head>\n" +
                            "<body>" +
                            "<table>\n" +
                            "  <tr>\n" +
                            "    <td>" + getString(R.string.bill_amount) + "</td>\n" +
                            "    <td>₹" + Double.valueOf(etAmount.getText().toString().trim()) + "</td>\n" +
                            "  </tr>\n" +
                            "  <tr>\n" +
                            "    <td>" + getString(R.string.consumer_id) + " " + getString(R.string.or_account_number) + "</td>\n" +
                            "    <td>" + etConsumerId.getText().toString().trim() + "</td>\n" +
                            "  </tr>\n" +

                            "  <tr>\n" +
                            "    <td>" + getString(R.string.operator) + "</td>\n" +
                            "    <td>" + SPINNER_DEFAULT + "</td>\n" +
                            "  </tr>\n" +
                            "  <tr>\n" +
                            "    <td>" + mobile_number + "</td>\n" +
                            "    <td>" + etNumber.getText().toString().trim() + "</td>\n" +
                            "  </tr>\n" +
                            "  <tr>\n" +
                            "    <td>" + getString(R.string.date_time) + "</td>\n" +
                            "    <td>" + response.body().getDate() + "</td>\n" +
                            "  </tr>\n" +

                            "</table>\n" +
                            "</body>\n" +
                            "</html>";
                    Intent intent = new Intent(BillsDetailsActivity.this, BillConfirmActivity.class);
                    intent.putExtra("transaction_id", transactionId);
                    intent.putExtra("transaction_details", transactionDetails2);
                    intent.putExtra("customer_number", etNumber.getText().toString().trim());
                        if (CUSTOMER_NAME == null) {
                            intent.putExtra("customer_name", "");
                        } else {
                            intent.putExtra("customer_name", CUSTOMER_NAME);
                        }

                        intent.putExtra("from", "Bill Payments");
                    startActivity(intent);
                } else {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                    } catch (Exception e){
                        error = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),
                            error, "BillsDetailsActivity", call.request().url() + "",
                            getApplicationContext());
                }

            }

            @Override
            public void onFailure(Call<BillTransaction> call, Throwable t) {

                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);

                Boolean timeout = t instanceof SocketTimeoutException;
                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
                    clickBack = true;
                try {
                    ErrorCatch.sendErrorReport("onFailure",
                            t.getMessage(), "BillsDetailsActivity", call.request().url().toString(),
                            getApplicationContext());
                } catch (Exception e) {
                    ErrorCatch.sendErrorReport("onFailure",
                            e.getMessage(), "BillsDetailsActivity", call.request().url().toString(),
                            getApplicationContext());
                }
                final android.net.ConnectivityManager cManager;
                cManager = (android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE).getState() ==
                        android.net.NetworkInfo.State.CONNECTED
                        || cManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI).getState() ==
                        android.net.NetworkInfo.State.CONNECTED
                ) {
                    retryTrigger(getString(R.string.invalid_recharge), getString(R.string.the_amount_you_are_trying_to_recharge_or_the_number_seems_to_be_invalid_please_check_again));
                } else if (cManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE).getState() ==
                        android.net.NetworkInfo.State.DISCONNECTED
                        || cManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI).getState() ==
                        android.net.NetworkInfo.State.DISCONNECTED
                ) {
                    retryTrigger(getString(R.string.no_internet_connection), getString(R.string.please_check_your_internet_connection_and_try_again));
                }
            }
        });
    }
    /**
     * Posts the full bill payload to start a payment. Send and back navigation stay locked while
     * the call runs. Every callback unlocks them and re-arms IS_POPUP_CONFIRM_BUTTON_CLICKABLE, so
     * Proceed or Resubmit can fire again.
     */
    private void storeBillIntiateDetails() {
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
        clickBack = false;
        // The authenticator is read now, so the payload matches what is on screen at submit time.
        SHOW_BILLING_UNITS_AUTHENTICATOR = etAuthenticator.getText().toString().trim();
        ApiInterfaceNodeMongo apiService = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);
        final BillStoreDetails billStoreDetails = new BillStoreDetails();
        billStoreDetails.setAdvisor_id(Helper.userId());
        billStoreDetails.setAdvisor_name(Helper.userFullName());
        billStoreDetails.setType(VIEW_TYPE);
        billStoreDetails.setProvider_id(SPINNER_DEFAULT_ID);
        billStoreDetails.setProvider_name(SPINNER_DEFAULT);
        billStoreDetails.setNumber(etNumber.getText().toString().trim());

        // The amount is re-parsed through Double, so it is sent in decimal form: 500 becomes
        // 500.0.
        billStoreDetails.setAmount(String.valueOf(Double.valueOf(etAmount.getText().toString().trim())));
        billStoreDetails.setCustomer_id(CUSTOMER_ID);
        billStoreDetails.setCust_id(CUSTOMER_REGISTERED_ID);
        billStoreDetails.setCustomer_name(CUSTOMER_NAME);

        billStoreDetails.setBilling_unit_id(SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID);
        billStoreDetails.setBilling_unit_name(SPINNER_DEFAULT_SHOW_BILLING_UNITS_NAME);
        billStoreDetails.setAuthenticator(SHOW_BILLING_UNITS_AUTHENTICATOR);
        // Extras carry the device location and device id from Helper, plus the bill details
        // captured by the last consumer ID lookup.
        RechargeStoreDetailsExtras rechargeStoreDetailsExtras = new RechargeStoreDetailsExtras();
        rechargeStoreDetailsExtras.setLatitude(Helper.locationLatitude());
        rechargeStoreDetailsExtras.setLongitude(Helper.locationLongitude());
        rechargeStoreDetailsExtras.setImei(Helper.getDeviceId(this));

        rechargeStoreDetailsExtras.setConsumer_name(CONSUMER_NAME);
        rechargeStoreDetailsExtras.setConsumer_due_date(CONSUMER_DUE_DATE);
        rechargeStoreDetailsExtras.setConsumer_bill_date(CONSUMER_BILL_DATE);
        rechargeStoreDetailsExtras.setConsumer_bill_number(CONSUMER_BILL_NUMBER);
        billStoreDetails.setRechargeStoreDetailsExtras(rechargeStoreDetailsExtras);

        // The coupon fields are 0 and empty unless a verification succeeded after the last edit to
        // the amount, number or coupon text.
        billStoreDetails.setCoupon_id(COUPON_ID);
        billStoreDetails.setDiscount_value(DISCOUNTED_PRICE);
        billStoreDetails.setCoupon_code(COUPON_CODE);
        billStoreDetails.setConsumer_id(etConsumerId.getText().toString().trim());
        // Tells the server whether this device is registered, read from stored preferences with
        // false as the default.
        billStoreDetails.setIs_authorized(HelpRemember.getBoolean(AppConstants.IS_THIS_DEVICE_REGISTERED, false));
        Call<RechargeTransactionInitiateReturn> call = apiService.storeBillPaymentInitiateDetails(Helper.authTokenFormat(),
                Helper.appLanguage(),
                billStoreDetails);
        call.enqueue(new Callback<RechargeTransactionInitiateReturn>() {
            @Override
            public void onResponse(Call<RechargeTransactionInitiateReturn> call, Response<RechargeTransactionInitiateReturn> response) {

                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                clickBack = true;
                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
                // Any status other than 200 opens a Resubmit dialog showing the error body, or the
                // status message when the body cannot be read.
                if (response.code() != 200) {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                    } catch (Exception e){
                        error = response.message();
                    }
                    retryTrigger(getString(R.string.something_went_wrong), error);
                }
                // isSuccessful covers any 2xx status.
                if (response.isSuccessful()) {
                    String transactionId = String.valueOf(response.body().getTrans_id());
                    // The transaction id is stored in preferences for the OTP flow to read.
                    HelpRemember.putString(AppConstants.OTP_TRANSACTION_ID, transactionId);
                    // When the server requires an OTP, the OTP screen takes over with the amount,
                    // number, operator, customer name, consumer ID and providers. Otherwise
                    // OTPForTransactionActivity.storeBillDetails is called at once with an empty
                    // first argument.
                    if(response.body().getOtpRequired()){
                        Intent intent = new Intent(BillsDetailsActivity.this, OTPForTransactionActivity.class);
                        intent.putExtra("data_list_bills", providersArrayList);
                        intent.putExtra("otp_screen", VIEW_TYPE);
                        intent.putExtra("otp_type", "bill");
                        intent.putExtra("is_otp_required", response.body().getOtpRequired());
                        intent.putExtra("amount", etAmount.getText().toString().trim());
                        intent.putExtra("number", etNumber.getText().toString().trim());
                        intent.putExtra("SPINNER_DEFAULT", SPINNER_DEFAULT);
                        intent.putExtra("CUSTOMER_NAME", CUSTOMER_NAME);
                        intent.putExtra("CONSUMER_ID", etConsumerId.getText().toString().trim());
                        startActivity(intent);
                    } else {
                        OTPForTransactionActivity.storeBillDetails("", BillsDetailsActivity.this, liProgress,
                                VIEW_TYPE, etAmount.getText().toString().trim(), etNumber.getText().toString().trim(),
                                CUSTOMER_NAME, SPINNER_DEFAULT, etConsumerId.getText().toString().trim(),
                                providersArrayList);
                    }
                } else {
                    String error = null;
                    try {
                        error = response.errorBody().string();
                    } catch (Exception e){
                        error = response.message();
                    }
                    // Unsuccessful responses are also sent to the error reporter with the status
                    // code and request URL.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),
                            error, "BillsDetailsActivity", call.request().url() + "",
                            getApplicationContext());
                }

            }

            @Override
            public void onFailure(Call<RechargeTransactionInitiateReturn> call, Throwable t) {

                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);

                Boolean timeout = t instanceof SocketTimeoutException;
                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
                clickBack = true;
                // The failure is reported with the throwable's message. If that report itself
                // throws, it is sent again with the secondary exception's message.
                try {
                    ErrorCatch.sendErrorReport("onFailure",
                            t.getMessage(), "BillsDetailsActivity", call.request().url().toString(),
                            getApplicationContext());
                } catch (Exception e) {
                    ErrorCatch.sendErrorReport("onFailure",
                            e.getMessage(), "BillsDetailsActivity", call.request().url().toString(),
                            getApplicationContext());
                }
                final android.net.ConnectivityManager cManager;
                cManager = (android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // If mobile or Wi-Fi is connected, the failure is shown as an invalid amount or
                // number. Otherwise, if either reports disconnected, it is shown as no internet.
                // Both dialogs offer Resubmit.
                if (cManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE).getState() ==
                        android.net.NetworkInfo.State.CONNECTED
                        || cManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI).getState() ==
                        android.net.NetworkInfo.State.CONNECTED
                ) {
                    retryTrigger(getString(R.string.invalid_recharge), getString(R.string.the_amount_you_are_trying_to_recharge_or_the_number_seems_to_be_invalid_please_check_again));
                } else if (cManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE).getState() ==
                        android.net.NetworkInfo.State.DISCONNECTED
                        || cManager.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI).getState() ==
                        android.net.NetworkInfo.State.DISCONNECTED
                ) {
                    retryTrigger(getString(R.string.no_internet_connection), getString(R.string.please_check_your_internet_connection_and_try_again));
                }
            }
        });
    }

    /**
     * Looks up a registered customer by the ten-digit mobile number and takes the first match. Its
     * ids and name then feed the store payload, the coupon check and the promo list.
     */
    private void getCustomerSearchList(String search_string) {
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<CustListModel> call = apiService.searchCustomer(Helper.authTokenFormat(), Helper.appLanguage(), "Android", search_string);
        call.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {

                // A 401 restarts the app instead of reading the body.
                if (response.code() == 401) {
                    Helper.restartApp(BillsDetailsActivity.this);
                } else {
                    if (response.code() == 200) {
                        try {
                            // Exceptions while reading the body are swallowed, which leaves the
                            // earlier customer fields unchanged.
                            if (response.body().getCustListDetailModels().size() != 0) {
                                txRegisteredCustomer.setText(getString(R.string.customer_name) + response.body().getCustListDetailModels().get(0).getName());
                                txRegisteredCustomer.setVisibility(View.VISIBLE);
                                CUSTOMER_ID  = String.valueOf(response.body().getCustListDetailModels().get(0).getId());
                                CUSTOMER_NAME  = response.body().getCustListDetailModels().get(0).getName();
                                CUSTOMER_REGISTERED_ID  = String.valueOf(response.body().getCustListDetailModels().get(0).getCustomer_id());

                            } else {
                                // No match hides the label and clears CUSTOMER_NAME, so the OTP
                                // and confirm screens get an empty name.
                                txRegisteredCustomer.setVisibility(View.GONE);
                                CUSTOMER_NAME  = null;

                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        CUSTOMER_NAME  = null;

                    }
                }
            }

            // A network failure shows a toast and clears the customer name.
            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
                CUSTOMER_NAME  = null;

            }
        });
    }

    /**
     * Red single-button dialog that checkValidation uses for input errors.
     */
    private void errorTrigger(String title, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(BillsDetailsActivity.this);
        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();

                            }
                        }
                );

        // The dialog cannot be dismissed by touching outside or by back, so the agent must press
        // OK.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception from show, such as when the activity can no longer host a window, is
        // ignored.
        try {
            prettyDialog.show();
        } catch (Exception ignore) {
        }
    }

    /**
     * Confirmation before paying. Proceed starts storeBillIntiateDetails once, because the first
     * tap clears the static guard and only a request callback sets it back.
     */
    private void alertTrigger(String title, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(BillsDetailsActivity.this);
        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray)
                .addButton(
                        getString(R.string.proceed),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                                // The dialog is dismissed first, then the request starts only if
                                // no other request has started since the guard was last re-armed.
                                prettyDialog.dismiss();
                                if (IS_POPUP_CONFIRM_BUTTON_CLICKABLE) {
                                    IS_POPUP_CONFIRM_BUTTON_CLICKABLE = false;
                                    storeBillIntiateDetails();

                                }
                            }
                ).addButton(
                getString(R.string.dialog_cancel),
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                prettyDialog::dismiss
        );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();

        } catch (Exception ignore) {
        }
    }

    /**
     * Shown after a failed initiate request. Resubmit repeats storeBillIntiateDetails under the
     * same static guard, and Cancel only closes the dialog.
     */
    private void retryTrigger(String title, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(BillsDetailsActivity.this);
        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.resubmit),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            if (IS_POPUP_CONFIRM_BUTTON_CLICKABLE) {
                                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = false;
                                storeBillIntiateDetails();

                            }
                        }
                ).addButton(
                getString(R.string.dialog_cancel),
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                prettyDialog::dismiss
        );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignore) {
        }
    }

    /**
     * Verify button. It validates the whole form first, so a coupon is only checked against a
     * valid amount and number. The code is upper-cased before sending.
     */
    @OnClick(R.id.btCouponCode)
    void couponCode() {
        String number = etNumber.getText().toString().trim();
        String couponCode = etCouponCode.getText().toString().trim().toUpperCase();
        if (checkValidation()) {
            checkCouponCode(number, couponCode);
        }
    }

    /**
     * Routes results by request code. Each branch swallows exceptions, so a result without an
     * intent leaves the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {

        super.onActivityResult(requestCode, resultCode, resultIntent);
        // A provider result returns an amount string. It fills the amount field and re-runs the
        // amount watcher.
        if (requestCode == PROVIDER_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    String received_amount = resultIntent.getStringExtra("amount");
                    etAmount.setText(received_amount);
                } catch (Exception ignore) {
                }
            }
        }
        // Matches the request code pickCustomer uses. When the stored NOT_PICK_CUSTOMER flag is
        // set, the stored search number is copied into the mobile field, which triggers the lookup
        // at ten characters.
        if (requestCode == SurveysListAdapter.RESULT_OK) {
            try {
                if (HelpRemember.getBoolean(AppConstants.NOT_PICK_CUSTOMER, false)) {
                    etNumber.setText(HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_NUMBER, ""));
                }
            } catch (Exception ignore) {
            }
        }
        // A chosen promo code fills the coupon field, whose watcher marks it pending verification.
        // The agent must still press Verify.
        if (requestCode == RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE) {
            try {
                String promo_code = resultIntent.getStringExtra("PROMO_CODE");
                etCouponCode.setText(promo_code);
            } catch (Exception ignore) {
            }
        }
        // The chosen billing unit is shown as id, dash, name; for example, id 12 and name North
        // give "12 - North".
        if (requestCode == BILLING_UNIT_REQUEST_CODE) {
            try {
                SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID = resultIntent.getStringExtra("SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID");
                SPINNER_DEFAULT_SHOW_BILLING_UNITS_NAME = resultIntent.getStringExtra("SPINNER_DEFAULT_SHOW_BILLING_UNITS_NAME");
                etBillingUnit.setText(SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID + " - " + SPINNER_DEFAULT_SHOW_BILLING_UNITS_NAME);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Back is ignored while an initiate request is running.
     */
    @Override
    public void onBackPressed() {
        if (clickBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * The up arrow finishes the screen the same way, and it is also blocked while clickBack is
     * false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (clickBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Percentage coupon: the discount is that percent of the amount, capped at max_discount. With
     * amount 1000, discount 5 and max 40, 5% is 50, which is above the cap, so payable is 960 and
     * the discount 40. With max 60, payable is 950 and the discount 50. Amounts below min_order
     * show an error instead.
     */
    private void percentageCalculation(double min_order, double actual_amount, double max_discount, double discount) {
        if (actual_amount < min_order) {
            errorRedeemPopup(getString(R.string.invalid_coupon), getString(R.string.min_transaction_amount_is) + min_order);
        } else {
            double discunt_percetnage_amount = (actual_amount / 100) * discount;
            if (max_discount < discunt_percetnage_amount) {
                DISCOUNTED_FINAL_PRICE = actual_amount - max_discount;
                DISCOUNTED_PRICE = actual_amount - DISCOUNTED_FINAL_PRICE;

            } else {
                DISCOUNTED_FINAL_PRICE = actual_amount - discunt_percetnage_amount;
                DISCOUNTED_PRICE = actual_amount - DISCOUNTED_FINAL_PRICE;
            }
            validCoupon(DISCOUNTED_FINAL_PRICE, DISCOUNTED_PRICE);
        }
    }

    /**
     * Verifies the typed coupon with the server. It does nothing unless a coupon is pending, so
     * pressing Verify again after success sends nothing until the text changes. The service type
     * is always sent as electricity, with the registered customer id.
     */
    private void checkCouponCode(String mobile_number, String coupon_code) {
        if (!IS_COUPON_CODE) {
            return;
        }
        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<CouponCheckModel> call = apiService.checkCouponDetails(Helper.authTokenFormat(),
                Helper.appLanguage(),
                coupon_code.toUpperCase(),
                mobile_number,
                "electricity",
                Helper.userId(),
                CUSTOMER_REGISTERED_ID,
                ""
                );
        call.enqueue(new Callback<CouponCheckModel>() {
            @Override
            public void onResponse(Call<CouponCheckModel> call, Response<CouponCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 is passed to token expiry handling.
                if (response.code() == 401) {
                    Helper.tokenExpired(BillsDetailsActivity.this);
                } else {
                    if (response.isSuccessful()) {
                        // A server-side error or an already-redeemed coupon shows the server's
                        // title and message. Otherwise the discount is computed from the current
                        // amount field by the percentage or flat rule.
                        if (response.body().getError()) {
                            errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                        } else {
                            if (response.body().getIs_redeem()) {
                                errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                            } else {
                                if (response.body().getIs_percentage()) {
                                    percentageCalculation(response.body().getMin_order(), Double.valueOf(etAmount.getText().toString().trim()), response.body().getMax_discount(), response.body().getDiscount());
                                } else {
                                    amountCalculation(response.body().getMin_order(), Double.valueOf(etAmount.getText().toString().trim()), response.body().getMax_discount(), response.body().getDiscount());
                                }
                                // The stored code and id go into the store payload, once the
                                // calculation accepted the coupon (validCoupon clears IS_COUPON_CODE).
                                if (!IS_COUPON_CODE) {
                                    COUPON_CODE = coupon_code;
                                    COUPON_ID = response.body().getCoupon_id();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CouponCheckModel> call, Throwable t) {
                CustomToast.ToastTop(getApplicationContext(), t.getMessage());
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Flat coupon: the discount is the flat value, capped at max_discount percent of the amount.
     * With amount 500 and max 10, the cap is 50, so a flat 30 gives payable 470 and a flat 80
     * gives 450. When the amount is below the flat value, say 20 against 30, the capped percent of
     * 2 applies and payable is 18.
     */
    private void amountCalculation(double min_order, double actual_amount, double max_discount, double discount) {
        if (actual_amount < min_order) {
            errorRedeemPopup(getString(R.string.invalid_coupon), getString(R.string.min_transaction_amount_is) + min_order);
        } else {
            double discunt_percetnage_amount = (actual_amount / 100) * max_discount;
            if (actual_amount >= discount) {
                if (discunt_percetnage_amount < discount) {
                    DISCOUNTED_FINAL_PRICE = actual_amount - discunt_percetnage_amount;
                    DISCOUNTED_PRICE = actual_amount - DISCOUNTED_FINAL_PRICE;

                } else {
                    DISCOUNTED_FINAL_PRICE = actual_amount - discount;
                    DISCOUNTED_PRICE = actual_amount - DISCOUNTED_FINAL_PRICE;

                }
            } else {
                DISCOUNTED_FINAL_PRICE = actual_amount - discunt_percetnage_amount;
                DISCOUNTED_PRICE = actual_amount - DISCOUNTED_FINAL_PRICE;

            }
            validCoupon(DISCOUNTED_FINAL_PRICE, DISCOUNTED_PRICE);
        }
    }

    /**
     * Shows the breakdown of a verified coupon and clears IS_COUPON_CODE, so payment may go on.
     * The parameters shadow the fields of the same name, and the callers pass those fields. The
     * discount and saving show two decimals; payable shows as a plain double, such as 960.0.
     */
    private void validCoupon(double DISCOUNTED_FINAL_PRICE, double DISCOUNTED_PRICE) {
        IS_COUPON_CODE = false;
        cvRechargeDetails.setVisibility(View.VISIBLE);
        txRechargeAmount.setText("₹" + ACTUAL_PRODUCT_PRICE);
        try {
            txDiscountAmount.setText("₹" + String.format("%.2f", DISCOUNTED_PRICE, "0.00"));
        } catch (Exception e){
            txDiscountAmount.setText("₹" + DISCOUNTED_PRICE);
        }
        txAmountPayable.setText("₹" + DISCOUNTED_FINAL_PRICE);
        try {
            txAmountSaved.setText(getString(R.string.you_will_save) + " ₹" + String.format("%.2f", DISCOUNTED_PRICE, "0.00 ") + getString(R.string.on_this_transaction));
        } catch (Exception e){
            txAmountSaved.setText(getString(R.string.you_will_save) + " ₹" + DISCOUNTED_PRICE + getString(R.string.on_this_transaction));
        }
        btCouponCode.setText(getString(R.string.verified));
        btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_green));
        etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
        etCouponCode.setCursorVisible(false);
    }
    /**
     * Checks in order: an operator is chosen, the consumer ID length, the amount is present and
     * within bounds, the mobile number length, the billing unit and authenticator when required,
     * and the stored USER_WALLET_CAN_RECHARGE flag. The first failure shows a dialog or toast and
     * the method yields false.
     */
    private Boolean checkValidation() {

        if (SPINNER_DEFAULT_VALUE == 0) {
            CustomToast.ToastCenter(getApplicationContext(), getString(R.string.please_choose_a_operator));
            return false;
        }
        int length = etNumber.getText().toString().trim().length();
        int length_number = etConsumerId.getText().toString().trim().length();
        int length_authenticator = etAuthenticator.getText().toString().trim().length();
        // The amount is rounded to a whole number before the checks. An empty or non-numeric
        // amount stays 0 and is reported as needing the minimum.
        int check_amount = 0;
        try {
            check_amount = Math.round(Float.parseFloat(etAmount.getText().toString().trim()));
        } catch (Exception ignore) {
        }
        Log.d("ededewfeqw", String.valueOf(SPINNER_DEFAULT_NUMBER_MIN_LENGTH));
        Log.d("ededewfeqw", String.valueOf(length_number));
        Log.d("ededewfeqw", String.valueOf(SPINNER_DEFAULT_NUMBER_MAX_LENGTH));
        // The consumer ID must have between NUMBER_MIN and NUMBER_MAX characters, inclusive.
        if (length_number < SPINNER_DEFAULT_NUMBER_MIN_LENGTH) {
            errorTrigger(getString(R.string.invalid_consumer_id), getString(R.string.please_enter_a_valid_consumer_id));
            return false;
        }
        if (length_number > SPINNER_DEFAULT_NUMBER_MAX_LENGTH) {
            errorTrigger(getString(R.string.invalid_consumer_id), getString(R.string.please_enter_a_valid_consumer_id));
            return false;
        }
        if (check_amount == 0) {
            errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_enter_a_minimum_amount_of) + " " + SPINNER_DEFAULT_AMOUNT_MIN_LENGTH);
            return false;

        }
        if (check_amount < SPINNER_DEFAULT_AMOUNT_MIN_LENGTH) {
            errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_choose_an_amount_greater_than) + " " + SPINNER_DEFAULT_AMOUNT_MIN_LENGTH);
            return false;
        }
        if (check_amount > SPINNER_DEFAULT_AMOUNT_MAX_LENGTH) {
            errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_choose_an_amount_lesser_than) + " " + SPINNER_DEFAULT_AMOUNT_MAX_LENGTH);
            return false;
        }
        // A mobile length error shows a dialog, then control falls through to the final return
        // false.
        if (length < SPINNER_DEFAULT_NUMBER_MIN_LENGTH) {
            errorTrigger(getString(R.string.invalid_mobile_no), getString(R.string.Please_enter_a_10_digit_mobile_number));

        } else if (length > SPINNER_DEFAULT_NUMBER_MAX_LENGTH) {
            errorTrigger(getString(R.string.invalid_mobile_no_subscriber_id), getString(R.string.Please_enter_a_10_digit_mobile_number));

        } else {
            // The billing unit field and the authenticator are required only when the intent
            // flagged billing units.
            if(SPINNER_DEFAULT_SHOW_BILLING_UNITES){
                if (etBillingUnit.getText().toString().trim().length() == 0 ) {
                    errorTrigger(getString(R.string.invalid_billing_unit_title), getString(R.string.invalid_billing_unit_message));
                    return false;
                } else if (length_authenticator == 0) {
                    errorTrigger(getString(R.string.invalid_auth_id), getString(R.string.invalid_auth_id_message));
                    return false;
                } else if(HelpRemember.getBoolean(AppConstants.USER_WALLET_CAN_RECHARGE, false)){
                    return true;
                } else {
                    errorTrigger(getString(R.string.ba_cannot_bill_payments), getString(R.string.please_submit_KYC_to_use_bill_payments));
                    return false;

                }
            } else if(HelpRemember.getBoolean(AppConstants.USER_WALLET_CAN_RECHARGE, false)){
                    return true;
                } else {
                    errorTrigger(getString(R.string.ba_cannot_bill_payments), getString(R.string.please_submit_KYC_to_use_bill_payments));
                    return false;

                }
        }

        return false;
    }

    /**
     * Red dialog for coupon problems and the unverified-coupon block.
     */
    private void errorRedeemPopup(String title, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(BillsDetailsActivity.this);
        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        prettyDialog::dismiss
                );

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignore) {
        }
    }

    /**
     * Drops any verified coupon after the amount or number changes. Empty coupon text means no
     * coupon, shown in grey; any text must be verified again, shown in red. Payable resets to the
     * given price, a parameter that shadows the field.
     */
    private void changeCouponLayout(double ACTUAL_PRODUCT_PRICE) {
        if (etCouponCode.getText().toString().trim().length() > 0) {
            cvRechargeDetails.setVisibility(View.GONE);
            DISCOUNTED_PRICE = 0;
                IS_COUPON_CODE = true;
            COUPON_CODE = "";
            COUPON_ID = 0;
            btCouponCode.setText(getString(R.string.verify));
                btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_red));
                etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_red));
                DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE;

        } else {
            cvRechargeDetails.setVisibility(View.GONE);
            DISCOUNTED_PRICE = 0;
                IS_COUPON_CODE = false;
            COUPON_CODE = "";
            COUPON_ID = 0;
            btCouponCode.setText(getString(R.string.verify));
                btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
                etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
                DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE;

        }
    }

    /**
     * Stores Recharge under PICK_CUSTOMER in preferences, then opens the customer list. Its result
     * returns under SurveysListAdapter.RESULT_OK.
     */
    @OnClick(R.id.txPickCustomer)
    void pickCustomer() {
        Intent intent = new Intent(this, CustomerListActivity.class);
        HelpRemember.putString(AppConstants.PICK_CUSTOMER, "Recharge");
        startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
    }

    /**
     * Validates, then asks the server whether this agent already has a transaction for the
     * consumer ID. A 200 leads to a confirmation dialog with the server message, a 404 goes
     * straight on, and other statuses and failures are only reported.
     */
    private void checkTransactionDetails(String consumerID) {
        if (checkValidation()) {
            liProgress.setVisibility(View.VISIBLE);
            ApiInterfaceNodeMongo apiService = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
            Call<CheckTransaction> call = apiService.checkTransactionDetails(Helper.authTokenFormat(),
                    Helper.appLanguage(),
                    Helper.userId(),
                    consumerID);
            call.enqueue(new Callback<CheckTransaction>() {
                @Override
                public void onResponse(Call<CheckTransaction> call, Response<CheckTransaction> response) {
                    liProgress.setVisibility(View.GONE);
                    if (response.code() == 200) {
                        // A matching earlier transaction exists: ask before paying again
                        confirmPopup(getString(R.string.are_you_sure), response.body().getMessage());
                    } else if (response.code() == 404) {
                        // No earlier transaction, so the payment checks continue without asking.
                        storeDetails();
                    } else {
                        String error = null;
                        try {
                            error = response.errorBody().string();
                        } catch (Exception e){
                            error = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()),
                                error, "BillsDetailsActivity", call.request().url() + "",
                                getApplicationContext());
                    }
                }

                @Override
                public void onFailure(Call<CheckTransaction> call, Throwable t) {
                    liProgress.setVisibility(View.GONE);
                    try {
                        ErrorCatch.sendErrorReport("on failure",
                                t.getMessage(), "BillsDetailsActivity", call.request().url() + "",
                                getApplicationContext());
                    } catch (Exception e) {
                        ErrorCatch.sendErrorReport("on failure",
                                e.getMessage(), "BillsDetailsActivity", call.request().url() + "",
                                getApplicationContext());
                    }
                }
            });
        }
    }

    public void storeDetails() {
        etNumber.getText().toString().trim().length();
        try {
            Integer.parseInt(etAmount.getText().toString().trim());
        } catch (Exception ignore) {
        }
        // Validation runs again, because the form may have changed while the duplicate check or
        // its dialog was open.
        if (!checkValidation()) {
            return;
        }
        // Helper.paymentValidationCheck must also pass for the amount. Then a typed but unverified
        // coupon blocks payment, and otherwise the confirmation lists the consumer ID, mobile
        // number and amount.
        if (Helper.paymentValidationCheck(this, etAmount.getText().toString().trim())) {
            if (!IS_COUPON_CODE) {
                alertTrigger(getString(R.string.confirm_bill_payments),
                        getString(R.string.consumer_id) + ": " + etConsumerId.getText().toString().trim() + "\n"
                                + getString(R.string.mobile_no) + " " + etNumber.getText().toString().trim() + "\n"
                                + getString(R.string.amount_dots) + etAmount.getText().toString().trim());
            } else {
                errorRedeemPopup(getString(R.string.verify_coupon), getString(R.string.please_verify_coupon_code));
            }
        }
    }

    /**
     * Shown when a matching earlier transaction exists. Proceed continues to storeDetails, which
     * validates again before confirming.
     */
    private void confirmPopup(String title, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(BillsDetailsActivity.this);
        prettyDialog
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray)
                .addButton(
                        getString(R.string.proceed),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            storeDetails();
                        }
                ).addButton(
                getString(R.string.dialog_cancel),
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                prettyDialog::dismiss
        );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignore) {
        }
    }

    /**
     * Holds the most recent consumer ID status call.
     */
    Call<ConsumerIDStatus> consumerIDStatusCall = null;
    /**
     * Looks up the bill for the consumer ID using the selected operator, the billing unit, the
     * authenticator snapshot and the preferred provider. A 200 fills and locks the amount and
     * shows the bill details. A 400 unlocks the amount for manual entry and shows the server's
     * message when the error body has one. A failure only unlocks the amount.
     */
    private void checkConsumerId(String consumerID) {
        SHOW_BILLING_UNITS_AUTHENTICATOR = etAuthenticator.getText().toString().trim();

        consumerIDStatusCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getConsumerIdStatus(Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        Helper.userId(),
                        consumerID,
                        SPINNER_DEFAULT_ID,
                        SPINNER_DEFAULT_SHOW_BILLING_UNITS_ID,
                        SHOW_BILLING_UNITS_AUTHENTICATOR,
                        SPINNER_DEFAULT_PREFERRED_PROVIDER
                );
        Log.d("WEfdewfw", String.valueOf(consumerIDStatusCall.request().url()));
        consumerIDStatusCall.enqueue(new Callback<ConsumerIDStatus>() {
            @Override
            public void onResponse(Call<ConsumerIDStatus> call, Response<ConsumerIDStatus> response) {
                if (response.code() == 400) {
                    etAmount.setEnabled(true);
                    String amount_message = null;
                    try {
                        // The error body is parsed as JSON and its message field read. Any parse
                        // problem leaves the message null, and the label is then hidden.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        amount_message = jObjError.getString("message");
                    } catch (Exception ignore){

                    }
                    if(amount_message != null){
                        txConsumerMessage.setVisibility(View.VISIBLE);
                        txConsumerMessage.setText(amount_message);
                        etAmount.setText("");
                    } else {
                        txConsumerMessage.setVisibility(View.GONE);
                    }

                    try {
                        if(response.body().getShowDetails()){
                            liCustomerDetails.setVisibility(View.GONE);

                        }
                    } catch (Exception ignore){

                    }
                }
                if (response.code() == 200) {
                    if(response.body() != null) {
                        txConsumerMessage.setVisibility(View.GONE);
                        // The server's bill amount fills the field, which re-runs the amount
                        // watcher and resets the coupon state. The field is then locked against
                        // edits.
                        etAmount.setText(response.body().getAmount());
                        etAmount.setEnabled(false);
                        etAmount.setTextColor(Color.parseColor("#000000"));
                        if(response.body().getShowDetails()) {
                            liCustomerDetails.setVisibility(View.VISIBLE);
                            txCustomerName.setText(response.body().getDetails().getCustomerName());
                            txDueDate.setText(response.body().getDetails().getDueDate());
                            txBillDate.setText(response.body().getDetails().getBillDate());
                            txBillNumber.setText(response.body().getDetails().getBillNumber());
                            // These values go into the extras of the store request.
                            CONSUMER_NAME = response.body().getDetails().getCustomerName();
                            CONSUMER_DUE_DATE = response.body().getDetails().getDueDate();
                            CONSUMER_BILL_DATE = response.body().getDetails().getBillDate();
                            CONSUMER_BILL_NUMBER = response.body().getDetails().getBillNumber();
                        } else {
                            liCustomerDetails.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ConsumerIDStatus> call, Throwable t) {
                // On a network failure the message is hidden and the amount is unlocked, so the
                // agent can type it by hand.
                txConsumerMessage.setVisibility(View.GONE);
                etAmount.setEnabled(true);

            }
        });
    }
    /**
     * Toggles the commission details and swaps the plus or minus icon to match.
     */
    @OnClick(R.id.cardCommission)
    public void cardCommission(View view) {
        if (liCommissionExtra.getVisibility() == View.VISIBLE) {
            liCommissionExtra.setVisibility(View.GONE);
            imgCommission.setImageResource(R.drawable.plus);
        } else {
            liCommissionExtra.setVisibility(View.VISIBLE);
            imgCommission.setImageResource(R.drawable.minus);
        }
    }
    /**
     * Opens the selected operator's sample bill image in the photo viewer, titled Sample Bill.
     */
    @OnClick(R.id.txViewSampleBill)
    void viewSampleBill(){
        Intent intent = new Intent(this, KycPhotoView.class);
        intent.putExtra("image", SPINNER_DEFAULT_PROVIDER_SAMPLE);
        intent.putExtra("title", "Sample Bill");
        startActivity(intent);
    }

    /**
     * The promo list opens only for a valid form, with the number, view type and registered
     * customer id. The chosen code comes back under CHOOSE_PROMO_CODE_RESULT_CODE.
     */
    @OnClick(R.id.txPickPromo)
    void pickPromoCode() {
        String number = etNumber.getText().toString().trim();
        if (checkValidation()) {
            Intent promo_list = new Intent(this, PromoCodesListActivity.class);
            promo_list.putExtra("number", number);
            promo_list.putExtra("from", VIEW_TYPE);
            promo_list.putExtra("cust_id", CUSTOMER_REGISTERED_ID);
            startActivityForResult(promo_list, RechargeDetailsActivity.CHOOSE_PROMO_CODE_RESULT_CODE);
        }
    }
    /**
     * Spinner adapter that draws each operator row with its name and a circular logo, for both the
     * closed spinner and its dropdown.
     */
    public static class SpinnerAdapter extends ArrayAdapter<String> {
        private Context context;
        // Operator names and logo URLs shown in the spinner
        private ArrayList<String> textArray = new ArrayList<String>();
        private ArrayList<String> imageArray = new ArrayList<String>();

        public SpinnerAdapter(Context context, int textViewResourceId,
                              ArrayList<String> objects, ArrayList<String> objectsImages) {
            // The names are handed to ArrayAdapter, so the item count follows textArray. The logo
            // list must have the same length and order.
            super(context, R.layout.ref_spinner_recharge, R.id.spinnerTextView, objects);
            this.context = context;
            this.textArray = objects;
            this.imageArray = objectsImages;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        /**
         * Inflates a new row on every call instead of reusing convertView. It sets the name, then
         * loads the logo at the same position through Picasso with CircleTransform.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View mySpinner = inflater.inflate(R.layout.ref_spinner_recharge, parent,
                    false);
            TextView main_text = mySpinner
                    .findViewById(R.id.spinnerTextView);
            main_text.setText(textArray.get(position));
            ImageView spinnerImage = mySpinner
                    .findViewById(R.id.spinnerImages);
            Picasso.get().load(imageArray.get(position))
                    .transform(new CircleTransform())
                    .into(spinnerImage);

            return mySpinner;
        }
    }
}
