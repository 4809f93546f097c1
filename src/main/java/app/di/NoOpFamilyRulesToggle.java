/*
 * Shared one-argument callback that ignores its Boolean; render uses it for onFamilyRulesToggled
 * when defaults bit 0x8000 is set.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpFamilyRulesToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpFamilyRulesToggle INSTANCE = new NoOpFamilyRulesToggle();

    NoOpFamilyRulesToggle() {
        super(1);
    }

    @Override
    public final Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
