/*
 * Shows a paged list of digital ads customer records fetched from the server and loads more pages
 * as the user scrolls to the end. onResume resets the list and the stored page counter, then
 * fetches the first page; the scroll listener and the two retry taps call getDigiAdsList for later
 * pages. Two flags link these paths: goBack is false while a request is pending, which blocks both
 * back navigation and further scroll loads, and IS_PAGINATION_ENABLED turns false once an empty
 * page arrives. When the screen was opened from a notification, leaving it restarts the app
 * instead of finishing.
 */
package com.eltedex.associate.myServices.digitalAds.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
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
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.digitalAds.adapter.DigiAdsCustomersAdapter;
import com.eltedex.associate.myServices.digitalAds.model.submittedData.DigiAdsDataBaseDataModel;
import com.eltedex.associate.myServices.digitalAds.model.submittedData.DigiAdsDataBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DigiAdsCustomerDataListActivity extends AppCompatActivity {

    //Set the view container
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

    /**
     * Holds every record loaded so far, in page order, and is the list handed to the adapter; each
     * change to it here is followed by notifyDataSetChanged.
     */
    private List<DigiAdsDataBaseDataModel> docsList = new ArrayList<>();
    private DigiAdsCustomersAdapter adapter;
    /**
     * True while more pages may exist; set false when the server returns an empty page, which
     * stops scroll-triggered loads.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * False while a request is in flight; it gates the back button, the home button and the scroll
     * listener, so only one load runs at a time.
     */
    Boolean goBack = true;

    //Set when the screen is opened from a notification
    private Boolean NOTIFICATION_TRIGGER = false;

    private String NOTIFICATION_TRIGGER_EXTRA = "NOTIFICATION_TRIGGER_EXTRA";

    @Override
    public Resources.Theme getTheme()
    {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The default locale and the base context resources are switched to the app language
        // before setContentView, so the inflated layout and later getString calls resolve in that
        // language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        this.getBaseContext().getResources().updateConfiguration(config,
                this.getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.act_digi_ads_customer_list);
        //Bind the view to activity
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_DIGI_ADS_CUSTOMER_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("DigiAdsCustomerListActivity");

        //set listener when the scroll reach last-item
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // getBoolean yields false when the key is missing, so a normal launch keeps the
            // regular back behaviour.
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            NOTIFICATION_TRIGGER_EXTRA = extras.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.service_enquiry));
        }

        // The spinner stays hidden until getDigiAdsList starts a request.
        liProgress.setVisibility(View.GONE);

        adapter = new DigiAdsCustomersAdapter(this, docsList, liProgress);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCycle.setLayoutManager(layoutManager);
        rvCycle.setAdapter(adapter);

        // Loads the next page only when more pages may exist and no request is pending; without
        // the goBack check a fast scroll could queue the same page twice.
        infiniteScrollProvider.attach(rvCycle, () -> {
            if (IS_PAGINATION_ENABLED && goBack) {
                getDigiAdsList();
            }
        });
    }

    //Get the digital ads customer data from server
    private void getDigiAdsList() {

        //Disable the back button pressed until response
        goBack = false;

        // Reached only from a retry tap after the end of the list, since the scroll listener never
        // calls this while pagination is off; the load then starts over from an empty list and
        // page "1".
        if(!IS_PAGINATION_ENABLED) {
            docsList.clear();
            HelpRemember.putString(AppConstants.DIGI_ADS_CUSTOMER_LIST, "1");
        }

        IS_PAGINATION_ENABLED = true;

        liProgress.setVisibility(View.VISIBLE);

        // The request carries the auth token, user id, app language and the value from
        // digiAdsCustomerListNextTokenId, and runs asynchronously; the callbacks below update the
        // views.
        Call<DigiAdsDataBaseModel> digiAdsCall = ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class)
                .getDigitalAdsCustomerData(Helper.authTokenFormat(),
                        Helper.userId(),
                        Helper.appLanguage(),
                        Helper.digiAdsCustomerListNextTokenId(),
                        "20");

        Log.d("wedwqdew", String.valueOf(digiAdsCall.request().url()));

        digiAdsCall.enqueue(new Callback<DigiAdsDataBaseModel>() {

            @Override
            public void onResponse(Call<DigiAdsDataBaseModel> call, Response<DigiAdsDataBaseModel> response) {

                // Clearing the in-flight flag first lets back navigation and scrolling work again
                // whatever the outcome.
                goBack = true;

                liProgress.setVisibility(View.GONE);

                //Catch the error while API called error

                if (!(response.isSuccessful())) {

                    String errorMsg;
                    // Any exception, such as a null or non-JSON error body or one without a
                    // message key, falls back to the HTTP status message.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMsg = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMsg = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),
                            errorMsg,
                            "DigiAdsCustomerListActivity",
                            String.valueOf(digiAdsCall.request().url()),
                            getApplicationContext());

                    // Any non-success response ends here with the network error view shown; the
                    // list is left unchanged.
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }

                // Only 200 is handled; any other success code only hides the spinner and leaves
                // the list as it was.
                switch (response.code()) {
                    case 200:

                        // An empty page marks the end of the data; the no-data text is shown only
                        // when nothing was loaded before, so an empty later page keeps the
                        // existing rows.
                        if (response.body().getDocs().size() == 0) {
                            if(docsList.size() == 0) {
                                txNoData.setVisibility(View.VISIBLE);
                                txNoData.setText(R.string.no_data_to_display);
                            }

                            IS_PAGINATION_ENABLED = false;
                        } else {
                            txNoData.setVisibility(View.GONE);
                            IS_PAGINATION_ENABLED = true;
                            // The stored counter is read with a default of "0" and moved one page
                            // forward after each non-empty page: "1" becomes "2", and a missing
                            // value becomes "1".
                            int page_no = Integer.parseInt(HelpRemember.getString(AppConstants.DIGI_ADS_CUSTOMER_LIST, "0")) + 1;
                            HelpRemember.putString(AppConstants.DIGI_ADS_CUSTOMER_LIST, String.valueOf(page_no));
                        }

                        // Adding an empty page changes nothing, so this runs in both branches.
                        docsList.addAll(response.body().getDocs());
                        adapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onFailure(Call<DigiAdsDataBaseModel> call, Throwable t) {

                //Enable the back button pressed when internet issue
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A transport failure shows the network error view, whose tap calls networkError
                // to retry.
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification the app is restarted whatever the loading state;
        // otherwise back is ignored while a request is pending.
        if(!NOTIFICATION_TRIGGER) {
            if (goBack) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        } else{
            Helper.restartApp(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if(!NOTIFICATION_TRIGGER) {
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            } else {
                Helper.restartApp(this);
            }
        }
        // The result of the superclass is returned for every item, including home.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    void dataError(){

        //Change Visibility
        content_empty_view.setVisibility(View.GONE);

        // Retries the load with the current pagination state.
        getDigiAdsList();
    }

    @OnClick(R.id.liNetworkError)
    void networkError(){

        //Change Visibility
        content_network_view.setVisibility(View.GONE);

        // Retries the request after a failure; the page counter was not advanced, so the same page
        // is asked for again.
        getDigiAdsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, including the first start after onCreate, reloads from page
        // "1" with an empty list.
        IS_PAGINATION_ENABLED = true;
        docsList.clear();
        adapter.notifyDataSetChanged();
        HelpRemember.putString(AppConstants.DIGI_ADS_CUSTOMER_LIST, "1");
        getDigiAdsList();
    }
}
