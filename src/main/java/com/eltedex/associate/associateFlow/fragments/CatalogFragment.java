/*
 * Shows a two-column grid of product categories fetched from the server, together with a search
 * box that sends typed or spoken queries to a product search screen. When the view is created, it
 * applies the app language, binds views, gives the shared list to the adapter and starts the first
 * category request. Swipe-to-refresh and the retry taps on the error views call that same request
 * again. Each response decides which sections are visible and refills the list in place. Voice
 * input goes through the system speech recognizer, and its first result is both logged to the
 * server and searched.
 */
package com.eltedex.associate.associateFlow.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.CameraActivity;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.WebViewActivity;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.adapters.CategoriesAdapter;
import com.eltedex.associate.associateFlow.amazonaffli.activity.AmazonProductsNewActivity;
import com.eltedex.associate.associateFlow.model.SearchText;
import com.eltedex.associate.associateFlow.model.catlog.CategoriesModel;
import com.eltedex.associate.associateFlow.model.catlog.CategoryListModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatalogFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled rather than
     * replaced so the adapter keeps seeing the same object.
     */
    private List<CategoryListModel> categoryListModelList = new ArrayList<>();

    @BindView(R.id.edSearchText)
    EditText edSearchText;
    @BindView(R.id.imgVoiceSearch)
    ImageView imgVoiceSearch;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.txScanImage)
    ImageView txScanImage;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.liCartButtonLayout)
    LinearLayout liCartButtonLayout;
    @BindView(R.id.liShopOnBridge)
    LinearLayout liShopOnBridge;
    /**
     * Starts false so the first load shows the full-screen progress layout. It is set true only
     * after a successful, non-empty load, and after that reloads rely on the swipe spinner alone.
     * An error or empty response leaves it false, so the retry taps still show the progress
     * layout.
     */
    private Boolean SWIPE_REFRESH_ACTIVE = false;
    public CategoriesAdapter adapter;
    /**
     * Request code passed when the speech recognizer is started.
     */
    public static int REQ_CODE_SPEECH_INPUT = 3000;


    public CatalogFragment() {
        // Required empty public constructor
    }

    public CatalogFragment newInstance() {
        return new CatalogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this, onCreateOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("Asdafes", Helper.appLanguage());

        // The locale is switched before the layout is inflated so that its string resources
        // resolve in the app language. It also becomes the default locale that promptSpeechInput
        // passes to the recognizer.
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.locale = locale;

        // updateConfiguration applies the locale to the host activity's base context resources, so
        // it affects more than this fragment.
        getActivity().getBaseContext().getResources().updateConfiguration(configuration,
                getActivity().getBaseContext().getResources().getDisplayMetrics());

        View rootView = inflater.inflate(R.layout.frag_catlog_category, container, false);

        // ButterKnife fills the @BindView fields and click handlers through
        // CatalogFragment_ViewBinding, so every view used below must be bound first.
        ButterKnife.bind(this, rootView);

        adapter = new CategoriesAdapter(getActivity(), categoryListModelList);
        // Two columns; setHasFixedSize tells RecyclerView that adapter content changes do not
        // alter its own size.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        listView.setLayoutManager(mLayoutManager);
        listView.setHasFixedSize(true);

        listView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);

        // The image scan entry appears only when the stored AI_IMAGE_SEARCH flag is set; with no
        // stored value the default false hides it.
        if (HelpRemember.getBoolean(AppConstants.AI_IMAGE_SEARCH, false))
            txScanImage.setVisibility(View.VISIBLE);
        else
            txScanImage.setVisibility(View.GONE);

        // The search field starts empty, so the voice icon is shown and the search icon hidden,
        // matching the text watcher's empty case.
        imgSearch.setVisibility(View.GONE);
        imgVoiceSearch.setVisibility(View.VISIBLE);

        getCategoryList();

        Helper.setBatteryFlow(getActivity());

        // Pressing the keyboard's search action runs the search and consumes the event; other
        // actions fall through to default handling.
        edSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // Swaps the two icons on every change: an empty field shows the voice button and any text
        // shows the search button. Both callbacks apply the same rule.
        edSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() == 0) {
                    imgSearch.setVisibility(View.GONE);
                    imgVoiceSearch.setVisibility(View.VISIBLE);
                } else {
                    imgSearch.setVisibility(View.VISIBLE);
                    imgVoiceSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 0) {
                    imgSearch.setVisibility(View.GONE);
                    imgVoiceSearch.setVisibility(View.VISIBLE);
                } else {
                    imgSearch.setVisibility(View.VISIBLE);
                    imgVoiceSearch.setVisibility(View.GONE);
                }
            }
        });

        return rootView;
    }

    private void performSearch() {
        // The query is trimmed, so "  shoes " becomes "shoes". A query made only of spaces trims
        // to empty and shows a toast instead of searching.
        String text = edSearchText.getText().toString().trim();

        if (text.length() != 0) {
            Intent bridgeIntent = new Intent(getContext(), AmazonProductsNewActivity.class);
            bridgeIntent.putExtra("SEARCH_TYPE", "search");
            bridgeIntent.putExtra("SEARCH_QUERY", text);
            startActivity(bridgeIntent);
            // Clearing the field fires the text watcher, which brings the voice icon back.
            edSearchText.setText("");
        } else {
            CustomToast.ToastTop(getContext(), getString(R.string.please_enter_the_text));
        }

    }

    /**
     * Loads categories asynchronously with Retrofit; the callbacks update the bound views
     * directly.
     */
    private void getCategoryList() {

        if (!SWIPE_REFRESH_ACTIVE)
            liProgress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<CategoriesModel> call = apiService.categoryList(Helper.authTokenFormat(), Helper.appLanguage(), "Android",
                Helper.userId(), "240", "True");
        call.enqueue(new Callback<CategoriesModel>() {
            @Override
            public void onResponse(Call<CategoriesModel> call, Response<CategoriesModel> response) {

                // Both loading indicators are cleared first so they stop on every response path.
                liProgress.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                // A 401 is handed to Helper.tokenExpired and nothing else on screen changes.
                if (response.code() == 401) {
                    Helper.tokenExpired(getActivity());
                } else if (!response.isSuccessful()) {
                    // The error text comes from a "message" field in a JSON error body. If the
                    // body is missing, is not JSON or lacks that field, the exception falls back
                    // to the HTTP reason phrase.
                    String error;
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        error = jsonObject.getString("message");
                    } catch (Exception e) {
                        error = response.message();
                    }
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), error, "CatalogFragment", call.request().url() + "", getActivity());
                    content_network_view.setVisibility(View.VISIBLE);
                } else {
                    // An empty category list shows the empty view and skips all visibility updates
                    // and the list refill, so any items already shown stay.
                    if (response.body().getCategoryListModelList().size() == 0) {
                        content_empty_view.setVisibility(View.VISIBLE);
                    } else {
                        // The Amazon flag is stored for later reads and also toggles the card
                        // here.
                        HelpRemember.putBoolean(AppConstants.AMAZON_PRODUCTS_VISIBILITY, response.body().getCategoriesVisibleModel().getAmazon());
                        if (response.body().getCategoriesVisibleModel().getAmazon() == false) {
                            cardView.setVisibility(View.GONE);
                        } else {
                            cardView.setVisibility(View.VISIBLE);
                        }

                        // When the onebridge flag is off, the grid and its section are hidden and
                        // the no-data text is shown, yet the list is still refilled below.
                        if (!response.body().getCategoriesVisibleModel().getOnebridge()) {
                            listView.setVisibility(View.GONE);
                            txNoData.setVisibility(View.VISIBLE);
                            liShopOnBridge.setVisibility(View.GONE);
                        } else {
                            txNoData.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            liShopOnBridge.setVisibility(View.VISIBLE);
                        }

                        categoryListModelList.clear();
                        categoryListModelList.addAll(response.body().getCategoryListModelList());
                        adapter.notifyDataSetChanged();
                        // Records that a load has succeeded, so later calls to this method skip
                        // the full-screen progress layout.
                        SWIPE_REFRESH_ACTIVE = true;
                        swipeRefreshLayout.setRefreshing(false);

                        // The cart button row follows a locally stored flag, not this response.
                        if (HelpRemember.getBoolean(AppConstants.FLIPKART_CATALOG_VISIBILITY, false))
                            liCartButtonLayout.setVisibility(View.VISIBLE);
                        else
                            liCartButtonLayout.setVisibility(View.GONE);

                    }
                }

            }

            @Override
            public void onFailure(Call<CategoriesModel> call, Throwable t) {
                // Transport failures, such as no connection, a timeout or an unparsable body, show
                // the network error view, and tapping it retries.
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

    /**
     * Hides four toolbar actions while this fragment is shown. findItem returns null when the menu
     * lacks an item, so the host's menu must contain all four.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.findItem(R.id.action_wallet).setVisible(false);
        menu.findItem(R.id.action_info).setVisible(false);
        menu.findItem(R.id.action_recharge_remainder).setVisible(false);
        menu.findItem(R.id.action_bills_remainder).setVisible(false);
    }

    /**
     * Swipe-to-refresh reuses the same load; after a successful load only the swipe spinner shows.
     */
    @Override
    public void onRefresh() {
        getCategoryList();
    }


    /**
     * Asks the system speech recognizer for free-form text in the current default locale, which
     * onCreateView set to the app language.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        // The request is started from the host activity with REQ_CODE_SPEECH_INPUT. A device
        // without a recognizer throws ActivityNotFoundException and gets a short toast instead.
        try {
            getActivity().startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any OK result with a non-empty EXTRA_RESULTS list is treated as recognized speech.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Speech recognition was cancelled or returned nothing
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        ArrayList<String> result = data
                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

        if (result == null || result.isEmpty()) {
            return;
        }

        // The recognizer orders its candidates by confidence, so index 0 is the best match.
        String text = result.get(0);

        edSearchText.setText(text);

        // The query is logged before performSearch clears the field; the log call is asynchronous
        // and does not delay the search.
        storeSearchResults(text);
        performSearch();
    }

    /**
     * Retry from the empty view: hides it and reloads.
     */
    @OnClick(R.id.liDataError)
    public void dataError() {
        content_empty_view.setVisibility(View.GONE);
        getCategoryList();
    }

    /**
     * Retry from the network error view: hides it and reloads.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError() {
        content_network_view.setVisibility(View.GONE);
        getCategoryList();
    }

    @OnClick(R.id.imgSearch)
    public void imgSearch(View v) {
        performSearch();
    }

    @OnClick(R.id.imgVoiceSearch)
    public void imgVoiceSearch(View v) {
        promptSpeechInput();
    }

    /**
     * Posts the query with type "product_search" for the current user. The response body is
     * ignored, failures are dropped, and only a 401 restarts the app.
     */
    private void storeSearchResults(String text){
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.postUserSearchResults(Helper.authTokenFormat(), Helper.appLanguage(), "Android", new SearchText(Helper.userId(), "product_search", text));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 401) {
                    Helper.restartApp(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AppFlowTrack.appFlowLog("CatalogFragment");
    }

    /**
     * Each tap shows a toast and then opens CameraActivity.
     */
    @OnClick(R.id.txScanImage)
    void scanImage() {
        CustomToast.ToastTop(getContext(), getString(R.string.this_feature_is_coming_soon));
        IntentFlow.from(getActivity()).to(CameraActivity.class);
    }

    /**
     * Opens the CFAlertDialog version of the shopping prompt.
     */
    @OnClick(R.id.liFlikartView)
    public void liFlikartView() {
        showFlipKartNew(getActivity());
    }

    /**
     * Static, so it takes any Context. "Shop Now" opens WebViewActivity on the link stored under
     * FLIPKART_CATALOG_WEB_LINK, or on a default site URL when none is stored.
     */
    public static void showFlipKart(Context activity) {
        PrettyDialog prettyDialog = new PrettyDialog(activity);
        prettyDialog.setTitle("")
                .setMessage(activity.getString(R.string.flipkart_popup_message))
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.orange)
                .addButton(
                        "Shop Now",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        () -> {
                            prettyDialog.dismiss();
                            Intent bridgeIntent = new Intent(activity, WebViewActivity.class);
                            bridgeIntent.putExtra("webUrl", HelpRemember.getString(AppConstants.FLIPKART_CATALOG_WEB_LINK, "https://www.flipkart.com/"));
                            bridgeIntent.putExtra("toolbar", true);
                            bridgeIntent.putExtra("toolbar_title", "FlipKart");
                            activity.startActivity(bridgeIntent);
                        }
                )
                .addButton(
                        "Not Now",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        () -> prettyDialog.dismiss()
                );

        // With both cancel paths off, the dialog closes only through its two buttons.
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);

        // Any exception thrown by show is swallowed, so the dialog simply does not appear.
        try {
            prettyDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the same prompt with CFAlertDialog. "Shop Now" opens WebViewActivity on a fixed link
     * with a toolbar titled "FlipKart", and "Not Now" only dismisses.
     */
    public static void showFlipKartNew(Context activity) {
        new CFAlertDialog.Builder(activity)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle(activity.getString(R.string.flipkart_popup_message_title))
                .setMessage(activity.getString(R.string.flipkart_popup_message))
                .addButton("Shop Now", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        (dialog, which) -> {
                            dialog.dismiss();
                            Intent bridgeIntent = new Intent(activity, WebViewActivity.class);
                            bridgeIntent.putExtra("webUrl", "https://m.flipkart.com/mobile-phones-store?otracker=nmenu_sub_Electronics_0_Mobiles&affid=AFFILIATE_ID&affExtParam1=AFFILIATE_PARAM");
                            bridgeIntent.putExtra("toolbar", true);
                            bridgeIntent.putExtra("toolbar_title", "FlipKart");
                            activity.startActivity(bridgeIntent);
                        })
                .addButton("Not Now", -1, -1, CFAlertDialog.CFAlertActionStyle.NEGATIVE, CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        (dialog, which) -> dialog.dismiss())
                .show();
    }


}
