/*
 * Lets the user send a prepaid or DTH recharge: they pick an operator and a state, enter a number
 * and an amount, can verify a coupon, and then submit. onCreate reads the chosen operator and its
 * limits from the launching intent. It builds parallel operator lists with a placeholder at index
 * 0 and wires text watchers. As the number is typed, those watchers look up the last recharge, the
 * number's operator and state, and the registered customer or subscriber. Operator, state,
 * customer and coupon choices live in activity fields that the send button, coupon check and
 * submit request all read, and edits to the coupon, amount or number reset coupon verification.
 * Sending runs checkValidation, a location-service check and a confirmation dialog, then
 * storeRechargeIntiateDetails either opens the OTP screen or submits directly. Results from the
 * plans, customer and promo-code screens return through onActivityResult and fill the amount,
 * number or coupon field.
 */
package com.eltedex.associate.blockchain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcaseassets.hintcontentholders.SimpleHintContentHolder;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapes.CircularShape;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.DigitalTransactionListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.ads.TooltipVisibility;
import com.eltedex.associate.associateFlow.model.catlog.CouponCheckModel;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListModel;
import com.eltedex.associate.blockchain.activity.OTPForTransactionActivity;
import com.eltedex.associate.blockchain.model.RechargeBaseListDetails;
import com.eltedex.associate.blockchain.model.RechargeStoreDetails;
import com.eltedex.associate.blockchain.model.RechargeStoreDetailsExtras;
import com.eltedex.associate.blockchain.model.RechargeTransactionInitiateReturn;
import com.eltedex.associate.blockchain.model.RechargeTransactionReturn;
import com.eltedex.associate.blockchain.model.lastTransaction.LastTransactionBaseModel;
import com.eltedex.associate.blockchain.model.providerPlans.ProviderUserDTHDetailsProvider;
import com.eltedex.associate.blockchain.model.providerPlans.ProviderUserDetails;
import com.eltedex.associate.blockchain.model.state.StateDetails;
import com.eltedex.associate.blockchain.model.state.StateListDetails;
import com.eltedex.associate.functions.SpinnerPlus;
import com.eltedex.associate.helper.CircleTransform;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.payLater.PayLaterRemainingLimitReturn;
import com.eltedex.associate.panApplication.adapter.PanSpinnerAdapter;
import com.squareup.picasso.Picasso;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeDetailsActivity extends AppCompatActivity {
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.btCouponCode)
    Button btCouponCode;
    @BindView(R.id.txWallet)
    TextView txWallet;
    @BindView(R.id.spinner)
    SpinnerPlus spinner;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.txRegisteredCustomer)
    TextView txRegisteredCustomer;
    @BindView(R.id.liAmountRecommended)
    LinearLayout liAmountRecommended;
    @BindView(R.id.txAmountRecommended)
    TextView txAmountRecommended;
    @BindView(R.id.txMobileHeader)
    TextView txMobileHeader;
    @BindView(R.id.txPickCustomer)
    ImageView txPickCustomer;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.spinnerState)
    SpinnerPlus spinnerState;
    @BindView(R.id.liStateDetails)
    LinearLayout liStateDetails;
    @BindView(R.id.txViewPlans)
    TextView txViewPlans;
    @BindView(R.id.txDelay)
    TextView txDelay;
    @BindView(R.id.etCouponCode)
    EditText etCouponCode;
    @BindView(R.id.rlSpinner)
    RelativeLayout rlSpinner;
    @BindView(R.id.rlSpinnerState)
    RelativeLayout rlSpinnerState;
    @BindView(R.id.cvRechargeDetails)
    CardView cvRechargeDetails;
    @BindView(R.id.txRechargeAmount)
    TextView txRechargeAmount;
    @BindView(R.id.txAmountPayable)
    TextView txAmountPayable;
    @BindView(R.id.txDiscountAmount)
    TextView txDiscountAmount;
    @BindView(R.id.txAmountSaved)
    TextView txAmountSaved;
    @BindView(R.id.txPayLaterMessage)
    TextView txPayLaterMessage;
    /**
     * Display name, id and provider code of the selected operator. They are first seeded from the
     * launching intent, then overwritten each time the operator spinner reports a selection, and
     * they are what the submit payload and the plans screen receive.
     */
    private String SPINNER_DEFAULT = "", SPINNER_DEFAULT_ID = "", SPINNER_DEFAULT_PROVIDER_CODE = "";
    /**
     * Spinner position of the selected operator. Position 0 is the placeholder row added in
     * onCreate, so checkValidation and the view-plans click treat 0 as no operator chosen.
     */
    private int SPINNER_DEFAULT_VALUE = 0;
    /**
     * Limits for the selected operator. checkValidation compares the trimmed number's length
     * against the NUMBER pair and the rounded amount against the AMOUNT pair. Intent extras that
     * are absent default to 0, and the placeholder row also carries 0 for all four.
     */
    private long SPINNER_DEFAULT_AMOUNT_MIN_LENGTH = 0, SPINNER_DEFAULT_AMOUNT_MAX_LENGTH = 0, SPINNER_DEFAULT_NUMBER_MIN_LENGTH = 0,
            SPINNER_DEFAULT_NUMBER_MAX_LENGTH = 0;
    /**
     * Flags for the selected operator that control whether the delay notice and the view-plans
     * link are shown. onCreate and the operator spinner listener both set these views from them.
     */
    private Boolean SPINNER_DEFAULT_IS_NETWORK_DELAY = false, SPINNER_DEFAULT_IS_SHOW_PLANS = false;
    /**
     * Either "prepaid" or "dth", taken from the view_type extra. It picks labels, title, which
     * lookups the number watcher runs, whether the state section is shown, and the type sent to
     * the server. The extra must be present: onCreate calls equals on it directly.
     */
    private String VIEW_TYPE = "";
    /**
     * Operator ids, names and provider codes, kept in step by index with the local limit and flag
     * lists built in onCreate. Spinner position p reads entry p of every list, so an entry must be
     * added to all of them together.
     */
    final ArrayList<String>
            idArray = new ArrayList<>(),
            textArray = new ArrayList<>(),
            providerCodeArray = new ArrayList<>();
    /**
     * Name and code of the selected state. They are sent as state_code in the submit payload and
     * as STATE_NAME and STATE to the plans screen.
     */
    private String SPINNER_DEFAULT_STATE = "", SPINNER_DEFAULT_STATE_CODE = "";
    private int SPINNER_DEFAULT_STATE_VALUE = 0;
    /**
     * State names and codes, parallel by index, backing the state spinner. They start empty and
     * are filled only when getStateDetails gets a non-empty response, so the state spinner has no
     * rows until then.
     */
    final ArrayList<String>
            textStateArray = new ArrayList<>(),
            codeStateArray = new ArrayList<>();
    /**
     * Request code for ProviderPlansActivity; onActivityResult accepts it only together with
     * RESULT_OK and reads the "amount" extra.
     */
    private static final int PROVIDER_ACTIVITY_REQUEST_CODE = 0;
    /**
     * Registered customer matched to the number. getCustomerSearchList fills these, and the number
     * watcher clears them whenever the length is not 10. A null CUSTOMER_NAME is sent to the
     * confirmation screen as an empty string.
     */
    private String CUSTOMER_NAME = null, CUSTOMER_ID = null, CUSTOMER_REGISTERED_ID = null;
    private static final int PICK_CUSTOMER = 250;
    /**
     * Coupon state, all reset by the coupon watcher and changeCouponLayout. IS_COUPON_CODE true
     * means coupon text is present but not verified, and the send button refuses to continue in
     * that state. COUPON_CODE and COUPON_ID are filled only after a coupon passes checkCouponCode.
     */
    private String COUPON_CODE = "";
    private int COUPON_ID = 0;
    private double DISCOUNTED_PRICE = 0;
    private Boolean IS_COUPON_CODE = false;
    /**
     * ACTUAL_PRODUCT_PRICE is the last amount that parsed as a double. DISCOUNTED_PRICE is the
     * rupee discount and DISCOUNTED_FINAL_PRICE is what remains payable after it.
     */
    private double ACTUAL_PRODUCT_PRICE = 0;
    private double DISCOUNTED_FINAL_PRICE = 0;
    /**
     * Cleared while a submit request is in flight, so the back key and the up arrow are ignored
     * until the callback sets it again.
     */
    private Boolean clickBack = true;
    private List<StateDetails> stateDetailsList = new ArrayList<>();
    PanSpinnerAdapter.SpinnerAdapter adapterState;
    /**
     * Copy of the operator list from the intent, passed on unchanged to the confirmation and OTP
     * screens as data_list.
     */
    private ArrayList<RechargeBaseListDetails> rechargeBaseListDetailsList = new ArrayList<>();

    //Recharge Confirmation Popup
    private static Boolean IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
    private int toolTiplauncherCode = 0, toolTiplauncherSpinner1 = 0, toolTiplauncherSpinner2 = 0;
    /**
     * Request code for PromoCodesListActivity; onActivityResult copies its PROMO_CODE extra into
     * the coupon field.
     */
    public static int CHOOSE_PROMO_CODE_RESULT_CODE = 549;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    /**
     * Renders each operator row, in both the closed spinner and the drop-down, as a name beside a
     * circular image loaded from a URL. textArray and imageArray must have the same length and
     * order, because position indexes both.
     */
    public class SpinnerAdapter extends ArrayAdapter<String> {
        private ArrayList<String> textArray = new ArrayList<>();
        private ArrayList<String> imageArray = new ArrayList<>();
        private Context ctx;

        public SpinnerAdapter(Context context, int resourceId, ArrayList<String> textArray, ArrayList<String> imageArray) {
            super(context, R.layout.ref_spinner_recharge, R.id.spinnerTextView, textArray);
            this.ctx = context;
            this.textArray = textArray;
            this.imageArray = imageArray;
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
         * Inflates ref_spinner_recharge into the parent without attaching it. Picasso loads the
         * image at the same position asynchronously and crops it to a circle with CircleTransform
         * before placing it in the ImageView.
         */
        public View getCustomView(int position, View cnvtView, ViewGroup prnt) {
            LayoutInflater inflaterrr = (LayoutInflater) ctx.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View mySpinerrr = inflaterrr.inflate(R.layout.ref_spinner_recharge, prnt, false);
            TextView refApnttv = mySpinerrr.findViewById(R.id.spinnerTextView);
            refApnttv.setText(textArray.get(position));
            ImageView img = mySpinerrr.findViewById(R.id.spinnerImages);
            Picasso.get().load(imageArray.get(position)).transform(new CircleTransform()).into(img);
            return mySpinerrr;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the default locale and the base context configuration to the app language before
        // setContentView. Layout inflation and every later getString call then use that language,
        // and String.format in validCoupon uses the same default locale.
        Log.d("Asdafes", Helper.appLanguage());
        Locale mylocale = new Locale(Helper.appLanguage());
        Locale.setDefault(mylocale);
        Configuration config = new Configuration();
        config.locale = mylocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_recharge_details);
        // Binding has to follow setContentView; before it every @BindView field is null and the
        // @OnClick methods are not wired.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_RECHARGE_DETAILS", "ACTIVITY");
        AppFlowTrack.appFlowLog("RechargeDetailsActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // The launching intent must carry data_list; the loop below reads its size without a null
        // check.
        final ArrayList<RechargeBaseListDetails>
                dataList = (ArrayList<RechargeBaseListDetails>) getIntent().getSerializableExtra("data_list");
        SPINNER_DEFAULT = getIntent().getStringExtra("data_choosen");
        SPINNER_DEFAULT_ID = getIntent().getStringExtra("data_choosen_id");
        VIEW_TYPE = getIntent().getStringExtra("view_type");
        SPINNER_DEFAULT_PROVIDER_CODE = getIntent().getStringExtra("data_choosen_provider_code");
        // Missing extras fall back to 0 or false. A missing data_choosen_number_max, for example,
        // leaves the maximum at 0, so any number fails validation until an operator is picked from
        // the spinner.
        SPINNER_DEFAULT_VALUE = getIntent().getIntExtra("data_choosen_value", 0);
        SPINNER_DEFAULT_IS_NETWORK_DELAY = getIntent().getBooleanExtra("data_choosen_is_delay", false);
        SPINNER_DEFAULT_IS_SHOW_PLANS = getIntent().getBooleanExtra("data_choosen_showPlans", false);
        SPINNER_DEFAULT_AMOUNT_MIN_LENGTH = getIntent().getLongExtra("data_choosen_amount_min", 0);
        SPINNER_DEFAULT_AMOUNT_MAX_LENGTH = getIntent().getLongExtra("data_choosen_amount_max", 0);
        SPINNER_DEFAULT_NUMBER_MIN_LENGTH = getIntent().getLongExtra("data_choosen_number_min", 0);
        SPINNER_DEFAULT_NUMBER_MAX_LENGTH = getIntent().getLongExtra("data_choosen_number_max", 0);

        liProgress.setVisibility(View.GONE);
        txRegisteredCustomer.setVisibility(View.GONE);

        // Reset first and set back to true only for prepaid, so a value stored during an earlier
        // prepaid session does not carry over into DTH.
        HelpRemember.putBoolean(AppConstants.RECHARGE_SHOW_CUST_REG, false);
        if (VIEW_TYPE.equals("prepaid")) {
            HelpRemember.putBoolean(AppConstants.RECHARGE_SHOW_CUST_REG, true);
            txMobileHeader.setText(getString(R.string.mobile_number));
            etNumber.setHint(getString(R.string.enter_number));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.prepaid_recharge);
                txPickCustomer.setVisibility(View.VISIBLE);
            }
            HelpRemember.putString(AppConstants.RECHARGE_TYPE, "PREPAID RECHARGE");
        } else {
            txMobileHeader.setText(getString(R.string.mobile_number_subscriber_id));
            etNumber.setHint(getString(R.string.enter_mobile_number_or_subscriber_id));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(R.string.dth_recharge);
                txPickCustomer.setVisibility(View.VISIBLE);
            }
            HelpRemember.putString(AppConstants.RECHARGE_TYPE, "DTH RECHARGE");
        }

        if (SPINNER_DEFAULT_IS_NETWORK_DELAY) {
            txDelay.setVisibility(View.VISIBLE);
        } else {
            txDelay.setVisibility(View.GONE);
        }

        if (SPINNER_DEFAULT_IS_SHOW_PLANS) {
            txViewPlans.setVisibility(View.VISIBLE);
        } else {
            txViewPlans.setVisibility(View.GONE);
        }

        cvRechargeDetails.setVisibility(View.GONE);

        // Per-operator limits and flags, built in step with the field lists. The spinner listener
        // captures them, so they stay alive as long as that listener.
        final ArrayList<String> imgArray = new ArrayList<>();
        final ArrayList<Long>
                minAmountArray = new ArrayList<>(),
                maxAmountArray = new ArrayList<>(),
                minNumberArray = new ArrayList<>(),
                maxNumberArray = new ArrayList<>();
        final ArrayList<Boolean>
                networkDelay = new ArrayList<>(),
                showPlans = new ArrayList<>();
        // Placeholder row at index 0 with zero limits and both flags false. Because of it, spinner
        // position i + 1 corresponds to dataList entry i.
        imgArray.add("https://i.postimg.cc/fRLSXDsv/right-arrow-circular-button_318-69332_copy_copy.jpg");
        textArray.add("Choose Operator");
        providerCodeArray.add("VF");
        idArray.add("100");
        minAmountArray.add(Long.valueOf(0));
        maxAmountArray.add(Long.valueOf(0));
        minNumberArray.add(Long.valueOf(0));
        maxNumberArray.add(Long.valueOf(0));
        networkDelay.add(false);
        showPlans.add(false);

        // Each operator adds one entry to every parallel list, keeping all indexes aligned with
        // the adapter rows.
        for (int i = 0; i < dataList.size(); i++) {
            rechargeBaseListDetailsList.add(dataList.get(i));

            textArray.add(dataList.get(i).getName());
            imgArray.add(dataList.get(i).getImg_url());
            idArray.add(dataList.get(i).getId());
            minAmountArray.add(dataList.get(i).getMin_recharge_amount());
            maxAmountArray.add(dataList.get(i).getMax_recharge_amount());
            minNumberArray.add(dataList.get(i).getMin_number_length());
            maxNumberArray.add(dataList.get(i).getMax_number_length());
            providerCodeArray.add(dataList.get(i).getProvider_code());
            networkDelay.add(dataList.get(i).getDelay_status());
            showPlans.add(dataList.get(i).getShowPlans());
        }

        //Wallet Balance -----------------
        txWallet.setText(getString(R.string.wallet_balance) + ":  ₹" + HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));

        SpinnerAdapter adapter = new SpinnerAdapter(
                RechargeDetailsActivity.this, // Context
                R.layout.ref_spinner_recharge,
                textArray,  // itemList
                imgArray        // imageList
        );
        spinner.setAdapter(adapter);
        // The intent's data_choosen_value is used as a spinner position, so it must already count
        // the placeholder row.
        spinner.setSelection(SPINNER_DEFAULT_VALUE);
        // Copies every per-operator value at the chosen position into the SPINNER_DEFAULT fields,
        // replacing what came from the intent, including the amount and number limits
        // checkValidation uses.
        spinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SPINNER_DEFAULT = textArray.get(position);
                SPINNER_DEFAULT_VALUE = position;
                SPINNER_DEFAULT_ID = idArray.get(position);
                SPINNER_DEFAULT_AMOUNT_MIN_LENGTH = minAmountArray.get(position);
                SPINNER_DEFAULT_AMOUNT_MAX_LENGTH = maxAmountArray.get(position);
                SPINNER_DEFAULT_NUMBER_MIN_LENGTH = minNumberArray.get(position);
                SPINNER_DEFAULT_NUMBER_MAX_LENGTH = maxNumberArray.get(position);
                SPINNER_DEFAULT_PROVIDER_CODE = providerCodeArray.get(position);
                SPINNER_DEFAULT_IS_NETWORK_DELAY = networkDelay.get(position);
                SPINNER_DEFAULT_IS_SHOW_PLANS = showPlans.get(position);

                toolTiplauncherCode = 2;
                toolTipLauncherFlow();
                Log.d("wwqdqw", "QWdwqdw1");

                if (SPINNER_DEFAULT_IS_SHOW_PLANS) {
                    txViewPlans.setVisibility(View.VISIBLE);
                } else {
                    txViewPlans.setVisibility(View.GONE);
                }

                if (SPINNER_DEFAULT_IS_NETWORK_DELAY) {
                    txDelay.setVisibility(View.VISIBLE);
                } else {
                    txDelay.setVisibility(View.GONE);
                }

                // For DTH, a new operator changes the provider id sent by getUserProviderUserInfo,
                // so subscriber details are fetched again for the current number.
                if (VIEW_TYPE.equals("dth")) {
                    getUserProviderUserInfo(etNumber.getText().toString().trim());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The pay-later limit is fetched and the state section shown only for non-DTH types, and
        // only when pay-later visibility was stored as true.
        if (!VIEW_TYPE.equals("dth")) {
            if (HelpRemember.getBoolean(AppConstants.MY_SERVICES_PAY_LATER_VISIBILITY, false)) {
                getPayLaterRemainingLimit();
            }
            liStateDetails.setVisibility(View.VISIBLE);
        } else {
            liStateDetails.setVisibility(View.GONE);
        }

        // The state adapter holds textStateArray directly, so getStateDetails only needs to append
        // to that list and call notifyDataSetChanged.
        adapterState = new PanSpinnerAdapter.SpinnerAdapter(
                RechargeDetailsActivity.this, // Context
                textStateArray
        );
        spinnerState.setAdapter(adapterState);
        spinnerState.setSelection(SPINNER_DEFAULT_STATE_VALUE);
        // codeStateArray has the same index order as textStateArray, so position selects the
        // matching name and code.
        spinnerState.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                SPINNER_DEFAULT_STATE = textStateArray.get(position);
                SPINNER_DEFAULT_STATE_CODE = codeStateArray.get(position);
                // The first callback only sets toolTiplauncherSpinner2; later selections set the
                // tooltip code to 3.
                if (toolTiplauncherSpinner2 == 0) {
                    toolTiplauncherSpinner2 = 1;
                } else {
                    toolTiplauncherCode = 3;
                    toolTipLauncherFlow();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Checks run in order: form validation, then Helper.paymentValidationCheck on the amount,
        // then the unverified-coupon block, then location services. Only after all of them does
        // the confirmation dialog appear. For example, coupon text typed but not verified leaves
        // IS_COUPON_CODE true and shows the verify-coupon popup instead.
        btSend.setOnClickListener(v -> {
            Boolean reqd = checkValidation();
            if (reqd == false) {
                return;
            }
            if (Helper.paymentValidationCheck(RechargeDetailsActivity.this, etAmount.getText().toString().trim())) {
                if (IS_COUPON_CODE == false) {
                    if (getLocationPermission() == false) {
                        return;
                    }
                    alertTrigger(getString(R.string.confirm_recharge), getString(R.string.mobile_no) + " " + etNumber.getText().toString().trim() + "\n" + getString(R.string.amount_dots) + etAmount.getText().toString().trim());
                } else {
                    errorRedeemPopup(getString(R.string.verify_coupon), getString(R.string.please_verify_coupon_code));
                }
            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit, so lookups repeat for each keystroke past the threshold. Typing
            // a 10-digit prepaid number calls checkLastTransaction and getUserProviderNetworkInfo
            // at lengths 9 and 10, and the customer search at 10 only.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The registered-customer line is hidden on every edit and shown again only when a
                // lookup response finds a customer.
                txRegisteredCustomer.setVisibility(View.GONE);
                if (VIEW_TYPE.equals("prepaid")) {
                    if (s.length() >= 9) {
                        checkLastTransaction(s.toString().trim());

                        getUserProviderNetworkInfo(s.toString());
                    }
                } else if (VIEW_TYPE.equals("dth")) {
                    // DTH lookups begin at five characters, since subscriber ids can be shorter
                    // than mobile numbers.
                    if (s.length() >= 5) {
                        checkLastTransaction(s.toString().trim());
                        getUserProviderUserInfo(s.toString());
                    }
                } else {
                    liAmountRecommended.setVisibility(View.GONE);
                }

                // Exactly 10 characters triggers the customer search, for prepaid only. Any other
                // length clears the matched customer and calls changeCouponLayout, so a coupon
                // verified for one customer must be verified again for the next.
                if (s.length() == 10) {
                    if (VIEW_TYPE.equals("prepaid")) {
                        getCustomerSearchList(s.toString().trim());
                    }

                    toolTiplauncherCode = 3;
                    toolTipLauncherFlow();
                } else {
                    CUSTOMER_ID = "";
                    CUSTOMER_REGISTERED_ID = "";
                    CUSTOMER_NAME = null;
                    changeCouponLayout(ACTUAL_PRODUCT_PRICE);
                    txRegisteredCustomer.setVisibility(View.GONE);
                }
            }
        });

        etAmount.setOnClickListener(v -> {
        });

        etAmount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Empty text changes nothing, leaving the last parsed amount in place. Text that fails
            // to parse, such as ".", returns early and leaves both price and coupon state
            // untouched. A parsed amount resets coupon verification through changeCouponLayout, so
            // a discount worked out for an old amount cannot be submitted.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    try {
                        ACTUAL_PRODUCT_PRICE = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    changeCouponLayout(ACTUAL_PRODUCT_PRICE);
                }
            }
        });

        // Opens the plans screen for the selected operator, state and number. A chosen plan's
        // amount returns through onActivityResult under PROVIDER_ACTIVITY_REQUEST_CODE.
        txViewPlans.setOnClickListener(v -> {
            if (SPINNER_DEFAULT_VALUE == 0) {
                CustomToast.ToastCenter(getApplicationContext(), getString(R.string.please_choose_operator));
                return;
            }

            Intent intent = new Intent(RechargeDetailsActivity.this, ProviderPlansActivity.class);
            intent.putExtra("PROVIDER_ID", SPINNER_DEFAULT_ID);
            intent.putExtra("PROVIDER_NAME", SPINNER_DEFAULT);
            intent.putExtra("PROVIDER_CODE", SPINNER_DEFAULT_PROVIDER_CODE);
            intent.putExtra("NUMBER", etNumber.getText().toString().trim());
            intent.putExtra("STATE_NAME", SPINNER_DEFAULT_STATE);
            intent.putExtra("STATE", SPINNER_DEFAULT_STATE_CODE);
            intent.putExtra("VIEW_TYPE", VIEW_TYPE);
            startActivityForResult(intent, PROVIDER_ACTIVITY_REQUEST_CODE);
        });

        etCouponCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit undoes verification and zeroes coupon id, code and discount. An empty field
            // sets IS_COUPON_CODE false with grey styling, so sending is allowed without a coupon.
            // Non-empty text sets it true with red styling, and the send button stays blocked
            // until the code is verified.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        });

        // Starts the state list request, which shows the progress view until its callback runs.
        getStateDetails();

        if (HelpRemember.getBoolean(AppConstants.TOOL_TIP_SHOW_CASE, false)) {
            toolTipLauncherFlow();
        }
    }

    /**
     * Posts the hint 100 ms later on a Handler bound to the calling thread, giving the target view
     * time to be laid out. A null view shows nothing. The hint draws a circular reveal around the
     * view with the given title and text.
     */
    private void launchAutomaticHint(View view, String title, String context) {

        Handler mHandler = new Handler();
        mHandler.postDelayed(() -> {
            if (view != null) {
                SimpleHintContentHolder simpleHintContentHolder = new SimpleHintContentHolder.Builder(view.getContext())
                        .setContentTitle(title)
                        .setContentText(context)
                        .setTitleStyle(R.style.title)
                        .setContentStyle(R.style.content)
                        .setMarginByResourcesId(R.dimen.activity_vertical_margin, R.dimen.activity_horizontal_margin,
                                R.dimen.activity_vertical_margin, R.dimen.activity_horizontal_margin)
                        .build();

                HintCase hintCase = new HintCase(view.getRootView())
                        .setTarget(view, new CircularShape())
                        .setShapeAnimators(new RevealCircleShapeAnimator(), new UnrevealCircleShapeAnimator())
                        .setHintBlock(simpleHintContentHolder);
                hintCase.show();
            }
        }, 100);
    }

    /**
     * Sends a TooltipVisibility(false) update for the current user. The response is only logged by
     * status code, and a failure is ignored.
     */
    public void setToolTipVisibility() {
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.updateToolTipVisibility(Helper.authTokenFormat(), Helper.userId(), Helper.appLanguage(), "Android",
                new TooltipVisibility(false));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("Edqwfe", String.valueOf(response.code()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Despite its name, checks only whether the GPS or network location provider is enabled,
     * treating an exception from either query as disabled. When both are off it shows a dialog
     * whose OK button opens the system location settings, and returns false so the send flow
     * stops.
     */
    private boolean getLocationPermission() {
        boolean btReturn = true;
        boolean gps_enabled = false;
        boolean network_enabled = false;

        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        if (!gps_enabled && !network_enabled) {
            new AlertDialog.Builder(this)
                    .setMessage("Please enable location services to go ahead with this transaction.")
                    .setPositiveButton(R.string.ok, (paramDialogInterface, paramInt) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();

            btReturn = false;
        }

        return btReturn;
    }

    /**
     * Offers four fixed states plus cancel. Each state button starts the plans screen with a
     * hard-coded state name and code instead of the state spinner's selection. These intents carry
     * no VIEW_TYPE extra, unlike the view-plans click.
     */
    private void getPlans() {
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle("")
                .setMessage(getString(R.string.choose_state));
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_black)
                .addButton(
                        getString(R.string.karnataka),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_blue,        // button background color
                        new PrettyDialogCallback() {        // button OnClick listener
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                Intent intent = new Intent(RechargeDetailsActivity.this, ProviderPlansActivity.class);
                                intent.putExtra("PROVIDER_ID", SPINNER_DEFAULT_ID);
                                intent.putExtra("PROVIDER_NAME", SPINNER_DEFAULT);
                                intent.putExtra("PROVIDER_CODE", SPINNER_DEFAULT_PROVIDER_CODE);
                                intent.putExtra("NUMBER", etNumber.getText().toString().trim());
                                intent.putExtra("STATE_NAME", "Karnataka");
                                intent.putExtra("STATE", "KA");
                                startActivityForResult(intent, PROVIDER_ACTIVITY_REQUEST_CODE);
                            }
                        }
                )
                .addButton(
                        getString(R.string.andhra_pradesh),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_blue,        // button background color
                        new PrettyDialogCallback() {        // button OnClick listener
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                Intent intent = new Intent(RechargeDetailsActivity.this, ProviderPlansActivity.class);
                                intent.putExtra("PROVIDER_ID", SPINNER_DEFAULT_ID);
                                intent.putExtra("PROVIDER_NAME", SPINNER_DEFAULT);
                                intent.putExtra("PROVIDER_CODE", SPINNER_DEFAULT_PROVIDER_CODE);
                                intent.putExtra("NUMBER", etNumber.getText().toString().trim());
                                intent.putExtra("STATE_NAME", "Andhra Pradesh");
                                intent.putExtra("STATE", "AP");
                                startActivityForResult(intent, PROVIDER_ACTIVITY_REQUEST_CODE);
                            }
                        }
                )
                .addButton(
                        getString(R.string.maharashtra),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_blue,        // button background color
                        new PrettyDialogCallback() {        // button OnClick listener
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                Intent intent = new Intent(RechargeDetailsActivity.this, ProviderPlansActivity.class);
                                intent.putExtra("PROVIDER_ID", SPINNER_DEFAULT_ID);
                                intent.putExtra("PROVIDER_NAME", SPINNER_DEFAULT);
                                intent.putExtra("PROVIDER_CODE", SPINNER_DEFAULT_PROVIDER_CODE);
                                intent.putExtra("NUMBER", etNumber.getText().toString().trim());
                                intent.putExtra("STATE_NAME", "Maharashtra");
                                intent.putExtra("STATE", "MH");
                                startActivityForResult(intent, PROVIDER_ACTIVITY_REQUEST_CODE);
                            }
                        }
                )
                .addButton(
                        getString(R.string.odisha),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_blue,        // button background color
                        new PrettyDialogCallback() {        // button OnClick listener
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                Intent intent = new Intent(RechargeDetailsActivity.this, ProviderPlansActivity.class);
                                intent.putExtra("PROVIDER_ID", SPINNER_DEFAULT_ID);
                                intent.putExtra("PROVIDER_NAME", SPINNER_DEFAULT);
                                intent.putExtra("PROVIDER_CODE", SPINNER_DEFAULT_PROVIDER_CODE);
                                intent.putExtra("NUMBER", etNumber.getText().toString().trim());
                                intent.putExtra("STATE_NAME", "Odisha");
                                intent.putExtra("STATE", "OR");
                                startActivityForResult(intent, PROVIDER_ACTIVITY_REQUEST_CODE);
                            }
                        }
                )
                .addButton(
                        getString(R.string.dialog_cancel),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_red,        // button background color
                        new PrettyDialogCallback() {        // button OnClick listener
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                            }
                        }
                );
        // The dialog can close only through its buttons. show is wrapped so an exception, such as
        // the activity window being gone, is swallowed.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Submits the recharge in a single request without the initiate and OTP step. It locks the
     * send button and the back navigation until a callback runs. The amount is normalised through
     * Double, so "50" is sent as "50.0".
     */
    private void storeRechargeDetails() {
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
        clickBack = false;

        ApiInterfaceNodeMongo apiInterface = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);

        final RechargeStoreDetails storeRechargeDetailsMapping = new RechargeStoreDetails();
        storeRechargeDetailsMapping.setAdvisor_id(Helper.userId());
        storeRechargeDetailsMapping.setAdvisor_name(Helper.userFullName());
        storeRechargeDetailsMapping.setType(VIEW_TYPE);
        storeRechargeDetailsMapping.setProvider_id(SPINNER_DEFAULT_ID);
        storeRechargeDetailsMapping.setProvider_name(SPINNER_DEFAULT);
        storeRechargeDetailsMapping.setNumber(etNumber.getText().toString().trim());
        storeRechargeDetailsMapping.setAmount(String.valueOf(Double.valueOf(etAmount.getText().toString().trim())));
        storeRechargeDetailsMapping.setCustomer_id(CUSTOMER_ID);
        storeRechargeDetailsMapping.setCust_id(CUSTOMER_REGISTERED_ID);
        storeRechargeDetailsMapping.setCustomer_name(CUSTOMER_NAME);
        storeRechargeDetailsMapping.setState_code(SPINNER_DEFAULT_STATE_CODE);

        // Extras carry the latitude, longitude and device id provided by Helper, alongside the
        // recharge payload.
        final RechargeStoreDetailsExtras rechargeStoreDetailsExtras = new RechargeStoreDetailsExtras();
        rechargeStoreDetailsExtras.setLatitude(Helper.locationLatitude());
        rechargeStoreDetailsExtras.setLongitude(Helper.locationLongitude());
        rechargeStoreDetailsExtras.setImei(Helper.getDeviceId(RechargeDetailsActivity.this));

        storeRechargeDetailsMapping.setRechargeStoreDetailsExtras(rechargeStoreDetailsExtras);

        //Coupon Code Changes ------------------------------------------------------
        storeRechargeDetailsMapping.setCoupon_id(COUPON_ID);
        storeRechargeDetailsMapping.setDiscount_value(DISCOUNTED_PRICE);
        storeRechargeDetailsMapping.setCoupon_code(COUPON_CODE);

        Call call = apiInterface.storeTransactionDetails(Helper.authTokenFormat(), Helper.appLanguage(), storeRechargeDetailsMapping);
        call.enqueue(new Callback<RechargeTransactionReturn>() {
            @Override
            public void onResponse(Call<RechargeTransactionReturn> call, Response<RechargeTransactionReturn> response) {
                // Every response first unlocks the UI and resets the static confirm flag, so the
                // next dialog's button works again.
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
                clickBack = true;

                if (response.code() != 200) {
                    String errorMessage = null;
                    try {
                        errorMessage = response.errorBody().string();
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    retryTrigger(getString(R.string.something_went_wrong), errorMessage);
                }

                // Unsuccessful responses report the status code, error body and URL through
                // ErrorCatch before showing the retry dialog.
                if (!response.isSuccessful()) {
                    String errorMessage = null;
                    try {
                        errorMessage = response.errorBody().string();
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeDetailsActivity", "" + call.request().url(), getApplicationContext());
                    retryTrigger(getString(R.string.something_went_wrong), errorMessage);
                    return;
                }

                try {
                    // When the server returns coupon_status true, its recharge_status_message is
                    // shown in an error dialog. A missing body is caught here, and the flow
                    // continues.
                    if (response.body().getCoupon_status()) {
                        errorTrigger(getString(R.string.invalid), response.body().getRecharge_status_message(), RechargeDetailsActivity.this);
                    }
                } catch (Exception r) {
                    r.printStackTrace();
                }

                String transactionId = String.valueOf(response.body().getTrans_id());
                String amount = String.valueOf("₹" + Double.valueOf(etAmount.getText().toString().trim()));
                String number = etNumber.getText().toString().trim();
                String operator = SPINNER_DEFAULT;
                String currentDateTimeString = response.body().getDate();
                String numberString = getString(R.string.mobile_number_subscriber_id);
                if (VIEW_TYPE.equals("prepaid")) {
                    numberString = getString(R.string.mobile_number);
                }

                // HTML table of amount, number label, operator and the server's date, passed to
                // the confirmation screen as transaction_details. The number label depends on
                // VIEW_TYPE: mobile number for prepaid, mobile number or subscriber id otherwise.
                final String mailMessageContent = "<!DOCTYPE html>\n" +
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
                        "    <td>" + getString(R.string.recharge_amount) + "</td>\n" +
                        "    <td>" + amount + "</td>\n" +
                        "  </tr>\n" +
                        "  <tr>\n" +
                        "    <td>" + numberString + "</td>\n" +
                        "    <td>" + number + "</td>\n" +
                        "  </tr>\n" +
                        "  <tr>\n" +
                        "    <td>" + getString(R.string.operator) + "</td>\n" +
                        "    <td>" + operator + "</td>\n" +
                        "  </tr>\n" +
                        "  <tr>\n" +
                        "    <td>" + getString(R.string.date_time) + "</td>\n" +
                        "    <td>" + response.body().getDate() + "</td>\n" +
                        "  </tr>\n" +
                        "</table>\n" +
                        "</body>\n" +
                        "</html>";

                // The confirmation screen receives the transaction id, the HTML summary, number,
                // customer name and type. A null customer name is sent as an empty string.
                Intent intent = new Intent(RechargeDetailsActivity.this, RechargeConfirmActivity.class);
                intent.putExtra("data_list", rechargeBaseListDetailsList);
                intent.putExtra("transaction_id", transactionId);
                intent.putExtra("transaction_details", mailMessageContent);
                intent.putExtra("customer_number", etNumber.getText().toString().trim());
                if (CUSTOMER_NAME == null) {
                    intent.putExtra("customer_name", "");
                } else {
                    intent.putExtra("customer_name", CUSTOMER_NAME);
                }
                intent.putExtra("from", "Recharge");
                intent.putExtra("VIEW_TYPE", VIEW_TYPE);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<RechargeTransactionReturn> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                Boolean socketTimeoutException = t instanceof SocketTimeoutException;
                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
                try {
                    ErrorCatch.sendErrorReport("onFailure", t.getMessage(), "RechargeDetailsActivity", call.request().url().toString(), getApplicationContext());
                } catch (Exception e) {
                    ErrorCatch.sendErrorReport("onFailure", e.getMessage(), "RechargeDetailsActivity", call.request().url().toString(), getApplicationContext());
                }
                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                        || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                    retryInvalidTrigger(getString(R.string.invalid_recharge), getString(R.string.the_amount_you_are_trying_to_recharge_or_the_number_seems_to_be_invalid_please_check_again), RechargeDetailsActivity.this);
                } else if (conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.DISCONNECTED
                        || conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.DISCONNECTED) {
                    retryTrigger(getString(R.string.no_internet_connection), getString(R.string.please_check_your_internet_connection_and_try_again));
                }
                clickBack = true;
            }
        });
    }

    /**
     * First step of the submit flow, called from the confirmation dialog. It builds the same
     * payload as storeRechargeDetails, adds is_authorized from the stored device-registration
     * flag, and posts it to the initiate endpoint.
     */
    private void storeRechargeIntiateDetails() {
        liProgress.setVisibility(View.VISIBLE);
        btSend.setClickable(false);
        clickBack = false;

        ApiInterfaceNodeMongo apiInterface = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);

        final RechargeStoreDetails storeRechargeDetailsMapping = new RechargeStoreDetails();
        storeRechargeDetailsMapping.setAdvisor_id(Helper.userId());
        storeRechargeDetailsMapping.setAdvisor_name(Helper.userFullName());
        storeRechargeDetailsMapping.setType(VIEW_TYPE);
        storeRechargeDetailsMapping.setProvider_id(SPINNER_DEFAULT_ID);
        storeRechargeDetailsMapping.setProvider_name(SPINNER_DEFAULT);
        storeRechargeDetailsMapping.setNumber(etNumber.getText().toString().trim());
        storeRechargeDetailsMapping.setAmount(String.valueOf(Double.valueOf(etAmount.getText().toString().trim())));
        storeRechargeDetailsMapping.setCustomer_id(CUSTOMER_ID);
        storeRechargeDetailsMapping.setCust_id(CUSTOMER_REGISTERED_ID);
        storeRechargeDetailsMapping.setCustomer_name(CUSTOMER_NAME);
        storeRechargeDetailsMapping.setState_code(SPINNER_DEFAULT_STATE_CODE);

        final RechargeStoreDetailsExtras rechargeStoreDetailsExtras = new RechargeStoreDetailsExtras();
        rechargeStoreDetailsExtras.setLatitude(Helper.locationLatitude());
        rechargeStoreDetailsExtras.setLongitude(Helper.locationLongitude());
        rechargeStoreDetailsExtras.setImei(Helper.getDeviceId(RechargeDetailsActivity.this));

        storeRechargeDetailsMapping.setRechargeStoreDetailsExtras(rechargeStoreDetailsExtras);

        //Coupon Code Changes ------------------------------------------------------
        storeRechargeDetailsMapping.setCoupon_id(COUPON_ID);
        storeRechargeDetailsMapping.setDiscount_value(DISCOUNTED_PRICE);
        storeRechargeDetailsMapping.setCoupon_code(COUPON_CODE);
        // Sent as false when IS_THIS_DEVICE_REGISTERED was never stored.
        storeRechargeDetailsMapping.setIs_authorized(HelpRemember.getBoolean(AppConstants.IS_THIS_DEVICE_REGISTERED, false));

        Call call = apiInterface.storeTransactionInitiateDetails(Helper.authTokenFormat(), Helper.appLanguage(), storeRechargeDetailsMapping);
        call.enqueue(new Callback<RechargeTransactionInitiateReturn>() {
            @Override
            public void onResponse(Call<RechargeTransactionInitiateReturn> call, Response<RechargeTransactionInitiateReturn> response) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
                clickBack = true;

                // Only 200 proceeds; any other status shows the retry dialog and returns before
                // the success handling.
                if (response.code() != 200) {
                    String errorMessage = null;
                    try {
                        errorMessage = response.errorBody().string();
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    retryTrigger(getString(R.string.something_went_wrong), errorMessage);
                    return;


                }

                if (!response.isSuccessful()) {
                    String errorMessage = null;
                    try {
                        errorMessage = response.errorBody().string();
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeDetailsActivity", "" + call.request().url(), getApplicationContext());
                    retryTrigger(getString(R.string.something_went_wrong), errorMessage);
                    return;
                }

                //Store Transaction ID
                String transactionId = String.valueOf(response.body().getTrans_id());
                HelpRemember.putString(AppConstants.OTP_TRANSACTION_ID, transactionId);

                // When the server asks for an OTP, the OTP screen is launched with everything it
                // needs to finish the recharge. Otherwise the static submit in
                // OTPForTransactionActivity is called at once with an empty OTP, the progress view
                // and the same values.
                if (response.body().getOtpRequired()) {
                    Intent intent = new Intent(RechargeDetailsActivity.this, OTPForTransactionActivity.class);
                    intent.putExtra("data_list", rechargeBaseListDetailsList);
                    intent.putExtra("otp_screen", VIEW_TYPE);
                    intent.putExtra("otp_type", "recharge");
                    intent.putExtra("is_otp_required", response.body().getOtpRequired());
                    intent.putExtra("amount", etAmount.getText().toString().trim());
                    intent.putExtra("number", etNumber.getText().toString().trim());
                    intent.putExtra("SPINNER_DEFAULT", SPINNER_DEFAULT);
                    intent.putExtra("CUSTOMER_NAME", CUSTOMER_NAME);
                    intent.putExtra("CONSUMER_ID", "");
                    startActivity(intent);
                } else {
                    //No OTP needed, submit the recharge directly
                    OTPForTransactionActivity.storeRechargeDetails("", RechargeDetailsActivity.this, liProgress, VIEW_TYPE,
                            etAmount.getText().toString().trim(), etNumber.getText().toString().trim(),
                            CUSTOMER_NAME, SPINNER_DEFAULT, rechargeBaseListDetailsList);
                }
            }

            @Override
            public void onFailure(Call<RechargeTransactionInitiateReturn> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                btSend.setClickable(true);
                Boolean socketTimeoutException = t instanceof SocketTimeoutException;
                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
                try {
                    ErrorCatch.sendErrorReport("onFailure", t.getMessage(), "RechargeDetailsActivity", call.request().url().toString(), getApplicationContext());
                } catch (Exception e) {
                    ErrorCatch.sendErrorReport("onFailure", e.getMessage(), "RechargeDetailsActivity", call.request().url().toString(), getApplicationContext());
                }
                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (socketTimeoutException) {
                    retryInvalidTrigger(getString(R.string.something_went_wrong), getString(R.string.check_status), RechargeDetailsActivity.this);
                } else if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                        || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                    retryInvalidTrigger(getString(R.string.invalid_recharge), getString(R.string.the_amount_you_are_trying_to_recharge_or_the_number_seems_to_be_invalid_please_check_again), RechargeDetailsActivity.this);
                } else if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.DISCONNECTED)
                        || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.DISCONNECTED)) {
                    retryTrigger(getString(R.string.no_internet_connection), getString(R.string.please_check_your_internet_connection_and_try_again));
                }
                clickBack = true;
            }
        });
    }

    /**
     * Looks up a customer by the 10-digit number and takes the first match's name, id and
     * customer_id. A 401 restarts the app. Another non-200 status or an empty result clears only
     * the name. Exceptions such as a null body are swallowed, leaving the fields as they were.
     */
    private void getCustomerSearchList(String search_string) {
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call call = apiInterface.searchCustomer(Helper.authTokenFormat(), Helper.appLanguage(), "Android", search_string);
        call.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                if (response.code() == 401) {
                    Helper.restartApp(RechargeDetailsActivity.this);
                    return;
                }

                if (response.code() != 200) {
                    CUSTOMER_NAME = null;
                    return;
                }

                try {
                    if (response.body().getCustListDetailModels().size() != 0) {
                        txRegisteredCustomer.setText(getString(R.string.customer_name) + response.body().getCustListDetailModels().get(0).getName());
                        txRegisteredCustomer.setVisibility(View.VISIBLE);
                        CUSTOMER_ID = String.valueOf(response.body().getCustListDetailModels().get(0).getId());
                        CUSTOMER_NAME = response.body().getCustListDetailModels().get(0).getName();
                        CUSTOMER_REGISTERED_ID = String.valueOf(response.body().getCustListDetailModels().get(0).getCustomer_id());
                    } else {
                        txRegisteredCustomer.setVisibility(View.GONE);
                        CUSTOMER_NAME = null;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong));
                CUSTOMER_NAME = null;
            }
        });
    }

    /**
     * Fetches the last recharge for the number and, for prepaid only, shows its amount as a
     * tappable suggestion. A 401 goes through Helper.tokenExpired. A body without data is caught
     * and hides the suggestion, and network failures are ignored.
     */
    private void checkLastTransaction(String phoneNumber) {
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<LastTransactionBaseModel> call = apiInterface.lastTransactionID(Helper.authTokenFormat(), phoneNumber, Helper.appLanguage(), "Android");
        Log.d("wedewdfew", String.valueOf(call.request().url()));
        call.enqueue(new Callback<LastTransactionBaseModel>() {
            @Override
            public void onResponse(Call<LastTransactionBaseModel> call, Response<LastTransactionBaseModel> response) {
                if (response.code() == 401) {
                    Helper.tokenExpired(RechargeDetailsActivity.this);
                    return;
                }

                if (response.isSuccessful()) {
                    try {
                        if (VIEW_TYPE.equals("prepaid")) {
                            liAmountRecommended.setVisibility(View.VISIBLE);
                            txAmountRecommended.setText("₹" + response.body().getData().getAmount());
                        }
                    } catch (Exception e) {
                        liAmountRecommended.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    liAmountRecommended.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<LastTransactionBaseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Strips the rupee sign from the suggestion, so "₹199" becomes "199". Setting the text fires
     * the amount watcher, which updates the price and resets coupon verification.
     */
    @OnClick(R.id.txAmountRecommended)
    public void txAmountRecommended() {
        etAmount.setText(txAmountRecommended.getText().toString().trim().replace("₹", ""));
    }

    /**
     * Static so other screens can show the same one-button error dialog with their own activity.
     * OK only dismisses it, and touches outside or the back key cannot close it.
     */
    public static void errorTrigger(String title, String message, Activity a) {
        final PrettyDialog prettyDialog = new PrettyDialog(a);
        prettyDialog
                .setTitle(title)
                .setMessage(message);
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        a.getString(R.string.ok),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_red,        // button background color
                        new PrettyDialogCallback() {        // button OnClick listener
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                            }
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Resets the static flag before showing. The Recharge button clears it before dismissing, so a
     * quick double tap starts storeRechargeIntiateDetails only once. Each submit callback sets it
     * back to true. Because the flag is static, it is shared with the retry dialogs and with any
     * other instance of this activity.
     */
    private void alertTrigger(String title, String message) {
        IS_POPUP_CONFIRM_BUTTON_CLICKABLE = true;
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(message);
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray)
                .addButton(
                        getString(R.string.recharge),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_green,        // button background color
                        () -> {
                            if (IS_POPUP_CONFIRM_BUTTON_CLICKABLE) {
                                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = false;
                                prettyDialog.dismiss();

                                storeRechargeIntiateDetails();
                            }
                        }
                )
                .addButton(
                        getString(R.string.dialog_cancel),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_red,        // button background color
                        () -> {
                            prettyDialog.dismiss();
                        }

                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Static dialog with a single check-status button. It opens the digital transaction list in
     * front, with the notify-trigger extras, and does so only if the shared confirm flag is still
     * true. It clears the flag when it navigates.
     */
    public static void retryInvalidTrigger(String title, String message, Activity a) {
        final PrettyDialog prettyDialog = new PrettyDialog(a);
        prettyDialog
                .setTitle(title)
                .setMessage(message);
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.orange)
                .addButton(
                        a.getString(R.string.check_status),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_green,        // button background color
                        () -> {
                            prettyDialog.dismiss();
                            if (IS_POPUP_CONFIRM_BUTTON_CLICKABLE) {
                                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = false;

                                Intent intent = new Intent(a, DigitalTransactionListActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra(AppConstants.APP_NOTIFY_TRIGGER, true);
                                intent.putExtra(AppConstants.APP_NOTIFY_TRIGGER_EXTRA, "");
                                a.startActivity(intent);
                            }
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Despite its label, the retry button does not resend anything: like the check-status dialog,
     * it opens the transaction list screen when the shared flag allows, and cancel just dismisses.
     */
    private void retryTrigger(String title, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(message);
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.retry),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_green,        // button background color
                        () -> {
                            prettyDialog.dismiss();
                            if (IS_POPUP_CONFIRM_BUTTON_CLICKABLE) {
                                IS_POPUP_CONFIRM_BUTTON_CLICKABLE = false;

                                Intent intent = new Intent(RechargeDetailsActivity.this, DigitalTransactionListActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra(AppConstants.APP_NOTIFY_TRIGGER, true);
                                intent.putExtra(AppConstants.APP_NOTIFY_TRIGGER_EXTRA, "");
                                startActivity(intent);
                            }
                        }
                )
                .addButton(
                        getString(R.string.dialog_cancel),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_red,        // button background color
                        new PrettyDialogCallback() {        // button OnClick listener
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                            }
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Handles three request codes. Each branch wraps its work in try, so a result without data,
     * such as a cancelled screen, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("wdadqfd", String.valueOf(requestCode));

        // A plan's amount fills the amount field, and its watcher resets any verified coupon for
        // the new price.
        if (requestCode == PROVIDER_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                String returnedResult = data.getStringExtra("amount");
                etAmount.setText(returnedResult);

                toolTiplauncherCode = 4;
                toolTipLauncherFlow();
            } catch (Exception e) {
            }
        }

        // This value is the request code used by pickCustomer. The number is copied from
        // HelpRemember's stored search number only when NOT_PICK_CUSTOMER is true, and setting it
        // fires the number watcher's lookups.
        if (requestCode == SurveysListAdapter.RESULT_OK) {
            try {
                if (HelpRemember.getBoolean(AppConstants.NOT_PICK_CUSTOMER, false)) {
                    etNumber.setText(HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_NUMBER, ""));
                }
            } catch (Exception e) {
            }
        }

        // resultCode is not checked. A returned code fills the coupon field, and the coupon
        // watcher marks it unverified, so the user still has to press verify.
        if (requestCode == CHOOSE_PROMO_CODE_RESULT_CODE) {
            try {
                String
                        coupon_code = data.getStringExtra("PROMO_CODE");
                etCouponCode.setText(coupon_code);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Ignored while a submit request is in flight, when clickBack is false. Otherwise the screen
     * closes with a fade animation.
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
     * The up arrow follows the same rule as back and finishes only when clickBack is true. The
     * super call still runs in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (clickBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates the whole form before checking the coupon, because the check sends number, type
     * and customer id and uses the amount. checkValidation shows its own dialog when it fails.
     */
    @OnClick(R.id.btCouponCode)
    void couponCode() {
        String number = etNumber.getText().toString().trim();
        String couponCode = etCouponCode.getText().toString().trim().toUpperCase();

        final Boolean valid = checkValidation();
        if (valid == true) {
            checkCouponCode(String.valueOf(number), couponCode);
        }
    }

    /**
     * Returns at once when no unverified code is pending: the field is empty or the code is
     * already verified. A server error or an already-redeemed coupon shows the server's title and
     * message. Otherwise the discount is computed as a percentage or a fixed amount.
     */
    private void checkCouponCode(String number, String couponCode) {
        if (IS_COUPON_CODE == false) {
            return;
        }
        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call call = apiInterface.checkCouponDetails(Helper.authTokenFormat(), Helper.appLanguage(), couponCode.toUpperCase(), number, VIEW_TYPE,
                Helper.userId(), CUSTOMER_REGISTERED_ID, "");
        call.enqueue(new Callback<CouponCheckModel>() {
            @Override
            public void onResponse(Call<CouponCheckModel> call, Response<CouponCheckModel> response) {
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(RechargeDetailsActivity.this);
                    return;
                }

                if (response.isSuccessful()) {
                    if (response.body().getError()) {
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                        return;
                    } else if (response.body().getIs_redeem()) {
                        errorRedeemPopup(response.body().getTitle(), response.body().getMessage());
                        return;
                    } else if (response.body().getIs_percentage()) {//Percentage
                        percentageCalculation(response.body().getMin_order(), Double.valueOf(etAmount.getText().toString().trim()), response.body().getMax_discount(), response.body().getDiscount());
                    } else {//Amount
                        amountCalculation(response.body().getMin_order(), Double.valueOf(etAmount.getText().toString().trim()), response.body().getMax_discount(), response.body().getDiscount());
                    }
                    //Mapping Variables ---------------------------------- (once validCoupon accepted it)
                    if (!IS_COUPON_CODE) {
                        COUPON_CODE = couponCode;
                        COUPON_ID = response.body().getCoupon_id();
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
     * The ACTUAL_PRODUCT_PRICE parameter shadows the field, which is not changed here. The
     * discount is the percentage of the amount, capped at maxDiscountPrice. For example, amount
     * 200 at 10% with cap 15 gives 20, capped to 15, so 185 is payable. With cap 50, 20 is taken
     * off and 180 is payable.
     */
    private void percentageCalculation(double minimumPrice, double ACTUAL_PRODUCT_PRICE, double maxDiscountPrice, double discountPercentage) {
        if (ACTUAL_PRODUCT_PRICE < minimumPrice) {
            errorRedeemPopup(getString(R.string.invalid_coupon), getString(R.string.min_transaction_amount_is) + " ₹" + String.valueOf(minimumPrice));
            return;
        }
        double perc = ACTUAL_PRODUCT_PRICE / 100;
        double TOTAL_DISCOUNTED_PRICE = perc * discountPercentage;
        if (maxDiscountPrice < TOTAL_DISCOUNTED_PRICE) {
            DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE - maxDiscountPrice;
        } else {
            DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE - TOTAL_DISCOUNTED_PRICE;
        }
        DISCOUNTED_PRICE = ACTUAL_PRODUCT_PRICE - DISCOUNTED_FINAL_PRICE;
        validCoupon(DISCOUNTED_FINAL_PRICE, DISCOUNTED_PRICE);
    }

    /**
     * Here maxDiscountPrice is used as a percentage of the amount. When the amount is at least
     * discountFixed, the smaller of that percentage value and discountFixed is taken off. For
     * example, amount 200, max 10 and fixed 25 give 20, which is less than 25, so 180 is payable.
     * With fixed 15, 15 is taken off and 185 is payable. Below discountFixed, only the percentage
     * value is taken off.
     */
    private void amountCalculation(double minimumPrice, double ACTUAL_PRODUCT_PRICE, double maxDiscountPrice, double discountFixed) {
        if (ACTUAL_PRODUCT_PRICE < minimumPrice) {
            errorRedeemPopup(getString(R.string.invalid_coupon), getString(R.string.min_transaction_amount_is) + String.valueOf(minimumPrice));
            return;
        }

        double perc = ACTUAL_PRODUCT_PRICE / 100;
        double TOTAL_DISCOUNTED_PRICE = perc * maxDiscountPrice;
        if (ACTUAL_PRODUCT_PRICE >= discountFixed) {
            if (TOTAL_DISCOUNTED_PRICE < discountFixed) {
                DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE - TOTAL_DISCOUNTED_PRICE;
            } else {
                DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE - discountFixed;
            }
        } else {
            DISCOUNTED_FINAL_PRICE = ACTUAL_PRODUCT_PRICE - TOTAL_DISCOUNTED_PRICE;
        }
        DISCOUNTED_PRICE = ACTUAL_PRODUCT_PRICE - DISCOUNTED_FINAL_PRICE;
        validCoupon(DISCOUNTED_FINAL_PRICE, DISCOUNTED_PRICE);
    }

    /**
     * Clearing IS_COUPON_CODE both unblocks the send button and tells checkCouponCode to store the
     * code and id. The recharge amount comes from the field, and the payable amount is printed
     * unformatted, for example "185.0". The discount uses two decimals in the default locale,
     * where the extra "0.00" argument is ignored, so 15 shows as "15.00".
     */
    private void validCoupon(double FINAL_PRICE, double DISCOUNTED_PRICE) {
        IS_COUPON_CODE = false;

        cvRechargeDetails.setVisibility(View.VISIBLE);
        txRechargeAmount.setText("₹" + String.valueOf(ACTUAL_PRODUCT_PRICE));
        try {
            txDiscountAmount.setText("₹" + String.format("%.2f", DISCOUNTED_PRICE, "0.00"));
        } catch (Exception e) {
            txDiscountAmount.setText("₹" + DISCOUNTED_PRICE);
        }
        txAmountPayable.setText("₹" + String.valueOf(FINAL_PRICE));
        try {
            txAmountSaved.setText(getString(R.string.you_will_save) + " ₹ " + String.format("%.2f", DISCOUNTED_PRICE, "0.00") + " " + getString(R.string.on_this_transaction));
        } catch (Exception e) {
            txAmountSaved.setText(getString(R.string.you_will_save) + " ₹ " + DISCOUNTED_PRICE + " " + getString(R.string.on_this_transaction));
        }

        btCouponCode.setText(getString(R.string.verified));
        btCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_button_green));
        etCouponCode.setBackground(getResources().getDrawable(R.drawable.bg_round_cornor_blue));
        etCouponCode.setCursorVisible(false);
    }

    /**
     * One-button error dialog used for coupon problems and for the unverified-coupon block on
     * send. It closes only through its OK button.
     */
    private void errorRedeemPopup(String title, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(message);
        prettyDialog
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.ok),          // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.pdlg_color_red,        // button background color
                        () -> {
                            prettyDialog.dismiss();
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Performs the same reset as the coupon watcher, because a change of amount or number
     * invalidates a discount already computed. Text in the coupon field needs verifying again,
     * with red styling. An empty field clears the coupon with grey styling. The parameter shadows
     * the field and only sets DISCOUNTED_FINAL_PRICE.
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
     * Each failed check shows a dialog and returns false. The checks run in order: operator
     * chosen, number length within the operator's range, then the amount, and last the stored
     * permission to recharge from the wallet.
     */
    private Boolean checkValidation() {
        if (SPINNER_DEFAULT_VALUE == 0) {
            CustomToast.ToastCenter(getApplicationContext(), getString(R.string.please_choose_a_operator));
            return false;
        }

        int number_length = etNumber.getText().toString().trim().length();
        int amount = 0;
        try {
            // The amount is parsed as a float and rounded, so "99.6" becomes 100 and "0.4" becomes
            // 0. Text that fails to parse leaves 0, which fails the next amount check.
            amount = Math.round(Float.parseFloat(etAmount.getText().toString().trim()));
        } catch (Exception e) {

        }

        if (number_length < SPINNER_DEFAULT_NUMBER_MIN_LENGTH) {
            errorTrigger(getString(R.string.invalid_mobile_no_subscriber_id), getString(R.string.please_enter_a_10_digit_mobile_number_or_a_valid_subscriber_id), this);
            return false;
        }

        if (number_length > SPINNER_DEFAULT_NUMBER_MAX_LENGTH) {
            errorTrigger(getString(R.string.invalid_mobile_no_subscriber_id), getString(R.string.please_enter_a_10_digit_mobile_number_or_a_valid_subscriber_id), this);
            return false;
        }

        // Zero is caught before the range checks, so an empty or unparsable amount gets the
        // minimum-amount message even when the operator's minimum is 0.
        if (amount == 0) {
            errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_enter_a_minimum_amount_of) + " " + String.valueOf(SPINNER_DEFAULT_AMOUNT_MIN_LENGTH), this);
            return false;
        }

        if (amount < SPINNER_DEFAULT_AMOUNT_MIN_LENGTH) {
            errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_choose_an_amount_greater_than) + " " + String.valueOf(SPINNER_DEFAULT_AMOUNT_MIN_LENGTH), this);
            return false;
        }

        if (amount > SPINNER_DEFAULT_AMOUNT_MAX_LENGTH) {
            errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_choose_an_amount_lesser_than) + " " + String.valueOf(SPINNER_DEFAULT_AMOUNT_MAX_LENGTH), this);
            return false;
        }

        // A stored false, or no stored value, stops the recharge with the KYC message after all
        // the field checks have passed.
        if (HelpRemember.getBoolean(AppConstants.USER_WALLET_CAN_RECHARGE, false) == false) {
            errorTrigger(getString(R.string.ba_cannot_recharge), getString(R.string.please_submit_KYC_to_use_recharge), this);
            return false;
        }

        return true;
    }

    /**
     * Stores "Recharge" under PICK_CUSTOMER, then launches the customer list using
     * SurveysListAdapter.RESULT_OK as the request code, which onActivityResult matches to read the
     * chosen number back.
     */
    @OnClick(R.id.txPickCustomer)
    void pickCustomer() {
        //Open Customer List Screen
        Intent pickCustomr = new Intent(RechargeDetailsActivity.this, CustomerListActivity.class);
        HelpRemember.putString(AppConstants.PICK_CUSTOMER, "Recharge");
        startActivityForResult(pickCustomr, SurveysListAdapter.RESULT_OK);
    }

    /**
     * Runs only after full validation. The promo list receives the number, type and registered
     * customer id, and its result returns under CHOOSE_PROMO_CODE_RESULT_CODE.
     */
    @OnClick(R.id.txCouponAvailable)
    void pickPromoCode() {
        String number = etNumber.getText().toString().trim();

        final Boolean valid = checkValidation();
        if (valid == true) {
            //Open Coupon Code List Screen
            Intent pickPromoCode = new Intent(RechargeDetailsActivity.this, PromoCodesListActivity.class);
            pickPromoCode.putExtra("number", number);
            pickPromoCode.putExtra("from", VIEW_TYPE);
            pickPromoCode.putExtra("cust_id", CUSTOMER_REGISTERED_ID);
            startActivityForResult(pickPromoCode, CHOOSE_PROMO_CODE_RESULT_CODE);
        }
    }

    /**
     * Fetches states for the user and appends their names and codes to the spinner lists. It then
     * preselects the stored USER_STATE_CODE, falling back to "KA" when none is stored. A code not
     * in the list leaves the selection and the state fields unchanged. This runs once from
     * onCreate, and the name and code lists are appended to, not cleared.
     */
    private void getStateDetails() {
        liProgress.setVisibility(View.VISIBLE);

        stateDetailsList.clear();
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call call = apiInterface.getStateDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId());
        call.enqueue(new Callback<StateListDetails>() {
            @Override
            public void onResponse(Call<StateListDetails> call, Response<StateListDetails> response) {
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(RechargeDetailsActivity.this);
                    return;
                }

                // The error message is read from the "message" key of a JSON error body, falling
                // back to the HTTP message. The network error view is then shown.
                if (!response.isSuccessful()) {
                    String errorMessage = null;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "FMCGOrdersListActivity", "", RechargeDetailsActivity.this);
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                } else {
                    if (response.body().getResults().size() == 0) {
                        stateDetailsList.clear();
                        adapterState.notifyDataSetChanged();
                    } else {
                        stateDetailsList.addAll(response.body().getResults());

                        for (int i = 0; i < stateDetailsList.size(); i++) {
                            textStateArray.add(stateDetailsList.get(i).getName());
                            codeStateArray.add(stateDetailsList.get(i).getCode());
                        }

                        int position = codeStateArray.indexOf(HelpRemember.getString(AppConstants.USER_STATE_CODE, "KA"));
                        if (position >= 0) {
                            spinnerState.setSelection(position);
                            SPINNER_DEFAULT_STATE = textStateArray.get(position);
                            SPINNER_DEFAULT_STATE_CODE = codeStateArray.get(position);
                        }

                        adapterState.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<StateListDetails> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stores the remaining pay-later limit as a long, dropping any fraction. The message appears
     * only when the remaining limit is below the stored maximum. For example, maximum "5000.00"
     * with 3200 remaining shows the message with ₹3200, and a full limit shows nothing.
     */
    private void getPayLaterRemainingLimit() {
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<PayLaterRemainingLimitReturn> call = apiInterface.getPayLaterRemainingLimit(Helper.authTokenFormat(), Helper.userId(), "android",
                Helper.appLanguage());
        Log.d("sdscsedw", String.valueOf(call.request().url()));

        call.enqueue(new Callback<PayLaterRemainingLimitReturn>() {
            @Override
            public void onResponse(Call<PayLaterRemainingLimitReturn> call, Response<PayLaterRemainingLimitReturn> response) {
                Log.d("sdscsedw", String.valueOf(response.code()));
                if (response.code() == 200) {
                    HelpRemember.putLong(AppConstants.MY_SERVICES_PAY_LATER_REMAINING_LIMIT, response.body().getRemainingLimit().longValue());
                    Double maxLimit = Double.valueOf(HelpRemember.getString(AppConstants.MY_SERVICES_PAY_LATER_MAX_VALUE, "0.00"));
                    if (Double.valueOf(String.valueOf(response.body().getRemainingLimit())) < maxLimit) {
                        txPayLaterMessage.setVisibility(View.VISIBLE);
                        txPayLaterMessage.setText(getString(R.string.nano_credit_message) + "₹" + response.body().getRemainingLimit());
                        Log.d("sdscsedw", String.valueOf(response.body().getRemainingLimit()));
                    }
                }
            }

            @Override
            public void onFailure(Call<PayLaterRemainingLimitReturn> call, Throwable t) {
                Log.e("TRANSACTION FAILED - ", t.getMessage() + "- ");
            }
        });
    }

    /**
     * Looks up the operator and state for a prepaid number and selects them when the returned
     * short name or state code is in the lists. Name and provider code are copied directly here,
     * and indexOf returning -1 leaves the selection as it was. Failures are only logged.
     */
    private void getUserProviderNetworkInfo(String number) {
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<ProviderUserDetails> call = apiInterface.getProviderNetworkInfo(Helper.authTokenFormat(), number, VIEW_TYPE,
                Helper.appLanguage());
        Log.d("sdscsedw", String.valueOf(call.request().url()));

        call.enqueue(new Callback<ProviderUserDetails>() {
            @Override
            public void onResponse(Call<ProviderUserDetails> call, Response<ProviderUserDetails> response) {
                Log.d("sdscsedw", String.valueOf(response.code()));
                if (response.code() == 200) {
                    int position = providerCodeArray.indexOf(response.body().getProviderDetails().getShortName());
                    if (position >= 0) {
                        spinner.setSelection(position);
                        SPINNER_DEFAULT = textArray.get(position);
                        SPINNER_DEFAULT_PROVIDER_CODE = providerCodeArray.get(position);
                    }

                    int positionState = codeStateArray.indexOf(response.body().getState().getCode());
                    if (positionState >= 0) {
                        spinnerState.setSelection(positionState);
                        SPINNER_DEFAULT_STATE = textStateArray.get(positionState);
                        SPINNER_DEFAULT_STATE_CODE = codeStateArray.get(positionState);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProviderUserDetails> call, Throwable t) {
                Log.e("TRANSACTION FAILED - ", t.getMessage() + "- ");
            }
        });
    }

    /**
     * Fetches DTH subscriber details for the number and the selected operator id. When the name is
     * not empty, it shows the name, balance, monthly recharge and next recharge date. A null body
     * or name throws inside the try and is ignored, leaving the view as it was.
     */
    private void getUserProviderUserInfo(String number) {
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<ProviderUserDTHDetailsProvider>
                call = apiInterface.getProviderUserInfo(Helper.authTokenFormat(), number, VIEW_TYPE,
                SPINNER_DEFAULT_ID);
        Log.d("sdscsedw", String.valueOf(call.request().url()));

        call.enqueue(new Callback<ProviderUserDTHDetailsProvider>() {
            @Override
            public void onResponse(Call<ProviderUserDTHDetailsProvider> call, Response<ProviderUserDTHDetailsProvider> response) {
                Log.d("sdscsedw", String.valueOf(response.code()));
                if (response.code() == 200) {
                    try {
                        if (!response.body().getCustomerName().equals("")) {
                            txRegisteredCustomer.setVisibility(View.VISIBLE);
                            txRegisteredCustomer.setText("Name: " + response.body().getCustomerName() + "\n" +
                                    "Balance: " + response.body().getBalance() + "\n" +
                                    "Monthly Recharge: " + response.body().getMonthlyRecharge() + "\n" +
                                    "Next Recharge Date: " + response.body().getNextRechargeDate());
                        } else {
                            txRegisteredCustomer.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<ProviderUserDTHDetailsProvider> call, Throwable t) {
                Log.e("TRANSACTION FAILED - ", t.getMessage() + "- ");
            }
        });
    }

    private void toolTipLauncherFlow() {
    }
}
