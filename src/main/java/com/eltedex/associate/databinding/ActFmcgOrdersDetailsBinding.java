/*
 * Binds a layout with a RelativeLayout root containing a RecyclerView, an included toolbar and two
 * text views. bind finds them in that order, wraps the toolbar in its own ToolbarBinding, and
 * either returns the filled holder or throws for the first absent ID.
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
import com.eltedex.associate.R;

public final class ActFmcgOrdersDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Holder for the included toolbar, built by ToolbarBinding.bind from the view with
   * R.id.toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final TextView txPayNow;

  private ActFmcgOrdersDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView txNoData, @NonNull TextView txPayNow) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbarLayout = toolbarLayout;
    this.txNoData = txNoData;
    this.txPayNow = txPayNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFmcgOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFmcgOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_fmcg_orders_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFmcgOrdersDetailsBinding bind(@NonNull View rootView) {
    // Last ID attempted; e.g. if listView and the toolbar exist but txNoData does not, the
    // exception names txNoData.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's own child lookups run here, before txNoData and txPayNow; anything this call
      // throws is not caught.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.txNoData;
      TextView txNoData = (TextView) rootView.findViewById(R.id.txNoData);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txPayNow;
      TextView txPayNow = (TextView) rootView.findViewById(R.id.txPayNow);
      if (txPayNow == null) {
        break missingId;
      }

      return new ActFmcgOrdersDetailsBinding((RelativeLayout) rootView, listView,
          binding_toolbarLayout, txNoData, txPayNow);
    }
    // getResourceName gives package:id/name, so the message identifies the layout ID directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
