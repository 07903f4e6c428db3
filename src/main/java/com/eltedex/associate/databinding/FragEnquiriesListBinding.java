/*
 * Binds the frag_enquiries_list layout, exposing its RelativeLayout root and a GridView found
 * under id listView. Callers either inflate, which creates the tree and passes it on, or call bind
 * directly on an existing view. In both cases a missing listView ends in a NullPointerException
 * naming that id.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class FragEnquiriesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView listView;

  private FragEnquiriesListBinding(@NonNull RelativeLayout rootView, @NonNull GridView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnquiriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnquiriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView, so a container must
    // be passed whenever attaching is requested.
    View root = inflater.inflate(R.layout.frag_enquiries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnquiriesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.listView;
      GridView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is a view type other than RelativeLayout, even
      // though listView was found.
      return new FragEnquiriesListBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
