/*
 * Shows a provider's plans and offers in two tabbed lists whose labels switch between them.
 * onCreate reads the provider details from the intent, saves the provider id and state, builds two
 * adapters over lists the activity owns, and starts the offers request. Both offers callbacks then
 * start the plans request, so the two calls always run one after the other. The offers result
 * decides which tab is shown first. The goBack flag is false while a request is pending and blocks
 * back and home navigation until a callback resets it.
 */
package com.eltedex.associate.blockchain;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.style.FoldingCube;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.ProviderPlansAdapter;
import com.eltedex.associate.blockchain.model.providerPlans.ProviderPlanBaseList;
import com.eltedex.associate.blockchain.model.providerPlans.ProviderPlanBaseListDetails;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProviderPlansActivity extends AppCompatActivity {

    /**
     * Owned by the activity and shared with the plans adapter; callbacks clear and refill it in
     * place and then notify, so it must never be replaced.
     */
    private List<ProviderPlanBaseListDetails> providerPlanBaseListDetails = new ArrayList<>();
    /**
     * Same contract as the plans list, shared with the offers adapter.
     */
    private List<ProviderPlanBaseListDetails> providerOffersDetailsList = new ArrayList<>();
    /**
     * Filled from intent extras in onCreate; an absent extra leaves null, and the title step calls
     * equals on VIEW_TYPE, so that extra must be supplied.
     */
    private String PROVIDER_ID = "";
    private String PROVIDER_NAME = "";
    private String NUMBER = "";
    private String PROVIDER_CODE = "";
    private String STATE = "";
    private String STATE_NAME = "";
    private String VIEW_TYPE = "";

    private ProviderPlansAdapter adapter, adapterOffers;
    @BindView(R.id.rvPlans) RecyclerView rvPlans;
    @BindView(R.id.rvOffers) RecyclerView rvOffers;

    @BindView(R.id.liProgress) LinearLayout liProgress;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.txOffers) TextView txOffers;
    @BindView(R.id.txPlans) TextView txPlans;
    /**
     * False from the moment a request is sent until its callback runs; while false, back and
     * toolbar home do nothing.
     */
    Boolean goBack = true;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_provider_plans);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_PROVIDER_PLANS", "ACTIVITY");
        AppFlowTrack.appFlowLog("ProviderPlansActivity");
        PROVIDER_ID = getIntent().getStringExtra("PROVIDER_ID");
        PROVIDER_NAME = getIntent().getStringExtra("PROVIDER_NAME");
        STATE_NAME = getIntent().getStringExtra("STATE_NAME");
        STATE = getIntent().getStringExtra("STATE");
        NUMBER = getIntent().getStringExtra("NUMBER");
        PROVIDER_CODE = getIntent().getStringExtra("PROVIDER_CODE");
        VIEW_TYPE = getIntent().getStringExtra("VIEW_TYPE");
        // Saved before any request is made, under the AppConstants keys.
        HelpRemember.putString(AppConstants.PROVIDER_ID, PROVIDER_ID);
        HelpRemember.putString(AppConstants.STATE, STATE);

        // -------------------------------------------- SET TOOL BAR -----------------------------//
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // The title reads "PROVIDER_NAME - STATE_NAME"; for VIEW_TYPE "dth" it is replaced by
            // the provider name alone.
            getSupportActionBar().setTitle(PROVIDER_NAME + " - " + STATE_NAME);
            if (VIEW_TYPE.equals("dth")) {
                getSupportActionBar().setTitle(PROVIDER_NAME);
            }

        }
        // These reassign the fields already set by ButterKnife.bind, using the same ids.
        txOffers = findViewById(R.id.txOffers);
        txPlans = findViewById(R.id.txPlans);
        liProgress = findViewById(R.id.liProgress);
        liProgress.setVisibility(View.GONE);
        progressBar = findViewById(R.id.progressBar);
        FoldingCube foldingCube = new FoldingCube();
        foldingCube.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        progressBar.setIndeterminateDrawable(foldingCube);
        rvPlans = findViewById(R.id.rvPlans);
        // Each adapter gets its own list and a "plans" or "offers" tag; the two lists are never
        // shared.
        adapter = new ProviderPlansAdapter(this, providerPlanBaseListDetails, "plans");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvPlans.setLayoutManager(mLayoutManager);
        rvPlans.setAdapter(adapter);

        rvOffers = findViewById(R.id.rvOffers);
        adapterOffers = new ProviderPlansAdapter(this, providerOffersDetailsList, "offers");
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvOffers.setLayoutManager(mLayoutManager1);
        rvOffers.setAdapter(adapterOffers);
        // Both tab labels and the offers list start hidden; the offers response decides what
        // becomes visible.
        txPlans.setVisibility(View.GONE);
        txOffers.setVisibility(View.GONE);
        rvOffers.setVisibility(View.GONE);
        // Offers are fetched first; the plans request is chained from its callbacks rather than
        // started here.
        getOfferDetails();
        // Plans tab: shows the plans list and underlines its label. Only the underline flag is
        // cleared from the offers label.
        txPlans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvOffers.setVisibility(View.GONE);
                rvPlans.setVisibility(View.VISIBLE);
                txPlans.setPaintFlags(txPlans.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                txOffers.setPaintFlags(txOffers.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                txOffers.setBackgroundResource(R.color.colorPrimary);
                txPlans.setBackgroundResource(R.color.colorPrimaryDark);
            }
        });
        // Offers tab, the mirror image of the plans tab handler.
        txOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvOffers.setVisibility(View.VISIBLE);
                rvPlans.setVisibility(View.GONE);
                txOffers.setPaintFlags(txOffers.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                txPlans.setPaintFlags(txPlans.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                txOffers.setBackgroundResource(R.color.colorPrimaryDark);
                txPlans.setBackgroundResource(R.color.colorPrimary);
            }
        });
    }

    /**
     * Clears the offers list, shows the progress view and sends the offers request keyed by NUMBER
     * and PROVIDER_ID. The plans request in getProviderDetails keys on STATE instead.
     */
    private void getOfferDetails() {
        goBack = false;
        providerOffersDetailsList.clear();
        liProgress.setVisibility(View.VISIBLE);
        Call<ProviderPlanBaseList> providerOfferPlans = ApiClient.getClientNodeMongoUsingTime(true)
                .create(ApiInterfaceNodeMongo.class)
                .getProviderOfferPlans(Helper.authTokenFormat(), NUMBER, PROVIDER_ID, Helper.appLanguage(), Helper.userId());
        Log.d("wdqwdqw", String.valueOf(providerOfferPlans.request().url()));
        providerOfferPlans.enqueue(new Callback<ProviderPlanBaseList>() {
            @Override
            public void onResponse(Call<ProviderPlanBaseList> call, Response<ProviderPlanBaseList> response) {
                // Set true here, but getProviderDetails sets it false again on the next step, so
                // back stays blocked until plans arrive.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                txPlans.setVisibility(View.VISIBLE);
                // Plans are requested before the response code is checked, so they load whatever
                // the offers result was.
                getProviderDetails();
                // Any code other than 200 shows the plans list and leaves the offers label hidden.
                if (response.code() != 200) {
                    rvPlans.setVisibility(View.VISIBLE);
                    return;
                }
                // On a 200 response the body and its list are used without a null check.
                providerOffersDetailsList.addAll(response.body().getProviderPlanBaseListDetailsList());

                // Zero offers shows plans only. A single offer with amount 0.0 is also treated as
                // no offers; a single offer of 10.0, or two or more offers, selects the offers
                // tab.
                if (response.body().getProviderPlanBaseListDetailsList().size() == 0) {
                    rvPlans.setVisibility(View.VISIBLE);
                    txOffers.setVisibility(View.GONE);
                    return;

                } else if (response.body().getProviderPlanBaseListDetailsList().size() == 1) {
                    if (response.body().getProviderPlanBaseListDetailsList().get(0).getAmount() == 0.0) {
                        rvPlans.setVisibility(View.VISIBLE);
                        txOffers.setVisibility(View.GONE);

                    } else {
                        rvOffers.setVisibility(View.VISIBLE);
                        txOffers.setVisibility(View.VISIBLE);
                        txOffers.setPaintFlags(txOffers.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        txPlans.setPaintFlags(txPlans.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    }

                } else {
                    rvOffers.setVisibility(View.VISIBLE);
                    txOffers.setVisibility(View.VISIBLE);
                    txOffers.setPaintFlags(txOffers.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    txPlans.setPaintFlags(txPlans.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                }

                // Not reached on the empty-list return, where the list stays empty, so nothing
                // needs redrawing.
                adapterOffers.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ProviderPlanBaseList> call, Throwable t) {
                // On failure the plans list is shown with no offers tab, and plans are still
                // requested; the progress view is left for getProviderDetails to manage.
                goBack = true;
                rvPlans.setVisibility(View.VISIBLE);
                txOffers.setVisibility(View.GONE);
                getProviderDetails();
            }
        });
    }

    /**
     * Clears the plans list before each call so entries are not duplicated, shows progress and
     * requests plans for PROVIDER_ID and STATE.
     */
    private void getProviderDetails() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        providerPlanBaseListDetails.clear();

        final Call<ProviderPlanBaseList> providerPlanBaseListCall = ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class)
                .getProviderPlans(Helper.authTokenFormat(), PROVIDER_ID, STATE, Helper.appLanguage(), Helper.userId());

        providerPlanBaseListCall.enqueue(new Callback<ProviderPlanBaseList>() {
            @Override
            public void onResponse(Call<ProviderPlanBaseList> call, Response<ProviderPlanBaseList> response) {
                goBack = true;

                liProgress.setVisibility(View.GONE);
                // For a non-2xx response, the "message" field is read from the JSON error body; if
                // that fails, the HTTP status message is used. The code, message, activity name
                // and request URL are reported, and the list stays empty.
                if (!response.isSuccessful()) {
                    String messageError;
                    try {
                        messageError = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        messageError = response.message();
                    }
                    ErrorCatch.sendErrorReport(response.code() + "", messageError, "ProviderPlansActivity", providerPlanBaseListCall.request().url().toString() + "", getApplicationContext());

                    return;
                }
                // isSuccessful accepts any 2xx code, so this further ignores 2xx codes other than
                // 200 and leaves the list empty.
                if (response.code() != 200) {
                    return;
                }
                providerPlanBaseListDetails.addAll(response.body().getProviderPlanBaseListDetailsList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ProviderPlanBaseList> call, Throwable t) {
                // A transport failure sends no report and leaves the plans list empty.
                goBack = true;
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While a request is pending the press is ignored; otherwise the default back handling
        // runs with a fade transition.
        if (goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home gets the same guard, but the superclass handler is still called whether or not the
        // activity finishes.
        if (item.getItemId() == android.R.id.home) {
            if (goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
