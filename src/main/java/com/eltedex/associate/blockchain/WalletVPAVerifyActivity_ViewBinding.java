/*
 * Binds WalletVPAVerifyActivity to its layout. It looks up twelve required views by id and stores
 * them in the activity's fields. Three click listeners forward the clicked view to addMoney,
 * txVerify and txDemo. Lookups happen once, in the constructor, and any missing view makes
 * construction throw. unbind may run only once: it nulls the fields and detaches each listener
 * through the view references this binding keeps.
 */
package com.eltedex.associate.blockchain;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class WalletVPAVerifyActivity_ViewBinding implements Unbinder {
  private WalletVPAVerifyActivity target;

  /**
   * Kept so unbind can remove the listener from this view even after target.txAddMoney has been
   * set to null.
   */
  private View txAddMoneyView;

  private View txVerifyView;

  private View txDemoView;

  public WalletVPAVerifyActivity_ViewBinding(WalletVPAVerifyActivity target) {
    // The single-argument form searches the activity's decor view, which covers its full content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public WalletVPAVerifyActivity_ViewBinding(final WalletVPAVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.etVPA = Utils.findRequiredViewAsType(source, R.id.etVPA, "field 'etVPA'", EditText.class);
    // One lookup serves both the txAddMoney field and the addMoney click handler. castView then
    // checks that the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.txAddMoney, "field 'txAddMoney' and method 'addMoney'");
    target.txAddMoney = Utils.castView(view, R.id.txAddMoney, "field 'txAddMoney'", TextView.class);
    txAddMoneyView = view;
    // Unlike the other bindings shown, these handlers receive the clicked view p0, so the
    // activity's methods take a View parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txVerify, "field 'txVerify' and method 'txVerify'");
    target.txVerify = Utils.castView(view, R.id.txVerify, "field 'txVerify'", TextView.class);
    txVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txVerify(p0);
      }
    });
    target.txTrackingId = Utils.findRequiredViewAsType(source, R.id.txTrackingId, "field 'txTrackingId'", TextView.class);
    target.liDemoLayout = Utils.findRequiredViewAsType(source, R.id.liDemoLayout, "field 'liDemoLayout'", LinearLayout.class);
    // The WebView is bound like any other view, and its field is cleared in unbind together with
    // the rest.
    target.webWalletDetails = Utils.findRequiredViewAsType(source, R.id.webWalletDetails, "field 'webWalletDetails'", WebView.class);
    target.txEditTitle = Utils.findRequiredViewAsType(source, R.id.txEditTitle, "field 'txEditTitle'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.liTransactionDetails = Utils.findRequiredViewAsType(source, R.id.liTransactionDetails, "field 'liTransactionDetails'", LinearLayout.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    // txDemo has no field on the activity. This local reference is the only handle kept, and
    // unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.txDemo, "method 'txDemo'");
    txDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txDemo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletVPAVerifyActivity target = this.target;
    // Guards against a double unbind. The first call nulls target, so any later call fails fast
    // with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound. The order itself is not required,
    // because each assignment is independent.
    target.liProgress = null;
    target.etVPA = null;
    target.txAddMoney = null;
    target.txVerify = null;
    target.txTrackingId = null;
    target.liDemoLayout = null;
    target.webWalletDetails = null;
    target.txEditTitle = null;
    target.checkBox = null;
    target.liTransactionDetails = null;
    target.imgSuccess = null;
    target.txNote = null;

    // Each listener is detached before its view reference is dropped, because
    // setOnClickListener(null) needs the view.
    txAddMoneyView.setOnClickListener(null);
    txAddMoneyView = null;
    txVerifyView.setOnClickListener(null);
    txVerifyView = null;
    txDemoView.setOnClickListener(null);
    txDemoView = null;
  }
}
