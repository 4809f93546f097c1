/*
 * Ignores its Unit input after a null check and returns a new Bundle holding one entry that maps
 * vault_external_target_param to Screen.SETTINGS_FROM_EXTERN.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class ExternalTargetQuery extends TaskUseCase {
    public ExternalTargetQuery() {
    }

    @Override
    public final Object execute(Object param) {
        // A param that is not a Unit fails the cast; a null param fails the check with a
        // NullPointerException.
        Intrinsics.checkNotNullParameter((Unit) param, "parameters");
        Pair[] registrations = new Pair[1];
        Screen screen = Screen.SETTINGS_FROM_EXTERN;
        registrations[0] = new Pair<>("vault_external_target_param", screen);
        return BundleKt.bundleOf(registrations);
    }
}
