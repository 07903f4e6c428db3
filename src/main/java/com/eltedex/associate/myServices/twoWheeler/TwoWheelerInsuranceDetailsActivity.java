/*
 * Fetches one application's insurance detail in onCreate, keeps the response in details, and in
 * show switches between an unpaid layout and a paid layout. The layout counts as paid when the
 * response carries payment details. The PAY, download-policy and application-id handlers all read
 * details, so they depend on show having stored it first. After a successful payment the activity
 * fetches again, and show redraws the screen from the new response.
 */
package com.eltedex.associate.myServices.twoWheeler;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.twoWheeler.insuranceDetailsAdapter.insuranceDetailAdapter;
import com.eltedex.associate.myServices.twoWheeler.model.detailView.assignedInsurances;
import com.eltedex.associate.myServices.twoWheeler.model.detailView.detailModel;
import com.eltedex.associate.myServices.twoWheeler.model.detailView.submitInsuraseDataBody;

import libs.mjn.prettydialog.PrettyDialog;
import okhttp3.ResponseBody;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One application (pref TWO_WHEELER_APPICATION_ID): before payment, the insurances assigned to it
 * to choose from (insuranceDetailAdapter) and PAY, which pays the chosen one from the wallet;
 * after payment, the insurance bought and its policy. The application id opens its form answers.
 */
public class TwoWheelerInsuranceDetailsActivity extends AppCompatActivity {

    @BindView(R.id.liMainLayout)
    LinearLayout liMainLayout;
    @BindView(R.id.rvCycle)
    RecyclerView rvCycle;
    @BindView(R.id.txAddNewCustomer)
    TextView txAddNewCustomer;
    @BindView(R.id.txApplicationID)
    TextView txApplicationID;
    @BindView(R.id.txCustomerNumber)
    TextView txCustomerNumber;
    @BindView(R.id.txDownloadPolicy)
    TextView txDownloadPolicy;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.txNoData)
    TextView txNoData;
    @BindView(R.id.txVehicleNumber)
    TextView txVehicleNumber;

    /**
     * Last response passed to show; null until the first successful load and replaced on each
     * refetch.
     */
    private detailModel details;
    /**
     * Set only in the unpaid branch of show; pay treats a null adapter as nothing to pay.
     */
    private insuranceDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_two_wheelers_insuranse_details_list);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_TWO_WHEELER_INSURANCE_DETAILS", "ACTIVITY");
        AppFlowTrack.appFlowLog("TwoWheelerInsuranceDetailsActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Insurance");
        }
        rvCycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Hidden until show makes it visible, so a failed first load shows only the txNoData
        // message.
        liMainLayout.setVisibility(View.GONE);
        getDetails();
    }

    private void getDetails() {
        // The id comes from the preference written by TwoWheelerCustomersAdapter; if it was never
        // written, the empty default is sent as is.
        ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class)
                .getTwoWheelerInsuranceDetail(Helper.authTokenFormat(), HelpRemember.getString(AppConstants.TWO_WHEELER_APPICATION_ID, ""))
                .enqueue(new Callback<detailModel>() {
                    @Override
                    public void onResponse(Call<detailModel> call, Response<detailModel> response) {
                        // 401 is checked before the success test, so an expired token goes to
                        // Helper.tokenExpired instead of the error text.
                        if (response.code() == 401) {
                            Helper.tokenExpired(TwoWheelerInsuranceDetailsActivity.this);
                        } else if (!response.isSuccessful() || response.body() == null) {
                            txNoData.setVisibility(View.VISIBLE);
                            txNoData.setText(R.string.something_went_wrong);
                        } else {
                            show(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<detailModel> call, Throwable t) {
                        // A transport failure changes only the message; after a refetch from
                        // submit, the earlier layout stays on screen.
                        txNoData.setVisibility(View.VISIBLE);
                        txNoData.setText(R.string.no_internet_connect_please_try_again);
                    }
                });
    }

    private void show(detailModel model) {
        details = model;
        liMainLayout.setVisibility(View.VISIBLE);
        txName.setText(model.getApplication().getName());
        txCustomerNumber.setText(model.getApplication().getPhoneNumber());
        txVehicleNumber.setText(model.getApplication().getVehicleNumber());
        txApplicationID.setText("Application ID: " + model.getApplication().get_id());
        // Any payment details count as paid, whatever their status; a pending payment still gets
        // the paid layout, with its status in brackets.
        boolean paid = model.getPaymentDetails() != null;
        if (paid) {
            rvCycle.setVisibility(View.GONE);
            txAddNewCustomer.setVisibility(View.GONE);
            txDownloadPolicy.setVisibility(View.VISIBLE);
            txNoData.setVisibility(View.VISIBLE);
            // Example: name Basic, amount 1200, status success gives 'Insured: Basic - ₹1200
            // (success)'.
            txNoData.setText("Insured: " + model.getSelectedInsurance().getName() + " - ₹" + model.getSelectedInsurance().getAmount()
                    + " (" + model.getPaymentDetails().getStatus() + ")");
        } else {
            // A new adapter on every unpaid show, so a refetch drops any earlier selection.
            adapter = new insuranceDetailAdapter(this, model.getApplication().getAssignedInsurances());
            rvCycle.setAdapter(adapter);
            rvCycle.setVisibility(View.VISIBLE);
            txDownloadPolicy.setVisibility(View.GONE);
            // The assigned list must not be null here; an empty list hides PAY and shows the
            // no-data text in its place.
            boolean any = !model.getApplication().getAssignedInsurances().isEmpty();
            txAddNewCustomer.setVisibility(any ? View.VISIBLE : View.GONE);
            // The add-customer view serves as the PAY button on this screen.
            txAddNewCustomer.setText("PAY");
            txNoData.setVisibility(any ? View.GONE : View.VISIBLE);
            txNoData.setText(R.string.no_data_to_display);
        }
    }

    /**
     * PAY: confirms the chosen insurance, then pays it.
     */
    @OnClick(R.id.txAddNewCustomer)
    void pay() {
        // The click does nothing when there is no adapter (paid layout or nothing loaded yet) or
        // no insurance is selected.
        assignedInsurances chosen = adapter == null ? null : adapter.getSelected();
        if (chosen == null) {
            return;
        }
        PrettyDialog dialog = new PrettyDialog(this);
        dialog.setTitle(chosen.getName())
                .setMessage("Pay ₹" + chosen.getAmount() + " from your wallet?")
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_green)
                .addButton("YES", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
                    dialog.dismiss();
                    // Dismisses first, then pays for the insurance captured when the dialog was
                    // built.
                    submit(chosen);
                })
                .addButton("NO", R.color.pdlg_color_white, R.color.pdlg_color_red, dialog::dismiss);
        // Not cancelable, so the dialog closes only through YES or NO.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void submit(assignedInsurances chosen) {
        // Disabled while the request runs so repeated taps cannot send a second payment; both
        // callbacks enable it again.
        txAddNewCustomer.setEnabled(false);
        // The request body pairs the application id from details with the chosen insurance id.
        ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class)
                .storeTwoWhellerInsuranseData(Helper.authTokenFormat(), Helper.appLanguage(),
                        new submitInsuraseDataBody(details.getApplication().get_id(), chosen.get_id()))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        txAddNewCustomer.setEnabled(true);
                        if (response.code() == 401) {
                            Helper.tokenExpired(TwoWheelerInsuranceDetailsActivity.this);
                        } else if (!response.isSuccessful()) {
                            String message;
                            try {
                                // Prefers the 'message' field of a JSON error body. Any failure to
                                // read or parse it, including a null body or a missing field,
                                // falls back to the HTTP reason phrase.
                                message = new JSONObject(response.errorBody().string()).getString("message");
                            } catch (Exception e) {
                                message = response.message();
                            }
                            Helper.errorPopup(TwoWheelerInsuranceDetailsActivity.this, message);
                        } else {
                            // On success, Helper.getAdvisorWalletBalance runs and getDetails
                            // reloads, so show switches to the paid layout once the server returns
                            // payment details.
                            Helper.getAdvisorWalletBalance(TwoWheelerInsuranceDetailsActivity.this);
                            getDetails();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        txAddNewCustomer.setEnabled(true);
                        Helper.errorPopup(TwoWheelerInsuranceDetailsActivity.this, getString(R.string.no_internet_connect_please_try_again));
                    }
                });
    }

    @OnClick(R.id.txDownloadPolicy)
    void txDownloadPolicy() {
        // Reachable only in the paid layout, where the download view is visible, so details and
        // its payment details are set.
        String url = details.getPaymentDetails().getPolicyUrl();
        // A relative path gets the stored base URL in front, e.g. '/p/1.pdf' becomes base +
        // '/p/1.pdf'. Anything starting with http, https included, is used unchanged.
        if (!url.startsWith("http")) {
            url = HelpRemember.getString(AppConstants.BASE_URL_NODE_MONGO, "") + url;
        }
        // ACTION_VIEW hands the URL to whichever app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @OnClick(R.id.txApplicationID)
    void txApplicationID() {
        // Passes the form id to TwoWheelersSurveyListActivity through preferences, the same way
        // the application id reached this screen; details must already be loaded.
        HelpRemember.putString(AppConstants.TWO_WHEELER_FORM_ID, details.getApplication().getFormId());
        startActivity(new Intent(this, TwoWheelersSurveyListActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow finishes the activity; the super call still runs afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
