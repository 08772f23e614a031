/*
 * Loads one student's documents and slider images from the server and shows them in a list, an
 * image slider and an empty-state view. getNotes creates the adapter, gives the list a vertical
 * layout and starts an authenticated asynchronous request for the given id. It attaches the
 * adapter before the response arrives, and the callback fills it later. When the call succeeds
 * with a true value flag, the callback fills the list and slider, unveils the layout and switches
 * between the list and the no-data view. Failures go through the inherited showLoadError helper.
 */
package com.student.omarnagah.student.Student.MyDocuments.Presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.Model.MyDocumentsModel.MyDocumentsModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Student.Adapters.MyDocumentsAdapter;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyDocumentsPresenter extends ParentClass implements MyDocumentsViewPresenter {

    @Override
    public void getNotes(final Context context, final SliderLayout sliderLayout, final ShimmerRecyclerView rvNotes, final VeilLayout veilLayout, String id, final RelativeLayout relativeNoData) {
        final MyDocumentsAdapter myDocumentsAdapter = new MyDocumentsAdapter(context, rvNotes);
        rvNotes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The token comes from the user stored in the inherited preference manager and is sent as
        // a Bearer authorization header; enqueue returns at once.
        RetroWeb.getClient().create(ServicesApis.class).student_documents(id, "Bearer " + sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<MyDocumentsModel>() {
            @Override
            public void onResponse(Call<MyDocumentsModel> call, final Response<MyDocumentsModel> response) {
                // Any exception, including a null body on an unsuccessful response, shows an error
                // and ends the loading the way an empty list does.
                try {
                    if (response.body().isValue()) {
                        rvNotes.hideShimmerAdapter();
                        Log.e("responseBikeBrands", response.toString());
                        // The documents are appended to the adapter, so the list is refreshed only
                        // by the notify that follows.
                        myDocumentsAdapter.addAll(response.body().getData().getDocuments());
                        myDocumentsAdapter.notifyDataSetChanged();
                        // Each slider entry becomes a text slide with an empty description,
                        // appended after any slides the layout already holds.
                        for (int i = 0; i < response.body().getData().getSliders().size(); i++) {
                            sliderLayout.addSlider(new TextSliderView(context)
                                    .description("")
                                    .image(response.body().getData().getSliders().get(i).getImage()));
                        }
                        veilLayout.unVeil();
                        // For example, a valid response with zero documents hides the list and
                        // shows relativeNoData; one or more documents does the reverse.
                        if (response.body().getData().getDocuments().size() == 0) {
                            rvNotes.setVisibility(View.GONE);
                            relativeNoData.setVisibility(View.VISIBLE);
                        } else {
                            rvNotes.setVisibility(View.VISIBLE);
                            relativeNoData.setVisibility(View.GONE);
                        }

                    } else {
                        // A false value flag is only logged; the shimmer, veil and visibility of
                        // the views are left as they were.
                        Log.e("responseBikeBrands", response.toString());
                    }
                } catch (Exception e) {
                    Log.e("eBikeBrands", e.toString());
                    showLoadError(context, e, rvNotes, relativeNoData);
                    veilLayout.unVeil();
                }

            }

            @Override
            public void onFailure(Call<MyDocumentsModel> call, Throwable t) {
                // A failure shows an error and ends the loading the way an empty list does.
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
                showLoadError(context, t, rvNotes, relativeNoData);
                veilLayout.unVeil();
            }
        });
        // The adapter is attached right after enqueue, before the callback that fills it can run.
        rvNotes.setAdapter(myDocumentsAdapter);
    }
}
