// Stand-in for the boom menu library: a piece showing an image with its text, and its builder.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.view.Gravity;

import com.nightonke.boommenu.Util;

public class TextOutsideCircleButton extends BoomButton {

    public TextOutsideCircleButton(Context context) {
        super(context);
    }

    public static class Builder {
        private int imageRes;
        private Rect imageRect = new Rect(0, 0, Util.dp2px(40), Util.dp2px(40));
        private String text = "";

        public Builder normalImageRes(int res) {
            imageRes = res;
            return this;
        }

        /**
         * buttonRadius, normalColor, highlightedColor and unableImageRes are ignored here; the
         * library uses them for the circle's size, its normal and pressed colours, and the image
         * shown when disabled.
         */
        public Builder buttonRadius(int radius) {
            return this;
        }

        public Builder imageRect(Rect rect) {
            imageRect = rect;
            return this;
        }

        public Builder normalColor(int color) {
            return this;
        }

        public Builder highlightedColor(int color) {
            return this;
        }

        public Builder unableImageRes(int res) {
            return this;
        }

        public Builder normalText(String text) {
            this.text = text;
            return this;
        }

        public TextOutsideCircleButton build(Context context) {
            TextOutsideCircleButton button = new TextOutsideCircleButton(context);
            int pad = Util.dp2px(12);
            button.setPadding(pad, pad, pad, pad);
            button.setGravity(Gravity.CENTER_VERTICAL);
            button.setCompoundDrawablePadding(pad);
            button.setText(text);
            if (imageRes != 0) {
                Drawable image = ContextCompat.getDrawable(context, imageRes);
                image.setBounds(0, 0, imageRect.width(), imageRect.height());
                TextViewCompat.setCompoundDrawablesRelative(button, image, null, null, null);
            }
            return button;
        }
    }
}
