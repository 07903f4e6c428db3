/*
 * Shows a two-column grid of electricity providers fetched from a server, and offers
 * swipe-to-refresh, retry after an error, and links to a wallet screen and a full provider list.
 * `onCreateView` binds the views and builds the adapter over two shared lists, then starts the
 * wallet-balance load and `getElectricityDetails`. `getElectricityDetails` clears both lists and
 * enqueues the request, and its callback refills them and notifies the adapter. The swipe, retry
 * and "more" handlers all reuse that same method or the full list it fills. A flag set after the
 * first successful load decides whether the centre progress layout appears on later loads.
 */
package com.eltedex.associate.blockchain.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.eltedex.associate.blockchain.BillsDetailsActivity;
import com.eltedex.associate.blockchain.RechargeNotifyDetailActivity;
import com.eltedex.associate.blockchain.adapter.BillPaymentsBaseListAdapter;
import com.eltedex.associate.blockchain.model.electricity.ElectricityChannels;
import com.eltedex.associate.blockchain.model.electricity.ElectricityProviders;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillPaymentBaseFragment extends Fragment  implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rvRecharge)
    RecyclerView rvRecharge;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.liTop)
    LinearLayout liTop;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txBillPayments)
    TextView txBillPayments;
    @BindView(R.id.txPrepaidTitle)
    TextView txPrepaidTitle;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds what the grid shows: only the first four providers when the server returns five or
     * more, otherwise all of them.
     */
    private List<ElectricityProviders> electricityProvidersList = new ArrayList<>();
    private BillPaymentsBaseListAdapter adapter;
    /**
     * Holds every provider from the last successful response; `prepaid` passes it to the details
     * screen.
     */
    private ArrayList<ElectricityProviders> providersArrayList = new ArrayList<>();
    /**
     * Starts false and becomes true after the first successful response; from then on
     * `getElectricityDetails` skips the centre progress layout and relies on the swipe spinner.
     */
    private Boolean SWIPE_REFRESH_ACTIVE = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment gets no `onCreateOptionsMenu` or `onOptionsItemSelected`
        // callbacks.
        setHasOptionsMenu(true);
    }
    /**
     * Returns a fresh fragment with no arguments set.
     */
    public BillPaymentBaseFragment newInstance() {
        return new BillPaymentBaseFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.act_bill_payments_base, container, false);
        AppFlowTrack.appFlowLog("BillPaymentBaseFragment");
        // Must run before any bound field is touched, because it assigns the annotated views and
        // wires the click handlers.
        ButterKnife.bind(this, rootView);
        swipeRefreshLayout.setOnRefreshListener(this);

        liProgress.setVisibility(View.GONE);
        // A white three-dot bounce animation replaces the progress bar's default indeterminate
        // drawable.
        ThreeBounce threeBounce = new ThreeBounce();
        threeBounce.setColor(ContextCompat.getColor(inflater.getContext(), R.color.pdlg_color_white));
        progressBar.setIndeterminateDrawable(threeBounce);


        // The adapter keeps references to both lists, so later `clear` and `addAll` calls change
        // what it shows without building a new adapter.
        adapter = new BillPaymentsBaseListAdapter(getActivity(), electricityProvidersList,providersArrayList, "prepaid");
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        rvRecharge.setLayoutManager(mLayoutManager);
        rvRecharge.setAdapter(adapter);

        // Stays hidden until a response holds five or more providers.
        txBillPayments.setVisibility(View.GONE);

        //Load wallet balance and electricity providers
        Helper.getAdvisorWalletBalance(getActivity());
        getElectricityDetails();

        return rootView;
    }


    /**
     * Fetches the provider list and updates the grid; it is called on first load, on swipe, and
     * from both retry views. Retrofit delivers the callbacks on the main thread, so they touch
     * views directly.
     */
    private void getElectricityDetails(){
        liTop.setVisibility(View.GONE);
        if (!SWIPE_REFRESH_ACTIVE){
            liProgress.setVisibility(View.VISIBLE);
        }
        // Both lists are emptied before the request, so repeated loads from refresh or retry do
        // not append duplicates.
        electricityProvidersList.clear();
        providersArrayList.clear();
        // get electricity providers from server
        ApiInterfaceNodeMongo apiService =
                ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class);
        Call<ElectricityChannels> call = apiService.getElectricityChannels(Helper.authTokenFormat(),  Helper.userId(), Helper.appLanguage());

        Log.d("wwedwdfew", String.valueOf(call.request().url()));
        call.enqueue(new Callback<ElectricityChannels>() {
            @Override
            public void onResponse(Call<ElectricityChannels> call, Response<ElectricityChannels> response) {
                liProgress.setVisibility(View.GONE);

                // On a non-2xx reply the "message" field of the JSON error body is used; if the
                // body is not JSON or lacks that key, the HTTP reason phrase is used instead. For
                // example, an error body of {"message":"x"} gives "x".
                if (!response.isSuccessful())
                {
                    String errorMessage;
                    try {
                        //get errorBody string and parse it to JsonObject
                        JSONObject jsonObject    = new JSONObject(response.errorBody().string());
                        errorMessage = jsonObject.getString("message");
                    }
                    catch (Exception ex)
                    {
                        errorMessage = response.message();
                    }
                    //report the error
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "BillPaymentBaseFragment", call.request().url() + "", getContext());

                    //network error view
                    content_network_view.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    // Returning here leaves the top section hidden and both lists empty until a
                    // retry succeeds.
                    return;
                }
                liTop.setVisibility(View.VISIBLE);
                content_network_view.setVisibility(View.GONE);

                // show only the first four providers; the full list opens via "more"
                if (response.body().getElectricityProviders().size()>=5){
                    for (int i=0;i<4;i++){
                        electricityProvidersList.add(response.body().getElectricityProviders().get(i));
                        txBillPayments.setVisibility(View.VISIBLE);
                        txBillPayments.setText(R.string.more_dots);
                    }
                }
                else {
                    txBillPayments.setVisibility(View.GONE);
                    electricityProvidersList.addAll(response.body().getElectricityProviders());
                }
                // The full list is kept regardless of truncation, so "more" can always show
                // everything.
                providersArrayList.addAll(response.body().getElectricityProviders());
                // One notification is sent after both lists are filled.
                adapter.notifyDataSetChanged();


                SWIPE_REFRESH_ACTIVE = true;
                swipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<ElectricityChannels> call, Throwable t) {
                // Runs when no HTTP response arrives, such as an I/O error; it clears both
                // spinners and shows the network retry view.
                swipeRefreshLayout.setRefreshing(false);
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }});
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // These three items come from the host's menu and are hidden while this fragment is shown.
        menu.findItem(R.id.action_notifications).setVisible(false);
        menu.findItem(R.id.action_recharge_remainder).setVisible(false);
        menu.findItem(R.id.action_cart).setVisible(false);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            // The info item opens the instructions keyed "bill_payments".
            Helper.readRechargeInstructions(getActivity(), "bill_payments");
        }
        else if (item.getItemId() == R.id.action_bills_remainder){
            Intent intent_noification = new Intent(getActivity(), RechargeNotifyDetailActivity.class);
            // Opens the reminder detail screen with the trigger set to "electricity".
            intent_noification.putExtra(AppConstants.APP_NOTIFY_TRIGGER_EXTRA, "electricity");
            startActivity(intent_noification);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.txPassbook)
    public void passbook(View view){
        IntentFlow.from(getActivity()).to(AdvisorWalletActivity.class);

    }
    @Override
    public void onRefresh() {
        getElectricityDetails();
    }

    @OnClick(R.id.liDataError)
    public void dataError(View view){
        // Hides the empty view, then reloads.
        content_empty_view.setVisibility(View.GONE);
        getElectricityDetails();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view){
        // Hides the network view before reloading; `onResponse` or `onFailure` shows it again if
        // the load fails again.
        content_network_view.setVisibility(View.GONE);
        getElectricityDetails();
    }

    @OnClick(R.id.txBillPayments)
    public void prepaid(View view){
        // Opens the details screen with the full provider list, with no provider chosen: empty
        // strings, zeros and false, id "100" and view type "electricity".
        Intent intentBills = new Intent (getActivity(), BillsDetailsActivity.class);
        intentBills.putExtra("data_list_bills", providersArrayList );
        intentBills.putExtra("data_choosen","");
        intentBills.putExtra("data_choosen_id", "100");
        intentBills.putExtra("data_choosen_value",0);
        intentBills.putExtra("data_choosen_amount_min",0);
        intentBills.putExtra("data_choosen_amount_max",0);
        intentBills.putExtra("data_choosen_provider_code","");
        intentBills.putExtra("data_choosen_number_min",0);
        intentBills.putExtra("data_choosen_number_max",0);
        intentBills.putExtra("data_choosen_showBillingUnits",false);
        intentBills.putExtra("data_choosen_preferred_provider","");
        intentBills.putExtra("view_type", "electricity");
        intentBills.putExtra("sample_bill", "");
        startActivity(intentBills);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen on every resume as well as in `onCreateView`.
        AppFlowTrack.appFlowLog("BillPaymentBaseFragment");

    }
}
