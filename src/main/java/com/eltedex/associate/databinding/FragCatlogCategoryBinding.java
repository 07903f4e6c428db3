/*
 * Wraps the views of the frag_catlog_category layout in one object, so callers reach each child
 * through a final field instead of looking it up by id. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up all eleven required children in a fixed order. It
 * either returns a fully populated instance or throws, naming the first id it could not find.
 * Instances hold no state beyond these references, so binding the same root twice yields two
 * objects pointing at the same views.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class FragCatlogCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RelativeLayout, which is why
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edSearchText;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgVoiceSearch;

  @NonNull
  public final LinearLayout liCartButtonLayout;

  @NonNull
  public final LinearLayout liFlikartView;

  @NonNull
  public final LinearLayout liShopOnBridge;

  @NonNull
  public final RecyclerView listView;

  /**
   * Looked up under R.id.swipe_refresh_layout, the one id in this class whose spelling differs
   * from its field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txNoData;

  @NonNull
  public final ImageView txScanImage;

  /**
   * Private, so instances come only from bind, after every lookup there has succeeded; each field
   * is therefore non-null once assigned.
   */
  private FragCatlogCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatEditText edSearchText, @NonNull ImageView imgSearch,
      @NonNull ImageView imgVoiceSearch, @NonNull LinearLayout liCartButtonLayout,
      @NonNull LinearLayout liFlikartView, @NonNull LinearLayout liShopOnBridge,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txNoData, @NonNull ImageView txScanImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edSearchText = edSearchText;
    this.imgSearch = imgSearch;
    this.imgVoiceSearch = imgVoiceSearch;
    this.liCartButtonLayout = liCartButtonLayout;
    this.liFlikartView = liFlikartView;
    this.liShopOnBridge = liShopOnBridge;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txNoData = txNoData;
    this.txScanImage = txScanImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCatlogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCatlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that container, while attaching stays under this method's control; attachToParent set
    // to true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.frag_catlog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCatlogCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found; for example, if edSearchText is absent, the cardView lookup succeeds, id holds
    // R.id.edSearchText when the break runs, and every later lookup is skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edSearchText;
      AppCompatEditText edSearchText = rootView.findViewById(R.id.edSearchText);
      if (edSearchText == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgVoiceSearch;
      ImageView imgVoiceSearch = rootView.findViewById(R.id.imgVoiceSearch);
      if (imgVoiceSearch == null) {
        break missingId;
      }

      id = R.id.liCartButtonLayout;
      LinearLayout liCartButtonLayout = rootView.findViewById(R.id.liCartButtonLayout);
      if (liCartButtonLayout == null) {
        break missingId;
      }

      id = R.id.liFlikartView;
      LinearLayout liFlikartView = rootView.findViewById(R.id.liFlikartView);
      if (liFlikartView == null) {
        break missingId;
      }

      id = R.id.liShopOnBridge;
      LinearLayout liShopOnBridge = rootView.findViewById(R.id.liShopOnBridge);
      if (liShopOnBridge == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txNoData;
      TextView txNoData = rootView.findViewById(R.id.txNoData);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.txScanImage;
      ImageView txScanImage = rootView.findViewById(R.id.txScanImage);
      if (txScanImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragCatlogCategoryBinding((RelativeLayout) rootView, cardView, edSearchText,
          imgSearch, imgVoiceSearch, liCartButtonLayout, liFlikartView, liShopOnBridge, listView,
          swipeRefreshLayout, txNoData, txScanImage);
    }
    // getResourceName gives the full name in the form package:id/entry, which the message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
