/*
 * Shows one page in a JavaScript-enabled WebView. onCreate binds the views, sets the title,
 * installs a WebViewClient that toggles the progress bar and network view, then calls load(). Both
 * retry clicks hide their own view and call load() again with the same url. Back walks the
 * WebView's history before it leaves the screen.
 */
package com.eltedex.associate.credvidya;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.Helper;

/**
 * A loan provider's page (extras "TITLE" and "WEB_URL") inside the app. A page that fails to load
 * shows the network view; its retry loads the page again.
 */
public class LoanWebViewActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    WebView webDetails;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_loan_web_view);
        ButterKnife.bind(this);
        // Through Helper this only writes the debug log line "ACTIVITY: ACT_LOAN_WEB_VIEW".
        Helper.fabricContentViewTrigger("ACT_LOAN_WEB_VIEW", "ACTIVITY");
        AppFlowTrack.appFlowLog("LoanWebViewActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("TITLE"));
        }
        url = getIntent().getStringExtra("WEB_URL");
        // Looked up by hand, not bound; it has to exist before the client is set and load() runs.
        webDetails = findViewById(R.id.webDetails);
        webDetails.getSettings().setJavaScriptEnabled(true);
        webDetails.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                liProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                liProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself swaps in the network view; a failed image or
                // script inside a loaded page is ignored.
                if (request.isForMainFrame()) {
                    liProgress.setVisibility(View.GONE);
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }
        });
        load();
    }

    private void load() {
        // With no URL the empty view shows and nothing loads; its retry shows it again, since url
        // is read only once, in onCreate.
        if (url == null || url.isEmpty()) {
            content_empty_view.setVisibility(View.VISIBLE);
            return;
        }
        webDetails.loadUrl(url);
    }

    @OnClick(R.id.liDataError)
    void dataError(View view) {
        // Hidden before load() so that a page that now loads is not covered.
        content_empty_view.setVisibility(View.GONE);
        load();
    }

    @OnClick(R.id.liNetworkError)
    void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        load();
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the WebView first; only at its first page does
        // the screen close.
        if (webDetails.canGoBack()) {
            webDetails.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen at once, skipping the web history that Back
            // walks.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
