/*
 * Binds FlashSaleCustomerDetailsActivity: finds each required view by id, casts it to the field's
 * type, and stores it in the activity's fields. It also attaches debounced click listeners so taps
 * on etCustomer call etCustomerView and taps on txAddMoney call addMoney. unbind reverses this,
 * clearing the fields and detaching both listeners.
 */
package com.eltedex.associate.associateFlow.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class FlashSaleCustomerDetailsActivity_ViewBinding implements Unbinder {
    private FlashSaleCustomerDetailsActivity target;

    private View etCustomerClickView;
    private View txAddMoneyClickView;

    public FlashSaleCustomerDetailsActivity_ViewBinding(FlashSaleCustomerDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public FlashSaleCustomerDetailsActivity_ViewBinding(final FlashSaleCustomerDetailsActivity target, View source) {
        this.target = target;

        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
        View view;
        // The same view is looked up once and used for both the field and its click listener. It
        // is kept so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.etCustomer, "field 'etCustomer' and method 'etCustomerView'");
        target.etCustomer = Utils.castView(view, R.id.etCustomer, "field 'etCustomer'", EditText.class);
        etCustomerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.etCustomerView(p0);
            }
        });
        target.etQuantity = Utils.findRequiredViewAsType(source, R.id.etQuantity, "field 'etQuantity'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txAddMoney, "field 'txAddMoney' and method 'addMoney'");
        target.txAddMoney = Utils.castView(view, R.id.txAddMoney, "field 'txAddMoney'", TextView.class);
        txAddMoneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMoney(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FlashSaleCustomerDetailsActivity target = this.target;
        // Calling unbind a second time throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liProgress = null;
        target.etAmount = null;
        target.etCustomer = null;
        target.etQuantity = null;
        target.txAddMoney = null;
        target.progressBar = null;

        // Removing the listeners drops their references to the activity, so the activity is no
        // longer held after unbinding.
        etCustomerClickView.setOnClickListener(null);
        etCustomerClickView = null;
        txAddMoneyClickView.setOnClickListener(null);
        txAddMoneyClickView = null;
    }
}
