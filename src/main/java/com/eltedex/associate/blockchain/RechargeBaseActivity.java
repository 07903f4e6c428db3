/*
 * Shows the recharge landing screen: two-column grids previewing prepaid and DTH providers,
 * buttons that open the full lists, and a link to the wallet. onCreate binds the views, wires each
 * grid to an adapter over fixed list instances, hides the titles and buttons, and starts
 * getRechargeBaseDetails. One response fills both the preview lists and the full lists, reveals
 * the titles and any enabled buttons, and notifies both adapters. The goBack flag is shared
 * between the request callbacks and the back handlers, so the screen cannot be left while the
 * request is in flight. A failed HTTP status shows the network view, and tapping it retries.
 */
package com.eltedex.associate.blockchain;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.blockchain.adapter.RechargeBaseListAdapter;
import com.eltedex.associate.blockchain.model.RechargeBaseList;
import com.eltedex.associate.blockchain.model.RechargeBaseListDetails;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.Helper;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeBaseActivity extends AppCompatActivity  {

    @BindView(R.id.rvRecharge)
    RecyclerView rvRecharge;

    @BindView(R.id.rvDTH)
    RecyclerView rvDTH;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @BindView(R.id.content_empty_view)
    View content_empty_view;

    @BindView(R.id.content_network_view)
    View content_network_view;

    @BindView(R.id.txPrepaid)
    TextView txPrepaid;

    @BindView(R.id.txDTH)
    TextView txDTH;

    @BindView(R.id.txPrepaidTitle)
    TextView txPrepaidTitle;

    @BindView(R.id.txDthTitle)
    TextView txDthTitle;

    @BindView(R.id.txPassbook)
    TextView txPassbook;

    /**
     * Each adapter gets both its preview list and its full list, and this class fills those lists
     * in place without ever reassigning them, so the instances handed over in onCreate stay the
     * ones the response writes into.
     */
    private   RechargeBaseListAdapter  rechargeAdapter;
    private   RechargeBaseListAdapter  dthAdapter;

    /**
     * Preview lists for the grids on this screen: at most four prepaid and at most two DTH
     * providers.
     */
    private ArrayList<RechargeBaseListDetails> rechargeBaseListDetailsListLocal  = new ArrayList<>();
    private ArrayList<RechargeBaseListDetails> dthBaseListDetailsListLocal  = new ArrayList<>();

    /**
     * Full provider lists from the same response; the prepaid and DTH buttons pass these to
     * RechargeDetailsActivity.
     */
    private ArrayList<RechargeBaseListDetails> rechargeBaseListDetailsList = new ArrayList<>();
    private ArrayList<RechargeBaseListDetails> dthBaseListDetailsList = new ArrayList<>();

    /**
     * False only while getRechargeBaseDetails is waiting for a reply; both back paths check it and
     * do nothing while it is false.
     */
    Boolean goBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge_base);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_RECHARGE","ACTIVITY");
        AppFlowTrack.appFlowLog("RechargeBaseActivity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.recharge);
        }


        // Hidden here and shown again by getRechargeBaseDetails, which is called at the end of
        // onCreate.
        liProgress.setVisibility(View.GONE);

        rechargeAdapter = new RechargeBaseListAdapter(RechargeBaseActivity.this,rechargeBaseListDetailsListLocal,rechargeBaseListDetailsList,"prepaid");
        // Two columns: four prepaid previews fill two rows, and two DTH previews fill one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(RechargeBaseActivity.this, 2);
        rvRecharge.setLayoutManager(gridLayoutManager);
        rvRecharge.setAdapter(rechargeAdapter);

        dthAdapter = new RechargeBaseListAdapter(RechargeBaseActivity.this,dthBaseListDetailsListLocal,dthBaseListDetailsList,"dth");
        GridLayoutManager gridLayoutManagerDth = new GridLayoutManager(RechargeBaseActivity.this, 2);
        rvDTH.setLayoutManager(gridLayoutManagerDth);
        rvDTH.setAdapter(dthAdapter);

        // Titles and buttons stay hidden until a successful response supplies their text, so the
        // buttons cannot be tapped while the full lists are still empty.
        txPrepaidTitle.setVisibility(View.GONE);
        txDthTitle.setVisibility(View.GONE);

        txPrepaid.setVisibility(View.GONE);
        txDTH.setVisibility(View.GONE);

        Helper.getAdvisorWalletBalance(RechargeBaseActivity.this);

        getRechargeBaseDetails();
    }


    /**
     * Requests the provider lists with the user's token, language and id; Retrofit's enqueue
     * delivers its callbacks on the main thread, which is why the views can be changed directly
     * inside them.
     */
    private void getRechargeBaseDetails(){
        // Cleared before the call is enqueued, so a back press between now and the reply is
        // ignored.
        goBack = false;

        liProgress.setVisibility(View.VISIBLE);

        final Call<RechargeBaseList> rechargeBaseListCall = ApiClient.getClientNodeMongo(true).create(ApiInterfaceNodeMongo.class).getProvidersList(
                Helper.authTokenFormat(),
                Helper.appLanguage(),
                Helper.userId()
        );
        rechargeBaseListCall.enqueue(new Callback<RechargeBaseList>() {
            @Override
            public void onResponse(Call<RechargeBaseList> call, Response<RechargeBaseList> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // the grids show only the first few providers; the full lists go to the details screen
                    if(response.body().getPrepaidBaseListDetailsList().size() >=5){
                        for(int i= 0;i<4;i++ ){
                            rechargeBaseListDetailsListLocal.add(response.body().getPrepaidBaseListDetailsList().get(i));
                        }
                    }else{
                        rechargeBaseListDetailsListLocal.addAll(response.body().getPrepaidBaseListDetailsList());
                    }

                    // The DTH threshold works the same way with smaller numbers: 3 or more keep
                    // the first two, so 6 providers give previews 0 and 1, and 2 providers are
                    // copied whole.
                    if(response.body().getDthBaseListDetailsList().size() >=3){
                        for(int i= 0;i<2;i++ ){
                            dthBaseListDetailsListLocal.add(response.body().getDthBaseListDetailsList().get(i));
                        }
                    }else{
                        dthBaseListDetailsListLocal.addAll(response.body().getDthBaseListDetailsList());
                    }

                    // Each button appears only when the response flags it, and its label comes
                    // from the response; the two titles below are shown on every success.
                    if(response.body().getPrepaid_button()){
                        txPrepaid.setVisibility(View.VISIBLE);
                        txPrepaid.setText(response.body().getPrepaid_button_title());
                    }
                    if(response.body().getDth_button()){
                        txDTH.setVisibility(View.VISIBLE);
                        txDTH.setText(response.body().getDth_button_title());
                    }
                    txPrepaidTitle.setText(response.body().getPrepaid_title());
                    txPrepaidTitle.setVisibility(View.VISIBLE);

                    txDthTitle.setText(response.body().getDth_title());
                    txDthTitle.setVisibility(View.VISIBLE);

                    // The full lists are filled before the adapters are notified, so each grid
                    // redraws once with both of its lists complete.
                    rechargeBaseListDetailsList.addAll(response.body().getPrepaidBaseListDetailsList());
                    dthBaseListDetailsList.addAll(response.body().getDthBaseListDetailsList());

                    rechargeAdapter.notifyDataSetChanged();
                    dthAdapter.notifyDataSetChanged();
                } else {
                    String error = "";
                    try {
                        // The error body is read as JSON and its message field is used; any
                        // exception here, such as a body that is not JSON or lacks that key, falls
                        // back to the HTTP reason phrase.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        error = jsonObject.getString("message");

                    } catch (Exception e) {
                        error = response.message();
                    }
                    // Status code, message, screen name and request URL go to the error report
                    // before the network view is shown.
                    ErrorCatch.sendErrorReport("" + response.code(), error,
                            "RechargeBaseActivity",
                            "" + rechargeBaseListCall.request().url().toString(),
                            RechargeBaseActivity.this.getApplicationContext());

                    // Showing this view offers networkError as the way to retry.
                    content_network_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RechargeBaseList> call, Throwable t) {
                // With no HTTP response at all, back navigation is re-enabled and the network view
                // is shown so the user can leave or retry.
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The press is swallowed while goBack is false; otherwise the screen closes with a fade
        // transition.
        if(goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home item follows the same goBack rule, and the call still falls through to
        // the superclass either way.
        if (id == android.R.id.home) {
            if(goBack) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.liDataError)
    public void dataError(View view) {
        // Hides the empty view and runs the request again, which shows the progress view and
        // blocks back navigation until a reply arrives.
        content_empty_view.setVisibility(View.GONE);
        getRechargeBaseDetails();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view) {
        // Same retry path as dataError, starting from the network error view.
        content_network_view.setVisibility(View.GONE);
        getRechargeBaseDetails();
    }

    @OnClick(R.id.txPrepaid)
    public void prepaid(View view){
        // Passes the full prepaid list, not the four-item preview, with view_type prepaid; the
        // other extras are the same fixed values that DTH sends.
        Intent intent = new Intent(RechargeBaseActivity.this, RechargeDetailsActivity.class);
        intent.putExtra("data_list",rechargeBaseListDetailsList);
        intent.putExtra("data_choosen","");
        intent.putExtra("data_choosen_id","100");
        intent.putExtra("data_choosen_value",0);

        intent.putExtra("data_choosen_amount_min",0);
        intent.putExtra("data_choosen_amount_max",0);

        intent.putExtra("data_choosen_number_min",0);
        intent.putExtra("data_choosen_number_max",0);



        intent.putExtra("view_type","prepaid");
        startActivity(intent);
    }

    @OnClick(R.id.txDTH)
    public void DTH(View view){
        // Mirrors prepaid, with the full DTH list and view_type dth.
        Intent intent = new Intent(RechargeBaseActivity.this, RechargeDetailsActivity.class);
        intent.putExtra("data_list",dthBaseListDetailsList);
        intent.putExtra("data_choosen","");
        intent.putExtra("data_choosen_id","100");
        intent.putExtra("data_choosen_value",0);

        intent.putExtra("data_choosen_amount_min",0);
        intent.putExtra("data_choosen_amount_max",0);

        intent.putExtra("data_choosen_number_min",0);
        intent.putExtra("data_choosen_number_max",0);

        intent.putExtra("view_type","dth");
        startActivity(intent);
    }

    @OnClick(R.id.txPassbook)
    public void passbook(View view){
        // start wallet activity
        IntentFlow.from(RechargeBaseActivity.this)

                .to(AdvisorWalletActivity.class);
    }

}
