/*
 * Waits 3.5 seconds after go is called, then chooses the next screen from the shared preferences
 * that ParentClass holds in sharedPrefManager. On first run it goes to the intro, for a logged-in
 * user to the home screen, and otherwise to login. Each branch starts its screen in a cleared task
 * and plays a split transition.
 */
package com.student.omarnagah.student.SplashAndIntro.Splash.Presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.student.omarnagah.student.Authrization.Login.View.LoginActivity;
import com.student.omarnagah.student.SplashAndIntro.Intro.View.IntroActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class SplashPresenter extends ParentClass implements SplashViewPresenter {
    @Override
    public void go(final Context context) {
        // A Handler built with no Looper posts to the calling thread's looper, so go must be
        // called from a thread that has one, such as the main thread; the Context is held until
        // the 3500 ms delay ends.
        new Handler().postDelayed(new Runnable() {

// Using handler with postDelayed called runnable run method

            @Override
            public void run() {

                // The first-run check comes before the login check, so the intro is shown on first
                // run whatever the login status is.
                if (sharedPrefManager.isFirstTime()) {
                    Intent intent = new Intent(context, IntroActivity.class);
                    // To clean up all activities
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // CLEAR_TASK only takes effect together with NEW_TASK; the two finish every
                    // activity in the task, so back cannot return to the splash.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    context.startActivity(intent);
                    // The transition is played after startActivity so it applies to the switch to
                    // the new screen.
                    Bungee.split(context);
                } else {
                    if (sharedPrefManager.getLoginStatus()) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        // To clean up all activities
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        context.startActivity(intent);
                        Bungee.split(context);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        // To clean up all activities
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        context.startActivity(intent);
                        Bungee.split(context);

                    }
                }
            }
        }, 3500);
    }
}
