/*
 * Declares the single operation that loads a student's documents into the supplied slider, list,
 * veil and empty-state views for a given id.
 */
package com.student.omarnagah.student.Student.MyDocuments.Presenter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.skydoves.androidveil.VeilLayout;

public interface MyDocumentsViewPresenter {
    void getNotes(Context context, SliderLayout sliderLayout, ShimmerRecyclerView rvNotes, VeilLayout veilLayout, String id, RelativeLayout relativeNoData);
}
