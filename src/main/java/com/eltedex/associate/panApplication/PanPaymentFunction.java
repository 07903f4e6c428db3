/*
 * Submits a PAN application payment record to the backend and reacts to the outcome on the calling
 * screen. sendAmount shows the caller's progress layout, posts the model asynchronously with the
 * auth token and app language through Retrofit, and hides the progress again in both callbacks. An
 * HTTP 200 opens a non-cancelable success dialog whose OK button closes the activity and opens the
 * application list. Any other status, or a transport failure, shows the network-error toast, but
 * only the non-200 response also finishes the activity.
 */
package com.eltedex.associate.panApplication;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.panApplication.activity.PanApplicationListActivity;
import com.eltedex.associate.panApplication.model.PanApplicationSubmitPaymentDataModel;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanPaymentFunction {


    /**
     * The call runs asynchronously. liProgress and the activity are touched again from the
     * callbacks, which Retrofit delivers on the Android main thread.
     */
    public static void sendAmount(final Activity activity, final LinearLayout liProgress, PanApplicationSubmitPaymentDataModel panApplicationSubmitPaymentDataModel) {

        liProgress.setVisibility(View.VISIBLE);

        ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class)
                .storePaymentDetails(Helper.authTokenFormat(), Helper.appLanguage(),
                        panApplicationSubmitPaymentDataModel)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        liProgress.setVisibility(View.GONE);

                        Log.d("ewdewdw", String.valueOf(response.code()));

                        // Only exactly 200 counts as success. A 201 or 204, for example, falls to
                        // the else branch, which toasts an error and finishes the activity.
                        if (response.code() == 200) {
                            final PrettyDialog dialog = new PrettyDialog(activity);
                            dialog.setTitle("Payment success!")
                                    .setMessage("");
                            dialog.setIcon(R.drawable.pdlg_icon_info)
                                    .setIconTint(R.color.pdlg_color_blue)
                                    .addButton("OK",
                                            R.color.pdlg_color_white,
                                            R.color.pdlg_color_green, () -> {
                                                // The dialog is dismissed before the activity
                                                // finishes, and the list screen is then started from
                                                // that finishing activity's context.
                                                dialog.dismiss();
                                                activity.finish();
                                                IntentFlow.from(activity).to(PanApplicationListActivity.class);
                                            });
                            // With both flags off, the OK button is the only way to close the
                            // dialog, so the finish-and-navigate step always runs once it is
                            // dismissed.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);

                            // show() can throw if the activity window is gone by the time the
                            // response arrives. The exception is swallowed so the callback does
                            // not crash.
                            try {
                                dialog.show();
                            } catch (Exception ignored) {
                            }


                        } else {
                            CustomToast.ToastTop(activity, activity.getString(R.string.network_error));
                            activity.finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Unlike the non-200 branch, a failed call leaves the activity open.
                        liProgress.setVisibility(View.GONE);
                        CustomToast.ToastTop(activity, activity.getString(R.string.network_error));
                    }
                });

    }


}
