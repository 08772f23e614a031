package com.student.omarnagah.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.student.omarnagah.student.Authrization.Login.View.LoginActivity;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Utils.SharedPrefManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: one backend replacement for the JVM, reset before each test, and the steps a
 * user takes from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static final BackendServer server = BackendServer.start(0);

    static {
        System.setProperty("app.baseUrl", server.baseUrl());
        System.setProperty("app.broadcastsUrl", "http://127.0.0.1:" + server.port() + "/broadcasts");
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /** Runs the main looper until the condition holds; replies arrive from OkHttp's threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one, checks its class and opens it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil(expected.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return launch(started[0]);
    }

    /** The launcher, after its 3.5 s splash. */
    protected static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        return splash;
    }

    /** From the start, past the intro as done before, through the login screen to home. */
    protected static HomeActivity login(String mobile, String type) {
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setFirstTime(false);
        LoginActivity login = next(splash(), LoginActivity.class);
        type(login, R.id.etPhoneNumber, mobile);
        type(login, R.id.etPassword, "123456");
        click(login, type.equals("student") ? R.id.ivStudent : type.equals("parent") ? R.id.ivParent : R.id.ivTeacher);
        click(login, R.id.tvSignIn);
        return next(login, HomeActivity.class);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a view; ButterKnife takes one tap per main-loop turn, so the loop turns after it. */
    protected static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the boom menu, then its piece. */
    protected static void boom(Activity activity, int piece) {
        click(activity, R.id.bmb);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, piece, piece);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position once the list shows the server's rows (placeholder rows stay empty). */
    protected static View row(Activity activity, int list, int position, int textId) {
        return row(activity.getWindow().getDecorView(), list, position, textId);
    }

    protected static View row(View parent, int list, int position, int textId) {
        RecyclerView rv = parent.findViewById(list);
        View[] row = new View[1];
        waitUntil("row " + position, () -> {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            return h != null && !text(row[0] = h.itemView, textId).isEmpty();
        });
        return row[0];
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
