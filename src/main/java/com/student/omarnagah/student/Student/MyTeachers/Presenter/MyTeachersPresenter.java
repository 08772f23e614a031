/*
 * Loads two lists from the server through authenticated Retrofit calls and binds each into a
 * shimmer recycler view, with image banners added to a slider layout. Each method builds a fresh
 * adapter, sets a vertical layout manager, enqueues the call and attaches the adapter at once. The
 * callback then fills the adapter, switches between the list and the no-data view, adds banners
 * and lifts the veil. Errors thrown inside the callback and transport failures both go to
 * showLoadError and also unveil. Two fields persist across calls: sliderList for the children flow
 * and subjectNames for teacher banner clicks.
 */
package com.student.omarnagah.student.Student.MyTeachers.Presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.ChlidrenAndTheirAbscentAndTheirDegreesModel;
import com.student.omarnagah.student.Model.HomeModel.Slider;
import com.student.omarnagah.student.Model.StudentTeacherModel.StudentTeacherModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Student.Adapters.ChildrenAdapter;
import com.student.omarnagah.student.Student.Adapters.StudentTeachersAdapter;
import com.student.omarnagah.student.Student.TeacherProfile.View.TeacherProfileActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTeachersPresenter extends ParentClass implements MyTeachersViewPresenter {
    /**
     * Handed to ChildrenAdapter when it is built and filled only when the children response
     * arrives. It is never cleared, so each repeated call appends the new sliders after the old
     * ones.
     */
    ArrayList<Slider> sliderList = new ArrayList<>();
    /**
     * Scratch buffer shared by every teacher banner on this presenter. It is cleared before each
     * rebuild, so it holds only the subjects of the last banner clicked.
     */
    List<String> subjectNames = new ArrayList<>();

    @Override
    public void getTeachers(Context context, SliderLayout sliderLayout, ShimmerRecyclerView shimmerRecyclerView, VeilLayout veilLayout, RelativeLayout relativeNoData) {
        // A new adapter per call, so items from an earlier call are not carried into this list.
        StudentTeachersAdapter studentTeacherAdapter = new StudentTeachersAdapter(context, shimmerRecyclerView);
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ServicesApis servicesApis = RetroWeb.getClient().create(ServicesApis.class);
        // The token comes from sharedPrefManager, which is not declared in this class, and is sent
        // with a "Bearer " prefix.
        Call<StudentTeacherModel> call = servicesApis.student_teachers("Bearer " + sharedPrefManager.getUserDate().getToken());
        // enqueue returns at once; this callback runs later, after the adapter at the end of the
        // method is already attached.
        call.enqueue(new Callback<StudentTeacherModel>() {
            @Override
            public void onResponse(Call<StudentTeacherModel> call, Response<StudentTeacherModel> response) {
                try {
                    // A non-2xx response has no body, so this throws and lands in the catch below,
                    // which shows an error and the no-data view. When isValue() is false, the
                    // shimmer and veil stay as they are.
                    if (response.body().isValue()) {
                        subjectNames.clear();
                        shimmerRecyclerView.hideShimmerAdapter();
                        Log.e("responseBikeBrands", response.toString());
                        // Items are appended and then the whole list is refreshed. The data is not
                        // diffed, so the full view redraws.
                        studentTeacherAdapter.addAll(response.body().getData().getTeachers());
                        studentTeacherAdapter.notifyDataSetChanged();
                        // With zero teachers the list is hidden and the no-data layout is shown.
                        // With one or more teachers the reverse happens.
                        if (response.body().getData().getTeachers().size() == 0) {
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeNoData.setVisibility(View.VISIBLE);
                        } else {
                            shimmerRecyclerView.setVisibility(View.VISIBLE);
                            relativeNoData.setVisibility(View.GONE);
                        }
                        // Sliders are only ever added here. Calling this again appends another set
                        // to sliderLayout.
                        for (int i = 0; i < response.body().getData().getSliders().size(); i++) {
                            DefaultSliderView sliderView = new DefaultSliderView(context);
                            // The anonymous listener can only capture an effectively final copy.
                            // Each banner therefore keeps its own index, and a click on banner 2
                            // reads slider 2 from the response held by this callback.
                            final int finalI = i;
                            sliderView
                                    .image(response.body().getData().getSliders().get(i).getImage())
                                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                        @Override
                                        public void onSliderClick(BaseSliderView slider) {
                                            // "in" opens the teacher's profile, anything else opens the slider link
                                            if (response.body().getData().getSliders().get(finalI).getFlag().equals("in")) {
                                                subjectNames.clear();
                                                // Rebuilds the subject names for the clicked
                                                // slider's teacher. For subjects Math and Physics,
                                                // the join below gives "Math, Physics".
                                                for (int s = 0; s < response.body().getData().getSliders().get(finalI).getTeacher().getSubjects().size(); s++) {
                                                    subjectNames.add(response.body().getData().getSliders().get(finalI).getTeacher().getSubjects().get(s).getName());
                                                }

                                                String templistString = TextUtils.join(", ", subjectNames);
                                                // Teacher fields go into the intent as extras under
                                                // these string keys. The subjects travel as one
                                                // comma-joined string rather than a list.
                                                Intent intent = new Intent(context, TeacherProfileActivity.class);
                                                intent.putExtra("teacherName", response.body().getData().getSliders().get(finalI).getTeacher().getUsername());
                                                intent.putExtra("teacherPic", response.body().getData().getSliders().get(finalI).getTeacher().getImage());
                                                intent.putExtra("teacherAddress", response.body().getData().getSliders().get(finalI).getTeacher().getCity());
                                                intent.putExtra("teacherSubjects", templistString);
                                                intent.putExtra("teacherRate", response.body().getData().getSliders().get(finalI).getTeacher().getRate());
                                                intent.putExtra("teacherPhone", response.body().getData().getSliders().get(finalI).getTeacher().getMobile());
                                                context.startActivity(intent);
                                            } else {
                                                // Any flag other than "in", including a different
                                                // case, opens the link with ACTION_VIEW, which goes
                                                // to whatever app handles that URI. A null flag
                                                // throws here, inside the click handler and outside
                                                // the response's try block.
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getData().getSliders().get(finalI).getLink()));
                                                context.startActivity(intent);
                                            }


                                        }
                                    });
                            sliderLayout.addSlider(sliderView);

                        }
                        // The veil is lifted only after the list and every banner are in place.
                        veilLayout.unVeil();
                    } else {
                        Log.e("responseBikeBrands", response.toString());
                    }
                } catch (Exception e) {
                    Log.e("eBikeBrands", e.toString());
                    // Covers exceptions thrown anywhere in the try block, for example a null body
                    // or null data, after any partial list updates already made.
                    showLoadError(context, e, shimmerRecyclerView, relativeNoData);
                    veilLayout.unVeil();
                }
            }

            @Override
            public void onFailure(Call<StudentTeacherModel> call, Throwable t) {
                // Reached when the request itself fails, such as a network error, with no HTTP
                // response to read.
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
                showLoadError(context, t, shimmerRecyclerView, relativeNoData);
                // The veil is lifted here too, so the placeholder never stays on screen after a
                // failure.
                veilLayout.unVeil();
            }
        });
        // The adapter is attached right away, before the response arrives, so the shimmer
        // placeholder is what shows while the request runs.
        shimmerRecyclerView.setAdapter(studentTeacherAdapter);
    }

    @Override
    public void getChildrenTheirAbsenceAndTheirDegrees(Context context, SliderLayout sliderLayout, ShimmerRecyclerView shimmerRecyclerView, VeilLayout veilLayout, RelativeLayout relativeNoData) {
        // Unlike the teachers adapter, this one also receives sliderList. At this point the list
        // holds only sliders from earlier calls.
        ChildrenAdapter childrenAdapter = new ChildrenAdapter(context, shimmerRecyclerView, sliderList);
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ServicesApis servicesApis = RetroWeb.getClient().create(ServicesApis.class);
        // Uses the same Bearer-token header as the teachers request.
        Call<ChlidrenAndTheirAbscentAndTheirDegreesModel> call = servicesApis.children("Bearer " + sharedPrefManager.getUserDate().getToken());
        call.enqueue(new Callback<ChlidrenAndTheirAbscentAndTheirDegreesModel>() {
            @Override
            public void onResponse(Call<ChlidrenAndTheirAbscentAndTheirDegreesModel> call, Response<ChlidrenAndTheirAbscentAndTheirDegreesModel> response) {
                try {
                    if (response.body().isValue()) {
                        shimmerRecyclerView.hideShimmerAdapter();
                        Log.e("responseBikeBrands", response.toString());
                        childrenAdapter.addAll(response.body().getData().getChildren());
                        childrenAdapter.notifyDataSetChanged();
                        // Sliders are stored in the shared list before the banners are built, so
                        // both the adapter's list and the slider layout hold the same items.
                        sliderList.addAll(response.body().getData().getSliders());
                        for (int i = 0; i < response.body().getData().getSliders().size(); i++) {
                            TextSliderView textSliderView = new TextSliderView(context);
                            // A TextSliderView with an empty description shows only the image. No
                            // click listener is set, so these banners do not respond to taps.
                            textSliderView
                                    .description("")
                                    .image(response.body().getData().getSliders().get(i).getImage());
                            sliderLayout.addSlider(textSliderView);
                            Log.e("images", response.body().getData().getSliders().get(i).getImage() + "GOOD");

                        }
                        // Here the veil is lifted before the empty-list check, the reverse of the
                        // order in getTeachers.
                        veilLayout.unVeil();
                        // Zero children hides the list and shows the no-data layout. Any other
                        // count shows the list.
                        if (response.body().getData().getChildren().size() == 0) {
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeNoData.setVisibility(View.VISIBLE);
                        } else {
                            shimmerRecyclerView.setVisibility(View.VISIBLE);
                            relativeNoData.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("responseBikeBrands", response.toString());
                    }
                } catch (Exception e) {
                    Log.e("eBikeBrands", e.toString());
                    showLoadError(context, e, shimmerRecyclerView, relativeNoData);
                    veilLayout.unVeil();
                }
            }

            @Override
            public void onFailure(Call<ChlidrenAndTheirAbscentAndTheirDegreesModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
                showLoadError(context, t, shimmerRecyclerView, relativeNoData);
                veilLayout.unVeil();
            }
        });
        // As in getTeachers, the adapter is attached before the asynchronous response fills it.
        shimmerRecyclerView.setAdapter(childrenAdapter);
    }
}
