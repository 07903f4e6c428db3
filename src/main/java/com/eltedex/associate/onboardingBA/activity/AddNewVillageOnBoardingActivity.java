/*
 * Collects a village name and pincode, checks their lengths, asks the user to confirm in a dialog,
 * and then posts the values with the user id to the server through Retrofit. btProceed validates
 * the input and calls getDetails only from the dialog's submit button. getDetails shows the
 * progress layout and enqueues the request, and the callback hides it and branches on the status
 * code. A 401 goes to the token-expiry helper, other failures show the network error view, and a
 * 201 shows a success dialog whose button closes the screen. Tapping either error view hides it
 * and calls getDetails again, which resends whatever the fields hold at that moment.
 */
package com.eltedex.associate.onboardingBA.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Provides UI for creating new village.
 */
public class AddNewVillageOnBoardingActivity extends AppCompatActivity {

    /**
     * Progress layout shown while the submit request is in flight; both callback paths hide it
     * again.
     */
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.etVillageName)
    EditText etVillageName;
    @BindView(R.id.etPincode)
    EditText etPincode;
    /**
     * Data error view, hidden by dataError before it resubmits.
     */
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    /**
     * Network error view. It is made visible when the request fails outright or returns a non-2xx
     * code other than 401, and networkError hides it before a retry.
     */
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * Taken from the launch extras. When true, back and up restart the app instead of only
     * finishing this screen.
     */
    private Boolean NOTIFICATION_TRIGGER = false;


    /**
     * Create the Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so that the strings inflated below resolve
        // in the app's chosen language. Locale.setDefault also changes the default for the rest of
        // the process.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_on_board_new_village);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_ON_BOARDING_NEW_VILLAGE", "ACTIVITY");
        AppFlowTrack.appFlowLog("AddNewVillageOnBoardingActivity");
        // With no extras, or no such key, the flag keeps false, because Bundle.getBoolean returns
        // false for an absent key.
        Bundle extras= getIntent().getExtras();
        if (extras != null) {
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        }
        // Overwrites any stored retailer id with an empty string every time this screen is
        // created.
        HelpRemember.putString(AppConstants.FMCG_RETAILER_ID, "");
        // The action bar may be absent, depending on the theme. The up arrow enabled here is
        // handled in onOptionsItemSelected.
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.add_new_village_toolbar_title));
        }
        liProgress.setVisibility(View.GONE);
    }

    /**
     * Validates the input and asks for confirmation before submitting.
     */
    @OnClick(R.id.btProceed)
    void btProceed(){
        // Only lengths are checked, and only after trimming. For example, "  ab " trims to 2
        // characters and fails the name check, and a pincode "56001" of 5 characters is rejected
        // while one of 6 or more passes.
        if(etVillageName.getText().toString().trim().length() < 3){
            CustomToast.ToastTop(this, getString(R.string.village_name_check));
        }else if(etPincode.getText().toString().trim().length() < 6){
            CustomToast.ToastTop(this, getString(R.string.enter_valid_pincode));
        }else {
            // The dialog cannot be closed by an outside touch or by back, so the user must pick
            // submit or cancel; only submit leads to getDetails.
            final PrettyDialog dialog = new PrettyDialog(this);
            dialog.setTitle(getString(R.string.are_you_sure_onboard))
                    .setMessage("");
            dialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(getString(R.string.on_boarding_submit),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                // The dialog is dismissed before the request starts, so the
                                // progress layout is what the user sees while waiting.
                                dialog.dismiss();
                                getDetails();
                            })
                    .addButton(getString(R.string.on_boarding_cancel),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            dialog::dismiss);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            try {
                dialog.show();
            }catch (Exception e){}
        }
    }

    /**
     * Submits the new village details from the EditTexts to the server.
     */
    private void getDetails() {
        // Progress stays visible until one of the two callbacks hides it.
        liProgress.setVisibility(View.VISIBLE);

        Map<String, String> jsonData;
        jsonData = new HashMap<>();
        // The body is a flat string map: the helper's user id plus the trimmed field values, read
        // at the moment of the call.
        jsonData.put("user_id", Helper.userId());
        jsonData.put("name", etVillageName.getText().toString().trim());
        jsonData.put("pincode", etPincode.getText().toString().trim());

        // The request runs asynchronously. On Android, Retrofit delivers onResponse and onFailure
        // on the main thread, which lets the callbacks change views directly.
        ApiClient.getClient(true)
                .create(ApiInterface.class)
                .onBoardingNewVillage(Helper.authTokenFormat(), Helper.appLanguage(), "Android", jsonData)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call,@NonNull Response<ResponseBody> response) {
                        liProgress.setVisibility(View.GONE);
                        // 401 is checked first because it is not a 2xx code; otherwise it would
                        // fall into the generic error path below.
                        if (response.code() == 401) {
                            Helper.tokenExpired(AddNewVillageOnBoardingActivity.this);
                        } else {
                            if (!response.isSuccessful()) {
                                String resp;
                                try {
                                    // Reads a "message" field from the JSON error body. If the
                                    // body is missing or is not such JSON, the exception path
                                    // falls back to the HTTP reason phrase.
                                    resp = new JSONObject(response.errorBody().string()).getString("message");
                                } catch (Exception e) {
                                    resp = response.message();
                                }
                                // The status code, message and screen name are reported before the
                                // network error view is shown for a retry.
                                ErrorCatch.sendErrorReport(
                                        String.valueOf(response.code()),
                                        resp, "AddNewVillageOnBoardingActivity", "", AddNewVillageOnBoardingActivity.this);
                                content_network_view.setVisibility(View.VISIBLE);
                            } else {
                                // Only 201 counts as a completed submission. Any other 2xx code,
                                // such as 200, shows a network error toast and closes the screen
                                // without the success dialog.
                                if (response.code() == 201) {
                                    final PrettyDialog dialog = new PrettyDialog(AddNewVillageOnBoardingActivity.this);
                                    dialog.setTitle(getString(R.string.on_boarding_submitted_success))
                                            .setMessage("");
                                    dialog.setIcon(R.drawable.pdlg_icon_info)
                                            .setIconTint(R.color.pdlg_color_blue)

                                            .addButton(getString(R.string.on_boarding_submitted_ok),
                                                    R.color.pdlg_color_white,
                                                    R.color.pdlg_color_green,
                                                    () -> {
                                                        dialog.dismiss();
                                                        // The form closes only after the user acknowledges
                                                        // the success dialog, which cannot be cancelled
                                                        // otherwise.
                                                        finish();
                                                    });
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    try {
                                        dialog.show();
                                    }catch (Exception e){}
                                } else {
                                    CustomToast.ToastTop(
                                            AddNewVillageOnBoardingActivity.this,
                                            getString(R.string.network_error));
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,@NonNull Throwable t) {
                        // Transport failures such as no connection or a timeout never reach
                        // onResponse. Here they hide the progress layout and show the network
                        // error view, from which the user can retry.
                        liProgress.setVisibility(View.GONE);
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Override onBackPressed so that we can open the previous activity from home click from notifications.
     */
    @Override
    public void onBackPressed() {
        // A normal launch finishes with a fade. A launch from a notification restarts the app
        // through the helper instead.
        if (!NOTIFICATION_TRIGGER) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Helper.restartApp(this);
        }
    }

    /**
     * Used to open previous activity from home click from notifications.
     *
     * @return - boolean type
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow takes the same branch as onBackPressed; any other item falls straight
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            if (!NOTIFICATION_TRIGGER) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Data error refresh from server.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View v) {
        // Resubmits with the current field values, without the length checks or the confirmation
        // dialog in btProceed.
        content_empty_view.setVisibility(View.GONE);
        getDetails();
    }

    /**
     * Network error refresh from server.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View v) {
        // Same retry as dataError, but from the network error view shown by either callback.
        content_network_view.setVisibility(View.GONE);
        getDetails();
    }
}
