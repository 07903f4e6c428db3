/*
 * Lets the user type a GST number and photograph the matching document, then uploads both as a
 * multipart request. A tap on the capture or change control checks the camera permission, creates
 * an empty JPEG in app storage and hands its URI to a camera app. A successful result turns the
 * pending path into the current path and shows the preview. Submit validates the number and the
 * preview before uploadFile compresses the photo and picks the create or update call from
 * DOC_STATUS. The two path fields survive recreation through the saved-instance bundle, so a
 * capture that returns into a new instance still finds its file.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;
import com.tapadoo.alerter.Alerter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GSTCaptureActivity extends AppCompatActivity {


    /**
     * Request code that onActivityResult matches. The settings screen is started with 101, which
     * the switch there ignores.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 100;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.etAccountNumber)
    EditText etAccountNumber;
    @BindView(R.id.btFront)
    Button btFront;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.imgFile)
    ImageView imgFile;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    /**
     * Set from the pending path when the camera returns a photo. onActivityResult reads it for the
     * preview and uploadFile reads it for the upload.
     */
    String mCurrentPhotoPath;
    /**
     * Path of the file most recently handed to the camera. It is copied into mCurrentPhotoPath
     * only on RESULT_OK, so a cancelled capture leaves the earlier photo and preview in place.
     */
    private String mPendingPhotoPath;

    /**
     * Filled from the launching intent's extras. DOC_STATUS decides between the create and the
     * update upload, and DOC_ID is sent only on update.
     */
    String DOC_TYPE = "";
    String DOC_STATUS = "";
    String DOC_ID = "";
    /**
     * When left blank, uploadFile sends the logged-in user's id from Helper.userId() instead.
     */
    private String ON_BOARD_BA_ID = "";

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView(R.layout.act_gst_details);
        ButterKnife.bind(this);
        // The camera app can run long enough for this activity to be destroyed. Restoring both
        // paths lets onActivityResult and uploadFile still reach the photo.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
            mPendingPhotoPath = savedInstanceState.getString("mPendingPhotoPath");
        }

        AppFlowTrack.appFlowLog("GSTCaptureActivity");

        liProgress.setVisibility(View.GONE);
        // With no extras, the four values keep their empty defaults, which select the create call.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            DOC_TYPE = extras.getString("DOC_TYPE");
            DOC_STATUS = extras.getString("DOC_STATUS");
            DOC_ID = extras.getString("DOC_ID");
            ON_BOARD_BA_ID = extras.getString("ON_BOARD_BA_ID");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.upload_gst_details));
        }

    }

    @Override
    protected void onSaveInstanceState ( Bundle outState ) {
        super.onSaveInstanceState(outState);
        // Both paths are saved because a capture may still be pending when the state is written.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
        outState.putString("mPendingPhotoPath", mPendingPhotoPath);
    }

    /**
     * The first capture button and the change-photo control share this handler, so retaking a
     * photo follows the same permission and file steps.
     */
    @OnClick({R.id.btFront, R.id.txChangeFront})
    void capturePAN () {
        captureImage();
    }

    @OnClick(R.id.btSubmit)
    void submit () {
        // The checks run in order and stop at the first failure. A blank entry gives the
        // empty-number message, and a 14-character entry gives the invalid-number message.
        // Otherwise a missing preview drawable means no photo was captured.
        if (etAccountNumber.getText().toString().trim().length() == 0) {
            setHeaderMessage(getString(R.string.please_enter_gst));
        } else if (etAccountNumber.getText().toString().trim().length() != 15) {
            setHeaderMessage(getString(R.string.please_enter_valid_gst_number));
        } else if (imgFile.getDrawable() == null) {
            setHeaderMessage(getString(R.string.please_capture_gst));
        } else {
            uploadFile();
        }
    }

    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The file was written by the camera app through the FileProvider URI, so only
                    // now is the pending path trusted as the photo to upload.
                    mCurrentPhotoPath = mPendingPhotoPath;
                    frame_layout.setVisibility(View.VISIBLE);
                    btFront.setVisibility(View.GONE);
                    // The preview is loaded from the file path. Its drawable is what submit later
                    // checks for a captured photo.
                    Glide.with(getApplicationContext()).load(mCurrentPhotoPath)
                            .into(imgFile);
                }
                break;
        }
    }

    private void captureImage () {
        // Without the permission, this call only asks for it: a grant opens no camera, and the
        // user taps again to reach the else branch. A permanent denial opens the settings dialog
        // instead.
        if ( ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted ( PermissionGrantedResponse response) {
                        }
                        @Override
                        public void onPermissionDenied ( PermissionDeniedResponse response) {

                            if (response.isPermanentlyDenied()) {
                                showSettingsDialog(GSTCaptureActivity.this);
                            }

                        }
                        @Override
                        public void onPermissionRationaleShouldBeShown (PermissionRequest permission, PermissionToken token){
                            // Continuing lets the system permission prompt appear without showing
                            // any custom rationale first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no activity can handle the capture intent, the tap does nothing.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // A failure creating the file is printed and the camera is not started, leaving
                // both paths unchanged.
                if (photoFile != null) {
                    // The camera app writes the full-size image to this content URI. The authority
                    // string must match the FileProvider declared for the app, or getUriForFile
                    // throws.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.eltedex.associate.provider", photoFile));
                    startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
                }
            }
        }
    }

    private File createImageFile () throws IOException {
        // The name has the form JPEG_yyyyMMdd_HHmmss_ plus the random part createTempFile adds,
        // ending in .jpg, so two captures within the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Only the pending path is set here. The photo is not accepted until the camera reports
        // success.
        mPendingPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void uploadFile () {

        liProgress.setVisibility(View.VISIBLE);

        String ON_BOARD_BA = "";

        // A blank onboarding id falls back to the current user's id.
        if (ON_BOARD_BA_ID.trim().equals("")) {
            ON_BOARD_BA = Helper.userId();
        } else {
            ON_BOARD_BA = ON_BOARD_BA_ID;
        }

        File file = new File(mCurrentPhotoPath);
        // If compression throws, the error is logged and the uncompressed original file is
        // uploaded.
        try {
            file = new Compressor(this).compressToFile(file);
        } catch (Throwable thr) {
            Log.e("ERROR", "Error compressing file." + thr.toString());
            thr.printStackTrace();
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        // From here on, ON_BOARD_BA_ID inside this method names the request body and shadows the
        // field of the same name.
        RequestBody ON_BOARD_BA_ID = RequestBody.create(MediaType.parse("multipart/form-data"), ON_BOARD_BA);
        RequestBody DOC_TYPE_ID = RequestBody.create(MediaType.parse("multipart/form-data"), DOC_TYPE);
        RequestBody DOC_NUM = RequestBody.create(MediaType.parse("multipart/form-data"), etAccountNumber.getText().toString().trim());
        // The reference id and master document id are always sent as empty parts.
        RequestBody REF_ID = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        RequestBody DOC_MSTR_ID = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        RequestBody DOC_STATUS = RequestBody.create(MediaType.parse("multipart/form-data"), this.DOC_STATUS);

        ApiInterface mInterface = ApiClient.getClientTime(true).create(ApiInterface.class);
        Call<ResponseBody> send;

        // The status "new" or an empty status creates a document. Any other value calls the update
        // endpoint, which also takes the status part and DOC_ID.
        if (this.DOC_STATUS.equals("new") | this.DOC_STATUS.equals("")) {
            send = mInterface.uploadUserData(Helper.authTokenFormat(), ON_BOARD_BA_ID, body, DOC_TYPE_ID, DOC_NUM, REF_ID, DOC_MSTR_ID, Helper.appLanguage());
        } else {
            send = mInterface.setDocumentsUpdate(Helper.authTokenFormat(), ON_BOARD_BA_ID, body, DOC_TYPE_ID, DOC_NUM, REF_ID, DOC_MSTR_ID, DOC_STATUS, DOC_ID, Helper.appLanguage());

        }
        send.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse ( Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 hands off to Helper.tokenExpired and shows no error dialog here.
                if (response.code() == 401) {
                    Helper.tokenExpired(GSTCaptureActivity.this);
                } else {
                    if (response.isSuccessful()) {
                        // Success closes the screen and returns to the caller.
                        finish();
                    }
                    if (!response.isSuccessful()) {
                        String error = "";
                        // The server's JSON "message" field is preferred. If the body is missing
                        // or is not JSON with that key, the HTTP reason phrase is shown.
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());
                            error = obj.getString("message");
                        } catch (Exception e) {
                            error = response.message();
                        }
                        alert("ERROR", error, false);
                        // The failure is reported with the status code, the message, this screen's
                        // name and the request URL.
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), error, "GSTCaptureActivity", call.request().url() + "", GSTCaptureActivity.this.getApplicationContext());
                    } else {
                        liProgress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure ( Call<ResponseBody> call, Throwable t) {
                // A network failure hides the progress view and shows the error message.
                liProgress.setVisibility(View.GONE);
                alert("ERROR", t.getMessage() != null ? t.getMessage() : t.toString(), false);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item) {
        // The toolbar up arrow closes the screen with a fade, and the item is still passed on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a red banner for four seconds that can be swiped away or dismissed by tapping.
     * Validation messages in submit use it.
     */
    private void setHeaderMessage ( String message ) {
        Alerter.create(this)
                .setTitle(message)
                .setDuration(4000)
                .setIcon(R.drawable.comment_account_outline)
                .setIconColorFilter(getResources().getColor(R.color.white))
                .enableSwipeToDismiss()
                .setProgressColorRes(R.color.colorPrimaryDark)
                .setBackgroundColorRes(R.color.red)
                .setOnClickListener(view -> Alerter.hide())
                .show();
    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside or pressing back, so the user
     * must choose resubmit or cancel. sendToHome is not read here.
     */
    private void alert ( String title, String msg, boolean sendToHome ) {

        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog.setTitle(title)
                .setMessage(msg)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.resubmit),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick () {
                                prettyDialog.dismiss();
                                // send request here
                                submit();

                            }
                        }
                );
        prettyDialog.addButton(getString(R.string.dialog_cancel),
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick () {
                        prettyDialog.dismiss();

                    }
                });
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);

        // Any exception from show is swallowed, in which case no dialog appears.
        try {
            prettyDialog.show();
        } catch (Exception ignore) {
        }
    }

    /**
     * Static so any Activity can use it. The positive button opens this app's system settings
     * page, found by its package URI.
     */
    public static void showSettingsDialog ( final Activity mContext) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.need_permissions));
        builder.setMessage(mContext.getString(R.string.this_app_needs_permission_to_use_this_feature_you_can_grant_them_in_app_settings));
        builder.setPositiveButton(mContext.getString(R.string.goto_settings), ( dialog, which ) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
            intent.setData(uri);
            mContext.startActivityForResult(intent, 101);
        });
        builder.setNegativeButton(mContext.getString(R.string.dialog_cancel), ( dialog, which ) -> dialog.cancel());
        builder.show();
    }


}
