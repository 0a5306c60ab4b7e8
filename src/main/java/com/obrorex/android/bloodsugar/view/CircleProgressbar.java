package com.obrorex.android.bloodsugar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view with a ring around it whose arc shows a progress of 0 to 100. Once started the
 * progress moves one step every timeMillis / 100 ms: up to 100 for COUNT, down to 0 for
 * COUNT_BACK, so a full run lasts timeMillis.
 */
public class CircleProgressbar extends TextView {

    public enum ProgressType {
        COUNT,
        COUNT_BACK
    }

    private static final int RING_WIDTH = 8;

    private ProgressType progressType = ProgressType.COUNT;
    private long timeMillis;
    private int progress;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            progress += progressType == ProgressType.COUNT ? 1 : -1;
            progress = Math.max(0, Math.min(100, progress));
            invalidate();
            if (progress > 0 && progress < 100) {
                postDelayed(this, timeMillis / 100);
            }
        }
    };

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(RING_WIDTH);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(RING_WIDTH);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Runs from the current progress. With no time set the ring stays as it is. */
    public void start() {
        removeCallbacks(step);
        if (timeMillis > 0) {
            postDelayed(step, timeMillis / 100);
        }
    }

    /** Runs from the beginning: 0 for COUNT, 100 for COUNT_BACK. */
    public void reStart() {
        setProgress(progressType == ProgressType.COUNT ? 0 : 100);
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = RING_WIDTH / 2f;
        float size = Math.min(getWidth(), getHeight());
        ringBounds.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawOval(ringBounds, ringPaint);
        canvas.drawArc(ringBounds, -90, 360f * progress / 100, false, arcPaint);
        super.onDraw(canvas);
    }
}
