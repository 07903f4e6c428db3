/*
 * Supplies rows for a list of earlier onboarding applications, inflating one layout per row and
 * filling it from the model at that position. `getView` lazily obtains the inflater, binds a
 * holder, writes the text fields and wires a dial action on the call icon. The `model` field is
 * shared between row binding and the click handlers.
 */
package com.eltedex.associate.onboardingBA.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.onboardingBA.model.OnBoardingOldApplicationListDetailsModel;

import java.util.List;

public class OnBoardingOldApplicationsListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<OnBoardingOldApplicationListDetailsModel> applicationListDetailsModels;
    /**
     * Overwritten by every `getView` call and every call-icon tap, so it only reflects the most
     * recently touched row.
     */
    OnBoardingOldApplicationListDetailsModel model;

    public OnBoardingOldApplicationsListAdapter(Activity activity, List<OnBoardingOldApplicationListDetailsModel> applicationListDetailsModels) {
        this.activity = activity;
        this.applicationListDetailsModels = applicationListDetailsModels;
    }

    @Override
    public int getCount() {
        return applicationListDetailsModels.size();
    }

    @Override
    public Object getItem(int location) {

        // Returns null only for an empty list; any out-of-range index on a non-empty list still
        // throws from `List.get`.
        if (applicationListDetailsModels.size() == 0)
            return null;

        else
            return applicationListDetailsModels.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // The inflater is fetched once, on the first row, and reused for all later rows.
        if (inflater == null)
            inflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_on_board_old_applications, null);

        // A new holder is bound on every call, including recycled rows, so the view lookups run
        // each time.
        ViewHolderItem item = new ViewHolderItem(convertView);


        model = applicationListDetailsModels.get(position);

        item.txId.setText(String.valueOf(model.getId()));
        item.txBAId.setText(model.getAdvisor_id());
        // First and last name are joined with one space, so "Asha" and "Rao" show as "Asha Rao".
        item.txName.setText(model.getFirst_name() + " " + model.getLast_name());
        // `txVillage` receives the added-at value and `txStatus` the phone number; `txStatusValue`
        // is not written here.
        item.txVillage.setText(model.getAdded_at());
        item.txStatus.setText(model.getPhone_number());

        // The handler re-reads the row at its captured `position`, because by tap time the shared
        // `model` may hold a later row, e.g. row 5 after row 0 was bound.
        item.imgCall.setOnClickListener(v -> {
            model = applicationListDetailsModels.get(position);

            Intent intent = new Intent(Intent.ACTION_DIAL);
            // `ACTION_DIAL` only opens the dialer with the number filled in; the user still places
            // the call.
            intent.setData(Uri.parse("tel:" + model.getPhone_number()));
            activity.startActivity(intent);
        });

        convertView.setTag(item);

        return convertView;
    }

    static class ViewHolderItem {

        @BindView(R.id.txName)
        TextView txName;

        @BindView(R.id.txId)
        TextView txId;

        @BindView(R.id.txBAId)
        TextView txBAId;

        @BindView(R.id.txVillage)
        TextView txVillage;

        @BindView(R.id.txStatus)
        TextView txStatus;

        @BindView(R.id.txStatusValue)
        TextView txStatusValue;

        @BindView(R.id.imgCall)
        ImageView imgCall;

        ViewHolderItem(View view) {
            // Runs the generated binding, which throws if the row layout lacks any of the
            // annotated ids.
            ButterKnife.bind(this, view);
        }
    }
}
