/*
 * Immutable value that bundles a required current screen, an optional suggested next screen and an
 * optional Bundle of arguments into one parameter object. equals(), hashCode() and toString() all
 * cover the three fields, so two instances with the same screens and equal bundles match.
 */
package app.di;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class AdvanceToNextNavTargetParams {
    final Screen currentTarget;
    final Bundle parameters;
    final Screen suggestedTarget;

    public AdvanceToNextNavTargetParams(Screen screen, Screen suggestedScreen, Bundle bundle) {
        // Only currentTarget is null-checked; suggestedTarget and parameters may be null, and
        // equals() and hashCode() handle that.
        Intrinsics.checkNotNullParameter(screen, "currentTarget");
        currentTarget = screen;
        suggestedTarget = suggestedScreen;
        parameters = bundle;
    }

    /**
     * The int is a bit mask of defaulted arguments: bit 2 forces suggestedScreen to null and bit 4
     * forces bundle to null, so a mask of 6 keeps only the current screen whatever else is passed.
     */
    public AdvanceToNextNavTargetParams(Screen screen, Screen suggestedScreen, Bundle bundle, int i) {
        this(screen, (i & 2) != 0 ? null : suggestedScreen, (i & 4) != 0 ? null : bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvanceToNextNavTargetParams)) {
            return false;
        }
        AdvanceToNextNavTargetParams advanceTargetParams = (AdvanceToNextNavTargetParams) obj;
        // Screens are compared with ==, so two distinct Screen instances never match here.
        if (currentTarget != advanceTargetParams.currentTarget) {
            return false;
        }
        if (suggestedTarget != advanceTargetParams.suggestedTarget) {
            return false;
        }
        // areEqual treats two null bundles as equal and otherwise defers to Bundle.equals.
        if (!Intrinsics.areEqual(parameters, advanceTargetParams.parameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = currentTarget.hashCode();
        Screen screen = suggestedTarget;
        int i = 0;
        // Each step multiplies by 31 and adds the next field, and a null field adds 0; with both
        // optional fields null the result is currentTarget.hashCode() * 961.
        int hashCode2 = (hashCode * 31) + (screen == null ? 0 : screen.hashCode());
        Bundle bundle = parameters;
        if (bundle != null) {
            i = bundle.hashCode();
        }
        return (hashCode2 * 31) + i;
    }

    @Override
    public final String toString() {
        return "AdvanceToNextNavTargetParams(currentTarget=" + currentTarget + ", suggestedTarget=" + suggestedTarget + ", parameters=" + parameters + ')';
    }
}
