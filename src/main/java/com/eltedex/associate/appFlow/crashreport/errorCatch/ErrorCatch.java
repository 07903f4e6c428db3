/*
 * Builds a plain-text error report and posts it to a server through a Retrofit call. The report
 * holds the user's id, name and phone from Helper, a version line, the flow log that AppFlowTrack
 * keeps, the failing URL and response, and the device's build fields. sendErrorReport is the
 * public entry point and hands its arguments to the private errorReport. The request is queued in
 * the background and both callbacks have empty bodies, so the caller gets nothing back and the
 * outcome of the send has no effect here.
 */
package com.eltedex.associate.appFlow.crashreport.errorCatch;

import android.content.Context;

import com.eltedex.associate.BuildConfig;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.appFlow.model.version.CrashReport;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErrorCatch {

    /**
     * Sections are appended in a fixed order: app and user, version, crash flow, URL, error,
     * device. Each one opens with a dashed header, so the text reads as blocks.
     */
    private static void errorReport(String responseCode,String errorMessage,String fromActivity,String url,Context context){
        ApiInterfaceNodeMongo api = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        String crashReportData = "" +
                "\n--------- APP AND USER DETAILS ---------\n\n" +
                "App Name : "+context.getResources().getString(R.string.app_name)+"\n"+
                "User Details : "+Helper.userId()+" | "+Helper.userFullName()+" | "+Helper.userPhone();
        crashReportData = crashReportData +
                "\n\n--------- VERSION DETAILS ---------\n\n";
        // The version line joins a fixed literal with BuildConfig.VERSION_CODE in brackets. It
        // then adds the stored IS_LIVE_BASE_URL flag, which reads false when it was never stored.
        crashReportData = crashReportData +
                "1.9999991" + "(" + String.valueOf(BuildConfig.VERSION_CODE) + ") - "+String.valueOf(HelpRemember.getBoolean("IS_LIVE_BASE_URL", false));
        crashReportData = crashReportData +
                "\n\n--------- APP CRASH FLOW ---------\n\n";
        // The flow section is the date saved by appFlowLogDate, then " - ", then the log of
        // "->"-joined steps. Either part is an empty string if nothing was saved.
        crashReportData = crashReportData +
                AppFlowTrack.appFlowLogDateData()+" - "+AppFlowTrack.appFlowLogData();
        crashReportData = crashReportData +
                "\n\n--------- URL ---------\n\n";
        crashReportData = crashReportData +
                "URL : "+url;
        crashReportData = crashReportData +
                "\n\n--------- ERROR REPORT ---------\n\n";
        // Each value is joined as is, so a null argument shows as the text "null" and does not
        // throw.
        crashReportData = crashReportData +
                "Response code : "+responseCode+", Response message : "+errorMessage+", Activity : "+fromActivity+"\n\n";
        crashReportData = crashReportData +
                "\n\n--------- DEVICE DETAILS ---------\n\n";
        crashReportData = crashReportData +
                "\n OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";
        crashReportData = crashReportData +
                "\n OS API Level: " + android.os.Build.VERSION.RELEASE + "(" + android.os.Build.VERSION.SDK_INT + ")";
        crashReportData = crashReportData +
                "\n Device: " + android.os.Build.DEVICE;
        crashReportData = crashReportData +
                "\n Model: " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";
        crashReportData = crashReportData +
                "\n\n" ;
        crashReportData = crashReportData +
                "-------------------------------";

        //Send Crash report to Server
        String userName = "";
        String mobileNumber = "";
        userName = Helper.userFullName();
        mobileNumber = Helper.userPhone();
        // The request carries Helper's auth token and language. The CrashReport body gets two
        // fixed labels, the report text, longitude, latitude and the user id, in the order its
        // constructor takes them.
        Call<ResponseBody> postCrashReport = api.postCrashReports(Helper.authTokenFormat(), Helper.appLanguage(), new CrashReport("app-response",crashReportData,"app-advisor", Helper.locationLongitude(), Helper.locationLatitude(),Helper.userId()));

        // enqueue returns at once and runs the request off the calling thread, so a caller on the
        // UI thread is not held up by the network.
        postCrashReport.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * The arguments pass through unchanged. responseCode is a String, so callers format numeric
     * codes themselves.
     */
    public static void sendErrorReport(String responseCode,String errorMessage,String fromActivity,String url,Context context){
        errorReport(responseCode,errorMessage,fromActivity,url, context);
    }

}
