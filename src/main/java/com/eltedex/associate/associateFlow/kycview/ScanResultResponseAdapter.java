package com.eltedex.associate.associateFlow.kycview;

import android.content.Intent;

import com.eltedex.associate.associateFlow.kycview.model.ScanResult;

/**
 * Builds the reply of a QR scan for the screen that asked for it. The asking intent may name the
 * field it wants in the extra {@link #ODK_INTENT_DATA_FIELD}; the reply then carries that field's
 * value under "value". Every scanned field is also put under its own name. A named field the scan
 * does not know is an error.
 */
public class ScanResultResponseAdapter {

    public static final String ODK_INTENT_DATA_FIELD = "odk_intent_data_field";

    private final Intent responseIntent = new Intent();
    private String odkIntentDataField;
    private boolean hasOdkIntentDataFieldError;

    public ScanResultResponseAdapter(ScanResult scanResult, Intent requestIntent) {
        for (String key : new String[]{"uid", "name", "gender", "yob", "dob", "co", "pc"}) {
            responseIntent.putExtra(key, scanResult.field(key));
        }
        odkIntentDataField = requestIntent == null ? null : requestIntent.getStringExtra(ODK_INTENT_DATA_FIELD);
        if (odkIntentDataField != null) {
            String value = scanResult.field(odkIntentDataField);
            if (value == null) {
                hasOdkIntentDataFieldError = true;
            } else {
                responseIntent.putExtra("value", value);
            }
        }
    }

    public boolean getHasOdkIntentDataFieldError() {
        return hasOdkIntentDataFieldError;
    }

    public String getOdkIntentDataField() {
        return odkIntentDataField;
    }

    public Intent getResponseIntent() {
        return responseIntent;
    }
}
