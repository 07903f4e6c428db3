/*
 * Binds frag_tabs_orders, which adds a required TextView note to the TabLayout and ViewPager pair.
 * inflate produces the tree, and bind looks up tabs, txNote and viewpager in that order. bind
 * either builds the instance or throws a NullPointerException naming the first missing id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.eltedex.associate.R;

public final class FragTabsOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final ViewPager viewpager;

  private FragTabsOrdersBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabs,
      @NonNull TextView txNote, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.txNote = txNote;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTabsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTabsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns this layout's root; the parent only
    // supplies layout parameters, and adding the root to it happens next when requested.
    View root = inflater.inflate(R.layout.frag_tabs_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTabsOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If txNote alone is missing, id still holds R.id.txNote when the block exits, and the tabs
    // view already found is discarded.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragTabsOrdersBinding((RelativeLayout) rootView, tabs, txNote, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws rather than returning, so no partly bound instance is ever produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
