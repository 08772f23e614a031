/*
 * Navigation a splash view offers: intro, login, student home and father home.
 */
package com.student.omarnagah.student.SplashAndIntro.Splash.View;

public interface SplashView {
    void goToIntro();
    void goToLogin();
    void goToStudentHome();
    void goToFatherHome();

}
