/*
 * Wires the views of one exam question row into ExamDetailsMainAdapter.ViewHolder and clears them
 * again on unbind. The constructor looks each view up by id under source and assigns it to the
 * holder's field. unbind drops the holder reference first, so a second call finds null and throws.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class ExamDetailsMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamDetailsMainAdapter.ViewHolder target;

  @UiThread
  public ExamDetailsMainAdapter$ViewHolder_ViewBinding(ExamDetailsMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if source lacks the id or the
    // view is not of the given class, so the row layout must hold all four ids.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rvAnswers, "field 'rvAnswers'", RecyclerView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tvDegree, "field 'tvDegree'", TextView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etAnswer, "field 'etAnswer'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailsMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.rvAnswers = null;
    target.tvDegree = null;
    target.etAnswer = null;
  }
}
