/*
 * Wires the views of one teacher row into the holder's fields, and later clears them. The
 * constructor looks up each id inside the row view with ButterKnife's findRequiredViewAsType,
 * which throws, naming the field, if a view is missing or has the wrong type. unbind then nulls
 * every reference once, and a second call throws.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class SubjectTeachersAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holds the bound holder until unbind runs; null means the bindings are already cleared.
    */
   private SubjectTeachersAdapter.ViewHolder target;

   @UiThread
   public SubjectTeachersAdapter$ViewHolder_ViewBinding(SubjectTeachersAdapter.ViewHolder target, View source) {
      this.target = target;

      target.ivTeacher = Utils.findRequiredViewAsType(source,
              R.id.ivTeacher, "field 'ivTeacher'", ImageView.class);
      target.tvName = Utils.findRequiredViewAsType(source,
              R.id.tvName, "field 'tvName'", TextView.class);
      target.tvRate = Utils.findRequiredViewAsType(source,
              R.id.tvRate, "field 'tvRate'", TextView.class);
      target.tvMore = Utils.findRequiredViewAsType(source,
              R.id.tvMore, "field 'tvMore'", TextView.class);
      target.tvRequestCourse = Utils.findRequiredViewAsType(source,
              R.id.tvRequestCourse, "field 'tvRequestCourse'", TextView.class);
      target.tvSubjectName = Utils.findRequiredViewAsType(source,
              R.id.tvSubjectName, "field 'tvSubjectName'", TextView.class);
      target.relativeRate = Utils.findRequiredViewAsType(source,
              R.id.relativeRate, "field 'relativeRate'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SubjectTeachersAdapter.ViewHolder target = this.target;
      // The target is read into a local and the field is nulled before the views are cleared. A
      // repeated unbind therefore hits this check and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.ivTeacher = null;
      target.tvName = null;
      target.tvRate = null;
      target.tvMore = null;
      target.tvRequestCourse = null;
      target.tvSubjectName = null;
      target.relativeRate = null;
   }
}
