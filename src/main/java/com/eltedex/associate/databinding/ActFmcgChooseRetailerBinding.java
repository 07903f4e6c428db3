/*
 * Binds a layout of eleven views under a RelativeLayout root: four buttons, a text field, two
 * images, three linear layouts and a WebView. Callers get an instance from inflate or bind and
 * read the public final fields, so nothing is looked up again later. bind checks the views in
 * declaration order and stops at the first one absent, so a single missing view prevents the whole
 * holder from being built.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.R;

public final class ActFmcgChooseRetailerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCheck;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btContinueWithRetailer;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText etRetailer;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMain;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final WebView webDetails;

  /**
   * Private: instances come only from bind, which has already checked every argument, so the
   * fields are never null.
   */
  private ActFmcgChooseRetailerBinding(@NonNull RelativeLayout rootView, @NonNull Button btCheck,
      @NonNull Button btContinue, @NonNull Button btContinueWithRetailer, @NonNull Button btProceed,
      @NonNull EditText etRetailer, @NonNull ImageView img01, @NonNull ImageView img02,
      @NonNull LinearLayout liBottomLayout, @NonNull LinearLayout liMain,
      @NonNull LinearLayout liMainLayout, @NonNull WebView webDetails) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.btContinue = btContinue;
    this.btContinueWithRetailer = btContinueWithRetailer;
    this.btProceed = btProceed;
    this.etRetailer = etRetailer;
    this.img01 = img01;
    this.img02 = img02;
    this.liBottomLayout = liBottomLayout;
    this.liMain = liMain;
    this.liMainLayout = liMainLayout;
    this.webDetails = webDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFmcgChooseRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone root: the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFmcgChooseRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so inflation can build layout params suited to it, but attachment
    // is left to the addView below.
    View root = inflater.inflate(R.layout.act_fmcg_choose_retailer, parent, false);
    // Precondition: parent is non-null whenever this is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFmcgChooseRetailerBinding bind(@NonNull View rootView) {
    // Records the ID currently sought; after a break it still holds the failed one, e.g.
    // R.id.img01 when the buttons and etRetailer exist but img01 does not.
    int id;
    // Labelled block: each null result breaks out to the error path below instead of nesting
    // eleven ifs.
    missingId: {
      id = R.id.btCheck;
      // The cast throws ClassCastException if a view with this ID exists but is not a Button;
      // findViewById searches the whole subtree and returns the first match.
      Button btCheck = (Button) rootView.findViewById(R.id.btCheck);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.btContinue;
      Button btContinue = (Button) rootView.findViewById(R.id.btContinue);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btContinueWithRetailer;
      Button btContinueWithRetailer = (Button) rootView.findViewById(R.id.btContinueWithRetailer);
      if (btContinueWithRetailer == null) {
        break missingId;
      }

      id = R.id.btProceed;
      Button btProceed = (Button) rootView.findViewById(R.id.btProceed);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.etRetailer;
      EditText etRetailer = (EditText) rootView.findViewById(R.id.etRetailer);
      if (etRetailer == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = (ImageView) rootView.findViewById(R.id.img01);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = (ImageView) rootView.findViewById(R.id.img02);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = (LinearLayout) rootView.findViewById(R.id.liBottomLayout);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liMain;
      LinearLayout liMain = (LinearLayout) rootView.findViewById(R.id.liMain);
      if (liMain == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = (LinearLayout) rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.webDetails;
      WebView webDetails = (WebView) rootView.findViewById(R.id.webDetails);
      if (webDetails == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast fails with ClassCastException if bind was
      // handed a non-RelativeLayout.
      return new ActFmcgChooseRetailerBinding((RelativeLayout) rootView, btCheck, btContinue,
          btContinueWithRetailer, btProceed, etRetailer, img01, img02, liBottomLayout, liMain,
          liMainLayout, webDetails);
    }
    // Turns the numeric ID into its package:id/name form, so the message for the example above
    // ends in id/img01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
