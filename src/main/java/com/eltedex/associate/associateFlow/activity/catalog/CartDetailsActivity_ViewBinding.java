/*
 * Wires CartDetailsActivity to its layout: each bound field is looked up by id under the source
 * view and cast to its declared type, and three views get click listeners that forward to btName,
 * dataError and onClick. unbind clears every field and listener and can run only once.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class CartDetailsActivity_ViewBinding implements Unbinder {
  private CartDetailsActivity target;

  private View btNameView;

  private View dataErrorView;

  private View networkErrorView;

  public CartDetailsActivity_ViewBinding(CartDetailsActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CartDetailsActivity_ViewBinding(final CartDetailsActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.txShippingCharges = Utils.findRequiredViewAsType(source, R.id.txShippingCharges, "field 'txShippingCharges'", TextView.class);
    target.txTotal = Utils.findRequiredViewAsType(source, R.id.txTotal, "field 'txTotal'", TextView.class);
    target.txMessage = Utils.findRequiredViewAsType(source, R.id.txMessage, "field 'txMessage'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    // This id supplies both a field and a click handler, so one lookup serves both; the
    // description text names them in the error if the view is missing.
    View view = Utils.findRequiredView(source, R.id.btName, "field 'btName' and method 'btName'");
    target.btName = Utils.castView(view, R.id.btName, "field 'btName'", Button.class);
    btNameView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    dataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'onClick'");
    networkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.liProgress = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.txShippingCharges = null;
    target.txTotal = null;
    target.txMessage = null;
    target.etAddress = null;
    target.btName = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    btNameView.setOnClickListener(null);
    btNameView = null;
    dataErrorView.setOnClickListener(null);
    dataErrorView = null;
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
  }
}
