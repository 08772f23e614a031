// Stand-in for the boom menu library: a button whose tap lists the added pieces in a dialog and reports the tapped one.
package com.nightonke.boommenu;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends View {

    public enum PiecePlaceEnum {
        DOT_7;

        public int pieceNumber() {
            return 7;
        }
    }

    private final List<TextOutsideCircleButton.Builder> builders = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnBoomListener onBoomListener;

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoomMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    /**
     * Does nothing in this stub.
     */
    public void setCacheOptimization(boolean cacheOptimization) {
    }

    /**
     * Always DOT_7 here; the library returns the piece place value the button was configured with.
     */
    public PiecePlaceEnum getPiecePlaceEnum() {
        return PiecePlaceEnum.DOT_7;
    }

    public void addBuilder(TextOutsideCircleButton.Builder builder) {
        builders.add(builder);
    }

    public void clearBuilders() {
        builders.clear();
    }

    public void setOnBoomListener(OnBoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Util.dp2px(48);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(0x66000000);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(0xFFFFFFFF);
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(getWidth() / 2f + i * r / 3, getHeight() / 2f, r / 9, paint);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        boom();
        return true;
    }

    private void boom() {
        if (builders.isEmpty() || onBoomListener == null) {
            return;
        }
        final List<TextOutsideCircleButton.Builder> pieces = new ArrayList<>(builders);
        final BoomButton[] buttons = new BoomButton[pieces.size()];
        final OnBoomListener listener = onBoomListener;
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pieces.size();
            }

            @Override
            public Object getItem(int position) {
                return pieces.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextOutsideCircleButton.Builder builder = pieces.get(position);
                buttons[position] = builder == null ? new BoomButton(getContext()) : builder.build(getContext());
                return buttons[position];
            }
        };
        // The library animates the boom buttons out over a dimmed background; here they are rows
        // of a plain AlertDialog, so onBoomDidShow fires straight after show() rather than after
        // an animation.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setAdapter(adapter, (d, which) -> listener.onClicked(which, buttons[which]))
                .create();
        dialog.setOnCancelListener(d -> listener.onBackgroundClick());
        dialog.setOnDismissListener(d -> {
            listener.onBoomWillHide();
            listener.onBoomDidHide();
        });
        listener.onBoomWillShow();
        dialog.show();
        listener.onBoomDidShow();
    }
}
