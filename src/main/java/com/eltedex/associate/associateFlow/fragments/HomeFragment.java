/*
 * Loads the associate's home dashboard from one backend call and spreads the result over a pay
 * summary, an enquiry summary, a headline target list, five two-column target grids and a tappable
 * banner image. onCreateView binds the views, attaches each RecyclerView to an adapter over a list
 * held in a field, and starts the first load. Pull-to-refresh and the two retry panels call the
 * same load method again. Each load fills the lists in place and notifies every adapter, or it
 * shows the empty panel or the network-error panel. The pay and enquiry rows open their own
 * screens and log an analytics event.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.EnquiriesTabsActivity;
import com.eltedex.associate.associateFlow.activity.PayOutActivity;
import com.eltedex.associate.associateFlow.adapters.TargetsListAdapter;
import com.eltedex.associate.associateFlow.adapters.TargetsNewActivityListAdapter;
import com.eltedex.associate.associateFlow.adapters.TargetsNewCRListAdapter;
import com.eltedex.associate.associateFlow.adapters.TargetsNewListAdapter;
import com.eltedex.associate.associateFlow.adapters.TargetsNewOrderListAdapter;
import com.eltedex.associate.associateFlow.adapters.TargetsNewTasksListAdapter;
import com.eltedex.associate.associateFlow.model.baseView.TargetsDetailsModel;
import com.eltedex.associate.associateFlow.model.baseView.TargetsModel;
import com.eltedex.associate.associateFlow.model.baseView.newTargets.NewTargetsDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the home screen. It is its own pull-to-refresh listener, so a swipe goes straight
 * to onRefresh.
 */
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    Animation shake;

    /**
     * The six adapters are created once in onCreateView and kept so that each load can notify them
     * after their backing lists change.
     */
    private TargetsListAdapter targetsListAdapter;
    private TargetsNewListAdapter targetsNewListAdapter;
    private TargetsNewTasksListAdapter targetsNewListTaksAdapter;
    private TargetsNewOrderListAdapter targetsNewOrderListAdapter;
    private TargetsNewActivityListAdapter targetsNewActivityListAdapter;
    private TargetsNewCRListAdapter targetsNewListCRAdapter;

    /**
     * Backing list for the vertical headline targets list. Its size in a response also decides
     * whether the empty panel is shown instead of content.
     */
    private List<TargetsDetailsModel> targetsDetailsModels = new ArrayList<>();

    /**
     * There is one list per grid (tasks, enquiry, activity, sales, CR), and each is filled from
     * the matching getter of the response's new-targets object.
     */
    private List<NewTargetsDetailsModel> newTargetsDetailsModelTasks = new ArrayList<>();
    private List<NewTargetsDetailsModel> newTargetsDetailsModelEnquiry = new ArrayList<>();
    private List<NewTargetsDetailsModel> newTargetsDetailsModelActivity = new ArrayList<>();
    private List<NewTargetsDetailsModel> newTargetsDetailsModelSales = new ArrayList<>();
    private List<NewTargetsDetailsModel> newTargetsDetailsModelCR = new ArrayList<>();

    /**
     * Root content container, hidden until the first populated response arrives.
     */
    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    /**
     * Full-screen progress panel, shown only for loads that start while SWIPE_REFRESH_ACTIVE is
     * false.
     */
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.listViewTargets)
    RecyclerView listViewTargets;
    @BindView(R.id.listViewTargets_New)
    RecyclerView listViewTargets_New;
    @BindView(R.id.listViewTargets_Tasks_New)
    RecyclerView listViewTargets_Tasks_New;
    @BindView(R.id.listViewTargets_CR)
    RecyclerView listViewTargets_CR;
    @BindView(R.id.listViewTargets_Sales)
    RecyclerView listViewTargets_Sales;
    @BindView(R.id.listViewTargets_Activity)
    RecyclerView listViewTargets_Activity;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txHeaderHint)
    TextView txHeaderHint;
    /**
     * Shown when a call fails or returns a non-401 error. Its retry_layout is bound to
     * networkError.
     */
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * Shown when the response has no headline targets. Its errorView_layout is bound to dataError.
     */
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.imgAdBg)
    ImageView imgAdBg;
    @BindView(R.id.txPayTitle)
    TextView txPayTitle;
    @BindView(R.id.txSurveysTitle)
    TextView txSurveysTitle;
    @BindView(R.id.txEnqTitle)
    TextView txEnqTitle;

    /**
     * Becomes true after the first populated response, and no shown code sets it back. Every later
     * load, whether from a swipe or a retry, therefore skips the full-screen progress panel.
     */
    private Boolean SWIPE_REFRESH_ACTIVE = false;

    @BindView(R.id.txPayTitleToday)
    TextView txPayTitleToday;
    @BindView(R.id.txPayAmountToday)
    TextView txPayAmountToday;
    @BindView(R.id.txPayTitleWeek)
    TextView txPayTitleWeek;
    @BindView(R.id.txPayAmountWeek)
    TextView txPayAmountWeek;
    @BindView(R.id.txPayTitleMonth)
    TextView txPayTitleMonth;
    @BindView(R.id.txPayAmountMonth)
    TextView txPayAmountMonth;

    @BindView(R.id.txEnqTitleToday)
    TextView txEnqTitleToday;
    @BindView(R.id.txEnqAmountToday)
    TextView txEnqAmountToday;
    @BindView(R.id.txEnqTitleWeek)
    TextView txEnqTitleWeek;
    @BindView(R.id.txEnqAmountWeek)
    TextView txEnqAmountWeek;
    @BindView(R.id.txEnqTitleMonth)
    TextView txEnqTitleMonth;
    @BindView(R.id.txEnqAmountMonth)
    TextView txEnqAmountMonth;

    @BindView(R.id.liPayout)
    LinearLayout liPayout;
    @BindView(R.id.liEnquiries)
    LinearLayout liEnquiries;
    @BindView(R.id.imgArrowDown)
    ImageView imgArrowDown;

    /**
     * This is an instance method, so a caller needs an existing HomeFragment to get a fresh one.
     * It sets no arguments bundle.
     */
    public HomeFragment newInstance() {
        return new HomeFragment();
    }

    /** Inflating/setting up the layout **/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frag_main, container, false);

        // Binding has to come before any field access below, because every @BindView field is null
        // until then. It also wires the @OnClick methods.
        ButterKnife.bind(this, view);

        // These stay hidden until a populated response arrives, so a first load that fails leaves
        // only an error panel showing.
        txHeaderHint.setVisibility(View.GONE);
        liMainLayout.setVisibility(View.GONE);
        imgAdBg.setVisibility(View.GONE);
        imgArrowDown.setVisibility(View.GONE);

        swipeRefreshLayout.setOnRefreshListener(this);

        targetsListAdapter = new TargetsListAdapter(getActivity(), targetsDetailsModels);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listViewTargets.setLayoutManager(mLayoutManager);
        listViewTargets.setAdapter(targetsListAdapter);
        // Nested scrolling is turned off on every list so that they move with the enclosing layout
        // instead of scrolling on their own.
        listViewTargets.setNestedScrollingEnabled(false);

        // New Targets

        targetsNewListAdapter = new TargetsNewListAdapter(getActivity(), newTargetsDetailsModelEnquiry);
        // Each grid uses two columns. Its adapter gets the field list, which later loads clear and
        // refill rather than replace.
        listViewTargets_New.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        listViewTargets_New.setNestedScrollingEnabled(false);
        listViewTargets_New.setAdapter(targetsNewListAdapter);

        targetsNewListTaksAdapter = new TargetsNewTasksListAdapter(getActivity(), newTargetsDetailsModelTasks);
        listViewTargets_Tasks_New.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        listViewTargets_Tasks_New.setNestedScrollingEnabled(false);
        listViewTargets_Tasks_New.setAdapter(targetsNewListTaksAdapter);

        targetsNewListCRAdapter = new TargetsNewCRListAdapter(getActivity(), newTargetsDetailsModelCR);
        listViewTargets_CR.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        listViewTargets_CR.setNestedScrollingEnabled(false);
        listViewTargets_CR.setAdapter(targetsNewListCRAdapter);

        targetsNewActivityListAdapter = new TargetsNewActivityListAdapter(getActivity(), newTargetsDetailsModelActivity);
        listViewTargets_Activity.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        listViewTargets_Activity.setNestedScrollingEnabled(false);
        listViewTargets_Activity.setAdapter(targetsNewActivityListAdapter);

        targetsNewOrderListAdapter = new TargetsNewOrderListAdapter(getActivity(), newTargetsDetailsModelSales);
        listViewTargets_Sales.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        listViewTargets_Sales.setNestedScrollingEnabled(false);
        listViewTargets_Sales.setAdapter(targetsNewOrderListAdapter);

        // Starts the first load right away. The adapters are already attached, so the response can
        // notify them.
        getBaseViewDetails();

        Helper.setBatteryFlow(getActivity());

        return view;
    }

    /** Fetching home targets from API **/

    public void getBaseViewDetails() {

        // A load started by a swipe already has the refresh spinner, so the progress panel is only
        // needed before the first populated response.
        if(!SWIPE_REFRESH_ACTIVE){
            liProgress.setVisibility(View.VISIBLE);
        }

        // The service is built for each call. The request carries the formatted auth token, the
        // app language, the literal platform "Android" and the user id.
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        final Call<TargetsModel> targetsModelCall = apiService.targetsBaseView(
                Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId());
        // enqueue runs the request in the background and delivers onResponse or onFailure on the
        // main thread, where views can be changed.
        targetsModelCall.enqueue(new Callback<TargetsModel>() {
            @Override
            public void onResponse(Call<TargetsModel> call, Response<TargetsModel> response) {

                // Both indicators are cleared first so that every branch below, including the
                // early returns, leaves no spinner running.
                liProgress.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                // A 401 is handed to Helper.tokenExpired, and no error panel is shown for it.
                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                }
                else if (!response.isSuccessful()) {

                    String errorMessage;
                    try {
                        // The error body is read as JSON with a "message" field. If reading or
                        // parsing fails, the HTTP reason phrase is used instead; for example, a
                        // 500 with a plain-text body reports response.message().
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        errorMessage = jsonObject.getString("message");

                    } catch (Exception e) {
                        errorMessage = response.message();

                    }
                    // The report carries the status code, that message, this screen's name and the
                    // request URL, and then the network panel is shown.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "HomeFragment", targetsModelCall.request().url() + "", getActivity());

                    content_network_view.setVisibility(View.VISIBLE);

                } else {
                    if (response.body() == null) {
                        return;
                    }

                    // An empty headline list counts as no data for the whole screen. The empty
                    // panel is shown and the method returns before anything is cleared, so content
                    // from an earlier load stays as it was.
                    if(response.body().getTargetsDetailsModels().size() == 0){
                        content_empty_view.setVisibility(View.VISIBLE);
                        return;
                    }

                    targetsDetailsModels.clear();

                    // hiding and showing of layouts

                    content_network_view.setVisibility(View.GONE);
                    // Either panel may still be showing from an earlier failed or empty load, so
                    // both are hidden as the content is revealed.
                    content_empty_view.setVisibility(View.GONE);
                    liMainLayout.setVisibility(View.VISIBLE);
                    txHeaderHint.setVisibility(View.VISIBLE);

                    // The header is parsed as HTML and built from the greeting, the user name, a
                    // comma and the server's hint. For example, greeting G, name N and hint H give
                    // "G N, H".
                    txHeaderHint.setText(Html.fromHtml(Helper.checkMessageForHeader() + " " + Helper.userName() + ", "
                            + response.body().getHeader_hint()));

                    // pay & enquiries details

                    txPayTitle.setText(response.body().getPayObjModel().getTitle());
                    // The pay and enquiry blocks each have a title plus today, week and month
                    // entries, and each entry has its own title and amount.
                    txEnqTitle.setText(response.body().getEnquiryObjModel().getTitle());

                    txPayTitleToday.setText(response.body().getPayObjModel().getPay_today().getTitle());
                    txPayTitleWeek.setText(response.body().getPayObjModel().getPay_week().getTitle());
                    txPayTitleMonth.setText(response.body().getPayObjModel().getPay_month().getTitle());

                    // Pay amounts are prefixed with the rupee sign (U+20B9). The enquiry amounts
                    // below get no prefix.
                    txPayAmountToday.setText("\u20B9" + String.valueOf(response.body().getPayObjModel().getPay_today().getAmount()));
                    txPayAmountWeek.setText("\u20B9" + String.valueOf(response.body().getPayObjModel().getPay_week().getAmount()));
                    txPayAmountMonth.setText("\u20B9" + String.valueOf(response.body().getPayObjModel().getPay_month().getAmount()));

                    txEnqTitleToday.setText(response.body().getEnquiryObjModel().getEnquiry_today().getTitle());
                    txEnqTitleWeek.setText(response.body().getEnquiryObjModel().getEnquiry_week().getTitle());
                    txEnqTitleMonth.setText(response.body().getEnquiryObjModel().getEnquiry_month().getTitle());

                    txEnqAmountToday.setText(String.valueOf(response.body().getEnquiryObjModel().getEnquiry_today().getAmount()));
                    txEnqAmountWeek.setText(String.valueOf(response.body().getEnquiryObjModel().getEnquiry_week().getAmount()));
                    txEnqAmountMonth.setText(String.valueOf(response.body().getEnquiryObjModel().getEnquiry_month().getAmount()));


                    // All six lists are cleared and refilled in place, so the list objects passed
                    // to the adapter constructors stay the ones that change.
                    newTargetsDetailsModelEnquiry.clear();
                    newTargetsDetailsModelTasks.clear();
                    newTargetsDetailsModelActivity.clear();
                    newTargetsDetailsModelSales.clear();
                    newTargetsDetailsModelCR.clear();

                    targetsDetailsModels.addAll(response.body().getTargetsDetailsModels());

                    newTargetsDetailsModelEnquiry.addAll(response.body().getNewTargetsModel().getNewTargetsDetailsModelEnquiry());
                    newTargetsDetailsModelSales.addAll(response.body().getNewTargetsModel().getNewTargetsDetailsModelSales());
                    newTargetsDetailsModelTasks.addAll(response.body().getNewTargetsModel().getNewTargetsDetailsModelTasks());
                    newTargetsDetailsModelCR.addAll(response.body().getNewTargetsModel().getNewTargetsDetailsModelCR());
                    newTargetsDetailsModelActivity.addAll(response.body().getNewTargetsModel().getNewTargetsDetailsModelActivity());

                    // Every adapter is told that its whole data set changed, because each list's
                    // content was replaced wholesale.
                    targetsListAdapter.notifyDataSetChanged();
                    targetsNewListAdapter.notifyDataSetChanged();
                    targetsNewListTaksAdapter.notifyDataSetChanged();
                    targetsNewActivityListAdapter.notifyDataSetChanged();
                    targetsNewListCRAdapter.notifyDataSetChanged();
                    targetsNewOrderListAdapter.notifyDataSetChanged();

                    // Picasso loads the banner only while the fragment has an activity. The
                    // primary colour shows while the image loads, and the dark primary colour
                    // shows if loading fails.
                    if(getActivity() != null){
                        Picasso.get()
                                .load(response.body().getDataObjectModel().getImage())
                                .placeholder(R.color.colorPrimary)
                                .error(R.color.colorPrimaryDark)
                                .into(imgAdBg);
                        imgAdBg.setVisibility(View.VISIBLE);
                    }

                    // The listener is set again on every populated response. A tap opens a fixed
                    // page, not one taken from the response, in a Custom Tab whose toolbars are
                    // tinted with the primary colour.
                    imgAdBg.setOnClickListener(view -> {

                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                        builder.setSecondaryToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(getActivity(), Uri.parse("https://cdn.example/slides/home.html"));
                    });

                    // From here on, loads skip the full-screen progress panel.
                    SWIPE_REFRESH_ACTIVE = true;
                    // Stops the pull-to-refresh spinner; any response also stops it on arrival.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<TargetsModel> call, Throwable t) {

                // Transport failures such as no connection, a timeout or an unreadable body land
                // here. They show the network panel, whose retry starts the load again.
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Turns on the fragment's options-menu callbacks. onCreateOptionsMenu adds no items of its
     * own.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Swipe handler that reloads the same data. The response or failure handler then stops the
     * spinner.
     */
    @Override
    public void onRefresh() {
        getBaseViewDetails();
    }

    // when data retried invoked

    @OnClick(R.id.errorView_layout)
    public void dataError() {
        // The empty panel is hidden before reloading. If the data is still empty, the response
        // shows it again.
        content_empty_view.setVisibility(View.GONE);
        getBaseViewDetails();
    }

    // when data retried invoked

    @OnClick(R.id.retry_layout)
    public void networkError() {
        // The network panel is hidden before reloading. Another failure or error response shows it
        // again.
        content_network_view.setVisibility(View.GONE);
        getBaseViewDetails();
    }

    @OnClick(R.id.liPayout)
    public void payout(){
        // Opens the payout screen, then logs a content-view event tagged HOME_PAY_OPTION.
        IntentFlow.from(getActivity()).to(PayOutActivity.class);
        Helper.fabricContentViewTrigger("HOME_PAY_OPTION", "AD");
    }

    @OnClick(R.id.liEnquiries)
    public void onClick() {
        // Opens the enquiries tab screen, then logs a content-view event tagged HOME_ENQ_OPTION.
        IntentFlow.from(getActivity()).to(EnquiriesTabsActivity.class);
        Helper.fabricContentViewTrigger("HOME_ENQ_OPTION", "AD");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the visit each time the screen returns to the foreground, not only when it is first
        // created.
        AppFlowTrack.appFlowLog("HomeFragment");
    }
}
