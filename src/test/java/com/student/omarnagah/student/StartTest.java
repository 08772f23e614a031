package com.student.omarnagah.student;

import com.student.omarnagah.student.Authrization.Login.View.LoginActivity;
import com.student.omarnagah.student.SplashAndIntro.Intro.View.IntroActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends JobTest {

    @Test
    public void firstRunOpensIntro() {
        next(splash(), IntroActivity.class);
    }

    @Test
    public void laterRunOpensLoginThenStoredLoginOpensHome() {
        login("01000000020", "student");
        next(splash(), HomeActivity.class);
    }

    @Test
    public void laterRunWithoutLoginOpensLogin() {
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setFirstTime(false);
        next(splash(), LoginActivity.class);
    }
}
