/*
 * Fills the three TextView fields of a DegreesAdapter row holder from its item view and clears
 * them on unbind. ButterKnife.bind in the holder's constructor looks this class up by the holder's
 * binary name followed by _ViewBinding, so the name must stay as it is.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class DegreesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DegreesAdapter.ViewHolder target;

  @UiThread
  public DegreesAdapter$ViewHolder_ViewBinding(DegreesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or is not a TextView;
    // the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tvDegree, "field 'tvDegree'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DegreesAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields, so a second unbind throws instead of touching a
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDegree = null;
    target.tvDate = null;
  }
}
