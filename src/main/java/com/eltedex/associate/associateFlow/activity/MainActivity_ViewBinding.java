/*
 * Binds a main screen's activity fields to its layout and routes clicks on three text views to the
 * activity's methods. The layout views include a drawer, navigation view, toolbar, bottom
 * navigation, search view, image slider, cards and progress indicators. The constructor looks each
 * view up by id under the root, casts it into the activity field, and for the three clickable
 * views also keeps the view here and installs a debounced listener. unbind() may run only once; it
 * nulls all 21 activity fields and then removes the three listeners.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.eltedex.associate.R;

import in.myinnos.imagesliderwithswipeslibrary.SliderLayout;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(), which uses the null value to reject a repeat call.
     */
    private MainActivity target;

    /**
     * The three views that carry listeners are kept here so unbind() can detach them after the
     * activity fields are nulled.
     */
    private View viewTxFmcgCreate;
    private View viewTxFmcgOldOrders;
    private View viewTxAgree;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as root, so the layout that holds drawer_layout and the
        // other ids must be set on the activity before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the field when its id is missing or the view
     * has another type. Binding stops at the first failure, leaving earlier fields assigned.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Several fields have names unlike their ids: mDrawerLayout comes from drawer_layout,
        // mNavigationView from navigation_view, mToolbar from toolbar, mDemoSlider from slider,
        // bottomNavigationView from bottom_navigation and searchView from search_view.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
        target.card_view_fmcg = Utils.findRequiredViewAsType(source, R.id.card_view_fmcg, "field 'card_view_fmcg'", CardView.class);
        target.txFmcgTitle = Utils.findRequiredViewAsType(source, R.id.txFmcgTitle, "field 'txFmcgTitle'", TextView.class);
        // Found untyped first, so the same object can be cast into txFmcgCreate and stored in
        // viewTxFmcgCreate for unbind().
        view = Utils.findRequiredView(source, R.id.txFmcgCreate, "field 'txFmcgCreate' and method 'txFmcgCreate'");
        target.txFmcgCreate = Utils.castView(view, R.id.txFmcgCreate, "field 'txFmcgCreate'", TextView.class);
        viewTxFmcgCreate = view;
        // The debounced listener ignores a repeat click that arrives before it re-enables. It
        // captures target, so the view keeps the activity reachable until unbind() clears the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txFmcgCreate();
            }
        });
        view = Utils.findRequiredView(source, R.id.txFmcgOldOrders, "field 'txFmcgOldOrders' and method 'txFmcgOldOrders'");
        target.txFmcgOldOrders = Utils.castView(view, R.id.txFmcgOldOrders, "field 'txFmcgOldOrders'", TextView.class);
        viewTxFmcgOldOrders = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txFmcgOldOrders();
            }
        });
        target.card_view_sales_ad = Utils.findRequiredViewAsType(source, R.id.card_view_sales_ad, "field 'card_view_sales_ad'", CardView.class);
        target.txSalesName = Utils.findRequiredViewAsType(source, R.id.txSalesName, "field 'txSalesName'", TextView.class);
        target.imgSale = Utils.findRequiredViewAsType(source, R.id.imgSale, "field 'imgSale'", ImageView.class);
        // The slider is typed to the swipe-slider library's SliderLayout; a plain layout with this
        // id fails the cast.
        target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
        target.privacy_policy_view = Utils.findRequiredViewAsType(source, R.id.privacy_policy_view, "field 'privacy_policy_view'", RelativeLayout.class);
        // The handler called for this view is agree(), not a method named after the field.
        view = Utils.findRequiredView(source, R.id.txAgree, "field 'txAgree' and method 'agree'");
        target.txAgree = Utils.castView(view, R.id.txAgree, "field 'txAgree'", TextView.class);
        viewTxAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agree();
            }
        });
        target.txAgreeNote = Utils.findRequiredViewAsType(source, R.id.txAgreeNote, "field 'txAgreeNote'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
        target.txSummary = Utils.findRequiredViewAsType(source, R.id.txSummary, "field 'txSummary'", TextView.class);
        target.liBottomLayout = Utils.findRequiredViewAsType(source, R.id.liBottomLayout, "field 'liBottomLayout'", LinearLayout.class);
        target.liMainProgress = Utils.findRequiredViewAsType(source, R.id.liMainProgress, "field 'liMainProgress'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Rejects a second unbind(), since target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the activity no longer hold its view tree. Activity code
        // that reads them afterward sees null.
        target.mDrawerLayout = null;
        target.mNavigationView = null;
        target.mToolbar = null;
        target.liProgress = null;
        target.card_view_fmcg = null;
        target.txFmcgTitle = null;
        target.txFmcgCreate = null;
        target.txFmcgOldOrders = null;
        target.card_view_sales_ad = null;
        target.txSalesName = null;
        target.imgSale = null;
        target.mDemoSlider = null;
        target.bottomNavigationView = null;
        target.searchView = null;
        target.privacy_policy_view = null;
        target.txAgree = null;
        target.txAgreeNote = null;
        target.pbProgress = null;
        target.txSummary = null;
        target.liBottomLayout = null;
        target.liMainProgress = null;

        // Removing the listeners ends each view's reference to the activity through the captured
        // target; the kept view fields are nulled right after.
        viewTxFmcgCreate.setOnClickListener(null);
        viewTxFmcgCreate = null;
        viewTxFmcgOldOrders.setOnClickListener(null);
        viewTxFmcgOldOrders = null;
        viewTxAgree.setOnClickListener(null);
        viewTxAgree = null;
    }
}
