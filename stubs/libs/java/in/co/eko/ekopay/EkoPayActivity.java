/*
 * Stand-in for the EkoPay AePS SDK's EkoPayActivity (in.co.eko.ekopay), which no registry serves and
 * which needs a fingerprint device; written for this project. It shows the partner and product it
 * was started for and looks for an attached USB device. With none, it says that no fingerprint device
 * is attached; in every case no payment can be made here, so Close (or Back) ends it with
 * RESULT_CANCELED and the JSON string extra "result" giving the reason.
 */
package in.co.eko.ekopay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class EkoPayActivity extends Activity {

    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UsbManager usb = (UsbManager) getSystemService(Context.USB_SERVICE);
        boolean device = usb != null && !usb.getDeviceList().isEmpty();
        reason = device ? "Fingerprint capture is not available in this build"
                : "No fingerprint device attached";

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("partner_name") + " - " + getIntent().getStringExtra("product")
                + "\n\n" + reason + ".");
        root.addView(text);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
        cancelWithReason();
    }

    /** Sets the result the caller gets when this screen ends. */
    private void cancelWithReason() {
        Intent data = new Intent();
        try {
            data.putExtra("result", new JSONObject().put("status", "cancelled").put("message", reason).toString());
        } catch (JSONException ignored) {
            // put() fails only for non-finite numbers
        }
        setResult(RESULT_CANCELED, data);
    }
}
