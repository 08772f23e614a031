/*
 * A ButterKnife binder for TeachersDetailsActivity that resolves seven views under a root view
 * into the activity's fields. It attaches debounced click listeners to five of them, each calling
 * the activity method of the same name. The five clickable views are also kept here so unbind can
 * detach their listeners. unbind clears the fields and listeners once and rejects a second call.
 */
package com.student.omarnagah.student.Student.TeacherDetails.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class TeachersDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private TeachersDetailsActivity target;

  private View ivNotificationView;

  private View relativeMyExamsView;

  private View relativeMyDocumentsView;

  private View relativeMyDegreesView;

  private View relativeMyAbscentView;

  @UiThread
  public TeachersDetailsActivity_ViewBinding(TeachersDetailsActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersDetailsActivity_ViewBinding(final TeachersDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Each clickable view is looked up once, cast into the activity field, stored locally and
    // given its listener, so the field and the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeMyExams, "field 'relativeMyExams' and method 'relativeMyExams'");
    target.relativeMyExams = Utils.castView(view, R.id.relativeMyExams, "field 'relativeMyExams'", RelativeLayout.class);
    relativeMyExamsView = view;
    // Debouncing matters here because each handler starts an activity; a double tap would
    // otherwise launch MyExamsActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeMyExams();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeMyDocuments, "field 'relativeMyDocuments' and method 'relativeMyDocuments'");
    target.relativeMyDocuments = Utils.castView(view, R.id.relativeMyDocuments, "field 'relativeMyDocuments'", RelativeLayout.class);
    relativeMyDocumentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeMyDocuments();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeMyDegrees, "field 'relativeMyDegrees' and method 'relativeMyDegrees'");
    target.relativeMyDegrees = Utils.castView(view, R.id.relativeMyDegrees, "field 'relativeMyDegrees'", RelativeLayout.class);
    relativeMyDegreesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeMyDegrees();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeMyAbscent, "field 'relativeMyAbscent' and method 'relativeMyAbscent'");
    target.relativeMyAbscent = Utils.castView(view, R.id.relativeMyAbscent, "field 'relativeMyAbscent'", RelativeLayout.class);
    relativeMyAbscentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeMyAbscent();
      }
    });
    // ivHeader is looked up last and gets no listener. If it is missing or has the wrong type, the
    // constructor throws after the earlier fields and listeners are already set.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersDetailsActivity target = this.target;
    // Detects a repeated unbind through the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNotification = null;
    target.relativeMyExams = null;
    target.relativeMyDocuments = null;
    target.relativeMyDegrees = null;
    target.relativeMyAbscent = null;
    target.ivHeader = null;

    // Listeners are removed because each anonymous listener captures the activity through the
    // final target parameter.
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
    relativeMyExamsView.setOnClickListener(null);
    relativeMyExamsView = null;
    relativeMyDocumentsView.setOnClickListener(null);
    relativeMyDocumentsView = null;
    relativeMyDegreesView.setOnClickListener(null);
    relativeMyDegreesView = null;
    relativeMyAbscentView.setOnClickListener(null);
    relativeMyAbscentView = null;
  }
}
