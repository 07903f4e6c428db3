/*
 * Supplies rows of customer forms to an AdapterView such as a ListView through BaseAdapter.
 * getView reuses the recycled row when one is given and binds a new holder to it on every call. A
 * form whose status is false is marked red and shows its notes; otherwise it is marked green with
 * an empty message. Each row also loads the form's image. Tapping a false-status form stores two
 * pieces of its submit URL and asks Helper.getSurveyFromServer to fetch the survey by its form
 * URL.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.model.cusdetails.CustomerFormsListModel;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomerFormsAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<CustomerFormsListModel> customerFormsListModels;
    CustomerFormsListModel currentForm;

    public CustomerFormsAdapter(Activity activity, List<CustomerFormsListModel> customerFormsListModels) {
        this.activity = activity;
        this.customerFormsListModels = customerFormsListModels;
    }

    @Override
    public int getCount() {
        return customerFormsListModels.size();
    }

    @Override
    public Object getItem(int location) {
        // An empty list returns null; otherwise location must be in range, or List.get throws.
        if (customerFormsListModels.size() == 0)
            return null;
        else
            return customerFormsListModels.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids follow list order rather than the form.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflater is fetched from the activity on the first getView and kept for later rows.
        if (inflater == null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }
        if (convertView == null) {
            // With a null root, the layout parameters on the row's root in XML are not applied.
            convertView = inflater.inflate(R.layout.list_customer_forms, null);
        }
        // The ButterKnife lookups run again on every call, whether or not the row was recycled.
        ViewHolderItem holder = new ViewHolderItem(convertView);
        currentForm = customerFormsListModels.get(position);

        // txId holds the form's URL text, not a numeric id.
        holder.txId.setText(String.valueOf(currentForm.getForm_url()));
        holder.txName.setText(currentForm.getForm_name());

        // Status false shows the notes on red, and true clears the message on green, so a recycled
        // row never keeps the previous form's text or colour.
        if (!currentForm.getFrom_status()) {
            holder.txMessage.setText(currentForm.getNotes());
            holder.imgBGColor.setBackgroundColor(activity.getResources().getColor(R.color.red));
        } else {
            holder.txMessage.setText("");
            holder.imgBGColor.setBackgroundColor(activity.getResources().getColor(R.color.green));
        }

        // The form image URL is used as given, without the image base prefix used elsewhere.
        Picasso.get().load(currentForm.getFrom_image())
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimaryDark)
                .into(holder.imgBg);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                currentForm = customerFormsListModels.get(position);
                // Only open forms react to a tap. submit_url is split on "/" and its first two
                // pieces are stored, e.g. "a/b/c" stores "a" and "b"; with no "/" the second is
                // empty.
                if (!currentForm.getFrom_status()){
                    String[] result = currentForm.getSubmit_url().split("/");
                    String one = result[0];
                    String two = result.length > 1 ? result[1] : "";
                    HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE,one);
                    HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO,two);
                    Helper.getSurveyFromServer(activity,currentForm.getForm_url(),null);
                }
            }
        });
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * static, so it holds no reference to the adapter; its fields are filled by ButterKnife.bind
     * in the constructor.
     */
    static class ViewHolderItem {
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.txMessage)
        TextView txMessage;
        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.imgBG)
        ImageView imgBg;
        @BindView(R.id.imgBGColor)
        ImageView imgBGColor;


        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
