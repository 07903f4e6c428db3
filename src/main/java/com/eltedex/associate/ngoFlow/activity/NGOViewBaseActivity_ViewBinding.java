/*
 * Connects NGOViewBaseActivity to its layout: txMessage is stored in the activity and also made
 * clickable, passing the clicked view to target.txMessage, while two row views call rlVillage and
 * rlBa. unbind clears the field and all three listeners, and a second call throws
 * IllegalStateException.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class NGOViewBaseActivity_ViewBinding implements Unbinder {
  private NGOViewBaseActivity target;

  private View txMessageView;
  private View rlEmployeeView;
  private View rlBaView;

  public NGOViewBaseActivity_ViewBinding(NGOViewBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NGOViewBaseActivity_ViewBinding(final NGOViewBaseActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so one instance serves as both the field and the click
    // source; castView throws if that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txMessage, "field 'txMessage' and method 'txMessage'");
    target.txMessage = Utils.castView(view, R.id.txMessage, "field 'txMessage'", TextView.class);
    txMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txMessage(p0);
      }
    });
    // The id rlEmpolyee is wired to rlVillage and rlBA (capital A) to rlBa, so renaming either id
    // in the layout makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.rlEmpolyee, "method 'rlVillage'");
    rlEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlVillage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBA, "method 'rlBa'");
    rlBaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBa();
      }
    });
  }

  @Override
  public void unbind() {
    NGOViewBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txMessage = null;

    txMessageView.setOnClickListener(null);
    txMessageView = null;
    rlEmployeeView.setOnClickListener(null);
    rlEmployeeView = null;
    rlBaView.setOnClickListener(null);
    rlBaView = null;
  }
}
