/*
 * Loads the signed-in student's requests from the server into a shimmer list, switching to a
 * no-data layout when the list is empty or loading fails. The request runs asynchronously with
 * Retrofit. Its callback fills the adapter created here, which is attached to the list right after
 * the call is queued.
 */
package com.student.omarnagah.student.Student.StudetRequsts.Presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.RequestsModel.RequestsModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Student.Adapters.StudentRequestsAdapter;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StudentRequestsPresenter extends ParentClass implements StudentRequestsViewPresenter {


    @Override
    public void getRequests(Context context, ShimmerRecyclerView rvRequests, RelativeLayout relativeNoData) {
        // Created before the call so the callback fills the same instance that is attached below.
        StudentRequestsAdapter studentRequestsAdapter = new StudentRequestsAdapter(context, rvRequests);
        rvRequests.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        Retrofit retrofit = RetroWeb.getClient();

        final ServicesApis service = retrofit.create(ServicesApis.class);

        // The saved token is sent with a Bearer prefix in the request.
        final Call<RequestsModel> call = service.requests("Bearer " + sharedPrefManager.getUserDate().getToken());

        call.enqueue(new Callback<RequestsModel>() {
            @Override
            public void onResponse(Call<RequestsModel> call, Response<RequestsModel> response) {


                // A null body, as on an HTTP error response, throws inside this try; the catch
                // shows an error and the no-data layout.
                try {
                    // When the flag is false the response is only logged, so the shimmer and the
                    // visibility of both views stay as they were.
                    if (response.body().isValue()) {
                        rvRequests.hideShimmerAdapter();

                        Log.e("responseBikeBrands", response.toString());


                        // Items are appended to the adapter, then the list is told to redraw.
                        studentRequestsAdapter.addAll(response.body().getData());
                        studentRequestsAdapter.notifyDataSetChanged();

                        // An empty list hides the list and shows the no-data layout; otherwise the
                        // reverse.
                        if (response.body().getData().size() == 0) {
                            rvRequests.setVisibility(View.GONE);
                            relativeNoData.setVisibility(View.VISIBLE);

                        } else {
                            rvRequests.setVisibility(View.VISIBLE);
                            relativeNoData.setVisibility(View.GONE);

                        }

                    } else {
                        Log.e("responseBikeBrands", response.toString());

                    }
                } catch (Exception e) {
                    Log.e("eBikeBrands", e.toString());
                    showLoadError(context, e, rvRequests, relativeNoData);

                }
            }

            @Override
            public void onFailure(Call<RequestsModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());

                t.printStackTrace();
                // Network or conversion failures get the same error display as a response that
                // cannot be read.
                showLoadError(context, t, rvRequests, relativeNoData);
            }
        });

        // enqueue returns at once, so this runs before the callback; the adapter is attached empty
        // and filled later on the main thread.
        rvRequests.setAdapter(studentRequestsAdapter);
    }

}
