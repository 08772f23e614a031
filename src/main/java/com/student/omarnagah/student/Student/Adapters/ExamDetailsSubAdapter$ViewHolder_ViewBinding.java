/*
 * Wires the two views of one answer row into ExamDetailsSubAdapter.ViewHolder and clears them on
 * unbind. The constructor looks each view up by id under source. unbind nulls the holder reference
 * first, so a second call throws.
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

public class ExamDetailsSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamDetailsSubAdapter.ViewHolder target;

  @UiThread
  public ExamDetailsSubAdapter$ViewHolder_ViewBinding(ExamDetailsSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or holds a view of another class.
    target.ivCheckAnswer = Utils.findRequiredViewAsType(source, R.id.ivCheckAnswer, "field 'ivCheckAnswer'", ImageView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailsSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckAnswer = null;
    target.tvAnswer = null;
  }
}
