/*
 * Binds the act_on_board_new_village layout: a Button, two EditTexts and two LinearLayouts under a
 * RelativeLayout root. The inflate overloads create the view tree and delegate to bind, which
 * resolves each child once by ID. The resulting object keeps final references, so reading a field
 * later never repeats a lookup or yields null. Any absent ID aborts bind with a
 * NullPointerException that names that ID.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActOnBoardNewVillageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btProceed;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etVillageName;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActOnBoardNewVillageBinding(@NonNull RelativeLayout rootView, @NonNull Button btProceed,
      @NonNull EditText etPincode, @NonNull EditText etVillageName,
      @NonNull LinearLayout liBottomLayout, @NonNull LinearLayout liMainLayout) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.etPincode = etPincode;
    this.etVillageName = etVillageName;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnBoardNewVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), for when the layout is used as a screen's whole
    // content with no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnBoardNewVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent lets the inflater build the root's LayoutParams from its layout_
    // attributes, even though the root is not attached yet.
    View root = inflater.inflate(R.layout.act_on_board_new_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnBoardNewVillageBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // Five lookups in the order btProceed, etPincode, etVillageName, liBottomLayout, liMainLayout;
    // a layout lacking both LinearLayouts gets a message naming liBottomLayout.
    missingId: {
      // findViewById casts to the assigned type, so a view with this ID but of a different class
      // fails with ClassCastException at this line, not with the missing-view message.
      Button btProceed = rootView.findViewById(R.id.btProceed);
      if (btProceed == null) {
        id = R.id.btProceed;
        break missingId;
      }
      EditText etPincode = rootView.findViewById(R.id.etPincode);
      if (etPincode == null) {
        id = R.id.etPincode;
        break missingId;
      }
      EditText etVillageName = rootView.findViewById(R.id.etVillageName);
      if (etVillageName == null) {
        id = R.id.etVillageName;
        break missingId;
      }
      LinearLayout liBottomLayout = rootView.findViewById(R.id.liBottomLayout);
      if (liBottomLayout == null) {
        id = R.id.liBottomLayout;
        break missingId;
      }
      LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
      if (liMainLayout == null) {
        id = R.id.liMainLayout;
        break missingId;
      }
      return new ActOnBoardNewVillageBinding((RelativeLayout) rootView, btProceed, etPincode,
          etVillageName, liBottomLayout, liMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
