/*
 * Contract for loading one exam's question results, by exam id, into the given shimmer list.
 */
package com.student.omarnagah.student.Student.SingeExamDegrees.Presenter;

import android.content.Context;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface SingleExamViewPresennter {
    void getDegreesOfExam(Context context, ShimmerRecyclerView recyclerView,String examId);
}
