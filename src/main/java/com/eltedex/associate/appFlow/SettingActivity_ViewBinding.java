/*
 * Connects SettingActivity to its layout. The constructor fills thirteen view fields and attaches
 * debounced click listeners to nine action views, each calling one activity method. The
 * edit-profile, customer-support and register-device views are both fields and click targets, so
 * each is looked up once and used for both. unbind clears the fields and detaches every listener,
 * and throws if it is called twice.
 */
package com.eltedex.associate.appFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

/**
 * The type Setting activity view binding.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private SettingActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can detach it without looking
   * the id up again.
   */
  private View editProfileView;
  private View callCustomerView;
  private View registerDeviceView;
  private View feedBackView;
  private View faqView;
  private View helpDeskView;
  private View changePasswordView;
  private View signOutView;
  private View privacyView;

  /**
   * Instantiates a new Setting activity view binding.
   *
   * @param target the target
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Instantiates a new Setting activity view binding.
   *
   * @param target the target
   * @param source the source
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout missing any of these views fails at bind time rather than on first use.
    target.txVersion = Utils.findRequiredViewAsType(source, R.id.txVersion, "field 'txVersion'", TextView.class);
    target.txUserID = Utils.findRequiredViewAsType(source, R.id.txUserID, "field 'txUserID'", TextView.class);
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.txUserName, "field 'txUserName'", TextView.class);
    target.txEmail = Utils.findRequiredViewAsType(source, R.id.txEmail, "field 'txEmail'", TextView.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
    target.txCheckBaseUrl = Utils.findRequiredViewAsType(source, R.id.txCheckBaseUrl, "field 'txCheckBaseUrl'", TextView.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // editProfile and callCustomer are package-private, so this binding can call them only because
    // it is in the same package as SettingActivity.
    view = Utils.findRequiredView(source, R.id.txEditProfile, "field 'txEditProfile' and method 'editProfile'");
    target.txEditProfile = Utils.castView(view, R.id.txEditProfile, "field 'txEditProfile'", TextView.class);
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.txCallCustomerSupport, "field 'txCallCustomerSupport' and method 'callCustomer'");
    target.txCallCustomerSupport = Utils.castView(view, R.id.txCallCustomerSupport, "field 'txCallCustomerSupport'", TextView.class);
    callCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCustomer();
      }
    });
    // The click method shares its name with the field. The description string names both, so a
    // lookup failure reports which one needed the view.
    view = Utils.findRequiredView(source, R.id.txRegisterDevice, "field 'txRegisterDevice' and method 'txRegisterDevice'");
    target.txRegisterDevice = Utils.castView(view, R.id.txRegisterDevice, "field 'txRegisterDevice'", TextView.class);
    registerDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txRegisterDevice();
      }
    });
    target.switchToolTip = Utils.findRequiredViewAsType(source, R.id.switchToolTip, "field 'switchToolTip'", SwitchCompat.class);
    target.liToolTip = Utils.findRequiredViewAsType(source, R.id.liToolTip, "field 'liToolTip'", LinearLayout.class);
    // From here on, the views are click targets only. The activity has no field for them, so the
    // private references kept here are the only way unbind reaches them.
    view = Utils.findRequiredView(source, R.id.txFeedBack, "method 'feedBack'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txFAQ, "method 'fAQ'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.txHelpDesk, "method 'helpDesk'");
    helpDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpDesk();
      }
    });
    view = Utils.findRequiredView(source, R.id.txChangePassword, "method 'changePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.txSignOut, "method 'signOut'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.txPrivacy, "method 'privacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txVersion = null;
    target.txUserID = null;
    target.txUserName = null;
    target.txEmail = null;
    target.txPhone = null;
    target.txCheckBaseUrl = null;
    target.liMainLayout = null;
    target.liProgress = null;
    target.txEditProfile = null;
    target.txCallCustomerSupport = null;
    target.txRegisterDevice = null;
    target.switchToolTip = null;
    target.liToolTip = null;

    // Detaching the listeners releases the anonymous classes that capture target; the views
    // themselves stay in the layout.
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    callCustomerView.setOnClickListener(null);
    callCustomerView = null;
    registerDeviceView.setOnClickListener(null);
    registerDeviceView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    helpDeskView.setOnClickListener(null);
    helpDeskView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
