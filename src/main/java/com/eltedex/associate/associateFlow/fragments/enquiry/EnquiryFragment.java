/*
 * Shows the enquiries list as a paged, scrolling list. onCreateView binds the layout, attaches the
 * adapter over this fragment's list, resets the stored page cursor and fetches the first page.
 * Later fetches come from the infinite-scroll listener or a tap on a status panel.
 * getEnquiriesList does all loading: it appends returned rows, stores the next cursor and sets
 * IS_PAGINATION_ENABLED to decide whether scrolling may ask for more.
 */
package com.eltedex.associate.associateFlow.fragments.enquiry;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.eltedex.associate.associateFlow.adapters.enquiry.EnquiresListAdapterNew;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListModel;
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

public class EnquiryFragment extends Fragment {

    @BindView(R.id.listView)
    RecyclerView listView;
    /**
     * Static, so one adapter is shared by all instances; each onCreateView replaces it with an
     * adapter over the current instance's list.
     */
    public static EnquiresListAdapterNew adapter;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * Backs the adapter directly: rows are appended here and the adapter is told to redraw, so the
     * list must not be replaced by a new object.
     */
    private List<EnquiryListDetailsModel> enquiryListDetailsModels = new ArrayList<>();
    /**
     * True while more pages may exist; becomes false when a response carries a next id of 0, which
     * stops scroll-triggered loads until a retry tap restarts from the first page.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    private FragmentActivity myContext;

    public EnquiryFragment() { }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        myContext = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    public EnquiryFragment newInstance() {
        return new EnquiryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_enquiries, container, false);
        ButterKnife.bind(this, rootView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new EnquiresListAdapterNew(getActivity(), enquiryListDetailsModels);

        listView.setLayoutManager(mLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);

        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();
        // Resets the stored cursor to "1" and empties the list, so a recreated view starts from
        // the first page rather than appending to old rows.
        HelpRemember.putString(AppConstants.ENQUIRY_PAGINATION, "1");
        enquiryListDetailsModels.clear();
        infiniteScrollProvider.attach(listView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scroll events after the last page are ignored here, so the reset branch in
                // getEnquiriesList is reached only through dataError, liNetworkError or
                // onCreateView.
                if (IS_PAGINATION_ENABLED) {
                    getEnquiriesList();
                }
            }
        });

        getEnquiriesList();
        return rootView;
    }

    private void getEnquiriesList() {
        // A false flag means the last page was already loaded, so this call is a fresh reload.
        // Example: pages return next ids 42 then 0; a later retry tap clears those rows and
        // restarts at "1".
        if(!IS_PAGINATION_ENABLED) {
            enquiryListDetailsModels.clear();
            adapter.notifyDataSetChanged();
            HelpRemember.putString(AppConstants.ENQUIRY_PAGINATION, "1");
        }
        IS_PAGINATION_ENABLED = true;

        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<EnquiryListModel> call =
                apiService.enquiriesListNoStatus(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(),
                        "20", Helper.enquiryListNextTokenId());

        Log.d ("edaeda", String. valueOf (call. request().url()));
        call.enqueue(new Callback<EnquiryListModel>() {
            @Override
            public void onResponse(Call<EnquiryListModel> call, Response<EnquiryListModel> response) {
                liProgress.setVisibility(View.GONE);
                // On 401 the session handler runs, and neither the list nor any status panel is
                // updated.
                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                    return;
                }
                if (response.isSuccessful()) {
                    // An empty page shows the empty panel and returns before the flag or cursor
                    // change. This relies on a successful response having a body.
                    if (response.body().getEnquiryListDetailsModels().size() == 0) {
                        content_empty_view.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A next id of 0 ends paging; any other value is saved as the cursor, e.g.
                    // next id 40 is stored as "40".
                    if (response.body().getNextId() == 0) {
                        IS_PAGINATION_ENABLED = false;
                    } else {
                        IS_PAGINATION_ENABLED = true;
                        HelpRemember.putString(AppConstants.ENQUIRY_PAGINATION, String.valueOf(response.body().getNextId()));
                    }
                    enquiryListDetailsModels.addAll(response.body().getEnquiryListDetailsModels());
                    adapter.notifyDataSetChanged();
                } else {
                    String errorMessage;
                    // Reads the "message" field of a JSON error body. Any failure, such as a
                    // missing body, non-JSON text or no such key, falls back to the HTTP status
                    // message.
                    try {
                        JSONObject errorResponse = new JSONObject(response.errorBody().string());
                        errorMessage = errorResponse.getString("message");
                    } catch (Exception e) {
                        errorMessage = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage, "EnquiryFragment", call.request().url() + "", getActivity());
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<EnquiryListModel> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                Log.d("edaeda", String. valueOf (t.getMessage()));
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the shared menu, so this screen shows no options menu
        // entries.
        menu.clear();
    }

    @OnClick(R.id.liDataError)
    public void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getEnquiriesList();
    }

    @OnClick(R.id.liNetworkError)
    public void liNetworkError() {
        content_network_view.setVisibility(View.GONE);
        getEnquiriesList();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppFlowTrack.appFlowLog("EnquiryFragment");
    }
}
