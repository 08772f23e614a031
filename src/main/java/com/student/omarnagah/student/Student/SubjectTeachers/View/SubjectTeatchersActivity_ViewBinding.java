/*
 * Binds the views of SubjectTeatchersActivity to its fields and wires five click targets to its
 * methods, serving as the ButterKnife Unbinder for that activity. The constructor looks up each
 * view by resource id under a root view. It assigns the view to an activity field, or keeps it
 * only locally when the view just needs a click handler, and installs debounced listeners that
 * call back into the activity. unbind undoes all of this once: it clears the fields, detaches
 * every listener and drops its own references.
 */
package com.student.omarnagah.student.Student.SubjectTeachers.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.nightonke.boommenu.BoomMenuButton;
import com.student.omarnagah.student.R;

public class SubjectTeatchersActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SubjectTeatchersActivity target;

  /**
   * Held only so unbind can remove the click listener; the other four View fields below exist for
   * the same reason.
   */
  private View ivNotificationView;

  private View ivSearchView;

  private View ivFilterView;

  private View ivSearchInRelativeView;

  private View ivFilterLocationView;

  @UiThread
  public SubjectTeatchersActivity_ViewBinding(SubjectTeatchersActivity target) {
    // The window's decor view is the search root, so every id must exist in the activity's layout
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectTeatchersActivity_ViewBinding(final SubjectTeatchersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
    target.rvTeachers = Utils.findRequiredViewAsType(source, R.id.rvTeachers, "field 'rvTeachers'", RecyclerView.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.sliderLayout, "field 'sliderLayout'", SliderLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.relativeSearch = Utils.findRequiredViewAsType(source, R.id.relativeSearch, "field 'relativeSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.relativeBMB = Utils.findRequiredViewAsType(source, R.id.relativeBMB, "field 'relativeBMB'", RelativeLayout.class);
    target.tvTeachersTitle = Utils.findRequiredViewAsType(source, R.id.tvTeachersTitle, "field 'tvTeachersTitle'", TextView.class);
    // ivNotification is both a field and a click target, so the view is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
    // This view and the next three have no matching activity field; only the local reference is
    // stored, so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFilter, "method 'ivFilter'");
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearchInRelative, "method 'ivSearchInRelative'");
    ivSearchInRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearchInRelative();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFilterLocation, "method 'ivFilterLocation'");
    ivFilterLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivFilterLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTeatchersActivity target = this.target;
    // A second unbind fails here instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used even if a later step throws.
    this.target = null;

    target.ivHeader = null;
    target.bmb = null;
    target.rvTeachers = null;
    target.sliderLayout = null;
    target.tvTitle = null;
    target.relativeSearch = null;
    target.etSearch = null;
    target.relativeBMB = null;
    target.tvTeachersTitle = null;
    target.ivNotification = null;
    target.scrollView = null;
    target.relativeNoData = null;

    // Each anonymous listener captures the activity, so leaving it attached would keep the
    // activity reachable from these views.
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivSearchInRelativeView.setOnClickListener(null);
    ivSearchInRelativeView = null;
    ivFilterLocationView.setOnClickListener(null);
    ivFilterLocationView = null;
  }
}
