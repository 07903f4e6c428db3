/*
 * Shows a paged list of docs from getFacebookPreMobilizationdetalis and loads more as the user
 * scrolls. A page counter is stored in HelpRemember under FACEBOOK_MOBILIZATION_PAGINATION; it is
 * set to 1 in onCreate and incremented by the callback after each non-empty page. An empty page
 * sets IS_PAGINATION_ENABLED to false, which stops scroll loads. The next explicit getMobiList
 * call then clears the list and starts again from 1. The APP_NOTIFY_TRIGGER extra decides whether
 * leaving the screen finishes it or restarts the app.
 */
package com.eltedex.associate.mobilization.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.eltedex.associate.functions.InfiniteScrollRecycler.OnLoadMoreListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.mobilization.adapter.MobilizationListAdapter;
import com.eltedex.associate.mobilization.model.PreMobilizationModel;
import com.eltedex.associate.mobilization.model.docs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobilizationListActivity extends AppCompatActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * The adapter holds this same list. Pages are appended here, and the list is cleared only when
     * getMobiList runs with pagination disabled.
     */
    private List<docs> facebookPreMobilizationModels = new ArrayList<>();
    public MobilizationListAdapter adapter;
    /**
     * Only an empty page sets this to false. The scroll listener checks it, and getMobiList resets
     * the list and counter when it finds it false.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    private Boolean NOTIFICATION_TRIGGER = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_mobilization_surveys);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_FACEBOOK_SURVEYS", "ACTIVITY");
        AppFlowTrack.appFlowLog("MobilizationListActivity");
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        // Starts the stored page counter at 1 before this screen's first request.
        HelpRemember.putString(AppConstants.FACEBOOK_MOBILIZATION_PAGINATION, "1");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.mobilization);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so a plain launch keeps the normal
            // back behaviour.
            NOTIFICATION_TRIGGER = bundle.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        }
        adapter = new MobilizationListAdapter(MobilizationListActivity.this, facebookPreMobilizationModels);

        adapter = new MobilizationListAdapter(MobilizationListActivity.this, facebookPreMobilizationModels);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MobilizationListActivity.this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(mLayoutManager);
        listView.setAdapter(adapter);
        // Runs on the provider's load-more callback, but requests only while pagination is
        // enabled. After an empty page, scrolling sends nothing more.
        infiniteScrollProvider.attach(listView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (IS_PAGINATION_ENABLED) {
                    getMobiList();
                }
            }
        });
        // Loads the first page. The flag is still true, so the list is not cleared.
        getMobiList();
    }

    private void getMobiList() {
        // Example: the list holds pages 1 and 2 and page 3 comes back empty, which sets the flag
        // false. A retry click then clears the list and sets the counter back to 1 before
        // requesting.
        if (!IS_PAGINATION_ENABLED) {
            facebookPreMobilizationModels.clear();
            HelpRemember.putString(AppConstants.FACEBOOK_MOBILIZATION_PAGINATION, "1");
        }
        // This is set true before sending, so a failed request leaves scroll loading enabled.
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);
        // Sends the auth token, the language, two fixed label strings, the token from
        // Helper.fbMobilizationListNextTokenId and "20".
        Call<PreMobilizationModel> mCall = ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class)
                .getFacebookPreMobilizationdetalis(
                        Helper.authTokenFormat(),
                        Helper.appLanguage(),
                        "Facebook Pre-Mobilization",
                        "Pre-Mobilization api",
                        Helper.fbMobilizationListNextTokenId(),
                        "20"
                );
        mCall.enqueue(new Callback<PreMobilizationModel>() {
            @Override
            public void onResponse(@NonNull Call<PreMobilizationModel> call, @NonNull Response<PreMobilizationModel> response) {
                liProgress.setVisibility(View.GONE);

                // A 401 goes to Helper.tokenExpired ahead of the general failure branch, so it is
                // not reported.
                if (response.code() == 401) {
                    Helper.tokenExpired(MobilizationListActivity.this);
                } else if (!response.isSuccessful()) {
                    String error;
                    try {
                        // Uses the message field of a JSON error body if there is one. A null
                        // body, non-JSON text or a missing key falls back to the HTTP status
                        // message.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        error = jsonObject.getString("message");
                    } catch (Exception exception) {
                        error = response.message();
                    }
                    ErrorCatch.sendErrorReport(
                            response.code() + "",
                            error,
                            "MobilizationListActivity",
                            call.request().url().toString() + "",
                            getApplicationContext()
                    );
                    content_network_view.setVisibility(View.VISIBLE);
                } else {
                    // A missing body shows the empty view and leaves the flag and counter
                    // unchanged.
                    if (response.body() == null) {
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page marks the end: the flag goes false, the counter stays, and
                        // the addAll below adds nothing.
                        if (response.body().getDoc().size() == 0) {
                            IS_PAGINATION_ENABLED = false;
                        } else {
                            IS_PAGINATION_ENABLED = true;
                            // The counter falls back to 0 if it is missing, which makes the next
                            // value 1. Otherwise "1" becomes "2" after the first non-empty page,
                            // then "3" after the next.
                            int nextPage = Integer.parseInt(HelpRemember.getString(AppConstants.FACEBOOK_MOBILIZATION_PAGINATION, "0"));
                            HelpRemember.putString(AppConstants.FACEBOOK_MOBILIZATION_PAGINATION, String.valueOf(nextPage + 1));
                        }
                        // Pages are appended rather than replaced, so they accumulate in scroll
                        // order.
                        facebookPreMobilizationModels.addAll(response.body().getDoc());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<PreMobilizationModel> call, Throwable t) {
                // Shows the network view. The flag and counter are untouched, so a retry requests
                // the same page.
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Finishes with a fade unless the APP_NOTIFY_TRIGGER extra was true, in which case
     * Helper.restartApp runs instead.
     */
    @Override
    public void onBackPressed() {
        if (!NOTIFICATION_TRIGGER) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Helper.restartApp(MobilizationListActivity.this);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case falls through to the super call, which also runs after finish or restart.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (!NOTIFICATION_TRIGGER) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else {
                    Helper.restartApp(MobilizationListActivity.this);
                }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Retries from the empty view. If pagination is still enabled, this requests the same page
     * again and appends it to the existing list.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getMobiList();
    }

    /**
     * Retries from the network view. Failures never advance the counter, so the same page is
     * requested.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getMobiList();
    }
}
