/*
 * Binds the act_gst_details layout: two plain buttons, an AppCompatButton, an EditText, a
 * FrameLayout, an ImageView and a header TextView. inflate creates the tree, attaching it only on
 * request, and passes it to bind. bind finds each ID in turn and throws NullPointerException
 * naming the first that is missing. The private constructor then stores the views in final fields,
 * and getRoot returns the RelativeLayout root.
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

public final class ActGstDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type relies on the cast in bind.
   */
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
   * A Button despite the tx prefix. The typed lookup in bind requires the layout element to be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button txChangeFront;

  @NonNull
  public final TextView txHeaderMessage;

  private ActGstDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btFront,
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
  public static ActGstDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGstDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's top view. The conditional addView
    // below attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.act_gst_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGstDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block before the constructor, keeping id on the
    // ID that failed.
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
      // EditText lookup; if the element is a different view type, the typed assignment throws
      // ClassCastException rather than breaking out.
      EditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      // The R.id name follows the layout's frame_layout spelling, not the field name.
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

      // Reached only after all seven lookups succeed; casting the root throws if it is not a
      // RelativeLayout.
      return new ActGstDetailsBinding((RelativeLayout) rootView, btFront, btSubmit, etAccountNumber,
          frameLayout, imgFile, txChangeFront, txHeaderMessage);
    }
    // Resolves the failing ID's entry name, for example the frame_layout entry if the FrameLayout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
