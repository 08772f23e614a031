// Stand-in for AllAngleExpandableButton's listener: told which button was tapped and when the buttons open or close.
package com.fangxu.allangleexpandablebutton;

public interface ButtonEventListener {

    void onButtonClicked(int index);

    void onExpand();

    void onCollapse();
}
