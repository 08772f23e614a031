/*
 * Connects SearchForStudentActivity to its layout. The constructor finds each view by id, casts it
 * and stores it in the activity's field, then wires three clickable views to the activity's
 * handler methods. The one-argument constructor searches from the window's decor view. Views that
 * get listeners are also kept in private fields, so that unbind can detach those listeners and
 * null every bound field.
 */
package com.student.omarnagah.student.Student.SearchForStudent.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class SearchForStudentActivity_ViewBinding implements Unbinder {
  private SearchForStudentActivity target;

  private View ivSearchInRelativeView;

  private View tvSendRequestView;

  private View ivNotificationView;

  @UiThread
  public SearchForStudentActivity_ViewBinding(SearchForStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchForStudentActivity_ViewBinding(final SearchForStudentActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired methods throw when the id is absent from the layout, putting the quoted
    // description in the message, so a missing view fails at bind time and not on first use.
    target.etSearchPhone = Utils.findRequiredViewAsType(source, R.id.etSearchPhone, "field 'etSearchPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSearchInRelative, "field 'ivSearchInRelative' and method 'ivSearchInRelative'");
    target.ivSearchInRelative = Utils.castView(view, R.id.ivSearchInRelative, "field 'ivSearchInRelative'", ImageView.class);
    ivSearchInRelativeView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them, so a rapid double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearchInRelative();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendRequest, "field 'tvSendRequest' and method 'tvSendRequest'");
    target.tvSendRequest = Utils.castView(view, R.id.tvSendRequest, "field 'tvSendRequest'", TextView.class);
    tvSendRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSendRequest();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.relativeResult = Utils.findRequiredViewAsType(source, R.id.relativeResult, "field 'relativeResult'", RelativeLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchForStudentActivity target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released.
    this.target = null;

    target.etSearchPhone = null;
    target.ivSearchInRelative = null;
    target.tvSendRequest = null;
    target.tvPhone = null;
    target.tvName = null;
    target.relativeResult = null;
    target.ivHeader = null;
    target.ivNotification = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the click handlers.
    ivSearchInRelativeView.setOnClickListener(null);
    ivSearchInRelativeView = null;
    tvSendRequestView.setOnClickListener(null);
    tvSendRequestView = null;
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
  }
}
