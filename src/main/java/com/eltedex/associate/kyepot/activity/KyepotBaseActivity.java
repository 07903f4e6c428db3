/*
 * Screen titled Chit Providers that, on opening, asks the backend about the user and then either
 * reveals a register button with a note or, when the permission's registered flag is false, opens
 * KyepotListActivity and closes. Registering runs as a chain: txRegister asks for confirmation,
 * getCheckKyepotDetails asks a second backend whether registration is allowed, and only then does
 * sendKeyPotRegDetails post it. showStatusPopup reports the outcome, and its OK button always ends
 * this screen. All three requests share the liProgress overlay, showing it before the call and
 * hiding it in every callback. NOTIFICATION_TRIGGER decides whether leaving returns normally or
 * restarts the app.
 */
package com.eltedex.associate.kyepot.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.kyepot.model.kyepotbasedetails.KyePotBaseCheckModel;
import com.eltedex.associate.kyepot.model.kyepotbasedetails.KyePotBaseModel;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KyepotBaseActivity extends AppCompatActivity  {

    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null until that call
     * runs.
     */
    @BindView(R.id.txBid)
    TextView txBid;
    @BindView(R.id.txRegister)
    TextView txRegister;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txNote)
    TextView txNote;

    /**
     * Filled from the launching intent's APP_NOTIFY_TRIGGER extra; when true, Back and the Up
     * arrow restart the app instead of just closing this screen.
     */
    private Boolean NOTIFICATION_TRIGGER = false;

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_kyepot_base);
        // Must come after setContentView so that the annotated view ids can be found in the
        // inflated layout.
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_KYEPOT_LIST","ACTIVITY");
        AppFlowTrack.appFlowLog("KyepotListActivity");

        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        // Resets the stored chit-details pagination to page 1 each time this screen is created.
        HelpRemember.putString(AppConstants.KYEPOT_CHIT_DETAILS_PAGINATION,"1");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean yields false when the key is absent, so a launch that carries other
            // extras still behaves as a normal navigation.
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            Log.d("Dsdscsdcsdcds",extras.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA));
        }

        // Turns on the Up arrow, which onOptionsItemSelected handles through android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Chit Providers");
        }

        liProgress.setVisibility(View.GONE);

        getKyepotDetails();
    }

    /**
     * Fetches the user's base details and decides what the screen shows. Retrofit's enqueue runs
     * the request off the main thread and, on Android, delivers callbacks on the main thread, so
     * views can be changed directly inside them.
     */
    private void getKyepotDetails() {

        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<KyePotBaseModel> call;
        // The arguments are the formatted auth token, the app language, the fixed platform string
        // "Android" and the user id.
        call = apiService.getKyepotBaseDetails(Helper.authTokenFormat(), Helper.appLanguage(),"Android",Helper.userId());

        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));
        call.enqueue(new Callback<KyePotBaseModel>() {
            @Override
            public void onResponse(Call<KyePotBaseModel> call, Response<KyePotBaseModel> response) {

                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));

                // A 401 is checked before the generic failure branch, so an expired token goes to
                // Helper.tokenExpired rather than being reported as an error.
                if(response.code()== 401){
                    Helper.tokenExpired(KyepotBaseActivity.this);
                    return;
                }

                if (!response.isSuccessful()) {
                    String message;
                    try {
                        // Tries to read a "message" field from the JSON error body; if the body is
                        // missing, unreadable, not JSON or lacks that key, the exception falls
                        // back to the HTTP status message.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    //Handle Error catch
                    String errorCode = String.valueOf(response.code());
                    // Sends the status code and message to ErrorCatch under the label
                    // "RechargeConfirmActivity"; nothing is shown to the user on this path.
                    ErrorCatch.sendErrorReport(errorCode,message,"RechargeConfirmActivity","",KyepotBaseActivity.this);

                    return;
                }

                // Only successful responses reach here, and the registered flag picks exactly one
                // of the two blocks: true reveals the register button and a placeholder note,
                // false opens KyepotListActivity and finishes this screen.
                if(response.body().getPermission().getRegistered()){
                    txRegister.setVisibility(View.VISIBLE);
                    txNote.setVisibility(View.VISIBLE);
                    txNote.setText("agreement place holder");
                }

                if(!response.body().getPermission().getRegistered()){
                    startActivity(new Intent(KyepotBaseActivity.this,KyepotListActivity.class));
                    finish();
                }

            }

            @Override
            public void onFailure(Call<KyePotBaseModel> call, Throwable t) {
                // Network or conversion failures only hide the progress and log the message; no
                // error view or popup appears.
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk",String.valueOf(t.getMessage()));
            }
        });

    }


    /**
     * The confirmation dialog cannot be dismissed by an outside touch or by Back, so the user must
     * choose YES, which starts the permission check, or CANCEL, which does nothing else.
     */
    @OnClick(R.id.txRegister)
    public void txRegister(){
        PrettyDialog pDialog = new PrettyDialog(KyepotBaseActivity.this);
        pDialog.setTitle("Are you sure want to register ?")
                .setMessage("")
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_green)
                .addButton(
                        "YES",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            pDialog.dismiss();
                            getCheckKyepotDetails();
                        })
                .addButton(
                        "CANCEL",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        () -> {
                            pDialog.dismiss();
                        });

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        // Any exception thrown while showing the dialog is swallowed, so no dialog appears and the
        // activity keeps running.
        try {
            pDialog.show();
        }catch (Exception e){

        }

    }

    /**
     * Second step of registration, sent through the NodeMongo client. Unlike the other two
     * requests it has no 401 branch, so an expired token takes the generic failure path and its
     * message appears in a failure popup.
     */
    private void getCheckKyepotDetails() {

        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiService = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<KyePotBaseCheckModel> call;
        call = apiService.getKyepotStatusCheck(Helper.authTokenFormat(),Helper.userId(),Helper.appLanguage());

        Log.d("Efwesfsfg", String.valueOf(call.request().url()));
        call.enqueue(new Callback<KyePotBaseCheckModel>() {
            @Override
            public void onResponse(Call<KyePotBaseCheckModel> call, Response<KyePotBaseCheckModel> response) {

                liProgress.setVisibility(View.GONE);
                Log.d("Efwesfsfg", String.valueOf(response.code()));

                if (!response.isSuccessful()) {

                    String message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    //Handle Error catch
                    String errorCode = String.valueOf(response.code());
                    ErrorCatch.sendErrorReport(errorCode,message,"RechargeConfirmActivity","",KyepotBaseActivity.this);

                    // Here errors are both reported and shown to the user, and the popup's OK
                    // closes this screen.
                    showStatusPopup(message,false);

                    return;
                }

                // isSuccessful already admits every 2xx code, so this narrows it further; for
                // example, a 201 or 204 response shows the "Failed | node" popup instead of
                // continuing.
                if(response.code()== 200){
                    // Only when getAllow is true does the flow continue to sendKeyPotRegDetails.
                    if(response.body().getAllow()){
                        sendKeyPotRegDetails();
                    }else{
                        showStatusPopup("Failed | node",false);
                    }
                }else{
                    showStatusPopup("Failed | node",false);
                }
            }

            @Override
            public void onFailure(Call<KyePotBaseCheckModel> call, Throwable t) {
                // Hides the progress bar and shows the network error view. Tapping that view just hides it again.
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Final step: posts the registration with the device id added and reads only the status code
     * of the raw ResponseBody. A 401 goes to tokenExpired, 400 and 200 each show a popup, and any
     * other code, such as 500, just hides the progress with no message.
     */
    private void sendKeyPotRegDetails() {

        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> call;
        call = apiService.sendKyepotBaseDetails(Helper.authTokenFormat(), Helper.appLanguage(),"Android",Helper.getDeviceId(KyepotBaseActivity.this),Helper.userId());

        Log.d("Edewfewhbvkbvk", String.valueOf(call.request().url()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk", String.valueOf(response.code()));

                if(response.code()== 401){
                    Helper.tokenExpired(KyepotBaseActivity.this);
                    return;
                }

                if(response.code()==400){
                    showStatusPopup("Failed | python",false);
                }

                if(response.code()==200){
                    showStatusPopup("success",true);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // As with the first request, a network failure here only hides the progress and
                // logs, with no popup.
                liProgress.setVisibility(View.GONE);
                Log.d("Edewfewhbvkbvk",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Shows a result dialog that cannot be cancelled. A true status gives a success icon whose OK
     * opens KyepotListActivity; false gives a close icon whose OK just finishes. Either way OK
     * ends this activity, so any popup is the last step of the flow.
     */
    private void showStatusPopup(String msg,Boolean status) {
        PrettyDialog pDialog = new PrettyDialog(KyepotBaseActivity.this);

        if(status){
            pDialog.setTitle(msg)
                    .setMessage("")
                    .setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_green)
                    .addButton(
                            "OK",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                pDialog.dismiss();
                                startActivity(new Intent(KyepotBaseActivity.this, KyepotListActivity.class));
                                finish();
                            });
        }else{
            pDialog.setTitle(msg)
                    .setMessage("")
                    .setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(
                            "OK",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            () -> {
                                pDialog.dismiss();
                                finish();
                            });
        }

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        try {
            pDialog.show();
        }catch (Exception e){

        }

    }

    @Override
    public void onBackPressed() {
        // When launched with the notification flag, Back calls Helper.restartApp instead of
        // finishing normally.
        if (!NOTIFICATION_TRIGGER) {
            super.onBackPressed();
            // Replaces the default closing transition with a fade, applied right after the back
            // handling.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Helper.restartApp(KyepotBaseActivity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the Up arrow exactly as onBackPressed handles Back.
        if (item.getItemId() == android.R.id.home) {
            if (!NOTIFICATION_TRIGGER) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(KyepotBaseActivity.this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tapping either overlay view only hides it; no request is retried.
     */
    @OnClick(R.id.content_empty_view)
    void dataError() {
        content_empty_view.setVisibility(View.GONE);
    }

    /**
     * Within this screen, only the failure path of getCheckKyepotDetails makes this network view
     * visible.
     */
    @OnClick(R.id.content_network_view)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
    }
}
