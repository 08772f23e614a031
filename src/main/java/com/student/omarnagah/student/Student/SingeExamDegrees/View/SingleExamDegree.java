/*
 * Shows the results for one exam. On create it inflates the layout and binds its views with
 * ButterKnife. It then passes the shimmer list and the "examId" intent extra to the presenter's
 * getDegreesOfExam. Tapping Done opens the home screen in a fresh task.
 */
package com.student.omarnagah.student.Student.SingeExamDegrees.View;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.SingeExamDegrees.Presenter.SingleExamPresenter;
import com.student.omarnagah.student.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class SingleExamDegree extends ParentClass {

    SingleExamPresenter singleExamPresenter;
    @BindView(R.id.rvSubjects)
    ShimmerRecyclerView rvSubjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_exam_degree);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; until then rvSubjects is null.
        ButterKnife.bind(this);
        singleExamPresenter = new SingleExamPresenter();

        // If the launching intent has no "examId" extra, getStringExtra yields null, and that null
        // is passed on as it is.
        singleExamPresenter.getDegreesOfExam(this,rvSubjects,getIntent().getStringExtra("examId"));
    }

    @OnClick(R.id.tvDone)
    void tvDone(){
        Intent intent = new Intent(SingleExamDegree.this,HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Together with NEW_TASK, this clears every existing activity in the task, so HomeActivity
        // becomes its root and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        Bungee.split(this);

    }
}
