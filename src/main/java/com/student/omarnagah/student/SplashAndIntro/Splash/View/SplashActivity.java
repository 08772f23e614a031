/*
 * Builds the splash screen in a fixed order: it sets the layout, binds the header view, styles
 * that view through the parent class, then starts a service and hands navigation to a new
 * presenter.
 */
package com.student.omarnagah.student.SplashAndIntro.Splash.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.SplashAndIntro.Splash.Presenter.SplashPresenter;
import com.student.omarnagah.student.Utils.MyService;
import com.student.omarnagah.student.Utils.ParentClass;

/**
 * The launcher. Starts the day/night service and lets SplashPresenter pick the next screen.
 */
public class SplashActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // This must come after setContentView. The binding looks up ivHeader among the window's
        // views, which exist only once the layout is set, and it throws if that id is missing.
        ButterKnife.bind(this);
        // ivHeader stays null until the bind above, so this call has to stay after it.
        setBackground(ivHeader);
        startService(new Intent(this, MyService.class));
        new SplashPresenter().go(this);
    }
}
