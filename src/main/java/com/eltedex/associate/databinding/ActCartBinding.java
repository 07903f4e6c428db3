/*
 * Maps the act_cart layout to typed fields so callers reach its button, address field, list and
 * three text views without their own lookups. A caller either uses inflate, which builds the tree
 * from R.layout.act_cart and passes it to bind, or calls bind on a tree it already holds. bind
 * checks the six IDs in a fixed order and builds the binding only when all are present.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

public final class ActCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btName;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final TextView txShippingCharges;

  @NonNull
  public final TextView txTotal;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActCartBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btName,
      @NonNull EditText etAddress, @NonNull RecyclerView listView, @NonNull TextView txMessage,
      @NonNull TextView txShippingCharges, @NonNull TextView txTotal) {
    this.rootView = rootView;
    this.btName = btName;
    this.etAddress = etAddress;
    this.listView = listView;
    this.txMessage = txMessage;
    this.txShippingCharges = txShippingCharges;
    this.txTotal = txTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so it is the top of the inflated tree rather than
    // one of its children.
    return rootView;
  }

  @NonNull
  public static ActCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters
    // and returns the inflated root itself. Returning parent instead would make bind search the
    // wrong tree.
    View root = inflater.inflate(R.layout.act_cart, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btName;
      AppCompatButton btName = rootView.findViewById(R.id.btName);
      if (btName == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(R.id.etAddress);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = rootView.findViewById(R.id.txMessage);
      if (txMessage == null) {
        break missingId;
      }

      id = R.id.txShippingCharges;
      TextView txShippingCharges = rootView.findViewById(R.id.txShippingCharges);
      if (txShippingCharges == null) {
        break missingId;
      }

      id = R.id.txTotal;
      TextView txTotal = rootView.findViewById(R.id.txTotal);
      if (txTotal == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout. Any other type throws
      // ClassCastException, even after all six children were found.
      return new ActCartBinding((RelativeLayout) rootView, btName, etAddress, listView, txMessage,
          txShippingCharges, txTotal);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null. For
    // example, a missing etAddress leaves id at R.id.etAddress, and the message ends with a name
    // in package:id/etAddress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
