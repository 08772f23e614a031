/*
 * Shows a logged-in user either their teachers, when the stored user type is exactly "student", or
 * their children for any other type, with MyTeachersPresenter filling the slider, the shimmer
 * list, the veil and the no-data panel. onCreate binds the views first, then builds the expandable
 * button and the boom menu, then picks the titles and the presenter call from the user type. The
 * boom menu maps each piece position to another screen or to a logout request, and the
 * student/other split recurs there for the first and third items. selectedIndex is written by the
 * expandable button's listener and is otherwise only read for logging in the expand, collapse,
 * resume and stop callbacks.
 */
package com.student.omarnagah.student.Student.MyTeachers.View;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.fangxu.allangleexpandablebutton.ButtonData;
import com.fangxu.allangleexpandablebutton.ButtonEventListener;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Util;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.AboutUs.View.AboutUsActivity;
import com.student.omarnagah.student.ChangeLanguage.View.ChangeLanguageActivity;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Notifications.View.NotificationsActivity;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.AbscentActivity.View.AbscentActivity;
import com.student.omarnagah.student.Student.Degrees.View.DegreesActivity;
import com.student.omarnagah.student.Student.MyExams.View.MyExamsActivity;
import com.student.omarnagah.student.Student.MyTeachers.Presenter.MyTeachersPresenter;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * sharedPrefManager, getLang, setBackground, makeErrorToast and handleException are not declared
 * or imported here, so they come through ParentClass.
 */
public class MyTeachersActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.bmb)
    BoomMenuButton bmb;
    @BindView(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @BindView(R.id.rvMyNotes)
    ShimmerRecyclerView rvMyNotes;
    @BindView(R.id.veilLayout)
    VeilLayout veilLayout;
    @BindView(R.id.button_expandable)
    AllAngleExpandableButton button;
    @BindView(R.id.tvTeachersTitle)
    TextView tvTeachersTitle;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.relativeNoData)
    RelativeLayout relativeNoData;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Index of the last expandable-button item tapped; it starts at 0 and onCreate sets it back to
     * 0.
     */
    int selectedIndex = 0;

    /**
     * Created in onCreate and used there once, to start the load that matches the user type.
     */
    MyTeachersPresenter myTeachersPresenter;
    boolean showMenu = false;
    Dialog popupFilterByLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_teachers);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set; every bound field used below would still be null without it.
        ButterKnife.bind(this);
        selectedIndex = 0;
        myTeachersPresenter = new MyTeachersPresenter();
        setBackground(ivHeader);
        bmb.setCacheOptimization(false);
        // initExpandable and initBMB both use bound views and sharedPrefManager, so they must run
        // after the bind above.
        initExpandable();
        initBMB();

        // The comparison is case-sensitive, so any type other than exactly "student" takes the
        // children branch, for both the titles and the presenter call.
        if (sharedPrefManager.getUserDate().getType().equals("student")) {
            button.setVisibility(View.GONE);
            tvTeachersTitle.setText(getString(R.string.myTeachers));
            tvTitle.setText(getString(R.string.myTeachers));
            // The presenter gets this activity and the four views and fills them itself; nothing
            // comes back to this method.
            myTeachersPresenter.getTeachers(this, sliderLayout, rvMyNotes, veilLayout, relativeNoData);
        } else {
            button.setVisibility(View.GONE);
            tvTeachersTitle.setText(getString(R.string.myChildren));
            tvTitle.setText(getString(R.string.myChildren));
            myTeachersPresenter.getChildrenTheirAbsenceAndTheirDegrees(this, sliderLayout, rvMyNotes, veilLayout, relativeNoData);
        }


        // Language code "ar" gets its own back icon; every other value gets the default back icon.
        if (getLang(this).equals("ar"))
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        else
            ivNotification.setImageResource(R.mipmap.ic_back);

    }

    /**
     * Builds the four-icon expandable button, where index 0 is the drop-menu icon and indexes 1 to
     * 3 open exams, absence and degrees, and then colours the page title from the stored theme
     * type.
     */
    private void initExpandable() {
        int[] drawables;

            List<ButtonData> buttonDatas = new ArrayList<>();
            drawables = new int[]{
                    R.drawable.ic_drop_menu,
                    R.drawable.ic_exams,
                    R.drawable.ic_absence,
                    R.drawable.ic_grade
            };
        // One icon ButtonData per drawable, in array order, so the array order sets the index
        // passed to onButtonClicked; reordering the drawables changes which screen each index
        // opens.
        for (int i = 0; i < drawables.length; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(this, drawables[i], 0);
            buttonDatas.add(buttonData);
        }
        button.setButtonDatas(buttonDatas);
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int i) {
                selectedIndex = i;
                Log.e("hhhaaa", "hahahah");
                // The three ifs test the same value, so at most one of them fires, and index 0
                // starts nothing.
                if (selectedIndex == 1) {
                    Intent intent = new Intent(getApplicationContext(), MyExamsActivity.class);
                    startActivity(intent);
                }
                if (selectedIndex == 2) {
                    Intent intent = new Intent(getApplicationContext(), AbscentActivity.class);
                    startActivity(intent);
                }

                if (selectedIndex == 3) {
                    Intent intent = new Intent(getApplicationContext(), DegreesActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onExpand() {
                Log.e("ExpansINDEX", String.valueOf(selectedIndex));
            }

            @Override
            public void onCollapse() {
                Log.e("CollapseINDEX", String.valueOf(selectedIndex));
            }
        });
        // "dayCycle" gives black title text and any other stored type gives white.
        if (sharedPrefManager.getType().equals("dayCycle")) {
            tvTeachersTitle.setTextColor(Color.parseColor("#000000"));
        } else {
            tvTeachersTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    // Boom Menu
    void initBMB() {
        // Holds the builder for the current piece; it starts null and each position from 0 to 6
        // replaces it before addBuilder.
        TextOutsideCircleButton.Builder builder = null;
        try {
            // The piece count comes from the menu's configured piece layout, not from this loop,
            // so that setting decides how many items are added; positions 0 to 6 each have a
            // builder below.
            for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {

                // Every item uses radius 80, a 40 by 40 dp image placed at the button's origin
                // through Util.dp2px, and fully transparent normal and highlighted colours (alpha
                // 00), so only the image and the text outside the circle show.
                if (i == 0) {
                    // Position 0 keeps the teachers icon for both types but is labelled My
                    // Teachers for students and My Children otherwise, matching the titles set in
                    // onCreate.
                    if (sharedPrefManager.getUserDate().getType().equals("student"))
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.MyTeachers));
                    else
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.myChildren));
                }
                if (i == 1) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_notifications)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.notification));
                }
                if (i == 2) {
                    // Position 2 differs by type in both icon and text, profile for students and
                    // about-us otherwise; case 2 of the click handler repeats the same check, so
                    // the label and the opened screen agree.
                    if (sharedPrefManager.getUserDate().getType().equals("student"))
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.drawable.profile)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.profile));
                    else
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_about)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.aboutUs));
                }
                // Position 3 carries only the menu icon, with empty text.
                if (i == 3) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.menu_ic)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText("");
                }
                if (i == 4) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_language)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.Language));

                }
                if (i == 5) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_terms)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.termsAndConditions));
                }
                if (i == 6) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_exit)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.LogOut));
                }
                // Builders are added in loop order, so a piece's loop position is the index later
                // passed to onClicked.
                bmb.addBuilder(builder);
            }
            // The switch cases must match the builder positions above; changing one without the
            // other sends a label to the wrong screen.
            bmb.setOnBoomListener(new OnBoomListener() {
                @Override
                public void onClicked(int index, BoomButton boomButton) {
                    Log.e("index", String.valueOf(index));
                    switch (index) {
                        case 0:
                            // Starts a new instance of this same screen on top of the current one,
                            // which runs onCreate and the presenter load again.
                            Intent myTeachersIntent = new Intent(MyTeachersActivity.this, MyTeachersActivity.class);
                            startActivity(myTeachersIntent);
                            Bungee.fade(MyTeachersActivity.this);
                            break;
                        case 1:
                            Intent notificationsIntent = new Intent(MyTeachersActivity.this, NotificationsActivity.class);
                            startActivity(notificationsIntent);
                            Bungee.fade(MyTeachersActivity.this);
                            break;

                        case 2:
                            // The stored type is read again at click time, not taken from when the
                            // menu was built.
                            if (sharedPrefManager.getUserDate().getType().equals("student")) {
                                Intent profileIntent = new Intent(MyTeachersActivity.this, StudentProfileActivity.class);
                                startActivity(profileIntent);
                                Bungee.fade(MyTeachersActivity.this);
                            } else {
                                Intent aboutUsIntent = new Intent(MyTeachersActivity.this, AboutUsActivity.class);
                                startActivity(aboutUsIntent);
                                Bungee.fade(MyTeachersActivity.this);
                            }

                            break;
                        case 4:
                            Intent changeLanguageIntent = new Intent(MyTeachersActivity.this, ChangeLanguageActivity.class);
                            startActivity(changeLanguageIntent);
                            Bungee.fade(MyTeachersActivity.this);
                            break;
                        case 5:
                            Intent terms = new Intent(MyTeachersActivity.this, TermsAndConditionsActivity.class);
                            startActivity(terms);
                            Bungee.fade(MyTeachersActivity.this);
                            break;

                        case 6:
                            // Sends the stored token as a "Bearer " value; the request runs
                            // asynchronously, so the click returns at once and the result arrives
                            // in the callbacks below.
                            RetroWeb.getClient().create(ServicesApis.class).logout("Bearer " + sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<GeneralResponse>() {
                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                                    try {
                                        // If the body is null, getValue() throws a
                                        // NullPointerException, which the catch below reports with
                                        // an error toast, and the user stays logged in.
                                        if (response.body().getValue()) {
                                            // The local session is cleared only when the server
                                            // reports success, and before the splash screen is
                                            // started.
                                            sharedPrefManager.Logout();
                                            Intent logout = new Intent(MyTeachersActivity.this, SplashActivity.class);
                                            startActivity(logout);
                                            Bungee.split(MyTeachersActivity.this);
                                        } else {
                                            // A false value shows the server's message and leaves
                                            // the local session as it is.
                                            makeErrorToast(MyTeachersActivity.this, response.body().getMsg());
                                        }
                                    } catch (Exception e) {
                                        Log.e("eBikeBrands", e.toString());
                                        handleException(MyTeachersActivity.this, e);
                                    }

                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    Log.e("tBikeBrands", t.toString());
                                    t.printStackTrace();
                                    // When no response arrives at all, the error goes to
                                    // handleException and the user stays logged in locally.
                                    handleException(MyTeachersActivity.this, t);
                                }
                            });
                            break;
                    }
                }

                // The remaining menu callbacks have empty bodies, so a background tap or the menu
                // showing or hiding triggers nothing here.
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
        } catch (Exception ex) {
            // Any exception while building or wiring the menu is only logged; items added before
            // it stay in the menu, and the click listener may be left unset.
            Log.e("exceptionBMB", ex.toString());
        }
    }




    /**
     * The ivNotification image shows the back icon chosen in onCreate, and tapping it closes this
     * screen.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs selectedIndex; nothing is reloaded here, so coming back from another screen
        // keeps the data loaded in onCreate.
        Log.e("onResumeIndex", String.valueOf(selectedIndex));


    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.e("StopINDEX", String.valueOf(selectedIndex));
    }
}
