/*
 * Contract for loading the student's requests into a shimmer list, with a layout to show when
 * there are none.
 */
package com.student.omarnagah.student.Student.StudetRequsts.Presenter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface StudentRequestsViewPresenter {


    void getRequests(Context context, ShimmerRecyclerView shimmerRecyclerView, RelativeLayout relativeNoData);
}
