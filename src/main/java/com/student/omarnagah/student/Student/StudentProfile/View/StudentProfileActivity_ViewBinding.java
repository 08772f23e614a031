/*
 * Wires StudentProfileActivity's view fields and click handlers to its layout in ButterKnife's
 * style. The constructor looks up each required view by id, casts it, stores it in the activity,
 * and attaches debouncing listeners that call the activity's handler methods. The four clickable
 * views are also kept here so unbind can detach their listeners. unbind clears every reference and
 * may run only once.
 */
package com.student.omarnagah.student.Student.StudentProfile.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class StudentProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private StudentProfileActivity target;

  private View viewTvUpdateProfile;

  private View viewIvNotification;

  private View viewTvChange;

  private View viewTvEdit;

  @UiThread
  public StudentProfileActivity_ViewBinding(StudentProfileActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentProfileActivity_ViewBinding(final StudentProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.etStudentName, "field 'etStudentName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.spCity, "field 'spCity'", Spinner.class);
    target.spGovernment = Utils.findRequiredViewAsType(source, R.id.spGovernment, "field 'spGovernment'", Spinner.class);
    target.spRegion = Utils.findRequiredViewAsType(source, R.id.spRegion, "field 'spRegion'", Spinner.class);
    target.spTypeOfEducation = Utils.findRequiredViewAsType(source, R.id.spTypeOfEducation, "field 'spTypeOfEducation'", Spinner.class);
    target.spEducationalLevel = Utils.findRequiredViewAsType(source, R.id.spEducationalLevel, "field 'spEducationalLevel'", Spinner.class);
    // tvSignIn is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvSignIn, "field 'tvUpdateProfile' and method 'tvUpdateProfile'");
    target.tvUpdateProfile = Utils.castView(view, R.id.tvSignIn, "field 'tvUpdateProfile'", TextView.class);
    viewTvUpdateProfile = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, then calls
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpdateProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivBack' and method 'ivNotification'");
    target.ivBack = Utils.castView(view, R.id.ivNotification, "field 'ivBack'", ImageView.class);
    viewIvNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
    target.tvLoginTitle2 = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle2, "field 'tvLoginTitle2'", TextView.class);
    // tvChange and tvEdit bind only a method, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tvChange, "method 'tvChange'");
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "method 'tvEdit'");
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentProfileActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding marked as cleared even if a later step fails.
    this.target = null;

    target.etStudentName = null;
    target.etPhoneNumber = null;
    target.etEmail = null;
    target.spCity = null;
    target.spGovernment = null;
    target.spRegion = null;
    target.spTypeOfEducation = null;
    target.spEducationalLevel = null;
    target.tvUpdateProfile = null;
    target.ivBack = null;
    target.ivHeader = null;
    target.tvLoginTitle = null;
    target.tvLoginTitle2 = null;

    // Removing each listener drops the view's hold on the anonymous listener, which references the
    // activity.
    viewTvUpdateProfile.setOnClickListener(null);
    viewTvUpdateProfile = null;
    viewIvNotification.setOnClickListener(null);
    viewIvNotification = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
