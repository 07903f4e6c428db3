/*
 * Shows a list of beneficiaries in a RecyclerView. Each row shows a name, a phone number, a
 * verified or not-verified label and a dial button, and tapping the row opens the details screen.
 * Rows are inflated from list_beneficiary, and MyViewHolder binds their views through ButterKnife.
 * A row tap first writes the beneficiary's name, number, account, remaining limit and last
 * transaction into HelpRemember, then starts ViewBeneficiaryDetailsActivity.
 */
package com.eltedex.associate.myServices.dmt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.myServices.dmt.activity.ViewBeneficiaryDetailsActivity;
import com.eltedex.associate.myServices.dmt.model.benefeciary.BeneficiaryData;

import java.util.List;

public class BeneficiaryListAdapter extends RecyclerView.Adapter<BeneficiaryListAdapter.MyViewHolder> {

    /**
     * Holds the last beneficiary read by a bind or a click and is shared by all rows, so each
     * click handler reloads it from its own captured position before using it.
     */
    BeneficiaryData selectedBeneficiary;
    LinearLayout liProgress;

    private List<BeneficiaryData> beneficiaryList;
    private Activity activity;

    public BeneficiaryListAdapter(Activity activity, List<BeneficiaryData> beneficiaryList, LinearLayout liProgress) {
        this.activity = activity;
        this.beneficiaryList = beneficiaryList;
        this.liProgress = liProgress;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_beneficiary, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Copied into a final local so the click lambdas can capture it, and each handler reads
        // the list at this position when it is clicked.
        final int position1 = position;
        selectedBeneficiary = beneficiaryList.get(position1);
        holder.txCustomerName.setText(selectedBeneficiary.getFirstName() + " " + selectedBeneficiary.getLastName());
        holder.txExpiryDate.setText(selectedBeneficiary.getPhoneNumber());
        // txVerify is hidden in every row of this list, and the verified state is shown through
        // txProviderName instead.
        holder.txVerify.setVisibility(View.GONE);
        // A true flag gives a green "VERIFIED" and a false flag gives a red "NOT VERIFIED". Both
        // branches set the text and the colour, so a recycled holder never keeps the previous
        // row's label.
        if (selectedBeneficiary.getAccountVerified())
        {
            holder.txProviderName.setText("VERIFIED");
            holder.txProviderName.setTextColor(activity.getResources().getColor(R.color.pdlg_color_green));
        }
        else
        {
            holder.txProviderName.setText("NOT VERIFIED");
            holder.txProviderName.setTextColor(activity.getResources().getColor(R.color.pdlg_color_red));
        }
        holder.txACall.setOnClickListener(v ->
        {
            selectedBeneficiary = beneficiaryList.get(position1);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The dial URI is the tel string resource followed by the phone number. ACTION_DIAL
            // opens the dialer with the number filled in but does not place the call.
            intent.setData(Uri.parse(activity.getString(R.string.tel) + selectedBeneficiary.getPhoneNumber()));
            activity.startActivity(intent);
        });
        holder.itemView.setOnClickListener(v ->
        {
            selectedBeneficiary = beneficiaryList.get(position1);
            HelpRemember.putString(AppConstants.DMT_BENEFICIARY_NAME, selectedBeneficiary.getFirstName() + " " + selectedBeneficiary.getLastName());
            HelpRemember.putString(AppConstants.DMT_BENEFICIARY_NUMBER, selectedBeneficiary.getPhoneNumber());
            HelpRemember.putString(AppConstants.DMT_BENEFICIARY_AC_NO, selectedBeneficiary.getBankAccNumber());
            // The limit is stored as text through String.valueOf, so anything reading it must
            // parse it back.
            HelpRemember.putString(AppConstants.DMT_BENEFICIARY_LIMIT_AMOUNT, String.valueOf(selectedBeneficiary.getLeftLimit()));

            // When there is no last transaction, only the date key is set to an empty string and
            // the value key is not written here.
            if (selectedBeneficiary.getBeneficiaryLastTransaction() != null)
            {
                HelpRemember.putString(AppConstants.DMT_BENEFICIARY_LAST_TRANSACTION_DATE, selectedBeneficiary.getBeneficiaryLastTransaction().getCreatedAt());
                HelpRemember.putString(AppConstants.DMT_BENEFICIARY_LAST_TRANSACTION_VALUE, String.valueOf(selectedBeneficiary.getBeneficiaryLastTransaction().getBeneficiaryLastTransactionAmount().getAmount()));
            }
            else
            {
                HelpRemember.putString(AppConstants.DMT_BENEFICIARY_LAST_TRANSACTION_DATE, "");
            }

            // The intent carries no extras, so the beneficiary data travels only in the
            // HelpRemember entries written above.
            Intent beneficiaryDetails = new Intent(activity, ViewBeneficiaryDetailsActivity.class);
            activity.startActivity(beneficiaryDetails);


        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list passed to the constructor, so changes to that list show
        // once the adapter is notified.
        return beneficiaryList.size();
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
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;

        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }
}
