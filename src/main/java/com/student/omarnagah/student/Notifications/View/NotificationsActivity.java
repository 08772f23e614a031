/*
 * Shows the notifications screen and a radial menu for moving between the app's main screens.
 * onCreate inflates the layout, binds views with ButterKnife and asks NotificationsPresenter to
 * load notifications into the bound list, then builds the menu. The user type in the inherited
 * sharedPrefManager is read again at each check. It decides whether the menu is visible, and which
 * label and target the first and third pieces get. Menu clicks open other activities, reopen this
 * one, or send a logout request; only a successful reply clears the local session and returns to
 * the splash screen.
 */
package com.student.omarnagah.student.Notifications.View;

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
import com.student.omarnagah.student.Notifications.Presenter.NotificationsPresenter;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class NotificationsActivity extends ParentClass {

  /**
   * The radial menu; its pieces and click handling are set up in initBMB.
   */
  @BindView(R.id.bmb)
  BoomMenuButton bmb;
  @BindView(R.id.ivHeader)
  ImageView ivHeader;
  @BindView(R.id.rvNotifications)
  ShimmerRecyclerView rvNotifications;
  /**
   * Not a bound view; it is created in onCreate before the load starts.
   */
  NotificationsPresenter notificationsPresenter;
  @BindView(R.id.relativeBMB)
  RelativeLayout relativeBMB;
  @BindView(R.id.ivNotification)
  ImageView ivNotification;
  /**
   * Shown instead of rvNotifications when the load returns no items or fails.
   */
  @BindView(R.id.relativeNoData)
  RelativeLayout relativeNoData;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notifications);
    // Binding must follow setContentView, since views are looked up in the inflated layout, and
    // the presenter call below needs these fields set.
    ButterKnife.bind(this);

    notificationsPresenter = new NotificationsPresenter();
    // The request is asynchronous, so the menu setup below runs before any notifications arrive.
    notificationsPresenter.getNotifications(this,rvNotifications,relativeNoData);

    setBackground(ivHeader);

    bmb.setCacheOptimization(false);
    // initBMB adds one builder per menu piece; initUi then sets the menu's visibility and the back
    // icon.
    initBMB();
    initUi();

  }

  private void initUi() {
    // The three checks are independent: a student or parent sees the menu, a teacher does not, and
    // any other type leaves relativeBMB as the layout defines it.
    if (sharedPrefManager.getUserDate().getType().equals("student")){
      relativeBMB.setVisibility(View.VISIBLE);
    }
    if (sharedPrefManager.getUserDate().getType().equals("teacher")){
      relativeBMB.setVisibility(View.GONE);
    }
    if (sharedPrefManager.getUserDate().getType().equals("parent")){
      relativeBMB.setVisibility(View.VISIBLE);
    }
    // getLang comes from ParentClass; only the value "ar" selects the Arabic back image, and any
    // other language gets the default one.
    if (getLang(this).equals("ar")) {
      ivNotification.setImageResource(R.mipmap.ic_back_ar);

    } else {
      ivNotification.setImageResource(R.mipmap.ic_back);


    }
  }

/**
 * The header icon acts as a back button and only closes this screen.
 */
@OnClick(R.id.ivNotification)
void ivNotification(){
    finish();
}
  /**
   * Adds one TextOutsideCircleButton builder to bmb for each piece the menu's place enum reports,
   * choosing image and text by index; pieces 0 and 2 also depend on the user type. After the
   * builders it sets the listener that maps each clicked index to an action. Any exception is
   * caught at the end and only logged, so a failure midway leaves the menu with only the builders
   * added so far.
   */
  void initBMB() {
    // Kept across iterations: pieces past the last index reuse the previous builder
    TextOutsideCircleButton.Builder boom = null;

    try {
      // The bound comes from the menu's configured piece place; indexes 0 to 6 each get their own
      // builder.
      for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {
        // A student gets the MyTeachers label; any other type, parent or teacher, gets myChildren
        // with the same icon. Only this piece sets unableImageRes.
        if (i == 0) {
          if (sharedPrefManager.getUserDate().getType().equals("student")){
            boom = new TextOutsideCircleButton.Builder()
                    .normalImageRes(R.mipmap.ic_my_teachers)
                    .buttonRadius(80)
                    .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                    .normalColor(Color.parseColor("#00000000"))
                    .highlightedColor(Color.parseColor("#00000000"))
                    .unableImageRes(R.drawable.ic_my_teachers)
                    .normalText(getString(R.string.MyTeachers));
          }else {
            boom = new TextOutsideCircleButton.Builder()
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
          boom = new TextOutsideCircleButton.Builder()
              .normalImageRes(R.mipmap.ic_notifications)
              .buttonRadius(80)
              .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
              .normalColor(Color.parseColor("#00000000"))
              .highlightedColor(Color.parseColor("#00000000"))
              .normalText(getString(R.string.notification));
        }
        if (i == 2) {
          // A student's third piece shows the profile image and label; every other type gets About
          // Us.
          if (sharedPrefManager.getUserDate().getType().equals("student")){
            boom = new TextOutsideCircleButton.Builder()
                    .normalImageRes(R.drawable.profile)
                    .buttonRadius(80)
                    .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                    .normalColor(Color.parseColor("#00000000"))
                    .highlightedColor(Color.parseColor("#00000000"))
                    .normalText(getString(R.string.profile));
          }else {
            boom = new TextOutsideCircleButton.Builder()
                    .normalImageRes(R.mipmap.ic_about)
                    .buttonRadius(80)
                    .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                    .normalColor(Color.parseColor("#00000000"))
                    .highlightedColor(Color.parseColor("#00000000"))
                    .normalText(getString(R.string.aboutUs));
          }

        }
        if (i == 3) {
          boom = new TextOutsideCircleButton.Builder()
              .normalImageRes(R.mipmap.ic_exit)
              .buttonRadius(80)
              .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
              .normalColor(Color.parseColor("#00000000"))
              .highlightedColor(Color.parseColor("#00000000"))
              .normalText(getString(R.string.LogOut));
        }
        if (i == 4) {
          boom = new TextOutsideCircleButton.Builder()
              .normalImageRes(R.mipmap.ic_language)
              .buttonRadius(80)
              .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
              .normalColor(Color.parseColor("#00000000"))
              .highlightedColor(Color.parseColor("#00000000"))
              .normalText(getString(R.string.Language));
        }
        if (i == 5) {
          boom = new TextOutsideCircleButton.Builder()
              .normalImageRes(R.mipmap.ic_terms)
              .buttonRadius(80)
              .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
              .normalColor(Color.parseColor("#00000000"))
              .highlightedColor(Color.parseColor("#00000000"))
              .normalText(getString(R.string.termsAndConditions));
        }
        // Piece 6 has an empty label and no case in the click switch, so tapping it does nothing.
        if (i == 6) {
          boom = new TextOutsideCircleButton.Builder()
              .normalImageRes(R.mipmap.menu_ic)
              .buttonRadius(80)
              .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
              .normalColor(Color.parseColor("#00000000"))
              .highlightedColor(Color.parseColor("#00000000"))
              .normalText("");
        }

        // Builders are added in loop order, so a builder's position matches the index the listener
        // receives.
        bmb.addBuilder(boom);
      }
     bmb.setOnBoomListener(new OnBoomListener() {
                              @Override
                              public void onClicked(int index, BoomButton boomButton) {
                                Log.e("indexxxx", String.valueOf(index));

                                switch (index) {
                                  case 0:
                                    Intent teachers=new Intent(NotificationsActivity.this, MyTeachersActivity.class);
                                    startActivity(teachers);
                                    Bungee.fade(NotificationsActivity.this);
                                    // Only this case clears the menu's builders; they are built
                                    // again so the menu is whole when the user returns.
                                    bmb.clearBuilders();
                                    initBMB();

                                    break;
                                  case 1:
                                    // Starts NotificationsActivity again with no intent flags, so
                                    // under the standard launch mode a new instance goes on top
                                    // instead of reloading this one.
                                    Intent notification=new Intent(NotificationsActivity.this, NotificationsActivity.class);
                                    startActivity(notification);
                                    Bungee.fade(NotificationsActivity.this);
                                    break;
                                  case 2:
                                    // The type is read again at click time, so it matches the
                                    // label chosen for piece 2 only while the stored type is
                                    // unchanged.
                                    if (sharedPrefManager.getUserDate().getType().equals("student")){
                                      Intent profile=new Intent(NotificationsActivity.this, StudentProfileActivity.class);
                                      startActivity(profile);
                                      Bungee.fade(NotificationsActivity.this);
                                    }else {
                                      Intent aboutUs=new Intent(NotificationsActivity.this, AboutUsActivity.class);
                                      startActivity(aboutUs);
                                      Bungee.fade(NotificationsActivity.this);
                                    }

                                    break;

                                  case 3:
                                    // The local session is cleared only after the server returns
                                    // value true. Otherwise the server message or an error is
                                    // toasted, leaving the user logged in.
                                    ServicesApis Apis =
                                            RetroWeb.getClient().create(ServicesApis.class);
                                    // Uses the same bearer token format as the notifications
                                    // request in NotificationsPresenter.
                                    Call<GeneralResponse> myCall = Apis.logout("Bearer " +sharedPrefManager.getUserDate().getToken() + "");
                                    myCall.enqueue(new Callback<GeneralResponse>() {
                                      @Override
                                      public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                                        try {
                                          // A missing body throws here and is caught below, so the
                                          // user stays logged in and handleException runs.
                                          if (response.body().getValue()) {
                                            sharedPrefManager.Logout();
                                            Intent logoutUser = new Intent(NotificationsActivity.this,
                                                    SplashActivity.class);
                                            startActivity(logoutUser);
                                            Bungee.split(NotificationsActivity.this);
                                            // Finishes this activity and those below it in the
                                            // same task, so Back from the splash screen cannot
                                            // return to logged-in screens.
                                            finishAffinity();
                                          } else {
                                            makeErrorToast(NotificationsActivity.this,
                                                    response.body().getMsg());
                                          }
                                        } catch (Exception e) {
                                          Log.e("eBikeBrands", e.toString());
                                          handleException(NotificationsActivity.this, e);
                                        }
                                      }

                                      @Override
                                      public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                        Log.e("tBikeBrands", t.toString());
                                        t.printStackTrace();
                                        handleException(NotificationsActivity.this, t);
                                      }
                                    });
                                    break;

                                  case 4:
                                    Intent language=new Intent(NotificationsActivity.this, ChangeLanguageActivity.class);
                                    startActivity(language);
                                    Bungee.fade(NotificationsActivity.this);
                                    break;
                                  case 5:
                                    Intent terms=new Intent(NotificationsActivity.this, TermsAndConditionsActivity.class);
                                    startActivity(terms);
                                    Bungee.fade(NotificationsActivity.this);

                                    break;
                                }
                              }

                              // The remaining callbacks are required by OnBoomListener and left
                              // empty.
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
                            }
      );

    } catch (Exception e) {
      // Only logged: the menu keeps whatever builders were added before the exception and may have
      // no click listener.
      Log.e("bobExcc", e.toString());
    }
  }
}
