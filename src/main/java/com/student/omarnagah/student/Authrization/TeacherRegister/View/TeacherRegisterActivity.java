/*
 * Teacher sign-up screen split into three steps, with one info panel visible at a time. stepType
 * records the current step. The next buttons move forward, and ivBackIn moves back one step or
 * closes the screen; each move animates a progress bar between the step circles with a
 * CountDownTimer. TeacherRegisterPresenter loads location and education choices into the spinners
 * and recycler views passed to it. A photo picked from the gallery is wrapped as a multipart part,
 * and the third next button sends the form fields, the presenter's chosen ids and that part to the
 * presenter.
 */
package com.student.omarnagah.student.Authrization.TeacherRegister.View;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.student.omarnagah.student.Authrization.TeacherRegister.Presenter.TeacherRegisterPresenter;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TeacherRegisterActivity extends ParentClass {

    @BindView(R.id.rrFirstNext)
    RoundRectView rrFirstNext;
    @BindView(R.id.rrSecondNext)
    RoundRectView rrSecondNext;
    @BindView(R.id.rrThirdNext)
    RoundRectView rrThirdNext;
    @BindView(R.id.tvFirst)
    TextView tvFirst;
    @BindView(R.id.tvSecond)
    TextView tvSecond;
    @BindView(R.id.tvThird)
    TextView tvThird;
    @BindView(R.id.progressBarFirst)
    ProgressBar progressBarFirst;
    @BindView(R.id.progressBarSecond)
    ProgressBar progressBarSecond;
    @BindView(R.id.relativeFirstInfo)
    RelativeLayout relativeFirstInfo;
    @BindView(R.id.relativeSecondInfo)
    RelativeLayout relativeSecondInfo;
    @BindView(R.id.relativeThirdInfo)
    RelativeLayout relativeThirdInfo;
    @BindView(R.id.relativeFirstCircle)
    RelativeLayout relativeFirstCircle;
    @BindView(R.id.relativeSecondCircle)
    RelativeLayout relativeSecondCircle;
    @BindView(R.id.relativeCenterCircle)
    RelativeLayout relativeCenterCircle;
    @BindView(R.id.ivBackIn)
    ImageView ivBackIn;

    @BindView(R.id.rvEducationType)
    RecyclerView rvEducationType;
    @BindView(R.id.rvGradeLevel)
    RecyclerView rvGradeLevel;
    @BindView(R.id.rvSubjects)
    RecyclerView rvSubjects;

    @BindView(R.id.etStudentName)
    EditText etStudentName;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.spCity)
    Spinner spCity;
    @BindView(R.id.spGovernment)
    Spinner spGovernment;
    @BindView(R.id.spRegion)
    Spinner spRegion;

    @BindView(R.id.spinnerEducationType)
    Spinner spinnerEducationType;
    @BindView(R.id.spinnerGradeLevel)
    Spinner spinnerGradeLevel;
    @BindView(R.id.spinnerSubjects)
    Spinner spinnerSubjects;

    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;


    /*
     * Initialize variable
     * */


    String stepType = "first";
    /**
     * Becomes true only after a successful pick result and is never reset here, so one pick keeps
     * it true.
     */
    boolean imageSelected=false;

    TeacherRegisterPresenter teacherRegisterPresenter;
    /**
     * Progress values shared by the forward and backward timers. Only the backward timers set
     * their value back to 0, when they finish.
     */
    int percentageFirst = 0;
    int percentageSecond = 0;
    int percentageThird = 0;

    /**
     * Last decoded photo, used only for the preview in ivPhoto.
     */
    Bitmap bitmap;

    /**
     * Request code for the gallery picker.
     */
    static  final  int PICK_IMAGE_REQUEST=1;
    /**
     * Null until a photo is picked, and passed to teacherRegister as it is.
     */
    MultipartBody.Part multipartBody;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_register);
        // initUi reads ivBackIn, so binding must happen first.
        ButterKnife.bind(this);
        initUi();
        dismiss_keyboard();
        // The presenter gets the three recycler views and this activity when it is built; the
        // spinners are passed with each call below.
        teacherRegisterPresenter = new TeacherRegisterPresenter(
             rvEducationType,rvGradeLevel,rvSubjects,this
        );

        teacherRegisterPresenter.getGovernments(this, spCity, spGovernment, spRegion);
        teacherRegisterPresenter.getTypeOfEducation(this,spinnerEducationType,spinnerGradeLevel,spinnerSubjects);

    }


    /*
     * Use:set icons depending on direction
     * */
    private void initUi() {
        // set icons
        if (getLang(this).equals("ar")) {
            ivBackIn.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivBackIn.setImageResource(R.mipmap.ic_back);
        }
    }


    /*
     * Use:after click ivBackIn
     * */
    @OnClick(R.id.ivBackIn)
    void ivBackIn() {
        // if you in the first step ,exit from page
        if (stepType.equals("first")) {
            // finish() does not leave this method, but stepType is still "first", so neither check
            // below matches.
            finish();
        }
        // if you in the second step ,return to first step
        if (stepType.equals("second")) {
            // The number of ticks within the second is not fixed, so the progress reached depends
            // on the device. Backward ticks subtract 20, four times the forward step of 5.
            new CountDownTimer(1000, 1) {
                public void onTick(long millisUntilFinished) {
                    percentageFirst -= 20;
                    progressBarFirst.setProgress(percentageFirst);
                    Log.e("percentageFirst", percentageFirst + "GOOD");
                }

                public void onFinish() {
                    relativeCenterCircle.setBackgroundColor(Color.parseColor("#EDEDED"));
                    // Resetting to 0 means the next forward run starts from an empty bar, whatever
                    // value the ticks reached.
                    percentageFirst = 0;
                }
            }.start();
            relativeSecondInfo.setVisibility(View.GONE);
            relativeFirstInfo.setVisibility(View.VISIBLE);
            stepType = "first";
        }

        // if you in the Third step ,return to second step
        if (stepType.equals("third")) {
            new CountDownTimer(1000, 1) {
                public void onTick(long millisUntilFinished) {
                    percentageSecond -= 20;
                    progressBarSecond.setProgress(percentageSecond);
                }

                public void onFinish() {
                    relativeSecondCircle.setBackgroundColor(Color.parseColor("#EDEDED"));
                    percentageSecond = 0;
                }
            }.start();
            relativeThirdInfo.setVisibility(View.GONE);
            relativeSecondInfo.setVisibility(View.VISIBLE);
            stepType = "second";
        }
    }


    @OnClick(R.id.ivCancel)
    void ivCancel(){
        finish();
    }

    @OnClick(R.id.cvImage)
    void cvImage(){

        // ACTION_PICK on the external images collection lets the user choose an image, which comes
        // back to onActivityResult as a content URI.
        Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent,PICK_IMAGE_REQUEST);

    }

    /*
     * Use:after click rrFirstNext
     * */
    @OnClick(R.id.rrFirstNext)
    void rrFirstNext() {

          // Each tick adds 5, so 20 ticks would reach 100. Unlike the back timer, this one keeps
          // its value when it finishes.
          new CountDownTimer(1000, 1) {
              public void onTick(long millisUntilFinished) {
                  percentageFirst += 5;
                  progressBarFirst.setProgress(percentageFirst);
                  Log.e("percentageFirst", percentageFirst + "GOOD");
              }

              public void onFinish() {
                  // The middle circle changes color when the first bar finishes, and going back to
                  // step one restores the other color.
                  relativeCenterCircle.setBackgroundColor(Color.parseColor("#1ED493"));
              }
          }.start();
          relativeSecondInfo.setVisibility(View.VISIBLE);
          relativeFirstInfo.setVisibility(View.GONE);
          dismiss_keyboard();
          stepType = "second";

    }

    /*
     * Use:after click rrSecondNext
     * */
    @OnClick(R.id.rrSecondNext)
    void rrSecondNext() {

        // Same animation as rrFirstNext, driving the second bar and the second circle.
        new CountDownTimer(1000, 1) {
            public void onTick(long millisUntilFinished) {
                percentageSecond += 5;
                progressBarSecond.setProgress(percentageSecond);
            }

            public void onFinish() {
                relativeSecondCircle.setBackgroundColor(Color.parseColor("#1ED493"));
            }
        }.start();
        relativeThirdInfo.setVisibility(View.VISIBLE);
        relativeSecondInfo.setVisibility(View.GONE);
        stepType = "third";

    }

    @OnClick(R.id.rrThirdNext)
    void rrThirdNext(){
        // The location ids come from the presenter's fields at tap time. Without a picked photo,
        // multipartBody is null and imageSelected is false, and the presenter receives both.
        teacherRegisterPresenter.teacherRegister(this
                , etStudentName
                , etPhoneNumber
                , etEmail
                , etPassword
                , String.valueOf(teacherRegisterPresenter.cityId)
                , String.valueOf(teacherRegisterPresenter.regionsId),
                multipartBody,imageSelected
               );

    }

    /**
     * The request code is not checked. Only RESULT_OK with a non-null intent is handled, so a
     * cancelled picker changes nothing.
     */
    public  void  onActivityResult(int requestCode,int resultCode,Intent intent){

        super.onActivityResult(requestCode, resultCode, intent);
        if(resultCode==RESULT_OK && intent != null)
        {
            imageSelected = true;

            // The path comes from getRealPathFromUri in ParentClass. The file is only wrapped
            // here; OkHttp reads its bytes when the request body is written.
            File file = new File(getRealPathFromUri(TeacherRegisterActivity.this, intent.getData()));
            Uri uri = intent.getData();

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form part is named "image" and carries the file's own name; for example, a file
            // named photo.jpg is sent with filename photo.jpg.
            multipartBody = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

            Log.e("multipart", multipartBody.body()+"l");

            try {
                // Decoding here only feeds the preview. If it fails, multipartBody and
                // imageSelected are already set, so the photo is still sent.
                bitmap= MediaStore.Images.Media.getBitmap(getContentResolver(),uri);
                ivPhoto.setImageBitmap(bitmap);
            } catch (IOException e)
            {
                e.printStackTrace();
                makeToast(this,"حدث خطأ ما");

            }

        }
    }

}
