/*
 * Collects a product request for the customer currently held by Helper and posts it to the server.
 * The request carries a category, product name, quantity, expected price, and an optional extra
 * phone number and message. onCreate applies the app language, fills the category spinner from an
 * asynchronous list request and wires the submit button. Once validation passes, the button opens
 * a confirmation sheet that leads to postEnquiry. postEnquiry sends the model and routes the
 * outcome to token expiry, an error report with a network-error panel, or submitPopup. The goBack
 * flag is shared by the request and the back handlers: it stays false while a post is in flight,
 * so Back and Up do nothing until a callback arrives.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.activity.MakeAWishViewActivity;
import com.eltedex.associate.associateFlow.model.catlog.MakeWishEnquiryModel;
import com.eltedex.associate.associateFlow.model.enquiries.Categorie;
import com.eltedex.associate.associateFlow.model.enquiries.CategoriesList;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.travijuu.numberpicker.library.Interface.LimitExceededListener;
import com.travijuu.numberpicker.library.NumberPicker;

import in.myinnos.surveylib.widgets.bottomview.BottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeWishEnquiryActivity extends AppCompatActivity implements LimitExceededListener {
    /**
     * Starts empty and is replaced by the server's list when categories load; entry i of this list
     * appears at spinner position i + 1, because the prompt takes position 0.
     */
    List<CategoriesList> categoryLists = new ArrayList<>();
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.etProductName)
    EditText etProductName;
    @BindView(R.id.etExpectedPrice)
    EditText etExpectedPrice;
    @BindView(R.id.etAdditionalNumber)
    EditText etAdditionalNumber;
    @BindView(R.id.etAdditionalMessage)
    EditText etAdditionalMessage;
    @BindView(R.id.txPhone)
    TextView txPhone;
    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.btName)
    Button btName;
    @BindView(R.id.number_picker)
    NumberPicker numberPicker;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_network_view)
    View content_network_view;
    /**
     * True when leaving the screen is allowed; postEnquiry sets it false, and both of its
     * callbacks set it back to true.
     */
    Boolean goBack=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied before setContentView so that the inflated layout and later
        // getString calls use the chosen language; the same language code is also passed to both
        // API requests.
        Log.d("Asdafes", Helper.appLanguage());
        Locale locale = new Locale(Helper.appLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.act_catlog_make_wish_enquiry);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_PRODUCT_MAKE_WISH_ENQUIRY","ACTIVITY");
        AppFlowTrack.appFlowLog("MakeWishEnquiryActivity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.request_new_product);
        }
        // Holds the spinner labels; it is final so the response callback can append to it.
        final ArrayList ar = new ArrayList();
        try {
        ApiInterface apiInterface = ApiClient.getClient(false).create(ApiInterface.class);
        Call<Categorie> call1 = apiInterface.getCatList(Helper.appLanguage());
        call1.enqueue(new Callback<Categorie>() {
            @Override
            public void onResponse(Call<Categorie> call, Response<Categorie> response) {
                if (response.isSuccessful()) {
                    categoryLists = response.body().getCategoriesLists();
                    // The prompt goes first, so it is the default selection; the submit check
                    // compares the selected text with this same string to tell that no real
                    // category has been picked.
                    ar.add(getString(R.string.choose_a_category));
                    for (int i = 0; i < categoryLists.size(); i++) {
                        String cat_name = categoryLists.get(i).getCat_name();
                        // Names are trimmed, and this display text, not an id, is what postEnquiry
                        // later sends as the category.
                        ar.add(cat_name.trim());
                    }
                    ArrayAdapter adapter = new ArrayAdapter(MakeWishEnquiryActivity.this, R.layout.ref_spinner, R.id.textview, ar);
                    spinner1.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<Categorie> call, Throwable t) {

            }
        });
    } catch (Exception ex){
        }
        // Min and max are both 1, so the quantity is fixed at 1, and any plus or minus press is
        // reported to limitExceeded instead of changing the value.
        numberPicker.setMax(1);
        numberPicker.setMin(1);
        numberPicker.setUnit(1);
        numberPicker.setValue(1);
        numberPicker.setLimitExceededListener(this);
        txName.setText(Helper.customerSearchName());
        txPhone.setText(Helper.customerSearchNumber());
        // Stays hidden until postEnquiry shows it for the request.
        liProgress.setVisibility(View.GONE);

        btName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, so only one header message is
                // shown per tap.
                if (spinner1.getSelectedItem() == null || String.valueOf(spinner1.getSelectedItem()).equals(getString(R.string.choose_a_category))) {
                    Helper.setHeaderMessage(MakeWishEnquiryActivity.this,getString(R.string.please_choose_a_category));
                } else if (etProductName.getText().toString().trim().length() == 0) {
                    Helper.setHeaderMessage(MakeWishEnquiryActivity.this,getString(R.string.product_name_cannot_be_empty));
                } else if (etExpectedPrice.getText().toString().trim().length() == 0) {
                    Helper.setHeaderMessage(MakeWishEnquiryActivity.this,getString(R.string.expected_price_cannot_be_empty));
                } else if (!isWholeNumber(etExpectedPrice.getText().toString().trim())) {
                    Helper.setHeaderMessage(MakeWishEnquiryActivity.this,getString(R.string.please_enter_valid_amount));
                } else if (etAdditionalNumber.getText().toString().trim().length() != 0 && etAdditionalNumber.getText().toString().trim().length() !=
                        10) {

                    // The extra number is optional: blank input passes, and otherwise the trimmed
                    // length must be exactly 10. For example, "98765" (length 5) shows the
                    // invalid-number message.
                    Helper.setHeaderMessage(MakeWishEnquiryActivity.this,getString(R.string.invalid_mobile_number));
                } else {
                    /**
                     *  dialog for confirmation
                     */

                    new BottomDialog.Builder(MakeWishEnquiryActivity.this)
                            .setTitle(R.string.confirm_make_a_wish)
                            .setContent(R.string.are_you_sure_you_want_to_submit_make_a_wish)
                            .setPositiveText(R.string.confirm)
                            .setNegativeText(R.string.go_back)
                            .setPositiveBackgroundColorResource(R.color.green)
                            .setPositiveTextColorResource(android.R.color.white)
                            .setNegativeTextColorResource(R.color.black_transparent)
                            .onPositive(dialog -> {
                                // Only the positive action submits; nothing is posted until the
                                // user confirms.
                                postEnquiry();
                            })
                            .show();

                }
            }
        });
    }

    /**
     * Also reached from the Resubmit button and from the network-error retry, so every call
     * rebuilds the model from the current field values.
     */
    public void postEnquiry() {
        // Blocks Back and Up until one of the callbacks below restores the flag.
        goBack=false;
      Helper.fabricEventTrigger("ENQUIRY_MAKE_WISH_RAISED");

        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient(true).create(ApiInterface.class);
        String additional_msg = getString(R.string.no_additional_comments);
        if(!etAdditionalMessage.getText().toString().trim().equals("")) {
            additional_msg = etAdditionalMessage.getText().toString().trim();
        }
        // Arguments follow the model constructor's order: user id, customer id parsed from
        // Helper's stored string, category text, product name, picker quantity (always 1 here),
        // expected price as an int, message, extra number, then the fixed values "", the app label
        // string, 0 and "".
        MakeWishEnquiryModel postMakeWishEnquiry=new MakeWishEnquiryModel(
                Helper.userId(),
                Integer.parseInt(Helper.customerSearchId()),
                String.valueOf(spinner1.getSelectedItem()),
                etProductName.getText().toString().trim(),
                numberPicker.getValue(),Integer.parseInt(etExpectedPrice.getText().toString().trim()),
                additional_msg,
                etAdditionalNumber.getText().toString().trim(),
                "",
                getString(R.string._1bridge),0, ""
                );
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // Writes the request body to standard output as indented JSON.
        System.out.println(gson.toJson(postMakeWishEnquiry));
        final Call<MakeWishEnquiryModel> call = apiInterface.makeWishEnquiry(Helper.authTokenFormat(), Helper.appLanguage(),
                Helper.userId(), postMakeWishEnquiry);
        // The URL is read before enqueue so that error reports in the callback can name the
        // endpoint.
        final String url = String.valueOf(call.request().url());
        call.enqueue(new Callback<MakeWishEnquiryModel>() {
            @Override
            public void onResponse(Call<MakeWishEnquiryModel> call, Response<MakeWishEnquiryModel> response) {
                liProgress.setVisibility(View.GONE);
                goBack=true;
                // A 401 is checked before isSuccessful, so an expired token goes only to
                // tokenExpired and shows neither the error panel nor a popup.
                if (response.code() == 401) {
                    Helper.tokenExpired(MakeWishEnquiryActivity.this);
                } else {
                    if (!response.isSuccessful()) {
                        try {
                            JSONObject jObjError = null;
                            // Expects a JSON error body with a "message" field; if reading or
                            // parsing it throws, the catch reports the HTTP status message
                            // instead.
                            jObjError = new JSONObject(response.errorBody().string());
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), jObjError.getString("message"), "MakeWishEnquiryActivity", url, getApplicationContext());
                        } catch (Exception e) {
                            ErrorCatch.sendErrorReport(String.valueOf(response.code()), response.message(), "MakeWishEnquiryActivity", url, getApplicationContext());
                        }
                        // Shows the network panel, whose liNetworkError tap calls networkError,
                        // which hides the panel and posts again.
                        content_network_view.setVisibility(View.VISIBLE);
                    } else {
                        // The returned wish id is stored under MAKE_WISH_ID before the success
                        // popup appears.
                        HelpRemember.putString(AppConstants.MAKE_WISH_ID,response.body().getWish_id());
                        Helper.fabricEventTrigger("ENQUIRY_MAKE_WISH_RAISED_SUCCESS");
                        submitPopup(true, getString(R.string.submitted),
                                getString(R.string.make_a_wish_created_successfully_created));
                    }
                }
            }

            @Override
            public void onFailure(Call<MakeWishEnquiryModel> call, Throwable t) {
              // A transport failure shows the failure popup, whose Resubmit button calls
              // postEnquiry again.
              goBack=true;
                    submitPopup(false, getString(R.string.error),
                            "error please resubmit make a wish");
                Helper.fabricEventTrigger("ENQUIRY_MAKE_WISH_RAISED_FAILURE");
                 liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On success, Done finishes this screen and View details opens MakeAWishViewActivity without
     * finishing it; on failure, the choices are Resubmit or Cancel. Because the dialog cannot be
     * cancelled, only these buttons close it.
     */
    private void submitPopup(Boolean success,String heading,String message){
        final PrettyDialog prettyDialog = new PrettyDialog(MakeWishEnquiryActivity.this);
        prettyDialog.setTitle(heading).setMessage(message);
        if (success) {
            prettyDialog.setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_green)
                    .addButton(getString(R.string.done), R.color.pdlg_color_white, R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    finish();
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                            })
                    .addButton(getString(R.string.view_details), R.color.pdlg_color_white, R.color.pdlg_color_blue,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    IntentFlow.from(MakeWishEnquiryActivity.this).to(MakeAWishViewActivity.class);
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                            });
        } else {
            prettyDialog.setIcon(R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.pdlg_color_red)
                    .addButton(getString(R.string.resubmit), R.color.pdlg_color_white, R.color.pdlg_color_red,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                    postEnquiry();
                                }
                            })
                    .addButton(getString(R.string.cancel), R.color.pdlg_color_white, R.color.pdlg_color_blue,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    prettyDialog.dismiss();
                                }
                            });
        }
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        // Any exception thrown while showing the dialog is caught, and the dialog is then simply
        // not displayed.
        try {
            prettyDialog.show();
        }catch (Exception ex){

        }
    }

    /**
     * Bound through the view binding's debounced click listener on liNetworkError.
     */
    @OnClick(R.id.liNetworkError)
    public void networkError() {
        content_network_view.setVisibility(View.GONE);
        postEnquiry();
    }

    @Override
    public void onBackPressed() {
        // While a post is in flight the press is ignored completely, and the screen stays open.
        if(goBack) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // When goBack is false, the home press skips finish and falls through to the
                // superclass.
                if(goBack) {
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    break;
                }
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isWholeNumber(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void limitExceeded(int limit, int exceededValue) {
        // The picker reports the value it would have reached. With both limits at 1, plus gives
        // exceededValue 2 against limit 1, so the increment message is shown; minus gives 0, so
        // the decrement message is shown.
        if (exceededValue>limit){
            Helper.setHeaderMessage(this,getString(R.string.increment_error_quantity));
        } else {
            Helper.setHeaderMessage(this,getString(R.string.decrement_error_quantity));
        }
    }
}
