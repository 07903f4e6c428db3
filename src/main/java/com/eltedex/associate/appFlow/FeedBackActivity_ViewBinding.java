/*
 * Looks up the five FeedBackActivity views by id and assigns them to its fields, throwing if any
 * one is missing or of another type. unbind nulls them and may run only once. No listeners are
 * attached here; the activity sets its own click and touch listeners.
 */
package com.eltedex.associate.appFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Binds against the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.btSend = Utils.findRequiredViewAsType(source, R.id.btSend, "field 'btSend'", AppCompatButton.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind call throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSend = null;
    target.etMessage = null;
    target.liMainLayout = null;
    target.liProgress = null;
    target.ratingBar = null;
  }
}
