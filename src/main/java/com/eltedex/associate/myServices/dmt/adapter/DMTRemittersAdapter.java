/*
 * Shows registered remitters in a RecyclerView and handles what a user can do with each row: dial,
 * view transactions, open the beneficiary list, or resubmit an unverified remitter. The
 * verification flag decides which row controls are visible and whether a row tap does anything.
 * The verify button calls submitRequest, which sends the remitter's details through Retrofit and
 * shows liProgress while the call runs. On reply it shows either a success dialog that closes the
 * activity or the OTP screen. Every screen change hands data on through HelpRemember entries
 * written just before startActivity.
 */
package com.eltedex.associate.myServices.dmt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.blockchain.activity.OTPForTransactionActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.myServices.dmt.activity.AddNewRemitterActivity;
import com.eltedex.associate.myServices.dmt.activity.BeneficiaryListActivity;
import com.eltedex.associate.myServices.dmt.activity.DMTRemitterTransactionListActivity;
import com.eltedex.associate.myServices.dmt.model.DMTRegisterRemitterBody;
import com.eltedex.associate.myServices.dmt.model.DMTRegisterRemitterReturn;
import com.eltedex.associate.myServices.dmt.model.DMTRemittersData;

import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMTRemittersAdapter extends RecyclerView.Adapter<DMTRemittersAdapter.MyViewHolder> {

    /**
     * Holds the last remitter read by a bind or a click and is shared by all rows, so each handler
     * reloads it from its captured position before using it.
     */
    DMTRemittersData selectedRemitter;
    /**
     * Progress view owned by the hosting screen. submitRequest shows it before the call and hides
     * it in both onResponse and onFailure, so every outcome clears it.
     */
    LinearLayout liProgress;

    private List<DMTRemittersData> remittersList;
    private Activity activity;

    public DMTRemittersAdapter(Activity activity, List<DMTRemittersData> remittersList, LinearLayout liProgress) {
        this.activity = activity;
        this.remittersList = remittersList;
        this.liProgress = liProgress;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_dmt_remitters, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Copied into a final local so the click lambdas can capture it, and each handler reads
        // the list at this position when it is clicked.
        final int position1 = position;
        selectedRemitter = remittersList.get(position1);
        holder.txCustomerName.setText(selectedRemitter.getFirstName() + " " + selectedRemitter.getLastName());
        holder.txExpiryDate.setText(selectedRemitter.getPhoneNumber());
        // Verified rows show txProviderName, the transactions link and the arrow, and hide
        // txVerify. Unverified rows show only txVerify of these four views. Both branches set all
        // four, so a recycled holder never keeps the previous row's state.
        if (selectedRemitter.getVerified()) {
            holder.txProviderName.setVisibility(View.VISIBLE);
            holder.txVerify.setVisibility(View.GONE);
            holder.txViewTransactions.setVisibility(View.VISIBLE);
            holder.imgArrow.setVisibility(View.VISIBLE);
        } else {
            holder.txProviderName.setVisibility(View.GONE);
            holder.txVerify.setVisibility(View.VISIBLE);
            holder.txViewTransactions.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.GONE);
        }
        holder.txACall.setOnClickListener(v ->
        {
            selectedRemitter = remittersList.get(position1);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The dial URI is the tel string resource followed by the phone number. ACTION_DIAL
            // fills in the dialer but does not place the call.
            intent.setData(Uri.parse(activity.getString(R.string.tel) + selectedRemitter.getPhoneNumber()));
            activity.startActivity(intent);
        });

        holder.txVerify.setOnClickListener(v ->
        {
            selectedRemitter = remittersList.get(position1);
            // Sends the row's own details, and the pin code is converted to text through
            // String.valueOf first.
            submitRequest(activity, selectedRemitter.getPhoneNumber(), selectedRemitter.getFirstName(), selectedRemitter.getLastName(), String.valueOf(selectedRemitter.getPinCode()));
        });

        holder.txViewTransactions.setOnClickListener(v ->
        {
            selectedRemitter = remittersList.get(position1);
            // These are the same two keys the row tap writes. The transactions screen gets no
            // extras, so the remitter is passed only through these entries.
            HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NAME_FOR_BENEFICIARY, selectedRemitter.getFirstName() + " " + selectedRemitter.getLastName());
            HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, selectedRemitter.getPhoneNumber());
            activity.startActivity(new Intent(activity, DMTRemitterTransactionListActivity.class));
        });

        holder.itemView.setOnClickListener(v ->
        {
            selectedRemitter = remittersList.get(position1);
            // Tapping an unverified row does nothing. Only verified remitters open the beneficiary
            // list, after their name and number are stored.
            if (selectedRemitter.getVerified())
            {
                HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NAME_FOR_BENEFICIARY, selectedRemitter.getFirstName() + " " + selectedRemitter.getLastName());
                HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NUMBER_FOR_BENEFICIARY, selectedRemitter.getPhoneNumber());
                activity.startActivity(new Intent(activity, BeneficiaryListActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list passed to the constructor.
        return remittersList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txProviderName)
        TextView txProviderName;
        @BindView(R.id.txExpiryDate)
        TextView txExpiryDate;
        @BindView(R.id.txACall)
        TextView txACall;
        @BindView(R.id.txVerify)
        TextView txVerify;
        @BindView(R.id.txViewTransactions)
        TextView txViewTransactions;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;

        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

    /**
     * Registers the remitter with the API, using number, name, lastName and pinCode from the row
     * and the user ID from Helper. The call is enqueued, so this method returns at once and the
     * callbacks run when the reply or the failure arrives.
     */
    private void submitRequest(Activity activity, String number, String name, String lastName, String pinCode) {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterfaceNodeMongo apiService = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);
        DMTRegisterRemitterBody mBody = new DMTRegisterRemitterBody(name, lastName, number, pinCode, Helper.userId());
        Call<DMTRegisterRemitterReturn> dmtRegisterRemitterReturnCall = apiService.storeRemitterDetails(Helper.authTokenFormat(), Helper.appLanguage(), mBody);
        dmtRegisterRemitterReturnCall.enqueue(new Callback<DMTRegisterRemitterReturn>() {
            @Override
            public void onResponse(Call<DMTRegisterRemitterReturn> call, Response<DMTRegisterRemitterReturn> response) {
                liProgress.setVisibility(View.GONE);

                // For an unsuccessful reply, the message comes from the "message" field of the
                // JSON error body. If the body is missing, cannot be read or lacks that field, the
                // catch falls back to response.message().
                if (!response.isSuccessful()) {
                    String message;
                    try {
                        JSONObject json = new JSONObject(response.errorBody().string());
                        message = json.getString("message");
                    } catch (Exception e) {
                        message = response.message();
                    }

                    // The failure is reported with its status code, message and request URL, and
                    // the same message is then shown to the user through
                    // AddNewRemitterActivity.errorTrigger.
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), message, "RechargeDetailsActivity", dmtRegisterRemitterReturnCall.request().url() + "", activity);
                    AddNewRemitterActivity.errorTrigger(activity.getString(R.string.something_went_wrong), message, activity);
                } else {
                    // The verified flag in the successful reply decides the outcome: true ends in
                    // the success dialog and false leads to the OTP step.
                    if (response.body().getVerified()) {
                        PrettyDialog prettyDialog = new PrettyDialog(activity);

                        prettyDialog
                                .setTitle("")
                                .setMessage(activity.getString(R.string.dmt_remitter_success))
                                .setIcon(R.drawable.pdlg_icon_success)
                                .setIconTint(R.color.pdlg_color_green)
                                .addButton(
                                        "OK",
                                        R.color.pdlg_color_white,
                                        R.color.pdlg_color_green,
                                        () ->
                                        {
                                            prettyDialog.dismiss();
                                            activity.finish();
                                        }
                                );
                        // The dialog cannot be cancelled by the back key or by an outside touch,
                        // so its OK button is the way out, and that button dismisses the dialog
                        // and finishes the activity.
                        prettyDialog.setAnimationEnabled(false);
                        prettyDialog.setCanceledOnTouchOutside(false);
                        prettyDialog.setCancelable(false);
                        // Any exception thrown by show is ignored, and in that case no dialog
                        // appears and the activity stays open.
                        try {
                            prettyDialog.show();
                        } catch (Exception ignored) {

                        }

                    } else {
                        // Remitter not yet verified: continue with OTP verification
                        HelpRemember.putString(AppConstants.DMT_REMITTER_PHONE_NUMBER_OTP_PURPOSE, number);
                        // The OTP screen gets the number both in the "number" extra and in the
                        // HelpRemember entry above. The amount is "0", and the three remaining
                        // text extras are empty strings.
                        Intent intent = new Intent(activity, OTPForTransactionActivity.class);
                        intent.putExtra("otp_screen", "REMITTER");
                        intent.putExtra("otp_type", "remitter");
                        intent.putExtra("is_otp_required", true);
                        intent.putExtra("amount", "0");
                        intent.putExtra("number", number);
                        intent.putExtra("SPINNER_DEFAULT", "");
                        intent.putExtra("CUSTOMER_NAME", "");
                        intent.putExtra("CONSUMER_ID", "");
                        activity.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<DMTRegisterRemitterReturn> call, Throwable t) {
                // On a network failure the progress view is hidden and the error message is shown.
                liProgress.setVisibility(View.GONE);
                // String.valueOf turns a null throwable message into the text "null", so
                // errorTrigger never receives null here.
                AddNewRemitterActivity.errorTrigger(activity.getString(R.string.something_went_wrong), String.valueOf(t.getMessage()), activity);
            }
        });

    }
}
