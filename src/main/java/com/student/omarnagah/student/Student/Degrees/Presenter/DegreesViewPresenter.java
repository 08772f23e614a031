/*
 * Declares the one call that loads degrees for an id into a shimmer list and its empty-state
 * panel.
 */
package com.student.omarnagah.student.Student.Degrees.Presenter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface DegreesViewPresenter {

    void getDegrees(Context context, ShimmerRecyclerView rvDegrees, String id, RelativeLayout relativeNoData);

}
