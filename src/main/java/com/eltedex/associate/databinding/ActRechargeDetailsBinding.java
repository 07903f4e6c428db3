/*
 * Binds the act_recharge_details layout, rooted in a RelativeLayout, to thirty-one typed
 * descendants: buttons, EditTexts, ImageViews, LinearLayouts, RelativeLayouts, a CardView, two
 * SpinnerPlus views and many TextViews. inflate creates the tree, optionally attaches it to a
 * parent, and passes the root to bind. bind searches for each view in a fixed sequence, recording
 * the current id before each search. On the first failure it stops and throws with that id's
 * resource name; otherwise it passes all thirty-one views, with the root cast to RelativeLayout,
 * to the private constructor. Callers then use the public final fields and getRoot instead of
 * findViewById.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;
import com.eltedex.associate.functions.SpinnerPlus;

/**
 * An instance exists only after every one of the thirty-one lookups in bind has found its view, so
 * no field needs a null check.
 */
public final class ActRechargeDetailsBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, not exposed as a field like the child views.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain Button while btSend is an AppCompatButton. An AppCompatButton in the layout
     * still binds here because it extends Button, but a non-Button view with this id would throw
     * ClassCastException in bind.
     */
    @NonNull
    public final Button btCouponCode;

    @NonNull
    public final AppCompatButton btSend;

    @NonNull
    public final CardView cvRechargeDetails;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etCouponCode;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView imgArrowDown;

    @NonNull
    public final ImageView imgArrowDownState;

    @NonNull
    public final LinearLayout liAmountRecommended;

    @NonNull
    public final LinearLayout liBaseLayout;

    @NonNull
    public final LinearLayout liCouponLayout;

    @NonNull
    public final LinearLayout liMainLayout;

    @NonNull
    public final LinearLayout liStateDetails;

    /**
     * rlSpinner and rlSpinnerState are bound as RelativeLayouts, separate from the spinner views
     * themselves, so each container and its spinner are distinct fields.
     */
    @NonNull
    public final RelativeLayout rlSpinner;

    @NonNull
    public final RelativeLayout rlSpinnerState;

    /**
     * Bound as SpinnerPlus, so the view with id spinner must be a SpinnerPlus or a subclass; any
     * other class fails the cast when bind assigns the lookup result.
     */
    @NonNull
    public final SpinnerPlus spinner;

    @NonNull
    public final SpinnerPlus spinnerState;

    @NonNull
    public final TextView txAmountPayable;

    @NonNull
    public final TextView txAmountRecommended;

    @NonNull
    public final TextView txAmountSaved;

    @NonNull
    public final TextView txChoosePromo;

    @NonNull
    public final TextView txCouponTitle;

    @NonNull
    public final TextView txDelay;

    @NonNull
    public final TextView txDiscountAmount;

    @NonNull
    public final TextView txMobileHeader;

    @NonNull
    public final TextView txPayLaterMessage;

    /**
     * Bound as an ImageView despite its name, so TextView methods such as setText are not
     * available on this field.
     */
    @NonNull
    public final ImageView txPickCustomer;

    @NonNull
    public final TextView txRechargeAmount;

    @NonNull
    public final TextView txRegisteredCustomer;

    @NonNull
    public final TextView txViewPlans;

    @NonNull
    public final TextView txWallet;

    /**
     * The thirty-two parameters are the root followed by the views in the same order bind passes
     * them. Several runs share a type, such as the TextViews, so a reordering here or in bind
     * would still compile and would bind views to the wrong fields.
     */
    private ActRechargeDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btCouponCode, @NonNull AppCompatButton btSend,
            @NonNull CardView cvRechargeDetails, @NonNull EditText etAmount,
            @NonNull EditText etCouponCode, @NonNull EditText etNumber,
            @NonNull ImageView imgArrowDown, @NonNull ImageView imgArrowDownState,
            @NonNull LinearLayout liAmountRecommended, @NonNull LinearLayout liBaseLayout,
            @NonNull LinearLayout liCouponLayout, @NonNull LinearLayout liMainLayout,
            @NonNull LinearLayout liStateDetails, @NonNull RelativeLayout rlSpinner,
            @NonNull RelativeLayout rlSpinnerState, @NonNull SpinnerPlus spinner,
            @NonNull SpinnerPlus spinnerState, @NonNull TextView txAmountPayable,
            @NonNull TextView txAmountRecommended, @NonNull TextView txAmountSaved,
            @NonNull TextView txChoosePromo, @NonNull TextView txCouponTitle,
            @NonNull TextView txDelay, @NonNull TextView txDiscountAmount,
            @NonNull TextView txMobileHeader, @NonNull TextView txPayLaterMessage,
            @NonNull ImageView txPickCustomer, @NonNull TextView txRechargeAmount,
            @NonNull TextView txRegisteredCustomer, @NonNull TextView txViewPlans,
            @NonNull TextView txWallet) {
        this.rootView = rootView;
        this.btCouponCode = btCouponCode;
        this.btSend = btSend;
        this.cvRechargeDetails = cvRechargeDetails;
        this.etAmount = etAmount;
        this.etCouponCode = etCouponCode;
        this.etNumber = etNumber;
        this.imgArrowDown = imgArrowDown;
        this.imgArrowDownState = imgArrowDownState;
        this.liAmountRecommended = liAmountRecommended;
        this.liBaseLayout = liBaseLayout;
        this.liCouponLayout = liCouponLayout;
        this.liMainLayout = liMainLayout;
        this.liStateDetails = liStateDetails;
        this.rlSpinner = rlSpinner;
        this.rlSpinnerState = rlSpinnerState;
        this.spinner = spinner;
        this.spinnerState = spinnerState;
        this.txAmountPayable = txAmountPayable;
        this.txAmountRecommended = txAmountRecommended;
        this.txAmountSaved = txAmountSaved;
        this.txChoosePromo = txChoosePromo;
        this.txCouponTitle = txCouponTitle;
        this.txDelay = txDelay;
        this.txDiscountAmount = txDiscountAmount;
        this.txMobileHeader = txMobileHeader;
        this.txPayLaterMessage = txPayLaterMessage;
        this.txPickCustomer = txPickCustomer;
        this.txRechargeAmount = txRechargeAmount;
        this.txRegisteredCustomer = txRegisteredCustomer;
        this.txViewPlans = txViewPlans;
        this.txWallet = txWallet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ActRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither sized by
        // nor added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; the parent, when present, only provides layout params,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.act_recharge_details, parent, false);
        // addView is called on parent without a null check, so attachToParent true needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is fully built and possibly attached before bind checks it, so a missing view
        // still throws after the attach.
        return bind(root);
    }

    @NonNull
    public static ActRechargeDetailsBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // All thirty-one lookups sit inside this labelled block. Falling off its end never
        // happens, because the last statement returns; the only way past it is a break after a
        // failed lookup.
        missingId: {
            // Because id is overwritten before each search, a break always leaves the id of the
            // view that was just found missing, never one found earlier.
            id = R.id.btCouponCode;
            Button btCouponCode = rootView.findViewById(R.id.btCouponCode);
            if (btCouponCode == null) {
                break missingId;
            }

            id = R.id.btSend;
            AppCompatButton btSend = rootView.findViewById(R.id.btSend);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.cvRechargeDetails;
            CardView cvRechargeDetails = rootView.findViewById(R.id.cvRechargeDetails);
            if (cvRechargeDetails == null) {
                break missingId;
            }

            id = R.id.etAmount;
            EditText etAmount = rootView.findViewById(R.id.etAmount);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.etCouponCode;
            EditText etCouponCode = rootView.findViewById(R.id.etCouponCode);
            if (etCouponCode == null) {
                break missingId;
            }

            id = R.id.etNumber;
            EditText etNumber = rootView.findViewById(R.id.etNumber);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.imgArrowDown;
            ImageView imgArrowDown = rootView.findViewById(R.id.imgArrowDown);
            if (imgArrowDown == null) {
                break missingId;
            }

            id = R.id.imgArrowDownState;
            ImageView imgArrowDownState = rootView.findViewById(R.id.imgArrowDownState);
            if (imgArrowDownState == null) {
                break missingId;
            }

            id = R.id.liAmountRecommended;
            LinearLayout liAmountRecommended = rootView.findViewById(R.id.liAmountRecommended);
            if (liAmountRecommended == null) {
                break missingId;
            }

            id = R.id.liBaseLayout;
            LinearLayout liBaseLayout = rootView.findViewById(R.id.liBaseLayout);
            if (liBaseLayout == null) {
                break missingId;
            }

            id = R.id.liCouponLayout;
            LinearLayout liCouponLayout = rootView.findViewById(R.id.liCouponLayout);
            if (liCouponLayout == null) {
                break missingId;
            }

            id = R.id.liMainLayout;
            LinearLayout liMainLayout = rootView.findViewById(R.id.liMainLayout);
            if (liMainLayout == null) {
                break missingId;
            }

            id = R.id.liStateDetails;
            LinearLayout liStateDetails = rootView.findViewById(R.id.liStateDetails);
            if (liStateDetails == null) {
                break missingId;
            }

            id = R.id.rlSpinner;
            RelativeLayout rlSpinner = rootView.findViewById(R.id.rlSpinner);
            if (rlSpinner == null) {
                break missingId;
            }

            id = R.id.rlSpinnerState;
            RelativeLayout rlSpinnerState = rootView.findViewById(R.id.rlSpinnerState);
            if (rlSpinnerState == null) {
                break missingId;
            }

            // The lookup result is assigned to a SpinnerPlus local, which is where a view of
            // another type with this id would throw ClassCastException rather than being reported
            // as missing.
            id = R.id.spinner;
            SpinnerPlus spinner = rootView.findViewById(R.id.spinner);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinnerState;
            SpinnerPlus spinnerState = rootView.findViewById(R.id.spinnerState);
            if (spinnerState == null) {
                break missingId;
            }

            id = R.id.txAmountPayable;
            TextView txAmountPayable = rootView.findViewById(R.id.txAmountPayable);
            if (txAmountPayable == null) {
                break missingId;
            }

            id = R.id.txAmountRecommended;
            TextView txAmountRecommended = rootView.findViewById(R.id.txAmountRecommended);
            if (txAmountRecommended == null) {
                break missingId;
            }

            id = R.id.txAmountSaved;
            TextView txAmountSaved = rootView.findViewById(R.id.txAmountSaved);
            if (txAmountSaved == null) {
                break missingId;
            }

            id = R.id.txChoosePromo;
            TextView txChoosePromo = rootView.findViewById(R.id.txChoosePromo);
            if (txChoosePromo == null) {
                break missingId;
            }

            id = R.id.txCouponTitle;
            TextView txCouponTitle = rootView.findViewById(R.id.txCouponTitle);
            if (txCouponTitle == null) {
                break missingId;
            }

            id = R.id.txDelay;
            TextView txDelay = rootView.findViewById(R.id.txDelay);
            if (txDelay == null) {
                break missingId;
            }

            id = R.id.txDiscountAmount;
            TextView txDiscountAmount = rootView.findViewById(R.id.txDiscountAmount);
            if (txDiscountAmount == null) {
                break missingId;
            }

            id = R.id.txMobileHeader;
            TextView txMobileHeader = rootView.findViewById(R.id.txMobileHeader);
            if (txMobileHeader == null) {
                break missingId;
            }

            id = R.id.txPayLaterMessage;
            TextView txPayLaterMessage = rootView.findViewById(R.id.txPayLaterMessage);
            if (txPayLaterMessage == null) {
                break missingId;
            }

            // The local is an ImageView to match the field; a TextView with id txPickCustomer
            // would fail the cast here.
            id = R.id.txPickCustomer;
            ImageView txPickCustomer = rootView.findViewById(R.id.txPickCustomer);
            if (txPickCustomer == null) {
                break missingId;
            }

            id = R.id.txRechargeAmount;
            TextView txRechargeAmount = rootView.findViewById(R.id.txRechargeAmount);
            if (txRechargeAmount == null) {
                break missingId;
            }

            id = R.id.txRegisteredCustomer;
            TextView txRegisteredCustomer = rootView.findViewById(R.id.txRegisteredCustomer);
            if (txRegisteredCustomer == null) {
                break missingId;
            }

            id = R.id.txViewPlans;
            TextView txViewPlans = rootView.findViewById(R.id.txViewPlans);
            if (txViewPlans == null) {
                break missingId;
            }

            // txWallet is the final lookup; reaching the return below means every id resolved.
            id = R.id.txWallet;
            TextView txWallet = rootView.findViewById(R.id.txWallet);
            if (txWallet == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root cast requires
            // the view given to bind to be a RelativeLayout; otherwise it throws
            // ClassCastException even after every child was found.
            return new ActRechargeDetailsBinding((RelativeLayout) rootView, btCouponCode, btSend,
                    cvRechargeDetails, etAmount, etCouponCode, etNumber, imgArrowDown,
                    imgArrowDownState, liAmountRecommended, liBaseLayout, liCouponLayout,
                    liMainLayout, liStateDetails, rlSpinner, rlSpinnerState, spinner, spinnerState,
                    txAmountPayable, txAmountRecommended, txAmountSaved, txChoosePromo, txCouponTitle,
                    txDelay, txDiscountAmount, txMobileHeader, txPayLaterMessage, txPickCustomer,
                    txRechargeAmount, txRegisteredCustomer, txViewPlans, txWallet);
        }
        // Turns the failing id into its package:type/entry name; if etNumber were the first absent
        // view, the name would end in id/etNumber.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. If both etAmount and txWallet were absent, the
        // message would name etAmount, since its lookup comes earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
