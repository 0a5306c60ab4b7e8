// Stand-in for the com.chiului ScaleView: a horizontal ruler dragged sideways under a fixed centre
// pointer; the value under the pointer is nowIndex. Reads min_index / max_index / scale_value
// (step) from the layout when given, by attribute name.
package com.chiului;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleView extends View {
    public interface OnScaleChangeListener {
        void onScaleChanged(double nowIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float interval;
    private double min = 0;
    private double max = 30;
    private double step = 0.1;
    private double nowIndex;
    private float lastX;
    private OnScaleChangeListener listener;

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        interval = 8 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name.equals("min_index")) min = Double.parseDouble(attrs.getAttributeValue(i));
            else if (name.equals("max_index")) max = Double.parseDouble(attrs.getAttributeValue(i));
            else if (name.equals("scale_value")) step = Double.parseDouble(attrs.getAttributeValue(i));
        }
        nowIndex = min;
    }

    public double getNowIndex() {
        return nowIndex;
    }

    public void setNowIndex(double nowIndex) {
        this.nowIndex = Math.max(min, Math.min(max, nowIndex));
        invalidate();
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastX - event.getX()) / interval);
                if (steps != 0) {
                    lastX -= steps * interval;
                    double value = Math.round((nowIndex + steps * step) / step) * step;
                    value = Math.max(min, Math.min(max, Math.round(value * 1000) / 1000.0));
                    if (value != nowIndex) {
                        setNowIndex(value);
                        if (listener != null) listener.onScaleChanged(nowIndex);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (10 * interval), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f, h = getHeight();
        int total = (int) Math.round((max - min) / step);
        int now = (int) Math.round((nowIndex - min) / step);
        paint.setColor(0xFF999999);
        for (int i = 0; i <= total; i++) {
            float x = centre + (i - now) * interval;
            if (x < 0 || x > getWidth()) continue;
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, major ? h / 2 : h / 4, paint);
            if (major) {
                canvas.drawText(String.valueOf(Math.round((min + i * step) * 10) / 10.0), x, h * 0.8f, paint);
            }
        }
        paint.setColor(0xFF4ADDBE);
        paint.setStrokeWidth(interval / 3);
        canvas.drawLine(centre, 0, centre, h * 0.6f, paint);
        paint.setStrokeWidth(0);
    }
}
