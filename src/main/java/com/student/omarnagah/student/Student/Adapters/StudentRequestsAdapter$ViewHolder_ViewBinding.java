/*
 * Connects the four text views of a request row holder to their ids in the row view, and later
 * clears them. The constructor looks up each id in source and stores the view in the matching
 * holder field. Unbind may run only once: it nulls the stored holder first and then each of the
 * fields.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class StudentRequestsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentRequestsAdapter.ViewHolder target;

  @UiThread
  public StudentRequestsAdapter$ViewHolder_ViewBinding(StudentRequestsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tvAccept, "field 'tvAccept'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentRequestsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAccept = null;
    target.tvStatus = null;
    target.tvRefuse = null;
  }
}
