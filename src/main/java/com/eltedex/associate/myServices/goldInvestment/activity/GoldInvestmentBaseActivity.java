/*
 * Loads today's gold buy and sell prices once, in onCreate, and otherwise sends taps on to other
 * screens. Invest, redeem and the customer list all open GoldCustomersListActivity with a
 * different VIEW extra. Registering a customer fetches a survey form, whose answers come back
 * through onActivityResult. newCustomer is static and package-visible, so the customer list screen
 * starts the same registration.
 */
package com.eltedex.associate.myServices.goldInvestment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.eltedex.associate.myServices.goldInvestment.model.buysellModel.buySellModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gold home: today's buying and selling price per gram, and the ways in: register a new customer
 * (a survey form), the customer list (passbook), invest (buy) and redeem (sell).
 */
public class GoldInvestmentBaseActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    /**
     * Shown when prices fail to load, whether from an error code or a network failure.
     */
    @BindView(R.id.content_network_view)
    View content_network_view;
    @BindView(R.id.txBuyPrice)
    TextView txBuyPrice;
    @BindView(R.id.txSellPrice)
    TextView txSellPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gold_base_view);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_GOLD_BASE", "ACTIVITY");
        AppFlowTrack.appFlowLog("GoldInvestmentBaseActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Gold");
        }
        liProgress.setVisibility(View.GONE);
        getPrices();
    }

    private void getPrices() {
        liProgress.setVisibility(View.VISIBLE);
        // Prices come from the storeRechargeDetails client, not the getClientNodeMongo client that
        // the gold list and status screens use.
        ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class)
                .getGoldBuySelDetails(Helper.authTokenFormat(), Helper.appLanguage())
                .enqueue(new Callback<buySellModel>() {
                    @Override
                    public void onResponse(Call<buySellModel> call, Response<buySellModel> response) {
                        liProgress.setVisibility(View.GONE);
                        // A 401 hands control to tokenExpired and leaves both prices blank.
                        if (response.code() == 401) {
                            Helper.tokenExpired(GoldInvestmentBaseActivity.this);
                            return;
                        }
                        // Any other failing code, or an empty body, shows the network view instead
                        // of prices.
                        if (!response.isSuccessful() || response.body() == null) {
                            content_network_view.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The price is appended as received; for example, a price of 6000 shows as
                        // "Buy: ₹6000/gm".
                        txBuyPrice.setText("Buy: ₹" + response.body().getBuyingDetails().getPrice() + "/gm");
                        txSellPrice.setText("Sell: ₹" + response.body().getSellingDetails().getPrice() + "/gm");
                    }

                    @Override
                    public void onFailure(Call<buySellModel> call, Throwable t) {
                        liProgress.setVisibility(View.GONE);
                        content_network_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The registration form is a survey; its answers go to customer-service-registration/gold/.
     */
    @OnClick(R.id.rlNewCustomer)
    void rlNewCustomer() {
        newCustomer(this, liProgress);
    }

    /**
     * Sets the three survey prefs first, then asks Helper to fetch the gold registration form; the
     * caller passes its own progress view so the spinner appears on whichever screen started it.
     */
    static void newCustomer(AppCompatActivity activity, LinearLayout liProgress) {
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "customer-service-registration");
        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "gold");
        HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, false);
        Helper.getSurveyFromServer(activity, "forms/gold_customer_registration.json", liProgress);
    }

    @OnClick(R.id.rlCustomerList)
    void rlCustomerList() {
        openCustomers("passbook");
    }

    @OnClick(R.id.rlInvest)
    void rlInvest() {
        openCustomers("buy");
    }

    @OnClick(R.id.rlRedeem)
    void rlRedeem() {
        openCustomers("sell");
    }

    /**
     * The three entry points differ only in VIEW: "passbook", "buy" or "sell". The list screen
     * uses it for its title and passes it to its adapter.
     */
    private void openCustomers(String view) {
        Intent intent = new Intent(this, GoldCustomersListActivity.class);
        intent.putExtra("VIEW", view);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the registration survey's answers; only RESULT_OK with data is submitted.
        if (requestCode == Helper.SURVEY_REQUEST && resultCode == RESULT_OK && data != null) {
            Helper.formSubmission(this, data.getStringExtra("answers"), liProgress, true, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes, then still lets super handle the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
