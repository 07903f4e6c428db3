/*
 * Supplies list rows from a list of payout result models, each row showing the model's text parsed
 * as HTML. getView gets a layout inflater from the activity on first use and inflates
 * list_payout_results only when no recycled row is passed in. It then binds a new ViewHolderItem
 * to that row and stores it as the row's tag.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.payout.PayOutDetailsDataResultsModel;

import java.util.List;

public class PayOutResultsListAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<PayOutDetailsDataResultsModel> payOutDetailsDataResultsModels;
    /**
     * Each getView call overwrites this, so it holds the model of the last row drawn.
     */
    PayOutDetailsDataResultsModel currentResult;

    public PayOutResultsListAdapter(Activity activity, List<PayOutDetailsDataResultsModel> payOutDetailsDataResultsModels) {
        this.activity = activity;
        this.payOutDetailsDataResultsModels = payOutDetailsDataResultsModels;
    }

    @Override
    public int getCount() {
        return payOutDetailsDataResultsModels.size();
    }

    @Override
    public Object getItem(int location) {
        // Only an empty list yields null; any other index outside the list still throws from
        // List.get.
        return payOutDetailsDataResultsModels.size() == 0 ? null : payOutDetailsDataResultsModels.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_payout_results, null);
        // A new holder is built on every call, recycled rows included, so the tag set below is
        // replaced each time.
        ViewHolderItem viewHolderItem = new ViewHolderItem(convertView);

        currentResult = payOutDetailsDataResultsModels.get(position);
        viewHolderItem.txName.setText(Html.fromHtml(currentResult.getText()));
        convertView.setTag(viewHolderItem);

        return convertView;
    }

    static class ViewHolderItem {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.imgBg)
        ImageView imgBg;

        public ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
