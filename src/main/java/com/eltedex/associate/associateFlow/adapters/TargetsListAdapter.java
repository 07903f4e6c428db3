/*
 * Fills a RecyclerView with one row per TargetsDetailsModel, inflated from the list_targets
 * layout. Each row shows the target text rendered from HTML, a background image loaded with
 * Picasso, and a red progress bar of current count against total. Clicking a row re-reads the
 * model at the bound position. For entries that are not enquiries, the click hands survey
 * identifiers to HelpRemember. It then either opens a sub-list of nested forms, fetches the survey
 * directly, or first opens a village or customer picker for a result.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.CustomerListActivity;
import com.eltedex.associate.associateFlow.activity.SurveysSubListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.model.baseView.TargetsDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TargetsListAdapter extends RecyclerView.Adapter<TargetsListAdapter.MyViewHolder> {

    private List<TargetsDetailsModel> targetsDetailsModels;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Overwritten by every bind and every click, so it holds whichever model was touched last
     * rather than the model of any particular row.
     */
    TargetsDetailsModel selectedTarget;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressView)
        ProgressBar progressView;
        @BindView(R.id.txName)
        TextView txName;
        @BindView(R.id.imgBg)
        ImageView imgBg;

        public MyViewHolder(View view) {
            super(view);
            // Assigns the three annotated fields from the row view; they remain null until this
            // call runs.
            ButterKnife.bind(this, view);
        }
    }


    public TargetsListAdapter(Activity activity, List<TargetsDetailsModel> targetsDetailsModels) {
        this.activity = activity;
        this.targetsDetailsModels = targetsDetailsModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_targets, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        selectedTarget = targetsDetailsModels.get(position);
        // Html.fromHtml turns markup in the target string into styled text, so tags render instead
        // of appearing literally.
        holder.txName.setText(Html.fromHtml(selectedTarget.getTarget_string()));
        // The primary colour fills the image while it loads, and the dark primary colour replaces
        // it if loading fails.
        Picasso.get().load(selectedTarget.getImage()).placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark).into(holder.imgBg);

        int target = selectedTarget.getTotal();
        int count = selectedTarget.getCurrent_count();
        // Truncating integer percentage. A count of 3 against a total of 8 gives 300 / 8 = 37. A
        // total of 0 yields 0 instead of a division by zero.
        int  progress = target == 0 ? 0 : (count * 100) / target;

        // SRC_IN keeps the shape of the bar's drawable and replaces its colour with red.
        holder.progressView.getProgressDrawable().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        holder.progressView.setProgress(progress);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Helper.fabricContentViewTrigger("HOME_TARGETS_LIST","TARGETS");
                // Re-read by the position captured at bind time, because the shared field may by
                // now hold another row's model.
                selectedTarget = targetsDetailsModels.get(position);

                // Enquiry entries get no handling beyond the report above.
                if(!selectedTarget.getSurveysRelatedDetailsModel().getIs_enquiry()){
                    HelpRemember.putString(AppConstants.SURVEYS_TASK_ID, String.valueOf(selectedTarget.getTask_id()));

                    if(selectedTarget.getSurveysRelatedDetailsModel().getIs_nested_forms()){
                        HelpRemember.putString(AppConstants.SURVEY_TASK_ID, String.valueOf(selectedTarget.getTask_id()));
                        HelpRemember.putString(AppConstants.SURVEY_TASK_NAME, selectedTarget.getName());
                        IntentFlow.from(activity).to(SurveysSubListActivity.class);
                    } else {

                        String submitUrlLink1, submitUrlLink2;
                        String submitUrl = selectedTarget.getSurveysRelatedDetailsModel().getSubmit_url();
                        // Only the first two slash-separated parts are kept. For example, "a/b/c"
                        // stores "a" and "b", while a value with no slash stores itself and an
                        // empty second part.
                        String[] result = submitUrl.split("/");
                        submitUrlLink1 = result[0];
                        submitUrlLink2 = result.length > 1 ? result[1] : "";
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_ONE, submitUrlLink1);
                        HelpRemember.putString(AppConstants.SURVEY_SUBMIT_URL_LINK_TWO, submitUrlLink2);

                        // When no customer is needed, the survey is requested at once with a null
                        // third argument. Otherwise a village or customer screen is opened, and
                        // its result returns to the activity under a SurveysListAdapter request
                        // code.
                        if(!selectedTarget.getSurveysRelatedDetailsModel().getCustomer_required()){

                            Helper.getSurveyFromServer(activity, selectedTarget.getSurveysRelatedDetailsModel().getLink(), null);
                        } else {

                            if(selectedTarget.getSurveysRelatedDetailsModel().getVillage_required()){

                                Intent intent = new Intent(activity, VillageListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, selectedTarget.getSurveysRelatedDetailsModel().getLink());
                                intent.putExtra("ACTION", "surveys");
                                activity.startActivityForResult(intent, SurveysListAdapter.VILLAGE_RESULT_OK);
                            } else {

                                Intent intent = new Intent(activity, CustomerListActivity.class);
                                intent.putExtra(AppConstants.SURVEY_URL, selectedTarget.getSurveysRelatedDetailsModel().getLink());
                                activity.startActivityForResult(intent, SurveysListAdapter.RESULT_OK);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return targetsDetailsModels.size();
    }
}
