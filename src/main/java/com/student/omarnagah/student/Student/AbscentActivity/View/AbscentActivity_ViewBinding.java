/*
 * Fills AbscentActivity's bound view fields by their ids and connects the ivNotification click to
 * the activity's ivNotification method. unbind empties those fields and removes the click
 * listener; it may be called only once.
 */
package com.student.omarnagah.student.Student.AbscentActivity.View;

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

public class AbscentActivity_ViewBinding implements Unbinder {
  private AbscentActivity target;

  private View view2131296551;

  @UiThread
  public AbscentActivity_ViewBinding(AbscentActivity target) {
    // Looks views up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbscentActivity_ViewBinding(final AbscentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from the layout or the view is of another
    // type, so a layout change shows up at bind time.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
    target.rvAbsent = Utils.findRequiredViewAsType(source, R.id.rvAbsent, "field 'rvAbsent'", ShimmerRecyclerView.class);
    target.relativeBMB = Utils.findRequiredViewAsType(source, R.id.rlBMB, "field 'relativeBMB'", RelativeLayout.class);
    target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener later.
    view2131296551 = view;
    // The debouncing listener ignores a second click that comes in before the first one has been
    // handled, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbscentActivity target = this.target;
    // A second unbind finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.bmb = null;
    target.rvAbsent = null;
    target.relativeBMB = null;
    target.relativeNoData = null;
    target.ivNotification = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
