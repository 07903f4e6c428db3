/*
 * Connects AmazonOrderNewActivity's view fields to the views in its layout and routes taps on the
 * place-order button to the activity's btnPlaceOrder method. The two-argument constructor finds
 * each view by id under the given root and assigns it to the matching field. A missing id or a
 * view of the wrong type throws straight away, naming the field involved. unbind reverses the work
 * by nulling every field and detaching the button listener, and it can succeed only once per
 * binding.
 */
package com.eltedex.associate.associateFlow.amazonaffli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;

public class AmazonOrderNewActivity_ViewBinding implements Unbinder {
  private AmazonOrderNewActivity target;

  /**
   * Holds the button outside the target so unbind can still detach its listener after
   * target.btnPlaceOrder has been nulled.
   */
  private View viewBtnPlaceOrder;

  public AmazonOrderNewActivity_ViewBinding(AmazonOrderNewActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // first or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AmazonOrderNewActivity_ViewBinding(final AmazonOrderNewActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both so a
    // failure shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'btnPlaceOrder'");
    target.btnPlaceOrder = Utils.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'", Button.class);
    viewBtnPlaceOrder = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls btnPlaceOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlaceOrder();
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txMrp = Utils.findRequiredViewAsType(source, R.id.txMrp, "field 'txMrp'", TextView.class);
    target.txFeaturesHeading = Utils.findRequiredViewAsType(source, R.id.txFeaturesHeading, "field 'txFeaturesHeading'", TextView.class);
    target.txPhoneType = Utils.findRequiredViewAsType(source, R.id.txPhoneType, "field 'txPhoneType'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.txTime, "field 'txTime'", TextView.class);
    target.txDeliveryChargers = Utils.findRequiredViewAsType(source, R.id.txDeliveryChargers, "field 'txDeliveryChargers'", TextView.class);
    target.imgAmazon = Utils.findRequiredViewAsType(source, R.id.imgAmazon, "field 'imgAmazon'", ImageView.class);
    // The field name differs from the id here: the view with id slider is stored in mDemoSlider.
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.txSalesPrice = Utils.findRequiredViewAsType(source, R.id.txSalesPrice, "field 'txSalesPrice'", TextView.class);
    target.txPriceText = Utils.findRequiredViewAsType(source, R.id.txPriceText, "field 'txPriceText'", TextView.class);
  }

  @Override
  public void unbind() {
    AmazonOrderNewActivity target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind call fail here instead
    // of touching the target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlaceOrder = null;
    target.txTitle = null;
    target.txDescription = null;
    target.txPrice = null;
    target.txMrp = null;
    target.txFeaturesHeading = null;
    target.txPhoneType = null;
    target.txTime = null;
    target.txDeliveryChargers = null;
    target.imgAmazon = null;
    target.mDemoSlider = null;
    target.liProgress = null;
    target.liMainLayout = null;
    target.txSalesPrice = null;
    target.txPriceText = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    viewBtnPlaceOrder.setOnClickListener(null);
    viewBtnPlaceOrder = null;
  }
}
