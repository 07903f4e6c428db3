/*
 * Connects MyServicesAggrementActivity's five view fields to the views with the matching ids and
 * routes debounced clicks on txAgree to agree. The one-argument constructor searches the whole
 * window from its decor view. unbind detaches the click listener and nulls every reference, and it
 * may run only once after binding.
 */
package com.eltedex.associate.myServices.aggrement.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class MyServicesAggrementActivity_ViewBinding implements Unbinder {
  private MyServicesAggrementActivity target;

  /**
   * Held only so that unbind can remove the click listener, because the activity has no field for
   * txAgree.
   */
  private View agreeView;

  public MyServicesAggrementActivity_ViewBinding(MyServicesAggrementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyServicesAggrementActivity_ViewBinding(final MyServicesAggrementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent or the view has
    // another type.
    target.web = Utils.findRequiredViewAsType(source, R.id.webview, "field 'web'", WebView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txAgreeNote = Utils.findRequiredViewAsType(source, R.id.txAgreeNote, "field 'txAgreeNote'", TextView.class);
    target.txSummary = Utils.findRequiredViewAsType(source, R.id.txSummary, "field 'txSummary'", TextView.class);
    target.liBottomLayout = Utils.findRequiredViewAsType(source, R.id.liBottomLayout, "field 'liBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txAgree, "method 'agree'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
  }

  @Override
  public void unbind() {
    MyServicesAggrementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw.
    this.target = null;

    target.web = null;
    target.liProgress = null;
    target.txAgreeNote = null;
    target.txSummary = null;
    target.liBottomLayout = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
