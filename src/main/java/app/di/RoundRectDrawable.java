/*
 * Draws a filled rounded rectangle whose fill comes from a color state list plus an optional tint,
 * and reports the same shape as the view outline. Bounds changes go through updateBounds, which
 * copies the bounds into rectF (what draw paints) and insetBounds (what getOutline reports),
 * shrinking both by shadow padding from ShadowMath when paddingEnabled is set. State changes
 * re-resolve the fill color and rebuild the tint filter. The package-visible fields maxShadowSize,
 * cornerRadius, paddingEnabled and addPaddingForCorners only affect geometry on the next
 * updateBounds call.
 */
package app.di;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class RoundRectDrawable extends Drawable {
    float maxShadowSize;
    float cornerRadius;
    private final Paint paint;
    private final RectF rectF;
    private final Rect insetBounds;
    private PorterDuffColorFilter tintFilter;
    private ColorStateList tintList;
    ColorStateList colorStateList;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    boolean paddingEnabled = false;
    boolean addPaddingForCorners = true;

    RoundRectDrawable(ColorStateList backgroundColor, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        paint = new Paint(5);
        setColor(backgroundColor);
        rectF = new RectF();
        insetBounds = new Rect();
    }

    /**
     * A null list becomes transparent, so colorStateList is never null after construction and
     * onStateChange can dereference it; the color is resolved against the drawable's current
     * state.
     */
    void setColor(ColorStateList color) {
        if (color == null) {
            color = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        colorStateList = color;
        paint.setColor(colorStateList.getColorForState(getState(), colorStateList.getDefaultColor()));
    }

    @Override
    public void draw(Canvas canvas) {
        Paint to = paint;
        boolean clearColorFilter = false;
        // The tint is applied only when no filter was set through setColorFilter, so an explicit
        // color filter takes precedence over the tint.
        if (tintFilter != null && to.getColorFilter() == null) {
            to.setColorFilter(tintFilter);
            clearColorFilter = true;
        }
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, to);
        // The tint is removed right after drawing so that the next draw still sees no explicit
        // filter and applies the current tint again.
        if (clearColorFilter) {
            to.setColorFilter(null);
        }
    }

    void updateBounds(Rect bounds) {
        // Passing null reapplies padding to the current bounds, for callers that changed the
        // padding fields without a bounds change.
        if (bounds == null)
        bounds = getBounds();
        rectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        insetBounds.set(bounds);
        // Shrink the drawn area by the shadow padding when padding is enabled.
        if (paddingEnabled) {
            float verticalOffset = ShadowMath.getVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
            float horizontalOffset = ShadowMath.getHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
            // Ceil rounds padding up to whole pixels, e.g. a horizontal padding of 2.3 insets 3 px
            // from both left and right.
            insetBounds.inset((int) Math.ceil(horizontalOffset), (int) Math.ceil(verticalOffset));
            rectF.set(insetBounds);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        // The outline uses insetBounds, so it matches the padded rectangle that draw paints.
        outline.setRoundRect(insetBounds, cornerRadius);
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
    public void setTintList(ColorStateList tint) {
        tintList = tint;
        tintFilter = createTintFilter(tintList, tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        tintFilter = createTintFilter(tintList, this.tintMode);
        invalidateSelf();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int currentColor = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        final boolean colorChanged = currentColor != paint.getColor();
        if (colorChanged) paint.setColor(currentColor);
        // When a tint is set, its filter is rebuilt for the new state and true is returned so the
        // drawable redraws even if the fill color did not change.
        if (tintList != null && tintMode != null) {
            tintFilter = createTintFilter(tintList, tintMode);
            return true;
        }
        return colorChanged;
    }

    @Override
    public boolean isStateful() {
        return (tintList != null && tintList.isStateful())
                || (colorStateList != null && colorStateList.isStateful())
                || super.isStateful();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint == null || tintMode == null) {
            return null;
        }
        // States that the tint list does not cover resolve to transparent.
        int color = tint.getColorForState(getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
