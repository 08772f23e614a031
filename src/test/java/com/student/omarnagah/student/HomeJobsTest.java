/*
 * Drives the home screen and the screens it opens under Robolectric. Each test logs in through the
 * inherited login helper, then acts by taps, boom-menu pieces or fake accelerometer events, and
 * checks what the activity shows or which activity it starts. The static helpers here wrap
 * Robolectric shadows: started and waitWithClock poll the main looper until a condition holds,
 * rows and drawable read views back out, and shake feeds one sensor reading. The base class resets
 * the shared backend before each test, so a test that calls server.answerWith changes replies from
 * that point on.
 */
package com.student.omarnagah.student;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.student.omarnagah.student.AboutUs.View.AboutUsActivity;
import com.student.omarnagah.student.ContactUs.View.ContactUsActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.TeacherProfile.View.TeacherProfileActivity;
import com.student.omarnagah.student.TermsAndConditions.View.TermsAndConditionsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12-17: terms, about us, contact us, complaints by shaking, home, banners. */
public class HomeJobsTest extends JobTest {

    /** The intent the activity started next, not opened. */
    static Intent started(Activity from) {
        // A one-slot array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent from the shadow's queue, so the value must be kept from the call that
        // found it rather than asked for again.
        Intent[] next = new Intent[1];
        waitUntil("a started activity", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Like waitUntil, but lets the clock run, for work that waits on delayed messages (Picasso batches its results). */
    static void waitWithClock(String what, BooleanSupplier condition) {
        // Runs up to 100 rounds, each moving the main looper's clock on by 100 ms and then
        // sleeping 20 ms of real time. That gives the condition about 10 s of simulated time and 2
        // s of real time for other threads' replies.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checked once more after the loop, so a condition that turns true on the last round still
        // passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Collects only the views the RecyclerView has laid out as children, not every adapter item,
     * so this count can be smaller than the adapter's item count.
     */
    static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Reads, through the shadow, the resource id the ImageView's current drawable was created
     * from. The cast fails if the id names a view that is not an ImageView.
     */
    static int drawable(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void parentReadsTermsAndAboutUsFromTheMenu() {
        HomeActivity home = login("01000000030", "parent");
        assertEquals(R.drawable.ic_search, drawable(home, R.id.ivRequestsOrLogOutOrSearch));
        // Piece 5 of the parent's menu opens terms. The home activity stays usable after next
        // launches terms, so the same home object serves piece 2 next.
        boom(home, 5);
        TermsAndConditionsActivity terms = next(home, TermsAndConditionsActivity.class);
        assertTrue(text(terms, R.id.tvTermsAndConditions).startsWith("Use the app for learning only."));
        boom(home, 2);
        AboutUsActivity about = next(home, AboutUsActivity.class);
        assertTrue(text(about, R.id.tvAboutUs).startsWith("School Portal links students"));
    }

    @Test
    public void contactUsShowsTheStoredMailAndPhone() {
        HomeActivity home = login("01000000020", "student");
        click(home, R.id.ivContactUs);
        ContactUsActivity contact = next(home, ContactUsActivity.class);
        assertEquals("info@school-portal.example", text(contact, R.id.tvEmail));
        assertEquals("01000000000", text(contact, R.id.tvPhone));
        // The phone tap starts an intent whose data is a tel: URI built from the shown number.
        // started only waits for that intent; it does not launch it.
        click(contact, R.id.tvPhone);
        assertEquals("tel:01000000000", started(contact).getDataString());
    }

    @Test
    public void shakingTwiceOpensTheComplaintSheetWhichRefusesAnEmptyMessage() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added to the shadow sensor manager before login, so it already
        // exists when the home screen is created.
        shadowOf(sensors).addSensor(accelerometer);
        HomeActivity home = login("01000000021", "student");
        // The dialog that is latest before any shake is kept, so the assertSame below shows that
        // one jolt opened nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        shake(sensors, accelerometer);
        assertSame(before, ShadowDialog.getLatestDialog());
        Thread.sleep(600); // jolts closer than 0.5 s (real time) are one shake
        shake(sensors, accelerometer);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        EditText message = sheet.findViewById(R.id.etMessage);
        // Sending with an empty message sets an error on the field and leaves the sheet open,
        // before any backend reply is involved.
        tap(sheet.findViewById(R.id.tvSignIn));
        assertEquals("Message", message.getError().toString());
        assertTrue(sheet.isShowing());
        message.setText("Please add evening groups");
        // A complaint type is picked before sending. The 500 reply then gives the generic error
        // toast and keeps the sheet open; the later 200 reply gives the thank-you toast and closes
        // it.
        tap(sheet.findViewById(R.id.ivRadioRestaurants));
        server.answerWith(500);
        tap(sheet.findViewById(R.id.tvSignIn));
        waitForToast(home.getString(R.string.somethingWentWrong));
        assertTrue(sheet.isShowing());
        server.answerWith(200);
        tap(sheet.findViewById(R.id.tvSignIn));
        waitForToast("Thank you, your message was sent");
        assertFalse(sheet.isShowing());
    }

    /**
     * Sends one sensor event with 30 on x and gravity on z, then idles the main looper so that
     * work posted to it runs before the caller checks dialogs. Each call is one jolt; the test
     * above sends two, more than 0.5 s apart.
     */
    static void shake(SensorManager sensors, Sensor accelerometer) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{30f, 0f, 9.8f}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void studentHomeShowsItsLevelsSubjectsWithImages() {
        HomeActivity home = login("01000000020", "student");
        RecyclerView subjects = home.findViewById(R.id.rvSubjects);
        // Subject images load through Picasso, which delivers results on delayed messages.
        // waitWithClock therefore advances the looper clock until both laid-out rows have a
        // drawable.
        waitWithClock("subject images", () -> rows(subjects).size() == 2
                && ((ImageView) rows(subjects).get(0).findViewById(R.id.ivSubject)).getDrawable() != null
                && ((ImageView) rows(subjects).get(1).findViewById(R.id.ivSubject)).getDrawable() != null);
        assertEquals("Math", text(rows(subjects).get(0), R.id.tvSubjectName));
        assertEquals("Physics", text(rows(subjects).get(1), R.id.tvSubjectName));
        // These visibilities depend on the account type. A student gets the boom menu, with live
        // and language hidden; the teacher test below expects the opposite.
        assertEquals(View.VISIBLE, home.findViewById(R.id.relativeBMB).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.circleViewForStreaming).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ivChangeLanguage).getVisibility());
        assertEquals(R.drawable.family, drawable(home, R.id.ivRequestsOrLogOutOrSearch));
    }

    @Test
    public void teacherHomeHasNoMenuButLiveAndLanguage() {
        HomeActivity home = login("01000000011", "teacher");
        RecyclerView subjects = home.findViewById(R.id.rvSubjects);
        // Waits on the adapter's item count rather than on laid-out rows, because only the count
        // of four subjects is checked here and not their images.
        waitUntil("all subjects", () -> subjects.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, home.findViewById(R.id.relativeBMB).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.circleViewForStreaming).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivChangeLanguage).getVisibility());
        // For a teacher the top-right icon is the logout drawable, where a parent gets search and
        // a student gets family.
        assertEquals(R.drawable.logout, drawable(home, R.id.ivRequestsOrLogOutOrSearch));
    }

    @Test
    public void bannersOpenTheTeachersProfileOrTheirLink() {
        HomeActivity home = login("01000000020", "student");
        ViewGroup pager = home.findViewById(R.id.daimajia_slider_viewpager);
        // Waits until the slider's view pager holds at least two banner pages; each page is then
        // tapped in turn.
        waitUntil("banners", () -> pager.getChildCount() >= 2);
        Intent profile = null, link = null;
        // Each tap must start an activity, or started times out. An ACTION_VIEW intent is taken as
        // the banner's link and any other intent as the teacher profile; a later tap of the same
        // kind replaces the earlier one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            tap(pager.getChildAt(i));
            Intent intent = started(home);
            if (Intent.ACTION_VIEW.equals(intent.getAction())) link = intent;
            else profile = intent;
        }
        // If no tap produced one of the two kinds, its variable stays null and these checks throw.
        assertEquals("https://example.org", link.getDataString());
        assertEquals(TeacherProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives the teacher's details as string extras, with the rating
        // passed as text.
        assertEquals("Ahmed Hassan", profile.getStringExtra("teacherName"));
        assertEquals("Math, Physics", profile.getStringExtra("teacherSubjects"));
        assertEquals("Nasr City", profile.getStringExtra("teacherAddress"));
        assertEquals("4.5", profile.getStringExtra("teacherRate"));
        assertEquals("01000000010", profile.getStringExtra("teacherPhone"));
    }
}
