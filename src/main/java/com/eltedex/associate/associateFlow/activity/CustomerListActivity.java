/*
 * Shows a paged list of customers fetched from the server, lets the user search them from the
 * toolbar, and registers a new customer by phone number. getCustomerList and getCustomerSearchList
 * both fill custListDetailsModels, which the adapter renders. IS_PAGINATION_ENABLED and the
 * CUSTOMER_LIST_NEXT_ID preference carry the paging state between calls. goBack blocks back and up
 * navigation while a request is pending. Registration first looks up the number with
 * searchCustomer, and only when there is no match does it start VillageListActivity for a survey
 * form; that result and other child results arrive in onActivityResult, which hands ids, links and
 * answers to Helper.
 */
package com.eltedex.associate.associateFlow.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.catalog.MakeWishEnquiryActivity;
import com.eltedex.associate.associateFlow.adapters.CategoriesAdapter;
import com.eltedex.associate.associateFlow.adapters.CustomersSearchListAdapter;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListDetailsModel;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListModel;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.functions.InfiniteScrollRecycler.OnLoadMoreListener;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerListActivity extends AppCompatActivity {
    /**
     * Each onCreate builds it on that instance's list and survey URL.
     */
    public CustomersSearchListAdapter adapter;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.btRegisterCustomer)
    Button btRegisterCustomer;
    /**
     * Assigned each time customerRegisterDialog inflates its layout and read by that dialog's
     * submit listener, so it only refers to the most recently built dialog.
     */
    EditText etPhoneNumber;
    /**
     * Given to the adapter in onCreate; every add, addAll or clear here is followed by
     * notifyDataSetChanged so the RecyclerView redraws.
     */
    private List<CustListDetailsModel> custListDetailsModels = new ArrayList<>();
    /**
     * Replaced by the SURVEY_URL extra whenever the intent has extras; Bundle.getString yields
     * null if that key is absent, and the result goes straight to the adapter.
     */
    private String SURVEY_URL_LOCAL = "link";
    /**
     * True while further pages may follow. It becomes false after the last page (nextId 0) or
     * after a search. getCustomerList reads false as "start over": it clears the list and resets
     * the cursor to "1".
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * Set false when a request starts and true in each callback; onBackPressed and the up button
     * do nothing while it is false.
     */
    Boolean goBack = true;
    public static int VILLAGE_RESULT_OK = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_customers);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_CUSTOMER_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("CustomerListActivity");

        // The register button is hidden only when a registration source is set and no
        // PICK_CUSTOMER mode is stored; otherwise it stays as the layout defines it.
        if(!Helper.customerRegistrationSource().equals("") && HelpRemember.getString(AppConstants.PICK_CUSTOMER, "").equals(""))
            btRegisterCustomer.setVisibility(View.GONE);

        InfiniteScrollProvider infiniteScroll = new InfiniteScrollProvider();
        // Seeds the page cursor before the first load; getCustomerList later overwrites it with
        // each response's nextId.
        HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, "1");
        Bundle b = getIntent().getExtras();
        if (b != null)
            SURVEY_URL_LOCAL = b.getString(AppConstants.SURVEY_URL);
        adapter = new CustomersSearchListAdapter(this, custListDetailsModels, SURVEY_URL_LOCAL);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.choose_customer);
        }
        // Scrolling to the end loads another page only while pagination is on, so after the last
        // page or a search it does nothing.
        infiniteScroll.attach(listView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (IS_PAGINATION_ENABLED)
                    getCustomerList();
            }
        });
        setSearchView();
        // The first page is requested after the search listeners are wired, so closing a search
        // can already trigger a reload.
        getCustomerList();

    }

    /*CUSTOMER SEARCH / LIST*/
    public void getCustomerList() {
        goBack = false;
        // Reached with pagination off after a search or the final page, this call restarts: the
        // old rows are dropped and paging begins again from cursor "1". Otherwise the next page is
        // appended.
        if (!IS_PAGINATION_ENABLED) {
            custListDetailsModels.clear();
            adapter.notifyDataSetChanged();
            HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, "1");
        }
        // Switched back on so the scroll listener can request further pages; the response may turn
        // it off again.
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        // Asks for pages of "20", starting at the stored cursor.
        Call<CustListModel> call = apiService.customerList(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                Helper.userId(),
                "20",
                Helper.customerListNextTokenId());
        // The URL is read before enqueue so that error reports from the callback can name the
        // request that failed.
        String url = String.valueOf(call.request().url());
        call.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    // A 401 goes to token-expiry handling, and nothing else in this callback runs.
                    Helper.tokenExpired(CustomerListActivity.this);
                } else if (!response.isSuccessful()) {
                    String message;
                    // Prefers the "message" field of a JSON error body; if the body is missing,
                    // unreadable or not JSON, it falls back to the HTTP reason phrase.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),
                            message,
                            "CustomerListActivity", url,
                            CustomerListActivity.this.getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);
                }
                else {
                    // On an empty page the list gets a single entry for the logged-in user, built
                    // from Helper's user data, and the register button is hidden. Pagination stays
                    // as set at the start of the call.
                    if (response.body().getCustListDetailModels().size() == 0) {
                        CustListDetailsModel model = new CustListDetailsModel(0, Helper.userFullName(), true, Helper.userPhone(),
                                Helper.userImageUrl(), "male", "true", "Ordering my self", true, Helper.userId(), "0");
                        custListDetailsModels.add(model);
                        btRegisterCustomer.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    else {
                        // A nextId of 0 marks the last page. Any other value becomes the cursor
                        // for the next call; for example, nextId 5 is stored as "5".
                        if (response.body().getNextId() == 0)
                            IS_PAGINATION_ENABLED = false;
                        else {
                            IS_PAGINATION_ENABLED = true;
                            HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, String.valueOf(response.body().getNextId()));
                        }
                        // In ENQUIRY pick mode only the logged-in user's own entry is added and
                        // the server's customers are left out; in any other mode the whole page is
                        // appended.
                        if(HelpRemember.getString(AppConstants.PICK_CUSTOMER, "").equals("ENQUIRY")){
                            CustListDetailsModel model = new CustListDetailsModel(0, Helper.userFullName(), true, Helper.userPhone(),
                                    Helper.userImageUrl(), "male", "true", "Ordering my self", true, Helper.userId(), "0");
                            if (custListDetailsModels.isEmpty())
                                custListDetailsModels.add(model);
                            btRegisterCustomer.setVisibility(View.GONE);
                        }
                        else
                            custListDetailsModels.addAll(response.body().getCustListDetailModels());

                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Replaces the list with up to "100" server matches for the text. Because pagination is turned
     * off, scrolling during a search loads nothing and the next getCustomerList starts fresh.
     */
    private void getCustomerSearchList(String search_string) {
        IS_PAGINATION_ENABLED = false;
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient(true).create(ApiInterface.class);
        Call<CustListModel> custListModelCall = apiService.customerSearchList(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                Helper.userId(),
                "100",
                search_string);
        custListModelCall.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(CustomerListActivity.this);
                } else if (response.isSuccessful()) {
                    // The list is cleared before the size check, so a search with no matches shows
                    // an empty list rather than the earlier rows.
                    custListDetailsModels.clear();
                    if (response.body().getCustListDetailModels().size() == 0) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        custListDetailsModels.addAll(response.body().getCustListDetailModels());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String message;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),
                            message,
                            "CustomerListActivity", String.valueOf(custListModelCall.request().url()),
                            CustomerListActivity.this.getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setSearchView() {
        searchView.setVoiceSearch(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //FABRIC SEARCH TRIGGER LOG
                Helper.fabricSearchTrigger("Act_CUSTOMER_LIST");
                // Searches only when the trimmed text is longer than 3 characters, so "abcd"
                // triggers a request and "abc" does not. Each further keystroke sends a new
                // request, and whichever response arrives last fills the list.
                if (newText.trim().length() > 3)
                    getCustomerSearchList(newText);
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                // Closing the search reloads the list. Since the search turned pagination off,
                // this clears the search results and starts again from the first page.
                getCustomerList();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        menu.findItem(R.id.action_notifications).setVisible(false);
        // The search view takes the toolbar's search item and opens when it is tapped; the
        // notifications item from the same menu is hidden here.
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button finishes only when no request is pending. It clears both
                // pick-customer flags so the next screen starts without a pick mode.
                if(goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    HelpRemember.putString(AppConstants.PICK_CUSTOMER, "");
                    HelpRemember.putBoolean(AppConstants.NOT_PICK_CUSTOMER, false);
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While a request is pending, back is ignored entirely. Otherwise the pick flags are
        // cleared even when back only closes an open search.
        if(goBack) {
            HelpRemember.putString(AppConstants.PICK_CUSTOMER, "");
            HelpRemember.putBoolean(AppConstants.NOT_PICK_CUSTOMER, false);
            if (searchView.isSearchOpen()) {
                searchView.closeSearch();
            } else {
                super.onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }
    }

    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        // Hides the error view and retries the list load. With pagination still on, the retry
        // continues from the stored cursor.
        content_empty_view.setVisibility(View.GONE);
        getCustomerList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getCustomerList();
    }

    // Register Customer button *****************************************************************************************
    @OnClick(R.id.btRegisterCustomer)
    void registerCustomer() {
       customerRegisterDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1337: result of a filled-in survey form
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String answers = data.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.e("ANSWERS JSON", answers);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());

                Helper.formSubmission(this, answers, liProgress,
                        false, true);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (data != null) {
                String customerSearchId = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String survey_link = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(this, survey_link, liProgress);
            }
        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (data != null) {
                String village_search_id = data.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String survey_link = data.getStringExtra(AppConstants.SURVEY_URL);
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, village_search_id);
                Helper.getSurveyFromServer(this, survey_link, liProgress);
            }
        } else if (requestCode == CategoriesAdapter.CAT_RESULT_OK) {
            if (data != null) {
                String customer_id = data.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                IntentFlow.from(this).to(MakeWishEnquiryActivity.class);
                finish();
            }
        } else if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && data != null) {
            // The spoken query of the search bar's voice button is typed into the search bar
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }

    }

    /**
     * Checks whether the phone number is already registered. Any match shows the error dialog, and
     * no match goes on to callCustomerRegister. An exception while reading the body also shows the
     * error dialog. A 401 restarts the app; other codes only hide the spinner.
     */
    public void customerSearchList(String phoneNumber) {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<CustListModel> call = apiService.searchCustomer(Helper.authTokenFormat(),
                Helper.appLanguage(),
                "Android",
                phoneNumber);
        call.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.restartApp(CustomerListActivity.this);
                } else if (response.code() == 200) {
                    try {
                        if (response.body().getCustListDetailModels().size() != 0) {
                            //Number Already Registered
                            prettyDailog(getString(R.string.error),
                                    getString(R.string.this_phone_number_is_already_registered),
                                    false);
                        } else {
                            //call Customer Register
                            callCustomerRegister(phoneNumber);
                        }
                    } catch (Exception e) {
                        prettyDailog(getString(R.string.error),
                                getString(R.string.this_phone_number_is_already_registered),
                                false);
                    }
                }
            }

            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(),
                        getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }

    /**
     * Builds a dialog that back and outside taps cannot close, placed at the bottom of the window
     * and lifted 250 px from the bottom edge. requestWindowFeature is called before show, as
     * Android requires.
     */
    private void customerRegisterDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.alert_customer_registration, null);
        etPhoneNumber = dialogLayout.findViewById(R.id.txPhoneNumber);
        Button button_alert_cancel = dialogLayout.findViewById(R.id.alertCancel);
        Button button_alert_submit = dialogLayout.findViewById(R.id.alertSubmit);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final AlertDialog alert = builder.create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = alert.getWindow().getAttributes();
        wmlp.gravity = Gravity.BOTTOM;
        wmlp.y = 250;
        alert.show();

        button_alert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        button_alert_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = etPhoneNumber.getText().toString().trim();
                // Only the length is checked: exactly 10 characters after trimming, so
                // "0123456789" passes and "012345678" shows a toast. The dialog stays open until
                // the input passes.
                if(phoneNumber.length() == 10) {
                    customerSearchList(phoneNumber);
                    alert.dismiss();
                }else{
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_enter_valid_phone_number));
                }
            }
        });
    }

    /**
     * With b true the dialog shows a success icon and its OK closes this activity. With b false it
     * shows an error icon and OK only dismisses it. Back and outside taps cannot close it, so OK
     * is the only way out.
     */
    private void prettyDailog(String bodyTitle, String bodyMsg, Boolean b) {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog.setTitle(bodyTitle).setMessage(bodyMsg);
        if (b)
            prettyDialog.setIcon(R.drawable.pdlg_icon_success).setIconTint(R.color.pdlg_color_blue)
                    .addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyDialog.dismiss();
                            CustomerListActivity.this.finish();
                        }
                    });
        else
            prettyDialog.setIcon(R.drawable.pdlg_icon_close).setIconTint(R.color.pdlg_color_red)
                    .addButton(getString(R.string.ok), R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyDialog.dismiss();
                        }
                    });
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();
    }

    public void callCustomerRegister(String phoneNumber) {
        // These preferences describe where and how the survey is submitted, and they are written
        // before the form check. A missing form therefore still leaves them set.
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer");
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "customer-registration");
        HelpRemember.putString(AppConstants.SOURCE_EXTRA, Helper.customerRegistrationSource());
        HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA, phoneNumber);
        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
        String formId = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");
        // The "0" default means no form id has been stored; registration stops with a toast and
        // nothing is launched.
        if(formId.equals("0")){
            CustomToast.ToastCenter(getApplicationContext(), "Form not found!");
            return;
        }
        // A stored task id of 0L becomes an empty SURVEYS_TASK_ID, and any other value is stored
        // as text; for example, 42L becomes "42".
        if(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0L) == 0L)
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, "");
        else
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID,
                    String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID, 0L)));

        Intent surveyIntent = new Intent(this, VillageListActivity.class);
        surveyIntent.putExtra(AppConstants.SURVEY_URL, formId);
        surveyIntent.putExtra("ACTION", "surveys");
        // Launched with VILLAGE_RESULT_OK as the request code, so its result is handled by the
        // village branch of onActivityResult.
        startActivityForResult(surveyIntent, SurveysListAdapter.VILLAGE_RESULT_OK);
    }
}
