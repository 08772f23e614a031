/*
 * Binds tvDate, tvSubject and tvTeacher of an absence row into ChildAbsentAdapter.ViewHolder and
 * clears them again. A missing id or a view that is not a TextView throws during construction,
 * naming the field. unbind first nulls the stored target, then the three views, so a second unbind
 * throws IllegalStateException.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class ChildAbsentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildAbsentAdapter.ViewHolder target;

  @UiThread
  public ChildAbsentAdapter$ViewHolder_ViewBinding(ChildAbsentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
  }

  /**
   * An override of unbind in a subclass must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChildAbsentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvSubject = null;
    target.tvTeacher = null;
  }
}
