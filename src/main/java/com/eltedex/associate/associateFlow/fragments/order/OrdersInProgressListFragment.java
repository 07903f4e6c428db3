/*
 * Loads the orders whose status argument is "order_progress" into a grid backed by
 * OrderListAdapter over a single list field. onCreateView binds the views, sets the adapter and
 * calls getOrdersList. getOrdersList shows the progress panel, enqueues the request and installs
 * the row click handler. The callback clears the list, refills it or shows the empty or network
 * panel, and hands a 401 to Helper.tokenExpired. Unlike the other two order fragments, a row tap
 * stores three values from the row, the order id, source and wish id, before opening
 * OrderViewActivity.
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

public class OrdersInProgressListFragment extends Fragment {

    /**
     * The adapter and the callback both use this one list, which is cleared and refilled in place.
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
     * Static and shared by all instances; onResponse null-checks it, and onDestroyView clears it
     * only when it matches this grid's adapter.
     */
    public static OrderListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets onCreateOptionsMenu run, where the menu is emptied.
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
        // Binds the views and click handlers, which must happen before listView.setAdapter below.
        ButterKnife.bind(this, rootView);

        adapter = new OrderListAdapter(getActivity(), orderListDetailsModels);

        listView.setAdapter(adapter);
        // Called on every view creation, so the list is refetched whenever the view is rebuilt.
        getOrdersList();

        return rootView;
    }

    /**
     * Each call sends a new request and replaces the row click listener; the retry handlers depend
     * on this to repeat the full load.
     */
    private void getOrdersList() {

        liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);

        // Status "order_progress" is the one argument that differs from the sibling order
        // fragments.
        final Call<OrderListModel> orderListModelCall = apiService.ordersList(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                Helper.userId(),
                "order_progress");

        // Retrofit delivers these callbacks on the main thread, so they can update views directly.
        orderListModelCall.enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                // Cleared and notified before branching, so a reload never keeps stale rows and an
                // error leaves the grid empty.
                orderListDetailsModels.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                liProgress.setVisibility(View.GONE);

                // A 401 is handled before isSuccessful, so the token expiry path shows no panel.
                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                } else {

                    // An empty list shows the empty panel.
                    if (response.isSuccessful()) {
                        //success

                        if (response.body().getOrderListDetailsModels().size() == 0) {
                            content_empty_view.setVisibility(View.VISIBLE);
                        } else {
                            // Appends to the cleared list, then notifies only if the shared
                            // adapter has not been cleared.
                            orderListDetailsModels.addAll(response.body().getOrderListDetailsModels());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        String errorMsg;

                        // Uses "message" from a JSON error body. For example,
                        // {"message":"Expired"} gives "Expired", and a parse failure falls back to
                        // the HTTP reason phrase.
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            errorMsg = jObjError.getString("message");
                        } catch (Exception e) {
                            errorMsg = response.message();
                        }

                        // Reports the status code, the message, this class name and the request
                        // URL.
                        ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg,
                                "OrdersInProgressListFragment", "" + orderListModelCall.request().url(),
                                getActivity());

                        // HTTP errors other than 401 show the same network panel as onFailure.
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
                // Reads the txId, txSource and txWishId TextViews of the tapped row and stores
                // them under ORDER_ID, SOURCE and MAKE_WISH_ID. The values come from the row views
                // rather than the list, so the adapter must fill all three.
                String orderId = ((TextView) view.findViewById(R.id.txId)).getText().toString();
                HelpRemember.putString(AppConstants.ORDER_ID, orderId);
                String source = ((TextView) view.findViewById(R.id.txSource)).getText().toString();
                HelpRemember.putString(AppConstants.SOURCE, source);
                String wishId = ((TextView) view.findViewById(R.id.txWishId)).getText().toString();
                HelpRemember.putString(AppConstants.MAKE_WISH_ID, wishId);

                // Opened without extras, so OrderViewActivity gets these values only through
                // HelpRemember.
                IntentFlow.from(getActivity()).to(OrderViewActivity.class);
                // Set right after the start, so these animations replace the default transition.
                getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Empties items added by the activity or other fragments while this fragment is shown.
        menu.clear();
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        // Hides the empty panel, then reloads, and the panel returns only if the list is still
        // empty.
        content_empty_view.setVisibility(View.GONE);
        getOrdersList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError() {
        // Hides the network panel; a failed retry shows it again through the callback.
        content_network_view.setVisibility(View.GONE);
        getOrdersList();
    }

    @Override
    public void onDestroyView() {
        // Clears the shared adapter only if it still belongs to this grid, so another instance
        // that replaced it keeps its reference.
        if (adapter == listView.getAdapter()) {
            adapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs this class name on every resume.
        AppFlowTrack.appFlowLog("OrdersInProgressListFragment");
    }
}
