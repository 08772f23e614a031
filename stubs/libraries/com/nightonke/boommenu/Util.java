// Stand-in for the boom menu library: its dp to pixel helper.
package com.nightonke.boommenu;

import android.content.res.Resources;

public class Util {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
