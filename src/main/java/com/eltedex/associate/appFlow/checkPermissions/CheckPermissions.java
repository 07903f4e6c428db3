package com.eltedex.associate.appFlow.checkPermissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the permissions the app works with: camera, location, storage and telephone. On a first
 * visit the missing ones are asked for; later, a dialog (act_app_permission) shows which are
 * granted and opens the app's system settings.
 */
public class CheckPermissions {

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private static final int[] CHECK_VIEWS = {R.id.imgCameraCheck, R.id.imgLocationCheck, R.id.imgStorageCheck, R.id.imgTelephoneCheck};

    public static void check(final Activity activity, boolean firstTime, String tag) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        AppFlowTrack.appFlowLog("CheckPermissions " + tag);
        if (firstTime) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.act_app_permission, null);
        for (int i = 0; i < PERMISSIONS.length; i++) {
            ImageView check = view.findViewById(CHECK_VIEWS[i]);
            check.setImageResource(missing.contains(PERMISSIONS[i]) ? R.drawable.pdlg_icon_close : R.drawable.ic_check_green);
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.btOpenSettings).setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        });
        dialog.show();
    }
}
