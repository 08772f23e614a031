/*
 * Loads the student home screen and fills its pickers, using Retrofit calls whose callbacks write
 * into the views they were given. getHome fetches subjects and slider entries, fills the list
 * adapter and the slider, and wires each slide to open either a teacher profile or a browser.
 * getGovernments fills the government spinner. A pick there calls getSpinnerCity, and a pick there
 * calls getSpinnerRegions, so the three spinners fill in that order. Each pick stores its id and
 * name in the public fields. getGroups fills a separate group spinner, and cityFilter sends a city
 * and region id and opens the teacher list with the result and the shared sliderList.
 */
package com.student.omarnagah.student.Student.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.Model.CityFilterModel.CityFilterModel;
import com.student.omarnagah.student.Model.GeneralSpinnner;
import com.student.omarnagah.student.Model.HomeModel.HomeModel;
import com.student.omarnagah.student.Model.HomeModel.Slider;
import com.student.omarnagah.student.Model.SpinnerModel.SpinnerModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Adapters.HomeStudentAdapter;
import com.student.omarnagah.student.Student.SubjectTeachers.View.SubjectTeatchersActivity;
import com.student.omarnagah.student.Student.TeacherProfile.View.TeacherProfileActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;
import com.student.omarnagah.student.dialogs.LocationFilter.LocationFilter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each spinner follows the same layout: a names list and an ids list with matching indexes, with a
 * hint string at index 0 whose id is 0. The spinner position is used directly as the index into
 * both lists.
 */
public class HomePresenter extends ParentClass implements HomeViewPresenter {
    /**
     * Static, so every instance shares it. getHome clears and refills it on success,
     * HomeStudentAdapter receives this same list, and cityFilter forwards it to the teacher list
     * screen. It stays empty until a home request succeeds.
     */
    public static ArrayList<Slider> sliderList = new ArrayList<>();
    LocationFilter locationFilter;
    List<String> city;
    List<Integer> cityIds;
    /**
     * Set by a pick in the city spinner; 0 means the hint entry is selected. getSpinnerRegions
     * compares its request id against cityId to drop outdated replies, and the caller passes
     * String.valueOf of it to cityFilter.
     */
    public String cityName = "";
    public int cityId = 0;
    /**
     * Rebuilt on each getGovernments call. An entry at index i in government has its id at index i
     * in governmentIds.
     */
    List<String> government;
    List<Integer> governmentIds;
    public String governmentName = "";
    /**
     * Read by the callback in getSpinnerCity to tell whether its reply is still for the chosen
     * government.
     */
    public int governmentId = 0;
    List<String> regions;
    List<Integer> regionsIds;
    /**
     * Set only by picks in the region spinner; the hint entry gives id 0.
     */
    public String regionsName = "";
    public int regionsId = 0;
    /**
     * Rebuilt on each getGroups call, with the hint and id 0 at index 0 and the group entries
     * after it.
     */
    List<String> groups;
    List<Integer> groupsIds;
    /**
     * Set only by picks in the group spinner.
     */
    public String groupsName = "";
    public int groupsId = 0;
    /**
     * Scratch buffer for the subject names of the teacher behind a clicked slide. It is cleared
     * before each click fills it and again when a home reply is accepted.
     */
    List<String> list = new ArrayList<>();
    @Override
    public void getHome(final Context context, final SliderLayout sliderLayout, final ShimmerRecyclerView rvSubjects ,final VeilLayout veilLayout) {
        // The adapter is built empty and receives the shared sliderList. The reply later adds
        // subjects to this same instance.
        final HomeStudentAdapter homeCategoriesAdapter = new HomeStudentAdapter(context,rvSubjects, sliderList);
        rvSubjects.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The request carries the language and the stored user's token as a Bearer header. enqueue
        // runs it asynchronously, so getHome returns before any data arrives.
        Call<HomeModel> call = RetroWeb.getClient().create(ServicesApis.class).home(getLang(context) ,"Bearer " + sharedPrefManager.getUserDate().getToken() );
        call.enqueue(new Callback<HomeModel>() {
            @Override
            public void onResponse(Call<HomeModel> call, final Response<HomeModel> response) {
                try {
                    // If the body is missing or a field read below is null, the exception is
                    // caught at the end: the error is shown and the shimmer and veil are removed.
                    if (response.body().isValue()) {
                        // Both lists are emptied before refilling, so a repeated call does not
                        // leave the slider entries of an earlier reply in sliderList.
                        sliderList.clear();
                        list.clear();
                        // Removes the placeholder rows before the real subjects are added.
                        rvSubjects.hideShimmerAdapter();
                        Log.e("responseBikeBrands", response.toString());
                        // addAll appends to whatever the adapter already holds, and
                        // notifyDataSetChanged then redraws the list.
                        homeCategoriesAdapter.addAll(response.body().getData().getSubjects());
                        homeCategoriesAdapter.notifyDataSetChanged();
                        /// Slider
                        sliderList.addAll(response.body().getData().getSliders());
                        Log.e("sliderList",String.valueOf(sliderList.size()));
                        // Builds one slide for each slider entry in reply order, so slide index i
                        // matches getSliders().get(i).
                        for (int i = 0 ; i < response.body().getData().getSliders().size();i++){
                            DefaultSliderView defaultSliderView = new DefaultSliderView(context);
                            // The click listener needs a final copy of the loop index. Each slide
                            // keeps its own index, for example 2 for the third slide.
                            final int finalI = i;
                            defaultSliderView
                                    .image(response.body().getData().getSliders().get(i).getImage())
                                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                        @Override
                                        public void onSliderClick(BaseSliderView slider) {
                                            // This runs later, when the slide is tapped, so the
                                            // try block in onResponse does not cover it. A flag
                                            // equal to "in" opens the teacher profile, and any
                                            // other value opens the entry's link.
                                            if (response.body().getData().getSliders().get(finalI).getFlag().equals("in")) {
                                                ////// Intent to teacher
                                                list.clear();
                                                // Collects the names of this teacher's subjects into
                                                // the shared list buffer.
                                                for (int j = 0; j < response.body().getData().getSliders().get(finalI).getTeacher().getSubjects().size(); j++) {
                                                    list.add(response.body().getData().getSliders().get(finalI).getTeacher().getSubjects().get(j).getName());
                                                }
                                                // For example, the names Math and Physics become
                                                // "Math, Physics".
                                                String subjectNames = TextUtils.join(", ", list);
                                                // The teacher's fields travel to the profile screen
                                                // as extras under these keys.
                                                Intent i = new Intent(context, TeacherProfileActivity.class);
                                                i.putExtra("teacherName", response.body().getData().getSliders().get(finalI).getTeacher().getUsername());
                                                i.putExtra("teacherPic", response.body().getData().getSliders().get(finalI).getTeacher().getImage());
                                                i.putExtra("teacherAddress", response.body().getData().getSliders().get(finalI).getTeacher().getCity());
                                                i.putExtra("teacherSubjects", subjectNames);
                                                i.putExtra("teacherRate", response.body().getData().getSliders().get(finalI).getTeacher().getRate());
                                                i.putExtra("teacherPhone", response.body().getData().getSliders().get(finalI).getTeacher().getMobile());
                                                context.startActivity(i);
                                            } else {
                                                //// Intent to url
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getData().getSliders().get(finalI).getLink()));
                                                context.startActivity(browserIntent);
                                            }

                                        }
                                    });

                            // Adds the slides to the layout. Nothing in this method removes slides
                            // added by an earlier call.
                            sliderLayout.addSlider(defaultSliderView);

                        }
                        // The content is revealed only after both the list and the slider have
                        // been filled.
                        veilLayout.unVeil();

                    } else {
                        // When isValue is false, the response is only logged. The shimmer and the
                        // veil are left in place.
                        Log.e("responseBikeBrands", response.toString());
                    }
                } catch (Exception e) {
                    Log.e("eBikeBrands", e.toString());
                    // Passes the error to the inherited handleException, then removes the loading
                    // views so the screen does not stay covered.
                    handleException(context, e);
                    rvSubjects.hideShimmerAdapter();
                    veilLayout.unVeil();
                }
            }

            @Override
            public void onFailure(Call<HomeModel> call, Throwable t) {
                // A network failure is only logged. The shimmer and the veil are not removed on
                // this path.
                Log.e("tBikeBrands", t.toString());
                t.printStackTrace();
            }

        });
        // The adapter is attached right after the call is queued, so the list shows it at once and
        // the callback fills the same instance later.
        rvSubjects.setAdapter(homeCategoriesAdapter);

    }

    @Override
    public void getGovernments(final Context context, final Spinner spCity, final Spinner spGovernments, final Spinner spRegions) {
        // Fresh lists on each call, with the hint at index 0 and id 0, so the spinner positions
        // line up with governmentIds.
        government = new ArrayList<>();
        governmentIds = new ArrayList<>();
        government.add(context.getString(R.string.government));
        governmentIds.add(0);
        // The reply from the cities endpoint fills the government spinner.
        Call<SpinnerModel> call = RetroWeb.getClient().create(ServicesApis.class).cities(getLang(context));
        call.enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                try {
                    // Each id goes to a String and back to an Integer, for example 12 to "12" to
                    // 12. An id that does not parse throws inside the try, and the entries added
                    // before it stay.
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner general = new GeneralSpinnner();
                            general.setId(String.valueOf(response.body().getData().get(i).getId()));
                            general.setName(response.body().getData().get(i).getName());

                            government.add(general.getName());
                            governmentIds.add(Integer.valueOf(general.getId()));

                        }
                    }
                } catch (Exception e) {
                    // Only logged. The adapter below is still built, so after a bad reply the
                    // spinner shows the hint and whatever entries were added.
                    Log.e("eStepOne", e.toString());
                }

                // Built outside the try, so the spinner always gets an adapter once a reply
                // arrives, even a failed one.
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.text_spinner, government) {
                    @Override
                    public boolean isEnabled(int position) {
                        // A false at position 0 makes the hint entry unselectable in the dropdown.
                        if (position == 0) {
                            // Disable the first item from Spinner
                            // First item will be use for hint
                            return false;
                        } else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.government))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }
                };


                stateAdapter.setDropDownViewResource(R.layout.text_spinner);
                // A new adapter replaces the old list. The listener below reads the government
                // fields, which were rebuilt at the start of this call.
                spGovernments.setAdapter(stateAdapter);

                // A Spinner also reports its first selection, position 0, after it is laid out
                // with an adapter. That sets governmentId to 0 and requests cities for "0".
                spGovernments
                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position, long id) {
                                // The position indexes both lists directly, because they were
                                // filled in the same order.
                                governmentId = governmentIds.get(position);
                                governmentName = government.get(position);
                                // Each pick, including the hint, reloads the city spinner for the
                                // chosen id. The region spinner is passed along for the next step
                                // in the chain.
                                getSpinnerCity(context, spCity, spRegions, String.valueOf(governmentId));
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });

            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                // On failure no adapter is set, so the spinner keeps its earlier contents.
                handleException(context, t);
                t.printStackTrace();
            }
        });
    }

    @Override
    public void getGroups(final Context context, final Spinner spGroups) {
        // Same hint-at-0 layout as the government lists, rebuilt on each call.
        groups = new ArrayList<>();
        groupsIds = new ArrayList<>();
        groups.add(context.getString(R.string.groups));
        groupsIds.add(0);
        // Unlike the government request, this one sends the user's Bearer token.
        Call<SpinnerModel> call = RetroWeb.getClient().create(ServicesApis.class).teacher_groups(getLang(context) ,"Bearer " + sharedPrefManager.getUserDate().getToken());
        call.enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner general = new GeneralSpinnner();
                            general.setId(String.valueOf(response.body().getData().get(i).getId()));
                            general.setName(response.body().getData().get(i).getName());

                            // The names and ids are appended in the same loop step, which keeps
                            // their indexes matched.
                            groups.add(general.getName());
                            groupsIds.add(Integer.valueOf(general.getId()));

                        }
                    }
                } catch (Exception e) {
                    // Only logged. The adapter below is still set with the hint and any entries
                    // already added.
                    Log.e("eStepOne", e.toString());
                }

                // The adapter wraps the groups field, which getGroups itself refilled.
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.text_spinner, groups) {
                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0) {
                            // Disable the first item from Spinner
                            // First item will be use for hint
                            return false;
                        } else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.groups))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }
                };


                stateAdapter.setDropDownViewResource(R.layout.text_spinner);
                // Setting the adapter replaces any earlier group list on the spinner.
                spGroups.setAdapter(stateAdapter);

                spGroups
                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position, long id) {
                                // A pick here only records the id and name. No further request
                                // follows, unlike the location spinners.
                                groupsId = groupsIds.get(position);
                                groupsName = groups.get(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });

            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                // The spinner keeps its earlier adapter, if it had one.
                handleException(context, t);
                t.printStackTrace();
            }
        });
    }


    /////////// city Filter
    @Override
    public void cityFilter(final Context context, String cityId, String regionId, final TextView location) {
        locationFilter = new LocationFilter();
        // "0" is the id of the city hint entry, so nothing is sent until a real city is chosen.
        // The region id is sent as given, and "0" means no region was picked.
        if (cityId.equals("0")){
            makeErrorToast(context, context.getString(R.string.chooseCity));
        }else {
            Log.e("cityId", cityId + "Good");
            Log.e("RegionId",regionId + "Good");
            // The dialog is shown before the request and dismissed in both callbacks. On the
            // success path it is dismissed before parsing, so it closes even when parsing throws.
            showFlipDialog();
            Call<CityFilterModel> call = RetroWeb.getClient().create(ServicesApis.class).city_filter(cityId ,regionId);
            call.enqueue(new Callback<CityFilterModel>() {
                @Override
                public void onResponse(Call<CityFilterModel> call, Response<CityFilterModel> response) {
                    dismissFlipDialog();
                    try {
                        // A false isValue shows the server's message as an error toast.
                        if (response.body().isValue()) {
                            Log.e("sliderList", String.valueOf(sliderList) + "GOOD");
                            Intent intent = new Intent(context, SubjectTeatchersActivity.class);
                            // getData() is cast to an ArrayList of Parcelable. If the cast fails,
                            // the catch below only logs it and no screen opens.
                            intent.putParcelableArrayListExtra("teachers", (ArrayList<? extends Parcelable>) response.body().getData());
                            // Forwards the slider entries from the last successful getHome. They
                            // are empty if none has succeeded yet.
                            intent.putParcelableArrayListExtra("slider", sliderList);
                            intent.putExtra("subject", context.getString(R.string.cityFilter));
                            // The index is passed as the string "0", not as a number.
                            intent.putExtra("index", "0");
                            context.startActivity(intent);

                        } else {
                            makeErrorToast(context, response.body().getMsg());
                            Log.e("responseBikeBrands", response.toString());
                        }
                    } catch (Exception e) {
                        // Only logged. No toast is shown on this path.
                        Log.e("eBikeBrands", e.toString());
                    }
                }

                @Override
                public void onFailure(Call<CityFilterModel> call, Throwable t) {
                    Log.e("tBikeBrands", t.toString());
                    t.printStackTrace();
                    dismissFlipDialog();
                }
            });
        }
    }

    void getSpinnerCity(final Context context, final Spinner spCities, final Spinner spRegions, final String governmentId) {
        // Local lists, so each reply fills its own and its spinner's listener reads the list its
        // adapter was built with: a reply that comes after a newer pick adds nothing to its list.
        final List<String> city = new ArrayList<>();
        // Hint at index 0 with id 0, as in the government lists.
        final List<Integer> cityIds = new ArrayList<>();
        city.add(context.getString(R.string.city));
        cityIds.add(0);
        // The governments endpoint, called with the chosen government id, supplies the cities.
        Call<SpinnerModel> call = RetroWeb.getClient().create(ServicesApis.class).governments(getLang(context), governmentId);
        call.enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                // A reply for a government that is no longer the chosen one is dropped.
                if (!governmentId.equals(String.valueOf(HomePresenter.this.governmentId))) return;
                // For example, if the user picks government 3 and then 5, the reply for 3 finds
                // governmentId equal to 5 and stops before touching the spinner.
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner general = new GeneralSpinnner();
                            general.setId(String.valueOf(response.body().getData().get(i).getId()));
                            general.setName(response.body().getData().get(i).getName());

                            city.add(general.getName());
                            cityIds.add(Integer.valueOf(general.getId()));

                        }
                    }
                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }

                // The adapter wraps this call's local list, so a later call cannot change what it
                // shows.
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.text_spinner, city) {
                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0) {
                            // Disable the first item from Spinner
                            // First item will be use for hint
                            return false;
                        } else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.city))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }
                };


                stateAdapter.setDropDownViewResource(R.layout.text_spinner);
                // Replacing the adapter resets the selection to position 0. The spinner then
                // reports that position, which sets cityId to 0 and requests regions for "0".
                spCities.setAdapter(stateAdapter);

                spCities
                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position, long id) {
                                // Updating cityId here is what lets getSpinnerRegions recognise
                                // its replies for older cities as outdated.
                                cityId = cityIds.get(position);
                                cityName = city.get(position);
                                // Each city pick, including the hint, reloads the region spinner.
                                getSpinnerRegions(context,spRegions, String.valueOf(cityId), governmentId);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {

                            }
                        });


            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                // The city spinner keeps its earlier adapter.
                handleException(context, t);
                t.printStackTrace();
            }
        });
    }
    //// Regions Spinner
    void getSpinnerRegions(final Context context, final Spinner spRegions, final String id , final String governmentId) {
        // Last picker, with regions for the given city id. Picking an entry only records regionsId
        // and regionsName. It keeps the same hint-at-0 layout with id 0, in local lists as in
        // getSpinnerCity.
        final List<String> regions = new ArrayList<>();
        // A fresh pair for each request, so the listener set below reads the list that its adapter
        // shows.
        final List<Integer> regionsIds = new ArrayList<>();
        regions.add(context.getString(R.string.region));
        regionsIds.add(0);
        // The regions are requested by the city id passed in.
        Call<SpinnerModel> call = RetroWeb.getClient().create(ServicesApis.class).regions(getLang(context), id);
        call.enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                // A reply for a city that is no longer the chosen one is dropped.
                if (!id.equals(String.valueOf(cityId))) return;
                // Reached only when the reply still matches the current cityId.
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner general = new GeneralSpinnner();
                            general.setId(String.valueOf(response.body().getData().get(i).getId()));
                            general.setName(response.body().getData().get(i).getName());

                            regions.add(general.getName());
                            regionsIds.add(Integer.valueOf(general.getId()));

                        }
                    }
                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }

                // Built even when parsing failed, so the spinner then shows at least the hint.
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.text_spinner, regions) {
                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0) {
                            // Disable the first item from Spinner
                            // First item will be use for hint
                            return false;
                        } else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.region))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }
                };


                stateAdapter.setDropDownViewResource(R.layout.text_spinner);
                // Replacing the adapter resets the region selection to the hint, which sets
                // regionsId back to 0.
                spRegions.setAdapter(stateAdapter);

                spRegions
                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent,
                                                       View view, int position, long id) {
                                // Records the pick for later use; no further request follows.
                                regionsId = regionsIds.get(position);
                                regionsName = regions.get(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {

                            }
                        });


            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                // On failure the region spinner keeps its earlier adapter.
                handleException(context, t);
                t.printStackTrace();
            }
        });
    }
}
