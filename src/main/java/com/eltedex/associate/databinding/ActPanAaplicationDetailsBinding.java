/*
 * Wraps one inflated screen layout and gives typed, non-null references to its 64 child views, so
 * callers never call findViewById themselves. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then hand the root to bind. bind looks up every
 * child by resource id in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. Only when all lookups succeed does it call the private constructor,
 * which just stores the references. The resulting object holds no other state, and every field is
 * final, so the references never change after binding.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Immutable holder of view references; the only way to get an instance is through bind, directly
 * or via one of the inflate overloads, because the constructor is private.
 */
public final class ActPanAaplicationDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to RelativeLayout in bind and handed back unchanged by
   * getRoot; it is the same view that every child below was found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and, once an instance exists, non-null, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btFront;

  /**
   * Typed as AppCompatButton rather than Button, so the view under this id in the layout must be
   * an AppCompatButton or subclass or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btSend;

  /**
   * The EditText fields are plain references; this class attaches no watchers, filters or input
   * types, so any validation of their text happens in the code that uses the binding.
   */
  @NonNull
  public final EditText etAadhar;

  @NonNull
  public final EditText etAddressOne;

  @NonNull
  public final EditText etAddressPincode;

  @NonNull
  public final EditText etAddressThree;

  @NonNull
  public final EditText etAddressTwo;

  /**
   * Day, month and year are three separate EditText fields (etDate, etMonth, etYear); nothing here
   * combines or checks them as one date.
   */
  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etFatherFirstName;

  @NonNull
  public final EditText etFatherLastName;

  @NonNull
  public final EditText etFatherMiddleName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYear;

  /**
   * Field names are camel-cased from the layout ids, so frameLayoutBack is found under
   * R.id.frame_layout_back and frameLayoutFront under R.id.frame_layout_front.
   */
  @NonNull
  public final FrameLayout frameLayoutBack;

  @NonNull
  public final FrameLayout frameLayoutFront;

  @NonNull
  public final ImageView imgArrowDownGender;

  @NonNull
  public final ImageView imgArrowDownRelationship;

  @NonNull
  public final ImageView imgArrowDownTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFront;

  /**
   * The li* LinearLayout fields are containers found by id like any other view; hiding or showing
   * one here has no link to the EditText or TextView of the same suffix beyond what the layout
   * file sets up.
   */
  @NonNull
  public final LinearLayout liAadhar;

  @NonNull
  public final LinearLayout liAddressOne;

  @NonNull
  public final LinearLayout liAddressPincode;

  @NonNull
  public final LinearLayout liAddressThree;

  @NonNull
  public final LinearLayout liAddressTwo;

  @NonNull
  public final LinearLayout liFatherFirstName;

  @NonNull
  public final LinearLayout liFatherLastName;

  @NonNull
  public final LinearLayout liFatherMiddleName;

  @NonNull
  public final LinearLayout liFirstName;

  @NonNull
  public final LinearLayout liLastName;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liMiddleName;

  @NonNull
  public final LinearLayout liPhone;

  @NonNull
  public final LinearLayout liWebDetails;

  /**
   * The rlSpinner* RelativeLayouts and the spinner* Spinners are bound separately; no adapter or
   * selection listener is set in this class, so each Spinner is empty until the caller gives it an
   * adapter.
   */
  @NonNull
  public final RelativeLayout rlSpinnerGender;

  @NonNull
  public final RelativeLayout rlSpinnerRelationship;

  @NonNull
  public final RelativeLayout rlSpinnerTitle;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerRelationship;

  @NonNull
  public final Spinner spinnerTitle;

  @NonNull
  public final TextView txAadhar;

  @NonNull
  public final TextView txAddressOne;

  @NonNull
  public final TextView txAddressPincode;

  @NonNull
  public final TextView txAddressThree;

  @NonNull
  public final TextView txAddressTwo;

  /**
   * txChangeBack and txChangeFront are declared as Button, unlike the TextView fields around them,
   * so callers can use Button behaviour on them without a cast; bind looks them up with the same
   * Button type.
   */
  @NonNull
  public final Button txChangeBack;

  @NonNull
  public final Button txChangeFront;

  @NonNull
  public final TextView txDOB;

  @NonNull
  public final TextView txFatherFirstName;

  @NonNull
  public final TextView txFatherLastName;

  @NonNull
  public final TextView txFatherMiddleName;

  @NonNull
  public final TextView txFirstName;

  @NonNull
  public final TextView txGender;

  @NonNull
  public final TextView txLastName;

  @NonNull
  public final TextView txMiddletName;

  @NonNull
  public final TextView txPhone;

  @NonNull
  public final TextView txRelationship;

  @NonNull
  public final TextView txTitle;

  /**
   * The WebView is only referenced here; no settings, client or content are applied, so the caller
   * must configure it before loading anything.
   */
  @NonNull
  public final WebView webDetails;

  /**
   * Private so that no instance can exist with a null view; bind has already checked every
   * argument, so the constructor performs no checks of its own.
   */
  private ActPanAaplicationDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btBack,
      @NonNull Button btFront, @NonNull AppCompatButton btSend, @NonNull EditText etAadhar,
      @NonNull EditText etAddressOne, @NonNull EditText etAddressPincode,
      @NonNull EditText etAddressThree, @NonNull EditText etAddressTwo, @NonNull EditText etDate,
      @NonNull EditText etFatherFirstName, @NonNull EditText etFatherLastName,
      @NonNull EditText etFatherMiddleName, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMiddleName, @NonNull EditText etMonth,
      @NonNull EditText etPhone, @NonNull EditText etYear, @NonNull FrameLayout frameLayoutBack,
      @NonNull FrameLayout frameLayoutFront, @NonNull ImageView imgArrowDownGender,
      @NonNull ImageView imgArrowDownRelationship, @NonNull ImageView imgArrowDownTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgFront, @NonNull LinearLayout liAadhar,
      @NonNull LinearLayout liAddressOne, @NonNull LinearLayout liAddressPincode,
      @NonNull LinearLayout liAddressThree, @NonNull LinearLayout liAddressTwo,
      @NonNull LinearLayout liFatherFirstName, @NonNull LinearLayout liFatherLastName,
      @NonNull LinearLayout liFatherMiddleName, @NonNull LinearLayout liFirstName,
      @NonNull LinearLayout liLastName, @NonNull LinearLayout liMainLayout,
      @NonNull LinearLayout liMiddleName, @NonNull LinearLayout liPhone,
      @NonNull LinearLayout liWebDetails, @NonNull RelativeLayout rlSpinnerGender,
      @NonNull RelativeLayout rlSpinnerRelationship, @NonNull RelativeLayout rlSpinnerTitle,
      @NonNull Spinner spinnerGender, @NonNull Spinner spinnerRelationship,
      @NonNull Spinner spinnerTitle, @NonNull TextView txAadhar, @NonNull TextView txAddressOne,
      @NonNull TextView txAddressPincode, @NonNull TextView txAddressThree,
      @NonNull TextView txAddressTwo, @NonNull Button txChangeBack, @NonNull Button txChangeFront,
      @NonNull TextView txDOB, @NonNull TextView txFatherFirstName,
      @NonNull TextView txFatherLastName, @NonNull TextView txFatherMiddleName,
      @NonNull TextView txFirstName, @NonNull TextView txGender, @NonNull TextView txLastName,
      @NonNull TextView txMiddletName, @NonNull TextView txPhone, @NonNull TextView txRelationship,
      @NonNull TextView txTitle, @NonNull WebView webDetails) {
    // Plain field assignments; their order has no effect because none reads another field.
    this.rootView = rootView;
    this.btBack = btBack;
    this.btFront = btFront;
    this.btSend = btSend;
    this.etAadhar = etAadhar;
    this.etAddressOne = etAddressOne;
    this.etAddressPincode = etAddressPincode;
    this.etAddressThree = etAddressThree;
    this.etAddressTwo = etAddressTwo;
    this.etDate = etDate;
    this.etFatherFirstName = etFatherFirstName;
    this.etFatherLastName = etFatherLastName;
    this.etFatherMiddleName = etFatherMiddleName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etMonth = etMonth;
    this.etPhone = etPhone;
    this.etYear = etYear;
    this.frameLayoutBack = frameLayoutBack;
    this.frameLayoutFront = frameLayoutFront;
    this.imgArrowDownGender = imgArrowDownGender;
    this.imgArrowDownRelationship = imgArrowDownRelationship;
    this.imgArrowDownTitle = imgArrowDownTitle;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.liAadhar = liAadhar;
    this.liAddressOne = liAddressOne;
    this.liAddressPincode = liAddressPincode;
    this.liAddressThree = liAddressThree;
    this.liAddressTwo = liAddressTwo;
    this.liFatherFirstName = liFatherFirstName;
    this.liFatherLastName = liFatherLastName;
    this.liFatherMiddleName = liFatherMiddleName;
    this.liFirstName = liFirstName;
    this.liLastName = liLastName;
    this.liMainLayout = liMainLayout;
    this.liMiddleName = liMiddleName;
    this.liPhone = liPhone;
    this.liWebDetails = liWebDetails;
    this.rlSpinnerGender = rlSpinnerGender;
    this.rlSpinnerRelationship = rlSpinnerRelationship;
    this.rlSpinnerTitle = rlSpinnerTitle;
    this.spinnerGender = spinnerGender;
    this.spinnerRelationship = spinnerRelationship;
    this.spinnerTitle = spinnerTitle;
    this.txAadhar = txAadhar;
    this.txAddressOne = txAddressOne;
    this.txAddressPincode = txAddressPincode;
    this.txAddressThree = txAddressThree;
    this.txAddressTwo = txAddressTwo;
    this.txChangeBack = txChangeBack;
    this.txChangeFront = txChangeFront;
    this.txDOB = txDOB;
    this.txFatherFirstName = txFatherFirstName;
    this.txFatherLastName = txFatherLastName;
    this.txFatherMiddleName = txFatherMiddleName;
    this.txFirstName = txFirstName;
    this.txGender = txGender;
    this.txLastName = txLastName;
    this.txMiddletName = txMiddletName;
    this.txPhone = txPhone;
    this.txRelationship = txRelationship;
    this.txTitle = txTitle;
    this.webDetails = webDetails;
  }

  /**
   * Returns the same RelativeLayout on every call; this is the view a caller passes to
   * setContentView or returns from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes have no parent to generate
   * LayoutParams from and are ignored; use the three-argument overload when a parent is available.
   */
  @NonNull
  public static ActPanAaplicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * inflated root; with false, parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static ActPanAaplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs that root to cast it to RelativeLayout and
    // search its children.
    View root = inflater.inflate(R.layout.act_pan_aaplication_details, parent, false);
    // Attaching by hand after inflating gives the same result as attaching during inflation, while
    // keeping root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is already added to the parent, so if a required child is missing
    // the exception is thrown with the root left attached.
    return bind(root);
  }

  /**
   * Looks up each of the 64 children with findViewById on rootView, which checks the view itself
   * and then its descendants and returns the first match; it throws rather than returning a partly
   * filled binding.
   */
  @NonNull
  public static ActPanAaplicationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the error path below, where id still holds
    // the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported when several are missing; for example, if
      // both btFront and etPhone were absent, the loop would stop at btFront and only that name
      // would appear in the message.
      id = R.id.btBack;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btFront;
      Button btFront = rootView.findViewById(id);
      if (btFront == null) {
        break missingId;
      }

      id = R.id.btSend;
      // The local type drives an unchecked cast inside findViewById's generic return, so a view of
      // the wrong class under this id raises ClassCastException here rather than the missing-view
      // exception.
      AppCompatButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etAadhar;
      EditText etAadhar = rootView.findViewById(id);
      if (etAadhar == null) {
        break missingId;
      }

      id = R.id.etAddressOne;
      EditText etAddressOne = rootView.findViewById(id);
      if (etAddressOne == null) {
        break missingId;
      }

      id = R.id.etAddressPincode;
      EditText etAddressPincode = rootView.findViewById(id);
      if (etAddressPincode == null) {
        break missingId;
      }

      id = R.id.etAddressThree;
      EditText etAddressThree = rootView.findViewById(id);
      if (etAddressThree == null) {
        break missingId;
      }

      id = R.id.etAddressTwo;
      EditText etAddressTwo = rootView.findViewById(id);
      if (etAddressTwo == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etFatherFirstName;
      EditText etFatherFirstName = rootView.findViewById(id);
      if (etFatherFirstName == null) {
        break missingId;
      }

      id = R.id.etFatherLastName;
      EditText etFatherLastName = rootView.findViewById(id);
      if (etFatherLastName == null) {
        break missingId;
      }

      id = R.id.etFatherMiddleName;
      EditText etFatherMiddleName = rootView.findViewById(id);
      if (etFatherMiddleName == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      EditText etMiddleName = rootView.findViewById(id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.etMonth;
      EditText etMonth = rootView.findViewById(id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = rootView.findViewById(id);
      if (etYear == null) {
        break missingId;
      }

      // Ids written with underscores in the layout, such as frame_layout_back, keep that form in
      // R.id even though the field names are camel-cased.
      id = R.id.frame_layout_back;
      FrameLayout frameLayoutBack = rootView.findViewById(id);
      if (frameLayoutBack == null) {
        break missingId;
      }

      id = R.id.frame_layout_front;
      FrameLayout frameLayoutFront = rootView.findViewById(id);
      if (frameLayoutFront == null) {
        break missingId;
      }

      id = R.id.imgArrowDownGender;
      ImageView imgArrowDownGender = rootView.findViewById(id);
      if (imgArrowDownGender == null) {
        break missingId;
      }

      id = R.id.imgArrowDownRelationship;
      ImageView imgArrowDownRelationship = rootView.findViewById(id);
      if (imgArrowDownRelationship == null) {
        break missingId;
      }

      id = R.id.imgArrowDownTitle;
      ImageView imgArrowDownTitle = rootView.findViewById(id);
      if (imgArrowDownTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = rootView.findViewById(id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.liAadhar;
      LinearLayout liAadhar = rootView.findViewById(id);
      if (liAadhar == null) {
        break missingId;
      }

      id = R.id.liAddressOne;
      LinearLayout liAddressOne = rootView.findViewById(id);
      if (liAddressOne == null) {
        break missingId;
      }

      id = R.id.liAddressPincode;
      LinearLayout liAddressPincode = rootView.findViewById(id);
      if (liAddressPincode == null) {
        break missingId;
      }

      id = R.id.liAddressThree;
      LinearLayout liAddressThree = rootView.findViewById(id);
      if (liAddressThree == null) {
        break missingId;
      }

      id = R.id.liAddressTwo;
      LinearLayout liAddressTwo = rootView.findViewById(id);
      if (liAddressTwo == null) {
        break missingId;
      }

      id = R.id.liFatherFirstName;
      LinearLayout liFatherFirstName = rootView.findViewById(id);
      if (liFatherFirstName == null) {
        break missingId;
      }

      id = R.id.liFatherLastName;
      LinearLayout liFatherLastName = rootView.findViewById(id);
      if (liFatherLastName == null) {
        break missingId;
      }

      id = R.id.liFatherMiddleName;
      LinearLayout liFatherMiddleName = rootView.findViewById(id);
      if (liFatherMiddleName == null) {
        break missingId;
      }

      id = R.id.liFirstName;
      LinearLayout liFirstName = rootView.findViewById(id);
      if (liFirstName == null) {
        break missingId;
      }

      id = R.id.liLastName;
      LinearLayout liLastName = rootView.findViewById(id);
      if (liLastName == null) {
        break missingId;
      }

      // liMainLayout is searched for from the root like every other view; bind does not narrow
      // later searches to it, so views inside it are still found from rootView.
      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liMiddleName;
      LinearLayout liMiddleName = rootView.findViewById(id);
      if (liMiddleName == null) {
        break missingId;
      }

      id = R.id.liPhone;
      LinearLayout liPhone = rootView.findViewById(id);
      if (liPhone == null) {
        break missingId;
      }

      id = R.id.liWebDetails;
      LinearLayout liWebDetails = rootView.findViewById(id);
      if (liWebDetails == null) {
        break missingId;
      }

      id = R.id.rlSpinnerGender;
      RelativeLayout rlSpinnerGender = rootView.findViewById(id);
      if (rlSpinnerGender == null) {
        break missingId;
      }

      id = R.id.rlSpinnerRelationship;
      RelativeLayout rlSpinnerRelationship = rootView.findViewById(id);
      if (rlSpinnerRelationship == null) {
        break missingId;
      }

      id = R.id.rlSpinnerTitle;
      RelativeLayout rlSpinnerTitle = rootView.findViewById(id);
      if (rlSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = rootView.findViewById(id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerRelationship;
      Spinner spinnerRelationship = rootView.findViewById(id);
      if (spinnerRelationship == null) {
        break missingId;
      }

      id = R.id.spinnerTitle;
      Spinner spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.txAadhar;
      TextView txAadhar = rootView.findViewById(id);
      if (txAadhar == null) {
        break missingId;
      }

      id = R.id.txAddressOne;
      TextView txAddressOne = rootView.findViewById(id);
      if (txAddressOne == null) {
        break missingId;
      }

      id = R.id.txAddressPincode;
      TextView txAddressPincode = rootView.findViewById(id);
      if (txAddressPincode == null) {
        break missingId;
      }

      id = R.id.txAddressThree;
      TextView txAddressThree = rootView.findViewById(id);
      if (txAddressThree == null) {
        break missingId;
      }

      id = R.id.txAddressTwo;
      TextView txAddressTwo = rootView.findViewById(id);
      if (txAddressTwo == null) {
        break missingId;
      }

      // Looked up as Button; if the layout holds a plain TextView under txChangeBack, this line
      // fails with ClassCastException instead of reporting a missing id.
      id = R.id.txChangeBack;
      Button txChangeBack = rootView.findViewById(id);
      if (txChangeBack == null) {
        break missingId;
      }

      id = R.id.txChangeFront;
      Button txChangeFront = rootView.findViewById(id);
      if (txChangeFront == null) {
        break missingId;
      }

      id = R.id.txDOB;
      TextView txDOB = rootView.findViewById(id);
      if (txDOB == null) {
        break missingId;
      }

      id = R.id.txFatherFirstName;
      TextView txFatherFirstName = rootView.findViewById(id);
      if (txFatherFirstName == null) {
        break missingId;
      }

      id = R.id.txFatherLastName;
      TextView txFatherLastName = rootView.findViewById(id);
      if (txFatherLastName == null) {
        break missingId;
      }

      id = R.id.txFatherMiddleName;
      TextView txFatherMiddleName = rootView.findViewById(id);
      if (txFatherMiddleName == null) {
        break missingId;
      }

      id = R.id.txFirstName;
      TextView txFirstName = rootView.findViewById(id);
      if (txFirstName == null) {
        break missingId;
      }

      id = R.id.txGender;
      TextView txGender = rootView.findViewById(id);
      if (txGender == null) {
        break missingId;
      }

      id = R.id.txLastName;
      TextView txLastName = rootView.findViewById(id);
      if (txLastName == null) {
        break missingId;
      }

      id = R.id.txMiddletName;
      TextView txMiddletName = rootView.findViewById(id);
      if (txMiddletName == null) {
        break missingId;
      }

      id = R.id.txPhone;
      TextView txPhone = rootView.findViewById(id);
      if (txPhone == null) {
        break missingId;
      }

      id = R.id.txRelationship;
      TextView txRelationship = rootView.findViewById(id);
      if (txRelationship == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // Last lookup; the constructor is reached only after all 64 lookups have returned non-null.
      id = R.id.webDetails;
      WebView webDetails = rootView.findViewById(id);
      if (webDetails == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or another view type
      // that extends it; any other root type throws ClassCastException here, after all child
      // lookups have already succeeded.
      return new ActPanAaplicationDetailsBinding((RelativeLayout) rootView, btBack, btFront, btSend,
          etAadhar, etAddressOne, etAddressPincode, etAddressThree, etAddressTwo, etDate,
          etFatherFirstName, etFatherLastName, etFatherMiddleName, etFirstName, etLastName,
          etMiddleName, etMonth, etPhone, etYear, frameLayoutBack, frameLayoutFront,
          imgArrowDownGender, imgArrowDownRelationship, imgArrowDownTitle, imgBack, imgFront,
          liAadhar, liAddressOne, liAddressPincode, liAddressThree, liAddressTwo, liFatherFirstName,
          liFatherLastName, liFatherMiddleName, liFirstName, liLastName, liMainLayout,
          liMiddleName, liPhone, liWebDetails, rlSpinnerGender, rlSpinnerRelationship,
          rlSpinnerTitle, spinnerGender, spinnerRelationship, spinnerTitle, txAadhar, txAddressOne,
          txAddressPincode, txAddressThree, txAddressTwo, txChangeBack, txChangeFront, txDOB,
          txFatherFirstName, txFatherLastName, txFatherMiddleName, txFirstName, txGender,
          txLastName, txMiddletName, txPhone, txRelationship, txTitle, webDetails);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // a readable name of the form package:id/entry, for example ending in id/btFront.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so the failure surfaces at bind time, naming the missing
    // view, instead of later as an unexplained null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
