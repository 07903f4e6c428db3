/*
 * Entry screen for two-wheeler loans with two actions. A new application opens LoanWebViewActivity
 * on a URL built from the stored node base URL plus a loans/apply path that carries the provider
 * name and this advisor's id; the list action opens LoanTwoWheelersListActivity. Nothing is
 * fetched here, so the progress bar is hidden at start and stays hidden.
 */
package com.eltedex.associate.myServices.loan2wheeler.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.credvidya.LoanWebViewActivity;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;

/**
 * Loan2Wheels home: a new application (the provider's form page) or the advisor's applications.
 */
public class LoanTwoWheelerActivity extends AppCompatActivity {

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_loan_two_wheeler);
        ButterKnife.bind(this);
        Helper.fabricContentViewTrigger("ACT_LOAN_TWO_WHEELER", "ACTIVITY");
        AppFlowTrack.appFlowLog("LoanTwoWheelerActivity");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Loan2Wheels");
        }
        liProgress.setVisibility(View.GONE);
    }

    @OnClick(R.id.rlNewCustomer)
    void rlNewCustomer() {
        Intent intent = new Intent(this, LoanWebViewActivity.class);
        intent.putExtra("TITLE", "New Loan Application");
        // The base URL pref is used as a plain prefix, so it must end with a slash: a base "X/"
        // gives "X/loans/apply?provider=Loan2Wheels&advisor_id=" followed by the user id. An empty
        // pref leaves only the relative path.
        intent.putExtra("WEB_URL", HelpRemember.getString(AppConstants.BASE_URL_NODE_MONGO, "")
                + "loans/apply?provider=Loan2Wheels&advisor_id=" + Helper.userId());
        startActivity(intent);
    }

    @OnClick(R.id.rlCustomerList)
    void rlCustomerList() {
        startActivity(new Intent(this, LoanTwoWheelersListActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes, then still passes the item to super, whose result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
