/*
 * Shows the user's notifications in a list that loads one page at a time from the server. onCreate
 * resets the stored next-page id and fetches the first page. A scroll listener then asks for
 * further pages while IS_PAGINATION_ENABLED stays true. Each non-empty page is appended to the
 * list shared with the adapter, and the server is told the notifications were opened. The goback
 * flag is false while a request is running, and both back paths ignore the user until it turns
 * true again. Tapping the empty or network-error views hides them and retries the fetch.
 */
package com.eltedex.associate.associateFlow.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.NotificationsListAdapter;
import com.eltedex.associate.associateFlow.model.notifications.NotificationsDetailsModel;
import com.eltedex.associate.associateFlow.model.notifications.NotificationsModel;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.functions.InfiniteScrollRecycler.OnLoadMoreListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends AppCompatActivity {

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;

    private NotificationsListAdapter adapter;
    /**
     * The same list instance is handed to the adapter. Pages are appended to it and never
     * replaced, so the adapter reads the list directly.
     */
    private List<NotificationsDetailsModel> notificationsDetailsModels = new ArrayList<>();

    //Pagination
    private Boolean IS_PAGINATION_ENABLED = true;//Initial pagination status
    /**
     * This flag is false while a list or check request is in flight. The back key and the home
     * arrow do nothing until a response or a failure sets it back to true.
     */
    Boolean goback = true;
    private boolean isLoading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_notifications);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_NOTIFICATIONS_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("NotificationsActivity");
        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();
        // Stores "1" under the next-id key each time the screen is created, so a value left from
        // an earlier visit is replaced before the first request.
        HelpRemember.putString(AppConstants.NOTIFICATIONS_LIST_NEXT_ID, "1");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.nav_notifications));
        }
        adapter = new NotificationsListAdapter(this, notificationsDetailsModels);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(linearLayoutManager);
        listView.setNestedScrollingEnabled(false);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);
        getNotificationsList();
        // Attached after the first fetch is started. Scroll-triggered loads run only while the
        // last page reported a nonzero nextId.
        infiniteScrollProvider.attach(listView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (IS_PAGINATION_ENABLED && !isLoading) {
                    getNotificationsList();
                }
            }
        });
    }

    /**
     * Requests one page using the stored cursor and handles the result on the main thread through
     * Retrofit's callback.
     */
    private void getNotificationsList() {
        goback = false;
        isLoading = true;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        // Asks for 20 items per page. The last argument is the cursor that the previous response's
        // nextId advances.
        final Call<NotificationsModel> getNotificationsList = apiService.notificationList(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId(), "Android", "20", Helper.notificationsListNextTokenId());
        getNotificationsList.enqueue(new Callback<NotificationsModel>() {
            @Override
            public void onResponse(Call<NotificationsModel> call, Response<NotificationsModel> response) {
                // goback is restored on every response, including error responses, so a failed
                // request cannot lock the user on this screen.
                goback = true;
                isLoading = false;
                liProgress.setVisibility(View.GONE);
                // A 401 is handed to Helper.tokenExpired, and no list update happens for that
                // response.
                if (response.code() == 401) {
                    Helper.tokenExpired(NotificationsActivity.this);
                } else {
                    if (!response.isSuccessful()) {

                        String message;
                        // Takes the message field from a JSON error body. If the body is not JSON
                        // or lacks that field, the HTTP status message is used instead.
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            message = jsonObject.getString("message");
                        } catch (Exception e) {
                            message = response.message();

                        }
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "NotificationsActivity", "" + getNotificationsList.request().url(), getApplicationContext());
                        // An unsuccessful response carries no body to read
                        return;
                    }
                    // An empty page stops further paging and shows the empty view.
                    if (response.body().getNotificationsDetailsModels().size() == 0) {
                        IS_PAGINATION_ENABLED = false;
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else {
                        // Called for each non-empty page, so the open flag is sent once per page
                        // loaded. The flag goes through setNotificationsCheck, which sets goback
                        // false again until its own call ends.
                        setNotificationsCheck();
                        // A nextId of 0 marks the last page. For example, nextId 41 is stored as
                        // "41" and paging continues, while 0 leaves the stored id unchanged and
                        // turns paging off.
                        if (response.body().getNextId() == 0) {
                            IS_PAGINATION_ENABLED = false;
                        } else {
                            IS_PAGINATION_ENABLED = true;
                            HelpRemember.putString(AppConstants.NOTIFICATIONS_LIST_NEXT_ID, String.valueOf(response.body().getNextId()));
                        }
                        notificationsDetailsModels.addAll(response.body().getNotificationsDetailsModels());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationsModel> call, Throwable t) {
                // A transport failure shows the network view but leaves IS_PAGINATION_ENABLED
                // unchanged.
                goback = true;
                isLoading = false;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sends is_notification_open true. Only a 401 response gets special handling; every other
     * response or failure just restores goback.
     */
    private void setNotificationsCheck() {
        goback = false;
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        Map<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("is_notification_open", true);
        Call<ResponseBody> responseBodyCall = apiService.setNotificationCheck(Helper.authTokenFormat(), Helper.userId(), Helper.appLanguage(),jsonParams);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                goback = true;
                if (response.code() == 401) {
                    Helper.tokenExpired(NotificationsActivity.this);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                goback = true;
            }
        });
    }

    /**
     * Back is ignored while a request is in flight. Otherwise the activity finishes with a fade
     * transition.
     */
    @Override
    public void onBackPressed() {
        if (goback) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (goback) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getNotificationsList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        content_network_view.setVisibility(View.GONE);
        getNotificationsList();
    }


}
