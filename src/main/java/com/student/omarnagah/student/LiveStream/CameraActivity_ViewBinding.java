/*
 * Connects CameraActivity to its layout by finding the broadcast button and the camera-switch
 * circle by id and storing them in the activity's fields; unbind clears them, and a second unbind
 * throws. The click handlers are set in the activity itself, so nothing is wired here.
 */
package com.student.omarnagah.student.LiveStream;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.student.omarnagah.student.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the layout or the view has another type.
    target.mBroadcastButton = Utils.findRequiredViewAsType(source, R.id.BroadcastButton, "field 'mBroadcastButton'", Button.class);
    target.circleViewSwitch = Utils.findRequiredViewAsType(source, R.id.circleViewSwitch, "field 'circleViewSwitch'", CircleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBroadcastButton = null;
    target.circleViewSwitch = null;
  }
}
