/*
 * Shows a student's unsolved exams for the level passed in the launching intent, together with a
 * boom menu for navigation and a back image. onCreate binds the views first, then hands them to
 * the presenter, which loads the exams asynchronously while the header, the menu and the back icon
 * are set up. initBMB adds one button builder for each menu piece, plus one listener that maps the
 * tapped index to a screen or to logout. Several pieces change their label and target with the
 * stored user type. The user data and token come from the sharedPrefManager inherited from
 * ParentClass.
 */
package com.student.omarnagah.student.Student.MyExams.View;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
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
import com.student.omarnagah.student.Student.MyExams.Presenter.MyExamsPresenter;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class MyExamsActivity extends ParentClass {

    /**
     * Its piece count is read from its own piece-place setting, not from this class; initBMB fills
     * that many pieces.
     */
    @BindView(R.id.bmb)
    BoomMenuButton bmb;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    /**
     * The presenter fills this list; it shows shimmer placeholders until the request ends.
     */
    @BindView(R.id.rvExams)
    ShimmerRecyclerView rvExams;
    /**
     * Despite its name, this image acts as the back button. Its click finishes the activity, and
     * its icon follows the app language.
     */
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    /**
     * Created in each onCreate and used only for the single exam request.
     */
    MyExamsPresenter myExamsPresenter;
    /**
     * Shown instead of the list when the server returns no exams or a false value.
     */
    @BindView(R.id.relativeNoData)
    RelativeLayout relativeNoData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exams);
        // Must follow setContentView so the annotated fields can find their views. The presenter
        // call below passes rvExams and relativeNoData, so it must come after this bind.
        ButterKnife.bind(this);
        myExamsPresenter =new MyExamsPresenter();
        // The level id is the intent's "id" extra. getStringExtra gives null when that extra is
        // absent, and the null is passed to the request unchanged.
        myExamsPresenter.getExams(MyExamsActivity.this,rvExams,getIntent().getStringExtra("id"),relativeNoData);
        setBackground(ivHeader);
        bmb.setCacheOptimization(false);
        // Runs after setCacheOptimization so the menu is configured before its builders are added.
        initBMB();
        // Arabic (language code "ar") gets its own back icon; every other language uses the
        // default one.
        if(getLang(MyExamsActivity.this).equals("ar")){
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        }else{
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
    }

    /**
     * Adds one builder for each menu piece, then sets the click listener. Pieces 0 and 2 depend on
     * the user type. A "student" gets My Teachers with a 50 dp image and Profile; any other type
     * gets My Children with a 40 dp image and About Us. The method is also re-run after the menu's
     * builders are cleared, so it must start from an empty builder list, or the pieces would be
     * added twice.
     */
    void initBMB() {

            // Starts as null and is replaced on each pass by the branch that matches the index.
            TextOutsideCircleButton.Builder builder = null;
            try {


                // Example: with seven pieces, i runs from 0 to 6 and each value hits exactly one
                // branch below. The menu position therefore equals the index the listener
                // receives.
                for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {

                    if (i == 0) {
                        // The user type is read from stored data on each pass rather than cached.
                        // An exception here ends the loop in the outer catch.
                        if(sharedPrefManager.getUserDate().getType().equals("student")){
                            builder =
                                    new TextOutsideCircleButton.Builder()
                                            .normalImageRes(R.mipmap.ic_my_teachers)
                                            .buttonRadius(80)
                                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(50), Util.dp2px(50)))
                                            .normalColor(Color.parseColor("#00000000"))
                                            .highlightedColor(Color.parseColor("#00000000"))
                                            .unableImageRes(R.drawable.ic_my_teachers)
                                            .normalText(getString(R.string.MyTeachers));
                        }else{
                            // Non-student users get the same teachers icon with a smaller image
                            // and the children label. The tap still opens the teachers screen.
                            builder =
                                    new TextOutsideCircleButton.Builder()
                                            .normalImageRes(R.mipmap.ic_my_teachers)
                                            .buttonRadius(80)
                                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                            .normalColor(Color.parseColor("#00000000"))
                                            .highlightedColor(Color.parseColor("#00000000"))
                                            .unableImageRes(R.drawable.ic_my_teachers)
                                            .normalText(getString(R.string.myChildren));
                        }

                    }
                    if (i == 1) {

                        builder =
                                new TextOutsideCircleButton.Builder()
                                        .normalImageRes(R.mipmap.ic_notifications)
                                        .buttonRadius(80)
                                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                        .normalColor(Color.parseColor("#00000000"))
                                        .highlightedColor(Color.parseColor("#00000000"))
                                        .normalText(getString(R.string.notification));

                    }
                    if (i == 2) {

                        if(sharedPrefManager.getUserDate().getType().equals("student")){
                            builder =
                                    new TextOutsideCircleButton.Builder()
                                            .normalImageRes(R.drawable.profile)
                                            .buttonRadius(80)
                                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                            .normalColor(Color.parseColor("#00000000"))
                                            .highlightedColor(Color.parseColor("#00000000"))
                                            .normalText(getString(R.string.profile));
                        }else{
                            builder =
                                    new TextOutsideCircleButton.Builder()
                                            .normalImageRes(R.mipmap.ic_about)
                                            .buttonRadius(80)
                                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                            .normalColor(Color.parseColor("#00000000"))
                                            .highlightedColor(Color.parseColor("#00000000"))
                                            .normalText(getString(R.string.aboutUs));
                        }

                    }
                    if (i == 3) {

                        // Piece 3 has a menu icon and empty text. The listener has no case for
                        // index 3, so tapping it only logs the index.
                        builder =
                                new TextOutsideCircleButton.Builder()
                                        .normalImageRes(R.mipmap.menu_ic)
                                        .buttonRadius(80)
                                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                        .normalColor(Color.parseColor("#00000000"))
                                        .highlightedColor(Color.parseColor("#00000000"))
                                        .normalText("");

                    }
                    if (i == 4) {

                        builder =
                                new TextOutsideCircleButton.Builder()
                                        .normalImageRes(R.mipmap.ic_language)
                                        .buttonRadius(80)
                                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                        .normalColor(Color.parseColor("#00000000"))
                                        .highlightedColor(Color.parseColor("#00000000"))
                                        .normalText(getString(R.string.Language));

                    }
                    if (i == 5) {

                        builder =
                                new TextOutsideCircleButton.Builder()
                                        .normalImageRes(R.mipmap.ic_terms)
                                        .buttonRadius(80)
                                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                        .normalColor(Color.parseColor("#00000000"))
                                        .highlightedColor(Color.parseColor("#00000000"))
                                        .normalText(getString(R.string.termsAndConditions));

                    }
                    if (i == 6) {

                        builder =
                                new TextOutsideCircleButton.Builder()
                                        .normalImageRes(R.mipmap.ic_exit)
                                        .buttonRadius(80)
                                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                                        .normalColor(Color.parseColor("#00000000"))
                                        .highlightedColor(Color.parseColor("#00000000"))
                                        .normalText(getString(R.string.LogOut));

                    }

                    // Adds exactly one builder per pass, in index order, which keeps each piece's
                    // position matched to the listener's switch cases.
                    bmb.addBuilder(builder);
                }

                // Set after the builders so a tap's index refers to the pieces added above. The
                // background and show/hide hooks are left empty.
                bmb.setOnBoomListener(new OnBoomListener() {
                    @Override
                    public void onClicked(int index, BoomButton boomButton) {
                        Log.e("indexxxx", String.valueOf(index));
                        switch (index) {
                            case 0:
                                // Opens the teachers screen for every user type, whichever label
                                // piece 0 shows.
                                Intent MyTeacher_Intent = new Intent(MyExamsActivity.this, MyTeachersActivity.class);
                                MyExamsActivity.this.startActivity(MyTeacher_Intent);
                                Bungee.fade(MyExamsActivity.this);
                                // Only this branch clears the menu's builders after navigating,
                                // and builds them again so the menu keeps its pieces on return.
                                bmb.clearBuilders();
                                initBMB();
                                break;
                            case 1:
                                Intent notification_intent = new Intent(MyExamsActivity.this, NotificationsActivity.class);
                                MyExamsActivity.this.startActivity(notification_intent);
                                Bungee.fade(MyExamsActivity.this);
                                break;
                            case 2:
                                // Checks the user type again at tap time, so the target matches
                                // the label chosen when the menu was built.
                                if(sharedPrefManager.getUserDate().getType().equals("student")){
                                    Intent profile_intent = new Intent(MyExamsActivity.this, StudentProfileActivity.class);
                                    MyExamsActivity.this.startActivity(profile_intent);
                                    Bungee.fade(MyExamsActivity.this);
                                }else{
                                    Intent About_intent = new Intent(MyExamsActivity.this, AboutUsActivity.class);
                                    MyExamsActivity.this.startActivity(About_intent);
                                    Bungee.fade(MyExamsActivity.this);
                                }

                                break;
                            case 4:
                                Intent language_intent = new Intent(MyExamsActivity.this, ChangeLanguageActivity.class);
                                MyExamsActivity.this.startActivity(language_intent);
                                Bungee.fade(MyExamsActivity.this);
                                break;
                            case 5:
                                Intent term_intent = new Intent(MyExamsActivity.this, TermsAndConditionsActivity.class);
                                MyExamsActivity.this.startActivity(term_intent);
                                Bungee.fade(MyExamsActivity.this);
                                break;
                            case 6:
                                // Logs out on the server with the bearer token. The local logout
                                // runs only after the server answers with a true value.
                                RetroWeb.getClient().create(ServicesApis.class)
                                        .logout("Bearer "+sharedPrefManager.getUserDate().getToken())
                                        .enqueue(new Callback<GeneralResponse>() {
                                            @Override
                                            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                                try {
                                                    // A null body throws here and goes to the catch
                                                    // below.
                                                    if (response.body().getValue()) {
                                                        // The local logout runs before navigating, so it
                                                        // finishes before the splash screen starts.
                                                        sharedPrefManager.Logout();
                                                        Intent LogOut_intent = new Intent(MyExamsActivity.this, SplashActivity.class);
                                                        // NEW_TASK together with CLEAR_TASK removes every
                                                        // activity in the task, so back cannot return to
                                                        // this screen after logout.
                                                        LogOut_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        LogOut_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        MyExamsActivity.this.startActivity(LogOut_intent);
                                                        Bungee.split(MyExamsActivity.this);
                                                    } else {
                                                        // A false value shows the server's own message
                                                        // rather than a fixed string.
                                                        makeErrorToast(MyExamsActivity.this,response.body().getMsg());
                                                    }
                                                } catch (Exception e) {
                                                    Log.e("eBikeBrands", e.toString());
                                                    handleException(MyExamsActivity.this, e);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                                // A network failure is only logged; the user stays
                                                // on this screen and sees no message.
                                                Log.e("tBikeBrands", t.toString());
                                                t.printStackTrace();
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
    /**
     * Bound to the back image. Finishing returns to the screen that started this one.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification(){
        finish();
    }
}
