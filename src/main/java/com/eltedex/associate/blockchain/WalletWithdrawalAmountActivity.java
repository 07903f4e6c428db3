/*
 * Lets the user ask to withdraw a whole-rupee amount from their wallet, after checking it against
 * the balance passed in by the calling screen. onCreate reads the intent extras and shows the
 * balance and a table of withdrawal conditions. A click on txWithdrawalMoney runs local checks and
 * then a confirm dialog. Confirming starts a chain of three network calls, each started from the
 * previous one's callback: getAdvisorWalletBalance, then checkWithdrawal, then requestWithdrawal.
 * Two flags are shared across the chain: goBack blocks leaving the screen while a call is in
 * flight, and IS_CLICKABLE stops a second chain from starting until a dialog button is pressed.
 */
package com.eltedex.associate.blockchain;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.style.FoldingCube;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.model.CheckWithDrawlRequest;
import com.eltedex.associate.blockchain.model.wallet.AdvisorWalletBalanceModel;
import com.eltedex.associate.blockchain.model.wallet.WithdrawalRequest;
import com.eltedex.associate.helper.Helper;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletWithdrawalAmountActivity extends AppCompatActivity {
    // elements binding
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.webWalletDetails)
    WebView webWalletDetails;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txWalletBalance)
    TextView txWalletBalance;
    @BindView(R.id.txWithdrawalMoney)
    TextView txWithdrawalMoney;

    //variables
    private String ADD_AMOUNT_BUTTON = "ADD MONEY";
    /**
     * Used as the action bar title; the intent extra replaces this default, even with null when
     * the extra is absent.
     */
    private String ADD_AMOUNT_HEADER = "ADD MONEY";
    private int ADD_AMOUNT_MINIMUM = 0;
    private String PROCESSING_FEE_MESSAGE = "";
    /**
     * Integer part of the WALLET_AMOUNT extra, kept as a string so withdrawalMoney can parse it
     * with Long.parseLong; it stays "0" when the extra is missing.
     */
    private String walletBalance="0";
    /**
     * False while a network call is pending; both onBackPressed and the home button do nothing
     * until a callback sets it back to true.
     */
    Boolean goBack = true;
    /**
     * Single-flight gate for the withdraw button; only dialog buttons, or a dialog that fails to
     * show, set it back to true.
     */
    private Boolean IS_CLICKABLE = true;



    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_walllet_withdrawal_money);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_WALLET_ADD_MONEY", "ACTIVITY");
        AppFlowTrack.appFlowLog("WalletWithdrawalAmountActivity");
        // The extras are read in this order, so a missing WALLET_AMOUNT throws only after the
        // header and fee extras are stored; the empty catch then leaves walletBalance at "0".
        try {
            ADD_AMOUNT_BUTTON = getIntent().getStringExtra("ADD_AMOUNT_BUTTON");
            ADD_AMOUNT_HEADER = getIntent().getStringExtra("ADD_AMOUNT_HEADER");
            PROCESSING_FEE_MESSAGE = getIntent().getStringExtra("PROCESSING_FEE_MESSAGE");
            ADD_AMOUNT_MINIMUM = getIntent().getIntExtra("ADD_AMOUNT_MINIMUM", 0);
            // The balance string is parsed and shown with two decimals, so "1234.5" is displayed
            // as 1234.50.
            txWalletBalance.setText(Html.fromHtml("<small>Wallet Balance : ₹ </small>" + String.format("%.2f", Double.valueOf(getIntent().getStringExtra("WALLET_AMOUNT")))));
            // Only the part before the first dot is kept, so "1234.56" becomes "1234" and the
            // fraction is ignored in the balance check.
            walletBalance=getIntent().getStringExtra("WALLET_AMOUNT").split("\\.")[0];
        } catch (Exception e) { }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(ADD_AMOUNT_HEADER);
        }
        // Hidden at start; each network call shows it and its callbacks hide it again.
        liProgress.setVisibility(View.GONE);
        FoldingCube foldingCube = new FoldingCube();
        foldingCube.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        progressBar.setIndeterminateDrawable(foldingCube);

        // Static HTML table of the three withdrawal conditions, built from string resources and
        // styled inline with striped rows.
        String text = "<!DOCTYPE html>\n" +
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
                "    <td>1</td>\n" +
                "    <td>"+getString(R.string.minimum_withdrawal_amount_condition)+"</td>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <td>2</td>\n" +
                "    <td>"+getString(R.string.minimum_amount_to_withdraw_is_rs)+" 100.</td>\n" +
                "  </tr>\n" +"  <tr>\n" +
                "    <td>3</td>\n" +
                "    <td>"+getString(R.string.once_you_submit_a_request_we_need_maximum_of_8_days_to_transfer_the_amount_to_your_bank_account)+"</td>\n" +
                "  </tr>\n" +
                "</table>\n" +
                "</body>\n" +
                "</html>";

        // A null base URL means the page has no origin for relative links; all styling is inline,
        // so none are needed.
        webWalletDetails.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // The back press is swallowed, not queued, while goBack is false.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same rule as onBackPressed for the action bar up button; the super call still
                // runs either way.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.txWithdrawalMoney)
    public void withdrawalMoney(View v) {
        // Extra taps are ignored until IS_CLICKABLE is reset by a dialog button.
        if (IS_CLICKABLE) {
            long amount = 0;
            long walletBalanceLong = 0;
            // Cleared before validation; every path below opens a dialog whose OK or Cancel button
            // restores it.
            IS_CLICKABLE = false;
            String amountValue = etAmount.getText().toString().trim();
            if (amountValue.length() > 0) {
                try {
                     // Long.parseLong rejects decimals and signs other than a leading minus, so
                     // input like "150.5" lands in the catch and shows the invalid-amount dialog.
                     amount=Long.parseLong(amountValue);
                     walletBalanceLong=Long.parseLong(walletBalance);
                } catch (Exception e) {
                    prettyDailog(getString(R.string.error), getString(R.string.please_enter_valid_amount), false);
                    return;
                }
                // Example with a balance of 1234: entering 700 leaves 534, which is at least 500,
                // so the confirm dialog opens; 800 leaves 434 and shows the minimum-balance
                // message; 50 fails the 100 check first.
                if (amount >= 100L) {
                    if((walletBalanceLong-amount)>=500){
                        // The original trimmed text, not the parsed long, is passed on and later
                        // sent to the server.
                        confirmDialog(amountValue, getString(R.string.once_you_submit_a_request_we_need_maximum_of_8_days_to_transfer_the_amount_to_your_account));
                    }else {
                        prettyDailog("", getString(R.string.minimum_balance_in_wallet_should_be)+" ₹ 500", false);
                    }
                } else {
                    prettyDailog(getString(R.string.please_enter) + " ₹100 " + getString(R.string.or_more), "", false);
                }
            } else {
                prettyDailog(getString(R.string.please_enter_amount), "", false);

            }
        }
    }

    /*
     * confirmation dialog
     * */
    private void confirmDialog(final String amount, String businessMessage) {
        // Asks before any network call; only the OK button starts the server-side chain.
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog.setTitle(getString(R.string.confirm_to_request_withdrawal))
                .setMessage(businessMessage);
        prettyDialog.setIcon(R.drawable.pdlg_icon_success)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton(
                        getString(R.string.ok),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            // The balance is fetched again from the server rather than trusting
                            // the intent value checked earlier.
                            getAdvisorWalletBalance(amount);
                        }
                ).addButton(
                getString(R.string.dialog_cancel),
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                () -> {
                    prettyDialog.dismiss();
                    // Cancel ends the attempt here, so the button must be re-enabled.
                    IS_CLICKABLE = true;
                }
        );

        prettyDialog.setCanceledOnTouchOutside(false);
        // With touch-outside and back cancellation off, only the two buttons can close it, so one
        // of them always runs.
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception e) {
            // If the dialog cannot be shown, no button will ever run, so the gate is reopened
            // here.
            IS_CLICKABLE = true;
        }
    }


    /**
     * First step of the chain: compares the server's remaining balance with the entered amount
     * before looking for earlier requests.
     */
    private void getAdvisorWalletBalance(String enteredAmount) {
        /* This method is used to get Advisor Wallet Balance */
        goBack = false;
        // Shown together with goBack being false, so the user sees a pending call and cannot
        // leave.
        liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class)
                .getAdvisorWalletBalance(Helper.authTokenFormat(),Helper.userId(),Helper.appLanguage())
                .enqueue(new Callback<AdvisorWalletBalanceModel>() {
                    @Override
                    public void onResponse(Call<AdvisorWalletBalanceModel> call, Response<AdvisorWalletBalanceModel> response) {
                        // Both callbacks restore goBack and hide the progress first, before
                        // deciding the next step.
                        goBack = true;
                        liProgress.setVisibility(View.GONE);
                        if (response.code() == 200) {
                            try {
                                String remainingBalance = String.valueOf(response.body().getRemaining_balance());
                                // Double.compare returns -1 only when the remaining balance is
                                // smaller, so equal amounts pass: remaining 500.0 against entered
                                // "500" goes on to checkWithdrawal.
                                if (Double.compare(Double.parseDouble(remainingBalance), Double.parseDouble(enteredAmount)) != -1) {
                                    checkWithdrawal(enteredAmount);
                                } else {
                                    prettyDailog(getString(R.string.amount_is_inSufficient_in_wallet), getString(R.string.please_enter_the_amount_below_or_equal_to)+remainingBalance, false);
                                }
                            } catch (Exception e) {
                                // A null body or an unparsable balance ends up here and shows the
                                // exception message as the title.
                                prettyDailog(String.valueOf(e.getMessage()), "", false);
                            }
                        } else {
                            // Any non-200 status shows the status text in the error dialog.
                            prettyDailog(String.valueOf(response.message()), "", false);
                        }
                    }

                    @Override
                    public void onFailure(Call<AdvisorWalletBalanceModel> call, Throwable t) {
                        goBack = true;
                        liProgress.setVisibility(View.GONE);
                        // Network failures are handled the same way as non-200 replies: an
                        // error dialog is shown.
                        prettyDailog(String.valueOf(t.getMessage()), "", false);
                    }
                });
    }

    /**
     * Second step: asks the server whether a withdrawal was already requested recently, and only
     * then sends the new one.
     */
    private void checkWithdrawal(String enteredAmount) {
        /* This method is used to check for an earlier withdrawal request */
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class)
                .checkWithdrawalRequest(Helper.authTokenFormat(),Helper.appLanguage(),Helper.userId())
                .enqueue(new Callback<CheckWithDrawlRequest>() {
                    @Override
                    public void onResponse(Call<CheckWithDrawlRequest> call, Response<CheckWithDrawlRequest> response) {
                        goBack = true;
                        liProgress.setVisibility(View.GONE);
                        if (response.code() == 200) {
                            // An error value of 0 is taken as no earlier request; any other value
                            // opens the repeat-request dialog using the amount the server
                            // returned.
                            if(response.body().getError()==0){
                                //no earlier request, send the withdrawal request
                                requestWithdrawal(enteredAmount);
                            }else {
                                // Lets the user send a second request anyway; Cancel reopens the
                                // withdraw button, and OK moves to requestWithdrawal.
                                final PrettyDialog prettyDialog = new PrettyDialog(WalletWithdrawalAmountActivity.this);
                                prettyDialog.setTitle("")
                                        .setMessage("You have already given withdrawal request for ₹"+response.body().getAmount()+" in the last 24 hours. Do you want to give it again?");
                                prettyDialog
                                        .setIcon(R.drawable.pdlg_icon_close)
                                        .setIconTint(R.color.pdlg_color_red)
                                        .addButton(
                                                getString(R.string.ok),
                                                R.color.pdlg_color_white,
                                                R.color.pdlg_color_green,
                                                () -> {
                                                    prettyDialog.dismiss();
                                                    requestWithdrawal(enteredAmount);
                                                }
                                        )
                                        .addButton(
                                                "CANCEL",
                                                R.color.pdlg_color_white,
                                                R.color.pdlg_color_red,
                                                () -> {
                                                    prettyDialog.dismiss();
                                                    IS_CLICKABLE = true;
                                                }
                                        );
                                prettyDialog.setCanceledOnTouchOutside(false);
                                prettyDialog.setCancelable(false);
                                try {
                                    prettyDialog.show();
                                } catch (Exception e) { }
                            }
                        } else {
                            String message;
                            try {
                                // The error body is read as JSON with a message field; if that
                                // fails, the status text is shown and reported instead.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                message = jObjError.getString("message");
                                prettyDailog(message, "", false);
                            } catch (Exception e) {
                                message = response.message();
                                prettyDailog(String.valueOf(message), "", false);
                            }
                            // Every non-200 reply is reported with its status code and request
                            // URL.
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "WalletWithdrawalAmountActivity", call.request().url() + "", getApplicationContext());
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckWithDrawlRequest> call, Throwable t) {
                        goBack = true;
                        liProgress.setVisibility(View.GONE);
                        prettyDailog(String.valueOf(t.getMessage()), "", false);

                    }
                });
    }

    private void requestWithdrawal(String enteredAmount) {
        /* This method is used to send withdrawal request */
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);

        // The request body carries the user id, the amount string as typed and a fixed tag value.
        WithdrawalRequest request = new WithdrawalRequest(Helper.userId(), enteredAmount, "1BRIDGE");

        ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class)
                .sendWithdrawalRequest(Helper.authTokenFormat(),Helper.appLanguage(),request)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        goBack = true;
                        liProgress.setVisibility(View.GONE);
                        Log.d("dddwdw",String.valueOf(response.code()));
                        // Unlike the 200 checks above, any 2xx status counts as success here.
                        if (response.isSuccessful()) {
                            // The true flag makes the dialog's OK button close this screen.
                            prettyDailog(getString(R.string.successfully_submitted_your_withdrawal_request), " ", true);
                        } else {
                            String message;
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                message = jObjError.getString("message");
                                prettyDailog(message, "", false);
                            } catch (Exception e) {
                                message = response.message();
                                prettyDailog(String.valueOf(message), "", false);
                            }
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "WalletWithdrawalAmountActivity", call.request().url() + "", getApplicationContext());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        goBack = true;
                        liProgress.setVisibility(View.GONE);
                        prettyDailog(String.valueOf(t.getMessage()), "", false);
                    }
                });

    }

    /**
     * Shared result dialog for this screen: the flag selects the success or error icon and what OK
     * does, and every path reopens IS_CLICKABLE.
     */
    private void prettyDailog(String title, String businessMessage, Boolean b) {
        /*
         * This method is used to configure api response or any dialog  of this page.
         * */

        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog.setTitle(title)
                .setMessage(businessMessage);
        if (b) {
            //success
            prettyDialog
                    .setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(
                            getString(R.string.ok),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    // On success the screen is closed; IS_CLICKABLE is still reset
                                    // afterward, although the activity is already finishing.
                                    finish();
                                    IS_CLICKABLE = true;
                                }
                            }
                    );
        } else {
            //error
            prettyDialog
                    .setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(
                            getString(R.string.ok),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    IS_CLICKABLE = true;


                                }
                            }
                    );


        }
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Showing can throw, for example once the activity is finishing; the gate is then reopened
        // because no OK click will follow.
        try {
            prettyDialog.show();

        } catch (Exception e) {
            IS_CLICKABLE = true;
        }
    }

}
