/*
 * Connects AddNewBeneficiaryActivity's annotated fields to its views. The constructor looks up
 * each id in the given root view, assigns the view to the matching field and wires btSend's click
 * to the activity's btSend method. unbind clears all of this and can run only once. The
 * one-argument constructor uses the window's decor view, so it works only after the layout has
 * been set.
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

public class AddNewBeneficiaryActivity_ViewBinding implements Unbinder {
  private AddNewBeneficiaryActivity target;

  private View btSendView;

  public AddNewBeneficiaryActivity_ViewBinding(AddNewBeneficiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewBeneficiaryActivity_ViewBinding(final AddNewBeneficiaryActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing from the layout, and the typed ones also
    // throw if the view is of another class.
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, then calls the activity's btSend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSend();
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
    target.etIFSCCode = Utils.findRequiredViewAsType(source, R.id.etIFSCCode, "field 'etIFSCCode'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
  }

  @Override
  public void unbind() {
    AddNewBeneficiaryActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liProgress = null;
    target.btSend = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etAccountNumber = null;
    target.etIFSCCode = null;
    target.etNumber = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // The listener is removed so the button no longer holds a reference to the activity through
    // it.
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
