/*
 * Chooses EdgeEffect behaviour by SDK level: from API 31 the work goes to EdgeEffectApi31, and
 * older versions fall back to the basic EdgeEffect calls. Every method rejects a null first
 * argument through Kotlin's Intrinsics check.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeEffectCompat2 {
    public static final EdgeEffectCompat2 INSTANCE = new EdgeEffectCompat2();

    private EdgeEffectCompat2() {
    }

    public final EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.INSTANCE.create(context, attrs);
        }
        // Below API 31 attrs is ignored.
        return new EdgeEffect(context);
    }

    public final float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.INSTANCE.onPullDistance(edgeEffect, f, f2);
        }
        // Older versions only have onPull, so the whole delta is reported as consumed; for
        // example, f = 0.3 returns 0.3.
        edgeEffect.onPull(f, f2);
        return f;
    }

    public final void onAbsorb(EdgeEffect edgeEffect, int i) {
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.onAbsorb(i);
        } else if (edgeEffect.isFinished()) {
            edgeEffect.onAbsorb(i);
        }
    }

    public final float getDistance(EdgeEffect edgeEffect) {
        Intrinsics.checkNotNullParameter(edgeEffect, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.INSTANCE.getDistance(edgeEffect);
        }
        // No pull distance is tracked before API 31, so this returns 0.
        return 0.0f;
    }
}
