/*
 * Connects the step-one activity's view fields to views in its layout and wires the back icon and
 * the sign-in text to the activity's click methods. The constructor looks up each view by id under
 * the given root, or under the window's decor view in the one-argument form. unbind reverses every
 * assignment, and the two clickable views are kept in fields so their listeners can be removed
 * then.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepOne.View;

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

public class ForgetPasswordStepOneActivity_ViewBinding implements Unbinder {
  private ForgetPasswordStepOneActivity target;

  private View ivNotificationView;
  private View tvSignInView;

  @UiThread
  public ForgetPasswordStepOneActivity_ViewBinding(ForgetPasswordStepOneActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordStepOneActivity_ViewBinding(final ForgetPasswordStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that names this description if the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    // The debouncing listener ignores rapid repeat taps and forwards each accepted click to the
    // activity's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSignIn, "field 'tvSignIn' and method 'tvSignIn'");
    target.tvSignIn = Utils.castView(view, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignIn();
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordStepOneActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotification = null;
    target.ivHeader = null;
    target.etPhoneNumber = null;
    target.tvSignIn = null;
    target.tvLoginTitle = null;

    // The anonymous listeners keep a reference to the activity, so removing them lets it be
    // released.
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
  }
}
