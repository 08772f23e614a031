/*
 * Drives the teacher screen's filters and search. It loads two chains of dependent spinners from
 * the web service: government, then city, then region; and type of education, then level, then
 * subject. Each step resets a label list and a matching id list, putting a hint with id 0 at index
 * 0. It fills both lists from the reply, binds an adapter whose hint row cannot be picked, and on
 * a selection stores the id and name in public fields before starting the next step. Later steps
 * read those fields, so a chain must run in order; the location steps also drop replies for
 * choices that are no longer current. levelFilter and teachersSearch fill a RecyclerView and
 * toggle a no-data panel, while cityFilter opens SubjectTeatchersActivity with the results and
 * finishes the current Activity.
 */
package com.student.omarnagah.student.Student.SubjectTeachers.Presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.student.omarnagah.student.Model.CityFilterModel.CityFilterModel;
import com.student.omarnagah.student.Model.GeneralSpinnner;
import com.student.omarnagah.student.Model.SpinnerModel.Datum;
import com.student.omarnagah.student.Model.SpinnerModel.SpinnerModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Adapters.SubjectTeachersAdapter;
import com.student.omarnagah.student.Student.Home.Presenter.HomePresenter;
import com.student.omarnagah.student.Student.SubjectTeachers.View.SubjectTeatchersActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;
import com.student.omarnagah.student.dialogs.LocationFilter.LocationFilter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers such as showFlipDialog, dismissFlipDialog, makeErrorToast, handleException, getLang and
 * sharedPrefManager are inherited rather than declared here. Every request is sent with Retrofit's
 * enqueue, whose callbacks Retrofit delivers on the Android main thread, so the views passed in
 * can be changed directly inside onResponse and onFailure.
 */
public class SubjectTeachersPresenter extends ParentClass implements SubjectTeachersViewPresenter {

    /**
     * Spinner labels. getSubjects, getLevels and getTypeOfEduction rebuild subjects, level and
     * typeOfEducation on each call, and the selection listeners read them by the picked position.
     */
    List<String> subjects;
    List<String> level;
    List<String> city;
    List<String> typeOfEducation;

    /**
     * Replaced by a new LocationFilter at the start of every cityFilter call.
     */
    LocationFilter locationFilter;

    /**
     * Ids kept in step with the label lists by position. For governmentIds, levelIds,
     * typeOfEducationIds and subjectsIds, index 0 holds 0 for the hint and the following entries
     * hold the server ids in reply order.
     */
    List<Integer> cityIds;
    List<Integer> governmentIds;
    List<Integer> regionsIds;
    List<Integer> levelIds;
    List<Integer> typeOfEducationIds;
    List<Integer> subjectsIds;
    List<String> regions;
    /**
     * Government labels, rebuilt by getGovernments and indexed in step with governmentIds.
     */
    List<String> government;
    /**
     * Current choices, written by the spinner listeners. The defaults "" and 0 match the hint row,
     * whose id is 0, and the filters treat the string "0" as "nothing chosen".
     */
    public String levelName = "";
    public int levelId = 0;
    public String typeOfEducationName = "";
    public int typeOfEducationId = 0;
    public String subjectName = "";
    public int subjectId = 0;
    public String cityName = "";
    public int cityId = 0;
    public String governmentName = "";
    public int governmentId = 0;
    public String regionsName = "";
    public int regionsId = 0;

    /**
     * Requests teachers matching the given level, type and subject ids and shows them in
     * rvTeachers, or shows relativeNoData when the list is empty. The ids arrive as strings, so
     * callers pass values such as String.valueOf(levelId).
     */
    public void levelFilter(final Context context, String levelId,
                            String typeOfEducationId, String subjectId, TextView tvResult, RecyclerView rvTeachers, RelativeLayout relativeNoData) {

        // The request is refused only when all three ids are "0". With levelId "3",
        // typeOfEducationId "0" and subjectId "0", the check fails and the request is sent with
        // the two zeros included.
        if ((levelId.equals("0") && typeOfEducationId.equals("0")
                && subjectId.equals("0"))) {
            makeErrorToast(context, context.getString(R.string.filterType));

        } else {
            Log.e("levelId", levelId + "Good");
            Log.e("typeOfEducationId", typeOfEducationId + "Good");
            Log.e("subjectId", subjectId + "Good");

            // The dialog opened here is closed at the top of onResponse and in onFailure, so every
            // finished call closes it.
            showFlipDialog();
            // A new adapter is built per call, so a new result replaces the list on screen instead
            // of being appended to it.
            SubjectTeachersAdapter adapter = new SubjectTeachersAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // The Authorization value is built from the stored user's token at call time, together
            // with the app language from getLang.
            RetroWeb.getClient().create(ServicesApis.class).level_filter(getLang(context),
                    "Bearer " + sharedPrefManager.getUserDate().getToken(), levelId, typeOfEducationId, subjectId).enqueue(new Callback<CityFilterModel>() {
                @Override
                public void onResponse(Call<CityFilterModel> call, Response<CityFilterModel> response) {

                    // The dialog is closed before the body is read, so an exception below still
                    // leaves it closed.
                    dismissFlipDialog();
                    try {
                        // A missing body makes response.body() null and throws here; the catch
                        // below turns that into handleException instead of a crash.
                        if (response.body().isValue()) {

                            // The layout manager is set before the adapter is attached, so the
                            // RecyclerView can lay out the filled adapter as soon as it receives
                            // it.
                            rvTeachers.setLayoutManager(layoutManager);
                            adapter.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                            rvTeachers.setAdapter(adapter);
                            // An accepted reply with an empty data list hides the list and shows
                            // the no-data panel; any other size does the reverse.
                            if (response.body().getData().size() == 0) {

                                rvTeachers.setVisibility(View.GONE);
                                relativeNoData.setVisibility(View.VISIBLE);
                            } else {

                                rvTeachers.setVisibility(View.VISIBLE);
                                relativeNoData.setVisibility(View.GONE);
                            }

                        } else {
                            // A reply with value false shows the server's own message and leaves
                            // the list as it was.
                            makeErrorToast(context, response.body().getMsg());
                            Log.e("responseBikeBrands", response.toString());
                        }

                    } catch (Exception e) {
                        // Parsing errors, including a null body, are logged and passed to
                        // handleException.
                        Log.e("eBikeBrands", e.toString());
                        handleException(context, e);
                    }
                }

                @Override
                public void onFailure(Call<CityFilterModel> call, Throwable t) {
                    // A transport failure only logs and closes the dialog, with no toast, and the
                    // list keeps its earlier content.
                    Log.e("tBikeBrands", t.toString());
                    t.printStackTrace();
                    dismissFlipDialog();
                }
            });

        }
    }

    /**
     * Searches teachers by the text in etSearch and shows the matches in rvTeachers, toggling
     * relativeNoData in the same way as levelFilter.
     */
    public void teachersSearch(final Context context, String keyword, final RecyclerView rvTeachers, EditText etSearch, final RelativeLayout relativeNoData) {

        // err counts failed input checks; only a count of 0 lets the request go out.
        int err = 0;

        // Empty text puts an error on the field and sends nothing.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {

            etSearch.setError(context.getString(R.string.search));
            err++;
        }
        if (err == 0) {

            // A new adapter per search means each search replaces the list on screen rather than
            // adding to it.
            final SubjectTeachersAdapter adapter = new SubjectTeachersAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);


            showFlipDialog();
            // Sends the language and the current text of etSearch, with no Authorization header.
            RetroWeb.getClient().create(ServicesApis.class).teacher_search(
                    getLang(context)
                    , etSearch.getText().toString()
            ).enqueue(new Callback<CityFilterModel>() {
                @Override
                public void onResponse(Call<CityFilterModel> call, Response<CityFilterModel> response) {

                    dismissFlipDialog();
                    try {

                        // Same display steps as levelFilter: layout manager, data, adapter, then
                        // the empty or non-empty visibility switch.
                        if (response.body().isValue()) {
                            rvTeachers.setLayoutManager(layoutManager);
                            adapter.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                            rvTeachers.setAdapter(adapter);
                            if (response.body().getData().size() == 0) {

                                rvTeachers.setVisibility(View.GONE);
                                relativeNoData.setVisibility(View.VISIBLE);
                            } else {

                                rvTeachers.setVisibility(View.VISIBLE);
                                relativeNoData.setVisibility(View.GONE);
                            }
                        } else {
                            // A reply with value false is only logged, with no message shown to
                            // the user.
                            Log.e("responseBikeBrands", response.toString());
                        }

                    } catch (Exception e) {
                        // Exceptions here, including a null body, are only logged, and the screen
                        // stays unchanged.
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

    /**
     * Start of the government, city and region chain. spGovernments gets the governments; picking
     * one loads cities into spCities, and picking a city loads regions into spRegions.
     */
    public void getGovernments(final Context context, final Spinner spGovernments, Spinner spCities, Spinner spRegions) {
        // Both lists are recreated with the hint at index 0 and id 0, so position p in the spinner
        // maps to government.get(p) and governmentIds.get(p).
        government = new ArrayList<>();
        governmentIds = new ArrayList<>();
        government.add(context.getString(R.string.government));
        governmentIds.add(0);

        // The top-level list for this spinner comes from the service's cities call, with no parent
        // id.
        RetroWeb.getClient().create(ServicesApis.class).cities(getLang(context)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                try {
                    // Only a reply with value true adds entries. Otherwise the lists keep just the
                    // hint.
                    if (response.body().isValue()) {

                        // Each entry's id is turned into a String and back into an Integer. A
                        // non-numeric id throws, the catch logs it, and the loop stops at that
                        // entry.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());

                            government.add(generalSpinnner.getName());
                            governmentIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }

                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }

                // The adapter is built even after a rejected reply or an exception, so the spinner
                // then shows only the hint row.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, government) {
                    @Override
                    public boolean isEnabled(int position) {
                        // Returning false for position 0 greys out the hint in the dropdown so it
                        // cannot be chosen there.
                        if (position == 0) {
                            // Disable the first item from Spinner
                            // First item will be use for hint
                            return false;
                        } else {
                            return true;

                        }
                    }

                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        // super.getView inflates R.layout.text_spinner, and ArrayAdapter needs
                        // that layout's view to be a TextView, which is why the cast holds.
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.government))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        }
                        return view;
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


                };

                // The dropdown rows use the same layout as the closed spinner.
                adapter.setDropDownViewResource(R.layout.text_spinner);
                spGovernments.setAdapter(adapter);
                // Replacing the listener on every load points it at the lists built by this call.
                spGovernments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The field is written before getSpinnerCity runs because that method's
                        // reply check compares against it. With labels [hint, A, B] and ids [0, 7,
                        // 9], picking position 2 stores 9 and "B" and requests cities for "9". If
                        // the hint is the selection, 0 is stored and cities are requested for "0".
                        governmentId = governmentIds.get(position);
                        governmentName = government.get(position);

                        // Load the cities of the chosen government
                        getSpinnerCity(context, spCities, spRegions, String.valueOf(governmentId));

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {

                // On a transport failure the spinner gets no new adapter, so after a first-time
                // failure it stays empty.
                handleException(context, t);
                t.printStackTrace();
            }
        });


    }

    /**
     * Sends the chosen subject, city and region, and on success opens SubjectTeatchersActivity
     * with the matching teachers.
     */
    public void cityFilter(final Context context, String cityId,
                           String regionId, TextView tvResult, String subjectId) {

        locationFilter = new LocationFilter();
        // Only cityId is checked. A regionId of "0" is sent as it is.
        if (cityId.equals("0")) {
            makeErrorToast(context, context.getString(R.string.chooseCity));

        } else {
            Log.e("cityId", cityId + "Good");
            Log.e("RegionId", regionId + "Good");

            showFlipDialog();
            // Uses the same bearer-token header as levelFilter, with the subject id first and then
            // the city and region ids.
            RetroWeb.getClient().create(ServicesApis.class).subject_city(getLang(context),
                    "Bearer " + sharedPrefManager.getUserDate().getToken(), subjectId, cityId, regionId).enqueue(new Callback<CityFilterModel>() {
                @Override
                public void onResponse(Call<CityFilterModel> call, Response<CityFilterModel> response) {

                    dismissFlipDialog();
                    try {
                        // Only an accepted reply moves to the next screen. Otherwise the server
                        // message is shown and the user stays on this screen.
                        if (response.body().isValue()) {

                            Log.e("sliderList", HomePresenter.sliderList + "GOOD");
                            Intent intent = new Intent(context, SubjectTeatchersActivity.class);
                            // The cast needs getData() to return an ArrayList of Parcelable items.
                            // If it does not, the ClassCastException is caught below and only
                            // logged.
                            intent.putParcelableArrayListExtra("teachers", (ArrayList<? extends Parcelable>) response.body().getData());
                            // The slider list is taken from HomePresenter's static field and
                            // passed on unchanged to the next screen.
                            intent.putParcelableArrayListExtra("slider", HomePresenter.sliderList);
                            // The next screen receives the city-filter string as its "subject"
                            // extra and "0" as its "index" extra.
                            intent.putExtra("subject", context.getString(R.string.cityFilter));
                            intent.putExtra("index", "0");
                            // The new screen is started before the cast to Activity. If context is
                            // not an Activity, the new screen is still open and the cast error is
                            // only logged.
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        } else {
                            ParentClass.makeErrorToast(context, response.body().getMsg());
                            Log.e("responseBikeBrands", response.toString());
                        }

                    } catch (Exception e) {
                        // Errors here, including a null body or a failed cast, are only logged,
                        // with no toast.
                        Log.e("eBikeBrands", e.toString());
                    }
                }

                @Override
                public void onFailure(Call<CityFilterModel> call, Throwable t) {
                    // A transport failure only logs and closes the dialog; no screen change
                    // happens.
                    Log.e("tBikeBrands", t.toString());
                    t.printStackTrace();
                    dismissFlipDialog();
                }
            });
        }
    }

    /**
     * Second step of the location chain. Rebuilds the city lists for the given government and
     * binds them to spCities; a choice there loads regions into spRegions.
     */
    void getSpinnerCity(final Context context, final Spinner spCities, final Spinner spRegions, final String governmentId) {
        // Local lists, so a reply that comes after a newer pick fills only its own list and
        // adapter, and each adapter's listener reads the list it shows.
        final List<String> city = new ArrayList<>();
        final List<Integer> cityIds = new ArrayList<>();
        city.add(context.getString(R.string.city));
        cityIds.add(0);

        // The cities for a government come from the service's governments call, keyed by the
        // government id string.
        RetroWeb.getClient().create(ServicesApis.class).governments(getLang(context), governmentId).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                // A reply for a government that is no longer the chosen one is dropped.
                if (!governmentId.equals(String.valueOf(SubjectTeachersPresenter.this.governmentId))) return;
                // A stale reply returns before any adapter is built, so spCities keeps the list of
                // the current government.
                try {
                    if (response.body().isValue()) {

                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            city.add(generalSpinnner.getName());
                            cityIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }

                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }

                // As in getGovernments, the adapter is built even after a failure, so the spinner
                // then shows only the city hint.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, city) {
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


                };


                adapter.setDropDownViewResource(R.layout.text_spinner);
                // Setting a new adapter replaces the previous government's cities in spCities.
                spCities.setAdapter(adapter);
                spCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The field is set before getSpinnerRegions because that method's reply
                        // check reads it. If city 12 is picked and then city 15 before the reply
                        // for 12 arrives, cityId is 15, the reply for "12" fails the check, and
                        // only the regions of 15 are shown.
                        cityId = cityIds.get(position);
                        cityName = city.get(position);

                        // Load the regions of the chosen city
                        getSpinnerRegions(context, spRegions, String.valueOf(cityId), governmentId);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                // On failure spCities keeps its previous adapter, which may still show another
                // government's cities.
                handleException(context, t);
                t.printStackTrace();
            }
        });


    }

    /**
     * Third step of the location chain. Rebuilds the region lists for cityId and binds them to
     * spRegions.
     */
    void getSpinnerRegions(final Context context, Spinner spRegions, final String cityId, String governmentId) {
        // Local lists, as in getSpinnerCity.
        final List<String> regions = new ArrayList<>();
        final List<Integer> regionsIds = new ArrayList<>();
        regions.add(context.getString(R.string.region));
        regionsIds.add(0);

        // Requests the regions of cityId. The reply is matched against the current cityId field
        // before use.
        RetroWeb.getClient().create(ServicesApis.class).regions(getLang(context), cityId).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                // A reply for a city that is no longer the chosen one is dropped.
                if (!cityId.equals(String.valueOf(SubjectTeachersPresenter.this.cityId))) return;
                // Rejected replies and exceptions leave only the region hint in the lists that are
                // bound below.
                try {
                    if (response.body().isValue()) {

                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            regions.add(generalSpinnner.getName());
                            regionsIds.add(Integer.valueOf(generalSpinnner.getId()));

                        }
                    }

                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }

                // As in the other steps, the hint row is disabled and the other rows show server
                // names in reply order.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, regions) {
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


                };
                adapter.setDropDownViewResource(R.layout.text_spinner);
                // A new adapter replaces any regions left from an earlier city.
                spRegions.setAdapter(adapter);
                spRegions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Last step of the location chain: the pick is stored, and nothing further
                        // is loaded.
                        regionsId = regionsIds.get(position);
                        regionsName = regions.get(position);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                // On failure spRegions keeps whatever adapter it had before.
                handleException(context, t);
                t.printStackTrace();
            }
        });


    }

    /**
     * Start of the type, level and subject chain. spTypeOfEducation gets the types of education;
     * spLevels and spSubjects are passed down for levels and subjects.
     */
    public void getTypeOfEduction(final Context context, final Spinner spTypeOfEducation, Spinner spLevels, Spinner spSubjects) {
        // Both lists are reset with the hint at index 0 and id 0 before the request, keeping
        // labels and ids aligned by position.
        typeOfEducation = new ArrayList<>();
        typeOfEducationIds = new ArrayList<>();
        typeOfEducation.add(context.getString(R.string.typeOfEducation));
        typeOfEducationIds.add(0);

        // The types of education need no parent id, only the language.
        RetroWeb.getClient().create(ServicesApis.class).type_educations(getLang(context)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                try {
                    // Only a reply with value true adds entries. A rejected reply leaves just the
                    // hint.
                    if (response.body().isValue()) {

                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());

                            typeOfEducation.add(generalSpinnner.getName());
                            typeOfEducationIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }

                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }

                // The adapter is built after the try block in every case, so a failure still gives
                // a spinner holding only the hint.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, typeOfEducation) {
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

                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.typeOfEducation))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        }
                        return view;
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


                };

                adapter.setDropDownViewResource(R.layout.text_spinner);
                spTypeOfEducation.setAdapter(adapter);
                // The listener is replaced on every load so it reads the lists built by this call.
                spTypeOfEducation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // typeOfEducationId must be written before getLevels runs, because
                        // getLevels reads the field rather than taking the id as an argument.
                        // Picking the hint stores 0, and levels are then requested for "0".
                        typeOfEducationId = typeOfEducationIds.get(position);
                        typeOfEducationName = typeOfEducation.get(position);

                        // Load the levels of the chosen type of education
                        getLevels(context, spLevels, spSubjects);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {

                // On a transport failure spTypeOfEducation gets no new adapter.
                handleException(context, t);
                t.printStackTrace();
            }
        });


    }

    /**
     * Fetches the levels for the current typeOfEducationId into spLevels. spSubjects receives the
     * subjects once a level is picked.
     */
    public void getLevels(final Context context, final Spinner spLevels, Spinner spSubjects) {
        // Each call replaces the level and levelIds fields with fresh lists that start with the
        // hint and id 0.
        level = new ArrayList<>();
        levelIds = new ArrayList<>();
        level.add(context.getString(R.string.educationalLevel));
        levelIds.add(0);

        // The type id is read from the field at call time. Calling this method before a type is
        // picked sends "0".
        RetroWeb.getClient().create(ServicesApis.class).levels(getLang(context), String.valueOf(typeOfEducationId)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                try {
                    // A rejected reply or an exception leaves only the level hint in the lists
                    // bound below.
                    if (response.body().isValue()) {

                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());

                            level.add(generalSpinnner.getName());
                            levelIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }

                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }

                // As in the other spinners, position 0 is the disabled hint and later rows follow
                // the reply order.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, level) {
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

                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.educationalLevel))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        }
                        return view;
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


                };
                adapter.setDropDownViewResource(R.layout.text_spinner);
                // Setting a new adapter drops any levels left over from an earlier type.
                spLevels.setAdapter(adapter);
                spLevels.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // levelId is written before getSubjects runs, because getSubjects reads it
                        // from the field. With ids [0, 4, 6], picking position 1 stores 4 and
                        // requests subjects for "4".
                        levelId = levelIds.get(position);
                        levelName = level.get(position);

                        // Load the subjects of the chosen level
                        getSubjects(context, spSubjects);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {

                // On failure spLevels keeps its previous adapter, which may still show levels for
                // an earlier type.
                handleException(context, t);
                t.printStackTrace();
            }
        });


    }

    /**
     * Fetches the subjects for the current levelId into spSubjects.
     */
    public void getSubjects(final Context context, final Spinner spSubjects) {
        // Each call replaces the subjects and subjectsIds fields with fresh lists that start with
        // the hint and id 0.
        subjects = new ArrayList<>();
        subjectsIds = new ArrayList<>();
        subjects.add(context.getString(R.string.subjects));
        subjectsIds.add(0);

        // The level id is read from the field at call time, so it reflects the last pick made in
        // spLevels.
        RetroWeb.getClient().create(ServicesApis.class).level_subjects(getLang(context), String.valueOf(levelId)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                try {
                    // Only a reply with value true adds subjects. Otherwise the spinner shows just
                    // the hint.
                    if (response.body().isValue()) {

                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());

                            subjects.add(generalSpinnner.getName());
                            subjectsIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }

                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, subjects) {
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

                    @NonNull
                    @Override
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.subjects))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        }
                        return view;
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


                };
                adapter.setDropDownViewResource(R.layout.text_spinner);
                // The new adapter replaces any subjects from an earlier level.
                spSubjects.setAdapter(adapter);
                spSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Last step of the education chain: only the stored subjectId and
                        // subjectName change. levelFilter receives these ids as strings from its
                        // caller.
                        subjectId = subjectsIds.get(position);
                        subjectName = subjects.get(position);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {

                // On failure spSubjects keeps whatever adapter it had before.
                handleException(context, t);
                t.printStackTrace();
            }
        });


    }
}
