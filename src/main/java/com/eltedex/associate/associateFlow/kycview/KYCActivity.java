/*
 * Entry screen for the KYC flow, whose button opens KYCNewActivity. A stored flag, read once in
 * onCreate with a default of true, is passed to the permission check that runs on every resume.
 * Both panels get their entry animations again on each resume, so they replay when the user comes
 * back.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.checkPermissions.CheckPermissions;
import com.eltedex.associate.helper.HelpRemember;

public class KYCActivity extends AppCompatActivity {

    Button btnsub;
    LinearLayout l1, l2;
    Animation uptodown, downtoup;
    /**
     * Read from HelpRemember in onCreate, so changes stored later are not seen until the activity
     * is recreated.
     */
    private boolean isFirstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_kyc_view);
        btnsub = findViewById(R.id.buttonsub);
        l1 = findViewById(R.id.l1);
        l2 = findViewById(R.id.l2);
        btnsub.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(KYCActivity.this, KYCNewActivity.class));
            }
        });
        isFirstTime = HelpRemember.getBoolean(AppConstants.IS_FIRST_TIME_KYC, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The animations are reloaded on each resume and assigned to the panels, so the slide-in
        // runs again whenever the screen returns to the front.
        uptodown = AnimationUtils.loadAnimation(this, R.anim.uptodown);
        downtoup = AnimationUtils.loadAnimation(this, R.anim.downtoup);
        l1.setAnimation(uptodown);
        l2.setAnimation(downtoup);
        // Runs on every resume, so returning from a settings screen or a permission prompt
        // triggers the check again with the tag "KycActivity".
        CheckPermissions.check(this,isFirstTime,"KycActivity");

    }


}
