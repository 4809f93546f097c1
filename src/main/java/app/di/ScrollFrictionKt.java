/*
 * Gives Compose code scroll-physics helpers. The platform scroll friction is read once, when the
 * class is initialised, and is returned unchanged by the getter. rememberValueSource builds a
 * FloatDecayConverter from the current screen density and remembers it across recompositions,
 * rebuilding it only when the density scale changes.
 */
package app.di;

import android.view.ViewConfiguration;

import androidx.appcompat.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollFrictionKt
{
    private static final float scrollFriction;

    public static final float getScrollFriction() {
        return ScrollFrictionKt.scrollFriction;
    }

    /**
     * Two replaceable groups are opened, and every return path must close both before leaving, or
     * the composer's group structure breaks. Example: with density 2.0 on two compositions in a
     * row, the second finds an unchanged key and a stored value, and returns the first converter.
     * A new density or an empty slot builds and stores a fresh one. The cast to ValueSource<T> is
     * unchecked.
     */
    public static final <T> ValueSource<T> rememberValueSource(Composer changed) {
        changed.startReplaceableGroup(904445851);
        final Density typography = (Density)changed.consume((CompositionLocal)CompositionLocalsKt.getLocalDensity());
        final float scale = typography.getDensity();
        changed.startReplaceableGroup(1157296644);
        // Registers the density scale as the key that the remembered value depends on.
        final boolean changed2 = changed.changed((Object)scale);
        Object rememberedValue = changed.rememberedValue();
        if (!changed2 && rememberedValue != Composer.Companion.getEmpty()) {
            final ValueSource<T> valueSource = (ValueSource<T>)rememberedValue;
            changed.endReplaceableGroup();
            changed.endReplaceableGroup();
            return valueSource;
        }
        final ValueCurve valueCurve = (ValueCurve)new R.c(typography);
        Intrinsics.checkNotNullParameter(valueCurve, "<this>");
        rememberedValue = new FloatDecayConverter<>(valueCurve);
        changed.updateRememberedValue(rememberedValue);
        final ValueSource<T> valueSource = (ValueSource<T>)rememberedValue;
        changed.endReplaceableGroup();
        changed.endReplaceableGroup();
        return valueSource;
    }

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
