/*
 * Screen that lists absences for the id passed in the starting Intent, with a boom menu for moving
 * to other screens. onCreate binds the views, hands the list and no-data layout to
 * AbscentPresenter, and then builds the menu and sets the back icon by language. The menu's pieces
 * and its click handler share one index order, and some slots change with the stored user type:
 * student, parent or teacher. The last slot logs out through the server before returning to the
 * splash screen.
 */
package com.student.omarnagah.student.Student.AbscentActivity.View;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Util;
import com.student.omarnagah.student.AboutUs.View.AboutUsActivity;
import com.student.omarnagah.student.ChangeLanguage.View.ChangeLanguageActivity;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Notifications.View.NotificationsActivity;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.AbscentActivity.Presneter.AbscentPresenter;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class AbscentActivity extends ParentClass {
    /**
     * Made in onCreate and used once to start loading the list.
     */
    AbscentPresenter abscentPresenter;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.bmb)
    BoomMenuButton bmb;
    /**
     * Holder of the boom menu; its visibility decides whether the menu is shown for the current
     * user type.
     */
    @BindView(R.id.rlBMB)
    RelativeLayout relativeBMB;
    @BindView(R.id.rvAbsent)
    ShimmerRecyclerView rvAbsent;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.relativeNoData)
    RelativeLayout relativeNoData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.activity_abscent);
        ButterKnife.bind(this);
        abscentPresenter=new AbscentPresenter();
        // Views must be bound before this call, because the presenter works on rvAbsent and
        // relativeNoData; the id comes from the "id" Intent extra and is null when the extra is
        // missing.
        abscentPresenter.getAbscents(this,rvAbsent,getIntent().getStringExtra("id"),relativeNoData);
        setBackground(ivHeader);
        // Cache optimisation is turned off before the builders are added in initBMB.
        bmb.setCacheOptimization(false);
        initBMB();
        initUi();
    }

    private void initUi() {
        // Arabic gets the mirrored back icon; every other language gets the normal one.
        if (getLang(this).equals("ar")) {

            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
        // Students and parents see the menu and teachers do not; any other type keeps the
        // visibility set in the layout.
        if (ParentClass.sharedPrefManager.getUserDate().getType().equals("student")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }
        if (ParentClass.sharedPrefManager.getUserDate().getType().equals("teacher")) {
            relativeBMB.setVisibility(View.GONE);
        }
        if (ParentClass.sharedPrefManager.getUserDate().getType().equals("parent")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Despite its name, this icon serves as the back button and closes the screen.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }
    /**
     * Adds one builder for each piece the menu's place enum defines, choosing the builder by
     * index; the index order must match the switch in the click handler below, or a click would
     * open a screen other than the label shown.
     */
    void initBMB() {
        try {
            TextOutsideCircleButton.Builder builder = null;
            // For example, with seven pieces i runs from 0 to 6 and each index gets its own
            // builder.
            for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {
                if (i == 0) {
                    // Students see the "My teachers" label and other users "My children", but both
                    // open the same teachers screen in case 0.
                    if (ParentClass.sharedPrefManager.getUserDate().getType().equals("student")) {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.MyTeachers));
                    } else {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.myChildren));
                    }
                }

                // Slot 1 opens the notifications screen.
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

                    // Students get a profile entry here and other users an about entry; case 2
                    // makes the same choice when clicked.
                    if (ParentClass.sharedPrefManager.getUserDate().getType().equals("student")) {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.drawable.profile)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.profile));
                    } else {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_about)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.aboutUs));
                    }
                }
                if (i == 3) {
                    // This slot has only the menu icon and empty text, and the switch has no case
                    // 3, so clicking it does nothing.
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
                bmb.addBuilder(builder);

            }
            // The index passed here is the position of the builder added above, from 0 to 6.
            bmb.setOnBoomListener(new OnBoomListener() {
                @Override
                public void onClicked(int index, BoomButton boomButton) {
                    Log.e("indexxxx", String.valueOf(index));
                    switch (index) {


                        case 0:

                            Intent intentTeacher = new Intent(AbscentActivity.this, MyTeachersActivity.class);
                            startActivity(intentTeacher);
                            Bungee.fade(AbscentActivity.this);
                            // Only this case clears the menu's builders, and builds them again so
                            // the menu keeps its pieces when the user comes back.
                            bmb.clearBuilders();
                            // Running initBMB again also sets a new listener that replaces this
                            // one.
                            initBMB();
                            break;
                        case 1:

                            Intent intentNotification = new Intent(AbscentActivity.this, NotificationsActivity.class);
                            startActivity(intentNotification);
                            Bungee.fade(AbscentActivity.this);
                            break;
                        case 2:
                            if (ParentClass.sharedPrefManager.getUserDate().getType().equals("student")) {
                                Intent intentProfile = new Intent(AbscentActivity.this, StudentProfileActivity.class);
                                startActivity(intentProfile);
                                Bungee.fade(AbscentActivity.this);
                            } else {
                                Intent intentAbout = new Intent(AbscentActivity.this, AboutUsActivity.class);
                                startActivity(intentAbout);
                                Bungee.fade(AbscentActivity.this);
                            }
                            break;
                        case 4:

                            Intent intent = new Intent(AbscentActivity.this, ChangeLanguageActivity.class);
                            startActivity(intent);
                            Bungee.fade(AbscentActivity.this);
                            break;

                        case 5:

                            Intent intentTerms = new Intent(AbscentActivity.this, TermsAndConditionsActivity.class);
                            startActivity(intentTerms);
                            Bungee.fade(AbscentActivity.this);
                            break;
                        case 6:
                            // The local session is cleared only when the server answers value
                            // true. A false answer shows the server message, an unreadable one an
                            // error, and a failure is only logged, so the user stays logged in.
                            RetroWeb.getClient().create(ServicesApis.class).logout("Bearer " +ParentClass.sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<GeneralResponse>() {

                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                    try {
                                        if (response.body().getValue()) {

                                            // The stored session is cleared before the splash
                                            // screen starts, in a cleared task, so back cannot
                                            // come back to this screen.
                                            ParentClass.sharedPrefManager.Logout();
                                            Intent intent = new Intent(AbscentActivity.this, SplashActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            Bungee.split(AbscentActivity.this);
                                        } else {

                                            // The server's message is shown when it refuses the
                                            // logout.
                                            ParentClass.makeErrorToast(AbscentActivity.this, response.body().getMsg());
                                        }
                                    } catch (Exception e) {
                                        Log.e("eBikeBrands", e.toString());
                                        // A null body or a missing field throws above and is
                                        // handled here by ParentClass.
                                        ParentClass.handleException(AbscentActivity.this, e);
                                    }

                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    Log.e("tBikeBrands", t.toString());
                                    t.printStackTrace();
                                }
                            });

                            break;


                    }
                }

                // The other menu events need no handling on this screen.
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
            // If building the menu throws, the error is only logged, and the menu keeps only the
            // pieces added before the failure.
            Log.e("bobExcc", e.toString());
        }


    }
}
