/*
 * Connects MyDocumentsActivity's view fields and its one click handler to the inflated layout, and
 * later releases them. The constructor looks up each id under the source view, casts it to the
 * field's type and assigns it to the activity. The ivNotification view is also stored here, and
 * its listener forwards clicks to the activity's method of the same name. unbind may succeed only
 * once: it nulls the target and every bound field, then detaches the stored listener.
 */
package com.student.omarnagah.student.Student.MyDocuments.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.R;

public class MyDocumentsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and a null value marks the bindings as cleared.
   */
  private MyDocumentsActivity target;

  /**
   * Keeps the only clickable view so that unbind can remove its listener.
   */
  private View ivNotificationView;

  @UiThread
  public MyDocumentsActivity_ViewBinding(MyDocumentsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDocumentsActivity_ViewBinding(final MyDocumentsActivity target, View source) {
    this.target = target;

    View view;
    // Looking up the view first and casting it separately keeps the raw view for the listener; a
    // missing id fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    // The debouncing listener filters out rapid repeat clicks before calling the activity through
    // the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", SliderLayout.class);
    target.rvMyNotes = Utils.findRequiredViewAsType(source, R.id.rvMyNotes, "field 'rvMyNotes'", ShimmerRecyclerView.class);
    target.veilLayout = Utils.findRequiredViewAsType(source, R.id.veilLayout, "field 'veilLayout'", VeilLayout.class);
    target.tvTeachersTitle = Utils.findRequiredViewAsType(source, R.id.tvTeachersTitle, "field 'tvTeachersTitle'", TextView.class);
    target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDocumentsActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotification = null;
    target.ivHeader = null;
    target.sliderLayout = null;
    target.rvMyNotes = null;
    target.veilLayout = null;
    target.tvTeachersTitle = null;
    target.relativeNoData = null;

    // Removing the listener releases the anonymous class that still references the activity.
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
  }
}
