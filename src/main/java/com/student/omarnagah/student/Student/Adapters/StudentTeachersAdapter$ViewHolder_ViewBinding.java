/*
 * Connects the six views of a teacher row holder (a date container, two images and three texts) to
 * their ids in the row view, and clears them on unbind. Construction fills every field from
 * source. Unbind may run once: it nulls the holder reference before clearing each field.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class StudentTeachersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentTeachersAdapter.ViewHolder target;

  @UiThread
  public StudentTeachersAdapter$ViewHolder_ViewBinding(StudentTeachersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has another type, so the row
    // layout must contain all six views.
    target.reltiveDate = Utils.findRequiredViewAsType(source, R.id.reltiveDate, "field 'reltiveDate'", RelativeLayout.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.ivTeacher, "field 'ivTeacher'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTeachersAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reltiveDate = null;
    target.ivTeacher = null;
    target.ivDownload = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvLive = null;
  }
}
