/*
 * Settings screen for the signed-in user. onCreate fills the profile labels, the version and the
 * environment badge, and restores the register-device and tool-tip states from HelpRemember
 * preferences. SettingActivity_ViewBinding fills the @BindView fields and wires the @OnClick
 * methods, so each annotated method runs when its row is tapped. Most rows just start another
 * screen. Sign-out and device registration are confirmed in a dialog first, then call the server
 * through ApiClient, and liProgress is shown while the registration request is pending.
 * NOTIFICATION_TRIGGER is read once from the intent and decides whether leaving the screen
 * finishes it or restarts the app.
 */
package com.eltedex.associate.appFlow;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.kycview.KYCNewActivity;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.HashMap;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class is functionality for Settings activity,
 * here user handles different Action and Categories
 * related to application.
 *
 */
public class SettingActivity extends AppCompatActivity {

  @BindView(R.id.txUserID) TextView txUserID;

  @BindView(R.id.txUserName) TextView txUserName;

  @BindView(R.id.txPhone) TextView txPhone;

  @BindView(R.id.txEmail) TextView txEmail;

  @BindView(R.id.txVersion) TextView txVersion;

  @BindView(R.id.txCheckBaseUrl) TextView txCheckBaseUrl;

  @BindView(R.id.liMainLayout) LinearLayout liMainLayout;

  @BindView(R.id.liProgress) LinearLayout liProgress;

  @BindView(R.id.txEditProfile) TextView txEditProfile;

  @BindView(R.id.txCallCustomerSupport) TextView txCallCustomerSupport;

  @BindView(R.id.txRegisterDevice) TextView txRegisterDevice;

  @BindView(R.id.switchToolTip) SwitchCompat switchToolTip;

  @BindView(R.id.liToolTip) LinearLayout liToolTip;

  /**
   * Read from the launching intent in onCreate. When true, back and up navigation call
   * Helper.restartApp instead of finishing. It stays false when there are no extras, and
   * Bundle.getBoolean also yields false when extras exist but lack the key.
   */
  private Boolean NOTIFICATION_TRIGGER = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_settings);
    // Must follow setContentView, because the generated binding searches the decor view for every
    // @BindView id and throws if one is missing.
    ButterKnife.bind(this);

    Helper.fabricContentViewTrigger(getString(R.string.act_settings), getString(R.string.activity));
    AppFlowTrack.appFlowLog(getString(R.string.setting_activity));

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setTitle(getString(R.string.nav_settings));
    }

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
    }

    // Helper.userDesignation() must not be null here, since equals is called on it. Users with
    // designation NGO get no edit-profile row.
    if (Helper.userDesignation().equals("NGO")) {
      txEditProfile.setVisibility(View.GONE);
    }

    liProgress.setVisibility(View.GONE);
    // Swiping right on the main layout calls finish directly, without the NOTIFICATION_TRIGGER
    // check that back and up navigation apply.
    liMainLayout.setOnTouchListener(
        new OnSwipeTouchListener(SettingActivity.this) {
          @Override
          public void onSwipeRight() {
            finish();
          }
        });

    txUserID.setText(Helper.userId());
    txUserName.setText(Helper.userFullName());
    txPhone.setText(Helper.userPhone());
    txVersion.setText(String.format("v%s", "1.9999991"));

    // The environment badge is visible only when Helper.isLiveApp() is false. Its text and colour
    // reflect Helper.isLiveBaseURL(): live in green, debug in red.
    if (Helper.isLiveApp()) {
      txCheckBaseUrl.setVisibility(View.GONE);
    } else {
      txCheckBaseUrl.setVisibility(View.VISIBLE);
    }

    if (Helper.isLiveBaseURL()) {
      txCheckBaseUrl.setText(getString(R.string.live));
      txCheckBaseUrl.setBackgroundColor(getResources().getColor(R.color.green));
    } else {
      txCheckBaseUrl.setText(getString(R.string.debug));
      txCheckBaseUrl.setBackgroundColor(getResources().getColor(R.color.red));
    }

    txCheckBaseUrl.setOnClickListener(
        view -> {
          // Tapping the badge shows the restart_app_clear_task message and flips the base-URL
          // setting through Helper.applicationBaseTrigger. The label is updated to the new state,
          // so live becomes debug in red and debug becomes live in green.
          Helper.setHeaderMessage(this, getString(R.string.restart_app_clear_task));
          if (Helper.isLiveBaseURL()) {
            Helper.applicationBaseTrigger(false);
            txCheckBaseUrl.setText(getString(R.string.debug));
            txCheckBaseUrl.setBackgroundColor(getResources().getColor(R.color.red));
          } else {
            Helper.applicationBaseTrigger(true);
            txCheckBaseUrl.setText(getString(R.string.live));
            txCheckBaseUrl.setBackgroundColor(getResources().getColor(R.color.green));
          }
        });

    Log.d("dwqdwdew", String.valueOf(HelpRemember.getBoolean(AppConstants.IS_THIS_DEVICE_REGISTERED, false)));
    // When IS_THIS_DEVICE_REGISTERED was never stored, the default of true hides the
    // register-device row. The row is shown only when the flag is stored as false.
    if (HelpRemember.getBoolean(AppConstants.IS_THIS_DEVICE_REGISTERED, true)) {
      txRegisterDevice.setVisibility(View.GONE);
    } else {
      txRegisterDevice.setVisibility(View.VISIBLE);
    }

    Log.d("qwqwdqw", String.valueOf(HelpRemember.getBoolean(AppConstants.TOOL_TIP_SHOW_CASE, false)));
    // The switch mirrors TOOL_TIP_SHOW_CASE, which defaults to false. The listener is attached
    // after setChecked, so restoring the initial state does not write back. Every later toggle is
    // stored immediately.
    if (HelpRemember.getBoolean(AppConstants.TOOL_TIP_SHOW_CASE, false)) {
      switchToolTip.setChecked(true);
    } else {
      switchToolTip.setChecked(false);
    }
    switchToolTip.setOnCheckedChangeListener(
        (buttonView, isChecked) -> {
          if (isChecked) {
            HelpRemember.putBoolean(AppConstants.TOOL_TIP_SHOW_CASE, true);
          } else {
            HelpRemember.putBoolean(AppConstants.TOOL_TIP_SHOW_CASE, false);
          }
        });

    // The tool-tip row is hidden whatever the stored preference is.
    liToolTip.setVisibility(View.GONE);
  }

  @Override
  public void onBackPressed() {
    // A normal exit plays a fade transition. A screen opened with NOTIFICATION_TRIGGER true calls
    // Helper.restartApp instead.
    if (!NOTIFICATION_TRIGGER) {
      super.onBackPressed();
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      finish();
    } else {
      Helper.restartApp(this);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Applies the same rule as onBackPressed to the toolbar up arrow. The event is still passed
      // to super, and its result is returned for every item.
      if (!NOTIFICATION_TRIGGER) {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      } else {
        Helper.restartApp(this);
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.txFeedBack)
  public void feedBack() {
    Helper.fabricContentViewTrigger(getString(R.string.button_feedBack), getString(R.string.button));
    Intent mIntent = new Intent(SettingActivity.this, FeedBackActivity.class);
    startActivity(mIntent);
  }

  @OnClick(R.id.txFAQ)
  public void fAQ() {
    Helper.fabricContentViewTrigger(getString(R.string.button_faq), getString(R.string.button));
    Helper.faq(SettingActivity.this);
  }

  @OnClick(R.id.txHelpDesk)
  public void helpDesk() {
    Helper.fabricContentViewTrigger(getString(R.string.button_logout), getString(R.string.button));
    Helper.setHelpChatValues(getApplicationContext());
    Freshchat.showConversations(SettingActivity.this);
  }

  @OnClick(R.id.txChangePassword)
  public void changePassword() {
    Helper.fabricContentViewTrigger(
        getString(R.string.button_change_password), getString(R.string.button));
    Intent mIntent = new Intent(SettingActivity.this, ChangePasswordActivity.class);
    startActivity(mIntent);
  }

  @OnClick(R.id.txSignOut)
  public void signOut() {
    Helper.fabricContentViewTrigger(getString(R.string.button_logout), getString(R.string.button));
    // Logout needs confirmation. Only the positive button records button_logout_positive and calls
    // logoutTrigger; the negative button just closes the dialog.
    new AlertDialog.Builder(SettingActivity.this)
        .setTitle(R.string.logout)
        .setMessage(R.string.do_you_really_want_to_logout)
        .setPositiveButton(
            android.R.string.yes,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int whichButton) {
                Helper.fabricContentViewTrigger(
                    getString(R.string.button_logout_positive), getString(R.string.button));
                logoutTrigger();
              }
            })
        .setNegativeButton(android.R.string.no, null)
        .show();
  }

  @OnClick(R.id.txPrivacy)
  public void privacy() {
    // Opens the privacy_url string with whatever app handles ACTION_VIEW. startActivity throws
    // ActivityNotFoundException if no app does.
    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url)));
    startActivity(browse);
  }

  @OnClick(R.id.txEditProfile)
  void editProfile() {
    startActivity(new Intent(this, KYCNewActivity.class));
  }

  @OnClick(R.id.txCallCustomerSupport)
  void callCustomer() {
    Helper.callCustomerSupport(this);
  }

  @OnClick(R.id.txRegisterDevice)
  void txRegisterDevice() {
    // The dialog cannot be cancelled by back or by tapping outside it, so the user must pick YES
    // or NO. YES dismisses it and starts the request, passing this screen's progress layout.
    final PrettyDialog prettyDialog = new PrettyDialog(this);

    prettyDialog.setTitle("").setMessage("Are you sure you want to register this device ?");
    prettyDialog
        .setIcon(R.drawable.pdlg_icon_info)
        .setIconTint(R.color.orange)
        .addButton(
            "YES",
            R.color.pdlg_color_white,
            R.color.pdlg_color_green,
            () -> {
              prettyDialog.dismiss();
              postRegisterID(liProgress);
            })
        .addButton("NO", R.color.pdlg_color_white, R.color.pdlg_color_red, prettyDialog::dismiss);
    prettyDialog.setCanceledOnTouchOutside(false);
    prettyDialog.setCancelable(false);
    prettyDialog.show();
  }

  /**
   * Post register id.
   *
   * @param liProgress the li progress
   */
  public void postRegisterID(LinearLayout liProgress) {
    // The progress layout is shown here and hidden in both onResponse and onFailure, so it stays
    // visible only while the request is in flight.
    liProgress.setVisibility(View.VISIBLE);
    ApiInterface apiInterface = ApiClient.getClient(false).create(ApiInterface.class);
    // The body carries location, device id and user id. The latitude and longitude are also passed
    // as separate arguments, along with the auth token and language.
    Map<String, String> map = new HashMap<>();
    map.put("latitude", Helper.locationLatitude());
    map.put("longitude", Helper.locationLongitude());
    map.put("device_id", Helper.getDeviceId(this));
    map.put("user_id", Helper.userId());

    Call<ResponseBody> call =
        apiInterface.postRegisterDevice(
            Helper.authTokenFormat(),
            Helper.appLanguage(),
            Helper.locationLatitude(),
            Helper.locationLongitude(),
            map);

    Log.d("EWQdewdfewdfew", String.valueOf(call.request().url()));

    // enqueue runs the call in the background and delivers the callback on the main thread, which
    // is why the callback can change view visibility directly.
    call.enqueue(
        new Callback<ResponseBody>() {
          @Override
          public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            liProgress.setVisibility(View.GONE);
            // 401 goes to Helper.tokenExpired. 201 opens OTPRegisterDeviceActivity with otp_type
            // set to register_device. Every other code is handled as an error, including other 2xx
            // codes such as 200.
            if (response.code() == 401) {
              // Token expired
              Helper.tokenExpired(SettingActivity.this);
            } else if (response.code() == 201) {
              Intent intent =
                  new Intent(SettingActivity.this, OTPRegisterDeviceActivity.class);
              intent.putExtra("otp_type", "register_device");
              startActivity(intent);
            } else {
              String message;
              // Takes the message field of the JSON error body. If the body is absent, is not
              // JSON, or lacks that key, the exception is caught and the HTTP reason phrase is
              // used instead. For a 200, errorBody() is null, so the message also falls back this
              // way.
              try {
                JSONObject jObjError = new JSONObject(response.errorBody().string());
                message = jObjError.getString("message");
              } catch (Exception e) {
                message = response.message();
              }
              ErrorCatch.sendErrorReport(
                  String.valueOf(response.code()),
                  message,
                  "SettingsActivity",
                  "",
                  SettingActivity.this);
              // Example: a 422 whose body is {"message":"Invalid"} shows "Invalid - 422" in a red
              // dialog with an OK button.
              registerDeviceStatus(
                  false, message + " - " + response.code(), SettingActivity.this, liProgress);
            }
          }

          @Override
          public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network failure only hides the progress layout; no dialog or error report is
            // produced.
            liProgress.setVisibility(View.GONE);
          }
        });
  }

  /**
   * Hides the given progress layout and shows a non-cancellable dialog with the description. When
   * status is true, the dialog has a success icon and a LOGIN button that calls Helper.logOutApp.
   * When false, it has an error icon and an OK button that only dismisses. The method is static,
   * so it takes the activity as a parameter; postRegisterID passes false.
   */
  public static void registerDeviceStatus(
      Boolean status, String description, Activity context, LinearLayout liProgress) {
    liProgress.setVisibility(View.GONE);

    final PrettyDialog prettyDialog = new PrettyDialog(context);

    prettyDialog.setTitle("").setMessage(description);

    if (status) {
      prettyDialog
          .setIcon(R.drawable.pdlg_icon_success)
          .setIconTint(R.color.pdlg_color_green)
          .addButton(
              "LOGIN",
              R.color.pdlg_color_white,
              R.color.pdlg_color_green,
              () -> {
                prettyDialog.dismiss();
                Helper.logOutApp(context);
              });
    } else {
      prettyDialog
          .setIcon(R.drawable.pdlg_icon_close)
          .setIconTint(R.color.pdlg_color_red)
          .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_red, prettyDialog::dismiss);
    }

    prettyDialog.setCanceledOnTouchOutside(false);
    prettyDialog.setCancelable(false);
    prettyDialog.show();
  }

  private void logoutTrigger() {
    // Any HTTP response to the logout call, success or error, leads to Helper.logOutApp. A network
    // failure reaches the empty onFailure, so Helper.logOutApp is not called in that case.
    ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
    Call<ResponseBody> call = apiInterface.postLogOut(Helper.appLanguage(), Helper.authTokenFormat());
    call.enqueue(
        new Callback<ResponseBody>() {
          @Override
          public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            Helper.logOutApp(SettingActivity.this);
          }

          @Override
          public void onFailure(Call<ResponseBody> call, Throwable t) {}
        });
  }
}
