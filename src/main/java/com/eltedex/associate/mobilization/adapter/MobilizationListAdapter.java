/*
 * Shows a list of docs records in a RecyclerView, one row per record, inflating
 * list_facebook_surveys for each row. ButterKnife fills the holder's views in its constructor.
 * onBindViewHolder then writes the date, phone and name, and attaches two click handlers: one
 * opens the phone dialer with the record's number, and the other opens
 * FacebookSurveyDetailsActivity with the record's id and name. The list is held by reference as
 * passed in, and its size gives getItemCount.
 */
package com.eltedex.associate.mobilization.adapter;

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

import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.mobilization.activity.FacebookSurveyDetailsActivity;
import com.eltedex.associate.mobilization.model.docs;

import java.util.List;

public class MobilizationListAdapter extends RecyclerView.Adapter<MobilizationListAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Activity activity;
    private List<docs> facebookPreMobilizationModels;

    /**
     * Overwritten on each bind with the record being shown; the click handlers read from the list
     * by position instead of from this field.
     */
    docs currentDoc;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.txCustomerPhone)
        TextView txCustomerPhone;
        @BindView(R.id.txCallCustomer)
        TextView txCallCustomer;
        @BindView(R.id.liOrder)
        LinearLayout liOrder;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view, so they are set once the holder
            // exists.
            ButterKnife.bind(this, view);
        }
    }

    public MobilizationListAdapter(Activity activity, List<docs> facebookPreMobilizationModels) {
        this.activity = activity;
        this.facebookPreMobilizationModels = facebookPreMobilizationModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_facebook_surveys, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        currentDoc = facebookPreMobilizationModels.get(position);

        // The applied_on string is joined directly to created_at, with no separator added here.
        holder.txDate.setText(activity.getString(R.string.applied_on) + currentDoc.getCreated_at());
        holder.txCustomerPhone.setText(currentDoc.getCustomer_number());
        // An empty customer name is replaced by Helper.userName() so the row never shows a blank
        // name.
        if (!currentDoc.getCustomer_name().equals(""))
            holder.txCustomerName.setText(currentDoc.getCustomer_name());
        else
            holder.txCustomerName.setText(Helper.userName());


        holder.txCallCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the record again from the list at the position captured when the row was
                // bound.
                String mNumber = facebookPreMobilizationModels.get(position).getCustomer_number();
                // ACTION_DIAL only fills the dialer with the tel: number; the user must still
                // place the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mNumber));
                activity.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FacebookSurveyDetailsActivity.class);
                // The details screen receives the record's id and name under the keys Id and Name.
                intent.putExtra("Id", facebookPreMobilizationModels.get(position).getId());
                intent.putExtra("Name", facebookPreMobilizationModels.get(position).getCustomer_name());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return facebookPreMobilizationModels.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself, so an item's id changes if it moves in the list.
        return position;
    }
}
