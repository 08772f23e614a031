/*
 * Connects IntroActivity's three page layouts and three proceed buttons to the views with matching
 * ids, by default in the window's decor view. Each button gets a debounced click listener that
 * calls the activity method of the same name. The three stored button views let unbind remove
 * exactly those listeners. unbind clears every field and listener and throws if it is called a
 * second time.
 */
package com.student.omarnagah.student.SplashAndIntro.Intro.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  /**
   * Each of these three fields holds one proceed button, so its listener can be removed in unbind.
   */
  private View view2131296546;

  private View view2131296564;

  private View view2131296572;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has a different type.
    target.relativeFirstPageInIntro = Utils.findRequiredViewAsType(source, R.id.relativeFirstPageInIntro, "field 'relativeFirstPageInIntro'", RelativeLayout.class);
    target.relativeSecondPageInIntro = Utils.findRequiredViewAsType(source, R.id.relativeSecondPageInIntro, "field 'relativeSecondPageInIntro'", RelativeLayout.class);
    target.relativeThirdPageInIntro = Utils.findRequiredViewAsType(source, R.id.relativeThirdPageInIntro, "field 'relativeThirdPageInIntro'", RelativeLayout.class);
    // Every button is looked up once and used both for the activity field and for attaching its
    // click listener.
    view = Utils.findRequiredView(source, R.id.ivFirstIntroProceed, "field 'ivFirstIntroProceed' and method 'ivFirstIntroProceed'");
    target.ivFirstIntroProceed = Utils.castView(view, R.id.ivFirstIntroProceed, "field 'ivFirstIntroProceed'", ImageView.class);
    view2131296546 = view;
    // Debouncing drops a click that follows another in quick succession, so a double tap cannot
    // skip a page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivFirstIntroProceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSecondIntroProceed, "field 'ivSecondIntroProceed' and method 'ivSecondIntroProceed'");
    target.ivSecondIntroProceed = Utils.castView(view, R.id.ivSecondIntroProceed, "field 'ivSecondIntroProceed'", ImageView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSecondIntroProceed();
      }
    });
    // The third button's listener starts login and clears the first-time flag.
    view = Utils.findRequiredView(source, R.id.ivThirdIntroProceed, "field 'ivThirdIntroProceed' and method 'ivThirdIntroProceed'");
    target.ivThirdIntroProceed = Utils.castView(view, R.id.ivThirdIntroProceed, "field 'ivThirdIntroProceed'", ImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivThirdIntroProceed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails with the exception above.
    this.target = null;

    // Nulling the activity's fields releases the view references.
    target.relativeFirstPageInIntro = null;
    target.relativeSecondPageInIntro = null;
    target.relativeThirdPageInIntro = null;
    target.ivFirstIntroProceed = null;
    target.ivSecondIntroProceed = null;
    target.ivThirdIntroProceed = null;

    // Detaching each listener removes the anonymous listener's reference to the activity.
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
  }
}
