/*
 * Sends a finished exam's answers to the server and acts on the verdict. solveExam shows a
 * progress dialog and posts the JSON with the saved user's bearer token. When the server accepts,
 * it picks the next screen: confetti and a delayed jump home when the returned total equals the
 * full mark, the degree screen for choice exams, or home otherwise. After acceptance it empties
 * the answer stores it was handed and shows a toast, while refusals, empty replies and failures
 * only hide the dialog and, for the first two, show an error toast.
 */
package com.student.omarnagah.student.Student.ExamDetails.Presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.SingeExamDegrees.View.SingleExamDegree;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamDetailsPresenter extends ParentClass implements ExamDetailsViewPresenter {


    /**
     * The arrays and lists are the caller's live answer stores, passed in so they can be emptied
     * in place after an accepted submission; Retrofit on Android runs both callbacks on the main
     * thread, so they may touch views and start activities.
     */
    @Override
    public void solveExam(final Context context, JsonObject jsonObject, final String totalDegree,
                          final KonfettiView viewKonfetti, TextView tvAssure, JsonArray answersJasonArrayWritingQuestions,
                          JsonArray answersJasonArrayChoiceQuestions, JsonArray answers, List<String> answersIdInOnePosition,
                          List<String> answersIdInOnePositionIdOrName, List<String> answersWritingQuestions,
                          List<String> answersWritingQuestionsName, final String examId) {
        Log.e("jsonObject", String.valueOf(jsonObject));
        showFlipDialog();
        RetroWeb.getClient().create(ServicesApis.class).solve_exam(
                "Bearer " + sharedPrefManager.getUserDate().getToken(), jsonObject)
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        dismissFlipDialog();
                        // Retrofit leaves body null for a non-2xx reply, so those end in the
                        // generic error toast at the bottom.
                        if (response.body() != null) {
                            if (response.body().getValue()) {

                                // Full marks are found by comparing text: totalDegree "20" and a
                                // total printing as "20" match, while "19" falls to the else
                                // branch.
                                if (totalDegree.equals(String.valueOf(response.body().getTotal()))) {
                                    // Particles leave in every direction from 0 to 359 degrees,
                                    // live 2000 ms each and stream at 300 per second for 5000 ms,
                                    // the same span as the delay before going home.
                                    viewKonfetti.build()
                                            .addColors(Color.parseColor("#FFD600"), Color.parseColor("#00A67C"), Color.parseColor("#990009"))
                                            .setDirection(0.0, 359.0)
                                            .setSpeed(1f, 3f)
                                            .setFadeOutEnabled(true)
                                            .setTimeToLive(2000L)
                                            .addShapes(Shape.RECT, Shape.CIRCLE)
                                            .addSizes(new Size(12, 5f))
                                            .setPosition(180f, 359f, 0f, 359f)
                                            .streamFor(300, 5000L);
                                    // The Handler posts to the main thread's queue; the answer
                                    // data below is cleared at once, not after these 5000 ms.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent homeIntent = new Intent(context, HomeActivity.class);
                                            // NEW_TASK with CLEAR_TASK empties the back stack, so
                                            // Back from home cannot return to the submitted exam.
                                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            context.startActivity(homeIntent);
                                        }
                                    }, 5000);


                                } else {
                                    // Only choice exams get a degree screen, which needs examId to
                                    // load that exam's result; any other type goes home, and the
                                    // toast below says it will be corrected.
                                    if (response.body().getType().equals("choice")) {
                                        Intent degreeIntent = new Intent(context, SingleExamDegree.class);
                                        degreeIntent.putExtra("examId", examId);
                                        degreeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        degreeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        degreeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        context.startActivity(degreeIntent);
                                    } else {
                                        Intent homeIntent = new Intent(context, HomeActivity.class);
                                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        context.startActivity(homeIntent);
                                    }
                                }
                                // Removing index 0 until size is 0 empties each Gson array in
                                // place, so the activity's fields, which point to these same
                                // arrays, are emptied too.
                                while (answersJasonArrayWritingQuestions.size() > 0) {
                                    answersJasonArrayWritingQuestions.remove(0);
                                }
                                while (answersJasonArrayChoiceQuestions.size() > 0) {
                                    answersJasonArrayChoiceQuestions.remove(0);
                                }
                                while (answers.size() > 0) {
                                    answers.remove(0);
                                }
                                // These are ExamDetailsMainAdapter's shared static lists; clearing
                                // them keeps this exam's answers out of the next exam opened.
                                answersIdInOnePosition.clear();
                                answersIdInOnePositionIdOrName.clear();
                                answersWritingQuestions.clear();
                                answersWritingQuestionsName.clear();
                                if (response.body().getType().equals("choice")) {
                                    makeSuccessToast(context, context.getString(R.string.yourDegreeIs) + "  " + String.valueOf(response.body().getTotal()));
                                } else {
                                    makeSuccessToast(context, context.getString(R.string.yourExamWillBeCorrected));
                                }
                            } else {
                                // value false means the server refused the submission; its message
                                // is shown and the answer data is left untouched, so the user can
                                // submit again.
                                makeErrorToast(context, response.body().getMsg());
                                Log.e("responseSolveExamFalse", response.toString());

                            }

                        } else {
                            Log.e("responseSolveExam500", response.toString());
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        dismissFlipDialog();
                        t.printStackTrace();
                    }
                });
    }

}
