/*
 * Binds the act_pan_details layout to typed fields for its required child views. inflate builds
 * the view tree from the layout, and bind resolves seven children by id in a fixed order. If any
 * child is missing, bind throws a NullPointerException naming the first absent id. Otherwise it
 * wraps the RelativeLayout root and those children in an instance.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActPanDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btFront;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgFile;

  /**
   * Declared as a Button, so the view with this id must be a Button or subclass for the lookup to
   * assign without a ClassCastException.
   */
  @NonNull
  public final Button txChangeFront;

  @NonNull
  public final TextView txHeaderMessage;

  /**
   * Only bind calls this, after confirming that each view argument is non-null.
   */
  private ActPanDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btFront,
      @NonNull AppCompatButton btSubmit, @NonNull EditText etAccountNumber,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgFile, @NonNull Button txChangeFront,
      @NonNull TextView txHeaderMessage) {
    this.rootView = rootView;
    this.btFront = btFront;
    this.btSubmit = btSubmit;
    this.etAccountNumber = etAccountNumber;
    this.frameLayout = frameLayout;
    this.imgFile = imgFile;
    this.txChangeFront = txChangeFront;
    this.txHeaderMessage = txHeaderMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false keeps the root detached until
    // the explicit addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_pan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPanDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.etAccountNumber;
      EditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      // The resource id is frame_layout, while the field is named frameLayout. Renaming the id in
      // the layout requires changing this line.
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgFile;
      ImageView imgFile = rootView.findViewById(id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.txChangeFront;
      Button txChangeFront = rootView.findViewById(id);
      if (txChangeFront == null) {
        break missingId;
      }

      id = R.id.txHeaderMessage;
      TextView txHeaderMessage = rootView.findViewById(id);
      if (txHeaderMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails even when all seven children are
      // present.
      return new ActPanDetailsBinding((RelativeLayout) rootView, btFront, btSubmit, etAccountNumber,
          frameLayout, imgFile, txChangeFront, txHeaderMessage);
    }
    // id still holds the lookup that failed. For example, a missing imgFile makes the message end
    // with the resource name for R.id.imgFile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
