package app.di;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws a short text (an entry's initials) centred in its bounds, in the paint's
 * colour; the tint sets that colour. Its size is the text's. Used for the autofill entry icons.
 */
public final class TextIconDrawable extends Drawable {
    public final Resources resources;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    public TextIconDrawable(Resources resources, String text) {
        this.resources = resources;
        this.text = text;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (tint != null) {
            paint.setColor(tint.getDefaultColor());
        }
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.max(1, (int) Math.ceil(paint.measureText(text)));
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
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
