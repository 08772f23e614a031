/*
 * Checks that the cycle stored by the service the splash starts decides HomeActivity's header
 * image and title colour. startAt shifts the default time zone so the local clock reads the wanted
 * hour. It then runs the splash, runs the captured MyService by hand, waits for the preference to
 * hold the cycle, and moves on to home. restoreZone puts the saved zone back after each test.
 */
package com.student.omarnagah.student;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.omarnagah.student.SplashAndIntro.Splash.View.SplashActivity;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Utils.MyService;
import com.student.omarnagah.student.Utils.SharedPrefManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Day and night: the service the app starts stores the cycle, and the screens' titles and headers follow it. */
public class DayNightJobsTest extends JobTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Starts the app with the clock showing the hour; the service it starts runs as the system would. */
    static HomeActivity startAt(int hour, String cycle) {
        long now = System.currentTimeMillis(), day = 24 * 3600000L;
        // This yields an offset in [0, day) that puts local time exactly on the hour. At 09:30
        // UTC, hour 12 gives 2.5 h. Hour 0 gives -9.5 h, which the double modulo turns into 14.5
        // h.
        long offset = ((hour * 3600000L - now % day) % day + day) % day;
        // Offsets over half a day are taken as negative, so 14.5 h becomes -9.5 h. Every offset
        // then stays within ±12 h, which fits the int cast.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
        // The list is cleared so the service read next is the one this splash starts, not one left
        // from an earlier call in the same test.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        SplashActivity splash = splash();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is built from
        // the captured intent and given one start command.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        SharedPrefManager prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
        waitUntil(cycle, () -> prefs.getType().equals(cycle));
        return next(splash, HomeActivity.class);
    }

    static int drawn(HomeActivity home) {
        // getCreatedFromResId gives the resource the drawable came from, so it can be compared
        // with R.drawable ids.
        return shadowOf(((ImageView) home.findViewById(R.id.ivHeader)).getDrawable()).getCreatedFromResId();
    }

    static int titleColour(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.tvTeachersTitle)).getCurrentTextColor();
    }

    @Test
    public void screensFollowTheCycleTheServiceStores() {
        login("01000000020", "student");
        HomeActivity noon = startAt(12, "dayCycle");
        assertEquals(R.drawable.header_day, drawn(noon));
        assertEquals(Color.BLACK, titleColour(noon));
        HomeActivity night = startAt(0, "nightCycle");
        assertEquals(R.drawable.header_night, drawn(night));
        assertEquals(Color.WHITE, titleColour(night));
    }
}
