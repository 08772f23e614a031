/*
 * Connects MyTeachersActivity's view fields to the views with matching ids under a root view, and
 * routes clicks on the ivNotification view to the activity's ivNotification method. Each lookup
 * goes through butterknife's Utils helpers, which fail when a required id is absent or the view
 * has the wrong type. unbind reverses this: it clears every field, detaches the click listener and
 * rejects a second call.
 */
package com.student.omarnagah.student.Student.MyTeachers.View;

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
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.R;

public class MyTeachersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyTeachersActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field itself is cleared.
   */
  private View ivNotificationView;

  @UiThread
  public MyTeachersActivity_ViewBinding(MyTeachersActivity target) {
    // This form searches the whole window through its decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeachersActivity_ViewBinding(final MyTeachersActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", SliderLayout.class);
    target.rvMyNotes = Utils.findRequiredViewAsType(source, R.id.rvMyNotes, "field 'rvMyNotes'", ShimmerRecyclerView.class);
    target.veilLayout = Utils.findRequiredViewAsType(source, R.id.veilLayout, "field 'veilLayout'", VeilLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button_expandable, "field 'button'", AllAngleExpandableButton.class);
    target.tvTeachersTitle = Utils.findRequiredViewAsType(source, R.id.tvTeachersTitle, "field 'tvTeachersTitle'", TextView.class);
    // Fetched first as a plain View because the same view serves both the field and the click
    // handler; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    // The debouncing listener ignores a click that comes in while an earlier one is still being
    // handled, so a rapid double tap makes one ivNotification call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeachersActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.bmb = null;
    target.sliderLayout = null;
    target.rvMyNotes = null;
    target.veilLayout = null;
    target.button = null;
    target.tvTeachersTitle = null;
    target.ivNotification = null;
    target.relativeNoData = null;
    target.tvTitle = null;

    // Removing the listener drops its reference to the activity, which it holds through target.
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
  }
}
