/*
 * Exercises finding teachers as a student or parent against the shared fake server. The helpers
 * move from home to a subject's screen, capture each newly shown sheet or popup, choose spinner
 * entries while letting follow-up requests finish, and read the teacher names in list order. Tests
 * that need one pick to overtake a pending reply hold the server's monitor across two picks.
 */
package com.student.omarnagah.student;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.SubjectTeachers.View.SubjectTeatchersActivity;
import com.student.omarnagah.student.Student.TeacherProfile.View.TeacherProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.student.omarnagah.student.HomeJobsTest.rows;
import static com.student.omarnagah.student.HomeJobsTest.started;
import static com.student.omarnagah.student.HomeJobsTest.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18-25: a subject's teachers, the location, level and name filters, a teacher's profile, joining and rating. */
public class FindTeachersJobsTest extends JobTest {

    /** From home, taps the subject row with that name. */
    static SubjectTeatchersActivity subject(HomeActivity home, String name) {
        RecyclerView subjects = home.findViewById(R.id.rvSubjects);
        // Subject rows arrive asynchronously, so the wait ends only once a row with that name is
        // bound. If names repeat, the first matching row is tapped.
        waitUntil("subject " + name, () -> rows(subjects).stream().anyMatch(r -> text(r, R.id.tvSubjectName).equals(name)));
        tap(rows(subjects).stream().filter(r -> text(r, R.id.tvSubjectName).equals(name)).findFirst().get());
        return next(home, SubjectTeatchersActivity.class);
    }

    /** Opens a sheet or popup by tapping the view, and returns it. */
    static Dialog open(Activity activity, int id) {
        // The dialog is remembered so the wait ends only on a different dialog object that is
        // showing. Showing the same dialog again never satisfies it.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, id);
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Chooses the entry with that name once the spinner holds it, after the replies already asked for have come. */
    static void pick(Dialog dialog, int id, String name) {
        Spinner spinner = dialog.findViewById(id);
        // Index 0 holds the spinner's hint entry (City, Region), so only later positions count,
        // and a missing name gives -1.
        waitUntil(name, () -> position(spinner, name) > 0);
        spinner.setSelection(position(spinner, name));
        // The first idle runs the selection listener, which may send a request. The real 300 ms
        // sleep lets the reply arrive, and the second idle delivers what it posted.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int position(Spinner spinner, String name) {
        // The adapter is checked on every pass, so a spinner that has none yet returns -1 instead
        // of throwing.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
            if (name.equals(spinner.getAdapter().getItem(i))) return i;
        return -1;
    }

    static List<String> names(SubjectTeatchersActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rvTeachers);
        return rows(list).stream().map(r -> text(r, R.id.tvName)).collect(Collectors.toList());
    }

    static void waitForNames(SubjectTeatchersActivity screen, String... names) {
        // The lists are compared as equal lists, so both the order and the count of rows must
        // match.
        waitUntil(String.join(",", names), () -> names(screen).equals(Arrays.asList(names)));
    }

    static View row(SubjectTeatchersActivity screen, int index) {
        // This is a child index among the laid-out rows, which matches the adapter position only
        // while the list is not scrolled.
        return ((RecyclerView) screen.findViewById(R.id.rvTeachers)).getChildAt(index);
    }

    @Test
    public void aSubjectsTeachersOpenTheirProfile() {
        SubjectTeatchersActivity math = subject(login("01000000020", "student"), "Math");
        assertEquals("Math", text(math, R.id.tvTitle));
        waitForNames(math, "Ahmed Hassan");
        assertEquals("4.5", text(row(math, 0), R.id.tvRate));
        assertEquals("Math, Physics", text(row(math, 0), R.id.tvSubjectName));
        tap(row(math, 0));
        TeacherProfileActivity profile = next(math, TeacherProfileActivity.class);
        assertEquals("Ahmed Hassan", text(profile, R.id.tvTeacherNameToolbar));
        assertEquals("Nasr City", text(profile, R.id.tvAddress));
        assertEquals("01000000010", text(profile, R.id.tvPhone));
        waitWithClock("the photo", () -> ((ImageView) profile.findViewById(R.id.ivTeacherPic)).getDrawable() != null);
        // Subjects longer than the shown part are cut and end with a "more" label. Expanding shows
        // them all with "less", and collapsing turns the label back into "more".
        assertEquals("Math, Phys more", text(profile, R.id.tvSubjects));
        clickSpan(profile, "more");
        assertEquals("Math, Physics less", text(profile, R.id.tvSubjects));
        clickSpan(profile, "less");
        assertEquals("Math, Physics more", text(profile, R.id.tvSubjects));
        // Without CALL_PHONE the tap starts nothing. After the grant, the same tap starts a call
        // to the shown number.
        click(profile, R.id.ivCall);
        assertNull(shadowOf(profile).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(profile, R.id.ivCall);
        Intent call = started(profile);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000010", call.getDataString());
    }

    @Test
    public void aProfileWhoseSubjectsAreShorterThanMoreOpens() {
        login("01000000020", "student");
        // The profile is opened directly with its extras, bypassing the list, to give it an empty
        // subjects string.
        TeacherProfileActivity profile = launch(new Intent(RuntimeEnvironment.getApplication(), TeacherProfileActivity.class)
                .putExtra("teacherName", "Sara Adel").putExtra("teacherSubjects", "").putExtra("teacherRate", "0")
                .putExtra("teacherAddress", "Dokki").putExtra("teacherPhone", "01000000012"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With no subjects the text is just the label, and trim drops the space around it.
        assertEquals("more", text(profile, R.id.tvSubjects).trim());
    }

    /** Taps the clickable words at the end of the subjects, as LinkMovementMethod does, and lets the text be laid out again. */
    static void clickSpan(TeacherProfileActivity profile, String label) {
        TextView subjects = profile.findViewById(R.id.tvSubjects);
        Spanned text = (Spanned) subjects.getText();
        // Exactly one clickable span is expected, and its text must be the label. onClick is
        // called directly instead of dispatching a touch.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(label, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(subjects);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void locationFilterOfASubjectNarrowsToItAndReplacesTheScreen() {
        SubjectTeatchersActivity math = subject(login("01000000020", "student"), "Math");
        Dialog sheet = open(math, R.id.ivFilterLocation);
        // Filtering with nothing chosen shows the city toast. The test then reopens the sheet
        // through open, which waits for a new dialog.
        tap(sheet.findViewById(R.id.tvFilter));
        waitForToast("Choose the city");
        sheet = open(math, R.id.ivFilterLocation);
        pick(sheet, R.id.spGovernment, "Giza");
        pick(sheet, R.id.spCity, "Dokki");
        tap(sheet.findViewById(R.id.tvFilter));
        waitForToast("No teachers found");
        // Dokki has no teachers, so the screen stays open. Nasr City instead starts a new teachers
        // screen and finishes this one.
        assertFalse(math.isFinishing());
        sheet = open(math, R.id.ivFilterLocation);
        pick(sheet, R.id.spGovernment, "Cairo");
        pick(sheet, R.id.spCity, "Nasr City");
        tap(sheet.findViewById(R.id.tvFilter));
        SubjectTeatchersActivity found = next(math, SubjectTeatchersActivity.class);
        assertTrue(math.isFinishing());
        assertEquals("City filter", text(found, R.id.tvTitle));
        waitForNames(found, "Ahmed Hassan");
    }

    @Test
    public void placesPickedQuicklyListOnlyTheLastChoicesPlaces() {
        HomeActivity home = login("01000000020", "student");
        // Home's notification icon opens the location sheet. The race is run there and then again
        // from a subject's filter.
        Dialog fromHome = open(home, R.id.ivNotification);
        pickQuickly(fromHome);
        tap(fromHome.findViewById(R.id.ivCancel));
        pickQuickly(open(subject(home, "Math"), R.id.ivFilterLocation));
    }

    /**
     * Picks Giza then Cairo, and Nasr City then Heliopolis, each second pick before the server answers the first; then
     * Giza again and, before its cities come, Nasr City from the list still shown.
     */
    static void pickQuickly(Dialog sheet) {
        pickQuickly(sheet, R.id.spGovernment, "Giza", "Cairo");
        pickQuickly(sheet, R.id.spCity, "Nasr City", "Heliopolis");
        pick(sheet, R.id.spRegion, "Korba");
        // After both races, the cities are only Cairo's and the regions only Heliopolis's, so the
        // replies for Giza and Nasr City left no entries.
        assertEquals(Arrays.asList("City", "Nasr City", "Heliopolis"), entries(sheet, R.id.spCity));
        assertEquals(Arrays.asList("Region", "Korba"), entries(sheet, R.id.spRegion));
        // With replies held, Giza is picked, then Nasr City from the Cairo list still shown, so a
        // request for Nasr City's regions is sent before Giza's cities come.
        synchronized (server) {
            pick(sheet, R.id.spGovernment, "Giza");
            pick(sheet, R.id.spCity, "Nasr City");
        }
        // Once the block ends, replies flow again. Dokki appears only with Giza's cities, and the
        // list then holds only them after the hint.
        pick(sheet, R.id.spCity, "Dokki");
        assertEquals(Arrays.asList("City", "Dokki"), entries(sheet, R.id.spCity));
    }

    static void pickQuickly(Dialog sheet, int id, String first, String second) {
        Spinner spinner = sheet.findViewById(id);
        // Only the second name is awaited before the monitor is taken. Both names are entries of
        // the same spinner, so pick's own wait returns at once inside the block.
        waitUntil(second, () -> position(spinner, second) > 0);
        synchronized (server) { // the server answers nothing while the test holds it
            pick(sheet, id, first);
            pick(sheet, id, second);
        }
    }

    static List<String> entries(Dialog sheet, int id) {
        Spinner spinner = sheet.findViewById(id);
        List<String> entries = new ArrayList<>();
        // Unlike position, this includes the hint at index 0. Each item is cast to String.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) entries.add((String) spinner.getAdapter().getItem(i));
        return entries;
    }

    @Test
    public void levelFilterNeedsAChoiceAndReplacesTheList() {
        SubjectTeatchersActivity math = subject(login("01000000020", "student"), "Math");
        waitForNames(math, "Ahmed Hassan");
        Dialog sheet = open(math, R.id.ivFilter);
        tap(sheet.findViewById(R.id.tvFilter));
        // An empty sheet shows its toast. The three spinners are then chosen in order, each after
        // the replies for the one before.
        waitForToast("Choose what to filter by");
        sheet = open(math, R.id.ivFilter);
        pick(sheet, R.id.spTypeOfEducation, "General");
        pick(sheet, R.id.spEducationalLevel, "Grade 11");
        pick(sheet, R.id.spSubject, "Chemistry");
        tap(sheet.findViewById(R.id.tvFilter));
        // The level filter refreshes the list on the same screen, whereas the location filter
        // starts a new one.
        waitForNames(math, "Mona Youssef");
        assertEquals("Chemistry, Arabic", text(row(math, 0), R.id.tvSubjectName));
    }

    @Test
    public void searchByNameNeedsAName() {
        SubjectTeatchersActivity math = subject(login("01000000020", "student"), "Math");
        click(math, R.id.ivSearch);
        assertEquals(View.VISIBLE, math.findViewById(R.id.relativeSearch).getVisibility());
        click(math, R.id.ivSearchInRelative);
        // Searching with an empty field sets the error instead of sending a request. Both the
        // keyboard's search action and the icon start a search.
        assertEquals("Search", ((EditText) math.findViewById(R.id.etSearch)).getError().toString());
        type(math, R.id.etSearch, "mona");
        ((EditText) math.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForNames(math, "Mona Youssef");
        type(math, R.id.etSearch, "nobody");
        click(math, R.id.ivSearchInRelative);
        // A search with no matches shows the no-data view and hides the list.
        waitUntil("no data", () -> math.findViewById(R.id.relativeNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, math.findViewById(R.id.rvTeachers).getVisibility());
    }

    @Test
    public void joiningATeachersGroupNeedsASubject() {
        SubjectTeatchersActivity math = subject(login("01000000020", "student"), "Math");
        waitForNames(math, "Ahmed Hassan");
        Dialog popup = openFromRow(math, R.id.tvRequestCourse);
        // Accepting with no subject shows the Subjects toast. A sent request hides the popup.
        tap(popup.findViewById(R.id.tvAcceptEnded));
        waitForToast("Subjects");
        pick(popup, R.id.spSubjects, "Physics");
        tap(popup.findViewById(R.id.tvAcceptEnded));
        waitForToast("Your request was sent");
        assertFalse(popup.isShowing());
        Spinner subjects = popup.findViewById(R.id.spSubjects);
        Object asked = subjects.getAdapter();
        // The row tap shows the same popup object again, so openFromRow cannot be used. The test
        // instead waits for the spinner to get a new adapter from a fresh subjects request.
        tap(row(math, 0).findViewById(R.id.tvRequestCourse));
        waitUntil("the subjects again", () -> subjects.getAdapter() != asked);
        assertTrue(popup.isShowing());
        pick(popup, R.id.spSubjects, "Physics");
        tap(popup.findViewById(R.id.tvAcceptEnded));
        // Sending the same subject to the same teacher a second time is reported as already sent.
        waitForToast("Your request was already sent");
    }

    @Test
    public void aSubjectChosenForOneTeacherIsNotSentForTheNext() {
        SubjectTeatchersActivity math = subject(login("01000000020", "student"), "Math");
        click(math, R.id.ivSearch);
        type(math, R.id.etSearch, "a");
        click(math, R.id.ivSearchInRelative);
        RecyclerView list = math.findViewById(R.id.rvTeachers);
        // The search term a matches both teachers, so the list holds two rows to choose between.
        waitUntil("both teachers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Dialog popup = openFromRow(math, R.id.tvRequestCourse);
        pick(popup, R.id.spSubjects, "Physics");
        popup.cancel();
        // server.answerWith(0) is set before Mona's popup opens, and the tap then ends in the
        // connection toast. Accepting in that popup must show Subjects at once, so the Physics
        // chosen for the first teacher was not kept.
        server.answerWith(0);
        // The list is scrolled so the second row is laid out before it is read.
        list.scrollToPosition(1);
        View mona = row(math, R.id.rvTeachers, 1, R.id.tvName);
        assertEquals("Mona Youssef", text(mona, R.id.tvName));
        tap(mona.findViewById(R.id.tvRequestCourse));
        waitForToast("Check your internet connection");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAcceptEnded));
        assertEquals("Subjects", ShadowToast.getTextOfLatestToast());
    }

    static Dialog openFromRow(SubjectTeatchersActivity screen, int id) {
        Dialog before = ShadowDialog.getLatestDialog();
        // This always uses the first row, so callers wait for the list before calling it.
        tap(row(screen, 0).findViewById(id));
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void studentRatesATeacherAndTheRateChanges() {
        SubjectTeatchersActivity math = subject(login("01000000020", "student"), "Math");
        waitForNames(math, "Ahmed Hassan");
        Dialog sheet = openFromRow(math, R.id.relativeRate);
        tap(sheet.findViewById(R.id.tvChange));
        // Changing the rate with no stars chosen shows a toast. Two stars then give a rate of 2.0,
        // which appears once a search reloads the list.
        waitForToast("Choose a rating first");
        sheet = openFromRow(math, R.id.relativeRate);
        RatingBar stars = sheet.findViewById(R.id.ratingBar);
        touch(stars, 2);
        tap(sheet.findViewById(R.id.tvChange));
        waitForToast("Thanks for your rating");
        click(math, R.id.ivSearch);
        type(math, R.id.etSearch, "ahmed");
        click(math, R.id.ivSearchInRelative);
        waitUntil("new rate", () -> names(math).size() == 1 && text(row(math, 0), R.id.tvRate).equals("2.0"));
    }

    static void touch(RatingBar stars, int star) {
        // Touches the middle of the chosen star, taking the bar as five equal-width stars. For
        // star 2 on a 500 px bar, x is 1.5 × 500 / 5 = 150.
        float x = (star - 0.5f) * stars.getWidth() / 5, y = stars.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is timed 50 ms after the down at the same point, so it reads as a tap, not
        // a drag.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void locationFilterFromHomeNeedsACityAndOpensItsTeachers() {
        // A parent account finds teachers from home. Heliopolis has none, while Nasr City with
        // District 7 opens a new screen listing Ahmed Hassan.
        HomeActivity home = login("01000000030", "parent");
        Dialog sheet = open(home, R.id.ivNotification);
        tap(sheet.findViewById(R.id.tvFilter));
        waitForToast("Choose the city");
        sheet = open(home, R.id.ivNotification);
        pick(sheet, R.id.spGovernment, "Cairo");
        pick(sheet, R.id.spCity, "Heliopolis");
        tap(sheet.findViewById(R.id.tvFilter));
        waitForToast("No teachers found");
        sheet = open(home, R.id.ivNotification);
        pick(sheet, R.id.spGovernment, "Cairo");
        pick(sheet, R.id.spCity, "Nasr City");
        pick(sheet, R.id.spRegion, "District 7");
        tap(sheet.findViewById(R.id.tvFilter));
        SubjectTeatchersActivity found = next(home, SubjectTeatchersActivity.class);
        assertEquals("City filter", text(found, R.id.tvTitle));
        waitForNames(found, "Ahmed Hassan");
        // only students rate
        Dialog last = ShadowDialog.getLatestDialog();
        tap(row(found, 0).findViewById(R.id.relativeRate));
        // The same dialog object before and after the tap shows that the rate area opened no new
        // dialog.
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
