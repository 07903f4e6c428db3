/*
 * Shows the saved remitter's beneficiaries in a paged, searchable list. onResume and the search
 * button reset the list and the page counter, then load the first page. The infinite scroll then
 * requests further pages while the last page had items and no load is running. Replies from a
 * superseded request are dropped, and back navigation is blocked while a load is running. Opened
 * from a notification, going back restarts the app.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.content.Intent;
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
import com.eltedex.associate.myServices.dmt.adapter.BeneficiaryListAdapter;
import com.eltedex.associate.myServices.dmt.model.benefeciary.BeneficiaryData;
import com.eltedex.associate.myServices.dmt.model.benefeciary.BeneficiaryDataList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeneficiaryListActivity extends AppCompatActivity {

    /**
     * goBack is false while a page request is running. It blocks both back navigation and further
     * scroll-triggered loads.
     */
    Boolean goBack = true;
    /**
     * This becomes false after an empty page arrives, which stops scroll paging until a reset.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    private List<BeneficiaryData> beneficiaryDataList = new ArrayList<>();
    private BeneficiaryListAdapter adapter;
    /**
     * This holds the most recent request. Callbacks whose call is not this one are ignored, so an
     * older page cannot land after a newer search.
     */
    private Call<BeneficiaryDataList> beneficiaryCallInFlight;
    //notification process
    private Boolean NOTIFICATION_TRIGGER = false;
    private String NOTIFICATION_TRIGGER_EXTRA = "NOTIFICATION_TRIGGER_EXTRA";

    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txNumber)
    TextView txNumber;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.txSearch)
    TextView txSearch;


    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_dmt_beneficiary_list);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_BENEFICIARY_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("BeneficiaryListActivity");

        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        // Without the trigger key, getBoolean gives false, so normal back handling applies.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            NOTIFICATION_TRIGGER_EXTRA = extras.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA);
        }
        //Action Bar Customised
        if (getSupportActionBar() != null) {//show back button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.dmt_beneficiaries);
        }

        //initialize
        liProgress.setVisibility(View.GONE);
        // The header shows the remitter name and number that an earlier screen saved under these
        // keys.
        txName.setText(HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NAME_FOR_BENEFICIARY,""));
        txNumber.setText(HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY,""));
        // The adapter shares beneficiaryDataList, so clearing or appending to the list followed by
        // notifyDataSetChanged updates the rows.
        adapter = new BeneficiaryListAdapter(this, beneficiaryDataList,liProgress);
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCycle.setLayoutManager(layoutManager);
        rvCycle.setAdapter(adapter);
        // Scroll-triggered loads run only when paging is on and no request is running.
        infiniteScrollProvider.attach(rvCycle, () -> {
            if (IS_PAGINATION_ENABLED && goBack){
                getBeneficiaryDetails();
            }
        });

    }

    /**
     * Fetches the next page of up to 20 beneficiaries for the saved remitter number, filtered by
     * the trimmed search text, and appends it to the list.
     */
    private void getBeneficiaryDetails(){
        goBack = false;

        // Paging is only off here after an empty page, when a retry button calls in. That case
        // starts over from page 1 with an empty list.
        if (!IS_PAGINATION_ENABLED){
            beneficiaryDataList.clear();
            HelpRemember.putString(AppConstants.DMT_BENEFICIARY_PAGINATION,"1");
        }
        IS_PAGINATION_ENABLED = true;
        //progressBar show
        liProgress.setVisibility(View.VISIBLE);

        //Call api search to get beneficiary details
        ApiInterfaceNodeMongo apiService =
                ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);

        Call<BeneficiaryDataList> beneficiaryCall = apiService.getBeneficiaryList(
                Helper.authTokenFormat(),
                Helper.userId(),
                HelpRemember.getString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY,""),
                Helper.appLanguage(),
                etSearch.getText().toString().trim(),
                Helper.dmtBeneficiaryListNextTokenId(),
                "20"
        );
        Log.d("wedwqdew",String.valueOf(beneficiaryCall.request().url()));
        // The call is recorded before enqueue, so its own callbacks pass the staleness check.
        beneficiaryCallInFlight = beneficiaryCall;
        beneficiaryCall.enqueue(new Callback<BeneficiaryDataList>() {
            @Override
            public void onResponse(Call<BeneficiaryDataList> call, Response<BeneficiaryDataList> response) {
                // goBack is only restored for the current call. A stale reply must not unlock back
                // navigation while a newer load is running.
                if (call != beneficiaryCallInFlight) return;
                goBack = true;
                //progressBar hide
                liProgress.setVisibility(View.GONE);
                // For an error status the JSON "message" field is reported, falling back to the
                // HTTP reason phrase. The network view is then shown, and its retry button reloads
                // the page.
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "BeneficiaryListActivity", beneficiaryCall.request().url() + "", getApplicationContext());
                    //Open Network View
                    content_network_view.setVisibility(View.VISIBLE);
                }
                else if (response.code() == 200) {
                    // Only a 200 fills the list. A success code other than 200 just hides the
                    // progress view.
                    content_network_view.setVisibility(View.GONE);
                    // An empty page ends paging. The no-data text appears only if nothing was
                    // loaded before, so an empty third page keeps the first two pages on screen.
                    if (response.body().getBeneficiaryData().size()==0){
                        if (beneficiaryDataList.size()==0){
                            txNoData.setVisibility(View.VISIBLE);
                            txNoData.setText(R.string.dmt_no_ben_added);
                        }
                        IS_PAGINATION_ENABLED = false;
                    }else {
                        txNoData.setVisibility(View.GONE);
                        IS_PAGINATION_ENABLED = true;
                        // Each non-empty page adds one to the stored counter, for example "1"
                        // becomes "2" after the first page. A missing value reads as "0".
                        int pgno = Integer.parseInt(HelpRemember.getString(AppConstants.DMT_BENEFICIARY_PAGINATION,"0"));
                        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_PAGINATION, String.valueOf(pgno + 1));
                    }
                    // Adding an empty page changes nothing but keeps the refresh in one place.
                    beneficiaryDataList.addAll(response.body().getBeneficiaryData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BeneficiaryDataList> call, Throwable t) {
                // A failure on the current call shows the network view, and its retry button runs
                // the load again.
                if (call != beneficiaryCallInFlight) return;
                goBack = true;
                //progressBar hide
                liProgress.setVisibility(View.GONE);
                //Open Network View
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A back press during a load does nothing. From a notification the app is restarted
        // instead of returning to a previous screen.
        if(!NOTIFICATION_TRIGGER) {
            if (goBack) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }else {
            //restart app
            Helper.restartApp(this);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar arrow follows the same rules as the back key.
                if (!NOTIFICATION_TRIGGER) {
                    if (goBack) {
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }else {
                    //restart app
                    Helper.restartApp(this);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //retry after data error
    @OnClick(R.id.btDataError)
    void dataError() {
        // The empty view is hidden before retrying so it does not cover the reload.
        content_empty_view.setVisibility(View.GONE);
        getBeneficiaryDetails();
    }
    //retry after network error
    @OnClick(R.id.btNetWorkError)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getBeneficiaryDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so it performs the first load. Returning from
        // adding a beneficiary reloads the list from page 1.
        IS_PAGINATION_ENABLED = true;
        beneficiaryDataList.clear();
        adapter.notifyDataSetChanged();
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_PAGINATION,"1");
        // This request replaces any one still running, whose reply will then be dropped.
        getBeneficiaryDetails();
    }

    @OnClick(R.id.txAddNewBeneficiary)
    void txAddNewBeneficiary(){
        // Adding a beneficiary opens a separate screen. This list refreshes in onResume when the
        // user comes back.
        startActivity(new Intent(this, AddNewBeneficiaryActivity.class));
    }

    @OnClick(R.id.txSearch)
    void txSearch(){
        // A search applies the current text by resetting paging and the list, then loading page 1
        // with the filter.
        IS_PAGINATION_ENABLED = true;
        beneficiaryDataList.clear();
        adapter.notifyDataSetChanged();
        HelpRemember.putString(AppConstants.DMT_BENEFICIARY_PAGINATION, "1");
        getBeneficiaryDetails();
    }
}
