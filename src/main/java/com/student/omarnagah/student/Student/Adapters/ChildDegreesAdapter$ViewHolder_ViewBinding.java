/*
 * Binds the name, degree and date text views of an exam row into ChildDegreesAdapter.ViewHolder
 * and clears them later. Each lookup under source throws if the id is absent or the view is not a
 * TextView, with the field named in the message. unbind nulls target before the views, so a
 * repeated call throws.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class ChildDegreesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildDegreesAdapter.ViewHolder target;

  @UiThread
  public ChildDegreesAdapter$ViewHolder_ViewBinding(ChildDegreesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tvDegree, "field 'tvDegree'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  /**
   * Overrides of unbind in subclasses are required to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChildDegreesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDegree = null;
    target.tvDate = null;
  }
}
