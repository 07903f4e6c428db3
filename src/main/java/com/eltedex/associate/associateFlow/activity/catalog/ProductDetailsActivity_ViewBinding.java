/*
 * Connects a ProductDetailsActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity field of the same purpose. For clickable views it also
 * installs a debouncing listener that calls the matching activity method. Views that only carry a
 * click handler are kept in this object's private fields: the activity has no field for them, and
 * unbind must still reach them to detach their listeners. unbind reverses all of this once, and
 * the activity must not use the bound fields afterwards.
 */
package com.eltedex.associate.associateFlow.activity.catalog;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Every view that received a click listener is remembered here so unbind can clear it.
   * liDataErrorView through liShareSMSView exist only here and have no activity field.
   */
  private View btNameView;
  private View btAddCartView;
  private View txShareView;
  private View content_slide_up_share_viewView;
  private View imageShareCloseView;
  private View card_view_videoView;
  private View liDataErrorView;
  private View liNetworkErrorView;
  private View liShareWhatsAppView;
  private View liShareSMSView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window content.
   * The activity's content view must already be set, or every required lookup fails.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A missing required id makes the lookup throw, and a
   * view of the wrong type makes castView throw, so the layout and the activity's field types must
   * stay in step.
   */
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. Each view is found once, cast into the activity
    // field, remembered in a private field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btName, "field 'btName' and method 'btName'");
    target.btName = Utils.castView(view, R.id.btName, "field 'btName'", Button.class);
    btNameView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled on the main thread, so a quick double tap calls btName only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btName();
      }
    });
    view = Utils.findRequiredView(source, R.id.btAddCart, "field 'btAddCart' and method 'btAddCart'");
    target.btAddCart = Utils.castView(view, R.id.btAddCart, "field 'btAddCart'", TextView.class);
    btAddCartView = view;
    // Unlike the other handlers, btAddCart receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btAddCart(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only nulls
    // them.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.txPrice, "field 'txPrice'", TextView.class);
    target.txMrp = Utils.findRequiredViewAsType(source, R.id.txMrp, "field 'txMrp'", TextView.class);
    target.txFeaturesHeading = Utils.findRequiredViewAsType(source, R.id.txFeaturesHeading, "field 'txFeaturesHeading'", TextView.class);
    target.txPhoneType = Utils.findRequiredViewAsType(source, R.id.txPhoneType, "field 'txPhoneType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txShare, "field 'txShare' and method 'txShare'");
    target.txShare = Utils.castView(view, R.id.txShare, "field 'txShare'", Button.class);
    txShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txShare();
      }
    });
    // The slide-up share panel is both an activity field and a click target, so a tap on the panel
    // itself reaches content_slide_up_share_view.
    view = Utils.findRequiredView(source, R.id.content_slide_up_share_view, "field 'content_slide_up_share_view' and method 'content_slide_up_share_view'");
    target.content_slide_up_share_view = Utils.castView(view, R.id.content_slide_up_share_view, "field 'content_slide_up_share_view'", RelativeLayout.class);
    content_slide_up_share_viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.content_slide_up_share_view();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShareClose, "field 'imageShareClose' and method 'imageShareClose'");
    target.imageShareClose = Utils.castView(view, R.id.imageShareClose, "field 'imageShareClose'", ImageView.class);
    imageShareCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageShareClose();
      }
    });
    target.webShareDetails = Utils.findRequiredViewAsType(source, R.id.webShareDetails, "field 'webShareDetails'", WebView.class);
    target.etShareAmount = Utils.findRequiredViewAsType(source, R.id.etShareAmount, "field 'etShareAmount'", EditText.class);
    target.txShareActualPrice = Utils.findRequiredViewAsType(source, R.id.txShareActualPrice, "field 'txShareActualPrice'", TextView.class);
    target.txShareProfitPrice = Utils.findRequiredViewAsType(source, R.id.txShareProfitPrice, "field 'txShareProfitPrice'", TextView.class);
    target.txShareProfitPerPiece = Utils.findRequiredViewAsType(source, R.id.txShareProfitPerPiece, "field 'txShareProfitPerPiece'", TextView.class);
    target.txShareProductName = Utils.findRequiredViewAsType(source, R.id.txShareProductName, "field 'txShareProductName'", TextView.class);
    target.txShareWhatsApp = Utils.findRequiredViewAsType(source, R.id.txShareWhatsApp, "field 'txShareWhatsApp'", TextView.class);
    target.txShareSMS = Utils.findRequiredViewAsType(source, R.id.txShareSMS, "field 'txShareSMS'", TextView.class);
    target.txShareMaxSellingPrice = Utils.findRequiredViewAsType(source, R.id.txShareMaxSellingPrice, "field 'txShareMaxSellingPrice'", TextView.class);
    target.txEstimated = Utils.findRequiredViewAsType(source, R.id.txEstimated, "field 'txEstimated'", TextView.class);
    target.txEstimatedMessage = Utils.findRequiredViewAsType(source, R.id.txEstimatedMessage, "field 'txEstimatedMessage'", TextView.class);
    target.imgPostImage = Utils.findRequiredViewAsType(source, R.id.imgPostImage, "field 'imgPostImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view_video, "field 'card_view_video' and method 'card_view_video'");
    target.card_view_video = Utils.castView(view, R.id.card_view_video, "field 'card_view_video'", CardView.class);
    card_view_videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card_view_video();
      }
    });
    // The view is looked up by R.id.slider, although the field is mDemoSlider. The message string
    // names the field so that a missing view reports which field failed.
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    // The empty and network containers are kept as plain View, so no cast or type check is made
    // for them.
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    // The error and share rows have no activity field, and the message names only the method. The
    // view is kept solely in this object so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError();
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError();
      }
    });
    // Clicks on the liShareWhatsApp row call txShareWhatsApp. That method shares its name with the
    // TextView field bound above, but the row, not the label, is the click target.
    view = Utils.findRequiredView(source, R.id.liShareWhatsApp, "method 'txShareWhatsApp'");
    liShareWhatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txShareWhatsApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.liShareSMS, "method 'txShareSMS'");
    liShareSMSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txShareSMS();
      }
    });
  }

  /**
   * Releases the activity's views and detaches every listener. A second call throws because target
   * is already null.
   */
  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared at once and the local copy is used for the rest of the method. That null
    // value is what makes a repeated call fail at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree. Any activity code
    // that touches them after unbind gets a NullPointerException.
    target.btName = null;
    target.btAddCart = null;
    target.txTitle = null;
    target.txDescription = null;
    target.txPrice = null;
    target.txMrp = null;
    target.txFeaturesHeading = null;
    target.txPhoneType = null;
    target.txShare = null;
    target.content_slide_up_share_view = null;
    target.imageShareClose = null;
    target.webShareDetails = null;
    target.etShareAmount = null;
    target.txShareActualPrice = null;
    target.txShareProfitPrice = null;
    target.txShareProfitPerPiece = null;
    target.txShareProductName = null;
    target.txShareWhatsApp = null;
    target.txShareSMS = null;
    target.txShareMaxSellingPrice = null;
    target.txEstimated = null;
    target.txEstimatedMessage = null;
    target.imgPostImage = null;
    target.card_view_video = null;
    target.mDemoSlider = null;
    target.liProgress = null;
    target.liMainLayout = null;
    target.content_empty_view = null;
    target.content_network_view = null;

    // Listeners are removed from the remembered views because each anonymous listener holds the
    // activity through the captured target. This relies on the constructor having completed, or
    // these fields could be null.
    btNameView.setOnClickListener(null);
    btNameView = null;
    btAddCartView.setOnClickListener(null);
    btAddCartView = null;
    txShareView.setOnClickListener(null);
    txShareView = null;
    content_slide_up_share_viewView.setOnClickListener(null);
    content_slide_up_share_viewView = null;
    imageShareCloseView.setOnClickListener(null);
    imageShareCloseView = null;
    card_view_videoView.setOnClickListener(null);
    card_view_videoView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
    liShareWhatsAppView.setOnClickListener(null);
    liShareWhatsAppView = null;
    liShareSMSView.setOnClickListener(null);
    liShareSMSView = null;
  }
}
