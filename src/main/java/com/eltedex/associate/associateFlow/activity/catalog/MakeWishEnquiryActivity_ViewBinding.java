/*
 * Connects the activity's annotated fields to the views in its layout and routes taps on the
 * network-error view to networkError. unbind reverses this by clearing the fields and removing the
 * listener.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;
import com.travijuu.numberpicker.library.NumberPicker;

public class MakeWishEnquiryActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  private MakeWishEnquiryActivity target;

  /**
   * Kept so that unbind can remove the click listener it was given.
   */
  private View liNetworkErrorView;

  /**
   * Searches the whole window by using the decor view as the root.
   */
  public MakeWishEnquiryActivity_ViewBinding(MakeWishEnquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeWishEnquiryActivity_ViewBinding(final MakeWishEnquiryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.btName = Utils.findRequiredViewAsType(source, R.id.btName, "field 'btName'", Button.class);
    target.etAdditionalNumber = Utils.findRequiredViewAsType(source, R.id.etAdditionalNumber, "field 'etAdditionalNumber'", EditText.class);
    target.etAdditionalMessage = Utils.findRequiredViewAsType(source, R.id.etAdditionalMessage, "field 'etAdditionalMessage'", EditText.class);
    target.etExpectedPrice = Utils.findRequiredViewAsType(source, R.id.etExpectedPrice, "field 'etExpectedPrice'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.txPhone, "field 'txPhone'", TextView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    // Bound as a plain View, so no type check is made.
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a quick
    // double tap starts one retry, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
  }

  @Override
  public void unbind() {
    MakeWishEnquiryActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btName = null;
    target.etAdditionalNumber = null;
    target.etAdditionalMessage = null;
    target.etExpectedPrice = null;
    target.etProductName = null;
    target.txPhone = null;
    target.txName = null;
    target.numberPicker = null;
    target.spinner1 = null;
    target.liProgress = null;
    target.content_network_view = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // callback.
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}
