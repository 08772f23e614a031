/*
 * Loads the solved_exams results for an id into a shimmer list, or shows a no-data panel when the
 * result is empty. getDegrees builds the adapter and layout manager, queues an authorised Retrofit
 * call and attaches the adapter at once, and the callback later fills that same adapter. The
 * bearer token comes from the sharedPrefManager inherited from ParentClass. A network failure and
 * an error while reading the response both end in showLoadError with the same two views.
 */
package com.student.omarnagah.student.Student.Degrees.Presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.ExamModel.ExamModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Student.Adapters.DegreesAdapter;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DegreesPresenter extends ParentClass implements DegreesViewPresenter {


    @Override
    public void getDegrees(Context context, ShimmerRecyclerView rvDegrees, String id, RelativeLayout relativeNoData) {

        // The adapter is made before the call is queued and held in a final local, so the callback
        // fills the same instance that is attached at the end of this method.
        final DegreesAdapter degreesAdapter = new DegreesAdapter(context, rvDegrees);
        rvDegrees.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        Log.e("id", id);

        RetroWeb.getClient().create(ServicesApis.class).solved_exams(id, "Bearer " + sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<ExamModel>() {
            @Override
            public void onResponse(Call<ExamModel> call, Response<ExamModel> response) {
                // A non-2xx response has a null body, so the call here throws. Such an exception
                // shows an error and ends the loading the way an empty list does.
                try {
                    if (response.body().isValue()) {

                        // The placeholder shimmer rows are removed before the real items are
                        // added.
                        rvDegrees.hideShimmerAdapter();

                        Log.e("responseDegrees", response.toString());
                        Log.e("sizeDegrees", String.valueOf(response.body().getData().size()));

                        degreesAdapter.addAll(response.body().getData());
                        degreesAdapter.notifyDataSetChanged();

                        // For example, three exams keep the list visible and hide the no-data
                        // panel, while zero exams do the opposite.
                        if (response.body().getData().size() == 0) {
                            rvDegrees.setVisibility(View.GONE);
                            relativeNoData.setVisibility(View.VISIBLE);

                        } else {
                            rvDegrees.setVisibility(View.VISIBLE);
                            relativeNoData.setVisibility(View.GONE);
                        }

                    } else {
                        Log.e("responseDegreesFalse", response.toString());
                    }
                } catch (Exception e) {
                    Log.e("eDEgrees", e.toString());
                    showLoadError(context, e, rvDegrees, relativeNoData);
                }

            }

            @Override
            public void onFailure(Call<ExamModel> call, Throwable t) {
                Log.e("tDegrees", t.toString());
                t.printStackTrace();
                showLoadError(context, t, rvDegrees, relativeNoData);
            }
        });

        // This runs before the callback, because enqueue does not wait and Retrofit delivers the
        // callback later on the main thread, so the adapter is already attached when addAll and
        // notifyDataSetChanged fire.
        rvDegrees.setAdapter(degreesAdapter);

    }


}
