// Stand-in for the hedgehog RatingBar: draws its stars and, once a listener is set, lets a touch pick the rating.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    /**
     * Five stars and the grey and amber colours are fixed here; the library takes the star count
     * and the empty and filled star images from its attributes.
     */
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStar(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float size = Math.min(h, w / (float) STARS);
        star.reset();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI * i / 5 - Math.PI / 2;
            float r = i % 2 == 0 ? size * 0.45f : size * 0.18f;
            float x = size / 2 + (float) Math.cos(a) * r;
            float y = h / 2f + (float) Math.sin(a) * r;
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getWidth() / (float) STARS;
        for (int i = 0; i < STARS; i++) {
            int save = canvas.save();
            canvas.translate(i * size + (size - Math.min(getHeight(), size)) / 2, 0);
            paint.setColor(0xFFD0D0D0);
            canvas.drawPath(star, paint);
            float fill = Math.min(1, rating - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, Math.min(getHeight(), size) * fill, getHeight());
                paint.setColor(0xFFFFC107);
                canvas.drawPath(star, paint);
            }
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingChangeListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float touched = Math.max(1, Math.min(STARS, (int) (event.getX() * STARS / getWidth()) + 1));
            if (touched != rating || action == MotionEvent.ACTION_UP) {
                setStar(touched);
                onRatingChangeListener.onRatingChange(touched);
            }
        }
        return true;
    }
}
