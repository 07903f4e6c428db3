/*
 * Binds the act_gold_customer_list layout: a RecyclerView, an included toolbar wrapped in its own
 * ToolbarBinding, two text views and an image view. inflate builds the view tree and passes it to
 * bind. bind resolves the IDs in order and throws, naming the first one absent. The nested toolbar
 * binding is created in the middle of that sequence, so its own lookups run before the three views
 * after it are checked here.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActGoldCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txAddNewCustomer;

  @NonNull
  public final TextView txNoData;

  /**
   * Holds an ImageView despite the tx prefix. The lookup in bind is typed to match, so the layout
   * element must be an ImageView.
   */
  @NonNull
  public final ImageView txRefresh;

  private ActGoldCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCycle, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txAddNewCustomer, @NonNull TextView txNoData, @NonNull ImageView txRefresh) {
    this.rootView = rootView;
    this.rvCycle = rvCycle;
    this.toolbarLayout = toolbarLayout;
    this.txAddNewCustomer = txAddNewCustomer;
    this.txNoData = txNoData;
    this.txRefresh = txRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoldCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoldCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually when asked. A null parent combined with
    // attachToParent true fails on the addView call.
    View root = inflater.inflate(R.layout.act_gold_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoldCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // A break with id set to the failing ID skips the constructor and falls through to the
    // exception below.
    missingId: {
      id = R.id.rvCycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because this include's root is handed to ToolbarBinding.bind
      // rather than stored directly.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only reached once the include has been found. The field keeps this nested binding, not the
      // raw View.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txAddNewCustomer;
      TextView txAddNewCustomer = rootView.findViewById(id);
      if (txAddNewCustomer == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txRefresh;
      ImageView txRefresh = rootView.findViewById(id);
      if (txRefresh == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException for any other root type.
      return new ActGoldCustomerListBinding((RelativeLayout) rootView, rvCycle,
          binding_toolbarLayout, txAddNewCustomer, txNoData, txRefresh);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
