// Stand-in for androidveil's VeilLayout: a FrameLayout drawing a grey veil over its content until unVeil().
package com.skydoves.androidveil;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VeilLayout extends FrameLayout {

    private boolean veiled = true;

    public VeilLayout(Context context) {
        super(context);
    }

    public VeilLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VeilLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void unVeil() {
        veiled = false;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (veiled) {
            // Flat grey over everything; the library draws shimmering skeletons over the children
            // instead.
            canvas.drawColor(0xFFE0E0E0);
        }
    }
}
