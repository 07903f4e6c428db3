/*
 * Collects a PAN application, optionally pre-filled from stored Aadhaar scan data, and uploads it
 * with two card photos as one multipart request. onCreate reads labels and settings through
 * HelpRemember, fills the spinners and, when the scan flag is set, splits the scanned values into
 * the inputs while keeping joined copies of them. Camera results record the front and back photo
 * paths. The submit button runs photo checks, word and length checks, a terms view on the first
 * valid press, then an age check and a confirm dialog. Confirming sets the edit flags by comparing
 * inputs with the scanned copies, then sendDetails posts the form.
 */
package com.eltedex.associate.panApplication.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterfaceNodeMongo;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.kycview.AadharCaptureActivity;
import com.eltedex.associate.associateFlow.kycview.model.ScanResult;
import com.eltedex.associate.functions.IntentFlow;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.eltedex.associate.panApplication.adapter.PanSpinnerAdapter;
import com.eltedex.associate.panApplication.model.PanApplicationReturnDataModel;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import libs.mjn.prettydialog.PrettyDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields: the PAN_* strings hold texts read in onCreate, the *_SELECTED
 * strings mirror the spinners, the LOCAL_* strings keep scanned values for later comparison, and
 * the EDIT_* flags are cleared in checkAndSend and sent with the form.
 */
public class PanApplicationDetailsActivity extends AppCompatActivity {

    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;


    /**
     * Each PAN_* string starts out holding its own key name, but onCreate overwrites every one of
     * them from HelpRemember before any view is labelled, so those initial values never reach the
     * screen.
     */
    private String PAN_TITLE = "PAN_TITLE";
    private String PAN_PRICE = "PAN_PRICE";
    private String PAN_SUBMIT_BUTTON_NAME = "PAN_SUBMIT_BUTTON_NAME";
    private String PAN_AADHARA_SCAN_NAME = "PAN_AADHARA_SCAN_NAME";
    private String PAN_DETAILS = "PAN_DETAILS";
    private String PAN_TERMS = "PAN_TERMS";
    private String PAN_CONFIRMATION_MESSAGE = "PAN_CONFIRMATION_MESSAGE";
    private String PAN_PAYMENT_MESSAGE = "PAN_PAYMENT_MESSAGE";
    private String PAN_SUCCESS_MESSAGE = "PAN_SUCCESS_MESSAGE";
    private String PAN_PHONE_NUMBER = "PAN_PHONE_NUMBER";
    private String PAN_FIRST_NAME = "PAN_FIRST_NAME";
    private String PAN_LAST_NAME = "PAN_LAST_NAME";
    private String PAN_MIDDLE_NAME = "PAN_MIDDLE_NAME";
    private String PAN_CUSTOMER_TILE = "PAN_CUSTOMER_TILE";
    private String PAN_GENDER = "PAN_GENDER";
    private String PAN_RELATIONSHIP = "PAN_RELATIONSHIP";
    private String PAN_DOB = "PAN_DOB";
    private String PAN_FATHER_FIRST_NAME = "PAN_FATHER_FIRST_NAME";
    private String PAN_FATHER_LAST_NAME = "PAN_FATHER_LAST_NAME";
    private String PAN_FATHER_MIDDLE_NAME = "PAN_FATHER_MIDDLE_NAME";
    private String PAN_ADDREES_LINE_ONE = "PAN_ADDREES_LINE_ONE";
    private String PAN_ADDREES_LINE_TWO = "PAN_ADDREES_LINE_TWO";
    private String PAN_ADDREES_LINE_THREE = "PAN_ADDREES_LINE_THREE";
    private String PAN_ADDREES_LINE_PINCODE = "PAN_ADDREES_LINE_PINCODE";
    private String PAN_AADHAR_TITLE = "PAN_AADHAR_TITLE";
    private String PAN_AADHAR_UNABLE_TO_SCAN = "PAN_AADHAR_UNABLE_TO_SCAN";
    private String PAN_REQUIRED_TEXT = "PAN_REQUIRED_TEXT";
    private String PAN_REQUIRED_LENGTH_TEXT = "PAN_REQUIRED_LENGTH_TEXT";
    /**
     * When true, onCreate parses PAN_AADHAR_RAW_DATA into a ScanResult and pre-fills the form, and
     * checkAndSend compares the inputs against the scanned copies; when false both steps are
     * skipped and every EDIT_* flag stays true.
     */
    private Boolean PAN_AADHAR_RAW_DATA_STATUS = false;
    /**
     * The raw scan text is also sent unchanged as the aadhaar_raw_data part in sendDetails,
     * whether or not the status flag is set.
     */
    private String PAN_AADHAR_RAW_DATA = "PAN_AADHAR_RAW_DATA";

    /**
     * False until the first press of the submit button that passes every check; that press only
     * shows the terms and sets this to true, and nothing sets it back, so every later valid press
     * goes straight to the age check and confirm dialog.
     */
    private Boolean LOCAL_AGREMENT_CHECK = false;
    /**
     * When true, the back key and the toolbar up arrow call Helper.restartApp instead of finishing
     * this screen.
     */
    private Boolean NOTIFICATION_TRIGGER = false;

    /**
     * Joined copies of the scanned name, birth date and guardian name with no separators, e.g.
     * first "One", middle "Two", last "Three" gives "OneTwoThree". They stay "" without scan data;
     * LOCAL_DOB also stays "" when the scanned dob has no dash, and LOCAL_FATHER_NAME when the
     * guardian line has no ":".
     */
    private String LOCAL_NAME = "";
    private String LOCAL_DOB = "";
    private String LOCAL_FATHER_NAME = "";

    /**
     * Mirror the current spinner entries through the item-selected listeners; the scan pre-fill
     * also assigns them directly next to setSelection so they hold the scanned value without
     * waiting for a callback. Their texts are sent as the title, gender and relationship parts.
     */
    private String GENDER_SELECTED = "";
    private String TITLE_SELECTED = "";
    private String RELATIONSHIP_SELECTED = "";
    /**
     * Texts read in onCreate: the dialog title shown for applicants under 18, and the labels of
     * the front and back photo buttons.
     */
    private String PAN_MUST_AGE_LIMIT = "";
    private String PAN_AADHAR_FRONT_IMAGE_TITLE = "";
    private String PAN_AADHAR_BACK_IMAGE_TITLE = "";

    /**
     * Sent in sendDetails as "true" or "false" text; all start true, and checkAndSend only ever
     * clears them, so once false a flag stays false for the rest of this screen.
     */
    Boolean EDIT_NAME = true;
    Boolean EDIT_AADHAR = true;
    Boolean EDIT_FATHER_NAME = true;
    Boolean EDIT_DOB = true;

    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.spinnerTitle)
    Spinner spinnerTitle;
    @BindView(R.id.spinnerRelationship)
    Spinner spinnerRelationship;
    @BindView(R.id.spinnerGender)
    Spinner spinnerGender;

    @BindView(R.id.etAadhar)
    EditText etAadhar;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etMiddleName)
    EditText etMiddleName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.etMonth)
    EditText etMonth;
    @BindView(R.id.etYear)
    EditText etYear;
    @BindView(R.id.etFatherFirstName)
    EditText etFatherFirstName;
    @BindView(R.id.etFatherMiddleName)
    EditText etFatherMiddleName;
    @BindView(R.id.etFatherLastName)
    EditText etFatherLastName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddressOne)
    EditText etAddressOne;
    @BindView(R.id.etAddressTwo)
    EditText etAddressTwo;
    @BindView(R.id.etAddressThree)
    EditText etAddressThree;
    @BindView(R.id.etAddressPincode)
    EditText etAddressPincode;


    @BindView(R.id.txAadhar)
    TextView txAadhar;
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.txFirstName)
    TextView txFirstName;
    @BindView(R.id.txMiddletName)
    TextView txMiddletName;
    @BindView(R.id.txLastName)
    TextView txLastName;
    @BindView(R.id.txGender)
    TextView txGender;
    @BindView(R.id.txDOB)
    TextView txDOB;
    @BindView(R.id.txRelationship)
    TextView txRelationship;
    @BindView(R.id.txFatherFirstName)
    TextView txFatherFirstName;
    @BindView(R.id.txFatherMiddleName)
    TextView txFatherMiddleName;
    @BindView(R.id.txFatherLastName)
    TextView txFatherLastName;
    @BindView(R.id.txPhone)
    TextView txPhone;
    @BindView(R.id.txAddressOne)
    TextView txAddressOne;
    @BindView(R.id.txAddressTwo)
    TextView txAddressTwo;
    @BindView(R.id.txAddressThree)
    TextView txAddressThree;
    @BindView(R.id.txAddressPincode)
    TextView txAddressPincode;


    @BindView(R.id.liAadhar)
    LinearLayout liAadhar;
    @BindView(R.id.liFirstName)
    LinearLayout liFirstName;
    @BindView(R.id.liMiddleName)
    LinearLayout liMiddleName;
    @BindView(R.id.liLastName)
    LinearLayout liLastName;
    @BindView(R.id.liFatherFirstName)
    LinearLayout liFatherFirstName;
    @BindView(R.id.liFatherMiddleName)
    LinearLayout liFatherMiddleName;
    @BindView(R.id.liFatherLastName)
    LinearLayout liFatherLastName;
    @BindView(R.id.liPhone)
    LinearLayout liPhone;
    @BindView(R.id.liAddressOne)
    LinearLayout liAddressOne;
    @BindView(R.id.liAddressTwo)
    LinearLayout liAddressTwo;
    @BindView(R.id.liAddressThree)
    LinearLayout liAddressThree;
    @BindView(R.id.liAddressPincode)
    LinearLayout liAddressPincode;
    @BindView(R.id.liWebDetails)
    LinearLayout liWebDetails;


    @BindView(R.id.btFront)
    Button btFront;
    @BindView(R.id.btBack)
    Button btBack;
    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.frame_layout_front)
    FrameLayout frame_layout_front;
    @BindView(R.id.frame_layout_back)
    FrameLayout frame_layout_back;


    @BindView(R.id.imgFront)
    ImageView imgFront;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.rlSpinnerTitle)
    RelativeLayout rlSpinnerTitle;
    @BindView(R.id.rlSpinnerRelationship)
    RelativeLayout rlSpinnerRelationship;
    @BindView(R.id.rlSpinnerGender)
    RelativeLayout rlSpinnerGender;

    @BindView(R.id.webDetails)
    WebView webDetails;


    /**
     * "front" or "back", set by the photo click handlers so onActivityResult knows which image
     * view and path to fill; while it is still "" a camera result is ignored.
     */
    String photoType = "";
    /**
     * Absolute path of the most recent file created for the camera; it is overwritten on each
     * capture, so onActivityResult copies it into frontPhoto or backPhoto straight away.
     */
    String mCurrentPhotoPath;
    /**
     * Request code passed to startActivityForResult in captureImage and matched in
     * onActivityResult.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 100;

    /**
     * Paths of the captured front and back photos, read by sendDetails to build the two file
     * parts.
     */
    String frontPhoto,backPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pan_aaplication_details);
        // Binding must come before any use of the @BindView fields, which are null until then.
        ButterKnife.bind(this);

        Helper.fabricContentViewTrigger("ACT_FACEBOOK_SURVEY_DETAILS","ACTIVITY");
        AppFlowTrack.appFlowLog("PanApplicationDetailsActivity");
        // An empty VmPolicy builder produces a policy with no detections or penalties, and
        // setVmPolicy replaces the process-wide VM policy with it.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Every label, message and flag below is read by key through HelpRemember with "" or false
        // passed as the fallback; they must be loaded before the views are labelled and before the
        // scan branch reads the raw data.
        PAN_AADHAR_TITLE = HelpRemember.getString(AppConstants.PAN_AADHAR_TITLE,"");
        PAN_TITLE = HelpRemember.getString(AppConstants.PAN_TITLE,"");
        PAN_PRICE = HelpRemember.getString(AppConstants.PAN_PRICE,"");
        PAN_SUBMIT_BUTTON_NAME = HelpRemember.getString(AppConstants.PAN_SUBMIT_BUTTON_NAME,"");
        PAN_DETAILS = HelpRemember.getString(AppConstants.PAN_DETAILS,"");
        PAN_TERMS = HelpRemember.getString(AppConstants.PAN_TERMS,"");
        PAN_CONFIRMATION_MESSAGE = HelpRemember.getString(AppConstants.PAN_CONFIRMATION_MESSAGE,"");
        PAN_PAYMENT_MESSAGE = HelpRemember.getString(AppConstants.PAN_PAYMENT_MESSAGE,"");
        PAN_SUCCESS_MESSAGE = HelpRemember.getString(AppConstants.PAN_SUCCESS_MESSAGE,"");
        PAN_PHONE_NUMBER  = HelpRemember.getString(AppConstants.PAN_PHONE_NUMBER,"");
        PAN_AADHARA_SCAN_NAME = HelpRemember.getString(AppConstants.PAN_AADHARA_SCAN_NAME,"");
        PAN_FIRST_NAME = HelpRemember.getString(AppConstants.PAN_FIRST_NAME,"");
        PAN_LAST_NAME = HelpRemember.getString(AppConstants.PAN_LAST_NAME,"");
        PAN_MIDDLE_NAME = HelpRemember.getString(AppConstants.PAN_MIDDLE_NAME,"");

        PAN_DOB = HelpRemember.getString(AppConstants.PAN_DOB,"");
        PAN_FATHER_FIRST_NAME = HelpRemember.getString(AppConstants.PAN_FATHER_FIRST_NAME,"");
        PAN_FATHER_LAST_NAME = HelpRemember.getString(AppConstants.PAN_FATHER_LAST_NAME,"");
        PAN_FATHER_MIDDLE_NAME = HelpRemember.getString(AppConstants.PAN_FATHER_MIDDLE_NAME,"");
        PAN_ADDREES_LINE_ONE= HelpRemember.getString(AppConstants.PAN_ADDREES_LINE_ONE,"");
        PAN_ADDREES_LINE_TWO = HelpRemember.getString(AppConstants.PAN_ADDREES_LINE_TWO,"");
        PAN_ADDREES_LINE_THREE = HelpRemember.getString(AppConstants.PAN_ADDREES_LINE_THREE,"");
        PAN_ADDREES_LINE_PINCODE = HelpRemember.getString(AppConstants.PAN_ADDREES_LINE_PINCODE,"");
        PAN_AADHAR_UNABLE_TO_SCAN = HelpRemember.getString(AppConstants.PAN_AADHAR_UNABLE_TO_SCAN,"");
        PAN_GENDER = HelpRemember.getString(AppConstants.PAN_GENDER,"");
        PAN_RELATIONSHIP = HelpRemember.getString(AppConstants.PAN_RELATIONSHIP,"");
        PAN_CUSTOMER_TILE = HelpRemember.getString(AppConstants.PAN_CUSTOMER_TILE,"");
        PAN_REQUIRED_TEXT = HelpRemember.getString(AppConstants.PAN_REQUIRED_TEXT,"");
        PAN_REQUIRED_LENGTH_TEXT = HelpRemember.getString(AppConstants.PAN_REQUIRED_LENGTH_TEXT,"");
        PAN_MUST_AGE_LIMIT = HelpRemember.getString(AppConstants.PAN_MUST_AGE_LIMIT,"");
        PAN_AADHAR_FRONT_IMAGE_TITLE = HelpRemember.getString(AppConstants.PAN_AADHAR_FRONT_IMAGE_TITLE,"");
        PAN_AADHAR_BACK_IMAGE_TITLE = HelpRemember.getString(AppConstants.PAN_AADHAR_BACK_IMAGE_TITLE,"");
        PAN_AADHAR_RAW_DATA_STATUS = HelpRemember.getBoolean(AppConstants.PAN_AADHAR_RAW_DATA_STATUS,false);
        PAN_AADHAR_RAW_DATA = HelpRemember.getString(AppConstants.PAN_AADHAR_RAW_DATA,"");

        // The action bar may be absent under a theme without one; when present it shows the stored
        // title and the up arrow handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(PAN_TITLE);
        }

        // The progress overlay stays hidden until sendDetails starts the upload.
        liProgress.setVisibility(View.GONE);

        // Spinner positions 0, 1 and 2 map to these entries in this order, and the listener copies
        // the picked text into TITLE_SELECTED.
        final ArrayList<String> textTitle = new ArrayList<>();
        textTitle.add("Shri");
        textTitle.add("Smt.");
        textTitle.add("Kum.");
        PanSpinnerAdapter.SpinnerAdapter spinerTitle = new PanSpinnerAdapter.SpinnerAdapter(PanApplicationDetailsActivity.this, textTitle);
        spinnerTitle.setAdapter(spinerTitle);
        spinnerTitle.setSelection(0);
        spinnerTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                TITLE_SELECTED = textTitle.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // The scan pre-fill selects positions 0, 1 and 2 for Male, Female and Other, so this list
        // order must stay in step with it.
        final ArrayList<String> genderTitle = new ArrayList<>();
        genderTitle.add("Male");
        genderTitle.add("Female");
        genderTitle.add("Other");
        PanSpinnerAdapter.SpinnerAdapter spinerGender = new PanSpinnerAdapter.SpinnerAdapter(PanApplicationDetailsActivity.this, genderTitle);
        spinnerGender.setAdapter(spinerGender);
        spinnerGender.setSelection(0);
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                GENDER_SELECTED = genderTitle.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Position 0 is D/O and 1 is S/O; the guardian-line parsing below selects these positions
        // by index.
        final ArrayList<String> relationshipTitle = new ArrayList<>();
        relationshipTitle.add("D/O");
        relationshipTitle.add("S/O");
        PanSpinnerAdapter.SpinnerAdapter spinerRelationship = new PanSpinnerAdapter.SpinnerAdapter(PanApplicationDetailsActivity.this, relationshipTitle);
        spinnerRelationship.setAdapter(spinerRelationship);
        spinnerRelationship.setSelection(0);
        spinnerRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                RELATIONSHIP_SELECTED = relationshipTitle.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        // Label each input with its stored caption; the submit button text is later swapped to
        // "CONFIRM" by setBtScan.
        txAadhar.setText(PAN_AADHAR_TITLE);
        txTitle.setText(PAN_CUSTOMER_TILE);
        txFirstName.setText(PAN_FIRST_NAME);
        txMiddletName.setText(PAN_MIDDLE_NAME);
        txLastName.setText(PAN_LAST_NAME);
        txGender.setText(PAN_GENDER);
        txDOB.setText(PAN_DOB);
        txRelationship.setText(PAN_RELATIONSHIP);
        txFatherFirstName.setText(PAN_FATHER_FIRST_NAME);
        txFatherLastName.setText(PAN_FATHER_LAST_NAME);
        txFatherMiddleName.setText(PAN_FATHER_MIDDLE_NAME);
        txPhone.setText(PAN_PHONE_NUMBER);
        txAddressOne.setText(PAN_ADDREES_LINE_ONE);
        txAddressTwo.setText(PAN_ADDREES_LINE_TWO);
        txAddressThree.setText(PAN_ADDREES_LINE_THREE);
        txAddressPincode.setText(PAN_ADDREES_LINE_PINCODE);

        btFront.setText(PAN_AADHAR_FRONT_IMAGE_TITLE);
        btBack.setText(PAN_AADHAR_BACK_IMAGE_TITLE);
        btSend.setText(PAN_SUBMIT_BUTTON_NAME);

        // Pre-fill only when a scan was stored; the Aadhaar number row and its caption are hidden
        // because the number comes from the scan, though etAadhar is still filled and later
        // length-checked.
        if(PAN_AADHAR_RAW_DATA_STATUS){

            txAadhar.setVisibility(View.GONE);
            liAadhar.setVisibility(View.GONE);

            // ScanResult is built from the stored raw text; its uid, name, gender, dob, yob, co
            // and pc fields feed the inputs below.
            ScanResult result = new ScanResult(PAN_AADHAR_RAW_DATA);
            etAadhar.setText(result.uid);

            // Split on runs of whitespace: one word becomes the last name, two become first and
            // last, three become first, middle and last. With four or more, e.g. "One Two Three
            // Four", first is "One", middle "Two", and last collects the rest as " Three Four"
            // with a leading space from the loop.
            String[] name = result.name.split("\\s+");
            String first, middle, last;
            if(name.length == 1){
                last = name[0];
                first = "";
                middle = "";
            }else if(name.length == 2){
                first = name[0];
                last = name[1];
                middle = "";
            }else if(name.length == 3){
                first = name[0];
                middle = name[1];
                last = name[2];
            }else {
                first = name[0];
                middle = name[1];
                last = "";
                for (int i = 2; i < name.length; i++){
                    last = last + " " + name[i];
                }
            }

            // No separators: for the four-word example this is "OneTwo Three Four". checkAndSend
            // joins the untrimmed inputs the same way, so an untouched pre-fill compares equal.
            LOCAL_NAME = first + middle + last;

            etFirstName.setText(first);
            etMiddleName.setText(middle);
            etLastName.setText(last);

            // Scanned gender codes "M" and "F" map to Male and Female; anything else, including
            // blank, selects Other.
            if(result.gender.trim().equals("M")){
                GENDER_SELECTED = "Male";
                spinnerGender.setSelection(0);
            }else if(result.gender.trim().equals("F")){
                GENDER_SELECTED = "Female";
                spinnerGender.setSelection(1);
            }else{
                GENDER_SELECTED = "Other";
                spinnerGender.setSelection(2);
            }

            // A dashed dob is split as year, month, day: for "YYYY-MM-DD" the day field gets "DD",
            // month "MM", year "YYYY", all three are made non-focusable, and LOCAL_DOB becomes
            // "DDMMYYYY".
            if(!result.dob.equals("")){

                if(result.dob.contains("-")) {
                    String[] dob = result.dob.split("-");
                    etDate.setText(dob[2]);
                    etMonth.setText(dob[1]);
                    etYear.setText(dob[0]);

                    etDate.setFocusable(false);
                    etMonth.setFocusable(false);
                    etYear.setFocusable(false);

                    LOCAL_DOB = dob[2] + dob[1] + dob[0];
                }else{
                    // Without a dash the whole value goes into the year field, which is locked,
                    // while day and month stay editable; LOCAL_DOB stays "", so EDIT_DOB stays
                    // true once any date is typed.
                    etYear.setText(result.dob);

                    etDate.setFocusable(true);
                    etMonth.setFocusable(true);
                    etYear.setFocusable(false);
                }
            }else {
                // With no dob, the scanned year of birth fills and locks the year field; day and
                // month are left for the user and LOCAL_DOB stays "".
                etYear.setText(result.yob);

                etDate.setFocusable(true);
                etMonth.setFocusable(true);
                etYear.setFocusable(false);
            }


            // The guardian line is split on ":"; an exact "D/O" prefix selects D/O and any other
            // prefix selects S/O. If there is no ":", reading c[1] throws, the catch swallows it,
            // and the relationship already chosen is kept while the guardian name fields stay
            // empty.
            String co = result.co.trim();
            try {

                String[] c = co.split(":");

                if(c[0].equals("D/O")){
                    RELATIONSHIP_SELECTED = "D/O";
                    spinnerRelationship.setSelection(0);
                }else {
                    RELATIONSHIP_SELECTED = "S/O";
                    spinnerRelationship.setSelection(1);
                }

                // The guardian name is split with the same word-count rules as the applicant's
                // name, and LOCAL_FATHER_NAME is the same separator-free join of the three parts.
                String[] nameFather = c[1].trim().split("\\s+");

                String f, m, l;
                if(nameFather.length == 1){
                    f = "";
                    m = "";
                    l = nameFather[0];
                }else if(nameFather.length == 2){
                    f = nameFather[0];
                    m = "";
                    l = nameFather[1];
                }else if(nameFather.length == 3){
                    Log.d("dcdscds", nameFather[0]);
                    f = nameFather[0];
                    m = nameFather[1];
                    l = nameFather[2];
                }else {
                    f = nameFather[0];
                    m = nameFather[1];
                    l = "";
                    for (int i = 2; i < nameFather.length; i++){
                        l = l + " " + nameFather[i];
                    }
                }

                LOCAL_FATHER_NAME = f + m + l;

                etFatherFirstName.setText(f);
                etFatherMiddleName.setText(m);
                etFatherLastName.setText(l);
            }catch (Exception e){ }

            try {
                // Any exception while filling the pincode is swallowed, leaving the field empty.
                etAddressPincode.setText(result.pc);
            }catch (Exception e){}
        }

        // Each call paints the field red or blue right away and on every edit: the second argument
        // is the minimum trimmed length (0 lets any length pass) and the third is a type code, of
        // which only 2 and 6, the last name and guardian last name, add the single-letter word
        // check. The minimums match checkvalidation, e.g. 12 for the Aadhaar number and 6 for the
        // pincode.
        textChangeListner(etAadhar,12,1);
        textChangeListner(etFirstName,0,11);
        textChangeListner(etMiddleName,0,12);
        textChangeListner(etLastName,3,2);
        textChangeListner(etDate,2,3);
        textChangeListner(etMonth,2,4);
        textChangeListner(etYear,4,5);
        textChangeListner(etFatherFirstName,0,13);
        textChangeListner(etFatherMiddleName,0,14);
        textChangeListner(etFatherLastName,3,6);
        textChangeListner(etPhone,10,7);
        textChangeListner(etAddressOne,3,8);
        textChangeListner(etAddressTwo,3,9);
        textChangeListner(etAddressThree,3,10);
        textChangeListner(etAddressPincode,6,15);

    }

    // false as soon as any space-separated word is a single character
    private Boolean count(String s){
        // The inner loop gathers one word up to the next space and the outer loop's i++ then steps
        // over that space, so repeated spaces give empty words, which pass. Example: "Abc D Efg"
        // yields "Abc", then "D" of length 1, so false; "" never enters the loop and returns true.
        char[] ch = s.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            String t = "";
            while (i < ch.length && ch[i] != ' ') {
                t += ch[i];
                i++;
            }
            if (t.length() == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Inside the watcher, count used as a value is this minimum length while count(...) calls the
     * word check; the fourth onTextChanged parameter is named lengthBefore, so it does not hide
     * this count, and renaming it to count would change the comparison.
     */
    private void textChangeListner(EditText editText,int count, int type){

        // This first check runs once at registration so pre-filled scan values are coloured before
        // any typing; e.g. a 5-digit pincode against minimum 6 starts red.
        if(editText.getText().toString().trim().length() < count){
            editText.setBackgroundResource(R.drawable.bg_round_cornor_red);
        }else{
            editText.setBackgroundResource(R.drawable.bg_round_cornor_blue);
        }


        // At registration the word check can only turn the field red, never back to blue.
        if(type == 2 || type == 6){
            if(!count(editText.getText().toString().trim())){
                editText.setBackgroundResource(R.drawable.bg_round_cornor_red);
            }
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int lengthBefore) {
                if(s.toString().trim().length() < count){
                    editText.setBackgroundResource(R.drawable.bg_round_cornor_red);
                }else{
                    editText.setBackgroundResource(R.drawable.bg_round_cornor_blue);
                }

                // Here the word check runs after the length check and sets the background either
                // way, so for types 2 and 6 its result is the colour left showing.
                if(type == 2 || type == 6){
                    if(!count(s.toString().trim())){
                        editText.setBackgroundResource(R.drawable.bg_round_cornor_red);
                    }else{
                        editText.setBackgroundResource(R.drawable.bg_round_cornor_blue);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    /**
     * Length-only check: each field's trimmed text is tested against the same minimums given to
     * textChangeListner, and the first one that is too short returns false. First, middle,
     * guardian first and guardian middle names have no minimum and are not tested here.
     */
    private boolean checkvalidation() {
        boolean check = false;
        if(etAadhar.getText().toString().trim().length() < 12){
            return check;
        }else if(etLastName.getText().toString().trim().length() < 3){
            return check;
        }else if(etDate.getText().toString().trim().length() < 2){
            return check;
        }else if(etMonth.getText().toString().trim().length() < 2){
            return check;
        }else if(etYear.getText().toString().trim().length() < 4){
            return check;
        }else if(etPhone.getText().toString().trim().length() < 10){
            return check;
        }else if(etFatherLastName.getText().toString().trim().length() < 3){
            return check;
        }else if(etAddressOne.getText().toString().trim().length() < 3){
            return check;
        }else if(etAddressTwo.getText().toString().trim().length() < 3){
            return check;
        }else if(etAddressThree.getText().toString().trim().length() < 3){
            return check;
        }else if(etAddressPincode.getText().toString().trim().length() < 6){
            return check;
        }else{
            check = true;
        }

        return check;
    }



    /**
     * Runs the single-letter word check on the six name fields in order and paints only the first
     * failing field red before returning false; fields after it keep their colours. Empty fields
     * pass, since count("") is true.
     */
    private Boolean checkLocalValidation() {
        Boolean check = false;
        if (!count(etFirstName.getText().toString().trim())) {
            etFirstName.setBackgroundResource(R.drawable.bg_round_cornor_red);
            return check;
        } else if (!count(etMiddleName.getText().toString().trim())) {
            etMiddleName.setBackgroundResource(R.drawable.bg_round_cornor_red);
            return check;
        } else if (!count(etLastName.getText().toString().trim())) {
            etLastName.setBackgroundResource(R.drawable.bg_round_cornor_red);
            return check;
        } else if (!count(etFatherFirstName.getText().toString().trim())) {
            etFatherFirstName.setBackgroundResource(R.drawable.bg_round_cornor_red);
            return check;
        } else if (!count(etFatherMiddleName.getText().toString().trim())) {
            etFatherMiddleName.setBackgroundResource(R.drawable.bg_round_cornor_red);
            return check;
        } else if (!count(etFatherLastName.getText().toString().trim())) {
            etFatherLastName.setBackgroundResource(R.drawable.bg_round_cornor_red);
            return check;
        } else {
            check = true;
        }
        return check;
    }



    /**
     * Shows msg as the title of a non-cancellable dialog whose only action is an OK button that
     * dismisses it. Any exception from show() is caught and dropped, so the form stays as it was.
     */
    private void validationAlert(String msg) {
        final PrettyDialog prettyDialog1 = new PrettyDialog(this);
        prettyDialog1.setTitle(msg)
                .setMessage("");
        prettyDialog1.setIcon(R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red)
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_red,
                        () -> prettyDialog1.dismiss()

                );

        prettyDialog1.setCanceledOnTouchOutside(false);
        prettyDialog1.setCancelable(false);

        try {

            prettyDialog1.show();
        } catch (Exception e) {
        }
    }

    /**
     * Each press runs the checks in order and stops at the first failure: front photo, back photo,
     * word check with PAN_REQUIRED_LENGTH_TEXT, then length check with PAN_REQUIRED_TEXT. The
     * first press that passes only shows the terms; later passing presses go on to the age check
     * and confirmation.
     */
    @OnClick(R.id.btSend)
    public void setBtScan(View view) {
        // The terms panel is hidden at the start of each press, so on the confirming press it
        // closes again.
        liWebDetails.setVisibility(View.GONE);

        // The check looks only at whether the image view holds a drawable, which onActivityResult
        // supplies by loading the capture with Glide.
        if (imgFront.getDrawable() == null)
            CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_capture_aadhar_front));
        else if (imgBack.getDrawable() == null)
            CustomToast.ToastTop(getApplicationContext(), getString(R.string.please_capture_aadhar_back));
        else if (!checkLocalValidation())
            validationAlert(PAN_REQUIRED_LENGTH_TEXT);
        else if (!checkvalidation())
            validationAlert(PAN_REQUIRED_TEXT);
        else if(!LOCAL_AGREMENT_CHECK){
            // First passing press: load PAN_TERMS as HTML with no base URL into the WebView and
            // relabel the button, so the next passing press counts as agreement.
            LOCAL_AGREMENT_CHECK = true;
            webDetails.loadDataWithBaseURL(null, PAN_TERMS, "text/html", "utf-8", null);
            liWebDetails.setVisibility(View.VISIBLE);
            btSend.setText("CONFIRM");
        }else{

            // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
            // failing, e.g. month "13" becomes January of the following year.
            String date = etDate.getText().toString().trim() + "-" + etMonth.getText().toString().trim() + "-" + etYear.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {
                // If parsing throws, the stack trace is printed and the age check is skipped, so
                // the flow falls through to the confirmation dialog.
                Date date1 = sdf.parse(date);
                // Under 18 shows PAN_MUST_AGE_LIMIT in a red dialog and returns, so nothing is
                // sent.
                if(calculateAge(date1) < 18){

                    final PrettyDialog prettyDialog = new PrettyDialog(PanApplicationDetailsActivity.this);
                    prettyDialog.setTitle(PAN_MUST_AGE_LIMIT)
                            .setMessage("");
                    prettyDialog.setIcon(R.drawable.pdlg_icon_close)
                            .setIconTint(R.color.pdlg_color_red)
                            .addButton(
                                    "OK",
                                    R.color.pdlg_color_white,
                                    R.color.pdlg_color_red,
                                    prettyDialog::dismiss
                            );

                    prettyDialog.setCanceledOnTouchOutside(false);
                    prettyDialog.setCancelable(false);

                    try {
                        prettyDialog.show();
                    } catch (Exception e) {
                    }
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Confirmation dialog: its confirm button dismisses it and calls checkAndSend; the
            // other button only dismisses, leaving LOCAL_AGREMENT_CHECK true so the next valid
            // press skips the terms.
            final PrettyDialog prettyDialog = new PrettyDialog(PanApplicationDetailsActivity.this);
            prettyDialog.setTitle(PAN_CONFIRMATION_MESSAGE)
                    .setMessage("");
            prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_blue)
                    .addButton(
                            "CONFIRM",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            () -> {
                                prettyDialog.dismiss();
                                checkAndSend();
                            }
                    ).addButton(
                    getString(R.string.no),
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    prettyDialog::dismiss
            );

            prettyDialog.setCanceledOnTouchOutside(false);
            prettyDialog.setCancelable(false);

            try {
                prettyDialog.show();
            } catch (Exception e) {
            }

        }

    }

    /**
     * Counts whole years from birthDate to now in the default time zone: the year difference,
     * minus one if this year's birthday, compared by month and then day of month, has not come
     * yet. Example: born month 6 day 20, now month 6 day 10 eighteen years later gives 18 - 1 =
     * 17.
     */
    public static int calculateAge(Date birthDate)
    {
        //create calendar object for birth day
        Calendar birthDay = Calendar.getInstance();
        birthDay.setTime(birthDate);
        //create calendar object for current day
        Calendar now = Calendar.getInstance();
        //Get difference between years
        int years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        //birthday not yet reached this year
        if (now.get(Calendar.MONTH) < birthDay.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birthDay.get(Calendar.MONTH) && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)))
        {
            years--;
        }
        return years;
    }



    /**
     * With scan data the Aadhaar number is always flagged unedited, and each of birth date, name
     * and guardian name is flagged unedited only when its raw, untrimmed inputs joined without
     * separators equal the stored LOCAL_* copy. Example: pre-filled "One", "Two", "Three" left
     * untouched equals "OneTwoThree", so EDIT_NAME becomes false; changing the middle name to
     * "Too" leaves it true. Without scan data all flags stay true, and both paths end in
     * sendDetails.
     */
    private void checkAndSend() {
        if(PAN_AADHAR_RAW_DATA_STATUS) {

            EDIT_AADHAR = false;


            String d = etDate.getText().toString();
            String m = etMonth.getText().toString();
            String y = etYear.getText().toString();
            if (LOCAL_DOB.equals(d + m + y))
                EDIT_DOB = false;


            String f = etFirstName.getText().toString();
            String mn = etMiddleName.getText().toString();
            String l = etLastName.getText().toString();
            if (LOCAL_NAME.equals(f + mn + l))
                EDIT_NAME = false;


            String ff = etFatherFirstName.getText().toString();
            String ffm = etFatherMiddleName.getText().toString();
            String ffl = etFatherLastName.getText().toString();
            if (LOCAL_FATHER_NAME.equals(ff + ffm + ffl))
                EDIT_FATHER_NAME = false;

            sendDetails();
        }else {
            sendDetails();
        }
    }

    /**
     * Builds one multipart request and posts it through storePanDetails; the arguments are
     * positional, so their order must match that method's parameter list. Reached only from
     * checkAndSend, after both photos have been captured.
     */
    private void sendDetails(){

        // Each photo is compressed with Compressor; if that throws anything, the original file is
        // sent instead. Both file parts use the form name "files", front first and back second.
        File imgFile  = new File(frontPhoto);
        try {
            imgFile = new Compressor(this).compressToFile(imgFile);
        } catch (Throwable e) {
            Log.e("ERROR", "Error compressing file." + e.toString());
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part panFront = MultipartBody.Part.createFormData("files",imgFile.getName(),requestBody) ;



        File imgFileBack  = new File(backPhoto);
        try {
            imgFileBack = new Compressor(this).compressToFile(imgFileBack);
        } catch (Throwable e) {
            Log.e("ERROR", "Error compressing file." + e.toString());
            e.printStackTrace();
        }
        final RequestBody requestBodyBack = RequestBody.create(MediaType.parse("multipart/form-data"), imgFileBack);
        MultipartBody.Part panBack = MultipartBody.Part.createFormData("files", imgFileBack.getName(),requestBodyBack) ;


        // The progress overlay shows before the text parts are built and is hidden again in both
        // callbacks.
        liProgress.setVisibility(View.VISIBLE);

        // Text parts take the trimmed input texts, the spinner selections and the EDIT_* flags as
        // "true" or "false"; the declaration and terms parts are always "true", since this point
        // is reached only after the terms were shown and confirmed.
        RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), Helper.userId());
        RequestBody title = RequestBody.create(MediaType.parse("multipart/form-data"), TITLE_SELECTED);
        RequestBody first_name= RequestBody.create(MediaType.parse("multipart/form-data"), etFirstName.getText().toString().trim());
        RequestBody middle_name= RequestBody.create(MediaType.parse("multipart/form-data"), etMiddleName.getText().toString().trim());
        RequestBody last_name= RequestBody.create(MediaType.parse("multipart/form-data"), etLastName.getText().toString().trim());
        RequestBody gender= RequestBody.create(MediaType.parse("multipart/form-data"), GENDER_SELECTED);
        RequestBody edit_name= RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(EDIT_NAME));
        RequestBody relationship= RequestBody.create(MediaType.parse("multipart/form-data"), RELATIONSHIP_SELECTED);
        RequestBody father_first_name= RequestBody.create(MediaType.parse("multipart/form-data"), etFatherFirstName.getText().toString().trim());
        RequestBody father_middle_name= RequestBody.create(MediaType.parse("multipart/form-data"), etFatherMiddleName.getText().toString().trim());
        RequestBody father_last_name= RequestBody.create(MediaType.parse("multipart/form-data"), etFatherLastName.getText().toString().trim());
        RequestBody edit_father_name= RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(EDIT_FATHER_NAME));
        RequestBody pan_aadhaar_number= RequestBody.create(MediaType.parse("multipart/form-data"), etAadhar.getText().toString().trim());
        RequestBody edit_aadhaar_number= RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(EDIT_AADHAR));
        // Day, month and year go as three separate parts, in that order.
        RequestBody dob= RequestBody.create(MediaType.parse("multipart/form-data"), etDate.getText().toString().trim());
        RequestBody m= RequestBody.create(MediaType.parse("multipart/form-data"), etMonth.getText().toString().trim());
        RequestBody y= RequestBody.create(MediaType.parse("multipart/form-data"), etYear.getText().toString().trim());
        RequestBody edit_dob= RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(EDIT_DOB));
        RequestBody phone= RequestBody.create(MediaType.parse("multipart/form-data"), etPhone.getText().toString().trim());
        RequestBody declaration= RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(true));
        RequestBody address_first_line= RequestBody.create(MediaType.parse("multipart/form-data"), etAddressOne.getText().toString().trim());
        RequestBody address_second_line= RequestBody.create(MediaType.parse("multipart/form-data"), etAddressTwo.getText().toString().trim());
        RequestBody address_third_line= RequestBody.create(MediaType.parse("multipart/form-data"), etAddressThree.getText().toString().trim());
        RequestBody address_pincode= RequestBody.create(MediaType.parse("multipart/form-data"), etAddressPincode.getText().toString().trim());
        RequestBody terms_condition= RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(true));
        RequestBody location_latitude= RequestBody.create(MediaType.parse("multipart/form-data"), Helper.locationLatitude());
        RequestBody location_longitude= RequestBody.create(MediaType.parse("multipart/form-data"), Helper.locationLongitude());
        RequestBody aadhaar_raw_data= RequestBody.create(MediaType.parse("multipart/form-data"), PAN_AADHAR_RAW_DATA);

        ApiInterfaceNodeMongo apiService = ApiClient.storeRechargeDetails(true).create(ApiInterfaceNodeMongo.class);
        apiService.storePanDetails(Helper.authTokenFormat(),Helper.appLanguage(),
                panFront,
                panBack,
                user_id,
                title,
                first_name,
                middle_name,
                last_name,
                gender,
                edit_name,
                relationship,
                father_first_name,
                father_middle_name,
                father_last_name,
                edit_father_name,
                pan_aadhaar_number,
                edit_aadhaar_number,
                dob,
                m,
                y,
                edit_dob,
                phone,
                declaration,
                address_first_line,
                address_second_line,
                address_third_line,
                address_pincode,
                terms_condition,
                location_latitude,
                location_longitude,
                aadhaar_raw_data
        ).enqueue(new Callback<PanApplicationReturnDataModel>() {
            // Retrofit runs these callbacks on the main thread on Android, so they may touch views
            // directly.
            @Override
            public void onResponse(Call<PanApplicationReturnDataModel> call, Response<PanApplicationReturnDataModel> response) {
                liProgress.setVisibility(View.GONE);
                // Only HTTP 200 is treated as success. Any other code hides the progress, is
                // logged and shows an error message, and the user stays on the form.
                if (response.code() == 200){
                    // The returned pan id is saved under AppConstants.PAN_APPLICATION_ID before
                    // PanApplicationListDetailsActivity is opened, and finish() removes this form
                    // from the back stack.
                    Log.d("aewdawdadfae",response.body().getPan_id());
                    HelpRemember.putString(AppConstants.PAN_APPLICATION_ID, response.body().getPan_id());
                    IntentFlow.from(PanApplicationDetailsActivity.this).to(PanApplicationListDetailsActivity.class);
                    finish();
                }
                else {
                    Log.d("aewdawdadfae",String.valueOf(response.code()));
                    CustomToast.ToastTop(getApplicationContext(), getString(R.string.network_error));
                }

            }

            @Override
            public void onFailure(Call<PanApplicationReturnDataModel> call, Throwable t) {
                // Transport failures such as no connection, a timeout or an unparsable body hide
                // the progress and show the same network error as a non-200 response; the form
                // keeps its inputs for another try.
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(getApplicationContext(), getString(R.string.network_error));
            }
        });
    }

    /**
     * Both the thumbnail and the button start a capture; photoType is set after captureImage
     * returns, which is still before the camera result arrives because startActivityForResult does
     * not wait. Tapping the thumbnail again retakes and replaces that photo.
     */
    @OnClick({R.id.imgFront,R.id.btFront})
    void aadharFront(){
        captureImage();
        photoType = "front";
    }

    @OnClick({R.id.imgBack,R.id.btBack})
    void aadharBack(){
        captureImage();
        photoType = "back";
    }

    /**
     * Without camera permission this only requests it: the granted callback does nothing, so the
     * user taps again to open the camera. A permanent denial opens the settings dialog from
     * AadharCaptureActivity, and when a rationale is due the request simply continues.
     */
    private void captureImage(){
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (response.isPermanentlyDenied()) {
                                // navigate user to app settings
                                AadharCaptureActivity.showSettingsDialog(PanApplicationDetailsActivity.this);
                            }
                        }
                    }).check();

        }else{
            // The camera writes the full picture into the file passed as EXTRA_OUTPUT, shared
            // through a FileProvider content URI under the app's provider authority; the returned
            // intent data is not used. Nothing starts if no camera app resolves the intent or the
            // file cannot be created.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {

                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.eltedex.associate.provider", photoFile));
                    startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE);
                }
            }
        }
    }
    /**
     * Creates an empty file named from the current time plus the random digits File.createTempFile
     * adds, with a ".png" suffix in the app's external Pictures folder, and records its path in
     * mCurrentPhotoPath for onActivityResult.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                storageDir      /* directory */
        );
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture counts; on cancel the earlier image and path stay. photoType
        // decides whether the front or back view, frame and path are updated, and the capture
        // button is hidden once its frame is shown.
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK) {
            if(photoType.equals("front")){
                Glide.with(getApplicationContext()).load(mCurrentPhotoPath).into(imgFront);
                frame_layout_front.setVisibility(View.VISIBLE);
                btFront.setVisibility(View.GONE);
                frontPhoto = mCurrentPhotoPath;
            }else if(photoType.equals("back")){
                frame_layout_back.setVisibility(View.VISIBLE);
                btBack.setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(mCurrentPhotoPath).into(imgBack);
                backPhoto = mCurrentPhotoPath;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Normal back: finish with a fade transition.
        if (!NOTIFICATION_TRIGGER) {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else
            Helper.restartApp(this);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {// Press Back Icon
        int id = item.getItemId();
        // The up arrow finishes with the same fade as back; the call still falls through to super
        // for every item.
        if (id == android.R.id.home) {
            if (!NOTIFICATION_TRIGGER) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else
                Helper.restartApp(this);

        }
        return super.onOptionsItemSelected(item);
    }
}
