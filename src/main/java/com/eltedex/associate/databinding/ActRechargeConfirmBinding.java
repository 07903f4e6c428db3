/*
 * Binds the act_recharge_confirm layout, rooted in a RelativeLayout, to fifteen typed views: five
 * AppCompatButtons, two ImageViews, three LinearLayouts, a ProgressBar, three TextViews and a
 * WebView. Either inflate overload inflates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind resolves the views one by one in a set order. It returns a binding only
 * when all fifteen are present. The first absent id ends the search and becomes the message of a
 * NullPointerException, so a caller never gets a binding with a null field.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

/**
 * Immutable holder: the fields are final, and the private constructor is reached only from bind
 * after every lookup has succeeded.
 */
public final class ActRechargeConfirmBinding implements ViewBinding {
    /**
     * The root is not public like the other fields; callers reach it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btCustomerPaid;

    @NonNull
    public final AppCompatButton btDone;

    @NonNull
    public final AppCompatButton btMore;

    @NonNull
    public final AppCompatButton btPayLater;

    @NonNull
    public final AppCompatButton btRegisterCustomer;

    @NonNull
    public final ImageView imgSlideClose;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final LinearLayout liBottomLayout;

    @NonNull
    public final LinearLayout liMainLayout;

    @NonNull
    public final LinearLayout liMoreViews;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txInvoice;

    @NonNull
    public final TextView txNote;

    @NonNull
    public final TextView txWalletDetails;

    /**
     * The WebView sits in the same tree as the other views and is found the same way.
     */
    @NonNull
    public final WebView webWalletDetails;

    /**
     * The parameter order must match the argument order in bind, because several neighbouring
     * parameters share a type; swapping two AppCompatButtons would compile and silently bind the
     * wrong buttons.
     */
    private ActRechargeConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btCustomerPaid, @NonNull AppCompatButton btDone,
            @NonNull AppCompatButton btMore, @NonNull AppCompatButton btPayLater,
            @NonNull AppCompatButton btRegisterCustomer, @NonNull ImageView imgSlideClose,
            @NonNull ImageView imgSuccess, @NonNull LinearLayout liBottomLayout,
            @NonNull LinearLayout liMainLayout, @NonNull LinearLayout liMoreViews,
            @NonNull ProgressBar progressBar, @NonNull TextView txInvoice, @NonNull TextView txNote,
            @NonNull TextView txWalletDetails, @NonNull WebView webWalletDetails) {
        this.rootView = rootView;
        this.btCustomerPaid = btCustomerPaid;
        this.btDone = btDone;
        this.btMore = btMore;
        this.btPayLater = btPayLater;
        this.btRegisterCustomer = btRegisterCustomer;
        this.imgSlideClose = imgSlideClose;
        this.imgSuccess = imgSuccess;
        this.liBottomLayout = liBottomLayout;
        this.liMainLayout = liMainLayout;
        this.liMoreViews = liMoreViews;
        this.progressBar = progressBar;
        this.txInvoice = txInvoice;
        this.txNote = txNote;
        this.txWalletDetails = txWalletDetails;
        this.webWalletDetails = webWalletDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root that was passed to bind, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for callers that will add the root themselves, for example as an activity's
        // content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attachToRoot false lets the inflater size the root from the parent's
        // layout params without adding it yet.
        View root = inflater.inflate(R.layout.act_recharge_confirm, parent, false);
        // Adding the root here rather than in the inflate call gives the same view tree either
        // way; a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported even when the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActRechargeConfirmBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // Every lookup below follows one pattern: set id, find the view, and break out if it is
        // null. Adding a view means adding the same three steps and a matching constructor
        // argument.
        missingId: {
            // btCustomerPaid is looked up first, so if several views are absent, the error names
            // only the earliest one in this order.
            id = R.id.btCustomerPaid;
            AppCompatButton btCustomerPaid = rootView.findViewById(R.id.btCustomerPaid);
            if (btCustomerPaid == null) {
                break missingId;
            }

            id = R.id.btDone;
            AppCompatButton btDone = rootView.findViewById(R.id.btDone);
            if (btDone == null) {
                break missingId;
            }

            id = R.id.btMore;
            AppCompatButton btMore = rootView.findViewById(R.id.btMore);
            if (btMore == null) {
                break missingId;
            }

            id = R.id.btPayLater;
            AppCompatButton btPayLater = rootView.findViewById(R.id.btPayLater);
            if (btPayLater == null) {
                break missingId;
            }

            id = R.id.btRegisterCustomer;
            AppCompatButton btRegisterCustomer = rootView.findViewById(
                    R.id.btRegisterCustomer);
            if (btRegisterCustomer == null) {
                break missingId;
            }

            id = R.id.imgSlideClose;
            ImageView imgSlideClose = rootView.findViewById(R.id.imgSlideClose);
            if (imgSlideClose == null) {
                break missingId;
            }

            id = R.id.imgSuccess;
            ImageView imgSuccess = rootView.findViewById(R.id.imgSuccess);
            if (imgSuccess == null) {
                break missingId;
            }

            id = R.id.liBottomLayout;
            LinearLayout liBottomLayout = rootView.findViewById(R.id.liBottomLayout);
            if (liBottomLayout == null) {
                break missingId;
            }

            id = R.id.liMainLayout;
            LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
            if (liMainLayout == null) {
                break missingId;
            }

            id = R.id.liMoreViews;
            LinearLayout liMoreViews = rootView.findViewById(R.id.liMoreViews);
            if (liMoreViews == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txInvoice;
            TextView txInvoice = rootView.findViewById(R.id.txInvoice);
            if (txInvoice == null) {
                break missingId;
            }

            id = R.id.txNote;
            TextView txNote = rootView.findViewById(R.id.txNote);
            if (txNote == null) {
                break missingId;
            }

            id = R.id.txWalletDetails;
            TextView txWalletDetails = rootView.findViewById(R.id.txWalletDetails);
            if (txWalletDetails == null) {
                break missingId;
            }

            // webWalletDetails is the last lookup; passing it means all fifteen views exist under
            // the root.
            id = R.id.webWalletDetails;
            WebView webWalletDetails = rootView.findViewById(R.id.webWalletDetails);
            if (webWalletDetails == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The root must itself be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new ActRechargeConfirmBinding((RelativeLayout) rootView, btCustomerPaid, btDone,
                    btMore, btPayLater, btRegisterCustomer, imgSlideClose, imgSuccess,
                    liBottomLayout, liMainLayout, liMoreViews, progressBar, txInvoice, txNote,
                    txWalletDetails, webWalletDetails);
        }
        // getResourceName gives the package:type/entry form, so a missing imgSuccess produces a
        // message ending in id/imgSuccess.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, whose message carries the resolved name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
