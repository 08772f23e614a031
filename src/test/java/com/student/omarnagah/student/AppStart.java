/*
 * Boots the app under Robolectric and saves the screen it settles on. The launcher activity is
 * opened through open, then a loop advances the main looper and follows each activity the current
 * one starts. The last activity's window is then drawn into a PNG.
 */
package com.student.omarnagah.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, run by tools/start.sh: launches the manifest's launcher activity, lets the main
 * looper run for a while, opens each activity the app starts, then prints the screen it reached
 * and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The 100 rounds of 100 ms give ten seconds of looper time, and the 20 ms sleeps give
        // background threads about two seconds of real time to post their results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Only the activity now shown is checked. Reading the started intent removes it from
            // the shadow's queue, so each start is followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("App opens " + next.getComponent().getShortClassName());
                activity = open(next);
            }
        }
        System.out.println("Showing: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        // The decor view was measured and laid out by setup(). A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The class comes from the intent's component, so only explicit intents can be opened. setup()
     * creates, starts, resumes and shows the activity, and the intent is passed so its extras
     * reach it.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }
}
