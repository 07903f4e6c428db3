/*
 * Shows the advisor's wallet screen: a balance, seven collapsible transaction sections, and
 * buttons that open add-money, withdrawal, subscription and per-section detail screens. onCreate
 * sets the app locale, binds the views, gives each section a WalletBaseAdapter over its own list,
 * and calls getPassbookDetails. That method fetches the passbook over Retrofit and, on a 200
 * reply, refills every list, caches the balance and stores the add-money settings that addMoney
 * later forwards. The goBack flag is shared state: it is false while a request is outstanding and
 * true once one ends, and it gates back navigation, the home arrow and the reload in onResume.
 * Swipe-to-refresh, the error-view retry taps and an add-money result that asks for a refresh all
 * re-enter getPassbookDetails.
 */
package com.eltedex.associate.blockchain;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amplitude.api.Amplitude;
import com.github.ybq.android.spinkit.style.FoldingCube;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.WalletBaseAdapter;
import com.eltedex.associate.blockchain.model.wallet.WalletBaseModel;
import com.eltedex.associate.blockchain.model.wallet.WalletDataListModel;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh, which reloads through the
 * same path as the first load in onCreate.
 */
public class AdvisorWalletActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife.bind in onCreate injects these view fields. They are null until then, so no
     * method that touches them may run before binding.
     */
    @BindView(com.eltedex.associate.R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(com.eltedex.associate.R.id.card_commission)
    CardView card_commission;
    @BindView(com.eltedex.associate.R.id.rvCommission)
    RecyclerView rvCommission;
    @BindView(com.eltedex.associate.R.id.txMoreCommission)
    TextView txMoreCommission;

    @BindView(com.eltedex.associate.R.id.card_credit)
    CardView card_credit;
    @BindView(com.eltedex.associate.R.id.rvCredit)
    RecyclerView rvCredit;
    @BindView(com.eltedex.associate.R.id.txMoreCredit)
    TextView txMoreCredit;

    @BindView(com.eltedex.associate.R.id.card_debit)
    CardView card_debit;
    @BindView(com.eltedex.associate.R.id.rvDebit)
    RecyclerView rvDebit;
    @BindView(com.eltedex.associate.R.id.txMoreDebit)
    TextView txMoreDebit;

    @BindView(com.eltedex.associate.R.id.card_withdrawal)
    CardView card_withdrawal;
    @BindView(com.eltedex.associate.R.id.rvWithdrawal)
    RecyclerView rvWithdrawal;
    @BindView(com.eltedex.associate.R.id.txMoreWithdrawal)
    TextView txMoreWithdrawal;

    /**
     * The AePS section uses the same card, list and More-link trio as the others; its adapter type
     * and detail view_type differ, as noted where they are set.
     */
    @BindView(com.eltedex.associate.R.id.card_AePS_withdrawal)
    CardView card_AePS_withdrawal;
    @BindView(com.eltedex.associate.R.id.rvAePSWithdrawal)
    RecyclerView rvAePSWithdrawal;
    @BindView(com.eltedex.associate.R.id.txMoreAePSWithdrawal)
    TextView txMoreAePSWithdrawal;

    @BindView(com.eltedex.associate.R.id.card_credits)
    CardView card_credits;
    @BindView(com.eltedex.associate.R.id.rvCredits)
    RecyclerView rvCredits;
    @BindView(com.eltedex.associate.R.id.txMoreCredits)
    TextView txMoreCredits;

    @BindView(com.eltedex.associate.R.id.card_upi_refund)
    CardView card_upi_refund;
    @BindView(com.eltedex.associate.R.id.rvUpiRefund)
    RecyclerView rvUpiRefund;
    @BindView(com.eltedex.associate.R.id.txMoreUpiRefund)
    TextView txMoreUpiRefund;


    /**
     * Shows the balance prefixed with ₹. The text is always read back from the cached
     * USER_WALLET_BALANCE preference rather than taken directly from a response.
     */
    @BindView(com.eltedex.associate.R.id.txWalletBalance)
    TextView txWalletBalance;
    @BindView(com.eltedex.associate.R.id.txAddMoney)
    TextView txAddMoney;
    @BindView(com.eltedex.associate.R.id.txRedeemMoney)
    TextView txRedeemMoney;
    /**
     * Made visible in onCreate only when the IDEA_WITHDRAW preference is true; otherwise it is set
     * to GONE.
     */
    @BindView(com.eltedex.associate.R.id.txIdeaRedeemMoney)
    TextView txIdeaRedeemMoney;

    /**
     * Both layouts are hidden by onFailure and set visible again by a successful 200 response.
     */
    @BindView(com.eltedex.associate.R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(com.eltedex.associate.R.id.liBottomLayout)
    LinearLayout liBottomLayout;
    /**
     * Full-screen loading overlay. It is shown only for loads that start before the first
     * successful response, and every response hides it.
     */
    @BindView(com.eltedex.associate.R.id.liProgress)
    LinearLayout liProgress;
    @BindView(com.eltedex.associate.R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Shown by onFailure; the networkError tap hides it and starts a new load.
     */
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.nestedView)
    NestedScrollView nestedView;

    /**
     * Each section has a title, an expand/collapse icon, an extra panel toggled by its card click,
     * and a text view that replaces the list with the server's empty-list message when the section
     * has no rows.
     */
    @BindView(com.eltedex.associate.R.id.txCommissionTitle)
    TextView txCommissionTitle;
    @BindView(com.eltedex.associate.R.id.imgCommission)
    ImageView imgCommission;
    @BindView(com.eltedex.associate.R.id.liCommissionExtra)
    LinearLayout liCommissionExtra;
    @BindView(com.eltedex.associate.R.id.txCommission)
    TextView txCommission;

    @BindView(com.eltedex.associate.R.id.txCreditTitle)
    TextView txCreditTitle;
    @BindView(com.eltedex.associate.R.id.imgCredit)
    ImageView imgCredit;
    @BindView(com.eltedex.associate.R.id.liCreditExtra)
    LinearLayout liCreditExtra;
    @BindView(com.eltedex.associate.R.id.txCredit)
    TextView txCredit;

    @BindView(com.eltedex.associate.R.id.txDebitTitle)
    TextView txDebitTitle;
    @BindView(com.eltedex.associate.R.id.imgDebit)
    ImageView imgDebit;
    @BindView(com.eltedex.associate.R.id.liDebitExtra)
    LinearLayout liDebitExtra;
    @BindView(com.eltedex.associate.R.id.txDebit)
    TextView txDebit;

    @BindView(com.eltedex.associate.R.id.txWithdrawalTitle)
    TextView txWithdrawalTitle;
    @BindView(com.eltedex.associate.R.id.imgWithdrawal)
    ImageView imgWithdrawal;
    @BindView(com.eltedex.associate.R.id.liWithdrawalExtra)
    LinearLayout liWithdrawalExtra;
    @BindView(com.eltedex.associate.R.id.txWithdrawal)
    TextView txWithdrawal;

    @BindView(com.eltedex.associate.R.id.imgAePSWithdrawal)
    ImageView imgAePSWithdrawal;
    @BindView(com.eltedex.associate.R.id.liAePSWithdrawalExtra)
    LinearLayout liAePSWithdrawalExtra;
    @BindView(com.eltedex.associate.R.id.txAePSWithdrawalTitle)
    TextView txAePSWithdrawalTitle;
    @BindView(com.eltedex.associate.R.id.txAePSWithdrawal)
    TextView txAePSWithdrawal;


    /**
     * The credits and UPI refund sections toggle these layouts directly, in place of a separate
     * extra panel.
     */
    @BindView(com.eltedex.associate.R.id.liCredits)
    LinearLayout liCredits;
    @BindView(com.eltedex.associate.R.id.txCreditsTitle)
    TextView txCreditsTitle;
    @BindView(com.eltedex.associate.R.id.imgCredits)
    ImageView imgCredits;
    @BindView(com.eltedex.associate.R.id.txCredits)
    TextView txCredits;

    @BindView(com.eltedex.associate.R.id.liUpiRefund)
    LinearLayout liUpiRefund;
    @BindView(com.eltedex.associate.R.id.txUpiRefundTitle)
    TextView txUpiRefundTitle;
    @BindView(com.eltedex.associate.R.id.imgUpiRefund)
    ImageView imgUpiRefund;
    @BindView(com.eltedex.associate.R.id.txUpiRefund)
    TextView txUpiRefund;


    /**
     * One list per section. Each list is handed to its adapter in onCreate and afterwards only
     * cleared and refilled in place, never reassigned, so calling notifyDataSetChanged on that
     * adapter shows the new rows.
     */
    private List<WalletDataListModel> commissionDataModelArrayList = new ArrayList<>();
    private List<WalletDataListModel> creditDataModelArrayList = new ArrayList<>();
    private List<WalletDataListModel> debitDataModelArrayList = new ArrayList<>();
    private List<WalletDataListModel> withdrawalDataModelArrayList = new ArrayList<>();
    private List<WalletDataListModel> aePSWithdrawalDataModelArrayList = new ArrayList<>();
    private List<WalletDataListModel> creditsDataModelArrayList = new ArrayList<>();
    private List<WalletDataListModel> upiRefundDataModelArrayList = new ArrayList<>();
    /**
     * One adapter per section, created in onCreate and notified together at the end of a
     * successful response.
     */
    private WalletBaseAdapter commissionAdapter;
    private WalletBaseAdapter creditAdapter;
    private WalletBaseAdapter debitAdapter;
    private WalletBaseAdapter withdrawalRequestAdapter;
    private WalletBaseAdapter aePSWithdrawalRequestAdapter;
    private WalletBaseAdapter creditsAdapter;
    private WalletBaseAdapter upiRefundAdapter;
    /**
     * Becomes true after the first successful load and is never reset. From then on
     * getPassbookDetails skips the liProgress overlay and relies on the swipe indicator.
     */
    private Boolean SWIPE_REFRESH_ACTIVE = false;
    /**
     * Add-money settings copied from the last successful response and forwarded by addMoney.
     * Before any response they hold empty text and a minimum of zero.
     */
    private String ADD_AMOUNT_BUTTON = "";
    private String ADD_AMOUNT_HEADER = "";
    private int ADD_AMOUNT_MINIMUM = 0;
    private String PROCESSING_FEE_MESSAGE = "";
    /**
     * False while a passbook request is in flight and true once either callback runs. Back, the
     * home arrow and the onResume reload all do nothing while it is false.
     */
    Boolean goBack = false;
    /**
     * True when the launch extras say the screen came from a notification. Back and home then
     * restart the app through Helper.restartApp instead of returning to a previous screen.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    /**
     * Replaced by the value under APP_NOTIFY_TRIGGER_EXTRA whenever launch extras exist.
     * Bundle.getString yields null when that key is absent.
     */
    private String NOTIFICATION_TRIGGER_EXTRA = "NOTIFICATION_TRIGGER_EXTRA";

    /**
     * Request code for WalletAddAmountActivity. onActivityResult requires both this code and
     * RESULT_OK before it reads the refresh flag.
     */
    private static final int WALLET_ACTIVITY_REQUEST_CODE = 0;

    @Override
    public Resources.Theme getTheme() {

        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes" ,Helper.appLanguage());
        // The locale is applied to the base context's resources before setContentView, so the
        // inflated layout and later string lookups resolve in the language from
        // Helper.appLanguage.
        Locale myLocale = new Locale(Helper.appLanguage());
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(com.eltedex.associate.R.layout.act_advisor_passbook);
        // Binding must follow setContentView because it looks up the views in the layout just set.
        ButterKnife.bind(this);
        // Records the screen visit in the flow log and in analytics before any data loads.
        AppFlowTrack.appFlowLog("AdvisorWalletActivity");
        Amplitude.getInstance().logEvent("MY_WALLET_VIEW");
        Helper.fabricContentViewTrigger("ACT_WALLET_DETAILS","ACTIVITY");
        // Enables the home arrow, which onOptionsItemSelected handles under the same rules as
        // back.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.my_wallet);
        }
        // Extras are optional. Without them NOTIFICATION_TRIGGER stays false and the screen
        // behaves as if it was opened normally.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            NOTIFICATION_TRIGGER = bundle.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            NOTIFICATION_TRIGGER_EXTRA = bundle.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA);

        }
        if (HelpRemember.getBoolean(AppConstants.IDEA_WITHDRAW, false)) {
            txIdeaRedeemMoney.setVisibility(View.VISIBLE);
        } else {
            txIdeaRedeemMoney.setVisibility(View.GONE);
        }
        // The overlay starts hidden. The getPassbookDetails call at the end of onCreate shows it
        // again, because no load has succeeded yet.
        liProgress.setVisibility(View.GONE);
        // The withdrawal card and the redeem button are made visible only when this preference is
        // true; otherwise they keep the visibility the layout gives them.
        if (HelpRemember.getBoolean(AppConstants.WITHDRAWAL_REQUEST_VISIBILITY,false)){
            card_withdrawal.setVisibility(View.VISIBLE);
            txRedeemMoney.setVisibility(View.VISIBLE);
        }
        // A FoldingCube animation tinted with colorPrimaryDark replaces the default indeterminate
        // drawable of the progress bar.
        FoldingCube foldingCube = new FoldingCube();
        foldingCube.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        progressBar.setIndeterminateDrawable(foldingCube);
        // The scroll content stays hidden until the first successful response makes it visible.
        nestedView.setVisibility(View.GONE);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Shows the cached balance at once, ₹0 if none is stored, until the network reply replaces
        // it.
        txWalletBalance.setText("₹" + HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));

        // The third argument names the section. The same strings are sent as view_type to
        // AdvisorWalletDetailActivity by the More links, except AePS, which uses "aeps_withdraw"
        // here and "aeps" there.
        commissionAdapter = new WalletBaseAdapter(this, commissionDataModelArrayList, "commission");
        LinearLayoutManager commissionLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCommission.setLayoutManager(commissionLayoutManager);
        rvCommission.setAdapter(commissionAdapter);
        creditAdapter = new WalletBaseAdapter(this, creditDataModelArrayList, "addition");
        LinearLayoutManager creditLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCredit.setLayoutManager(creditLayoutManager);
        rvCredit.setAdapter(creditAdapter);

        debitAdapter = new WalletBaseAdapter(this, debitDataModelArrayList, "payment");
        LinearLayoutManager debitLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvDebit.setLayoutManager(debitLayoutManager);
        rvDebit.setAdapter(debitAdapter);
        withdrawalRequestAdapter = new WalletBaseAdapter(this, withdrawalDataModelArrayList, "withdrawls");
        LinearLayoutManager withdrawalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWithdrawal.setLayoutManager(withdrawalLayoutManager);
        rvWithdrawal.setAdapter(withdrawalRequestAdapter);
        aePSWithdrawalRequestAdapter = new WalletBaseAdapter(this, aePSWithdrawalDataModelArrayList, "aeps_withdraw");
        LinearLayoutManager aePSWithdrawalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAePSWithdrawal.setLayoutManager(aePSWithdrawalLayoutManager);
        rvAePSWithdrawal.setAdapter(aePSWithdrawalRequestAdapter);
        creditsAdapter = new WalletBaseAdapter(this, creditsDataModelArrayList, "credits");
        LinearLayoutManager creditsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCredits.setLayoutManager(creditsLayoutManager);
        rvCredits.setAdapter(creditsAdapter);
        upiRefundAdapter = new WalletBaseAdapter(this, upiRefundDataModelArrayList, "upi_refund");
        LinearLayoutManager upiRefundLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvUpiRefund.setLayoutManager(upiRefundLayoutManager);
        rvUpiRefund.setAdapter(upiRefundAdapter);

        // Starts the first load. goBack stays false until it answers, so back presses and the
        // onResume reload are held off until then.
        getPassbookDetails();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // goBack is still false on the first onResume after onCreate unless the initial request
        // has already answered. So this reload normally happens only when the user returns from
        // another screen after a load has finished.
        if(goBack) {
            getPassbookDetails();
        }
    }

    /**
     * Requests the passbook for the current user and redraws all sections from the reply. goBack
     * is cleared first so that back navigation and onResume reloads wait until this request ends;
     * either callback sets it true again.
     */
    private void getPassbookDetails() {
        goBack = false;
        // Before the first successful response the overlay covers the screen. Later loads,
        // including swipe refreshes, show only the swipe indicator.
        if (!SWIPE_REFRESH_ACTIVE) {
            liProgress.setVisibility(View.VISIBLE);
        }

        Call<WalletBaseModel> advisorWalletBalanceCall;
        // The arguments are the formatted auth token, the user id, the app language, and the
        // current time as Date.toString() text, so each request carries a different time value.
        advisorWalletBalanceCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getAdvisorPassbook(Helper.authTokenFormat(), Helper.userId(), Helper.appLanguage(),String.valueOf(Calendar.getInstance().getTime()));
        Log.e(" mbsdhvfsbd", advisorWalletBalanceCall.request().url() + "");
        // Retrofit on Android delivers these callbacks on the main thread, which lets them update
        // views directly.
        advisorWalletBalanceCall.enqueue(new Callback<WalletBaseModel>() {
            @Override
            public void onResponse(Call<WalletBaseModel> call, Response<WalletBaseModel> response) {
                // Every response, successful or not, hides the overlay, re-enables back navigation
                // and empties all seven lists before the status is checked.
                liProgress.setVisibility(View.GONE);
                goBack = true;
                commissionDataModelArrayList.clear();
                creditDataModelArrayList.clear();
                debitDataModelArrayList.clear();
                withdrawalDataModelArrayList.clear();
                aePSWithdrawalDataModelArrayList.clear();
                creditsDataModelArrayList.clear();
                upiRefundDataModelArrayList.clear();
                commissionAdapter.notifyDataSetChanged();
                creditAdapter.notifyDataSetChanged();
                debitAdapter.notifyDataSetChanged();
                withdrawalRequestAdapter.notifyDataSetChanged();
                aePSWithdrawalRequestAdapter.notifyDataSetChanged();
                creditsAdapter.notifyDataSetChanged();
                upiRefundAdapter.notifyDataSetChanged();
                // Only status 200 draws the sections. Any other status shows the network error
                // view, whose retry issues a fresh request.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        liBottomLayout.setVisibility(View.VISIBLE);
                        liMainLayout.setVisibility(View.VISIBLE);
                        // The new balance is cached in preferences first and the label then reads
                        // it back. redeemMoney and ideaRedeemMoney later send this same cached
                        // text as WALLET_AMOUNT.
                        HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, String.valueOf(response.body().getCurrent_balance()));
                        txWalletBalance.setText("₹" + HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));
                        // Without a commission model the commission section is skipped and the
                        // other sections are still drawn.
                        if (response.body().getCommissionModel() != null ){
                        // Each section follows the same three steps: set its title, show either
                        // the list or the empty-list message, then show the More link with its
                        // text only when the server flags it. For example, a commission list of 3
                        // rows shows rvCommission, hides txCommission and leaves
                        // commissionDataModelArrayList with 3 items; an empty list hides
                        // rvCommission and shows the server's empty message.
                        txCommissionTitle.setText(response.body().getCommissionModel().getTitle());
                        if (response.body().getCommissionModel().getWalletDataListModelList().size() != 0) {
                            rvCommission.setVisibility(View.VISIBLE);
                            txCommission.setVisibility(View.GONE);
                            commissionDataModelArrayList.addAll(response.body().getCommissionModel().getWalletDataListModelList());
                        } else {
                            rvCommission.setVisibility(View.GONE);
                            txCommission.setVisibility(View.VISIBLE);
                            txCommission.setText(response.body().getCommissionModel().getEmpty_list_message());
                        }
                        if (response.body().getCommissionModel().getMore_button_visibility()) {
                            txMoreCommission.setVisibility(View.VISIBLE);
                            txMoreCommission.setText(response.body().getCommissionModel().getMore_button_text());
                        } else {
                            txMoreCommission.setVisibility(View.GONE);
                        }
                        }
                        // Credit rows come from getCreditModel and fill the list bound to the
                        // adapter built with "addition".
                        txCreditTitle.setText(response.body().getCreditModel().getTitle());
                        if (response.body().getCreditModel().getWalletDataListModelList().size() != 0) {
                            rvCredit.setVisibility(View.VISIBLE);
                            txCredit.setVisibility(View.GONE);
                            creditDataModelArrayList.addAll(response.body().getCreditModel().getWalletDataListModelList());
                        } else {
                            rvCredit.setVisibility(View.GONE);
                            txCredit.setVisibility(View.VISIBLE);
                            txCredit.setText(response.body().getCreditModel().getEmpty_list_message());
                        }
                        if (response.body().getCreditModel().getMore_button_visibility()) {
                            txMoreCredit.setVisibility(View.VISIBLE);
                            txMoreCredit.setText(response.body().getCreditModel().getMore_button_text());
                        } else {
                            txMoreCredit.setVisibility(View.GONE);
                        }
                        txDebitTitle.setText(response.body().getDebitModel().getTitle());
                        if (response.body().getDebitModel().getWalletDataListModelList().size() != 0) {
                            rvDebit.setVisibility(View.VISIBLE);
                            txDebit.setVisibility(View.GONE);
                            debitDataModelArrayList.addAll(response.body().getDebitModel().getWalletDataListModelList());
                        } else {
                            rvDebit.setVisibility(View.GONE);
                            txDebit.setVisibility(View.VISIBLE);
                            txDebit.setText(response.body().getDebitModel().getEmpty_list_message());
                        }
                        if (response.body().getDebitModel().getMore_button_visibility()) {
                            txMoreDebit.setVisibility(View.VISIBLE);
                            txMoreDebit.setText(response.body().getDebitModel().getMore_button_text());
                        } else {
                            txMoreDebit.setVisibility(View.GONE);
                        }
                        // The withdrawal section is filled whatever WITHDRAWAL_REQUEST_VISIBILITY
                        // says; that preference only decides whether onCreate makes its card
                        // visible.
                        txWithdrawalTitle.setText(response.body().getWithdraw().getTitle());
                        if (response.body().getWithdraw().getWalletDataListModelList().size() != 0) {
                            rvWithdrawal.setVisibility(View.VISIBLE);
                            txWithdrawal.setVisibility(View.GONE);
                            withdrawalDataModelArrayList.addAll(response.body().getWithdraw().getWalletDataListModelList());
                        } else {
                            rvWithdrawal.setVisibility(View.GONE);
                            txWithdrawal.setVisibility(View.VISIBLE);
                            txWithdrawal.setText(response.body().getWithdraw().getEmpty_list_message());
                        }
                        if (response.body().getWithdraw().getMore_button_visibility()) {
                            txMoreWithdrawal.setVisibility(View.VISIBLE);
                            txMoreWithdrawal.setText(response.body().getWithdraw().getMore_button_text());
                        } else {
                            txMoreWithdrawal.setVisibility(View.GONE);
                        }
                        // AePS rows come from getAepsWithdraw and fill the list bound to the
                        // "aeps_withdraw" adapter.
                        txAePSWithdrawalTitle.setText(response.body().getAepsWithdraw().getTitle());
                        if (response.body().getAepsWithdraw().getWalletDataListModelList().size() != 0) {
                            rvAePSWithdrawal.setVisibility(View.VISIBLE);
                            txAePSWithdrawal.setVisibility(View.GONE);
                            aePSWithdrawalDataModelArrayList.addAll(response.body().getAepsWithdraw().getWalletDataListModelList());
                        } else {
                            rvAePSWithdrawal.setVisibility(View.GONE);
                            txAePSWithdrawal.setVisibility(View.VISIBLE);
                            txAePSWithdrawal.setText(response.body().getAepsWithdraw().getEmpty_list_message());
                        }
                        if (response.body().getAepsWithdraw().getMore_button_visibility()) {
                            txMoreAePSWithdrawal.setVisibility(View.VISIBLE);
                            txMoreAePSWithdrawal.setText(response.body().getAepsWithdraw().getMore_button_text());
                        } else {
                            txMoreAePSWithdrawal.setVisibility(View.GONE);
                        }
                        // Credits rows come from getCredits, and the UPI refund rows below come
                        // from getUpi_refunds; both use the same three steps.
                        txCreditsTitle.setText(response.body().getCredits().getTitle());
                        if (response.body().getCredits().getWalletDataListModelList().size() != 0) {
                            rvCredits.setVisibility(View.VISIBLE);
                            txCredits.setVisibility(View.GONE);
                            creditsDataModelArrayList.addAll(response.body().getCredits().getWalletDataListModelList());
                        } else {
                            rvCredits.setVisibility(View.GONE);
                            txCredits.setVisibility(View.VISIBLE);
                            txCredits.setText(response.body().getCredits().getEmpty_list_message());
                        }
                        if (response.body().getCredits().getMore_button_visibility()) {
                            txMoreCredits.setVisibility(View.VISIBLE);
                            txMoreCredits.setText(response.body().getCredits().getMore_button_text());
                        } else {
                            txMoreCredits.setVisibility(View.GONE);
                        }

                        txUpiRefundTitle.setText(response.body().getUpi_refunds().getTitle());
                        if (response.body().getUpi_refunds().getWalletDataListModelList().size() != 0) {
                            rvUpiRefund.setVisibility(View.VISIBLE);
                            txUpiRefund.setVisibility(View.GONE);
                            upiRefundDataModelArrayList.addAll(response.body().getUpi_refunds().getWalletDataListModelList());
                        } else {
                            rvUpiRefund.setVisibility(View.GONE);
                            txUpiRefund.setVisibility(View.VISIBLE);
                            txUpiRefund.setText(response.body().getUpi_refunds().getEmpty_list_message());
                        }
                        if (response.body().getUpi_refunds().getMore_button_visibility()) {
                            txMoreUpiRefund.setVisibility(View.VISIBLE);
                            txMoreUpiRefund.setText(response.body().getUpi_refunds().getMore_button_text());
                        } else {
                            txMoreUpiRefund.setVisibility(View.GONE);
                        }
                        // The add-money label shows the server's hint text. The button caption,
                        // screen header, minimum and fee message are kept for addMoney to forward.
                        txAddMoney.setText(response.body().getAdd_amount_button_hint());

                        ADD_AMOUNT_BUTTON = response.body().getAdd_amount_button();
                        ADD_AMOUNT_HEADER = response.body().getAdd_amount_screen_header();
                        // The minimum arrives as text and is parsed as a decimal integer; for
                        // example, "100" becomes 100. A non-numeric value makes parseInt throw
                        // NumberFormatException.
                        ADD_AMOUNT_MINIMUM = Integer.parseInt(response.body().getMinimum_add_amount());
                        PROCESSING_FEE_MESSAGE = response.body().getProcessing_fee_message();
                        // Adapters are notified only after every list has been refilled, so each
                        // RecyclerView redraws once with its final rows.
                        commissionAdapter.notifyDataSetChanged();
                        creditAdapter.notifyDataSetChanged();
                        debitAdapter.notifyDataSetChanged();
                        withdrawalRequestAdapter.notifyDataSetChanged();
                        aePSWithdrawalRequestAdapter.notifyDataSetChanged();
                        creditsAdapter.notifyDataSetChanged();
                        upiRefundAdapter.notifyDataSetChanged();
                        nestedView.setVisibility(View.VISIBLE);
                        // Marks that a load has succeeded, so later loads skip the full overlay,
                        // and stops the swipe indicator if a pull started this request.
                        SWIPE_REFRESH_ACTIVE = true;
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        // Builds an error text from the "message" field of the JSON error body. If
                        // reading or parsing that body fails, it falls back to the HTTP status
                        // message. The text is reported with the status code and the request URL.
                        String error;
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            error = jObjError.getString("message");
                        } catch (Exception e) {
                            error = response.message();
                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), "AdvisorWalletActivity", error, advisorWalletBalanceCall.request().url() + "", getApplicationContext());
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    liBottomLayout.setVisibility(View.GONE);
                    liMainLayout.setVisibility(View.GONE);
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WalletBaseModel> call, Throwable t) {
                Log.e(" mbsdhvfsbd", t.getMessage() + "");
                // Covers network and conversion failures. Back navigation is re-enabled, the swipe
                // indicator stops, both content layouts are hidden and the network error view is
                // shown.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                liBottomLayout.setVisibility(View.GONE);
                liMainLayout.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Back does nothing while a passbook request is in flight. Otherwise a normally opened screen
     * closes with a fade, while one opened from a notification restarts the app through
     * Helper.restartApp.
     */
    @Override
    public void onBackPressed() {
        if(goBack) {
            if (!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(this);
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The home arrow follows the same rules as back: ignored while loading, closed with a fade
     * when opened normally, and a restart when opened from a notification. The item is always
     * passed on to the superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home  && goBack) {
            if (item.getItemId() == android.R.id.home) {
                if (!NOTIFICATION_TRIGGER) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    Helper.restartApp(this);
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the swipe layout, and by onActivityResult when a refresh is requested. It reloads
     * through getPassbookDetails, whose callbacks stop the indicator.
     */
    @Override
    public void onRefresh() {
        getPassbookDetails();
    }

    /**
     * Handles the result of WalletAddAmountActivity, which addMoney starts with
     * WALLET_ACTIVITY_REQUEST_CODE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WALLET_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                // A null data intent throws here and is swallowed by the empty catch, so a
                // RESULT_OK without data leaves the screen unchanged. A missing refresh extra
                // reads as false.
                Boolean refresh = data.getBooleanExtra("refresh", false);
                if (refresh) {
                    onRefresh();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Each card click toggles its section's extra panel. A visible panel is hidden and the icon
     * becomes plus; otherwise the panel is shown and the icon becomes minus. Any state other than
     * VISIBLE, such as INVISIBLE, counts as collapsed.
     */
    @OnClick(com.eltedex.associate.R.id.card_commission)
    public void cardCommission(View view) {
        if (liCommissionExtra.getVisibility() == View.VISIBLE) {
            liCommissionExtra.setVisibility(View.GONE);
            imgCommission.setImageResource(R.drawable.plus);
        } else {
            liCommissionExtra.setVisibility(View.VISIBLE);
            imgCommission.setImageResource(R.drawable.minus);
        }
    }

    @OnClick(com.eltedex.associate.R.id.card_credit)
    public void cardCredit(View view) {
        if (liCreditExtra.getVisibility() == View.VISIBLE) {
            liCreditExtra.setVisibility(View.GONE);
            imgCredit.setImageResource(R.drawable.plus);
        } else {
            liCreditExtra.setVisibility(View.VISIBLE);
            imgCredit.setImageResource(R.drawable.minus);
        }
    }

    @OnClick(com.eltedex.associate.R.id.card_debit)
    public void cardDebit(View view) {
        if (liDebitExtra.getVisibility() == View.VISIBLE) {
            liDebitExtra.setVisibility(View.GONE);
            imgDebit.setImageResource(R.drawable.plus);
        } else {
            liDebitExtra.setVisibility(View.VISIBLE);
            imgDebit.setImageResource(R.drawable.minus);
        }
    }

    @OnClick(com.eltedex.associate.R.id.card_withdrawal)
    public void cardWithdrawal() {
        if (liWithdrawalExtra.getVisibility() == View.VISIBLE) {
            liWithdrawalExtra.setVisibility(View.GONE);
            imgWithdrawal.setImageResource(R.drawable.plus);
        } else {
            liWithdrawalExtra.setVisibility(View.VISIBLE);
            imgWithdrawal.setImageResource(R.drawable.minus);
        }
    }

    @OnClick(com.eltedex.associate.R.id.card_AePS_withdrawal)
    void cardAePSWithdrawal() {
        if (liAePSWithdrawalExtra.getVisibility() == View.VISIBLE) {
            liAePSWithdrawalExtra.setVisibility(View.GONE);
            imgAePSWithdrawal.setImageResource(R.drawable.plus);
        } else {

            liAePSWithdrawalExtra.setVisibility(View.VISIBLE);
            imgAePSWithdrawal.setImageResource(R.drawable.minus);
        }
    }

    /**
     * The credits and UPI refund cards toggle liCredits and liUpiRefund under the same plus/minus
     * rule.
     */
    @OnClick(com.eltedex.associate.R.id.card_credits)
    void card_credits() {
        if (liCredits.getVisibility() == View.VISIBLE) {
            liCredits.setVisibility(View.GONE);
            imgCredits.setImageResource(R.drawable.plus);
        } else {

            liCredits.setVisibility(View.VISIBLE);
            imgCredits.setImageResource(R.drawable.minus);
        }
    }

    @OnClick(com.eltedex.associate.R.id.card_upi_refund)
    void card_upi_refund() {
        if (liUpiRefund.getVisibility() == View.VISIBLE) {
            liUpiRefund.setVisibility(View.GONE);
            imgUpiRefund.setImageResource(R.drawable.plus);
        } else {

            liUpiRefund.setVisibility(View.VISIBLE);
            imgUpiRefund.setImageResource(R.drawable.minus);
        }
    }


    /**
     * Each More link opens AdvisorWalletDetailActivity with a view_type naming the section. A link
     * is visible only when the last drawn reply set that section's more button visibility.
     */
    @OnClick(com.eltedex.associate.R.id.txMoreCommission)
    public void moreCommission(View view) {
        Intent intent = new Intent(this, AdvisorWalletDetailActivity.class);
        intent.putExtra("view_type", "commission");
        startActivity(intent);
    }


    @OnClick(com.eltedex.associate.R.id.txMoreCredit)
    public void moreCredit(View view) {
        Intent intent = new Intent(this, AdvisorWalletDetailActivity.class);
        intent.putExtra("view_type", "addition");
        startActivity(intent);
    }

    @OnClick(com.eltedex.associate.R.id.txMoreDebit)
    public void moreDebit(View view) {
        Intent intent = new Intent(this, AdvisorWalletDetailActivity.class);
        intent.putExtra("view_type", "payment");
        startActivity(intent);
    }

    @OnClick(com.eltedex.associate.R.id.txMoreWithdrawal)
    public void moreWithDrawal(View view) {
        Intent intent = new Intent(this, AdvisorWalletDetailActivity.class);
        intent.putExtra("view_type", "withdrawls");
        startActivity(intent);
    }

    @OnClick(R.id.txMoreCredits)
    public void txMoreCredits(View view) {
        Intent intent = new Intent(this, AdvisorWalletDetailActivity.class);
        intent.putExtra("view_type", "credits");
        startActivity(intent);
    }

    @OnClick(R.id.txMoreUpiRefund)
    public void txMoreUpiRefund(View view) {
        Intent intent = new Intent(this, AdvisorWalletDetailActivity.class);
        intent.putExtra("view_type", "upi_refund");
        startActivity(intent);
    }
    /**
     * The AePS link sends "aeps" as its view_type, not the "aeps_withdraw" string its adapter was
     * built with.
     */
    @OnClick(com.eltedex.associate.R.id.txMoreAePSWithdrawal)
    void aePSWithdrawal() {
        Intent intent = new Intent(this, AdvisorWalletDetailActivity.class);
        intent.putExtra("view_type", "aeps");
        startActivity(intent);
    }

    /**
     * Forwards the add-money settings from the last successful reply; if tapped before any reply,
     * it sends empty text and a minimum of 0. It is started for a result so that onActivityResult
     * can reload when the child returns RESULT_OK with refresh set.
     */
    @OnClick(com.eltedex.associate.R.id.txAddMoney)
    public void addMoney(View v) {
        Intent intent = new Intent(this, WalletAddAmountActivity.class);
        intent.putExtra("ADD_AMOUNT_BUTTON", ADD_AMOUNT_BUTTON);
        intent.putExtra("ADD_AMOUNT_HEADER", ADD_AMOUNT_HEADER);
        intent.putExtra("ADD_AMOUNT_MINIMUM", ADD_AMOUNT_MINIMUM);
        intent.putExtra("PROCESSING_FEE_MESSAGE", PROCESSING_FEE_MESSAGE);
        startActivityForResult(intent, WALLET_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Opens the withdrawal screen with fixed labels, a minimum of 100 and the cached balance text,
     * "0" if none is stored. It is not started for a result, so any reload on return comes from
     * onResume once goBack is true.
     */
    @OnClick(R.id.txRedeemMoney)
    void redeemMoney() {
        Intent intent = new Intent(this, WalletWithdrawalAmountActivity.class);
        intent.putExtra("ADD_AMOUNT_BUTTON", "Withdrawal Money ");
        intent.putExtra("ADD_AMOUNT_HEADER", " Money Withdrawal Request");
        intent.putExtra("ADD_AMOUNT_MINIMUM", 100);
        intent.putExtra("PROCESSING_FEE_MESSAGE", "-");
        intent.putExtra("WALLET_AMOUNT", HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));
        startActivity(intent);
    }

    /**
     * Works like redeemMoney but opens IdeaWalletWithdrawalAmountActivity with its own header and
     * a minimum of 0. Its button is visible only when IDEA_WITHDRAW is set.
     */
    @OnClick(R.id.txIdeaRedeemMoney)
    void ideaRedeemMoney() {
        Intent intent = new Intent(this, IdeaWalletWithdrawalAmountActivity.class);
        intent.putExtra("ADD_AMOUNT_BUTTON", "Withdrawal Money ");
        intent.putExtra("ADD_AMOUNT_HEADER", "Idea Topup");
        intent.putExtra("ADD_AMOUNT_MINIMUM", 0);
        intent.putExtra("PROCESSING_FEE_MESSAGE", "-");
        intent.putExtra("WALLET_AMOUNT", HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"));
        startActivity(intent);
    }
    /**
     * Opens the subscription screen with no extras. It is not started for a result, so any reload
     * on return also comes from onResume.
     */
    @OnClick(R.id.txSubscription)
    void subscription() {
        Intent intent = new Intent(this, SubscriptionViewActivity.class);
        startActivity(intent);
    }

    /**
     * Retry from the empty-data view: hides the view and loads again.
     */
    @OnClick(R.id.dataError)
    void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getPassbookDetails();

    }

    /**
     * Retry from the network error view shown by onFailure. The view is hidden before reloading,
     * and a successful 200 reply makes the main and bottom layouts visible again.
     */
    @OnClick(R.id.networkError)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getPassbookDetails();
    }

}
