/*
 * Shows a screen for one teacher whose title and id arrive as intent extras. Four entries open the
 * exams, documents, degrees and absence screens for that same id. onCreate inflates the layout,
 * binds the annotated views through ButterKnife and then fills them in. The ivNotification view
 * acts as a back button.
 */
package com.student.omarnagah.student.Student.TeacherDetails.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.AbscentActivity.View.AbscentActivity;
import com.student.omarnagah.student.Student.Degrees.View.DegreesActivity;
import com.student.omarnagah.student.Student.MyDocuments.View.MyDocumentsActivity;
import com.student.omarnagah.student.Student.MyExams.View.MyExamsActivity;
import com.student.omarnagah.student.Utils.ParentClass;

public class TeachersDetailsActivity extends ParentClass {
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.relativeMyExams)
    RelativeLayout relativeMyExams;
    @BindView(R.id.relativeMyDocuments)
    RelativeLayout relativeMyDocuments;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.relativeMyDegrees)
    RelativeLayout relativeMyDegrees;
    @BindView(R.id.relativeMyAbscent)
    RelativeLayout relativeMyAbscent;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_details);
        // Must come after setContentView, because binding searches the inflated layout, and before
        // initUi, which uses the bound fields.
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        setBackground(ivHeader);
        // getStringExtra returns null when the "title" extra is absent, and the TextView then
        // shows nothing.
        tvTitle.setText(getIntent().getStringExtra("title"));

        // Uses the Arabic back icon only when getLang returns "ar"; any other value gets the
        // default icon.
        if (getLang(this).equals("ar"))
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        else
            ivNotification.setImageResource(R.mipmap.ic_back);
    }

    /**
     * On this screen the notification view is the back control: a click closes the activity.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }

    @OnClick(R.id.relativeMyExams)
    void relativeMyExams() {
        Intent intent = new Intent(getApplicationContext(), MyExamsActivity.class);
        // Passes this screen's own "id" extra on unchanged, null if it was never set; the other
        // three handlers do the same for their activities.
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivity(intent);
    }

    @OnClick(R.id.relativeMyDocuments)
    void relativeMyDocuments() {
        Intent intent = new Intent(getApplicationContext(), MyDocumentsActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivity(intent);
    }

    @OnClick(R.id.relativeMyDegrees)
    void relativeMyDegrees() {
        Intent intent = new Intent(getApplicationContext(), DegreesActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivity(intent);
    }

    @OnClick(R.id.relativeMyAbscent)
    void relativeMyAbscent() {
        Intent intent = new Intent(getApplicationContext(), AbscentActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivity(intent);
    }
}
