/*
 * Finds four views of a ScreenShareActivity by ID into its fields and sends clicks on btOpen to
 * its click method, debounced against rapid repeats. unbind reverses this and throws if called a
 * second time.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class ScreenShareActivity_ViewBinding implements Unbinder {
  private ScreenShareActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btOpenView;

  public ScreenShareActivity_ViewBinding(ScreenShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreenShareActivity_ViewBinding(final ScreenShareActivity target, View source) {
    this.target = target;

    View view;
    target.txAppName = Utils.findRequiredViewAsType(source, R.id.txAppName, "field 'txAppName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOpen, "field 'btOpen' and method 'click'");
    target.btOpen = Utils.castView(view, R.id.btOpen, "field 'btOpen'", TextView.class);
    btOpenView = view;
    // The listener captures the final target, so unbind must detach it as well as clear the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScreenShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.txAppName = null;
    target.btOpen = null;
    target.txNote = null;
    target.recycler_view = null;

    btOpenView.setOnClickListener(null);
    btOpenView = null;
  }
}
