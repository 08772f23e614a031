/*
 * Shows one child's exam degrees or absences in a single RecyclerView, using lists and a name
 * passed in through the launching Intent under "exam", "absent" and "name". The type field records
 * which list is on screen. The two tab handlers check it, so tapping the active tab does nothing;
 * otherwise they swap the underline views with slide animations and rebuild the list. onCreate
 * binds the views and loads the animations before anything else, because every later step and
 * click reads those fields. A boom menu, visible to students and parents, opens other screens and
 * runs the logout request.
 */
package com.student.omarnagah.student.Student.ChildrenAbsentAndDegrees.View;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Util;
import com.student.omarnagah.student.AboutUs.View.AboutUsActivity;
import com.student.omarnagah.student.ChangeLanguage.View.ChangeLanguageActivity;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Absent;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Exam;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Notifications.View.NotificationsActivity;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Adapters.ChildAbsentAdapter;
import com.student.omarnagah.student.Student.Adapters.ChildDegreesAdapter;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * sharedPrefManager, getLang, setBackground, makeErrorToast and handleException are reached
 * through ParentClass; initUi and initBMB read the user type from sharedPrefManager, so a
 * signed-in user must be stored before this screen opens.
 */
public class ChildrenAbsentAndDegreesActivity extends ParentClass {

    @BindView(R.id.relativeBMB)
    RelativeLayout relativeBMB;
    @BindView(R.id.bmb)
    BoomMenuButton bmb;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.viewDegrees)
    View viewDegrees;
    @BindView(R.id.viewAbsent)
    View viewAbsent;
    @BindView(R.id.relativeNoData)
    RelativeLayout relativeNoData;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvAbsentAndDegrees)
    RecyclerView rvAbsentAndDegrees;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    /**
     * Holds either "degrees" or "absent". It starts at "degrees" to match the InitDegrees call in
     * onCreate, and both tab handlers compare it with equals before acting.
     */
    String type = "degrees";


    Animation GoneAnimation, VisibleAnimation, SlideUpAnimation;
    /**
     * Both lists are replaced in onCreate by the Intent extras and only read afterwards; each tab
     * switch builds a fresh adapter from them.
     */
    ArrayList<Exam> degreesList = new ArrayList<>();
    ArrayList<Absent> absentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_absent_and_degrees);
        ButterKnife.bind(this);

        // Exam and Absent are read as Parcelables, so the sender must put them with
        // putParcelableArrayListExtra under these exact keys.
        degreesList = getIntent().getParcelableArrayListExtra("exam");
        absentList = getIntent().getParcelableArrayListExtra("absent");
        tvTitle.setText(getIntent().getStringExtra("name"));
        // Loaded here so the animation fields are set before any tab click can start them.
        InitAnimations();

        setBackground(ivHeader);
        bmb.setCacheOptimization(false);
        initBMB();

        // InitDegrees fills the list for the default "degrees" tab; no slide animation is played
        // on first display.
        initUi();
        InitDegrees();

    }


    /**
     * slide_right is started on the underline being hidden and slide_left on the one being shown.
     */
    private void InitAnimations() {
        GoneAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right);
        VisibleAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        SlideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
    }


    /**
     * Acts only when the degrees tab is active, so repeated taps on the absent tab neither replay
     * the animations nor rebuild the adapter. type is set to "absent" before InitAbsent so the
     * next tap on this tab is ignored.
     */
    @OnClick(R.id.relativeAbsent)
    void relativeAbsent() {
        Log.e("type", type);
        if (type.equals("degrees")) {
            viewDegrees.setVisibility(View.GONE);
            viewAbsent.setVisibility(View.VISIBLE);
            viewDegrees.startAnimation(GoneAnimation);
            viewAbsent.startAnimation(VisibleAnimation);
            type = "absent";
            InitAbsent();

        }
    }

    /**
     * Mirror of relativeAbsent: only while "absent" is active it moves the underline back to
     * degrees and reloads the degrees list.
     */
    @OnClick(R.id.relativeDegrees)
    void relativeDegrees() {
        Log.e("type", type);
        if (type.equals("absent")) {

            viewAbsent.setVisibility(View.GONE);
            viewDegrees.setVisibility(View.VISIBLE);
            viewAbsent.startAnimation(GoneAnimation);
            viewDegrees.startAnimation(VisibleAnimation);
            type = "degrees";

            InitDegrees();


        }
    }


    /**
     * Builds a new vertical LinearLayoutManager and ChildDegreesAdapter on every call, fills the
     * adapter from degreesList and attaches it, then toggles between the list and the no-data
     * panel. For example, with 0 exams the RecyclerView becomes GONE and relativeNoData VISIBLE;
     * with 3 exams the reverse. Both branches set both views, because the previous tab may have
     * left either one hidden.
     */
    private void InitDegrees() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAbsentAndDegrees.setLayoutManager(linearLayoutManager);
        ChildDegreesAdapter adapter = new ChildDegreesAdapter(this);
        adapter.addAll(degreesList);
        adapter.notifyDataSetChanged();
        rvAbsentAndDegrees.setAdapter(adapter);
        if (degreesList.size() == 0) {
            rvAbsentAndDegrees.setVisibility(View.GONE);
            relativeNoData.setVisibility(View.VISIBLE);
        } else {
            rvAbsentAndDegrees.setVisibility(View.VISIBLE);
            relativeNoData.setVisibility(View.GONE);

        }

    }

    /**
     * Same steps as InitDegrees but with absentList and ChildAbsentAdapter. Both tabs share
     * rvAbsentAndDegrees and relativeNoData, so each method must reset both visibilities.
     */
    private void InitAbsent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAbsentAndDegrees.setLayoutManager(linearLayoutManager);
        ChildAbsentAdapter adapter = new ChildAbsentAdapter(this);
        adapter.addAll(absentList);
        adapter.notifyDataSetChanged();
        rvAbsentAndDegrees.setAdapter(adapter);
        if (absentList.size() == 0) {
            rvAbsentAndDegrees.setVisibility(View.GONE);
            relativeNoData.setVisibility(View.VISIBLE);
        } else {
            rvAbsentAndDegrees.setVisibility(View.VISIBLE);
            relativeNoData.setVisibility(View.GONE);

        }

    }


    /**
     * The menu container is shown for "student" and "parent" and hidden for "teacher"; any other
     * type leaves the visibility set by the layout. ivNotification serves as a back button here:
     * it gets the Arabic back icon when getLang returns "ar", the default one otherwise, and its
     * click finishes the activity.
     */
    private void initUi() {
        if (sharedPrefManager.getUserDate().getType().equals("student")) {
            relativeBMB.setVisibility(View.VISIBLE);
        } else if (sharedPrefManager.getUserDate().getType().equals("teacher")) {
            relativeBMB.setVisibility(View.GONE);
        } else if (sharedPrefManager.getUserDate().getType().equals("parent")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }
        if (getLang(this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);

        }


    }


    /**
     * Adds one TextOutsideCircleButton builder for each piece reported by the menu's piece-place
     * setting, choosing icon and text by loop index, then registers a listener whose switch uses
     * the same indices. Every button has radius 80, a 40dp square image at the top-left of its
     * area, and a fully transparent normal and highlighted color. Any exception during setup is
     * only logged.
     */
    void initBMB() {
        // Kept across iterations: pieces past the last known index reuse the previous builder
        TextOutsideCircleButton.Builder builder = null;
        try {
            for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {

                // Index 0 is labelled MyTeachers for students and myChildren for every other type,
                // with the same icons in both cases.
                if (i == 0) {

                    if(sharedPrefManager.getUserDate().getType().equals("student")) {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.MyTeachers));
                    }else {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.myChildren));
                    }
                } else if (i == 1) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_notifications)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.notification));
                } else if (i == 2) {
                    // Index 2 shows the profile entry for students and About Us for others;
                    // onClicked branches on the same check, so each label leads to its matching
                    // screen.
                    if(sharedPrefManager.getUserDate().getType().equals("student")) {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.drawable.profile)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.profile));
                    }else {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_about)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.aboutUs));
                    }
                } else if (i == 3) {
                    // Index 3 gets the menu icon with an empty label, and its click case starts
                    // nothing.
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.menu_ic)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText("");
                } else if (i == 4) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_language)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.Language));
                } else if (i == 5) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_terms)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.termsAndConditions));


                } else if (i == 6) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_exit)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.LogOut));


                }


                // Builders are added in loop order, so a button's position in the menu equals the
                // index that onClicked receives.
                bmb.addBuilder(builder);
            }


            bmb.setOnBoomListener(new OnBoomListener() {


                @Override
                public void onClicked(final int index, BoomButton boomButton) {
                    Log.e("indexxxx", String.valueOf(index));

                    // Each navigation case starts the target activity on top of this one without
                    // finishing it, then applies a fade transition.
                    switch (index) {
                        // Index 0 opens MyTeachersActivity whatever the user type.
                        case 0:
                            Intent intent = new Intent(ChildrenAbsentAndDegreesActivity.this, MyTeachersActivity.class);
                            startActivity(intent);
                            Bungee.fade(ChildrenAbsentAndDegreesActivity.this);

                            break;
                        case 1:
                            Intent intentNotification = new Intent(ChildrenAbsentAndDegreesActivity.this, NotificationsActivity.class);
                            startActivity(intentNotification);
                            Bungee.fade(ChildrenAbsentAndDegreesActivity.this);

                            break;
                        case 2:
                            if (sharedPrefManager.getUserDate().getType().equals("student")) {
                                Intent intentProfile = new Intent(ChildrenAbsentAndDegreesActivity.this, StudentProfileActivity.class);
                                startActivity(intentProfile);
                                Bungee.fade(ChildrenAbsentAndDegreesActivity.this);

                            } else {
                                Intent intentAbout = new Intent(ChildrenAbsentAndDegreesActivity.this, AboutUsActivity.class);
                                startActivity(intentAbout);
                                Bungee.fade(ChildrenAbsentAndDegreesActivity.this);

                            }
                            break;
                        case 3:


                            break;
                        case 4:
                            Intent intentLanguage = new Intent(ChildrenAbsentAndDegreesActivity.this, ChangeLanguageActivity.class);
                            startActivity(intentLanguage);
                            Bungee.fade(ChildrenAbsentAndDegreesActivity.this);

                            break;
                        case 5:
                            Intent intentTerms = new Intent(ChildrenAbsentAndDegreesActivity.this, TermsAndConditionsActivity.class);
                            startActivity(intentTerms);
                            Bungee.fade(ChildrenAbsentAndDegreesActivity.this);
                            break;
                        case 6:


                            // Sends the stored token prefixed with "Bearer "; the local session is
                            // cleared only after the server answers with a true value.
                            RetroWeb.getClient().create(ServicesApis.class).logout("Bearer " + sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<GeneralResponse>() {
                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                                    try {
                                        // Retrofit returns a null body for non-2xx responses. The
                                        // resulting exception is caught below and shown as an
                                        // error, and the user stays signed in.
                                        if (response.body().getValue()) {

                                            // The local session is cleared before the splash
                                            // screen starts. NEW_TASK together with CLEAR_TASK
                                            // removes every activity in the task, so Back cannot
                                            // return to a signed-in screen.
                                            sharedPrefManager.Logout();
                                            Intent intent = new Intent(ChildrenAbsentAndDegreesActivity.this, SplashActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            Bungee.split(ChildrenAbsentAndDegreesActivity.this);

                                        } else {

                                            // A false value keeps the user signed in and shows the
                                            // server's msg as an error toast.
                                            makeErrorToast(ChildrenAbsentAndDegreesActivity.this, response.body().getMsg());


                                        }

                                    } catch (Exception e) {
                                        Log.e("eBikeBrands", e.toString());
                                        handleException(ChildrenAbsentAndDegreesActivity.this, e);
                                    }
                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {

                                    // A network failure is only logged: no toast is shown and the
                                    // user stays signed in on this screen.
                                    Log.e("tBikeBrands", t.toString());
                                    t.printStackTrace();

                                }
                            });

                            break;

                    }
                }

                // The remaining OnBoomListener callbacks are required by the interface and do
                // nothing here.
                @Override
                public void onBackgroundClick() {

                }

                @Override
                public void onBoomWillHide() {

                }

                @Override
                public void onBoomDidHide() {

                }

                @Override
                public void onBoomWillShow() {

                }

                @Override
                public void onBoomDidShow() {

                }
            });
        } catch (Exception e) {
            Log.e("bobExcc", e.toString());
        }

    }

    /**
     * Closes this screen and returns to the activity that launched it.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }
}
