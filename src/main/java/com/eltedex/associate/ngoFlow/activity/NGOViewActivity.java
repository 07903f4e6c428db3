/*
 * Lets the NGO user pick one of five flows. onCreate binds the greeting view and shows the header
 * message followed by the user's name. Each entry method hands its process key and target screen
 * to startProcess. The key is kept in preferences rather than in the intent, so the target screen
 * and any screen opened after it can read it.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

/**
 * NGO home: village surveys, 1BA candidates, their evaluation, salary capture and KYC. Each
 * card stores the process type (TYPE_PROCESS) that the village and candidate lists follow, and
 * clears NGO_FROM, which only the salary-capture village pick sets.
 */
public class NGOViewActivity extends AppCompatActivity {

    @BindView(R.id.txMessage)
    TextView txMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ngo_view);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_NGO_VIEW", "ACTIVITY");
        AppFlowTrack.appFlowLog("NGOViewActivity");
        // Needs ButterKnife.bind above; before that call txMessage is still null here.
        txMessage.setText(Helper.checkMessageForHeader() + " " + Helper.userName());
    }

    /**
     * Also called by NGOViewBaseActivity. Both writes happen before navigation, so the new screen
     * sees them. Blanking NGO_FROM stops a value left by an earlier salary-capture run from
     * carrying into this one.
     */
    static void startProcess(AppCompatActivity activity, String process, Class<?> screen) {
        HelpRemember.putString(AppConstants.TYPE_PROCESS, process);
        HelpRemember.putString(AppConstants.NGO_FROM, "");
        IntentFlow.from(activity).to(screen);
    }

    void rlVillage() {
        startProcess(this, "village", VillageSurveysListActivity.class);
    }

    void rlBa() {
        startProcess(this, "basic", VillageSelectionListActivity.class);
    }

    void evaluation() {
        startProcess(this, "evaluation", VillageSelectionListActivity.class);
    }

    void rlSalaryCapture() {
        // Salary capture goes to its own village picker instead of the shared selection list.
        startProcess(this, "salary_capture", SalaryCaptureVillageSelectionListActivity.class);
    }

    void rlKyc() {
        startProcess(this, "kyc", VillageSelectionListActivity.class);
    }
}
