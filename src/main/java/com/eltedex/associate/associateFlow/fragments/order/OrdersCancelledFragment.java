/*
 * Loads the orders whose status argument is "order_cancelled" and shows them in a grid.
 * onCreateView binds the views, builds an OrderListAdapter over the one list field and calls
 * getOrdersList. getOrdersList shows the progress panel, sends the request and sets the row click
 * handler. The callback clears the list, then either refills it, shows the empty panel, shows the
 * network panel, or passes a 401 to Helper.tokenExpired. Tapping either error panel hides it and
 * runs getOrdersList again, and tapping a row stores its order id and opens OrderViewActivity.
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

public class OrdersCancelledFragment extends Fragment {

    /**
     * The adapter reads this same list instance, so the callback changes it in place and then
     * calls notifyDataSetChanged for the grid to redraw.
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
     * Static, so every instance of this class shares one reference. onDestroyView sets it to null,
     * and onResponse checks for null before notifying.
     */
    public static OrderListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call onCreateOptionsMenu is never called, so the menu would not be cleared.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.frag_orders, container, false);
        // Fills the @BindView fields and wires the @OnClick methods; listView and the panels are
        // null until this runs.
        ButterKnife.bind(this, rootView);

        adapter = new OrderListAdapter(getActivity(), orderListDetailsModels);

        listView.setAdapter(adapter);
        // Runs on every view creation, so coming back to the fragment after its view was destroyed
        // fetches the list again.
        getOrdersList();

        return rootView;
    }

    /**
     * Each call builds a client, sends a new request and installs a new row click listener, so the
     * retry handlers re-run the whole load.
     */
    private void getOrdersList() {

        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);

        // The last argument, the status string, is the only request argument that differs between
        // the three order list fragments.
        final Call<OrderListModel> orderListModelCall = apiService.ordersList(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                Helper.userId(),
                "order_cancelled");

        // enqueue returns at once, and Retrofit on Android calls back on the main thread, which is
        // why the callback can touch views.
        orderListModelCall.enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                // The list is cleared and the grid notified before any branch, so a reload never
                // appends to old rows and an error response leaves the grid empty.
                orderListDetailsModels.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                liProgress.setVisibility(View.GONE);

                // A 401 is checked before isSuccessful, so an expired token goes to
                // Helper.tokenExpired and no error panel is shown.
                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                } else {

                    if (response.isSuccessful()) {
                        //success

                        if (response.body().getOrderListDetailsModels().size() == 0) {
                            // With zero orders the list stays cleared and only the empty panel
                            // appears.
                            content_empty_view.setVisibility(View.VISIBLE);
                        } else {
                            orderListDetailsModels.addAll(response.body().getOrderListDetailsModels());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        String errorMsg;

                        // Reads "message" from a JSON error body. For example, {"message":"Not
                        // allowed"} gives "Not allowed", while a non-JSON body or a missing key
                        // throws and falls back to the HTTP reason phrase.
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            errorMsg = jObjError.getString("message");
                        } catch (Exception e) {
                            errorMsg = response.message();
                        }

                        // Sends the status code as text, the message, this class name and the
                        // request URL.
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg,
                                "OrdersCancelledFragment", "" + orderListModelCall.request().url(),
                                getActivity());

                        // HTTP errors other than 401 show the same network panel that onFailure
                        // uses.
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderListModel> call, Throwable t) {
                // Runs when no usable response arrives, such as a connection error or a body that
                // cannot be converted.
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });


        //Item click
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is read from the row's txId TextView, not from the list by position, so
                // it relies on the adapter writing the id into that view.
                String orderId = ((TextView) view.findViewById(R.id.txId)).getText().toString();

                // OrderViewActivity is opened without extras, so the order id reaches it only
                // through HelpRemember under ORDER_ID.
                HelpRemember.putString(AppConstants.ORDER_ID, orderId);
                IntentFlow.from(getActivity()).to(OrderViewActivity.class);
                // Called right after starting the activity, so the two animations replace the
                // default transition for that start.
                getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already added by the activity or other fragments while this fragment's
        // menu is active.
        menu.clear();
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        content_empty_view.setVisibility(View.GONE);
        // Hides the empty panel first so it does not stay visible over a reload that returns rows.
        getOrdersList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        content_network_view.setVisibility(View.GONE);
        // Hides the network panel first, and the callback shows it again if the retry also fails.
        getOrdersList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared adapter unconditionally, so a response that arrives after the view is
        // gone skips notifyDataSetChanged.
        adapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs this class name on every resume, including a return from OrderViewActivity.
        AppFlowTrack.appFlowLog("OrdersCancelledFragment");
    }
}
