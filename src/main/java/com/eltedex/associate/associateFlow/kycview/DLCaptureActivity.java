/*
 * Lets the user photograph the front and, optionally, the back of a driving-licence document,
 * preview both, and upload them in one multipart request. A tap on a front or back control calls
 * captureImage, which checks camera permission, creates an empty file in the app's pictures folder
 * and starts the camera app to write into it. onActivityResult then uses photoType to decide which
 * preview and path field receive the saved file. submit requires a front preview before uploadFile
 * compresses the images and chooses the one-image or two-image endpoint. photoType and
 * mCurrentPhotoPath are kept in the saved state because the activity can be recreated while the
 * camera app is in front.
 */
package com.eltedex.associate.associateFlow.kycview;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DLCaptureActivity extends AppCompatActivity {
    /**
     * Holds "front" or "back" to route the next camera result; while it is empty, a returned photo
     * is ignored.
     */
    String photoType = "";
    /**
     * Request code that onActivityResult matches to recognise results from the camera.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 100;
    @BindView(R.id.btBack)
    Button btBack;
    @BindView(R.id.btFront)
    Button btFront;

    @BindView(R.id.imgFront)
    ImageView imgFront;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.frame_layout_front)
    FrameLayout frame_layout_front;
    @BindView(R.id.txChangeFront)
    TextView txChangeFront;
    @BindView(R.id.frame_layout_back)
    FrameLayout frame_layout_back;
    @BindView(R.id.txChangeBack)
    TextView txChangeBack;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    /**
     * Launch-intent values; DOC_TYPE is sent as the document type part of the upload.
     */
    String DOC_TYPE = "";
    String DOC_STATUS = "";
    String DOC_ID = "";

    /**
     * Paths of captured photos, set only after the camera returns RESULT_OK; uploadFile builds its
     * File objects from these.
     */
    String frontPhoto = null;
    String backPhoto = null;

    /**
     * Path of the file most recently handed to the camera app, which writes the picture there.
     */
    String mCurrentPhotoPath;

    /**
     * When this is blank, uploadFile sends Helper.userId() instead.
     */
    private String ON_BOARD_BA_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_dl_details);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("DLCaptureActivity");
        liProgress.setVisibility(View.GONE);

        // With no extras, the document fields stay as empty strings.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            DOC_TYPE = extras.getString("DOC_TYPE");
            DOC_STATUS = extras.getString("DOC_STATUS");
            DOC_ID = extras.getString("DOC_ID");
            ON_BOARD_BA_ID = extras.getString("ON_BOARD_BA_ID");
            Log.d("QWdwqdwqdewws", DOC_STATUS);
        }

        // The camera app may cause this activity to be destroyed and recreated; restoring these
        // two values lets the pending result still reach the right preview.
        if (savedInstanceState != null) {
            photoType = savedInstanceState.getString("photoType", "");
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.upload_dl_details));
        }
    }


    /**
     * Both the first-capture button and the "change" text retake the front image.
     */
    @OnClick({R.id.btFront, R.id.txChangeFront})
    void aadharFront() {
        captureImage();
        // Setting this after launching still works, because the camera result arrives only after
        // this click handler has returned.
        photoType = "front";
    }

    @OnClick({R.id.btBack, R.id.txChangeBack})
    void aadharBack() {
        captureImage();
        photoType = "back";
    }


    /**
     * Requests camera permission first if it is missing; otherwise starts the camera only when an
     * app can handle the capture intent and a target file was created.
     */
    private void captureImage() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            Dexter.withActivity(DLCaptureActivity.this)
                    .withPermission(android.Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Only a permanent denial leads to the settings dialog, since the
                            // system will no longer show its own prompt.
                            if (response.isPermanentlyDenied()) {
                                showSettingsDialog(DLCaptureActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues the request straight away without a custom rationale
                            // screen, so the system prompt is shown again.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File file = null;
                try {
                    // An IOException leaves file null, so the camera is not launched at all.
                    file = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (file != null) {
                    // Wraps the private file in a content URI under this authority so the camera
                    // app can write to it; plain file URIs cannot be shared between apps on newer
                    // Android versions.
                    Uri imageUri = FileProvider.getUriForFile(this, "com.eltedex.associate.provider", file);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
                }
            }
        }
    }

    /**
     * Builds a name such as JPEG_<yyyyMMdd_HHmmss>_ plus random digits added by createTempFile, so
     * two captures in the same second still get distinct files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external storage, which needs no storage permission; if the directory is
        // null, createTempFile falls back to the system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".png", storageDir);
        // Recorded here so onActivityResult knows where the camera wrote the picture.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    private void uploadFile() {
        liProgress.setVisibility(View.VISIBLE);
        // An upload on behalf of an onboarding id wins over the signed-in user's id.
        String userId = ON_BOARD_BA_ID;
        if (userId.trim().equals("")) {
            userId = Helper.userId();
        }

        // Assumes a front photo exists; submit only calls this after the front preview has been
        // filled.
        File file = new File(frontPhoto);
        // If compression fails, the original uncompressed file is uploaded instead.
        try {
            file = new Compressor(this).compressToFile(file);
        } catch (Throwable e) {
            Log.e("ERROR", "Error compressing file." + e.toString());
            e.printStackTrace();
        }

        RequestBody req = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), req);


        // The second image is optional and only sent once it has been captured
        MultipartBody.Part body2 = null;
        // Whether a back image exists is judged by its preview, not by backPhoto.
        if (imgBack.getDrawable() != null) {
            try {
                File file2 = new File(backPhoto);
                try {
                    file2 = new Compressor(this).compressToFile(file2);
                } catch (Throwable e) {
                    Log.e("ERROR", "Error compressing file." + e.toString());
                    e.printStackTrace();
                }
                RequestBody req2 = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
                body2 = MultipartBody.Part.createFormData("image_two", file2.getName(), req2);
            } catch (Exception e) {
                body2 = null;
            }
        }

        // Plain text fields are sent as multipart parts; document number, address and name are
        // always sent empty from this screen.
        RequestBody user_id_body = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody doc_type_id_body = RequestBody.create(MediaType.parse("multipart/form-data"), DOC_TYPE);
        RequestBody.create(MediaType.parse("multipart/form-data"), DOC_STATUS);
        RequestBody ba_doc_no_body = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        RequestBody ba_doc_address_body = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        RequestBody ba_name_body = RequestBody.create(MediaType.parse("multipart/form-data"), "");


        ApiInterface client = ApiClient.getClientTime(true).create(ApiInterface.class);
        Call<ResponseBody> call;
        // Without a back image the single-image endpoint is used; otherwise both parts go to the
        // two-image endpoint.
        if (imgBack.getDrawable() == null) {
            call = client.uploadUserData(Helper.authTokenFormat(), user_id_body, body, doc_type_id_body,
                    ba_doc_no_body, ba_doc_address_body, ba_name_body, Helper.appLanguage());
        } else {
            call = client.uploadUserDLWithInsuranceData(Helper.authTokenFormat(), user_id_body, body, body2, doc_type_id_body,
                    ba_doc_no_body, ba_doc_address_body, ba_name_body, Helper.appLanguage());
        }

        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
        // views can be updated here.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 is handled as an expired session before any success or error handling.
                if (response.code() == 401) {
                    Helper.tokenExpired(DLCaptureActivity.this);
                } else if (response.isSuccessful()) {
                    // A successful upload closes the screen.
                    finish();
                } else {
                    String ErrorMessage;
                    // Takes "message" from a JSON error body; if the body is missing or not such
                    // JSON, the HTTP reason phrase is shown instead.
                    try {
                        JSONObject errorData = new JSONObject(response.errorBody().string());
                        ErrorMessage = errorData.getString("message");
                    } catch (Exception e) {
                        ErrorMessage = response.message();
                    }
                    // The error dialog lets the user resubmit, which calls submit again.
                    alert("ERROR", ErrorMessage, false);
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), ErrorMessage, "AadharCaptureActivity",
                            call.request().url() + "", getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures show a banner with the exception message instead
                // of a dialog.
                liProgress.setVisibility(View.GONE);
                setHeaderMessage(t.getMessage());
            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the values that onCreate reads back after recreation.
        super.onSaveInstanceState(outState);
        outState.putString("photoType", photoType);
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen with a fade transition.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Red banner shown for 4 seconds, which can be dismissed by swiping or by tapping.
     */
    private void setHeaderMessage(String message) {
        Alerter.create(this)
                .setTitle(message)
                .setDuration(4000)
                .setIcon(R.drawable.comment_account_outline)
                .setIconColorFilter(getResources().getColor(R.color.white))
                .enableSwipeToDismiss()
                .setProgressColorRes(R.color.colorPrimaryDark)
                .setBackgroundColorRes(R.color.red)
                .setOnClickListener(v -> Alerter.hide())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture changes nothing on screen.
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK) {
            // The photo goes to whichever side was tapped last; that side's button is hidden and
            // its frame with the change option is shown.
            if (photoType.equals("front")) {
                Glide.with(getApplicationContext()).load(mCurrentPhotoPath).into(imgFront);
                frame_layout_front.setVisibility(View.VISIBLE);
                btFront.setVisibility(View.GONE);
                frontPhoto = mCurrentPhotoPath;
            } else if (photoType.equals("back")) {
                frame_layout_back.setVisibility(View.VISIBLE);
                btBack.setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(mCurrentPhotoPath).into(imgBack);
                backPhoto = mCurrentPhotoPath;
            }
        }
    }


    /**
     * The front image is mandatory; the back image is optional.
     */
    @OnClick(R.id.btSubmit)
    void submit() {
        if (imgFront.getDrawable() == null) {
            setHeaderMessage(getString(R.string.please_capture_dl));
        } else {
            uploadFile();
        }
    }


    /**
     * Modal error dialog with resubmit and cancel buttons; it cannot be dismissed by touching
     * outside or pressing back.
     */
    private void alert(String title, String message, boolean closeScreen) {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog.setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.resubmit),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            // Goes through submit again, so the front-image check and the full
                            // upload both repeat.
                            submit();
                        }
                ).addButton(
                getString(R.string.dialog_cancel),
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                prettyDialog::dismiss
        );

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);

        // An exception from showing the dialog, such as when the activity window is no longer
        // valid, is ignored.
        try {
            prettyDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Static so any activity can show it; the positive button opens this app's system settings
     * page, where the user can grant the permission by hand.
     */
    public static void showSettingsDialog(Activity a) {
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setTitle(a.getString(R.string.need_permissions));
        builder.setMessage(a.getString(R.string.this_app_needs_permission_to_use_this_feature_you_can_grant_them_in_app_settings));
        builder.setPositiveButton(a.getString(R.string.goto_settings), (dialog, which) -> {
            dialog.cancel();

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", a.getPackageName(), null);
            intent.setData(uri);
            a.startActivityForResult(intent, 101);

        });
        builder.setNegativeButton(a.getString(R.string.dialog_cancel), (dialog, which) -> dialog.cancel());
        builder.show();

    }


}
