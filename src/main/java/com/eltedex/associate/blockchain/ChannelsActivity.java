/*
 * Shows a list of channels for the item whose id comes in the launching intent's "_id" extra.
 * onCreate binds the views, attaches an adapter to the shared channelList, and then calls
 * getChannelsDetails. That method makes one asynchronous request. A successful response fills the
 * list and sets the action-bar title; an error response shows the network view, and an empty list
 * shows the empty view. While the request is running, the goBack flag blocks both back and home
 * navigation.
 */
package com.eltedex.associate.blockchain;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.ChannelsRecyclerAdapter;
import com.eltedex.associate.blockchain.model.channels.ChannelList;
import com.eltedex.associate.blockchain.model.channels.Channels;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelsActivity extends AppCompatActivity {

    @BindView(R.id.liRecycler) RecyclerView liRecycler;
    @BindView(R.id.content_empty_view) View content_empty_view;
    @BindView(R.id.content_network_view) View content_network_view;
    @BindView(R.id.liProgress) LinearLayout liProgress;

    private ChannelsRecyclerAdapter adapter;
    /**
     * The adapter gets this same list instance, so rows appear only after the list is changed here
     * and the adapter is notified.
     */
    private List<ChannelList> channelList = new ArrayList<>();

    /**
     * Stays "" when there are no extras; getString can also return null when the extras lack
     * "_id".
     */
    private String _ID = "";

    /**
     * False from the moment the request is sent until either callback runs; while it is false,
     * back and home presses are ignored.
     */
    Boolean goBack=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_channels);

        // Binding has to come after setContentView, because it looks up the views of that layout.
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_CHANNELS_LIST","ACTIVITY");
        AppFlowTrack.appFlowLog("ChannelsActivity");

        //Catch Id
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            _ID = extras.getString("_id");

            // The action bar is set up only when extras exist; the "-" title stays until a
            // non-empty successful response replaces it.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                getSupportActionBar().setTitle("-");
            }
        }

        adapter = new ChannelsRecyclerAdapter(this, channelList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        liRecycler.setLayoutManager(mLayoutManager);
        liRecycler.setAdapter(adapter);

        // The request starts after the adapter is attached, so the success callback can fill the
        // list straight away.
        getChannelsDetails();

    }

    private void getChannelsDetails(){
        goBack=false;
        liProgress.setVisibility(View.VISIBLE);

        // The query sends the auth token, the provider id and state saved in HelpRemember (each ""
        // if not stored), the channel id and the app language.
        Call<Channels> mService = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getChannelsList(Helper.authTokenFormat(), HelpRemember.getString(AppConstants.PROVIDER_ID,""), HelpRemember.getString(AppConstants.STATE,""), _ID, Helper.appLanguage());

        Log.e("ChannelsList",""+mService.request().url());

        mService.enqueue(new Callback<Channels>() {
            @Override
            public void onResponse(Call<Channels> call, Response<Channels> response) {
                liProgress.setVisibility(View.GONE);
                goBack=true;

                // For a non-2xx reply, the "message" field of the JSON error body is used; any
                // parse failure falls back to the HTTP reason phrase. The error is then reported
                // and the network view is shown.
                if (!response.isSuccessful()) {
                    String msg=null;
                    try {
                        msg=new JSONObject(response.errorBody().string()).getString("message");
                    }catch (Exception e){
                        msg=response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),msg,"ChannelsActivity",""+call.request().url(),getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }

                // An empty channel list shows the empty view and keeps the "-" title.
                if(response.body().getData().getDetails().getChannelList().size()==0){
                    content_empty_view.setVisibility(View.VISIBLE);
                    return;
                }

                // The title joins the name, the amount and the saved state; a name "A", amount 50
                // and state "S" give "A - 50(S)".
                Objects.requireNonNull(getSupportActionBar()).setTitle(response.body().getData().getName()+" - "+response.body().getData().getDetails().getAmount()+ "(" + HelpRemember.getString(AppConstants.STATE,"") + ")");
                // Appends to the shared list, which is empty at this point because the request is
                // made once, from onCreate.
                channelList.addAll(response.body().getData().getDetails().getChannelList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Channels> call, Throwable t) {
                // Re-enables navigation, hides the progress view and shows the network view.
                goBack=true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish runs only when goBack is true, but super is still called in every case.
        if (item.getItemId() == android.R.id.home && goBack) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Presses made while the request is running are dropped entirely.
        if(goBack){
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
