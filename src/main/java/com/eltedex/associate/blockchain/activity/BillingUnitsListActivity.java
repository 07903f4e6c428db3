/*
 * Shows a scrollable list of billing units fetched from the server for the unit id passed in the
 * starting intent's "_id" extra, and lets the user narrow that list with a search box. onCreate
 * wires up the RecyclerView, the toolbar, an infinite-scroll hook and the search listeners, then
 * loads the full list through getCustomerList. Typing three or more characters runs
 * getCustomerSearchList, and closing the search reloads the full list. Both loaders share the
 * backing list and two flags: goBack blocks back and up navigation while a request is in flight,
 * and IS_PAGINATION_ENABLED records whether the rows came from a search, so the next full load
 * starts over.
 */
package com.eltedex.associate.blockchain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.BillingUnitSearchListAdapter;
import com.eltedex.associate.blockchain.model.billingUnits.BillingUnitsList;
import com.eltedex.associate.blockchain.model.billingUnits.BillingUnitsListDetails;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingUnitsListActivity extends AppCompatActivity {

    @BindView(R.id.listView)
    RecyclerView listView;

    @BindView(R.id.content_network_view)
    View content_network_view;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    /**
     * Each onCreate sets it to an adapter over that instance's list.
     */
    public BillingUnitSearchListAdapter adapter;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.content_empty_view)
    View content_empty_view;
    /**
     * True while the rows on screen come from the full list. getCustomerSearchList sets it false,
     * which makes the infinite-scroll callback skip loading and makes the next getCustomerList
     * clear the rows and reset the stored next id.
     */
    private Boolean IS_PAGINATION_ENABLED;
    /**
     * Backing list handed to the adapter. Both loaders change it in place and then call
     * notifyDataSetChanged, so the adapter only sees updates while this same list object is kept.
     */
    private List<BillingUnitsListDetails> custListDetailsModels = new ArrayList<>();
    /**
     * The chained assignment starts both flags as true. goBack drops to false for each request and
     * returns to true in every callback, and back navigation is ignored in between.
     */
    Boolean goBack = IS_PAGINATION_ENABLED = true;

    /**
     * Sent with every billing-unit request. It stays empty when the intent has no extras, and
     * Bundle.getString gives null if the extras lack "_id".
     */
    private String PROVIDER_UNIT_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_billing_units);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_BILLING_UNIT", "ACTIVITY");
        AppFlowTrack.appFlowLog(BillingUnitsListActivity.class.getSimpleName());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            PROVIDER_UNIT_ID = extras.getString("_id");
        }

        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();
        // Seeds the shared next-id setting with "1" for a fresh list.
        HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, "1");

        adapter = new BillingUnitSearchListAdapter(this, custListDetailsModels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Choose Billing Unit");

        }
        // Runs when the list is scrolled to its end, but only while the rows come from the full
        // list; after a search, scrolling loads nothing until the search closes.
        infiniteScrollProvider.attach(listView, () -> {
            if (IS_PAGINATION_ENABLED) {
                getCustomerList();
            }
        });

        setSearchView();

        // Initial load; pagination is still true here, so nothing is cleared first.
        getCustomerList();

    }

    /**
     * Loads the unfiltered list by always asking for page "1" with a page size of "100" and an
     * empty search string. On success it replaces every row with the reply, so each call,
     * including those from scrolling, shows that first page again.
     */
    public void getCustomerList() {

        // Blocks back and up navigation until one of the callbacks below runs.
        goBack = false;
        // Coming back from a search: start the list over
        if (!IS_PAGINATION_ENABLED) {
            custListDetailsModels.clear();
            HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, "1");
        }
        // Set after the reset check so that the next call and the scroll hook treat the list as
        // unfiltered.
        IS_PAGINATION_ENABLED = true;

        liProgress.setVisibility(View.VISIBLE);

        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);

        Call<BillingUnitsList> callPaySlip =
                apiInterface.getBillingUnits(Helper.authTokenFormat(), PROVIDER_UNIT_ID, Helper.appLanguage(),
                        Helper.userId(), "", "1", "100");

        // Captured before enqueue so that an error report can name the exact URL requested.
        final String req_url = String.valueOf(callPaySlip.request().url());
        Log.d("wedewdfew",req_url );

        callPaySlip.enqueue(new Callback<BillingUnitsList>() {
            @Override
            public void onResponse(Call<BillingUnitsList> call, Response<BillingUnitsList> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);

                // A 401 hands off to the token-expiry handling and leaves the list and the error
                // views untouched.
                if (response.code() == 401) {
                    Helper.tokenExpired(BillingUnitsListActivity.this);
                    return;
                }

                if (!response.isSuccessful()) {
                    String message;
                    // Prefers the "message" field of a JSON error body. If the body is missing,
                    // isn't JSON or lacks that field, the exception path falls back to the HTTP
                    // reason phrase.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "BillingUnitsList", req_url, getApplicationContext());

                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }

                // An empty reply returns early and keeps whatever rows were already shown.
                if (response.body().getBillingUnitsListDetailsList().size() == 0) {
                    return;
                }
                custListDetailsModels.clear();
                custListDetailsModels.addAll(response.body().getBillingUnitsListDetailsList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BillingUnitsList> call, Throwable t) {
                goBack = true;

                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sends the same request as getCustomerList, with the typed text as the search string and
     * still page "1" of "100". It sets both flags false at once, so scroll loading stops and the
     * next full load clears the search results.
     */
    private void getCustomerSearchList(String search_string) {

        goBack = IS_PAGINATION_ENABLED = false;
        liProgress.setVisibility(View.VISIBLE);

        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);

        Call<BillingUnitsList> call =
                apiInterface.getBillingUnits(Helper.authTokenFormat(), PROVIDER_UNIT_ID, Helper.appLanguage(),
                        Helper.userId(), search_string, "1", "100");

        call.enqueue(new Callback<BillingUnitsList>() {
            @Override
            public void onResponse(Call<BillingUnitsList> call, Response<BillingUnitsList> response) {
                goBack = true;

                liProgress.setVisibility(View.GONE);

                if (response.code() == 401) {
                    Helper.tokenExpired(BillingUnitsListActivity.this);
                    return;
                }

                // Unlike the full load, a failed search is reported but doesn't show the network
                // error view.
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "BillingUnitsList", call.request().url().toString(), getApplicationContext());

                    return;
                }

                // The list is cleared before the empty check, so a search with no matches leaves
                // the backing list empty, whereas the full load keeps its old rows on an empty
                // reply.
                custListDetailsModels.clear();

                if (response.body().getBillingUnitsListDetailsList().size() == 0) {
                    return;
                }

                custListDetailsModels.addAll(response.body().getBillingUnitsListDetailsList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<BillingUnitsList> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);

                content_network_view.setVisibility(View.VISIBLE);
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

    /**
     * Turns on voice search and ties typing in the search view, and closing it, to the two
     * loaders.
     */
    public void setSearchView() {

        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Helper.fabricSearchTrigger("Act_CUSTOMER_LIST");
                // Fires a new request on every change once the trimmed text is longer than two
                // characters. For example, "ab " trims to length 2 and sends nothing, while "abc"
                // searches; the untrimmed text is what gets sent.
                if (newText.trim().length() > 2) {
                    getCustomerSearchList(newText);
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
                // IS_PAGINATION_ENABLED is false after any search, so this reload clears the
                // results and resets the next id before fetching.
                getCustomerList();
            }
        });
    }

    /**
     * Hides the notifications entry from the shared menu resource and hands the search entry to
     * the search view, so tapping it opens the search bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);

        MenuItem item1 = menu.findItem(R.id.action_notifications);

        item1.setVisible(false);
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // While a request is running, the up arrow does nothing. Otherwise the screen
                // closes and the stored PICK_CUSTOMER value and NOT_PICK_CUSTOMER flag are
                // cleared; super is called either way.
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    HelpRemember.putString(AppConstants.PICK_CUSTOMER, "");
                    HelpRemember.putBoolean(AppConstants.NOT_PICK_CUSTOMER, false);

                }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // The whole back press is ignored while a request is in flight.
        if (goBack) {
            HelpRemember.putString(AppConstants.PICK_CUSTOMER, "");
            HelpRemember.putBoolean(AppConstants.NOT_PICK_CUSTOMER, false);

            if (searchView.isSearchOpen()) {
                // Closing the search fires onSearchViewClosed, which reloads the full list instead
                // of leaving the screen.
                searchView.closeSearch();
            } else {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();

            }
        }
    }

    /**
     * Tapping the data-error view hides it and reloads the full list.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getCustomerList();
    }

    /**
     * Tapping the network-error view hides it and retries the full list.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getCustomerList();

    }

}
