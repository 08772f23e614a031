/*
 * Turns accelerometer readings into numbered shakes for the listener given to setOnShakeListener.
 * Readings arrive only once a caller registers it with a SensorManager, and are dropped while no
 * listener is set.
 */
package com.student.omarnagah.student.Utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts shakes of the accelerometer. Jolts closer than 500 ms are one shake; after 3 s without a
 * shake the count starts again from 1.
 */
public class ShakeDetector implements SensorEventListener {

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    private static final int SHAKE_SLOP_TIME_MS = 500;
    private static final int SHAKE_COUNT_RESET_TIME_MS = 3000;

    private OnShakeListener mListener;
    private long mShakeTimestamp;
    private int mShakeCount;

    public interface OnShakeListener {
        void onShake(int count);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        mListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mListener == null) {
            return;
        }
        // Dividing by gravity gives each axis in g, so a phone at rest measures about 1.
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // For example values (0, 0, 29.4) give gZ of about 3.0, above 2.7, so that reading counts
        // as a jolt.
        if (Math.sqrt(gX * gX + gY * gY + gZ * gZ) > SHAKE_THRESHOLD_GRAVITY) {
            long now = System.currentTimeMillis();
            // The timestamp is not moved here, so a long rattle counts again every 500 ms.
            if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return;
            }
            // Jolts at 0, 1000 and 5000 ms give counts 1, 2 and 1: the last gap of 4000 ms is over
            // 3000, so the count is reset before the increment.
            if (mShakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                mShakeCount = 0;
            }
            mShakeTimestamp = now;
            mShakeCount++;
            mListener.onShake(mShakeCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
