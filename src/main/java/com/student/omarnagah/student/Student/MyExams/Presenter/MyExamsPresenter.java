/*
 * Fetches one level's unsolved exams from the server and shows them in a shimmer list, switching
 * between that list and a no-data panel. getExams builds the adapter, queues the request with the
 * stored user token as a bearer header, and attaches the adapter at once. The callback later fills
 * that same adapter, so the list shows its shimmer placeholders until a response or a failure
 * arrives. The exception path and the failure path both hand the same views to showLoadError.
 */
package com.student.omarnagah.student.Student.MyExams.Presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.student.omarnagah.student.Model.UnsolvedExamsModel.UnsolvedExamsModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Adapters.MyExamsAdapter;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyExamsPresenter extends ParentClass implements MyExamsViewPresenter {

    @Override
    public void getExams(final Context context, final ShimmerRecyclerView rvExams, String levelId, final RelativeLayout relativeNoData) {
        // Final so the asynchronous callback fills the same adapter that is attached at the end of
        // this method.
        final MyExamsAdapter myExamsAdapter=new MyExamsAdapter(context,rvExams);
        rvExams.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // The call is queued rather than run, so this method returns before any data arrives.
        // Retrofit on Android delivers the callbacks on the main thread, which lets them change
        // the views directly.
        RetroWeb.getClient().create(ServicesApis.class)
                .unsolved_exams(levelId
                        ,"Bearer "+sharedPrefManager.getUserDate().getToken()
                        ).enqueue(new Callback<UnsolvedExamsModel>() {
            @Override
            public void onResponse(Call<UnsolvedExamsModel> call, Response<UnsolvedExamsModel> response) {
                try {
                    // Any exception here, a missing body included, or a false value shows an error
                    // and ends the loading the way an empty list does.
                    if (response.body().isValue()) {
                        rvExams.hideShimmerAdapter();
                        Log.e("responseMyExams", response.toString());
                        myExamsAdapter.addAll(response.body().getData());
                        myExamsAdapter.notifyDataSetChanged();
                        // Example: a true response with zero exams still hides the list and shows
                        // the no-data panel, but shows no error toast.
                        if(response.body().getData().size()==0){
                            rvExams.setVisibility(View.GONE);
                            relativeNoData.setVisibility(View.VISIBLE);
                        }else{
                            rvExams.setVisibility(View.VISIBLE);
                            relativeNoData.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("responseMyExamsFalse", response.toString());
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        // On a false value the shimmer is hidden here, because the success branch
                        // above never ran.
                        rvExams.hideShimmerAdapter();
                        rvExams.setVisibility(View.GONE);
                        relativeNoData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("eBikeBrands", e.toString());
                    showLoadError(context, e, rvExams, relativeNoData);
                }
            }

            @Override
            public void onFailure(Call<UnsolvedExamsModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
                showLoadError(context, t, rvExams, relativeNoData);
            }
        });
        // Attached after the request is queued but before any callback can run, so the empty
        // adapter is in place when data arrives.
        rvExams.setAdapter(myExamsAdapter);
    }
}
