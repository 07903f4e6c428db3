/*
 * Binds the act_on_boarding_ba layout: three Buttons, three ImageViews and a LinearLayout under a
 * RelativeLayout root. Callers either inflate a new tree or pass an existing one to bind, and both
 * paths end in bind. bind resolves all seven children by ID in a fixed order before constructing
 * the holder, so a binding it returns never has a null field. The root is reachable only through
 * getRoot.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Final class with only final fields: once built, its view references cannot be reassigned, though
 * the views themselves stay mutable.
 */
public final class ActOnBoardingBaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddNewBA;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btOldApplications;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final LinearLayout liMain;

  private ActOnBoardingBaBinding(@NonNull RelativeLayout rootView, @NonNull Button btAddNewBA,
      @NonNull Button btContinue, @NonNull Button btOldApplications, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull LinearLayout liMain) {
    this.rootView = rootView;
    this.btAddNewBA = btAddNewBA;
    this.btContinue = btContinue;
    this.btOldApplications = btOldApplications;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.liMain = liMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnBoardingBaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnBoardingBaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, means bind always gets the layout's own
    // root; attaching through the inflater would return the parent and break the RelativeLayout
    // cast in bind.
    View root = inflater.inflate(R.layout.act_on_boarding_ba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnBoardingBaBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing view for the error message.
    int id;
    // The images are checked as img01, img02, img03: with img02 and img03 both missing, the
    // exception names img02, and img03 is never looked up.
    missingId: {
      Button btAddNewBA = rootView.findViewById(R.id.btAddNewBA);
      if (btAddNewBA == null) {
        id = R.id.btAddNewBA;
        break missingId;
      }
      Button btContinue = rootView.findViewById(R.id.btContinue);
      if (btContinue == null) {
        id = R.id.btContinue;
        break missingId;
      }
      Button btOldApplications = rootView.findViewById(R.id.btOldApplications);
      if (btOldApplications == null) {
        id = R.id.btOldApplications;
        break missingId;
      }
      ImageView img01 = rootView.findViewById(R.id.img01);
      if (img01 == null) {
        id = R.id.img01;
        break missingId;
      }
      ImageView img02 = rootView.findViewById(R.id.img02);
      if (img02 == null) {
        id = R.id.img02;
        break missingId;
      }
      ImageView img03 = rootView.findViewById(R.id.img03);
      if (img03 == null) {
        id = R.id.img03;
        break missingId;
      }
      LinearLayout liMain = rootView.findViewById(R.id.liMain);
      if (liMain == null) {
        id = R.id.liMain;
        break missingId;
      }
      // Argument order must match the constructor's parameter order; the three Buttons sit side by
      // side, as do the three ImageViews, so a swap among them would still compile but wire the
      // wrong view to a field.
      return new ActOnBoardingBaBinding((RelativeLayout) rootView, btAddNewBA, btContinue,
          btOldApplications, img01, img02, img03, liMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
