/*
 * Shows an associate's digital transactions on one screen, with tabs for mobile recharges, DTH,
 * bill payments, money withdrawals and DMT, each in its own RecyclerView. The `type` field holds
 * the active tab and decides which loader runs: getList for "prepaid", "dth" and "electricity",
 * getAepsList for "withdrawal" and getDMTTransactionList for "dmt". Switching tabs clears the
 * lists, resets the page counter to 1 and loads again. Infinite scroll, the success/failure
 * switch, voice input and the search bar (debounced typing or a submitted query) start further
 * loads. All loaders share the page state, the `goBack` flag that blocks leaving while a request
 * is pending, and `listCall`, which getList and getAepsList use to ignore answers to superseded
 * requests.
 */
package com.eltedex.associate.associateFlow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.aeps.adapter.AepsFundSettlementTransactionAdapter;
import com.eltedex.associate.aeps.adapter.AepsTransactionAdapter;
import com.eltedex.associate.aeps.model.AepsTransactions;
import com.eltedex.associate.aeps.model.FundSettlementDocs;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.RechargeTransactionAdapter;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.Docs;
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.PendingTranscations;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.dmt.adapter.DMTRemittersTransactionAdapter;
import com.eltedex.associate.myServices.dmt.model.transaction.DMTRemittersTransactionData;
import com.eltedex.associate.myServices.dmt.model.transaction.DMTRemittersTransactionList;
import com.eltedex.associate.rxjava.RxSearchObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in the fields below and is changed only on the main thread, by click
 * handlers, Retrofit callbacks and the Rx subscriber set up in onResume.
 */
public class DigitalTransactionListActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @BindView(R.id.rvBillPayments)
    RecyclerView rvBillPayments;
    @BindView(R.id.rvRecharges)
    RecyclerView rvRecharges;
    @BindView(R.id.rvDTH)
    RecyclerView rvDTH;
    @BindView(R.id.rvMoneyWithdrawal)
    RecyclerView rvMoneyWithdrawal;
    @BindView(R.id.rvDMT)
    RecyclerView rvDMT;
    @BindView(R.id.rvFundSettlement)
    RecyclerView rvFundSettlement;

    @BindView(R.id.txRecharges)
    TextView txRecharges;
    @BindView(R.id.txBillPayments)
    TextView txBillPayments;
    @BindView(R.id.txDTH)
    TextView txDTH;
    @BindView(R.id.txFundSettlement)
    TextView txFundSettlement;
    @BindView(R.id.txMoneyWithdrawal)
    TextView txMoneyWithdrawal;
    @BindView(R.id.txDMT)
    TextView txDMT;
    @BindView(R.id.txNoData)
    TextView txNoData;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.simpleSwitch)
    SwitchCompat simpleSwitch;

    /**
     * goBack is false from the moment a loader sends a request until its answer or failure
     * arrives; onBackPressed and the toolbar home button do nothing while it is false.
     */
    Boolean  goBack = true, isFirst = false;

    /**
     * Each adapter is built in onCreate over one of the list fields below; responses change that
     * list and then call notifyDataSetChanged on the matching adapter.
     */
    public AepsTransactionAdapter withdrawalAdapter;
    public RechargeTransactionAdapter dthAdapter;
    public RechargeTransactionAdapter billAdapter;
    public AepsFundSettlementTransactionAdapter fundSettlementAdapter;
    private DMTRemittersTransactionAdapter dmtAdapter;
    private RechargeTransactionAdapter mobileAdapter;
    private List<DMTRemittersTransactionData> historyDocsArrayList = new ArrayList<>();
    /**
     * Key of the active tab: "prepaid", "dth", "electricity", "withdrawal" or "dmt". It is sent as
     * a filter by getList and getAepsList, and getList also uses it to pick which list a page is
     * appended to. It starts as "prepaid".
     */
    String type = "prepaid";

    /**
     * Rows for the three tabs served by getList; only the list named by `type` receives a page.
     */
    private List<Docs> mobileList = new ArrayList<>();
    private List<Docs> dthList = new ArrayList<>();
    private List<Docs> billList = new ArrayList<>();
    /**
     * Fully qualified because this Docs type has the same simple name as the Docs imported for the
     * recharge lists.
     */
    private List<com.eltedex.associate.aeps.model.Docs> aepsList = new ArrayList<>();
    private List<FundSettlementDocs> fundSettlementList = new ArrayList<>();

    /**
     * Last search text, passed unchanged to getList and getAepsList on every page; each debounced
     * or submitted query replaces it.
     */
    String search = "";

    /**
     * Scroll callbacks ask for another page only while this is true; it turns false when a page
     * comes back empty. A loader entered with it false first runs its reset branch (clear lists,
     * store page 1), then sets it back to true.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * Page number sent by getList and getAepsList; set to 1 by every tab switch and search, and
     * raised by one after each non-empty page. Example: page 1 returns rows, the counter becomes
     * 2, and the next scroll asks for page 2.
     */
    int TRANSACTIONS_DETAILS_PAGINATION = 1;
    /**
     * The last list request sent; getList and getAepsList drop an answer to any earlier one.
     */
    private Call<?> listCall;
    /**
     * Filled from the launching intent. When true, back and home restart the app instead of
     * finishing this screen, and onCreate opens the recharge tab with the switch preset from the
     * extra string.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    private String NOTIFICATION_TRIGGER_EXTRA = "NOTIFICATION_TRIGGER_EXTRA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // language
        Log.d("Asdafes", Helper.appLanguage());
        // The app language is applied to the default locale and base resources before
        // setContentView, so the views inflated there use strings in that language.
        Locale myLocale = new Locale(Helper.appLanguage());
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // set view
        setContentView(R.layout.act_recharge_transactions);
        // Binds the @BindView fields and the @OnClick handlers; it must follow setContentView and
        // precede any use of those fields.
        ButterKnife.bind(this);

        // track app flow details
        AppFlowTrack.appFlowLog("DigitalTransactionListActivity");

        // infinite scroll Provider
        InfiniteScrollProvider infiniteScrollProviderMobile = new InfiniteScrollProvider();
        // One provider per list; five of them are attached below, each with a callback that asks
        // for the next page of its list.
        InfiniteScrollProvider infiniteScrollProviderDth = new InfiniteScrollProvider();
        InfiniteScrollProvider infiniteScrollProviderBill = new InfiniteScrollProvider();
        InfiniteScrollProvider infiniteScrollProviderAeps = new InfiniteScrollProvider();
        InfiniteScrollProvider infiniteScrollProviderDMT = new InfiniteScrollProvider();
        InfiniteScrollProvider infiniteScrollProviderFundSettlement = new InfiniteScrollProvider();

        // reset orders pagination
        HelpRemember.putString(AppConstants.ORDERS_PAGINATION, "1");

        // toolbar
        setSupportActionBar(mToolbar);
        // getSupportActionBar can be null, so the title and up button are set only when an action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.Digital_transactions);
        }

        // Must run after ButterKnife.bind, since it configures the search view and registers its
        // submit handler.
        setSearchView();

        // notification data
        Bundle extras = getIntent().getExtras();
        // Without extras both notification fields keep their initial values.
        if (extras != null) {
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            NOTIFICATION_TRIGGER_EXTRA = extras.getString((AppConstants.APP_NOTIFY_TRIGGER_EXTRA));
        }

        // Recharge List
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // All adapters share liProgress, the same progress view the loaders show and hide.
        mobileAdapter = new RechargeTransactionAdapter(this, mobileList, "prepaid", liProgress);
        rvRecharges.setLayoutManager(layoutManager);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
        rvRecharges.setHasFixedSize(true);
        rvRecharges.setAdapter(mobileAdapter);

        // DTH List
        LinearLayoutManager dthLayoutManager = new LinearLayoutManager(this);
        dthAdapter = new RechargeTransactionAdapter(this, dthList, "dth", liProgress);
        rvDTH.setLayoutManager(dthLayoutManager);
        rvDTH.setHasFixedSize(true);
        rvDTH.setAdapter(dthAdapter);

        // Bill Pay List
        LinearLayoutManager billPayLayoutManager = new LinearLayoutManager(this);
        billAdapter = new RechargeTransactionAdapter(this, billList, "electricity", liProgress);
        rvBillPayments.setLayoutManager(billPayLayoutManager);
        rvBillPayments.setHasFixedSize(true);
        rvBillPayments.setAdapter(billAdapter);

        // Aeps List
        LinearLayoutManager aepsPayLayoutManager = new LinearLayoutManager(this);
        withdrawalAdapter = new AepsTransactionAdapter(this, aepsList, liProgress);
        rvMoneyWithdrawal.setLayoutManager(aepsPayLayoutManager);
        rvMoneyWithdrawal.setHasFixedSize(true);
        rvMoneyWithdrawal.setAdapter(withdrawalAdapter);

        // DMT List
        LinearLayoutManager dmtPayLayoutManager = new LinearLayoutManager(this);
        dmtAdapter = new DMTRemittersTransactionAdapter(this, historyDocsArrayList, liProgress);
        rvDMT.setLayoutManager(dmtPayLayoutManager);
        rvDMT.setHasFixedSize(true);
        rvDMT.setAdapter(dmtAdapter);

        // mobile list
        infiniteScrollProviderMobile.attach(rvRecharges, () -> {
            if (IS_PAGINATION_ENABLED)
                getList(); // orders pagination
        });

        // DTH List
        infiniteScrollProviderDth.attach(rvDTH, () -> {
            if (IS_PAGINATION_ENABLED)
                getList(); // orders pagination
        });

        // bill pay list
        infiniteScrollProviderBill.attach(rvBillPayments, () -> {
            if (IS_PAGINATION_ENABLED)
                getList(); // orders pagination
        });

        // aeps list
        infiniteScrollProviderAeps.attach(rvMoneyWithdrawal, () -> {
            if (IS_PAGINATION_ENABLED)
                getAepsList(); // get aeps list pagination
        });

        // dmt list
        infiniteScrollProviderDMT.attach(rvDMT, () -> {
            if (IS_PAGINATION_ENABLED)
                getDMTTransactionList(); // orders pagination
        });

        // Toggling the switch relabels it and reloads the active tab from page 1; getList reads
        // the new state from simpleSwitch.isChecked(). On the withdrawal and DMT tabs the switch
        // is hidden and no branch matches, so nothing reloads.
        simpleSwitch.setOnCheckedChangeListener((compoundButton, onSuccess) -> {

            if (onSuccess)
                simpleSwitch.setText(getString(R.string.digital_transaction_success_status));
            else
                simpleSwitch.setText(getString(R.string.digital_transaction_fail_status));

            if (type.equals("electricity"))
                setBillPaymentView(onSuccess);
            else if (type.equals("prepaid"))
                setRechargeView(onSuccess);
            else if (type.equals("dth"))
                dthView(onSuccess);
        });

        // Android runs the listener above when setChecked changes the state, and that listener
        // already reloads the prepaid tab. The explicit setRechargeView then sends a newer
        // request, and the listCall check drops the earlier answer.
        if (NOTIFICATION_TRIGGER)
            if (NOTIFICATION_TRIGGER_EXTRA.equals("digital_transaction_true")) {
                simpleSwitch.setChecked(true);
                simpleSwitch.setText(getString(R.string.digital_transaction_success_status));
                setRechargeView(true);
            } else {
                simpleSwitch.setChecked(false);
                simpleSwitch.setText(getString(R.string.digital_transaction_fail_status));
                setRechargeView(false);
            }
    }

    /**
     * Sends one page request for the active recharge-type tab: 20 rows, the current page, the
     * search text, the switch state as "true" or "false", and `type`. The answer is appended to
     * the matching list, or ignored if a newer request has been sent since.
     */
    private void getList() {

        isFirst = true;
        goBack = false;

        // Reset branch for a load after the last page was reached: clears the three lists and
        // stores 1 under the pending-transactions pagination key. TRANSACTIONS_DETAILS_PAGINATION
        // itself is left as callers set it.
        if (!IS_PAGINATION_ENABLED) {
            mobileList.clear();
            dthList.clear();
            billList.clear();
            HelpRemember.putInt(AppConstants.PENDING_TRANSACTIONS_DETAILS_PAGINATION, 1);
        }
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);
        boolean onSuccess = simpleSwitch.isChecked();
        Call<PendingTranscations> pendingTranscationsCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getPendingTransactions(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(), 20, TRANSACTIONS_DETAILS_PAGINATION
                        , search, "", String.valueOf(onSuccess), type, "", "");
        Log.d("DScdscdsds", String.valueOf(pendingTranscationsCall.request().url()));
        // Any later call of a loader replaces listCall, and that makes the identity check in
        // onResponse drop this answer.
        listCall = pendingTranscationsCall;
        pendingTranscationsCall.enqueue(new Callback<PendingTranscations>() {
            @Override
            public void onResponse(Call<PendingTranscations> call, Response<PendingTranscations> response) {
                // An answer to a request made before the last tab switch, reload or page is dropped.
                if (pendingTranscationsCall != listCall)
                    return;
                // goBack is set only once the answer is known to be current.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // On an HTTP error the message comes from the "message" field of the JSON error
                // body, falling back to the status reason if the body is missing or not JSON. The
                // error is reported, the retry view is shown, and the lists stay as they were.
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        message = jsonObject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    // this method will trigger error report.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "DigitalTransactionListActivity", call.request().url() + "", getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                // An empty page ends paging. On page 1 it means there is nothing to show, so all
                // four lists are cleared and "no data" is shown. On a later page the rows already
                // loaded stay; for example, if page 3 is empty, the rows of pages 1 and 2 remain.
                if (response.body().getDocs().size() == 0) {
                    IS_PAGINATION_ENABLED = false;
                    if (TRANSACTIONS_DETAILS_PAGINATION == 1) {
                        aepsList.clear();
                        mobileList.clear();
                        dthList.clear();
                        billList.clear();
                        txNoData.setVisibility(View.VISIBLE);
                        mobileAdapter.notifyDataSetChanged();
                        dthAdapter.notifyDataSetChanged();
                        billAdapter.notifyDataSetChanged();
                        withdrawalAdapter.notifyDataSetChanged();
                    } else
                        txNoData.setVisibility(View.GONE);
                    return;
                } else {
                    txNoData.setVisibility(View.GONE);
                    // goBack was set to true just above, so this turns paging back on before the
                    // counter moves to the next page.
                    IS_PAGINATION_ENABLED = goBack;
                    TRANSACTIONS_DETAILS_PAGINATION = TRANSACTIONS_DETAILS_PAGINATION + 1;
                }
                // Any type other than "prepaid" or "dth" lands in billList.
                if (type.equals("prepaid")) {
                    mobileList.addAll(response.body().getDocs());
                    mobileAdapter.notifyDataSetChanged();
                } else if (type.equals("dth")) {
                    dthList.addAll(response.body().getDocs());
                    dthAdapter.notifyDataSetChanged();
                } else {
                    billList.addAll(response.body().getDocs());
                    billAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PendingTranscations> call, Throwable t) {
                // A failed call shows the retry view; pressing it calls the loader for the current
                // tab again.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
                Log.d("Efewfwe", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed while a request is pending. With no notification trigger the
        // screen fades out and finishes; otherwise the app is restarted.
        if (goBack) {
            if (!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else
                Helper.restartApp(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The notifications item of the shared menu is hidden, and the search item is handed to
        // MaterialSearchView so that tapping it opens the search bar.
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem itemNotification = menu.findItem(R.id.action_notifications);
        itemNotification.setVisible(false);
        searchView.setMenuItem(searchItem);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled here only when no request is pending; the event still goes to super in
        // every case.
        if (goBack && item.getItemId() == android.R.id.home) {
            if (!NOTIFICATION_TRIGGER) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else
                Helper.restartApp(this);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads one page of money-withdrawal transactions filtered by the search text and `type`, with
     * no page size and no switch state, and appends it to aepsList. It shares listCall with
     * getList, so only the latest request of either loader updates the screen.
     */
    private void getAepsList() {

        goBack = false;

        // The reset branch clears mobileList and stores page 1 under the same pending-transactions
        // key that getList uses.
        if (!IS_PAGINATION_ENABLED) {
            mobileList.clear();
            HelpRemember.putInt(AppConstants.PENDING_TRANSACTIONS_DETAILS_PAGINATION, 1);
        }
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);
        Call<AepsTransactions> getAepsTransactions = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getAepsTransactions(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(), search, type,
                        TRANSACTIONS_DETAILS_PAGINATION);
        listCall = getAepsTransactions;
        getAepsTransactions.enqueue(new Callback<AepsTransactions>() {
            @Override
            public void onResponse(Call<AepsTransactions> call, Response<AepsTransactions> response) {
                if (getAepsTransactions != listCall)
                    return;
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        message = jsonObject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    // this method will trigger error report.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "DigitalTransactionListActivity", call.request().url() + "", getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                // An empty first page clears all four lists and shows "no data"; an empty later
                // page only stops paging and leaves the text as it is.
                if (response.body().getDocs().size() == 0) {
                    IS_PAGINATION_ENABLED = false;
                    if (TRANSACTIONS_DETAILS_PAGINATION == 1) {
                        aepsList.clear();
                        mobileList.clear();
                        dthList.clear();
                        billList.clear();
                        txNoData.setVisibility(View.VISIBLE);
                        mobileAdapter.notifyDataSetChanged();
                        dthAdapter.notifyDataSetChanged();
                        billAdapter.notifyDataSetChanged();
                        withdrawalAdapter.notifyDataSetChanged();
                    }
                } else {
                    // goBack is true at this point, so paging is re-enabled before the page
                    // counter moves on.
                    IS_PAGINATION_ENABLED = goBack;
                    TRANSACTIONS_DETAILS_PAGINATION = TRANSACTIONS_DETAILS_PAGINATION + 1;
                    aepsList.addAll(response.body().getDocs());
                    withdrawalAdapter.notifyDataSetChanged();
                    txNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AepsTransactions> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A submitted query resets the page to 1 and reloads the active tab. An empty query reloads it
     * without a filter. Otherwise a length threshold applies: exactly 10 characters for "prepaid"
     * and at least 5 for the other tabs. A shorter query still replaces `search` and resets the
     * page, but sends nothing; for example, "98765" on the prepaid tab loads nothing.
     */
    public void setSearchView() {
        searchView = findViewById(R.id.search_view);
        searchView.setVoiceSearch(true);
        searchView.setHint("Search by phone number");
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search = query;
                TRANSACTIONS_DETAILS_PAGINATION = 1;
                txNoData.setVisibility(View.GONE);
                if (query.length() == 0) {
                    switch (type) {
                        case "prepaid":
                            mobileList.clear();
                            getList();
                            break;
                        case "withdrawal":
                            aepsList.clear();
                            getAepsList();
                            break;
                        case "dth":
                            dthList.clear();
                            getList();
                            break;
                        case "electricity":
                            billList.clear();
                            getList();
                            break;
                    }
                } else {
                    switch (type) {
                        case "prepaid":
                            if (query.length() == 10) {
                                mobileList.clear();
                                getList();
                            }
                            break;
                        case "withdrawal":
                            if (query.length() >= 5) {
                                aepsList.clear();
                                getAepsList();
                            }
                            break;
                        case "dth":
                            if (query.length() >= 5) {
                                dthList.clear();
                                getList();
                            }
                            break;
                        case "electricity":
                            if (query.length() >= 5) {
                                billList.clear();
                                getList();
                            }
                            break;
                        // For "dmt" paging is switched off first, so getDMTTransactionList runs
                        // its reset branch and stores page "1". Its request does not include the
                        // search text.
                        case "dmt":
                            if (query.length() >= 5) {
                                historyDocsArrayList.clear();
                                IS_PAGINATION_ENABLED = false;
                                getDMTTransactionList();
                            }
                            break;
                    }
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }

    /**
     * Retry from the empty view: "withdrawal" reloads through getAepsList, "fundSettlement" does
     * nothing, and every other type runs getList.
     */
    @OnClick(R.id.content_empty_view)
    void dataError() {
        content_empty_view.setVisibility(View.GONE);
        if (type.equals("withdrawal") || type.equals("fundSettlement")) {
            if (type.equals("withdrawal"))
                getAepsList();
        } else
            getList();
    }

    /**
     * Same retry routing as dataError, used by the network-error view shown after HTTP errors and
     * failed calls.
     */
    @OnClick(R.id.content_network_view)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        if (type.equals("withdrawal") || type.equals("fundSettlement")) {
            if (type.equals("withdrawal"))
                getAepsList();
        } else
            getList();
    }

    @OnClick(R.id.txRecharges)
    void recharges() {
        setRechargeView(true);
    }

    /**
     * Opens the recharge tab. `type` is set before getList because getList reads it to build the
     * request and to choose the list. All five lists are cleared and the page goes back to 1, so
     * the first answer fills an empty list. Then only rvRecharges is shown, its tab gets the
     * filled background and the others the outline, and the switch is shown.
     */
    private void setRechargeView(Boolean onSuccess) {
        type = "prepaid";
        mobileList.clear();
        aepsList.clear();
        billList.clear();
        dthList.clear();
        historyDocsArrayList.clear();
        searchView.closeSearch();
        TRANSACTIONS_DETAILS_PAGINATION = 1;
        txNoData.setVisibility(View.GONE);

        rvRecharges.setVisibility(View.VISIBLE);
        rvDTH.setVisibility(View.GONE);
        rvBillPayments.setVisibility(View.GONE);
        rvMoneyWithdrawal.setVisibility(View.GONE);
        rvDMT.setVisibility(View.GONE);
        rvFundSettlement.setVisibility(View.GONE);

        txRecharges.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
        txMoneyWithdrawal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txDMT.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txDTH.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txBillPayments.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txFundSettlement.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));

        simpleSwitch.setVisibility(View.VISIBLE);
        getList();
    }

    @OnClick(R.id.txDTH)
    void dth() {
        dthView(true);
    }

    /**
     * Same sequence as setRechargeView, for the DTH tab and rvDTH.
     */
    private void dthView(Boolean onSuccess) {
        type = "dth";
        mobileList.clear();
        aepsList.clear();
        billList.clear();
        dthList.clear();
        historyDocsArrayList.clear();
        searchView.closeSearch();
        TRANSACTIONS_DETAILS_PAGINATION = 1;
        txNoData.setVisibility(View.GONE);

        rvRecharges.setVisibility(View.GONE);
        rvDTH.setVisibility(View.VISIBLE);
        rvBillPayments.setVisibility(View.GONE);
        rvMoneyWithdrawal.setVisibility(View.GONE);
        rvDMT.setVisibility(View.GONE);
        rvFundSettlement.setVisibility(View.GONE);

        txDTH.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
        txMoneyWithdrawal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txDMT.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txRecharges.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txBillPayments.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txFundSettlement.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));

        simpleSwitch.setVisibility(View.VISIBLE);
        getList();
    }

    @OnClick(R.id.txBillPayments)
    void billPayments() {
        setBillPaymentView(true);
    }

    /**
     * Same sequence as setRechargeView, for the bill-payment tab and rvBillPayments, with type
     * "electricity".
     */
    private void setBillPaymentView(Boolean onSuccess) {
        // bill pay transactions
        type = "electricity";
        mobileList.clear();
        aepsList.clear();
        billList.clear();
        dthList.clear();
        historyDocsArrayList.clear();
        searchView.closeSearch();
        TRANSACTIONS_DETAILS_PAGINATION = 1;
        txNoData.setVisibility(View.GONE);

        rvRecharges.setVisibility(View.GONE);
        rvDTH.setVisibility(View.GONE);
        rvBillPayments.setVisibility(View.VISIBLE);
        rvMoneyWithdrawal.setVisibility(View.GONE);
        rvDMT.setVisibility(View.GONE);
        rvFundSettlement.setVisibility(View.GONE);

        txBillPayments.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
        txMoneyWithdrawal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txDMT.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txRecharges.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txDTH.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txFundSettlement.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));

        simpleSwitch.setVisibility(View.VISIBLE);
        getList();
    }

    /**
     * Opens the withdrawal tab. The switch is hidden because the withdrawal request carries no
     * success flag. The rest matches the other tab methods, then getAepsList loads page 1.
     */
    @OnClick(R.id.txMoneyWithdrawal)
    void moneyWithdrawal() {
        simpleSwitch.setVisibility(View.GONE);

        // money withdrawal
        type = "withdrawal";
        mobileList.clear();
        aepsList.clear();
        billList.clear();
        dthList.clear();
        historyDocsArrayList.clear();
        searchView.closeSearch();
        TRANSACTIONS_DETAILS_PAGINATION = 1;
        txNoData.setVisibility(View.GONE);

        rvMoneyWithdrawal.setVisibility(View.VISIBLE);
        rvDMT.setVisibility(View.GONE);
        rvBillPayments.setVisibility(View.GONE);
        rvRecharges.setVisibility(View.GONE);
        rvDTH.setVisibility(View.GONE);
        rvFundSettlement.setVisibility(View.GONE);

        txMoneyWithdrawal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
        txBillPayments.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txRecharges.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txDTH.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txFundSettlement.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txDMT.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        getAepsList();
    }

    /**
     * Opens the DMT tab. Paging is switched off before the load so getDMTTransactionList clears
     * its list and stores page "1" before requesting.
     */
    @OnClick(R.id.txDMT)
    void txDMT() {
        simpleSwitch.setVisibility(View.GONE);

        // dmt transaction
        type = "dmt";
        mobileList.clear();
        aepsList.clear();
        billList.clear();
        dthList.clear();
        historyDocsArrayList.clear();
        searchView.closeSearch();
        TRANSACTIONS_DETAILS_PAGINATION = 1;
        txNoData.setVisibility(View.GONE);

        rvMoneyWithdrawal.setVisibility(View.GONE);
        rvDMT.setVisibility(View.VISIBLE);
        rvBillPayments.setVisibility(View.GONE);
        rvRecharges.setVisibility(View.GONE);
        rvDTH.setVisibility(View.GONE);
        rvFundSettlement.setVisibility(View.GONE);

        txDMT.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
        txMoneyWithdrawal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txBillPayments.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txRecharges.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txDTH.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txFundSettlement.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        IS_PAGINATION_ENABLED = false;
        getDMTTransactionList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /** Survey answers */
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String answersJson = data.getExtras().getString("answers");

                // we have answers! Let's log them to the console.
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", answersJson);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                Helper.formSubmission(DigitalTransactionListActivity.this, answersJson, liProgress, true, false);
            }
        }
        /** Survey (based on customer search id) */
        else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyId = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(DigitalTransactionListActivity.this, surveyId, liProgress);
            }
        }
        /** Survey (based on village search id) */
        else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                String villageSearchId = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String surveyId = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, villageSearchId);
                Helper.getSurveyFromServer(DigitalTransactionListActivity.this, surveyId, liProgress);
            }
        } else if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            // The spoken query of the search bar's voice button is typed into the search bar
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognition result is used, and submit is false, so setting the text
            // does not run onQueryTextSubmit.
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }
    }

    /**
     * On each resume, search-view text changes are subscribed to, and the recharge tab is then
     * reopened from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Typing emits only after 1000 ms without a change, and a value equal to the previous one
        // is skipped. For example, typing "98" and then "987" within a second gives one query,
        // "987". Unlike submit, no minimum length is checked here, and "dmt" has no case, so
        // queries on that tab send nothing.
        RxSearchObservable.fromView(searchView)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> {
                    // handle the query
                    search = query;
                    TRANSACTIONS_DETAILS_PAGINATION = 1;
                    txNoData.setVisibility(View.GONE);
                    switch (type) {
                        case "prepaid":
                            mobileList.clear();
                            getList();
                            break;
                        case "withdrawal":
                            aepsList.clear();
                            getAepsList();
                            break;
                        case "dth":
                            dthList.clear();
                            getList();
                            break;
                        case "electricity":
                            billList.clear();
                            getList();
                            break;
                    }
                });
        // recharges() switches to the prepaid tab, so returning to this screen always shows
        // recharges, whatever tab was open before.
        recharges();
    }

    /**
     * Loads DMT transactions 20 at a time. The next page is chosen by the token that
     * Helper.dmtRemitterTrasactionListNextTokenId() returns, not by
     * TRANSACTIONS_DETAILS_PAGINATION. It sets listCall, so answers to requests still pending from
     * getList or getAepsList are dropped, but its own callback does not check listCall.
     */
    private void getDMTTransactionList() {
        goBack = false;
        // The reset branch clears the DMT list and stores "1" as its page counter; txDMT and the
        // DMT search force this branch by switching paging off first.
        if (!IS_PAGINATION_ENABLED) {
            historyDocsArrayList.clear();
            HelpRemember.putString(AppConstants.DMT_REMITTER_TRASANCTION_PAGINATION, "1");
        }
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);
        Call<DMTRemittersTransactionList> dmtRemittersTransactionCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getDMTRemitterTransactionList(Helper.authTokenFormat(), Helper.userId(), "", Helper.appLanguage(), "", Helper.dmtRemitterTrasactionListNextTokenId(), "20");
        Log.d("wedwqdew", String.valueOf(dmtRemittersTransactionCall.request().url()));
        listCall = dmtRemittersTransactionCall;
        dmtRemittersTransactionCall.enqueue(new Callback<DMTRemittersTransactionList>() {
            @Override
            public void onResponse(Call<DMTRemittersTransactionList> call, Response<DMTRemittersTransactionList> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only status 200 is handled; any other 2xx answer hides the progress view and
                    // leaves the list unchanged.
                    switch (response.code()) {
                        case 200: {
                            // An empty page stops paging and shows the message only if nothing was
                            // loaded before; the stored counter is not advanced. The addAll below
                            // then adds nothing.
                            if (response.body().getDmtRemittersData().size() == 0) {
                                if (historyDocsArrayList.size() == 0) {
                                    txNoData.setVisibility(View.VISIBLE);
                                    txNoData.setText("No transactions are available");
                                }
                                IS_PAGINATION_ENABLED = false;
                            } else {
                                txNoData.setVisibility(View.GONE);
                                IS_PAGINATION_ENABLED = goBack;
                                // The stored counter is read as a string (default "0") and saved
                                // one higher; for example "1" becomes "2" after the first
                                // non-empty page.
                                int docId = Integer.parseInt(HelpRemember.getString(AppConstants.DMT_REMITTER_TRASANCTION_PAGINATION, "0"));
                                HelpRemember.putString(AppConstants.DMT_REMITTER_TRASANCTION_PAGINATION, String.valueOf(docId + 1));
                            }
                            historyDocsArrayList.addAll(response.body().getDmtRemittersData());
                            dmtAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    // Error message taken from the JSON body's "message" field, falling back to
                    // the HTTP reason; it is reported and the retry view is shown.
                    String message;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        message = jsonObject.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "DMTRemitterTransactionListActivity", dmtRemittersTransactionCall.request().url() + "", getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<DMTRemittersTransactionList> call, Throwable t) {
                // goBack is restored so the user can leave after a network failure.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }
}
