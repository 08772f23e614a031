/*
 * Binds DegreesActivity's annotated fields to views from its layout and wires the click on
 * ivNotification, then undoes both in unbind. The one-argument constructor looks the views up in
 * the window's decor view, so setContentView must already have run. Each lookup requires the view
 * to exist and to have the declared type, or binding fails at once.
 */
package com.student.omarnagah.student.Student.Degrees.View;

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

public class DegreesActivity_ViewBinding implements Unbinder {
  private DegreesActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131296551;

  @UiThread
  public DegreesActivity_ViewBinding(DegreesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DegreesActivity_ViewBinding(final DegreesActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
    target.rvDegrees = Utils.findRequiredViewAsType(source, R.id.rvDegrees, "field 'rvDegrees'", ShimmerRecyclerView.class);
    target.relativeBMB = Utils.findRequiredViewAsType(source, R.id.rlDegrees, "field 'relativeBMB'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    view2131296551 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivNotification();
      }
    });
    target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DegreesActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.ivHeader = null;
    target.bmb = null;
    target.rvDegrees = null;
    target.relativeBMB = null;
    target.ivNotification = null;
    target.relativeNoData = null;

    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
