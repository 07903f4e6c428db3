/*
 * Shows the user's transactions in three tabbed lists (all, pending, failed), loaded page by page
 * from a remote service, and lets the user ask the server for the current status of one
 * transaction. The status string picks both the server-side filter and which of the three list and
 * adapter pairs gets the results. The loader, the status checks and the tab methods all share the
 * page counter, the pagination flag and goBack. goBack works as a busy flag: each request clears
 * it and each callback sets it again, and back navigation and scroll loading wait for it. After a
 * status check, the dialog's OK button reloads the current tab from page one.
 */
package com.eltedex.associate.associateFlow.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.PendingTransactionAdapter;
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.Docs;
import com.eltedex.associate.associateFlow.model.orders.pendingTransactions.PendingTranscations;
import com.eltedex.associate.blockchain.model.RechargeTransactionStatus;
import com.eltedex.associate.blockchain.model.electricity.BillTransactionStatus;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingTransactionListActivity extends AppCompatActivity {
    /**
     * 1-based page number sent with the next list request; it goes up by one after each non-empty
     * page and is set back to 1 whenever a tab is selected or a status check succeeds.
     */
    int PENDING_TRANSACTIONS_DETAILS_PAGINATION;
    @BindView(R.id.rvTransactions)
    RecyclerView rvTransactions;
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.rvFailed)
    RecyclerView rvFailed;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txAll)
    TextView txAll;
    @BindView(R.id.txFailed)
    TextView txFailed;
    @BindView(R.id.txPending)
    TextView txPending;
    /**
     * Server filter for the list request and tab selector: "" means all, "pending" the pending
     * tab, and any other value (the failed tab sets "fail") goes to the failed list.
     */
    String status;
    /**
     * True when no request from this screen is running; back, home and scroll-triggered loading
     * are ignored while it is false.
     */
    Boolean goBack;
    /**
     * Backing lists for the three adapters; results are appended in place and each adapter is told
     * through notifyDataSetChanged.
     */
    private List<Docs> transactionListDetailsModels = new ArrayList<>();
    private List<Docs> pendingListDetailsModels = new ArrayList<>();
    private List<Docs> failedListDetailsModels = new ArrayList<>();
    /**
     * IS_PAGINATION_ENABLED turns false once a page comes back empty, which stops further scroll
     * loads; NOTIFICATION_TRIGGER is read from the launch extras and decides how leaving the
     * screen works.
     */
    private Boolean IS_PAGINATION_ENABLED = true, NOTIFICATION_TRIGGER = false;
    /**
     * Shared by all three adapters; it sends a tapped row to the status check that matches its
     * transaction type.
     */
    PendingTransactionAdapter.ClickListener mListener;
    /**
     * Static, so they can be reached without an activity reference; each onCreate replaces them
     * with adapters bound to this instance's lists.
     */
    public static PendingTransactionAdapter transactionAdapter, pendingAdapter, failedAdapter;

    {
        // Instance initializer: start on page 1 of the pending filter with no request running.
        PENDING_TRANSACTIONS_DETAILS_PAGINATION = 1;
        status = "pending";
        goBack = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_transactions);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("PendingTransactionListActivity");
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();
        // Stores page "1" under the orders pagination key in shared storage; this screen itself
        // pages with its own field.
        HelpRemember.putString(AppConstants.ORDERS_PAGINATION, "1");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.pending_transactions);
        }
        // The tab buttons are hidden, so the pending list chosen at the end of onCreate is the one
        // shown.
        txAll.setVisibility(View.GONE);
        txFailed.setVisibility(View.GONE);
        txPending.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getBoolean gives false when the extra is absent.
            NOTIFICATION_TRIGGER = bundle.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        }
        mListener = (indexId, transactionType) -> {
            // Exact, case-sensitive match: "Deposit" and "Electricity" have their own endpoints,
            // and every other type uses checkStatus.
            if (transactionType.equals("Deposit")) {
                checkDepositStatus(indexId);
            } else if (transactionType.equals("Electricity")) {
                checkBillStatus(indexId);
            } else {
                checkStatus(indexId);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Each list gets its own LinearLayoutManager, since a layout manager can be attached to
        // only one RecyclerView at a time.
        transactionAdapter = new PendingTransactionAdapter(this, transactionListDetailsModels, mListener);
        rvTransactions.setLayoutManager(linearLayoutManager);
        rvTransactions.setHasFixedSize(true);
        rvTransactions.setAdapter(transactionAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        pendingAdapter = new PendingTransactionAdapter(this, pendingListDetailsModels, mListener);
        rvPending.setLayoutManager(linearLayoutManager1);
        rvPending.setHasFixedSize(true);
        rvPending.setAdapter(pendingAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        failedAdapter = new PendingTransactionAdapter(this, failedListDetailsModels, mListener);
        rvFailed.setLayoutManager(linearLayoutManager2);
        rvFailed.setHasFixedSize(true);
        rvFailed.setAdapter(failedAdapter);

        // The same guard applies to all three lists: load the next page only if the last page was
        // non-empty and no request is running. Only the visible list can be scrolled, and the
        // current status decides where results go.
        infiniteScrollProvider.attach(rvTransactions, () -> {
            if (IS_PAGINATION_ENABLED && goBack) {
                getOrdersList();
            }
        });
        infiniteScrollProvider.attach(rvPending, () -> {
            if (IS_PAGINATION_ENABLED && goBack) {
                getOrdersList();
            }
        });
        infiniteScrollProvider.attach(rvFailed, () -> {
            if (IS_PAGINATION_ENABLED && goBack) {
                getOrdersList();
            }
        });
        // Selects the pending tab, which resets its state and starts the first load.
        pending();
    }

    /**
     * Fetches the next 20 items of the current status filter at the current page number and
     * appends them to the matching list; most of the work happens in the callback.
     */
    private void getOrdersList() {
        // Marks a request as running so scroll events and back navigation wait until a callback
        // sets the flag again.
        goBack = false;
        // Runs only when the previous page came back empty: the pending list is cleared and page 1
        // is stored in shared storage, while the page field keeps its value.
        if (!IS_PAGINATION_ENABLED) {
            pendingListDetailsModels.clear();
            HelpRemember.putInt(AppConstants.PENDING_TRANSACTIONS_DETAILS_PAGINATION, 1);
        }
        // Set before the request; the scroll listeners also wait for goBack, so they call this
        // loader again once the page has loaded.
        IS_PAGINATION_ENABLED = Boolean.TRUE;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        // 20 is the page size; the empty string before status and the four after it are sent as
        // blank filters.
        Call<PendingTranscations> pendingTranscationsCall = apiInterfaceNodeMongo.getPendingTransactions(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(), 20, PENDING_TRANSACTIONS_DETAILS_PAGINATION, "", status, "", "", "", "");
        pendingTranscationsCall.enqueue(new Callback<PendingTranscations>() {
            @Override
            public void onResponse(Call<PendingTranscations> call, Response<PendingTranscations> response) {
                // Set again on both success and error responses, before the body is examined.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // An empty page ends pagination; on page 1 it also means the filter has no
                    // data at all, so the no-data label is shown. Example: three items on page 1
                    // move the counter to 2, then an empty page 2 leaves it at 2 and the label
                    // hidden.
                    if (response.body().getDocs().size() == 0) {
                        IS_PAGINATION_ENABLED = false;
                        if (PENDING_TRANSACTIONS_DETAILS_PAGINATION == 1) {
                            txNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        IS_PAGINATION_ENABLED = true;
                        // Advances only after a non-empty page, so a repeat after an empty or
                        // failed request asks for the same page again.
                        PENDING_TRANSACTIONS_DETAILS_PAGINATION = PENDING_TRANSACTIONS_DETAILS_PAGINATION + 1;
                        // Routed by the status at response time, not at request time.
                        if (status.equals("")) {
                            transactionListDetailsModels.addAll(response.body().getDocs());
                            transactionAdapter.notifyDataSetChanged();
                        } else if (status.equals("pending")) {
                            pendingListDetailsModels.addAll(response.body().getDocs());
                            pendingAdapter.notifyDataSetChanged();
                        } else {
                            failedListDetailsModels.addAll(response.body().getDocs());
                            failedAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Prefers the server's JSON "message"; if the error body can't be read or
                    // parsed, the HTTP reason phrase is used.
                    String message = "";
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        message = jsonObject.getString("message");
                    } catch (Exception ex) {
                        message = response.message();
                    }
                    // Reports the HTTP code, message, screen name and request URL, then offers a
                    // reload through the network view.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "PendingTransactionListActivity", pendingTranscationsCall.request().url() + "", PendingTransactionListActivity.this.getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<PendingTranscations> call, Throwable t) {
                // Transport failures skip the report and only show the reload view.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While a request is running the press is consumed and nothing happens.
        if (goBack) {
            // When launched from a notification, leaving restarts the app through Helper instead
            // of finishing normally.
            if (!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(PendingTransactionListActivity.this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is ignored while a request is running, but super is still called for every item.
        if (goBack) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    if (!NOTIFICATION_TRIGGER) {
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } else {
                        Helper.restartApp(this);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // Content Empty View
    @OnClick(R.id.txRetry)
    void dataError() {
        // Hides the empty view and reloads at the current page number.
        content_empty_view.setVisibility(View.GONE);
        getOrdersList();
    }

    // Content Network View
    @OnClick(R.id.txReload)
    void networkError() {
        // A failed or rejected request never advanced the page counter, so this reload asks for
        // the same page again.
        content_network_view.setVisibility(View.GONE);
        getOrdersList();
    }


    // Recharge transaction check status
    private void checkStatus(String indexId) {
        // The three status checks share one pattern: mark busy, show progress, query the
        // transaction by indexId, then show a dialog whose OK reloads the current tab.
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiInterfaceNode = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<RechargeTransactionStatus> call = apiInterfaceNode.checkStatus(Helper.authTokenFormat(), indexId, Helper.appLanguage());
        Log.d("ewdwdwew", String.valueOf(call.request().url()));
        call.enqueue(new Callback<RechargeTransactionStatus>() {
            @Override
            public void onResponse(Call<RechargeTransactionStatus> call, Response<RechargeTransactionStatus> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    PENDING_TRANSACTIONS_DETAILS_PAGINATION = 1;
                    // The server's status message becomes the dialog title with an empty body,
                    // shown in the info style.
                    prettyAlert(response.body().getRecharge_status_message(), "", true);
                } else {
                    String message;
                    try {
                        String jsonObject = response.errorBody().string();
                        JSONObject jsonObject1 = new JSONObject(jsonObject);
                        // Uses the server's "trans_error_text"; if the body is missing or not
                        // JSON, a localized failure text with a wait hint is built instead.
                        message = jsonObject1.getString("trans_error_text");
                    } catch (Exception e) {
                        message = getString(R.string.transaction_failed) + "\n" + getString(R.string.please_wait_for_15_minutes_before_performing_recharge_for_same_number);
                    }
                    prettyAlert(getString(R.string.failed), message, false);
                }
            }

            @Override
            public void onFailure(Call<RechargeTransactionStatus> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A transport failure is shown as still pending rather than failed, since no
                // answer arrived.
                prettyPendingAlert(getString(R.string.pending), getString(R.string.transaction_status_is_still_in_pending_retry_after_sometime));
            }
        });
    }

    // Electricity transaction check status
    private void checkBillStatus(String indexId) {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiNode = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        // Same flow as checkStatus but against the bill endpoint, with getBill_status_message as
        // the success title.
        Call<BillTransactionStatus> call = apiNode.getCheckBillStatus(Helper.authTokenFormat(), indexId, Helper.appLanguage());
        call.enqueue(new Callback<BillTransactionStatus>() {
            @Override
            public void onResponse(Call<BillTransactionStatus> call, Response<BillTransactionStatus> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    PENDING_TRANSACTIONS_DETAILS_PAGINATION = 1;
                    prettyAlert(response.body().getBill_status_message(), "", true);
                } else {
                    String message;
                    try {
                        String jsonObject = response.errorBody().string();
                        JSONObject jsonObject1 = new JSONObject(jsonObject);
                        message = jsonObject1.getString("trans_error_text");
                    } catch (Exception e) {
                        message = getString(R.string.transaction_failed) + "\n" + getString(R.string.please_wait_for_15_minutes_before_performing_recharge_for_same_number);
                    }
                    prettyAlert(getString(R.string.failed), message, false);
                }
            }

            @Override
            public void onFailure(Call<BillTransactionStatus> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                prettyPendingAlert(getString(R.string.pending), getString(R.string.transaction_status_is_still_in_pending_retry_after_sometime));
            }
        });
    }

    // Deposit transaction check status
    private void checkDepositStatus(String indexId) {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiInterfaceNodeMongo = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        // The raw body is kept because its meaning depends on the HTTP code and, for 200, on a
        // "status" flag inside the JSON.
        Call<ResponseBody> call = apiInterfaceNodeMongo.checkDepositStatus(Helper.authTokenFormat(), indexId, Helper.appLanguage());
        Log.d("edefew", String.valueOf(call.request().url()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                Log.d("edefew", String.valueOf(response.code()));
                // response code 202
                if (response.code() == 202) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        PENDING_TRANSACTIONS_DETAILS_PAGINATION = 1;
                        prettyAlert(jsonObject.getString("message"), "", true);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
                // response code 200
                else if (response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // 200 with status false is a refusal; its message, or a generic text if
                        // absent, is shown in the error style.
                        if (jsonObject.getBoolean("status")) {
                            PENDING_TRANSACTIONS_DETAILS_PAGINATION = 1;
                            prettyAlert(jsonObject.getString("message"), "", true);
                        } else {
                            Log.d("ewdewdewdew", "ewew");
                            String message;
                            try {
                                message = jsonObject.getString("message");
                                Log.d("ewdewdewdew", message);
                            } catch (Exception e) {
                                message = getString(R.string.something_went_wrong);
                            }
                            prettyAlert(message, "", false);
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
                // any other response code
                else {
                    String message;
                    try {
                        // Other codes read "message" from the error body; any read or parse
                        // failure falls back to the generic text.
                        String jsonObject = response.errorBody().string();
                        JSONObject jsonObject1 = new JSONObject(jsonObject);
                        message = jsonObject1.getString("message");
                    } catch (Exception e) {
                        message = getString(R.string.something_went_wrong);
                    }
                    prettyAlert(message, "", false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                prettyPendingAlert(getString(R.string.pending), getString(R.string.transaction_status_is_still_in_pending_retry_after_sometime));
            }
        });
    }

    // Pretty Alert
    private void prettyAlert(String title, String body, Boolean yesOrNo) {
        // yesOrNo only picks the style: info icon in blue for true, close icon in red for false.
        // Both buttons reload the current tab and dismiss, and the dialog can't be cancelled, so
        // OK is the only way out.
        PrettyDialog prettyDialog1 = new PrettyDialog(this);
        prettyDialog1.setTitle(title)
                .setMessage(body);
        if (yesOrNo) {
            prettyDialog1.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            // Reselecting the tab clears its list and requests page 1 again, so
                            // the list is rebuilt from the server after the check.
                            if (status.equals("")) {
                                all();
                            } else if (status.equals("pending")) {
                                pending();
                            } else {
                                failed();
                            }
                            prettyDialog1.dismiss();
                        }
                    });
        } else {
            prettyDialog1.setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            if (status.equals("")) {
                                all();
                            } else if (status.equals("pending")) {
                                pending();
                            } else {
                                failed();
                            }
                            prettyDialog1.dismiss();
                        }
                    });
        }
        prettyDialog1.setCanceledOnTouchOutside(false);
        prettyDialog1.setCancelable(false);
        try {
            // Any exception from show() is dropped, so a dialog that can't be shown is skipped
            // along with its reload.
            prettyDialog1.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Always uses the info style and reloads the current tab on OK. As in prettyAlert, show() is
     * guarded here.
     */
    private void prettyPendingAlert(String title, String body) {
        PrettyDialog prettyDialog1 = new PrettyDialog(this);
        prettyDialog1.setTitle(title).setMessage(body);
        prettyDialog1.setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        if (status.equals("")) {
                            all();
                        } else if (status.equals("pending")) {
                            pending();
                        } else {
                            failed();
                        }
                        prettyDialog1.dismiss();
                    }
                });
        // With cancelling disabled, the reload runs only through the OK button.
        prettyDialog1.setCanceledOnTouchOutside(false);
        prettyDialog1.setCancelable(false);
        try {
            prettyDialog1.show();
        } catch (Exception ignored) {

        }
    }

    @OnClick(R.id.txAll)
    void all() {
        // Tab handlers share one sequence: set the filter, clear that tab's list, restart at page
        // 1, show only that tab's list, highlight its button, then load.
        status = "";
        transactionListDetailsModels.clear();
        PENDING_TRANSACTIONS_DETAILS_PAGINATION = 1;
        txNoData.setVisibility(View.GONE);
        rvTransactions.setVisibility(View.VISIBLE);
        rvPending.setVisibility(View.GONE);
        rvFailed.setVisibility(View.GONE);
        // The selected button gets the full background drawable and the other two the plain one.
        txPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txFailed.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
        getOrdersList();
    }

    @OnClick(R.id.txPending)
    void pending() {
        // Also called from onCreate and from the dialogs' OK buttons.
        status = "pending";
        pendingListDetailsModels.clear();
        PENDING_TRANSACTIONS_DETAILS_PAGINATION = 1;
        rvPending.setVisibility(View.VISIBLE);
        txNoData.setVisibility(View.GONE);
        rvTransactions.setVisibility(View.GONE);
        rvFailed.setVisibility(View.GONE);
        txAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txFailed.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
        getOrdersList();
    }

    @OnClick(R.id.txFailed)
    void failed() {
        // "fail" is the value the server filter receives; like any status other than "" or
        // "pending", it sends results to the failed list.
        status = "fail";
        failedListDetailsModels.clear();
        PENDING_TRANSACTIONS_DETAILS_PAGINATION = 1;
        txNoData.setVisibility(View.GONE);
        rvPending.setVisibility(View.GONE);
        rvFailed.setVisibility(View.VISIBLE);
        rvTransactions.setVisibility(View.GONE);
        txPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txAll.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue));
        txFailed.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_more_cornor_blue_full));
        getOrdersList();
    }
}
