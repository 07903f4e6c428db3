/*
 * Shows how to share the screen with the support team. On create it loads the app name, a note and
 * a step list from the server once, then fills the views and the RecyclerView from the reply. The
 * open button stays disabled until the reply names a package; click then starts that package, or
 * its store page when it cannot be launched. Failed replies leave the screen empty and show a
 * toast, while a 401 goes to Helper.tokenExpired.
 */
package com.eltedex.associate.associateFlow.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.ScreenShareAdapter;
import com.eltedex.associate.associateFlow.model.ScreenShare;
import com.eltedex.associate.associateFlow.model.ScreenShareModel;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Help to share the screen with the support team: the steps, and a button that opens the
 * screen-share app (or its store page when it is not installed).
 */
public class ScreenShareActivity extends AppCompatActivity {

    @BindView(R.id.txAppName)
    TextView txAppName;
    @BindView(R.id.btOpen)
    TextView btOpen;
    @BindView(R.id.txNote)
    TextView txNote;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Handed to the adapter once in onCreate and then refilled in place, so the adapter's list is
     * never replaced.
     */
    private final List<ScreenShare> steps = new ArrayList<>();
    private ScreenShareAdapter adapter;
    /**
     * Empty until a successful reply, and while it is empty the open button stays disabled.
     */
    private String appPackage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_screen_share);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("ScreenShareActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Screen Share");
        }
        adapter = new ScreenShareAdapter(this, steps);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        // Disabled so the button cannot act before getSteps has supplied a package.
        btOpen.setEnabled(false);
        getSteps();
    }

    private void getSteps() {
        // Sends the auth token and app language from Helper; the call runs asynchronously and its
        // callbacks update the views.
        Call<ScreenShareModel> call = ApiClient.getClient(true).create(ApiInterface.class)
                .getScreenShareSteps(Helper.authTokenFormat(), Helper.appLanguage());
        call.enqueue(new Callback<ScreenShareModel>() {
            @Override
            public void onResponse(Call<ScreenShareModel> call, Response<ScreenShareModel> response) {
                // An expired session goes to Helper.tokenExpired with no report or toast. Other
                // failures, including a success code with no body, are reported with code,
                // message, screen name and URL before the toast.
                if (response.code() == 401) {
                    Helper.tokenExpired(ScreenShareActivity.this);
                } else if (!response.isSuccessful() || response.body() == null) {
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "ScreenShareActivity", call.request().url() + "", ScreenShareActivity.this);
                    CustomToast.ToastTop(ScreenShareActivity.this, getString(R.string.something_went_wrong_please_try_again));
                } else {
                    ScreenShareModel model = response.body();
                    txAppName.setText(model.getApp_name());
                    txNote.setText(model.getNote());
                    // A missing package becomes empty, so isEmpty below cannot fail and the button
                    // stays off.
                    appPackage = model.getApp_package() == null ? "" : model.getApp_package();
                    btOpen.setEnabled(!appPackage.isEmpty());
                    // Cleared first so a reply without steps leaves an empty list rather than old
                    // rows.
                    steps.clear();
                    if (model.getSteps() != null) {
                        steps.addAll(model.getSteps());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ScreenShareModel> call, Throwable t) {
                // Transport failures only show a toast; unlike bad replies, nothing is reported.
                CustomToast.ToastTop(ScreenShareActivity.this, getString(R.string.network_error));
            }
        });
    }

    void click() {
        // Null when the package is not installed or has no launch activity; the market URI then
        // opens its store listing instead.
        Intent launch = getPackageManager().getLaunchIntentForPackage(appPackage);
        if (launch == null) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        }
        startActivity(launch);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
