/*
 * Runs a teacher sign-up screen. It fills two chains of spinners from web calls, government to
 * city to region and type of education to level to subject, and keeps the user's picks in fields.
 * Each spinner list starts with a hint entry at index 0 that carries id 0, so a spinner position
 * indexes both the name list and its parallel id list. Picking an item sends the request for the
 * next spinner in its chain. Education picks are also appended to horizontal RecyclerView adapters
 * and to id lists that grow across picks. teacherRegister checks the form, joins those ids into
 * comma strings and posts the sign-up with or without an image, then opens the login screen on
 * success.
 */
package com.student.omarnagah.student.Authrization.TeacherRegister.Presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Spinner;
import android.widget.TextView;

import com.student.omarnagah.student.Authrization.Adapters.EducationLevelAdapter;
import com.student.omarnagah.student.Authrization.Adapters.EducationSubjectAdapter;
import com.student.omarnagah.student.Authrization.Adapters.TypeOfEducationAdapter;
import com.student.omarnagah.student.Authrization.Login.View.LoginActivity;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Model.GeneralSpinnner;
import com.student.omarnagah.student.Model.SpinnerModel.SpinnerModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Extends ParentClass, whose getLang, handleException, toast and flip dialog methods are called
 * here without qualification.
 */
public class TeacherRegisterPresenter extends ParentClass implements TeacherRegisterViewPresenter {

    /**
     * Display names for the city spinner. They run parallel to cityIds, so index i in one matches
     * index i in the other, and index 0 is the hint.
     */
    List<String> city;
    /**
     * Each id list is replaced by a new one holding only the hint id 0 at the start of its
     * request, then filled from the response in server order.
     */
    List<Integer> cityIds, governmentIds, regionsIds, typeOfEducationIds, levelIds, subjectsIds;
    List<String> regions;
    List<String> typeOfEducation;
    /**
     * These grow by one id per accepted pick in the education spinners. Nothing in this class
     * clears them, so they keep every pick made on this presenter instance.
     */
    List<String> educationTypeIds = new ArrayList<>();
    List<String> educationLevelIds = new ArrayList<>();
    List<String> educationSubjectsIds = new ArrayList<>();
    /**
     * Scratch lists that teacherRegister empties and refills from the id lists above, only to
     * build the joined strings.
     */
    List<String> educationTypeitems = new ArrayList<>();
    List<String> educationLevelitems = new ArrayList<>();
    List<String> educationSubjectsitems = new ArrayList<>();
    /**
     * Comma-joined ids sent as form values by teacherRegister. They stay empty until a submit
     * passes validation.
     */
    String educationsItem = "";
    String levelsItem = "", subjectsItem = "";
    List<String> level;
    List<String> subjects;
    List<String> government;
    /**
     * The last picked name and id for each spinner. Id 0 means nothing has been chosen yet, or the
     * hint was chosen.
     */
    public String cityName = "";
    public int cityId = 0;
    public String governmentName = "";
    public int governmentId = 0;
    public String regionsName = "";
    public int regionsId = 0;
    public String typeOfEducationName = "";
    public int typeOfEducationId = 0;
    public String levelName = "";
    public int levelId = 0;
    public String subjectName = "";
    public int subjectId = 0;
    /**
     * Horizontal lists that show the education picks. Each gets its adapter only when its matching
     * spinner is first loaded.
     */
    RecyclerView rvEducationType, rvGradeLevel, rvSubjects;
    TypeOfEducationAdapter typeOfEducationAdapter;
    EducationLevelAdapter educationLevelAdapter;
    EducationSubjectAdapter educationSubjectAdapter;

    /**
     * Needs the three RecyclerViews already inflated. It only sets them up, and no network call
     * starts until a get method is called.
     */
    public TeacherRegisterPresenter(RecyclerView rvEducationType, RecyclerView rvGradeLevel, RecyclerView rvSubjects, Context context) {
        this.rvEducationType = rvEducationType;
        this.rvGradeLevel = rvGradeLevel;
        this.rvSubjects = rvSubjects;
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot
        // serve two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvEducationType.setLayoutManager(linearLayoutManager);
        rvGradeLevel.setLayoutManager(linearLayoutManager2);
        rvSubjects.setLayoutManager(linearLayoutManager3);
        // The adapters are built once here and not in the load methods, so picks keep adding to
        // the same lists when a spinner is reloaded.
        typeOfEducationAdapter = new TypeOfEducationAdapter(context);
        educationLevelAdapter = new EducationLevelAdapter(context);
        educationSubjectAdapter = new EducationSubjectAdapter(context);
    }

    /**
     * Starts the location chain. The list is reset to just the hint at once, but the spinner gets
     * its adapter only inside the async callback, so it stays empty until the response arrives.
     */
    @Override
    public void getGovernments(Context context, Spinner spCity, Spinner spGovernments, Spinner spRegions) {
        government = new ArrayList<>();
        governmentIds = new ArrayList<>();
        // The hint goes in first, so server items begin at position 1. That keeps the government
        // and governmentIds indexes aligned.
        government.add(context.getString(R.string.government));
        governmentIds.add(0);
        // The endpoint named cities supplies the entries for the government spinner.
        // getLang(context) sets the language of the returned names.
        RetroWeb.getClient().create(ServicesApis.class).cities(getLang(context)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, retrofit2.Response<SpinnerModel> response) {
                // A null body or bad data throws here and shows an error. The adapter below is
                // still built, holding whatever was added before the throw, or just the hint.
                try {
                    // When isValue() is false the loop is skipped, and the spinner shows only the
                    // hint.
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            government.add(generalSpinnner.getName());
                            // The id goes from number to String through GeneralSpinnner and back
                            // to Integer. A value that does not parse throws
                            // NumberFormatException, which the catch above handles.
                            governmentIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }
                } catch (Exception ex) {
                    Log.e("eStepOne", ex.toString());
                    handleException(context, ex);
                }
                // The adapter is backed by the government field list itself, so its rows are
                // exactly the hint plus the server names.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, government) {
                    @Override
                    @NonNull
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        TextView tv = (TextView) v;
                        // The closed spinner spots the hint by comparing text with the hint
                        // string, not by position.
                        if (tv.getText().toString().equals(context.getString(R.string.government))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return v;
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView,
                                                @NonNull ViewGroup parent) {
                        // The open drop-down decides by position instead, since the hint is always
                        // at index 0.
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0; // Disable the first item from Spinner
                        // First item will be use for hint
                    }
                };
                // The open list uses the same row layout as the closed spinner.
                adapter.setDropDownViewResource(R.layout.text_spinner);
                spGovernments.setAdapter(adapter);
                spGovernments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Position maps straight to an id. For example, position 2 reads
                        // governmentIds.get(2), the second server item, because index 0 is the
                        // hint.
                        governmentId = governmentIds.get(position);
                        governmentName = government.get(position);
                        // Every selection, even of position 0 since there is no guard here, sends
                        // a new city request. That request rebuilds the city list and replaces the
                        // city spinner's adapter.
                        getSpinnerCity(context, spCity, spRegions, String.valueOf(governmentId));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                // On a network failure no adapter is set, so the spinner keeps whatever adapter it
                // had before.
                ParentClass.handleException(context, t);
                t.printStackTrace();
            }
        });
    }

    /**
     * Second step of the location chain. It reloads the city spinner for the given government id
     * and rebuilds city and cityIds from the hint.
     */
    void getSpinnerCity(Context context, Spinner spCities, Spinner spRegions, String governmentId) {
        city = new ArrayList<>();
        cityIds = new ArrayList<>();
        city.add(context.getString(R.string.city));
        cityIds.add(0);
        // The endpoint named governments is called with the government id, and its result fills
        // the city spinner.
        RetroWeb.getClient().create(ServicesApis.class).governments(getLang(context), governmentId).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, retrofit2.Response<SpinnerModel> response) {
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
                } catch (Exception ex) {
                    Log.e("eStepOne", ex.toString());
                    handleException(context, ex);
                }
                // Same hint-first adapter as the government spinner, backed by the city list.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, city) {
                    @Override
                    @NonNull
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        TextView tv = (TextView) v;
                        if (tv.getText().toString().equals(context.getString(R.string.city))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return v;
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView,
                                                @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0; // Disable the first item from Spinner
                        // First item will be use for hint
                    }
                };
                adapter.setDropDownViewResource(R.layout.text_spinner);
                // Replacing the adapter drops the earlier city entries. Any region spinner content
                // stays until the next city is picked.
                spCities.setAdapter(adapter);
                spCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // The parameter governmentId hides the field of the same name. It holds
                        // the String id passed into this method.
                        cityId = cityIds.get(position);
                        cityName = city.get(position);
                        // Passes the picked city id on to load the regions.
                        getSpinnerRegions(context, spRegions, String.valueOf(cityId), governmentId);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                ParentClass.handleException(context, t);
                t.printStackTrace();
            }
        });
    }

    /**
     * Last step of the location chain. It loads regions for the city id and rebuilds regions and
     * regionsIds from the hint.
     */
    void getSpinnerRegions(Context context, Spinner spRegions, String cityId, String governmentId) {
        regions = new ArrayList<>();
        regionsIds = new ArrayList<>();
        regions.add(context.getString(R.string.region));
        regionsIds.add(0);
        // Only the city id is sent to the regions endpoint.
        RetroWeb.getClient().create(ServicesApis.class).regions(getLang(context), cityId).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, retrofit2.Response<SpinnerModel> response) {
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
                } catch (Exception ex) {
                    Log.e("eStepOne", ex.toString());
                    handleException(context, ex);
                }
                // Same hint-first adapter as the other spinners, backed by the regions list.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, regions) {
                    @Override
                    @NonNull
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        TextView tv = (TextView) v;
                        if (tv.getText().toString().equals(context.getString(R.string.region))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return v;
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView,
                                                @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0; // Disable the first item from Spinner
                        // First item will be use for hint
                    }
                };
                adapter.setDropDownViewResource(R.layout.text_spinner);
                spRegions.setAdapter(adapter);
                // The region listener only stores the pick. No further request follows from it.
                spRegions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // The region id stored here can be 0 if the hint is selected.
                        regionsId = regionsIds.get(position);
                        regionsName = regions.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                ParentClass.handleException(context, t);
                t.printStackTrace();
            }
        });
    }

    /**
     * Starts the education chain. Unlike the location chain, it also attaches the chip adapter for
     * education types at once, before the response arrives.
     */
    @Override
    public void getTypeOfEducation(Context context, Spinner spTypeOfEducation, Spinner spEducationalLevel, Spinner spSubject) {
        typeOfEducation = new ArrayList<>();
        typeOfEducationIds = new ArrayList<>();
        // The hint has id 0, and the listener below skips position 0, so the hint is never added
        // to the picks.
        typeOfEducation.add(context.getString(R.string.typeOfEducation));
        typeOfEducationIds.add(0);
        // Takes no id and returns every type of education in the requested language.
        RetroWeb.getClient().create(ServicesApis.class).type_educations(getLang(context)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, retrofit2.Response<SpinnerModel> response) {
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            typeOfEducation.add(generalSpinnner.getName());
                            typeOfEducationIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }
                } catch (Exception ex) {
                    Log.e("eStepOne", ex.toString());
                    handleException(context, ex);
                }
                // Same hint-first adapter, backed by the typeOfEducation list.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, typeOfEducation) {
                    @Override
                    @NonNull
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        TextView tv = (TextView) v;
                        if (tv.getText().toString().equals(context.getString(R.string.typeOfEducation))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return v;
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView,
                                                @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0; // Disable the first item from Spinner
                        // First item will be use for hint
                    }
                };
                adapter.setDropDownViewResource(R.layout.text_spinner);
                spTypeOfEducation.setAdapter(adapter);
                spTypeOfEducation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // The position guard keeps the hint, and the automatic selection when the
                        // adapter is first set, from adding a pick.
                        if (position != 0) {
                            typeOfEducationId = typeOfEducationIds.get(position);
                            typeOfEducationName = typeOfEducation.get(position);
                            // The static counter is logged before and after add() to trace its
                            // value. Whatever it holds is later compared in the level listener.
                            Log.e("typeOfEducationNumberB", TypeOfEducationAdapter.typeOfEducationNumber + "GOOd");
                            // Shows the picked name as a new item in rvEducationType.
                            // notifyDataSetChanged then redraws the list.
                            typeOfEducationAdapter.add(typeOfEducationName);
                            typeOfEducationAdapter.notifyDataSetChanged();
                            Log.e("typeOfEducationNumberA", TypeOfEducationAdapter.typeOfEducationNumber + "GOOd");
                            // No duplicate check. Picking A, then B, then A again adds A's id
                            // twice.
                            educationTypeIds.add(String.valueOf(typeOfEducationId));
                            // Must run after typeOfEducationId is set above, because
                            // getEducationLevel reads that field to build its request.
                            getEducationLevel(context, spEducationalLevel, spSubject);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                ParentClass.handleException(context, t);
                t.printStackTrace();
            }
        });
        // Runs right after enqueue and not in the callback. The list is attached even when the
        // request fails.
        rvEducationType.setAdapter(typeOfEducationAdapter);
    }

    /**
     * Loads levels for the type of education in the typeOfEducationId field. It needs that field
     * set first, as the type listener does.
     */
    void getEducationLevel(Context context, Spinner spEducationalLevel, Spinner spSubject) {
        level = new ArrayList<>();
        levelIds = new ArrayList<>();
        level.add(context.getString(R.string.educationalLevel));
        levelIds.add(0);
        // The type id is read from the field and sent as a String. For example, a picked type with
        // id 3 sends "3".
        RetroWeb.getClient().create(ServicesApis.class).levels(getLang(context), String.valueOf(typeOfEducationId)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, retrofit2.Response<SpinnerModel> response) {
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            level.add(generalSpinnner.getName());
                            levelIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }
                } catch (Exception ex) {
                    Log.e("eStepOne", ex.toString());
                    handleException(context, ex);
                }
                // Same hint-first adapter, backed by the level list.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, level) {
                    @Override
                    @NonNull
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        TextView tv = (TextView) v;
                        if (tv.getText().toString().equals(context.getString(R.string.educationalLevel))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return v;
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView,
                                                @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0; // Disable the first item from Spinner
                        // First item will be use for hint
                    }
                };
                adapter.setDropDownViewResource(R.layout.text_spinner);
                spEducationalLevel.setAdapter(adapter);
                spEducationalLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        Log.e("position", position + "GOOD");
                        if (position != 0) {
                            // A level is taken only while
                            // EducationLevelAdapter.educationLevelNumber is below
                            // TypeOfEducationAdapter.typeOfEducationNumber. For example, with both
                            // at 1 the test fails, no id is stored and the toast asks for a type
                            // of education first.
                            if (EducationLevelAdapter.educationLevelNumber < TypeOfEducationAdapter.typeOfEducationNumber) {
                                levelId = levelIds.get(position);
                                levelName = level.get(position);
                                Log.e("educationLevelNumberB", EducationLevelAdapter.educationLevelNumber + "GOOd");
                                educationLevelAdapter.add(levelName);
                                educationLevelAdapter.notifyDataSetChanged();
                                Log.e("educationLevelNumberA", EducationLevelAdapter.educationLevelNumber + "GOOd");
                                // The id is added only on the accepted path, so rejected picks
                                // never reach the request.
                                educationLevelIds.add(String.valueOf(levelId));
                                // Must run after levelId is set above, because getSubjects sends
                                // that field.
                                getSubjects(context, spSubject);
                            } else {
                                makeErrorToast(context, context.getString(R.string.pleaseChooseTypeOfEducationFirst));
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                ParentClass.handleException(context, t);
                t.printStackTrace();
            }
        });
        // Attached at once, as in getTypeOfEducation, so the level chips show as soon as picks are
        // added.
        rvGradeLevel.setAdapter(educationLevelAdapter);
    }

    /**
     * Public, unlike the other chain steps. It loads subjects for the levelId field, so that field
     * must hold the wanted level before it is called.
     */
    public void getSubjects(Context context, Spinner spinner) {
        subjects = new ArrayList<>();
        subjectsIds = new ArrayList<>();
        subjects.add(context.getString(R.string.subjects));
        subjectsIds.add(0);
        // Sends levelId as a String, for example level 5 sends "5". While levelId is still 0, the
        // id "0" is sent.
        RetroWeb.getClient().create(ServicesApis.class).level_subjects(getLang(context), String.valueOf(levelId)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, retrofit2.Response<SpinnerModel> response) {
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            subjects.add(generalSpinnner.getName());
                            subjectsIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }
                } catch (Exception ex) {
                    Log.e("eStepOne", ex.toString());
                    handleException(context, ex);
                }
                // Same hint-first adapter, backed by the subjects list.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, subjects) {
                    @Override
                    @NonNull
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        TextView tv = (TextView) v;
                        if (tv.getText().toString().equals(context.getString(R.string.subjects))) {
                            tv.setTextColor(Color.parseColor("#00A67C"));

                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return v;
                    }

                    @Override
                    public View getDropDownView(int position, @Nullable View convertView,
                                                @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        } else {
                            tv.setTextColor(Color.parseColor("#00A67C"));
                        }
                        return view;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0; // Disable the first item from Spinner
                        // First item will be use for hint
                    }
                };
                adapter.setDropDownViewResource(R.layout.text_spinner);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Only the hint guard applies here. There is no counter check like the
                        // level listener's, so any non-hint subject pick is accepted.
                        if (position != 0) {
                            subjectId = subjectsIds.get(position);
                            subjectName = subjects.get(position);
                            Log.e("educationSubjectNumberB", EducationSubjectAdapter.educationSubjectNumber + "GOOd");
                            educationSubjectAdapter.add(subjectName);
                            educationSubjectAdapter.notifyDataSetChanged();
                            // The subject id is stored with no duplicate check, as with types.
                            educationSubjectsIds.add(String.valueOf(subjectId));
                            Log.e("educationSubjectNumberA", EducationSubjectAdapter.educationSubjectNumber + "GOOd");

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                ParentClass.handleException(context, t);
                t.printStackTrace();
            }
        });
        // Attaches the subject chip list at once, before the response arrives.
        rvSubjects.setAdapter(educationSubjectAdapter);

    }

    /**
     * Checks the form and, only if every check passes, sends one sign-up request. city and region
     * are id strings, where "0" is the id the hint entries carry. Every failed check shows its own
     * message, so one tap can raise several toasts. Email is not checked.
     */
    @Override
    public void teacherRegister(Context context, EditText etFullName, EditText etPhone, EditText etEmail, EditText etPassword, String city, String region, MultipartBody.Part image, boolean isImage) {
        boolean flag = false;
        // Matches the hint id 0 in String form, meaning no region was chosen.
        if (region.equals("0")) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.region));
        }
        if (city.equals("0")) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.chooseCity));
        }
        if (TextUtils.isEmpty(etFullName.getText().toString())) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.fullName));
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.phoneNumber));
        }
        // An empty password is shown as an error on the field itself rather than as a toast.
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            flag = true;
            etPassword.setError(context.getString(R.string.password));
        }
        // The education checks test the grown id lists, not the spinners. One accepted pick in
        // each is enough.
        if (educationTypeIds.size() == 0) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.typeOfEducation));
        }
        if (educationLevelIds.size() == 0) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.educationalLevel));
        }
        if (educationSubjectsIds.size() == 0) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.subjects));
        }

        // Any failed check leaves flag true, and nothing is sent.
        if (!flag) {
            // This turns the collected ids into one comma string. For example, level picks "4" and
            // "9" give levelsItem "4,9". The join inside the loop leaves the full list after the
            // last pass. The item lists are fields, so they are emptied first for a second attempt.
            educationLevelitems.clear();
            educationTypeitems.clear();
            educationSubjectsitems.clear();
            // The ids are already Strings, so String.valueOf leaves them as they are.
            for (int i = 0; i < educationLevelIds.size(); i++) {
                educationLevelitems.add(String.valueOf(educationLevelIds.get(i)));
                levelsItem = TextUtils.join(",", educationLevelitems);
            }
            for (int j = 0; j < educationTypeIds.size(); j++) {
                educationTypeitems.add(String.valueOf(educationTypeIds.get(j)));
                educationsItem = TextUtils.join(",", educationTypeitems);
            }
            for (int k = 0; k < educationSubjectsIds.size(); k++){
                educationSubjectsitems.add(String.valueOf(educationSubjectsIds.get(k)));
                subjectsItem = TextUtils.join(",", educationSubjectsitems);
            }
            // isImage picks the endpoint. With an image the password is sent as a multipart form
            // part named "password". Without one it goes as a plain String.
            if (isImage) {
                // The flip dialog shows before enqueue, and every callback path closes it.
                showFlipDialog();
                // The role value "teacher" is fixed here. The comma strings built above carry all
                // chosen levels, types and subjects.
                RetroWeb.getClient().create(ServicesApis.class).teacher_register
                        (etFullName.getText().toString(), etPhone.getText().toString(), etEmail.getText().toString(), MultipartBody.Part.createFormData("password", etPassword.getText().toString()),
                                city, region, levelsItem, educationsItem, subjectsItem, "teacher", image).enqueue
                        (new Callback<GeneralResponse>() {
                            @Override
                            public void onResponse(Call<GeneralResponse> call, retrofit2.Response<GeneralResponse> response) {

                                // Dismissed first, so the dialog closes on the success, error and
                                // null body paths alike.
                                dismissFlipDialog();
                                // Retrofit leaves body() null for an unsuccessful HTTP response,
                                // and that case gets the generic error toast.
                                if (response.body() != null) {
                                    if (response.body().getValue()) {
                                        // On success the server's data text is shown as the
                                        // message.
                                        makeSuccessToastLong(context, response.body().getData());
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        // NEW_TASK with CLEAR_TASK clears the task before
                                        // LoginActivity starts, so Back does not return to this
                                        // form. CLEAR_TASK only works together with NEW_TASK.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        context.startActivity(intent);
                                        // Plays the split transition animation for the screen
                                        // change.
                                        Bungee.split(context);
                                    } else {
                                        // On a false value, the server's msg text is shown as the
                                        // error.
                                        makeErrorToast(context, response.body().getMsg());
                                    }

                                } else {
                                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                }
                            }

                            @Override
                            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                // Called on network errors and failed calls. The dialog is closed
                                // here too, after the error is handled and logged.
                                handleException(context, t);
                                Log.e("tLogin", t.toString());
                                dismissFlipDialog();
                            }
                        });
            } else {
                // Same flow as the image branch, without the image part.
                showFlipDialog();
                RetroWeb.getClient().create(ServicesApis.class).teacher_registerWithoutImage
                        (etFullName.getText().toString(), etPhone.getText().toString(), etEmail.getText().toString(), etPassword.getText().toString(),
                                city, region, levelsItem, educationsItem, subjectsItem, "teacher")
                        .enqueue
                                (new Callback<GeneralResponse>() {
                                    @Override
                                    public void onResponse(Call<GeneralResponse> call, retrofit2.Response<GeneralResponse> response) {

                                        // Response handling matches the image branch: a non-null
                                        // body with a true value goes to login, otherwise an error
                                        // toast is shown.
                                        dismissFlipDialog();
                                        if (response.body() != null) {
                                            if (response.body().getValue()) {
                                                makeSuccessToastLong(context, response.body().getData());
                                                Intent intent = new Intent(context, LoginActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                context.startActivity(intent);
                                                Bungee.split(context);
                                            } else {
                                                makeErrorToast(context, response.body().getMsg());
                                            }

                                        } else {
                                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                        // Failure handling matches the image branch, and the
                                        // dialog is closed here as well.
                                        handleException(context, t);
                                        Log.e("tLogin", t.toString());
                                        dismissFlipDialog();
                                    }
                                });
            }
        }
    }


}
