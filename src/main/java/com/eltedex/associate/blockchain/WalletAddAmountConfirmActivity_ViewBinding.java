/*
 * Connects WalletAddAmountConfirmActivity to its layout. The constructor looks up eight views and
 * assigns them to the activity's fields. It also attaches click listeners that call txCheckVerify,
 * btDone and btRaiseIssue on the activity. unbind reverses all of this exactly once. It clears the
 * activity's fields and removes the three listeners, so the views stop holding a reference to the
 * activity.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class WalletAddAmountConfirmActivity_ViewBinding implements Unbinder {
  private WalletAddAmountConfirmActivity target;

  /**
   * The clicked views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View txCheckVerifyView;

  private View btDoneView;

  private View btRaiseIssueView;

  public WalletAddAmountConfirmActivity_ViewBinding(WalletAddAmountConfirmActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WalletAddAmountConfirmActivity_ViewBinding(final WalletAddAmountConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.txAmount = Utils.findRequiredViewAsType(source, R.id.txAmount, "field 'txAmount'", TextView.class);
    // findRequiredView throws if the id is absent. The description string names both the field and
    // the method so that failure message says what needed the view.
    view = Utils.findRequiredView(source, R.id.txCheckVerify, "field 'txCheckVerify' and method 'txCheckVerify'");
    target.txCheckVerify = Utils.castView(view, R.id.txCheckVerify, "field 'txCheckVerify'", TextView.class);
    txCheckVerifyView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so quick double taps do not call txCheckVerify twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txCheckVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.btDone, "field 'btDone' and method 'btDone'");
    target.btDone = Utils.castView(view, R.id.btDone, "field 'btDone'", Button.class);
    btDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btDone();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // btRaiseIssue is bound only as a click method, not as a field, so only its view is kept for
    // later unbinding.
    view = Utils.findRequiredView(source, R.id.btRaiseIssue, "method 'btRaiseIssue'");
    btRaiseIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btRaiseIssue();
      }
    });
  }

  @Override
  public void unbind() {
    WalletAddAmountConfirmActivity target = this.target;
    // target is nulled before anything else, so a second unbind call always throws here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txNote = null;
    target.txMessage = null;
    target.txAmount = null;
    target.txCheckVerify = null;
    target.btDone = null;
    target.progressBar = null;
    target.imgSuccess = null;
    target.liProgress = null;

    // Removing the listeners drops the anonymous classes that captured the activity, which lets
    // the activity be collected even if the views outlive it.
    txCheckVerifyView.setOnClickListener(null);
    txCheckVerifyView = null;
    btDoneView.setOnClickListener(null);
    btDoneView = null;
    btRaiseIssueView.setOnClickListener(null);
    btRaiseIssueView = null;
  }
}
