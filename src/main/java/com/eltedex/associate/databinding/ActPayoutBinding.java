/*
 * Binds the payout screen's layout to typed fields so callers can reach its views without looking
 * them up again. inflate builds the view tree from R.layout.act_payout and passes it to bind. bind
 * looks up the 28 child views by ID and hands them, with the root, to the private constructor.
 * Because the factories are the only way in, every public field of a returned instance is
 * non-null. A failed lookup stops bind at that view and throws a NullPointerException naming the
 * missing resource ID.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * The class is final and its constructor private, so inflate and bind are the only ways to get an
 * instance, and the fields never change afterwards.
 */
public final class ActPayoutBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btEInvoice;

  @NonNull
  public final CardView cardViewEarned;

  @NonNull
  public final CardView cardViewPaid;

  @NonNull
  public final CardView cardViewPending;

  @NonNull
  public final LinearLayout liBottomLayout;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final LinearLayout liRecycler;

  @NonNull
  public final LinearLayout liViews;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txCommissionText;

  @NonNull
  public final TextView txCompletedDescription;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txPancard;

  @NonNull
  public final TextView txPendingDescription;

  @NonNull
  public final TextView txPresentMonth;

  @NonNull
  public final TextView txPreviousMonth;

  @NonNull
  public final TextView txRevenue;

  @NonNull
  public final TextView txTds;

  @NonNull
  public final TextView txTotalEarned;

  @NonNull
  public final TextView txTotalEarnedCount;

  @NonNull
  public final TextView txTotalPaidCount;

  @NonNull
  public final TextView txTotalPaidTitle;

  @NonNull
  public final TextView txTotalPendingCount;

  @NonNull
  public final TextView txTotalPendingTitle;

  /**
   * Typed only as View, so bind applies no narrower cast, and any view type carrying this ID is
   * accepted.
   */
  @NonNull
  public final View view;

  /**
   * Only stores references. Every lookup and null check has already happened in bind before this
   * runs.
   */
  private ActPayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btEInvoice,
      @NonNull CardView cardViewEarned, @NonNull CardView cardViewPaid,
      @NonNull CardView cardViewPending, @NonNull LinearLayout liBottomLayout,
      @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liRecycler,
      @NonNull LinearLayout liViews, @NonNull NestedScrollView nestedView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txCommissionText,
      @NonNull TextView txCompletedDescription, @NonNull TextView txNote,
      @NonNull TextView txPancard, @NonNull TextView txPendingDescription,
      @NonNull TextView txPresentMonth, @NonNull TextView txPreviousMonth,
      @NonNull TextView txRevenue, @NonNull TextView txTds, @NonNull TextView txTotalEarned,
      @NonNull TextView txTotalEarnedCount, @NonNull TextView txTotalPaidCount,
      @NonNull TextView txTotalPaidTitle, @NonNull TextView txTotalPendingCount,
      @NonNull TextView txTotalPendingTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btEInvoice = btEInvoice;
    this.cardViewEarned = cardViewEarned;
    this.cardViewPaid = cardViewPaid;
    this.cardViewPending = cardViewPending;
    this.liBottomLayout = liBottomLayout;
    this.liMainLayout = liMainLayout;
    this.liRecycler = liRecycler;
    this.liViews = liViews;
    this.nestedView = nestedView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txCommissionText = txCommissionText;
    this.txCompletedDescription = txCompletedDescription;
    this.txNote = txNote;
    this.txPancard = txPancard;
    this.txPendingDescription = txPendingDescription;
    this.txPresentMonth = txPresentMonth;
    this.txPreviousMonth = txPreviousMonth;
    this.txRevenue = txRevenue;
    this.txTds = txTds;
    this.txTotalEarned = txTotalEarned;
    this.txTotalEarnedCount = txTotalEarnedCount;
    this.txTotalPaidCount = txTotalPaidCount;
    this.txTotalPaidTitle = txTotalPaidTitle;
    this.txTotalPendingCount = txTotalPendingCount;
    this.txTotalPendingTitle = txTotalPendingTitle;
    this.view = view;
  }

  /**
   * Returns the root given to the constructor, typed as RelativeLayout rather than the plain View
   * the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching. The parent still supplies layout params,
    // and the returned view is the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.act_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one the caller inflated itself. The
   * lookups run in field order, and only the first missing ID is ever reported.
   */
  @NonNull
  public static ActPayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block. That skips the return, so control falls
    // to the throw below with id still holding the ID of the missing view.
    missingId: {
      id = R.id.btEInvoice;
      // findViewById is generic, so assigning its result to Button casts it. A view with this ID
      // but a different type throws ClassCastException here rather than the missing-ID error.
      Button btEInvoice = rootView.findViewById(id);
      if (btEInvoice == null) {
        break missingId;
      }

      id = R.id.card_view_earned;
      CardView cardViewEarned = rootView.findViewById(id);
      if (cardViewEarned == null) {
        break missingId;
      }

      id = R.id.card_view_paid;
      CardView cardViewPaid = rootView.findViewById(id);
      if (cardViewPaid == null) {
        break missingId;
      }

      id = R.id.card_view_pending;
      CardView cardViewPending = rootView.findViewById(id);
      if (cardViewPending == null) {
        break missingId;
      }

      id = R.id.liBottomLayout;
      LinearLayout liBottomLayout = rootView.findViewById(id);
      if (liBottomLayout == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.liRecycler;
      LinearLayout liRecycler = rootView.findViewById(id);
      if (liRecycler == null) {
        break missingId;
      }

      id = R.id.liViews;
      LinearLayout liViews = rootView.findViewById(id);
      if (liViews == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = rootView.findViewById(id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txCommissionText;
      TextView txCommissionText = rootView.findViewById(id);
      if (txCommissionText == null) {
        break missingId;
      }

      id = R.id.txCompletedDescription;
      TextView txCompletedDescription = rootView.findViewById(id);
      if (txCompletedDescription == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txPancard;
      TextView txPancard = rootView.findViewById(id);
      if (txPancard == null) {
        break missingId;
      }

      id = R.id.txPendingDescription;
      TextView txPendingDescription = rootView.findViewById(id);
      if (txPendingDescription == null) {
        break missingId;
      }

      id = R.id.txPresentMonth;
      TextView txPresentMonth = rootView.findViewById(id);
      if (txPresentMonth == null) {
        break missingId;
      }

      id = R.id.txPreviousMonth;
      TextView txPreviousMonth = rootView.findViewById(id);
      if (txPreviousMonth == null) {
        break missingId;
      }

      id = R.id.txRevenue;
      TextView txRevenue = rootView.findViewById(id);
      if (txRevenue == null) {
        break missingId;
      }

      id = R.id.txTds;
      TextView txTds = rootView.findViewById(id);
      if (txTds == null) {
        break missingId;
      }

      id = R.id.txTotalEarned;
      TextView txTotalEarned = rootView.findViewById(id);
      if (txTotalEarned == null) {
        break missingId;
      }

      id = R.id.txTotalEarnedCount;
      TextView txTotalEarnedCount = rootView.findViewById(id);
      if (txTotalEarnedCount == null) {
        break missingId;
      }

      id = R.id.txTotalPaidCount;
      TextView txTotalPaidCount = rootView.findViewById(id);
      if (txTotalPaidCount == null) {
        break missingId;
      }

      id = R.id.txTotalPaidTitle;
      TextView txTotalPaidTitle = rootView.findViewById(id);
      if (txTotalPaidTitle == null) {
        break missingId;
      }

      id = R.id.txTotalPendingCount;
      TextView txTotalPendingCount = rootView.findViewById(id);
      if (txTotalPendingCount == null) {
        break missingId;
      }

      id = R.id.txTotalPendingTitle;
      TextView txTotalPendingTitle = rootView.findViewById(id);
      if (txTotalPendingTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The RelativeLayout cast throws
      // ClassCastException if the given root is some other type.
      return new ActPayoutBinding((RelativeLayout) rootView, btEInvoice, cardViewEarned,
          cardViewPaid, cardViewPending, liBottomLayout, liMainLayout, liRecycler, liViews,
          nestedView, recyclerView, toolbar, toolbarTitle, txCommissionText, txCompletedDescription,
          txNote, txPancard, txPendingDescription, txPresentMonth, txPreviousMonth, txRevenue,
          txTds, txTotalEarned, txTotalEarnedCount, txTotalPaidCount, txTotalPaidTitle,
          txTotalPendingCount, txTotalPendingTitle, view);
    }
    // For example, if txTds is absent, id still holds R.id.txTds, and the message ends with its
    // full resource name in package:id/txTds form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
