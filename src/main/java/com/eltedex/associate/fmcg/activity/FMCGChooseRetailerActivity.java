/*
 * Lets the user optionally pick a retailer before moving on to FMCGCreateListActivity. On start it
 * clears the stored FMCG_RETAILER_ID and calls getDetails, which asks the server for the button
 * labels, hint, toolbar title and two images for this screen. Typing in etRetailer resets
 * IS_RETAILER_VALID, and btCheck sends the trimmed text to getRetailerDetails, which sets the flag
 * and stores the returned retailer_id only when the reply matches what is still in the field.
 * btProceed needs that flag, while btContinue clears the stored id and goes on without a retailer;
 * Back and Up either finish the screen or call Helper.restartApp.
 */
package com.eltedex.associate.fmcg.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.fmcg.model.FMCGChooseRetailerDetailsModel;
import com.eltedex.associate.fmcg.model.FMCGRetailerDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.Objects;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FMCGChooseRetailerActivity extends AppCompatActivity {

    @BindView(R.id.etRetailer)
    EditText etRetailer;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.liMain)
    LinearLayout liMain;
    @BindView(R.id.btCheck)
    Button btCheck;
    @BindView(R.id.btContinue)
    Button btContinue;
    @BindView(R.id.btContinueWithRetailer)
    Button btContinueWithRetailer;
    @BindView(R.id.btProceed)
    Button btProceed;
    @BindView(R.id.webDetails)
    WebView webDetails;
    @BindView(R.id.img01)
    ImageView img01;
    @BindView(R.id.img02)
    ImageView img02;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * NOTIFICATION_TRIGGER comes from the launching intent and picks how back navigation ends the
     * screen. IS_RETAILER_VALID becomes true only after a successful lookup of the text still in
     * the field, and any edit or new lookup sets it back to false.
     */
    private Boolean NOTIFICATION_TRIGGER = false, IS_RETAILER_VALID = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fmcg_choose_retailer);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_FMCG_CHOOSE_RETAILER", "ACTIVITY");
        AppFlowTrack.appFlowLog("FMCGChooseRetailerActivity");

        Bundle extras = getIntent().getExtras();
        // With no extras the flag stays false, and getBoolean also returns false when the key is
        // absent.
        if (extras != null) NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
        // Clearing the stored id first means a retailer from an earlier visit is not carried
        // forward unless this visit validates one.
        HelpRemember.putString(AppConstants.FMCG_RETAILER_ID, "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("-");
        }

        liProgress.setVisibility(View.GONE);
        btCheck.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
        // The watcher keeps btCheck grey while the field is empty and red once it holds any text,
        // including only spaces.
        etRetailer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit hides the shown retailer details and drops validity, so Proceed is
                // refused until the new text is checked; the stored FMCG_RETAILER_ID itself is
                // left as it was.
                webDetails.setVisibility(View.GONE);
                IS_RETAILER_VALID = false;
                if (charSequence.length() == 0) {
                    btCheck.setBackground(getResources().getDrawable(R.drawable.bg_round_button_grey));
                } else {
                    btCheck.setBackground(getResources().getDrawable(R.drawable.bg_round_button_red));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        Log.d("Wedewdeesa", String.valueOf(HelpRemember.getBoolean(AppConstants.FMCG_IS_VISIBLE_NEXT, false)));
        // When the stored FMCG_IS_VISIBLE_NEXT flag is true, liMain starts hidden, the same state
        // btContinueWithRetailer produces.
        if (HelpRemember.getBoolean(AppConstants.FMCG_IS_VISIBLE_NEXT, false)) {
            liMain.setVisibility(View.GONE);
        }

        getDetails();
    }

    @OnClick(R.id.btContinueWithRetailer)
    void btContinueWithRetailer() {
        liMain.setVisibility(View.GONE);
    }

    @OnClick(R.id.btProceed)
    void btProceed() {
        // The flag is set only by a matching lookup reply and cleared by any edit, so when it is
        // true FMCG_RETAILER_ID holds the id returned for the current text.
        if (IS_RETAILER_VALID) {
            IntentFlow.from(FMCGChooseRetailerActivity.this).to(FMCGCreateListActivity.class);
            finish();
        } else {
            CustomToast.ToastTop(FMCGChooseRetailerActivity.this, "Please enter valid retailer ID / Number");
        }
    }

    @OnClick(R.id.btContinue)
    void btContinue() {
        // Clears the id again in case an earlier check in this visit had stored one, then moves on
        // without a retailer.
        HelpRemember.putString(AppConstants.FMCG_RETAILER_ID, "");
        IntentFlow.from(FMCGChooseRetailerActivity.this).to(FMCGCreateListActivity.class);
        finish();
    }

    @OnClick(R.id.btCheck)
    void btCheck() {
        // Whitespace-only input counts as empty, matching the trimmed text that getRetailerDetails
        // sends.
        if (etRetailer.getText().toString().trim().length() == 0) {
            CustomToast.ToastTop(FMCGChooseRetailerActivity.this, "Please enter valid retailer ID / Number");
        } else {
            getRetailerDetails();
        }
    }

    /**
     * Shows liProgress and requests the screen's texts and images for Helper.userId(). A 401 goes
     * to Helper.tokenExpired, while other non-2xx replies are reported through ErrorCatch and show
     * the network error view, as does a network failure. networkError and dataError call this
     * again after hiding their views.
     */
    private void getDetails() {
        liProgress.setVisibility(View.VISIBLE);
        ApiClient.getClient(true).create(ApiInterface.class).fmcgRetailerDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId())
                .enqueue(new Callback<FMCGChooseRetailerDetailsModel>() {
                    @Override
                    public void onResponse(Call<FMCGChooseRetailerDetailsModel> call, Response<FMCGChooseRetailerDetailsModel> response) {
                        liProgress.setVisibility(View.GONE);
                        if (response.code() == 401) {
                            Helper.tokenExpired(FMCGChooseRetailerActivity.this);
                        } else if (!response.isSuccessful()) {
                            String error_mgs;
                            try {
                                // The error body is read as JSON with a message field. If the body
                                // is missing, unreadable or lacks that field, the caught exception
                                // falls back to the HTTP reason phrase from response.message().
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                error_mgs = jObjError.getString("message");
                            } catch (Exception e) {
                                error_mgs = response.message();
                            }
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), error_mgs, "FMCGChooseRetailerActivity", "", FMCGChooseRetailerActivity.this);
                            content_network_view.setVisibility(View.VISIBLE);
                        } else {
                            // Labels arrive as HTML and go through Html.fromHtml, so markup in
                            // them is shown styled rather than as raw tags.
                            btCheck.setText(Html.fromHtml(response.body().getButton_name_check_retailer()));
                            btContinue.setText(Html.fromHtml(response.body().getButton_name_two()));
                            btContinueWithRetailer.setText(Html.fromHtml(response.body().getButton_name_one()));
                            btProceed.setText(Html.fromHtml(response.body().getButton_name_proceed_text()));
                            etRetailer.setHint(Html.fromHtml(response.body().getEdittext_title()));
                            // These two texts are only stored under their keys, not shown on this
                            // screen.
                            HelpRemember.putString(AppConstants.FMCG_ORDER_MY_ORDERS_TITLE, response.body().getMy_orders());
                            HelpRemember.putString(AppConstants.FMCG_ORDER_RETAILER_ORDERS_TEXT, response.body().getRetailer_orders());
                            // requireNonNull throws if there is no action bar, whereas onCreate
                            // checks for null before using it.
                            Objects.requireNonNull(getSupportActionBar()).setTitle(response.body().getToolbar_title());

                            // Loading with the application context keeps the Glide requests from
                            // being tied to this activity's lifecycle.
                            Glide.with(FMCGChooseRetailerActivity.this.getApplicationContext()).load(response.body().getContinue_image()).into(img01);
                            Glide.with(FMCGChooseRetailerActivity.this.getApplicationContext()).load(response.body().getRetailer_image()).into(img02);
                        }
                    }

                    @Override
                    public void onFailure(Call<FMCGChooseRetailerDetailsModel> call, Throwable t) {
                        liProgress.setVisibility(View.GONE);
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Looks up the trimmed input. On success, if the field still holds the text that was looked
     * up, it marks the retailer valid, turns the check button
     * green, stores retailer_id and shows the returned HTML. A non-2xx reply shows a dialog that
     * must be closed with OK.
     */
    private void getRetailerDetails() {
        liProgress.setVisibility(View.VISIBLE);
        // Cleared before the request, so a Proceed tap while the lookup is pending is refused.
        IS_RETAILER_VALID = false;
        // query is captured now so it can be compared with the field when the reply arrives.
        final String query = etRetailer.getText().toString().trim();
        ApiClient.getClient(true).create(ApiInterface.class).fmcgGetRetailerDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", query)
                .enqueue(new Callback<FMCGRetailerDetailsModel>() {
                    @Override
                    public void onResponse(Call<FMCGRetailerDetailsModel> call, Response<FMCGRetailerDetailsModel> response) {
                        liProgress.setVisibility(View.GONE);
                        if (response.code() == 401) {
                            Helper.tokenExpired(FMCGChooseRetailerActivity.this);
                        } else if (!response.isSuccessful()) {
                            String error_mgs;
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                error_mgs = jObjError.getString("message");
                            } catch (Exception e) {
                                error_mgs = response.message();
                            }
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), error_mgs, "FMCGChooseRetailerActivity", "", FMCGChooseRetailerActivity.this);
                            PrettyDialog alert_dialog = new PrettyDialog(FMCGChooseRetailerActivity.this);
                            // The server message becomes the dialog title, and the body is left
                            // empty.
                            alert_dialog.setTitle(error_mgs).setMessage("");
                            alert_dialog.setIcon(R.drawable.pdlg_icon_close).setIconTint(R.color.pdlg_color_red).addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_red, () -> alert_dialog.dismiss());
                            alert_dialog.setCanceledOnTouchOutside(false);
                            alert_dialog.setCancelable(false);
                            // Any exception thrown while showing the dialog is swallowed, so a
                            // failed show leaves no dialog and no crash.
                            try {
                                alert_dialog.show();
                            } catch (Exception ignored) {

                            }
                        } else if (query.equals(etRetailer.getText().toString().trim())) {
                            IS_RETAILER_VALID = true;
                            Log.d("edqwdesefs", response.body().getRetailer_id());
                            btCheck.setBackground(getResources().getDrawable(R.drawable.bg_round_button_green));
                            HelpRemember.putString(AppConstants.FMCG_RETAILER_ID, response.body().getRetailer_id());
                            webDetails.setVisibility(View.VISIBLE);
                            // With a null base URL the HTML gets the default about:blank origin,
                            // so relative links or images in it have no page to resolve against.
                            webDetails.loadDataWithBaseURL(null, response.body().getDisplay(), "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void onFailure(Call<FMCGRetailerDetailsModel> call, Throwable t) {
                        // A network failure only hides the progress. The flag stays false from the
                        // start of the call, and no message is shown.
                        liProgress.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When opened with the notification flag, the screen restarts the app through
        // Helper.restartApp instead of just finishing.
        if (!NOTIFICATION_TRIGGER) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Helper.restartApp(FMCGChooseRetailerActivity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up mirrors onBackPressed. Every item is still passed to the superclass, whose return
        // value is returned.
        if (item.getItemId() == android.R.id.home) {
            if (!NOTIFICATION_TRIGGER) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            } else {
                Helper.restartApp(FMCGChooseRetailerActivity.this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    public void dataError(View v) {
        // Hides the empty-content view and repeats the details request.
        content_empty_view.setVisibility(View.GONE);
        getDetails();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View v) {
        // If the retry fails too, getDetails makes this view visible again.
        content_network_view.setVisibility(View.GONE);
        getDetails();
    }
}
