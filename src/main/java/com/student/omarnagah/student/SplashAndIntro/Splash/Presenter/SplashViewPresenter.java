/*
 * Contract for a splash presenter: go takes the Context used to open the next screen.
 */
package com.student.omarnagah.student.SplashAndIntro.Splash.Presenter;

import android.content.Context;

public interface SplashViewPresenter {

    void  go(Context context);
}
