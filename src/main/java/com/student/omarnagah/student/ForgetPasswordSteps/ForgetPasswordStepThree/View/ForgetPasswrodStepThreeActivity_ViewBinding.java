/*
 * Connects the reset screen's fields to their views and its two click handlers to the back icon
 * and the sign-in text. unbind later undoes every link that the constructor made.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswordStepThree.View;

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

public class ForgetPasswrodStepThreeActivity_ViewBinding implements Unbinder {
  private ForgetPasswrodStepThreeActivity target;

  private View ivNotificationView;
  private View tvSignInView;

  @UiThread
  public ForgetPasswrodStepThreeActivity_ViewBinding(ForgetPasswrodStepThreeActivity target) {
    // Uses the window's decor view as the root for all the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswrodStepThreeActivity_ViewBinding(final ForgetPasswrodStepThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    // The debouncing listener turns rapid repeated taps into a single call, so one double tap does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.etPasswordConfirmation, "field 'etPasswordConfirmation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSignIn, "method 'tvSignIn'");
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswrodStepThreeActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotification = null;
    target.ivHeader = null;
    target.tvLoginTitle = null;
    target.etPassword = null;
    target.etPasswordConfirmation = null;

    // Clearing the listeners drops their references to the activity.
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
  }
}
