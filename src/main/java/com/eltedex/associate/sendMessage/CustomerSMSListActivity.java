/*
 * Shows the user's customers in a paged RecyclerView for sharing a product whose SKU and price
 * come from the launching intent, loading 20 rows per request through Retrofit and keeping the
 * next-page cursor in HelpRemember under CUSTOMER_LIST_NEXT_ID. Typing more than three characters
 * in the search box replaces the list with up to 100 server matches, and closing the search
 * reloads the paged list from page one. The goBack flag is false while any request is in flight,
 * and back and up navigation do nothing until it is true again. A register dialog checks a
 * 10-character phone number against the server and, if no customer has it, stores survey settings
 * and starts VillageListActivity, whose result comes back through onActivityResult to fetch or
 * submit a survey.
 */
package com.eltedex.associate.sendMessage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.activity.catalog.MakeWishEnquiryActivity;
import com.eltedex.associate.associateFlow.adapters.CategoriesAdapter;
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

public class CustomerSMSListActivity extends AppCompatActivity {
    /**
     * Replaced on every onCreate. It is built over
     * custListDetailsModels, and every edit to that list below is followed by notifyDataSetChanged
     * so the rows refresh.
     */
    public CustomersSMSSearchListAdapter adapter;
    public static int VILLAGE_RESULT_OK = 40;
    /**
     * Rows shown by the adapter. Paged loads append to it, while a search or a restart from page
     * one clears it first.
     */
    private List<CustListDetailsModel> custListDetailsModels = new ArrayList<>();
    /**
     * Defaults apply only when the intent has no extras. With extras both are overwritten by
     * getString, which gives null for a missing key.
     */
    private String SHARE_SKU = "sku";
    private String SHARE_PRICE = "price";

    /**
     * True while more pages may exist. It becomes false when the server returns next id 0 or when
     * search results are shown, which stops scroll loading and makes the next getCustomerList
     * clear the rows and start again from page one.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * Set false when a request is sent and true when it returns or fails, so back and up are
     * ignored mid-request.
     */
    Boolean goBack = IS_PAGINATION_ENABLED;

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
     * Reassigned each time the register dialog is built and read by that dialog's submit button.
     */
    EditText etPhoneNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_customers);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_CUSTOMER_LIST", "ACTIVITY");
        AppFlowTrack.appFlowLog("CustomerSMSListActivity");
        btRegisterCustomer.setVisibility(View.GONE);


        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        // Resets the page cursor to "1". The response handler treats a cursor of "1" as the first
        // page when it decides whether an empty result means there is no data at all.
        HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, "1");

        final Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            SHARE_SKU = bundle.getString("SHARE_SKU");
            SHARE_PRICE = bundle.getString("SHARE_PRICE");

        }


        // The SKU and price are handed to the adapter along with the row list, so every row can
        // use the item being shared.
        adapter = new CustomersSMSSearchListAdapter(this, custListDetailsModels, SHARE_SKU, SHARE_PRICE);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(linearLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);



        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Customers");
        }




        // InfiniteScrollProvider calls this to ask for more rows. The request is skipped when
        // pagination is off, that is after the last page or while search results are showing.
        infiniteScrollProvider.attach(listView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (IS_PAGINATION_ENABLED) {
                    getCustomerList();
                }
            }
        });
        setSearchView();
        // First load. It continues from the cursor reset to "1" above because pagination starts
        // enabled.
        getCustomerList();

    }









    /**
     * Loads one page of 20 customers and appends it. If pagination was off, the rows are cleared
     * and the cursor is reset to "1" first, so the same call also works as a full reload after
     * search or after the last page. For example, after a response with nextId 41 the cursor is
     * "41" and the next call appends the following page, while after nextId 0 the next call starts
     * over from page one.
     */
    public void getCustomerList() {
        goBack = false;
        if (!IS_PAGINATION_ENABLED) {
            custListDetailsModels.clear();
            HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, "1");
        }

        // Switched back on before the request. The response turns it off again if the server
        // reports no next page.
        IS_PAGINATION_ENABLED = true;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);

        Call<CustListModel> custListModelCall = apiService.customerList(
                Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), "20", Helper.customerListNextTokenId());

        // The URL is captured up front so the error report in the response handler can include it.
        final String url = String.valueOf(custListModelCall.request().url());

        custListModelCall.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                // Every outcome re-enables navigation and hides the spinner before the result is
                // examined.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A 401 is handed to Helper.tokenExpired, and nothing else in this response is
                // processed.
                if (response.code() == 401) {
                    Helper.tokenExpired(CustomerSMSListActivity.this);
                    return;
                }
                if (response.isSuccessful()) {
                    // An empty page clears the rows only while the cursor is still "1", meaning
                    // the first page. An empty later page keeps the rows already loaded. In both
                    // cases the empty view is shown and the pagination state is left as it was.
                    if (response.body().getCustListDetailModels().size() == 0) {
                        if (Helper.customerListNextTokenId().equals("1")) {
                            ///means no data found
                            custListDetailsModels.clear();
                            adapter.notifyDataSetChanged();
                        }
                        content_empty_view.setVisibility(View.VISIBLE);
                        return;

                    } else {
                        // A nextId of 0 marks the last page. Any other value is stored as the
                        // cursor for the next load, so nextId 21 is saved as "21".
                        if (response.body().getNextId() == 0) {
                            IS_PAGINATION_ENABLED = false;
                        } else {
                            IS_PAGINATION_ENABLED = true;
                            HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, String.valueOf(response.body().getNextId()));
                        }
                    }
                    // The cursor is already updated at this point, so a scroll-triggered load that
                    // follows asks for the next page.
                    custListDetailsModels.addAll(response.body().getCustListDetailModels());
                    adapter.notifyDataSetChanged();

                } else {
                    // The message comes from the "message" field of the JSON error body. A missing
                    // body, unreadable JSON or a missing field falls back to the HTTP reason
                    // phrase.
                    String errorMsg;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMsg = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMsg = response.message();
                    }
                    // After reporting, the network-error view is shown. Tapping it runs
                    // networkError, which retries the load.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),errorMsg,"CustomerSMSListActivity",url,getApplicationContext());
                    content_network_view.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                // On a transport failure only the network-error view is shown; no error report is
                // sent.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);

            }
        });
    }






    /**
     * Replaces the list with up to 100 server matches for the query. Turning pagination off stops
     * scroll loading over the search results and makes the next getCustomerList clear them and
     * restart from page one.
     */
    private void getCustomerSearchList(String search_string) {
        goBack = IS_PAGINATION_ENABLED = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<CustListModel> custListModelCall = apiService.customerSearchList(
                Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), "100",
                search_string);


        custListModelCall.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(CustomerSMSListActivity.this);
                    return;
                }
                if (response.isSuccessful()) {
                    // Old rows are dropped before checking for matches. An empty result then
                    // returns early without showing the empty view.
                    custListDetailsModels.clear();
                    adapter.notifyDataSetChanged();

                    if (response.body().getCustListDetailModels().size() == 0) {
                        return;

                    }

                    custListDetailsModels.addAll(response.body().getCustListDetailModels());
                    adapter.notifyDataSetChanged();

                } else {
                    String errorMsg;
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMsg = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMsg = response.message();
                    }
                    // A failed search is reported, but unlike the paged load it shows no error
                    // view.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()),errorMsg,"CustomerSMSListActivity",String.valueOf(custListModelCall.request().url()),getApplicationContext());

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
     * Wires the search box. Submitting does nothing here, each text change starts a server search
     * once the trimmed text is long enough, and closing the search reloads the paged list.
     */
    public void setSearchView() {
        searchView.setVoiceSearch(true);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Helper.fabricSearchTrigger("Act_CUSTOMER_LIST");
                // Only the length check uses the trimmed text; the untrimmed text is what gets
                // sent. For example, "abc" (3) starts no search and "abcd" (4) does, and every
                // further keystroke sends a new request.
                if (newText.trim().length() > 3) {
                    getCustomerSearchList(newText);
                }
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                // A search has turned pagination off, so this clears the search rows and reloads
                // from page one.
                getCustomerList();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem itemnoti = menu.findItem(R.id.action_notifications);
        itemnoti.setVisible(false);
        // Lets MaterialSearchView open from the toolbar's search item; the notifications item is
        // hidden.
        searchView.setMenuItem(item);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is ignored while a request is pending. Otherwise the screen closes with a fade and
        // the pick-customer values are reset, and the item is always passed on to super.
        if (item.getItemId() == android.R.id.home) {
            if (goBack) {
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
        // Back is ignored while a request is pending. Otherwise the pick-customer values are reset
        // first, then back either closes an open search (which reloads the list) or leaves the
        // screen.
        if (goBack) {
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


    /**
     * Hides the empty view and loads again. With pagination still on, the load continues from the
     * stored cursor rather than restarting.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getCustomerList();
    }

    /**
     * Hides the network-error view and retries the same paged load.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getCustomerList();
    }






    @OnClick(R.id.btRegisterCustomer)
    void registerCustomer() {

        customerRegisterDialog();
    }

    /**
     * Builds a dialog that cannot be cancelled, anchored near the bottom of the screen, that asks
     * for a phone number. Only a trimmed 10-character entry is passed to customerSearchList and
     * closes the dialog; any other entry shows a toast and leaves the dialog open.
     */
    private void customerRegisterDialog() {
        View mView = getLayoutInflater().inflate(R.layout.alert_customer_registration, null);

        etPhoneNumber = mView.findViewById(R.id.txPhoneNumber);
        final Button alertCancel = mView.findViewById(R.id.alertCancel);
        final Button alertSubmit = mView.findViewById(R.id.alertSubmit);
        android.app.AlertDialog.Builder mBuilder = new android.app.AlertDialog.Builder(this);

        mBuilder.setView(mView);
        mBuilder.setCancelable(false);
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Places the dialog at the bottom with a 250-pixel y offset, set before show().
        WindowManager.LayoutParams wmLP = alertDialog.getWindow().getAttributes();
        wmLP.gravity = Gravity.BOTTOM;
        wmLP.y = 250;
        alertDialog.show();

        alertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        etPhoneNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        alertSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cPhoneNumber = etPhoneNumber.getText().toString().trim();

                // For example, "9876543210" passes the check, while a 9-character entry shows the
                // toast.
                if (cPhoneNumber.length() == 10) {
                    customerSearchList(cPhoneNumber);
                    alertDialog.dismiss();
                } else {
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_enter_valid_phone_number));
                }

            }
        });
    }

    /**
     * Routes results by request code. Code 1337 carries survey answers to submit.
     * SurveysListAdapter.RESULT_OK and SurveysListAdapter.VILLAGE_RESULT_OK carry an id and a
     * survey URL to fetch. CategoriesAdapter.CAT_RESULT_OK moves on to MakeWishEnquiryActivity and
     * closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {
                String answers = intent.getExtras().getString("answers");
                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.e("ANSWERS JSON", answers);
                Log.d("****", "*****************************************************");
                Log.d("****", Helper.customerSearchId());
                // The answers JSON is submitted through Helper, which gets the progress view to
                // show.
                Helper.formSubmission(this, answers, liProgress,false,true);
            }
        } else if (requestCode == SurveysListAdapter.RESULT_OK) {
            if (intent != null) {
                String customerSearchId = intent.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                String surveyUrl = intent.getStringExtra(AppConstants.SURVEY_URL);
                // The customer id is stored before the survey is fetched from the given URL.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, customerSearchId);
                Helper.getSurveyFromServer(this, surveyUrl, liProgress);
            }

        } else if (requestCode == SurveysListAdapter.VILLAGE_RESULT_OK) {
            if (intent != null) {
                String villageSearchId = intent.getStringExtra(AppConstants.VILLAGE_SEARCH_ID);
                String surveyUrl = intent.getStringExtra(AppConstants.SURVEY_URL);
                // The village id is saved under CUSTOMER_SEARCH_ID, the same key the customer
                // branch uses, before the survey is fetched.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, villageSearchId);
                Helper.getSurveyFromServer(this, surveyUrl, liProgress);
            }

        } else if (requestCode == CategoriesAdapter.CAT_RESULT_OK) {
            if (intent != null) {
                String catSearchId = intent.getStringExtra(AppConstants.CUSTOMER_SEARCH_ID);
                IntentFlow.from(this).to(MakeWishEnquiryActivity.class);
                finish();
            }

        } else if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK && intent != null) {
            // The spoken query of the search bar's voice button is typed into the search bar
            ArrayList<String> matches = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) searchView.setQuery(matches.get(0), false);
        }
    }

    /**
     * Checks whether a phone number is already registered. A 200 with any matching rows shows an
     * "already registered" error dialog, and a 200 with none starts registration through
     * callCustomerRegister. A 401 restarts the app instead of taking the token-expired path the
     * list loads use, and other codes only hide the spinner.
     */
    public void customerSearchList(String phoneNumber) {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<CustListModel> call = apiService.searchCustomer(
                Helper.authTokenFormat(), Helper.appLanguage(), "Android", phoneNumber);
        call.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(Call<CustListModel> call, Response<CustListModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.restartApp(CustomerSMSListActivity.this);
                    return;
                }
                if (response.code() == 200) {
                    try {
                        if (response.body().getCustListDetailModels().size() != 0) {
                            prettyDailog(getString(R.string.error), getString(R.string.this_phone_number_is_already_registered), false);
                        } else {
                            callCustomerRegister(phoneNumber);
                        }
                    }catch (Exception e){
                        prettyDailog(getString(R.string.error), getString(R.string.this_phone_number_is_already_registered), false);
                    }

                }
            }

            @Override
            public void onFailure(Call<CustListModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
            }
        });
    }

    /**
     * Shows a dialog with one OK button that cannot be dismissed by back or by an outside touch.
     * With status true it shows the success icon and OK also finishes this activity; with false it
     * shows the close icon and OK only dismisses the dialog.
     */
    private void prettyDailog(String title, String message, Boolean status) {

        final PrettyDialog prettyDialog = new PrettyDialog(this);

        prettyDialog
                .setTitle(title)
                .setMessage(message);

        if (status) {
            prettyDialog
                    .setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(
                            getString(R.string.ok),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    CustomerSMSListActivity.this.finish();
                                }
                            }
                    );

        } else {
            prettyDialog
                    .setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(
                            getString(R.string.ok),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                }
                            }
                    );
        }

        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();
    }


    /**
     * Saves the survey submission path parts, the source and the phone number in HelpRemember for
     * the survey flow, then opens VillageListActivity with the customer form URL stored locally.
     */
    public void callCustomerRegister(String phoneNumber){
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE,"customer");
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO,"customer-registration");
        HelpRemember.putString(AppConstants.SOURCE_EXTRA,Helper.customerRegistrationSource());
        HelpRemember.putString(AppConstants.CUSTOMER_PHONE_EXTRA,phoneNumber);
        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE,false);
        String surveyUrl = HelpRemember.getString(AppConstants.CUSTOMER_FORM_EXTRA_LOCAL, "0");
        // The default "0" means no form is stored, so a toast is shown and the method stops before
        // changing the task id or navigating.
        if (surveyUrl.equals("0")){
            CustomToast.ToastCenter(getApplicationContext(),"Form not found!");
            return;
        }
        // A register task id of 0 means none is set, so the survey task id is cleared. Otherwise
        // it is copied as text, so 57L becomes "57".
        if(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID,0L)==0L){
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID,"");
        }else {
            HelpRemember.putString(AppConstants.SURVEYS_TASK_ID,String.valueOf(HelpRemember.getLong(AppConstants.CUSTOMER_REGISTER_TASK_ID,0L)));
        }
        Intent villageIntent = new Intent(CustomerSMSListActivity.this, VillageListActivity.class);
        villageIntent.putExtra(AppConstants.SURVEY_URL, surveyUrl);
        villageIntent.putExtra("ACTION", "surveys");
        // The result comes back under SurveysListAdapter.VILLAGE_RESULT_OK, where onActivityResult
        // stores the village id and fetches the survey.
        startActivityForResult(villageIntent, SurveysListAdapter.VILLAGE_RESULT_OK);
    }

}
