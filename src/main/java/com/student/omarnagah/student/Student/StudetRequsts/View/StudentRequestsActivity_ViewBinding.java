/*
 * Links the activity's annotated fields to views in its layout, and its ic_back method to clicks
 * on ivNotification. unbind undoes both. Each field is found by id under a source view. The
 * clicked view is also kept in its own field, so unbind can detach its listener. Once unbind runs,
 * the activity's view fields are null.
 */
package com.student.omarnagah.student.Student.StudetRequsts.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.R;

public class StudentRequestsActivity_ViewBinding implements Unbinder {
  private StudentRequestsActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131296551;

  @UiThread
  public StudentRequestsActivity_ViewBinding(StudentRequestsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentRequestsActivity_ViewBinding(final StudentRequestsActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.rvRequests = Utils.findRequiredViewAsType(source, R.id.rvRequests, "field 'rvRequests'", ShimmerRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ic_back'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    view2131296551 = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap
    // calls ic_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ic_back();
      }
    });
    target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentRequestsActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.rvRequests = null;
    target.ivNotification = null;
    target.relativeNoData = null;

    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
