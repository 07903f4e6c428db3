/*
 * Binds KycPhotoView's image and progress views from its layout and clears them on unbind. There
 * are no click listeners, so unbind only nulls the two fields. Calling it twice throws.
 */
package com.eltedex.associate.associateFlow.kycview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class KycPhotoView_ViewBinding implements Unbinder {
  private KycPhotoView target;

  public KycPhotoView_ViewBinding(KycPhotoView target) {
    this(target, target.getWindow().getDecorView());
  }

  public KycPhotoView_ViewBinding(KycPhotoView target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KycPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.liProgress = null;
  }
}
