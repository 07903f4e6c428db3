/*
 * Wires CustomerDetailsActivity's view fields by id and attaches debounced click listeners on
 * liDataError and liNetworkError that call DataError and liNetworkError. Those two views are
 * looked up only for their listeners and are not stored on the activity, so this object keeps its
 * own references to them for unbind. A missing required id throws, with a message naming the field
 * or method it was needed for.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CustomerDetailsActivity_ViewBinding implements Unbinder {
  private CustomerDetailsActivity target;

  private View liDataErrorView;

  private View liNetworkErrorView;

  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for both click targets; each is copied into its own field before the
    // next lookup overwrites it.
    View view;
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
    target.txVerified = Utils.findRequiredViewAsType(source, R.id.txVerified, "field 'txVerified'", TextView.class);
    target.txVillage = Utils.findRequiredViewAsType(source, R.id.txVillage, "field 'txVillage'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBG, "field 'imgBg'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", GridView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'DataError'");
    liDataErrorView = view;
    // Ignores rapid repeat taps, so a double tap on the data-error view starts only one refetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'liNetworkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liNetworkError();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailsActivity target = this.target;
    // A second unbind throws; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.txMessage = null;
    target.txPhone = null;
    target.txVerified = null;
    target.txVillage = null;
    target.imgBg = null;
    target.listView = null;
    target.liProgress = null;
    target.liMainLayout = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners are removed from the stored views so those views no longer call back into a
    // released activity.
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}
