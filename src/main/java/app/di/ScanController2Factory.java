/*
 * Builds a new ScanController2 for each Koin factory request, passing in the AntiVirusEngine
 * resolved from the calling scope, in the same way AntivirusSwitchPresenterFactory builds its
 * presenter.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ScanController2Factory extends Lambda implements Function2 {

    public static final ScanController2Factory INSTANCE = new ScanController2Factory();

    ScanController2Factory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // Both arguments are null-checked before use, so a null scope or parameter holder fails
        // here rather than inside get.
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScanController2((AntiVirusEngine) $this$factory.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null));
    }
}
