/*
 * Loads the per-question results of one solved exam into a shimmer list. getDegreesOfExam gives
 * the list a vertical layout manager and an adapter. It then requests the exam in the current
 * language with the stored Bearer token. When the response's value flag is true, the placeholder
 * shimmer is hidden and the questions are added to the adapter; otherwise the response is only
 * logged.
 */
package com.student.omarnagah.student.Student.SingeExamDegrees.Presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.SingleExamDegreeModel.SningleExamDegreeModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Student.Adapters.SingleExamDegreesAdapter;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleExamPresenter  extends ParentClass implements SingleExamViewPresennter{
    @Override
    public void getDegreesOfExam(final Context context, final ShimmerRecyclerView recyclerView, String examId) {
        final SingleExamDegreesAdapter singleExamDegreesAdapter = new SingleExamDegreesAdapter(context, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter is created up front and captured by the callback, so the questions land in
        // the same adapter the list is given after enqueue.
        RetroWeb.getClient().create(ServicesApis.class).solved_exam(getLang(context),"Bearer " + sharedPrefManager.getUserDate().getToken(),examId).enqueue(new Callback<SningleExamDegreeModel>() {
            @Override
            public void onResponse(Call<SningleExamDegreeModel> call, Response<SningleExamDegreeModel> response) {
                // Any exception while reading the response, including one from a missing body, is
                // caught and only logged, and the shimmer then stays visible.
                try {

                    if (response.body().isValue()) {
                        recyclerView.hideShimmerAdapter();
                        singleExamDegreesAdapter.addAll(response.body().getData().getQuestions());
                        singleExamDegreesAdapter.notifyDataSetChanged();


                    } else {
                        Log.e("responseBikeBrands", response.toString());
                    }

                } catch (Exception e) {

                    Log.e("eBikeBrands", e.toString());
                }


            }

            @Override
            public void onFailure(Call<SningleExamDegreeModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();

            }
        });
        recyclerView.setAdapter(singleExamDegreesAdapter);
    }
}
