/*
 * Lets the user switch between Arabic and English. The screen labels the row with the language
 * that is not stored now. Tapping the row stores the other language and relaunches the app from
 * the splash screen in a fresh task. getLang, storeLang and setBackground are inherited from
 * ParentClass.
 */
package com.student.omarnagah.student.ChangeLanguage.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class ChangeLanguageActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvLang)
    TextView tvLang;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        ButterKnife.bind(this);
        setBackground(ivHeader);
        // Only the exact value "ar" counts as Arabic. Any other stored value, "en" included, is
        // treated as English, so the label then offers Arabic.
        if (getLang(this).equals("ar")) {
            tvLang.setText(getString(R.string.english));
        } else {
            tvLang.setText(getString(R.string.arabic));
        }
        if (getLang(this).equals("ar")) {
            // A separate back icon is used for Arabic, likely to fit right-to-left layout.
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }

    @OnClick(R.id.realtiveLang)
    void realtiveLang() {
        // This toggles the stored language: "ar" becomes "en", and any other value becomes "ar".
        if (getLang(this).equals("ar")) {
            storeLang("en", this);
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK ends every existing activity, so every screen is rebuilt
            // from the splash screen with the newly stored language.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // Bungee.split plays the transition animation for the relaunch.
            Bungee.split(this);
        } else {
            storeLang("ar", this);
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            Bungee.split(this);
        }
    }
}
