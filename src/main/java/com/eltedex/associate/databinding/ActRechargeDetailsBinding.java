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
 * Holds final references to the root and to the thirty-one views that bind finds in
 * R.layout.act_recharge_details. Each reference belongs to the one view tree passed to bind, and
 * none is ever null once construction succeeds.
 */
public final class ActRechargeDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is a plain Button, while btSend is an AppCompatButton. Code that treats the two alike
     * must go by the declared types.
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

    @NonNull
    public final RelativeLayout rlSpinner;

    @NonNull
    public final RelativeLayout rlSpinnerState;

    /**
     * Both spinner fields are typed SpinnerPlus. A view of another class under either id throws
     * ClassCastException during bind.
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
     * Despite sharing the tx prefix with the TextView fields, this one is an ImageView. Casting it
     * to TextView fails at run time.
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
     * Long runs of same-typed parameters, especially the fourteen TextViews, mean a change in
     * order here compiles silently. The argument list in bind has to be kept in the same order, or
     * fields point at the wrong views.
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

    /**
     * Returns the same instance that bind cast to RelativeLayout, which is the view inflate
     * created.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into
        // LayoutParams, so they are ignored until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root. With true, the inflater would
        // return parent, and every lookup in bind would start from the wrong view.
        View root = inflater.inflate(R.layout.act_recharge_details, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRechargeDetailsBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // Leaving this block is possible only through a break after a null lookup. Every success
        // path returns inside it. Checks run in declaration order, so if several views are absent,
        // the first one checked is reported.
        missingId: {
            id = R.IdResources.btCouponCode;
            // findViewById searches the root and all its descendants. If two views share an id,
            // the first one found in traversal is bound and the other is ignored.
            Button btCouponCode = rootView.findViewById(R.IdResources.btCouponCode);
            if (btCouponCode == null) {
                break missingId;
            }

            id = R.IdResources.btSend;
            AppCompatButton btSend = rootView.findViewById(R.IdResources.btSend);
            if (btSend == null) {
                break missingId;
            }

            id = R.IdResources.cvRechargeDetails;
            CardView cvRechargeDetails = rootView.findViewById(R.IdResources.cvRechargeDetails);
            if (cvRechargeDetails == null) {
                break missingId;
            }

            id = R.IdResources.etAmount;
            EditText etAmount = rootView.findViewById(R.IdResources.etAmount);
            if (etAmount == null) {
                break missingId;
            }

            id = R.IdResources.etCouponCode;
            EditText etCouponCode = rootView.findViewById(R.IdResources.etCouponCode);
            if (etCouponCode == null) {
                break missingId;
            }

            id = R.IdResources.etNumber;
            EditText etNumber = rootView.findViewById(R.IdResources.etNumber);
            if (etNumber == null) {
                break missingId;
            }

            id = R.IdResources.imgArrowDown;
            ImageView imgArrowDown = rootView.findViewById(R.IdResources.imgArrowDown);
            if (imgArrowDown == null) {
                break missingId;
            }

            id = R.IdResources.imgArrowDownState;
            ImageView imgArrowDownState = rootView.findViewById(R.IdResources.imgArrowDownState);
            if (imgArrowDownState == null) {
                break missingId;
            }

            id = R.IdResources.liAmountRecommended;
            LinearLayout liAmountRecommended = rootView.findViewById(R.IdResources.liAmountRecommended);
            if (liAmountRecommended == null) {
                break missingId;
            }

            id = R.IdResources.liBaseLayout;
            LinearLayout liBaseLayout = rootView.findViewById(R.IdResources.liBaseLayout);
            if (liBaseLayout == null) {
                break missingId;
            }

            id = R.IdResources.liCouponLayout;
            LinearLayout liCouponLayout = rootView.findViewById(R.IdResources.liCouponLayout);
            if (liCouponLayout == null) {
                break missingId;
            }

            id = R.IdResources.liMainLayout;
            LinearLayout liMainLayout = rootView.findViewById(R.IdResources.liMainLayout);
            if (liMainLayout == null) {
                break missingId;
            }

            id = R.IdResources.liStateDetails;
            LinearLayout liStateDetails = rootView.findViewById(R.IdResources.liStateDetails);
            if (liStateDetails == null) {
                break missingId;
            }

            id = R.IdResources.rlSpinner;
            RelativeLayout rlSpinner = rootView.findViewById(R.IdResources.rlSpinner);
            if (rlSpinner == null) {
                break missingId;
            }

            id = R.IdResources.rlSpinnerState;
            RelativeLayout rlSpinnerState = rootView.findViewById(R.IdResources.rlSpinnerState);
            if (rlSpinnerState == null) {
                break missingId;
            }

            id = R.IdResources.spinner;
            // The spinner is checked before spinnerState. If both are missing, the error names
            // spinner.
            SpinnerPlus spinner = rootView.findViewById(R.IdResources.spinner);
            if (spinner == null) {
                break missingId;
            }

            id = R.IdResources.spinnerState;
            SpinnerPlus spinnerState = rootView.findViewById(R.IdResources.spinnerState);
            if (spinnerState == null) {
                break missingId;
            }

            id = R.IdResources.txAmountPayable;
            TextView txAmountPayable = rootView.findViewById(R.IdResources.txAmountPayable);
            if (txAmountPayable == null) {
                break missingId;
            }

            id = R.IdResources.txAmountRecommended;
            TextView txAmountRecommended = rootView.findViewById(R.IdResources.txAmountRecommended);
            if (txAmountRecommended == null) {
                break missingId;
            }

            id = R.IdResources.txAmountSaved;
            TextView txAmountSaved = rootView.findViewById(R.IdResources.txAmountSaved);
            if (txAmountSaved == null) {
                break missingId;
            }

            id = R.IdResources.txChoosePromo;
            TextView txChoosePromo = rootView.findViewById(R.IdResources.txChoosePromo);
            if (txChoosePromo == null) {
                break missingId;
            }

            id = R.IdResources.txCouponTitle;
            TextView txCouponTitle = rootView.findViewById(R.IdResources.txCouponTitle);
            if (txCouponTitle == null) {
                break missingId;
            }

            id = R.IdResources.txDelay;
            TextView txDelay = rootView.findViewById(R.IdResources.txDelay);
            if (txDelay == null) {
                break missingId;
            }

            id = R.IdResources.txDiscountAmount;
            TextView txDiscountAmount = rootView.findViewById(R.IdResources.txDiscountAmount);
            if (txDiscountAmount == null) {
                break missingId;
            }

            id = R.IdResources.txMobileHeader;
            TextView txMobileHeader = rootView.findViewById(R.IdResources.txMobileHeader);
            if (txMobileHeader == null) {
                break missingId;
            }

            id = R.IdResources.txPayLaterMessage;
            TextView txPayLaterMessage = rootView.findViewById(R.IdResources.txPayLaterMessage);
            if (txPayLaterMessage == null) {
                break missingId;
            }

            id = R.IdResources.txPickCustomer;
            // The ImageView cast happens here. If the layout holds a TextView under this id, this
            // throws ClassCastException rather than reporting a missing view.
            ImageView txPickCustomer = rootView.findViewById(R.IdResources.txPickCustomer);
            if (txPickCustomer == null) {
                break missingId;
            }

            id = R.IdResources.txRechargeAmount;
            TextView txRechargeAmount = rootView.findViewById(R.IdResources.txRechargeAmount);
            if (txRechargeAmount == null) {
                break missingId;
            }

            id = R.IdResources.txRegisteredCustomer;
            TextView txRegisteredCustomer = rootView.findViewById(R.IdResources.txRegisteredCustomer);
            if (txRegisteredCustomer == null) {
                break missingId;
            }

            id = R.IdResources.txViewPlans;
            TextView txViewPlans = rootView.findViewById(R.IdResources.txViewPlans);
            if (txViewPlans == null) {
                break missingId;
            }

            id = R.IdResources.txWallet;
            // This is the final lookup. Passing it guarantees all thirty-one references handed to
            // the constructor are non-null.
            TextView txWallet = rootView.findViewById(R.IdResources.txWallet);
            if (txWallet == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast fails after every lookup has already
            // passed.
            return new ActRechargeDetailsBinding((RelativeLayout) rootView, btCouponCode, btSend,
                    cvRechargeDetails, etAmount, etCouponCode, etNumber, imgArrowDown,
                    imgArrowDownState, liAmountRecommended, liBaseLayout, liCouponLayout,
                    liMainLayout, liStateDetails, rlSpinner, rlSpinnerState, spinner, spinnerState,
                    txAmountPayable, txAmountRecommended, txAmountSaved, txChoosePromo, txCouponTitle,
                    txDelay, txDiscountAmount, txMobileHeader, txPayLaterMessage, txPickCustomer,
                    txRechargeAmount, txRegisteredCustomer, txViewPlans, txWallet);
        }
        // getResourceName turns the numeric id into its "package:id/entry" form, for example
        // ending in ":id/txWallet", so the exception names the view instead of an integer. An id
        // unknown to these resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
