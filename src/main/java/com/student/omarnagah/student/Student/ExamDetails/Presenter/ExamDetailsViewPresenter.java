/*
 * Declares the one operation the exam screen needs from its presenter: submit the answers and
 * handle the outcome.
 */
package com.student.omarnagah.student.Student.ExamDetails.Presenter;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;

public interface ExamDetailsViewPresenter {

    /**
     * jsonObject is the request body and totalDegree the full mark as text; the arrays and lists
     * are live answer stores that the implementation empties after an accepted submission.
     */
    void solveExam(final Context context, JsonObject jsonObject, String totalDegree,
                   KonfettiView viewKonfetti, TextView tvAssure, JsonArray answersJasonArrayWritingQuestions,
                   JsonArray answersJasonArrayChoiceQuestions, JsonArray answers, List<String> answersIdInOnePosition,
                   List<String> answersIdInOnePositionIdOrName, List<String> answersWritingQuestions,
                   List<String> answersWritingQuestionsName, String examId);
}
