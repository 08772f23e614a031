/*
 * Binds the activity's annotated fields to views found under a given root and wires three click
 * handlers, each sent through DebouncingOnClickListener to the matching method on the target. The
 * one-argument constructor uses the window's decor view as that root. The constructor and unbind
 * work as a pair: unbind may run only once, clears every field the constructor set on the target
 * and detaches the listeners it stored.
 */
package com.student.omarnagah.student.Student.ChildrenAbsentAndDegrees.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nightonke.boommenu.BoomMenuButton;
import com.student.omarnagah.student.R;

public class ChildrenAbsentAndDegreesActivity_ViewBinding implements Unbinder {
    private ChildrenAbsentAndDegreesActivity target;

    /**
     * Each stored view holds a clicked view so unbind can remove its listener: view2131296551
     * holds ivNotification, view2131296693 holds relativeAbsent and view2131296701 holds
     * relativeDegrees.
     */
    private View view2131296551;
    private View view2131296693;
    private View view2131296701;

    @UiThread
    public ChildrenAbsentAndDegreesActivity_ViewBinding(ChildrenAbsentAndDegreesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChildrenAbsentAndDegreesActivity_ViewBinding(final ChildrenAbsentAndDegreesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or has a different
        // type, and names the field in its message.
        target.relativeBMB = Utils.findRequiredViewAsType(source, R.id.relativeBMB, "field 'relativeBMB'", RelativeLayout.class);
        target.bmb = Utils.findRequiredViewAsType(source, R.id.bmb, "field 'bmb'", BoomMenuButton.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
        target.viewDegrees = Utils.findRequiredView(source, R.id.viewDegrees, "field 'viewDegrees'");
        target.viewAbsent = Utils.findRequiredView(source, R.id.viewAbsent, "field 'viewAbsent'");
        target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relativeNoData, "field 'relativeNoData'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvAbsentAndDegrees = Utils.findRequiredViewAsType(source, R.id.rvAbsentAndDegrees, "field 'rvAbsentAndDegrees'", RecyclerView.class);
        // ivNotification is both a bound field and a click target, so the view is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
        target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
        view2131296551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivNotification();
            }
        });
        // relativeAbsent and relativeDegrees have no fields on the target; only their click
        // listeners are attached.
        view = Utils.findRequiredView(source, R.id.relativeAbsent, "method 'relativeAbsent'");
        view2131296693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.relativeAbsent();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeDegrees, "method 'relativeDegrees'");
        view2131296701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.relativeDegrees();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildrenAbsentAndDegreesActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeBMB = null;
        target.bmb = null;
        target.ivHeader = null;
        target.viewDegrees = null;
        target.viewAbsent = null;
        target.relativeNoData = null;
        target.tvTitle = null;
        target.rvAbsentAndDegrees = null;
        target.ivNotification = null;

        // The listeners capture the target, so removing them stops the views from holding a
        // reference to the activity.
        view2131296551.setOnClickListener(null);
        view2131296551 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
    }
}
