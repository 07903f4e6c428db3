/*
 * Shows a swipe-refreshable list of social share packages, fetched from the API 20 at a time and
 * added to as the list scrolls. onCreate binds the views, attaches an adapter over
 * packageListDetailsModels, requests the first page and registers an infinite-scroll callback.
 * getPackagesList uses IS_PAGINATION_ENABLED to choose between starting over and appending. After
 * each response it stores the next ID under SOCIAL_SHARE_PACKAGE_LIST, or clears the flag when the
 * ID is 0. onRefresh clears the flag, so the next load starts again from "1".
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.SocialSharePackagesListAdapter;
import com.eltedex.associate.associateFlow.model.socialSharePackages.SocialSharePackagesDetails;
import com.eltedex.associate.associateFlow.model.socialSharePackages.SocialSharePackagesList;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialSharePackagesListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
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
    /**
     * Starts false and becomes true after the first successful response, empty or not. From then
     * on getPackagesList no longer shows liProgress, so refreshes and later pages rely on the
     * swipe spinner alone.
     */
    private Boolean SWIPE_REFRESH_ACTIVE = false;
    /**
     * When false, the next getPackagesList call clears the list and resets the stored key to "1".
     * It is set true when a request starts and false again after a response whose next ID is 0,
     * which stops scroll-triggered loads.
     */
    private Boolean IS_PAGINATION_ENABLED = false;
    /**
     * The adapter holds this same list, so the code changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    private List<SocialSharePackagesDetails> packageListDetailsModels = new ArrayList<>();
    /**
     * Kept in a static field, so it can be reached without an instance of this activity; onDestroy
     * clears it.
     */
    public static SocialSharePackagesListAdapter adapter;
    Boolean PACKAGE_RECIVE_CONFIRMATION_VIEW = false;
    String PACKAGE_RECIVE_CONFIRMATION_BUTTON_NAME = "";
    String PACKAGE_VIEW_STATUS = "";
    String PACKAGE_VIEW_TITLE = "";
    Boolean PACKAGE_VIEW_COMPLETE_STATUS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_social_share_package_list);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("PackageListActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Social Share");
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new SocialSharePackagesListAdapter(this, packageListDetailsModels, false);
        recycler_view_data.setLayoutManager(layoutManager);
        recycler_view_data.setHasFixedSize(true);
        recycler_view_data.setAdapter(adapter);
        if(PACKAGE_RECIVE_CONFIRMATION_VIEW) {
            txReceiveConfirmation.setVisibility(View.VISIBLE);
            txReceiveConfirmation.setText(PACKAGE_RECIVE_CONFIRMATION_BUTTON_NAME);
        }
        // IS_PAGINATION_ENABLED is still false here, so this first call starts with an empty list
        // and the key set to "1".
        getPackagesList("");
        InfiniteScrollProvider scrollListener = new InfiniteScrollProvider();
        HelpRemember.putString(AppConstants.SOCIAL_SHARE_PACKAGE_LIST, "1");
        // More pages load only while IS_PAGINATION_ENABLED is true; it is false after the last
        // page and before a refresh restarts.
        scrollListener.attach(recycler_view_data, () -> {
            if (IS_PAGINATION_ENABLED) {
                getPackagesList("");
            }
        });
    }
    /**
     * Appends the next page, or first clears the list when a fresh load is due. The filter
     * argument is not read.
     */
    private void getPackagesList(String filter){
        if(!IS_PAGINATION_ENABLED) {
            packageListDetailsModels.clear();
            adapter.notifyDataSetChanged();
            HelpRemember.putString(AppConstants.SOCIAL_SHARE_PACKAGE_LIST, "1");
        }
        // Set before the request so scroll-triggered calls made after this one append rather than
        // clear.
        IS_PAGINATION_ENABLED = true;
        if(!SWIPE_REFRESH_ACTIVE){
            liProgress.setVisibility(View.VISIBLE);
        }
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        // Arguments are the auth token, platform "Android", the user ID, page size "20" and the
        // next-token value from Helper.
        Call<SocialSharePackagesList> details = apiService.getSocialSharedProductList(
                Helper.authTokenFormat(),
                "Android",
                Helper.userId(),
                "20",
                Helper.socialSharePackagesListNextTokenId());
        Log.d("awdfafew", String.valueOf(details.request().url()));
        details.enqueue(new Callback<SocialSharePackagesList>() {
            @Override
            public void onResponse(Call<SocialSharePackagesList> call, Response<SocialSharePackagesList> response) {
                // Hidden first, so the progress view is gone whichever branch below runs.
                liProgress.setVisibility(View.GONE);
                // A 401 goes to Helper.tokenExpired and returns before any list or visibility
                // changes.
                if (response.code() == 401) {
                    Helper.tokenExpired(SocialSharePackagesListActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {
                    String errorMessage;
                    // Takes the "message" field from a JSON error body; if the body is unreadable,
                    // is not JSON or lacks that key, it falls back to the HTTP reason phrase. For
                    // example, {"message":"Invalid user"} gives "Invalid user".
                    try {
                        JSONObject errorBody = new JSONObject(response.errorBody().string());
                        errorMessage = errorBody.getString("message");
                    } catch (Exception ignored) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "SocialSharePackagesListActivity", "", SocialSharePackagesListActivity.this);
                    content_network_view.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                content_network_view.setVisibility(View.GONE);
                // An empty page shows the no-data text and clears every item shown so far,
                // including items from earlier pages.
                if(response.body().getResults().size() == 0){
                    txNoData.setVisibility(View.VISIBLE);
                    packageListDetailsModels.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    SWIPE_REFRESH_ACTIVE = true;
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }

                // A next ID of 0 marks the last page; otherwise it is saved as text, so 40 is
                // stored as "40" for the following request.
                if(response.body().getNextId() == 0){
                    IS_PAGINATION_ENABLED = false;
                }else {
                    IS_PAGINATION_ENABLED = true;
                    HelpRemember.putString(AppConstants.SOCIAL_SHARE_PACKAGE_LIST,String.valueOf(response.body().getNextId()));
                }
                SWIPE_REFRESH_ACTIVE = true;
                swipeRefreshLayout.setRefreshing(false);
                txNoData.setVisibility(View.GONE);
                // Adds to the existing items; on a fresh load the list was already cleared before
                // the request.
                packageListDetailsModels.addAll(response.body().getResults());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SocialSharePackagesList> call, Throwable t) {
                // On a transport failure the network-error view is shown and both spinners stop;
                // unlike an HTTP error, no report is sent.
                swipeRefreshLayout.setRefreshing(false);
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);

            }
        });
    }
    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still holds this activity's own adapter, so an
        // adapter set later by another instance is left in place.
        if (adapter != null && adapter == recycler_view_data.getAdapter()) {
            adapter = null;
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen with the same fade as back, then passes the
        // item to super and returns its result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Clearing the flag makes getPackagesList empty the list and reset the stored key before
        // fetching again.
        IS_PAGINATION_ENABLED = false;
        getPackagesList("");
    }
}
