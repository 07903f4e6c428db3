/*
 * Shows the user's DMT remitters in a paged, searchable list, with the wallet balance above it and
 * buttons to add a remitter or add money. onCreate applies the app language, builds the list and
 * attaches infinite scrolling. onResume then resets paging and loads the first page, and
 * getRemitterList fetches each further page as the user scrolls. These steps share remittersList,
 * the IS_PAGINATION_ENABLED and goBack flags, and a page counter stored through HelpRemember.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.RechargeTutoActivity;
import com.eltedex.associate.blockchain.WalletAddAmountActivity;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.digitalAds.function.DigitalAdsBase;
import com.eltedex.associate.myServices.dmt.adapter.DMTRemittersAdapter;
import com.eltedex.associate.myServices.dmt.model.DMTRemittersData;
import com.eltedex.associate.myServices.dmt.model.DMTRemittersDataList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMTRemitterListActivity extends AppCompatActivity {
    @BindView(R.id.txWallet)
    TextView txWallet;
    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;
    @BindView(R.id.txSearch)
    TextView txSearch;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private DMTRemittersAdapter adapter;
    private List<DMTRemittersData> remittersList = new ArrayList<>();
    /**
     * True while more pages may exist. It is set false when a page comes back empty, and set true
     * again by onResume, txSearch and every getRemitterList call.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * False while a list request is in flight; back press and the home button do nothing until a
     * callback sets it true again.
     */
    Boolean goBack = true;
    /**
     * Read from the launching intent; when true, leaving this screen restarts the app instead of
     * finishing.
     */
    private Boolean NOTIFICATION_TRIGGER = false;
    /**
     * The newest request. Callbacks of any older request compare themselves against it and return
     * early, so only the newest response touches the list.
     */
    private Call<DMTRemittersDataList> remitterListCall;
    private String NOTIFICATION_TRIGGER_EXTRA = "NOTIFICATION_TRIGGER_EXTRA";


    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Asdafes", Helper.appLanguage());
        // The locale is applied before setContentView, so the inflated layout and getString calls
        // use the app language rather than the device language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.act_dmt_remitter_list);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_DMT_REMITTER_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("DMTRemitterListActivity");

        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            NOTIFICATION_TRIGGER = extras.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);
            NOTIFICATION_TRIGGER_EXTRA = extras.getString(AppConstants.APP_NOTIFY_TRIGGER_EXTRA);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Remitter - DMT");
        }


        liProgress.setVisibility(View.GONE);

        // The adapter is given remittersList itself; the code below changes that list in place and
        // then calls notifyDataSetChanged.
        adapter = new DMTRemittersAdapter(this, remittersList, liProgress);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvCycle.setLayoutManager(linearLayoutManager);
        rvCycle.setAdapter(adapter);

        // The dialog appears on every creation until the user taps its Instructions button, which
        // is the only place that sets DMT_TRAINING_FLOW. Close leaves the flag unset.
        if (!HelpRemember.getBoolean(AppConstants.DMT_TRAINING_FLOW, false)) {
            /*Training Pop Up for first time*/
            showInfo();
        }
        // Scroll-triggered loads stop once a page has come back empty, so reaching the end of the
        // list does not keep sending requests.
        infiniteScrollProvider.attach(rvCycle, () -> {
            if (IS_PAGINATION_ENABLED) {
                getRemitterList();

            }
        });

        // The raw stored balance is set first, so the label has text even if the number cannot be
        // parsed. The formatted value then overwrites it, e.g. "1234.5" becomes "₹1234.50". Commas
        // become dots because String.format follows the default locale set above, which may use a
        // comma as decimal separator.
        txWallet.setText(getString(R.string.wallet_balance) + ":  ₹" + HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0").replace(",", "."));
        try {
            txWallet.setText(getString(R.string.wallet_balance) + ": ₹" + (String.format("%.2f", Double.valueOf(HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0.00")))).replace(",", "."));
        } catch (Exception e) {
        }

        DigitalAdsBase.getAdDetails(this,HelpRemember.getString(AppConstants.MY_SERVICE_SHARE_ID,""),liProgress);

    }


 /*
    -----------------------To get the DMT remitter list------------------------
     */

    private void getRemitterList() {
        // Blocks back navigation until this request finishes; both callbacks set goBack to true
        // again.
        goBack = false;
        // Only the error-row retries can reach this point with pagination off, after the last page
        // was seen. In that case the list and page counter start over at page 1.
        if (!IS_PAGINATION_ENABLED) {
            remittersList.clear();
            HelpRemember.putString(AppConstants.DMT_REMITTER_PAGINATION, "1");
        }
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);
        // The trimmed search text is sent with every page request, so results stay filtered while
        // scrolling; each page asks for 20 rows.
        Call<DMTRemittersDataList> remittersCall = ApiClient.getClientNodeMongo(true)
                .create(ApiInterfaceNodeMongo.class).getDMTRemitterList(Helper.authTokenFormat(),
                        Helper.userId(), Helper.appLanguage(), etSearch.getText().toString().trim(), Helper.dmtRemitterListNextTokenId(), "20");
        Log.d("wedwqdew", String.valueOf(remittersCall.request().url()));
        // Cancelling and replacing the previous request lets a new search or resume supersede a
        // page that is still loading.
        if (remitterListCall != null) {
            remitterListCall.cancel();
        }
        remitterListCall = remittersCall;
        remittersCall.enqueue(new Callback<DMTRemittersDataList>() {
            @Override
            public void onResponse(Call<DMTRemittersDataList> call, Response<DMTRemittersDataList> response) {
                // A cancelled Retrofit call still reports through onFailure, and an older call may
                // answer late. This check stops either case from hiding the progress bar, showing
                // an error or changing the list.
                if (remittersCall != remitterListCall) {
                    return;
                }
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    content_network_view.setVisibility(View.GONE);
                    if (response.code() == 200) {

                        // An empty page ends pagination. The no-data text appears only if nothing
                        // was loaded before, so an empty later page leaves the existing rows
                        // visible.
                        if (response.body().getDmtRemittersData().size() == 0) {
                            if (remittersList.size() == 0) {
                                txNoData.setVisibility(View.VISIBLE);
                                txNoData.setText(R.string.dmt_no_remitter);
                            }
                            IS_PAGINATION_ENABLED = false;
                        } else {
                            txNoData.setVisibility(View.GONE);
                            // goBack was set to true just above, so this line re-enables
                            // pagination. The stored counter then advances, e.g. from "1" after a
                            // reset to "2" once the first page arrives.
                            IS_PAGINATION_ENABLED = goBack;
                            int Pages = Integer.parseInt(HelpRemember.getString(AppConstants.DMT_REMITTER_PAGINATION, "0"));
                            HelpRemember.putString(AppConstants.DMT_REMITTER_PAGINATION, String.valueOf(Pages + 1));
                        }
                        remittersList.addAll(response.body().getDmtRemittersData());
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // The server's JSON "message" field is preferred. If the error body is missing
                    // or is not JSON, the HTTP reason phrase is reported instead.
                    String errorMessage = "";
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMessage = jObjError.getString("message");

                    } catch (Exception e) {
                        errorMessage = response.message();
                    }

                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "RechargeNotifyDetailActivity",
                            "" + remittersCall.request().url(), DMTRemitterListActivity.this.getApplicationContext());

                    // Any unsuccessful response shows the network view; tapping its row retries
                    // through networkError.
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<DMTRemittersDataList> call, Throwable t) {
                if (remittersCall != remitterListCall) {
                    return;
                }
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }

        });
    }

    /*
     ******Back Press******
     */

    @Override
    public void onBackPressed() {
        // When opened from a notification, back restarts the app even while a request is running.
        // Otherwise back is ignored until goBack is true.
        if (!NOTIFICATION_TRIGGER) {
            if (goBack) {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        } else {
            Helper.restartApp(this);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dmt_remitter, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button follows the same rules as onBackPressed.
        if (id == android.R.id.home) {
            if (!NOTIFICATION_TRIGGER) {
                if (goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            } else {
                Helper.restartApp(this);
            }
        }

        if (id == R.id.action_info) {
            showInfo();
        }
        return super.onOptionsItemSelected(item);
    }


    private void showInfo() {
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog
                .setTitle("DMT Training")
                .setMessage("Instructions for DMT")
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_green)
                .addButton("Instructions",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green, () -> {
                            pDialog.dismiss();
                            {
                                HelpRemember.putBoolean(AppConstants.DMT_TRAINING_FLOW, true);
                                Intent intent = new Intent(DMTRemitterListActivity.this, RechargeTutoActivity.class);
                                intent.putExtra("TITLE", "DMT - Instructions");
                                intent.putExtra("WEB_URL", "https://storage.example/files/DMT%20Training%20Manual.pdf");
                                DMTRemitterListActivity.this.startActivity(intent);
                            }
                        })

                .addButton(
                        getString(R.string.close),
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        pDialog::dismiss);
        // Tapping outside the dialog or pressing back does not close it, so one of its two buttons
        // must be used.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        // Any exception from show is ignored, so a failed display leaves the screen usable without
        // the dialog.
        try {
            pDialog.show();
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.liDataError)
    void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getRemitterList();
    }

    @OnClick(R.id.liNetworkError)
    void networkError() {
        content_network_view.setVisibility(View.GONE);
        getRemitterList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IS_PAGINATION_ENABLED = true;
        remittersList.clear();
        adapter.notifyDataSetChanged();
        HelpRemember.putString(AppConstants.DMT_REMITTER_PAGINATION, "1");
        getRemitterList();
        Helper.getAdvisorWalletBalance(this, txWallet);
    }

    @OnClick(R.id.txAddNewRemitter)
    void txAddNewRemitter() {
        startActivity(new Intent(DMTRemitterListActivity.this, AddNewRemitterActivity.class));
    }

    @OnClick(R.id.txSearch)
    void txSearch() {
        IS_PAGINATION_ENABLED = true;
        remittersList.clear();
        adapter.notifyDataSetChanged();
        HelpRemember.putString(AppConstants.DMT_REMITTER_PAGINATION, "1");
        getRemitterList();
    }


    @OnClick(R.id.txAddMoney)
    void txAddMoney() {
        Intent intent = new Intent(DMTRemitterListActivity.this, WalletAddAmountActivity.class);
        intent.putExtra("ADD_AMOUNT_BUTTON","ADD MONEY");
        intent.putExtra("ADD_AMOUNT_HEADER","ADD MONEY");
        intent.putExtra("ADD_AMOUNT_MINIMUM","100");
        intent.putExtra("PROCESSING_FEE_MESSAGE","-");
        DMTRemitterListActivity.this.startActivity(intent);
    }


}
