/*
 * Runs a timed exam: it lists the questions passed in the Intent, counts the remaining time down
 * on screen, and submits when the user confirms, picks Exit, or time runs out. Answers are kept in
 * ExamDetailsMainAdapter's static lists, which initSolveExam turns into question/answer JSON
 * objects under the static mainObject before handing everything to ExamDetailsPresenter. onCreate
 * binds views and builds the exit dialog before initExam starts the timer, because the first tick
 * runs at once and Back can open the dialog at any time.
 */
package com.student.omarnagah.student.Student.ExamDetails.View;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.student.omarnagah.student.Model.UnsolvedExamsModel.Question;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Adapters.ExamDetailsMainAdapter;
import com.student.omarnagah.student.Student.ExamDetails.Presenter.ExamDetailsPresenter;
import com.student.omarnagah.student.Utils.ParentClass;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import nl.dionsegijn.konfetti.KonfettiView;

public class ExamDetailsActivity extends ParentClass {
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.rvExamDetails)
    RecyclerView rvExamDetails;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAssure)
    TextView tvAssure;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.viewKonfetti)
    KonfettiView viewKonfetti;
    /**
     * Buttons inside the exit dialog, looked up in defineExitExamDialog rather than bound by
     * ButterKnife.
     */
    TextView tvCancel, tvExit;
    /* Adapter*/
    LinearLayoutManager linearLayoutManager;
    /*Dialog*/
    Dialog popupEXitExam;
    /* Data*/
    ArrayList<Question> questionsModel = new ArrayList<>();
    int minutes = 0;
    /**
     * Countdown state split from the total minutes; each tick borrows from min and hours like a
     * clock.
     */
    int seconds,min,hours;
    Timer timer;
    /**
     * Request arrays rebuilt by initSolveExam and passed to the presenter, which empties them
     * after an accepted submission.
     */
    JsonArray answers = new JsonArray();
    JsonArray answersJasonArrayWritingQuestions = new JsonArray();
    JsonArray answersJasonArrayChoiceQuestions = new JsonArray();
    /**
     * Static, so shared by every instance; each submission overwrites its exam_id and answers
     * keys, since Gson's addProperty and add replace an existing member.
     */
    public static JsonObject mainObject= new JsonObject();
    ExamDetailsPresenter examDetailsPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_details);
        // Must follow setContentView so the binding finds views in the inflated layout.
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Arabic gets the mirrored back arrow to suit a right-to-left layout.
        if (getLang(this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
        defineExitExamDialog();
        examDetailsPresenter= new ExamDetailsPresenter();
        setBackground(ivHeader);
        // The caller must put a Parcelable list of Question under "questions"; initExam hands it
        // to the adapter.
        questionsModel = getIntent().getParcelableArrayListExtra("questions");
        initExam();

    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        popupEXitExam.show();
    }
    @OnClick(R.id.tvAssure)
    void tvAssure()
    {
        initSolveExam();
    }


    void initExam()
    {
        // The "time" extra is the exam length in minutes as text; parseInt throws
        // NumberFormatException if it is missing or not a whole number.
        minutes=Integer.parseInt(getIntent().getStringExtra("time"));
        Log.e("minutes", String.valueOf(minutes));
        // Example: 90 minutes gives hours 1, min 30, seconds 0.
        hours = minutes  /(60);
        min = minutes % 60;
        seconds = 0;
        // Counts down once a second and submits the exam when the time is up; onDestroy cancels it
        timer = new Timer();
        // Delay 0 and period 1000 ms, so the first tick runs immediately; TimerTask runs on the
        // timer's own thread, hence the hop to the UI thread before touching views or state.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Trace from 1:30:0: seconds is 0, so it becomes 59 and min drops to 29,
                        // showing 1:29:59; when min is also 0 it wraps to 59 and hours drops.
                        if (seconds == 0)
                        {
                            seconds=59;
                            if (min == 0)
                            {
                                min=59;
                                hours --;
                            }
                            else
                            {
                                min--;
                            }
                            if (hours==0)
                            {
                                tvTime.setText("انتهي!");
                            }
                        }
                        else {
                            seconds--;
                        }
                        // No zero padding, so 1 hour 5 minutes 9 seconds shows as 1:5:9.
                        tvTime.setText(hours+":"+String.valueOf(min) + ":" + seconds);
                        // Reaching 0:0:0 submits through the same path as a manual confirm.
                        if (seconds==0 && min==0 && hours ==0)
                        {
                            initSolveExam();
                        }
                    }
                });
            }
        }, 0, 1000);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvExamDetails.setLayoutManager(linearLayoutManager);

        // The adapter receives the RecyclerView and the exam "type" extra; questions are added
        // before it is attached.
        ExamDetailsMainAdapter examDetailsMainAdapter = new ExamDetailsMainAdapter(this, rvExamDetails
                ,getIntent().getStringExtra("type"));
        examDetailsMainAdapter.addAll(questionsModel);
        examDetailsMainAdapter.notifyDataSetChanged();
        rvExamDetails.setAdapter(examDetailsMainAdapter);
    }

    /**
     * Back opens the exit confirmation instead of leaving, so the exam is never left without that
     * choice.
     */
    @Override
    public void onBackPressed() {
        popupEXitExam.show();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so no timed submission fires after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    /*** Dialog**/
    void defineExitExamDialog() {
        // Built once and reused by both Back and the header arrow; Cancel only hides it.
        popupEXitExam = new Dialog(this);
        popupEXitExam.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupEXitExam.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        popupEXitExam.setContentView(R.layout.popup_exit_exam);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(popupEXitExam.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        tvCancel = popupEXitExam.findViewById(R.id.tvCancel);
        tvExit = popupEXitExam.findViewById(R.id.tvExit);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupEXitExam.dismiss();
            }
        });
        // Exit hands in whatever has been answered; on success the presenter's navigation then
        // closes this screen.
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSolveExam();
            }
        });
    }


    void initSolveExam()
    {
        // Built anew on each try, so a repeated submission sends each answer once.
        answers = new JsonArray();
        answersJasonArrayWritingQuestions = new JsonArray();
        answersJasonArrayChoiceQuestions = new JsonArray();
        try {
            // The question list and its answer list are parallel and must have equal length,
            // paired by index i.
            for (int i = 0; i < ExamDetailsMainAdapter.answersWritingQuestions.size(); i++) {
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("question", ExamDetailsMainAdapter.answersWritingQuestions.get(i));
                jsonObject.addProperty("answer", ExamDetailsMainAdapter.answersWritingQuestionsName.get(i));
                answersJasonArrayWritingQuestions.add(jsonObject);
            }
            // Same index pairing for the choice questions.
            for (int j = 0; j < ExamDetailsMainAdapter.answersIdInOnePosition.size(); j++) {
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("question",ExamDetailsMainAdapter.answersIdInOnePosition.get(j));
                jsonObject.addProperty("answer", ExamDetailsMainAdapter.answersIdInOnePositionIdOrName.get(j));
                answersJasonArrayChoiceQuestions.add(jsonObject);
            }

            Log.e("mainObjectChoice", String.valueOf(answersJasonArrayChoiceQuestions));
            Log.e("mainObjectWriting", String.valueOf(answersJasonArrayWritingQuestions));
            // Choice objects go first: one choice and one written answer give answers = [choice
            // {question, answer}, written {question, answer}].
            answers.addAll(answersJasonArrayChoiceQuestions);
            answers.addAll(answersJasonArrayWritingQuestions);
            mainObject.addProperty("exam_id",getIntent().getStringExtra("examId"));
            mainObject.add("answers",answers);
            Log.e("mainObject", String.valueOf(mainObject));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes the same arrays and adapter lists just used, so the presenter can empty them
        // after success; "examDegree" is the full mark it compares with the server's total.
        examDetailsPresenter.solveExam(this,mainObject,getIntent().getStringExtra("examDegree"),viewKonfetti,tvAssure,
                answersJasonArrayWritingQuestions,answersJasonArrayChoiceQuestions,answers,
                ExamDetailsMainAdapter.answersIdInOnePosition,ExamDetailsMainAdapter.answersIdInOnePositionIdOrName,
                ExamDetailsMainAdapter.answersWritingQuestions,ExamDetailsMainAdapter.answersWritingQuestionsName,getIntent().getStringExtra("examId"));
    }

}
