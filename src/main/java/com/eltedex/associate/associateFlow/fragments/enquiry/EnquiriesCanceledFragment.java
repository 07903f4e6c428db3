/*
 * Fetches the current user's enquiry list with the "enquiry_cancel" filter and shows it in a grid,
 * with progress, empty and network-error overlays. onCreateView binds the views, puts an adapter
 * over the fragment's one list and calls getEnquiriesList. That method's Retrofit callback clears
 * the list, refills it and notifies the adapter. Tapping an error overlay hides it and calls
 * getEnquiriesList again. Tapping a row saves that row's id text under AppConstants.ENQUIRY_ID and
 * then opens EnquiryViewActivity. The fragment also empties the options menu.
 */
package com.eltedex.associate.associateFlow.fragments.enquiry;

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
import com.eltedex.associate.associateFlow.activity.EnquiryViewActivity;
import com.eltedex.associate.associateFlow.adapters.EnquiresListAdapter;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListDetailsModel;
import com.eltedex.associate.associateFlow.model.enquiries.EnquiryListModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnquiriesCanceledFragment extends Fragment {

    /**
     * Set to false when a request starts and back to true in either callback, so it is true
     * whenever no request from this fragment is pending.
     */
    Boolean goBack = true;
    @BindView(R.id.listView)
    GridView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * Backing list handed to the adapter. The callbacks change this list in place and then notify
     * the adapter, and it is never replaced. Because it belongs to the fragment and not the view,
     * a recreated view shows the old rows until the next response clears them.
     */
    private List<EnquiryListDetailsModel> enquiryListDetailsModels = new ArrayList<>();
    /**
     * This fragment's adapter; every onCreateView replaces it with the adapter of the new view.
     */
    public EnquiresListAdapter adapter;

    /**
     * Turning on the options menu makes the fragment receive onCreateOptionsMenu, where the menu
     * is cleared.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Menu
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.frag_enquiries_list, container, false);
        // Must run before listView or the overlays are touched, because those fields are null
        // until binding assigns them.
        ButterKnife.bind(this, rootView);

        // Get List :-
        adapter = new EnquiresListAdapter(getActivity(), enquiryListDetailsModels, "enquiry");
        listView.setAdapter(adapter);
        // Called after setAdapter, so the notify calls in the callback reach the adapter that is
        // on screen.
        getEnquiriesList();
        return  rootView;
    }

    /**
     * Shows the progress overlay, starts the request without blocking, and then sets the row click
     * listener. Each call (on view creation or on an error-overlay tap) sets a new listener that
     * replaces the old one.
     */
    private void getEnquiriesList(){
        goBack = false;
        // Progress
        liProgress.setVisibility(View.VISIBLE);

        // Call
        ApiInterface api = ApiClient.getClient(true).create(ApiInterface.class);
        // Passes, in order, the formatted auth token, the app language, the literal "Android", the
        // user id and the "enquiry_cancel" filter. The other two fragments differ only in this
        // last argument.
        Call<EnquiryListModel> call = api.enquiriesList(Helper.authTokenFormat(), Helper.appLanguage(), "Android", Helper.userId(), "enquiry_cancel");
        // enqueue returns at once. On Android, Retrofit delivers the callbacks on the main thread,
        // so they can change views directly.
        call.enqueue(new Callback<EnquiryListModel>() {
            @Override
            public void onResponse(Call<EnquiryListModel> call, Response<EnquiryListModel> response) {
                goBack = true;
                // Clear List :-
                enquiryListDetailsModels.clear();
                // The list is cleared before any status check, so old rows disappear even when the
                // outcome is a 401, an error or an empty list.
                adapter.notifyDataSetChanged();
                // Progress
                liProgress.setVisibility(View.GONE);

                // A 401 goes to Helper.tokenExpired and returns without showing an overlay or
                // sending an error report.
                if(response.code() == 401){
                    Helper.tokenExpired(getActivity());
                    return;
                } else if(!response.isSuccessful()){
                    String errorMsg;
                    // Reads "message" from a JSON error body. For example, {"message":"Invalid
                    // user"} gives "Invalid user". If the body is missing, is not JSON or has no
                    // such key, the exception falls back to the HTTP reason phrase.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorMsg = jObjError.getString("message");
                    } catch (Exception e) {
                        errorMsg = response.message();
                    }
                    // Reports the status code as text, the message, this fragment's name and the
                    // request URL.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMsg, "EnquiriesCanceledFragment", call.request().url()+"", getActivity());

                    // Server errors reuse the network overlay, so tapping liNetworkError retries
                    // them too.
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }

                // A successful response with zero items shows the empty overlay instead of a blank
                // grid.
                if(response.body().getEnquiryListDetailsModels().size() == 0){
                    content_empty_view.setVisibility(View.VISIBLE);
                    return;
                }

                enquiryListDetailsModels.addAll(response.body().getEnquiryListDetailsModels());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<EnquiryListModel> call, Throwable t) {
                // Runs when no HTTP response arrives. It does not report the error; it only shows
                // the network overlay, and tapping it retries.
                goBack = true;
                // Progress
                liProgress.setVisibility(View.GONE);

                content_network_view.setVisibility(View.VISIBLE);
            }
        });

        // Row Click :-
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The id comes from the row's txId TextView and not from position, so the
                // adapter's row layout must put the enquiry id there.
                String listSId = ((TextView) view.findViewById(R.id.txId)).getText().toString();
                HelpRemember.putString(AppConstants.ENQUIRY_ID, listSId);
                IntentFlow.from(getActivity()).to(EnquiryViewActivity.class);
                getActivity().overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    // Menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items that were already added to the shared menu, so no options appear while this
        // fragment adds its own menu.
        menu.clear();
    }

    @OnClick(R.id.liDataError)
    public void dataError(){
        content_empty_view.setVisibility(View.GONE);
        getEnquiriesList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(){
        content_network_view.setVisibility(View.GONE);
        getEnquiriesList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs this fragment's name each time it resumes, including returns from
        // EnquiryViewActivity.
        AppFlowTrack.appFlowLog("EnquiriesCanceledFragment");
    }
}
