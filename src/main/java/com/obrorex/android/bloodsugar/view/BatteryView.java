package com.obrorex.android.bloodsugar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery symbol: an outline with a cap on the right, filled to the power level (0 to 100).
 */
public class BatteryView extends View {

    private static final int STROKE = 3;

    private int power = 100;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paints the level; green, or red when the level is low. */
    private final Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(STROKE);
        outlinePaint.setColor(Color.GRAY);
        paint2.setColor(Color.GREEN);
    }

    public void setPower(int power) {
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    /**
     * Callers pass true for a normal level and false for the lowest step, which then shows in red.
     */
    public void setPaint2ColorRed(boolean normal) {
        paint2.setColor(normal ? Color.GREEN : Color.RED);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float cap = w / 10;
        float half = STROKE / 2f;
        canvas.drawRect(half, half, w - cap - half, h - half, outlinePaint);
        canvas.drawRect(w - cap, h / 3, w, h * 2 / 3, outlinePaint);
        float inner = w - cap - 2 * STROKE;
        canvas.drawRect(STROKE, STROKE, STROKE + inner * power / 100, h - STROKE, paint2);
    }
}
