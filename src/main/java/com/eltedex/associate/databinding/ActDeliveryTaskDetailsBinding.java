/*
 * Gives typed access to the root RelativeLayout of the act_delivery_task_details layout and to
 * three views inside it. inflate builds the view tree from the layout and passes it to bind; bind
 * can also be called on a tree built elsewhere. bind looks each view up once and stores it in a
 * final field, so later use never searches the tree again.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActDeliveryTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txSubmit;

  private ActDeliveryTaskDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txDate, @NonNull TextView txSubmit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txDate = txDate;
    this.txSubmit = txSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliveryTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliveryTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is done by addView below, so
    // root is always the inflated layout, never the parent.
    View root = inflater.inflate(R.layout.act_delivery_task_details, parent, false);
    // Attaching requires a non-null parent, because addView is called on it; the one-argument
    // inflate passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliveryTaskDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null exits with id still set, so if txDate and
    // txSubmit were both absent only txDate is named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txSubmit;
      TextView txSubmit = rootView.findViewById(id);
      if (txSubmit == null) {
        break missingId;
      }

      return new ActDeliveryTaskDetailsBinding((RelativeLayout) rootView, recyclerView, txDate,
          txSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
