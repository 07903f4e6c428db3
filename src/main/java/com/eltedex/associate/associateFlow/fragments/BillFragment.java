/*
 * Shows two grids of bill-payment providers, prepaid and DTH, both filled from a single
 * providers-list request, plus buttons that open a detail screen with the full lists. onCreateView
 * binds the views, builds both adapters over lists the fragment keeps, and starts the first load.
 * getRechargeBaseDetails empties all four lists, enqueues the call, and on success fills each grid
 * with a short preview and each full list with every provider. Pull-to-refresh and taps on the two
 * error panels rerun that same load. The prepaid and DTH buttons send the full lists onward in an
 * Intent.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.AdvisorWalletActivity;
import com.eltedex.associate.blockchain.RechargeDetailsActivity;
import com.eltedex.associate.blockchain.adapter.RechargeBaseListAdapter;
import com.eltedex.associate.blockchain.model.RechargeBaseList;
import com.eltedex.associate.blockchain.model.RechargeBaseListDetails;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    //Bound Views
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rvRecharge)
    RecyclerView rvRecharge;
    @BindView(R.id.rvDTH)
    RecyclerView rvDTH;
    @BindView(R.id.txPrepaidTitle)
    TextView txPrepaidTitle;
    @BindView(R.id.txDthTitle)
    TextView txDthTitle;
    @BindView(R.id.txPrepaid)
    TextView txPrepaid;
    @BindView(R.id.txDTH)
    TextView txDTH;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    //Recharge Data Adapter
    private RechargeBaseListAdapter rechargeAdapter;
    /**
     * Preview list shown by the prepaid grid; it is only cleared and filled in place, never
     * reassigned, so the adapter built over it stays in step after notifyDataSetChanged.
     */
    private ArrayList<RechargeBaseListDetails> rechargeBaseListDetailsListLocal = new ArrayList<>();
    //DTH Data Adapter
    private RechargeBaseListAdapter dthAdapter;
    private ArrayList<RechargeBaseListDetails> dthBaseListDetailsListLocal = new ArrayList<>();
    //API Based Booleans
    private Boolean SWIPE_REFRESH_ACTIVE = false;
    //API
    private ArrayList<RechargeBaseListDetails> rechargeBaseListDetailsList = new ArrayList<>();
    /**
     * Together with rechargeBaseListDetailsList, holds every provider from the last successful
     * response, untrimmed; these are the lists the prepaid and DTH buttons hand to
     * RechargeDetailsActivity.
     */
    private ArrayList<RechargeBaseListDetails> dthBaseListDetailsList = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and the host's search,
        // notification, reminder and cart items would stay visible on this screen.
        setHasOptionsMenu(true);
    }

    public BillFragment newInstance() {
        return new BillFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.act_recharge_base, container, false);
        // Fills every @BindView field and wires the @OnClick methods through
        // BillFragment_ViewBinding; it must run before any bound view below is touched.
        ButterKnife.bind(this, view);
        //Default Objects
        swipeRefreshLayout.setOnRefreshListener(this);
        // Hidden at first; getRechargeBaseDetails shows it again for a load that is not a swipe
        // refresh.
        liProgress.setVisibility(View.GONE);
        // Replaces the default spinner with a white three-dot animation.
        ThreeBounce threeBounce = new ThreeBounce();
        threeBounce.setColor(ContextCompat.getColor(requireContext(), R.color.pdlg_color_white));
        progressBar.setIndeterminateDrawable(threeBounce);
        //Recharge Data Recycler
        rechargeAdapter = new RechargeBaseListAdapter(getActivity(), rechargeBaseListDetailsListLocal, rechargeBaseListDetailsList, "prepaid");
        // Two columns, so the four-item prepaid preview fills two rows and the two-item DTH
        // preview fills one.
        GridLayoutManager rechargeListLayoutManager = new GridLayoutManager(getContext(), 2);
        rvRecharge.setLayoutManager(rechargeListLayoutManager);
        rvRecharge.setAdapter(rechargeAdapter);
        //DTH Data Recycler
        dthAdapter = new RechargeBaseListAdapter(getActivity(), dthBaseListDetailsListLocal, dthBaseListDetailsList, "dth");
        GridLayoutManager dthLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvDTH.setLayoutManager(dthLayoutManager);
        rvDTH.setAdapter(dthAdapter);
        //Titles and buttons stay hidden until the data is loaded
        txPrepaidTitle.setVisibility(View.GONE);
        txDthTitle.setVisibility(View.GONE);
        txPrepaid.setVisibility(View.GONE);
        txDTH.setVisibility(View.GONE);
        //Wallet Balance
        Helper.getAdvisorWalletBalance(getActivity());
        //Providers List Request
        getRechargeBaseDetails();
        return view;
    }

    /**
     * Reloads both sections; onCreateView, onRefresh, dataError and networkError all call it.
     */
    private void getRechargeBaseDetails() {
        // SWIPE_REFRESH_ACTIVE only turns true after a successful response, so the full-screen
        // spinner covers the first load and any retries after a failed first load; later loads
        // rely on the swipe indicator alone.
        if (!SWIPE_REFRESH_ACTIVE) {
            liProgress.setVisibility(View.VISIBLE);
        }
        // Emptying all four lists before the request makes a reload replace the data rather than
        // append to it, and the notify calls stop the grids from drawing items that are no longer
        // in their lists.
        rechargeBaseListDetailsListLocal.clear();
        dthBaseListDetailsListLocal.clear();
        rechargeBaseListDetailsList.clear();
        dthBaseListDetailsList.clear();
        rechargeAdapter.notifyDataSetChanged();
        dthAdapter.notifyDataSetChanged();
        // The request carries the auth token, app language and user id. Retrofit on Android runs
        // these callbacks on the main thread, which is why they can update views directly.
        Call<RechargeBaseList> rechargeBaseListCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getProvidersList(Helper.authTokenFormat(), Helper.appLanguage(), Helper.userId());
        rechargeBaseListCall.enqueue(new Callback<RechargeBaseList>() {
            @Override
            public void onResponse(@NonNull Call<RechargeBaseList> rechargeBaseListCall, @NonNull Response<RechargeBaseList> response) {
                liProgress.setVisibility(View.GONE);
                // This runs before the success check, so the instructions are marked as seen after
                // the first response of any kind; any exception thrown while showing them is
                // swallowed, so it cannot break the load.
                if(!HelpRemember.getBoolean(AppConstants.RECHARGE_TUTO_VIEWED,false)) {
                    HelpRemember.putBoolean(AppConstants.RECHARGE_TUTO_VIEWED,true);
                    try {
                        Helper.readRechargeInstructions(getActivity(), "bill_payments");
                    } catch (Exception e) {
                    }
                }
                // On an HTTP error the message comes from the JSON body's "message" field. Any
                // failure to read or parse that field falls back to the status text.
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        final JSONObject jObjError = new JSONObject(response.errorBody().string());
                        message = jObjError.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    //Sending Error Log Report
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "RechargeBaseFragment", rechargeBaseListCall.request().url() + "", getActivity());
                    // The lists were cleared at the start, so after an error both grids stay empty
                    // behind the network panel.
                    content_network_view.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                //Prepaid Recharge Data List
                if (response.body().getPrepaidBaseListDetailsList().size() >= 5) {
                    // Prepaid preview: five or more providers are cut to the first four; fewer are
                    // shown in full. For example, 6 providers show 4, 5 providers show 4, and 4
                    // providers also show 4 through the else branch.
                    for (int i = 0; i < 4; i++) {
                        rechargeBaseListDetailsListLocal.add(response.body().getPrepaidBaseListDetailsList().get(i));
                    }
                } else {
                    rechargeBaseListDetailsListLocal.addAll(response.body().getPrepaidBaseListDetailsList());
                }
                //DTH Recharge Data List
                if (response.body().getDthBaseListDetailsList().size() >= 3) {
                    // DTH preview follows the same pattern with smaller limits: three or more
                    // providers are cut to the first two. For example, 3 providers show 2 and 2
                    // providers show 2.
                    for (int i = 0; i < 2; i++) {
                        dthBaseListDetailsListLocal.add(response.body().getDthBaseListDetailsList().get(i));
                    }
                } else {
                    dthBaseListDetailsListLocal.addAll(response.body().getDthBaseListDetailsList());
                }
                //Prepaid Title & Button Visible
                if(response.body().getPrepaid_button()){
                    // Each button appears only when the response flags it. Nothing here hides it
                    // again, so after onCreateView it stays visible across refreshes.
                    txPrepaid.setVisibility(View.VISIBLE);
                    txPrepaid.setText(response.body().getPrepaid_button_title());
                }
                //DTH Title & Button Visible
                if(response.body().getDth_button()){
                    txDTH.setVisibility(View.VISIBLE);
                    txDTH.setText(response.body().getDth_button_title());
                }
                //Title Visible
                txPrepaidTitle.setText(response.body().getPrepaid_title());
                // Unlike the buttons, both section titles are always shown after any successful
                // response.
                txPrepaidTitle.setVisibility(View.VISIBLE);
                txDthTitle.setText(response.body().getDth_title());
                txDthTitle.setVisibility(View.VISIBLE);
                //Global Combined Data List
                rechargeBaseListDetailsList.addAll(response.body().getPrepaidBaseListDetailsList());
                // The full lists get every provider whatever the preview trimming did, so the
                // detail screen can offer all of them.
                dthBaseListDetailsList.addAll(response.body().getDthBaseListDetailsList());
                //Adapter Notified
                rechargeAdapter.notifyDataSetChanged();
                dthAdapter.notifyDataSetChanged();
                // Marks that data has loaded once; from then on, loads show no full-screen
                // spinner.
                SWIPE_REFRESH_ACTIVE = true;
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<RechargeBaseList> rechargeBaseListCall, @NonNull Throwable t) {
                // On a transport failure no error report is sent, unlike the HTTP-error branch;
                // the panel is shown and both refresh indicators stop.
                liProgress.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                content_network_view.setVisibility(View.VISIBLE);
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

    @Override
    public void onCreateOptionsMenu(
            Menu menu,
            MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Each findItem result is used without a null check, so the host's menu must already
        // contain all four ids.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
        MenuItem item_remainder = menu.findItem(R.id.action_notifications);
        item_remainder.setVisible(false);
        MenuItem item_recharge_remainder = menu.findItem(R.id.action_recharge_remainder);
        item_recharge_remainder.setVisible(false);
        MenuItem item_cart = menu.findItem(R.id.action_cart);
        item_cart.setVisible(false);
    }

    //Loading Function
    @Override
    public void onRefresh() {
        // The swipe gesture starts the same load; the spinner rule in getRechargeBaseDetails
        // decides whether liProgress also appears.
        getRechargeBaseDetails();
    }

    @OnClick(R.id.liDataError)
    public void dataError(View view){
        // The panel is hidden before the retry so the reloaded grids are not covered.
        content_empty_view.setVisibility(View.GONE);
        getRechargeBaseDetails();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view){
        // Hidden before retrying; if the retry fails, onResponse or onFailure shows it again.
        content_network_view.setVisibility(View.GONE);
        getRechargeBaseDetails();
    }

    @OnClick(R.id.txPrepaid)
    public void prepaid(View view) {
        // Sends the full prepaid list as a Serializable ArrayList, so each item must be
        // serializable for the Intent to carry it. Every data_choosen extra is an empty string,
        // zero, false or a fixed id.
        Intent go_detail = new Intent(getActivity(), RechargeDetailsActivity.class);
        go_detail.putExtra("data_list", rechargeBaseListDetailsList);
        go_detail.putExtra("data_choosen", "");
        go_detail.putExtra("data_choosen_id", "100");
        go_detail.putExtra("data_choosen_value", 0);
        go_detail.putExtra("data_choosen_amount_min", 0);
        go_detail.putExtra("data_choosen_amount_max", 0);
        go_detail.putExtra("data_choosen_provider_code", "");
        go_detail.putExtra("data_choosen_number_min", 0);
        go_detail.putExtra("data_choosen_number_max", 0);
        go_detail.putExtra("data_choosen_is_delay", false);
        go_detail.putExtra("view_type", "prepaid");
        startActivity(go_detail);
    }

    @OnClick(R.id.txDTH)
    public void DTH(View view) {
        // Mirrors prepaid with the full DTH list and view_type "dth".
        Intent go_detail = new Intent(getActivity(), RechargeDetailsActivity.class);
        go_detail.putExtra("data_list", dthBaseListDetailsList);
        go_detail.putExtra("data_choosen", "");
        go_detail.putExtra("data_choosen_id", "100");
        go_detail.putExtra("data_choosen_value", 0);
        go_detail.putExtra("data_choosen_amount_min", 0);
        go_detail.putExtra("data_choosen_amount_max", 0);
        go_detail.putExtra("data_choosen_provider_code", "");
        go_detail.putExtra("data_choosen_number_min", 0);
        go_detail.putExtra("data_choosen_number_max", 0);
        go_detail.putExtra("data_choosen_is_delay", false);
        go_detail.putExtra("view_type", "dth");
        startActivity(go_detail);
    }

    @OnClick(R.id.txPassbook)
    public void passbook(View view) {
        // Opens the wallet screen with no extras.
        IntentFlow.from(getActivity()).to(AdvisorWalletActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs each visit, including a return to this screen, under the tag
        // "RechargeBaseFragment", the same tag used for its error reports.
        AppFlowTrack.appFlowLog("RechargeBaseFragment");
    }
}
