/*
 * Greets the user after binding and logging, as NGOViewActivity does, but offers only the
 * village-survey and BA entries plus a settings link. Both entries call
 * NGOViewActivity.startProcess with the same keys and screens that the full home uses. As a
 * result, the stored process type and the cleared NGO_FROM are identical whichever home the user
 * came from.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.SettingActivity;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.Helper;

/**
 * The short NGO home: the employee card opens the village surveys, the BA card the 1BA
 * candidates. The greeting opens the settings.
 */
public class NGOViewBaseActivity extends AppCompatActivity {

    @BindView(R.id.txMessage)
    TextView txMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ngo_base_view);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_NGO_BASE_VIEW", "ACTIVITY");
        AppFlowTrack.appFlowLog("NGOViewBaseActivity");
        txMessage.setText(Helper.checkMessageForHeader() + " " + Helper.userName());
    }

    /**
     * Goes to settings without writing any process preference, so the stored process type stays as
     * it was.
     */
    void txMessage(View view) {
        IntentFlow.from(this).to(SettingActivity.class);
    }

    void rlVillage() {
        NGOViewActivity.startProcess(this, "village", VillageSurveysListActivity.class);
    }

    void rlBa() {
        NGOViewActivity.startProcess(this, "basic", VillageSelectionListActivity.class);
    }
}
