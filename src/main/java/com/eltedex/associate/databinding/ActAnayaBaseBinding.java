/*
 * Holds typed references to the four buttons, the main LinearLayout and the upload instructions
 * text of the act_anaya_base layout, under a RelativeLayout root. Callers get an instance from
 * inflate, which builds the tree and passes its root to bind, or they call bind directly on an
 * already inflated root. bind searches for the six views in declaration order and constructs the
 * object only if every one exists. The first absent ID aborts with a NullPointerException carrying
 * its resource name.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActAnayaBaseBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type must match the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btDownload;

  @NonNull
  public final AppCompatButton btDownloadApplication;

  @NonNull
  public final AppCompatButton btUpload;

  @NonNull
  public final AppCompatButton btUploadApplication;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txInstructionsUpload;

  private ActAnayaBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btDownload, @NonNull AppCompatButton btDownloadApplication,
      @NonNull AppCompatButton btUpload, @NonNull AppCompatButton btUploadApplication,
      @NonNull LinearLayout liMainLayout, @NonNull TextView txInstructionsUpload) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.btDownloadApplication = btDownloadApplication;
    this.btUpload = btUpload;
    this.btUploadApplication = btUploadApplication;
    this.liMainLayout = liMainLayout;
    this.txInstructionsUpload = txInstructionsUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAnayaBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and carries no container layout params, so the caller must place
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAnayaBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, so bind receives the view it casts;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.act_anaya_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAnayaBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last ID searched, so breaking out of this block reports exactly the view
    // that was missing, and the lookups after it never run.
    missingId: {
      id = R.id.btDownload;
      // findViewById searches rootView and its descendants, and the result is cast to
      // AppCompatButton on assignment; a view of another class under this ID fails with a
      // ClassCastException instead of the missing-view error.
      AppCompatButton btDownload = rootView.findViewById(id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.btDownloadApplication;
      AppCompatButton btDownloadApplication = rootView.findViewById(id);
      if (btDownloadApplication == null) {
        break missingId;
      }

      id = R.id.btUpload;
      AppCompatButton btUpload = rootView.findViewById(id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.btUploadApplication;
      AppCompatButton btUploadApplication = rootView.findViewById(id);
      if (btUploadApplication == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txInstructionsUpload;
      TextView txInstructionsUpload = rootView.findViewById(id);
      if (txInstructionsUpload == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root of the layout
      // itself.
      return new ActAnayaBaseBinding((RelativeLayout) rootView, btDownload, btDownloadApplication,
          btUpload, btUploadApplication, liMainLayout, txInstructionsUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
