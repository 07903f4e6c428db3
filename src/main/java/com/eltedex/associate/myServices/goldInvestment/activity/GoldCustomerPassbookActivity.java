/*
 * Shows one gold customer's passbook. onCreate reads the stored customer ID and name, then sets
 * the language, the layout, the view bindings and the list. onResume, pull-to-refresh and both
 * retry taps all call getPassbookList. That method empties the shared passbookList, requests the
 * passbook for CUSTOMER_ID asynchronously, and in the callback either refills the list and the
 * balance text or shows an error or empty state. The SWIPE_REFRESH_ACTIVE flag decides whether a
 * load shows the full-screen progress view or leaves the pull spinner to show activity.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.goldInvestment.adapter.GoldCustomerPassbookListAdapter;
import com.eltedex.associate.myServices.goldInvestment.model.customerPassbook.GoldCustomerPassbookData;
import com.eltedex.associate.myServices.goldInvestment.model.customerPassbook.GoldCustomerPassbookModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldCustomerPassbookActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private List<GoldCustomerPassbookData> passbookList = new ArrayList<>();
    @BindView(R.id.recycler_view_data)
    RecyclerView recycler_view_data;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.txReceiveConfirmation)
    TextView txReceiveConfirmation;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txWallet)
    TextView txWallet;
    @BindView(R.id.txCustomerID)
    TextView txCustomerID;
    public GoldCustomerPassbookListAdapter adapter;
    /**
     * Starts false, so the first load shows liProgress. Any successful response sets it to true,
     * and the shown code never sets it back. Later loads, including retries, therefore rely on the
     * swipe spinner only.
     */
    private Boolean SWIPE_REFRESH_ACTIVE = false;
    /**
     * Both default to an empty string when nothing is stored. The request then carries an empty
     * customer ID, and the toolbar title is blank.
     */
    private String CUSTOMER_ID = "";
    private String CUSTOMER_NAME = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The locale goes onto the base context's resources before setContentView, so strings in
        // the inflated layout resolve in the app's chosen language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_gold_customer_passboook);
        // This must follow setContentView because binding looks views up in the inflated layout.
        // Every @BindView field stays null until it runs.
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_MY_SERVICES", "ACTIVITY");
        AppFlowTrack.appFlowLog("PackageListActivity");
        CUSTOMER_ID = HelpRemember.getString(AppConstants.GOLD_CUSTOMER_ID, "");
        CUSTOMER_NAME = HelpRemember.getString(AppConstants.GOLD_CUSTOMER_NAME, "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(CUSTOMER_NAME);
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        txCustomerID.setText("Cust. ID: "+ CUSTOMER_ID);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter keeps a reference to this same list, so the list is only ever cleared and
        // refilled in place, never reassigned. Each onCreate makes its own adapter.
        adapter = new GoldCustomerPassbookListAdapter(this, passbookList);
        recycler_view_data.setLayoutManager(layoutManager);
        recycler_view_data.setHasFixedSize(true);
        recycler_view_data.setAdapter(adapter);
        // No shown code changes this view's visibility again.
        txReceiveConfirmation.setVisibility(View.GONE);
    }

    private void getPassbookList(String search) {
        //Show Progress
        passbookList.clear();
        adapter.notifyDataSetChanged();
        if (!SWIPE_REFRESH_ACTIVE)
            liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<GoldCustomerPassbookModel> passbookCall = apiInterface.getGoldCustomerPassbook(Helper.authTokenFormat(), CUSTOMER_ID, Helper.appLanguage());
        Log.d("awdfafew", String.valueOf(passbookCall.request().url()));

        passbookCall.enqueue(new Callback<GoldCustomerPassbookModel>() {
            @Override
            public void onResponse(Call<GoldCustomerPassbookModel> call, Response<GoldCustomerPassbookModel> response) {
                // Runs for every HTTP response, including 401, before any branching.
                liProgress.setVisibility(View.GONE);

                // A 401 goes to Helper.tokenExpired and returns before any list, text or spinner
                // update.
                if (response.code() == 401) {
                    Helper.tokenExpired(GoldCustomerPassbookActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {
                    // The server's JSON "message" field is preferred. If the error body is
                    // missing, is not JSON or lacks that key, the HTTP reason phrase is used
                    // instead. For example, a 500 with {"message":"x"} shows x, while a 500 with
                    // an HTML body shows response.message().
                    String message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "MyServicesListActivity", "", GoldCustomerPassbookActivity.this);
                    txNoData.setVisibility(View.VISIBLE);
                    txNoData.setText(message);
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }

                // An empty result shows a fixed message and leaves txWallet with whatever text it
                // had from an earlier load.
                if (response.body().getCustomerPassbookDataList().size() == 0) {
                    txNoData.setVisibility(View.VISIBLE);
                    txNoData.setText("No data to show");
                    passbookList.clear();
                    adapter.notifyDataSetChanged();
                    SWIPE_REFRESH_ACTIVE = true;
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }

                // The list was cleared when the request started, so addAll fills it from empty
                // rather than appending to old rows.
                txWallet.setText("Remaining Grams: " + response.body().getBalanceGrams());
                txNoData.setVisibility(View.GONE);
                SWIPE_REFRESH_ACTIVE = true;
                swipeRefreshLayout.setRefreshing(false);
                passbookList.addAll(response.body().getCustomerPassbookDataList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<GoldCustomerPassbookModel> call, Throwable t) {
                // On a network failure the retry view appears; tapping it runs networkError, which
                // hides the view and reloads.
                swipeRefreshLayout.setRefreshing(false);
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each retry handler hides its own overlay first, then reloads with the same call that
     * onResume uses.
     */
    @OnClick(R.id.liDataError)
    void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getPassbookList("");
    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getPassbookList("");
    }

    /**
     * Runs after every onCreate as well as on each return to the foreground. The first load
     * happens here, not in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPassbookList("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity with the same fade as back; the item is still passed
        // on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        getPassbookList("");
    }
}
