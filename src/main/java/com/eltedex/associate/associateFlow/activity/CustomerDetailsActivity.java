/*
 * Shows one customer's profile and that customer's forms, fetched for Helper.customerId(), and
 * passes form answers returned from a child screen to Helper.formSubmission. The main layout stays
 * hidden until a successful response fills the name, gender, phone, village, image and
 * verification badge and appends forms to the adapter's list. On failure the empty or
 * network-error view is shown, and tapping either one refetches through getCustomerDetails. goBack
 * is false while a request is in flight, which blocks back and home; a right swipe on the main
 * layout finishes regardless.
 */
package com.eltedex.associate.associateFlow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.CustomerFormsAdapter;
import com.eltedex.associate.associateFlow.model.cusdetails.CustomerDetailsModel;
import com.eltedex.associate.associateFlow.model.cusdetails.CustomerFormsListModel;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerDetailsActivity extends AppCompatActivity {

    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txMessage)
    TextView txMessage;
    @BindView(R.id.txPhone)
    TextView txPhone;
    @BindView(R.id.txVerified)
    TextView txVerified;
    @BindView(R.id.txVillage)
    TextView txVillage;
    @BindView(R.id.imgBG)
    ImageView imgBg;
    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;


    private CustomerFormsAdapter adapter;
    /**
     * Shared by reference with the adapter; onResponse appends to it and never clears it, so each
     * successful fetch adds its forms to those already held.
     */
    private List<CustomerFormsListModel> customerFormsListModels = new ArrayList<>();
    /**
     * Set to false at the start of getCustomerDetails and back to true in both callbacks; back and
     * home are ignored while it is false.
     */
    Boolean goBack = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_customer_details);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("CustomerDetailsActivity");
        //Trigger Fabric
        Helper.fabricContentViewTrigger("ACT_CUSTOMER_DETAILS", "ACTIVITY");

        //action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.details);
        }

        // Hidden until onResponse has data to show, so a failed load shows only the progress,
        // empty or network views.
        liMainLayout.setVisibility(View.GONE);

        adapter = new CustomerFormsAdapter(this, customerFormsListModels);
        listView.setAdapter(adapter);

        getCustomerDetails();

        // The swipe handler calls finish directly, without checking goBack or applying the fade
        // transition.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                finish();
            }
        });

    }

    /**
     * Public and repeatable; each call issues a new request keyed by Helper.customerId() and the
     * app language.
     */
    public void getCustomerDetails() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        Call<CustomerDetailsModel> call = ApiClient.getClient(true).create(ApiInterface.class).customerDetails(Helper.authTokenFormat(), Helper.customerId(), Helper.appLanguage(), "Android");
        final String url = String.valueOf(call.request().url());
        call.enqueue(new Callback<CustomerDetailsModel>() {

            @Override
            public void onResponse(Call<CustomerDetailsModel> call, Response<CustomerDetailsModel> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A 401 goes to Helper.tokenExpired with no report and no error view.
                if (response.code() == 401) {
                    Helper.tokenExpired(CustomerDetailsActivity.this);
                    return;
                }
                if (!response.isSuccessful()) {

                    String body;
                    // Uses the JSON message field if the error body parses; otherwise it falls
                    // back to the HTTP reason phrase.
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        body = jsonObject.getString("message");
                    } catch (Exception e) {
                        body = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), body, "CustomerDetailsActivity", url, getApplicationContext());

                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                // Only a null body counts as empty; an empty forms list still shows the profile
                // with an empty grid.
                if (response.body() == null) {
                    content_empty_view.setVisibility(View.VISIBLE);
                    return;
                }

                liMainLayout.setVisibility(View.VISIBLE);
                txName.setText(response.body().getName());
                // txMessage displays the gender field.
                txMessage.setText(response.body().getGender());
                txPhone.setText(response.body().getPhone_number());
                txVillage.setText(response.body().getVillage());
                // Picasso shows the primary colour while loading and the darker primary colour if
                // the image can't be loaded.
                Picasso.get().load(response.body().getImage()).placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark).into(imgBg);

                // getStatus chooses the badge: the verified text on green, otherwise the
                // unverified text on red.
                if (response.body().getStatus()) {
                    txVerified.setText(getString(R.string.verified));
                    txVerified.setBackgroundColor(getResources().getColor(R.color.green));
                } else {
                    txVerified.setText(getString(R.string.un_verified));
                    txVerified.setBackgroundColor(getResources().getColor(R.color.red));
                    txVerified.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                customerFormsListModels.addAll(response.body().getCustomerFormsListModels());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CustomerDetailsModel> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1337 are handled, and only when the child returned
        // RESULT_OK; other results are dropped silently.
        if (requestCode == Helper.SURVEY_REQUEST) {
            if (resultCode == RESULT_OK) {

                // Reads the answers as one string from the result extras, which assumes both data
                // and its extras are present.
                String ansString = data.getExtras().getString("answers");

                Log.d("****", "****************** WE HAVE ANSWERS ******************");
                Log.v("ANSWERS JSON", ansString);
                Log.d("****", "*****************************************************");

                // The form belongs to the customer on this screen; formSubmission sends CUSTOMER_SEARCH_ID.
                HelpRemember.putString(AppConstants.CUSTOMER_SEARCH_ID, Helper.customerId());
                Log.d("****", Helper.customerSearchId());

                Helper.formSubmission(CustomerDetailsActivity.this, ansString, liProgress, false, false);

            }

        }
    }

    /**
     * Each retry hides its own error view before refetching, so only the view matching the new
     * outcome reappears.
     */
    @OnClick(R.id.liDataError)
    void DataError() {
        content_empty_view.setVisibility(View.GONE);
        getCustomerDetails();
    }

    @OnClick(R.id.liNetworkError)
    void liNetworkError() {
        content_network_view.setVisibility(View.GONE);
        getCustomerDetails();
    }

    @Override
    public void onBackPressed() {
        if (goBack) {
            // super.onBackPressed already finishes the activity; the fade is applied after it so
            // it replaces the default exit animation.
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled only when no fetch is pending; super runs in every case.
        if (item.getItemId() == android.R.id.home && goBack) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
