/*
 * Turns the list_delivery_task layout into a binding. The root is a CardView, and it contains a
 * CheckBox and a TextView. inflate builds the tree and passes its root to bind. bind finds both
 * children by ID and stores them with the root in final fields.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * A view-binding for the {@link R.layout#list_delivery_task} resource.
 */
public final class ListDeliveryTaskBinding implements ViewBinding {
  /**
   * Unlike the other list bindings, the root here is a CardView, so getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txCheckBoxText;

  private ListDeliveryTaskBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull TextView txCheckBoxText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.txCheckBoxText = txCheckBoxText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDeliveryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDeliveryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates for the parent's LayoutParams only; attaching below keeps root as the CardView that
    // bind needs.
    View root = inflater.inflate(R.layout.list_delivery_task, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDeliveryTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The checkbox is looked up before its label, so if both are missing, the error names
    // checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txCheckBoxText;
      TextView txCheckBoxText = rootView.findViewById(id);
      if (txCheckBoxText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new ListDeliveryTaskBinding((CardView) rootView, checkbox, txCheckBoxText);
    }
    // Converts the failed ID into its resource name, for example <package>:id/txCheckBoxText, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
