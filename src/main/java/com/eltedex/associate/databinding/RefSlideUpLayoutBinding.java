/*
 * Binds R.layout.ref_slide_up_layout, whose RelativeLayout root is also exposed as
 * contentSlideUpView, to an ImageView, two RecyclerViews, a LinearLayout and two TextViews, each
 * found once by id. The inflate overloads build the tree and call bind. bind returns a binding
 * only when all six ids resolve and otherwise throws naming the first missing one. Nothing here
 * sets an adapter or layout manager on the RecyclerViews, so the holder of the binding has to set
 * them.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class RefSlideUpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentSlideUpView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listViewSales;

  @NonNull
  public final RecyclerView listViewSurveys;

  @NonNull
  public final LinearLayout slideView;

  @NonNull
  public final TextView txHeaderOne;

  @NonNull
  public final TextView txHeaderTwo;

  private RefSlideUpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentSlideUpView, @NonNull ImageView imageView,
      @NonNull RecyclerView listViewSales, @NonNull RecyclerView listViewSurveys,
      @NonNull LinearLayout slideView, @NonNull TextView txHeaderOne,
      @NonNull TextView txHeaderTwo) {
    this.rootView = rootView;
    this.contentSlideUpView = contentSlideUpView;
    this.imageView = imageView;
    this.listViewSales = listViewSales;
    this.listViewSurveys = listViewSurveys;
    this.slideView = slideView;
    this.txHeaderOne = txHeaderOne;
    this.txHeaderTwo = txHeaderTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefSlideUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefSlideUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.ref_slide_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefSlideUpLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root stands in as contentSlideUpView without a lookup, and a root of any other type
      // throws ClassCastException before any id is checked.
      RelativeLayout contentSlideUpView = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listViewSales;
      RecyclerView listViewSales = rootView.findViewById(id);
      if (listViewSales == null) {
        break missingId;
      }

      id = R.id.listViewSurveys;
      RecyclerView listViewSurveys = rootView.findViewById(id);
      if (listViewSurveys == null) {
        break missingId;
      }

      // slideView is typed as a LinearLayout here, so a view of another type under this id fails
      // with ClassCastException at the assignment instead of at the null check.
      id = R.id.slideView;
      LinearLayout slideView = rootView.findViewById(id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.txHeaderOne;
      TextView txHeaderOne = rootView.findViewById(id);
      if (txHeaderOne == null) {
        break missingId;
      }

      id = R.id.txHeaderTwo;
      TextView txHeaderTwo = rootView.findViewById(id);
      if (txHeaderTwo == null) {
        break missingId;
      }

      return new RefSlideUpLayoutBinding((RelativeLayout) rootView, contentSlideUpView, imageView,
          listViewSales, listViewSurveys, slideView, txHeaderOne, txHeaderTwo);
    }
    // Example: if listViewSales and txHeaderTwo are both absent, the message names only
    // listViewSales, the first one the sequence reaches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
