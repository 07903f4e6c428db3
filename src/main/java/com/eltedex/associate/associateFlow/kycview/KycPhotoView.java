/*
 * Puts the "title" extra into the action bar and loads the "image" URL into the image view with
 * Picasso, keeping the progress view visible until the load succeeds or fails. The up arrow closes
 * the screen.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows one photo full screen. Extras: "image" (its URL) and "title".
 */
public class KycPhotoView extends AppCompatActivity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_kyc_photo_view);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("KycPhotoView");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        }
        String url = getIntent().getStringExtra("image");
        // A null or empty URL returns before the progress view is shown, so the screen stays blank
        // with no spinner.
        if (url == null || url.isEmpty()) {
            return;
        }
        liProgress.setVisibility(View.VISIBLE);
        // Both callbacks hide the progress; on failure the dark primary color stays in place of
        // the photo.
        Picasso.get().load(url).placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark).into(image, new Callback() {
            @Override
            public void onSuccess() {
                liProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes directly and returns to the document list, whose onResume reloads it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
