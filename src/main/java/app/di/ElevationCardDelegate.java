/*
 * Implements CardDelegate by installing a RoundedCardDrawable as the card background and using the
 * platform view elevation for the shadow. Radius, maximum elevation, the padding flags and the
 * color live on that drawable, while elevation is read from and set on the view itself. Setters
 * that change drawable state recompute its bounds and invalidate it only when a value actually
 * differs. setMaxElevation always finishes with updatePadding so the content inset follows the
 * current metrics. getCardDrawable casts the background, so initialize must have installed the
 * drawable before any other call.
 */
package app.di;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class ElevationCardDelegate implements CardDelegate {

    @Override
    public void initialize(ImageSlot cardView, Context context, ColorStateList backgroundColor, float radius,
                           float elevation, float maxElevation) {
        RoundedCardDrawable background = new RoundedCardDrawable(backgroundColor, radius);
        cardView.setCardBackground(background);
        View latestView = cardView.getCardView();
        // Clips the card's content to the view's outline.
        latestView.setClipToOutline(true);
        latestView.setElevation(elevation);
        // Records the maximum elevation and padding flags on the new drawable, which also sets the
        // initial shadow padding.
        setMaxElevation(cardView, maxElevation);
    }

    @Override
    public void initStatic() {

    }

    @Override
    public void setRadius(ImageSlot cardView, float radius) {
        RoundedCardDrawable cardBackground = getCardDrawable(cardView);
        // Equal radii return early, which skips recomputing bounds and redrawing.
        if (radius != cardBackground.radius) {
            cardBackground.radius = radius;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
    }

    @Override
    public void setMaxElevation(ImageSlot cardView, float maxElevation) {
        RoundedCardDrawable cardBackground = getCardDrawable(cardView);
        boolean usePadding = cardView.getUsePadding();
        boolean useCompatPadding = cardView.getUseCompatPadding();
        // The padding flags are read from the card view on each call, so toggling either flag
        // alone also rebuilds the drawable bounds.
        if (maxElevation != cardBackground.maxElevation || cardBackground.usePadding != usePadding
                || cardBackground.useCompatPadding != useCompatPadding) {
            cardBackground.maxElevation = maxElevation;
            cardBackground.usePadding = usePadding;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        updatePadding(cardView);
    }

    @Override
    public float getMaxElevation(ImageSlot cardView) {
        return getCardDrawable(cardView).maxElevation;
    }

    @Override
    public float getMinWidth(ImageSlot cardView) {
        // Twice the corner radius, so both rounded corners fit; a radius of 8 gives 16.
        return getRadius(cardView) * 2;
    }

    @Override
    public float getMinHeight(ImageSlot cardView) {
        return getRadius(cardView) * 2;
    }

    @Override
    public float getRadius(ImageSlot cardView) {
        return getCardDrawable(cardView).radius;
    }

    @Override
    public void setElevation(ImageSlot cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation(ImageSlot cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public void updatePadding(ImageSlot cardView) {
        // With padding turned off, all four insets are zero regardless of elevation.
        if (!cardView.getUsePadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
            return;
        }

        final float elevation = getMaxElevation(cardView);
        final float radius = getRadius(cardView);
        final boolean useCompatPadding = cardView.getUseCompatPadding();
        // Rounding up with ceil keeps the inset no smaller than the computed shadow size; 3.2
        // becomes 4. Left and right share hInset, top and bottom share vInset.
        int hInset = (int) Math.ceil(ShadowMetrics.horizontalPadding(elevation,
                radius, useCompatPadding));
        int vInset = (int) Math.ceil(ShadowMetrics.verticalPadding(elevation,
                radius, useCompatPadding));
        cardView.setShadowPadding(hInset, vInset, hInset, vInset);
    }

    @Override
    public void refreshMaxElevation(ImageSlot cardView) {
        // Re-applies the current maximum elevation so the drawable and padding pick up any change
        // to the card's padding flags.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void refreshMaxElevationSync(ImageSlot cardView) {
        // Does the same as refreshMaxElevation; both run immediately on the calling thread.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void setBackgroundColor(ImageSlot cardView, ColorStateList color) {
        RoundedCardDrawable cardBackground = getCardDrawable(cardView);
        // The drawable stores the new color list and is redrawn.
        cardBackground.setBackgroundColor(color);
        cardBackground.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundColor(ImageSlot cardView) {
        return getCardDrawable(cardView).backgroundColor;
    }

    private RoundedCardDrawable getCardDrawable(ImageSlot cardView) {
        return (RoundedCardDrawable) cardView.getCardBackground();
    }
}
