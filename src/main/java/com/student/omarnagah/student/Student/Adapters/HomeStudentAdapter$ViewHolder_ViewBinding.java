/*
 * Wires the subject image and name views of one card into HomeStudentAdapter.ViewHolder and clears
 * them on unbind. unbind nulls the holder reference first, so calling it twice throws.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class HomeStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeStudentAdapter.ViewHolder target;

  @UiThread
  public HomeStudentAdapter$ViewHolder_ViewBinding(HomeStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the item layout lacks the id or the view is not an ImageView.
    // The next line does the same for the TextView.
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.ivSubject, "field 'ivSubject'", ImageView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tvSubjectName, "field 'tvSubjectName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubject = null;
    target.tvSubjectName = null;
  }
}
