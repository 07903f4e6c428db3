/*
 * One page of a paged missed-call list. Each instance receives a page index, maps it to a pair of
 * status and type filters, and loads the matching missed calls for the current village into a
 * grid. While loading it shows a progress panel, then either fills the shared adapter, shows an
 * empty view, or shows a network view. Tapping either of those views hides it and reloads. The
 * options menu is cleared, so this page adds no menu items.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.MissedCallsListAdapter;
import com.eltedex.associate.associateFlow.model.missedcall.MissedCallListDetailsModel;
import com.eltedex.associate.associateFlow.model.missedcall.MissedCallListModel;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissedCallListFragment extends Fragment {
    /**
     * This page's adapter (one per page: a shared static one would announce a page's calls to the
     * page created last, leaving the others' grids empty).
     */
    public MissedCallsListAdapter adapter;
    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    private int page;
    private List<MissedCallListDetailsModel> missedCallListDetailsModells = new ArrayList<>();
    /**
     * These two values are sent as the two filter parameters of missedCallList. An empty string
     * means that filter has no value.
     */
    private String MISSED_CALL_STATUS_FILTER = "";
    private String MISSED_CALL_TYPE_STATUS_FILTER = "";

    public MissedCallListFragment() {
    }

    /**
     * The page index is stored in the arguments bundle under someInt so it survives fragment
     * recreation. onCreate reads it back.
     */
    public static MissedCallListFragment newInstance(int page) {
        MissedCallListFragment fragment = new MissedCallListFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Defaults to 0 when the key is absent, which selects the first filter set.
            page = getArguments().getInt("someInt", 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the fragment take part in the options menu, so onCreateOptionsMenu is called for
        // it.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_missed_calls, container, false);
        ButterKnife.bind(this, view);
        adapter = new MissedCallsListAdapter(getActivity(), missedCallListDetailsModells);
        listView.setAdapter(adapter);
        // Page 0 sends type new, page 1 sends status product_enquiry, and page 2 sends both empty.
        // Any other index keeps the current values, which start as empty strings.
        if (page == 0) {
            MISSED_CALL_STATUS_FILTER = "";
            MISSED_CALL_TYPE_STATUS_FILTER = "new";
        } else if (page == 1) {
            MISSED_CALL_STATUS_FILTER = "product_enquiry";
            MISSED_CALL_TYPE_STATUS_FILTER = "";
        } else if (page == 2) {
            MISSED_CALL_STATUS_FILTER = "";
            MISSED_CALL_TYPE_STATUS_FILTER = "";
        }
        // Runs on every view creation, so returning to this page after its view was destroyed
        // reloads the list.
        getMissedCallList();
        return view;
    }


    private void getMissedCallList() {
        liProgress.setVisibility(View.VISIBLE);
        Call<MissedCallListModel> missedCallListModelCall = ApiClient.getClient(true).create(ApiInterface.class).missedCallList(Helper.authTokenFormat(),
                Helper.appLanguage(), "Android", Helper.villageSearchID(), MISSED_CALL_STATUS_FILTER, MISSED_CALL_TYPE_STATUS_FILTER);
        missedCallListModelCall.enqueue(new Callback<MissedCallListModel>() {
            @Override
            public void onResponse(Call<MissedCallListModel> call, Response<MissedCallListModel> response) {
                // Cleared on every response, so a retry never appends to earlier rows. There is no
                // goBack flag here, so navigation is not blocked while loading.
                missedCallListDetailsModells.clear();
                adapter.notifyDataSetChanged();
                liProgress.setVisibility(View.GONE);
                // A 401 is checked before isSuccessful and goes to Helper.tokenExpired without
                // showing the empty or network view.
                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                } else if (response.isSuccessful()) {
                    if (response.body().getMissedCallListDetailsModels().size() == 0) {
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else {
                        missedCallListDetailsModells.addAll(response.body().getMissedCallListDetailsModels());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String err;
                    try {
                        // The error body is read as JSON with a message field. Any read or parse
                        // failure falls back to the HTTP status message.
                        JSONObject errObj = new JSONObject(response.errorBody().string());
                        err = errObj.getString("message");
                    } catch (Exception e) {
                        err = response.message();
                    }
                    // The report is tagged with this fragment's name and includes the URL of the
                    // request that was enqueued.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), err, "MissedCallListFragment", "" + missedCallListModelCall.request().url(), getActivity());
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MissedCallListModel> call, Throwable t) {
                // Transport failures show the network view but, unlike HTTP errors, send no
                // report.
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Removes every item in the menu at this point, including items added earlier by the host
        // or other fragments.
        menu.clear();
    }

    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        // Hides the empty view before reloading with the same page filters, so a new empty result
        // can show it again.
        content_empty_view.setVisibility(View.GONE);
        getMissedCallList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        content_network_view.setVisibility(View.GONE);
        getMissedCallList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the fragment name each time it resumes.
        AppFlowTrack.appFlowLog("MissedCallListFragment");
    }
}
