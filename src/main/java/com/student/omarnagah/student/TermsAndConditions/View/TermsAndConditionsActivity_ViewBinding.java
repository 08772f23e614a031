/*
 * Connects TermsAndConditionsActivity's three annotated fields to their views and routes clicks on
 * the back icon to its ivNotification method; unbind reverses all of it. The one-argument
 * constructor searches the activity's decor view, so it works only after the content view is set.
 */
package com.student.omarnagah.student.TermsAndConditions.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  private View view2131296551;

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(final TermsAndConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // mismatch shows up at bind time rather than later.
    target.tvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tvTermsAndConditions, "field 'tvTermsAndConditions'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    // The clicked view is kept so unbind can detach its listener.
    view2131296551 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTermsAndConditions = null;
    target.ivHeader = null;
    target.ivNotification = null;

    // Removing the listener drops its reference to the target activity.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
