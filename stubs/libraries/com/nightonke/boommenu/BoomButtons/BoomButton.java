// Stand-in for the boom menu library: the view of one piece, handed to OnBoomListener.onClicked.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.TextView;

public class BoomButton extends TextView {

    public BoomButton(Context context) {
        super(context);
    }
}
