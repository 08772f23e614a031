/*
 * Covers a parent's screens: searching for a child by phone and sending a follow request, the list
 * of approved children, and one child's degrees and absences. Tests log in through the base class
 * and reach screens through the top-right icon or boom-menu pieces. shown and opened are also used
 * by other test classes. One test first logs in as the student to accept a waiting request, logs
 * out, and only then logs in as the parent, so its child list depends on that order.
 */
package com.student.omarnagah.student;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.ChildrenAbsentAndDegrees.View.ChildrenAbsentAndDegreesActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.SearchForStudent.View.SearchForStudentActivity;
import com.student.omarnagah.student.Student.StudetRequsts.View.StudentRequestsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of a parent: find a child by phone and ask to follow it, see the children, one child's degrees and absences. */
public class ParentJobsTest extends JobTest {

    static int shown(Activity activity, int id) {
        // Returns the view's visibility constant, for comparison with View.VISIBLE or View.GONE;
        // an id with no view throws.
        return activity.findViewById(id).getVisibility();
    }

    /** Waits until the activity started one of the class, without opening it. */
    static void opened(Activity from, Class<?> expected) {
        // Each poll takes one started intent. Unlike next, intents of other classes are dropped
        // and polling goes on, and the matching one is never launched. It is used after logout,
        // where only the start of the splash is checked.
        waitUntil(expected.getSimpleName(), () -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(expected.getName());
        });
    }

    /**
     * Types the number and then taps search. The reply arrives later, so callers wait for the
     * result or for a toast.
     */
    static void search(SearchForStudentActivity screen, String mobile) {
        type(screen, R.id.etSearchPhone, mobile);
        click(screen, R.id.ivSearchInRelative);
    }

    @Test
    public void parentFindsChildByPhoneAndSendsRequest() {
        HomeActivity home = login("01000000031", "parent");
        // For a parent the top-right icon opens the student search.
        click(home, R.id.ivRequestsOrLogOutOrSearch);
        SearchForStudentActivity screen = next(home, SearchForStudentActivity.class);
        search(screen, "01000000021");
        waitUntil("result", () -> text(screen, R.id.tvName).equals("Omar Adel"));
        assertEquals("01000000021", text(screen, R.id.tvPhone));
        assertEquals(View.VISIBLE, shown(screen, R.id.tvSendRequest));
        click(screen, R.id.tvSendRequest);
        waitForToast("Your request was sent");
        // the request reached the server: a second one is refused while it waits
        click(screen, R.id.tvSendRequest);
        waitForToast("A request is already waiting for an answer");
    }

    @Test
    public void searchChecksTheFieldAndTheNumber() {
        HomeActivity home = login("01000000031", "parent");
        click(home, R.id.ivRequestsOrLogOutOrSearch);
        SearchForStudentActivity screen = next(home, SearchForStudentActivity.class);
        // Searching with an empty field sets the phoneNumber string as the field's error, and no
        // result is shown.
        click(screen, R.id.ivSearchInRelative);
        assertEquals(screen.getString(R.string.phoneNumber), ((EditText) screen.findViewById(R.id.etSearchPhone)).getError().toString());
        assertEquals(View.GONE, shown(screen, R.id.relativeResult));
        // a teacher's number is no student's
        search(screen, "01000000010");
        waitForToast("No student with this mobile number");
        assertEquals(View.GONE, shown(screen, R.id.relativeResult));
    }

    @Test
    public void searchAndRequestOnAServerErrorSaySo() {
        HomeActivity home = login("01000000031", "parent");
        click(home, R.id.ivRequestsOrLogOutOrSearch);
        SearchForStudentActivity screen = next(home, SearchForStudentActivity.class);
        search(screen, "01000000021");
        waitUntil("result", () -> text(screen, R.id.tvName).equals("Omar Adel"));
        // With 500 answers set, both the request and a repeated search fail. ShadowToast.reset
        // clears the first toast, because waitForToast compares the latest toast's text and would
        // otherwise pass at once on the same message.
        server.answerWith(500);
        click(screen, R.id.tvSendRequest);
        waitForToast(screen.getString(R.string.somethingWentWrong));
        ShadowToast.reset();
        search(screen, "01000000021");
        waitForToast(screen.getString(R.string.somethingWentWrong));
    }

    @Test
    public void approvedChildrenListWithTheirDegreesAndAbsences() {
        // Omar accepts Ali's waiting request; Sara had accepted before
        HomeActivity student = login("01000000021", "student");
        // On the student's home the same icon opens the requests list.
        click(student, R.id.ivRequestsOrLogOutOrSearch);
        StudentRequestsActivity requests = next(student, StudentRequestsActivity.class);
        View request = row(requests, R.id.rvRequests, 0, R.id.tvName);
        request.findViewById(R.id.tvAccept).performClick();
        // The status text on the same row turns to approved once the accept reply arrives.
        waitUntil("approved", () -> text(request, R.id.tvStatus).equals(requests.getString(R.string.approved)));
        // Piece 6 of the student's menu logs out to the splash, which is not launched; the
        // parent's login then starts from a new splash.
        boom(student, 6);
        opened(student, SplashActivity.class);

        HomeActivity home = login("01000000030", "parent");
        boom(home, 0);
        MyTeachersActivity children = next(home, MyTeachersActivity.class);
        // The teachers screen is reused for a parent and carries the my-children title.
        assertEquals(home.getString(R.string.myChildren), text(children, R.id.tvTitle));
        assertEquals("Sara Ali", text(row(children, R.id.rvMyNotes, 0, R.id.tvName), R.id.tvName));
        View omar = row(children, R.id.rvMyNotes, 1, R.id.tvName);
        assertEquals("Omar Adel", text(omar, R.id.tvName));

        omar.performClick();
        ChildrenAbsentAndDegreesActivity one = next(children, ChildrenAbsentAndDegreesActivity.class);
        assertEquals("Omar Adel", text(one, R.id.tvTitle));
        // This child's screen opens on a tab with no rows, so no data is shown. The absent tab
        // then lists rows that have a subject.
        assertEquals(View.VISIBLE, shown(one, R.id.relativeNoData));
        click(one, R.id.relativeAbsent);
        assertEquals(View.GONE, shown(one, R.id.relativeNoData));
        assertEquals("Math", text(row(one, R.id.rvAbsentAndDegrees, 0, R.id.tvSubject), R.id.tvSubject));

        row(children, R.id.rvMyNotes, 0, R.id.tvName).performClick();
        ChildrenAbsentAndDegreesActivity sara = next(children, ChildrenAbsentAndDegreesActivity.class);
        View exam = row(sara, R.id.rvAbsentAndDegrees, 0, R.id.tvName);
        assertEquals("Math Quiz 0", text(exam, R.id.tvName));
        assertEquals("5/10", text(exam, R.id.tvDegree));
        click(sara, R.id.relativeAbsent);
        // Waiting for row 1 makes sure both absence rows are bound before the adapter count is
        // checked against 2.
        row(sara, R.id.rvAbsentAndDegrees, 1, R.id.tvSubject);
        assertEquals(2, ((RecyclerView) sara.findViewById(R.id.rvAbsentAndDegrees)).getAdapter().getItemCount());
        // Switching back to the degrees tab shows the exam row again.
        click(sara, R.id.relativeDegrees);
        assertEquals("Math Quiz 0", text(row(sara, R.id.rvAbsentAndDegrees, 0, R.id.tvName), R.id.tvName));
    }

    @Test
    public void logOutFromAChildsScreenWithoutAnAnswerShowsAnError() {
        HomeActivity home = login("01000000030", "parent");
        boom(home, 0);
        MyTeachersActivity children = next(home, MyTeachersActivity.class);
        row(children, R.id.rvMyNotes, 0, R.id.tvName).performClick();
        ChildrenAbsentAndDegreesActivity sara = next(children, ChildrenAbsentAndDegreesActivity.class);
        // With 500 answers set, logging out from piece 6 only gives the error toast and starts no
        // activity, so the child screen stays open.
        server.answerWith(500);
        boom(sara, 6);
        waitForToast("Something went wrong");
        assertEquals(null, shadowOf(sara).getNextStartedActivity());
    }

    @Test
    public void parentWithNoApprovedChildSeesNoData() {
        // This parent has no approved child, so the list is hidden and the no-data view is shown.
        HomeActivity home = login("01000000031", "parent");
        boom(home, 0);
        MyTeachersActivity children = next(home, MyTeachersActivity.class);
        waitUntil("no data", () -> shown(children, R.id.relativeNoData) == View.VISIBLE);
        assertEquals(View.GONE, shown(children, R.id.rvMyNotes));
    }
}
