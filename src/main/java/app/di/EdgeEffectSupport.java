/*
 * Wraps EdgeEffect calls whose newer forms may be missing on the running platform. Each call
 * catches any Throwable, such as NoSuchMethodError, and falls back to an older call or to zero, so
 * callers can use this one stateless singleton on every platform.
 */
package app.di;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;
import kotlin.jvm.internal.Intrinsics;

final class EdgeEffectSupport {
    public static final EdgeEffectSupport INSTANCE = new EdgeEffectSupport();

    private EdgeEffectSupport() {
    }

    // Falls back to the attribute-less constructor where the two-argument one is unavailable.
    public final EdgeEffect create(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNull(context, "context");
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Returns 0 when getDistance cannot be called, which callers see the same way as an effect
     * with no stretch.
     */
    public final float getDistance(EdgeEffect edgeEffect) {
        Intrinsics.checkNotNull(edgeEffect, "edgeEffect");
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    // Uses onPull and reports no consumed distance where onPullDistance is unavailable.
    public final float onPull(EdgeEffect edgeEffect, float f, float f2) {
        Intrinsics.checkNotNull(edgeEffect, "edgeEffect");
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
