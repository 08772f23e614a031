/*
 * Registration screen for students and parents. It binds the form views, has RegisterPresenter
 * fill the location and education spinners, and hands the whole form to that presenter when the
 * sign-in text is tapped. Two image toggles switch the type sent to the presenter between
 * "student" and "parent", and show or hide the education spinners. A device identifier and a token
 * are worked out in onCreate and sent with each registration request. A separate tappable layout
 * opens teacher registration.
 */
package com.student.omarnagah.student.Authrization.Register.View;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.Authrization.Register.Presenter.RegisterPresenter;
import com.student.omarnagah.student.Authrization.TeacherRegister.View.TeacherRegisterActivity;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.Constants;
import com.student.omarnagah.student.Utils.ParentClass;

public class RegisterActivity extends ParentClass {

    @BindView(R.id.tvStudent)
    TextView tvStudent;
    @BindView(R.id.tvParent)
    TextView tvParent;
    @BindView(R.id.ivStudent)
    ImageView ivStudent;
    @BindView(R.id.ivParent)
    ImageView ivParent;
    @BindView(R.id.tvSignIn)
    TextView tvSignIn;
    @BindView(R.id.etStudentName)
    EditText etStudentName;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPasswordConfirmation)
    EditText etPasswordConfirmation;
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

    /**
     * Device identifier sent on registration. It starts empty, and onCreate replaces it with the
     * hardware serial or, when that reads "unknown", with mobileToken.
     */
    String serial="";
    RegisterPresenter registerPresenter;
    /**
     * Account type passed to register. Only ivStudent and ivParent change it.
     */
    String type = "student";
    /**
     * Keeps this initial value unless the shared preferences file named by Constants.mobileToken
     * holds a non-empty "m_token".
     */
    String mobileToken="tokenToBeChanged";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before checkOnDirection, which reads the phone and password fields;
        // before bind they are null.
        ButterKnife.bind(this);
        checkOnDirection();
        registerPresenter = new RegisterPresenter();
        // Both presenter calls receive the spinners so the presenter can fill them. The chosen ids
        // are later read back from the presenter's fields in tvSignIn.
        registerPresenter.getGovernments(this, spCity, spGovernment, spRegion);
       registerPresenter.getTypeOfEducation(this, spTypeOfEducation, spEducationalLevel);

        //get mobile device unique id
        SharedPreferences prefs = getSharedPreferences(Constants.mobileToken, MODE_PRIVATE);
        if(!prefs.getString("m_token","").equals("")){
            mobileToken = prefs.getString("m_token","");
        }
        Log.e("mobileToken",mobileToken+"GOOD");

        try {
            serial = android.os.Build.SERIAL ;
            // A serial of "unknown" is replaced by the token, so the request then carries the same
            // value twice, as serial and as mobileToken.
            if(serial.equals("unknown")){
                serial = mobileToken ;
            }else {
                serial = android.os.Build.SERIAL ;
            }
            Log.e("serial",serial);
        }catch (Exception exception){
            // The exception is only logged, and serial keeps whatever value it held when the
            // exception was thrown.
            Log.e("seraclWrong",exception.toString());
        }


    }


    /*
     * Use:check on direction
     * */
    void checkOnDirection() {
        // Only these three fields change alignment with the language; the name and email fields
        // keep their layout gravity in both cases.
        if (getLang(this).equals("ar")) {
            etPhoneNumber.setGravity(Gravity.END);
            etPassword.setGravity(Gravity.END);
            etPasswordConfirmation.setGravity(Gravity.END);
        } else {
            etPhoneNumber.setGravity(Gravity.START);
            etPassword.setGravity(Gravity.START);
            etPasswordConfirmation.setGravity(Gravity.START);
        }
    }

    /*
     * Use:after clickTvSignIn
     * */
    @OnClick(R.id.tvSignIn)
    void tvSignIn() {


            // The three location ids are read from the presenter's fields at the moment of the tap
            // and converted with String.valueOf. type holds the value set by the last radio tap,
            // or "student" if neither was tapped.
            registerPresenter.register(this
                    , etStudentName
                    , etPhoneNumber
                    , etEmail
                    , String.valueOf(registerPresenter.cityId)
                    , String.valueOf(registerPresenter.governmentId)
                    , String.valueOf(registerPresenter.regionsId)
                    , etPassword
                    , type
                    ,serial
                    ,mobileToken
                    ,tvSignIn
                    ,etPasswordConfirmation
            );


    }

    /*
     * Use:after clickIvStudent
     * */
    @OnClick(R.id.ivStudent)
    void ivStudent() {
        ivParent.setImageResource(R.mipmap.radio_check);
        ivStudent.setImageResource(R.mipmap.radio_check_active);
        tvStudent.setTextColor(Color.parseColor("#00A67C"));
        tvParent.setTextColor(Color.parseColor("#A2A2A2"));
        // Student mode shows the education spinners; parent mode hides them with GONE, so they
        // also take no layout space.
        spEducationalLevel.setVisibility(View.VISIBLE);
        spTypeOfEducation.setVisibility(View.VISIBLE);
        type = "student";
    }

    /*
     * Use:after clickIvParent
     * */
    @OnClick(R.id.ivParent)
    void ivParent() {
        ivParent.setImageResource(R.mipmap.radio_check_active);
        ivStudent.setImageResource(R.mipmap.radio_check);
        tvStudent.setTextColor(Color.parseColor("#A2A2A2"));
        tvParent.setTextColor(Color.parseColor("#00A67C"));
        spEducationalLevel.setVisibility(View.GONE);
        spTypeOfEducation.setVisibility(View.GONE);
        type = "parent";
    }

    @OnClick(R.id.relativeRegisterAsATeacher)
    void relativeRegisterAsATeacher(){
        // This screen is not finished, so pressing back in teacher registration returns here.
        startActivity(new Intent(getApplicationContext(),TeacherRegisterActivity.class));
    }
}
