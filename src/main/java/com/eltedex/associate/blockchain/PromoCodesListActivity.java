/*
 * Shows a paged list of promo codes fetched from the server and appends each new page as the user
 * scrolls. getPromoList is the single loading entry point: onCreate, the infinite-scroll callback
 * and both retry buttons call it. Its response handler stores the next-page cursor under
 * PROMO_CODES_LIST_NEXT_ID and sets IS_PAGINATION_ENABLED to say whether more pages exist. The
 * from, number and cust_id extras are passed unchanged as request arguments, and goBack is false
 * while a request is in flight.
 */
package com.eltedex.associate.blockchain;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.PromoCodeListAdapter;
import com.eltedex.associate.blockchain.model.promocodes.PromoCodesListDetailsModel;
import com.eltedex.associate.blockchain.model.promocodes.PromoCodesListModel;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.functions.InfiniteScrollRecycler.OnLoadMoreListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoCodesListActivity extends AppCompatActivity {
    /**
     * The adapter is static, so the response callback reaches it through the class name, and each
     * onCreate replaces it.
     */
    public static PromoCodeListAdapter adapter;
    /**
     * True while more pages may exist; it is cleared when the server returns nextId 0, which also
     * makes the next direct getPromoList call start over from the first page.
     */
    private Boolean IS_PAGINATION_ENABLED;
    @BindView(R.id.content_empty_view)
    View            content_empty_view;
    @BindView(R.id.content_network_view)
    View            content_network_view;
    Boolean         goBack;
    @BindView(R.id.liProgress)
    LinearLayout    liProgress;
    @BindView(R.id.listView)
    RecyclerView    listView;
    private String cust_id;

	private List<PromoCodesListDetailsModel> promoCodesListDetailsModelList;
	private String from;
	private String number;
	/**
	 * Defaults make the three extras empty strings and allow back navigation before any request is
	 * sent.
	 */
	public PromoCodesListActivity() {
        this.IS_PAGINATION_ENABLED = true;
        this.promoCodesListDetailsModelList = new ArrayList<>();
        this.from = "";
        this.number = "";
        this.cust_id = "";
        this.goBack = true;
    }

    @BindView(R.id.toolbar)
    Toolbar           mToolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.txNoData)
    TextView          txNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_promo_codes);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_PROMO_CODE_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("PromoCodesListActivity");
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();
        // Resets the stored cursor to the first page on every launch, before the first
        // getPromoList call reads it.
        HelpRemember.putString(AppConstants.PROMO_CODES_LIST_NEXT_ID, "1");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.from = extras.getString("from");
            this.number = extras.getString("number");
            this.cust_id = extras.getString("cust_id");
        }
        adapter = new PromoCodeListAdapter(this, this.promoCodesListDetailsModelList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        this.listView.setLayoutManager(mLayoutManager);
        this.listView.setHasFixedSize(true);
        this.listView.setAdapter(adapter);
        setSupportActionBar(this.mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Promo Codes");
        }
        // onLoadMore loads only while pagination is enabled, so scrolling past the last page fetches
        // nothing more.
        infiniteScrollProvider.attach(this.listView, new OnLoadMoreListener() {
            public void onLoadMore() {
                if (PromoCodesListActivity.this.IS_PAGINATION_ENABLED && PromoCodesListActivity.this.goBack) {
                    PromoCodesListActivity.this.getPromoList();
                }
            }
        });
        getPromoList();
    }

    public void getPromoList() {
        Log.d("wdadqfd",from);
        // Back and home navigation stay blocked until either callback runs.
        this.goBack = false;
        // Entering with pagination disabled means the last page was already loaded, so this call
        // restarts from page one with an empty list. Only onCreate and the retry buttons can reach
        // this branch, because onNext checks the flag first.
        if (!this.IS_PAGINATION_ENABLED) {
            this.promoCodesListDetailsModelList.clear();
            HelpRemember.putString(AppConstants.PROMO_CODES_LIST_NEXT_ID, "1");
        }
        this.IS_PAGINATION_ENABLED = true;
        this.liProgress.setVisibility(View.VISIBLE);
        // The cursor argument comes from Helper.promoCodeListNextTokenId(), and the URL is read
        // before enqueueing so error reports can include it.
        Call<PromoCodesListModel> call =  ApiClient.getClient(true)
                .create(ApiInterface.class).promoCodesList(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(),from, cust_id, number,"20", Helper.promoCodeListNextTokenId());
        String url = String.valueOf(call.request().url());
        Log.d("wdadqfd", url);
        call.enqueue(new Callback<PromoCodesListModel>() {
            @Override
            public void onResponse(Call<PromoCodesListModel> call, Response<PromoCodesListModel> response) {
                PromoCodesListActivity.this.goBack = true;
                PromoCodesListActivity.this.liProgress.setVisibility(View.GONE);
                // A 401 is handed to Helper.tokenExpired and nothing else is shown.
                if (response.code() == 401) {
                    Helper.tokenExpired(PromoCodesListActivity.this);
                } else if (!response.isSuccessful()) {
                    String errorMsg;
                    // The error body is read as JSON with a message field; anything else falls
                    // back to the HTTP reason phrase.
                    try {
                        errorMsg = new JSONObject(response.errorBody().string()).getString("message");
                    }
                    catch (Exception e) {
                        errorMsg = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg, "PromoCodesListActivity", url, PromoCodesListActivity.this.getApplicationContext());
                    PromoCodesListActivity.this.content_network_view.setVisibility(View.VISIBLE);
                } else if (response.body().getPromoCodesListDetailsModelList().size() == 0) {
                    if (Helper.promoCodeListNextTokenId().equals("1")){
                        PromoCodesListActivity.this.promoCodesListDetailsModelList.clear();
                        PromoCodesListActivity.adapter.notifyDataSetChanged();
                    }
                    PromoCodesListActivity.this.txNoData.setVisibility(View.VISIBLE);
                } else {
                    // A nextId of 0 marks the last page; any other value becomes the cursor for
                    // the next call, so nextId 3 stores "3".
                    if (response.body().getNextId() == 0) {
                        PromoCodesListActivity.this.IS_PAGINATION_ENABLED = false;
                    } else {
                        PromoCodesListActivity.this.IS_PAGINATION_ENABLED = true;
                        HelpRemember.putString(AppConstants.PROMO_CODES_LIST_NEXT_ID, String.valueOf(response.body().getNextId()));
                    }
                    PromoCodesListActivity.this.promoCodesListDetailsModelList.addAll(response.body().getPromoCodesListDetailsModelList());
                    PromoCodesListActivity.adapter.notifyDataSetChanged();
                }
            }

			@Override
			public void onFailure(Call<PromoCodesListModel> call, Throwable t) {
				PromoCodesListActivity.this.goBack = true;
				PromoCodesListActivity.this.liProgress.setVisibility(View.GONE);
				// A failure shows the network overlay, whose close button retries through
				// networkError.
				PromoCodesListActivity.this.content_network_view.setVisibility(View.VISIBLE);
			}
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem menuItem = menu.findItem(R.id.action_notifications);
        // Both menu items are hidden, but the search item is still attached to searchView.
        item.setVisible(false);
        menuItem.setVisible(false);
        this.searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (this.goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While loading, back does nothing; otherwise an open search closes first, and only a
        // later press leaves the screen.
        if (this.goBack) {
            if (this.searchView.isSearchOpen()) {
                this.searchView.closeSearch();
            } else {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }
    }

    @OnClick({R.id.tvCloseEmptyView})
    public void dataError(View v) {
        // Hides the empty-data overlay and reloads; if the last page had already been reached,
        // getPromoList starts again from page one.
        this.content_empty_view.setVisibility(View.GONE);
        getPromoList();
    }

    @OnClick({R.id.tvClose})
    public void networkError(View v) {
        this.content_network_view.setVisibility(View.GONE);
        getPromoList();
    }
}
