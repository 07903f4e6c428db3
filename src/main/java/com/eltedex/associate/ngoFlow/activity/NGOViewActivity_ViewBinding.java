/*
 * Connects NGOViewActivity to its layout: it stores the txMessage TextView in the activity and
 * attaches click listeners to five row views that call the activity's rlVillage, rlBa, evaluation,
 * rlSalaryCapture and rlKyc methods. The row views are kept in fields so that unbind can detach
 * their listeners. Binding happens once in a constructor and unbind reverses it; calling unbind a
 * second time throws IllegalStateException.
 */
package com.eltedex.associate.ngoFlow.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class NGOViewActivity_ViewBinding implements Unbinder {
  private NGOViewActivity target;

  private View rlVillageView;
  private View rlBaView;
  private View evaluationView;
  private View rlSalaryCaptureView;
  private View rlKycView;

  public NGOViewActivity_ViewBinding(NGOViewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NGOViewActivity_ViewBinding(final NGOViewActivity target, View source) {
    this.target = target;

    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlVillage, "method 'rlVillage'");
    rlVillageView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls rlVillage only once; the other four rows behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlVillage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBa, "method 'rlBa'");
    rlBaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBa();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEvaluation, "method 'evaluation'");
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSalaryCapture, "method 'rlSalaryCapture'");
    rlSalaryCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSalaryCapture();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlKyc, "method 'rlKyc'");
    rlKycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlKyc();
      }
    });
  }

  @Override
  public void unbind() {
    NGOViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txMessage = null;

    // Listeners are removed before the fields are dropped, so the views no longer hold callbacks
    // into the activity.
    rlVillageView.setOnClickListener(null);
    rlVillageView = null;
    rlBaView.setOnClickListener(null);
    rlBaView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    rlSalaryCaptureView.setOnClickListener(null);
    rlSalaryCaptureView = null;
    rlKycView.setOnClickListener(null);
    rlKycView = null;
  }
}
