/*
 * Shows a list of question and answer pairs in an Android list view, one row per Details item. The
 * framework calls getCount to size the list and getView for each visible row. getView inflates
 * list_filled_surveys when no row is passed in for reuse, binds the row's views through
 * ViewHolderItem, and copies the item's question and answer into the two text views. The list
 * given to the constructor is read directly on every call.
 */
package com.eltedex.associate.ngoFlow.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.ngoFlow.model.Details;

import java.util.List;

public class NGOVillageFilledSurveysListAdapter extends BaseAdapter {

    public static int RESULT_OK;
    private Activity activity;
    private LayoutInflater inflater;
    private List<Details> surveysDetailsModelList;

    /**
     * Points at the same list as surveysDetailsModelList and is not read anywhere else in this
     * class.
     */
    List<Details> filterList;
    Details details;

    public NGOVillageFilledSurveysListAdapter(Activity activity,
                                              List<Details> surveysDetailsModelList) {
        this.activity = activity;
        this.surveysDetailsModelList = surveysDetailsModelList;
        this.filterList = surveysDetailsModelList;
    }

    @Override
    public int getCount() {
        return surveysDetailsModelList.size();
    }

    @Override
    public Object getItem(int location) {
        // An empty list returns null instead of failing on get(0). On a non-empty list, an
        // out-of-range location still throws.
        if (surveysDetailsModelList.size() == 0)
            return null;
        else
            return surveysDetailsModelList.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View storeView = convertView;

        ViewHolderItem viewholder;
        // Create the inflater lazily
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // check if the view is null
        if (storeView == null) {
            // A null parent means the new row is not attached here, so the list view can add it
            // itself.
            storeView = inflater.inflate(R.layout.list_filled_surveys, null);
        }
        // A holder is built for every row, including reused rows, so the id lookups run on each
        // call.
        viewholder = new ViewHolderItem(storeView);

        // The item goes into the details field, which each getView call overwrites.
        details = surveysDetailsModelList.get(position);
        viewholder.txQuestion.setText(details.getQuestion());
        viewholder.txAnswer.setText(details.getAnswer());

        storeView.setTag(viewholder);
        return storeView;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields by id through
     * NGOVillageSelectionListAdapter's sibling binding class for this holder.
     */
    static class ViewHolderItem {

        @BindView(R.id.txQuestion)
        TextView txQuestion;

        @BindView(R.id.txAnswer)
        TextView txAnswer;

        @BindView(R.id.viewSample)
        View viewSample;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
