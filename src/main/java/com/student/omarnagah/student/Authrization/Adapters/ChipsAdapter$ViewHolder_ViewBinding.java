package com.student.omarnagah.student.Authrization.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class ChipsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChipsAdapter.ViewHolder target;

  @UiThread
  public ChipsAdapter$ViewHolder_ViewBinding(ChipsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
