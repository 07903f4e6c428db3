/*
 * Gives typed access to the root RelativeLayout of the act_dl_details layout and to nine child
 * views: two FrameLayouts, two ImageViews, four Buttons and one AppCompatButton. inflate builds
 * the view tree and hands it to bind, which looks up each view by id in a fixed order and stores
 * it in a final field. The first absent id stops binding with an exception naming that id, so a
 * returned binding never holds a null view.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActDlDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btFront;

  /**
   * Typed as AppCompatButton, unlike the other buttons here, so the view with id btSubmit must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton btSubmit;

  /**
   * Bound from the id frame_layout_back; the field name is the camel-case form of that snake-case
   * id, and likewise for frameLayoutFront below.
   */
  @NonNull
  public final FrameLayout frameLayoutBack;

  @NonNull
  public final FrameLayout frameLayoutFront;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFront;

  /**
   * Typed Button, as is txChangeFront, so the views carrying these ids must be buttons or bind
   * fails with ClassCastException when assigning them.
   */
  @NonNull
  public final Button txChangeBack;

  @NonNull
  public final Button txChangeFront;

  private ActDlDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btBack,
      @NonNull Button btFront, @NonNull AppCompatButton btSubmit,
      @NonNull FrameLayout frameLayoutBack, @NonNull FrameLayout frameLayoutFront,
      @NonNull ImageView imgBack, @NonNull ImageView imgFront, @NonNull Button txChangeBack,
      @NonNull Button txChangeFront) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btFront = btFront;
    this.btSubmit = btSubmit;
    this.frameLayoutBack = frameLayoutBack;
    this.frameLayoutFront = frameLayoutFront;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.txChangeBack = txChangeBack;
    this.txChangeFront = txChangeFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout parameters from it, while false
    // leaves attachment to the addView call below.
    View root = inflater.inflate(R.layout.act_dl_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDlDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id naming the view that was not
    // found; only a fully successful run reaches the return inside.
    missingId: {
      id = R.id.btBack;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btFront;
      Button btFront = rootView.findViewById(id);
      if (btFront == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      AppCompatButton btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.frame_layout_back;
      FrameLayout frameLayoutBack = rootView.findViewById(id);
      if (frameLayoutBack == null) {
        break missingId;
      }

      id = R.id.frame_layout_front;
      FrameLayout frameLayoutFront = rootView.findViewById(id);
      if (frameLayoutFront == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = rootView.findViewById(id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.txChangeBack;
      Button txChangeBack = rootView.findViewById(id);
      if (txChangeBack == null) {
        break missingId;
      }

      id = R.id.txChangeFront;
      Button txChangeFront = rootView.findViewById(id);
      if (txChangeFront == null) {
        break missingId;
      }

      return new ActDlDetailsBinding((RelativeLayout) rootView, btBack, btFront, btSubmit,
          frameLayoutBack, frameLayoutFront, imgBack, imgFront, txChangeBack, txChangeFront);
    }
    // Turns the int id into its full resource name, for example one ending in
    // id/frame_layout_back, which is the layout id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
