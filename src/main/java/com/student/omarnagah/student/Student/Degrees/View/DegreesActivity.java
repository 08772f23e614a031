/*
 * Shows one id's exam degrees and hosts the boom menu used to move between screens. onCreate
 * inflates the layout, binds the views, then hands the list and the no-data panel to
 * DegreesPresenter with the id from the launching intent. The menu's buttons and its click handler
 * both branch on the stored user type, so each index must mean the same thing in initBMB's builder
 * loop and in the click switch. The top icon acts as a back button, and its arrow follows the app
 * language.
 */
package com.student.omarnagah.student.Student.Degrees.View;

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
import com.student.omarnagah.student.Student.Degrees.Presenter.DegreesPresenter;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class DegreesActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.bmb)
    BoomMenuButton bmb;
    @BindView(R.id.rvDegrees)
    ShimmerRecyclerView rvDegrees;
    /**
     * This panel is shown or hidden by initUi according to the user type.
     */
    @BindView(R.id.rlDegrees)
    RelativeLayout relativeBMB;
    /**
     * A click on this view finishes the activity, and initUi sets its icon to the back arrow for
     * the current language.
     */
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.relativeNoData)
    RelativeLayout relativeNoData;
    
    DegreesPresenter degreesPresenter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_degrees);
        // Binding must follow setContentView, which supplies the views it looks up, and must come
        // before getDegrees, which receives the bound fields.
        ButterKnife.bind(this);
        degreesPresenter = new DegreesPresenter();
        // The id is the intent's "id" extra; the request starts here while the rest of onCreate
        // sets up the header and the menu.
        degreesPresenter.getDegrees(this, rvDegrees, getIntent().getStringExtra("id"), relativeNoData);
        setBackground(ivHeader);
        bmb.setCacheOptimization(false);
        initBMB();
        initUi();

    }

    /**
     * Only the exact types student, teacher and parent change the panel, and any other type keeps
     * the visibility set in the layout. For example, a teacher sees no menu while a parent does.
     */
    private void initUi() {
        if (sharedPrefManager.getUserDate().getType().equals("student")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }
        if (sharedPrefManager.getUserDate().getType().equals("teacher")) {
            relativeBMB.setVisibility(View.GONE);
        }
        if (sharedPrefManager.getUserDate().getType().equals("parent")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }

        // Arabic gets its own back icon, and every other language code uses the default one.
        if (getLang(this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);

        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);

        }
    }

    /**
     * Adds one builder for each piece of the menu's place layout, choosing the button by its
     * index, then installs one listener that routes clicks by the same index. With seven pieces,
     * each index from 0 to 6 gets its own button. The builder variable carries over between
     * passes, so an index above 6 would add the index 6 builder again. Any exception is logged and
     * leaves the menu with the builders added so far.
     */
    void initBMB() {
        TextOutsideCircleButton.Builder builder = null;

        try {

            for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {

                if (i == 0) {

                    // A student sees the My Teachers label, and every other type gets the same
                    // icon labelled My Children.
                    if (sharedPrefManager.getUserDate().getType().equals("student")) {

                        // Every button has radius 80, a 40 by 40 dp image rectangle from the
                        // top-left corner, and transparent normal and highlighted colours, since
                        // the leading 00 of each ARGB string is the alpha.
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.MyTeachers));
                    } else {

                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_my_teachers)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .unableImageRes(R.drawable.ic_my_teachers)
                                .normalText(getString(R.string.myChildren));
                    }

                }

                if (i == 1) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_notifications)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.notification));
                }
                if (i == 2) {

                    // This check must match the one in case 2 of the click switch, so the profile
                    // button opens the profile and the about button opens About Us.
                    if (sharedPrefManager.getUserDate().getType().equals("student")) {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.drawable.profile)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.profile));
                    } else {
                        builder = new TextOutsideCircleButton.Builder()
                                .normalImageRes(R.mipmap.ic_about)
                                .buttonRadius(80)
                                .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                                .normalColor(Color.parseColor("#00000000"))
                                .highlightedColor(Color.parseColor("#00000000"))
                                .normalText(getString(R.string.aboutUs));
                    }
                }
                // No case in the click switch handles index 3, so tapping this icon-only piece
                // starts no activity.
                if (i == 3) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.menu_ic)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText("");
                }
                if (i == 4) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_language)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.Language));
                }
                if (i == 5) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_terms)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.termsAndConditions));
                }
                if (i == 6) {
                    builder = new TextOutsideCircleButton.Builder()
                            .normalImageRes(R.mipmap.ic_exit)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0f), Util.dp2px(0f), Util.dp2px(40f), Util.dp2px(40f)))
                            .normalColor(Color.parseColor("#00000000"))
                            .highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.LogOut));
                }

                // The index 0 branch sets builder on the first pass, so it is never null here once
                // at least one piece exists.
                bmb.addBuilder(builder);
            }

            bmb.setOnBoomListener(new OnBoomListener() {
                @Override
                public void onClicked(int index, BoomButton boomButton) {
                    Log.e("indexxxx", String.valueOf(index));
                    // The index is the position of the tapped piece, the same i that was used when
                    // its builder was added.
                    switch (index) {
                        case 0:
                            // This opens MyTeachersActivity whatever the user type.
                            Intent intentTeacher = new Intent(DegreesActivity.this, MyTeachersActivity.class);
                            startActivity(intentTeacher);
                            Bungee.fade(DegreesActivity.this);
                            // Builds the menu again after clearing it, so it keeps its pieces when
                            // the user comes back.
                            bmb.clearBuilders();
                            initBMB();
                            break;
                        case 1:
                            Intent intentNotification = new Intent(DegreesActivity.this, NotificationsActivity.class);
                            startActivity(intentNotification);
                            Bungee.fade(DegreesActivity.this);
                            break;
                        case 2:
                            // Each branch has its own break, so neither falls through to case 4.
                            if (sharedPrefManager.getUserDate().getType().equals("student")) {
                                Intent intent = new Intent(DegreesActivity.this, StudentProfileActivity.class);
                                startActivity(intent);
                                Bungee.fade(DegreesActivity.this);
                                break;
                            } else {
                                Intent intent = new Intent(DegreesActivity.this, AboutUsActivity.class);
                                startActivity(intent);
                                Bungee.fade(DegreesActivity.this);
                                break;
                            }
                        case 4:
                            Intent intent = new Intent(DegreesActivity.this, ChangeLanguageActivity.class);
                            startActivity(intent);
                            Bungee.fade(DegreesActivity.this);
                            break;
                        case 5:
                            Intent intentTerms = new Intent(DegreesActivity.this, TermsAndConditionsActivity.class);
                            startActivity(intentTerms);
                            Bungee.fade(DegreesActivity.this);
                            break;

                        case 6:
                            // Logout asks the server first, using the bearer token, and local data
                            // is cleared only when the server answers with value true.
                            RetroWeb.getClient().create(ServicesApis.class).logout("Bearer " + sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<GeneralResponse>() {
                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                    try {
                                        if (response.body().getValue()) {
                                            sharedPrefManager.Logout();
                                            Intent intent = new Intent(DegreesActivity.this, SplashActivity.class);
                                            // NEW_TASK together with CLEAR_TASK removes every
                                            // activity in the task, so Back cannot return to the
                                            // logged-out user's screens.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            Bungee.split(DegreesActivity.this);
                                        } else {
                                            // A false value shows the server's message in an error
                                            // toast, and the user stays logged in.
                                            makeErrorToast(DegreesActivity.this, response.body().getMsg());
                                        }
                                    } catch (Exception E) {
                                        // A reply with a null body throws when read above and
                                        // lands here, where handleException deals with it.
                                        Log.e("eBikeBrands", E.toString());
                                        handleException(DegreesActivity.this, E);
                                    }
                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    // A network failure is only logged, so the user stays logged
                                    // in and sees no message.
                                    Log.e("tBikeBrands", t.toString());
                                    t.printStackTrace();
                                }
                            });


                            break;
                    }
                }

                // The other OnBoomListener hooks must be implemented but do nothing here.
                @Override
                public void onBackgroundClick() {

                }

                @Override
                public void onBoomWillShow() {

                }

                @Override
                public void onBoomWillHide() {

                }

                @Override
                public void onBoomDidShow() {

                }

                @Override
                public void onBoomDidHide() {

                }
            });
        } catch (Exception e) {
            Log.e("bobExcc", e.toString());
        }

    }

    /**
     * Bound to the ivNotification view, this closes the screen and returns to the previous
     * activity in the back stack.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }
}
