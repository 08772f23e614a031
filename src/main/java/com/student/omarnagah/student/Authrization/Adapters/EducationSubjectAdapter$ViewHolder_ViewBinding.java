package com.student.omarnagah.student.Authrization.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class EducationSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EducationSubjectAdapter.ViewHolder target;

  @UiThread
  public EducationSubjectAdapter$ViewHolder_ViewBinding(EducationSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationSubjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
