/*
 * Fetches the digital ad for a service, shows it in a share dialog, and when the user shares it,
 * requests a personal share link and passes it to the system share chooser. getAdDetails sends the
 * first request, and only a 200 reply builds the dialog. The dialog's ad-share listener calls
 * getShareUrl with the ad's _id and its service name. getShareUrl posts the user's details, hides
 * the progress layout on any outcome, and on a 200 reply opens an ACTION_SEND chooser with the
 * returned URL. Both requests run through Retrofit's enqueue, so their callbacks arrive after the
 * methods have returned.
 */
package com.eltedex.associate.myServices.digitalAds.function;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.digitalAds.model.DigitalAdsBaseModel;
import com.eltedex.associate.myServices.digitalAds.model.DigitalAdsShareLinkPostModel;
import com.eltedex.associate.myServices.digitalAds.model.DigitalAdsShareLinkPostReturnModel;

import in.myinnos.customdialogbox.CheckBox;
import in.myinnos.customdialogbox.CustomAlertDialog;
import in.myinnos.customdialogbox.Icon;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DigitalAdsBase {

    /**
     * liProgress is not shown here. It becomes visible only when the ad-share control is tapped,
     * and getShareUrl hides it again.
     */
    public static void getAdDetails(final Activity activity, final String service_id, LinearLayout liProgress) {
        Retrofit retrofit = ApiClient.getClientNodeMongo(true);
        ApiInterfaceNodeMongo apiInterface = retrofit.create(ApiInterfaceNodeMongo.class);
        Call<DigitalAdsBaseModel> call = apiInterface.getDigitalAds(Helper.authTokenFormat(), service_id, Helper.appLanguage());
        // call.request() is read only to log the URL; the request itself is sent by enqueue below.
        Log.d("sdscsedw", String.valueOf(call.request().url()));
        call.enqueue(new Callback<DigitalAdsBaseModel>() {
            @Override
            public void onResponse(Call<DigitalAdsBaseModel> call, Response<DigitalAdsBaseModel> response) {
                Log.d("sdscsedw", String.valueOf(response.code()));
                // Any other status, like any failure in onFailure, does nothing: no dialog and no
                // message appear.
                if (response.code() == 200) {

                    CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(activity);
                    // On a 200 reply the body and its social-share and service details must all be
                    // present, since each is dereferenced without a check.
                    builder.setTitle(response.body().getSocialShareDetails().getReferenceTitle(), 14)
                            .setMessage(response.body().getSocialShareDetails().getDescription(), 14)
                            .setNoteMessage("Share this " + response.body().getServiceDetails().getName() + " details with your customers", 12)
                            .setCheckBox("", CheckBox.Gone)
                            .setIsCancellable(false)
                            .setShareButtonText("SHARE")
                            .setImage(response.body().getSocialShareDetails().getImage(), ImageView.ScaleType.FIT_START)
                            .setIcon(R.drawable.close_circle_outline, Icon.Visible, (customAlertDialog, v) -> customAlertDialog.dismiss())
                            .setShareIcon(R.drawable.share_circle, Icon.Visible, (customAlertDialog, v) -> customAlertDialog.dismiss());

                    // Shows the progress layout, starts the link request with the ad's _id, then
                    // dismisses the dialog. The request carries on after the dismissal.
                    builder.adShare(true)
                            .setOnAdShareListener((customAlertDialog, v) -> {
                                liProgress.setVisibility(View.VISIBLE);
                                getShareUrl(activity, response.body().get_id(), liProgress, response.body().getServiceDetails().getName());
                                customAlertDialog.dismiss();
                            });

                    // The plain button is hidden and its listener is empty, so sharing goes
                    // through the ad-share listener above.
                    builder.buttonVisibility(false)
                            .setButtonColor(R.color.pdlg_color_green)
                            .setButtonText("SHARE")
                            .setOnButtonClickListener((customAlertDialog, v) -> {

                            });

                    builder.show();

                }
            }

            @Override
            public void onFailure(Call<DigitalAdsBaseModel> call, Throwable t) {
            }
        });
    }

    private static void getShareUrl(Activity activity, String _id, LinearLayout liProgress, final String title) {
        Retrofit retrofit = ApiClient.getClientNodeMongo(true);
        ApiInterfaceNodeMongo apiInterface = retrofit.create(ApiInterfaceNodeMongo.class);
        // The post body pairs the ad id with the current user's id, full name and phone, all read
        // from Helper.
        DigitalAdsShareLinkPostModel shareLinkPostModel = new DigitalAdsShareLinkPostModel(_id, Helper.userId(), Helper.userFullName(), Helper.userPhone());
        Call<DigitalAdsShareLinkPostReturnModel> call = apiInterface.getDigitalAdsShareLink(Helper.authTokenFormat(), Helper.appLanguage(),
                shareLinkPostModel);

        Log.d("sdscsedw", String.valueOf(call.request().url()));
        call.enqueue(new Callback<DigitalAdsShareLinkPostReturnModel>() {
            @Override
            public void onResponse(Call<DigitalAdsShareLinkPostReturnModel> call, Response<DigitalAdsShareLinkPostReturnModel> response) {
                Log.d("sdscsedw", String.valueOf(response.code()));
                // Hidden before the status check so the progress layout clears on every reply,
                // successful or not; onFailure does the same.
                liProgress.setVisibility(View.GONE);
                if (response.code() == 200) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // For example, title "Plumbing" and URL U give the text "Please click on the
                    // below link to see Plumbing details U".
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Please click on the below link to see " + title + " details " + response.body().getUrl());
                    activity.startActivity(Intent.createChooser(sendIntent, "Share"));
                }
            }

            @Override
            public void onFailure(Call<DigitalAdsShareLinkPostReturnModel> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
            }
        });
    }
}
