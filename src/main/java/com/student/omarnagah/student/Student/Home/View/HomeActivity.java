/*
 * Builds the home screen and adapts it to the signed-in user's type, read from shared preferences,
 * so that students, teachers and parents each get their own header icon, menu labels and actions.
 * onCreate binds the views, loads the banner ad, reapplies the saved language and builds the boom
 * menu. It then creates the presenter, builds the group dialog and asks the presenter to fill the
 * slider and the subject list, and initUi applies the per-type visibility and sets up shake
 * detection. The presenter fills the group spinner and holds the chosen group id that the start
 * button reads. Menu logout and stream stopping are Retrofit calls whose callbacks update shared
 * preferences. The shake listener is registered in onResume and removed in onPause.
 */
package com.student.omarnagah.student.Student.Home.View;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Util;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.AboutUs.View.AboutUsActivity;
import com.student.omarnagah.student.ChangeLanguage.View.ChangeLanguageActivity;
import com.student.omarnagah.student.ContactUs.View.ContactUsActivity;
import com.student.omarnagah.student.LiveStream.CameraActivity;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Notifications.View.NotificationsActivity;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Home.Presenter.HomePresenter;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.SearchForStudent.View.SearchForStudentActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.Student.StudetRequsts.View.StudentRequestsActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;
import com.student.omarnagah.student.Utils.ShakeDetector;
import com.student.omarnagah.student.dialogs.ComplaintsDialog.ComplaintsDialog;
import com.student.omarnagah.student.dialogs.LocationFilter.LocationFilter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class HomeActivity extends ParentClass {
    @BindView(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @BindView(R.id.rvSubjects)
    ShimmerRecyclerView rvSubjects;
    @BindView(R.id.bmb)
    BoomMenuButton bmb;
    @BindView(R.id.veilLayout)
    VeilLayout veilLayout;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvTeachersTitle)
    TextView tvTeachersTitle;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.circleViewForStreaming)
    CircleView circleViewForStreaming;
    @BindView(R.id.ivChangeLanguage)
    ImageView ivChangeLanguage;
    @BindView(R.id.ivRequestsOrLogOutOrSearch)
    ImageView ivRequestsOrLogOutOrSearch;
    @BindView(R.id.relativeBMB)
    RelativeLayout relativeBMB;
    /**
     * Created in onCreate before defineDialogTeachersGroup, which needs it to load the groups; it
     * also keeps the selected groupsId that the dialog's start button reads.
     */
    HomePresenter homePresenter;
    LocationFilter locationFilter;
    /**
     * Both fields are set from the same getSupportFragmentManager call, so they refer to one
     * manager, used to show the location filter and the complaints dialog.
     */
    FragmentManager locationFilterManager,complaintsDialogManager;
    ComplaintsDialog complaintsDialog;

    /**
     * Built once in defineDialogTeachersGroup and reused on every tap of the streaming circle, so
     * the spinner keeps its groups and its selection between showings.
     */
    Dialog popupTeachersGroubs;
    Spinner spGroups;
    TextView tvStart;
    ImageView ivCancelPopup;

    /******** SHAKE*******/
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;


    /**
     * Shows the location filter fragment. This depends on onCreate having created locationFilter
     * first, which always happens before any click can arrive.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification() {
        locationFilter.show(locationFilterManager, locationFilter.getTag());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // The fragment managers are read right after binding, so the click handlers that show
        // fragments already have them.
        locationFilterManager = getSupportFragmentManager();
        complaintsDialogManager = getSupportFragmentManager();

        // Initialized before the ad request is built so that loadAd on the bound AdView has an
        // initialized SDK behind it.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Any stored value other than "ar" falls back to English, so an unknown language code is
        // shown as "en".
        if (ParentClass.getLang(this).equals("ar")) {
            ParentClass.setDefaultLang("ar", HomeActivity.this);
        } else {
            ParentClass.setDefaultLang("en", HomeActivity.this);

        }

        setBackground(ivHeader);
        /***********BoomMenu************/
        bmb.setCacheOptimization(false);
        initBMB();
        locationFilter = new LocationFilter();
        complaintsDialog = new ComplaintsDialog();
        // Must come before defineDialogTeachersGroup, which calls homePresenter.getGroups.
        // Swapping these two lines would throw a NullPointerException there.
        homePresenter = new HomePresenter();
        defineDialogTeachersGroup();


        // The presenter receives the slider, the shimmer list and the veil layout and fills them
        // itself; the activity keeps no home data of its own.
        homePresenter.getHome(HomeActivity.this, sliderLayout, rvSubjects, veilLayout);
        // Runs last because it sets up mSensorManager and mShakeDetector, which onResume uses just
        // after onCreate returns.
        initUi();

    }


    private void initUi() {
        // The three type checks are separate ifs, and a type matching none of "student", "teacher"
        // or "parent" leaves every view as the layout declares it. Students and parents get the
        // menu and no streaming button. The header icon matches what ivRequestsOrLogOutOrSearch
        // does for each type.
        if (sharedPrefManager.getUserDate().getType().equals("student")) {
            relativeBMB.setVisibility(View.VISIBLE);
            ivRequestsOrLogOutOrSearch.setImageResource(R.drawable.family);
            circleViewForStreaming.setVisibility(View.GONE);
            ivChangeLanguage.setVisibility(View.GONE);
        }
        if (sharedPrefManager.getUserDate().getType().equals("teacher")) {
            relativeBMB.setVisibility(View.GONE);
            ivRequestsOrLogOutOrSearch.setImageResource(R.drawable.logout);
            circleViewForStreaming.setVisibility(View.VISIBLE);
            ivChangeLanguage.setVisibility(View.VISIBLE);
            // A teacher whose stored stream state is still "live" has it ended on the server each
            // time this screen is created. stopStream sets the state to "notLive" only after a
            // successful reply, so a failed call is retried on the next visit.
            if (sharedPrefManager.getTypeOfStream().equals("live"))
                stopStream();
        }
        if (sharedPrefManager.getUserDate().getType().equals("parent")) {
            relativeBMB.setVisibility(View.VISIBLE);
            ivRequestsOrLogOutOrSearch.setImageResource(R.drawable.ic_search);
            circleViewForStreaming.setVisibility(View.GONE);
            ivChangeLanguage.setVisibility(View.GONE);
        }
        //define if day Mode Or Night Mode
        Log.e("type", sharedPrefManager.getType() + "GOOD");
        // "dayCycle" selects black title text. Any other stored value, including an unexpected
        // one, gives white text.
        if (sharedPrefManager.getType().equals("dayCycle"))
            tvTeachersTitle.setTextColor(Color.parseColor("#000000"));
        else
            tvTeachersTitle.setTextColor(Color.parseColor("#FFFFFF"));

        /*****************SHAKE*********************/
        // ShakeDetector initialization
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor can return null on a device with no accelerometer, and that null is
        // then handed to registerListener in onResume.
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mShakeDetector = new ShakeDetector();
        // The detector reports a running shake count, and handleShakeEvent decides which count
        // opens the complaints dialog.
        mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {

            @Override
            public void onShake(int count) {

                Log.e("count",String.valueOf(count));
                handleShakeEvent(count);
            }
        });
    }

    /**
     * Adds one builder per menu piece, in index order, so the index passed later to onClicked is
     * the same i used here. Any exception while building is caught and only logged, which leaves
     * the menu partly built or empty.
     */
    void initBMB() {
        TextOutsideCircleButton.Builder boomButton = null;

        try {
            // The count comes from the piece placement set on the menu, and the branches below
            // give buttons for indices 0 through 6.
            for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {
                // Index 0 opens MyTeachersActivity for every type. Only the label differs:
                // "MyTeachers" for students and "myChildren" for anyone else.
                if (i == 0)
                    if (sharedPrefManager.getUserDate().getType().equals("student"))
                        boomButton = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(
                                        Util.dp2px(0),
                                        Util.dp2px(0),
                                        Util.dp2px(40),
                                        Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.MyTeachers));
                    else
                        boomButton = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(
                                        Util.dp2px(0),
                                        Util.dp2px(0),
                                        Util.dp2px(40),
                                        Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.myChildren));

                // Each button has an 80 radius and a 40 by 40 dp image box starting at the corner,
                // and Util.dp2px converts those sizes to pixels. Normal and highlighted colors are
                // "#00000000", alpha zero, so only the image and text show.
                if (i == 1)
                    boomButton = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_notifications)
                            .buttonRadius(80)
                            .imageRect(new Rect(
                                    Util.dp2px(0),
                                    Util.dp2px(0),
                                    Util.dp2px(40),
                                    Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.notification));
                // Students get their profile at index 2; other types get About Us. onClicked case
                // 2 repeats the same type check, so the label and the target screen stay in step.
                if (i == 2) {

                    if (sharedPrefManager.getUserDate().getType().equals("student"))
                        boomButton = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.drawable.profile)
                                .buttonRadius(80)
                                .imageRect(new Rect(
                                        Util.dp2px(0),
                                        Util.dp2px(0),
                                        Util.dp2px(40),
                                        Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.profile));
                    else
                        boomButton = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_about)
                                .buttonRadius(80)
                                .imageRect(new Rect(
                                        Util.dp2px(0),
                                        Util.dp2px(0),
                                        Util.dp2px(40),
                                        Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.aboutUs));

                }
                // Index 3 has an empty label, and onClicked case 3 does nothing, so this button
                // only shows its icon.
                if (i == 3)
                    boomButton = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.menu_ic)
                            .buttonRadius(80)
                            .imageRect(new Rect(
                                    Util.dp2px(0),
                                    Util.dp2px(0),
                                    Util.dp2px(40),
                                    Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText("");

                if (i == 4)
                    boomButton = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_language)
                            .buttonRadius(80)
                            .imageRect(new Rect(
                                    Util.dp2px(0),
                                    Util.dp2px(0),
                                    Util.dp2px(40),
                                    Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.Language));

                if (i == 5)
                    boomButton = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_terms)
                            .buttonRadius(80)
                            .imageRect(new Rect(
                                    Util.dp2px(0),
                                    Util.dp2px(0),
                                    Util.dp2px(40),
                                    Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.termsAndConditions));

                if (i == 6)
                    boomButton = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_exit)
                            .buttonRadius(80)
                            .imageRect(new Rect(
                                    Util.dp2px(0),
                                    Util.dp2px(0),
                                    Util.dp2px(40),
                                    Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.LogOut));

                // Each builder is added in loop order; addBuilder has to run once per piece so
                // every position has a button.
                bmb.addBuilder(boomButton);

            }


            // Every index here matches the builder added at the same loop position in the loop
            // above, so reordering the buttons means changing both places together.
            bmb.setOnBoomListener(new OnBoomListener() {
                @Override
                public void onClicked(int index, BoomButton boomButton) {
                    Log.e("indexxxx", String.valueOf(index));
                    switch (index) {
                        case 0:
                            Intent intent = new Intent(HomeActivity.this, MyTeachersActivity.class);
                            startActivity(intent);
                            Bungee.fade(HomeActivity.this);
                            break;
                        case 1:
                            Intent intent1 = new Intent(HomeActivity.this, NotificationsActivity.class);
                            startActivity(intent1);
                            Bungee.fade(HomeActivity.this);
                            break;
                        case 2:
                            if (ParentClass.sharedPrefManager.getUserDate().getType().equals("student")) {
                                Intent intent2 = new Intent(HomeActivity.this, StudentProfileActivity.class);
                                startActivity(intent2);
                                Bungee.fade(HomeActivity.this);
                            } else {
                                Intent intent2 = new Intent(HomeActivity.this, AboutUsActivity.class);
                                startActivity(intent2);
                                Bungee.fade(HomeActivity.this);
                            }
                            break;
                        case 3:
                            break;
                        case 4:
                            Intent intent4 = new Intent(HomeActivity.this, ChangeLanguageActivity.class);
                            startActivity(intent4);
                            Bungee.fade(HomeActivity.this);
                            break;
                        case 5:
                            Intent intent5 = new Intent(HomeActivity.this, TermsAndConditionsActivity.class);
                            startActivity(intent5);
                            Bungee.fade(HomeActivity.this);
                            break;
                        case 6:

                            // Logout from the menu goes through the server. The local session is
                            // cleared and the splash screen opened only when the response value is
                            // true. Otherwise the server message is shown. A null body throws
                            // inside the try and a network failure reaches onFailure; both show
                            // the error and the user stays signed in.
                            RetroWeb.getClient().create(ServicesApis.class).logout("Bearer " + ParentClass.sharedPrefManager.getUserDate().getToken())
                                    .enqueue(new Callback<GeneralResponse>() {
                                        @Override
                                        public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                            try {
                                                // getValue is a boolean flag from the server. Only
                                                // true clears the stored session; false shows the
                                                // server's message and keeps the user signed in.
                                                if (response.body().getValue()) {
                                                    ParentClass.sharedPrefManager.Logout();
                                                    Intent intent = new Intent(HomeActivity.this, SplashActivity.class);
                                                    startActivity(intent);
                                                    Bungee.split(HomeActivity.this);
                                                } else ParentClass.makeErrorToast(HomeActivity.this, response.body().getMsg());
                                            } catch (Exception e) {

                                                Log.e("eBikeBrands", e.toString());
                                                ParentClass.handleException(HomeActivity.this, e);

                                            }

                                        }

                                        @Override
                                        public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                            Log.e("tBikeBrands", t.toString());
                                            t.printStackTrace();
                                            ParentClass.handleException(HomeActivity.this, t);
                                        }
                                    });
                            break;
                    }
                }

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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A fixed string entry is written into the bundle before the superclass adds its own saved
        // state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * The header icon does a different thing per type. A student opens the requests screen and a
     * parent opens student search. A teacher is logged out locally at once, with no server call,
     * unlike logout from the menu.
     */
    @OnClick(R.id.ivRequestsOrLogOutOrSearch)
    void ivRequestsOrLogOutOrSearch() {
        if (sharedPrefManager.getUserDate().getType().equals("student")) {
            startActivity(new Intent(getApplicationContext(), StudentRequestsActivity.class));
            Bungee.fade(HomeActivity.this);
        }
        if (sharedPrefManager.getUserDate().getType().equals("teacher")) {
            sharedPrefManager.Logout();
            startActivity(new Intent(HomeActivity.this, SplashActivity.class));
            Bungee.split(HomeActivity.this);
        }
        if (sharedPrefManager.getUserDate().getType().equals("parent")) {
            startActivity(new Intent(getApplicationContext(), SearchForStudentActivity.class));
            Bungee.fade(HomeActivity.this);
        }
    }

    @OnClick(R.id.ivContactUs)
    void ivContactUs() {
        startActivity(new Intent(getApplicationContext(), ContactUsActivity.class));
        Bungee.fade(HomeActivity.this);
    }

    @OnClick(R.id.circleViewForStreaming)
    void circleViewForStreaming() {
        // The dialog and its spinner already exist from onCreate, so showing it does not reload
        // the groups.
        popupTeachersGroubs.show();
    }

    /**
     * Creates the group-picking dialog once. It has no title, a transparent background so the
     * layout's own shape shows, full width and content height, and the presenter fills its
     * spinner.
     */
    void defineDialogTeachersGroup() {
        popupTeachersGroubs = new Dialog(this);
        popupTeachersGroubs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupTeachersGroubs.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        popupTeachersGroubs.setContentView(R.layout.popup_teacher_groubs);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied first, so only width and height change and the
        // dialog's other window settings stay as they were.
        lp.copyFrom(popupTeachersGroubs.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        popupTeachersGroubs.getWindow().setAttributes(lp);

        spGroups = popupTeachersGroubs.findViewById(R.id.spGroups);
        tvStart = popupTeachersGroubs.findViewById(R.id.tvStart);
        ivCancelPopup = popupTeachersGroubs.findViewById(R.id.ivCancel);


        // The presenter loads the groups into the spinner and records the chosen group's id in
        // homePresenter.groupsId, which the start button reads.
        homePresenter.getGroups(HomeActivity.this,spGroups);


        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // a group id of 0 means no group has been chosen yet
                if (homePresenter.groupsId==0)
                    ParentClass.makeErrorToast(HomeActivity.this,getString(R.string.chooseTheGroubYouWantToStartTheBroadcastTo));
                else {
                    Intent in = new Intent(HomeActivity.this, CameraActivity.class);
                    // The id is passed as a String extra under "group_id". For example, groupsId
                    // 12 is sent as "12". The dialog stays open while the camera screen starts.
                    in.putExtra("group_id", String.valueOf(homePresenter.groupsId));
                    startActivity(in);

                }

            }
        });
        ivCancelPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupTeachersGroubs.dismiss();
            }
        });
    }

    @OnClick(R.id.ivChangeLanguage)
    void ivChangeLanguage() {
        startActivity(new Intent(HomeActivity.this, ChangeLanguageActivity.class));
        Bungee.fade(HomeActivity.this);

    }


    /**
     * Asks the server to end the stream whose id is stored in preferences, authorized by the
     * stored bearer token. Only a non-null body with value true marks the local state "notLive". A
     * false value, an empty body or a network failure is only logged, and the state stays "live".
     */
    void stopStream() {
        Log.e("steam_id", sharedPrefManager.getStreamId());
        RetroWeb.getClient().create(ServicesApis.class).stop_stream(
                sharedPrefManager.getStreamId(),
                "Bearer " + sharedPrefManager.getUserDate().getToken())
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {


                        if (response.body() != null) {
                            if (response.body().getValue()) {
                                ParentClass.sharedPrefManager.setTypeOfStream("notLive");

                            } else
                                Log.e("responseBikeBrands", response.toString());
                        } else
                            Log.e("responseBikeBrands500", "somethingwentwrong");
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        t.printStackTrace();
                    }
                });


    }

   ////ShakeListener///
   void handleShakeEvent(int count) {
        if (count == 2) {
            complaintsDialog.show(complaintsDialogManager, complaintsDialog.getTag());
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Register the shake listener with the Sensor Manager onResume
        mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        // Unregister the shake listener from the Sensor Manager onPause
        mSensorManager.unregisterListener(mShakeDetector);
        // The listener is removed before the superclass pause runs, so no shake callback reaches
        // this activity once it has started pausing.
        super.onPause();
    }
}
