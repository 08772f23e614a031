/*
 * Robolectric tests take a logged-in student through the teachers list, each teacher's study menu,
 * exams, degrees, absences, documents and parents' link requests. Each step checks the screens,
 * intents, toasts and dialogs it leaves behind. The static helpers chain into one path: myTeachers
 * opens the first piece of the home menu, study picks a teacher row and a menu tile, enter
 * confirms an exam popup, and answer taps a choice inside a question's nested list. Tests share
 * the server field from JobTest and switch its answer with answerWith before launching the screen
 * that should meet that answer. A few tests also read static state kept by the exam screen and its
 * adapter.
 */
package com.student.omarnagah.student;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.student.omarnagah.student.Notifications.View.NotificationsActivity;
import com.student.omarnagah.student.Reader.ReaderActivity;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Adapters.ExamDetailsMainAdapter;
import com.student.omarnagah.student.Student.AbscentActivity.View.AbscentActivity;
import com.student.omarnagah.student.Student.Degrees.View.DegreesActivity;
import com.student.omarnagah.student.Student.ExamDetails.View.ExamDetailsActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.MyDocuments.View.MyDocumentsActivity;
import com.student.omarnagah.student.Student.MyExams.View.MyExamsActivity;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.SingeExamDegrees.View.SingleExamDegree;
import com.student.omarnagah.student.Student.StudetRequsts.View.StudentRequestsActivity;
import com.student.omarnagah.student.Student.TeacherDetails.View.TeachersDetailsActivity;
import com.student.omarnagah.student.Student.TeacherProfile.View.TeacherProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import nl.dionsegijn.konfetti.KonfettiView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of a student's own study: teachers, study menu, exams, degrees, absences, documents, link requests. */
public class StudyJobsTest extends JobTest {

    /**
     * Color the graded-answers screen is expected to give both a wrong choice and its right
     * answer; the chosen answer of a correct row must show some other color.
     */
    static final int RED = Color.parseColor("#Fc0018");

    /** Home, boom menu piece 0: the student's teachers. */
    static MyTeachersActivity myTeachers(HomeActivity home) {
        // The menu is read as the newest AlertDialog, and item 0 is clicked through its list view
        // with no row view and id 0, so the listener only gets position 0.
        click(home, R.id.bmb);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        return next(home, MyTeachersActivity.class);
    }

    /** From the teachers list, a teacher's study menu and one of its tiles. */
    static <T extends Activity> T study(MyTeachersActivity teachers, int teacher, int tile, Class<T> screen) {
        // The teacher row's name view gets performClick, then the study menu is taken as the next
        // screen and the given tile is clicked on it.
        row(teachers, R.id.rvMyNotes, teacher, R.id.tvName).performClick();
        TeachersDetailsActivity menu = next(teachers, TeachersDetailsActivity.class);
        click(menu, tile);
        return next(menu, screen);
    }

    /** Opens a pending exam through its confirmation popup. */
    static ExamDetailsActivity enter(MyExamsActivity exams, int position) {
        // Tapping a pending exam row only shows a confirmation popup, so the exam screen starts
        // only after the enter button on the newest dialog is tapped.
        tap(row(exams, R.id.rvExams, position, R.id.tvName));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvEnter));
        return next(exams, ExamDetailsActivity.class);
    }

    /** Taps an answer of a choice question. */
    static void answer(ExamDetailsActivity exam, int question, int answer) {
        // Each question row holds its own answers list, so the answer row is looked up inside the
        // question row's rvAnswers, not in the exam's list.
        tap(row(row(exam, R.id.rvExamDetails, question, R.id.tvQuestion), R.id.rvAnswers, answer, R.id.tvAnswer));
    }

    static MyExamsActivity teacherAhmedsExams() {
        // Row 0 of this teacher's exams is the choice quiz and row 1 the essay; the exam tests
        // depend on that order.
        return study(myTeachers(login("01000000020", "student")), 0, R.id.relativeMyExams, MyExamsActivity.class);
    }

    @Test
    public void myTeachersListTheirBannersAndEachTeachersStudyMenuCarriesItsId() {
        MyTeachersActivity teachers = myTeachers(login("01000000020", "student"));
        assertEquals("My teachers", text(teachers, R.id.tvTitle));
        assertEquals("Ahmed Hassan", text(row(teachers, R.id.rvMyNotes, 0, R.id.tvName), R.id.tvName));
        SliderLayout banners = teachers.findViewById(R.id.sliderLayout);
        // Auto cycling is stopped so that the slide chosen by setCurrentPosition is still the
        // current one when its view is tapped.
        banners.stopAutoCycle();
        banners.setCurrentPosition(0);
        tap(banners.getCurrentSlider().getView());
        // Slide 0 belongs to a teacher, so tapping it starts the teacher profile with the
        // teacher's name as the teacherName extra.
        Intent profile = shadowOf(teachers).getNextStartedActivity();
        assertEquals(TeacherProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Ahmed Hassan", profile.getStringExtra("teacherName"));
        banners.setCurrentPosition(1);
        tap(banners.getCurrentSlider().getView());
        // Slide 1 is a link banner, so tapping it starts an intent that carries the link as its
        // data string.
        assertEquals("https://example.org", shadowOf(teachers).getNextStartedActivity().getDataString());

        tap(row(teachers, R.id.rvMyNotes, 1, R.id.tvName));
        TeachersDetailsActivity menu = next(teachers, TeachersDetailsActivity.class);
        assertEquals("Mona Youssef", text(menu, R.id.tvTitle));
        click(menu, R.id.relativeMyExams);
        // The exams tile hands the teacher's id to the screen it opens as the id extra; for the
        // second teacher that id is 11.
        assertEquals("11", shadowOf(menu).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void logOutFromMyTeachersOnAServerErrorSaysSo() {
        MyTeachersActivity teachers = myTeachers(login("01000000020", "student"));
        // The first row is looked up while the server still answers normally, so the list's own
        // load happens before the failure; only the log-out, which is piece 6 of the boom menu,
        // gets the 500.
        row(teachers, R.id.rvMyNotes, 0, R.id.tvName);
        server.answerWith(500);
        boom(teachers, 6);
        // A failed log-out reports the generic error string, which the test reads from the
        // activity's resources.
        waitForToast(teachers.getString(R.string.somethingWentWrong));
    }

    @Test
    public void fullMarksPlaysConfettiThenGoesHomeAndASecondAttemptIsRefused() {
        MyExamsActivity exams = teacherAhmedsExams();
        assertEquals("Math Essay", text(row(exams, R.id.rvExams, 1, R.id.tvName), R.id.tvName));
        View quiz = row(exams, R.id.rvExams, 0, R.id.tvName);
        assertEquals("Math Quiz 1", text(quiz, R.id.tvName));
        tap(quiz);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Cancelling the confirmation popup closes it and starts no screen.
        tap(popup.findViewById(R.id.tvCancel));
        assertFalse(popup.isShowing());
        assertEquals(null, shadowOf(exams).getNextStartedActivity());

        ExamDetailsActivity exam = enter(exams, 0);
        // The pattern only matches times from 0:29:50 to 0:29:59, so the check passes only while
        // the exam clock is visibly counting down.
        waitUntil("countdown", () -> text(exam, R.id.tvTime).matches("0:29:5\\d"));
        // Question 0 gets choice 1 and is then changed to choice 0, and question 1 gets choice 1.
        // The graded test shows that choice 0 of question 0 earns 5 and choice 0 of question 1
        // earns 0. The total of 10 therefore needs the changed answer to count as choice 0 and
        // choice 1 of question 1 to earn the other 5.
        answer(exam, 0, 1);
        answer(exam, 0, 0);
        answer(exam, 1, 1);
        click(exam, R.id.tvAssure);
        waitForToast("Your degree is  10");
        // The confetti check only requires the view to hold at least one active particle system
        // after full marks.
        assertFalse(((KonfettiView) exam.findViewById(R.id.viewKonfetti)).getActiveSystems().isEmpty());
        // Sending an exam a second time is refused with a toast and starts nothing, even before
        // the screen has moved on.
        click(exam, R.id.tvAssure);
        waitForToast("You already solved this exam");
        assertEquals(null, shadowOf(exam).getNextStartedActivity());
        // Moving the main looper's clock forward five seconds runs the delayed move home. That
        // move starts HomeActivity with CLEAR_TASK set, so the exam screens are dropped from the
        // task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent home = shadowOf(exam).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void choiceExamSentFromTheExitPopupOpensItsGradedAnswersWithWrongOnesInRed() {
        ExamDetailsActivity exam = enter(teacherAhmedsExams(), 0);
        answer(exam, 0, 0);
        answer(exam, 1, 0);
        // Back during an exam leaves the screen open; once the main looper runs, an exit dialog is
        // showing instead.
        exam.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exam.isFinishing());
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        tap(exit.findViewById(R.id.tvCancel));
        // After that dialog is cancelled, the ivNotification view opens an exit popup again, and
        // its exit button sends the answers.
        click(exam, R.id.ivNotification);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvExit));
        waitForToast("Your degree is  5");
        // Sending from the popup opens the graded answers of the same exam, passed on as examId 1.
        SingleExamDegree graded = next(exam, SingleExamDegree.class);
        assertEquals("1", graded.getIntent().getStringExtra("examId"));

        View right = row(graded, R.id.rvSubjects, 0, R.id.tvQuestion), wrong = row(graded, R.id.rvSubjects, 1, R.id.tvQuestion);
        // In row 0 the right and chosen answers are both 4 and it earns 5. In row 1, 6 was chosen
        // where 9 was right, so it earns 0. The total is 5 + 0 = 5, which matches the toast.
        assertEquals(Arrays.asList("2 + 2 = ?", "4", "4", "5"), Arrays.asList(text(right, R.id.tvQuestion),
                text(right, R.id.tvRightAnswer), text(right, R.id.tvChooseAnswer), text(right, R.id.tvDegree)));
        assertNotEquals(RED, ((TextView) right.findViewById(R.id.tvChooseAnswer)).getCurrentTextColor());
        assertEquals(Arrays.asList("9", "6", "0"), Arrays.asList(text(wrong, R.id.tvRightAnswer), text(wrong, R.id.tvChooseAnswer),
                text(wrong, R.id.tvDegree)));
        // A wrong row colors both its chosen and its right answer RED.
        assertEquals(RED, ((TextView) wrong.findViewById(R.id.tvChooseAnswer)).getCurrentTextColor());
        assertEquals(RED, ((TextView) wrong.findViewById(R.id.tvRightAnswer)).getCurrentTextColor());
        click(graded, R.id.tvDone);
        assertEquals(HomeActivity.class.getName(), shadowOf(graded).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChangedAnswerIsTheOneMarkedWhenItsQuestionIsDrawnAgain() {
        ExamDetailsActivity exam = enter(teacherAhmedsExams(), 0);
        answer(exam, 0, 1);
        answer(exam, 0, 0);
        answer(exam, 1, 1);
        // the questions are drawn again, as after scrolling back to them
        ((RecyclerView) exam.findViewById(R.id.rvExamDetails)).getAdapter().notifyDataSetChanged();
        View first = row(exam, R.id.rvExamDetails, 0, R.id.tvQuestion);
        // After a rebind, the last tap on question 0 still wins: choice 0 shows the active radio
        // image and choice 1 the plain one.
        assertEquals(R.mipmap.radio_check_active, icon(row(first, R.id.rvAnswers, 0, R.id.tvAnswer)));
        assertEquals(R.drawable.radio_check, icon(row(first, R.id.rvAnswers, 1, R.id.tvAnswer)));
    }

    static int icon(View answer) {
        // Robolectric's drawable shadow keeps the id of the resource a drawable was created from,
        // so the check compares resource ids rather than images.
        return shadowOf(((ImageView) answer.findViewById(R.id.ivCheckAnswer)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anExamSentAgainAfterAnErrorSendsEachAnswerOnceAndItsClockEndsWithTheScreen() throws Exception {
        MyExamsActivity exams = teacherAhmedsExams();
        tap(row(exams, R.id.rvExams, 0, R.id.tvName));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvEnter));
        // This screen is built through an ActivityController from the started intent, so the test
        // can later pause, stop and destroy it itself.
        ActivityController<ExamDetailsActivity> screen = Robolectric.buildActivity(ExamDetailsActivity.class,
                shadowOf(exams).getNextStartedActivity()).setup();
        ExamDetailsActivity exam = screen.get();
        answer(exam, 0, 0);
        answer(exam, 1, 0);
        server.answerWith(500);
        int toasts = ShadowToast.shownToastCount();
        click(exam, R.id.tvAssure);
        click(exam, R.id.tvAssure);
        // Two sends against a 500 still leave exactly two answers in the static request body, one
        // for each answered question, so sending again does not add them twice.
        assertEquals(2, ExamDetailsActivity.mainObject.getAsJsonArray("answers").size());
        // Each failed send shows one toast, so the count rises by two from the value saved before
        // the clicks.
        waitUntil("two errors", () -> ShadowToast.shownToastCount() == toasts + 2);
        server.answerWith(200);
        // With the server answering 200 again, a third send succeeds with a degree of 5 and opens
        // the graded answers.
        click(exam, R.id.tvAssure);
        waitForToast("Your degree is  5");
        next(exam, SingleExamDegree.class);
        // the sent exam's screen is closed; a second before its clock would have ended, nothing is sent again
        screen.pause().stop().destroy();
        // The clock fields of the destroyed screen are set to 0 h 0 min 1 s by reflection;
        // setAccessible lets the test write them whatever their declared access.
        for (String[] f : new String[][]{{"hours", "0"}, {"min", "0"}, {"seconds", "1"}}) {
            Field field = ExamDetailsActivity.class.getDeclaredField(f[0]);
            field.setAccessible(true);
            field.setInt(exam, Integer.parseInt(f[1]));
        }
        // 2.5 s of real time is longer than the one second left on the clock. A clock still
        // running would have sent the exam by then, so the latest toast must still be the degree
        // from the earlier send.
        long end = System.currentTimeMillis() + 2500;
        waitUntil("the clock's end", () -> System.currentTimeMillis() > end);
        assertEquals("Your degree is  5", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writtenExamSentWhenTimeRunsOutGoesHomeAndShowsInMyDegrees() throws Exception {
        MyExamsActivity exams = teacherAhmedsExams();
        // Row 1 is the essay exam: question 0 takes a choice and question 1 a typed answer.
        ExamDetailsActivity exam = enter(exams, 1);
        answer(exam, 0, 0);
        View written = row(exam, R.id.rvExamDetails, 1, R.id.tvQuestion);
        ((EditText) written.findViewById(R.id.etAnswer)).setText("a2 + b2 = c2");
        // The typed text reaches the adapter's static list only some time after typing, so the
        // test waits for it before running the clock out.
        waitUntil("answer kept 600 ms after typing", () -> ExamDetailsMainAdapter.answersWritingQuestionsName.contains("a2 + b2 = c2"));
        // one second left on the clock
        for (String[] f : new String[][]{{"hours", "0"}, {"min", "0"}, {"seconds", "1"}}) {
            Field field = ExamDetailsActivity.class.getDeclaredField(f[0]);
            field.setAccessible(true);
            field.setInt(exam, Integer.parseInt(f[1]));
        }
        // When time runs out the exam is sent without any tap; with a written answer, the toast
        // says it will be corrected instead of giving a degree.
        waitForToast("Your exam will be corrected");
        Intent home = shadowOf(exam).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // The started home intent is launched so the test can go on from home to the same
        // teacher's degrees.
        MyTeachersActivity teachers = myTeachers(launch(home));
        DegreesActivity degrees = study(teachers, 0, R.id.relativeMyDegrees, DegreesActivity.class);
        View essay = row(degrees, R.id.rvDegrees, 1, R.id.tvName);
        // The essay at row 1 shows 2/10 and the quiz at row 0 shows 5/10; the name and degree
        // views are joined with a space to compare them.
        assertEquals("Math Essay 2/10", text(essay, R.id.tvName) + " " + text(essay, R.id.tvDegree));
        View quiz = row(degrees, R.id.rvDegrees, 0, R.id.tvName);
        assertEquals("Math Quiz 0 5/10", text(quiz, R.id.tvName) + " " + text(quiz, R.id.tvDegree));
        tap(essay);
        SingleExamDegree graded = next(degrees, SingleExamDegree.class);
        assertEquals("2", graded.getIntent().getStringExtra("examId"));
        // In the essay's graded answers, question 1 shows the typed text as the chosen answer.
        assertEquals("a2 + b2 = c2", text(row(graded, R.id.rvSubjects, 1, R.id.tvQuestion), R.id.tvChooseAnswer));

        // The second teacher has no degrees, so the no-data view shows and the list is hidden.
        DegreesActivity none = study(teachers, 1, R.id.relativeMyDegrees, DegreesActivity.class);
        waitUntil("no data", () -> none.findViewById(R.id.relativeNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rvDegrees).getVisibility());
    }

    @Test
    public void examsAndDegreesThatCannotLoadShowAnErrorAndNoData() {
        MyTeachersActivity teachers = myTeachers(login("01000000020", "student"));
        // Both screens are first opened while the server works, only to capture intents that carry
        // the teacher's extras; relaunching those intents then meets the failing server.
        Intent exams = study(teachers, 0, R.id.relativeMyExams, MyExamsActivity.class).getIntent();
        Intent degrees = study(teachers, 0, R.id.relativeMyDegrees, DegreesActivity.class).getIntent();
        server.answerWith(500);
        MyExamsActivity failed = launch(exams);
        waitForToast("Something went wrong");
        // A failed exams load shows the generic error toast and swaps the list for the no-data
        // view.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.relativeNoData).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.rvExams).getVisibility());
        DegreesActivity failedToo = launch(degrees);
        waitUntil("no data", () -> failedToo.findViewById(R.id.relativeNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failedToo.findViewById(R.id.rvDegrees).getVisibility());
        // An answer code of 0 is the case these tests expect to show the internet-connection toast
        // rather than the generic error.
        server.answerWith(0);
        DegreesActivity offline = launch(degrees);
        waitForToast("Check your internet connection");
        assertEquals(View.VISIBLE, offline.findViewById(R.id.relativeNoData).getVisibility());
    }

    @Test
    public void absencesAreListedForEachTeacher() {
        MyTeachersActivity teachers = myTeachers(login("01000000020", "student"));
        String[] expected = {"2024-10-01 Math Ahmed Hassan", "2024-10-08 Chemistry Mona Youssef"};
        // Each of the two teachers has exactly one absence row, and expected is indexed by teacher
        // position. Each entry holds date, subject and teacher joined by spaces.
        for (int teacher = 0; teacher < 2; teacher++) {
            AbscentActivity absences = study(teachers, teacher, R.id.relativeMyAbscent, AbscentActivity.class);
            View row = row(absences, R.id.rvAbsent, 0, R.id.tvDate);
            assertEquals(expected[teacher], text(row, R.id.tvDate) + " " + text(row, R.id.tvSubject) + " " + text(row, R.id.tvTeacher));
            assertEquals(1, ((RecyclerView) absences.findViewById(R.id.rvAbsent)).getAdapter().getItemCount());
        }
    }

    @Test
    public void studyMenusKeepTheirPiecesNotificationsOpenAndLogOutClosesTheScreens() {
        MyTeachersActivity teachers = myTeachers(login("01000000020", "student"));
        AbscentActivity absences = study(teachers, 0, R.id.relativeMyAbscent, AbscentActivity.class);
        DegreesActivity degrees = study(teachers, 0, R.id.relativeMyDegrees, DegreesActivity.class);
        MyExamsActivity exams = study(teachers, 0, R.id.relativeMyExams, MyExamsActivity.class);
        // Piece 0 of each study screen's boom menu goes back to the teachers list. The screen's
        // menu button still opens a new dialog afterwards, and that dialog is dismissed before the
        // next screen is tried.
        for (Activity screen : new Activity[]{absences, degrees, exams}) {
            boom(screen, 0);
            assertEquals(MyTeachersActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // back on the screen, its menu opens again
            click(screen, R.id.bmb);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Piece 1 of the boom menu opens notifications, and piece 6 logs out.
        boom(absences, 1);
        assertEquals(NotificationsActivity.class.getName(), shadowOf(absences).getNextStartedActivity().getComponent().getClassName());
        boom(exams, 6);
        // A one-slot array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] splash = new Intent[1];
        // The splash screen starts some time after the tap rather than within it, so the test
        // polls for it.
        waitUntil("splash", () -> (splash[0] = shadowOf(exams).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), splash[0].getComponent().getClassName());
        assertTrue((splash[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void documentsOpenAsTextOrPdfAndDownload() throws Exception {
        MyDocumentsActivity documents = study(myTeachers(login("01000000020", "student")), 0, R.id.relativeMyDocuments, MyDocumentsActivity.class);
        // Row 0 is a PDF and row 1 a text file; each row shows the document's name and date.
        View pdf = row(documents, R.id.rvMyNotes, 0, R.id.tvName), txt = row(documents, R.id.rvMyNotes, 1, R.id.tvName);
        assertEquals("Chapter 1 notes 2024-10-02", text(pdf, R.id.tvName) + " " + text(pdf, R.id.tvDate));

        tap(txt);
        ReaderActivity reader = next(documents, ReaderActivity.class);
        // The expected text is the file under stubs/files, trimmed of surrounding whitespace
        // before comparing.
        String content = new String(Files.readAllBytes(Paths.get("stubs/files/hw1.txt")), "UTF-8").trim();
        waitUntil("text", () -> text(reader, R.id.tvDocument).equals(content));

        tap(pdf);
        // A PDF opens in the same reader screen; its PDFView is polled until it holds bytes and
        // then compared byte for byte with the file.
        PDFView view = next(documents, ReaderActivity.class).findViewById(R.id.pdfView);
        waitUntil("pdf", () -> view.getBytes() != null);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/ch1.pdf")), view.getBytes());

        // The download icon queues exactly one DownloadManager request for the file on the test
        // server's port, opens the downloads view and shows a toast.
        tap(pdf.findViewById(R.id.ivDownload));
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("http://127.0.0.1:" + server.port() + "/files/ch1.pdf", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(documents).getNextStartedActivity().getAction());
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void documentPlaceholdersOpenNothingAndALoadThatFailsShowsAnErrorAndNoData() {
        MyTeachersActivity teachers = myTeachers(login("01000000020", "student"));
        tap(row(teachers, R.id.rvMyNotes, 0, R.id.tvName));
        TeachersDetailsActivity menu = next(teachers, TeachersDetailsActivity.class);
        MyDocumentsActivity documents;
        synchronized (server) { // a slow answer: the placeholder rows show meanwhile
            click(menu, R.id.relativeMyDocuments);
            documents = next(menu, MyDocumentsActivity.class);
            RecyclerView list = documents.findViewById(R.id.rvMyNotes);
            // Rows exist before the answer arrives, so position 0 is a placeholder. Tapping it and
            // its download icon while the lock is held must start no screen, which is checked once
            // the lock is released.
            waitUntil("placeholders", () -> list.findViewHolderForAdapterPosition(0) != null);
            View placeholder = list.findViewHolderForAdapterPosition(0).itemView;
            tap(placeholder);
            tap(placeholder.findViewById(R.id.ivDownload));
        }
        assertEquals(null, shadowOf(documents).getNextStartedActivity());
        // The real first row is looked up before the server is switched to errors, so the first
        // load finishes on a good answer.
        row(documents, R.id.rvMyNotes, 0, R.id.tvName);

        server.answerWith(500);
        // Relaunching the same intent against a 500, and then against 0, gives the generic error
        // and the connection toast, each with the no-data view.
        MyDocumentsActivity failed = launch(documents.getIntent());
        waitForToast("Something went wrong");
        assertEquals(View.VISIBLE, failed.findViewById(R.id.relativeNoData).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.rvMyNotes).getVisibility());
        server.answerWith(0);
        MyDocumentsActivity offline = launch(documents.getIntent());
        waitForToast("Check your internet connection");
        assertEquals(View.VISIBLE, offline.findViewById(R.id.relativeNoData).getVisibility());
    }

    @Test
    public void aParentsLinkRequestIsAcceptedOnceAndAnAnsweredOneIsRefused() {
        HomeActivity home = login("01000000020", "student");
        click(home, R.id.ivRequestsOrLogOutOrSearch);
        Intent open = shadowOf(home).getNextStartedActivity();
        // Two request screens are launched from the same intent before any request is answered, so
        // the second one still shows the request as pending after the first accepts it.
        StudentRequestsActivity requests = launch(open), stale = launch(open);
        View linked = row(requests, R.id.rvRequests, 0, R.id.tvName), pending = row(requests, R.id.rvRequests, 1, R.id.tvName);
        assertEquals("Ali Mahmoud approved", text(linked, R.id.tvName) + " " + text(linked, R.id.tvStatus));
        // An approved request hides its accept button.
        assertEquals(View.GONE, linked.findViewById(R.id.tvAccept).getVisibility());
        assertEquals("Hoda Fathy pending", text(pending, R.id.tvName) + " " + text(pending, R.id.tvStatus));

        tap(pending.findViewById(R.id.tvAccept));
        // Accepting sets the status text in place to a capitalised Approved and hides refuse.
        // After the adapter rebinds, the row shows the stored lowercase approved and no accept
        // button.
        waitUntil("approved", () -> text(pending, R.id.tvStatus).equals("Approved"));
        assertEquals(View.GONE, pending.findViewById(R.id.tvRefuse).getVisibility());
        ((RecyclerView) requests.findViewById(R.id.rvRequests)).getAdapter().notifyDataSetChanged();
        View rebound = row(requests, R.id.rvRequests, 1, R.id.tvName);
        assertEquals("approved", text(rebound, R.id.tvStatus));
        assertEquals(View.GONE, rebound.findViewById(R.id.tvAccept).getVisibility());
        // Refusing from the stale screen gets an already-answered toast, and a fresh screen still
        // shows the request as approved.
        tap(row(stale, R.id.rvRequests, 1, R.id.tvName).findViewById(R.id.tvRefuse));
        waitForToast("This request was already answered");
        assertEquals("approved", text(row(launch(open), R.id.rvRequests, 1, R.id.tvName), R.id.tvStatus));
    }
}
