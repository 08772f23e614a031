/*
 * Binds the name, degree and date views of an exam row to the holder's fields by id; unbind nulls
 * them and drops the holder reference.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class MyExamsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyExamsAdapter.ViewHolder target;

    @UiThread
    public MyExamsAdapter$ViewHolder_ViewBinding(MyExamsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the row layout lacks the id or holds another view type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tvDegree, "field 'tvDegree'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyExamsAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvDegree = null;
        target.tvDate = null;
    }
}
