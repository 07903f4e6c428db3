/*
 * Binds the six view fields of a UPI mode row holder to the views with matching ids inside the
 * row's root view, and clears them again on unbind. The constructor must run before the holder
 * reads its fields. unbind works once: it clears the stored target, so a second call throws.
 */
package com.eltedex.associate.blockchain.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class UPIModesListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UPIModesListAdapter.MyViewHolder target;

  public UPIModesListAdapter$MyViewHolder_ViewBinding(UPIModesListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is not found under source or the view is of another type, and
    // the quoted field description names the field in the error.
    target.txPromo = Utils.findRequiredViewAsType(source, R.id.txPromo, "field 'txPromo'", TextView.class);
    target.txDescription = Utils.findRequiredViewAsType(source, R.id.txDescription, "field 'txDescription'", TextView.class);
    target.radio_button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radio_button'", RadioButton.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.liMainLayout = Utils.findRequiredViewAsType(source, R.id.liMainLayout, "field 'liMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UPIModesListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the holder's fields makes any repeat unbind fail at the
    // null check above.
    this.target = null;

    target.txPromo = null;
    target.txDescription = null;
    target.radio_button = null;
    target.imgIcon = null;
    target.card_view = null;
    target.liMainLayout = null;
  }
}
