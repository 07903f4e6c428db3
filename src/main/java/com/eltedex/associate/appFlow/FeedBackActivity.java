/*
 * Collects a star rating and a message and posts them, together with device, location and user
 * details, through a separate feedback client. The send button validates the input before calling
 * sendFeedBack. The request callback hides the progress layout and opens submitPopup. The popup's
 * success button closes the screen, and its failure button calls sendFeedBack again. A right swipe
 * on the main layout, the back key and the toolbar home button all finish the activity with a fade
 * transition.
 */
package com.eltedex.associate.appFlow;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.appFlow.model.FeedBackModel;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.Helper;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackActivity extends AppCompatActivity {


    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.btSend)
    AppCompatButton btSend;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        ButterKnife.bind(this);

        AppFlowTrack.appFlowLog("FeedBackActivity");

        // Shows a titled back arrow only when the theme provides an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.nav_feedback));
        }

        // Progress starts hidden; sendFeedBack shows it and both callback paths hide it again.
        liProgress.setVisibility(View.GONE);
        ratingBar = findViewById(R.id.ratingBar);

        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed message needs at least 4 characters, so "abc" gets the empty-message
                // prompt. The rating is checked only after the message passes, and 0 stars means
                // none was chosen.
                if (etMessage.getText().toString().trim().length() > 3) {
                    if (ratingBar.getRating() == 0.0) {
                        Helper.setHeaderMessage(FeedBackActivity.this, getString(R.string.please_give_rating));
                    } else {
                        sendFeedBack();
                    }
                } else {
                    Helper.setHeaderMessage(FeedBackActivity.this, getString(R.string.message_Cannot_be_empty));
                }
            }
        });


        // A right swipe anywhere on the main layout closes the screen without sending.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                finish();
            }
        });

    }


    public void sendFeedBack() {
        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getSlackClient().create(ApiInterface.class);

        // Builds the device block from the kernel version, OS release and SDK level, device name
        // and model name.
        String info = "OS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")";
        info += "\n OS API Level: " + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
        info += "\n Device: " + Build.DEVICE;
        info += "\n Model: " + Build.MODEL + " (" + Build.PRODUCT + ")";

        // One text block with dashed section headers: a fixed version string, the rating as a
        // float such as "4.0/5", the trimmed message, the device block, and a location link built
        // from Helper's stored latitude and longitude in angle-bracket url|label form.
        String FEEDBACK = "\n--------- VERSION DETAILS ---------\n1.9999991(177)\n---" +
                "--- RATING ------\n" + ratingBar.getRating() +
                "/5\n------ FEEDBACK ------\n" + etMessage.getText().toString().trim()
                + "\n------ DEVICE DETAILS ------\n" + info +

                "\n------ LOCATION ------\n from <http://maps.google.com/?q=" + Helper.locationLatitude() + "," + Helper.locationLongitude() + "|Location - Click here>\n--------------------\n";


        // Identifies the sender as "full name (phone)".
        String userInfo = Helper.userFullName() + " (" + Helper.userPhone() + ")";

        // The model carries the text, the sender label and a fixed image URL.
        FeedBackModel feedB = new FeedBackModel(FEEDBACK, userInfo, "https://i.pinimg.com/originals/ed/04/8c/ed048c5ab70a9d7174928d3c2ca8a143.png");

        apiInterface.sendFeedBack(Helper.appLanguage(), feedB).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

               liProgress.setVisibility(View.GONE);

               // A non-2xx reply is reported through ErrorCatch with the parsed "message" or the
               // reason phrase, then the failure popup opens; the return keeps the success popup
               // from also opening.
               if (!response.isSuccessful()){

                    String message;
                    try {
                        JSONObject response_offline;
                        response_offline = new JSONObject(response.errorBody().string());
                        message = response_offline.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }


                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "FeedBackActivity",String.valueOf(call.request().url()),getApplicationContext());
                    submitPopup(false, getString(R.string.error), getString(R.string.please_try_again));
                    return;

                }

                submitPopup(true, "SUBMITTED", getString(R.string.feedBack_submitted_thank_you));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure gets the same retry popup as a server error, but it is not
                // reported.
                liProgress.setVisibility(View.GONE);
                submitPopup(false, getString(R.string.error), getString(R.string.please_try_again));
            }
        });
    }


    /**
     * success chooses the icon, tint and button; the dialog text comes from the caller.
     */
    private void submitPopup(Boolean success, String title, String message) {

        final PrettyDialog prettyDialog = new PrettyDialog(this);

        prettyDialog.setTitle(title)
                .setMessage(message);

        if (success)
            prettyDialog.setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_green)
                    .addButton(getString(R.string.done), R.color.pdlg_color_white, R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    finish();
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                            });
        else
            prettyDialog.setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(getString(R.string.resubmit), R.color.pdlg_color_white, R.color.pdlg_color_red,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    // Resubmit rebuilds the request from the current field values
                                    // and shows the progress layout again.
                                    sendFeedBack();
                                }
                            });


        // Non-cancelable, so the only way out is the dialog's button.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        try {
            prettyDialog.show();
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onBackPressed() {

        // Back applies the fade transition as the screen closes.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home arrow closes the screen with the fade; the call is still passed on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        }
        return super.onOptionsItemSelected(item);
    }
}
