/*
 * Gets the camera permission, then launches a system camera app and places the thumbnail it
 * returns into the container layout; every failure path ends the activity.
 */
package com.eltedex.associate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.eltedex.associate.helper.CustomToast;

/**
 * Takes a picture with the device camera (asking for the camera permission first) and shows it.
 * Without a camera app, or when the user cancels, the screen closes.
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * Serves as both the permission request code and the capture request code; the two results
     * arrive through different callbacks.
     */
    private static final int CAPTURE = 71;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            capture();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAPTURE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted; that case and a denial both
        // close the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capture();
        } else {
            finish();
        }
    }

    private void capture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles the capture intent; launching
        // anyway would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) == null) {
            CustomToast.ToastTop(this, getString(R.string.something_went_wrong));
            finish();
        } else {
            startActivityForResult(intent, CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT, the camera app returns a small bitmap in the "data" extra. A
        // cancel, another request code or missing extras finish the activity.
        if (requestCode == CAPTURE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            ImageView image = new ImageView(this);
            // Every successful result adds a new ImageView to the container.
            image.setImageBitmap((Bitmap) data.getExtras().get("data"));
            ((FrameLayout) findViewById(R.id.container)).addView(image);
        } else {
            finish();
        }
    }
}
