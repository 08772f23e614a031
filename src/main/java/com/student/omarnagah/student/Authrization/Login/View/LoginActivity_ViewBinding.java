package com.student.omarnagah.student.Authrization.Login.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivStudentView;
  private View ivParentView;
  private View ivTeacherView;
  private View tvSignInView;
  private View tvForgetPasswordView;
  private View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivStudent, "field 'ivStudent' and method 'ivType'");
    target.ivStudent = Utils.castView(view, R.id.ivStudent, "field 'ivStudent'", ImageView.class);
    ivStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivParent, "field 'ivParent' and method 'ivType'");
    target.ivParent = Utils.castView(view, R.id.ivParent, "field 'ivParent'", ImageView.class);
    ivParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTeacher, "field 'ivTeacher' and method 'ivType'");
    target.ivTeacher = Utils.castView(view, R.id.ivTeacher, "field 'ivTeacher'", ImageView.class);
    ivTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignIn, "method 'tvSignIn'");
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'tvForgetPassword'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'tvRegister'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvLoginTitle = null;
    target.etPhoneNumber = null;
    target.etPassword = null;
    target.ivStudent = null;
    target.ivParent = null;
    target.ivTeacher = null;

    ivStudentView.setOnClickListener(null);
    ivStudentView = null;
    ivParentView.setOnClickListener(null);
    ivParentView = null;
    ivTeacherView.setOnClickListener(null);
    ivTeacherView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
