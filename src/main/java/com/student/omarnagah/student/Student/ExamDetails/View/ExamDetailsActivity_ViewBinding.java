/*
 * Connects ExamDetailsActivity's annotated fields to views by id and routes taps on tvAssure and
 * ivNotification to the activity's handler methods. ButterKnife.bind(this) in onCreate creates it
 * and searches the window's decor view, so setContentView must run first. unbind reverses every
 * step and may run only once.
 */
package com.student.omarnagah.student.Student.ExamDetails.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

import nl.dionsegijn.konfetti.KonfettiView;

public class ExamDetailsActivity_ViewBinding implements Unbinder {
  private ExamDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View tvAssureView;

  private View ivNotificationView;

  @UiThread
  public ExamDetailsActivity_ViewBinding(ExamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDetailsActivity_ViewBinding(final ExamDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.rvExamDetails = Utils.findRequiredViewAsType(source, R.id.rvExamDetails, "field 'rvExamDetails'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.viewKonfetti = Utils.findRequiredViewAsType(source, R.id.viewKonfetti, "field 'viewKonfetti'", KonfettiView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tvAssure, "field 'tvAssure' and method 'tvAssure'");
    target.tvAssure = Utils.castView(view, R.id.tvAssure, "field 'tvAssure'", TextView.class);
    tvAssureView = view;
    // DebouncingOnClickListener ignores further taps until the main thread next runs, so a quick
    // double tap calls tvAssure once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAssure();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity holds no views after unbinding.
    target.ivHeader = null;
    target.rvExamDetails = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.viewKonfetti = null;
    target.tvAssure = null;
    target.ivNotification = null;

    // Removing the listeners drops their reference to the activity.
    tvAssureView.setOnClickListener(null);
    tvAssureView = null;
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
  }
}
