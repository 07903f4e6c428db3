/*
 * Connects the remitter screen's fields to the views in its layout and routes clicks on the send
 * button to its btSend handler. A view that is missing fails at once with an error naming the
 * field. unbind clears every field and the click listener, and may be called only once.
 */
package com.eltedex.associate.myServices.dmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class AddNewRemitterActivity_ViewBinding implements Unbinder {
  private AddNewRemitterActivity target;

  private View btSendView;

  public AddNewRemitterActivity_ViewBinding(AddNewRemitterActivity target) {
    // With no root view given, lookups start from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewRemitterActivity_ViewBinding(final AddNewRemitterActivity target, View source) {
    this.target = target;

    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    // The debouncing listener drops a click that comes right after another, so rapid double taps
    // reach btSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.etPincode, "field 'etPincode'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
  }

  @Override
  public void unbind() {
    AddNewRemitterActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.btSend = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etPincode = null;
    target.etNumber = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
