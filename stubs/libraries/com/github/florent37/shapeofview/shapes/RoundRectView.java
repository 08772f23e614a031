// Stand-in for shapeofview's RoundRectView: a clickable FrameLayout clipped to a rounded rectangle.
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundRectView extends FrameLayout {

    private final Path path = new Path();

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setWillNotDraw(false);
    }

    protected void shape(Path path, int w, int h) {
        // All four corners get a fixed 10 dp radius here; the library reads each corner's radius
        // from attributes or setters.
        float r = 10 * getResources().getDisplayMetrics().density;
        path.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        shape(path, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
