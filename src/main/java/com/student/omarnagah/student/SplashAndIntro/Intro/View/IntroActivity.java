/*
 * Runs a three-page intro in which each proceed button hides the current page and shows the next
 * with slide animations. The first two buttons advance through the pages. The third records that
 * the intro has been seen and opens login in a fresh task. The three animations are loaded once in
 * onCreate, and both page transitions reuse the same objects, so they must exist before any click.
 */
package com.student.omarnagah.student.SplashAndIntro.Intro.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.Authrization.Login.View.LoginActivity;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;

public class IntroActivity extends ParentClass {

    @BindView(R.id.relativeFirstPageInIntro)
    RelativeLayout relativeFirstPageInIntro;
    @BindView(R.id.relativeSecondPageInIntro)
    RelativeLayout relativeSecondPageInIntro;
    @BindView(R.id.relativeThirdPageInIntro)
    RelativeLayout relativeThirdPageInIntro;
    @BindView(R.id.ivFirstIntroProceed)
    ImageView ivFirstIntroProceed;
    @BindView(R.id.ivSecondIntroProceed)
    ImageView ivSecondIntroProceed;
    @BindView(R.id.ivThirdIntroProceed)
    ImageView ivThirdIntroProceed;

    /**
     * Loaded once and shared by every transition: GoneAnimation plays on the outgoing page and
     * VisibleAnimation on the incoming one. SlideUpAnimation is loaded here too.
     */
    Animation GoneAnimation ;
    Animation VisibleAnimation ;
    Animation SlideUpAnimation ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        InitAnimations();
    }

    private void InitAnimations(){
        GoneAnimation = AnimationUtils.loadAnimation(this,R.anim.slide_right);
        VisibleAnimation = AnimationUtils.loadAnimation(this,R.anim.slide_left);
        SlideUpAnimation = AnimationUtils.loadAnimation(this,R.anim.slide_up);
    }

    /**
     * Moves from page one to page two. Visibility is set first, and then both pages start their
     * animations.
     */
    @OnClick(R.id.ivFirstIntroProceed)
    void ivFirstIntroProceed(){
        relativeFirstPageInIntro.setVisibility(View.GONE);
        relativeSecondPageInIntro.setVisibility(View.VISIBLE);
        relativeFirstPageInIntro.startAnimation(GoneAnimation);
        relativeSecondPageInIntro.startAnimation(VisibleAnimation);
    }

    /**
     * Same pattern as the first button, moving from page two to page three.
     */
    @OnClick(R.id.ivSecondIntroProceed)
    void ivSecondIntroProceed(){
        relativeSecondPageInIntro.setVisibility(View.GONE);
        relativeThirdPageInIntro.setVisibility(View.VISIBLE);
        relativeSecondPageInIntro.startAnimation(GoneAnimation);
        relativeThirdPageInIntro.startAnimation(VisibleAnimation);
    }

    @OnClick(R.id.ivThirdIntroProceed)
    void ivThirdIntroProceed(){
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, including
        // this intro, so Back from login cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Clears the first-time flag before leaving so later launches can skip the intro.
        sharedPrefManager.setFirstTime(false);
        startActivity(intent);
    }
}
