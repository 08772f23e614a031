/*
 * Tests the notifications screen, the push receiver and the push token. push hands messages
 * straight to the app's receiver service, which Robolectric builds. It first clears the posted
 * notifications, packs the alternating key and value arguments into a RemoteMessage's data map,
 * and returns the first notification the shadow manager then holds. That notification's content
 * intent is either sent, to open its screen for real, or read from its shadow to compare the
 * target class and the id extra.
 */
package com.student.omarnagah.student;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.student.omarnagah.student.Notifications.View.NotificationsActivity;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Student.MyDocuments.View.MyDocumentsActivity;
import com.student.omarnagah.student.Student.MyExams.View.MyExamsActivity;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudetRequsts.View.StudentRequestsActivity;
import com.student.omarnagah.student.Utils.MyFcmPushReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;

import static com.student.omarnagah.student.ParentJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications list, push messages and the push token. */
public class NotificationJobsTest extends JobTest {

    /** The push service's part: the app's receiver service, created as the system would. */
    static MyFcmPushReceiver receiver() {
        // create runs the service's onCreate, so the receiver is set up before the tests call its
        // callbacks directly.
        return Robolectric.buildService(MyFcmPushReceiver.class).create().get();
    }

    /** Delivers a data message to the receiver; gives the notification it posted, or null. */
    static Notification push(MyFcmPushReceiver receiver, String... keysAndValues) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means a returned notification is the one this message posted, and null
        // means it posted none.
        manager.cancelAll();
        Map<String, String> data = new HashMap<>();
        // Arguments pair up as key then value. With an odd count, reading the value for the last
        // key throws ArrayIndexOutOfBoundsException.
        for (int k = 0; k < keysAndValues.length; k += 2) data.put(keysAndValues[k], keysAndValues[k + 1]);
        receiver.onMessageReceived(new RemoteMessage(data));
        ShadowNotificationManager posted = shadowOf(manager);
        // Only the first posted notification is returned. In the document case below, its title
        // and body come back as the title and text extras.
        return posted.size() == 0 ? null : posted.getAllNotifications().get(0);
    }

    @Test
    public void studentReadsHisNotifications() {
        HomeActivity home = login("01000000020", "student");
        boom(home, 1);
        NotificationsActivity list = next(home, NotificationsActivity.class);
        // row waits until position 0 shows a non-empty title, which tells the server's rows apart
        // from empty placeholder rows.
        View newest = row(list, R.id.rvNotifications, 0, R.id.tvTitle);
        assertEquals("New document", text(newest, R.id.tvTitle));
        assertEquals("Homework 1 was added", text(newest, R.id.tvBody));
        assertEquals("2024-10-03", text(newest, R.id.tvDate));
        assertEquals("New exam", text(row(list, R.id.rvNotifications, 1, R.id.tvTitle), R.id.tvTitle));
    }

    @Test
    public void noNotificationsShowsTheNoDataView() {
        // This parent account has no notifications, so the list is hidden and the no-data view is
        // shown.
        HomeActivity home = login("01000000031", "parent");
        boom(home, 1);
        NotificationsActivity list = next(home, NotificationsActivity.class);
        waitUntil("no data", () -> shown(list, R.id.relativeNoData) == View.VISIBLE);
        assertEquals(View.GONE, shown(list, R.id.rvNotifications));
    }

    @Test
    public void menuKeepsItsPiecesOnReturnAndLogoutLeavesNoScreenBehind() {
        HomeActivity home = login("01000000020", "student");
        boom(home, 1);
        NotificationsActivity list = next(home, NotificationsActivity.class);
        boom(list, 0);
        // The menu opened from the notifications screen is kept, so the check below can show that
        // the later opening builds a new dialog.
        Dialog menu = ShadowDialog.getLatestDialog();
        next(list, MyTeachersActivity.class);
        // back on the list, the menu opens again with its pieces; log out from it
        boom(list, 3);
        assertNotSame(menu, ShadowDialog.getLatestDialog());
        // Piece 3 of this menu logs out. It starts the splash and finishes the notifications
        // screen, so no screen is left behind.
        next(list, SplashActivity.class);
        assertTrue(list.isFinishing());
    }

    @Test
    public void newTokenIsSentAtLoginAndATappedPushOpensItsScreen() {
        String token = FirebaseInstanceId.getInstance().getToken();
        MyFcmPushReceiver receiver = receiver();
        // The token reaches the receiver before login, and the backend then holds it for the
        // student's number.
        receiver.onNewToken(token);
        HomeActivity home = login("01000000020", "student");
        assertEquals(token, server.deviceToken("01000000020"));

        Notification notification = push(receiver, "type", "document", "title", "New document", "body", "Homework 2 was added", "user_id", "10");
        assertEquals("New document", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Homework 2 was added", notification.extras.getString(Notification.EXTRA_TEXT));
        try {
            // send fires the pending intent the way a tap would. Its checked exception is rethrown
            // as an assertion failure.
            notification.contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        MyDocumentsActivity documents = next(home, MyDocumentsActivity.class);
        assertEquals("Chapter 1 notes", text(row(documents, R.id.rvMyNotes, 0, R.id.tvName), R.id.tvName));
        assertEquals("Homework 1", text(row(documents, R.id.rvMyNotes, 1, R.id.tvName), R.id.tvName));
    }

    @Test
    public void eachPushTypeOpensItsScreen() {
        MyFcmPushReceiver receiver = receiver();
        // Each case gives the push type, the class its notification opens, and the expected id
        // extra. Only the exam case carries an id.
        String[][] cases = {
                {"exam", MyExamsActivity.class.getName(), "10"},
                {"stream", MyTeachersActivity.class.getName(), null},
                {"request", StudentRequestsActivity.class.getName(), null},
                {"group_request", NotificationsActivity.class.getName(), null}};
        for (String[] c : cases) {
            // getSavedIntent reads the intent wrapped in the pending intent without sending it, so
            // no activity starts.
            Intent opens = shadowOf(push(receiver, "type", c[0], "title", "t", "body", "b", "user_id", "10").contentIntent).getSavedIntent();
            assertEquals(c[0], c[1], opens.getComponent().getClassName());
            assertEquals(c[0], c[2], opens.getStringExtra("id"));
        }
        // a message without a body posts nothing
        assertNull(push(receiver, "type", "exam", "title", "t", "user_id", "10"));
    }
}
