/*
 * Collects camera photos of both sides of a card plus a name, a 12-digit number and a birth date,
 * then uploads them all in one multipart request. The details can be typed in or filled from a
 * scanned QR code, and each field a scan supplies is locked. A capture starts in captureImage,
 * which writes to a temp file whose path is kept in mCurrentPhotoPath. It finishes in
 * onActivityResult, which uses photoType to decide which side the photo belongs to. submit checks
 * every field in order and only then calls uploadFile, which picks a create or an update endpoint
 * from the status passed in the launching intent.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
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
import com.eltedex.associate.associateFlow.kycview.model.ScanResult;
import com.eltedex.associate.helper.Helper;
import com.tapadoo.alerter.Alerter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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

public class AadharCaptureActivity extends AppCompatActivity {
    @BindView(R.id.imgFront)
    ImageView imgFront;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.etAadharNumber)
    EditText etAadharNumber;

    @BindView(R.id.etCustomerName)
    EditText etCustomerName;

    @BindView(R.id.btBack)
    Button btBack;
    @BindView(R.id.btFront)
    Button btFront;

    @BindView(R.id.btScan)
    Button btScan;

    @BindView(R.id.txUnableToScan)
    TextView txUnableToScan;

    @BindView(R.id.frame_layout_front)
    FrameLayout frame_layout_front;

    @BindView(R.id.frame_layout_back)
    FrameLayout frame_layout_back;

    @BindView(R.id.txChangeBack)
    TextView txChangeBack;
    @BindView(R.id.txChangeFront)
    TextView txChangeFront;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.liEditView)
    LinearLayout liEditView;

    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.etMonth)
    EditText etMonth;
    @BindView(R.id.etYear)
    EditText etYear;

    /**
     * photoType records which side, "front" or "back", the pending camera result belongs to;
     * mCurrentPhotoPath holds the file the camera was told to write into.
     */
    String photoType = "", mCurrentPhotoPath;
    private static final int REQUEST_CAPTURE_IMAGE = 100;

    /**
     * frontPhoto and backPhoto keep the accepted photo paths that uploadFile reads; DOC_TYPE,
     * DOC_STATUS and DOC_ID come from intent extras and are sent with the upload, and DOC_STATUS
     * chooses between create and update.
     */
    String frontPhoto, backPhoto, DOC_TYPE = "", DOC_STATUS = "", DOC_ID = "";
    /**
     * When this is blank, uploadFile falls back to the logged-in user's id.
     */
    private String ON_BOARD_BA_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aadhar_details);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("AadharCaptureActivity");
        // The progress panel stays hidden until an upload starts.
        liProgress.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        // Without extras the document fields keep their empty defaults, which makes uploadFile use
        // the create endpoint.
        if (bundle != null) {
            DOC_TYPE = bundle.getString("DOC_TYPE");
            DOC_STATUS = bundle.getString("DOC_STATUS");
            DOC_ID = bundle.getString("DOC_ID");
            ON_BOARD_BA_ID = bundle.getString("ON_BOARD_BA_ID");
            Log.d("QWdwqdwqdewws", DOC_STATUS);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.upload_aadhar_card_details));
        }
        // Day, month and year sit in separate boxes; typing two characters in one moves focus to
        // the next, so a date can be entered in one pass.
        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 2) {
                    etMonth.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 2) {
                    // The year box is made non-focusable when a scan supplies the year, so focus
                    // only jumps here while the year still needs typing.
                    if (etYear.isFocusable()) {
                        etYear.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Underlines the unable-to-scan text so it reads as a link.
        txUnableToScan.setPaintFlags(txUnableToScan.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Both the capture button and the change link retake the front photo.
     */
    @OnClick({R.id.btFront, R.id.txChangeFront})
    void aadharFront() {
        captureImage();
        // Setting the side after launching is enough, because the camera result arrives later in
        // onActivityResult, which reads this value.
        photoType = "front";
    }

    @OnClick({R.id.btBack, R.id.txChangeBack})
    void aadharBack() {
        captureImage();
        photoType = "back";
    }


    private void captureImage() {
        // Without camera permission this only asks for it; a grant does not launch the camera, so
        // the user has to tap again.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            Dexter.withActivity(this).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {}
                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    // A permanent denial can no longer be prompted for, so the user is pointed to
                    // the app settings instead.
                    if (response.isPermanentlyDenied()) {
                        showSettingsDialog(AadharCaptureActivity.this);
                    }

                }
                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // Lets the system prompt appear again without showing a custom rationale.
                    token.continuePermissionRequest();
                }
            }).check();
        } else {
            // Passing EXTRA_OUTPUT makes the camera app write the full-size image into the given
            // file rather than return it in the result intent.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                // If the file cannot be created, nothing is launched and no message is shown.
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app can only write into this private file through a content URI
                    // granted by the FileProvider under this authority.
                    Uri photoURI = FileProvider.getUriForFile(this, "com.eltedex.associate.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
                }
            }

        }
    }

    /**
     * Creates a new empty file named "JPEG_" plus the current time to the second plus the random
     * digits that createTempFile adds, ending in ".png".
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir is storage private to the app, so writing here needs no storage
        // permission.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",  /* suffix */
                storageDir      /* directory */
        );

        // Remember the path so onActivityResult can show and upload the photo
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Sends both photos and the typed details in one multipart call; it relies on submit having
     * already checked that both images exist and that the date fields parse.
     */
    private void uploadFile() {
        liProgress.setVisibility(View.VISIBLE);
        // Uploads on behalf of the onboarded id when one was passed in, otherwise for the current
        // user.
        String getOnBoardBaId = ON_BOARD_BA_ID.trim().equals("") ? Helper.userId() : ON_BOARD_BA_ID;
        RequestBody requestBody;
        MultipartBody.Part ImageFront, ImageTwo;

        File imageFront = new File(frontPhoto);
        // Compression shrinks the photo before upload; if it throws, the original file is sent
        // unchanged.
        try {
            imageFront = new Compressor(this).compressToFile(imageFront);
        } catch (Throwable e) {
            Log.e("ERROR", "Error compressing file." + e.toString());
            e.printStackTrace();
        }
        // Joins the three boxes as day/month/year, so 7, 03 and 1991 become "7/03/1991"; values go
        // out as typed, without padding.
        String dob = etDate.getText().toString().trim() + "/" + etMonth.getText().toString().trim() + "/" + etYear.getText().toString().trim();
        requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFront);
        // The server receives the front image under the part name "image" and the back image under
        // "image_two".
        ImageFront = MultipartBody.Part.createFormData("image", imageFront.getName(), requestBody);

        File imageTwo = new File(backPhoto);
        try {
            imageTwo = new Compressor(this).compressToFile(imageTwo);
        } catch (Throwable e) {
            Log.e("ERROR", "Error compressing file." + e.toString());
            e.printStackTrace();
        }
        requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageTwo);
        ImageTwo = MultipartBody.Part.createFormData("image_two", imageTwo.getName(), requestBody);

        RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), getOnBoardBaId);
        RequestBody doc_type = RequestBody.create(MediaType.parse("multipart/form-data"), DOC_TYPE);
        RequestBody odk_data = RequestBody.create(MediaType.parse("multipart/form-data"), etAadharNumber.getText().toString().trim());
        RequestBody odk_name = RequestBody.create(MediaType.parse("multipart/form-data"), etCustomerName.getText().toString().trim());
        RequestBody odk_dob = RequestBody.create(MediaType.parse("multipart/form-data"), dob);
        RequestBody doc_status = RequestBody.create(MediaType.parse("multipart/form-data"), DOC_STATUS);

        ApiInterface getResponse = ApiClient.getClientTime(true).create(ApiInterface.class);
        Call<ResponseBody> call;
        // A status of "new" or no status creates the record; any other status updates the existing
        // record identified by DOC_ID and also sends the status.
        if ((DOC_STATUS.equals("new")) | DOC_STATUS.equals(""))
            call = getResponse.setAadharData(Helper.authTokenFormat(), user_id, ImageFront, ImageTwo, doc_type, odk_data, odk_name, odk_dob, Helper.appLanguage());
        else
            call = getResponse.setUpdateAadharData(Helper.authTokenFormat(), user_id, ImageFront, ImageTwo, doc_type, odk_data, odk_name, odk_dob, doc_status, DOC_ID, Helper.appLanguage());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 is handled as an expired session before any other failure is considered.
                if (response.code() == 401) {
                    Helper.tokenExpired(AadharCaptureActivity.this);
                } else if (!response.isSuccessful()) {
                    String message;
                    // The error body is read as JSON with a "message" field; if reading or parsing
                    // it fails, the HTTP reason phrase is shown instead.
                    try {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    // The dialog offers a resubmit, and the failure is reported with the status
                    // code, the message and the request URL.
                    alert("ERROR", message, false);
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "AadharCaptureActivity", "" + call.request().url(), getApplicationContext());
                } else {
                    // On success the screen closes; no result data is set here.
                    finish();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                // When no response arrives at all, only a banner with the throwable's message is
                // shown, with no resubmit dialog.
                setHeaderMessage(t.getMessage());
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen with a fade.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a red, swipe-dismissible banner for four seconds, and tapping it hides it early;
     * validation and network messages both use it.
     */
    private void setHeaderMessage(String heading) {
        Alerter.create(this)
                .setTitle(heading)
                .setDuration(4000L)
                .setIcon(R.drawable.comment_account_outline)
                .setIconColorFilter(getResources().getColor(R.color.white))
                .enableSwipeToDismiss()
                .setProgressColorRes(R.color.colorPrimaryDark)
                .setBackgroundColorRes(R.color.red)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Alerter.hide();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the previous photo and button state untouched.
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK) {

            // Shows the new photo, swaps the capture button for the image frame and remembers the
            // path for upload; a retake replaces the stored path.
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


        // QR scan results come back under the scanner library's own request code.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // Null contents means the scan was cancelled or read nothing, so the manual-entry
                // link is offered.
                if (result.getContents() == null) {
                    setResult(RESULT_CANCELED);
                    txUnableToScan.setVisibility(View.VISIBLE);
                } else {
                    returnOdkResult(result.getContents());
                    txUnableToScan.setVisibility(View.GONE);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one banner; only when
     * all of them pass does the upload start.
     */
    @OnClick(R.id.submit)
    void submit() {
        if (imgFront.getDrawable() == null) {
            setHeaderMessage(getString(R.string.please_capture_aadhar_front));
        } else if (imgBack.getDrawable() == null) {
            setHeaderMessage(getString(R.string.please_capture_aadhar_back));
        } else if (etCustomerName.getText().toString().trim().length() == 0) {
            setHeaderMessage(getString(R.string.please_enter_name_as_per_aadhar));
        } else if (etAadharNumber.getText().toString().trim().length() == 0) {
            setHeaderMessage(getString(R.string.please_enter_aadhar_number));
        } else if (etAadharNumber.getText().toString().trim().length() != 12) {
            setHeaderMessage(getString(R.string.please_enter_valid_aadhar_number));
        } else if (etDate.getText().toString().trim().length() == 0) {
            setHeaderMessage(getString(R.string.please_enter_date_of_birth));
        } else if (etMonth.getText().toString().trim().length() == 0) {
            setHeaderMessage(getString(R.string.please_enter_month_of_birth));
        } else if (etYear.getText().toString().trim().length() == 0) {
            setHeaderMessage(getString(R.string.please_enter_year_of_birth));
        } else if (!etYear.getText().toString().trim().matches("\\d+")) {
            setHeaderMessage(getString(R.string.please_enter_year_of_birth));
        } else if (Integer.parseInt(etMonth.getText().toString().trim()) > 12 || Integer.parseInt(etMonth.getText().toString().trim()) < 1) {
            setHeaderMessage(getString(R.string.please_enter_valid_month));
        } else {
            int daya = Integer.parseInt(etDate.getText().toString().trim());
            int montha = Integer.parseInt(etMonth.getText().toString().trim());
            int yeara = Integer.parseInt(etYear.getText().toString().trim());
            // Valid days depend on both month and year: setting the calendar to the first of that
            // month lets getActualMaximum give its length. For example, year 2000 and month 2 give
            // 29, so day 30 is rejected and 29 passes, while in 2001 the limit is 28.
            Calendar mycal = Calendar.getInstance();
            // Calendar months start at 0, so a typed month 2 is set as 1.
            mycal.set(yeara, montha - 1, 1); // Note: zero based!
            int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (daya > daysInMonth) {
                setHeaderMessage(getString(R.string.please_enter_valid_day));
            } else {
                uploadFile();
            }
        }
    }

    /**
     * Opens the scanner limited to QR codes; the result returns through onActivityResult.
     */
    @OnClick(R.id.btScan)
    void callBarcodeScanner() {
        startActivityForResult(new IntentIntegrator(this)
                .setDesiredBarcodeFormats("QR_CODE")
                .createScanIntent(), IntentIntegrator.REQUEST_CODE);
    }


    /**
     * Parses the scanned text into name, number and birth data, sets a response intent built from
     * it as this activity's result, and fills the form, locking each field the scan supplied.
     */
    private void returnOdkResult(String barcodeResult) {
        ScanResult scanResult = new ScanResult(barcodeResult);
        ScanResultResponseAdapter responseAdapter = new ScanResultResponseAdapter(scanResult, getIntent());
        // A data-field error only produces a short toast; the result intent is still set and the
        // form is still filled.
        if (responseAdapter.getHasOdkIntentDataFieldError()) {
            String error = "error cap " + responseAdapter.getOdkIntentDataField();
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_OK, responseAdapter.getResponseIntent());
        // An empty name means the scan gave nothing usable, so the manual form is shown unfilled.
        if (!scanResult.name.equals("")) {
            liEditView.setVisibility(View.VISIBLE);
            btScan.setVisibility(View.GONE);
            etCustomerName.setText(scanResult.name);
            etCustomerName.setFocusable(false);
            etAadharNumber.setText(scanResult.uid);
            etAadharNumber.setFocusable(false);
            if (!scanResult.dob.equals("")) {
                // A dashed date is read as year-month-day, so "1991-03-07" fills day 07, month 03
                // and year 1991, and locks all three.
                if (scanResult.dob.contains("-")) {
                    String[] values = scanResult.dob.split("-");
                    etDate.setText(values[2]);
                    etMonth.setText(values[1]);
                    etYear.setText(values[0]);

                    etDate.setFocusable(false);
                    etMonth.setFocusable(false);
                    etYear.setFocusable(false);
                } else {
                    etYear.setText(scanResult.dob);
                    etDate.setFocusable(true);
                    etMonth.setFocusable(true);
                    etYear.setFocusable(false);
                }
            } else {
                // With no full birth date, only the year of birth is filled and locked.
                etYear.setText(scanResult.yob);
                etDate.setFocusable(true);
                etMonth.setFocusable(true);
                etYear.setFocusable(false);
            }
        } else {
            liEditView.setVisibility(View.VISIBLE);
            btScan.setVisibility(View.GONE);
        }
    }


    /**
     * Shows an error dialog that cannot be dismissed by back or by an outside touch; its resubmit
     * button runs submit again, which re-checks the form before uploading.
     */
    private void alert(String title, String msg, boolean status) {
        PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setTitle(title)
                .setMessage(msg)
                .setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        getString(R.string.resubmit),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                                submit();
                            }
                        }
                )
                .addButton(
                        getString(R.string.dialog_cancel),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                prettyDialog.dismiss();
                            }
                        }
                );
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception from showing the dialog is swallowed, so a failure to show it leaves no
        // trace.
        try {
            prettyDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * The link toggles: the first tap reveals manual entry and relabels the link "Scan", and once
     * it carries that label, a tap opens the scanner.
     */
    @OnClick(R.id.txUnableToScan)
    void unableToScan() {
        if (!txUnableToScan.getText().toString().trim().equals("Scan")) {
            liEditView.setVisibility(View.VISIBLE);
            btScan.setVisibility(View.GONE);
            txUnableToScan.setText("Scan");
        } else {
            callBarcodeScanner();
        }

    }

    /**
     * Opens this app's system settings page so that a permanently denied permission can be granted
     * by hand.
     */
    public static void showSettingsDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.need_permissions));
        builder.setMessage(activity.getString(R.string.this_app_needs_permission_to_use_this_feature_you_can_grant_them_in_app_settings));
        builder.setPositiveButton(activity.getString(R.string.goto_settings), (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            // onActivityResult does not check request code 101, so that result goes to the
            // superclass's handler.
            activity.startActivityForResult(intent, 101);
        });
        builder.setNegativeButton(activity.getString(R.string.dialog_cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }
}
