/*
 * Connects a TeacherRegisterActivity to its layout. The constructor looks up each required view by
 * resource ID and stores it in the activity's fields. It also attaches debounced click listeners
 * that forward taps to the activity's handler methods. The six clicked views are kept in this
 * object's own fields so that unbind can detach their listeners later. unbind may run once: it
 * nulls the activity's view fields and removes the listeners, and a second call throws.
 */
package com.student.omarnagah.student.Authrization.TeacherRegister.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.student.omarnagah.student.R;

public class TeacherRegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private TeacherRegisterActivity target;

    /**
     * These six fields hold the views that got click listeners. ivCancel and cvImage have no field
     * on the activity, so these fields are the only way unbind can reach them again.
     */
    private View view7f0901e7;
    private View view7f0901e8;
    private View view7f0901e9;
    private View view7f090115;
    private View view7f090117;
    private View view7f09009c;

    @UiThread
    public TeacherRegisterActivity_ViewBinding(TeacherRegisterActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherRegisterActivity_ViewBinding(final TeacherRegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the given field if the ID
        // is absent from the source hierarchy or the view has another type. A layout missing any
        // one of these views therefore makes construction fail, rather than leaving a null field.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        target.relativeFirstCircle = Utils.findRequiredViewAsType(source, R.id.relativeFirstCircle, "field 'relativeFirstCircle'", RelativeLayout.class);
        target.progressBarFirst = Utils.findRequiredViewAsType(source, R.id.progressBarFirst, "field 'progressBarFirst'", ProgressBar.class);
        target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tvFirst, "field 'tvFirst'", TextView.class);
        target.relativeSecondCircle = Utils.findRequiredViewAsType(source, R.id.relativeSecondCircle, "field 'relativeSecondCircle'", RelativeLayout.class);
        target.progressBarSecond = Utils.findRequiredViewAsType(source, R.id.progressBarSecond, "field 'progressBarSecond'", ProgressBar.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
        target.tvThird = Utils.findRequiredViewAsType(source, R.id.tvThird, "field 'tvThird'", TextView.class);
        target.relativeCenterCircle = Utils.findRequiredViewAsType(source, R.id.relativeCenterCircle, "field 'relativeCenterCircle'", RelativeLayout.class);
        target.relativeFirstInfo = Utils.findRequiredViewAsType(source, R.id.relativeFirstInfo, "field 'relativeFirstInfo'", RelativeLayout.class);
        target.etStudentName = Utils.findRequiredViewAsType(source, R.id.etStudentName, "field 'etStudentName'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.relativeSecondInfo = Utils.findRequiredViewAsType(source, R.id.relativeSecondInfo, "field 'relativeSecondInfo'", RelativeLayout.class);
        target.spinnerEducationType = Utils.findRequiredViewAsType(source, R.id.spinnerEducationType, "field 'spinnerEducationType'", Spinner.class);
        target.rvEducationType = Utils.findRequiredViewAsType(source, R.id.rvEducationType, "field 'rvEducationType'", RecyclerView.class);
        target.spinnerGradeLevel = Utils.findRequiredViewAsType(source, R.id.spinnerGradeLevel, "field 'spinnerGradeLevel'", Spinner.class);
        target.rvGradeLevel = Utils.findRequiredViewAsType(source, R.id.rvGradeLevel, "field 'rvGradeLevel'", RecyclerView.class);
        target.spinnerSubjects = Utils.findRequiredViewAsType(source, R.id.spinnerSubjects, "field 'spinnerSubjects'", Spinner.class);
        target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
        target.relativeThirdInfo = Utils.findRequiredViewAsType(source, R.id.relativeThirdInfo, "field 'relativeThirdInfo'", RelativeLayout.class);
        target.spGovernment = Utils.findRequiredViewAsType(source, R.id.spGovernment, "field 'spGovernment'", Spinner.class);
        target.spCity = Utils.findRequiredViewAsType(source, R.id.spCity, "field 'spCity'", Spinner.class);
        target.spRegion = Utils.findRequiredViewAsType(source, R.id.spRegion, "field 'spRegion'", Spinner.class);
        // A view that is both a field and a click target is looked up once untyped and then cast,
        // so a single lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.rrFirstNext, "field 'rrFirstNext' and method 'rrFirstNext'");
        target.rrFirstNext = Utils.castView(view, R.id.rrFirstNext, "field 'rrFirstNext'", RoundRectView.class);
        view7f0901e7 = view;
        // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
        // does not run rrFirstNext twice. The anonymous listener captures target, which is why
        // unbind must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rrFirstNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.rrSecondNext, "field 'rrSecondNext' and method 'rrSecondNext'");
        target.rrSecondNext = Utils.castView(view, R.id.rrSecondNext, "field 'rrSecondNext'", RoundRectView.class);
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rrSecondNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.rrThirdNext, "field 'rrThirdNext' and method 'rrThirdNext'");
        target.rrThirdNext = Utils.castView(view, R.id.rrThirdNext, "field 'rrThirdNext'", RoundRectView.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rrThirdNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBackIn, "field 'ivBackIn' and method 'ivBackIn'");
        target.ivBackIn = Utils.castView(view, R.id.ivBackIn, "field 'ivBackIn'", ImageView.class);
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackIn();
            }
        });
        // ivCancel is bound only as a click target, so no activity field is set for it and unbind
        // only clears its listener.
        view = Utils.findRequiredView(source, R.id.ivCancel, "method 'ivCancel'");
        view7f090117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivCancel();
            }
        });
        // cvImage is bound the same way as ivCancel: a click handler only, with no activity field.
        view = Utils.findRequiredView(source, R.id.cvImage, "method 'cvImage'");
        view7f09009c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cvImage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is copied and cleared before any other work, so a second call fails at the
        // null check instead of touching nulled views.
        TeacherRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the old view hierarchy.
        // After this, any handler that reads these fields gets null.
        target.ivPhoto = null;
        target.relativeFirstCircle = null;
        target.progressBarFirst = null;
        target.tvFirst = null;
        target.relativeSecondCircle = null;
        target.progressBarSecond = null;
        target.tvSecond = null;
        target.tvThird = null;
        target.relativeCenterCircle = null;
        target.relativeFirstInfo = null;
        target.etStudentName = null;
        target.etPhoneNumber = null;
        target.etEmail = null;
        target.etPassword = null;
        target.relativeSecondInfo = null;
        target.spinnerEducationType = null;
        target.rvEducationType = null;
        target.spinnerGradeLevel = null;
        target.rvGradeLevel = null;
        target.spinnerSubjects = null;
        target.rvSubjects = null;
        target.relativeThirdInfo = null;
        target.spGovernment = null;
        target.spCity = null;
        target.spRegion = null;
        target.rrFirstNext = null;
        target.rrSecondNext = null;
        target.rrThirdNext = null;
        target.ivBackIn = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // captured target. The view fields are then nulled, so this object keeps nothing alive.
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
        view7f09009c.setOnClickListener(null);
        view7f09009c = null;
    }
}
