// Stand-in for AllAngleExpandableButton's ButtonData: one icon button.
package com.fangxu.allangleexpandablebutton;

import android.content.Context;

public class ButtonData {

    final int iconRes;
    final float padding;

    private ButtonData(int iconRes, float padding) {
        this.iconRes = iconRes;
        this.padding = padding;
    }

    public static ButtonData buildIconButton(Context context, int iconRes, float padding) {
        return new ButtonData(iconRes, padding);
    }
}
