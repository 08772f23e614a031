/*
 * Connects MyExamsActivity's annotated fields to their views and its back click to the
 * ivNotification method. Each view is looked up by id under a root view, cast and stored in the
 * activity. unbind clears those fields and detaches the click listener, and the stored target
 * makes a second unbind fail.
 */
package com.student.omarnagah.student.Student.MyExams.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.nightonke.boommenu.BoomMenuButton;
import com.student.omarnagah.student.R;

public class MyExamsActivity_ViewBinding implements Unbinder {
  private MyExamsActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target reference is
   * cleared.
   */
  private View view2131296551;

  @UiThread
  public MyExamsActivity_ViewBinding(MyExamsActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExamsActivity_ViewBinding(final MyExamsActivity target, View source) {
    this.target = target;

    View view;
    target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.rvExams = Utils.findRequiredViewAsType(source, R.id.rvExams, "field 'rvExams'", ShimmerRecyclerView.class);
    // Looked up as a plain view first, so the same reference can be cast for the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    view2131296551 = view;
    // The debouncing listener drops a tap that comes too soon after the previous one, then calls
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivNotification();
      }
    });
    target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExamsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmb = null;
    target.ivHeader = null;
    target.rvExams = null;
    target.ivNotification = null;
    target.relativeNoData = null;

    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
