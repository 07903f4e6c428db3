/*
 * Shows a paged customer list for Helper.userId() in a RecyclerView and lets callers swap it for
 * search results. onCreateView resets the stored next id to "1", gives the adapter
 * custListDetailsModels and loads the first page; further pages load when the scroll provider
 * fires its load-more callback. Both loaders share custListDetailsModels, the adapter and
 * IS_PAGINATION_ENABLED: a search turns paging off, and the next getCustomerList then clears the
 * list and starts again from page "1". Retry taps on the empty and network views call
 * getCustomerList again.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.CustomersListAdapter;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListDetailsModel;
import com.eltedex.associate.associateFlow.model.cusdetails.CustListModel;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.functions.InfiniteScrollRecycler.OnLoadMoreListener;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerListFragment extends Fragment {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * Given to the adapter at creation; both loaders clear or append to this same list and then
     * notify the adapter.
     */
    private List<CustListDetailsModel> custListDetailsModels = new ArrayList<>();
    public CustomersListAdapter adapter;
    /**
     * True while more server pages may follow. It goes false when a page reports next id 0 or a
     * search runs; while false, load-more events request nothing and the next getCustomerList
     * restarts from page "1".
     */
    private Boolean IS_PAGINATION_ENABLED = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed for onCreateOptionsMenu below to be called, so the listed menu items can be
        // hidden.
        setHasOptionsMenu(true);
    }

    public CustomerListFragment newInstance() {
        return new CustomerListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_customers, container, false);
        ButterKnife.bind(this, rootView);

        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        // Resets the page cursor so each new view starts from the first page, even if an earlier
        // view had advanced it.
        HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, "1");
        adapter = new CustomersListAdapter(getActivity(), this.custListDetailsModels);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(linearLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);
        // Does nothing once paging is off, so no request follows the last page or a search.
        infiniteScrollProvider.attach(listView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Log.e("djbvhjds", "is called");
                if (IS_PAGINATION_ENABLED) {
                    getCustomerList();
                }
            }
        });
        // Loads the first page at once rather than waiting for a scroll event.
        getCustomerList();

        return rootView;
    }

    /**
     * Appends the next page of 20 customers. If paging was off (after a search or after the final
     * page), it first clears the rows and resets the cursor to "1", so search hits and list pages
     * are never mixed.
     */
    public void getCustomerList() {
        if (!IS_PAGINATION_ENABLED) {
            this.custListDetailsModels.clear();
            adapter.notifyDataSetChanged();
            HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, "1");
        }

        // Turned on before the request so later scroll loads work; the reply may turn it off
        // again.
        IS_PAGINATION_ENABLED = true;

//        Loading progress
        liProgress.setVisibility(View.VISIBLE);

        final Call<CustListModel> custListModelCall = ApiClient.getClient(true)
                .create(ApiInterface.class).customerList(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), "20", Helper.customerListNextTokenId());

        custListModelCall.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(@NonNull Call<CustListModel> call, @NonNull Response<CustListModel> response) {
                liProgress.setVisibility(View.GONE);

                // A 401 hands off to Helper.tokenExpired and skips every list and view update.
                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                    return;
                }

                if (response.isSuccessful()) {
                    // An empty page shows the empty view and leaves the rows, cursor and flag as
                    // they were.
                    if (response.body().getCustListDetailModels().size() == 0) {
//                        show the empty view here
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else {
                        // Next id 0 marks the last page. Example: a reply with next id 21 stores
                        // "21" for the next load; a later reply with 0 turns paging off, so no
                        // more loads are made.
                        if (response.body().getNextId() == 0) {
                            IS_PAGINATION_ENABLED = false;
                        } else {
                            IS_PAGINATION_ENABLED = true;
                            HelpRemember.putString(AppConstants.CUSTOMER_LIST_NEXT_ID, String.valueOf(response.body().getNextId()));
                        }

                        // Appends rather than replaces, so earlier pages stay in view.
                        custListDetailsModels.addAll(response.body().getCustListDetailModels());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String message;
                    // Prefers the "message" field of a JSON error body; any failure reading or
                    // parsing it falls back to the HTTP reason phrase.
                    try {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }
                    ErrorCatch.sendErrorReport("" + response.code(), message, "CustomerListFragment", custListModelCall.request().url() + "", getActivity());

//                    show the No network view here
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustListModel> call, @NonNull Throwable t) {
                liProgress.setVisibility(View.GONE);
//                show the No network view here
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Replaces the rows with up to 100 matches for search_string. Paging goes off first, so
     * load-more events cannot append list pages to the results.
     */
    public void getCustomerSearchList(String search_string) {
        IS_PAGINATION_ENABLED = false;
//        Loading progress
        liProgress.setVisibility(View.VISIBLE);

        final Call<CustListModel> custListModelCall = ApiClient.getClient(true)
                .create(ApiInterface.class).customerSearchList(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), "100", search_string);

        custListModelCall.enqueue(new Callback<CustListModel>() {
            @Override
            public void onResponse(@NonNull Call<CustListModel> call, @NonNull Response<CustListModel> response) {
                liProgress.setVisibility(View.GONE);

                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                    return;
                }

                if (response.isSuccessful()) {

                    // Cleared only on a successful reply, so a failed search keeps the current
                    // rows.
                    custListDetailsModels.clear();

                    if (response.body().getCustListDetailModels().size() == 0) {
//                        no matches: show the cleared list
                        adapter.notifyDataSetChanged();
                    } else {
                        custListDetailsModels.addAll(response.body().getCustListDetailModels());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String message;
                    try {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    // Unlike getCustomerList, an HTTP error here is only reported and shows no
                    // network view.
                    ErrorCatch.sendErrorReport("" + response.code(), message, "CustomerListFragment", custListModelCall.request().url() + "", getActivity());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustListModel> call, @NonNull Throwable t) {
                liProgress.setVisibility(View.GONE);
//            show the No network view here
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Each findItem result is used directly, so the menu must already contain all five ids
        // when this runs.
        menu.findItem(R.id.action_notifications).setVisible(false);
        menu.findItem(R.id.action_wallet).setVisible(false);
        menu.findItem(R.id.action_info).setVisible(false);

        menu.findItem(R.id.action_recharge_remainder).setVisible(false);
        menu.findItem(R.id.action_bills_remainder).setVisible(false);
    }

    /**
     * Hides the empty view and asks again; since paging is still on after an empty page, the
     * stored cursor is reused and the same page is requested.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View view) {
//        view gone
        content_empty_view.setVisibility(View.GONE);

//        try to get the customer list again
        getCustomerList();
    }

    /**
     * After a failed list load the flag is unchanged, so this repeats that request; after a failed
     * search the flag is off, so it clears the rows and restarts from page "1".
     */
    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
//        view gone
        content_network_view.setVisibility(View.GONE);

//        try to get the customer list again
        getCustomerList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this screen in the app flow log each time the fragment resumes.
        AppFlowTrack.appFlowLog("CustomerListFragment");
    }
}
