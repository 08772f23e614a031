/*
 * Connects NotificationsActivity's annotated fields to views found in a source view, and wires the
 * ivNotification click to the activity's ivNotification method. unbind reverses this by clearing
 * each field and removing the click listener, and it may run only once.
 */
package com.student.omarnagah.student.Notifications.View;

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

public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  private View view2131296551;

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // With no source given, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsActivity_ViewBinding(final NotificationsActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rvNotifications, "field 'rvNotifications'", ShimmerRecyclerView.class);
    target.relativeBMB = Utils.findRequiredViewAsType(source, R.id.relativeBMB, "field 'relativeBMB'", RelativeLayout.class);
    // The raw view is fetched before casting so it can be kept in view2131296551 and have its
    // listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    view2131296551 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after a click, so a quick double tap calls ivNotification once.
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
    NotificationsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.bmb = null;
    target.rvNotifications = null;
    target.relativeBMB = null;
    target.ivNotification = null;
    target.relativeNoData = null;

    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
