/*
 * Holds typed references to the views of the settings layout, so callers read fields instead of
 * calling findViewById. A caller either inflates R.layout.act_settings through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty views under the root in a fixed order and builds the instance only when all
 * of them are present. The first missing view stops the search, and its resource name is reported
 * in a NullPointerException. Every field is final, so one instance stays tied to the single view
 * tree it was built from.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liHelpDesk;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liToolTip;

  /**
   * Typed as SwitchCompat, so the view under R.id.switchToolTip must be of that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchToolTip;

  @NonNull
  public final TextView txCallCustomerSupport;

  @NonNull
  public final TextView txChangePassword;

  @NonNull
  public final TextView txCheckBaseUrl;

  @NonNull
  public final TextView txDetails;

  @NonNull
  public final TextView txEditProfile;

  @NonNull
  public final TextView txEmail;

  @NonNull
  public final TextView txFAQ;

  @NonNull
  public final TextView txFeedBack;

  @NonNull
  public final TextView txHelpDesk;

  @NonNull
  public final TextView txPhone;

  @NonNull
  public final TextView txPrivacy;

  @NonNull
  public final TextView txRegisterDevice;

  @NonNull
  public final TextView txSignOut;

  @NonNull
  public final TextView txUserID;

  @NonNull
  public final TextView txUserName;

  @NonNull
  public final TextView txVersion;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActSettingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liHelpDesk,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liToolTip,
      @NonNull SwitchCompat switchToolTip, @NonNull TextView txCallCustomerSupport,
      @NonNull TextView txChangePassword, @NonNull TextView txCheckBaseUrl,
      @NonNull TextView txDetails, @NonNull TextView txEditProfile, @NonNull TextView txEmail,
      @NonNull TextView txFAQ, @NonNull TextView txFeedBack, @NonNull TextView txHelpDesk,
      @NonNull TextView txPhone, @NonNull TextView txPrivacy, @NonNull TextView txRegisterDevice,
      @NonNull TextView txSignOut, @NonNull TextView txUserID, @NonNull TextView txUserName,
      @NonNull TextView txVersion) {
    this.rootView = rootView;
    this.liHelpDesk = liHelpDesk;
    this.liMainLayout = liMainLayout;
    this.liToolTip = liToolTip;
    this.switchToolTip = switchToolTip;
    this.txCallCustomerSupport = txCallCustomerSupport;
    this.txChangePassword = txChangePassword;
    this.txCheckBaseUrl = txCheckBaseUrl;
    this.txDetails = txDetails;
    this.txEditProfile = txEditProfile;
    this.txEmail = txEmail;
    this.txFAQ = txFAQ;
    this.txFeedBack = txFeedBack;
    this.txHelpDesk = txHelpDesk;
    this.txPhone = txPhone;
    this.txPrivacy = txPrivacy;
    this.txRegisterDevice = txRegisterDevice;
    this.txSignOut = txSignOut;
    this.txUserID = txUserID;
    this.txUserName = txUserName;
    this.txVersion = txVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater uses parent only to build layout params; when
    // attachment is asked for, the next lines do it by hand.
    View root = inflater.inflate(R.layout.act_settings, parent, false);
    // A true flag with a null parent fails on parent.addView with a NullPointerException, so
    // callers asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported;
      // for example, if both txEmail and txFAQ are missing, the message names txEmail.
      id = R.id.liHelpDesk;
      LinearLayout liHelpDesk = rootView.findViewById(id);
      if (liHelpDesk == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liToolTip;
      LinearLayout liToolTip = rootView.findViewById(id);
      if (liToolTip == null) {
        break missingId;
      }

      id = R.id.switchToolTip;
      SwitchCompat switchToolTip = rootView.findViewById(id);
      if (switchToolTip == null) {
        break missingId;
      }

      id = R.id.txCallCustomerSupport;
      TextView txCallCustomerSupport = rootView.findViewById(id);
      if (txCallCustomerSupport == null) {
        break missingId;
      }

      id = R.id.txChangePassword;
      TextView txChangePassword = rootView.findViewById(id);
      if (txChangePassword == null) {
        break missingId;
      }

      id = R.id.txCheckBaseUrl;
      TextView txCheckBaseUrl = rootView.findViewById(id);
      if (txCheckBaseUrl == null) {
        break missingId;
      }

      id = R.id.txDetails;
      TextView txDetails = rootView.findViewById(id);
      if (txDetails == null) {
        break missingId;
      }

      id = R.id.txEditProfile;
      TextView txEditProfile = rootView.findViewById(id);
      if (txEditProfile == null) {
        break missingId;
      }

      id = R.id.txEmail;
      TextView txEmail = rootView.findViewById(id);
      if (txEmail == null) {
        break missingId;
      }

      id = R.id.txFAQ;
      TextView txFAQ = rootView.findViewById(id);
      if (txFAQ == null) {
        break missingId;
      }

      id = R.id.txFeedBack;
      TextView txFeedBack = rootView.findViewById(id);
      if (txFeedBack == null) {
        break missingId;
      }

      id = R.id.txHelpDesk;
      TextView txHelpDesk = rootView.findViewById(id);
      if (txHelpDesk == null) {
        break missingId;
      }

      id = R.id.txPhone;
      TextView txPhone = rootView.findViewById(id);
      if (txPhone == null) {
        break missingId;
      }

      id = R.id.txPrivacy;
      TextView txPrivacy = rootView.findViewById(id);
      if (txPrivacy == null) {
        break missingId;
      }

      id = R.id.txRegisterDevice;
      TextView txRegisterDevice = rootView.findViewById(id);
      if (txRegisterDevice == null) {
        break missingId;
      }

      id = R.id.txSignOut;
      TextView txSignOut = rootView.findViewById(id);
      if (txSignOut == null) {
        break missingId;
      }

      id = R.id.txUserID;
      TextView txUserID = rootView.findViewById(id);
      if (txUserID == null) {
        break missingId;
      }

      id = R.id.txUserName;
      TextView txUserName = rootView.findViewById(id);
      if (txUserName == null) {
        break missingId;
      }

      id = R.id.txVersion;
      TextView txVersion = rootView.findViewById(id);
      if (txVersion == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout, and this is
      // reached only after all twenty lookups have succeeded.
      return new ActSettingsBinding((RelativeLayout) rootView, liHelpDesk, liMainLayout, liToolTip,
          switchToolTip, txCallCustomerSupport, txChangePassword, txCheckBaseUrl, txDetails,
          txEditProfile, txEmail, txFAQ, txFeedBack, txHelpDesk, txPhone, txPrivacy,
          txRegisterDevice, txSignOut, txUserID, txUserName, txVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
