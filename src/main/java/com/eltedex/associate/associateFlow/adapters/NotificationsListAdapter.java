/*
 * Feeds a RecyclerView of notifications. Each row shows id, title, description and date, an
 * optional image loaded by Picasso, and a randomly colored strip. Tapping a row opens either the
 * record's launch URL or a screen chosen by its type. onCreateViewHolder inflates a row and binds
 * a MyViewHolder, then onBindViewHolder fills it from the record at that position and attaches the
 * click handler. The list passed to the constructor is stored as given and used for the count and
 * all lookups.
 */
package com.eltedex.associate.associateFlow.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.associateFlow.activity.MainActivity;
import com.eltedex.associate.associateFlow.model.notifications.NotificationsDetailsModel;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.trainingFlow.activity.AcademyTrainingViewActivity;
import com.eltedex.associate.trainingFlow.activity.BaseTrainingViewActivity;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class NotificationsListAdapter extends RecyclerView.Adapter<NotificationsListAdapter.MyViewHolder> {

    private Activity activity;
    private List<NotificationsDetailsModel> notificationsDetailsModels;
    /**
     * The last record read by a bind or a click. It is shared by all rows.
     */
    NotificationsDetailsModel model;

    public NotificationsListAdapter(Activity activity, List<NotificationsDetailsModel> notificationsDetailsModels) {
        this.activity = activity;
        this.notificationsDetailsModels = notificationsDetailsModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the parent's layout params
        // without adding the view; RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_notifications, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        model = notificationsDetailsModels.get(position);
        // Rows without an image URL hide the image. For rows with one, Picasso shows the primary
        // color while loading and the dark primary color on failure.
        if (model.getImage_url() != null) {
            holder.imgBg.setVisibility(View.VISIBLE);
            Picasso.get().load(model.getImage_url())
                    .placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimaryDark).
                    into(holder.imgBg);
        } else {
            holder.imgBg.setVisibility(View.GONE);
        }
        holder.txId.setText(String.valueOf(model.getId()));
        holder.txTitle.setText(model.getTitle());
        holder.txDescription.setText(model.getDescription());
        holder.txDate.setText(model.getAdded_at());
        // A new random opaque color is picked on every bind, so a row's strip changes each time it
        // is rebound, for example after scrolling back.
        Random objGenerator = new Random();
        final int myColor = Color.argb(255, objGenerator.nextInt(256), objGenerator.nextInt(256), objGenerator.nextInt(256));
        holder.viewLayout.setBackgroundColor(myColor);
        // The lambda captures the position from bind time and rereads the record when the row is
        // clicked.
        holder.itemView.setOnClickListener(view -> {
            Helper.fabricContentViewTrigger("NOTIFICATION_LIST", "NOTIFY");
            model = notificationsDetailsModels.get(position);
            // A launch URL takes priority over the type. Otherwise not_type must be non-null, and
            // any type other than the three below does nothing beyond the Helper call.
            if (model.getLaunch_url() != null) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(model.getLaunch_url()));
                activity.startActivity(webIntent);
            } else if (model.getNot_type().equals("catalog")) {
                IntentFlow.from(activity)
                        .to(MainActivity.class);
                // The pending transition is overridden right after the navigation request, so the
                // screen change uses the fade animations.
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            } else if (model.getNot_type().equals("training")) {
                IntentFlow.from(activity)
                        .to(BaseTrainingViewActivity.class);
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            } else if (model.getNot_type().equals("academy")) {
                IntentFlow.from(activity)
                        .to(AcademyTrainingViewActivity.class);
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notificationsDetailsModels.size();
    }

    /**
     * An inner holder whose fields are set by its binding class during construction.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txId)
        TextView txId;
        @BindView(R.id.txDescription)
        TextView txDescription;
        @BindView(R.id.txTitle)
        TextView txTitle;
        @BindView(R.id.txDate)
        TextView txDate;
        @BindView(R.id.viewSample)
        ImageView imgBg;
        @BindView(R.id.view)
        View viewLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
