/*
 * Links PlayerActivity's view fields to views found under a source view, and sends clicks on the
 * back image to the activity's ivBack() method. The one-argument constructor uses the activity
 * window's decor view as that source. unbind() clears the fields and the click listener, and it
 * can run only once.
 */
package com.student.omarnagah.student.LiveStream;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  private View ivBackView;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type, so a layout change fails here, at bind time.
    target.mVideoSurface = Utils.findRequiredViewAsType(source, R.id.VideoSurfaceView, "field 'mVideoSurface'", SurfaceView.class);
    target.mPlayerStatusTextView = Utils.findRequiredViewAsType(source, R.id.PlayerStatusTextView, "field 'mPlayerStatusTextView'", TextView.class);
    target.relativeThereIsNoLiveStream = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoLiveStream, "field 'relativeThereIsNoLiveStream'", RelativeLayout.class);
    // The back view is looked up once and kept in ivBackView so that unbind() can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A click on the back image ends up in ivBack(), which finishes the activity.
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoSurface = null;
    target.mPlayerStatusTextView = null;
    target.relativeThereIsNoLiveStream = null;
    target.ivBack = null;

    // The anonymous listener holds target, so removing it keeps the view from holding on to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
