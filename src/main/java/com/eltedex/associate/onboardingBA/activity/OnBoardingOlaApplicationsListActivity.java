/*
 * Shows the current user's earlier onboarding applications in a grid, lets the user filter them
 * through a search view, and shows revenue figures fetched through three different API clients.
 * onCreate applies the app language, binds views, attaches the shared list to the adapter, then
 * starts the list request and the total-revenue request. getCustomerList refills the shared list
 * in place and is run again on search changes, on closing the search and on taps on the two error
 * views. Tapping a grid item reads its ID text and opens a dialog with that entry's monthly
 * figures, while the goBack flag blocks leaving the screen during a list request.
 */
package com.eltedex.associate.onboardingBA.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceFlask;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.onboardingBA.adapter.OnBoardingOldApplicationsListAdapter;
import com.eltedex.associate.onboardingBA.model.OnBoardingOldApplicationListDetailsModel;
import com.eltedex.associate.onboardingBA.model.OnBoardingOldApplicationListModel;
import com.eltedex.associate.onboardingBA.model.OnBoardingRevenueModel;
import com.eltedex.associate.onboardingBA.model.OnBoardingRevenueTotalModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnBoardingOlaApplicationsListActivity extends AppCompatActivity {

    /**
     * Holds the latest list request so that search changes and closing the search can cancel it
     * before starting another; it is first set by the getCustomerList call in onCreate, which runs
     * before any search callback can fire.
     */
    Call<OnBoardingOldApplicationListModel> villageListModelCall;
    /**
     * False from the moment a list request starts until one of its callbacks runs; back and home
     * presses are ignored while it is false.
     */
    Boolean goBack = true;
    /**
     * Replaced on every onCreate; it wraps the same list object held in applicationListDetailsModels,
     * so changes to that list appear after notifyDataSetChanged.
     */
    public OnBoardingOldApplicationsListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private List<OnBoardingOldApplicationListDetailsModel> applicationListDetailsModels = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txRevenue)
    TextView txRevenue;

    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the default locale and the resource configuration to the app's chosen language
        // before the layout is inflated, so layout strings and getString calls resolve in that
        // language.
        Locale myLocale = new Locale(Helper.appLanguage());
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_old_applications);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_ON_BOARD_OLD_APPLICATIONS_LIST","ACTIVITY");

        AppFlowTrack.appFlowLog("OnBoardingOlaApplicationsListActivity");
        // listView is only non-null after ButterKnife.bind, so the adapter has to be attached
        // after binding.
        adapter = new OnBoardingOldApplicationsListAdapter(this, applicationListDetailsModels);
        listView.setAdapter(adapter);

        // Looks the toolbar up again by the same id that binding already used, so both give the
        // same view.
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.old_application_data_toolbar));
        }

        setSearchView();
        // An empty search string requests the unfiltered list.
        getCustomerList("");
        getRevenueTotalData();
    }

    private void getCustomerList(String search) {

        goBack = false;
        // Empties the shared list and notifies the adapter before the request goes out; only a
        // successful, non-empty result adds rows back.
        applicationListDetailsModels.clear();
        adapter.notifyDataSetChanged();

        liProgress.setVisibility(View.VISIBLE);
        ApiInterface request;
        request = ApiClient.getClient(true).create(ApiInterface.class);

        villageListModelCall = request.onBoardingOldAppsList(Helper.authTokenFormat(), Helper.appLanguage(),"Android", Helper.userId(),search);
        // One-element array so the URL can be read from the anonymous callback, where it goes into
        // the error report.
        final String[] url = {"" + villageListModelCall.request().url()};
        Log.d("aedasfa",url[0]);

        villageListModelCall.enqueue(new Callback<OnBoardingOldApplicationListModel>() {
            @Override
            public void onResponse(Call<OnBoardingOldApplicationListModel> call, Response<OnBoardingOldApplicationListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A 401 is handled as an expired token and is checked before isSuccessful, so it
                // never reaches the error report.
                if (response.code() == 401) {
                    Helper.tokenExpired(OnBoardingOlaApplicationsListActivity.this);

                } else if (!response.isSuccessful()) {
                    String message;
                    try {
                        // Prefers the message field of a JSON error body; if the body is missing,
                        // unreadable or has no such field, falls back to the HTTP status message.
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "OnBoardingOlaApplicationsListActivity", "" + url[0], getApplicationContext());

                } else {

                    // An empty result shows the no-data text, and the list stays empty from the
                    // clear above.
                    if (response.body().getOnBoardingOldApplicationListDetailsModels().size() == 0) {
                        txNoData.setVisibility(View.VISIBLE);
                    } else {
                        txNoData.setVisibility(View.GONE);
                        applicationListDetailsModels.addAll(response.body().getOnBoardingOldApplicationListDetailsModels());
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(Call<OnBoardingOldApplicationListModel> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                goBack = true;
                liProgress.setVisibility(View.GONE);
            }
        });

        // The listener is set again on every list load; it takes the ID from the tapped row's
        // txBAId text, so whatever that row displays is what gets sent.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            TextView text = view.findViewById(R.id.txBAId);
            getRevenueData(text.getText().toString());
        });

    }

    /**
     * Fetches monthly figures for one entry; the same ID is the request parameter and the dialog
     * title.
     */
    private void getRevenueData(final String _id) {

        liProgress.setVisibility(View.VISIBLE);
        retrofit2.Call<OnBoardingRevenueModel> revenue = ApiClient.getFlaskDataClient(false).create(ApiInterfaceFlask.class)
                .getRevenueDetails(Helper.appLanguage(),"Android",_id,"month");
        final String[] url = {"" + revenue.request().url()};
        Log.d("aedasfa", url[0]);
        revenue.enqueue(new retrofit2.Callback<OnBoardingRevenueModel>() {
            @Override
            public void onResponse(retrofit2.Call<OnBoardingRevenueModel> call, retrofit2.Response<OnBoardingRevenueModel> response) {
                liProgress.setVisibility(View.GONE);

                if (response.code() == 401) {
                    Helper.tokenExpired(OnBoardingOlaApplicationsListActivity.this);

                } else if (!response.isSuccessful()) {
                    String message;
                    try {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "OnBoardingOlaApplicationsListActivity", "" + url[0], getApplicationContext());

                } else {

                    // Builds HTML with count, revenue and total active days on separate lines;
                    // Html.fromHtml turns the big, bold and break tags into styled text for the
                    // dialog.
                    String message = "<big>" + "- Count: <b>" + response.body().getData().getCount() + "</b><br>\n" +
                            "- Revenue: <b>" + response.body().getData().getRevenue() + "</b><br>\n" +
                            "- Total Active Days: <b>" + response.body().getData().getTotal_active_days() + "</b>" + "</big>";

                    new CFAlertDialog.Builder(OnBoardingOlaApplicationsListActivity.this)
                            .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                            .setTitle(_id)
                            .setMessage(Html.fromHtml(message))
                            .addButton("OK", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.CENTER, (dialog, which) -> dialog.dismiss())
                            .show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<OnBoardingRevenueModel> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fetches the user's total for the month and writes it into txRevenue; it never shows the
     * progress view and never touches goBack.
     */
    private void getRevenueTotalData() {


        retrofit2.Call<OnBoardingRevenueTotalModel> revenue = ApiClient.getClientNodeMongoUsingTime(false).create(ApiInterfaceNodeMongo.class)
                .getRevenueTotalDetails(Helper.appLanguage(),"Android",Helper.userId(),"ba","month","");

        final String[] url = {"" + revenue.request().url()};
        Log.d("aedasfa", url[0]);

        revenue.enqueue(new retrofit2.Callback<OnBoardingRevenueTotalModel>() {
            @Override
            public void onResponse(retrofit2.Call<OnBoardingRevenueTotalModel> call, retrofit2.Response<OnBoardingRevenueTotalModel> response) {

                Log.d("aedasfa",String.valueOf(response.code()));

                if (response.code() == 401) {
                    Helper.tokenExpired(OnBoardingOlaApplicationsListActivity.this);

                } else if (!response.isSuccessful()) {
                    String message;
                    try {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "OnBoardingOlaApplicationsListActivity", "" + url[0], getApplicationContext());

                } else {
                    // For example, if getTotal_revenue returns 1500, the label reads Total
                    // Revenue: ₹1500.
                    txRevenue.setText("Total Revenue: ₹"+ response.body().getTotal_revenue());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<OnBoardingRevenueTotalModel> call, Throwable t) {
                if (goBack) {
                    liProgress.setVisibility(View.GONE);
                }
            }
        });

    }

    //    The spoken query of the search bar's voice button is typed into the search bar
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }
    }

    public void setSearchView() {
        searchView.setVoiceSearch(true);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view; filtering is driven
                // only by text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Clearing the text reloads the full list, and more than two characters after
                // trimming reloads with that filter, though the untrimmed text is what gets sent.
                // One or two characters leave the results as they are: typing a, ab, abc fires a
                // request only at abc.
                if (newText.trim().length() == 0) {
                    villageListModelCall.cancel();
                    getCustomerList("");
                }

                if (newText.trim().length() > 2) {
                    villageListModelCall.cancel();
                    getCustomerList(newText);
                }
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
                // Closing the search cancels any pending filtered request and restores the full
                // list.
                villageListModelCall.cancel();
                getCustomerList("");
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items are hidden, but the search item is still handed to the search view before it
        // is hidden.
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem item1 = menu.findItem(R.id.action_notifications);
        item1.setVisible(false);
        searchView.setMenuItem(item);
        item.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes only when no list request is in flight; the call still falls
                // through to super either way.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, which also reloads the full list through
        // onSearchViewClosed; otherwise it leaves only when goBack is true.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            if (goBack) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // Hides the empty-state view and retries the unfiltered list.
        content_empty_view.setVisibility(View.GONE);
        getCustomerList("");

    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        // Hides the network-error view and retries the unfiltered list.
        content_network_view.setVisibility(View.GONE);
        getCustomerList("");

    }

}
