/*
 * Shows the teachers of one subject together with a header slider, a search bar that can be
 * toggled, two filter dialogs and a radial menu. onCreate binds the views and reads the "teachers"
 * and "slider" lists from the launching intent. It then fills the slider and the teacher list,
 * builds the menu, and styles the screen by language and user type. Searches go to
 * SubjectTeachersPresenter, which is handed the list, the search field and the no-data layout.
 * Menu taps open other screens by index, and the last item logs the user out through the services
 * API.
 */
package com.student.omarnagah.student.Student.SubjectTeachers.View;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListener;
import com.nightonke.boommenu.Util;
import com.student.omarnagah.student.AboutUs.View.AboutUsActivity;
import com.student.omarnagah.student.ChangeLanguage.View.ChangeLanguageActivity;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Model.HomeModel.Slider;
import com.student.omarnagah.student.Model.HomeModel.Teacher;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.Notifications.View.NotificationsActivity;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Adapters.SubjectTeachersAdapter;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.Student.SubjectTeachers.Presenter.SubjectTeachersPresenter;
import com.student.omarnagah.student.Student.TeacherProfile.View.TeacherProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;
import com.student.omarnagah.student.dialogs.LevelFilter.LevelFilter;
import com.student.omarnagah.student.dialogs.LocationFilter2.LocationFilter2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Extends ParentClass, which supplies sharedPrefManager, getLang, setBackground, makeErrorToast
 * and handleException. The stored user type ("student", "teacher" or "parent") decides which menu
 * items, labels and targets appear.
 */
public class SubjectTeatchersActivity extends ParentClass {
    @BindView(R.id.bmb)
    BoomMenuButton bmb;
    /**
     * Public like rvTeachers; both are also passed to the presenter's search call, so the search
     * can switch between list and no-data views.
     */
    @BindView(R.id.relativeNoData)
    public RelativeLayout relativeNoData;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.relativeSearch)
    RelativeLayout relativeSearch;
    @BindView(R.id.rvTeachers)
    public RecyclerView rvTeachers;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTeachersTitle)
    TextView tvTeachersTitle;
    @BindView(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.relativeBMB)
    RelativeLayout relativeBMB;
    /**
     * Both lists are overwritten in onCreate by the intent extras before initTeachers reads them.
     */
    ArrayList<Teacher> teachersList = new ArrayList<>();
    ArrayList<Slider> sliderList = new ArrayList<>();
    /**
     * The two filter dialogs are created once in onCreate and reused on every tap of their icons.
     */
    LevelFilter levelFilter;
    LocationFilter2 locationFilter;
    FragmentManager levelFilterManager;
    FragmentManager locationFilterManager;
    SubjectTeachersPresenter subjectTeachersPresenter;
    /**
     * True while the search bar is visible; only ivSearch flips it.
     */
    boolean search = false;
    /**
     * Subject names of the slide that was last clicked. initTeachers clears it, and each "in"
     * slide click clears and refills it before joining it into one string.
     */
    List<String> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_teatchers);
        ButterKnife.bind(this);
        // levelFilterManager and locationFilterManager hold the same support FragmentManager. Each
        // one is used by a different filter dialog.
        levelFilterManager = getSupportFragmentManager();
        locationFilterManager = getSupportFragmentManager();
        locationFilter = new LocationFilter2();
        subjectTeachersPresenter = new SubjectTeachersPresenter();
        setBackground(ivHeader);
        // The launching intent must carry both extras, because initTeachers calls size() on each
        // list and an absent extra yields null.
        teachersList = getIntent().getParcelableArrayListExtra("teachers");
        sliderList = getIntent().getParcelableArrayListExtra("slider");
        Log.e("intentTeacher", String.valueOf(getIntent().getParcelableArrayListExtra("teachers")));
        Log.e("intentSlider", String.valueOf(getIntent().getParcelableArrayListExtra("slider")));
        // Runs after ButterKnife.bind, since it writes to the bound title, slider and list views.
        initTeachers();
        // Set before initBMB adds its builders to the menu.
        bmb.setCacheOptimization(false);
        levelFilter = new LevelFilter();
        initBMB();
        initUi();
    }

    private void initUi() {
        // Arabic gets the mirrored back arrow; this icon acts as the back button (see
        // ivNotification()).
        if (getLang(this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed. Any other IME action returns false and keeps
                // the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text shows an error on the field and sends no request; the search
                    // action is still reported as handled.
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        etSearch.setError(getString(R.string.search));
                        handled = true;
                    }
                    if (!handled) {
                        subjectTeachersPresenter.teachersSearch(SubjectTeatchersActivity.this, "1", rvTeachers, etSearch, relativeNoData);
                    }
                    handled = true;
                }
                return handled;
            }
        });
        // Student and parent see the menu and teacher does not; any other type keeps the layout's
        // own visibility.
        if (sharedPrefManager.getUserDate().getType().equals("student")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }
        if (sharedPrefManager.getUserDate().getType().equals("teacher")) {
            relativeBMB.setVisibility(View.GONE);
        }
        if (sharedPrefManager.getUserDate().getType().equals("parent")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }
        // The "dayCycle" theme needs dark title text; every other theme value gets white.
        if (sharedPrefManager.getType().equals("dayCycle")) {
            tvTeachersTitle.setTextColor(Color.parseColor("#000000"));
        } else {
            tvTeachersTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    void initBMB() {
        // Reused across iterations; each index from 0 to 6 assigns a fresh builder before
        // addBuilder.
        TextOutsideCircleButton.Builder builder = null;
        // The piece count comes from the menu's configured place enum, and the index i here is the
        // same index onClicked receives.
        for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {
            // Only the label differs by user type ("My teachers" for students, "My children"
            // otherwise); case 0 below opens MyTeachersActivity for both.
            if (i == 0) {
                if (sharedPrefManager.getUserDate().getType().equals("student")) {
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

            if (i == 1) {
                builder = new TextOutsideCircleButton.Builder()
                        .normalImageRes(R.mipmap.ic_notifications)
                        .buttonRadius(80)
                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                        .normalColor(Color.parseColor("#00000000"))
                        .highlightedColor(Color.parseColor("#00000000"))
                        .normalText(getString(R.string.notification));
            }
            // Uses the same type check as case 2 of the click switch, so a student's profile
            // button opens the profile and everyone else's opens About Us.
            if (i == 2) {
                if (sharedPrefManager.getUserDate().getType().equals("student")) {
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
            // Menu icon with an empty label; the click switch has no case 3, so tapping it starts
            // no screen.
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
            bmb.addBuilder(builder);
        }
        bmb.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                Log.e("index", String.valueOf(index));
                // Indices arrive in the same order the builders were added above.
                switch (index) {
                    case 0:
                        Intent intent = new Intent(SubjectTeatchersActivity.this, MyTeachersActivity.class);
                        startActivity(intent);
                        Bungee.fade(SubjectTeatchersActivity.this);
                        break;
                    case 1:
                        Intent intent1 = new Intent(SubjectTeatchersActivity.this, NotificationsActivity.class);
                        startActivity(intent1);
                        Bungee.fade(SubjectTeatchersActivity.this);
                        break;
                    case 2:
                        if (sharedPrefManager.getUserDate().getType().equals("student")) {
                            Intent intent2 = new Intent(SubjectTeatchersActivity.this, StudentProfileActivity.class);
                            startActivity(intent2);
                            Bungee.fade(SubjectTeatchersActivity.this);

                        } else {
                            Intent intent2 = new Intent(SubjectTeatchersActivity.this, AboutUsActivity.class);
                            startActivity(intent2);
                            Bungee.fade(SubjectTeatchersActivity.this);
                        }
                        break;
                    case 4:
                        Intent intent3 = new Intent(SubjectTeatchersActivity.this, ChangeLanguageActivity.class);
                        startActivity(intent3);
                        Bungee.fade(SubjectTeatchersActivity.this);
                        break;
                    case 5:
                        Intent intent4 = new Intent(SubjectTeatchersActivity.this, TermsAndConditionsActivity.class);
                        startActivity(intent4);
                        Bungee.fade(SubjectTeatchersActivity.this);
                        break;
                    case 6:
                        // Authenticates with the saved token as a Bearer header; the result
                        // arrives asynchronously in the callback below.
                        RetroWeb.getClient().create(ServicesApis.class).logout("Bearer " + sharedPrefManager.getUserDate().getToken()).enqueue(new Callback<GeneralResponse>() {
                            @Override
                            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                // A response without a body, such as a non-2xx reply, makes body()
                                // return null. The resulting exception shows the error and the user
                                // stays logged in.
                                try {

                                    // value true means the server accepted the logout: the local
                                    // session is cleared and the splash screen opens. False shows
                                    // the server's msg as a toast and keeps the session.
                                    if (response.body().getValue()) {
                                        sharedPrefManager.Logout();
                                        Intent intent = new Intent(SubjectTeatchersActivity.this, SplashActivity.class);
                                        startActivity(intent);
                                        Bungee.split(SubjectTeatchersActivity.this);
                                    } else {
                                        makeErrorToast(SubjectTeatchersActivity.this, response.body().getMsg());
                                    }

                                } catch (Exception e) {
                                    Log.e("eBikeBrands", e.toString());
                                    handleException(SubjectTeatchersActivity.this, e);
                                }
                            }
                            @Override
                            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                Log.e("tBikeBrands", t.toString());
                                t.printStackTrace();
                                handleException(SubjectTeatchersActivity.this, t);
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
    }

    void initTeachers() {
        // The subject name shown in the header comes from the "subject" extra.
        tvTitle.setText(getIntent().getStringExtra("subject"));

        list.clear();
        // One slide per slider item, in list order; an empty slider list adds no slides.
        for (int i = 0; i < sliderList.size(); i++) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(this);
            // The anonymous listener needs an effectively final copy, so each slide's click
            // handler stays bound to its own index.
            int finalI = i;
            defaultSliderView.image(sliderList.get(i).getImage())
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            // Flag "in" opens the in-app teacher profile; any other flag opens the
                            // item's link with ACTION_VIEW.
                            if (sliderList.get(finalI).getFlag().equals("in")) {
                                // only the clicked teacher's subjects
                                list.clear();
                                // A teacher with null subjects gets an empty list, so the joined
                                // string is empty.
                                if (sliderList.get(finalI).getTeacher().getSubjects() != null) {
                                    for (int i = 0; i < sliderList.get(finalI).getTeacher().getSubjects().size(); i++) {
                                        list.add(sliderList.get(finalI).getTeacher().getSubjects().get(i).getName());
                                    }
                                }
                                // For subjects named Math and Physics this yields "Math, Physics",
                                // passed as teacherSubjects.
                                String subjectName = TextUtils.join(", ", list);
                                Intent intent = new Intent(SubjectTeatchersActivity.this, TeacherProfileActivity.class);
                                intent.putExtra("teacherName", sliderList.get(finalI).getTeacher().getUsername());
                                intent.putExtra("teacherPic", sliderList.get(finalI).getTeacher().getImage());
                                intent.putExtra("teacherAddress", sliderList.get(finalI).getTeacher().getCity());
                                intent.putExtra("teacherSubjects", subjectName);
                                intent.putExtra("teacherRate", sliderList.get(finalI).getTeacher().getRate());
                                intent.putExtra("teacherPhone", sliderList.get(finalI).getTeacher().getMobile());
                                startActivity(intent);
                            } else {
                                // Opens whichever app handles the parsed link, usually a browser.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sliderList.get(finalI).getLink()));
                                startActivity(browserIntent);
                            }

                        }
                    });
            sliderLayout.addSlider(defaultSliderView);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTeachers.setLayoutManager(linearLayoutManager);
        // The adapter receives this activity and the teacher list from the intent.
        SubjectTeachersAdapter subjectTeachersAdapter = new SubjectTeachersAdapter(this);
        subjectTeachersAdapter.addAll(teachersList);
        subjectTeachersAdapter.notifyDataSetChanged();
        rvTeachers.setAdapter(subjectTeachersAdapter);
        // An empty teacher list hides the list and shows the no-data layout instead; otherwise the
        // reverse.
        if (teachersList.size() == 0) {
            rvTeachers.setVisibility(View.GONE);
            relativeNoData.setVisibility(View.VISIBLE);
        } else {
            rvTeachers.setVisibility(View.VISIBLE);
            relativeNoData.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivSearch)
    void ivSearch() {
        // Toggles the search bar; the search flag keeps the bar's visibility and the next tap in
        // step.
        if (search) {
            relativeSearch.setVisibility(View.GONE);
            search = false;
        } else if (!search) {
            relativeSearch.setVisibility(View.VISIBLE);
            search = true;
            // Posted so the scroll happens after the newly visible bar has been laid out, bringing
            // it to the top of the screen.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_UP);
                }
            });
        }
    }

    @OnClick(R.id.ivFilter)
    void ivFilter() {
        // getTag() is null until the dialog is first added, so the first show uses no tag.
        levelFilter.show(levelFilterManager, levelFilter.getTag());
    }

    @OnClick(R.id.ivSearchInRelative)
    void ivSearchInRelative() {
        // Same presenter search as the keyboard action, but without the empty-text check.
        subjectTeachersPresenter.teachersSearch(this, "1", rvTeachers, etSearch, relativeNoData);
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        // This icon shows a back arrow (see initUi), so tapping it closes the screen.
        finish();
    }

    @OnClick(R.id.ivFilterLocation)
    void ivFilterLocation() {
        // Shown through the same support FragmentManager as the level filter.
        locationFilter.show(locationFilterManager, locationFilter.getTag());
    }
}
