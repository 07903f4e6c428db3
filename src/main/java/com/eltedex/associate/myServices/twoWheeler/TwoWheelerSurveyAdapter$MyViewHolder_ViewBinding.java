/*
 * Wires TwoWheelerSurveyAdapter.MyViewHolder's question and answer TextViews to one inflated row
 * and nulls them again on unbind. A missing id or a view that is not a TextView makes construction
 * throw.
 */
package com.eltedex.associate.myServices.twoWheeler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltedex.associate.R;

public class TwoWheelerSurveyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TwoWheelerSurveyAdapter.MyViewHolder target;

  public TwoWheelerSurveyAdapter$MyViewHolder_ViewBinding(TwoWheelerSurveyAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txQuestion = Utils.findRequiredViewAsType(source, R.id.txQuestion, "field 'txQuestion'", TextView.class);
    target.txAnswer = Utils.findRequiredViewAsType(source, R.id.txAnswer, "field 'txAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoWheelerSurveyAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txQuestion = null;
    target.txAnswer = null;
  }
}
