/*
 * Drives the account screens end to end under Robolectric against the server object of JobTest.
 * Each test taps and types on real activities, follows each started screen with next, waits for
 * toasts, then checks the stored user or asks the server directly. The private steps reach screens
 * (loginScreen, registerScreen, profile, restart), make spinner picks land as a user's would
 * (pick, settle) and query the server over plain HTTP as a second client (post, get, read).
 * Gallery serves one picture as the media store would, so the photo pick can be answered.
 */
package com.student.omarnagah.student;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.student.omarnagah.student.Authrization.Login.View.LoginActivity;
import com.student.omarnagah.student.Authrization.Register.View.RegisterActivity;
import com.student.omarnagah.student.Authrization.TeacherRegister.View.TeacherRegisterActivity;
import com.student.omarnagah.student.ChangeLanguage.View.ChangeLanguageActivity;
import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswordStepThree.View.ForgetPasswrodStepThreeActivity;
import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepOne.View.ForgetPasswordStepOneActivity;
import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.View.ForgetPasswrodStepTwoActivity;
import com.student.omarnagah.student.Model.UserModel.Data;
import com.student.omarnagah.student.SplashAndIntro.Intro.View.IntroActivity;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.StudentProfile.View.StudentProfileActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;
import com.student.omarnagah.student.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of start and accounts: intro, login, sign-up of the three account types, activation by SMS
 * code, password reset, mobile change, profile, logout and language.
 */
public class AccountJobsTest extends JobTest {

    @Test
    public void introShowsThreePagesThenLoginAndIsNotShownAgain() {
        // The first splash after install opens the intro; each proceed button reveals the next
        // page.
        IntroActivity intro = next(splash(), IntroActivity.class);
        click(intro, R.id.ivFirstIntroProceed);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.relativeSecondPageInIntro).getVisibility());
        click(intro, R.id.ivSecondIntroProceed);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.relativeThirdPageInIntro).getVisibility());
        click(intro, R.id.ivThirdIntroProceed);
        next(intro, LoginActivity.class);
        // A fresh splash now goes straight to login, so finishing the intro was remembered.
        next(splash(), LoginActivity.class);
    }

    @Test
    public void loginMistakesAndInactiveAccount() {
        LoginActivity login = loginScreen();
        // Both empty fields get their error at once, not only the first.
        click(login, R.id.tvSignIn);
        assertEquals(login.getString(R.string.phoneNumber), error(login, R.id.etPhoneNumber));
        assertEquals(login.getString(R.string.password), error(login, R.id.etPassword));
        type(login, R.id.etPhoneNumber, "01000000020");
        type(login, R.id.etPassword, "654321");
        click(login, R.id.tvSignIn);
        waitForToast("Wrong mobile number or password");
        type(login, R.id.etPassword, "123456");
        // The password is now right but the parent type is chosen, and the account is a student's,
        // so the server refuses the type.
        click(login, R.id.ivParent);
        click(login, R.id.tvSignIn);
        waitForToast("This account is not of the chosen type");
        // an account that never entered its code goes to the code screen
        type(login, R.id.etPhoneNumber, "01000000022");
        click(login, R.id.ivStudent);
        click(login, R.id.tvSignIn);
        ForgetPasswrodStepTwoActivity code = next(login, ForgetPasswrodStepTwoActivity.class);
        assertEquals("auth", code.getIntent().getStringExtra("type"));
        // The code carried in the intent is not the SMS code, so the screen cannot be passed by
        // reading the intent; the server checks it.
        assertNotEquals(server.lastCode("01000000022"), code.getIntent().getStringExtra("code"));
    }

    @Test
    public void studentRegistersWithPlaceAndLevelThenActivatesWithSmsCode() {
        RegisterActivity register = registerScreen();
        pick(register, R.id.spGovernment, "Giza");
        pick(register, R.id.spCity, "Dokki");
        pick(register, R.id.spRegion, "Mesaha Square");
        pick(register, R.id.spTypeOfEducation, "Azhar");
        pick(register, R.id.spEducationalLevel, "Azhar Grade 10");
        fill(register, "Karim Said", "01000000050", "secret1", "secret1");
        click(register, R.id.tvSignIn);
        ForgetPasswrodStepTwoActivity code = next(register, ForgetPasswrodStepTwoActivity.class);
        // the code screen counts down before it offers to ask the administration instead
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds after opening, the countdown reads between 0:50 and 0:59 s.
        assertTrue(text(code, R.id.tvTime), text(code, R.id.tvTime).matches("0:5\\d s"));
        assertEquals(View.GONE, code.findViewById(R.id.tvDeliverCode).getVisibility());
        type(code, R.id.etCode, "0");
        click(code, R.id.tvSignIn);
        waitForToast(code.getString(R.string.wrongCode));
        type(code, R.id.etCode, server.lastCode("01000000050"));
        click(code, R.id.tvSignIn);
        next(code, HomeActivity.class);
        Data user = ParentClass.sharedPrefManager.getUserDate();
        assertEquals("Karim Said student", user.getUsername() + " " + user.getType());
        // Ids in the order government, city, region (kept as country) and level: Giza 4, Dokki 5,
        // Mesaha Square 6, Azhar Grade 10 is 3.
        assertEquals("4 5 6 3", user.getGovernment_id() + " " + user.getCity_id() + " " + user.getCountry_id() + " " + user.getLevel_id());
    }

    @Test
    public void registerChecksTheForm() {
        RegisterActivity register = registerScreen();
        pick(register, R.id.spGovernment, "Cairo");
        pick(register, R.id.spCity, "Nasr City");
        pick(register, R.id.spRegion, "District 8");
        fill(register, "", "", "secret1", "secret2");
        // Name, phone and level come back as toasts, the password mismatch as an error on the
        // confirmation field.
        click(register, R.id.tvSignIn);
        assertTrue(ShadowToast.showedToast(register.getString(R.string.fullName)));
        assertTrue(ShadowToast.showedToast(register.getString(R.string.phoneNumber)));
        assertTrue(ShadowToast.showedToast(register.getString(R.string.educationalLevel)));
        assertEquals(register.getString(R.string.passwordsNotMatch), error(register, R.id.etPasswordConfirmation));
        // a parent needs no level; the mobile number is taken, which the server says
        click(register, R.id.ivParent);
        assertEquals(View.GONE, register.findViewById(R.id.spEducationalLevel).getVisibility());
        fill(register, "Ali Mahmoud", "01000000030", "secret1", "secret1");
        click(register, R.id.tvSignIn);
        waitForToast("This mobile number is already registered");
        // After the server's refusal no screen is started.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void parentRegistersThenAsksTheAdministrationForApproval() {
        // The device token is handed to the receiver before registering, so the server can store
        // it against the new number.
        String token = FirebaseInstanceId.getInstance().getToken();
        NotificationJobsTest.receiver().onNewToken(token);
        RegisterActivity register = registerScreen();
        click(register, R.id.ivParent);
        pick(register, R.id.spGovernment, "Cairo");
        pick(register, R.id.spCity, "Heliopolis");
        pick(register, R.id.spRegion, "Korba");
        fill(register, "Samia Nabil", "01000000051", "secret1", "secret1");
        click(register, R.id.tvSignIn);
        ForgetPasswrodStepTwoActivity code = next(register, ForgetPasswrodStepTwoActivity.class);
        assertEquals(token, server.deviceToken("01000000051"));
        // Sixty-one seconds is past the whole countdown, so the offer to ask the administration
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, code.findViewById(R.id.tvDeliverCode).getVisibility());
        server.answerWith(500);
        click(code, R.id.tvDeliverCode);
        // With the server answering 500 the request fails with the general error and the screen
        // stays.
        waitForToast(code.getString(R.string.somethingWentWrong));
        server.answerWith(200);
        click(code, R.id.tvDeliverCode);
        waitForToast("Your request was sent; the administration will activate your account");
        LoginActivity login = next(code, LoginActivity.class);
        type(login, R.id.etPhoneNumber, "01000000051");
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.ivParent);
        click(login, R.id.tvSignIn);
        // Approval was only asked for, so logging in still ends on the code screen.
        next(login, ForgetPasswrodStepTwoActivity.class);
    }

    @Test
    public void teacherRegistersInThreeStepsWithPhotoThenLogsIn() throws IOException {
        RegisterActivity student = registerScreen();
        click(student, R.id.relativeRegisterAsATeacher);
        TeacherRegisterActivity register = next(student, TeacherRegisterActivity.class);
        type(register, R.id.etStudentName, "Hany Fawzy");
        type(register, R.id.etPhoneNumber, "01000000052");
        type(register, R.id.etEmail, "hany@school-portal.example");
        type(register, R.id.etPassword, "secret1");
        click(register, R.id.cvImage);
        // The photo card starts an ACTION_PICK; its result is fed back by hand below.
        Intent pickIntent = shadowOf(register).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        // Any short byte array works; the last assertion checks the same bytes come back from the
        // teacher's image URL.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Gallery answers both a DATA query and openFile, so the screen can read the picture by
        // path or by stream.
        shadowOf(register).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Gallery.photo(photo)));
        assertNotNull(((ImageView) register.findViewById(R.id.ivPhoto)).getDrawable());
        click(register, R.id.rrFirstNext);
        pick(register, R.id.spinnerEducationType, "General");
        pick(register, R.id.spinnerGradeLevel, "Grade 10");
        pick(register, R.id.spinnerSubjects, "Physics");
        pick(register, R.id.spinnerEducationType, "Azhar");
        pick(register, R.id.spinnerGradeLevel, "Azhar Grade 10");
        pick(register, R.id.spinnerSubjects, "Arabic");
        // Two type, level and subject picks give two subject rows.
        assertEquals(2, ((ViewGroup) register.findViewById(R.id.rvSubjects)).getChildCount());
        click(register, R.id.rrSecondNext);
        pick(register, R.id.spGovernment, "Cairo");
        pick(register, R.id.spCity, "Nasr City");
        pick(register, R.id.spRegion, "District 7");
        click(register, R.id.rrThirdNext);
        waitForToast("Registered; you can log in now");
        LoginActivity login = next(register, LoginActivity.class);
        type(login, R.id.etPhoneNumber, "01000000052");
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.ivTeacher);
        click(login, R.id.tvSignIn);
        next(login, HomeActivity.class);
        JsonObject teacher = post("teacher_search", "name=Hany").getAsJsonArray("data").get(0).getAsJsonObject();
        // The server keeps the subjects in pick order with their ids.
        assertEquals("[{\"id\":2,\"name\":\"Physics\"},{\"id\":4,\"name\":\"Arabic\"}]", teacher.get("subjects").toString());
        assertEquals("Nasr City", teacher.get("city").getAsString());
        assertArrayEquals(photo, read(teacher.get("image").getAsString()));
    }

    @Test
    public void teacherRegisterChecksPicksAndFieldsThenRegistersWithoutPhoto() throws IOException {
        RegisterActivity student = registerScreen();
        click(student, R.id.relativeRegisterAsATeacher);
        TeacherRegisterActivity register = next(student, TeacherRegisterActivity.class);
        click(register, R.id.rrFirstNext);
        pick(register, R.id.spinnerEducationType, "General");
        pick(register, R.id.spinnerGradeLevel, "Grade 10");
        // a second level needs a second type first
        pick(register, R.id.spinnerGradeLevel, "Grade 11");
        waitForToast(register.getString(R.string.pleaseChooseTypeOfEducationFirst));
        // The refused level is not added; only the first level row stays.
        assertEquals(1, ((ViewGroup) register.findViewById(R.id.rvGradeLevel)).getChildCount());
        click(register, R.id.rrSecondNext);
        click(register, R.id.rrThirdNext);
        // Each missing item gets its own toast.
        for (int s : new int[]{R.string.region, R.string.chooseCity, R.string.fullName, R.string.phoneNumber, R.string.subjects})
            assertTrue(register.getString(s), ShadowToast.showedToast(register.getString(s)));
        assertEquals(register.getString(R.string.password), error(register, R.id.etPassword));
        assertNull(shadowOf(register).getNextStartedActivity());
        // back to the steps to mend what was missing
        click(register, R.id.ivBackIn);
        // The first back press lands on the subjects step, where the missing subject is picked;
        // the second returns to the first step.
        pick(register, R.id.spinnerSubjects, "Math");
        click(register, R.id.ivBackIn);
        assertEquals(View.VISIBLE, register.findViewById(R.id.relativeFirstInfo).getVisibility());
        type(register, R.id.etStudentName, "Rania Adel");
        type(register, R.id.etPhoneNumber, "01000000030");
        type(register, R.id.etPassword, "secret1");
        click(register, R.id.rrFirstNext);
        click(register, R.id.rrSecondNext);
        pick(register, R.id.spGovernment, "Giza");
        pick(register, R.id.spCity, "Dokki");
        pick(register, R.id.spRegion, "Mesaha Square");
        click(register, R.id.rrThirdNext);
        // All local checks pass, so the refusal comes from the server.
        waitForToast("This mobile number is already registered");
        // a second attempt sends each pick once
        click(register, R.id.ivBackIn);
        click(register, R.id.ivBackIn);
        type(register, R.id.etPhoneNumber, "01000000053");
        click(register, R.id.rrFirstNext);
        click(register, R.id.rrSecondNext);
        click(register, R.id.rrThirdNext);
        next(register, LoginActivity.class);
        JsonObject teacher = post("teacher_search", "name=Rania").getAsJsonArray("data").get(0).getAsJsonObject();
        // Math sent once, although the form was submitted twice.
        assertEquals("[{\"id\":1,\"name\":\"Math\"}]", teacher.get("subjects").toString());
        assertEquals("Dokki", teacher.get("city").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeThenLogsIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tvForgetPassword);
        ForgetPasswordStepOneActivity one = next(login, ForgetPasswordStepOneActivity.class);
        click(one, R.id.tvSignIn);
        assertEquals(one.getString(R.string.enterPhoneYouWnatCodeAt), error(one, R.id.etPhoneNumber));
        type(one, R.id.etPhoneNumber, "01000000099");
        click(one, R.id.tvSignIn);
        waitForToast("No account with this mobile number");
        type(one, R.id.etPhoneNumber, "01000000030");
        click(one, R.id.tvSignIn);
        ForgetPasswrodStepTwoActivity two = next(one, ForgetPasswrodStepTwoActivity.class);
        // the server keeps the SMS code and checks it with the new password
        assertNotEquals(server.lastCode("01000000030"), two.getIntent().getStringExtra("code"));
        // An empty code is refused on the second screen itself.
        click(two, R.id.tvSignIn);
        waitForToast(two.getString(R.string.wrongCode));
        type(two, R.id.etCode, "0");
        click(two, R.id.tvSignIn);
        // In this flow a non-empty code passes the second screen; the server rejects the wrong one
        // only when the new password is sent.
        ForgetPasswrodStepThreeActivity three = next(two, ForgetPasswrodStepThreeActivity.class);
        type(three, R.id.etPassword, "newpass");
        type(three, R.id.etPasswordConfirmation, "newpass");
        click(three, R.id.tvSignIn);
        waitForToast("Wrong code");
        // The second screen is still open behind the third, so the real code is typed there.
        type(two, R.id.etCode, server.lastCode("01000000030"));
        click(two, R.id.tvSignIn);
        three = next(two, ForgetPasswrodStepThreeActivity.class);
        type(three, R.id.etPassword, "newpass");
        type(three, R.id.etPasswordConfirmation, "newpas");
        click(three, R.id.tvSignIn);
        assertEquals(three.getString(R.string.passwordsNotMatch), error(three, R.id.etPasswordConfirmation));
        type(three, R.id.etPasswordConfirmation, "newpass");
        click(three, R.id.tvSignIn);
        login = next(three, LoginActivity.class);
        type(login, R.id.etPhoneNumber, "01000000030");
        type(login, R.id.etPassword, "123456");
        click(login, R.id.ivParent);
        click(login, R.id.tvSignIn);
        // The old password no longer works.
        waitForToast("Wrong mobile number or password");
        type(login, R.id.etPassword, "newpass");
        click(login, R.id.tvSignIn);
        next(login, HomeActivity.class);
    }

    @Test
    public void studentChangesMobileFromProfileWithTheSmsCode() throws IOException {
        StudentProfileActivity profile = profile();
        assertEquals("01000000020", text(profile, R.id.etPhoneNumber));
        type(profile, R.id.etPhoneNumber, "01000000021");
        click(profile, R.id.tvChange);
        waitForToast("This mobile number is already registered");
        type(profile, R.id.etPhoneNumber, "01000000060");
        click(profile, R.id.tvChange);
        ForgetPasswrodStepTwoActivity code = next(profile, ForgetPasswrodStepTwoActivity.class);
        assertEquals(View.VISIBLE, code.findViewById(R.id.ivNotification).getVisibility());
        type(code, R.id.etCode, "0");
        click(code, R.id.tvSignIn);
        waitForToast(code.getString(R.string.wrongCode));
        type(code, R.id.etCode, server.lastCode("01000000060"));
        click(code, R.id.tvSignIn);
        next(code, HomeActivity.class);
        assertEquals("01000000060", ParentClass.sharedPrefManager.getUserDate().getMobile());
        // The server logs in the new number with the old password, so only the number changed.
        assertTrue(post("login", "mobile=01000000060&password=123456").get("value").getAsBoolean());
    }

    @Test
    public void studentEditsProfileWithTheSpinnersInTheScreensOrder() {
        StudentProfileActivity profile = profile();
        assertEquals("Sara Ali", text(profile, R.id.etStudentName));
        assertFalse(profile.findViewById(R.id.etStudentName).isEnabled());
        click(profile, R.id.tvEdit);
        type(profile, R.id.etStudentName, "");
        click(profile, R.id.tvSignIn);
        assertEquals(profile.getString(R.string.fullName), error(profile, R.id.etStudentName));
        type(profile, R.id.etStudentName, "Sara Ali Hassan");
        pick(profile, R.id.spGovernment, "Giza");
        pick(profile, R.id.spCity, "Dokki");
        click(profile, R.id.tvSignIn);
        // The profile presenter refuses a picked city without its region.
        waitForToast(profile.getString(R.string.region));
        pick(profile, R.id.spRegion, "Mesaha Square");
        pick(profile, R.id.spTypeOfEducation, "General");
        pick(profile, R.id.spEducationalLevel, "Grade 11");
        click(profile, R.id.tvSignIn);
        waitForToast(profile.getString(R.string.doneSuccessfully));
        Data user = ParentClass.sharedPrefManager.getUserDate();
        assertEquals("Sara Ali Hassan", user.getUsername());
        // Same place ids as the registration above; Grade 11 is level 2.
        assertEquals("4 5 6 2", user.getGovernment_id() + " " + user.getCity_id() + " " + user.getCountry_id() + " " + user.getLevel_id());
    }

    @Test
    public void logoutFromTheMenuEndsTheSessionAndTheTeacherLogsOutFromTheHeader() throws IOException {
        HomeActivity home = login("01000000020", "student");
        String token = ParentClass.sharedPrefManager.getUserDate().getToken();
        boom(home, 6);
        restart(home, LoginActivity.class);
        // Asking the server with the old token gets this message, so the session was ended there
        // too.
        assertEquals("Please log in again", get("logout", token).get("msg").getAsString());
        home = login("01000000010", "teacher");
        click(home, R.id.ivRequestsOrLogOutOrSearch);
        restart(home, LoginActivity.class);
    }

    @Test
    public void languageChangeRestartsTheAppAndTheServerAnswersInIt() {
        HomeActivity home = login("01000000020", "student");
        boom(home, 4);
        ChangeLanguageActivity lang = next(home, ChangeLanguageActivity.class);
        assertEquals("Arabic", text(lang, R.id.tvLang));
        click(lang, R.id.realtiveLang);
        HomeActivity arabic = restart(lang, HomeActivity.class);
        // The subjects come from the server, so the check waits until the list shows the expected
        // name in the new language.
        waitUntil("subjects in Arabic", () -> hasText(arabic.findViewById(R.id.rvSubjects), "الرياضيات"));
        boom(arabic, 4);
        lang = next(arabic, ChangeLanguageActivity.class);
        assertEquals("الإنجليزية", text(lang, R.id.tvLang));
        click(lang, R.id.realtiveLang);
        HomeActivity english = restart(lang, HomeActivity.class);
        waitUntil("subjects in English", () -> hasText(english.findViewById(R.id.rvSubjects), "Math"));
    }

    // ---- steps

    private static LoginActivity loginScreen() {
        // Marks the intro as seen so the splash opens login.
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setFirstTime(false);
        return next(splash(), LoginActivity.class);
    }

    /** The app starts again at its splash, which opens the expected screen. */
    private static <T extends Activity> T restart(Activity from, Class<T> expected) {
        SplashActivity splash = next(from, SplashActivity.class);
        // Lets 3.5 s of main-looper time pass before expecting the splash's next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        return next(splash, expected);
    }

    private static RegisterActivity registerScreen() {
        LoginActivity login = loginScreen();
        click(login, R.id.tvRegister);
        return next(login, RegisterActivity.class);
    }

    private static StudentProfileActivity profile() {
        HomeActivity home = login("01000000020", "student");
        // After boom(home, 2) the next screen is the student profile of 01000000020.
        boom(home, 2);
        return next(home, StudentProfileActivity.class);
    }

    /**
     * Picks an item the server sent, as a tap in the dropdown does: the selection changes and the next layout reports
     * it. Like a user, it waits first for the screen to settle (answers in, lists refilled) and lets the pick settle.
     */
    private static void pick(Activity activity, int id, String item) {
        Spinner spinner = activity.findViewById(id);
        settle();
        int at = -1;
        // The last matching item wins; with no adapter at stays -1.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
            if (item.equals(spinner.getAdapter().getItem(i))) at = i;
        // Position 0 is refused, so a pick must name a real item other than the first entry.
        assertTrue(item, at > 0);
        // The property is set only around setSelection and cleared once the pick has settled.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        spinner.setSelection(at);
        settle();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Turns frames until no call is on its way and the last answers have been shown. */
    private static void settle() {
        // RetroWeb sets no call factory, so Retrofit's own OkHttpClient carries every call and its
        // dispatcher counts the running ones.
        Dispatcher calls = ((OkHttpClient) RetroWeb.getClient().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10000;
        // Stops after three checks in a row with no running call: counts 1, 0, 0, 0 give quiet 0,
        // 1, 2, 3; a call that starts in between resets quiet to 0.
        for (int quiet = 0; quiet < 3; quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0) {
            // Fails once ten seconds pass without three quiet checks.
            assertTrue("calls still running", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives OkHttp's threads time to finish, since idling the looper
                // alone does not.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void fill(Activity register, String name, String phone, String password, String confirmation) {
        type(register, R.id.etStudentName, name);
        type(register, R.id.etPhoneNumber, phone);
        // Email is always left empty.
        type(register, R.id.etEmail, "");
        type(register, R.id.etPassword, password);
        type(register, R.id.etPasswordConfirmation, confirmation);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // null when the field shows no error.
        return error == null ? null : error.toString();
    }

    private static boolean hasText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the given one.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    // ---- looking at the server's state as another client would

    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Form-encoded body; an error status makes getInputStream throw an IOException rather than
        // return JSON.
        c.getOutputStream().write(form.getBytes(UTF_8));
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject();
    }

    private static JsonObject get(String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The same bearer form the app sends.
        c.setRequestProperty("Authorization", "Bearer " + token);
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject();
    }

    private static byte[] read(String url) throws IOException {
        try (java.io.InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until the stream ends and returns every byte.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** The gallery: one picture, its file path in the DATA column as MediaStore gives it. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared by photo and the provider calls; each photo call replaces it.
         */
        static File file;

        static Uri photo(byte[] bytes) {
            try {
                // Writes the bytes to a new temp file, then registers the provider under "gallery"
                // so the returned uri resolves to it.
                file = File.createTempFile("photo", ".png");
                Files.write(file.toPath(), bytes);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            Robolectric.buildContentProvider(Gallery.class).create("gallery");
            return Uri.parse("content://gallery/images/1");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores uri, projection and selection: always one row holding the file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file.getAbsolutePath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opened read-only; the screen only reads the picture.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
