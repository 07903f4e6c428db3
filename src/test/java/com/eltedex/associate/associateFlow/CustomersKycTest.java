package com.eltedex.associate.associateFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.ListRows;
import com.eltedex.associate.R;
import com.eltedex.associate.TestSupport;
import com.eltedex.associate.associateFlow.activity.ABHIListActivity;
import com.eltedex.associate.associateFlow.activity.MissedCallTabsActivity;
import com.eltedex.associate.associateFlow.activity.SurveysListActivity;
import com.eltedex.associate.associateFlow.activity.SurveysSubListActivity;
import com.eltedex.associate.associateFlow.activity.VillageListActivity;
import com.eltedex.associate.associateFlow.kycview.KYCNewActivity;
import com.eltedex.associate.associateFlow.kycview.KycPhotoView;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.stub.routes.CustomerRoutes;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 6, jobs 3-7: villages, surveys, insurance, missed calls, KYC (jobs 1-2 are in customers/CustomersTest). */
@RunWith(RobolectricTestRunner.class)
public class CustomersKycTest {

    @Before
    public void setUp() {
        UiText.clicksEnabled();
        CustomerRoutes.reset();
        TestSupport.signIn("BA1001");
    }

    @Test
    public void aSingleVillageIsPickedAtOnce() {
        TestSupport.signIn("BA1002");
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), VillageListActivity.class)
                .putExtra("ACTION", "surveys").putExtra(AppConstants.SURVEY_URL, "customer/forms/crop-survey/");
        VillageListActivity activity = Robolectric.buildActivity(VillageListActivity.class, pick).setup().get();
        TestSupport.settle();
        assertTrue(activity.isFinishing());
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra(AppConstants.VILLAGE_SEARCH_ID));
    }

    @Test
    public void surveysListCategoriesAndOpenNestedForms() {
        HelpRemember.putString(AppConstants.USER_DESIGNATION, "BA");
        SurveysListActivity activity = Robolectric.buildActivity(SurveysListActivity.class).setup().get();
        TestSupport.settle();
        AdapterView<?> list = activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        UiText.click(ListRows.row(list, 1));
        assertEquals(SurveysSubListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SurveysSubListActivity forms = Robolectric.buildActivity(SurveysSubListActivity.class).setup().get();
        TestSupport.settle();
        assertTrue(UiText.of(forms.getWindow().getDecorView()).contains("Health camp registration"));
    }

    @Test
    public void insuranceListShowsStatusesAndMarksTheAmountCollected() {
        ABHIListActivity activity = Robolectric.buildActivity(ABHIListActivity.class).setup().get();
        TestSupport.settle();
        AdapterView<?> list = activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(UiText.of(ListRows.row(list, 1)).contains("Pending"));
        android.view.View approved = ListRows.row(list, 0);
        assertTrue(UiText.of(approved).contains("Approved"));
        UiText.click(approved.findViewById(R.id.btName));
        ListRows.clickDialogButton(activity.getString(R.string.confirm));
        TestSupport.settle();
        assertTrue(CustomerRoutes.INSURANCE.get("INS501").get("money_collected_ba").getAsBoolean());
    }

    @Test
    public void missedCallsAskForTheVillageFirst() {
        MissedCallTabsActivity activity = Robolectric.buildActivity(MissedCallTabsActivity.class).setup().get();
        Intent villages = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("missedcall", villages.getStringExtra("ACTION"));
        shadowOf(activity).receiveResult(villages, MissedCallTabsActivity.MISSED_CALL_VILLAGE_SELECTION_CODE,
                new Intent().putExtra(AppConstants.VILLAGE_SEARCH_ID, "3"));
        TestSupport.settle();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewpager);
        AdapterView<?> calls = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.listView);
        assertEquals(1, calls.getAdapter().getCount());
        assertTrue(UiText.of(ListRows.row(calls, 0)).contains("9811100009"));

        MissedCallTabsActivity cancelled = Robolectric.buildActivity(MissedCallTabsActivity.class).setup().get();
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void kycListsTheDocumentsAndSubmitsOnlyWhenAllAreUploaded() {
        org.robolectric.android.controller.ActivityController<KYCNewActivity> controller = Robolectric.buildActivity(KYCNewActivity.class).setup();
        KYCNewActivity activity = controller.get();
        TestSupport.settle();
        RecyclerView docs = activity.findViewById(R.id.recycler_view);
        assertEquals(3, docs.getAdapter().getItemCount());

        UiText.click(activity.findViewById(R.id.btSubmit));
        TestSupport.settle();
        assertEquals("Please upload the Aadhaar card", ListRows.toast());
        assertFalse(activity.isFinishing());

        UiText.click(ListRows.row(docs, 2).findViewById(R.id.txUpload));
        Intent gst = shadowOf(activity).getNextStartedActivity();
        assertEquals("gst", gst.getStringExtra("DOC_TYPE"));
        assertEquals("BA1001", gst.getStringExtra("ON_BOARD_BA_ID"));

        for (String type : new String[]{"aadhaar", "dl", "gst"}) {
            JsonObject d = CustomerRoutes.KYC.get("BA1001").get(type);
            d.addProperty("status", "uploaded");
            d.addProperty("image", "kyc/" + type + ".jpg");
        }
        controller.pause().resume();
        TestSupport.settle();
        UiText.click(ListRows.row(docs, 0).findViewById(R.id.imgFile));
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(KycPhotoView.class.getName(), photo.getComponent().getClassName());
        assertEquals("kyc/aadhaar.jpg", photo.getStringExtra("image"));
        UiText.click(activity.findViewById(R.id.btSubmit));
        TestSupport.settle();
        assertTrue(activity.isFinishing());
        assertEquals("submitted", CustomerRoutes.KYC.get("BA1001").get("gst").get("status").getAsString());
    }
}
