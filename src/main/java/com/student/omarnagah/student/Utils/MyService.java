/*
 * Runs a sticky background service that, every ten minutes from its start, labels the current
 * local time as day or night and stores the label. The label is written both to the "title"
 * preferences under "check" and to ParentClass.sharedPrefManager through setType. onStartCommand
 * starts or restarts the Timer, onDestroy cancels it, and onTaskRemoved sends a
 * "com.android.ServiceStopped" broadcast.
 */
package com.student.omarnagah.student.Utils;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MyService extends Service {
  SharedPreferences sharedPreferences;
  SharedPreferences.Editor editor;
  boolean shownoti = false;
  /**
   * Holds the last label written; stays empty until the first timer run.
   */
  String check = "";
  Timer timer;
  private NotificationManager notifManager;

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    sharedPreferences = getSharedPreferences("title", Context.MODE_PRIVATE);
    // The editor is created once here and then reused by every run on the timer thread.
    editor = sharedPreferences.edit();
  }

  private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Log.e("happpendHere", "HappenedHere");
    }
  };

  @Override
  public void onStart(Intent intent, int startId) {
    super.onStart(intent, startId);
    LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
        new IntentFilter("MyData"));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.e("happpendHere1", "HappenedHere1");
    // Each start command restarts the timer; onDestroy stops it.
    initEventDriven();
    // START_STICKY asks the system to recreate the service after it is killed, which calls
    // onStartCommand again and restarts the timer.
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.e("happpendHere3", "HappenedHere3");
    if (timer != null) timer.cancel();
  }


  @Override
  public void onTaskRemoved(Intent rootIntent) {
    super.onTaskRemoved(rootIntent);
    Log.e("happpendHere4", "HappenedHere4");
    Intent broadcastIntent = new Intent("com.android.ServiceStopped");
    sendBroadcast(broadcastIntent);


  }

  private void initEventDriven() {
    // Cancelling first keeps repeated start commands from leaving more than one timer running.
    if (timer != null) timer.cancel();
    timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        try {
          Log.e("happpendHere5", "HappenedHere5");
          // current time as HH:mm
          SimpleDateFormat dff = new SimpleDateFormat("HH:mm", Locale.getDefault());
          String date = dff.format(new Date());

          // Parsing the bounds and the formatted current time with the same pattern puts all three
          // on the same date, so the comparisons below compare only hour and minute.
          SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
          // day cycle
          Date date_from = sdf.parse("06:00");
          Date date_to = sdf.parse("18:00");

          Date d = sdf.parse(date);// current time

          Log.e("dateNow", String.valueOf(d));
          Log.e("date_from", String.valueOf(date_from));
          Log.e("date_to", String.valueOf(date_to));

          // 06:00 up to 17:59 is day, 18:00 up to 05:59 night. For example, 05:59 is night and 12:00 is day.
          if (!d.before(date_from) && d.before(date_to)) {
            check = "dayCycle";
            Log.e("happened", "happened" + check);
          }  // day

          // This test is the exact complement of the day test, so each run sets exactly one label;
          // for example 18:00 fails the day test and passes this one.
          if (!d.before(date_to) || d.before(date_from)) {
            check = "nightCycle";
            Log.e("happened1", "happened" + check);
          }  // night

          editor.putString("check", check);
          editor.apply();
          // This runs on the Timer thread, not the main thread.
          ParentClass.sharedPrefManager.setType(check);

        } catch (Exception e) {
          // Catching here keeps the Timer alive; an exception escaping run would cancel the Timer
          // and stop every later run.
          e.printStackTrace();
          Log.e("exceptionInseervice", e.toString());
        }
      }
    }, 0, 10 * 60 * 1000);// every 10 minutes
  }
}
