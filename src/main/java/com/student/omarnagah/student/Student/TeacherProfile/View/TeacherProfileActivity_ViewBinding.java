/*
 * Connects TeacherProfileActivity's annotated fields and click handlers to the views in its
 * layout, and releases them again. The constructors look up each view by id, require it to exist
 * with the declared type, and attach click listeners that call ivBack and ivCall on the target.
 * unbind nulls every bound field and detaches both listeners; it works once per binding object.
 */
package com.student.omarnagah.student.Student.TeacherProfile.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.nightonke.boommenu.BoomMenuButton;
import com.student.omarnagah.student.R;

public class TeacherProfileActivity_ViewBinding implements Unbinder {
  private TeacherProfileActivity target;

  private View ivBackView;

  private View ivCallView;

  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong view type, so a layout
    // change breaks binding at once, not later as a null field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvTeacherNameToolbar = Utils.findRequiredViewAsType(source, R.id.tvTeacherNameToolbar, "field 'tvTeacherNameToolbar'", TextView.class);
    target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.ivTeacherPic, "field 'ivTeacherPic'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvSubjects = Utils.findRequiredViewAsType(source, R.id.tvSubjects, "field 'tvSubjects'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
    target.relativeBMB = Utils.findRequiredViewAsType(source, R.id.relativeBottom, "field 'relativeBMB'", RelativeLayout.class);
    // ivBack is both a field and a click target, so the plain view is found once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener after the target field has been nulled.
    ivBackView = view;
    // DebouncingOnClickListener lets repeated taps in quick succession trigger the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // ivCall has a click method but no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'ivCall'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProfileActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvTeacherNameToolbar = null;
    target.ivTeacherPic = null;
    target.tvTeacherName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvSubjects = null;
    target.ratingBar = null;
    target.bmb = null;
    target.relativeBMB = null;
    target.ivBack = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
