/*
 * Shows a paged, searchable list of DMT remitters along with the user's wallet balance.
 * onCreateView binds the views, builds the adapter over the shared remittersList and attaches an
 * infinite-scroll hook. onResume and the search button reset that list and the stored page counter
 * before fetching again, and the scroll hook fetches further pages while IS_PAGINATION_ENABLED
 * stays true. getRemitterList keeps only the latest request current, appends each non-empty page
 * and turns pagination off at the first empty page. A training dialog opens on each view creation
 * until its Instructions button records DMT_TRAINING_FLOW.
 */
package com.eltedex.associate.myServices.dmt.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.RechargeTutoActivity;
import com.eltedex.associate.blockchain.WalletAddAmountActivity;
import com.eltedex.associate.functions.InfiniteScrollRecycler.InfiniteScrollProvider;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.dmt.activity.AddNewRemitterActivity;
import com.eltedex.associate.myServices.dmt.adapter.DMTRemittersAdapter;
import com.eltedex.associate.myServices.dmt.model.DMTRemittersData;
import com.eltedex.associate.myServices.dmt.model.DMTRemittersDataList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMTFragment extends Fragment {
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;

    @BindView(R.id.txNoData)
    TextView txNoData;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.txSearch)
    TextView txSearch;

    @BindView(R.id.txWallet)
    TextView txWallet;

    /**
     * Backing list passed to the adapter in onCreateView. It is cleared and appended in place, and
     * each change is followed by notifyDataSetChanged so the adapter shows it.
     */
    private List<DMTRemittersData> remittersList = new ArrayList<>();
    private DMTRemittersAdapter adapter;

    /**
     * True while more pages may exist. The scroll hook fetches only while it is set, and an empty
     * page from the server clears it.
     */
    private Boolean IS_PAGINATION_ENABLED = true;
    /**
     * Set to false while a remitter request is in flight, and back to true when the current
     * request answers or fails.
     */
    Boolean goBack = true;
    /**
     * Most recent request. Both callbacks compare against it, so results from an older, cancelled
     * request are dropped.
     */
    private Call<DMTRemittersDataList> remitterListCall;

    // NOTIFICATION
    private Boolean NOTIFICATION_TRIGGER = false;
    private String NOTIFICATION_TRIGGER_EXTRA = "NOTIFICATION_TRIGGER_EXTRA";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    public DMTFragment newInstance() {
        return new DMTFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("Asdafes", Helper.appLanguage());

        // Applies the app language to the default locale and to the activity's base resources
        // before inflating, so strings resolved from here on use that language.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources()
            .updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());

        View view = inflater.inflate(R.layout.act_dmt_remitter_list, container, false);
        ButterKnife.bind(this, view);

        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        liProgress.setVisibility(View.GONE);
        // The progress view is hidden first and also handed to the adapter; getRemitterList shows
        // it during a request and hides it in both callbacks.
        adapter = new DMTRemittersAdapter(getActivity(), remittersList, liProgress);

        final LinearLayoutManager layoutManagerclub = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvCycle.setLayoutManager(layoutManagerclub);
        rvCycle.setAdapter(adapter);

        // Pressing Close in the dialog leaves the flag unset, so the dialog opens again the next
        // time the view is created.
        if (!HelpRemember.getBoolean(AppConstants.DMT_TRAINING_FLOW, false)) {
            showInfo();
        }

        // Loads the next page from the scroll callback, but only while pagination is still
        // enabled, so scrolling past the last page sends no request.
        infiniteScrollProvider.attach(rvCycle, () -> {
            if (IS_PAGINATION_ENABLED) {
                getRemitterList();
            }
        });

        // Shows the stored balance as raw text with commas turned into dots, which stays as a
        // fallback if the parse below fails.
        txWallet.setText(getString(R.string.wallet_balance) + ":  ₹" +
            HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0").replace(",", "."));

        try {
            // Reformats the balance to two decimals. String.format uses the default locale, which
            // may print a comma separator, hence the replace: "1234.5" becomes "₹1234.50". A value
            // Double.valueOf cannot parse, such as one with a thousands comma, throws and keeps
            // the fallback text.
            Double AMOUNT = Double.valueOf(HelpRemember.getString(AppConstants.USER_WALLET_BALANCE, "0.00"));
            txWallet.setText(getString(R.string.wallet_balance) + ": ₹" + String.format("%.2f", AMOUNT).replace(",", "."));
        } catch (Exception e) {}

        return view;
    }

    private void getRemitterList() {
        goBack = false;

        // If called while pagination is disabled, empties the list and sets the stored page
        // counter back to "1"; the flag is then switched on for this request.
        if (!IS_PAGINATION_ENABLED) {
            remittersList.clear();
            HelpRemember.putString(AppConstants.DMT_REMITTER_PAGINATION, "1");
        }
        IS_PAGINATION_ENABLED = true;

        liProgress.setVisibility(View.VISIBLE);

        // Requests up to 20 remitters filtered by the trimmed search text, along with the auth
        // token, user id, language and the next-token id from Helper.
        Call<DMTRemittersDataList> remittersDataCall = ApiClient.getClientNodeMongo(true)
            .create(ApiInterfaceNodeMongo.class)
            .getDMTRemitterList(
                Helper.authTokenFormat(),
                Helper.userId(),
                Helper.appLanguage(),
                etSearch.getText().toString().trim(),
                Helper.dmtRemitterListNextTokenId(),
                "20");

        Log.d("wedwqdew", String.valueOf(remittersDataCall.request().url()));
        // Cancels any earlier request before recording this one, so a quick second search replaces
        // the first instead of mixing their results.
        if (remitterListCall != null) {
            remitterListCall.cancel();
        }
        remitterListCall = remittersDataCall;

        remittersDataCall.enqueue(new Callback<DMTRemittersDataList>() {
            @Override
            public void onResponse(Call<DMTRemittersDataList> call, Response<DMTRemittersDataList> response) {
                // Compares by identity: if another request has started since, this response
                // belongs to a stale call and must not touch the list or the views.
                if (remittersDataCall != remitterListCall) {
                    return;
                }
                goBack = true;
                liProgress.setVisibility(View.GONE);

                if (!response.isSuccessful()) {
                    String error;
                    try {
                        // Reads the server's JSON "message" field. If the body cannot be read or
                        // lacks that key, it falls back to the HTTP reason phrase.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        error = jObjError.getString("message");
                    } catch (Exception e) {
                        error = response.message();
                    }

                    ErrorCatch.sendErrorReport(
                        String.valueOf(response.code()),
                        error,
                        "RechargeNotifyDetailActivity",
                        "" + remittersDataCall.request().url(),
                        getActivity());

                    // Any unsuccessful response shows the network view; rows already on screen are
                    // left as they are.
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                content_network_view.setVisibility(View.GONE);
                // Only status 200 updates the list. Other successful codes just hide the network
                // view.
                if (response.code() == 200) {
                    // An empty page ends pagination. The no-data text appears only when nothing
                    // was loaded before, so an empty later page keeps the existing rows on screen.
                    if (response.body().getDmtRemittersData().size() == 0) {
                        if (remittersList.size() == 0) {
                            txNoData.setVisibility(View.VISIBLE);
                            txNoData.setText("No remitters are available");
                        }
                        IS_PAGINATION_ENABLED = false;
                    } else {
                        txNoData.setVisibility(View.GONE);
                        IS_PAGINATION_ENABLED = true;
                        // Adds one to the stored page counter for each non-empty page, e.g. "1"
                        // becomes "2"; a missing value is read as "0".
                        int pagination = Integer.parseInt(HelpRemember.getString(AppConstants.DMT_REMITTER_PAGINATION, "0"));
                        HelpRemember.putString(AppConstants.DMT_REMITTER_PAGINATION, String.valueOf(pagination + 1));
                    }
                    remittersList.addAll(response.body().getDmtRemittersData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<DMTRemittersDataList> call, Throwable t) {
                if (remittersDataCall != remitterListCall) {
                    return;
                }
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // A failure of the current call, including no network, shows the network view. The
                // failure that cancelling an older call produces is skipped by the check above.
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
        // Hides five items of the host's menu. The findItem results are used without a null check,
        // so the menu must already hold every one of these ids when this runs.
        MenuItem item0 = menu.findItem(R.id.action_notifications);
        item0.setVisible(false);

        MenuItem item1 = menu.findItem(R.id.action_wallet);
        item1.setVisible(false);

        MenuItem item2 = menu.findItem(R.id.action_recharge_remainder);
        item2.setVisible(false);

        MenuItem item3 = menu.findItem(R.id.action_bills_remainder);
        item3.setVisible(false);

        MenuItem item4 = menu.findItem(R.id.action_cart);
        item4.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item reopens the training dialog. The event still goes to the superclass, whose
        // result is returned.
        if (item.getItemId() == R.id.action_info) {
            showInfo();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showInfo() {
        PrettyDialog prettyDialog = new PrettyDialog(getActivity());
        prettyDialog.setTitle("DMT Training")
            .setMessage("Instructions for DMT")
            .setIcon(R.drawable.pdlg_icon_info)
            .setIconTint(R.color.pdlg_color_green)
            .addButton(
                "Instructions",
                R.color.pdlg_color_white,
                R.color.pdlg_color_green,
                () -> {
                    prettyDialog.dismiss();
                    // Storing the flag here stops onCreateView from opening the dialog on its own
                    // after this.
                    HelpRemember.putBoolean(AppConstants.DMT_TRAINING_FLOW, true);
                    Intent intent = new Intent(getActivity(), RechargeTutoActivity.class);
                    intent.putExtra("TITLE", "DMT - Instructions");
                    intent.putExtra("WEB_URL", "https://storage.example/files/DMT%20Training%20Manual.pdf");
                    startActivity(intent);
                })
            .addButton(
                getString(R.string.close),
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                prettyDialog::dismiss);
        // Touching outside or pressing back does not close the dialog; only its two buttons do.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception from show is ignored, and the dialog is then simply not shown.
        try {
            prettyDialog.show();
        } catch (Exception e) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        AppFlowTrack.appFlowLog("DMTFragment");
        // Every resume starts over from the first page: pagination on, list emptied, counter set
        // to "1". The wallet balance is then refreshed into txWallet.
        IS_PAGINATION_ENABLED = true;
        remittersList.clear();
        adapter.notifyDataSetChanged();
        HelpRemember.putString(AppConstants.DMT_REMITTER_PAGINATION, "1");
        getRemitterList();
        Helper.getAdvisorWalletBalance(getActivity(), txWallet);
    }

    @OnClick(R.id.txAddNewRemitter)
    void txAddNewRemitter() {
        startActivity(new Intent(getActivity(), AddNewRemitterActivity.class));
    }

    @OnClick(R.id.txSearch)
    void txSearch() {
        // Same reset as onResume, so a new search replaces the rows instead of adding to earlier
        // results. getRemitterList reads the query from etSearch.
        IS_PAGINATION_ENABLED = true;
        remittersList.clear();
        adapter.notifyDataSetChanged();
        HelpRemember.putString(AppConstants.DMT_REMITTER_PAGINATION, "1");
        getRemitterList();
    }

    @OnClick(R.id.txAddMoney)
    void txAddMoney() {
        // Opens the top-up screen, passing its labels and a minimum of "100" as strings.
        Intent intent = new Intent(getActivity(), WalletAddAmountActivity.class);
        intent.putExtra("ADD_AMOUNT_BUTTON", "ADD MONEY");
        intent.putExtra("ADD_AMOUNT_HEADER", "ADD MONEY");
        intent.putExtra("ADD_AMOUNT_MINIMUM", "100");
        intent.putExtra("PROCESSING_FEE_MESSAGE", "-");
        startActivity(intent);
    }

}
