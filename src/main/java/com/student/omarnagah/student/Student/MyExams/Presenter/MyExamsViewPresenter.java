package com.student.omarnagah.student.Student.MyExams.Presenter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface MyExamsViewPresenter  {
    /**
     * Loads the exams for levelId into rvExams, or shows relativeNoData when the list is empty.
     */
    void getExams(Context context, ShimmerRecyclerView rvExams,String levelId, RelativeLayout relativeNoData);
}
