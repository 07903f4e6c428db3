/*
 * Binds the peak-load screen's layout, built from R.layout.act_peak_load, to typed fields. These
 * cover two buttons, a calendar, a radio group with its two options, a bottom container and two
 * text views. inflate creates the tree and calls bind. bind finds each view by ID in field order
 * and throws a NullPointerException naming the first ID it cannot find. A successful bind returns
 * an instance whose fields are all non-null.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.eltedex.associate.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActPeakLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final RadioButton radioEveryday;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioSelectday;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txTitle;

  /**
   * Only assigns fields; the null checks are done in bind.
   */
  private ActPeakLoadBinding(@NonNull RelativeLayout rootView, @NonNull Button btEdit,
      @NonNull Button btSubmit, @NonNull CalendarView calendarView,
      @NonNull LinearLayout liBottom, @NonNull RadioButton radioEveryday,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioSelectday, @NonNull TextView txNote,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btSubmit = btSubmit;
    this.calendarView = calendarView;
    this.liBottom = liBottom;
    this.radioEveryday = radioEveryday;
    this.radioGroup = radioGroup;
    this.radioSelectday = radioSelectday;
    this.txNote = txNote;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPeakLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPeakLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attaching, when requested, is done by the explicit
    // addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_peak_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPeakLoadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break here skips the return and lands on the throw, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.btEdit;
      Button btEdit = rootView.findViewById(id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The assignment casts to the imported library CalendarView type. A different view class
      // with this ID fails with ClassCastException rather than the missing-ID message.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.liBottom;
      LinearLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.radioEveryday;
      RadioButton radioEveryday = rootView.findViewById(id);
      if (radioEveryday == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Both radio buttons are looked up from the root directly, not through radioGroup, so they
      // are bound however the layout nests them.
      id = R.id.radioSelectday;
      RadioButton radioSelectday = rootView.findViewById(id);
      if (radioSelectday == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = rootView.findViewById(id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new ActPeakLoadBinding((RelativeLayout) rootView, btEdit, btSubmit, calendarView,
          liBottom, radioEveryday, radioGroup, radioSelectday, txNote, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
