/*
 * onResume loads the list through getDocuments, which fills the documents list that the inner
 * adapter reads to draw one row per document. A row's actions lead out to a capture screen or
 * KycPhotoView, and coming back runs onResume and a fresh load. The goBack flag is shared by the
 * load and submit calls: it is false while a call is in flight, and back navigation is ignored
 * until the callback sets it true again. advisorId picks whose documents are fetched, submitted
 * and passed on.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltedex.associate.AppConstants;
import com.eltedex.associate.R;
import com.eltedex.associate.apiInterface.ApiClient;
import com.eltedex.associate.apiInterface.ApiInterface;
import com.eltedex.associate.appFlow.crashreport.errorCatch.ErrorCatch;
import com.eltedex.associate.appFlow.flowTrack.AppFlowTrack;
import com.eltedex.associate.associateFlow.kycview.model.Data;
import com.eltedex.associate.associateFlow.kycview.model.Details;
import com.eltedex.associate.associateFlow.kycview.model.Result;
import com.eltedex.associate.helper.CustomToast;
import com.eltedex.associate.helper.HelpRemember;
import com.eltedex.associate.helper.Helper;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The KYC documents of a user (or of an on-boarded associate, extra "ON_BOARD_BA_ID") with their
 * states. A row's upload opens the capture screen of its document type (Aadhaar, DL, GST) with
 * DOC_TYPE, DOC_STATUS, DOC_ID and ON_BOARD_BA_ID; its photo opens KycPhotoView. Submit sends the
 * documents for approval; the list reloads whenever the screen shows again.
 */
public class KYCNewActivity extends AppCompatActivity {

    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    @BindView(R.id.txDoItLater)
    TextView txDoItLater;
    @BindView(R.id.liProgress)
    LinearLayout liProgress;
    @BindView(R.id.txRemainingDays)
    TextView txRemainingDays;
    @BindView(R.id.content_empty_view)
    View content_empty_view;
    @BindView(R.id.content_network_view)
    View content_network_view;

    /**
     * Shared with the adapter: getDocuments replaces its contents on each good response, and the
     * adapter reads it by position and size.
     */
    private final List<Details> documents = new ArrayList<>();
    private final DocumentsAdapter adapter = new DocumentsAdapter();
    /**
     * Empty means no on-board associate was passed; advisorId then falls back to the logged-in
     * user.
     */
    private String onBoardBaId = "";
    /**
     * Starts true; each call sets it false before the request, and every callback branch sets it
     * true again.
     */
    private boolean goBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_kyc);
        ButterKnife.bind(this);
        AppFlowTrack.appFlowLog("KYCNewActivity");
        // Overwritten only when the extra exists, so the field never becomes null and the trim in
        // advisorId cannot fail on it.
        if (getIntent().getStringExtra("ON_BOARD_BA_ID") != null) {
            onBoardBaId = getIntent().getStringExtra("ON_BOARD_BA_ID");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("KYC");
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so states changed on a capture screen show without a
        // manual refresh.
        getDocuments();
    }

    /**
     * Blank ids fall back: "" or "  " yield Helper.userId(), while "A12" is returned as is,
     * untrimmed.
     */
    private String advisorId() {
        return onBoardBaId.trim().isEmpty() ? Helper.userId() : onBoardBaId;
    }

    private void getDocuments() {
        goBack = false;
        // During the call only the progress view shows; the empty and network views are hidden so
        // a retry does not leave an old error view visible.
        liProgress.setVisibility(View.VISIBLE);
        content_empty_view.setVisibility(View.GONE);
        content_network_view.setVisibility(View.GONE);
        Call<Result> call = ApiClient.getClient(true).create(ApiInterface.class)
                .getKycDocuments(Helper.authTokenFormat(), Helper.appLanguage(), advisorId());
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                // An expired token goes to Helper.tokenExpired and nothing else runs: no error
                // report and no error view.
                if (response.code() == 401) {
                    Helper.tokenExpired(KYCNewActivity.this);
                    return;
                }
                // A non-2xx code, a missing body or missing data is reported and shows the network
                // view; the earlier rows stay in the list untouched.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    ErrorCatch.sendErrorReport(String.valueOf(response.code()), errorMessage(response.errorBody(), response.message()), "KYCNewActivity", call.request().url() + "", KYCNewActivity.this);
                    content_network_view.setVisibility(View.VISIBLE);
                    return;
                }
                // The first-time KYC flag is cleared only after a load that returned data.
                HelpRemember.putBoolean(AppConstants.IS_FIRST_TIME_KYC, false);
                Data data = response.body().getData();
                txTitle.setText(data.getMessage());
                txRemainingDays.setText(data.getDoc_message());
                // Hidden only for null; an empty message still leaves a visible empty line.
                txRemainingDays.setVisibility(data.getDoc_message() == null ? View.GONE : View.VISIBLE);
                // A null details list leaves zero rows, which the lines below show as the empty
                // view with submit hidden.
                documents.clear();
                if (data.getDetails() != null) {
                    documents.addAll(data.getDetails());
                }
                adapter.notifyDataSetChanged();
                // Example: 0 documents show the empty view and hide submit; 3 documents hide the
                // empty view and show submit.
                content_empty_view.setVisibility(documents.isEmpty() ? View.VISIBLE : View.GONE);
                btSubmit.setVisibility(documents.isEmpty() ? View.GONE : View.VISIBLE);
            }

            // Transport failures show the network view but, unlike the HTTP errors above, send no
            // error report.
            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                content_network_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Parses the error body as JSON and returns its "message"; a null body, non-JSON text or a
     * missing key all end in the catch and give the fallback. Example: {"message":"Invalid id"}
     * gives "Invalid id", while plain "Bad Request" gives the fallback. An OkHttp body can be read
     * only once, so each response's body is read here a single time.
     */
    private static String errorMessage(ResponseBody errorBody, String fallback) {
        try {
            return new JSONObject(errorBody.string()).getString("message");
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Sends the submit request for the resolved advisor id; success toasts and closes the screen,
     * 401 goes to tokenExpired, and other errors toast the server message or a generic one and
     * keep the screen open.
     */
    void submit() {
        goBack = false;
        liProgress.setVisibility(View.VISIBLE);
        Call<ResponseBody> call = ApiClient.getClient(true).create(ApiInterface.class)
                .submitKyc(Helper.authTokenFormat(), Helper.appLanguage(), advisorId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                if (response.code() == 401) {
                    Helper.tokenExpired(KYCNewActivity.this);
                } else if (response.isSuccessful()) {
                    CustomToast.ToastTop(KYCNewActivity.this, getString(R.string.submitted));
                    finish();
                } else {
                    CustomToast.ToastTop(KYCNewActivity.this, errorMessage(response.errorBody(), getString(R.string.something_went_wrong_please_try_again)));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                goBack = true;
                liProgress.setVisibility(View.GONE);
                CustomToast.ToastTop(KYCNewActivity.this, getString(R.string.network_error));
            }
        });
    }

    void doItLater() {
        finish();
    }

    /**
     * Both retry paths reload exactly as onResume does; the view argument is not used.
     */
    void liDataError(View view) {
        getDocuments();
    }

    void networkError(View view) {
        getDocuments();
    }

    /** Opens the capture screen of a document's type. */
    private void upload(Details doc) {
        // Matching uses the lowercased type text: "Aadhar Card" contains "aadha" and opens Aadhaar
        // capture, "GSTIN" opens GST capture, and anything else, including a null type, falls to
        // DL capture.
        String type = doc.getDoc_type() == null ? "" : doc.getDoc_type().toLowerCase();
        Class<?> screen;
        if (type.contains("aadha")) {
            screen = AadharCaptureActivity.class;
        } else if (type.contains("gst")) {
            screen = GSTCaptureActivity.class;
        } else {
            screen = DLCaptureActivity.class;
        }
        Intent intent = new Intent(this, screen);
        // DOC_TYPE may be null; status and id are replaced by "" when null, so the capture screen
        // gets a string for each.
        intent.putExtra("DOC_TYPE", doc.getDoc_type());
        intent.putExtra("DOC_STATUS", doc.getStatus() == null ? "" : doc.getStatus());
        intent.putExtra("DOC_ID", doc.getDoc_id() == null ? "" : doc.getDoc_id());
        // Always the resolved id, so capture screens get the user's own id when no associate was
        // passed.
        intent.putExtra("ON_BOARD_BA_ID", advisorId());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it is also ignored while a request is
        // running.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while goBack is false, that is, during a document load or a submit.
        if (goBack) {
            super.onBackPressed();
        }
    }

    private class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.Row> {

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_new_kyc, parent, false));
        }

        /**
         * Derives each row's state from its document: approved (null counts as false) wins;
         * otherwise a non-empty image URL means uploaded, and anything else means not uploaded.
         * Example: approved false and image "x.jpg" give the info icon, the resubmit label and a
         * visible photo.
         */
        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            final Details doc = documents.get(position);
            final String title = doc.getKyc() != null ? doc.getKyc() : doc.getDoc_type();
            boolean approved = doc.getApproved() != null && doc.getApproved();
            boolean uploaded = doc.getImage() != null && !doc.getImage().isEmpty();
            row.txDocTitle.setText(title);
            row.txDocStatus.setText(doc.getStatus_display());
            row.txReason.setText(doc.getReason());
            row.txReason.setVisibility(doc.getReason() == null || doc.getReason().isEmpty() ? View.GONE : View.VISIBLE);
            row.imgStatus.setImageResource(approved ? R.drawable.pdlg_icon_success : uploaded ? R.drawable.pdlg_icon_info : R.drawable.pdlg_icon_close);
            row.txUpload.setText(uploaded ? getString(R.string.resubmit) : "Upload");
            // Approved documents cannot be uploaded again, so the upload action is hidden for
            // them.
            row.txUpload.setVisibility(approved ? View.GONE : View.VISIBLE);
            // Listeners are set on every bind because rows are recycled and must point at the
            // current document.
            row.txUpload.setOnClickListener(v -> upload(doc));
            row.imgFile.setVisibility(uploaded ? View.VISIBLE : View.GONE);
            if (uploaded) {
                // Shows the primary color while loading and the dark primary color if the URL
                // fails to load.
                Picasso.get().load(doc.getImage()).placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark).into(row.imgFile);
                row.imgFile.setOnClickListener(v -> {
                    Intent intent = new Intent(KYCNewActivity.this, KycPhotoView.class);
                    intent.putExtra("image", doc.getImage());
                    intent.putExtra("title", title);
                    startActivity(intent);
                });
            }
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        class Row extends RecyclerView.ViewHolder {
            final TextView txDocTitle;
            final TextView txDocStatus;
            final TextView txReason;
            final TextView txUpload;
            final ImageView imgFile;
            final ImageView imgStatus;

            Row(View view) {
                super(view);
                txDocTitle = view.findViewById(R.id.txDocTitle);
                txDocStatus = view.findViewById(R.id.txDocStatus);
                txReason = view.findViewById(R.id.txReason);
                txUpload = view.findViewById(R.id.txUpload);
                imgFile = view.findViewById(R.id.imgFile);
                imgStatus = view.findViewById(R.id.imgStatus);
            }
        }
    }
}
