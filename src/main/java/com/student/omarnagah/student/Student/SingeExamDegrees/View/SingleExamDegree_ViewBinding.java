/*
 * Connects SingleExamDegree to its layout. The constructor finds rvSubjects and tvDone under a
 * root view, stores the list in the activity's field and routes tvDone clicks to the activity's
 * tvDone method. unbind undoes both links.
 */
package com.student.omarnagah.student.Student.SingeExamDegrees.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.R;

public class SingleExamDegree_ViewBinding implements Unbinder {
  private SingleExamDegree target;

  private View tvDoneView;

  @UiThread
  public SingleExamDegree_ViewBinding(SingleExamDegree target) {
    // The window's decor view is used as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleExamDegree_ViewBinding(final SingleExamDegree target, View source) {
    this.target = target;

    View view;
    // If the id is not found, this throws, and the message names the field.
    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", ShimmerRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'tvDone'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleExamDegree target = this.target;
    // target is cleared right after this check, so a second call to unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubjects = null;

    // Removing the listener drops the view's reference back to the activity.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
