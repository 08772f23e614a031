/*
 * Connects HomeActivity's view fields and click handlers to its inflated layout, and later
 * releases them. The constructor looks up each view by id under a source view, casts it to the
 * field's type and assigns it to the activity. Five views also get click listeners that call the
 * activity's method of the same name. Those clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind may succeed only once: it clears the
 * target, nulls every bound activity field and then removes the listeners.
 */
package com.student.omarnagah.student.Student.Home.View;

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
import com.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.gms.ads.AdView;
import com.nightonke.boommenu.BoomMenuButton;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private HomeActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the activity field alone would
   * not be enough for views bound only to a method.
   */
  private View ivChangeLanguageView;

  private View ivRequestsOrLogOutOrSearchView;

  private View circleViewForStreamingView;

  private View ivNotificationView;

  private View ivContactUsView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole window through its decor view, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", SliderLayout.class);
    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", ShimmerRecyclerView.class);
    target.veilLayout = Utils.findRequiredViewAsType(source, R.id.veilLayout, "field 'veilLayout'", VeilLayout.class);
    target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    // The lookup and the cast are split so the raw view can be stored for the listener; the
    // description names both the field and the method for the error message raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ivChangeLanguage, "field 'ivChangeLanguage' and method 'ivChangeLanguage'");
    target.ivChangeLanguage = Utils.castView(view, R.id.ivChangeLanguage, "field 'ivChangeLanguage'", ImageView.class);
    ivChangeLanguageView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to the activity
    // through the captured final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivChangeLanguage();
      }
    });
    target.relativeBMB = Utils.findRequiredViewAsType(source, R.id.relativeBMB, "field 'relativeBMB'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRequestsOrLogOutOrSearch, "field 'ivRequestsOrLogOutOrSearch' and method 'ivRequestsOrLogOutOrSearch'");
    target.ivRequestsOrLogOutOrSearch = Utils.castView(view, R.id.ivRequestsOrLogOutOrSearch, "field 'ivRequestsOrLogOutOrSearch'", ImageView.class);
    ivRequestsOrLogOutOrSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRequestsOrLogOutOrSearch();
      }
    });
    target.tvTeachersTitle = Utils.findRequiredViewAsType(source, R.id.tvTeachersTitle, "field 'tvTeachersTitle'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.circleViewForStreaming, "field 'circleViewForStreaming' and method 'circleViewForStreaming'");
    target.circleViewForStreaming = Utils.castView(view, R.id.circleViewForStreaming, "field 'circleViewForStreaming'", CircleView.class);
    circleViewForStreamingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleViewForStreaming();
      }
    });
    // The activity has no field for this view, only a handler method, so the view is found without
    // a cast and kept here alone.
    view = Utils.findRequiredView(source, R.id.ivNotification, "method 'ivNotification'");
    ivNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivContactUs, "method 'ivContactUs'");
    ivContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivContactUs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    target.sliderLayout = null;
    target.rvSubjects = null;
    target.veilLayout = null;
    target.bmb = null;
    target.ivHeader = null;
    target.ivChangeLanguage = null;
    target.relativeBMB = null;
    target.ivRequestsOrLogOutOrSearch = null;
    target.tvTeachersTitle = null;
    target.adView = null;
    target.circleViewForStreaming = null;

    // Detaching each listener drops the anonymous class that holds the activity, so the views no
    // longer reference it.
    ivChangeLanguageView.setOnClickListener(null);
    ivChangeLanguageView = null;
    ivRequestsOrLogOutOrSearchView.setOnClickListener(null);
    ivRequestsOrLogOutOrSearchView = null;
    circleViewForStreamingView.setOnClickListener(null);
    circleViewForStreamingView = null;
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
    ivContactUsView.setOnClickListener(null);
    ivContactUsView = null;
  }
}
