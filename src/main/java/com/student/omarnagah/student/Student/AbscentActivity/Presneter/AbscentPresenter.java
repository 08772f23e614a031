/*
 * Fetches the absence list for an id from the server and shows it in a shimmer recycler view.
 * getAbscents builds the adapter and layout manager, sends an asynchronous request authorised with
 * the stored token, and attaches the adapter at once; the callback fills that same adapter later.
 * A valid answer with items shows the list, and an empty one shows the no-data layout. Errors
 * raised while reading the answer, and network failures, both go to ParentClass.showLoadError with
 * the same views.
 */
package com.student.omarnagah.student.Student.AbscentActivity.Presneter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.AbscentModel.AbscentModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Student.Adapters.AbscentAdapter;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbscentPresenter extends ParentClass implements AbscentViewPresenter {


    @Override
    public void getAbscents(final Context context, final ShimmerRecyclerView recyclerView, String id, final RelativeLayout relativeNoData) {

        // The adapter is made before the request so the callback fills the very instance that is
        // attached at the end.
        final AbscentAdapter abscentAdapter = new AbscentAdapter(context, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));


        // The token from the stored user data is sent as a Bearer header; enqueue returns at once
        // and the answer arrives in the callback.
        RetroWeb.getClient().create(ServicesApis.class).absents(id, "Bearer " + sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<AbscentModel>() {
            @Override
            public void onResponse(Call<AbscentModel> call, Response<AbscentModel> response) {
                // A null body, as on a non-2xx response, throws here and ends in the catch, which
                // shows an error and ends the loading the way an empty list does.
                try {
                    // When value is false only the response is logged, and the shimmer and both
                    // views keep their current visibility.
                    if (response.body().isValue()) {
                        // The shimmer placeholder is hidden before the real items are added, so
                        // the two never show together.
                        recyclerView.hideShimmerAdapter();
                        Log.e("responseBikeBrands", response.toString());



                        abscentAdapter.addAll(response.body().getData());
                        abscentAdapter.notifyDataSetChanged();
                        // An empty data list hides the list and shows the no-data layout, for
                        // example zero absences; a null list throws at size and ends in the catch.
                        if (response.body().getData().size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            relativeNoData.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            relativeNoData.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("responseBikeBrands", response.toString());
                    }
                } catch (Exception e) {
                    Log.e("eBikeBrands", e.toString());
                    showLoadError(context, e, recyclerView, relativeNoData);
                }

            }

            @Override
            public void onFailure(Call<AbscentModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
                showLoadError(context, t, recyclerView, relativeNoData);
            }
        });
        // Retrofit on Android delivers callbacks on the main thread, so this runs before
        // onResponse and the adapter is attached when its data arrives.
        recyclerView.setAdapter(abscentAdapter);
    }
}
