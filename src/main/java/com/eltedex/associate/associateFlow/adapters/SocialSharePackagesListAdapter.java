/*
 * A RecyclerView adapter that shows one row per social-share package in the given list.
 * onCreateViewHolder inflates the row layout, and MyViewHolder binds the row's views through
 * ButterKnife. onBindViewHolder then fills in the product title, the customer name and an
 * order-status label colored from the package's status. Tapping the enquiry-status text opens the
 * phone dialer with the customer's contact number. The adapter keeps the caller's list by
 * reference, so the caller must notify the adapter after changing that list.
 */
package com.eltedex.associate.associateFlow.adapters;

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

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.socialSharePackages.SocialSharePackagesDetails;

import java.util.List;

public class SocialSharePackagesListAdapter extends RecyclerView.Adapter<SocialSharePackagesListAdapter.MyViewHolder> {

    private Activity activity;
    private LayoutInflater inflater;
    private List<SocialSharePackagesDetails> packageListDetailsModels;
    Boolean CAN_VIEW = false;
    /**
     * All rows share this field, and each bind overwrites it. After a pass it holds only the last
     * bound package, which is why the click handler looks its package up again.
     */
    SocialSharePackagesDetails selectedPackage;

    public SocialSharePackagesListAdapter(Activity activity, List<SocialSharePackagesDetails> packagesDetailsModels, Boolean CAN_VIEW) {
        this.activity = activity;
        this.packageListDetailsModels = packagesDetailsModels;
        this.CAN_VIEW = CAN_VIEW;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot set to false. The row's layout params then come
        // from the RecyclerView, and the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_social_share_packages, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        selectedPackage = packageListDetailsModels.get(position);
        // The product title is shown with a leading "#", so a title of "Kit" appears as "#Kit".
        myViewHolder.txProductName.setText("#" + selectedPackage.getSku_title());
        myViewHolder.txCustomerName.setText(selectedPackage.getCustomer_name());
        // The side label image and the status text get the same color, so the two always agree:
        // green when an order is placed, red when it is not.
        if (selectedPackage.getStatus()) {
            myViewHolder.txCurrentStatus.setText("Order Placed");
            myViewHolder.imageLabel.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_green));
            myViewHolder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_green));
        } else {
            myViewHolder.txCurrentStatus.setText("Order Not Placed");
            myViewHolder.imageLabel.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_red));
            myViewHolder.txCurrentStatus.setBackgroundColor(activity.getResources().getColor(R.color.pdlg_color_red));
        }

        // The lambda captures the position given at this bind. For example, after rows 0, 1 and 2
        // are bound, selectedPackage holds row 2, so a tap on row 0 must read index 0 again.
        myViewHolder.txEnquiryStatus.setOnClickListener(view -> {
            selectedPackage = packageListDetailsModels.get(position);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intCall = new Intent(Intent.ACTION_DIAL);
            intCall.setData(Uri.parse("tel:" + selectedPackage.getCustomer_contact()));
            activity.startActivity(intCall);
        });
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it changes as soon as the caller changes
        // the list.
        return packageListDetailsModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        //        ButterKnife
        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txEnquiryStatus)
        TextView txEnquiryStatus;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;
        @BindView(R.id.liOrder)
        LinearLayout liOrder;
        @BindView(R.id.imageLabel)
        ImageView imageLabel;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public MyViewHolder(View view) {
            super(view);
            // Binding fills every annotated field from this row view. A missing view ID throws
            // here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
