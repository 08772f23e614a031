// Stand-in for AllAngleExpandableButton: a row of icons; the first opens or closes the others, a tap on another reports its index.
package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class AllAngleExpandableButton extends LinearLayout {

    private ButtonEventListener buttonEventListener;
    private boolean expanded;

    public AllAngleExpandableButton(Context context) {
        super(context);
    }

    public AllAngleExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllAngleExpandableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The library fans the other buttons out around the first along an arc set by its attributes;
     * this stub keeps them in the LinearLayout's row and only shows or hides them.
     */
    public void setButtonDatas(List<ButtonData> buttonDatas) {
        removeAllViews();
        expanded = false;
        for (int i = 0; i < buttonDatas.size(); i++) {
            ButtonData data = buttonDatas.get(i);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(data.iconRes);
            int padding = Math.round(data.padding);
            icon.setPadding(padding, padding, padding, padding);
            icon.setVisibility(i == 0 ? VISIBLE : GONE);
            final int index = i;
            icon.setOnClickListener(v -> onIconClicked(index));
            addView(icon);
        }
    }

    public void setButtonEventListener(ButtonEventListener buttonEventListener) {
        this.buttonEventListener = buttonEventListener;
    }

    private void onIconClicked(int index) {
        if (index != 0 && buttonEventListener != null) {
            buttonEventListener.onButtonClicked(index);
        }
        expanded = index == 0 && !expanded;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
        if (buttonEventListener != null) {
            if (expanded) {
                buttonEventListener.onExpand();
            } else {
                buttonEventListener.onCollapse();
            }
        }
    }
}
