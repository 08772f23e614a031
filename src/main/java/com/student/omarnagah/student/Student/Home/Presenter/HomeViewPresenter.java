/*
 * Contract for the home screen presenter: load subjects and slides into the given views, fill the
 * government and group spinners, and run a city and region filter that opens the matching teacher
 * list.
 */
package com.student.omarnagah.student.Student.Home.Presenter;

import android.content.Context;
import android.widget.Spinner;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.skydoves.androidveil.VeilLayout;

public interface HomeViewPresenter {
    void getHome(Context context , SliderLayout sliderLayout , ShimmerRecyclerView rvSubjects ,VeilLayout veilLayout);
    void getGovernments(Context context, Spinner spCity, Spinner spGovernments,Spinner spRegions);
    void getGroups(Context context , Spinner spGroups);
    void cityFilter(Context context  , String cityId , String regionId , TextView location);
}
