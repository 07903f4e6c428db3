/*
 * Shows the missed calls for the currently searched village in a grid loaded from the API, using a
 * progress panel, an empty-state view and a network-error view; tapping either of the last two
 * retries the load. When launched with the notification trigger extra, it skips loading and
 * instead opens VillageListActivity for a result. The goBack flag is false while a request is in
 * flight, which blocks both the back key and the up button until a response or failure arrives.
 * Leaving a screen that was launched from a notification restarts the app instead of just
 * finishing.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.MissedCallsListAdapter;
import com.eltedex.associate.associateFlow.model.missedcall.MissedCallListDetailsModel;
import com.eltedex.associate.associateFlow.model.missedcall.MissedCallListModel;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissedCallListActivity extends AppCompatActivity {

    /**
     * Static, so it holds the adapter from the most recent onCreate that took the list path; each
     * such onCreate replaces it, and it is cleared when the activity that set it is destroyed.
     */
    public static MissedCallsListAdapter adapter;
    private int page;
    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * Backing list given to the adapter. It is cleared and refilled in place, so the adapter
     * always sees the same list object.
     */
    private List<MissedCallListDetailsModel> missedCallListDetailsModells = new ArrayList<>();
    /**
     * Both flags stay false unless the intent extras set them. Either one makes leaving the screen
     * restart the app.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    private Boolean NOTIFICATION_TRIGGER_2 = false;
    /**
     * Request code passed to startActivityForResult when the village picker is opened.
     */
    public static int MISSED_CALL_VILLAGE_SELECTION_CODE = 60;

    /**
     * True when no request is pending. Back and up navigation are ignored while it is false.
     */
    Boolean goBack = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_missed_calls);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.missed_calls);
        }
        Bundle b = getIntent().getExtras();
        if(b != null){
            NOTIFICATION_TRIGGER = b.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            // The second key is the trigger key with the digit 2 appended by string concatenation,
            // so a key K becomes K2.
            NOTIFICATION_TRIGGER_2 = b.getBoolean(AppConstants.APP_NOTIFY_TRIGGER+2);
        }
            // On the trigger path, onCreate neither creates the adapter nor sends a request.
            if(NOTIFICATION_TRIGGER){
                Intent intent = new Intent(MissedCallListActivity.this, VillageListActivity.class);
                intent.putExtra(AppConstants.SURVEY_URL, "");
                // These extras tell VillageListActivity it was opened for missed calls, with an
                // empty survey URL.
                intent.putExtra("ACTION", "missedcall");
                startActivityForResult(intent, MISSED_CALL_VILLAGE_SELECTION_CODE);
            }else {
                adapter = new MissedCallsListAdapter(this, missedCallListDetailsModells);
                listView.setAdapter(adapter);
                getMissedCallList();
            }

    }

    private void getMissedCallList() {
        // Set to false before the request is enqueued, so back presses are ignored until a
        // callback sets it to true again.
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        // Both status filters are passed as empty strings, unlike MissedCallListFragment, which
        // chooses them per page.
        Call<MissedCallListModel> missedCallListModelCall = ApiClient.getClient(true).create(ApiInterface.class).missedCallList(Helper.authTokenFormat(),
                Helper.appLanguage(), "Android", Helper.villageSearchID(), "", "");
        missedCallListModelCall.enqueue(new Callback<MissedCallListModel>() {
            @Override
            public void onResponse(Call<MissedCallListModel> call, Response<MissedCallListModel> response) {
                goBack = true;
                // Cleared on every response, so a retry never appends to earlier results.
                missedCallListDetailsModells.clear();
                liProgress.setVisibility(View.GONE);
                // A 401 is checked before isSuccessful and goes to Helper.tokenExpired without
                // showing the empty or network view.
                if (response.code() == 401) {
                    Helper.tokenExpired(MissedCallListActivity.this);
                } else if (response.isSuccessful()) {
                    // An empty result shows the empty-state view, and tapping it calls dataError
                    // to retry.
                    if (response.body().getMissedCallListDetailsModels().size() == 0) {
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else {
                        missedCallListDetailsModells.addAll(response.body().getMissedCallListDetailsModels());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    String err;
                    try {
                        // The error body is read as JSON with a message field. Any read or parse
                        // failure falls back to the HTTP status message.
                        JSONObject errObj = new JSONObject(response.errorBody().string());
                        err = errObj.getString("message");
                    } catch (Exception e) {
                        err = response.message();
                    }
                    // Reports the status code, the message, this screen's name and the request URL
                    // before showing the network view.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), err, "MissedCallListActivity", "" + missedCallListModelCall.request().url(), getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MissedCallListModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    /** The village picked on the notification path (VillageListActivity stores it): list its calls. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MISSED_CALL_VILLAGE_SELECTION_CODE && data != null) {
            adapter = new MissedCallsListAdapter(this, missedCallListDetailsModells);
            listView.setAdapter(adapter);
            getMissedCallList();
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is ignored entirely while a request is pending.
        if (goBack) {
            if (NOTIFICATION_TRIGGER || NOTIFICATION_TRIGGER_2) {
                Helper.restartApp(MissedCallListActivity.this);
            } else {
                super.onBackPressed();
                // The fade transition is applied after super.onBackPressed has already started
                // finishing the activity.
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled, and a pending request blocks it as well. The superclass
        // still receives every item.
        if (item.getItemId() == android.R.id.home && goBack) {
            if (NOTIFICATION_TRIGGER || NOTIFICATION_TRIGGER_2) {
                Helper.restartApp(MissedCallListActivity.this);
            } else {
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        // Hides the empty view before reloading, so a new empty result can show it again.
        content_empty_view.setVisibility(View.GONE);
        getMissedCallList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getMissedCallList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen name each time the activity comes to the foreground.
        AppFlowTrack.appFlowLog("MissedCallListActivity");
    }

    @Override
    protected void onDestroy() {
        if (listView != null && adapter != null && adapter == listView.getAdapter()) {
            adapter = null;
        }
        super.onDestroy();
    }
}
