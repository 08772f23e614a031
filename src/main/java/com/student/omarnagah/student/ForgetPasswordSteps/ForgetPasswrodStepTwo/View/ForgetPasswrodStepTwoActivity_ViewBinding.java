/*
 * Connects ForgetPasswrodStepTwoActivity to its layout by looking up each annotated view by id and
 * storing it in the matching field. Clicks on the back icon, the sign-in view and the
 * delivery-code view are routed to the activity's methods of the same names. unbind reverses all
 * of this and may run only once.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.View;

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

/**
 * Holds the activity until unbind so the fields can be cleared; a null target marks the bindings
 * as released.
 */
public class ForgetPasswrodStepTwoActivity_ViewBinding implements Unbinder {
  private ForgetPasswrodStepTwoActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity's fields are
   * nulled.
   */
  private View view2131296551;

  private View view2131296919;

  private View view2131296877;

  @UiThread
  public ForgetPasswrodStepTwoActivity_ViewBinding(ForgetPasswrodStepTwoActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswrodStepTwoActivity_ViewBinding(final ForgetPasswrodStepTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    view2131296551 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSignIn, "field 'tvSignIn' and method 'tvSignIn'");
    target.tvSignIn = Utils.castView(view, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSignIn();
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDeliverCode, "field 'tvDeliverCode' and method 'tvDeliverCode'");
    target.tvDeliverCode = Utils.castView(view, R.id.tvDeliverCode, "field 'tvDeliverCode'", TextView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDeliverCode();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswrodStepTwoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotification = null;
    target.ivHeader = null;
    target.etCode = null;
    target.tvSignIn = null;
    target.tvLoginTitle = null;
    target.tvDeliverCode = null;
    target.tvTime = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
  }
}
