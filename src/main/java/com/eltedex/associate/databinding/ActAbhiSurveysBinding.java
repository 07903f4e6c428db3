/*
 * Binds the act_abhi_surveys layout, whose RelativeLayout root must contain a GridView with ID
 * listView. inflate builds the tree and hands its root to bind, which returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActAbhiSurveysBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final GridView listView;

  private ActAbhiSurveysBinding(RelativeLayout rootView, GridView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActAbhiSurveysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAbhiSurveysBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, only by addView below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.act_abhi_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActAbhiSurveysBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      GridView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast fails if the given root is not a RelativeLayout.
      return new ActAbhiSurveysBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
