/*
 * Connects RegisterActivity's fields to the views of its layout, routes clicks on four views to
 * the activity's handler methods, and undoes both on unbind. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the activity. The four clickable views are
 * also kept here so unbind can detach their listeners. unbind may run only once, and the binding
 * holds the activity only until then.
 */
package com.student.omarnagah.student.Authrization.Register.View;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove them.
   * relativeRegisterAsATeacherView has no matching activity field.
   */
  private View tvSignInView;
  private View ivStudentView;
  private View ivParentView;
  private View relativeRegisterAsATeacherView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw, with the field named in
    // the message, instead of leaving the field null.
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.etStudentName, "field 'etStudentName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.spCity, "field 'spCity'", Spinner.class);
    target.spGovernment = Utils.findRequiredViewAsType(source, R.id.spGovernment, "field 'spGovernment'", Spinner.class);
    target.spRegion = Utils.findRequiredViewAsType(source, R.id.spRegion, "field 'spRegion'", Spinner.class);
    target.spTypeOfEducation = Utils.findRequiredViewAsType(source, R.id.spTypeOfEducation, "field 'spTypeOfEducation'", Spinner.class);
    target.spEducationalLevel = Utils.findRequiredViewAsType(source, R.id.spEducationalLevel, "field 'spEducationalLevel'", Spinner.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.etPasswordConfirmation, "field 'etPasswordConfirmation'", EditText.class);
    // A clickable view is looked up once, then cast for the activity field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSignIn, "field 'tvSignIn' and method 'tvSignIn'");
    target.tvSignIn = Utils.castView(view, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread re-enables clicking after the current one. This keeps a quick double tap
    // from calling tvSignIn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignIn();
      }
    });
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tvStudent, "field 'tvStudent'", TextView.class);
    target.tvParent = Utils.findRequiredViewAsType(source, R.id.tvParent, "field 'tvParent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivStudent, "field 'ivStudent' and method 'ivStudent'");
    target.ivStudent = Utils.castView(view, R.id.ivStudent, "field 'ivStudent'", ImageView.class);
    ivStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivStudent();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivParent, "field 'ivParent' and method 'ivParent'");
    target.ivParent = Utils.castView(view, R.id.ivParent, "field 'ivParent'", ImageView.class);
    ivParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivParent();
      }
    });
    // This view has only a click handler, so it is neither cast nor stored in the activity.
    view = Utils.findRequiredView(source, R.id.relativeRegisterAsATeacher, "method 'relativeRegisterAsATeacher'");
    relativeRegisterAsATeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeRegisterAsATeacher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.etStudentName = null;
    target.etPhoneNumber = null;
    target.etEmail = null;
    target.spCity = null;
    target.spGovernment = null;
    target.spRegion = null;
    target.spTypeOfEducation = null;
    target.spEducationalLevel = null;
    target.etPassword = null;
    target.etPasswordConfirmation = null;
    target.tvSignIn = null;
    target.tvStudent = null;
    target.tvParent = null;
    target.ivStudent = null;
    target.ivParent = null;

    // Removing the listeners stops the views from holding callbacks that call back into the
    // activity.
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    ivStudentView.setOnClickListener(null);
    ivStudentView = null;
    ivParentView.setOnClickListener(null);
    ivParentView = null;
    relativeRegisterAsATeacherView.setOnClickListener(null);
    relativeRegisterAsATeacherView = null;
  }
}
