/*
 * Contract for loading the absences of an id into a shimmer recycler view, with a layout shown
 * when there is none.
 */
package com.student.omarnagah.student.Student.AbscentActivity.Presneter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface AbscentViewPresenter {
    void getAbscents(Context context, ShimmerRecyclerView recyclerView, String id, RelativeLayout relativeNoData);
}
