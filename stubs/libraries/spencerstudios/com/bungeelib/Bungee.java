// Stand-in for the Bungee transition library: fade and split as the platform's own activity animations.
package spencerstudios.com.bungeelib;

import android.app.Activity;
import android.content.Context;

public class Bungee {

    public static void fade(Context context) {
        animate(context, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void split(Context context) {
        animate(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private static void animate(Context context, int enter, int exit) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enter, exit);
        }
    }
}
