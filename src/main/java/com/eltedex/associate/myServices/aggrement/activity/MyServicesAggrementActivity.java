/*
 * Shows a service agreement and records the user's acceptance of it. onCreate applies the saved
 * app language to the resources before inflating the layout, binds the views, builds the action
 * bar title from a stored service title, and requests the agreement text, which fills txSummary
 * and reveals liBottomLayout. A tap on agree checks the stored KYC flag; if it is set,
 * updatePrivacypolicy posts the acceptance with the stored service id and shows an error or
 * success dialog. Dismissing the success dialog may store a flag and then closes the screen. Both
 * requests and PQClient share liProgress.
 */
package com.eltedex.associate.myServices.aggrement.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.aggrement.model.MyServicesAgreementCopy;

import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyServicesAggrementActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    WebView web;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.txAgreeNote)
    TextView txAgreeNote;
    @BindView(R.id.txSummary)
    TextView txSummary;
    @BindView(R.id.liBottomLayout)
    LinearLayout liBottomLayout;

    /**
     * Service title read from preferences in onCreate; it is reused in the action bar, the agree
     * note and the success handler, and it is empty if nothing is stored.
     */
    private String title = "";
    private WebSettings webSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The locale is applied before setContentView so that the inflated layout and later
        // getString calls resolve in the app language instead of the device language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_my_services_policy);
        ButterKnife.bind(this);
        // Logs the screen view under this screen's name through Helper and AppFlowTrack.
        Helper.fabricContentViewTrigger("ACT_MY_SERVICES_AGREEMENT", "ACTIVITY");
        AppFlowTrack.appFlowLog("MyServicesAggrementActivity");

        // With no stored title, the action bar reads just " Agreement" and the note mentions "the
        // Agreement".
        title = HelpRemember.getString(AppConstants.MY_SERVICES_AGREEMENT_TITLE, "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title + " Agreement");
        }

        // The note's fixed words are built in code, not taken from string resources, so they are
        // not translated.
        txAgreeNote.setText("By clicking on 'I Agree', you are agreeing to the terms of the " + title + " Agreement");
        // Starts the asynchronous fetch; Retrofit runs its callbacks on the main thread, so they
        // update views directly.
        getAgreementCopy();
    }

    /**
     * Runs on a debounced click of txAgree. The acceptance is sent only when the stored
     * KYC-approved flag is true; otherwise a dialog reports that KYC is pending and nothing is
     * sent.
     */
    @OnClick(R.id.txAgree)
    void agree() {
        if (HelpRemember.getBoolean(AppConstants.IS_KYC_APPROVED_TRUE_, false)) {
            updatePrivacypolicy();
        } else {
            PrettyDialog pdlg = new PrettyDialog(this);
            pdlg.setTitle("KYC not yet approved")
                    .setMessage("")
                    .setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(
                            getString(R.string.ok),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            pdlg::dismiss
                    );
            // Every dialog here can be closed only through its OK button, because touches outside
            // it and the back key are ignored.
            pdlg.setAnimationEnabled(false);
            pdlg.setCanceledOnTouchOutside(false);
            pdlg.setCancelable(false);
            // Any exception from show, such as one raised while the activity is finishing, is
            // swallowed and the dialog simply does not appear.
            try {
                pdlg.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts the acceptance through ApiClient.getClient(true) with the auth token, the stored
     * service id and the app language, and shows liProgress until a response or a failure arrives.
     * A 401 is passed to Helper.tokenExpired, any other non-2xx code is reported and shown in a
     * dialog, and success shows a dialog whose OK button closes the screen.
     */
    private void updatePrivacypolicy() {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> updatePolicyCall = apiInterface.updateMyServicesPolicy(Helper.authTokenFormat(), HelpRemember.getString(AppConstants.MY_SERVICES_ID, ""), Helper.appLanguage());
        updatePolicyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // 401 is checked before isSuccessful so that an expired token goes to
                // Helper.tokenExpired instead of the generic error dialog.
                if (response.code() == 401) {
                    Helper.tokenExpired(MyServicesAggrementActivity.this);
                } else if (!response.isSuccessful()) {
                    String error = "";
                    try {
                        // Takes the message field of a JSON error body; for example,
                        // {"message":"Invalid id"} gives the dialog title "Invalid id". If the
                        // body is absent, is not JSON or lacks that key, the HTTP reason phrase is
                        // used instead.
                        error = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        error = response.message();
                    }

                    // Each failed response is reported with its status code, the message and this
                    // screen's name before the dialog appears.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), error, "MyServicesAggrementActivity", "", MyServicesAggrementActivity.this);

                    PrettyDialog pdlg = new PrettyDialog(MyServicesAggrementActivity.this);
                    pdlg.setTitle(error)
                            .setMessage("")
                            .setIcon(R.drawable.pdlg_icon_close)
                            .setIconTint(R.color.pdlg_color_red)
                            .addButton(
                                    getString(R.string.ok),
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_red,
                                    pdlg::dismiss
                            );
                    pdlg.setAnimationEnabled(false);
                    pdlg.setCanceledOnTouchOutside(false);
                    pdlg.setCancelable(false);
                    try {
                        pdlg.show();
                    } catch (Exception e) {
                    }
                } else {
                    PrettyDialog pdlg = new PrettyDialog(MyServicesAggrementActivity.this);
                    pdlg.setTitle("Success")
                            .setMessage("")
                            .setIcon(R.drawable.pdlg_icon_success)
                            .setIconTint(R.color.pdlg_color_green)
                            .addButton(
                                    getString(R.string.ok),
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_green,
                                    () -> {
                                        pdlg.dismiss();
                                        // The flag is written only when the lower-cased title
                                        // equals one specific name, so any capitalisation of that
                                        // name matches.
                                        if (title.toLowerCase().equals("flipkart")) {
                                            Log.d("Dwdadqeqef", "Scsd1");
                                            HelpRemember.putBoolean(AppConstants.FLIPKART_AGGREEMTN_ACCEPTS, true);
                                        }
                                        // finish runs only from the OK button, so the screen stays
                                        // open until the user dismisses the success dialog.
                                        finish();
                                    }
                            );
                    pdlg.setAnimationEnabled(false);
                    pdlg.setCanceledOnTouchOutside(false);
                    pdlg.setCancelable(false);
                    try {
                        pdlg.show();
                    } catch (Exception e) {
                    }
                }
            }

            // Any transport failure, such as no connection or a timeout, shows the same
            // no-internet dialog, and nothing is retried.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                PrettyDialog pdlg = new PrettyDialog(MyServicesAggrementActivity.this);
                pdlg.setTitle(getString(R.string.no_internet_connect_please_try_again))
                        .setMessage("")
                        .setIcon(R.drawable.pdlg_icon_close)
                        .setIconTint(R.color.pdlg_color_red)
                        .addButton(
                                getString(R.string.ok),
                                R.color.pdlg_color_white,
                                R.color.pdlg_color_red,
                                pdlg::dismiss
                        );
                pdlg.setAnimationEnabled(false);
                pdlg.setCanceledOnTouchOutside(false);
                pdlg.setCancelable(false);
                try {
                    pdlg.show();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Fetches the agreement text for the stored service key and the app language. Only a 200
     * response changes the screen: liBottomLayout is shown, the agreement is rendered from HTML
     * into txSummary, and liBottomLayout is hidden again if the text is blank. Any other code only
     * hides the progress view and leaves liBottomLayout untouched.
     */
    private void getAgreementCopy() {
        ApiInterfaceNodeMongo apiInterface = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<MyServicesAgreementCopy> apiCall = apiInterface.getServiceAgreement(Helper.authTokenFormat(), HelpRemember.getString(AppConstants.MY_SERVICES_KEY, ""), Helper.appLanguage());
        Log.d("sdscsedw", String.valueOf(apiCall.request().url()));
        apiCall.enqueue(new Callback<MyServicesAgreementCopy>() {
            @Override
            public void onResponse(Call<MyServicesAgreementCopy> call, Response<MyServicesAgreementCopy> response) {
                Log.d("sdscsedw", String.valueOf(response.code()));
                liProgress.setVisibility(View.GONE);
                if (response.code() == 200) {
                    // The layout is shown first and hidden afterwards, so an agreement of only
                    // whitespace, such as "  ", still sets txSummary but ends with liBottomLayout
                    // hidden.
                    liBottomLayout.setVisibility(View.VISIBLE);
                    txSummary.setText(Html.fromHtml(response.body().getAgreement()));
                    if (response.body().getAgreement().trim().equals("")) {
                        liBottomLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyServicesAgreementCopy> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                // A failure only shows a toast; the fetch is not repeated, so txSummary stays as
                // the layout left it.
                Toast.makeText(MyServicesAggrementActivity.this, R.string.no_internet_connect_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The fade is set after super so that it replaces the default exit transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow closes the screen with the same fade as back and still passes
            // the item on to super.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A WebView client that shows liProgress while a page loads and hides it when loading ends.
     */
    public class PQClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            liProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            liProgress.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the app handled the link, and since nothing else
            // happens, taps on links never navigate.
            return true;
        }
    }
}
