/*
 * Lists the advisor's services in a RecyclerView, one row each, showing the key, name, description
 * and an agreement status badge. Tapping a row goes through open(). A service without an accepted
 * agreement saves its key, id and name to HelpRemember and opens the agreement screen. An accepted
 * service is routed by its key through screen() to its own activity. The adapter keeps the
 * caller's list by reference and reads it both when a row is bound and when it is tapped.
 */
package com.eltedex.associate.myServices.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.myServices.aggrement.activity.MyServicesAggrementActivity;
import com.eltedex.associate.myServices.digitalAds.activity.DigiAdsCustomerDataListActivity;
import com.eltedex.associate.myServices.dmt.activity.DMTRemitterListActivity;
import com.eltedex.associate.myServices.goldInvestment.activity.GoldInvestmentBaseActivity;
import com.eltedex.associate.myServices.icici.ICICIVirtualPaymentDetails;
import com.eltedex.associate.myServices.loan2wheeler.activity.LoanTwoWheelerActivity;
import com.eltedex.associate.myServices.model.MyServiceDetails;
import com.eltedex.associate.myServices.twoWheeler.TwoWheelerInsuranceListActivity;
import com.eltedex.associate.panApplication.activity.PanApplicationBaseActivity;

import java.util.List;

/**
 * One row per service of the advisor. A service whose agreement is not accepted opens the
 * agreement (prefs MY_SERVICES_KEY/ID/AGREEMENT_TITLE); an accepted one stores its ad's share id
 * (MY_SERVICE_SHARE_ID) and opens the service's screen.
 */
public class MyServicesListAdapter extends RecyclerView.Adapter<MyServicesListAdapter.MyViewHolder> {

    /**
     * Used to start the target screens and to resolve the badge colors from resources.
     */
    private Activity activity;
    /**
     * Read by position in onBindViewHolder, in the click listener and in getItemCount.
     */
    private List<MyServiceDetails> services;

    public MyServicesListAdapter(Activity activity, List<MyServiceDetails> services) {
        this.activity = activity;
        this.services = services;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_my_services, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyServiceDetails service = services.get(position);
        holder.txId.setText(service.getKey());
        holder.txProductName.setText(service.getName());
        holder.txCustomerPhone.setText(service.getDescription());
        // A null agreement flag counts as not accepted, because Boolean.TRUE.equals only matches a
        // non-null true.
        boolean accepted = Boolean.TRUE.equals(service.getAgreement_accepted());
        holder.txCurrentStatus.setText(accepted ? "ACTIVE" : "AGREEMENT PENDING");
        holder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(accepted ? R.color.pdlg_color_green : R.color.orange));
        // The listener looks the item up again at tap time and passes it to open(), which chooses
        // between the agreement screen and the service screen.
        holder.itemView.setOnClickListener(v -> open(services.get(position)));
    }

    private void open(MyServiceDetails service) {
        // Uses the same null-as-pending test as the badge, so a row shown as AGREEMENT PENDING
        // leads to the agreement screen.
        if (!Boolean.TRUE.equals(service.getAgreement_accepted())) {
            // The three prefs are written before startActivity, so they are already stored when
            // the agreement screen starts.
            HelpRemember.putString(AppConstants.MY_SERVICES_KEY, service.getKey());
            HelpRemember.putString(AppConstants.MY_SERVICES_ID, service.get_id());
            HelpRemember.putString(AppConstants.MY_SERVICES_AGREEMENT_TITLE, service.getName());
            activity.startActivity(new Intent(activity, MyServicesAggrementActivity.class));
            return;
        }
        // An unknown or null key gives null here, and then the tap does nothing, even though the
        // agreement is accepted.
        Class<? extends Activity> screen = screen(service.getKey());
        if (screen != null) {
            // A missing share id is stored as an empty string, so the id saved for a previously
            // opened service is overwritten rather than left in place.
            HelpRemember.putString(AppConstants.MY_SERVICE_SHARE_ID, service.getShare_id() == null ? "" : service.getShare_id());
            activity.startActivity(new Intent(activity, screen));
        }
    }

    private static Class<? extends Activity> screen(String key) {
        // A null key is mapped to the empty string first, because switching on a null String
        // throws NullPointerException; it then falls to default. Example: "gold" returns
        // GoldInvestmentBaseActivity, and null returns null.
        switch (key == null ? "" : key) {
            case "dmt":
                return DMTRemitterListActivity.class;
            case "gold":
                return GoldInvestmentBaseActivity.class;
            case "pan":
                return PanApplicationBaseActivity.class;
            case "loan2wheels":
                return LoanTwoWheelerActivity.class;
            case "icici":
                return ICICIVirtualPaymentDetails.class;
            case "two_wheeler_insurance":
                return TwoWheelerInsuranceListActivity.class;
            case "service_enquiry":
                return DigiAdsCustomerDataListActivity.class;
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return services.size();
    }
}
