/*
 * Draws the span's text in a fixed green with the underline set by the constructor flag, replacing
 * ClickableSpan's default link colour and underline.
 */
package com.student.omarnagah.student.Utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span in the app's green; callers give onClick.
 */
public abstract class MySpannable extends ClickableSpan {

    private boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(isUnderline);
        ds.setColor(Color.parseColor("#00A67C"));
    }
}
