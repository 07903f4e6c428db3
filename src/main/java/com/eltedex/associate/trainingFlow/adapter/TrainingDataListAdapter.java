/*
 * Shows training items and, when one is tapped, prepares and opens its survey form. APP_FROM picks
 * one of two row modes. With faq, the row shows the training type and a new-item badge. With any
 * other value, it shows a check or an arrow depending on the item's status. The click handler
 * writes the form's name and flags into HelpRemember. It then either opens a village or customer
 * picker for a result, or calls Helper.getSurveyFromServer with the shared liProgress view. The
 * model field is shared by all rows and is rewritten on every bind and click.
 */
package com.eltedex.associate.trainingFlow.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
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
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.adapters.SurveysListAdapter;
import com.eltedex.associate.associateFlow.model.surveys.SurveysDetailsModel;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.trainingFlow.models.TrainingBaseListDetailsModel;

import java.util.List;

public class TrainingDataListAdapter extends RecyclerView.Adapter<TrainingDataListAdapter.MyViewHolder> {

    private List<TrainingBaseListDetailsModel> trainingBaseListDetailsModelList;
    TrainingBaseListDetailsModel model;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * This view belongs to the hosting screen. The adapter only passes it on to
     * Helper.getSurveyFromServer.
     */
    private LinearLayout liProgress;
    /**
     * It is compared with "faq" on every bind and click, so it must not be null.
     */
    private String APP_FROM;

    public TrainingDataListAdapter(Activity activity, List<TrainingBaseListDetailsModel> trainingBaseListDetailsModelList,
                                   LinearLayout liProgress, String APP_FROM) {
        this.activity = activity;
        this.trainingBaseListDetailsModelList = trainingBaseListDetailsModelList;
        this.liProgress = liProgress;
        this.APP_FROM = APP_FROM;
    }

    @Override
    public TrainingDataListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_training_data, parent, false);

        TrainingDataListAdapter.MyViewHolder vh = new TrainingDataListAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        model = trainingBaseListDetailsModelList.get(position);
        holder.txProductName.setText(model.getTrainingTitle());
        holder.txCustomerName.setText(model.getDescription());
        // Both branches set the visibility of every toggled view. Holders are reused, so a holder
        // last bound in the other mode would otherwise keep that mode's views.
        if (APP_FROM.equals("faq")) {
            holder.imgArrow.setVisibility(View.GONE);
            holder.txCurrentStatus.setVisibility(View.VISIBLE);
            holder.txCurrentStatus.setText(model.getTrainingType());
            if (model.getTrainingNew()){
                holder.txStatus.setVisibility(View.VISIBLE);
            }else {
                holder.txStatus.setVisibility(View.GONE);
            }
        } else {
            holder.txStatus.setVisibility(View.GONE);
            holder.txCurrentStatus.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.VISIBLE);
            if (model.getStatus()) {
                holder.imgArrow.setBackgroundResource(R.drawable.ic_check_green);
            } else {
                holder.imgArrow.setBackgroundResource(R.drawable.right_arrow);
            }
        }
        holder.itemView.setOnClickListener(view -> {
            model = trainingBaseListDetailsModelList.get(position);
            Log.d("WAdawdfa", APP_FROM);
            // Cases for the test below: when APP_FROM is faq, the inner value is false and the
            // form opens. Otherwise, a status of true skips the form, and a status of false opens
            // it.
            Boolean status = model.getStatus();
            // FAQ entries are always opened, whatever their status
            if (!(APP_FROM.equals("faq") ? false : status)) {
                // The form and its related details must be non-null, because every line below
                // dereferences them.
                SurveysDetailsModel surveysListModel = (model = trainingBaseListDetailsModelList.get(position)).getForm();
                // These values are stored before any screen starts, so they are already in place
                // when the picker or the survey load runs.
                HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, surveysListModel.getName());
                HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_FEE, surveysListModel.getSurveysRelatedDetailsModel().getFee());
                HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_CUSTOMER_SMS, surveysListModel.getSurveysRelatedDetailsModel().getCustomer_sms());
                HelpRemember.putBoolean(AppConstants.SURVEY_TASK_IS_VERIFICATION_SMS, surveysListModel.getSurveysRelatedDetailsModel().getVerification_sms());
                HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE, surveysListModel.getSurveysRelatedDetailsModel().getIs_handle_node());
                HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_CUSTOMER, surveysListModel.getSurveysRelatedDetailsModel().getCustomer_required());
                HelpRemember.putBoolean(AppConstants.SURVEY_FROM_NODE_REQUIRED_VILLAGE, surveysListModel.getSurveysRelatedDetailsModel().getVillage_required());
                // Both submit URL slots are reset to empty for each form opened here, which
                // overwrites whatever an earlier form left in them.
                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, "");
                HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, "");
                // Village takes priority. Village and customer both required, or only village,
                // opens VillageListActivity. Only customer opens CustomerListActivity. Neither
                // loads the survey directly.
                if (surveysListModel.getSurveysRelatedDetailsModel().getCustomer_required() || surveysListModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                    if (surveysListModel.getSurveysRelatedDetailsModel().getVillage_required()) {
                        Intent intent = new Intent(activity, VillageListActivity.class);
                        intent.putExtra(AppConstants.SURVEY_URL, surveysListModel.getSurveysRelatedDetailsModel().getLink());
                        // Only the village picker receives an ACTION extra, and its value is
                        // surveys.
                        intent.putExtra("ACTION", "surveys");
                        // The request codes come from SurveysListAdapter constants, so the hosting
                        // activity's result handling must check for those same values.
                        activity.startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                    } else {
                        Intent intent = new Intent(activity, CustomerListActivity.class);
                        intent.putExtra(AppConstants.SURVEY_URL, surveysListModel.getSurveysRelatedDetailsModel().getLink());
                        activity.startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                    }
                } else {
                    // When no picker is needed, the survey is fetched from the form link, and
                    // liProgress is handed over as the constructor received it.
                    Helper.getSurveyFromServer(activity, surveysListModel.getSurveysRelatedDetailsModel().getLink(), liProgress);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return trainingBaseListDetailsModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txCustomerName)
        TextView txCustomerName;
        @BindView(R.id.txProductName)
        TextView txProductName;
        @BindView(R.id.txCurrentStatus)
        TextView txCurrentStatus;
        @BindView(R.id.txStatus)
        TextView txStatus;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
