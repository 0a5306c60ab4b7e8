// Stand-in for the BadgeView library's (q.rorbin:badgeview) QBadgeView: draws the count in a red
// circle at the top-right corner of the bound view (in the view's overlay). 0 hides it, a
// negative number shows a plain dot, more than 99 shows "99+".
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The library's QBadgeView is a View, and bindTarget puts it and the target into a container that
 * takes the target's place in its parent. This stub is a Drawable in the target's own overlay
 * instead, and it is resized on each layout of the target.
 */
public class QBadgeView extends Drawable implements Badge {
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int number;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * density);
        offsetX = offsetY = density;
    }

    @Override
    public Badge bindTarget(View target) {
        this.target = target;
        setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(this);
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                setBounds(0, 0, r - l, b - t);
            }
        });
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        paint.setTextSize(isDpValue ? size * density : size);
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density : offsetX;
        this.offsetY = isDpValue ? offsetY * density : offsetY;
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (number == 0) return;
        String text = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        float radius = number < 0 ? 4 * density : Math.max(paint.getTextSize(), paint.measureText(text)) / 2 + 2 * density;
        float cx = getBounds().right - offsetX - radius;
        float cy = getBounds().top + offsetY + radius;
        paint.setColor(0xFFE84E40);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
