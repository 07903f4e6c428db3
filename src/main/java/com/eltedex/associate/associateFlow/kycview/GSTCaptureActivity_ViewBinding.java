/*
 * Connects GSTCaptureActivity's annotated fields and click handlers to the views in its content
 * layout, and undoes that connection. The constructor finds each required view by id, casts it,
 * assigns it to the activity and attaches listeners. It keeps the clicked views so unbind can
 * detach their listeners and clear every reference. The one-argument constructor searches the
 * window's decor view.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class GSTCaptureActivity_ViewBinding implements Unbinder {
  private GSTCaptureActivity target;

  /**
   * Views that received listeners, kept so unbind can remove them.
   */
  private View frontClickView;

  private View submitClickView;

  private View changeFrontClickView;

  public GSTCaptureActivity_ViewBinding(GSTCaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GSTCaptureActivity_ViewBinding(final GSTCaptureActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup that finds no view with the id throws, naming the field in the message.
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // The same view object serves as the btFront field and as the click target for capturePAN.
    view = Utils.findRequiredView(source, R.id.btFront, "field 'btFront' and method 'capturePAN'");
    target.btFront = Utils.castView(view, R.id.btFront, "field 'btFront'", Button.class);
    frontClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, which keeps a double
    // tap from starting two captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capturePAN();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.imgFile, "field 'imgFile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'submit'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The change-photo control is not stored on the activity. It only gets a listener, which also
    // calls capturePAN.
    view = Utils.findRequiredView(source, R.id.txChangeFront, "method 'capturePAN'");
    changeFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capturePAN();
      }
    });
  }

  @Override
  public void unbind() {
    GSTCaptureActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccountNumber = null;
    target.liProgress = null;
    target.btFront = null;
    target.frame_layout = null;
    target.imgFile = null;
    target.btSubmit = null;

    frontClickView.setOnClickListener(null);
    frontClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    changeFrontClickView.setOnClickListener(null);
    changeFrontClickView = null;
  }
}
