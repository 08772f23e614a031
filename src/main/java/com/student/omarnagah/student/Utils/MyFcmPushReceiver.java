/*
 * Receives Firebase push messages and turns each data payload into a system notification whose tap
 * opens a screen chosen by the payload's type. A new token is stored in the "mobile_token"
 * preferences under "m_token" and then passed to sendRegistrationToServer. onMessageReceived hands
 * the data map to showNotification, which picks the target activity and calls
 * pushOrderNotification to build and post the notification. The only state shared between calls is
 * the fixed channel id.
 */
package com.student.omarnagah.student.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.student.omarnagah.student.Notifications.View.NotificationsActivity;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.MyDocuments.View.MyDocumentsActivity;
import com.student.omarnagah.student.Student.MyExams.View.MyExamsActivity;
import com.student.omarnagah.student.Student.MyTeachers.View.MyTeachersActivity;
import com.student.omarnagah.student.Student.StudetRequsts.View.StudentRequestsActivity;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFcmPushReceiver extends FirebaseMessagingService {
    String TAG="firebase";
    String NOTIFICATION_CHANNEL_ID = "10001";
    String message,body;
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        String token = FirebaseInstanceId.getInstance().getToken();
        android.util.Log.e(TAG, "Refreshed token received");

        //Saving the token on shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences(Constants.mobileToken, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("m_token", token);
        // apply writes asynchronously, so the value is in memory at once but may not yet be on
        // disk when the next line runs.
        editor.apply();

        sendRegistrationToServer(token);
    }
    private void sendRegistrationToServer(String token) {

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i("mnmaa","smsmsms,ms");

        // Only the data map is read; any notification fields carried by the message are not used
        // here.
        showNotification(message.getData());


    }
    private void showNotification(Map<String,String>map) {

        Log.e("pushpush",map.toString());
        try {
            // Each getString below, including user_id, throws JSONException when its key is
            // missing, and the catch only prints it, so such a payload posts no notification.
            JSONObject json = new JSONObject(map);
            Intent intent;


            // "document" and "exam" pass user_id as the "id" extra; "stream" and "request" open
            // their screens with no extras; any other type, for example "news", opens
            // NotificationsActivity. NEW_TASK is needed because the activity is started from a
            // service context outside any task.
            if (json.getString("type").equals("document")){
                intent = new Intent(getApplicationContext(), MyDocumentsActivity.class);
                intent.putExtra("id",json.getString("user_id"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }else if (json.getString("type").equals("exam")){
                intent = new Intent(getApplicationContext(), MyExamsActivity.class);
                intent.putExtra("id",json.getString("user_id"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }else  if (json.getString("type").equals("stream")){
              intent = new Intent(getApplicationContext(), MyTeachersActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          }else if (json.getString("type").equals("request")){
                intent = new Intent(getApplicationContext(), StudentRequestsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            else {
                intent = new Intent(getApplicationContext(), NotificationsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }
            // Title and body are read only after routing, so a missing title still aborts after
            // the intent has been built.
            pushOrderNotification(intent,json.getString("title") ,  json.getString("body"));
            android.util.Log.e("jo", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void pushOrderNotification(Intent notificationIntent, String title, String body) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The request code is always 0, so intents for the same activity that differ only in
        // extras map to one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the
        // newest ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder ;

        // Both branches set the same icon, text, sound, auto-cancel and tap action; only the call
        // order differs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.ic_notifications)
                    .setLargeIcon(bmp)  // Large Icon
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent);
        } else {
            mBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.ic_notifications)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setLargeIcon(bmp)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent);
        }

        // From Android O a notification is shown only when its channel exists, so the channel is
        // created and its id attached to the builder before build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // These calls repeat values the builder already holds; the new setting in this block
            // is setChannelId.
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(body);
            mBuilder.setSmallIcon(R.drawable.ic_notifications);
            mBuilder.setLargeIcon(bmp);
            mBuilder.setSound(soundUri);
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            // Creating a channel whose id already exists keeps the existing channel's importance,
            // so changing these settings later does not affect devices where it was already
            // created.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Random rand=new Random();
        // nextInt(8999) returns 0 to 8998, so ids fall in 1000 to 9998; a new notification that
        // draws an id still on screen replaces that one.
        int notificationId = rand.nextInt(8999) + 1000;


        notificationManager.notify(notificationId, mBuilder.build());
    }


    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }



}
