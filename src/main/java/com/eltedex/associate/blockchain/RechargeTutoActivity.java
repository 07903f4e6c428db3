/*
 * Inflates a layout holding a WebView, enables JavaScript on it and loads the page passed in; up
 * navigation finishes the activity.
 */
package com.eltedex.associate.blockchain;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.databinding.ActRechargeTutoBinding;

/**
 * Shows a document (extra WEB_URL) under the title in the extra TITLE.
 */
public class RechargeTutoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActRechargeTutoBinding binding = ActRechargeTutoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppFlowTrack.appFlowLog("RechargeTutoActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("TITLE"));
        }
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // String.valueOf turns a missing extra into the text "null", which is then loaded as the
        // address.
        binding.webview.loadUrl(String.valueOf(getIntent().getStringExtra("WEB_URL")));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
