/*
 * Shows an associate's payout for one month. It fetches the details for a month and year from the
 * API and fills the header, the total amount, a results grid and two payout-structure lists. The
 * user moves between months with two buttons or by swiping. getPayOutDetails is the single fetch
 * path: onCreate calls it for the current month, the error views retry the current month, and the
 * month buttons call it for the adjacent month. The month-button listeners are rebuilt by
 * setButtonFlow after every successful response. The goback flag is false while a request is
 * pending and blocks back navigation until it ends. The adapters share the lists below, which are
 * changed in place and then signalled with notifyDataSetChanged.
 */
package com.eltedex.associate.associateFlow.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.PayOutResultsListAdapter;
import com.eltedex.associate.associateFlow.adapters.PayoutStructureListAdapter;
import com.eltedex.associate.associateFlow.model.payout.PayOutDetailsDataResultsModel;
import com.eltedex.associate.associateFlow.model.payout.PayOutDetailsModel;
import com.eltedex.associate.associateFlow.model.payout.PayOutStructureDetailsDataResultsModel;
import com.eltedex.associate.functions.OnSwipeTouchListener;
import com.eltedex.associate.functions.slideUpLayout.SlideUp;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayOutActivity extends AppCompatActivity {

    @BindView(R.id.txAmount)
    TextView txAmount;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.btPreviousMonth)
    Button btPreviousMonth;
    @BindView(R.id.btNextMonth)
    Button btNextMonth;
    @BindView(R.id.txHeaderMessage)
    TextView txHeaderMessage;
    @BindView(R.id.txNote)
    TextView txNote;
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.liBottomLayout)
    LinearLayout liBottomLayout;
    @BindView(R.id.listViewTargets)
    GridView listViewTargets;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.liDataError)
    LinearLayout liDataError;
    @BindView(R.id.liNetworkError)
    LinearLayout liNetworkError;
    @BindView(R.id.liPayoutStructure)
    LinearLayout liPayoutStructure;
    @BindView(R.id.slideView)
    View slideView;
    @BindView(R.id.listViewSurveys)
    RecyclerView listViewSurveys;
    @BindView(R.id.txJoinedMessage)
    TextView txJoinedMessage;
    @BindView(R.id.listViewSales)
    RecyclerView listViewSales;
    @BindView(R.id.txHeaderOne)
    TextView txHeaderOne;
    @BindView(R.id.txHeaderTwo)
    TextView txHeaderTwo;
    private SlideUp slideUp;
    private PayOutResultsListAdapter payOutResultsListAdapter;
    /**
     * Shared with payOutResultsListAdapter. It must be changed in place, because assigning a new
     * list would leave the adapter showing the old one. It is cleared on active month-button clicks
     * and refilled on a successful response.
     */
    private List<PayOutDetailsDataResultsModel> payOutDetailsDataResultsModels = new ArrayList<>();
    /**
     * Backs payoutStructureListAdapter; cleared and refilled on every successful response.
     */
    private List<PayOutStructureDetailsDataResultsModel> payOutStructureDetailsDataResultsModels = new ArrayList<>();
    /**
     * Backs payoutStructureListAdapterSales; handled the same way as the list above.
     */
    private List<PayOutStructureDetailsDataResultsModel> payOutStructureDetailsDataResultsModelsSales = new ArrayList<>();

    private PayoutStructureListAdapter payoutStructureListAdapter, payoutStructureListAdapterSales;
    /**
     * False from the start of a request until onResponse or onFailure; onBackPressed and the home
     * button do nothing while it is false.
     */
    Boolean goback = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_pay_out);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_EARNINGS", "ACTIVITY");
        AppFlowTrack.appFlowLog("PayOutActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.nav_payout));
        }
        // Made clickable only after the first successful response attaches its listener.
        liPayoutStructure.setClickable(false);
        txJoinedMessage.setVisibility(View.GONE);
        payOutResultsListAdapter = new PayOutResultsListAdapter(PayOutActivity.this, payOutDetailsDataResultsModels);
        listViewTargets.setAdapter(payOutResultsListAdapter);
        // Helper.getCalender supplies the starting month and year.
        getPayOutDetails(Helper.getCalender("month"), Helper.getCalender("year"));
        // A right swipe acts as the previous-month button and a left swipe as the next-month
        // button. Before the first response neither button has a listener, so swipes have no
        // effect.
        liMainLayout.setOnTouchListener(new OnSwipeTouchListener(PayOutActivity.this) {
            public void onSwipeRight() {
                btPreviousMonth.performClick();
            }

            public void onSwipeLeft() {
                btNextMonth.performClick();
            }
        });
        // The slide-up panel starts hidden without animation.
        slideUp = new SlideUp(slideView);
        slideUp.hideImmediately();

        payoutStructureListAdapter = new PayoutStructureListAdapter(PayOutActivity.this, payOutStructureDetailsDataResultsModels);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PayOutActivity.this, LinearLayoutManager.VERTICAL, false);
        listViewSurveys.setLayoutManager(mLayoutManager);
        listViewSurveys.setAdapter(payoutStructureListAdapter);

        payoutStructureListAdapterSales = new PayoutStructureListAdapter(PayOutActivity.this, payOutStructureDetailsDataResultsModelsSales);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(PayOutActivity.this, LinearLayoutManager.VERTICAL, false);
        listViewSales.setLayoutManager(mLayoutManager1);
        listViewSales.setAdapter(payoutStructureListAdapterSales);

        // The main layout starts hidden with the note shown.
        liMainLayout.setVisibility(View.GONE);
        txNote.setVisibility(View.VISIBLE);
    }


    public void getPayOutDetails(final int month, final int year) {
        // Cleared before the request is sent, so back navigation is held until a callback runs.
        goback = false;
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        // Month and year go to the API as decimal strings, e.g. 3 and 2 become "3" and "2".
        Call<PayOutDetailsModel> responseCall = apiInterface.getPayoutDetails(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), String.valueOf(month), String.valueOf(year));
        responseCall.enqueue(new Callback<PayOutDetailsModel>() {
            @Override
            public void onResponse(Call<PayOutDetailsModel> call, final Response<PayOutDetailsModel> response) {
                // Reset before the branches, so back works again after a 401 response, an empty
                // body or a success alike.
                goback = true;
                liProgress.setVisibility(View.GONE);
                // A 401 status goes to Helper.tokenExpired. Retrofit returns a null body for other
                // non-2xx codes, so those codes show the empty-data view.
                if (response.code() == 401) {
                    Helper.tokenExpired(PayOutActivity.this);
                } else if (response.body() == null) {
                    content_empty_view.setVisibility(View.VISIBLE);
                } else {
                    content_empty_view.setVisibility(View.GONE);
                    content_network_view.setVisibility(View.GONE);
                    liMainLayout.setVisibility(View.VISIBLE);
                    // The shake animation runs on every successful response to draw attention to
                    // the payout-structure entry.
                    Animation animation = AnimationUtils.loadAnimation(PayOutActivity.this, R.anim.shake);
                    liPayoutStructure.startAnimation(animation);
                    liPayoutStructure.setClickable(true);
                    liPayoutStructure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Helper.fabricContentViewTrigger("BUTTON_PAYOUT_STRUCTURE", "PAYOUT_STRUCTURE");
                            slideView.setVisibility(slideView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }
                    });
                    txHeaderMessage.setText(Html.fromHtml(response.body().getHeader_text()));
                    // The total is prefixed with the rupee sign, e.g. 1500 becomes "₹1500".
                    txAmount.setText(Html.fromHtml("₹" + String.valueOf(response.body().getTotal_amount())));
                    txJoinedMessage.setText(Html.fromHtml(response.body().getJoining_date()));
                    txJoinedMessage.setVisibility(View.VISIBLE);
                    btNextMonth.setText(response.body().getNext_button_text());
                    btPreviousMonth.setText(response.body().getPrevious_button_text());
                    // The results list is cleared first and refilled only when the data model's
                    // status is true. Otherwise the grid stays empty.
                    payOutDetailsDataResultsModels.clear();
                    if (response.body().getPayOutDetailsDataModel().getStatus()) {
                        payOutDetailsDataResultsModels.addAll(response.body().getPayOutDetailsDataModel().getPayOutDetailsDataResultsModels());
                    }
                    payOutResultsListAdapter.notifyDataSetChanged();
                    // goback was set to true at the top of onResponse, so the next button always
                    // gets isPositive true and moves forward. The previous button gets false and
                    // moves back.
                    setButtonFlow(response.body().getNext_button_status(), btNextMonth, response.body().getMonth(), response.body().getYear(), goback);
                    setButtonFlow(response.body().getPrevious_button_status(), btPreviousMonth, response.body().getMonth(), response.body().getYear(), false);
                    txHeaderOne.setText(response.body().getPayOutStructureDetailsDataModel().getTitle());
                    txHeaderTwo.setText(response.body().getPayOutStructureDetailsDataModelSales().getTitle());
                    // The structure lists are cleared before adding, so repeated fetches replace
                    // their rows instead of growing them.
                    payOutStructureDetailsDataResultsModels.clear();
                    payOutStructureDetailsDataResultsModels.addAll(response.body().getPayOutStructureDetailsDataModel().getPayOutStructureDetailsDataResultsModels());
                    payoutStructureListAdapter.notifyDataSetChanged();
                    payOutStructureDetailsDataResultsModelsSales.clear();
                    payOutStructureDetailsDataResultsModelsSales.addAll(response.body().getPayOutStructureDetailsDataModelSales().getPayOutStructureDetailsDataResultsModels());
                    payoutStructureListAdapterSales.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PayOutDetailsModel> call, Throwable t) {
                goback = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Colours the button by isActive and replaces its listener. The listener closes over the month
     * and year of the response that built it, so a click steps from the month last shown.
     */
    private void setButtonFlow(final Boolean isActive, Button button, final int month, final int year, final Boolean isPositive) {
        if (isActive) {
            button.setTextColor(getResources().getColor(R.color.white));
        } else {
            button.setTextColor(getResources().getColor(R.color.black_transparent));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared only when the button is active, so a click on an inactive button leaves
                // the results list as it is.
                if (isActive) {
                    payOutDetailsDataResultsModels.clear();
                }
                if (isPositive) {
                    Helper.fabricContentViewTrigger("BUTTON_NEXT_MONTH", "BUTTON");
                    if (isActive) {
                        // Wraps the year forward: month 12 of year y requests month 1 of year y+1;
                        // otherwise month m requests m+1 of the same year.
                        if (month == 12) {
                            getPayOutDetails(1, year + 1);
                        } else {
                            getPayOutDetails(month + 1, year);
                        }
                    }
                } else {
                    Helper.fabricContentViewTrigger("BUTTON_PREVIOUS_MONTH", "BUTTON");
                    if (isActive) {
                        // Wraps the year backward: month 1 of year y requests month 12 of year
                        // y-1; otherwise month m requests m-1.
                        if (month == 1) {
                            getPayOutDetails(12, year - 1);
                        } else {
                            getPayOutDetails(month - 1, year);
                        }
                    }
                }
            }
        });

        // Clickable mirrors isActive. A swipe calls performClick, which still reaches the
        // listener, so the listener repeats the isActive check itself.
        if (isActive) {
            button.setClickable(true);
        } else {
            button.setClickable(false);
        }
    }


    @Override
    public void onBackPressed() {
        // While a request is pending the back press is swallowed entirely. Otherwise the activity
        // closes with a fade transition.
        if (goback) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button follows the same rule as back; super is still called whether or
                // not the activity finishes.
                if (goback) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // Hides the empty-data view, then retries the current month rather than the month last
        // shown.
        content_empty_view.setVisibility(View.GONE);
        getPayOutDetails(Helper.getCalender("month"), Helper.getCalender("year"));
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        // Hides the network-error view, then retries the current month rather than the month last
        // shown.
        content_network_view.setVisibility(View.GONE);
        getPayOutDetails(Helper.getCalender("month"), Helper.getCalender("year"));
    }
}
