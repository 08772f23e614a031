/*
 * Runs the live-lesson flows under Robolectric. A teacher logs in, picks a group in the streaming
 * popup and reaches the camera screen. The stream's type and id are read back through
 * SharedPrefManager, and the player screen is then opened with that id. startStream is the shared
 * path to a running stream: it taps start, grants camera and audio permissions before the camera
 * activity is launched, and waits until the stored type becomes live. Tests then stop the stream
 * with the broadcast button, with back, or by reaching home again, and check that the type returns
 * to notLive and that the player shows its no-stream view.
 */
package com.student.omarnagah.student;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.student.omarnagah.student.LiveStream.CameraActivity;
import com.student.omarnagah.student.LiveStream.PlayerActivity;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.student.omarnagah.student.ParentJobsTest.opened;
import static com.student.omarnagah.student.ParentJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live lessons: a teacher broadcasts to a group, a stream left running is closed, a student watches. */
public class LiveJobsTest extends JobTest {

    /**
     * Built on each call from the application context, so a polling lambda reads the stored values
     * afresh at each poll.
     */
    static SharedPrefManager prefs() {
        return new SharedPrefManager(RuntimeEnvironment.getApplication());
    }

    /** From the teacher's home through the groups popup to the camera, which starts the stream. */
    static CameraActivity startStream(HomeActivity home, int group) {
        click(home, R.id.circleViewForStreaming);
        Dialog popup = ShadowDialog.getLatestDialog();
        Spinner groups = popup.findViewById(R.id.spGroups);
        // The spinner holds three entries: the two groups at positions 1 and 2, plus position 0.
        // The first test shows position 0 is not a group, since starting with it only gives a
        // toast.
        waitUntil("groups", () -> groups.getCount() == 3);
        groups.setSelection(group);
        popup.findViewById(R.id.tvStart).performClick();
        // Permissions are granted after start is tapped and before next launches the camera
        // activity, so they are already granted when the camera screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraActivity camera = next(home, CameraActivity.class);
        // Waiting for the stored type live means the stream has started before the caller reads
        // the stream id.
        waitUntil("stream started", () -> prefs().getTypeOfStream().equals("live"));
        return camera;
    }

    @Test
    public void teacherBroadcastsToOneOfHisGroups() {
        HomeActivity home = login("01000000010", "teacher");
        click(home, R.id.circleViewForStreaming);
        Dialog popup = ShadowDialog.getLatestDialog();
        Spinner groups = popup.findViewById(R.id.spGroups);
        waitUntil("groups", () -> groups.getCount() == 3);
        assertEquals("Math - Group A", groups.getItemAtPosition(1));
        assertEquals("Physics - Group B", groups.getItemAtPosition(2));
        // With the spinner still on position 0, start gives the choose-a-group toast and starts no
        // activity, as the assertNull checks.
        popup.findViewById(R.id.tvStart).performClick();
        waitForToast(home.getString(R.string.chooseTheGroubYouWantToStartTheBroadcastTo));
        assertNull(shadowOf(home).getNextStartedActivity());

        CameraActivity camera = startStream(home, 2);
        // The id is read while the stream is live, so it can be used to open the player after the
        // stream stops.
        String stream = prefs().getStreamId();
        click(camera, R.id.BroadcastButton);
        waitUntil("broadcasting", () -> text(camera, R.id.BroadcastButton).equals(camera.getString(R.string.Disconnect)));
        // The camera is switched mid-broadcast. A second tap on the button then disconnects and
        // finishes the screen, leaving the stored type notLive and the label back at Broadcast.
        click(camera, R.id.circleViewSwitch);
        click(camera, R.id.BroadcastButton);
        waitUntil("stopped", () -> camera.isFinishing());
        assertEquals("notLive", prefs().getTypeOfStream());
        assertEquals(camera.getString(R.string.Broadcast), text(camera, R.id.BroadcastButton));

        // the stopped stream is no longer live in the broadcasts list
        PlayerActivity player = launch(new Intent(camera, PlayerActivity.class).putExtra("steam_id", stream));
        waitUntil("no live stream", () -> shown(player, R.id.relativeThereIsNoLiveStream) == View.VISIBLE);
    }

    @Test
    public void cameraClosesWithAToastWhenTheStreamCannotStartOrStop() {
        HomeActivity home = login("01000000010", "teacher");
        click(home, R.id.circleViewForStreaming);
        Dialog popup = ShadowDialog.getLatestDialog();
        Spinner groups = popup.findViewById(R.id.spGroups);
        waitUntil("groups", () -> groups.getCount() == 3);
        groups.setSelection(1);
        // With answerWith(0) set before start, the camera screen still opens, but it toasts the
        // check-connection message and finishes.
        server.answerWith(0);
        popup.findViewById(R.id.tvStart).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraActivity untitled = next(home, CameraActivity.class);
        waitForToast(home.getString(R.string.checkConnection));
        assertTrue(untitled.isFinishing());

        server.answerWith(200);
        CameraActivity camera = startStream(home, 1);
        // After a good start on 200, a 500 reply makes the stop sent by back fail; the camera
        // still finishes, after the error toast.
        server.answerWith(500);
        camera.onBackPressed();
        waitForToast(home.getString(R.string.somethingWentWrong));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void streamLeftRunningIsClosedWhenHomeOpensAgain() {
        HomeActivity home = login("01000000010", "teacher");
        startStream(home, 1);
        // Going from a fresh splash to home while the stream is still marked live makes the stored
        // type turn notLive, which is the only check made here.
        next(splash(), HomeActivity.class);
        waitUntil("stream closed", () -> prefs().getTypeOfStream().equals("notLive"));
    }

    @Test
    public void studentWatchesTheLiveLessonOfHisTeacher() {
        HomeActivity teacher = login("01000000010", "teacher");
        startStream(teacher, 1);
        // The teacher's stream id is kept before logging out, since the student's player must
        // receive this same id.
        String stream = prefs().getStreamId();
        // For a teacher this icon logs out to the splash. opened only waits for that intent and
        // does not launch the splash.
        click(teacher, R.id.ivRequestsOrLogOutOrSearch);
        opened(teacher, SplashActivity.class);

        HomeActivity home = login("01000000020", "student");
        boom(home, 0);
        MyTeachersActivity teachers = next(home, MyTeachersActivity.class);
        // Only the teacher in row 0 is streaming, so the live button in row 1 gives the no-live
        // toast and the one in row 0 opens the player.
        row(teachers, R.id.rvMyNotes, 1, R.id.tvName).findViewById(R.id.tvLive).performClick();
        waitForToast(home.getString(R.string.thersisNoLiveStreamNow));
        row(teachers, R.id.rvMyNotes, 0, R.id.tvName).findViewById(R.id.tvLive).performClick();
        PlayerActivity player = next(teachers, PlayerActivity.class);
        assertEquals(stream, player.getIntent().getStringExtra("steam_id"));
        waitUntil("playing", () -> text(player, R.id.PlayerStatusTextView).equals("Status: PLAYING"));
        assertEquals(View.GONE, shown(player, R.id.relativeThereIsNoLiveStream));
    }

    @Test
    public void playerShowsTheLessonEndedWhenOpenedAgain() {
        HomeActivity home = login("01000000010", "teacher");
        CameraActivity camera = startStream(home, 1);
        // The player is built here rather than through next, so the test keeps its controller and
        // can drive the lifecycle later.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(camera, PlayerActivity.class).putExtra("steam_id", prefs().getStreamId())).setup();
        PlayerActivity player = controller.get();
        waitUntil("playing", () -> text(player, R.id.PlayerStatusTextView).equals("Status: PLAYING"));
        assertEquals(View.GONE, shown(player, R.id.relativeThereIsNoLiveStream));

        camera.onBackPressed();
        waitUntil("stream stopped", () -> prefs().getTypeOfStream().equals("notLive"));
        // Taking the same player through pause, stop, restart, start and resume makes it look at
        // the stream again. With the stream stopped, it shows the no-stream view and hides the
        // video surface.
        controller.pause().stop().restart().start().resume();
        waitUntil("no live stream", () -> shown(player, R.id.relativeThereIsNoLiveStream) == View.VISIBLE);
        assertEquals(View.GONE, shown(player, R.id.VideoSurfaceView));
    }
}
