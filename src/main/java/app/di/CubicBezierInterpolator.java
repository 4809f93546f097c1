/*
 * Maps an input fraction through a cubic Bezier easing curve whose end points are fixed at (0,0)
 * and (1,1). Its two control points take their x values from the constructor and have y values
 * fixed at 0 and 1. getInterpolation bisects the curve parameter until the curve's x lands near
 * the input, then returns the y at that parameter.
 */
package app.di;

public final class CubicBezierInterpolator implements TimingCurves.Curve {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    /**
     * f0 and f1 become the x values of the first and second control points.
     */
    public CubicBezierInterpolator(final float f0, final float f1) {
        this.x1=f0;
        this.y1=0.0f;
        this.x2=f1;
        this.y2=1.0f;
    }

    // One coordinate of a cubic Bezier curve running from 0 to 1 with control values p1 and p2
    private float bezierAt(float p1, float p2, float t) {
        // The start term is dropped because it is zero, and the end value is 1, so t cubed carries
        // full weight.
        float inv = 1f - t;
        return p1 * 3f * inv * inv * t +
               p2 * 3f * inv * t * t +
               t * t * t;
    }

    @Override
    public final float getInterpolation(float t) {
        // Inputs at or beyond either end, and NaN, pass through unchanged.
        if (!(t > 0f && t < 1f)) return t;
        // Binary search for the curve parameter whose x coordinate matches the input
        float lo = 0f, hi = 1f;
        // There is no iteration cap; the loop returns only once x is within 0.001 of t. With f0 =
        // 0, f1 = 1 and t = 0.5, the first midpoint gives x = 0.5, so the result is y = 0.5 at
        // once.
        while (true) {
            float mid = (lo + hi) / 2f;
            float xMid = bezierAt(x1, x2, mid);
            if (Math.abs(t - xMid) < 0.0010f) return bezierAt(y1, y2, mid);
            if (xMid < t) lo = mid; else hi = mid;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CubicBezierInterpolator)) {
            return false;
        }
        float f0 = this.x1;
        CubicBezierInterpolator cubicBezierInterpolator = (CubicBezierInterpolator) o;

        return f0 == cubicBezierInterpolator.x1
                && y1 == cubicBezierInterpolator.y1
                && x2 == cubicBezierInterpolator.x2
                && y2 == cubicBezierInterpolator.y2;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.x1) * 31 + Float.hashCode(this.y1)) * 31 + Float.hashCode(this.x2)) * 31 + Float.hashCode(this.y2);
    }
}
