/*
 * Loads the orders whose status argument is "order_completed" into a grid backed by
 * OrderListAdapter over one list field. onCreateView binds the views, sets the adapter and calls
 * getOrdersList. getOrdersList shows the progress panel, sends the request and sets the row click
 * handler. The response callback clears the list, then refills it, shows the empty or network
 * panel, or hands a 401 to Helper.tokenExpired. The retry panels and the row click follow the same
 * path, and the click stores the order id before opening OrderViewActivity.
 */
package com.eltedex.associate.associateFlow.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.OrderViewActivity;
import com.eltedex.associate.associateFlow.adapters.OrderListAdapter;
import com.eltedex.associate.associateFlow.model.orders.OrderListDetailsModel;
import com.eltedex.associate.associateFlow.model.orders.OrderListModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersCompletedListFragment extends Fragment {

    /**
     * Shared with the adapter by reference, and refilled in place on each response.
     */
    private List<OrderListDetailsModel> orderListDetailsModels = new ArrayList<OrderListDetailsModel>();

    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * A static field shared by every instance; onDestroyView clears it only when it still belongs
     * to this view's grid.
     */
    public static OrderListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed for onCreateOptionsMenu, which clears the menu, to be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag_orders, container, false);
        // Populates the @BindView fields and @OnClick wiring; every view access below depends on
        // it.
        ButterKnife.bind(this, rootView);

        adapter = new OrderListAdapter(getActivity(), orderListDetailsModels);

        listView.setAdapter(adapter);
        // Fetches on each view creation, so a recreated view always reloads.
        getOrdersList();

        return rootView;
    }

    /**
     * Each call issues a fresh request and replaces the item click listener, and the two retry
     * handlers depend on this.
     */
    private void getOrdersList() {

        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);

        // Status "order_completed" is the only argument that differs from the sibling order
        // fragments.
        final Call<OrderListModel> orderListModelCall = apiService.ordersList(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                Helper.userId(),
                "order_completed");

        orderListModelCall.enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                // Notifies through the grid's own adapter rather than the static field, so this
                // path still works after onDestroyView cleared that field. The early notify leaves
                // the grid empty if the response is an error.
                orderListDetailsModels.clear();
                ((OrderListAdapter) listView.getAdapter()).notifyDataSetChanged();

                liProgress.setVisibility(View.GONE);

                // Checked before isSuccessful, so an unauthorized reply only triggers
                // Helper.tokenExpired and shows no panel.
                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                } else {

                    if (response.isSuccessful()) {
                        //success

                        if (response.body().getOrderListDetailsModels().size() == 0) {
                            // With zero orders the list stays empty and only the empty panel is
                            // shown.
                            content_empty_view.setVisibility(View.VISIBLE);
                        } else {
                            // New rows are appended to the cleared list, and the grid is redrawn
                            // through its adapter.
                            orderListDetailsModels.addAll(response.body().getOrderListDetailsModels());
                            ((OrderListAdapter) listView.getAdapter()).notifyDataSetChanged();
                        }
                    } else {
                        String errorMsg;

                        // Takes "message" from a JSON error body. For example, {"message":"Bad
                        // token"} gives "Bad token", and any parse failure falls back to the HTTP
                        // reason phrase.
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            errorMsg = jObjError.getString("message");
                        } catch (Exception e) {
                            errorMsg = response.message();
                        }

                        // The report carries the status code, the message, this class name and the
                        // request URL.
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg,
                                "OrdersCompletedListFragment", "" + orderListModelCall.request().url(),
                                getActivity());

                        content_network_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderListModel> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                // Transport failures and HTTP errors share the network panel, whose tap calls
                // networkError.
                content_network_view.setVisibility(View.VISIBLE);
            }
        });


        //Item click
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the id from the tapped row's txId TextView, so it depends on the adapter
                // filling that view.
                String orderId = ((TextView) view.findViewById(R.id.txId)).getText().toString();

                // The order id reaches OrderViewActivity only through HelpRemember, because no
                // intent extras are set.
                HelpRemember.putString(AppConstants.ORDER_ID, orderId);

                IntentFlow.from(getActivity()).to(OrderViewActivity.class);
                // Applied after the start so these animations replace the default transition.
                getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items that the activity or other fragments added while this fragment is shown.
        menu.clear();
    }

    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        content_empty_view.setVisibility(View.GONE);
        getOrdersList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getOrdersList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs this class name every time the fragment resumes.
        AppFlowTrack.appFlowLog("OrdersCompletedListFragment");
    }

    @Override
    public void onDestroyView() {
        // Clears the static field only if it still points at this grid's adapter, so a newer
        // instance that already replaced it keeps its own. The null check covers an unbound
        // listView.
        if (listView != null && listView.getAdapter() == adapter) {
            adapter = null;
        }
        super.onDestroyView();
    }
}
