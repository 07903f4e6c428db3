/*
 * Lets the user withdraw part of their wallet balance, checking the typed amount locally,
 * confirming it, checking it again against a fresh server balance, and only then sending a
 * withdrawal request. Control runs from withdrawalMoney to confirmDialog, then
 * getAdvisorWalletBalance, then requestWithdrawal. Each step either hands on to the next or ends
 * in prettyDailog. IS_CLICKABLE is cleared on the first tap and set again only by a dialog button
 * or a failed dialog show, so only one withdrawal flow runs at a time. goBack is false while a
 * network call is in flight, which blocks back and home navigation.
 */
package com.eltedex.associate.blockchain;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.model.wallet.AdvisorWalletBalanceModel;
import com.eltedex.associate.blockchain.model.wallet.WithdrawalRequest;
import com.eltedex.associate.helper.Helper;

import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IdeaWalletWithdrawalAmountActivity extends AppCompatActivity {
    /**
     * These defaults are replaced in onCreate by intent extras; getStringExtra returns null for an
     * absent key, so a missing extra leaves null here rather than the default.
     */
    private String  ADD_AMOUNT_BUTTON            = "ADD MONEY";
    private String  ADD_AMOUNT_HEADER            = "ADD MONEY";
    private Boolean IS_CLICKABLE;
    private int     WITHDRAW_AMOUNT_MINIMUM      = 0;
    private String  PROCESSING_FEE_MESSAGE       = "";
    /**
     * Holds the whole-rupee part of the WALLET_AMOUNT extra as a string so withdrawalMoney can
     * parse it with Long.parseLong; it stays "0" if that extra is missing or not numeric.
     */
    private String  walletBalance                = "0";
    @BindView(R.id.etAmount)
            EditText        etAmount;
    @BindView(R.id.liProgress)
            LinearLayout    liProgress;
    @BindView(R.id.progressBar)
            ProgressBar     progressBar;
    /**
     * Sets both goBack and IS_CLICKABLE to true in one expression; IS_CLICKABLE has no initializer
     * of its own, so this is what keeps it from being null when withdrawalMoney unboxes it.
     */
    Boolean         goBack                       = IS_CLICKABLE = true;
    @BindView(R.id.txWalletBalance)
            TextView        txWalletBalance;
    @BindView(R.id.webWalletDetails)
            WebView         webWalletDetails;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_idea_walllet_withdrawal_money);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_WALLET_ADD_MONEY", "ACTIVITY");
        AppFlowTrack.appFlowLog("WalletWithdrawalAmountActivity");
        // All extra reading shares one try, so if WALLET_AMOUNT is absent or not a number,
        // Double.valueOf throws before the balance text and walletBalance are set, and
        // walletBalance keeps "0".
        try {
            this.ADD_AMOUNT_BUTTON = getIntent().getStringExtra("ADD_AMOUNT_BUTTON");
            this.ADD_AMOUNT_HEADER = getIntent().getStringExtra("ADD_AMOUNT_HEADER");
            this.PROCESSING_FEE_MESSAGE = getIntent().getStringExtra("PROCESSING_FEE_MESSAGE");
            this.WITHDRAW_AMOUNT_MINIMUM = getIntent().getIntExtra("ADD_AMOUNT_MINIMUM", 0);
            // Shows the balance with two decimals after a small rupee label, for example "1234.5"
            // renders as 1234.50.
            Spanned styledText = Html
                    .fromHtml("<small>Wallet Balance : ₹ </small>" + String.format("%.2f", new Object[] {
                              Double.valueOf(getIntent().getStringExtra("WALLET_AMOUNT"))
                    }));
            this.txWalletBalance.setText(styledText);
            // Splits on the dot and keeps the integer part, so "1234.56" becomes "1234"; a value
            // with no dot is kept whole.
            this.walletBalance = getIntent().getStringExtra("WALLET_AMOUNT").split("\\.")[0];
        }
        catch (Exception e) {
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(this.ADD_AMOUNT_HEADER);
        }
        // View.GONE keeps the progress overlay hidden until a request starts and sets it
        // to VISIBLE.
        this.liProgress.setVisibility(View.GONE);
        FoldingCube fCubeDrawable = new FoldingCube();
        fCubeDrawable.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        this.progressBar.setIndeterminateDrawable(fCubeDrawable);
        // Renders a two-row numbered table of the withdrawal terms taken from string resources;
        // the null base and history URLs make it load as standalone markup.
        this.webWalletDetails.loadDataWithBaseURL(null,
                "<!DOCTYPE html>\n" + "<html>\n" + "<head>\n" + "<style>\n"
                + "table {\n    font-family: arial, sans-serif;\n    border-collapse: collapse;\n    width: 100%;\n}\n"
                + "\n" + "td, th {\n" + "    border: 1px solid #dddddd;\n" + "    text-align: left;\n"
                + "    padding: 8px;\n" + "    font-size: 14px;\n" + "}\n" + "\n" + "tr:nth-child(even) {\n"
                + "    background-color: #dddddd;\n" + "}" + "</style>\n" + "</head>\n" + "<body>"
                + "<table>\n" + "  <tr>\n" + "    <td>1</td>\n" + "    <td>"
                + getString(R.string.once_you_submit_the_request_amount_will_be_deducted_from_1Bridge_wallet)
                + "</td>\n" + "  </tr>\n" + "  <tr>\n" + "    <td>2</td>\n" + "    <td>"
                + getString(R.string.amount_will_be_credited_to_your_Idea_demo_sim_within_4_working_hours) + "</td>\n"
                + "  </tr>\n" + "</table>\n" + "</body>\n" + "</html>",
                "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // While a request is running, goBack is false and the back press is ignored entirely; the
        // screen stays until a callback sets goBack to true again.
        if (this.goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button follows the same goBack rule, and the super result is returned
        // either way.
        if (id == android.R.id.home) {
            if (this.goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.txWithdrawalMoney})
    public void withdrawalMoney(View v) {
        // This guards against repeated taps: the flag is cleared at once, and every branch below
        // ends in a dialog whose button sets it back to true.
        if (this.IS_CLICKABLE) {
            this.IS_CLICKABLE = false;
            String strAmount = this.etAmount.getText().toString().trim();
            if (strAmount.length() > 0) {
                long amount;
                long walletAmount;
                try {
                    // Both values must be whole numbers, so a decimal such as "150.5" makes
                    // Long.parseLong throw and shows the invalid-amount dialog instead.
                    amount = Long.parseLong(strAmount);
                    walletAmount = Long.parseLong(this.walletBalance);
                }
                catch (Exception e) {
                    prettyDailog(getString(R.string.error), getString(R.string.please_enter_valid_amount), false);
                    return;
                }
                // Amounts below 100 are rejected first, so 50 gets the "100 or more" prompt
                // whatever the balance.
                if (amount >= 100) {
                    // The wallet must keep at least 500 after the withdrawal: with a balance of
                    // 1234, 700 passes (534 left) while 800 fails (434 left).
                    if (walletAmount - amount >= 500) {
                        // The trimmed typed text, not the parsed long, is carried forward, so the
                        // amount later sent to the server is the string the user entered.
                        confirmDialog(getString(R.string.are_you_sure), strAmount, getString(
                                R.string.this_will_deduct_amount_from_your_wallet_and_will_be_deposited_to_your_Idea_demo_sim));
                        return;
                    }
                    prettyDailog("",
                            getString(R.string.minimum_balance_in_wallet_should_be) + " ₹ 500",
                            false);
                    return;
                }
                prettyDailog(getString(R.string.please_enter) + " ₹" + getString(R.string._100_or_more), "", false);
                return;
            }
            prettyDailog(getString(R.string.please_enter_amount), "", false);
        }
    }

    /**
     * Asks the user to confirm the withdrawal: OK re-checks the server balance for the given
     * amount, and Cancel only re-enables the withdraw button. The enteredAmount parameter holds the
     * requested amount, not the balance.
     */
    private void confirmDialog(String title, String enteredAmount, String description) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        //@formatter:off
        pDialog.setTitle(title).setMessage(description).setIcon(R.drawable.pdlg_icon_success).setIconTint(R.color.pdlg_color_blue).addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
                pDialog.dismiss();
                IdeaWalletWithdrawalAmountActivity.this.getAdvisorWalletBalance(enteredAmount);
            }
        }).addButton(getString(R.string.dialog_cancel), R.color.pdlg_color_white, R.color.pdlg_color_red, new PrettyDialogCallback() {
            @Override
            public void onClick() {
                pDialog.dismiss();
                IdeaWalletWithdrawalAmountActivity.this.IS_CLICKABLE = true;
            }
        });
        //@formatter:on
        pDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by an outside touch or by back, so the user leaves it
        // only through one of its two buttons.
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        }
        catch (Exception e) {
            // If show throws, no button can ever run, so the tap lock is released here instead.
            this.IS_CLICKABLE = true;
        }
    }

    /**
     * Fetches the user's remaining balance from the server and calls requestWithdrawal only if it
     * covers enteredAmount, so the decision rests on the server figure rather than the intent
     * extra.
     */
    private void getAdvisorWalletBalance(final String enteredAmount) {
        // Back navigation stays blocked and the spinner stays visible until one of the callbacks
        // below runs.
        this.goBack = false;
        this.liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getAdvisorWalletBalance(Helper.authTokenFormat(), Helper.userId(), Helper.appLanguage()).enqueue(new Callback<AdvisorWalletBalanceModel>() {
            @Override
            public void onResponse(Call<AdvisorWalletBalanceModel> call, Response<AdvisorWalletBalanceModel> response) {
                IdeaWalletWithdrawalAmountActivity.this.goBack = true;
                IdeaWalletWithdrawalAmountActivity.this.liProgress.setVisibility(View.GONE);
                // Any status other than 200 shows a generic error dialog that re-enables the
                // button, so this method moves on only after a 200 response.
                if (response.code() != 200) {
                    IdeaWalletWithdrawalAmountActivity.this.prettyDailog(IdeaWalletWithdrawalAmountActivity.this.getString(R.string.something_went_wrong_please_try_again), "", false);
                    return;
                }
                try {
                    // Fixed locale so the formatted value can be parsed back as a double
                    String balance = String.format(Locale.US, "%.2f", new Object[] {
                                     Double.valueOf(String.valueOf(response.body().getRemaining_balance()))
                    });
                    // Double.compare returns -1 only when the server balance is smaller, so equal
                    // or larger balances go ahead; a server value of 600.50 against "500" gives 1
                    // and the request is sent.
                    if (Double.compare(Double.valueOf(balance).doubleValue(), Double.valueOf(enteredAmount).doubleValue()) != -1) {
                        IdeaWalletWithdrawalAmountActivity.this.requestWithdrawal(enteredAmount);
                        return;
                    }
                    // Otherwise a dialog tells the user the largest amount they may enter, using
                    // the two-decimal balance string, for example 450.00.
                    String title = IdeaWalletWithdrawalAmountActivity.this.getString(R.string.amount_is_inSufficient_in_wallet);
                    StringBuilder sb = new StringBuilder();
                    sb.append(IdeaWalletWithdrawalAmountActivity.this.getString(R.string.please_Enter_the_amount_below_or_equal_to));
                    sb.append(" ");
                    sb.append(balance);
                    IdeaWalletWithdrawalAmountActivity.this.prettyDailog(title, sb.toString(), false);
                }
                catch (Exception e2) {
                    // A null body, or a balance or amount that is not numeric, ends up here as a
                    // generic error dialog that re-enables the button.
                    IdeaWalletWithdrawalAmountActivity.this.prettyDailog(IdeaWalletWithdrawalAmountActivity.this.getString(R.string.something_went_wrong_please_try_again), "", false);
                }
            }

            @Override
            public void onFailure(Call<AdvisorWalletBalanceModel> call, Throwable t) {
                // A network failure also shows the generic error dialog that re-enables the button.
                IdeaWalletWithdrawalAmountActivity.this.goBack = true;
                IdeaWalletWithdrawalAmountActivity.this.liProgress.setVisibility(View.GONE);
                IdeaWalletWithdrawalAmountActivity.this.prettyDailog(IdeaWalletWithdrawalAmountActivity.this.getString(R.string.something_went_wrong_please_try_again), "", false);
            }
        });
    }

    /**
     * Submits a withdrawal for the current user with the requested amount and the fixed "IDEA"
     * tag. On success the screen closes; any other outcome shows an error dialog that re-enables
     * the button.
     */
    private void requestWithdrawal(final String enteredAmount) {
        this.goBack = false;
        this.liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .sendWithdrawalRequest(Helper.authTokenFormat(), Helper.appLanguage(),
                        new WithdrawalRequest(Helper.userId(), enteredAmount, "IDEA")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                IdeaWalletWithdrawalAmountActivity.this.goBack = true;
                IdeaWalletWithdrawalAmountActivity.this.liProgress.setVisibility(View.GONE);
                // Any 2xx status counts as success here, while the balance check above needs
                // exactly 200.
                if (response.isSuccessful()) {
                    String title = IdeaWalletWithdrawalAmountActivity.this.getString(R.string.successfully);
                    StringBuilder sb = new StringBuilder();
                    sb.append(IdeaWalletWithdrawalAmountActivity.this.getString(R.string.success_your_idea_demo_will_be_updated_with_rs));
                    sb.append(enteredAmount);
                    sb.append(" ");
                    sb.append(IdeaWalletWithdrawalAmountActivity.this.getString(R.string.in_4_working_hours));
                    // Passing status true makes the dialog's OK button also finish this activity.
                    IdeaWalletWithdrawalAmountActivity.this.prettyDailog(title, sb.toString(), true);
                    return;
                }
                IdeaWalletWithdrawalAmountActivity.this.prettyDailog(IdeaWalletWithdrawalAmountActivity.this.getString(R.string.something_went_wrong_please_try_again), "", false);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                IdeaWalletWithdrawalAmountActivity.this.goBack = true;
                IdeaWalletWithdrawalAmountActivity.this.liProgress.setVisibility(View.GONE);
                IdeaWalletWithdrawalAmountActivity.this.prettyDailog(IdeaWalletWithdrawalAmountActivity.this.getString(R.string.something_went_wrong_please_try_again), "", false);
            }
        });
    }

    /**
     * Shows a result dialog that cannot be cancelled, with a single OK button that always releases
     * the tap lock. With status true it uses the success icon and also finishes the activity;
     * otherwise it uses the close icon and the user stays on the screen.
     */
    private void prettyDailog(String title, String description, Boolean status) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        //@formatter:off
        pDialog.setTitle(title).setMessage(description);
        if (status) {
        	pDialog.setIcon(R.drawable.pdlg_icon_success).setIconTint(R.color.pdlg_color_blue).addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
        				@Override
        				public void onClick() {
        					pDialog.dismiss();
        					IdeaWalletWithdrawalAmountActivity.this.finish();
        					IdeaWalletWithdrawalAmountActivity.this.IS_CLICKABLE = true;
        				}
        			});
        } else {
        	pDialog.setIcon(R.drawable.pdlg_icon_close).setIconTint(R.color.pdlg_color_red).addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
        				@Override
        				public void onClick() {
        					pDialog.dismiss();
        					IdeaWalletWithdrawalAmountActivity.this.IS_CLICKABLE = true;
        				}
        			});
        }
        //@formatter:on
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            // If show throws, OK can never be pressed, so the catch releases the tap lock
            // directly.
            pDialog.show();
        }
        catch (Exception e) {
            this.IS_CLICKABLE = true;
        }
    }
}
