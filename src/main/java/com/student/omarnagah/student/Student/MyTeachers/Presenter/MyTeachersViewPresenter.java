package com.student.omarnagah.student.Student.MyTeachers.Presenter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.skydoves.androidveil.VeilLayout;

/**
 * Fetch operations for the teachers and children screens. Each loads data asynchronously into the
 * views passed in.
 */
public interface MyTeachersViewPresenter {
    /**
     * Fills the list with the student's teachers and sliderLayout with clickable banners.
     */
    void getTeachers(Context context, SliderLayout sliderLayout, ShimmerRecyclerView shimmerRecyclerView, VeilLayout veilLayout, RelativeLayout relativeNoData);
    /**
     * Fills the list with the parent's children and sliderLayout with plain image banners.
     */
    void getChildrenTheirAbsenceAndTheirDegrees(Context context, SliderLayout sliderLayout, ShimmerRecyclerView shimmerRecyclerView, VeilLayout veilLayout, RelativeLayout relativeNoData);

}
