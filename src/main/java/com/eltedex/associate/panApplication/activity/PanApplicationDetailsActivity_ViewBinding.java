/*
 * Wires the PAN application details screen. It finds every input, label, row, spinner, image frame
 * and web view the activity uses and assigns each to the activity's fields. It also attaches
 * debounced click handlers: the front button and image go to aadharFront, the back button and
 * image to aadharBack, and the send button to setBtScan. unbind reverses this exactly once: it
 * nulls the activity's fields, then detaches each listener through the views saved here.
 */
package com.eltedex.associate.panApplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class PanApplicationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run, which is how a second unbind is detected.
   */
  private PanApplicationDetailsActivity target;

  /**
   * The five clickable views are stored here so unbind can detach their listeners even after the
   * activity's own fields are cleared.
   */
  private View btSendView;

  private View imgFrontView;

  private View btFrontView;

  private View imgBackView;

  private View btBackView;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole content. Call
   * it after setContentView; otherwise the required views are absent and binding fails.
   */
  public PanApplicationDetailsActivity_ViewBinding(PanApplicationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public PanApplicationDetailsActivity_ViewBinding(final PanApplicationDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding it through lookup, cast and listener setup.
    View view;
    // These two are kept as plain View, so no type check is made on them.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // Every required lookup fails with an error naming the quoted field when the id is absent or
    // the view has another type. The layout must therefore provide each of these ids with the
    // matching widget class.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // Three spinners: title, relationship and gender, each with a RelativeLayout wrapper bound
    // near the end.
    target.spinnerTitle = Utils.findRequiredViewAsType(source, R.id.spinnerTitle, "field 'spinnerTitle'", Spinner.class);
    target.spinnerRelationship = Utils.findRequiredViewAsType(source, R.id.spinnerRelationship, "field 'spinnerRelationship'", Spinner.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", Spinner.class);
    // Input fields: etAadhar, the applicant's first, middle and last name, the date split over
    // etDate, etMonth and etYear, the father's three name parts, the phone, three address lines
    // and the pincode.
    target.etAadhar = Utils.findRequiredViewAsType(source, R.id.etAadhar, "field 'etAadhar'", EditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etMiddleName = Utils.findRequiredViewAsType(source, R.id.etMiddleName, "field 'etMiddleName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.etMonth, "field 'etMonth'", EditText.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.etYear, "field 'etYear'", EditText.class);
    target.etFatherFirstName = Utils.findRequiredViewAsType(source, R.id.etFatherFirstName, "field 'etFatherFirstName'", EditText.class);
    target.etFatherMiddleName = Utils.findRequiredViewAsType(source, R.id.etFatherMiddleName, "field 'etFatherMiddleName'", EditText.class);
    target.etFatherLastName = Utils.findRequiredViewAsType(source, R.id.etFatherLastName, "field 'etFatherLastName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etAddressOne = Utils.findRequiredViewAsType(source, R.id.etAddressOne, "field 'etAddressOne'", EditText.class);
    target.etAddressTwo = Utils.findRequiredViewAsType(source, R.id.etAddressTwo, "field 'etAddressTwo'", EditText.class);
    target.etAddressThree = Utils.findRequiredViewAsType(source, R.id.etAddressThree, "field 'etAddressThree'", EditText.class);
    target.etAddressPincode = Utils.findRequiredViewAsType(source, R.id.etAddressPincode, "field 'etAddressPincode'", EditText.class);
    // One label per input; txMiddletName must match the activity field and the layout id exactly
    // as written.
    target.txAadhar = Utils.findRequiredViewAsType(source, R.id.txAadhar, "field 'txAadhar'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txFirstName = Utils.findRequiredViewAsType(source, R.id.txFirstName, "field 'txFirstName'", TextView.class);
    target.txMiddletName = Utils.findRequiredViewAsType(source, R.id.txMiddletName, "field 'txMiddletName'", TextView.class);
    target.txLastName = Utils.findRequiredViewAsType(source, R.id.txLastName, "field 'txLastName'", TextView.class);
    target.txGender = Utils.findRequiredViewAsType(source, R.id.txGender, "field 'txGender'", TextView.class);
    target.txDOB = Utils.findRequiredViewAsType(source, R.id.txDOB, "field 'txDOB'", TextView.class);
    target.txRelationship = Utils.findRequiredViewAsType(source, R.id.txRelationship, "field 'txRelationship'", TextView.class);
    target.txFatherFirstName = Utils.findRequiredViewAsType(source, R.id.txFatherFirstName, "field 'txFatherFirstName'", TextView.class);
    target.txFatherMiddleName = Utils.findRequiredViewAsType(source, R.id.txFatherMiddleName, "field 'txFatherMiddleName'", TextView.class);
    target.txFatherLastName = Utils.findRequiredViewAsType(source, R.id.txFatherLastName, "field 'txFatherLastName'", TextView.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
    target.txAddressOne = Utils.findRequiredViewAsType(source, R.id.txAddressOne, "field 'txAddressOne'", TextView.class);
    target.txAddressTwo = Utils.findRequiredViewAsType(source, R.id.txAddressTwo, "field 'txAddressTwo'", TextView.class);
    target.txAddressThree = Utils.findRequiredViewAsType(source, R.id.txAddressThree, "field 'txAddressThree'", TextView.class);
    target.txAddressPincode = Utils.findRequiredViewAsType(source, R.id.txAddressPincode, "field 'txAddressPincode'", TextView.class);
    // Row layouts around the inputs, plus liWebDetails; each must be a LinearLayout.
    target.liAadhar = Utils.findRequiredViewAsType(source, R.id.liAadhar, "field 'liAadhar'", LinearLayout.class);
    target.liFirstName = Utils.findRequiredViewAsType(source, R.id.liFirstName, "field 'liFirstName'", LinearLayout.class);
    target.liMiddleName = Utils.findRequiredViewAsType(source, R.id.liMiddleName, "field 'liMiddleName'", LinearLayout.class);
    target.liLastName = Utils.findRequiredViewAsType(source, R.id.liLastName, "field 'liLastName'", LinearLayout.class);
    target.liFatherFirstName = Utils.findRequiredViewAsType(source, R.id.liFatherFirstName, "field 'liFatherFirstName'", LinearLayout.class);
    target.liFatherMiddleName = Utils.findRequiredViewAsType(source, R.id.liFatherMiddleName, "field 'liFatherMiddleName'", LinearLayout.class);
    target.liFatherLastName = Utils.findRequiredViewAsType(source, R.id.liFatherLastName, "field 'liFatherLastName'", LinearLayout.class);
    target.liPhone = Utils.findRequiredViewAsType(source, R.id.liPhone, "field 'liPhone'", LinearLayout.class);
    target.liAddressOne = Utils.findRequiredViewAsType(source, R.id.liAddressOne, "field 'liAddressOne'", LinearLayout.class);
    target.liAddressTwo = Utils.findRequiredViewAsType(source, R.id.liAddressTwo, "field 'liAddressTwo'", LinearLayout.class);
    target.liAddressThree = Utils.findRequiredViewAsType(source, R.id.liAddressThree, "field 'liAddressThree'", LinearLayout.class);
    target.liAddressPincode = Utils.findRequiredViewAsType(source, R.id.liAddressPincode, "field 'liAddressPincode'", LinearLayout.class);
    target.liWebDetails = Utils.findRequiredViewAsType(source, R.id.liWebDetails, "field 'liWebDetails'", LinearLayout.class);
    // The message names both the field and the method because this one view is stored and also
    // wired to aadharFront.
    view = Utils.findRequiredView(source, R.id.btFront, "field 'btFront' and method 'aadharFront'");
    target.btFront = Utils.castView(view, R.id.btFront, "field 'btFront'", Button.class);
    // Saved before the listener is set so unbind can remove it.
    btFrontView = view;
    // The debouncing listener ignores further clicks that arrive right after one is handled, so a
    // quick double tap runs aadharFront once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as imgFront, so tapping the button or the image has the same effect.
        target.aadharFront();
      }
    });
    // The back side mirrors the front: btBack and imgBack both call aadharBack.
    view = Utils.findRequiredView(source, R.id.btBack, "field 'btBack' and method 'aadharBack'");
    target.btBack = Utils.castView(view, R.id.btBack, "field 'btBack'", Button.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aadharBack();
      }
    });
    // btSend calls setBtScan, the only handler here that receives the clicked view.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'setBtScan'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtScan(p0);
      }
    });
    // The front and back frames are bound with no listener.
    target.frame_layout_front = Utils.findRequiredViewAsType(source, R.id.frame_layout_front, "field 'frame_layout_front'", FrameLayout.class);
    target.frame_layout_back = Utils.findRequiredViewAsType(source, R.id.frame_layout_back, "field 'frame_layout_back'", FrameLayout.class);
    // Second route to aadharFront; its view is saved in imgFrontView for unbind.
    view = Utils.findRequiredView(source, R.id.imgFront, "field 'imgFront' and method 'aadharFront'");
    target.imgFront = Utils.castView(view, R.id.imgFront, "field 'imgFront'", ImageView.class);
    imgFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aadharFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'aadharBack'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aadharBack();
      }
    });
    // Wrappers of the three spinners bound earlier.
    target.rlSpinnerTitle = Utils.findRequiredViewAsType(source, R.id.rlSpinnerTitle, "field 'rlSpinnerTitle'", RelativeLayout.class);
    target.rlSpinnerRelationship = Utils.findRequiredViewAsType(source, R.id.rlSpinnerRelationship, "field 'rlSpinnerRelationship'", RelativeLayout.class);
    target.rlSpinnerGender = Utils.findRequiredViewAsType(source, R.id.rlSpinnerGender, "field 'rlSpinnerGender'", RelativeLayout.class);
    // The last required lookup; a missing webDetails still fails binding, after the listeners
    // above were already attached.
    target.webDetails = Utils.findRequiredViewAsType(source, R.id.webDetails, "field 'webDetails'", WebView.class);
  }

  @Override
  public void unbind() {
    PanApplicationDetailsActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so this binding counts as used from here on.
    this.target = null;

    // Drops every view reference the activity holds; the activity must not read these fields after
    // unbind, and the old views are no longer reachable through it.
    target.content_empty_view = null;
    target.content_network_view = null;
    target.liProgress = null;
    target.spinnerTitle = null;
    target.spinnerRelationship = null;
    target.spinnerGender = null;
    target.etAadhar = null;
    target.etFirstName = null;
    target.etMiddleName = null;
    target.etLastName = null;
    target.etDate = null;
    target.etMonth = null;
    target.etYear = null;
    target.etFatherFirstName = null;
    target.etFatherMiddleName = null;
    target.etFatherLastName = null;
    target.etPhone = null;
    target.etAddressOne = null;
    target.etAddressTwo = null;
    target.etAddressThree = null;
    target.etAddressPincode = null;
    target.txAadhar = null;
    target.txTitle = null;
    target.txFirstName = null;
    target.txMiddletName = null;
    target.txLastName = null;
    target.txGender = null;
    target.txDOB = null;
    target.txRelationship = null;
    target.txFatherFirstName = null;
    target.txFatherMiddleName = null;
    target.txFatherLastName = null;
    target.txPhone = null;
    target.txAddressOne = null;
    target.txAddressTwo = null;
    target.txAddressThree = null;
    target.txAddressPincode = null;
    target.liAadhar = null;
    target.liFirstName = null;
    target.liMiddleName = null;
    target.liLastName = null;
    target.liFatherFirstName = null;
    target.liFatherMiddleName = null;
    target.liFatherLastName = null;
    target.liPhone = null;
    target.liAddressOne = null;
    target.liAddressTwo = null;
    target.liAddressThree = null;
    target.liAddressPincode = null;
    target.liWebDetails = null;
    target.btFront = null;
    target.btBack = null;
    target.btSend = null;
    target.frame_layout_front = null;
    target.frame_layout_back = null;
    target.imgFront = null;
    target.imgBack = null;
    target.rlSpinnerTitle = null;
    target.rlSpinnerRelationship = null;
    target.rlSpinnerGender = null;
    target.webDetails = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // by now; the order of the five makes no difference.
    btSendView.setOnClickListener(null);
    // Nulling each saved view after detaching it leaves no reference into the old layout in this
    // object.
    btSendView = null;

    imgFrontView.setOnClickListener(null);
    imgFrontView = null;

    btFrontView.setOnClickListener(null);
    btFrontView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
