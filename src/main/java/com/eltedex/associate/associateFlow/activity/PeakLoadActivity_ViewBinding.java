/*
 * Binds a PeakLoadActivity to its layout with ButterKnife and later releases that binding. The
 * constructor looks up each required view by resource id inside a source view and stores it in the
 * activity's fields. It also attaches debouncing click listeners that forward taps to
 * editSelectedDates, onSubmit, dataError and networkError. The four clicked views are kept in this
 * object so unbind can detach their listeners. unbind clears everything and may succeed only once
 * per instance.
 */
package com.eltedex.associate.associateFlow.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applandeo.materialcalendarview.CalendarView;
import com.eltedex.associate.R;

public class PeakLoadActivity_ViewBinding implements Unbinder {
  private PeakLoadActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the other three view fields.
   */
  private View btEditView;

  private View btSubmitView;

  private View liDataErrorView;

  private View liNetworkErrorView;

  public PeakLoadActivity_ViewBinding(PeakLoadActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PeakLoadActivity_ViewBinding(final PeakLoadActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, so the layout and
    // these fields must stay in step.
    target.radioEveryday = Utils.findRequiredViewAsType(source, R.id.radioEveryday, "field 'radioEveryday'", RadioButton.class);
    target.radioSelectday = Utils.findRequiredViewAsType(source, R.id.radioSelectday, "field 'radioSelectday'", RadioButton.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btEdit, "field 'btEdit' and method 'editSelectedDates'");
    target.btEdit = Utils.castView(view, R.id.btEdit, "field 'btEdit'", Button.class);
    btEditView = view;
    // The debouncing listener swallows rapid repeat taps, so editSelectedDates runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editSelectedDates();
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onSubmit'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
    target.content_empty_view = Utils.findRequiredView(source, R.id.content_empty_view, "field 'content_empty_view'");
    target.content_network_view = Utils.findRequiredView(source, R.id.content_network_view, "field 'content_network_view'");
    target.liProgress = Utils.findRequiredViewAsType(source, R.id.liProgress, "field 'liProgress'", LinearLayout.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txNote = Utils.findRequiredViewAsType(source, R.id.txNote, "field 'txNote'", TextView.class);
    // No activity field receives this view; it is found only to attach the dataError handler,
    // which gets the tapped view.
    view = Utils.findRequiredView(source, R.id.liDataError, "method 'dataError'");
    liDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataError(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liNetworkError, "method 'networkError'");
    liNetworkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.networkError(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeakLoadActivity target = this.target;
    // A second unbind call reaches this check because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioEveryday = null;
    target.radioSelectday = null;
    target.calendarView = null;
    target.btEdit = null;
    target.radioGroup = null;
    target.btSubmit = null;
    target.content_empty_view = null;
    target.content_network_view = null;
    target.liProgress = null;
    target.txTitle = null;
    target.txNote = null;

    // Removing listeners drops the anonymous classes' references to the activity, letting it be
    // collected.
    btEditView.setOnClickListener(null);
    btEditView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    liDataErrorView.setOnClickListener(null);
    liDataErrorView = null;
    liNetworkErrorView.setOnClickListener(null);
    liNetworkErrorView = null;
  }
}
