/*
 * Screen where the user types a phone number to find a child account and then sends it a request.
 * It hands both network steps to SearchForStudentPresenter, along with its own views for the
 * presenter to update. The presenter keeps the found id, and the send button reads it back from
 * there.
 */
package com.student.omarnagah.student.Student.SearchForStudent.View;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.SearchForStudent.Presenter.SearchForStudentPresenter;
import com.student.omarnagah.student.Utils.ParentClass;

public class SearchForStudentActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.etSearchPhone)
    EditText etSearchPhone;
    @BindView(R.id.ivSearchInRelative)
    ImageView ivSearchInRelative;
    @BindView(R.id.tvSendRequest)
    TextView tvSendRequest;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.relativeResult)
    RelativeLayout relativeResult;

    SearchForStudentPresenter searchForStudentPresenter ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_for_student);
        // Binding must run before setBackground and the icon change, since those fields stay null
        // until bound.
        ButterKnife.bind(this);
        setBackground(ivHeader);
        searchForStudentPresenter = new SearchForStudentPresenter();

        // Arabic gets its own back icon; any other language gets the default one.
        if (getLang(this).equals("ar"))
        ivNotification.setImageResource(R.mipmap.ic_back_ar);
        else
        ivNotification.setImageResource(R.mipmap.ic_back);
    }

    @OnClick(R.id.ivNotification)
    void ivNotification(){
        finish();
    }

    @OnClick(R.id.ivSearchInRelative)
    void ivSearchInRelative(){

        searchForStudentPresenter.searchForChild(this,etSearchPhone,tvName,tvPhone,relativeResult,tvSendRequest);
    }

    @OnClick(R.id.tvSendRequest)
    void tvSendRequest(){
        // Sends whatever id the last successful search stored in the presenter.
        searchForStudentPresenter.sendRequest(this,searchForStudentPresenter.id,tvSendRequest);
    }
}
