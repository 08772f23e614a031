/*
 * On every broadcast it receives, logs it and starts the MyFcmPushReceiver service through the
 * receiving context.
 */
package com.student.omarnagah.student.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.e("brodcast", "HEREE");
    context.startService(new Intent(context, MyFcmPushReceiver.class));

  }
}
