/*
 * Static helpers over the HelpRemember store and the app's Retrofit clients. Most getters read one
 * key with a fallback such as "", "0" or "1". The five network helpers send authTokenFormat() and
 * appLanguage(), end the session through tokenExpired on a 401, and otherwise act on success or
 * show errorPopup, except the wallet read, which stays silent on errors. The exit path runs
 * tokenExpired, then logOutApp, which clears the store but keeps server settings, then restartApp,
 * which picks login or home from the stored token. Survey forms are fetched for request code 1337
 * and their answers posted back through submitSurvey.
 */
package com.eltedex.associate.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.LoginActivity;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.model.CustomerCare;
import com.eltedex.associate.blockchain.RechargeTutoActivity;
import com.eltedex.associate.blockchain.model.RechargeTutoModel;
import com.eltedex.associate.blockchain.model.wallet.AdvisorWalletBalanceModel;
import com.eltedex.associate.trainingFlow.activity.BaseTrainingViewActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import in.myinnos.surveylib.SurveyActivity;
import libs.mjn.prettydialog.PrettyDialog;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared helpers: the stored session and user values, page cursors, navigation to the start,
 * survey forms, dialogs and small formatters.
 */
public class Helper {

    /** Request code of the survey form screen; its result carries the "answers" JSON. */
    public static final int SURVEY_REQUEST = 1337;

    //region session and navigation

    /**
     * Starts the app again from its entry: the home screen when a session is stored, the login
     * screen when not.
     */
    public static void restartApp(Activity activity) {
        // trim() makes a token of only spaces count as none.
        Class<?> entry = authToken().trim().isEmpty() ? LoginActivity.class : MainActivity.class;
        Intent intent = new Intent(activity, entry);
        // NEW_TASK with CLEAR_TASK drops every screen of the current task, so Back cannot return
        // into the old session; finish() also ends the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The server refused the token (401): the session ends. */
    public static void tokenExpired(Activity activity) {
        // The toast is shown first, while the activity is still running; logOutApp then finishes
        // it.
        CustomToast.ToastTop(activity, activity.getString(R.string.you_need_to_login_again));
        logOutApp(activity);
    }

    /** Clears the session, keeping the server addresses, and ends on the login screen. */
    public static void logOutApp(Activity activity) {
        // Server addresses survive a logout. The last key holds a boolean, so both loops stop one
        // short of it and its value is carried over through isLiveBaseURL and putBoolean instead.
        String[] keep = {AppConstants.BASE_URL, AppConstants.BASE_URL_NODE_MONGO, AppConstants.BASE_FLASK_DATA_URL,
                AppConstants.BASE_FLASK_EXT_URL, AppConstants.IMAGE_LOAD_BASE_URL, AppConstants.IS_LIVE_BASE_URL};
        String[] values = new String[keep.length];
        for (int i = 0; i < keep.length - 1; i++) {
            // Read before the clear; afterwards getString would return the fallback for each.
            values[i] = HelpRemember.getString(keep[i], "");
        }
        boolean live = isLiveBaseURL();
        // clear() commits synchronously before the values are written back, so the restored keys
        // are the only ones left.
        HelpRemember.clear();
        for (int i = 0; i < keep.length - 1; i++) {
            HelpRemember.putString(keep[i], values[i]);
        }
        HelpRemember.putBoolean(AppConstants.IS_LIVE_BASE_URL, live);
        // restartApp picks its screen from the token as it is now, after the clear.
        restartApp(activity);
    }

    /**
     * Shows a message in the screen's header text (txHeaderMessage, or txMessage); a screen
     * without one shows it at the top as a toast.
     */
    public static void setHeaderMessage(Activity activity, String message) {
        TextView header = activity.findViewById(R.id.txHeaderMessage);
        if (header == null) {
            header = activity.findViewById(R.id.txMessage);
        }
        if (header == null) {
            CustomToast.ToastTop(activity, message);
            return;
        }
        // Visibility is set too, since a header view may start hidden in the layout.
        header.setText(message);
        header.setVisibility(View.VISIBLE);
    }

    public static boolean isLiveApp() {
        // A missing value counts as true: a store never written, or cleared by logOutApp, reads as
        // the live app.
        return HelpRemember.getBoolean(AppConstants.IS_LIVE_APP, true);
    }

    public static boolean isLiveBaseURL() {
        // Also true by default; logOutApp writes it back explicitly so a test-server choice
        // survives logout.
        return HelpRemember.getBoolean(AppConstants.IS_LIVE_BASE_URL, true);
    }

    /** Chooses the live or the test server for the next start. */
    public static void applicationBaseTrigger(boolean live) {
        HelpRemember.putBoolean(AppConstants.IS_LIVE_BASE_URL, live);
    }

    //endregion

    //region stored values

    public static String appLanguage() {
        // Language code sent with each API call in this class; "en" until one is stored.
        return HelpRemember.getString(AppConstants.CUSTOMER_APP_LANGUAGE, "en");
    }

    public static String authToken() {
        // Empty when no one is logged in; restartApp uses that to choose the login screen.
        return HelpRemember.getString(AppConstants.AUTH_TOKEN, "");
    }

    /** The Authorization header value. */
    public static String authTokenFormat() {
        // Example: a stored token abc gives "Token abc".
        return "Token " + authToken();
    }

    public static String userId() {
        // Each user value below falls back to "" when its key is absent.
        return HelpRemember.getString(AppConstants.USER_ID, "");
    }

    public static String userPhone() {
        return HelpRemember.getString(AppConstants.USER_PHONE, "");
    }

    public static String userName() {
        return HelpRemember.getString(AppConstants.USER_FIRST_NAME, "");
    }

    public static String userLastName() {
        return HelpRemember.getString(AppConstants.USER_LAST_NAME, "");
    }

    public static String userFullName() {
        // trim() drops the joining space when a part is missing, so first name X with no last name
        // gives "X".
        return (userName() + " " + userLastName()).trim();
    }

    public static String userEmail() {
        return HelpRemember.getString(AppConstants.USER_EMAIL, "");
    }

    public static String userDesignation() {
        return HelpRemember.getString(AppConstants.USER_DESIGNATION, "");
    }

    public static String userImageUrl() {
        return HelpRemember.getString(AppConstants.USER_IMAGE_URL, "");
    }

    public static String getUserCode() {
        return HelpRemember.getString(AppConstants.USER_CODE, "");
    }

    public static String locationLatitude() {
        // Coordinates are kept as text; "0" when none was stored, so parsing still yields a
        // number.
        return HelpRemember.getString(AppConstants.LOCATION_LATITUDE, "0");
    }

    public static String locationLongitude() {
        return HelpRemember.getString(AppConstants.LOCATION_LONGITUDE, "0");
    }

    public static String imageBaseURL() {
        return HelpRemember.getString(AppConstants.IMAGE_LOAD_BASE_URL, "");
    }

    public static String customerSearchId() {
        // The customer chosen in the customer search; formSubmission and nGOformSubmission send it
        // as customer_id.
        return HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_ID, "");
    }

    public static String customerSearchName() {
        return HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_NAME, "");
    }

    public static String customerSearchNumber() {
        return HelpRemember.getString(AppConstants.CUSTOMER_SEARCH_NUMBER, "");
    }

    public static String customerId() {
        return HelpRemember.getString(AppConstants.CUSTOMER_ID, "");
    }

    public static String customerRegistrationSource() {
        return HelpRemember.getString(AppConstants.CUSTOMER_SOURCE, "");
    }

    public static String categoryId() {
        return HelpRemember.getString(AppConstants.CATEGORY_ID, "");
    }

    public static String categoryName() {
        return HelpRemember.getString(AppConstants.CATEGORY_NAME, "");
    }

    public static String enquiryId() {
        return HelpRemember.getString(AppConstants.ENQUIRY_ID, "");
    }

    public static String makeAWishId() {
        return HelpRemember.getString(AppConstants.MAKE_WISH_ID, "");
    }

    public static String orderId() {
        return HelpRemember.getString(AppConstants.ORDER_ID, "");
    }

    public static String orderDjangoId() {
        // Stored as an int and returned as text; "0" when none is stored.
        return String.valueOf(HelpRemember.getInt(AppConstants.ORDER_DJANGO_ID, 0));
    }

    public static String orderIdOnTime() {
        return HelpRemember.getString(AppConstants.ORDER_ID_ON_TIME, "");
    }

    public static String productId() {
        return HelpRemember.getString(AppConstants.PRODUCT_ID, "");
    }

    public static String productName() {
        return HelpRemember.getString(AppConstants.PRODUCT_NAME, "");
    }

    public static String productPrice() {
        // Price as text, "0" when none is stored.
        return HelpRemember.getString(AppConstants.PRODUCT_PRICE, "0");
    }

    public static boolean productEnquiryButtonView() {
        return HelpRemember.getBoolean(AppConstants.PRODUCT_ENQUIRY_BUTTON_VIEW, false);
    }

    public static String ProductSource() {
        return HelpRemember.getString(AppConstants.SOURCE, "");
    }

    public static String surveyTaskId() {
        // formSubmission falls back to this when SURVEYS_TASK_ID is not stored.
        return HelpRemember.getString(AppConstants.SURVEY_TASK_ID, "");
    }

    public static String surveyTaskName() {
        return HelpRemember.getString(AppConstants.SURVEY_TASK_NAME, "");
    }

    public static String tokenIdVillageId() {
        return HelpRemember.getString(AppConstants.TOKEN_ID_VILLAGE_ID, "");
    }

    public static String villageSearchID() {
        return HelpRemember.getString(AppConstants.VILLAGE_SEARCH_ID, "");
    }

    public static String villageProcessType() {
        return HelpRemember.getString(AppConstants.TYPE_PROCESS, "");
    }

    public static String getDeviceId(Activity activity) {
        // Read from the system on each call; nothing is stored.
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //endregion

    //region page cursors: each reads the key its list screen writes

    public static String OrdersListNextTokenId() {
        // Every cursor in this region except customerListNextTokenId falls back to "1", the first
        // page, when nothing is stored.
        return HelpRemember.getString(AppConstants.ORDERS_PAGINATION, "1");
    }

    public static String amazonProductListTokenId() {
        return HelpRemember.getString(AppConstants.AMAZON_PRODUCTS_PAGINATION, "1");
    }

    public static String customerListNextTokenId() {
        // Falls back to "" rather than "1".
        return HelpRemember.getString(AppConstants.CUSTOMER_LIST_NEXT_ID, "");
    }

    public static String digiAdsCustomerListNextTokenId() {
        return HelpRemember.getString(AppConstants.DIGI_ADS_CUSTOMER_LIST, "1");
    }

    public static String dmtBeneficiaryListNextTokenId() {
        return HelpRemember.getString(AppConstants.DMT_BENEFICIARY_PAGINATION, "1");
    }

    public static String dmtRemitterListNextTokenId() {
        return HelpRemember.getString(AppConstants.DMT_REMITTER_PAGINATION, "1");
    }

    public static String dmtRemitterTrasactionListNextTokenId() {
        return HelpRemember.getString(AppConstants.DMT_REMITTER_TRASANCTION_PAGINATION, "1");
    }

    public static String enquiryListNextTokenId() {
        return HelpRemember.getString(AppConstants.ENQUIRY_PAGINATION, "1");
    }

    public static String fbMobilizationListNextTokenId() {
        return HelpRemember.getString(AppConstants.FACEBOOK_MOBILIZATION_PAGINATION, "1");
    }

    public static String fmcgOrdersDetailsListNextTokenId() {
        return HelpRemember.getString(AppConstants.FMCG_ORDERS_DETAILS_PAGINATION, "1");
    }

    public static String fmcgOrdersListNextTokenId() {
        return HelpRemember.getString(AppConstants.FMCG_ORDERS_PAGINATION, "1");
    }

    public static String fmcgProductsListNextTokenId() {
        return HelpRemember.getString(AppConstants.FMCG_PRODUCTS_PAGINATION, "1");
    }

    public static String kyePotChitProvidersListNextTokenId() {
        return HelpRemember.getString(AppConstants.KYEPOT_CHIT_DETAILS_PAGINATION, "1");
    }

    public static String kyePotChitProvidersListDetailsNextTokenId() {
        return HelpRemember.getString(AppConstants.KYEPOT_CHIT_DETAILS_LIST_PAGINATION, "1");
    }

    public static String makeAWishListNextTokenId() {
        return HelpRemember.getString(AppConstants.MAKEAWISH_PAGINATION, "1");
    }

    public static String notificationsListNextTokenId() {
        return HelpRemember.getString(AppConstants.NOTIFICATIONS_LIST_NEXT_ID, "1");
    }

    public static String panListNextTokenId() {
        return HelpRemember.getString(AppConstants.PAN_DETAILS_PAGINATION, "1");
    }

    public static String promoCodeListNextTokenId() {
        return HelpRemember.getString(AppConstants.PROMO_CODES_LIST_NEXT_ID, "1");
    }

    public static String socialSharePackagesListNextTokenId() {
        return HelpRemember.getString(AppConstants.SOCIAL_SHARE_PACKAGE_LIST, "1");
    }

    public static String twoWheelerCustomerListNextTokenId() {
        return HelpRemember.getString(AppConstants.TWO_WHEELER_INSURAINSE_PAGINATION_LIST, "1");
    }

    public static String twoWheelerFormListNextTokenId() {
        return HelpRemember.getString(AppConstants.TWO_WHEELER_FORM_PAGINATION_LIST, "1");
    }

    public static String walletListNextTokenId() {
        return HelpRemember.getString(AppConstants.WALLET_DETAILS_PAGINATION, "1");
    }

    //endregion

    //region analytics: the screen trail kept for error reports

    public static void fabricContentViewTrigger(String name, String type) {
        // These three only write a debug log line tagged Analytics: ("ACT_LOAN_WEB_VIEW",
        // "ACTIVITY") logs "ACTIVITY: ACT_LOAN_WEB_VIEW". Nothing else is recorded.
        Log.d("Analytics", type + ": " + name);
    }

    public static void fabricSearchTrigger(String name) {
        // Logged as "SEARCH: " followed by the term.
        Log.d("Analytics", "SEARCH: " + name);
    }

    public static void fabricEventTrigger(String name) {
        // Logged as "EVENT: " followed by the name.
        Log.d("Analytics", "EVENT: " + name);
    }

    //endregion

    //region survey forms

    /**
     * Loads a survey form from the server and opens it; the form screen returns its answers to
     * the caller's onActivityResult with request code 1337.
     */
    public static void getSurveyFromServer(final Activity activity, String url, final LinearLayout liProgress) {
        // Shown before the call and hidden first in both callbacks, so it never stays up after a
        // reply or a failure.
        showProgress(liProgress, View.VISIBLE);
        // Sends authTokenFormat() and appLanguage(), as every request in this class does; url is
        // passed through untouched.
        ApiClient.getClient(true).create(ApiInterface.class).getSurveyForm(authTokenFormat(), url, appLanguage())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        showProgress(liProgress, View.GONE);
                        // 401 is tested before isSuccessful so an expired token logs the user out
                        // instead of showing an error.
                        if (response.code() == 401) {
                            tokenExpired(activity);
                        } else if (response.isSuccessful()) {
                            try {
                                Intent intent = new Intent(activity, SurveyActivity.class);
                                // The raw form JSON goes over as the json_survey extra; string()
                                // can throw IOException, which falls to the catch below.
                                intent.putExtra("json_survey", response.body().string());
                                // Started for a result from the caller, so the answers come back
                                // to the caller's own onActivityResult.
                                activity.startActivityForResult(intent, SURVEY_REQUEST);
                            } catch (Exception e) {
                                // A body that cannot be read, or a form screen that cannot start,
                                // ends in a generic error popup.
                                errorPopup(activity, activity.getString(R.string.something_went_wrong));
                            }
                        } else {
                            // Any other status is reported with its code, message, screen name and
                            // URL before the user sees the popup.
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), activity.getClass().getSimpleName(), String.valueOf(call.request().url()), activity);
                            errorPopup(activity, activity.getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showProgress(liProgress, View.GONE);
                        // Reached when no reply arrives or it cannot be read.
                        errorPopup(activity, activity.getString(R.string.please_check_your_Internet_connection));
                    }
                });
    }

    /** Some list rows open a form without a progress view of their own. */
    private static void showProgress(LinearLayout liProgress, int visibility) {
        // Null is allowed; the call then runs with no progress shown.
        if (liProgress != null) {
            liProgress.setVisibility(visibility);
        }
    }

    /**
     * Sends a filled survey form with the task, customer or village and transaction it belongs
     * to. showPopup tells the user it was saved; closeScreen finishes the screen afterwards.
     */
    public static void formSubmission(Activity activity, String answers, LinearLayout liProgress, boolean showPopup, boolean closeScreen) {
        // The path is built from two stored parts: "a" and "b" give "a/b/". With neither stored it
        // is "//" and the fixed survey-form path is used; a stored true SURVEY_FROM_NODE forces
        // that path too.
        String path = HelpRemember.getString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "") + "/"
                + HelpRemember.getString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "") + "/";
        if (HelpRemember.getBoolean(AppConstants.SURVEY_FROM_NODE, false) || path.equals("//")) {
            path = "survey-form/submit/";
        }
        JsonObject body = surveyBody(answers);
        // SURVEYS_TASK_ID wins; surveyTaskId(), read from SURVEY_TASK_ID, is the fallback.
        body.addProperty("task_id", HelpRemember.getString(AppConstants.SURVEYS_TASK_ID, surveyTaskId()));
        body.addProperty("customer_id", customerSearchId());
        // transaction_id and source are "" when not stored, and are sent even then.
        body.addProperty("transaction_id", HelpRemember.getString(AppConstants.SURVEY_TASK_TRANSACTION_ID, ""));
        // Reads SOURCE_EXTRA, a different key from the SOURCE that ProductSource() reads.
        body.addProperty("source", HelpRemember.getString(AppConstants.SOURCE_EXTRA, ""));
        submitSurvey(activity, path, body, liProgress, showPopup, closeScreen);
    }

    /** An NGO survey of a village. */
    public static void nGOformSubmission(Activity activity, String answers, LinearLayout liProgress, boolean showPopup) {
        JsonObject body = surveyBody(answers);
        // The village id is stored as an int and sent as text, "0" when none.
        body.addProperty("village_id", String.valueOf(HelpRemember.getInt(AppConstants.VILLAGE_SURVEY_LIST_VILLAGE_ID, 0)));
        // from is "" when NGO_FROM is not stored.
        body.addProperty("from", HelpRemember.getString(AppConstants.NGO_FROM, ""));
        body.addProperty("customer_id", customerSearchId());
        // Always a fixed path, and the screen is never closed afterwards.
        submitSurvey(activity, "ngo/survey-submit/", body, liProgress, showPopup, false);
    }

    private static JsonObject surveyBody(String answers) {
        JsonObject body = new JsonObject();
        // Shared by both submit paths: the advisor id plus the answers.
        body.addProperty("advisor_id", userId());
        // Parsed so the answers go as a JSON value, not a quoted string; malformed text makes
        // parseString throw before any request is sent.
        body.add("answers", JsonParser.parseString(answers));
        return body;
    }

    private static void submitSurvey(final Activity activity, String path, JsonObject body, final LinearLayout liProgress,
                                     final boolean showPopup, final boolean closeScreen) {
        showProgress(liProgress, View.VISIBLE);
        ApiClient.getClient(true).create(ApiInterface.class).submitSurveyForm(authTokenFormat(), path, appLanguage(), body)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Same order as in getSurveyFromServer: progress off, then 401, success,
                        // or report and popup.
                        showProgress(liProgress, View.GONE);
                        if (response.code() == 401) {
                            tokenExpired(activity);
                        } else if (response.isSuccessful()) {
                            AppFlowTrack.appFlowLog("SurveySubmitted");
                            // showPopup picks a success dialog the user must dismiss; otherwise a
                            // top toast.
                            if (showPopup) {
                                popup(activity, activity.getString(R.string.successfully_submitted), "", R.drawable.pdlg_icon_success, R.color.pdlg_color_green);
                            } else {
                                CustomToast.ToastTop(activity, activity.getString(R.string.successfully_submitted));
                            }
                            // The screen closes only after a successful save; on an error it stays
                            // open so the form can be sent again.
                            if (closeScreen) {
                                activity.finish();
                            }
                        } else {
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), activity.getClass().getSimpleName(), String.valueOf(call.request().url()), activity);
                            // Error report first, then a popup asking for a resubmit.
                            errorPopup(activity, activity.getString(R.string.error_please_resubmit));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showProgress(liProgress, View.GONE);
                        errorPopup(activity, activity.getString(R.string.please_check_your_Internet_connection));
                    }
                });
    }

    //endregion

    //region dialogs

    public static void errorPopup(Activity activity, String message) {
        // The message serves as the dialog title and the body is left empty, with a red close
        // icon.
        popup(activity, message, "", R.drawable.pdlg_icon_close, R.color.pdlg_color_red);
    }

    private static void popup(Activity activity, String title, String message, int icon, int colour) {
        final PrettyDialog prettyDialog = new PrettyDialog(activity);
        // One OK button, filled with the icon colour, that only dismisses.
        prettyDialog.setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setIconTint(colour)
                .addButton(activity.getString(R.string.ok), R.color.pdlg_color_white, colour, prettyDialog::dismiss);
        prettyDialog.show();
    }

    /** A message with two documents the user can open. */
    public static void showDialog(String title, String message, String docOne, final String urlOne, String docTwo,
                                  final String urlTwo, final Activity activity) {
        final PrettyDialog prettyDialog = new PrettyDialog(activity);
        // The two document buttons open their links but leave the dialog up; only OK dismisses it.
        prettyDialog.setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton(docOne, R.color.pdlg_color_white, R.color.pdlg_color_blue, () -> openUrl(activity, urlOne))
                .addButton(docTwo, R.color.pdlg_color_white, R.color.pdlg_color_blue, () -> openUrl(activity, urlTwo))
                .addButton(activity.getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_gray, prettyDialog::dismiss);
        prettyDialog.show();
    }

    private static void openUrl(Activity activity, String url) {
        // Opens the link in whichever app handles ACTION_VIEW for it, usually a browser.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The app syncs in the background; where the system may stop it to save battery, the user is
     * asked to let it run.
     */
    public static void setBatteryFlow(final Activity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // Already exempt: nothing is shown, so this can be called on every start and asks only
        // while the app is not exempt.
        if (powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            return;
        }
        final PrettyDialog prettyDialog = new PrettyDialog(activity);
        // Same PrettyDialog pattern as popup, but its single OK leads on to system settings.
        prettyDialog.setTitle(activity.getString(R.string.battery_optimisation_title))
                .setMessage(activity.getString(R.string.battery_optimisation_message))
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_blue)
                .addButton(activity.getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_blue, () -> {
                    prettyDialog.dismiss();
                    // Dismissed first, then the system list of battery-optimisation exemptions
                    // opens; the user picks the app there.
                    activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                });
        prettyDialog.show();
    }

    //endregion

    //region payments

    /**
     * An amount can be paid when it is a number above zero that the stored wallet balance
     * covers; otherwise the user is told why not.
     */
    public static boolean paymentValidationCheck(Activity activity, String amount) {
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            // Text that is not a number counts as 0 and is refused just below.
            value = 0;
        }
        if (value <= 0) {
            errorPopup(activity, activity.getString(R.string.please_enter_valid_amount));
            return false;
        }
        // The balance is the one last stored by getAdvisorWalletBalance, "0" before any read.
        // Example: amount "150" against "100" is refused; "100" against "100" passes, since only a
        // larger amount fails.
        if (value > Double.parseDouble(HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0"))) {
            errorPopup(activity, activity.getString(R.string.insufficient_wallet_balance));
            return false;
        }
        return true;
    }

    /** Reads the wallet balance and stores it for the payment screens. */
    public static void getAdvisorWalletBalance(final Activity activity) {
        // A null view means store only.
        getAdvisorWalletBalance(activity, null);
    }

    /** As above, and shows the balance read in the given view (if any). */
    public static void getAdvisorWalletBalance(final Activity activity, final TextView shown) {
        // Uses the Node-Mongo client, unlike the survey calls, which go through
        // ApiClient.getClient.
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getAdvisorWalletBalance(authTokenFormat(), userId(), appLanguage())
                .enqueue(new Callback<AdvisorWalletBalanceModel>() {
                    @Override
                    public void onResponse(Call<AdvisorWalletBalanceModel> call, Response<AdvisorWalletBalanceModel> response) {
                        // Any other status, and a failure below, leave the last stored balance
                        // values as they were, with nothing shown.
                        if (response.code() == 401) {
                            tokenExpired(activity);
                        } else if (response.isSuccessful()) {
                            // Balance as text for paymentValidationCheck, with the shortage and
                            // the can-recharge flag stored beside it.
                            HelpRemember.putString(AppConstants.USER_WALLET_BALANCE, String.valueOf(response.body().getRemaining_balance()));
                            HelpRemember.putInt(AppConstants.USER_WALLET_SHORTAGE, response.body().getShortage());
                            HelpRemember.putBoolean(AppConstants.USER_WALLET_CAN_RECHARGE, response.body().getIs_ba_can_recharge());
                            if (shown != null) {
                                // Example: a balance of 250 shows as the wallet_balance text
                                // followed by ": ₹250".
                                shown.setText(activity.getString(R.string.wallet_balance) + ": ₹" + response.body().getRemaining_balance());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AdvisorWalletBalanceModel> call, Throwable t) {
                    }
                });
    }

    /**
     * Reads the instructions of a service type ("bill_payments", ...) from the server, keeps
     * them for the screens that show their popup and documents, and opens the instructions.
     */
    public static void readRechargeInstructions(final Activity activity, String type) {
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getMobileTraining(authTokenFormat(), appLanguage(), type)
                .enqueue(new Callback<RechargeTutoModel>() {
                    @Override
                    public void onResponse(Call<RechargeTutoModel> call, Response<RechargeTutoModel> response) {
                        if (response.code() == 401) {
                            tokenExpired(activity);
                        } else if (response.isSuccessful()) {
                            RechargeTutoModel tuto = response.body();
                            // All six strings are stored before the screen opens, so later screens
                            // can show the popup and documents without another call.
                            HelpRemember.putString(AppConstants.RECHARGE_TUTO_POPUP_TITLE, tuto.getPopup_title());
                            HelpRemember.putString(AppConstants.RECHARGE_TUTO_POPUP_MESSAGE, tuto.getPopup_message());
                            HelpRemember.putString(AppConstants.RECHARGE_TUTO_INSTRUCTIONS_TITLE, tuto.getInstructions_title());
                            HelpRemember.putString(AppConstants.RECHARGE_TUTO_INSTRUCTIONS_LINK, tuto.getInstructions_link());
                            HelpRemember.putString(AppConstants.RECHARGE_TUTO_COMMISION_TITLE, tuto.getCommission_title());
                            HelpRemember.putString(AppConstants.RECHARGE_TUTO_COMMISION_LINK, tuto.getCommission_link());
                            Intent intent = new Intent(activity, RechargeTutoActivity.class);
                            // The instructions title and link travel as TITLE and WEB_URL extras,
                            // the same keys LoanWebViewActivity reads.
                            intent.putExtra("TITLE", tuto.getInstructions_title());
                            intent.putExtra("WEB_URL", tuto.getInstructions_link());
                            activity.startActivity(intent);
                        } else {
                            // Non-401 errors show a generic popup and open nothing.
                            errorPopup(activity, activity.getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<RechargeTutoModel> call, Throwable t) {
                        errorPopup(activity, activity.getString(R.string.please_check_your_Internet_connection));
                    }
                });
    }

    //endregion

    //region help

    /** Identifies the user to the help-desk chat. */
    public static void setHelpChatValues(Context context) {
        // userId() is the identity; the second argument is left null.
        Freshchat.getInstance(context).identifyUser(userId(), null);
    }

    public static void faq(Activity activity) {
        // The FAQ is the training view screen.
        activity.startActivity(new Intent(activity, BaseTrainingViewActivity.class));
    }

    /** Asks the server for this user's support number and opens the dialler with it. */
    public static void callCustomerSupport(final Activity activity) {
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getCustomerSupportNumber(authTokenFormat(), userId(), appLanguage(), "Android")
                .enqueue(new Callback<CustomerCare>() {
                    @Override
                    public void onResponse(Call<CustomerCare> call, Response<CustomerCare> response) {
                        if (response.code() == 401) {
                            tokenExpired(activity);
                        } else if (response.isSuccessful()) {
                            // ACTION_DIAL only fills in the dialler; the user still places the
                            // call, so no call permission is needed.
                            activity.startActivity(new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + response.body().getCustomerCareNumber())));
                        } else {
                            // Without a number nothing opens; the user sees a retry message.
                            errorPopup(activity, activity.getString(R.string.something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerCare> call, Throwable t) {
                        errorPopup(activity, activity.getString(R.string.please_check_your_Internet_connection));
                    }
                });
    }

    //endregion

    //region dates

    /** The current "month" (1-12) or "year". */
    public static int getCalender(String field) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March's 2 becomes 3; any field other than "month"
        // yields the year.
        return field.equals("month") ? calendar.get(Calendar.MONTH) + 1 : calendar.get(Calendar.YEAR);
    }

    /** The date the given number of days from today. */
    public static String getCalculatedDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days go back; the result is the day, the English short month and the four-digit
        // year.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
    }

    /** A server time stamp (ISO 8601, UTC) as local date and time. */
    public static String dateTimeFormatNode(String timestamp) {
        try {
            // Reads only up to the seconds; parse(String) stops there, so a trailing fraction or
            // "Z" is ignored.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            // The stamp is read as UTC; the output uses the device's default zone, 12-hour with
            // AM/PM.
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = in.parse(timestamp);
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(date);
        } catch (Exception e) {
            // Anything that fails to parse is returned unchanged.
            return timestamp;
        }
    }

    /** A greeting for the time of day. */
    public static String checkMessageForHeader() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 0-11 give morning, 12-16 afternoon, 17-23 evening; 16 is afternoon, 17 evening.
        return hour < 12 ? "Good morning" : hour < 17 ? "Good afternoon" : "Good evening";
    }

    //endregion
}
