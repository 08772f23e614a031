/*
 * Shows the signed-in student's profile, filled from saved user data, with name and email locked
 * until the edit control unlocks them. On create it binds views, starts the presenter's spinner
 * loads, and sets text direction and title colours. Clicks hand the fields and the presenter's
 * currently held ids back to the presenter, either to save the profile or to begin a phone change.
 * The back image closes the screen.
 */
package com.student.omarnagah.student.Student.StudentProfile.View;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.StudentProfile.Presenter.StudentProfilePresenter;
import com.student.omarnagah.student.Utils.ParentClass;

public class StudentProfileActivity extends ParentClass {

    @BindView(R.id.etStudentName)
    EditText etStudentName;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.spCity)
    Spinner spCity;
    @BindView(R.id.spGovernment)
    Spinner spGovernment;
    @BindView(R.id.spRegion)
    Spinner spRegion;
    @BindView(R.id.spTypeOfEducation)
    Spinner spTypeOfEducation;
    @BindView(R.id.spEducationalLevel)
    Spinner spEducationalLevel;
    @BindView(R.id.tvSignIn)
    TextView tvUpdateProfile;
    @BindView(R.id.ivNotification)
    ImageView ivBack;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;
    @BindView(R.id.tvLoginTitle2)
    TextView tvLoginTitle2;
    /**
     * Created in onCreate before any click handler can run, so each handler can use it without a
     * null check.
     */
    StudentProfilePresenter studentProfilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);

        // Must run after setContentView, because binding looks the views up in the inflated
        // layout; every bound field is null until this runs.
        ButterKnife.bind(this);
        studentProfilePresenter = new StudentProfilePresenter();
        studentProfilePresenter.getGovernments(StudentProfileActivity.this, spCity, spGovernment, spRegion);
        studentProfilePresenter.getTypeOfEducation(StudentProfileActivity.this, spTypeOfEducation, spEducationalLevel);
        // Sets the phone field's alignment for the language before initUi fills the fields.
        checkOnDirection();

        initUi();
    }

    private void initUi() {
        // TYPE_NULL with the view disabled blocks typing and the soft keyboard; tvEdit reverses
        // both.
        etStudentName.setInputType(InputType.TYPE_NULL);
        etStudentName.setEnabled(false);

        etEmail.setInputType(InputType.TYPE_NULL);
        etEmail.setEnabled(false);

        dismiss_keyboard();
        setBackground(ivHeader);
        // For Arabic the mirrored back icon is used; any other language code gets the default one.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivBack.setImageResource(R.mipmap.ic_back);

        }
        // The three fields start from the user saved in shared preferences.
        etStudentName.setText(sharedPrefManager.getUserDate().getUsername());
        etPhoneNumber.setText(sharedPrefManager.getUserDate().getMobile());
        etEmail.setText(sharedPrefManager.getUserDate().getEmail());

        // A stored type of dayCycle gives black titles; any other stored type gives white ones.
        if (sharedPrefManager.getType().equals("dayCycle")) {
            tvLoginTitle.setTextColor(Color.parseColor("#000000"));
            tvLoginTitle2.setTextColor(Color.parseColor("#000000"));
        } else {
            tvLoginTitle.setTextColor(Color.parseColor("#FFFFFF"));
            tvLoginTitle2.setTextColor(Color.parseColor("#FFFFFF"));

        }
    }

    /**
     * Arabic puts the phone text at the start edge and other languages at the end edge, both
     * vertically centred.
     */
    void checkOnDirection() {
        if (getLang(this).equals("ar")) {
            etPhoneNumber.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            etPhoneNumber.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }


    @OnClick(R.id.tvChange)
    void tvChange() {
        // Passes the phone field itself so the presenter reads its current text.
        studentProfilePresenter.updatePhoneFirstStep(StudentProfileActivity.this, etPhoneNumber);
    }

    @OnClick(R.id.tvSignIn)
    void tvUpdateProfile() {

        // The ids are read from the presenter when the button is clicked and turned into strings,
        // so they reflect whatever it holds at that moment.
        studentProfilePresenter.updateProfile(StudentProfileActivity.this, etStudentName, etEmail, String.valueOf(studentProfilePresenter.cityId), String.valueOf(studentProfilePresenter.governmentId),
                String.valueOf(studentProfilePresenter.regionsId), String.valueOf(studentProfilePresenter.levelId));
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        // The field bound to this view is ivBack; tapping it closes the screen.
        finish();
    }

    /**
     * Unlocks the name and email fields and every spinner. initUi, run on create, locks the two
     * fields, and the layout starts the spinners disabled.
     */
    @OnClick(R.id.tvEdit)
    void tvEdit() {
        etStudentName.setInputType(InputType.TYPE_CLASS_TEXT);
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT);
        etEmail.setEnabled(true);
        etStudentName.setEnabled(true);
        spRegion.setEnabled(true);
        spRegion.setClickable(true);
        spCity.setEnabled(true);
        spCity.setClickable(true);
        spEducationalLevel.setEnabled(true);
        spEducationalLevel.setClickable(true);
        spGovernment.setEnabled(true);
        spGovernment.setClickable(true);
        spTypeOfEducation.setEnabled(true);
        spTypeOfEducation.setClickable(true);
    }

}
