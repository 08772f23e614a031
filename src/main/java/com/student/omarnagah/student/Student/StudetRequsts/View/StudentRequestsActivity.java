/*
 * Shows the student's requests screen. After the layout is set and fields are bound, it styles the
 * header, picks a back icon by language, and hands the request list and no-data layout to a
 * presenter that loads the requests into them.
 */
package com.student.omarnagah.student.Student.StudetRequsts.View;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.StudetRequsts.Presenter.StudentRequestsPresenter;
import com.student.omarnagah.student.Utils.ParentClass;

public class StudentRequestsActivity extends ParentClass {


    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.rvRequests)
    ShimmerRecyclerView rvRequests;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.relativeNoData)
    RelativeLayout relativeNoData;
    StudentRequestsPresenter studentRequestsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_requests);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; until then the annotated fields are null.
        ButterKnife.bind(this);
        setBackground(ivHeader);
        // ivNotification serves as the back button here; a language of "ar" gets the Arabic back
        // icon.
        if (getLang(this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);

        }
        studentRequestsPresenter = new StudentRequestsPresenter();
        studentRequestsPresenter.getRequests(this, rvRequests, relativeNoData);
    }

    @OnClick(R.id.ivNotification)
    void ic_back() {
        // Closing the activity returns to the previous screen on the back stack.
        finish();
    }


}
