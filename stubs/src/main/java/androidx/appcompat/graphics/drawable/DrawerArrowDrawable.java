// Stand-in for AppCompat's DrawerArrowDrawable: three bars that turn into a
// left-pointing arrow as progress goes from 0 (drawer closed) to 1 (drawer open).
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float progress;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        // Always white here; AppCompat takes the color from the theme's drawerArrowStyle.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX(), cy = bounds.exactCenterY();
        float half = bounds.width() * 0.35f, gap = bounds.height() * 0.25f, p = progress;
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        // No spin, always pointing left; AppCompat rotates the bars while morphing and points the
        // arrow to the start side, which is right in RTL layouts.
        for (int sign = -1; sign <= 1; sign += 2) {
            canvas.drawLine(cx - half, lerp(cy + sign * gap, cy, p),
                    lerp(cx + half, cx, p), lerp(cy + sign * gap, cy + sign * half, p), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
