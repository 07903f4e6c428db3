/*
 * Loads the user's payout bank accounts, the payment modes, the unsettled balance and the amount
 * limits from a server. It fills two spinners, each headed by a placeholder entry, and shows a
 * summary table in a WebView once a bank, a payment mode and a nonzero amount are set. The proceed
 * button checks the choices and the amount against the server limits, asks for confirmation, then
 * posts the settlement request. On success it opens a confirmation screen with the transaction id
 * and the same HTML summary. The selected spinner positions and the lists from the response are
 * shared by all these steps, so getBankList must fill the lists before getTransactionDetails or
 * setFundSettlement can index into them. The list is fetched in onCreate and again on every
 * onResume.
 */
package com.eltedex.associate.aeps.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.eltedex.associate.R;
import com.eltedex.associate.aeps.model.FundSettlement;
import com.eltedex.associate.aeps.model.FundSettlementTransaction;
import com.eltedex.associate.aeps.model.fundSettlement.BankDetails;
import com.eltedex.associate.aeps.model.fundSettlement.FundTransfer;
import com.eltedex.associate.aeps.model.fundSettlement.PaymentModes;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AepsFundSettelmentActivity extends AppCompatActivity {

    /**
     * These views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.txCurrentBalance)
    TextView txCurrentBalance;
    @BindView(R.id.btProceed)
    Button btProceed;
    @BindView(R.id.txAddMoreBank)
    TextView txAddMoreBank;
    @BindView(R.id.txTransactionDetails)
    TextView txTransactionDetails;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.spinnerPaymentMode)
    Spinner spinnerPaymentMode;
    /**
     * Index 0 holds the placeholder and each later entry is one account from fundTransferList, so
     * spinner position p maps to fundTransferList index p - 1.
     */
    List<String> bankNames = new ArrayList<>();
    /**
     * Same layout as bankNames: a placeholder first, then one label per entry of paymentModesList,
     * in response order.
     */
    List<String> paymentType = new ArrayList<>();
    /**
     * Replaced by the response's own list object in getBankList rather than refilled, unlike
     * paymentModesList.
     */
    List<FundTransfer> fundTransferList = new ArrayList<>();
    List<PaymentModes> paymentModesList = new ArrayList<>();
    /**
     * Zero-based list indexes derived in getTransactionDetails; setFundSettlement reads them, so
     * they hold whatever that method last computed.
     */
    int bankPosition = 0;
    int paymentTypePosition = 0;
    /**
     * The last summary HTML built by getTransactionDetails; it is null until that method runs with
     * hasAmount true, and it is passed on to the confirmation screen.
     */
    String htmlView;
    private int BANK_SPINNER_DEFAULT_VALUE = 0; // Default idle value for spinner
    private int PAYMENT_TYPE_SPINNER_DEFAULT_VALUE = 0; // Default idle value for spinner
    private double CURRENT_BALANCE = 0;
    private int PAYMENT_TYPE_SELECTED_SPINNER_POSITION = 0; // position of the spinner
    private int BANK_SELECTED_SPINNER_POSITION = 0; // position of the spinner
    /**
     * Both limits stay 0 until getBankList succeeds; while the maximum is 0, proceed rejects any
     * positive amount as too large.
     */
    private int MINIMUM_DEFAULT_AMOUNT = 0; // minimum amount
    private int MAXIMUM_DEFAULT_AMOUNT = 0; // maximum amount

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aeps_fund_settelment);
        AppFlowTrack.appFlowLog("AepsFundSettelmentActivity");
        // Binding must happen before getBankList and the listeners below touch any view.
        ButterKnife.bind(this);
        // The action bar can be null when the theme has none, so it is configured only if present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.fund_transfer));
        }

        getBankList();

        // Records the bank choice, then shows or hides the summary; setting a new adapter and
        // selecting position 0 in getBankList can also route through here.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                BANK_SELECTED_SPINNER_POSITION = position;
                int amount = 0;
                Boolean hasAmount = false;
                // The summary is shown only when both spinners are past their placeholders and the
                // amount is nonzero.
                if (position > 0 && PAYMENT_TYPE_SELECTED_SPINNER_POSITION > 0) {
                    try {
                        // The text is parsed as a float and then rounded, so "150.6" gives 151;
                        // empty or non-numeric text throws and leaves amount at 0, which counts as
                        // no amount.
                        amount = Math.round(Float.parseFloat(etAmount.getText().toString().trim()));
                    } catch (Exception ignored) { // Not able to parse amount
                    }
                    // Any nonzero value counts here, including a negative one such as "-5", and
                    // "0.4" rounds to 0 and counts as none.
                    if (amount != 0) {
                        hasAmount = true;
                    } else hasAmount = false;
                } else hasAmount = false;

                getTransactionDetails(hasAmount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Mirrors the bank listener: it records the payment mode position and checks the bank
        // position instead.
        spinnerPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                PAYMENT_TYPE_SELECTED_SPINNER_POSITION = position;
                int amount = 0;
                Boolean hasAmount = false;
                if (position > 0 && BANK_SELECTED_SPINNER_POSITION > 0) {
                    try {
                        amount = Math.round(Float.parseFloat(etAmount.getText().toString().trim()));
                    } catch (Exception ignored) { // Not able to parse amount
                    }
                    if (amount != 0) {
                        hasAmount = true;
                    } else hasAmount = false;
                } else hasAmount = false;
                getTransactionDetails(hasAmount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // RxTextView emits the current text on subscribe and on each edit; debounce waits until
        // typing has paused for one second and delivers on a background scheduler, so observeOn
        // brings the result back to the main thread before views are touched.
        RxTextView.textChanges(etAmount)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(textChanged -> {
                    int amount = 0;
                    try {
                        amount = Math.round(Float.parseFloat(etAmount.getText().toString().trim()));
                    } catch (Exception ignored) { // Not able to parse amount
                    }
                    // Unlike the spinner listeners, this checks that both lists are loaded rather
                    // than the spinner positions, and it needs a positive amount;
                    // getTransactionDetails itself handles placeholder positions.
                    if (amount > 0 && !fundTransferList.isEmpty() && !paymentModesList.isEmpty()) {
                        getTransactionDetails(true);
                    } else
                        getTransactionDetails(false);

                });
    }

    @SuppressLint("SetTextI18n")
    public void getBankList() {
        // The progress view stays up until either callback hides it.
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        // The request carries the auth token, the app language, the platform string "Android", the
        // user id and the action "GET_BANKS".
        Call<BankDetails> bankDetailsCall = apiService.getBankdetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), "GET_BANKS");
        bankDetailsCall.enqueue(new Callback<BankDetails>() {
            @Override
            public void onResponse(@NonNull Call<BankDetails> call, @NonNull Response<BankDetails> response) {
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The placeholder is re-added first on every reload so that spinner positions
                    // stay one above list indexes.
                    bankNames.clear();
                    bankNames.add("Choose Account Number");
                    fundTransferList.clear();
                    // Clearing before reassignment empties only the old list; the field then
                    // points at the response's list.
                    fundTransferList = response.body().getResults().getData().getFund_transfer_list();
                    int size = fundTransferList.size();
                    for (int a = 0; a < size; a++) {
                        bankNames.add(fundTransferList.get(a).getAccount());
                    }

                    // The cast holds because bankNames is created as an ArrayList; the adapter
                    // shows that same list object.
                    SpinnerAdapter customAdapter = new SpinnerAdapter(getApplicationContext(), (ArrayList<String>) bankNames);
                    spinner.setAdapter(customAdapter);
                    // Each reload, including the one from onResume, puts the bank spinner back on
                    // its placeholder.
                    spinner.setSelection(BANK_SPINNER_DEFAULT_VALUE);

                    int payment_modes = response.body().getResults().getPayment_modes().size();
                    paymentType.clear();
                    paymentType.add("Choose Payment Type");
                    for (int a = 0; a < payment_modes; a++) {
                        paymentType.add(response.body().getResults().getPayment_modes().get(a).getLabel());
                    }

                    paymentModesList.clear();
                    // Refilled in place in the same order as the labels, so label position p
                    // matches paymentModesList index p - 1.
                    paymentModesList.addAll(response.body().getResults().getPayment_modes());
                    PaymentTypeSpinnerAdapter PaymentTypeAdapter = new PaymentTypeSpinnerAdapter(getApplicationContext(), (ArrayList<String>) paymentType);
                    spinnerPaymentMode.setAdapter(PaymentTypeAdapter);
                    spinnerPaymentMode.setSelection(PAYMENT_TYPE_SPINNER_DEFAULT_VALUE);
                    // The unsettled fund is shown as the server's string and also parsed into
                    // CURRENT_BALANCE.
                    txCurrentBalance.setText(response.body().getResults().getData().getUnsettled_fund());
                    CURRENT_BALANCE = Double.parseDouble(response.body().getResults().getData().getUnsettled_fund());

                    // These limits are what proceed checks the rounded amount against.
                    MAXIMUM_DEFAULT_AMOUNT = response.body().getResults().getMax_amount();
                    MINIMUM_DEFAULT_AMOUNT = response.body().getResults().getMin_amount();

                    // The add-bank link is shown only when the response allows adding another
                    // bank.
                    if (response.body().getResults().getAdd_bank()) {
                        txAddMoreBank.setVisibility(View.VISIBLE);
                    } else txAddMoreBank.setVisibility(View.GONE);

                } else {
                    // A non-success status shows the empty view; tapping it calls dataError, which
                    // fetches again.
                    content_empty_view.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<BankDetails> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                // A transport failure shows the network view; tapping it calls networkError, which
                // fetches again.
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * With hasAmount true it builds an HTML table of the amount, the payment mode label, the
     * account, the IFSC and the holder's name, and loads it into the WebView only if a bank is
     * chosen; with false it hides the heading and the WebView.
     */
    private void getTransactionDetails(Boolean hasAmount) {

        if (hasAmount) {
            // The heading appears only when a bank is chosen, even though the WebView below is
            // made visible either way.
            if (BANK_SELECTED_SPINNER_POSITION != 0) {
                txTransactionDetails.setVisibility(View.VISIBLE);
            } else
                txTransactionDetails.setVisibility(View.GONE);

            web_view.setVisibility(View.VISIBLE);
            txTransactionDetails.setText(getString(R.string.transaction_details));
            // the first spinner entry is the placeholder, so list indexes are one lower
            if (BANK_SELECTED_SPINNER_POSITION > 0) {
                // Bank spinner position 3 gives fundTransferList index 2; at position 0 the
                // previous index is kept.
                bankPosition = BANK_SELECTED_SPINNER_POSITION - 1;
            }
            if (PAYMENT_TYPE_SELECTED_SPINNER_POSITION > 0) {
                paymentTypePosition = PAYMENT_TYPE_SELECTED_SPINNER_POSITION - 1;
            }
            // The amount goes into the table exactly as typed, with a rupee sign and no rounding;
            // the server values are inserted as plain text, and even rows are shaded grey.
            htmlView = "<!DOCTYPE html>\n" +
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
                    "<body><table>\n" +
                    "  <tr>\n" +
                    "    <td>" + getString(R.string.amount) + "</td>\n" +
                    "    <td>₹" + etAmount.getText().toString().trim() + "</td>\n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td>Payment Mode</td>\n" +
                    "    <td>" + paymentModesList.get(paymentTypePosition).getLabel() + "</td>\n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td>" + getString(R.string.account_number_name) + "</td>\n" +
                    "    <td>" + fundTransferList.get(bankPosition).getAccount() + "</td>\n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td>" + getString(R.string.ifsc) + "</td>\n" +
                    "    <td>" + fundTransferList.get(bankPosition).getIfsc() + "</td>\n" +
                    "  </tr>\n" +
                    "  <tr>\n" +
                    "    <td>" + getString(R.string._customer_name) + "</td>\n" +
                    "    <td>" + fundTransferList.get(bankPosition).getName() + "</td>\n" +
                    "  </tr>\n" +
                    "</table>\n" +
                    "</body>\n" +
                    "</html>";

            // The HTML is rebuilt and stored either way, but it is loaded only once a real bank is
            // selected.
            if (BANK_SELECTED_SPINNER_POSITION != 0)
                web_view.loadDataWithBaseURL(null, htmlView, "text/html", "utf-8", null);
        } else {
            // A missing amount or missing choice hides the whole summary.
            txTransactionDetails.setVisibility(View.GONE);
            web_view.setVisibility(View.GONE);
        }

    }

    /**
     * Checks run in order: bank, then payment mode, then amount; only the first failing check is
     * reported.
     */
    @OnClick(R.id.btProceed)
    void proceed() {
        Log.e("scmbcahd", "" + Helper.getUserCode());
        if (BANK_SELECTED_SPINNER_POSITION == 0) {
            Helper.setHeaderMessage(this, getString(R.string.please_choose_a_bank_account));
        } else if (PAYMENT_TYPE_SELECTED_SPINNER_POSITION == 0) {
            Helper.setHeaderMessage(this, getString(R.string.please_choose_a_payment_mode));
        } else {
            int amount = 0;
            try {
                // The same parse-and-round step as the listeners, so "99.5" becomes 100 before the
                // limit checks.
                amount = Math.round(Float.parseFloat(etAmount.getText().toString().trim()));
            } catch (Exception ignored) {
                // Not able to parse amount
            }

            // For example, with a minimum of 100 and a maximum of 25000, "50" hits the minimum
            // message, "30000" hits the maximum message and "500" reaches the confirmation dialog.
            if (amount == 0) {
                errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_enter_a_minimum_amount_of) + " " + MINIMUM_DEFAULT_AMOUNT);
            } else if (amount < MINIMUM_DEFAULT_AMOUNT) {
                errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_choose_an_amount_greater_than) + " " + MINIMUM_DEFAULT_AMOUNT);
            } else if (amount > MAXIMUM_DEFAULT_AMOUNT) {
                errorTrigger(getString(R.string.enter_valid_amount), getString(R.string.please_choose_an_amount_lesser_than) + " " + MAXIMUM_DEFAULT_AMOUNT);
            } else
                alertTrigger("Are you sure?", "proceed for fund settlement", getString(R.string.proceed), getString(R.string.dialog_cancel));
        }

    }

    @SuppressLint("ResourceType")
    private void errorTrigger(String title, String msg) {
        // A single OK button closes it; outside touches and back are disabled, so the button is
        // the only way out.
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(msg)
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

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();
    }

    /**
     * Sends the settlement with bankPosition and paymentTypePosition as last derived in
     * getTransactionDetails and the amount text as typed; the button stays unclickable until a
     * callback runs, which blocks repeat taps meanwhile.
     */
    private void setFundSettlement() {
        liProgress.setVisibility(View.VISIBLE);
        btProceed.setClickable(false);
        ApiInterfaceNodeMongo apiService = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        // The body holds the user id, the account holder's name, the user code, the amount string,
        // the account's recipient id and the payment mode's value rather than its label.
        Call<FundSettlementTransaction> rechargeTransactionCall = apiService.setAePSFundSettlement(Helper.authTokenFormat(), Helper.appLanguage(),
                new FundSettlement(Helper.userId(), fundTransferList.get(bankPosition).getName(),
                        Helper.getUserCode(), etAmount.getText().toString().trim(), fundTransferList.get(bankPosition).getRecipient_id(), paymentModesList.get(paymentTypePosition).getValue()));
        rechargeTransactionCall.enqueue(new Callback<FundSettlementTransaction>() {
            @Override
            public void onResponse(@NonNull Call<FundSettlementTransaction> call, @NonNull Response<FundSettlementTransaction> response) {
                liProgress.setVisibility(View.GONE);
                btProceed.setClickable(true);
                // Any unsuccessful status opens the retry dialog. Its resubmit button sends the
                // same request again with the current selections.
                String errorMsg = "";
                // Reading the error body can throw, and in that case the HTTP status message is
                // used as the dialog text.
                if (!response.isSuccessful()) {
                    try {
                        errorMsg = response.errorBody().string();
                    } catch (Exception ignored) {
                        errorMsg = response.message();
                    }
                    retryTrigger(getString(R.string.something_went_wrong), errorMsg);
                }

                if (response.isSuccessful()) {
                    // The transaction id is turned into a string for the intent extra.
                    String transactionId = String.valueOf(response.body().getTrans_id());
                    Intent intent = new Intent(AepsFundSettelmentActivity.this, AePSFundSettlementConfirmActivity.class);
                    intent.putExtra("transaction_id", transactionId);
                    // The stored summary HTML goes with the id so the next screen can show the
                    // same table.
                    intent.putExtra("transaction_details", htmlView);
                    startActivity(intent);
                } else {
                    // Failed responses are also reported with the status code, the error text, a
                    // screen tag and the request URL.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg, "RechargeDetailsActivity", "" + call.request().url(), getApplicationContext());
                }

            }

            @Override
            public void onFailure(Call<FundSettlementTransaction> call, Throwable t) {
                // A transport failure re-enables the button and offers a retry with an empty
                // message.
                liProgress.setVisibility(View.GONE);
                btProceed.setClickable(true);
                retryTrigger(getString(R.string.no_internet_connect_please_try_again), "");
            }
        });
    }

    @SuppressLint("ResourceType")
    private void alertTrigger(String title, String msg, String posTxt, String negTxt) {
        // The positive button dismisses and then submits; the negative one only dismisses, and the
        // dialog cannot be cancelled any other way.
        final PrettyDialog prettyDialog = new PrettyDialog(this);

        prettyDialog
                .setTitle(title)
                .setMessage(msg)
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_gray)
                .addButton(
                        posTxt,
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                setFundSettlement();

                            }
                        }
                )
                .addButton(
                        negTxt,
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                            }
                        }
                );

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();
    }

    @SuppressLint("ResourceType")
    private void retryTrigger(String title, String msg) {
        // Offers resubmit, which calls setFundSettlement again with the current fields, or cancel.
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(msg)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.resubmit),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                setFundSettlement();
                            }
                        }
                )
                .addButton(
                        getString(R.string.dialog_cancel),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                            }
                        }
                );

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception from show, for example when the activity window is already gone by the
        // time a network callback runs, is swallowed so the callback does not crash.
        try {
            prettyDialog.show();
        } catch (Exception ignored) {

        }

    }

    //----------------------------------------------------- Listener Starts -----------------------------------------------------------------//

    @OnClick(R.id.content_empty_view)
    public void dataError() {
        // Hides the empty view and fetches again.
        content_empty_view.setVisibility(View.GONE);
        getBankList();
    }

    @OnClick(R.id.content_network_view)
    public void networkError() {
        // Hides the network view and fetches again.
        content_network_view.setVisibility(View.GONE);
        getBankList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen with a fade; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.txAddMoreBank)
    void addMoreBank() {
        // When the user comes back, onResume fetches the list again, so a newly added account
        // appears.
        Intent intent = new Intent(getApplicationContext(), AepsAddBankActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here also resets both spinners to their placeholders each time the screen
        // resumes.
        getBankList();
    }
//----------------------------------------------------- Listener Ends -----------------------------------------------------------------//


//----------------------------------------------------- Spinner Adapter Starts -----------------------------------------------------//

    class SpinnerAdapter extends ArrayAdapter<String> {

        /**
         * Holds the same list passed to the constructor; each getCustomView call inflates a fresh
         * row for both the closed spinner and its dropdown without reusing convertView.
         */
        private ArrayList<String> textArray = new ArrayList<>();
        private Context ctx;

        SpinnerAdapter(Context context, ArrayList<String> objects) {
            super(context, R.layout.ref_spinner, R.id.textview, objects);
            this.ctx = context;
            textArray = objects;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        View getCustomView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mySpinner = inflater.inflate(R.layout.ref_spinner, parent, false);
            TextView textView = mySpinner.findViewById(R.id.textview);
            textView.setText(textArray.get(position));

            return mySpinner;
        }
    }


    class PaymentTypeSpinnerAdapter extends ArrayAdapter<String> {

        /**
         * Same behaviour as SpinnerAdapter, applied to the payment mode labels.
         */
        private ArrayList<String> textArray = new ArrayList<>();
        private Context ctx;

        PaymentTypeSpinnerAdapter(Context context, ArrayList<String> objects) {
            super(context, R.layout.ref_spinner, R.id.textview, objects);
            this.ctx = context;
            textArray = objects;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return getCustomView(position, cnvtView, prnt);
        }

        @Override
        public View getView(int pos, View cnvtView, ViewGroup prnt) {
            return getCustomView(pos, cnvtView, prnt);
        }

        View getCustomView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mySpinner = inflater.inflate(R.layout.ref_spinner, parent, false);
            TextView textView = mySpinner.findViewById(R.id.textview);
            textView.setText(textArray.get(position));

            return mySpinner;
        }
    }

    //----------------------------------------------------- Spinner Adapter Ends -----------------------------------------------------//
}
