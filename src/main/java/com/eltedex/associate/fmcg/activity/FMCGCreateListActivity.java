/*
 * Builds an order of products for one retailer. Each product picked in a separate product screen
 * comes back through the activity result and is added to a list, or merged into the row with the
 * same id, and the list is shown in a RecyclerView with a running count and total price. The list
 * is the one piece of state shared by the add and delete paths, the adapter, the submit call and
 * the back handling. Submitting posts all ids and quantities in one request, and its success
 * dialog closes the screen.
 */
package com.eltedex.associate.fmcg.activity;

import android.content.Intent;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.fmcg.adapter.FMCGCreateListAdapter;
import com.eltedex.associate.fmcg.model.FMCGCreateListItems;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

import in.myinnos.surveylib.widgets.bottomview.BottomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FMCGCreateListActivity extends AppCompatActivity {

    @BindView(R.id.listView)
    RecyclerView listView;

    @BindView(R.id.floating_action_button)
    FloatingActionButton floating_action_button;

    @BindView(R.id.txNoData) TextView txNoData;
    @BindView(R.id.liProgress) LinearLayout liProgress;
    @BindView(R.id.liTitle) LinearLayout liTitle;
    @BindView(R.id.txItemsCount) TextView txItemsCount;
    @BindView(R.id.txRetailer) TextView txRetailer;

    /**
     * Created in onCreate with fmcgCreateListItemsArrayList; every change to that list in this
     * class is followed by a notify call on this adapter.
     */
    public FMCGCreateListAdapter adapter;
    /**
     * Rows of the order. When picks go through onActivityResult, a repeat id is merged into the
     * existing row. Price and quantity stay strings and are parsed again each time the total is
     * computed.
     */
    private List<FMCGCreateListItems> fmcgCreateListItemsArrayList = new ArrayList<>();

    /**
     * Request code for the product picker; onActivityResult only handles results that carry it.
     */
    public static int RESULTS_PRODUCT_CODE = 2;

    /**
     * Read from the launching intent. When true, leaving the screen restarts the app instead of
     * finishing, and no unsaved-items prompt is shown.
     */
    private Boolean NOTIFICATION_TRIGGER = false;

    @BindView(R.id.content_empty_view) View content_empty_view;
    @BindView(R.id.content_network_view) View content_network_view;

    /**
     * Reads the notification flag and, from HelpRemember, the stored retailer id, title and
     * empty-list text, then attaches the adapter with a vertical layout. The list always starts
     * empty here; nothing is restored from savedInstanceState.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fmcg_create);
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_FMCG_CREATE","ACTIVITY");
        AppFlowTrack.appFlowLog("FMCGCreateListActivity");
        Bundle bundle = getIntent().getExtras();
        // A missing extra makes getBoolean return false, so the normal finish path is kept.
        if (bundle!=null) NOTIFICATION_TRIGGER = bundle.getBoolean(AppConstants.APP_NOTIFY_TRIGGER);

        // Set Actionbar Title
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(HelpRemember.getString(AppConstants.FMCG_TOOLBAR_TITLE,""));
        }

        String retailerId = HelpRemember.getString(AppConstants.FMCG_RETAILER_ID,"");
        txRetailer.setText(retailerId);

        // The retailer row is hidden when no retailer id is stored, which is also what the empty
        // default gives.
        if (!retailerId.equals("")){
            txRetailer.setVisibility(View.VISIBLE);
        }else {
            txRetailer.setVisibility(View.GONE);
        }

        // Set text shown when the list is empty
        txNoData.setText(HelpRemember.getString(AppConstants.FMCG_ADD_ITEM_TITLE,""));

        adapter = new FMCGCreateListAdapter(this,fmcgCreateListItemsArrayList);
        LinearLayoutManager layoutManager= new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);

        // The progress row stays hidden until a submit starts.
        liProgress.setVisibility(View.GONE);
    }


    /**
     * Opens the product picker; the chosen product comes back in onActivityResult under
     * RESULTS_PRODUCT_CODE.
     */
    @OnClick(R.id.floating_action_button) void floating_action_button(){
        startActivityForResult(new Intent(FMCGCreateListActivity.this, FMCGProductListActivity.class), RESULTS_PRODUCT_CODE);
    }

    /**
     * Only the request code and a non-null intent are checked, not the result code. All four
     * extras are read as strings; a null price, quantity or id fails in the checks or the lookup
     * below and ends in the toast.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULTS_PRODUCT_CODE && data != null) {
            try {
                String productName = data.getStringExtra("product_name");
                String productId = data.getStringExtra("product_id");
                String productPrice = data.getStringExtra("product_price");
                String productQuantity = data.getStringExtra("product_quantity");

                FMCGCreateListItems fmcgCreateListItems = new FMCGCreateListItems();
                fmcgCreateListItems.setProduct_name(productName);
                fmcgCreateListItems.setProduct_price(productPrice);
                fmcgCreateListItems.setProduct_id(productId);
                // A missing or non-numeric price or quantity throws here, before the list changes,
                // so the catch below drops the pick and says so.
                Double.parseDouble(productPrice);
                Integer.parseInt(productQuantity);

                // A repeat pick of the same id replaces the old row at the same position with the
                // new one and sums the quantities, so the new name and price are kept. For
                // example, an existing quantity of 2 plus a new pick of 3 gives one row with
                // quantity 5.
                int findIndex = getIndex(productId);
                if (findIndex == -1){
                    fmcgCreateListItems.setProduct_quantity(productQuantity);
                    fmcgCreateListItemsArrayList.add(fmcgCreateListItems);
                }else {
                    // Quantities are parsed as int; both were checked above.
                    int oldQuantity = Integer.parseInt(fmcgCreateListItemsArrayList.get(findIndex).getProduct_quantity());
                    int newQuantity = Integer.parseInt(productQuantity);
                    int totalQuantity = oldQuantity+newQuantity;
                    fmcgCreateListItems.setProduct_quantity(String.valueOf(totalQuantity));
                    fmcgCreateListItemsArrayList.set(findIndex,fmcgCreateListItems);
                }
                adapter.notifyDataSetChanged();

                // The total is the sum of quantity × price over all rows. For example, 2 × 10.5
                // plus 3 × 4.0 gives 33.0.
                double amount = 0.0;
                for (int i =0;i<fmcgCreateListItemsArrayList.size();i++){
                    amount += Integer.parseInt(fmcgCreateListItemsArrayList.get(i).getProduct_quantity())*Double.parseDouble(fmcgCreateListItemsArrayList.get(i).getProduct_price());
                }

                // For the two rows in the example above this shows Total Products: 2| Price: 33.0,
                // with the amount in Java's default double format.
                txItemsCount.setText("Total Products: "+fmcgCreateListItemsArrayList.size()+"| Price: "+amount);
                // Showing the title row and hiding txNoData also marks the list as non-empty for
                // txSubmit.
                liTitle.setVisibility(View.VISIBLE);
                txNoData.setVisibility(View.GONE);

            }catch (Exception e){
                CustomToast.ToastTop(getApplicationContext(),"Could not add this product!");
            }
        }
    }

    /**
     * Removes the row at a list position, which must be a valid index or remove throws. It then
     * shows either the empty text or the title row based on the new size, and recomputes the total
     * with the same quantity × price sum used when adding.
     */
    public void deleteItem(int position){
        // Notify the adapter of the removal
        adapter.notifyItemRemoved(position);
        // Remove from the list
        fmcgCreateListItemsArrayList.remove(position);
        adapter.notifyDataSetChanged();

        CustomToast.ToastTop(getApplicationContext(),"Item removed!");

        // At size zero the empty text is shown, which txSubmit reads as no items.
        if (fmcgCreateListItemsArrayList.size()==0){
            txNoData.setVisibility(View.VISIBLE);
            liTitle.setVisibility(View.GONE);
        }else {
            txNoData.setVisibility(View.GONE);
            liTitle.setVisibility(View.VISIBLE);
        }

        double amount = 0.0;
        for (int i =0;i<fmcgCreateListItemsArrayList.size();i++){
            amount += Integer.parseInt(fmcgCreateListItemsArrayList.get(i).getProduct_quantity())*Double.parseDouble(fmcgCreateListItemsArrayList.get(i).getProduct_price());
        }

        txItemsCount.setText("Total Products: "+fmcgCreateListItemsArrayList.size()+"| Price: "+amount);

    }

    // Position of the product with this id in the list, or -1 if it is not there
    public int getIndex(String _id){
        // Linear scan by id. _id must not be null, because equals is called on it.
        for (int i =0;i<fmcgCreateListItemsArrayList.size();i++){
            if (_id.equals(fmcgCreateListItemsArrayList.get(i).getProduct_id())){
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses txNoData's visibility, not the list size, to decide whether anything was added: visible
     * gives a notice dialog, hidden gives a submit confirmation. Cancel and outside touch are
     * turned off, so each dialog closes only through its buttons.
     */
    @OnClick(R.id.txSubmit) void txSubmit(){
        if (txNoData.getVisibility() == View.VISIBLE){
            PrettyDialog pDialog = new PrettyDialog(FMCGCreateListActivity.this);
            pDialog
                    .setTitle("Please add atleast 1 item!")
                    .setMessage("");
            pDialog.setIcon(R.drawable.pdlg_icon_close);
            pDialog.setIconTint(R.color.pdlg_color_red);
            pDialog.addButton(
                    "OK",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_blue,
                    pDialog::dismiss
            );
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setCancelable(false);
            // Any error from show is swallowed, so the dialog simply does not appear.
            try {
                pDialog.show();
            }catch (Exception e){}
        }else {
            PrettyDialog pDialog = new PrettyDialog(FMCGCreateListActivity.this);
                   pDialog
                    .setTitle("Are you sure you want to submit ?")
                    .setMessage("");
            pDialog.setIcon(R.drawable.pdlg_icon_info);
            pDialog.setIconTint(R.color.pdlg_color_blue);

            pDialog.addButton(
                    "SUBMIT",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        // The request runs asynchronously, so the dialog is dismissed without
                        // waiting for the result.
                        submitDataList();
                        pDialog.dismiss();
                    }
            );

            pDialog.addButton(
                    "CANCEL",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    pDialog::dismiss
            );
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setCancelable(false);
            try {
                pDialog.show();
            }catch (Exception e){}
        }
    }

    /**
     * Sends the whole current list as one order. Ids and quantities go into two parallel lists in
     * row order, so the n-th quantity belongs to the n-th id.
     */
    private void submitDataList() {

        List<String> product_id = new ArrayList<>();
        List<String> product_quantity = new ArrayList<>();

        for (int i =0;i<fmcgCreateListItemsArrayList.size();i++){
            product_id.add(fmcgCreateListItemsArrayList.get(i).getProduct_id());
            product_quantity.add(fmcgCreateListItemsArrayList.get(i).getProduct_quantity());
        }

        liProgress.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        params.put("user_id", Helper.userId());
        params.put("retailer_id", HelpRemember.getString(AppConstants.FMCG_RETAILER_ID,""));
        // String.valueOf on a list gives its toString form, so three rows become one text value
        // such as [12, 7, 30] rather than separate values.
        params.put("p_ids", String.valueOf(product_id));
        params.put("p_quantities", String.valueOf(product_quantity));

        ApiInterface service = ApiClient.getClient(true).create(ApiInterface.class);
        Call<ResponseBody> call = service.fmcgPostOrders(Helper.authTokenFormat(), Helper.appLanguage(), "Android",params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liProgress.setVisibility(View.GONE);
                // A 401 goes to the token-expiry handler. Other failure codes are reported and
                // show the retry view, and only a success shows the done dialog.
                if (response.code()==401){
                    Helper.tokenExpired(FMCGCreateListActivity.this);
                }else if (!response.isSuccessful()){
                    String statCode = String.valueOf(response.code());
                    String message ;
                    try {
                        // The error body is read as JSON with a message field. If the field is
                        // absent, the body is not JSON or the body is null, the HTTP reason phrase
                        // from response.message() is used instead.
                        JSONObject object = new JSONObject(response.errorBody().string());
                        message = object.getString("message");
                    }catch (Exception e){
                        message = response.message();
                    }

                    // Send an error report
                    ErrorCatch.sendErrorReport(statCode,message,"FMCGCreateListActivity","",FMCGCreateListActivity.this);

                    content_network_view.setVisibility(View.VISIBLE);
                }else {

                    PrettyDialog pDialog = new PrettyDialog(FMCGCreateListActivity.this);
                    pDialog
                            .setTitle("Submitted successfully!")
                            .setMessage("");
                    pDialog.setIcon(R.drawable.pdlg_icon_success);
                    pDialog.setIconTint(R.color.pdlg_color_green);
                    pDialog.addButton(
                            "DONE",
                            R.color.pdlg_color_white ,
                            R.color.pdlg_color_green,
                            () -> {
                                // This dialog cannot be cancelled, so DONE is the way this screen
                                // closes after a successful submit.
                                finish();
                                pDialog.dismiss();
                            }
                    );

                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.setCancelable(false);

                    try {
                        pDialog.show();
                    }catch (Exception e){}

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * With items in the list it asks before leaving, and only the positive button finishes, so the
     * items are not dropped without warning. When opened from a notification it restarts the app
     * instead, whatever the list holds.
     */
    @Override public void onBackPressed() {
        if (!NOTIFICATION_TRIGGER){
            if (fmcgCreateListItemsArrayList.size()!=0){
                new BottomDialog.Builder(this)
                        .setTitle(R.string.close_popup_title)
                        .setContent(R.string.close_popup_message)
                        .setPositiveText(R.string.close_popup_ok)
                        .setNegativeText(R.string.close_popup_no)
                        .setPositiveBackgroundColorResource(R.color.colorPrimary)
                        .setPositiveTextColorResource(android.R.color.white)
                        .setNegativeTextColorResource(R.color.colorAccent)
                        .onPositive(dialog -> {
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        })
                        .show();
            }else {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }else {
            Helper.restartApp(this);
        }
    }

    /**
     * The Up button follows the same rules as onBackPressed.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:{
                if (!NOTIFICATION_TRIGGER) {
                    if (fmcgCreateListItemsArrayList.size()!=0){
                        new BottomDialog.Builder(this)
                                .setTitle(R.string.close_popup_title)
                                .setContent(R.string.close_popup_message)
                                .setPositiveText(R.string.close_popup_ok)
                                .setNegativeText(R.string.close_popup_no)
                                .setPositiveBackgroundColorResource(R.color.colorPrimary)
                                .setPositiveTextColorResource(android.R.color.white)
                                .setNegativeTextColorResource(R.color.colorAccent)
                                .onPositive(dialog -> {
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                    finish();
                                })
                                .show();
                    }else {
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                }else {
                    Helper.restartApp(this);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the empty view and runs the submit again with the current list.
     */
    @OnClick(R.id.liDataError)
    public void dataError(View view){
        content_empty_view.setVisibility(View.GONE);
        submitDataList();
    }

    @OnClick(R.id.liNetworkError)
    public void networkError(View view){
        // Retry after a failed submit. The list is still intact, so the same order is sent again.
        content_network_view.setVisibility(View.GONE);
        submitDataList();
    }



}
