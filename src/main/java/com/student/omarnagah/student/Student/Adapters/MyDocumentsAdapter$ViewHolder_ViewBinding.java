/*
 * Binds the five views of a document row to the holder's fields and later clears them. The
 * constructor looks up each id in the row view and assigns it, failing if a view is absent or of
 * another type. unbind nulls the same fields and drops the holder reference, so it works only once
 * per binding.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class MyDocumentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyDocumentsAdapter.ViewHolder target;

    @UiThread
    public MyDocumentsAdapter$ViewHolder_ViewBinding(MyDocumentsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.ivTeacher, "field 'ivTeacher'", ImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDocumentsAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTeacher = null;
        target.ivDownload = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvLive = null;
    }
}
