/*
 * Shows a teacher's profile from string extras in the launching Intent and offers a bottom menu,
 * depending on the user's role, that opens other screens or logs out. onCreate binds the views
 * first, then builds the menu and fills the fields, because both steps read the bound fields and
 * the stored user data in sharedPrefManager. The subjects text is cut to its first line with a
 * tappable show-more suffix. Tapping it switches between the full text and a shortened one by
 * re-running makeTextViewResizable, which keeps the full text in the view's tag. The call icon
 * dials the displayed number only if the call permission is already granted.
 */
package com.student.omarnagah.student.Student.TeacherProfile.View;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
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
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;
import com.student.omarnagah.student.Utils.MySpannable;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class TeacherProfileActivity extends ParentClass {
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvTeacherNameToolbar)
    TextView tvTeacherNameToolbar;
    @BindView(R.id.ivTeacherPic)
    ImageView ivTeacherPic;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tvSubjects)
    TextView tvSubjects;
    @BindView(R.id.bmb)
    BoomMenuButton bmb;
    String steam_id = "";

    /**
     * Container of the bottom menu; initUi shows or hides it by the stored user type.
     */
    @BindView(R.id.relativeBottom)
    RelativeLayout relativeBMB;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Binding must come before setBackground, initBMB and initUi, since each of them dereferences
     * the bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);
        ButterKnife.bind(this);
        setBackground(ivHeader);
        bmb.setCacheOptimization(false);
        initBMB();
        initUi();
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
    }

    //initialize UI components
    private void initUi() {

        // Every value shown comes from an Intent extra set by the launching screen. A missing text
        // extra reaches setText as null, which TextView shows as empty text.
        tvTeacherNameToolbar.setText(getIntent().getStringExtra("teacherName"));
        tvTeacherName.setText(getIntent().getStringExtra("teacherName"));
        LoadImageWithPicasso(getIntent().getStringExtra("teacherPic"), this, ivTeacherPic);

        tvAddress.setText(getIntent().getStringExtra("teacherAddress"));
        tvPhone.setText(getIntent().getStringExtra("teacherPhone"));
        // The teacherRate extra must be present and hold a numeric string such as "4.5", or
        // Float.parseFloat throws and onCreate fails.
        ratingBar.setStar(Float.parseFloat(getIntent().getStringExtra("teacherRate")));

        // Students and parents see the menu and teachers do not. Any other type string leaves the
        // visibility set in the layout.
        if (sharedPrefManager.getUserDate().getType().equals("student")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }
        if (sharedPrefManager.getUserDate().getType().equals("teacher")) {
            relativeBMB.setVisibility(View.GONE);
        }
        if (sharedPrefManager.getUserDate().getType().equals("parent")) {
            relativeBMB.setVisibility(View.VISIBLE);
        }


        // Picks a name colour to match the stored display mode: black for "dayCycle" and white for
        // any other value.
        if (sharedPrefManager.getType().equals("dayCycle")) {
            tvTeacherName.setTextColor(Color.parseColor("#000000"));
        } else {
            tvTeacherName.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The Arabic locale gets its own back icon for right-to-left layout.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivBack.setImageResource(R.mipmap.ic_back);
        }
        tvSubjects.setText(getIntent().getStringExtra("teacherSubjects"));
        // The cut happens later, in a layout callback, because line ends are not known until the
        // TextView has been measured.
        makeTextViewResizable(tvSubjects, 1, getString(R.string.showMore), true);
    }

    //initialize BMB button
    void initBMB() {
        // Adds one builder per piece declared by the menu's piece-place enum. Loop index i becomes
        // the index passed to onClicked below, so the order here must stay in step with the switch
        // there.
        TextOutsideCircleButton.Builder builder = null;
        for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {
            if (i == 0) {
                // Students see "My teachers" and any other role sees "My children". Both open the
                // same screen, in case 0.
                if (sharedPrefManager.getUserDate().getType().equals("student"))
                    builder = new TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.ic_my_teachers)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000")).unableImageRes(R.drawable.ic_my_teachers)
                            .normalText(getString(R.string.MyTeachers));
                else
                    builder = new TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.ic_my_teachers)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000")).unableImageRes(R.drawable.ic_my_teachers)
                            .normalText(getString(R.string.myChildren));

            }
            if (i == 1) {
                // Notifications item, handled by case 1.
                builder = new TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.ic_notifications)
                        .buttonRadius(80)
                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                        .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000"))
                        .normalText(getString(R.string.notification));

            }
            if (i == 2) {
                // Students get a Profile item and other roles get About us. Case 2 repeats the
                // same role check, so the label and the target screen stay matched.
                if (sharedPrefManager.getUserDate().getType().equals("student"))
                    builder = new TextOutsideCircleButton.Builder().normalImageRes(R.drawable.profile)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.profile));
                else
                    builder = new TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.ic_about)
                            .buttonRadius(80)
                            .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                            .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000"))
                            .normalText(getString(R.string.aboutUs));
            }
            if (i == 3) {
                // A menu icon with an empty label. The switch has no case for index 3, so tapping
                // it starts nothing.
                builder = new TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.menu_ic)
                        .buttonRadius(80)
                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                        .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000"))
                        .normalText("");
            }
            if (i == 4) {
                // Language item, handled by case 4.
                builder = new TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.ic_language)
                        .buttonRadius(80)
                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                        .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000"))
                        .normalText(getString(R.string.Language));
            }

            if (i == 5) {
                // Terms item, handled by case 5.
                builder = new TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.ic_terms)
                        .buttonRadius(80)
                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                        .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000"))
                        .normalText(getString(R.string.termsAndConditions));
            }
            if (i == 6) {
                // Logout item, handled by case 6, which calls the server before clearing the local
                // session.
                builder = new TextOutsideCircleButton.Builder().normalImageRes(R.mipmap.ic_exit)
                        .buttonRadius(80)
                        .imageRect(new Rect(Util.dp2px(0), Util.dp2px(0), Util.dp2px(40), Util.dp2px(40)))
                        .normalColor(Color.parseColor("#00000000")).highlightedColor(Color.parseColor("#00000000"))
                        .normalText(getString(R.string.LogOut));
            }

            bmb.addBuilder(builder);
        }

        // Taps arrive as the button index. The other callbacks are required by OnBoomListener and
        // do nothing here.
        bmb.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                Log.e("index", String.valueOf(index));
                switch (index) {
                    case 0:
                        // Opens MyTeachersActivity for every role, even though the label set in
                        // initBMB differs by role.
                        Intent goToMyTeachersActivity = new Intent(TeacherProfileActivity.this, MyTeachersActivity.class);
                        startActivity(goToMyTeachersActivity);
                        Bungee.fade(TeacherProfileActivity.this);
                        break;
                    case 1:
                        Intent goToNotActivity = new Intent(TeacherProfileActivity.this, NotificationsActivity.class);
                        startActivity(goToNotActivity);
                        Bungee.fade(TeacherProfileActivity.this);
                        break;
                    case 2:
                        // The same role test as in initBMB, so students get their profile and all
                        // others get About us.
                        if (sharedPrefManager.getUserDate().getType().equals("student")) {
                            Intent goToProfileActivity = new Intent(TeacherProfileActivity.this, StudentProfileActivity.class);
                            startActivity(goToProfileActivity);
                            Bungee.fade(TeacherProfileActivity.this);
                        } else {
                            Intent goToAboutUsActivity = new Intent(TeacherProfileActivity.this, AboutUsActivity.class);
                            startActivity(goToAboutUsActivity);
                            Bungee.fade(TeacherProfileActivity.this);
                        }
                        break;
                    case 4:
                        Intent goToChangeLanActivity = new Intent(TeacherProfileActivity.this, ChangeLanguageActivity.class);
                        startActivity(goToChangeLanActivity);
                        Bungee.fade(TeacherProfileActivity.this);
                        break;
                    case 5:
                        Intent goToTermsActivity = new Intent(TeacherProfileActivity.this, TermsAndConditionsActivity.class);
                        startActivity(goToTermsActivity);
                        Bungee.fade(TeacherProfileActivity.this);
                        break;
                    case 6:
                        // Sends the stored token as a Bearer Authorization value. The local
                        // session is cleared only after the server confirms.
                        RetroWeb.
                                getClient().
                                create(ServicesApis.class).
                                logout("Bearer " + sharedPrefManager.getUserDate().getToken()).
                                enqueue(new Callback<GeneralResponse>() {
                                    @Override
                                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                                        // response.body() is null for a non-2xx reply. The
                                        // resulting exception lands in the catch, which shows the
                                        // error; the user stays signed in.
                                        try {
                                            if (response.body().getValue()) {
                                                // Clearing the stored user first means the splash
                                                // screen starts with no signed-in user.
                                                sharedPrefManager.Logout();
                                                Intent GoToSplashActivity = new Intent(TeacherProfileActivity.this, SplashActivity.class);
                                                startActivity(GoToSplashActivity);
                                                Bungee.split(TeacherProfileActivity.this);
                                            } else
                                                makeErrorToast(TeacherProfileActivity.this, response.body().getMsg());
                                        } catch (Exception ex) {
                                            Log.e("eBikeBrands", ex.toString());
                                            handleException(TeacherProfileActivity.this, ex);
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                        // On a network failure the user stays on this screen and
                                        // is told to check the connection.
                                        Log.e("tBikeBrands", t.toString());
                                        t.printStackTrace();
                                        handleException(TeacherProfileActivity.this, t);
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

    /**
     * Shortens tv, once its layout is known, to maxLine lines followed by expandText, then makes
     * that suffix a link. maxLine 0 keeps the first line. A positive maxLine keeps that many lines
     * when the text has at least that many. Any other case, such as -1 or a shorter text, keeps
     * the whole text and appends expandText. viewMore tells the link whether a tap should expand
     * or collapse.
     */
    public void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        // The full text is saved only on the first call. Later calls find the tag set and keep the
        // original, not the shortened text that is displayed at that point.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // getLayout and line counts are only valid after a layout pass, so the work waits for the
        // next global layout.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                String text;
                int lineEndIndex;
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself first, so it runs once per call. Otherwise each
                // setText below would set off a new layout and run it again.
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    // Cuts so the suffix takes the place of the line's tail. With the line ending
                    // at 40 and a 9-character expandText, 32 characters are kept, then a space and
                    // the 9 characters. A line shorter than expandText is dropped whole.
                    text = tv.getText().subSequence(0, Math.max(0, lineEndIndex - expandText.length() + 1)) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    // With maxLine 3 and a five-line text, the cut uses the end offset of line
                    // index 2, minus room for the suffix.
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, Math.max(0, lineEndIndex - expandText.length() + 1)) + " " + expandText;
                } else {
                    // This branch drops nothing: it takes the end of the last line, so the full
                    // text is kept and expandText is just appended.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                tv.setText(text);
                // Without LinkMovementMethod the ClickableSpan added below would not receive taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The string is parsed by Html.fromHtml, so any HTML markup in the text is
                // rendered, and the link is then added over the result.
                tv.setText(
                        addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }

    /**
     * Returns strSpanned as a SpannableStringBuilder. If the text contains spanableText, a click
     * span covers its first occurrence; otherwise no link is added.
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                     final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // indexOf finds the first match, so if the subjects text itself contains the label
        // earlier, the link lands there, not on the suffix.
        if (str.contains(spanableText)) {
            ssb.setSpan(new MySpannable(false) {
                            @Override
                            public void onClick(View widget) {
                                // A show-more link expands: it restores the full text from the tag
                                // and re-runs with -1, giving the whole text plus show-less. A
                                // show-less link restores the text and re-runs with 3, giving
                                // three lines plus show-more.
                                if (viewMore) {
                                    // Setting the same layout params requests a new layout, which
                                    // fires the global layout listener that the re-run registers.
                                    tv.setLayoutParams(tv.getLayoutParams());
                                    // The full text has to be in place before the re-run, because
                                    // the re-run measures the lines of whatever text the view
                                    // holds.
                                    tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                                    tv.invalidate();
                                    makeTextViewResizable(tv, -1, getString(R.string.showLess), false);
                                } else {
                                    tv.setLayoutParams(tv.getLayoutParams());
                                    tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                                    tv.invalidate();
                                    makeTextViewResizable(tv, 3, getString(R.string.showMore), true);

                                }
                            }
                        }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    @OnClick(R.id.ivCall)
    void ivCall() {
        try {
            // The number is read from the displayed phone text, which initUi filled from the
            // teacherPhone extra.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPhone.getText().toString()));
            // ACTION_CALL needs CALL_PHONE. If it is not granted, the method returns without
            // asking for it, so the tap does nothing.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(callIntent);
        } catch (Exception e) {
        }
    }
}
