/*
 * Shows a paged list of transactions for the remitter whose phone number is stored under
 * DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY. onResume clears the list, resets the stored page
 * counter to "1" and asks for the first page. As the user scrolls, the scroll provider asks for
 * further pages, and each page is appended to the list the adapter draws. Two flags are shared by
 * the scroll callback, the request callbacks and the back handlers. IS_PAGINATION_ENABLED stops
 * loading once an empty page arrives, and goBack is false while a request is in flight, so
 * overlapping loads are blocked and back and Up do nothing until the reply comes.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.dmt.adapter.DMTRemittersTransactionAdapter;
import com.eltedex.associate.myServices.dmt.model.transaction.DMTRemittersTransactionData;
import com.eltedex.associate.myServices.dmt.model.transaction.DMTRemittersTransactionList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DMTRemitterTransactionListActivity extends AppCompatActivity {

    //views
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;

    @BindView(R.id.txNoData)
    TextView txNoData;


    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.txSearch)
    TextView txSearch;

    @BindView(R.id.txAddNewRemitter)
    TextView txAddNewRemitter;

    //var
    private DMTRemittersTransactionAdapter adapter;
    /**
     * Passed to the adapter when it is created. Every load appends to or clears this list and then
     * calls notifyDataSetChanged.
     */
    private List<DMTRemittersTransactionData> transactionsList = new ArrayList<>();
    /**
     * True while more pages may exist. It is set false when a page comes back empty, which stops
     * the scroll callback, and the next getTransactionList call then starts over from page one.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * False from the moment a request is sent until its response or failure arrives. It keeps a
     * second load from starting mid-request, and back and Up are ignored while it is false.
     */
    Boolean goBack = true;
    /**
     * True when the screen was opened with the APP_NOTIFY_TRIGGER extra set. Back and Up then call
     * Helper.restartApp instead of closing the screen.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    private String NOTIFICATION_TRIGGER_EXTRA = "NOTIFICATION_TRIGGER_EXTRA";


    @Override
    public Resources.Theme getTheme() {

        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The default locale and the base context's resource configuration are switched to the app
        // language before setContentView, so the layout is inflated with that language's
        // resources.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_dmt_remitter_transaction_list);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_DMT_REMITTER_TRANSACTION", "ACTIVITY");
        //LOG EVENT
        AppFlowTrack.appFlowLog("DMTRemitterTransactionListActivity");
        //INF SCROLLER
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();
        //INIT
        Bundle extras = getIntent().getExtras();
        // Without extras both flags keep their defaults, so back and Up close the screen normally.
        if (extras != null) {
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            NOTIFICATION_TRIGGER_EXTRA = extras.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA);
        }
        //ACTION BAR
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Transactions");
        }
        //ADAPTER
        liProgress.setVisibility(View.GONE);
        // The search and add-remitter controls are hidden on this screen, but the search field's
        // trimmed text is still read and sent with every request.
        etSearch.setVisibility(View.GONE);
        txSearch.setVisibility(View.GONE);
        txAddNewRemitter.setVisibility(View.GONE);
        adapter = new DMTRemittersTransactionAdapter(this, transactionsList, liProgress);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCycle.setLayoutManager(layoutmanager);
        rvCycle.setAdapter(adapter);
        // The first page is not requested here; onResume, which runs after onCreate, does that.
        // This callback only fetches further pages, and only when pagination is still on and no
        // request is pending.
        infiniteScrollProvider.attach(rvCycle, () -> {
            if (IS_PAGINATION_ENABLED && goBack) {
                getTransactionList();
            }
        });
    }

    /**
     * Requests the next page and appends it to transactionsList. The page position is passed as
     * Helper.dmtRemitterTrasactionListNextTokenId(). A stored counter under
     * DMT_REMITTER_TRASANCTION_PAGINATION goes up by one for each non-empty page: after a reset to
     * "1" and two non-empty pages it reads "3".
     */
    private void getTransactionList() {

        goBack = false;

        // Reached only after an empty page turned pagination off, as on a retry tap. The list and
        // counter are reset so loading restarts from the first page instead of appending to what
        // is shown.
        if (!IS_PAGINATION_ENABLED) {
            transactionsList.clear();
            HelpRemember.putString(AppConstants.DMT_REMITTER_TRASANCTION_PAGINATION, "1");
        }

        IS_PAGINATION_ENABLED = true;

        liProgress.setVisibility(View.VISIBLE);

        Retrofit retrofit = ApiClient.getClientNodeMongo(true);
        ApiInterfaceNodeMongo apiService = retrofit.create(ApiInterfaceNodeMongo.class);
        // Arguments in order: auth token, user id, remitter phone, language, trimmed search text,
        // next-page token, and a page size of 20.
        Call<DMTRemittersTransactionList> call = apiService.getDMTRemitterTransactionList(Helper.authTokenFormat(),
                Helper.userId(),
                HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, ""),
                Helper.appLanguage(),
                etSearch.getText().toString().trim(),
                Helper.dmtRemitterTrasactionListNextTokenId(),
                "20");
        Log.d("wedwqdew", String.valueOf(call.request().url()));
        call.enqueue(new Callback<DMTRemittersTransactionList>() {
            @Override
            public void onResponse(Call<DMTRemittersTransactionList> call, Response<DMTRemittersTransactionList> response) {
                // Set back first on every outcome, so scrolling and back navigation work again
                // even when the reply is an error.
                goBack = true;
                liProgress.setVisibility(View.GONE);

                // For an error status the server's JSON "message" field is used. If the body is
                // missing, is not JSON or lacks that field, the HTTP reason phrase is used
                // instead. The error is reported and the network-error view shown, and the current
                // list is left as it is.
                if (!response.isSuccessful()) {
                    String errorMessage;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "DMTRemitterTransactionListActivity", call.request().url() + "", getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                content_network_view.setVisibility(View.GONE);

                // Success codes other than 200 leave the list untouched.
                if (response.code() == 200) {

                    // An empty page marks the end of the data. Pagination turns off, and the
                    // no-data text appears only if nothing was loaded at all.
                    if (response.body().getDmtRemittersData().size() == 0) {

                        if (transactionsList.size() == 0) {
                            txNoData.setVisibility(View.VISIBLE);
                            txNoData.setText("No transactions are available");
                        }

                        IS_PAGINATION_ENABLED = false;
                    } else {
                        txNoData.setVisibility(View.GONE);
                        IS_PAGINATION_ENABLED = true;
                        // A missing counter reads as "0". After onResume's reset to "1", a
                        // non-empty page stores "2".
                        int dbPage = Integer.parseInt(HelpRemember.getString(AppConstants.DMT_REMITTER_TRASANCTION_PAGINATION, "0"));
                        HelpRemember.putString(AppConstants.DMT_REMITTER_TRASANCTION_PAGINATION, String.valueOf(dbPage + 1));
                    }

                    //FILL DATA
                    transactionsList.addAll(response.body().getDmtRemittersData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<DMTRemittersTransactionList> call, Throwable t) {
                // A transport failure keeps the list as loaded and shows the network-error view;
                // tapping it retries through networkError.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Back closes the screen with a fade only when no request is pending; otherwise the press
        // is ignored.
        if (!NOTIFICATION_TRIGGER) {
            //CLOSING ACTIVITY
            if (goBack) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        } else {
            Helper.restartApp(this);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up behaves like the back button, including being ignored while a request is pending. The
        // super call still runs in every case.
        if (id == android.R.id.home) {
            if (!NOTIFICATION_TRIGGER) {
                //CLOSING ACTIVITY
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            } else {
                Helper.restartApp(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Both retry taps hide their error view and request again. If pagination had been turned off,
     * the list restarts from page one.
     */
    @OnClick(R.id.liDataError)
    void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getTransactionList();
    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getTransactionList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen, so the list is always rebuilt
        // from page one. Pagination is re-enabled first so getTransactionList does not clear
        // again. The adapter is told about the cleared list before the reply arrives.
        IS_PAGINATION_ENABLED = true;
        transactionsList.clear();
        adapter.notifyDataSetChanged();
        HelpRemember.putString(AppConstants.DMT_REMITTER_TRASANCTION_PAGINATION, "1");
        getTransactionList();
    }
}
