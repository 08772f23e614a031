/*
 * Connects ReaderActivity's four view fields to the views with matching ids, taken from the
 * window's decor view by default. The back icon also gets a click listener that calls
 * ivNotification(). unbind nulls these fields and removes that listener, and it may run only once.
 */
package com.student.omarnagah.student.Reader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.student.omarnagah.student.R;

public class ReaderActivity_ViewBinding implements Unbinder {
  private ReaderActivity target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View view2131296551;

  @UiThread
  public ReaderActivity_ViewBinding(ReaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReaderActivity_ViewBinding(final ReaderActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail at once if an id is missing or has the wrong type, rather
    // than leaving a null field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tvDocument, "field 'tvDocument'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    view2131296551 = view;
    // The debouncing listener ignores a click that follows another in quick succession, so finish
    // is not triggered twice.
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
    ReaderActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.pdfView = null;
    target.tvDocument = null;
    target.ivNotification = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
