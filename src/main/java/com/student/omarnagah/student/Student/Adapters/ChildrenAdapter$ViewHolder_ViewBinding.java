/*
 * Binds the single tvName view of a child row into ChildrenAdapter.ViewHolder, throwing with
 * "field 'tvName'" in the message if the id is missing or not a TextView. unbind clears the target
 * reference before nulling tvName, so calling it twice throws IllegalStateException.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class ChildrenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildrenAdapter.ViewHolder target;

  @UiThread
  public ChildrenAdapter$ViewHolder_ViewBinding(ChildrenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildrenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
